/*
 * Lets a student book a demo class for a program and a batch, then posts the booking to a server.
 * onCreate fills the form from SharedPref and from the "data", "batch_id" and "batch_name" intent
 * extras, and keeps the program and the batch values in fields. The book button runs
 * onViewClicked, which checks the name, the phone number and today's remaining demo count before
 * it calls bookDemo. bookDemo sends one Volley JSON POST and then, on the main thread, either
 * shows a confirmation tick and opens CommonExploreActivity two seconds later, or shows the
 * server's message.
 */
package com.gallaro.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.fragment.ProfileFragment;
import com.gallaro.model.ImsProgramData;
import com.gallaro.model.MainModelExplore;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * The view fields are filled by ButterKnife.bind in onCreate, so none of them may be touched
 * before that call.
 */
public class ImsDemoBookActivity extends AppCompatActivity {
    private Context context = this;
    @BindView(R.id.text_label_batch_demo)
    TextView textLabelBatchDemo;
    @BindView(R.id.image_view_student)
    ImageView imageViewStudent;
    @BindView(R.id.text_view_student_name)
    TextView textViewStudentName;
    @BindView(R.id.et_student_name)
    EditText etStudentName;
    @BindView(R.id.rl_date_student_name)
    RelativeLayout rlDateStudentName;
    @BindView(R.id.image_view_number)
    ImageView imageViewNumber;
    @BindView(R.id.text_view_student_number)
    TextView textViewStudentNumber;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.rl_student_phone_number)
    RelativeLayout rlStudentPhoneNumber;
    @BindView(R.id.image_view_activity)
    ImageView imageViewActivity;
    @BindView(R.id.text_view_program)
    TextView textViewProgram;
    @BindView(R.id.et_actvity)
    TextView mTextProgramName;
    @BindView(R.id.rl_activity)
    RelativeLayout rlActivity;
    @BindView(R.id.image_view_plan)
    ImageView imageViewPlan;
    @BindView(R.id.text_view_class)
    TextView textViewClass;
    @BindView(R.id.text_view_class_value)
    TextView textViewClassValue;
    @BindView(R.id.line_end_class)
    View lineEndClass;
    @BindView(R.id.rl_plan)
    RelativeLayout rlPlan;
    @BindView(R.id.image_view_subject)
    ImageView imageViewSubject;
    @BindView(R.id.text_view_subject)
    TextView textViewSubject;
    @BindView(R.id.text_view_subject_value)
    TextView textViewSubjectValue;
    @BindView(R.id.line_end)
    View lineEnd;
    @BindView(R.id.rl_subject)
    RelativeLayout rlSubject;
    @BindView(R.id.button_book_demo)
    Button buttonBookDemo;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.image_gif_tick)
    GifImageView imageGifTick;
    @BindView(R.id.text_view_confirmed)
    TextView textViewConfirmed;
    @BindView(R.id.text_view_demo_class_hint)
    TextView textViewDemoClassHint;
    @BindView(R.id.text_view_left)
    TextView textViewLeft;
    @BindView(R.id.text_no_of_demo)
    TextView textNoOfDemo;
    @BindView(R.id.text_view_demo_class)
    TextView textViewDemoClass;
    /**
     * Program chosen by the caller, read from the "data" extra; it stays null when the extra is
     * absent, and onViewClicked then books nothing.
     */
    private ImsProgramData imsProgramData;
    /**
     * Both batch values default to empty, so a booking without the batch extras still sends the
     * batch_id and batch_name keys, as empty strings.
     */
    private String mStrBatchId = "";
    private String mStrBatchName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ims_demo_book_acitivity);
        // Must come before any view access below; until then every bound field is null.
        ButterKnife.bind(this);
        // Removes every "null" substring from the stored name, so a stored value of "null" leaves
        // the field empty and the name check fails until the user types a name.
        etStudentName.setText(SharedPref.getInstance(context).getUserName().replace("null", ""));
        etPhoneNumber.setText(SharedPref.getInstance(context).getUserPhoneNumber());
        if (getIntent().hasExtra("data")) {
            imsProgramData = getIntent().getParcelableExtra("data");
            if (imsProgramData.getClass_name() != null) {
                textViewClassValue.setText(imsProgramData.getClass_name());
            }
            if (imsProgramData.getSubject_name() != null) {
                textViewSubjectValue.setText(imsProgramData.getSubject_name());
            }

            // Remaining demos are 3 minus today's count: a today_demo of 2 shows "1"; a count of 3
            // gives 0, which turns the badge background red. When today_demo is null the badge
            // keeps its layout text.
            int take_no_of_demo = 3;
            if (imsProgramData.getToday_demo() != null) {
                take_no_of_demo = take_no_of_demo - imsProgramData.getToday_demo();
                if (take_no_of_demo == 0) {
                    // The cast assumes the badge's background drawable is a GradientDrawable.
                    GradientDrawable gradientDrawable = (GradientDrawable) textNoOfDemo.getBackground();
                    gradientDrawable.setColor(Color.parseColor("#FF0000"));
                }
                textNoOfDemo.setText(String.valueOf(take_no_of_demo));
            }
        }

        if (getIntent().hasExtra("batch_id")) {
            mStrBatchId = getIntent().getStringExtra("batch_id");
        }

        if (getIntent().hasExtra("batch_name")) {
            mStrBatchName = getIntent().getStringExtra("batch_name");
            // The batch name is also the program text that onViewClicked reads and sends as
            // prog_name.
            mTextProgramName.setText(mStrBatchName);
        }
    }

    @OnClick(R.id.button_book_demo)
    public void onViewClicked(View view) {
        // The switch handles only the book button, the single id this method is bound to.
        switch (view.getId()) {
            case R.id.button_book_demo:
                String student_name = etStudentName.getText().toString().trim();
                String student_phn_number = etPhoneNumber.getText().toString().trim();
                String study_activity = mTextProgramName.getText().toString().trim();
                if (student_name.length() == 0 || student_name.equals("")) {
                    Toast.makeText(this, "Please Enter Name.", Toast.LENGTH_LONG).show();
                } else if (student_phn_number.length() == 0 || (student_phn_number.length() < 10) | (student_phn_number.length() > 10)) {
                    Toast.makeText(this, "Please Enter valid mobile number.", Toast.LENGTH_LONG).show();
                } else {
                    int no_of_demo = 3;
                    // Today's count is subtracted only when it is set, as in onCreate; without a
                    // "data" extra there is no program to book.
                    if (imsProgramData != null && imsProgramData.getToday_demo() != null) {
                        no_of_demo = no_of_demo - imsProgramData.getToday_demo();
                    }
                    // With a today_demo of 3, no_of_demo is 0 and the booking is refused here
                    // before any network call.
                    if (no_of_demo == 0) {
                        Toast.makeText(context, "You don't have any demo left for the day", Toast.LENGTH_SHORT).show();
                    } else if (imsProgramData != null) {
                        bookDemo(imsProgramData.getInst_id(), imsProgramData.getId(), student_name, student_phn_number, study_activity);
                    }
                }
                break;
        }
    }

    /**
     * Returns the current local time formatted as "yyyy-MM-dd HH:mm:ss", for example "2000-01-31
     * 14:05:09".
     */
    private String setTodayDate() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String curDate = df.format(c.getTime());
        AppUtil.getDateFormte(curDate);
        return curDate;
    }

    private void bookDemo(final String inst_id, final String prog_id, final String student_name,
                          final String student_phone_no, final String prog_name) {
        // The dialog cannot be cancelled, so the screen stays blocked until one of the two
        // listeners dismisses it.
        final ProgressDialog pDialog = new ProgressDialog(context);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();

        JSONConverter<MainModelExplore> jsonConverter = new JSONConverter<>();

        final JSONObject jsonObject = new JSONObject();
        // If a put throws, the exception is only printed and the request is still sent with the
        // keys added so far.
        try {
            jsonObject.put("inst_id", inst_id);
            jsonObject.put("prog_id", prog_id);
            jsonObject.put("std_name", student_name);
            jsonObject.put("std_mobile", student_phone_no);
            jsonObject.put("prog_name", prog_name);
            // student_id comes from the logged-in user's SharedPref record, not from the form.
            jsonObject.put("student_id", SharedPref.getInstance(context).getUserId());
            jsonObject.put("batch_id", mStrBatchId);
            jsonObject.put("batch_name", mStrBatchName);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());

        final JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST,
                "https://app.example/kZD0rgbzHk/api/index.php/mobile/student/ims_Demo", jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "Response", response.toString());
                        // The reply is mapped to MainModelExplore; when mapping gives null,
                        // nothing beyond dismissing the dialog happens.
                        final MainModelExplore mainModelExplore = jsonConverter.jsonToObject(response.toString(), MainModelExplore.class);

                        if (mainModelExplore != null) {
                            // A null rlMain means the bound views have been cleared, so the UI
                            // update is skipped; the delayed navigation below is still scheduled.
                            if (rlMain != null) {
                                // String.valueOf compares the status as text, so a status of 1
                                // matches "1" whatever its type.
                                if (String.valueOf(mainModelExplore.getStatus()).equals("1")) {
                                    rlMain.setVisibility(View.GONE);
                                    imageGifTick.setVisibility(View.VISIBLE);
                                    Glide.with(context).load(R.drawable.tick).into(imageGifTick);
                                    textViewConfirmed.setVisibility(View.VISIBLE);
                                } else if (mainModelExplore.getMsg() != null) {
                                    Toast.makeText(context, mainModelExplore.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                            // The Handler uses the calling thread's looper, which for Volley
                            // responses is the main thread. The 2000 ms delay keeps the tick on
                            // screen before the new activity opens.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (String.valueOf(mainModelExplore.getStatus()).equals("1")) {
                                        if (mainModelExplore.getMsg() != null) {
                                            // NEW_TASK together with CLEAR_TASK starts
                                            // CommonExploreActivity in a fresh task and removes
                                            // this activity and those under it, so Back cannot
                                            // return to the booking form.
                                            context.startActivity(new Intent(context, CommonExploreActivity.class)
                                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                        }
                                    }
                                }
                            }, 2000);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Every error type ends the same way: the dialog is dismissed and the error
                // message is logged.
                pDialog.dismiss();
                if (error instanceof NetworkError) {
                } else if (error instanceof ServerError) {
                } else if (error instanceof AuthFailureError) {
                } else if (error instanceof ParseError) {
                } else if (error instanceof NoConnectionError) {
                } else if (error instanceof TimeoutError) {
                }
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
            }
        });

        // A 30000 ms timeout with 0 retries means the POST is sent once; a timeout is reported as
        // an error and the booking is not resent.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // The request joins the app-wide Volley queue under the tag "getStudentInfo".
        AppController.getInstance().addToRequestQueue(jsObjRequest, "getStudentInfo");
    }
}
