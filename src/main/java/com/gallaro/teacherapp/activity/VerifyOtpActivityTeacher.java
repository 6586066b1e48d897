/*
 * Runs the one-time-code step of a teacher's phone-number login. The user types four digits into
 * four single-character boxes, or the digits are filled in from an SMS caught by the SMS Retriever
 * API. The code is then posted with the mobile number and a push token. On success the returned
 * profile is saved to preferences, and a second request fetches profile-completion flags that
 * choose which setup screen or the home screen opens next, after which this activity finishes. A
 * 30-second countdown gates the resend option, and a tap on the countdown area after it ends posts
 * a resend that restarts the countdown.
 */
package com.gallaro.teacherapp.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.reciver.SMSReceiver;
import com.gallaro.teacherapp.Utils.AppUtilTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.model.TeacherInfoNewModelTeacher;
import com.gallaro.utils.AppSignatureHashHelper;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.SharedPref;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself with SMSReceiver as its OTPReceiveListener, so a retrieved SMS code, a timeout
 * or an error comes back through the three callbacks near the end of the class.
 */
public class VerifyOtpActivityTeacher extends AppCompatActivity implements SMSReceiver.OTPReceiveListener {
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.did_not_recive)
    TextView didNotRecive;
    @BindView(R.id.change_mobile_number)
    Button changeMobileNumber;
    @BindView(R.id.rl_pr)
    RelativeLayout rlPr;
    @BindView(R.id.edit_text_first)
    EditText editTextFirst;
    @BindView(R.id.edit_text_second)
    EditText editTextSecond;
    @BindView(R.id.edit_text_third)
    EditText editTextThird;
    @BindView(R.id.edit_text_fourth)
    EditText editTextFourth;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.text_otp_sec)
    TextView textOtpSec;
    /**
     * Set by the shared focus listener; the shared text watcher reads this field, not the box
     * whose text changed, to decide where focus moves next.
     */
    private EditText mCurrentlyFocusedEditText;
    /**
     * Total countdown length and tick period: 30000 ms in 1000 ms steps gives about thirty onTick
     * calls before onFinish.
     */
    private long length_in_milliseconds = 30000;
    private long period_in_milliseconds = 1000;
    private SharedPrefTeacher mPref;
    /**
     * Filled from the "mobile" intent extra in onCreate; getStringExtra returns null when that
     * extra is absent, and that value is then sent to both the resend and verification requests.
     */
    private String mobile_no = "";
    /**
     * Holds the four box values joined together, for example "1234", built just before the
     * verification request.
     */
    private String lOtpNumber = "";

    private File myExternalFile;
    private String filename = "SampleFile.txt";
    private String filepath = "MyFileStorage";

    /**
     * Used only as a prefix when logging the profile-status URL.
     */
    private String TAG = VerifyOtpActivityTeacher.class.getSimpleName().toString();
    /**
     * Replaced with a fresh instance at the start of each verification call and then overwritten
     * by the parsed "student_info" object; profileStatusApi receives it as a parameter.
     */
    private TeacherInfoNewModelTeacher teacherInfoNewModelTeacher;


    /**
     * Returns true only when the external storage state is exactly MEDIA_MOUNTED_READ_ONLY.
     */
    public static boolean isExternalStorageReadOnly() {
        String extStorageState = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(extStorageState)) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for MEDIA_MOUNTED, the state in which storage is mounted with read and
     * write access.
     */
    public static boolean isExternalStorageAvailable() {
        String extStorageState = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(extStorageState)) {
            return true;
        }
        return false;
    }

    /**
     * Set to null once it has been unregistered after a code arrives, so onDestroy can tell
     * whether it is still registered.
     */
    private SMSReceiver smsReceiver;
    /**
     * Each call to starCounterforResend replaces this with a new running timer; onDestroy cancels
     * whichever one is current.
     */
    private CountDownTimer resendTimer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Writes the marker text "true" to external storage only while storage is mounted and
        // writable; writeToFile leaves an existing file untouched, so later launches do not
        // rewrite it.
        if (isExternalStorageAvailable() && !isExternalStorageReadOnly()) {
            String str_data = "true";
            writeToFile(str_data);
        }

        // ButterKnife must bind after the layout is set, because every @BindView field stays null
        // until then and the timer, listeners and callbacks below all use them.
        setContentView(R.layout.activity_verify_otp_teacher);
        ButterKnife.bind(this);

        // The first tick is posted to the main thread rather than run inline, so it touches the
        // progress bar and label after onCreate has bound them.
        starCounterforResend();
        if (getIntent()!=null) {
            mobile_no = getIntent().getStringExtra("mobile");
        }
        // Returns to the mobile-number screen and finishes this one, so the back button does not
        // return to a code entry for the old number.
        changeMobileNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(VerifyOtpActivityTeacher.this, MobileNumberActivityTeacher.class);
                startActivity(intent);
                finish();
            }
        });

        // The focus listener is what sets mCurrentlyFocusedEditText, and the text watcher
        // installed next depends on that field being set.
        setFocusListener();
        setOnTextChangeListener();

        // mPref is read only inside network callbacks, which run after onCreate has returned, so
        // assigning it here is early enough.
        mPref = SharedPrefTeacher.getInstance(this);

        startSMSListener();


    }

    /**
     * Builds and starts a fresh countdown. Its counter counts ticks upward from 0, so the label
     * shows elapsed seconds, not remaining ones: the first tick shows "1 sec", the tenth "10 sec".
     * When the countdown ends, the label switches to "Resend OTP" and the countdown area gets its
     * click handler.
     */
    private void starCounterforResend() {
        resendTimer = new CountDownTimer(length_in_milliseconds, period_in_milliseconds) {
            int counter = 0;

            @Override
            public void onTick(long millisUntilFinished) {
                // Caps the count; once counter reaches 32 the label and progress stop changing
                // even if more ticks arrive.
                if (counter <= 31) {
                    progressbar.setProgress(++counter);
                    textOtpSec.setText(counter + " sec");
                }
                // Ticks 1 through 17 draw the seconds label in a fixed blue and later ticks draw
                // it in the white color resource; for example, tick 18 turns the text white.
                if (counter <= 17) {
                    textOtpSec.setTextColor(Color.parseColor("#0840A0"));
                } else {
                    textOtpSec.setTextColor(ContextCompat.getColor(VerifyOtpActivityTeacher.this, R.color.white));

                }
            }

            @Override
            public void onFinish() {
                textOtpSec.setText("Resend OTP");
                // Sets progress to 30 whatever count the ticks reached, since the final tick can
                // be skipped and the counter may stop short.
                progressbar.setProgress(30);
                // The tap handler is attached only here, so the countdown area does nothing while
                // the countdown runs; reSendOtpApiCall removes it again after a successful resend.
                rlPr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        reSendOtpApiCall(mobile_no);


                    }
                });


            }

        }.start();
    }

    /* select text */
    private void setFocusListener() {

        // Fires on both focus loss and focus gain, and records the view it was called for. The
        // cursor is moved to the end of the box's text so a typed digit lands after any existing
        // one.
        View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocused) {
                mCurrentlyFocusedEditText = (EditText) view;
                mCurrentlyFocusedEditText.setSelection(mCurrentlyFocusedEditText.getText().length());
            }
        };

        editTextFirst.setOnFocusChangeListener(focusChangeListener);
        editTextSecond.setOnFocusChangeListener(focusChangeListener);
        editTextThird.setOnFocusChangeListener(focusChangeListener);
        editTextFourth.setOnFocusChangeListener(focusChangeListener);

    }

    /* select next text box */
    private void setOnTextChangeListener() {

        // A single watcher is shared by all four boxes. Filling a box moves focus right, filling
        // the fourth hides the keyboard, and emptying a box with the cursor at its start moves
        // focus left.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // focusSearch(FOCUS_RIGHT) picks the next box by on-screen position in the
                    // layout, not by field order in this class.
                    if (mCurrentlyFocusedEditText.getText().length() >= 1 && mCurrentlyFocusedEditText != editTextFourth) {
                        mCurrentlyFocusedEditText.focusSearch(View.FOCUS_RIGHT).requestFocus();
                    } else if (mCurrentlyFocusedEditText.getText().length() >= 1 && mCurrentlyFocusedEditText == editTextFourth) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null)
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } else if (mCurrentlyFocusedEditText.getText().toString().length() <= 0 && mCurrentlyFocusedEditText.getSelectionStart() <= 0) {
                        mCurrentlyFocusedEditText.focusSearch(View.FOCUS_LEFT).requestFocus();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };

        editTextFirst.addTextChangedListener(textWatcher);
        editTextSecond.addTextChangedListener(textWatcher);
        editTextThird.addTextChangedListener(textWatcher);
        editTextFourth.addTextChangedListener(textWatcher);

    }


    /**
     * Creates the folder under the external storage root if needed, then creates and writes the
     * file only when it does not already exist, so the first write wins. The data argument is
     * written as the platform default charset's bytes, and an IOException is logged rather than
     * thrown.
     */
    public void writeToFile(String data) {
        File folder = new File(Environment.getExternalStorageDirectory()+ "/Learnhub");

        if (!folder.exists())
            folder.mkdirs();
        try {
            // The file name is fixed here; the filename and filepath fields do not take part.
            File gpxfile = new File(folder.getPath() + File.separator + "Terms.txt");
            if (!gpxfile.exists()) {
                gpxfile.createNewFile();
                FileOutputStream fos = new FileOutputStream(gpxfile);
                fos.write(data.getBytes());
                fos.close();
            }
        } catch (IOException e) {
            AppUtil.showLogMessage("e", "Exception", e.toString());
        }
    }


    /**
     * Posts the mobile number plus the first app signature hash from AppSignatureHashHelper. The
     * SMS Retriever API only hands an SMS to this app when the message carries that hash, so the
     * server needs it to build a message the receiver will pick up.
     */
    private void reSendOtpApiCall(String mobile_no) {
        // Both false flags make the dialog determinate and non-cancelable, so the screen stays
        // blocked until one of the two callbacks dismisses it.
        final ProgressDialog loading = ProgressDialog.show(this, "", "Please wait...", false, false);
        loading.show();

        JSONObject params = new JSONObject();
        try {
            params.put("mobile", mobile_no);

            AppSignatureHashHelper appSignatureHashHelper = new AppSignatureHashHelper(this);

            Log.d("StudentProfile","Apps Hash Key: "+appSignatureHashHelper.getAppSignatures().get(0));
            params.put("hash",appSignatureHashHelper.getAppSignatures().get(0));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "resend_request", params.toString());

        // POSTs the JSON body to the resend endpoint; the response is parsed as a JSON object and
        // delivered on the main thread.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://learnhub-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/resend", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                loading.dismiss();

                AppUtil.showLogMessage("e", "MOBIle_Resend", jsonObject.toString());

                try {
                    // Only status 1 gives feedback; any other status dismisses the dialog and
                    // shows nothing, leaving the countdown area in its "Resend OTP" state with its
                    // tap handler still attached.
                    if (jsonObject.getInt("status") == 1) {

                        Toast.makeText(VerifyOtpActivityTeacher.this, "" + jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();

                        // After a successful resend, a new 30-second countdown starts. The tap
                        // handler is removed until that countdown finishes again.
                        rlPr.setOnClickListener(null);
                        starCounterforResend();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                loading.dismiss();
                // Network errors, timeouts and non-2xx replies all come here and show one generic
                // message.
                Toast.makeText(VerifyOtpActivityTeacher.this, "Something went wrong", Toast.LENGTH_SHORT).show();


            }
        });
        // A 30-second timeout with zero retries, so Volley never resends the request by itself and
        // the server sees at most one resend per tap.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The tag lets the shared queue cancel resend requests as a group.
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "resend");

    }


    /**
     * Sends the mobile number, the four-digit code and the push token. On status 1 it stores the
     * returned profile and login state, then chains into profileStatusApi, whose flags decide
     * where the user goes next.
     */
    private void otpVerificationapicall(String mobile_no, String lOtpNumber) {
        teacherInfoNewModelTeacher = new TeacherInfoNewModelTeacher();
        final ProgressDialog loading = ProgressDialog.show(this, "", "Please wait...", false, false);
        loading.show();

        JSONObject params = new JSONObject();
        try {
            params.put("mobile", mobile_no);
            params.put("otp", lOtpNumber);
            // FirebaseInstanceId.getToken can return null before a token exists, and org.json's
            // put with a null value removes the key, so the request can go out with no "fcm"
            // field.
            params.put("fcm", FirebaseInstanceId.getInstance().getToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "login_resquest", params.toString());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://learnhub-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/verifyloginotp", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                loading.dismiss();
                AppUtil.showLogMessage("e", "login_response", jsonObject.toString());
                try {
                    // Login is marked true in both preference stores before the profile-status
                    // request runs, so the stored login state stays set even if that second
                    // request fails.
                    if (jsonObject.getInt("status") == 1) {

                        Toast.makeText(VerifyOtpActivityTeacher.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();

                        Gson gson = new Gson();
                        // A missing "student_info" object throws JSONException here, which the
                        // catch below turns into the generic error toast.
                        String data = jsonObject.getJSONObject("student_info").toString();

                        teacherInfoNewModelTeacher = gson.fromJson(data, TeacherInfoNewModelTeacher.class);


                        mPref.setTeacherId(teacherInfoNewModelTeacher.getId());
                        mPref.setTeacherName(teacherInfoNewModelTeacher.getFirst_name());
                        mPref.setMobile(teacherInfoNewModelTeacher.getMobile());
                        SharedPref.getInstance(getApplicationContext()).setLoginState(true);
                        SharedPref.getInstance(getApplicationContext()).setUserType("Teacher");
                        mPref.setLoginState(true);


                        profileStatusApi(mPref.getTeacherId(), teacherInfoNewModelTeacher);

                    } else if (jsonObject.getInt("status") == 0) {
                        Toast.makeText(VerifyOtpActivityTeacher.this, "Invalid OTP", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(VerifyOtpActivityTeacher.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                loading.dismiss();
                Toast.makeText(VerifyOtpActivityTeacher.this, "Something went wrong", Toast.LENGTH_SHORT).show();

            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "otp");


    }

    /**
     * Reads completion flags from the "status" object, stores them, then routes. Roles "1" and "2"
     * go through the academic chain and every other role through the non-academic chain. Each
     * chain checks its flags in a fixed order and opens the first incomplete step, or the home
     * screen when none is incomplete.
     */
    private void profileStatusApi(String teacher_id, final TeacherInfoNewModelTeacher teacherInfoNewModelTeacher) {


        final ProgressDialog loading = ProgressDialog.show(this, "", "Please wait...", false, false);
        // isFinishing guards keep the dialog from being shown on, or dismissed from, an activity
        // that is already finishing.
        if (!isFinishing())
            loading.show();
        JSONObject params = new JSONObject();
        try {
            params.put("teacher_id", teacher_id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", TAG + " =>url", "https://learnhub-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/getprofielstatusnew");

        AppUtil.showLogMessage("e", "request", params.toString());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://learnhub-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/getprofielstatusnew", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {

                if (!isFinishing())
                    loading.dismiss();

                AppUtil.showLogMessage("e", "profile_status", jsonObject.toString());

                try {
                    JSONObject innerJson = jsonObject.getJSONObject("status");

                    // A JSON null becomes Java null here; that null later sends non-academic users
                    // to the type-selection screen.
                    String nonAcdemicStatus = innerJson.isNull("non_academic_status") ? null : innerJson.getString("non_academic_status");
                    // getInt throws JSONException when a key is missing, so every flag key must be
                    // present or the whole response ends in the generic error toast.
                    int operationalHr = innerJson.getInt("oprational_hr");
                    int bascicInfo = innerJson.getInt("basicinfostatus");
                    int educationalStatus = innerJson.getInt("educationalstatus");
                    int teachingInfoStatus = innerJson.getInt("teachingstatus");
                    int locationInfoStatus = innerJson.getInt("locationstatus");
                    // The role stored here comes from the status response, but the branch below
                    // tests the role from the verification response's model instead.
                    String user_role = innerJson.getString("user_role");

                    mPref.seteducationInfo(educationalStatus);
                    mPref.setBasicInfo(bascicInfo);
                    mPref.setTeachingSubjectInfo(teachingInfoStatus);
                    mPref.setLocationInfo(locationInfoStatus);
                    mPref.setUserType(user_role);
                    if (!innerJson.isNull("non_academic_status"))
                        mPref.settNonAcdemicUserType(innerJson.getString("non_academic_status"));
                    if (!innerJson.isNull("name"))
                        mPref.writeTeacherName(innerJson.getString("name"));

                    // Example: role "3" with basicinfostatus 1, a non-null non_academic_status,
                    // teachingstatus 1 and locationstatus 0 falls through to the location step of
                    // this non-academic chain.
                    if (!teacherInfoNewModelTeacher.getUser_role().equals("1") && !teacherInfoNewModelTeacher.getUser_role().equals("2")) {


                        // Basic info is checked first in both chains; this screen is started
                        // without the clear-task flags the other destinations use.
                        if (mPref.getBasicInfo() == 0) {
                            Intent intent = new Intent(VerifyOtpActivityTeacher.this, SelectLocalityActivity.class);
                            startActivity(intent);
                            finish();
                        } else if (nonAcdemicStatus == null) {

                            Intent intent = new Intent(VerifyOtpActivityTeacher.this, SelectNonAcademicTypeActivity.class);
                            intent.putExtra("from", "Direct");

                            // NEW_TASK together with CLEAR_TASK empties the current task, so the
                            // started screen becomes its root and back exits instead of returning
                            // to the login screens.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                            intent.putExtra("type", user_role);
                            startActivity(intent);
                            finish();

                        } else if (mPref.getTeacheingSubjectInfo() == 0) {
                            mPref.setUsertypestatus(Integer.parseInt(teacherInfoNewModelTeacher.getUser_role()));
                            mPref.setUserType(teacherInfoNewModelTeacher.getUser_role());
                            mPref.setMobile(teacherInfoNewModelTeacher.getMobile());
                            mPref.wirteUserEmail(teacherInfoNewModelTeacher.getEmail());
                            mPref.setString("teacher_name", teacherInfoNewModelTeacher.getFirst_name());
                            // Category 3 is what this non-academic chain stores; the academic
                            // chain below stores 1.
                            mPref.setCategory(3);


                            Intent intent = new Intent(VerifyOtpActivityTeacher.this, ChooseNonAcademicActivityTeacher.class);

                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.putExtra("type", user_role);
                            intent.putExtra("from", "Direct");
                            startActivity(intent);
                            finish();

                        } else if (mPref.getLocationInfo() == 0) {
                            mPref.setUsertypestatus(Integer.parseInt(teacherInfoNewModelTeacher.getUser_role()));
                            mPref.setUserType(teacherInfoNewModelTeacher.getUser_role());
                            mPref.setMobile(teacherInfoNewModelTeacher.getMobile());
                            mPref.wirteUserEmail(teacherInfoNewModelTeacher.getEmail());
                            mPref.setString("teacher_name", teacherInfoNewModelTeacher.getFirst_name());
                            mPref.setCategory(3);
                            // The choice uses the non-academic type saved from the response above.
                            // A value other than "Individual Tutor" or "Institute" starts nothing,
                            // and this activity stays open with its dialog dismissed.
                            if (mPref.getNonAcdemicUserType().equals("Individual Tutor")) {

                                Intent intent = new Intent(VerifyOtpActivityTeacher.this, HomeTutorPreferredLocationActivityTeacher.class);

                                intent.putExtra("from", "Direct");

                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                                intent.putExtra("type", user_role);
                                startActivity(intent);
                                finish();

                            } else if (mPref.getNonAcdemicUserType().equals("Institute")) {

                                Intent intent = new Intent(VerifyOtpActivityTeacher.this, StartTeachingInstituteTeacher.class);

                                intent.putExtra("from", "Direct");

                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                                intent.putExtra("type", user_role);
                                startActivity(intent);
                                finish();

                            }
                        } else if (operationalHr == 0) {
                            Intent intent = new Intent(VerifyOtpActivityTeacher.this, SetOperationalHourNonAcademicTeacherActivity.class);
                            intent.putExtra("from", "Direct");

                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                            intent.putExtra("type", user_role);
                            startActivity(intent);
                            finish();
                        } else {
                            // Integer.parseInt expects the role to be a decimal string such as
                            // "3".
                            mPref.setUsertypestatus(Integer.parseInt(teacherInfoNewModelTeacher.getUser_role()));

                            if (teacherInfoNewModelTeacher.getUser_role().equals("1") || teacherInfoNewModelTeacher.getUser_role().equals("2")) {
                                mPref.setCategory(1);
                            } else {
                                mPref.setCategory(3);
                            }
                            mPref.setUserType(teacherInfoNewModelTeacher.getUser_role());
                            mPref.setMobile(teacherInfoNewModelTeacher.getMobile());
                            mPref.wirteUserEmail(teacherInfoNewModelTeacher.getEmail());
                            mPref.setString("teacher_name", teacherInfoNewModelTeacher.getFirst_name());


                            Intent intent = new Intent(VerifyOtpActivityTeacher.this, NewHomeActivityTeacher.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                            intent.putExtra("type", teacherInfoNewModelTeacher.getUser_role());
                            startActivity(intent);
                            finish();
                        }

                    } else {

                        // Academic chain for roles "1" and "2": basic info, then teaching subject,
                        // then location, then home, with no non-academic type or operational-hour
                        // checks.
                        if (mPref.getBasicInfo() == 0) {
                            Intent intent = new Intent(VerifyOtpActivityTeacher.this, SelectLocalityActivity.class);
                            startActivity(intent);
                            finish();
                        } else if (mPref.getTeacheingSubjectInfo() == 0) {
                            mPref.setUsertypestatus(Integer.parseInt(teacherInfoNewModelTeacher.getUser_role()));
                            mPref.setUserType(teacherInfoNewModelTeacher.getUser_role());
                            mPref.setMobile(teacherInfoNewModelTeacher.getMobile());
                            mPref.wirteUserEmail(teacherInfoNewModelTeacher.getEmail());
                            mPref.setString("teacher_name", teacherInfoNewModelTeacher.getFirst_name());
                            mPref.setCategory(1);


                            Intent intent = new Intent(VerifyOtpActivityTeacher.this, NewProfessionalDetailsInternalTeacher.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                            intent.putExtra("type", teacherInfoNewModelTeacher.getUser_role());
                            intent.putExtra("from", "Direct");
                            startActivity(intent);
                            finish();
                        } else if (mPref.getLocationInfo() == 0) {
                            mPref.setUsertypestatus(Integer.parseInt(teacherInfoNewModelTeacher.getUser_role()));
                            mPref.setUserType(teacherInfoNewModelTeacher.getUser_role());
                            mPref.setMobile(teacherInfoNewModelTeacher.getMobile());
                            mPref.wirteUserEmail(teacherInfoNewModelTeacher.getEmail());
                            mPref.setString("teacher_name", teacherInfoNewModelTeacher.getFirst_name());
                            mPref.setCategory(1);
                            // Reads back the role just written on the line above it: "2" leads to
                            // the home-tutor location screen and "1" to the institute screen.
                            if (mPref.getUserType().equals("2")) {

                                Intent intent = new Intent(VerifyOtpActivityTeacher.this, HomeTutorPreferredLocationActivityTeacher.class);

                                intent.putExtra("from", "Direct");

                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                                intent.putExtra("type", teacherInfoNewModelTeacher.getUser_role());
                                startActivity(intent);
                                finish();

                            } else if (mPref.getUserType().equals("1")) {

                                Intent intent = new Intent(VerifyOtpActivityTeacher.this, StartTeachingInstituteTeacher.class);

                                intent.putExtra("from", "Direct");

                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                                intent.putExtra("type", teacherInfoNewModelTeacher.getUser_role());
                                startActivity(intent);
                                finish();

                            }
                        } else {
                            // Every step complete: stores the role, category, contact fields and
                            // name, then opens the home screen as the root of a new task.
                            mPref.setUsertypestatus(Integer.parseInt(teacherInfoNewModelTeacher.getUser_role()));

                            if (teacherInfoNewModelTeacher.getUser_role().equals("1") || teacherInfoNewModelTeacher.getUser_role().equals("2")) {
                                mPref.setCategory(1);
                            } else {
                                mPref.setCategory(3);
                            }
                            mPref.setUserType(teacherInfoNewModelTeacher.getUser_role());
                            mPref.setMobile(teacherInfoNewModelTeacher.getMobile());
                            mPref.wirteUserEmail(teacherInfoNewModelTeacher.getEmail());
                            mPref.setString("teacher_name", teacherInfoNewModelTeacher.getFirst_name());


                            Intent intent = new Intent(VerifyOtpActivityTeacher.this, NewHomeActivityTeacher.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                            intent.putExtra("type", teacherInfoNewModelTeacher.getUser_role());
                            startActivity(intent);
                            finish();
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(VerifyOtpActivityTeacher.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                if (!isFinishing())
                    loading.dismiss();


                Toast.makeText(VerifyOtpActivityTeacher.this, "Something went wrong", Toast.LENGTH_SHORT).show();

            }
        });
        // Same single-attempt, 30-second policy as the other two requests.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "getprofielstatusnew");

    }

    /**
     * Checks the boxes in order after trimming whitespace and shows "Enter OTP" for the first
     * empty one. For example, "1", "2", "" and "4" fails at the third check. Only when all four
     * hold text is the code joined, as in "1234", and sent for verification.
     */
    @OnClick(R.id.submit_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                String lEditTextFirst = editTextFirst.getText().toString().trim();
                String lEditTextSecond = editTextSecond.getText().toString().trim();
                String lEditTextThird = editTextThird.getText().toString().trim();
                String lEditTextFourth = editTextFourth.getText().toString().trim();


                if (lEditTextFirst.length() == 0) {
                    AppUtilTeacher.showCustomDialog(this, "Enter OTP");

                } else if (lEditTextSecond.length() == 0) {
                    AppUtilTeacher.showCustomDialog(this, "Enter OTP");

                } else if (lEditTextThird.length() == 0) {
                    AppUtilTeacher.showCustomDialog(this, "Enter OTP");

                } else if (lEditTextFourth.length() == 0) {
                    AppUtilTeacher.showCustomDialog(this, "Enter OTP");

                } else {
                    lOtpNumber = lEditTextFirst + lEditTextSecond + lEditTextThird + lEditTextFourth;
                    otpVerificationapicall(mobile_no, lOtpNumber);
                }
                break;
        }
    }


    /**
     * Registers the receiver for SMS_RETRIEVED_ACTION before starting the retriever, so a message
     * delivered right after retrieval begins has a listener waiting. The success and failure
     * listeners only log, and any exception is printed, so manual entry keeps working if setup
     * fails.
     */
    private void startSMSListener() {
        try {
            smsReceiver = new SMSReceiver();
            smsReceiver.setOTPListener(this);

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
            // Registered against this activity's context, so it must be unregistered before the
            // activity is destroyed; onOTPReceived and onDestroy do that.
            this.registerReceiver(smsReceiver, intentFilter);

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
            e.printStackTrace();
        }
    }

    @Override
    public void onOTPReceived(String otp) {
        AppUtil.showLogMessage("e", "message", otp);

        // Treats the first four characters of the string handed over by SMSReceiver as the code;
        // for "4821" the boxes receive 4, 8, 2 and 1.
        String NewOtp = otp.substring(0, 4);
        AppUtil.showLogMessage("e", "1", NewOtp.charAt(0) + "");
        AppUtil.showLogMessage("e", "1", NewOtp.charAt(1) + "");
        AppUtil.showLogMessage("e", "1", NewOtp.charAt(2) + "");
        AppUtil.showLogMessage("e", "1", NewOtp.charAt(3) + "");
        // Each setText call also fires the shared text watcher, which may move focus or hide the
        // keyboard as the boxes fill.
        if (editTextFirst != null && editTextSecond!=null && editTextThird!=null && editTextFourth!=null) {
            editTextFirst.setText(NewOtp.charAt(0) + "");
            editTextSecond.setText(NewOtp.charAt(1) + "");
            editTextThird.setText(NewOtp.charAt(2) + "");
            editTextFourth.setText(NewOtp.charAt(3) + "");

            editTextFourth.setSelection(editTextFourth.getText().length());
            // Hides the countdown and resend area once the code has been filled in automatically.
            rlPr.setVisibility(View.GONE);
        }

        //Otp Received
        if (smsReceiver != null) {
            // Unregistering as soon as a code arrives stops later broadcasts from refilling the
            // boxes; nulling the field tells onDestroy the receiver is already gone.
            unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
    }

    @Override
    public void onOTPTimeOut() {
        // Only shows a message; the boxes stay editable for manual entry.
        showToast("OTP Time out");
    }

    @Override
    public void onOTPReceivedError(String error) {
        showToast(error);
    }

    /**
     * Cancelling the timer stops onTick and onFinish from touching views after destruction. The
     * receiver is unregistered here only if no code arrived first.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (resendTimer != null)
            resendTimer.cancel();
        if (smsReceiver != null)
            unregisterReceiver(smsReceiver);
    }

    /**
     * Short toast in this activity's context, used by the SMS timeout and error callbacks.
     */
    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
