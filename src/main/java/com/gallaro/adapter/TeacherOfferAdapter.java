/*
 * Shows offers in a RecyclerView. The constructor fetches the layout inflater once, and
 * onCreateViewHolder uses it to build each row. onBindViewHolder sets a row's title and
 * description from the heading and content of the model at the holder's position. addData swaps in
 * new content by clearing and refilling the list shared with the caller, then redraws all rows.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.model.OffersDataModel;

import java.util.List;

public class TeacherOfferAdapter extends RecyclerView.Adapter<TeacherOfferAdapter.BatchesViewHolder> {

    private List<OffersDataModel> mListOffers;
    private Context context;
    /**
     * Set in the constructor from the context's inflater service. onCreateViewHolder depends on it
     * being set.
     */
    private LayoutInflater inflater = null;

    public TeacherOfferAdapter(Context context, List<OffersDataModel> mListOffers) {
        this.context = context;
        this.mListOffers = mListOffers;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public BatchesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching to RecyclerView while the parent
        // supplies layout params.
        View v = inflater.inflate(R.layout.layout_teacher_offer_adapter, parent, false);
        return new BatchesViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull BatchesViewHolder holder, int position) {
        // Each field is written only when non-null. A null leaves whatever text the view already
        // holds.
        if (mListOffers.get(holder.getAdapterPosition()).getOffer_heading() != null) {
            holder.textViewTitle.setText(mListOffers.get(holder.getAdapterPosition()).getOffer_heading());
        }
        if (mListOffers.get(holder.getAdapterPosition()).getOffer_content() != null) {
            holder.textViewDescription.setText(mListOffers.get(holder.getAdapterPosition()).getOffer_content());
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list shared with the caller.
        return mListOffers.size();
    }

    public class BatchesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view_title)
        TextView textViewTitle;
        @BindView(R.id.text_view_description)
        TextView textViewDescription;
        @BindView(R.id.rl_main)
        RelativeLayout rlMain;

        public BatchesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Clears the shared list, adds every item of addList and redraws all rows. An empty addList
     * leaves the list empty.
     */
    public void addData(List<OffersDataModel> addList) {
        if (mListOffers.size() > 0) {
            mListOffers.clear();
        }

        mListOffers.addAll(addList);
        notifyDataSetChanged();
    }
}
