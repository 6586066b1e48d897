/*
 * Loads the logged-in teacher's classes for the class list screen and hands them to its view.
 * getAllClasses shows a blocking progress dialog, posts the stored teacher id, and parses the
 * reply into AllClassModelTeacher. Status "1" with classes goes to view.updateRecyclerView. Status
 * "1" with no classes, or any other status, shows a prompt to add teaching subjects in the
 * profile, and network failures become a toast.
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
import com.gallaro.teacherapp.Utils.AppUtilTeacher;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.model.AllClassModelTeacher;
import com.gallaro.utils.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassActivityPresenter implements ClassListContractor.Presenter {

    /**
     * One converter is reused for every reply, and its type parameter matches the model being
     * parsed.
     */
    private final JSONConverterTeacher jsonConverter;
    private ClassListContractor.View view;
    private Context context;

    public ClassActivityPresenter(ClassListContractor.View view, Context context) {
        this.view = view;
        this.context = context;
        jsonConverter = new JSONConverterTeacher<AllClassModelTeacher>();
    }

    @Override
    public void getAllClasses() {

        // The user cannot cancel it, so it stays up until the success or error callback dismisses
        // it, or until its screen goes away.
        final ProgressDialog loading = ProgressDialog.show(context, "", "Please wait...", false, false);
        loading.show();

        JSONObject jsonObject = new JSONObject();
        try {
            // The teacher id is the only field in the body. On JSONException the request still
            // goes out with an empty object.
            jsonObject.put("teacher_id", SharedPrefTeacher.getInstance(context).getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "class_request", jsonObject.toString());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://school-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/Get_class_by_teacher_id", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (!isContextActive()) {
                    return;
                }
                loading.dismiss();

                AppUtil.showLogMessage("e", "response", response.toString());

                // A null result or a null status is ignored once the dialog has closed, so nothing
                // is shown.
                AllClassModelTeacher allClassModelTeacher = jsonConverter.jsonToObject(response.toString(), AllClassModelTeacher.class);
                if (allClassModelTeacher != null && allClassModelTeacher.getStatus() != null) {
                    if (allClassModelTeacher.getStatus().equals("1")) {
                        // For example, status "1" with three classes updates the grid, while
                        // status "1" with an empty array shows the "create questions" prompt.
                        if (allClassModelTeacher.getClasses() != null && allClassModelTeacher.getClasses().size() > 0) {
                            view.updateRecyclerView(allClassModelTeacher.getClasses());
                        } else if (allClassModelTeacher.getClasses() == null || allClassModelTeacher.getClasses().size() == 0) {
                            AppUtilTeacher.showCustomDialog(context, "Please add your teaching subjects in profile section to create questions");
                        }
                    } else {
                        // Any status other than "1" takes this branch, whose wording mentions
                        // batches instead of questions.
                        AppUtilTeacher.showCustomDialog(context, "Please add your teaching subjects in profile section to create batches");
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Dismissed first while the screen is still alive, so the dialog never outlives a
                // failed request.
                if (!isContextActive()) {
                    return;
                }
                loading.dismiss();
                // Tested in order, and the first matching Volley error type picks the text; a type
                // not listed leaves it null.
                String message = null;
                if (error instanceof NetworkError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    message = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    message = "Authorization failed! Please try again after some time!!";
                } else if (error instanceof ParseError) {
                    message = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    message = "Connection TimeOut! Please check your internet connection.";
                }
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
        // One attempt of 30000 ms with no retry, so the user waits about 30 s at most before an
        // error toast.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "get_class_service");
    }

    private boolean isContextActive() {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isDestroyed();
        }
        return true;
    }
}
