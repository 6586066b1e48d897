/*
 * First step of the teacher flow: it checks for a 10-digit mobile, posts it for validation and
 * routes the user by the reply. An account with a password goes to ImsLogin. An account without
 * one gets its teacher id stored if the reply has one, and goes to ImsSetPasswordActivity. Any
 * other status shows the server message and goes to ImsSetDataPasswordActivity for registration.
 * Each next screen gets the trimmed mobile as the "mobile" extra, and this screen finishes. Back
 * leads to SelectProfessionActivity.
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
import com.gallaro.activity.SelectProfessionActivity;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.utils.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ImsMobileActivity extends AppCompatActivity implements VolleyRequestHelperTeacher.OnRequestCompletedListener {
    @BindView(R.id.mobile_et)
    EditText mobileEt;
    @BindView(R.id.continue_btn)
    Button continueBtn;
    private VolleyRequestHelperTeacher volleyRequestHelperTeacher;
    /**
     * Raw type, so the reply handler must cast the converter's result to MainResponseModelTeacher.
     */
    private JSONConverterTeacher jsonConverterTeacher;
    private String TAG = ImsMobileActivity.class.getSimpleName();

    @Override
    public void onBackPressed() {
        // super finishes this activity, then SelectProfessionActivity is started explicitly, so
        // back always lands there whatever the back stack holds.
        super.onBackPressed();
        Intent intent=new Intent(this, SelectProfessionActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ims_mobile_screen);
        ButterKnife.bind(this);
        volleyRequestHelperTeacher = new VolleyRequestHelperTeacher(this, this);
        jsonConverterTeacher = new JSONConverterTeacher();
        // Puts the phone icon at the start of the input.
        mobileEt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_smartphone, 0, 0, 0);
    }

    @OnClick(R.id.continue_btn)
    public void onViewClicked() {
        // The length is counted on the untrimmed text. For example, "12345" (5) and "123456789012"
        // (12) are both rejected, and exactly ten characters pass.
        if (mobileEt.getText().toString().length() != 10) {
            Toast.makeText(this, "Please enter 10 digit mobile number", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mobileEt.getText().toString().trim())) {
            Toast.makeText(this, "Please enter mobile number", Toast.LENGTH_SHORT).show();
        } else {
            String url = "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/validate_Mobile_No";
            // Only the trimmed text is sent and later forwarded to the next screen.
            sendData(url, mobileEt.getText().toString().trim());
        }
    }

    private void sendData(String url, String mobile) {
        JSONObject params = new JSONObject();
        try {
            params.put("mobile", mobile);
            AppUtil.showLogMessage("e", TAG, String.valueOf(params));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The same request tag is used by both set-up screens.
        volleyRequestHelperTeacher.requestJson(1, url, params, "fetch_activities_list");
    }

    @Override
    public void onRequestSuccess(JSONObject result) {

        // A null conversion result does nothing and the user stays on this screen.
        MainResponseModelTeacher responseModel = jsonConverterTeacher.jsonToObject(result.toString(), MainResponseModelTeacher.class);
        if (responseModel != null) {
            if (responseModel.getStatus() == 1) {
                // With status 1, has_password 1 picks the plain login path. Any other value picks
                // first-time password setup.
                if (responseModel.getHas_password() == 1) {
                    Intent intent = new Intent(this, ImsLogin.class);
                    intent.putExtra("mobile", mobileEt.getText().toString().trim());
                    startActivity(intent);
                    finish();
                } else {
                    // The teacher id is stored only when ims data is present. The log below reads
                    // back whatever is stored, which may be from an earlier session.
                    if (responseModel.getIms_data() != null) {
                        SharedPrefTeacher.getInstance(this).setTeacherId(responseModel.getIms_data().getIms_teacher_id());
                    }
                    AppUtil.showLogMessage("e", TAG, SharedPrefTeacher.getInstance(this).getTeacherId());
                    Intent intent = new Intent(this, ImsSetPasswordActivity.class);
                    intent.putExtra("mobile", mobileEt.getText().toString().trim());
                    startActivity(intent);
                    finish();
                }



            } else {
                // For example, status 0 toasts the server message and then opens registration with
                // the same mobile.
                Toast.makeText(this, responseModel.getMsg(), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(this, ImsSetDataPasswordActivity.class);
                intent.putExtra("mobile", mobileEt.getText().toString().trim());
                startActivity(intent);
                finish();
            }
        }

    }
}
