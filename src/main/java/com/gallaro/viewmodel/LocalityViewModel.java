/*
 * Looks up post offices for a pincode with a Volley GET and publishes each outcome as a
 * DataWrapper that pairs the list with an ErrorModel. The LiveData is created on the first
 * getLocalityList call and reused, but every call sends a fresh request. A new pincode therefore
 * replaces the previous result in the same holder. Success, unusable replies and network failures
 * each set a value.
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
import com.gallaro.model.PostOfficeData;
import com.gallaro.teacherapp.model.ErrorModel;
import com.gallaro.teacherapp.model.MainPostOfficeResponse;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;

import java.util.List;

import org.json.JSONObject;

public class LocalityViewModel  extends android.arch.lifecycle.ViewModel {
    private MutableLiveData<DataWrapper<List<PostOfficeData>>> mLocality;

    public MutableLiveData<DataWrapper<List<PostOfficeData>>> getLocalityList(String pincode){
        if (mLocality ==null){
            mLocality=new MutableLiveData<>();

        }
        getLocality(pincode);
       return mLocality;
    }

    private void getLocality(String pincode) {
        // The pincode is appended to the path unchanged, so 560001 becomes the last path segment,
        // and the caller must pass a bare pincode.
        String url="http://postalpincode.in/api/pincode/"+pincode;
        final JSONConverter<MainPostOfficeResponse> jsonConverter = new JSONConverter<>();
        JsonObjectRequest request  = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e","response", response.toString());
                MainPostOfficeResponse mainPostOfficeResponse=jsonConverter.jsonToObject(response.toString(),MainPostOfficeResponse.class);
                // A hit needs status "Success" and a non-empty PostOffice list. The wrapper then
                // carries the list together with ErrorModel(false, "").
                if (mainPostOfficeResponse!=null && mainPostOfficeResponse.getStatus()!=null && mainPostOfficeResponse.getStatus().equals("Success")
                        && !mainPostOfficeResponse.getPostOffice().isEmpty()){
                    mLocality.setValue(new DataWrapper<>(mainPostOfficeResponse.getPostOffice(),new ErrorModel(false,"")));

                }else {
                    // On a miss the error carries the server's message when there is one. With no
                    // message, or no parsed reply, the wrapper's error is null as well as its
                    // data, so observers must check both.
                    ErrorModel error = mainPostOfficeResponse!=null && mainPostOfficeResponse.getMessage()!=null?new ErrorModel(true,mainPostOfficeResponse.getMessage()):null;
                    mLocality.setValue(new DataWrapper<>(null,error));
                    AppUtil.showLogMessage("e","my log","jai ho");
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ErrorModel errorModel=new ErrorModel() ;
                errorModel.setHasError(true);

                // Only timeout and no-connection set a message. Other failures keep hasError true
                // with no message set.
                if (error instanceof TimeoutError) {
                    errorModel.setError("Please Try Again");


                }
                if (error instanceof NoConnectionError) {
                    errorModel.setError("Please Check Your Internet Connection");

                }
                mLocality.setValue(new DataWrapper<>(null,errorModel));

                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
            }
        });
        // One attempt with a 30000 ms timeout and zero retries.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(request, "pincode");
    }
}
