/*
 * Shows a list of student booking entries, each with name, profile picture, address, class,
 * subject and mobile number. The adapter owns its list, which starts empty; addData replaces its
 * content and redraws every row. Each bind reads the model at the given position and either sets,
 * clears or hides each view it handles, so a recycled row shows nothing left over from an earlier
 * row.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gallaro.R;
import com.gallaro.teacherapp.model.ActivityStudentBookModel;

import java.util.ArrayList;
import java.util.List;

public class MyBookActivityAdapter extends RecyclerView.Adapter<MyBookActivityAdapter.MyViewHolder> {
    /**
     * Owned by the adapter. addData copies the caller's elements into this list rather than
     * keeping the caller's list.
     */
    private List<ActivityStudentBookModel> mList = new ArrayList<>();
    private Context context;

    public MyBookActivityAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MyBookActivityAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyBookActivityAdapter.MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_query_row, parent, false));
    }

    @Override
    public void onBindViewHolder(MyBookActivityAdapter.MyViewHolder holder, int position) {
        // Each field is cleared when null, so a recycled view shows no text from the previously
        // bound row.
        if (mList.get(position).getFirst_name() != null) {
            holder.nameTv.setText(mList.get(position).getFirst_name());
        } else holder.nameTv.setText("");
        // profile_pic holds a name that is appended to the profile image path. centerCrop fills
        // the view, and thumbnail(0.1f) first shows a version at a tenth of the full size.
        if (mList.get(position).getProfile_pic() != null) {
            Glide.with(context)
                    .load("https://tutor-api.example/kZD0rgbzHk/api/profile_image/" + mList.get(position).getProfile_pic())
                    .centerCrop()
                    .thumbnail(0.1f)
                    .error(R.drawable.ic_boy_teacher)
                    .into(holder.imageView);
        } else {
            // A null model still goes through Glide, so any earlier load into this recycled view
            // is replaced and the error drawable is shown in its place.
            Glide.with(context)
                    .load((String) null)
                    .error(R.drawable.ic_boy_teacher)
                    .into(holder.imageView);
        }
        if (mList.get(position).getAddress() != null) {
            holder.addressTv.setText(mList.get(position).getAddress());
        } else holder.addressTv.setText("");
        // A null subject hides the view; a non-null subject makes it visible again.
        if (mList.get(position).getSubject_name() != null) {
            holder.subjectTv.setText(mList.get(position).getSubject_name());
            holder.subjectTv.setVisibility(View.VISIBLE);
        } else holder.subjectTv.setVisibility(View.GONE);

        if (mList.get(position).getClass_name() != null) {
            holder.classTv.setText(mList.get(position).getClass_name());
        } else holder.classTv.setText("");
        // Same as the subject: the mobile number view is hidden when null and shown otherwise.
        if (mList.get(position).getMobile() != null) {
            holder.mobileNumber.setText(mList.get(position).getMobile());
            holder.mobileNumber.setVisibility(View.VISIBLE);
        } else holder.mobileNumber.setVisibility(View.GONE);


    }

    /**
     * Replaces the content, for example going from 5 rows to exactly the 3 passed in. Every row is
     * then rebound, since no per-item change is reported.
     */
    public void addData(List<ActivityStudentBookModel> activityStudentBookModels) {
        if (!mList.isEmpty()) {
            mList.clear();
        }

        mList.addAll(activityStudentBookModels);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.iv_clock)
        ImageView ivClock;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.class_tv)
        TextView classTv;
        @BindView(R.id.subject_tv)
        TextView subjectTv;
        @BindView(R.id.address_tv)
        TextView addressTv;
        @BindView(R.id.class_type)
        TextView classType;
        @BindView(R.id.ll_data)
        LinearLayout llData;
        @BindView(R.id.mobile_number)
        TextView mobileNumber;
        @BindView(R.id.progressBar1)
        ProgressBar progressBar1;
        @BindView(R.id.rl_view_phone_number)
        RelativeLayout rlViewPhoneNumber;
        @BindView(R.id.not_interested_btn)
        Button notInterestedBtn;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

}
