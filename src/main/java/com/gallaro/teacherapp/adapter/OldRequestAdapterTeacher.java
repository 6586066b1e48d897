/*
 * Shows a teacher's pending non-academic activity requests in a RecyclerView and lets the teacher
 * accept or reject each one over the network. The constructor keeps the caller's list as the
 * backing data and takes the app-wide Volley queue and the teacher id store. onBindViewHolder
 * copies one model into the row's text views and wires the two buttons to requestHandleApi with
 * status "1" or "2". That method posts a JSON body and keeps a non-cancelable progress dialog up
 * until Volley answers. On a server status of 1 or 2 it removes the entry from the same list the
 * adapter reads and then notifies the RecyclerView, so the data and the rows stay in step.
 */
package com.gallaro.teacherapp.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

public class OldRequestAdapterTeacher extends RecyclerView.Adapter<OldRequestAdapterTeacher.RequestHolder> {

    /**
     * Filled once in the constructor from the context's layout inflater service;
     * onCreateViewHolder relies on it being set.
     */
    LayoutInflater inflater = null;
    Context context;
    /**
     * Held by reference, not copied, so removals made in the response handlers also change the
     * caller's list, and any change the caller makes must be followed by a notify call on this
     * adapter.
     */
    List<NonAcademicRequestModelTeacher> pendingRequestArrayList;
    SharedPrefTeacher mPref;
    private CallListener callListener;
    /**
     * Taken from AppController, so requests from this adapter are queued together with the rest of
     * the app's Volley traffic.
     */
    RequestQueue mRequestQueue;

    /**
     * listPending must be non-null, because its size is logged at once. All adapters share one
     * Volley queue.
     */
    public OldRequestAdapterTeacher(Context context, List<NonAcademicRequestModelTeacher> listPending, CallListener callListener) {
        this.context = context;
        this.pendingRequestArrayList = listPending;
        this.callListener = callListener;
        mPref = SharedPrefTeacher.getInstance(context);
        mRequestQueue = AppController.getInstance().getRequestQueue();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        AppUtil.showLogMessage("e", "size", listPending.size() + "");
    }

    @Override
    public RequestHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving it to the RecyclerView to attach the view.
        View v = inflater.inflate(R.layout.adapter_pending_request_non_academic_teacher, parent, false);
        RequestHolder pVH = new RequestHolder(v);
        return pVH;
    }

    @Override
    public void onBindViewHolder(RequestHolder holder, int position) {
        holder.plan.setVisibility(View.GONE);

        // Each field is set only when it is non-null. Name, activity, mobile, date and fees are
        // cleared when the new value is null.
        if (pendingRequestArrayList.get(holder.getAdapterPosition()).getFirst_name() != null) {
            // holder.getAdapterPosition() is used for every lookup instead of the position
            // argument; while a row is being bound the two give the same index.
            holder.name.setText(pendingRequestArrayList.get(holder.getAdapterPosition()).getFirst_name());
        } else {
            holder.name.setText("");
        }

        if (pendingRequestArrayList.get(holder.getAdapterPosition()).getSubject_name() != null) {
            holder.actvities.setText(pendingRequestArrayList.get(holder.getAdapterPosition()).getSubject_name());
        } else {
            holder.actvities.setText("");
        }

        if (pendingRequestArrayList.get(holder.getAdapterPosition()).getCreated_date() != null) {

            // Only the part before the first space of created_date is passed on, so a value shaped
            // like "<date> <time>" loses its time. A value without a space is passed whole, and an
            // empty string is passed as "".
            holder.date.setText(AppUtilTeacher.convertDateToYYYYMMDD(
                    (pendingRequestArrayList.get(holder.getAdapterPosition()).getCreated_date().split(" "))[0])
            );

        } else {
            holder.date.setText("");
        }

        if (pendingRequestArrayList.get(holder.getAdapterPosition()).getPackage_plan() != null) {

            holder.plan.setText(pendingRequestArrayList.get(holder.getAdapterPosition()).getPackage_plan());

        }

        if (pendingRequestArrayList.get(holder.getAdapterPosition()).getMobile() != null) {
            holder.mobileNumber.setText(pendingRequestArrayList.get(holder.getAdapterPosition()).getMobile());
        } else {
            holder.mobileNumber.setText("");
        }

        if (pendingRequestArrayList.get(holder.getAdapterPosition()).getPlan_amount() != null) {
            // The amount is shown after the rupee symbol resource and one space; for an amount of
            // "500" the text is the symbol, a space, then "500".
            holder.fees.setText(context.getString(R.string.rupees_symbol) + " " + pendingRequestArrayList.get(holder.getAdapterPosition()).getPlan_amount());
        } else {
            holder.fees.setText("");
        }

        holder.acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the button is clicked, not when the row was bound, so
                // the request targets the entry the holder shows at that moment. "1" means accept
                // and "2" means reject.
                requestHandleApi(pendingRequestArrayList.get(holder.getAdapterPosition()).getActivity_id(),
                        pendingRequestArrayList.get(holder.getAdapterPosition()).getStudent_id(),  "1", holder.getAdapterPosition());
            }
        });


        holder.rejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestHandleApi(pendingRequestArrayList.get(holder.getAdapterPosition()).getActivity_id(),
                        pendingRequestArrayList.get(holder.getAdapterPosition()).getStudent_id(),  "2", holder.getAdapterPosition());

            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the backing list directly, so it drops by one each time a response handler
        // removes an entry.
        return pendingRequestArrayList.size();
    }

    /**
     * Looks up the row's views once per inflated layout, so later binds of a recycled holder reuse
     * them without calling findViewById again.
     */
    class RequestHolder extends RecyclerView.ViewHolder {

        TextView name, mobileNumber, plan, actvities, fees, time, date;
        LinearLayout rightLayout, callLayout;
        Button acceptButton, rejectButton, callBtn;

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
     * Same flow as requestHandleApi, but it also sends demo_id and posts to the demo endpoint.
     * Both statuses remove the row when the server answers 1 or 2.
     */
    private void demoRequestHandleApi(String activity_id, String student_id, String status, int position,String demo_id) {

        // The dialog cannot be cancelled by the user. It is dismissed first thing in both the
        // success and the error listener, so any answer Volley delivers closes it.
        final ProgressDialog loading = ProgressDialog.show(context, "", "Please wait..", false, false);
        loading.show();

        JSONObject jsonObject = new JSONObject();

        try {
            // The id stored as the teacher id is sent under the key academy_id. If a put throws,
            // the stack trace is printed and the request still goes out with the fields added
            // before the failure.
            jsonObject.put("academy_id", mPref.getTeacherId());
            jsonObject.put("activity_id", activity_id);
            jsonObject.put("student_id", student_id);
            jsonObject.put("demo_id", demo_id);
            jsonObject.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "request", jsonObject + "");

        // Volley calls both listeners on the main thread, so they may show toasts and change the
        // adapter directly.
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, "https://tutor-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_acc_accept_activity_demo_request", jsonObject, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                AppUtil.showLogMessage("e", "response", response.toString() + "");

                // isNull is true both for a missing status key and for a JSON null. In either case
                // nothing beyond the dismissal happens: no toast and no removal.
                if (!response.isNull("status")) {
                    try {
                        int replyStatus = response.getInt("status");
                        // getString throws when msg is absent, which lands in the catch and also
                        // skips the removal below.
                        Toast.makeText(context, "" + response.getString("msg"), Toast.LENGTH_SHORT).show();
                        if (replyStatus == 1 || replyStatus == 2) {
                            // Accept and reject alike remove the row here, once the server
                            // answers 1 or 2; any other status only shows the message. The
                            // index is the one captured when the request was sent, so the list
                            // must not be reordered or shrunk while a request is pending.
                            pendingRequestArrayList.remove(position);
                            notifyItemRemoved(position);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // The error is mapped to a message by its Volley subclass, checked in the order
                // written. Any subclass not listed leaves errorStr null, so no toast is shown.
                loading.dismiss();
                String errorStr = null;
                if (error instanceof NetworkError) {
                    errorStr = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    errorStr = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    errorStr = "Authorization failed! Please try again after some time!!";
                } else if (error instanceof ParseError) {
                    errorStr = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    errorStr = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    errorStr = "Connection TimeOut! Please check your internet connection.";
                }
                if (errorStr != null)
                    Toast.makeText(context, errorStr, Toast.LENGTH_SHORT).show();
            }
        });

        // Adding to the queue starts the request asynchronously; the method returns at once while
        // the dialog stays up until a listener runs.
        mRequestQueue.add(jsObjRequest);
    }

    /**
     * Called from the row buttons with status "1" or "2" and the adapter position at click time.
     * The JSON body carries academy_id, activity_id, student_id and status.
     */
    private void requestHandleApi(String activity_id, String student_id, final String status, final int position) {
        final ProgressDialog loading = ProgressDialog.show(context, "", "Please wait..", false, false);
        loading.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("academy_id", mPref.getTeacherId());
            jsonObject.put("activity_id", activity_id);
            jsonObject.put("student_id", student_id);
            jsonObject.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Logs the full request body under the tag "request" before it is sent.
        Log.d("request", "" + jsonObject.toString());
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, "https://tutor-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_acc_accept_activityrequest", jsonObject, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                Log.d("AddOffer", response.toString());
                if (!response.isNull("status")) {
                    try {
                        // A non-integer status throws JSONException and skips the toast and the
                        // removal.
                        int replyStatus = response.getInt("status");
                        // The server's msg is shown for every integer status, including statuses
                        // that leave the row in place.
                        Toast.makeText(context, "" + response.getString("msg"), Toast.LENGTH_SHORT).show();
                        if (replyStatus == 1 || replyStatus == 2) {
                            // A request the server accepted ("1") or rejected ("2") leaves the list.
                            pendingRequestArrayList.remove(position);
                            notifyItemRemoved(position);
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
                String errorStr = null;
                if (error instanceof NetworkError) {
                    errorStr = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    errorStr = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    errorStr = "Authorization failed! Please try again after some time!!";
                } else if (error instanceof ParseError) {
                    errorStr = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    errorStr = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    errorStr = "Connection TimeOut! Please check your internet connection.";
                }
                if (errorStr != null)
                    Toast.makeText(context, errorStr, Toast.LENGTH_SHORT).show();
            }
        });

        mRequestQueue.add(jsObjRequest);
    }

    /**
     * Converts a yyyy-MM-dd string to dd-MMM-yyyy, with the month name in the default locale. Text
     * that fails to parse returns null after printing the stack trace. Null input throws
     * NullPointerException from parse, which is not caught.
     */
    public String parseDate(String inputDate) {
        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outFormat = new SimpleDateFormat("dd-MMM-yyyy");
        String goal = null;
        try {
            Date date = inFormat.parse(inputDate);
            goal = outFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return goal;
    }

    /**
     * Turns 24-hour "HH:mm" text into 12-hour "hh:mm a", for example "14:05" becomes "02:05 PM",
     * with the AM/PM marker taken from the default locale. On ParseException it returns null; on
     * success it also prints the parsed Date and the result to standard output.
     */
    public String parseTime(String inputTime) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm");
        SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm a");
        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(inputTime);
            str = outputFormat.format(date);
            System.out.println(date);
            System.out.println(outputFormat.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Implemented by the host screen to place a call to the given mobile number.
     */
    public interface CallListener {
        public void callStudent(String mobileNumber);
    }
}
