/*
 * Shows a checkable list of days and reports each user toggle to a DaysSelectListener supplied by
 * the host. A day whose is_check is "1" is drawn as ticked, disabled and struck through, so it
 * cannot be changed. Every other row's tick comes from selectedtopicsList, a list kept inside the
 * adapter. Each toggle updates three things: the model's select flag, that list, and the listener,
 * which receives the day and its current adapter position.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.graphics.Paint;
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

public class HomeTutorSelectDaysAdapterTeacher extends RecyclerView.Adapter<HomeTutorSelectDaysAdapterTeacher.MyViewHolder> {

    private Context context;
    private List<DaysModelTeacher> daysModelTeachers = new ArrayList<>();

    private DaysSelectListener daysSelectListener;

    /**
     * Days ticked in this adapter. On rebind, a row's checkbox state is read back from this list,
     * because recycled views keep no state of their own. contains and remove depend on
     * DaysModelTeacher's equals.
     */
    private List<DaysModelTeacher> selectedtopicsList = new ArrayList<>();


    /**
     * The list passed in replaces the empty default and is kept by reference, so later changes to
     * it by the caller show up here.
     */
    public HomeTutorSelectDaysAdapterTeacher(Context context, List<DaysModelTeacher> daysModelTeachers, DaysSelectListener daysSelectListener) {
        this.context = context;
        this.daysModelTeachers = daysModelTeachers;
        this.daysSelectListener = daysSelectListener;

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView name;

        CheckBox checkBox;
        RelativeLayout mainHolderLayout;

        public MyViewHolder(View view) {
            super(view);
            mainHolderLayout = view.findViewById(R.id.main_holder_layout);
            name = view.findViewById(R.id.name_tv);
            checkBox = view.findViewById(R.id.expert_topic_cb);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.select_expert_topic_2_teacher, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        if (daysModelTeachers.get(holder.getAdapterPosition()).getDay_name() != null) {
            holder.name.setText(daysModelTeachers.get(holder.getAdapterPosition()).getDay_name());
        } else {
            holder.name.setText("");
        }

        // The listener is detached before setChecked so that setting the tick while binding does
        // not fire onCheckedChanged. Otherwise a recycled view would add or remove a day, and
        // notify the listener, without any user action.
        holder.checkBox.setOnCheckedChangeListener(null);

        // Only the exact string "1" locks a day. Any other value falls through to the editable
        // branch.
        if(daysModelTeachers.get(holder.getAdapterPosition()).getIs_check().equals("1")){
            holder.checkBox.setChecked(true);
            holder.checkBox.setEnabled(false);

            holder.name.setPaintFlags(holder.name.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);//for strike



        }
        else {
            // Restores the user's earlier choice for this day. Without this, a recycled view would
            // show the tick of whichever day it displayed before.
            holder.checkBox.setChecked(selectedtopicsList.contains(daysModelTeachers.get(holder.getAdapterPosition())));
            holder.checkBox.setEnabled(true);
            // This clears a strike-through set while the view showed another row.
            holder.name.setPaintFlags(holder.name.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

        }



        // The position is read at tap time through getAdapterPosition rather than the bound
        // position parameter, so the callback points at the row the view currently shows.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    daysModelTeachers.get(holder.getAdapterPosition()).setSelect(true);
                    selectedtopicsList.add(daysModelTeachers.get(holder.getAdapterPosition()));

                    daysSelectListener.addDays(daysModelTeachers.get(holder.getAdapterPosition()), holder.getAdapterPosition());

                } else {
                    daysModelTeachers.get(holder.getAdapterPosition()).setSelect(false);
                    selectedtopicsList.remove(daysModelTeachers.get(holder.getAdapterPosition()));

                    daysSelectListener.removeDays(daysModelTeachers.get(holder.getAdapterPosition()), holder.getAdapterPosition());

                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return daysModelTeachers.size();
    }

    /**
     * Host callback, called once per user check or uncheck with the affected day and its adapter
     * position.
     */
    public interface DaysSelectListener {
        void addDays(DaysModelTeacher daysModel, int position);

        void removeDays(DaysModelTeacher daysModel, int position);


    }

}
