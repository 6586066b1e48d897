/*
 * Loads the working city names with one Volley POST and exposes them as LiveData, with a second
 * LiveData for network errors. getCities creates the list holder and starts the load only on its
 * first call, so later calls return the same holder without fetching again. loadCity is public,
 * but its callbacks write to mCitiesList, so getCities must have run first. Both callbacks end by
 * setting the list, to null when nothing usable came back.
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
import com.gallaro.teacherapp.model.MainCityResponse;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;

import java.util.List;

import org.json.JSONObject;

public class CityViewModel  extends android.arch.lifecycle.ViewModel {
    private MutableLiveData<List<CityName>>mCitiesList;
    private MutableLiveData<ErrorModel> eror;

    public MutableLiveData<List<CityName>> getCities(){
        if (mCitiesList==null){
            mCitiesList=new MutableLiveData<>();
            loadCity();
        }
        return mCitiesList;
    }

    public void loadCity(){
        // Turns the raw JSON text into a MainCityResponse, and the null check below sends a null
        // result to the else branch.
        final JSONConverter<MainCityResponse> jsonConverter = new JSONConverter<>();
        // The POST has no body (null JSONObject). Volley delivers both listeners on the main
        // thread, which is why setValue rather than postValue works in them.
        JsonObjectRequest request  = new JsonObjectRequest(Request.Method.POST, "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_working_city_name", null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e","response", response.toString());
                MainCityResponse mainCityResponse=jsonConverter.jsonToObject(response.toString(),MainCityResponse.class);
                // The list is published only for status "1" with at least one city; any other
                // reply publishes null, so observers still hear that the load is over.
                if (mainCityResponse!=null && mainCityResponse.getStatus()!=null && mainCityResponse.getStatus().equals("1") && !mainCityResponse.getWorking_city_name().isEmpty()){

                        mCitiesList.setValue(mainCityResponse.getWorking_city_name());

                } else {
                    mCitiesList.setValue(null);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
               ErrorModel errorModel=new ErrorModel() ;

                // eror exists only after the first network failure, so getError returns null until
                // then; every failure sets hasError.
                if (eror==null){
                    eror=new MutableLiveData<>();
                }
                errorModel.setHasError(true);
                // Timeout and no-connection each get their own message. Any other VolleyError
                // leaves setError uncalled, so only hasError marks the failure.
                if (error instanceof TimeoutError) {
                    errorModel.setError("Please Try Again");


                }
                if (error instanceof NoConnectionError) {
                    errorModel.setError("Please Check Your Internet Connection");

                }

                eror.setValue(errorModel);
                // Set after the error, so observers of the list find it when they read getError.
                mCitiesList.setValue(null);

                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
            }
        });
        // A 30000 ms timeout with zero retries, so a slow server yields one TimeoutError after 30
        // seconds and the POST is not sent again.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(request, "get_working_city_name");
    }

    public MutableLiveData<ErrorModel> getError() {
        return eror;
    }
}
