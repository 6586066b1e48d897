/*
 * Shows sessions as striped cards with days, times, class, subjects and fee, plus a booked mark,
 * read from a list of UnBookedModel. Tapping the card or the book button shows a toast when the
 * session's is_joined is 1. Otherwise it starts BookSessionHomeTutorActivity with the session as a
 * Parcelable and the teacher id. The list passed in is kept, not copied. addData appends to it and
 * clear empties it, each followed by a full refresh, so the caller's list changes as well.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Parcelable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.activity.BookSessionHomeTutorActivity;
import com.gallaro.model.UnBookedModel;

import java.util.List;

public class SessionListHomeTutorAdapter extends RecyclerView.Adapter<SessionListHomeTutorAdapter.MyViewHolder> {

    private List<UnBookedModel> mList;
    private Context mContext;
    /**
     * Sent as "teacher_id" with every booking intent.
     */
    private String teacherId;

    public SessionListHomeTutorAdapter(Context mContext, List<UnBookedModel> mList, String teacherId) {
        this.mList = mList;
        this.teacherId = teacherId;
        this.mContext = mContext;
    }

    @Override
    public SessionListHomeTutorAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_row_session_list, parent, false);
        return new SessionListHomeTutorAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Even rows are white and odd rows are an opaque light grey, so rows 0, 1, 2, 3 show
        // white, grey, white, grey.
        if (holder.getAdapterPosition() % 2 == 0) {
            holder.cardViewMain.setCardBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            holder.cardViewMain.setCardBackgroundColor(Color.parseColor("#FFE1E1E1"));
        }
        // Shortens full weekday names, e.g. "Monday, Friday" becomes "Mon, Fri". The text is
        // cleared when days is null, so a recycled row does not keep the previous row's text; the
        // same applies to class, subjects and fee below.
        if (mList.get(holder.getAdapterPosition()).getDays() != null) {
            holder.textViewStartDaysValue.setText(mList.get(holder.getAdapterPosition()).getDays().replace("Monday", "Mon").replace("Tuesday", "Tue").replace("Wednesday", "Wed").replace("Thursday", "Thu").replace("Friday", "Fri").replace("Saturday", "Sat").replace("Sunday", "Sun"));
        } else {
            holder.textViewStartDaysValue.setText("");
        }

        // Joined as start and end, so 10:00 and 11:00 show as "10:00 - 11:00".
        holder.textViewStartTimmingsValue.setText(mList.get(holder.getAdapterPosition()).getStart_time() + " - " + mList.get(holder.getAdapterPosition()).getEnd_time());

        if (mList.get(holder.getAdapterPosition()).getClasses() != null) {
            holder.textViewStartClassValue.setText(mList.get(holder.getAdapterPosition()).getClasses());
        } else {
            holder.textViewStartClassValue.setText("");
        }

        if (mList.get(holder.getAdapterPosition()).getSubjects() != null) {
            holder.textViewStartSubjectsValue.setText(mList.get(holder.getAdapterPosition()).getSubjects());
        } else {
            holder.textViewStartSubjectsValue.setText("");
        }

        // is_joined is a boxed value, so the null check guards the unboxing in == 1. Only 1 shows
        // the booked mark; null or any other value hides it, which also resets a recycled row.
        if (mList.get(holder.getAdapterPosition()).getIs_joined() != null) {

            if(mList.get(holder.getAdapterPosition()).getIs_joined() == 1){
                holder.imageViewBooked.setVisibility(View.VISIBLE);
            }else {
                holder.imageViewBooked.setVisibility(View.GONE);
            }
        } else {
            holder.imageViewBooked.setVisibility(View.GONE);
        }


        // Set again on every bind, replacing the old listener. It reads the item through
        // getAdapterPosition at click time, so it follows the row's current position.
        holder.cardViewMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same rule as the booked mark: only is_joined 1 blocks booking. The cast needs
                // UnBookedModel to be Parcelable, or it throws at click time.
                if(mList.get(holder.getAdapterPosition()).getIs_joined() != null){

                    if(mList.get(holder.getAdapterPosition()).getIs_joined() == 1){
                        Toast.makeText(mContext, "This session is already joined by you", Toast.LENGTH_SHORT).show();
                    }else {
                        Intent i = new Intent(mContext, BookSessionHomeTutorActivity.class);
                        i.putExtra("data", (Parcelable) mList.get(holder.getAdapterPosition()));
                        i.putExtra("teacher_id", teacherId);
                        mContext.startActivity(i);
                    }
                }else {
                    Intent i = new Intent(mContext, BookSessionHomeTutorActivity.class);
                    i.putExtra("data", (Parcelable) mList.get(holder.getAdapterPosition()));
                    i.putExtra("teacher_id", teacherId);
                    mContext.startActivity(i);
                }
            }
        });

        // Repeats the card's decision, so a tap on the button and a tap on the card act the same.
        holder.buttonBookSession.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mList.get(holder.getAdapterPosition()).getIs_joined() != null){

                    if(mList.get(holder.getAdapterPosition()).getIs_joined() == 1){
                        Toast.makeText(mContext, "This session is already joined by you", Toast.LENGTH_SHORT).show();
                    }else {
                        Intent i = new Intent(mContext, BookSessionHomeTutorActivity.class);
                        i.putExtra("data", (Parcelable) mList.get(holder.getAdapterPosition()));
                        i.putExtra("teacher_id", teacherId);
                        mContext.startActivity(i);
                    }
                }else {
                    Intent i = new Intent(mContext, BookSessionHomeTutorActivity.class);
                    i.putExtra("data", (Parcelable) mList.get(holder.getAdapterPosition()));
                    i.putExtra("teacher_id", teacherId);
                    mContext.startActivity(i);
                }
            }
        });

        // Prefixed with the rupee sign, so a fee_hour of 500 shows as "₹ 500".
        if (mList.get(holder.getAdapterPosition()).getFee_hour() != null) {
            holder.textViewFee.setText("₹ " + mList.get(holder.getAdapterPosition()).getFee_hour());
        } else {
            holder.textViewFee.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Appends to the shared list and redraws every row, since no item range is given.
     */
    public void addData(List<UnBookedModel> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Empties the caller's list as well, because mList is that same object.
     */
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * The fields are not private, so the generated binding can assign them during
     * ButterKnife.bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_view_booked)
        ImageView imageViewBooked;
        @BindView(R.id.text_view_start_days_value)
        TextView textViewStartDaysValue;
        @BindView(R.id.text_view_start_subjects_value)
        TextView textViewStartSubjectsValue;
        @BindView(R.id.text_view_start_class_value)
        TextView textViewStartClassValue;
        @BindView(R.id.text_view_start_timmings_value)
        TextView textViewStartTimmingsValue;
        @BindView(R.id.image_view_fees)
        ImageView imageViewFees;
        @BindView(R.id.text_view_fee)
        TextView textViewFee;
        @BindView(R.id.text_view_per_month)
        TextView textViewPerMonth;
        @BindView(R.id.button_book_session)
        Button buttonBookSession;
        @BindView(R.id.card_view_main)
        CardView cardViewMain;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
