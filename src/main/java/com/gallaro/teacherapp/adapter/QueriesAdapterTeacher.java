/*
 * Shows student queries as cards with the student's name, mobile number, title and profile
 * picture, which Picasso loads from the profile-image path using the stored file name. Each bind
 * plays a slide-in animation on the card and colours it by position from a cycle of six colours.
 * addData appends to the shared list and redraws everything. The holder's view fields are filled
 * by ButterKnife when it is created.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.gallaro.R;
import com.gallaro.teacherapp.model.QueriesDataTeacher;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Random;

public class QueriesAdapterTeacher extends RecyclerView.Adapter<QueriesAdapterTeacher.MyViewHolder> {

    private Context mContext;
    private List<QueriesDataTeacher> mListQueriesDataTeachers;

    /**
     * Indexed by position modulo 6, so position 7 uses index 1, the pink colour, and positions 0
     * and 6 share red.
     */
    private Integer[] drawablesInteger = new Integer[]{
            R.color.new_red_color,
            R.color.new_pink_color,
            R.color.new_purple_color,
            R.color.new_green_color,
            R.color.new_orange_color,
            R.color.new_blue_color,


    };

    /**
     * Keeps the caller's list by reference; addData appends to that same list.
     */
    public QueriesAdapterTeacher(Context mContext, List<QueriesDataTeacher> listQueriesDataTeachers) {

        this.mListQueriesDataTeachers = listQueriesDataTeachers;
        this.mContext = mContext;

    }

    @Override
    public QueriesAdapterTeacher.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.queriesdata_layout_teacher, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // The animation is loaded and started on every bind, so recycled cards slide in again
        // while scrolling; 500 ms overrides the duration set in the resource.
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.push_left_in_teacher);
        animation.setDuration(500);
        holder.card.startAnimation(animation);

        // The name is set only when both parts are present. Otherwise the field is cleared, and
        // the same goes for the other fields below.
        if (mListQueriesDataTeachers.get(holder.getAdapterPosition()).getFirst_name() != null && mListQueriesDataTeachers.get(holder.getAdapterPosition()).getLast_name() != null)

            holder.textViewStudentName.setText(mListQueriesDataTeachers.get(holder.getAdapterPosition()).getFirst_name() + " " + mListQueriesDataTeachers.get(holder.getAdapterPosition()).getLast_name());
        else
            holder.textViewStudentName.setText("");

        if (mListQueriesDataTeachers.get(holder.getAdapterPosition()).getMobile() != null)

            holder.textViewMobile.setText(mListQueriesDataTeachers.get(holder.getAdapterPosition()).getMobile());
        else
            holder.textViewMobile.setText("");

        if (mListQueriesDataTeachers.get(holder.getAdapterPosition()).getTitle() != null)

            holder.textViewBatchInfo.setText(mListQueriesDataTeachers.get(holder.getAdapterPosition()).getTitle());
        else
            holder.textViewBatchInfo.setText("");

        // Only the stored file name comes from the model; the placeholder shows until the image
        // loads.
        if (mListQueriesDataTeachers.get(holder.getAdapterPosition()).getProfile_pic() != null) {


            Picasso.with(mContext).load("https://api.example/service/api/profile_image/" + mListQueriesDataTeachers.get(holder.getAdapterPosition()).getProfile_pic()).placeholder(R.drawable.ic_user_teacher).into(holder.imageviewStudent);

        } else {
            // Cancelling stops an earlier load for this recycled view from replacing the default
            // icon later.
            Picasso.with(mContext).cancelRequest(holder.imageviewStudent);
            holder.imageviewStudent.setImageResource(R.drawable.ic_user_teacher);
        }

        Random rand = new Random();
        rand.nextInt(5);
        // Colour follows the adapter position, so a row keeps the same colour each time it is
        // bound at that position.
        holder.card.setBackgroundColor(ContextCompat.getColor(mContext, drawablesInteger[holder.getAdapterPosition() % 6]));
    }

    @Override
    public int getItemCount() {
        return mListQueriesDataTeachers.size();
    }


    /**
     * Appends rather than replaces, then rebinds every row.
     */
    public void addData(List<QueriesDataTeacher> mQueriesDataTeachers) {

        mListQueriesDataTeachers.addAll(mQueriesDataTeachers);
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageview_student)
        CircleImageView imageviewStudent;
        @BindView(R.id.text_view_student_name)
        TextView textViewStudentName;
        @BindView(R.id.text_view_mobile)
        TextView textViewMobile;
        @BindView(R.id.text_view_batch_info)
        TextView textViewBatchInfo;
        @BindView(R.id.card)
        RelativeLayout card;

        public MyViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
