/*
 * Fetches the study material for one chapter and one student, and exposes it as LiveData.
 * getStudyMaterialAuthorContent posts "chapter_id" and "student_id", queues the request and
 * returns the MutableLiveData immediately. The response listener later sets the parsed
 * StudyMaterialTeacherDataResponse on it. On error the LiveData never receives a value, and only a
 * timeout or a missing connection is reported by toast.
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

public class StudyMaterialAutorContentRepository {
    public MutableLiveData<StudyMaterialTeacherDataResponse> getStudyMaterialAuthorContent(String chapterid, String studentid, Application app) {
        final MutableLiveData<StudyMaterialTeacherDataResponse> dataSource = new MutableLiveData<>();
        JSONConverter jsonConverter = new JSONConverter<StudyMaterialTeacherDataResponse>();
        JSONObject parameter = new JSONObject();
        try {
            // A null argument leaves its key out, because Android's JSONObject.put removes the
            // mapping for null; for example, a null studentid sends only "chapter_id".
            parameter.put("chapter_id", chapterid);
            parameter.put("student_id",studentid);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", parameter.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.learning-portal.example/api/index.php/mobile/student/study_material_teacher_data", parameter, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e", "response", response.toString());

                StudyMaterialTeacherDataResponse responseModel = jsonConverter.jsonToObject(response.toString(), StudyMaterialTeacherDataResponse.class);
                // Runs on the main thread, where Volley delivers responses, so setValue is valid.
                dataSource.setValue(responseModel);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError) {
                    // Errors other than these two types get no toast, only the log line below.
                    Toast.makeText((app.getApplicationContext()), "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(app.getApplicationContext(), "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }

                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
            }
        });
        // 30000 ms timeout with 0 retries: a single attempt that fails after 30 seconds without a
        // reply.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "study_material_data");
        return dataSource;
    }
}
