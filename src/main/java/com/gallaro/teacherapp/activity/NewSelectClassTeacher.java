/*
 * Shows the classes a teacher can choose for the course named in the launching intent, as loaded
 * from the server. onCreate reads the course id and name from the intent extras and binds the
 * views. It then sets up the toolbar and a vertical list with dividers backed by the adapter, and
 * posts a request with the stored teacher id and the course id. The reply arrives through
 * onRequestSuccess, which turns the JSON into a response model and hands any non-empty class list
 * to the adapter.
 */
package com.gallaro.teacherapp.activity;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.adapter.SelectClassAdapterTeacher;
import com.gallaro.teacherapp.model.CourseListModelTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewSelectClassTeacher extends AppCompatActivity implements View.OnClickListener, VolleyRequestHelperTeacher.OnRequestCompletedListener{

    /**
     * Filled in by ButterKnife.bind in onCreate through the generated binding class, so it is null
     * before that call and after unbind. It cannot be private because the binding assigns it
     * directly.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.common_recycler_view)
    RecyclerView commonRecyclerView;

    private SharedPrefTeacher mPref;
    /**
     * HTML markup that Html.fromHtml turns into styled text for the toolbar title.
     */
    private String title = "<font color='#FFFFFF'>Select Class</font>";
    /**
     * Created in fetchingClassList before the request is sent, so it is set by the time
     * onRequestSuccess reads it.
     */
    private JSONConverterTeacher jsonConverterTeacher;
    private SelectClassAdapterTeacher selectClassAdapterTeacher;
    private String TAG = NewSelectClassTeacher.class.getSimpleName();
    /**
     * The same list object is given to the adapter. It starts empty, so the list shows nothing
     * until a reply is added.
     */
    private List<CourseListModelTeacher> classList = new ArrayList<>();
    private String courseId, courseName;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_professional_details_activity_teacher);
        // Must follow setContentView so the views exist, and must come before any use of toolbar
        // or commonRecyclerView.
        ButterKnife.bind(this);
        // A missing extra leaves courseId or courseName null. A null course id is later put into
        // the request, where org.json drops the key.
        if (getIntent() != null) {
            if (getIntent().hasExtra("stream_name")) {
                courseName = getIntent().getStringExtra("stream_name");
            }
            if (getIntent().hasExtra("stream_id")) {
                courseId = getIntent().getStringExtra("stream_id");
            }
        }
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        // Installs the toolbar as the action bar, so the getSupportActionBar calls below act on
        // it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mPref = SharedPrefTeacher.getInstance(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(commonRecyclerView.getContext(), linearLayoutManager.getOrientation());
        commonRecyclerView.addItemDecoration(dividerItemDecoration);
        commonRecyclerView.setLayoutManager(linearLayoutManager);
        // courseId and courseName must already be read from the intent, because the adapter
        // receives their values here.
        selectClassAdapterTeacher = new SelectClassAdapterTeacher(this, classList,courseId,courseName);
        commonRecyclerView.setAdapter(selectClassAdapterTeacher);
        // Runs after the adapter is attached, so the reply has an adapter to add to.
        fetchingClassList(this.courseId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate acts like the back button; the call still passes on to
        // super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        switch (item.getItemId()) {

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a JSON body with teacher_id and course_id, logs it, and posts it under the tag
     * "get_class_list". The reply comes back later through onRequestSuccess.
     */
    private void fetchingClassList(String courseId) {
        jsonConverterTeacher = new JSONConverterTeacher<>();

        JSONObject jsonObject = new JSONObject();
        // Any JSONException is only printed, and the request is still sent with whatever keys were
        // put.
        try {
            jsonObject.put("teacher_id", mPref.getTeacherId());
            jsonObject.put("course_id", courseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", TAG, jsonObject.toString());
        // The activity serves as both the context and the completion listener for the reply.
        VolleyRequestHelperTeacher volleyRequestHelper = new VolleyRequestHelperTeacher(this, this);
        volleyRequestHelper.requestJson(Request.Method.POST, "https://teacher-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_all_classes", jsonObject, "get_class_list");
    }

    @Override
    public void onRequestSuccess(JSONObject jsonObject) {
        MainResponseModelTeacher mainResponseModel = jsonConverterTeacher.jsonToObject(jsonObject.toString(), MainResponseModelTeacher.class);
        if (mainResponseModel != null) {
            if (mainResponseModel.getClasses() != null) {
                if (mainResponseModel.getClasses().size() > 0) {
                    selectClassAdapterTeacher.add(mainResponseModel.getClasses());
                }
            }
        }
    }

    @Override
    public void onClick(View view) {

    }
}
