/*
 * Fills a RecyclerView with success-story cards. onCreateViewHolder inflates a card, the holder
 * binds its views, and onBindViewHolder copies one StoryData into them, loading the story and
 * profile pictures with Glide from an image endpoint. Tapping a card opens
 * SuccesStoryDetailActivity with that story as the "data" extra. addData replaces the contents of
 * the held list instead of appending, and that list is the same object the caller passed in.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gallaro.R;
import com.gallaro.activity.SuccesStoryDetailActivity;
import com.gallaro.model.StoryData;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.DateType;

import java.util.List;

public class SucsessStoriesAdapter extends RecyclerView.Adapter<SucsessStoriesAdapter.MyViewHolder> {

    /**
     * The caller's list, held by reference. addData clears it and refills it in place.
     */
    private List<StoryData> mListSuccessStory;
    private Context context;

    public SucsessStoriesAdapter(Context context,List<StoryData> mListSuccessStory) {

        this.context = context;
        this.mListSuccessStory = mListSuccessStory;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.story_image)
        ImageView storyImage;
        @BindView(R.id.story_heading)
        TextView storyHeading;
        @BindView(R.id.story_description)
        TextView storyDescription;
        @BindView(R.id.user_image)
        ImageView userImage;
        @BindView(R.id.host)
        TextView host;
        @BindView(R.id.host_name)
        TextView hostName;
        @BindView(R.id.story_date)
        TextView storyDate;
        @BindView(R.id.mid_layout)
        LinearLayout midLayout;
        @BindView(R.id.card_view_main)
        CardView cardViewMain;

        public MyViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_success_stories_adapter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Each field is read through getAdapterPosition and is set only when its value is
        // non-null.
        if (mListSuccessStory.get(holder.getAdapterPosition()).getStory_img()!= null){
            // The item's image name is appended to a fixed base path to form the URL. No error
            // drawable is given here, unlike the profile picture.
            Glide.with(context)
                    .load("https://portal.example/app/api/story_image/"+mListSuccessStory.get(holder.getAdapterPosition()).getStory_img())
                    .into(holder.storyImage);
        }

        // If the profile picture fails to load, Glide shows the user_a drawable instead.
        if (mListSuccessStory.get(holder.getAdapterPosition()).getProfile_img()!= null){
            Glide.with(context)
                    .load("https://portal.example/app/api/profile_image/"+mListSuccessStory.get(holder.getAdapterPosition()).getProfile_img())
                    .error(R.drawable.user_a)
                    .into(holder.userImage);
        }

        if (mListSuccessStory.get(holder.getAdapterPosition()).getCreated() != null){
            // AppUtil.getDateFormte turns the created value into a DateType, whose day, month and
            // year are joined with hyphens for display.
            DateType dateType = AppUtil.getDateFormte(mListSuccessStory.get(holder.getAdapterPosition()).getCreated());
            holder.storyDate.setText(dateType.getDay()+"-"+dateType.getMonth()+"-"+dateType.getYear());
        }

        if (mListSuccessStory.get(holder.getAdapterPosition()).getHeading() != null){
            holder.storyHeading.setText(mListSuccessStory.get(holder.getAdapterPosition()).getHeading());
        }

        if (mListSuccessStory.get(holder.getAdapterPosition()).getStory() != null){
            holder.storyDescription.setText(mListSuccessStory.get(holder.getAdapterPosition()).getStory());
        }

        holder.cardViewMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position is read at tap time, so the extra is the item the row shows when it
                // is tapped.
                Intent intent = new Intent(context, SuccesStoryDetailActivity.class);
                // StoryData must be Serializable or Parcelable for this putExtra overload to
                // accept it.
                intent.putExtra("data",mListSuccessStory.get(holder.getAdapterPosition()));
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mListSuccessStory.size();
    }

    public void addData(List<StoryData> messageDataList){

        // Clearing first makes each call replace the list rather than extend it. The size check
        // only skips clear on an already empty list, which gives the same result.
        if (mListSuccessStory.size()>0){
            mListSuccessStory.clear();
        }
        mListSuccessStory.addAll(messageDataList);
        // Redraws every row, because the whole data set may have changed.
        notifyDataSetChanged();
    }
}
