/*
 * Shows the stories written by the logged-in teacher. onCreate binds the views, configures the
 * toolbar and a vertical list with dividers, hides the option-menu icon, and calls getStoriesapi.
 * That method posts the teacher id on this activity's own Volley queue. On a status of 1, it
 * either builds a new SuccessStoriesAdapterTeacher from the parsed story list or, when the list is
 * empty, shows the empty-state text. showDeviceMenu offers a popup whose add item opens
 * AddStoryActivityTeacher.
 */
package com.gallaro.teacherapp.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.adapter.SuccessStoriesAdapterTeacher;
import com.gallaro.teacherapp.model.StoriesResponseModelTeacher;
import com.gallaro.utils.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MyStoriesActivityTeacher extends AppCompatActivity {
    /**
     * Refers to the same view as successStoriesRecyclerview, found again by id in onCreate. The
     * layout manager, visibility changes and adapter are all applied through this reference.
     */
    RecyclerView mRecyclerView_stories;
    RecyclerView.LayoutManager mLayoutManager_stories;
    private SharedPrefTeacher mPref;
    /**
     * A queue owned by this activity and created in onCreate. getStoriesapi adds to it, so it must
     * exist before that call.
     */
    private RequestQueue mRequestQueue;
    StoriesResponseModelTeacher storiesResponseModelTeacher;

    private String title = "<font color='#FFFFFF'>My Stories</font>";

    @BindView(R.id.success_stories_back)
    ImageView successStoriesBack;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.success_stories_recyclerview)
    RecyclerView successStoriesRecyclerview;
    @BindView(R.id.imageview_option_menu)
    ImageView imageviewOptionMenu;
    @BindView(R.id.toolbar_text)
    TextView toolbarText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success_stories_teacher);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbarText.setText("My Stories");

        mRecyclerView_stories = findViewById(R.id.success_stories_recyclerview);
        // Tapping the back image closes the screen. Setting a listener here replaces the click
        // listener attached to the same view during ButterKnife.bind.
        successStoriesBack.setOnClickListener(v -> finish());
        mPref = SharedPrefTeacher.getInstance(MyStoriesActivityTeacher.this);
        mRequestQueue = Volley.newRequestQueue(MyStoriesActivityTeacher.this);

        // Vertical and not reversed, with a vertical divider drawn between rows.
        mLayoutManager_stories = new LinearLayoutManager(MyStoriesActivityTeacher.this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView_stories.setLayoutManager(mLayoutManager_stories);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mRecyclerView_stories.getContext(), DividerItemDecoration.VERTICAL);
        mRecyclerView_stories.addItemDecoration(itemDecoration);
        imageviewOptionMenu.setVisibility(View.GONE);
        getStoriesapi();
        successStoriesBack.setOnClickListener(v -> finish());

    }

    @Override
    protected void onDestroy() {
        if (mRequestQueue != null) {
            mRequestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void getStoriesapi() {
        // Reset to an empty model on every call, before the request goes out.
        storiesResponseModelTeacher = new StoriesResponseModelTeacher();
        // Shown with indeterminate set to false and not cancelable; both listeners dismiss it.
        final ProgressDialog loading = ProgressDialog.show(MyStoriesActivityTeacher.this, "Getting Stories", "Please wait...", false, false);
        loading.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", mPref.getTeacherId());
            AppUtil.showLogMessage("e", "Story_request", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://app.example/kZD0rgbzHk/api/index.php/mobile/teacher/getmystory", jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loading.dismiss();
                        AppUtil.showLogMessage("e", "story_response", response.toString());
                        // getInt throws JSONException when status is missing or not numeric. The
                        // exception is only printed, and the screen stays as it was, with the
                        // dialog already dismissed.
                        try {
                            // Any status other than 1 leaves both the list and the empty-state
                            // text unchanged.
                            if (response.getInt("status") == 1) {
                                Gson gson = new Gson();
                                // Gson maps the whole reply, and getMsg returns the story list
                                // that is checked and handed to the adapter.
                                storiesResponseModelTeacher = gson.fromJson(response.toString(), StoriesResponseModelTeacher.class);
                                // An empty list (size 0) shows noDataTv and hides the list; one or
                                // more stories do the reverse.
                                if (!(storiesResponseModelTeacher.getMsg().size() > 0)) {
                                    noDataTv.setVisibility(View.VISIBLE);
                                    mRecyclerView_stories.setVisibility(View.GONE);
                                } else {
                                    noDataTv.setVisibility(View.GONE);
                                    mRecyclerView_stories.setVisibility(View.VISIBLE);
                                    // A fresh adapter is set on every successful load, replacing
                                    // any earlier one instead of updating it.
                                    SuccessStoriesAdapterTeacher mAdapter =
                                            new SuccessStoriesAdapterTeacher(MyStoriesActivityTeacher.this,
                                                    storiesResponseModelTeacher.getMsg());
                                    mRecyclerView_stories.setAdapter(mAdapter);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loading.dismiss();
                        // Every Volley failure, including timeouts and lost connections, gets the
                        // same generic toast.
                        Toast.makeText(MyStoriesActivityTeacher.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                });

        // No retry policy is set, so Volley's default timeout and retry count apply.
        mRequestQueue.add(jsonObjectRequest);
    }

    /**
     * Anchors a popup menu to the given view, aligned to the view's end edge.
     */
    public void showDeviceMenu(View view) {
        PopupMenu popupMenu = new PopupMenu(MyStoriesActivityTeacher.this, view);
        popupMenu.inflate(R.menu.success_stories_menu_teacher);
        popupMenu.setGravity(Gravity.END);
        invalidateOptionsMenu();
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.add_story:
                        startActivity(new Intent(MyStoriesActivityTeacher.this, AddStoryActivityTeacher.class));
                        break;

                }
                // Returning false reports the click as not consumed, even after the add screen has
                // been started.
                return false;
            }
        });

        popupMenu.show();
    }

    @OnClick(R.id.success_stories_back)

    public void onViewClicked() {
    }
}
