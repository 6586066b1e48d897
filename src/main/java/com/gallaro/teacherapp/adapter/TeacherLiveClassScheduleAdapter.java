/*
 * Lists the sessions of one live class, one row per LiveClassScheduleData. Each row shows its
 * number, its topic, and a line with weekday, date and start-to-end time. A row slides in from the
 * left the first time a position higher than any before is bound, tracked in lastPosition. addData
 * appends to the list given to the constructor and redraws all rows.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.model.LiveClassScheduleData;
import com.gallaro.utils.AppUtil;

import java.util.List;

public class TeacherLiveClassScheduleAdapter extends RecyclerView.Adapter<TeacherLiveClassScheduleAdapter.ViewHolder> {

    Context mContext;
    LayoutInflater inflater = null;
    List<LiveClassScheduleData> mList;
    View mView;
    /**
     * Highest position animated so far. Starting at -1 lets position 0 animate. It is never
     * lowered, so scrolling back up does not animate rows again.
     */
    private int lastPosition = -1;

    public TeacherLiveClassScheduleAdapter(Context context, List<LiveClassScheduleData> mArrayList) {
        this.mList = mArrayList;
        this.mContext = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public TeacherLiveClassScheduleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mView = inflater.inflate(R.layout.layout_view_schedule, parent, false);
        TeacherLiveClassScheduleAdapter.ViewHolder mViewHolder = new TeacherLiveClassScheduleAdapter.ViewHolder(mView);

        // count only feeds this log line, counting holders created. For example, the third
        // creation logs 3.
        Log.e("count", count + 1 + "");
        count++;

        return mViewHolder;
    }

    private int count;

    @Override
    public void onBindViewHolder(TeacherLiveClassScheduleAdapter.ViewHolder holder, int position) {

        String day = "";
        // Weekday numbers 1 to 7 run from Sunday to Saturday, the same order as
        // java.util.Calendar. Any other value leaves the name empty.
        switch (mList.get(position).getDayOfWeek()) {
            case 1:
                day = "Sunday";
                break;
            case 2:
                day = "Monday";
                break;
            case 3:
                day = "Tuesday";
                break;
            case 4:
                day = "Wednesday";
                break;
            case 5:
                day = "Thursday";
                break;
            case 6:
                day = "Friday";
                break;

            case 7:
                day = "Saturday";
                break;

        }
        // For example, day 2 gives "Monday ," then the formatted date, then " ," and the start
        // time " to " the end time, each formatted by AppUtil.
        String dateTime = day+" ," + AppUtil.parseDateToddMMyyyy(mList.get(holder.getAdapterPosition()).getDate())+" ,"
                + AppUtil.parseTimeToAMPM(mList.get(holder.getAdapterPosition()).getStart_time()) + " to " + AppUtil.parseTimeToAMPM(mList.get(holder.getAdapterPosition()).getEndtime());
        // Row numbers are 1-based, so position 0 shows 1.
        holder.textViewNumber.setText(String.valueOf(position + 1));
        holder.textViewTopic.setText(mList.get(holder.getAdapterPosition()).getTopic());
        holder.textViewDate.setText(dateTime);

        setAnimation(holder.rlMain, position);
    }

    /**
     * Runs the platform slide_in_left animation on the row's root layout. A position at or below
     * lastPosition is left unanimated.
     */
    private void setAnimation(View viewToAnimate, int position)
    {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition)
        {
            Animation animation = AnimationUtils.loadAnimation(mContext, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Appends without clearing, so passing the same data twice duplicates rows. lastPosition is
     * kept, so only appended rows beyond it animate.
     */
    public void addData(List<LiveClassScheduleData> listData) {
        this.mList.addAll(listData);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view_number)
        TextView textViewNumber;
        @BindView(R.id.text_view_topic)
        TextView textViewTopic;
        @BindView(R.id.text_view_date)
        TextView textViewDate;
        @BindView(R.id.card_view_main)
        CardView cardViewMain;
        @BindView(R.id.rl_main)
        RelativeLayout rlMain;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }
}
