/*
 * Lists batch models as rows, each with a title and a checkbox, and keeps every model's select
 * flag in step with its checkbox. Binding a row restores the checkbox from the model and announces
 * already selected items through addSubjectList. When the user toggles a box, the adapter updates
 * the model and a local title list, then calls addSubjectList or removeSubjectList. add replaces
 * the whole backing list and redraws every row.
 */
package com.gallaro.teacherapp.new_question_module;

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
import com.gallaro.teacherapp.model.ImsBatchModel;

import java.util.ArrayList;
import java.util.List;

public class ImsBatchAdapterQuestion extends RecyclerView.Adapter<ImsBatchAdapterQuestion.MyViewHolder> {

    /**
     * The empty list is replaced by the constructor argument; that list must not be null, because
     * getItemCount calls size on it.
     */
    private List<ImsBatchModel> batchModels = new ArrayList<>();
    private Context context;
    /**
     * Holds the titles of items the user has checked. Removal goes by title, so it drops the first
     * equal title, and two batches with the same title share entries.
     */
    private List<String> selectedtopicsList = new ArrayList<>();
    private SubjectSelectedListener subjectSelectedListener;
    private String courseId;

    public ImsBatchAdapterQuestion(Context context, List<ImsBatchModel> batchModels, SubjectSelectedListener subjectSelectedListener) {
        this.context = context;
        this.batchModels = batchModels;
        this.subjectSelectedListener = subjectSelectedListener;
    }

    public interface SubjectSelectedListener {
        void addSubjectList(ImsBatchModel batchModel);

        void removeSubjectList(ImsBatchModel batchModel);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        CheckBox checkBox;
        RelativeLayout mainHolderLayout;

        public MyViewHolder(View view) {
            super(view);
            mainHolderLayout = (RelativeLayout) view.findViewById(R.id.main_holder_layout);
            name = (TextView) view.findViewById(R.id.name_tv);
            checkBox = (CheckBox) view.findViewById(R.id.expert_topic_cb);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_expert_topic_2_teacher, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The holder's current adapter position is used rather than the bound position argument.
        if (this.batchModels.get(holder.getAdapterPosition()).getTitle() != null) {
            holder.name.setText(this.batchModels.get(holder.getAdapterPosition()).getTitle());
        }

        // The old listener is removed before setChecked, so restoring a recycled row's state does
        // not fire the previous row's listener and change another model.
        holder.checkBox.setOnCheckedChangeListener(null);

        holder.checkBox.setChecked(batchModels.get(holder.getAdapterPosition()).isSelect());
        // Every bind of a selected model calls addSubjectList again, including rebinds caused by
        // scrolling, so the listener may get the same model more than once.
        if (batchModels.get(holder.getAdapterPosition()).isSelect()) {
            subjectSelectedListener.addSubjectList(batchModels.get(holder.getAdapterPosition()));
        }

        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The position is read when the click happens, so the model of the row as it is
                // now gets updated even if items moved after binding.
                batchModels.get(holder.getAdapterPosition()).setSelect(isChecked);
                if (isChecked) {
                    selectedtopicsList.add(batchModels.get(holder.getAdapterPosition()).getTitle());
                    subjectSelectedListener.addSubjectList(batchModels.get(holder.getAdapterPosition()));
                } else {
                    selectedtopicsList.remove(batchModels.get(holder.getAdapterPosition()).getTitle());
                    subjectSelectedListener.removeSubjectList(batchModels.get(holder.getAdapterPosition()));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return batchModels.size();
    }

    /**
     * The list reference is swapped rather than appended to; notifyDataSetChanged rebinds all
     * rows, which announces selected items again.
     */
    public void add(List<ImsBatchModel> batchModels) {
        this.batchModels = batchModels;
        notifyDataSetChanged();
    }
}
