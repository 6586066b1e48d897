/*
 * Binds ClassModelTeacher rows to a RecyclerView through data binding, cycles card colors by
 * position, and passes a tapped row's item to the OnItemSelectedListener supplied at construction.
 * Like ChapterAdapter it holds the caller's list by reference, so changes made through addAll or
 * by the caller show up after a notify.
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
import com.gallaro.databinding.AdapterClassDataBinding;
import com.gallaro.teacherapp.model.ClassModelTeacher;

import java.util.List;

public class ClassAdapter extends RecyclerView.Adapter<ClassAdapter.MyViewHolder> {
    private List<ClassModelTeacher> classModelTeachers;
    private OnItemSelectedListener onItemSelectedListener;
    private Context context;
    /**
     * Indexed by position % 4, so rows repeat the four colors in order; with fewer than four
     * entries some positions would index past the end.
     */
    private String[] colors = {"#4bc0c8", "#feac5e", "#b06dca", "#fb5e5f"};

    public ClassAdapter(Context context, List<ClassModelTeacher> classModels,
                          OnItemSelectedListener onItemSelectedListener) {
        this.context = context;
        this.classModelTeachers = classModels;
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterClassDataBinding binding = DataBindingUtil.inflate(LayoutInflater.
                from(parent.getContext()), R.layout.adapter_class_data, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final ClassModelTeacher classModelTeacher = getItemForPosition(position);
        holder.bind(classModelTeacher);
        // Rebinding a recycled holder overwrites its earlier click listener, so a tap always
        // reports the item bound most recently.
        holder.binding.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemSelectedListener.onItemSelected(classModelTeacher);
            }
        });
        // For position 6, 6 % 4 = 2 selects "#b06dca"; Color.parseColor throws
        // IllegalArgumentException if an entry in the array is not a valid color string.
        holder.binding.cardView.setCardBackgroundColor(Color.parseColor(colors[position%4]));
    }

    private ClassModelTeacher getItemForPosition(int position) {
        return classModelTeachers.get(position);
    }

    @Override
    public int getItemCount() {
        return classModelTeachers.size();
    }

    /**
     * Adds to the list passed to the constructor and calls notifyDataSetChanged, which rebinds
     * every visible row, not only the new ones; an unmodifiable list makes addAll throw.
     */
    public void addAll(List<ClassModelTeacher> list) {
        classModelTeachers.addAll(list);
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final AdapterClassDataBinding binding;

        public MyViewHolder(AdapterClassDataBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        /**
         * setData feeds the layout's variable and executePendingBindings flushes it at once, so
         * the row shows this class before RecyclerView measures it.
         */
        public void bind(ClassModelTeacher obj) {
            binding.setData(obj);
            binding.executePendingBindings();
        }

    }

    public interface OnItemSelectedListener {
        void onItemSelected(ClassModelTeacher classModelTeacher);
    }
}
