/*
 * Shows offers as rows with a heading and content text. Tapping any row opens WebViewActivity with
 * no extras, so every row leads to the same screen. The inflater is fetched once from the
 * constructor's context and reused for every row. The caller's list is held directly and extended
 * by addData.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.activity.WebViewActivity;
import com.gallaro.model.OfferDataModel;

import java.util.List;

public class OfferByTakttiAdapter extends RecyclerView.Adapter<OfferByTakttiAdapter.BatchesViewHolder> {
    private List<OfferDataModel> mListOffers;
    private Context context;
    private LayoutInflater inflater = null;

    public OfferByTakttiAdapter(Context context, List<OfferDataModel> mListOffers) {
        this.context = context;
        this.mListOffers = mListOffers;
        // Taken from the system service of the context passed in, not from the parent view.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public OfferByTakttiAdapter.BatchesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View v = inflater.inflate(R.layout.layout_offer_by_taktti, parent, false);
        return new BatchesViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final BatchesViewHolder holder, int position) {

        // A null heading or content clears whatever text a recycled view showed before.
        if (mListOffers.get(holder.getAdapterPosition()).getOffer_heading() != null) {
            holder.textViewTitle.setText(mListOffers.get(holder.getAdapterPosition()).getOffer_heading());
        } else {
            holder.textViewTitle.setText("");
        }
        if (mListOffers.get(holder.getAdapterPosition()).getOffer_content() != null) {
            holder.textViewDescription.setText(mListOffers.get(holder.getAdapterPosition()).getOffer_content());
        } else {
            holder.textViewDescription.setText("");
        }
        // The listener does not read the position, so the same click behaviour is reattached on
        // every bind.
        holder.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries no data about the tapped offer.
                Intent intent=new Intent(context, WebViewActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListOffers.size();
    }

    /**
     * Appends to the caller's list and refreshes every row.
     */
    public void addData(List<OfferDataModel> batchesDataModelList) {
        this.mListOffers.addAll(batchesDataModelList);
        notifyDataSetChanged();
    }

    public class BatchesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view_title)
        TextView textViewTitle;
        @BindView(R.id.text_view_description)
        TextView textViewDescription;

        @BindView(R.id.rl_main)
        RelativeLayout rlMain;

        public BatchesViewHolder(android.view.View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
