/*
 * Fetches profile pie-chart data by POSTing a teacher id in a JSON body, and publishes each
 * outcome as a DataWrapper that pairs ProfilePercentageData with an ErrorModel. The LiveData is
 * made on the first getProfileData call and kept, while each call sends a new request that
 * overwrites the earlier result in the same holder. Both callbacks set a value, and the data is
 * null exactly on the failure paths.
 */
package com.gallaro.viewmodel;

import android.arch.lifecycle.MutableLiveData;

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
import com.gallaro.teacherapp.model.ProfilePercentageData;
import com.gallaro.teacherapp.model.ProfilePercentageMainModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfilePercentageViewModel extends android.arch.lifecycle.ViewModel {
    private MutableLiveData<DataWrapper<ProfilePercentageData>>mProfileData;


    public MutableLiveData<DataWrapper<ProfilePercentageData>> getProfileData(String teacher_id) {
        if (mProfileData==null){
            mProfileData=new MutableLiveData<>();
        }
        getProfile(teacher_id);
        return mProfileData;
    }

    private void getProfile(String teacher_id) {
        // For teacher_id "42" the body becomes {"teacher_id":"42"}. Putting a null value removes
        // the key instead, which leaves the body {}.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("teacher_id",teacher_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final JSONConverter<ProfilePercentageMainModel> jsonConverter = new JSONConverter<>();
        JsonObjectRequest request  = new JsonObjectRequest(Request.Method.POST, "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_teacher_piechart", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e","response", response.toString());
               ProfilePercentageMainModel profilePercentageMainModel=jsonConverter.jsonToObject(response.toString(),ProfilePercentageMainModel.class);
                // Success needs status "1" and a non-null pie chart. Any other reply, parsed or
                // not, becomes a fixed "Data Not Found" error rather than a message from the
                // server.
                if (profilePercentageMainModel!=null && profilePercentageMainModel.getStatus()!=null && profilePercentageMainModel.getStatus().equals("1")
                         && profilePercentageMainModel.getPie_chart()!=null ){
                    mProfileData.setValue(new DataWrapper<>(profilePercentageMainModel.getPie_chart(), new ErrorModel(false,"")));

                }else {
                    ErrorModel errorModel =new ErrorModel(true,"Data Not Found");
                    mProfileData.setValue(new DataWrapper<>(null,errorModel));
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ErrorModel errorModel=new ErrorModel() ;
                errorModel.setHasError(true);

                // Other VolleyError kinds, such as a server error status, keep hasError true
                // without a message.
                if (error instanceof TimeoutError) {
                    errorModel.setError("Please Try Again");


                }
                if (error instanceof NoConnectionError) {
                    errorModel.setError("Please Check Your Internet Connection");

                }
                mProfileData.setValue(new DataWrapper<>(null,errorModel));


                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
            }
        });
        // A single 30-second attempt, so the POST is not sent again after a timeout.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(request, "pincode");
    }
}
