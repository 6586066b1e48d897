/*
 * Lists a teacher's IMS questions for one class, subject and optional chapter. onCreate reads the
 * ids from the intent and sets up the toolbar and the list. Each onResume posts the teacher,
 * institute and owner ids with those ids through VolleyRequestHelperTeacher, passing this activity
 * as the listener. onRequestSuccess turns the reply rows into QuestionsModelTeacher items and
 * shows them, or a no-data text when there are none.
 */
package com.gallaro.teacherapp.new_question_module;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.model.QuestionsModelTeacher;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * IMS questions for the class, subject and optional chapter chosen in QuestionFilterActivity
 * (extras class_id, subject_id, chapter_id). A row opens ImsQuestionDetailsActivity (through
 * SimpleQuestionAdapter); the send button opens ImsAddQuestionActivity, which writes a question and
 * sends it to the picked batches. The list reloads on resume.
 */
public class ImsQuestionActivity extends AppCompatActivity implements VolleyRequestHelperTeacher.OnRequestCompletedListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.questions_recycler_view)
    RecyclerView questionsRecyclerView;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    @BindView(R.id.send_btn)
    Button sendBtn;

    /**
     * The HTML font tag makes the toolbar title white once it goes through Html.fromHtml.
     */
    private String title = "<font color='#FFFFFF'>Questions</font>";
    /**
     * chapterId is null whenever the caller sent no chapter_id extra.
     */
    private String classId, subjectId, chapterId;
    private SharedPrefTeacher mPref;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ims_question_list_teacher);
        ButterKnife.bind(this);
        mPref = SharedPrefTeacher.getInstance(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The extras are read once, in onCreate; every later fetch and the send button reuse these
        // values.
        classId = getIntent().getStringExtra("class_id");
        subjectId = getIntent().getStringExtra("subject_id");
        chapterId = getIntent().getStringExtra("chapter_id");
        questionsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request body is rebuilt on every resume, so it always carries the current preference
        // values.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", mPref.getTeacherId());
            jsonObject.put("inst_id", mPref.getInstituteID());
            jsonObject.put("owner_id", mPref.getOwnerID());
            jsonObject.put("class_id", classId);
            jsonObject.put("subject_id", subjectId);
            // Without a chapter the key is left out, so the server gets class and subject only.
            if (chapterId != null)
                jsonObject.put("chapter_id", chapterId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // No IMS question-list endpoint is in the code; named after the student side's
        // get_ims_teacher_question, its reply carries "teacherquestion" like getteacherquestion.
        new VolleyRequestHelperTeacher(this, this).requestJson(Request.Method.POST,
                "https://portal.example/api/index.php/mobile/teacher/get_ims_teacher_question", jsonObject, "ims_question_list");
    }

    @Override
    public void onRequestSuccess(JSONObject response) {
        // optJSONArray gives null when the key is absent or not an array; the loop condition below
        // checks for that, so the list then comes out empty.
        JSONArray rows = response.optJSONArray("teacherquestion");
        JSONConverterTeacher jsonConverterTeacher = new JSONConverterTeacher<>();
        List<QuestionsModelTeacher> questions = new ArrayList<>();
        for (int i = 0; rows != null && i < rows.length(); i++) {
            // Each row is converted back from its own JSON text into a QuestionsModelTeacher.
            QuestionsModelTeacher question = jsonConverterTeacher.jsonToObject(rows.optJSONObject(i).toString(), QuestionsModelTeacher.class);
            // Rows the converter cannot read come back null and are skipped rather than added.
            if (question != null)
                questions.add(question);
        }
        // A new adapter replaces the old one on every reply; the user type is passed through to
        // the adapter unchanged.
        questionsRecyclerView.setAdapter(new SimpleQuestionAdapter(this, questions, mPref.getUserType()));
        noDataTv.setText("No question found");
        // The no-data text shows only when no row could be read, for example when
        // "teacherquestion" is missing.
        noDataTv.setVisibility(questions.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.send_btn)
    public void onViewClicked() {
        // chapterId is forwarded even when null, so the add screen sees the same filter as this
        // list.
        startActivity(new Intent(this, ImsAddQuestionActivity.class).putExtra("class_id", classId)
                .putExtra("subject_id", subjectId).putExtra("chapter_id", chapterId));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back button; the call then still falls through to
        // the superclass.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
