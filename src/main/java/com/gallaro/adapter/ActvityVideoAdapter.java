/*
 * Lists an activity's YouTube links as thumbnails, reusing TrendingVideoAdapter's view holder and
 * row layout. Each bind turns the link into a video id; a tap plays that id, or shows a toast when
 * no id could be extracted.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.gallaro.R;
import com.gallaro.activity.PlayVideoActivity;
import com.gallaro.model.LanguageData;
import com.gallaro.utils.YoutubeHelper;

import java.util.List;

/**
 * YouTube links of a non-academic activity (MyActivityDetailActivity; each link is the item's
 * name): thumbnail row, a tap plays it in PlayVideoActivity.
 */
public class ActvityVideoAdapter extends RecyclerView.Adapter<TrendingVideoAdapter.ViewHolder> {
    private Context context;
    private List<LanguageData> mList;

    public ActvityVideoAdapter(Context context, List<LanguageData> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public TrendingVideoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TrendingVideoAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_trending_video, parent, false));
    }

    @Override
    public void onBindViewHolder(TrendingVideoAdapter.ViewHolder holder, int position) {
        String url = mList.get(position).getName();
        // A null link skips extraction and leaves the id null, which later takes the toast path.
        final String videoId = url == null ? null : new YoutubeHelper().extractVideoIdFromUrl(url);
        // The title is blanked because the link is the only data per item, and a recycled row may
        // still show old text.
        holder.textViewTitle.setText("");
        if (videoId != null)
            Glide.with(context).load("https://img.youtube.com/vi/" + videoId + "/hqdefault.jpg").into(holder.imageViewVideo);
        else
            Glide.with(context).load((String) null).into(holder.imageViewVideo);
        holder.itemView.setOnClickListener(v -> {
            if (videoId == null) {
                Toast.makeText(context, "Video not play due to bad youtube url", Toast.LENGTH_SHORT).show();
            } else {
                context.startActivity(new Intent(context, PlayVideoActivity.class).putExtra("video_id", videoId).putExtra("des", ""));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Replaces the whole list; a null argument leaves it empty.
     */
    public void addData(List<LanguageData> list) {
        mList.clear();
        if (list != null) mList.addAll(list);
        notifyDataSetChanged();
    }
}
