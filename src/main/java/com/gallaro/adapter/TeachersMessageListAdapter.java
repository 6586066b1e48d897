/*
 * Shows a list of message records in a RecyclerView, one row per record, with the message text and
 * a relative time built from the record's date. Tapping the message text or the whole row opens
 * DetailReplyMessageActivity with the record's message, reply, teacher id, id and date as extras.
 * It does so only when the reply flag is "1" or "2"; otherwise it shows a short toast. The adapter
 * holds the caller's list itself, so addData appends into that list and then redraws every row.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.activity.DetailReplyMessageActivity;
import com.gallaro.model.TeacherMessageData;
import com.gallaro.utils.AppUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TeachersMessageListAdapter extends RecyclerView.Adapter<TeachersMessageListAdapter.ViewHolder> {

    /**
     * Held by reference as passed in, so records appended by addData also appear in the caller's
     * list.
     */
    private List<TeacherMessageData> mListMessage;
    private Context mContext;

    public TeachersMessageListAdapter(Context context, List<TeacherMessageData> items) {
        this.mContext = context;
        this.mListMessage = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_message_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A null message or date clears the view rather than leaving it as it is.
        if (mListMessage.get(position).getMsg() != null) {
            holder.messageTv.setText(mListMessage.get(position).getMsg());
        } else {
            holder.messageTv.setText("");
        }
        // Cleared first so a recycled row does not keep an earlier record's time when this date is
        // null, empty or fails to parse.
        holder.timeTv.setText("");
        if (mListMessage.get(position).getDate() != null) {
            if(!mListMessage.get(position).getDate().equals("")) {
                // The date string must match this year-month-day hour:minute:second pattern and is
                // read in the device's default time zone. Its epoch milliseconds go to
                // AppUtil.getTextTime for display.
                SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                try {
                    Date date = sfd.parse(mListMessage.get(position).getDate());
                    long milliSeconds = date.getTime();

                    holder.timeTv.setText(AppUtil.getTextTime(milliSeconds));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        // A tap on the message text is handled here and not by the row listener set in ViewHolder.
        // This listener reads the record at the position given to this bind.
        holder.messageTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the values "1" or "2" open the detail screen; a null flag or any other
                // value shows the toast instead.
                if (mListMessage.get(position).getIs_rply_tea() != null) {
                    if (mListMessage.get(position).getIs_rply_tea().equals("1")
                            || mListMessage.get(position).getIs_rply_tea().equals("2")) {
                        Intent intent = new Intent(mContext, DetailReplyMessageActivity.class);
                        intent.putExtra("message", mListMessage.get(position).getMsg());
                        intent.putExtra("reply", mListMessage.get(position).getReply());
                        intent.putExtra("teacher_id", mListMessage.get(position).getTeacher_id());
                        intent.putExtra("message_id", mListMessage.get(position).getId());
                        // The time extra is added only when a date exists, so the receiving screen
                        // may find it absent.
                        if (mListMessage.get(position).getDate() != null) {
                            intent.putExtra("time", mListMessage.get(position).getDate());
                        }
                        mContext.startActivity(intent);
                    } else {
                        Toast.makeText(mContext, "No Reply from teachers end", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "No Reply from teachers end", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListMessage.size();
    }

    /**
     * Keeps the existing records, appends the new ones and asks the RecyclerView to rebind all
     * rows.
     */
    public void addData(List<TeacherMessageData> allData) {
        mListMessage.addAll(allData);
        notifyDataSetChanged();
    }

    /**
     * An inner, non-static class, so its row listener can reach the adapter's list and context.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.message_tv)
        TextView messageTv;

        @BindView(R.id.read_more_btn)
        TextView readMoreBtn;

        @BindView(R.id.time_tv)
        TextView timeTv;

        @BindView(R.id.reply_btn)
        Button replyBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Handles taps on the row outside the message text and looks the record up by
            // getAdapterPosition at tap time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the holder has no current place in the adapter, for
                    // example while it is being removed, so there is no record to read and the tap
                    // is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (mListMessage.get(getAdapterPosition()).getIs_rply_tea() != null) {
                        if (mListMessage.get(getAdapterPosition()).getIs_rply_tea().equals("1")
                                || mListMessage.get(getAdapterPosition()).getIs_rply_tea().equals("2")) {
                            Intent intent = new Intent(mContext, DetailReplyMessageActivity.class);
                            intent.putExtra("message", mListMessage.get(getAdapterPosition()).getMsg());
                            intent.putExtra("reply", mListMessage.get(getAdapterPosition()).getReply());
                            intent.putExtra("teacher_id", mListMessage.get(getAdapterPosition()).getTeacher_id());
                            intent.putExtra("message_id", mListMessage.get(getAdapterPosition()).getId());
                            if (mListMessage.get(getAdapterPosition()).getDate() != null) {
                                intent.putExtra("time", mListMessage.get(getAdapterPosition()).getDate());
                            }
                            mContext.startActivity(intent);
                        } else {
                            Toast.makeText(mContext, "No Reply from teachers end", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mContext, "No Reply from teachers end", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }
}
