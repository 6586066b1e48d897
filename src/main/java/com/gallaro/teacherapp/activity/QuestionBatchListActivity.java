/*
 * Lets a teacher pick one or more batches for a chosen class and subject, then carries that choice
 * on to question creation. onCreate copies the launch extras into fields, starts an asynchronous
 * POST for the teacher's batches, and attaches an adapter that shares mRunningBatchModels. The
 * network response fills that same list in place and tells the adapter to redraw. The adapter
 * reports ticks through addSubjectList and removeSubjectList, which keep
 * mRunningSelectedBatchModels current. The continue button forwards the extras and that selection
 * to MakeQuestionActivityTeacher. An empty result for the institute-tutor type opens a blocking
 * dialog that leads to batch or session creation, or closes the screen.
 */
package com.gallaro.teacherapp.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.widget.Button;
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
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.adapter.QuestionBatchListAdapter;
import com.gallaro.teacherapp.model.FetchBatchModelTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.teacherapp.model.QuestionModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionBatchListActivity extends AppCompatActivity implements QuestionBatchListAdapter.SubjectSelectedListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.questions_batch_list)
    RecyclerView questionsBatchList;
    @BindView(R.id.continue_btn)
    Button continueBtn;
    private SharedPrefTeacher sharedPrefTeacher;
    private RequestQueue mRequestQueue;
    private String teacherType;
    /**
     * The markup is passed through Html.fromHtml, so the toolbar shows this text in white rather
     * than the raw tags.
     */
    private String title = "<font color='#FFFFFF'>Choose Batches</font>";
    /**
     * The adapter holds this exact list instance, so the fetch clears and refills it rather than
     * replacing it; a new list would never reach the adapter.
     */
    private List<FetchBatchModelTeacher> mRunningBatchModels = new ArrayList<>();
    /**
     * This list holds models in the order they were ticked; the continue button sends it as it
     * stands, even when it is empty.
     */
    private List<FetchBatchModelTeacher> mRunningSelectedBatchModels = new ArrayList<>();
    private QuestionBatchListAdapter questionBatchListAdapter;
    private String slotId;
    private String className;
    private String topic;
    private String subjectName;
    private String selectedClassId;
    private String selectedSubjectId;
    private String chapterId;
    private String chapter;
    private String questionModel = "questionModel";
    private List<QuestionModelTeacher> questionModelTeacherArrayList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_batch_list);
        // Binding must follow setContentView; the generated binder looks views up in the window
        // and throws if a required id is missing.
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(ContextCompat.getDrawable(QuestionBatchListActivity.this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        sharedPrefTeacher = SharedPrefTeacher.getInstance(QuestionBatchListActivity.this);
        mRequestQueue = Volley.newRequestQueue(this);

        // teacherType stays null unless the extra is present and non-null.
        if (getIntent().hasExtra("teacher_type")
                && getIntent().getStringExtra("teacher_type") != null) {
            teacherType = getIntent().getStringExtra("teacher_type");
        }

        // Each extra below is copied only when present, and otherwise its field stays null.
        if (getIntent().hasExtra("slot_id")) {
            slotId = getIntent().getStringExtra("slot_id");
        }
        if (getIntent().hasExtra("class")) {
            className = getIntent().getStringExtra("class");
        }
        if (getIntent().hasExtra("topic")) {
            topic = getIntent().getStringExtra("topic");
        }
        if (getIntent().hasExtra("subject")) {
            subjectName = getIntent().getStringExtra("subject");
        }
        if (getIntent().hasExtra("class_id")) {
            selectedClassId = getIntent().getStringExtra("class_id");
        }
        if (getIntent().hasExtra("chapter_id")) {
            chapterId = getIntent().getStringExtra("chapter_id");
        }
        if (getIntent().hasExtra("chapter_name")) {
            chapter = getIntent().getStringExtra("chapter_name");
        }
        if (getIntent().hasExtra("subject_id")) {
            selectedSubjectId = getIntent().getStringExtra("subject_id");
        }
        // Volley posts its callbacks to the main thread, so the response cannot run before
        // onCreate finishes creating the adapter below.
        fetchBatchBasedOnSubjectAndClass();
        questionsBatchList.addItemDecoration(new DividerItemDecoration(QuestionBatchListActivity.this, DividerItemDecoration.VERTICAL));
        // The activity is passed as the selection listener, which is how ticks reach
        // addSubjectList and removeSubjectList.
        questionBatchListAdapter = new QuestionBatchListAdapter(QuestionBatchListActivity.this, mRunningBatchModels, this);
        questionsBatchList.setAdapter(questionBatchListAdapter);
    }

    @Override
    protected void onDestroy() {
        mRequestQueue.stop();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow is routed to onBackPressed, so it acts like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void addSubjectList(FetchBatchModelTeacher model) {
        // Duplicates are not filtered here; the adapter is relied on to pair each add with a
        // remove.
        mRunningSelectedBatchModels.add(model);
    }

    @Override
    public void removeSubjectList(FetchBatchModelTeacher model) {
        // List.remove drops the first element equal to the model, using the model's equals.
        mRunningSelectedBatchModels.remove(model);
    }

    private void fetchBatchBasedOnSubjectAndClass() {

        // The dialog ignores touches outside it and is dismissed in both the success and the error
        // callbacks.
        final ProgressDialog loading = new ProgressDialog(QuestionBatchListActivity.this);
        loading.setMessage("Please wait...");
        loading.setCanceledOnTouchOutside(false);
        loading.show();

        JSONObject object = new JSONObject();
        // The list is cleared before the request is sent, so a repeated fetch replaces the rows
        // instead of appending to the old ones.
        mRunningBatchModels.clear();

        try {
            object.put("teacher_id", sharedPrefTeacher.getTeacherId());
            // With org.json, putting a null value removes the name, so a missing class or subject
            // id is left out of the body.
            object.put("class_id", selectedClassId);
            object.put("subject_id", selectedSubjectId);
            object.put("user_role", SharedPrefTeacher.getInstance(QuestionBatchListActivity.this).getUserType());

        } catch (JSONException e) {
            // A JSON failure is only logged, and the request still goes out with whatever fields
            // were put.
            e.printStackTrace();
        }

        final JSONConverterTeacher<MainResponseModelTeacher> jsonConverterTeacher = new JSONConverterTeacher<>();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/getteacherbatch_filter", object,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loading.dismiss();
                        AppUtil.showLogMessage("e", "Batch Details", response.toString());

                        // The whole response is converted back from its string form into the typed
                        // model.
                        MainResponseModelTeacher mainResponseModelTeacher = jsonConverterTeacher
                                .jsonToObject(response.toString(), MainResponseModelTeacher.class);

                        // A null parse result leaves the list empty and shows no dialog.
                        if (mainResponseModelTeacher != null) {

                            if (mainResponseModelTeacher.getQuestion_batches() != null &&
                                    !mainResponseModelTeacher.getQuestion_batches().isEmpty()) {
                                mRunningBatchModels.addAll(mainResponseModelTeacher.getQuestion_batches());
                                questionBatchListAdapter.notifyDataSetChanged();
                            } else {
                                // The comparison ignores case; any other teacher type just sees an
                                // empty list with no prompt.
                                if (getResources().getString(R.string.institute_tutor_text).equalsIgnoreCase(teacherType)) {
                                    openAlertDialog();
                                }
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();

                // Each Volley error subclass maps to a user message; an error that matches no
                // branch shows no toast.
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
                    Toast.makeText(QuestionBatchListActivity.this, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // This gives a 30-second timeout and zero retries, so the POST is never resent; with no
        // retries, the backoff multiplier has no effect.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        mRequestQueue.add(request);
    }

    private void openAlertDialog() {
        // The button label and the message are chosen by teacher type: home tutors are asked for a
        // session, and everyone else for a batch.
        String alertTitle, alertMessage;
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(QuestionBatchListActivity.this);
        // The dialog is non-cancelable, so the user must pick one of the two buttons.
        alertDialog.setCancelable(false);

        if (teacherType.equalsIgnoreCase(getResources().getString(R.string.home_tutor_text))) {
            alertTitle = getResources().getString(R.string.create_session);
            alertMessage = "Please add at least one session to add questions";
        } else {
            alertTitle = getResources().getString(R.string.create_batch);
            alertMessage = "Please add at least one batch to add questions";
        }

        alertDialog.setMessage(alertMessage)
                .setPositiveButton(alertTitle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The same teacher-type test picks the target screen. finish removes this
                        // screen, so back does not return to an empty list.
                        if (teacherType.equalsIgnoreCase(getResources().getString(R.string.home_tutor_text))) {
                            Intent intent = new Intent(QuestionBatchListActivity.this, SlotActivityTeacher.class);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(QuestionBatchListActivity.this, NewCreateBatchActivityTeacher.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Cancel closes the screen, since there is nothing to choose.
                        finish();
                    }
                }).show();
    }

    @OnClick(R.id.continue_btn)
    public void onViewClicked() {
        // slot_id and teacher_type are not compared here; the received extras are forwarded as
        // read in onCreate.
        Intent intent = new Intent(QuestionBatchListActivity.this, MakeQuestionActivityTeacher.class);
        intent.putExtra("teacher_type", teacherType);
        intent.putExtra("class", className);
        intent.putExtra("subject", subjectName);
        intent.putExtra("topic", topic);
        intent.putExtra("class_id", selectedClassId);
        intent.putExtra("subject_id", selectedSubjectId);
        intent.putExtra("chapter_id", chapterId);
        intent.putExtra("chapter_name", chapter);
        // The cast holds because the field is created as an ArrayList and is never reassigned.
        // Each model is written into the intent as a Parcelable.
        intent.putParcelableArrayListExtra("batch_model", (ArrayList<? extends Parcelable>) mRunningSelectedBatchModels);
        startActivity(intent);
    }
}
