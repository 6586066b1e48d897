/*
 * Shows the list of activities booked with the logged-in teacher, with an empty-state message when
 * there are none. onCreate sets up the toolbar and attaches an empty MyBookActivityAdapter to the
 * RecyclerView, then calls getBookedActivities. That method posts the stored teacher id and blocks
 * the screen with a progress dialog until Volley calls back. The response listener decides whether
 * the list or the "no activity" text is visible and passes the activities to the adapter. The
 * error listener shows a toast for timeouts and missing connectivity and logs every error.
 */
package com.gallaro.teacherapp.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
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
import com.gallaro.fragment.ProfileFragment;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.adapter.MyBookActivityAdapter;
import com.gallaro.teacherapp.model.ActivityMainModelResponse;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;

import org.json.JSONException;
import org.json.JSONObject;

public class BookedActivitiesListActivity extends AppCompatActivity {
    /**
     * Holds HTML markup, not plain text, so that Html.fromHtml in onCreate renders the toolbar
     * title in white.
     */
    private String title = "<font color='#FFFFFF'>Student List</font>";

    @BindView(R.id.recycler_view_booked_activity_student)
    RecyclerView recyclerViewBookedActivityStudent;
    @BindView(R.id.tv_no_activity_book)
    TextView tvNoActivityBook;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    /**
     * Created once in onCreate and given data only when the server returns status "1" with a
     * non-empty activity list.
     */
    private MyBookActivityAdapter adapter;

    /**
     * The toolbar's Up arrow (android.R.id.home) acts like Back; every item, handled or not, is
     * still passed to the superclass, and its result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booked_activities_list);
        // Must come after setContentView, because the bound views are looked up in the inflated
        // layout; the toolbar calls below would hit null fields otherwise.
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so these two
        // calls depend on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        adapter = new MyBookActivityAdapter(this);
        recyclerViewBookedActivityStudent.setAdapter(adapter);

        // Runs after the adapter is attached, so the response listener can hand results straight
        // to it.
        getBookedActivities();
    }

    /**
     * Sends a POST whose JSON body is {"teacher_id": <stored id>} and updates the list from the
     * reply; the retry policy below gives one 30-second attempt with zero retries, so a slow
     * server ends in a single TimeoutError rather than repeated posts.
     */
    private void getBookedActivities() {
        // Not cancelable, so the user cannot leave the dialog up while nothing is loading; both
        // the success and the error listener dismiss it.
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();

        final JSONConverter<ActivityMainModelResponse> jsonConverter = new JSONConverter<>();
        JSONObject jsonObject = new JSONObject();
        try {
            // If put throws, the stack trace is printed and the request is still sent, just
            // without teacher_id.
            jsonObject.put("teacher_id", SharedPrefTeacher.getInstance(BookedActivitiesListActivity.this).getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());

        JsonObjectRequest activityRequest = new JsonObjectRequest(Request.Method.POST,
                "https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_non_acc_activity", jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());

                        // The raw JSON is converted into ActivityMainModelResponse; the check
                        // below assumes getStatus() is present.
                        final ActivityMainModelResponse activityMainModelResponse = jsonConverter.jsonToObject(response.toString(), ActivityMainModelResponse.class);
                        // All three conditions must hold to show the list: status "1", a non-null
                        // list, and at least one entry. A status of "0", or "1" with an empty
                        // list, both fall into the empty-state branch.
                        if (activityMainModelResponse.getStatus().equals("1") && activityMainModelResponse.getActivity() != null && !activityMainModelResponse.getActivity().isEmpty()) {
                            recyclerViewBookedActivityStudent.setVisibility(View.VISIBLE);
                            tvNoActivityBook.setVisibility(View.GONE);
                            adapter.addData(activityMainModelResponse.getActivity());
                        } else {
                            recyclerViewBookedActivityStudent.setVisibility(View.GONE);
                            tvNoActivityBook.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Only TimeoutError and NoConnectionError get a user-facing message; any other
                // VolleyError is only logged below.
                if (error instanceof TimeoutError) {
                    Toast.makeText(BookedActivitiesListActivity.this,"Please Try Again",Toast.LENGTH_SHORT).show();
                }

                if (error instanceof NoConnectionError) {
                    Toast.makeText(BookedActivitiesListActivity.this,"Please Check Your Internet Connection",Toast.LENGTH_SHORT).show();
                }

                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                // Dismissed on every error path, after the toasts, so the screen is never left
                // blocked by the dialog.
                pDialog.dismiss();
            }
        });

        // Set the timeout
        activityRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                1.0f
        ));

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(activityRequest, "get_non_acc_activity");
    }
}
