/*
 * Collects a mobile number and asks the backend to send a password-reset OTP to it, then hands off
 * to OTPActivity. A click on continue checks connectivity and validates the trimmed number. It
 * then posts the number as JSON through the app-wide Volley queue while a blocking progress dialog
 * is shown. Only a converted response with status 1 navigates; every other outcome leaves the user
 * on this screen. The permission callback runs the same connectivity-then-validation path when
 * REQUEST_SMS is granted.
 */
package com.gallaro.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;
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
import com.gallaro.model.MainModelExplore;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.PermissionUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordActivity extends AppCompatActivity {

    @BindView(R.id.edit_text_mobile_number)
    EditText editTextMobileNumber;
    @BindView(R.id.button_continue)
    Button buttonContinue;

    private PermissionUtil mPermissonUtil;
    private String TAG = MobileInputActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
        mPermissonUtil = PermissionUtil.getInstance(this);

    }

    @OnClick(R.id.button_continue)
    public void onViewClicked() {
        otpSendWork();
    }

    private void otpSendWork() {
        // Connectivity is checked before the number, so an offline user sees the connection dialog
        // even if the number is also invalid.
        if (AppUtil.isConnectedToInternet(this)) {
            validation();
        } else {
            AppUtil.showCustomDialog(this, "Please check your internet connection or try again later");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only REQUEST_SMS is handled; results for any other code are ignored.
        switch (requestCode) {
            // SMS permission request
            case PermissionUtil.REQUEST_SMS: {
                // An empty grantResults array, which Android delivers when the request is
                // interrupted, counts as a denial here.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (AppUtil.isConnectedToInternet(this)) {
                        validation();
                    } else {
                        AppUtil.showCustomDialog(this, "Please check your internet connection or try again later");
                    }
                } else {
                    Toast.makeText(this, "SMS permissions has NOT been granted. Please allow in App Settings for additional functionality.", Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }

    private void validation() {
        String mobileNumber = editTextMobileNumber.getText().toString().trim();
        // Only the length is checked, not whether the characters are digits. For example, "
        // 9876543210 " trims to 10 characters and passes, while "987654321" has 9 and is rejected.
        // An empty field and a wrong length show the same message.
        if (mobileNumber.length() == 0) {
            Toast.makeText(ForgetPasswordActivity.this, "Please Enter valid mobile number.", Toast.LENGTH_LONG).show();
        } else if (mobileNumber.length() < 10 || mobileNumber.length() > 10) {
            Toast.makeText(ForgetPasswordActivity.this, "Please Enter valid mobile number.", Toast.LENGTH_LONG).show();
        } else {
            getOtp(mobileNumber);
        }
    }

    private void getOtp(final String mobileNumber) {
        // The dialog cannot be cancelled, so the user cannot start a second request while this one
        // is in flight; each callback dismisses it.
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", mobileNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final JSONConverter<MainModelExplore> jsonConverter = new JSONConverter<>();
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://backend.example/api/index.php/mobile/student/forgetPassword", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                pDialog.dismiss();
                AppUtil.showLogMessage("e", "response", response.toString());
                MainModelExplore otpModelExplore = jsonConverter.jsonToObject(response.toString(), MainModelExplore.class);
                // A null model or a status other than 1 does nothing further: the dialog is
                // already gone and no message is shown.
                if (otpModelExplore != null) {
                    if (otpModelExplore.getStatus() == 1) {
                        Intent intent = new Intent(ForgetPasswordActivity.this, OTPActivity.class);
                        // The number and the "forget" marker are the only data OTPActivity
                        // receives about this flow.
                        intent.putExtra("mobile", mobileNumber);
                        intent.putExtra("from", "forget");
                        startActivity(intent);
                        // Finishing here removes this screen, so going back from the OTP screen
                        // does not return to it.
                        finish();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and missing connections produce a toast; every other error is just
                // logged.
                if (error instanceof TimeoutError) {
                    Toast.makeText(ForgetPasswordActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(ForgetPasswordActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                AppUtil.showLogMessage("d", TAG, "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        }) {
        };
        // A 30-second timeout with zero retries means the POST is sent once and is never resent
        // after a timeout.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "login_with_otp");
    }
}
