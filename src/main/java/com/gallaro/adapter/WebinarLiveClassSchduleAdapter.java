/*
 * Lists the live class sessions of one webinar, each with a running number, topic, day with date
 * and time range, and a checkbox. Checking or unchecking a row stores the state on that item and
 * totals the amount of every checked item. The total is passed, with the webinar row this list
 * belongs to, to the GetCheckedAmount callback. Checked states live in the data rather than the
 * views, so they survive row recycling. setAllCheckedStatus and addData change the list and then
 * redraw all rows.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.model.LiveClassScheduleData;
import com.gallaro.utils.AppUtil;

import java.util.List;

public class WebinarLiveClassSchduleAdapter extends RecyclerView.Adapter<WebinarLiveClassSchduleAdapter.ViewHolder> {

    List<LiveClassScheduleData> mList;
    Context mContext;
    View mView;
    private int lastPosition = -1;
    /**
     * Counts view holders created so far; it is used only for logging.
     */
    private int count;
    private GetCheckedAmount mCheckedAmount;
    /**
     * Handed back unchanged with every total, so the receiver knows which webinar row the amount
     * belongs to.
     */
    private WebinarsAdapter.ViewHolder webinarpostion;
    LayoutInflater inflater = null;

    /**
     * Receives the sum over all checked items, not the change caused by the last toggle.
     */
    public interface GetCheckedAmount {
        void getAmount(double amount, WebinarsAdapter.ViewHolder adapterposition);
    }

    /**
     * The WebinarsAdapter argument is stored as the callback, so it must implement
     * GetCheckedAmount.
     */
    public WebinarLiveClassSchduleAdapter(Context context, List<LiveClassScheduleData> mList, WebinarsAdapter mCheckedAmount,
                                          WebinarsAdapter.ViewHolder webinarpostion) {
        this.mList = mList;
        this.mContext = context;
        this.mCheckedAmount = mCheckedAmount;
        this.webinarpostion = webinarpostion;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        mView = inflater.inflate(R.layout.layout_schedule, viewGroup, false);
        ViewHolder vh = new ViewHolder(mView);
        Log.e("count", "" + (++count));
        return vh;

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        String dayName = "";
        // Numbers run from 1 for Sunday to 7 for Saturday; any other value leaves dayName empty,
        // so the text starts with " ,".
        switch (mList.get(position).getDayOfWeek()) {
            case 1:
                dayName = "Sunday";
                break;
            case 2:
                dayName = "Monday";
                break;
            case 3:
                dayName = "Tuesday";
                break;
            case 4:
                dayName = "Wednesday";
                break;
            case 5:
                dayName = "Thursday";
                break;
            case 6:
                dayName = "Friday";
                break;
            case 7:
                dayName = "Saturday";
                break;
        }
        // For a Monday session this gives "Monday ,<date> ,<start> to <end>", with the date and
        // times formatted by AppUtil.
        String dayAndDate = dayName + " ," + AppUtil.parseDateToddMMyyyy(mList.get(holder.getAdapterPosition()).getDate()) +" ," +
                AppUtil.parseTimeToAMPM(mList.get(holder.getAdapterPosition()).getStart_time()) +
                " to " + AppUtil.parseTimeToAMPM(mList.get(holder.getAdapterPosition()).getEndtime());
        // Numbering is 1-based, so the first row shows 1.
        holder.textViewNumber.setText(String.valueOf(position + 1));
        holder.textViewTopic.setText(mList.get(holder.getAdapterPosition()).getTopic());
        holder.textViewDate.setText(dayAndDate);
        // Detach the recycled row's old listener so restoring the state does not update another item
        holder.checkBoxSubjectSelected.setOnCheckedChangeListener(null);
        // The state comes from the item, so a recycled checkbox shows its new item's state.
        holder.checkBoxSubjectSelected.setChecked(mList.get(position).isChecked());
        holder.checkBoxSubjectSelected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                mList.get(position).setChecked(isChecked);

                double price = 0;

                // Adds up every checked amount from scratch: with checked amounts "100" and "50.5"
                // and an unchecked "20", price is 150.5. Null, empty or unparseable amounts add
                // nothing.
                for (int i = 0; i < mList.size(); i++) {

                    if (mList.get(i).isChecked()) {
                        try {
                            if (mList.get(i).getAmount() != null && !mList.get(i).getAmount().isEmpty())
                                price += Double.parseDouble(mList.get(i).getAmount());
                        } catch (NumberFormatException ignored) {

                        }
                    }

                }

                // Without a callback, the total is computed but not reported.
                if (mCheckedAmount != null) {
                    mCheckedAmount.getAmount(price, webinarpostion);

                }


            }
        });

    }

    /**
     * Sets every item's checked state and redraws. Binding detaches the listener before
     * setChecked, so this does not fire the amount callback, and the receiver gets no new total
     * from this call.
     */
    public void setAllCheckedStatus(boolean allCheckedStatus) {

        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setChecked(allCheckedStatus);
        }

        notifyDataSetChanged();
    }


    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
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
     * Appends to the existing items rather than replacing them.
     */
    public void addData(List<LiveClassScheduleData> data) {
        mList.addAll(data);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.check_box_subject_selected)
        CheckBox checkBoxSubjectSelected;
        @BindView(R.id.text_view_number)
        TextView textViewNumber;
        @BindView(R.id.text_view_topic)
        TextView textViewTopic;
        @BindView(R.id.text_view_date)
        TextView textViewDate;
        @BindView(R.id.rl_main)
        RelativeLayout rlMain;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }
}
