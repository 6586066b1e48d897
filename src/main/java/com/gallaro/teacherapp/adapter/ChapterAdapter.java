/*
 * RecyclerView adapter that lists ChapterModel items as a name next to a checkbox and keeps each
 * chapter's selected flag in the model itself. Binding copies the flag into the checkbox and a
 * click copies the checkbox state back, so the list can be read afterwards to find the chosen
 * chapters. addData and clear change the shared list and refresh the whole view.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.model.ChapterModel;

import java.util.List;

public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.MyViewHolder> {
    private List<ChapterModel> mList;
    private Context mContext;

    public ChapterAdapter(Context mContext, List<ChapterModel> mList) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_row_subjects_check_box, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        if (mList.get(holder.getAdapterPosition()).getName() != null) {
            holder.textViewSubjectName.setText(mList.get(holder.getAdapterPosition()).getName());
        }
        // setChecked here does not trigger the click listener, which fires only on user clicks, so
        // restoring the state does not write back to the model.
        holder.checkBoxSubject.setChecked(mList.get(holder.getAdapterPosition()).isSelected());
        holder.checkBoxSubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // By the time onClick runs the checkbox has already toggled, so its new state is
                // stored in the model at the holder's current position.
                if (holder.checkBoxSubject.isChecked()) {
                    mList.get(holder.getAdapterPosition()).setSelected(true);
                } else {
                    mList.get(holder.getAdapterPosition()).setSelected(false);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void addData(List<ChapterModel> mList) {
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    public void clear() {
        // This empties the list object given to the constructor, so the caller's list is cleared
        // too.
        this.mList.clear();
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view_subject_name)
        TextView textViewSubjectName;
        @BindView(R.id.check_box_subject)
        AppCompatCheckBox checkBoxSubject;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
