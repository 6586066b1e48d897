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

import com.android.volley.Request;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.adapter.NonAcademicBatchAdapterTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.teacherapp.model.NonAcademicBatchModelTeacher;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One activity's batches (extras activity_id, activity_name; opened from a row of
 * NonAcademicSelectedActivityTeacher). Asks get_non_academic_batch {academy_id, activity_id} as
 * AssignBatchListActivityTeacher does, on every resume so that an edit shows on return, and lists
 * every batch, open or closed, with NonAcademicBatchAdapterTeacher (open/close, edit, delete, share).
 */
public class NonAcademicBatchListActivityTeacher extends AppCompatActivity implements VolleyRequestHelperTeacher.OnRequestCompletedListener, NonAcademicBatchAdapterTeacher.Callback {

    private final List<NonAcademicBatchModelTeacher> batches = new ArrayList<>();
    private NonAcademicBatchAdapterTeacher adapter;
    private RecyclerView batchesRv;
    private TextView noDataTv;
    private String activityId;
    private VolleyRequestHelperTeacher volleyRequestHelperTeacher;
    private final JSONConverterTeacher jsonConverterTeacher = new JSONConverterTeacher();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_non_academic_list_teacher);
        activityId = getIntent().getStringExtra("activity_id");
        String activityName = getIntent().getStringExtra("activity_name");
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml("<font color='#FFFFFF'>" + (activityName != null ? activityName : "Batches") + "</font>"));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        noDataTv = findViewById(R.id.no_data_tv);
        noDataTv.setText("No Batch Found");
        noDataTv.setVisibility(View.GONE);
        batchesRv = findViewById(R.id.non_academic_student_rv);
        adapter = new NonAcademicBatchAdapterTeacher(this, batches, this);
        batchesRv.setAdapter(adapter);
        volleyRequestHelperTeacher = new VolleyRequestHelperTeacher(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getBatchList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void getBatchList() {
        NonAcademicBatchModelTeacher request = new NonAcademicBatchModelTeacher();
        request.setActivity_id(activityId);
        request.setAcademy_id(SharedPrefTeacher.getInstance(this).getTeacherId());
        JSONObject body = null;
        try {
            body = new JSONObject(jsonConverterTeacher.objectToJson(request));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyRequestHelperTeacher.requestJson(Request.Method.POST,
                "http://203.0.113.10:4003/api/v1/get_non_academic_batch", body, "get_non_academic_batch");
    }

    @Override
    public void onRequestSuccess(JSONObject object) {
        MainResponseModelTeacher reply = object == null ? null
                : jsonConverterTeacher.jsonToObject(object.toString(), MainResponseModelTeacher.class);
        if (reply == null) {
            return;
        }
        batches.clear();
        if (reply.getBatchModels() != null) {
            batches.addAll(reply.getBatchModels());
        }
        adapter.notifyDataSetChanged();
        showEmpty();
    }

    /** The adapter's delete went through: the row leaves the list. */
    @Override
    public void delete(int position) {
        batches.remove(position);
        adapter.notifyItemRemoved(position);
        showEmpty();
    }

    private void showEmpty() {
        noDataTv.setVisibility(batches.isEmpty() ? View.VISIBLE : View.GONE);
        batchesRv.setVisibility(batches.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
