/*
 * Drives the phone-number sign-in screen, which asks the server whether a number needs an OTP or a
 * password, then routes the user on. Continue first posts the number with the app-signature hash
 * read in onCreate. The reply either opens OTPActivity or switches this same screen into password
 * mode by relabelling the button "Login". Later clicks and the location-permission callback read
 * that label to choose between a password login and a plain skip to explore. A password login that
 * answers status 2 opens a dialog whose OK posts a logout-notification request, and a successful
 * login stores the student's details in SharedPref before clearing the task and opening the next
 * screen.
 */
package com.gallaro.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.google.firebase.iid.FirebaseInstanceId;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.model.MainModelExplore;
import com.gallaro.model.OTPResponseModel;
import com.gallaro.utils.AppSignatureHashHelper;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.PermissionUtil;
import com.gallaro.utils.SharedPref;

import org.json.JSONException;
import org.json.JSONObject;

public class MobileInputActivity extends AppCompatActivity {
    static {
        // Lets AppCompat load vector drawables from resources. It sits in a static block so it
        // takes effect before any instance inflates its layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @BindView(R.id.image_view_back)
    ImageView imageViewBack;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.text_view_please_enter)
    TextView textViewPleaseEnter;
    @BindView(R.id.view_line_vertical_line)
    View viewLineVerticalLine;
    @BindView(R.id.text_view_country_code)
    TextView textViewCountryCode;

    /**
     * Not bound by ButterKnife. onCreate assigns it with findViewById, so it stays null until
     * onCreate has run.
     */
    EditText mobileNumberEt;
    @BindView(R.id.rl_edit_text)
    RelativeLayout rlEditText;
    @BindView(R.id.continue_button)
    Button continueButton;
    @BindView(R.id.rl_continue)
    RelativeLayout rlContinue;
    @BindView(R.id.text_view_skip)
    TextView textViewSkip;
    @BindView(R.id.edit_text_password)
    EditText editTextPassword;
    @BindView(R.id.view_line_password)
    View viewLinePassword;
    @BindView(R.id.image_root)
    ImageView imageRoot;
    @BindView(R.id.text_view_forgot_password)
    TextView textViewForgotPassword;
    @BindView(R.id.text_view_verify_your_number)
    TextView textViewVerifyYourNumber;
    String regexStr = "^[0-9]$";

    private String TAG = MobileInputActivity.class.getSimpleName();
    private SharedPref mPref;
    private PermissionUtil mPermissonUtil;
    /**
     * mobile and password are filled from the inputs on a Login click and kept here, so
     * onRequestPermissionsResult can resume the password login with the same values.
     */
    private String mobile = "";
    private String password = "";
    /**
     * App-signature hash sent as "hash" in the OTP request; stays empty until onCreate reads it.
     */
    private String mStrHashKey = "";

    /**
     * The toolbar's home arrow acts like the back key; every other item falls through to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_layout);
        // Must follow setContentView, because the annotated views are looked up in the layout that
        // call inflates.
        ButterKnife.bind(this);

        mPref = SharedPref.getInstance(getApplicationContext());
        mPermissonUtil = PermissionUtil.getInstance(this);
        mobileNumberEt = findViewById(R.id.mobile_number_et);
        Drawable img = getResources().getDrawable(R.drawable.ic_password2);
        // Puts the password icon at the start edge of the password field, sized to the drawable's
        // own bounds.
        editTextPassword.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);

        AppSignatureHashHelper appSignatureHashHelper = new AppSignatureHashHelper(this);

        // Hash key of the app signature, sent along with the OTP request
        Log.d(TAG, "Apps Hash Key: " + appSignatureHashHelper.getAppSignatures().get(0));
        // Keeps the first hash in the returned list; getOtp posts it with the number.
        mStrHashKey = appSignatureHashHelper.getAppSignatures().get(0);
    }

    /**
     * Opens explore as the root of a fresh task, since CLEAR_TASK with NEW_TASK drops every
     * earlier activity. This screen is then finished, so back cannot return to it.
     */
    private void exploreAfterPermisson() {
        Intent intent = new Intent(this, CommonExploreActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Skip path: explore is opened only once location permission is held. Otherwise the request's
     * result arrives in onRequestPermissionsResult with REQUEST_LOCATION.
     */
    private void goNextClass() {
        if (!mPermissonUtil.checkLocationPermisson()) {
            mPermissonUtil.requestLocationPermission(this);
        } else {
            exploreAfterPermisson();

        }
    }

    /**
     * Password path: login is sent only once location permission is held. This shares
     * REQUEST_LOCATION with goNextClass, and the button text decides which action resumes.
     */
    private void checkLocationPermisson() {
        if (!mPermissonUtil.checkLocationPermisson()) {
            mPermissonUtil.requestLocationPermission(this);
        } else {
            loginWithPassword(mobile, password);
        }
    }

    /**
     * Continue has two roles, chosen by its label. Until getOtp's reply relabels it "Login", a
     * click requests an OTP. After that, a click checks both fields and logs in with the password.
     */
    @OnClick({R.id.continue_button, R.id.text_view_skip, R.id.image_view_back, R.id.text_view_forgot_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.continue_button:
                if(continueButton.getText().toString().equals("Login")) {
                    mobile = mobileNumberEt.getText().toString().trim();
                    password = editTextPassword.getText().toString().trim();
                    // Only a trimmed length of exactly 10 passes. For example, 9 or 11 characters
                    // show the toast, and the break leaves the whole switch, so neither login nor
                    // OTP runs.
                    if (mobile.length() == 0 || (mobile.length() < 10) || (mobile.length() > 10)) {
                        Toast.makeText(this, "Please Enter valid mobile number.", Toast.LENGTH_LONG).show();
                        break;
                    }
                    // The password is already trimmed, so one made only of spaces counts as empty
                    // here.
                    if (password.equals("") || password.length() == 0) {
                        Toast.makeText(this, "Please Enter password.", Toast.LENGTH_LONG).show();
                        break;

                    }
                    // Goes through the permission check rather than logging in directly; if
                    // location must first be granted, the login resumes from
                    // onRequestPermissionsResult.
                    checkLocationPermisson();
                    break;
                }
                // Reached only while the label is not "Login", that is, before the server has
                // answered for this number.
                otpSendWork();
                break;
            case R.id.image_view_back:
                onBackPressed();
                break;
            case R.id.text_view_skip:
                goNextClass();
                break;
            case R.id.text_view_forgot_password:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                // Finishing removes this screen, so back from ForgetPasswordActivity does not come
                // here.
                finish();
                break;
        }
    }

    /**
     * Checks and sends the number only when AppUtil reports a connection; otherwise it shows a
     * dialog and sends nothing.
     */
    private void otpSendWork() {
        if (AppUtil.isConnectedToInternet(this)) {
            validation();
        } else {
            AppUtil.showCustomDialog(this, "Please check your internet connection or try again later");
        }
    }

    /**
     * Reads the number again from the field rather than using the mobile field. It uses the same
     * exactly-10 length rule as the Login branch.
     */
    private void validation() {
        String mobileNumber = mobileNumberEt.getText().toString().trim();
        if (mobileNumber.length() == 0 || (mobileNumber.length() < 10) || (mobileNumber.length() > 10)) {
            Toast.makeText(this, "Please Enter valid mobile number.", Toast.LENGTH_LONG).show();
        } else {
            getOtp(mobileNumber);
        }

    }

    /**
     * Resumes whatever action asked for the permission. For location, the button label tells
     * which: "Login" means checkLocationPermisson asked, so the saved mobile and password are
     * posted; any other label means the skip path asked. A denial only shows a toast and leaves
     * the user on this screen.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PermissionUtil.REQUEST_LOCATION:
                // An empty grantResults array, as Android delivers when the request is cancelled,
                // is treated as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if(continueButton.getText().toString().equals("Login")){
                        loginWithPassword(mobile,password);
                    }else {
                        exploreAfterPermisson();
                    }
                } else {
                    Toast.makeText(MobileInputActivity.this, "Location permissions has NOT been granted. Please allow in App Settings for additional functionality.", Toast.LENGTH_LONG).show();
                }
                break;
            // A granted SMS permission retries the OTP send with the same connection check that
            // otpSendWork makes.
            case PermissionUtil.REQUEST_SMS:
                if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    Toast.makeText(MobileInputActivity.this, "SMS permissions has NOT been granted. Please allow in App Settings for additional functionality.", Toast.LENGTH_LONG).show();
                } else {
                    if (AppUtil.isConnectedToInternet(MobileInputActivity.this)) {
                        validation();
                    } else {
                        AppUtil.showCustomDialog(MobileInputActivity.this, "Please check your internet connection or try again later");
                    }
                }
                break;

        }
    }

    /**
     * Posts the number and app hash, then branches on the user_inf string in the reply. "0" and
     * "2" both pass the number to OTPActivity and finish this screen, while "1" turns this screen
     * into password mode. A null model, a null user_inf or any other value leaves the screen as it
     * is, with only the progress dialog dismissed.
     */
    private void getOtp(final String mobileNumber) {
        final ProgressDialog pDialog = new ProgressDialog(this);
        // Not cancelable, so the user waits for a reply or an error. show is skipped when the
        // activity is already finishing.
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        if (!isFinishing()) {
            pDialog.show();
        }
        // Tag used to cancel the request
        String cancel_req_tag = "login_with_otp";

        JSONObject object = new JSONObject();
        try {
            object.put("mobile", mobileNumber);
            object.put("hash", mStrHashKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final JSONConverter<MainModelExplore> jsonConverter = new JSONConverter<>();
        AppUtil.showLogMessage("e", "parameter", object.toString());
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                "https://api.example/kZD0rgbzHk/api/index.php/mobile/student/loginwithOtpV2", object,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // Dismissal uses the same isFinishing guard as show.
                        if (!isFinishing()) {
                            pDialog.dismiss();
                        }
                        AppUtil.showLogMessage("e", "response", response.toString());
                        MainModelExplore model = jsonConverter.jsonToObject(response.toString(), MainModelExplore.class);

                        if (model != null) {
                            if (model.getUser_inf() != null) {
                                // equals is called on the value, so the null check above is what
                                // keeps a missing user_inf from reaching these comparisons.
                                if (model.getUser_inf().equals("0")) {
                                    Intent intent = new Intent(MobileInputActivity.this, OTPActivity.class);
                                    intent.putExtra("mobile", mobileNumber);
                                    startActivity(intent);
                                    finish();
                                } else if (model.getUser_inf().equals("1")) {

                                    viewLinePassword.setVisibility(View.VISIBLE);
                                    editTextPassword.setVisibility(View.VISIBLE);
                                    // onViewClicked and onRequestPermissionsResult both test this
                                    // exact label, so it must stay "Login" for the password path
                                    // to run.
                                    continueButton.setText("Login");
                                    // Skip is hidden with INVISIBLE, which keeps its space in the
                                    // layout, while the prompt uses GONE and collapses.
                                    textViewSkip.setVisibility(View.INVISIBLE);
                                    textViewVerifyYourNumber.setText("Login With Password");
                                    textViewPleaseEnter.setVisibility(View.GONE);

                                } else if (model.getUser_inf().equals("2")) {
                                    Intent intent = new Intent(MobileInputActivity.this, OTPActivity.class);
                                    intent.putExtra("mobile", mobileNumber);
                                    startActivity(intent);
                                    finish();
                                }

                            }


                        }


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Timeouts and missing connections get their own toasts, and any other error is
                // only logged. In every case the dialog is dismissed unless the activity is
                // finishing.
                if (error instanceof TimeoutError) {
                    Toast.makeText(MobileInputActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(MobileInputActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                AppUtil.showLogMessage("d", TAG, "Error: " + error.getMessage());
                if (!isFinishing()) {
                    pDialog.dismiss();
                }
            }
        }) {
        };
        // Adding request to request queue
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The retry policy set just above gives a 30-second timeout with zero retries. A slow
        // server therefore yields one TimeoutError after 30 s, and the POST is not sent again.
        AppController.getInstance().addToRequestQueue(jsonObjReq, cancel_req_tag);
    }

    /**
     * Posts mobile, password, the Firebase instance token as fcm_id and a device id, then acts on
     * status. Status 1 saves the student's details and routes by profile completeness. Status 2
     * with a message asks whether to log out another device, and status 0 with a message toasts
     * it. Any other case only dismisses the dialog.
     */
    private void loginWithPassword(String mobileNumber, String password) {
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        if (!isFinishing()) {
            pDialog.show();
        }
        // Tag used to cancel the request
        String cancel_req_tag = "login_with_otp";

        JSONObject object = new JSONObject();
        try {
            object.put("mobile", mobileNumber);
            object.put("password", password);
            // Firebase instance token, so this device can receive push messages for the logged-in
            // student.
            object.put("fcm_id", FirebaseInstanceId.getInstance().getToken());
            object.put("device_id", AppUtil.getDeviceTokenId(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final JSONConverter<OTPResponseModel> jsonConverter = new JSONConverter<>();
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                "https://api.example/kZD0rgbzHk/api/index.php/mobile/student/loginwithPassword", object,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        if (!isFinishing()) {
                            pDialog.dismiss();
                        }
                        OTPResponseModel model = jsonConverter.jsonToObject(response.toString(), OTPResponseModel.class);
                        if (model.getStatus() == 1) {
                            if (model.getStudent_info().getId() != null) {
                                mPref.setUserIdInPref(String.valueOf(model.getStudent_info().getId()));
                            }
                            if (model.getStudent_info().getMobile() != null) {
                                mPref.setUserPhoneNumber(model.getStudent_info().getMobile());
                            }
                            if (model.getStudent_info().getFirst_name() != null || model.getStudent_info().getLast_name() != null) {
                                mPref.setUserName(model.getStudent_info().getFirst_name() + " " + model.getStudent_info().getLast_name());
                            }
                            if (model.getStudent_info().getEmail() != null) {
                                mPref.setUserEmail(model.getStudent_info().getEmail());
                            }
                            if (model.getStudent_info().getLocality() != null) {
                                mPref.setAddress(model.getStudent_info().getLocality());
                            }
                            // Overwrites any phone number stored from student_info just above with
                            // the number typed on this screen.
                            mPref.setUserPhoneNumber(mobileNumber);
                            mPref.setUserType("Student");
                            // Routing order: a missing or empty locality goes to
                            // StudentSelectLocalityActivity first, then a missing or empty email
                            // goes to FillProfileActivity. Only with both present is the login
                            // state set true before explore opens. For example, a locality with
                            // email "" leads to FillProfileActivity, and the login state stays
                            // unset.
                            if (model.getStudent_info().getLocality() == null || model.getStudent_info().getLocality().isEmpty()) {
                                Intent intent = new Intent(MobileInputActivity.this, StudentSelectLocalityActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                            } else if (model.getStudent_info().getEmail() == null || model.getStudent_info().getEmail().isEmpty()) {
                                Intent intent = new Intent(MobileInputActivity.this, FillProfileActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                            } else {
                                mPref.setLoginState(true);
                                Intent intent = new Intent(MobileInputActivity.this, CommonExploreActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                            }
                            model.getMsg();
                        } else if (model.getStatus()==2 && model.getMsg()!=null){
                            // Passes the typed mobile and password through, so OK in the dialog
                            // can resend them without reading the fields again.
                            openDialogAskUserToLogOutAnotherDevice(model.getMsg(),mobileNumber,password);
                        }
                        else if (model.getStatus() == 0 && model.getMsg() != null) {
                            Toast.makeText(MobileInputActivity.this, model.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError) {
                    Toast.makeText(MobileInputActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(MobileInputActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                AppUtil.showLogMessage("d", TAG, "Error: " + error.getMessage());
                if (!isFinishing()) {
                    pDialog.dismiss();
                }
            }
        }) {
        };
        // Adding request to request queue
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonObjReq, cancel_req_tag);
    }

    /**
     * Holds the views of the logout-another-device dialog. It binds against the Dialog itself, so
     * the dialog's content view must be set before a holder is built, as
     * openDialogAskUserToLogOutAnotherDevice does.
     */
    static class ViewHolder {
        @BindView(R.id.imageView3)
        ImageView imageView3;
        @BindView(R.id.imageView4)
        ImageView imageView4;
        @BindView(R.id.imageView5)
        ImageView imageView5;
        @BindView(R.id.imageView7)
        ImageView imageView7;
        @BindView(R.id.imageView8)
        ImageView imageView8;
        @BindView(R.id.imageView9)
        ImageView imageView9;
        @BindView(R.id.tv_msg)
        TextView tvMsg;
        @BindView(R.id.button_ok)
        Button buttonOk;
        @BindView(R.id.text_view_cancel)
        TextView textViewCancel;

        ViewHolder(Dialog view) {
            ButterKnife.bind(this, view);
        }

    }
    /**
     * Shows a full-screen dialog with the server's message that cannot be cancelled by back or
     * outside touch. Cancel just closes it. OK posts the logout-notification request with the same
     * phone and password, and any reply to that request closes the dialog.
     */
    private void openDialogAskUserToLogOutAnotherDevice(String msg,String phone,String password){
        Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_ask_user_to_logout_to_another_device);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copies the current window attributes, so applying lp later changes only width, height
        // and the 0.8 dim level.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.8f;

        final Window window = dialog.getWindow();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        // Built after setContentView above, so every required id already exists in the dialog's
        // layout.
        final ViewHolder holder=new ViewHolder(dialog);
        holder.tvMsg.setText(msg);
        holder.textViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        holder.buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logoutUserFromOtherDevice(phone,password,dialog);
            }
        });
        // Applied after setLayout, so lp's MATCH_PARENT sizes and dim level are the attributes the
        // window ends up with.
        dialog.getWindow().setAttributes(lp);
        if (!dialog.isShowing())
            dialog.show();
        // Returns false for every key, so key events keep their default handling, and back still
        // cannot dismiss the non-cancelable dialog.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                return false;
            }
        });


    }

    /**
     * Posts mobile, password and device id to the logout-notification endpoint; unlike
     * loginWithPassword, it sends no fcm_id. Any reply closes both the progress and confirmation
     * dialogs. On a network error only the progress dialog closes, which leaves the confirmation
     * open so OK can be pressed again.
     */
    private void logoutUserFromOtherDevice(String mobileNumber, String password,Dialog dialog) {
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        // Tag used to cancel the request
        String cancel_req_tag = "login_with_otp";

        JSONObject object = new JSONObject();
        try {
            object.put("mobile", mobileNumber);
            object.put("password", password);
            object.put("device_id", AppUtil.getDeviceTokenId(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final JSONConverter<OTPResponseModel> jsonConverter = new JSONConverter<>();
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                "https://api.example/kZD0rgbzHk/api/index.php/mobile/student/student_logoutnotification", object,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // Both dialogs close before the status is read, so even a status-0 reply
                        // returns the user to the password screen.
                        pDialog.dismiss();
                        dialog.dismiss();
                        OTPResponseModel model = jsonConverter.jsonToObject(response.toString(), OTPResponseModel.class);
                        if (model.getStatus() == 1) {
                            if (model.getStudent_info().getId() != null) {
                                mPref.setUserIdInPref(String.valueOf(model.getStudent_info().getId()));
                            }
                            if (model.getStudent_info().getMobile() != null) {
                                mPref.setUserPhoneNumber(model.getStudent_info().getMobile());
                            }
                            if (model.getStudent_info().getFirst_name() != null || model.getStudent_info().getLast_name() != null) {
                                mPref.setUserName(model.getStudent_info().getFirst_name() + " " + model.getStudent_info().getLast_name());
                            }
                            if (model.getStudent_info().getEmail() != null) {
                                mPref.setUserEmail(model.getStudent_info().getEmail());
                            }
                            // This path saves student_info's address through setAddress, where
                            // loginWithPassword saves its locality.
                            if (model.getStudent_info().getAddress() != null) {
                                mPref.setAddress(model.getStudent_info().getAddress());
                            }
                            mPref.setUserType("Student");
                            // The user is marked logged in and sent straight to explore, with none
                            // of the locality or email routing that loginWithPassword's status-1
                            // path does.
                            mPref.setLoginState(true);
                            Intent intent = new Intent(MobileInputActivity.this, CommonExploreActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        } else if (model.getStatus() == 0 && model.getMsg() != null) {
                            Toast.makeText(MobileInputActivity.this, model.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError) {
                    Toast.makeText(MobileInputActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(MobileInputActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                AppUtil.showLogMessage("d", TAG, "Error: " + error.getMessage());
                // Only the progress dialog is closed here; the confirmation dialog stays up for
                // another try.
                pDialog.dismiss();
            }
        }) {
        };
        // Adding request to request queue
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Same 30-second, no-retry policy as the other two requests, so OK sends at most one POST
        // per press.
        AppController.getInstance().addToRequestQueue(jsonObjReq, cancel_req_tag);
    }
}
