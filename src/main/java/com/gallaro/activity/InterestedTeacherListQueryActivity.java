/*
 * Shows the tutors interested in one query. onCreate binds the views, sets up a toolbar titled
 * Tutors with an up button, and attaches an adapter over an initially empty list; then, if the
 * launching intent carries a query_id extra, it posts that id to the server. The response is
 * parsed into MainModelIntrestedTeacher and is either handed to the adapter or replaced by the
 * empty-state text. A modal progress dialog covers the screen from the request until one of the
 * two listeners runs.
 */
package com.gallaro.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.adapter.QueryIntrestedTeacherAdapter;
import com.gallaro.app.AppController;
import com.gallaro.fragment.ProfileFragment;
import com.gallaro.model.IntrestedTeacherDataModel;
import com.gallaro.model.MainModelIntrestedTeacher;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InterestedTeacherListQueryActivity extends AppCompatActivity {
    /**
     * Filled by ButterKnife.bind in onCreate; null before that call.
     */
    @BindView(R.id.recycler_view_batches)
    RecyclerView recyclerViewBatches;
    @BindView(R.id.text_view_no_live_class)
    TextView textViewNoLiveClass;

    /**
     * Backing list given to the adapter at construction; the response handler passes new items
     * through the adapter's addData rather than through this field.
     */
    private List<IntrestedTeacherDataModel> mList = new ArrayList<>();
    private QueryIntrestedTeacherAdapter queryIntrestedTeacherAdapter;

    /**
     * The toolbar's up arrow reports android.R.id.home, and treating it as back closes this screen
     * like the back key; other items go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intrested_teacher_list_query);
        // Must follow setContentView, since binding looks up the ids in the inflated layout.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        AppUtil.setUpToolBar(toolbar,InterestedTeacherListQueryActivity.this,"Tutors");
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        queryIntrestedTeacherAdapter = new QueryIntrestedTeacherAdapter(InterestedTeacherListQueryActivity.this, mList);
        recyclerViewBatches.setAdapter(queryIntrestedTeacherAdapter);
        // Without the extra no request is sent and no dialog shows, and the list stays empty with
        // whatever visibility the layout declares.
        if (getIntent().hasExtra("query_id")) {
            getIntrestedTeacherList(getIntent().getStringExtra("query_id"));
        }
    }

    private void getIntrestedTeacherList(String query_id) {
        final ProgressDialog pDialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss it; each listener below dismisses it, and
        // that is the only way it goes away.
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        final JSONConverter jsonConverter = new JSONConverter();
        JSONObject jsonObject = new JSONObject();
        try {
            // The request body is this single field, e.g. {"query_id":"42"}.
            jsonObject.put("query_id",
                    query_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String yourJsonStringUrl = "https://tutorportal.example/api/index.php/mobile/student/intrested_Teacher_List";
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        JsonObjectRequest postRequest = new JsonObjectRequest(
                Request.Method.POST, yourJsonStringUrl, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());
                        MainModelIntrestedTeacher mainModelIntrestedTeacher = jsonConverter.jsonToObject(response.toString(), MainModelIntrestedTeacher.class);
                        // With a null status nothing on screen changes apart from the dialog
                        // closing. Only status "1" with a non-empty list shows results, and every
                        // other case hides the list and shows the no-data text.
                        if (mainModelIntrestedTeacher.getStatus() != null) {
                            if (mainModelIntrestedTeacher.getStatus().equals("1")) {
                                // Hidden up front; it is shown again below if the list turns out
                                // to be null or empty.
                                textViewNoLiveClass.setVisibility(View.GONE);
                                if (mainModelIntrestedTeacher.getInterested_List() != null) {
                                    if (mainModelIntrestedTeacher.getInterested_List().size() > 0) {
                                        queryIntrestedTeacherAdapter.addData(mainModelIntrestedTeacher.getInterested_List());
                                    } else {
                                        recyclerViewBatches.setVisibility(View.GONE);
                                        textViewNoLiveClass.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    recyclerViewBatches.setVisibility(View.GONE);
                                    textViewNoLiveClass.setVisibility(View.VISIBLE);
                                }
                            } else {
                                recyclerViewBatches.setVisibility(View.GONE);
                                textViewNoLiveClass.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and lost connections get a toast; other failures, such as server
                // errors, are just logged before the dialog closes.
                if (error instanceof TimeoutError) {
                    Toast.makeText(InterestedTeacherListQueryActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(InterestedTeacherListQueryActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                pDialog.dismiss();
            }


        });
        // Sets a 30000 ms timeout with 0 retries, so a slow server fails once after 30 seconds
        // instead of the request being re-sent; with no retries the backoff multiplier has no
        // effect.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Nothing is sent until this call adds the request to the queue held by AppController,
        // tagged get_live_classes.
        AppController.getInstance().addToRequestQueue(postRequest, "get_live_classes");
    }
}
