/*
 * Shows the teacher a list of success stories from the server and offers two destinations: adding
 * a story or viewing the teacher's own stories. onCreate binds the views, sets up the toolbar and
 * a vertical list with dividers, then calls getStoriesapi. That method posts the teacher id and,
 * when the status is 1, parses the whole response with Gson and hands its msg list to a new
 * adapter. Both destinations can be reached from the action-bar menu and from a popup on an image
 * button, and both menus are inflated from one menu resource. After the menu is created, a
 * one-time showcase hint points at the add item.
 */
package com.gallaro.teacherapp.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Gravity;
import android.view.Menu;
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

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

/**
 * ButterKnife.bind in onCreate fills the annotated fields, so they must not be read before that
 * call.
 */
public class SuccessStoriesActivityTeacher extends AppCompatActivity {

    RecyclerView.LayoutManager mLayoutManager_stories;

    ImageView mImageView;

    StoriesResponseModelTeacher storiesResponseModelTeacher;

    private SharedPrefTeacher mPref;
    private RequestQueue mRequestQueue;
    private String title = "<font color='#FFFFFF'>Success Stories</font>";
    @BindView(R.id.success_stories_back)
    ImageView successStoriesBack;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.success_stories_recyclerview)
    RecyclerView successStoriesRecyclerview;

    /**
     * Looked up by the same id as successStoriesRecyclerview, so both fields refer to one view;
     * the code drives the list only through this field.
     */
    RecyclerView mRecyclerView_stories;

    @BindView(R.id.imageview_option_menu)
    ImageView imageviewOptionMenu;

    @BindView(R.id.toolbar_text)
    TextView toolbarText;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    /**
     * Key given to singleUse, so the showcase library shows the add-story hint once for this id; a
     * different string would count as a new hint.
     */
    private String SHOWCASE_ID = "add success";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success_stories_teacher);
        ButterKnife.bind(this);
        // The icon and title are set before setSupportActionBar hands this toolbar to the action
        // bar; home-as-up clicks then reach onOptionsItemSelected as android.R.id.home.
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this,R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mRecyclerView_stories = findViewById(R.id.success_stories_recyclerview);
        mImageView = findViewById(R.id.success_stories_back);
        toolbarText.setText("Success Stories");

        // Finishes the activity on the back image; successStoriesBack is the same view, and its
        // listener set further down replaces this one with the same behaviour.
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The preferences supply the teacher id for the request body, and the request goes through
        // a Volley queue owned by this activity.
        mPref = SharedPrefTeacher.getInstance(SuccessStoriesActivityTeacher.this);
        mRequestQueue = Volley.newRequestQueue(SuccessStoriesActivityTeacher.this);
        mLayoutManager_stories = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                SuccessStoriesActivityTeacher.this,
                DividerItemDecoration.VERTICAL
        );
        mRecyclerView_stories.addItemDecoration(dividerItemDecoration);
        mRecyclerView_stories.setLayoutManager(mLayoutManager_stories);
        getStoriesapi();

        successStoriesBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * Sends {"user_id": teacherId} and fills the list asynchronously; a progress dialog that
     * cannot be cancelled blocks the screen until either callback dismisses it.
     */
    private void getStoriesapi() {
        storiesResponseModelTeacher = new StoriesResponseModelTeacher();
        final ProgressDialog loading = ProgressDialog.show(SuccessStoriesActivityTeacher.this, "Getting Stories", "Please wait...", false, false);
        loading.show();

        JSONObject object = new JSONObject();
        try {
            // If put fails, the exception is only printed and the request still goes out with
            // whatever keys were added.
            object.put("user_id", mPref.getTeacherId());


            AppUtil.showLogMessage("e", "Story_request", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                "https://school.example/kZD0rgbzHk/api/index.php/mobile/teacher/getstory", object, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                // Dismissed first, so the dialog closes even when the status lookup below throws.
                loading.dismiss();
                AppUtil.showLogMessage("e", "story_response", response.toString());
                try {
                    // getInt throws JSONException when status is absent or not numeric; the catch
                    // below then leaves the list and the empty-state text as they were.
                    if (response.getInt("status") == 1) {
                        noDataTv.setVisibility(View.GONE);
                        mRecyclerView_stories.setVisibility(View.VISIBLE);


                        Gson gson = new Gson();
                        // Gson maps the whole response, not just msg, onto the model, and every
                        // success builds a fresh adapter rather than updating an existing one.
                        storiesResponseModelTeacher = gson.fromJson(response.toString(), StoriesResponseModelTeacher.class);
                        SuccessStoriesAdapterTeacher adapter = new SuccessStoriesAdapterTeacher(SuccessStoriesActivityTeacher.this, storiesResponseModelTeacher.getMsg());

                        mRecyclerView_stories.setAdapter(adapter);

                    } else {
                        // Any status other than 1 shows the empty-state text and hides the list,
                        // whatever else the response holds.
                        noDataTv.setVisibility(View.VISIBLE);
                        mRecyclerView_stories.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Every Volley failure ends here with one generic toast, and the list keeps its
                // previous state.
                loading.dismiss();
                Toast.makeText(SuccessStoriesActivityTeacher.this, "Something went wrong", Toast.LENGTH_SHORT).show();

            }
        });
        mRequestQueue.add(request);
    }


    /**
     * ButterKnife routes clicks on the option-menu image here, which opens the popup form of the
     * menu anchored on the tapped view.
     */
    @OnClick(R.id.imageview_option_menu)
    public void OnOptionMenuClicked(View v) {
        showDeviceMenu(v);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.success_stories_menu_teacher, menu);

        // Posting defers the lookup until after the menu is laid out, because the add_story action
        // view does not exist yet while this method runs; if the item is in the overflow the
        // lookup returns null and the hint is skipped.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                View view = findViewById(R.id.add_story);

                if (view != null) {
                    new MaterialShowcaseView.Builder(SuccessStoriesActivityTeacher.this)
                            .setTarget(view)
                            .setDismissOnTouch(true)
                            .setDismissOnTargetTouch(true)
                            .setDismissTextColor(ContextCompat.getColor(SuccessStoriesActivityTeacher.this,R.color.colorPrimary))
                            .setMaskColour(Color.parseColor("#dd000000"))
                            .setDismissText("GOT IT")
                            .setContentText("Tap here to add success stories for students")
                            .setDelay(200)
                            .singleUse(SHOWCASE_ID)
                            .show();
                }
            }
        });
        return super.onCreateOptionsMenu(menu);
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
        // Handle item selection
        if(item.getItemId() == android.R.id.home)
            onBackPressed();
        if (item.getItemId() == R.id.add_story) {

            startActivity(new Intent(SuccessStoriesActivityTeacher.this, AddStoryActivityTeacher.class));
        }
        if (item.getItemId() == R.id.my_story) {
            startActivity(new Intent(SuccessStoriesActivityTeacher.this, MyStoriesActivityTeacher.class));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a popup from the same menu resource as the action bar and repeats its two
     * destinations; unlike onOptionsItemSelected, it returns true for the ids it handles.
     */
    public void showDeviceMenu(View v) {
        PopupMenu popup = new PopupMenu(SuccessStoriesActivityTeacher.this,v);
        popup.inflate(R.menu.success_stories_menu_teacher);
        popup.setGravity(Gravity.END);
        // Invalidating rebuilds the action-bar menu, which runs onCreateOptionsMenu again and
        // re-posts the showcase; singleUse stops the hint from appearing again once it has been
        // dismissed.
        SuccessStoriesActivityTeacher.this.invalidateOptionsMenu();
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                switch(item.getItemId()) {
                    case R.id.add_story:
                        startActivity(new Intent(SuccessStoriesActivityTeacher.this, AddStoryActivityTeacher.class));
                        return true;
                    case R.id.my_story:
                        startActivity(new Intent(SuccessStoriesActivityTeacher.this, MyStoriesActivityTeacher.class));
                        return true;

                    default:

                        return false;
                }
            }
        });
        popup.show();

    }


}
