/*
 * Shows the teacher's assignments in a vertical list and reloads them from the server each time
 * the screen resumes. onCreate binds the views, reads the optional date, teacher_type and type
 * extras, and sets up the RecyclerView. onResume then calls getAssignmentListApi, which posts the
 * teacher and batch ids from SharedPrefTeacher and either installs an AssignmentListAdapterTeacher
 * or shows the no-data text. The add menu item forwards the same extras to
 * NewAssignmentUploadActivityTeacher, and a one-time showcase points at that item.
 */
package com.gallaro.teacherapp.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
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
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.adapter.AssignmentListAdapterTeacher;
import com.gallaro.teacherapp.adapter.SimpleAdapterTeacher;
import com.gallaro.teacherapp.model.AssignmentResponseTeacher;
import com.gallaro.teacherapp.model.QuestionDataTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public class AssignmentsListActivityTeacher extends AppCompatActivity {

    private SharedPrefTeacher mPref;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * The title is HTML so that Html.fromHtml in onCreate renders the text white.
     */
    private String title = "<font color='#FFFFFF'>Assignments</font>";
    private List<QuestionDataTeacher> listData;
    private SimpleAdapterTeacher mAdapter;
    @BindView(R.id.questions_recycler_view)
    RecyclerView questionsRecyclerView;
    private String teacherType;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    private String date;
    private String expertBatchType;
    private ProgressDialog loadingDialog;
    private JsonObjectRequest assignmentRequest;

    /**
     * Key passed to singleUse so the add-button showcase appears only once; changing it makes the
     * hint show again for users who already dismissed it.
     */
    private String SHOWCASE_ID = "assignment";

    public AssignmentsListActivityTeacher() {
        listData = new ArrayList<>();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_questions_teacher);
        // Binding must follow setContentView so the annotated toolbar, recycler view and text view
        // can be found, and the lines after it dereference them.
        ButterKnife.bind(this);
        // Left blank until the first response arrives, so no message shows while the request is in
        // flight.
        this.noDataTv.setText("");
        this.toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        this.toolbar.setTitle(Html.fromHtml(this.title));
        // Setting the toolbar as the support action bar first is what makes getSupportActionBar
        // return it on the next lines.
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mPref = SharedPrefTeacher.getInstance(AssignmentsListActivityTeacher.this);
        // Each extra is optional, and a missing one leaves its field null; date is only forwarded
        // to the upload screen, while type also changes the request body.
        if (getIntent().hasExtra("date"))
            date = getIntent().getStringExtra("date");
        // A teacher_type extra that is present but null is ignored as well, so teacherType stays
        // null in that case.
        if (getIntent().hasExtra("teacher_type") && getIntent().getStringExtra("teacher_type") != null) {
            this.teacherType = getIntent().getStringExtra("teacher_type");
        }

        if (getIntent().hasExtra("type")) {
            expertBatchType = getIntent().getStringExtra("type");
        }

        // Vertical layout, with divider lines drawn between rows in the same orientation as the
        // layout manager.
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ((LinearLayoutManager) linearLayoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        this.questionsRecyclerView.setHasFixedSize(true);
        this.questionsRecyclerView.setNestedScrollingEnabled(true);
        this.questionsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this.questionsRecyclerView.getContext(), ((LinearLayoutManager) linearLayoutManager).getOrientation());
        this.questionsRecyclerView.addItemDecoration(itemDecoration);
        this.questionsRecyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than onCreate means that returning from another screen, such
        // as the upload screen, fetches the list again.
        getAssignmentListApi(this.teacherType);
    }

    @Override
    protected void onPause() {
        // The list is requested again in onResume, so the pending request and its dialog end here.
        if (assignmentRequest != null) {
            assignmentRequest.cancel();
            assignmentRequest = null;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_add_teacher, menu);

        // Posting defers the lookup until the menu has been laid out; looked up right here, the
        // action_add view might not exist yet and the showcase would have no target.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                View menuItem = findViewById(R.id.action_add);
                new MaterialShowcaseView.Builder(AssignmentsListActivityTeacher.this)
                        .setTarget(menuItem)
                        .setDismissOnTouch(true)
                        .setDismissOnTargetTouch(true)
                        .setDismissTextColor(ContextCompat.getColor(AssignmentsListActivityTeacher.this, R.color.colorPrimary))
                        .setMaskColour(Color.parseColor("#dd000000"))
                        .setDismissText("GOT IT")
                        .setContentText("Create assignments for students")
                        .setDelay(200)
                        .singleUse(SHOWCASE_ID)
                        .show();
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like the system back button.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();

        // Forwards the screen's date, teacher type and, only when it is set, the batch type, so
        // the new assignment is created in the same context.
        if (item.getItemId() == R.id.action_add) {
            Intent intent = new Intent(AssignmentsListActivityTeacher.this, NewAssignmentUploadActivityTeacher.class);
            intent.putExtra("date", date);
            intent.putExtra("teacher_type", teacherType);
            if(expertBatchType != null) {
                intent.putExtra("type", expertBatchType);
            }
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches this teacher's assignments for the stored batch with a POST, then updates either the
     * list or the empty message from the Volley callbacks. The teacherType argument is only handed
     * on to the adapter.
     */
    private void getAssignmentListApi(final String teacherType) {
        final JSONConverterTeacher jsonConverterTeacher = new JSONConverterTeacher();
        // The dialog can't be cancelled, so the user waits until a response or an error dismisses
        // it; both callbacks dismiss it.
        final ProgressDialog loading = ProgressDialog.show(this, "Getting Assignment", "Please wait...", false, false);
        loading.show();
        loadingDialog = loading;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", mPref.getTeacherId());
            jsonObject.put("batch_id", mPref.getbatch_key());
            // expert_batch_type is sent only when the type extra was given; otherwise the key is
            // absent from the body.
            if(expertBatchType != null) {
                jsonObject.put("expert_batch_type", expertBatchType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                "https://lessons.example/kZD0rgbzHk/api/index.php/mobile/teacher/getteachersassigment", jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loading.dismiss();
                        AppUtil.showLogMessage("e", "notification", response.toString());
                        // The raw JSON is mapped to AssignmentResponseTeacher; for example, zero
                        // items in teachersassigment hides the list and shows "No assignment
                        // found".
                        AssignmentResponseTeacher responseData = jsonConverterTeacher.jsonToObject(response.toString(), AssignmentResponseTeacher.class);
                        if (responseData.getTeachersassigment().size() > 0) {
                            // Each successful load builds a fresh adapter, which replaces the
                            // previous one rather than updating it.
                            setRecyclerAdapter(responseData, teacherType);
                            noDataTv.setVisibility(View.GONE);
                            questionsRecyclerView.setVisibility(View.VISIBLE);
                        } else {
                            noDataTv.setText("No assignment found");
                            noDataTv.setVisibility(View.VISIBLE);
                            questionsRecyclerView.setVisibility(View.GONE);
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                // toast_msg stays null for any VolleyError not matched below, and then no toast is
                // shown.
                String toast_msg = null;
                if ((error instanceof NetworkError)) {
                    toast_msg = "Cannot connect to Internet...Please check your connection!";
                } else if ((error instanceof ServerError)) {
                    toast_msg = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    toast_msg = "Authorization failed! Please try again after some time!!";
                } else if ((error instanceof ParseError)) {
                    toast_msg = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    toast_msg = "Cannot connect to Internet...Please check your connection!";
                } else if ((error instanceof TimeoutError)) {
                    toast_msg = "Connection TimeOut! Please check your internet connection.";
                }
                if (toast_msg != null) {
                    Toast.makeText(AssignmentsListActivityTeacher.this, toast_msg, Toast.LENGTH_SHORT).show();
                }

            }
        });
        // A 30000 ms timeout with zero retries, so a slow server produces one TimeoutError after
        // 30 s instead of a repeated POST.
        jsonObjectRequest.setRetryPolicy(
                new DefaultRetryPolicy(
                        30000,
                        0,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        assignmentRequest = jsonObjectRequest;
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "assignments_list_service");
    }

    /**
     * Builds the adapter directly over the response's assignment list, together with the teacher
     * type taken from the intent.
     */
    private void setRecyclerAdapter(AssignmentResponseTeacher responseData, String teacherType) {
        AssignmentListAdapterTeacher mAdapter = new AssignmentListAdapterTeacher(this, responseData.getTeachersassigment(), teacherType);
        questionsRecyclerView.setAdapter(mAdapter);
    }


}
