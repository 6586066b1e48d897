package com.gallaro.teacherapp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.adapter.NonAcademicFeesStudentAdapterTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Students of one activity with their fee rows (extras id, activity_id, activity_name, from, from
 * NonAcademicActivityAdapterTeacher); a row opens the student's payment history
 * (NonAcademicFeesStudentAdapterTeacher).
 */
public class NonAcademicFeeStudentActivityTeacher extends ToolbarActivityTeacher implements VolleyRequestHelperTeacher.OnRequestCompletedListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.non_academic_student_rv)
    RecyclerView nonAcademicStudentRv;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_non_academic_fee_student_teacher);
        ButterKnife.bind(this);
        String activityName = getIntent().getStringExtra("activity_name");
        setUpToolbar(toolbar, activityName != null ? activityName : "Students");
        nonAcademicStudentRv.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("academy_id", SharedPrefTeacher.getInstance(this).getTeacherId());
            jsonObject.put("id", getIntent().getStringExtra("id"));
            jsonObject.put("activity_id", getIntent().getStringExtra("activity_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // No endpoint for this list is in the code; named after the non_aca_* calls and the academic
        // get_batch_students_names, its reply read as student_lists.
        new VolleyRequestHelperTeacher(this, this).requestJson(Request.Method.POST,
                "https://school-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_aca_activity_students_fees", jsonObject, "activity_students_fees");
    }

    @Override
    public void onRequestSuccess(JSONObject response) {
        MainResponseModelTeacher model = new JSONConverterTeacher().jsonToObject(response.toString(), MainResponseModelTeacher.class);
        boolean empty = model == null || model.getStudent_lists() == null || model.getStudent_lists().isEmpty();
        if (!empty)
            nonAcademicStudentRv.setAdapter(new NonAcademicFeesStudentAdapterTeacher(this, model.getStudent_lists()));
        noDataTv.setText("No student has joined this activity yet.");
        noDataTv.setVisibility(empty ? View.VISIBLE : View.GONE);
        nonAcademicStudentRv.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
