/*
 * Lets a teacher build a list of live class sessions and returns it to the calling screen; each
 * entry holds a date, start and end time, topic, weekday and duration. The list can be seeded from
 * the launching intent. It is shown through an adapter that calls back here to open, edit or
 * delete entries, and it is sent back under "result" on Done or back. One dialog serves both
 * adding (action 2) and editing (action 1). Its time boxes and raw times live in activity fields
 * shared with the time picker, which keeps the end after the start and within one hour of it.
 */
package com.gallaro.teacherapp.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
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
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallaro.R;
import com.gallaro.model.LiveClassScheduleData;
import com.gallaro.teacherapp.Utils.AppUtilTeacher;
import com.gallaro.teacherapp.Utils.dateLib.DatePickerDialogTeacher;
import com.gallaro.teacherapp.Utils.dateLib.DatePickerTeacher;
import com.gallaro.teacherapp.Utils.dateLib.SpinnerDatePickerDialogBuilderTeacher;
import com.gallaro.teacherapp.adapter.LiveClassScheduleAdapter;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.DateComparator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.joda.time.LocalDate;

public class MakeLiveClassScheduleActivity extends AppCompatActivity implements LiveClassScheduleAdapter.onAddButtonClick {

    /**
     * Passed through Html.fromHtml in onCreate, so the toolbar title renders in white.
     */
    private String title = "<font color='#FFFFFF'>Schedule</font>";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_view_add_schedule)
    TextView textViewAddSchedule;
    @BindView(R.id.recycler_view_schedule)
    RecyclerView recyclerViewSchedule;
    @BindView(R.id.button_done)
    Button buttonDone;
    /**
     * Point at the time boxes of whichever dialog was opened last; the shared time picker writes
     * into them.
     */
    private EditText starTimeEt;
    private EditText endTimeEt;
    /**
     * Raw "HH:mm:00" string from the picker. The box shows a formatted copy, and this raw value is
     * what gets saved and compared.
     */
    private String startTime;
    /**
     * Chooses the target of the shared time picker: false fills the start time, true fills and
     * checks the end time.
     */
    private boolean clickedOnDate;
    private String endTime;
    /**
     * The same list instance is handed to the adapter, kept sorted with DateComparator after edits
     * and deletes, and returned as the result. It is created as an ArrayList, which lets the casts
     * to ArrayList when returning succeed.
     */
    private List<LiveClassScheduleData> mList = new ArrayList<>();
    private LiveClassScheduleAdapter adapter;
    private boolean isIsertCorrectPosition;
    private int insertpostion;
    /**
     * Set from the last date picked in the dialog. A saved entry takes its day of week from its
     * own date, and uses this value only if that date cannot be parsed.
     */
    int dayOfWeek = 0;
    /**
     * Passed through to the date picker's minimum date, so the earliest selectable day is today
     * plus this many days.
     */
    int DAYS_AFTER = 7;//add this days after current day.

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_live_class_schedule);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // An incoming list means entries already exist, so the Done button replaces the
        // empty-state "add" prompt from the start.
        if (getIntent().hasExtra("data")) {
            ArrayList<LiveClassScheduleData> liveClassScheduleDataList = getIntent().getParcelableArrayListExtra("data");
            mList.addAll(liveClassScheduleDataList);
            buttonDone.setVisibility(View.VISIBLE);
            textViewAddSchedule.setVisibility(View.GONE);
        }

        adapter = new LiveClassScheduleAdapter(this, mList, this);
        recyclerViewSchedule.setAdapter(adapter);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // A non-empty list is returned as RESULT_OK, unsorted here, unlike the Done path; an empty
        // list cancels.
        if (!mList.isEmpty()) {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("result", (ArrayList<? extends Parcelable>) mList);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            setResult(Activity.RESULT_CANCELED, new Intent());
            finish();
        }

    }

    // action 1 edits the entry at position, action 2 adds a new entry
    private void openDialogForAddSchedule(int daysAfter,int position,int action) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_dialog_schedule);
        // Starts from the window's current attributes so that only width, height and dim change;
        // they are applied at the end of this method.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.dimAmount = 0.8f;
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        // Must follow setContentView, because the holder binds its views out of the dialog's
        // content.
        final ViewHolder viewHolder = new ViewHolder(dialog);
        // These activity fields are overwritten with each new dialog, so the picker always writes
        // into the dialog opened last.
        endTimeEt = viewHolder.etEndTime;
        starTimeEt = viewHolder.etStartTime;
        // When editing, the raw times are loaded into the fields and formatted copies into the
        // boxes. A save with no new pick then still has both raw times to work with.
        if (action==1&&!mList.isEmpty())
        {
            startTime=mList.get(position).getStart_time();
            endTime=mList.get(position).getEndtime();
            viewHolder.etStartTime.setText(AppUtilTeacher.parseTime(mList.get(position).getStart_time()));
            viewHolder.etEndTime.setText(AppUtilTeacher.parseTime(mList.get(position).getEndtime()));
            viewHolder.etTopic.setText(mList.get(position).getTopic());
            viewHolder.etOccurOnceStartDate.setText(mList.get(position).getDate());
            viewHolder.buttonAdd.setText("Update");
        }
        viewHolder.etTopic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only warns; the text is kept and can still be saved longer than 60 characters.
                if (s.length()>60)
                {
                    Toast.makeText(MakeLiveClassScheduleActivity.this, "Topic should be less than 60 characters", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        viewHolder.etOccurOnceStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = Calendar.getInstance();
                Calendar currentCalendar = Calendar.getInstance();
                currentCalendar.get(Calendar.YEAR);
                currentCalendar.get(Calendar.MONTH);
                currentCalendar.get(Calendar.DAY_OF_MONTH);
                Calendar calendarAfterDays = Calendar.getInstance();
                calendarAfterDays.setTime(calendar.getTime());
                // The minimum date is today plus daysAfter. The picker still opens on today's date
                // through defaultDate below.
                calendarAfterDays.add(Calendar.DAY_OF_MONTH, daysAfter);
                int yearAfterDays = calendarAfterDays.get(Calendar.YEAR);
                int monthAfterDays = calendarAfterDays.get(Calendar.MONTH);
                int dayOfMonthAfterDays = calendarAfterDays.get(Calendar.DAY_OF_MONTH);
                AppUtil.showLogMessage("e", "day", dayOfMonthAfterDays + "");
                AppUtil.showLogMessage("e", "month", monthAfterDays + "");
                AppUtil.showLogMessage("e", "year", yearAfterDays + "");

                new SpinnerDatePickerDialogBuilderTeacher()
                        .context(MakeLiveClassScheduleActivity.this)
                        .callback(new DatePickerDialogTeacher.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePickerTeacher view, int year, int monthOfYear, int dayOfMonth) {
                                // The picker's month is zero-based. Only the month is zero-padded,
                                // so month index 2 with day 5 is written as "03" with a day of
                                // "5".
                                int newMonth = monthOfYear + 1;
                                Calendar calendar = Calendar.getInstance();
                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                Date date = null;
                                try {
                                    if (newMonth < 10) {
                                        date = format.parse(year + "-" + "0" + newMonth + "-" + dayOfMonth);
                                    } else {
                                        date = format.parse(year + "-" + newMonth + "-" + dayOfMonth);
                                    }
                                    calendar.setTime(date);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // If parsing failed, the calendar still holds the current time, so
                                // this records today's weekday (Calendar's 1 for Sunday to 7 for
                                // Saturday).
                                dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                                if (newMonth < 10) {
                                    viewHolder.etOccurOnceStartDate.setText(year + "-" + "0" + newMonth + "-" + dayOfMonth);
                                } else {
                                    viewHolder.etOccurOnceStartDate.setText(year + "-" + newMonth + "-" + dayOfMonth);
                                }
                            }
                        })
                        .spinnerTheme(R.style.DatePickerSpinner)
                        .defaultDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                        .minDate(yearAfterDays, monthAfterDays, dayOfMonthAfterDays)
                        .build()
                        .show();
            }
        });
        starTimeEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both time boxes open the same picker; this flag tells it which field to fill.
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
        viewHolder.buttonAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String startDate = viewHolder.etOccurOnceStartDate.getText().toString().trim();
                String startTimeText = starTimeEt.getText().toString().trim();
                String endTimeText = endTimeEt.getText().toString().trim();
                String topic = viewHolder.etTopic.getText().toString().trim();
                // Checks run in order, and the first empty field gets a toast. Nothing is saved
                // and the dialog stays open.
                if (startDate.isEmpty()) {
                    Toast.makeText(MakeLiveClassScheduleActivity.this, "Please add date", Toast.LENGTH_SHORT).show();
                } else if (startTimeText.isEmpty()) {
                    Toast.makeText(MakeLiveClassScheduleActivity.this, "Please start time", Toast.LENGTH_SHORT).show();
                } else if (endTimeText.isEmpty()) {
                    Toast.makeText(MakeLiveClassScheduleActivity.this, "Please end time", Toast.LENGTH_SHORT).show();
                } else if (topic.isEmpty()) {
                    Toast.makeText(MakeLiveClassScheduleActivity.this, "Please add topic", Toast.LENGTH_SHORT).show();
                } else {
                    LiveClassScheduleData liveClassScheduleData = new LiveClassScheduleData();
                    liveClassScheduleData.setDate(startDate);
                    // Saves the raw picker strings held in the fields, not the formatted text in
                    // the boxes.
                    liveClassScheduleData.setStart_time(MakeLiveClassScheduleActivity.this.startTime);
                    liveClassScheduleData.setEndtime(MakeLiveClassScheduleActivity.this.endTime);
                    // The weekday comes from the entry's own date string. The dayOfWeek field is
                    // the fallback only when that string does not parse.
                    int entryDayOfWeek = dayOfWeek;
                    try {
                        Calendar dayCalendar = Calendar.getInstance();
                        dayCalendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(startDate));
                        entryDayOfWeek = dayCalendar.get(Calendar.DAY_OF_WEEK);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    liveClassScheduleData.setDayOfWeek(entryDayOfWeek);
                    liveClassScheduleData.setTopic(topic);
                    // Only the hours and minutes are read, so "09:30:00" to "10:15:00" gives
                    // 2,700,000 ms, which is divided by 60,000 for a duration of 45 minutes.
                    SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                    try {
                        Date date1 = format.parse(startTime);
                        long diff = format.parse(endTime).getTime() - date1.getTime();
                        long diffMinutes = diff / (60 * 1000);
                        AppUtil.showLogMessage("e", "duration in minutes ", diffMinutes + "");
                        liveClassScheduleData.setDuration(diffMinutes);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // Adding rechecks the one-hour limit and the start-before-end order on the raw
                    // times, then rejects an entry that mList already contains.
                    if (action==2) {
                        LocalDate currentDate = LocalDate.now();
                        // Both times get today's date in front, so the order check below compares
                        // only the time of day.
                        String newStartTime = currentDate + " " + MakeLiveClassScheduleActivity.this.startTime;
                        String newEndTime = currentDate + " " + MakeLiveClassScheduleActivity.this.endTime;
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                        Date date = null;
                        try {
                            date = simpleDateFormat.parse(MakeLiveClassScheduleActivity.this.startTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        Calendar startTimeCalendar = Calendar.getInstance();
                        startTimeCalendar.setTime(date);
                        // The limit is start plus one hour. With start 09:30, an end of 10:30 is
                        // allowed and 10:31 is rejected.
                        startTimeCalendar.add(Calendar.HOUR, 1);
                        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("HH:mm");
                        Date date1 = null;
                        try {
                            date1 = simpleDateFormat1.parse(MakeLiveClassScheduleActivity.this.endTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date1);
                        long calendarMillis = calendar.getTimeInMillis();
                        long timeInMillis = startTimeCalendar.getTimeInMillis();
                        // Ending after the limit clears only the end time, so the user picks a new
                        // end and keeps the start.
                        if (calendarMillis > timeInMillis) {
                            endTime = null;
                            endTimeEt.setText("");
                            Toast.makeText(MakeLiveClassScheduleActivity.this, "You can not make a class more than one hour", Toast.LENGTH_SHORT).show();
                        } else if (!AppUtil.isGreterDate(newStartTime, newEndTime)) {
                            MakeLiveClassScheduleActivity.this.endTime = startDate;
                            endTimeEt.setText(AppUtilTeacher.parseTime(startDate));
                            // Duplicates are found with the list's contains; on a match the dialog
                            // stays open and the end time is cleared.
                            if (!mList.contains(liveClassScheduleData)) {
                                dialog.dismiss();
                                adapter.addData(liveClassScheduleData);
                            } else {
                                endTime = null;
                                Toast.makeText(MakeLiveClassScheduleActivity.this, "This live class schedule already exist", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Ending at or before the start clears both times, so both must be
                            // picked again.
                            endTime = null;
                            MakeLiveClassScheduleActivity.this.startTime = null;
                            endTimeEt.setText("");
                            starTimeEt.setText("");
                            Toast.makeText(MakeLiveClassScheduleActivity.this, "End time must be greater than start time.", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else if (action==1) {
                        LocalDate currentDate = LocalDate.now();
                        String newStartTime = currentDate + " " + startTime;
                        String newEndTime = currentDate + " " + endTime;
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                        Date date = null;
                        try {
                            date = simpleDateFormat.parse(startTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        calendar.add(Calendar.HOUR, 1);
                        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("HH:mm");
                        Date date1 = null;
                        try {
                            date1 = simpleDateFormat1.parse(endTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        Calendar calendar1 = Calendar.getInstance();
                        calendar1.setTime(date1);
                        long calendarMillis = calendar1.getTimeInMillis();
                        long timeInMillis = calendar.getTimeInMillis();
                        if (calendarMillis > timeInMillis) {
                            endTime = null;
                            endTimeEt.setText("");
                            Toast.makeText(MakeLiveClassScheduleActivity.this, "You can not make a class more than one hour", Toast.LENGTH_SHORT).show();
                        } else if (!AppUtil.isGreterDate(newStartTime, newEndTime)) {
                            endTime = startDate;
                            endTimeEt.setText(AppUtilTeacher.parseTime(startDate));
                            // The edited entry's times are blanked before the contains check, so
                            // its old times do not count against the new entry. They are put back
                            // only on the duplicate branch, because on success the entry is
                            // replaced.
                            LiveClassScheduleData editedEntry = mList.get(position);
                            String oldStartTime = editedEntry.getStart_time();
                            String oldEndTime = editedEntry.getEndtime();
                            mList.get(position).setStart_time("");
                            mList.get(position).setEndTime("");
                            if (!mList.contains(liveClassScheduleData)) {
                                dialog.dismiss();
                                // After the replacement the list is sorted with DateComparator, so
                                // the edited entry may move, and the adapter is refreshed over the
                                // whole list.
                                mList.set(position,liveClassScheduleData);
                                //sort schedule
                                Collections.sort(mList,new DateComparator());
                                adapter.notifyDataSetChanged();
                                dialog.dismiss();

                            } else {
                                editedEntry.setStart_time(oldStartTime);
                                editedEntry.setEndTime(oldEndTime);
                                endTime = null;
                                Toast.makeText(MakeLiveClassScheduleActivity.this, "This live class schedule already exist", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            endTime = null;
                            startTime = null;
                            endTimeEt.setText("");
                            starTimeEt.setText("");
                            Toast.makeText(MakeLiveClassScheduleActivity.this, "End time must be greater than start time.", Toast.LENGTH_SHORT).show();
                        }
                    }

                }


            }
        });

        // Applies the full-width, wrap-height, 0.8 dim settings prepared above just before the
        // dialog is shown.
        dialog.getWindow().setAttributes(layoutParams);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void openDialogSchedule(int position,int action) {
        openDialogForAddSchedule(DAYS_AFTER,position,action);
    }

    @Override
    public void hideAddText() {
        textViewAddSchedule.setVisibility(View.GONE);
        buttonDone.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAddText() {
        textViewAddSchedule.setVisibility(View.VISIBLE);
        buttonDone.setVisibility(View.GONE);
    }

    @Override
    public void showSnackBarMessage(String message) {
        Snackbar.make(recyclerViewSchedule, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void deleteSchedule(int position,int action) {
        if (!mList.isEmpty()) {
            mList.remove(action);
            Collections.sort(mList, new DateComparator());
            adapter.notifyDataSetChanged();
        }

    }

    @OnClick({R.id.text_view_add_schedule, R.id.button_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_view_add_schedule:
                // Position -1 is never read, because action 2 adds rather than edits.
                openDialogForAddSchedule(DAYS_AFTER,-1,2);
                break;
            // Done sorts the list with DateComparator before returning it, then follows the same
            // result and cancel rules as back.
            case R.id.button_done:
                if (!mList.isEmpty()) {
                    Collections.sort(mList, new DateComparator());
                    Intent intent = new Intent();
                    intent.putParcelableArrayListExtra("result", (ArrayList<? extends Parcelable>) mList);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    setResult(Activity.RESULT_CANCELED, new Intent());
                    finish();
                }
                break;
        }
    }

    /**
     * Converts "yyyy-MM-dd" to "dd-MMM-yyyy", where the month number becomes a short month name.
     * On a parse failure it logs the error and returns null.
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

    /**
     * The reverse of the method above: "dd-MMM-yyyy" back to "yyyy-MM-dd". An unparseable input
     * returns null.
     */
    public String parseDateToddMMMyyyy(String time) {
        String inputPattern = "dd-MMM-yyyy";
        String outputPattern = "yyyy-MM-dd";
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

    /**
     * One time picker serves both boxes. It opens at 00:00 in 12-hour mode and stores its result
     * in startTime or endTime depending on clickedOnDate.
     */
    private void showStartTimeDialog() {
        TimePickerDialog timePickerDialog = new TimePickerDialog(MakeLiveClassScheduleActivity.this, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker timePicker, int i, int j) {
                // Hour and minute are padded to two digits and ":00" is added, so 9 and 5 become
                // "09:05:00". That form both parses with "HH:mm" and can be shown through
                // AppUtilTeacher.parseTime.
                String hour = String.valueOf(i);
                if (i < 10) {
                    hour = "0" + i;
                    AppUtil.showLogMessage("e", "start hour", "" + hour);
                } else {
                    hour = String.valueOf(i);
                    AppUtil.showLogMessage("e", "start hour", "" + hour);
                }
                String minutes = String.valueOf(j);
                if (j < 10) {
                    minutes = "0" + j;
                    AppUtil.showLogMessage("e", "start minute", "" + minutes);
                } else {
                    minutes = String.valueOf(j);
                    AppUtil.showLogMessage("e", "start minute", "" + minutes);
                }

                String date = hour + ":" + minutes + ":00";
                AppUtil.showLogMessage("e", "date ", "" + date);
                // A start time is stored as picked without checks; the end time is the one
                // validated against it.
                if (!clickedOnDate) {
                    startTime = date;
                    starTimeEt.setText(AppUtilTeacher.parseTime(date));
                } else {
                    // The end can be checked only once the start box has text. Otherwise the pick
                    // is dropped with a toast.
                    if (!TextUtils.isEmpty(starTimeEt.getText().toString())) {
                        LocalDate currentDate = LocalDate.now();
                        String newStartTime = currentDate + " " + startTime;
                        String newEndTime = currentDate + " " + date;
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                        Date date1 = null;
                        try {
                            date1 = simpleDateFormat.parse(startTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date1);
                        calendar.add(Calendar.HOUR, 1);
                        String newDate = simpleDateFormat.format(calendar.getTime());
                        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("HH:mm");
                        Date date2 = null;
                        try {
                            date2 = simpleDateFormat1.parse(date);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        Calendar calendar1 = Calendar.getInstance();
                        calendar1.setTime(date2);
                        long calendarMillis = calendar1.getTimeInMillis();
                        long timeInMillis = calendar.getTimeInMillis();
                        // Same limit as on save: an end later than start plus one hour is cleared,
                        // so 09:30 to 10:45 is rejected.
                        if (calendarMillis > timeInMillis) {
                            endTime = null;
                            endTimeEt.setText("");
                            Toast.makeText(MakeLiveClassScheduleActivity.this, "You can not make a class more than one hour", Toast.LENGTH_SHORT).show();
                        } else if (!AppUtil.isGreterDate(newStartTime, newEndTime)) {
                            endTime = date;
                            endTimeEt.setText(AppUtilTeacher.parseTime(date));
                        } else {
                            // Unlike the save path, only the end is cleared here and the chosen
                            // start is kept.
                            endTime = null;
                            endTimeEt.setText("");
                            Toast.makeText(MakeLiveClassScheduleActivity.this, "End time must be greater than start time.", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(MakeLiveClassScheduleActivity.this, "Please select start time first_teacher.", Toast.LENGTH_SHORT).show();
                    }


                }
            }
        }, 0, 0, false);
        timePickerDialog.show();
    }

    /***
     * class for all views
     */


    static class ViewHolder {
        /**
         * Bound by the generated ViewHolder binding, which throws if the dialog layout lacks any
         * of these ids.
         */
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

        /**
         * Binds against the dialog's content, so it must be built after the dialog's
         * setContentView, as openDialogForAddSchedule does.
         */
        ViewHolder(Dialog dialog) {
            ButterKnife.bind(this, dialog);
        }
    }
}
