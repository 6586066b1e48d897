/*
 * Supplies a RecyclerView with teacher rows. Each row is inflated from the individual-teacher
 * layout and has its image and name views attached to a MyViewHolder. The list given to the
 * constructor is held by reference, and addData extends it. getItemCount reports a fixed count of
 * ten rows, and binding a row leaves its views as they were inflated.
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

public class NewCoachesAdapter extends RecyclerView.Adapter<NewCoachesAdapter.MyViewHolder> {
    private List<String> notification;

    private Context context;

    public NewCoachesAdapter(Context context
            , List<String> notification) {
        this.context = context;
        // The same list object is kept, so changes made here through addData also appear in the
        // caller's list.
        this.notification = notification;
    }

    public void addData(List<String> list) {
        // The list must accept addAll; a fixed-size or unmodifiable list throws here.
        notification.addAll(list);
        // Every row is redrawn, because no range of inserted positions is reported.
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only for its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_nonacademic_teacher_individual_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

    }

    @Override
    public int getItemCount() {
        return 10;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_view_teacher)
        ImageView imageViewTeacher;
        @BindView(R.id.text_view_teacher_name)
        TextView textViewTeacherName;


        public MyViewHolder(View view) {
            super(view);
            // Fills imageViewTeacher and textViewTeacherName from this row view.
            ButterKnife.bind(this, view);

        }

    }

}
