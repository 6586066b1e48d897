/*
 * Shows a student's profile and lets the student change it. On creation it posts the stored
 * student id to the profile endpoint, fills the views from the reply and caches the name, email,
 * image and address in SharedPref. The two edit links open other screens with request code 555,
 * and an OK result from either one reloads the profile. Changing the mobile number runs a chain: a
 * 10-character entry dialog, then an OTP request that first starts an SMS Retriever listener, then
 * a four-box code dialog that an arriving SMS can fill, then a verify call. Changing the photo
 * runs another chain: camera permission, then storage permission, then camera or gallery, then a
 * UCrop crop, then compression and base64 encoding on a worker thread, then the upload.
 */
package com.gallaro.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.android.volley.RetryPolicy;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.iceteck.silicompressorr.SiliCompressor;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.model.OTPResponseModel;
import com.gallaro.reciver.SMSReceiver;
import com.gallaro.utils.AppSignatureHashHelper;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.PermissionUtil;
import com.gallaro.utils.SharedPref;
import com.yalantis.ucrop.UCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the SMSReceiver listener so the receiver registered in startSMSListener can pass a
 * received code, a timeout or an error back to this activity.
 */
public class NewStudentProfileActivity extends AppCompatActivity implements SMSReceiver.OTPReceiveListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_view_address)
    TextView textViewAddress;
    @BindView(R.id.image_view_city)
    ImageView imageViewCity;
    @BindView(R.id.text_city)
    TextView textCity;
    @BindView(R.id.app)
    AppBarLayout app;
    @BindView(R.id.text_view_name_student)
    TextView textViewNameStudent;
    @BindView(R.id.text_view_gender)
    TextView textViewGender;
    @BindView(R.id.text_view_dob)
    TextView textViewDob;
    @BindView(R.id.text_dob)
    TextView textDob;
    @BindView(R.id.profile)
    CircleImageView profile;
    @BindView(R.id.text_view_profile_info_edit)
    TextView textViewProfileInfoEdit;
    @BindView(R.id.text_cahnge_dob)
    TextView textCahngeDob;
    @BindView(R.id.image_view_male)
    ImageView imageViewMale;
    @BindView(R.id.text_gender)
    TextView textGender;
    @BindView(R.id.image_view_dob)
    ImageView imageViewDob;
    @BindView(R.id.text_university)
    TextView textUniversity;
    @BindView(R.id.text_class_course)
    TextView textClassCourse;
    @BindView(R.id.image_view_university)
    ImageView imageViewUniversity;
    @BindView(R.id.image_view_class_course)
    ImageView imageViewClassCourse;
    @BindView(R.id.text_view_class_course)
    TextView textViewClassCourse;
    @BindView(R.id.text_view_class_university)
    TextView textViewClassUniversity;
    @BindView(R.id.text_view_change_password)
    TextView textViewChangePassword;
    @BindView(R.id.text_password)
    TextView textPassword;
    @BindView(R.id.image_view_password)
    ImageView imageViewPassword;
    @BindView(R.id.card_view_change_password)
    CardView cardViewChangePassword;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.text_view_email)
    TextView textViewEmail;
    @BindView(R.id.text_email)
    TextView textEmail;
    @BindView(R.id.image_view_email)
    ImageView imageViewEmail;
    @BindView(R.id.text_view_edu_info_edit)
    TextView textViewEduInfoEdit;
    @BindView(R.id.rl_image_edit)
    RelativeLayout rlImageEdit;
    @BindView(R.id.text_view_change_mobile_number)
    TextView textViewChangeMobileNumber;
    @BindView(R.id.text_mobile_number)
    TextView textMobileNumber;
    @BindView(R.id.image_view_mobile)
    ImageView imageViewMobile;
    @BindView(R.id.text_mobile)
    TextView textMobile;
    /**
     * Both stay 0.0 unless the profile reply carries a non-empty string for them. They are only
     * forwarded to UpdateProfileDetailsActivity.
     */
    private double latitude = 0.0, longitude = 0.0;
    /**
     * Kept apart from the name view, which shows them joined by a space, so the edit screen can
     * receive each part separately. Both are set together, and only when the server sends both.
     */
    private String first_name = "", last_name = "";

    /**
     * Base64 form of the last cropped and compressed photo. The worker thread in onActivityResult
     * writes it, and a successful upload resets it to "".
     */
    private String ImageString = "";

    /**
     * File name in the app cache directory that UCrop writes its output to. Every crop reuses the
     * same file and replaces the previous one.
     */
    private static final String SAMPLE_CROPPED_IMAGE_NAME = "SampleCropImage";
    private PermissionUtil mPermissonUtil;
    /**
     * Folder under the external storage root where camera photos are written before cropping.
     */
    private static final String IMAGE_DIRECTORY_NAME = "takhtiTeacher";
    /**
     * Holds the camera output URI between launching the camera and getting its result. The gallery
     * branch also overwrites it with the picked URI. It is saved in onSaveInstanceState so it
     * survives a recreated activity.
     */
    private Uri picUri;
    /**
     * Written on the worker thread that decodes the cropped image, then read on the UI thread
     * through runOnUiThread.
     */
    private Bitmap bitmap;


    /**
     * The toolbar home arrow acts like the back button. Every other menu item goes to the default
     * handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The call order matters: views are bound before the toolbar is used, and getSupportActionBar
     * returns the bar only after setSupportActionBar. The profile request runs on every creation,
     * including after recreation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_student_profile);
        ButterKnife.bind(this);
        AppUtil.setUpToolBar(toolbar, NewStudentProfileActivity.this, "Profile");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mPermissonUtil = PermissionUtil.getInstance(NewStudentProfileActivity.this);
        // Restoring picUri lets a camera result that arrives after the activity was recreated
        // still find the file to crop. Without it, request code 1 would pass a null URI to the
        // crop.
        if (savedInstanceState != null)
            picUri = savedInstanceState.getParcelable("picUri");
        getStudentInformation();
    }

    /**
     * Saves the pending camera URI so onCreate can restore it.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("picUri", picUri);
    }

    /**
     * One handler serves five views. rl_image has no bound field but is still a click target that
     * starts the photo permission chain.
     */
    @OnClick({R.id.text_view_profile_info_edit, R.id.rl_image, R.id.card_view_change_password, R.id.text_view_edu_info_edit, R.id.text_view_change_mobile_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_view_profile_info_edit:
                // Both edit screens use request code 555, so onActivityResult cannot tell them
                // apart and reloads the whole profile after either one.
                Intent intent = new Intent(this, UpdateProfileDetailsActivity.class);
                intent.putExtra("first_name", first_name);
                intent.putExtra("last_name", last_name);
                // Every extra comes from what is shown on screen. If the server sent nothing for a
                // field, the extra carries whatever text the view already holds.
                intent.putExtra("email", textViewEmail.getText().toString().trim());
                intent.putExtra("gender", textViewGender.getText().toString().trim());
                intent.putExtra("location", textViewAddress.getText().toString().trim());
                intent.putExtra("dob", textViewDob.getText().toString().trim());
                intent.putExtra("latitude", latitude);
                intent.putExtra("longitude", longitude);
                startActivityForResult(intent, 555);

                break;

            case R.id.rl_image:
                checkCameraPermisson();
                break;

            case R.id.card_view_change_password:
                startActivity(new Intent(NewStudentProfileActivity.this, ChangePasswordActivity.class));
                break;

            case R.id.text_view_change_mobile_number:
                // The number on screen pre-fills the edit dialog.
                String numbeer = textMobileNumber.getText().toString().trim();
                openDilougeEditMobile(numbeer);
                break;

            case R.id.text_view_edu_info_edit:
                Intent intent1 = new Intent(this, UpdateEducationInfoActivity.class);
                intent1.putExtra("class", textViewClassCourse.getText().toString().trim());
                intent1.putExtra("university", textViewClassUniversity.getText().toString().trim());
                startActivityForResult(intent1, 555);
                break;

        }
    }

    /**
     * Builds a centred, wrap-content dialog with the background dimmed to 0.8. Enter validates the
     * number, closes this dialog and calls getOtp. The OTP dialog is opened later, only when the
     * OTP request succeeds.
     */
    private void openDilougeEditMobile(String numbeer) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_input_mobile);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.dimAmount = 0.8f;
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // Applying the copied attributes after setLayout is what makes the 0.8 dim and
        // wrap-content size take effect.
        dialog.getWindow().setAttributes(layoutParams);
        if (!dialog.isShowing()) {
            dialog.show();
        }

        // The views are looked up on the dialog, which is possible once its content view is set.
        Button button_cancel = dialog.findViewById(R.id.button_cancel);
        final EditText editMobile = dialog.findViewById(R.id.edit_text_mobile);
        Button buttonEnter = dialog.findViewById(R.id.button_enter);

        editMobile.setText(numbeer);
        buttonEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String number = editMobile.getText().toString().trim();
                // The number is trimmed first, so input made only of spaces also gets the
                // enter-a-number prompt.
                if (number.equals("") || number.length() == 0) {
                    AppUtil.showCustomDialog(NewStudentProfileActivity.this, "Please Enter Mobile Number");
                } else {
                    // Together the two checks accept only a length of exactly 10. For example, 9
                    // characters fail the outer check and 11 fail the inner one. Only the trimmed
                    // length is tested here.
                    if (number.length() >= 10) {
                        if (number.length() <= 10) {
                            dialog.dismiss();
                            getOtp(number);
                        } else {
                            AppUtil.showCustomDialog(NewStudentProfileActivity.this, "Please Enter Valid Mobile Number");
                        }
                    } else {
                        AppUtil.showCustomDialog(NewStudentProfileActivity.this, "Please Enter Valid Mobile Number");
                    }
                }
            }
        });
        button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


    }

    /**
     * Sets isVeryOtpDilougeshow before showing the dialog, and the dismiss listener clears it.
     * Because of this, later successful getOtp replies, such as resends, keep using this dialog.
     * The dialog is full width and slides in at the bottom.
     */
    private void openDilougeValidateOtp(final String number) {
        isVeryOtpDilougeshow = true;
        final Dialog dialogotp = new Dialog(NewStudentProfileActivity.this, R.style.DialogSlideAnim);
        dialogotp.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogotp.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogotp.setContentView(R.layout.layout_input_otp);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialogotp.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.dimAmount = 0.8f;
        dialogotp.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialogotp.getWindow().setGravity(Gravity.BOTTOM);
        dialogotp.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                isVeryOtpDilougeshow = false;
            }
        });
        if (!dialogotp.isShowing()) {
            dialogotp.show();
        }
        // Stored in fields, not locals, so onOTPReceived can write the code from an SMS into the
        // boxes of the latest dialog.
        editFirst = dialogotp.findViewById(R.id.edit_text_first);
        editSecond = dialogotp.findViewById(R.id.edit_text_second);
        editThird = dialogotp.findViewById(R.id.edit_text_third);
        editFourth = dialogotp.findViewById(R.id.edit_text_fourth);

        // The focus listener records which box is current, and the text watcher uses that record
        // to move focus forward or back.
        setFocusListener(editFirst, editSecond, editThird, editFourth);
        setOnTextChangeListener(editFirst, editSecond, editThird, editFourth);

        Button button = dialogotp.findViewById(R.id.verfy_button);
        TextView textViewResend = dialogotp.findViewById(R.id.text_view_resend);
        // A resend runs getOtp again with the same number. That registers a fresh SMS receiver
        // and, because the flag is still true, opens no second dialog.
        textViewResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOtp(number);
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each box is trimmed and the four are joined. For example, boxes "1", "2", "" and
                // "4" give "124", which has length 3 and gets the valid-OTP prompt.
                String code = editFirst.getText().toString().trim()
                        + editSecond.getText().toString().trim()
                        + editThird.getText().toString().trim()
                        + editFourth.getText().toString().trim();

                if (code.equals("") || code.length() == 0) {
                    AppUtil.showCustomDialog(NewStudentProfileActivity.this, "Please Enter OTP number");
                } else {
                    // Only codes shorter than 4 characters are rejected. A full code goes to the
                    // server.
                    if (code.length() < 4) {
                        AppUtil.showCustomDialog(NewStudentProfileActivity.this, "Please Enter valid OTP number");
                    } else {
                        // The dialog is passed along so the verify call closes it only when the
                        // server accepts the code. On any other reply it stays open for another
                        // try.
                        verfyMobileOTp(code, number, dialogotp);
                    }
                }
            }
        });


    }

    /**
     * Posts mobile, otp and student_id to the number-update endpoint. A reply with status 1 shows
     * the server message, closes the OTP dialog, puts the number on screen and caches it in
     * SharedPref. Any other status only shows the message.
     */
    private void verfyMobileOTp(String code, final String number, final Dialog dialog) {
        // A non-cancellable progress dialog blocks the screen until the success or error listener
        // dismisses it.
        final ProgressDialog pDialog = new ProgressDialog(NewStudentProfileActivity.this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        JSONObject jsonObject = new JSONObject();

        // A JSONException here is only printed, and the request is still sent with whatever keys
        // were added before it.
        try {

            jsonObject.put("mobile", number);
            jsonObject.put("otp", code);
            jsonObject.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "otp parameter", jsonObject.toString());

        JsonObjectRequest jsObjRequest = new JsonObjectRequest
                (Request.Method.POST, "https://studentportal.example/kZD0rgbzHk/api/index.php/mobile/student/updatestudentmobile", jsonObject, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "otp response", response.toString());

                        // The raw reply is turned into OTPResponseModel through JSONConverter, and
                        // its status is compared with the int 1.
                        OTPResponseModel otpResponseModel = new JSONConverter<OTPResponseModel>().jsonToObject(response.toString(), OTPResponseModel.class);

                        if (otpResponseModel.getStatus() == 1) {
                            dialog.dismiss();
                            Toast.makeText(NewStudentProfileActivity.this, otpResponseModel.getMsg(), Toast.LENGTH_SHORT).show();
                            textMobileNumber.setText(number);
                            // Caching the new number lets other screens read it without asking the
                            // server again.
                            SharedPref.getInstance(getApplicationContext()).setUserPhoneNumber(number);
                        } else {
                            Toast.makeText(NewStudentProfileActivity.this, otpResponseModel.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Only timeouts and lost connections show a toast. Any other error just
                        // closes the progress dialog, and the OTP dialog stays open.
                        error.printStackTrace();
                        if (error instanceof TimeoutError) {
                            Toast.makeText(NewStudentProfileActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                        }
                        if (error instanceof NoConnectionError) {
                            Toast.makeText(NewStudentProfileActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                        }
                        pDialog.dismiss();
                    }
                });

        // A 30-second timeout with 0 retries. With no retries, the backoff multiplier never
        // applies.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsObjRequest, "otp_verification");


    }


    /**
     * The OTP box that most recently changed focus. The focus listener fires for the box losing
     * focus and then for the one gaining it, so it ends up pointing at the newly focused box.
     */
    private EditText mCurrentlyFocusedEditText;
    /**
     * Boxes of the latest OTP dialog. They are null until that dialog has been opened once.
     */
    private EditText editFirst, editSecond, editThird, editFourth;

    /**
     * True while an OTP dialog is showing. getOtp reads it to avoid stacking dialogs.
     */
    private boolean isVeryOtpDilougeshow;

    /**
     * Requests an OTP for the new number by posting mobile, student_id and the app signature hash.
     * A status of "0" shows the server message. Any other non-null status opens the OTP dialog
     * unless one is already open.
     */
    private void getOtp(final String number) {

        // The SMS listener is started before the request goes out, so an SMS that arrives quickly
        // is not missed.
        startSMSListener();

        final ProgressDialog pDialog = new ProgressDialog(NewStudentProfileActivity.this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();

        JSONObject jsonObject = new JSONObject();

        try {

            jsonObject.put("mobile", number);
            jsonObject.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());
            // The SMS Retriever only delivers messages that contain the app's signature hash. The
            // first hash from the helper is sent so the server can put it in the SMS.
            AppSignatureHashHelper appSignatureHashHelper = new AppSignatureHashHelper(this);
            Log.d("StudentProfile", "Apps Hash Key: " + appSignatureHashHelper.getAppSignatures().get(0));
            jsonObject.put("hash", appSignatureHashHelper.getAppSignatures().get(0));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());

        JsonObjectRequest jsObjRequest = new JsonObjectRequest
                (Request.Method.POST, "https://studentportal.example/kZD0rgbzHk/api/index.php/mobile/student/updatestudentmobileotp", jsonObject, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());

                        try {


                            // A reply without a status, or with a null one, does nothing beyond
                            // closing the progress dialog.
                            if (!response.isNull("status")) {

                                // The status is compared as a string, so a numeric 0 also matches
                                // because getString converts it. Any other value, such as "1",
                                // counts as success.
                                if (response.getString("status").equals("0")) {
                                    if (!response.isNull("msg")) {
                                        Toast.makeText(NewStudentProfileActivity.this, response.getString("msg"), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    // While the OTP dialog is open, the flag stays true and is
                                    // reset when it is dismissed. Later successful requests, such
                                    // as resends, reuse the open dialog instead of stacking a new
                                    // one.
                                    if (!isVeryOtpDilougeshow) {
                                        openDilougeValidateOtp(number);
                                    }
                                }

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // As with the other requests, only timeouts and lost connections show a
                        // toast.
                        if (error instanceof TimeoutError) {
                            Toast.makeText(NewStudentProfileActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                        }
                        if (error instanceof NoConnectionError) {
                            Toast.makeText(NewStudentProfileActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                        }
                        pDialog.dismiss();
                    }
                }) {
        };

        // Single 30-second attempt with no retry.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsObjRequest, "otp");
    }

    /**
     * One listener is shared by all four boxes. Whenever a box changes focus it is recorded as
     * current and its cursor moves to the end of its text, so the watcher and any typing act at
     * the end.
     */
    private void setFocusListener(EditText editText1, EditText editText2, EditText editText3, EditText editText4) {
        View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mCurrentlyFocusedEditText = (EditText) v;
                mCurrentlyFocusedEditText.setSelection(mCurrentlyFocusedEditText.getText().length());
            }
        };
        editText1.setOnFocusChangeListener(onFocusChangeListener);
        editText2.setOnFocusChangeListener(onFocusChangeListener);
        editText3.setOnFocusChangeListener(onFocusChangeListener);
        editText4.setOnFocusChangeListener(onFocusChangeListener);
    }

    /**
     * One watcher is shared by all four boxes. It acts on the recorded focused box rather than on
     * the Editable it receives, which works because typing goes into the focused box.
     */
    private void setOnTextChangeListener(EditText editText1, EditText editText2, EditText editText3, final EditText editTextFourth) {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mCurrentlyFocusedEditText != null) {
                    // A filled box other than the last moves focus right, in the order that
                    // focusSearch finds. A filled last box hides the keyboard instead. An emptied
                    // box with its cursor at 0 moves focus left; for example, deleting the digit
                    // in the third box returns focus to the second.
                    if (mCurrentlyFocusedEditText.getText().length() >= 1 && mCurrentlyFocusedEditText != editTextFourth) {
                        mCurrentlyFocusedEditText.focusSearch(View.FOCUS_RIGHT).requestFocus();
                    } else if (mCurrentlyFocusedEditText.getText().length() >= 1 && mCurrentlyFocusedEditText == editTextFourth) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(editTextFourth.getWindowToken(), 0);
                        }
                    }
                    else if (mCurrentlyFocusedEditText.getText().toString().length() <= 0
                            && mCurrentlyFocusedEditText.getSelectionStart() <= 0) {
                        mCurrentlyFocusedEditText.focusSearch(View.FOCUS_LEFT).requestFocus();
                    }
                }
            }
        };
        editText1.addTextChangedListener(textWatcher);
        editText2.addTextChangedListener(textWatcher);
        editText3.addTextChangedListener(textWatcher);
        editTextFourth.addTextChangedListener(textWatcher);
    }

    /**
     * Loads the profile for the stored student id. Runs from onCreate and again after an OK result
     * from either edit screen. On status 1, each field is applied only when it is non-null, so
     * fields the server leaves out keep the text they already show.
     */
    private void getStudentInformation() {
        final ProgressDialog pDialog = new ProgressDialog(NewStudentProfileActivity.this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();

        // The converter is created once, outside the listener, and the listener reuses it for the
        // reply.
        final JSONConverter<OTPResponseModel> jsonConverter = new JSONConverter<OTPResponseModel>();

        JSONObject jsonObject = new JSONObject();

        try {

            jsonObject.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());

        JsonObjectRequest jsObjRequest = new JsonObjectRequest
                (Request.Method.POST, "https://studentportal.example/kZD0rgbzHk/api/index.php/mobile/student/getstudentinfo", jsonObject, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());

                        OTPResponseModel otpResponseModel = jsonConverter.jsonToObject(response.toString(), OTPResponseModel.class);

                        if (otpResponseModel.getStatus() == 1) {

                            // The name is updated only when both parts are present. If the first
                            // name comes but the last name is null, the view and the cached user
                            // name stay as they were.
                            if (otpResponseModel.getStudent_info().getFirst_name() != null &&
                                    otpResponseModel.getStudent_info().getLast_name() != null) {
                                first_name = otpResponseModel.getStudent_info().getFirst_name();
                                last_name = otpResponseModel.getStudent_info().getLast_name();
                                SharedPref.getInstance(getApplicationContext()).setUserName(first_name + " " + last_name);
                                textViewNameStudent.setText(otpResponseModel.getStudent_info().getFirst_name() + " " + otpResponseModel.getStudent_info().getLast_name());
                            }

                            if (otpResponseModel.getStudent_info().getDob() != null) {
                                textViewDob.setText(otpResponseModel.getStudent_info().getDob());
                            }

                            if (otpResponseModel.getStudent_info().getGender() != null) {
                                String gender = otpResponseModel.getStudent_info().getGender();
                                // The gender is matched ignoring case, and the view then shows
                                // "Male" or "Female" with the matching icon. Any other value
                                // leaves the text and icon unchanged.
                                if (gender.equalsIgnoreCase("Male")) {
                                    textViewGender.setText("Male");
                                    imageViewMale.setImageDrawable(ContextCompat.getDrawable(NewStudentProfileActivity.this, R.drawable.ic_male_new));
                                } else if (gender.equalsIgnoreCase("Female")) {
                                    textViewGender.setText("Female");
                                    imageViewMale.setImageDrawable(ContextCompat.getDrawable(NewStudentProfileActivity.this, R.drawable.ic_female_new));
                                }
                            }
                            if (otpResponseModel.getStudent_info().getEmail() != null) {
                                SharedPref.getInstance(getApplicationContext()).setUserEmail(otpResponseModel.getStudent_info().getEmail());
                                textViewEmail.setText(otpResponseModel.getStudent_info().getEmail());
                            }

                            if (otpResponseModel.getStudent_info().getMobile() != null) {
                                textMobileNumber.setText(otpResponseModel.getStudent_info().getMobile());
                            }

                            if (otpResponseModel.getStudent_info().getSchool() != null) {
                                textViewClassUniversity.setText(otpResponseModel.getStudent_info().getSchool());
                            }

                            if (otpResponseModel.getStudent_info().getClass_name() != null) {
                                textViewClassCourse.setText(otpResponseModel.getStudent_info().getClass_name());
                            }

                            // The image URL is the server's profile-image path plus the returned
                            // file name. Glide shows the placeholder drawable if loading fails,
                            // and the full URL is cached. A null picture shows the placeholder
                            // directly.
                            if (otpResponseModel.getStudent_info().getProfile_pic() != null) {
                                Glide.with(NewStudentProfileActivity.this)
                                        .load("https://studentportal.example/kZD0rgbzHk/api/profile_image/" + otpResponseModel.getStudent_info().getProfile_pic())
                                        .error(ContextCompat.getDrawable(NewStudentProfileActivity.this, R.drawable.ic_profile_sec))
                                        .into(profile);

                                SharedPref.getInstance(getApplicationContext()).setUserImage("https://studentportal.example/kZD0rgbzHk/api/profile_image/" + otpResponseModel.getStudent_info().getProfile_pic());
                            } else {
                                profile.setImageDrawable(ContextCompat.getDrawable(NewStudentProfileActivity.this, R.drawable.ic_profile_sec));
                            }

                            // Empty strings are skipped because Double.parseDouble rejects them. A
                            // skipped value keeps its previous number, 0.0 at first.
                            if (otpResponseModel.getStudent_info().getLatitude() != null && !otpResponseModel.getStudent_info().getLatitude().equals("")) {
                                latitude = Double.parseDouble(otpResponseModel.getStudent_info().getLatitude());
                            }

                            if (otpResponseModel.getStudent_info().getLongitude() != null && !otpResponseModel.getStudent_info().getLongitude().equals("")) {
                                longitude = Double.parseDouble(otpResponseModel.getStudent_info().getLongitude());
                            }

                            // The view shows the city, but SharedPref stores the separate address
                            // field. Both steps depend only on the city being non-null.
                            if (otpResponseModel.getStudent_info().getCity() != null) {
                                textViewAddress.setText(otpResponseModel.getStudent_info().getCity());
                                SharedPref.getInstance(getApplicationContext()).setAddress(otpResponseModel.getStudent_info().getAddress());
                            }
                        } else {
                            // A non-1 status only shows the server's message. The views keep their
                            // previous content.
                            Toast.makeText(NewStudentProfileActivity.this, otpResponseModel.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (error instanceof TimeoutError) {
                            Toast.makeText(NewStudentProfileActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                        }
                        if (error instanceof NoConnectionError) {
                            Toast.makeText(NewStudentProfileActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                        }
                        pDialog.dismiss();
                    }
                });

        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsObjRequest, "getStudentInfo");
    }

    /**
     * First step of the photo chain. Without camera permission it asks for it, and
     * onRequestPermissionsResult continues the chain. With permission it goes on to the storage
     * check.
     */
    private void checkCameraPermisson() {
        if (!mPermissonUtil.checkCameraPermisson()) {
            mPermissonUtil.requestCameraPermisson(this);
        } else {
            checkStoragePermisson();
        }
    }

    /**
     * Second step of the chain. It asks for storage permission if needed, otherwise it opens the
     * photo source dialog.
     */
    private void checkStoragePermisson() {
        if (!mPermissonUtil.checkStoragePermisson()) {
            mPermissonUtil.requestStoragePermisson(this);
        } else {
            openUploadImageOptions();
        }
    }

    /**
     * Bottom-anchored, full-width dialog offering cancel, gallery or camera. Each choice closes
     * the dialog before acting.
     */
    private void openUploadImageOptions() {
        final Dialog dialog = new Dialog(this, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_take_photo_options);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.dimAmount = 0.7f;
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
        TextView cancel = (TextView) dialog.findViewById(R.id.text_view_photo_option_cancel);
        TextView gallery = (TextView) dialog.findViewById(R.id.text_view_photo_option_gallery);
        TextView click_now = (TextView) dialog.findViewById(R.id.text_view_photo_option_click_now);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                openGallery();
            }
        });
        click_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // capture picture
                try {
                    // Cleared first so a failed file creation leaves no stale URI for the camera
                    // result to crop.
                    picUri = null;
                    Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // 5 = image media type
                    File outputFile = getOutputMediaFile(5);
                    if (outputFile == null) {
                        Toast.makeText(NewStudentProfileActivity.this, "Unable to create image file", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // A FileProvider content URI under the authority package name +
                    // ".fileprovider". The camera app writes the full-size photo there, and
                    // request code 1 later crops it from picUri.
                    picUri = FileProvider.getUriForFile(NewStudentProfileActivity.this,
                            getApplicationContext().getPackageName() + ".fileprovider", outputFile);
                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, picUri);
                    // 1 = camera capture request
                    startActivityForResult(captureIntent, 1);
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(NewStudentProfileActivity.this,
                            "Whoops - your device doesn't support capturing images!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Returns a new file path in the photo folder, creating the folder if needed. It returns null
     * when the folder cannot be created or the type is not 5. The name is "IMG" + yyyyMMdd_HHmmss
     * + ".jpg", so two photos taken in the same second get the same name.
     */
    private File getOutputMediaFile(int type) {
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory(), IMAGE_DIRECTORY_NAME);
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                AppUtil.showLogMessage("d", IMAGE_DIRECTORY_NAME, "Oops! Failed create " + IMAGE_DIRECTORY_NAME + " directory");
                return null;
            }
        }
        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File mediaFile;
        if (type == 5) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "IMG" + timeStamp + ".jpg");
        } else {
            return null;
        }

        return mediaFile;
    }

    /**
     * The chosen item's content URI comes back in the result data under request code 2.
     */
    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // 2 = gallery pick request
        startActivityForResult(intent, 2);
    }

    /**
     * Routes each result by request code: a camera (1) or gallery (2) result goes to UCrop, and
     * the crop result (REQUEST_CROP) is decoded and uploaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This check ignores the request code, so any crop failure gets logged and a toast.
        if (resultCode == UCrop.RESULT_ERROR) {
            AppUtil.showLogMessage("e", "UCrop", String.valueOf(UCrop.getError(data)));
            Toast.makeText(this, "Unable to crop image", Toast.LENGTH_SHORT).show();
        }
        // Apart from a crop error, all branches below run only for RESULT_OK. A cancelled camera,
        // gallery or crop does nothing.
        if (resultCode == RESULT_OK) {
            // OK from either edit screen refreshes every field from the server.
            if (requestCode == 555) {
                getStudentInformation();
            }
            if (requestCode == UCrop.REQUEST_CROP) {
                // The output URI points to the fixed cache file that startCropActivity chose.
                final Uri resultUri = UCrop.getOutput(data);
                AppUtil.showLogMessage("d", "URI", "URI" + resultUri);

                // Decoding, compressing and base64 encoding run off the UI thread. The result is
                // handed back with runOnUiThread because views may only be touched there.
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            // The first decode is replaced at once by SiliCompressor's compressed
                            // bitmap, loaded from the same URI string. If an IOException occurs,
                            // encoding continues with whatever bitmap the field holds.
                            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                            bitmap = SiliCompressor.with(NewStudentProfileActivity.this).getCompressBitmap(resultUri.toString());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        ImageString = AppUtil.convertImageToBaseCode(bitmap);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setImageInImageView(bitmap, ImageString);
                            }
                        });
                    }
                });
                thread.start();

            } else if (requestCode == 1) {
                // The camera returns no URI in its result, so the URI saved before launch is
                // cropped.
                startCropActivity(picUri);
            } else if (requestCode == 2) {
                // The gallery URI is turned into a file path by AppUtil, and a file URI is given
                // to UCrop. If no path can be found, a toast asks for another image and nothing is
                // cropped.
                picUri = data.getData();

                final String realPath = AppUtil.getRealPathFromURI(getApplicationContext(), picUri);

                if (realPath != null) {
                    File file = new File(realPath);
                    Uri uri = Uri.fromFile(file);
                    startCropActivity(uri);
                } else {
                    Toast.makeText(this, "Please try some other image", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Sends the cropping intent using the output uri and source image uri.
     *
     * @param uri -> uri of the Source Image
     */
    private void startCropActivity(@NonNull Uri uri) {
        // The crop always writes to the same cache file, replacing the previous output.
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), SAMPLE_CROPPED_IMAGE_NAME)));
        uCrop.start(this);
    }

    /**
     * The cropped image is shown right away, before the upload. When offline, it stays on screen
     * without being uploaded, and a dialog says so.
     */
    private void setImageInImageView(Bitmap bitmap, String strImage) {
        profile.setImageBitmap(bitmap);

        if (AppUtil.isConnectedToInternet(NewStudentProfileActivity.this)) {
            profileUploadToServer(SharedPref.getInstance(getApplicationContext()).getUserId(), strImage);
        } else {
            AppUtil.showCustomDialog(NewStudentProfileActivity.this, "The Internet connection appears to be offline");
        }
    }

    /**
     * Posts student_id and the base64 image. This progress dialog is not made non-cancellable,
     * unlike the others. On status 1 it clears ImageString, shows the message and caches the
     * returned image value when present. Any other status shows the message in a dialog.
     */
    private void profileUploadToServer(String user_id, String strImage) {

        final ProgressDialog pDialog = new ProgressDialog(NewStudentProfileActivity.this);

        pDialog.setMessage("Loading...");
        pDialog.show();

        JSONObject jsonObject = new JSONObject();

        try {

            jsonObject.put("student_id", user_id);
            jsonObject.put("profile_img", strImage);
        } catch (JSONException e) {

            e.printStackTrace();

        }


        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());

        JsonObjectRequest jsObjRequest = new JsonObjectRequest
                (Request.Method.POST, "https://studentportal.example/kZD0rgbzHk/api/index.php/mobile/student/profileimage", jsonObject, new Response.Listener<JSONObject>() {


                    @Override
                    public void onResponse(JSONObject response) {
                        AppUtil.showLogMessage("e", "response", "Upload : " + response.toString());
                        pDialog.dismiss();

                        try {
                            // getInt throws if status is missing or not numeric. The catch only
                            // prints it, and the progress dialog is already closed.
                            int status = response.getInt("status");

                            if (status == 1) {
                                ImageString = "";
                                Toast.makeText(NewStudentProfileActivity.this, response.getString("msg"), Toast.LENGTH_LONG).show();

                                if (!response.isNull("image")) {
                                    SharedPref.getInstance(getApplicationContext()).setUserImage(response.getString("image"));
                                }
                            } else {
                                AppUtil.showCustomDialog(NewStudentProfileActivity.this, response.getString("msg"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        if (error instanceof TimeoutError) {
                            Toast.makeText(NewStudentProfileActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                        }

                        if (error instanceof NoConnectionError) {
                            Toast.makeText(NewStudentProfileActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                        }
                        VolleyLog.d("ahdjsa", "Error: " + error.getMessage());
                        pDialog.dismiss();
                    }
                }) {
        };


        // A single 30-second attempt, as with the other requests.
        int socketTimeout = 30000;//30 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsObjRequest.setRetryPolicy(policy);

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsObjRequest, "profile_pic_service");
    }

    /**
     * Continues the photo chain after the user answers a permission prompt. A denial only shows a
     * long toast pointing to App Settings, and the chain stops there.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], @NonNull int[] grantResults) {
        // The codes are the ones PermissionUtil uses for its camera and storage requests. A
        // grant resumes the chain at the next step.
        switch (requestCode) {
            // camera permission request
            case PermissionUtil.REQUEST_CAMERA: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Camera granted: the storage check runs next and may itself ask for
                    // permission.
                    checkStoragePermisson();
                } else {
                    Toast.makeText(this,
                            "Camera permission allows us to take image from camera. Please allow in App Settings for additional functionality.",
                            Toast.LENGTH_LONG).show();
                }
            }
            break;
            // storage permission request
            case PermissionUtil.REQUEST_STORAGE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Storage granted: the photo source dialog opens.
                    openUploadImageOptions();
                } else {
                    Toast.makeText(this,
                            "Storage permission allows us to store image in your device. Please allow in App Settings for additional functionality.",
                            Toast.LENGTH_LONG).show();
                }

            }
            break;
        }
    }



    /**
     * The receiver currently registered for SMS Retriever broadcasts, or null when none is
     * registered.
     */
    private SMSReceiver smsReceiver;

    /**
     * Each call releases any previous receiver, then creates and registers a new SMSReceiver and
     * starts the SMS Retriever. Only the most recent receiver is kept in smsReceiver, and that is
     * the one that onOTPReceived and onDestroy release.
     */
    private void startSMSListener() {
        try {
            if (smsReceiver != null) {
                try {
                    unregisterReceiver(smsReceiver);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            smsReceiver = new SMSReceiver();
            smsReceiver.setOTPListener(this);

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
            registerReceiver(smsReceiver, intentFilter);

            // Starts Google Play services' SMS Retriever, which listens for a limited time for one
            // SMS carrying the app hash. It broadcasts SMS_RETRIEVED_ACTION, and the receiver
            // above turns that into the listener calls.
            SmsRetrieverClient client = SmsRetriever.getClient(this);

            Task<Void> task = client.startSmsRetriever();
            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    // API successfully started
                    AppUtil.showLogMessage("e", "task_done", "pass");
                }
            });

            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    // Fail to start API
                    AppUtil.showLogMessage("e", "task_done", "fail");
                }
            });

        } catch (Exception e) {
            // Any failure while setting up is only printed. getOtp still sends its request, and
            // the code can be typed by hand.
            e.printStackTrace();
        }
    }

    /**
     * Takes the first four characters of the received string as the code. For example, "4821" puts
     * 4, 8, 2 and 1 into the boxes in order. The boxes are filled only if an OTP dialog has been
     * opened. The receiver is then released, so the next getOtp call registers a new one.
     */
    @Override
    public void onOTPReceived(String otp) {

        AppUtil.showLogMessage("e", "message", otp);

        String substring = otp.substring(0, 4);

        AppUtil.showLogMessage("e", "1", substring.charAt(0) + "");

        AppUtil.showLogMessage("e", "1", substring.charAt(1) + "");

        AppUtil.showLogMessage("e", "1", substring.charAt(2) + "");

        AppUtil.showLogMessage("e", "1", substring.charAt(3) + "");

        if (editFirst != null && editSecond != null && editThird != null && editFourth != null) {
            editFirst.setText(substring.charAt(0) + "");
            editSecond.setText(substring.charAt(1) + "");
            editThird.setText(substring.charAt(2) + "");
            editFourth.setText(substring.charAt(3) + "");
            // Moves the cursor to the end of the last box after the automatic fill.
            editFourth.setSelection(editFourth.getText().length());
        }

        // Released after one code. The IllegalArgumentException catch covers a receiver that is no
        // longer registered.
        if (smsReceiver != null) {
            try {
                unregisterReceiver(smsReceiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            smsReceiver = null;
        }
    }

    @Override
    public void onOTPTimeOut() {
        // Reported by the receiver when the retriever stops waiting without a matching SMS. The
        // user can still type the code.
        showToast("OTP Time out");
    }

    @Override
    public void onOTPReceivedError(String error) {
        // Shows the receiver's error text as it is.
        showToast(error);
    }

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Unregisters any receiver still pending so it does not outlive the activity. The catch
        // covers one that was already removed.
        super.onDestroy();
        if (smsReceiver != null) {
            try {
                unregisterReceiver(smsReceiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            smsReceiver = null;
        }
    }
}
