/*
 * RecyclerView adapter over a list of strings that inflates one fees-info row per entry and wraps
 * it in a ViewHolder whose five views ButterKnife binds by id. The adapter keeps the list it is
 * given by reference and never copies it, so getItemCount follows whatever the caller later does
 * to that list. The constructor also gets a layout inflater and a SharedPrefTeacher instance from
 * the passed context.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;

import java.util.List;

public class StudentfeesInfoAdpterTeacher extends RecyclerView.Adapter<StudentfeesInfoAdpterTeacher.ViewHolder> {

    List<String> mList;
    Context mContext;
    View mView;
    LayoutInflater inflater = null;
    SharedPrefTeacher mPref;

    public StudentfeesInfoAdpterTeacher(Context context,
                                        List<String> feesList) {
        this.mList = feesList;
        this.mContext = context;
        // The inflater is fetched once from the constructor's context and reused for every row
        // created.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mPref=SharedPrefTeacher.getInstance(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing parent still
        // lets the root's layout params resolve.
        mView = inflater.inflate(R.layout.students_fees_info_adapter_teacher,parent, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

    }


    @Override
    public int getItemCount() {
        // The list must be non-null, since a null list given to the constructor makes this call
        // throw.
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_view_class_start_date)
        ImageView imageViewClassStartDate;
        @BindView(R.id.text_fees_paid_on)
        TextView textFeesPaidOn;
        @BindView(R.id.text_class_start_date_value)
        TextView textClassStartDateValue;
        @BindView(R.id.text_view_course_fees_label)
        TextView textViewCourseFeesLabel;
        @BindView(R.id.text_view_course_fees)
        TextView textViewCourseFees;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the binding class, which throws if any of the
            // five ids is absent from itemView.
            ButterKnife.bind(this, itemView);

        }
    }
}
