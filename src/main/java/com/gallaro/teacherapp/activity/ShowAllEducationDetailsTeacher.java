/*
 * Fetches the signed-in teacher's education entries from the backend and lists them in a vertical
 * RecyclerView. onCreate wires the views, then starts one asynchronous POST keyed by the teacher
 * id read from SharedPrefTeacher, and a modal progress dialog covers the screen until Volley calls
 * back on the main thread. On success Gson maps the JSON body into EducationdetailsResponseTeacher
 * and processResponse builds the adapter from it; on failure a toast names the kind of error. The
 * request queue belongs to this activity and is stopped in onDestroy.
 */
package com.gallaro.teacherapp.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.adapter.ShowAllEducationDetailsAdapterTeacher;
import com.gallaro.teacherapp.model.EducationdetailsResponseTeacher;
import com.gallaro.teacherapp.model.ShowAllEducationDetailsModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowAllEducationDetailsTeacher extends AppCompatActivity {

    ImageView mImageView;
    RelativeLayout mTop,mPlaceholder;
    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    List<ShowAllEducationDetailsModelTeacher> eductaion_detail_model = new ArrayList<>();
    RequestQueue mRequestQueue;
    private SharedPrefTeacher mPref;
    String id, created, fees, class_id, sub_topic_id, subject_id, expert, teacher_id;
    private EducationdetailsResponseTeacher educationdetailsResponseTeacher;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_all_education_details_teacher);
        mPref = SharedPrefTeacher.getInstance(this);
        // Each activity instance gets its own queue, which onDestroy stops.
        mRequestQueue = Volley.newRequestQueue(this);
        mImageView = (ImageView) findViewById(R.id.back_showall_education_details1);
        mTop = (RelativeLayout) findViewById(R.id.topviewall_layout);
        mPlaceholder = (RelativeLayout) findViewById(R.id.viewall_placeholder);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow closes this screen and returns to whatever activity opened it.
                finish();
            }
        });
        mRecyclerView = (RecyclerView) findViewById(R.id.showalleducationdetails_recycler);
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Returns at once; the list is filled later, when the response listener runs.
        showAllEducationDetailsApi();
        AppUtil.showLogMessage("e","Size",eductaion_detail_model.size()+"");

    }

    private void showAllEducationDetailsApi() {
        educationdetailsResponseTeacher = new EducationdetailsResponseTeacher();
        final ProgressDialog loading;
        // The final false makes the dialog non-cancelable, so it stays up until one of the two
        // listeners below dismisses it.
        loading = ProgressDialog.show(this, "", "Please wait...", false, false);
        loading.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", mPref.getTeacherId());
        } catch (JSONException e) {
            // If building the body fails, the exception is only printed and the request is still
            // sent, without teacher_id.
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/getAddEducationalDetailnew", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                loading.dismiss();

                AppUtil.showLogMessage("e", "alleducation_details", response.toString());
                Gson gson = new Gson();
                // Replaces the empty instance created at the top of this method with the parsed
                // response.
                educationdetailsResponseTeacher = gson.fromJson(response.toString(),EducationdetailsResponseTeacher.class);
                processResponse(educationdetailsResponseTeacher);

            }


        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                // A message left null means no toast, so an error type not listed below is not
                // reported to the user.
                String message = null;
                if (error instanceof NetworkError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                }
                // This chain starts a new if, so its branches can overwrite the message set by the
                // NetworkError check; in Volley NoConnectionError is a NetworkError, and both
                // paths give the same text.
                if (error instanceof ServerError) {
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
                if (message != null) {
                    Toast.makeText(ShowAllEducationDetailsTeacher.this, message, Toast.LENGTH_SHORT).show();

                }
            }
        });
        // Timeout of 30000 ms, 0 retries, backoff multiplier 1; with no retries the multiplier
        // never applies, so a server that does not answer fails once, after about 30 seconds, with
        // a TimeoutError.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1));
        mRequestQueue.add(jsonObjectRequest);
    }

    /**
     * Each call attaches a new adapter, replacing any earlier one, and hands it the list exactly
     * as Gson produced it.
     */
    private void processResponse(EducationdetailsResponseTeacher educationdetailsResponseTeacher) {
        RecyclerView.Adapter adapter = new ShowAllEducationDetailsAdapterTeacher(ShowAllEducationDetailsTeacher.this, educationdetailsResponseTeacher.getGetAddEducationalDetailnew());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatcher threads; the queue is not used again after this.
        mRequestQueue.stop();
        super.onDestroy();
    }
}
