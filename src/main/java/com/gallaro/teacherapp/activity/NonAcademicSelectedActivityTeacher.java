/*
 * Lists the teacher's non-academic activities and reloads them from the server on every resume.
 * onCreate binds the views and attaches AllActivitiesAdapterTeacher to a divided vertical list.
 * onResume then calls getAllActivities, which shows a blocking progress dialog and posts the
 * teacher id through the app-wide AppController queue. A reply with status 1 is appended to the
 * adapter and the list is shown; any other status shows a no-data message. Timeout and
 * no-connection errors show a toast, and every outcome closes the dialog.
 */
package com.gallaro.teacherapp.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.adapter.AllActivitiesAdapterTeacher;
import com.gallaro.teacherapp.model.AllActivitiesModelTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NonAcademicSelectedActivityTeacher extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    @BindView(R.id.activities_recycler_view)
    RecyclerView activitiesRecyclerView;
    private String title = "<font color='#FFFFFF'>Activities</font>";
    private AllActivitiesAdapterTeacher mAdapter;

    /**
     * Handed to the adapter in onCreate, which then fills it through addAll.
     */
    private List<AllActivitiesModelTeacher> allActivitiesModelTeachers = new ArrayList<>();

    private String teacherType, SHOWCASE_ID = "add_questions";
    private SharedPrefTeacher mPref;
    private ProgressDialog mDialog;
    private JsonObjectRequest mRequest;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_non_academic_selected_teacher);
        // Must follow setContentView so the bound ids exist in the inflated layout.
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        // Makes the toolbar the action bar, so getSupportActionBar below returns it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mPref = SharedPrefTeacher.getInstance(this);
        // Draws a vertical divider between the activity rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activitiesRecyclerView.getContext(),
                DividerItemDecoration.VERTICAL);
        activitiesRecyclerView.addItemDecoration(dividerItemDecoration);
        // The adapter is created once and reused on every reload.
        mAdapter = new AllActivitiesAdapterTeacher(NonAcademicSelectedActivityTeacher.this, allActivitiesModelTeachers);
        activitiesRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate on first start and again whenever the screen returns to the
        // foreground.
        getAllActivities();
    }

    @Override
    protected void onDestroy() {
        if (mRequest != null) {
            mRequest.cancel();
        }
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        super.onDestroy();
    }


    private void getAllActivities() {
        // Declared final so both response callbacks can dismiss it.
        final ProgressDialog pDialog = new ProgressDialog(this);
        mDialog = pDialog;
        // A non-cancelable dialog keeps the user from dismissing it, so only a response or error
        // closes it.
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // The teacher id is sent under academy_id; a JSON failure leaves the body empty, but
            // the request is still sent.
            jsonObject.put("academy_id", SharedPrefTeacher.getInstance(this).getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.school-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_aca_set_activity_batch_list",
                jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e", "Reponse Query", response.toString());
                pDialog.dismiss();
                // Maps the raw reply onto MainResponseModelTeacher to read its status and activity
                // list.
                MainResponseModelTeacher mainresponsemodel = new JSONConverterTeacher()
                        .jsonToObject(response.toString(), MainResponseModelTeacher.class);
                // A reply without a status changes nothing, so the views keep their earlier
                // visibility.
                if (mainresponsemodel.getStatus() != null) {
                    if (mainresponsemodel.getStatus() == 1) {
                        // addAll replaces what the adapter held with the returned activities.
                        mAdapter.addAll(mainresponsemodel.getActivity_list());
                        noDataTv.setVisibility(View.GONE);
                        activitiesRecyclerView.setVisibility(View.VISIBLE);
                    } else {
                        noDataTv.setVisibility(View.VISIBLE);
                        noDataTv.setText("No Activities Found");
                        activitiesRecyclerView.setVisibility(View.GONE);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Timeout and no-connection errors each get a toast; other errors only close the
                // dialog.
                if (error instanceof TimeoutError) {
                    Toast.makeText(NonAcademicSelectedActivityTeacher.this,
                            "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(NonAcademicSelectedActivityTeacher.this,
                            "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                pDialog.dismiss();
            }
        });
        // Queued on AppController's shared queue under the tag queries.
        mRequest = jsonObjectRequest;
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "queries");
    }
}
