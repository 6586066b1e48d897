/*
 * Shows a list of pending demo requests, one row per Accepted item, and lets the teacher accept or
 * reject each one. onBindViewHolder fills the row and hooks up the two buttons. A tap reads the
 * holder's current adapter position and asks for confirmation in askuserToApproveOrReject; on Yes,
 * approveOrReject posts the decision to the server with Volley. Only a response whose status is
 * "1" hands the item to the listener, removes it from mValues and animates the row out. mValues is
 * the same list object passed to the constructor, so these removals also change the caller's list.
 */
package com.gallaro.teacherapp.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.model.AttandanceMainModel;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.model.Accepted;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyUnAnsweredRecyclerViewAdapter extends RecyclerView.Adapter<MyUnAnsweredRecyclerViewAdapter.ViewHolder> {

    /**
     * Backing data. Indexes here must match adapter positions, so every removal is paired with
     * notifyItemRemoved.
     */
    private final List<Accepted> mValues;
    private final UnAnsweredFragment.OnListFragmentInteractionListener mListener;
    /**
     * Read on each bind to decide how the subject label is worded.
     */
    private final SharedPrefTeacher mPref;
    /**
     * Used for the confirmation and progress dialogs, the toasts and Glide loading.
     */
    private Context context;

    public MyUnAnsweredRecyclerViewAdapter(List<Accepted> items, UnAnsweredFragment.OnListFragmentInteractionListener listener, Context context) {
        mValues = items;
        mListener = listener;
        mPref = SharedPrefTeacher.getInstance(context);
        this.context = context;
    }

    @Override
    public MyUnAnsweredRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_unanswered, parent, false);
        return new MyUnAnsweredRecyclerViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyUnAnsweredRecyclerViewAdapter.ViewHolder holder, final int position) {

        // Only user type "3" changes anything: it sets the subject label to "Activity". Types "1",
        // "2" and any other value keep the label from the layout.
        switch (mPref.getUserType()) {
            case "1":
                break;
            case "2":

                break;
            case "3":
                holder.tvSubjectLabel.setText("Activity");
                break;
        }
        // Each field is written only when non-null, so a null field leaves whatever text the view
        // already holds.
        if (mValues.get(position).getStudent_name() != null)
            holder.tvName.setText(mValues.get(position).getStudent_name());
        if (mValues.get(position).getAddress() != null)
            holder.tvAddressName.setText(mValues.get(position).getAddress());
        if (mValues.get(position).getClass_name() != null)
            holder.tvClassName.setText(mValues.get(position).getClass_name());
        if (mValues.get(position).getSubject_name() != null)
            holder.tvSubjectsName.setText(mValues.get(position).getSubject_name());
        if (mValues.get(position).getFees() != null) {
            // Fees and fee type are joined with " Per ", so fees "500" with type "Month" shows
            // "500 Per Month". Without a type only "500" is shown.
            if (mValues.get(position).getFees_type() != null)
                holder.tvFees.setText(mValues.get(position).getFees() + " Per " + mValues.get(position).getFees_type());
            else
                holder.tvFees.setText(mValues.get(position).getFees());
        }
        if (mValues.get(position).getCreated_at() != null)
            holder.tvDate.setText(mValues.get(position).getCreated_at());
        if (mValues.get(position).getAdditional_info() != null)
            holder.tvAddInfo.setText(mValues.get(position).getAdditional_info());
        // With no image URL no load is started, so ivStudent keeps its current drawable.
        if (mValues.get(position).getStudent_image() != null)
            Glide.with(context).load(mValues.get(position).getStudent_image()).placeholder(R.drawable.user_a).into(holder.ivStudent);

        // Listeners are set on every bind, replacing those left from the holder's previous row.
        // Code "1" means accept.
        holder.btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bound position goes stale once earlier rows are removed
                int current = holder.getAdapterPosition();
                if (current != RecyclerView.NO_POSITION)
                    askuserToApproveOrReject("1", current);
            }
        });
        holder.btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NO_POSITION is returned while the row is being removed or before layout, and
                // such taps are dropped. Code "2" means reject.
                int current = holder.getAdapterPosition();
                if (current != RecyclerView.NO_POSITION)
                    askuserToApproveOrReject("2", current);
            }
        });
    }

    /**
     * Builds a Yes/No dialog in which only Yes reaches approveOrReject, carrying the same code and
     * position. Any code other than "1" gets the reject wording.
     */
    private void askuserToApproveOrReject(final String isapprove, final int adapterPosition) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        String message = isapprove.equals("1") ? "Are you sure you want to Accept this Demo ?" : "Are you sure you want to Reject this Demo ?";
        builder.setTitle("Demo Request");
        builder.setMessage(message);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                approveOrReject(isapprove, adapterPosition);
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // No only closes the dialog, and nothing is sent.
                dialogInterface.cancel();
            }
        });
        builder.show();
    }


    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_student)
        ImageView ivStudent;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_address_name)
        TextView tvAddressName;
        @BindView(R.id.rl_student_info_data)
        RelativeLayout rlStudentInfoData;
        @BindView(R.id.tv_class_label)
        TextView tvClassLabel;
        @BindView(R.id.tv_class_name)
        TextView tvClassName;
        @BindView(R.id.tv_subject_label)
        TextView tvSubjectLabel;
        @BindView(R.id.tv_subjects_name)
        TextView tvSubjectsName;
        @BindView(R.id.tv_fees_label)
        TextView tvFeesLabel;
        @BindView(R.id.tv_fees)
        TextView tvFees;
        @BindView(R.id.tv_date_label)
        TextView tvDateLabel;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_add_info_label)
        TextView tvAddInfoLabel;
        @BindView(R.id.tv_add_info)
        TextView tvAddInfo;
        @BindView(R.id.btn_accept)
        Button btnAccept;
        @BindView(R.id.btn_reject)
        Button btnReject;
        @BindView(R.id.ll_button)
        LinearLayout llButton;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Sends the accept or reject decision for the item at position and updates the list when the
     * server confirms it. The user cannot cancel the progress dialog. Both the success and error
     * listeners dismiss it, so the screen stays blocked until Volley reports back.
     */
    private void approveOrReject(final String isapprove, int position) {
        final ProgressDialog pDialog = new ProgressDialog(context);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        final JSONConverter<AttandanceMainModel> jsonConverter = new JSONConverter<>();
        JSONObject object = new JSONObject();
        try {
            // These are the request body fields. A JSONException here is only printed, and the
            // request is still sent with whatever fields were already put.
            object.put("id", mValues.get(position).getId());
            object.put("student_id", mValues.get(position).getStudent_id());
            object.put("approve", isapprove);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", object.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://school-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/update_approval_demo", object, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                pDialog.dismiss();
                AppUtil.showLogMessage("e", "response", response.toString());
                // The response is parsed into AttandanceMainModel, and only getStatus is read from
                // it.
                AttandanceMainModel mainModel = jsonConverter.jsonToObject(response.toString(), AttandanceMainModel.class);
                if (mainModel.getStatus() != null) {
                    // A status other than "1", or a missing status, leaves the list unchanged and
                    // shows no message.
                    if (mainModel.getStatus().equals("1")) {
                        if (isapprove.equals("1")) {
                            if (mListener != null) {
                                // Notify the active mListener as the user interacts with the list item.
                                mListener.onListFragmentInteraction(mValues.get(position), isapprove);
                            }

                            // remove shifts later items down by one. notifyItemRemoved keeps
                            // RecyclerView's positions in step, so the following rows animate up.
                            mValues.remove(position);
                            notifyItemRemoved(position);
                        }
                        else {
                            mListener.onListFragmentInteraction(mValues.get(position), isapprove);
                            mValues.remove(position);
                            notifyItemRemoved(position);
                        }
                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // TimeoutError and NoConnectionError are separate Volley types, so at most one
                // toast appears. Other errors show nothing and only close the dialog.
                if (error instanceof TimeoutError) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                pDialog.dismiss();
            }
        });
        // A 30000 ms timeout, zero retries and backoff multiplier 1 mean the request is tried only
        // once.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1));
        // Hands the request to the app-wide queue under this tag.
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "get_student_attandence_info");
    }
}
