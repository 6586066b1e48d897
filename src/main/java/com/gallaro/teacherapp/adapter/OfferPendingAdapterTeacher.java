/*
 * Shows pending offers using the same card layout file as approved offers, filling an image, a
 * heading and a content line per row. Rows are bound from the caller's list by position. Images
 * come through Picasso from a fixed server path plus the item's image name. Each card's background
 * cycles through four drawables by adapter position. The inflater is obtained once from the
 * context in the constructor and used for every row created.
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
import com.gallaro.teacherapp.model.OfferPendingModelTeacher;

import java.util.List;

public class OfferPendingAdapterTeacher extends RecyclerView.Adapter<OfferPendingAdapterTeacher.ViewHolder>{
    Context mContext;
    View mView;
    List<OfferPendingModelTeacher> mOfferPendingModelTeacher;
    LayoutInflater layoutInflater = null;

    /**
     * Indexed by adapter position modulo 4; for example, position 7 gives index 3, the blue card.
     */
    int[] drawable={R.drawable.card_view_orange_teacher, R.drawable.card_view_green_teacher, R.drawable.card_view_red_teacher,
            R.drawable.card_view_blue_teacher};

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        ImageView mImageView;
        TextView  mteTextView_heading, text_description;
        RelativeLayout background, image;
        RelativeLayout  relativeLayout;

        public ViewHolder(View view)
        {
            super(view);
            background=(RelativeLayout)view.findViewById(R.id.backgroundcolor);
            relativeLayout=(RelativeLayout)view.findViewById(R.id.relative);
            mImageView = (ImageView)view.findViewById(R.id.top_image_data);
            mteTextView_heading=(TextView)view.findViewById(R.id.offer_heading);
            text_description=(TextView)view.findViewById(R.id.offer_description);
        }
    }

        public OfferPendingAdapterTeacher(Context context, List<OfferPendingModelTeacher> data) {

        this.mContext = context;
        this.mOfferPendingModelTeacher = data;
        // The context must be non-null here; the inflater and the later Picasso and drawable calls
        // all depend on it.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public OfferPendingAdapterTeacher.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Reuses the approved-offer row layout, so the ids looked up in ViewHolder must exist in
        // it.
        View view = layoutInflater.inflate(R.layout.activity_offer_approved_adapter_teacher,parent,false);
        OfferPendingAdapterTeacher.ViewHolder viewHolder = new OfferPendingAdapterTeacher.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder( OfferPendingAdapterTeacher.ViewHolder holder, int position)
    {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.push_left_in_teacher);
        animation.setDuration(500);

        // Missing fields are cleared so a recycled holder does not show the previous offer's
        // value.
        if (mOfferPendingModelTeacher.get(position).getProfile_img()!= null)
        {
            Picasso.with(mContext).load("https://app-server.example/kZD0rgbzHk/api/offer_image/"+ mOfferPendingModelTeacher.get(position).getProfile_img()).into(holder.mImageView);
        }
        else
        {
            // Cancelling first keeps a still-running request for the previous offer from setting
            // its image after the view is cleared.
            Picasso.with(mContext).cancelRequest(holder.mImageView);
            holder.mImageView.setImageDrawable(null);
        }
        if (mOfferPendingModelTeacher.get(position).getOffer_heading()!= null)
        {
           // The "" prefix converts the getter's result to a String for setText.
           holder.mteTextView_heading.setText(""+ mOfferPendingModelTeacher.get(position).getOffer_heading());
        }
        else
        {
            holder.mteTextView_heading.setText("");
        }
        if (mOfferPendingModelTeacher.get(position).getOffer_content() != null)
        {
            holder.text_description.setText("" + mOfferPendingModelTeacher.get(position).getOffer_content());
        }
        else
        {
            holder.text_description.setText("");
        }
        // Uses the holder's current adapter position rather than the position argument; position 4
        // gives drawable[0], the orange card again.
        holder.relativeLayout.setBackground(ContextCompat.getDrawable(mContext,drawable[holder.getAdapterPosition() % 4]));

    }

    @Override
    public int getItemCount()
    {
        return mOfferPendingModelTeacher.size();
    }

}
