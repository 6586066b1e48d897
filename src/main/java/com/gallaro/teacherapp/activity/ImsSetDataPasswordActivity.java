/*
 * Registers a teacher whose mobile has no account. It checks the password, its confirmation and an
 * OTP on the device, then posts the mobile, password and OTP. On status 1 it stores the returned
 * teacher id if one is present, opens ImsLogin with the mobile prefilled and finishes. The server
 * message is toasted for every parsed reply, success or not. The mobile comes only from the
 * launching intent, as ImsMobileActivity sends it.
 */
package com.gallaro.teacherapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;

import org.json.JSONException;
import org.json.JSONObject;

public class ImsSetDataPasswordActivity extends AppCompatActivity implements VolleyRequestHelperTeacher.OnRequestCompletedListener {


    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.otp_et)
    EditText otpEt;
    @BindView(R.id.password_confirm_pass_et)
    EditText passwordConfirmPassEt;
    @BindView(R.id.email_et)
    EditText emailEt;
    @BindView(R.id.continue_btn)
    Button continueBtn;
    private VolleyRequestHelperTeacher volleyRequestHelperTeacher;
    private JSONConverterTeacher jsonConverterTeacher;
    private String TAG = ImsSetDataPasswordActivity.class.getSimpleName();
    /**
     * Null if the screen is launched without the "mobile" extra. It is used both as the mobile
     * parameter and as the extra passed on to ImsLogin.
     */
    private String mobile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ims_new_screen_set_up);
        ButterKnife.bind(this);
        if (getIntent().hasExtra("mobile")) {
            mobile = getIntent().getStringExtra("mobile");
        }
        volleyRequestHelperTeacher = new VolleyRequestHelperTeacher(this, this);
        jsonConverterTeacher = new JSONConverterTeacher();
    }

    @OnClick(R.id.continue_btn)
    public void onViewClicked() {
        // The password and confirmation are compared after trimming, so "secret12 " and "secret12"
        // match.
        String password = passwordEt.getText().toString().trim();
        String confirmPass = passwordConfirmPassEt.getText().toString().trim();
        String otp = otpEt.getText().toString().trim();

        if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, "Please enter your password", Toast.LENGTH_SHORT).show();
        } else if (password.length() <= 7) {
            Toast.makeText(this, "Password should be at least 8 characters long", Toast.LENGTH_SHORT).show();
        } else if (!password.equals(confirmPass)) {
            Toast.makeText(this, "Password & confirm pass didn't matched", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(otp)) {
            Toast.makeText(this, "Please enter OTP", Toast.LENGTH_SHORT).show();
        } else {
            String url = "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/new_Ims_Teacher_Register";
            // The password sent is the trimmed value checked above. The OTP is trimmed.
            sendData(url, password, otpEt.getText().toString().trim(), "");
        }
    }

    private void sendData(String url, String password, String otp, String email) {
        JSONObject params = new JSONObject();
        try {
            // Request keys are mobile, password and otp, with the mobile from the launching
            // intent.
            params.put("mobile", mobile);
            params.put("password", password);
            params.put("otp", otp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyRequestHelperTeacher.requestJson(1, url, params, "fetch_activities_list");
    }

    @Override
    public void onRequestSuccess(JSONObject result) {

        MainResponseModelTeacher responseModel = jsonConverterTeacher.jsonToObject(result.toString(), MainResponseModelTeacher.class);
        if (responseModel != null) {
            // Any other status keeps the user here to correct the input, with only the toast.
            if (responseModel.getStatus() == 1) {
                // The teacher id is stored only when the reply carries one.
                if (responseModel.getIms_data().getIms_teacher_id() != null) {
                    SharedPrefTeacher.getInstance(this).setTeacherId(responseModel.getIms_data().getIms_teacher_id());
                }
                Intent intent = new Intent(this, ImsLogin.class);
                intent.putExtra("mobile", mobile);
                startActivity(intent);
                // Finishing removes this screen, so back from ImsLogin does not reopen
                // registration.
                finish();
            }
            // Shown after navigation on success, and on its own for any other status.
            if (responseModel.getMsg() != null) {
                Toast.makeText(this, responseModel.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
