/*
 * Lists rows of layout_intro_video in a RecyclerView, each with a video image and like, views and
 * duration labels bound through ButterKnife. onCreateViewHolder inflates a row, and
 * onBindViewHolder loads an image into it with Glide. addData replaces the held strings and asks
 * the RecyclerView to redraw every row.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gallaro.R;

import java.util.ArrayList;
import java.util.List;

public class IntroVideoAdapter extends RecyclerView.Adapter<IntroVideoAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The constructor replaces this empty list with its argument, so the adapter keeps the
     * caller's list itself, not a copy.
     */
    private List<String> mListRecentActivity = new ArrayList<>();

    public IntroVideoAdapter(Context mContext, List<String> listRecentActivity) {
        this.mContext = mContext;
        this.mListRecentActivity = listRecentActivity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View view = layoutInflater.inflate(R.layout.layout_intro_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position is not used, so each row gets the same image, and the three text views keep
        // what the layout gave them.
        Glide.with(mContext)
                .load("https://app.example/etc/api/profile_image/profile_10_4292.jpg")
                .into(holder.imageViewVideo);

    }

    public void addData(List<String> listRecentActivity
    ) {
        // Clearing works in place on the caller's list; the size check only skips clearing one
        // that is already empty. A null list from the constructor makes this throw.
        if (mListRecentActivity.size() > 0) {
            mListRecentActivity.clear();
        }
        mListRecentActivity.addAll(listRecentActivity);
        // No single item change is known, so all visible rows are rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_view_video)
        ImageView imageViewVideo;
        @BindView(R.id.text_view_like)
        TextView textViewLike;
        @BindView(R.id.text_view_views)
        TextView textViewViews;
        @BindView(R.id.text_view_duration)
        TextView textViewDuration;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
