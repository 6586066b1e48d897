/*
 * Supplies pages of teacher records to the paging library by posting one shared search-parameter
 * object to the getteacher endpoint, once per page. Each load method first writes the requested
 * page number into that object and serialises it to JSON. It then queues a Volley POST on the
 * app-wide request queue. When the reply has status "1" and a non-empty teacher list, it sorts
 * that page with DistanceComparator and hands it to the paging callback with the neighbouring page
 * keys. The parameter object is changed in place, so the page number it holds is whatever the most
 * recent load set.
 */
package com.gallaro.paging;

import android.arch.paging.PageKeyedDataSource;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.app.AppController;
import com.gallaro.model.StudentTeachersParameter;
import com.gallaro.model.TeacherViewAllModel;
import com.gallaro.model.TutarData;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.DistanceComparator;
import com.gallaro.utils.JSONConverter;

import java.util.Collections;

import org.json.JSONObject;

/**
 * Keys are page numbers held as Long; the paging library calls loadInitial first, then loadAfter
 * or loadBefore with keys that earlier callbacks returned.
 */
public class TeacherDataSource extends PageKeyedDataSource<Long, TutarData> {

    /**
     * Shared request body; every load overwrites its page number before serialising it, so it only
     * ever describes the latest page asked for.
     */
    private StudentTeachersParameter parameter;

    /**
     * Shared by every load: a page lost to a timeout or lost connection is told as the app's other
     * screens tell it, rather than the list just ending or reading as no tutors found.
     */
    private final Response.ErrorListener loadError = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError volleyError) {
            if (volleyError instanceof TimeoutError) {
                Toast.makeText(AppController.getInstance(), "Please Try Again", Toast.LENGTH_SHORT).show();
            }
            if (volleyError instanceof NoConnectionError) {
                Toast.makeText(AppController.getInstance(), "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
            }
        }
    };

    public TeacherDataSource(StudentTeachersParameter parameter) {
        this.parameter = parameter;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Long> params, @NonNull final LoadInitialCallback<Long, TutarData> callback) {
        // params is not read here: the first request always asks for page 1, so the view model's
        // initial key of 0 is never sent.
        parameter.setPage_number(1L);
        final JSONConverter<TeacherViewAllModel> jsonConverter = new JSONConverter<>();
        // Serialised at this point, so the body is fixed before the request is queued and later
        // page-number changes do not alter it.
        String parameterJson = jsonConverter.objectToJson(parameter);
        AppUtil.showLogMessage("e", "parameter", parameterJson.toString());
        // Volley delivers both listeners on the main thread, so onResult is called from there.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.tutoring.example/kZD0rgbzHk/api/index.php/mobile/student/getteacher", JSONConverter.toJSONObject(parameterJson), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                AppUtil.showLogMessage("e", "response", jsonObject.toString());
                TeacherViewAllModel teacherViewAllResponse = jsonConverter.jsonToObject(jsonObject.toString(), TeacherViewAllModel.class);
                // The status null check comes first so equals is never called on null; only status
                // "1" with at least one teacher produces a result, and any other reply leaves the
                // callback uncalled.
                if (teacherViewAllResponse.getStatus() != null && teacherViewAllResponse.getStatus().equals("1") && !teacherViewAllResponse.getTeacher().isEmpty()) {
                    DistanceComparator distance = new DistanceComparator();
                    // Sorting is per page: each page is ordered by DistanceComparator on its own,
                    // so the combined list is ordered within pages but not across page boundaries.
                    Collections.sort(teacherViewAllResponse.getTeacher(), distance);
                    // A null previous key means nothing comes before the first page; the next key
                    // is page_number + 1, so 1 + 1 = 2 is passed to the first loadAfter.
                    callback.onResult(teacherViewAllResponse.getTeacher(), null, parameter.getPage_number() + 1L);
                }
            }
        }, loadError);
        // 30000 ms timeout with 0 retries: a slow request fails once after 30 seconds instead of
        // being resent.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "getteacher");
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Long> params, @NonNull final LoadCallback<Long, TutarData> callback) {
        // params.key is a previous key handed out by an earlier page, and it becomes the page
        // requested here.
        parameter.setPage_number(params.key);
        final JSONConverter<TeacherViewAllModel> jsonConverter = new JSONConverter<>();
        String parameterJson = jsonConverter.objectToJson(parameter);
        AppUtil.showLogMessage("e", "parameter", parameterJson.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.tutoring.example/kZD0rgbzHk/api/index.php/mobile/student/getteacher", JSONConverter.toJSONObject(parameterJson), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                AppUtil.showLogMessage("e", "response", jsonObject.toString());
                TeacherViewAllModel teacherViewAllResponse = jsonConverter.jsonToObject(jsonObject.toString(), TeacherViewAllModel.class);
                if (teacherViewAllResponse.getStatus() != null && teacherViewAllResponse.getStatus().equals("1") && !teacherViewAllResponse.getTeacher().isEmpty()) {
                    // Previous keys count down and stop at page 1: key 3 gives 2 for the next
                    // loadBefore, while key 1 gives null and ends backward loading.
                    Long key = (params.key > 1) ? params.key - 1 : null;
                    DistanceComparator distance = new DistanceComparator();
                    Collections.sort(teacherViewAllResponse.getTeacher(), distance);
                    callback.onResult(teacherViewAllResponse.getTeacher(), key);
                }
            }
        }, loadError);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "getteacher");
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Long> params, @NonNull final LoadCallback<Long, TutarData> callback) {
        // params.key is the next key returned by the page before, e.g. 2 after the initial page.
        parameter.setPage_number(params.key);
        final JSONConverter<TeacherViewAllModel> jsonConverter = new JSONConverter<>();
        String parameterJson = jsonConverter.objectToJson(parameter);
        AppUtil.showLogMessage("e", "parameter", parameterJson.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.tutoring.example/kZD0rgbzHk/api/index.php/mobile/student/getteacher", JSONConverter.toJSONObject(parameterJson), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                AppUtil.showLogMessage("e", "response", jsonObject.toString());
                TeacherViewAllModel teacherViewAllResponse = jsonConverter.jsonToObject(jsonObject.toString(), TeacherViewAllModel.class);
                if (teacherViewAllResponse.getStatus() != null && teacherViewAllResponse.getStatus().equals("1") && !teacherViewAllResponse.getTeacher().isEmpty()) {
                    // Paging forward continues only while the server's hasmore flag is set: key 2
                    // with hasmore true yields 3, and with hasmore false yields null, which stops
                    // further loadAfter calls.
                    Long key = teacherViewAllResponse.isHasmore() ? params.key + 1 : null;
                    DistanceComparator distance = new DistanceComparator();
                    Collections.sort(teacherViewAllResponse.getTeacher(), distance);
                    callback.onResult(teacherViewAllResponse.getTeacher(), key);
                }
            }
        }, loadError);
        // Same single-attempt 30-second policy as the other loads.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "getteacher");
    }
}
