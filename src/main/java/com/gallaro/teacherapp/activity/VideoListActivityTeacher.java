/*
 * Lists a batch's videos for a teacher and lets them add or delete videos. onCreate binds views,
 * reads the batch_id, teacher_type and type extras, and prepares the list. Every onResume posts
 * the fetch request, so returning from the add screen reloads the list. The fetch response either
 * fills a new VideoTreasureBoxAdapterTeacher or shows an empty message. A delete starts when the
 * adapter calls remove, which posts a request through VolleyRequestHelperTeacher; onRequestSuccess
 * then shows the server's message and, when the status is "1", drops the row at deletedPosition.
 */
package com.gallaro.teacherapp.activity;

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

public class VideoListActivityTeacher extends AppCompatActivity implements VideoTreasureBoxAdapterTeacher.RemoveVideoListener, VolleyRequestHelperTeacher.OnRequestCompletedListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Taken from the batch_id extra and forwarded to the add screen; the fetch request uses the
     * preference batch key instead.
     */
    private String batchId;
    @BindView(R.id.questions_recycler_view)
    RecyclerView questionsRecyclerView;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    /**
     * Written as HTML so that Html.fromHtml renders the toolbar title in white.
     */
    private String title = "<font color='#FFFFFF'>Video</font>";
    private ProgressDialog pDialog;
    private List<QuestionDataTeacher> listData = new ArrayList<>();
    private SimpleAdapterTeacher mAdapter;
    private VideoTreasureBoxAdapterTeacher videoTreasureBoxAdapter;
    private SharedPrefTeacher mPref;
    /**
     * Adapter position of the last row the user asked to delete, set in remove and consumed by
     * onRequestSuccess.
     */
    private int deletedPosition;
    /**
     * Passed to both the adapter and the add screen; stays null when the extra is absent.
     */
    private String teacherType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_questions_teacher);
        ButterKnife.bind(this);
        // Cleared so no text shows until the first fetch decides between the list and the empty
        // message.
        noDataTv.setText("");

        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mPref = SharedPrefTeacher.getInstance(this);

        // Each extra is optional and a missing one leaves its field null. A null expertBatchType
        // is later left out of both the request body and the add intent.
        if (getIntent().hasExtra("batch_id")) {
            batchId = getIntent().getStringExtra("batch_id");
        }
        if (getIntent().hasExtra("teacher_type")){
            teacherType = getIntent().getStringExtra("teacher_type");
        }
        if (getIntent().hasExtra("type")){
            expertBatchType = getIntent().getStringExtra("type");
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        questionsRecyclerView.setHasFixedSize(true);
        questionsRecyclerView.setNestedScrollingEnabled(true);
        questionsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration itemDecor = new DividerItemDecoration(questionsRecyclerView.getContext(), mLayoutManager.getOrientation());
        questionsRecyclerView.addItemDecoration(itemDecor);
        questionsRecyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate refreshes the list each time the screen returns to
        // the foreground, including after a video is added.
        getVideoListApi();
    }

    /**
     * Key under which the showcase library records that the hint was shown, so singleUse displays
     * it only once for this id.
     */
    private String SHOWCASE_ID = "add video";
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_teacher, menu);
        // The action view is looked up in a posted runnable because it may not yet be attached to
        // the toolbar while the menu is still being created.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                View iconView = findViewById(R.id.action_add);

                MaterialShowcaseView.Builder builder = new MaterialShowcaseView.Builder(VideoListActivityTeacher.this);
                builder.setTarget(iconView)
                        .setDismissOnTouch(true)
                        .setDismissOnTargetTouch(true)
                        .setDismissTextColor(ContextCompat.getColor(VideoListActivityTeacher.this, R.color.colorPrimary))
                        .setMaskColour(Color.parseColor("#dd000000"))
                        .setDismissText("GOT IT")
                        .setContentText("Tap here to add video for students")
                        .setDelay(200)
                        .singleUse(SHOWCASE_ID)
                        .show();
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Read from the type extra in onCreate; although declared here, the field is in scope
     * throughout the class.
     */
    private String expertBatchType;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home branch does not return, so control still reaches super.onOptionsItemSelected.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        if (item.getItemId() == R.id.action_add) {
            Intent intent = new Intent(this, AddVideoTreasureBoxActivityTeacher.class);
            intent.putExtra("from", "Batch Video");
            intent.putExtra("batch_id", batchId);
            intent.putExtra("teacher_type", teacherType);
            if (expertBatchType != null){
                intent.putExtra("type", expertBatchType);
            }
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    // Fetch the batch videos from server
    private void getVideoListApi() {

        final JSONConverterTeacher<MainResponseModelTeacher> jsonConverter = new JSONConverterTeacher<>();
        // Non-cancelable dialog. Both the success and the error listener dismiss it, so every
        // finished request closes it.
        final ProgressDialog loading = ProgressDialog.show(this, "Fetching Videos", "Please wait...", false, false);
        loading.show();
        JSONObject object = new JSONObject();
        try {
            // The body carries the teacher id and batch key from preferences and a fixed type of
            // video. It carries expert_batch_type only when the type extra was given.
            object.put("teacher_id", mPref.getTeacherId());
            object.put("batch_id", mPref.getbatch_key());
            object.put("type", "video");
            if (expertBatchType != null){
                object.put("expert_batch_type", expertBatchType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "notification", object.toString());
        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, "https://app.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_teacher_batch_video", object, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                AppUtil.showLogMessage("e", "notification", response.toString());

                MainResponseModelTeacher responseModel = jsonConverter.jsonToObject(response.toString(), MainResponseModelTeacher.class);

                // A list of size 0 swaps the recycler for the No video found text; any entries
                // replace the whole adapter.
                if (responseModel.getNotification() != null && responseModel.getNotification().size() > 0) {

                    setRecyclerAdapter(responseModel.getNotification());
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
                loading.dismiss();
                // Maps Volley error classes to toasts; an error of a class not listed leaves
                // message null and shows nothing.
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
                if (message != null)
                    Toast.makeText(VideoListActivityTeacher.this, message, Toast.LENGTH_SHORT).show();

            }
        });
        // 30000 ms timeout, 0 retries and backoff multiplier 1, so a slow server produces one
        // TimeoutError after 30 seconds instead of repeated posts.
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonRequest, "notification_list_service");

    }

    // Set video list to UI
    private void setRecyclerAdapter(List<TresureBoxDataModelTeacher> dataModelList) {
        // A fresh adapter is built on every fetch, and onRequestSuccess later removes the deleted
        // row from whichever adapter this field holds.
        videoTreasureBoxAdapter = new VideoTreasureBoxAdapterTeacher(this, dataModelList, this, teacherType);
        questionsRecyclerView.setAdapter(videoTreasureBoxAdapter);
    }

    @Override
    public void remove(String id, int adapterPosition) {
        // The request goes out first and the position is stored right after; the row is not
        // removed until the server answers.
        deleteVideo(id);
        deletedPosition = adapterPosition;
    }

    private void deleteVideo(String id) {
        // This dialog blocks input until onRequestSuccess dismisses it.
        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "get_teacher_treasure", object.toString());
        // Sends only the video id; the reply comes back through this activity's onRequestSuccess.
        new VolleyRequestHelperTeacher(this, this).requestJson(Request.Method.POST, "https://app.example/kZD0rgbzHk/api/index.php/mobile/teacher/del_teacher_treasure", object, "del_teacher_treasure");
    }

    @Override
    public void onRequestSuccess(JSONObject response) {
        JSONConverterTeacher<UpdateResponseModelTeacher> jsonConverter = new JSONConverterTeacher<>();
        UpdateResponseModelTeacher updateResponseModel = jsonConverter.jsonToObject(response.toString(), UpdateResponseModelTeacher.class);
        // The server message is toasted only when the response parses and has a msg; the row at
        // deletedPosition is removed only when the status is "1".
        if (updateResponseModel != null) {
            if (updateResponseModel.getMsg() != null) {
                Toast.makeText(this, updateResponseModel.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
        if ("1".equals(response.optString("status")))
            videoTreasureBoxAdapter.removeFromList(deletedPosition);
        pDialog.dismiss();
    }
}
