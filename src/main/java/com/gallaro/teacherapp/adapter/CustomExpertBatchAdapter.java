/*
 * Spinner adapter over a list of OcursType items that shows each item's name in a one-TextView
 * row, using the same view for the closed spinner and the drop-down.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.teacherapp.model.OcursType;

import java.util.ArrayList;
import java.util.List;

public class CustomExpertBatchAdapter extends ArrayAdapter<OcursType> {

    private List<OcursType> classSubjectModelTeachers = new ArrayList<>();
    private Context context;

    public CustomExpertBatchAdapter(Context context, int resource, List<OcursType> classSubjectModelTeachers) {
        super(context, resource, classSubjectModelTeachers);
        // No placeholder is added here, so position 0 is the first real item.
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
     * Inflates a new row per call, ignoring convertView, and sets its text from getName at that
     * position.
     */
    public View getCustomView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View row = inflater.inflate(R.layout.custom_class_item_teacher, parent, false);

        TextView tv = row.findViewById(R.id.text_tv);
        tv.setText(classSubjectModelTeachers.get(position).getName());
        return row;
    }
}
