/*
 * Feeds a RecyclerView with live-session rows, each showing meeting id, class, subject, topic,
 * start and end time, date and amount from a LiveSessionModelListTeacher. The list passed to the
 * constructor is kept as the backing store, so the add and delete methods change that same list
 * object. onCreateViewHolder inflates a row and builds a ViewHolder whose Butter Knife bindings
 * and click listener are set up once. onBindViewHolder then fills the text for each position.
 * Tapping a row opens LiveSessionStudentTeacher with the session id as the "live_id" extra.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.teacherapp.Utils.AppUtilTeacher;
import com.gallaro.teacherapp.activity.LiveSessionStudentTeacher;
import com.gallaro.teacherapp.model.LiveSessionModelListTeacher;

import java.util.ArrayList;
import java.util.List;

public class LiveSessionAdapterTeacher extends RecyclerView.Adapter<LiveSessionAdapterTeacher.ViewHolder> {

    View mView;

    private CallbackListener activityListClickListener;
    List<LiveSessionModelListTeacher> liveSessionModelListTeachers = new ArrayList<>();

    private Context context;

    /**
     * Stores the list reference without copying it, so the caller and the adapter share it from
     * then on.
     */
    public LiveSessionAdapterTeacher(Context context, List<LiveSessionModelListTeacher> modelListTeachers, CallbackListener activityListClickListener) {
        this.context = context;
        this.liveSessionModelListTeachers = modelListTeachers;
        this.activityListClickListener = activityListClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated against the parent without attaching, so the layout params on the root of the layout are applied.
        mView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_live_session_teacher, parent, false);
        ViewHolder viewHolder = new ViewHolder(mView);

        return viewHolder;
    }


    /**
     * Reads the row by holder.getAdapterPosition() rather than the position argument, and looks
     * the model up again for each field.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // A null field is shown as empty text, so a recycled holder does not keep the previous
        // row's text.
        if (liveSessionModelListTeachers.get(holder.getAdapterPosition()).getMeetingID() != null) {
            holder.meetingIdTv.setText(liveSessionModelListTeachers.get(holder.getAdapterPosition()).getMeetingID());
        } else {
            holder.meetingIdTv.setText("");
        }
        if (liveSessionModelListTeachers.get(holder.getAdapterPosition()).getClass_name() != null) {
            holder.classTv.setText(liveSessionModelListTeachers.get(holder.getAdapterPosition()).getClass_name());
        } else {
            holder.classTv.setText("");
        }
        if (liveSessionModelListTeachers.get(holder.getAdapterPosition()).getSubject_name() != null) {
            holder.subjectTv.setText(liveSessionModelListTeachers.get(holder.getAdapterPosition()).getSubject_name());
        } else {
            holder.subjectTv.setText("");
        }
        if (liveSessionModelListTeachers.get(holder.getAdapterPosition()).getTopic() != null) {
            holder.topicTv.setText(liveSessionModelListTeachers.get(holder.getAdapterPosition()).getTopic());
        } else {
            holder.topicTv.setText("");
        }
        // Start and end times are formatted through AppUtilTeacher.parseTime only when present.
        // The raw value is never shown.
        if (liveSessionModelListTeachers.get(holder.getAdapterPosition()).getStartTime() != null) {
            holder.startTimeTv.setText(AppUtilTeacher.parseTime(liveSessionModelListTeachers.get(holder.getAdapterPosition()).getStartTime()));
        } else {
            holder.startTimeTv.setText("");
        }
        if (liveSessionModelListTeachers.get(holder.getAdapterPosition()).getEndTime() != null) {
            holder.endTimeTv.setText(AppUtilTeacher.parseTime(liveSessionModelListTeachers.get(holder.getAdapterPosition()).getEndTime()));
        } else {
            holder.endTimeTv.setText("");
        }
        if (liveSessionModelListTeachers.get(holder.getAdapterPosition()).getLiveDate() != null) {
            holder.dateTv.setText(AppUtilTeacher.convertDateToDDMMYYY(liveSessionModelListTeachers.get(holder.getAdapterPosition()).getLiveDate()));
        } else {
            holder.dateTv.setText("");
        }
        // This is guarded by the amount. A row with no amount shows empty text.
        if (liveSessionModelListTeachers.get(holder.getAdapterPosition()).getAmount() != null) {
            // Prefixes the rupees_symbol string resource and a space, so an amount of "500" shows
            // as that symbol, a space, then 500.
            holder.amountTv.setText(context.getResources().getString(R.string.rupees_symbol) + " " + liveSessionModelListTeachers.get(holder.getAdapterPosition()).getAmount());
        } else {
            holder.amountTv.setText("");
        }

    }


    @Override
    public int getItemCount() {
        // The row count tracks the shared list directly, so changes made by the caller show up at
        // the next notify or layout.
        return liveSessionModelListTeachers.size();

    }

    public void addData(LiveSessionModelListTeacher model) {
        // Inserts at the top and reports only that insert. With three rows, the new model becomes
        // position 0 and the old rows move to positions 1 to 3.
        liveSessionModelListTeachers.add(0, model);
        notifyItemInserted(0);
    }

    public void addAllData(List<LiveSessionModelListTeacher> list) {
        // Appends after the existing rows and redraws every row, because the insert positions are
        // not reported.
        liveSessionModelListTeachers.addAll(list);
        notifyDataSetChanged();
    }

    public void deleteAll() {
        // Empties the shared list but, unlike the add methods, sends no change notification.
        liveSessionModelListTeachers.clear();
    }


    /**
     * Inner, non-static class, so its click listener can read the adapter's context and list.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.meeting_id_tv)
        TextView meetingIdTv;
        @BindView(R.id.class_tv)
        TextView classTv;
        @BindView(R.id.subject_tv)
        TextView subjectTv;
        @BindView(R.id.topic_tv)
        TextView topicTv;
        @BindView(R.id.start_time_tv)
        TextView startTimeTv;
        @BindView(R.id.end_time_tv)
        TextView endTimeTv;
        @BindView(R.id.date_tv)
        TextView dateTv;
        @BindView(R.id.amount_tv)
        TextView amountTv;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through LiveSessionAdapterTeacher$ViewHolder_ViewBinding.
            // They are null before this line.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, LiveSessionStudentTeacher.class);
                    // getAdapterPosition() is NO_POSITION (-1) while an update is pending. A tap
                    // in that window is ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The position is read at tap time, not bind time, so the id belongs to the
                    // row as it stands now.
                    intent.putExtra("live_id", liveSessionModelListTeachers.get(position).getId());
                    context.startActivity(intent);
                }
            });
        }

    }

    /**
     * Click and add/remove callbacks a host can implement. An instance is passed to the
     * constructor and kept in activityListClickListener.
     */
    public interface CallbackListener {
        void onActivityClick(List<LiveSessionModelListTeacher> modelList);

        void addActivity(LiveSessionModelListTeacher model);

        void removeActivity(LiveSessionModelListTeacher model);
    }

}
