/*
 * Shows video menu entries in a RecyclerView, one row per item, each with a name, a background
 * color and a new-item badge. The adapter holds the list passed to its constructor and reads it on
 * every bind. addData replaces that list's contents in place and then redraws all rows. Each row's
 * views are looked up once when its holder is made and reused as rows are recycled.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.model.VideoListMenuData;

import java.util.List;

public class VideoListMenuAdapter extends RecyclerView.Adapter<VideoListMenuAdapter.MyViewHolder> {

    private List<VideoListMenuData> mListData;
    private Context context;

    /**
     * Keeps the given list itself, not a copy, so addData also changes the caller's list.
     */
    public VideoListMenuAdapter(Context context, List<VideoListMenuData> mListData) {
        this.context = context;
        this.mListData = mListData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_row_vido_menu, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        if (mListData.get(holder.getAdapterPosition()).getName() != null) {
            holder.textViewVideoName.setText(mListData.get(holder.getAdapterPosition()).getName());
        } else {
            holder.textViewVideoName.setText("");
        }

        // The color string must be in a form Color.parseColor accepts, such as "#FF5722"; any
        // other text makes it throw IllegalArgumentException.
        if (mListData.get(holder.getAdapterPosition()).getColor() != null) {
            holder.rlData.setBackgroundColor(Color.parseColor(mListData.get(holder.getAdapterPosition()).getColor()));
        }

        // Both branches set visibility, so a recycled row never keeps the badge of the item it
        // showed before.
        if (mListData.get(holder.getAdapterPosition()).isNew()) {
            holder.ivNew.setVisibility(View.VISIBLE);
        } else {
            holder.ivNew.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    /**
     * Replaces rather than appends: with 3 old items and 5 new ones, the adapter ends with 5.
     */
    public void addData(List<VideoListMenuData> data) {
        if (mListData.size() > 0) {
            mListData.clear();
        }
        mListData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Holds the row's views, which ButterKnife.bind looks up once when the holder is created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_video_name)
        TextView textViewVideoName;
        @BindView(R.id.rl_data)
        RelativeLayout rlData;
        @BindView(R.id.iv_new)
        ImageView ivNew;
        @BindView(R.id.rl_main)
        RelativeLayout rlMain;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
