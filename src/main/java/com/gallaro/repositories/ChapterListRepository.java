/*
 * Fetches the chapter list for a subject and exposes the parsed reply as LiveData. getChapter
 * builds a POST body with "subject_id", queues a Volley request and returns the MutableLiveData at
 * once, before any reply exists. The response listener later sets the parsed ChapterResponse on
 * it. On failure nothing is set, so observers receive no value, and the error shows only as a
 * toast or a log entry.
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
import com.gallaro.model.ChapterResponse;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;

import org.json.JSONException;
import org.json.JSONObject;

public class ChapterListRepository {
    public MutableLiveData<ChapterResponse> getChapter(String id,Application app) {
        final MutableLiveData<ChapterResponse> dataSource = new MutableLiveData<>();

        JSONConverter jsonConverter = new JSONConverter<ChapterResponse>();
        JSONObject parameter = new JSONObject();
        try {
            // A JSONException is only printed, and the request is still sent with whatever the
            // body holds.
            parameter.put("subject_id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", parameter.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.learning-portal.example/api/index.php/mobile/student/study_material_chater", parameter, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e", "response", response.toString());
                ChapterResponse responseModel = jsonConverter.jsonToObject(response.toString(), ChapterResponse.class);
                // setValue is valid here because Volley delivers responses on the main thread.
                dataSource.setValue(responseModel);
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Toasts use the application context, since the repository holds no activity; only
                // timeouts and missing connections reach the user.
                if (error instanceof TimeoutError) {
                    Toast.makeText(app.getApplicationContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(app.getApplicationContext(), "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }

                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
            }
        });
        // 30-second timeout with 0 retries, so a single attempt.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "study_material_data");
        return dataSource;
    }
}
