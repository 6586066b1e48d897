/*
 * Fetches study material data for one student, keyed by student id, and exposes it as LiveData.
 * getStudyMaterialAuthorContent posts "student_id", queues the request and returns the
 * MutableLiveData before the reply arrives. The response listener then sets the parsed
 * StudyMaterialTeacherDataResponse on it. Errors set nothing, so an observer waits without a
 * value, while the user sees a toast only for a timeout or a lost connection.
 * MyPurchasedDocumentHistoryViewModel calls it.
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
import com.gallaro.model.StudyMaterialTeacherDataResponse;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPurchasedDocumemtRepositories {
    public MutableLiveData<StudyMaterialTeacherDataResponse> getStudyMaterialAuthorContent(String studentid, Application app) {
        // Each call creates a new LiveData, so observers of an earlier call never see replies to
        // later calls.
        final MutableLiveData<StudyMaterialTeacherDataResponse> dataSource = new MutableLiveData<>();
        JSONConverter jsonConverter = new JSONConverter<StudyMaterialTeacherDataResponse>();
        JSONObject parameter = new JSONObject();
        try {
            parameter.put("student_id",studentid);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", parameter.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.learning-portal.example/api/index.php/mobile/student/study_material_teacher_data_by_student_id", parameter, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e", "response", response.toString());

                // Parsed into the same model type that StudyMaterialAutorContentRepository uses
                // for its chapter-based query.
                StudyMaterialTeacherDataResponse responseModel = jsonConverter.jsonToObject(response.toString(), StudyMaterialTeacherDataResponse.class);
                dataSource.setValue(responseModel);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError) {
                    // Toasts use the application context passed in, since no activity is held.
                    Toast.makeText((app.getApplicationContext()), "Please Try Again", Toast.LENGTH_SHORT).show();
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
        // Shares the queue tag "study_material_data" with other repositories.
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "study_material_data");
        return dataSource;
    }
}
