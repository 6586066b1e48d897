package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallaro.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The age groups of an activity in MyActivityTeacher. It writes into the caller's set (which the
 * save step reads), so a group added twice shows once. Rows as in the student AgeGroupAdapter.
 */
public class AgeGroupAdapterTeacher extends RecyclerView.Adapter<AgeGroupAdapterTeacher.ViewHolder> {
    private final Context mContext;
    private final Set<String> mAgeGroups;
    private final List<String> mRows = new ArrayList<>();

    public AgeGroupAdapterTeacher(Context context, Set<String> ageGroups) {
        mContext = context;
        mAgeGroups = ageGroups;
        mRows.addAll(ageGroups);
    }

    public void add(String ageGroup) {
        if (mAgeGroups.add(ageGroup)) {
            mRows.add(ageGroup);
            notifyItemInserted(mRows.size() - 1);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_age_group, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.textAgeGroup.setText(mRows.get(position));
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView textAgeGroup;

        ViewHolder(View itemView) {
            super(itemView);
            textAgeGroup = itemView.findViewById(R.id.text_age_group);
        }
    }
}
