/*
 * Lets a teacher pick expert topics for a subject and submit them with class and subject details.
 * onCreate reads the subject and class ids and names from the intent, sets up the toolbar and
 * list, and requests the subject's topics. The adapter reports checked and unchecked topics
 * through addTopicInList and removeTopicFromList, which keep selectedTopics up to date. Submit
 * joins the selection into a comma list, serializes the details model and posts it. The topic
 * reply is read by its request's own listener, which adds the topics to the list; the submit reply
 * goes to onRequestSuccess, which shows any message and opens NewProfessionalActivityTeacher.
 */
package com.gallaro.teacherapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.adapter.SelectExpertTopicAdapterTeacher;
import com.gallaro.teacherapp.model.AddingProfessionalDetailsTeacher;
import com.gallaro.teacherapp.model.TopicModelTeacherTeacher;
import com.gallaro.teacherapp.model.UpdateResponseModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewSelectExpertTopicTeacher extends AppCompatActivity implements View.OnClickListener, VolleyRequestHelperTeacher.OnRequestCompletedListener, SelectExpertTopicAdapterTeacher.ExpertTopicSelected {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.common_recycler_view)
    RecyclerView commonRecyclerView;
    @BindView(R.id.submit_btn)
    Button submitBtn;

    private SharedPrefTeacher mPref;
    /**
     * HTML markup that Html.fromHtml renders as the toolbar title.
     */
    private String title = "<font color='#FFFFFF'>Expert Topic</font>";
    /**
     * Replaced with a new converter before each request; both replies are parsed with the one
     * created most recently.
     */
    private JSONConverterTeacher jsonConverterTeacher;
    private SelectExpertTopicAdapterTeacher selectExpertTopicAdapterTeacher;
    /**
     * The same list object is given to the adapter, which fills it from the topic reply.
     */
    private List<TopicModelTeacherTeacher> topicModelTeacherTeachers = new ArrayList<>();
    private String TAG = NewSelectExpertTopicTeacher.class.getSimpleName();
    /**
     * Values from the intent extras, null when an extra is absent. Only streamId, streamName,
     * classId and className are sent on submit.
     */
    private String streamId, streamName, classId, className, courseId, courseName;
    /**
     * Rebuilt on each submit in the form ",a,b", with a leading comma that is trimmed before
     * sending.
     */
    private String topics = "";
    /**
     * Kept in the order of the adapter callbacks. add does not check for repeats, and remove drops
     * only the first equal entry.
     */
    private List<String> selectedTopics = new ArrayList<>();
    /**
     * Set to 2 when the submit request is sent; onRequestSuccess handles the submit reply under
     * that code. The topic reply does not go through onRequestSuccess.
     */
    private int callingService;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_professional_details_internal_activity_teacher);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            if (getIntent().hasExtra("subject_name")) {
                streamName = getIntent().getStringExtra("subject_name");
            }
            if (getIntent().hasExtra("subject_id")) {
                streamId = getIntent().getStringExtra("subject_id");
            }
            if (getIntent().hasExtra("class_name")) {
                className = getIntent().getStringExtra("class_name");
            }
            if (getIntent().hasExtra("class_id")) {
                classId = getIntent().getStringExtra("class_id");
            }
            if (getIntent().hasExtra("course_id")) {
                courseName = getIntent().getStringExtra("course_id");
            }
            if (getIntent().hasExtra("course_name")) {
                courseId = getIntent().getStringExtra("course_name");
            }
        }
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mPref = SharedPrefTeacher.getInstance(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(commonRecyclerView.getContext(), linearLayoutManager.getOrientation());
        commonRecyclerView.addItemDecoration(dividerItemDecoration);
        commonRecyclerView.setLayoutManager(linearLayoutManager);
        // The activity is passed as the ExpertTopicSelected listener, so selection changes come
        // back to addTopicInList and removeTopicFromList.
        selectExpertTopicAdapterTeacher = new SelectExpertTopicAdapterTeacher(this, topicModelTeacherTeachers, this);
        commonRecyclerView.setAdapter(selectExpertTopicAdapterTeacher);
        // streamId comes from the "subject_id" extra, so the topics loaded are those of that
        // subject.
        fetchingTopicList(this.streamId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        switch (item.getItemId()) {

        }
        return super.onOptionsItemSelected(item);
    }

    private void fetchingTopicList(String subjectId) {
        jsonConverterTeacher = new JSONConverterTeacher<>();

        JSONObject jsonObject = new JSONObject();
        try {
            // A null subject id removes the "sub_id" key instead of sending a value.
            jsonObject.put("sub_id", subjectId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", TAG, jsonObject.toString());
        // Its own listener adds the topics the reply lists, without touching callingService, so a
        // submit sent meanwhile still reads its own reply as the submit reply. For example
        // {"topics":[{"topic_name":"Algebra"}]} lists Algebra; a reply without topics leaves the
        // list as it is.
        VolleyRequestHelperTeacher volleyRequestHelper = new VolleyRequestHelperTeacher(this, response -> {
            JSONArray topicArray = response.optJSONArray("topics");
            if (topicArray != null) {
                selectExpertTopicAdapterTeacher.add(Arrays.asList(jsonConverterTeacher.jsonToObject(topicArray.toString(), TopicModelTeacherTeacher[].class)));
            }
        });
        volleyRequestHelper.requestJson(Request.Method.POST, "https://teacher-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/Gettopicbysubject", jsonObject, "get_expert_topic");
    }

    @Override
    public void onRequestSuccess(JSONObject jsonObject) {
        // Only the submit reply (2) comes here; it moves on.
        switch (callingService) {
            case 2:
                UpdateResponseModelTeacher updateResponseModel = jsonConverterTeacher.jsonToObject(jsonObject.toString(), UpdateResponseModelTeacher.class);
                if (updateResponseModel != null) {
                    if (updateResponseModel.getMsg() != null) {
                        Toast.makeText(this, updateResponseModel.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
                // Navigates even when the model or its message is null, so a reply that fails to
                // parse still moves on.
                startActivity(new Intent(this, NewProfessionalActivityTeacher.class));
                break;
        }
    }

    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        // Set before sending so the reply is handled as a submit reply.
        callingService = 2;
        // Cleared so that repeated submits do not add to the previous string.
        topics = "";
        // Example: a selection of "Algebra" then "Geometry" gives ",Algebra,Geometry", which is
        // sent as "Algebra,Geometry"; an empty selection sends "".
        for (String topic:selectedTopics) {
            topics += ","+topic;
        }
        addingProfessionalDetails();
    }

    private void addingProfessionalDetails() {
        // A fresh converter, reused by onRequestSuccess to parse the submit reply.
        jsonConverterTeacher = new JSONConverterTeacher<>();
        AddingProfessionalDetailsTeacher addingProfessionalDetailsTeacher = new AddingProfessionalDetailsTeacher();
        addingProfessionalDetailsTeacher.setTeacher_id(mPref.getTeacherId());
        addingProfessionalDetailsTeacher.setClass_id(classId);
        addingProfessionalDetailsTeacher.setClass_name(className);
        addingProfessionalDetailsTeacher.setSubject_id(streamId);
        addingProfessionalDetailsTeacher.setSubject_name(streamName);
        // drop the leading comma of the joined topic list
        addingProfessionalDetailsTeacher.setSub_topic(topics.isEmpty() ? "" : topics.substring(1));
        // The model is serialized to a JSON string and then parsed back into a JSONObject, because
        // the request helper takes a JSONObject.
        String obj = jsonConverterTeacher.objectToJson(addingProfessionalDetailsTeacher);
        AppUtil.showLogMessage("e", TAG, obj);
        JSONObject jsonObject = null;
        // If parsing fails, jsonObject stays null and that value is passed to the request.
        try {
            jsonObject = new JSONObject(obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequestHelperTeacher volleyRequestHelper = new VolleyRequestHelperTeacher(this, this);
        volleyRequestHelper.requestJson(Request.Method.POST, "https://teacher-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/add_professional_detail", jsonObject, "add_professional_details");
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void addTopicInList(String topic) {
        // Called by the adapter when a topic is selected.
        selectedTopics.add(topic);
    }

    @Override
    public void removeTopicFromList(String topic) {
        // Called by the adapter when a topic is deselected; a topic not in the list leaves it
        // unchanged.
        selectedTopics.remove(topic);
    }
}
