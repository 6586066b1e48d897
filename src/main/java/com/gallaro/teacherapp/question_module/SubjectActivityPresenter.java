/*
 * Fetches the subjects a teacher teaches in a class and hands them to the view. getAllSubject
 * shows a blocking progress dialog and builds a JSON body from the class id and the teacher id
 * stored in SharedPrefTeacher. It then posts the body through the app-wide Volley queue. On
 * success the reply is parsed into AllClassModelTeacher and passed to view.updateRecyclerView only
 * when its status is "1" and it has subjects. On failure the Volley error type is turned into a
 * toast. Both callbacks dismiss the dialog first, unless the screen has gone away.
 */
package com.gallaro.teacherapp.question_module;

import android.app.Activity;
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

public class SubjectActivityPresenter implements SubjectContractor.Presenter {
    private JSONConverterTeacher jsonConverter;
    private SubjectContractor.View view;
    /**
     * Used to show the dialog and toasts and to read the teacher id. It must be able to host a
     * dialog, as the activity passed from SubjectActivity is.
     */
    private Context context;

    public SubjectActivityPresenter(SubjectContractor.View view, Context context) {
        this.view = view;
        this.context = context;
        this.jsonConverter = new JSONConverterTeacher();
    }

    @Override
    public void getAllSubject(String classId) {
        // The last argument is false, so the user cannot cancel the dialog while waiting; it
        // closes only when one of the two listeners below dismisses it, or with its screen.
        final ProgressDialog loading = ProgressDialog.show(context, "", "Please wait...", false, false);
        loading.show();
        String getsubjecturl = "https://school.example/kZD0rgbzHk/api/index.php/mobile/teacher/Get_subject_by_teacher_id";
        JSONObject jsonObject = new JSONObject();
        // If a put fails, the exception is only printed and the request is still sent with
        // whatever fields were added.
        try {
            jsonObject.put("class_id", classId);
            jsonObject.put("teacher_id", SharedPrefTeacher.getInstance(context).getTeacherId());
            AppUtil.showLogMessage("e", "ForSubject", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, getsubjecturl, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (!isContextActive()) {
                            return;
                        }
                        loading.dismiss();
                        AppUtil.showLogMessage("e", "ForSubjectResponse", response.toString());
                        // The converter's result is cast to the model type; the null check below
                        // covers a reply that could not be parsed.
                        AllClassModelTeacher allClassModelTeacher = jsonConverter.jsonToObject(response.toString(), AllClassModelTeacher.class);
                        if (allClassModelTeacher != null && allClassModelTeacher.getStatus() != null) {
                            // Only status "1" with at least one subject updates the view. Any
                            // other status or an empty list leaves the screen as it was, with no
                            // message shown.
                            if (allClassModelTeacher.getStatus().equals("1")) {
                                if (allClassModelTeacher.getSubjects() != null && allClassModelTeacher.getSubjects().size() > 0) {
                                    view.updateRecyclerView(allClassModelTeacher.getSubjects());
                                }
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (!isContextActive()) {
                            return;
                        }
                        loading.dismiss();
                        String errorString = null;
                        // The first matching instanceof branch picks the message, so the order of
                        // these checks decides which text is shown.
                        if (error instanceof NetworkError) {
                            errorString = "Cannot connect to Internet...Please check your connection!";
                        } else if (error instanceof ServerError) {
                            errorString = "The server could not be found. Please try again after some time!!";
                        } else if (error instanceof AuthFailureError) {
                            errorString = "Authorization failed! Please try again after some time!!";
                        } else if (error instanceof ParseError) {
                            errorString = "Parsing error! Please try again after some time!!";
                        } else if (error instanceof NoConnectionError) {
                            errorString = "Cannot connect to Internet...Please check your connection!";
                        } else if (error instanceof TimeoutError) {
                            errorString = "Connection TimeOut! Please check your internet connection.";
                        }
                        Toast.makeText(context, errorString, Toast.LENGTH_SHORT).show();
                    }
                });
        // A 30-second timeout with zero retries means a slow POST is never sent a second time.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued on the shared app queue under this tag; the method returns at once and the
        // listeners above run when the reply or error arrives.
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "get_subject_by_class");
    }

    private boolean isContextActive() {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isDestroyed();
        }
        return true;
    }
}
