/*
 * Lists a teacher's pending student requests for batches and lets the teacher accept or reject
 * each one through a POST to the server. After the server answers, that row switches to a call
 * button for the student. Binding wires Accept and Reject to requestHandleApi with the action
 * codes "1" and "2". A successful reply sets the item's clicked flag and rebinds the row, and the
 * clicked flag decides which layout is visible. Tapping the call button hands the row's mobile
 * number to the hosting context, and every network call goes through the application's shared
 * request queue.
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
import com.squareup.picasso.Picasso;
import com.gallaro.app.AppController;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.model.PendingRequestTeacher;
import com.gallaro.utils.AppUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PendingRequestAdapterTeacher extends RecyclerView.Adapter<PendingRequestAdapterTeacher.RequestHolder> {

    /**
     * Created once and shared by all adapters, and by every accept or reject request they send.
     */
    RequestQueue mRequestQueue;
    SharedPrefTeacher mPref;

    LayoutInflater inflater = null;
    Context context;
    ArrayList<PendingRequestTeacher> pendingRequestTeacherArrayList;
    /**
     * Set from the constructor's context, so the screen that builds this adapter is the one that
     * receives call requests.
     */
    private CallListener callListener;

    /**
     * Implemented by the hosting context; it receives the mobile number of the student whose call
     * button was tapped.
     */
    public interface CallListener {
        void callStudent(String phoneNumber);
    }

    /**
     * The context must implement CallListener, because the cast throws ClassCastException
     * otherwise. It also supplies the preferences, request queue, inflater, dialogs and toasts
     * used later. The list is kept by reference, so the clicked flags set later are written into
     * the caller's own items.
     */
    public PendingRequestAdapterTeacher(Context context, ArrayList<PendingRequestTeacher>
            pendingRequestTeacherArrayList) {
        this.context = context;
        this.pendingRequestTeacherArrayList = pendingRequestTeacherArrayList;
        callListener = (CallListener) context;
        mPref = SharedPrefTeacher.getInstance(context);
        mRequestQueue = AppController.getInstance().getRequestQueue();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        AppUtil.showLogMessage("e", "size", "" + pendingRequestTeacherArrayList.size());
    }


    @Override
    public RequestHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(
                R.layout.adapter_pending_request_teacher, parent, false);
        RequestHolder holder = new RequestHolder(v);
        return holder;
    }

    /**
     * A null name or title leaves whatever text the recycled row already had, since nothing is
     * cleared in that case.
     */
    @Override
    public void onBindViewHolder(final RequestHolder holder, final int position) {
        if (pendingRequestTeacherArrayList.get(position).getStudent_name() != null) {
            holder.name.setText("Name: " + pendingRequestTeacherArrayList.get(position).getStudent_name());
        }
        if (pendingRequestTeacherArrayList.get(position).getTitle() != null) {
            holder.batchname.setText("Batch: " + pendingRequestTeacherArrayList.get(position).getTitle());
        }


        holder.acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Action "1" accepts. The item's id is sent as batch_id, and the bound position is
                // passed along so the reply can mark this same row.
                requestHandleApi(pendingRequestTeacherArrayList.get(position).getId(), pendingRequestTeacherArrayList.get(position).getStudent_id(), "1", position);
            }
        });

        holder.rejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Action "2" rejects. Both buttons go through the same request and the same reply
                // handling, differing only in this code.
                requestHandleApi(pendingRequestTeacherArrayList.get(position).getId(), pendingRequestTeacherArrayList.get(position).getStudent_id(), "2", position);
            }
        });

        // The stored file name is appended to the profile image base path. The placeholder shows
        // while the image loads and is replaced when it arrives.
        if (pendingRequestTeacherArrayList.get(position).getProfile_pic() != null) {
            Picasso.with(context)
                    .load("https://api.example/kZD0rgbzHk/api/profile_image/" + pendingRequestTeacherArrayList.get(position).getProfile_pic())
                    .placeholder(R.drawable.ic_profile_teacher)
                    .into(holder.studentPic);
        }

        // Rows whose request was already answered show the call layout in place of the accept and
        // reject controls. Every bind sets both visibilities, so a recycled row does not keep the
        // previous item's state.
        if (pendingRequestTeacherArrayList.get(holder.getAdapterPosition()).isClicked()) {
            holder.rightLayout.setVisibility(View.GONE);
            holder.callLayout.setVisibility(View.VISIBLE);
        } else {
            holder.rightLayout.setVisibility(View.VISIBLE);
            holder.callLayout.setVisibility(View.GONE);
        }


    }


    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return pendingRequestTeacherArrayList.size();
    }

    /**
     * Shows a wait dialog that cannot be cancelled, then posts the teacher id from preferences
     * along with the batch id, student id and approve code. On a reply with status 1 it marks the
     * item at position as clicked. The dialog is dismissed in both the success and the error
     * path, so the screen is blocked only until Volley reports back.
     */
    private void requestHandleApi(String batch_id, String student_id, String action, int position) {
        final ProgressDialog loading = ProgressDialog.show(context, "", "Please wait..", false, false);
        loading.show();
        // A JSONException here is only printed, and the request still goes out with whatever
        // fields were put before it.
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("teacher_id", mPref.getTeacherId());
            jsonObject.put("batch_id", batch_id);
            jsonObject.put("student_id", student_id);
            jsonObject.put("approve", action);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "request", "" + jsonObject.toString());
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/accept_batchrequest",
                jsonObject,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        loading.dismiss();
                        AppUtil.showLogMessage("e", "AddOffer", response.toString());
                        // A reply with no status, or a null one, only dismisses the dialog and
                        // changes nothing in the list.
                        if (!response.isNull("status")) {
                            try {
                                int status = response.getInt("status");
                                // If msg is missing, getString throws before the flag is set, so
                                // the row stays on accept and reject.
                                Toast.makeText(context, "" + response.getString("msg"), Toast.LENGTH_SHORT).show();
                                // Only status 1 sets the flag; notifying only this position then
                                // rebinds just this row into its call layout.
                                if (status == 1) {
                                    pendingRequestTeacherArrayList.get(position).setClicked(true);
                                    PendingRequestAdapterTeacher.this.notifyItemChanged(position);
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
                        // The first matching instanceof check picks the message shown in the toast
                        // below.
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
        //Adding request to the queue
        mRequestQueue.add(jsonObjReq);
    }


    /**
     * Holds one row's views. The call button's listener is attached once here rather than on every
     * bind.
     */
    public class RequestHolder extends RecyclerView.ViewHolder {

        TextView name, batchname;
        CircleImageView studentPic;
        Button acceptButton, rejectButton;
        LinearLayout rightLayout;
        LinearLayout callLayout;
        Button callBtn;

        public RequestHolder(View itemView) {

            super(itemView);

            name = itemView.findViewById(R.id.student_name);
            batchname = itemView.findViewById(R.id.batch_name);
            studentPic = itemView.findViewById(R.id.student_pic);
            acceptButton = itemView.findViewById(R.id.accept_btn);
            rejectButton = itemView.findViewById(R.id.reject_btn);
            callBtn = itemView.findViewById(R.id.call_btn);
            callLayout = itemView.findViewById(R.id.call_layout);
            rightLayout = itemView.findViewById(R.id.button_layout);


            callBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callListener != null) {
                        // getAdapterPosition is read at tap time, so the number comes from the
                        // item this holder currently shows.
                        callListener.callStudent(pendingRequestTeacherArrayList.get(getAdapterPosition()).getMobile_number());
                    }
                }
            });

        }
    }

}
