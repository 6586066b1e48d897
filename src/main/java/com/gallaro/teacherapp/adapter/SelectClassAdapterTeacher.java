/*
 * Shows a list of classes and, on a tap, opens NewSelectSubjectTeacher for the tapped class. The
 * course id and name come in through the constructor and are the same for every row. The class
 * name and id come from the tapped CourseListModelTeacher. add appends more classes to the list
 * passed in and redraws.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.NewSelectSubjectTeacher;
import com.gallaro.teacherapp.model.CourseListModelTeacher;

import java.util.ArrayList;
import java.util.List;

//class adapter; a tap opens subject selection
public class SelectClassAdapterTeacher extends RecyclerView.Adapter<SelectClassAdapterTeacher.MyViewHolder> {

    private Context context;
    private List<CourseListModelTeacher> classList = new ArrayList<>();

    /**
     * Forwarded unchanged as the "course_id" and "course_name" extras on every tap.
     */
    private String courseId;
    private String courseName;

    public SelectClassAdapterTeacher(Context context, List<CourseListModelTeacher> classList, String courseId,
                                     String courseName) {
        this.context = context;
        this.classList = classList;
        this.courseId = courseId;
        this.courseName = courseName;

    }

    @NonNull
    @Override
    public SelectClassAdapterTeacher.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectClassAdapterTeacher.MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.new_professional_common_adapter_item_teacher, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final SelectClassAdapterTeacher.MyViewHolder holder, final int position) {
        if (classList.get(holder.getAdapterPosition()).getName() != null) {
            holder.name.setText(classList.get(holder.getAdapterPosition()).getName());
        } else {
            holder.name.setText("");
        }


        // Each bind replaces the row's previous click listener. The listener looks the item up by
        // the holder's position at click time rather than the bound position, so a row that has
        // moved still opens its own class.
        holder.mainHolderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null name shows as empty text in the row but is still sent as a null extra.
                String className = classList.get(holder.getAdapterPosition()).getName();
                String classId = classList.get(holder.getAdapterPosition()).getId();
                // The intent carries the class and the course under four string keys, and it is
                // started from the context given to this adapter.
                Intent i = new Intent(context, NewSelectSubjectTeacher.class);
                i.putExtra("class_name", className);
                i.putExtra("class_id", classId);
                i.putExtra("course_name", courseName);
                i.putExtra("course_id", courseId);
                context.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return classList.size();
    }

      public class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout mainHolderLayout;
        TextView name;


        public MyViewHolder(View view) {
            super(view);
            mainHolderLayout = (RelativeLayout) view.findViewById(R.id.main_holder_layout);
            name = (TextView) view.findViewById(R.id.name_tv);

        }
    }


    /**
     * Adds to the list held by reference, so the caller's list grows too.
     */
    public void add(List<CourseListModelTeacher> arrayList) {
        classList.addAll(arrayList);
        notifyDataSetChanged();
    }
}
