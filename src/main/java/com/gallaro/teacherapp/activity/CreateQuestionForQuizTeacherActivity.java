/*
 * Collects one multiple-choice quiz question at a time, with two to five lettered options and one
 * chosen correct answer, and either chains to a fresh copy of this screen or posts the whole quiz
 * to the server. Each option row in `container` has a matching letter in `containerAlphabet`, and
 * the `editTexts` and `textViews` lists stay index-aligned with those rows. The Next menu item
 * validates the form, appends the question to `questionModelTeacherArrayList`, and restarts this
 * activity with that list and the quiz context in the intent. Each new instance reads the list
 * back, so questions build up across instances. The submit button validates again through
 * `submittingData` and sends the saved questions plus the current one in a single POST built by
 * `questionapicall`.
 */
package com.gallaro.teacherapp.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.IdRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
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
 * Quiz context (class, subject, chapter, session, slot, title) comes in through intent extras and
 * is passed on unchanged to each next instance and to the upload.
 */
public class CreateQuestionForQuizTeacherActivity extends AppCompatActivity {

    /**
     * Source of the teacher id that is stamped on every question and on the quiz payload.
     */
    SharedPrefTeacher mPref;
    /**
     * The four fixed option fields are looked up in onCreate, but validation and upload read the
     * dynamically added rows in `editTexts` instead.
     */
    private EditText question_edittext, option1, option2, option3, option4;
    private Button questuin_button;
    private RadioGroup group;

    private RadioButton multiple_radio;
    /**
     * Each of these stays null when its intent extra is absent, and is forwarded as-is when the
     * next instance starts.
     */
    private String teacherType, subjectName, className, chapter, sessionId, slotId, selectedClassId, selectedSubjectId,chapterId,quiztitle;
    @BindView(R.id.scroll_container)
    ScrollView scrollContainer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.container_alphabet)
    LinearLayout containerAlphabet;
    private ViewGroup newView, newView1;
    @BindView(R.id.more_option)
    TextView moreOption;
    @BindView(R.id.multiple_ans_layout)
    LinearLayout multipleAnsLayout;
    /**
     * Answer type written into every question; in the code shown it is only ever set to
     * "multiple", so the correct answer is always stored.
     */
    String ratidotext = "multiple";
    @BindView(R.id.correct_answer_layout)
    LinearLayout correctAnswerLayout;
    private String title = "<font color='#FFFFFF'>Questions</font>";
    /**
     * Letters for the rows, which caps the form at five options; `onViewClicked` keeps the row
     * count within this array.
     */
    private String[] alphabets = {"A", "B", "C", "D", "E"};
    /**
     * One entry per option row, in display order, added by `addItem` and removed by the row's
     * remove handler.
     */
    private List<EditText> editTexts = new ArrayList<>();
    /**
     * Letter views in answer-picker order; each view's tag holds its 1-based row number.
     */
    private List<TextView> textViews = new ArrayList<>();
    /**
     * Questions already confirmed with Next on earlier instances, restored from the intent; it is
     * empty for the first question of a quiz.
     */
    private List<QuestionModelTeacher> questionModelTeacherArrayList = new ArrayList<>();
    /**
     * 1-based number of the option marked correct, for example 2 for B; null until a letter is
     * tapped, or after the marked row is removed.
     */
    private Integer position = null;
    /**
     * Intent extra key for the parcelable question list; the writer in `addQuestionToList` and the
     * reader in onCreate must use the same key.
     */
    private String questionModel = "questionModel";
    private LinearLayout mLinearLayout;

    private String TAG = CreateQuestionForQuizTeacherActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_question_for_quiz_teacher);
        ButterKnife.bind(this);
        // The navigation icon is set before `setSupportActionBar`, and home/up is enabled so that
        // tapping it reaches `onOptionsItemSelected` as `android.R.id.home`.
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Unlike the other extras, `teacher_type` is also checked for null, because
        // `addQuestionToList` and `questionapicall` call equalsIgnoreCase on it.
        if (getIntent().hasExtra("teacher_type") && getIntent().getStringExtra("teacher_type") != null) {
            teacherType = getIntent().getStringExtra("teacher_type");
        }
        if (getIntent().hasExtra("slot_id")) {
            slotId = getIntent().getStringExtra("slot_id");
        }
        if (getIntent().hasExtra("session_id")) {
            sessionId = getIntent().getStringExtra("session_id");
        }
        if (getIntent().hasExtra("class")) {
            className = getIntent().getStringExtra("class");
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
        if (getIntent().hasExtra("title")) {
            quiztitle = getIntent().getStringExtra("title");
        }
        // The list replaces the default empty one only when the extra is present and non-null, so
        // the first screen of a quiz starts with no questions.
        if (getIntent().hasExtra(questionModel) && getIntent().<QuestionModelTeacher>getParcelableArrayListExtra(questionModel) != null) {
            questionModelTeacherArrayList = getIntent().getParcelableArrayListExtra(questionModel);
        }
        mPref = SharedPrefTeacher.getInstance(CreateQuestionForQuizTeacherActivity.this);
        group = findViewById(R.id.group);
        mLinearLayout = findViewById(R.id.multiple_ans_layout);
        // The multiple-answer layout starts hidden, and the radio listener hides it again.
        mLinearLayout.setVisibility(View.GONE);
        multiple_radio = findViewById(R.id.multiple_answer_radio);
        questuin_button = findViewById(R.id.submit_btn);
        question_edittext = findViewById(R.id.questionedit);
        option1 = findViewById(R.id.option1_edittext);
        option2 = findViewById(R.id.option2_edittext);
        option3 = findViewById(R.id.option3_edittext);
        option4 = findViewById(R.id.option4_edittext);

        // Starts the form with two rows, A and B, which are the two options validation requires.
        // In each pair `addItem` must run before `addAlphabetItem`, because the letter's tag is
        // read from the row count after the row is added.
        addItem();
        addAlphabetItem();
        addItem();
        addAlphabetItem();

        // Only the multiple-answer button is handled; it shows the option list, the correct-answer
        // picker and the add-option link.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                if (checkedId == R.id.multiple_answer_radio) {

                    mLinearLayout.setVisibility(View.GONE);
                    scrollContainer.setVisibility(View.VISIBLE);
                    correctAnswerLayout.setVisibility(View.VISIBLE);
                    moreOption.setVisibility(View.VISIBLE);
                    ratidotext = "multiple";

                }

            }
        });


        questuin_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty question text shows a toast and stops before any option is read.
                if (question_edittext.getText().length() == 0) {
                    Toast.makeText(CreateQuestionForQuizTeacherActivity.this, "Please enter  questions", Toast.LENGTH_SHORT).show();
                } else if (multiple_radio.isChecked()) {
                    // Copies up to five row texts into named slots by index; slots for rows that
                    // do not exist stay null, and null counts as empty for TextUtils.isEmpty.
                    String option1 = null, option2 = null, option3 = null, option4 = null, op5 = null, positionString = null;
                    for (int i = 0; i < editTexts.size(); i++) {
                        if (i == 0) {
                            option1 = editTexts.get(i).getText().toString().trim();
                        }
                        if (i == 1) {
                            option2 = editTexts.get(i).getText().toString().trim();
                        }
                        if (i == 2) {
                            option3 = editTexts.get(i).getText().toString().trim();
                        }
                        if (i == 3) {
                            option4 = editTexts.get(i).getText().toString().trim();
                        }
                        if (i == 4) {
                            op5 = editTexts.get(i).getText().toString().trim();
                        }
                    }
                    if (position != null) {
                        positionString = String.valueOf(position);
                    }

                    // Checks run in this order: option 1, then option 2, then a chosen answer.
                    // Only the first failing check shows its toast; options 3 to 5 may be left
                    // blank.
                    if (!TextUtils.isEmpty(option1)) {

                        if (!TextUtils.isEmpty(option2)) {

                            if (positionString != null) {
                                // Passing here only hands off to `submittingData`, which reads the
                                // form again and repeats the same checks before it uploads.
                                submittingData();
                            } else {
                                Toast.makeText(CreateQuestionForQuizTeacherActivity.this, "Please select correct answer", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            Toast.makeText(CreateQuestionForQuizTeacherActivity.this, "Please fill option 2", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(CreateQuestionForQuizTeacherActivity.this, "Please fill option 1", Toast.LENGTH_SHORT).show();
                    }

                }


            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the Next action that `onOptionsItemSelected` handles as `R.id.action_next`.
        getMenuInflater().inflate(R.menu.next_menu_teacher, menu);

        return super.onCreateOptionsMenu(menu);

    }

    /**
     * Re-reads the form and runs the same validation as the submit button, then passes the option
     * texts and the 1-based answer as a string to `questionapicall`. The upload starts only when a
     * question, options 1 and 2, and a correct answer are all present.
     */
    public void submittingData() {

        if (question_edittext.getText().length() == 0) {
            Toast.makeText(CreateQuestionForQuizTeacherActivity.this, "Please enter  questions", Toast.LENGTH_SHORT).show();

        } else if (multiple_radio.isChecked()) {
            String option1 = null, option2 = null, option3 = null, option4 = null, op5 = null, positionString = null;
            for (int i = 0; i < editTexts.size(); i++) {
                if (i == 0) {
                    option1 = editTexts.get(i).getText().toString().trim();
                }
                if (i == 1) {
                    option2 = editTexts.get(i).getText().toString().trim();
                }
                if (i == 2) {
                    option3 = editTexts.get(i).getText().toString().trim();
                }
                if (i == 3) {
                    option4 = editTexts.get(i).getText().toString().trim();
                }
                if (i == 4) {
                    op5 = editTexts.get(i).getText().toString().trim();
                }
            }
            if (position != null) {
                positionString = String.valueOf(position);
            }

            if (!TextUtils.isEmpty(option1)) {

                if (!TextUtils.isEmpty(option2)) {

                    if (positionString != null) {
                        questionapicall(option1, option2, option3, option4, op5, positionString, teacherType, slotId, sessionId);
                    } else {
                        Toast.makeText(CreateQuestionForQuizTeacherActivity.this, "Please select correct answer", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(CreateQuestionForQuizTeacherActivity.this, "Please fill option 2", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(CreateQuestionForQuizTeacherActivity.this, "Please fill option 1", Toast.LENGTH_SHORT).show();
            }

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up and Next are the only items handled here; both still fall through to the superclass
        // call at the end.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.action_next) {
            // Next uses the same validation as submit, but on success it queues the question
            // locally through `addQuestionToList` instead of uploading it.
            if (question_edittext.getText().length() == 0) {
                Toast.makeText(CreateQuestionForQuizTeacherActivity.this, "Please enter  questions", Toast.LENGTH_SHORT).show();

            } else if (multiple_radio.isChecked()) {
                String option1 = null, option2 = null, option3 = null, option4 = null, op5 = null, positionString = null;
                for (int i = 0; i < editTexts.size(); i++) {
                    if (i == 0) {
                        option1 = editTexts.get(i).getText().toString().trim();
                    }
                    if (i == 1) {
                        option2 = editTexts.get(i).getText().toString().trim();
                    }
                    if (i == 2) {
                        option3 = editTexts.get(i).getText().toString().trim();
                    }
                    if (i == 3) {
                        option4 = editTexts.get(i).getText().toString().trim();
                    }
                    if (i == 4) {
                        op5 = editTexts.get(i).getText().toString().trim();
                    }
                }
                if (position != null) {
                    positionString = String.valueOf(position);
                }

                if (!TextUtils.isEmpty(option1)) {

                    if (!TextUtils.isEmpty(option2)) {

                        if (positionString != null) {
                            addQuestionToList(option1, option2, option3, option4, op5, positionString, teacherType);
                        } else {
                            Toast.makeText(CreateQuestionForQuizTeacherActivity.this, "Please select correct answer", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(CreateQuestionForQuizTeacherActivity.this, "Please fill option 2", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(CreateQuestionForQuizTeacherActivity.this, "Please fill option 1", Toast.LENGTH_SHORT).show();
                }
            }

        }
        // Next always falls through to the superclass call, even after `addQuestionToList` has
        // finished this activity.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a question from the form, appends it to the carried list, then starts a new instance
     * of this activity with the same context extras and the longer list, and finishes this one.
     * The new instance shows an empty form, and Back does not return to the finished screen.
     */
    private void addQuestionToList(String option1, String option2, String option3, String option4, String option5, String answerString, String type) {
        QuestionModelTeacher questionModelTeacher = new QuestionModelTeacher();
        questionModelTeacher.setTeacher_id(mPref.getTeacherId());
        questionModelTeacher.setQuestion(question_edittext.getText().toString().trim());
        questionModelTeacher.setAns_type(ratidotext);

        // Sets the type from the label first, where anything not equal to the home tutor label
        // becomes "batch"; the codes checked next override that. For example, "2" ends as
        // "session", even though the label check had first set "batch".
        if (type.equalsIgnoreCase(getResources().getString(R.string.home_tutor_text))) {
            questionModelTeacher.setType("session");
        } else {
            questionModelTeacher.setType("batch");
        }

        if (type.equalsIgnoreCase("2")) {
            questionModelTeacher.setType("session");
        } else if (type.equalsIgnoreCase("1")) {
            questionModelTeacher.setType("batch");
        }
        questionModelTeacher.setOption1(option1);
        questionModelTeacher.setOption2(option2);
        questionModelTeacher.setOption3(option3);
        questionModelTeacher.setOption4(option4);
        questionModelTeacher.setOption5(option5);
        // Timestamp in epoch milliseconds, taken when Next is pressed.
        questionModelTeacher.setTime_stamp(System.currentTimeMillis());
        // With answer type "multiple", the answer is the 1-based option number as text, for
        // example "3" for C.
        if (ratidotext.equalsIgnoreCase("multiple")) {
            questionModelTeacher.setAnswer(answerString);
        } else {
            questionModelTeacher.setAnswer("");
        }
        questionModelTeacherArrayList.add(questionModelTeacher);

        Intent intent = new Intent(CreateQuestionForQuizTeacherActivity.this, CreateQuestionForQuizTeacherActivity.class);
        intent.putExtra("class_id", selectedClassId);
        intent.putExtra("subject_id", selectedSubjectId);
        intent.putExtra("teacher_type", type);
        intent.putExtra("session_id", sessionId);
        intent.putExtra("slot_id", slotId);
        intent.putExtra("chapter_id", chapterId);
        intent.putExtra("chapter_name", chapter);
        intent.putExtra("class", className);
        intent.putExtra("subject", subjectName);
        intent.putExtra("title",quiztitle);
        // The list is put in the intent with the same `questionModel` key that onCreate reads
        // back. The cast needs the runtime list to be an ArrayList of Parcelable items; the list
        // comes from `new ArrayList` or from `getParcelableArrayListExtra`.
        intent.putParcelableArrayListExtra(questionModel, (ArrayList<? extends Parcelable>) questionModelTeacherArrayList);
        startActivity(intent);
        finish();
    }

    /**
     * Inflates one option row without attaching it, labels it from the current row count, records
     * its EditText in `editTexts`, wires its remove button, and then appends it. For example, with
     * two rows present the new row gets hint "Option 3" and letter C.
     */
    private void addItem() {

        // Inflating with attachToRoot false keeps the row's layout params from `container` but
        // leaves `container`'s child count unchanged until the addView at the end, and the hint
        // and letter depend on that count.
        newView = (ViewGroup) LayoutInflater.from(CreateQuestionForQuizTeacherActivity.this).inflate(R.layout.option_to_add_teacher, container, false);

        //New view added and editText setting
        ((EditText) newView.findViewById(R.id.option_edittext)).setHint("Option " + (container.getChildCount() + 1));

        //creating arrayList of editText for further use
        editTexts.add(newView.findViewById(R.id.option_edittext));

        //Alphabet Setted
        ((TextView) newView.findViewById(R.id.alphabet)).setText(alphabets[container.getChildCount()]);


        // The count is read before this row is added, so a value of 4 means this row is the fifth;
        // the add-option link is hidden because `alphabets` has no sixth letter.
        if (container.getChildCount() >= 4) {
            moreOption.setVisibility(View.GONE);
        }

        // The remove handler removes this row and the letter at the same index at click time,
        // and renumbers the rows after it.
        final ViewGroup row = newView;
        // The listener captures `row` instead of a fixed index, so the index is found again at
        // click time and stays right after earlier rows are removed.
        newView.findViewById(R.id.remove_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This one index is used for the row, its letter view and both lists, which holds
                // only while all four stay aligned.
                int index = container.indexOfChild(row);
                container.removeView(row);
                containerAlphabet.removeViewAt(index);
                editTexts.remove(index);
                textViews.remove(index);
                // Shifts letters, tags and hints down from the removed index. For example,
                // removing B from A, B, C gives A, B, where the former C now has tag 2, letter B
                // and hint "Option 2".
                for (int i = index; i < textViews.size(); i++) {
                    textViews.get(i).setTag(i + 1);
                    textViews.get(i).setText(alphabets[i]);
                    ((TextView) container.getChildAt(i).findViewById(R.id.alphabet)).setText(alphabets[i]);
                    editTexts.get(i).setHint("Option " + (i + 1));
                }
                // Keeps the chosen answer on the same option. If the removed row was the answer,
                // the choice is cleared; if it was above the answer, the answer moves down one.
                // For example, removing row 2 while answer 3 is chosen leaves answer 2.
                if (position != null && position == index + 1) {
                    position = null;
                } else if (position != null && position > index + 1) {
                    position = position - 1;
                }
                moreOption.setVisibility(View.VISIBLE);
                // `findViewById` returns the first view in the hierarchy with that id, which here
                // is the remove button of the first remaining row.
                if (container.getChildCount() == 1) {
                    findViewById(R.id.remove_layout).setVisibility(View.INVISIBLE);
                }
            }
        });

        // Appending at the current child count places the row last, after the hint and letter were
        // set from that same count.
        container.addView(newView, container.getChildCount());

    }

    /**
     * Adds the tappable answer letter that matches the row just added by `addItem`. It tags the
     * letter with `container`'s child count, which after `addItem` is the new row's 1-based
     * number, and it picks the letter from `containerAlphabet`'s count before the letter is added.
     */
    private void addAlphabetItem() {

        //Setting Alphabet layout
        newView1 = (ViewGroup) LayoutInflater.from(CreateQuestionForQuizTeacherActivity.this).inflate(R.layout.alphabhet_layout_teacher, containerAlphabet, false);

        //Put tag to each item
        newView1.findViewById(R.id.alphabet_ans).setTag(container.getChildCount());

        //textView Setting
        ((TextView) newView1.findViewById(R.id.alphabet_ans)).setText(alphabets[containerAlphabet.getChildCount()]);
        //creating arrayList of textView for further use
        textViews.add((TextView) newView1.findViewById(R.id.alphabet_ans));


        newView1.findViewById(R.id.alphabet_ans).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The tag minus one gives the row's index in `editTexts`; a letter can be chosen
                // only when its option has text.
                if (!TextUtils.isEmpty(editTexts.get((Integer) view.getTag() - 1).getText().toString().trim())) {

                    // Stores the 1-based number, then marks only that letter green and resets
                    // every other letter to the blue style, so at most one answer looks selected.
                    position = (Integer) view.getTag();
                    for (int i = 0; i < textViews.size(); i++) {
                        if (i == position - 1) {
                            textViews.get(i).setTextColor(ContextCompat.getColor(CreateQuestionForQuizTeacherActivity.this, R.color.new_green_color));
                            textViews.get(i).setBackground(ContextCompat.getDrawable(CreateQuestionForQuizTeacherActivity.this, R.drawable.circle_stroke_green_teacher));
                        } else {
                            textViews.get(i).setTextColor(ContextCompat.getColor(CreateQuestionForQuizTeacherActivity.this, R.color.secondary_text));
                            textViews.get(i).setBackground(ContextCompat.getDrawable(CreateQuestionForQuizTeacherActivity.this, R.drawable.circle_stroke_blue_teacher));
                        }
                    }
                } else {
                    // Names the letter in the toast, for example "Please fill option C".
                    Toast.makeText(CreateQuestionForQuizTeacherActivity.this, "Please fill option " + textViews.get((Integer) view.getTag() - 1).getText().toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Appended last, so letter order matches row order and `textViews` order.
        containerAlphabet.addView(newView1, containerAlphabet.getChildCount());
    }

    /**
     * Sends the whole quiz in one POST. It puts the quiz fields, teacher id and saved question
     * list into a `MultipleQuestionsModelTeacher`, adds the current form as a new question, and
     * serialises it to a JSONObject. It then takes that question off the list again and queues a
     * Volley request, whose callbacks close the dialog and either finish the screen or show a
     * message.
     */
    private void questionapicall(String option1, String option2, String option3, String option4, String option5, String answerString, String type, String slotId, String sessionId) {


        // The dialog is not cancelable, so input is blocked until one of the callbacks dismisses
        // it.
        final ProgressDialog loading = ProgressDialog.show(CreateQuestionForQuizTeacherActivity.this, "", "", false, false);
        loading.show();
        MultipleQuestionsModelTeacher multipleQuestionsModelTeacher = new MultipleQuestionsModelTeacher();
        multipleQuestionsModelTeacher.setClassId(selectedClassId);
        multipleQuestionsModelTeacher.setQuiz_title(quiztitle);
        multipleQuestionsModelTeacher.setClass_name(className);
        multipleQuestionsModelTeacher.setSubjectId(selectedSubjectId);
        multipleQuestionsModelTeacher.setSubjectName(subjectName);
        multipleQuestionsModelTeacher.setSession_id(sessionId);
        multipleQuestionsModelTeacher.setChapter_name(chapter);
        multipleQuestionsModelTeacher.setChapter_id(chapterId);
        multipleQuestionsModelTeacher.setTeacher_id(mPref.getTeacherId());
        // The model takes the same list object, so the question appended below is part of it when
        // `objectToJson` runs.
        multipleQuestionsModelTeacher.setQuestionsList(questionModelTeacherArrayList);

        // This is an else-if chain, unlike the one in `addQuestionToList`, so a type that matches
        // neither label nor "1" or "2" leaves the type unset.
        if (type.equalsIgnoreCase(getResources().getString(R.string.home_tutor_text))) {
            multipleQuestionsModelTeacher.setType("session");
        } else if (type.equalsIgnoreCase(getResources().getString(R.string.institute_tutor_text))) {
            multipleQuestionsModelTeacher.setType("batch");
        } else if (type.equalsIgnoreCase("2")) {
            multipleQuestionsModelTeacher.setType("session");
        } else if (type.equalsIgnoreCase("1")) {
            multipleQuestionsModelTeacher.setType("batch");
        }


        QuestionModelTeacher questionModelTeacher = new QuestionModelTeacher();
        questionModelTeacher.setTeacher_id(mPref.getTeacherId());
        questionModelTeacher.setQuestion(question_edittext.getText().toString().trim());
        questionModelTeacher.setAns_type(ratidotext);

        if (type.equalsIgnoreCase(getResources().getString(R.string.home_tutor_text))) {
            questionModelTeacher.setType("session");
        } else if (type.equalsIgnoreCase(getResources().getString(R.string.institute_tutor_text))) {
            questionModelTeacher.setType("batch");
        } else if (type.equalsIgnoreCase("2")) {
            questionModelTeacher.setType("session");
        } else if (type.equalsIgnoreCase("1")) {
            questionModelTeacher.setType("batch");
        }
        questionModelTeacher.setOption1(option1);
        questionModelTeacher.setOption2(option2);
        questionModelTeacher.setOption3(option3);
        questionModelTeacher.setOption4(option4);
        questionModelTeacher.setOption5(option5);
        questionModelTeacher.setTime_stamp(System.currentTimeMillis());
        if (ratidotext.equalsIgnoreCase("multiple")) {
            questionModelTeacher.setAnswer(answerString);
        } else {
            questionModelTeacher.setAnswer("");
        }
        // The current question is appended before the JSON is built below, so the request covers
        // it too; it is taken off again once the JSON is built, so a retry does not send it twice.
        questionModelTeacherArrayList.add(questionModelTeacher);


        final JSONConverterTeacher jsonConverterTeacher = new JSONConverterTeacher();

        //creating json object
        JSONObject Qurstion_obj = null;

        try {
            // The model is turned into a JSON string and parsed into a new JSONObject, so later
            // changes to the list do not change the request body. If parsing fails, the object
            // stays null and is still passed to the request.
            Qurstion_obj = new JSONObject(jsonConverterTeacher.objectToJson(multipleQuestionsModelTeacher));
            AppUtil.showLogMessage("e", "Qurstion_obj", Qurstion_obj.toString());
        } catch (JSONException e) {
            AppUtil.showLogMessage("e", "Exception", "JsonException ");
        }

        String url = "https://quizapp.example/YOUR_API_PATH_KEY/api/index.php/mobile/teacher/add_teacher_quiz";

        AppUtil.showLogMessage("e", "url", url);



        // Builds a category/quizes/choices JSON form of the questions; only logged, not sent
        try {
            // Each question's choices are built from the option fields now on screen, and one
            // choice is marked true where its 0-based index equals the stored answer minus one.
            // For example, answer "2" marks the second field's text true.
            JSONObject Maindata = new JSONObject();
            Maindata.put("category", "multiple");
            JSONArray jsonArraysugge = new JSONArray();
            for (int i = 0; i < questionModelTeacherArrayList.size(); i++) {
                QuestionModelTeacher question = questionModelTeacherArrayList.get(i);

                JSONObject jsonObjects = new JSONObject();
                jsonObjects.put("question", question.getQuestion());
                JSONArray array = new JSONArray();
                for (int j = 0; j < editTexts.size(); j++) {
                    JSONObject objects = new JSONObject();

                    String option = editTexts.get(j).getText().toString().trim();

                    // `getAnswer` must hold a number here; with answer type "multiple" it holds
                    // the 1-based option number set in `addQuestionToList` or above.
                    int index = Integer.parseInt(question.getAnswer())-1;

                    if (index == j) {
                        objects.put(option, true);
                    } else {
                        objects.put(option, false);
                    }
                    array.put(objects);
                }

                jsonObjects.put("choices", array);

                jsonArraysugge.put(jsonObjects);

            }
            Maindata.put("quizes", jsonArraysugge);
            Log.e("maid json", String.valueOf(Maindata));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Removes the question by object identity, since it is the same instance that was added
        // above.
        questionModelTeacherArrayList.remove(questionModelTeacher);


        //creating jsonrequest

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, Qurstion_obj, new Response.Listener<JSONObject>() {
            // On any reply the dialog is closed. A parsed status of 1 shows the server message and
            // finishes; any other status shows the message and stays, so the teacher can try
            // again.
            @Override
            public void onResponse(JSONObject response) {

                loading.dismiss();
                AppUtil.showLogMessage("e", "Question_response", response.toString());
                UpdateResponseModelTeacher updateResponseModelTeacher = jsonConverterTeacher.jsonToObject(response.toString(), UpdateResponseModelTeacher.class);
                // If the reply cannot be mapped or has no message, nothing is shown and the screen
                // stays open.
                if (updateResponseModelTeacher != null && updateResponseModelTeacher.getMsg() != null) {
                    if (updateResponseModelTeacher.getStatus() == 1) {
                        Toast.makeText(CreateQuestionForQuizTeacherActivity.this, "" + updateResponseModelTeacher.getMsg(), Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(CreateQuestionForQuizTeacherActivity.this, "" + updateResponseModelTeacher.getMsg(), Toast.LENGTH_SHORT).show();

                    }
                }

            }
        }, new Response.ErrorListener() {
            // Turns the Volley error type into a message; error types not listed here leave the
            // message null and only close the dialog.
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

                    Toast.makeText(CreateQuestionForQuizTeacherActivity.this, message, Toast.LENGTH_SHORT).show();
                }
            }
        });


        // 30 000 ms timeout with zero retries, so each send makes a single attempt.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        //Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "sendQuestion");

    }

    /**
     * The link adds a row and its letter together, in the order `addAlphabetItem` requires, while
     * fewer than five rows exist. For example, with four rows 4 + 1 = 5 is allowed, and `addItem`
     * then hides the link.
     */
    @OnClick(R.id.more_option)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.more_option) {
            // With five rows the sum is 6, so the link is hidden and nothing is added.
            if (Integer.valueOf(container.getChildCount() + 1) > 5) {
                moreOption.setVisibility(View.GONE);
            } else {
                addItem();
                addAlphabetItem();
            }
        }
    }
}
