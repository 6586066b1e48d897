/*
 * Lets a teacher view and save the facilities list for their academy. onCreate loads the list from
 * the server, the adapter reports each ticked or unticked item back, and the save button posts the
 * whole list. The single listener onRequestSuccess handles both the load reply and the save reply.
 * It tells them apart by callingService, which each request method sets just before sending. The
 * adapter and the save request both work on facilitiesModelTeachers, so that list holds the state
 * the user edits.
 */
package com.gallaro.teacherapp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.adapter.FacilitiesAdapterTeacher;
import com.gallaro.teacherapp.model.FacilitiesModelTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.teacherapp.model.NonAcademicBatchModelTeacher;
import com.gallaro.teacherapp.model.SendFeatureModelTeacher;
import com.gallaro.teacherapp.model.UpdateResponseModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FacilitiesActivityTeacher extends AppCompatActivity implements VolleyRequestHelperTeacher.OnRequestCompletedListener,
        FacilitiesAdapterTeacher.DaysSelectListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.facilities_rv)
    RecyclerView facilitiesRv;
    @BindView(R.id.save_btn)
    Button saveBtn;
    private String title = "<font color='#FFFFFF'>Facilities</font>";
    private FacilitiesAdapterTeacher facilitiesAdapterTeacher;
    private VolleyRequestHelperTeacher volleyRequestHelperTeacher;
    private SharedPrefTeacher mPref;
    /**
     * getFacilities sets this to 1 and saveDataToServer sets it to 2. onRequestSuccess reads the
     * value current when a response arrives, not the value from when its request was sent.
     */
    private int callingService;
    private JSONConverterTeacher jsonConverterTeacher;
    /**
     * This list is edited in place by addDays and removeDays and is sent whole on save.
     */
    private List<FacilitiesModelTeacher> facilitiesModelTeachers = new ArrayList<>();
    private List<FacilitiesModelTeacher> selectedFacilitiesModelTeachers = new ArrayList<>();
    /**
     * Holds the result of the last scan in onViewClicked: true when at least one item was
     * selected.
     */
    private boolean selectedValue;
    private String tag = FacilitiesActivityTeacher.class.getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facilities_teacher);
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        mPref = SharedPrefTeacher.getInstance(this);
        facilitiesRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // This activity is passed as the DaysSelectListener, so addDays and removeDays below
        // receive the adapter's selection changes.
        facilitiesAdapterTeacher = new FacilitiesAdapterTeacher(this, facilitiesModelTeachers, this);
        facilitiesRv.setAdapter(facilitiesAdapterTeacher);

        // The helper is created before getFacilities, which needs it to send the first request.
        volleyRequestHelperTeacher = new VolleyRequestHelperTeacher(this, this);
        getFacilities();

    }

    private void getFacilities() {
        callingService = 1;
        // The converter is kept in a field because onRequestSuccess uses it again to parse the
        // reply.
        jsonConverterTeacher = new JSONConverterTeacher();
        NonAcademicBatchModelTeacher nonAcademicBatchModelTeacher = new NonAcademicBatchModelTeacher();
        // The teacher id from shared preferences goes into the academy_id field of the request
        // body.
        nonAcademicBatchModelTeacher.setAcademy_id(mPref.getTeacherId());
        String data = jsonConverterTeacher.objectToJson(nonAcademicBatchModelTeacher);
        AppUtil.showLogMessage("e", tag, data);
        JSONObject jsonObject = null;
        try {
            // If parsing fails, jsonObject stays null and is still passed to requestJson.
            jsonObject = new JSONObject(data);

        } catch (JSONException e) {
            AppUtil.showLogMessage("e", tag, "Json Exception ");
        }
        volleyRequestHelperTeacher.requestJson(Request.Method.POST,
                "https://service.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_aca_feature", jsonObject,
                "get_non_academic_batch");

    }

    @Override
    public void onRequestSuccess(JSONObject response) {
        if (response != null) {
            if (callingService == 1) {
                MainResponseModelTeacher mainResponseModelTeacher = jsonConverterTeacher.jsonToObject(response.toString(), MainResponseModelTeacher.class);
                // An empty or absent feature list leaves the current rows as they are instead of
                // blanking them.
                if (mainResponseModelTeacher.getFeature() != null && !mainResponseModelTeacher.getFeature().isEmpty()) {
                    if (!facilitiesModelTeachers.isEmpty()) {
                        // The list is cleared before addAll, so a repeated fetch replaces the rows
                        // instead of appending duplicates.
                        facilitiesModelTeachers.clear();
                    }
                    facilitiesModelTeachers.addAll(mainResponseModelTeacher.getFeature());
                    facilitiesAdapterTeacher.notifyDataSetChanged();
                }
            } else if (callingService == 2) {
                UpdateResponseModelTeacher updateResponseModelTeacher =
                        jsonConverterTeacher.jsonToObject(response.toString(), UpdateResponseModelTeacher.class);
                if (updateResponseModelTeacher != null) {
                    // Status 1 closes the screen, and the message toast is still shown either way,
                    // even after finish.
                    if (updateResponseModelTeacher.getStatus() == 1) {
                        finish();
                    }
                    if (updateResponseModelTeacher.getMsg() != null) {
                        Toast.makeText(this, updateResponseModelTeacher.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // The home case also falls through and returns the superclass result.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void selectedDaysModels(List<FacilitiesModelTeacher> selectedFacilitiesModelTeachers) {

    }

    @Override
    public void addDays(FacilitiesModelTeacher selectedFacilitiesModelTeacher, int position) {
        // Replaces the element at the adapter position with the updated model, so position must be
        // a valid index into this list or set throws.
        facilitiesModelTeachers.set(position, selectedFacilitiesModelTeacher);
    }

    @Override
    public void removeDays(FacilitiesModelTeacher selectedFacilitiesModelTeacher, int position) {
        // Works the same as addDays. On save, the model's own select flag decides whether it
        // counts as chosen, not which method was called.
        facilitiesModelTeachers.set(position, selectedFacilitiesModelTeacher);
    }

    @OnClick(R.id.save_btn)
    public void onViewClicked() {
        // The loop stops at the first selected item. For example, with flags false, true, false it
        // sets false, then true, and breaks.
        for (FacilitiesModelTeacher selectedFacilitiesModel : facilitiesModelTeachers) {
            AppUtil.showLogMessage("e", "Facilities Data", selectedFacilitiesModel.isSelect()+"");
            if (selectedFacilitiesModel.isSelect()) {
                selectedValue = true;
                break;
            } else {
                selectedValue = false;
            }
        }
        if (selectedValue) {
            saveDataToServer();
        } else {
            // No request is sent when nothing is selected.
            Toast.makeText(this, "Select at least one amenity", Toast.LENGTH_SHORT).show();
        }


    }

    private void saveDataToServer() {
        callingService = 2;
        jsonConverterTeacher = new JSONConverterTeacher();
        SendFeatureModelTeacher sendFeatureModelTeacher = new SendFeatureModelTeacher();
        sendFeatureModelTeacher.setAcademy_id(mPref.getTeacherId());
        // The whole list is sent, unselected items included, and each item carries its own select
        // flag.
        sendFeatureModelTeacher.setFeature(facilitiesModelTeachers);
        String data = jsonConverterTeacher.objectToJson(sendFeatureModelTeacher);
        AppUtil.showLogMessage("e", tag, data);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(data);

        } catch (JSONException e) {
            AppUtil.showLogMessage("e", tag, "Json Exception ");
        }
        volleyRequestHelperTeacher.requestJson(Request.Method.POST,
                "https://service.example/kZD0rgbzHk/api/index.php/mobile/teacher/set_non_aca_feature", jsonObject,
                "set_non_aca_feature");
    }
}
