/*
 * Shows whiteboard items as rows with a heading, a subheading and an icon, each icon drawn over a
 * background colour chosen by position. The adapter keeps the list it was given, not a copy, and
 * reads from it on each bind.
 */
package com.gallaro.adapter;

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
import com.gallaro.model.WhiteboardRecyclerModel;

import java.util.List;

public class WhiteBoardAdapter extends RecyclerView.Adapter<WhiteBoardAdapter.MyViewHolder> {

    private List<WhiteboardRecyclerModel> WhiteboardRecyclerModels;
    private Context context;
    /**
     * Holds seven colours, one per position, repeated in turn when the list is longer
     * than seven.
     */
    String[] color = {"#2ecc71", "#3498db", "#9b59b6", "#f1c40f", "#1abc9c", "#E64A19", "#e67e22"};
    public WhiteBoardAdapter(List<WhiteboardRecyclerModel> whiteboardItems, Context context) {
        this.WhiteboardRecyclerModels = whiteboardItems;
        this.context=context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to parent; RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.whiteboard_item_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // The background must be a GradientDrawable or the cast fails. mutate() gives the row its
        // own state, so setColor tints only this row.
        GradientDrawable bgShape = (GradientDrawable) holder.imageView.getBackground().mutate();
        // The colour cycles by position: position 9 gives index 9 % 7 = 2, the third colour.
        bgShape.setColor(Color.parseColor(color[position % color.length]));

           // Text and image come from getAdapterPosition, while the colour above uses the bound
           // position argument.
           holder.headingText.setText(WhiteboardRecyclerModels.get(holder.getAdapterPosition()).getHeaderText());
           holder.subHeadingText.setText(WhiteboardRecyclerModels.get(holder.getAdapterPosition()).getSubHeading());
           holder.imageView.setImageResource(WhiteboardRecyclerModels.get(holder.getAdapterPosition()).getImageId());

    }

    @Override
    public int getItemCount() {
        return WhiteboardRecyclerModels.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView headingText, subHeadingText;
        View dividerLayout;
        ImageView imageView;
        public MyViewHolder(View view) {
            super(view);
            // Views are looked up once per holder and reused each time the row is rebound.
            headingText = (TextView) view.findViewById(R.id.heading_tv);
            subHeadingText = (TextView) view.findViewById(R.id.subheading_tv);
            // The icon and its tinted background belong to the same ImageView, so the image is
            // drawn over the background colour.
            imageView = (ImageView) view.findViewById(R.id.home_screen_icon);
            dividerLayout=view.findViewById(R.id.divider);
        }
    }
}
