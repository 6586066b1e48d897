/*
 * Lists offer banners that can be narrowed by a subject search. getFilter builds a Filter whose
 * performFiltering keeps items whose subject contains the query, ignoring case. Its publishResults
 * then swaps in the matching list and redraws. Binding, item count and clicks all read
 * mFilteredList, while filtering reads the full list, so each new query starts from all offers.
 * Tapping a banner image opens OfferDetailActivityTeacher with the tapped item in the "data"
 * extra.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.gallaro.R;
import com.gallaro.teacherapp.activity.OfferDetailActivityTeacher;
import com.gallaro.teacherapp.model.BannerListDataTeacher;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OffersAdapterTeacher extends RecyclerView.Adapter<OffersAdapterTeacher.OffersViewHolder> implements Filterable {

    /**
     * bannerListDataTeachers holds every offer and mFilteredList is what is shown; until the first
     * filter result, both are the same list object.
     */
    private List<BannerListDataTeacher> bannerListDataTeachers,mFilteredList=new ArrayList<>();
    private LayoutInflater layoutInflater = null;
    private Context context;


    public OffersAdapterTeacher(Context context,List<BannerListDataTeacher> bannerListDataTeachers) {

        this.context=context;
        this.bannerListDataTeachers=bannerListDataTeachers;
        mFilteredList=bannerListDataTeachers;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public OffersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.offers_adapter_layout_teacher, parent, false);
        OffersViewHolder viewHolder = new OffersViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final OffersViewHolder holder, final int position) {

        // The image URL is a fixed server path followed by the item's image name; noPlaceholder
        // leaves the view without a placeholder while it loads.
        Picasso.with(context).load("https://app-server.example/kZD0rgbzHk/api/offer_image/"+mFilteredList.get(holder.getAdapterPosition()).getProfile_img()).noPlaceholder().into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the click happens, so the item opened is the one now
                // at that row even if the list was filtered after binding; the cast needs
                // BannerListDataTeacher to be Serializable.
                context.startActivity(new Intent(context, OfferDetailActivityTeacher.class).putExtra("data",(Serializable) mFilteredList.get(holder.getAdapterPosition())));
            }
        });
        if (mFilteredList.get(holder.getAdapterPosition()).getSubject()!=null){
            holder.subjectName.setText(mFilteredList.get(holder.getAdapterPosition()).getSubject());

        }
        if (mFilteredList.get(holder.getAdapterPosition()).getOffer_heading()!=null){
            holder.offerHeading.setText(mFilteredList.get(holder.getAdapterPosition()).getOffer_heading());

        }
        if (mFilteredList.get(holder.getAdapterPosition()).getOffer_content()!=null){
            holder.offerContent.setText(mFilteredList.get(holder.getAdapterPosition()).getOffer_content());

        }
    }

    @Override
    public int getItemCount() {
        return mFilteredList.size();
    }

    class OffersViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView subjectName,offerHeading,offerContent;
        OffersViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.banner);
            subjectName=(TextView)view.findViewById(R.id.subject_name_tv);
            offerHeading=(TextView)view.findViewById(R.id.offer_heading);
            offerContent=(TextView)view.findViewById(R.id.offer_content_tv);
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Filter calls this off the main thread; an empty query returns the full list
                // itself, not a copy.
                String charString = charSequence.toString();
                List<BannerListDataTeacher> result;
                if (charString.isEmpty()) {
                    result = bannerListDataTeachers;
                } else {
                    String query = charString.toLowerCase();
                    List<BannerListDataTeacher> filterList = new ArrayList<>();
                    for (BannerListDataTeacher course : bannerListDataTeachers) {
                        // Items with a null subject never match. Example: query "Math" becomes
                        // "math", and subject "Applied Mathematics" lowercases to "applied
                        // mathematics", which contains it, so that item is kept.
                        if (course.getSubject() != null && course.getSubject().toLowerCase().contains(query)) {
                            filterList.add(course);
                        }
                    }

                    result = filterList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults)
            {
               // Runs on the main thread; replacing the list reference and then calling
               // notifyDataSetChanged redraws every row from the new results.
               mFilteredList = (List<BannerListDataTeacher>) filterResults.values;
               notifyDataSetChanged();
            }
        };
    }

}
