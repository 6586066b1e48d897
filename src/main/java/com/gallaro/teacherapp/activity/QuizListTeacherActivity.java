/*
 * Lists a teacher's quizzes for the class, subject and chapter passed in the intent, and sends the
 * checked quizzes to batches or sessions. onResume reloads the list every time the screen shows.
 * The quiz adapter reports checked quiz ids through selectedIs, which also shows or hides the send
 * button. Sending goes straight to the intent's session when one is given. Otherwise, for user
 * types "1" and "2", it first fetches the teacher's batches through VolleyRequestHelperTeacher,
 * whose reply in onRequestSuccess opens either a batch-picker dialog or a create-batch alert. The
 * picker's adapter reports checks through addSubjectList and removeSubjectList, and
 * sendQuizToBatches posts the final selection and closes the screen on success.
 */
package com.gallaro.teacherapp.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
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
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.adapter.QuestionBatchAdapter;
import com.gallaro.teacherapp.adapter.QuizListAdapterTeacher;
import com.gallaro.teacherapp.chapter_module.ChapterActivity;
import com.gallaro.teacherapp.model.FetchBatchModelTeacher;
import com.gallaro.teacherapp.model.MainModeLQuizResponse;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.teacherapp.model.UpdateResponseModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public class QuizListTeacherActivity extends AppCompatActivity implements VolleyRequestHelperTeacher.OnRequestCompletedListener,
        QuizListAdapterTeacher.SelectedQuizListener, QuestionBatchAdapter.SubjectSelectedListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private final String TAG = getClass().getSimpleName();
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    private String title = "<font color='#FFFFFF'>Quiz</font>";
    @BindView(R.id.quiz_recycler_view)
    RecyclerView quizRecyclerView;
    /**
     * Carries only the batch-list request from fetchBatchList, so every onRequestSuccess call
     * is that request's reply.
     */
    private VolleyRequestHelperTeacher volleyRequestHelperTeacher;
    private JSONConverterTeacher jsonConverterTeacher;
    @BindView(R.id.send_btn)
    Button sendBtn;
    /**
     * These ids and names come from optional intent extras and stay null when absent. They are
     * copied into the request bodies and into the ChapterActivity intent.
     */
    private String classId;
    private String subjectId;
    private String slotId;
    private String sessionId;
    private QuizListAdapterTeacher quizAdapter;
    /**
     * Quiz ids last reported by the adapter; an empty report hides the send button but leaves this
     * list as it was.
     */
    private List<Integer> selectedIds;
    private String subjectName;
    private String className;
    private String chapterId;
    private SharedPrefTeacher mPref;
    /**
     * The user type read from SharedPrefTeacher. sendQuizToBatches maps "1" to type "batch" and
     * "2" to type "session", and the alert uses "2" to choose session wording.
     */
    private String teacherType;
    /**
     * Key passed to singleUse, so the add-quiz hint is shown once per key.
     */
    private String SHOWCASE_ID = "add_quiz";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_list_teacher);
        ButterKnife.bind(this);
        // Keeps the empty-state text blank until the first load decides whether "Quiz Not Found"
        // applies.
        noDataTv.setText("");
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        mPref = SharedPrefTeacher.getInstance(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        volleyRequestHelperTeacher = new VolleyRequestHelperTeacher(this, this);
        jsonConverterTeacher = new JSONConverterTeacher();
        if (getIntent().hasExtra("class_id")) {
            classId = getIntent().getStringExtra("class_id");
        }

        if (getIntent().hasExtra("subject_id")) {
            subjectId = getIntent().getStringExtra("subject_id");
            AppUtil.showLogMessage("e", "subject", subjectId);
        }

        if (getIntent().hasExtra("slot_id")) {
            slotId = getIntent().getStringExtra("slot_id");
        }
        if (getIntent().hasExtra("session_id")) {
            sessionId = getIntent().getStringExtra("session_id");
        }

        if (getIntent().hasExtra("subject_name")) {
            subjectName = getIntent().getStringExtra("subject_name");
        }

        if (getIntent().hasExtra("class_name")) {
            className = getIntent().getStringExtra("class_name");
        }

        if (getIntent().hasExtra("chapter_id")) {
            chapterId = getIntent().getStringExtra("chapter_id");
        }
        // The adapter starts empty and is filled by getQuizApi from onResume, not here.
        quizAdapter = new QuizListAdapterTeacher(this);
        quizRecyclerView.setAdapter(quizAdapter);
        teacherType = SharedPrefTeacher.getInstance(this).getUserType();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_add_teacher, menu);
        // Posting to a Handler defers the hint until after the menu has been inflated and laid
        // out. Run inline, findViewById for action_add could not yet find the action bar's item
        // view to use as the showcase target.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                View menuItemView = findViewById(R.id.action_add);
                new MaterialShowcaseView.Builder(QuizListTeacherActivity.this)
                        .setTarget(menuItemView)
                        .setDismissOnTouch(true)
                        .setDismissOnTargetTouch(true)
                        .setDismissTextColor(ContextCompat.getColor(QuizListTeacherActivity.this, R.color.colorPrimary))
                        .setMaskColour(Color.parseColor("#dd000000"))
                        .setDismissText("GOT IT")
                        .setContentText("Tap here to add quiz for students")
                        .setDelay(200)
                        .singleUse(SHOWCASE_ID) // provide a unique ID used to ensure it is only shown once
                        .show();
            }
        });
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        // The add action opens ChapterActivity with this screen's context. The class name goes
        // under the key "class", while the other values keep their incoming key names. The new
        // quiz shows on return because onResume reloads the list.
        if (item.getItemId() == R.id.action_add) {
            Intent mIntent = new Intent(this, ChapterActivity.class);
            mIntent.putExtra("teacher_type", teacherType);
            mIntent.putExtra("slot_id", slotId);
            mIntent.putExtra("class", className);
            mIntent.putExtra("subject_name", subjectName);
            mIntent.putExtra("session_id", sessionId);
            mIntent.putExtra("subject_id", subjectId);
            mIntent.putExtra("class_id", classId);
            startActivity(mIntent);
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, rather than in onCreate, refreshes the list after the teacher comes back
        // from ChapterActivity.
        getQuizApi();
    }

    private void getQuizApi() {
        final JSONConverterTeacher jsonConverter = new JSONConverterTeacher();
        // A non-cancelable progress dialog blocks the screen until the request either succeeds or
        // fails.
        final ProgressDialog loading = ProgressDialog.show(QuizListTeacherActivity.this, "Fetching quiz", "Please wait...", false, false);
        loading.show();
        JSONObject jsonObject = new JSONObject();
        // If a put throws, the exception is only printed and the request still goes out with
        // whatever fields were already added.
        try {
            jsonObject.put("teacher_id", mPref.getTeacherId());
            jsonObject.put("class_id", classId);
            jsonObject.put("subject_id", subjectId);
            jsonObject.put("chapter_id", chapterId);
            jsonObject.put("user_role", SharedPrefTeacher.getInstance(this).getUserType());

        } catch (JSONException e) {
            e.printStackTrace();

        }
        AppUtil.showLogMessage("e", "request", jsonObject.toString());
        String url = "https://api.classroom-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_quizlist";
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loading.dismiss();
                        AppUtil.showLogMessage("e", "question", response.toString());
                        // A null parse result leaves the list and the empty-state text unchanged.
                        // For this model the status is compared as the string "1", and any other
                        // value shows "Quiz Not Found".
                        MainModeLQuizResponse quizResponse = jsonConverter.jsonToObject(response.toString(), MainModeLQuizResponse.class);
                        if (quizResponse != null) {
                            if (quizResponse.getStatus() != null && quizResponse.getStatus().equals("1")) {
                                quizAdapter.addData(quizResponse.getQuiz_list());
                                noDataTv.setVisibility(View.GONE);
                            } else {
                                noDataTv.setVisibility(View.VISIBLE);
                                noDataTv.setText("Quiz Not Found");
                            }
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                //displaying the error in toast if occurrs

                String message = null;
                // Each Volley error subclass maps to a toast message, and several different types
                // share the same connection text.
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
                Toast.makeText(QuizListTeacherActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });

        //adding the request to the request queue
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued on the app-wide AppController queue under the tag "quiz_list_service". With the
        // retry policy above, there is one 30-second attempt and no retries.
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "quiz_list_service");
    }

    @Override
    public void selectedIs(List<Integer> selectedId) {
        if (!selectedId.isEmpty()) {
            selectedIds = selectedId;
            sendBtn.setVisibility(View.VISIBLE);
        } else {
            sendBtn.setVisibility(View.GONE);
        }
    }


    @OnClick(R.id.send_btn)
    public void onViewClicked() {
        AppUtil.showLogMessage("e", "teacherType", "" + teacherType);
        selectedBatchIds.clear();
        mRunningSelectedBatchModels.clear();
        if (teacherType.equals("2") || teacherType.equals("1")) {
            if (sessionId != null) {
                selectedBatchIds.add(sessionId);
                sendQuizToBatches();
            } else {
                fetchBatchList();
            }
        } else {
            if (sessionId != null)
                selectedBatchIds.add(sessionId);
            sendQuizToBatches();

        }


    }

    /**
     * Posts the batch-list request through the helper with the tag "teacher_details". The reply is
     * not returned here; it comes back through onRequestSuccess.
     */
    private void fetchBatchList() {
        url = "https://api.classroom-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/getteacherbatchlist";
        JSONObject object = new JSONObject();
        try {
            object.put("teacher_id", SharedPrefTeacher.getInstance(this).getTeacherId());
            object.put("class_id", classId);
            object.put("subject_id", subjectId);
            object.put("user_role", teacherType);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", TAG, object.toString());
        volleyRequestHelperTeacher.requestJson(Request.Method.POST, url, object, "teacher_details");
    }

    @Override
    public void onRequestSuccess(JSONObject response) {
        MainResponseModelTeacher responseModel = jsonConverterTeacher.jsonToObject(response.toString(), MainResponseModelTeacher.class);
        if (responseModel != null) {
            if (responseModel.getStatus() != null && (responseModel.getStatus() == 1)) {
                if (responseModel.getQuestion_batches() != null && responseModel.getQuestion_batches().size() > 0) {
                    openBatchesList(responseModel.getQuestion_batches());
                } else {
                    openAlertDialog();
                }

            } else {
                openAlertDialog();
            }
        }
    }

    /**
     * Opens a dialog that cannot be dismissed by tapping outside, and both of its buttons finish
     * this activity, so the teacher never returns to this list from here.
     */
    private void openAlertDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(QuizListTeacherActivity.this);
        alertDialog.setCancelable(false);
        String messageText;
        String buttonText;
        // Type "2" gets session wording and every other type gets batch wording.
        if (teacherType.equalsIgnoreCase("2")) {
            buttonText = getResources().getString(R.string.create_session);
            messageText = "Please add at least one session to send quiz";

        } else {
            buttonText = getResources().getString(R.string.create_batch);
            messageText = "Please add at least one batch to send quiz";

        }
        alertDialog
                .setMessage(messageText)
                .setPositiveButton(buttonText,
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();
                                // The destination comes from comparing teacherType with the
                                // home_tutor_text string resource. A match opens
                                // SlotActivityTeacher, and anything else opens
                                // NewCreateBatchActivityTeacher.
                                if (teacherType.equalsIgnoreCase(getResources().getString(R.string.home_tutor_text))) {
                                    Intent intent = new Intent(QuizListTeacherActivity.this, SlotActivityTeacher.class);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    Intent intent = new Intent(QuizListTeacherActivity.this, NewCreateBatchActivityTeacher.class);
                                    startActivity(intent);
                                    finish();
                                }


                            }
                        });
        alertDialog.setNegativeButton(android.R.string.cancel,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });
        alertDialog.show();
    }


    /**
     * Shows the fetched batches in a full-screen white dialog. Passing this activity to
     * QuestionBatchAdapter as its listener routes every row check into
     * mRunningSelectedBatchModels.
     */
    private void openBatchesList(List<FetchBatchModelTeacher> fetchBatchModels) {
        final Dialog dialog = new Dialog(this);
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
        TextView cancelButton = dialog.findViewById(R.id.cancel_button);
        Button submitButton = dialog.findViewById(R.id.submit_btn);
        RecyclerView
                recyclerView = dialog.findViewById(R.id.language_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(new QuestionBatchAdapter(this, fetchBatchModels, this));
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the dialog and forgets the batches checked in it.
                mRunningSelectedBatchModels.clear();
                dialog.dismiss();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submit requires at least one checked batch. It then copies each checked batch's
                // id into selectedBatchIds and sends.
                if (mRunningSelectedBatchModels.isEmpty()) {
                    Toast.makeText(QuizListTeacherActivity.this, "Please select at least a batch", Toast.LENGTH_SHORT).show();
                } else {
                    dialog.dismiss();
                    for (FetchBatchModelTeacher model : mRunningSelectedBatchModels) {
                        selectedBatchIds.add(model.getBatchId());
                    }
                    sendQuizToBatches();
                }
            }
        });
    }

    /**
     * Mirrors the rows checked in the picker, kept in step by addSubjectList and
     * removeSubjectList, and cleared when send is pressed, on cancel and after a successful send.
     */
    private List<FetchBatchModelTeacher> mRunningSelectedBatchModels = new ArrayList<>();
    /**
     * Target ids sent as one comma-joined string; for example, ["12", "15"] becomes "12,15".
     */
    private List<String> selectedBatchIds = new ArrayList<>();
    private String url;
    private RequestQueue mRequestQueue;

    /**
     * Posts the checked quizzes and targets. Each quiz id becomes an object, so [3, 7] is sent as
     * [{"id":3},{"id":7}]. Types "1" and "2" add "batch" or "session" as the type, and other types
     * send no type field.
     */
    private void sendQuizToBatches() {
        final ProgressDialog dialog = ProgressDialog.show(this, "", "", false, false);
        dialog.show();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", SharedPrefTeacher.getInstance(this).getTeacherId());
            JSONArray jsonArray = new JSONArray();
            for (Integer id : selectedIds) {
                JSONObject idObject = new JSONObject();
                idObject.put("id", id);
                jsonArray.put(idObject);
            }
            jsonObject.put("quiz_id", jsonArray);
            String ids = TextUtils.join(",", selectedBatchIds);
            jsonObject.put("batch_id", ids);
            jsonObject.put("owner_id", mPref.getOwnerID());
            jsonObject.put("inst_id", mPref.getInstituteID());
            if (teacherType.equals("1")) {
                jsonObject.put("type", "batch");
            } else if (teacherType.equals("2")) {
                jsonObject.put("type", "session");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // batchString is built only for the log line below and is not sent.
        List<String> batchString = new ArrayList<>();
        for (FetchBatchModelTeacher mBatchModel : mRunningSelectedBatchModels) {
            batchString.add(mBatchModel.getBatchId());
        }
        AppUtil.showLogMessage("e", "ids", batchString.toString());
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        String questionUpdateUrl = "https://api.classroom-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/update_teacher_quiz_batch_id";
        AppUtil.showLogMessage("e", "url", questionUpdateUrl);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, questionUpdateUrl, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dialog.dismiss();
                        AppUtil.showLogMessage("e", "Question_response", response.toString());
                        UpdateResponseModelTeacher updateResponseModel = jsonConverterTeacher.jsonToObject(response.toString(),
                                UpdateResponseModelTeacher.class);
                        // Nothing is shown when the parse fails or msg is null. Status 1 clears
                        // all selection state, hides the send button and closes the screen; any
                        // other status only shows the server's message.
                        if (updateResponseModel != null && updateResponseModel.getMsg() != null) {
                            if (updateResponseModel.getStatus() == 1) {
                                if (updateResponseModel.getMsg() != null) {
                                    Toast.makeText(QuizListTeacherActivity.this, "" + updateResponseModel.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                                selectedBatchIds.clear();
                                mRunningSelectedBatchModels.clear();
                                selectedIds.clear();
                                sendBtn.setVisibility(View.GONE);
                                finish();
                            } else {
                                Toast.makeText(QuizListTeacherActivity.this, "" + updateResponseModel.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismiss();
                //displaying the error in toast if occurrs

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
                Toast.makeText(QuizListTeacherActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
        // It defines how many time a request will be sent if there is no response from server
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // This request goes on this screen's own queue, made on first use, not on the AppController
        // queue used for the quiz list. It also makes a single 30-second attempt with no retries.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(this);
        }
        mRequestQueue.add(jsonObjectRequest);
    }


    @Override
    public void addSubjectList(FetchBatchModelTeacher model) {
        mRunningSelectedBatchModels.add(model);
    }

    @Override
    public void removeSubjectList(FetchBatchModelTeacher model) {
        mRunningSelectedBatchModels.remove(model);
    }

    @Override
    protected void onDestroy() {
        if (mRequestQueue != null) {
            mRequestQueue.stop();
        }
        super.onDestroy();
    }
}
