/*
 * Lets a teacher say whether they work as an individual tutor or as an institute, then posts that
 * choice to the server. Tapping either row checks its box, unchecks the other, shows the submit
 * button and stores a type label in mStringTutorType. Submit sends the teacher id, the saved user
 * role and that label. A reply with status "1" saves the label in SharedPrefTeacher and opens the
 * personal details screen; any other status shows the server message in a dialog.
 */
package com.gallaro.teacherapp.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.utils.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectNonAcademicTypeActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cb_individual_selector)
    CheckBox cbIndividualSelector;
    @BindView(R.id.rl_individual)
    RelativeLayout rlIndividual;
    @BindView(R.id.cb_institute_selector)
    CheckBox cbInstituteSelector;
    @BindView(R.id.rl_have_institute)
    RelativeLayout rlHaveInstitute;
    @BindView(R.id.button_submit)
    Button buttonSubmit;
    private String title =  "<font color='#FFFFFF'></font>";

    /**
     * Empty until one of the two rows is tapped. Those same taps make the submit button visible,
     * so the label is normally set by the time sendDataType reads it.
     */
    private String mStringTutorType="";

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_non_academic_type);
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));

        toolbar.setTitle(Html.fromHtml(title));

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

    }

    @OnClick({R.id.rl_individual, R.id.rl_have_institute, R.id.button_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_individual:
                // The two checkboxes work as a pair: each row checks its own box and clears the
                // other, so at most one type is selected at a time.
                cbIndividualSelector.setChecked(true);
                cbInstituteSelector.setChecked(false);
                buttonSubmit.setVisibility(View.VISIBLE);
                mStringTutorType="Individual Tutor";
                break;
            case R.id.rl_have_institute:
                cbIndividualSelector.setChecked(false);
                cbInstituteSelector.setChecked(true);
                buttonSubmit.setVisibility(View.VISIBLE);
                mStringTutorType="Institute";
                break;
            case R.id.button_submit:
                sendDataType();
                break;
        }
    }

    private void sendDataType() {
        // Unlike the locality screen, this dialog is not marked non-cancelable.
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setMessage("Loading...");
        pDialog.show();

        JSONObject obj = new JSONObject();
        try {
            // The teacher id and the role both come from SharedPrefTeacher, so they must have been
            // stored by an earlier screen.
            obj.put("teacher_id", SharedPrefTeacher.getInstance(getApplicationContext()).getTeacherId());
            obj.put("user_role", SharedPrefTeacher.getInstance(getApplicationContext()).getUserType());
            obj.put("inst_type", mStringTutorType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", obj.toString());
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, "https://api.tutorapp.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_academic_detail"
                , obj, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e", "ggggggg", "Upload : " + response.toString());
                pDialog.dismiss();
                try {
                    // getString throws when "status" or, in the else branch, "msg" is missing. The
                    // catch below then only prints the error; the dialog is already dismissed and
                    // the user stays on this screen.
                    String status = response.getString("status");
                    if (status.equals("1")) {
                        // The chosen label is saved before navigating, so later screens can read
                        // the tutor type from preferences.
                        SharedPrefTeacher.getInstance(SelectNonAcademicTypeActivity.this).settNonAcdemicUserType(mStringTutorType);
                        if (!response.isNull("msg")) {
                            final String msg = response.getString("msg");
                            Toast.makeText(SelectNonAcademicTypeActivity.this, msg, Toast.LENGTH_LONG).show();
                        }
                        Intent intent = new Intent(SelectNonAcademicTypeActivity.this, NewPersonalDetailsActivityTeacher.class);
                        // The next screen receives "from" set to "Direct" and the user role as
                        // "type".
                        intent.putExtra("from", "Direct");
                        intent.putExtra("type",SharedPrefTeacher.getInstance(getApplicationContext()).getUserType());
                        startActivity(intent);
                        finish();
                    } else {
                        String msg = response.getString("msg");
                        AppUtil.showCustomDialog(SelectNonAcademicTypeActivity.this, msg);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                String toast_message = null;
                // The first matching error type wins, and each one maps to its own toast. An error
                // matching none of these types shows nothing and only dismisses the dialog.
                if (error instanceof NetworkError) {
                    toast_message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    toast_message = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    toast_message = "Authorization failed! Please try again after some time!!";
                } else if (error instanceof ParseError) {
                    toast_message = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    toast_message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    toast_message = "Connection TimeOut! Please check your internet connection.";
                }
                if (toast_message != null) {
                    Toast.makeText(SelectNonAcademicTypeActivity.this, toast_message, Toast.LENGTH_SHORT).show();
                }
                pDialog.dismiss();
            }
        }) {
        };
        // Adding request to request queue
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request has a 30-second timeout and zero retries, so the submission is never posted
        // twice.
        AppController.getInstance().addToRequestQueue(jsonObjReq, "non_academic_detail");
    }




}
