/*
 * Shows a list of DaysdataModel entries as rows, each with a name and a check box, and copies
 * every tick or untick back into the entry's selected flag. The adapter keeps the list object it
 * is given, so code that still holds that list can read the user's choices from it. addData and
 * clear change that same list and then redraw every row.
 */
package com.gallaro.adapter;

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
import com.gallaro.model.DaysdataModel;

import java.util.List;

public class HomeTutorDaysAdapter extends RecyclerView.Adapter<HomeTutorDaysAdapter.MyViewHolder> {

    private List<DaysdataModel> mList;
    private Context mContext;

    public HomeTutorDaysAdapter(Context mContext, List<DaysdataModel> mList) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_row_subjects_check_box, parent, false);

        // All rows use the same layout, so viewType is ignored.
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        if (mList.get(holder.getAdapterPosition()).getName() != null) {
            holder.textViewSubjectName.setText(mList.get(holder.getAdapterPosition()).getName());
        }

        // The box is set from the model before the listener is attached, and setChecked does not
        // fire a click listener, so restoring the state here never writes back to the model.
        holder.checkBoxSubject.setChecked(mList.get(holder.getAdapterPosition()).isSelected());
        holder.checkBoxSubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A check box has already toggled when its click listener runs, so isChecked gives
                // the new state. That state is stored on the entry at the holder's current adapter
                // position.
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
        return mList.size();  //returns the number of elements the RecyclerView will display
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

    /**
     * Appends to the held list instead of replacing it, so two calls with the same three entries
     * give six rows. notifyDataSetChanged then redraws every row.
     */
    public void addData(List<DaysdataModel> mList) {
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * Empties the list that was passed to the constructor, so other code holding that list also
     * sees it empty.
     */
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }
}
