/*
 * Shows the signed-in teacher's live classes in a list, filtered by approval state. onCreate reads
 * the optional type extra (default "1"), uses it to pick the toolbar title and build the adapter,
 * then passes it to getMyLiveClass. getMyLiveClass posts the teacher id and that value behind a
 * blocking progress dialog. It parses the reply into MyLiveClassModel and either hands the data to
 * the adapter or shows the empty-state text. A successful result for request code 1 repeats the
 * same fetch.
 */
package com.gallaro.teacherapp.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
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
import com.gallaro.model.CreateLiveSessionModel;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.adapter.TeacherLiveClassListAdapter;
import com.gallaro.teacherapp.model.MyLiveClassModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TeacherLiveClassActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * HTML markup that Html.fromHtml parses in onCreate, so the title carries its own font color.
     * onCreate always overwrites it before use.
     */
    private String title = "<font color='#FFFFFF'>Live Class</font>";
    private String SHOWCASE_ID = "teacher_live_class";
    @BindView(R.id.recycler_view_live_class)
    RecyclerView recyclerViewLiveClass;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;

    private TeacherLiveClassListAdapter adapter;
    private List<CreateLiveSessionModel> mList = new ArrayList<>();
    /**
     * Approval filter sent as is_approved. It stays a string because it goes into the request
     * unchanged and is compared with equals.
     */
    private String type = "1";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_live_class);
        ButterKnife.bind(this);
        if (getIntent().hasExtra("type")){
            type = getIntent().getStringExtra("type");
        }
        // Only the exact string "0" gives the inactive title. A missing extra leaves "1", and any
        // other value, such as "2", falls to the active title.
        if (type.equals("0")){
            title = "<font color='#FFFFFF'>Inactive Live Class</font>";

        }else {
            title = "<font color='#FFFFFF'>Active Live Class</font>";

        }
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        recyclerViewLiveClass.setHasFixedSize(true);
        // The adapter shares mList and the same type value. It must exist before getMyLiveClass,
        // since the response callback writes into it.
        adapter = new TeacherLiveClassListAdapter(this, mList,type);
        recyclerViewLiveClass.setAdapter(adapter);
        getMyLiveClass(type);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Fetches the classes for isApproved through the Volley queue. Its callbacks run on the main
     * thread, where the dialog is dismissed on both the success path and the error path.
     */
    private void getMyLiveClass(String isApproved) {
        ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        JSONConverter jsonConverter = new JSONConverter();
        String url = "https://teacher-portal.example/api/index.php/mobile/teacher/teacher_live_class";
        JSONObject object = new JSONObject();
        // If a put fails, the trace is printed and the request goes out with whichever keys were
        // already added.
        try {
            object.put("teacher_id", SharedPrefTeacher.getInstance(TeacherLiveClassActivity.this).getTeacherId());
            object.put("is_approved", isApproved);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", object.toString());
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, url,
                object, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                pDialog.dismiss();
                AppUtil.showLogMessage("e", "response", response.toString());
                // A null data list and an empty one are treated the same and show the empty-state
                // text. Only a non-empty list is passed to addData.
                MyLiveClassModel model = jsonConverter.jsonToObject(response.toString(), MyLiveClassModel.class);
                if(model.getData() != null) {
                    if (!model.getData().isEmpty()) {
                        noDataTv.setVisibility(View.GONE);
                        adapter.addData(model.getData());
                    } else {
                        noDataTv.setVisibility(View.VISIBLE);
                    }
                }else {
                    noDataTv.setVisibility(View.VISIBLE);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Only timeouts and lost connections get a message. Any other error just closes
                // the dialog and leaves the views as they were.
                if (volleyError instanceof TimeoutError) {
                    Toast.makeText(TeacherLiveClassActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (volleyError instanceof NoConnectionError) {
                    Toast.makeText(TeacherLiveClassActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                pDialog.dismiss();
            }
        });

        // Allows 30000 ms per attempt with zero retries, so a slow server yields one TimeoutError
        // after 30 s instead of repeated posts.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsObjRequest, "get_live_classes");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like back. The call still falls through to super, and
        // super's result is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // Any other request code or a cancelled result leaves the list as it is.
        if (requestCode == 1) {
            if(resultCode == Activity.RESULT_OK){
                AppUtil.showLogMessage("e","Activity.RESULT_OK","Activity.RESULT_OK");
                getMyLiveClass(type);
            }
        }
    }
}
