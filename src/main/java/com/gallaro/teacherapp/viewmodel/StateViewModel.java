/*
 * Loads the state list for observers. getState creates the LiveData once, sends a fresh POST on
 * every call and returns that same LiveData. Replies are parsed into StateResponse and published
 * as a DataWrapper that holds either the states with a no-error ErrorModel, or null with an error.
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
import com.gallaro.teacherapp.model.StateData;
import com.gallaro.teacherapp.model.StateResponse;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.viewmodel.DataWrapper;

import java.util.List;

import org.json.JSONObject;

public class StateViewModel extends ViewModel {
    /**
     * Created by the first getState call and reused; the listener callbacks write to it, and each
     * new response replaces the previous value.
     */
    private MutableLiveData<DataWrapper<List<StateData>>> mListState;

    public MutableLiveData<DataWrapper<List<StateData>>> getState() {
        if (mListState == null) {
            mListState = new MutableLiveData<>();
        }
        getStateAPi();
        return mListState;
    }

    private void getStateAPi() {

        JSONConverter jsonConverter = new JSONConverter();
        // This constructor takes no JSON argument, so the POST goes out with no request body and
        // no parameters.
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                "https://api.school-app.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_state_list", null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e", "response", response.toString());

                StateResponse stateResponse = jsonConverter.jsonToObject(response.toString(), StateResponse.class);


                // A failed parse, a missing or non-"1" status and an empty list all become the
                // same "Data not found." error with null data.
                if (stateResponse == null || stateResponse.getStatus() == null || !stateResponse.getStatus().equals("1") || stateResponse.getState_name().isEmpty()) {
                    ErrorModel errorModel = new ErrorModel(true, "Data not found.");
                    mListState.setValue(new DataWrapper<List<StateData>>(null, errorModel));

                    return;
                }

                // On success the list is published as received, with the error flag false and
                // empty error text.
                DataWrapper<List<StateData>> data = new DataWrapper<>(stateResponse.getState_name(), new ErrorModel(false, ""));
                mListState.setValue(data);
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Only TimeoutError and NoConnectionError set a text; any other failure is still
                // flagged as an error.
                ErrorModel errorModel = new ErrorModel();
                errorModel.setHasError(true);
                if (error instanceof TimeoutError) {
                    errorModel.setError("Please Try Again");
                }
                if (error instanceof NoConnectionError) {
                    errorModel.setError("Please Check Your Internet Connection");
                }
                mListState.setValue(new DataWrapper<List<StateData>>(null, errorModel));
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
            }
        });
        // 30000 ms with 0 retries: if no reply arrives within 30 seconds, onErrorResponse gets a
        // TimeoutError and "Please Try Again" is published.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 0,
                1.0f));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq, "states");
    }
}
