/*
 * Fetches the assignments for one batch and shows them in a vertical list, or shows a "No
 * assignment found" message when there are none. onCreate copies optional intent extras into
 * batchId, mTeacherId, inst_id and mExpertbatch. onResume then calls getAssignmentsApi, which
 * picks an endpoint by whether inst_id is present and posts the extras as JSON through the shared
 * AppController queue. The reply is turned into an AssignmentResponse with JSONConverter, and its
 * list is given to a new AssignmentListAdapter. Because the fetch sits in onResume, the list is
 * reloaded every time the screen returns to the foreground.
 */
package com.gallaro.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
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
import com.android.volley.RetryPolicy;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.adapter.AssignmentListAdapter;
import com.gallaro.app.AppController;
import com.gallaro.model.AssignmentResponse;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;

import org.json.JSONException;
import org.json.JSONObject;

public class AssignmentsListActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.questions_recycler_view)
    RecyclerView questionsRecyclerView;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    private String batchId;
    private String title = "<font color='#000'>Assignments</font>";
    private String SHOWCASE_ID = "assignment";
    /**
     * Defaults to an empty string so teacher_id is always in the request body, unlike batchId,
     * which stays null when its extra is absent.
     */
    private String mTeacherId = "";
    private String inst_id;
    private String mExpertbatch;
    private JsonObjectRequest mAssignmentRequest;
    private ProgressDialog mLoading;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_questions);
        ButterKnife.bind(this);

        AppUtil.setUpToolBar(toolbar, AssignmentsListActivity.this, title);

        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Every extra is optional; a missing one leaves its field at the default.
        if (getIntent().hasExtra("batch_id")) {
            batchId = getIntent().getStringExtra("batch_id");
        }
        if (getIntent().hasExtra("teacher_id")) {
            mTeacherId = getIntent().getStringExtra("teacher_id");
        }
        if (getIntent().hasExtra("inst_id")) {
            inst_id = getIntent().getStringExtra("inst_id");
        }
        if (getIntent().hasExtra("expert_batch_type")) {
            mExpertbatch = getIntent().getStringExtra("expert_batch_type");
        }

        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);

        // Fixed size tells the RecyclerView that item changes do not alter its own dimensions.
        questionsRecyclerView.setHasFixedSize(true);
        questionsRecyclerView.setNestedScrollingEnabled(true);
        questionsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(questionsRecyclerView.getContext(),
                llm.getOrientation());
        questionsRecyclerView.addItemDecoration(dividerItemDecoration);
        questionsRecyclerView.setLayoutManager(llm);


    }

    @Override
    protected void onResume() {
        super.onResume();
        getAssignmentsApi();
    }

    @Override
    protected void onPause() {
        // onResume queues a fresh request, so the pending one is dropped here.
        if (mAssignmentRequest != null) {
            mAssignmentRequest.cancel();
            mAssignmentRequest = null;
        }
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
        }
        mLoading = null;
        super.onPause();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads the assignments; every call builds and queues a new request.
     */
    private void getAssignmentsApi() {
        JSONConverter<AssignmentResponse> jsonConverter = new JSONConverter<>();
        // The dialog is not cancelable; both listeners dismiss it.
        final ProgressDialog loading = ProgressDialog.show(AssignmentsListActivity.this, "Getting Assignment", "Please wait...", false, false);
        loading.show();
        mLoading = loading;
        String url;
        // A null inst_id picks the teachers' assignment endpoint; otherwise the other endpoint is
        // used and inst_id is added to the body.
        if (inst_id == null) {
            url = "https://api.school.example/kZD0rgbzHk/api/index.php/mobile/student/getteachersassigment";
        } else {
            url = "https://api.school.example/kZD0rgbzHk/api/index.php/mobile/student/get_ims_assigment";
        }
        JSONObject params = new JSONObject();
        try {
            params.put("teacher_id", mTeacherId);
            // A null batchId makes org.json drop the batch_id key instead of sending a null.
            params.put("batch_id", batchId);
            if (inst_id != null) {
                params.put("inst_id", inst_id);
            }
            if (mExpertbatch != null) {
                params.put("expert_batch_type", mExpertbatch);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", params.toString());
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, url, params,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        loading.dismiss();
                        AppUtil.showLogMessage("e", "assighnment", response.toString());

                        // An empty list hides the RecyclerView and shows the message. A non-empty
                        // list shows the RecyclerView and installs a fresh adapter.
                        AssignmentResponse notificationResponse = jsonConverter.jsonToObject(response.toString(), AssignmentResponse.class);
                        if (notificationResponse.getTeachersassigment().size() > 0) {
                            setRecyclerAdapter(notificationResponse);
                            noDataTv.setVisibility(View.GONE);
                            questionsRecyclerView.setVisibility(View.VISIBLE);
                        } else {
                            noDataTv.setText("No assignment found");
                            noDataTv.setVisibility(View.VISIBLE);
                            questionsRecyclerView.setVisibility(View.GONE);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                String errorr = null;
                // Volley's NoConnectionError extends NetworkError, so it is matched by this first
                // branch; the text is the same either way.
                if (error instanceof NetworkError) {
                    errorr = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    errorr = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    errorr = "Authorization failed! Please try again after some time!!";
                } else if (error instanceof ParseError) {
                    errorr = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    errorr = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    errorr = "Connection TimeOut! Please check your internet connection.";
                }
                // Error types outside these branches leave errorr null, so the dialog is only
                // dismissed and nothing is shown.
                if (errorr != null) {
                    Toast.makeText(AssignmentsListActivity.this, errorr, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // A 30-second timeout with zero retries means one attempt per call.
        int socketTimeout = 30000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjReq.setRetryPolicy(policy);
        mAssignmentRequest = jsonObjReq;
        // The tag marks this request in the shared queue under that name.
        AppController.getInstance().addToRequestQueue(jsonObjReq, "assignments_list_service");
    }

    /**
     * A new adapter replaces the old one on each successful load rather than updating it in place.
     */
    private void setRecyclerAdapter(AssignmentResponse notificationResponse) {
        AssignmentListAdapter adapter = new AssignmentListAdapter(this, notificationResponse.getTeachersassigment());
        questionsRecyclerView.setAdapter(adapter);
    }
}
