/*
 * Lists the date-sheet entries of one batch and leads to the screen for adding one. onCreate reads
 * the date and batch_id extras and sets up a vertical RecyclerView with dividers. Every onResume
 * posts the teacher, institute, owner and batch ids to the server. The parsed list then either
 * fills the RecyclerView through DatesheetListAdapterTeacher or is replaced by a no-data message.
 * The add menu item starts ImsAddDateSheetActivity with the same extras, and because fetching runs
 * in onResume, the list is reloaded when that screen closes.
 */
package com.gallaro.teacherapp.whiteboard.datesheet;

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

public class ImsDatesheetActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.questions_recycler_view)
    RecyclerView questionsRecyclerView;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    private List<QuestionDataTeacher> listData = new ArrayList<>();
    private SimpleAdapterTeacher mAdapter;
    private SharedPrefTeacher mPref;
    private String title = "<font color='#FFFFFF'>Datesheet</font>";
    private String date, batchId;
    private String teacherType;
    /**
     * The key under which the showcase library records that the add-button hint has already been
     * shown.
     */
    private String SHOWCASE_ID = "datesheet";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.new_activity_questions_teacher);
        ButterKnife.bind(this);

        // Kept blank until a fetch finds no entries, so no message appears before the first
        // response.
        noDataTv.setText("");
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mPref = SharedPrefTeacher.getInstance(this);

        // date is only passed on to the add screen. batchId is passed on as well and is also sent
        // with each fetch.
        if (getIntent().hasExtra("date")) {
            date = getIntent().getStringExtra("date");
        }
        if (getIntent().hasExtra("batch_id")) {
            batchId = getIntent().getStringExtra("batch_id");
        }


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);

        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Declares that item changes don't alter the RecyclerView's own size, which lets it skip
        // re-measuring itself.
        questionsRecyclerView.setHasFixedSize(true);
        questionsRecyclerView.setNestedScrollingEnabled(true);
        questionsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(questionsRecyclerView.getContext(),
                mLayoutManager.getOrientation());
        questionsRecyclerView.addItemDecoration(dividerItemDecoration);
        questionsRecyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fetching here rather than in onCreate refreshes the list each time the screen comes back
        // to the front, for example after an entry has been added.
        getDateSheetData();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_teacher, menu);

        // The lookup of the add item's view is posted to run after the current pass, once the
        // inflated menu has been placed in the toolbar, so that it can serve as the showcase
        // target.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {

                View menuItemView = findViewById(R.id.action_add); // SAME ID AS MENU ID
                MaterialShowcaseView.Builder builder = new MaterialShowcaseView.Builder(ImsDatesheetActivity.this)
                        .setTarget(menuItemView)
                        .setDismissText("GOT IT")
                        .setDismissOnTouch(true)
                        .setDismissOnTargetTouch(true)
                        .setDismissTextColor(ContextCompat.getColor(ImsDatesheetActivity.this, R.color.colorPrimary))
                        .setMaskColour(Color.parseColor("#dd000000"))
                        .setContentText("Add a date sheet entry")
                        .setDelay(200);

                // singleUse ties the hint to SHOWCASE_ID so that it appears only once, and later
                // launches skip it.
                builder.singleUse(SHOWCASE_ID);

                builder.show();
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Not an else-if, so handled items still fall through to the super call.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();

        if (item.getItemId() == R.id.action_add) {
            // Passes on the extras as they were received, possibly null. The add screen uses them
            // to seed its picker and to tag its entry with the batch.
            Intent intent = new Intent(this, ImsAddDateSheetActivity.class);
            intent.putExtra("date", date);
            intent.putExtra("batch_id", batchId);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    private void getDateSheetData() {
        JSONConverterTeacher converter = new JSONConverterTeacher();
        // The dialog cannot be cancelled and is dismissed in both the success and the error
        // callbacks, so it blocks input until the request finishes.
        final ProgressDialog loading = ProgressDialog.show(this, "Getting Datesheet", "Please wait...", false, false);
        loading.show();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", mPref.getTeacherId());
            jsonObject.put("inst_id", mPref.getInstituteID());
            jsonObject.put("owner_id", mPref.getOwnerID());
            // If batchId is null, put removes the key, so the request then carries no batch_id at
            // all.
            jsonObject.put("batch_id", batchId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest datesheetRequest = new JsonObjectRequest(Request.Method.POST, "https://server.example/api/index.php/mobile/teacher/get_ims_datesheet", jsonObject,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject jsonObjectResponse) {
                        loading.dismiss();
                        AppUtil.showLogMessage("e", "notification", jsonObjectResponse.toString());
                        DateSheetResponseModelTeacher dateSheetResponseModel = converter.jsonToObject(jsonObjectResponse
                                .toString(), DateSheetResponseModelTeacher.class);

                        // An empty list swaps the RecyclerView for the no-data text. Otherwise a
                        // new adapter is installed on each fetch.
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
                String message = null;
                // In Volley, NoConnectionError extends NetworkError, so a missing connection is
                // matched by this first branch.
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
                Toast.makeText(ImsDatesheetActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });

        // Adding request to request queue
        datesheetRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request goes through the app-wide AppController queue with a tag. The retry policy
        // above allows 30000 ms for a single attempt and zero retries, so one timeout goes
        // straight to the error callback.
        AppController.getInstance().addToRequestQueue(datesheetRequest, "notification_list_service");
    }

    private void setRecyclerAdapter(DateSheetResponseModelTeacher dateSheetResponseModel) {
        // A new adapter wraps the response's list on each fetch, replacing the previous adapter.
        DatesheetListAdapterTeacher datesheetListAdapter = new DatesheetListAdapterTeacher(this, dateSheetResponseModel.getDatesheet());
        questionsRecyclerView.setAdapter(datesheetListAdapter);
    }
}
