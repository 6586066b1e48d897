/*
 * Lists a batch's videos in a RecyclerView and refetches them in every onResume, so the list
 * refreshes when the user returns from ImsAddVideosActivity. The menu's add item opens that screen
 * with the same batch id, and a one-time showcase hint points at it. A delete starts in the
 * adapter, which calls remove with the video id and row position. deleteVideo posts through
 * VolleyRequestHelperTeacher, and onRequestSuccess removes the stored row when the status is "1".
 * deletedPosition and pDialog carry state from the delete request to its callback.
 */
package com.gallaro.teacherapp.whiteboard.videos;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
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
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.adapter.SimpleAdapterTeacher;
import com.gallaro.teacherapp.adapter.VideoTreasureBoxAdapterTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.teacherapp.model.QuestionDataTeacher;
import com.gallaro.teacherapp.model.TresureBoxDataModelTeacher;
import com.gallaro.teacherapp.model.UpdateResponseModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

/**
 * Activity to show videos list
 */
public class ImsVideosListActivity extends AppCompatActivity implements VideoTreasureBoxAdapterTeacher.RemoveVideoListener, VolleyRequestHelperTeacher.OnRequestCompletedListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.questions_recycler_view)
    RecyclerView questionsRecyclerView;
    /**
     * Shows "No video found" when the fetched list is empty; it stays blank until a fetch
     * completes.
     */
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    /**
     * Replaced on every successful fetch; onRequestSuccess removes rows through the current
     * instance.
     */
    private VideoTreasureBoxAdapterTeacher videoListAdapter;
    private SimpleAdapterTeacher mAdapter;
    /**
     * HTML so the toolbar title renders in white.
     */
    private String title = "<font color='#FFFFFF'>Video</font>";
    private List<QuestionDataTeacher> listData = new ArrayList<>();
    private SharedPrefTeacher mPref;
    private String teacherType;
    /**
     * Created in deleteVideo and dismissed in onRequestSuccess.
     */
    private ProgressDialog pDialog;
    /**
     * Sent with each fetch and forwarded to the add screen.
     */
    private String batchId;
    /**
     * Row index saved by remove and read by onRequestSuccess to drop the deleted row.
     */
    private int deletedPosition;
    /**
     * Key passed to singleUse; the showcase is shown once for each distinct id.
     */
    private String SHOWCASE_ID = "add video";
    /**
     * Latest video fetch and its dialog, cancelled and dismissed in onDestroy.
     */
    private JsonObjectRequest fetchRequest;
    private ProgressDialog fetchDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_questions_teacher);
        ButterKnife.bind(this);
        noDataTv.setText("");

        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mPref = SharedPrefTeacher.getInstance(this);

        if (getIntent().hasExtra("batch_id")) {
            batchId = getIntent().getStringExtra("batch_id");
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip
        // some layout passes.
        questionsRecyclerView.setHasFixedSize(true);
        questionsRecyclerView.setNestedScrollingEnabled(true);
        questionsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The divider orientation follows the layout manager's, which is vertical.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(questionsRecyclerView.getContext(),
                mLayoutManager.getOrientation());
        questionsRecyclerView.addItemDecoration(dividerItemDecoration);
        questionsRecyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first open and again whenever the screen returns to the foreground, for example
        // after adding a video.
        getVideosApi();
    }

    @Override
    protected void onDestroy() {
        if (fetchRequest != null) {
            fetchRequest.cancel();
        }
        if (fetchDialog != null && fetchDialog.isShowing()) {
            fetchDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_teacher, menu);
        // Posted so it runs after the menu is laid out; before then findViewById cannot find the
        // action_add view.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                final View view = findViewById(R.id.action_add);
                new MaterialShowcaseView.Builder(ImsVideosListActivity.this)
                        .setTarget(view)
                        .setDismissOnTouch(true)
                        .setDismissOnTargetTouch(true)
                        .setDismissTextColor(ContextCompat.getColor(ImsVideosListActivity.this, R.color.colorPrimary))
                        .setMaskColour(Color.parseColor("#dd000000"))
                        .setDismissText("GOT IT")
                        .setContentText("Tap here to add video for students")
                        .setDelay(200)
                        .singleUse(SHOWCASE_ID) // provide a unique ID used to ensure it is only shown once
                        .show();
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Toolbar back button click listener
     *
     * @param item Item
     * @return Boolean
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Passes the batch id on so new videos go into the batch shown here.
        if (item.getItemId() == R.id.action_add) {
            Intent intent = new Intent(this, ImsAddVideosActivity.class);
            intent.putExtra("batch_id", batchId);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches the videos for the batch. It shows a blocking dialog, posts the teacher, batch and
     * institute ids, then shows either the list or the empty text.
     */
    private void getVideosApi() {
        final JSONConverterTeacher mConverter = new JSONConverterTeacher<>();
        final ProgressDialog loading = ProgressDialog.show(this, "Fetching Videos", "Please wait...", false, false);
        loading.show();
        fetchDialog = loading;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", mPref.getTeacherId());
            jsonObject.put("batch_id", batchId);
            // With a null batchId the batch_id key is dropped from the body.
            jsonObject.put("inst_id", mPref.getInstituteID());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "notification", jsonObject.toString());

        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST,
                "https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_ims_batch_video", jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loading.dismiss();
                        AppUtil.showLogMessage("e", "notification", response.toString());
                        // The raw reply is converted into MainResponseModelTeacher, and its
                        // notification list holds the video rows.
                        MainResponseModelTeacher mainResponseModel = mConverter.jsonToObject(response.toString(), MainResponseModelTeacher.class);
                        // With size 0, "No video found" is shown and the list is hidden; otherwise
                        // a fresh adapter is set and the list is shown.
                        if (mainResponseModel != null && mainResponseModel.getNotification() != null
                                && mainResponseModel.getNotification().size() > 0) {
                            setRecyclerAdapter(mainResponseModel.getNotification());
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
                // Dismissed before the message is chosen, so every failure unblocks the screen.
                loading.dismiss();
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
                Toast.makeText(ImsVideosListActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
            }
        });
        // Allows one 30000 ms attempt with no retries.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        fetchRequest = jsObjRequest;

        // Sent through the app-wide queue under the tag "notification_list_service".
        AppController.getInstance().addToRequestQueue(jsObjRequest, "notification_list_service");

    }

    private void setRecyclerAdapter(List<TresureBoxDataModelTeacher> videos) {
        // Passes this activity as the RemoveVideoListener, so delete taps on rows come back to
        // remove.
        videoListAdapter = new VideoTreasureBoxAdapterTeacher(this, videos, this, teacherType);
        questionsRecyclerView.setAdapter(videoListAdapter);
    }

    @Override
    public void remove(String videoId, int adapterPosition) {
        deleteVideo(videoId);
        deletedPosition = adapterPosition;

    }

    private void deleteVideo(String videoId) {

        // A new non-cancelable dialog for each delete blocks further taps until onRequestSuccess
        // dismisses it.
        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // Only the video id is sent; the server finds the record by it.
            jsonObject.put("id", videoId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "get_teacher_treasure", jsonObject.toString());
        // This activity is passed as the completion listener, so the result comes back to
        // onRequestSuccess; the last argument tags the request.
        VolleyRequestHelperTeacher mHelper = new VolleyRequestHelperTeacher(this, this);
        mHelper.requestJson(Request.Method.POST, "https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/del_teacher_treasure", jsonObject, "del_teacher_treasure");
    }

    @Override
    public void onRequestSuccess(JSONObject object) {
        JSONConverterTeacher mConverter = new JSONConverterTeacher<>();
        UpdateResponseModelTeacher updateResponseModel = mConverter.jsonToObject(object.toString(), UpdateResponseModelTeacher.class);
        if (updateResponseModel != null && updateResponseModel.getMsg() != null) {
            Toast.makeText(this, updateResponseModel.getMsg(), Toast.LENGTH_SHORT).show();
        }
        // Uses the position saved in remove, so the row goes away without fetching the list again.
        if ("1".equals(object.optString("status")))
            videoListAdapter.removeFromList(deletedPosition);
        pDialog.dismiss();
    }
}
