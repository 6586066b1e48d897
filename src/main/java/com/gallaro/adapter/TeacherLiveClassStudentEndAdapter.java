/*
 * Shows live-class sessions as rows of a RecyclerView. onCreateViewHolder inflates the row layout,
 * and the ViewHolder binds its views and opens a detail screen with the tapped model.
 * onBindViewHolder fills each row from the model at that position: a thumbnail, then class,
 * subject, topic, formatted date, seats and price. The adapter and its caller share one list
 * object, and addData refills that object in place before redrawing.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.gallaro.R;
import com.gallaro.activity.LiveClassDetailActivity;
import com.gallaro.model.CreateLiveSessionModel;
import com.gallaro.utils.YoutubeHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TeacherLiveClassStudentEndAdapter extends RecyclerView.Adapter<TeacherLiveClassStudentEndAdapter.ViewHolder> {

    /**
     * Held by reference, not copied. addData clears and refills this same object, so the caller's
     * list changes with it.
     */
    private List<CreateLiveSessionModel> mLiveClassList;
    /**
     * Used for inflating rows, for Glide requests and for starting the detail activity.
     */
    private Context mContext;

    public TeacherLiveClassStudentEndAdapter(Context mContext, List<CreateLiveSessionModel> mLiveClassList) {
        this.mContext = mContext;
        this.mLiveClassList = mLiveClassList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the parent supply layout params while RecyclerView
        // does the attaching itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.layout_row_teacher_live_class, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // image; with neither a URL nor an image the default live_class_image is shown
        Glide.with(mContext).load(R.drawable.live_class_image).into(holder.imageLiveClass);
        if (mLiveClassList.get(position).getYoutubeurl() != null || mLiveClassList.get(position).getImage() != null) {
            // A non-empty YouTube URL takes priority over the stored image. An empty or missing
            // URL falls through to the image field.
            if (mLiveClassList.get(position).getYoutubeurl() != null && !mLiveClassList.get(position).getYoutubeurl().equals("")) {
                YoutubeHelper youtubeHelper = new YoutubeHelper();
                // video_id may be null when the helper finds no id in the link.
                String video_id = youtubeHelper.extractVideoIdFromUrl(mLiveClassList.get(position).getYoutubeurl());

                // Log.e throws on a null message, so a link without an id is logged as "null".
                Log.e("youtube_id", "" + video_id);

                // The thumbnail address is built from the id alone. If the load fails, the error
                // drawable puts the default image back.
                Glide.with(mContext).load("https://img.youtube.com/vi/" + video_id + "/hqdefault.jpg")
                        .error(R.drawable.live_class_image)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false leaves Glide's normal failure handling in place,
                                // so the error drawable is still applied.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Returning false lets Glide set the loaded drawable into the
                                // target as usual.
                                return false;
                            }
                        })
                        .into(holder.imageLiveClass);
            } else if (mLiveClassList.get(position).getImage() != null && !mLiveClassList.get(position).getImage().equals("")) {
                // The stored image value goes to Glide unchanged, with the same default as a
                // fallback.
                Glide.with(mContext).load(mLiveClassList.get(position).getImage())
                        .error(R.drawable.live_class_image)
                        .into(holder.imageLiveClass);
            }
        }


        // class name
        if (mLiveClassList.get(position).getClass_name() != null) {
            // Nulls are mapped to "" here and below because a recycled holder would otherwise keep
            // the text of a previous row.
            holder.textViewClass.setText(mLiveClassList.get(position).getClass_name());
        } else {
            holder.textViewClass.setText("");
        }

        // subject name
        if (mLiveClassList.get(position).getSubject_name() != null) {
            holder.textViewSubject.setText(mLiveClassList.get(position).getSubject_name());
        } else {
            holder.textViewSubject.setText("");
        }

        // topic name
        if (mLiveClassList.get(position).getDescription() != null) {
            holder.textViewTopic.setText(mLiveClassList.get(position).getDescription());
        } else {
            holder.textViewTopic.setText("");
        }

        // last date
        if (mLiveClassList.get(position).getStart_date() != null) {
            // parseDateToddMMyyyy would throw on null input, so it is called only inside this null
            // check.
            String formattedDate = parseDateToddMMyyyy(mLiveClassList.get(holder.getAdapterPosition()).getStart_date());
            // For "2020-03-05" the row shows "Last date to apply 05 Mar 2020"; if parsing fails,
            // the raw start date is shown.
            if (formattedDate == null) {
                formattedDate = mLiveClassList.get(position).getStart_date();
            }
            holder.textViewDate.setText("Last date to apply " + formattedDate);

        } else {
            holder.textViewDate.setText("");
        }

        // seat
        if (mLiveClassList.get(position).getSeats() != null && !mLiveClassList.get(position).getSeats().equals("")) {
            holder.textViewSeat.setText(mLiveClassList.get(position).getSeats() + " Seats");
        } else {
            holder.textViewSeat.setText("");
        }

        // amount
        if (mLiveClassList.get(position).getAmount() != null) {
            // Any is_paid other than "yes", including "Yes" or none at all, shows "Free ".
            if ("yes".equals(mLiveClassList.get(position).getIs_paid())) {
                // For amount "500" with is_paid "yes", the row shows "₹ 500/-".
                holder.textViewAmount.setText("₹ " + mLiveClassList.get(position).getAmount() + "/-");
            } else {
                holder.textViewAmount.setText("Free ");
            }
        } else {
            // A null amount clears the price even when is_paid is "yes".
            holder.textViewAmount.setText("");
        }

    }

    /**
     * Converts a "yyyy-MM-dd" string to "dd MMM yyyy" using formatters built on each call with the
     * default locale, so month names follow the device language. Parsing reads only a leading
     * match, so "2020-03-05 10:00" still gives "05 Mar 2020". Text that does not match makes the
     * method return null. A null argument throws.
     */
    public String parseDateToddMMyyyy(String time) {
        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "dd MMM yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        // Stays null when parsing fails, which is the signal onBindViewHolder checks for.
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    @Override
    public int getItemCount() {
        // Counts the shared list, so the caller's own changes show only after a notify call.
        return mLiveClassList.size();
    }

    /**
     * A non-static inner class, so the click listener can reach mContext and mLiveClassList.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_live_class)
        ImageView imageLiveClass;
        @BindView(R.id.image_view_delete)
        ImageView imageViewDelete;
        @BindView(R.id.rl_image)
        RelativeLayout rlImage;
        @BindView(R.id.text_view_class)
        TextView textViewClass;
        @BindView(R.id.text_view_subject)
        TextView textViewSubject;
        @BindView(R.id.text_view_topic)
        TextView textViewTopic;
        @BindView(R.id.text_view_date)
        TextView textViewDate;
        @BindView(R.id.text_view_seat)
        TextView textViewSeat;
        @BindView(R.id.text_view_amount)
        TextView textViewAmount;
        @BindView(R.id.button_book)
        TextView buttonBook;
        @BindView(R.id.rl_view_course)
        RelativeLayout rlViewCourse;
        @BindView(R.id.rl_main)
        RelativeLayout rlMain;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class, which throws if a
            // required view is missing.
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time, not at creation, because the holder is
                    // reused for different rows.
                    int adapterPosition = getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Intent intent=new Intent(mContext, LiveClassDetailActivity.class);
                    // The cast requires every model to implement Parcelable; a tap that lands
                    // while the position is NO_POSITION is ignored.
                    intent.putExtra("data",(Parcelable) mLiveClassList.get(adapterPosition));
                    // Starts the detail screen from the adapter's context.
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Replaces the whole list content. The size check only skips clear on an already empty list.
     */
    public void addData(List<CreateLiveSessionModel> addList) {
        if (mLiveClassList.size() > 0) {
            mLiveClassList.clear();
        }

        mLiveClassList.addAll(addList);
        // Redraws every row, since rows are not diffed against the old data.
        notifyDataSetChanged();
    }

}
