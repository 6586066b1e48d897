/*
 * Shows a list of coaches, each with name, experience and activity text and a checkbox, and
 * reports checkbox changes to a CoachListClickListener. The adapter keeps the caller's list by
 * reference, so the models' checked flags and rows added through addData or addAllData are shared
 * with the caller. Binding copies each model's checked flag into its checkbox with the holder's
 * listener detached, so only a user tap reaches addCoach or removeCoach.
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
import com.gallaro.teacherapp.model.CoachModelTeacher;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Coach list adapter class
 */

public class CoachListAdapterTeacher extends RecyclerView.Adapter<CoachListAdapterTeacher.ViewHolder> {

    //Declaring variable
    private Context context;
    /**
     * Holds the most recently inflated row and is overwritten by each onCreateViewHolder call.
     */
    View mView;
    /**
     * The constructor replaces this empty list with the caller's list, so a null argument makes
     * getItemCount throw.
     */
    List<CoachModelTeacher> coachModelTeacherArrayList = new ArrayList<CoachModelTeacher>();
    /**
     * Called without a null check, so it must be non-null before any checkbox is toggled.
     */
    private CoachListClickListener coachListClickListener;

    /**
     * Constructor
     *
     * @param context                    - activity context
     * @param coachModelTeacherArrayList - List of coaches
     * @param coachListClickListener     - listener for coach selection
     */

    public CoachListAdapterTeacher(Context context, List<CoachModelTeacher> coachModelTeacherArrayList
            , CoachListClickListener coachListClickListener) {
        this.context = context;
        this.coachModelTeacherArrayList = coachModelTeacherArrayList;
        this.coachListClickListener = coachListClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the layout params on the root of the layout are applied.
        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_coach_list_teacher, parent, false);
        return new ViewHolder(mView);

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        holder.coachName.setText(coachModelTeacherArrayList.get(holder.getAdapterPosition()).getName());
        holder.coachExp.setText(coachModelTeacherArrayList.get(holder.getAdapterPosition()).getExperience());
        holder.coachActivity.setText(coachModelTeacherArrayList.get(holder.getAdapterPosition()).getActivity_name());

        // The listener is removed before setChecked so that restoring a recycled row's state does
        // not report a change the user did not make, then put back for real taps; the two branches
        // differ only in the value passed.
        if (coachModelTeacherArrayList.get(holder.getAdapterPosition()).isChecked()) {
            holder.check_box.setOnCheckedChangeListener(null);
            holder.check_box.setChecked(true);
            holder.check_box.setOnCheckedChangeListener(holder.listener);
        } else {
            holder.check_box.setOnCheckedChangeListener(null);
            holder.check_box.setChecked(false);
            holder.check_box.setOnCheckedChangeListener(holder.listener);
        }
    }

    @Override
    public int getItemCount() {
        return coachModelTeacherArrayList.size();
    }


    /**
     * Added new coach notifying adapter
     *
     * @param coachModelTeacher - current added coach
     */
    public void addData(CoachModelTeacher coachModelTeacher) {
        // Index 0 puts the newest coach first; notifyItemInserted(0) adds one row and shifts the
        // rest down, so a list of 3 becomes 4 with the old first row at position 1.
        coachModelTeacherArrayList.add(0, coachModelTeacher);
        notifyItemInserted(0);
    }


    /**
     * Added all array list
     *
     * @param coachModelTeacherList - list of coaches
     */
    public void addAllData(List<CoachModelTeacher> coachModelTeacherList) {
        // Appends at the end; notifyDataSetChanged rebinds every visible row because the inserted
        // range is not reported.
        coachModelTeacherArrayList.addAll(coachModelTeacherList);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView coachName, coachExp, coachActivity;
        CircleImageView coachPic;
        RelativeLayout coachRow;
        CheckBox check_box;
        private final CompoundButton.OnCheckedChangeListener listener;

        public ViewHolder(final View itemView) {
            super(itemView);

            coachName = itemView.findViewById(R.id.coach_name_tv);
            coachExp = itemView.findViewById(R.id.coach_exp_tv);
            coachActivity = itemView.findViewById(R.id.coach_activity_tv);
            coachPic = itemView.findViewById(R.id.coach_pic_iv);
            coachRow = itemView.findViewById(R.id.coach_row);
            check_box = itemView.findViewById(R.id.checkbox);
            // Created once per holder and reused on every bind. At tap time it finds the row
            // through getAdapterPosition, stores the new state in the model first so a later
            // rebind shows it, then sends the coach's id and name to addCoach when checked or
            // removeCoach when unchecked.
            listener = new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    coachModelTeacherArrayList.get(getAdapterPosition()).setChecked(isChecked);
                    if (isChecked) {
                        coachListClickListener.addCoach(coachModelTeacherArrayList.get(getAdapterPosition()).getId(),
                                coachModelTeacherArrayList.get(getAdapterPosition()).getName());
                    } else {
                        coachListClickListener.removeCoach(coachModelTeacherArrayList.get(getAdapterPosition()).getId(),
                                coachModelTeacherArrayList.get(getAdapterPosition()).getName());
                    }
                }
            };
            check_box.setOnCheckedChangeListener(listener);
        }
    }

    /**
     * This adapter calls addCoach and removeCoach from the checkbox listener.
     */
    public interface CoachListClickListener {
        void onCoachClick(CoachModelTeacher coachModelTeacher);

        void addCoach(String coch_id, String coch_name);

        void removeCoach(String coch_id, String coch_name);
    }


}
