/*
 * Edits a student's class/course and school. onCreate prefills both fields from the "class" and
 * "university" extras and POSTs a request for the list of universities, which becomes the
 * autocomplete list on the school field. The check-mark menu item runs validation, which sends
 * student_id, last_qualification and school in a second POST. On success the screen returns
 * RESULT_OK to its caller and finishes. Both requests show a ProgressDialog until Volley calls
 * back, and both read the student id from SharedPref.
 */
package com.gallaro.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.model.GetUniversityModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateEducationInfoActivity extends AppCompatActivity {
    @BindView(R.id.image_education_info)
    ImageView imageEducationInfo;
    @BindView(R.id.text_view_class_course)
    EditText textViewClassCourse;
    @BindView(R.id.text_view_class_university)
    AutoCompleteTextView textViewClassUniversity;
    @BindView(R.id.rl_name_education_info)
    RelativeLayout rlNameEducationInfo;
    @BindView(R.id.view_line_6)
    View viewLine6;
    @BindView(R.id.image_education_university)
    ImageView imageEducationUniversity;
    @BindView(R.id.rl_name_education_university)
    RelativeLayout rlNameEducationUniversity;
    @BindView(R.id.view_line_7)
    View viewLine7;
    @BindView(R.id.rl_profile_edu_info)
    RelativeLayout rlProfileEduInfo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app)
    AppBarLayout app;
    /**
     * Set in onCreate and read by updateEducationInfoApi for the student id, so it must be set
     * before the check mark can be pressed.
     */
    private SharedPref mPref;
    private String TAG = UpdateEducationInfoActivity.class.getSimpleName();
    /**
     * Rebuilt from scratch on each successful list response; null until one arrives.
     */
    private ArrayList<String> universityList;
    private ArrayAdapter<String> univerSityAdapter;
    /**
     * Written by the suggestion click listener, then overwritten from the field text in
     * validation. The text in the field is therefore what gets sent.
     */
    private String universityName="";

    static {
        // Runs once when the class loads, before any instance exists, so AppCompat can use vector
        // drawables such as the check-mark icon set in onCreateOptionsMenu.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            // This item shows the check-mark icon on this screen and acts as save.
            case R.id.action_filters:
                validation();

                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Both fields are trimmed, and the class is checked first, so at most one prompt appears. For
     * example, "   " in the class field trims to "" and brings up the class prompt. The update
     * request goes out only when both values are non-empty.
     */
    private void validation() {
        String className = textViewClassCourse.getText().toString().trim();
        universityName = textViewClassUniversity.getText().toString().trim();
        if (className.equals("") || className.length() <= 0) {
            AppUtil.showCustomDialog(this, "Please enter your class/course");
        } else if (universityName.equals("") || universityName.length() < 0) {
            AppUtil.showCustomDialog(this, "Please select School/University");
        } else {
            updateEducationInfoApi(className, universityName);

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_explore_home, menu);
        // The shared menu is reused: logout is hidden and the filter item gets a check-mark icon.
        final MenuItem webviewItem = menu.findItem(R.id.action_filters);
        MenuItem menuItem = menu.findItem(R.id.action_logout);
        menuItem.setVisible(false);
        webviewItem.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_check_mark));

        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_education_info);
        ButterKnife.bind(this);
        AppUtil.setUpToolBar(toolbar,this,"Edit Education Details");

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mPref = SharedPref.getInstance(getApplicationContext());
        // Both extras are optional, and a missing one leaves its field empty.
        if(getIntent()!=null) {
            if(getIntent().getStringExtra("class")!=null) {
            textViewClassCourse.setText(getIntent().getStringExtra("class"));
        }
        if(getIntent().getStringExtra("university")!=null) {
            textViewClassUniversity.setText(getIntent().getStringExtra("university"));
        }

    }
    // The university list is requested on every creation, including recreation.
    getAcadmicList();

    }

    private void updateEducationInfoApi(String className, String universityName) {

        final ProgressDialog pDialog = new ProgressDialog(UpdateEducationInfoActivity.this);
        // Not cancelable, so the user cannot leave the dialog while the update is in flight. Both
        // listeners dismiss it.
        pDialog.setCancelable(false);
        pDialog.setMessage("Please wait...");
        pDialog.show();
        JSONObject jsonObject = new JSONObject();
        // JSONObject.put declares JSONException. It is only printed here, and the request is still
        // sent.
        try {
            jsonObject.put("student_id", mPref.getUserId());
            jsonObject.put("last_qualification", className);
            jsonObject.put("school", universityName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "academic_list_request", jsonObject.toString());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                "https://learning-portal.example/kZD0rgbzHk/api/index.php/mobile/student/updateeducationinformation",
                jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                pDialog.dismiss();
                AppUtil.showLogMessage("e", "academic_list_response", response.toString());
                try {
                    int status = response.getInt("status");
                    // Success needs an integer status of 1 and a non-null msg. In any other case
                    // the dialog closes and the screen stays open with no notice. If status is
                    // missing, getInt throws and the catch below only prints it.
                    if(status==1 && !response.isNull("msg")){
                        Toast.makeText(UpdateEducationInfoActivity.this, ""+response.getString("msg"), Toast.LENGTH_SHORT).show();

                        // The result intent carries no data, so only RESULT_OK tells the caller
                        // the save worked.
                        Intent resultIntent = new Intent();
                        setResult(Activity.RESULT_OK, resultIntent);
                        finish();

                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // Only a timeout or a lost connection produces a toast. Other errors, such as a
                // server error, just dismiss the dialog.
                if (error instanceof TimeoutError) {
                    Toast.makeText(UpdateEducationInfoActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(UpdateEducationInfoActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();

                }
                pDialog.dismiss();

            }
        });
        // The socket timeout is 50000 ms and the retry count is 0, so the request is tried exactly
        // once. If it hits the timeout, the TimeoutError toast above appears.
        int socketTimeout = 50000;//50 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);
        // Queued on the app-wide request queue under a tag.
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "get_academiclist");

    }

    private void getAcadmicList() {
        final ProgressDialog pDialog = new ProgressDialog(UpdateEducationInfoActivity.this);
        // This dialog keeps the default cancelability, so the user can dismiss it while the list
        // loads.
        pDialog.setMessage("Loading...");
        pDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                "https://learning-portal.example/kZD0rgbzHk/api/index.php/mobile/student/getviniversity", jsonObject,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        AppUtil.showLogMessage("e", TAG, "Upload : " + response.toString());
                        pDialog.dismiss();
                        JSONConverter<GetUniversityModel> jsonConverter=new JSONConverter<>();
                        // Maps the raw JSON onto GetUniversityModel.
                        GetUniversityModel getUniversityModel = jsonConverter.jsonToObject(response.toString(),GetUniversityModel.class);
                        // Here the status is compared as the string "1", while the update request
                        // reads it with getInt. Only on "1" are the listeners installed.
                        if (getUniversityModel.getStatus().equals("1")) {

                            if(getUniversityModel.getGetviniversity()!=null) {
                                // A fresh list each time. Names are copied in server order, so
                                // three universities in the response give an adapter with three
                                // strings.
                                universityList = new ArrayList<>();
                                for(int i=0;i<getUniversityModel.getGetviniversity().size();i++){
                                    universityList.add(getUniversityModel.getGetviniversity().get(i).getName());
                                }
                                // Uses the platform dropdown row layout for the suggestions.
                                univerSityAdapter = new ArrayAdapter<String>(UpdateEducationInfoActivity.this,
                                        android.R.layout.simple_spinner_dropdown_item, universityList);
                                textViewClassUniversity.setAdapter(univerSityAdapter);
                            }

                            // On each edit the watcher refilters univerSityAdapter, built just
                            // above, with the trimmed text.
                            textViewClassUniversity.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    if (s != null && univerSityAdapter != null) {
                                        univerSityAdapter.getFilter().filter(s.toString().trim());
                                    }
                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }
                            });

                            textViewClassUniversity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // getItem reads the position from the filtered list, so it
                                    // returns the name the user actually tapped, and the field
                                    // then shows that full name.
                                    universityName = univerSityAdapter.getItem(position);
                                    textViewClassUniversity.setText(universityName);
                                }
                            });
                        }

                    }

                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                if (error instanceof TimeoutError) {
                    Toast.makeText(UpdateEducationInfoActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(UpdateEducationInfoActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();

                }
                // Writes to Volley's debug log; the dialog is dismissed after it for every error
                // type.
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        }) {

        };

        // The socket timeout is 30000 ms with no retries, so a slow list response ends in the
        // timeout toast after a single attempt.
        int socketTimeout = 30000;//30 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjReq.setRetryPolicy(policy);

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq, "profile_pic_service");

    }
}
