/*
 * Fetches the event category list from the server and exposes it as LiveData. getCateory creates a
 * fresh MutableLiveData and posts a request with no body. It returns the LiveData at once, and the
 * value is set later when the parsed response arrives. On an error it shows a toast for a timeout
 * or a missing connection, logs the message, and never sets a value, so observers see nothing.
 * Each call sends a new request and returns a new LiveData.
 */
package com.gallaro.teacherapp.repository;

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
import com.gallaro.teacherapp.model.EventCategoryResponse;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;

import org.json.JSONObject;

public class EnentCategoryRequestRepo {
    /**
     * app serves only as the context for toasts; the caller must observe the returned object to
     * get the result.
     */
    public MutableLiveData<EventCategoryResponse> getCateory(final Application app) {
        final MutableLiveData<EventCategoryResponse> _reponse = new MutableLiveData<EventCategoryResponse>();
        final JSONConverter<EventCategoryResponse> jsonConverter = new JSONConverter<>();
        String url = "https://school.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_event_category_list";
        // This constructor takes no request body, so the POST is sent without a JSON payload.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e", "response", response.toString());
                EventCategoryResponse eventCategoryResponse = jsonConverter.jsonToObject(response.toString(), EventCategoryResponse.class);
                // The parsed object is stored as is, so observers can receive null if conversion
                // fails.
                _reponse.setValue(eventCategoryResponse);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and missing connections show a toast; every other error is only
                // logged.
                if (error instanceof TimeoutError) {
                    Toast.makeText(app.getApplicationContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(app.getApplicationContext(), "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
            }
        });
        // A 30-second timeout with zero retries, so the request is never resent.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued on the app-wide queue under this tag; _reponse is returned before the response
        // arrives.
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "study_material_data");
        return _reponse;
    }
}
