/*
 * Binds a list of messages to rows that show the message text, a time text and a reply button, and
 * passes taps on the reply and read-more views to a Callback. The adapter keeps the very list
 * handed to its constructor, so addData's clearing and refilling also changes the caller's list.
 * On each tap it looks up the row's current model through getAdapterPosition and converts its date
 * with AppUtilTeacher.convertDate, then UtilityTeacher.getTextTime. It then passes the message,
 * the time text and the id to the callback.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.teacherapp.Utils.AppUtilTeacher;
import com.gallaro.teacherapp.Utils.UtilityTeacher;
import com.gallaro.teacherapp.model.MessageListModel;

import java.util.Date;
import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.MyViewHolder> {
    private Context context;
    private Callback callback;
    private List<MessageListModel> messageListModels;

    public MessageListAdapter(Context context, Callback callback, List<MessageListModel> messageListModels) {
        this.context = context;
        this.callback = callback;
        this.messageListModels = messageListModels;
    }

    /**
     * For the tapped row, the callback receives its message text as map, its time text as
     * formatted_h_m_a and its id. The adapter calls onReadMoreClick or onReplyClick depending on
     * which view was tapped.
     */
    public interface Callback {

        void onReadMoreClick(String map, CharSequence formatted_h_m_a, String id);

        void onReplyClick(String map, CharSequence formatted_h_m_a, String id);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_messages_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (messageListModels.get(position).getMessage() != null) {
            holder.messageTv.setText(messageListModels.get(position).getMessage());
        }
        // Only a value of exactly 1 hides the reply button; any other value, 0 included, shows it.
        // Both branches set the visibility, so a recycled row never keeps the previous row's
        // button state.
        if (messageListModels.get(position).getIs_rply_tea() == 1) {
            holder.replyButton.setVisibility(View.GONE);
        } else {
            holder.replyButton.setVisibility(View.VISIBLE);
        }
        // A null date leaves the time text untouched. Otherwise the parsed date's milliseconds are
        // turned into the displayed time text.
        if (messageListModels.get(position).getDate() != null) {

            Date date = AppUtilTeacher.convertDate(messageListModels.get(position).getDate());
            String formatted_h_m_a = UtilityTeacher.getTextTime(date.getTime());
            holder.dateTv.setText(formatted_h_m_a);

        }
    }

    @Override
    public int getItemCount() {
        return messageListModels.size();
    }

    /**
     * Views are looked up and both click listeners attached once per holder, not on every bind.
     * Each listener reads the model at the holder's adapter position at the moment of the tap, so
     * it acts on whatever row the holder currently shows.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        Button replyButton;
        TextView messageTv, readMore, dateTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            messageTv = (TextView) itemView.findViewById(R.id.message_tv);
            readMore = (TextView) itemView.findViewById(R.id.read_more_btn);
            replyButton = (Button) itemView.findViewById(R.id.reply_btn);
            dateTv = (TextView) itemView.findViewById(R.id.time_tv);
            replyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Date date = AppUtilTeacher.convertDate(messageListModels.get(getAdapterPosition()).getDate());
                    String formatted_h_m_a = UtilityTeacher.getTextTime(date.getTime());
                    callback.onReplyClick(messageListModels.get(getAdapterPosition()).getMessage(), formatted_h_m_a, messageListModels.get(getAdapterPosition()).getId());

                }
            });
            readMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Date date = AppUtilTeacher.convertDate(messageListModels.get(getAdapterPosition()).getDate());
                    String formatted_h_m_a = UtilityTeacher.getTextTime(date.getTime());
                    callback.onReadMoreClick(messageListModels.get(getAdapterPosition()).getMessage(), formatted_h_m_a, messageListModels.get(getAdapterPosition()).getId());

                }
            });

        }
    }

    /**
     * Replaces the whole content with the given list. notifyDataSetChanged is needed because no
     * single-item change is reported, so every visible row is rebound.
     */
    public void addData(List<MessageListModel> messageListModels) {
        if (!this.messageListModels.isEmpty()) {
            this.messageListModels.clear();
        }
        this.messageListModels.addAll(messageListModels);
        notifyDataSetChanged();
    }
}
