/*
 * Shows expert batches as cards in a list, opens a details dialog for a tapped card, and starts
 * payment for a batch. onBindViewHolder fills each row from mListExpertbatch, which addData and
 * clear change in place before redrawing every row. Tapping a card calls openExpertBatchInfo with
 * the row's position; it builds a new dialog, fills a separate holder and counts down the time
 * left to enroll. Both pay buttons run the same checks in order: a user id of "000" leads to
 * gotoMobileNumberScreen, a join flag other than 0 shows a toast, and AppUtil.isGreterDate on now
 * and the batch start decides between a closed toast and openPaymentActivity.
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
import com.gallaro.activity.MobileInputActivity;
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

/**
 * Rows use MyViewHolder; the static ViewHolder class below serves only the details dialog.
 */
public class TeacherExpertbatchAdapter extends RecyclerView.Adapter<TeacherExpertbatchAdapter.MyViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's own list object, so addData and
     * clear also change the caller's list. addData and clear need a non-null list.
     */
    private List<StudentExpertBatchModel> mListExpertbatch = new ArrayList<>();
    /**
     * Used for Glide, toasts, dialogs and starting activities; gotoMobileNumberScreen casts it to
     * Activity, so it must be an Activity when that path runs.
     */
    private Context context;


    public TeacherExpertbatchAdapter(Context context, List<StudentExpertBatchModel> mListExpertbatch) {
        this.context = context;
        this.mListExpertbatch = mListExpertbatch;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are built for it.
        return new MyViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_expert_batches, parent, false)
        );
    }

    /**
     * Views are recycled, so any field left unset here keeps the text from an earlier row; null
     * fields are cleared, but an incomplete date/time set is skipped, not cleared.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        //occur type row is hidden in the list
        holder.rlExpOccurType.setVisibility(View.GONE);


        //set view values
        if (mListExpertbatch.get(position).getTopic() != null) {
            holder.textViewExpertIn.setText(mListExpertbatch.get(position).getTopic());
        } else {
            holder.textViewExpertIn.setText("");
        }

        if (mListExpertbatch.get(position).getTitle() != null) {
            holder.textViewTitle.setText(mListExpertbatch.get(position).getTitle());
        } else {
            holder.textViewTitle.setText("");
        }

        if (mListExpertbatch.get(position).getSubject_name() != null) {
            holder.textViewSubject.setText(mListExpertbatch.get(position).getSubject_name());
        } else {
            holder.textViewSubject.setText("");
        }

        if (mListExpertbatch.get(position).getClass_name() != null) {
            holder.textViewClass.setText(mListExpertbatch.get(position).getClass_name());
        } else {
            holder.textViewClass.setText("");
        }

        if (mListExpertbatch.get(position).getFirst_name() != null) {

            // A null join count is treated like zero, as in the dialog.
            if (mListExpertbatch.get(position).getTotal_join() != null && mListExpertbatch.get(position).getTotal_join() > 0) {
                // With total_join 5, the row shows the first name, a line break, and "5 people
                // joined ".
                String strPeople = mListExpertbatch.get(position).getTotal_join() + " people  joined ";

                holder.textViewTeacherName.setText(mListExpertbatch.get(position).getFirst_name() + " \n " + strPeople);
            } else {
                holder.textViewTeacherName.setText(mListExpertbatch.get(position).getFirst_name());
            }

        } else {
            holder.textViewTeacherName.setText("");
        }


        // A null photo clears the image that a recycled holder showed.
        Glide.with(context).load(mListExpertbatch.get(position).getProfile_img()).into(holder.imageViewTeacher);

        // An empty listener makes the photo clickable, so a tap on it is handled here and does
        // nothing, instead of reaching the card's listener.
        holder.imageViewTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        //batch start/end date and time

        if (mListExpertbatch.get(position).getBatch_start_date() != null &&
                mListExpertbatch.get(position).getBatch_start_time() != null &&
                mListExpertbatch.get(position).getBatch_end_date() != null &&
                mListExpertbatch.get(position).getBatch_end_time() != null
                && !mListExpertbatch.get(position).getBatch_start_date().equals("") &&
                !mListExpertbatch.get(position).getBatch_start_time().equals("") &&
                !mListExpertbatch.get(position).getBatch_end_date().equals("") &&
                !mListExpertbatch.get(position).getBatch_end_time().equals("")
                ) {

            // Reached only when all four values are non-null and non-empty. Each date goes from
            // yyyy-MM-dd to day, short month name and year, joined by " to ".
            String strStartDateEndDate = parseDateToddMMyyyy(mListExpertbatch.get(position).getBatch_start_date()) + " to "
                    + parseDateToddMMyyyy(mListExpertbatch.get(position).getBatch_end_date());


            String strStartTimeEndTime = AppUtilTeacher.parseTime(mListExpertbatch.get(position).getBatch_start_time()) + " - "
                    + AppUtilTeacher.parseTime(mListExpertbatch.get(position).getBatch_end_time());

            // Dates go on the first line and times on the second.
            holder.textViewClock.setText(strStartDateEndDate + "\n" + strStartTimeEndTime);

            AppUtil.showLogMessage("e","date ","" + mListExpertbatch.get(position).getBatch_start_date());


        }


        holder.cardViewMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, so the dialog shows the item now at
                // this row, not the one it held at bind time.
                openExpertBatchInfo(holder.getAdapterPosition());

            }
        });


        //button pay now

        holder.buttonPayNow.setText("₹ " + mListExpertbatch.get(position).getBatch_fee());
        holder.buttonPayNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A stored user id of "000" sends the user to gotoMobileNumberScreen instead of
                // payment. equals is called on getUserId's result, so it must not be null.
                if (SharedPref.getInstance(context).getUserId().equals("000")) {
                    gotoMobileNumberScreen();
                } else {

                    // Only a join flag of exactly 0 counts as not joined; any other value shows
                    // the already-joined toast.
                    if (mListExpertbatch.get(holder.getAdapterPosition()).getIs_join() == 0) {

                        Calendar c = Calendar.getInstance();
                        // The current time uses the same yyyy-MM-dd HH:mm:ss shape that the batch
                        // start date and time are joined into, so isGreterDate compares two
                        // strings of one format.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String currentDate = simpleDateFormat.format(c.getTime());

                        boolean hasGreaterThan = AppUtil.isGreterDate(currentDate, mListExpertbatch.get(position).getBatch_start_date() +
                                " " + mListExpertbatch.get(position).getBatch_start_time());


                        // Payment opens only when isGreterDate returns false for (now, start); a
                        // true result ends in the closed toast.
                        if (!hasGreaterThan) {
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
     * Converts a yyyy-MM-dd date to dd-MMM-yyyy, where MMM is the short month name in the default
     * locale. parse ignores any text after the date, and both formats are lenient by default, so
     * out-of-range fields roll over instead of failing. Text that cannot be parsed at all is
     * logged, and the method returns null.
     */
    public String parseDateToddMMyyyy(String time) {
        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "dd-MMM-yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        // Stays null when parsing fails, which is what the method then returns.
        String str = null;

        try {
            str = outputFormat.format(inputFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mListExpertbatch == null ? 0 : mListExpertbatch.size();
    }

    /**
     * Appends to the shared list and redraws all rows; addAll throws on a null argument.
     */
    public void addData(List<StudentExpertBatchModel> listBatch) {
        mListExpertbatch.addAll(listBatch);
        notifyDataSetChanged();
    }

    /**
     * Empties the same list object the caller passed to the constructor, then redraws.
     */
    public void clear() {
        mListExpertbatch.clear();
        notifyDataSetChanged();
    }


    /**
     * An inner class, so each holder keeps a reference to its adapter. Its fields stay null until
     * the generated binding fills them in the constructor.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_title)
        TextView textViewTitle;


        /**
         * Must match the ShapedImageView type that the row layout uses for this id, or binding
         * throws.
         */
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

        @BindView(R.id.image_view_clock)
        ImageView imageViewClock;

        @BindView(R.id.text_view_clock)
        TextView textViewClock;

        @BindView(R.id.rl_exp_date_time)
        RelativeLayout rlExpDateTime;

        @BindView(R.id.image_view_occur_type)
        ImageView imageViewOccurType;

        @BindView(R.id.text_view_occur_type)
        TextView textViewOccurType;

        @BindView(R.id.rl_exp_occur_type)
        RelativeLayout rlExpOccurType;

        @BindView(R.id.button_pay_now)
        Button buttonPayNow;

        @BindView(R.id.card_view_main)
        CardView cardViewMain;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binding happens here, before onBindViewHolder reads any field.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Builds a new dialog on every tap, so nothing carries over from an earlier one. Fields
     * skipped by the null checks below keep whatever the dialog layout defines.
     */
    private void openExpertBatchInfo(final int position) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Must come before setContentView, because requestWindowFeature throws once content is
        // set. The transparent background lets the layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_dialog_expert_batch_info);

        // Copied from the window's current attributes, so setAttributes at the end changes only
        // the fields set here. dimAmount runs from 0 (no dimming) to 1 (fully dark) for what lies
        // behind the dialog.
        final WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.dimAmount = 0.8f;

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        // Must follow setContentView, because binding searches the dialog's current view tree. The
        // constructor also hides the teacher photo and name.
        final ViewHolder holder = new ViewHolder(dialog);

        //set values
        if (mListExpertbatch.get(position).getTopic() != null) {
            // Each value is set only when it is non-null; otherwise the layout's default text
            // stays.
            holder.textViewTopicName.setText(mListExpertbatch.get(position).getTopic());
        }

        if (mListExpertbatch.get(position).getTitle() != null) {
            holder.textViewTitle.setText(mListExpertbatch.get(position).getTitle());
        }

        if (mListExpertbatch.get(position).getSubject_name() != null) {
            holder.textViewSubject.setText(mListExpertbatch.get(position).getSubject_name());
        }

        if (mListExpertbatch.get(position).getClass_name() != null) {
            holder.textViewClass.setText(mListExpertbatch.get(position).getClass_name());
        }

        if (mListExpertbatch.get(position).getChapter_name() != null) {
            holder.textViewChapterName.setText(mListExpertbatch.get(position).getChapter_name());
        }

        //occur types: 1 - once, 2 - daily, 3 - weekly
        if (mListExpertbatch.get(position).getOccur_type() != null) {

            // Compared as strings, so only exactly "1", "2" or "3" sets a label; any other value
            // keeps the layout text.
            if (mListExpertbatch.get(position).getOccur_type().equals("1")) {
                holder.textViewBatchType.setText("Occur Once");

            } else if (mListExpertbatch.get(position).getOccur_type().equals("2")) {
                holder.textViewBatchType.setText("Daily");

            } else if (mListExpertbatch.get(position).getOccur_type().equals("3")) {

                holder.textViewBatchType.setText("Weekly");
            }
        }

        if (mListExpertbatch.get(position).getHour() != null) {
            // An hour value of 2 gives "2 Hour Class".
            holder.textViewHours.setText(mListExpertbatch.get(position).getHour() + " Hour Class");
        }

        if (mListExpertbatch.get(position).getTotal_join() != null) {

            // A count of 0 hides the line. A null count skips this block, and the line keeps its
            // layout text and stays visible.
            if (mListExpertbatch.get(position).getTotal_join() != 0) {

                String strTotal = mListExpertbatch.get(position).getTotal_join() + " people already joined ";
                holder.textViewNumberOfJoine.setText(strTotal);
            } else {
                holder.textViewNumberOfJoine.setVisibility(View.GONE);
            }
        }

        if (mListExpertbatch.get(position).getFirst_name() != null) {
            // Set even though the holder has hidden this view and the photo.
            holder.textViewTeacherName.setText(mListExpertbatch.get(position).getFirst_name());
        }

        if (mListExpertbatch.get(position).getProfile_img() != null) {
            Glide.with(context).load(mListExpertbatch.get(position).getProfile_img()).into(holder.imageViewTeacher);
        }

        // The view-profile button is hidden and given an empty listener, so it neither shows nor
        // acts.
        holder.buttonViewProfile.setVisibility(View.GONE);
        holder.buttonViewProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });


        // Same completeness check as the row. When it fails, neither the date text nor the enroll
        // countdown is set.
        if (mListExpertbatch.get(position).getBatch_start_date() != null &&
                mListExpertbatch.get(position).getBatch_start_time() != null &&
                mListExpertbatch.get(position).getBatch_end_date() != null &&
                mListExpertbatch.get(position).getBatch_end_time() != null
                && !mListExpertbatch.get(position).getBatch_start_date().equals("") &&
                !mListExpertbatch.get(position).getBatch_start_time().equals("") &&
                !mListExpertbatch.get(position).getBatch_end_date().equals("") &&
                !mListExpertbatch.get(position).getBatch_end_time().equals("")
                ) {

            String strStartDateEndDate = parseDateToddMMyyyy(mListExpertbatch.get(position).getBatch_start_date()) + " to "
                    + parseDateToddMMyyyy(mListExpertbatch.get(position).getBatch_end_date());


            String strStartTimeEndTime = AppUtilTeacher.parseTime(mListExpertbatch.get(position).getBatch_start_time()) + " - "
                    + AppUtilTeacher.parseTime(mListExpertbatch.get(position).getBatch_end_time());

            holder.textViewDateTime.setText(strStartDateEndDate + "\n" + strStartTimeEndTime);

            // Date and time are joined with a space to fit the yyyy-MM-dd HH:mm:ss pattern below.
            // A start time in another shape fails to parse, which leaves startDate null and skips
            // the countdown.
            String batchTiming = mListExpertbatch.get(position).getBatch_start_date() +
                    " " + mListExpertbatch.get(position).getBatch_start_time();


            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            Date startDate = null;
            try {
                startDate = dateFormat.parse(batchTiming);
            } catch (ParseException e) {
                e.printStackTrace();
            }


            //current time
            Calendar c = Calendar.getInstance();
            // The current time is formatted and parsed back with one pattern, which drops its
            // milliseconds. diff is therefore a whole number of seconds.
            String currentDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());

            Date endDate = null;
            try {
                endDate = dateFormat.parse(currentDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }


            //time left until the batch starts
            if (startDate != null && endDate != null) {
            // Milliseconds from now until the start; zero or negative once the start has been
            // reached.
            long diff = startDate.getTime() - endDate.getTime();

            // Each unit truncates toward zero. A diff of 90 minutes gives second 5400, minute 90,
            // hours 1 and day 0.
            long second = TimeUnit.MILLISECONDS.toSeconds(diff);
            long minute = TimeUnit.MILLISECONDS.toMinutes(diff);
            long hours = TimeUnit.MILLISECONDS.toHours(diff);
            long day = TimeUnit.MILLISECONDS.toDays(diff);

            AppUtil.showLogMessage("e", "Day left", "" + day);
            AppUtil.showLogMessage("e", "Hour left", "" + hours);
            AppUtil.showLogMessage("e", "Minute left", "" + minute);
            AppUtil.showLogMessage("e", "Second left", "" + second);


            // Cases are tried from the smallest unit up. With 90 minutes left, second and minute
            // are out of range and hours 1 matches, giving "Last 1 Hour To Enroll". With 30
            // seconds left, the text is "Last 30 Second To Enroll".
            if (second > 0 && second < 60) {
                holder.textViewLastDate.setText("Last " + Math.abs(second) + " Second To Enroll");

            } else if (minute > 0 && minute < 60) {
                holder.textViewLastDate.setText("Last " + Math.abs(minute) + " Minutes To Enroll");

            } else if (hours > 0 && hours < 24) {
                holder.textViewLastDate.setText("Last " + Math.abs(hours) + " Hour To Enroll");

            } else if (diff <= 0) {
                // Reached when diff is zero or negative, since every unit is then zero or negative
                // and no earlier range matches.
                holder.textViewLastDate.setText("Registration date is closed.");

            } else {

                // Because diff is whole seconds, a positive diff reaches this branch only at 24
                // hours or more, so day is at least 1. For example, 50 hours gives day 2 and "Last
                // 2 Days To Enroll".
                holder.textViewLastDate.setText("Last " + (Math.abs(day) > 1 ?
                        Math.abs(day) + " Days To Enroll" : Math.abs(day) + " Day To Enroll"));

            }
            }


        }

        // The dialog's label adds " Book" after the fee, which the row's label does not.
        holder.buttonPayNow.setText("₹ " + mListExpertbatch.get(position).getBatch_fee() + " Book");
        holder.buttonPayNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SharedPref.getInstance(context).getUserId().equals("000")) {
                    gotoMobileNumberScreen();
                } else {

                    // Same order of checks as the row's button: user id, then join flag, then
                    // start time.
                    if (mListExpertbatch.get(position).getIs_join() == 0) {

                        Calendar c = Calendar.getInstance();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String currentDate = simpleDateFormat.format(c.getTime());

                        boolean hasGreaterThan = AppUtil.isGreterDate(currentDate, mListExpertbatch.get(position).getBatch_start_date() +
                                " " + mListExpertbatch.get(position).getBatch_start_time());

                        if (!hasGreaterThan) {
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


        // Applies the width, height and dim copied earlier; show runs once for this new dialog.
        dialog.getWindow().setAttributes(wmlp);
        if (!dialog.isShowing())
            dialog.show();
    }


    /**
     * Static holder for the details dialog, bound from a Dialog rather than from a row View.
     */
    static class ViewHolder {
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
        @BindView(R.id.text_view_last_date)
        TextView textViewLastDate;


        ViewHolder(Dialog view) {
            // ButterKnife.bind with a Dialog searches the dialog window's decor view, so the
            // dialog's content must already be set.
            ButterKnife.bind(this, view);


            // Hidden at construction, so the photo and name that openExpertBatchInfo sets on them
            // stay invisible.
            imageViewTeacher.setVisibility(View.GONE);
            textViewTeacherName.setVisibility(View.GONE);

        }
    }


    /**
     * Asks the user to provide details. Continue opens MobileInputActivity as a new task with the
     * old task cleared, wipes the stored preferences and finishes the current Activity; Cancel
     * only closes the alert.
     */
    private void gotoMobileNumberScreen() {

        // setup the alert builder
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Details not filled yet!");
        builder.setMessage("You didn't provide your details, please provide your details first");

        // add a button
        builder.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                //log out locally
                context.startActivity(new Intent(context, MobileInputActivity.class).setFlags
                        (Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                Intent.FLAG_ACTIVITY_NEW_TASK));

                // Runs after the new task is started and before the current screen finishes. The
                // cast needs context to be an Activity.
                SharedPref.getInstance(context).clearPreference();
                ((Activity) context).finish();
            }
        });

        // add a button
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();

            }
        });

        // show the alert dialog
        builder.show();
    }

    /**
     * Copies the batch at position into a RunningBatchModel and opens the payment screen with it
     * under the extra key "batch_model". The payment screen must read the model under that same
     * key.
     */
    private void openPaymentActivity(int position) {

        RunningBatchModel mRunningBatchModel = new RunningBatchModel();
        mRunningBatchModel.setBatchId(mListExpertbatch.get(position).getId());
        mRunningBatchModel.setTeacher_id(mListExpertbatch.get(position).getTeacher_id());
        mRunningBatchModel.setBatchName(mListExpertbatch.get(position).getTitle());
        mRunningBatchModel.setTopic(mListExpertbatch.get(position).getTopic());


        //time
        if (mListExpertbatch.get(position).getBatch_end_time() != null &&
                mListExpertbatch.get(position).getBatch_start_time() != null &&
                !mListExpertbatch.get(position).getBatch_end_time().equals("") &&
                !mListExpertbatch.get(position).getBatch_start_time().equals("")
                ) {
            // Timings are set only when both times are non-empty; otherwise the model's timings
            // are left unset.
            String strStartTime = AppUtilTeacher.parseTime(mListExpertbatch.get(position).getBatch_start_time());
            String strEndTime = AppUtilTeacher.parseTime(mListExpertbatch.get(position).getBatch_end_time());

            mRunningBatchModel.setTimings(strStartTime + " to" + strEndTime);


        }

        // Duration is always sent as an empty string.
        mRunningBatchModel.setBatchDuration("");

        //set dates only when present

        if (mListExpertbatch.get(position).getBatch_start_date() != null &&
                !mListExpertbatch.get(position).getBatch_start_date().equals("")) {

            mRunningBatchModel.setStartDate(mListExpertbatch.get(position).getBatch_start_date());
        }

        if (mListExpertbatch.get(position).getBatch_end_date() != null &&
                !mListExpertbatch.get(position).getBatch_end_date().equals("")) {

            mRunningBatchModel.setEndDate(mListExpertbatch.get(position).getBatch_end_date());
        }

        mRunningBatchModel.setClass_name(mListExpertbatch.get(position).getClass_name());
        // The raw occur type code is passed as the batch type, not the label the dialog shows for
        // it.
        mRunningBatchModel.setBatch_type(mListExpertbatch.get(position).getOccur_type());
        mRunningBatchModel.setDay_name(mListExpertbatch.get(position).getDay_name());
        mRunningBatchModel.setBatch_fee(mListExpertbatch.get(position).getBatch_fee());
        mRunningBatchModel.setTeacher_name(mListExpertbatch.get(position).getFirst_name());
        mRunningBatchModel.setProfile_img(mListExpertbatch.get(position).getProfile_img());
        mRunningBatchModel.setUser_role(mListExpertbatch.get(position).getUser_role());
        mRunningBatchModel.setSubject_name(mListExpertbatch.get(position).getSubject_name());
        // The join flag is copied as is; both callers reach this method only when it is 0.
        mRunningBatchModel.setIs_joined(mListExpertbatch.get(position).getIs_join());

        Intent mIntent = new Intent(context, PaymentsExpertBatchActivity.class);
        mIntent.putExtra("batch_model", mRunningBatchModel);
        context.startActivity(mIntent);


    }

}
