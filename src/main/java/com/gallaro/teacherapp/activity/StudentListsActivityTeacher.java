/*
 * Lists the students of one batch for the logged-in teacher. onCreate binds views and sets up the
 * toolbar and a RecyclerView over mList. It calls getStudentList only when the launching intent
 * carries a batch_id extra. getStudentList picks an endpoint from the stored user type, posts
 * teacher_id and batch_id, and shows a progress dialog while it waits. The success callback parses
 * the reply into MainResponseModelTeacher and switches between the list and the no-data text. The
 * error callback maps Volley error types to toasts.
 */
package com.gallaro.teacherapp.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.adapter.StudentAdapterTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.teacherapp.model.NonAcademicFeeBatchModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StudentListsActivityTeacher extends AppCompatActivity {

    private StudentAdapterTeacher mAdapter;
    /**
     * The user-type switch in getStudentList assigns this just before the request is built.
     */
    private String url;
    /**
     * This is the backing list given to the adapter. New rows are passed to the adapter through
     * addData.
     */
    private List<NonAcademicFeeBatchModelTeacher> mList=new ArrayList<>();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.student_recycler_view)
    RecyclerView studentRecyclerView;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_lists_teacher);
        // Binding comes before the toolbar setup, which would otherwise use a null field.
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml("Students"));
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The adapter and layout manager are attached before any request is made, so the
        // asynchronous response has somewhere to go.
        mAdapter = new StudentAdapterTeacher(StudentListsActivityTeacher.this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(StudentListsActivityTeacher.this,
                LinearLayoutManager.VERTICAL, false);
        studentRecyclerView.setLayoutManager(layoutManager);
        studentRecyclerView.setAdapter(mAdapter);
        // Without a batch_id extra, nothing is requested. The list stays empty and the dialog is
        // never shown.
        if(getIntent().hasExtra("batch_id")){
            String batchId=getIntent().getStringExtra("batch_id");
            getStudentList(batchId);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow arrives as android.R.id.home and is treated as a back press.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }



    private void getStudentList(String batchId) {
        final ProgressDialog dialog = new ProgressDialog(StudentListsActivityTeacher.this);
        dialog.setCancelable(false);
        dialog.setMessage("Loading...");
        dialog.show();
        // User type "1" reads the batch student names and user type "2" reads the batch fee
        // endpoint. Both use the same JSON body, and both replies are parsed the same way.
        switch (SharedPrefTeacher.getInstance(StudentListsActivityTeacher.this).getUserType()) {
            case "1":
                url = "https://school-portal.example/API_PATH/api/index.php/mobile/teacher/get_batch_students_names";
                break;
            case "2":
                url ="https://school-portal.example/API_PATH/api/index.php/mobile/teacher/ht_getteacherbatchfees";
                break;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            // The POST body is made of teacher_id from SharedPrefTeacher and the batch_id from the
            // intent.
            jsonObject.put("teacher_id", SharedPrefTeacher.getInstance(StudentListsActivityTeacher.this).getTeacherId());
            jsonObject.put("batch_id", batchId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Logs the exact request body before it is sent.
        AppUtil.showLogMessage("e","Student_list_obj",jsonObject.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("Response student list", response.toString());
                        // The dialog is dismissed before parsing, so it closes even when the reply
                        // has no students.
                        dialog.dismiss();
                        JSONConverterTeacher<MainResponseModelTeacher> converter = new JSONConverterTeacher<>();
                        MainResponseModelTeacher responseModel = converter.jsonToObject(response.toString(), MainResponseModelTeacher.class);

                        // Status 1 with, say, 3 students passes them to the adapter and shows the
                        // list. Status 1 with 0 students hides the list and shows the no-data
                        // text. Any other status keeps the current views and only shows a toast.
                        if (responseModel.getStatus() == 1) {
                            if(responseModel.getStudent_lists().size()>0){
                                mAdapter.addData(responseModel.getStudent_lists());
                                noDataTv.setVisibility(View.GONE);
                                studentRecyclerView.setVisibility(View.VISIBLE);
                            }else{
                                noDataTv.setVisibility(View.VISIBLE);
                                studentRecyclerView.setVisibility(View.GONE);
                            }
                        } else{
                            Toast.makeText(StudentListsActivityTeacher.this, "No Student Found", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // The dialog is closed first, so every error type releases it, including the ones
                // that show no toast.
                dialog.dismiss();
                String text = null;
                // The branches are tested in order and the first match wins. Any other error type
                // leaves text null, so no toast appears.
                if (error instanceof NetworkError) {
                    text = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    text = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    text = "Authorization failed! Please try again after some time!!";
                } else if (error instanceof ParseError) {
                    text = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    text = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    text = "Connection TimeOut! Please check your internet connection.";
                }
                if (text != null)
                    Toast.makeText(StudentListsActivityTeacher.this, text, Toast.LENGTH_SHORT).show();
            }
        });

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "student_list");
    }
}
