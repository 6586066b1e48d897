/*
 * Loads the class list into a spinner when the screen opens, then chains two more POST requests
 * through the shared Volley queue. Picking a class fetches that class's subjects into the second
 * spinner, and picking a subject fetches the public quizzes for the class, subject and stored user
 * id into the RecyclerView adapter. JSONConverter parses each reply into a model. The spinner
 * listeners capture that parsed model, so a spinner position indexes the same list whose names
 * fill it. Each request shows a non-cancellable progress dialog and is sent once with no retry.
 */
package com.gallaro.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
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
import com.gallaro.adapter.QuizListStudentAdapter;
import com.gallaro.app.AppController;
import com.gallaro.fragment.ProfileFragment;
import com.gallaro.model.ClassModel;
import com.gallaro.model.MainModelExplore;
import com.gallaro.model.SubjectDataModel;
import com.gallaro.model.SubjectMainModel;
import com.gallaro.teacherapp.model.MainModeLQuizResponse;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PublicQuizActivity extends AppCompatActivity
{
    /**
     * ButterKnife.bind(this) in onCreate fills these view fields, so they are null until that
     * call.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.spinner_class)
    Spinner spinnerClass;
    @BindView(R.id.rl_class)
    CardView rlClass;
    @BindView(R.id.spinner_subject)
    Spinner spinnerSubject;
    @BindView(R.id.rl_subject)
    CardView rlSubject;
    @BindView(R.id.recycler_view_quiz)
    RecyclerView recyclerViewQuiz;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;

    /**
     * Hold the ids of the latest class and subject choice as strings copied from the server lists;
     * they stay empty until a spinner item is picked.
     */
    private String class_id="";
    private String subject_id="";
    private String class_name="";
    private String subject_name="";

    /**
     * One adapter serves the whole screen: a class or subject change clears it, and a successful
     * quiz reply fills it.
     */
    private QuizListStudentAdapter adapterTeacher;

    /**
     * Only the class-list dialog is kept in a field, so onDestroy can close it if the activity
     * ends while that first request is pending; the subject and quiz dialogs are local to their
     * methods.
     */
    private ProgressDialog classListDialog;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow acts as back and is consumed by returning true.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_quiz);

        // Binding must come before the toolbar setup and adapter wiring below, since both use the
        // bound fields.
        ButterKnife.bind(this);

        AppUtil.setUpToolBar(toolbar, this, "Quiz");
        setSupportActionBar(toolbar);

        // The adapter is attached before any request starts, so later addData calls show up in the
        // list.
        adapterTeacher=new QuizListStudentAdapter(PublicQuizActivity.this);
        recyclerViewQuiz.setAdapter(adapterTeacher);

        // Starts the class, then subject, then quiz chain; nothing else triggers the first
        // request.
        getClassLists();
    }

    @Override
    protected void onDestroy()
    {
        // A dialog still showing when its activity is destroyed leaks its window, so it is
        // dismissed before super.onDestroy.
        if (classListDialog != null && classListDialog.isShowing()) {
            classListDialog.dismiss();
        }
        super.onDestroy();
    }


    private void getClassLists()
    {
        final ProgressDialog pDialog = new ProgressDialog(PublicQuizActivity.this);
        classListDialog = pDialog;
        // Not cancellable, so the screen stays blocked until the success or error listener
        // dismisses it; both listeners do.
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();

        final JSONConverter<MainModelExplore> jsonConverter = new JSONConverter<>();

        // POST with a null body: the class list needs no parameters.
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, "https://quiz.example/kZD0rgbzHk/api/index.php/mobile/student/get_all_classes_list", null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        // Dismissed before parsing, so the dialog closes whatever the reply
                        // contains.
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());
                        final MainModelExplore mainModelExplore = jsonConverter.jsonToObject(response.toString(),MainModelExplore.class);

                        // A null model or an empty class list leaves the class spinner empty,
                        // shows no message and requests no subjects.
                        if (mainModelExplore!=null) {

                            if (mainModelExplore.getClass_list()!=null && mainModelExplore.getClass_list().size()>0) {
                                List<String> classItems=new ArrayList<>();
                                // Names are added in list order, so spinner position i maps to
                                // getClass_list().get(i).
                                for (ClassModel classModel:mainModelExplore.getClass_list())
                                {
                                    classItems.add(classModel.getName());
                                }

                                ArrayAdapter adaptersSpinnerText=new ArrayAdapter<>(PublicQuizActivity.this,R.layout.listitems_layout,R.id.title, classItems);
                                spinnerClass.setAdapter(adaptersSpinnerText);
                                adaptersSpinnerText.notifyDataSetChanged();
                                // A spinner normally reports its initial selection once it has an
                                // adapter and is laid out, so the first class's subjects load
                                // without a tap.
                                spinnerClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                        spinnerClass.setSelection(position);
                                        // For example, with classes A (id "5") and B (id "7"),
                                        // choosing position 1 sets class_id to "7" and class_name
                                        // to "B".
                                        class_id=mainModelExplore.getClass_list().get(position).getId();
                                        class_name=mainModelExplore.getClass_list().get(position).getName();

                                        // Each class selection empties the subject spinner and
                                        // the quiz list and starts a new subject request; the
                                        // spinner's adapter and listener are replaced when it
                                        // returns with subjects.
                                        getSubjectsLists(class_id);


                                    }
                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });

                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Only timeouts and lost connections raise a toast; other errors are just logged.
                // The dialog is dismissed in every case.
                if (error instanceof TimeoutError){
                    Toast.makeText(PublicQuizActivity.this,"Please Try Again",Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError){
                    Toast.makeText(PublicQuizActivity.this,"Please Check Your Internet Connection",Toast.LENGTH_SHORT).show();
                }
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        });

        // 30000 ms timeout, zero retries, backoff multiplier 1: a single attempt that waits at
        // most 30 seconds.
        req.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(req,"get_subjects");
    }


    /**
     * classId is captured as final so the subject listener requests quizzes for the class this
     * request was made for, even if class_id changes later.
     */
    private void getSubjectsLists(final String classId)
    {
        final ProgressDialog pDialog = new ProgressDialog(PublicQuizActivity.this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        // Showing a dialog on a finishing activity would fail, so show and dismiss are both
        // guarded by isFinishing.
        if (!PublicQuizActivity.this.isFinishing()){
            pDialog.show();
        }
        // The previous class's subjects and quizzes go, whatever this class's reply brings.
        spinnerSubject.setAdapter(null);
        // Clears the quiz list at once, so quizzes from the previous class never sit next to the
        // new subject list.
        adapterTeacher.removeAllData();

        final JSONConverter<SubjectMainModel> jsonConverter = new JSONConverter<>();


        // Body is {"class_id": classId}; if put throws, the trace is printed and the request is
        // still sent.
        final JSONObject data=new JSONObject();
        try {
            data.put("class_id",classId);

        } catch (JSONException e) {
            e.printStackTrace();
        }


        AppUtil.showLogMessage("e","parameter",data.toString());

        final JsonObjectRequest profile = new JsonObjectRequest(Request.Method.POST, "https://quiz.example/kZD0rgbzHk/api/index.php/mobile/student/get_subject_list",data, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                if (!PublicQuizActivity.this.isFinishing()){
                    pDialog.dismiss();
                }

                AppUtil.showLogMessage("e","response",response.toString());
                final SubjectMainModel subjectMainModel=jsonConverter.jsonToObject(response.toString(),SubjectMainModel.class);

                if (subjectMainModel!=null)
                {
                    // Status is compared as an int here, while the quiz reply compares its status
                    // with the string "1".
                    if (subjectMainModel.getStatus()==1)
                    {
                        // A successful status with no subjects shows the server message, if any,
                        // and leaves the subject spinner empty.
                        if (subjectMainModel.getSubject_list()!=null && subjectMainModel.getSubject_list().size()>0)
                        {
                            List<String> sublistItems=new ArrayList<>();
                            for (SubjectDataModel subjectDataModel:subjectMainModel.getSubject_list())
                            {
                                sublistItems.add(subjectDataModel.getSubject_name());
                            }

                            // Same row layout as the class spinner, with R.id.title as the text
                            // view.
                            ArrayAdapter adaptersSpinnerText=new ArrayAdapter<>(PublicQuizActivity.this,R.layout.listitems_layout,R.id.title, sublistItems);
                            spinnerSubject.setAdapter(adaptersSpinnerText);
                            adaptersSpinnerText.notifyDataSetChanged();
                            // Replaces the listener from any earlier class. The initial selection
                            // fires it, so the first subject's quizzes load on their own.
                            spinnerSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                    spinnerSubject.setSelection(position);
                                    subject_id=subjectMainModel.getSubject_list().get(position).getId();
                                    subject_name=subjectMainModel.getSubject_list().get(position).getSubject_name();
                                    // Clears the previous subject's quizzes before the new
                                    // request. noDataTv keeps its last visibility until this reply
                                    // arrives.
                                    adapterTeacher.removeAllData();
                                    getQuizApi(classId,subject_id);
                                }
                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        }
                        else {
                            // Server message, if any, is shown for both an empty list and a
                            // non-success status; a null model shows nothing.
                            if (subjectMainModel.getMsg()!=null)
                            {
                                Toast.makeText(PublicQuizActivity.this,subjectMainModel.getMsg(),Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    else {
                        if (subjectMainModel.getMsg()!=null)
                        {
                            Toast.makeText(PublicQuizActivity.this,subjectMainModel.getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                if (error instanceof TimeoutError){
                    Toast.makeText(PublicQuizActivity.this,"Please Try Again",Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError){
                    Toast.makeText(PublicQuizActivity.this,"Please Check Your Internet Connection",Toast.LENGTH_SHORT).show();
                }
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                if (!PublicQuizActivity.this.isFinishing()){
                    pDialog.dismiss();
                }
            }
        });

        // Same single 30-second attempt as the class request.
        profile.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(profile,"getsubjects");

    }

    /**
     * Called only from the subject spinner listener, with the captured class id and the chosen
     * subject id.
     */
    private void getQuizApi(String clsId,String subId) {
        final JSONConverter<MainModeLQuizResponse> jsonConverter = new JSONConverter<>();

        // Arguments are title, message, indeterminate false and cancelable false;
        // ProgressDialog.show returns a dialog that is already showing.
        final ProgressDialog loading = ProgressDialog.show(PublicQuizActivity.this, "Getting quiz..", "Please wait...", false, false);
        loading.show();

        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subject_id", subId);
            jsonObject.put("class_id",clsId);
            // The request body carries three keys: subject_id, class_id, and the user id from
            // SharedPref as student_id.
            jsonObject.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "request", jsonObject.toString());


        final JsonObjectRequest profile = new JsonObjectRequest(Request.Method.POST, "https://quiz.example/kZD0rgbzHk/api/index.php/mobile/student/get_quizlist_based_on_public", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                loading.dismiss();
                AppUtil.showLogMessage("e", "question", response.toString());
                final MainModeLQuizResponse quizResponse = jsonConverter.jsonToObject(response.toString(),MainModeLQuizResponse.class);

                if (quizResponse!=null)
                {
                    // Status must be the string "1". Quizzes are added to an adapter the subject
                    // listener has just cleared, so the list holds only this subject's quizzes;
                    // any other status shows "Quiz Not Found", and a null model changes nothing.
                    if (quizResponse.getStatus()!=null && quizResponse.getStatus().equals("1")) {
                        adapterTeacher.addData(quizResponse.getQuiz_list());
                        noDataTv.setVisibility(View.GONE);
                    }else {
                        noDataTv.setVisibility(View.VISIBLE);
                        noDataTv.setText("Quiz Not Found");
                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                String message = null;
                // The first matching error type in this chain picks the toast text.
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
                Toast.makeText(PublicQuizActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });

        // One attempt with a 30-second timeout, like the other two requests.
        profile.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(profile, "quiz_list_student_service");
    }
}
