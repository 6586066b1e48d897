/*
 * Shows TricksModel items as cards with a subject, a heading and HTML-formatted trick text. A
 * tapped card's item goes to the hosting Context through OnTricksClick. No rows appear until
 * addData supplies a list, and each call replaces any earlier list rather than appending to it.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.model.TricksModel;

import java.util.List;

public class TricksAdapter extends RecyclerView.Adapter<TricksAdapter.ViewHolder> {

    private List<TricksModel> mListTricks;
    private Context mContext;
    private OnTricksClick mListener;

    public TricksAdapter(Context mContext) {
        this.mContext = mContext;
        // The cast throws ClassCastException when the Context does not implement OnTricksClick;
        // only a null Context leaves mListener null, which the click handler checks.
        this.mListener = (OnTricksClick) mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the adapter's Context rather than the parent's, and not attached to
        // parent, since RecyclerView attaches rows itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_row_tricks_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Null fields clear the text that a recycled holder showed before.
        if (mListTricks.get(position).getSubject_name() != null) {
            holder.tvSubject.setText(mListTricks.get(position).getSubject_name());
        } else {
            holder.tvSubject.setText("");
        }
        if (mListTricks.get(position).getHeading_name() != null) {
            holder.tvHeading.setText(mListTricks.get(position).getHeading_name());
        } else {
            holder.tvHeading.setText("");
        }
        if (mListTricks.get(position).getTricks() != null) {
            // The trick text is parsed as HTML, so tags such as bold show as styling instead of
            // raw markup.
            holder.tvTricks.setText(Html.fromHtml(mListTricks.get(position).getTricks()));
        } else {
            holder.tvTricks.setText("");
        }

        holder.cardViewMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // The item passed is the one at the position this row was bound for.
                    mListener.onTricksClick(mListTricks.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returning 0 while no list is set keeps RecyclerView from calling onBindViewHolder, whose
        // get calls need a list.
        return mListTricks != null ? mListTricks.size() : 0;
    }

    public void addData(List<TricksModel> mListTricks) {
        if (this.mListTricks != null && this.mListTricks != mListTricks && !this.mListTricks.isEmpty()) {
            // The old list is cleared in place, so a caller still holding it sees it emptied;
            // passing that same list back keeps it as it is.
            this.mListTricks.clear();
        }
        // The new list is stored by reference; a null argument empties the view, because
        // getItemCount then returns 0.
        this.mListTricks = mListTricks;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_label_subject)
        TextView tvLabelSubject;
        @BindView(R.id.tv_subject)
        TextView tvSubject;
        @BindView(R.id.tv_label_heading)
        TextView tvLabelHeading;
        @BindView(R.id.tv_heading)
        TextView tvHeading;
        @BindView(R.id.tv_tricks)
        TextView tvTricks;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.card_view_main)
        CardView cardViewMain;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnTricksClick {
        void onTricksClick(TricksModel tricksModel);
    }
}
