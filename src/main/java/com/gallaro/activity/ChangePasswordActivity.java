/*
 * Lets the signed-in student change their password. Tapping the continue button runs
 * changePassword, which trims the three fields and checks them in a fixed order, stopping at the
 * first failure with a toast. Only input that passes every check reaches changePasswordServerApi.
 * That method posts the old and new passwords with the stored user id, keeps a non-cancelable
 * progress dialog up until a listener dismisses it, and closes the screen when the server reports
 * status 1.
 */
package com.gallaro.activity;

import android.app.ProgressDialog;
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
import com.android.volley.RetryPolicy;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.firebase.iid.FirebaseInstanceId;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.model.OTPResponseModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordActivity extends AppCompatActivity {
    @BindView(R.id.edit_text_old_password)
    EditText editTextOldPassword;
    @BindView(R.id.edit_text_password)
    EditText editTextPassword;
    @BindView(R.id.edit_text_confirm_password)
    EditText editTextConfirmPassword;
    @BindView(R.id.button_continue)
    Button buttonContinue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain every id used by the @BindView fields, or binding fails at
        // startup.
        setContentView(R.layout.activity_create_password);
        ButterKnife.bind(this);


    }

    /**
     * Button taps reach this method through ButterKnife's click binding.
     */
    @OnClick(R.id.button_continue)
    public void onViewClicked() {
        changePassword();
    }

    private void changePassword() {
        // Values are trimmed, so leading and trailing spaces neither count toward the length check
        // nor get sent.
        String oldPasswordText = editTextOldPassword.getText().toString().trim();
        String passwordText = editTextPassword.getText().toString().trim();
        String confirmPasswordText = editTextConfirmPassword.getText().toString().trim();
        // Checks run in this order: old password empty, new password empty, new password shorter
        // than 6, confirmation empty, mismatch. Example: old "pass1", new "abc12", confirm "abc12"
        // fails the third check at length 5, so only the 6-character message appears and nothing
        // is sent.
        if (oldPasswordText.equals("") || oldPasswordText.length() == 0) {
            Toast.makeText(ChangePasswordActivity.this, "Please Enter Old Password", Toast.LENGTH_LONG).show();
        }
        else if (passwordText.equals("") || passwordText.length() == 0) {
            Toast.makeText(ChangePasswordActivity.this, "Please Enter New Password", Toast.LENGTH_LONG).show();
        } else if (passwordText.length() < 6) {
            Toast.makeText(ChangePasswordActivity.this, "Please choose a password with at least 6 characters.", Toast.LENGTH_LONG).show();

        } else if (confirmPasswordText.equals("") || confirmPasswordText.length() == 0) {
            Toast.makeText(ChangePasswordActivity.this, "Please Confirm Your Password", Toast.LENGTH_LONG).show();

        } else if (!passwordText.equals(confirmPasswordText)) {
            Toast.makeText(ChangePasswordActivity.this, "Your password and confirm password does not match", Toast.LENGTH_LONG).show();
        } else {
            changePasswordServerApi(oldPasswordText, passwordText);

        }
    }

    private void changePasswordServerApi(String oldPasswordText, String passwordText) {
        // Not cancelable, so the user cannot dismiss it and submit again while the request is
        // pending.
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();

        String REQUEST_TAG = "otp_verification";
        String URL_OTP_VERIFICATION = "https://backend.example/kZD0rgbzHk/api/index.php/mobile/student/changePasswordV2";
        JSONObject jsonObject = new JSONObject();
        // The current Firebase token is registered with Freshchat on every submit attempt, before
        // the request is built.
        Freshchat.getInstance(this).setPushRegistrationToken(FirebaseInstanceId.getInstance().getToken());

        try {
            jsonObject.put("old_password", oldPasswordText);
            jsonObject.put("password", passwordText);
            jsonObject.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URL_OTP_VERIFICATION, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                pDialog.dismiss();

                AppUtil.showLogMessage("e", "otp response", response.toString());

                JSONConverter<OTPResponseModel> jsonConverter = new JSONConverter<>();
                OTPResponseModel responseModel = jsonConverter.jsonToObject(response.toString(), OTPResponseModel.class);
                // Status is compared as an int. On 1 the server's message is shown and the
                // activity closes; on any other value the message is shown and the screen stays
                // open for another try.
                if (responseModel.getStatus() == 1) {
                    Toast.makeText(ChangePasswordActivity.this, responseModel.getMsg(), Toast.LENGTH_SHORT).show();
                    ChangePasswordActivity.this.finish();
                } else {
                    Toast.makeText(ChangePasswordActivity.this, responseModel.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();

                // Exactly one toast appears per error: one for timeout, one for no connection, and
                // a generic message for any other VolleyError.
                if (error instanceof TimeoutError) {
                    Toast.makeText(ChangePasswordActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }

                if (error instanceof NoConnectionError) {
                    Toast.makeText(ChangePasswordActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }

                if (!(error instanceof TimeoutError) && !(error instanceof NoConnectionError)) {
                    Toast.makeText(ChangePasswordActivity.this, "Unable to change password. Please Try Again", Toast.LENGTH_SHORT).show();
                }

                pDialog.dismiss();
            }
        });
        // A 30 second timeout with 0 retries means Volley sends this password-change POST only
        // once.
        int socketTimeout = 30000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        jsonObjectRequest.setRetryPolicy(policy);

        AppController.getInstance().addToRequestQueue(jsonObjectRequest, REQUEST_TAG);
    }



}
