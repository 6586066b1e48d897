/*
 * Shows coaches as RecyclerView rows. onCreateViewHolder inflates a row layout, and MyViewHolder
 * binds its views by annotation. onBindViewHolder fills each row from the CochesData at the
 * holder's position: it picks a gender-based avatar and loads the profile image with Picasso,
 * using that same avatar while the image loads. The list passed to the constructor is shared,
 * because addData empties and refills that same list object in place and then redraws every row.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.gallaro.R;
import com.gallaro.model.CochesData;
import com.gallaro.utils.AppUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Random;

public class NonAcdemicCoachesAdapter extends RecyclerView.Adapter<NonAcdemicCoachesAdapter.MyViewHolder> {
    private Context context;
    /**
     * Same list object the caller passed in; addData changes its contents rather than replacing
     * it.
     */
    private List<CochesData> mListCoaches = null;

    public NonAcdemicCoachesAdapter(Context context, List<CochesData> mListCoaches) {
        this.context = context;
        this.mListCoaches = mListCoaches;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false the RecyclerView adds the row itself, and passing the parent
        // still lets the layout params resolve against it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_coches_adpter_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Each bind picks a fresh opaque colour: alpha is 255 and each channel lies in 0..255,
        // because nextInt(256) excludes 256, so the strip can change colour whenever a row is
        // rebound.
        Random rnd = new Random();
        int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
        holder.viewBg.setBackgroundColor(color);

        if (mListCoaches != null) {
            // A null name leaves this text view untouched.
            if (mListCoaches.get(holder.getAdapterPosition()).getName() != null) {
                holder.textViewUserName.setText(mListCoaches.get(holder.getAdapterPosition()).getName());
            }

            if (mListCoaches.get(holder.getAdapterPosition()).getActivity_name() != null) {
                holder.textViewProfession.setText(mListCoaches.get(holder.getAdapterPosition()).getActivity_name());
            }

            if (mListCoaches.get(holder.getAdapterPosition()).getGender() != null) {
                holder.textViewGender.setText(mListCoaches.get(holder.getAdapterPosition()).getGender());
                // The match ignores case, so "MALE" or "male" both pick ic_user; any value other
                // than male or female leaves the image view as it was.
                if (mListCoaches.get(holder.getAdapterPosition()).getGender().equalsIgnoreCase("Male")) {
                    holder.imageViewUser.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_user));
                } else if (mListCoaches.get(holder.getAdapterPosition()).getGender().equalsIgnoreCase("female")) {
                    holder.imageViewUser.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_female_coaches));
                }
            }

            // A network load starts only when the coach has a profile image name, which is
            // appended to a fixed base address.
            if (mListCoaches.get(position).getProfile_img() != null) {
                Drawable placeholder = null;
                // Same gender rule as above; the chosen drawable serves as both the loading
                // placeholder and the error image.
                if (mListCoaches.get(holder.getAdapterPosition()).getGender() != null) {
                    if (mListCoaches.get(holder.getAdapterPosition()).getGender().equalsIgnoreCase("Male")) {
                        placeholder = ContextCompat.getDrawable(context, R.drawable.ic_user);
                    } else if (mListCoaches.get(holder.getAdapterPosition()).getGender().equalsIgnoreCase("female")) {
                        placeholder = ContextCompat.getDrawable(context, R.drawable.ic_female_coaches);
                    }
                }
                AppUtil.showLogMessage("e", "image_url", "https://coachapp.example/kZD0rgbzHk/api/profile_image/" + mListCoaches.get(position).getProfile_img());
                // Picasso shows the placeholder while loading and writes the fetched image into
                // imageViewUser, replacing the avatar set earlier in this method.
                Picasso.with(context).load("https://coachapp.example/kZD0rgbzHk/api/profile_image/" + mListCoaches.get(position).getProfile_img())
                        .error(placeholder)
                        .placeholder(placeholder)
                        .into(holder.imageViewUser);
            }

            if(mListCoaches.get(holder.getAdapterPosition()).getExperience() != null){
                // The test counts characters, not the numeric value: "5" gives "5 Yrs" and "12"
                // gives "12 Yrs", while "100" or "2.5" (three characters) give "~ Yrs".
                if(mListCoaches.get(holder.getAdapterPosition()).getExperience().length() < 3){
                    holder.textViewExpriance.setText(mListCoaches.get(holder.getAdapterPosition()).getExperience()+" Yrs");
                }else {
                    holder.textViewExpriance.setText("~ Yrs");
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        // This reads the list without a null check, so the constructor must receive a non-null
        // list.
        return mListCoaches.size();
    }

    public void addData(List<CochesData> data) {
        // New items replace the old ones inside the same list object; clearing an empty list would
        // change nothing, so the size check only skips that call.
        if (mListCoaches.size() > 0) {
            mListCoaches.clear();
        }
        this.mListCoaches.addAll(data);
        // Redraws every visible row, and each redrawn row gets a new random background.
        notifyDataSetChanged();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter; ButterKnife fills
     * the annotated fields from the row view.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_bg)
        View viewBg;
        @BindView(R.id.image_view_user)
        CircleImageView imageViewUser;
        @BindView(R.id.text_view_user_name)
        TextView textViewUserName;
        @BindView(R.id.text_view_profession)
        TextView textViewProfession;
        @BindView(R.id.text_view_gender)
        TextView textViewGender;
        @BindView(R.id.text_view_expriance)
        TextView textViewExpriance;
        @BindView(R.id.text_view_votes)
        TextView textViewVotes;
        @BindView(R.id.text_view_review)
        TextView textViewReview;
        @BindView(R.id.ll_likes)
        LinearLayout llLikes;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding follows super so the holder already has its row view; each @BindView id must
            // exist in the row layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
