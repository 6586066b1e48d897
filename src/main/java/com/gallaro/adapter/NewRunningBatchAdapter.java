/*
 * Shows a list of running batches as cards and drives the booking flow a student starts from each
 * card. onBindViewHolder fills a row from its RunningBatchModel and wires the Book button. The
 * click checks the stored user id, the joined flag and the batch type, then opens the full-screen
 * chooseOptions dialog. From that dialog, "already a student" leads to dilougeAlreadyAstudent and
 * bookYourBatch. "Book a demo" leads through setDate and dilougeBookADemo to bookDemoClass. "Pay
 * directly" opens PaymentsBatchActivity. Every dialog and request uses the one context field, and
 * both requests send the one teacherId given to the constructor.
 */
package com.gallaro.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.gallaro.R;
import com.gallaro.activity.CommonExploreActivity;
import com.gallaro.activity.MobileInputActivity;
import com.gallaro.activity.PaymentsBatchActivity;
import com.gallaro.app.AppController;
import com.gallaro.fragment.RunningBatchModel;
import com.gallaro.model.DaysdataModel;
import com.gallaro.model.MainModelExplore;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.DateType;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * Every row and dialog reads the same RunningBatchModel instance from running_batch, so the
 * dialogs see exactly the data the card was bound with.
 */
public class NewRunningBatchAdapter extends RecyclerView.Adapter<NewRunningBatchAdapter.BatchesViewHolder> {
    /**
     * Held by reference rather than copied, so addData appends to the list the caller passed in.
     */
    private List<RunningBatchModel> running_batch;
    /**
     * Used for inflating, toasts, dialogs, Glide and starting activities; gotoMobileNumberScreen
     * casts it to Activity, so it must be one.
     */
    private Context context;
    private LayoutInflater inflater = null;
    /**
     * Sent as teacher_id by both booking requests, whichever batch row was tapped.
     */
    private final String teacherId;

    public NewRunningBatchAdapter(Context context, List<RunningBatchModel> running_batch, String teacherId) {
        this.context = context;
        this.running_batch = running_batch;
        this.teacherId = teacherId;
        // Fetched once here and reused by every onCreateViewHolder call.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public BatchesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.new_running_batch_adapter_row, parent, false);
        return new BatchesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BatchesViewHolder holder, int position) {
        // Each field is set only when non-null, so a null value leaves whatever the recycled view
        // already showed.
        if (running_batch.get(holder.getAdapterPosition()).getBatchName() != null) {
            holder.batchName.setText(running_batch.get(holder.getAdapterPosition()).getBatchName());
        }
        if (running_batch.get(holder.getAdapterPosition()).getBatch_demo() != null) {
            holder.freeDemoTv.setText(running_batch.get(holder.getAdapterPosition()).getBatch_demo());
        }

        if (running_batch.get(holder.getAdapterPosition()).getStartDate() != null) {
            holder.startDate.setText(running_batch.get(holder.getAdapterPosition()).getStartDate());

        }
        if (running_batch.get(holder.getAdapterPosition()).getTimings() != null) {
            holder.timings.setText(running_batch.get(holder.getAdapterPosition()).getTimings());
        }
        // An empty or null topic shows "--" instead of a blank.
        if (running_batch.get(holder.getAdapterPosition()).getTopic() != null && !running_batch.get(holder.getAdapterPosition()).getTopic().equals("")) {
            holder.classTv.setText(running_batch.get(holder.getAdapterPosition()).getTopic());
        } else {
            holder.classTv.setText("--");
        }

        // Shortens every full day name in the comma-joined list, e.g. "Monday,Wednesday" becomes
        // "Mon,Wed"; unknown text passes through unchanged.
        if (running_batch.get(holder.getAdapterPosition()).getDay_name() != null) {
            String dayName = running_batch.get(holder.getAdapterPosition()).getDay_name();
            dayName = dayName.replace("Monday", "Mon");
            dayName = dayName.replace("Tuesday", "Tue");
            dayName = dayName.replace("Wednesday", "Wed");
            dayName = dayName.replace("Thursday", "Thu");
            dayName = dayName.replace("Friday", "Fri");
            dayName = dayName.replace("Saturday", "Sat");
            dayName = dayName.replace("Sunday", "Sun");
            holder.batchDayTv.setText(dayName);
        }
        if (running_batch.get(holder.getAdapterPosition()).getBatch_fee() != null) {
            // The fee is prefixed with the rupee sign and a space, e.g. fee "500" shows "₹ 500".
            holder.totalDemoSeats.setText("\u20b9 " + running_batch.get(holder.getAdapterPosition()).getBatch_fee());
        }
        if (running_batch.get(holder.getAdapterPosition()).getClass_name() != null) {
            holder.totalValue.setText(running_batch.get(holder.getAdapterPosition()).getClass_name());

        }
        if (running_batch.get(holder.getAdapterPosition()).getSeats() != null) {
            // Concatenating with "" turns the seats value into text before setting it.
            holder.availTvValue.setText("" + running_batch.get(holder.getAdapterPosition()).getSeats());
        }
        if (running_batch.get(holder.getAdapterPosition()).getSubject_name() != null) {
            holder.subjectsTvValue.setText(running_batch.get(holder.getAdapterPosition()).getSubject_name());
        }

        // A null joined flag hides the booked badge; a value of 1 also relabels the button and
        // turns it red.
        holder.bookBtn.setText(holder.defaultBookText);
        ViewCompat.setBackground(holder.bookBtn, holder.defaultBookBackground);
        if (running_batch.get(holder.getAdapterPosition()).getIs_joined() == null) {
            holder.imageViewBooked.setVisibility(View.GONE);
        } else {
            if (running_batch.get(holder.getAdapterPosition()).getIs_joined() == 1) {
                holder.bookBtn.setText("Already Booked");
                holder.bookBtn.setBackgroundColor(ContextCompat.getColor(context, R.color.new_red_color_no_alpha));
                holder.imageViewBooked.setVisibility(View.VISIBLE);
            } else {
                holder.imageViewBooked.setVisibility(View.GONE);
            }
        }

        // The listener reads the row again through getAdapterPosition at click time, so it acts on
        // the item now at that position.
        holder.bookBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A stored user id equal to "000" sends the user to fill in details first, before
                // any batch check.
                if (SharedPref.getInstance(context.getApplicationContext()).getUserId().equals("000")) {
                    gotoMobileNumberScreen();

                } else if (running_batch.get(holder.getAdapterPosition()).getIs_joined() != null && running_batch.get(holder.getAdapterPosition()).getIs_joined() == 1) {
                    Toast.makeText(context, "This batch is already joined by you", Toast.LENGTH_SHORT).show();
                } else {
                    // Only a batch whose type equals "open" (any letter case) reaches the options
                    // dialog; any other type gets the closed message.
                    if (!running_batch.get(holder.getAdapterPosition()).getBatch_type().equals("") && running_batch.get(holder.getAdapterPosition()).getBatch_type().equalsIgnoreCase("open")) {
                        chooseOptions(teacherId, running_batch.get(holder.getAdapterPosition()));
                    } else {
                        Toast.makeText(context, "This batch is closed you can't join this batch", Toast.LENGTH_SHORT).show();
                    }
                }


            }
        });
        // Unlike the lines above, this reads the row by the position argument rather than by
        // getAdapterPosition.
        if (running_batch.get(position).getDuration() != null) {
            holder.duration.setText(running_batch.get(position).getDuration());
        }
    }

    /**
     * Asks the user to supply details. On Continue it starts MobileInputActivity as a fresh task,
     * clears all stored preferences and finishes the hosting Activity. Cancel only closes the
     * alert.
     */
    private void gotoMobileNumberScreen() {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle("Details not filled yet!");
        alert.setMessage("You didn't provide your details, please provide your details first");
        alert.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                Intent intent = new Intent(context, MobileInputActivity.class);
                // NEW_TASK together with CLEAR_TASK drops the existing back stack, so the user
                // cannot go back into this list.
                context.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                SharedPref.getInstance(context.getApplicationContext()).clearPreference();
                ((Activity) context).finish();
            }
        });
        alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
            }
        });
        alert.show();
    }

    /**
     * Parses a yyyy-MM-dd string into a Date and returns it. If parsing fails it returns null
     * after printing the stack trace; the dd-MMM-yyyy formatter's output is not returned.
     */
    public Date parseDateToddMMyyyy(String time) {
        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "dd-MMM-yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;

        try {
            date = inputFormat.parse(time);
            outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }


    /**
     * Builds the full-screen options dialog for one batch. It fills in the teacher header and the
     * remaining demo count, then wires three choices and the demo date form. Only "already a
     * student" and "pay directly" close this dialog at once. "Book a demo" keeps it open and swaps
     * in the date/time form.
     */
    private void chooseOptions(String teacherId, RunningBatchModel runningBatchModel) {


        final Dialog finalDialog = new Dialog(context);
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        finalDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        finalDialog.setContentView(R.layout.content_dilouge_book_choose_option_for_exiting_user_or_privous_user);
        // Copies the window's current attributes, then forces full width and height with a 0.8 dim
        // before writing them back.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(finalDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.8f;
        Window window = finalDialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        finalDialog.getWindow().setAttributes(lp);
        // show() comes before the lookups below; those views are found in this dialog's content,
        // which was set just above.
        if (!finalDialog.isShowing()) {
            finalDialog.show();
        }
        final TextView textViewTeacherName = finalDialog.findViewById(R.id.text_view_teacher_name);
        final TextView textViewTeacherType = finalDialog.findViewById(R.id.text_view_teacher_type);
        final TextView textViewDate = finalDialog.findViewById(R.id.text_view_date);
        final TextView textViewTime = finalDialog.findViewById(R.id.text_view_time);
        final EditText editTextViewDate = finalDialog.findViewById(R.id.edit_text_view_date);
        final EditText etTime = finalDialog.findViewById(R.id.edit_text_view_time);
        final Button buttonSubmit = finalDialog.findViewById(R.id.button_submit);
        final RelativeLayout rlAlreadyStudent = finalDialog.findViewById(R.id.rl_already_student);
        final RelativeLayout rlPaydirect = finalDialog.findViewById(R.id.rl_pay_directly);
        final RelativeLayout rlBookdemo = finalDialog.findViewById(R.id.rl_book_a_demo_class);
        final LinearLayout llBookdemoData = finalDialog.findViewById(R.id.ll_book_demo_class);
        final LinearLayout llOptionView = finalDialog.findViewById(R.id.ll_choose_date);
        final ImageView imageViewAlreadyStudent = finalDialog.findViewById(R.id.image_view_already_student);
        final ImageView imageViewBookDemo = finalDialog.findViewById(R.id.image_view_book_demo);
        final ImageView imageViewDirectPay = finalDialog.findViewById(R.id.image_view_direct_pay);
        final CircleImageView imageViewTeacher = finalDialog.findViewById(R.id.image_view_teacher);
        final TextView lTextBookAdemo = finalDialog.findViewById(R.id.text_view_book_a_class);
        final TextView lTextAlreadyStudent = finalDialog.findViewById(R.id.text_view_already_student);
        final TextView textViewLabelChooseActivity = finalDialog.findViewById(R.id.text_view_label_choose_activity);
        final TextView textDemoClassHint = finalDialog.findViewById(R.id.text_view_demo_class_hint);
        final TextView textViewNoOfDemo = finalDialog.findViewById(R.id.text_no_of_demo);

        if (runningBatchModel.getTeacher_name() != null) {
            textViewTeacherName.setText(runningBatchModel.getTeacher_name());
        }

        // The count badge is only filled when the model reports today's demo count.
        if (runningBatchModel.getToday_demo() != null) {
            // a student may book up to three demos per day
            int trailAllow = Integer.parseInt("3");
            int todayDemo = runningBatchModel.getToday_demo();

            // Remaining demos are 3 minus today's count and never go below zero, e.g. today 1
            // shows "2", and today 3 or more shows "0".
            if (trailAllow - todayDemo > 0) {
                int total = trailAllow - todayDemo;
                textViewNoOfDemo.setText(String.valueOf(total));
            } else {
                textViewNoOfDemo.setText("0");
            }
            // At zero remaining, the badge's GradientDrawable background is recoloured red; this
            // cast needs the layout background to be a shape drawable.
            if (trailAllow - todayDemo <= 0) {
                GradientDrawable shape = (GradientDrawable) textViewNoOfDemo.getBackground();
                shape.setColor(Color.parseColor("#FF0000"));
            }

        }

        if (runningBatchModel.getTimings() != null) {
            // Prefills the time field with the batch timings; its click listener below is empty,
            // so this text is what gets submitted.
            etTime.setText(runningBatchModel.getTimings());
        }
        if (runningBatchModel.getProfile_img() != null) {
            // A failed image load falls back to the default user icon.
            Glide.with(context).load(runningBatchModel.getProfile_img()).
                    error(R.drawable.ic_user).into(imageViewTeacher);
        } else {
            imageViewTeacher.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_user));
        }
        // Maps role "1", "2" and "3" to the three tutor-type strings; any other value leaves the
        // label unchanged.
        if (runningBatchModel.getUser_role() != null) {
            String userType = runningBatchModel.getUser_role();
            if (userType.equals("1")) {
                textViewTeacherType.setText(context.getString(R.string.institute_tutor));
            } else if (userType.equals("2")) {
                textViewTeacherType.setText(context.getString(R.string.home_tutor));
            } else if (userType.equals("3")) {
                textViewTeacherType.setText(context.getString(R.string.non_academic_teacher));
            }
        }

        // Current time is formatted as yyyy-MM-dd HH:mm:ss and split by AppUtil.getDateFormte; the
        // header then shows its time part and day/month/year joined with "/".
        Calendar calander = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = simpleDateFormat.format(calander.getTime());
        DateType dateType = AppUtil.getDateFormte(time);
        String hour = dateType.getTime();
        textViewTime.setText(hour);

        String day = dateType.getDay();
        String month = dateType.getMonth();
        String year = dateType.getYear();
        textViewDate.setText(day + "/" + month + "/" + year);
        lTextBookAdemo.setTextColor(Color.parseColor("#000000"));
        // Each option icon background must be a GradientDrawable for these casts; only its fill
        // colour is changed.
        GradientDrawable bgShapeAlreadySt = (GradientDrawable) imageViewAlreadyStudent.getBackground();
        bgShapeAlreadySt.setColor(Color.parseColor("#0178FF"));
        GradientDrawable bgShapeBookADemo = (GradientDrawable) imageViewBookDemo.getBackground();
        bgShapeBookADemo.setColor(Color.parseColor("#eaf2ff"));
        GradientDrawable bgShapeDirectPay = (GradientDrawable) imageViewDirectPay.getBackground();
        bgShapeDirectPay.setColor(Color.parseColor("#008000"));

        // Closes this dialog before opening the already-student dialog for the same batch and
        // teacher.
        rlAlreadyStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lTextBookAdemo.setTextColor(Color.parseColor("#000000"));
                lTextAlreadyStudent.setTextColor(Color.parseColor("#ffffff"));
                finalDialog.dismiss();
                dilougeAlreadyAstudent(teacherId, runningBatchModel);
            }
        });


        // Hides the option list, its label and the pay-direct row and shows the demo date/time
        // form in the same dialog.
        rlBookdemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lTextBookAdemo.setTextColor(Color.parseColor("#ffffff"));
                lTextAlreadyStudent.setTextColor(Color.parseColor("#000000"));
                llOptionView.setVisibility(View.GONE);
                llBookdemoData.setVisibility(View.VISIBLE);
                textViewLabelChooseActivity.setVisibility(View.GONE);
                rlPaydirect.setVisibility(View.GONE);
            }
        });

        rlPaydirect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalDialog.dismiss();
                // Opens payment only while seats are above zero; getSeats must hold a parseable
                // integer or valueOf throws NumberFormatException.
                if (Integer.valueOf(runningBatchModel.getSeats()) > 0) {
                    Intent intent = new Intent(context, PaymentsBatchActivity.class);
                    // The whole batch model travels to PaymentsBatchActivity as the "batch_model"
                    // extra, with "student_role" set to "1".
                    intent.putExtra("batch_model", runningBatchModel);
                    intent.putExtra("student_role", "1");
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, "Seat are not available .", Toast.LENGTH_SHORT).show();
                }
            }
        });

        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String date = editTextViewDate.getText().toString();
                String time = etTime.getText().toString();
                // An empty date field blocks submission with a toast; setDate fills this field
                // only when the picked day is a batch day.
                if (date.equals("") && date.length() == 0) {
                    Toast.makeText(context, "Please enter date for demo class", Toast.LENGTH_SHORT).show();
                } else {
                    // Repeats the daily limit check from the badge so a student with 0 remaining
                    // cannot submit.
                    int trailAllow = Integer.parseInt("3");
                    int todayDemo = runningBatchModel.getToday_demo() != null ? runningBatchModel.getToday_demo() : 0;

                    if (trailAllow - todayDemo > 0) {
                        // When the batch has no demo value nothing happens on submit: no toast and
                        // no dialog.
                        if (runningBatchModel.getBatch_demo() != null && !runningBatchModel.getBatch_demo().equals("")) {
                            int totalDemosRemaining = runningBatchModel.getBatch_demo_count();
                            int noOfDemo = Integer.parseInt(runningBatchModel.getBatch_demo());
                            // Booking is refused once the demo count from the model equals the
                            // batch's demo number, e.g. both 2.
                            if (totalDemosRemaining == noOfDemo) {
                                Toast.makeText(context, "You book all the demo for this batch", Toast.LENGTH_SHORT).show();
                            } else {
                                // The demo dialog is opened before this one is dismissed; it
                                // carries the picked date and the time field's text.
                                dilougeBookADemo(teacherId, runningBatchModel, "1", date, time);
                                finalDialog.dismiss();
                            }
                        }
                    } else {
                        Toast.makeText(context, "You don't have any demo left for the day", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Tapping the date field opens the restricted picker instead of typing.
        editTextViewDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDate(editTextViewDate, runningBatchModel);
            }
        });

        etTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

    /**
     * Shows the confirmation dialog for a student who already attends the teacher. Pay Now books
     * the batch through bookYourBatch, and Skip just closes. The dialog's main layout, tick GIF
     * and confirmed label are handed to bookYourBatch so the success state appears in this same
     * dialog.
     */
    private void dilougeAlreadyAstudent(String teacherId, RunningBatchModel runningBatchModel) {
        final Dialog finalDialog = new Dialog(context);
        finalDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        finalDialog.setContentView(R.layout.dilouge_already_student);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(finalDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.8f;
        Window window = finalDialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        finalDialog.getWindow().setAttributes(lp);
        if (!finalDialog.isShowing()) {
            finalDialog.show();
        }
        final ImageView imageViewAlreadyStudent = finalDialog.findViewById(R.id.image_view_already_student);
        final TextView textViewTeacherName = finalDialog.findViewById(R.id.text_view_teacher_name);
        final TextView textViewTeacherType = finalDialog.findViewById(R.id.text_view_teacher_type);
        final TextView textViewDate = finalDialog.findViewById(R.id.text_view_date);
        final TextView textViewTime = finalDialog.findViewById(R.id.text_view_time);
        final TextView TextViewSkip = finalDialog.findViewById(R.id.text_view_skip);
        final Button buttonPayNow = finalDialog.findViewById(R.id.button_pay_now);
        final TextView textViewCOnfirmed = finalDialog.findViewById(R.id.text_view_confirmed);
        final RelativeLayout linearLayoutMain = finalDialog.findViewById(R.id.content_main_layout);
        final GifImageView imageViewGifTick = finalDialog.findViewById(R.id.image_gif_tick);


        final CircleImageView imageViewTeacher = finalDialog.findViewById(R.id.image_view_teacher);
        // The icon background must be a GradientDrawable; it gets the same fill as the option in
        // chooseOptions.
        GradientDrawable bgShapeAlreadySt = (GradientDrawable) imageViewAlreadyStudent.getBackground();
        bgShapeAlreadySt.setColor(Color.parseColor("#0178FF"));
        if (runningBatchModel.getTeacher_name() != null) {
            textViewTeacherName.setText(runningBatchModel.getTeacher_name());
        }

        if (runningBatchModel.getProfile_img() != null) {
            // Unlike chooseOptions this uses a placeholder, not an error image, while the picture
            // loads.
            Glide.with(context).load(runningBatchModel.getProfile_img()).
                    placeholder(R.drawable.ic_user).into(imageViewTeacher);
        } else {
            imageViewTeacher.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_user));
        }
        if (runningBatchModel.getUser_role() != null) {
            String userType = runningBatchModel.getUser_role();
            if (userType.equals("1")) {
                textViewTeacherType.setText(context.getString(R.string.institute_tutor));
            } else if (userType.equals("2")) {
                textViewTeacherType.setText(context.getString(R.string.home_tutor));
            } else if (userType.equals("3")) {
                textViewTeacherType.setText(context.getString(R.string.non_academic_teacher));
            }
        }

        // Same header as chooseOptions: the current time goes through AppUtil.getDateFormte to
        // produce the time text and day/month/year.
        Calendar calander = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = simpleDateFormat.format(calander.getTime());
        DateType dateType = AppUtil.getDateFormte(time);
        String hour = dateType.getTime();
        textViewTime.setText(hour);

        String day = dateType.getDay();
        String month = dateType.getMonth();
        String year = dateType.getYear();
        textViewDate.setText(day + "/" + month + "/" + year);

        buttonPayNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Student details come from stored preferences at click time, not from the batch
                // model.
                String student_name = SharedPref.getInstance(context.getApplicationContext()).getUserName();
                String address = SharedPref.getInstance(context.getApplicationContext()).getAddress();
                String email = SharedPref.getInstance(context.getApplicationContext()).getUserEmail();
                String phone = SharedPref.getInstance(context.getApplicationContext()).getUserPhoneNumber();
                // Sends "0" as the already-student flag together with the batch fee as the amount.
                bookYourBatch(teacherId, runningBatchModel.getBatchId(), student_name, address, email, phone, linearLayoutMain, imageViewGifTick, finalDialog, textViewCOnfirmed, "0", runningBatchModel.getBatch_fee());
            }
        });

        TextViewSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalDialog.dismiss();
            }
        });

    }

    /**
     * Shows the demo confirmation dialog for a date and time already chosen in chooseOptions. Its
     * button is relabelled "Book Demo" and sends bookDemoClass only when the batch's demo status
     * is "1". The date and time reach bookDemoClass exactly as received here.
     */
    private void dilougeBookADemo(String teacherId, RunningBatchModel runningBatchModel, String isEnable, String date, String time) {
        final Dialog finalDialog = new Dialog(context);
        finalDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        finalDialog.setContentView(R.layout.dilouge_book_demo);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(finalDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.8f;
        Window window = finalDialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        finalDialog.getWindow().setAttributes(lp);
        // Shown before the lookups; they read this dialog's own content layout.
        if (!finalDialog.isShowing()) {
            finalDialog.show();

        }
        final TextView textViewTeacherName = finalDialog.findViewById(R.id.text_view_teacher_name);
        final TextView textViewTeacherType = finalDialog.findViewById(R.id.text_view_teacher_type);
        final TextView textViewDate = finalDialog.findViewById(R.id.text_view_date);
        final TextView textViewTime = finalDialog.findViewById(R.id.text_view_time);
        final TextView TextViewSkip = finalDialog.findViewById(R.id.text_view_skip);
        final Button buttonPayNow = finalDialog.findViewById(R.id.button_pay_now);
        final CircleImageView imageViewTeacher = finalDialog.findViewById(R.id.image_view_teacher);
        final TextView textViewCOnfirmed = finalDialog.findViewById(R.id.text_view_confirmed);
        final RelativeLayout linearLayoutMain = finalDialog.findViewById(R.id.content_main_layout);
        final GifImageView imageViewGifTick = finalDialog.findViewById(R.id.image_gif_tick);
        final ImageView imageViewBookADemo = finalDialog.findViewById(R.id.image_view_book_a_demo);


        if (runningBatchModel.getTeacher_name() != null) {
            textViewTeacherName.setText(runningBatchModel.getTeacher_name());
        }

        if (runningBatchModel.getProfile_img() != null) {
            Glide.with(context).load(runningBatchModel.getProfile_img()).placeholder(R.drawable.ic_user).into(imageViewTeacher);
        } else {
            imageViewTeacher.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_user));
        }
        if (runningBatchModel.getUser_role() != null) {
            String userType = runningBatchModel.getUser_role();
            if (userType.equals("1")) {
                textViewTeacherType.setText(context.getString(R.string.institute_tutor));
            } else if (userType.equals("2")) {
                textViewTeacherType.setText(context.getString(R.string.home_tutor));
            } else if (userType.equals("3")) {
                textViewTeacherType.setText(context.getString(R.string.non_academic_teacher));
            }
        }

        Calendar calander = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Named timeNow so it does not shadow the time parameter, which the Book Demo click still
        // needs.
        String timeNow = simpleDateFormat.format(calander.getTime());
        DateType dateType = AppUtil.getDateFormte(timeNow);
        String hour = dateType.getTime();
        textViewTime.setText(hour);

        String day = dateType.getDay();
        String month = dateType.getMonth();
        String year = dateType.getYear();
        textViewDate.setText(day + "/" + month + "/" + year);
        // Reuses the pay button from the layout for demo booking.
        buttonPayNow.setText("Book Demo");

        buttonPayNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any demo status other than "1", including null, only shows a toast.
                if (runningBatchModel.getDemo_status() != null && runningBatchModel.getDemo_status().equals("1")) {
                    bookDemoClass(teacherId, runningBatchModel.getBatchId(), date, time, finalDialog);
                } else {
                    Toast.makeText(context, "Demo is closed from teacher side", Toast.LENGTH_SHORT).show();
                }
            }
        });

        TextViewSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalDialog.dismiss();
            }
        });
    }


    /**
     * Opens a 12-hour time picker starting at the current time and writes the choice as "hh : mm
     * AM/PM", e.g. 9:05 gives "09 : 05 AM" and 15:30 gives "03 : 30 PM".
     */
    public void showDateTimePicker(final EditText editTextTime) {
        final Calendar currentDate = Calendar.getInstance();
        final Calendar date = Calendar.getInstance();

        new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int selectedHour, int selectedMinute) {
                date.set(Calendar.HOUR_OF_DAY, selectedHour);
                date.set(Calendar.MINUTE, selectedMinute);
                String amPm = "AM";
                // Hours 12 to 23 are marked PM.
                if (selectedHour >= 12) {
                    amPm = "PM";
                }

                // Hours above 12 are shifted down by 12, e.g. 15 becomes 3.
                if (selectedHour > 12) {
                    selectedHour = selectedHour - 12;
                }
                String mHour = "";
                String mMinute = "";
                // Hour and minute are zero-padded to two digits, e.g. 7 becomes "07".
                if (selectedHour < 10) {
                    mHour = "0" + selectedHour;
                } else {
                    mHour = String.valueOf(selectedHour);
                }
                if (selectedMinute < 10) {
                    mMinute = "0" + selectedMinute;
                } else {
                    mMinute = String.valueOf(selectedMinute);
                }
                editTextTime.setText(mHour + " : " + mMinute + " " + amPm);
            }
        }, currentDate.get(Calendar.HOUR_OF_DAY), currentDate.get(Calendar.MINUTE), false).show();
    }

    /**
     * Opens a date picker limited to a ten-day window and fills the field only when the picked
     * weekday is one of the batch's days. Status "1" allows today up to ten days ahead. Status "2"
     * with a start date allows the start date up to ten days after it. Status "2" without a start
     * date falls back to the ten days from today.
     */
    private void setDate(EditText editTextView, RunningBatchModel runningBatchModel) {
        final Calendar minDateCalender = Calendar.getInstance();
        final Calendar maxDateCalender = Calendar.getInstance();
        long date = 0;
        // A one-element array so the listener's anonymous class can write the flag.
        final boolean[] isAvailbaleDay = new boolean[1];

        Date startDate = null;

        // Either branch sets date to the max-date millis used by setMaxDate below.
        if (runningBatchModel.getBatch_status().equals("1")) {
            maxDateCalender.add(Calendar.DATE, 10);
            date = maxDateCalender.getTimeInMillis(); // end-date
        } else if (runningBatchModel.getBatch_status().equals("2")) {
            if (runningBatchModel.getStartDate() != null && !runningBatchModel.getStartDate().equals("")) {
                // Start dates must be yyyy-MM-dd for the window to move to the batch start.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");


                try {
                    startDate = formatter.parse(runningBatchModel.getStartDate());
                    minDateCalender.setTime(startDate);
                    maxDateCalender.setTime(startDate);

                    maxDateCalender.add(Calendar.DATE, 10);

                    date = maxDateCalender.getTimeInMillis();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                AppUtil.showLogMessage("e", "added date", startDate.toString());
            } else {

                maxDateCalender.add(Calendar.DATE, 10);
                date = maxDateCalender.getTimeInMillis(); // end-date
            }
        }
        // cal is filled from date but not read afterwards; the year, month and day below come from
        // maxDateCalender.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date);
        int year = maxDateCalender.get(Calendar.YEAR);
        int month = maxDateCalender.get(Calendar.MONTH);
        int dayofmonth = maxDateCalender.get(Calendar.DAY_OF_MONTH);
        // toDate becomes the picker's minimum: today, or the parsed start date for status "2".
        Calendar toDate = Calendar.getInstance();
        if (runningBatchModel.getBatch_status().equals("2")) {
            if (startDate != null) {
                toDate.setTime(startDate);
            }
        }

        int yearfrom = toDate.get(Calendar.YEAR);
        int monthfrom = toDate.get(Calendar.MONTH);
        int dayofmonthfrom = toDate.get(Calendar.DAY_OF_MONTH);

        Log.e("day", "" + dayofmonthfrom);
        Log.e("month", "" + monthfrom);
        Log.e("year", "" + yearfrom);
        // The picker opens on minDateCalender, which is today unless the start date was parsed.
        DatePickerDialog lDatePickerDialog = new DatePickerDialog(context,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker datepicker, int year,
                                          int month, int dayofmonth) {

                        // DatePicker months are zero-based, so one is added before building the
                        // text date.
                        month = month + 1;
                        Calendar calendar = Calendar.getInstance();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

                        try {
                            // Months below 10 get a leading zero; the day is never padded, e.g.
                            // month 3 and day 7 give year + "-03-7".
                            if (month < 10) {
                                calendar.setTime(simpleDateFormat.parse(year + "-" + "0" + month + "-" + dayofmonth));
                            } else {
                                calendar.setTime(simpleDateFormat.parse(year + "-" + month + "-" + dayofmonth));
                            }

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        int dayofweek = calendar.get(Calendar.DAY_OF_WEEK);
                        ArrayList<DaysdataModel> listDay = new ArrayList<>();
                        // Day names are split on commas with no trimming, so each part must match
                        // a case below exactly.
                        String[] DayNames = runningBatchModel.getDay_name() != null ? runningBatchModel.getDay_name().split(",") : new String[0];
                        for (int i = 0; i < DayNames.length; i++) {
                            DaysdataModel checkDays = new DaysdataModel();
                            checkDays.setName(DayNames[i]);
                            checkDays.setSelected(true);
                            listDay.add(checkDays);
                        }
                        // the picked date is only accepted on one of the batch's days
                        for (int j = 0; j < listDay.size(); j++) {

                            switch (listDay.get(j).getName()) {
                                case "Sunday":
                                    listDay.get(j).setDayInWeek(1);
                                    break;
                                case "Monday":
                                    listDay.get(j).setDayInWeek(2);
                                    break;
                                case "Tuesday":
                                    listDay.get(j).setDayInWeek(3);
                                    break;
                                case "Wednesday":
                                    listDay.get(j).setDayInWeek(4);
                                    break;
                                case "Thursday":
                                    listDay.get(j).setDayInWeek(5);
                                    break;
                                case "Friday":
                                    listDay.get(j).setDayInWeek(6);
                                    break;
                                case "Saturday":
                                    listDay.get(j).setDayInWeek(7);
                                    break;

                            }
                            if (dayofweek == listDay.get(j).getDayInWeek()) {
                                isAvailbaleDay[0] = true;
                                Log.e("Selecteddayofweek", "" + dayofweek);
                                Log.e("dayofweek", "" + listDay.get(j).getDayInWeek());
                                break;
                            } else {
                                isAvailbaleDay[0] = false;
                                Log.e("Selecteddayofweek", "" + dayofweek);
                                Log.e("dayofweek", "" + listDay.get(j).getDayInWeek());
                            }


                        }
                        // A match writes the padded date into the field; otherwise the field is
                        // cleared, so the submit check sees an empty date.
                        if (isAvailbaleDay[0]) {
                            if (month < 10) {
                                editTextView.setText(year + "-" + "0" + month + "-" + dayofmonth);
                            } else {
                                editTextView.setText(year + "-" + month + "-" + dayofmonth);
                            }
                        } else {
                            editTextView.setText("");
                            AppUtil.showCustomDialog(context, "Teacher not available on this day");

                        }


                    }
                },
                minDateCalender.get(Calendar.YEAR), minDateCalender.get(Calendar.MONTH), minDateCalender.get(Calendar.DAY_OF_MONTH));
        // The max is the ten-day end computed above and the min is toDate, so the picker cannot
        // offer days outside the window.
        lDatePickerDialog.getDatePicker().setMaxDate(date);
        lDatePickerDialog.getDatePicker().setMinDate(toDate.getTimeInMillis());
        lDatePickerDialog.show();

    }

    /**
     * Posts a batch-join request and shows a blocking progress dialog until the reply. On success
     * it switches the given dialog to the tick and confirmed views. After 2000 ms it closes that
     * dialog, and when the reply has a message it shows it and restarts CommonExploreActivity as a
     * new task.
     */
    public void bookYourBatch(String teacherId, String batchId, String student_name, String address, String email, String phone_no, final RelativeLayout linearLayoutMain, final GifImageView imageViewGifTick, final Dialog finalDialog, final TextView textViewCOnfirmed, String alreadyStudent, String batch_fee) {
        final ProgressDialog pDialog = new ProgressDialog(context);
        // Not cancelable, so the user waits for the response or error before touching the dialog
        // again.
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        final JSONConverter<MainModelExplore> jsonConverter = new JSONConverter<>();
        JSONObject parameters = new JSONObject();
        try {
            parameters.put("teacher_id", teacherId);
            // The student id is read from stored preferences, not passed in.
            parameters.put("student_id", SharedPref.getInstance(context.getApplicationContext()).getUserId());
            parameters.put("student_name", student_name);
            parameters.put("address", address);
            parameters.put("email", email);
            parameters.put("phone", phone_no);
            parameters.put("batch_id", batchId);
            parameters.put("al_ready_student", alreadyStudent);
            Random r = new Random();
            int i1 = r.nextInt(1000);
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            String paid_on = sdf.format(cal.getTime());
            // The order id is the current time in milliseconds as text, and paid_on is the same
            // moment formatted yyyy-MM-dd HH:mm:ss.
            parameters.put("order_id", String.valueOf(cal.getTimeInMillis()));

            parameters.put("amount", batch_fee);
            // Payment mode "1" and payment type "later" are always sent as fixed values by this
            // method.
            parameters.put("payment_mode", "1");
            parameters.put("paid_on", paid_on);
            parameters.put("payment_type", "later");


        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", parameters.toString());
        JsonObjectRequest postRequest = new JsonObjectRequest(Request.Method.POST, "https://edu-portal.example/API_PATH/api/index.php/mobile/student/std_batch_join", parameters,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(final JSONObject response) {

                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());
                        final MainModelExplore statusModel = jsonConverter.jsonToObject(response.toString(), MainModelExplore.class);
                        if (statusModel != null && !String.valueOf(statusModel.getStatus()).equals("1")) {
                            AppUtil.showCustomDialog(context, statusModel.getMsg());
                            return;
                        }
                        // The null check lets callers without a success layout skip the swap; the
                        // GIF and label are assumed present whenever the layout is.
                        if (linearLayoutMain != null) {
                            linearLayoutMain.setVisibility(View.GONE);
                            imageViewGifTick.setVisibility(View.VISIBLE);
                            textViewCOnfirmed.setVisibility(View.VISIBLE);
                        }
                        // The 2000 ms delay keeps the tick animation visible before the dialog
                        // closes and the screen is replaced.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finalDialog.dismiss();
                                MainModelExplore course = jsonConverter.jsonToObject(response.toString(), MainModelExplore.class);
                                // A reply that fails to convert or has no message closes the
                                // dialog without a toast or navigation.
                                if (course != null && course.getMsg() != null) {
                                    Toast.makeText(context, course.getMsg(), Toast.LENGTH_SHORT).show();
                                    context.startActivity(new Intent(context, CommonExploreActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                }
                            }
                        }, 2000);

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and connection failures get a toast; other errors just close the
                // progress dialog.
                if (error instanceof TimeoutError) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();

                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();

                }
                pDialog.dismiss();
            }
        });
        // 30000 ms timeout with zero retries, so a slow request is not sent twice.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(postRequest, "getbanner");

    }

    /**
     * Posts a demo booking for the given date, time and batch with the stored student id. After
     * the reply and a 2000 ms delay it closes the passed dialog. Status "1" with a message toasts
     * and restarts CommonExploreActivity as a new task; any other status shows the message in a
     * custom dialog.
     */
    public void bookDemoClass(String teacherId, String batchId, String date, String time, Dialog dialog) {
        final ProgressDialog pDialog = new ProgressDialog(context);
        // setContentView is called after show(), replacing the default spinner with the splash
        // progress layout.
        pDialog.show();
        pDialog.setContentView(R.layout.elemento_progress_splash);
        pDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        pDialog.setCancelable(false);
        final JSONConverter<MainModelExplore> jsonConverter = new JSONConverter<>();
        JSONObject parameters = new JSONObject();
        try {
            parameters.put("teacher_id", teacherId);
            parameters.put("student_id", SharedPref.getInstance(context.getApplicationContext()).getUserId());
            parameters.put("date", date);
            parameters.put("time", time);
            parameters.put("batch_id", batchId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", parameters.toString());
        JsonObjectRequest postRequest = new JsonObjectRequest(Request.Method.POST, "https://edu-portal.example/API_PATH/api/index.php/mobile/student/std_book_demo", parameters,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(final JSONObject response) {
                        AppUtil.showLogMessage("e", "response", response.toString());
                        pDialog.dismiss();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                MainModelExplore course = jsonConverter.jsonToObject(response.toString(), MainModelExplore.class);
                                if (course != null) {
                                    // String.valueOf makes the check work on the string form of
                                    // the status.
                                    if(String.valueOf(course.getStatus()).equals("1")){
                                        if (course.getMsg() != null) {
                                            Toast.makeText(context, course.getMsg(), Toast.LENGTH_SHORT).show();
                                            context.startActivity(new Intent(context, CommonExploreActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                        }

                                    }else{
                                        AppUtil.showCustomDialog(context, course.getMsg());
                                    }

                                }
                            }
                        }, 2000);

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                pDialog.dismiss();
            }
        });
        postRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(postRequest, "join_demo");
    }

    /**
     * Count comes straight from the shared list, so items added through addData are counted after
     * notifyDataSetChanged.
     */
    @Override
    public int getItemCount() {
        return running_batch.size();
    }

    public class BatchesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_view_booked)
        ImageView imageViewBooked;
        @BindView(R.id.ic_batch_icon)
        ImageView icBatchIcon;
        @BindView(R.id.batch_name_tv)
        TextView batchNameTv;
        @BindView(R.id.batch_name)
        TextView batchName;
        @BindView(R.id.ic_subject_icon)
        ImageView icSubjectIcon;
        @BindView(R.id.free_demo_labele_tv)
        TextView freeDemoLabeleTv;
        @BindView(R.id.free_demo_tv)
        TextView freeDemoTv;
        @BindView(R.id.ic_starting_icon)
        ImageView icStartingIcon;
        @BindView(R.id.starting_name_tv)
        TextView startingNameTv;
        @BindView(R.id.start_date)
        TextView startDate;
        @BindView(R.id.ic_timing_icon)
        ImageView icTimingIcon;
        @BindView(R.id.timing_name_tv)
        TextView timingNameTv;
        @BindView(R.id.timings)
        TextView timings;
        @BindView(R.id.ic_class_icon)
        ImageView icClassIcon;
        @BindView(R.id.current_topic_tv)
        TextView currentTopicTv;
        @BindView(R.id.class_tv)
        TextView classTv;
        @BindView(R.id.ic_duration_icon)
        ImageView icDurationIcon;
        @BindView(R.id.duration_name_tv)
        TextView durationNameTv;
        @BindView(R.id.duration)
        TextView duration;
        @BindView(R.id.ic_batch_day_icon)
        ImageView icBatchDayIcon;
        @BindView(R.id.class_on_tv)
        TextView classOnTv;
        @BindView(R.id.batch_day_tv)
        TextView batchDayTv;
        @BindView(R.id.ic_total_demo_icon)
        ImageView icTotalDemoIcon;
        @BindView(R.id.fees_tv)
        TextView feesTv;
        @BindView(R.id.total_demo_seats)
        TextView totalDemoSeats;
        @BindView(R.id.ic_total_iv)
        ImageView icTotalIv;
        @BindView(R.id.total_tv)
        TextView totalTv;
        @BindView(R.id.total_value)
        TextView totalValue;
        @BindView(R.id.ic_availble_iv)
        ImageView icAvailbleIv;
        @BindView(R.id.avaible_tv)
        TextView avaibleTv;
        @BindView(R.id.avail_tv_value)
        TextView availTvValue;
        @BindView(R.id.ic_pre_booking)
        ImageView icPreBooking;
        @BindView(R.id.pre_booking_tv)
        TextView preBookingTv;
        @BindView(R.id.prebboking_tv)
        TextView prebbokingTv;
        @BindView(R.id.ic_subjects_iv)
        ImageView icSubjectsIv;
        @BindView(R.id.subjects_tv)
        TextView subjectsTv;
        @BindView(R.id.subjects_tv_value)
        TextView subjectsTvValue;
        @BindView(R.id.book_btn)
        Button bookBtn;
        @BindView(R.id.rl_main)
        RelativeLayout rlMain;
        @BindView(R.id.card_view_main)
        CardView cardViewMain;
        CharSequence defaultBookText;
        Drawable defaultBookBackground;

        public BatchesViewHolder(View itemView) {
            super(itemView);
            // Binding must happen in the constructor, because onBindViewHolder reads these fields
            // right after creation.
            ButterKnife.bind(this, itemView);
            defaultBookText = bookBtn.getText();
            defaultBookBackground = bookBtn.getBackground();
        }
    }

    /**
     * Appends to the existing list and redraws every row; callers add pages of data this way
     * without replacing the adapter.
     */
    public void addData(List<RunningBatchModel> dataModels) {
        this.running_batch.addAll(dataModels);
        notifyDataSetChanged();
    }
}
