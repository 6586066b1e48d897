/*
 * Lists attendance records as cards, each with a date, a status word and a matching icon over a
 * colored gradient background. Rows are bound from the AttandanceModel list given to the
 * constructor. addAttendance appends more records to that same list and redraws every row.
 * ViewHolder gets its views through ButterKnife, whose binder class sets the annotated fields.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.model.AttandanceModel;

import java.util.ArrayList;
import java.util.List;

public class AttandanceAdapter extends RecyclerView.Adapter<AttandanceAdapter.ViewHolder> {
    private Context mContext;
    private List<AttandanceModel> notifivcationList = new ArrayList<>();
    public AttandanceAdapter(Context context, List<AttandanceModel> list) {
        mContext = context;
        notifivcationList = list;
    }
    /**
     * Gradient backgrounds, picked by row position in onBindViewHolder.
     */
    int[] drawables = {R.drawable.subject_grad_blue_3, R.drawable.subject_grad_yelow_11, R.drawable.subject_grad_cian_6, R.drawable.subject_grad_light_blue_5, R.drawable.subject_grad_pink_1};

    @Override
    public AttandanceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.activity_row_attandaance, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AttandanceAdapter.ViewHolder holder, int position) {
        // The background pattern repeats every four rows. position % 4 gives an index from 0 to 3,
        // so position 6 uses index 2, the third drawable.
        holder.rlMain.setBackground(ContextCompat.getDrawable(mContext,drawables[position%4]));
        // Date, status and icon are cleared first. Without this, a recycled row would keep the
        // previous record's values whenever a field is null or the status code is unknown.
        holder.textViewDate.setText("");
        holder.textViewStatus.setText("");
        holder.attendanceImage.setImageDrawable(null);
        if (notifivcationList.get(position).getDate()!=null)
        {
            holder.textViewDate.setText(notifivcationList.get(position).getDate());
        }

        if (notifivcationList.get(position).getStatus()!=null) {
            String status=notifivcationList.get(holder.getAdapterPosition()).getStatus();

            // Status codes are compared ignoring case: P or 1 means Present, A or 2 means Absent,
            // and 3 or L means Late. Any other code leaves the status text and the icon empty.
            if (status.equalsIgnoreCase("P")|| status.equalsIgnoreCase("1")) {

                holder.textViewStatus.setText("Present");
                holder.attendanceImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_switch_on));

            } else if (status.equalsIgnoreCase("A") || status.equalsIgnoreCase("2")) {
                holder.textViewStatus.setText("Absent");
                holder.attendanceImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_switch_off));

            } else if (status.equalsIgnoreCase("3")||status.equalsIgnoreCase("L")) {
                    holder.textViewStatus.setText("Late");
                    holder.attendanceImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_late));

                }
        }
    }

    @Override
    public int getItemCount() {
        return notifivcationList.size();
    }

    /**
     * Appends to the list given to the constructor, so the caller's list grows too. It then
     * redraws all rows, since no item range is notified.
     */
    public void addAttendance(List<AttandanceModel> attendanceData) {
        notifivcationList.addAll(attendanceData);
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.card_view)
        CardView cardView;
        @BindView(R.id.text_view_label)
        TextView textViewLabel;
        @BindView(R.id.text_view_status)
        TextView textViewStatus;
        @BindView(R.id.text_view_date)
        TextView textViewDate;
        @BindView(R.id.attendance_image)
        ImageView attendanceImage;
        @BindView(R.id.rl_main)
        RelativeLayout rlMain;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
