/*
 * Shows the live-class schedule for one schedule id passed in the launching intent, loading it
 * with a Volley POST on every resume and on every pull-to-refresh. onCreate binds views, sets up
 * the toolbar, reads the id and attaches the adapter; getSchedule builds the JSON body from the
 * stored user id and the schedule id, blocks the screen with a progress dialog and parses the
 * reply into LiveClassSchduleMainResponse. Both the success and error callbacks stop the swipe
 * spinner and the rotating arrow animation and dismiss the dialog. The floating button opens
 * WebViewActivity on a chat URL built from the user's name, phone number and the schedule id.
 */
package com.gallaro.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.adapter.StudentLiveClassScheduleAdapter;
import com.gallaro.app.AppController;
import com.gallaro.model.LiveClassSchduleMainResponse;
import com.gallaro.model.LiveClassScheduleData;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyLiveClassScheduleActivity extends AppCompatActivity {

    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view_schedule)
    RecyclerView recyclerViewSchedule;
    @BindView(R.id.text_view_no_live_class)
    TextView textViewNoLiveClass;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.downIv)
    ImageView downIv;
    @BindView(R.id.pull_down_tv)
    TextView pullDownTv;
    @BindView(R.id.refresh_rv)
    RelativeLayout refreshRv;
    private StudentLiveClassScheduleAdapter adapter;
    /**
     * Handed to the adapter at construction; this class never writes to it itself, and new rows
     * reach the adapter only through addData.
     */
    private List<LiveClassScheduleData> mList = new ArrayList<>();
    private SharedPref mPref;
    /**
     * Stays null when the intent has no "schedule_id" extra; org.json's put with a null value
     * removes the key, so "sch_id" is then absent from the request body.
     */
    private String mSchduleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_live_class_schedule);
        // Must follow setContentView, because the binding looks the annotated views up in the
        // inflated layout; before this call every @BindView field is null.
        ButterKnife.bind(this);
        // This local shadows the bound toolbar field, but both come from the same view id.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        AppUtil.setUpToolBar(toolbar, this, "Schedule");
        setSupportActionBar(toolbar);
        // getSupportActionBar only returns the toolbar-backed action bar after the
        // setSupportActionBar call just above, so these two lines must stay after it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mPref = SharedPref.getInstance(this);

        if (getIntent().hasExtra("schedule_id")) {
            mSchduleId = getIntent().getStringExtra("schedule_id");
        }

        // The adapter exists before any request is sent, so both refresh paths can hand it data.
        adapter = new StudentLiveClassScheduleAdapter(this, mList);
        recyclerViewSchedule.setAdapter(adapter);

        swipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        // implement setOnRefreshListener event on SwipeRefreshLayout
        swipeLayout.setOnRefreshListener(
                () -> {
                    // The arrow keeps spinning with an infinite repeat count until clearAnimation
                    // runs in either request callback.
                    Animation startAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_teacher);
                    startAnimation.setRepeatCount(Animation.INFINITE);
                    downIv.startAnimation(startAnimation);
                    // A refresh reloads the same schedule id that was read in onCreate.
                    getSchedule(mSchduleId);
                }
        );

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate on first launch, so this is where the initial
        // load happens, and it runs again each time the screen comes back to the front.
        getSchedule(mSchduleId);
    }

    private void getSchedule(String schduleId) {
        // The dialog cannot be cancelled by the user; it closes only when one of the two callbacks
        // below dismisses it.
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();

        final JSONConverter<LiveClassSchduleMainResponse> jsonConverter = new JSONConverter<>();
        final JSONObject jsonObjectParam = new JSONObject();
        try {
            // The student id comes from the shared preferences singleton rather than from the
            // mPref field.
            jsonObjectParam.put("student_id", SharedPref.getInstance(this).getUserId());
            jsonObjectParam.put("sch_id", schduleId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", jsonObjectParam.toString());

        JsonObjectRequest jsonObjectRequest2 = new JsonObjectRequest(Request.Method.POST,
                "https://app.example/kZD0rgbzHk/api/index.php/mobile/student/get_schedule_details_by_student_id",
                jsonObjectParam,
                responseData -> {
                    // On Response
                    pDialog.dismiss();
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    downIv.clearAnimation();
                    AppUtil.showLogMessage("e", "response", responseData.toString());
                    LiveClassSchduleMainResponse responseParser =
                            jsonConverter.jsonToObject(responseData.toString(),
                                    LiveClassSchduleMainResponse.class);
                    // A null status does nothing at all; status "1" with an empty schedule list
                    // also leaves the adapter untouched; any other status shows the server's msg
                    // only when msg is non-null.
                    if (responseParser.getStatus() != null) {
                        if (responseParser.getStatus().equals("1")) {
                            if (!responseParser.getSchedules().isEmpty()) {
                                adapter.addData(responseParser.getSchedules());
                            }
                        } else {
                            if (responseParser.getMsg() != null) {
                                Toast.makeText(this, responseParser.getMsg(), Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                },
                error -> {
                    // On error
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    downIv.clearAnimation();
                    // Only timeouts and missing connectivity get a toast; every other Volley error
                    // just clears the spinners and the dialog without a message.
                    if (error instanceof TimeoutError) {
                        Toast.makeText(this, "Please Try Again", Toast.LENGTH_SHORT).show();
                    }
                    if (error instanceof NoConnectionError) {
                        Toast.makeText(this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                    pDialog.dismiss();
                }
        );
        // 30000 ms timeout, 0 retries and a backoff multiplier of 1.0 mean one attempt that waits
        // at most 30 seconds before the error callback runs.
        jsonObjectRequest2.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0F));
        // The tag "get_live_classes" travels with the request into the app-wide queue held by
        // AppController.
        AppController.getInstance().addToRequestQueue(jsonObjectRequest2, "get_live_classes");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // After going back, control still falls through to the superclass and its result is
            // returned.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.fab)
    public void onViewClicked() {
        // Uri.encode percent-escapes each value, so a name or phone number containing spaces or
        // '&' cannot break the query string.
        String url = "https://203.0.113.10/chat/?username=" + Uri.encode(mPref.getUserName()) + "&room=" + Uri.encode(mSchduleId) + "&number=" + Uri.encode(mPref.getUserPhoneNumber())+"&type=T";
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url_chat", url);

        startActivity(intent);
    }
}
