/*
 * Shows live-class sessions in a RecyclerView and narrows them by a text query. Two list fields
 * are kept: mLiveClassList is what the filter scans, and filterLiveClassList is what rows are
 * counted and drawn from. They start as the same list object until a filter result replaces the
 * shown one. onBindViewHolder fills a row from its session model and loads images with Glide. It
 * also attaches a teacher-profile click that picks a screen by user role, while the ViewHolder
 * opens the detail screen with the session passed as a Parcelable.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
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
import com.gallaro.activity.ImsInstituteActivity;
import com.gallaro.activity.InstituteTeacherProfileActivity;
import com.gallaro.activity.LiveClassDetailActivity;
import com.gallaro.activity.NonAcademicTeacherActivity;
import com.gallaro.model.CreateLiveSessionModel;
import com.gallaro.utils.YoutubeHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LiveClassAdapter extends RecyclerView.Adapter<LiveClassAdapter.ViewHolder> implements Filterable {

    /**
     * Used to inflate rows, as the Glide scope and to start every activity this adapter opens.
     */
    private Context mContext;
    /**
     * The list currently on screen; getItemCount, onBindViewHolder and both click handlers index
     * into it.
     */
    private List<CreateLiveSessionModel> filterLiveClassList;
    /**
     * The full list that CustomFilter searches. It is also what an empty query restores.
     */
    private List<CreateLiveSessionModel> mLiveClassList;

    public LiveClassAdapter(Context mContext, List<CreateLiveSessionModel> mLiveClassList) {
        this.mContext = mContext;
        this.mLiveClassList = mLiveClassList;
        // Both fields point to one list object here, so until publishResults assigns a new one, a
        // change made through either field is seen through the other.
        filterLiveClassList = mLiveClassList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params are resolved, but attachToRoot is false
        // because RecyclerView adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_row_all_live_class, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // A thumbnail is only loaded when both the video URL and the image are non-null. Otherwise
        // the row shows the default image.
        Glide.with(mContext).clear(holder.imageLiveClass);
        // The clear just above cancels any load still pending on this recycled view. The default
        // image is set before any new load, so a row whose URLs are null or empty keeps it.
        holder.imageLiveClass.setImageResource(R.drawable.live_class_image);
        if (filterLiveClassList.get(position).getYoutubeurl() != null && filterLiveClassList.get(position).getImage() != null) {
            // The YouTube URL takes precedence. The image URL is used only when the YouTube URL is
            // the empty string.
            if (!filterLiveClassList.get(position).getYoutubeurl().equals("")) {
                YoutubeHelper youtubeHelper = new YoutubeHelper();
                String youtube_id = youtubeHelper.extractVideoIdFromUrl(filterLiveClassList.get(position).getYoutubeurl());
                Log.e("youtube_id", youtube_id);
                // The thumbnail address is built from the extracted video id, using the
                // high-quality default thumbnail that YouTube's image host serves for each video.
                Glide.with(mContext).load("https://img.youtube.com/vi/" + youtube_id + "/hqdefault.jpg")
                        .error(R.drawable.live_class_image)
                        .listener(new RequestListener() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                                // Returning false leaves Glide to do its normal handling, so the
                                // error drawable is still shown on failure.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        }).into(holder.imageLiveClass);
            } else if (!filterLiveClassList.get(position).getImage().equals("")) {
                Glide.with(mContext).load(filterLiveClassList.get(position).getImage())
                        .error(R.drawable.live_class_image)
                        .into(holder.imageLiveClass);
            }
        }
        // The image loads only when the teacher name is non-null, and the name is set only when
        // the name is non-null. The image load is guarded by the name check.
        if (filterLiveClassList.get(position).getTeacher_name() != null) {
            // A failed teacher-image load shows ic_user in the round image view.
            Glide.with(mContext).load(filterLiveClassList.get(position).getTeacher_image())
                    .error(R.drawable.ic_user)
                    .into(holder.imageViewTeacher);
        }

        if (filterLiveClassList.get(position).getTeacher_name() != null) {
            holder.textViewTeacherName.setText(filterLiveClassList.get(position).getTeacher_name());
        }

        if (filterLiveClassList.get(position).getClass_name() != null) {
            holder.textViewClass.setText(filterLiveClassList.get(position).getClass_name());
        }

        if (filterLiveClassList.get(position).getSubject_name() != null) {
            holder.textViewSubject.setText(filterLiveClassList.get(position).getSubject_name());
        }

        if (filterLiveClassList.get(position).getDescription() != null) {
            holder.textViewTopic.setText(filterLiveClassList.get(position).getDescription());
        }

        if (filterLiveClassList.get(position).getStart_date() != null) {
            String date_ = parseDateToddMMyyyy(filterLiveClassList.get(holder.getAdapterPosition()).getStart_date());
            // parseDateToddMMyyyy returns null on a bad date, in which case the raw start date is
            // shown. For example, "2020-03-05" becomes "05 Mar 2020".
            holder.textViewDate.setText("Last date to apply " + (date_ != null ? date_ : filterLiveClassList.get(position).getStart_date()));
        }

        if (filterLiveClassList.get(position).getSeat_avl() != null) {
            if (!filterLiveClassList.get(position).getSeat_avl().equals("")) {
            }
        }

        if (filterLiveClassList.get(position).getAmount() != null) {
            // A non-null amount with a null paid flag is shown as free.
            if ("yes".equals(filterLiveClassList.get(position).getIs_paid())) {
                // A paid session shows the rupee sign before the amount and "/-" after it. For
                // example, an amount of "500" shows as "₹ 500/-".
                holder.textViewAmount.setText("\u20b9 " + filterLiveClassList.get(position).getAmount()+"/-");
            } else {
                holder.textViewAmount.setText("Free ");
            }
        }

        holder.rlTeacherProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (filterLiveClassList.get(holder.getAdapterPosition()).getTeacher_id() != null) {
                    // Roles "1" and "2" open InstituteTeacherProfileActivity, "3" opens
                    // NonAcademicTeacherActivity and "4" opens ImsInstituteActivity, each with
                    // teacher_id and user_role extras. A null or any other role, or a null teacher
                    // id, opens nothing.
                    if (filterLiveClassList.get(holder.getAdapterPosition()).getUser_role() != null && (filterLiveClassList.get(holder.getAdapterPosition()).getUser_role().equals("1")
                            || filterLiveClassList.get(holder.getAdapterPosition()).getUser_role().equals("2"))) {
                        Intent intent = new Intent(mContext, InstituteTeacherProfileActivity.class);
                        intent.putExtra("teacher_id", filterLiveClassList.get(holder.getAdapterPosition()).getTeacher_id());
                        intent.putExtra("user_role", filterLiveClassList.get(holder.getAdapterPosition()).getUser_role());
                        mContext.startActivity(intent);
                    } else if (filterLiveClassList.get(holder.getAdapterPosition()).getUser_role() != null && filterLiveClassList.get(holder.getAdapterPosition()).getUser_role().equals("3")) {
                        Intent intent = new Intent(mContext, NonAcademicTeacherActivity.class);
                        intent.putExtra("teacher_id", filterLiveClassList.get(holder.getAdapterPosition()).getTeacher_id());
                        intent.putExtra("user_role", filterLiveClassList.get(holder.getAdapterPosition()).getUser_role());
                        mContext.startActivity(intent);
                    } else if (filterLiveClassList.get(holder.getAdapterPosition()).getUser_role() != null && filterLiveClassList.get(holder.getAdapterPosition()).getUser_role().equals("4")) {
                        Intent intent = new Intent(mContext, ImsInstituteActivity.class);
                        intent.putExtra("teacher_id", filterLiveClassList.get(holder.getAdapterPosition()).getTeacher_id());
                        intent.putExtra("user_role", filterLiveClassList.get(holder.getAdapterPosition()).getUser_role());
                        mContext.startActivity(intent);
                    }

                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, so after a query it is the number of matches rather than the full
        // size.
        return filterLiveClassList.size();
    }

    /**
     * Replaces the contents of both lists with the given sessions and redraws every row. The list
     * objects themselves are kept, not swapped.
     */
    public void addData(List<CreateLiveSessionModel> liveSessionModelList) {
        if (filterLiveClassList.size() > 0) {
            filterLiveClassList.clear();
        }
        filterLiveClassList.addAll(liveSessionModelList);
        if (mLiveClassList.size() > 0) {
            mLiveClassList.clear();
        }
        mLiveClassList.addAll(liveSessionModelList);
        notifyDataSetChanged();
    }

    /**
     * Empties both lists in place and redraws, leaving the adapter with zero rows.
     */
    public void remove() {
        filterLiveClassList.clear();
        mLiveClassList.clear();
        notifyDataSetChanged();
    }

    /**
     * Declared as an inner class, so its row click can read the adapter's mContext and the list
     * that is shown at click time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_live_class)
        ImageView imageLiveClass;
        @BindView(R.id.image_view_teacher)
        CircleImageView imageViewTeacher;
        @BindView(R.id.text_view_teacher_name)
        TextView textViewTeacherName;
        @BindView(R.id.rl_teacher_profile)
        RelativeLayout rlTeacherProfile;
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
        @BindView(R.id.rl_view_course_list)
        RelativeLayout rlViewCourseList;
        @BindView(R.id.rl_main)
        RelativeLayout rlMain;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through LiveClassAdapter$ViewHolder_ViewBinding, which
            // fails if any of the ids is missing from the row.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext,LiveClassDetailActivity.class);
                    // The position is read when the click happens, not when the holder is built,
                    // so a recycled holder opens its current session. CreateLiveSessionModel must
                    // be Parcelable for this cast to pass.
                    intent.putExtra("data",(Parcelable) filterLiveClassList.get(getAdapterPosition()));
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Parses a date in "yyyy-MM-dd" form and returns it in "dd MMM yyyy" form, or null when
     * parsing throws ParseException. Both formats use the device's default locale, so the month
     * name follows it.
     */
    public String parseDateToddMMyyyy(String time) {
        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "dd MMM yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            // DateFormat.parse reads from the start and ignores trailing text, so "2020-03-05
            // 10:00" still gives "05 Mar 2020".
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    @Override
    public Filter getFilter() {
        // A new filter object is made on every call, so no state is carried over between searches.
        return new CustomFilter();
    }


    /**
     * An empty query restores the full list. Otherwise teacher names match without regard to case,
     * and descriptions match with case taken into account. A null name or description is not
     * matched.
     */
    private class CustomFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            String charString = constraint.toString();
            List<CreateLiveSessionModel> resultList;

            if (charString.isEmpty()) {
                // The full list is chosen here, on the filter's worker thread, and the shown list
                // is only assigned in publishResults.
                resultList = mLiveClassList;

            } else {
                List<CreateLiveSessionModel> customList = new ArrayList<>();
                for (CreateLiveSessionModel item : mLiveClassList) {
                    // For example, the query "ma" matches a teacher name containing "MA" in any
                    // case. It matches a description only if that description contains "ma"
                    // exactly.
                    if ((item.getTeacher_name() != null && item.getTeacher_name().toLowerCase().contains(charString.toLowerCase())) ||
                            (item.getDescription() != null && item.getDescription().contains(constraint))) {
                        customList.add(item);
                    }
                }
                resultList = customList;
            }
            Filter.FilterResults filterResults = new Filter.FilterResults();
            filterResults.values = resultList;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // publishResults runs on the UI thread and swaps in the result list. After an empty
            // query this is mLiveClassList itself, so both fields share one object again.
            filterLiveClassList = (ArrayList<CreateLiveSessionModel>) filterResults.values;
            LiveClassAdapter.this.notifyDataSetChanged();
        }
    }

}
