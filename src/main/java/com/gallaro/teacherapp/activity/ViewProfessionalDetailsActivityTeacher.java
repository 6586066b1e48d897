/*
 * Lists the teacher's professional details and handles deleting one. onCreate sets up the toolbar,
 * loads SharedPrefTeacher, attaches the adapter with this activity as its delete listener, and
 * calls fetchingProfessionalDetails. Both the fetch and the delete serialise an
 * UpdatePersonalDetailModelTeacher with jsonConverterTeacher and send it through
 * VolleyRequestHelperTeacher. Each reply is handled in onRequestSuccess, which picks the parser by
 * callingService. jsonConverterTeacher is created only in the fetch, and the delete and success
 * paths reuse it, so the fetch has to run first.
 */
package com.gallaro.teacherapp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.adapter.ViewPersonalDetailAdapterTeacher;
import com.gallaro.teacherapp.model.AddProfessionalDetailsModelTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.teacherapp.model.UpdatePersonalDetailModelTeacher;
import com.gallaro.teacherapp.model.UpdateResponseModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the network replies and the adapter's remove callback.
 */
public class ViewProfessionalDetailsActivityTeacher extends AppCompatActivity implements VolleyRequestHelperTeacher.OnRequestCompletedListener, ViewPersonalDetailAdapterTeacher.RemoveProfessionalDetailListenter {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.common_recycler_view)
    RecyclerView commonRecyclerView;

    @BindView(R.id.text_view_no_data)
    TextView textViewNoData;

    private ViewPersonalDetailAdapterTeacher viewPersonalDetailAdapterTeacher;
    private String title = "<font color='#FFFFFF'>Professional Details</font>";

    /**
     * Set in onCreate before the fetch, which reads the teacher id from it.
     */
    private SharedPrefTeacher mPref;
    /**
     * The adapter receives this list when it is built; a successful fetch replaces it with the
     * server's list.
     */
    private List<AddProfessionalDetailsModelTeacher> professionalDetailsModelList = new ArrayList<>();

    /**
     * The log tag is the simple name of NewPersonalDetailsActivityTeacher.
     */
    private String TAG = NewPersonalDetailsActivityTeacher.class.getSimpleName();
    /**
     * Created in fetchingProfessionalDetails and reused by onRequestSuccess and
     * deleteProfessionalDetails.
     */
    private JSONConverterTeacher jsonConverterTeacher;
    /**
     * A value of 1 means fetch and 2 means delete; it defaults to 0, and on 0 onRequestSuccess
     * does nothing.
     */
    private int callingService;
    private int deletedPosition=-1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_professional_details_activity_teacher);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(ViewProfessionalDetailsActivityTeacher.this,R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mPref = SharedPrefTeacher.getInstance(ViewProfessionalDetailsActivityTeacher.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        commonRecyclerView.setLayoutManager(layoutManager);
        viewPersonalDetailAdapterTeacher = new ViewPersonalDetailAdapterTeacher(ViewProfessionalDetailsActivityTeacher.this, professionalDetailsModelList,this );
        commonRecyclerView.setAdapter(viewPersonalDetailAdapterTeacher);
        // Runs after the adapter is attached, so fetched rows have a place to go.
        fetchingProfessionalDetails();
    }

    /**
     * For getting all Professional Details
     * callingService->1*/
    private void fetchingProfessionalDetails(){
        callingService = 1;
        UpdatePersonalDetailModelTeacher updatePersonalDetailModel = new UpdatePersonalDetailModelTeacher();
        // The body is the model with only teacher_id set; it is turned into a JSON string and then
        // parsed back into a JSONObject for the Volley helper.
        updatePersonalDetailModel.setTeacher_id(mPref.getTeacherId());

        jsonConverterTeacher = new JSONConverterTeacher<UpdatePersonalDetailModelTeacher>();
        String jsonstr = jsonConverterTeacher.objectToJson(updatePersonalDetailModel);

        AppUtil.showLogMessage("e", TAG, jsonstr);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonstr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequestHelperTeacher volleyRequestHelper = new VolleyRequestHelperTeacher(ViewProfessionalDetailsActivityTeacher.this, ViewProfessionalDetailsActivityTeacher.this);
        volleyRequestHelper.requestJson(Request.Method.POST,
                "https://teacher-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/getTeachers_professional_details",
                jsonObject, "get_course_list");
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar back arrow behaves like the system back button.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestSuccess(JSONObject responseMessage) {
        if (callingService == 1) {
            MainResponseModelTeacher mainResponseModel = jsonConverterTeacher.jsonToObject(responseMessage.toString(), MainResponseModelTeacher.class);
            if (mainResponseModel != null) {
                // A null or empty professional_details leaves the adapter as it is and only sets
                // the empty-state text.
                if (mainResponseModel.getProfessional_details() != null && mainResponseModel.getProfessional_details().size() > 0) {
                    // The old list is cleared, then the field is pointed at the server's list
                    // object, which is passed to the adapter.
                    if (!professionalDetailsModelList.isEmpty()) {
                        professionalDetailsModelList.clear();
                    }
                    professionalDetailsModelList = mainResponseModel.getProfessional_details();
                    viewPersonalDetailAdapterTeacher.addPersonalDetail(professionalDetailsModelList);
                } else {
                    // Only the text changes here; the visibility of views is left as it was.
                    textViewNoData.setText("Tap + to add teaching details");
                }
            }
        } else if (callingService == 2) {
            UpdateResponseModelTeacher updateResponseModel = jsonConverterTeacher.jsonToObject(responseMessage.toString(), UpdateResponseModelTeacher.class);
            if (updateResponseModel != null) {
                if (updateResponseModel.getMsg() != null) {
                    Toast.makeText(ViewProfessionalDetailsActivityTeacher.this, updateResponseModel.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
            // The row at deletedPosition is dropped whatever the reply contains; only the toast
            // depends on msg.
            viewPersonalDetailAdapterTeacher.removeFromList(deletedPosition);
        }
    }
    /**
     * used for deleting a professional detail
     * callingService->2*/
    @Override
    public void remove(String competitionId, int deleteIndex) {
        // deleteProfessionalDetails does not set callingService itself, so it is set to 2 here
        // before the request goes out.
        callingService=2;
        deleteProfessionalDetails(competitionId);
        deletedPosition=deleteIndex;
    }
    /**
     * For deleting professional details
     * callingService->2*/
    private void deleteProfessionalDetails(String competitionId){
        // The body carries teacher_id plus the item id, which arrives as competitionId.
        UpdatePersonalDetailModelTeacher updatePersonalDetailModel = new UpdatePersonalDetailModelTeacher();
        updatePersonalDetailModel.setTeacher_id(mPref.getTeacherId());
        updatePersonalDetailModel.setId(competitionId);

        String jsonstr = jsonConverterTeacher.objectToJson(updatePersonalDetailModel);
        AppUtil.showLogMessage("e", TAG, jsonstr);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonstr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequestHelperTeacher volleyRequestHelper = new VolleyRequestHelperTeacher(ViewProfessionalDetailsActivityTeacher.this, ViewProfessionalDetailsActivityTeacher.this);
        volleyRequestHelper.requestJson(Request.Method.POST,
                "https://teacher-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/deleteTeachers_professional_details",
                jsonObject, "delete_professional_details");
    }
}
