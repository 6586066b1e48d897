/*
 * Shows subjects as coloured cards and passes a tapped subject to the listener given at
 * construction. Each row is a data-bound layout filled with its subject model, and the card colour
 * cycles through four fixed colours by position.
 */
package com.gallaro.teacherapp.new_question_module;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallaro.R;
import com.gallaro.databinding.AdapterSubjectListBinding;
import com.gallaro.teacherapp.model.ClassSubjectModelTeacher;

import java.util.List;

public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.MyViewHolder> {
    private Context context;
    private List<ClassSubjectModelTeacher> subjectModelTeachers;
    /**
     * Indexed by position % 4: position 5 gets index 1, "#feac5e".
     */
    private String[] colors = {"#4bc0c8", "#feac5e", "#b06dca", "#fb5e5f"};
    private OnItemSelectedListener onItemSelectedListener;

    public SubjectAdapter(Context context, List<ClassSubjectModelTeacher> subjectTeachers,
                          OnItemSelectedListener onItemSelectedListener) {
        this.context = context;
        // The given list is kept and later grown by addAll, so it must be non-null and modifiable.
        this.subjectModelTeachers = subjectTeachers;
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterSubjectListBinding subjectItemBinding = DataBindingUtil.
                inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_subject_list, parent, false);
        return new MyViewHolder(subjectItemBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final ClassSubjectModelTeacher subjectModelTeacher = getItemForPosition(position);
        holder.bind(subjectModelTeacher);

        holder.binding.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the model captured at bind time rather than reading the list again.
                onItemSelectedListener.onItemSelected(subjectModelTeacher);
            }
        });
        // Colour is set on every bind, so a recycled card never keeps the colour of its previous
        // position.
        holder.binding.cardView.setCardBackgroundColor(Color.parseColor(colors[position % 4]));
    }

    private ClassSubjectModelTeacher getItemForPosition(int position) {
        return subjectModelTeachers.get(position);
    }

    @Override
    public int getItemCount() {
        return subjectModelTeachers.size();
    }

    /**
     * Appends to the existing list and refreshes every row.
     */
    public void addAll(List<ClassSubjectModelTeacher> subjectModels) {
        this.subjectModelTeachers.addAll(subjectModels);
        notifyDataSetChanged();
    }

    public interface OnItemSelectedListener {
        void onItemSelected(ClassSubjectModelTeacher subjectModel);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final AdapterSubjectListBinding binding;

        public MyViewHolder(AdapterSubjectListBinding subjectItemBinding) {
            super(subjectItemBinding.getRoot());
            this.binding = subjectItemBinding;
        }

        public void bind(ClassSubjectModelTeacher subjectModel) {

            binding.setSubjectData(subjectModel);
            // Applies the new subject at once instead of on the next frame, so a recycled row
            // never draws its old subject.
            binding.executePendingBindings();
        }

    }
}
