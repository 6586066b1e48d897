/*
 * Shows a student's payment history taken from the launching intent and lets the teacher record a
 * manual payment from a bottom sheet. onCreate copies the inner records of the parcelable "data"
 * extra into the list the adapter shows, then shows either the list or an empty message. The
 * floating button opens the sheet. Tapping its date field runs a date picker and then a time
 * picker, and their combined result is reformatted into that field. Submitting builds a
 * ManualFeeModelTeacher from the sheet, the intent data and stored preferences, posts it as JSON,
 * and onRequestSuccess shows the server message and closes the screen.
 */
package com.gallaro.teacherapp.activity;

import android.app.TimePickerDialog;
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
import com.gallaro.teacherapp.adapter.StudentPaymentHistoryAdapterTeacher;
import com.gallaro.teacherapp.model.InnerDataTeacher;
import com.gallaro.teacherapp.model.ManualFeeModelTeacher;
import com.gallaro.teacherapp.model.NonAcademicFeeBatchModelTeacher;
import com.gallaro.teacherapp.model.UpdateResponseModelTeacher;
import com.gallaro.utils.AppUtil;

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
 * Acts both as the callback for the date picker and as the listener for the manual fee request's
 * reply.
 */
public class StudentPaymentHistoryActivityTeacher extends AppCompatActivity implements DatePickerDialogTeacher.OnDateSetListener, VolleyRequestHelperTeacher.OnRequestCompletedListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.non_academic_student_rv)
    RecyclerView nonAcademicStudentRv;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    private String title = "<font color='#FFFFFF'>Payment History</font>";
    private StudentPaymentHistoryAdapterTeacher activitiesStudentAdapter;
    /**
     * Backing list handed to the adapter, filled once in onCreate from the intent data.
     */
    private List<InnerDataTeacher> innerDatumTeachers = new ArrayList<>();
    /**
     * Parcelable from the intent; addFeeManually reads its activity id, package plan and student
     * id, so the "data" extra must have been supplied before a submission.
     */
    private NonAcademicFeeBatchModelTeacher data;
    /**
     * Both fields are reassigned each time the button is tapped, so they always point at the most
     * recently opened sheet; onDateSet writes its result into dateEditText.
     */
    private BottomSheetDialog mBottomSheetDialog;
    private EditText dateEditText;
    private int startYear;
    private int startMonth;
    private int startDay;
    /**
     * Created only in addFeeManually and reused by onRequestSuccess to parse the reply, so a reply
     * is handled only after a submission has run.
     */
    private JSONConverterTeacher jsonConverterTeacher;
    private SharedPrefTeacher mPref;
    private String TAG = StudentPaymentHistoryActivityTeacher.class.getSimpleName();
    private String activityId;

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

        // The extra is optional; without it, or with no inner records, the list stays empty and
        // the empty message is shown instead.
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

        // The adapter receives the same list instance that was just filled.
        activitiesStudentAdapter = new StudentPaymentHistoryAdapterTeacher(this, innerDatumTeachers);
        nonAcademicStudentRv.setAdapter(activitiesStudentAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);

    }

    @OnClick(R.id.fab)
    public void onViewClicked() {
        // A fresh dialog and layout are built on every tap, so values typed into an earlier sheet
        // are not carried over.
        mBottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.dialog_add_manual_fees_teacher, null);
        EditText pendingAmountEt = sheetView.findViewById(R.id.pending_amount_et);
        EditText receiveAmountEt = sheetView.findViewById(R.id.paid_amount_et);
        Button addPlanBtn = sheetView.findViewById(R.id.add_plan_btn);
        dateEditText = sheetView.findViewById(R.id.date_et);

        dateEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker opens at today's date; Calendar months are zero-based, and onDateSet
                // corrects for that.
                Calendar ca = Calendar.getInstance();
                startYear = ca.get(Calendar.YEAR);
                startMonth = ca.get(Calendar.MONTH);
                startDay = ca.get(Calendar.DATE);

                showDate(ca.get(Calendar.YEAR), ca.get(Calendar.MONTH),
                        ca.get(Calendar.DAY_OF_MONTH), R.style.DatePickerSpinner);

            }

        });


        addPlanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The received amount and the date are required; the pending amount may be empty
                // and is then sent as an empty string.
                if (!TextUtils.isEmpty(receiveAmountEt.getText().toString().trim())) {
                    if (!TextUtils.isEmpty(dateEditText.getText().toString().trim())) {
                        // Values are trimmed before sending; the date is the formatted display
                        // text that the time picker wrote into the field.
                        addFeeManually(pendingAmountEt.getText().toString().trim(), receiveAmountEt.getText().toString().trim(), dateEditText.getText().toString().trim());
                    } else {
                        Toast.makeText(StudentPaymentHistoryActivityTeacher.this, "Enter receiving amount", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(StudentPaymentHistoryActivityTeacher.this, "Enter receiving amount", Toast.LENGTH_SHORT).show();
                }


            }
        });


        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
    }

    /**
     * Fills the request model from three sources: the sheet's strings, the intent's data, and the
     * teacher id and user type in preferences. Amounts are passed on as the raw typed strings, not
     * parsed as numbers.
     */
    private void addFeeManually(String pending_amount, String receive_amount, String date_paid_on) {
        if (data == null) {
            Toast.makeText(this, "Student details not available", Toast.LENGTH_SHORT).show();
            return;
        }
        jsonConverterTeacher = new JSONConverterTeacher<>();
        ManualFeeModelTeacher manualFeeModelTeacher = new ManualFeeModelTeacher();
        manualFeeModelTeacher.setTeacher_id(mPref.getTeacherId());
        manualFeeModelTeacher.setBatch_id(data.getActivity_id());
        manualFeeModelTeacher.setPlan_name(data.getPackage_plan());
        manualFeeModelTeacher.setAmount(receive_amount);
        manualFeeModelTeacher.setPending(pending_amount);
        manualFeeModelTeacher.setStudent_id(data.getStudent_id());
        manualFeeModelTeacher.setPaid_on(date_paid_on);

        String mType = SharedPrefTeacher.getInstance(this)
                .getUserType();
        // User type "1", "2" or "3" maps to Batch, Session or Activity; any other value leaves the
        // batch type unset.
        switch (mType) {
            case "1":
                manualFeeModelTeacher.setBatch_type("Batch");
                break;
            case "2":
                manualFeeModelTeacher.setBatch_type("Session");
                break;
            case "3":
                manualFeeModelTeacher.setBatch_type("Activity");
                break;
        }

        // The order id is the current time in milliseconds as a decimal string, so two submissions
        // in the same millisecond would share one id.
        manualFeeModelTeacher.setOrder_id(String.valueOf(Calendar.getInstance().getTimeInMillis()));
        String jsonAddBatchFees = jsonConverterTeacher.objectToJson(manualFeeModelTeacher);
        AppUtil.showLogMessage("e", TAG, jsonAddBatchFees);
        // Stays null if the converter's output does not parse as JSON, and is then passed to the
        // request as null.
        JSONObject jsonObject = null;

        try {
            jsonObject = new JSONObject(jsonAddBatchFees);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Passing this activity as the listener routes the reply to onRequestSuccess.
        VolleyRequestHelperTeacher volleyRequestHelper = new VolleyRequestHelperTeacher(this, this);
        volleyRequestHelper.requestJson(Request.Method.POST, "https://app-backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_aca_payment_add_manual", jsonObject, "update_personal_details");
    }

    /**
     * Builds the spinner-style picker with this activity as its callback, so the chosen date
     * arrives in onDateSet.
     */
    void showDate(int year, int month, int day, int spinnerTheme) {
        new SpinnerDatePickerDialogBuilderTeacher()
                .context(this)
                .callback(this)
                .spinnerTheme(spinnerTheme)
                .defaultDate(year, month, day)
                .build()
                .show();
    }

    @Override
    public void onDateSet(DatePickerTeacher view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so one is added; month and day are not zero-padded, e.g.
        // month 0 and day 7 give "year-1-7".
        final String dateText = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;


        TimePickerDialog timePickerDialog;

        // The time picker opens at midnight in 12-hour mode; the date string is captured for use
        // in its callback.
        timePickerDialog = new TimePickerDialog(StudentPaymentHistoryActivityTeacher.this, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                Integer sHours = hourOfDay;
                Integer sMinutes = minute;

                if (String.valueOf(sHours).length() == 1) {
                    sHours = Integer.valueOf("0" + String.valueOf(sHours));
                }
                if (String.valueOf(sMinutes).length() == 1) {
                    sMinutes = Integer.valueOf("0" + String.valueOf(sMinutes));
                }


                // Seconds are fixed at 00 so the string fits the "yyyy-MM-dd HH:mm:ss" pattern;
                // e.g. 14:30 gives "year-1-7 14:30:00".
                String finalDate = dateText + " " + sHours + ":" + sMinutes + ":" + "00";

                AppUtil.showLogMessage("e", "time after", parseDateToddMMyyyy(finalDate));
                AppUtil.showLogMessage("e", "time before", finalDate);

                // The field receives display text such as "07-Jan-year 02:30 PM", and
                // addFeeManually later sends that same text as the paid-on value.
                dateEditText.setText(parseDateToddMMyyyy(finalDate));

            }
        }, 0, 0, false);
        timePickerDialog.show();
    }

    /**
     * Converts a 24-hour "yyyy-MM-dd HH:mm:ss" string into "dd-MMM-yyyy hh:mm a" in English with
     * Latin digits, so hour 14 and minute 30 become "02:30 PM". Returns null when
     * parsing fails.
     */
    public String parseDateToddMMyyyy(String time) {
        String inputPattern = "yyyy-MM-dd HH:mm:ss";
        String outputPattern = "dd-MMM-yyyy hh:mm a";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.US);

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
    public void onRequestSuccess(JSONObject response) {
        // A reply without a message leaves the screen open; with one, the message is shown and the
        // activity finishes, returning to the previous screen without refreshing this list.
        if (response != null) {
            UpdateResponseModelTeacher updateResponse = jsonConverterTeacher.jsonToObject(response.toString(), UpdateResponseModelTeacher.class);
            if (updateResponse != null && updateResponse.getMsg() != null) {
                Toast.makeText(this, updateResponse.getMsg(), Toast.LENGTH_SHORT).show();
                if (mBottomSheetDialog.isShowing()) {
                    mBottomSheetDialog.dismiss();
                }
                finish();
            }
        }
    }
}
