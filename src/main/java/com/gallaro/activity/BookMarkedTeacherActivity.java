/*
 * Loads the signed-in student's bookmarked teachers from the backend and shows them in a vertical
 * list. onCreate binds the views, sets up the toolbar, and gives the RecyclerView an adapter over
 * a list that starts empty. It then reads a GPS fix when one is available and calls
 * getBookMarkerTeacher. That method posts the student id and coordinates. On a successful reply it
 * groups the teachers by user_role and hands them to the adapter; otherwise it shows the no-data
 * text. The pending request and its progress dialog are kept in fields so onDestroy can cancel and
 * dismiss them.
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
import com.android.volley.RetryPolicy;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.adapter.NewTeacherAdapter;
import com.gallaro.app.AppController;
import com.gallaro.fragment.ProfileFragment;
import com.gallaro.model.TeacherViewAllModel;
import com.gallaro.model.TutarData;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.GPSTracker;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;
import com.gallaro.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BookMarkedTeacherActivity extends AppCompatActivity {
    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    protected static final int REQUEST_CHECK_SETTINGS = 1;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app)
    AppBarLayout app;
    @BindView(R.id.my_book_mark_teacher_recyclerview)
    RecyclerView myBookMarkTeacherRecyclerview;
    @BindView(R.id.text_view_no_data_found)
    TextView textViewNoDataFound;

    /**
     * Supplies the user id that is sent as student_id.
     */
    private SharedPref sharedPref;

    /**
     * The four role lists are rebuilt on each successful response. Each one holds teachers of a
     * single user_role value, from "1" to "4" in this field order.
     */
    private List<TutarData> mListTeacherHome;
    private List<TutarData> mListTeacherInstituteHome;
    private List<TutarData> mListInstitute;
    private List<TutarData> mListTeacherNonAcadmic;
    /**
     * Given to the adapter in onCreate. It is still empty when the list is first drawn, because
     * data only arrives with the response.
     */
    private List<TutarData> teacherModelList = new ArrayList<>();

    /**
     * The four role lists joined in role order; this is what the adapter receives.
     */
    private List<TutarData> fullData;
    private LinearLayoutManager layoutManager;
    /**
     * Both coordinates keep Java's default 0.0 when no location is available, so the request then
     * sends "0.0" for each.
     */
    private double latitude;
    private double longitude;



    private NewTeacherAdapter mAdpter;
    /**
     * Both are kept only so onDestroy can dismiss the dialog and cancel the request if the screen
     * closes while the call is in flight.
     */
    private ProgressDialog mProgressDialog;
    private JsonObjectRequest mBookmarkRequest;


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back button. Returning true marks the event as
        // handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_marked_teacher);
        ButterKnife.bind(this);


        sharedPref = SharedPref.getInstance(getApplicationContext());
        AppUtil.setUpToolBar(toolbar, this, "BookMark");
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called with
        // the bound toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        layoutManager = new LinearLayoutManager(BookMarkedTeacherActivity.this, LinearLayoutManager.VERTICAL, false);
        myBookMarkTeacherRecyclerview.setLayoutManager(layoutManager);

        myBookMarkTeacherRecyclerview.addItemDecoration(new SpacesItemDecoration(10));
        mAdpter = new  NewTeacherAdapter(this, teacherModelList);
        myBookMarkTeacherRecyclerview.setAdapter(mAdpter);


        GPSTracker gpsTracker = new GPSTracker(BookMarkedTeacherActivity.this);

        // The location is read once, and only when the tracker reports it can provide one; there
        // is no retry or later update.
        if (gpsTracker.canGetLocation()) {
            latitude = gpsTracker.getLatitude();
            longitude = gpsTracker.getLongitude();
        }

        // This call must come after the location read, because the request body is built from the
        // latitude and longitude fields at call time.
        getBookMarkerTeacher();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // A cancelled Volley request does not deliver its response, so the listeners cannot touch
        // views after the activity is gone. Dismissing a dialog that is still showing keeps it
        // from outliving its window.
        if (mBookmarkRequest != null) {
            mBookmarkRequest.cancel();
        }
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
    }


    private void getBookMarkerTeacher() {

        // Not cancelable, so it stays up until one of the two listeners dismisses it.
        final ProgressDialog pDialog = new ProgressDialog(BookMarkedTeacherActivity.this);
        mProgressDialog = pDialog;
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        final JSONConverter<TeacherViewAllModel> jsonConverter = new JSONConverter<>();
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("student_id", sharedPref.getUserId());
            // Coordinates are sent as JSON strings, not numbers; for example 12.97 becomes
            // "12.97".
            jsonObject.put("student_lat", String.valueOf(latitude));
            jsonObject.put("student_long", String.valueOf(longitude));



        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        String REQUEST_TAG = "getStudentInfo";
        String url = "https://backend.example/kZD0rgbzHk/api/index.php/mobile/student/getbookmarkteacher";
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject,

                new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                pDialog.dismiss();
                AppUtil.showLogMessage("e", "response", response.toString());
                // The raw reply is re-parsed into TeacherViewAllModel. Status is compared as the
                // string "1", not as a number.
                TeacherViewAllModel model = jsonConverter.jsonToObject(response.toString(), TeacherViewAllModel.class);
                // When status is absent, neither the list nor the no-data text changes; only the
                // dialog has been dismissed.
                if (model.getStatus() != null){
                    if (model.getStatus().equals("1")) {
                        if (model.getTeacher()!= null
                                && model.getTeacher().size() > 0) {

                            // group by role: home tutor, institute tutor, non-academic, institute
                            fullData = new ArrayList<>();
                            mListTeacherHome = new ArrayList<>();
                            mListTeacherInstituteHome = new ArrayList<>();
                            mListTeacherNonAcadmic = new ArrayList<>();
                            mListInstitute = new ArrayList<>();
                            // Order within each role keeps server order, and teachers with a null
                            // role or any other value are dropped. Example: roles
                            // ["3","1","4","2","1"] for teachers a to e give home [b,e], institute
                            // tutor [d], non-academic [a] and institute [c], so fullData becomes
                            // [b,e,d,a,c].
                            for (int i = 0; i < model.getTeacher().size(); i++) {
                                if (model.getTeacher().get(i).getUser_role() != null){
                                    if (model.getTeacher().get(i).getUser_role().equals("1")) {
                                        TutarData mHomeData = model.getTeacher().get(i);
                                        mListTeacherHome.add(mHomeData);}
                                    else if (model.getTeacher().get(i).getUser_role().equals("2")) {
                                        TutarData mInstituteData = model.getTeacher().get(i);
                                        mListTeacherInstituteHome.add(mInstituteData);}
                                    else if (model.getTeacher().get(i).getUser_role().equals("3")) {
                                        TutarData mNonAcadmicData = model.getTeacher().get(i);
                                        mListTeacherNonAcadmic.add(mNonAcadmicData);}
                                    else if (model.getTeacher().get(i).getUser_role().equals("4")) {
                                        TutarData mNonInstituteData = model.getTeacher().get(i);
                                        mListInstitute.add(mNonInstituteData);
                                        }
                                }

                            }

                            fullData.addAll(mListTeacherHome);
                            fullData.addAll(mListTeacherInstituteHome);
                            fullData.addAll(mListTeacherNonAcadmic);
                            fullData.addAll(mListInstitute);
                            mAdpter.addData(fullData);

                            if (textViewNoDataFound != null) {
                                textViewNoDataFound.setVisibility(View.GONE);
                            }
                        }
                        else {
                            // The call succeeded but the teacher list is missing or empty.
                            if (textViewNoDataFound != null) {
                                textViewNoDataFound.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    else {
                        // Any status other than "1" is treated as no data.
                        if (textViewNoDataFound != null) {
                            textViewNoDataFound.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }


        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and lost connections get a toast. Every other error is only
                // logged, under ProfileFragment's simple name as the tag.
                if (error instanceof TimeoutError) {
                    Toast.makeText(BookMarkedTeacherActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }

                if (error instanceof NoConnectionError) {
                    Toast.makeText(BookMarkedTeacherActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }

                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                // Both listeners dismiss the dialog, so neither the success path nor the error
                // path leaves it on screen.
                pDialog.dismiss();
            }
        });

        // Each attempt waits 30000 ms, and with 0 retries a timeout is reported after that one
        // attempt; the backoff multiplier has no effect without retries.
        int socketTimeout = 30000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        jsonObjectRequest.setRetryPolicy(policy);
        // Stored before queuing so onDestroy can cancel it. The tag is passed to the shared
        // AppController queue.
        mBookmarkRequest = jsonObjectRequest;
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, REQUEST_TAG);
    }
}
