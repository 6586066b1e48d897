/*
 * Spinner adapter for event categories that puts a "Select Category" entry with id "-1" in front
 * of the caller's list and draws both the closed spinner and each drop-down row with the same
 * one-TextView layout.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.teacherapp.model.EventCategoryData;

import java.util.ArrayList;
import java.util.List;

public class CustomChooseCategoryAdapter extends ArrayAdapter<EventCategoryData> {

    private List<EventCategoryData> categoriesList = new ArrayList<>();
    private final Context context;

    public CustomChooseCategoryAdapter(Context context, int resource, List<EventCategoryData> categoriesList) {
        super(context, resource, categoriesList);
        // The placeholder goes into the caller's own list, which is also the list ArrayAdapter
        // holds, so getCount includes it and position 0 is the placeholder; the list must allow
        // add, and a second adapter built on the same list adds a second placeholder.
        EventCategoryData eventCategoryData = new EventCategoryData();
        eventCategoryData.setId("-1");
        eventCategoryData.setCategory_name("Select Category");
        categoriesList.add(0, eventCategoryData);
        this.categoriesList = categoriesList;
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
     * Inflates a fresh row on each call, without reusing convertView, and shows the category name
     * at that position.
     */
    public View getCustomView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View row = inflater.inflate(R.layout.custom_class_item_teacher, parent, false);

        TextView tv = row.findViewById(R.id.text_tv);
        tv.setText(categoriesList.get(position).getCategory_name());
        return row;
    }
}
