/*
 * Lets a student pick a class and then a subject from two spinners filled by server calls, then
 * lists the sample papers of the selected tab's type for that pair. onCreate binds views, wires
 * the collapsing toolbar and the tabs, then calls getClassLists. Choosing a class clears the
 * subject state and calls getSubjectsLists. Choosing a subject selects tab 0, and the tab listener
 * clears the list and calls getSampepaperApi. That request reads the shared fields class_id,
 * subject_id and mSamplePaperType at send time, so they must be set before a tab fires. A tap on a
 * paper reaches onPdfClick, which either downloads the file or sends the user back to the mobile
 * input screen.
 */
package com.gallaro.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.gallaro.adapter.SamplePaperAdapter;
import com.gallaro.app.AppController;
import com.gallaro.fragment.ProfileFragment;
import com.gallaro.model.ClassModel;
import com.gallaro.model.MainModelExplore;
import com.gallaro.model.MaterialData;
import com.gallaro.model.SamplePaperResponse;
import com.gallaro.model.SubjectDataModel;
import com.gallaro.model.SubjectMainModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.DownloadFile;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter's onClickMaterial callback; the adapter is built with this activity, so a
 * tapped row calls onPdfClick here.
 */
public class SamplePaperActivity extends AppCompatActivity implements SamplePaperAdapter.onClickMaterial{
    /**
     * HTML markup so Html.fromHtml can colour the title; it is applied only while the app bar is
     * fully collapsed.
     */
    private String title = "<font color='#FFFFFF'>Sample Paper</font>";

    @BindView(R.id.spinner_class)
    AppCompatSpinner spinnerClass;
    @BindView(R.id.rl_class)
    CardView rlClass;
    @BindView(R.id.spinner_subject)
    AppCompatSpinner spinnerSubject;
    @BindView(R.id.rl_subject)
    CardView rlSubject;
    @BindView(R.id.htab_header)
    LinearLayout htabHeader;
    @BindView(R.id.htab_toolbar)
    Toolbar htabToolbar;
    @BindView(R.id.htab_tabs)
    TabLayout htabTabs;
    @BindView(R.id.htab_collapse_toolbar)
    CollapsingToolbarLayout htabCollapseToolbar;
    @BindView(R.id.htab_appbar)
    AppBarLayout htabAppbar;
    @BindView(R.id.htab_maincontent)
    CoordinatorLayout htabMaincontent;
    @BindView(R.id.recycler_view_sample_paper)
    RecyclerView recyclerViewSamplePaper;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    @BindView(R.id.progress_circular)
    ProgressBar progressCircular;

    /**
     * Current selection, empty until the spinners report a choice. A tab tap before any subject is
     * chosen still sends a request, with these values empty.
     */
    private String class_id="", subject_id="",class_name="",subject_name="";
    /**
     * Either "Previous" (tab 0) or "Expected" (tab 1); it is sent as the "type" field of the paper
     * request.
     */
    private String mSamplePaperType ="Previous";
    /**
     * Hold the file name and material id of the last tapped paper; both are passed to
     * DownloadFile.
     */
    private String file_name,std_star;
    private SamplePaperAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample_paper);
        ButterKnife.bind(this);

        //push the collasp toolbar in view
        htabAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // True while the title and up arrow are showing, so the hide branch runs once per
            // collapse and not on every scroll step.
            boolean isShow = true;
            // -1 means "not measured yet"; the range is read on the first callback and then
            // cached.
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset is zero or negative, so the sum is 0 only when fully collapsed:
                // for example a range of 300 and an offset of -300.
                if (scrollRange + verticalOffset == 0) {
                    htabToolbar.setTitle(Html.fromHtml(title));
                    // The toolbar is set as the action bar again before each use of
                    // getSupportActionBar, so that call has an action bar to return.
                    setSupportActionBar(htabToolbar);
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    getSupportActionBar().setDisplayShowHomeEnabled(true);
                    htabToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onBackPressed();
                        }
                    });
                    isShow = true;
                } else if (isShow) {
                    setSupportActionBar(htabToolbar);
                    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    getSupportActionBar().setDisplayShowHomeEnabled(false);
                    htabToolbar.setTitle("");
                    isShow = false;
                }
            }
        });

        // The adapter keeps this activity as its click listener; the paper requests fill it and
        // the class and tab handlers empty it.
        adapter = new SamplePaperAdapter(this);
        recyclerViewSamplePaper.setAdapter(adapter);

        htabTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions other than 0 and 1 keep the previous type.
                if (tab.getPosition() == 0){
                    mSamplePaperType = "Previous";
                }else if (tab.getPosition() == 1){
                    mSamplePaperType = "Expected";
                }
                // Clears the shown rows before each fetch, so papers from the old tab or subject
                // are not left in the list.
                adapter.removeAllData();
                getSampepaperApi(class_id,subject_id);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Needs the same work as onTabSelected: the subject listener calls select() on tab 0,
            // and when tab 0 is already current TabLayout reports a reselect instead of a select.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0){
                    mSamplePaperType = "Previous";
                }else if (tab.getPosition() == 1){
                    mSamplePaperType = "Expected";
                }
                adapter.removeAllData();
                getSampepaperApi(class_id,subject_id);
            }
        });

        // Starts the chain class list, then subject list, then paper list; nothing else triggers
        // the first request.
        getClassLists();
    }

    /**
     * Fetches every class and fills the class spinner. A null response, or a null or empty list,
     * leaves the spinner empty and shows no message. Errors show a toast only for a timeout or no
     * connection; other errors are only logged.
     */
    private void getClassLists() {
        final ProgressDialog pDialog = new ProgressDialog(this);
        // Non-cancelable, so the user cannot use the screen until a response or an error dismisses
        // it.
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        final JSONConverter<MainModelExplore> jsonConverter = new JSONConverter<>();
        // POST with no body; the server is expected to return all classes.
        JsonObjectRequest jobReq = new JsonObjectRequest(Request.Method.POST, "https://api.example/api/index.php/mobile/student/get_all_classes_list", null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(final JSONObject response) {
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());
                        final MainModelExplore mainModelExplore = jsonConverter.jsonToObject(response.toString(), MainModelExplore.class);
                        if (mainModelExplore != null) {
                            if (mainModelExplore.getClass_list() != null && mainModelExplore.getClass_list().size() > 0) {
                                List<String> contactList = new ArrayList<String>();
                                for (ClassModel classModel : mainModelExplore.getClass_list()) {
                                    contactList.add(classModel.getName());
                                }
                                // Names are added in list order, so spinner position n matches
                                // getClass_list().get(n) in the listener.
                                ArrayAdapter dataAdapter = new ArrayAdapter(SamplePaperActivity.this, R.layout.listitems_layout, R.id.title,contactList);

                                spinnerClass.setAdapter(dataAdapter);
                                dataAdapter.notifyDataSetChanged();
                                // A Spinner reports its first item once it is laid out, so the
                                // first class's subjects load without a user touch.
                                spinnerClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        spinnerClass.setSelection(position);
                                        class_id = mainModelExplore.getClass_list().get(position).getId();
                                        class_name = mainModelExplore.getClass_list().get(position).getName();
                                        // Resets the subject before the new list arrives, so a
                                        // stale subject id is never paired with the new class.
                                        subject_id = "";
                                        subject_name = "";
                                        // An empty adapter takes the old subject list's items away
                                        // while the new request is in flight.
                                        spinnerSubject.setAdapter(new ArrayAdapter(SamplePaperActivity.this, R.layout.listitems_layout, R.id.title, new ArrayList<String>()));
                                        adapter.removeAllData();
                                        getSubjectsLists(class_id);
                                    }
                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {
                                    }
                                });
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                if (error instanceof TimeoutError) {
                    Toast.makeText(SamplePaperActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(SamplePaperActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());

                pDialog.dismiss();

            }
        });

        // 30-second timeout with zero retries, so a slow POST is not sent twice; with no retries
        // the backoff multiplier has no effect.
        jobReq.setRetryPolicy(
                new DefaultRetryPolicy(
                        30000,
                        0,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        );

        // Add the request to the RequestQueue.
        AppController.getInstance().addToRequestQueue(jobReq, "get_subjects");
    }

    /**
     * Fetches the subjects of one class and fills the subject spinner. The class_id parameter
     * hides the field of the same name, but they hold the same value when called from the class
     * listener.
     */
    private void getSubjectsLists(String class_id) {
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        // Showing or dismissing a dialog on a finishing activity can fail because its window is
        // going away, so both calls are guarded.
        if (!isFinishing()) {
            pDialog.show();
        }

        final JSONConverter<SubjectMainModel> jsonConverter = new JSONConverter<>();

        JSONObject jsonObject = new JSONObject();
        try {
            // put can throw JSONException only for invalid keys or values; on failure the request
            // is sent with whatever fields were set.
            jsonObject.put("class_id", class_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());

        JsonObjectRequest jobReq = new JsonObjectRequest(Request.Method.POST, "https://api.example/api/index.php/mobile/student/get_subject_list", jsonObject,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(final JSONObject response) {
                        if (!isFinishing()) {
                            pDialog.dismiss();
                        }
                        AppUtil.showLogMessage("e", "response", response.toString());
                        final SubjectMainModel subjectMainModel = jsonConverter.jsonToObject(response.toString(), SubjectMainModel.class);
                        if (subjectMainModel != null) {

                            // A status other than 1, or an empty list, leaves the subject spinner
                            // and subject_id empty, as the class listener cleared them, and shows
                            // only the server message, if there is one.
                            if (subjectMainModel.getStatus() == 1) {

                                if (subjectMainModel.getSubject_list() != null && subjectMainModel.getSubject_list().size() > 0) {
                                    List<String> contactList = new ArrayList<String>();

                                    for (SubjectDataModel subjectModel : subjectMainModel.getSubject_list()) {
                                        contactList.add(subjectModel.getSubject_name());
                                    }

                                    // Same position-to-list ordering as the class spinner, so the
                                    // listener can index getSubject_list() by position.
                                    ArrayAdapter dataAdapter = new ArrayAdapter(SamplePaperActivity.this, R.layout.listitems_layout, R.id.title,contactList);

                                    spinnerSubject.setAdapter(dataAdapter);
                                    dataAdapter.notifyDataSetChanged();

                                    // Like the class spinner, this reports its first item when
                                    // laid out, so the first subject's papers load automatically.
                                    spinnerSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            spinnerSubject.setSelection(position);

                                            subject_id = subjectMainModel.getSubject_list().get(position).getId();
                                            subject_name = subjectMainModel.getSubject_list().get(position).getSubject_name();
                                            // Always moves to tab 0. Whether a select or a
                                            // reselect fires, the type resets to "Previous", the
                                            // list is cleared, and papers are fetched for the new
                                            // pair.
                                            htabTabs.getTabAt(0).select();
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {
                                        }
                                    });
                                } else {
                                    if (subjectMainModel.getMsg() != null) {
                                        Toast.makeText(SamplePaperActivity.this, subjectMainModel.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                if (subjectMainModel.getMsg() != null) {
                                    Toast.makeText(SamplePaperActivity.this, subjectMainModel.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                if (error instanceof TimeoutError) {
                    Toast.makeText(SamplePaperActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(SamplePaperActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                if (!isFinishing()) {
                    pDialog.dismiss();
                }
            }
        });

        // Same 30-second, no-retry policy as the other requests.
        jobReq.setRetryPolicy(
                new DefaultRetryPolicy(
                        30000,
                        0,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        );

        // Add the request to the RequestQueue.
        AppController.getInstance().addToRequestQueue(jobReq, "getsubjects");

    }

    /**
     * Requests papers for the given class and subject, using the current tab type and the stored
     * student id. The adapter was already cleared by the tab listener. A null parsed response
     * changes nothing on screen.
     */
    private void getSampepaperApi(String class_id, String subject_id) {
        final JSONConverter<SamplePaperResponse> jsonConverter = new JSONConverter<>();
        // This overload creates the dialog and shows it at once; it is not cancelable, and both
        // callbacks dismiss it.
        final ProgressDialog loading = ProgressDialog.show(this,"Getting SamplePaper", "Please wait...",false,false);
        loading.show();
        final String REG_URL ="https://api.example/api/index.php/mobile/student/sample_paper_info_by_class" ;
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("subject_id", subject_id);
            jsonObject.put("class_id", class_id);
            jsonObject.put("type",mSamplePaperType);
            // The student id comes from shared preferences, so the server can answer per student.
            jsonObject.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "request", jsonObject.toString());

        JsonObjectRequest jobReq = new JsonObjectRequest(Request.Method.POST, REG_URL, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                AppUtil.showLogMessage("e", "question", response.toString());
                final SamplePaperResponse samplePaperResponse = jsonConverter.jsonToObject(response.toString(),SamplePaperResponse.class);
                if (samplePaperResponse != null){
                    // Here status is compared as the string "1", unlike the integer status of the
                    // subject response. The no-data text follows only the status: a status of "1"
                    // with an empty list still hides it.
                    if (samplePaperResponse.getStatus() != null && samplePaperResponse.getStatus().equals("1")){
                        adapter.addData(samplePaperResponse.getSample_info());
                        noDataTv.setVisibility(View.GONE);
                    }else{
                        noDataTv.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                String message = null;
                // Volley's NoConnectionError extends NetworkError, so a missing connection takes
                // this first branch. Error types not listed here leave message null.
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

                Toast.makeText(SamplePaperActivity.this,
                        message, Toast.LENGTH_SHORT).show();
            }
        });
        jobReq.setRetryPolicy(
                new DefaultRetryPolicy(
                        30000,
                        0,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        );
        AppController.getInstance().addToRequestQueue(jobReq, "quiz_list_student_service");

    }

    /**
     * A stored user id of "000" sends the user to the details prompt instead of downloading.
     * Otherwise the tapped item's name, material id and URL are handed to DownloadFile.
     */
    @Override
    public void onPdfClick(MaterialData mSampleDataList) {

        if (SharedPref.getInstance(this).getUserId().equals("000")){
            gotoMobileNumberScreen();
        }else{
            file_name = mSampleDataList.getFile_name();
            std_star = mSampleDataList.getMaterial_id();
            DownloadFile downloadFile = new DownloadFile(file_name,null,std_star,"",this);
            downloadFile.execute(mSampleDataList.getUrl());
        }

    }

    /**
     * Asks the user to fill in their details. Continue opens MobileInputActivity in a new task,
     * which clears the existing back stack, then clears all saved preferences and finishes this
     * screen. Cancel only closes the dialog.
     */
    private void gotoMobileNumberScreen() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Details not filled yet!");
        builder.setMessage("You didn't provide your details, please provide your details first");
        builder.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                startActivity(new Intent(SamplePaperActivity.this, MobileInputActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                SharedPref.getInstance(SamplePaperActivity.this).clearPreference();
                finish();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        builder.show();
    }

}
