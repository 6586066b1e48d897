/*
 * Shows a student's payment history taken from the parcelable in the launching intent, and lets
 * the teacher record a manual fee payment. onCreate copies the intent's inner data into the list
 * the adapter displays. The floating button opens a bottom sheet whose date field chains a spinner
 * date picker into a time picker, and whose submit button calls addFeeManually. That method builds
 * the request model from the intent data and stored preferences and posts it. onRequestSuccess
 * later parses the reply with the converter and dismisses the sheet, so it depends on both the
 * button handler and addFeeManually having run first.
 */
package com.gallaro.teacherapp.activity;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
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
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.Utils.dateLib.DatePickerDialogTeacher;
import com.gallaro.teacherapp.Utils.dateLib.DatePickerTeacher;
import com.gallaro.teacherapp.Utils.dateLib.SpinnerDatePickerDialogBuilderTeacher;
import com.gallaro.teacherapp.adapter.StudentPaymentHistoryAcademicAdapterTeacher;
import com.gallaro.teacherapp.model.InnerDataTeacher;
import com.gallaro.teacherapp.model.ManualFeeModelTeacher;
import com.gallaro.teacherapp.model.NonAcademicFeeBatchModelTeacher;
import com.gallaro.teacherapp.model.UpdateResponseModelTeacher;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.SpaceItemDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the date callback for the picker built in showDate and as the completion listener for
 * the Volley helper created in addFeeManually.
 */
public class StudentPaymentHistoryAcademicActivityTeacher extends AppCompatActivity implements DatePickerDialogTeacher.OnDateSetListener, VolleyRequestHelperTeacher.OnRequestCompletedListener {
    private String title = "<font color='#FFFFFF'>Payment History</font>";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.non_academic_student_rv)
    RecyclerView nonAcademicStudentRv;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    private SharedPrefTeacher mPref;
    /**
     * The adapter receives this same list instance, so it shows exactly what was copied from the
     * intent; nothing in this class adds to it afterwards.
     */
    private List<InnerDataTeacher> innerDatumTeachers = new ArrayList<>();
    private StudentPaymentHistoryAcademicAdapterTeacher activitiesStudentAdapter;
    /**
     * Supplies the student, plan and batch identifiers to addFeeManually; it stays null if the
     * intent carries no "data" extra.
     */
    private NonAcademicFeeBatchModelTeacher data;
    /**
     * A new sheet is created on every button tap, so onRequestSuccess dismisses only the most
     * recently created one.
     */
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Points at the date field of the latest sheet, so the time callback in onDateSet can write
     * the formatted result into it.
     */
    private EditText dateEditText;
    private int startYear;
    private int startMonth;
    private int startDay;
    /**
     * Created in addFeeManually and reused by onRequestSuccess to parse the reply.
     */
    private JSONConverterTeacher jsonConverterTeacher;
    private String activityId;
    private String TAG = StudentPaymentHistoryAcademicActivityTeacher.class.getSimpleName();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_non_academic_fee_list_teacher);
        ButterKnife.bind(this);
        mPref = SharedPrefTeacher.getInstance(this);
        setSupportActionBar(toolbar);
        fab.setVisibility(View.VISIBLE);
        getSupportActionBar().setTitle(Html.fromHtml(title));
        toolbar.setTitleTextColor(Color.WHITE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Either the extra or its inner list may be absent; in both cases the list stays empty and
        // the no-data message is shown instead of the list.
        if (getIntent().hasExtra("data")) {
            data = getIntent().getParcelableExtra("data");
            if (data != null && data.getInner_data() != null) {
                innerDatumTeachers.addAll(data.getInner_data());
            }
        }

        if (!innerDatumTeachers.isEmpty()) {
            noDataTv.setVisibility(View.GONE);
            nonAcademicStudentRv.setVisibility(View.VISIBLE);
        } else {
            noDataTv.setText("No payment history found");
            noDataTv.setVisibility(View.VISIBLE);
            nonAcademicStudentRv.setVisibility(View.GONE);
        }
        activitiesStudentAdapter = new StudentPaymentHistoryAcademicAdapterTeacher(this, innerDatumTeachers);
        nonAcademicStudentRv.addItemDecoration(new SpaceItemDecoration(10));
        nonAcademicStudentRv.setAdapter(activitiesStudentAdapter);
        AppUtil.showLogMessage("e", "type", mPref.getUserType());
        fab.setVisibility(View.VISIBLE);

        // Hides the button while the list moves in either direction and shows it again once
        // scrolling comes to rest.
        nonAcademicStudentRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 || dy < 0 && fab.isShown())
                    fab.hide();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    fab.show();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);

    }

    @OnClick(R.id.fab)
    public void onViewClicked() {
        // Each tap inflates fresh views, so the amount fields and the date field reference always
        // belong to the newest sheet.
        mBottomSheetDialog = new BottomSheetDialog(StudentPaymentHistoryAcademicActivityTeacher.this);
        View sheetView = getLayoutInflater().inflate(R.layout.dialog_add_manual_fees_teacher, null);

        EditText pendingAmount = (EditText) sheetView.findViewById(R.id.pending_amount_et);
        EditText receivedAmount = (EditText) sheetView.findViewById(R.id.paid_amount_et);
        Button btnAddBatch = (Button) sheetView.findViewById(R.id.add_plan_btn);
        dateEditText = (EditText) sheetView.findViewById(R.id.date_et);
        dateEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Seeds the picker with today's date; the month is zero-based, as in Calendar, and
                // onDateSet adds one when building its string.
                Calendar calendar = Calendar.getInstance();
                startYear = calendar.get(Calendar.YEAR);
                startMonth = calendar.get(Calendar.MONTH); // beware: January is 0
                startDay = calendar.get(Calendar.DAY_OF_MONTH);
                showDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), R.style.DatePickerSpinner);
            }
        });

        btnAddBatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the received amount and the date are required; the pending amount is sent
                // as typed, even when empty.
                if (!TextUtils.isEmpty(receivedAmount.getText().toString().trim())) {

                    if (!TextUtils.isEmpty(dateEditText.getText().toString().trim())) {
                        addFeeManually(pendingAmount.getText().toString().trim(), receivedAmount.getText().toString().trim(), dateEditText.getText().toString().trim());
                    } else {
                        Toast.makeText(StudentPaymentHistoryAcademicActivityTeacher.this, " Please select date", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(StudentPaymentHistoryAcademicActivityTeacher.this, "Enter receiving amount", Toast.LENGTH_SHORT).show();

                }
            }
        });

        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();

    }



    private void addFeeManually(String pending, String amount, String date) {
        if (data == null) {
            Toast.makeText(this, "Student details not available", Toast.LENGTH_SHORT).show();
            return;
        }
        jsonConverterTeacher = new JSONConverterTeacher();
        ManualFeeModelTeacher manualFeeModel = new ManualFeeModelTeacher();
        manualFeeModel.setTeacher_id(mPref.getTeacherId());
        // The batch id starts as the activity id. User types "1" and "2" overwrite it with the
        // batch or slot id, and type "3" keeps it. Any other type sends the activity id with no
        // batch type.
        manualFeeModel.setBatch_id(data.getActivity_id());
        manualFeeModel.setPlan_name(data.getPackage_plan());
        manualFeeModel.setAmount(amount);
        manualFeeModel.setPending(pending);
        manualFeeModel.setStudent_id(data.getStudent_id());
        manualFeeModel.setPaid_on(date);
        AppUtil.showLogMessage("e", "TEACHER TYPE", SharedPrefTeacher.getInstance(this).getUserType() + "");
        if (SharedPrefTeacher.getInstance(this).getUserType().equals("1")) {
            manualFeeModel.setBatch_id(data.getBatch_id());
            manualFeeModel.setBatch_type("Batch");
        } else if (SharedPrefTeacher.getInstance(this).getUserType().equals("2")) {
            manualFeeModel.setBatch_id(data.getSlot_id());
            manualFeeModel.setBatch_type("Session");
        } else if (SharedPrefTeacher.getInstance(this).getUserType().equals("3")) {
            manualFeeModel.setBatch_type("Activity");
        }

        // The order id is the current epoch time in milliseconds, written as a decimal string.
        manualFeeModel.setOrder_id(String.valueOf(Calendar.getInstance().getTimeInMillis()));
        String jsonString = jsonConverterTeacher.objectToJson(manualFeeModel);
        AppUtil.showLogMessage("e", TAG, jsonString);
        // The model is serialized to a string and then reparsed, because the request helper takes
        // a JSONObject.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequestHelperTeacher volleyRequestHelperTeacher = new VolleyRequestHelperTeacher(this, this);
        // The last argument is the request tag; onRequestSuccess treats every reply the same way,
        // whatever its tag.
        volleyRequestHelperTeacher.requestJson(Request.Method.POST, "https://school-api.example/api/index.php/mobile/teacher/non_aca_payment_add_manual", jsonObject, "update_personal_details");


    }

    /**
     * The callback is this activity, so the chosen date arrives in onDateSet.
     */
    void showDate(int year, int month, int day, int dateBuilderStyle) {
        new SpinnerDatePickerDialogBuilderTeacher().context(this).callback(StudentPaymentHistoryAcademicActivityTeacher.this).spinnerTheme(dateBuilderStyle).defaultDate(year, month, day).build().show();
    }


    @Override
    public void onDateSet(DatePickerTeacher view, int year, int monthOfYear, int dayOfMonth) {

        // monthOfYear is zero-based, so a month index of 2 and day 7 produce "-3-7" after the
        // year, with no zero padding.
        final String selectedDate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        TimePickerDialog mTimePicker;
        // Opens at 00:00 in 12-hour mode. The field is written only from onTimeSet, so cancelling
        // the time picker leaves the previous value in place.
        mTimePicker = new TimePickerDialog(StudentPaymentHistoryAcademicActivityTeacher.this, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                Integer hr = selectedHour;
                if (String.valueOf(hr).length() == 1) {
                    hr = Integer.valueOf("0" + hr);
                }
                Integer min = selectedMinute;
                if (String.valueOf(min).length() == 1) {
                    min = Integer.valueOf("0" + min);
                }
                // Seconds are always zero; the combined string is reformatted for display before
                // it goes into the field.
                String date = selectedDate + " " + hr + ":" + min + ":00";

                dateEditText.setText(parseDateToddMMyyyy(date));
            }
        }, 0, 0, false);
        mTimePicker.show();
    }

    /**
     * Reformats from the 24-hour input pattern to a 12-hour display. For example, hour 14 and
     * minute 5 become "02:05 PM" after a day, a short month name and a year. It returns null when
     * the input does not match the input pattern.
     */
    public String parseDateToddMMyyyy(String time) {
        String inputPattern = "yyyy-MM-dd HH:mm:ss";
        String outputPattern = "dd-MMM-yyyy hh:mm a";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.US);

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
     * Acts only on a reply that has a non-null message. It dismisses the sheet, shows the message
     * and starts the home screen without finishing this activity.
     */
    @Override
    public void onRequestSuccess(JSONObject response) {
        if (response != null) {
            // Relies on the converter that addFeeManually created before sending the request.
            UpdateResponseModelTeacher updateResponse = jsonConverterTeacher.jsonToObject(response.toString(), UpdateResponseModelTeacher.class);
            if (updateResponse != null) {
                if (updateResponse.getMsg() != null) {
                    if (mBottomSheetDialog.isShowing()) {
                        mBottomSheetDialog.dismiss();
                    }
                    Toast.makeText(this, updateResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(this, NewHomeActivityTeacher.class));
                }
            }
        }
    }


}
