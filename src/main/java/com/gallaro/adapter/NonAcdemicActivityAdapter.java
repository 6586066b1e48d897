/*
 * Lists activities, each row showing a picture, a name and a background layout tinted to match the
 * picture. onBindViewHolder loads the image URL into the ImageView and again as a Bitmap into a
 * SimpleTarget, which passes the bitmap to Palette to pick a vibrant colour. The holder keeps its
 * current SimpleTarget in bitmapTarget, and each async callback checks that field against itself,
 * so results for a row the holder no longer shows are dropped. The holder also saves the layout's
 * starting background and alpha, which rows without an image restore.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.graphics.Palette;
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
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gallaro.R;
import com.gallaro.model.NonAcdemicActivity;

import java.util.List;

public class NonAcdemicActivityAdapter extends RecyclerView.Adapter<NonAcdemicActivityAdapter.MyViewHolder> {

    private Context context;
    private List<NonAcdemicActivity> mListActivty;

    public NonAcdemicActivityAdapter(Context context, List<NonAcdemicActivity> mListActivty) {
        this.context = context;
        this.mListActivty = mListActivty;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_activities_row, parent, false);
        MyViewHolder holder = new MyViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Uses the position passed in, which is valid for this bind even during layout changes.
        if (holder.bitmapTarget != null) {
            Glide.with(context).clear(holder.bitmapTarget);
            holder.bitmapTarget = null;
        }
        if (mListActivty.get(position).getActivity_img() != null && !mListActivty.get(position).getActivity_img().equals("")) {

            Glide.with(context).load(mListActivty.get(position).getActivity_img()).into(holder.imageViewActivity);

            // Tints the row background with the image's vibrant colour once the bitmap is loaded
            SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Ignores a bitmap that arrives after the holder was cleared or given a new
                    // target.
                    if (holder.bitmapTarget != this) {
                        return;
                    }
                    holder.imageViewActivity.setImageBitmap(resource);
                    // Saves this SimpleTarget so the inner Palette listener, where "this" means
                    // the listener, can compare against it.
                    final SimpleTarget<Bitmap> self = this;

                    // Palette works off the main thread. By the time it finishes, the holder may
                    // have been rebound to another row, in which case the result is dropped.
                    Palette.generateAsync(resource, new Palette.PaletteAsyncListener() {
                        @Override
                        public void onGenerated(Palette palette) {
                            if (holder.bitmapTarget != self) {
                                return;
                            }

                            Palette.Swatch vibrantSwatch = palette.getVibrantSwatch();
                            // getVibrantSwatch returns null when the image has no vibrant colour;
                            // the background and alpha are then left unchanged.
                            if (vibrantSwatch != null) {
                                int vibrantColor = vibrantSwatch.getRgb();
                                holder.rlImageBg.setBackgroundColor(vibrantColor);
                                holder.rlImageBg.setAlpha(0.90f);

                            }
                        }
                    });
                }
            };
            // The field is set before into(), so that even an immediately delivered callback
            // passes the identity check.
            holder.bitmapTarget = target;
            Glide.with(context).asBitmap().load(mListActivty.get(position).getActivity_img()).into(target);
        } else {
            // With no image, any pending load into the ImageView is cancelled and the layout's
            // original background and alpha come back, so a recycled row loses the earlier picture
            // and tint.
            Glide.with(context).clear(holder.imageViewActivity);
            holder.imageViewActivity.setImageDrawable(null);
            // newDrawable builds a fresh Drawable from the saved state on each call, so rows do
            // not share one drawable instance; a layout with no starting background gets null.
            ViewCompat.setBackground(holder.rlImageBg, holder.defaultBg != null ? holder.defaultBg.newDrawable() : null);
            holder.rlImageBg.setAlpha(holder.defaultAlpha);
        }

        if (mListActivty.get(position).getActivity_name() != null) {
            holder.textViewActivityName.setText(mListActivty.get(position).getActivity_name());
        }
    }

    @Override
    public int getItemCount() {
        return mListActivty.size();
    }

    public void addData(List<NonAcdemicActivity> list) {

        if (mListActivty.size() > 0) {
            mListActivty.clear();
        }
        mListActivty.addAll(list);
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view_activity_name)
        TextView textViewActivityName;
        @BindView(R.id.image_view_activity)
        ImageView imageViewActivity;
        @BindView(R.id.rl_image_bg)
        RelativeLayout rlImageBg;
        /**
         * Holds the bitmap request last started for this holder, or null; callbacks compare
         * against it to detect a rebind.
         */
        SimpleTarget<Bitmap> bitmapTarget;
        /**
         * Captured once from the freshly inflated layout, before any tint is applied.
         */
        Drawable.ConstantState defaultBg;
        float defaultAlpha;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultBg = rlImageBg.getBackground() != null ? rlImageBg.getBackground().getConstantState() : null;
            defaultAlpha = rlImageBg.getAlpha();
        }
    }
}
