/*
 * Binds ClassSubjectModelTeacher items into coloured cards for a subject list. It follows the
 * class adapter's pattern but uses the adapter_subject_list layout and the subjectData binding
 * variable. Row taps go to the OnItemSelectedListener, and addAll appends into the list the caller
 * supplied.
 */
package com.gallaro.teacherapp.question_module;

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

public class QuestionSubjectAdapter extends RecyclerView.Adapter<QuestionSubjectAdapter.MyViewHolder> {

    private List<ClassSubjectModelTeacher> subjectModelTeachers;
    private Context context;
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * The same four-colour cycle as the class grid, chosen by position % 4.
     */
    private String[] colors = {"#4bc0c8", "#feac5e", "#b06dca", "#fb5e5f"};

    public QuestionSubjectAdapter(Context context, List<ClassSubjectModelTeacher> subjectModels, OnItemSelectedListener onItemSelectedListener) {
        this.context = context;
        // Kept by reference, so the caller's list and this adapter's data are one object.
        this.subjectModelTeachers = subjectModels;
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterSubjectListBinding adapterSubjectListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_subject_list, parent, false);
        return new MyViewHolder(adapterSubjectListBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Captured by the listener set below, which is replaced whenever the holder is bound
        // again.
        final ClassSubjectModelTeacher subjectModelTeacher = getItemForPosition(position);
        holder.bind(subjectModelTeacher);
        holder.binding.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemSelectedListener.onItemSelected(subjectModelTeacher);
            }
        });

        // For example, position 5 gives 5 % 4 = 1, which is "#feac5e"; the cycle restarts every
        // four rows.
        holder.binding.cardView.setCardBackgroundColor(Color.parseColor(colors[position % 4]));
    }

    private ClassSubjectModelTeacher getItemForPosition(int position) {
        // The position comes from RecyclerView and stays below getItemCount.
        return subjectModelTeachers.get(position);
    }

    @Override
    public int getItemCount() {
        return subjectModelTeachers.size();
    }

    public void addAll(List<ClassSubjectModelTeacher> subjectModelTeachers) {
        // Adds to the end, so a repeated load shows each subject twice.
        this.subjectModelTeachers.addAll(subjectModelTeachers);
        // Refreshes the whole list, since no changed range is given.
        notifyDataSetChanged();
    }

    public interface OnItemSelectedListener {
        void onItemSelected(ClassSubjectModelTeacher subjectModel);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final AdapterSubjectListBinding binding;

        public MyViewHolder(AdapterSubjectListBinding adapterSubjectListBinding) {
            super(adapterSubjectListBinding.getRoot());
            this.binding = adapterSubjectListBinding;
        }

        public void bind(ClassSubjectModelTeacher subjectModelTeacher) {
            // executePendingBindings pushes the subject into the views immediately, so a recycled
            // card shows the new subject before it is drawn.
            binding.setSubjectData(subjectModelTeacher);
            binding.executePendingBindings();
        }
    }
}
