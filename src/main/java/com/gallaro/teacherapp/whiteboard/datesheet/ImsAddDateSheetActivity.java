/*
 * Lets a teacher compose one date-sheet entry for a batch and post it to the server. onCreate
 * reads the optional date and batch_id extras and creates the request helper. Tapping the date
 * field opens a spinner date picker, and its choice comes back through onDateSet, which stores a
 * server-format date and shows a display form. Tapping submit checks the text fields, then builds
 * a DateSheetdataTeacher from them, the stored date, the batch and the ids read from
 * SharedPrefTeacher, and sends it as JSON. The helper reports back through onRequestSuccess, which
 * closes the screen when the server reports success.
 */
package com.gallaro.teacherapp.whiteboard.datesheet;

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
import com.gallaro.teacherapp.activity.NewAddDatesheetActivityTeacher;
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
 * Acts as the listener for both the network helper and the date picker, so the results of both
 * arrive back in this instance.
 */
public class ImsAddDateSheetActivity extends AppCompatActivity implements VolleyRequestHelperTeacher.OnRequestCompletedListener, DatePickerDialogTeacher.OnDateSetListener {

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
     * The markup is rendered by Html.fromHtml in onCreate, so the toolbar title appears in white.
     */
    private String title = "<font color='#FFFFFF'>Add DateSheet</font>";
    private SharedPrefTeacher mPref;
    /**
     * date comes from the launching intent and is read as hyphen-separated year, month and day, in
     * that order, when onViewClicked splits it. batchId is copied into every submitted entry. Both
     * stay null if the extras are absent.
     */
    private String date, batchId;
    private String teacherType;
    private JSONConverterTeacher jsonConverterTeacher;
    private VolleyRequestHelperTeacher volleyRequestHelperTeacher;
    /**
     * Set only by onDateSet. This is the value that gets submitted, not the text shown in
     * selectDateEt, and it stays null until a date is picked.
     */
    private String serverDob;
    private String TAG = NewAddDatesheetActivityTeacher.class.getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_add_date_sheet_activity_teacher);
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Both extras are optional. An absent key leaves its field null, and a null date changes
        // how the date picker is seeded.
        if (getIntent().hasExtra("date")) {
            date = getIntent().getStringExtra("date");
        }
        if (getIntent().hasExtra("batch_id")) {
            batchId = getIntent().getStringExtra("batch_id");
        }

        mPref = SharedPrefTeacher.getInstance(this);
        // The helper receives this activity as its completion listener, so its results come back
        // to onRequestSuccess.
        volleyRequestHelperTeacher = new VolleyRequestHelperTeacher(this, this);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button, and the item is still passed on to
        // the super call.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * The date field and the submit button both route here, and the view id picks the branch.
     */
    @OnClick({R.id.select_date_et, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_date_et:
                // With an intent date, its three hyphen-separated parts are each parsed with
                // Integer.parseInt, so a part that is not numeric throws NumberFormatException.
                // Without a date, the current calendar fields seed the picker instead.
                if (date != null) {
                    String day = date.split("-")[2];
                    String month = date.split("-")[1];
                    String year = date.split("-")[0];
                    showDate(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day), R.style.DatePickerSpinner, date);
                } else {
                    Calendar now = Calendar.getInstance();
                    showDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), R.style.DatePickerSpinner, date);
                }
                break;
            case R.id.submit_btn:
                // Values are trimmed, so whitespace-only input counts as empty in the checks
                // below. The local date shadows the field and is used only to confirm that a date
                // has been shown.
                String heading = dateSheetHeadingEt.getText().toString().trim();
                String subHeading = subHeadingEt.getText().toString().trim();
                String date = selectDateEt.getText().toString().trim();
                String description = descriptionEt.getText().toString().trim();

                // The checks run heading, then date, then description, and only the first missing
                // one is reported. The subheading may be empty.
                if (!TextUtils.isEmpty(heading)) {
                    if (!TextUtils.isEmpty(date)) {
                        if (!TextUtils.isEmpty(description)) {
                            // Sends serverDob, the value recorded by onDateSet, rather than the
                            // displayed text.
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
     * Parses a yyyy-MM-dd string with the default locale and returns the Date, or null when
     * parsing throws.
     */
    public Date parseDateToddMMyyyy1(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MMM-yyyy");
        Date date = null;
        try {
            date = sdf.parse(time);
            String finalDate = outputFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return date;
    }

    /**
     * Assembles the entry. The teacher, institute and owner ids come from SharedPrefTeacher, the
     * batch comes from the intent and the rest comes from the arguments.
     */
    private void submitDateSheet(String heading, String subHeading, String serverDob, String description, String teacherType) {
        // The converter is created here and reused in onRequestSuccess, so a response must arrive
        // only after a submit has run.
        jsonConverterTeacher = new JSONConverterTeacher();
        DateSheetdataTeacher dateSheetdata = new DateSheetdataTeacher();
        dateSheetdata.setTeacher_id(mPref.getTeacherId());
        dateSheetdata.setInst_id(String.valueOf(mPref.getInstituteID()));
        dateSheetdata.setBatch_id(batchId);
        dateSheetdata.setDate(serverDob);
        dateSheetdata.setHeading(heading);
        dateSheetdata.setSubheading(subHeading);
        dateSheetdata.setDescription(description);
        dateSheetdata.setOwner_id(String.valueOf(mPref.getOwnerID()));
        // The model is serialized to a string and then parsed back into a JSONObject, because
        // requestJson takes a JSONObject body.
        String json = jsonConverterTeacher.objectToJson(dateSheetdata);
        AppUtil.showLogMessage("e", TAG, json);
        JSONObject obj = null;
        try {
            obj = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The result is not read here. It is delivered later to onRequestSuccess through the
        // listener given in onCreate.
        volleyRequestHelperTeacher.requestJson(Request.Method.POST, "https://server.example/api/index.php/mobile/teacher/add_ims_datesheet", obj, "send_date_sheet");
    }

    /**
     * Reformats yyyy-MM-dd into dd-MMM-yyyy with the default locale, so a month part of 3 becomes
     * that locale's short month name. An unparseable input is caught, and null is returned.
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
     * Maps the response onto UpdateResponseModelTeacher using the converter built in
     * submitDateSheet.
     */
    @Override
    public void onRequestSuccess(JSONObject jsonObject) {
        UpdateResponseModelTeacher updateResponseModel = jsonConverterTeacher.jsonToObject(jsonObject.toString(), UpdateResponseModelTeacher.class);
        // The null check comes first because getStatus is unboxed for the == 1 comparison. Only
        // status 1 with a non-null message shows the toast and closes this screen. Any other
        // status with a non-null message shows the toast and keeps this screen open.
        if (updateResponseModel.getStatus() != null && updateResponseModel.getStatus() == 1) {
            if (updateResponseModel.getMsg() != null) {
                Toast.makeText(this, updateResponseModel.getMsg(), Toast.LENGTH_SHORT).show();
                finish();
            }
        } else if (updateResponseModel.getMsg() != null) {
            Toast.makeText(this, updateResponseModel.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds and shows the spinner picker with this activity as its callback. The three date
     * arguments set the earliest selectable date, and monthOfYear is lowered by one before it
     * reaches minDate.
     */
    void showDate(int year, int monthOfYear, int dayOfMonth, int spinnerTheme, String typeOfMaxDate) {
        new SpinnerDatePickerDialogBuilderTeacher()
                .context(ImsAddDateSheetActivity.this)
                .callback(this)
                .spinnerTheme(spinnerTheme)
                .minDate(year, monthOfYear - 1, dayOfMonth)
                .build()
                .show();
    }

    /**
     * Called by the picker dialog with the chosen date.
     */
    @Override
    public void onDateSet(DatePickerTeacher view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear arrives zero-based and is raised by one, and no zero padding is added. For
        // example, month index 0 and day 5 give the parts 1 and 5, not 01 and 05. The displayed
        // text is then derived from this same string.
        serverDob = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        selectDateEt.setText(AppUtilTeacher.convertDateToDDMMYYY(serverDob));
    }
}
