/*
 * Shows a screen where a student scores a teacher on five rating bars, keeps a sixth bar showing
 * their average, and posts the scores to a server when the submit button is pressed. Intent extras
 * pick the target: with an ims_id the request goes to the ims_rating endpoint keyed by inst_id,
 * otherwise to the teacherrating endpoint keyed by teacher_id. The bars are bound by ButterKnife
 * in onCreate, so the listeners and the click handler rely on that bind having run first. A
 * successful reply restarts navigation at CommonExploreActivity in a fresh task.
 */
package com.gallaro.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.SharedPref;

import org.json.JSONException;
import org.json.JSONObject;

public class RatingActivity extends AppCompatActivity {

    /**
     * Holds this activity once onCreate runs; the progress dialog, toasts and Volley callbacks all
     * use it, so it is null before then.
     */
    Context context;
    @BindView(R.id.app)
    AppBarLayout app;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rating_teaching_method)
    RatingBar ratingTeachingMethod;
    @BindView(R.id.rating_subject_knowledge)
    RatingBar ratingSubjectKnowledge;
    @BindView(R.id.rating_punctuality)
    RatingBar ratingPunctuality;
    @BindView(R.id.rating_study_material)
    RatingBar ratingStudyMaterial;
    @BindView(R.id.rating_communication)
    RatingBar ratingCommunication;
    @BindView(R.id.rating_overall)
    RatingBar ratingOverall;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    /**
     * Both stay null when the matching extra is absent; a non-null ims_id alone switches
     * sendRatingData to the other endpoint and sends inst_id instead of teacher_id, so mTeacherId
     * is then ignored.
     */
    private String mTeacherId, ims_id;


    static {
        // Runs once when the class loads, before any instance inflates its layout, letting compat
        // widgets load vector drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow arrives as android.R.id.home; it acts like back and returns true
        // to consume the event, while other items go to the superclass.
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating_screen);
        // Must run right after setContentView and before any bound field is touched, since the
        // listeners below dereference the RatingBar fields.
        ButterKnife.bind(this);
        context = RatingActivity.this;
        AppUtil.setUpToolBar(toolbar, RatingActivity.this, "Rate Your Teacher");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setSupportActionBar(toolbar);


        if (getIntent().hasExtra("teacher_id")) {
            mTeacherId = getIntent().getStringExtra("teacher_id");
        }

        if (getIntent().hasExtra("ims_id")) {
            ims_id = getIntent().getStringExtra("ims_id");
        }

        // Each of the five bars gets this same listener, which ignores the passed rating and
        // re-reads all five bars, since the changed bar already reports its new value. Example: 4,
        // 3, 5, 4 and 4 sum to 20, so the overall bar shows 4.0. No listener is set on the overall
        // bar, so this update does not cascade.
        ratingTeachingMethod.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                float sum = ratingTeachingMethod.getRating() + ratingStudyMaterial.getRating()
                        + ratingSubjectKnowledge.getRating() + ratingPunctuality.getRating() +
                        ratingCommunication.getRating();

                ratingOverall.setRating(sum / 5);
            }
        });
        // Same averaging as above, triggered by the study material bar.
        ratingStudyMaterial.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                float sum = ratingTeachingMethod.getRating() + ratingStudyMaterial.getRating()
                        + ratingSubjectKnowledge.getRating() + ratingPunctuality.getRating() +
                        ratingCommunication.getRating();

                ratingOverall.setRating(sum / 5);
            }
        });
        ratingSubjectKnowledge.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                float sum = ratingTeachingMethod.getRating() + ratingStudyMaterial.getRating()
                        + ratingSubjectKnowledge.getRating() + ratingPunctuality.getRating() +
                        ratingCommunication.getRating();

                ratingOverall.setRating(sum / 5);
            }
        });
        ratingPunctuality.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                float sum = ratingTeachingMethod.getRating() + ratingStudyMaterial.getRating()
                        + ratingSubjectKnowledge.getRating() + ratingPunctuality.getRating() +
                        ratingCommunication.getRating();

                ratingOverall.setRating(sum / 5);
            }
        });
        ratingCommunication.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                float sum = ratingTeachingMethod.getRating() + ratingStudyMaterial.getRating()
                        + ratingSubjectKnowledge.getRating() + ratingPunctuality.getRating() +
                        ratingCommunication.getRating();

                ratingOverall.setRating(sum / 5);
            }
        });
    }

    /**
     * Receives rating as the raw sum of the five bar values and each bar's value as text; it shows
     * a non-cancelable progress dialog, builds the JSON body and queues one POST whose callbacks
     * both dismiss the dialog.
     */
    private void sendRatingData(final float rating, final String teachingMethod, final String studyMaterial, final String subjectKnowledge,
                                final String punctuality, final String communication) {
        String url = (ims_id == null) ? "https://rating.example/kZD0rgbzHk/api/index.php/mobile/student/teacherrating"
                : "https://rating.example/kZD0rgbzHk/api/index.php/mobile/student/ims_rating";

        final ProgressDialog pDialog = new ProgressDialog(context);
        // Showing progress dialog before making http request
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();

        // If any put throws, the exception is only printed and the request still goes out with
        // whatever fields were added before it.
        JSONObject parameter = new JSONObject();
        try {

            if (ims_id == null) {
                parameter.put("teacher_id", mTeacherId);
            } else {
                parameter.put("inst_id", ims_id);
            }

            parameter.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());
            // The sum divided by 5 is the average score, sent as text; with the example above, 20
            // becomes "4.0".
            parameter.put("rating", String.valueOf(rating / 5.0f));
            parameter.put("subject_knowledge", subjectKnowledge);
            parameter.put("teaching_method_skills", teachingMethod);
            parameter.put("punctuality", punctuality);
            parameter.put("study_material", studyMaterial);
            parameter.put("communication", communication);

        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", parameter.toString());
        JsonObjectRequest profileReq = new JsonObjectRequest(Request.Method.POST, url, parameter,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());
                        try {
                            // Sets the overall bar to the submitted average, which matches what
                            // the listeners already showed unless a bar changed while the request
                            // was running.
                            ratingOverall.setRating(rating / 5.0f);
                            String status_code = response.getString("status");

                            // Only a status of "1", compared case-insensitively, counts as
                            // success; a missing status key throws JSONException, which is printed
                            // and leaves the screen as it is.
                            if (status_code.equalsIgnoreCase("1")) {
                                // The flags clear the current task, so this screen and everything
                                // beneath it close and CommonExploreActivity becomes the root; the
                                // toast is shown after the launch.
                                RatingActivity.this.context.startActivity(new Intent(RatingActivity.this.context, CommonExploreActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                if (!response.isNull("msg")) {
                                    Toast.makeText(RatingActivity.this.context, response.getString("msg"), Toast.LENGTH_LONG).show();
                                }
                            } else {
                                // On any other status the server message is shown in a dialog; if
                                // msg is null or absent nothing is shown and the user stays on
                                // this screen.
                                if (!response.isNull("msg")) {
                                    AppUtil.showCustomDialog(RatingActivity.this.context, response.getString("msg"));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and lost connections get a toast; other errors are only logged.
                // The dialog is dismissed in every case, so the screen does not stay blocked.
                if (error instanceof TimeoutError) {
                    Toast.makeText(RatingActivity.this.context, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(RatingActivity.this.context, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        });
        // A 30-second timeout with zero retries and backoff multiplier 1.0 means a single attempt,
        // so a slow server ends in the timeout toast rather than a resent POST.
        profileReq.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(profileReq, "teacherrating");
    }

    /**
     * Called from the generated binding's debounced click listener; it reads the five bars and
     * passes their raw sum plus each value as a string, so 4.0 is sent as "4.0".
     */
    @OnClick(R.id.submit_btn)
    public void onViewClicked() {

        float teachingMethod = ratingTeachingMethod.getRating();
        float studyMaterial = ratingStudyMaterial.getRating();
        float subjectKnowledge = ratingSubjectKnowledge.getRating();
        float punctuality = ratingPunctuality.getRating();
        float communication = ratingCommunication.getRating();

        float rating = teachingMethod + studyMaterial + subjectKnowledge + punctuality + communication;
        sendRatingData(rating, String.valueOf(teachingMethod), String.valueOf(studyMaterial), String.valueOf(subjectKnowledge),
                String.valueOf(punctuality), String.valueOf(communication));

    }


}
