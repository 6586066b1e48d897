/*
 * Supplies the rows for a class picker whose first entry is a "Select Class/Course" prompt added
 * by the constructor. The selected view and the drop-down rows are built the same way, and each
 * row shows only the class's stream text.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.teacherapp.model.ClassModelTeacher;

import java.util.ArrayList;
import java.util.List;

public class ClassCustomArrayAdapterTeacher extends ArrayAdapter<ClassModelTeacher> {

    private List<ClassModelTeacher> classModelTeachers = new ArrayList<>();
    private List<ClassModelTeacher> subjectModels = new ArrayList<>();
    private final Context context;

    /**
     * Inserts the prompt, with id "-1", at index 0 of the caller's own list, so both the caller
     * and this adapter see one extra entry and real classes start at position 1. Passing a list
     * that already holds the prompt adds a second one.
     */
    public ClassCustomArrayAdapterTeacher(Context context, int resource, List<ClassModelTeacher> objects) {
        super(context, resource, objects);
        ClassModelTeacher classModel = new ClassModelTeacher();
        classModel.setId("-1");
        classModel.setStream("Select Class/Course");
        objects.add(0,classModel);
        this.classModelTeachers = objects;
        this.context = context;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        return getCustomView(position, convertView, parent);
    }

    public View getCustomView(int position, View convertView, ViewGroup parent){
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.custom_class_item_teacher,parent,false);
        TextView tv = layout.findViewById(R.id.text_tv);
        tv.setText(classModelTeachers.get(position).getStream());
        return layout;
    }
}
