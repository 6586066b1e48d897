/*
 * Binds a list of whiteboard row models to rows in a RecyclerView. Each row gets a heading, a
 * sub-heading and an icon. The icon's round background is tinted from a fixed palette, chosen by
 * the row's position. Row count and contents are always read from the list passed to the
 * constructor.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.teacherapp.model.WhiteboardRecyclerModelTeacher;

import java.util.List;

/**
 * Rows of the tutor and IMS whiteboards (heading, sub-heading, icon on a coloured circle); the
 * host fragments handle the taps. The teacher twin of the student WhiteBoardAdapter, same row layout.
 */
public class WhiteBoardAdapterTeacher extends RecyclerView.Adapter<WhiteBoardAdapterTeacher.MyViewHolder> {
    private final List<WhiteboardRecyclerModelTeacher> whiteboardRecyclerModels;
    private final Context context;
    /**
     * Six colours cycled by position: position 6 gives 6 % 6 = 0, the first colour again, and
     * position 8 gives 8 % 6 = 2, the third.
     */
    private final String[] color = {"#2ecc71", "#3498db", "#9b59b6", "#f1c40f", "#1abc9c", "#E64A19"};

    public WhiteBoardAdapterTeacher(List<WhiteboardRecyclerModelTeacher> list, Context context) {
        // The list is stored as passed and not copied, so getItemCount and onBindViewHolder read
        // the caller's current list.
        this.whiteboardRecyclerModels = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.whiteboard_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        WhiteboardRecyclerModelTeacher model = whiteboardRecyclerModels.get(position);
        // The tint is applied only when the background is a GradientDrawable. mutate() gives this
        // view its own drawable state, so recolouring one row does not recolour other rows built
        // from the same drawable resource.
        if (holder.imageView.getBackground() instanceof GradientDrawable)
            ((GradientDrawable) holder.imageView.getBackground().mutate()).setColor(Color.parseColor(color[position % color.length]));
        holder.headingText.setText(model.getHeaderText());
        holder.subHeadingText.setText(model.getSubHeading());
        holder.imageView.setImageResource(model.getImageId());
    }

    @Override
    public int getItemCount() {
        return whiteboardRecyclerModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView headingText, subHeadingText;
        ImageView imageView;

        /**
         * The three child views are looked up once per holder, so binding a row does not search
         * the view tree again.
         */
        public MyViewHolder(View view) {
            super(view);
            headingText = view.findViewById(R.id.heading_tv);
            subHeadingText = view.findViewById(R.id.subheading_tv);
            imageView = view.findViewById(R.id.home_screen_icon);
        }
    }
}
