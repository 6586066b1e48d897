/*
 * Fetches and lists a teacher's date sheet entries, and opens the screen that adds a new one.
 * onCreate reads the optional "date", "teacher_type" and "type" intent extras and sets up a
 * vertical, divided RecyclerView. Every onResume posts the teacher id, batch key and, when
 * present, the "type" value as expert batch type to the server. Volley then calls back on the main
 * thread, and the reply becomes a DateSheetResponseModelTeacher that either fills the list or
 * shows a no-data message. The options menu shows a one-time showcase hint over the add action,
 * which forwards the same extras to NewAddDatesheetActivityTeacher.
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
import com.gallaro.teacherapp.adapter.DatesheetListAdapterTeacher;
import com.gallaro.teacherapp.adapter.SimpleAdapterTeacher;
import com.gallaro.teacherapp.model.DateSheetResponseModelTeacher;
import com.gallaro.teacherapp.model.QuestionDataTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public class DateSheetListActivityTeacher extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.questions_recycler_view)
    RecyclerView questionsRecyclerView;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    /**
     * The HTML font tag is rendered by Html.fromHtml in onCreate, so the toolbar title is drawn in
     * white.
     */
    private String title = "<font color='#FFFFFF'>Datesheet</font>";
    private SimpleAdapterTeacher mAdapter;
    private List<QuestionDataTeacher> listData = new ArrayList<>();
    /**
     * date, teacherType and expertBatchType stay null when their extras are absent. A null
     * expertBatchType is left out of both the request body and the add intent.
     */
    private String date;
    private SharedPrefTeacher mPref;
    private String teacherType;
    private String expertBatchType;
    /**
     * singleUse takes this id, so the showcase hint over the add action is shown only once for
     * this id.
     */
    private String SHOWCASE_ID = "datesheet";
    private ProgressDialog mLoading;
    private JsonObjectRequest mRequest;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_questions_teacher);
        // Binding must follow setContentView and come before the views are touched. noDataTv is
        // cleared so no text shows before the first fetch answers.
        ButterKnife.bind(this);
        noDataTv.setText("");
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this,
                R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        // setSupportActionBar has to run before getSupportActionBar, or the calls below would get
        // null.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mPref = SharedPrefTeacher.getInstance(this);

        if (getIntent().hasExtra("date")) {
            date = getIntent().getStringExtra("date");
        }

        if (getIntent().hasExtra("teacher_type")) {
            teacherType = getIntent().getStringExtra("teacher_type");
        }

        if (getIntent().hasExtra("type")) {
            expertBatchType = getIntent().getStringExtra("type");
        }

        // The same orientation feeds the divider decoration, so the divider lines match the
        // vertical list.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Fixed size tells the RecyclerView that adapter changes do not resize the view itself,
        // which saves relayout passes.
        questionsRecyclerView.setHasFixedSize(true);
        questionsRecyclerView.setNestedScrollingEnabled(true);
        questionsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration itemDecoration = new DividerItemDecoration(questionsRecyclerView.getContext(),
                mLayoutManager.getOrientation());
        questionsRecyclerView.addItemDecoration(itemDecoration);
        questionsRecyclerView.setLayoutManager(mLayoutManager);
    }

    /**
     * Fetching on every resume, not just in onCreate, reloads the list after the add screen
     * returns, so a new entry appears. Each resume sends a fresh request and installs a new
     * adapter.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getDateSheetApi();
    }

    @Override
    protected void onPause() {
        if (mRequest != null) {
            mRequest.cancel();
            mRequest = null;
        }
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
        }
        mLoading = null;
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_teacher, menu);
        // Posting to the main looper delays the lookup until after the menu has been laid out, so
        // findViewById can find the action_add view to anchor the showcase.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                View target = findViewById(R.id.action_add);
                // using builder
                new MaterialShowcaseView.Builder(DateSheetListActivityTeacher.this)
                        .setTarget(target)
                        .setDismissText("GOT IT")
                        .setDismissOnTouch(true)
                        .setDismissOnTargetTouch(true)
                        .setDismissTextColor(ContextCompat.getColor(DateSheetListActivityTeacher.this, R.color.colorPrimary))
                        .setMaskColour(Color.parseColor("#dd000000"))
                        .setContentText("Add a date sheet entry")
                        .setDelay(200)
                        .singleUse(SHOWCASE_ID)
                        .show();
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home and the add action both fall through to the superclass call, whose result is
        // returned unchanged.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        if (item.getItemId() == R.id.action_add) {
            // date and teacher_type are passed even when null. "type" is added only when it was
            // received, so the add screen sees the same optional extra this screen got.
            Intent intent = new Intent(this, NewAddDatesheetActivityTeacher.class);
            intent.putExtra("date", date);
            intent.putExtra("teacher_type", teacherType);
            if (expertBatchType != null) {
                intent.putExtra("type", expertBatchType);
            }
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads the date sheet. The dialog is non-cancelable (last argument
     * false), so the screen stays blocked until one of the two listeners dismisses it.
     */
    private void getDateSheetApi() {
        JSONConverterTeacher<DateSheetResponseModelTeacher> jsonConverter = new JSONConverterTeacher<>();
        final ProgressDialog loading = ProgressDialog.show(this, "Getting Datesheet", "Please wait...", false, false);
        mLoading = loading;
        loading.show();

        // The body holds teacher_id and batch_id from the shared preferences store. A
        // JSONException is only logged, so the request still goes out with whatever keys were set.
        JSONObject request = new JSONObject();
        try {
            request.put("teacher_id", mPref.getTeacherId());
            request.put("batch_id", mPref.getbatch_key());
            if (expertBatchType != null) {
                request.put("expert_batch_type", expertBatchType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjRequest = new JsonObjectRequest(Request.Method.POST,
                "https://school-app.example/PATH_TOKEN/api/index.php/mobile/teacher/getteacherdatesheet", request,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        loading.dismiss();
                        AppUtil.showLogMessage("e", "notification", response.toString());
                        // The whole reply is turned back into a string and mapped onto the model
                        // class. Only the datesheet list is read from it.
                        DateSheetResponseModelTeacher dateSheetResponseModel = jsonConverter.jsonToObject(response.toString(), DateSheetResponseModelTeacher.class);
                        // One or more entries replace the adapter and show the list. An empty list
                        // hides the list and shows "No date sheet found" instead.
                        if (dateSheetResponseModel.getDatesheet().size() > 0) {
                            setRecyclerAdapter(dateSheetResponseModel);
                            noDataTv.setVisibility(View.GONE);
                            questionsRecyclerView.setVisibility(View.VISIBLE);
                        } else {
                            noDataTv.setText("No date sheet found");
                            noDataTv.setVisibility(View.VISIBLE);
                            questionsRecyclerView.setVisibility(View.GONE);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                // Any VolleyError subtype not named below leaves message null, so no toast appears
                // and only the dialog is dismissed.
                String message = null;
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
                if (message != null) {
                    Toast.makeText(DateSheetListActivityTeacher.this, message, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // 30 000 ms timeout with 0 retries, so the POST is sent once. The backoff multiplier has
        // no effect when there are no retries.
        jsonObjRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        mRequest = jsonObjRequest;
        // The request is queued under the tag "notification_list_service".
        AppController.getInstance().addToRequestQueue(jsonObjRequest, "notification_list_service");
    }

    /**
     * A new adapter is built from each response's datesheet list, so each fetch fully replaces
     * what was shown.
     */
    private void setRecyclerAdapter(DateSheetResponseModelTeacher response) {

        DatesheetListAdapterTeacher datesheetListAdapterTeacher = new DatesheetListAdapterTeacher(this, response.getDatesheet());
        questionsRecyclerView.setAdapter(datesheetListAdapterTeacher);
    }
}
