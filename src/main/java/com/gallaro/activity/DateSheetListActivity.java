/*
 * Shows the exam date sheet for one batch, as a vertical list or a "no data" message. onCreate
 * reads the batch, institute, teacher and expert-batch values from the intent and prepares the
 * list. Each onResume then POSTs them to one of two endpoints, picked by whether an institute id
 * was passed, and blocks the screen with a progress dialog until the reply arrives. A parsed reply
 * either fills the list through DatesheetListAdapter or swaps it for the empty message. Volley
 * errors become a short toast.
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
import com.gallaro.adapter.DatesheetListAdapter;
import com.gallaro.app.AppController;
import com.gallaro.model.DateSheetResponseModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;

import org.json.JSONException;
import org.json.JSONObject;

public class DateSheetListActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.questions_recycler_view)
    RecyclerView questionsRecyclerView;

    @BindView(R.id.no_data_tv)
    TextView noDataTv;

    /**
     * Stays null when the intent lacks "batch_id"; org.json's put with a null value drops the key,
     * so the request is then sent without it.
     */
    private String batchId;

    /**
     * Null or not decides which endpoint is called and whether "inst_id" goes into the request
     * body.
     */
    private String inst_id;
    private String mExpertbatch;
    /**
     * Toolbar title as HTML markup; it is rendered through Html.fromHtml, so the markup sets the
     * colour rather than showing as text.
     */
    private String title = "<font color='#000'>" + "Datesheet" + "</font>";
    /**
     * Defaults to an empty string, so "teacher_id" is always sent, as "" when the intent carries
     * none.
     */
    private String mTeacherId = "";

    private ProgressDialog mLoading;
    private JsonObjectRequest mDatesheetRequest;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_questions);
        ButterKnife.bind(this);
        AppUtil.setUpToolBar(toolbar, this, title);
        // Runs after AppUtil.setUpToolBar and before setSupportActionBar, so this HTML-rendered
        // title is the one set on the toolbar when it becomes the action bar.
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        // getSupportActionBar is only non-null after setSupportActionBar above, so these two calls
        // must stay in this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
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


        // The adapter is attached only once data arrives, so here the list gets just its layout
        // manager and animator.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        questionsRecyclerView.setHasFixedSize(true);
        questionsRecyclerView.setNestedScrollingEnabled(true);
        questionsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        questionsRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request is sent from onResume rather than onCreate, so the list is fetched again
        // each time the screen returns to the foreground.
        getNotificationApi();
    }

    @Override
    protected void onPause() {
        if (mDatesheetRequest != null) {
            mDatesheetRequest.cancel();
        }
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
        }
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }
        // Home is handled by onBackPressed, but the method still defers to the superclass and
        // returns its result.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the request body, shows a progress dialog and queues a POST; the list is filled later
     * on the main thread by the Volley listeners.
     */
    private void getNotificationApi() {
        JSONConverter<DateSheetResponseModel> jsonConverter = new JSONConverter<>();
        // The last argument false makes the dialog non-cancelable, so only the success or error
        // listener can close it; both dismiss it first.
        final ProgressDialog loading = ProgressDialog.show(this, "Getting Datesheet", "Please wait...", false, false);
        mLoading = loading;
        // Example: an intent with batch_id and teacher_id but no inst_id calls the teacher date
        // sheet endpoint; adding inst_id switches to the institute date sheet endpoint and also
        // adds inst_id to the body.
        String url = (inst_id == null) ? "https://tutor-portal.example/kZD0rgbzHk/api/index.php/mobile/student/getteacherdatesheet" : "https://tutor-portal.example/kZD0rgbzHk/api/index.php/mobile/student/get_ims_datesheet";
        JSONObject obj = new JSONObject();
        try {
            obj.put("teacher_id", mTeacherId);
            obj.put("batch_id", batchId);
            if (inst_id != null) {
                obj.put("inst_id", inst_id);
            }

            if(mExpertbatch!=null)
            {
                obj.put("expert_batch_type", mExpertbatch);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", obj.toString());

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(
                Request.Method.POST,
                url,
                obj,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loading.dismiss();
                        AppUtil.showLogMessage("e", "datesheetresponse", response.toString());
                        // The reply is parsed into DateSheetResponseModel from its string form
                        // with the project's JSONConverter.
                        DateSheetResponseModel dateSheetResponseModel = jsonConverter.jsonToObject(response.toString(), DateSheetResponseModel.class);
                        // Example: a reply holding three entries fills the list and hides the
                        // message; an empty array hides the list and shows "No date sheet found".
                        if (dateSheetResponseModel.getDatesheet().size() > 0) {
                            setRecyclerAdapter(dateSheetResponseModel);
                            noDataTv.setVisibility(View.GONE);
                            questionsRecyclerView.setVisibility(View.VISIBLE);
                        } else {
                            noDataTv.setText("No date sheet found");
                            noDataTv.setVisibility(View.VISIBLE);
                            questionsRecyclerView.setVisibility(View.GONE);
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loading.dismiss();
                        // The message stays null for any VolleyError type not listed, and then no
                        // toast is shown.
                        String message = null;
                        if (error instanceof NetworkError) {
                            message = "Cannot connect to Internet...Please check your" + " connection!";
                        } else if (error instanceof ServerError) {
                            message = "The server could not be found. Please try again after some time!!";
                        } else if (error instanceof AuthFailureError) {
                            message = "Authorization failed! Please try again after some time!!";
                        } else if (error instanceof ParseError) {
                            message = "Parsing error! Please try again after some time!!";
                        } else if (error instanceof NoConnectionError) {
                            message = "Cannot connect to Internet...Please check your" + " connection!";
                        } else if (error instanceof TimeoutError) {
                            message = "Connection TimeOut! Please check your internet connection.";
                        }
                        if (message != null) {
                            Toast.makeText(DateSheetListActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );
        // A 30000 ms timeout with 0 retries sends the request once, and TimeoutError is reported
        // after 30 s.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        mDatesheetRequest = jsonObjReq;
        // The tag names this request in the shared queue held by AppController.
        AppController.getInstance().addToRequestQueue(jsonObjReq, "notification_list_service");
    }

    /**
     * A new adapter is made on every successful load, so each refresh replaces the list contents
     * rather than appending to them.
     */
    private void setRecyclerAdapter(DateSheetResponseModel dateSheetResponseModel) {
        DatesheetListAdapter questionListAdapter = new DatesheetListAdapter(DateSheetListActivity.this, dateSheetResponseModel.getDatesheet());
        questionsRecyclerView.setAdapter(questionListAdapter);
    }
}
