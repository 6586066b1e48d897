/*
 * Shows the non-academic teacher dashboard as a list of cards, each with a title, a description
 * and an icon taken from its model. What a card does is decided only by its position. A tap on
 * positions 0 to 4 opens a fixed screen: all activities, star achievers, coaches, the treasure box
 * or membership plans. Positions 5 to 7 show a "coming soon" label and open nothing, as does any
 * other position. The order of the list the caller passes therefore has to match these positions.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.AllActivitiesTeacher;
import com.gallaro.teacherapp.activity.CoachesListActivityTeacher;
import com.gallaro.teacherapp.activity.MembershipPlanListActivityTeacher;
import com.gallaro.teacherapp.activity.NewTreasureBoxActivityTeacher;
import com.gallaro.teacherapp.activity.ShowStarAchieversActivityTeacher;
import com.gallaro.teacherapp.model.NonAcademicDashboardModelTeacher;

import java.util.ArrayList;
import java.util.List;

public class NonAcademicDashboardAdapterTeacher extends RecyclerView.Adapter<NonAcademicDashboardAdapterTeacher.ViewHolder> {
    /**
     * The constructor replaces this with the caller's list, so the caller's contents and order are
     * used as given.
     */
    private List<NonAcademicDashboardModelTeacher> nonAcademicDashboardModelTeachers = new ArrayList<>();
    private Context context;

    public NonAcademicDashboardAdapterTeacher(Context context, List<NonAcademicDashboardModelTeacher> nonAcademicDashboardModelTeachers) {
        this.context = context;
        this.nonAcademicDashboardModelTeachers = nonAcademicDashboardModelTeachers;
    }

    @Override
    public NonAcademicDashboardAdapterTeacher.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Inflates using the parent's context. The parent supplies layout parameters, and
        // RecyclerView attaches the view.
        return new NonAcademicDashboardAdapterTeacher.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_non_academic_dashboard_teacher, parent, false));
    }

    @Override
    public void onBindViewHolder(final NonAcademicDashboardAdapterTeacher.ViewHolder holder, int position) {
        // Title, description and icon come from the model. The icon is a drawable resource id.
        holder.name.setText(nonAcademicDashboardModelTeachers.get(holder.getAdapterPosition()).getText());
        holder.description.setText(nonAcademicDashboardModelTeachers.get(holder.getAdapterPosition()).getDescriptionText());
        holder.imageView.setImageResource(nonAcademicDashboardModelTeachers.get(holder.getAdapterPosition()).getDrawable());
        // A listener is attached on every bind. It reads the position when tapped, so it follows
        // the row even after the list moves.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                // Tiles map to screens by position, not by model content. A tap at position 5 or
                // above matches no case and does nothing.
                switch (adapterPosition) {
                    case 0:
                        Intent allActivitiesIntetn = new Intent(context, AllActivitiesTeacher.class);
                        // allActivity intent
                        context.startActivity(allActivitiesIntetn);
                        break;
                    case 1:
                        //start StarAchieverActivity
                        Intent intent = new Intent(context, ShowStarAchieversActivityTeacher.class);
                        context.startActivity(intent);

                        break;
                    case 2:
                        Intent intent2 = new Intent(context, CoachesListActivityTeacher.class);
                        context.startActivity(intent2);
                        break;
                    case 3:
                        // start TreasureBoxActivity
                        String teacherType = context.getResources().getString(R.string.non_academic_tutor_text);
                        context.startActivity(new Intent(context, NewTreasureBoxActivityTeacher.class).putExtra("teacher_type", teacherType));
                        break;
                    case 4:
                        // start MembershipPlanActivity
                        context.startActivity(new Intent(context, MembershipPlanListActivityTeacher.class));
                        break;
                }


            }
        });


        // Positions 5, 6 and 7 show the label. The default branch hides it, which matters because
        // a recycled holder may still show the label from one of those positions.
        int adapterPosition = holder.getAdapterPosition();
        switch (adapterPosition) {
            case 5:
                holder.comingSoonTv.setVisibility(View.VISIBLE);
                break;
            case 6:
                holder.comingSoonTv.setVisibility(View.VISIBLE);
                break;
            case 7:
                holder.comingSoonTv.setVisibility(View.VISIBLE);
                break;
            default:
                holder.comingSoonTv.setVisibility(View.GONE);
                break;
        }


    }

    @Override
    public int getItemCount() {
        // One card for each model in the list.
        return nonAcademicDashboardModelTeachers.size();
    }

    /**
     * Looks up its five views once, so binding only sets their contents.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView imageView;
        TextView comingSoonTv;
        TextView description;
        CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv);
            imageView = itemView.findViewById(R.id.iv);
            comingSoonTv = itemView.findViewById(R.id.coming_soon_tv);
            description = itemView.findViewById(R.id.description_tv);
            cardView = itemView.findViewById(R.id.card_view);


        }
    }

}
