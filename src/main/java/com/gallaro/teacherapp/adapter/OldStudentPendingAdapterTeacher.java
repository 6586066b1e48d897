/*
 * Shows a teacher's pending batch join requests in a RecyclerView, with accept and reject buttons
 * that post the decision and then update the row. onBindViewHolder fills the row from the model
 * and uses the model's clicked flag to choose between the accept/reject layout and the call
 * layout. requestHandleApi sends teacher_id, batch_id, student_id and approve; on a server status
 * of 1 it either marks the entry clicked and rebinds it (accept) or removes it (reject). The
 * clicked flag lives in the models of the caller's list, so it survives view recycling. The call
 * button passes the row's mobile number to the CallListener.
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

public class OldStudentPendingAdapterTeacher extends RecyclerView.Adapter<OldStudentPendingAdapterTeacher.RequestHolder> {

    LayoutInflater inflater = null;
    Context context;
    /**
     * The caller's list, held by reference. The response handler mutates its entries (setClicked)
     * and removes from it, and the caller sees both changes.
     */
    List<NewPendingRequestModelTeacher> pendingRequestArrayList;
    SharedPrefTeacher mPref;
    /**
     * May be null; the call button checks it before use and does nothing when it is missing.
     */
    private CallListener callListener;
    RequestQueue mRequestQueue;

    public OldStudentPendingAdapterTeacher(Context context, List<NewPendingRequestModelTeacher> listPending, CallListener callListener) {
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
        View v = inflater.inflate(R.layout.adapter_pending_request_teacher, parent, false);
        RequestHolder pVH = new RequestHolder(v);
        return pVH;
    }

    @Override
    public void onBindViewHolder(RequestHolder holder, int position) {
        if (pendingRequestArrayList.get(holder.getAdapterPosition()).getFirst_name() != null) {
            holder.name.setText(pendingRequestArrayList.get(holder.getAdapterPosition()).getFirst_name());
        }

        if (pendingRequestArrayList.get(holder.getAdapterPosition()).getTitle() != null) {
            holder.batchname.setText(pendingRequestArrayList.get(holder.getAdapterPosition()).getTitle());
        }

        // The batch start date is shown exactly as received, with no reformatting.
        if (pendingRequestArrayList.get(holder.getAdapterPosition()).getBatch_start_date() != null) {
            holder.date.setText(pendingRequestArrayList.get(holder.getAdapterPosition()).getBatch_start_date());
        }

        // Both times are null-checked, because parseTime throws from SimpleDateFormat.parse on
        // null input, and NullPointerException is not caught there.
        if (pendingRequestArrayList.get(holder.getAdapterPosition()).getBatch_start_time() != null) {
            // This builds "<start> to <end>" in 12-hour form, for example "09:00 to 10:30" becomes
            // "09:00 AM to 10:30 AM", or the start alone without an end time. An unparsable part
            // shows as "null".
            holder.time.setText(parseTime(pendingRequestArrayList.get(holder.getAdapterPosition()).getBatch_start_time())+
                    (pendingRequestArrayList.get(holder.getAdapterPosition()).getBatch_end_time() != null ? " to "+parseTime(pendingRequestArrayList.get(holder.getAdapterPosition()).getBatch_end_time()) : "")
            );
        }

        if (pendingRequestArrayList.get(holder.getAdapterPosition()).getMobile() != null) {
            holder.mobileNumber.setText(pendingRequestArrayList.get(holder.getAdapterPosition()).getMobile());
        }

        if (pendingRequestArrayList.get(holder.getAdapterPosition()).getAddress() != null) {
            holder.address.setText(pendingRequestArrayList.get(holder.getAdapterPosition()).getAddress());
        }

        holder.acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Batch id and student id are read at click time; "1" asks the server to accept
                // and "2" to reject.
                requestHandleApi(pendingRequestArrayList.get(holder.getAdapterPosition()).getBatch_id(),
                        pendingRequestArrayList.get(holder.getAdapterPosition()).getStudent_id(), "1", holder.getAdapterPosition());
            }
        });


        holder.rejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestHandleApi(pendingRequestArrayList.get(holder.getAdapterPosition()).getBatch_id(),
                        pendingRequestArrayList.get(holder.getAdapterPosition()).getStudent_id(), "2", holder.getAdapterPosition());

            }
        });
        // The label is reset on every bind, so a recycled holder always shows the same text here.
        holder.dateAndTimeLabel.setText("Batch Started On");

        // Both branches set both layouts because holders are recycled. Without the else, a holder
        // last used for a clicked row would keep showing the call layout for an unclicked one.
        if (pendingRequestArrayList.get(holder.getAdapterPosition()).isClicked()) {
            holder.rightLayout.setVisibility(View.GONE);
            holder.callLayout.setVisibility(View.VISIBLE);
        } else {
            holder.rightLayout.setVisibility(View.VISIBLE);
            holder.callLayout.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return pendingRequestArrayList.size();
    }

    class RequestHolder extends RecyclerView.ViewHolder {

        TextView name, mobileNumber, batchname, address, time, date ,dateAndTimeLabel;
        LinearLayout rightLayout, callLayout;
        Button acceptButton, rejectButton, callBtn;
        CircleImageView studentPic;

        RequestHolder(View itemView) {
            super(itemView);
// Holds the caption shown beside the batch date, which onBindViewHolder sets.
dateAndTimeLabel=(TextView) itemView.findViewById(R.id.date_time_label);
            name = (TextView) itemView.findViewById(R.id.student_name_tv);
            mobileNumber = (TextView) itemView.findViewById(R.id.student_mobile_number_tv);
            batchname = (TextView) itemView.findViewById(R.id.batch_name_tv);
            address = (TextView) itemView.findViewById(R.id.student_address_tv);
            time = (TextView) itemView.findViewById(R.id.batch_time_tv);
            date = (TextView) itemView.findViewById(R.id.batch_date_tv);
            acceptButton = (Button) itemView.findViewById(R.id.accept_btn);
            rejectButton = (Button) itemView.findViewById(R.id.reject_btn);
            callBtn = (Button) itemView.findViewById(R.id.call_btn);
            callLayout = (LinearLayout) itemView.findViewById(R.id.call_layout);
            rightLayout = (LinearLayout) itemView.findViewById(R.id.button_layout);

            // The listener is attached once per holder and reads getAdapterPosition() at click
            // time, so it always calls the number of the entry the holder currently shows.
            callBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callListener != null) {
                        callListener.callStudent(pendingRequestArrayList.get(getAdapterPosition()).getMobile());
                    }
                }
            });
        }
    }

    /**
     * The status is sent under the key approve. The reply is handled differently for accept and
     * reject, so the caller's "1" or "2" is kept in the final status parameter for the listener.
     */
    private void requestHandleApi(String batch_id, String student_id, final String status, final int position) {
        final ProgressDialog loading = ProgressDialog.show(context, "", "Please wait..", false, false);
        loading.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // teacher_id carries the id stored in SharedPrefTeacher. If a put fails, the trace is
            // printed and the request is still sent with the fields added so far.
            jsonObject.put("teacher_id", mPref.getTeacherId());
            jsonObject.put("batch_id", batch_id);
            jsonObject.put("student_id", student_id);
            jsonObject.put("approve", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("request", "" + jsonObject.toString());
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, "https://tutor-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/accept_batchrequest", jsonObject, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                Log.d("AddOffer", response.toString());
                if (!response.isNull("status")) {
                    try {
                        // A non-integer status throws, which skips the toast and the list update;
                        // any status but 1 shows the message and leaves the row as it was.
                        int replyStatus = response.getInt("status");
                        Toast.makeText(context, "" + response.getString("msg"), Toast.LENGTH_SHORT).show();
                        // With a reply of 1, an accept ("1") keeps the row, sets clicked and
                        // rebinds it, so onBindViewHolder swaps the buttons for the call layout. A
                        // reject ("2") removes the entry at the position captured when the request
                        // was sent.
                        if (replyStatus == 1 && status.equalsIgnoreCase("1")) {
                            pendingRequestArrayList.get(position).setClicked(true);
                            notifyItemChanged(position);
                        } else if (replyStatus == 1 && status.equalsIgnoreCase("2")) {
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
                // The dialog is closed first, then the error is mapped to a message by its Volley
                // subclass; any other subclass shows no toast.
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
        // Queues the request and returns immediately; the dialog stays up until one of the
        // listeners runs.
        mRequestQueue.add(jsObjRequest);
    }

    /**
     * Expects dd-MM-yyyy and returns dd-MMM-yyyy in the default locale. Text that fails to parse
     * returns null; null input throws NullPointerException from parse.
     */
    public String parseDate(String inputDate) {
        SimpleDateFormat inFormat = new SimpleDateFormat("dd-MM-yyyy");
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
     * Converts 24-hour text to 12-hour form, for example "13:45" becomes "01:45 PM". On success it
     * also prints the parsed Date and the result to standard output.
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
     * Receives the mobile number of the entry whose call button was pressed.
     */
    public interface CallListener {
        public void callStudent(String mobileNumber);
    }
}
