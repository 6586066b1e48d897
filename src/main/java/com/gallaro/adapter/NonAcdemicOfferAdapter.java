/*
 * Lists offers as RecyclerView rows, each showing a heading and content text and opening
 * WebViewActivity when tapped. The constructor gets the layout inflater once from the context, and
 * onCreateViewHolder inflates every row with it. onBindViewHolder reads the OfferDataModel at the
 * holder's position. addData appends to the list supplied at construction, so that list is shared
 * with the caller and must be mutable, then redraws all rows.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.gallaro.activity.WebViewActivity;
import com.gallaro.model.OfferDataModel;

import java.util.List;

public class NonAcdemicOfferAdapter extends RecyclerView.Adapter<NonAcdemicOfferAdapter.BatchesViewHolder> {
    private List<OfferDataModel> mListOffers = null;
    private LayoutInflater inflater = null;
    private Context context;

    public NonAcdemicOfferAdapter(Context context, List<OfferDataModel> mListOffers) {
        this.context = context;
        this.mListOffers = mListOffers;
        // The inflater is fetched once here and reused for every row that onCreateViewHolder
        // creates.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public BatchesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_offer_by_taktti, parent, false);
        return new BatchesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BatchesViewHolder holder, int position) {
        // A null heading or content clears the text that the recycled view already showed.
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

        // Each bind sets a new listener, replacing the one the recycled row held before; it starts
        // WebViewActivity with no extras.
        holder.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebViewActivity.class);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mListOffers.size();
    }

    /**
     * Items are appended rather than replacing the existing ones: 3 offers plus addData of 2 gives
     * 5 rows.
     */
    public void addData(List<OfferDataModel> getData) {
        this.mListOffers.addAll(getData);
        notifyDataSetChanged();
    }

    public class BatchesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view_title)
        TextView textViewTitle;
        @BindView(R.id.text_view_description)
        TextView textViewDescription;
        @BindView(R.id.rl_main)
        RelativeLayout rlMain;

        public BatchesViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
