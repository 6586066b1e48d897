/*
 * Shows the signed-in teacher's star achievers in a vertical list and fetches them again from the
 * server every time the screen resumes. onResume calls starAchieverApi, which posts the teacher
 * id, parses the JSON reply with Gson into StarAchieversResponseTeacher, and merges its mark and
 * manual achiever lists into completeList, tagging each entry "mark" or "manual" before giving the
 * list to a new adapter. When both lists are empty, the list is hidden and the no-data text asks
 * the user to add achievers. Tapping that text or the add menu item opens
 * NewAddStarAchieversActivityTeacher. The menu also shows a one-time hint on the add button.
 */
package com.gallaro.teacherapp.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.adapter.ShowStarAchievrsAdapterTeacher;
import com.gallaro.teacherapp.model.ManualStarAchieverDataTeacher;
import com.gallaro.teacherapp.model.StarAchieversResponseTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public class ShowStarAchieversActivityTeacher extends AppCompatActivity {

    RequestQueue mRequestQueue;
    private ProgressDialog mLoading;
    /**
     * HTML markup rather than plain text, so the toolbar title shows in white once passed through
     * Html.fromHtml in onCreate.
     */
    private String title = "<font color='#FFFFFF'>Star Achievers</font>";
   private ImageView addStarAchiever,backButton;

    /**
     * Merged mark and manual entries shown by the adapter; emptied and rebuilt on every fetch.
     */
    ArrayList<ManualStarAchieverDataTeacher> completeList;
    /**
     * Key passed to singleUse, so the showcase hint is shown only until it has been dismissed once
     * for this id.
     */
    private String SHOWCASE_ID="Add Star achievers";
    private RecyclerView.LayoutManager mLayoutManager;

    SharedPrefTeacher mPref;
    /**
     * Replaced by each parsed response; the empty instance from onCreate is never read before a
     * reply arrives.
     */
    StarAchieversResponseTeacher starachiverResponseModel;
    @BindView(R.id.show_star_achievers_recyclerview)
    RecyclerView showStarAchieversRecyclerview;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_achievers_teacher);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(ShowStarAchieversActivityTeacher.this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Must exist before onResume, which runs after onCreate and immediately clears and fills
        // this list.
        completeList = new ArrayList<>();
        showStarAchieversRecyclerview = findViewById(R.id.show_star_achievers_recyclerview);

        mPref = new SharedPrefTeacher(ShowStarAchieversActivityTeacher.this);
        mRequestQueue = Volley.newRequestQueue(ShowStarAchieversActivityTeacher.this);
        starachiverResponseModel = new StarAchieversResponseTeacher();
        mLayoutManager = new LinearLayoutManager(ShowStarAchieversActivityTeacher.this, LinearLayoutManager.VERTICAL, false);
        showStarAchieversRecyclerview.setLayoutManager(mLayoutManager);

        // The no-data text acts as a second add button, since it only shows when there is nothing
        // to list.
        noDataTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ShowStarAchieversActivityTeacher.this,NewAddStarAchieversActivityTeacher.class));
            }
        });
    }

    /**
     * Builds a POST body holding only teacher_id and queues the request; results arrive
     * asynchronously through the two listeners below, which both dismiss the progress dialog.
     */
    private void starAchieverApi() {
        // onResume runs again after returning from the add screen, so without this clear every
        // visit would append the same achievers again.
        completeList.clear();

        // The final false makes the dialog non-cancelable, so it stays up until one of the
        // listeners dismisses it.
        final ProgressDialog loading = ProgressDialog.show(ShowStarAchieversActivityTeacher.this, "Fetching star achievers", "Please wait...", false, false);
        mLoading = loading;
        loading.show();
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("teacher_id",mPref.getTeacherId());

        } catch (JSONException e) {
            // If the put fails, the request is still sent with an empty body.
            e.printStackTrace();
        }

        final JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(Request.Method.POST, "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/getmarkachieverbyteacher",jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                AppUtil.showLogMessage("e","staracheiver",response.toString());
                Gson gson=new Gson();
                starachiverResponseModel=gson.fromJson(response.toString(),StarAchieversResponseTeacher.class);
                // Either list being non-empty is enough; for example, 0 mark and 3 manual
                // achievers still fill the list with 3 rows.
                if (starachiverResponseModel.getMarkachiever().size()>0|| starachiverResponseModel.getManualachiever().size()>0) {

                    // Mark achievers are copied first and manual ones after, so with 2 mark and 3
                    // manual entries, positions 0–1 are "mark" and 2–4 are "manual".
                    for (int i = 0; i < starachiverResponseModel.getMarkachiever().size(); i++) {
                        ManualStarAchieverDataTeacher manualStarAchieverDataTeacherobj = new ManualStarAchieverDataTeacher();
                        manualStarAchieverDataTeacherobj.setClass_id(starachiverResponseModel.getMarkachiever().get(i).getClass_id());
                        manualStarAchieverDataTeacherobj.setFirst_name(starachiverResponseModel.getMarkachiever().get(i).getFirst_name());
                        manualStarAchieverDataTeacherobj.setAchiever(starachiverResponseModel.getMarkachiever().get(i).getAchiever());
                        manualStarAchieverDataTeacherobj.setProfile_pic(starachiverResponseModel.getMarkachiever().get(i).getProfile_pic());
                        // The type tag is the only thing that tells the two sources apart once
                        // they share one model class.
                        manualStarAchieverDataTeacherobj.setType("mark");
                        manualStarAchieverDataTeacherobj.setId(starachiverResponseModel.getMarkachiever().get(i).getId());
                        completeList.add(manualStarAchieverDataTeacherobj);

                    }
                    for (int i = 0; i < starachiverResponseModel.getManualachiever().size(); i++) {
                        ManualStarAchieverDataTeacher manualStarAchieverDataTeacherobj = new ManualStarAchieverDataTeacher();
                        manualStarAchieverDataTeacherobj.setClass_id(starachiverResponseModel.getManualachiever().get(i).getClass_id());
                        manualStarAchieverDataTeacherobj.setAchiever(starachiverResponseModel.getManualachiever().get(i).getAchiever());
                        manualStarAchieverDataTeacherobj.setFirst_name(starachiverResponseModel.getManualachiever().get(i).getFirst_name());
                        manualStarAchieverDataTeacherobj.setProfile_pic(starachiverResponseModel.getManualachiever().get(i).getProfile_pic());
                        manualStarAchieverDataTeacherobj.setType("manual");
                        manualStarAchieverDataTeacherobj.setId(starachiverResponseModel.getManualachiever().get(i).getId());
                        completeList.add(manualStarAchieverDataTeacherobj);

                    }

                    // A new adapter is created on each response instead of refreshing an existing
                    // one.
                    ShowStarAchievrsAdapterTeacher showStarAchievrsAdapterTeacher =new ShowStarAchievrsAdapterTeacher(ShowStarAchieversActivityTeacher.this,completeList);
                    showStarAchieversRecyclerview.setAdapter(showStarAchievrsAdapterTeacher);
                    showStarAchieversRecyclerview.setVisibility(View.VISIBLE);
                    noDataTv.setVisibility(View.GONE);
                }
                else{
                    // Both lists empty: hide the list and turn the no-data text into an add
                    // prompt.
                    showStarAchieversRecyclerview.setVisibility(View.GONE);
                    noDataTv.setText("Tap + to add star achievers");
                    noDataTv.setVisibility(View.VISIBLE);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                // Stays null for any VolleyError subtype not matched below, in which case no toast
                // is shown.
                String s=null;
                if (error instanceof NetworkError) {
                    s = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    s = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    s = "Authorization failed! Please try again after some time!!";
                } else if (error instanceof ParseError) {
                    s = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    s = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    s = "Connection TimeOut! Please check your internet connection.";
                }
                if(s!=null)
                Toast.makeText(ShowStarAchieversActivityTeacher.this, s, Toast.LENGTH_SHORT).show();
            }
        });

        // Volley runs the request off the main thread and delivers both callbacks back on the main
        // thread, so the view updates above are made there.
        jsonObjectRequest.setTag(this);
        mRequestQueue.add(jsonObjectRequest);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate refreshes the list after returning from the add
        // screen.
        starAchieverApi();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mRequestQueue.cancelAll(this);
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        mRequestQueue.stop();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_add_teacher, menu);
        // Posted so the lookup of the add item's view runs after this callback returns, once the
        // inflated menu can be placed in the toolbar.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                View menuItemView = findViewById(R.id.action_add);
                // Highlights the add button after a 200 ms delay; touching anywhere or the button
                // itself dismisses it.
                MaterialShowcaseView showCaseView = new MaterialShowcaseView.Builder(ShowStarAchieversActivityTeacher.this)
                        .setTarget(menuItemView)
                        .setDismissOnTouch(true)
                        .setDismissOnTargetTouch(true)
                        .setDismissTextColor(ContextCompat.getColor(ShowStarAchieversActivityTeacher.this,R.color.colorPrimary))
                        .setMaskColour(Color.parseColor("#dd000000"))
                        .setDismissText("GOT IT")
                        .setContentText("Tap to add star achievers")
                        .setDelay(200).singleUse(SHOWCASE_ID).show();
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // android.R.id.home is the toolbar's back arrow enabled in onCreate.
        if (item.getItemId() == android.R.id.home) {

            onBackPressed();
        }
        if (item.getItemId() == R.id.action_add) {
         startActivity(new Intent(ShowStarAchieversActivityTeacher.this,NewAddStarAchieversActivityTeacher.class));
        }


        // Both branches fall through to the superclass, which returns false for items it does not
        // handle.
        return super.onOptionsItemSelected(item);
    }
}
