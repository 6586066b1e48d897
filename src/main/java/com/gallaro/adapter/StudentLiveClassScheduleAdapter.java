/*
 * Shows each live class of a schedule list as a numbered card with its topic, a line giving day,
 * date and time, and a join button whose state depends on the current time. On bind, the class
 * start is moved five minutes earlier and compared with now through AppUtil. Before that time the
 * button is disabled, and after it the button is enabled. On the same date, the end time decides
 * whether the card turns grey and the button is hidden. Pressing join opens the class link in
 * Chrome, or the store page when Chrome is missing, and addData refills and sorts the list shared
 * with the constructor's caller.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.model.LiveClassScheduleData;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.DateComparator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class StudentLiveClassScheduleAdapter extends RecyclerView.Adapter<StudentLiveClassScheduleAdapter.ViewHolder> {

    /**
     * Obtained once in the constructor from the context's layout inflater service and reused for
     * every row.
     */
    LayoutInflater inflater = null;
    /**
     * Holds only the most recently inflated row, because each onCreateViewHolder overwrites it.
     */
    View mView;
    Context mContext;
    /**
     * The caller's list itself, not a copy, so the clear, add and sort in addData also change the
     * caller's list.
     */
    List<LiveClassScheduleData> mList;
    /**
     * Highest position animated so far; it starts at -1 so that position 0 animates on its first
     * bind.
     */
    private int lastPosition = -1;

    public StudentLiveClassScheduleAdapter(Context context, List<LiveClassScheduleData> list) {
        mList = list;
        mContext = context;

        inflater = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));

    }

    @Override
    public StudentLiveClassScheduleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so its layout params apply.
        mView = inflater.inflate(R.layout.layout_view_schedule_student_end, parent, false);
        return new StudentLiveClassScheduleAdapter.ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        String day, d;
        // Values 1 to 7 match Calendar's day constants, with Sunday as 1. Any other value gives an
        // empty day, and the line then starts with the date.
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
            default:
                day = "";
        }
        if (!day.equals("")) {
            // For a class with day 2 this reads "Monday ,<date> ,<start> to <end>", with the date
            // and both times reformatted by AppUtil.
            d = day +
                    " ," + AppUtil.parseDateToddMMyyyy(mList.get(holder.getAdapterPosition()).getDate()) +
                    " ," + AppUtil.parseTimeToAMPM(mList.get(holder.getAdapterPosition()).getStart_time()) +
                    " to " + AppUtil.parseTimeToAMPM(mList.get(holder.getAdapterPosition()).getEndtime());
        } else {
            d = AppUtil.parseDateToddMMyyyy(mList.get(holder.getAdapterPosition()).getDate()) +
                    " ," + AppUtil.parseTimeToAMPM(mList.get(holder.getAdapterPosition()).getStart_time()) +
                    " to " + AppUtil.parseTimeToAMPM(mList.get(holder.getAdapterPosition()).getEndtime());
        }

        // Rows are numbered from 1, so position 0 shows "1".
        holder.textViewNumber.setText(String.valueOf(position + 1));
        holder.textViewTopic.setText(mList.get(holder.getAdapterPosition()).getTopic());
        holder.textViewDate.setText(d);

        setAnimation(holder.rlMain, position);

        Date endTime = null, currentTime = null;
        String start = null, end = null, current = null;

        Calendar cal = Calendar.getInstance();

        // One format both formats now and parses the class date plus time, so the current, start
        // and end strings share the same layout.
        SimpleDateFormat input1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        current = input1.format(cal.getTime());

        // the class can be joined from five minutes before its start time
        try {
            // Example: a start time of 10:00:00 becomes 09:55:00 after the five-minute shift. If
            // parsing fails, start stays null and is passed to the comparisons as null.
            Date date = input1.parse(mList.get(position).getDate() + " " + mList.get(position).getStart_time());
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(date);
            cal1.add(Calendar.MINUTE, -5);
            start = input1.format(cal1.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // These resets are needed because a recycled holder may still show the grey, hidden look
        // of a past class.
        holder.buttonJoin.setVisibility(View.VISIBLE);
        holder.textViewNumber.setBackground(holder.numberBackground);
        holder.textViewTopic.setTextColor(holder.topicColors);

        //current date is greater than start time of live class
        if (AppUtil.isGreaterDateIntForm(current, start) == 1) {
            holder.buttonJoin.setEnabled(true);
            holder.cardViewMain.setCardBackgroundColor(Color.parseColor("#ffffff"));

        }
        //start time is greater than current date
        else if (AppUtil.isGreaterDateIntForm(current, start) == 0) {
            // Too early to join: the button still shows but is disabled.
            holder.buttonJoin.setEnabled(false);
            holder.cardViewMain.setCardBackgroundColor(Color.parseColor("#ffffff"));

        }
        //equal date
        else if (AppUtil.isGreaterDateIntForm(current, start) == 2) {

            // Now and the class end are parsed only in this branch, where the dates match.
            try {
                currentTime = input1.parse(current);
                endTime = input1.parse(mList.get(position).getDate() + " " + mList.get(position).getEndTime());
                end = input1.format(endTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Zero when either parse failed. Example: an end of 11:00:00 and a current time of
            // 10:30:00 give 1,800,000 ms, and dividing by 60000 gives 30 minutes. The value is
            // only logged and does not choose a branch.
            long duration = endTime != null && currentTime != null ? endTime.getTime() - currentTime.getTime() : 0;
            long minutes = (duration / 60000);
            AppUtil.showLogMessage("e", "duration in minutes ", "" + minutes);
            AppUtil.showLogMessage("e", "duration ", "" + mList.get(position).getDuration());
            AppUtil.showLogMessage("e", "current date ", "" + current);
            AppUtil.showLogMessage("e", "live class end date ", mList.get(position).getDate() + " " + mList.get(position).getEndTime());

            //live class end time is greter than current time
            if (!AppUtil.isGreterDate(current, end)) {
                // The end is still ahead, so the class is running and can be joined.
                holder.buttonJoin.setEnabled(true);
                holder.cardViewMain.setCardBackgroundColor(Color.parseColor("#ffffff"));

            } else {
                // Past classes hide the button and turn the card grey. Visibility, number
                // background and topic colour are restored to the holder's originals before the
                // branches run.
                holder.buttonJoin.setVisibility(View.GONE);
                holder.cardViewMain.setCardBackgroundColor(Color.parseColor("#d2d2d2"));
                holder.textViewNumber.setBackground(ContextCompat.getDrawable(mContext, R.drawable.cube_bg_grey));
                holder.textViewTopic.setTextColor(Color.parseColor("#5B5B5B"));

            }
        }

    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so it changes whenever the caller changes
        // that list.
        return mList.size();
    }


    /**
     * Non-static so its click handler can read the adapter's list and context.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_number)
        TextView textViewNumber;
        @BindView(R.id.text_view_topic)
        TextView textViewTopic;
        @BindView(R.id.text_view_date)
        TextView textViewDate;
        @BindView(R.id.button_join)
        Button buttonJoin;
        @BindView(R.id.card_view_main)
        CardView cardViewMain;
        @BindView(R.id.rl_main)
        RelativeLayout rlMain;
        Drawable numberBackground;
        ColorStateList topicColors;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The layout's own number background and topic colours are kept here, so every bind
            // can restore them after a past class was shown grey.
            numberBackground = textViewNumber.getBackground();
            topicColors = textViewTopic.getTextColors();
            buttonJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the button is pressed, not when the row was bound,
                    // so the link matches the row's current place in the list.
                    AppUtil.showLogMessage("e", "url_live_class", mList.get(getAdapterPosition()).getLive_class_url());
                    // Only an isActive value of "1" counts as started by the teacher; null or any
                    // other value shows the pending message.
                    if (mList.get(getAdapterPosition()).getIsActive() != null && mList.get(getAdapterPosition()).getIsActive().equals("1")) {
                        shareOrViewUrlViaThisApp("com.android.chrome", mList.get(getAdapterPosition()).getLive_class_url());
                    } else {
                        Toast.makeText(mContext, "Live class is pending from teacher end", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }


    }

    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {

            Animation anim = AnimationUtils.loadAnimation(mContext, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(anim);
            lastPosition = position;
        }
    }

    public void addData(List<LiveClassScheduleData> mList) {

        // Existing rows are replaced, not kept, and the new rows are ordered by DateComparator
        // before the single full refresh.
        if (!this.mList.isEmpty()) {
            this.mList.clear();
        }
        this.mList.addAll(mList);
        Collections.sort(this.mList, new DateComparator());
        notifyDataSetChanged();
    }

    private void shareOrViewUrlViaThisApp(String packageName, String url) {
        // The intent is built first but sent only when the package is installed.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!appInstalledOrNot(packageName)) {
            installChromeApplication();
        } else {
            // Setting the package delivers the link to that app alone instead of offering a
            // chooser.
            intent.setPackage(packageName);
            mContext.startActivity(intent);
        }

    }

    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = mContext.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // that becomes false.
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return false;
    }

    private void installChromeApplication() {

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.android.chrome&hl=en"));
        // NEW_TASK lets a non-activity context start the store page, and NO_HISTORY keeps that
        // page out of the back stack. NEW_DOCUMENT together with MULTIPLE_TASK opens it as a
        // separate task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        mContext.startActivity(intent);

    }
}
