/*
 * Shows the details of one non-academic activity. onCreate reads the title and three ids from the
 * intent, sets up the toolbar, and attaches empty adapters to the video, coach and age-group
 * lists. It then starts getPlanDetails, which POSTs teacher_id and activity_id as JSON and fills
 * those adapters and the timings card from the reply. The adapters must already exist at that
 * point, because the response listener calls addData on them. getPlanDetails stores its progress
 * dialog and request in fields, so onDestroy can dismiss the dialog and cancel the request if the
 * activity closes first. The fees button forwards the same three ids to
 * NonAcademicViewFeesPlanActivity.
 */
package com.gallaro.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.gallaro.adapter.ActivityTimingAdapter;
import com.gallaro.adapter.ActvityVideoAdapter;
import com.gallaro.adapter.AgeGroupAdapter;
import com.gallaro.adapter.NonAcdemicCoachesAdapter;
import com.gallaro.adapter.NonAcdemicOfferAdapter;
import com.gallaro.app.AppController;
import com.gallaro.fragment.ProfileFragment;
import com.gallaro.model.ActivityDetailsMainModel;
import com.gallaro.model.CoachesDaysModel;
import com.gallaro.model.CochesData;
import com.gallaro.model.LanguageData;
import com.gallaro.model.OfferDataModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyActivityDetailActivity extends AppCompatActivity {
    static {
        // Runs once, when the class loads and before any instance is created, so AppCompat can
        // inflate vector drawables referenced from resources for every view this screen builds.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @BindView(R.id.image_view_timing)
    ImageView imageViewTiming;
    @BindView(R.id.text_view_timings)
    TextView textViewTimings;
    @BindView(R.id.car_view_timings)
    CardView carViewTimings;
    @BindView(R.id.rl_time_label)
    RelativeLayout rlTimeLabel;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.button_view_fees_plans)
    Button buttonViewFeesPlans;

    @BindView(R.id.app)
    AppBarLayout app;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_trending_video)
    RecyclerView recyclerTrendingVideo;
    @BindView(R.id.recycler_view_coaches)
    RecyclerView recyclerViewCoaches;

    @BindView(R.id.recycler_view_age_group)
    RecyclerView recyclerViewAgeGroup;
    /**
     * Created in onCreate around the lists below and filled only from the detail response.
     */
    private ActvityVideoAdapter mVideoAdapter;
    private NonAcdemicCoachesAdapter mCoachesAdapter;
    private AgeGroupAdapter mAgeAdapter;
    private ActivityTimingAdapter mTimingAdapter;
    private NonAcdemicOfferAdapter offerAdapter;
    /**
     * Kept so onDestroy can dismiss a dialog that is still showing.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Kept so onDestroy can cancel a request that is still in flight.
     */
    private JsonObjectRequest mDetailRequest;

    /**
     * Filled from intent extras; any extra that is absent leaves its field null, and that null is
     * passed on to the request and the fees screen as is.
     */
    private String activity_id, teacher_id, id;
    private String titile;
    /**
     * Each list is handed to its adapter at construction. Response data reaches the adapters
     * through addData, not through writes to these lists here.
     */
    private List<CochesData> mList = new ArrayList<>();
    private List<LanguageData> mListAgeGroup = new ArrayList<>();
    private List<OfferDataModel> offerListNormal = new ArrayList<>();
    private List<CoachesDaysModel> mListString = new ArrayList<>();
    private List<LanguageData> mListVideo = new ArrayList<>();
    @BindView(R.id.text_view_label_age_group)
    TextView textViewLabelAgeGroup;


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow arrives as android.R.id.home and is handled like a back press.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_actvity_detail);
        ButterKnife.bind(this);
        if (getIntent().hasExtra("activity_name")) {
            titile = getIntent().getStringExtra("activity_name");
        }
        // The title may still be null here if the intent had no activity_name extra.
        AppUtil.setUpToolBar(toolbar, MyActivityDetailActivity.this, titile);
        setSupportActionBar(toolbar);
        // getSupportActionBar is only non-null because setSupportActionBar ran on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        if (getIntent().hasExtra("activity_id"))
            activity_id = getIntent().getStringExtra("activity_id");
        if (getIntent().hasExtra("id"))
            id = getIntent().getStringExtra("id");
        if (getIntent().hasExtra("teacher_id"))
            teacher_id = getIntent().getStringExtra("teacher_id");

        // Only the video list receives this manager, because a LayoutManager can be attached to
        // just one RecyclerView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        if (null != recyclerTrendingVideo) {
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // Nested scrolling is turned off so the horizontal strip does not take over vertical
            // scrolls from the enclosing layout. Fixed size lets RecyclerView skip re-measuring
            // itself when its items change.
            recyclerTrendingVideo.setNestedScrollingEnabled(false);
            recyclerTrendingVideo.setHasFixedSize(true);
            recyclerTrendingVideo.setItemAnimator(new DefaultItemAnimator());
            recyclerTrendingVideo.setLayoutManager(layoutManager);
            mVideoAdapter = new ActvityVideoAdapter(this, mListVideo);
            recyclerTrendingVideo.setAdapter(mVideoAdapter);
        }
        if (null != recyclerViewAgeGroup) {
            mAgeAdapter = new AgeGroupAdapter(this, mListAgeGroup);
            recyclerViewAgeGroup.setAdapter(mAgeAdapter);
        }

        if (null != recyclerViewCoaches) {
            mCoachesAdapter = new NonAcdemicCoachesAdapter(this, mList);
            recyclerViewCoaches.setAdapter(mCoachesAdapter);
        }


        // Runs on every onCreate, including when the activity is recreated, so each new instance
        // fetches its own copy of the details.
        getPlanDetails(teacher_id, activity_id);


    }

    @OnClick(R.id.button_view_fees_plans)
    public void onViewClicked() {
        Intent intent = new Intent(this, NonAcademicViewFeesPlanActivity.class);
        intent.putExtra("activity_id", activity_id);
        intent.putExtra("teacher_id", teacher_id);
        // The row id is forwarded alongside the two ids sent in the request, and it may be null.
        intent.putExtra("id",id);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // A cancelled Volley request does not deliver its response, so neither listener touches
        // views after the activity is gone.
        if (mDetailRequest != null) {
            mDetailRequest.cancel();
        }
        // Dismissing the dialog before the window goes away avoids a leaked-window error.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
    }
    private void getPlanDetails(String teacher_id, String activity_id) {
        // The dialog cannot be cancelled, so it stays up until the response listener, the error
        // listener or onDestroy dismisses it.
        final ProgressDialog pDialog = new ProgressDialog(this);
        mProgressDialog = pDialog;
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        JSONConverter jsonConverter = new JSONConverter();

        String url = "https://app.example/kZD0rgbzHk/api/index.php/mobile/student/std_get_non_aca_activity_detail";

        JSONObject jsonObject = new JSONObject();
        // A failed put is only printed, and the request is still sent without that key.
        try {
            jsonObject.put("teacher_id", teacher_id);
            jsonObject.put("activity_id", activity_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                url, jsonObject,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // The dialog is dismissed first, so it closes whichever branch below runs
                        // or throws.
                        pDialog.dismiss();
                        try {
                            AppUtil.showLogMessage("e", "Response", response.toString());
                            ActivityDetailsMainModel mainModel = jsonConverter.jsonToObject(response.toString(), ActivityDetailsMainModel.class);
                            // Only the status "1" counts as success. Any other status, including a
                            // missing one, shows the server's msg, and shows nothing if msg is
                            // absent.
                            if (mainModel.getStatus() != null) {
                                if (mainModel.getStatus().equals("1")) {
                                    if (mainModel.getDetail() != null) {

                                        // Each section changes only when its data is non-empty. An
                                        // empty video or coach list leaves that adapter empty,
                                        // while an empty age group hides its label.
                                        if (mainModel.getDetail().getYoutube_link() != null && mainModel.getDetail().getYoutube_link().size() > 0) {
                                            mVideoAdapter.addData(mainModel.getDetail().getYoutube_link());
                                        }
                                        if (mainModel.getDetail().getCoach_list() != null && mainModel.getDetail().getCoach_list().size() > 0) {
                                            mCoachesAdapter.addData(mainModel.getDetail().getCoach_list());

                                        }
                                        if (mainModel.getDetail().getAge_group() != null && mainModel.getDetail().getAge_group().size() > 0) {
                                            mAgeAdapter.addData(mainModel.getDetail().getAge_group());

                                        }else {
                                            textViewLabelAgeGroup.setVisibility(View.GONE);
                                        }


                                        // For example, operational_hours of "" or null hides the
                                        // whole timings card, while "9am-5pm" is shown as the
                                        // text.
                                        if (mainModel.getDetail().getOperational_hours() != null && !mainModel.getDetail().getOperational_hours().equals("")) {
                                            textViewTimings.setText(mainModel.getDetail().getOperational_hours());
                                        } else {
                                            carViewTimings.setVisibility(View.GONE);
                                        }


                                    }

                                } else {
                                    if (mainModel.getMsg() != null) {
                                        Toast.makeText(MyActivityDetailActivity.this, mainModel.getMsg(), Toast.LENGTH_SHORT).show();
                                    }

                                }
                            } else {

                                if (mainModel.getMsg() != null) {
                                    Toast.makeText(MyActivityDetailActivity.this, mainModel.getMsg(), Toast.LENGTH_SHORT).show();
                                }

                            }


                        } catch (NullPointerException ex) {
                            ex.printStackTrace();
                            Toast.makeText(MyActivityDetailActivity.this, "Something went wrong! Please try again after some time!!", Toast.LENGTH_SHORT).show();

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = null;

                pDialog.dismiss();
                // Volley's NoConnectionError extends NetworkError, so such errors already take the
                // first branch. Error types not listed leave message null.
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
                Toast.makeText(MyActivityDetailActivity.this, message, Toast.LENGTH_SHORT).show();
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());

            }
        });


        // Sets a 30-second timeout, zero retries and a backoff multiplier of 1, so a slow server
        // produces one TimeoutError rather than repeated posts.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        mDetailRequest = jsonObjReq;

        // The tag names the endpoint, so requests can be identified in the shared queue.
        AppController.getInstance().addToRequestQueue(jsonObjReq, "std_get_non_aca_activity_detail");
    }

}
