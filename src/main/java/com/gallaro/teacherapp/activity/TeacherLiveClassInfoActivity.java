/*
 * Lists the students who joined one scheduled live class and opens a chat screen for it. onCreate
 * sets up the toolbar and adapter, then fetches the list only when the sch_id extra is present.
 * Without that extra the list stays empty and the button does nothing. getStudentList posts the
 * id, parses the reply into MainModelStudentList, and either fills the adapter or shows the
 * no-student views. The progress dialog is a field so onDestroy can close it if the activity ends
 * while the request is pending.
 */
package com.gallaro.teacherapp.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.adapter.LiveClassStudentListAdapter;
import com.gallaro.teacherapp.adapter.MainModelStudentList;
import com.gallaro.teacherapp.model.BatchStudentsModelTeacher;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TeacherLiveClassInfoActivity extends AppCompatActivity {
    /**
     * Html.fromHtml parses this markup, so the font tag sets the toolbar title's color.
     */
    private String title = "<font color='#FFFFFF'>Join Student List</font>";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.students_list)
    RecyclerView studentsList;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.student_top_layout)
    LinearLayout studentTopLayout;
    @BindView(R.id.student_layout_image)
    ImageView studentLayoutImage;
    @BindView(R.id.text_view_no_student)
    TextView textViewNoStudent;
    @BindView(R.id.student_placeholder_layout)
    RelativeLayout studentPlaceholderLayout;
    @BindView(R.id.refresh_rv)
    RelativeLayout refreshRv;
    /**
     * Shares mList with this activity. Here only addData, called from the response callback,
     * changes it.
     */
    LiveClassStudentListAdapter adapter;
    private List<BatchStudentsModelTeacher> mList = new ArrayList<>();
    /**
     * Stays null until read from the intent. Both the fetch and the chat button depend on it, so
     * without it both do nothing.
     */
    private String sch_id;
    private SharedPrefTeacher mPref;
    /**
     * A field rather than a local so onDestroy can reach a dialog that is still showing. Each call
     * to getStudentList replaces it.
     */
    private ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_live_class_info);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mPref = SharedPrefTeacher.getInstance(this);
        // The adapter is attached before the fetch so the response callback always has a target
        // for addData.
        adapter = new LiveClassStudentListAdapter(this, mList);
        studentsList.setAdapter(adapter);
        if (getIntent().hasExtra("sch_id")){
            sch_id = getIntent().getStringExtra("sch_id");
            getStudentList(sch_id);
        }
    }
    private void getStudentList(String sch_id) {
        pDialog = new ProgressDialog(this);
        // Not cancelable; only the response or error callback, or onDestroy, dismisses it.
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        JSONConverter jsonConverter = new JSONConverter();
        String url = "https://teacher-portal.example/api/index.php/mobile/teacher/teacher_live_class_joindetail";
        JSONObject object = new JSONObject();
        try {
            // If put fails, only the trace is printed and the request goes out without sch_id.
            object.put("sch_id", sch_id);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", object.toString());
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, url,
                object, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                pDialog.dismiss();
                AppUtil.showLogMessage("e", "response", response.toString());
                MainModelStudentList model = jsonConverter.jsonToObject(response.toString(), MainModelStudentList.class);
                // A null list and an empty list both show the text and the placeholder. Only a
                // non-empty list hides them and goes to the adapter.
                if(model.getStudent_list() != null) {
                    if (!model.getStudent_list().isEmpty()) {
                        textViewNoStudent.setVisibility(View.GONE);
                        studentPlaceholderLayout.setVisibility(View.GONE);
                        adapter.addData(model.getStudent_list());
                    } else {
                        textViewNoStudent.setVisibility(View.VISIBLE);
                        studentPlaceholderLayout.setVisibility(View.VISIBLE);
                    }
                }else {
                    textViewNoStudent.setVisibility(View.VISIBLE);
                    studentPlaceholderLayout.setVisibility(View.VISIBLE);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Only timeout and no-connection errors produce a toast. Any other failure just
                // dismisses the dialog and leaves the views unchanged.
                if (volleyError instanceof TimeoutError) {
                    Toast.makeText(TeacherLiveClassInfoActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (volleyError instanceof NoConnectionError) {
                    Toast.makeText(TeacherLiveClassInfoActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                pDialog.dismiss();
            }
        });

        // Sets a 30000 ms timeout with no retries, so a slow reply ends in one TimeoutError rather
        // than a repeated post.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Enqueued under the same tag that TeacherLiveClassActivity uses for its list request.
        AppController.getInstance().addToRequestQueue(jsObjRequest, "get_live_classes");
    }

    @OnClick(R.id.fab)
    public void onViewClicked() {
        // sch_id goes to the chat screen as batch_code, along with the teacher's stored name and
        // mobile number.
        if (sch_id!= null) {
            Intent intent = new Intent(TeacherLiveClassInfoActivity.this, ChatWebActivityTeacher.class);
            intent.putExtra("teacher_name", mPref.getTeacherName());
            intent.putExtra("batch_code", sch_id);
            intent.putExtra("mob_no", mPref.getMobile());
            startActivity(intent);
        }
    }
    @Override
    protected void onDestroy() {
        // Dismissing here keeps a dialog that is still showing from outliving its window when the
        // activity is destroyed before the response arrives.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like back. The call still falls through to super, and
        // super's result is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
