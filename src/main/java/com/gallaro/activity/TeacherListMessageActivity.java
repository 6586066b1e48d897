/*
 * Lists the teachers who have sent the signed-in student a message. onCreate binds the views, sets
 * up an "Inbox" toolbar with an up arrow, attaches an adapter over mList and starts the fetch. The
 * fetch POSTs the stored user id behind a non-cancelable progress dialog. With status "1" and
 * teachers present it hides the empty-state text and adds the teachers to the adapter; with any
 * other non-null status it shows that text. removemultipledataFromList returns a copy of a list
 * without repeated teachers.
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
import com.gallaro.utils.SharedPref;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TeacherListMessageActivity extends AppCompatActivity {
    @BindView(R.id.recycler_view_batches)
    RecyclerView recyclerViewBatches;

    @BindView(R.id.text_view_no_live_class)
    TextView textViewNoLiveClass;


    private QueryIntrestedTeacherAdapter queryIntrestedTeacherAdapter;

    /**
     * Backing list given to the adapter, which receives fetched teachers through addData.
     */
    private List<IntrestedTeacherDataModel> mList = new ArrayList<>();



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home item is the up arrow enabled in onCreate, handled as a back press.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_list_message);
        ButterKnife.bind(this);
        // The toolbar isn't a bound field, so it is looked up here after setContentView has
        // inflated the layout.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        AppUtil.setUpToolBar(toolbar, this, "Inbox");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        queryIntrestedTeacherAdapter = new QueryIntrestedTeacherAdapter(this, mList);
        recyclerViewBatches.setAdapter(queryIntrestedTeacherAdapter);
        // Runs after the adapter is attached so the response can add its teachers straight away.
        getTeacherListwhoSendMessage();
    }

    /**
     * Loads the teachers who have sent the student a message.
     */
    private void getTeacherListwhoSendMessage() {
        final ProgressDialog pDialog = new ProgressDialog(this);
        // Only the response or error listener closes this dialog, since the user can't cancel it.
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();

        final JSONConverter<MainModelIntrestedTeacher> jsonConverter = new JSONConverter<>();

        JSONObject jsonObject = new JSONObject();
        try {
            // On a JSONException the trace is printed and the request is sent without student_id.
            jsonObject.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());

        JsonObjectRequest myBatchesRequest = new JsonObjectRequest(Request.Method.POST, "https://learning.example/kZD0rgbzHk/api/index.php/mobile/student/get_Teachers_By_Message", jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());
                        MainModelIntrestedTeacher mainModelIntrestedTeacher = jsonConverter.jsonToObject(response.toString(), MainModelIntrestedTeacher.class);
                        // A null status leaves the empty-state text as it is, while any status
                        // other than "1" shows it.
                        if (mainModelIntrestedTeacher.getStatus() != null) {
                            if (mainModelIntrestedTeacher.getStatus().equals("1")) {
                                // With status "1" the empty message is hidden only when the
                                // teacher list has items.
                                if (mainModelIntrestedTeacher.getTeacherlist() != null && mainModelIntrestedTeacher.getTeacherlist().size() > 0) {
                                    textViewNoLiveClass.setVisibility(View.GONE);
                                    queryIntrestedTeacherAdapter.addData(mainModelIntrestedTeacher.getTeacherlist());

                                } else {
                                    textViewNoLiveClass.setVisibility(View.VISIBLE);
                                }
                            } else {
                                textViewNoLiveClass.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Timeouts and missing connections each get their own toast; other errors
                        // are only logged.
                        if (error instanceof TimeoutError) {
                            Toast.makeText(TeacherListMessageActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                        }
                        if (error instanceof NoConnectionError) {
                            Toast.makeText(TeacherListMessageActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();

                        }
                        // The error is logged under ProfileFragment's class name as the tag.
                        AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                        pDialog.dismiss();
                    }
                });

        // A 30000 ms timeout and 0 retries mean the POST is sent a single time.
        myBatchesRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(myBatchesRequest, "get_live_classes");
    }

    /**
     * Keeps the first of each group of matching teachers and preserves their order. A teacher
     * counts as repeated when its teacher id equals that of one already kept or equals() one
     * already kept. Example: teacher ids 7, 3, 7 give a list with ids 7 and 3.
     */
    private List<IntrestedTeacherDataModel> removemultipledataFromList(List<IntrestedTeacherDataModel> list) {
        // Create a new ArrayList
        List<IntrestedTeacherDataModel> newList = new ArrayList<IntrestedTeacherDataModel>();

        // Traverse through the first list
        for (IntrestedTeacherDataModel element : list) {

            // If this element is not present in newList
            // then add it
            boolean isValueExist = false;
            // Every candidate is checked against each teacher kept so far, so the cost grows with
            // the square of the list length.
            for (IntrestedTeacherDataModel newlistdata : newList) {
                if (newlistdata.getTeacher_id().equals(element.getTeacher_id()) || newlistdata.equals(element)) {
                    isValueExist = true;
                    break;
                }
            }
            if (!isValueExist) {
                newList.add(element);
            }
        }
        return newList;
    }


}
