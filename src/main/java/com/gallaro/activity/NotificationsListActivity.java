/*
 * Shows a list of notifications for a student. onCreate reads batch, teacher, institute and
 * expert-batch values from the launching Intent, wires the toolbar and a vertical RecyclerView to
 * a NotificationListAdapter backed by mListNotification, and then calls getNotificationApi once.
 * That method posts the Intent values as JSON through the shared AppController request queue while
 * a blocking progress dialog is up. The success listener parses the reply into a
 * NotificationResponse and either hands its notifications to the adapter or swaps the list for an
 * empty-state message; the error listener maps the Volley error type to a toast. The views come
 * from the ButterKnife binding, so ButterKnife.bind must run before any of them is touched.
 */
package com.gallaro.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.gallaro.R;
import com.gallaro.adapter.NotificationListAdapter;
import com.gallaro.app.AppController;
import com.gallaro.model.Notification;
import com.gallaro.model.NotificationResponse;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationsListActivity extends AppCompatActivity {


    /**
     * Toolbar title as HTML markup; it is passed through Html.fromHtml before being set, so the
     * font tag colours the text instead of showing literally.
     */
    private String title = "<font color='#000'>Notifications</font>";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.questions_recycler_view)
    RecyclerView questionsRecyclerView;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    /**
     * batchId starts empty, so it is always sent. inst_id and mExpertbatch stay null when their
     * extras are absent, and that null decides both the endpoint and whether their keys are sent
     * at all.
     */
    private String batchId = "",inst_id,mExpertbatch;
    private SimpleAdapter mAdapter;
    private String mTeacherId = "";
    private NotificationListAdapter notificationListAdapter;
    /**
     * Backing list given to the adapter when it is built; server results reach the screen through
     * the adapter's addData.
     */
    private List<Notification> mListNotification = new ArrayList<>();
    private SharedPref mPref;
    private JsonObjectRequest mRequest;
    private ProgressDialog mLoading;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_list);
        // Must run before the toolbar and RecyclerView are used below, since bind fills those
        // fields from the inflated layout.
        ButterKnife.bind(this);
        AppUtil.setUpToolBar(toolbar, NotificationsListActivity.this, title);
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mPref = SharedPref.getInstance(getApplicationContext());
        if (getIntent().hasExtra("batch_id")) {
            batchId = getIntent().getStringExtra("batch_id");
        }

        if (getIntent().hasExtra("inst_id")) {
            inst_id = getIntent().getStringExtra("inst_id");
        }

        if (getIntent().hasExtra("teacher_id")) {
            mTeacherId = getIntent().getStringExtra("teacher_id");
        }

        if (getIntent().hasExtra("expert_batch_type")) {
            mExpertbatch = getIntent().getStringExtra("expert_batch_type");
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(NotificationsListActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        questionsRecyclerView.setHasFixedSize(true);
        questionsRecyclerView.setNestedScrollingEnabled(true);
        questionsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        questionsRecyclerView.setLayoutManager(linearLayoutManager);
        notificationListAdapter = new NotificationListAdapter(NotificationsListActivity.this, mListNotification);
        questionsRecyclerView.setAdapter(notificationListAdapter);
        // The fetch runs once per onCreate, so recreating the activity sends the request again
        // into a fresh adapter.
        getNotificationApi();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow acts like Back; super is still called afterwards for every item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        if (mRequest != null) {
            mRequest.cancel();
        }
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
        }
        super.onDestroy();
    }

    private void getNotificationApi() {

        final JSONConverter<NotificationResponse> notificationResponseJSONConverter = new JSONConverter<>();
        // Both cancelable flags are false, so the user cannot dismiss the dialog. Only the two
        // listeners dismiss it, which means every request outcome must reach one of them.
        final ProgressDialog loading = ProgressDialog.show(NotificationsListActivity.this, "Getting Notification", "Please wait...", false, false);
        loading.show();
        mLoading = loading;
        String URL;
        // Institute notifications use a separate endpoint
        if (inst_id == null) {
            URL = "https://school-api.example/kZD0rgbzHk/api/index.php/mobile/student/getteachernotification";
        } else {
            URL = "https://school-api.example/kZD0rgbzHk/api/index.php/mobile/student/get_ims_notification";
        }
        JSONObject jsonObject = new JSONObject();
        // A JSONException here is only logged; the request still goes out with whatever keys were
        // added before it.
        try {
            jsonObject.put("teacher_id", mTeacherId);
            jsonObject.put("batch_id", batchId);
            // Optional keys are left out rather than sent as null when their extras were missing.
            if (inst_id != null){
                jsonObject.put("inst_id", inst_id);
            }
            if (mExpertbatch != null){
                jsonObject.put("expert_batch_type", mExpertbatch);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, URL, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loading.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());
                        // Parsed from the string form of the reply. A null or empty notification
                        // list both fall to the empty-state branch.
                        NotificationResponse notificationResponse = notificationResponseJSONConverter.jsonToObject(response.toString(), NotificationResponse.class);
                        if (notificationResponse.getNotification() != null && notificationResponse.getNotification().size() > 0) {
                            // Visibility is set both ways in each branch, so exactly one of the
                            // list and the message shows.
                            notificationListAdapter.addData(notificationResponse.getNotification());
                            noDataTv.setVisibility(View.GONE);
                            questionsRecyclerView.setVisibility(View.VISIBLE);
                        } else {
                            noDataTv.setText("No notifications found");
                            noDataTv.setVisibility(View.VISIBLE);
                            questionsRecyclerView.setVisibility(View.GONE);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                // Stays null for error types not matched below, and then no toast is shown.
                String errorMessage = null;
                if (error instanceof NetworkError) {
                    errorMessage = "Cannot connect to Internet...Please check your connection!";

                } else if (error instanceof ServerError) {
                    errorMessage = "The server could not be found. Please try again after some time!!";

                } else if (error instanceof AuthFailureError) {
                    errorMessage = "Authorization failed! Please try again after some time!!";

                } else if (error instanceof ParseError) {
                    errorMessage = "Parsing error! Please try again after some time!!";

                } else if (error instanceof NoConnectionError) {
                    errorMessage = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    errorMessage = "Connection TimeOut! Please check your internet connection.";
                }
                if (errorMessage != null) {
                    Toast.makeText(NotificationsListActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // 30000 ms timeout with 0 retries, so a slow request fails once with a TimeoutError
        // instead of being sent again.
        request.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        mRequest = request;
        AppController.getInstance().addToRequestQueue(request, "notification_list_service");
    }
}
