/*
 * Shows the logged-in teacher's expert batches in a list and lets the teacher create a new one.
 * onCreate binds the views, sets up the toolbar, attaches an adapter that wraps expertBatchModels,
 * and starts the first load through getExpertBatch. The add menu action opens
 * CreateExpertBatchActivity for a result with request code 1. When that screen returns RESULT_OK,
 * onActivityResult empties the adapter and loads again, so the rows shown come from the latest
 * server reply.
 */
package com.gallaro.teacherapp.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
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
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.adapter.MyExpertBatchAdapter;
import com.gallaro.teacherapp.model.ExpertBatchModel;
import com.gallaro.teacherapp.model.ExpertbatchMainModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyExpertBatchActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view_expert_batch)
    RecyclerView recyclerViewExpertBatch;
    @BindView(R.id.text_view_no_data)
    TextView textViewNoData;

    /**
     * Created once in onCreate over expertBatchModels. Loads and reloads feed rows into it through
     * addData and clearList rather than building a new adapter.
     */
    MyExpertBatchAdapter myExpertBatchAdapter;
    List<ExpertBatchModel> expertBatchModels = new ArrayList<>();


    /**
     * The markup lets Html.fromHtml render the toolbar title in white.
     */
    private String title = "<font color='#FFFFFF'>My Expert Batches</font>";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_expert_batch);
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);



        // The adapter must exist and be attached before getExpertBatch runs, because the response
        // listener calls addData on it.
        myExpertBatchAdapter = new MyExpertBatchAdapter(MyExpertBatchActivity.this, expertBatchModels);
        recyclerViewExpertBatch.setAdapter(myExpertBatchAdapter);
        getExpertBatch();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_images_in_trasure_box_teacher, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both checks fall through to the superclass call, so its result is what the menu
        // framework receives for every item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        if (item.getItemId() == R.id.action_add) {
            Intent intent = new Intent(MyExpertBatchActivity.this, CreateExpertBatchActivity.class);
            // Request code 1 is the value onActivityResult matches to decide whether to reload.
            startActivityForResult(intent, 1);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Posts {"teacher_id": ...}, read from SharedPrefTeacher, and fills the list from the reply. A
     * status of "1" hides the empty-state text and hands getinfo to the adapter. Any other
     * non-null status shows the empty-state text and leaves the rows untouched. A null status
     * changes nothing on screen.
     */
    private void getExpertBatch() {

        final ProgressDialog pDialog = new ProgressDialog(this);
        // Not cancelable, so the dialog stays up until one of the two listeners dismisses it.
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();

        final JSONConverter jsonConverter = new JSONConverter();

        JSONObject parameter = new JSONObject();
        try {
            parameter.put("teacher_id", SharedPrefTeacher.getInstance(MyExpertBatchActivity.this).getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", parameter.toString());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://app.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_expert_batch",
                parameter, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                pDialog.dismiss();
                AppUtil.showLogMessage("e", "response", response.toString());
                // The whole JSON reply is converted to ExpertbatchMainModel, and its status is
                // then compared with the string "1", not a number.
                ExpertbatchMainModel expertbatchMainModel = jsonConverter.jsonToObject(response.toString(), ExpertbatchMainModel.class);
                if (expertbatchMainModel.getStatus() != null) {
                    if (expertbatchMainModel.getStatus().equals("1")) {
                        textViewNoData.setVisibility(View.GONE);
                        myExpertBatchAdapter.addData(expertbatchMainModel.getGetinfo());
                    } else {
                        textViewNoData.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeout and no-connection errors show a toast; any other failure just
                // closes the dialog without a message.
                if (error instanceof TimeoutError) {
                    Toast.makeText(MyExpertBatchActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(MyExpertBatchActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                pDialog.dismiss();
            }
        });
        // A 30000 ms timeout with zero retries: a slow server gets one attempt, after which
        // onErrorResponse receives a TimeoutError.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "get_expert_batch");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the create screen triggers a reload; a cancelled one keeps
        // the current rows. clearList empties the adapter before getExpertBatch refills it through
        // addData.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            myExpertBatchAdapter.clearList();
            getExpertBatch();
        }
    }
}
