/*
 * Lists a teacher's non-academic activities. Each row shows the activity name and, when a URL is
 * given, its image loaded with Picasso. Tapping a row that has an activity id opens the fee
 * student screen, passing the row's id, activity id and name plus a "from" marker. The edit icon
 * and status switch are hidden in every holder, and the edit icon's listener would open the
 * activity screen with the same extras. addData and addAll change the caller's list directly and
 * notify the adapter.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.gallaro.R;
import com.gallaro.teacherapp.activity.MyActivityTeacher;
import com.gallaro.teacherapp.activity.NonAcademicFeeStudentActivityTeacher;
import com.gallaro.teacherapp.model.MyActivityDataTeacher;

import java.util.List;

public class NonAcademicActivityAdapterTeacher extends RecyclerView.Adapter<NonAcademicActivityAdapterTeacher.ViewHolder> {

    /**
     * The caller's list, as passed in; addData and addAll change it in place.
     */
    List<MyActivityDataTeacher> allActivitiesModels;
    private Context context;
    /**
     * Holds only the most recently inflated row view.
     */
    View mView;


    public NonAcademicActivityAdapterTeacher(Context context, List<MyActivityDataTeacher> allActivitiesModels) {
        this.context = context;
        this.allActivitiesModels = allActivitiesModels;


    }


    @Override
    public NonAcademicActivityAdapterTeacher.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the layout params on the root of the layout are applied.
        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_row_myactivities_teacher, parent, false);
        ViewHolder viewHolder = new ViewHolder(mView);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The name is read at the bound position while the image below uses getAdapterPosition. A
        // null name clears the text so a recycled row shows no stale name.
        if (allActivitiesModels.get(position).getActivity_name() != null) {
            holder.textViewActivityName.setText(allActivitiesModels.get(position).getActivity_name());
        } else {
            holder.textViewActivityName.setText("");
        }

        // Images load only for a non-empty URL; otherwise the recycled ImageView is cleared.
        if (allActivitiesModels.get(holder.getAdapterPosition()).getActivity_img() != null && !allActivitiesModels.get(holder.getAdapterPosition()).getActivity_img().equals("")){
            Picasso.with(context).load(allActivitiesModels.get(holder.getAdapterPosition()).getActivity_img()).into(holder.activitiesIv);

        } else {
            // Cancelling first stops a load started for an earlier row from filling this image
            // after it is cleared.
            Picasso.with(context).cancelRequest(holder.activitiesIv);
            holder.activitiesIv.setImageDrawable(null);
        }


    }

    @Override
    public int getItemCount() {
        return allActivitiesModels.size();

    }

    /**
     * Inserts at the top and animates just that insertion; for example, a list of 3 becomes 4,
     * with the new item at position 0 and the old rows shifted down by one.
     */
    public void addData(MyActivityDataTeacher pd) {
        allActivitiesModels.add(0, pd);
        notifyItemInserted(0);
    }



    /**
     * Appends to the end and redraws every row, since notifyDataSetChanged carries no position
     * information.
     */
    public void addAll(List<MyActivityDataTeacher> data) {
        allActivitiesModels.addAll(data);
        notifyDataSetChanged();

    }


    /**
     * Fields are filled by ButterKnife.bind in the constructor, which must run before the code
     * below touches editIv and statusActivitySwitch.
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
        @BindView(R.id.edit_iv)
        ImageView editIv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);



            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the holder is being removed or is not laid out yet, so the
                    // tap is ignored instead of indexing the list with -1.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Rows without an activity id do not react to taps.
                    if (allActivitiesModels.get(getAdapterPosition()).getActivity_id() != null) {

                       Intent intent = new Intent(context, NonAcademicFeeStudentActivityTeacher.class);

                            intent.putExtra("id", allActivitiesModels.get(getAdapterPosition()).getId());


                        intent.putExtra("activity_id", allActivitiesModels.get(getAdapterPosition()).getActivity_id());
                        intent.putExtra("activity_name", allActivitiesModels.get(getAdapterPosition()).getActivity_name());

                        intent.putExtra("from","myadapter");
                        context.startActivity(intent);


                    }
                }
            });

            // Hidden at creation, and nothing in this adapter makes them visible again, so the
            // edit and switch controls cannot be reached from these rows.
            editIv.setVisibility(View.GONE);
            statusActivitySwitch.setVisibility(View.GONE);

            // Opens MyActivityTeacher instead of the fee screen, with the same extras as a row
            // tap.
            editIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (allActivitiesModels.get(getAdapterPosition()).getActivity_id() != null) {

                        Intent intent = new Intent(context, MyActivityTeacher.class);

                        intent.putExtra("id", allActivitiesModels.get(getAdapterPosition()).getId());
                        intent.putExtra("activity_id", allActivitiesModels.get(getAdapterPosition()).getActivity_id());
                        intent.putExtra("activity_name", allActivitiesModels.get(getAdapterPosition()).getActivity_name());
                        intent.putExtra("from","myadapter");
                        context.startActivity(intent);


                    }
                }
            });





        }

    }



}
