/*
 * Expandable list adapter that shows activity categories as groups, with their
 * ChooseActivitiesModelTeacher entries as checkable children. It keeps a displayed list and an
 * unfiltered copy, and filterData rebuilds the displayed list from the copy, keeping only children
 * whose class name or name contains the search text. Checking or unchecking a child sets the
 * model's selected flag and reports the change to the ChooseActivityListener, which is the context
 * passed to the constructor. Filtered groups hold the same child objects as the originals, so
 * selections survive changes to the search text.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.teacherapp.model.ActivityData;
import com.gallaro.teacherapp.model.ChooseActivitiesModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class ChooseActivitiesAdapterTeacher extends BaseExpandableListAdapter {
    private Context context;
    private ArrayList<ActivityData> activityList;

    //unfiltered copy, kept so that "activityList" can be rebuilt from it when the search text changes
    private ArrayList<ActivityData> originalActivityList;
    private ChooseActivityListener chooseActivityListener;

    public ChooseActivitiesAdapterTeacher(Context context, List<ActivityData> activityList) {
        this.context = context;
        // The context must implement ChooseActivityListener, otherwise this cast throws
        // ClassCastException when the adapter is built.
        this.chooseActivityListener = (ChooseActivityListener) context;
        // Both lists are new copies, so clearing and rebuilding activityList during filtering
        // leaves the caller's list and originalActivityList untouched; the copies still share the
        // same ActivityData objects.
        this.activityList = new ArrayList<>();
        this.activityList.addAll(activityList);
        this.originalActivityList = new ArrayList<>();
        this.originalActivityList.addAll(activityList);
    }

    public Object getChild(int groupPosition, int childPosititon) {
        return activityList.get(groupPosition).getData().get(childPosititon);
    }

    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    public View getChildView(final int groupPosition,
                             final int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {

        // Children are cast to ChooseActivitiesModelTeacher, the element type that the group data
        // lists hold.
        final ChooseActivitiesModelTeacher activityModel = (ChooseActivitiesModelTeacher) getChild(groupPosition, childPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.child_row, null);
        }

        CheckBox checkbox = (CheckBox) convertView.findViewById(R.id.checkbox);
        checkbox.setText(activityModel.getName());
        //detach the listener so that restoring the state below does not fire it
        checkbox.setOnCheckedChangeListener(null);
        //restore the state of checkbox
        if (activityModel.isSelected()) {
            checkbox.setChecked(true);
        } else {
            checkbox.setChecked(false);
        }
        // A new listener is attached on every bind and captures this row's model, so a recycled
        // checkbox reports changes to the child it currently shows.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    activityModel.setSelected(true);
                    //in some cases, it may be null
                    if (chooseActivityListener != null) {
                        chooseActivityListener.addActivity(activityModel);
                    }
                } else {
                    activityModel.setSelected(false);
                    if (chooseActivityListener != null) {
                        chooseActivityListener.removeActivity(activityModel);
                    }
                }
            }
        });
        return convertView;
    }

    public int getChildrenCount(int groupPosition) {
        return activityList.get(groupPosition).getData().size();
    }

    public Object getGroup(int groupPosition) {
        return activityList.get(groupPosition);
    }

    public int getGroupCount() {
        return activityList.size();
    }

    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        ActivityData activityData = (ActivityData) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.group_row, null);
        }

        TextView tv = convertView.findViewById(R.id.heading);
        tv.setText(activityData.getCatagery_name().trim());
        return convertView;
    }

    public boolean hasStableIds() {
        return true;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Call when user provides an update to the text filter.
     *
     * @param chars The new text to filter againts.
     */
    public void filterData(String chars) {
        // Matching is case-insensitive: the query and the child fields are both lowercased before
        // contains is checked.
        String query = chars.toLowerCase();

        Log.v("MyListAdapter", String.valueOf(activityList.size()));
        // The displayed list is emptied first and then refilled either with every original group
        // or with the filtered groups.
        activityList.clear();
        if (query.isEmpty()) {
            activityList.addAll(originalActivityList);
        } else {

            // For example, with query mat, a group Science holding children Maths and Physics,
            // neither of whose class names match, is replaced by a new Science group holding only
            // Maths, and a group with no matching child is left out entirely.
            for (ActivityData item : originalActivityList) {
                List<ChooseActivitiesModelTeacher> newList = item.getData();
                ArrayList<ChooseActivitiesModelTeacher> templist = new ArrayList<>();
                for (ChooseActivitiesModelTeacher child : newList) {
                    if (child.getClass_name().toLowerCase().contains(query) || child.getName().toLowerCase().contains(query)) {
                        templist.add(child);
                    }
                }

                if (templist.size() > 0) {
                    // A fresh ActivityData is built with the original category name, so the
                    // original group's child list is not changed by the filter.
                    ActivityData data = new ActivityData(item.getCatagery_name(), templist);
                    activityList.add(data);
                }
            }


        }

        AppUtil.showLogMessage("e", "MyListAdapter", String.valueOf(activityList.size()));

        notifyDataSetChanged();
    }

    /**
     * Implemented by the hosting context: addActivity is called when a child is checked and
     * removeActivity when it is unchecked.
     */
    public interface ChooseActivityListener {
         void addActivity(ChooseActivitiesModelTeacher chooseActivitiesModelTeacher);

         void removeActivity(ChooseActivitiesModelTeacher chooseActivitiesModelTeacher);
    }

}
