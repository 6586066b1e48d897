/*
 * RecyclerView adapter that shows each ClassModelTeacher by its stream text and passes the tapped
 * model to the Callback given in the constructor. add, addAll and remove change the list the
 * adapter holds and then redraw every row.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.teacherapp.model.ClassModelTeacher;

import java.util.ArrayList;
import java.util.List;

public class ClassAdapterTeacher extends RecyclerView.Adapter<ClassAdapterTeacher.MyViewHolder> {

    private List<ClassModelTeacher> classModelTeachers = new ArrayList<>();

    private Context context;

    private Callback callback;

    /**
     * The constructor keeps the caller's list object, so add, addAll and remove also change that
     * list.
     */
    public ClassAdapterTeacher(Context context, List<ClassModelTeacher> classModelList, Callback callback) {
        this.context = context;
        this.classModelTeachers = classModelList;
        this.callback = callback;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_class_item_teacher, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.name.setText(classModelTeachers.get(holder.getAdapterPosition()).getStream());
    }

    @Override
    public int getItemCount() {
        return classModelTeachers.size();
    }

    public void addAll(List<ClassModelTeacher> listData) {
        this.classModelTeachers.addAll(listData);
        notifyDataSetChanged();
    }

    public void add(ClassModelTeacher classModel) {
        this.classModelTeachers.add(classModel);
        notifyDataSetChanged();
    }

    /**
     * Removes the first element that equals the argument by its equals method; if there is none
     * the list is unchanged, but the rows are still refreshed.
     */
    public void remove(ClassModelTeacher classModel) {
        this.classModelTeachers.remove(classModel);
        notifyDataSetChanged();
    }

    public interface Callback {
        void onClickItem(ClassModelTeacher classModel);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView name;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.text_tv);

            // The listener is attached once per holder and looks up the model at click time
            // through getAdapterPosition, so it follows the row the holder currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        callback.onClickItem(classModelTeachers.get(position));
                    }
                }
            });
        }

    }
}
