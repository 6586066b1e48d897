/*
 * Lets a non-academic teacher view and set operational hours (a start and an end time) and a
 * minimum and maximum fee, then sends them to the server. On creation it posts the teacher id to a
 * view endpoint and fills the form from the reply. Times are chosen through a TimePickerDialog,
 * and the save button checks the form before posting to a create or update endpoint picked by the
 * "from" intent extra. Every reply arrives in onRequestSuccess, which tells them apart only by
 * callingService, so that field and jsonConverterTeacher must be set just before each request is
 * sent.
 */
package com.gallaro.teacherapp.activity;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.AppUtilTeacher;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.model.AllActivitiesModelTeacher;
import com.gallaro.teacherapp.model.GetOperationalResponse;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.teacherapp.model.NonAcademicBasicInfoModelTeacher;
import com.gallaro.teacherapp.model.ServerActivityModelTeacher;
import com.gallaro.teacherapp.model.UpdateResponseModelTeacher;
import com.gallaro.utils.AppUtil;

import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own Volley listener, so volleyRequestHelperTeacher hands every reply back to
 * onRequestSuccess; only the success path is handled here.
 */
public class SetOperationalHourNonAcademicTeacherActivity extends AppCompatActivity implements VolleyRequestHelperTeacher.OnRequestCompletedListener {

    /**
     * These view fields stay null until ButterKnife.bind runs in onCreate, and the binding class
     * sets them back to null on unbind.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_view_update_activity)
    TextView textViewUpdateActivity;
    @BindView(R.id.coaching_days_et)
    EditText coachingDaysEt;
    @BindView(R.id.coach_exp_et)
    EditText coachExpEt;
    @BindView(R.id.end_time_et)
    EditText endTimeEt;
    @BindView(R.id.text_view_select_fees)
    TextView textViewSelectFees;
    @BindView(R.id.et_min_fees)
    EditText etMinFees;
    @BindView(R.id.et_max_amount)
    EditText etMaxAmount;
    @BindView(R.id.save_btn)
    Button saveBtn;

    private List<AllActivitiesModelTeacher> allActivitiesModelTeachers = new ArrayList<>();
    /**
     * Markup rather than plain text, because onCreate passes it through Html.fromHtml to draw the
     * toolbar title in white.
     */
    private String title = "<font color='#FFFFFF'>" + "Operational Hour" + "</font>";
    private SharedPrefTeacher mPref;
    private JSONConverterTeacher jsonConverterTeacher;
    /**
     * 1 means fetch, 2 means update and 3 means create. The value current when a reply arrives
     * decides which response model it is parsed into and what happens next.
     */
    private int callingService = 1;
    private VolleyRequestHelperTeacher volleyRequestHelperTeacher;
    private String TAG = SetOperationalHourNonAcademicTeacherActivity.class.getSimpleName();
    /**
     * False when the start field opened the picker and true when the end field did. The shared
     * picker listener reads it to choose which field to fill.
     */
    private boolean clickedOnDate;
    private String hour_start;
    private String minut_start;
    private String hour_end;
    private String minut_end;

    // Second step of the range picker: stores the end time and shows "start - end"
    TimePickerDialog.OnTimeSetListener rangeEndListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            view.setIs24HourView(true);
            view.setCurrentHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
            if (String.valueOf(hourOfDay).length() == 1)
                hour_end = "0" + hourOfDay;
            else
                hour_end = String.valueOf(hourOfDay);
            if (String.valueOf(minute).length() == 1)
                minut_end = "0" + minute;
            else
                minut_end = String.valueOf(minute);
            coachExpEt.setText(hour_start + ":" + minut_start + " - " + hour_end + ":" + minut_end);
        }
    };

    // First step of the range picker: stores the start time, then asks for the end time
    TimePickerDialog.OnTimeSetListener rangeStartListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            view.setIs24HourView(true);
            view.setCurrentHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
            if (String.valueOf(hourOfDay).length() == 1)
                hour_start = "0" + hourOfDay;
            else
                hour_start = String.valueOf(hourOfDay);
            if (String.valueOf(minute).length() == 1)
                minut_start = "0" + minute;
            else
                minut_start = String.valueOf(minute);
            Calendar calendar = Calendar.getInstance();
            new TimePickerDialog(SetOperationalHourNonAcademicTeacherActivity.this, AlertDialog.THEME_HOLO_LIGHT, rangeEndListener, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_activities_layout);

        // Must come after setContentView, because the views are looked up in the layout just
        // inflated.
        ButterKnife.bind(this);

        mPref = SharedPrefTeacher.getInstance(this);
        // Without a "from" extra the button keeps its layout text. Any value other than "Direct"
        // means an existing record is being edited.
        if (getIntent().hasExtra("from")){
            if (getIntent().getStringExtra("from").equals("Direct"))
                saveBtn.setText("Save & Next");
            else
                saveBtn.setText("Update");
        }

        Toolbar mToolbar = findViewById(R.id.toolbar);
        Drawable imgDrawable = ContextCompat.getDrawable(this, R.drawable.ic_back_teacher);
        mToolbar.setNavigationIcon(imgDrawable);
        mToolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The activity is passed as the listener, which is how replies reach onRequestSuccess.
        volleyRequestHelperTeacher = new VolleyRequestHelperTeacher(this, this);

        // This is the first guess at the fee label, taken from the stored type; "Individual Tutor"
        // gives per hour and anything else gives per month. A successful fetch may replace it with
        // the type the server returns.
        if (SharedPrefTeacher.getInstance(this).getNonAcdemicUserType().equals("Individual Tutor"))
            textViewSelectFees.setText("Fees Per Hour");
        else
            textViewSelectFees.setText("Fees Per Month");

        // Runs last, because fetchOperationalHours needs mPref and volleyRequestHelperTeacher, which
        // are set above.
        fetchOperationalHours();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar arrow acts like the system back button.
        if (id == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.coach_exp_et, R.id.end_time_et, R.id.save_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.coach_exp_et:
                clickedOnDate = false;
                showStartTimeDialog();
                break;
            case R.id.end_time_et:
                clickedOnDate = true;
                showStartTimeDialog();
                break;
            case R.id.save_btn:
                String startTime = coachExpEt.getText().toString().trim();
                String endTime = endTimeEt.getText().toString().trim();
                String minAmount = etMinFees.getText().toString().trim();
                String maxAmount = etMaxAmount.getText().toString().trim();
                // The checks run in order and only the first failure is shown. The server is
                // called only when all of them pass.
                if (TextUtils.isEmpty(startTime))
                    Toast.makeText(this, "Please select start time", Toast.LENGTH_SHORT).show();
                else if (TextUtils.isEmpty(endTime))
                    Toast.makeText(this, "Please select end time", Toast.LENGTH_SHORT).show();
                else if (TextUtils.isEmpty(minAmount))
                    Toast.makeText(this, "Please enter minimum fees", Toast.LENGTH_SHORT).show();
                else if (TextUtils.isEmpty(maxAmount))
                    Toast.makeText(this, "Please enter maximum fees", Toast.LENGTH_SHORT).show();
                else if (Integer.parseInt(minAmount) > Integer.parseInt(maxAmount))
                    Toast.makeText(this, "Minimum fees Can't Greater Than Maximum fees", Toast.LENGTH_SHORT).show();
                else {
                    saveOperationalHours(startTime,endTime,minAmount,maxAmount);
                }
                break;
        }
    }

    /**
     * Opens a 12-hour picker that starts at 00:00, whichever field was tapped. The listener built
     * here decides from clickedOnDate where the result goes.
     */
    private void showStartTimeDialog() {
        TimePickerDialog.OnTimeSetListener startTimeOnTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hour1, int minute1) {
                Integer hour = hour1, minute = minute1;
                hour = String.valueOf(hour).length() == 1 ? Integer.valueOf("0" + hour) : hour;
                minute = String.valueOf(minute).length() == 1 ? Integer.valueOf("0" + minute) : minute;

                // Builds an "H:M:00" string and hands it to AppUtilTeacher.parseTime. Whatever
                // that returns is what gets shown in the field.
                String time = hour + ":" + minute + ":" + "00";

                // Any start time is accepted as is. Only the end time is checked against the
                // start.
                if (!clickedOnDate)
                    coachExpEt.setText(AppUtilTeacher.parseTime(time));
                else {
                    Time d2;
                    Time d1;
                    // Both texts are parsed with the "hh:mm a" pattern onto the same base day and
                    // compared in milliseconds. So an end time past midnight never counts as later
                    // than a start in the evening.
                    DateFormat outputformat = new SimpleDateFormat("hh:mm a");
                    try {
                        if (!TextUtils.isEmpty(coachExpEt.getText().toString())) {
                            d1 = new Time(outputformat.parse(coachExpEt.getText().toString()).getTime());
                            d2 = new Time(outputformat.parse(AppUtilTeacher.parseTime(time)).getTime());
                            AppUtil.showLogMessage("e", "TIME ", "TIME VALUE : " + d1.getTime());
                            AppUtil.showLogMessage("e", "TIME ", "TIME VALUE 2 : " + d2.getTime());
                            // Example: start "10:00 AM" with a picked end of "09:30 AM" gives d1 >
                            // d2 and a toast. An end of "11:00 AM" is accepted. An end equal to
                            // the start is rejected.
                            if (d1.getTime() < d2.getTime())
                                endTimeEt.setText(AppUtilTeacher.parseTime(time));
                            else
                                Toast.makeText(SetOperationalHourNonAcademicTeacherActivity.this, "End time must be greater than start time.", Toast.LENGTH_SHORT).show();
                        } else {
                            // An end time cannot be set until a start time is present.
                            Toast.makeText(SetOperationalHourNonAcademicTeacherActivity.this, "Please select start time first_teacher.", Toast.LENGTH_SHORT).show();
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        TimePickerDialog timePickerDialog = new TimePickerDialog(SetOperationalHourNonAcademicTeacherActivity.this, AlertDialog.THEME_HOLO_LIGHT, startTimeOnTimeSetListener, 0, 0, false);
        timePickerDialog.show();
    }

    /**
     * Sends the validated form. The "from" extra picks both the endpoint and the callingService
     * value that onRequestSuccess will see.
     */
    private void saveOperationalHours(String startTime, String endTime, String minAmount, String maxAmount) {
        String URL;
        jsonConverterTeacher = new JSONConverterTeacher<ServerActivityModelTeacher>();

        ServerActivityModelTeacher serverActivityModel = new ServerActivityModelTeacher();
        // "Direct" posts to the create endpoint with callingService 3. Anything else posts to the
        // update endpoint with 2.
        if ("Direct".equals(getIntent().getStringExtra("from"))){
            callingService = 3;
            URL = "https://tutorapp.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_aca_fee_time_create";
        }
        else {
            callingService = 2;
            URL = "https://tutorapp.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_aca_fee_time_update";
        }
        // The teacher id, role and non-academic type come from stored preferences. The status is
        // always sent as "1".
        serverActivityModel.setTeacher_id(mPref.getTeacherId());
        serverActivityModel.setStart_time(startTime);
        serverActivityModel.setEnd_time(endTime);
        serverActivityModel.setMin_amount(minAmount);
        serverActivityModel.setMax_amount(maxAmount);
        serverActivityModel.setUser_role(SharedPrefTeacher.getInstance(this).getUserType());
        serverActivityModel.setNon_acd_type(SharedPrefTeacher.getInstance(this).getNonAcdemicUserType());
        serverActivityModel.setStatus("1");

        // The model is turned into a JSON string and then into a JSONObject for Volley. If that
        // second step fails, the object stays null and is still passed to requestJson.
        String json = jsonConverterTeacher.objectToJson(serverActivityModel);
        AppUtil.showLogMessage("e", TAG, json);

        JSONObject serviceReqestObject = null;
        try {
            serviceReqestObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyRequestHelperTeacher.requestJson(Request.Method.POST, URL, serviceReqestObject, "add_activity_to_server");
    }

    /**
     * Sets callingService to 1 and swaps in a fresh converter before sending. This ensures the
     * reply is read as a GetOperationalResponse.
     */
    private void fetchOperationalHours() {
        callingService = 1;
        jsonConverterTeacher = new JSONConverterTeacher<NonAcademicBasicInfoModelTeacher>();

        NonAcademicBasicInfoModelTeacher basicInfoModel = new NonAcademicBasicInfoModelTeacher();
        basicInfoModel.setTeacher_id(mPref.getTeacherId());

        String json = jsonConverterTeacher.objectToJson(basicInfoModel);
        AppUtil.showLogMessage("e", TAG, json);

        JSONObject serviceReqestObject = null;
        try {
            serviceReqestObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String URL = "https://tutorapp.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_aca_fee_time_view";
        volleyRequestHelperTeacher.requestJson(Request.Method.POST, URL, serviceReqestObject, "fetch_activities_list");
    }

    @Override
    public void onRequestSuccess(JSONObject response) {

        if (callingService == 1) {
            GetOperationalResponse operationalResponse = jsonConverterTeacher.jsonToObject(response.toString(), GetOperationalResponse.class);

            // The form is filled only when the status is "1". Each field is set only if the server
            // returned it, so missing values leave what the user sees unchanged.
            if (operationalResponse != null && operationalResponse.getStatus() != null && operationalResponse.getStatus().equals("1")) {
                if (operationalResponse.getData() != null) {
                    if (operationalResponse.getData().getStart_time() != null)
                        coachExpEt.setText(operationalResponse.getData().getStart_time());
                    if (operationalResponse.getData().getEnd_time() != null)
                        endTimeEt.setText(operationalResponse.getData().getEnd_time());
                    if (operationalResponse.getData().getMin_amount() != null)
                        etMinFees.setText(operationalResponse.getData().getMin_amount());
                    if (operationalResponse.getData().getMax_amount() != null)
                        etMaxAmount.setText(operationalResponse.getData().getMax_amount());
                    // The server's type replaces the label chosen in onCreate from preferences.
                    if (operationalResponse.getData().getNon_acd_type() != null){
                        if (operationalResponse.getData().getNon_acd_type().equals("Individual Tutor"))
                            textViewSelectFees.setText("Fees Per Hour");
                        else
                            textViewSelectFees.setText("Fees Per Month");
                    }
                }
            }
        } else if (callingService == 2){
            // The server message is shown if present. The screen then closes only on status 1, so
            // hours the server refuses stay in the form.
            UpdateResponseModelTeacher updateResponseModelTeacher = jsonConverterTeacher.jsonToObject(response.toString(), UpdateResponseModelTeacher.class);
            if (updateResponseModelTeacher != null && updateResponseModelTeacher.getMsg() != null)
                Toast.makeText(this, updateResponseModelTeacher.getMsg(), Toast.LENGTH_SHORT).show();

            if (updateResponseModelTeacher != null && updateResponseModelTeacher.getStatus() != null && updateResponseModelTeacher.getStatus() == 1)
                finish();

        } else if (callingService == 3) {
            // A reply with status 1 opens the welcome screen, with "from" set to "Direct". This
            // activity is not finished, so it stays on the back stack. Any other status shows the
            // server's message and keeps the form.
            MainResponseModelTeacher startTeachingResponce = jsonConverterTeacher.jsonToObject(response.toString(), MainResponseModelTeacher.class);

            if (startTeachingResponce != null && startTeachingResponce.getStatus() != null && startTeachingResponce.getStatus() == 1){
                Intent newIntent = new Intent(this, WelcomeScreenActivityTeacher.class);
                newIntent.putExtra("from", "Direct");
                startActivity(newIntent);
            } else if (startTeachingResponce != null && startTeachingResponce.getMsg() != null)
                Toast.makeText(this, startTeachingResponce.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
