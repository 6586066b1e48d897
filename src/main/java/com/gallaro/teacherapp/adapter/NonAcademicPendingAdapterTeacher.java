/*
 * Shows a teacher's pending non-academic requests in a RecyclerView and sends the teacher's accept
 * or reject choice to the server. The adapter inflates one row layout per entry in a list it
 * shares with its caller. The two request methods post a JSON body through the shared Volley queue
 * and show a progress dialog while the request runs. When the reply has status 1, the handler
 * changes the list entry at the position given at send time and notifies the adapter. parseDate
 * and parseTime turn server date and time strings into display text, and both return null if the
 * input does not parse.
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

public class NonAcademicPendingAdapterTeacher extends RecyclerView.Adapter<NonAcademicPendingAdapterTeacher.RequestHolder> {
    Context context;
    /**
     * The caller's list is stored by reference, so the row removal in demoRequestHandleApi also
     * changes the caller's list.
     */
    List<NewPendingRequestModelTeacher> pendingRequestArrayList;
    RequestQueue mRequestQueue;
    LayoutInflater inflater = null;
    SharedPrefTeacher mPref;
    /**
     * Hook supplied by the host that receives a mobile number to call.
     */
    private CallListener callListener;

    /**
     * Implemented by the host screen, which is handed a student's mobile number when a call is
     * wanted.
     */
    public interface CallListener {
        void callStudent(String mobileNumber);
    }

    /**
     * The teacher preferences are read once here and reused for every request body; a null list
     * throws at the size log below.
     */
    public NonAcademicPendingAdapterTeacher(Context context, List<NewPendingRequestModelTeacher> pendingRequestArrayList, CallListener callListener) {
        this.context = context;
        this.pendingRequestArrayList = pendingRequestArrayList;
        this.callListener = callListener;
        mPref = SharedPrefTeacher.getInstance(context);
        // All adapters use the application's shared Volley queue.
        mRequestQueue = AppController.getInstance().getRequestQueue();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        AppUtil.showLogMessage("e", "size", pendingRequestArrayList.size() + "");
    }

    @Override
    public NonAcademicPendingAdapterTeacher.RequestHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params but
        // leaves attaching to RecyclerView.
        View view = inflater.inflate(R.layout.adapter_pending_request_non_academic_teacher, parent, false);
        return new NonAcademicPendingAdapterTeacher.RequestHolder(view);
    }

    @Override
    public void onBindViewHolder(final NonAcademicPendingAdapterTeacher.RequestHolder holder, final int position) {
    }


    /**
     * Posts an accept or reject for a demo request. Once the server replies with status 1, a
     * status of "1" marks the row as clicked; "2" removes the row.
     */
    private void demoRequestHandleApi(String batchId, String studentId, final String statusString, final int position,
                                      String demo_id) {
        // The last two arguments make the dialog non-indeterminate and non-cancelable, so only the
        // response or error handler can close it.
        final ProgressDialog loading = ProgressDialog.show(context, "", "Please wait..", false, false);
        loading.show();

        // The teacher id comes from preferences and "approve" carries the caller's status string;
        // a JSONException is only printed, and the request is still sent with the fields already
        // set.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", mPref.getTeacherId());
            jsonObject.put("batch_id", batchId);
            jsonObject.put("student_id", studentId);
            jsonObject.put("demo_id", demo_id);
            jsonObject.put("approve", statusString);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        AppUtil.showLogMessage("e", "request", jsonObject.toString());

        // Volley calls both listeners on the main thread, so they can update the dialog, Toasts
        // and adapter directly.
        JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.POST,
                "https://app.example/kZD0rgbzHk/api/index.php/mobile/teacher/accept_batch_demo_request",
                jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Dismissing first closes the dialog on every reply, even one with no
                        // usable status.
                        loading.dismiss();
                        AppUtil.showLogMessage("e", "AddOffer", response.toString());
                        // isNull is true both when "status" is absent and when it is JSON null; in
                        // either case no Toast is shown and the row is left as it was.
                        if (!response.isNull("status")) {
                            try {
                                // A non-integer status throws and skips the update; any status
                                // but 1 shows the message and leaves the row as it was.
                                int replyStatus = response.getInt("status");
                                // A missing "msg" throws here before the branch, so the row update
                                // is skipped along with the Toast.
                                Toast.makeText(context, "" + response.getString("msg"), Toast.LENGTH_SHORT).show();
                                if (replyStatus == 1 && statusString.equalsIgnoreCase("1")) {
                                    // position is the index captured when the request was sent,
                                    // and the entry at that index in the shared list is the one
                                    // marked.
                                    pendingRequestArrayList.get(position).setClicked(true);
                                    notifyItemChanged(position);
                                } else if (replyStatus == 1 && statusString.equalsIgnoreCase("2")) {
                                    // Removing shifts later rows up by one; with 5 rows, removing
                                    // index 2 leaves 4 rows, and the old index 3 becomes 2.
                                    pendingRequestArrayList.remove(position);
                                    notifyItemRemoved(position);
                                }


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loading.dismiss();
                        // The message stays null when the error is none of the listed subclasses,
                        // for example a plain VolleyError.
                        String errorMessage = null;
                        // Volley's NoConnectionError is a subclass of NetworkError, so this first
                        // branch also catches it and shows the connection message.
                        if (error instanceof NetworkError) {

                            errorMessage = "Cannot connect to Internet...Please check your connection!";
                        } else if (error instanceof ServerError) {

                            errorMessage = "The server could not be found. Please try again after some time!!";
                        } else if (error instanceof AuthFailureError) {

                            errorMessage = "Authorization failed! Please try again after some time!!";
                        } else if (error instanceof ParseError) {

                            errorMessage = "Parsing error! Please try again after some time!!";
                        } else if (error instanceof NoConnectionError) {

                            errorMessage = "Cannot connect to Internet...Please check your connection!";
                        } else if (error instanceof TimeoutError) {
                            errorMessage = "Connection TimeOut! Please check your internet connection.";
                        }
                        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                    }
                });
        // Queuing returns at once; the dialog stays up until one of the listeners runs.
        mRequestQueue.add(stringRequest);
    }

    /**
     * Works like demoRequestHandleApi but sends no demo_id and uses the batch request endpoint.
     * Only a confirmed "1" changes the row, by marking it clicked; any other status string leaves
     * the list untouched.
     */
    private void requestHandleApi(String batchId, String studentId, final String statusString, final int position) {
        final ProgressDialog loading = ProgressDialog.show(context, "", "Please wait..", false, false);
        loading.show();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", mPref.getTeacherId());
            jsonObject.put("batch_id", batchId);
            jsonObject.put("student_id", studentId);
            jsonObject.put("approve", statusString);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        AppUtil.showLogMessage("e", "request", jsonObject.toString());

        JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.POST,
                "https://app.example/kZD0rgbzHk/api/index.php/mobile/teacher/accept_batchrequest",
                jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loading.dismiss();
                        AppUtil.showLogMessage("e", "AddOffer", response.toString());
                        if (!response.isNull("status")) {
                            try {
                                int replyStatus = response.getInt("status");
                                Toast.makeText(context, "" + response.getString("msg"), Toast.LENGTH_SHORT).show();
                                if (replyStatus == 1 && statusString.equalsIgnoreCase("1")) {
                                    pendingRequestArrayList.get(position).setClicked(true);
                                    notifyItemChanged(position);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loading.dismiss();
                        String errorMessage = null;
                        if (error instanceof NetworkError) {

                            errorMessage = "Cannot connect to Internet...Please check your connection!";
                        } else if (error instanceof ServerError) {

                            errorMessage = "The server could not be found. Please try again after some time!!";
                        } else if (error instanceof AuthFailureError) {

                            errorMessage = "Authorization failed! Please try again after some time!!";
                        } else if (error instanceof ParseError) {

                            errorMessage = "Parsing error! Please try again after some time!!";
                        } else if (error instanceof NoConnectionError) {

                            errorMessage = "Cannot connect to Internet...Please check your connection!";
                        } else if (error instanceof TimeoutError) {
                            errorMessage = "Connection TimeOut! Please check your internet connection.";
                        }
                        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                    }
                });
        mRequestQueue.add(stringRequest);
    }

    public String parseDate(String inputDate) {
        // Parses year-month-day input and formats it as a two-digit day, the short month name and
        // the year. The month name follows the default locale, and the method returns null when
        // parsing fails.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MMM-yyyy");
        String outputText = null;
        try {
            Date date = inputFormat.parse(inputDate);
            outputText = outputFormat.format(date);
        } catch (ParseException e) {

            e.printStackTrace();
        }
        return outputText;
    }

    public String parseTime(String inputDate) {
        String outputDate = null;
        try {
            // For example "14:30" becomes "02:30 PM" in an English locale; the AM/PM marker
            // follows the default locale. The method returns null on a ParseException and also
            // prints the parsed value and the result to standard output.
            Date date = new SimpleDateFormat("HH:mm").parse(inputDate);
            outputDate = new SimpleDateFormat("hh:mm a").format(date);
            System.out.println(date);
            System.out.println(new SimpleDateFormat("hh:mm a").format(date));
        } catch (ParseException ex) {

            ex.printStackTrace();
        }
        return outputDate;
    }

    /**
     * Matches the size of the pending-request list.
     */
    @Override
    public int getItemCount() {
        return pendingRequestArrayList.size();
    }

    /**
     * Looks up each row view once, when the holder is created, so later binding does not repeat
     * findViewById.
     */
    class RequestHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView mobileNumber;
        CircleImageView studentPic;
        TextView batchname;
        TextView address;
        TextView time;
        TextView date;
        TextView dateAndTimeLabel;
        Button acceptButton;
        Button rejectButton;
        Button callBtn;
        LinearLayout callLayout;
        LinearLayout rightLayout;

        RequestHolder(View itemView) {
            super(itemView);

            name = (TextView) itemView.findViewById(R.id.student_name_tv);
            mobileNumber = (TextView) itemView.findViewById(R.id.student_mobile_number_tv);
            batchname = (TextView) itemView.findViewById(R.id.batch_name_tv);
            address = (TextView) itemView.findViewById(R.id.student_address_tv);
            time = (TextView) itemView.findViewById(R.id.batch_time_tv);
            date = (TextView) itemView.findViewById(R.id.batch_date_tv);
            dateAndTimeLabel = (TextView) itemView.findViewById(R.id.date_time_label);
            acceptButton = (Button) itemView.findViewById(R.id.accept_btn);
            rejectButton = (Button) itemView.findViewById(R.id.reject_btn);
            callBtn = (Button) itemView.findViewById(R.id.call_btn);
            callLayout = (LinearLayout) itemView.findViewById(R.id.call_layout);
            rightLayout = (LinearLayout) itemView.findViewById(R.id.button_layout);
        }
    }
}
