/*
 * Lets a teacher compose questions one at a time, either free-text ("single") or multiple choice
 * with two to five lettered options and one correct letter, then queue them or send them all to
 * the server. Queued questions and the context ids (class, subject, chapter, slot, session, batch
 * list) travel in Intent extras. Each "next" action starts a fresh instance of this same activity
 * with the grown list and finishes the current one. Option rows and answer letters are added in
 * pairs to two parallel containers, and the editTexts and textViews lists are indexed alike.
 * Submitting validates the form, appends the current question to a copy of the queued list and posts
 * everything through Volley; batches picked in a dialog change the batch id that is sent.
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
import android.os.Parcelable;
import android.support.annotation.IdRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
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
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.adapter.QuestionBatchAdapter;
import com.gallaro.teacherapp.model.AllBatchesModelTeacher;
import com.gallaro.teacherapp.model.FetchBatchModelTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.teacherapp.model.MultipleQuestionsModelTeacher;
import com.gallaro.teacherapp.model.QuestionModelTeacher;
import com.gallaro.teacherapp.model.UpdateResponseModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter listener so the batch picker dialog can add and remove entries in
 * mRunningSelectedBatchModels, and the request-helper listener so the batch-filter request made by
 * fetchFilteredBatches is answered in onRequestSuccess.
 */
public class MakeQuestionActivityTeacher extends AppCompatActivity implements QuestionBatchAdapter.SubjectSelectedListener, VolleyRequestHelperTeacher.OnRequestCompletedListener {

    private RadioGroup group;
    private RadioButton multiple_radio, single_radio;
    private LinearLayout mLinearLayout;
    private ImageView mImageView;
    /**
     * Hold the most recently inflated option row and answer-letter row; addItem and
     * addAlphabetItem overwrite them on every call, and the remove listener captures its own row
     * when it is created.
     */
    private ViewGroup newView, newView1;
    private Button questuin_button;
    /**
     * Either "multiple" or "single", switched by the radio group listener; copied into each
     * question's ans_type and decides whether the chosen answer is kept or blanked to an empty
     * string when the question is built.
     */
    String ratidotext = "multiple";
    private EditText question_edittext, option1, option2, option3, option4;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Markup rather than plain text because onCreate passes it through Html.fromHtml, so the font
     * colour in the string applies to the toolbar title.
     */
    private String title = "<font color='#FFFFFF'>Questions</font>";
    @BindView(R.id.more_option)
    TextView moreOption;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.multiple_ans_layout)
    LinearLayout multipleAnsLayout;
    @BindView(R.id.container_alphabet)
    LinearLayout containerAlphabet;
    @BindView(R.id.correct_answer_layout)
    LinearLayout correctAnswerLayout;
    private String teacherType;
    private String slotId;
    private String sessionId;
    private String topic;
    private String subjectName;
    private String className;
    private String selectedClassId;
    private String selectedSubjectId;
    private String chapterId;
    private String chapter;
    private String url;
    private JSONConverterTeacher jsonConverterTeacher;
    /**
     * Questions queued so far. It arrives from the previous instance under the questionModel
     * extra and grows by one on each "next"; the upload sends a copy with the current question
     * added, so this list itself does not grow on submit.
     */
    private List<QuestionModelTeacher> questionModelTeacherArrayList;
    /**
     * Batch models received under the batch_model extra; they are the batches the upload goes to,
     * and are forwarded unchanged to the next instance this activity starts.
     */
    private List<FetchBatchModelTeacher> fetchBatchModelTeachers;
    /**
     * Filled by getbatchdetailsapi with the ongoing batches from the server after it is cleared,
     * with every day entry marked selected.
     */
    private List<FetchBatchModelTeacher> mRunningBatchModels;

    @BindView(R.id.scroll_container)
    ScrollView scrollContainer;
    /**
     * Batches ticked on the batch list (the batch_model extra) or in the picker dialog. While it is
     * empty the upload uses the session id as batch_id; once it holds entries, their ids are joined
     * instead.
     */
    private List<FetchBatchModelTeacher> mRunningSelectedBatchModels;
    private VolleyRequestHelperTeacher volleyRequestHelperTeacher;

    /**
     * Letters for at most five options. addItem and addAlphabetItem index this array by the
     * current child count, so a sixth row would overrun it; onViewClicked stops adding at five
     * rows.
     */
    private String[] alphabets = new String[]{"A", "B", "C", "D", "E"};
    /**
     * Parallel to textViews: index i in editTexts is option i+1 and index i in textViews is its
     * letter, because rows and letters are always added in pairs.
     */
    private List<EditText> editTexts;
    private List<TextView> textViews;


    /**
     * 1-based index of the correct letter, null until a letter whose option has text is tapped;
     * tapping "C" sets 3, which is sent as the answer "3".
     */
    private Integer position = null;
    /**
     * Intent extra key under which the queued question list is both read in onCreate and written
     * in addQuestionToList.
     */
    private String questionModel = "questionModel";
    private String TAG = MakeQuestionActivityTeacher.class.getSimpleName();

    RequestQueue mRequestQueue;
    SharedPrefTeacher mPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reads the context extras, binds views, wires the listeners and starts the form with two
        // option/letter pairs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_teacher);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        editTexts = new ArrayList<>();
        textViews = new ArrayList<>();
        questionModelTeacherArrayList = new ArrayList<>();
        fetchBatchModelTeachers = new ArrayList<>();
        mRunningBatchModels = new ArrayList<>();
        mRunningSelectedBatchModels = new ArrayList<>();

        // teacherType stays null when the extra is absent or null; later code compares it with
        // equalsIgnoreCase to choose between session and batch wording and types.
        if (getIntent().hasExtra("teacher_type")) {
            if (getIntent().getStringExtra("teacher_type") != null) {
                teacherType = getIntent().getStringExtra("teacher_type");
            }
        }
        if (getIntent().hasExtra("slot_id")) {
            slotId = getIntent().getStringExtra("slot_id");

        }
        if (getIntent().hasExtra("session_id")) {
            sessionId = getIntent().getStringExtra("session_id");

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
        if (getIntent().hasExtra("subject_id")) {
            selectedSubjectId = getIntent().getStringExtra("subject_id");

        }
        if (getIntent().hasExtra("chapter_id")) {
            chapterId = getIntent().getStringExtra("chapter_id");

        }
        if (getIntent().hasExtra("chapter_name")) {
            chapter = getIntent().getStringExtra("chapter_name");

        }
        // The list only replaces the empty one created above when the extra is non-null, so
        // fetchBatchModelTeachers is never null.
        if (getIntent().hasExtra("batch_model")) {
            if (getIntent().getParcelableArrayListExtra("batch_model") != null) {
                fetchBatchModelTeachers = getIntent().getParcelableArrayListExtra("batch_model");
                mRunningSelectedBatchModels.addAll(fetchBatchModelTeachers);

            }
        }
        // Restores the questions queued by earlier instances; on the first screen the empty list
        // created above is kept.
        if (getIntent().hasExtra(questionModel)) {
            if (getIntent().getParcelableArrayListExtra(questionModel) != null) {
                questionModelTeacherArrayList = getIntent().getParcelableArrayListExtra(questionModel);

            }
        }
        mPref = SharedPrefTeacher.getInstance(this);
        volleyRequestHelperTeacher = new VolleyRequestHelperTeacher(this, this);
        jsonConverterTeacher = new JSONConverterTeacher();
        // A dedicated queue for the JsonObjectRequests built directly in this class; the
        // batch-filter request goes through volleyRequestHelperTeacher instead.
        mRequestQueue = Volley.newRequestQueue(MakeQuestionActivityTeacher.this);
        group = (RadioGroup) findViewById(R.id.group);
        mLinearLayout = (LinearLayout) findViewById(R.id.multiple_ans_layout);
        // The multiple-answer layout starts hidden, and both branches of the radio group listener
        // keep it hidden.
        mLinearLayout.setVisibility(View.GONE);
        multiple_radio = (RadioButton) findViewById(R.id.multiple_answer_radio);
        single_radio = (RadioButton) findViewById(R.id.short_answer_radio);
        mImageView = (ImageView) findViewById(R.id.back_question);
        questuin_button = (Button) findViewById(R.id.submit_btn);
        question_edittext = (EditText) findViewById(R.id.questionedit);
        option1 = (EditText) findViewById(R.id.option1_edittext);
        option2 = (EditText) findViewById(R.id.option2_edittext);
        option3 = (EditText) findViewById(R.id.option3_edittext);
        option4 = (EditText) findViewById(R.id.option4_edittext);
        // Two pairs are created because validation always requires options 1 and 2. addItem must
        // run before addAlphabetItem: the letter's tag is the option container's child count after
        // its row is added, so the first pair gets tag 1 and the second tag 2.
        addItem();
        addAlphabetItem();
        addItem();
        addAlphabetItem();

        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        single_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Switches the form between modes: multiple choice shows the option rows, the
        // correct-answer row and the add-more link, while any other checked id hides all three and
        // sets ratidotext to "single".
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                if (checkedId == R.id.multiple_answer_radio) {
                    mLinearLayout.setVisibility(View.GONE);
                    scrollContainer.setVisibility(View.VISIBLE);
                    correctAnswerLayout.setVisibility(View.VISIBLE);
                    moreOption.setVisibility(View.VISIBLE);
                    ratidotext = "multiple";
                } else {
                    mLinearLayout.setVisibility(View.GONE);
                    ratidotext = "single";
                    scrollContainer.setVisibility(View.GONE);
                    correctAnswerLayout.setVisibility(View.GONE);
                    moreOption.setVisibility(View.GONE);
                }


            }
        });

        // Runs the same checks as submittingData, in the same order (question text, option 1,
        // option 2, chosen answer), and only then calls it; submittingData checks again before
        // calling questionapicall.
        questuin_button.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                if ((question_edittext.getText().length() == 0)) {
                    Toast.makeText(MakeQuestionActivityTeacher.this, "Please enter  questions", Toast.LENGTH_SHORT).show();
                } else if (multiple_radio.isChecked()) {
                    String option1Text = null;
                    String option2Text = null;
                    String option3Text = null;
                    String option4Text = null;
                    String option5Text = null;
                    // Copies up to five option texts by row index into named locals; rows that do
                    // not exist leave their locals null, so with three rows option4Text and
                    // option5Text stay null.
                    for (int i = 0; i < editTexts.size(); i++) {
                        if (i == 0) {
                            option1Text = editTexts.get(i).getText().toString().trim();
                        }
                        if (i == 1) {
                            option2Text = editTexts.get(i).getText().toString().trim();
                        }
                        if (i == 2) {
                            option3Text = editTexts.get(i).getText().toString().trim();
                        }
                        if (i == 3) {
                            option4Text = editTexts.get(i).getText().toString().trim();
                        }
                        if (i == 4) {
                            option5Text = editTexts.get(i).getText().toString().trim();
                        }
                    }
                    String answer = null;
                    // The answer is the stored 1-based letter index as a string, for example "2"
                    // when letter B was tapped; it stays null until a letter is chosen.
                    if (position != null) {
                        answer = String.valueOf(position);
                    }
                    // Only the first two options are required; options three to five may be empty
                    // or null.
                    if (!(TextUtils.isEmpty(option1Text))) {
                        if (!TextUtils.isEmpty(option2Text)) {
                            if (answer != null) {
                                submittingData();
                            } else {
                                Toast.makeText(MakeQuestionActivityTeacher.this, "Please select correct answer", Toast.LENGTH_SHORT).show();

                            }
                        } else {
                            Toast.makeText(MakeQuestionActivityTeacher.this, "Please fill option 2", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(MakeQuestionActivityTeacher.this, "Please fill option 1", Toast.LENGTH_SHORT).show();

                    }

                } else if (single_radio.isChecked()) {

                    submittingData();
                }
            }
        });


    }

    /**
     * Posts the teacher id and user role from shared preferences together with the selected class
     * and subject ids. The request is tagged "teacher_details", and its reply is handled in
     * onRequestSuccess.
     */
    private void fetchFilteredBatches() {
        url = "https://tutor-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/getteacherbatch_filter";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", SharedPrefTeacher.getInstance(this).getTeacherId());
            jsonObject.put("class_id", selectedClassId);
            jsonObject.put("subject_id", selectedSubjectId);
            jsonObject.put("user_role", SharedPrefTeacher.getInstance(this).getUserType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", TAG, jsonObject.toString());
        volleyRequestHelperTeacher.requestJson(com.android.volley.Request.Method.POST, url, jsonObject, "teacher_details");
    }

    @Override
    public void onRequestSuccess(JSONObject response) {
        // The reply is converted to MainResponseModelTeacher; a null result is ignored without any
        // message.
        MainResponseModelTeacher mainResponseModelTeacher = jsonConverterTeacher.jsonToObject
                (response.toString(), MainResponseModelTeacher.class);
        if (mainResponseModelTeacher != null) {
            // Status 1 with a non-empty question_batches list opens the picker. Status 1 with an
            // empty or missing list does nothing. A null or other status shows the create-session
            // or create-batch prompt.
            if (mainResponseModelTeacher.getStatus() != null && mainResponseModelTeacher.getStatus() == 1) {
                if (mainResponseModelTeacher.getQuestion_batches() != null && mainResponseModelTeacher.getQuestion_batches().size() > 0) {
                    openBatchesList(mainResponseModelTeacher.getQuestion_batches());
                }
            } else {
                openAlertDialog();
            }
        }
    }

    /**
     * Shows the batch picker when the list has entries, or the prompt dialog when it is empty.
     * Rows are bound by QuestionBatchAdapter, which reports ticks back through addSubjectList and
     * removeSubjectList.
     */
    private void openBatchesList(List<FetchBatchModelTeacher> getQuestion_batches) {
        if (getQuestion_batches.isEmpty()) {
            openAlertDialog();
        } else {
            final Dialog dialog = new Dialog(MakeQuestionActivityTeacher.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            dialog.setContentView(R.layout.langauge_dialog_teacher);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.dimAmount = 0.7f;
            Window window = dialog.getWindow();
            // The window is sized to fill the screen and centred before the dialog is shown.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.CENTER);
            dialog.show();
            TextView cancelButton = dialog.findViewById(R.id.cancel_button);
            Button submitButton = dialog.findViewById(R.id.submit_btn);
            RecyclerView mRecyclerView = dialog.findViewById(R.id.language_list);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            // The activity is passed as the listener so selections land in
            // mRunningSelectedBatchModels, which questionapicall later reads.
            QuestionBatchAdapter batchAdapter = new QuestionBatchAdapter(this, getQuestion_batches, this);
            mRecyclerView.setAdapter(batchAdapter);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // At least one batch must be ticked; otherwise a toast appears and the dialog
                    // stays open. With a selection, the dialog closes and the normal submit path
                    // runs, which now joins the batch ids.
                    if (mRunningSelectedBatchModels.isEmpty()) {
                        Toast.makeText(MakeQuestionActivityTeacher.this, "Please select at least a batch", Toast.LENGTH_SHORT).show();
                    } else {
                        dialog.dismiss();
                        submittingData();
                    }
                }
            });
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds the "next" action handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.next_menu_teacher, menu);
        return super.onCreateOptionsMenu(menu);
    }


    /**
     * Shared submit path used by the submit button, the save button and the batch dialog. It
     * validates like the submit button does and hands the option texts, answer, teacher type, slot
     * and session to questionapicall.
     */
    public void submittingData() {
        if ((question_edittext.getText().length() == 0)) {
            Toast.makeText(this, "Please enter  questions", Toast.LENGTH_SHORT).show();
        } else if (multiple_radio.isChecked()) {
            String option1Text = null;
            String option2Text = null;
            String option3Text = null;
            String option4Text = null;
            String option5Text = null;
            for (int i = 0; i < editTexts.size(); i++) {
                if (i == 0) {
                    option1Text = editTexts.get(i).getText().toString().trim();
                }
                if (i == 1) {
                    option2Text = editTexts.get(i).getText().toString().trim();
                }
                if (i == 2) {
                    option3Text = editTexts.get(i).getText().toString().trim();
                }
                if (i == 3) {
                    option4Text = editTexts.get(i).getText().toString().trim();
                }
                if (i == 4) {
                    option5Text = editTexts.get(i).getText().toString().trim();
                }
            }
            String answer = null;
            if (position != null) {
                answer = String.valueOf(position);
            }
            if (!(TextUtils.isEmpty(option1Text))) {
                if (!TextUtils.isEmpty(option2Text)) {
                    if (answer != null) {
                        questionapicall(option1Text, option2Text, option3Text, option4Text, option5Text, answer, teacherType, slotId, sessionId);
                    } else {
                        Toast.makeText(this, "Please select correct answer", Toast.LENGTH_SHORT).show();

                    }
                } else {
                    Toast.makeText(this, "Please fill option 2", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Please fill option 1", Toast.LENGTH_SHORT).show();

            }

        } else if (single_radio.isChecked()) {
            // Single mode sends no options and a null answer; questionapicall then stores an empty
            // answer because ratidotext is "single".
            questionapicall(null, null, null, null, null, null, teacherType, slotId, sessionId);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes back. The method still returns the superclass result whichever item was
        // chosen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // "Next" validates the form with the same rules as submit, but queues the question through
        // addQuestionToList instead of uploading it, which restarts this screen for another
        // question.
        if (item.getItemId() == R.id.action_next) {
            String option1Text = null;
            String option2Text = null;
            String option3Text = null;
            String option4Text = null;
            String option5Text = null;

            if ((question_edittext.getText().length() == 0)) {
                Toast.makeText(this, "Please enter  questions", Toast.LENGTH_SHORT).show();
            } else if (multiple_radio.isChecked()) {
                for (int i = 0; i < editTexts.size(); i++) {
                    if (i == 0) {
                        option1Text = editTexts.get(i).getText().toString().trim();
                    }
                    if (i == 1) {
                        option2Text = editTexts.get(i).getText().toString().trim();
                    }
                    if (i == 2) {
                        option3Text = editTexts.get(i).getText().toString().trim();
                    }
                    if (i == 3) {
                        option4Text = editTexts.get(i).getText().toString().trim();
                    }
                    if (i == 4) {
                        option5Text = editTexts.get(i).getText().toString().trim();
                    }
                }
                String answer = null;
                if (position != null) {
                    answer = String.valueOf(position);
                }

                if (!(TextUtils.isEmpty(option1Text))) {
                    if (!TextUtils.isEmpty(option2Text)) {
                        if (answer != null) {
                            addQuestionToList(option1Text, option2Text, option3Text, option4Text, option5Text, answer, teacherType);
                        } else {

                            Toast.makeText(this, "Please select correct answer", Toast.LENGTH_SHORT).show();

                        }
                    } else {
                        Toast.makeText(this, "Please fill option 2", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "Please fill option 1", Toast.LENGTH_SHORT).show();

                }
            } else if (single_radio.isChecked()) {
                addQuestionToList(null, null, null, null, null, null, teacherType);
            }


        }
        return super.onOptionsItemSelected(item);
    }

    private void getbatchdetailsapi() {
        // Blocks the screen with a progress dialog until the batch request answers or fails.
        // mRunningBatchModels is cleared first so a repeated call does not append duplicates.
        final ProgressDialog loading = new ProgressDialog(this);
        loading.setMessage("Please wait...");
        loading.setCanceledOnTouchOutside(false);
        loading.show();
        JSONObject jsonObject = new JSONObject();
        mRunningBatchModels.clear();
        try {
            jsonObject.put("teacher_id",mPref.getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final JSONConverterTeacher jsonConverterTeacher = new JSONConverterTeacher();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://tutor-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/getteacherbatch", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                AppUtil.showLogMessage("e", "Batch Details", response.toString());
                MainResponseModelTeacher mainResponseModelTeacher =
                        jsonConverterTeacher.jsonToObject(response.toString(), MainResponseModelTeacher.class);
                if (mainResponseModelTeacher != null) {
                    if (mainResponseModelTeacher.getAll_batches() != null) {
                        AllBatchesModelTeacher allBatchesModelTeacher = mainResponseModelTeacher.getAll_batches();
                        // Only ongoing batches are collected. Every day of every ongoing batch is
                        // marked selected before they are added.
                        if (allBatchesModelTeacher.getOngoing_batches() != null && !allBatchesModelTeacher.getOngoing_batches().isEmpty()) {
                            for (int i = 0; i < allBatchesModelTeacher.getOngoing_batches().size(); i++) {
                                for (int j = 0; j < allBatchesModelTeacher.getOngoing_batches().get(i).getDays().size(); j++) {
                                    allBatchesModelTeacher.getOngoing_batches().get(i).getDays().get(j).setSelect(true);
                                }
                            }
                            mRunningBatchModels.addAll(allBatchesModelTeacher.getOngoing_batches());

                        } else {
                            // With no ongoing batches, only an institute tutor is prompted to
                            // create a batch; other teacher types get nothing.
                            if (teacherType.equalsIgnoreCase(getResources().getString(R.string.institute_tutor_text))) {
                                openAlertDialog();
                            }
                        }
                    }

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(com.android.volley.VolleyError error) {
                loading.dismiss();
                // Maps Volley error subclasses to user messages; NetworkError and NoConnectionError
                // share the connection message. Any other error type leaves the message null.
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
                Toast.makeText(MakeQuestionActivityTeacher.this, message, Toast.LENGTH_SHORT).show();
            }
        });
        // Allows 30 seconds, zero retries and a 1.0 backoff multiplier, so each POST is attempted
        // once.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        mRequestQueue.add(jsonObjectRequest);
    }

    /**
     * Non-cancellable prompt shown when no batch or session exists. A home tutor is sent to
     * SlotActivityTeacher to create a session; anyone else goes to NewCreateBatchActivityTeacher.
     * Either button finishes this activity.
     */
    private void openAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MakeQuestionActivityTeacher.this);
        builder.setCancelable(false);
        String positiveButton, dialogMessage;
        if (teacherType.equalsIgnoreCase(getResources().getString(R.string.home_tutor_text))) {
            positiveButton = getResources().getString(R.string.create_session);
            dialogMessage = "Please add at least one session to add questions";
        } else {
            positiveButton = getResources().getString(R.string.create_batch);
            dialogMessage = "Please add at least one batch to add questions";
        }
        builder.setMessage(dialogMessage)
                .setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        if (teacherType.equalsIgnoreCase(getResources().getString(R.string.home_tutor_text))) {
                            Intent intent = new Intent(MakeQuestionActivityTeacher.this, SlotActivityTeacher.class);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(MakeQuestionActivityTeacher.this, NewCreateBatchActivityTeacher.class);
                            startActivity(intent);
                            finish();
                        }

                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .show();
    }

    /**
     * Builds one question from the form and queues it, then restarts this activity with the grown
     * list and every context extra, and finishes the current instance so only one copy stays on
     * the back stack.
     */
    private void addQuestionToList(final String option1Text, final String option2Text, final String option3Text, final String option4Text, final String option5Text, final String s, final String teacherType) {
        QuestionModelTeacher questionModelTeacher = new QuestionModelTeacher();
        questionModelTeacher.setTeacher_id(mPref.getTeacherId());
        questionModelTeacher.setQuestion(question_edittext.getText().toString().trim());
        questionModelTeacher.setAns_type(ratidotext);
        // The type is first chosen by comparing with the home-tutor resource text, then overridden
        // by the codes "2" (session) and "1" (batch). For example, teacherType "1" ends as "batch"
        // whatever the first comparison chose.
        if (teacherType.equalsIgnoreCase(getResources().getString(R.string.home_tutor_text))) {
            questionModelTeacher.setType("session");
        } else {
            questionModelTeacher.setType("batch");
        }
        if (teacherType.equalsIgnoreCase("2")) {
            questionModelTeacher.setType("session");
        } else if (teacherType.equalsIgnoreCase("1")) {
            questionModelTeacher.setType("batch");
        }
        questionModelTeacher.setOption1(option1Text);
        questionModelTeacher.setOption2(option2Text);
        questionModelTeacher.setOption3(option3Text);
        questionModelTeacher.setOption4(option4Text);
        questionModelTeacher.setOption5(option5Text);
        questionModelTeacher.setTime_stamp(System.currentTimeMillis());
        // The chosen answer is stored only in multiple-choice mode; single questions get an empty
        // answer.
        if (ratidotext.equalsIgnoreCase("multiple")) {
            questionModelTeacher.setAnswer(s);
        } else {
            questionModelTeacher.setAnswer("");
        }
        questionModelTeacherArrayList.add(questionModelTeacher);
        // Context ids, the forwarded batch models and the queued list are carried over. Question
        // text, options and the chosen letter are not carried, so the new instance opens with a
        // blank form.
        Intent intent = new Intent(MakeQuestionActivityTeacher.this, MakeQuestionActivityTeacher.class);
        intent.putExtra("subject", subjectName);
        intent.putExtra("class_id", selectedClassId);
        intent.putExtra("subject_id", selectedSubjectId);
        intent.putExtra("teacher_type", teacherType);
        intent.putExtra("session_id", sessionId);
        intent.putExtra("slot_id", slotId);
        intent.putExtra("chapter_id", chapterId);
        intent.putExtra("chapter_name", chapter);
        intent.putParcelableArrayListExtra("batch_model", (ArrayList<? extends Parcelable>) fetchBatchModelTeachers);
        intent.putParcelableArrayListExtra(questionModel, (ArrayList<? extends Parcelable>) questionModelTeacherArrayList);
        startActivity(intent);
        finish();
    }


    /**
     * Inflates one option row. Its hint and letter come from the current child count: adding the
     * fifth row sees a count of 4, so the hint is "Option 5", the letter is "E" and the add-more
     * link is hidden.
     */
    private void addItem() {
        newView = (ViewGroup) LayoutInflater.from(this)
                .inflate(R.layout.option_to_add_teacher, container, false);
        EditText editText = (EditText) newView.findViewById(R.id.option_edittext);
        editText.setHint("Option " + (container.getChildCount() + 1));
        // The new field is registered in editTexts in the same order the rows are added, keeping
        // index i aligned with option i+1.
        editTexts.add((EditText) newView.findViewById(R.id.option_edittext));
        TextView alphabet = (TextView) newView.findViewById(R.id.alphabet);
        alphabet.setText(alphabets[container.getChildCount()]);
        if (container.getChildCount() >= 4) {
            moreOption.setVisibility(View.GONE);
        }
        // The remove handler detaches this row and its letter, drops both from editTexts and
        // textViews, and renumbers the rows after it.
        final ViewGroup row = newView;
        newView.findViewById(R.id.remove_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = container.indexOfChild(row);
                container.removeView(row);

                containerAlphabet.removeViewAt(index);
                editTexts.remove(index);
                textViews.remove(index);
                for (int i = index; i < textViews.size(); i++) {
                    textViews.get(i).setTag(i + 1);
                    textViews.get(i).setText(alphabets[i]);
                    ((TextView) container.getChildAt(i).findViewById(R.id.alphabet)).setText(alphabets[i]);
                    editTexts.get(i).setHint("Option " + (i + 1));
                }
                if (position != null && position == index + 1) {
                    position = null;
                } else if (position != null && position > index + 1) {
                    position = position - 1;
                }
                moreOption.setVisibility(View.VISIBLE);
                // When only one row is left, the activity-wide lookup returns the first
                // remove_layout in the hierarchy and hides it.
                if (container.getChildCount() == 1) {
                    findViewById(R.id.remove_layout).setVisibility(View.INVISIBLE);
                }
            }
        });
        container.addView(newView, container.getChildCount());
    }

    private void addAlphabetItem() {
        // Must follow the matching addItem call. The tag is the option container's child count, so
        // it equals the 1-based index of the option just added.
        newView1 = (ViewGroup) LayoutInflater.from(this)
                .inflate(R.layout.alphabhet_layout_teacher, containerAlphabet, false);
        // the tag holds the 1-based index of the matching option
        newView1.findViewById(R.id.alphabet_ans).setTag(container.getChildCount());
        TextView alphabet = (TextView) newView1.findViewById(R.id.alphabet_ans);
        alphabet.setText(alphabets[containerAlphabet.getChildCount()]);
        textViews.add((TextView) newView1.findViewById(R.id.alphabet_ans));
        newView1.findViewById(R.id.alphabet_ans).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the tag minus one as the list index; letter "C" has tag 3 and checks
                // editTexts.get(2). An empty option blocks the choice, and the toast names the
                // letter.
                if (TextUtils.isEmpty(editTexts.get((int) view.getTag() - 1).getText().toString().trim())) {
                    Toast.makeText(MakeQuestionActivityTeacher.this, "Please fill option " + textViews.get((int) view.getTag() - 1).getText().toString(), Toast.LENGTH_SHORT).show();
                } else {
                    // Records the tapped letter's 1-based index as the answer, then restyles every
                    // letter so exactly one shows the green selected state.
                    position = (Integer) view.getTag();

                    for (int i = 0; i < textViews.size(); i++) {
                        if (i == position - 1) {
                            textViews.get(i).setTextColor(ContextCompat.getColor(MakeQuestionActivityTeacher.this, R.color.new_green_color));
                            textViews.get(i).setBackground(ContextCompat.getDrawable(MakeQuestionActivityTeacher.this, R.drawable.circle_stroke_green_teacher));
                        } else {
                            textViews.get(i).setTextColor(ContextCompat.getColor(MakeQuestionActivityTeacher.this, R.color.secondary_text));
                            textViews.get(i).setBackground(ContextCompat.getDrawable(MakeQuestionActivityTeacher.this, R.drawable.circle_stroke_blue_teacher));
                        }
                    }
                }

            }
        });
        containerAlphabet.addView(newView1, containerAlphabet.getChildCount());
    }




    /**
     * Uploads every queued question plus the current one, wrapped in MultipleQuestionsModelTeacher
     * with the class, subject, chapter and session context. The progress dialog cannot be
     * cancelled and is dismissed in both the success and error listeners.
     */
    private void questionapicall(final String option1Text, final String option2Text, final String option3Text, final String option4Text, final String option5Text, final String s,
                                 final String teacherType, final String slot, final String session) {
        final ProgressDialog loading = ProgressDialog.show(this, "", "",
                false, false);
        loading.show();
        MultipleQuestionsModelTeacher multipleQuestionsModelTeacher = new MultipleQuestionsModelTeacher();
        multipleQuestionsModelTeacher.setClassId(selectedClassId);
        multipleQuestionsModelTeacher.setClass_name(className);
        multipleQuestionsModelTeacher.setSubjectId(selectedSubjectId);
        multipleQuestionsModelTeacher.setSubjectName(subjectName);
        multipleQuestionsModelTeacher.setSession_id(session);
        multipleQuestionsModelTeacher.setChapter_name(chapter);
        multipleQuestionsModelTeacher.setChapter_id(chapterId);
        // With no batch picked, the session id serves as batch_id and the slot id is sent.
        // Otherwise batch ids such as "12" and "15" become "12, 15" and no slot id is set.
        if (mRunningSelectedBatchModels.isEmpty()) {
            multipleQuestionsModelTeacher.setBatch_id(session);
            multipleQuestionsModelTeacher.setSlot_id(slotId);
        } else {
            List<String> batches = new ArrayList<>();
            for (FetchBatchModelTeacher fetchBatchModelTeacher : mRunningSelectedBatchModels) {
                batches.add(fetchBatchModelTeacher.getBatchId());
            }
            multipleQuestionsModelTeacher.setBatch_id(TextUtils.join(", ", batches));
        }
        List<QuestionModelTeacher> uploadQuestions = new ArrayList<>(questionModelTeacherArrayList);
        multipleQuestionsModelTeacher.setQuestionsList(uploadQuestions);
        // The current question is built the same way as in addQuestionToList and appended to a
        // copy of the queued list before serialization.
        QuestionModelTeacher questionModelTeacher = new QuestionModelTeacher();
        questionModelTeacher.setTeacher_id(mPref.getTeacherId());
        questionModelTeacher.setQuestion(question_edittext.getText().toString().trim());
        questionModelTeacher.setAns_type(ratidotext);
        // Resource-text comparisons are tried before the codes "2" and "1"; if nothing matches,
        // the type is left unset.
        if (teacherType.equalsIgnoreCase(getResources().getString(R.string.home_tutor_text))) {
            questionModelTeacher.setType("session");
        } else if (teacherType.equalsIgnoreCase(getResources().getString(R.string.institute_tutor_text))) {
            questionModelTeacher.setType("batch");
        } else if (teacherType.equalsIgnoreCase("2")) {
            questionModelTeacher.setType("session");
        } else if (teacherType.equalsIgnoreCase("1")) {
            questionModelTeacher.setType("batch");
        }
        questionModelTeacher.setOption1(option1Text);
        questionModelTeacher.setOption2(option2Text);
        questionModelTeacher.setOption3(option3Text);
        questionModelTeacher.setOption4(option4Text);
        questionModelTeacher.setOption5(option5Text);
        questionModelTeacher.setTime_stamp(System.currentTimeMillis());
        if (ratidotext.equalsIgnoreCase("multiple")) {
            questionModelTeacher.setAnswer(s);
        } else {
            questionModelTeacher.setAnswer("");
        }
        uploadQuestions.add(questionModelTeacher);
        final JSONConverterTeacher jsonConverterTeacher = new JSONConverterTeacher();
        JSONObject jsonObject = null;
        try {
            // The request body is the model converted to JSON text by JSONConverterTeacher and
            // parsed back into a JSONObject. If parsing throws, jsonObject stays null.
            jsonObject = new JSONObject(jsonConverterTeacher.objectToJson(multipleQuestionsModelTeacher));
            AppUtil.showLogMessage("e", "Qurstion_obj", jsonObject.toString());
        } catch (JSONException e) {
            AppUtil.showLogMessage("e", "Exception", "JsonException ");
        }
        String url = "https://tutor-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/addteacherquestionV2";
        AppUtil.showLogMessage("e", "url", url);

        try {

            // For each queued question this builds a choices array with one single-key object per
            // current option row. The key is the row text and the value is whether its index
            // equals the answer minus one: with answer "2" and rows A, B, C, the array is false,
            // true, false; a short answer's "" marks no row.
            JSONObject payload = new JSONObject();
            //Build payload for quiz
            payload.put("category", "multiple");
            JSONArray quiz = new JSONArray();
            for (int i = 0; i < uploadQuestions.size(); i++) {
                QuestionModelTeacher question = uploadQuestions.get(i);
                JSONObject questionPayload = new JSONObject();
                questionPayload.put("question", question.getQuestion());
                JSONArray choicesPayload = new JSONArray();
                for (int j = 0; j < editTexts.size(); j++) {

                    JSONObject choice = new JSONObject();
                    String optin_name = editTexts.get(j).getText().toString().trim();
                    if (question.getAnswer().equals(String.valueOf(j + 1))) {
                        choice.put(optin_name, true);
                    } else choice.put(optin_name, false);

                    choicesPayload.put(choice);
                }
                questionPayload.put("choices", choicesPayload);
                quiz.put(questionPayload);
            }
            payload.put("quizes", quiz);
            Log.e("maid json", String.valueOf(payload));
        } catch (JSONException je) {
            je.printStackTrace();
        }

        // Posts the serialized model. A status of 1 shows the server message and opens
        // QuestionsListActivityTeacher while this activity stays open; any other status only shows
        // the message. Replies without a message are ignored.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                AppUtil.showLogMessage("e", "Question_response", response.toString());
                UpdateResponseModelTeacher updateResponseModelTeacher = jsonConverterTeacher.jsonToObject(response.toString(), UpdateResponseModelTeacher.class);
                if (updateResponseModelTeacher != null) {
                    if (updateResponseModelTeacher.getMsg() != null) {
                        if (updateResponseModelTeacher.getStatus() == 1) {
                            Toast.makeText(MakeQuestionActivityTeacher.this, "" + updateResponseModelTeacher.getMsg(), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(MakeQuestionActivityTeacher.this, QuestionsListActivityTeacher.class);
                            startActivity(intent);
                        } else {
                            Toast.makeText(MakeQuestionActivityTeacher.this, "" + updateResponseModelTeacher.getMsg(), Toast.LENGTH_SHORT).show();

                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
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
                // Unlike the batch request, an unrecognised error type shows no toast here.
                if (message != null) {
                    Toast.makeText(MakeQuestionActivityTeacher.this, message, Toast.LENGTH_SHORT).show();

                }

            }
        });
        // Single 30-second attempt with no retries, so a slow upload is never posted a second time
        // by Volley.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        mRequestQueue.add(jsonObjectRequest);
    }

    @OnClick({R.id.more_option, R.id.save_btn})
    public void onViewClicked(View view) {
        // "More option" adds a new option/letter pair while there are at most four rows; with five
        // rows 5 + 1 > 5 holds, so the link is hidden and nothing is added. "Save" runs the normal
        // submit path.
        switch (view.getId()) {
            case R.id.more_option:
                if (container.getChildCount() + 1 > 5) {
                    moreOption.setVisibility(View.GONE);
                } else {
                    addItem();
                    addAlphabetItem();
                }

                break;
            case R.id.save_btn:
                submittingData();
                break;
        }
    }

    @Override
    public void addSubjectList(FetchBatchModelTeacher fetchBatchModelTeacher) {
        mRunningSelectedBatchModels.add(fetchBatchModelTeacher);
    }

    @Override
    public void removeSubjectList(FetchBatchModelTeacher fetchBatchModelTeacher) {
        mRunningSelectedBatchModels.remove(fetchBatchModelTeacher);
    }

    @Override
    protected void onDestroy() {
        if (mRequestQueue != null) {
            mRequestQueue.stop();
        }
        super.onDestroy();
    }
}
