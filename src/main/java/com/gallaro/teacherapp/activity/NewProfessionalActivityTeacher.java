/*
 * Lists the courses available to a teacher in a vertical RecyclerView with divider lines. onCreate
 * sets up the toolbar and the list around an empty courseList, then posts the teacher id and user
 * role. onRequestSuccess parses the reply and hands the courses to the adapter's addCourse.
 * jsonConverterTeacher is created inside fetchingCourseList and reused by onRequestSuccess, so the
 * fetch must run before any reply is handled.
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

import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.adapter.PersonalDetailsCommonAdapterTeacher;
import com.gallaro.teacherapp.model.CourseListModelTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.teacherapp.model.UpdatePersonalDetailModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewProfessionalActivityTeacher extends AppCompatActivity implements View.OnClickListener, VolleyRequestHelperTeacher.OnRequestCompletedListener {

    @BindView(R.id.common_recycler_view)
    RecyclerView commonRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private SharedPrefTeacher mPref;
    private JSONConverterTeacher jsonConverterTeacher;
    private String TAG = NewPersonalDetailsActivityTeacher.class.getSimpleName();
    private PersonalDetailsCommonAdapterTeacher personalDetailsCommonAdapterTeacher;
    private String title="<font color='#FFFFFF'>Select Class/Course</font>";
    /**
     * Starts empty, and the adapter is built over it, so the list shows no rows until the reply
     * arrives.
     */
    private List<CourseListModelTeacher> courseList = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_professional_details_activity_teacher);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mPref = SharedPrefTeacher.getInstance(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The divider follows the layout manager's vertical orientation, so a line is drawn
        // between consecutive rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(commonRecyclerView.getContext(),
                mLayoutManager.getOrientation());
        commonRecyclerView.addItemDecoration(dividerItemDecoration);
        commonRecyclerView.setLayoutManager(mLayoutManager);
        // Built before the fetch so that the reply always has an adapter to fill.
        personalDetailsCommonAdapterTeacher = new PersonalDetailsCommonAdapterTeacher(NewProfessionalActivityTeacher.this, courseList);
        commonRecyclerView.setAdapter(personalDetailsCommonAdapterTeacher);
        fetchingCourseList();

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * The request body carries the teacher id and the user role from SharedPrefTeacher. A new
     * helper is made on every call with this activity as both context and listener, so the reply
     * reaches onRequestSuccess under the tag "get_course_list".
     */
    private void fetchingCourseList() {
        jsonConverterTeacher = new JSONConverterTeacher<>();
        UpdatePersonalDetailModelTeacher updatePersonalDetailModel = new UpdatePersonalDetailModelTeacher();
        updatePersonalDetailModel.setTeacher_id(mPref.getTeacherId());
        updatePersonalDetailModel.setUser_role(mPref.getUserType());
        String requestJson = jsonConverterTeacher.objectToJson(updatePersonalDetailModel);
        AppUtil.showLogMessage("e", TAG, requestJson);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(requestJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequestHelperTeacher volleyRequestHelperTeacher = new VolleyRequestHelperTeacher(NewProfessionalActivityTeacher.this, NewProfessionalActivityTeacher.this);
        volleyRequestHelperTeacher.requestJson(com.android.volley.Request.Method.POST, "https://school.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_all_courses", jsonObject, "get_course_list");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar back arrow arrives as android.R.id.home and acts like the system back
        // button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestSuccess(JSONObject response) {
        // Passes courses to the adapter only when the reply has a non-null, non-empty list. An
        // empty or missing list leaves the rows already shown in place.
        MainResponseModelTeacher mainResponseModel = jsonConverterTeacher.jsonToObject(response.toString(), MainResponseModelTeacher.class);
        if (mainResponseModel != null) {
            if (mainResponseModel.getCourses() != null && mainResponseModel.getCourses().size() > 0) {
                // The field now points to the parsed list rather than the empty one the adapter
                // was built with.
                courseList = mainResponseModel.getCourses();
                personalDetailsCommonAdapterTeacher.addCourse(courseList);
            }
        }
    }
}
