/*
 * Asks the subject-list endpoint for the subjects of one class and exposes the parsed reply
 * through a LiveData. getSubject puts the id in a JSON body and queues one POST request with
 * AppController. It returns the still-empty LiveData straight away. The success listener parses
 * the reply into a SubjectMainModel and publishes it. Errors only produce a toast for timeouts or
 * missing connectivity plus a log line, and leave the LiveData unset.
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
import com.gallaro.model.SubjectMainModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;

import org.json.JSONException;
import org.json.JSONObject;

public class SubjectListRepositroies {

    public MutableLiveData<SubjectMainModel> getSubject(final String class_id, final Application app ){

        // A fresh LiveData is returned per call; separate calls never share a result.
        final MutableLiveData<SubjectMainModel> _reponse = new MutableLiveData<>();
        JSONConverter jsonConverter = new JSONConverter();

        JSONObject jsonObject = new JSONObject();

        try {
            // If class_id is null the key is dropped, because JSONObject.put removes a key whose
            // value is null.
            jsonObject.put("class_id", class_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                "https://learning-portal.example/kZD0rgbzHk/api/index.php/mobile/student/get_subject_list", jsonObject,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        AppUtil.showLogMessage("e", "response", response.toString());
                        // The whole reply object is converted as text into SubjectMainModel before
                        // observers are notified.
                        SubjectMainModel studyMaterialResponse = jsonConverter.jsonToObject(response.toString(), SubjectMainModel.class);
                        _reponse.setValue(studyMaterialResponse);

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                // TimeoutError and NoConnectionError are distinct Volley types, so at most one of
                // these toasts appears for a failure.
                if (error instanceof TimeoutError) {
                    Toast.makeText(app.getApplicationContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(app.getApplicationContext(), "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }

                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
            }

        });

        // A 30-second timeout with no retries: a stalled request ends after one 30000 ms attempt.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000, 0, 1.0f));

        // The request is tagged study_material_data when added to the queue.
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "study_material_data");

        return _reponse;

    }

}
