/*
 * Lets a teacher compose a date sheet entry (heading, optional subheading, date, description) and
 * POST it as JSON to the server. The date field opens a spinner date picker through showDate;
 * onDateSet stores the chosen date in serverDob and shows a reformatted copy in the field. The
 * submit button validates the inputs, then submitDateSheet builds a DateSheetdataTeacher from the
 * inputs, the stored teacher and batch ids, and the intent extras. The server reply arrives in
 * onRequestSuccess, which shows the returned message and closes the screen on success.
 */
package com.gallaro.teacherapp.activity;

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
import android.widget.ImageView;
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
import com.gallaro.teacherapp.Utils.dateLib.DatePickerDialogTeacher;
import com.gallaro.teacherapp.Utils.dateLib.DatePickerTeacher;
import com.gallaro.teacherapp.Utils.dateLib.SpinnerDatePickerDialogBuilderTeacher;
import com.gallaro.teacherapp.model.DateSheetdataTeacher;
import com.gallaro.teacherapp.model.UpdateResponseModelTeacher;
import com.gallaro.utils.AppUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own Volley completion listener and date-picker callback, so both the network reply
 * and the picked date come back into this activity.
 */
public class NewAddDatesheetActivityTeacher extends AppCompatActivity implements VolleyRequestHelperTeacher.OnRequestCompletedListener, DatePickerDialogTeacher.OnDateSetListener {

    private final String TAG = NewAddDatesheetActivityTeacher.class.getSimpleName();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.left_icon_date_sheet_heading)
    ImageView leftIconDateSheetHeading;
    @BindView(R.id.date_sheet_heading_et)
    EditText dateSheetHeadingEt;
    @BindView(R.id.left_icon_batch_name)
    ImageView leftIconBatchName;
    @BindView(R.id.sub_heading_et)
    EditText subHeadingEt;
    @BindView(R.id.left_icon_batch_start_date)
    ImageView leftIconBatchStartDate;
    @BindView(R.id.select_date_et)
    EditText selectDateEt;
    @BindView(R.id.left_icon_current_topic)
    ImageView leftIconCurrentTopic;
    @BindView(R.id.description_et)
    EditText descriptionEt;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    /**
     * HTML markup so that Html.fromHtml in onCreate renders the toolbar title in white.
     */
    private String title = "<font color='#FFFFFF'>Add DateSheet</font>";
    private VolleyRequestHelperTeacher volleyRequestHelperTeacher;
    private SharedPrefTeacher mPref;

    /**
     * Optional "date" intent extra; when present, it sets the earliest date the picker allows.
     */
    private String date;
    /**
     * Date in year-month-day form, built only in onDateSet and sent as the entry's date. It stays
     * null until a date is picked.
     */
    private String serverDob;
    /**
     * "1" or "2" from the intent; submitDateSheet maps it to the "batch" or "session" type.
     */
    private String teacherType;
    private String expertBatchType;

    /**
     * Created in submitDateSheet and reused in onRequestSuccess to parse the reply, so a reply is
     * only handled after a submit.
     */
    private JSONConverterTeacher jsonConverterTeacher;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_add_date_sheet_activity_teacher);
        // Binding must come before the toolbar calls below, because they read the injected toolbar
        // field.
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        if (getIntent().hasExtra("date")) {
            date = getIntent().getStringExtra("date");
        }
        if (getIntent().hasExtra("teacher_type")) {
            teacherType = getIntent().getStringExtra("teacher_type");
        }
        if (getIntent().hasExtra("type")) {
            expertBatchType = getIntent().getStringExtra("type");
        }
        mPref = SharedPrefTeacher.getInstance(this);
        // Passing this twice makes the activity both the context and the listener that receives
        // request results.
        volleyRequestHelperTeacher = new VolleyRequestHelperTeacher(this, this);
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


    @OnClick({R.id.select_date_et, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_date_et:
                // date extra is expected as yyyy-MM-dd
                if (date != null) {
                    // The extra is split into three parts. The month part is treated as 1-based,
                    // and showDate subtracts one from it; for example, parts 7, 3, 5 give a picker
                    // minimum of month index 2.
                    String year = date.split("-")[0];
                    String month = date.split("-")[1];
                    String day = date.split("-")[2];
                    showDate(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day), R.style.DatePickerSpinner, date);
                } else {
                    Calendar c = Calendar.getInstance();
                    showDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), R.style.DatePickerSpinner, date);
                }
                break;
            case R.id.submit_btn:
                // All inputs are trimmed, so whitespace-only entries count as empty in the checks
                // below.
                String heading = dateSheetHeadingEt.getText().toString().trim();
                String subHeading = subHeadingEt.getText().toString().trim();
                String selectDate = selectDateEt.getText().toString().trim();
                String description = descriptionEt.getText().toString().trim();
                // Heading, selected date and description are required, checked in that order, and
                // only the first missing one is reported. The subheading may be empty.
                if (!TextUtils.isEmpty(heading)) {
                    if (!TextUtils.isEmpty(selectDate)) {
                        if (!TextUtils.isEmpty(description)) {
                            // The date sent is serverDob rather than the field's display text,
                            // because the display text is in a different format.
                            submitDateSheet(heading, subHeading, serverDob, description, teacherType);
                        } else {
                            Toast.makeText(this, "Please enter description", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "Please select date", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "Please enter date sheet heading", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Parses a yyyy-MM-dd string into a Date. If parsing throws, the exception is printed and null
     * is returned.
     */
    public Date parseDateToddMMyyyy1(String time) {
        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "dd-MMM-yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
        Date date = null;
        try {
            date = inputFormat.parse(time);
            outputFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    private void submitDateSheet(String heading, String subHeading, String dob, String description, String teacherType) {
        jsonConverterTeacher = new JSONConverterTeacher<>();
        DateSheetdataTeacher dateSheetdata = new DateSheetdataTeacher();
        // The teacher and batch ids come from shared preferences, not from this screen.
        dateSheetdata.setTeacher_id(mPref.getTeacherId());
        dateSheetdata.setBatch_id(mPref.getbatch_key());
        dateSheetdata.setDate(dob);
        dateSheetdata.setHeading(heading);
        dateSheetdata.setSubheading(subHeading);
        dateSheetdata.setDescription(description);
        // Any teacher type other than "1" or "2" leaves the type unset on the payload.
        if (teacherType.equalsIgnoreCase("2")) {
            dateSheetdata.setType("session");
        } else if (teacherType.equalsIgnoreCase("1")) {
            dateSheetdata.setType("batch");
        }
        if (expertBatchType!=null){
            dateSheetdata.setExpert_batch_type(expertBatchType);
        }
        // The model is serialised to a JSON string and then re-parsed into a JSONObject, because
        // the request helper takes a JSONObject body.
        String dateSheetdataJson = jsonConverterTeacher.objectToJson(dateSheetdata);
        AppUtil.showLogMessage("e", TAG, dateSheetdataJson);
        // If re-parsing fails, jsonObject stays null and that null is what gets handed to the
        // request.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(dateSheetdataJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The tag "send_date_sheet" labels this request in the helper. The reply comes back
        // through onRequestSuccess.
        volleyRequestHelperTeacher.requestJson(Request.Method.POST, "https://school.example/kZD0rgbzHk/api/index.php/mobile/teacher/addteacherdatesheet", jsonObject, "send_date_sheet");
    }

    /**
     * Reformats a yyyy-MM-dd string into day, short month name and year, separated by dashes. For
     * example, input parts 7, 3, 5 give "05-Mar-0007". If the input fails to parse, it returns
     * null.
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
    public void onRequestSuccess(JSONObject response) {
        // The whole reply is converted into UpdateResponseModelTeacher; only its status and msg
        // fields are used.
        UpdateResponseModelTeacher updateResponseModel = jsonConverterTeacher.jsonToObject(response.toString(), UpdateResponseModelTeacher.class);
        // Status 1 means success: the message is shown and the screen finishes. If status is 1 but
        // msg is null, nothing is shown and the screen stays open.
        if (updateResponseModel.getStatus() != null && updateResponseModel.getStatus() == 1) {
            if (updateResponseModel.getMsg() != null) {
                Toast.makeText(this, updateResponseModel.getMsg(), Toast.LENGTH_SHORT).show();
                finish();
            }
        } else if (updateResponseModel.getStatus() != null && updateResponseModel.getStatus() != 1) {
            if (updateResponseModel.getMsg() != null)
                Toast.makeText(this, updateResponseModel.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Takes a 1-based month and shifts it to 0-based for minDate. The given day becomes the
     * earliest date the user can choose.
     */
    void showDate(int year, int monthOfYear, int dayOfMonth, int spinnerTheme, String date) {
        new SpinnerDatePickerDialogBuilderTeacher()
                .context(this)
                .callback(this)
                .spinnerTheme(spinnerTheme)
                .minDate(year, (monthOfYear - 1), dayOfMonth)
                .build()
                .show();
    }

    @Override
    public void onDateSet(DatePickerTeacher view, int year, int monthOfYear, int dayOfMonth) {
        // The picker month is 0-based, so one is added. Parts are not zero-padded: year 7,
        // monthOfYear 2, day 5 give "7-3-5".
        serverDob = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        // The field shows a converted copy for display, while serverDob keeps the form that is
        // submitted.
        selectDateEt.setText(AppUtilTeacher.convertDateToDDMMYYY(serverDob));
    }
}
