/*
 * Shows a fixed set of five popular-teacher cards. Each card is inflated from its layout, its
 * views are bound by ButterKnife in the holder, and binding loads one fixed image address into the
 * video thumbnail with Glide. The stored string list is extended by addData, but it does not
 * change the row count or what is bound.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gallaro.R;

import java.util.List;

public class PopularTeacherAdapter extends RecyclerView.Adapter<PopularTeacherAdapter.MyViewHolder> {
    private List<String> notification;
    private Context context;

    /**
     * The list is held by reference, so addData also grows the caller's list.
     */
    public PopularTeacherAdapter(Context applicationContext, List<String> notificationArrayList) {
        context = applicationContext;
        notification = notificationArrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_popular_teacher, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Every position loads the same image, and only the thumbnail view is set; the other views
        // keep their layout content.
        Glide.with(context)
                .load("https://media.example/etc/api/profile_image/profile_10_4292.jpg")
                .into(holder.imageViewVideo);
    }

    @Override
    public int getItemCount() {
        // Always five rows, whatever the list holds; with an empty list the five cards still
        // appear.
        return 5;
    }

    public void addData(List<String> notificationArrayList) {
        notification.addAll(notificationArrayList);
        // Redraws all rows, though the row count and the image stay the same.
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_view_user)
        ImageView imageViewUser;
        @BindView(R.id.rl_teacher_image)
        RelativeLayout rlTeacherImage;
        @BindView(R.id.text_view_teacher_name)
        TextView textViewTeacherName;
        @BindView(R.id.text_view_subject)
        TextView textViewSubject;
        @BindView(R.id.text_view_experience)
        TextView textViewExperience;
        @BindView(R.id.text_view_experience_value)
        TextView textViewExperienceValue;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.button_book)
        Button buttonBook;
        @BindView(R.id.image_view_video)
        ImageView imageViewVideo;
        @BindView(R.id.text_view_like)
        TextView textViewLike;
        @BindView(R.id.text_view_views)
        TextView textViewViews;
        @BindView(R.id.text_view_duration)
        TextView textViewDuration;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
