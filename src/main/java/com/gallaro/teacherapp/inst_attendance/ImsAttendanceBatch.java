/*
 * Lists the institute batches assigned to the signed-in teacher so that one can be opened for
 * attendance. onCreate binds the views, wires an adapter to the shared imsBatchModels list, sets
 * up the toolbar and then posts the teacher id. The request helper delivers the reply to
 * onRequestSuccess, which parses it and appends the batch details through the adapter.
 * ImsAttendanceBatchAdapter handles a tap on a row and starts ImsAttendanceActivity.
 */
package com.gallaro.teacherapp.inst_attendance;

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
import com.gallaro.teacherapp.activity.ImsBatchesActivity;
import com.gallaro.teacherapp.model.ImsBatchModel;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ImsAttendanceBatch extends AppCompatActivity implements VolleyRequestHelperTeacher.OnRequestCompletedListener {
    @BindView(R.id.ims_batch_rv)
    RecyclerView imsBatchRv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private ImsAttendanceBatchAdapter imsBatchAdapter;
    /**
     * Shared by reference with the adapter, which appends to it in addData.
     */
    private List<ImsBatchModel> imsBatchModels = new ArrayList<>();
    private VolleyRequestHelperTeacher volleyRequestHelperTeacher;
    /**
     * Typed for MainResponseModelTeacher, so jsonToObject returns that type without a cast.
     */
    private JSONConverterTeacher<MainResponseModelTeacher> jsonConverterTeacher;
    private String url;
    private String TAG = ImsBatchesActivity.class.getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ims_batches);
        ButterKnife.bind(this);
        imsBatchAdapter = new ImsAttendanceBatchAdapter(this, imsBatchModels);
        imsBatchRv.setAdapter(imsBatchAdapter);

        toolbar.setTitle(Html.fromHtml("<font color='#FFFFFF'>Batches</font>"));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // This activity serves as both the context and the listener, so replies come back to
        // onRequestSuccess here.
        volleyRequestHelperTeacher = new VolleyRequestHelperTeacher(this, this);
        jsonConverterTeacher =new JSONConverterTeacher<>();
        fetchTeacherDetails();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id belongs to the toolbar's up arrow enabled in onCreate; it acts like the back
        // button, and the super call still runs afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void fetchTeacherDetails() {
        url = "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/batch_Details_Ims";
        JSONObject data = new JSONObject();
        try {

            data.put("teacher_id", SharedPrefTeacher.getInstance(getApplicationContext()).getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e",TAG,data.toString());
        volleyRequestHelperTeacher.requestJson(Request.Method.POST, url, data, "teacher_details");
    }

    @Override
    public void onRequestSuccess(JSONObject response) {
        MainResponseModelTeacher mainResponseModel;
        mainResponseModel = jsonConverterTeacher.jsonToObject(response.toString(), MainResponseModelTeacher.class);
        if (mainResponseModel != null) {
            // Rows are added only when status is exactly 1 and the batch list is non-empty; any
            // other reply leaves the list unchanged and shows no empty state. The null check on
            // status comes first because comparing a null Integer with 1 would throw on unboxing.
            if (mainResponseModel.getStatus()!=null && mainResponseModel.getStatus()==1 && mainResponseModel.getIms_batch_details() != null && mainResponseModel.getIms_batch_details().size() > 0) {
                imsBatchAdapter.addData(mainResponseModel.getIms_batch_details());
            }
        }
    }
}
