/*
 * Displays achiever entries, each an image plus a contest name, in a RecyclerView.
 * onCreateViewHolder inflates a row and binds its views, and onBindViewHolder fills them from the
 * list entry at that position. addData swaps the list contents in place and redraws all rows. The
 * constructor's list is held directly, so changes made through addData also reach the caller's
 * list.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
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
import com.gallaro.model.SponserAchivement;

import java.util.List;

public class NonAcadmicAchiverAdapter extends RecyclerView.Adapter<NonAcadmicAchiverAdapter.MyViewHolder> {

    private Context mContext;
    private List<SponserAchivement> mListAciverList;

    public NonAcadmicAchiverAdapter(Context context, List<SponserAchivement> list) {
        this.mContext = context;
        this.mListAciverList = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_non_acadmic_acheaver_adpter_row, parent, false);
        MyViewHolder holder = new MyViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // A null or empty image goes straight to the placeholder, and a non-empty value whose load
        // fails ends on the same placeholder through error().
        if (mListAciverList.get(position).getImage() != null && !mListAciverList.get(position).getImage().equals("")) {
            Glide.with(mContext).load(mListAciverList.get(position).getImage()).error(R.drawable.ic_picture).into(holder.imageAchiver);
        } else {
            holder.imageAchiver.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_picture));
        }

        // A null name clears the text view, so a recycled row does not keep the
        // previous entry's name.
        if (mListAciverList.get(position).getName() != null) {
            holder.textViewContestName.setText(mListAciverList.get(position).getName());
        } else {
            holder.textViewContestName.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mListAciverList.size();
    }

    public void addData(List<SponserAchivement> list) {

        // The size check only skips clear() on a list that is already empty; an empty argument
        // still leaves the adapter with zero rows.
        if (mListAciverList.size() > 0) {
            mListAciverList.clear();
        }

        mListAciverList.addAll(list);
        // notifyDataSetChanged rebinds every visible row, since no finer-grained change is
        // computed.
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view_contest_name)
        TextView textViewContestName;
        @BindView(R.id.image_achiver)
        ImageView imageAchiver;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
