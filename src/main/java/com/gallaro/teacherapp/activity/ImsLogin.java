/*
 * Signs a teacher in with a mobile number and password, or asks for a password reset for the typed
 * number. Both requests go through one request helper, and its single success callback handles
 * both replies. The api field records which request went out last, so onRequestSuccess can tell
 * the two replies apart. A login reply stores the teacher id, login state and user type, then
 * opens ImsHomeActivity. A reset reply opens ImsSetPasswordActivity. Any message from the server
 * is toasted either way.
 */
package com.gallaro.teacherapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.SharedPref;

import org.json.JSONException;
import org.json.JSONObject;

public class ImsLogin extends AppCompatActivity implements VolleyRequestHelperTeacher.OnRequestCompletedListener {

    @BindView(R.id.username_et)
    EditText usernameEt;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.forgot_tv)
    TextView forgotTv;
    /**
     * Set from the launching intent's "mobile" extra, then replaced by the number each reset
     * request is sent for. The reset success path forwards this value. It stays null when the
     * screen opens without that extra until a reset is requested.
     */
    private String mobile;
    /**
     * Endpoint of the latest request, rewritten by each request method just before its call.
     */
    private String url;
    private String TAG = ImsLogin.class.getSimpleName();
    private VolleyRequestHelperTeacher volleyRequestHelperTeacher;
    private JSONConverterTeacher<MainResponseModelTeacher> jsonConverterTeacher;
    /**
     * 0 until a request is sent, 1 after loginIms, 2 after forgotPassword. onRequestSuccess treats
     * every value other than 1 as a reset reply. So if a login is sent and then a reset, a late
     * login reply is routed as a reset reply.
     */
    private int api = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ims_login_page);
        ButterKnife.bind(this);
        // The activity serves as both context and listener, so replies arrive in onRequestSuccess
        // below.
        volleyRequestHelperTeacher = new VolleyRequestHelperTeacher(this, this);
        jsonConverterTeacher = new JSONConverterTeacher<MainResponseModelTeacher>();
        // The same extra fills both the field and the username box, so the box can be edited while
        // the field keeps the number that was passed in.
        if (getIntent().hasExtra("mobile")) {
            mobile = getIntent().getStringExtra("mobile");
            usernameEt.setText(getIntent().getStringExtra("mobile"));
        }
    }

    @OnClick({R.id.submit_btn, R.id.forgot_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                // The username is trimmed both for this check and when sent. The password is sent
                // untrimmed, so spaces count as password characters, and only an empty password is
                // rejected.
                if (TextUtils.isEmpty(usernameEt.getText().toString().trim())) {
                    Toast.makeText(this, "Please enter your mobile", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(passwordEt.getText().toString())) {
                    Toast.makeText(this, "Please enter your password", Toast.LENGTH_SHORT).show();
                } else {
                    loginIms(usernameEt.getText().toString().trim(), passwordEt.getText().toString());
                }
                break;
            case R.id.forgot_tv:
                // Nothing is checked here, so an empty or partial number is sent as it is.
                forgotPassword(usernameEt.getText().toString().trim());
                break;
        }
    }

    private void forgotPassword(String toString) {
        // Set before the request so the reply handler routes the answer to the set-password
        // screen.
        api = 2;
        mobile = toString;
        url = "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/forgot_ims_teacher_password";
        JSONObject params = new JSONObject();
        try {
            params.put("mobile", toString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", TAG, params.toString());
        volleyRequestHelperTeacher.requestJson(1, url, params, "ht_mybatchrequest_count");
    }

    private void loginIms(String username, String password) {
        url = "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/login_ims_teacher";
        api = 1;
        JSONObject params = new JSONObject();
        try {
            params.put("mobile", username);
            params.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent with the same tag string as the reset request.
        volleyRequestHelperTeacher.requestJson(1, url, params, "ht_mybatchrequest_count");
    }

    @Override
    public void onRequestSuccess(JSONObject result) {
        if (result != null) {
            // A null conversion result ends handling without any message.
            MainResponseModelTeacher mainResponseModelTeacher = jsonConverterTeacher.jsonToObject(result.toString(), MainResponseModelTeacher.class);
            if (mainResponseModelTeacher != null) {
                if (mainResponseModelTeacher.getMsg() != null) {
                    // Shown for failures and successes alike, before any navigation.
                    Toast.makeText(this, mainResponseModelTeacher.getMsg(), Toast.LENGTH_LONG).show();
                }
                // The null check comes first, so a missing status counts as failure. Any status
                // other than 1 leaves the user here with only the toast.
                if (mainResponseModelTeacher.getStatus() != null && mainResponseModelTeacher.getStatus() == 1) {
                    if (api == 1) {
                        // A successful login without ims data stores nothing and the screen stays
                        // open.
                        if (mainResponseModelTeacher.getIms_data() != null) {
                            SharedPrefTeacher.getInstance(this).setTeacherId(mainResponseModelTeacher.getIms_data().getIms_teacher_id());
                            // The teacher id and user type go into the teacher preferences, while
                            // the login flag goes into the shared app preferences.
                            SharedPref.getInstance(this).setLoginState(true);
                            SharedPrefTeacher.getInstance(this).setUserType("ImsTeacher");
                            SharedPrefTeacher.getInstance(this).setMobile(usernameEt.getText().toString().trim());
                            AppUtil.showLogMessage("e", TAG, SharedPrefTeacher.getInstance(this).getTeacherId());
                            startActivity(new Intent(this, ImsHomeActivity.class));
                            // Finishing removes the login screen, so back from home does not
                            // return here.
                            finish();
                        }
                    } else {
                        // Reached whenever api is not 1, in practice after forgotPassword.
                        Intent intent = new Intent(this, ImsSetPasswordActivity.class);
                        intent.putExtra("mobile", mobile);
                        startActivity(intent);
                        finish();
                    }

                }
            }

        }
    }
}
