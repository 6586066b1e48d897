/*
 * Loads one teacher's pie chart data for observers. getProfileData creates the LiveData once,
 * posts the teacher id on every call and returns that same LiveData. The success listener parses
 * the reply into NonAcademicProfilePercentageModel and publishes its pie chart in a DataWrapper;
 * failures publish null data with an ErrorModel flagged as an error, so consumers check the
 * ErrorModel before reading the data.
 */
package com.gallaro.teacherapp.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.app.AppController;
import com.gallaro.fragment.ProfileFragment;
import com.gallaro.teacherapp.model.ErrorModel;
import com.gallaro.teacherapp.model.NonAcademicProfilePercentageData;
import com.gallaro.teacherapp.model.NonAcademicProfilePercentageModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.viewmodel.DataWrapper;

import org.json.JSONException;
import org.json.JSONObject;

public class NonAcademicProfilePercentageViewModel extends ViewModel {
    /**
     * Created on first use and shared by every later request; both listeners write here, and the
     * latest response wins.
     */
    private MutableLiveData<DataWrapper<NonAcademicProfilePercentageData>> mProfileData;

    public MutableLiveData<DataWrapper<NonAcademicProfilePercentageData>> getProfileData(String teacher_id) {
        if (mProfileData == null) {
            mProfileData = new MutableLiveData<>();
        }
        // Each call sends a new request, even if an earlier one has not answered yet.
        getProfile(teacher_id);
        return mProfileData;
    }

    private void getProfile(String teacher_id) {

        JSONObject params = new JSONObject();
        try {
            // A null teacher_id leaves the key out, because JSONObject.put with a null value
            // removes the key.
            params.put("teacher_id", teacher_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONConverter jsonConverter = new JSONConverter();
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                "https://api.school-app.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_non_acc_teacher_piechart", params,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        AppUtil.showLogMessage("e", "response", response.toString());

                        NonAcademicProfilePercentageModel model = jsonConverter.jsonToObject(response.toString(), NonAcademicProfilePercentageModel.class);


                        // This checks the pie chart only for null, not for emptiness, so a chart
                        // object that is present but empty still counts as success.
                        if (model == null || model.getStatus() == null || !model.getStatus().equals("1") || model.getPie_chart()== null) {
                            ErrorModel errorModel = new ErrorModel(true, "Data Not Found");
                            mProfileData.setValue(new DataWrapper<NonAcademicProfilePercentageData>(null, errorModel));

                            return;
                        }

                        // ErrorModel(false, "") marks success, so observers can branch on the flag
                        // alone.
                        DataWrapper<NonAcademicProfilePercentageData> data = new DataWrapper<>(model.getPie_chart(), new ErrorModel(false, ""));
                        mProfileData.setValue(data);

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                ErrorModel errorModel = new ErrorModel();
                errorModel.setHasError(true);
                // Only a timeout or a lost connection gets a text; other failures are published
                // with hasError true and no text set here.
                if (error instanceof TimeoutError) {
                    errorModel.setError("Please Try Again");
                }
                if (error instanceof NoConnectionError) {
                    errorModel.setError("Please Check Your Internet Connection");
                }
                mProfileData.setValue(new DataWrapper<NonAcademicProfilePercentageData>(null, errorModel));
                // The log tag is taken from ProfileFragment's class name, not from this class.
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
            }
        });
        // 30000 ms timeout and 0 retries: a single attempt of up to 30 seconds, with the
        // multiplier unused.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 0,
                1.0f));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq, "pincode");
    }
}
