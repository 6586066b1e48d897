/*
 * Shows a vertical list of videos for one banner and lets the user narrow it by category from a
 * drawer menu on the END edge. onCreate binds views, sets up the toolbar and list adapter, and
 * fetches videos at once when the launching intent carries a banner_id. It then fills the four-row
 * drawer menu. Tapping a menu row sets the shared type field, closes the drawer, calls removeData
 * on the list adapter and fetches again, so every request carries both the banner id and the type.
 * Each fetch posts JSON through the app-wide Volley queue, and when the response status is "1" the
 * returned videos go to the adapter's addData.
 */
package com.gallaro.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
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
import com.gallaro.adapter.VedioListAdapter;
import com.gallaro.adapter.VideoListMenuAdapter;
import com.gallaro.app.AppController;
import com.gallaro.fragment.ProfileFragment;
import com.gallaro.model.BannerVideoDataModel;
import com.gallaro.model.VideoDataMainModel;
import com.gallaro.model.VideoListMenuData;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VedioActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app)
    AppBarLayout app;
    @BindView(R.id.video_recycler_view)
    RecyclerView videoRecyclerView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.recycler_menu)
    RecyclerView recyclerMenu;
    /**
     * Created in onCreate over mVideoList. The touch listener and the response handler both change
     * the list through this adapter, so it must exist before any fetch starts.
     */
    private VedioListAdapter mAdapter;
    private List<BannerVideoDataModel> mVideoList = new ArrayList<>();
    private List<VideoListMenuData> mVidoMenu = new ArrayList<>();
    /**
     * Keeps its initial value when the intent has no banner_id. Menu taps still send whatever it
     * holds.
     */
    private String mBannerId = "";
    /**
     * The category sent with every request. Only the drawer menu taps change it, so a load started
     * from onCreate uses its initial value.
     */
    private String type = "";

    static {
        // Lets AppCompat inflate vector drawables referenced from resources. It runs once, when
        // the class loads, before any instance sets its layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The up arrow behaves like back. The drawer action toggles the drawer instead of
            // always opening it, so a second tap closes it.
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_drawer:
                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.closeDrawer(Gravity.END);
                } else {
                    drawerLayout.openDrawer(Gravity.END);
                }

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vedio);
        // Must follow setContentView, because binding looks up the toolbar, lists and drawer in
        // the layout just inflated. Without it the fields below would still be null.
        ButterKnife.bind(this);
        AppUtil.setUpToolBar(toolbar, VedioActivity.this, "Videos");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        LinearLayoutManager layoutNotice = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        videoRecyclerView.setLayoutManager(layoutNotice);
        mAdapter = new VedioListAdapter(VedioActivity.this, mVideoList);
        videoRecyclerView.setAdapter(mAdapter);

        // The first fetch only happens when a banner id was passed. Otherwise the list stays empty
        // until a menu row is tapped.
        if (getIntent().getStringExtra("banner_id") != null) {
            mBannerId = getIntent().getStringExtra("banner_id");
            getVideoList(mBannerId, type);
        }

        setVideoMenu();

        // onSingleTapUp returns true, so onTouchEvent reports true only for the up event that
        // completes a tap. Scrolls and long presses on the menu therefore never select a category.
        final GestureDetector mGestureDetector = new GestureDetector(VedioActivity.this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });

        // Category selection happens here rather than in the menu adapter. Positions 0 to 3 must
        // stay in the same order as the rows built by setVideoMenu.
        recyclerMenu.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                if (child != null && mGestureDetector.onTouchEvent(e)) {
                    // Example: a tap on the third row gives position 2, which sets type to
                    // LifeSkills and refetches for the current banner.
                    int position = rv.getChildLayoutPosition(child);

                    if (position == 0) {
                        if (drawerLayout.isDrawerOpen(Gravity.END)) {
                            drawerLayout.closeDrawer(Gravity.END);
                        }
                        type = "Academic";
                        // Runs before getVideoList because the response handler only hands new
                        // items to addData. The old category's items would otherwise remain in the
                        // list.
                        mAdapter.removeData();
                        getVideoList(mBannerId, type);

                    } else if (position == 1) {
                        if (drawerLayout.isDrawerOpen(Gravity.END)) {
                            drawerLayout.closeDrawer(Gravity.END);
                        }
                        type = "Non-Academic";
                        mAdapter.removeData();
                        getVideoList(mBannerId, type);

                    } else if (position == 2) {
                        if (drawerLayout.isDrawerOpen(Gravity.END)) {
                            drawerLayout.closeDrawer(Gravity.END);
                        }
                        type = "LifeSkills";
                        mAdapter.removeData();
                        getVideoList(mBannerId, type);

                    } else if (position == 3) {
                        if (drawerLayout.isDrawerOpen(Gravity.END)) {
                            drawerLayout.closeDrawer(Gravity.END);
                        }
                        type = "Other Videos";
                        mAdapter.removeData();
                        getVideoList(mBannerId, type);

                    }
                }
                // Always returns false, so the gesture is never claimed here. The rows keep their
                // own touch events, and onTouchEvent below is never called for them.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {


            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {


            }


        });
    }

    /**
     * Fills mVidoMenu with one entry per category. The loop runs exactly four times, and each
     * index matches the position the touch listener turns into a type string.
     */
    private void setVideoMenu() {
        for (int position = 0; position < 4; position++) {
            VideoListMenuData videoListMenuData = new VideoListMenuData();
            if (position == 0) {
                videoListMenuData.setName("ACADEMIC");
                videoListMenuData.setColor("#be90d4");
                videoListMenuData.setNew(false);
                mVidoMenu.add(videoListMenuData);

            } else if (position == 1) {
                videoListMenuData.setName("NON ACADEMIC");
                videoListMenuData.setColor("#87d37c");
                videoListMenuData.setNew(false);
                mVidoMenu.add(videoListMenuData);

            } else if (position == 2) {
                videoListMenuData.setName("LIFE SKILLS");
                videoListMenuData.setColor("#fabe58");
                videoListMenuData.setNew(false);
                mVidoMenu.add(videoListMenuData);

            } else if (position == 3) {
                videoListMenuData.setName("OTHER VIDEO");
                videoListMenuData.setColor("#95a5a6");
                videoListMenuData.setNew(false);
                mVidoMenu.add(videoListMenuData);
            }

        }

        // Builds a new adapter over mVidoMenu. Calling setVideoMenu a second time would append
        // four more entries to the same list.
        VideoListMenuAdapter videoListMenuAdapter = new VideoListMenuAdapter(this, mVidoMenu);
        recyclerMenu.setAdapter(videoListMenuAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_item_drawer, menu);
        MenuItem drawerItem = menu.findItem(R.id.action_drawer);
        drawerItem.setVisible(true);
        // Clears the title so the drawer action shows no text label. The item is also made visible
        // after inflation.
        drawerItem.setTitle("");
        return true;
    }

    /**
     * Shows a progress dialog, posts banner_id, type and the stored student id, and dismisses the
     * dialog on both the success path and the error path.
     */
    private void getVideoList(String banner_id, String type) {

        final ProgressDialog pDialog = new ProgressDialog(VedioActivity.this);
        // Not cancelable, so the user cannot dismiss the dialog and start another category fetch
        // while this one is pending.
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        String url = "https://app.example/kZD0rgbzHk/api/index.php/mobile/student/get_banner_video";
        final JSONConverter<VideoDataMainModel> jsonConverter = new JSONConverter<VideoDataMainModel>();
        JSONObject parametersJSON = new JSONObject();

        try {
            parametersJSON.put("banner_id", banner_id);
            parametersJSON.put("type", type);
            parametersJSON.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", parametersJSON.toString());

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, url, parametersJSON,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());
                        // jsonToObject maps the raw response text onto VideoDataMainModel. The
                        // check below treats a null result as nothing to show.
                        VideoDataMainModel videoDataMainModel = jsonConverter.jsonToObject(response.toString(), VideoDataMainModel.class);

                        // Only status "1" counts as success. Any other status, or none at all,
                        // leaves the list unchanged and shows no message.
                        if (videoDataMainModel != null && videoDataMainModel.getStatus() != null && videoDataMainModel.getStatus().equals("1")) {

                            if (videoDataMainModel.getBanner_video() != null) {
                                // An empty video list is ignored without a message. A missing list
                                // shows the server's msg in a dialog instead.
                                if (videoDataMainModel.getBanner_video().size() > 0) {

                                    mAdapter.addData(videoDataMainModel.getBanner_video());
                                }
                            } else {
                                AppUtil.showCustomDialog(VedioActivity.this, videoDataMainModel.getMsg());
                            }
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {


                // Only timeouts and missing connections get a toast. Every other Volley error is
                // only logged before the dialog is dismissed.
                if (error instanceof TimeoutError) {
                    Toast.makeText(VedioActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                } else if (error instanceof NoConnectionError) {
                    Toast.makeText(VedioActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();

                }

                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        });
        // Sets a 30-second timeout with zero retries, so a slow server fails once after 30 seconds
        // and the request is not posted again.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq, "getVideoList");
    }
}
