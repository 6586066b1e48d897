/*
 * Shows subjects as checkable rows and stores each row's checked state on its model through
 * setSelect, so the state survives view recycling. Single toggles and the bulk selectAllSubject
 * both follow the same order: update the model, then report the subject object to
 * SubjectSelectedListener. The listener receives every change for the host. Binding restores the
 * checkbox from the model with the listener detached, so redraws after notifyDataSetChanged do not
 * report the change a second time.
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
import com.gallaro.teacherapp.model.CourseListModelTeacher;

import java.util.ArrayList;
import java.util.List;

public class SelectSubjectAdapterTeacher extends RecyclerView.Adapter<SelectSubjectAdapterTeacher.MyViewHolder> {

    private SubjectSelectedListener subjectSelectedListener;
    private List<CourseListModelTeacher> allSubjectModels;
    private List<String> selectedtopicsList = new ArrayList<>();
    private Context context;
    private String courseId, classId, className, courseName;


    public SelectSubjectAdapterTeacher(Context context, List<CourseListModelTeacher> allSubjectModels, String classId, String className, String courseId, String courseName, SubjectSelectedListener subjectSelectedListener) {
        this.context = context;
        this.courseId = courseId;
        this.classId = classId;
        this.courseName = courseName;
        this.className = className;
        this.allSubjectModels = allSubjectModels;
        this.subjectSelectedListener = subjectSelectedListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.select_expert_topic_2_teacher, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (allSubjectModels.get(holder.getAdapterPosition()).getSubject_name() != null) {
            holder.name.setText(allSubjectModels.get(holder.getAdapterPosition()).getSubject_name() );
        }

        // Detaching first matters because a recycled holder still carries the listener from its
        // previous row. Without this, the setChecked below would fire it and report a selection
        // change for the wrong subject.
        holder.checkBox.setOnCheckedChangeListener(null);
        // Restores the saved state, so a reused view does not show the previous row's check mark.
        holder.checkBox.setChecked(allSubjectModels.get(holder.getAdapterPosition()).isSelect());
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The model is written before the listener is told. This lets a later rebind of
                // this row show the new state.
                allSubjectModels.get(holder.getAdapterPosition()).setSelect(isChecked);
                if(isChecked){
                    selectedtopicsList.add(allSubjectModels.get(holder.getAdapterPosition()).getSubject_name());
                    // The whole model object is passed, not just its name, so the host can use any
                    // of its fields.
                    subjectSelectedListener.addSubjectList(allSubjectModels.get(holder.getAdapterPosition()));
                }else{
                    selectedtopicsList.remove(allSubjectModels.get(holder.getAdapterPosition()).getSubject_name());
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
        TextView name;
        CheckBox checkBox;
        RelativeLayout mainHolderLayout;

        public MyViewHolder(View view) {
            super(view);
            mainHolderLayout = view.findViewById(R.id.main_holder_layout);
            name = view.findViewById(R.id.name_tv);
            checkBox = view.findViewById(R.id.expert_topic_cb);
        }
    }

    /**
     * Swaps in the new list object instead of appending to the old one. notifyDataSetChanged then
     * redraws everything.
     */
    public void add(List<CourseListModelTeacher> allSubjectModels) {
        this.allSubjectModels = allSubjectModels;
        notifyDataSetChanged();
    }
    public interface SubjectSelectedListener{
        void addSubjectList(CourseListModelTeacher subject_name);
        void removeSubjectList(CourseListModelTeacher subject_name);
    }
    /**
     * Walks every subject in order, sets it to isChecked and reports each one to the listener. For
     * example, with 3 subjects and isChecked true, setSelect(true) and addSubjectList run 3 times,
     * once per subject.
     */
    public void selectAllSubject(boolean isChecked){
        for(int i=0;i<allSubjectModels.size();i++){
            allSubjectModels.get(i).setSelect(isChecked);
            if(isChecked){
                selectedtopicsList.add(allSubjectModels.get(i).getSubject_name());
                subjectSelectedListener.addSubjectList(allSubjectModels.get(i));
            } else{
                selectedtopicsList.remove(allSubjectModels.get(i).getSubject_name());
                subjectSelectedListener.removeSubjectList(allSubjectModels.get(i));
            }
        }
        // A single refresh after the loop redraws all checkboxes. Because onBindViewHolder
        // detaches the listener before setChecked, this redraw does not call the listener again.
        notifyDataSetChanged();
    }
}
