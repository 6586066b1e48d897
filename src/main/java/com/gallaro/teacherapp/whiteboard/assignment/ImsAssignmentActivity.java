/*
 * Shows one IMS batch's assignments in a list. onCreate finds the views by id, sets up the toolbar
 * and reads the batch id. Every onResume runs getAssignmentApi, which blocks the screen with a
 * progress dialog while it posts the teacher, institute, owner and batch ids through the shared
 * Volley queue. The reply is converted into AssignmentResponseTeacher, and its assignment list
 * fills an AssignmentListAdapterTeacher or is replaced by a no-data text. The dialog reference is
 * kept in a field so that onDestroy can close it if the screen goes away first.
 */
package com.gallaro.teacherapp.whiteboard.assignment;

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
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.adapter.AssignmentListAdapterTeacher;
import com.gallaro.teacherapp.model.AssignmentResponseTeacher;
import com.gallaro.utils.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The IMS twin of AssignmentsListActivityTeacher: the assignments of one IMS batch (extras date,
 * batch_id; institute and owner ids from preferences, as in the other Ims* screens).
 */
public class ImsAssignmentActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private RecyclerView questionsRecyclerView;
    private TextView noDataTv;
    /**
     * The HTML font tag turns the title white when it is passed through Html.fromHtml.
     */
    private String title = "<font color='#FFFFFF'>Assignments</font>";
    private String batchId;
    private SharedPrefTeacher mPref;
    /**
     * Holds the dialog of the latest request so that onDestroy can still reach it after the local
     * variable is out of scope.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_questions_teacher);
        toolbar = findViewById(R.id.toolbar);
        questionsRecyclerView = findViewById(R.id.questions_recycler_view);
        noDataTv = findViewById(R.id.no_data_tv);
        // Cleared at start, so no text is visible until the first reply decides between the list
        // and the message.
        noDataTv.setText("");
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mPref = SharedPrefTeacher.getInstance(this);
        // Only batch_id is read from the intent; the other ids come from preferences at request
        // time.
        batchId = getIntent().getStringExtra("batch_id");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        questionsRecyclerView.setLayoutManager(linearLayoutManager);
        // The divider follows the layout manager's orientation, which is vertical by default.
        questionsRecyclerView.addItemDecoration(new DividerItemDecoration(this, linearLayoutManager.getOrientation()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen fetches the list again.
        getAssignmentApi();
    }

    private void getAssignmentApi() {
        // The last two flags make the dialog indeterminate and not cancelable, so the user waits
        // until the listener dismisses it.
        final ProgressDialog loading = ProgressDialog.show(this, "Getting Assignment", "Please wait...", false, false);
        progressDialog = loading;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", mPref.getTeacherId());
            jsonObject.put("inst_id", mPref.getInstituteID());
            jsonObject.put("owner_id", mPref.getOwnerID());
            jsonObject.put("batch_id", batchId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // No teacher-side IMS assignment list is in the code; the student side reads IMS batch
        // assignments from get_ims_assigment (reply "teachersassigment"), asked here on the teacher path.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                "https://lessons.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_ims_assigment", jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loading.dismiss();
                        AppUtil.showLogMessage("e", "ims_assignment", response.toString());
                        AssignmentResponseTeacher responseData = new JSONConverterTeacher()
                                .jsonToObject(response.toString(), AssignmentResponseTeacher.class);
                        // A null reply, a missing list and an empty list all go to the no-data
                        // branch.
                        if (responseData != null && responseData.getTeachersassigment() != null && responseData.getTeachersassigment().size() > 0) {
                            // A new adapter is set on each successful fetch, and the user type is
                            // passed to it.
                            questionsRecyclerView.setAdapter(new AssignmentListAdapterTeacher(ImsAssignmentActivity.this,
                                    responseData.getTeachersassigment(), mPref.getUserType()));
                            noDataTv.setVisibility(View.GONE);
                            questionsRecyclerView.setVisibility(View.VISIBLE);
                        } else {
                            noDataTv.setText("No assignment found");
                            noDataTv.setVisibility(View.VISIBLE);
                            questionsRecyclerView.setVisibility(View.GONE);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the dialog closes and a toast appears; the list and the message keep
                // what the last success showed.
                loading.dismiss();
                Toast.makeText(ImsAssignmentActivity.this, "Cannot connect to Internet...Please check your connection!", Toast.LENGTH_SHORT).show();
            }
        });
        // A 30000 ms timeout with 0 retries means exactly one attempt before the error listener
        // runs.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The tag labels this request in the shared queue, so it can be looked up or cancelled by
        // that name.
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "ims_assignments_list_service");
    }

    @Override
    protected void onDestroy() {
        // Closing a still-open dialog here keeps it from outliving the activity's window when the
        // screen is left mid-request.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button, and the superclass still gets the
        // item afterwards.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
