/*
 * Shows student ratings as animated cards, each with a first name, rating, performance, review and
 * profile picture. Each card's background color is taken in turn from four color resources. Rows
 * bind from the list given to the constructor, and addData appends to that list before redrawing
 * every row. Butter Knife binds the views in each holder from their @BindView ids, and the holder
 * also tints the rating bar's filled layer white once, when it is created.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.gallaro.R;
import com.gallaro.teacherapp.model.RateDataTeacher;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class StudentLikesAdapterTeacher extends RecyclerView.Adapter<StudentLikesAdapterTeacher.MyViewHilder> {
    private Context mContext;
    private List<RateDataTeacher> mListQueriesDatas = new ArrayList<>();
    /**
     * These four color resources are used in turn as card backgrounds. The modulo in
     * onBindViewHolder keeps the index within these four entries.
     */
    private Integer[] drawablesInteger = {R.color.new_red_color_no_alpha, R.color.new_purple_color_no_alpha, R.color.new_green_color_no_alpha, R.color.new_blue_color_no_alpha};

    public StudentLikesAdapterTeacher(Context context, List<RateDataTeacher> batchList) {
        this.mListQueriesDatas = batchList;
        this.mContext = context;

    }


    @Override
    public MyViewHilder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_like_data_teacher, parent, false);
        return new MyViewHilder(view);
    }


    @Override
    public void onBindViewHolder(final MyViewHilder holder, int position) {
        // The slide-in animation is loaded and started on every bind, so each card animates again
        // for 500 ms whenever it scrolls back into view.
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.push_left_in_teacher);
        animation.setDuration(500);
        holder.card.startAnimation(animation);
        if (mListQueriesDatas.get(holder.getAdapterPosition()).getFirst_name() != null)
            holder.textViewStudentName.setText(mListQueriesDatas.get(holder.getAdapterPosition()).getFirst_name());
        else
            holder.textViewStudentName.setText("");

        // The rating bar is hidden on every row. The rating is still set on it, but the number is
        // shown as text instead.
        holder.ratings.setVisibility(View.GONE);
        if (mListQueriesDatas.get(holder.getAdapterPosition()).getRating() != null) {
            // An empty rating skips parseFloat, which would throw NumberFormatException on "". Any
            // other text must parse as a float; for example, "3.5" sets three and a half stars.
            if (!mListQueriesDatas.get(holder.getAdapterPosition()).getRating().equals("")) {
                holder.ratings.setRating(Float.parseFloat(mListQueriesDatas.get(holder.getAdapterPosition()).getRating()));
            }
            holder.textViewRatingNumber.setText(mListQueriesDatas.get(holder.getAdapterPosition()).getRating());
        } else {
            holder.textViewRatingNumber.setText("");
        }
        if (mListQueriesDatas.get(holder.getAdapterPosition()).getPerfarmance() != null)
            holder.textViewPermance.setText(mListQueriesDatas.get(holder.getAdapterPosition()).getPerfarmance());
        else
            holder.textViewPermance.setText("");

        if (mListQueriesDatas.get(holder.getAdapterPosition()).getReview() != null)
            holder.textViewReview.setText(mListQueriesDatas.get(holder.getAdapterPosition()).getReview());
        else
            holder.textViewReview.setText("");

        // With no picture any pending load for the recycled holder is cancelled and the
        // placeholder image is shown.
        if (mListQueriesDatas.get(holder.getAdapterPosition()).getProfile_pic() != null)
            Picasso.with(mContext).load(mListQueriesDatas.get(holder.getAdapterPosition()).getProfile_pic()).placeholder(R.drawable.ic_user_teacher).into(holder.imageviewStudent);
        else {
            Picasso.with(mContext).cancelRequest(holder.imageviewStudent);
            holder.imageviewStudent.setImageResource(R.drawable.ic_user_teacher);
        }

        // For example, the item at position 6 uses index 6 % 4 = 2, the third color resource, and
        // position 4 goes back to the first.
        holder.card.setBackgroundColor(ContextCompat.getColor(mContext, drawablesInteger[holder.getAdapterPosition() % 4]));
    }


    @Override
    public int getItemCount() {
        return mListQueriesDatas.size();
    }

    public class MyViewHilder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageview_student)
        CircleImageView imageviewStudent;
        @BindView(R.id.text_view_student_name)
        TextView textViewStudentName;
        @BindView(R.id.text_view_rating_number)
        TextView textViewRatingNumber;
        @BindView(R.id.ratings)
        RatingBar ratings;
        @BindView(R.id.text_view_lable_rating)
        TextView textViewLableRating;
        @BindView(R.id.text_view_review)
        TextView textViewReview;
        @BindView(R.id.text_view_lable_perfamance)
        TextView textViewLablePerfamance;
        @BindView(R.id.text_view_permance)
        TextView textViewPermance;
        @BindView(R.id.card)
        RelativeLayout card;

        public MyViewHilder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields from itemView, so the ratings field used
            // next is set only after this call.
            ButterKnife.bind(this, itemView);

            // The rating bar's progress drawable is treated as a LayerDrawable. Index 2 is its
            // third layer, which in the platform's rating drawable draws the filled stars, and
            // that layer is tinted white.
            final LayerDrawable stars = (LayerDrawable) ratings.getProgressDrawable();
            DrawableCompat.setTint(
                    DrawableCompat.wrap(stars.getDrawable(2)), Color.WHITE);
        }


    }

    /**
     * Appends to the list given to the constructor, which the adapter holds by reference, and then
     * redraws every row.
     */
    public void addData(List<RateDataTeacher> batchList) {
        this.mListQueriesDatas.addAll(batchList);
        notifyDataSetChanged();
    }

}
