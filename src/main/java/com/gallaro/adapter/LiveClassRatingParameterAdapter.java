/*
 * Lists rating parameters, each as a name with a star bar, and reports every change back to the
 * hosting context. The constructor casts the context to CalculateRating, so the context must
 * implement it. addData must then supply the list, since rows appear only after that. Moving a bar
 * writes the whole-star value into that row's RatingData and passes the full list to
 * CalculateRating.getList.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.model.RatingData;

import java.util.List;

public class LiveClassRatingParameterAdapter extends RecyclerView.Adapter<LiveClassRatingParameterAdapter.RatingViewHolder> {
    private Context mContext;
    /**
     * Kept by reference, so the bars edit the caller's RatingData objects and getmList returns
     * that same list.
     */
    private List<RatingData> mList;
    private CalculateRating calculateRating;

    public LiveClassRatingParameterAdapter(Context context) {
        this.mContext = context;
        // Throws ClassCastException at construction if the context does not implement
        // CalculateRating.
        calculateRating = (CalculateRating) context;
    }

    @Override
    public RatingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_row_rating, parent, false);
        return new RatingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RatingViewHolder holder, final int position) {
        // When the name is null, the text is cleared so the recycled row's name is not shown.
        if (mList.get(position).getName() != null) {
            holder.tvName.setText(mList.get(position).getName());
        } else {
            holder.tvName.setText("");
        }
        // Removing the old listener before setRating stops this programmatic change from firing a
        // listener made for the row this holder showed before. That listener would otherwise
        // overwrite that row's stored value.
        holder.rbRow.setOnRatingBarChangeListener(null);
        // A null value shows as zero stars.
        holder.rbRow.setRating(mList.get(position).getValue() != null ? mList.get(position).getValue() : 0);
        // The stored value is the rating cast to int, so a bar at 3.5 stars is saved as 3.
        holder.rbRow.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // The bar is set from the stored value before this listener is attached.
                mList.get(position).setValue((int) ratingBar.getRating());

                if (calculateRating != null) {
                    calculateRating.getList(mList);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // With no list yet, the adapter reports zero rows, so no bind happens before addData.
        return mList != null ? mList.size() : 0;
    }

    public void addData(List<RatingData> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public List<RatingData> getmList() {
        return mList;
    }

    class RatingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.rb_row)
        RatingBar rbRow;

        RatingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the context given to the adapter. It receives the whole list after every bar
     * change.
     */
    public interface CalculateRating {
        public void getList(List<RatingData> list);
    }
}
