/*
 * Fetches the activity list for the current teacher from the server and hands it to the view.
 * getAllActivities shows a blocking progress dialog, posts the id from SharedPrefTeacher as JSON
 * through the app's shared Volley queue, and dismisses the dialog in both the success and the
 * error listener. A reply is converted into MyActivityMainDataModelTeacher and passed to
 * View.displayList only when its status is "1"; a failed request is reported in a toast.
 */
package com.gallaro.teacherapp.treasure_module;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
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
import com.gallaro.teacherapp.model.MyActivityMainDataModelTeacher;
import com.gallaro.utils.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivitiesPresenter implements ActivitiesContractor.Presenter {

    private Context context;
    private ActivitiesContractor.View view;

    public ActivitiesPresenter(Context context, ActivitiesContractor.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getAllActivities() {
        // The dialog cannot be cancelled, so the screen stays blocked until one of the two
        // listeners dismisses it; every call makes its own dialog.
        final ProgressDialog pDialog = new ProgressDialog(context);
        // Showing progress dialog before requesting to Server
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();

        JSONObject params = new JSONObject();


        try {
            // The teacher id from preferences is sent under the academy_id key; a JSONException
            // here is only printed, and the request is still sent with whatever params holds.
            params.put("academy_id", SharedPrefTeacher.getInstance(context).getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                "https://api.school-app.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_aca_activity_lists", params,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        AppUtil.showLogMessage("e", "Reponse Query", response.toString());

                        // Dismissed before parsing, so the dialog closes even when the status
                        // check below fails.
                        pDialog.dismiss();

                        JSONConverterTeacher converterTeacher = new JSONConverterTeacher();
                        MyActivityMainDataModelTeacher myActivityObject = converterTeacher.jsonToObject(response.toString(), MyActivityMainDataModelTeacher.class);

                        // A status other than "1", or none at all, ends here with no message: the
                        // dialog is gone and the list stays as it was.
                        if (myActivityObject.getStatus() != null && myActivityObject.getStatus().equals("1")) {

                            view.displayList(myActivityObject.getActivity_lists());

                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Each known Volley error type maps to a text; NetworkError and NoConnectionError
                // share the same one. An error of any other type leaves message
                // null when the toast is made.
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

                // hide the progress dialog
                pDialog.dismiss();
            }
        });

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq, "queries");

    }
}
