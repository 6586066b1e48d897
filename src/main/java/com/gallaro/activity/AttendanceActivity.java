/*
 * Loads the signed-in student's attendance for one batch from a remote endpoint and lists it in a
 * vertical RecyclerView. onCreate binds the views, sets up the toolbar and reads the batch_id and
 * inst_id extras. It then starts a POST request before it creates the adapter. The request's
 * listener later fills that adapter or shows the empty-state text. A blocking progress dialog
 * covers the screen until a response or an error arrives, and onDestroy cancels any pending
 * request and closes the dialog.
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
import com.gallaro.adapter.AttandanceAdapter;
import com.gallaro.app.AppController;
import com.gallaro.model.AttandanceMainModel;
import com.gallaro.model.AttandanceModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AttendanceActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app)
    AppBarLayout app;
    @BindView(R.id.my_attendance_recycler_view)
    RecyclerView myAttendanceRecyclerView;
    @BindView(R.id.text_view_no_attendance_found)
    TextView textViewNoAttendanceFound;
    private AttandanceAdapter myAttandanceAdapter;
    /**
     * Both come from intent extras and stay null when the extra is absent; whether inst_id is null
     * picks the endpoint in getAttandance.
     */
    private String batch_id, inst_id;
    /**
     * Starts empty and is handed to the adapter in onCreate; rows from a response are passed
     * through the adapter's addAttendance, not written to this list here.
     */
    private List<AttandanceModel> mListAttendance = new ArrayList<AttandanceModel>();
    /**
     * Kept so onDestroy can dismiss a dialog that is still showing when the activity goes away.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Held only so onDestroy can cancel it; a cancelled Volley request delivers to neither
     * listener.
     */
    private JsonObjectRequest mAttendanceRequest;

    static {
        // A process-wide AppCompat switch, run once when the class loads, that lets vector
        // drawables referenced from resources work on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and is handled like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attandence);
        ButterKnife.bind(this);
        AppUtil.setUpToolBar(toolbar, AttendanceActivity.this, "My Attendance");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        myAttendanceRecyclerView.setLayoutManager(layoutManager);


        if (getIntent().hasExtra("batch_id")) {
            batch_id = getIntent().getStringExtra("batch_id");
        }

        if (getIntent().hasExtra("inst_id")) {
            inst_id = getIntent().getStringExtra("inst_id");
        }
        // The request starts before the adapter exists. This works because Volley posts responses
        // to the main thread, and they cannot run until onCreate returns with the adapter set.
        getAttandance(batch_id);
        myAttandanceAdapter = new AttandanceAdapter(AttendanceActivity.this, mListAttendance);
        myAttendanceRecyclerView.setAdapter(myAttandanceAdapter);
    }

    @Override
    protected void onDestroy() {
        if (mAttendanceRequest != null) {
            mAttendanceRequest.cancel();
        }
        // A dialog still showing when its activity is destroyed leaks its window, so it is closed
        // here.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
    }

    private void getAttandance(String batch_id) {
        String urI;
        // A null inst_id, as when the extra is missing, selects the first endpoint; any other
        // value, even an empty string, selects the second.
        if (inst_id == null) {
            //FOR NORMAL STUDENT STUDENT
            urI = "https://portal.example/kZD0rgbzHk/api/index.php/mobile/student/get_student_attandence_info";
        } else {
            //FOR IMS STUDENT STUDENT
            urI = "https://portal.example/kZD0rgbzHk/api/index.php/mobile/student/get_ims_student_attandence_info";
        }

        final ProgressDialog pDialog = new ProgressDialog(AttendanceActivity.this);
        mProgressDialog = pDialog;
        // Not cancelable, so only the two listeners below can close it.
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        final JSONConverter<AttandanceMainModel> jsonConverter = new JSONConverter<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());
            jsonObject.put("batch_id", batch_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, urI, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                pDialog.dismiss();
                AppUtil.showLogMessage("e", "response", response.toString());
                AttandanceMainModel pojoAttandanceDisplayInfo = jsonConverter.jsonToObject(response.toString(), AttandanceMainModel.class);
                // A null status changes nothing but the dismissed dialog. Status "1" with one or
                // more rows hides the empty text and adds the rows. Any other status, or "1" with
                // no rows, shows the empty text.
                if (pojoAttandanceDisplayInfo.getStatus() != null) {
                    if (pojoAttandanceDisplayInfo.getStatus().equals("1")) {
                        if (pojoAttandanceDisplayInfo.getData() != null && pojoAttandanceDisplayInfo.getData().size() > 0) {
                            textViewNoAttendanceFound.setVisibility(View.GONE);
                            myAttandanceAdapter.addAttendance(pojoAttandanceDisplayInfo.getData());
                        } else {
                            textViewNoAttendanceFound.setVisibility(View.VISIBLE);
                        }
                    } else {
                        textViewNoAttendanceFound.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and missing connections get a toast; other errors, such as server
                // error codes, just close the dialog.
                if (error instanceof TimeoutError) {
                    Toast.makeText(AttendanceActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(AttendanceActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                pDialog.dismiss();
            }
        });

        mAttendanceRequest = request;
        // A 30000 ms timeout with 0 retries means one attempt. After 30 seconds without a reply,
        // the TimeoutError branch shows "Please Try Again".
        request.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(request, "get_student_attandence_info");
    }
}
