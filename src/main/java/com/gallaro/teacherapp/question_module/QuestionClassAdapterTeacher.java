/*
 * Binds ClassModelTeacher items into cards for the class grid, colours each card from a
 * four-colour cycle, and forwards taps to a listener. It keeps the same list object that was
 * passed in, so addAll also grows the caller's list and then refreshes every row.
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
import com.gallaro.databinding.AdapterClassListBinding;
import com.gallaro.teacherapp.model.ClassModelTeacher;

import java.util.List;

public class QuestionClassAdapterTeacher extends RecyclerView.Adapter<QuestionClassAdapterTeacher.MyViewHolder> {

    private List<ClassModelTeacher> classModelTeachers;
    private Context context;
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * Each entry is parsed with Color.parseColor on every bind, and the index used is position %
     * 4.
     */
    private String[] colors = {"#4bc0c8", "#feac5e", "#b06dca", "#fb5e5f"};

    public QuestionClassAdapterTeacher(Context context, List<ClassModelTeacher> classModels, OnItemSelectedListener onItemSelectedListener) {
        this.context = context;
        // Stored by reference, not copied. It must not be null, because getItemCount reads its
        // size.
        this.classModelTeachers = classModels;
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterClassListBinding adapterClassListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_class_list, parent, false);
        return new MyViewHolder(adapterClassListBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The click listener below captures this item. A recycled holder gets a fresh listener on
        // each bind, so a tap always reports the item currently shown.
        final ClassModelTeacher classModel = getItemForPosition(position);
        holder.bind(classModel);
        holder.binding.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemSelectedListener.onItemSelected(classModel);
            }
        });

        // For example, position 6 gives 6 % 4 = 2, so the card uses "#b06dca"; positions 0, 4 and
        // 8 share the first colour.
        holder.binding.cardView.setCardBackgroundColor(Color.parseColor(colors[position % 4]));
    }

    private ClassModelTeacher getItemForPosition(int position) {
        return classModelTeachers.get(position);
    }

    @Override
    public int getItemCount() {
        return classModelTeachers.size();
    }

    public void addAll(List<ClassModelTeacher> classModelTeachers) {
        // Appends to the existing items without filtering out duplicates.
        this.classModelTeachers.addAll(classModelTeachers);
        // Redraws every row, because no change range is reported.
        notifyDataSetChanged();
    }

    public interface OnItemSelectedListener {
        void onItemSelected(ClassModelTeacher classModel);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final AdapterClassListBinding binding;

        public MyViewHolder(AdapterClassListBinding adapterClassListBinding) {
            super(adapterClassListBinding.getRoot());
            this.binding = adapterClassListBinding;
        }

        public void bind(ClassModelTeacher classModelTeacher) {
            // Sets the data variable, and executePendingBindings applies it now rather than on the
            // next frame, so a reused holder never briefly shows the previous class.
            binding.setData(classModelTeacher);
            binding.executePendingBindings();
        }
    }
}
