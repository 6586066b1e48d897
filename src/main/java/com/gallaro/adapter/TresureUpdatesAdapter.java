/*
 * Adapts a list of strings to rows inflated from layout_recent_uploded_by_teacher, each holding a
 * circular image and a name text bound through ButterKnife. The row count follows the list passed
 * to the constructor. addData appends to that same list and then asks the RecyclerView to redraw.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TresureUpdatesAdapter extends RecyclerView.Adapter<TresureUpdatesAdapter.MyViewHolder> {

    private Context context;
    /**
     * The list is kept by reference, not copied, so entries that addData appends also show in the
     * caller's list, and the reverse.
     */
    private List<String> notification;

    public TresureUpdatesAdapter(Context context, List<String> notification) {
        this.context = context;
        this.notification = notification;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the layout's params are resolved against it.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.layout_recent_uploded_by_teacher, parent, false));

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The row count follows the size of the notification list.
        return notification == null ? 0 : notification.size();
    }

    public void addData(List<String> list) {
        notification.addAll(list);
        // notifyDataSetChanged redraws every row, because no range of inserted items is reported.
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_view_teacher)
        CircleImageView imageViewTeacher;
        @BindView(R.id.text_view_teacher_name)
        TextView textViewTeacherName;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
