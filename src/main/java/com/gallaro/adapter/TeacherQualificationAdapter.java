/*
 * Shows one degree name per row of a RecyclerView, reading from a list that the caller passes in
 * and the adapter keeps by reference. onCreateViewHolder inflates the row and BatchesViewHolder
 * binds its views. onBindViewHolder writes the name for the position, and getItemCount reports the
 * list size. addData replaces the list's contents in place and redraws every row, so the caller's
 * list changes too.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.model.DigreeDataModel;

import java.util.List;

public class TeacherQualificationAdapter extends RecyclerView.Adapter<TeacherQualificationAdapter.BatchesViewHolder> {

    private LayoutInflater inflater = null;
    private Context context;
    /**
     * The caller's own list, stored without copying. It must be non-null, since getItemCount calls
     * size() on it.
     */
    private List<DigreeDataModel> mListQualification;


    public TeacherQualificationAdapter(Context context, List<DigreeDataModel> listModels) {

        this.context = context;
        this.mListQualification = listModels;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public BatchesViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.layout_row_qualification, viewGroup, false);
        return new BatchesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BatchesViewHolder holder, int position) {


        // Reads by position rather than holder.getAdapterPosition(); the latter returns NO_POSITION (-1)
        // during a pending layout change, which would make get() throw.
        if (mListQualification.get(position).getDegree_name() != null) {

            holder.textViewQualificationsName.setText(mListQualification.get(position).getDegree_name());

        } else {
            holder.textViewQualificationsName.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mListQualification.size();
    }

    public class BatchesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view_qualifications_name)
        TextView textViewQualificationsName;
        @BindView(R.id.rl_subject)
        RelativeLayout rlSubject;

        public BatchesViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }

    public void addData(List<DigreeDataModel> listItems) {

        // Clears and then appends. For example, a list with 3 old entries given 2 new ones ends
        // with 2 rows.
        if (mListQualification.size() > 0) {
            mListQualification.clear();
        }
        mListQualification.addAll(listItems);
        // notifyDataSetChanged rebinds every visible row, since the whole list may have changed.
        notifyDataSetChanged();


    }
}
