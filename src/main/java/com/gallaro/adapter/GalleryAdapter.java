/*
 * Shows a list of image URLs, each row loaded by Glide into its image view. A tap on a row's image
 * opens ViewSinglePhotoActivity with that row's URL under "image_url", read at click time so the
 * row's current position is used. addData swaps the list contents in place and redraws every row.
 * The caller's list is held directly, so changes made through addData are visible to the caller.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gallaro.R;
import com.gallaro.activity.ViewSinglePhotoActivity;

import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.MyViewHolder> {
    private Context context;
    /**
     * Held as given, not copied; addData clears and refills this same object.
     */
    private List<String> mListImages;

    public GalleryAdapter(Context context, List<String> mListImages) {
        this.context = context;
        this.mListImages = mListImages;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_view_gallery)
        ImageView imageViewGallery;
        @BindView(R.id.text_view_number)
        TextView textViewNumber;
        @BindView(R.id.rl_image_number)
        RelativeLayout rlImageNumber;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public GalleryAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is used for inflation, and attachToRoot is false because
        // RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_non_acadmic_galery_adpter_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final GalleryAdapter.MyViewHolder holder, int position) {

        // Glide loads asynchronously into the holder's view, so a recycled row is retargeted to
        // its new URL.
        Glide.with(context).load(mListImages.get(holder.getAdapterPosition())).into(holder.imageViewGallery);

        holder.imageViewGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null entry makes the tap do nothing; Glide still receives the null at bind
                // time.
                if (mListImages.get(holder.getAdapterPosition()) != null) {
                    Intent intent = new Intent(context, ViewSinglePhotoActivity.class);
                    intent.putExtra("image_url", mListImages.get(holder.getAdapterPosition()));
                    context.startActivity(intent);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mListImages.size();
    }

    /**
     * Clears the shared list only when it has items, appends the new items and redraws all rows.
     */
    public void addData(List<String> mList) {
        if (mListImages.size() > 0) {
            mListImages.clear();
        }
        mListImages.addAll(mList);
        notifyDataSetChanged();
    }
}
