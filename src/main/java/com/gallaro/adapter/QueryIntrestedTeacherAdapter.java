/*
 * Displays IntrestedTeacherDataModel items in a RecyclerView, each row showing a teacher's photo,
 * name, mobile, experience, rating, address and a formatted time. onCreateViewHolder inflates a
 * row, and ButterKnife fills the ViewHolder's fields. onBindViewHolder copies the item at the
 * holder's adapter position into those views and attaches a click listener that opens a profile
 * screen chosen by the item's user_role. The constructor's list is kept by reference, so addData
 * appends to the caller's list and then redraws every row.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.squareup.picasso.Picasso;
import com.gallaro.R;
import com.gallaro.activity.ImsInstituteActivity;
import com.gallaro.activity.InstituteTeacherProfileActivity;
import com.gallaro.activity.NonAcademicTeacherActivity;
import com.gallaro.model.IntrestedTeacherDataModel;
import com.gallaro.utils.AppUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class QueryIntrestedTeacherAdapter extends RecyclerView.Adapter<QueryIntrestedTeacherAdapter.ViewHolder> {

    /**
     * Used to inflate rows, load images with Picasso, fetch the placeholder drawable and start the
     * profile activities.
     */
    private Context mContext;
    /**
     * Shared with the caller, not copied. getItemCount and every bind read it directly, so changes
     * made elsewhere need a notify call to show.
     */
    private List<IntrestedTeacherDataModel> mListIntresdTeacher;


    public QueryIntrestedTeacherAdapter(Context mContext, List<IntrestedTeacherDataModel> mListIntresdTeacher) {
        this.mContext = mContext;
        this.mListIntresdTeacher = mListIntresdTeacher;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the root's layout params are applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_teacher_list_intrested_query, viewGroup, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int i) {


        // A null field is cleared, so a recycled holder does not keep the old row's text or
        // image.
        if (mListIntresdTeacher.get(holder.getAdapterPosition()).getProfile_img() != null) {
            // Picasso puts ic_profile_sec into the view if the download fails, the same image used
            // below for a null URL.
            Picasso.with(mContext).load(mListIntresdTeacher.get(holder.getAdapterPosition()).getProfile_img()).error(ContextCompat.getDrawable(mContext, R.drawable.ic_profile_sec)).into(holder.imageViewTeacher);
        } else {
            // Cancelling first stops an earlier request for this recycled view from finishing
            // later and overwriting the placeholder.
            Picasso.with(mContext).cancelRequest(holder.imageViewTeacher);
            holder.imageViewTeacher.setImageResource(R.drawable.ic_profile_sec);
        }
        if (mListIntresdTeacher.get(holder.getAdapterPosition()).getName() != null) {
            holder.textViewTeacherName.setText(mListIntresdTeacher.get(holder.getAdapterPosition()).getName());
        } else {
            holder.textViewTeacherName.setText("");
        }
        if (mListIntresdTeacher.get(holder.getAdapterPosition()).getMobile() != null) {
            holder.textViewMobile.setText(mListIntresdTeacher.get(holder.getAdapterPosition()).getMobile());
        } else {
            holder.textViewMobile.setText("");
        }
        if (mListIntresdTeacher.get(holder.getAdapterPosition()).getTotal_experience() != null) {
            holder.textViewTeacherExp.setText(mListIntresdTeacher.get(holder.getAdapterPosition()).getTotal_experience());
        } else {
            holder.textViewTeacherExp.setText("");
        }
        // The empty-string check keeps "" away from parseFloat. For example, "3.5" sets the bar to
        // 3.5, while "abc" reaches the catch and shows 0.
        if (mListIntresdTeacher.get(holder.getAdapterPosition()).getRating() != null && !mListIntresdTeacher.get(holder.getAdapterPosition()).getRating().equals("")) {

            try {
                // A rating that won't parse shows as zero.
                holder.rating.setRating(Float.parseFloat(mListIntresdTeacher.get(holder.getAdapterPosition()).getRating()));
                // Tinting runs only after a successful parse. The cast expects the bar's progress
                // drawable to be a LayerDrawable with at least three layers.
                LayerDrawable stars = (LayerDrawable) holder.rating.getProgressDrawable();
                stars.getDrawable(2).setColorFilter(Color.parseColor("#FD5353"), PorterDuff.Mode.SRC_ATOP); // for filled stars
                stars.getDrawable(1).setColorFilter(Color.parseColor("#88FD5353"), PorterDuff.Mode.SRC_ATOP); // for half filled stars
                stars.getDrawable(0).setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP); // for empty stars
            } catch (NumberFormatException nfe) {
                holder.rating.setRating(0);
            }

        } else {
            holder.rating.setRating(0);
        }
        if (mListIntresdTeacher.get(holder.getAdapterPosition()).getAddress()!=null){
            holder.textViewTeacherAddress.setText(mListIntresdTeacher.get(holder.getAdapterPosition()).getAddress());
        } else {
            holder.textViewTeacherAddress.setText("");
        }
        if (mListIntresdTeacher.get(holder.getAdapterPosition()).getDate() != null && !mListIntresdTeacher.get(holder.getAdapterPosition()).getDate().equals("")) {
            // The pattern requires the full date and time with seconds. It is parsed in the
            // device's default time zone, and the epoch milliseconds go to AppUtil.getTextTime for
            // the display text.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            try {
                long utcLong = df.parse(mListIntresdTeacher.get(holder.getAdapterPosition()).getDate()).getTime();
                holder.textViewTime.setText(AppUtil.getTextTime(utcLong));
            } catch (ParseException e) {
                // A date that fails to parse clears the field instead of leaving text from a
                // recycled row.
                holder.textViewTime.setText("");
                e.printStackTrace();
            }
        }
        // Each bind replaces the previous listener, and the listener reads the position at click
        // time, not at bind time.
        holder.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // NO_POSITION marks a row that is removed or not yet laid out after a data change;
                // using it as an index would ask the list for -1.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;

                if (mListIntresdTeacher.get(holder.getAdapterPosition()).getTeacher_id() != null) {
                    // Roles "1" and "2" share InstituteTeacherProfileActivity, while "3" and "4"
                    // each open their own screen. A null teacher_id, a null role or any other role
                    // makes the click do nothing. Every target gets the same two extras,
                    // teacher_id and user_role.
                    if (mListIntresdTeacher.get(holder.getAdapterPosition()).getUser_role() != null && (mListIntresdTeacher.get(holder.getAdapterPosition()).getUser_role().equals("1") || mListIntresdTeacher.get(holder.getAdapterPosition()).getUser_role().equals("2"))) {
                        Intent intent = new Intent(mContext, InstituteTeacherProfileActivity.class);
                        intent.putExtra("teacher_id", mListIntresdTeacher.get(holder.getAdapterPosition()).getTeacher_id());
                        intent.putExtra("user_role", mListIntresdTeacher.get(holder.getAdapterPosition()).getUser_role());
                        mContext.startActivity(intent);
                    } else if (mListIntresdTeacher.get(holder.getAdapterPosition()).getUser_role() != null && mListIntresdTeacher.get(holder.getAdapterPosition()).getUser_role().equals("3")) {
                        Intent intent = new Intent(mContext, NonAcademicTeacherActivity.class);
                        intent.putExtra("teacher_id", mListIntresdTeacher.get(holder.getAdapterPosition()).getTeacher_id());
                        intent.putExtra("user_role", mListIntresdTeacher.get(holder.getAdapterPosition()).getUser_role());
                        mContext.startActivity(intent);
                    } else if (mListIntresdTeacher.get(holder.getAdapterPosition()).getUser_role() != null && mListIntresdTeacher.get(holder.getAdapterPosition()).getUser_role().equals("4")) {
                        Intent intent = new Intent(mContext, ImsInstituteActivity.class);
                        intent.putExtra("teacher_id", mListIntresdTeacher.get(holder.getAdapterPosition()).getTeacher_id());
                        intent.putExtra("user_role", mListIntresdTeacher.get(holder.getAdapterPosition()).getUser_role());
                        mContext.startActivity(intent);
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mListIntresdTeacher.size();
    }

    /**
     * Appends to the shared list and calls notifyDataSetChanged, so existing rows are rebound as
     * well as the new ones.
     */
    public void addData(List<IntrestedTeacherDataModel> list) {
        mListIntresdTeacher.addAll(list);
        notifyDataSetChanged();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_view_teacher)
        ShapedImageView imageViewTeacher;
        @BindView(R.id.text_view_teacher_name)
        TextView textViewTeacherName;
        @BindView(R.id.text_view_teacher_exp)
        TextView textViewTeacherExp;
        @BindView(R.id.text_view_teacher_address)
        TextView textViewTeacherAddress;
        @BindView(R.id.text_view_teacher_rating_label)
        TextView textViewTeacherRatingLabel;
        @BindView(R.id.rating)
        RatingBar rating;
        @BindView(R.id.text_view_time)
        TextView textViewTime;
        @BindView(R.id.rl_main)
        RelativeLayout rlMain;
        @BindView(R.id.text_view_mobile)
        TextView textViewMobile;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
