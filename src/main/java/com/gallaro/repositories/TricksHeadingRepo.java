/*
 * Fetches the trick headings for one subject and hands them back through a LiveData. getHeading
 * sends the subject id as a JSON body in one POST request queued via AppController. It logs the
 * body first. It returns the empty LiveData before the network call completes. The success
 * callback converts the reply into a TricksHeadingResponse and sets it. Errors leave the LiveData
 * without a value, show a toast only for timeout or no connection, and log the message.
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
import com.gallaro.model.TricksHeadingResponse;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;

import org.json.JSONException;
import org.json.JSONObject;

public class TricksHeadingRepo {

    public MutableLiveData<TricksHeadingResponse> getHeading(final String subject_id, final Application app ){

        // Created per call, so each request's result is delivered only to observers of this
        // instance.
        final MutableLiveData<TricksHeadingResponse> _reponse = new MutableLiveData<>();
        JSONConverter jsonConverter = new JSONConverter();

        JSONObject jsonObject = new JSONObject();

        try {
            // A null subject_id leaves the body as an empty object, since put with a null value
            // removes the key.
            jsonObject.put("subject_id", subject_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Logs the request body at error level, before the request is queued.
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                "https://learning-portal.example/kZD0rgbzHk/api/index.php/mobile/student/get_all_heading_trick_list", jsonObject,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        AppUtil.showLogMessage("e", "response", response.toString());
                        // This runs asynchronously after getHeading has returned; the parsed
                        // object is what observers receive.
                        TricksHeadingResponse studyMaterialResponse = jsonConverter.jsonToObject(response.toString(), TricksHeadingResponse.class);
                        _reponse.setValue(studyMaterialResponse);

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                // Other failure types, for example an error status from the server, get no toast
                // and are only logged below.
                if (error instanceof TimeoutError) {
                    Toast.makeText(app.getApplicationContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(app.getApplicationContext(), "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }

                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
            }

        });

        // 30000 ms timeout, 0 retries, multiplier 1.0: exactly one attempt, ending in TimeoutError
        // after 30 seconds of silence.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000, 0, 1.0f));

        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "study_material_data");

        return _reponse;
    }

}
