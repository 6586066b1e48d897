/*
 * Shows study material items as cards with an image loaded by Glide, a name and a rating, and
 * reports card taps to a listener. The hosting context also serves as that listener, so the
 * adapter must be built with a Context that implements onDataClickListener. Items come in through
 * setItems, which copies them into the adapter's own list, and removeData empties that list; both
 * redraw with notifyDataSetChanged.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.bumptech.glide.Glide;
import com.gallaro.R;
import com.gallaro.model.StudyMaterialData;

import java.util.ArrayList;
import java.util.List;

public class TrendingStudyMaterialAdapter extends RecyclerView.Adapter<TrendingStudyMaterialAdapter.ViewHolder> {
    /**
     * Owned by the adapter. setItems copies entries in, so later changes to the caller's list show
     * only after setItems runs again.
     */
    private List<StudyMaterialData> mListStudyMaterial = new ArrayList<>();
    private Context mContext;
    public onDataClickListener listener;
    /**
     * When true, bind makes the rating view visible.
     */
    private boolean isTrending;

    public interface onDataClickListener {
        void onDataClick(StudyMaterialData data, int position);
    }

    public TrendingStudyMaterialAdapter(Context context, boolean isFromTrending) {
        this.mContext = context;
        // Construction throws ClassCastException if the context does not implement
        // onDataClickListener.
        this.listener = (onDataClickListener) mContext;
        this.isTrending = isFromTrending;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_top_rated, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final StudyMaterialData data = mListStudyMaterial.get(position);

        holder.bind(data, isTrending);

        holder.cardViewMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the record and the position given to this bind.
                listener.onDataClick(data, position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return mListStudyMaterial.size();
    }

    /**
     * With notifyChange false the list is replaced without a redraw, so the RecyclerView sees the
     * new data only after a later notify call. A null argument throws before anything is cleared.
     */
    public void setItems(final List<StudyMaterialData> item, final boolean notifyChange)
            throws IllegalArgumentException {
        if (item == null) throw new IllegalArgumentException("Cannot set `null` item to the Recycler adapter");
        mListStudyMaterial.clear();
        this.mListStudyMaterial.addAll(item);
        if (notifyChange) notifyDataSetChanged();
    }

    public void removeData() {
        // Skipping the notify when the list is already empty avoids a full redraw that would
        // change nothing.
        if (!mListStudyMaterial.isEmpty()) {
            mListStudyMaterial.clear();
            notifyDataSetChanged();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_view_main)
        CardView cardViewMain;
        @BindView(R.id.tv_rating)
        TextView tvRating;
        @BindView(R.id.tv_class_name)
        TextView tvClassName;
        @BindView(R.id.image_view_study_material)
        ShapedImageView imageViewStudyMaterial;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(StudyMaterialData data, boolean isFromTrending) {
            // A false flag leaves the rating's visibility as the layout or an earlier bind set it.
            if (isFromTrending) {
                tvRating.setVisibility(View.VISIBLE);
            }
            // A null image URL, rating or name clears that view.
            // A null URL cancels any earlier request and clears the image.
            Glide.with(imageViewStudyMaterial.getContext()).load(data.getData_wrap_img())
                    .into(imageViewStudyMaterial);

            if (data.getRating() != null) {
                tvRating.setText(data.getRating());
            } else {
                tvRating.setText("");
            }

            if (data.getName() != null) {
                tvClassName.setText(data.getName());
            } else {
                tvClassName.setText("");
            }
        }
    }
}
