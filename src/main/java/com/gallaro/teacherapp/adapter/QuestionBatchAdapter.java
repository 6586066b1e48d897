/*
 * Shows batches as a checklist whose checkboxes mirror each FetchBatchModelTeacher's isSelect
 * flag. Toggling a box writes the flag back to the model, updates a local list of selected batch
 * names, and reports the model to SubjectSelectedListener as added or removed. add swaps in a new
 * list and rebinds every row, with checkbox states restored from the models.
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

public class QuestionBatchAdapter extends RecyclerView.Adapter<QuestionBatchAdapter.MyViewHolder> {
    /**
     * The empty list is only an initial value; the constructor replaces it with the caller's list.
     */
    private List<FetchBatchModelTeacher> allSubjectModels = new ArrayList<>();
    private Context context;
    private String courseId;
    /**
     * Batch names are added on check and removed on uncheck; removal uses equals on the name and
     * drops the first match only.
     */
    private List<String> selectedtopicsList = new ArrayList<>();
    private QuestionBatchAdapter.SubjectSelectedListener subjectSelectedListener;

    public QuestionBatchAdapter(Context context, List<FetchBatchModelTeacher> allSubjectModels, QuestionBatchAdapter.SubjectSelectedListener subjectListenerToCourseFragment) {
        this.context = context;
        this.allSubjectModels = allSubjectModels;
        this.subjectSelectedListener = subjectListenerToCourseFragment;
    }

    @NonNull
    @Override
    public QuestionBatchAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuestionBatchAdapter.MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.select_expert_topic_2_teacher, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final QuestionBatchAdapter.MyViewHolder holder, int position) {
        // The holder's adapter position is used here instead of the position parameter.
        if (allSubjectModels.get(holder.getAdapterPosition()).getBatchName() != null) {
            holder.name.setText(allSubjectModels.get(holder.getAdapterPosition()).getBatchName());
        }

        // The old listener is detached first so that restoring the checked state on a recycled
        // holder does not fire it. Otherwise the previous row's model would be changed and
        // reported to the listener without a user tap.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(allSubjectModels.get(holder.getAdapterPosition()).isSelect());

        // The row is looked up by adapter position when the box changes, so the change lands on
        // the model currently shown in that holder.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The model flag is written before the listener is told, so a listener reading
                // isSelect sees the new state.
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

    /**
     * The new list is stored by reference, not copied, and notifyDataSetChanged rebinds every
     * visible row against it.
     */
    public void add(List<FetchBatchModelTeacher> allSubjectModels) {
        this.allSubjectModels = allSubjectModels;
        notifyDataSetChanged();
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
     * Implemented by the host screen to collect the selected batch models; add and remove calls
     * come one per checkbox change.
     */
    public interface SubjectSelectedListener {
        void addSubjectList(FetchBatchModelTeacher mainResponseModelTeacher);

        void removeSubjectList(FetchBatchModelTeacher mainResponseModelTeacher);
    }
}
