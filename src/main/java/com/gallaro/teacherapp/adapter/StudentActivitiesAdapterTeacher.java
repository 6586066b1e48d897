/*
 * Lists activities as cards, each with a name and an image loaded by Picasso, and hides the status
 * switch on every row. Tapping a card starts NonAcademicStudentListActivityTeacher with that row's
 * id, activity id and name. addData puts one activity at the top, and addAll replaces the whole
 * list.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.gallaro.R;
import com.gallaro.teacherapp.activity.NonAcademicStudentListActivityTeacher;
import com.gallaro.teacherapp.model.MyActivityDataTeacher;

import java.util.ArrayList;
import java.util.List;

public class StudentActivitiesAdapterTeacher extends RecyclerView.Adapter<StudentActivitiesAdapterTeacher.ViewHolder> {


    private Context context;
    /**
     * The constructor keeps the caller's list itself, so addData and addAll change that list.
     */
    List<MyActivityDataTeacher> allActivitiesModels = new ArrayList<>();

    public StudentActivitiesAdapterTeacher(Context context, List<MyActivityDataTeacher> activitiesModelArrayList) {
        this.context = context;
        allActivitiesModels = activitiesModelArrayList;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Inflated against the parent without attaching, so the layout params on the root of the layout are applied.
        mView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_row_myactivities_teacher, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(mView);
        return viewHolder;
    }

    /**
     * Holds only the most recently inflated row view.
     */
    View mView;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // A null name clears whatever text the recycled holder showed before.
        if (allActivitiesModels.get(i).getActivity_name() != null) {
            viewHolder.textViewActivityName.setText(allActivitiesModels.get(i).getActivity_name());
        } else {
            viewHolder.textViewActivityName.setText("");
        }

        // No placeholder is set, so a row with no image is cleared instead of keeping a previous
        // row's picture after recycling.
        if (allActivitiesModels.get(viewHolder.getAdapterPosition()).getActivity_img() != null && !TextUtils.isEmpty(allActivitiesModels.get(viewHolder.getAdapterPosition()).getActivity_img())) {
            Picasso.with(context).load(allActivitiesModels.get(viewHolder.getAdapterPosition()).getActivity_img()).into(viewHolder.activitiesIv);
        } else {
            Picasso.with(context).cancelRequest(viewHolder.activitiesIv);
            viewHolder.activitiesIv.setImageDrawable(null);
        }

    }


    @Override
    public int getItemCount() {
        return allActivitiesModels.size();
    }

    /**
     * The newest activity goes first, and notifyItemInserted(0) updates only that one row.
     */
    public void addData(MyActivityDataTeacher activity) {

        allActivitiesModels.add(0, activity);
        notifyItemInserted(0);
    }

    /**
     * Clears and then copies. activityList must be a different list from the one held, or the
     * clear would empty it before the copy.
     */
    public void addAll(List<MyActivityDataTeacher> activityList) {
        if (!allActivitiesModels.isEmpty()) {
            allActivitiesModels.clear();

        }
        allActivitiesModels.addAll(activityList);
        notifyDataSetChanged();

    }

    /**
     * The click listener is set once per holder, so the row it opens is decided by the holder's
     * position at click time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.activities_iv)
        ImageView activitiesIv;
        @BindView(R.id.text_view_activity_name)
        TextView textViewActivityName;
        @BindView(R.id.card_view_main)
        CardView cardViewMain;
        @BindView(R.id.status_activity_switch)
        SwitchCompat statusActivitySwitch;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class. It must run
            // before statusActivitySwitch is used on the next line.
            ButterKnife.bind(this, itemView);
            statusActivitySwitch.setVisibility(View.GONE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(context, NonAcademicStudentListActivityTeacher.class);
                    // The position is read at click time. A click during removal animation can
                    // give NO_POSITION (-1), and such a click is ignored.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The extras come from the row at the clicked position. The "from" extra
                    // always carries the same fixed value.
                    i.putExtra("row_id", allActivitiesModels.get(pos).getId());
                    i.putExtra("activity_id", allActivitiesModels.get(pos).getActivity_id());
                    i.putExtra("activity_name", allActivitiesModels.get(pos).getActivity_name());
                    i.putExtra("from","myadapter");
                    context.startActivity(i);
                }
            });

        }


    }
}
