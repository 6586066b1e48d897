/*
 * Shows study-material chapters as numbered cards with a name and, for paid chapters, a price. The
 * context given to the constructor also serves as the click listener. A click on a card reports
 * that chapter and its position to it. The list belongs to the adapter: setItems replaces its
 * contents and removeData empties it.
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

import com.gallaro.R;
import com.gallaro.model.ChapterData;

import java.util.ArrayList;
import java.util.List;

public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ViewHolder> {

    private Context mContext;
    private List<ChapterData> mListCapters = new ArrayList<>();
    public onDataClickListener listener;

    public ChapterAdapter(Context context) {
        mContext = context;
        // The context must implement onDataClickListener, or this cast throws ClassCastException
        // when the adapter is built.
        listener = (onDataClickListener)mContext;
    }

    @Override
    public ChapterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_study_materal_chapter, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ChapterAdapter.ViewHolder holder, final int position) {
        final ChapterData data = mListCapters.get(position);
        holder.bind(data);
        // Chapter numbers are one-based: position 0 shows "Chapter -1".
        holder.tvChapterPosition.setText("Chapter -" + (position + 1));
        // A new listener is set on each bind. It captures the chapter and the position it was
        // bound at.
        holder.cardViewMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDataClick(data, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListCapters.size();
    }

    /**
     * Clears the list and refills it rather than adding to it. notifyDataSetChanged is called only
     * when isAppend is true; otherwise the caller must notify the adapter. Null input throws
     * before the list is touched.
     */
    public void setItems(List<ChapterData> data, boolean isAppend) throws IllegalArgumentException {
        if (data == null) {
            throw new IllegalArgumentException("Cannot set `null` item to the Recycler adapter");
        }

        mListCapters.clear();
        mListCapters.addAll(data);

        if (isAppend) {
            notifyDataSetChanged();
        }
    }

    public void removeData() {
        // The redraw is skipped when there is nothing to remove.
        if (!mListCapters.isEmpty()) {
            mListCapters.clear();
            notifyDataSetChanged();
        }
    }

    public interface onDataClickListener {
        void onDataClick(ChapterData model, int pos);

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_chapter_position)
        TextView tvChapterPosition;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_chapter_name)
        TextView tvChapterName;
        @BindView(R.id.card_view_main)
        CardView cardViewMain;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(ChapterData data) {
            // A null name leaves whatever name the recycled view showed before.
            if(data.getName()!=null){
                tvChapterName.setText(data.getName());
            }
            if(data.getPay_type()!=null){
                // Shows the amount only for "Paid" chapters. A recycled view shows tvMoney again
                // when it is bound to a paid chapter.
                if(data.getPay_type().equals("Paid")){
                    tvMoney.setVisibility(View.VISIBLE);
                    tvMoney.setText("₹ " + data.getData_amount());
                }else{
                    tvMoney.setVisibility(View.GONE);
                }
            }
        }
    }
}
