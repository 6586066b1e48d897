/*
 * Shows a teacher's live class schedule list, sorted by DateComparator, and lets the teacher add,
 * update or delete entries through a dialog when the launching intent's type extra is "0". The
 * list adapter calls back into openDialogSchedule and deleteSchedule. The dialog collects a date,
 * a start and end time from pickers, and a topic, checks them, and hands a LiveClassScheduleData
 * to updateDeleteAdd. That method POSTs the entry and changes mList only after the server answers
 * with status "1". The raw times live in the startTime and endTime fields, shared by the dialog's
 * button and showStartTimeDialog, while the text fields show a formatted copy.
 */
package com.gallaro.teacherapp.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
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
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.model.LiveClassScheduleData;
import com.gallaro.teacherapp.Utils.AppUtilTeacher;
import com.gallaro.teacherapp.Utils.dateLib.DatePickerDialogTeacher;
import com.gallaro.teacherapp.Utils.dateLib.DatePickerTeacher;
import com.gallaro.teacherapp.Utils.dateLib.SpinnerDatePickerDialogBuilderTeacher;
import com.gallaro.teacherapp.adapter.LiveClassScheduleAdapter;
import com.gallaro.teacherapp.adapter.TeacherLiveClassScheduleAdapter;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.DateComparator;
import com.gallaro.utils.JSONConverter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.joda.time.LocalDate;
import org.json.JSONException;
import org.json.JSONObject;

public class TeacherLiveClassScheduleActivity extends AppCompatActivity implements LiveClassScheduleAdapter.onAddButtonClick {


    @BindView(R.id.recycler_view_schedule)
    RecyclerView recyclerViewSchedule;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private TeacherLiveClassScheduleAdapter adapter;
    private LiveClassScheduleAdapter adapterEdit;
    /**
     * HTML markup so the toolbar title renders in white through Html.fromHtml in onCreate.
     */
    private String title = "<font color='#FFFFFF'>" + "Schedule" + "" + "</font>";
    /**
     * Point at the current dialog's time fields so showStartTimeDialog can write into whichever
     * dialog opened it; each new dialog replaces them.
     */
    private EditText starTimeEt;
    private EditText endTimeEt;
    /**
     * Tells showStartTimeDialog which field a picked time belongs to: false for the start time,
     * true for the end time.
     */
    private boolean clickedOnDate;
    /**
     * Raw picker values in "HH:mm:00" form, such as "09:05:00". These, not the display text, are
     * compared and sent to the server, and they are set to null whenever a check rejects a time.
     */
    private String startTime;
    private String endTime;
    private String type;
    /**
     * Entries from the intent's schedule_list extra, kept sorted by DateComparator. Positions
     * passed by the adapter index into this list, and updateDeleteAdd edits it in place.
     */
    private List<LiveClassScheduleData> mList;
    /**
     * Calendar.DAY_OF_WEEK of the chosen date (1 = Sunday to 7 = Saturday), or the stored value
     * when updating; it is copied into each entry the dialog builds.
     */
    int dayOfWeek = 0;
    /**
     * Number of days after today for the earliest date the date picker allows.
     */
    int DAYS_AFTER = 7;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_live_class_schedule);
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Sorting here gives the same order that updateDeleteAdd restores after each update or
        // delete.
        if (getIntent().hasExtra("schedule_list")) {
            mList = getIntent().getParcelableArrayListExtra("schedule_list");
            Collections.sort(mList, new DateComparator());
        }
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
            // Type "0" selects LiveClassScheduleAdapter, which is handed this activity as its
            // onAddButtonClick callback. Any other type, or a missing extra, uses
            // TeacherLiveClassScheduleAdapter, which gets no callback.
            if (type.equals("0")) {
                adapterEdit = new LiveClassScheduleAdapter(this, mList, this);
                recyclerViewSchedule.setAdapter(adapterEdit);
            } else {
                adapter = new TeacherLiveClassScheduleAdapter(this, mList);
                recyclerViewSchedule.setAdapter(adapter);
            }
        } else {
            adapter = new TeacherLiveClassScheduleAdapter(this, mList);
            recyclerViewSchedule.setAdapter(adapter);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow finishes with RESULT_OK and an empty intent, like onBackPressed,
        // so the caller gets the same result either way; super is still called afterwards.
        if (item.getItemId() == android.R.id.home) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling super, returning the same RESULT_OK as the up
        // arrow.
        setResult(RESULT_OK, new Intent());
        finish();

    }


    @Override
    public void openDialogSchedule(int postion, int action) {
        // Every dialog opened from the list uses DAYS_AFTER as the minimum number of days ahead
        // for its date.
        openDialogForAddSchedule(DAYS_AFTER, postion, action);
        // ACTION = 2 for ADD
        // ACTION = 1 for UPDATE
        // ACTION =0 for delete
    }

    @Override
    public void showSnackBarMessage(String message) {
        Snackbar.make(recyclerViewSchedule, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void deleteSchedule(int ACTION_DELETE, int postion) {
        // Deletion sends the stored entry itself with no dialog. updateDeleteAdd therefore gets
        // null for it, and the delete path never dismisses one.
        updateDeleteAdd(mList.get(postion), ACTION_DELETE, postion, null);


    }

    @Override
    public void hideAddText() {

    }

    @Override
    public void showAddText() {

    }

    /**
     * Builds and shows the add or update dialog for the entry at postion. The action code decides
     * whether fields are prefilled and which checks the button runs, and dayAfterCDate sets the
     * date picker's earliest date.
     */
    private void openDialogForAddSchedule(int dayAfterCDate, int postion, int ACTION_UPDATE_ADD) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_dialog_schedule);
        // The params are copied from the window now but applied only at the end, after content and
        // listeners are set. They give a full-width, wrap-height window with a dim amount of 0.80
        // behind it.
        WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
        lWindowParams.copyFrom(dialog.getWindow().getAttributes());
        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lWindowParams.dimAmount = 0.80f;
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        // Binding through ViewHolder fills its five view fields from the dialog's content view,
        // which is why setContentView must come first.
        ViewHolder viewHolder = new ViewHolder(dialog);
        // Stored in activity fields so showStartTimeDialog, which has no reference to this dialog,
        // can fill them.
        endTimeEt = viewHolder.etEndTime;
        starTimeEt = viewHolder.etStartTime;
        AppUtil.showLogMessage("e", "ACTION", ACTION_UPDATE_ADD + "");
        // show schedule for update
        if (ACTION_UPDATE_ADD == 1) {
            if (!mList.isEmpty()) {
                if (mList.get(postion).getStart_time() != null && !(mList.get(postion).getStart_time().equals(""))) {
                    startTime = mList.get(postion).getStart_time();
                    viewHolder.etStartTime.setText(AppUtilTeacher.parseTime(mList.get(postion).getStart_time()));
                }
                if (mList.get(postion).getEndtime() != null && !(mList.get(postion).getEndtime().equals(""))){
                    endTime = mList.get(postion).getEndtime();
                    viewHolder.etEndTime.setText(AppUtilTeacher.parseTime(mList.get(postion).getEndtime()));
                }

                dayOfWeek = mList.get(postion).getDayOfWeek();

                if (mList.get(postion).getTopic() != null) {
                    viewHolder.etTopic.setText(mList.get(postion).getTopic());
                }
                if (mList.get(postion).getDate() != null) {
                    viewHolder.etOccurOnceStartDate.setText(mList.get(postion).getDate());
                }

                // Only the label changes; the same button listener runs in both modes and branches
                // on the action code.
                viewHolder.buttonAdd.setText("Update");
            }
        }


        viewHolder.etOccurOnceStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap opens a spinner date picker that starts on today, with today plus
                // dayAfterCDate as the earliest choice. With DAYS_AFTER of 7, tapping on a Monday
                // makes the following Monday the first selectable day.
                java.util.Calendar today = java.util.Calendar.getInstance();
                java.util.Calendar start = java.util.Calendar.getInstance();

                int startYear = start.get((java.util.Calendar.YEAR));
                int startMonth = start.get((java.util.Calendar.MONTH));
                int startDay = start.get(java.util.Calendar.DAY_OF_MONTH);

                java.util.Calendar after = java.util.Calendar.getInstance();
                after.setTime(today.getTime());
                // Calendar.add rolls over months and years, so adding 7 days to the 28th of a
                // 30-day month gives the 5th of the next month.
                after.add(java.util.Calendar.DAY_OF_MONTH, dayAfterCDate);
                int afterYear = after.get(java.util.Calendar.YEAR);
                int afterMonth = after.get(java.util.Calendar.MONTH);
                int afterDay = after.get(java.util.Calendar.DAY_OF_MONTH);
                AppUtil.showLogMessage("e", "day", afterDay + "");
                AppUtil.showLogMessage("e", "month", afterMonth + "");
                AppUtil.showLogMessage("e", "year", afterYear + "");

                new SpinnerDatePickerDialogBuilderTeacher()
                        .context(TeacherLiveClassScheduleActivity.this)
                        .callback(new DatePickerDialogTeacher.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePickerTeacher view, int year, int monthOfYear, int dayOfMonth) {
                                // The picker reports months from 0, as Calendar does, so 1 is
                                // added before the month is written as text.
                                monthOfYear=monthOfYear+1;

                                java.util.Calendar cal = java.util.Calendar.getInstance();

                                SimpleDateFormat defaultFormat = new SimpleDateFormat("yyyy-MM-dd");
                                try {
                                    Date date;

                                    // Only the month is zero-padded: month index 2 with day 5
                                    // produces "03" and "5" in the text. The "yyyy-MM-dd" parse
                                    // still accepts the single-digit day, and the same text is
                                    // shown in the field.
                                    if (monthOfYear < 10) {
                                        date = defaultFormat.parse(year + "-" + "0" + monthOfYear + "-" + dayOfMonth);

                                    } else {
                                        date = defaultFormat.parse(year + "-" + monthOfYear + "-" + dayOfMonth);


                                    }

                                    cal.setTime(date);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // If parsing failed, cal still holds the current time, so
                                // dayOfWeek becomes today's weekday.
                                dayOfWeek = cal.get(java.util.Calendar.DAY_OF_WEEK);


                                if (monthOfYear < 10) {
                                    viewHolder.etOccurOnceStartDate.setText(year + "-" + "0" + monthOfYear + "-" + dayOfMonth);
                                } else {
                                    viewHolder.etOccurOnceStartDate.setText(year + "-" + monthOfYear + "-" + dayOfMonth);

                                }
                            }
                        })
                        .spinnerTheme(R.style.DatePickerSpinner)
                        .defaultDate(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH),
                                today.get(java.util.Calendar.DAY_OF_MONTH))
                        .minDate(afterYear, afterMonth, afterDay)

                        .build()
                        .show();
            }
        });


        // Both time fields open the same picker, and the flag set just before the call tells it
        // which field to fill.
        starTimeEt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                clickedOnDate = false;
                showStartTimeDialog();

            }
        });

        endTimeEt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                clickedOnDate = true;
                showStartTimeDialog();

            }
        });


        viewHolder.etTopic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                AppUtil.showLogMessage("e", "charlength", charSequence.length() + "");
                // Only warns. The toast repeats on every change while the text is over 60
                // characters, input is not cut or blocked, and the button does not check length.
                if (charSequence.length() > 60) {
                    Toast.makeText(TeacherLiveClassScheduleActivity.this, "Topic should be less than 60 characters",Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Checks run in the order date, start, end, topic, and the first empty one shows its toast
        // and stops. Only when all four are filled is an entry built and checked by action code.
        viewHolder.buttonAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String dateStr = "";
                dateStr = viewHolder.etOccurOnceStartDate.getText().toString().trim();
                String startTimeStr = starTimeEt.getText().toString().trim();
                String endTimeStr = endTimeEt.getText().toString().trim();
                String topicStr = viewHolder.etTopic.getText().toString().trim();

                if (dateStr.isEmpty()) {
                    Toast.makeText(TeacherLiveClassScheduleActivity.this, "Please add date", Toast.LENGTH_SHORT).show();
                } else if (startTimeStr.isEmpty()) {
                    Toast.makeText(TeacherLiveClassScheduleActivity.this, "Please start time", Toast.LENGTH_SHORT).show();
                } else if (endTimeStr.isEmpty()) {
                    Toast.makeText(TeacherLiveClassScheduleActivity.this, "Please end time", Toast.LENGTH_SHORT).show();

                } else if (topicStr.isEmpty()) {
                    Toast.makeText(TeacherLiveClassScheduleActivity.this, "Please add topic", Toast.LENGTH_SHORT).show();

                } else {

                    // Holds the typed date and topic but the raw startTime and endTime fields, not
                    // the formatted text shown in the time fields.
                    LiveClassScheduleData mLiveClassScheduleData = new LiveClassScheduleData();
                    mLiveClassScheduleData.setDate(dateStr);
                    mLiveClassScheduleData.setDayOfWeek(dayOfWeek);
                    // Copies the schedule id of the entry at postion when it has one; this runs
                    // for every action code.
                    if (mList.get(postion).getSch_id() != null) {
                        mLiveClassScheduleData.setSch_id(mList.get(postion).getSch_id());
                    }
                    mLiveClassScheduleData.setEndtime(endTime);
                    mLiveClassScheduleData.setStart_time(startTime);

                    mLiveClassScheduleData.setAction(ACTION_UPDATE_ADD);
                    mLiveClassScheduleData.setTopic(topicStr);
                    // SimpleDateFormat.parse reads from the start of the text and ignores the
                    // trailing ":00". Both times fall on the same base day, so 09:00 to 09:45
                    // gives 2,700,000 ms, stored as 45 minutes. A failed parse skips setting the
                    // duration.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");

                    try {
                        Date date1 = simpleDateFormat.parse(startTime);
                        Date date2 = simpleDateFormat.parse(endTime);
                        long difference = date2.getTime() - date1.getTime();
                        AppUtil.showLogMessage("e", "duration in minutes ", (difference / (60 * 1000)) + "");
                        mLiveClassScheduleData.setDuration((difference / (60 * 1000)));


                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                    // Adding runs three checks in order. The end must be no later than start plus
                    // one hour, AppUtil.isGreterDate must return false for today's date joined to
                    // each time, and no equal entry may already be in mList. Any rejection clears
                    // both raw times and both fields so the teacher picks them again.
                    if (ACTION_UPDATE_ADD == 2) {

                        // Joda's LocalDate prints as yyyy-MM-dd, so startDate reads as today's
                        // date, a space, then the raw start time.
                        LocalDate dateTime = LocalDate.now();
                        String startDate = dateTime + " " + startTime;
                        String endDate = dateTime + " " + endTime;

                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

                        Date date = null;

                        try {
                            date = sdf.parse(startTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        Calendar calendarTime = Calendar.getInstance();
                        calendarTime.setTime(date);
                        // Calendar.HOUR adds one hour to the start. With a start of 10:00 the
                        // limit is 11:00, so an end of 11:15 is rejected here and 10:45 goes on to
                        // the next check.
                        calendarTime.add(Calendar.HOUR, 1);


                        Date date2 = null;

                        try {
                            date2 = sdf.parse(endTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        Calendar calendarTime2 = Calendar.getInstance();
                        calendarTime2.setTime(date2);


                        if (calendarTime2.getTimeInMillis() > calendarTime.getTimeInMillis()) {
                            endTime = null;
                            startTime = null;
                            endTimeEt.setText("");
                            starTimeEt.setText("");
                            Toast.makeText(TeacherLiveClassScheduleActivity.this, "You can not make a class more than one hour", Toast.LENGTH_SHORT).show();

                        } else if (!AppUtil.isGreterDate(startDate, endDate)) {
                            // List.contains relies on LiveClassScheduleData.equals to spot a
                            // duplicate entry.
                            if (!mList.contains(mLiveClassScheduleData)) {
                                updateDeleteAdd(mLiveClassScheduleData, ACTION_UPDATE_ADD, postion, dialog);
                            } else {
                                endTime = null;
                                startTime = null;
                                endTimeEt.setText("");
                                starTimeEt.setText("");
                                Toast.makeText(TeacherLiveClassScheduleActivity.this, "This live class schedule already exist", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            endTime = null;
                            startTime = null;
                            endTimeEt.setText("");
                            starTimeEt.setText("");
                            Toast.makeText(TeacherLiveClassScheduleActivity.this, "End time must be greater than start time.", Toast.LENGTH_SHORT).show();

                        }
                    } else if (ACTION_UPDATE_ADD == 1) {

                        // Updating also carries the edited entry's live class id, then runs the
                        // same time checks as adding; only the duplicate check differs.
                        if (mList.get(postion).getClass_live_id() != null) {
                            mLiveClassScheduleData.setClass_live_id(mList.get(postion).getClass_live_id());
                        }

                        LocalDate dateTime = LocalDate.now();
                        String startDate = dateTime + " " + startTime;
                        String endDate = dateTime + " " + endTime;

                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

                        Date date = null;

                        try {
                            date = sdf.parse(startTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        Calendar calendarTime = Calendar.getInstance();
                        calendarTime.setTime(date);
                        calendarTime.add(Calendar.HOUR, 1);


                        Date date2 = null;

                        try {
                            date2 = sdf.parse(endTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        Calendar calendarTime2 = Calendar.getInstance();
                        calendarTime2.setTime(date2);


                        if (calendarTime2.getTimeInMillis() > calendarTime.getTimeInMillis()) {
                            endTime = null;
                            startTime = null;
                            endTimeEt.setText("");
                            starTimeEt.setText("");
                            Toast.makeText(TeacherLiveClassScheduleActivity.this, "You can not make a class more than one hour", Toast.LENGTH_SHORT).show();

                        } else if (!AppUtil.isGreterDate(startDate, endDate)) {
                            // Blanks the stored entry's times while comparing, so the entry being
                            // edited does not count as a duplicate of itself, assuming equals uses
                            // those times. They are put back right after the comparison.
                            String oldStartTime = mList.get(postion).getStart_time();
                            String oldEndTime = mList.get(postion).getEndtime();
                            mList.get(postion).setStart_time("");
                            mList.get(postion).setEndTime("");
                            boolean exists = mList.contains(mLiveClassScheduleData);
                            mList.get(postion).setStart_time(oldStartTime);
                            mList.get(postion).setEndTime(oldEndTime);

                            if (!exists) {
                                updateDeleteAdd(mLiveClassScheduleData, ACTION_UPDATE_ADD, postion, dialog);
                            } else {
                                endTime = null;
                                startTime = null;
                                endTimeEt.setText("");
                                starTimeEt.setText("");
                                Toast.makeText(TeacherLiveClassScheduleActivity.this, "This live class schedule already exist", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            endTime = null;
                            startTime = null;
                            endTimeEt.setText("");
                            starTimeEt.setText("");
                            Toast.makeText(TeacherLiveClassScheduleActivity.this, "End time must be greater than start time.", Toast.LENGTH_SHORT).show();

                        }


                    }


                }

            }
        });

        // Applies the width, height and dim settings prepared near the top, now that the content
        // is set.
        dialog.getWindow().setAttributes(lWindowParams);

        if (!dialog.isShowing())
            dialog.show();


    }


    /**
     * Holds the dialog's five views. ButterKnife.bind fills them from the dialog's content view,
     * so each holder belongs to one dialog.
     */
    static class ViewHolder {
        @BindView(R.id.et_occur_once_start_date)
        EditText etOccurOnceStartDate;
        @BindView(R.id.et_start_time)
        EditText etStartTime;
        @BindView(R.id.et_end_time)
        EditText etEndTime;
        @BindView(R.id.et_topic)
        EditText etTopic;
        @BindView(R.id.button_add)
        Button buttonAdd;

        ViewHolder(Dialog view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Opens a 12-hour time picker starting at 00:00 and stores the choice as zero-padded
     * "HH:mm:00", so 9 and 5 give "09:05:00". A start time is taken as is. An end time needs a
     * start already shown and must pass the one-hour and isGreterDate checks before it is kept.
     */
    private void showStartTimeDialog() {
        final TimePickerDialog mTimePicker = new TimePickerDialog(this, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                String hh = selectedHour + "";
                if (selectedHour < 10) {
                    hh = "0" + selectedHour;
                    AppUtil.showLogMessage("e", "start hour", hh + "");
                } else {
                    hh = String.valueOf(selectedHour);
                    AppUtil.showLogMessage("e", "start hour", hh + "");

                }

                String mm = selectedMinute + "";
                if (selectedMinute < 10) {
                    mm = "0" + selectedMinute;
                    AppUtil.showLogMessage("e", "start minute", mm + "");
                } else {
                    mm = String.valueOf(selectedMinute);
                    AppUtil.showLogMessage("e", "start minute", mm + "");
                }

                String time = hh + ":" + mm + ":00";
                AppUtil.showLogMessage("e", "date ", time + "");
                // clickedOnDate being false means the start field opened the picker.
                if (!clickedOnDate) {
                    startTime = time;
                    starTimeEt.setText(AppUtilTeacher.parseTime(time));

                } else {
                    // An end time is considered only once the start field shows text; otherwise a
                    // toast asks for the start time first.
                    if (!TextUtils.isEmpty(starTimeEt.getText().toString())) {
                        LocalDate dateTime = LocalDate.now();
                        String startDate = dateTime + " " + startTime;
                        String endDate = dateTime + " " + time;
                        SimpleDateFormat df = new SimpleDateFormat("HH:mm");

                        Date date = null;

                        try {
                            date = df.parse(startTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        Calendar calendarTime = Calendar.getInstance();
                        calendarTime.setTime(date);
                        // A start of 23:30 rolls to 00:30 on the next day. Any end picked later
                        // that evening therefore passes this limit and is left to isGreterDate.
                        calendarTime.add(Calendar.HOUR, 1);

                        Date newTime = calendarTime.getTime();
                        String time2 = df.format(newTime);


                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

                        Date date2 = null;

                        try {
                            date2 = sdf.parse(time);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        Calendar calendarTime2 = Calendar.getInstance();
                        calendarTime2.setTime(date2);


                        // Rejecting clears only the end time; the start stays as picked.
                        if (calendarTime2.getTimeInMillis() > calendarTime.getTimeInMillis()) {
                            endTime = null;
                            endTimeEt.setText("");
                            Toast.makeText(TeacherLiveClassScheduleActivity.this, "You can not make a class more than one hour", Toast.LENGTH_SHORT).show();

                        } else if (!AppUtil.isGreterDate(startDate, endDate)) {
                            endTime = time;
                            endTimeEt.setText(AppUtilTeacher.parseTime(time));

                        } else {
                            endTime = null;
                            endTimeEt.setText("");
                            Toast.makeText(TeacherLiveClassScheduleActivity.this, "End time must be greater than start time.", Toast.LENGTH_SHORT).show();

                        }
                    } else {
                        Toast.makeText(TeacherLiveClassScheduleActivity.this, "Please select start time .", Toast.LENGTH_SHORT).show();
                    }

                }

            }
        }, 0, 0, false);
        mTimePicker.show();

    }

    /**
     * Posts one entry, with its action code, as JSON and changes mList only when the reply's
     * status is "1". The progress dialog cannot be cancelled and is closed by whichever listener
     * runs.
     */
    private void updateDeleteAdd(final LiveClassScheduleData mLiveClassScheduleData, final int ACTION_UPDATE_ADD, final int postion,
                                 final Dialog dialog) {
        final ProgressDialog pDialog = new ProgressDialog(TeacherLiveClassScheduleActivity.this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();


        // The whole LiveClassScheduleData, including its action field, becomes JSON text and then
        // the JSONObject request body.
        String parmInput = new JSONConverter<LiveClassScheduleData>().objectToJson(mLiveClassScheduleData);
        AppUtil.showLogMessage("e", "parameter", parmInput);
        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST,
                "https://liveclass.example/api/index.php/mobile/teacher/get_update_delete", JSONConverter.toJSONObject(parmInput), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                pDialog.dismiss();

                AppUtil.showLogMessage("e", "response", response.toString());
                try {
                    if (!response.isNull("status") && response.getString("status").equals("1")) {

                        // Adding dismisses the form and hands the entry to adapterEdit.addData.
                        // Updating replaces the entry at postion and deleting removes it, and both
                        // then re-sort so mList follows DateComparator before the adapter redraws.
                        if (ACTION_UPDATE_ADD == 2) {
                            dialog.dismiss();
                            adapterEdit.addData(mLiveClassScheduleData);
                        } else if (ACTION_UPDATE_ADD == 1) {
                            dialog.dismiss();
                            mList.set(postion, mLiveClassScheduleData);

                            Collections.sort(mList, new DateComparator());
                            adapterEdit.notifyDataSetChanged();


                        } else if (ACTION_UPDATE_ADD == 0) {
                            mList.remove(postion);
                            Collections.sort(mList, new DateComparator());
                            adapterEdit.notifyDataSetChanged();
                        }
                        if (!response.isNull("msg")) {
                            Toast.makeText(TeacherLiveClassScheduleActivity.this, response.getString("msg"),Toast.LENGTH_LONG).show();

                        }

                    } else {
                        // A failed status closes the form when there is one, since a delete passes
                        // null, and leaves mList as it was.
                        if (dialog != null)
                            dialog.dismiss();
                        if (!response.isNull("msg")) {
                            Toast.makeText(TeacherLiveClassScheduleActivity.this, response.getString("msg"),Toast.LENGTH_LONG).show();
                        }


                    }


                } catch (JSONException e) {
                    // A malformed reply is only logged; the progress dialog has already closed by
                    // then.
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                // Other Volley errors show a general message; every error dismisses the progress
                // dialog.
                if (error instanceof TimeoutError) {
                    Toast.makeText(TeacherLiveClassScheduleActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                } else if (error instanceof NoConnectionError) {
                    Toast.makeText(TeacherLiveClassScheduleActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(TeacherLiveClassScheduleActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
                pDialog.dismiss();
            }

        });

        // A 30-second timeout, no retries and a backoff multiplier of 1.0, so a slow server ends
        // in the timeout toast rather than a resend.
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, (float) 1.0));
        // Queues the request through the app-wide AppController under the tag "get_live_classes".
        AppController.getInstance().addToRequestQueue(jsonRequest, "get_live_classes");
    }
}
