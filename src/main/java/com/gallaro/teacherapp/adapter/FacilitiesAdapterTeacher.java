/*
 * Shows a checkable list of amenities. Tapping a row flips the model's select flag and the row's
 * checkbox together, then hands the model and its position to a DaysSelectListener. The list given
 * to the constructor is the one changed in place, so the caller sees the new flags. The selection
 * lives in the models, and the checkbox only mirrors it.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.teacherapp.model.FacilitiesModelTeacher;

import java.util.ArrayList;
import java.util.List;

public class FacilitiesAdapterTeacher extends RecyclerView.Adapter<FacilitiesAdapterTeacher.MyViewHolder> {
    /**
     * The caller's list, used for display and changed in place by taps.
     */
    private List<FacilitiesModelTeacher> facilitiesModelTeachers = new ArrayList<>();
    private List<FacilitiesModelTeacher> facilitiesModelTeacherArrayList = new ArrayList<>();
    private Context context;
    private DaysSelectListener daysSelectListener;

    public FacilitiesAdapterTeacher(Context context, List<FacilitiesModelTeacher> facilitiesModelTeacherArrayList, DaysSelectListener daysSelectListener) {
        this.context = context;
        this.facilitiesModelTeachers = facilitiesModelTeacherArrayList;
        this.daysSelectListener = daysSelectListener;
    }


    @Override
    public FacilitiesAdapterTeacher.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_expert_topic_item_teacher, parent, false);

        return new FacilitiesAdapterTeacher.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FacilitiesAdapterTeacher.MyViewHolder holder, final int position) {

        // A null amenity is not written, so the text view keeps whatever it showed before.
        if (facilitiesModelTeachers.get(holder.getAdapterPosition()).getAmenity() != null) {
            holder.name.setText(facilitiesModelTeachers.get(holder.getAdapterPosition()).getAmenity());
        }

        // The box is reset from the stored flag on every bind, so a recycled row shows its own
        // state.
        holder.checkBox.setChecked(facilitiesModelTeachers.get(holder.getAdapterPosition()).isSelect());

        // Taps land on the whole row layout, and the branch is chosen by the stored flag rather
        // than by the checkbox.
        holder.mainHolderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (facilitiesModelTeachers.get(holder.getAdapterPosition()).isSelect()) {

                    holder.checkBox.setChecked(false);
                    facilitiesModelTeachers.get(holder.getAdapterPosition()).setSelect(false);
                    facilitiesModelTeachers.set(holder.getAdapterPosition(), facilitiesModelTeachers.get(holder.getAdapterPosition()));
                    // The listener receives the same model instance, already unselected, together
                    // with its current adapter position.
                    daysSelectListener.addDays(facilitiesModelTeachers.get(holder.getAdapterPosition()), holder.getAdapterPosition());

                } else {

                    holder.checkBox.setChecked(true);

                    facilitiesModelTeachers.get(holder.getAdapterPosition()).setSelect(true);
                    facilitiesModelTeachers.set(holder.getAdapterPosition(), facilitiesModelTeachers.get(holder.getAdapterPosition()));
                    // Here the model passed on has already been selected.
                    daysSelectListener.removeDays(facilitiesModelTeachers.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return facilitiesModelTeachers.size();
    }

    /**
     * Implemented by the host screen; selectedDaysModels is not called anywhere in this adapter.
     */
    public interface DaysSelectListener {
        void selectedDaysModels(List<FacilitiesModelTeacher> property_categories);
        void addDays(FacilitiesModelTeacher facilitiesModels, int posssition);
        void removeDays(FacilitiesModelTeacher facilitiesModelss, int posssition);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        RelativeLayout mainHolderLayout;
        CheckBox checkBox;

        /**
         * The views are found by id once per holder and reused on each rebind.
         */
        public MyViewHolder(View view) {
            super(view);
            mainHolderLayout = view.findViewById(R.id.main_holder_layout);
            name = view.findViewById(R.id.name_tv);
            checkBox = view.findViewById(R.id.expert_topic_cb);

        }
    }


}
