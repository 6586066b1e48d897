/*
 * Loads the cities of one state for observers through LiveData. getCity creates the LiveData once,
 * starts a new POST with the state id on every call, and returns that same LiveData, so each
 * result replaces the last. The reply is parsed into CityResponse and published as a DataWrapper
 * holding either the city list with a no-error ErrorModel, or null with an error; network failures
 * publish the same shape.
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
import com.gallaro.teacherapp.model.CityModel;
import com.gallaro.teacherapp.model.CityResponse;
import com.gallaro.teacherapp.model.ErrorModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.viewmodel.DataWrapper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CityViewModel extends ViewModel {
    /**
     * Created on the first getCity call, before any request is sent, so the listeners always find
     * it set when they write to it.
     */
    private MutableLiveData<DataWrapper<List<CityModel>>> mListCity;

    public MutableLiveData<DataWrapper<List<CityModel>>> getCity(String state_id) {
        if (mListCity == null) {
            mListCity = new MutableLiveData<>();
        }
        // Nothing is cached: calling getCity twice sends two requests, and whichever response
        // arrives last is the value observers keep.
        getCityAPi(state_id);
        return mListCity;
    }

    private void getCityAPi(String state_id) {

        JSONObject params = new JSONObject();
        try {
            params.put("state_id", state_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONConverter jsonConverter = new JSONConverter();
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                "https://api.school-app.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_city_name", params,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        AppUtil.showLogMessage("e", "response", response.toString());

                        // jsonConverter comes from the enclosing method and is never reassigned,
                        // which lets the anonymous listener use it.
                        CityResponse cityResponse = jsonConverter.jsonToObject(response.toString(), CityResponse.class);


                        // One check covers a failed parse, a missing or non-"1" status and an
                        // empty city list; all of them publish the same "Data not found." error
                        // with null data.
                        if (cityResponse == null || cityResponse.getStatus() == null || !cityResponse.getStatus().equals("1") || cityResponse.getCity_name().isEmpty()) {
                            ErrorModel errorModel = new ErrorModel(true, "Data not found.");
                            mListCity.setValue(new DataWrapper<List<CityModel>>(null, errorModel));

                            return;
                        }

                        DataWrapper<List<CityModel>> data = new DataWrapper<>(cityResponse.getCity_name(), new ErrorModel(false, ""));
                        // setValue must run on the main thread, and Volley delivers its listener
                        // callbacks there.
                        mListCity.setValue(data);

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Only a timeout or a lost connection gets a text; any other failure is still
                // published with hasError true and no text set here.
                ErrorModel errorModel = new ErrorModel();
                errorModel.setHasError(true);
                if (error instanceof TimeoutError) {
                    errorModel.setError("Please Try Again");
                }
                if (error instanceof NoConnectionError) {
                    errorModel.setError("Please Check Your Internet Connection");
                }
                mListCity.setValue(new DataWrapper<List<CityModel>>(null, errorModel));
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
            }
        });

        // A 30000 ms timeout with 0 retries means one attempt of at most 30 seconds, so the 1.0
        // backoff multiplier never comes into play.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 0,
                1.0f));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq, "cities");
    }
}
