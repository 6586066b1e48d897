/*
 * Shows the signed-in student's expert batches in a list and lets the student narrow it through
 * ExpertBatchFilterActivity. On creation it posts the student id and device location and passes
 * the returned batches to the adapter. The toolbar's Filter item starts the filter screen with
 * request code 1. An OK reply clears the adapter and posts the same fields, plus class_id and a
 * subject_id when one was chosen, to the filter endpoint. Both requests handle the reply the same
 * way: status "1" hides the no-data text and adds the batches, and any other non-null status shows
 * that text.
 */
package com.gallaro.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.adapter.ExpertBatchAdapter;
import com.gallaro.app.AppController;
import com.gallaro.fragment.ProfileFragment;
import com.gallaro.model.GetExpertBatchMainModel;
import com.gallaro.model.StudentExpertBatchModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.GPSTracker;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpertBatchesActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view_exp_batches)
    RecyclerView recyclerViewExpBatches;
    @BindView(R.id.text_view_no_data)
    TextView textViewNoData;
    ExpertBatchAdapter expertBatchAdapter;
    /**
     * Handed to the adapter at creation. This activity never touches it again and changes the rows
     * only through the adapter's addData and clear.
     */
    private List<StudentExpertBatchModel> mListbatch = new ArrayList<>();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            // Request code 1 must match the check in onActivityResult, or the filter result is
            // ignored.
            case R.id.action_filters:
                Intent intent=new Intent(ExpertBatchesActivity.this,ExpertBatchFilterActivity.class);
                startActivityForResult(intent,1);
                return true;


        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the explore-home menu: the logout item is hidden, and the filter item gets the
        // title "Filter" and a controls icon.
        getMenuInflater().inflate(R.menu.menu_explore_home, menu);
        MenuItem item = menu.findItem(R.id.action_filters);
        MenuItem item1=menu.findItem(R.id.action_logout);
        item1.setVisible(false);
        item.setTitle("Filter");
        item.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_controls));
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_batches);
        ButterKnife.bind(this);

        //toolbar code
        toolbar = findViewById(R.id.toolbar);
        AppUtil.setUpToolBar(toolbar, this, "Expert Batches");
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The adapter is attached before the first fetch, so the response can add rows to it
        // directly.
        expertBatchAdapter=new ExpertBatchAdapter(this,mListbatch);
        recyclerViewExpBatches.setAdapter(expertBatchAdapter);
        getExpertClass();
    }

    private void getExpertClass() {

        final android.app.ProgressDialog pDialog = new android.app.ProgressDialog(ExpertBatchesActivity.this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        // Latitude and longitude stay 0.0 when the tracker cannot get a location, and are sent as
        // strings, so the body then holds "0.0" for both.
        GPSTracker mGPS = new GPSTracker(ExpertBatchesActivity.this);
        double latitude = 0.0;
        double longitude = 0.0;
        if (mGPS.canGetLocation()) {
            latitude = mGPS.getLatitude();
            longitude = mGPS.getLongitude();
        }

        final JSONConverter<GetExpertBatchMainModel> jsonConverter = new JSONConverter<>();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());
            jsonObject.put("student_lat", String.valueOf(latitude));
            jsonObject.put("student_long", String.valueOf(longitude));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                "https://studentportal.example/kZD0rgbzHk/api/index.php/mobile/student/get_expert_batch_by_student",
                jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());
                        final GetExpertBatchMainModel classGetExpert = jsonConverter.jsonToObject(response.toString(), GetExpertBatchMainModel.class);

                        // A null status leaves the list and the no-data text untouched; only the
                        // string "1" counts as success.
                        if(classGetExpert.getStatus() !=null){
                            if(classGetExpert.getStatus().equals("1")){
                                textViewNoData.setVisibility(View.GONE);
                                expertBatchAdapter.addData(classGetExpert.getGetinfo());

                            }else{
                                // On failure the no-data text is shown, but this branch removes no
                                // rows from the adapter.
                                textViewNoData.setVisibility(View.VISIBLE);
                            }

                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError) {
                    Toast.makeText(ExpertBatchesActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(ExpertBatchesActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }


                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        });
        // Uses a 30000 ms timeout with no retry, so one slow reply ends as a single TimeoutError
        // toast.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                1.0f));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "get_live_classes");
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {


        // Only the filter screen's OK result is handled. A cancel or back press there leaves the
        // current list as it is.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String classId= data.getStringExtra("class_id");

            // subject_id is present only when a subject was picked. Otherwise null is passed, and
            // the key is left out of the request body.
            if(data.hasExtra("subject_id")){
                String subjectId=data.getStringExtra("subject_id");
                // clear is called before the filtered request is sent, so the filtered batches are
                // added to an emptied adapter rather than after the earlier rows.
                expertBatchAdapter.clear();
                getExpertFilterClass(classId,subjectId);


            }else{
                expertBatchAdapter.clear();
                getExpertFilterClass(classId,null);



            }


        }

    }

    /**
     * Builds the same body as getExpertClass, with class_id added and subject_id only when it is
     * non-null. It posts the body to the filter endpoint and handles the reply and errors the same
     * way.
     */
    private void getExpertFilterClass(String classId,String subject_id) {
        final android.app.ProgressDialog pDialog = new android.app.ProgressDialog(ExpertBatchesActivity.this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        GPSTracker mGPS = new GPSTracker(ExpertBatchesActivity.this);
        double latitude = 0.0;
        double longitude = 0.0;
        if (mGPS.canGetLocation()) {
            latitude = mGPS.getLatitude();
            longitude = mGPS.getLongitude();
        }

        final JSONConverter<GetExpertBatchMainModel> jsonConverter = new JSONConverter<>();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());
            jsonObject.put("student_lat", String.valueOf(latitude));
            jsonObject.put("student_long", String.valueOf(longitude));
            jsonObject.put("class_id",classId);
            if(subject_id !=null){
                jsonObject.put("subject_id",subject_id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                "https://studentportal.example/kZD0rgbzHk/api/index.php/mobile/student/get_filter_expert_batch_by_student",
                jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());
                        final GetExpertBatchMainModel classGetExpert = jsonConverter.jsonToObject(response.toString(), GetExpertBatchMainModel.class);

                        // As in getExpertClass, a non-"1" status after the adapter was cleared
                        // leaves the list empty and shows the no-data text.
                        if(classGetExpert.getStatus() !=null){
                            if(classGetExpert.getStatus().equals("1")){
                                textViewNoData.setVisibility(View.GONE);
                                expertBatchAdapter.addData(classGetExpert.getGetinfo());

                            }else{
                                textViewNoData.setVisibility(View.VISIBLE);
                            }

                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError) {
                    Toast.makeText(ExpertBatchesActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(ExpertBatchesActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }


                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                1.0f));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "get_live_classes");
    }
}
