/*
 * Loads and lists the students who visited the signed-in teacher's profile. onCreate sets up the
 * toolbar and a vertical list with dividers, attaches an adapter over the initially empty
 * studentData, and starts the request straight away. fetchingStudentList shows a progress dialog
 * and posts the teacher id. onRequestSuccess dismisses that dialog, parses the reply into
 * MainResponseModelTeacher, and either hands the students to the adapter or shows an empty
 * message.
 */
package com.gallaro.teacherapp.activity;

import android.app.ProgressDialog;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.adapter.StudentVisitAdapterTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.teacherapp.model.StudentVisitModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StudentVisitListActivityTeacher extends AppCompatActivity implements VolleyRequestHelperTeacher.OnRequestCompletedListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.student_recycler_view)
    RecyclerView studentRecyclerView;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    private String title = "<font color='#FFFFFF'>Student List</font>";
    private StudentVisitAdapterTeacher studentAdapter;
    private List<StudentVisitModelTeacher> studentData = new ArrayList<>();
    /**
     * Created for each request; dismissed in onRequestSuccess or cancelled by the user.
     */
    private ProgressDialog pDialog;
    /**
     * Created in onCreate before the request starts, so it is ready when the reply arrives.
     */
    private JSONConverterTeacher jsonConverterTeacher;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_lists_teacher);
        ButterKnife.bind(this);
        // The navigation icon and title are set on the toolbar before it becomes the action bar.
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        studentRecyclerView.setLayoutManager(linearLayoutManager);
        studentRecyclerView.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        // The "visits" string is passed through to the adapter as is.
        studentAdapter = new StudentVisitAdapterTeacher(this,studentData,"visits");
        studentRecyclerView.setAdapter(studentAdapter);
        jsonConverterTeacher = new JSONConverterTeacher<>();

        // Runs on every creation of the activity, including re-creation, so each one sends a new
        // request.
        fetchingStudentList();


    }

    private void fetchingStudentList() {
        pDialog = new ProgressDialog(this);
        // Cancelable, so the user can dismiss it if the request never succeeds; otherwise it
        // covers the screen until the success callback closes it.
        pDialog.setCancelable(true);
        pDialog.setMessage("Loading...");
        pDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // The teacher id comes from shared preferences; if put throws, the body is sent
            // without it.
            jsonObject.put("teacher_id", SharedPrefTeacher.getInstance(this).getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e","get_visits_lists",jsonObject.toString());
        VolleyRequestHelperTeacher volleyRequestHelper = new VolleyRequestHelperTeacher(this, this);
        volleyRequestHelper.requestJson(Request.Method.POST, "https://app-backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_visits_lists", jsonObject, "get_visits_lists");


    }

    @Override
    public void onRequestSuccess(JSONObject jsonObject) {

        // Dismissed first, so the dialog closes even when the reply cannot be parsed.
        pDialog.dismiss();
        MainResponseModelTeacher response = jsonConverterTeacher.jsonToObject(jsonObject.toString(), MainResponseModelTeacher.class);
        // A null parse result leaves the list and the empty message as they were.
        if (response != null) {
            // A null list and an empty list both lead to the empty message.
            if (response.getStudents_lists() != null && response.getStudents_lists().size() > 0) {
                studentRecyclerView.setVisibility(View.VISIBLE);
                noDataTv.setVisibility(View.GONE);
                studentAdapter.addData(response.getStudents_lists());
            } else {
                studentRecyclerView.setVisibility(View.GONE);
                noDataTv.setVisibility(View.VISIBLE);
                noDataTv.setText("No student has visited your profile.");
            }
        }
    }
}
