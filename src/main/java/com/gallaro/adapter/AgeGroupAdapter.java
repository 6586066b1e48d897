/*
 * Lists age-group entries, each row showing the entry's name in a text view. Rows are inflated on
 * demand and filled from the backing list by adapter position. addData replaces the whole list and
 * redraws.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.model.LanguageData;

import java.util.ArrayList;
import java.util.List;

public class AgeGroupAdapter extends RecyclerView.Adapter<AgeGroupAdapter.ViewHolder> {

    private List<LanguageData> mListAgeGroup = new ArrayList<>();
    private Context mContext;

    public AgeGroupAdapter(Context context, List<LanguageData> mListAgeGroup) {
        this.mContext = context;
        // Keeps the passed list by reference, so later addData calls change the caller's list too.
        this.mListAgeGroup = mListAgeGroup;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_view_age_icon)
        ImageView imageViewAgeIcon;

        @BindView(R.id.text_age_group)
        TextView textAgeGroup;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself, while the
        // parent still supplies the layout params.
        View rowView = LayoutInflater.from(mContext).inflate(R.layout.layout_age_group, viewGroup, false);
        return new ViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        // A null name clears the recycled row's previous text.
        if (mListAgeGroup.get(viewHolder.getAdapterPosition()).getName() != null) {
            viewHolder.textAgeGroup.setText(mListAgeGroup.get(viewHolder.getAdapterPosition()).getName());
        } else {
            viewHolder.textAgeGroup.setText("");
        }
    }
    @Override
    public int getItemCount() {
        return mListAgeGroup.size();
    }

    public void addData(List<LanguageData> list) {
        // Clears the old entries first, so after addData the count equals the new list's size.
        if (mListAgeGroup.size() > 0) {
            mListAgeGroup.clear();
        }
        mListAgeGroup.addAll(list);
        notifyDataSetChanged();
    }
}
