/*
 * Shows one question received as a parcelable extra and submits the student's answer. onCreate
 * picks a layout by answer type, looks up views that exist only in some layouts, and records the
 * chosen radio option in optionSelected. The submit button calls sendAnswer, which validates the
 * answer for that type and posts it with the question's teacher, batch and id. The screen closes
 * once the server reply parses.
 */
package com.gallaro.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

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
import com.gallaro.model.OTPResponseModel;
import com.gallaro.model.Question;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionsAnswersActivity extends AppCompatActivity {
    private RadioGroup mcqRg;
    private RadioButton option1, option2, option3, option4;
    private EditText ansEt;
    /**
     * Holds the key of the checked radio option; it is null until one is chosen, and sendAnswer
     * refuses a multiple-choice submission while it is null.
     */
    private String optionSelected = null;
    private Question questionModel;
    private TextView questionHeading;
    private Button  submitBtn;
    private TextView questionNumber;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_explore_home, menu);
        // The filter and logout items of the inflated menu are hidden on this screen.
        MenuItem filterItem = menu.findItem(R.id.action_filters);
        MenuItem logoutItem = menu.findItem(R.id.action_logout);

        filterItem.setVisible(false);
        logoutItem.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                // Returning true consumes the home click here, unlike QuestionsActivity, which
                // still defers to the superclass.
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getIntent().hasExtra("question")){
            questionModel = getIntent().getParcelableExtra("question");
            if(questionModel!=null){
                // Answer type "multiple", compared case-insensitively, selects the option layout;
                // any other type, including "single", gets the text-answer layout.
                if(questionModel.getAns_type().equalsIgnoreCase("multiple")){
                    setContentView(R.layout.questions_multiple_layout);
                }else {
                    setContentView(R.layout.questions_single_layout);
                }
            }

            // Some of these views may be absent from the chosen layout, and findViewById then
            // returns null; the null checks below on the option views and the radio group depend
            // on this.
            submitBtn = (Button)findViewById(R.id.submit_btn);
            mcqRg = (RadioGroup)findViewById(R.id.mcq_rg);
            option1 = (RadioButton)findViewById(R.id.option_1);
            option2 = (RadioButton)findViewById(R.id.option_2);
            option3 = (RadioButton)findViewById(R.id.option_3);
            option4= (RadioButton)findViewById(R.id.option_4);
            ansEt = (EditText) findViewById(R.id.ans_et);
            questionHeading = (TextView)findViewById(R.id.question_heading);
            questionNumber = (TextView)findViewById(R.id.quest_number);


            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent));
            AppUtil.setUpToolBar(toolbar, this, "Question");


            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            if(questionModel!=null){
                if(option1!=null)
                option1.setText(questionModel.getOption1());
                if(option2!=null)
                    option2.setText(questionModel.getOption2());
                if(option3!=null)
                    option3.setText(questionModel.getOption3());
                if(option4!=null)
                    option4.setText(questionModel.getOption4());
                if(questionModel.getQuestion() !=null){
                    questionHeading.setText(questionModel.getQuestion());
                }
            }

        }
        if(getIntent().hasExtra("question_no")){
            String questionNo = getIntent().getStringExtra("question_no");
            if(questionNo!=null) {
                questionNumber.setText(questionNo);
            }
        }
       if(mcqRg!=null) {
           // Maps the checked radio id to the key sent as answer_option; any other id, including
           // the -1 reported when the group is cleared, resets optionSelected to null.
           mcqRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
               @Override
               public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                   switch (checkedId) {
                       case R.id.option_1:
                           optionSelected = "option_1";
                           break;
                       case R.id.option_2:
                           optionSelected = "option_2";
                           break;
                       case R.id.option_3:
                           optionSelected = "option_3";
                           break;
                       case R.id.option_4:
                           optionSelected = "option_4";
                           break;
                       default:
                           optionSelected = null;
                           break;
                   }
               }
           });
       }
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendAnswer();
            }
        });
    }

    /**
     * Validates and posts the answer; the body carries both answer and answer_option, with the one
     * not used by the question type sent empty. Example: a "single" question sends the typed text
     * and an empty answer_option, while a "multiple" question sends an empty answer and, say,
     * option_2. A type that is neither sends both empty, with no check.
     */
    private void sendAnswer(){
        // The dialog is shown before validation, so every early return must dismiss it, as both
        // validation branches do.
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        final JSONConverter jsonConverter = new JSONConverter<OTPResponseModel>();
        String url = "https://school.example/api/index.php/mobile/student/submitanswerbybatch";

        JSONObject params = new JSONObject();
        try {
            params.put("student_id", SharedPref.getInstance(QuestionsAnswersActivity.this).getUserId());
            // Teacher, batch and question ids are copied from the parcelled question, and each is
            // left out on its own when null.
            if(questionModel!=null) {
                if (questionModel.getTeacher_id() != null) {
                    params.put("teacher_id", questionModel.getTeacher_id());
                }
                if (questionModel.getBatch_id() != null) {
                    params.put("batch_id", questionModel.getBatch_id());
                }
                if (questionModel.getId() != null) {
                    params.put("question_id", questionModel.getId());

                }
            }
            if(questionModel.getAns_type().equalsIgnoreCase("single")){
                // The blank check trims the text, but the untrimmed text is what gets sent.
                if(!ansEt.getText().toString().trim().equalsIgnoreCase("")){
                    params.put("answer",ansEt.getText().toString());
                }else {
                    // Missing input shows a toast, dismisses the dialog and returns before any
                    // request is queued.
                    Toast.makeText(this,"Please write your answer",Toast.LENGTH_SHORT).show();
                    pDialog.dismiss();
                    return;
                }

            }else {
                params.put("answer","");
            }
            if(questionModel.getAns_type().equalsIgnoreCase("multiple")){
                if (optionSelected!=null){
                    params.put("answer_option",optionSelected);
                }else {
                    Toast.makeText(this,"Please select your option",Toast.LENGTH_SHORT).show();
                    pDialog.dismiss();
                    return;
                }
            }else {
                params.put("answer_option","");
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", params.toString());
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, url, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());
                        OTPResponseModel responseModel = jsonConverter.jsonToObject(response.toString(), OTPResponseModel.class);
                        // The activity finishes only when the reply converts to a model, after
                        // showing the server's msg if it has one; an unconvertible reply dismisses
                        // the dialog but keeps the screen open.
                        if (responseModel != null) {
                            if (responseModel.getMsg() != null) {
                                Toast.makeText(QuestionsAnswersActivity.this, responseModel.getMsg(), Toast.LENGTH_SHORT).show();
                            }

                            finish();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeout and no-connection errors get a toast. Every error is logged and the
                // dialog dismissed, and the screen stays open so the answer can be submitted
                // again.
                if(error instanceof TimeoutError)
                    Toast.makeText(QuestionsAnswersActivity.this,"Please Try Again",Toast.LENGTH_SHORT).show();
                if(error instanceof NoConnectionError)
                    Toast.makeText(QuestionsAnswersActivity.this,"Please Check Your Internet Connection",Toast.LENGTH_SHORT).show();
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        });
        // One attempt with a 30-second timeout; because the retry count is zero, the backoff
        // multiplier is never used.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsObjRequest, "getStudentInfo");
    }
}
