/*
 * Shows the subjects of one class, fetched from the server, and lets the user pick from them
 * through QuizSubjectsAdapter. onCreate binds the views and sets up the toolbar. If an "id" extra
 * is present, it starts the POST in getSubjectClass, then builds the adapter over the empty mList
 * with the submit button and the optional "data" extra. The Volley callback later passes the
 * parsed subjects to the adapter's addData, while a blocking progress dialog covers the wait.
 */
package com.gallaro.question;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Button;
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
import com.gallaro.app.AppController;
import com.gallaro.fragment.ProfileFragment;
import com.gallaro.model.ClassListData;
import com.gallaro.model.SubjectData;
import com.gallaro.model.SubjectListResponse;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SubjectSearchActivity extends AppCompatActivity {
    @BindView(R.id.recycler_view_subjects)
    RecyclerView recyclerViewSubjects;
    @BindView(R.id.button_submit)
    Button buttonSubmit;
    /**
     * Handed to the adapter while still empty; fetched subjects go through addData rather than
     * being added here.
     */
    private List<SubjectData> mList = new ArrayList<>();
    private QuizSubjectsAdapter quizClassAdapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private ClassListData data;


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow is handled: it acts like the back button and returns true to
        // consume the event.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_search);
        ButterKnife.bind(this);
        AppUtil.setUpToolBar(toolbar, this, "Please Select Subject");
        // The toolbar must be installed as the action bar first, because the next two lines read
        // it back through getSupportActionBar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The request is queued before the adapter exists, which works because Volley delivers the
        // reply later on the main thread, after quizClassAdapter has been assigned. Without an
        // "id" extra, no request is made and the list stays empty.
        if (getIntent().hasExtra("id")) {
            getSubjectClass(getIntent().getStringExtra("id"));
        }
        if (getIntent().hasExtra("data")) {
            data = getIntent().getParcelableExtra("data");
        }
        quizClassAdapter = new QuizSubjectsAdapter(this, mList, buttonSubmit, data);
        recyclerViewSubjects.setAdapter(quizClassAdapter);

    }

    private void getSubjectClass(String id) {
        // Not cancelable, so it closes only when the success or error listener dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        JSONConverter jsonConverter = new JSONConverter();
        JSONObject parameter = new JSONObject();
        try {
            parameter.put("class_id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", parameter.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.learning-portal.example/api/index.php/mobile/student/get_question_subject_list_api", parameter, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                progressDialog.dismiss();
                AppUtil.showLogMessage("e", "response", response.toString());
                SubjectListResponse responseModel = jsonConverter.jsonToObject(response.toString(), SubjectListResponse.class);
                // Only a status of exactly "1" adds subjects; any other or missing status leaves
                // the list unchanged and shows no message.
                if (responseModel.getStatus() != null && responseModel.getStatus().equals("1")) {
                    quizClassAdapter.addData(responseModel.getClass_lists());
                }
            }


        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // These are separate error types, so at most one toast shows; any other error is
                // only logged.
                if (error instanceof TimeoutError) {
                    Toast.makeText(SubjectSearchActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(SubjectSearchActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }

                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                progressDialog.dismiss();
            }
        });
        // 30000 ms gives a 30-second timeout, and 0 retries means a single attempt.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "get_live_classes");
    }
}
