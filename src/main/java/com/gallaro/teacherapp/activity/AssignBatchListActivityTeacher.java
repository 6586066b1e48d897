/*
 * Lists the active batches of one non-academic activity and lets the teacher pick one for a
 * student. onCreate reads the optional ids from the intent and creates VolleyRequestHelperTeacher
 * with this activity as its completion listener. It also creates AssignBatchAdapterTeacher with
 * this activity as its Callback, then calls getBatchList. The server reply comes back through
 * onRequestSuccess, which refills the shared batch list in place with entries whose status is "1"
 * and refreshes the adapter. When the adapter reports a choice through updateData, the screen
 * stores the batch id and closes.
 */
package com.gallaro.teacherapp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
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
import com.gallaro.teacherapp.adapter.AssignBatchAdapterTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.teacherapp.model.NonAcademicBatchModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AssignBatchListActivityTeacher extends AppCompatActivity implements VolleyRequestHelperTeacher.OnRequestCompletedListener, AssignBatchAdapterTeacher.Callback {

    private String SHOWCASE_ID = "add_batches";
    private String title = "<font color='#FFFFFF'>Assign Batch</font>";
    @BindView(R.id.non_academic_student_rv)
    RecyclerView nonAcademicStudentRv;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private String activityId;
    private String activityName;
    private String studentId;
    private String rowId;
    private SharedPrefTeacher mPref;
    /**
     * Created in getBatchList and reused in onRequestSuccess, so the request must be started
     * before a reply is parsed, as onCreate does.
     */
    private JSONConverterTeacher jsonConverterTeacher;
    private VolleyRequestHelperTeacher volleyRequestHelperTeacher;
    private String tag = AssignBatchListActivityTeacher.class.getSimpleName();
    /**
     * The same list instance backs the adapter. It is changed in place so that
     * notifyDataSetChanged sees new rows; assigning a new list here would leave the adapter
     * showing the old one.
     */
    private List<NonAcademicBatchModelTeacher> createBatchModels = new ArrayList<>();
    private AssignBatchAdapterTeacher nonAcademicBatchAdapter;
    private String batchId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_non_academic_list_teacher);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mPref = SharedPrefTeacher.getInstance(this);
        noDataTv.setVisibility(View.GONE);
        // Each extra is optional; a missing one stays null and is passed to the adapter as null.
        if (getIntent().hasExtra("activity_id")) {
            activityId = getIntent().getStringExtra("activity_id");
        }

        if (getIntent().hasExtra("row_id")) {
            rowId = getIntent().getStringExtra("row_id");
        }

        if (getIntent().hasExtra("activity_name")) {
            activityName = getIntent().getStringExtra("activity_name");
        }

        if (getIntent().hasExtra("student_id")) {
            studentId = getIntent().getStringExtra("student_id");
        }


        if (getIntent().hasExtra("batch_id")) {
            batchId = getIntent().getStringExtra("batch_id");
        }

        volleyRequestHelperTeacher = new VolleyRequestHelperTeacher(this, this);
        nonAcademicBatchAdapter = new AssignBatchAdapterTeacher(this, createBatchModels, this,rowId,studentId,activityId,batchId);
        nonAcademicStudentRv.setAdapter(nonAcademicBatchAdapter);
        // Batches are fetched once, in onCreate; onResume does not reload them.
        getBatchList();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);

    }


    private void getBatchList() {
        jsonConverterTeacher = new JSONConverterTeacher();
        JSONObject jsonObject = null;
        // The request body comes from this model, serialised by the converter, with the academy id
        // set to the teacher id stored in preferences.
        NonAcademicBatchModelTeacher nonAcademicBatchModel = new NonAcademicBatchModelTeacher();
        nonAcademicBatchModel.setActivity_id(activityId);
        nonAcademicBatchModel.setAcademy_id(mPref.getTeacherId());
        String json = jsonConverterTeacher.objectToJson(nonAcademicBatchModel);
        AppUtil.showLogMessage("e", tag, json);

        try {
            // If parsing fails, jsonObject stays null, and that null is what requestJson receives.
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            AppUtil.showLogMessage("e", tag, "Json Exception ");
        }
        // The last argument is the tag for this request.
        volleyRequestHelperTeacher.requestJson(Request.Method.POST, "http://203.0.113.10:4003/api/v1/get_non_academic_batch", jsonObject, "get_non_academic_batch");


    }

    @Override
    public void onRequestSuccess(JSONObject object) {
        // A null reply is ignored, leaving the list and the no-data text as they were.
        if (object != null) {
            MainResponseModelTeacher mainResponseModel = jsonConverterTeacher.jsonToObject(object.toString(), MainResponseModelTeacher.class);

            if (mainResponseModel != null) {

                // Clearing before refilling keeps a repeated reply from doubling the rows.
                if (!createBatchModels.isEmpty()) {
                    createBatchModels.clear();
                }
                // Only active batches are listed
                for (NonAcademicBatchModelTeacher nonAcademicBatchModel : mainResponseModel.getBatchModels()) {
                    // Only status "1" passes; for example, batches with statuses "1", "0" and "1"
                    // give two rows.
                    if (nonAcademicBatchModel.getStatus().equals("1")) {
                        createBatchModels.add(nonAcademicBatchModel);
                    }

                }

                // The empty branch covers both an empty reply and a reply whose batches are all
                // inactive.
                if (createBatchModels != null && !createBatchModels.isEmpty()) {
                    nonAcademicBatchAdapter.notifyDataSetChanged();
                    noDataTv.setVisibility(View.GONE);
                    nonAcademicStudentRv.setVisibility(View.VISIBLE);
                } else {
                    noDataTv.setText("No Batch Found");
                    noDataTv.setVisibility(View.VISIBLE);
                    nonAcademicStudentRv.setVisibility(View.GONE);
                }

            }
        }
    }

    @Override
    public void updateData(int position,String batchId) {
        // The chosen id replaces the one read from the intent, and a new adapter is built around
        // the same list. finish then closes the screen, so the rebuilt list is shown only until
        // the activity goes away.
        this.batchId = batchId;
        nonAcademicBatchAdapter = new AssignBatchAdapterTeacher(this, createBatchModels, this,rowId,studentId,activityId,this.batchId);
        nonAcademicStudentRv.setAdapter(nonAcademicBatchAdapter);
        nonAcademicBatchAdapter.notifyDataSetChanged();
        finish();

    }
}
