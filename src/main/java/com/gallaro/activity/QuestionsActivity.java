/*
 * Lists the questions a teacher has posted for a batch, grouped under date headers. onCreate reads
 * the batch, teacher, institute and expert-batch extras, then getQuestionApi posts them. On a
 * parsed response it hands the result to setRecyclerAdapter, which flattens the date groups into
 * listData and records where each date header starts. A SimpleAdapter over the flat list is
 * wrapped in a SimpleSectionedRecyclerViewAdapter that inserts the headers; when there are no
 * groups the empty-state text is shown instead. Whether inst_id is set decides both the endpoint
 * and whether each question is tagged with the institute id.
 */
package com.gallaro.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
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
import com.gallaro.adapter.SimpleAdapter;
import com.gallaro.adapter.SimpleSectionedRecyclerViewAdapter;
import com.gallaro.app.AppController;
import com.gallaro.model.MainModelExplore;
import com.gallaro.model.QuestionsModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionsActivity extends AppCompatActivity {
    private String title = "<font color='#000'>Questions</font>";

    @BindView(R.id.questions_recycler_view)
    RecyclerView questionsRecyclerView;
    private SimpleAdapter mAdapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    private SharedPref mPref;
    /**
     * Flat list of questions across all date groups; it is cleared and refilled on every
     * setRecyclerAdapter call, so a second response does not append duplicates.
     */
    private List<QuestionsModel> listData = new ArrayList<QuestionsModel>();
    private String SHOWCASE_ID = "add_questions";
    /**
     * Batch and teacher ids default to empty strings, so when an extra is missing the request
     * still sends the key, with an empty value, rather than omitting it.
     */
    private String mStringBatchId = "";
    private String mTeacherId = "";
    /**
     * These two stay null unless the matching extra is present. A null inst_id selects the
     * non-institute endpoint and skips tagging questions, and a null mExpertbatch leaves
     * expert_batch_type out of the request body.
     */
    private String mExpertbatch;
    private String inst_id;
    private ProgressDialog mLoading;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_questions);
        ButterKnife.bind(this);

        AppUtil.setUpToolBar(toolbar, this, title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mPref = SharedPref.getInstance(getApplicationContext());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        questionsRecyclerView.setHasFixedSize(true);
        questionsRecyclerView.setNestedScrollingEnabled(true);
        questionsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        questionsRecyclerView.setLayoutManager(layoutManager);

        // Extras must be read before getQuestionApi runs, because it picks the endpoint from
        // inst_id and reads mExpertbatch while building the body.
        if (getIntent().hasExtra("batch_id"))
            mStringBatchId = getIntent().getStringExtra("batch_id");

        if (getIntent().hasExtra("inst_id"))
            inst_id = getIntent().getStringExtra("inst_id");

        if (getIntent().hasExtra("teacher_id"))
            mTeacherId = getIntent().getStringExtra("teacher_id");

        if(getIntent().hasExtra("expert_batch_type"))
            mExpertbatch = getIntent().getStringExtra("expert_batch_type");

        getQuestionApi(mTeacherId, mStringBatchId);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Home, the up arrow enabled in onCreate, goes back; the case uses break rather than
        // return, so the superclass result is still what gets returned.
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Posts teacher, batch and stored student id as a JSON body and, on success, converts the
     * response to MainModelExplore for setRecyclerAdapter. A blocking, non-cancelable progress
     * dialog stays up until one of the two callbacks dismisses it.
     */
    private void getQuestionApi(String teacher_id, String batch_id) {
        final JSONConverter jsonConverter = new JSONConverter<MainModelExplore>();

        final ProgressDialog loading = ProgressDialog.show(this, "Getting Question", "Please wait...", false, false);
        mLoading = loading;
        loading.show();
        String url;
        // An institute id switches to the institute-specific question endpoint; the same body is
        // sent to either one.
        if (inst_id == null) {
            url = "https://school.example/api/index.php/mobile/student/getteacherquestion";
        } else {
            url = "https://school.example/api/index.php/mobile/student/get_ims_teacher_question";
        }

        JSONObject params = new JSONObject();
        try {
            params.put("teacher_id", teacher_id);
            params.put("batch_id", batch_id);
            params.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());

            if (mExpertbatch != null) {
                params.put("expert_batch_type", mExpertbatch);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parametere", params.toString());
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, url, params,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        loading.dismiss();
                        AppUtil.showLogMessage("e", "question_list_response", response.toString());
                        MainModelExplore mainModelExplore = jsonConverter.jsonToObject(response.toString(), MainModelExplore.class);

                        // If conversion yields null, the dialog is already gone and the screen is
                        // left unchanged, with no empty-state text shown.
                        if (mainModelExplore != null) {
                            setRecyclerAdapter(mainModelExplore);

                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                // Each Volley error subclass maps to a user message; network, auth-failure and
                // no-connection errors share the same text, and any other error type leaves
                // message null.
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


                Toast.makeText(QuestionsActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
        // 30-second socket timeout with zero retries, so the backoff multiplier never takes effect
        // and a slow server produces a single TimeoutError after 30 s.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsObjRequest, "question_list_service");

    }

    /**
     * Flattens the date groups into listData and builds one Section per group, whose position is
     * the count of questions added before it. Example: groups of 3 and 2 questions give sections
     * at 0 and 3 and a five-item listData, so the header for the second date sits just before the
     * fourth question.
     */
    protected void setRecyclerAdapter(MainModelExplore questionModels) {
        List<SimpleSectionedRecyclerViewAdapter.Section> sections =
                new ArrayList<SimpleSectionedRecyclerViewAdapter.Section>();
        listData.clear();
        // A null or empty group list takes the else branch, which hides the list and shows the
        // empty-state text.
        if (questionModels.getTeacherquestion() != null && questionModels.getTeacherquestion().size() > 0) {
            questionsRecyclerView.setVisibility(View.VISIBLE);
            // position in the flat list where the next date section begins
            int sectionStart = 0;
            for (int i = 0; i < questionModels.getTeacherquestion().size(); i++) {
                try {
                    // Section construction is wrapped so that a failure there drops only that
                    // group's header; the group's questions are still appended and sectionStart
                    // still advances, which keeps later headers at the right positions.
                    sections.add(new SimpleSectionedRecyclerViewAdapter.Section(sectionStart, parseDateToddMMyyyy(questionModels.getTeacherquestion().get(i).getDate())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                for (int j = 0; j < questionModels.getTeacherquestion().get(i).getQuestions().size(); j++) {
                    listData.add(questionModels.getTeacherquestion().get(i).getQuestions().get(j));
                    // With an institute id, each question just appended gets that id and is
                    // flagged through setIms(true); listData.size() - 1 addresses that latest
                    // item.
                    if (inst_id != null) {
                        listData.get(listData.size() - 1).setInst_id(inst_id);
                        listData.get(listData.size() - 1).setIms(true);
                    }
                    sectionStart++;
                }
            }
            Log.d("List Size ", "Checkiing Size " + listData.size());
            mAdapter = new SimpleAdapter(this, listData);
            // Sized to sections.size(), so toArray fills this array in place and the cast that
            // follows is over an array already of the Section type.
            SimpleSectionedRecyclerViewAdapter.Section[] dummy = new SimpleSectionedRecyclerViewAdapter.Section[sections.size()];

            // The section adapter wraps mAdapter and inserts header rows built from
            // list_item_section, writing the date into its sectionTitle view.
            SimpleSectionedRecyclerViewAdapter mainAdapter =
                    new SimpleSectionedRecyclerViewAdapter(this, R.layout.list_item_section, R.id.sectionTitle, mAdapter);
            mainAdapter.setSections(sections.toArray(dummy));
            questionsRecyclerView.setAdapter(mainAdapter);
            noDataTv.setVisibility(View.GONE);
            questionsRecyclerView.setVisibility(View.VISIBLE);
        } else {
            noDataTv.setVisibility(View.VISIBLE);
            noDataTv.setText("No Questions Found");
            questionsRecyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * Reformats a year-month-day string, such as a group date, into day, full month name and
     * four-digit year, taking the month name from the default locale. If parsing fails, the
     * exception is logged and null is returned.
     */
    public String parseDateToddMMyyyy(String time) {
        String outputPattern = "dd MMMM yyyy";
        String inputPattern = "yyyy-MM-dd";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }
}
