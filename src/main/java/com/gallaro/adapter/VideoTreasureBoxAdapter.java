/*
 * Lists treasure box entries as cards showing a YouTube thumbnail, heading, description and
 * created date, and opens PlayVideoActivity for the entry's video when a card is tapped. For each
 * bound row, the video id is taken from the entry's URL and the thumbnail is fetched with Glide.
 * The load result is recorded in a flag that the click handler reads later. A tap starts playback
 * only if that thumbnail loaded; otherwise a toast is shown. The adapter reads the list given to
 * its constructor and never changes it.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.gallaro.R;
import com.gallaro.activity.PlayVideoActivity;
import com.gallaro.model.TresureBoxDataModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.DateType;
import com.gallaro.utils.YoutubeHelper;

import java.util.ArrayList;
import java.util.List;

public class VideoTreasureBoxAdapter extends RecyclerView.Adapter<VideoTreasureBoxAdapter.MyViewHolder> {


    private Context context;
    /**
     * This empty list is always replaced by the constructor argument.
     */
    private List<TresureBoxDataModel> professionalDetailsModels = new ArrayList<>();

    public VideoTreasureBoxAdapter(Context context, List<TresureBoxDataModel> professionalDetailsModels) {

        this.context = context;
        this.professionalDetailsModels = professionalDetailsModels;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_video_treasure_box, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // A one-element array lets the anonymous Glide listener and the click listener share and
        // change the flag, which a captured local variable could not. It starts false, so a tap
        // before the load finishes shows the toast.
        final boolean[] isImageLode = new boolean[1];
        // Rows with no video URL get no thumbnail load and no click handler here.
        if (professionalDetailsModels.get(holder.getAdapterPosition()).getVideo_url() != null) {

            final String video_id = new YoutubeHelper().extractVideoIdFromUrl(professionalDetailsModels
                    .get(holder.getAdapterPosition()).getVideo_url());
            Log.e("youtube_id",video_id);
            // The id is placed between the vi path and hqdefault.jpg, so id abc123 asks for that
            // video's high-quality thumbnail. If loading fails, the ic_youtube drawable is shown
            // instead.
            Glide.with(context)
                    .load("https://img.youtube.com/vi/" + video_id + "/hqdefault.jpg")
                    .error(ContextCompat.getDrawable(context, R.drawable.ic_youtube))
                    .listener(new RequestListener() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                            isImageLode[0] = false;
                            // Returning false lets Glide still show the error drawable itself; the
                            // listener only records the outcome.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            isImageLode[0] = true;

                            // Returning false leaves Glide to put the loaded image into the view.
                            return false;
                        }
                    })
                    .into(holder.videoThumbnail);

            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The activity receives the extracted id under "video_id" and the entry's
                    // description under "des".
                    if (isImageLode[0]) {
                        Intent intent = new Intent(context, PlayVideoActivity.class);
                        intent.putExtra("video_id", video_id);
                        intent.putExtra("des", professionalDetailsModels
                                .get(holder.getAdapterPosition()).getImg_desc());
                        context.startActivity(intent);
                    }else {
                        Toast.makeText(context,"video can't be played currently as some wrong data insert by you.",Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            Glide.with(context).clear(holder.videoThumbnail);
            holder.llMain.setOnClickListener(null);
        }

        // A null heading or description clears that text view.
        if (professionalDetailsModels.get(holder.getAdapterPosition()).getImg_heading() != null) {
            holder.storyHeading.setText(professionalDetailsModels
                    .get(holder.getAdapterPosition()).getImg_heading());
        } else {
            holder.storyHeading.setText("");
        }
        if (professionalDetailsModels.get(holder.getAdapterPosition()).getImg_desc() != null) {
            holder.storyDescription.setText(professionalDetailsModels
                    .get(holder.getAdapterPosition()).getImg_desc());
        } else {
            holder.storyDescription.setText("");
        }

        // AppUtil.getDateFormte splits the created value into parts, which are shown day first and
        // joined by dashes, as day-month-year.
        if (professionalDetailsModels.get(holder.getAdapterPosition()).getCreated() != null) {
            DateType dateType = AppUtil.getDateFormte(professionalDetailsModels
                    .get(holder.getAdapterPosition()).getCreated());
            holder.storyDate.setText(dateType.getDay() + "-" + dateType.getMonth() + "-" + dateType.getYear());
        } else {
            holder.storyDate.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return professionalDetailsModels.size();
    }



    /**
     * Holds the card's views, which ButterKnife.bind looks up once when the holder is made.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.video_thumbnail)
        ImageView videoThumbnail;
        @BindView(R.id.story_heading)
        TextView storyHeading;
        @BindView(R.id.story_description)
        TextView storyDescription;
        @BindView(R.id.total_views)
        TextView totalViews;
        @BindView(R.id.story_date)
        TextView storyDate;
        @BindView(R.id.ll_main)
        LinearLayout llMain;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
