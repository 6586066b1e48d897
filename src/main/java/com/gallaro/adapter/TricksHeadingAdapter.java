/*
 * Lists TricksHeadingData items as cards showing each heading name, and reports a tapped card's
 * item to the hosting Context through OnHeadingClick. It reuses the layout_row_subject_tricks row
 * and puts the heading into the view named for the subject. No rows appear until addData sets a
 * list, which replaces the previous one.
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

import com.gallaro.R;
import com.gallaro.model.TricksHeadingData;

import java.util.List;

public class TricksHeadingAdapter extends RecyclerView.Adapter<TricksHeadingAdapter.ViewHolder> {
        private Context mContext;
        private List<TricksHeadingData> mListHeadings;
        private OnHeadingClick mListener;

    public TricksHeadingAdapter(Context mContext) {
        this.mContext = mContext;
        // The Context must implement OnHeadingClick or this cast throws ClassCastException; only a
        // null Context leaves mListener null.
        this.mListener = (OnHeadingClick) mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_row_subject_tricks, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A null heading name clears the text of a recycled row.
        if (mListHeadings.get(position).getHeading_name() != null) {
            holder.tvSubjectName.setText(mListHeadings.get(position).getHeading_name());
        } else {
            // setText(null) shows an empty field, the same as an empty string.
            holder.tvSubjectName.setText(null);
        }
        holder.cardViewMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mListener!=null){
                    // Passes the item at the position this row was bound for.
                    mListener.onHeadingsClick(mListHeadings.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // With no list set the count is 0, so onBindViewHolder never reads from a null list.
        return mListHeadings != null? mListHeadings.size() : 0;
    }

    public void addData(List<TricksHeadingData> mListHeadings) {
        if (this.mListHeadings != null && this.mListHeadings != mListHeadings && !this.mListHeadings.isEmpty()) {
            // The old list is emptied in place; passing that same list back keeps it as it is.
            this.mListHeadings.clear();
        }
        // Stored by reference, not copied; passing null shows no rows.
        this.mListHeadings = mListHeadings;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card_view_main)
        CardView cardViewMain;
        @BindView(R.id.tv_subject_name)
        TextView tvSubjectName;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnHeadingClick {
        /**
         * Called with the heading whose card was tapped.
         */
        void onHeadingsClick(TricksHeadingData tricksHeadingData);
    }
}
