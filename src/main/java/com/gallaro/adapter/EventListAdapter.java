/*
 * Shows events in a list that the search box can narrow by heading. Two lists are kept:
 * mListEvents holds everything loaded and mListFiltered holds what is displayed. Binding, item
 * count and taps all read the filtered list, while filtering always starts from the full one.
 * addEvents appends to the full list and resets the display to all of it, and cleardata empties
 * both.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gallaro.R;
import com.gallaro.activity.EventDetailsActivity;
import com.gallaro.model.EventsModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.DateType;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of EventsListActivity, drawn like NonAcadmicEventAdapter's (same row layout); the search
 * box filters by heading locally and a tap opens EventDetailsActivity with "event_details".
 */
public class EventListAdapter extends RecyclerView.Adapter<EventListAdapter.MyViewHolder> implements Filterable {
    private Context mContext;
    private List<EventsModel> mListEvents;
    private List<EventsModel> mListFiltered;

    public EventListAdapter(Context mContext, List<EventsModel> mListEvents) {
        this.mContext = mContext;
        this.mListEvents = mListEvents;
        // A copy, so filtering can replace the displayed list without touching the caller's list.
        this.mListFiltered = new ArrayList<>(mListEvents);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_non_acadmic_event_adpter_row, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        EventsModel event = mListFiltered.get(position);
        holder.textViewEventHeading.setText(event.getHeading());
        // Date and time are shown only when both are non-null and non-empty; they are joined with
        // a space before AppUtil.getDateFormte parses them, and otherwise the row is cleared of
        // stale text from reuse.
        if (event.getDate_from() != null && event.getTime_from() != null && !event.getDate_from().equals("") && !event.getTime_from().equals("")) {
            DateType dateType = AppUtil.getDateFormte(event.getDate_from() + " " + event.getTime_from());
            holder.textViewEventDate.setText(dateType.getDayOfDate() + " " + dateType.getDay() + " " + dateType.getMonth() + " at " + dateType.getTime());
        } else {
            holder.textViewEventDate.setText("");
        }
        if (event.getImage() != null) {
            // The image name is appended to the server's event image path; a failed load falls
            // back to batch_bg, as a null name does below.
            Glide.with(mContext).load("https://api.example/kZD0rgbzHk/api/event_image/" + event.getImage()).apply(new RequestOptions().error(R.drawable.batch_bg)).into(holder.imageViewEventPic);
        } else {
            holder.imageViewEventPic.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.batch_bg));
        }
    }

    @Override
    public int getItemCount() {
        return mListFiltered.size();
    }

    public void addEvents(List<EventsModel> list) {
        if (list != null) mListEvents.addAll(list);
        // Rebuilding the displayed list from the full one drops any active search filter after new
        // data arrives.
        mListFiltered = new ArrayList<>(mListEvents);
        notifyDataSetChanged();
    }

    public void cleardata() {
        mListEvents.clear();
        mListFiltered.clear();
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Matching is a case-insensitive substring test on the heading, so the query
                // "Math" matches "Maths Olympiad". An empty or blank query keeps every event, and
                // events with a null heading appear only then.
                String query = charSequence.toString().toLowerCase().trim();
                List<EventsModel> filtered = new ArrayList<>();
                for (EventsModel event : mListEvents) {
                    if (query.isEmpty() || (event.getHeading() != null && event.getHeading().toLowerCase().contains(query)))
                        filtered.add(event);
                }
                FilterResults results = new FilterResults();
                results.values = filtered;
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence charSequence, FilterResults results) {
                mListFiltered = (List<EventsModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageViewEventPic;
        TextView textViewEventHeading, textViewEventDate;

        MyViewHolder(View itemView) {
            super(itemView);
            imageViewEventPic = itemView.findViewById(R.id.image_view_event_pic);
            textViewEventHeading = itemView.findViewById(R.id.text_view_event_heading);
            textViewEventDate = itemView.findViewById(R.id.text_view_event_date);
            itemView.setOnClickListener(v -> {
                // The position is NO_POSITION while the row is being removed or rebound, and the
                // tap is then ignored.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // This indexes the filtered list because adapter positions refer to what is
                // displayed; the Parcelable cast picks the putExtra overload for parcelables.
                mContext.startActivity(new Intent(mContext, EventDetailsActivity.class)
                        .putExtra("event_details", (Parcelable) mListFiltered.get(getAdapterPosition())));
            });
        }
    }
}
