/*
 * Shows a list of expert batches and handles the actions on each. onCreateViewHolder inflates one
 * row per holder. onBindViewHolder fills the row from the StudentExpertBatchModel at that position
 * and sets click handlers. The teacher photo opens a profile screen chosen by user role, and the
 * card opens a detail dialog built by openExpertBatchInfo. The pay button either sends the user to
 * gotoMobileNumberScreen or, for an open and not yet joined batch, hands a RunningBatchModel to
 * the payment screen through openPaymentActivity. The detail dialog repeats the profile and pay
 * logic and adds an enrolment countdown, while addData and clear change the list in place.
 */
package com.gallaro.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.bumptech.glide.Glide;
import com.gallaro.R;
import com.gallaro.activity.ImsInstituteActivity;
import com.gallaro.activity.InstituteTeacherProfileActivity;
import com.gallaro.activity.MobileInputActivity;
import com.gallaro.activity.NonAcademicTeacherActivity;
import com.gallaro.activity.PaymentsExpertBatchActivity;
import com.gallaro.fragment.RunningBatchModel;
import com.gallaro.model.StudentExpertBatchModel;
import com.gallaro.teacherapp.Utils.AppUtilTeacher;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.SharedPref;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ExpertBatchAdapter extends RecyclerView.Adapter<ExpertBatchAdapter.MyViewHolder> {

    /**
     * Used for Glide loads, toasts, dialogs and starting activities. gotoMobileNumberScreen casts
     * it to Activity, so it must be one for that path.
     */
    private Context context;
    /**
     * The constructor replaces this empty list with the caller's own list object. addData and
     * clear then change the caller's list as well.
     */
    private List<StudentExpertBatchModel> mListExpertbatch = new ArrayList<>();

    public ExpertBatchAdapter(Context context, List<StudentExpertBatchModel> mListExpertbatch) {
        this.context = context;
        this.mListExpertbatch = mListExpertbatch;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params are built for it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_expert_batches, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The occur-type row is hidden for every item, and nothing in this adapter makes it
        // visible again.
        holder.rlExpOccurType.setVisibility(View.GONE);

        // Each text field is set only when its value is non-null, and cleared otherwise, so a
        // recycled holder never keeps the previous row's text.
        if (mListExpertbatch.get(position).getChapter_name() != null)
            holder.textViewExpertIn.setText(mListExpertbatch.get(position).getChapter_name());
        else
            holder.textViewExpertIn.setText("");
        // set title
        if (mListExpertbatch.get(position).getTitle() != null)
            holder.textViewTitle.setText(mListExpertbatch.get(position).getTitle());
        else
            holder.textViewTitle.setText("");
        // set subject
        if (mListExpertbatch.get(position).getSubject_name() != null)
            holder.textViewSubject.setText(mListExpertbatch.get(position).getSubject_name());
        else
            holder.textViewSubject.setText("");
        //set class
        if (mListExpertbatch.get(position).getClass_name() != null)
            holder.textViewClass.setText(mListExpertbatch.get(position).getClass_name());
        else
            holder.textViewClass.setText("");
        // set total joine
        if (mListExpertbatch.get(position).getTotal_join() != null && mListExpertbatch.get(position).getTotal_join() > 0) {
            // Only positive counts are shown, e.g. 12 gives "12 people  joined ". A null or zero
            // count clears the text.
            String s = mListExpertbatch.get(position).getTotal_join() + " people  joined ";
            holder.textViewNoOfJoinee.setText(s);
        } else {
            holder.textViewNoOfJoinee.setText("");
        }
        //set teacher name

        if (mListExpertbatch.get(position).getFirst_name() != null)
            holder.textViewTeacherName.setText(mListExpertbatch.get(position).getFirst_name());
        else
            holder.textViewTeacherName.setText("");

        // A null photo clears the image that a recycled holder showed.
        Glide.with(context).load(mListExpertbatch.get(position).getProfile_img()).into(holder.imageViewTeacher);

        // Listeners are replaced on every bind. This handler re-reads the holder's current adapter
        // position instead of the bound position, so it acts on the item the row holds at click
        // time.
        holder.imageViewTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // NO_POSITION is -1 and means the holder is no longer tied to an item. Reading the
                // list with it would fail.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                if (mListExpertbatch.get(holder.getAdapterPosition()).getTeacher_id() != null) {
                    // Role "1" or "2" opens InstituteTeacherProfileActivity, "3" opens
                    // NonAcademicTeacherActivity and "4" opens ImsInstituteActivity. Each gets the
                    // teacher_id and user_role extras. A null teacher id, a null role or any other
                    // role does nothing.
                    if (mListExpertbatch.get(holder.getAdapterPosition()).getUser_role() != null && (mListExpertbatch.get(holder.getAdapterPosition()).getUser_role().equals("1") || mListExpertbatch.get(holder.getAdapterPosition()).getUser_role().equals("2"))) {
                        Intent mIntent = new Intent(context, InstituteTeacherProfileActivity.class);
                        mIntent.putExtra("teacher_id", mListExpertbatch.get(holder.getAdapterPosition()).getTeacher_id());
                        mIntent.putExtra("user_role", mListExpertbatch.get(holder.getAdapterPosition()).getUser_role());
                        context.startActivity(mIntent);
                    } else if (mListExpertbatch.get(holder.getAdapterPosition()).getUser_role() != null && mListExpertbatch.get(holder.getAdapterPosition()).getUser_role().equals("3")) {
                        Intent mIntent = new Intent(context, NonAcademicTeacherActivity.class);
                        mIntent.putExtra("teacher_id", mListExpertbatch.get(holder.getAdapterPosition()).getTeacher_id());
                        mIntent.putExtra("user_role", mListExpertbatch.get(holder.getAdapterPosition()).getUser_role());
                        context.startActivity(mIntent);
                    } else if (mListExpertbatch.get(holder.getAdapterPosition()).getUser_role() != null && mListExpertbatch.get(holder.getAdapterPosition()).getUser_role().equals("4")) {
                        Intent mIntent = new Intent(context, ImsInstituteActivity.class);
                        mIntent.putExtra("teacher_id", mListExpertbatch.get(holder.getAdapterPosition()).getTeacher_id());
                        mIntent.putExtra("user_role", mListExpertbatch.get(holder.getAdapterPosition()).getUser_role());
                        context.startActivity(mIntent);
                    }
                }

            }
        });
        // set date time
        if (mListExpertbatch.get(position).getBatch_start_date() != null
                && mListExpertbatch.get(position).getBatch_start_time() != null
                && mListExpertbatch.get(position).getBatch_end_date() != null
                && mListExpertbatch.get(position).getBatch_end_time() != null) {
            // The empty checks must pass along with the null checks. parseDateToddMMyyyy returns
            // null for an empty date.
            if (!mListExpertbatch.get(position).getBatch_start_date().equals("")
                    && !mListExpertbatch.get(position).getBatch_start_time().equals("")
                    && !mListExpertbatch.get(position).getBatch_end_date().equals("")
                    && !mListExpertbatch.get(position).getBatch_end_time().equals("")) {

                // The first line is the two dates in dd-MMM-yyyy form joined by " to ". The second
                // line is the two times, each passed through AppUtilTeacher.parseTime, joined by "
                // - ".
                String date_time = parseDateToddMMyyyy(mListExpertbatch.get(position).getBatch_start_date())
                        + " to " + parseDateToddMMyyyy(mListExpertbatch.get(position).getBatch_end_date());
                String time = AppUtilTeacher.parseTime(mListExpertbatch.get(position).getBatch_start_time()) + " - "
                        + AppUtilTeacher.parseTime(mListExpertbatch.get(position).getBatch_end_time());

                holder.textViewClock.setText(date_time + "\n" + time);
                AppUtil.showLogMessage("e", "date ", "" + mListExpertbatch.get(position).getBatch_start_date());

            }
        }

        // Passes the holder's position at click time, so the dialog shows the item the row holds
        // when tapped.
        holder.cardViewMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openExpertBatchInfo(holder.getAdapterPosition());
            }
        });

        // The label is the escaped symbol, a space and the fee exactly as returned. For example, a
        // fee of 500 reads as the symbol followed by " 500".
        holder.buttonPayNow.setText("\u20B9 " + mListExpertbatch.get(position).getBatch_fee());
        holder.buttonPayNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A stored user id of "000" goes to gotoMobileNumberScreen before any join or date
                // check is made.
                if (SharedPref.getInstance(context).getUserId().equals("000")) {
                    gotoMobileNumberScreen();

                } else {
                    // Only an is_join of 0 can reach payment. Any other value shows the
                    // already-joined toast.
                    if (mListExpertbatch.get(holder.getAdapterPosition()).getIs_join() == 0) {
                        Calendar c = Calendar.getInstance();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String strDate = sdf.format(c.getTime());
                        // Start date and time are joined with a space and compared with now
                        // formatted as yyyy-MM-dd HH:mm:ss, so the pair is expected in that form.
                        // Payment opens only when isGreterDate returns false for now against the
                        // start; otherwise the registration-closed toast shows.
                        String batch_date = mListExpertbatch.get(position).getBatch_start_date() + " " + mListExpertbatch.get(position).getBatch_start_time();
                        boolean isGreaterDate = AppUtil.isGreterDate(strDate, batch_date);
                        if (!isGreaterDate) {
                            openPaymentActivity(position);
                        } else {
                            Toast.makeText(context, "Registration date is closed.", Toast.LENGTH_SHORT).show();
                        }


                    } else {
                        Toast.makeText(context, "You have already join this expert batch", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });

    }

    /**
     * Rewrites a yyyy-MM-dd string as dd-MMM-yyyy, with the month abbreviation from the device's
     * default locale. Text that does not parse returns null. SimpleDateFormat.parse throws
     * NullPointerException on null input, which is why both callers check null and empty first.
     */
    public String parseDateToddMMyyyy(String time) {
        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "dd-MMM-yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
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
        // A null list gives an empty list view instead of an exception.
        return mListExpertbatch == null ? 0 : mListExpertbatch.size();
    }

    public void addData(List<StudentExpertBatchModel> listExpertBatch) {
        // Appends to the end without removing anything. notifyDataSetChanged rebinds every visible
        // row, not only the new ones.
        this.mListExpertbatch.addAll(listExpertBatch);
        notifyDataSetChanged();
    }

    /**
     * Empties the shared list in place, so the caller's list is emptied too.
     */
    public void clear() {
        this.mListExpertbatch.clear();
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each annotated field is filled by ButterKnife.bind in the constructor through the
         * matching _ViewBinding class. That binding throws if an id is missing from
         * layout_expert_batches.
         */
        @BindView(R.id.text_view_title_label)
        TextView textViewTitleLabel;
        @BindView(R.id.text_view_title)
        TextView textViewTitle;
        @BindView(R.id.image_view_teacher)
        ShapedImageView imageViewTeacher;
        @BindView(R.id.image_view_expert_in)
        ImageView imageViewExpertIn;
        @BindView(R.id.text_view_label_expert_in)
        TextView textViewLabelExpertIn;
        @BindView(R.id.text_view_expert_in)
        TextView textViewExpertIn;
        @BindView(R.id.rl_exp_batch_name)
        RelativeLayout rlExpBatchName;
        @BindView(R.id.image_exp_class)
        ImageView imageExpClass;
        @BindView(R.id.text_view_class)
        TextView textViewClass;
        @BindView(R.id.rl_exp_class)
        RelativeLayout rlExpClass;
        @BindView(R.id.image_view_subject)
        ImageView imageViewSubject;
        @BindView(R.id.text_view_subject)
        TextView textViewSubject;
        @BindView(R.id.rl_exp_subject)
        RelativeLayout rlExpSubject;
        @BindView(R.id.text_view_teacher_name)
        TextView textViewTeacherName;
        @BindView(R.id.text_view_no_of_joinee)
        TextView textViewNoOfJoinee;
        @BindView(R.id.image_view_clock)
        ImageView imageViewClock;
        @BindView(R.id.text_view_clock)
        TextView textViewClock;
        @BindView(R.id.rl_exp_date_time)
        RelativeLayout rlExpDateTime;
        @BindView(R.id.button_pay_now)
        Button buttonPayNow;
        @BindView(R.id.image_view_occur_type)
        ImageView imageViewOccurType;
        @BindView(R.id.text_view_occur_type)
        TextView textViewOccurType;
        @BindView(R.id.rl_exp_occur_type)
        RelativeLayout rlExpOccurType;
        @BindView(R.id.card_view_main)
        CardView cardViewMain;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the detail dialog's views. It is not a RecyclerView holder; one is created per
     * openExpertBatchInfo call and lives only as long as that dialog and its listeners.
     */
    static class ViewHolder {
        @BindView(R.id.text_view_last_date)
        TextView textViewLastDate;
        @BindView(R.id.image_view_teacher)
        CircleImageView imageViewTeacher;
        @BindView(R.id.button_view_profile)
        Button buttonViewProfile;
        @BindView(R.id.text_view_number_of_joine)
        TextView textViewNumberOfJoine;
        @BindView(R.id.ll_profile)
        LinearLayout llProfile;
        @BindView(R.id.text_view_teacher_name)
        TextView textViewTeacherName;
        @BindView(R.id.text_linted_seat_book_now)
        TextView textLintedSeatBookNow;
        @BindView(R.id.image_blue_circle_title)
        ImageView imageBlueCircleTitle;
        @BindView(R.id.text_view_title_label)
        TextView textViewTitleLabel;
        @BindView(R.id.text_view_title)
        TextView textViewTitle;
        @BindView(R.id.text_view_subject)
        TextView textViewSubject;
        @BindView(R.id.text_view_class)
        TextView textViewClass;
        @BindView(R.id.text_view_chapter_name)
        TextView textViewChapterName;
        @BindView(R.id.image_blue_circle)
        ImageView imageBlueCircle;
        @BindView(R.id.text_view_batch_type)
        TextView textViewBatchType;
        @BindView(R.id.text_view_date_time)
        TextView textViewDateTime;
        @BindView(R.id.image_blue_circle_expert)
        ImageView imageBlueCircleExpert;
        @BindView(R.id.text_view_expert_in)
        TextView textViewExpertIn;
        @BindView(R.id.text_view_topic_name)
        TextView textViewTopicName;
        @BindView(R.id.text_view_hours)
        TextView textViewHours;
        @BindView(R.id.text_view_chat)
        TextView textViewChat;
        @BindView(R.id.button_pay_now)
        Button buttonPayNow;

        /**
         * Binding against a Dialog looks in its window, so the dialog's content view must already
         * be set.
         */
        ViewHolder(Dialog dialog) {
            ButterKnife.bind(this, dialog);
        }
    }

    private void openExpertBatchInfo(final int position) {
        // A new Dialog is built for every tap, so nothing set in an earlier opening carries over.
        Dialog mDialog = new Dialog(context);
        // Must come before setContentView, since Android rejects window feature requests once
        // content has been added.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        mDialog.setContentView(R.layout.layout_dialog_expert_batch_info);

        // wlp starts as a copy of the window's current attributes and then takes full width,
        // wrapped height and a 0.8 dim. It takes effect only at setAttributes, after the content
        // is filled.
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        wlp.copyFrom(mDialog.getWindow().getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.dimAmount = 0.8f;
        Window window = mDialog.getWindow();
        // Applies the size and centring now. The later setAttributes sets the same size again
        // along with the dim.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);


        // Binding only here, after setContentView, is what lets the required lookups find the
        // dialog's views.
        ViewHolder viewHolder = new ViewHolder(mDialog);

        // Null values leave the layout's default text in place. The dialog is new each time, so
        // there is no recycled text to clear.
        if (mListExpertbatch.get(position).getTopic() != null)
            viewHolder.textViewTopicName.setText(mListExpertbatch.get(position).getTopic());

        // set title Name
        if (mListExpertbatch.get(position).getTitle() != null)
            viewHolder.textViewTitle.setText(mListExpertbatch.get(position).getTitle());

        // set subject
        if (mListExpertbatch.get(position).getSubject_name() != null)
            viewHolder.textViewSubject.setText(mListExpertbatch.get(position).getSubject_name());

        // set class name
        if (mListExpertbatch.get(position).getClass_name() != null)
            viewHolder.textViewClass.setText(mListExpertbatch.get(position).getClass_name());

        //set chapter name
        if (mListExpertbatch.get(position).getChapter_name() != null)
            viewHolder.textViewChapterName.setText(mListExpertbatch.get(position).getChapter_name());

        //set hours
        if (mListExpertbatch.get(position).getHour() != null)
            viewHolder.textViewHours.setText(mListExpertbatch.get(position).getHour() + " Hour Class");

        // set no of joines
        if (mListExpertbatch.get(position).getTotal_join() != null) {
            // A count of zero hides the view. Any other value shows, for example, 12 as "12 people
            // already joined ". A null count leaves the view as the layout has it.
            if (mListExpertbatch.get(position).getTotal_join() != 0)
                viewHolder.textViewNumberOfJoine.setText(mListExpertbatch.get(position).getTotal_join() + " people already joined ");
            else
                viewHolder.textViewNumberOfJoine.setVisibility(View.GONE);
        }

        //set teacher name

        if (mListExpertbatch.get(position).getFirst_name() != null)
            viewHolder.textViewTeacherName.setText(mListExpertbatch.get(position).getFirst_name());

        // set prfile image
        if (mListExpertbatch.get(position).getProfile_img() != null)
            Glide.with(context).load(mListExpertbatch.get(position).getProfile_img()).into(viewHolder.imageViewTeacher);


        // Same role routing as the row photo, but read at the position captured when the dialog
        // was opened.
        viewHolder.buttonViewProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListExpertbatch.get(position).getTeacher_id() != null) {
                    if (mListExpertbatch.get(position).getUser_role() != null && (mListExpertbatch.get(position).getUser_role().equals("1") || mListExpertbatch.get(position).getUser_role().equals("2"))) {
                        Intent mIntent = new Intent(context, InstituteTeacherProfileActivity.class);
                        mIntent.putExtra("teacher_id", mListExpertbatch.get(position).getTeacher_id());
                        mIntent.putExtra("user_role", mListExpertbatch.get(position).getUser_role());
                        context.startActivity(mIntent);
                    } else if (mListExpertbatch.get(position).getUser_role() != null && mListExpertbatch.get(position).getUser_role().equals("3")) {
                        Intent mIntent = new Intent(context, NonAcademicTeacherActivity.class);
                        mIntent.putExtra("teacher_id", mListExpertbatch.get(position).getTeacher_id());
                        mIntent.putExtra("user_role", mListExpertbatch.get(position).getUser_role());
                        context.startActivity(mIntent);
                    } else if (mListExpertbatch.get(position).getUser_role() != null && mListExpertbatch.get(position).getUser_role().equals("4")) {
                        Intent mIntent = new Intent(context, ImsInstituteActivity.class);
                        mIntent.putExtra("teacher_id", mListExpertbatch.get(position).getTeacher_id());
                        mIntent.putExtra("user_role", mListExpertbatch.get(position).getUser_role());
                        context.startActivity(mIntent);
                    }
                }
            }
        });
        // set date time
        if (mListExpertbatch.get(position).getBatch_start_date() != null
                && mListExpertbatch.get(position).getBatch_start_time() != null
                && mListExpertbatch.get(position).getBatch_end_date() != null
                && mListExpertbatch.get(position).getBatch_end_time() != null) {
            if (!mListExpertbatch.get(position).getBatch_start_date().equals("")
                    && !mListExpertbatch.get(position).getBatch_start_time().equals("")
                    && !mListExpertbatch.get(position).getBatch_end_date().equals("")
                    && !mListExpertbatch.get(position).getBatch_end_time().equals("")) {

                String date_time = parseDateToddMMyyyy(mListExpertbatch.get(position).getBatch_start_date())
                        + " to " + parseDateToddMMyyyy(mListExpertbatch.get(position).getBatch_end_date());
                String time = AppUtilTeacher.parseTime(mListExpertbatch.get(position).getBatch_start_time()) + " - "
                        + AppUtilTeacher.parseTime(mListExpertbatch.get(position).getBatch_end_time());

                viewHolder.textViewDateTime.setText(date_time + "\n" + time);

                //set last date of registrations
                String date = mListExpertbatch.get(position).getBatch_start_date() + " " + mListExpertbatch.get(position).getBatch_start_time();
                // The parse needs seconds in the start time. A time without seconds leaves
                // exprePrevDate null, and the last-date text is then not set.
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // The batch start moment, parsed with the same pattern used below for now.
                Date exprePrevDate = null;
                try {
                    exprePrevDate = format.parse(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Now is formatted and parsed back, which drops milliseconds. Both dates are then
                // whole seconds and diff is a multiple of 1000, so any positive diff is at least 1
                // second and the chain below never shows 0 seconds.
                Calendar c1 = Calendar.getInstance();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String strDate = sdf.format(c1.getTime());
                Date localDate = null;
                try {
                    localDate = sdf.parse(strDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Both parses must succeed. If either fails, the last-date text keeps the layout's
                // default.
                if (exprePrevDate != null && localDate != null) {
                // diff is positive while the start is still ahead. Each unit is a truncated count
                // of the same span: 3 days 5 hours gives days 3, hours 77 and minutes 4620. That
                // fails the second, minute and hour tests and reaches the days branch, which shows
                // "Last 3 Days To Enroll". A span of 1 day 2 hours gives hours 26 and shows "Last
                // 1 Day To Enroll".
                long diff = exprePrevDate.getTime() - localDate.getTime();
                long seconds = TimeUnit.MILLISECONDS.toSeconds(diff);
                long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);
                long hours = TimeUnit.MILLISECONDS.toHours(diff);
                long days = TimeUnit.MILLISECONDS.toDays(diff);

                AppUtil.showLogMessage("e", "Day left", "" + days);
                AppUtil.showLogMessage("e", "Hour left", "" + hours);
                AppUtil.showLogMessage("e", "Minute left", "" + minutes);
                AppUtil.showLogMessage("e", "Second left", "" + seconds);


                // The smallest unit that fits is chosen. 90 minutes is not under 60, so it shows
                // "Last 1 Hour". Once started, the registration-closed text is shown instead.
                if (seconds > 0 && seconds < 60)
                    viewHolder.textViewLastDate.setText("Last " + Math.abs(seconds) + " Second To Enroll");
                else if (minutes > 0 && minutes < 60)
                    viewHolder.textViewLastDate.setText("Last " + Math.abs(minutes) + " Minutes To Enroll");
                else if (hours > 0 && hours < 24)
                    viewHolder.textViewLastDate.setText("Last " + Math.abs(hours) + " Hour To Enroll");
                else if (diff <= 0)
                    viewHolder.textViewLastDate.setText("Registration date is closed.");
                else
                    viewHolder.textViewLastDate.setText(Math.abs(days) > 1 ? "Last " + Math.abs(days) + " Days To Enroll" : "Last " + Math.abs(days) + " Day To Enroll");
                }

            }
        }

        // Same fee label as the row, with " Book" appended.
        viewHolder.buttonPayNow.setText("\u20B9 " + mListExpertbatch.get(position).getBatch_fee() + " Book");
        viewHolder.buttonPayNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same "000" check, join check and start-date check as the row button. Here they
                // use the position captured when the dialog was built.
                if (SharedPref.getInstance(context).getUserId().equals("000")) {
                    gotoMobileNumberScreen();

                } else {
                    if (mListExpertbatch.get(position).getIs_join() == 0) {
                        Calendar c = Calendar.getInstance();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String strDate = sdf.format(c.getTime());
                        String batch_date = mListExpertbatch.get(position).getBatch_start_date() + " " + mListExpertbatch.get(position).getBatch_start_time();
                        boolean isGreaterDate = AppUtil.isGreterDate(strDate, batch_date);
                        if (!isGreaterDate) {
                            openPaymentActivity(position);
                        } else {
                            Toast.makeText(context, "Registration date is closed.", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, "You have already join this expert batch", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
        // Applying wlp last puts the dim and size into effect on the filled window.
        mDialog.getWindow().setAttributes(wlp);
        if (!mDialog.isShowing())
            mDialog.show();


    }

    /**
     * Asks the user to enter details. Continue starts MobileInputActivity in a new task that
     * clears the existing one, clears stored preferences, then finishes the current activity.
     * Cancel only dismisses the alert.
     */
    private void gotoMobileNumberScreen() {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Details not filled yet!");
        builder.setMessage("You didn't provide your details, please provide your details first");
        builder.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                //open mobile number screen
                context.startActivity(new Intent(context, MobileInputActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                // The finish below casts context to Activity; any other kind of Context would
                // throw ClassCastException at that point.
                SharedPref.getInstance(context).clearPreference();
                ((Activity) context).finish();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();

    }

    /**
     * Copies the chosen batch into a RunningBatchModel and starts PaymentsExpertBatchActivity with
     * it as the batch_model extra. Passing the model through putExtra requires it to be
     * Serializable or Parcelable.
     */
    private void openPaymentActivity(int position) {

        RunningBatchModel modelRunningBatch = new RunningBatchModel();
        // set data to model for further process
        modelRunningBatch.setBatchId(mListExpertbatch.get(position).getId());
        modelRunningBatch.setTeacher_id(mListExpertbatch.get(position).getTeacher_id());
        modelRunningBatch.setBatchName(mListExpertbatch.get(position).getTitle());
        modelRunningBatch.setTopic(mListExpertbatch.get(position).getTopic());
        // Timings are set only when both times are present and non-empty. Otherwise the field
        // keeps whatever a new RunningBatchModel holds.
        if (mListExpertbatch.get(position).getBatch_end_time() != null
                && mListExpertbatch.get(position).getBatch_start_time() != null) {
            if (!mListExpertbatch.get(position).getBatch_end_time().equals("")
                    && !mListExpertbatch.get(position).getBatch_start_time().equals("")) {
                modelRunningBatch.setTimings(AppUtilTeacher.parseTime(mListExpertbatch.get(position).getBatch_start_time())
                        + " to" + AppUtilTeacher.parseTime(mListExpertbatch.get(position).getBatch_end_time()));
            }
        }
        // Duration is always empty and the batch type always "Expert Batch" for batches sent from
        // this adapter.
        modelRunningBatch.setBatchDuration("");

        // Start and end dates are each copied only when non-null and non-empty, independently of
        // each other and of the timings.
        if (mListExpertbatch.get(position).getBatch_start_date() != null) {
            if (!mListExpertbatch.get(position).getBatch_start_date().equals("")) {
                modelRunningBatch.setStartDate(mListExpertbatch.get(position).getBatch_start_date());
            }
        }
        if (mListExpertbatch.get(position).getBatch_end_date() != null) {
            if (!mListExpertbatch.get(position).getBatch_end_date().equals("")) {
                modelRunningBatch.setEndDate(mListExpertbatch.get(position).getBatch_end_date());
            }
        }

        modelRunningBatch.setClass_name(mListExpertbatch.get(position).getClass_name());
        modelRunningBatch.setBatch_type("Expert Batch");
        modelRunningBatch.setDay_name(mListExpertbatch.get(position).getDay_name());
        modelRunningBatch.setBatch_fee(mListExpertbatch.get(position).getBatch_fee());
        modelRunningBatch.setTeacher_name(mListExpertbatch.get(position).getFirst_name());
        modelRunningBatch.setProfile_img(mListExpertbatch.get(position).getProfile_img());
        modelRunningBatch.setUser_role(mListExpertbatch.get(position).getUser_role());
        modelRunningBatch.setSubject_name(mListExpertbatch.get(position).getSubject_name());
        modelRunningBatch.setIs_joined(mListExpertbatch.get(position).getIs_join());
        // go to payment activity
        Intent intent = new Intent(context, PaymentsExpertBatchActivity.class);
        intent.putExtra("batch_model", modelRunningBatch);
        context.startActivity(intent);
    }
}
