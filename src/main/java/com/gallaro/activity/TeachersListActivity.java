/*
 * Shows the teachers for a trending subject or class passed in through the intent. onCreate binds
 * the views, sets up an "All Teachers" toolbar, a vertical list and its adapter. If the "data"
 * extra is present it reads that item and the optional "from" string, then calls getTeacher.
 * getTeacher chooses the endpoint from "from", adds the device location when one is available, and
 * POSTs the item's id, name and class id. Status 1 with teachers fills the adapter; otherwise the
 * no-data text is shown. The progress dialog is kept in a field so onDestroy can dismiss it.
 */
package com.gallaro.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.gallaro.adapter.NewTeacherAdapter;
import com.gallaro.app.AppController;
import com.gallaro.fragment.ProfileFragment;
import com.gallaro.model.TredningData;
import com.gallaro.model.TrendingSubjectMainModel;
import com.gallaro.model.TutarData;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.GPSTracker;
import com.gallaro.utils.JSONConverter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TeachersListActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.app)
    AppBarLayout app;

    @BindView(R.id.my_batches_recycler_view)
    RecyclerView myBatchesRecyclerView;

    @BindView(R.id.text_view_no_data_found)
    TextView textViewNoDataFound;


    /**
     * Backing list given to the adapter; fetched teachers reach it only through addData.
     */
    private List<TutarData> mListTeacher = new ArrayList<>();

    private NewTeacherAdapter mAdpter;

    /**
     * Item read from the "data" extra; its id, name and class id become the request parameters.
     */
    private TredningData mTredningData;

    private ProgressDialog mProgressDialog;

    /**
     * Starts as "" so the equalsIgnoreCase checks in getTeacher never see null. Values other than
     * "subject" or "course" match neither branch.
     */
    private String from = "";

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teachers_list);
        ButterKnife.bind(this);
        AppUtil.setUpToolBar(toolbar, this, "All Teachers");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        myBatchesRecyclerView.setLayoutManager(linearLayoutManager);
        mAdpter = new NewTeacherAdapter(TeachersListActivity.this, mListTeacher);
        myBatchesRecyclerView.setAdapter(mAdpter);
        // Without a "data" extra no request is sent and the list stays empty.
        if (getIntent().getParcelableExtra("data") != null) {
            mTredningData = getIntent().getParcelableExtra("data");
            // The "from" extra is read only when "data" is present; otherwise from keeps its ""
            // default.
            if (getIntent().getStringExtra("from") != null) {
                from = getIntent().getStringExtra("from");
            }

            getTeacher(mTredningData.getId(), mTredningData.getName(), mTredningData.getClass_id());
        }
    }

    static {
        // Runs once when the class loads, before any onCreate. It sets AppCompat's flag for
        // loading vector drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing keeps it from outliving the activity's window.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
    }

    private void getTeacher(String id, String name, String classId) {
        String url = null;
        // The case-insensitive match means "Subject" or "COURSE" pick the same endpoints.
        if (from.equalsIgnoreCase("subject")) {
            url = "https://learning.example/kZD0rgbzHk/api/index.php/mobile/student/std_trending_subject";
        } else if (from.equalsIgnoreCase("course")) {
            url = "https://learning.example/kZD0rgbzHk/api/index.php/mobile/student/std_trending_class";
        }
        final ProgressDialog pDialog = new ProgressDialog(TeachersListActivity.this);
        // Only the response or error listener closes this dialog, since the user can't cancel it.
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        mProgressDialog = pDialog;
        GPSTracker gpsTracker = new GPSTracker(TeachersListActivity.this);
        // These stay 0.0 when no location can be read, so the server then receives "0.0" for both
        // coordinates.
        double lat=0.0,lng=0.0;
        if (gpsTracker.canGetLocation()) {

           lat = gpsTracker.getLatitude();
            lng = gpsTracker.getLongitude();
        }
        final JSONConverter<TrendingSubjectMainModel> jsonConverter = new JSONConverter<>();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("name", name);
            jsonObject.put("class_id", classId);
            // The trending flag is sent as "1" on every request.
            jsonObject.put("trending", "1");
            jsonObject.put("student_lat", String.valueOf(lat));
            jsonObject.put("student_long", String.valueOf(lng));

        } catch (JSONException e) {
            // On a JSONException the trace is printed and the request goes out with whatever
            // fields were added before the failure.
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());

        final String finalUrl = url;
        JsonObjectRequest myBatchesRequest = new JsonObjectRequest(Request.Method.POST, finalUrl, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());
                        TrendingSubjectMainModel trendingSubjectMainModel = jsonConverter.jsonToObject(response.toString(), TrendingSubjectMainModel.class);
                        if (trendingSubjectMainModel.getStatus() != null) {
                            // Here the status is compared as the number 1. A null status changes
                            // nothing on screen.
                            if (trendingSubjectMainModel.getStatus() == 1) {

                                // A null or empty teacher list shows the no-data text instead of
                                // touching the adapter.
                                if (trendingSubjectMainModel.getTeacher() == null || trendingSubjectMainModel.getTeacher().size() <= 0) {
                                    textViewNoDataFound.setVisibility(View.VISIBLE);
                                } else {
                                    textViewNoDataFound.setVisibility(View.GONE);
                                    mAdpter.addData(trendingSubjectMainModel.getTeacher());

                                }
                            } else {
                                textViewNoDataFound.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Timeouts and missing connections each get a toast; other errors are only
                        // logged under ProfileFragment's class name.
                        if (error instanceof TimeoutError) {
                            Toast.makeText(TeachersListActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                        }
                        if (error instanceof NoConnectionError) {
                            Toast.makeText(TeachersListActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();

                        }
                        AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                        pDialog.dismiss();
                    }
                });

        // A 30000 ms timeout with 0 retries sends the POST once.
        myBatchesRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(myBatchesRequest, "get_my_batches");
    }
}
