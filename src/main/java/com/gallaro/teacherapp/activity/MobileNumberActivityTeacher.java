package com.gallaro.teacherapp.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.utils.AppSignatureHashHelper;
import com.gallaro.utils.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tutor sign-in entry: asks for a 10-digit mobile number, has the server send an OTP to it and
 * opens VerifyOtpActivityTeacher with the number. Also reached from "change mobile number" there.
 */
public class MobileNumberActivityTeacher extends AppCompatActivity {
    // No ViewBinding exists for this screen, so views are looked up by hand.
    EditText mobileNumberEt;
    Button continueButton;
    private String TAG = MobileNumberActivityTeacher.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_number_teacher);
        mobileNumberEt = findViewById(R.id.mobile_number_et);
        continueButton = findViewById(R.id.continue_button);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mobile = mobileNumberEt.getText().toString().trim();
                if (mobile.length() != 10) {
                    Toast.makeText(MobileNumberActivityTeacher.this, "Please Enter valid mobile number.", Toast.LENGTH_LONG).show();
                } else {
                    sendOtp(mobile);
                }
            }
        });
    }

    private void sendOtp(final String mobile) {
        final ProgressDialog loading = ProgressDialog.show(this, "", "Please wait...", false, false);
        JSONObject params = new JSONObject();
        try {
            params.put("mobile", mobile);
            // The SMS Retriever only delivers messages carrying this app's hash (as in resend).
            params.put("hash", new AppSignatureHashHelper(this).getAppSignatures().get(0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", TAG, params.toString());
        // The teacher send-OTP endpoint is not in the code; this follows the student twin
        // (MobileInputActivity -> mobile/student/loginwithOtpV2) and the teacher "resend" call.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://learnhub-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/loginwithOtpV2", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (!isFinishing())
                    loading.dismiss();
                AppUtil.showLogMessage("e", TAG, response.toString());
                if (response.optInt("status") == 1) {
                    Intent intent = new Intent(MobileNumberActivityTeacher.this, VerifyOtpActivityTeacher.class);
                    intent.putExtra("mobile", mobile);
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(MobileNumberActivityTeacher.this, response.optString("msg", "Something went wrong"), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                if (!isFinishing())
                    loading.dismiss();
                Toast.makeText(MobileNumberActivityTeacher.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(request, "send_otp");
    }
}
