/*
 * Lists videos for a batch and teacher, and optionally an institute, loading them from the server
 * when the activity is created and again on every resume. Intent extras fill the request fields
 * once in onCreate. getNotificationApi picks one of two endpoints depending on whether inst_id was
 * given and posts the fields through the shared Volley queue. The response either installs a new
 * VideoTreasureBoxAdapter over the returned list or shows a "No video found" message in place of
 * the list.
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
import com.gallaro.adapter.QuestionData;
import com.gallaro.adapter.VideoTreasureBoxAdapter;
import com.gallaro.app.AppController;
import com.gallaro.model.MainModelExplore;
import com.gallaro.model.TresureBoxDataModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoListActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.questions_recycler_view)
    RecyclerView questionsRecyclerView;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;

    private String title = "<font color='#000'>Videos</font>";
    private List<QuestionData> listData = new ArrayList<>();
    private SharedPref mPref;
    private ProgressDialog pDialog;
    /**
     * Both stay null when their extras are absent. A null inst_id also selects the teacher-batch
     * endpoint instead of the institute one.
     */
    private String inst_id, batchId;
    private String SHOWCASE_ID = "add video";
    /**
     * Defaults to empty, so teacher_id is always present in the request. batch_id differs:
     * org.json removes a key whose value is null, so an absent batch id is left out.
     */
    private String mTeacherId = "";
    private String mExpertbatch;
    private SimpleAdapter mAdapter;
    private int deletedPosition;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.new_activity_questions);
        // Must follow setContentView, since binding searches the inflated layout for the toolbar,
        // list and empty-state text.
        ButterKnife.bind(this);
        AppUtil.setUpToolBar(toolbar, VideoListActivity.this, title);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mPref = SharedPref.getInstance(getApplicationContext());

        if (getIntent().hasExtra("inst_id")) {
            inst_id = getIntent().getStringExtra("inst_id");
        }
        if (getIntent().hasExtra("batch_id")) {
            batchId = getIntent().getStringExtra("batch_id");
        }
        if(getIntent().hasExtra("teacher_id"))
        {
            mTeacherId=getIntent().getStringExtra("teacher_id");
        }
        if(getIntent().hasExtra("expert_batch_type"))
        {
            mExpertbatch=getIntent().getStringExtra("expert_batch_type");
        }

        AppUtil.showLogMessage("e","batch_id",batchId+"0");
        AppUtil.showLogMessage("e","teacher_id",mTeacherId+"1");
        LinearLayoutManager layoutLeave = new LinearLayoutManager(this);
        layoutLeave.setOrientation(LinearLayoutManager.VERTICAL);
        // A fixed size lets the list skip re-measuring itself when the adapter's contents change.
        questionsRecyclerView.setHasFixedSize(true);
        questionsRecyclerView.setNestedScrollingEnabled(true);
        questionsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        questionsRecyclerView.setLayoutManager(layoutLeave);
        getNotificationApi();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so each return to the screen sends a new request and replaces the
        // adapter with fresh results.
        getNotificationApi();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home acts like back. The item still falls through to the superclass handler, and that
        // handler's result is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Holds the adapter currently attached to the list. Each successful fetch with items replaces
     * it instead of updating it.
     */
    private VideoTreasureBoxAdapter notificationListAdapter;

    private void getNotificationApi() {

        final JSONConverter<MainModelExplore> jsonConverter = new JSONConverter<MainModelExplore>();
        // ProgressDialog.show already displays the dialog with cancelable set to false, so the
        // user cannot leave the wait early.
        final ProgressDialog loading = ProgressDialog.show(this, "Fetching Videos", "Please wait...", false, false);
        loading.show();
        // Example: with an inst_id extra of "12", the request goes to the institute video endpoint
        // and carries inst_id. With no inst_id extra, it goes to the teacher batch endpoint
        // without that key.
        String url = inst_id == null
                ? "https://app.example/kZD0rgbzHk/api/index.php/mobile/student/get_teacher_batch_video"
                : "https://app.example/kZD0rgbzHk/api/index.php/mobile/student/get_ims_video";

        JSONObject params = new JSONObject();
        try {
            params.put("teacher_id", mTeacherId);
            params.put("batch_id", batchId);
            // The type is always "video". Only the presence of the inst_id and expert_batch_type
            // keys varies between requests.
            params.put("type", "video");
            if (inst_id != null) {
                params.put("inst_id", inst_id);
            }
            if(mExpertbatch!=null)
            {
                params.put("expert_batch_type",mExpertbatch);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", params.toString());

        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, url, params,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        loading.dismiss();
                        AppUtil.showLogMessage("e", "video_response", response.toString());
                        MainModelExplore getNotice = jsonConverter.jsonToObject(response.toString(), MainModelExplore.class);
                        // The size of the returned list decides what is shown. The list and the
                        // empty-state text are toggled as a pair, so exactly one of them is
                        // visible.
                        if (getNotice.getNotification() != null && getNotice.getNotification().size() > 0) {
                            setRecyclerAdapter(getNotice.getNotification());
                            noDataTv.setVisibility(View.GONE);
                            questionsRecyclerView.setVisibility(View.VISIBLE);
                        } else {
                            noDataTv.setText("No video found");
                            noDataTv.setVisibility(View.VISIBLE);
                            questionsRecyclerView.setVisibility(View.GONE);

                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // The dialog is dismissed first so it never outlives a failed request. The checks
                // below map Volley error classes to messages in order, and the first match wins.
                loading.dismiss();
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

                // An error of any other class leaves message null and shows no toast.
                if (message != null) {
                    Toast.makeText(VideoListActivity.this, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Sets a 30-second timeout with no retries. The backoff multiplier of 1 has no effect,
        // since nothing is retried.
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));
        AppController.getInstance().addToRequestQueue(jsonRequest, "notification_list_service");
    }

    /**
     * Builds a new adapter over the given list on every call, so the previous list and its scroll
     * positions are discarded rather than merged.
     */
    private void setRecyclerAdapter(List<TresureBoxDataModel> listTreasureModel) {

        notificationListAdapter = new VideoTreasureBoxAdapter(VideoListActivity.this, listTreasureModel);
        questionsRecyclerView.setAdapter(notificationListAdapter);
    }
}
