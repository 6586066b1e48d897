/*
 * Collects a video link, a title, a description and an optional chapter and topic from a teacher,
 * then posts them as JSON with Volley to one of two server endpoints. The intent extras "from" and
 * "teacher_type" set the mode when the screen starts. A non-academic tutor picks an activity from
 * a fetched list. A "Video" caller picks a class, then a subject, then a chapter, each through its
 * own network call, while a "Batch Video" caller skips these pickers. Each pick stores its id in a
 * field and may start the next fetch; the submit handler checks the form, then uploadVideo reads
 * those fields into the request body and, on success, opens a screen chosen by "from".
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
import android.support.v7.widget.CardView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.gallaro.model.ChapterModel;
import com.gallaro.teacherapp.Utils.AppUtilTeacher;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.adapter.ClassAdapterTeacher;
import com.gallaro.teacherapp.adapter.SubjectAdapterTeacher;
import com.gallaro.teacherapp.chapter_module.ChapterAdapter;
import com.gallaro.teacherapp.model.AllClassModelTeacher;
import com.gallaro.teacherapp.model.ClassModelTeacher;
import com.gallaro.teacherapp.model.ClassSubjectModelTeacher;
import com.gallaro.teacherapp.model.MyActivityDataTeacher;
import com.gallaro.teacherapp.model.MyActivityMainDataModelTeacher;
import com.gallaro.teacherapp.treasure_module.ActivitiesAdapter;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class and subject callbacks share the name onClickItem, and the activity and chapter
 * callbacks share onItemSelected. Only the parameter type tells them apart.
 */
public class AddVideoTreasureBoxActivityTeacher extends AppCompatActivity implements
        ClassAdapterTeacher.Callback,
        SubjectAdapterTeacher.Callback,
        ActivitiesAdapter.OnItemSelectedCallback,
        ChapterAdapter.OnItemSelectedListener {

    @BindView(R.id.activity_et)
    EditText activityEt;
    @BindView(R.id.chapter_et)
    EditText chapterEt;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ppt_title_et)
    EditText pptTitleEt;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.card_view_top)
    CardView cardViewTop;
    @BindView(R.id.info_youtube)
    ImageView infoYoutube;
    @BindView(R.id.et_enter_video_url)
    EditText etEnterVideoUrl;
    @BindView(R.id.description_et)
    EditText descriptionEt;
    @BindView(R.id.class_et)
    EditText classEt;
    /**
     * url holds the endpoint that uploadVideo picks from the "from" mode just before it builds
     * each upload request.
     */
    private String document_base64, url;
    /**
     * Toolbar title written as HTML markup; onCreate renders it through Html.fromHtml so the font
     * tag takes effect.
     */
    private String title = "<font color='#FFFFFF'>Videos</font>";
    @BindView(R.id.subject_et)
    EditText subjectEt;
    @BindView(R.id.topic_et)
    EditText topicEt;
    @BindView(R.id.layout_1)
    RelativeLayout layout1;
    @BindView(R.id.layout_2)
    RelativeLayout layout2;
    @BindView(R.id.layout_3)
    RelativeLayout layout3;
    @BindView(R.id.layout_4)
    RelativeLayout layout4;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.view_3)
    View view3;
    @BindView(R.id.view_4)
    View view4;
    /**
     * Display name of the chosen subject, sent as subject_name only in "Video" mode.
     */
    private String subjectName;
    /**
     * Class display name, taken from the picked class's stream value and sent as class_name.
     */
    private String className;
    @BindView(R.id.view_5)
    View view5;
    @BindView(R.id.layout_5)
    RelativeLayout layout5;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Id of the chosen class, set when a class is picked and sent as class_id in "Video" mode.
     */
    private String classId;
    /**
     * Id of the chosen subject; it also keys the chapter request made right after the subject is
     * picked.
     */
    private String subjectId;
    /**
     * Teacher preferences, read for the teacher id that every request body carries.
     */
    private SharedPrefTeacher mPref;
    private JSONConverterTeacher jsonConverterTeacher;
    /**
     * Classes returned by the class-list request. Each successful non-empty response replaces the
     * whole list, and the class picker shows it.
     */
    private List<ClassModelTeacher> classModelTeacherList = new ArrayList<>();
    /**
     * Subjects for the chosen class. The list is emptied when a new class is picked and refilled
     * by the response, and while it is empty the subject field refuses to open.
     */
    private List<ClassSubjectModelTeacher> classSubjectModelTeachers = new ArrayList<>();
    private String fileExtension, batchId, from, expertBatchType, teacherType;
    /**
     * demoClassDialog is reused by the class, activity and chapter pickers, so each of their
     * callbacks dismisses whichever one was opened last. dialog holds only the subject picker.
     */
    private Dialog demoClassDialog, dialog;
    /**
     * Activity id picked by a non-academic tutor; uploadVideo sends it as subject_id in place of
     * the subject id.
     */
    private String selectedActivityId;
    /**
     * Activities offered to a non-academic tutor. A successful fetch replaces the reference with
     * the server's list, so until then the picker shows an empty list.
     */
    private List<MyActivityDataTeacher> activityList = new ArrayList<>();
    /**
     * Chapters for the chosen subject. The list is cleared before each chapter request, and it
     * keeps the chapter field closed while empty.
     */
    private List<ChapterModel> chapterModelList = new ArrayList<>();
    /**
     * Id of the chosen chapter, reset to null when the subject changes. A null value leaves
     * chapter_id out of the upload body, because org.json's put removes a key whose value is null.
     */
    private String selectedChapterId;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow setContentView so that ButterKnife can find the annotated views in
        // the inflated layout.
        setContentView(R.layout.activity_add_videos_treasure_box_teacher);
        ButterKnife.bind(this);
        mPref = SharedPrefTeacher.getInstance(this);
        jsonConverterTeacher = new JSONConverterTeacher();
        // Each extra is read only if present, so a missing extra leaves its field null.
        Intent mIntent = getIntent();
        if (mIntent != null) {
            if (mIntent.hasExtra("from")) {
                from = mIntent.getStringExtra("from");
            }
            if (mIntent.hasExtra("batch_id")) {
                batchId = mIntent.getStringExtra("batch_id");
            }
            if (mIntent.hasExtra("teacher_type")) {
                teacherType = mIntent.getStringExtra("teacher_type");
            }
        }

        // The teacher type is compared with a string resource. On a match, the class and subject
        // block in ll is hidden, the activity row in layout5 is shown, and the activity list is
        // fetched at once so it is ready when the row is tapped.
        if (teacherType.equals(this.getResources().getString(R.string.non_academic_tutor_text))) {
            ll.setVisibility(View.GONE);
            layout5.setVisibility(View.VISIBLE);
            view5.setVisibility(View.VISIBLE);

            getAllActivities();

        } else {
            // For other teachers, "Video" mode starts the class, subject and chapter chain by
            // loading classes. "Batch Video" hides the first four rows and their dividers, leaving
            // only the title, link and description. Both matches ignore case.
            if (from.equalsIgnoreCase("Video")) {
                getClassListApi();
            } else if (from.equalsIgnoreCase("Batch Video")) {
                view1.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
                view3.setVisibility(View.GONE);
                view4.setVisibility(View.GONE);
                layout1.setVisibility(View.GONE);
                layout2.setVisibility(View.GONE);
                layout3.setVisibility(View.GONE);
                layout4.setVisibility(View.GONE);
            }
        }
        // The optional "type" extra is stored for the upload body, which includes
        // expert_batch_type only when this extra was present.
        if (getIntent().hasExtra("type")) {
            expertBatchType = getIntent().getStringExtra("type");
        }

        // The back icon and the rendered HTML title are set on the toolbar before
        // setSupportActionBar hands it to the action bar.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));

        setSupportActionBar(toolbar);
        // Turning on home-as-up makes the navigation icon report android.R.id.home, which
        // onOptionsItemSelected turns into a back press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * One ButterKnife handler, switched on the view id, serves the clickable form fields and the
     * submit button.
     */
    @OnClick({R.id.subject_et, R.id.info_youtube, R.id.class_et, R.id.chapter_et, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.subject_et:
                // The subject list fills only after a class is chosen and its subjects arrive. An
                // empty list means either no class has been picked or the fetch has not returned
                // yet.
                if (classSubjectModelTeachers.isEmpty()) {
                    Toast.makeText(this, "Please select class first", Toast.LENGTH_SHORT).show();
                } else {
                    showSubjectDialog(classSubjectModelTeachers);
                }
                break;
            case R.id.info_youtube:
                // Opens the tutorial guide screen; no result is expected back.
                startActivity(new Intent(AddVideoTreasureBoxActivityTeacher.this, YoutubeTutorialGuideTeacher.class));

                break;
            case R.id.chapter_et:
                // Chapters arrive only after a subject is picked, so the chapter picker stays
                // closed until then.
                if (chapterModelList.isEmpty()) {
                    Toast.makeText(this, "Please select subject first", Toast.LENGTH_SHORT).show();
                } else {
                    openChapterDialog();
                }
                break;

            case R.id.class_et:
                // The class picker opens whatever has loaded so far; it does not wait for the
                // class request.
                showClassDailog();
                break;
            case R.id.submit_btn:
                // The non-academic path checks only the title and the link. An activity pick is
                // not required before upload.
                if (teacherType.equals(this.getResources().getString(R.string.non_academic_tutor_text))) {
                    // Despite its name, ppt_title holds the trimmed video link, which becomes
                    // video_url in the upload.
                    String ppt_title = etEnterVideoUrl.getText().toString().trim();
                    String desc = descriptionEt.getText().toString().trim();
                    // Checks run in a fixed order and stop at the first failure: an empty title,
                    // then a title over 50 characters after trimming (51 fails, 50 passes), then a
                    // link that does not match the general web URL pattern. That pattern is not
                    // limited to one site.
                    if (!TextUtils.isEmpty(pptTitleEt.getText().toString().trim())) {
                        if (pptTitleEt.getText().toString().trim().length() <= 50) {
                            if (Patterns.WEB_URL.matcher(ppt_title).matches()) {
                                uploadVideo(pptTitleEt.getText().toString().trim(), desc, ppt_title, chapterEt.getText().toString().trim(), topicEt.getText().toString().trim());
                            } else {
                                Toast.makeText(this, "Please enter valid youtube url", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "Title length must not be greater than 50", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "Please write title for your Video", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    String ppt_title = etEnterVideoUrl.getText().toString().trim();
                    String desc = descriptionEt.getText().toString().trim();
                    // "Video" mode also requires the class and subject fields to be filled before
                    // the title and link checks. Chapter and topic stay optional and are sent as
                    // typed.
                    if (from.equalsIgnoreCase("Video")) {
                        if (!TextUtils.isEmpty(classEt.getText().toString().trim())) {
                            if (!TextUtils.isEmpty(subjectEt.getText().toString().trim())) {
                                if (!TextUtils.isEmpty(pptTitleEt.getText().toString().trim())) {
                                    if (pptTitleEt.getText().toString().trim().length() <= 50) {
                                        if (Patterns.WEB_URL.matcher(ppt_title).matches()) {
                                            uploadVideo(pptTitleEt.getText().toString().trim(), desc, ppt_title, chapterEt.getText().toString().trim(), topicEt.getText().toString().trim());
                                        } else {
                                            Toast.makeText(this, "Please enter valid youtube url", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(this, "Title length must not be greater than 50", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(this, "Please write title for your Video", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(this, "Please select subject", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "Please select class", Toast.LENGTH_SHORT).show();
                        }
                    } else if (from.equalsIgnoreCase("Batch Video")) {
                        if (!TextUtils.isEmpty(pptTitleEt.getText().toString().trim())) {
                            if (pptTitleEt.getText().toString().trim().length() <= 50) {
                                if (Patterns.WEB_URL.matcher(ppt_title).matches()) {
                                    uploadVideo(pptTitleEt.getText().toString().trim(), desc, ppt_title, chapterEt.getText().toString().trim(), topicEt.getText().toString().trim());
                                } else {
                                    Toast.makeText(this, "Please enter valid youtube url", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(this, "Title length must not be greater than 50", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "Please write title for your Video", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Builds the upload body from the arguments and the selection fields, then posts it in a
     * single attempt. The progress dialog blocks the screen until one of the two listeners
     * dismisses it.
     */
    private void uploadVideo(String title, String desc, String ppt_title, String chaptername, String topic) {
        // The dialog cannot be cancelled, so the user cannot start a second upload while this one
        // is in flight.
        final ProgressDialog loading = ProgressDialog.show(this, "Uploading Video", "Please wait...", false, false);
        loading.show();
        // The mode picks the endpoint: "Batch Video" and "Video" post to different paths.
        if (from.equalsIgnoreCase("Batch Video")) {
            url = "https://api.tutoring.example/kZD0rgbzHk/api/index.php/mobile/teacher/add_teacher_video";
        } else if (from.equalsIgnoreCase("Video")) {
            url = "https://api.tutoring.example/kZD0rgbzHk/api/index.php/mobile/teacher/addteasureboxvideo";
        }
        JSONObject obj = new JSONObject();
        try {
            // teacher_id and batch_id are always put. batch_id drops out of the body when the
            // extra was missing, since put removes a key whose value is null.
            obj.put("teacher_id", mPref.getTeacherId());
            obj.put("batch_id", batchId);
            obj.put("type", "video");
            // teacher_type maps to batch_type: "2" gives session, "1" gives batch and "3" gives
            // non_academic. Any other value leaves batch_type out.
            if (teacherType.equalsIgnoreCase("2")) {
                obj.put("batch_type", "session");
            } else if (teacherType.equalsIgnoreCase("1")) {
                obj.put("batch_type", "batch");
            } else if (teacherType.equalsIgnoreCase("3")) {
                obj.put("batch_type", "non_academic");
            }
            // The parameter named title is the typed video title; it shadows the toolbar title
            // field.
            obj.put("img_heading", title);
            obj.put("img_desc", desc);
            obj.put("video_url", ppt_title);

            // Class and subject keys go only into "Video" uploads. A non-academic tutor's activity
            // id takes the subject_id slot, and the class id and names are sent only when a class
            // was picked; null ones are dropped by put.
            if (from.equalsIgnoreCase("Video")) {
                if (teacherType.equals(this.getResources().getString(R.string.non_academic_tutor_text))) {
                    obj.put("subject_id", selectedActivityId);
                } else {
                    obj.put("subject_id", subjectId);
                }
                obj.put("class_id", classId);
                obj.put("subject_name", subjectName);
                obj.put("class_name", className);
                // The topic is read from its field in every mode but sent only here, in "Video"
                // uploads.
                obj.put("topic", topic);
            }

            // The chapter name is sent as typed text, possibly empty. chapter_id is present only
            // when a chapter was picked from the list.
            obj.put("chapter_name", chaptername);
            obj.put("chapter_id", selectedChapterId);
            if (expertBatchType != null) {
                obj.put("expert_batch_type", expertBatchType);
            }

            AppUtil.showLogMessage("e", "upload video", obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Posts the body and expects a JSON object back. Volley runs both listeners on the main
        // thread, and each closes the progress dialog first.
        JsonObjectRequest mRequest = new JsonObjectRequest(Request.Method.POST, url, obj, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                AppUtil.showLogMessage("e", "video_response", response.toString());
                try {
                    // The link field is cleared before msg is read, so it ends up empty even when
                    // msg is missing and navigation is skipped.
                    etEnterVideoUrl.setText("");
                    Toast.makeText(AddVideoTreasureBoxActivityTeacher.this, "" + response.getString("msg"), Toast.LENGTH_SHORT).show();
                    // Success opens the batch detail screen or the treasure box screen, chosen by
                    // mode. The batch screen is singleTask, so the open one returns and the screens
                    // above it close.
                    if (from.equalsIgnoreCase("Batch Video")) {
                        Intent intent = new Intent(AddVideoTreasureBoxActivityTeacher.this,
                                BatchDetailActivityTeacher.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(AddVideoTreasureBoxActivityTeacher.this,
                                NewTreasureBoxActivityTeacher.class);
                        startActivity(intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any failure, whatever its type, shows the same generic toast and keeps the form
                // contents for another try.
                loading.dismiss();
                Toast.makeText(AddVideoTreasureBoxActivityTeacher.this, "Something went wrong", Toast.LENGTH_SHORT).show();

            }
        });

        // The upload goes through the shared AppController queue, like the fetch requests.

        // A 30000 ms timeout with zero retries and a backoff of 1 gives exactly one attempt, which
        // fails after 30 seconds without a reply.
        mRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));
        AppController.getInstance().addToRequestQueue(mRequest, "upload_video");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow reports android.R.id.home and becomes a back press; the call then
        // still falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches the teacher's classes into classModelTeacherList. The class picker reads that list,
     * so a tap before the response shows an empty picker.
     */
    private void getClassListApi() {
        final ProgressDialog loading = ProgressDialog.show(this, "", "Please wait...", false, false);
        loading.show();
        JSONObject json = new JSONObject();
        try {
            json.put("teacher_id", mPref.getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "class_request", json.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.tutoring.example/kZD0rgbzHk/api/index.php/mobile/teacher/Get_class_by_teacher_id", json, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                AppUtil.showLogMessage("e", "response", response.toString());
                // The raw response is converted into AllClassModelTeacher. A null model or a null
                // status ends handling quietly, with no message.
                AllClassModelTeacher teacher = jsonConverterTeacher.jsonToObject(response.toString(), AllClassModelTeacher.class);
                if (teacher != null && teacher.getStatus() != null) {
                    // Status "1" with a non-empty class list replaces the stored classes. Status
                    // "1" with no classes, or any other status, shows a dialog asking the teacher
                    // to add teaching subjects in the profile.
                    if (teacher.getStatus().equals("1")) {
                        if (teacher.getClasses() != null && !teacher.getClasses().isEmpty()) {
                            classModelTeacherList.clear();
                            classModelTeacherList.addAll(teacher.getClasses());
                        } else if (teacher.getClasses() == null || teacher.getClasses().isEmpty()) {
                            AppUtilTeacher.showCustomDialog(AddVideoTreasureBoxActivityTeacher.this, "Please add your" +
                                    " teaching subjects in profile section to create batches");
                        }
                    } else {
                        AppUtilTeacher.showCustomDialog(AddVideoTreasureBoxActivityTeacher.this, "Please add your" +
                                " teaching subjects in profile section to create batches");
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                // Maps the Volley error type to a user message. Types not listed leave message
                // null, so nothing is shown, though the progress dialog is already closed.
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
                    Toast.makeText(AddVideoTreasureBoxActivityTeacher.this, message, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // One 30 second attempt; the tag names this request in the shared queue.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "get_class_service");
    }

    /**
     * Opens a full-screen white picker over the class list. It is stored in demoClassDialog so
     * that onClickItem(ClassModelTeacher) can close it.
     */
    private void showClassDailog() {
        demoClassDialog = new Dialog(this);
        demoClassDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        demoClassDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        demoClassDialog.setContentView(R.layout.langauge_dialog_teacher);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(demoClassDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.dimAmount = 0.7f;
        Window window = demoClassDialog.getWindow();
        // The window is stretched to fill the screen and centred after the content view is set.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        demoClassDialog.show();
        TextView text = demoClassDialog.findViewById(R.id.cancel_button);
        Button submit_btn = demoClassDialog.findViewById(R.id.submit_btn);
        // The shared dialog layout has its own submit button, hidden here because tapping a row is
        // the selection.
        submit_btn.setVisibility(View.GONE);
        RecyclerView select_language = demoClassDialog.findViewById(R.id.language_list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The adapter gets this activity as its callback, so a row tap lands in
        // onClickItem(ClassModelTeacher).
        ClassAdapterTeacher classAdapter = new ClassAdapterTeacher(this, classModelTeacherList, this);
        select_language.setLayoutManager(mLayoutManager);
        select_language.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        select_language.setAdapter(classAdapter);
        // Cancel only closes the dialog and leaves the previous selection as it was.
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                demoClassDialog.dismiss();
            }
        });
    }
    /**
     * Requests the subjects the teacher teaches in the given class. The list is emptied first so
     * that subjects of the previous class cannot be picked while the request runs.
     */
    private void getSubjectBasedOnClass(String id) {
        classSubjectModelTeachers.clear();
        final ProgressDialog loading = ProgressDialog.show(this, "", "Please wait...", false, false);
        loading.show();
        JSONObject json = new JSONObject();
        try {
            json.put("class_id", id);
            json.put("teacher_id", mPref.getTeacherId());

            AppUtil.showLogMessage("e", "ForSubject", json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.tutoring.example/kZD0rgbzHk/api/index.php/mobile/teacher/Get_subject_by_teacher_id", json, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                AppUtil.showLogMessage("e","ForSubjectResponse",response.toString());
                AllClassModelTeacher teacher = jsonConverterTeacher.jsonToObject(response.toString(), AllClassModelTeacher.class);
                if (teacher != null && teacher.getStatus() != null) {
                    // Subjects are added only for status "1" with a non-empty list. Any other
                    // reply leaves the list empty, so the subject field keeps asking for a class,
                    // with no other message.
                    if (teacher.getStatus().equals("1")) {
                        if (teacher.getSubjects() != null && !teacher.getSubjects().isEmpty()) {
                            classSubjectModelTeachers.addAll(teacher.getSubjects());
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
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
                    Toast.makeText(AddVideoTreasureBoxActivityTeacher.this, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "get_subject_by_class");
    }

    /**
     * Uses the same picker layout as the class dialog but is kept in the separate dialog field.
     * The parameter, which shadows the field of the same name, is the list shown.
     */
    private void showSubjectDialog(List<ClassSubjectModelTeacher> classSubjectModelTeachers) {
        dialog = new Dialog(AddVideoTreasureBoxActivityTeacher.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.setContentView(R.layout.langauge_dialog_teacher);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.dimAmount = 0.7f;
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        dialog.show();
        TextView text = dialog.findViewById(R.id.cancel_button);
        Button submit_btn = dialog.findViewById(R.id.submit_btn);
        submit_btn.setVisibility(View.GONE);
        RecyclerView select_language = dialog.findViewById(R.id.language_list);
        // Row taps reach onClickItem(ClassSubjectModelTeacher), with this activity as the
        // callback.
        SubjectAdapterTeacher subjectAdapter = new SubjectAdapterTeacher(AddVideoTreasureBoxActivityTeacher.this, classSubjectModelTeachers, AddVideoTreasureBoxActivityTeacher.this);
        select_language.setLayoutManager(new LinearLayoutManager(AddVideoTreasureBoxActivityTeacher.this, LinearLayoutManager.VERTICAL, false));
        select_language.addItemDecoration(new DividerItemDecoration(AddVideoTreasureBoxActivityTeacher.this, DividerItemDecoration.VERTICAL));
        select_language.setAdapter(subjectAdapter);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onClickItem(ClassModelTeacher teacher) {
        classEt.setText(teacher.getStream());
        className = teacher.getStream();
        classId = teacher.getId();
        subjectEt.setText("");
        getSubjectBasedOnClass(teacher.getId());
        demoClassDialog.dismiss();
    }

    @Override
    public void onClickItem(ClassSubjectModelTeacher teacher) {
        subjectEt.setText(teacher.getSubject());
        subjectName = teacher.getSubject();
        subjectId = teacher.getId();
        chapterEt.setText("");
        // Nulling the id keeps a chapter picked under an earlier subject out of the upload.
        selectedChapterId=null;
        dialog.dismiss();
        getAllChapter(subjectId);
    }

    /**
     * Loads the non-academic tutor's activities, sending the teacher id under the academy_id key.
     * Unlike the other fetches it sets no retry policy, so Volley's default applies.
     */
    public void getAllActivities() {
        ProgressDialog pDialog= new ProgressDialog ( this);
        pDialog.setCancelable ( false );
        pDialog.setMessage ( "Loading..." );
        pDialog.show ();

        JSONObject json = new JSONObject();
        try {
            json.put ("academy_id", SharedPrefTeacher.getInstance(AddVideoTreasureBoxActivityTeacher.this ).getTeacherId ()) ;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST ,
                "https://api.tutoring.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_aca_activity_lists",json, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e","Reponse Query", response.toString ());
                pDialog.dismiss ();
                // A local converter typed for this model is used here instead of the shared
                // converter field.
                JSONConverterTeacher<MyActivityMainDataModelTeacher > jsonConverterTeacher = new JSONConverterTeacher<> ();
                MyActivityMainDataModelTeacher mainDataModelTeacher = jsonConverterTeacher.jsonToObject (response.toString (),
                        MyActivityMainDataModelTeacher.class);
                // Only status "1" replaces activityList; any other reply leaves the earlier list
                // in place.
                if(mainDataModelTeacher.getStatus () != null && mainDataModelTeacher.getStatus ().equals ( "1" )){
                    activityList = mainDataModelTeacher.getActivity_lists ();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                String message = null;

                if (error instanceof NetworkError ) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError ) {
                    message = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError ) {
                    message = "Authorization failed! Please try again after some time!!";
                } else if (error instanceof ParseError ) {
                    message = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError ) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    message = "Connection TimeOut! Please check your internet connection.";
                }

                if(message != null ) {
                    Toast.makeText(AddVideoTreasureBoxActivityTeacher.this,message,Toast.LENGTH_SHORT).show();
                }
                // Here the progress dialog is closed after any toast, the reverse of the other
                // error handlers.
                pDialog.dismiss ();
            }
        });

        AppController.getInstance().addToRequestQueue( jsonObjectRequest, "queries");
    }
    /**
     * Shows the activity picker for the given list in demoClassDialog; row taps arrive in
     * onItemSelected(MyActivityDataTeacher).
     */
    private void displayList(List<MyActivityDataTeacher> activityList) {

        demoClassDialog = new Dialog(AddVideoTreasureBoxActivityTeacher.this);
        demoClassDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        demoClassDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        demoClassDialog.setContentView(R.layout.langauge_dialog_teacher);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(demoClassDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.dimAmount = 0.7f;
        Window window = demoClassDialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        demoClassDialog.show();
        TextView text = demoClassDialog.findViewById(R.id.cancel_button);
        Button submit_btn = demoClassDialog.findViewById(R.id.submit_btn);
        submit_btn.setVisibility(View.GONE);
        RecyclerView select_language = demoClassDialog.findViewById(R.id.language_list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(AddVideoTreasureBoxActivityTeacher.this, LinearLayoutManager.VERTICAL, false);
        ActivitiesAdapter activitiesAdapter = new ActivitiesAdapter(AddVideoTreasureBoxActivityTeacher.this,
                activityList, this);
        select_language.setLayoutManager(mLayoutManager);
        select_language.addItemDecoration(new DividerItemDecoration(AddVideoTreasureBoxActivityTeacher.this, DividerItemDecoration.VERTICAL));
        select_language.setAdapter(activitiesAdapter);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                demoClassDialog.dismiss();
            }
        });

    }

    @Override
    public void onItemSelected(MyActivityDataTeacher myActivityDataTeacher) {
        demoClassDialog.dismiss();
        activityEt.setText(myActivityDataTeacher.getActivity_name());
        selectedActivityId=myActivityDataTeacher.getActivity_id();
    }

    /**
     * The activity field has its own handler with no arguments, since activity_et is not in the
     * multi-id handler. It opens the picker without checking whether the list has loaded.
     */
    @OnClick(R.id.activity_et)
    public void onViewClicked() {
        displayList(activityList);
    }

    /**
     * Chapter picker over chapterModelList, shown in demoClassDialog. onViewClicked opens it only
     * once that list is non-empty.
     */
    private void openChapterDialog() {
        demoClassDialog = new Dialog(AddVideoTreasureBoxActivityTeacher.this);
        demoClassDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        demoClassDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        demoClassDialog.setContentView(R.layout.langauge_dialog_teacher);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(demoClassDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.dimAmount = 0.7f;
        Window window = demoClassDialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        demoClassDialog.show();
        TextView text = demoClassDialog.findViewById(R.id.cancel_button);
        Button submit_btn = demoClassDialog.findViewById(R.id.submit_btn);
        submit_btn.setVisibility(View.GONE);
        RecyclerView select_language = demoClassDialog.findViewById(R.id.language_list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(AddVideoTreasureBoxActivityTeacher.this, LinearLayoutManager.VERTICAL, false);
        ChapterAdapter chapterAdapter = new ChapterAdapter(AddVideoTreasureBoxActivityTeacher.this, chapterModelList, this);
        select_language.setLayoutManager(mLayoutManager);
        select_language.addItemDecoration(new DividerItemDecoration(AddVideoTreasureBoxActivityTeacher.this, DividerItemDecoration.VERTICAL));
        select_language.setAdapter(chapterAdapter);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                demoClassDialog.dismiss();
            }
        });
    }

    @Override
    public void onItemSelected(ChapterModel chapterModel) {
        demoClassDialog.dismiss();
        chapterEt.setText(chapterModel.getName());
        selectedChapterId = chapterModel.getId();
    }

    /**
     * Requests chapters for the subject and rebuilds chapterModelList. Clearing first keeps
     * chapters of an earlier subject from mixing with the new ones.
     */
    public void getAllChapter(String subjectId) {
        if(!chapterModelList.isEmpty()){
            chapterModelList.clear();
        }
        final ProgressDialog loading = ProgressDialog.show(this, "", "Please wait...", false, false);
        loading.show();
        JSONObject json = new JSONObject();
        try {
            json.put("subject_id", subjectId);
            json.put("teacher_id", SharedPrefTeacher.getInstance(AddVideoTreasureBoxActivityTeacher.this).getTeacherId());

            AppUtil.showLogMessage("e", "For Chapter", json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.tutoring.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_chapter_list_by_id", json, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                AppUtil.showLogMessage("e", "Chapter Response", response.toString());
                AllClassModelTeacher teacher = jsonConverterTeacher.jsonToObject(response.toString(), AllClassModelTeacher.class);
                // Unlike the class and subject handlers, this checks status only for null, not for
                // "1". Any reply with chapters fills the list and shows the chapter row in
                // layout3, and a reply without chapters hides that row.
                if (teacher != null && teacher.getStatus() != null ) {

                        if (teacher.getChapter_list() != null && teacher.getChapter_list().size() >0) {
                            chapterModelList.addAll(teacher.getChapter_list());
                            layout3.setVisibility(View.VISIBLE);
                        }else {
                            layout3.setVisibility(View.GONE);
                        }

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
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
                    Toast.makeText(AddVideoTreasureBoxActivityTeacher.this, message, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // One 30 second attempt, queued under the same tag as the subject request.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000,0,1f));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "get_subject_by_class");
    }
}
