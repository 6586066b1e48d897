/*
 * Drives the code-entry screen. onCreate reads the mobile number and the mode, starts a 30-second
 * resend countdown, and registers an SMS Retriever receiver that can type the code in. Verify runs
 * the local checks. verifyOtp then posts the mobile, code, push token, device id and, in reset
 * mode, the new password through the post helper, which owns the blocking progress dialog. A
 * successful reply is copied into SharedPref field by field and decides the next screen. Resend
 * becomes clickable only when a countdown ends, and onDestroy stops both the timer and the
 * receiver.
 */
package com.gallaro.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.firebase.iid.FirebaseInstanceId;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.model.OTPResponseModel;
import com.gallaro.reciver.SMSReceiver;
import com.gallaro.utils.AppSignatureHashHelper;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Verifies the OTP sent by loginwithOtpV2 (sign-in) or forgetPassword (extra from="forget", where a
 * new password is entered with the code). The student verify/resend endpoints are not in the
 * source; they follow the teacher twin VerifyOtpActivityTeacher (verifyloginotp / resend) under the
 * student path. On success student_info is stored as MobileInputActivity's password login does and
 * the same routing follows: no locality, no email, or home.
 */
public class OTPActivity extends AppCompatActivity implements SMSReceiver.OTPReceiveListener {
    private static final String BASE = "https://api.example/kZD0rgbzHk/api/index.php/mobile/student/";
    private String TAG = OTPActivity.class.getSimpleName();
    private EditText etOtp, etPassword;
    private TextView textViewResend;
    private SharedPref mPref;
    private SMSReceiver smsReceiver;
    private CountDownTimer resendTimer;
    /**
     * from stays "" unless the extra is present, so every "forget".equals(from) check is false in
     * sign-in mode.
     */
    private String mobile, from = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_student);
        mPref = SharedPref.getInstance(getApplicationContext());
        mobile = getIntent().getStringExtra("mobile");
        if (getIntent().hasExtra("from")) from = getIntent().getStringExtra("from");
        etOtp = findViewById(R.id.et_otp);
        etPassword = findViewById(R.id.edit_text_password);
        textViewResend = findViewById(R.id.text_view_resend);
        ((TextView) findViewById(R.id.text_view_mobile)).setText("OTP sent to +91 " + mobile);
        // The password box exists only in reset mode; in sign-in mode it is GONE and verifyOtp
        // never reads it.
        etPassword.setVisibility("forget".equals(from) ? View.VISIBLE : View.GONE);
        ((Button) findViewById(R.id.button_verify)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String otp = etOtp.getText().toString().trim();
                // Only emptiness is checked here; the code's length and digits are left to the
                // server.
                if (otp.isEmpty()) {
                    Toast.makeText(OTPActivity.this, "Please Enter valid OTP number", Toast.LENGTH_SHORT).show();
                } else if ("forget".equals(from) && etPassword.getText().toString().trim().length() < 6) {
                    Toast.makeText(OTPActivity.this, "Please choose a password with at least 6 characters.", Toast.LENGTH_SHORT).show();
                } else {
                    verifyOtp(otp);
                }
            }
        });
        // The countdown starts at once because a code has just been sent, so resend stays disabled
        // for the first 30 seconds.
        startResendCounter();
        startSMSListener();
    }

    private void startSMSListener() {
        try {
            smsReceiver = new SMSReceiver();
            smsReceiver.setOTPListener(this);
            // The receiver is registered before startSmsRetriever, so a message that arrives right
            // after retrieval starts still finds a listener.
            registerReceiver(smsReceiver, new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION));
            SmsRetriever.getClient(this).startSmsRetriever();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOTPReceived(String otp) {
        // This only fills the field. The user still presses verify, so the same checks and request
        // apply.
        etOtp.setText(otp);
    }

    @Override
    public void onOTPTimeOut() {
        AppUtil.showLogMessage("e", TAG, "otp timeout");
    }

    @Override
    public void onOTPReceivedError(String error) {
        AppUtil.showLogMessage("e", TAG, error);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (resendTimer != null) resendTimer.cancel();
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered. That happens when startSMSListener failed before registerReceiver, so this
        // case is ignored.
        if (smsReceiver != null) {
            try {
                unregisterReceiver(smsReceiver);
            } catch (IllegalArgumentException ignored) {
            }
        }
    }

    /** 30 s before the code can be asked for again, as on the teacher side. */
    private void startResendCounter() {
        // Clearing the click listener first stops taps on the label from resending while a
        // countdown runs. Cancelling the previous timer keeps two timers from writing to the label
        // at once.
        textViewResend.setOnClickListener(null);
        if (resendTimer != null) resendTimer.cancel();
        resendTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the remaining time. For example, 29480 ms gives "Resend
                // OTP in 29 sec".
                textViewResend.setText("Resend OTP in " + (millisUntilFinished / 1000) + " sec");
            }

            @Override
            public void onFinish() {
                textViewResend.setText("Resend OTP");
                textViewResend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resendOtp();
                    }
                });
            }
        }.start();
    }

    private void resendOtp() {
        JSONObject object = new JSONObject();
        try {
            object.put("mobile", mobile);
            // The first app signature hash goes with the request, because SMS Retriever only
            // delivers messages that carry the app's hash.
            object.put("hash", new AppSignatureHashHelper(this).getAppSignatures().get(0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(BASE + "resend", object, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Only status 1 shows the message and restarts the countdown. Any other reply
                // leaves the label clickable and shows nothing.
                if (response.optInt("status") == 1) {
                    Toast.makeText(OTPActivity.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
                    startResendCounter();
                }
            }
        });
    }

    private void verifyOtp(String otp) {
        JSONObject object = new JSONObject();
        try {
            object.put("mobile", mobile);
            object.put("otp", otp);
            // getToken() can return null before a token exists, and JSONObject.put with a null
            // value removes the key, so fcm_id is then left out of the body.
            object.put("fcm_id", FirebaseInstanceId.getInstance().getToken());
            object.put("device_id", AppUtil.getDeviceTokenId(this));
            if ("forget".equals(from)) object.put("password", etPassword.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final JSONConverter<OTPResponseModel> jsonConverter = new JSONConverter<>();
        post(BASE + "verifyloginotp", object, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                OTPResponseModel model = jsonConverter.jsonToObject(response.toString(), OTPResponseModel.class);
                // A reply that cannot be parsed stops here silently; post has already dismissed
                // the dialog.
                if (model == null) return;
                // A status other than 1 and a missing student_info both count as failure. The
                // server's msg is shown when present, otherwise "Invalid OTP".
                if (model.getStatus() != 1 || model.getStudent_info() == null) {
                    Toast.makeText(OTPActivity.this, model.getMsg() != null ? model.getMsg() : "Invalid OTP", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Each field is stored only when it is present, so a missing value keeps whatever
                // SharedPref held before.
                if (model.getStudent_info().getId() != null)
                    mPref.setUserIdInPref(String.valueOf(model.getStudent_info().getId()));
                if (model.getStudent_info().getFirst_name() != null || model.getStudent_info().getLast_name() != null)
                    mPref.setUserName(model.getStudent_info().getFirst_name() + " " + model.getStudent_info().getLast_name());
                if (model.getStudent_info().getEmail() != null)
                    mPref.setUserEmail(model.getStudent_info().getEmail());
                if (model.getStudent_info().getLocality() != null)
                    mPref.setAddress(model.getStudent_info().getLocality());
                // The phone number saved is the one this screen was opened with, not one taken
                // from the reply.
                mPref.setUserPhoneNumber(mobile);
                mPref.setUserType("Student");
                Intent intent;
                // The branches are checked in order. An empty or missing locality goes to locality
                // selection first, then an empty email goes to profile filling. Only the home
                // branch sets the login state here.
                if (model.getStudent_info().getLocality() == null || model.getStudent_info().getLocality().isEmpty()) {
                    intent = new Intent(OTPActivity.this, StudentSelectLocalityActivity.class);
                    intent.putExtra("check_status", "0");
                } else if (model.getStudent_info().getEmail() == null || model.getStudent_info().getEmail().isEmpty()) {
                    intent = new Intent(OTPActivity.this, FillProfileActivity.class);
                } else {
                    mPref.setLoginState(true);
                    intent = new Intent(OTPActivity.this, CommonExploreActivity.class);
                }
                // Clearing the task removes this screen and the screens before it from the back
                // stack, so back cannot return to code entry.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
    }

    private void post(String url, JSONObject object, final Response.Listener<JSONObject> listener) {
        // The dialog cannot be cancelled, so it blocks further taps until a reply or an error
        // arrives. The isFinishing checks keep it from being shown or dismissed on a window that
        // is closing.
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        if (!isFinishing()) pDialog.show();
        AppUtil.showLogMessage("e", "parameter", object.toString());
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, url, object,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (!isFinishing()) pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());
                        listener.onResponse(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and no-connection errors get a toast; any other error is logged
                // and the dialog is closed.
                if (error instanceof TimeoutError)
                    Toast.makeText(OTPActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                if (error instanceof NoConnectionError)
                    Toast.makeText(OTPActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                AppUtil.showLogMessage("d", TAG, "Error: " + error.getMessage());
                if (!isFinishing()) pDialog.dismiss();
            }
        });
        // A 30-second timeout with zero retries means Volley sends each verify or resend request
        // exactly once rather than repeating it after a slow reply.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Both requests from this screen go into the shared queue under the tag verify_otp.
        AppController.getInstance().addToRequestQueue(jsonObjReq, "verify_otp");
    }
}
