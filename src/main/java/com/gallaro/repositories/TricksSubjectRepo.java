/*
 * Loads the list of trick subjects and exposes it through a LiveData. getSubject needs no input,
 * so it queues a POST without a body through AppController. It returns the empty LiveData
 * immediately. The success listener turns the reply into a TricksSubjectResponse and sets it.
 * Failures show a toast only for timeout or lost connection, log the error, and leave the LiveData
 * unset.
 */
package com.gallaro.repositories;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.app.AppController;
import com.gallaro.fragment.ProfileFragment;
import com.gallaro.model.TricksSubjectResponse;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;

import org.json.JSONObject;

public class TricksSubjectRepo {

    public MutableLiveData<TricksSubjectResponse> getSubject(final Application app ){

        // Each call gets its own LiveData and its own request.
        final MutableLiveData<TricksSubjectResponse> _reponse = new MutableLiveData<>();
        JSONConverter jsonConverter = new JSONConverter();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                "https://learning-portal.example/kZD0rgbzHk/api/index.php/mobile/student/get_all_subject_trick_list",
                null, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        AppUtil.showLogMessage("e", "response", response.toString());
                        // Runs once the reply arrives, after getSubject has returned; the
                        // converted object is what observers receive.
                        TricksSubjectResponse studyMaterialResponse = jsonConverter.jsonToObject(response.toString(), TricksSubjectResponse.class);
                        _reponse.setValue(studyMaterialResponse);

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                // Any other error, for example an error status from the server, gets no toast and
                // is only logged.
                if (error instanceof TimeoutError) {
                    Toast.makeText(app.getApplicationContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(app.getApplicationContext(), "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }

                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
            }

        });

        // Timeout 30000 ms, 0 retries, multiplier 1.0: a single 30-second attempt.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000, 0, 1.0f));

        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "study_material_data");

        return _reponse;
    }
}
