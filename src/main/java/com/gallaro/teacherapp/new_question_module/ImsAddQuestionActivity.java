/*
 * Lets a teacher write a question and either queue it or send it to the server. A question is
 * multiple-choice, with up to five lettered options (the first two required) and one marked
 * answer, or single, with its option and answer panels hidden. The menu's next action appends the
 * current question to a queue and restarts this activity, passing the queue, the class, subject
 * and chapter context and any ticked batches as intent extras. Saving takes a separate path:
 * fetchTeacherDetails asks for the teacher's batches, and onRequestSuccess opens a picker whose
 * adapter reports ticks through addSubjectList and removeSubjectList. After that, submittingData
 * validates the form and questionapicall posts the queue plus the current question. Option rows
 * and their answer letters sit in two containers and two lists, and addItem, addAlphabetItem and
 * the row remove handler keep them at matching indexes.
 */
package com.gallaro.teacherapp.new_question_module;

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
import com.android.volley.RetryPolicy;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.model.ImsBatchModel;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.teacherapp.model.MultipleQuestionsModelTeacher;
import com.gallaro.teacherapp.model.QuestionModelTeacher;
import com.gallaro.teacherapp.model.UpdateResponseModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the request listener so the batch fetch reply arrives in onRequestSuccess. It also
 * implements the adapter listener so ticked batches land in mRunningSelectedBatchModels.
 */
public class ImsAddQuestionActivity extends AppCompatActivity implements VolleyRequestHelperTeacher.OnRequestCompletedListener, ImsBatchAdapterQuestion.SubjectSelectedListener {
    /**
     * Answer type sent as ans_type: "multiple" while the multiple-answer radio is checked,
     * otherwise "single". Only "multiple" keeps the chosen answer; single questions get an empty
     * answer.
     */
    String ratidotext = "multiple";
    SharedPrefTeacher mPref;
    RequestQueue mRequestQueue;
    private RadioGroup group;
    private LinearLayout mLinearLayout;
    private RadioButton multiple_radio, single_radio;
    private ImageView mImageView;
    private Button questuin_button;
    private EditText question_edittext;
    private EditText option1, option2, option3, option4;
    private ViewGroup newView;
    private ViewGroup newView1;
    private String url;
    private JSONConverterTeacher jsonConverterTeacher;
    private VolleyRequestHelperTeacher volleyRequestHelperTeacher;
    private String title = "<font color='#FFFFFF'>Questions</font>";
    /**
     * Letters for the answer row. Their five entries cap the option rows at five, and row position
     * indexes them.
     */
    private String[] alphabets = {"A", "B", "C", "D", "E"};

    /**
     * editTexts and textViews run parallel to the children of container and containerAlphabet:
     * index i holds the option field and the answer letter of row i+1.
     */
    private List<EditText> editTexts = new ArrayList<>();
    private List<TextView> textViews = new ArrayList<>();
    /**
     * Questions queued by earlier instances of this screen, received through the questionModel
     * extra. questionapicall sends them together with the current one.
     */
    private List<QuestionModelTeacher> questionModelTeacherArrayList = new ArrayList<>();
    private List<ImsBatchModel> ImsBatchModels = new ArrayList<>();
    private List<ImsBatchModel> mRunningBatchModels = new ArrayList<>();
    /**
     * Batches ticked in the current picker dialog. questionapicall joins their ids into batch_id,
     * and addQuestionToList passes them on as the batch_model extra.
     */
    private List<ImsBatchModel> mRunningSelectedBatchModels = new ArrayList<>();
    /**
     * 1-based number of the row marked as the correct answer, null until a letter is tapped. For
     * example, tapping C sets 3, and the answer is sent as "3".
     */
    private Integer position = null;
    /**
     * Extra key under which the queued question list passes between instances.
     */
    private String questionModel = "questionModel";
    private String TAG = ImsAddQuestionActivity.class.getSimpleName();
    private String className;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.container_alphabet)
    LinearLayout containerAlphabet;
    @BindView(R.id.multiple_ans_layout)
    LinearLayout multipleAnsLayout;
    @BindView(R.id.correct_answer_layout)
    LinearLayout correctAnswerLayout;
    @BindView(R.id.more_option)
    TextView moreOption;
    @BindView(R.id.save_btn)
    Button saveBtn;
    @BindView(R.id.scroll_container)
    ScrollView scrollContainer;
    private String subjectName;
    private String selectedClassId;
    private String selectedSubjectId;
    private String chapterId;
    private String chapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reads the context extras, binds the views, shows two starting option rows and wires up
        // the back image, the answer-type radios and the submit button.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ims_add_question_teacher);
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        // The title is HTML so that it renders in white on the toolbar.
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        volleyRequestHelperTeacher = new VolleyRequestHelperTeacher(this, this);
        jsonConverterTeacher = new JSONConverterTeacher();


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

        // Each list extra replaces the empty default list only when it is present and non-null, so
        // a missing extra leaves an empty list rather than null.
        if (getIntent().hasExtra("batch_model") && (ArrayList) getIntent().getParcelableArrayListExtra("batch_model") != null) {
            ImsBatchModels = getIntent().getParcelableArrayListExtra("batch_model");
        }

        if (getIntent().hasExtra(questionModel) && (ArrayList) getIntent().getParcelableArrayListExtra(questionModel) != null) {
            questionModelTeacherArrayList = getIntent().getParcelableArrayListExtra(questionModel);
        }

        mPref = SharedPrefTeacher.getInstance(this);
        // A queue private to this activity, used only by questionapicall and stopped in onDestroy.
        mRequestQueue = Volley.newRequestQueue(this);
        group = (RadioGroup) findViewById(R.id.group);
        mLinearLayout = (LinearLayout) findViewById(R.id.multiple_ans_layout);
        // The multiple-answer layout starts hidden, and both radio branches below keep it hidden.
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
        // Each option row is added before its letter, because addAlphabetItem tags the letter with
        // container's child count, which by then includes the new row. The two pairs here give
        // letters A and B, tagged 1 and 2.
        addItem();
        addAlphabetItem();

        addItem();
        addAlphabetItem();


        // The back image returns RESULT_OK and closes without sending anything.
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();


            }
        });

        single_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });


        // Choosing the other radio hides the options scroll, the correct-answer row and the
        // more-option link, so a single question carries no options. Switching back shows them
        // again with their earlier contents.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == R.id.multiple_answer_radio) {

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

        // Runs the same checks that submittingData repeats: a non-empty question, then in multiple
        // mode options 1 and 2 filled and a letter marked. If the question is filled and neither
        // radio is checked, nothing happens.
        questuin_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ops1 = null, ops2 = null, ops3 = null, ops4 = null, ops5 = null, answer = null;

                if (question_edittext.getText().length() == 0) {
                    Toast.makeText(ImsAddQuestionActivity.this, "Please enter  questions", Toast.LENGTH_SHORT).show();
                } else if (multiple_radio.isChecked()) {

                    // Fields are copied by index into ops1 to ops5, and the rest stay null when
                    // there are fewer rows. For example, three rows leave ops4 and ops5 null.
                    for (int i = 0; i < editTexts.size(); i++) {
                        if (i == 0) {
                            ops1 = editTexts.get(i).getText().toString().trim();
                        }
                        if (i == 1) {
                            ops2 = editTexts.get(i).getText().toString().trim();
                        }
                        if (i == 2) {
                            ops3 = editTexts.get(i).getText().toString().trim();
                        }

                        if (i == 3) {
                            ops4 = editTexts.get(i).getText().toString().trim();
                        }

                        if (i == 4) {
                            ops5 = editTexts.get(i).getText().toString().trim();
                        }

                    }


                    // answer stays null until a letter has been marked, and the check below turns
                    // that into a toast.
                    if (position != null) {
                        answer = String.valueOf(position);
                    }




                    // A blank option 1 or 2 stops the send even when a later option is filled,
                    // because rows are checked only by index.
                    if (TextUtils.isEmpty(ops1)) {
                        Toast.makeText(ImsAddQuestionActivity.this, "Please fill option 1", Toast.LENGTH_SHORT).show();

                    } else if (TextUtils.isEmpty(ops2)) {
                        Toast.makeText(ImsAddQuestionActivity.this, "Please fill option 2", Toast.LENGTH_SHORT).show();
                    } else if (answer == null) {
                        Toast.makeText(ImsAddQuestionActivity.this, "Please select correct answer", Toast.LENGTH_SHORT).show();
                    } else {
                        // This path skips the batch picker, so batch_id comes from whatever
                        // mRunningSelectedBatchModels already holds. That is an empty string if
                        // nothing was ticked in this instance.
                        submittingData();
                    }
                } else {
                    if (single_radio.isChecked()) {
                        submittingData();
                    }
                }
            }
        });


    }

    /**
     * Asks the server for the teacher's batches in the selected class and subject. A JSONException
     * while filling the body is only printed, and the keys put so far are still sent.
     */
    private void fetchTeacherDetails() {
        url = "https://portal.example/api/index.php/mobile/teacher/batch_Details_Ims";

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", SharedPrefTeacher.getInstance(this).getTeacherId());
            jsonObject.put("class_id", selectedClassId);
            jsonObject.put("subject_id", selectedSubjectId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", TAG, jsonObject.toString());
        // The helper was built with this activity as its listener, so the batch list comes back
        // through onRequestSuccess.
        volleyRequestHelperTeacher.requestJson(Request.Method.POST, url, jsonObject, "teacher_details");
    }


    @Override
    public void onRequestSuccess(JSONObject response) {
        // The batch list opens only when the status is 1 and a batch list came back; an empty one
        // shows the ask-admin alert. Any other reply does nothing.
        MainResponseModelTeacher mainResponseModelTeacher = jsonConverterTeacher.jsonToObject(response.toString(), MainResponseModelTeacher.class);
        if (mainResponseModelTeacher != null && mainResponseModelTeacher.getStatus() != null && mainResponseModelTeacher.getStatus() == 1 && mainResponseModelTeacher.getIms_batch_details() != null) {
            openBatchesList(mainResponseModelTeacher.getIms_batch_details());
        }
    }

    /**
     * An empty list shows the ask-admin alert. Otherwise a full-window dialog lists the batches
     * with an adapter that reports ticks through addSubjectList and removeSubjectList.
     */
    private void openBatchesList(List<ImsBatchModel> imsBatchModelList) {
        if (imsBatchModelList.isEmpty()) {
            openAlertDialog();
        } else {
            // Each picker starts unticked, so picks from an earlier one are forgotten.
            mRunningSelectedBatchModels.clear();
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new
                    ColorDrawable(Color.WHITE));

            dialog.setContentView(R.layout.langauge_dialog_teacher);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.dimAmount = 0.7f;
            Window window = dialog.getWindow();
            window.setLayout(WindowManager.LayoutParams.FILL_PARENT,
                    WindowManager.LayoutParams.FILL_PARENT);
            window.setGravity(Gravity.CENTER);
            dialog.show();


            TextView dialogButton = (TextView) dialog.findViewById(R.id.cancel_button);
            Button submitBtn = (Button) dialog.findViewById(R.id.submit_btn);
            RecyclerView mRecyclerview = (RecyclerView) dialog.findViewById(R.id.language_list);


            mRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mRecyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            ImsBatchAdapterQuestion mAdapter = new ImsBatchAdapterQuestion(this, imsBatchModelList, this);
            mRecyclerview.setAdapter(mAdapter);

            // if button is clicked, close the custom dialog
            dialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            submitBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirming needs at least one ticked batch. It then closes the dialog and
                    // hands off to submittingData, which may still stop with a validation toast
                    // after the dialog is gone.
                    if (mRunningSelectedBatchModels.isEmpty()) {
                        Toast.makeText(ImsAddQuestionActivity.this, "Please select at least a batch", Toast.LENGTH_SHORT).show();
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
        // Inflates the menu that supplies action_next, which onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.next_menu_teacher, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Last gate before sending: it repeats the question and option checks, then calls
     * questionapicall with the options and answer in multiple mode, or with all nulls in single
     * mode. An empty question only shows a toast, and with neither radio checked nothing happens.
     */
    public void submittingData() {
        if (question_edittext.getText().length() == 0) {
            Toast.makeText(ImsAddQuestionActivity.this, "Please enter  questions", Toast.LENGTH_SHORT).show();
        } else if (multiple_radio.isChecked()) {

            String ops1 = null, ops2 = null, ops3 = null, ops4 = null, ops5 = null, answer = null;
            for (int i = 0; i < editTexts.size(); i++) {
                if (i == 0) {
                    ops1 = editTexts.get(i).getText().toString().trim();
                }
                if (i == 1) {
                    ops2 = editTexts.get(i).getText().toString().trim();
                }
                if (i == 2) {
                    ops3 = editTexts.get(i).getText().toString().trim();
                }

                if (i == 3) {
                    ops4 = editTexts.get(i).getText().toString().trim();
                }

                if (i == 4) {
                    ops5 = editTexts.get(i).getText().toString().trim();
                }

            }


            if (position != null) {
                answer = String.valueOf(position);
            }

            if (TextUtils.isEmpty(ops1)) {
                Toast.makeText(ImsAddQuestionActivity.this, "Please fill option 1", Toast.LENGTH_SHORT).show();

            } else if (TextUtils.isEmpty(ops2)) {
                Toast.makeText(ImsAddQuestionActivity.this, "Please fill option 2", Toast.LENGTH_SHORT).show();
            } else if (answer == null) {
                Toast.makeText(ImsAddQuestionActivity.this, "Please select correct answer", Toast.LENGTH_SHORT).show();
            } else {
                questionapicall(ops1, ops2, ops3, ops4, ops5, answer);
            }

        } else if (single_radio.isChecked()) {
            // Single questions send null options, and questionapicall replaces the answer with an
            // empty string.
            questionapicall(null, null, null, null, null, null);
        }
    }


    /**
     * Home acts like back. action_next queues the current question after the same checks used for
     * sending, instead of sending it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String ops1 = null, ops2 = null, ops3 = null, ops4 = null, ops5 = null, answer = null;

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

            case R.id.action_next:


                if (question_edittext.getText().length() == 0) {
                    Toast.makeText(ImsAddQuestionActivity.this, "Please enter  questions", Toast.LENGTH_SHORT).show();
                } else if (multiple_radio.isChecked()) {

                    // Same index-to-option copy as in the submit handler; missing rows leave their
                    // option null.
                    for (int i = 0; i < editTexts.size(); i++) {
                        if (i == 0) {
                            ops1 = editTexts.get(i).getText().toString().trim();
                        }
                        if (i == 1) {
                            ops2 = editTexts.get(i).getText().toString().trim();
                        }
                        if (i == 2) {
                            ops3 = editTexts.get(i).getText().toString().trim();
                        }

                        if (i == 3) {
                            ops4 = editTexts.get(i).getText().toString().trim();
                        }

                        if (i == 4) {
                            ops5 = editTexts.get(i).getText().toString().trim();
                        }
                    }


                    if (position != null) {
                        answer = String.valueOf(position);
                    }

                    if (TextUtils.isEmpty(ops1)) {
                        Toast.makeText(ImsAddQuestionActivity.this, "Please fill option 1", Toast.LENGTH_SHORT).show();

                    } else if (TextUtils.isEmpty(ops2)) {
                        Toast.makeText(ImsAddQuestionActivity.this, "Please fill option 2", Toast.LENGTH_SHORT).show();
                    } else if (answer == null) {
                        Toast.makeText(ImsAddQuestionActivity.this, "Please select correct answer", Toast.LENGTH_SHORT).show();
                    } else {
                        addQuestionToList(ops1, ops2, ops3, ops4, ops5, answer);
                    }

                } else {
                    if (single_radio.isChecked()) {
                        addQuestionToList(null, null, null, null, null, null);
                    }
                }
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The alert cannot be cancelled, so only its buttons close it. OK dismisses it and keeps the
     * form open, while Cancel returns RESULT_CANCELED and closes the activity.
     */
    private void openAlertDialog() {


        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage("Ask institute admin to assign you a batch")
                .setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        }).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent();
                setResult(RESULT_CANCELED, intent);
                finish();
            }
        })
                .show();
    }


    /**
     * Builds the current question the way questionapicall does and appends it to the queue. It
     * then restarts this activity with every context extra, the queue and the batches ticked here,
     * and finishes. The new instance opens with an empty question and two blank option rows.
     */
    private void addQuestionToList(String ops1, String ops2, String ops3, String ops4, String ops5, String answer) {


        QuestionModelTeacher mQuestionModelTeacher = new QuestionModelTeacher();
        mQuestionModelTeacher.setTeacher_id(mPref.getTeacherId());


        mQuestionModelTeacher.setQuestion(question_edittext.getText().toString().trim());


        mQuestionModelTeacher.setAns_type(ratidotext);
        mQuestionModelTeacher.setOption1(ops1);
        mQuestionModelTeacher.setOption2(ops2);
        mQuestionModelTeacher.setOption3(ops3);
        mQuestionModelTeacher.setOption4(ops4);
        mQuestionModelTeacher.setOption5(ops5);

        // Timestamp in milliseconds, taken when the question is queued rather than when it is
        // sent.
        mQuestionModelTeacher.setTime_stamp(System.currentTimeMillis());

        // Only the multiple type keeps the answer. A single question gets an empty string even if
        // a letter had been marked before switching.
        if (ratidotext.equalsIgnoreCase("multiple")) {
            mQuestionModelTeacher.setAnswer(answer);
        } else {
            mQuestionModelTeacher.setAnswer("");
        }


        questionModelTeacherArrayList.add(mQuestionModelTeacher);
        Intent intent = new Intent(ImsAddQuestionActivity.this, ImsAddQuestionActivity.class);
        intent.putExtra("subject", subjectName);
        intent.putExtra("class_id", selectedClassId);
        intent.putExtra("subject_id", selectedSubjectId);
        intent.putExtra("chapter_id", chapterId);
        intent.putExtra("chapter_name", chapter);
        // Both casts hold because these lists are ArrayList instances, from the field initialisers
        // or from getParcelableArrayListExtra.
        intent.putParcelableArrayListExtra("batch_model", (ArrayList<? extends Parcelable>) mRunningSelectedBatchModels);
        intent.putParcelableArrayListExtra(questionModel, (ArrayList<? extends Parcelable>) questionModelTeacherArrayList);
        startActivity(intent);
        // finish drops this instance, so pressing back in the new one does not return to this
        // form.
        finish();
    }


    /**
     * Inflates one option row into container and uses the child count before insertion for its
     * hint and letter; the third row reads "Option 3" and "C". Adding the fifth row (count 4)
     * hides the more-option link.
     */
    private void addItem() {
        newView = (ViewGroup) LayoutInflater.from(this)
                .inflate(R.layout.option_to_add_teacher, container, false);
        ((EditText) newView.findViewById(R.id.option_edittext)).setHint("Option " + (container.getChildCount() + 1));
        editTexts.add((EditText) newView.findViewById(R.id.option_edittext));
        ((TextView) newView.findViewById(R.id.alphabet)).setText(alphabets[container.getChildCount()]);

        if (container.getChildCount() >= 4) {
            moreOption.setVisibility(View.GONE);
        }

        // The remove handler detaches this row and its letter, drops both from editTexts and
        // textViews, and renumbers the rows after it.
        final ViewGroup row = newView;
        newView.findViewById(R.id.remove_layout)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The index is looked up at click time rather than captured, because
                        // earlier removals shift the rows up.
                        int index = container.indexOfChild(row);
                        container.removeView(row);
                        containerAlphabet.removeViewAt(index);
                        editTexts.remove(index);
                        textViews.remove(index);
                        // Rows after the removed one move up a slot, so their tag, both letters
                        // and hint are rewritten to the new 1-based number. For example, removing
                        // B turns the old C into B with tag 2.
                        for (int i = index; i < textViews.size(); i++) {
                            textViews.get(i).setTag(i + 1);
                            textViews.get(i).setText(alphabets[i]);
                            ((TextView) container.getChildAt(i).findViewById(R.id.alphabet)).setText(alphabets[i]);
                            editTexts.get(i).setHint("Option " + (i + 1));
                        }
                        // The marked answer follows its row: it is cleared if that row was
                        // removed, or reduced by one if the row was below it. For example, with D
                        // marked (4), removing B (index 1) gives 3, the same text now lettered C.
                        if (position != null && position == index + 1) {
                            position = null;
                        } else if (position != null && position > index + 1) {
                            position = position - 1;
                        }
                        // A slot was freed, so the more-option link shows again even if five rows
                        // had hidden it.
                        moreOption.setVisibility(View.VISIBLE);

                        // With one row left, findViewById returns the first remove_layout in the
                        // activity's view tree and makes it invisible.
                        if (container.getChildCount() == 1) {
                            findViewById(R.id.remove_layout).setVisibility(View.INVISIBLE);
                        }
                    }
                });

        // Appended at the end so that the row's index matches its entry in editTexts.
        container.addView(newView, container.getChildCount());
    }

    /**
     * Reports RESULT_OK to the caller on every back press, whether or not anything was sent.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        super.onBackPressed();
        finish();
    }

    /**
     * Must run after the matching addItem. The tag is container's count, which already includes
     * the new row, so it equals the 1-based row number. The letter uses containerAlphabet's count
     * before insertion, so the third pair gets tag 3 and "C".
     */
    private void addAlphabetItem() {
        newView1 = (ViewGroup) LayoutInflater.from(this)
                .inflate(R.layout.alphabhet_layout_teacher, containerAlphabet, false);
        newView1.findViewById(R.id.alphabet_ans).setTag(container.getChildCount());
        ((TextView) newView1.findViewById(R.id.alphabet_ans)).setText(alphabets[containerAlphabet.getChildCount()]);
        textViews.add((TextView) newView1.findViewById(R.id.alphabet_ans));
        newView1.findViewById(R.id.alphabet_ans)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Tag minus one indexes the parallel lists. A letter whose option is empty
                        // cannot be marked, and the toast names it by letter, e.g. "Please fill
                        // option C".
                        String optionText = editTexts.get((int) view.getTag() - 1).getText().toString().trim();

                        if (TextUtils.isEmpty(optionText)) {
                            Toast.makeText(ImsAddQuestionActivity.this, "Please fill option " + textViews.get((int) view.getTag() - 1).getText().toString(), Toast.LENGTH_SHORT).show();
                        } else {
                            // Marks this row and recolours every letter: a green stroke for the
                            // pick and blue for the rest, so only one letter is highlighted at a
                            // time.
                            position = (int) view.getTag();
                            for (int i = 0; i < textViews.size(); i++) {
                                if (i == position - 1) {
                                    textViews.get(i).setTextColor(ContextCompat.getColor(ImsAddQuestionActivity.this, R.color.new_green_color));
                                    textViews.get(i).setBackground(ContextCompat.getDrawable(ImsAddQuestionActivity.this, R.drawable.circle_stroke_green_teacher));
                                } else {
                                    textViews.get(i).setTextColor(ContextCompat.getColor(ImsAddQuestionActivity.this, R.color.secondary_text));
                                    textViews.get(i).setBackground(ContextCompat.getDrawable(ImsAddQuestionActivity.this, R.drawable.circle_stroke_blue_teacher));

                                }

                            }
                        }
                    }
                });
        containerAlphabet.addView(newView1, containerAlphabet.getChildCount());
    }


    /**
     * Sends the pending questions plus the current one in one POST. The current question is
     * appended to the list after the list is put on the request model, and it is still included
     * because the same list object is serialised below; it is taken off again once serialised,
     * so a second submit does not send it twice.
     */
    private void questionapicall(String ops1, String ops2, String ops3, String ops4, String ops5, String answer) {

        // The progress dialog cannot be cancelled; the response listener and the error listener
        // each dismiss it.
        final ProgressDialog loading = ProgressDialog.show(ImsAddQuestionActivity.this, "", "", false, false);
        loading.show();

        MultipleQuestionsModelTeacher multipleQuestionsModelTeacher = new MultipleQuestionsModelTeacher();
        multipleQuestionsModelTeacher.setClassId(selectedClassId);
        multipleQuestionsModelTeacher.setTeacher_id(mPref.getTeacherId());
        multipleQuestionsModelTeacher.setClass_name(className);
        multipleQuestionsModelTeacher.setSubjectId(selectedSubjectId);
        multipleQuestionsModelTeacher.setSubjectName(subjectName);
        multipleQuestionsModelTeacher.setChapter_name(chapter);
        multipleQuestionsModelTeacher.setChapter_id(chapterId);
        multipleQuestionsModelTeacher.setInst_id(String.valueOf(mPref.getInstituteID()));
        multipleQuestionsModelTeacher.setOwner_id(String.valueOf(mPref.getOwnerID()));


        // Batch ids are joined with a comma and a space, so ids 7 and 9 give "7, 9". No ticked
        // batch gives an empty string.
        List<String> selectedBatchesId = new ArrayList<>();
        for (ImsBatchModel batch : mRunningSelectedBatchModels) {
            selectedBatchesId.add(batch.getId());
        }


        multipleQuestionsModelTeacher.setBatch_id(TextUtils.join(", ", selectedBatchesId));
        multipleQuestionsModelTeacher.setQuestionsList(questionModelTeacherArrayList);


        // The current question is built from the form the same way as in addQuestionToList.
        QuestionModelTeacher mQuestionModelTeacher = new QuestionModelTeacher();
        mQuestionModelTeacher.setTeacher_id(mPref.getTeacherId());
        mQuestionModelTeacher.setQuestion(question_edittext.getText().toString().trim());
        mQuestionModelTeacher.setAns_type(ratidotext);
        mQuestionModelTeacher.setOption1(ops1);
        mQuestionModelTeacher.setOption2(ops2);
        mQuestionModelTeacher.setOption3(ops3);
        mQuestionModelTeacher.setOption4(ops4);
        mQuestionModelTeacher.setOption5(ops5);

        mQuestionModelTeacher.setTime_stamp(System.currentTimeMillis());

        if (ratidotext.equalsIgnoreCase("multiple")) {
            mQuestionModelTeacher.setAnswer(answer);
        } else {
            mQuestionModelTeacher.setAnswer("");
        }

        questionModelTeacherArrayList.add(mQuestionModelTeacher);

        final JSONConverterTeacher jsonConverterTeacher = new JSONConverterTeacher();

        // If serialising fails, the exception is logged, qurstion_obj stays null and the request
        // below is still queued with it.
        JSONObject qurstion_obj = null;
        try {
            qurstion_obj = new JSONObject(jsonConverterTeacher.objectToJson(multipleQuestionsModelTeacher));
            AppUtil.showLogMessage("e", "Qurstion_obj", qurstion_obj.toString());

        } catch (JSONException e) {
            AppUtil.showLogMessage("e", "Exception", "JsonException ");
        }
        questionModelTeacherArrayList.remove(mQuestionModelTeacher);


        // Posted straight to mRequestQueue, not through the helper, so the listeners given here
        // handle the reply and it never reaches onRequestSuccess.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://portal.example/api/index.php/mobile/teacher/add_IMS_teacher_question", qurstion_obj,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loading.dismiss();
                        AppUtil.showLogMessage("e", "Question_response", response.toString());

                        // Only a reply with a message is acted on. Status 1 shows it, returns
                        // RESULT_OK and closes the screen; any other status shows it and keeps the
                        // form for another try. A reply without msg only closes the progress
                        // dialog.
                        UpdateResponseModelTeacher model = jsonConverterTeacher.jsonToObject(response.toString(), UpdateResponseModelTeacher.class);
                        if (model != null && model.getMsg() != null) {
                            if (model.getStatus() == 1) {
                                String message = model.getMsg();
                                Toast.makeText(ImsAddQuestionActivity.this, "" + message, Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                String message = model.getMsg();
                                Toast.makeText(ImsAddQuestionActivity.this, "" + message, Toast.LENGTH_SHORT).show();

                            }
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                loading.dismiss();
                String message = null;
                // Picks the toast text by error class. In Volley, NoConnectionError extends
                // NetworkError, so the first branch catches it; an error of any other class leaves
                // message null.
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
                Toast.makeText(ImsAddQuestionActivity.this, message, Toast.LENGTH_SHORT).show();


            }
        });

        // A 30-second socket timeout with zero retries, so each submit makes one attempt; the
        // backoff multiplier stays at Volley's default.
        int socketTimeout = 30000;//30 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);
        mRequestQueue.add(jsonObjectRequest);
    }


    /**
     * Adapter callback for a ticked batch; this list is what questionapicall turns into batch_id.
     */
    @Override
    public void addSubjectList(ImsBatchModel model) {
        mRunningSelectedBatchModels.add(model);
    }

    /**
     * Adapter callback for an unticked batch. List.remove uses ImsBatchModel's equals and drops
     * the first equal entry.
     */
    @Override
    public void removeSubjectList(ImsBatchModel model) {
        mRunningSelectedBatchModels.remove(model);
    }

    @OnClick({R.id.more_option, R.id.save_btn})
    public void onViewClicked(View view) {
        // more_option adds a row and letter pair until five rows exist, after which the count
        // check hides the link instead. save_btn starts the batch fetch, which leads to the picker
        // and then to submission.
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
                fetchTeacherDetails();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the queue that questionapicall posts to, so its dispatchers stop taking requests
        // once the screen is destroyed.
        if (mRequestQueue != null) {
            mRequestQueue.stop();
        }
        super.onDestroy();
    }

}
