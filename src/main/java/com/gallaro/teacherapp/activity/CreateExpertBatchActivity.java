/*
 * Collects the details of a new expert batch and posts them as one JSON request. The teacher picks
 * a class, then a subject, then chapters, and each choice loads the next list from a POST request
 * whose Volley callback fills the next spinner or the chapter list. Picking a new class or subject
 * clears every choice below it. The date and time pickers, the day check boxes and the chapter
 * dialogs write into shared fields, which validation reads in a fixed order before it builds an
 * ExpertBatchSendModel. Once a response to that request is parsed, the activity closes, with
 * RESULT_OK only when the status is 1.
 */
package com.gallaro.teacherapp.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cunoraz.tagview.Tag;
import com.cunoraz.tagview.TagView;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.fragment.ProfileFragment;
import com.gallaro.model.ChapterModel;
import com.gallaro.model.ExpertBatchSendModel;
import com.gallaro.model.MainModelExplore;
import com.gallaro.teacherapp.Utils.AppUtilTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.dateLib.DatePickerDialogTeacher;
import com.gallaro.teacherapp.Utils.dateLib.DatePickerTeacher;
import com.gallaro.teacherapp.Utils.dateLib.SpinnerDatePickerDialogBuilderTeacher;
import com.gallaro.teacherapp.adapter.ChapterAdapter;
import com.gallaro.teacherapp.adapter.ClassCustomArrayAdapterTeacher;
import com.gallaro.teacherapp.adapter.CustomSubjectArrayAdapterTeacher;
import com.gallaro.teacherapp.model.AllClassModelTeacher;
import com.gallaro.teacherapp.model.ClassModelTeacher;
import com.gallaro.teacherapp.model.ClassSubjectModelTeacher;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;

import java.sql.Time;
import java.text.DateFormat;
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

/**
 * Receives date picker results through onDateSet. isStartDateClick, set before the picker opens,
 * decides which date field the result fills.
 */
public class CreateExpertBatchActivity extends AppCompatActivity implements DatePickerDialogTeacher.OnDateSetListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Html.fromHtml parses this in onCreate, which gives white toolbar title text.
     */
    private String title = "<font color='#FFFFFF'>Expert Batch</font>";


    @BindView(R.id.spinner_class)
    AppCompatSpinner spinnerClass;
    @BindView(R.id.spinner_subject)
    AppCompatSpinner spinnerSubject;
    @BindView(R.id.rl_chapter)
    RelativeLayout rlChapter;
    @BindView(R.id.chapter_et)
    EditText chapterEt;
    @BindView(R.id.tag_group_chapter)
    TagView tagGroupChapter;

    private String selectedExpertBatchId;
    private String selectedExpertBatchType;
    /**
     * Holds the stream text of the chosen class, or the placeholder "Select Class/Course".
     * validation tests it against that placeholder.
     */
    private String selectedClassId;
    private String selectedClass;
    private String selectedSubject;
    private String selectedSubjectId;
    /**
     * The chapter list the server returned for the current subject, or null when none was
     * received. While it is null, the chapter field opens the free-text dialog. openDialogChapter
     * writes selection flags straight onto these objects, so the flags last from one opening to
     * the next.
     */
    private List<ChapterModel> mListChapterModel;
    private String selectedChapter;
    private String selectedChapterId;

    /**
     * The chapters that will be sent on submit. Each dialog submit replaces it with a new list,
     * and a class or subject change resets it to null. validation refuses null or empty.
     */
    private List<ChapterModel> mListSelectedChapterForServer;
    @BindView(R.id.check_box_sunday)
    CheckBox checkBoxSunday;
    @BindView(R.id.check_box_monday)
    CheckBox checkBoxMonday;
    @BindView(R.id.check_box_tuesday)
    CheckBox checkBoxTuesday;
    @BindView(R.id.check_box_wednesday)
    CheckBox checkBoxWednesday;
    @BindView(R.id.check_box_thursday)
    CheckBox checkBoxThursday;
    @BindView(R.id.check_box_friday)
    CheckBox checkBoxFriday;
    @BindView(R.id.check_box_saturday)
    CheckBox checkBoxSaturday;

    @BindView(R.id.et_start_date)
    EditText etStartDate;
    @BindView(R.id.et_end_date)
    EditText etEndDate;
    @BindView(R.id.et_start_time)
    EditText etStartTime;
    @BindView(R.id.et_end_time)
    EditText etEndTime;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.et_expert_batch_name)
    EditText etExpertBatchName;
    @BindView(R.id.et_no_of_hours)
    EditText etNoOfHours;
    @BindView(R.id.ll_weekly)
    LinearLayout llWeekly;
    @BindView(R.id.ll_daily_weekly)
    LinearLayout llDailyWeekly;
    @BindView(R.id.rl_no_of_hours)
    LinearLayout rlNoOfHours;
    private Calendar cal1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_batch);
        // Binding must happen before any @BindView field is used, and the toolbar is used on the
        // next lines.
        ButterKnife.bind(this);
        cal1 = Calendar.getInstance();
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The class list arrives later, in the response callback. The spinner listeners are
        // attached below before any adapter exists.
        getClassByTeacherId();
        // The chapter field stays disabled until getChapterByTeacherId gets a status the code
        // accepts for a chosen subject.
        chapterEt.setEnabled(false);

        spinnerClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                parent.setSelection(position);
                // This cast depends on the adapter set in getClassByTeacherId, which holds
                // ClassModelTeacher items.
                ClassModelTeacher itemAtPosition = (ClassModelTeacher) spinnerClass.getSelectedItem();
                selectedClass = itemAtPosition.getStream();
                selectedClassId = itemAtPosition.getId();
                // A new class makes everything downstream stale: the chapter list, the chosen
                // chapters, the subject and its spinner adapter. Without this reset, a subject or
                // chapter of the previous class could be submitted.
                chapterEt.setEnabled(false);
                mListChapterModel = null;
                mListSelectedChapterForServer = null;
                selectedSubject = null;
                selectedSubjectId = null;
                spinnerSubject.setAdapter(null);
                // The chips are removed only when the tag group reports getClipChildren as true.
                if (tagGroupChapter.getClipChildren())
                    tagGroupChapter.removeAll();
                // Choosing the placeholder sends no request, so the subject spinner stays empty
                // and validation stops at the class check.
                if (!selectedClass.equalsIgnoreCase("Select Class/Course"))
                    getSubjectsByClassId(itemAtPosition.getId());

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // With nothing selected, the spinner falls back to its first entry.
                parent.setSelection(0);
            }
        });


        spinnerSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                parent.setSelection(position);
                // This cast depends on CustomSubjectArrayAdapterTeacher, set in
                // getSubjectsByClassId, which holds ClassSubjectModelTeacher items.
                ClassSubjectModelTeacher itemAtPosition = (ClassSubjectModelTeacher) spinnerSubject.getSelectedItem();
                selectedSubject = itemAtPosition.getSubject();
                selectedSubjectId = itemAtPosition.getId();
                // A subject change drops the chapter list and the chosen chapters but keeps the
                // class.
                mListChapterModel = null;
                mListSelectedChapterForServer = null;
                chapterEt.setEnabled(false);
                if (tagGroupChapter.getClipChildren())
                    tagGroupChapter.removeAll();
                // The placeholder subject fetches no chapters, so the chapter field stays
                // disabled.
                if (!selectedSubject.equalsIgnoreCase("Select Subject"))
                    getChapterByTeacherId(selectedSubjectId);


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                parent.setSelection(0);

            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home case has no break, so super.onOptionsItemSelected also runs after onBackPressed
        // has finished the activity.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Both toolbar up and system back end here. This does not call super, sets RESULT_CANCELED
        // with an empty intent, and closes.
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    /**
     * One handler serves six views. Each picker flag is set before its dialog opens because the
     * later callback reads it to choose the target field.
     */
    @OnClick({R.id.chapter_et, R.id.submit_btn, R.id.et_start_date, R.id.et_end_date, R.id.et_start_time, R.id.et_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chapter_et:
                // The chips stay while a dialog is open: its submit rebuilds them, and back leaves
                // those of the kept selection.
                // When the server returned no chapter list, the teacher types chapters by hand in
                // the free-text dialog instead.
                if (mListChapterModel != null)
                    openDialogChapter(mListChapterModel, tagGroupChapter);
                else
                    openDialogMakeChapter(tagGroupChapter);
                break;
            case R.id.et_start_date:
                // onDateSet reads this flag when the picker returns.
                isStartDateClick = true;
                showDate(R.style.DatePickerSpinner);
                break;
            case R.id.et_end_date:
                isStartDateClick = false;
                showDate(R.style.DatePickerSpinner);
                break;
            case R.id.et_start_time:
                // false routes the shared time callback to the start time, and true (for the end
                // time case) routes it to the end time.
                clickedOnDate = false;
                showStartTimeDialog();
                break;
            case R.id.et_end_time:
                clickedOnDate = true;
                showStartTimeDialog();
                break;
            case R.id.submit_btn:
                validation();
                break;


        }
    }

    /**
     * Runs the checks in a fixed order. The first one that fails shows a toast and stops. Only
     * when every check passes does it build the model and send it.
     */
    private void validation() {

        String expertBatchName = etExpertBatchName.getText().toString().trim();

        // The day list is rebuilt from the check boxes only while the weekly row is visible. Each
        // checked box appends its abbreviation and a comma in Sunday-to-Saturday order, so Monday
        // plus Thursday gives "Mon,Thu,". While the row is hidden, days keeps its last value.
        if (llWeekly.getVisibility() == View.VISIBLE) {
            days = "";
            if (checkBoxSunday.isChecked())
                days = days + "Sun,";
            if (checkBoxMonday.isChecked())
                days = days + "Mon,";
            if (checkBoxTuesday.isChecked())
                days = days + "Tue,";
            if (checkBoxWednesday.isChecked())
                days = days + "Wed,";
            if (checkBoxThursday.isChecked())
                days = days + "Thu,";
            if (checkBoxFriday.isChecked())
                days = days + "Fri,";
            if (checkBoxSaturday.isChecked())
                days = days + "Sat,";
        }
        String amount = etAmount.getText().toString().trim();
        String noOfHours = etNoOfHours.getText().toString().trim();
        // These trimmed texts are used only for the empty checks. The date comparison and the
        // model use the startdate and enddate fields that onDateSet saved, and the time callback
        // can reset those to null.
        String startDate = etStartDate.getText().toString().trim();
        String endDate = etEndDate.getText().toString().trim();


        if (selectedClass == null || selectedClass.equals("Select Class/Course")) {
            Toast.makeText(this, "Please Select Class Course", Toast.LENGTH_SHORT).show();
        } else if (selectedSubject == null || selectedSubject.equals("Select Subject")) {
            Toast.makeText(this, "Please Select Subject", Toast.LENGTH_SHORT).show();
        } else if (noOfHours.equals("") || noOfHours.isEmpty()) {
            Toast.makeText(this, "Please Enter Hours of class", Toast.LENGTH_SHORT).show();

        } else if (noOfHours.equals("0")) {
            Toast.makeText(this, "Number of Hours Can't be 0", Toast.LENGTH_SHORT).show();
        } else if (mListSelectedChapterForServer == null || mListSelectedChapterForServer.isEmpty()) {
            Toast.makeText(this, "Please Select Chapter", Toast.LENGTH_SHORT).show();
        } else if (startDate.equals("") || startDate.isEmpty()) {
            Toast.makeText(this, "Please Add Start Date", Toast.LENGTH_SHORT).show();
        } else if (endDate.equals("") || endDate.isEmpty()) {
            Toast.makeText(this, "Please Add End Date", Toast.LENGTH_SHORT).show();
        } else if (AppUtil.isGreterDate2(parseDateToddMMMyyyy(startdate), parseDateToddMMMyyyy(enddate))) {
            Toast.makeText(this, "Start date can't greater than End date", Toast.LENGTH_SHORT).show();
        } else if (startTime == null) {
            Toast.makeText(this, "Please Add Start Time", Toast.LENGTH_SHORT).show();
        } else if (endTime == null) {
            Toast.makeText(this, "Please Add End Time", Toast.LENGTH_SHORT).show();
        } else if (amount.equals("") || amount.isEmpty()) {
            Toast.makeText(this, "Please Enter Amount For Expert Class", Toast.LENGTH_SHORT).show();
        } else if (amount.equals("0")) {
            Toast.makeText(this, "Amount can't be zero", Toast.LENGTH_SHORT).show();
        } else if (days.equals("")) {
            Toast.makeText(this, "Please Add Select days", Toast.LENGTH_SHORT).show();
        } else {

            ExpertBatchSendModel expertBatchSendModel = new ExpertBatchSendModel();
            // The teacher id and user role come from SharedPrefTeacher, not from the form.
            expertBatchSendModel.setTeacher_id(SharedPrefTeacher.getInstance(CreateExpertBatchActivity.this).getTeacherId());
            expertBatchSendModel.setUser_role(SharedPrefTeacher.getInstance(CreateExpertBatchActivity.this).getUserType());
            expertBatchSendModel.setClass_id(selectedClassId);
            expertBatchSendModel.setClass_name(selectedClass);
            expertBatchSendModel.setSubject_id(selectedSubjectId);
            expertBatchSendModel.setSubject_name(selectedSubject);
            expertBatchSendModel.setChapter_list(mListSelectedChapterForServer);
            // Dates are sent as yyyy-MM-dd. Times are sent as the raw hour:minute:00 strings from
            // the time callback, not as the displayed text.
            expertBatchSendModel.setStart_date(parseDateToddMMMyyyy(startdate));
            expertBatchSendModel.setStart_time(startTime);
            expertBatchSendModel.setEnd_date(parseDateToddMMMyyyy(enddate));
            expertBatchSendModel.setEnd_time(endTime);
            expertBatchSendModel.setAmount(amount);
            expertBatchSendModel.setHour(noOfHours);
            // In weekly mode the trailing comma is dropped, so "Mon,Thu," is sent as "Mon,Thu".
            // Otherwise an empty day string is sent.
            if (llWeekly.getVisibility() == View.VISIBLE)
                expertBatchSendModel.setDay_name(removeLastChar(days));
            else
                expertBatchSendModel.setDay_name("");
            // The request is asynchronous, so the log line below runs before any response.
            createExpertbatch(expertBatchSendModel);

            AppUtil.showLogMessage("e", "parameter", new JSONConverter<ExpertBatchSendModel>().objectToJson(expertBatchSendModel));
        }
    }

    /**
     * Shows a full-screen chapter picker over mList, which is the activity's mListChapterModel. It
     * first marks the chapters already kept, lets ChapterAdapter show them, and on submit replaces
     * the kept selection and its chips. Submit reads the isSelected flags from these same objects.
     */
    private void openDialogChapter(final List<ChapterModel> mList, final TagView tagGroupSubject) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Non-cancelable, so touching outside does not close it, and the key listener below
        // handles back itself.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_request_book_session);
        // The window attributes are copied, then stretched to full screen with a 0.8 dim before
        // show applies them.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.8f;
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        dialog.getWindow().setAttributes(lp);
        if (!dialog.isShowing())
            dialog.show();
        // Back clears every selection flag before dismissing, so the next opening starts only from
        // the kept selection. The kept list and the chips stay as they were. The listener returns
        // true for every key, so all keys are consumed while the dialog is open.
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mList != null)
                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).setSelected(false);
                        }
                    dialog.dismiss();
                }
                return true;
            }
        });

        // Chapters are matched by trimmed name, not by id. A kept " Algebra" therefore marks a
        // listed "Algebra" as selected.
        if (mListSelectedChapterForServer != null) {
            for (int i = 0; i < mList.size(); i++) {
                for (int j = 0; j < mListSelectedChapterForServer.size(); j++) {
                    if (mListSelectedChapterForServer.get(j).getName().trim().equals(mList.get(i).getName().trim()))
                        mList.get(i).setSelected(true);
                }
            }
        }


        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycler_subjects);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);

        ChapterAdapter chapterAdapter = new ChapterAdapter(this, mList);
        recyclerView.setAdapter(chapterAdapter);

        Button button = (Button) dialog.findViewById(R.id.button_submit);
        TextView closeTv = (TextView) dialog.findViewById(R.id.text_view_close);
        TextView hintTv = (TextView) dialog.findViewById(R.id.hint_text);
        TextView textViewSelectedSubject = (TextView) dialog.findViewById(R.id.text_view_select_subject);
        textViewSelectedSubject.setText("Select Your Chapter");
        // The five-chapter limit in this hint is enforced in the submit handler.
        hintTv.setText("*you can choose multiple chapter maximum 5 chapters");
        // The close text is hidden, so its listener below only matters if the view is shown again.
        closeTv.setVisibility(View.GONE);
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The first pass only counts the checked chapters. Going over the limit therefore
                // changes neither the kept selection nor the chips.
                List<ChapterModel> selectedChapters = new ArrayList<>();
                for (ChapterModel e : mList) {
                    if (e.isSelected()) {
                        ChapterModel chapterModel = new ChapterModel();
                        chapterModel.setId(e.getId());
                        chapterModel.setSelected(true);
                        chapterModel.setName(e.getName());
                        selectedChapters.add(chapterModel);
                    }
                }
                // For example, six checked chapters show this toast and leave the dialog open for
                // unchecking.
                if (selectedChapters.size() > 5)
                    Toast.makeText(CreateExpertBatchActivity.this, "you can't select more than 5 subject", Toast.LENGTH_SHORT).show();
                else {
                    dialog.dismiss();
                    if (tagGroupSubject.getClipChildren())
                        tagGroupSubject.removeAll();
                    // Builds fresh ChapterModel copies holding the id, the name and the selected
                    // flag set to true. Later flag changes on mList therefore do not alter what is
                    // sent. One chip is added per chapter, in list order.
                    mListSelectedChapterForServer = new ArrayList<>();
                    for (ChapterModel e : mList) {
                        if (e.isSelected()) {
                            ChapterModel chapterModel = new ChapterModel();
                            chapterModel.setId(e.getId());
                            chapterModel.setSelected(true);
                            chapterModel.setName(e.getName());
                            mListSelectedChapterForServer.add(chapterModel);

                            AppUtil.showLogMessage("e", "Checkd subjects", "Subject name " + e.getName() + " " + e.isSelected());
                            setTags(chapterModel.getName(), tagGroupSubject);
                        }
                    }
                }
            }
        });
    }

    /**
     * Adds one grey, non-deletable chip. A name longer than 20 characters is cut to its first 19
     * characters plus "...", so a 30-character name becomes a 22-character label. A name of
     * exactly 20 characters stays whole.
     */
    private void setTags(String chapterName, TagView tagGroupSubject) {
        String results = "";
        Random rand = new Random();
        results = chapterName;
        int length = 20;
        if (results.length() > length)
            results = results.substring(0, length - 1) + "...";
        final Tag tag = new Tag(results);
        tag.radius = 10f;
        tag.layoutColor = Color.parseColor("#7f7f7f");
        tag.isDeletable = false;
        tagGroupSubject.addTag(tag);
    }

    /**
     * Drops the final character. An empty string would throw StringIndexOutOfBoundsException, but
     * validation calls this only after days has passed its empty check.
     */
    private String removeLastChar(String amount) {
        return amount.substring(0, amount.length() - 1);
    }

    /**
     * Opens one Holo time picker in 12-hour mode starting at 00:00. clickedOnDate, set by the
     * caller, decides whether the result fills the start time or the end time.
     */
    private void showStartTimeDialog() {

        TimePickerDialog timePickerDialog = new TimePickerDialog(this, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                Integer hour = hourOfDay;
                Integer min = minute;
                String format;
                if (String.valueOf(hour).length() == 1)
                    hour = Integer.valueOf("0" + hour);
                if (String.valueOf(min).length() == 1)
                    min = Integer.valueOf("0" + min);

                // hourOfDay is on the 24-hour clock, so 14 and 30 give "14:30:00". This raw string
                // is stored and sent, while the field shows AppUtilTeacher.parseTime of it.
                format = hour + ":" + min + ":" + String.valueOf("00");
                if (!clickedOnDate) {
                    etStartTime.setText(AppUtilTeacher.parseTime(format));
                    // Keeps the displayed start time so that a later end-time pick can be compared
                    // with it.
                    timecomapre = etStartTime.getText().toString().trim();
                    startTime = format;
                } else {
                    // Both displayed times are parsed with "hh:mm a" in the default locale, so
                    // only the time of day is compared. A ParseException is logged and leaves the
                    // end time unchanged.
                    DateFormat sdf = new SimpleDateFormat("hh:mm a");
                    Date date1 = null;
                    Date date2 = null;
                    try {
                        // An empty timecomapre means no start time has been picked yet, so the end
                        // time is refused.
                        if (!TextUtils.isEmpty(timecomapre)) {
                            date1 = sdf.parse(timecomapre);
                            Time time1 = new Time(date1.getTime());
                            date2 = sdf.parse(AppUtilTeacher.parseTime(format));
                            Time time2 = new Time(date2.getTime());
                            AppUtil.showLogMessage("e", "TIME ", "TIME VALUE : " + time1.getTime());
                            AppUtil.showLogMessage("e", "TIME ", "TIME VALUE 2 : " + time2.getTime());
                            // Only a strictly later end time is accepted. An end time equal to the
                            // start time falls through to the branches below.
                            if (time1.getTime() < time2.getTime()) {
                                etEndTime.setText(AppUtilTeacher.parseTime(format));
                                endTime = format;
                            } else if (startdate == null) {
                                startdate = null;
                                Toast.makeText(CreateExpertBatchActivity.this, "First fill start date.", Toast.LENGTH_SHORT).show();
                            } else if (enddate == null) {
                                enddate = null;
                                Toast.makeText(CreateExpertBatchActivity.this, "First fill end date.", Toast.LENGTH_SHORT).show();
                            } else if (!startdate.equals(enddate) && time1.getTime() < time2.getTime()) {
                                endTime = format;
                            } else {
                                startdate = null;
                                enddate = null;
                                etStartDate.setText("");
                                etEndDate.setText("");
                                Toast.makeText(CreateExpertBatchActivity.this, "End time must be greater than start time.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(CreateExpertBatchActivity.this, "Please select start time .", Toast.LENGTH_SHORT).show();
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, 0, 0, false);
        timePickerDialog.show();

    }

    /**
     * State shared by the pickers and validation. startTime and endTime hold the raw
     * hour:minute:00 strings, days holds the comma-ended day list, and startdate and enddate hold
     * dd-MMM-yyyy text or null.
     */
    private String startTime, endTime, days = "";
    private String startdate, enddate;
    /**
     * true when the time picker was opened for the end time, and false for the start time.
     */
    private boolean clickedOnDate;
    /**
     * Holds the displayed start time for comparison. It starts empty, meaning no start time has
     * been chosen.
     */
    private String timecomapre = "";

    @Override
    public void onDateSet(DatePickerTeacher view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, hence the +1. Month and day are not zero-padded, and
        // SimpleDateFormat still parses a single digit before a "-" separator.
        String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;

        if (isStartDateClick) {
            etStartDate.setText(parseDateToddMMyyyy(date));
            // The stored value is read back from the field, so startdate holds the dd-MMM-yyyy
            // text exactly as shown.
            startdate = etStartDate.getText().toString().trim();
        } else {
            etEndDate.setText(parseDateToddMMyyyy(date));
            enddate = etEndDate.getText().toString().trim();
        }
    }


    /**
     * Converts yyyy-MM-dd text to dd-MMM-yyyy, with the month abbreviation taken from the default
     * locale. It returns null when the input cannot be parsed.
     */
    public String parseDateToddMMyyyy(String time) {
        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "dd-MMM-yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
        String str = null;

        try {
            Date date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * The reverse of parseDateToddMMyyyy. It reads dd-MMM-yyyy in the default locale and writes
     * yyyy-MM-dd in Locale.US. A parse failure or a null input (the NullPointerException is
     * caught) both yield an empty string.
     */
    public String parseDateToddMMMyyyy(String time) {
        String inputPattern = "dd-MMM-yyyy";
        String outputPattern = "yyyy-MM-dd";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.US);
        String str = "";

        try {
            Date date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return str;
    }

    private boolean isStartDateClick;

    /**
     * Opens the spinner date picker for both the start and the end date. The earliest selectable
     * date is seven days after today, and the picker opens on today. onDateSet receives the result
     * because this activity is passed as the callback.
     */
    void showDate(int resourceThemeId) {
        Calendar calendar = Calendar.getInstance();

        Calendar calendar1 = Calendar.getInstance();
        int currentyear = calendar.get(Calendar.YEAR);
        int currentmonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);


        // Calendar.add carries past the end of a month, and of a year if needed, so adding seven
        // days near a month's end lands in the next month.
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(calendar1.getTime());
        calendar2.add(Calendar.DAY_OF_MONTH, 7);

        int year = calendar2.get(Calendar.YEAR);
        int month = calendar2.get(Calendar.MONTH);
        int day = calendar2.get(Calendar.DAY_OF_MONTH);

        AppUtil.showLogMessage("e", "day", "" + day);
        AppUtil.showLogMessage("e", "month", "" + month);
        AppUtil.showLogMessage("e", "year", "" + year);
        new SpinnerDatePickerDialogBuilderTeacher()
                .context(this)
                .callback(CreateExpertBatchActivity.this)
                .spinnerTheme(resourceThemeId)
                .minDate(year, month, day)
                .defaultDate(calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH), calendar1.get(Calendar.DAY_OF_MONTH))
                .build()
                .show();
    }


    /**
     * Loads the classes this teacher can use for expert batches and fills the class spinner with
     * them. When the server reports no usable classes, it sends the user to the profile details
     * screen.
     */
    private void getClassByTeacherId() {
        // The non-cancelable progress dialog blocks input until either callback dismisses it.
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        final JSONConverter<AllClassModelTeacher> jsonConverter = new JSONConverter<>();
        JSONObject jsonObject = new JSONObject();
        try {
            // The request body is just {"teacher_id": ...}, taken from SharedPrefTeacher.
            jsonObject.put("teacher_id", SharedPrefTeacher.getInstance(CreateExpertBatchActivity.this).getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_expert_batch_class_by_teacher_id", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                pDialog.dismiss();
                AppUtil.showLogMessage("e", "response", response.toString());
                AllClassModelTeacher classModel = jsonConverter.jsonToObject(response.toString(), AllClassModelTeacher.class);
                // A null model or a null status leaves the spinner empty and shows no message.
                if (classModel != null) {
                    if (classModel.getStatus() != null) {
                        if (classModel.getStatus().equals("1")) {
                            // Status "1" with at least one class fills the spinner. Status "1"
                            // with no classes, or any other status, opens the dialog that routes
                            // to the profile screen.
                            if (classModel.getClasses() != null && classModel.getClasses().size() > 0)
                                spinnerClass.setAdapter(new ClassCustomArrayAdapterTeacher(CreateExpertBatchActivity.this, R.layout.custom_class_item_teacher, classModel.getClasses()));
                            else if (classModel.getClasses() == null || classModel.getClasses().size() == 0)
                                showCustomDialog(CreateExpertBatchActivity.this, "Please add your teaching subjects in profile section to create expert batches");

                        } else
                            showCustomDialog(CreateExpertBatchActivity.this, "Please add your teaching subjects in profile section to create expert batches");

                    }

                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and lost connections get a toast. Every error dismisses the
                // progress dialog and leaves the spinner as it was.
                if (error instanceof TimeoutError)
                    Toast.makeText(CreateExpertBatchActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                if (error instanceof NoConnectionError)
                    Toast.makeText(CreateExpertBatchActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                pDialog.dismiss();
            }
        });

        // A 30-second timeout with zero retries, so each request is attempted only once.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding this request to the volley request queue
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "get_expert_batch_subject_by_teacher_id");
    }

    /**
     * Shows a non-cancelable message whose OK button opens NewProfessionalDetailsInternalTeacher
     * with extra "from" set to "Image" and closes this activity. No result is set, so the caller
     * gets the default RESULT_CANCELED.
     */
    public void showCustomDialog(Context context, String msg) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
        builder1.setCancelable(false);
        builder1.setMessage(msg)
                .setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                                Intent intent = new Intent(CreateExpertBatchActivity.this, NewProfessionalDetailsInternalTeacher.class);
                                intent.putExtra("from", "Image");
                                startActivity(intent);
                                finish();
                            }
                        }).show();


    }

    /**
     * Posts class_id and teacher_id. Status "1" with at least one subject fills the subject
     * spinner. Any other outcome leaves it empty, because the class listener cleared its adapter,
     * and shows no message.
     */
    private void getSubjectsByClassId(String classId) {
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        final JSONConverter<AllClassModelTeacher> jsonConverter = new JSONConverter<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("class_id", classId);
            jsonObject.put("teacher_id", SharedPrefTeacher.getInstance(CreateExpertBatchActivity.this).getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_expert_batch_subject_by_teacher_id", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                pDialog.dismiss();
                AppUtil.showLogMessage("e", "response", response.toString());
                AllClassModelTeacher subjectModel = jsonConverter.jsonToObject(response.toString(), AllClassModelTeacher.class);
                if (subjectModel != null) {
                    if (subjectModel.getStatus() != null) {
                        if (subjectModel.getStatus().equals("1")) {
                            if (subjectModel.getSubjects() != null && subjectModel.getSubjects().size() > 0)
                                spinnerSubject.setAdapter(new CustomSubjectArrayAdapterTeacher(CreateExpertBatchActivity.this, R.layout.custom_class_item_teacher, subjectModel.getSubjects()));

                        }

                    }

                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError)
                    Toast.makeText(CreateExpertBatchActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                if (error instanceof NoConnectionError)
                    Toast.makeText(CreateExpertBatchActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        });

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding this request to the volley request queue
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "get_expert_batch_subject_by_teacher_id");
    }

    /**
     * Posts only subject_id. Status "1" with chapters stores them and enables the chapter field.
     * Status "1" with an empty list keeps the field disabled.
     */
    private void getChapterByTeacherId(String id) {
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        final JSONConverter<AllClassModelTeacher> jsonConverter = new JSONConverter<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subject_id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_expert_batch_chapter_by_teacher_id", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                pDialog.dismiss();
                AppUtil.showLogMessage("e", "response", response.toString());
                AllClassModelTeacher chapterModel = jsonConverter.jsonToObject(response.toString(), AllClassModelTeacher.class);
                if (chapterModel != null) {
                    if (chapterModel.getStatus() != null) {
                        if (chapterModel.getStatus().equals("1")) {
                            if (chapterModel.getChapter_list() != null && chapterModel.getChapter_list().size() > 0) {
                                mListChapterModel = chapterModel.getChapter_list();
                                chapterEt.setEnabled(true);
                            }
                        } else {
                            chapterEt.setEnabled(true);
                        }
                    }

                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError)
                    Toast.makeText(CreateExpertBatchActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                if (error instanceof NoConnectionError)
                    Toast.makeText(CreateExpertBatchActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        });

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding this request to the volley request queue
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "get_expert_batch_subject_by_teacher_id");
    }

    /**
     * Full-screen dialog with five text fields for typing chapter names when the server gave no
     * list. On submit, the non-blank names replace the kept selection and its chips.
     */
    private void openDialogMakeChapter(TagView tagGroupSubject) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_make_your_own_chapter);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.8f;
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        dialog.getWindow().setAttributes(lp);
        if (!dialog.isShowing())
            dialog.show();
        // Back dismisses the dialog and leaves the kept selection and chips as they were. Only the
        // back key is consumed.
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                }
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        Button button = (Button) dialog.findViewById(R.id.button_submit);
        final EditText editTextChapter1 = (EditText) dialog.findViewById(R.id.edit_text_chapter_1);
        final EditText editTextChapter2 = (EditText) dialog.findViewById(R.id.edit_text_chapter_2);
        final EditText editTextChapter3 = (EditText) dialog.findViewById(R.id.edit_text_chapter_3);
        final EditText editTextChapter4 = (EditText) dialog.findViewById(R.id.edit_text_chapter_4);
        final EditText editTextChapter5 = (EditText) dialog.findViewById(R.id.edit_text_chapter_5);
        TextView textViewSelectedSubject = (TextView) dialog.findViewById(R.id.text_view_select_subject);
        TextView hintTv = (TextView) dialog.findViewById(R.id.hint_text);

        // Fills the five fields, in order, with the names of the kept chapters, so reopening the
        // dialog shows the current choice.
        if (mListSelectedChapterForServer != null && !mListSelectedChapterForServer.isEmpty()) {
            for (int i = 0; i < mListSelectedChapterForServer.size(); i++) {
                if (i == 0)
                    editTextChapter1.setText(mListSelectedChapterForServer.get(i).getName());
                else if (i == 1)
                    editTextChapter2.setText(mListSelectedChapterForServer.get(i).getName());
                else if (i == 2)
                    editTextChapter3.setText(mListSelectedChapterForServer.get(i).getName());

                else if (i == 3)
                    editTextChapter4.setText(mListSelectedChapterForServer.get(i).getName());
                else if (i == 4)
                    editTextChapter5.setText(mListSelectedChapterForServer.get(i).getName());
            }
        }


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String chapter1 = editTextChapter1.getText().toString().trim();
                String chapter2 = editTextChapter2.getText().toString().trim();
                String chapter3 = editTextChapter3.getText().toString().trim();
                String chapter4 = editTextChapter4.getText().toString().trim();
                String chapter5 = editTextChapter5.getText().toString().trim();

                // When all five fields are blank, the dialog stays open and nothing changes.
                if (chapter1.isEmpty() && chapter2.isEmpty() && chapter3.isEmpty() && chapter4.isEmpty() && chapter5.isEmpty()) {
                    Toast.makeText(CreateExpertBatchActivity.this, "Please add at least on chapter", Toast.LENGTH_SHORT).show();
                } else {
                    dialog.dismiss();
                    if (tagGroupSubject.getClipChildren())
                        tagGroupSubject.removeAll();
                    mListSelectedChapterForServer = new ArrayList<>();
                    // Walks the fields in order and skips blanks, so filling fields 1 and 4 gives
                    // two entries in that order. Each entry gets an empty id, and its selected
                    // flag comes from isEmpty, which is false here because the branch needs a
                    // non-empty name.
                    for (int i = 0; i < 5; i++) {

                        if (i == 0 && !chapter1.isEmpty()) {
                            ChapterModel chapterModel = new ChapterModel();
                            chapterModel.setId("");
                            chapterModel.setSelected(chapter1.isEmpty());
                            chapterModel.setName(chapter1);
                            mListSelectedChapterForServer.add(chapterModel);
                            setTags(chapterModel.getName(), tagGroupSubject);
                        } else if (i == 1 && !chapter2.isEmpty()) {
                            ChapterModel chapterModel = new ChapterModel();
                            chapterModel.setId("");
                            chapterModel.setSelected(chapter2.isEmpty());
                            chapterModel.setName(chapter2);
                            mListSelectedChapterForServer.add(chapterModel);
                            setTags(chapterModel.getName(), tagGroupSubject);
                        } else if (i == 2 && !chapter3.isEmpty()) {
                            ChapterModel chapterModel = new ChapterModel();
                            chapterModel.setId("");
                            chapterModel.setSelected(chapter3.isEmpty());
                            chapterModel.setName(chapter3);
                            mListSelectedChapterForServer.add(chapterModel);
                            setTags(chapterModel.getName(), tagGroupSubject);
                        } else if (i == 3 && !chapter4.isEmpty()) {
                            ChapterModel chapterModel = new ChapterModel();
                            chapterModel.setId("");
                            chapterModel.setSelected(chapter4.isEmpty());
                            chapterModel.setName(chapter4);
                            mListSelectedChapterForServer.add(chapterModel);
                            setTags(chapterModel.getName(), tagGroupSubject);
                        } else if (i == 4 && !chapter5.isEmpty()) {
                            ChapterModel chapterModel = new ChapterModel();
                            chapterModel.setId("");
                            chapterModel.setSelected(chapter5.isEmpty());
                            chapterModel.setName(chapter5);
                            mListSelectedChapterForServer.add(chapterModel);
                            setTags(chapterModel.getName(), tagGroupSubject);
                        }


                    }

                }
            }
        });
    }

    /**
     * Serializes the form model to JSON and posts it as the request body. The parsed response
     * decides the message shown and the activity result.
     */
    private void createExpertbatch(ExpertBatchSendModel expertBatchSendModel) {
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        final JSONConverter jsonConverter = new JSONConverter<>();
        // The model is turned into a JSON string first, because JsonObjectRequest needs a
        // JSONObject body, which toJSONObject builds from that string.
        String requestBody = jsonConverter.objectToJson(expertBatchSendModel);
        AppUtil.showLogMessage("e", "parameter", requestBody);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/add_expert_batch_by_teachers", JSONConverter.toJSONObject(requestBody), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                pDialog.dismiss();
                AppUtil.showLogMessage("e", "response", response.toString());
                MainModelExplore exploreModel = jsonConverter.jsonToObject(response.toString(), MainModelExplore.class);
                // Status 0 only shows the server message. Status 1 shows it, sets RESULT_OK and
                // finishes.
                if (exploreModel.getStatus() != null) {
                    if (exploreModel.getStatus() == 0) {
                        if (exploreModel.getMsg() != null)
                            Toast.makeText(CreateExpertBatchActivity.this, exploreModel.getMsg(), Toast.LENGTH_LONG).show();
                    } else if (exploreModel.getStatus() == 1) {
                        if (exploreModel.getMsg() != null)
                            Toast.makeText(CreateExpertBatchActivity.this, exploreModel.getMsg(), Toast.LENGTH_LONG).show();
                        Intent returnIntent = new Intent();
                        setResult(RESULT_OK, returnIntent);
                        finish();
                    }

                }

                // This runs after the status checks for every parsed response, so the activity
                // also closes after status 0, with the result left at the default RESULT_CANCELED.
                finish();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the progress dialog is dismissed and the activity stays open,
                // so the form can be submitted again.
                if (error instanceof TimeoutError)
                    Toast.makeText(CreateExpertBatchActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                if (error instanceof NoConnectionError)
                    Toast.makeText(CreateExpertBatchActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        });

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding this request to the volley request queue
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "add_expert_batch_by_teachers");
    }


}
