/*
 * Shows sponsor entries as image rows in a RecyclerView, loading each entry's image through Glide
 * or showing a placeholder drawable. The adapter keeps the list given to its constructor by
 * reference rather than copying it. addData replaces that list's contents in place and then
 * redraws every row.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gallaro.R;
import com.gallaro.model.SponserAchivement;

import java.util.List;

public class NonAcademicSponserAdapter extends RecyclerView.Adapter<NonAcademicSponserAdapter.MyViewHolder> {

    private Context mContext;
    private List<SponserAchivement> mListSponser;

    public NonAcademicSponserAdapter(Context context, List<SponserAchivement> list) {
        this.mContext = context;
        this.mListSponser = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_non_acadmic_sponsers_adpter_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Null and empty image values both take the placeholder branch, which also replaces any
        // image a recycled holder still shows.
        if (mListSponser.get(position).getImage() != null && !mListSponser.get(position).getImage().equals("")) {
            // error() shows the same placeholder when a non-empty image value fails to load.
            Glide.with(mContext).load(mListSponser.get(position).getImage()).error(R.drawable.ic_picture).into(holder.imageViewSponsersIcon);
        } else {
            holder.imageViewSponsersIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_picture));
        }

    }

    @Override
    public int getItemCount() {
        return this.mListSponser.size();
    }

    public void addData(List<SponserAchivement> list) {

        // Because the list is cleared and refilled in place, the caller's list object changes as
        // well; passing an empty list leaves the adapter with zero rows.
        if (mListSponser.size() > 0) {
            mListSponser.clear();
        }
        mListSponser.addAll(list);
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_view_sponsers_icon)
        ImageView imageViewSponsersIcon;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The binding must run here, before onBindViewHolder reads imageViewSponsersIcon.
            ButterKnife.bind(this, itemView);
        }
    }
}
