/*
 * Shows a fixed menu of four live-class options as a RecyclerView list and turns a tap on a row
 * into an action. Three parallel arrays hold each row's label, background and icon, and
 * onBindViewHolder reads all three at the same position; the row count comes from the background
 * array. Each ViewHolder is an inner class so it can reach mContext, and it installs its click
 * handler once, when created. At tap time the handler picks the action from the holder's adapter
 * position.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.CreateLiveClassTeacher;
import com.gallaro.teacherapp.activity.TeacherLiveClassActivity;

public class LiveClassOptionAdapter extends RecyclerView.Adapter<LiveClassOptionAdapter.ViewHolder> {

    /**
     * Labels, backgrounds and icons are matched by index, so all three arrays must keep the same
     * length and order; a shorter array would throw ArrayIndexOutOfBoundsException in
     * onBindViewHolder.
     */
    private String[] text = {"Create a new live class", "Active Live Class", "Inactive Live Class", "      Reports   "};
    private int[] drawable = {R.drawable.live_class_opt1, R.drawable.live_class_active_session, R.drawable.live_class_inactive_session, R.drawable.live_class_report};
    private int[] drawableIcon = {R.drawable.live_class_option_image, R.drawable.tracking, R.drawable.hibernation, R.drawable.diagram};

    /**
     * Used to inflate rows, to start the activities chosen by a tap and to show the toast.
     */
    public Context mContext;

    public LiveClassOptionAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public LiveClassOptionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // but leaves attaching the row to it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_row_live_class_options, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull LiveClassOptionAdapter.ViewHolder holder, int position) {

        holder.rlMain.setBackgroundResource(drawable[position]);
        holder.imageViewTextIcon.setImageResource(drawableIcon[position]);
        holder.textViewOptName.setText(text[position]);

    }


    @Override
    public int getItemCount() {
        // Four rows, one per array entry.
        return drawable.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.text_view_opt_name)
        TextView textViewOptName;
        @BindView(R.id.image_view_text_icon)
        ImageView imageViewTextIcon;
        @BindView(R.id.rl_main)
        RelativeLayout rlMain;
        @BindView(R.id.card_view_main)
        CardView cardViewMain;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The listener is set once per holder, not on each bind, so it reads
            // getAdapterPosition when clicked instead of keeping a stale position; a holder with
            // no current position (-1) matches no branch and the tap does nothing.
            cardViewMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Row 0 opens the creation screen, rows 1 and 2 open the same list screen with
                    // the string extra type set to "1" or "0", and row 3 only shows a toast.
                    if (getAdapterPosition() == 0) {
                        Intent intent = new Intent(mContext, CreateLiveClassTeacher.class);
                        mContext.startActivity(intent);
                    } else if (getAdapterPosition() == 1) {
                        Intent intent = new Intent(mContext, TeacherLiveClassActivity.class);
                        intent.putExtra("type", "1");
                        mContext.startActivity(intent);
                    } else if (getAdapterPosition() == 2) {
                        Intent intent = new Intent(mContext, TeacherLiveClassActivity.class);
                        intent.putExtra("type", "0");
                        mContext.startActivity(intent);
                    } else if (getAdapterPosition() == 3) {
                        Toast.makeText(mContext, "Coming Soon..", Toast.LENGTH_SHORT).show();
                    }
                }
            });


        }
    }
}
