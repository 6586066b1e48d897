package com.gallaro.teacherapp.activity;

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
import com.gallaro.teacherapp.adapter.SimpleAdapterTeacher;
import com.gallaro.teacherapp.model.QuestionsModelTeacher;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The questions the tutor has written, shown after a question set is submitted; a row opens
 * QuestionDetailsActivityTeacher. The send button closes the list, back to the question form.
 */
public class QuestionsListActivityTeacher extends AppCompatActivity implements VolleyRequestHelperTeacher.OnRequestCompletedListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.questions_recycler_view)
    RecyclerView questionsRecyclerView;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    @BindView(R.id.send_btn)
    Button sendBtn;

    private String title = "<font color='#FFFFFF'>My Questions</font>";
    private SharedPrefTeacher mPref;
    private SimpleAdapterTeacher adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions_list_teacher);
        ButterKnife.bind(this);
        mPref = SharedPrefTeacher.getInstance(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        questionsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SimpleAdapterTeacher(this, new ArrayList<QuestionsModelTeacher>(), mPref.getUserType());
        questionsRecyclerView.setAdapter(adapter);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", mPref.getTeacherId());
            jsonObject.put("user_role", mPref.getUserType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The list endpoint is not in the code; named after getteachernotification /
        // getteacherdatesheet, its reply carries "teacherquestion" (QuestionsModelTeacher rows).
        new VolleyRequestHelperTeacher(this, this).requestJson(Request.Method.POST,
                "https://tutor-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/getteacherquestion", jsonObject, "get_teacher_question");
    }

    @Override
    public void onRequestSuccess(JSONObject response) {
        JSONArray rows = response.optJSONArray("teacherquestion");
        JSONConverterTeacher jsonConverterTeacher = new JSONConverterTeacher<>();
        List<QuestionsModelTeacher> questions = new ArrayList<>();
        for (int i = 0; rows != null && i < rows.length(); i++) {
            QuestionsModelTeacher question = jsonConverterTeacher.jsonToObject(rows.optJSONObject(i).toString(), QuestionsModelTeacher.class);
            if (question != null) questions.add(question);
        }
        adapter.clear();
        for (QuestionsModelTeacher question : questions) adapter.add(question, -1);
        noDataTv.setVisibility(questions.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.send_btn)
    public void onViewClicked() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
