/*
 * Shows student ratings as animated, colour-cycled cards in a RecyclerView. The constructor keeps
 * the caller's list by reference. onCreateViewHolder inflates a row and builds a MyViewHilder
 * whose fields are bound from it. onBindViewHolder copies the RateDataTeacher at the holder's
 * adapter position into that row. addData appends to the same list and redraws every row, so the
 * caller's list grows as well.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

//student rating adapter
public class RateListAdapterTeacher extends RecyclerView.Adapter<RateListAdapterTeacher.MyViewHilder> {
    private Context mContext;
    /**
     * The empty initial list is replaced by the constructor's argument. getItemCount therefore
     * reflects whatever list the caller passed.
     */
    private List<RateDataTeacher> mListQueriesDatas = new ArrayList<>();
    private Integer[] drawablesInteger = {R.color.new_red_color_no_alpha,
            R.color.new_purple_color_no_alpha, R.color.new_green_color_no_alpha,
            R.color.new_blue_color_no_alpha};
    public RateListAdapterTeacher(Context mContext, List<RateDataTeacher> mListQueriesDatas) {
        this.mListQueriesDatas = mListQueriesDatas;
        this.mContext = mContext;
    }

    @Override
    public MyViewHilder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_rate_data_teacher, parent, false);
        return new MyViewHilder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHilder holder, int position) {
        // The animation is loaded and started on every bind, so a recycled row slides in again
        // each time it is rebound. setDuration overrides the resource's own duration with 500 ms.
        Animation animation = AnimationUtils.loadAnimation(mContext,
                R.anim.push_left_in_teacher);
        animation.setDuration(500);
        holder.card.startAnimation(animation);
        // Each field is set when non-null and cleared otherwise, so a recycled row does not keep
        // the previous item's text.
        if (mListQueriesDatas.get(holder.getAdapterPosition()).getFirst_name() != null) {
            holder.textViewStudentName.setText(mListQueriesDatas.get(holder.getAdapterPosition()).getFirst_name());
        } else {
            holder.textViewStudentName.setText("");
        }
        // A null rating clears both the bar and the number. An empty string sets the bar to 0 and
        // shows the empty text. Any other text goes through Float.parseFloat, which throws
        // NumberFormatException for non-numeric text; for example, "3.5" sets the bar to 3.5 and
        // the label reads "3.5".
        if (mListQueriesDatas.get(holder.getAdapterPosition()).getRating() != null) {
            if (!mListQueriesDatas.get(holder.getAdapterPosition()).getRating().equals("")) {
                holder.ratings.setRating(Float.parseFloat(mListQueriesDatas.get(holder.getAdapterPosition()).getRating()));
            } else {
                holder.ratings.setRating(0);
            }
            holder.textViewRatingNumber.setText(mListQueriesDatas.get(holder.getAdapterPosition()).getRating());
        } else {
            holder.ratings.setRating(0);
            holder.textViewRatingNumber.setText("");
        }
        if (mListQueriesDatas.get(holder.getAdapterPosition()).getPerfarmance() != null) {
            holder.textViewPermance.setText(mListQueriesDatas.get(holder.getAdapterPosition()).getPerfarmance());
        } else {
            holder.textViewPermance.setText("");
        }
        if (mListQueriesDatas.get(holder.getAdapterPosition()).getReview() != null) {
            holder.textViewReview.setText(mListQueriesDatas.get(holder.getAdapterPosition()).getReview());
        } else {
            holder.textViewReview.setText("");
        }
        // With no picture URL any pending load is cancelled and the default image is shown.
        if (mListQueriesDatas.get(holder.getAdapterPosition()).getProfile_pic() != null) {
            //load image
            Picasso.with(mContext)
                    .load(mListQueriesDatas.get(holder.getAdapterPosition()).getProfile_pic())
                    .placeholder(R.drawable.ic_user_teacher)
                    .into(holder.imageviewStudent);
        } else {
            // The image view may be reused from a row whose load is still running. Cancelling
            // stops that load from painting its picture here when it finishes.
            Picasso.with(mContext).cancelRequest(holder.imageviewStudent);
            holder.imageviewStudent.setImageResource(R.drawable.ic_user_teacher);
        }
        // The colour depends only on position. Positions 0 to 3 take entries 0 to 3, and position
        // 5 takes entry 1 because 5 % 4 = 1, so the colours repeat every four rows.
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
            // Binding has to come first, because the next line reads the ratings field that it
            // fills.
            ButterKnife.bind(this, itemView);
            // The cast requires the bar's progress drawable to be a LayerDrawable with at least
            // three layers. Only its third layer, wrapped for tinting, is tinted white.
            LayerDrawable stars = (LayerDrawable) ratings.getProgressDrawable();
            Drawable star = DrawableCompat.wrap(stars.getDrawable(2));
            DrawableCompat.setTint(star, Color.WHITE);
        }
    }

    /**
     * Appends rather than replaces, so passing the same response twice shows those ratings twice.
     * notifyDataSetChanged rebinds every row and reruns the slide animation on each visible card.
     */
    public void addData(List<RateDataTeacher> response) {
        mListQueriesDatas.addAll(response);
        notifyDataSetChanged();
    }
}
