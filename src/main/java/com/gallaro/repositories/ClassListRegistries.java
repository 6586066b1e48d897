/*
 * Loads the full list of classes and exposes it as LiveData. getClassList sends a POST with no
 * JSON body and returns the MutableLiveData straight away. The response listener later sets the
 * parsed MainModelExplore on it from the main thread. Errors leave it without a value, and only
 * timeouts and missing connections produce a toast.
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
import com.gallaro.model.MainModelExplore;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;

import org.json.JSONObject;

public class ClassListRegistries {
    public MutableLiveData<MainModelExplore> getClassList(Application app) {
        final MutableLiveData<MainModelExplore> dataSource = new MutableLiveData<>();
JSONConverter jsonConverter=new JSONConverter();
        // A null body means the server receives no parameters with this POST.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.learning-portal.example/api/index.php/mobile/student/get_all_classes_list", null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                 AppUtil.showLogMessage("e", "response", response.toString());

                    MainModelExplore responseModel=jsonConverter.jsonToObject(response.toString(),MainModelExplore.class);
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

                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
            }
        });
        // One attempt with a 30-second timeout.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Uses the same queue tag, "study_material_data", as other repositories' requests, so
        // these cannot be told apart by tag.
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "study_material_data");
        return dataSource;
    }
}
