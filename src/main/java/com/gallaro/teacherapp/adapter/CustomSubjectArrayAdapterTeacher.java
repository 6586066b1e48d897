/*
 * Spinner adapter for class subjects that prepends a "Select Subject" entry with id "-1" to the
 * caller's list and draws both the closed spinner and the drop-down rows from one single-TextView
 * layout.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.teacherapp.model.ClassSubjectModelTeacher;

import java.util.ArrayList;
import java.util.List;

public class CustomSubjectArrayAdapterTeacher extends ArrayAdapter<ClassSubjectModelTeacher> {

    private List<ClassSubjectModelTeacher> classSubjectModelTeachers = new ArrayList<>();
    private Context context;

    public CustomSubjectArrayAdapterTeacher(Context context, int resource, List<ClassSubjectModelTeacher> classSubjectModelTeachers) {
        super(context, resource, classSubjectModelTeachers);
        // The placeholder is added to the caller's list, which ArrayAdapter also holds, so it
        // counts toward getCount and sits at position 0; the list must support add, and reusing it
        // for another adapter inserts another placeholder.
        ClassSubjectModelTeacher classSubjectModelTeacher = new ClassSubjectModelTeacher();
        classSubjectModelTeacher.setId("-1");
        classSubjectModelTeacher.setSubject("Select Subject");
        classSubjectModelTeachers.add(0, classSubjectModelTeacher);
        this.classSubjectModelTeachers = classSubjectModelTeachers;
        this.context = context;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    /**
     * Inflates a new row on every call, without reusing convertView, and shows the subject text at
     * that position.
     */
    public View getCustomView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View row = inflater.inflate(R.layout.custom_class_item_teacher, parent, false);

        TextView tv = row.findViewById(R.id.text_tv);
        tv.setText(classSubjectModelTeachers.get(position).getSubject());
        return row;
    }
}
