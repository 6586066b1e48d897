/*
 * Lists the students who bookmarked the signed-in teacher's profile. onCreate sets up the toolbar,
 * a vertical list with dividers and an adapter in "bookmark" mode, then calls fetchingStudentList.
 * That method opens a blocking dialog and posts teacher_id through VolleyRequestHelperTeacher,
 * registering this activity as the listener. onRequestSuccess closes the dialog, parses the
 * response and either passes students_lists to the adapter or shows a no-data message. The dialog
 * is kept in a field because it is opened in one method and closed in the callback.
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
import android.util.Log;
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StudentBookmarkListActivityTeacher extends AppCompatActivity implements VolleyRequestHelperTeacher.OnRequestCompletedListener {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.student_recycler_view)
    RecyclerView studentRecyclerView;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    private String title="<font color='#FFFFFF'>Student List</font>";
    private List<StudentVisitModelTeacher> studentData=new ArrayList<>();
    private StudentVisitAdapterTeacher studentAdapter;
    private JSONConverterTeacher jsonConverterTeacher;
    /**
     * Shared between fetchingStudentList, which shows it, and onRequestSuccess, which dismisses
     * it.
     */
    private ProgressDialog pDialog;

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
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this,R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // A vertical, non-reversed layout manager with a divider between rows.
        LinearLayoutManager layoutManager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        studentRecyclerView.setLayoutManager(layoutManager);
        studentRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter is given the label "bookmark" along with the shared studentData list.
        studentAdapter=new StudentVisitAdapterTeacher(this,studentData, "bookmark");
        studentRecyclerView.setAdapter(studentAdapter);
        // Created before the fetch starts so that it exists when the response callback parses the
        // result.
        jsonConverterTeacher=new JSONConverterTeacher<>();
        // Fetched only once, in onCreate, so returning to this screen does not reload the list.
        fetchingStudentList();


    }

    private void fetchingStudentList() {
        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        JSONObject jsonObject=new JSONObject();
        try {
            // A failed put is only printed, and the request is then sent without teacher_id.
            jsonObject.put("teacher_id", SharedPrefTeacher.getInstance(this).getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Logs the request body under the endpoint name, at error level.
        Log.e("get_bookmark_lists",jsonObject.toString());
        // The helper gets this activity both as its context and as the listener whose
        // onRequestSuccess receives the response.
        VolleyRequestHelperTeacher requestHelper=new VolleyRequestHelperTeacher(this,this);
        // The last argument, "get_bookmark_lists", is passed to the helper together with the URL
        // and body.
        requestHelper.requestJson(Request.Method.POST, "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_bookmark_lists",jsonObject,"get_bookmark_lists");

    }

    @Override
    public void onRequestSuccess(JSONObject response) {
        // The dialog is dismissed before parsing, so it closes whatever the response contains.
        pDialog.dismiss();
        MainResponseModelTeacher studentVisitModelTeacher= jsonConverterTeacher.jsonToObject(response.toString(),MainResponseModelTeacher.class);
        // If parsing yields null, the views are left as they were.
        if(studentVisitModelTeacher!=null){
            // A null list and an empty list both count as no data. For example, zero students
            // shows the message and hides the recycler.
            if(studentVisitModelTeacher.getStudents_lists()!=null&&studentVisitModelTeacher.getStudents_lists().size()>0){
                studentRecyclerView.setVisibility(View.VISIBLE);
                noDataTv.setVisibility(View.GONE);
                studentAdapter.addData(studentVisitModelTeacher.getStudents_lists());
            }else{
                studentRecyclerView.setVisibility(View.GONE);
                noDataTv.setVisibility(View.VISIBLE);
                noDataTv.setText("No student has bookmarked your profile.");
            }
        }

    }
}
