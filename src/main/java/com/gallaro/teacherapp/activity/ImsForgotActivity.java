/*
 * Sets a new password for the mobile number passed in by the launching Intent, checked against an
 * OTP. A tap on continue validates the password, then the OTP, and only then posts mobile,
 * password and otp. A reply with status 1 and a teacher id stores that id and opens ImsLogin with
 * the same mobile. The reply's msg is shown in a toast whether the call succeeded or not.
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

import com.android.volley.Request;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.utils.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ImsForgotActivity extends AppCompatActivity implements VolleyRequestHelperTeacher.OnRequestCompletedListener {

    private String TAG = ImsSetPasswordActivity.class.getSimpleName();

    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.otp_et)
    EditText otpEt;
    @BindView(R.id.continue_btn)
    Button continueBtn;
    private VolleyRequestHelperTeacher volleyRequestHelperTeacher;
    private JSONConverterTeacher jsonConverterTeacher;
    private String mobile;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ims_set_password);
        ButterKnife.bind(this);


        // mobile stays null without this extra; JSONObject.put with a null value removes the name,
        // so the request would then carry no mobile key.
        if (getIntent().hasExtra("mobile"))
            mobile = getIntent().getStringExtra("mobile");


        volleyRequestHelperTeacher = new VolleyRequestHelperTeacher(this, this);
        // Raw type, so the result of jsonToObject needs the cast in onRequestSuccess.
        jsonConverterTeacher = new JSONConverterTeacher();

    }

    @OnClick(R.id.continue_btn)
    public void onViewClicked() {
        // Checks run in order: empty password, then length, then OTP; the first failure shows a
        // toast and nothing is sent.
        if (TextUtils.isEmpty(passwordEt.getText().toString())) {
            Toast.makeText(ImsForgotActivity.this, "Please enter your password", Toast.LENGTH_SHORT).show();
        } else if (!(passwordEt.getText().toString().length() > 7)) {

            // Reached for 1 to 7 characters: the test is length > 7, so "abcdefg" fails and
            // "abcdefgh" passes.
            Toast.makeText(ImsForgotActivity.this, "Password should contain at least 8 characters", Toast.LENGTH_SHORT).show();

        } else {
            // The OTP is trimmed before the empty check and before sending, but the password is
            // not trimmed, so spaces count toward its eight characters.
            if (TextUtils.isEmpty(otpEt.getText().toString().trim())) {
                Toast.makeText(ImsForgotActivity.this, "Please enter otp number", Toast.LENGTH_SHORT).show();
            } else {
                sendData("https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/set_Password_For_Ims", otpEt.getText().toString().trim(), passwordEt.getText().toString(), mobile);
            }
        }

    }

    private void sendData(String url, String otp, String password, String mobilenumber) {
        JSONObject mJsonObject = new JSONObject();
        try {
            mJsonObject.put("mobile", mobilenumber);
            mJsonObject.put("password", password);
            mJsonObject.put("otp", otp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyRequestHelperTeacher.requestJson(Request.Method.POST, url, mJsonObject, "fetch_activities_list");
    }


    @Override
    public void onRequestSuccess(JSONObject response) {
        MainResponseModelTeacher mainResponseModel = jsonConverterTeacher.jsonToObject(response.toString(), MainResponseModelTeacher.class);

        if (mainResponseModel != null) {

            if (mainResponseModel.getStatus() == 1 && mainResponseModel.getIms_data() != null) {
                // The returned id replaces the teacher id in SharedPrefTeacher, which
                // ImsBatchesActivity and the ImsHomeActivity pages read.
                if (mainResponseModel.getIms_data().getIms_teacher_id() != null) {
                    String imsTeacherId = mainResponseModel.getIms_data().getIms_teacher_id();
                    SharedPrefTeacher.getInstance(ImsForgotActivity.this).setTeacherId(imsTeacherId);
                    AppUtil.showLogMessage("e", TAG, SharedPrefTeacher.getInstance(ImsForgotActivity.this).getTeacherId());
                    Intent loginIntent = new Intent(ImsForgotActivity.this, ImsLogin.class);
                    loginIntent.putExtra("mobile", mobile);
                    startActivity(loginIntent);
                    // Removes this screen, so pressing back on ImsLogin does not return here.
                    finish();
                }

            }

            // Runs for every parsed reply, success or not; on success it runs after finish(),
            // while the activity object still exists to serve as context.
            Toast.makeText(this, mainResponseModel.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

}
