/*
 * Loads the chapter list for a subject from the teacher API and hands the result to the chapter
 * View. getAllChapter shows a blocking progress dialog, POSTs the subject id and the stored
 * teacher id as JSON through the app's shared Volley queue, and dismisses the dialog in both the
 * success and error callbacks. If chapters come back, the View lists them. If the list is empty or
 * missing, the View opens quiz creation. Failures produce a toast.
 */
package com.gallaro.teacherapp.chapter_module;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.model.AllClassModelTeacher;
import com.gallaro.utils.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ChapterPresenter implements ChapterContractor.Presenter {
    private ChapterContractor.View view;
    private Context context;
    private JSONConverterTeacher jsonConverter;

    public ChapterPresenter(ChapterContractor.View view, Context context) {
        this.view = view;
        this.context = context;
        jsonConverter = new JSONConverterTeacher();
    }

    @Override
    public void getAllChapter(String subjectId) {
        // The dialog cannot be cancelled, so it blocks the screen until one of the Volley
        // callbacks dismisses it.
        final ProgressDialog loading = ProgressDialog.show(context, "", "Please wait...", false, false);
        loading.show();
        JSONObject jsonObject = new JSONObject();
        // If a put fails, the stack trace is printed and the request is still sent with whatever
        // fields were added.
        try {
            jsonObject.put("subject_id", subjectId);
            jsonObject.put("teacher_id", SharedPrefTeacher.getInstance(context).getTeacherId());
            AppUtil.showLogMessage("e", "For Chapter", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }


        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://teacher-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_chapter_list_by_id", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                AppUtil.showLogMessage("e","Chapter Response",response.toString());
                // JSONConverterTeacher maps the raw response onto AllClassModelTeacher, and the
                // chapter list is read from that model.
                AllClassModelTeacher allClassModelTeacher = jsonConverter.jsonToObject(response.toString(), AllClassModelTeacher.class);
                // A response with no parsed model or no status does nothing further; the dialog
                // has already been dismissed.
                if (allClassModelTeacher != null && allClassModelTeacher.getStatus() != null) {
                    // A null or empty chapter_list takes the else branch, so a subject without
                    // chapters skips straight to quiz creation.
                    if (allClassModelTeacher.getChapter_list() != null && allClassModelTeacher.getChapter_list().size() > 0) {
                        view.updateRecyclerView(allClassModelTeacher.getChapter_list());
                    } else {
                      view.openQuestionActivity();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();

                // Each Volley error type gets its own toast text; AuthFailureError,
                // NoConnectionError and any other type leave message null.
                String message = null;
                if (error instanceof NetworkError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    message = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    message = null;
                } else if (error instanceof ParseError) {
                    message = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    message = null;
                } else if (error instanceof TimeoutError) {
                    message = "Connection TimeOut! Please check your internet connection.";
                }
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
        // Sets a 30000 ms timeout and 0 retries, so each call makes one attempt and a slow server
        // ends as a TimeoutError.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request goes onto AppController's shared queue under the tag "get_subject_by_class".
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "get_subject_by_class");
    }

}
