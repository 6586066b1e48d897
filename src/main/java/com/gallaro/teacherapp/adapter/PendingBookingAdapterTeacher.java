/*
 * Backs a RecyclerView of a teacher's pending booking requests: each row shows a student's name,
 * date, time slot, phone and address, and offers accept, reject and map actions. Button clicks
 * read the row's request type ("1" or "0") and send a JSON POST through the app's shared Volley
 * queue, with the teacher id taken from SharedPrefTeacher. Replies are parsed into
 * UpdateResponseModelTeacher, and on status 1 the row is removed from the list or, for an accepted
 * type "1" request, handed to the host through CallListener. Rejecting a type "1" request first
 * opens a reason dialog. The dialog stores the chosen text in the shared selectedReason field and
 * keeps itself in the dialog field, so a successful reject can close it.
 */
package com.gallaro.teacherapp.adapter;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.model.NewPendingRequestModelTeacher;
import com.gallaro.teacherapp.model.UpdateResponseModelTeacher;
import com.gallaro.utils.AppUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The adapter keeps the caller's list object rather than a copy, so the rows it removes after a
 * successful reply also disappear from the caller's list.
 */
public class PendingBookingAdapterTeacher extends RecyclerView.Adapter<PendingBookingAdapterTeacher.RequestHolder> {
    LayoutInflater inflater = null;
    Context context;
    List<NewPendingRequestModelTeacher> pendingRequestArrayList;
    SharedPrefTeacher mPref;
    RequestQueue mRequestQueue;
    /**
     * Written by the reason dialog's submit button and read when a reject request is built. It is
     * null until a dialog submit sets it.
     */
    private String selectedReason;
    private final JSONConverterTeacher jsonConverterTeacher;
    /**
     * Holds the most recently opened reason dialog, so requestRejectApi can close it once the
     * server reports success.
     */
    private Dialog dialog;
    /**
     * May be null; the only use, in requestDemoConfirmApi, checks for null first.
     */
    private CallListener callListener;

    public PendingBookingAdapterTeacher(Context activity, List<NewPendingRequestModelTeacher> pendingRequestArrayList, CallListener callListener) {
        this.context = activity;
        this.pendingRequestArrayList = pendingRequestArrayList;
        this.callListener = callListener;
        // Supplies the teacher id that every request body starts with.
        mPref = SharedPrefTeacher.getInstance(context);
        // Every request from the rows goes through the application's shared Volley queue.
        mRequestQueue = AppController.getInstance().getRequestQueue();
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Calls size() on the list, so a null list makes the constructor throw here.
        AppUtil.showLogMessage("e", "size", pendingRequestArrayList.size() + "");
        jsonConverterTeacher = new JSONConverterTeacher();
    }

    @Override
    public PendingBookingAdapterTeacher.RequestHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the row's layout params resolve.
        View v = inflater.inflate(R.layout.adapter_pending_home_tutor_teacher, parent, false);
        return new PendingBookingAdapterTeacher.RequestHolder(v);
    }

    @Override
    public void onBindViewHolder(PendingBookingAdapterTeacher.RequestHolder holder, int position) {
        // Every field sets a value in both branches, because recycled holders would otherwise keep
        // text from the row they showed before.
        if (pendingRequestArrayList.get(position).getName() != null) {
            holder.name.setText(pendingRequestArrayList.get(position).getName());
        } else {
            holder.name.setText("");
        }
        if (pendingRequestArrayList.get(position).getReq_date() != null) {
            // parseDate returns null when the text is not in yyyy-MM-dd form, and setText(null) on
            // a TextView shows an empty field.
            String date = parseDate(pendingRequestArrayList.get(position).getReq_date());
            holder.date.setText(date);
        } else {
            holder.date.setText("");
        }
        // The time range shows only when both ends are present, joined raw, e.g. "10:00" and
        // "11:00" give "10:00 - 11:00"; if either is null the field is cleared.
        if (pendingRequestArrayList.get(position).getStart_time() != null && pendingRequestArrayList.get(position).getEnd_time() != null) {
            holder.time.setText(pendingRequestArrayList.get(position).getStart_time() + " - " + pendingRequestArrayList.get(position).getEnd_time());
        } else {
            holder.time.setText("");
        }
        if (pendingRequestArrayList.get(position).getPhone() != null) {
            holder.mobileNumber.setText(pendingRequestArrayList.get(position).getPhone());
        } else {
            holder.mobileNumber.setText("");
        }
        if (pendingRequestArrayList.get(position).getAddress() != null) {
            // The map icon shows only for rows with an address, and it is hidden again in the else
            // branch, so a recycled holder does not keep a stale icon.
            holder.loacteOnMap.setVisibility(View.VISIBLE);
            holder.address.setText(pendingRequestArrayList.get(position).getAddress());
        }else{
            holder.loacteOnMap.setVisibility(View.GONE);
            holder.address.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // Stays in step with the rows shown, because every removal from the list below is followed
        // by notifyItemRemoved at the same index.
        return pendingRequestArrayList.size();
    }

    /**
     * An inner class, so its click listeners can read the adapter's list and call its request
     * methods directly.
     */
    class RequestHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView mobileNumber;
        TextView address;
        TextView time;
        TextView date;
        Button acceptButton;
        Button rejectButton;
        TextView dateAndTimeLabel;
        CircleImageView studentPic;
        LinearLayout callLayout;
        LinearLayout rightLayout;
        Button callBtn;
        ImageView loacteOnMap;
        ImageView tagDemo;

        RequestHolder(View itemView) {
            super(itemView);

            name = (TextView) itemView.findViewById(R.id.student_name_tv);
            mobileNumber = (TextView) itemView.findViewById(R.id.student_mobile_number_tv);
            tagDemo=(ImageView)itemView.findViewById(R.id.tag_demo);
            address = (TextView) itemView.findViewById(R.id.student_address_tv);
            time = (TextView) itemView.findViewById(R.id.batch_time_tv);
            date = (TextView) itemView.findViewById(R.id.batch_date_tv);
            dateAndTimeLabel = (TextView) itemView.findViewById(R.id.date_time_label);

            acceptButton = (Button) itemView.findViewById(R.id.confirm_btn);
            rejectButton = (Button) itemView.findViewById(R.id.reject_btn);

            callBtn = (Button) itemView.findViewById(R.id.call_btn);

            callLayout = (LinearLayout) itemView.findViewById(R.id.call_layout);
            rightLayout = (LinearLayout) itemView.findViewById(R.id.button_layout);

            loacteOnMap = (ImageView) itemView.findViewById(R.id.locate_on_map);

            // Listeners are attached once per holder and look up the row with getAdapterPosition
            // at click time, so they act on whatever row the holder currently shows after
            // recycling or removals.
            acceptButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // NO_POSITION comes back while the row is being removed or laid out. Indexing
                    // the list with it (-1) would throw, so the click is dropped.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Type "1" goes to the demo confirm endpoint and type "0" to the batch approve
                    // endpoint. Any other type value makes the click do nothing.
                    if (pendingRequestArrayList.get(getAdapterPosition()).getType().equalsIgnoreCase("1")) {
                        requestDemoConfirmApi(pendingRequestArrayList.get(getAdapterPosition()).getId(),
                                pendingRequestArrayList.get(getAdapterPosition()).getStudent_id(), getAdapterPosition());
                    } else if (pendingRequestArrayList.get(getAdapterPosition()).getType().equalsIgnoreCase("0")) {
                        requestConfirmApi(pendingRequestArrayList.get(getAdapterPosition()).getId(),
                                pendingRequestArrayList.get(getAdapterPosition()).getStudent_id(), getAdapterPosition());
                    }
                }
            });


            loacteOnMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds a maps query from the student's latitude and longitude plus a label.
                    // ACTION_VIEW lets any app that handles the URL open it.
                    String locationUrl = "http://maps.google.com/maps?q=loc:" + pendingRequestArrayList.get(getAdapterPosition()).getStudent_lat() + "," + pendingRequestArrayList.get(getAdapterPosition()).getStudent_long() + " (Student Location)";
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(locationUrl));
                    context.startActivity(intent);
                }
            });

            rejectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // A type "1" reject needs a reason, so the dialog collects one and calls
                    // requestRejectApi itself. A type "0" reject posts at once with the current
                    // value of selectedReason.
                    if (pendingRequestArrayList.get(getAdapterPosition()).getType().equalsIgnoreCase("1")) {
                        showReasonDialog(pendingRequestArrayList.get(getAdapterPosition()).getId(),
                                pendingRequestArrayList.get(getAdapterPosition()).getType(), getAdapterPosition());
                    } else if (pendingRequestArrayList.get(getAdapterPosition()).getType().equalsIgnoreCase("0")) {
                        requestRejectApi(pendingRequestArrayList.get(getAdapterPosition()).getId(),
                                pendingRequestArrayList.get(getAdapterPosition()).getType(), selectedReason, getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * Posts a demo approve or decline for a batch. On status 1 it marks the row as clicked and
     * rebinds it; any other status only shows the message. If "status" is missing or null, the
     * row is left unchanged.
     */
    private void demoRequestHandleApi(final String batch_id, final String student_id, final String approve, final int position, final String demo_id) {
        final ProgressDialog loading = ProgressDialog.show(context, "", "Please wait..", false, false);
        loading.show();
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("teacher_id", mPref.getTeacherId());
            jsonObject.put("batch_id", batch_id);
            jsonObject.put("student_id", student_id);
            jsonObject.put("demo_id", demo_id);
            jsonObject.put("approve", approve);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "request", "" + jsonObject.toString());

        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/accept_batch_demo_request", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                AppUtil.showLogMessage("e", "AddOffer", "" + response.toString());
                if (!response.isNull("status")) {
                    try {
                        // The call throws JSONException when "status" is not an int, and that
                        // skips the toast and the row update; any status but 1 shows the message
                        // and leaves the row as it was.
                        int replyStatus = response.getInt("status");
                        Toast.makeText(context, "" + response.getString("msg"), Toast.LENGTH_SHORT).show();
                        if (replyStatus == 1) {
                            pendingRequestArrayList.get(position).setClicked(true);
                            notifyItemChanged(position);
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
                if (message != null)
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

            }
        }
        );
        mRequestQueue.add(jsObjRequest);

    }

    /**
     * Accepts a type "1" request. On status 1 it leaves the row in place and passes the position
     * to callListener, so the host decides what follows. The progress dialog cannot be cancelled
     * and is dismissed in both the success and error listeners.
     */
    private void requestDemoConfirmApi(String slotId, String studentId, final int adapterPosition) {
        final ProgressDialog loading = ProgressDialog.show(context, "", "Please wait..", false, false);
        loading.show();
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("teacher_id", mPref.getTeacherId());
            jsonObject.put("slot_id", slotId);
            jsonObject.put("student_id", studentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "request", "" + jsonObject.toString());

        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/ht_accept_session_request_demo", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                AppUtil.showLogMessage("e", "Request Reject Response", "" + response.toString());
                // A reply that does not convert gives null, and then nothing is shown or changed.
                UpdateResponseModelTeacher updateResponseModelTeacher = jsonConverterTeacher.jsonToObject(response.toString(), UpdateResponseModelTeacher.class);
                if (updateResponseModelTeacher != null) {
                    if (updateResponseModelTeacher.getMsg() != null) {
                        Toast.makeText(context, updateResponseModelTeacher.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    // getStatus is checked for null before the == 1 comparison, because that
                    // comparison unboxes the value and would throw on a missing status.
                    if (updateResponseModelTeacher.getStatus() != null && updateResponseModelTeacher.getStatus() == 1) {
                        if (callListener != null) {
                            callListener.callStudent(adapterPosition);
                        }
                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                // Only the listed Volley error types get a message. Any other VolleyError leaves
                // message null, so no toast is shown.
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

                if (message != null) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            }
        }
        );

        mRequestQueue.add(jsObjRequest);
    }

    /**
     * Declines a request. The endpoint depends on requestType: "1" and "0" each have their own
     * URL, and both callers only pass those two values. On status 1 the row is removed and any
     * open reason dialog is closed.
     */
    private void requestRejectApi(String slotId, String requestType, String reason, final int adapterPosition) {
        final ProgressDialog loading = ProgressDialog.show(context, "", "Please wait..", false, false);
        loading.show();
        JSONObject jsonObject = new JSONObject();

        String url = null;
        if (requestType.equalsIgnoreCase("1")) {
            url = "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/ht_reject_session_request";

        } else if (requestType.equalsIgnoreCase("0")) {
            url = "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/ht_mybatchrequest_declined";
        }
        try {
            jsonObject.put("teacher_id", mPref.getTeacherId());
            jsonObject.put("slot_id", slotId);
            jsonObject.put("request_type", requestType);
            jsonObject.put("reason", reason);
            // The student id is read from the list at adapterPosition when the request is built,
            // so it belongs to the row that was clicked or to the row the dialog was opened for.
            jsonObject.put("student_id", pendingRequestArrayList.get(adapterPosition).getStudent_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "request", "" + jsonObject.toString());

        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                AppUtil.showLogMessage("e", "Request Reject Response", "" + response.toString());
                UpdateResponseModelTeacher updateResponseModelTeacher = jsonConverterTeacher.jsonToObject(response.toString(), UpdateResponseModelTeacher.class);
                if (updateResponseModelTeacher != null) {
                    if (updateResponseModelTeacher.getMsg() != null) {
                        Toast.makeText(context, updateResponseModelTeacher.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    if (updateResponseModelTeacher.getStatus() != null && updateResponseModelTeacher.getStatus() == 1) {
                        // The dialog closes only on success. After a failure it stays open, so the
                        // teacher can pick another reason and submit again.
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        // Removing the entry and then notifying at the same index keeps
                        // getItemCount and the shown rows in step. The index is the one captured
                        // when the request was sent.
                        pendingRequestArrayList.remove(adapterPosition);
                        notifyItemRemoved(adapterPosition);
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

                if (message != null) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            }
        }
        );

        mRequestQueue.add(jsObjRequest);
    }


    /**
     * Approves a type "0" request. On status 1 the row leaves the list, unlike the demo confirm
     * path, which keeps the row and notifies the listener.
     */
    private void requestConfirmApi(String slotId, String studentId, final int adapterPosition) {
        final ProgressDialog loading = ProgressDialog.show(context, "", "Please wait..", false, false);
        loading.show();
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("teacher_id", mPref.getTeacherId());
            jsonObject.put("slot_id", slotId);
            jsonObject.put("student_id", studentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "request", "" + jsonObject.toString());

        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/ht_mybatchrequest_approve", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                AppUtil.showLogMessage("e", "Request Reject Response", "" + response.toString());
                UpdateResponseModelTeacher updateResponseModelTeacher = jsonConverterTeacher.jsonToObject(response.toString(), UpdateResponseModelTeacher.class);
                if (updateResponseModelTeacher != null) {
                    if (updateResponseModelTeacher.getMsg() != null) {
                        Toast.makeText(context, updateResponseModelTeacher.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    if (updateResponseModelTeacher.getStatus() != null && updateResponseModelTeacher.getStatus() == 1) {
                        pendingRequestArrayList.remove(adapterPosition);
                        notifyItemRemoved(adapterPosition);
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
        }
        );

        mRequestQueue.add(jsObjRequest);
    }


    /**
     * Turns yyyy-MM-dd text into dd-MMM-yyyy, with a month abbreviation from the default locale.
     * When parsing fails it returns null, which onBindViewHolder shows as an empty field.
     */
    String parseDate(String datestring) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MMM-yyyy");
        String date = null;
        try {
            Date parsed = inputFormat.parse(datestring);
            date = outputFormat.format(parsed);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    String parseTime(String time) {
        String str = null;

        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm");
            SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm a");
            Date date = inputFormat.parse(time);
            str = outputFormat.format(date);
            System.out.println(date);
            System.out.println(outputFormat.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return str;
    }


    /**
     * Opens a full-screen dialog with a transparent background that asks why a type "1" request is
     * rejected. The dialog is stored in the dialog field, so a successful requestRejectApi can
     * close it.
     */
    void showReasonDialog(final String id, final String type, final int adapterPosition) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The content view has to be set before the findViewById calls below, because those look
        // up views inside this layout.
        dialog.setContentView(R.layout.dialog_confirm_layout_teacher);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.7f;
        Window w = dialog.getWindow();
        w.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        w.setGravity(Gravity.CENTER);
        dialog.show();
        Button submitReason = (Button) dialog.findViewById(R.id.submit_btn);
        RadioGroup radioGroup = (RadioGroup) dialog.findViewById(R.id.radio_group);
        final RadioButton dateRb = (RadioButton) dialog.findViewById(R.id.date_rb);
        final RadioButton locRb = (RadioButton) dialog.findViewById(R.id.location_rb);
        final RadioButton otherRb = (RadioButton) dialog.findViewById(R.id.other_reasons_rb);
        final EditText otherEditText = (EditText) dialog.findViewById(R.id.other_reasons_et);

        submitReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared on each submit, so a reason from an earlier dialog or an earlier submit
                // is not sent again.
                selectedReason = null;
                // "Other" sends the text the teacher typed. The location and date choices send
                // their own radio button label as the reason.
                if (otherRb.isChecked()) {
                    selectedReason = otherEditText.getText().toString().trim();
                } else if (locRb.isChecked()) {
                    selectedReason = locRb.getText().toString().trim();
                } else if (dateRb.isChecked()) {
                    selectedReason = dateRb.getText().toString().trim();
                }

                // If nothing is checked, selectedReason stays empty and the user is asked for a
                // reason.
                if (!TextUtils.isEmpty(selectedReason)) {
                    requestRejectApi(id, type, selectedReason, adapterPosition);
                } else {
                    Toast.makeText(context, "Please enter your reason", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The free-text field is shown only while "other reasons" is checked, and it is hidden
        // again when either preset reason is picked.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.date_rb:
                        otherEditText.setVisibility(View.GONE);
                        break;
                    case R.id.location_rb:
                        otherEditText.setVisibility(View.GONE);
                        break;
                    case R.id.other_reasons_rb:
                        otherEditText.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    /**
     * Implemented by the host screen. It receives the adapter position of the row whose demo
     * confirm request came back with status 1.
     */
    public interface CallListener {
        void callStudent(int adapterPosition);
    }
}
