/*
 * Lists batches with a checkbox each and reports selection changes. onBindViewHolder shows the
 * batch name and restores the checkbox from the model's select flag. It then installs a listener
 * that writes the new state back into the model and calls addSubjectList or removeSubjectList on
 * the SubjectSelectedListener given to the constructor. Because the checked state lives in the
 * models, it survives row recycling. add swaps in a new list and redraws.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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

//running batch selection adapter
public class RunningBatchAdapterTeacher extends RecyclerView.Adapter<RunningBatchAdapterTeacher.MyViewHolder> {

    private Context context;
    private List<FetchBatchModelTeacher> allSubjectModels = new ArrayList<>();
    /**
     * Batch names checked so far, in click order. An uncheck removes the first equal name, so two
     * batches with the same name share entries here.
     */
    private List<String> selectedtopicsList = new ArrayList<>();

    private SubjectSelectedListener subjectSelectedListener;

    private String courseId;

    /**
     * Implemented by the host. Each call receives the model that was just checked or unchecked.
     */
    public interface SubjectSelectedListener {
        void addSubjectList(FetchBatchModelTeacher subjectModel);

        void removeSubjectList(FetchBatchModelTeacher subjectModel);
    }

    public RunningBatchAdapterTeacher(Context context, List<FetchBatchModelTeacher> allSubjectModels,
                                      SubjectSelectedListener subjectSelectedListener) {
        this.context = context;
        this.allSubjectModels = allSubjectModels;
        this.subjectSelectedListener = subjectSelectedListener;
    }

    @NonNull
    @Override
    public RunningBatchAdapterTeacher.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RunningBatchAdapterTeacher.MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.select_expert_topic_2_teacher, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RunningBatchAdapterTeacher.MyViewHolder holder, final int position) {
        if (allSubjectModels.get(holder.getAdapterPosition()).getBatchName() != null) {
            holder.name.setText(allSubjectModels.get(holder.getAdapterPosition()).getBatchName());
        } else {
            holder.name.setText("");
        }
        // The old listener is detached before setChecked. Otherwise restoring a recycled row's
        // state would fire the listener from an earlier bind and report a change the user did not
        // make.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(allSubjectModels.get(holder.getAdapterPosition()).isSelect());
        holder.checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The position is read when the box changes, not captured at bind time, so the
                // model updated is the one the row shows at that moment.
                allSubjectModels.get(holder.getAdapterPosition()).setSelect(isChecked);
                if (isChecked) {
                    selectedtopicsList.add(allSubjectModels.get(holder.getAdapterPosition()).getBatchName());
                    subjectSelectedListener.addSubjectList(allSubjectModels.get(holder.getAdapterPosition()));
                } else {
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

    public class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout mainHolderLayout;
        CheckBox checkBox;
        TextView name;


        public MyViewHolder(View view) {
            super(view);
            mainHolderLayout = (RelativeLayout) view.findViewById(R.id.main_holder_layout);
            name = (TextView) view.findViewById(R.id.name_tv);
            checkBox = (CheckBox) view.findViewById(R.id.expert_topic_cb);

        }
    }

    /**
     * Replaces the list reference instead of appending. selectedtopicsList is left unchanged, so
     * names checked in the old list remain in it.
     */
    public void add(List<FetchBatchModelTeacher> allSubjectModels) {
        this.allSubjectModels = allSubjectModels;
        notifyDataSetChanged();
    }
}
