/*
 * Lists days with a checkbox each and keeps the host informed of the selection. On each change,
 * the listener first updates the day's select flag. It then passes the whole day list to
 * selectedDaysModels, and finally calls addDays or removeDays with that single day. The list is
 * fixed at construction, and no method replaces or extends it.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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

//days selection adapter
public class SelectDaysAdapterTeacher extends RecyclerView.Adapter<SelectDaysAdapterTeacher.MyViewHolder> {

    private Context context;
    private List<DaysModelTeacher> daysModelTeachers = new ArrayList<>();
    /**
     * Day models checked so far. An uncheck removes the first element equal to that day.
     */
    private List<DaysModelTeacher> selectedtopicsList = new ArrayList<>();

    private DaysSelectListener daysSelectListener;

    /**
     * On every change the callbacks run in a fixed order: selectedDaysModels first, with flags
     * already updated, then addDays or removeDays.
     */
    public interface DaysSelectListener {
        void addDays(DaysModelTeacher daysModel);

        void removeDays(DaysModelTeacher daysModel);

        void selectedDaysModels(List<DaysModelTeacher> daysModelTeachers);
    }

    public SelectDaysAdapterTeacher(Context context, List<DaysModelTeacher> daysModelTeachers,
                                    DaysSelectListener daysSelectListener) {
        this.context = context;
        this.daysModelTeachers = daysModelTeachers;
        this.daysSelectListener = daysSelectListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.select_expert_topic_2_teacher, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // Only a non-null day name is written. With a null name, the text view keeps whatever it
        // last showed.
        if (daysModelTeachers.get(holder.getAdapterPosition()).getDay_name() != null) {
            holder.name.setText(daysModelTeachers.get(holder.getAdapterPosition()).getDay_name());
        }
        // Detaching the listener before setChecked stops the programmatic check of a recycled row
        // from firing the listener from an earlier bind and calling the host.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(daysModelTeachers.get(holder.getAdapterPosition()).isSelect());
        holder.checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The flag is set before any callback runs, so selectedDaysModels sees the new
                // state. For example, checking the second day passes a list whose second model
                // already reports isSelect() true.
                daysModelTeachers.get(holder.getAdapterPosition()).setSelect(isChecked);
                daysSelectListener.selectedDaysModels(daysModelTeachers);
                if (isChecked) {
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

    public class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout mainHolderLayout;
        CheckBox checkBox;
        TextView name;


        public MyViewHolder(View view) {
            super(view);
            mainHolderLayout = (RelativeLayout) view.findViewById(R.id.main_holder_layout);
            name = (TextView) view.findViewById(R.id.name_tv);
            checkBox = (CheckBox) view.findViewById(R.id.expert_topic_cb);

        }
    }
}
