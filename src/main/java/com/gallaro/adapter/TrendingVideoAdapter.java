/*
 * Binds each trending video to a row, reducing the video URL to a YouTube id that drives both the
 * thumbnail load and the play intent. The list given to the constructor is kept by reference and
 * is cleared and refilled in place by addData, so the caller's list changes with it.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.gallaro.R;
import com.gallaro.activity.PlayVideoActivity;
import com.gallaro.model.TrendindVideoData;
import com.gallaro.utils.YoutubeHelper;

import java.util.List;

/**
 * Horizontal row of trending videos (explore feed and the home's "Video" section): YouTube
 * thumbnail and title; a tap plays it in PlayVideoActivity, as VedioListAdapter does.
 */
public class TrendingVideoAdapter extends RecyclerView.Adapter<TrendingVideoAdapter.ViewHolder> {
    private Context context;
    private List<TrendindVideoData> mList;

    public TrendingVideoAdapter(Context context, List<TrendindVideoData> mList) {
        this.context = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_trending_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final TrendindVideoData data = mList.get(position);
        holder.textViewTitle.setText(data.getTitle());
        // A missing URL leaves videoId null; the checks below treat that the same as a null id
        // from the helper.
        final String videoId = data.getVideo() == null ? null : new YoutubeHelper().extractVideoIdFromUrl(data.getVideo());
        // With no id Glide gets a null model, so a recycled row does not keep the previous video's
        // thumbnail.
        if (videoId != null)
            Glide.with(context).load("https://img.youtube.com/vi/" + videoId + "/hqdefault.jpg").into(holder.imageViewVideo);
        else
            Glide.with(context).load((String) null).into(holder.imageViewVideo);
        // Set again on every bind, capturing this row's videoId and data in place of any earlier
        // item's.
        holder.itemView.setOnClickListener(v -> {
            if (videoId == null) {
                // A row with no id only shows this message when tapped.
                Toast.makeText(context, "Video not play due to bad youtube url", Toast.LENGTH_SHORT).show();
                return;
            }
            context.startActivity(new Intent(context, PlayVideoActivity.class).putExtra("video_id", videoId).putExtra("des", data.getDeccription()));
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void addData(List<TrendindVideoData> list) {
        // A null list leaves the current items as they are; otherwise the contents are replaced,
        // not appended.
        if (list == null) return;
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageViewVideo;
        TextView textViewTitle;

        ViewHolder(View view) {
            super(view);
            imageViewVideo = view.findViewById(R.id.image_view_video);
            textViewTitle = view.findViewById(R.id.text_view_title);
        }
    }
}
