/*
 * Lets a student pick the class for a quiz from a two-column grid that narrows as they type. On
 * creation it binds views, sets up the toolbar with a back arrow and attaches a QuizClassAdapter
 * over an initially empty list. It then hooks the search box to the adapter's filter and fetches
 * the student's classes from the server. The fetch shows a blocking progress dialog and posts the
 * stored student id. On status "1" it passes the returned classes to the adapter, and on a timeout
 * or missing connection it shows a toast.
 */
package com.gallaro.question;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.EditText;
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
import com.gallaro.model.ClassListData;
import com.gallaro.model.QuestionClassResponse;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassSearchActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view_class)
    RecyclerView recyclerViewClass;
    @BindView(R.id.edit_text_search)
    EditText editTextSearch;
    private QuizClassAdapter quizClassAdapter;
    /**
     * Starts empty; the adapter holds this list from creation and is filled later through addData
     * when the server replies.
     */
    private List<ClassListData> mList = new ArrayList<>();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow arrives as android.R.id.home and behaves like the back
            // button; every other item goes to the default handling.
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
        setContentView(R.layout.activity_class_search);
        // Must follow setContentView, because binding searches the window's view tree for the ids.
        ButterKnife.bind(this);
        AppUtil.setUpToolBar(toolbar, this, "Select Class For Quiz");
        // Must precede the getSupportActionBar calls so that they configure this toolbar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerViewClass.setLayoutManager(gridLayoutManager);
        quizClassAdapter = new QuizClassAdapter(this, mList);
        recyclerViewClass.setAdapter(quizClassAdapter);
        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit re-filters using the whole current text; Android's Filter does the
                // filtering off the main thread and publishes the result back on it.
                quizClassAdapter.getFilter().filter(editable);
            }
        });
        // Called after the adapter is attached, so the reply always has an adapter to fill.
        getQuestionClass();
    }

    private void getQuestionClass() {
        final ProgressDialog pDialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss it; only the response or error listener
        // closes it.
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        final JSONConverter<QuestionClassResponse> jsonConverter = new JSONConverter<>();
        JSONObject jsonObject = new JSONObject();
        try {
            // If put fails, the exception is only printed and the request is still sent without
            // student_id.
            jsonObject.put("student_id", SharedPref.getInstance(this).getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.tutoring.example/kZD0rgbzHk/api/index.php/mobile/student/get_question_class_list_api", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // Dismissed before parsing, so the dialog closes even if the reply cannot be read.
                pDialog.dismiss();
                AppUtil.showLogMessage("e", "response", jsonObject.toString());
                QuestionClassResponse questionClassResponse = jsonConverter.jsonToObject(jsonObject.toString(), QuestionClassResponse.class);
                // Any status other than "1" leaves the grid as it was and shows no message.
                if (questionClassResponse.getStatus() != null && questionClassResponse.getStatus().equals("1")) {
                    quizClassAdapter.addData(questionClassResponse.getClass_lists());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Only timeouts and lost connections produce a toast; other errors, such as server
                // errors, just close the dialog.
                if (volleyError instanceof TimeoutError) {
                    Toast.makeText(ClassSearchActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (volleyError instanceof NoConnectionError) {
                    Toast.makeText(ClassSearchActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                pDialog.dismiss();
            }
        });
        // 30-second timeout with no retries, as for the teacher requests.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "get_live_classes");
    }
}
