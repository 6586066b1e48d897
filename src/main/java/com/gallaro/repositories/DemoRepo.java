/*
 * Fetches the demo list for one student and returns it as LiveData. getStudentDemo posts the id as
 * "student_id", returns the empty MutableLiveData right away, and the response listener fills it
 * later with the parsed DemoListResponse. A failed request leaves the LiveData empty, so observers
 * see nothing; the user sees a toast only for a timeout or a lost connection.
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
import com.gallaro.model.DemoListResponse;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;

import org.json.JSONException;
import org.json.JSONObject;

public class DemoRepo {
    public MutableLiveData<DemoListResponse> getStudentDemo(String id,Application app) {
        final MutableLiveData<DemoListResponse> dataSource = new MutableLiveData<>();
        JSONConverter jsonConverter = new JSONConverter<DemoListResponse>();
        JSONObject parameter = new JSONObject();
        try {
            // Android's JSONObject.put removes the key when the value is null, so a null id sends
            // the empty object "{}".
            parameter.put("student_id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", parameter.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.learning-portal.example/api/index.php/mobile/student/get_all_demo_list_by_std_id", parameter, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e", "response", response.toString());
                DemoListResponse responseModel = jsonConverter.jsonToObject(response.toString(), DemoListResponse.class);
                // Runs on the main thread, where Volley delivers responses, so setValue can be
                // used directly.
                dataSource.setValue(responseModel);
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError) {
                    Toast.makeText(app.getApplicationContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(app.getApplicationContext(), "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }

                // Every error is logged, including those without a toast, with ProfileFragment's
                // class name as the tag.
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
            }
        });
        // 30-second timeout and 0 retries, so a single attempt.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Tagged with the endpoint's own name.
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "get_all_demo_list_by_std_id");
        return dataSource;
    }
}
