/*
 * Shows a teacher's pending student requests in a list and lets the teacher accept or reject each
 * one over the network. Each row is filled from a request model. Its accept and reject buttons
 * post the decision as approve "1" or "2" to one of two endpoints, picked by whether the student
 * is already enrolled; the demo endpoint also gets the demo id. The reply handlers then change the
 * shared list the adapter was given: an accepted row is flagged clicked, so its next bind swaps
 * the buttons for a call button, and a rejected row is removed. The call button hands the row's
 * mobile number to the CallListener supplied by the caller.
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
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.model.NewPendingRequestModelTeacher;
import com.gallaro.utils.AppUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewStudentPendingAdapterTeacher extends RecyclerView.Adapter<NewStudentPendingAdapterTeacher.RequestHolder> {

    /**
     * Used for the progress dialog and the toasts, so it must be able to host a dialog window,
     * such as an Activity.
     */
    Context context;
    /**
     * Obtained from the constructor's context and reused by onCreateViewHolder for every row.
     */
    LayoutInflater inflater = null;


    /**
     * The caller's own list, as passed in. Rows are flagged or removed in it directly when a reply
     * succeeds, and getItemCount reads its live size.
     */
    List<NewPendingRequestModelTeacher> pendingRequestArrayList;
   RequestQueue mRequestQueue;


    /**
     * Source of the teacher id added to every accept or reject request body.
     */
    SharedPrefTeacher mPref;
    /**
     * May be null, in which case tapping the call button does nothing.
     */
    private CallListener callListener;


    /**
     * Reads the list's size for logging, so a null list fails here with a NullPointerException
     * rather than later.
     */
    public NewStudentPendingAdapterTeacher(Context context, List<NewPendingRequestModelTeacher> pendingRequestArrayList, CallListener callListener) {

        this.context=context;
        this.pendingRequestArrayList=pendingRequestArrayList;
        this.callListener=callListener;
        mPref=SharedPrefTeacher.getInstance(context);
        // All adapters use the application's shared Volley queue.
        mRequestQueue = AppController.getInstance().getRequestQueue();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        AppUtil.showLogMessage("e","size",""+pendingRequestArrayList.size());
    }

    @Override
    public NewStudentPendingAdapterTeacher.RequestHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated without attaching, so the RecyclerView attaches it itself while the root's
        // layout params still come from the parent.
        View view = inflater.inflate(R.layout.adapter_pending_request_teacher, parent, false);
        return new NewStudentPendingAdapterTeacher.RequestHolder(view);
    }

    @Override
    public void onBindViewHolder(NewStudentPendingAdapterTeacher.RequestHolder holder, int position) {
        // Every field is read through getAdapterPosition rather than the bound position; a null
        // name, mobile or address clears its view, while other null fields leave the recycled
        // view's previous text in place.
        if (pendingRequestArrayList.get(holder.getAdapterPosition()).getFirst_name() != null) {
            holder.name.setText(pendingRequestArrayList.get(holder.getAdapterPosition()).getFirst_name());
        } else {
            holder.name.setText("");
        }

        if (pendingRequestArrayList.get(holder.getAdapterPosition()).getTitle()!= null){
            holder.batchname.setText(pendingRequestArrayList.get(holder.getAdapterPosition()).getTitle());
        }

        // The start date is shown as received, without reformatting; for demo rows it may be
        // replaced below by the request date.
        if (pendingRequestArrayList.get(holder.getAdapterPosition()).getBatch_start_date()!= null){
            holder.date.setText(pendingRequestArrayList.get(holder.getAdapterPosition()).getBatch_start_date());
        }

        if (pendingRequestArrayList.get(holder.getAdapterPosition()).getBatch_start_time()!= null){
            // A missing end time shows the start alone, e.g. "09:00 AM"; an end time that
            // parseTime cannot read is shown as "null", e.g. "09:00 AM to null".
            holder.time.setText(parseTime(pendingRequestArrayList.get(holder.getAdapterPosition()).getBatch_start_time())+(pendingRequestArrayList.get(holder.getAdapterPosition()).getBatch_end_time() != null ? " to "+parseTime(pendingRequestArrayList.get(holder.getAdapterPosition()).getBatch_end_time()) : ""));
        }

        if (pendingRequestArrayList.get(holder.getAdapterPosition()).getMobile() != null){
            holder.mobileNumber.setText(pendingRequestArrayList.get(holder.getAdapterPosition()).getMobile());
        } else {
            holder.mobileNumber.setText("");
        }
        if (pendingRequestArrayList.get(holder.getAdapterPosition()).getAddress() != null){
            holder.address.setText(pendingRequestArrayList.get(holder.getAdapterPosition()).getAddress());
        } else {
            holder.address.setText("");
        }
        // Only an explicit 1 marks an enrolled student; null or any other value is treated as a
        // demo request. The same test picks the endpoint in both click handlers.
        if (pendingRequestArrayList.get(holder.getAdapterPosition()).getAl_ready_student() != null
                && pendingRequestArrayList.get(holder.getAdapterPosition()).getAl_ready_student() ==1){
            holder.dateAndTimeLabel.setText("Batch Date");
        }else {
         holder.dateAndTimeLabel.setText("Demo Batch Date");
            // For a demo row with no request date, the start date set above stays.
            if (pendingRequestArrayList.get(holder.getAdapterPosition()).getReq_date() != null){
                holder.date.setText(pendingRequestArrayList.get(holder.getAdapterPosition()).getReq_date());
            }

        }

        // Listeners are set again on every bind and look the row up at click time, so they act on
        // whatever item the holder shows when tapped. Accept sends approve "1".
        holder.acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pendingRequestArrayList.get(holder.getAdapterPosition()).getAl_ready_student() != null
                        && pendingRequestArrayList.get(holder.getAdapterPosition()).getAl_ready_student() == 1){
                    requestHandleApi(pendingRequestArrayList.get(holder.getAdapterPosition()).getBatch_id(),pendingRequestArrayList.get(holder.getAdapterPosition()).getStudent_id(),"1",holder.getAdapterPosition());
                }else {
                    demoRequestHandleApi(pendingRequestArrayList.get(holder.getAdapterPosition()).getBatch_id(),pendingRequestArrayList.get(holder.getAdapterPosition()).getStudent_id(),"1",holder.getAdapterPosition(),pendingRequestArrayList.get(holder.getAdapterPosition()).getId());
                }

            }
        });

        // Reject sends approve "2", which on success removes the row instead of flagging it.
        holder.rejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pendingRequestArrayList.get(holder.getAdapterPosition()).getAl_ready_student() != null
                        && pendingRequestArrayList.get(holder.getAdapterPosition()).getAl_ready_student() == 1){
                    requestHandleApi(pendingRequestArrayList.get(holder.getAdapterPosition()).getBatch_id(),pendingRequestArrayList.get(holder.getAdapterPosition()).getStudent_id(),"2",holder.getAdapterPosition());
                }else {
                    demoRequestHandleApi(pendingRequestArrayList.get(holder.getAdapterPosition()).getBatch_id(),pendingRequestArrayList.get(holder.getAdapterPosition()).getStudent_id(),"2",holder.getAdapterPosition(),pendingRequestArrayList.get(holder.getAdapterPosition()).getId());
                }
            }
        });



        // A row flagged by a successful accept hides the accept/reject buttons and shows the call
        // layout. Both branches set both views because holders are recycled between flagged and
        // unflagged rows.
        if (pendingRequestArrayList.get(holder.getAdapterPosition()).isClicked()){
            holder.rightLayout.setVisibility(View.GONE);
            holder.callLayout.setVisibility(View.VISIBLE);
        }
        else {
            holder.rightLayout.setVisibility(View.VISIBLE);
            holder.callLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // Drops as rejected rows are removed, since it reads the shared list directly.
        return pendingRequestArrayList.size();
    }


    /**
     * Holds one row's views, looked up once when the holder is created. The call button's listener
     * is attached here rather than on bind and reads the current position when tapped.
     */
    class RequestHolder extends RecyclerView.ViewHolder {

        TextView name,mobileNumber,batchname,address,time,date;
        TextView dateAndTimeLabel;
        CircleImageView studentPic;
        Button acceptButton,rejectButton,callBtn;
        LinearLayout callLayout,rightLayout;

        RequestHolder(View view) {
            super(view);
            name = view.findViewById(R.id.student_name_tv);
            mobileNumber = view.findViewById(R.id.student_mobile_number_tv);
            batchname = view.findViewById(R.id.batch_name_tv);
            address = view.findViewById(R.id.student_address_tv);
            time = view.findViewById(R.id.batch_time_tv);
            date = view.findViewById(R.id.batch_date_tv);
            dateAndTimeLabel = view.findViewById(R.id.date_time_label);


            acceptButton = view.findViewById(R.id.accept_btn);
            rejectButton = view.findViewById(R.id.reject_btn);


            callBtn = view.findViewById(R.id.call_btn);
            callLayout = view.findViewById(R.id.call_layout);
            rightLayout = view.findViewById(R.id.button_layout);


            callBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callListener!=null){
                        // Passes the mobile number as stored, possibly null, to the listener.
                        callListener.callStudent(pendingRequestArrayList.get(getAdapterPosition()).getMobile());
                    }
                }
            });

        }
    }
    /**
     * Posts a decision on a demo request and updates the row from the reply. A blocking,
     * non-cancelable dialog covers the screen until either callback dismisses it. adapterPosition
     * is the position captured at click time and is used unchanged when the reply arrives.
     */
    private void demoRequestHandleApi(String batch_id,String studentId,String statusString,int adapterPosition,String demo_id){

        final ProgressDialog loading = ProgressDialog.show(context, "", "Please wait..", false, false);
        loading.show();
        JSONObject request = new JSONObject();
        try {
            // Each value is put as given; a null argument leaves that key out of the body, because
            // org.json's put with a null value removes the key.
            request.put("teacher_id", mPref.getTeacherId());
            request.put("batch_id", batch_id);
            request.put("student_id", studentId);
            request.put("demo_id", demo_id);
            request.put("approve", statusString);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "request", "" + request.toString());

        final JsonObjectRequest addEventRequest = new JsonObjectRequest(Request.Method.POST,
                "https://school-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/accept_batch_demo_request", request, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                AppUtil.showLogMessage("e", "AddOffer", response.toString());

                // isNull is true both when status is absent and when it is JSON null. Either way
                // no message is shown and the row is left alone.
                if (!response.isNull("status")) {
                    try {
                        // Only status 1 changes the row; a refusing reply shows its message and
                        // leaves the row as it was, and a missing status or msg field leaves the
                        // list unchanged.
                        int replyStatus = response.getInt("status");
                        Toast.makeText(context, "" + response.getString("msg"), Toast.LENGTH_SHORT).show();
                        // Example: accepting (statusString "1") with reply status 1 flags the row,
                        // so the rebind shows the call button. Rejecting ("2") with status 1
                        // removes the row and moves every later row up by one.
                        if (replyStatus == 1 && statusString.equalsIgnoreCase("1")){
                            pendingRequestArrayList.get(adapterPosition).setClicked(true);
                            notifyItemChanged(adapterPosition);
                        }else  if (replyStatus == 1 && statusString.equalsIgnoreCase("2")){
                            pendingRequestArrayList.remove(adapterPosition);
                            notifyItemRemoved(adapterPosition);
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
                // Branches are tested in order, and the first matching Volley error type picks the
                // message.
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

        // Sent on the shared queue. Volley delivers both callbacks on the main thread, where
        // touching the views and the list is allowed.
        mRequestQueue.add(addEventRequest);


    }

    /**
     * Same flow as demoRequestHandleApi, but for an enrolled student's batch request: the body has
     * no demo_id and it posts to the batch request endpoint.
     */
    private void requestHandleApi(String batch_id,String studentId,String statusString,int adapterPosition){
        final ProgressDialog loading = ProgressDialog.show(context, "", "Please wait..", false, false);
        loading.show();
        JSONObject request = new JSONObject();
        try {
            request.put("teacher_id", mPref.getTeacherId());
            request.put("batch_id", batch_id);
            request.put("student_id", studentId);
            request.put("approve", statusString);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "request", "" + request.toString());

        final JsonObjectRequest addEventRequest = new JsonObjectRequest(Request.Method.POST,
                "https://school-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/accept_batchrequest", request, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                AppUtil.showLogMessage("e", "AddOffer", response.toString());

                if (!response.isNull("status")) {
                    try {
                        // Handled as in the demo reply: the message is shown for any status, and
                        // only status 1 flags or removes the row.
                        int replyStatus = response.getInt("status");
                        Toast.makeText(context, "" + response.getString("msg"), Toast.LENGTH_SHORT).show();
                        if (replyStatus == 1 && statusString.equalsIgnoreCase("1")){
                            pendingRequestArrayList.get(adapterPosition).setClicked(true);
                            notifyItemChanged(adapterPosition);
                        }else  if (replyStatus == 1 && statusString.equalsIgnoreCase("2")){
                            pendingRequestArrayList.remove(adapterPosition);
                            notifyItemRemoved(adapterPosition);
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

                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });

        mRequestQueue.add(addEventRequest);


    }

    /**
     * Reformats a year-month-day string into day, abbreviated month and year joined by dashes,
     * with the month name in the default locale. Input it cannot read is logged and gives null.
     */
    public String parseDate(String date) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat fmtOut = new SimpleDateFormat("dd-MMM-yyyy");

        String dateStr=null;
        try {
            Date date1 = fmt.parse(date);
            dateStr = fmtOut.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }


    /**
     * Converts 24-hour "HH:mm" text to 12-hour time with an AM/PM marker; for example, "14:30"
     * becomes "02:30 PM" in an English locale. Parsing stops after the minutes, so "14:30:00"
     * gives the same result, and text it cannot read yields null.
     */
    public String parseTime(String timeStr) {
        String outStr=null;

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            Date date = sdf.parse(timeStr);
            SimpleDateFormat fmtOut = new SimpleDateFormat("hh:mm a");
            outStr = fmtOut.format(date);
            // Debug output of the parsed value and its formatting; it does not affect the returned
            // string.
            System.out.println(date);
            System.out.println(new SimpleDateFormat("hh:mm a").format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outStr;

    }


    /**
     * Implemented by the owner of the list; it receives the mobile number of the row whose call
     * button was tapped.
     */
    public interface CallListener{
        public void callStudent(String mobile);

    }
}
