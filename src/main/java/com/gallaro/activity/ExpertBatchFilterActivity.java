/*
 * Lets the user pick a class and, optionally, a subject, then hands both ids back to the activity
 * that started it. On creation it fetches the class list. Choosing a class clears the subject
 * state and fetches that class's subjects, and choosing a subject records its id. The chosen ids
 * live in class_id and subject_id, where an empty string means nothing is chosen. The search
 * button returns them with RESULT_OK only when a class is set. Back or the home arrow returns
 * RESULT_CANCELED with no extras.
 */
package com.gallaro.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.fragment.ProfileFragment;
import com.gallaro.model.ClassModel;
import com.gallaro.model.MainModelExplore;
import com.gallaro.model.SubjectDataModel;
import com.gallaro.model.SubjectMainModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpertBatchFilterActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.spinner_class)
    AppCompatSpinner spinnerClass;
    @BindView(R.id.spinner_subject)
    AppCompatSpinner spinnerSubject;
    @BindView(R.id.search_btn)
    Button searchBtn;
    /**
     * Id of the chosen class. It stays empty until the class spinner reports a selection, and the
     * search button will not finish while it is empty.
     */
    private String class_id="";
    /**
     * Id of the chosen subject, or empty for none. It is reset whenever the class changes or the
     * placeholder row is picked.
     */
    private String subject_id="";
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar's up arrow goes through onBackPressed, so it also finishes with
            // RESULT_CANCELED.
            case android.R.id.home:
                onBackPressed();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_batch_filter);
        ButterKnife.bind(this);


        //toolbar code
        toolbar = findViewById(R.id.toolbar);

        AppUtil.setUpToolBar(toolbar, this, "Filter Expert Batch");
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Only the class list is loaded here; subjects are requested later, once a class is
        // selected.
        getClasses();
    }

    /**
     * Posts a request with no body for all classes and fills the class spinner with their names in
     * server order. The listener reads ids from the same parsed list, so spinner position p maps
     * straight to class_list index p. A null parse or an empty list leaves the spinner without an
     * adapter, so no class can be chosen and search keeps showing its prompt.
     */
    public void getClasses() {
        final android.app.ProgressDialog pDialog = new android.app.ProgressDialog(ExpertBatchFilterActivity.this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        final JSONConverter<MainModelExplore> jsonConverter = new JSONConverter<>();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                "https://studentportal.example/kZD0rgbzHk/api/index.php/mobile/student/get_all_classes_list_for_expert_batch",
                null, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());
                        final MainModelExplore mainModelExplore = jsonConverter.jsonToObject(response.toString(), MainModelExplore.class);
                        if (mainModelExplore != null) {
                            if (mainModelExplore.getClass_list() != null && mainModelExplore.getClass_list().size() > 0) {
                                List<String> classList = new ArrayList<>();


                                for (ClassModel classList1 : mainModelExplore.getClass_list()) {
                                    classList.add(classList1.getName());


                                }


                                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(ExpertBatchFilterActivity.this, R.layout.listitems_layout, R.id.title, classList);
                                spinnerClass.setAdapter(dataAdapter);

                                dataAdapter.notifyDataSetChanged();

                                // Android spinners report the first item as selected once laid
                                // out, so the first class is chosen and its subjects are fetched
                                // without any tap.
                                spinnerClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        spinnerClass.setSelection(position);
                                        class_id = mainModelExplore.getClass_list().get(position).getId();
                                        // Changing class drops the old subject. The id is cleared,
                                        // and the subject spinner loses its listener and adapter
                                        // before the new fetch, so a position is never read
                                        // against the previous class's subject list.
                                        subject_id="";
                                        spinnerSubject.setOnItemSelectedListener(null);
                                        spinnerSubject.setAdapter(null);

                                        getSubjects(class_id);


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
                // Timeouts and lost connections each get a toast; other errors are only logged.
                // The dialog is dismissed on every error path, as it is on success.
                if (error instanceof TimeoutError) {
                    Toast.makeText(ExpertBatchFilterActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(ExpertBatchFilterActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }


                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        });
        // Waits up to 30000 ms and makes no retry (zero retries, backoff multiplier 1.0), so a
        // slow server fails once with a TimeoutError.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                1.0f));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "get_subjects");
    }

    /**
     * Posts a body holding class_id. On status 1 with a non-empty list, it fills the subject
     * spinner with a leading "Select Subject" row followed by the subject names. Each call shows
     * its own non-cancelable dialog, which is dismissed on response or error.
     */
    public void getSubjects(String classid) {
        final android.app.ProgressDialog pDialog = new android.app.ProgressDialog(ExpertBatchFilterActivity.this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        final JSONConverter<SubjectMainModel> jsonConverter = new JSONConverter<>();


        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("class_id", classid);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                "https://studentportal.example/kZD0rgbzHk/api/index.php/mobile/student/get_all_subjects_for_exbert_batch",
                jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());
                        final SubjectMainModel subjectMainModel = jsonConverter.jsonToObject(response.toString(), SubjectMainModel.class);
                        if (subjectMainModel != null) {
                            // Status 1 marks success; any other status only shows the server's
                            // msg, if present, and leaves the subject spinner empty.
                            if (subjectMainModel.getStatus() == 1 ) {

                                if (subjectMainModel.getSubject_list() != null && subjectMainModel.getSubject_list().size() > 0) {



                                    List<String> subjectList = new ArrayList<>();
                                    // The placeholder sits at index 0, which moves every subject
                                    // one row below its index in subject_list.
                                    subjectList.add(0, "Select Subject");

                                    for (SubjectDataModel subjectss : subjectMainModel.getSubject_list()) {
                                        subjectList.add(subjectss.getSubject_name());






                                    }


                                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(ExpertBatchFilterActivity.this, R.layout.listitems_layout, R.id.title, subjectList);
                                    spinnerSubject.setAdapter(dataAdapter);

                                    dataAdapter.notifyDataSetChanged();

                                    // Set only after the adapter exists, and removed by the class
                                    // listener before the next fetch, so it always reads the
                                    // subject list it was built with.
                                    spinnerSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            spinnerSubject.setSelection(position);
                                            String sssubject = (String) spinnerSubject.getSelectedItem();
                                            if (!sssubject.equals("Select Subject")) {

                                                // Position 0 is the placeholder, so the subject is
                                                // at position minus one. For example, picking the
                                                // third row, position 2, reads subject_list index 1.
                                                subject_id = subjectMainModel.getSubject_list().get(position-1).getId();
                                            } else {
                                                // Choosing the placeholder again clears the subject,
                                                // so search then returns the class alone.
                                                subject_id="";
                                            }



                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {
                                            // Losing the selection also clears the subject id.
                                            subject_id="";

                                        }
                                    });


                                } else {
                                    // Successful status but an empty list shows msg and keeps
                                    // the subject spinner empty.
                                    if (subjectMainModel.getMsg() != null) {
                                        Toast.makeText(ExpertBatchFilterActivity.this, subjectMainModel.getMsg(), Toast.LENGTH_SHORT).show();

                                    }

                                }
                            } else {
                                if (subjectMainModel.getMsg() != null) {
                                    Toast.makeText(ExpertBatchFilterActivity.this, subjectMainModel.getMsg(), Toast.LENGTH_SHORT).show();

                                }

                            }
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError) {
                    Toast.makeText(ExpertBatchFilterActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(ExpertBatchFilterActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }


                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                1.0f));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "getsubjects");
    }
    @OnClick(R.id.search_btn)
    public void onViewClicked() {
        // A class is required. The subject extra is added only when set, so the caller detects "no
        // subject" by the extra being absent, not by an empty value.
        if(!class_id.equals("")){
            Intent intent=new Intent();
            intent.putExtra("class_id",class_id);
            if(!subject_id.equals("")){
                intent.putExtra("subject_id",subject_id);
            }
            setResult(RESULT_OK,intent);
            finish();


        }else{
            Toast.makeText(this, "Please select class", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onBackPressed() {
        Intent returningIntent = new Intent();

        // The result carries no extras; the starting activity acts only on RESULT_OK.
        setResult(RESULT_CANCELED, returningIntent);
        finish();
    }
}
