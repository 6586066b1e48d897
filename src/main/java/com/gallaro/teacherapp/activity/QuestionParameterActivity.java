/*
 * Collects a class, a subject and a topic from the teacher and forwards them, with the launch
 * extras, to the next question screen. onCreate reads the teacher type, slot and session from the
 * launching intent and at once requests the teacher's classes through getClassListApi, which fills
 * classModelTeachers. Tapping the class field opens a dialog over those classes. Picking one
 * reaches onClickItem(ClassModelTeacher), which stores the id and loads that class's subjects into
 * the shared subject adapter through getSubjectBasedOnClass. The subject field opens a second
 * dialog over that adapter, and the continue button checks all three fields before starting one of
 * two activities chosen by teacherType.
 */
package com.gallaro.teacherapp.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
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
import com.gallaro.teacherapp.adapter.BatchSubjectAdapterTeacher;
import com.gallaro.teacherapp.adapter.ClassAdapterTeacher;
import com.gallaro.teacherapp.adapter.SubjectAdapterTeacher;
import com.gallaro.teacherapp.model.AllClassModelTeacher;
import com.gallaro.teacherapp.model.ClassModelTeacher;
import com.gallaro.teacherapp.model.ClassSubjectModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the row callback for both pickers: ClassAdapterTeacher reports a chosen class and
 * SubjectAdapterTeacher a chosen subject, each through its own onClickItem overload.
 */
public class QuestionParameterActivity extends AppCompatActivity implements ClassAdapterTeacher.Callback, BatchSubjectAdapterTeacher.SubjectSelectedListener, SubjectAdapterTeacher.Callback {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.class_et)
    EditText classEt;
    @BindView(R.id.subject_et)
    EditText subjectEt;
    @BindView(R.id.topic_et)
    EditText topicEt;
    @BindView(R.id.continue_btn)
    Button continueBtn;
    private SharedPrefTeacher mPref;
    private JSONConverterTeacher jsonConverter;
    /**
     * Handed to the subject adapter at construction; the subject dialog's submit handler also
     * reads it to join subject names.
     */
    private List<ClassSubjectModelTeacher> classSubjectModelTeachers = new ArrayList<>();
    /**
     * Filled by getClassListApi, cleared before each response is applied, and given to a new
     * ClassAdapterTeacher every time the class dialog opens.
     */
    private List<ClassModelTeacher> classModelTeachers = new ArrayList<>();
    private ClassAdapterTeacher classAdapterTeacher;
    /**
     * Created once in onCreate and reused by every subject dialog, so it keeps the subjects loaded
     * for the last chosen class between openings.
     */
    private SubjectAdapterTeacher batchSubjectAdapterTeacher;
    /**
     * Both dialogs are kept in fields because the onClickItem callbacks must dismiss them after a
     * row is tapped; each is replaced whenever its picker opens again.
     */
    private Dialog dialogClass;
    private Dialog dialogSubject;
    /**
     * selectedClassId starts at "-1", the marker onViewClicked checks to refuse the subject dialog
     * until a class is picked; selectedSubjectId stays null until a subject row is tapped.
     */
    private String selectedClass, selectedSubject, selectedClassId = "-1", selectedSubjectId;
    /**
     * Copied from the launching intent in onCreate and passed on unchanged to the next screen.
     */
    private String teacherType, slotId, sessionId;
    /**
     * Written as HTML so that Html.fromHtml renders the toolbar title in white.
     */
    private String title = "<font color='#FFFFFF'>Choose Options</font>";
    /**
     * Reassigned on every continue tap that passes the field checks.
     */
    private Intent i;

    /*added for back button*/
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's navigation icon arrives as android.R.id.home because onCreate enables
        // home-as-up, and it is routed to onBackPressed so it closes the screen like the back key.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_paramter);
        // ButterKnife.bind fills toolbar and the three input fields, so it must run before any of
        // them is touched below.
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        // setSupportActionBar has to come before getSupportActionBar, which would otherwise have
        // no toolbar to return.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // One converter serves both network responses, mapping their JSON into
        // AllClassModelTeacher.
        jsonConverter = new JSONConverterTeacher<List<ClassSubjectModelTeacher>>();
        mPref = SharedPrefTeacher.getInstance(this);
        // The subject adapter is built before any request, over the still empty subject list, so
        // the response handler and the subject dialog both have it ready.
        batchSubjectAdapterTeacher = new SubjectAdapterTeacher(this, classSubjectModelTeachers, this);
        // teacher_type must be present and non-null to be taken; otherwise teacherType stays null.
        if (getIntent().hasExtra("teacher_type") && getIntent().getStringExtra("teacher_type") != null) {
            teacherType = getIntent().getStringExtra("teacher_type");
        }
        // slot_id and sessionId are taken whenever present, even if null, and forwarded as they
        // are.
        if (getIntent().hasExtra("slot_id")) {
            slotId = getIntent().getStringExtra("slot_id");
        }
        if (getIntent().hasExtra("sessionId")) {
            sessionId = getIntent().getStringExtra("sessionId");
        }
        // The classes are requested right away; if the class dialog is opened before the response
        // arrives, it shows no rows.
        getClassListApi();
    }

    /**
     * One handler serves all three bound views: the subject field waits for a class choice, and
     * continue needs all three fields to be non-blank.
     */
    @OnClick({R.id.class_et, R.id.subject_et, R.id.continue_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.class_et:
                showClass(classModelTeachers);
                break;
            case R.id.subject_et:
                // selectedClassId leaves "-1" only in onClickItem(ClassModelTeacher), so the
                // subject dialog stays closed until a class row has been tapped.
                if (!selectedClassId.equalsIgnoreCase("-1")) {
                    showSubjectDialog(classSubjectModelTeachers);
                } else {
                    Toast.makeText(this, "Please select class/course first", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.continue_btn:
                // The checks run class, then subject, then topic, each on trimmed text, so only
                // the first missing field is reported; with both class and topic empty, only
                // "Please select class" appears.
                if (!TextUtils.isEmpty(classEt.getText().toString().trim())) {
                    if (!TextUtils.isEmpty(subjectEt.getText().toString().trim())) {
                        if (!TextUtils.isEmpty(topicEt.getText().toString().trim())) {
                            String className = classEt.getText().toString().trim();
                            String subjectName = subjectEt.getText().toString().trim();
                            String topicName = topicEt.getText().toString().trim();
                            // A type matching the institute tutor string goes to
                            // QuestionBatchListActivity; every other type goes straight to
                            // MakeQuestionActivityTeacher.
                            if (teacherType.equalsIgnoreCase(getResources().getString(R.string.institute_tutor_text))) {
                                i = new Intent(this, QuestionBatchListActivity.class);
                            } else {
                                i = new Intent(this, MakeQuestionActivityTeacher.class);
                            }
                            // Both targets get the same extras; the session id is read as
                            // sessionId but sent on as session_id.
                            i.putExtra("teacher_type", teacherType);
                            i.putExtra("slot_id", slotId);
                            i.putExtra("session_id", sessionId);
                            i.putExtra("class", className);
                            i.putExtra("subject", subjectName);
                            i.putExtra("topic", topicName);
                            i.putExtra("class_id", selectedClassId);
                            i.putExtra("subject_id", selectedSubjectId);
                            startActivity(i);
                        } else {
                            Toast.makeText(this, "Topic cannot be blank", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "Please select subject", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "Please select class", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    /**
     * Builds a new untitled dialog on every opening, but its list shows the shared subject adapter
     * rather than the argument, so it lists whatever the last subject request loaded.
     */
    private void showSubjectDialog(List<ClassSubjectModelTeacher> classSubjectModelTeachers) {
        dialogSubject = new Dialog(this);
        dialogSubject.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogSubject.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialogSubject.setContentView(R.layout.langauge_dialog_teacher);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialogSubject.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.dimAmount = 0.7f;
        Window window = dialogSubject.getWindow();
        // The window is stretched to fill its parent and centred, so the list takes the whole
        // screen.
        window.setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);
        window.setGravity(Gravity.CENTER);
        dialogSubject.show();
        TextView cancelButton = (TextView) dialogSubject.findViewById(R.id.cancel_button);
        Button submitBtn = (Button) dialogSubject.findViewById(R.id.submit_btn);
        RecyclerView languageListRv = (RecyclerView) dialogSubject.findViewById(R.id.language_list);
        languageListRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        languageListRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        languageListRv.setAdapter(batchSubjectAdapterTeacher);
        // With submit hidden, a choice is made by tapping a row, which reaches
        // onClickItem(ClassSubjectModelTeacher) and closes the dialog there.
        submitBtn.setVisibility(View.GONE);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                dialogSubject.dismiss();
            }
        });
        // Joins every subject name in the list with ", " into the subject field; Maths and Physics
        // become "Maths, Physics".
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                dialogSubject.dismiss();
                List<String> listSubject = new ArrayList<>();
                AppUtil.showLogMessage("e", "Six", classSubjectModelTeachers.size() + "");
                for (ClassSubjectModelTeacher classSubjectModelTeacher : classSubjectModelTeachers) {
                    listSubject.add(classSubjectModelTeacher.getSubject());
                }
                String commaSeparatedString = TextUtils.join(", ", listSubject);
                subjectEt.setText(commaSeparatedString);
            }
        });
    }

    /**
     * Uses the same layout as the subject picker, but builds a new ClassAdapterTeacher over the
     * current class list on each opening, so it shows the latest getClassListApi result.
     */
    private void showClass(List<ClassModelTeacher> classModelTeachers) {
        dialogClass = new Dialog(this);
        dialogClass.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogClass.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialogClass.setContentView(R.layout.langauge_dialog_teacher);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialogClass.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.dimAmount = 0.7f;
        Window window = dialogClass.getWindow();
        window.setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);
        window.setGravity(Gravity.CENTER);
        dialogClass.show();
        // The activity is passed as the callback, so a row tap lands in
        // onClickItem(ClassModelTeacher).
        classAdapterTeacher = new ClassAdapterTeacher(this, classModelTeachers, this);
        TextView cancelButton = (TextView) dialogClass.findViewById(R.id.cancel_button);
        Button submitBtn = (Button) dialogClass.findViewById(R.id.submit_btn);
        RecyclerView languageListRv = (RecyclerView) dialogClass.findViewById(R.id.language_list);
        languageListRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        languageListRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        languageListRv.setAdapter(classAdapterTeacher);
        submitBtn.setVisibility(View.GONE);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                dialogClass.dismiss();

            }
        });
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                dialogClass.dismiss();
                List<String> listSubject = new ArrayList<>();
                AppUtil.showLogMessage("e", "Six", classSubjectModelTeachers.size() + "");
                for (ClassSubjectModelTeacher classSubjectModelTeacher : classSubjectModelTeachers) {
                    listSubject.add(classSubjectModelTeacher.getSubject());
                }
                String commaSeparatedString = TextUtils.join(", ", listSubject);
                subjectEt.setText(commaSeparatedString);
            }
        });

    }

    /**
     * Posts the class id and teacher id to the subject endpoint behind a progress dialog, then
     * swaps the subject adapter's rows for the returned subjects. Only a status of "1" touches the
     * adapter; other statuses, or a body that does not parse, leave it as it was.
     */
    private void getSubjectBasedOnClass(String classId) {
        // The progress dialog cannot be cancelled, so it blocks further taps until one of the two
        // listeners dismisses it.
        final ProgressDialog progressDialog = ProgressDialog.show(this, "", "Please wait...", false, false);
        progressDialog.show();
        JSONObject jsonObject = new JSONObject();
        // A JSONException is only printed, and the request is still sent with whatever keys were
        // already put.
        try {
            jsonObject.put("class_id", classId);
            jsonObject.put("teacher_id", mPref.getTeacherId());
            AppUtil.showLogMessage("e", "ForSubject", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/Get_subject_by_teacher_id", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(final JSONObject jsonObject) {
                progressDialog.dismiss();
                AppUtil.showLogMessage("e", "ForSubjectResponse", jsonObject.toString());
                AllClassModelTeacher allClassModelTeacher = jsonConverter.jsonToObject(jsonObject.toString(), AllClassModelTeacher.class);
                if (allClassModelTeacher != null && allClassModelTeacher.getStatus() != null) {
                    if (allClassModelTeacher.getStatus().equals("1")) {
                        // The old rows are cleared first, so choosing a second class replaces
                        // the list rather than adding to it.
                        batchSubjectAdapterTeacher.deleteAll();
                        batchSubjectAdapterTeacher.addAll(allClassModelTeacher.getSubjects());
                    }

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError volleyError) {
                // Maps the Volley error type to a message; NetworkError and NoConnectionError share
                // the connection text, and any other type shows no toast.
                progressDialog.dismiss();
                String message = null;
                if (volleyError instanceof NetworkError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (volleyError instanceof ServerError) {
                    message = "The server could not be found. Please try again after some time!!";
                } else if (volleyError instanceof AuthFailureError) {
                    message = "Authorization failed! Please try again after some time!!";
                } else if (volleyError instanceof ParseError) {
                    message = "Parsing error! Please try again after some time!!";
                } else if (volleyError instanceof NoConnectionError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (volleyError instanceof TimeoutError) {
                    message = "Connection TimeOut! Please check your internet connection.";
                }
                if (message != null)
                    Toast.makeText(QuestionParameterActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
        // A 30-second timeout with zero retries, so a slow request fails once with TimeoutError
        // and is not sent again.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "get_subject_by_class");
    }

    /**
     * Posts the teacher id to the class endpoint and fills classModelTeachers from the reply; it
     * is called once, from onCreate. A status other than "1", or a status-1 reply with no classes,
     * opens a dialog asking the teacher to add teaching subjects in the profile.
     */
    private void getClassListApi() {
        final ProgressDialog progressDialog = ProgressDialog.show(this, "", "Please wait...", false, false);
        progressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", mPref.getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "class_request", jsonObject.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/Get_class_by_teacher_id", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(final JSONObject jsonObject) {
                progressDialog.dismiss();
                AppUtil.showLogMessage("e", "response", jsonObject.toString());

                // The list is cleared before parsing, so a repeated response never doubles the
                // classes; a body that fails to parse leaves the list empty.
                if (!classModelTeachers.isEmpty()) {
                    classModelTeachers.clear();
                }
                AllClassModelTeacher allClassModelTeacher = jsonConverter.jsonToObject(jsonObject.toString(), AllClassModelTeacher.class);
                if (allClassModelTeacher != null && allClassModelTeacher.getStatus() != null) {
                    if (allClassModelTeacher.getStatus().equals("1")) {
                        if (allClassModelTeacher.getClasses() != null && allClassModelTeacher.getClasses().size() > 0) {
                            classModelTeachers.addAll(allClassModelTeacher.getClasses());
                        } else if (allClassModelTeacher.getClasses() == null || allClassModelTeacher.getClasses().size() == 0) {
                            AppUtilTeacher.showCustomDialog(QuestionParameterActivity.this, "Please add your teaching subjects in profile section to create batches");
                        }
                    } else {
                        AppUtilTeacher.showCustomDialog(QuestionParameterActivity.this, "Please add your teaching subjects in profile section to create batches");
                    }

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError volleyError) {
                // Error handling matches the subject request: the dialog closes first, then a
                // toast appears only for the listed error types.
                progressDialog.dismiss();
                String message = null;
                if (volleyError instanceof NetworkError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (volleyError instanceof ServerError) {
                    message = "The server could not be found. Please try again after some time!!";
                } else if (volleyError instanceof AuthFailureError) {
                    message = "Authorization failed! Please try again after some time!!";
                } else if (volleyError instanceof ParseError) {
                    message = "Parsing error! Please try again after some time!!";
                } else if (volleyError instanceof NoConnectionError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (volleyError instanceof TimeoutError) {
                    message = "Connection TimeOut! Please check your internet connection.";
                }
                if (message != null)
                    Toast.makeText(QuestionParameterActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
        // Same single-attempt, 30-second policy as the subject request.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "get_class_service");
    }

    /**
     * Called by ClassAdapterTeacher on a row tap. It stores the class name and id and loads that
     * class's subjects, except for the "Select Class/Course" row, which leaves no class chosen and
     * the subject field locked. Any earlier subject choice is cleared.
     */
    @Override
    public void onClickItem(final ClassModelTeacher classModelTeacher) {
        dialogClass.dismiss();
        selectedClass = classModelTeacher.getStream();
        selectedSubject = null;
        selectedSubjectId = null;
        subjectEt.setText("");
        if (!selectedClass.equalsIgnoreCase("Select Class/Course")) {
            selectedClassId = classModelTeacher.getId();
            getSubjectBasedOnClass(classModelTeacher.getId());
            classEt.setText(selectedClass);
        } else {
            selectedClassId = "-1";
            classEt.setText("");
        }
    }

    /**
     * Required by BatchSubjectAdapterTeacher.SubjectSelectedListener; this method and
     * removeSubjectList do nothing in this screen.
     */
    @Override
    public void addSubjectList(final ClassSubjectModelTeacher classSubjectModelTeacher) {
    }

    @Override
    public void removeSubjectList(final ClassSubjectModelTeacher classSubjectModelTeacher) {

    }

    /**
     * Called by SubjectAdapterTeacher on a row tap. It stores the name and id that continue later
     * sends as subject and subject_id.
     */
    @Override
    public void onClickItem(ClassSubjectModelTeacher classSubjectModelTeacher) {
        dialogSubject.dismiss();
        selectedSubject = classSubjectModelTeacher.getSubject();
        selectedSubjectId = classSubjectModelTeacher.getId();
        subjectEt.setText(selectedSubject);
    }
}
