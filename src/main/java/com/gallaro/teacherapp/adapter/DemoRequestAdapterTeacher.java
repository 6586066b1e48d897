/*
 * Shows pending student requests, each with accept and reject buttons. A button posts a JSON body
 * to the backend through Volley, with status "1" for accept or "2" for reject. Which of two
 * endpoints is used depends on whether the request's al_ready_student equals 1. A progress dialog
 * that the user cannot cancel stays up until Volley answers. When the reply carries a status, its
 * msg is shown as a toast, and on status 1 or 2 the host is asked through
 * CallbackListener.removeFromList to drop the row. The adapter itself never removes items from
 * the list.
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
import com.gallaro.R;
import com.gallaro.app.AppController;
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

public class DemoRequestAdapterTeacher extends RecyclerView.Adapter<DemoRequestAdapterTeacher.RequestHolder> {

    Context context;
    LayoutInflater inflater = null;
    List<NonAcademicRequestModelTeacher> pendingRequestArrayList;
    private CallbackListener callbackListener;
    RequestQueue mRequestQueue;
    /**
     * Supplies the teacher id, which is sent as academy_id in every request.
     */
    SharedPrefTeacher mPref;

    /**
     * Each adapter instance uses the application's shared Volley queue. The list must not be null,
     * because its size is read and logged right here.
     */
    public DemoRequestAdapterTeacher(Context context, List<NonAcademicRequestModelTeacher> pendingRequestArrayList, CallbackListener callbackListener) {
        this.context = context;
        this.pendingRequestArrayList = pendingRequestArrayList;
        this.callbackListener = callbackListener;
        mPref = SharedPrefTeacher.getInstance(context);
        mRequestQueue = AppController.getInstance().getRequestQueue();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        AppUtil.showLogMessage("e", "size", pendingRequestArrayList.size() + "");
    }

    @Override
    public RequestHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_pending_request_non_academic_teacher, parent, false);
        RequestHolder holder = new RequestHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RequestHolder holder, final int position) {
        // Each text field is filled when its model value is non-null and cleared otherwise.
        if (pendingRequestArrayList.get(holder.getAdapterPosition()).getFirst_name() != null)
            holder.name.setText(pendingRequestArrayList.get(holder.getAdapterPosition()).getFirst_name());
        else
            holder.name.setText("");
        if (pendingRequestArrayList.get(holder.getAdapterPosition()).getTitle() != null)
            holder.actvities.setText(pendingRequestArrayList.get(holder.getAdapterPosition()).getTitle());
        else
            holder.actvities.setText("");
        if (pendingRequestArrayList.get(holder.getAdapterPosition()).getCreated_date() != null) {
            // Only the text before the first space is kept, which drops a time part such as
            // "<date> <time>". If the value has no space, the whole string is passed on to
            // AppUtilTeacher.convertDateToYYYYMMDD.
            String[] date1 = pendingRequestArrayList.get(holder.getAdapterPosition()).getCreated_date().split(" ");
            String date = AppUtilTeacher.convertDateToYYYYMMDD(date1[0]);
            holder.date.setText(date);
        } else {
            holder.date.setText("");
        }
        if (pendingRequestArrayList.get(holder.getAdapterPosition()).getPlan_name() != null)
            holder.plan.setText(pendingRequestArrayList.get(holder.getAdapterPosition()).getPlan_name());
        else
            holder.plan.setText("");
        if (pendingRequestArrayList.get(holder.getAdapterPosition()).getMobile() != null) {
            holder.mobileNumber.setText(pendingRequestArrayList.get(holder.getAdapterPosition()).getMobile());
        } else {
            holder.mobileNumber.setText("");
        }


        if (pendingRequestArrayList.get(holder.getAdapterPosition()).getAmount() != null)
            holder.fees.setText(pendingRequestArrayList.get(holder.getAdapterPosition()).getAmount());
        else
            holder.fees.setText("");
        holder.acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check has to come first, because comparing with 1 unboxes the value and
                // would throw NullPointerException on null. A value of 1 takes the plain request
                // endpoint. Null or any other value takes the demo endpoint, which also sends the
                // model's id.
                if (pendingRequestArrayList.get(holder.getAdapterPosition()).getAl_ready_student() != null && pendingRequestArrayList.get(holder.getAdapterPosition()).getAl_ready_student() == 1) {
                    // The adapter position is captured at click time and later given to the host
                    // as the index of the row to remove.
                    requestHandleApi(pendingRequestArrayList.get(holder.getAdapterPosition()).getActivity_id(), pendingRequestArrayList.get(holder.getAdapterPosition()).getStudent_id(), "1", holder.getAdapterPosition());

                } else
                    demoRequestHandleApi(pendingRequestArrayList.get(holder.getAdapterPosition()).getActivity_id(), pendingRequestArrayList.get(holder.getAdapterPosition()).getStudent_id(), "1", holder.getAdapterPosition(), pendingRequestArrayList.get(holder.getAdapterPosition()).getId());

            }
        });
        // Follows the same branching as accept but sends status "2".
        holder.rejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pendingRequestArrayList.get(holder.getAdapterPosition()).getAl_ready_student() != null && pendingRequestArrayList.get(holder.getAdapterPosition()).getAl_ready_student() == 1)
                    requestHandleApi(pendingRequestArrayList.get(holder.getAdapterPosition()).getActivity_id(), pendingRequestArrayList.get(holder.getAdapterPosition()).getStudent_id(), "2", holder.getAdapterPosition());
                else
                    demoRequestHandleApi(pendingRequestArrayList.get(holder.getAdapterPosition()).getActivity_id(), pendingRequestArrayList.get(holder.getAdapterPosition()).getStudent_id(), "2", holder.getAdapterPosition(), pendingRequestArrayList.get(holder.getAdapterPosition()).getId());
            }
        });


    }

    @Override
    public int getItemCount() {
        return pendingRequestArrayList.size();
    }

    /**
     * Sends academy_id, activity_id, student_id, demo_id and status to the demo-request endpoint.
     * Both accept and reject remove the row when the reply's status is 1 or 2.
     */
    private void demoRequestHandleApi(String activity_id, String student_id, final String status_string, final int position, String id) {
        // The final false makes the dialog non-cancelable. It is closed only in the response or
        // error listener, so it blocks the screen until Volley answers.
        final ProgressDialog loading = ProgressDialog.show(context, "", "Please wait..", false, false);
        loading.show();
        JSONObject request = new JSONObject();
        // If a put fails, the exception is printed and the request is still sent with whatever
        // keys were added before the failure.
        try {

            request.put("academy_id", mPref.getTeacherId());
            request.put("activity_id", activity_id);
            request.put("student_id", student_id);
            request.put("demo_id", id);
            request.put("status", status_string);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "request", request.toString() + "");

        // Volley calls both listeners on the main thread, so the dialog, the toast and the host
        // callback can touch the UI directly.
        JsonObjectRequest request1 = new JsonObjectRequest(Request.Method.POST, "https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_acc_accept_activity_demo_request", request, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                AppUtil.showLogMessage("e", "AddOffer", response.toString());
                // Without a status key nothing happens beyond dismissing the dialog. Only a reply
                // status of 1 or 2 removes the row, for the accept or reject that was sent; any
                // other status only shows the message.
                if (!response.isNull("status")) {
                    try {
                        int status = response.getInt("status");
                        // getString throws JSONException if msg is missing. The catch then skips
                        // the removal, so the row stays in the list.
                        Toast.makeText(context, response.getString("msg") + "", Toast.LENGTH_SHORT).show();
                        if (status == 1 || status == 2) {
                            callbackListener.removeFromList(position);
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
                String message = null;
                // NoConnectionError is a subclass of NetworkError, so the NetworkError branch
                // catches it first. Error types not listed here leave message null.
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

                if (message != null) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
        mRequestQueue.add(request1);
    }

    /**
     * Sends the same fields as the demo call except demo_id, to the plain request endpoint.
     */
    private void requestHandleApi(String activity_id, String student_id, final String status_string, final int position) {
        final ProgressDialog loading = ProgressDialog.show(context, "", "Please wait..", false, false);
        loading.show();
        JSONObject request = new JSONObject();
        try {

            request.put("academy_id", mPref.getTeacherId());
            request.put("activity_id", activity_id);
            request.put("student_id", student_id);
            request.put("status", status_string);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "request", request.toString() + "");

        JsonObjectRequest request1 = new JsonObjectRequest(Request.Method.POST, "https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_acc_accept_activityrequest", request, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                AppUtil.showLogMessage("e", "AddOffer", response.toString());
                if (!response.isNull("status")) {
                    try {
                        int status = response.getInt("status");
                        Toast.makeText(context, response.getString("msg") + "", Toast.LENGTH_SHORT).show();
                        // A request the server accepted ("1") or rejected ("2") leaves the list.
                        if (status == 1 || status == 2) {
                            callbackListener.removeFromList(position);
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

                // Error types with no mapped message show no toast, and the dialog has already
                // been dismissed.
                if (message != null) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
        mRequestQueue.add(request1);
    }


    /**
     * Reformats a "yyyy-MM-dd" string as "dd-MMM-yyyy", so a month "03" becomes its short name,
     * such as "Mar" in an English locale. It returns null if parsing fails. Both formatters use
     * the default locale.
     */
    public String parseDate(String time) {
        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "dd-MMM-yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Converts 24-hour "HH:mm" to 12-hour "hh:mm a". For example, "14:05" becomes "02:05 PM" in an
     * English locale. It returns null if the input does not parse.
     */
    public String parseTime(String time) {
        final String OLD_FORMAT = "HH:mm";
        final String NEW_FORMAT = "hh:mm a";

        String oldDateString = time;
        String newDateString = null;
        SimpleDateFormat sdf = new SimpleDateFormat(OLD_FORMAT);
        Date d = null;
        try {
            d = sdf.parse(oldDateString);
            // The same formatter is reused for output by switching its pattern after the parse.
            sdf.applyPattern(NEW_FORMAT);
            newDateString = sdf.format(d);
            System.out.println(d);
            System.out.println(new SimpleDateFormat("hh:mm a").format(d));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newDateString;
    }

    /**
     * Caches the row's views once per holder, so binding does not repeat findViewById.
     */
    class RequestHolder extends RecyclerView.ViewHolder {
        TextView name, date, time, actvities, fees, plan, mobileNumber;
        Button acceptButton, rejectButton, callBtn;
        LinearLayout rightLayout, callLayout;


        RequestHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.student_name_tv);
            mobileNumber = (TextView) itemView.findViewById(R.id.student_mobile_number_tv);
            plan = (TextView) itemView.findViewById(R.id.plan_tv);
            actvities = (TextView) itemView.findViewById(R.id.activities_tv);
            fees = (TextView) itemView.findViewById(R.id.fees_tv);
            date = (TextView) itemView.findViewById(R.id.date_tv);
            acceptButton = (Button) itemView.findViewById(R.id.confirm_btn);
            rejectButton = (Button) itemView.findViewById(R.id.reject_btn);
            rightLayout = (LinearLayout) itemView.findViewById(R.id.button_layout);

        }
    }

    /**
     * Implemented by the host, which removes the item at the given index from the list it passed
     * in and notifies the adapter.
     */
    public interface CallbackListener {
        void removeFromList(int index);
    }
}
