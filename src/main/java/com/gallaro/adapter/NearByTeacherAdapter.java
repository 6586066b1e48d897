/*
 * Fills a RecyclerView with teacher card rows inflated from new_teacher_apapter_layout, and keeps
 * the list of strings the caller passes in. Each holder gets its image, card, name and subject
 * views through ButterKnife when it is created. addData grows the kept list and asks for a full
 * redraw, while getItemCount does not read that list.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;

import java.util.List;

public class NearByTeacherAdapter extends RecyclerView.Adapter<NearByTeacherAdapter.MyViewHolder> {
    /**
     * The caller's own list object, so the caller sees what addData adds.
     */
    private List<String> notification;
    private Context context;

    public NearByTeacherAdapter(Context context, List<String> notification) {
        this.context = context;
        this.notification = notification;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_teacher_apapter_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
    }


    /**
     * Appends rather than replacing, unlike MyQueryAdapter.addData, then redraws all rows.
     */
    public void addData(List<String> notification) {
        this.notification.addAll(notification);
        notifyDataSetChanged();
    }

    // Fixed number of placeholder rows
    @Override
    public int getItemCount() {
        return 10;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_view_teacher)
        ImageView imageViewTeacher;
        @BindView(R.id.card_view)
        CardView cardView;
        @BindView(R.id.text_view_teacher_name)
        TextView textViewTeacherName;
        @BindView(R.id.text_view_subject_name)
        TextView textViewSubjectName;
        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the four fields; the row layout must contain all four ids with matching view
            // types.
            ButterKnife.bind(this, itemView);
        }
    }
}
