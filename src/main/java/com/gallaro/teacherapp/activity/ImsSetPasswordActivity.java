/*
 * Sets a password for an existing teacher account identified by mobile. It is reached from
 * ImsMobileActivity when no password exists yet, or from the reset reply in ImsLogin. It checks
 * the password, its confirmation and an OTP on the device, then posts them with the mobile from
 * the launching intent. On status 1 it opens ImsLogin with that mobile prefilled and finishes. The
 * server message is toasted for every parsed reply.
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
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;

import org.json.JSONException;
import org.json.JSONObject;

public class ImsSetPasswordActivity extends AppCompatActivity implements VolleyRequestHelperTeacher.OnRequestCompletedListener {

    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.otp_et)
    EditText otpEt;
    @BindView(R.id.continue_btn)
    Button continueBtn;
    @BindView(R.id.password_confirm_pass_et)
    EditText passwordConfirmPassEt;
    private VolleyRequestHelperTeacher volleyRequestHelperTeacher;
    private JSONConverterTeacher jsonConverterTeacher;
    /**
     * Null when launched without the extra. It is forwarded both to the request and to ImsLogin.
     */
    private String mobile;
    private String TAG = ImsSetPasswordActivity.class.getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ims_set_password);
        ButterKnife.bind(this);
        if (getIntent().hasExtra("mobile")) {
            mobile = getIntent().getStringExtra("mobile");
        }
        volleyRequestHelperTeacher = new VolleyRequestHelperTeacher(this, this);
        jsonConverterTeacher = new JSONConverterTeacher();
    }

    @OnClick(R.id.continue_btn)
    public void onViewClicked() {
        // This trimmed value is checked and is also what gets sent.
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
            String url = "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/set_Password_For_Ims";
            // The argument order otp, password, mobile follows sendData's parameters, not the
            // order of the JSON keys.
            sendData(url, otpEt.getText().toString().trim(), password, mobile);
        }
    }

    /**
     * The mobile parameter hides the field of the same name, and the caller passes that field.
     */
    private void sendData(String url, String otp, String password, String mobile) {
        JSONObject params = new JSONObject();
        try {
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
            // Any other status keeps the user here to retry with the toast.
            if (responseModel.getStatus() == 1) {
                Intent intent = new Intent(this, ImsLogin.class);
                intent.putExtra("mobile", mobile);
                startActivity(intent);
                finish();
            }
            // Shown after navigation on success as well as on failure.
            Toast.makeText(this, responseModel.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
