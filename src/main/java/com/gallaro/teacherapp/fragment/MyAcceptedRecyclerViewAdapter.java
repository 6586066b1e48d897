/*
 * Fills rows of accepted entries from a list of Accepted items, one row per item, using the row
 * layout fragment_accepted2. For each row, it reads the stored user type from SharedPrefTeacher to
 * choose the subject label. It then copies each text field from the item and loads the student
 * image with Glide. No method here changes the list, so the rows follow whatever the caller's list
 * holds when the adapter is notified.
 */
package com.gallaro.teacherapp.fragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.model.Accepted;

import java.util.List;

public class MyAcceptedRecyclerViewAdapter extends RecyclerView.Adapter<MyAcceptedRecyclerViewAdapter.ViewHolder> {

    /**
     * The caller's list itself, held by reference; getItemCount and onBindViewHolder read it
     * directly.
     */
    private final List<Accepted> mValues;
    private Context context;
    /**
     * Fetched once at construction and read on every bind for the user type.
     */
    private final SharedPrefTeacher mPref;

    public MyAcceptedRecyclerViewAdapter(List<Accepted> items, Context mContext) {
        mValues = items;
        context = mContext;
        mPref = SharedPrefTeacher.getInstance(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_accepted2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Maps the stored type "1", "2" or "3" to 0, 1 or 2; any other value leaves -1, and no
        // case below matches. The stored type must not be null, because a switch on a null String
        // throws NullPointerException.
        int userType = -1;
        switch (mPref.getUserType()) {
            case "1":
                userType = 0;
                break;
            case "2":
                userType = 1;
                break;
            case "3":
                userType = 2;
                break;
        }
        // Only type 2 changes a label: with stored type "3" the subject label reads "Activity",
        // while types 0 and 1 keep the layout's text.
        switch (userType) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                holder.tvSubjectLabel.setText("Activity");
                break;
        }

        // Each field is set from the item, and cleared when null, so a recycled row shows no
        // earlier item's text.
        if (mValues.get(position).getStudent_name() != null)
            holder.tvName.setText(mValues.get(position).getStudent_name());
        else
            holder.tvName.setText("");
        if (mValues.get(position).getAddress() != null)
            holder.tvAddressName.setText(mValues.get(position).getAddress());
        else
            holder.tvAddressName.setText("");
        if (mValues.get(position).getClass_name() != null)
            holder.tvClassName.setText(mValues.get(position).getClass_name());
        else
            holder.tvClassName.setText("");
        if (mValues.get(position).getSubject_name() != null)
            holder.tvSubjectsName.setText(mValues.get(position).getSubject_name());
        else
            holder.tvSubjectsName.setText("");
        // A fee of "500" with type "Month" gives "500 Per Month". Without a type, only the fee
        // shows. A null fee blanks the field even when a type exists.
        if (mValues.get(position).getFees() != null)
            if (mValues.get(position).getFees_type()!=null)
                holder.tvFees.setText(mValues.get(position).getFees()+ " Per "+mValues.get(position).getFees_type());
            else
                holder.tvFees.setText(mValues.get(position).getFees());
        else
            holder.tvFees.setText("");
        if (mValues.get(position).getCreated_at() != null)
            holder.tvDate.setText(mValues.get(position).getCreated_at());
        else
            holder.tvDate.setText("");
        if (mValues.get(position).getStudent_mob() != null)
            holder.tvMobile.setText(mValues.get(position).getStudent_mob());
        else
            holder.tvMobile.setText("");
        if (mValues.get(position).getAdditional_info() != null)
            holder.tvAddInfo.setText(mValues.get(position).getAdditional_info());
        else
            holder.tvAddInfo.setText("");
        // A non-null image URL is loaded with the user_a drawable shown until it arrives. A null
        // one loads that drawable directly, so a recycled row does not keep an earlier item's
        // photo.
        if (mValues.get(position).getStudent_image() != null)
            Glide.with(context).load(mValues.get(position).getStudent_image()).placeholder(R.drawable.user_a).into(holder.ivStudent);
        else
            Glide.with(context).load(R.drawable.user_a).into(holder.ivStudent);
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size at the moment RecyclerView asks.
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
        @BindView(R.id.tv_mobile)
        TextView tvMobile;
        @BindView(R.id.btn_accept)
        Button btnAccept;
        @BindView(R.id.btn_reject)
        Button btnReject;

        /**
         * ButterKnife.bind fills the annotated fields from this row view; it throws if any listed
         * id is missing from fragment_accepted2.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
