/*
 * Displays five rows built from video_listing_layout_teacher. onBindViewHolder sets nothing, so
 * each row shows the layout exactly as inflated.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallaro.R;

public class VideoListingAdapterTeacher extends RecyclerView.Adapter<VideoListingAdapterTeacher.VideoListingHolder> {
    private Context context;
    private LayoutInflater inflater=null;
    public VideoListingAdapterTeacher(Context context) {
        this.context=context;
        // The inflater is fetched once here and reused for every row.
        inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public VideoListingAdapterTeacher.VideoListingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= inflater.inflate(R.layout.video_listing_layout_teacher,parent,false);
        return new VideoListingHolder(view);
    }

    @Override
    public int getItemCount() {
        // Fixed at five, with no backing data, so the list always shows five rows.
        return 5;
    }

    @Override
    public void onBindViewHolder(VideoListingAdapterTeacher.VideoListingHolder holder, int position) {

    }

    /**
     * Holds only the row view and does no view lookups.
     */
    public class VideoListingHolder extends RecyclerView.ViewHolder {
        public VideoListingHolder(View itemView) {
            super(itemView);
        }
    }
}
