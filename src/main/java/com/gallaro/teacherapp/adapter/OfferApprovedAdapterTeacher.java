/*
 * Shows approved offers as cards. Each row gets an image loaded with Picasso from a fixed server
 * path plus the item's image name, a heading, a content line, and a background taken in turn from
 * four card drawables. The LayoutInflater is fetched from the context once in the constructor and
 * reused for every row. ViewHolder caches the row's views so binding only sets content. The data
 * list is the caller's object, read by position in onBindViewHolder and by size in getItemCount.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.gallaro.R;
import com.gallaro.teacherapp.model.OfferapprovedModelTeacher;

import java.util.List;

public class OfferApprovedAdapterTeacher extends RecyclerView.Adapter<OfferApprovedAdapterTeacher.ViewHolder> {

    Context mContext;
    View mView;
    List<OfferapprovedModelTeacher> mApprovedModel;
    LayoutInflater layoutInflater = null;
    /**
     * Four backgrounds cycled by adapter position modulo 4, so rows 0 to 3 get orange, green, red,
     * blue and row 5 gets green again.
     */
    int[] drawable = {R.drawable.card_view_orange_teacher, R.drawable.card_view_green_teacher, R.drawable.card_view_red_teacher,
            R.drawable.card_view_blue_teacher};
    public class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout background, image;
        ImageView mImageView;
        TextView mteTextView_heading;
        TextView text_description;
        RelativeLayout relativeLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            background = (RelativeLayout) itemView.findViewById(R.id.backgroundcolor);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.relative);
            mImageView = (ImageView) itemView.findViewById(R.id.top_image_data);
            mteTextView_heading = (TextView) itemView.findViewById(R.id.offer_heading);
            text_description = (TextView) itemView.findViewById(R.id.offer_description);

        }
    }

    public OfferApprovedAdapterTeacher(Context context, List<OfferapprovedModelTeacher> data) {
        this.mContext = context;
        this.mApprovedModel = data;
        // Requires a non-null context; the inflater returned here is what onCreateViewHolder uses.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public OfferApprovedAdapterTeacher.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.activity_offer_approved_adapter_teacher, parent, false);
        OfferApprovedAdapterTeacher.ViewHolder viewHolder = new OfferApprovedAdapterTeacher.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(OfferApprovedAdapterTeacher.ViewHolder holder, int position) {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.push_left_in_teacher);
        animation.setDuration(500);

        // Image, heading and content are cleared when null, so recycled holders drop earlier
        // values for missing fields.
        if (mApprovedModel.get(position).getProfile_img() != null) {
            Picasso.with(mContext).load("https://app-server.example/kZD0rgbzHk/api/offer_image/" + mApprovedModel.get(position).getProfile_img()).into(holder.mImageView);
        } else {
            // Cancelling any pending load before clearing the image stops an earlier row's
            // download from finishing into this recycled view.
            Picasso.with(mContext).cancelRequest(holder.mImageView);
            holder.mImageView.setImageDrawable(null);
        }

        if (mApprovedModel.get(position).getOffer_heading() != null) {
            // Prefixing "" turns whatever the getter returns into a String before it is set.
            holder.mteTextView_heading.setText("" + mApprovedModel.get(position).getOffer_heading());
        } else {
            holder.mteTextView_heading.setText("");
        }

        if (mApprovedModel.get(position).getOffer_content() != null) {
            holder.text_description.setText("" + mApprovedModel.get(position).getOffer_content());
        } else {
            holder.text_description.setText("");
        }
        // Example: a holder at adapter position 6 gets drawable[6 % 4] = drawable[2], the red
        // card.
        holder.relativeLayout.setBackground(ContextCompat.getDrawable(mContext, drawable[holder.getAdapterPosition() % 4]));

    }

    @Override
    public int getItemCount() {
        return mApprovedModel.size();
    }

}
