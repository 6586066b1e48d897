/*
 * Shows the stories that belong to the signed-in student. onCreate sets up the toolbar and a
 * vertical list, starts the request in getSucsessStory, and only then creates the adapter. That
 * order works because the response arrives later on the main thread, after onCreate has returned.
 * A status of 1 with a non-empty msg list shows the stories; every other reply shows the no-data
 * text and calls openAddStoryScreen. The list is loaded once per creation, not on every resume.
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
import com.gallaro.adapter.SucsessStoriesAdapter;
import com.gallaro.app.AppController;
import com.gallaro.model.StoryData;
import com.gallaro.model.StoryDataModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyStoryActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app)
    AppBarLayout app;

    @BindView(R.id.my_batches_recycler_view)
    RecyclerView myBatchesRecyclerView;
    /**
     * Assigned in onCreate after the request starts. The response listener uses it, relying on the
     * reply arriving after onCreate finishes.
     */
    private SucsessStoriesAdapter mSucessStoryAdapter;
    @BindView(R.id.text_view_no_data_found)
    TextView textViewNoDataFound;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The Up arrow enabled in onCreate acts as the back button.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Starts empty and is passed to the adapter at construction.
     */
    private List<StoryData> mListSuccessStory = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_story);
        ButterKnife.bind(this);
        AppUtil.setUpToolBar(toolbar, this, "My Stories");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Vertical and not reversed, so the first story is shown at the top.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        myBatchesRecyclerView.setLayoutManager(mLayoutManager);
        // Called before the adapter exists; only the response listener uses the adapter, and it
        // runs after this method returns.
        getSucsessStory();
        mSucessStoryAdapter = new SucsessStoriesAdapter(this, mListSuccessStory);
        myBatchesRecyclerView.setAdapter(mSucessStoryAdapter);
    }


    private void getSucsessStory() {
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        final JSONConverter jsonConverter = new JSONConverter<StoryDataModel>();
        final JSONObject jsonObject = new JSONObject();
        try {
            // Reads the user id through the application context.
            jsonObject.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                "https://studentapp.example/kZD0rgbzHk/api/index.php/mobile/student/getstoryBystudent", jsonObject,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());
                        StoryDataModel model =
                                jsonConverter.jsonToObject(response.toString(), StoryDataModel.class);
                        // With a null status, neither view's visibility is changed.
                        if (model.getStatus() != null) {
                            // The status is compared as a number here, not as a string as in the
                            // query screen.
                            if (model.getStatus() == 1) {
                                // Three cases lead to the same empty result: a status other than
                                // 1, a null msg, or an empty msg list. For example,
                                // {"status":1,"msg":[]} hides the list, shows the no-data text and
                                // calls openAddStoryScreen.
                                if (model.getMsg() != null) {
                                    if (model.getMsg().size() > 0) {
                                        myBatchesRecyclerView.setVisibility(View.VISIBLE);
                                        textViewNoDataFound.setVisibility(View.GONE);
                                        mSucessStoryAdapter.addData(model.getMsg());
                                    } else {
                                        myBatchesRecyclerView.setVisibility(View.GONE);
                                        textViewNoDataFound.setVisibility(View.VISIBLE);
                                        openAddStoryScreen();
                                    }
                                } else {
                                    myBatchesRecyclerView.setVisibility(View.GONE);
                                    textViewNoDataFound.setVisibility(View.VISIBLE);
                                    openAddStoryScreen();
                                }
                            } else {
                                myBatchesRecyclerView.setVisibility(View.GONE);
                                textViewNoDataFound.setVisibility(View.VISIBLE);
                                openAddStoryScreen();
                            }
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and lost connections produce a toast; other errors just close the
                // dialog, with nothing logged.
                if (error instanceof TimeoutError) {
                    Toast.makeText(MyStoryActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();

                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(MyStoryActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                pDialog.dismiss();
            }
        });
        // A 30000 ms timeout with zero retries gives one attempt of about 30 seconds.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        AppController.getInstance().

                addToRequestQueue(jsonObjReq, "getStudentInfo");
    }



    private void openAddStoryScreen() {
    }
}
