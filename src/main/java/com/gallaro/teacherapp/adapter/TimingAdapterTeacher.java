/*
 * Lists booked sessions as time ranges, and each row opens SessionActivityTeacher for the tapped
 * session. Rows alternate between two background colours by position. addData appends to the list
 * received in the constructor and redraws everything. The click handler reads the holder's current
 * position when tapped and ignores taps on detached holders.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.activity.SessionActivityTeacher;
import com.gallaro.teacherapp.model.BookedSessionModelTeacher;

import java.util.ArrayList;
import java.util.List;

public class TimingAdapterTeacher extends RecyclerView.Adapter<TimingAdapterTeacher.ViewHolder> {

    View mView;
    List<BookedSessionModelTeacher> mList = new ArrayList<>();
    LayoutInflater inflater = null;
    SharedPrefTeacher mPref;
    Context mContext;

    /**
     * These are colour resource ids that are looked up when each row is bound; they are not ARGB
     * values.
     */
    int[] colors = {R.color.white, R.color.background_grey};

    public TimingAdapterTeacher(Context context, List<BookedSessionModelTeacher> list) {
        // The list is kept by reference, so addData adds to the caller's own list object.
        this.mList = list;
        this.mContext = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mPref = SharedPrefTeacher.getInstance(mContext);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        mView = inflater.inflate(R.layout.session_row_data_teacher, parent, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        // Even positions take white and odd ones grey; position 3 gives 3 % 2 = 1, the grey entry.
        int colorId = colors[holder.getAdapterPosition() % colors.length];
        holder.linearLayout.setBackgroundColor(mContext.getResources().getColor(colorId));


        // The row reads "start - end"; a null time is concatenated as "null".
        holder.sessionTimeTv.setText(mList.get(holder.getAdapterPosition()).getStart_time() + " - " + mList.get(holder.getAdapterPosition()).getEnd_time());


        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The position is read when the tap happens, because rows may have moved since
                // binding; NO_POSITION means the holder is no longer in the list.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                Intent intent = new Intent(mContext, SessionActivityTeacher.class);
                // Sends the session id under "id" and the string "0" under "from"; both are
                // strings that SessionActivityTeacher reads.
                intent.putExtra("id", mList.get(pos).getId());
                intent.putExtra("from", "0");
                mContext.startActivity(intent);


            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * New sessions are added after the existing ones, and the whole list is redrawn.
     */
    public void addData(List<BookedSessionModelTeacher> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.session_time_tv)
        TextView sessionTimeTv;

        @BindView(R.id.linearLayout)
        RelativeLayout linearLayout;


        public ViewHolder(View itemView) {
            super(itemView);


            ButterKnife.bind(this, itemView);
        }
    }


}
