/*
 * Lists the batches of the signed-in teacher. On create it posts the teacher id stored in
 * SharedPrefTeacher to the batch-details endpoint. When the reply parses with status 1 and a
 * non-empty batch list, the list is handed to the adapter. The adapter is attached over an empty
 * list before the request goes out, so the RecyclerView already has it when data arrives. A reply
 * that fails any check leaves the screen as it was.
 */
package com.gallaro.teacherapp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.adapter.ImsBatchAdapter;
import com.gallaro.teacherapp.model.ImsBatchModel;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ImsBatchesActivity extends AppCompatActivity implements VolleyRequestHelperTeacher.OnRequestCompletedListener {

    /**
     * Starts empty and is given to the adapter at construction.
     */
    private List<ImsBatchModel> imsBatchModels = new ArrayList<>();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ims_batch_rv)
    RecyclerView imsBatchRv;

    private ImsBatchAdapter imsBatchAdapter;
    private String TAG = ImsBatchesActivity.class.getSimpleName();
    private JSONConverterTeacher<MainResponseModelTeacher> jsonConverterTeacher;
    private VolleyRequestHelperTeacher volleyRequestHelperTeacher;
    private String url;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ims_batches);
        ButterKnife.bind(this);

        imsBatchAdapter = new ImsBatchAdapter(this, imsBatchModels);
        imsBatchRv.setAdapter(imsBatchAdapter);

        toolbar.setTitle(Html.fromHtml("<font color='#FFFFFF'>Batches</font>"));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The activity is both the context and the listener, so replies come back to
        // onRequestSuccess.
        volleyRequestHelperTeacher = new VolleyRequestHelperTeacher(this, this);
        jsonConverterTeacher = new JSONConverterTeacher<>();
        // Called from onCreate, so each time the activity is recreated, a rotation for example,
        // the request is sent again.
        fetchImsBatches();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void fetchImsBatches() {
        url = "https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/batch_Details_Ims";
        JSONObject jsonObject = new JSONObject();
        try {
            // If put throws, the stack trace is printed and the request below is still sent with
            // whatever the object holds.
            jsonObject.put("teacher_id", SharedPrefTeacher.getInstance(ImsBatchesActivity.this).getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Logs the request body at the "e" level under TAG.
        AppUtil.showLogMessage("e", TAG, jsonObject.toString());
        volleyRequestHelperTeacher.requestJson(Request.Method.POST, url, jsonObject, "teacher_details");
    }

    @Override
    public void onRequestSuccess(JSONObject response) {
        // The null check below covers a null result from the converter.
        MainResponseModelTeacher mainResponseModelTeacher = jsonConverterTeacher.jsonToObject(response.toString(), MainResponseModelTeacher.class);

        if (mainResponseModelTeacher != null) {
            // The status is compared with null first, so a reply without status never reaches the
            // numeric comparison; a boxed null would throw there.
            if (mainResponseModelTeacher.getStatus() != null && mainResponseModelTeacher.getStatus() == 1) {
                // Status 1 with an empty or absent list adds nothing, so only a list of one or
                // more batches reaches the adapter.
                if (mainResponseModelTeacher.getIms_batch_details() != null && mainResponseModelTeacher.getIms_batch_details().size() > 0) {
                     imsBatchAdapter.addData(mainResponseModelTeacher.getIms_batch_details());
                }
            }
        }

    }
}
