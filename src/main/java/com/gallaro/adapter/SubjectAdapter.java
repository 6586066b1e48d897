/*
 * Shows subjects as check-box rows in a RecyclerView and writes each box's state back into the
 * matching SubjectDataModel. onCreateViewHolder inflates a row, the holder binds its views, and
 * onBindViewHolder copies the name and selection into them. The list given to the constructor is
 * stored by reference, so addData and clear change the caller's list as well.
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
import com.gallaro.model.SubjectDataModel;

import java.util.List;

public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.MyViewHolder> {

    /**
     * Backing list, and also the record of which subjects are selected, since clicks update its
     * items in place.
     */
    private List<SubjectDataModel> mList;
    private Context mContext;

    public class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.text_view_subject_name)
        TextView textViewSubjectName;
        @BindView(R.id.check_box_subject)
        AppCompatCheckBox checkBoxSubject;

        public MyViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    public SubjectAdapter(Context mContext, List<SubjectDataModel> mList){
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_row_subjects_check_box, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Rows read their item through getAdapterPosition rather than the position argument, and
        // the name is set only when it is non-null.
        if (mList.get(holder.getAdapterPosition()).getSubject_name()!= null){
            holder.textViewSubjectName.setText(mList.get(holder.getAdapterPosition()).getSubject_name());
        }
        // The box is set before the listener is attached. Because a click listener rather than a
        // change listener is used, setChecked here never writes to the model, and only user taps
        // do.
        holder.checkBoxSubject.setChecked(mList.get(holder.getAdapterPosition()).isSelected());
        holder.checkBoxSubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs after the tap has toggled the box, so isChecked already holds the new state
                // that is copied into the item.
                if (holder.checkBoxSubject.isChecked()){
                    mList.get(holder.getAdapterPosition()).setSelected(true);

                }else{
                    mList.get(holder.getAdapterPosition()).setSelected(false);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Appends to the existing items without removing any, then redraws every row.
     */
    public void addData(List<SubjectDataModel> subjectDataModels){

        mList.addAll(subjectDataModels);
        notifyDataSetChanged();
    }

    public void clear(){

        // Empties the shared list, so getItemCount returns 0 until data is added again.
        mList.clear();
        notifyDataSetChanged();
    }
}
