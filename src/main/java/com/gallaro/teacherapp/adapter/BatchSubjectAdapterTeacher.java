/*
 * Lists class subjects with checkboxes and reports each check and uncheck to a
 * SubjectSelectedListener. The checked state lives in each ClassSubjectModelTeacher's select flag,
 * so it survives view recycling, and each bind restores the checkbox from it. The adapter also
 * keeps its own list of selected subject names. add swaps in a new model list and redraws every
 * row.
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
import com.gallaro.teacherapp.model.ClassSubjectModelTeacher;

import java.util.ArrayList;
import java.util.List;

public class BatchSubjectAdapterTeacher extends RecyclerView.Adapter<BatchSubjectAdapterTeacher.MyViewHolder> {
    private List<ClassSubjectModelTeacher> allSubjectModels=new ArrayList<>();
    private Context context;
    private SubjectSelectedListener subjectSelectedListener;
    /**
     * Names of checked subjects in the order they were checked. remove drops only the first
     * matching name, so two subjects with the same name share entries.
     */
    private List<String> selectedtopicsList=new ArrayList<>();
    private String courseId;

    public BatchSubjectAdapterTeacher(Context context, List<ClassSubjectModelTeacher> allSubjectModels,SubjectSelectedListener subjectSelectedListener) {
        this.context = context;
        this.allSubjectModels=allSubjectModels;
        this.subjectSelectedListener=subjectSelectedListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.select_expert_topic_2_teacher, viewGroup, false);
        return new BatchSubjectAdapterTeacher.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BatchSubjectAdapterTeacher.MyViewHolder holder, int i) {
        if (allSubjectModels.get(holder.getAdapterPosition()).getSubject() != null) {
            holder.name.setText(allSubjectModels.get(holder.getAdapterPosition()).getSubject());
        }
        // Clearing the listener first stops setChecked from firing the previous row's listener on
        // a recycled view. Otherwise the old model's flag would flip and a false add or remove
        // would be sent.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(allSubjectModels.get(holder.getAdapterPosition()).isSelect());
        holder.checkBox.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The model flag is updated before the listener is called, so the listener
                        // sees the new state. Example: checking row 2 sets its select to true,
                        // adds its name to selectedtopicsList and calls addSubjectList with that
                        // model.
                        allSubjectModels.get(holder.getAdapterPosition()).setSelect(isChecked);
                        if(isChecked){
                            selectedtopicsList.add(allSubjectModels.get(holder.getAdapterPosition()).getSubject());
                            subjectSelectedListener.addSubjectList(allSubjectModels.get(holder.getAdapterPosition()));
                        }else {
                            selectedtopicsList.remove(allSubjectModels.get(holder.getAdapterPosition()).getSubject());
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
     * Replaces the whole model list rather than appending to it; selectedtopicsList is not
     * cleared, so it keeps names from the previous list.
     */
    public void add(List<ClassSubjectModelTeacher> allSubjectModels) {
        this.allSubjectModels=allSubjectModels;
        notifyDataSetChanged();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        CheckBox checkBox;
        RelativeLayout mainHolderLayout;

        public MyViewHolder(View itemView) {
            super(itemView);

            mainHolderLayout = itemView.findViewById(R.id.main_holder_layout);
            name = itemView.findViewById(R.id.name_tv);
            checkBox = itemView.findViewById(R.id.expert_topic_cb);
        }
    }

    /**
     * The adapter calls exactly one of these for each checkbox change, always after updating the
     * model's select flag.
     */
    public interface SubjectSelectedListener {
        void addSubjectList(ClassSubjectModelTeacher mAllSubjectModels);

        void removeSubjectList(ClassSubjectModelTeacher mAllSubjectModels);
    }
}
