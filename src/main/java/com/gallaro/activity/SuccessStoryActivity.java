/*
 * Shows the list of success stories and reloads it from the server each time the screen resumes.
 * onCreate binds the views and sets up the toolbar. It also builds a vertical list backed by an
 * adapter over an initially empty list. onResume then calls getSucsessStory. That method posts the
 * student id under a blocking dialog and hands any returned stories to the adapter. The menu leads
 * to two other screens: one for adding a story and one for the user's own stories.
 */
package com.gallaro.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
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
import com.gallaro.adapter.SucsessStoriesAdapter;
import com.gallaro.app.AppController;
import com.gallaro.fragment.ProfileFragment;
import com.gallaro.model.StoryData;
import com.gallaro.model.StoryDataModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SuccessStoryActivity extends AppCompatActivity {
    /**
     * Built once in onCreate; every successful fetch adds stories to it.
     */
    private SucsessStoriesAdapter mSucessStoryAdapter;
    private ProgressDialog mProgressDialog;
    @BindView(R.id.my_batches_recycler_view)
    RecyclerView myBatchesRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app)
    AppBarLayout app;
    /**
     * Starts empty and is handed to the adapter when the adapter is built.
     */
    private List<StoryData> mListSuccessStory = new ArrayList<>();
    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            // On this screen the action_filters item opens AddStoryActivity and the action_logout
            // item opens MyStoryActivity.
            case R.id.action_filters:
                startActivity(new Intent(SuccessStoryActivity.this, AddStoryActivity.class));
                return true;
            case R.id.action_logout:
                startActivity(new Intent(SuccessStoryActivity.this, MyStoryActivity.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates a shared menu resource and adapts it: the action_logout item is made visible
        // and titled "My Story", and the action_filters item gets an add icon.
        getMenuInflater().inflate(R.menu.menu_explore_home, menu);
        MenuItem searchItem = menu.findItem(R.id.action_filters);
        MenuItem updateTaktii = menu.findItem(R.id.action_logout);
        updateTaktii.setVisible(true);
        updateTaktii.setTitle("My Story");
        searchItem.setIcon(ContextCompat.getDrawable(SuccessStoryActivity.this, R.drawable.ic_addbatch));
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suceess_story);
        ButterKnife.bind(this);
        AppUtil.setUpToolBar(toolbar, SuccessStoryActivity.this, "Success Stories");
        setSupportActionBar(toolbar);
        // Replaces the overflow menu's default icon with an edit icon.
        toolbar.setOverflowIcon(ContextCompat.getDrawable(SuccessStoryActivity.this,R.drawable.ic_edit));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        myBatchesRecyclerView.setLayoutManager(llm);
        // The adapter receives the activity's list; its rows come later from getSucsessStory.
        mSucessStoryAdapter=new SucsessStoriesAdapter(SuccessStoryActivity.this,mListSuccessStory);
        myBatchesRecyclerView.setAdapter(mSucessStoryAdapter);
    }

    /**
     * Posts the logged-in student's id and adds the returned stories to the adapter. The request
     * goes through the app-wide Volley queue, whose callbacks arrive on the main thread, so they
     * may touch the dialog and adapter directly.
     */
    private void getSucsessStory() {
        final ProgressDialog pDialog = new ProgressDialog(SuccessStoryActivity.this);
        mProgressDialog = pDialog;
        // The user cannot cancel the dialog; only the response or error callback, or onDestroy,
        // closes it, so each of those paths calls dismiss.
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();

        final JSONConverter<StoryDataModel> jsonConverter = new JSONConverter<>();
        JSONObject jsonObject = new JSONObject();
        try {
            // If adding the id fails, the request is still sent, with an empty JSON object as its
            // body.
            jsonObject.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                "https://studyapp.example/kZD0rgbzHk/api/index.php/mobile/student/getstory", jsonObject,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        if (pDialog.isShowing()) pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());
                        // Parses the raw JSON text into a StoryDataModel.
                        StoryDataModel storyDataModel = jsonConverter.jsonToObject(response.toString(), StoryDataModel.class);
                        // status is tested for null before it is compared with 1, which keeps the
                        // unboxing comparison from throwing. Any other status, or a null or empty
                        // msg list, leaves the list unchanged and tells the user nothing.
                        if (storyDataModel.getStatus() != null) {
                            if (storyDataModel.getStatus() == 1)
                                if (storyDataModel.getMsg() != null && storyDataModel.getMsg().size() > 0)
                                    mSucessStoryAdapter.addData(storyDataModel.getMsg());
                        }
                    }


                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and lost connections show a toast; every other error is just
                // logged before the dialog closes.
                if (error instanceof TimeoutError) {
                    Toast.makeText(SuccessStoryActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(SuccessStoryActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();

                }
                // The log tag is ProfileFragment's simple name, so these errors appear under that
                // tag.
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                if (pDialog.isShowing()) pDialog.dismiss();
            }
        });
        // Sets a 30-second timeout, no retries and a backoff multiplier of 1, so a slow server
        // causes one failure after 30 seconds and no second attempt.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1));
        // The tag "getStudentInfo" labels this request in the shared queue; cancelling by tag
        // would match it.
        AppController.getInstance().addToRequestQueue(jsonObjReq, "getStudentInfo");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here loads the list on first display and again each time the user returns from
        // the add-story or my-story screens.
        getSucsessStory();
    }

    @Override
    protected void onDestroy() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
    }
}
