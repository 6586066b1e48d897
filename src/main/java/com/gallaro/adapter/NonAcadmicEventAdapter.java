/*
 * Lists events in a RecyclerView, each row showing a heading, a formatted start date and time, and
 * a picture loaded from a fixed base path plus the entry's image name. Tapping a row opens
 * EventDetailsActivity and passes the tapped event as a Parcelable extra, so each EventsModel must
 * be Parcelable or the cast throws. The constructor's list is held by reference, and addData
 * replaces its contents in place before redrawing all rows.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gallaro.R;
import com.gallaro.activity.EventDetailsActivity;
import com.gallaro.model.EventsModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.DateType;

import java.util.List;

public class NonAcadmicEventAdapter extends RecyclerView.Adapter<NonAcadmicEventAdapter.MyViewHolder> {

    private Context mContext;
    private List<EventsModel> mListEvents;

    public NonAcadmicEventAdapter(Context context, List<EventsModel> list) {
        this.mContext = context;
        this.mListEvents = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_non_acadmic_event_adpter_row, parent, false);
        MyViewHolder holder = new MyViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // A null heading clears any text from a recycled row.
        if (mListEvents.get(position).getHeading() != null) {
            holder.textViewEventHeading.setText(mListEvents.get(position).getHeading());
        } else {
            holder.textViewEventHeading.setText("");
        }
        // Both date and time are required; if either is null or empty, the date text is cleared
        // instead of formatting a partial value.
        if (mListEvents.get(position).getDate_from() != null && mListEvents.get(position).getTime_from() != null &&
                !mListEvents.get(position).getDate_from().equals("") && !mListEvents.get(position).getTime_from().equals("")) {
            // The two parts are joined with one space into a single string for
            // AppUtil.getDateFormte. The result is shown as day-of-date, day, month, then "at" and
            // the time.
            DateType dateType = AppUtil.getDateFormte(mListEvents.get(position).getDate_from() + " " +
                    mListEvents.get(position).getTime_from());
            holder.textViewEventDate.setText(dateType.getDayOfDate() + " " + dateType.getDay() + " " + dateType.getMonth() + " at " + dateType.getTime());
        } else {
            holder.textViewEventDate.setText("");
        }

        // A null image name shows batch_bg directly, and a load from the built path that fails
        // shows batch_bg through error().
        if (mListEvents.get(position).getImage() != null) {
            Glide.with(mContext).load("https://api.example/kZD0rgbzHk/api/event_image/" + mListEvents.get(position).getImage()).error(R.drawable.batch_bg).into(holder.imageViewEventPic);
        } else {
            holder.imageViewEventPic.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.batch_bg));
        }

    }

    @Override
    public int getItemCount() {
        return mListEvents.size();
    }

    public void addData(List<EventsModel> list) {

        if (mListEvents.size() > 0) {
            mListEvents.clear();
        }

        mListEvents.addAll(list);
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_view_event_pic)
        ImageView imageViewEventPic;
        @BindView(R.id.text_view_event_heading)
        TextView textViewEventHeading;
        @BindView(R.id.text_view_event_date)
        TextView textViewEventDate;
        @BindView(R.id.text_view_views)
        TextView textViewViews;
        @BindView(R.id.image_view_share)
        ImageView imageViewShare;
        @BindView(R.id.image_view_fevrate)
        ImageView imageViewFevrate;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the click happens rather than saved at bind time,
                    // so the tap maps to the row's current place in the list. NO_POSITION occurs
                    // while the holder is being removed or while a data change is waiting for
                    // layout, and the click is ignored then.
                    int adapterPosition = getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Intent i = new Intent(mContext, EventDetailsActivity.class);
                    i.putExtra("event_details", (Parcelable) mListEvents.get(adapterPosition));
                    mContext.startActivity(i);
                }
            });
        }
    }
}
