package com.gallaro.teacherapp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Request;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.model.DaysModelTeacher;
import com.gallaro.teacherapp.model.NonAcademicBatchModelTeacher;
import com.gallaro.teacherapp.model.UpdateResponseModelTeacher;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Edits an activity batch (extra modelData, a NonAcademicBatchModelTeacher; without it a new batch
 * of the activity in extra activity_id): name, level, days,
 * date, start and end time, trial classes and open / closed. Saved on the second server like the
 * membership plans (PUT adds, PATCH updates) on the batch resource get_non_academic_batch, whose
 * list and delete calls are in the code; the save call itself is not.
 */
public class NonAcademicCreateBatchTeacher extends ToolbarActivityTeacher implements VolleyRequestHelperTeacher.OnRequestCompletedListener {
    private EditText nameEt, levelEt, daysEt, dateEt, startEt, endEt, trailsEt;
    private CheckBox openCb;
    private NonAcademicBatchModelTeacher batch;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_non_academic_create_batch_teacher);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml("<font color='#FFFFFF'>Batch</font>"));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        nameEt = findViewById(R.id.batch_name_et);
        levelEt = findViewById(R.id.batch_level_et);
        daysEt = findViewById(R.id.batch_days_et);
        dateEt = findViewById(R.id.batch_date_et);
        startEt = findViewById(R.id.batch_start_time_et);
        endEt = findViewById(R.id.batch_end_time_et);
        trailsEt = findViewById(R.id.trails_et);
        openCb = findViewById(R.id.batch_open_cb);
        batch = getIntent().getParcelableExtra("modelData");
        if (batch != null) {
            nameEt.setText(batch.getBatch_name());
            levelEt.setText(batch.getBatch_level());
            dateEt.setText(batch.getBatch_date());
            startEt.setText(batch.getBatch_start_time());
            endEt.setText(batch.getBatch_end_time());
            trailsEt.setText(batch.getTrails());
            openCb.setChecked("1".equals(batch.getBatch_status()));
            List<String> days = new ArrayList<>();
            for (int i = 0; batch.getDays() != null && i < batch.getDays().size(); i++)
                days.add(batch.getDays().get(i).getDay_name());
            daysEt.setText(TextUtils.join(", ", days));
        }
        findViewById(R.id.submit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        if (TextUtils.isEmpty(nameEt.getText().toString().trim())) {
            Toast.makeText(this, "Please enter batch name", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(daysEt.getText().toString().trim())) {
            Toast.makeText(this, "Please select batch running days", Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject param = new JSONObject();
        try {
            JSONArray days = new JSONArray();
            for (String day : daysEt.getText().toString().split(",")) {
                if (day.trim().isEmpty())
                    continue;
                DaysModelTeacher model = new DaysModelTeacher();
                model.setDay_name(day.trim());
                model.setIs_check("1");
                days.put(new JSONObject(JSONConverterTeacher.objectToJson(model)));
            }
            if (batch != null) {
                param.put("id", batch.getId());
                param.put("activity_id", batch.getActivity_id());
            } else {
                param.put("activity_id", getIntent().getStringExtra("activity_id"));
            }
            param.put("academy_id", SharedPrefTeacher.getInstance(this).getTeacherId());
            param.put("batch_name", nameEt.getText().toString().trim());
            param.put("batch_level", levelEt.getText().toString().trim());
            param.put("days", days);
            param.put("batch_date", dateEt.getText().toString().trim());
            param.put("batch_start_time", startEt.getText().toString().trim());
            param.put("batch_end_time", endEt.getText().toString().trim());
            param.put("trails", trailsEt.getText().toString().trim());
            param.put("batch_status", openCb.isChecked() ? "1" : "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new VolleyRequestHelperTeacher(this, this).requestJson(batch == null ? Request.Method.PUT : Request.Method.PATCH,
                "http://203.0.113.10:4003/api/v1/get_non_academic_batch", param, "save_non_academic_batch");
    }

    @Override
    public void onRequestSuccess(JSONObject jsonObject) {
        UpdateResponseModelTeacher response = new JSONConverterTeacher().jsonToObject(jsonObject.toString(), UpdateResponseModelTeacher.class);
        if (response != null && response.getMsg() != null) {
            Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
            if (response.getStatus() != null && response.getStatus() == 1)
                finish();
        }
    }
}
