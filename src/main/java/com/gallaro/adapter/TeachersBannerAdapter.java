/*
 * Supplies a RecyclerView with one banner row per string in a list that the caller passes in and
 * the adapter keeps by reference. onCreateViewHolder inflates the row using the parent's context,
 * and MyViewHolder binds its image and page number views. getItemCount follows the list size, and
 * addData grows that list and redraws all rows.
 */
package com.gallaro.adapter;

import android.content.Context;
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

public class TeachersBannerAdapter extends RecyclerView.Adapter<TeachersBannerAdapter.MyViewHolder> {

    private Context context;
    /**
     * Held by reference and must be non-null, since getItemCount calls size() on it.
     */
    private List<String> notification;

    public TeachersBannerAdapter(Context context, List<String> numbers) {
        this.context = context;
        this.notification = numbers;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot set to false, the RecyclerView attaches the row itself; the parent
        // only supplies layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_teacher_banner, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * Appends to the caller's list; the row count grows with it.
     */
    public void addData(List<String> items) {

        notification.addAll(items);
        // Redraws every row, not only the newly added ones.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


    }

    /**
     * Reports one row for each string the list holds.
     */
    @Override
    public int getItemCount() {
        return notification.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_view_teacher)
        ImageView imageViewTeacher;
        @BindView(R.id.text_view_page_number)
        TextView textViewPageNumber;

        public MyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
