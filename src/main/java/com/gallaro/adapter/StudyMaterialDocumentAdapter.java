/*
 * Lists study material documents as cards showing title, description, author name, view count,
 * rating and a cover image loaded with Glide. The adapter keeps its own list, which setItems fills
 * and removeData empties. Each card tap reports the item and its position to the hosting context,
 * which must implement the click interface.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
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
import com.gallaro.model.StudyMaterialData;

import java.util.ArrayList;
import java.util.List;

public class StudyMaterialDocumentAdapter extends RecyclerView.Adapter<StudyMaterialDocumentAdapter.ViewHolder> {

    /**
     * The adapter's own list: setItems copies into it, while getDocuments hands it out directly.
     */
    private List<StudyMaterialData> mListDocuments;

    public StudyMaterialDocumentAdapter.onContentDataClickListener listener;

    private Context mContext;

    public StudyMaterialDocumentAdapter(Context context) {
        super();
        mListDocuments = new ArrayList<>();
        mContext = context;
        // The context must implement onContentDataClickListener, or this cast throws
        // ClassCastException while the adapter is built.
        listener = (StudyMaterialDocumentAdapter.onContentDataClickListener) mContext;
    }

    @Override
    public StudyMaterialDocumentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_doc_list, parent, false);
        return new StudyMaterialDocumentAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final StudyMaterialDocumentAdapter.ViewHolder holder, final int position) {
        // Captured for the click handler; the new listener set on every bind replaces the one left
        // from the holder's earlier item.
        final StudyMaterialData data = mListDocuments.get(position);

        holder.bind(mListDocuments.get(position));

        holder.cardMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value at bind time and is not updated if rows move without a
                // rebind.
                listener.onContentDataClick(data, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListDocuments.size();
    }

    /**
     * @param items to be set in recycler view
     */
    public void setItems(List<StudyMaterialData> items, boolean notifyChange) throws IllegalArgumentException {
        // Null is rejected before the old rows are cleared, so a failed call leaves the list as it
        // was; an empty list just clears it.
        if (items == null) throw new IllegalArgumentException("Cannot set `null` item to the Recycler adapter");
        this.mListDocuments.clear();

        this.mListDocuments.addAll(items);
        // Passing false lets the caller defer the refresh, for example to batch it with other
        // changes.
        if (notifyChange) {
            notifyDataSetChanged();
        }
    }

    public void removeData() {
        // No refresh is sent when the list is already empty.
        if (!this.mListDocuments.isEmpty()) {
            this.mListDocuments.clear();
            notifyDataSetChanged();
        }
    }

    public List<StudyMaterialData> getDocuments() {
        // Returns the live list: changes made through it show up in getItemCount but send no
        // change notification.
        return mListDocuments;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_doc_image)
        ImageView ivDocImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_dec)
        TextView tvDec;
        @BindView(R.id.tv_view)
        TextView tvView;
        @BindView(R.id.tv_ratings)
        TextView tvRatings;
        @BindView(R.id.card_main)
        CardView cardMain;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(StudyMaterialData data) {

            // Null fields are cleared, so a recycled holder does not keep the previous
            // item's text or image for those fields.
            if (data.getName() != null) {
                // The item's name goes into the description view, while tvName shows the first
                // name.
                tvDec.setText(data.getName());
            } else {
                tvDec.setText("");
            }

            if (data.getTitle() != null) {
                tvTitle.setText(data.getTitle());
            } else {
                tvTitle.setText("");
            }

            if (data.getFirst_name() != null) {
                tvName.setText(data.getFirst_name());
            } else {
                tvName.setText("");
            }
            if (data.getRating() != null) {
                tvRatings.setText(data.getRating());
            } else {
                tvRatings.setText("");
            }

            if (data.getContent_view() != null) {
                tvView.setText(data.getContent_view());
            } else {
                tvView.setText("");
            }

            if(data.getData_wrap_img() != null) {
                Glide.with(ivDocImage.getContext()).load(data.getData_wrap_img()).into(ivDocImage);
            } else {
                // Clearing cancels any pending load and removes the image left by a previous item.
                Glide.with(ivDocImage.getContext()).clear(ivDocImage);
            }
        }
    }

    public interface onContentDataClickListener {
        /**
         * Implemented by the hosting context; it receives the tapped item and its position at bind
         * time.
         */
        public void onContentDataClick(StudyMaterialData content_data, int position);
    }
}
