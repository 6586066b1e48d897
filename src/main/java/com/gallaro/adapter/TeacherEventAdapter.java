/*
 * Shows event cards, one per EventDataModel, with a title, description, venue and a start date and
 * time built from the model's date and time strings. Each row reads its entry through
 * holder.getAdapterPosition() rather than the position argument. The start is parsed by
 * AppUtil.getDateFormte into a DateType whose parts fill the date and time views. Tapping a row
 * only shows a short toast, and addData refills the list passed to the constructor.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.model.EventDataModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.DateType;

import java.util.List;

public class TeacherEventAdapter extends RecyclerView.Adapter<TeacherEventAdapter.BatchesViewHolder> {

    private Context context;
    private List<EventDataModel> mListEvents;
    private LayoutInflater inflater = null;

    public TeacherEventAdapter(Context context, List<EventDataModel> mListEvents) {
        this.context = context;
        this.mListEvents = mListEvents;
        // The inflater comes from the context once and serves every row.
        inflater =(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public BatchesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so RecyclerView can add the row itself
        // with the right layout params.
        View row = inflater.inflate(R.layout.layout_teacher_event_adapter, parent, false);
        return new TeacherEventAdapter.BatchesViewHolder(row);
    }

    @Override
    public void onBindViewHolder(BatchesViewHolder holder,  final int position) {
        // Null fields clear their views, so recycled rows do not show text from an earlier event.
        if (mListEvents.get(holder.getAdapterPosition()).getHeading() !=null) {
            holder.textViewTitle.setText(mListEvents.get(holder.getAdapterPosition()).getHeading());
        } else {
            holder.textViewTitle.setText("");
        }
        if (mListEvents.get(holder.getAdapterPosition()).getDescription() !=null) {
            holder.textViewDescription.setText(mListEvents.get(holder.getAdapterPosition()).getDescription());
        } else {
            holder.textViewDescription.setText("");
        }
        if (mListEvents.get(holder.getAdapterPosition()).getVenue() !=null) {
            holder.textViewVenue.setText(mListEvents.get(holder.getAdapterPosition()).getVenue());
        } else {
            holder.textViewVenue.setText("");
        }
        // Date and time are shown only when both the date and the time are present and non-empty.
        // They are joined with a space before parsing; for other rows the date and time views
        // are cleared.
        holder.textViewDate.setText("");
        holder.textViewTime.setText("");
        if (mListEvents.get(holder.getAdapterPosition()).getDate_from() !=null && mListEvents.get(holder.getAdapterPosition()).getTime_from() !=null) {
            // An empty string in either field skips parsing, so getDateFormte only receives both
            // parts joined by one space: date D and time T arrive as "D T".
            if(!mListEvents.get(holder.getAdapterPosition()).getDate_from().equals("") && !mListEvents.get(holder.getAdapterPosition()).getTime_from().equals("")){
                // The combined string is parsed once. Its day, month and year are joined with
                // hyphens in that order, and the time goes to the separate time view.
                DateType date_start = AppUtil.getDateFormte(mListEvents.get(holder.getAdapterPosition()).getDate_from() +" "+ mListEvents.get(holder.getAdapterPosition()).getTime_from());
                holder.textViewDate.setText("Staring on : " + date_start.getDay() + "-" + date_start.getMonth() + "-" + date_start.getYear());
                holder.textViewTime.setText("Time : " + date_start.getTime());
            }

        }
        // A new listener is set on every bind, replacing the one left from the row's previous
        // entry. It uses the adapter's context to show the toast.
        holder.rlMain.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Toast.makeText(context, "For more details of this event, Go to event under dashboard section",Toast.LENGTH_SHORT).show();
            }
        });
    }
    @Override
    public int getItemCount() {
        // Counts the shared list directly, so outside changes to it appear only after a notify
        // call.
        return mListEvents.size();
    }

    /**
     * Replaces the held list's contents with plist and redraws every row. The size check only
     * skips clearing an already empty list.
     */
    public void addData(List<EventDataModel> plist) {
        if(mListEvents.size()>0) {
            mListEvents.clear();
        }
        mListEvents.addAll(plist);
        notifyDataSetChanged();
    }

    public class BatchesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_main)
        RelativeLayout rlMain;
        @BindView(R.id.text_view_date)
        TextView textViewDate;
        @BindView(R.id.text_view_time)
        TextView textViewTime;
        @BindView(R.id.text_view_title)
        TextView textViewTitle;
        @BindView(R.id.text_view_description)
        TextView textViewDescription;
        @BindView(R.id.text_view_venue_label)
        TextView textViewVenueLabel;
        @BindView(R.id.text_view_venue)
        TextView textViewVenue;

        public BatchesViewHolder(View view) {
            super(view);
            // Fills the seven @BindView fields through the matching _ViewBinding class; a missing
            // id throws during onCreateViewHolder.
            ButterKnife.bind(this, view);
        }
    }


}
