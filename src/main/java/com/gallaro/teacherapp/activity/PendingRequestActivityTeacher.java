/*
 * Shows the teacher's pending batch requests and lets the list dial a student. onCreate sets up
 * the toolbar, a vertical LinearLayoutManager and a Volley queue owned by this activity, then
 * calls getRequestsApi. That method posts the teacher id and, when the reply carries a status
 * field, parses it with Gson into PendingRequestModelTeacher. A non-empty batch list gets a new
 * adapter and hides the empty-state text; an empty list shows that text instead. The adapter
 * reports taps through callStudent, which opens the dialer. onRequestPermissionsResult does the
 * same for request code 1 after a grant.
 */
package com.gallaro.teacherapp.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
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
import com.gallaro.teacherapp.adapter.PendingRequestAdapterTeacher;
import com.gallaro.teacherapp.model.PendingRequestModelTeacher;
import com.gallaro.teacherapp.model.PendingRequestTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter's CallListener so each row can ask the activity to dial a number.
 */
public class PendingRequestActivityTeacher extends AppCompatActivity implements PendingRequestAdapterTeacher.CallListener {

    @BindView(R.id.pending_request_recyclerview)
    RecyclerView pendingRequestRecyclerview;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private PendingRequestAdapterTeacher pendingRequestAdapterTeacher;
    /**
     * Replaced outright by the parsed list on each successful reply. Only the parsed list is ever
     * handed to an adapter.
     */
    private ArrayList<PendingRequestTeacher> pendingRequestTeacherArrayList;
    private RecyclerView.LayoutManager layoutManager;
    PendingRequestModelTeacher pendingRequestModelTeacher;
    SharedPrefTeacher mPref;
    /**
     * A queue private to this activity, separate from the AppController queue used by other
     * screens.
     */
    RequestQueue mRequestQueue;
    /**
     * The last number passed to callStudent. onRequestPermissionsResult dials it after a grant, so
     * it must be set before the permission prompt returns.
     */
    private String mobileNumber;
    private String title="<font color='#FFFFFF'>Pending Requests</font>";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_request_teacher);
        ButterKnife.bind(this);

        pendingRequestTeacherArrayList = new ArrayList<PendingRequestTeacher>();


        toolbar.setNavigationIcon(ContextCompat.getDrawable(PendingRequestActivityTeacher.this,R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mPref = SharedPrefTeacher.getInstance(PendingRequestActivityTeacher.this);
        // Volley.newRequestQueue creates and starts a new queue with its own worker threads.
        mRequestQueue = Volley.newRequestQueue(PendingRequestActivityTeacher.this);

        // Vertical and not reversed, so rows appear top to bottom in list order.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        pendingRequestRecyclerview.setLayoutManager(layoutManager);

        getRequestsApi();

    }

    @Override
    protected void onDestroy() {
        mRequestQueue.stop();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    private void getRequestsApi() {


        pendingRequestModelTeacher = new PendingRequestModelTeacher();
        if (mPref.getUserTypestatus() != 1) {
            mPref.getUserTypestatus();
        }
        // The dialog is not cancelable. Each callback dismisses it first, and that is the only way
        // it closes.
        final ProgressDialog loading = ProgressDialog.show(PendingRequestActivityTeacher.this, "", "Please wait..", false, false);
        loading.show();


        JSONObject jsonObject = new JSONObject();
        try {
            // The teacher id stored in SharedPrefTeacher is the only request field.
            jsonObject.put("teacher_id", mPref.getTeacherId());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/mybatchrequest";


        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        loading.dismiss();
                        AppUtil.showLogMessage("e", "AddOffer", response.toString());

                        // isNull is true both for a missing status and for a JSON null. Such a
                        // reply is ignored apart from closing the dialog.
                        if (!response.isNull("status")) {
                            try {
                                // getInt throws JSONException when status is not numeric. That
                                // skips parsing and leaves the current list and views unchanged.
                                response.getInt("status");

                                Gson gson = new Gson();
                                // Gson maps the whole reply onto the model, and its batch_info
                                // list drives the views below.
                                pendingRequestModelTeacher = gson.fromJson(response.toString(), PendingRequestModelTeacher.class);
                                pendingRequestTeacherArrayList = pendingRequestModelTeacher.getBatch_info();
                                AppUtil.showLogMessage("e", "size", pendingRequestTeacherArrayList.size() + "");
                                // Each non-empty reply builds a fresh adapter instead of updating
                                // an existing one.
                                if (pendingRequestTeacherArrayList.size() > 0) {
                                    pendingRequestRecyclerview.setVisibility(View.VISIBLE);
                                    // no_item_text is looked up with findViewById because it is
                                    // not a bound field.
                                    findViewById(R.id.no_item_text).setVisibility(View.GONE);
                                    pendingRequestAdapterTeacher = new PendingRequestAdapterTeacher(PendingRequestActivityTeacher.this, pendingRequestTeacherArrayList);
                                    pendingRequestRecyclerview.setAdapter(pendingRequestAdapterTeacher);
                                } else {
                                    findViewById(R.id.no_item_text).setVisibility(View.VISIBLE);
                                    pendingRequestRecyclerview.setVisibility(View.GONE);
                                }

                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }

                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();

                String errorMsg;
                Toast toast;
                // The first matching branch in this order picks the message. Unlisted error types
                // show no toast.
                if (error instanceof NetworkError) {
                    // Unable to connect to server
                    errorMsg = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    // Invalid response from server
                    errorMsg = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    errorMsg = "Authorization failed! Please try again after some time!!";
                } else if (error instanceof ParseError) {
                    errorMsg = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    errorMsg = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    errorMsg = "Connection TimeOut! Please check your internet connection.";
                } else {
                    errorMsg = null;
                }

                if (errorMsg != null) {
                    toast = Toast.makeText(PendingRequestActivityTeacher.this, errorMsg, Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        });

        // Volley runs the request off the main thread and delivers both callbacks on the main
        // thread, where touching views is allowed.
        mRequestQueue.add(jsObjRequest);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only request code 1 is handled. Other codes fall through and do nothing.
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {


                    // Dials only if callStudent stored a number before the prompt.
                    if (mobileNumber != null) {
                        startActivity(new Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel:" + mobileNumber)));
                    }

                } else {

                    Toast.makeText(getApplicationContext(), "Permission denied", Toast.LENGTH_SHORT).show();
                }
                return;
            }

        }
    }

    @Override
    public void callStudent(String number) {
        mobileNumber = number;
        if (mobileNumber != null){
            // ACTION_DIAL only opens the dialer with the number filled in and needs no call
            // permission. The user still has to confirm the call.
            startActivity(new Intent(Intent.ACTION_DIAL,Uri.parse("tel:" + mobileNumber)));
        }
    }
}
