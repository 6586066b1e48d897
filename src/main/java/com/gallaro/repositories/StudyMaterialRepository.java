/*
 * Sends a class id to the study-material endpoint and returns a LiveData that is filled in later.
 * The method builds the JSON body and queues one request on the queue shared through
 * AppController. It then returns at once. When a reply arrives, the listener converts its text
 * into a StudyMaterialResponse and sets it on the LiveData. On failure the LiveData never gets a
 * value; the user may see a toast and the error is logged.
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
import com.gallaro.model.StudyMaterialResponse;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;

import org.json.JSONException;
import org.json.JSONObject;

public class StudyMaterialRepository {

    public MutableLiveData<StudyMaterialResponse> getStudyMaterial(final String class_id,final Application app ){

        // Each call creates its own LiveData, so an observer sees only the result of that call's
        // request.
        final MutableLiveData<StudyMaterialResponse> _reponse = new MutableLiveData<>();
        JSONConverter jsonConverter = new JSONConverter();

        JSONObject jsonObject = new JSONObject();

        try {
            // JSONObject.put with a null value removes the key, so a null class_id sends an empty
            // object.
            jsonObject.put("class_id", class_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                "https://learning-portal.example/kZD0rgbzHk/api/index.php/mobile/student/study_material_data", jsonObject,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        AppUtil.showLogMessage("e", "response", response.toString());
                        // This runs after getStudyMaterial has returned; the reply text and the
                        // target class go to jsonToObject.
                        StudyMaterialResponse studyMaterialResponse = jsonConverter.jsonToObject(response.toString(), StudyMaterialResponse.class);
                        _reponse.setValue(studyMaterialResponse);

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                // Only timeouts and lost connections show a toast, and at most one of them does;
                // any other error, such as a server error reply, is only logged.
                if (error instanceof TimeoutError) {
                    Toast.makeText(app.getApplicationContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(app.getApplicationContext(), "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }

                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
            }

        });

        // Timeout 30000 ms, 0 retries, multiplier 1.0: one attempt that fails with TimeoutError
        // after 30 seconds without a reply.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000, 0, 1.0f));

        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "study_material_data");

        return _reponse;
    }

}
