/*
 * Lists TricksSubject items as cards showing each subject name, and forwards a tapped card's item
 * to the hosting Context through OnSubjectClick. Rows use the same layout_row_subject_tricks
 * layout as the heading list. Nothing shows until addData supplies a list, and each call replaces
 * the earlier list rather than adding to it.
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
import com.gallaro.model.TricksSubject;

import java.util.List;

public class TricksSubjectAdapter extends RecyclerView.Adapter<TricksSubjectAdapter.ViewHolder> {
    private Context mContext;
    private List<TricksSubject> mListSubjectTricks;
    private OnSubjectClick mListener;

    public TricksSubjectAdapter(Context mContext) {
        this.mContext = mContext;
        // The cast throws ClassCastException when the Context does not implement OnSubjectClick,
        // so the host must implement it.
        this.mListener = (OnSubjectClick) mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, since RecyclerView adds each row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_row_subject_tricks, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A null subject name clears the text of a recycled row.
        if (mListSubjectTricks.get(position).getSubject_name() != null) {
            holder.tvSubjectName.setText(mListSubjectTricks.get(position).getSubject_name());
        } else {
            holder.tvSubjectName.setText("");
        }
        holder.cardViewMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mListener!=null){
                    // Sends the item at the position captured when this row was bound.
                    mListener.onSubjectClick(mListSubjectTricks.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A count of 0 while no list is set means onBindViewHolder is not called before addData.
        return mListSubjectTricks != null ? mListSubjectTricks.size() : 0;
    }

    public void addData(List<TricksSubject> mListSubjectTricks) {
        if (this.mListSubjectTricks != null && this.mListSubjectTricks != mListSubjectTricks && !this.mListSubjectTricks.isEmpty()) {
            // The previous list is cleared in place; handing in that same list again keeps it as
            // it is.
            this.mListSubjectTricks.clear();
        }
        // The argument is kept by reference, so later changes the caller makes to it show up once
        // the adapter redraws; null leaves no rows.
        this.mListSubjectTricks = mListSubjectTricks;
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

    public interface OnSubjectClick {
        void onSubjectClick(TricksSubject tricksSubject);
    }
}
