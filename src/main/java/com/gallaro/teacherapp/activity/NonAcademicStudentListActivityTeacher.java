package com.gallaro.teacherapp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import com.android.volley.Request;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.fragment.ActivityStudentFragmentTeacher;
import com.gallaro.teacherapp.fragment.DemoStudentFragmentTeacher;
import com.gallaro.teacherapp.model.ActivityListStudentTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.teacherapp.model.NonAcademicStudentListModelTeacher;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Students of an activity (extras type, from, row_id, activity_id, activity_name): tab DEMO lists
 * demo students (DemoStudentFragmentTeacher), tab STUDENTS the enrolled ones, who can be assigned
 * to a batch (ActivityStudentFragmentTeacher). Data from the reply's student_list.
 */
public class NonAcademicStudentListActivityTeacher extends ToolbarActivityTeacher implements VolleyRequestHelperTeacher.OnRequestCompletedListener {
    private String rowId, activityId;
    private List<ActivityListStudentTeacher> demo = new ArrayList<>(), enrolled = new ArrayList<>();
    private TabLayout tabLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs_host_teacher);
        String name = getIntent().getStringExtra("activity_name");
        setUpToolbar((Toolbar) findViewById(R.id.toolbar), name != null ? name : "Students");
        rowId = getIntent().getStringExtra("row_id");
        activityId = getIntent().getStringExtra("activity_id");
        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("DEMO"));
        tabLayout.addTab(tabLayout.newTab().setText("STUDENTS"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("academy_id", SharedPrefTeacher.getInstance(this).getTeacherId());
            jsonObject.put("activity_id", activityId);
            jsonObject.put("row_id", rowId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // No endpoint for this list is in the code; named after the non_aca_* calls, its reply read
        // as student_list {activity[], demo[]} (NonAcademicStudentListModelTeacher).
        new VolleyRequestHelperTeacher(this, this).requestJson(Request.Method.POST,
                "https://school-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_aca_activity_student_list", jsonObject, "activity_student_list");
    }

    @Override
    public void onRequestSuccess(JSONObject response) {
        MainResponseModelTeacher model = new JSONConverterTeacher().jsonToObject(response.toString(), MainResponseModelTeacher.class);
        NonAcademicStudentListModelTeacher list = model != null ? model.getStudent_list() : null;
        demo = list != null && list.getDemo() != null ? list.getDemo() : new ArrayList<ActivityListStudentTeacher>();
        enrolled = list != null && list.getActivity() != null ? list.getActivity() : new ArrayList<ActivityListStudentTeacher>();
        showTab(tabLayout.getSelectedTabPosition());
    }

    private void showTab(int position) {
        if (isFinishing())
            return;
        Fragment fragment = position == 0 ? DemoStudentFragmentTeacher.newInstance(demo, activityId, rowId)
                : ActivityStudentFragmentTeacher.newInstance(enrolled, activityId, rowId);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
    }
}
