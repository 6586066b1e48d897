/*
 * Lists membership plans, each row showing a title, the names of its checked activities, a
 * duration and an amount, with edit and delete icons. Edit opens MembershipPlanActivityTeacher
 * with the plan model as a Parcelable extra. Delete asks for confirmation, records the row
 * position and sends an HTTP DELETE through VolleyRequestHelperTeacher with this adapter as
 * listener. onRequestSuccess then shows the server's message and asks the host, through
 * Callback.delete, to remove that row. deleteItem must run before onRequestSuccess, because it
 * sets callingService and creates the JSON converter that the reply handler uses.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.activity.MembershipPlanActivityTeacher;
import com.gallaro.teacherapp.model.MembershipPlanModelTeacher;
import com.gallaro.teacherapp.model.MyActivityDataTeacher;
import com.gallaro.teacherapp.model.UpdateResponseModelTeacher;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MembershipPlanAdapterTeacher extends RecyclerView.Adapter<MembershipPlanAdapterTeacher.ViewHolder> implements VolleyRequestHelperTeacher.OnRequestCompletedListener {


    private List<MembershipPlanModelTeacher> membershipPlanModelTeachers = new ArrayList<>();
    private Context context;
    private Callback callback;
    private JSONConverterTeacher jsonConverterTeacher;
    /**
     * Marks which request the next reply belongs to. A value of 1 means a plan delete.
     */
    private int callingService;
    /**
     * Row confirmed for deletion. It is passed to Callback.delete when the reply arrives.
     */
    private int selectedPosition;
    /**
     * Scratch list reused by every bind. It is cleared and refilled for each row, so it is only
     * valid within a single onBindViewHolder call.
     */
    private List<String> activityName = new ArrayList<>();


    public MembershipPlanAdapterTeacher(Context context, List<MembershipPlanModelTeacher> membershipPlanModelTeachers, Callback callback) {
        this.context = context;
        // Keeps the caller's list object. addAllData later clears and refills that same list.
        this.membershipPlanModelTeachers = membershipPlanModelTeachers;
        this.callback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_membership_plan_teacher, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        if (membershipPlanModelTeachers.get(holder.getAdapterPosition()).getTitle() != null) {
            holder.title.setText(membershipPlanModelTeachers.get(holder.getAdapterPosition()).getTitle());
        }
        if (membershipPlanModelTeachers.get(holder.getAdapterPosition()).getActivities() != null) {
            // Joins only checked activities: with A checked, B unchecked and C checked, the row
            // shows "A, C".
            if (!activityName.isEmpty()) {
                activityName.clear();
            }
            for (MyActivityDataTeacher model : membershipPlanModelTeachers.get(holder.getAdapterPosition()).getActivities()) {
                if (model.isChecked()) {
                    activityName.add(model.getActivity_name());
                }
            }
            holder.activities.setText(TextUtils.join(", ", activityName));
        }
        if (membershipPlanModelTeachers.get(holder.getAdapterPosition()).getDuration() != null) {
            holder.duration.setText(membershipPlanModelTeachers.get(holder.getAdapterPosition()).getDuration());
        }
        if (membershipPlanModelTeachers.get(holder.getAdapterPosition()).getAmount() != null) {
            holder.amount.setText(membershipPlanModelTeachers.get(holder.getAdapterPosition()).getAmount());
        }

        // Listeners are set on each bind. They read holder.getAdapterPosition() when clicked, so
        // they follow the row's current position.
        holder.deleteImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Delete");
                builder.setMessage("Are you sure you want to Delete ?");

                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Saved before the request so onRequestSuccess can report which row was
                        // removed.
                        selectedPosition = holder.getAdapterPosition();
                        deleteItem(membershipPlanModelTeachers.get(holder.getAdapterPosition()).getId());
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                });
                builder.show();
            }
        });
        holder.editImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MembershipPlanActivityTeacher.class);
                // The cast requires the plan model to implement Parcelable. Otherwise it throws
                // ClassCastException here.
                intent.putExtra("modelData", (Parcelable) membershipPlanModelTeachers.get(holder.getAdapterPosition()));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return membershipPlanModelTeachers.size();
    }

    public void addAllData(List<MembershipPlanModelTeacher> modelList) {
        // Replaces rather than appends: the old rows are dropped before the new ones are added.
        if (!membershipPlanModelTeachers.isEmpty()) {
            membershipPlanModelTeachers.clear();
        }
        membershipPlanModelTeachers.addAll(modelList);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title, activities, duration, amount;
        private ImageView editImageView, deleteImageView;

        public ViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.title_tv);
            activities = itemView.findViewById(R.id.activities_tv);
            duration = itemView.findViewById(R.id.duration_tv);
            amount = itemView.findViewById(R.id.amount_tv);
            editImageView = itemView.findViewById(R.id.edit_plan_iv);
            deleteImageView = itemView.findViewById(R.id.delete_plan_iv);
        }
    }

    /**
     * Sets callingService to 1 so that onRequestSuccess knows the reply is for a delete.
     */
    private void deleteItem(String planId) {
        callingService = 1;
        jsonConverterTeacher = new JSONConverterTeacher<>();

        // The plan id goes in the id query parameter of the request.
        String url = "http://203.0.113.10:4003/api/v1/na_membership_plan?id=" + planId;
        VolleyRequestHelperTeacher requestHelper = new VolleyRequestHelperTeacher(
                context,
                this
        );
        // Sends a DELETE with no body. The reply arrives in onRequestSuccess because this adapter
        // is the listener.
        requestHelper.requestJson(
                Request.Method.DELETE,
                url,
                null,
                "na_membership_plan"
        );
    }

    @Override
    public void onRequestSuccess(JSONObject response) {

        // A null response, a failed parse or a missing msg ends here, with no toast and no
        // callback.
        if (response != null) {
            UpdateResponseModelTeacher updateResponseModel = jsonConverterTeacher.jsonToObject(response.toString(), UpdateResponseModelTeacher.class);
            if (updateResponseModel != null && updateResponseModel.getMsg() != null) {
                Toast.makeText(context, updateResponseModel.getMsg(), Toast.LENGTH_SHORT).show();
                // Only a delete reply triggers the callback, using the position saved when the
                // user confirmed.
                if (callingService == 1) {
                    callback.delete(selectedPosition);
                }
            }
        }
    }

    /**
     * The host implements this to remove the row at pos after a delete reply that carries a
     * message.
     */
    public interface Callback {
        public void delete(int pos);
    }
}
