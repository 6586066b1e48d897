/*
 * Shows a list of batches, each row holding a prefixed batch name and a checkbox, and reports
 * every checkbox toggle to the SubjectSelectedListener the caller passes in. The checked state is
 * stored on each FetchBatchModelTeacher through isSelect/setSelect, so a recycled row is redrawn
 * with the right checkmark. The adapter also keeps its own list of the names of checked batches. A
 * caller can swap in a whole new list through add, which redraws every row.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.teacherapp.model.FetchBatchModelTeacher;

import java.util.ArrayList;
import java.util.List;

public class QuestionBatchListAdapter extends RecyclerView.Adapter<QuestionBatchListAdapter.MyViewHolder> {

    /**
     * The constructor stores the caller's list object itself, so toggling a checkbox changes the
     * caller's models directly.
     */
    private List<FetchBatchModelTeacher> allSubjectModels = new ArrayList<>();
    /**
     * Names of checked batches, added on check and removed on uncheck. A remove drops only the
     * first equal name.
     */
    private List<String> selectedtopicsList = new ArrayList<>();
    private Context context;
    private String courseId;

    private SubjectSelectedListener subjectSelectedListener;

    public QuestionBatchListAdapter(Context context, List<FetchBatchModelTeacher> allSubjectModels,SubjectSelectedListener subjectSelectedListener) {
        this.context = context;
        this.allSubjectModels = allSubjectModels;
        this.subjectSelectedListener = subjectSelectedListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_question_batch, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        if (allSubjectModels.get(holder.getAdapterPosition()).getBatchName() != null) {
            // Prefixes the stored name, so a batch named "A1" shows as "BATCH:- A1".
            holder.name.setText("BATCH:- "+allSubjectModels.get(holder.getAdapterPosition()).getBatchName());
        }

        // The old listener is detached before setChecked restores the saved state, so rebinding a
        // recycled row does not fire the previous row's listener and report a toggle the user
        // never made.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(allSubjectModels.get(holder.getAdapterPosition()).isSelect());
        // The position is read with getAdapterPosition at tap time rather than captured at bind
        // time. The model is updated before the callback, so the listener receives a subject whose
        // isSelect already matches the checkbox.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                allSubjectModels.get(holder.getAdapterPosition()).setSelect(isChecked);
                if (isChecked){
                    selectedtopicsList.add(allSubjectModels.get(holder.getAdapterPosition()).getBatchName());
                    subjectSelectedListener.addSubjectList(allSubjectModels.get(holder.getAdapterPosition()));
                }
                else{
                    selectedtopicsList.remove(allSubjectModels.get(holder.getAdapterPosition()).getBatchName());
                    subjectSelectedListener.removeSubjectList(allSubjectModels.get(holder.getAdapterPosition()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return allSubjectModels.size();
    }

    /**
     * Replaces the list reference without copying it, then redraws all rows. Selection flags on
     * the new models decide the checkmarks.
     */
    public void add(List<FetchBatchModelTeacher> add) {
        this.allSubjectModels = add;
        notifyDataSetChanged();
    }

    /**
     * Exactly one of these is called per checkbox change: addSubjectList on check,
     * removeSubjectList on uncheck.
     */
    public interface SubjectSelectedListener {
        void addSubjectList(FetchBatchModelTeacher subject);
        void removeSubjectList(FetchBatchModelTeacher subject);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout mainHolderLayout;
        TextView name;
        CheckBox checkBox;

        public MyViewHolder(View view)
        {
            super(view);
            mainHolderLayout = (RelativeLayout) view.findViewById(R.id.main_holder_layout);
            name = view.findViewById(R.id.name_tv);
            checkBox = view.findViewById(R.id.expert_topic_cb);
        }
    }

}
