/*
 * Lets a teacher fill in and save one activity: age groups, coaches, coaching days, a time range,
 * a description and a list of fee plans. onCreate builds the seven-day list and, when opened with
 * edit extras, loads the coaches for the given activity at once. Each sheet or picker writes its
 * choice back into a text field or list through the adapter callbacks this class implements. Each
 * server call goes through a request helper of its own, whose listener sets the callingService
 * code that tells onRequestSuccess how to read the reply. Saving first checks for coaches, age
 * groups and plans, then posts the activity and closes the screen once the reply reports success.
 */
package com.gallaro.teacherapp.activity;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.adapter.AgeGroupAdapterTeacher;
import com.gallaro.teacherapp.adapter.CoachActivitiesAdapterTeacher;
import com.gallaro.teacherapp.adapter.CoachListAdapterTeacher;
import com.gallaro.teacherapp.adapter.FeesAdapterTeacher;
import com.gallaro.teacherapp.adapter.SelectDaysAdapterTeacher;
import com.gallaro.teacherapp.model.AllActivitiesModelTeacher;
import com.gallaro.teacherapp.model.CoachModelTeacher;
import com.gallaro.teacherapp.model.DaysModelTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.teacherapp.model.NonAcademicBasicInfoModelTeacher;
import com.gallaro.teacherapp.model.NonAcademicPlanModelTeacher;
import com.gallaro.teacherapp.model.ServerActivityModelTeacher;
import com.gallaro.teacherapp.model.UpdateResponseModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the listener for network replies, day ticks, activity picks and coach picks.
 * The adapters and the request helper report results by calling the methods below rather than by
 * returning values.
 */
public class MyActivityTeacher extends AppCompatActivity implements VolleyRequestHelperTeacher.OnRequestCompletedListener, SelectDaysAdapterTeacher.DaysSelectListener, CoachActivitiesAdapterTeacher.ListItemClickListener, CoachListAdapterTeacher.CoachListClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ll_actvity)
    LinearLayout llActvity;
    @BindView(R.id.text_view_update_activity)
    TextView textViewUpdateActivity;
    @BindView(R.id.choose_activity_et)
    EditText chooseActivityEt;
    @BindView(R.id.age_group_et)
    EditText ageGroupEt;
    @BindView(R.id.age_group_rv)
    RecyclerView ageGroupRv;
    @BindView(R.id.coach_et)
    EditText coachEt;
    @BindView(R.id.coaching_days_et)
    EditText coachingDaysEt;
    @BindView(R.id.coach_exp_et)
    EditText coachExpEt;
    @BindView(R.id.description_et)
    EditText descriptionEt;
    @BindView(R.id.activity_fees_rv)
    RecyclerView activityFeesRv;
    @BindView(R.id.save_btn)
    Button saveBtn;
    @BindView(R.id.add_fees_layout)
    RelativeLayout addFeesLayout;
    /**
     * Shared by the age-group, activity and coach sheets. Opening any of them replaces this
     * reference, and the pick callbacks dismiss whichever sheet it holds at that moment.
     */
    private BottomSheetDialog mBottomSheetDialog;
    private CoachActivitiesAdapterTeacher coachActivitiesAdapterTeacher;
    private CoachListAdapterTeacher coachAdapter;
    /**
     * Holds the fee-plan sheet. onRequestSuccess closes it only when the plan save reports status
     * 1.
     */
    private BottomSheetDialog dialog;
    private DaysModelTeacher daysModelTeacherNew;
    private List<DaysModelTeacher> daysModelTeachers = new ArrayList<>();
    /**
     * Filled by addDays and removed from by removeDays, so its order is the order the user ticked
     * the days, not weekday order.
     */
    private List<DaysModelTeacher> selectedDaysModelTeachers = new ArrayList<>();
    private String selectedDays, coachId, id, activityId;
    private String activityName;
    /**
     * The plan created most recently. Each plan-save reply first points this at the plan its
     * request sent, then writes its plan_id into it (or takes it out of the list), so the id lands
     * on its own plan even when two plans were sent before either reply.
     */
    private NonAcademicPlanModelTeacher nonAcademicFeesModel;
    /**
     * The same list object is handed to the fees adapter in onCreate. The save check reads it to
     * make sure at least one plan exists.
     */
    private List<NonAcademicPlanModelTeacher> nonAcademicFeesModels = new ArrayList<>();
    private FeesAdapterTeacher feesAdapterTeacher;
    private List<AllActivitiesModelTeacher> allActivitiesModelTeachers = new ArrayList<>();
    private List<CoachModelTeacher> allCoachesList = new ArrayList<>();
    /**
     * The code of the reply being handled: 1 activities, 2 coaches, 3 plan save, 4 activity save, 5
     * activity data. Each request's own listener sets its code when its reply arrives, so
     * onRequestSuccess reads the code of the request that the reply answers, whatever was sent since.
     */
    private int callingService = 1;
    private JSONConverterTeacher jsonConverterTeacher;
    private String TAG = MyActivityTeacher.class.getSimpleName();
    private SharedPrefTeacher mPref;
    private AgeGroupAdapterTeacher ageGroupAdapterTeacher;
    /**
     * Picking a time range takes two steps. This listener stores the padded start time and then
     * opens the end picker. The text field is only written once the end time is chosen.
     */
    TimePickerDialog.OnTimeSetListener startTimeListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            view.setIs24HourView(true);
            view.setCurrentHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
            // Pads a single digit with a leading zero, so hour 9 becomes "09" and 14 stays "14".
            // The minute branch below does the same.
            if (String.valueOf(hourOfDay).length() == 1) {
                hour_start = "0" + hourOfDay;
            } else {
                hour_start = String.valueOf(hourOfDay);
            }

            if (String.valueOf(minute).length() == 1) {
                minut_start = "0" + minute;
            } else {
                minut_start = String.valueOf(minute);
            }
            Calendar calendar = Calendar.getInstance();
            // The end picker starts at the current time and, unlike the start picker, uses 24-hour
            // mode.
            TimePickerDialog timePickerDialog = new TimePickerDialog(MyActivityTeacher.this, TimePickerDialog.THEME_HOLO_LIGHT, endTimeListener, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
            timePickerDialog.show();
        }
    };
    private String hour_start, minut_start, hour_end, minut_end;
    TimePickerDialog.OnTimeSetListener endTimeListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            view.setIs24HourView(true);
            view.setCurrentHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));

            if (String.valueOf(hourOfDay).length() == 1) {
                hour_end = "0" + hourOfDay;
            } else {
                hour_end = String.valueOf(hourOfDay);
            }

            if (String.valueOf(minute).length() == 1) {
                minut_end = "0" + minute;
            } else {
                minut_end = String.valueOf(minute);
            }
            // Combines both pickers' padded values. For example, a start of 9:05 and an end of
            // 17:30 shows "09:05 - 17:30".
            coachExpEt.setText(hour_start + ":" + minut_start + " - " + hour_end + ":" + minut_end);

        }
    };
    /**
     * HTML markup that setToolBar renders with Html.fromHtml so the toolbar title shows in white.
     */
    private String title = "<font color='#FFFFFF'>Activities</font>";
    private List<String> selectedModelList = new ArrayList<>();
    private List<String> selectedCoachNameList = new ArrayList<>();
    /**
     * A HashSet keeps no order and holds each distinct string once. The save check requires it to
     * be non-empty.
     */
    private Set<String> ageGroupList = new HashSet<>();
    private List<String> plansIdList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_academy_activity_teacher);
        ButterKnife.bind(this);
        mPref = SharedPrefTeacher.getInstance(MyActivityTeacher.this);
        setToolBar();
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                activityFeesRv.getContext(),
                DividerItemDecoration.VERTICAL);
        activityFeesRv.addItemDecoration(dividerItemDecoration);
        feesAdapterTeacher = new FeesAdapterTeacher(MyActivityTeacher.this, nonAcademicFeesModels);
        activityFeesRv.setAdapter(feesAdapterTeacher);
        // Builds seven entries from index 0 to 6, Sunday through Saturday, all unselected. The
        // same objects are passed to every days dialog opened later.
        for (int i = 0; i < 7; i++) {
            DaysModelTeacher daysModelTeacher = new DaysModelTeacher();
            if (i == 0) {
                daysModelTeacher.setDay_name("Sunday");
            } else if (i == 1) {
                daysModelTeacher.setDay_name("Monday");
            } else if (i == 2) {
                daysModelTeacher.setDay_name("Tuesday");
            } else if (i == 3) {
                daysModelTeacher.setDay_name("Wednesday");
            } else if (i == 4) {
                daysModelTeacher.setDay_name("Thursday");
            } else if (i == 5) {
                daysModelTeacher.setDay_name("Friday");
            } else if (i == 6) {
                daysModelTeacher.setDay_name("Saturday");
            }

            daysModelTeacher.setSelect(false);
            daysModelTeachers.add(daysModelTeacher);
        }
        // Any "from" extra hides the activity chooser below. Only the value "myadapter" also loads
        // the activity's name and ids and fetches its coaches.
        if (getIntent().hasExtra("from")) {
            if (getIntent().getStringExtra("from").equals("myadapter")) {
                if (getIntent().hasExtra("activity_name")) {
                    activityName = getIntent().getStringExtra("activity_name");
                    // For example, an activity_name of "Yoga" shows the heading "Update Yoga
                    // Activity".
                    textViewUpdateActivity.setText("Update " + activityName + " Activity");
                }
                if (getIntent().hasExtra("activity_id")) {
                    activityId = getIntent().getStringExtra("activity_id");
                }
                if (getIntent().hasExtra("id")) {
                    id = getIntent().getStringExtra("id");
                }

                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                // Clears the coach field and list before fetching, because the coach reply appends
                // to allCoachesList.
                coachEt.setText("");
                if (!allCoachesList.isEmpty()) {
                    allCoachesList.clear();
                }
                fetchListOfCoachesBasedOnActivity(activityId);
            }
            // Hides the activity chooser whenever the "from" extra is present, whatever its value.
            llActvity.setVisibility(View.GONE);
        } else {
            fetchingCoachActivity();
        }
        // The age-group adapter is bound to ageGroupList, the same set the save check reads.
        ageGroupAdapterTeacher = new AgeGroupAdapterTeacher(MyActivityTeacher.this, ageGroupList);
        ageGroupRv.setAdapter(ageGroupAdapterTeacher);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(MyActivityTeacher.this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        // Turns on the back arrow. onOptionsItemSelected maps it to onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Handles the home arrow as back, then still passes the item to super.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.add_fees_layout)
    public void onViewClicked() {
        showSlotDialog();
    }

    /**
     * Opens the fee-plan sheet. It stays open after Add until the server replies with status 1, so
     * an unsuccessful save leaves it open on screen.
     */
    private void showSlotDialog() {
        dialog = new BottomSheetDialog(MyActivityTeacher.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_add_fees_teacher);
        dialog.show();
        Button addPlanBtn = (Button) dialog.findViewById(R.id.add_plan_btn);
        EditText durationEt = (EditText) dialog.findViewById(R.id.duration_et);
        EditText amountEt = (EditText) dialog.findViewById(R.id.amount_et);
        EditText descriptionEt = (EditText) dialog.findViewById(R.id.description_et);

        addPlanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String planDuration = durationEt.getText().toString().trim();
                String planAmount = amountEt.getText().toString().trim();
                String description = descriptionEt.getText().toString().trim();

                // Checks duration, then amount, then description. The first blank field shows its
                // own toast and nothing is added.
                if (!TextUtils.isEmpty(planDuration)) {
                    if (!TextUtils.isEmpty(planAmount)) {
                        if (!TextUtils.isEmpty(description)) {
                            nonAcademicFeesModel = new NonAcademicPlanModelTeacher();
                            nonAcademicFeesModel.setPlan_amount(planAmount);
                            nonAcademicFeesModel.setPlan_duration(planDuration);
                            nonAcademicFeesModel.setDescription(description);
                            // The plan appears in the list before the server replies. Its plan id
                            // is filled in later by onRequestSuccess when the status is 1.
                            feesAdapterTeacher.addData(nonAcademicFeesModel);
                            addPlansToActivity(nonAcademicFeesModel);
                        } else {
                            Toast.makeText(MyActivityTeacher.this, "Description cannot be blank", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(MyActivityTeacher.this, "Amount cannot be blank", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(MyActivityTeacher.this, "Duration cannot be blank", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @OnClick({R.id.age_group_et, R.id.choose_activity_et, R.id.coach_et, R.id.coaching_days_et, R.id.coach_exp_et, R.id.save_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.age_group_et:
                openBottomSheetDialog();
                break;
            case R.id.choose_activity_et:
                // Activity sheet. Its done button is hidden because a tap on a row reports back
                // through onItemSelectedListener, which also dismisses the sheet.
                mBottomSheetDialog = new BottomSheetDialog(MyActivityTeacher.this);
                View view1 = getLayoutInflater().inflate(R.layout.dialog_activity_list_teacher, null);
                RecyclerView recyclerView = (RecyclerView) view1.findViewById(R.id.activity_recycler_view);
                Button doneButton = (Button) view1.findViewById(R.id.submit_btn);
                doneButton.setVisibility(View.GONE);
                coachActivitiesAdapterTeacher = new CoachActivitiesAdapterTeacher(MyActivityTeacher.this, allActivitiesModelTeachers);
                recyclerView.setAdapter(coachActivitiesAdapterTeacher);
                mBottomSheetDialog.setContentView(view1);
                mBottomSheetDialog.show();
                break;
            case R.id.coach_et:
                // Coach sheet built from allCoachesList as loaded by the most recent coach fetch.
                // Picks come back through onCoachClick, addCoach and removeCoach.
                mBottomSheetDialog = new BottomSheetDialog(MyActivityTeacher.this);
                View view2 = getLayoutInflater().inflate(R.layout.coach_activity_list_teacher, null);
                RecyclerView recyclerView2 = (RecyclerView) view2.findViewById(R.id.activity_recycler_view);

                DividerItemDecoration dividerItemDecoration3 = new DividerItemDecoration(
                        recyclerView2.getContext(),
                        DividerItemDecoration.VERTICAL);
                recyclerView2.addItemDecoration(dividerItemDecoration3);

                Button doneButton2 = (Button) view2.findViewById(R.id.submit_btn);
                TextView addCoachBtn = (TextView) view2.findViewById(R.id.add_coach_btn);
                addCoachBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the coach list screen on top of this one. This screen stays open,
                        // so the user returns here afterwards.
                        Intent addCoachIntent = new Intent(MyActivityTeacher.this, CoachesListActivityTeacher.class);
                        startActivity(addCoachIntent);
                    }
                });
                doneButton2.setVisibility(View.GONE);
                coachAdapter = new CoachListAdapterTeacher(MyActivityTeacher.this, allCoachesList, this);
                recyclerView2.setAdapter(coachAdapter);
                mBottomSheetDialog.setContentView(view2);
                mBottomSheetDialog.show();
                break;
            case R.id.coaching_days_et:
                showDialog(daysModelTeachers);
                break;
            case R.id.coach_exp_et:
                Calendar calendar = Calendar.getInstance();
                // The first of two chained pickers, opened in 12-hour mode. startTimeListener
                // opens the second one.
                TimePickerDialog timePickerDialog = new TimePickerDialog(MyActivityTeacher.this, TimePickerDialog.THEME_HOLO_LIGHT, startTimeListener, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);
                timePickerDialog.show();
                break;
            case R.id.save_btn:
                // Checks the coach field, then the age-group set, then the plan list. For example,
                // with coaches chosen but no age group, the toast asks for an age group and
                // nothing is sent.
                if (!TextUtils.isEmpty(coachEt.getText().toString().trim())) {
                    if (!ageGroupList.isEmpty()) {
                        if (!nonAcademicFeesModels.isEmpty()) {
                            addActivityToAcademy();
                        } else {
                            Toast.makeText(MyActivityTeacher.this, "Please add plans", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(MyActivityTeacher.this, "Please add age group", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(MyActivityTeacher.this, "Please select at least one coach", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Opens the age-group sheet. The entered text is added through the adapter, and the sheet
     * closes only when the text is not blank.
     */
    private void openBottomSheetDialog() {
        mBottomSheetDialog = new BottomSheetDialog(MyActivityTeacher.this);
        View view2 = getLayoutInflater().inflate(R.layout.dialog_age_group_teacher, null);
        Button updateButton = (Button) view2.findViewById(R.id.add_age_btn);
        final EditText amountEt = (EditText) view2.findViewById(R.id.add_age_et);
        mBottomSheetDialog.setContentView(view2);
        mBottomSheetDialog.show();

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(amountEt.getText().toString().trim())) {
                    // Trims the text before adding it, so " 5-8 " is stored as "5-8".
                    ageGroupAdapterTeacher.add(amountEt.getText().toString().trim());
                    mBottomSheetDialog.dismiss();
                } else {
                    Toast.makeText(MyActivityTeacher.this, "Please enter age group.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void fetchingCoachActivity() {
        // Code 1, which the helper below gives the reply, tells onRequestSuccess to append the
        // reply's activities to allActivitiesModelTeachers.
        jsonConverterTeacher = new JSONConverterTeacher();
        NonAcademicBasicInfoModelTeacher nonAcademicBasicInfoModel = new NonAcademicBasicInfoModelTeacher();
        // The teacher id from preferences is sent as the academy id. The other requests below do
        // the same.
        nonAcademicBasicInfoModel.setAcademy_id(mPref.getTeacherId());

        String s = jsonConverterTeacher.objectToJson(nonAcademicBasicInfoModel);
        AppUtil.showLogMessage("e", TAG, s);
        JSONObject jsonObject = null;
        // If the serialized text fails to parse, the exception is only printed and jsonObject
        // stays null when it is passed to the helper.
        try {
            jsonObject = new JSONObject(s);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        helperFor(1).requestJson(Request.Method.POST, "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_aca_get_teacher_activity", jsonObject, "fetch_activities_list");
    }

    private void fetchActivityData() {
        // Code 5, which the helper below gives the reply, uses the same endpoint as code 1, but
        // onRequestSuccess has no branch for 5, so its reply changes nothing.
        jsonConverterTeacher = new JSONConverterTeacher();
        NonAcademicBasicInfoModelTeacher nonAcademicBasicInfoModel = new NonAcademicBasicInfoModelTeacher();
        nonAcademicBasicInfoModel.setAcademy_id(mPref.getTeacherId());


        String s = jsonConverterTeacher.objectToJson(nonAcademicBasicInfoModel);
        AppUtil.showLogMessage("e", TAG, s);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(s);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        helperFor(5).requestJson(Request.Method.POST, "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_aca_get_teacher_activity", jsonObject, "fetch_activities_list");
    }

    private void fetchListOfCoachesBasedOnActivity(String activityId) {
        // Code 2, which the helper below gives the reply, makes it fill allCoachesList, or prompt
        // the user to add coaches when the reply has none.
        jsonConverterTeacher = new JSONConverterTeacher();
        NonAcademicBasicInfoModelTeacher nonAcademicBasicInfoModel = new NonAcademicBasicInfoModelTeacher();
        nonAcademicBasicInfoModel.setAcademy_id(mPref.getTeacherId());
        // Sends the chosen activity id with the teacher id so the server returns coaches for that
        // activity.
        nonAcademicBasicInfoModel.setActivity_id(activityId);

        String s = jsonConverterTeacher.objectToJson(nonAcademicBasicInfoModel);
        AppUtil.showLogMessage("e", TAG, s);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(s);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        helperFor(2).requestJson(Request.Method.POST, "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_aca_get_coach_by_acad_id", jsonObject, "fetch_activities_list");
    }

    private void addPlansToActivity(NonAcademicPlanModelTeacher nonAcademicFeesModel) {
        // Code 3, which the listener below gives the reply, makes it show its message and, on
        // status 1, store the returned plan id and close the fee sheet.
        jsonConverterTeacher = new JSONConverterTeacher();

        // Changes the caller's plan object itself, so the same instance held in the fee list also
        // carries the academy id.
        nonAcademicFeesModel.setAcademy_id(mPref.getTeacherId());

        String s = jsonConverterTeacher.objectToJson(nonAcademicFeesModel);
        AppUtil.showLogMessage("e", TAG, s);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(s);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new VolleyRequestHelperTeacher(this, response -> {
            callingService = 3;
            this.nonAcademicFeesModel = nonAcademicFeesModel;
            onRequestSuccess(response);
        }).requestJson(Request.Method.POST, "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_aca_set_plans", jsonObject, "fetch_activities_list");
    }

    private void addActivityToAcademy() {
        // Code 4, which the helper below gives the reply, makes it show its message and close this
        // screen when the save succeeds.
        jsonConverterTeacher = new JSONConverterTeacher();
        ServerActivityModelTeacher serverActivityModel = new ServerActivityModelTeacher();
        plansIdList.clear();
        for (NonAcademicPlanModelTeacher planModel : nonAcademicFeesModels) {
            // Copies the id of every listed plan into plansIdList.
            plansIdList.add(planModel.getPlan_id());
        }
        Set<String> stringSet = new HashSet<>();
        stringSet.addAll(selectedModelList);

        List<String> ageGroup = new ArrayList<>();
        ageGroup.addAll(ageGroupList);

        // The activity this screen was opened for (or picked in the chooser) and the signed-in
        // academy, whose id the other requests here send as academy_id.
        serverActivityModel.setId(id);
        serverActivityModel.setActivity_id(activityId);
        serverActivityModel.setTeacher_id(mPref.getTeacherId());
        serverActivityModel.setCoach_list(new ArrayList<>(stringSet));
        serverActivityModel.setAge_group(ageGroup);
        // The days ticked in the days sheet, in tick order, sent as the batch screens send them.
        serverActivityModel.setDays(selectedDaysModelTeachers);
        // The time pickers set the end only after the start, so a chosen end means both are
        // there; for example "09:05" and "17:30". Without a chosen range both stay out.
        if (hour_end != null) {
            serverActivityModel.setStart_time(hour_start + ":" + minut_start);
            serverActivityModel.setEnd_time(hour_end + ":" + minut_end);
        }
        serverActivityModel.setDesc_act(descriptionEt.getText().toString().trim());
        serverActivityModel.setPlan_id(plansIdList);

        String s = jsonConverterTeacher.objectToJson(serverActivityModel);
        AppUtil.showLogMessage("e", TAG, s);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(s);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        helperFor(4).requestJson(Request.Method.POST, "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_aca_edit_activity_detail", jsonObject, "add_activity_to_server");
    }

    /** A request helper whose listener sets callingService to code and then calls onRequestSuccess. */
    private VolleyRequestHelperTeacher helperFor(int code) {
        return new VolleyRequestHelperTeacher(this, response -> {
            callingService = code;
            onRequestSuccess(response);
        });
    }

    @Override
    public void onRequestSuccess(JSONObject jsonObject) {
        // The branch is chosen by the code of the request this reply answers. A reply that cannot
        // be parsed into a model is ignored in every branch.
        if (callingService == 1) {
            MainResponseModelTeacher mainResponseModel = jsonConverterTeacher.jsonToObject(jsonObject.toString(), MainResponseModelTeacher.class);
            if (mainResponseModel != null) {
                if (mainResponseModel.getActivities() != null) {
                    // Appends without clearing, so each activities reply adds to whatever the list
                    // already holds.
                    allActivitiesModelTeachers.addAll(mainResponseModel.getActivities());
                }
            }
        } else if (callingService == 2) {
            MainResponseModelTeacher mainResponseModel = jsonConverterTeacher.jsonToObject(jsonObject.toString(), MainResponseModelTeacher.class);
            if (mainResponseModel != null) {
                if (mainResponseModel.getGetInfo() != null) {
                    // A null or empty coach list both lead to the prompt. A non-empty list is
                    // appended to the list that the coach sheet displays.
                    if (mainResponseModel.getGetInfo().size() > 0) {
                        allCoachesList.addAll(mainResponseModel.getGetInfo());
                    } else {
                        askUserToGoAddCoaches();
                    }
                } else {
                    askUserToGoAddCoaches();
                }
            }
        } else if (callingService == 3) {
            UpdateResponseModelTeacher updateResponseModel = jsonConverterTeacher.jsonToObject(jsonObject.toString(), UpdateResponseModelTeacher.class);
            if (updateResponseModel != null) {
                if (updateResponseModel.getMsg() != null) {
                    Toast.makeText(this, updateResponseModel.getMsg(), Toast.LENGTH_SHORT).show();
                }

                // Status 1 is the only result that records the plan id and closes the sheet.
                // Any other status leaves the sheet open with its fields filled in and takes the
                // unsaved plan back out of the list.
                if (updateResponseModel.getStatus() != null && updateResponseModel.getStatus() == 1) {
                    nonAcademicFeesModel.setPlan_id(updateResponseModel.getPlan_id());
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } else {
                    nonAcademicFeesModels.remove(nonAcademicFeesModel);
                    feesAdapterTeacher.notifyDataSetChanged();
                }
            }
        } else if (callingService == 4) {
            UpdateResponseModelTeacher updateResponseModel = jsonConverterTeacher.jsonToObject(jsonObject.toString(), UpdateResponseModelTeacher.class);
            if (updateResponseModel != null) {
                if (updateResponseModel.getMsg() != null) {
                    Toast.makeText(this, updateResponseModel.getMsg(), Toast.LENGTH_SHORT).show();
                }
                // Closes the screen only when the activity save reports status 1.
                if (updateResponseModel.getStatus() != null && updateResponseModel.getStatus() == 1) {
                    finish();
                }
            }
        }
    }

    private void askUserToGoAddCoaches() {
        // The prompt cannot be cancelled by tapping outside it. "Add" opens the coach list and
        // also closes this screen, while "Cancel" only dismisses the prompt.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setCancelable(false);
        alertDialog.setMessage("No coach available in this activity, Please add coach! ").setPositiveButton("Add", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent(MyActivityTeacher.this, CoachesListActivityTeacher.class);
                startActivity(intent);
                finish();
            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public void onItemSelectedListener(AllActivitiesModelTeacher activitiesModelTeacher) {
        // Stores the picked activity's name and id, then resets the coach field and list before
        // fetching that activity's coaches, so coaches from an earlier activity are not shown.
        chooseActivityEt.setText(activitiesModelTeacher.getSubject_name());
        activityName = activitiesModelTeacher.getSubject_name();
        activityId = activitiesModelTeacher.getSubject_id();
        if (mBottomSheetDialog != null) {
            mBottomSheetDialog.dismiss();
        }
        coachEt.setText("");
        selectedModelList.clear();
        selectedCoachNameList.clear();
        if (!allCoachesList.isEmpty()) {
            allCoachesList.clear();
        }
        fetchListOfCoachesBasedOnActivity(activityId);
    }

    /**
     * Days dialog. Ticks reach this class through addDays and removeDays, and the field text is
     * rebuilt only when submit is tapped.
     */
    public void showDialog(final List<DaysModelTeacher> myArray) {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);
        View view2 = getLayoutInflater().inflate(R.layout.dialog_activity_list_teacher, null);
        mBottomSheetDialog.setContentView(view2);
        // Cannot be cancelled, so the submit button is the only way to close it and update the
        // field.
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.show();
        Button updateButton = (Button) view2.findViewById(R.id.submit_btn);

        RecyclerView recyclerView = (RecyclerView) view2.findViewById(R.id.activity_recycler_view);
        SelectDaysAdapterTeacher selectDaysAdapter = new SelectDaysAdapterTeacher(this, myArray, this);
        recyclerView.setAdapter(selectDaysAdapter);
        updateButton.setVisibility(View.VISIBLE);

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
                List<String> selectedDaysTextList = new ArrayList<>();
                AppUtil.showLogMessage("e", "Six", selectedDaysModelTeachers.size() + "");
                // Follows tick order. For example, ticking Friday and then Monday gives "Fri,
                // Mon".
                for (DaysModelTeacher daysModel : selectedDaysModelTeachers) {
                    String dayName = daysModel.getDay_name();
                    // Shortens each full name to three letters, for example "Wednesday" becomes
                    // "Wed". Any other name passes through unchanged.
                    dayName = dayName.replace("Monday", "Mon")
                            .replace("Tuesday", "Tue")
                            .replace("Wednesday", "Wed")
                            .replace("Thursday", "Thu")
                            .replace("Friday", "Fri")
                            .replace("Saturday", "Sat")
                            .replace("Sunday", "Sun");
                    selectedDaysTextList.add(dayName);
                }
                selectedDays = TextUtils.join(", ", selectedDaysTextList);
                coachingDaysEt.setText(selectedDays);
            }
        });
    }

    @Override
    public void selectedDaysModels(List<DaysModelTeacher> daysModels) {

    }

    @Override
    public void addDays(DaysModelTeacher daysModel) {
        // Appends the ticked day. The days dialog reads this list when its submit button is
        // tapped.
        selectedDaysModelTeachers.add(daysModel);
    }

    @Override
    public void removeDays(DaysModelTeacher daysModel) {
        daysModelTeacherNew = daysModel;
        // List.remove(Object) drops only the first element equal to the given day.
        selectedDaysModelTeachers.remove(daysModel);
    }

    @Override
    public void onCoachClick(CoachModelTeacher coachModel) {
        coachEt.setText(coachModel.getName());
        coachId = coachModel.getId();
        if (mBottomSheetDialog != null) {
            mBottomSheetDialog.dismiss();
        }
    }

    @Override
    public void addCoach(String coachModelId, String coachName) {
        // Multi-pick path. It keeps coach ids and names in two lists in tick order and shows the
        // names joined, for example "Asha, Ravi".
        selectedModelList.add(coachModelId);
        selectedCoachNameList.add(coachName);
        coachEt.setText(TextUtils.join(", ", selectedCoachNameList));
    }

    @Override
    public void removeCoach(String coachModelId, String coachName) {
        // Each list removes only its first matching value, and the field is rebuilt from the names
        // that remain.
        selectedModelList.remove(coachModelId);
        selectedCoachNameList.remove(coachName);
        coachEt.setText(TextUtils.join(", ", selectedCoachNameList));
    }
}
