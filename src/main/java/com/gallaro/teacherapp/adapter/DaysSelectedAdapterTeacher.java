/*
 * Lists days, each with a checkbox. On bind, the checkbox is set from the model's isSelect flag
 * while its listener is detached, so this restore is not reported as a user action. When the user
 * ticks or unticks a box, the day is added to or removed from a local list and forwarded to the
 * host through DaysSelectListener.addDays or removeDays. The adapter never writes the isSelect
 * flag itself.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.teacherapp.model.DaysModelTeacher;

import java.util.ArrayList;
import java.util.List;

public class DaysSelectedAdapterTeacher extends RecyclerView.Adapter<DaysSelectedAdapterTeacher.MyViewHolder> {
    private Context context;
    private List<DaysModelTeacher> daysModelTeachers = new ArrayList<>();
    /**
     * Holds the ticked days in the order they were ticked. Unticking uses List.remove(Object),
     * which drops the first element equal to the day and does nothing if none is found.
     */
    private List<DaysModelTeacher> selectedtopicsList = new ArrayList<>();
    /**
     * The host that receives every user toggle. It must not be null, because the checkbox listener
     * calls it without a check.
     */
    private DaysSelectListener daysSelectListener;

    public DaysSelectedAdapterTeacher(Context context, List<DaysModelTeacher> daysModelTeachers, DaysSelectListener daysSelectListener) {
        this.context = context;
        this.daysModelTeachers = daysModelTeachers;
        this.daysSelectListener = daysSelectListener;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.select_expert_topic_2_teacher, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // The label is set to the day name, or cleared when it is null. The item is looked up through the
        // holder's current adapter position.
        if (daysModelTeachers.get(holder.getAdapterPosition()).getDay_name() != null) {
            holder.name.setText(daysModelTeachers.get(holder.getAdapterPosition()).getDay_name());
        } else {
            holder.name.setText("");
        }

        // Detach the old listener so restoring the checked state does not fire it
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(daysModelTeachers.get(holder.getAdapterPosition()).isSelect());

        // A new listener is attached on each bind, replacing the one that belonged to the row's
        // previous item. It reads getAdapterPosition when the toggle happens, so it acts on the
        // day the row shows at that moment.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // b is the new checked state. True adds the day and false removes it, and the
                // local list and the host are updated together.
                if (b) {
                    selectedtopicsList.add(daysModelTeachers.get(holder.getAdapterPosition()));
                    daysSelectListener.addDays(daysModelTeachers.get(holder.getAdapterPosition()));
                } else {
                    selectedtopicsList.remove(daysModelTeachers.get(holder.getAdapterPosition()));
                    daysSelectListener.removeDays(daysModelTeachers.get(holder.getAdapterPosition()));
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return daysModelTeachers.size();
    }

    /**
     * Implemented by the host to track selected days. It is called only for user toggles, never
     * while a row is being bound.
     */
    public interface DaysSelectListener {
        void addDays(DaysModelTeacher daysModelTeacher);

        void removeDays(DaysModelTeacher daysModelTeacher);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        CheckBox checkBox;
        RelativeLayout mainHolderLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            mainHolderLayout = (RelativeLayout) itemView.findViewById(R.id.main_holder_layout);
            name = (TextView) itemView.findViewById(R.id.name_tv);
            checkBox = (CheckBox) itemView.findViewById(R.id.expert_topic_cb);
        }
    }
}
