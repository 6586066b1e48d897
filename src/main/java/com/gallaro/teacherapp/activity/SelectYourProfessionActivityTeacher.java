/*
 * Lets a teacher pick one of three profession options, sends the choice to the server, and on
 * success saves it and opens the next screen. onCreate inflates the layout, binds the views and
 * creates the Handler used for delayed navigation. A tap on any option row goes to setUserRole
 * with the tapped view. That view's id picks the user_role value that is sent, and in the response
 * it picks the user type that is stored and the activity that opens next. A progress dialog that
 * cannot be cancelled covers the screen from sending until the success or error callback runs.
 */
package com.gallaro.teacherapp.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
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
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.model.MyLiveClassModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectYourProfessionActivityTeacher extends AppCompatActivity {

    @BindView(R.id.home_tutor)
    TextView homeTutor;
    @BindView(R.id.ll_home_tutor)
    LinearLayout llHomeTutor;
    @BindView(R.id.institute_tutor)
    TextView instituteTutor;
    @BindView(R.id.ll_institute_tutor)
    LinearLayout llInstituteTutor;
    @BindView(R.id.non_academic_tutor)
    TextView nonAcademicTutor;
    @BindView(R.id.ll_non_academic)
    LinearLayout llNonAcademic;
    /**
     * Used only to post navigation runnables with a short delay after a successful response.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_your_profession_teacher);
        ButterKnife.bind(this);
        // A Handler created with no Looper argument uses the current thread's Looper; onCreate
        // runs on the main thread, so posted runnables run there too.
        handler = new Handler();
    }

    /**
     * All three option rows share this handler; the view passed in is what tells them apart.
     */
    @OnClick({R.id.ll_home_tutor, R.id.ll_institute_tutor, R.id.ll_non_academic})
    public void onViewClicked(View view) {
        setUserRole(view);
    }

    /**
     * Sends {teacher_id, user_role} as a POST body. The row ids map to role values as follows:
     * ll_home_tutor to "2", ll_institute_tutor to "1", ll_non_academic to "3". The view is final
     * because the response callback switches on its id again.
     */
    public void setUserRole(final View view) {
        final ProgressDialog pDialog = new ProgressDialog(this);
        // A non-cancellable dialog keeps the user from tapping another option while a request is
        // in flight; both callbacks dismiss it.
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        final JSONConverter<MyLiveClassModel> modelJSONConverter = new JSONConverter<>();
        JSONObject map = new JSONObject();
        try {
            map.put("teacher_id", SharedPrefTeacher.getInstance(this).getTeacherId());
            // Only the three bound ids reach here, so each call sends exactly one user_role.
            switch (view.getId()) {
                case R.id.ll_home_tutor:
                    map.put("user_role", "2");
                    break;
                case R.id.ll_institute_tutor:
                    map.put("user_role", "1");
                    break;
                case R.id.ll_non_academic:
                    map.put("user_role", "3");
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", map.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                "https://tutorhub.example/kZD0rgbzHk/api/index.php/mobile/teacher/update_teacher_user_role", map,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());
                        // The whole response is parsed into MyLiveClassModel only to read its
                        // status and msg.
                        MyLiveClassModel myLiveClassModel = modelJSONConverter.jsonToObject(response.toString(), MyLiveClassModel.class);
                        // Success needs the status string to be exactly "1"; a null status is
                        // checked first so it falls through to the message branch instead of
                        // throwing.
                        if (myLiveClassModel.getStatus() != null && myLiveClassModel.getStatus().equals("1")) {
                            // Switching on the same id again keeps the stored user type equal to
                            // the user_role that was sent, for example "2" for ll_home_tutor in
                            // both places.
                            switch (view.getId()) {
                                case R.id.ll_home_tutor:
                                    SharedPrefTeacher.getInstance(SelectYourProfessionActivityTeacher.this).setUserType("2");
                                    // Navigation runs 100 ms later on the main thread; finish()
                                    // removes this screen so Back does not return to it.
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Intent intent = new Intent(SelectYourProfessionActivityTeacher.this, NewPersonalDetailsActivityTeacher.class);
                                            intent.putExtra("type", getString(R.string.home_tutor_text));
                                            // Only the first two options pass "from" = "Direct";
                                            // the non-academic option opens a different activity
                                            // and passes only "type".
                                            intent.putExtra("from", "Direct");
                                            startActivity(intent);
                                            finish();
                                        }
                                    }, 100);
                                    break;
                                case R.id.ll_institute_tutor:
                                    SharedPrefTeacher.getInstance(SelectYourProfessionActivityTeacher.this).setUserType("1");
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Intent intent = new Intent(SelectYourProfessionActivityTeacher.this, NewPersonalDetailsActivityTeacher.class);
                                            intent.putExtra("type", getString(R.string.institute_tutor_text));
                                            intent.putExtra("from", "Direct");
                                            startActivity(intent);
                                            finish();
                                        }
                                    }, 100);
                                    break;
                                case R.id.ll_non_academic:
                                    SharedPrefTeacher.getInstance(SelectYourProfessionActivityTeacher.this).setUserType("3");
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Intent intent = new Intent(SelectYourProfessionActivityTeacher.this, SelectNonAcademicTypeActivity.class);
                                            intent.putExtra("type", getString(R.string.non_academic_tutor_text));
                                            startActivity(intent);
                                            finish();
                                        }
                                    }, 100);
                                    break;
                            }

                        } else {
                            // On failure without a message nothing is shown, but the dialog has
                            // already been dismissed.
                            if (myLiveClassModel.getMsg() != null) {
                                Toast.makeText(SelectYourProfessionActivityTeacher.this, myLiveClassModel.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeout and no-connection errors show a toast; any other error just closes
                // the dialog.
                if (error instanceof TimeoutError) {
                    Toast.makeText(SelectYourProfessionActivityTeacher.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(SelectYourProfessionActivityTeacher.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                pDialog.dismiss();
            }
        });
        // 30000 ms timeout and zero retries, so the POST is sent only once.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request goes into the app-wide queue in AppController under this tag.
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "add_teacher_city_and_pincode");
    }
}
