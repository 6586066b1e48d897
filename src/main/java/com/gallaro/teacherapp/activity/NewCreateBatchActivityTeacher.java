/*
 * Builds a new teaching batch for the signed-in teacher and posts it to the server. On start it
 * fetches the teacher's classes into a spinner. Picking a class fetches that class's subjects. The
 * remaining fields are filled through pickers: dialogs, a bottom sheet, date and time pickers.
 * Their callbacks write into shared fields (selected days, selected subjects, the clickedOn and
 * clickedOnDate flags, demoClassDialog). The submit button then checks the fields in a fixed
 * order, and only if all pass does createBatchApi send the form and close the screen with a result
 * code.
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
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.AppUtilTeacher;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.dateLib.DatePickerDialogTeacher;
import com.gallaro.teacherapp.Utils.dateLib.DatePickerTeacher;
import com.gallaro.teacherapp.Utils.dateLib.SpinnerDatePickerDialogBuilderTeacher;
import com.gallaro.teacherapp.adapter.BatchSubjectAdapterTeacher;
import com.gallaro.teacherapp.adapter.ClassCustomArrayAdapterTeacher;
import com.gallaro.teacherapp.adapter.SelectDaysAdapterTeacher;
import com.gallaro.teacherapp.adapter.SelectDemoClassAdapterTeacher;
import com.gallaro.teacherapp.adapter.SelectDurationClassAdapterTeacher;
import com.gallaro.teacherapp.model.AllClassModelTeacher;
import com.gallaro.teacherapp.model.ClassModelTeacher;
import com.gallaro.teacherapp.model.ClassSubjectModelTeacher;
import com.gallaro.teacherapp.model.CreateBatchModelTeacher;
import com.gallaro.teacherapp.model.DaysModelTeacher;
import com.gallaro.utils.AppUtil;

import java.sql.Time;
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
 * The implemented listener interfaces are how the picker adapters report choices back: day
 * add/remove, subject add/remove, list-row taps, date set and duration picked.
 */
public class NewCreateBatchActivityTeacher extends AppCompatActivity implements SelectDaysAdapterTeacher.DaysSelectListener,
        BatchSubjectAdapterTeacher.SubjectSelectedListener, SelectDemoClassAdapterTeacher.DemoClassListener, DatePickerDialogTeacher.OnDateSetListener, SelectDurationClassAdapterTeacher.DurataionSelectedListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.batch_name_et)
    EditText batchNameEt;
    @BindView(R.id.batch_strength_et)
    EditText batchStrengthEt;
    @BindView(R.id.current_topic_et)
    EditText currentTopicEt;
    @BindView(R.id.demo_class_et)
    EditText demoClassEt;
    @BindView(R.id.select_class_spinner)
    AppCompatSpinner selectClassSpinner;
    @BindView(R.id.select_subject_spinner)
    EditText selectSubjectSpinner;
    @BindView(R.id.batch_fees_et)
    EditText batchFeesEt;
    @BindView(R.id.fees_per_et)
    EditText feesPerEt;
    @BindView(R.id.batch_start_time_et)
    EditText batchStartTimeEt;
    @BindView(R.id.batch_start_date_et)
    EditText batchStartDateEt;
    @BindView(R.id.batch_end_time_et)
    EditText batchEndTimeEt;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.teacher_name_et)
    TextInputLayout teacherNameEt;
    @BindView(R.id.select_days_et)
    EditText selectDaysEt;
    @BindView(R.id.select_subject_status_spinner)
    AppCompatSpinner selectSubjectStatusSpinner;
    @BindView(R.id.per_icon)
    ImageView perIcon;
    @BindView(R.id.left_icon_batch_name)
    ImageView leftIconBatchName;
    @BindView(R.id.left_icon_strength)
    ImageView leftIconStrength;
    @BindView(R.id.left_icon_demo_class)
    ImageView leftIconDemoClass;
    @BindView(R.id.left_icon_select_class)
    ImageView leftIconSelectClass;
    @BindView(R.id.left_icon_select_subject)
    ImageView leftIconSelectSubject;
    @BindView(R.id.left_icon_batch_fees)
    ImageView leftIconBatchFees;
    @BindView(R.id.left_icon_batch_start_date)
    ImageView leftIconBatchStartDate;
    @BindView(R.id.left_icon_batch_end_date)
    ImageView leftIconBatchEndDate;
    @BindView(R.id.left_icon_select_days)
    ImageView leftIconSelectDays;
    @BindView(R.id.left_icon_select_subject_status)
    ImageView leftIconSelectSubjectStatus;
    @BindView(R.id.left_icon_current_topic)
    ImageView leftIconCurrentTopic;
    @BindView(R.id.current_topic_layout)
    RelativeLayout currentTopicLayout;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.view_3)
    View view3;
    @BindView(R.id.view_4)
    View view4;
    @BindView(R.id.view_5)
    View view5;
    @BindView(R.id.view_6)
    View view6;
    @BindView(R.id.view_7)
    View view7;
    @BindView(R.id.view_8)
    View view8;
    @BindView(R.id.view_9)
    View view9;
    @BindView(R.id.view_10)
    View view10;
    @BindView(R.id.batch_duration_et)
    EditText batchDurationEt;

    /**
     * HTML markup so Html.fromHtml in onCreate renders the toolbar title in white.
     */
    private String title = "<font color='#FFFFFF'>Create Batch</font>";
    /**
     * Index 0 is a placeholder. The status texts are matched by exact string in the status
     * listener, the date click, the submit checks and createBatchApi, so a wording change here
     * must be made in all of them.
     */
    private String[] batchStatus = {"Select Batch Status", "Running Batch", "Upcoming Batch"};
    /**
     * selectedClass and selectedClassId come from the class spinner row. selectedSubjectId and
     * selectedSubject are reset to "-1" and null on every class change and are sent unchanged by
     * createBatchApi.
     */
    private String selectedClass, selectedClassId, selectedSubjectId, selectedSubject, selectedBatchStatus;
    private BatchSubjectAdapterTeacher batchSubjectAdapterTeacher;
    /**
     * All seven weekdays, built once in onCreate. The same instances are handed to the days dialog
     * each time it opens.
     */
    private List<DaysModelTeacher> daysModelTeachers = new ArrayList<>();
    private SharedPrefTeacher mPref;
    /**
     * Tells the shared time-picker callback which field it fills: false means start time, true
     * means end time.
     */
    private boolean clickedOnDate;
    /**
     * Days the teacher ticked, in tick order. Kept by addDays/removeDays and read by the submit
     * check and createBatchApi.
     */
    private List<DaysModelTeacher> selectedDaysModelTeachers = new ArrayList<>();

    /**
     * Comma-joined names of the selected days, also shown in selectDaysEt.
     */
    private String selectedDays;
    /**
     * Holds whichever of the demo-class or duration dialog was opened last, so the row-tap
     * callbacks can dismiss it.
     */
    private Dialog demoClassDialog;
    /**
     * Shared item list for three pickers: demo-class counts, durations and fee-per options. Each
     * opener clears and refills it before building its adapter.
     */
    final List<String> demoClassStringList = new ArrayList<>();
    /**
     * Routes onItemSelectedListener. True sends the tapped text to demoClassEt, false sends it to
     * feesPerEt.
     */
    private boolean clickedOn;
    private BottomSheetDialog mBottomSheetDialog;
    private SelectDemoClassAdapterTeacher coachActivitiesAdapter;

    /**
     * Captured once in onCreate. "Today" for both date pickers is therefore the day the screen was
     * opened.
     */
    private Calendar cal1;
    private JSONConverterTeacher jsonConverterTeacher;
    private String TAG = NewCreateBatchActivityTeacher.class.getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView, or the @BindView fields stay null. Every
        // later step in onCreate uses those fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_create_batch_teacher);
        ButterKnife.bind(this);
        jsonConverterTeacher = new JSONConverterTeacher();
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mPref = SharedPrefTeacher.getInstance(NewCreateBatchActivityTeacher.this);
        // Fires the class request at once. The class spinner fills only when its response arrives.
        getClassListApi();

        // Index 0..6 maps to Sunday..Saturday. List order is the order shown in the days dialog,
        // and every day starts unselected.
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

        // Class spinner listener. It runs on every selection change, including the first selection
        // the spinner makes after its adapter is set.
        cal1 = Calendar.getInstance();
        selectClassSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any change of class drops earlier subject choices. The subject list is cleared,
                // the subject text blanked and the single-subject id reset, so subjects of another
                // class cannot leak into the batch.
                parent.setSelection(position);
                ClassModelTeacher classModel = (ClassModelTeacher) selectClassSpinner.getSelectedItem();
                selectedClass = ((ClassModelTeacher) parent.getSelectedItem()).getStream();
                selectedClassId = ((ClassModelTeacher) parent.getSelectedItem()).getId();
                classSubjectModelTeachers.clear();
                selectSubjectSpinner.setText("");
                selectedSubjectId = "-1";
                selectedSubject = null;
                // A row whose stream equals the placeholder text skips the subject request, so the
                // cleared list stays empty.
                if (!selectedClass.equalsIgnoreCase("Select Class/Course")) {
                    getSubjectBasedOnClass(classModel.getId());
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                parent.setSelection(0);
            }
        });
        // The list handed to this adapter is the classSubjectModelTeachers field. addSubjectList,
        // removeSubjectList, the subject dialog's submit text and the submit check all act on that
        // field.
        batchSubjectAdapterTeacher = new BatchSubjectAdapterTeacher(NewCreateBatchActivityTeacher.this, classSubjectModelTeachers, this);

        // Plain text list for the status spinner. Position 0 is the placeholder, so the user must
        // move off it to pass validation.
        ArrayAdapter<String> batchStatusAdapter = new ArrayAdapter<>(NewCreateBatchActivityTeacher.this, android.R.layout.simple_list_item_1, batchStatus);
        selectSubjectStatusSpinner.setAdapter(batchStatusAdapter);

        selectSubjectStatusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                parent.setSelection(position);
                selectedBatchStatus = selectSubjectStatusSpinner.getSelectedItem().toString();
                // Running batches show the current-topic row and its separator view3, and label
                // the date "Started On". Upcoming batches hide both and label it "Starting On".
                // The placeholder leaves the layout as it was.
                if (selectedBatchStatus.equalsIgnoreCase("Running Batch")) {
                    currentTopicLayout.setVisibility(View.VISIBLE);
                    view3.setVisibility(View.VISIBLE);
                    batchStartDateEt.setHint("Started On");
                } else if (selectedBatchStatus.equalsIgnoreCase("Upcoming Batch")) {
                    currentTopicLayout.setVisibility(View.GONE);
                    view3.setVisibility(View.GONE);
                    batchStartDateEt.setHint("Starting On");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                parent.setSelection(0);
            }
        });

    }

    /**
     * The toolbar up arrow arrives as android.R.id.home and is treated like the back key.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Posts teacher_id and fills the class spinner from the reply. A blocking, non-cancelable
     * progress dialog stays up until success or error.
     */
    private void getClassListApi() {
        final ProgressDialog loading = ProgressDialog.show(NewCreateBatchActivityTeacher.this, "", "Please wait...", false, false);
        loading.show();

        final JSONObject object = new JSONObject();

        try {
            // put only throws JSONException for invalid keys or non-finite numbers, so the catch
            // just prints a trace and the request is still sent.
            object.put("teacher_id", mPref.getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "class_request", "" + object.toString());
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/Get_class_by_teacher_id", object, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                AppUtil.showLogMessage("e", "response", "" + response.toString());
                // The response is reparsed into AllClassModelTeacher. A null model or null status
                // ends silently and leaves the spinner empty.
                AllClassModelTeacher allClassModel = jsonConverterTeacher.jsonToObject(response.toString(), AllClassModelTeacher.class);

                // Status "1" with at least one class sets the spinner adapter. Any other status,
                // or status "1" with no classes, shows the blocking profile dialog.
                if (allClassModel != null && allClassModel.getStatus() != null) {
                    if (allClassModel.getStatus().equals("1")) {
                        if (allClassModel.getClasses() != null && allClassModel.getClasses().size() > 0) {

                            // Setting the adapter makes the spinner select a row, which triggers
                            // the class listener above and can start the subject request.
                            selectClassSpinner.setAdapter(new ClassCustomArrayAdapterTeacher(NewCreateBatchActivityTeacher.this, R.layout.custom_class_item_teacher, allClassModel.getClasses()));
                        } else if (allClassModel.getClasses() == null || allClassModel.getClasses().size() == 0) {
                            showCustomDialog(NewCreateBatchActivityTeacher.this, "Please add your teaching subjects in profile section to create batches");
                        }
                    } else {

                        showCustomDialog(NewCreateBatchActivityTeacher.this, "Please add your teaching subjects in profile section to create batches");

                    }
                }

            }
        }, new Response.ErrorListener() {
            // Maps the Volley error type to a toast text. A type not listed leaves message null,
            // and then no toast is shown.
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = null;
                loading.dismiss();
                if (error instanceof NetworkError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    message = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    message = "Authorization failed! Please try again after some time!!";
                } else if (error instanceof ParseError) {
                    message = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    message = "Connection TimeOut! Please check your internet connection.";
                }

                // Every error only informs. The activity stays open with whatever the spinner
                // already holds.
                if (message != null) {
                    Toast.makeText(NewCreateBatchActivityTeacher.this, message, Toast.LENGTH_SHORT).show();
                }

            }
        });

        // 30-second timeout, zero retries, backoff multiplier 1: a failed call is reported once
        // and not repeated.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsObjRequest, "get_class_service");
    }


    /**
     * Non-cancelable alert whose only way out is OK. OK opens
     * NewProfessionalDetailsInternalTeacher with extra "from"="Image" and finishes this screen, so
     * the user cannot stay here without classes.
     */
    public void showCustomDialog(Context ctx, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setCancelable(false);
        builder.setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent startProfile = new Intent(NewCreateBatchActivityTeacher.this, NewProfessionalDetailsInternalTeacher.class);
                        startProfile.putExtra("from", "Image");
                        startActivity(startProfile);
                        // finish removes this activity from the back stack, so back from the
                        // profile screen does not return to an empty form.
                        finish();
                    }
                })
                .show();
    }

    /**
     * Posts class_id and teacher_id and hands any returned subjects to the subject adapter. The
     * adapter's add decides how they join its list.
     */
    private void getSubjectBasedOnClass(final String classId) {
        final ProgressDialog loading = ProgressDialog.show(NewCreateBatchActivityTeacher.this, "", "Please wait...", false, false);
        loading.show();

        JSONObject object = new JSONObject();

        try {
            object.put("class_id", classId);
            object.put("teacher_id", mPref.getTeacherId());

            AppUtil.showLogMessage("e", "ForSubject", "" + object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/Get_subject_by_teacher_id", object, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                AppUtil.showLogMessage("e", "ForSubjectResponse", "" + response.toString());
                AllClassModelTeacher allSubjectModel = jsonConverterTeacher.jsonToObject(response.toString(), AllClassModelTeacher.class);
                // Only status "1" with a non-empty subjects list changes the adapter. Any other
                // reply leaves the subject picker with whatever it already holds.
                if (allSubjectModel != null && allSubjectModel.getStatus() != null && allSubjectModel.getStatus().equals("1")) {
                    if (allSubjectModel.getSubjects() != null && allSubjectModel.getSubjects().size() > 0) {
                        batchSubjectAdapterTeacher.add(allSubjectModel.getSubjects());
                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Same error-to-toast mapping as the class request. The spinner selection stays as
                // it was.
                loading.dismiss();
                String message = null;
                if (error instanceof NetworkError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    message = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    message = "Authorization failed! Please try again after some time!!";
                } else if (error instanceof ParseError) {
                    message = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    message = "Connection TimeOut! Please check your internet connection.";
                }

                if (message != null) {
                    Toast.makeText(NewCreateBatchActivityTeacher.this, message, Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Same single-attempt, 30-second policy as the class request.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsObjRequest, "get_subject_by_class");
    }

    /**
     * One ButterKnife handler for every tappable field and the submit button, dispatched by view
     * id.
     */
    @OnClick({R.id.select_days_et, R.id.batch_start_date_et, R.id.submit_btn, R.id.batch_duration_et, R.id.select_subject_spinner, R.id.fees_per_et, R.id.demo_class_et, R.id.batch_start_time_et, R.id.batch_end_time_et})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_days_et:
                // Passes the same weekday list every time, so the picker is rebuilt over the same
                // DaysModelTeacher instances.
                showDialog(daysModelTeachers);
                break;
            case R.id.batch_start_date_et:
                // Running batches use a picker capped at today; upcoming batches use one that
                // starts at today. A status still on the placeholder opens neither picker.
                if (selectedBatchStatus.equals("Running Batch"))
                    showDate(cal1.get(Calendar.YEAR), cal1.get(Calendar.MONTH),
                            cal1.get(Calendar.DAY_OF_MONTH), R.style.DatePickerSpinner);
                else if (selectedBatchStatus.equals("Upcoming Batch")) {
                    showDate1(cal1.get(Calendar.YEAR), cal1.get(Calendar.MONTH),
                            cal1.get(Calendar.DAY_OF_MONTH), R.style.DatePickerSpinner);
                }
                break;
            case R.id.batch_duration_et:
                showDurationDialog();
                break;
            case R.id.select_subject_spinner:
                // The subject picker opens only once selectedClassId is something other than "-1";
                // otherwise the user is told to pick a class first.
                if (selectedClassId != null && !selectedClassId.equalsIgnoreCase("-1")) {
                    showSubjectDialog(classSubjectModelTeachers);
                } else {
                    Toast.makeText(this, "Please select class/course first", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.fees_per_et:
                showBottomSheetDialog();
                break;
            case R.id.demo_class_et:
                showDemoClassDialog();
                break;
            case R.id.batch_start_time_et:
                // The flag must be set before the dialog opens, because the shared onTimeSet
                // callback reads it later to know which field to fill.
                clickedOnDate = false;
                showStartTimeDialog();
                break;
            case R.id.batch_end_time_et:
                clickedOnDate = true;
                showStartTimeDialog();
                break;
            case R.id.submit_btn:
                // Field texts are read once here and passed on. Start/end time, fee-per, duration
                // and the selections are read again inside createBatchApi.
                String batchName = batchNameEt.getText().toString();
                String batchStrength = batchStrengthEt.getText().toString();
                String currentTopic = currentTopicEt.getText().toString();
                String demoClass = demoClassEt.getText().toString();
                String feesPer = batchFeesEt.getText().toString();
                // Checks run in a fixed order, and the first failing one shows its toast and
                // stops: strength non-empty and non-zero, demo-class count, class, subjects,
                // status, fee non-empty and non-zero, start date, start time, end time, days. For
                // example, strength "0" stops at the first check even if every other field is
                // empty.
                if (TextUtils.isEmpty(batchStrengthEt.getText().toString()) || Integer.parseInt(batchStrengthEt.getText().toString()) != 0) {
                    if (!TextUtils.isEmpty(batchStrengthEt.getText().toString())) {
                        if (!TextUtils.isEmpty(demoClassEt.getText().toString())) {
                            // Compares the stored class stream with the placeholder text. A real
                            // class row passes.
                            if (selectedClass != null && !selectedClass.equalsIgnoreCase("Select Class/Course")) {
                                // Passes as soon as classSubjectModelTeachers holds any entry.
                                if (!classSubjectModelTeachers.isEmpty()) {
                                    if (!selectedBatchStatus.equalsIgnoreCase("Select Batch Status")) {
                                        // The fee must parse as a number other than 0. A blank fee
                                        // falls to the first else-if below, and "0" or "0.0" to
                                        // the second.
                                        if (!TextUtils.isEmpty(batchFeesEt.getText().toString()) && Float.parseFloat(batchFeesEt.getText().toString()) != 0) {
                                            if (!TextUtils.isEmpty(batchStartDateEt.getText().toString())) {
                                                String startDate = batchStartDateEt.getText().toString();
                                                if (!TextUtils.isEmpty(batchStartTimeEt.getText().toString())) {
                                                    if (!TextUtils.isEmpty(batchEndTimeEt.getText().toString())) {
                                                        // selectedDaysModelTeachers comes only from the days
                                                        // picker callbacks. The text in selectDaysEt is not
                                                        // consulted.
                                                        if (!selectedDaysModelTeachers.isEmpty()) {
                                                            // feesPer here is the batch fee amount. The fee-per
                                                            // label is added inside createBatchApi.
                                                            createBatchApi(batchName, batchStrength, currentTopic, feesPer, startDate, demoClass);
                                                        } else {
                                                            Toast.makeText(this, "Please select batch running days", Toast.LENGTH_SHORT).show();
                                                        }
                                                    } else {
                                                        Toast.makeText(this, "Please enter end time of your batch", Toast.LENGTH_SHORT).show();
                                                    }
                                                } else {
                                                    Toast.makeText(this, "Please enter start time of your batch", Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                Toast.makeText(this, "Please enter your batch start date", Toast.LENGTH_SHORT).show();
                                            }
                                        } else if (TextUtils.isEmpty(batchFeesEt.getText().toString())) {
                                            Toast.makeText(this, "Please enter your batch fees", Toast.LENGTH_SHORT).show();
                                        } else if (Float.parseFloat(batchFeesEt.getText().toString()) == 0) {
                                            Toast.makeText(this, "Batch fee cannot be 0", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(this, "Please select your batch status", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(this, "Please select your subjects", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(this, "Please select your class", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "Please fill total number of demo class", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "Batch strength must not be blank", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "Batch strength can't be 0", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    private void showStartTimeDialog() {
        // One picker serves both time fields. It opens at 00:00 in 12-hour mode, and the result
        // goes to the start or end field depending on clickedOnDate.
        TimePickerDialog startTime = new TimePickerDialog(NewCreateBatchActivityTeacher.this, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int i, int i1) {
                Integer hour = i;
                Integer minute = i1;
                hour = String.valueOf(hour.toString()).length() == 1 ? Integer.valueOf("0" + hour) : hour;
                minute = String.valueOf(minute.toString()).length() == 1 ? Integer.valueOf("0" + minute) : minute;
                // The picked hour and minute are joined as hour:minute:00 and given to
                // AppUtilTeacher.parseTime for display.
                String time = hour + ":" + minute + ":00";
                // Start time is written without checks. Picking a new start does not clear or
                // recheck an end time already set.
                if (!clickedOnDate) {
                    batchStartTimeEt.setText(AppUtilTeacher.parseTime(time));
                } else {
                    // Both strings are parsed with "hh:mm a" onto the same epoch day, so comparing
                    // their millis compares time of day only. Text that does not match raises
                    // ParseException, which is caught here, and then neither field changes.
                    SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
                    Time startTime, endTime;
                    try {
                        // An end time can only be set after a start time exists; otherwise a toast
                        // asks for the start first.
                        if (!TextUtils.isEmpty(batchStartTimeEt.getText().toString())) {
                            startTime = new Time(sdf.parse(batchStartTimeEt.getText().toString()).getTime());
                            endTime = new Time(sdf.parse(AppUtilTeacher.parseTime(time)).getTime());
                            AppUtil.showLogMessage("e", "TIME ", "TIME VALUE : " + startTime.getTime());
                            AppUtil.showLogMessage("e", "TIME ", "TIME VALUE 2 : " + endTime.getTime());
                            // Strict comparison: an end equal to the start is rejected too. For
                            // example, a start of 09:00 AM with an end picked at 08:30 shows the
                            // error and leaves the end field unchanged.
                            if (startTime.getTime() < endTime.getTime()) {
                                batchEndTimeEt.setText(AppUtilTeacher.parseTime(time));

                            } else {
                                Toast.makeText(NewCreateBatchActivityTeacher.this, "End time must be greater than start time.", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            Toast.makeText(NewCreateBatchActivityTeacher.this, "Please select start time first_teacher.", Toast.LENGTH_SHORT).show();
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
            }
        }, 0, 0, false);
        // Non-blocking. The result arrives later through onTimeSet above.
        startTime.show();
    }

    /**
     * Duration picker: a list of "1 months" through "24 months" in the shared list dialog.
     */
    private void showDurationDialog() {
        // Set to true like the demo-class picker, but rows here report through
        // durationSelectedLisitener, which writes batchDurationEt.
        clickedOn = true;
        if (!demoClassStringList.isEmpty()) {
            demoClassStringList.clear();
        }
        // i runs 1..24, giving 24 rows.
        for (int i = 1; i < 25; i++) {
            demoClassStringList.add(i + " months");
        }

        // Stored in demoClassDialog so durationSelectedLisitener can close it after a tap.
        demoClassDialog = new Dialog(NewCreateBatchActivityTeacher.this);
        demoClassDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        demoClassDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        demoClassDialog.setContentView(R.layout.langauge_dialog_teacher);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(demoClassDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.7f;
        Window window = demoClassDialog.getWindow();
        // The window is stretched to fill the screen and centered.
        window.setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);
        window.setGravity(Gravity.CENTER);

        demoClassDialog.show();
        TextView cancelButton = demoClassDialog.findViewById(R.id.cancel_button);
        Button submitBtn = demoClassDialog.findViewById(R.id.submit_btn);
        // A tap on a row picks and closes, so the layout's submit button is hidden.
        submitBtn.setVisibility(View.GONE);
        RecyclerView recyclerView = demoClassDialog.findViewById(R.id.language_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(NewCreateBatchActivityTeacher.this, LinearLayoutManager.VERTICAL, false);
        SelectDurationClassAdapterTeacher selectDurationClassAdapterTeacher = new SelectDurationClassAdapterTeacher(NewCreateBatchActivityTeacher.this, demoClassStringList, NewCreateBatchActivityTeacher.this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(NewCreateBatchActivityTeacher.this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(selectDurationClassAdapterTeacher);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                demoClassDialog.dismiss();
            }
        });

    }

    /**
     * Fee-period bottom sheet with two entries from string resources. A tap routes to feesPerEt
     * because clickedOn is false.
     */
    private void showBottomSheetDialog() {
        // Must be false before any row is tapped, otherwise onItemSelectedListener would write the
        // fee period into demoClassEt.
        clickedOn = false;
        if (!demoClassStringList.isEmpty()) {
            demoClassStringList.clear();
        }
        // Only these two rows are offered, so feesPerEt can hold only one of them or stay blank.
        demoClassStringList.add(getString(R.string.fees_per_month));
        demoClassStringList.add(getString(R.string.complete_course));
        mBottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = this.getLayoutInflater().inflate(R.layout.dialog_activity_list_teacher, null);
        RecyclerView recyclerView = sheetView.findViewById(R.id.activity_recycler_view);
        recyclerView.addItemDecoration(new DividerItemDecoration(NewCreateBatchActivityTeacher.this, DividerItemDecoration.VERTICAL));
        // Kept in a field, although only the tap callback path uses the adapter after this.
        coachActivitiesAdapter = new SelectDemoClassAdapterTeacher(NewCreateBatchActivityTeacher.this, demoClassStringList, NewCreateBatchActivityTeacher.this);
        recyclerView.setAdapter(coachActivitiesAdapter);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
    }

    /**
     * Multi-select subject dialog. Ticks flow through addSubjectList/removeSubjectList live, and
     * Submit only refreshes the summary text.
     */
    private void showSubjectDialog(List<ClassSubjectModelTeacher> classSubjectModelTeachers) {
        Dialog dialog = new Dialog(NewCreateBatchActivityTeacher.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.setContentView(R.layout.langauge_dialog_teacher);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.7f;
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);
        window.setGravity(Gravity.CENTER);

        dialog.show();
        TextView cancelButton = dialog.findViewById(R.id.cancel_button);
        Button submitBtn = dialog.findViewById(R.id.submit_btn);
        RecyclerView recyclerView = dialog.findViewById(R.id.language_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(NewCreateBatchActivityTeacher.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(NewCreateBatchActivityTeacher.this, DividerItemDecoration.VERTICAL));
        // Reuses the long-lived subject adapter, so ticks made in an earlier opening are still in
        // classSubjectModelTeachers when it reopens.
        recyclerView.setAdapter(batchSubjectAdapterTeacher);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Cancel just closes. Ticks already reported through the callbacks stay in the list, and
        // only the text shown in selectSubjectSpinner is left stale.
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                List<String> stringSubjectList = new ArrayList<>();
                AppUtil.showLogMessage("e", "Six", classSubjectModelTeachers.size() + "");
                // The parameter shadows the field but is the same list object, passed in by
                // onViewClicked.
                for (ClassSubjectModelTeacher classSubjectModels : classSubjectModelTeachers) {
                    stringSubjectList.add(classSubjectModels.getSubject());
                }
                // Names are joined in tick order, for example Physics then Maths gives "Physics,
                // Maths".
                String subjectsText = TextUtils.join(", ", stringSubjectList);
                selectSubjectSpinner.setText(subjectsText);
            }
        });
    }

    /**
     * Converts "yyyy-MM-dd" text to "dd-MMM-yyyy". MMM is the short English month name, with
     * Latin digits. A parse failure prints a trace and returns null.
     */
    public String parseDateToddMMyyyy(String time) {
        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "dd-MMM-yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.US);

        Date date = null;
        String str = null;

        try {
            // Numeric fields in SimpleDateFormat parsing accept unpadded digits, so "Y-3-5" from
            // onDateSet parses as 5 March of year Y.
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Assembles CreateBatchModelTeacher from the arguments and the current field values, posts it
     * as JSON, and on a reply closes the screen with RESULT_OK or RESULT_CANCELED.
     */
    private void createBatchApi(String batchName, String batchStrength, String currentTopic, String feesPer, String startDate, String demoClass) {
        ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage("loading...");
        progress.setCanceledOnTouchOutside(false);
        progress.show();

        // Start/end time, duration, fee-per label and the selections are read at send time, not
        // from the submit snapshot.
        CreateBatchModelTeacher createBatch = new CreateBatchModelTeacher();
        createBatch.setTeacher_id(mPref.getTeacherId());
        createBatch.setBatch_name(batchName);
        createBatch.setBatch_strength(batchStrength);
        createBatch.setTopic(currentTopic);
        createBatch.setBatch_demo(demoClass);
        createBatch.setStart_date(startDate);
        createBatch.setStart_time(batchStartTimeEt.getText().toString());
        createBatch.setEnd_time(batchEndTimeEt.getText().toString());
        // Amount and period are sent as one text. For example, fee "500" and the per-month label
        // give "500 " followed by that label.
        createBatch.setBatch_fee(feesPer + " " + feesPerEt.getText());
        createBatch.setClass_id(selectedClassId);
        createBatch.setClass_name(selectedClass);
        createBatch.setSubject_id(selectedSubjectId);
        createBatch.setSubject_name(selectedSubject);
        // The subject list is attached as is; the JSON converter serializes whatever it contains
        // when objectToJson runs.
        createBatch.setSubjects(classSubjectModelTeachers);
        createBatch.setDuration(batchDurationEt.getText().toString());
        // Status codes: "1" running, "2" upcoming, "0" anything else. Validation has already
        // rejected the placeholder.
        if (selectedBatchStatus.equals("Running Batch"))
            createBatch.setBatch_status("1");
        else if (selectedBatchStatus.equals("Upcoming Batch")) {
            createBatch.setBatch_status("2");
        } else {
            createBatch.setBatch_status("0");
        }
        createBatch.setDays(selectedDaysModelTeachers);

        // A fresh converter whose text output is parsed back into a JSONObject, because
        // JsonObjectRequest takes a JSONObject body.
        jsonConverterTeacher = new JSONConverterTeacher();
        String batchJSON = jsonConverterTeacher.objectToJson(createBatch);
        AppUtil.showLogMessage("e", TAG, batchJSON);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(batchJSON);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Uses the same 30-second single-attempt policy and error mapping as the other requests.
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/addteachersbatch", jsonObject, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                progress.dismiss();
                AppUtil.showLogMessage("e", "TopicAdd", response.toString());
                try {
                    // Status 1 shows the server's msg and returns RESULT_OK. Any other status
                    // returns RESULT_CANCELED without a toast. Both paths finish the activity, so
                    // the caller learns the outcome from the result code.
                    if (response.getInt("status") == 1) {
                        Toast.makeText(NewCreateBatchActivityTeacher.this, "" + response.getString("msg"), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        Intent intent = new Intent();
                        setResult(RESULT_CANCELED, intent);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progress.dismiss();
                String message = null;
                if (error instanceof NetworkError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    message = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    message = "Authorization failed! Please try again after some time!!";
                } else if (error instanceof ParseError) {
                    message = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    message = "Connection TimeOut! Please check your internet connection.";
                }

                if (message != null) {
                    Toast.makeText(NewCreateBatchActivityTeacher.this, message, Toast.LENGTH_SHORT).show();
                }

            }
        });

        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsObjRequest, "create_batch_service");

    }

    /**
     * Days adapter callback for a tick. It appends, so selection order is tick order.
     */
    @Override
    public void addDays(DaysModelTeacher daysModelTeacher) {
        selectedDaysModelTeachers.add(daysModelTeacher);
    }

    @Override
    public void removeDays(DaysModelTeacher daysModelTeacher) {
        selectedDaysModelTeachers.remove(daysModelTeacher);
    }

    /**
     * Days picker over the passed list. Selections update live through addDays/removeDays, and
     * Submit writes the joined names into selectDaysEt.
     */
    public void showDialog(List<DaysModelTeacher> daysModelTeachers) {
        Dialog dialog = new Dialog(NewCreateBatchActivityTeacher.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.setContentView(R.layout.langauge_dialog_teacher);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.7f;
        Window window = dialog.getWindow();
        // Same full-screen centered window setup as the other list dialogs.
        window.setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);
        window.setGravity(Gravity.CENTER);

        dialog.show();
        TextView cancelButton = dialog.findViewById(R.id.cancel_button);
        Button submitBtn = dialog.findViewById(R.id.submit_btn);
        RecyclerView recyclerView = dialog.findViewById(R.id.language_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(NewCreateBatchActivityTeacher.this, LinearLayoutManager.VERTICAL, false);
        // A new adapter on each opening, but over the same DaysModelTeacher objects, so their
        // stored select flags carry over between openings.
        SelectDaysAdapterTeacher selectDaysAdapterTeacher = new SelectDaysAdapterTeacher(NewCreateBatchActivityTeacher.this, daysModelTeachers, this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(selectDaysAdapterTeacher);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The text is built from selectedDaysModelTeachers, not from the dialog list. For example,
        // ticking Friday then Monday shows "Friday, Monday".
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                List<String> selectedDaysName = new ArrayList<>();
                AppUtil.showLogMessage("e", "Sixe", selectedDaysModelTeachers.size() + "");
                // Cancel leaves the ticks made before it in selectedDaysModelTeachers; only this
                // Submit path refreshes the text shown.
                for (DaysModelTeacher daysName : selectedDaysModelTeachers) {
                    selectedDaysName.add(daysName.getDay_name());
                }
                selectedDays = TextUtils.join(", ", selectedDaysName);
                selectDaysEt.setText(selectedDays);
            }
        });
    }

    @Override
    public void selectedDaysModels(List<DaysModelTeacher> daysModelTeachers) {

    }

    /**
     * Demo-class count picker listing 1 to 7. A tap fills demoClassEt and closes the dialog.
     */
    public void showDemoClassDialog() {
        // Routes taps from the shared list adapter to demoClassEt.
        clickedOn = true;
        if (!demoClassStringList.isEmpty()) {
            demoClassStringList.clear();
        }
        // i runs 1..7, giving seven rows "1" to "7".
        for (int i = 1; i < 8; i++) {
            demoClassStringList.add(String.valueOf(i));
        }

        demoClassDialog = new Dialog(NewCreateBatchActivityTeacher.this);
        demoClassDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        demoClassDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        demoClassDialog.setContentView(R.layout.langauge_dialog_teacher);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(demoClassDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.7f;
        Window window = demoClassDialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);
        window.setGravity(Gravity.CENTER);

        demoClassDialog.show();
        TextView cancelButton = demoClassDialog.findViewById(R.id.cancel_button);
        Button submitBtn = demoClassDialog.findViewById(R.id.submit_btn);
        // Single-tap selection, so the dialog's submit button is hidden.
        submitBtn.setVisibility(View.GONE);
        RecyclerView recyclerView = demoClassDialog.findViewById(R.id.language_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(NewCreateBatchActivityTeacher.this, LinearLayoutManager.VERTICAL, false);
        // Taps come back through onItemSelectedListener, which uses clickedOn and demoClassDialog.
        SelectDemoClassAdapterTeacher selectDemoClassAdapterTeacher = new SelectDemoClassAdapterTeacher(NewCreateBatchActivityTeacher.this, demoClassStringList, NewCreateBatchActivityTeacher.this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(NewCreateBatchActivityTeacher.this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(selectDemoClassAdapterTeacher);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                demoClassDialog.dismiss();
            }
        });

    }

    /**
     * Shared tap callback for the demo-class dialog and the fee-period bottom sheet. clickedOn,
     * set by whichever opened last, picks the target field and the dialog to close.
     */
    @Override
    public void onItemSelectedListener(String planName) {
        // True comes from showDemoClassDialog. The duration dialog also sets true but reports
        // through durationSelectedLisitener instead.
        if (clickedOn) {
            demoClassEt.setText(planName);
            if (demoClassDialog != null) {
                demoClassDialog.dismiss();
            }
        } else {
            if (mBottomSheetDialog != null)
                mBottomSheetDialog.dismiss();
            feesPerEt.setText(planName);
        }
    }

    /**
     * Declared here but initialized with the other instance fields before onCreate runs, so it is
     * ready when onCreate passes it to the subject adapter.
     */
    private List<ClassSubjectModelTeacher> classSubjectModelTeachers = new ArrayList<>();

    /**
     * Subject adapter callback for a tick. It appends to the list that validation and
     * createBatchApi use.
     */
    @Override
    public void addSubjectList(ClassSubjectModelTeacher classSubjectModelTeacher) {
        classSubjectModelTeachers.add(classSubjectModelTeacher);
    }

    /**
     * Subject adapter callback for an untick. It removes the first element equal to the one
     * passed.
     */
    @Override
    public void removeSubjectList(ClassSubjectModelTeacher classSubjectModelTeacher) {
        classSubjectModelTeachers.remove(classSubjectModelTeacher);
    }

    /**
     * Upcoming-batch picker: no default date set, and earlier dates are blocked from the day the
     * screen opened. The result arrives in onDateSet.
     */
    void showDate1(int year, int month, int day, int theme) {
        new SpinnerDatePickerDialogBuilderTeacher()
                .context(NewCreateBatchActivityTeacher.this)
                .callback(this)
                .spinnerTheme(theme)
                .minDate(year, month, day)
                .build()
                .show();
    }

    /**
     * Running-batch picker: starts on today's date and blocks later dates, so only past or current
     * start days can be chosen.
     */
    void showDate(int year, int month, int day, int theme) {
        new SpinnerDatePickerDialogBuilderTeacher()
                .context(NewCreateBatchActivityTeacher.this)
                .callback(this)
                .spinnerTheme(theme)
                .defaultDate(year, month, day)
                .maxDate(year, month, day)
                .build()
                .show();
    }

    /**
     * Month from the picker is zero-based, hence the +1. For example, monthOfYear 2 and dayOfMonth
     * 5 give "Y-3-5", shown as "05-Mar-Y".
     */
    @Override
    public void onDateSet(DatePickerTeacher view, int year, int monthOfYear, int dayOfMonth) {
        // Unpadded parts are fine here because parseDateToddMMyyyy parses them leniently. If
        // parsing fails, the field is set to null text.
        String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        batchStartDateEt.setText(parseDateToddMMyyyy(date));
    }

    /**
     * Duration list callback. It writes the tapped text and closes demoClassDialog, which holds
     * the duration dialog when it was the last list dialog opened.
     */
    @Override
    public void durationSelectedLisitener(String duration) {
        batchDurationEt.setText(duration);
        if (demoClassDialog != null) {
            demoClassDialog.dismiss();
        }
    }
}
