/*
 * Shows topics as rows with a name label and a checkbox, and forwards every check or uncheck to
 * the ExpertTopicSelected callback given at construction, passing the topic name. The host
 * receives each change through that callback. New topics are appended through add, which writes
 * into the same list object the caller passed to the constructor, then redraws every row.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.teacherapp.model.TopicModelTeacherTeacher;

import java.util.ArrayList;
import java.util.List;

public class SelectExpertTopicAdapterTeacher extends RecyclerView.Adapter<SelectExpertTopicAdapterTeacher.MyViewHolder> {

    private List<TopicModelTeacherTeacher> topicModelTeacherTeachers = new ArrayList<>();
    private List<String> selectedtopicsList = new ArrayList<>();
    private Context context;
    /**
     * Receives every toggle. addTopicInList is called with the topic name, even though its
     * parameter is named topicId.
     */
    ExpertTopicSelected expertTopicSelected;

    public SelectExpertTopicAdapterTeacher(Context context, List<TopicModelTeacherTeacher> topicModelTeacherTeachers, ExpertTopicSelected expertTopicSelected) {
        this.context = context;
        this.topicModelTeacherTeachers = topicModelTeacherTeachers;
        this.expertTopicSelected=expertTopicSelected;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.select_expert_topic_2_teacher, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // A null name skips setText, so the row keeps whatever text the inflated or reused view
        // already shows.
        if (topicModelTeacherTeachers.get(holder.getAdapterPosition()).getTopic_name() != null) {
            holder.name.setText(topicModelTeacherTeachers.get(holder.getAdapterPosition()).getTopic_name());
        }

        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(selectedtopicsList.contains(topicModelTeacherTeachers.get(holder.getAdapterPosition()).getTopic_name()));

        // The position is read inside the callback rather than taken from the bind argument, so a
        // toggle maps to the row's index at click time.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    selectedtopicsList.add(topicModelTeacherTeachers.get(holder.getAdapterPosition()).getTopic_name());
                    expertTopicSelected.addTopicInList(topicModelTeacherTeachers.get(holder.getAdapterPosition()).getTopic_name());
                }else{
                    // List.remove(Object) drops only the first entry equal to the name. An absent
                    // name leaves the list unchanged.
                    selectedtopicsList.remove(topicModelTeacherTeachers.get(holder.getAdapterPosition()).getTopic_name());
                    expertTopicSelected.removeTopicFromList(topicModelTeacherTeachers.get(holder.getAdapterPosition()).getTopic_name());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return topicModelTeacherTeachers.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView name;
        private CheckBox checkBox;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name_tv);
            checkBox = view.findViewById(R.id.expert_topic_cb);
        }
    }

    /**
     * Appends rather than replaces. Because the constructor keeps the caller's list reference, the
     * caller's list grows as well. notifyDataSetChanged then rebinds all rows.
     */
    public void add(List<TopicModelTeacherTeacher> topicModels) {
        topicModelTeacherTeachers.addAll(topicModels);
        notifyDataSetChanged();
    }

    public interface ExpertTopicSelected{
        void addTopicInList(String topicId);
        void removeTopicFromList(String topicName);

    }
}
