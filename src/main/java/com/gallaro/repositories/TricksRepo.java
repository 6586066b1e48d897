/*
 * Requests the tricks filed under one subject and one heading, returning a LiveData that the reply
 * fills. getTreacks builds a two-key JSON body, logs it and queues a single POST through
 * AppController. It returns before any reply exists. On success the reply text is converted into a
 * TricksResponse and published. On error nothing is published; a toast appears only for timeout or
 * lost connection, and the message is logged.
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
import com.gallaro.model.TricksResponse;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;

import org.json.JSONException;
import org.json.JSONObject;

public class TricksRepo {

    /**
     * subject_id is sent as "subject_id" and head_id as "heading_id"; both are needed for the
     * listing.
     */
    public MutableLiveData<TricksResponse> getTreacks( final String subject_id, final String head_id, final Application app ){

        // One LiveData per call; callers must observe the instance they got back to see this
        // request's result.
        final MutableLiveData<TricksResponse> _reponse = new MutableLiveData<>();
        JSONConverter jsonConverter = new JSONConverter();

        JSONObject jsonObject = new JSONObject();

        try {
            // A null argument removes its key from the body, because JSONObject.put drops keys
            // whose value is null.
            jsonObject.put("subject_id", subject_id);
            jsonObject.put("heading_id", head_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                "https://learning-portal.example/kZD0rgbzHk/api/index.php/mobile/student/get_all_trick_list", jsonObject,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        AppUtil.showLogMessage("e", "response", response.toString());
                        // Runs after getTreacks has returned; the reply text and target class are
                        // passed to jsonToObject.
                        TricksResponse tricksResponse = jsonConverter.jsonToObject(response.toString(), TricksResponse.class);
                        _reponse.setValue(tricksResponse);

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                // At most one toast shows, since TimeoutError and NoConnectionError are different
                // Volley types; other errors are only logged.
                if (error instanceof TimeoutError) {
                    Toast.makeText(app.getApplicationContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(app.getApplicationContext(), "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }

                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
            }

        });

        // Timeout 30000 ms with 0 retries and multiplier 1.0, so a request that gets no reply
        // fails after one 30-second attempt.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000, 0, 1.0f));

        // Queued with the tag study_material_data.
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "study_material_data");

        return _reponse;
    }
}
