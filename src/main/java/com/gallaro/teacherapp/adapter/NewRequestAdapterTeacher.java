/*
 * Lists students' pending non-academic requests, one row each with name, subject, date, plan
 * title, mobile number and fee, plus Accept and Reject buttons. A click picks one of two POST
 * endpoints by the row's al_ready_student flag: a value of 1 uses the regular request call, and
 * anything else uses the demo call, which also sends the row's id as demo_id. Both calls send the
 * teacher id from shared preferences as academy_id, with status "1" to accept or "2" to reject.
 * While a call runs, a non-cancelable progress dialog is shown; the server's msg is toasted, and
 * on server status 1 or 2 the row at the position captured at click is removed from the shared
 * list. Failures map to a toast by Volley error type.
 */
package com.gallaro.teacherapp.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.app.AppController;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.AppUtilTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.model.NonAcademicRequestModelTeacher;
import com.gallaro.utils.AppUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewRequestAdapterTeacher extends RecyclerView.Adapter<NewRequestAdapterTeacher.RequestHolder> {

    Context context;
    SharedPrefTeacher mPref;
    LayoutInflater inflater = null;
    /**
     * Same list object the caller passed in; the network callbacks remove from it directly.
     */
    List<NonAcademicRequestModelTeacher> pendingRequestArrayList;
    private CallListener callListener;

    public interface CallListener {
        void removeData(int pos);

        void callStudent(String number);


    }

    /**
     * The list is shared with the caller. Requests go through the application's shared queue.
     */
    public NewRequestAdapterTeacher(Context context, List<NonAcademicRequestModelTeacher> pendingRequestArrayList, CallListener callListener) {

        this.context = context;
        this.pendingRequestArrayList = pendingRequestArrayList;
        this.callListener = callListener;
        // The preferences singleton supplies the teacher id sent as academy_id in every request.
        mPref = SharedPrefTeacher.getInstance(context);
        mRequestQueue = AppController.getInstance().getRequestQueue();
        // The inflater is created once here and reused in onCreateViewHolder.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        AppUtil.showLogMessage("e", "size", pendingRequestArrayList.size() + "");
    }

    @Override
    public RequestHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_pending_request_non_academic_teacher, parent, false);
        return new RequestHolder(view);
    }

    /**
     * Assigned in the constructor from the application-wide queue; both API methods add their
     * requests to it.
     */
    RequestQueue mRequestQueue;



    @Override
    public void onBindViewHolder(RequestHolder holder, int position) {

        // Each text is set only when its field is non-null; a null field leaves the view's current
        // text unchanged.
        if (pendingRequestArrayList.get(holder.getAdapterPosition()).getFirst_name() != null) {
            holder.name.setText(pendingRequestArrayList.get(holder.getAdapterPosition()).getFirst_name());
        }
        if (pendingRequestArrayList.get(holder.getAdapterPosition()).getSubject_name() != null) {
            holder.actvities.setText(pendingRequestArrayList.get(holder.getAdapterPosition()).getSubject_name());
        }
        if (pendingRequestArrayList.get(holder.getAdapterPosition()).getCreated_date() != null) {
            // Keeps only the text before the first space, the date part of a date-time value, and
            // passes it to convertDateToYYYYMMDD; a value with no space is passed whole.
            holder.date.setText(AppUtilTeacher.convertDateToYYYYMMDD(pendingRequestArrayList.get(holder.getAdapterPosition()).getCreated_date().split(" ")[0]));
        }
        if (pendingRequestArrayList.get(holder.getAdapterPosition()).getTitle() != null) {
            holder.plan.setText(pendingRequestArrayList.get(holder.getAdapterPosition()).getTitle());
        }
        if (pendingRequestArrayList.get(holder.getAdapterPosition()).getMobile() != null) {
            holder.mobileNumber.setText(pendingRequestArrayList.get(holder.getAdapterPosition()).getMobile());
        }
        if (pendingRequestArrayList.get(holder.getAdapterPosition()).getPlan_amount() != null) {
            // Builds the rupee symbol resource, a space, then the amount; an amount of "500" shows
            // as the symbol followed by " 500".
            holder.fees.setText(context.getString(R.string.rupees_symbol) + " " + pendingRequestArrayList.get(holder.getAdapterPosition()).getPlan_amount());
        }


        // Listeners are set again on every bind. The NO_POSITION check ignores taps on a row that
        // has already been removed or is still animating out.
        holder.acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // al_ready_student is a boxed Integer, so it is checked for null before the
                // comparison unboxes it. Only 1 uses the regular endpoint; null or any other value
                // goes to the demo endpoint with getId() as the demo id.
                if (pendingRequestArrayList.get(holder.getAdapterPosition()).getAl_ready_student() != null && (pendingRequestArrayList.get(holder.getAdapterPosition()).getAl_ready_student() == 1)) {
                    requestHandleApi(pendingRequestArrayList.get(holder.getAdapterPosition()).getActivity_id(), pendingRequestArrayList.get(holder.getAdapterPosition()).getStudent_id(), "1", holder.getAdapterPosition());
                } else {
                    demoRequestHandleApi(pendingRequestArrayList.get(holder.getAdapterPosition()).getActivity_id(), pendingRequestArrayList.get(holder.getAdapterPosition()).getStudent_id(), "1", holder.getAdapterPosition(), pendingRequestArrayList.get(holder.getAdapterPosition()).getId());

                }
            }
        });
        holder.rejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // Same routing as Accept, but sends status "2".
                if (pendingRequestArrayList.get(holder.getAdapterPosition()).getAl_ready_student() != null && (pendingRequestArrayList.get(holder.getAdapterPosition()).getAl_ready_student() == 1)) {
                    requestHandleApi(pendingRequestArrayList.get(holder.getAdapterPosition()).getActivity_id(), pendingRequestArrayList.get(holder.getAdapterPosition()).getStudent_id(), "2", holder.getAdapterPosition());
                } else {
                    demoRequestHandleApi(pendingRequestArrayList.get(holder.getAdapterPosition()).getActivity_id(), pendingRequestArrayList.get(holder.getAdapterPosition()).getStudent_id(), "2", holder.getAdapterPosition(), pendingRequestArrayList.get(holder.getAdapterPosition()).getId());
                }


            }
        });
    }

    @Override
    public int getItemCount() {
        return pendingRequestArrayList.size();
    }


    /**
     * Looks up the row's views once; the view ids here must exist in the row layout.
     */
    class RequestHolder extends RecyclerView.ViewHolder {
        TextView name, mobileNumber, plan, actvities, fees, date, time;
        Button acceptButton, rejectButton, callBtn;
        LinearLayout rightLayout;
        LinearLayout callLayout;

        RequestHolder(View convertView) {
            super(convertView);
            name = (TextView) convertView.findViewById(R.id.student_name_tv);
            mobileNumber = (TextView) convertView.findViewById(R.id.student_mobile_number_tv);
            plan = (TextView) convertView.findViewById(R.id.plan_tv);
            actvities = (TextView) convertView.findViewById(R.id.activities_tv);
            fees = (TextView) convertView.findViewById(R.id.fees_tv);
            date = (TextView) convertView.findViewById(R.id.date_tv);
            acceptButton = (Button) convertView.findViewById(R.id.confirm_btn);
            rejectButton = (Button) convertView.findViewById(R.id.reject_btn);
            rightLayout = (LinearLayout) convertView.findViewById(R.id.button_layout);
        }
    }

    /**
     * Sends a demo accept or reject. The last argument of ProgressDialog.show is false, so the
     * user cannot cancel the dialog; it closes only in one of the two callbacks.
     */
    private void demoRequestHandleApi(String activity_id, String student_id, String statusString, int pos, String demoId) {
        final ProgressDialog loading = ProgressDialog.show(context, "", "Please wait..", false, false);
        loading.show();
        JSONObject mainObj = new JSONObject();
        try {
            mainObj.put("academy_id", mPref.getTeacherId());
            mainObj.put("activity_id", activity_id);
            mainObj.put("student_id", student_id);
            mainObj.put("demo_id", demoId);
            mainObj.put("status", statusString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "request", mainObj.toString());
        // POSTs mainObj as the JSON body to the demo endpoint; the callbacks run on the main
        // thread.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://edu-app.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_acc_accept_activity_demo_request", mainObj, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                AppUtil.showLogMessage("e", "AddOffer", response.toString());
                // A missing or null "status" only closes the dialog. The toast comes before the
                // removal, so a missing "msg" throws inside the try and the row stays.
                if (!response.isNull("status")) {
                    try {
                        int status = response.getInt("status");

                        Toast.makeText(context, "" + response.getString("msg"), Toast.LENGTH_SHORT).show();
                        // Both statuses remove the row at pos, the position captured at click
                        // time.
                        if (status == 1) {
                            pendingRequestArrayList.remove(pos);
                            notifyItemRemoved(pos);
                        } else if (status == 2) {
                            pendingRequestArrayList.remove(pos);
                            notifyItemRemoved(pos);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                // Known Volley error types map to a message. NoConnectionError reuses the network
                // text.
                String message = null;
                if (error instanceof NetworkError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    message = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    message = "Authorization failed! Please try again after some time!!";
                } else if (error instanceof ParseError) {
                    message = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    message = "Connection TimeOut! Please check your internet connection.";
                }
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
        mRequestQueue.add(jsonObjectRequest);
    }

    /**
     * Like demoRequestHandleApi but without demo_id and with the regular endpoint; the same
     * fields, the same progress dialog and the same handling of status 1 or 2.
     */
    private void requestHandleApi(String activity_id, String student_id, String statusString, int pos) {
        final ProgressDialog loading = ProgressDialog.show(context, "", "Please wait..", false, false);
        loading.show();
        JSONObject mainObj = new JSONObject();
        try {
            mainObj.put("academy_id", mPref.getTeacherId());
            mainObj.put("activity_id", activity_id);
            mainObj.put("student_id", student_id);
            mainObj.put("status", statusString);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "request", mainObj.toString());
        // POSTs mainObj as the JSON body to the regular request endpoint.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://edu-app.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_acc_accept_activityrequest", mainObj, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                AppUtil.showLogMessage("e", "AddOffer", response.toString());
                if (!response.isNull("status")) {
                    try {
                        int status = response.getInt("status");

                        Toast.makeText(context, "" + response.getString("msg"), Toast.LENGTH_SHORT).show();
                        // Status 1 (accepted) or 2 (rejected) removes the row; any other status
                        // leaves it and still shows the server's msg.
                        if (status == 1 || status == 2) {
                            pendingRequestArrayList.remove(pos);
                            notifyItemRemoved(pos);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                // In Volley, NoConnectionError extends NetworkError, so the first branch catches
                // it before its own branch is reached. An error of any other type leaves message
                // null.
                String message = null;
                if (error instanceof NetworkError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    message = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    message = "Authorization failed! Please try again after some time!!";
                } else if (error instanceof ParseError) {
                    message = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    message = "Connection TimeOut! Please check your internet connection.";
                }
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
        mRequestQueue.add(jsonObjectRequest);
    }

    /**
     * Converts "yyyy-MM-dd" text to "dd-MMM-yyyy", with the month name taken from the default
     * locale. Returns null when parsing fails. SimpleDateFormat is lenient by default, so an
     * out-of-range month or day rolls over instead of failing.
     */
    public String parseDate(String inputDate) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MMM-yyyy");
        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(inputDate);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Converts 24-hour "HH:mm" text to 12-hour form with an AM/PM marker, so "14:30" becomes
     * "02:30 PM" in an English locale. It also prints the parsed Date and the result to standard
     * output, and returns null when parsing fails.
     */
    public String parseTime(String string) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm");
        SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm a");
        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(string);
            str = outputFormat.format(date);
            System.out.println(date);
            System.out.println(outputFormat.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }
}
