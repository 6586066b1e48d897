/*
 * Shows the details of one batch found by the batch code passed in the launching intent, and lets
 * the student book it. onCreate posts that code and the stored student id to the server. The
 * response fills the detail views and wires the book button, which branches on login state, the
 * joined flag and the batch type into one of several dialogs. Those dialogs lead to the payment
 * screen, to a pay-later join request (bookYourBatch) or to a demo booking request
 * (bookDemoClass); both requests end by clearing the task and opening CommonExploreActivity. The
 * optional demoClass extra is kept in a field and decides which booking dialog appears.
 */
package com.gallaro.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.fragment.ProfileFragment;
import com.gallaro.fragment.RunningBatchModel;
import com.gallaro.model.BatchInfoByScanMainMoadel;
import com.gallaro.model.DaysdataModel;
import com.gallaro.model.DemoClass;
import com.gallaro.model.MainModelExplore;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.DateType;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class BatchInfoByScanActivity extends AppCompatActivity {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate and stay null until then.
     * Nothing may touch them before setContentView and bind have both run, and the network
     * callbacks that write to them only arrive after onCreate has returned.
     */
    @BindView(R.id.free_demo_labele_tv)
    TextView freeDemoLabeleTv;
    @BindView(R.id.free_demo_tv)
    TextView freeDemoTv;
    @BindView(R.id.start_date)
    TextView startDate;
    @BindView(R.id.timings)
    TextView timings;
    @BindView(R.id.ic_timing_icon)
    ImageView icTimingIcon;
    @BindView(R.id.timing_name_tv)
    TextView timingNameTv;
    @BindView(R.id.class_tv)
    TextView classTv;
    @BindView(R.id.ic_subject_icon)
    ImageView icSubjectIcon;
    @BindView(R.id.current_topic_tv)
    TextView currentTopicTv;
    @BindView(R.id.batch_day_tv)
    TextView batchDayTv;
    @BindView(R.id.ic_batch_day_icon)
    ImageView icBatchDayIcon;
    @BindView(R.id.ic_batch_icon)
    ImageView icBatchIcon;
    @BindView(R.id.batch_name_tv)
    TextView batchNameTv;
    @BindView(R.id.total_tv)
    TextView totalTv;
    @BindView(R.id.ic_total_iv)
    ImageView icTotalIv;
    @BindView(R.id.duration_name_tv)
    TextView durationNameTv;
    @BindView(R.id.ic_duration_icon)
    ImageView icDurationIcon;
    @BindView(R.id.duration)
    TextView duration;
    @BindView(R.id.avaible_tv)
    TextView avaibleTv;
    @BindView(R.id.ic_availble_iv)
    ImageView icAvailbleIv;
    @BindView(R.id.avail_tv_value)
    TextView availTvValue;
    @BindView(R.id.ic_pre_booking)
    ImageView icPreBooking;
    @BindView(R.id.pre_booking_tv)
    TextView preBookingTv;
    @BindView(R.id.prebboking_tv)
    TextView prebbokingTv;
    @BindView(R.id.subjects_tv)
    TextView subjectsTv;
    @BindView(R.id.ic_subjects_iv)
    ImageView icSubjectsIv;
    @BindView(R.id.subjects_tv_value)
    TextView subjectsTvValue;
    @BindView(R.id.book_btn)
    Button bookBtn;
    @BindView(R.id.fees_tv)
    TextView feesTv;
    @BindView(R.id.starting_name_tv)
    TextView startingNameTv;
    @BindView(R.id.ic_starting_icon)
    ImageView icStartingIcon;
    @BindView(R.id.total_demo_seats)
    TextView totalDemoSeats;
    @BindView(R.id.ic_total_demo_icon)
    ImageView icTotalDemoIcon;
    @BindView(R.id.class_on_tv)
    TextView classOnTv;
    @BindView(R.id.ic_class_icon)
    ImageView icClassIcon;
    @BindView(R.id.total_value)
    TextView totalValue;
    /**
     * Made visible only when the response's is_joined is exactly 1; every other case, including a
     * null flag, hides it.
     */
    @BindView(R.id.image_view_booked)
    ImageView imageViewBooked;
    /**
     * Made visible only after a response with status 1, so a failed or rejected lookup never
     * reveals the detail area.
     */
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.app)
    AppBarLayout app;
    /**
     * Hidden when the batch name is null or empty, instead of showing a blank line.
     */
    @BindView(R.id.batch_name)
    TextView batchName;

    /**
     * this model for demo class
     */
    private DemoClass demoClass;
    /**
     * Refers to the activity itself and is used as the Context for dialogs, toasts, intents and
     * Glide. It is assigned when the instance is constructed, so it is already valid in onCreate.
     */
    private Context context = this;


    static {
        // Runs once when the class loads, before any instance inflates a layout, so vector
        // drawables referenced from resources can be used through the support library.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }


    /**
     * The same activity instance as context. It is used by the pay-now / pay-later dialog and the
     * demo-removal request.
     */
    private Context mContext = this;


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow is handled here. It behaves like the back key and returns
        // true to consume the event; every other item goes to the superclass.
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
        // The layout must be inflated before ButterKnife.bind, because bind looks the @BindView
        // ids up in the current content view.
        setContentView(R.layout.activity_batch_info_by_scan);
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        AppUtil.setUpToolBar(toolbar, BatchInfoByScanActivity.this, "Batch Details");
        // getSupportActionBar returns non-null only after setSupportActionBar, so the two
        // display-flag calls below must follow this line.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Without a batch_code extra no request is made. The detail area then stays in its
        // inflated state and the book button has no listener.
        if (getIntent().getStringExtra("batch_code") != null) {
            getBatchInfo(getIntent().getStringExtra("batch_code"));
            Log.e("batch_code", getIntent().getStringExtra("batch_code"));
        }
        // This is read after the request is queued but still in time, because Volley delivers the
        // response on the main thread only after onCreate returns. The book-button handler later
        // checks the intent again with hasExtra rather than this field.
        if (getIntent().hasExtra("demoClass")) {
            demoClass = getIntent().getParcelableExtra("demoClass");
        }
    }

    /**
     * Looks up one batch by code for the current student and, on status 1, fills every detail view
     * and installs the book-button logic. A blocking progress dialog covers the screen from the
     * moment the request is built until the response or error listener dismisses it.
     */
    private void getBatchInfo(final String batch_code) {
        final ProgressDialog pDialog = new ProgressDialog(BatchInfoByScanActivity.this);
        // The dialog cannot be cancelled, so the screen stays blocked until one of the two
        // listeners dismisses it. Both listeners do dismiss it, including on a null or rejected
        // response.
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        final JSONConverter<BatchInfoByScanMainMoadel> jsonConverter = new JSONConverter<>();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("batch_code", batch_code);
            // The student id comes from SharedPref. It may be the placeholder "000" that the book
            // button later treats as "no registered user".
            jsonObject.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());

        } catch (JSONException e) {
            e.printStackTrace();

        }
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                "https://backend.example/kZD0rgbzHk/api/index.php/mobile/student/search_batch_by_batch_code", jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());
                        // The converter's result is checked for null below. When it is null,
                        // nothing else happens: the progress dialog is already gone, no message is
                        // shown and the details stay hidden.
                        final BatchInfoByScanMainMoadel batchInfoByScanMainMoadel = jsonConverter.jsonToObject(response.toString(), BatchInfoByScanMainMoadel.class);
                        if (batchInfoByScanMainMoadel != null) {
                            // Only status 1 populates the screen; any other status shows the
                            // server's msg as a toast.
                            if (batchInfoByScanMainMoadel.getStatus() == 1) {
                                rlMain.setVisibility(View.VISIBLE);
                                // Every row below follows the same rule: a null or empty string
                                // hides the view (GONE, so it takes no space), otherwise its text
                                // is set. The topic and subject rows are the exceptions.
                                if (batchInfoByScanMainMoadel.getBatch_list().getBatchName() != null && !batchInfoByScanMainMoadel.getBatch_list().getBatchName().equals("")) {
                                    batchName.setText(batchInfoByScanMainMoadel.getBatch_list().getBatchName());
                                } else {
                                    batchName.setVisibility(View.GONE);
                                }
                                if (batchInfoByScanMainMoadel.getBatch_list().getBatch_demo() != null && !batchInfoByScanMainMoadel.getBatch_list().getBatch_demo().equals("")) {
                                    freeDemoTv.setText(batchInfoByScanMainMoadel.getBatch_list().getBatch_demo());
                                } else {
                                    freeDemoTv.setVisibility(View.GONE);

                                }
                                if (batchInfoByScanMainMoadel.getBatch_list().getStartDate() != null && !batchInfoByScanMainMoadel.getBatch_list().getStartDate().equals("")) {
                                    startDate.setText(batchInfoByScanMainMoadel.getBatch_list().getStartDate());
                                } else {
                                    startDate.setVisibility(View.GONE);
                                }
                                if (batchInfoByScanMainMoadel.getBatch_list().getTimings() != null && !batchInfoByScanMainMoadel.getBatch_list().getTimings().equals("")) {
                                    timings.setText(batchInfoByScanMainMoadel.getBatch_list().getTimings());
                                } else {
                                    timings.setVisibility(View.GONE);
                                }
                                if (batchInfoByScanMainMoadel.getBatch_list().getTopic() != null && !batchInfoByScanMainMoadel.getBatch_list().getTopic().equals("")) {
                                    classTv.setText(batchInfoByScanMainMoadel.getBatch_list().getTopic());
                                } else {
                                    // An empty topic shows "--" instead of hiding the row, so the
                                    // topic line always keeps its place.
                                    classTv.setText("--");
                                }
                                if (batchInfoByScanMainMoadel.getBatch_list().getDay_name() != null && !batchInfoByScanMainMoadel.getBatch_list().getDay_name().equals("")) {
                                    // Full weekday names are shortened in place, so a value such
                                    // as "Monday,Wednesday" is shown as "Mon,Wed". Any text that
                                    // is not a full English day name passes through unchanged.
                                    batchDayTv.setText(batchInfoByScanMainMoadel.getBatch_list().getDay_name().replace("Monday", "Mon").replace("Tuesday", "Tue").replace("Wednesday", "Wed").replace("Thursday", "Thu").replace("Friday", "Fri").replace("Saturday", "Sat").replace("Sunday", "Sun"));
                                } else {
                                    batchDayTv.setVisibility(View.GONE);
                                }
                                if (batchInfoByScanMainMoadel.getBatch_list().getBatch_fee() != null && !batchInfoByScanMainMoadel.getBatch_list().getBatch_fee().equals("")) {
                                    // The fee is prefixed with the rupee sign and a space, so a
                                    // fee of "500" is shown as "₹ 500".
                                    totalDemoSeats.setText("\u20B9" + " " + batchInfoByScanMainMoadel.getBatch_list().getBatch_fee());
                                } else {
                                    totalDemoSeats.setVisibility(View.GONE);
                                }
                                if (batchInfoByScanMainMoadel.getBatch_list().getClass_name() != null && !batchInfoByScanMainMoadel.getBatch_list().getClass_name().equals("")) {
                                    totalValue.setText(batchInfoByScanMainMoadel.getBatch_list().getClass_name());
                                } else {
                                    totalValue.setVisibility(View.GONE);
                                }
                                if (batchInfoByScanMainMoadel.getBatch_list().getBatchDuration() != null && !batchInfoByScanMainMoadel.getBatch_list().getBatchDuration().equals("")) {
                                    duration.setText(batchInfoByScanMainMoadel.getBatch_list().getBatchDuration());
                                } else {
                                    duration.setVisibility(View.GONE);
                                }
                                if (batchInfoByScanMainMoadel.getBatch_list().getSeats() != null && !batchInfoByScanMainMoadel.getBatch_list().getSeats().equals("")) {
                                    // Concatenating with an empty string turns the seat count into
                                    // text for setText.
                                    availTvValue.setText(batchInfoByScanMainMoadel.getBatch_list().getSeats() + "");
                                } else {
                                    availTvValue.setVisibility(View.GONE);
                                }
                                // Only null is checked here, so an empty subject is written as
                                // empty text rather than hiding the row.
                                if (batchInfoByScanMainMoadel.getBatch_list().getSubject_name() != null) {
                                    subjectsTvValue.setText(batchInfoByScanMainMoadel.getBatch_list().getSubject_name());
                                }

                                // Only when is_joined is 1 is the button relabelled and coloured
                                // red. The button's listener is still installed below and handles
                                // the "already joined" case with a toast.
                                if (batchInfoByScanMainMoadel.getBatch_list().getIs_joined() != null) {
                                    if (batchInfoByScanMainMoadel.getBatch_list().getIs_joined() == 1) {
                                        bookBtn.setText("Already Booked");
                                        bookBtn.setBackgroundColor(ContextCompat.getColor(context, R.color.new_red_color_no_alpha));
                                        imageViewBooked.setVisibility(View.VISIBLE);
                                    } else {
                                        imageViewBooked.setVisibility(View.GONE);
                                    }
                                } else {
                                    imageViewBooked.setVisibility(View.GONE);
                                }
                                // The listener captures this response's model, so every later tap
                                // decides from the data of the most recent successful lookup.
                                bookBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        /*check whather user is already exist in local database in case user not exist then show mobile no screen**/
                                        if (SharedPref.getInstance(context).getUserId().equals("000")) {

                                            gotoMobileNumberScreen();

                                        } else if (batchInfoByScanMainMoadel.getBatch_list().getTeacher_id() != null && batchInfoByScanMainMoadel.getBatch_list().getIs_joined() != null) {
                                            if (batchInfoByScanMainMoadel.getBatch_list().getIs_joined() == 1) {
                                                Toast.makeText(context, "This batch is already joined by you", Toast.LENGTH_SHORT).show();
                                            } else {

                                                // Only a batch whose type is "open", compared
                                                // case-insensitively, can be booked; any other
                                                // non-empty type gives the "closed" toast.
                                                if (!batchInfoByScanMainMoadel.getBatch_list().getBatch_type().equals("") && batchInfoByScanMainMoadel.getBatch_list().getBatch_type().equalsIgnoreCase("open")) {
                                                    // When the screen was opened with a demoClass, the
                                                    // simpler pay now / pay later dialog is shown.
                                                    // Otherwise the full options dialog offers "already
                                                    // a student", "book a demo" and "pay directly".
                                                    if (getIntent().hasExtra("demoClass")) {
                                                        openPayNowPaylatter(batchInfoByScanMainMoadel.getBatch_list());

                                                    } else {
                                                        chooseOptions(batchInfoByScanMainMoadel.getBatch_list().getTeacher_id(), batchInfoByScanMainMoadel.getBatch_list());
                                                    }


                                                } else {
                                                    Toast.makeText(context, "This batch is closed you can't join this batch", Toast.LENGTH_SHORT).show();

                                                }


                                            }
                                        }


                                    }
                                });

                            } else {
                                // A non-1 status leaves the detail area hidden and only shows the
                                // server's message.
                                Toast.makeText(BatchInfoByScanActivity.this, batchInfoByScanMainMoadel.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and lost connections get a user-facing toast; every other Volley
                // error is just logged.
                if (error instanceof TimeoutError) {
                    Toast.makeText(BatchInfoByScanActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }

                if (error instanceof NoConnectionError) {
                    Toast.makeText(BatchInfoByScanActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());

                // Dismissed on every error path, so the blocking dialog never outlives the
                // request.
                pDialog.dismiss();

            }
        });
        // 30000 ms timeout, zero retries and backoff multiplier 1: the request is sent once and
        // gives up after 30 seconds.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "get_banner");
    }
    /**
     * Asks the user to register before booking. Continuing starts the mobile-number screen in a
     * fresh task, wipes the stored preferences and closes this screen; Cancel only closes the
     * alert.
     */
    private void gotoMobileNumberScreen() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(BatchInfoByScanActivity.this);

// Setting Dialog Title
        alertDialog.setTitle("Continue");

// Setting Dialog Message
        alertDialog.setMessage("You did't provide your details,please provide first..");

// On pressing Continue button
        alertDialog.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // NEW_TASK with CLEAR_TASK removes every existing activity of the task, so back
                // cannot return to this screen or anything under it.
                startActivity(new Intent(BatchInfoByScanActivity.this, MobileInputActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                // Preferences are cleared after the new screen is started and before finish, so
                // the stored user, including the "000" id, is gone when the mobile-number flow
                // begins.
                SharedPref.getInstance(BatchInfoByScanActivity.this).clearPreference();
                finish();
            }
        });

// on pressing cancel button
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

// Showing Alert Message
        alertDialog.show();

    }


    /**
     * Shows the two-button dialog used when the screen has a demoClass. Pay now opens the payment
     * screen if seats remain; pay later removes the demo (when present) and sends a pay-later join
     * through bookYourBatch, which animates this same dialog and closes it.
     */
    private void openPayNowPaylatter(RunningBatchModel batchModel) {

        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_dialog_pay_now_pay_latter);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 0.8 darkens what lies behind the dialog to 80 percent. It and the sizes take effect
        // through setAttributes below.
        lp.dimAmount = 0.8f;
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        // The holder binds to the dialog's views right after setContentView, so its fields are
        // usable before the dialog is shown.
        PayNowPayLatterViewHolder viewHolder = new PayNowPayLatterViewHolder(dialog);
        dialog.getWindow().setAttributes(lp);
        if (!dialog.isShowing()) {
            dialog.show();
        }

        viewHolder.rlPayNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The payment screen opens only when at least one seat remains; zero or fewer
                // seats gives a toast and keeps the dialog open.
                if (batchModel.getSeats() > 0) {
                    Intent intent = new Intent(context, PaymentsBatchActivity.class);
                    intent.putExtra("batch_model", batchModel);
                    // The demoClass is forwarded so the payment screen also knows which demo led
                    // here.
                    intent.putExtra("demoClass", demoClass);
                    intent.putExtra("student_role", "1");
                    context.startActivity(intent);

                } else {
                    Toast.makeText(context, "Seat are not available .", Toast.LENGTH_SHORT).show();

                }
            }
        });
        viewHolder.rlPayLatter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The contact fields come from SharedPref as stored and are sent as they are in
                // the join request.
                String name = SharedPref.getInstance(context).getUserName();
                String address = SharedPref.getInstance(context).getAddress();
                String email = SharedPref.getInstance(context).getUserEmail();
                String phone = SharedPref.getInstance(context).getUserPhoneNumber();
                // The demo-removal request is queued before the join request; neither waits for
                // the other's response.
                if (demoClass != null) {
                    removeDemoFromExplore(demoClass);
                }
                // already_student "1" and the batch fee as the payable amount. The dialog's
                // content layout, tick view and confirmation text are passed so the response can
                // swap them and close this dialog.
                bookYourBatch(batchModel.getTeacher_id(), batchModel.getBatchId(), name, address, email, phone, viewHolder.contentMainLayout, viewHolder.imageGifTick, dialog, viewHolder.textViewConfirmed, "1", batchModel.getBatch_fee());

            }
        });

    }

    /**
     * Asks the server to hide the student's demo entry. The body carries only the stored student
     * id. The response is only logged. No retry policy is set here, so Volley's defaults apply,
     * and errors only toast or log.
     */
    private void removeDemoFromExplore(DemoClass demoClass) {
        JSONObject jsonObjectDeleteValueRequest = null;

        try {
            jsonObjectDeleteValueRequest = new JSONObject();
            jsonObjectDeleteValueRequest.put("student_id", SharedPref.getInstance(mContext).getUserId());

        } catch (final JSONException e) {
            e.printStackTrace();
        }
        // The JSONObject is created at the start of the try, before any put, so it is non-null
        // here even if a put failed.
        AppUtil.showLogMessage("e", "parameter", jsonObjectDeleteValueRequest.toString());
        JsonObjectRequest objectRequestDeleteExploreValue = new JsonObjectRequest(Request.Method.POST, "https://backend.example/kZD0rgbzHk/api/index.php/mobile/student/std_hide_demo_batch_request", jsonObjectDeleteValueRequest,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        AppUtil.showLogMessage("e", "std_hide_demo_batch_request", response.toString());
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError) {
                    Toast.makeText(mContext, "Please Try Again", Toast.LENGTH_SHORT).show();
                }

                if (error instanceof NoConnectionError) {

                    Toast.makeText(mContext, "Please Check Your Internet Connection",
                            Toast.LENGTH_SHORT).show();
                }
                VolleyLog.d("InstFrag", "Error: " + error.getMessage());
            }
        });
        AppController.getInstance().addToRequestQueue(objectRequestDeleteExploreValue, "std_hide_demo_batch_request");


    }


    /**
     * Shows a full-screen dialog with the teacher, today's remaining demo count and three choices.
     * "Already a student" and "pay directly" close it at once. "Book a demo" swaps in a date and
     * time form in place, and its submit button runs the demo checks before opening the
     * confirmation dialog.
     */
    private void chooseOptions(String teacherId, RunningBatchModel batchModel) {
        Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.content_dilouge_book_choose_option_for_exiting_user_or_privous_user);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.8f;
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        //Gravity - this is to align the dialog to center
        window.setGravity(Gravity.CENTER);
        // Width and height both MATCH_PARENT with 0.8 dim, so the dialog covers the whole screen.
        dialog.getWindow().setAttributes(lp);

        if (!dialog.isShowing()) {
            dialog.show();
        }
        // The views are looked up after show(). Dialog.findViewById searches the content set
        // above, so this works on every path.
        final TextView teacherName = dialog.findViewById(R.id.text_view_teacher_name);
        final TextView teacherType = dialog.findViewById(R.id.text_view_teacher_type);
        final TextView date = dialog.findViewById(R.id.text_view_date);
        final TextView time = dialog.findViewById(R.id.text_view_time);
        final EditText editTextDate = dialog.findViewById(R.id.edit_text_view_date);
        final EditText editTextTime = dialog.findViewById(R.id.edit_text_view_time);

        final Button buttonBookADemo = dialog.findViewById(R.id.button_submit);
        final RelativeLayout rlAleadyStudent = dialog.findViewById(R.id.rl_already_student);
        final RelativeLayout rlPayDirect = dialog.findViewById(R.id.rl_pay_directly);
        final RelativeLayout rlBookDemo = dialog.findViewById(R.id.rl_book_a_demo_class);
        final LinearLayout llBookdemoData = dialog.findViewById(R.id.ll_book_demo_class);
        final LinearLayout llOptionView = dialog.findViewById(R.id.ll_choose_date);
        final ImageView imageViewAlreadyStudent = dialog.findViewById(R.id.image_view_already_student);
        final ImageView imageViewBookDemo = dialog.findViewById(R.id.image_view_book_demo);
        final ImageView imageViewDirectPay = dialog.findViewById(R.id.image_view_direct_pay);
        final CircleImageView circleImageView = dialog.findViewById(R.id.image_view_teacher);
        final TextView textViewBookADemo = dialog.findViewById(R.id.text_view_book_a_class);
        final TextView textViewAleadyStudent = dialog.findViewById(R.id.text_view_already_student);
        final TextView textView_label_choose = dialog.findViewById(R.id.text_view_label_choose_activity);
        final TextView textView_demo_hint = dialog.findViewById(R.id.text_view_demo_class_hint);
        final TextView textView_no_of_demo = dialog.findViewById(R.id.text_no_of_demo);
        if (batchModel.getTeacher_name() != null) {
            teacherName.setText(batchModel.getTeacher_name());
        }
        if (batchModel.getTimings() != null) {
            // The time field is prefilled with the batch timings. That text is what the demo
            // booking sends as the time, because tapping the field does nothing.
            editTextTime.setText(batchModel.getTimings());
        }
        // A null image URL falls back to the default user icon. A URL that fails to load also ends
        // on that icon through Glide's error drawable.
        if (batchModel.getProfile_img() != null) {

            Glide.with(context)
                    .load(batchModel.getProfile_img())
                    .error(R.drawable.ic_user)
                    .into(circleImageView);
        } else {
            circleImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_user));
        }
        // Role "1", "2" and "3" map to institute tutor, home tutor and non-academic teacher; any
        // other value leaves the layout's text.
        if (batchModel.getUser_role() != null) {
            String role = batchModel.getUser_role();
            if (role.equals("1")) {
                teacherType.setText(context.getString(R.string.institute_tutor));
            } else if (role.equals("2")) {
                teacherType.setText(context.getString(R.string.home_tutor));
            } else if (role.equals("3")) {
                teacherType.setText(context.getString(R.string.non_academic_teacher));
            }
        }
        if (batchModel.getToday_demo() != null) {
            // At most 3 demos are allowed per day. For example, today_demo 1 shows "2", and
            // today_demo 3 shows "0" on a red badge.
            int i = 3 - batchModel.getToday_demo();
            if (i == 0) {
                ((GradientDrawable) textView_no_of_demo.getBackground()).setColor(Color.parseColor("#FF0000"));
            }
            textView_no_of_demo.setText(String.valueOf(3 - batchModel.getToday_demo()));
        }
        // The current moment is formatted and split by AppUtil.getDateFormte into parts, shown as
        // a time and as day/month/year.
        Calendar calander = Calendar.getInstance();
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formatDate = simpledateformat.format(calander.getTime());
        DateType dateType_obj = AppUtil.getDateFormte(formatDate);
        time.setText(dateType_obj.getTime());
        date.setText(dateType_obj.getDay() + "/" + dateType_obj.getMonth() + "/" + dateType_obj.getYear());
        textViewBookADemo.setTextColor(Color.parseColor("#000000"));
        ((GradientDrawable) imageViewAlreadyStudent.getBackground()).setColor(Color.parseColor("#0178FF"));
        ((GradientDrawable) imageViewBookDemo.getBackground()).setColor(Color.parseColor("#eaf2ff"));
        ((GradientDrawable) imageViewDirectPay.getBackground()).setColor(Color.parseColor("#008000"));

        // Dismisses this dialog before opening the "already a student" dialog, so the two never
        // stack.
        rlAleadyStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textViewBookADemo.setTextColor(Color.parseColor("#000000"));
                textViewAleadyStudent.setTextColor(Color.parseColor("#ffffff"));
                dialog.dismiss();
                dilougeAlreadyAstudent(teacherId, batchModel);
            }
        });

        // Stays in the same dialog: the option list, its label and the pay-directly row are hidden
        // and the demo form is shown.
        rlBookDemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textViewBookADemo.setTextColor(Color.parseColor("#ffffff"));
                textViewAleadyStudent.setTextColor(Color.parseColor("#000000"));
                llOptionView.setVisibility(View.GONE);
                llBookdemoData.setVisibility(View.VISIBLE);
                textView_label_choose.setVisibility(View.GONE);
                rlPayDirect.setVisibility(View.GONE);
            }
        });
        // Unlike the pay-now path, no demoClass is put in this intent. The dialog is closed before
        // the seat check, so it is gone even when the seats toast appears.
        rlPayDirect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (batchModel.getSeats() > 0) {
                    Intent intent = new Intent(context, PaymentsBatchActivity.class);
                    intent.putExtra("batch_model", batchModel);
                    intent.putExtra("student_role", "1");
                    context.startActivity(intent);

                } else {
                    Toast.makeText(context, "Seat are not available .", Toast.LENGTH_SHORT).show();

                }


            }
        });

        buttonBookADemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String date = editTextDate.getText().toString();
                String time = editTextTime.getText().toString();

                // An empty date blocks booking; a date only gets here through setDate, which keeps
                // or clears it by weekday.
                if (date.equals("") && date.length() == 0) {
                    Toast.makeText(context, "Please enter date for demo class", Toast.LENGTH_SHORT).show();

                } else {
                    int currentDemo = batchModel.getToday_demo() != null ? batchModel.getToday_demo() : 0;
                    int totalDemo = 3;
                    // Remaining demos for today. For example, today_demo 3 gives 0, which blocks
                    // booking.
                    int giveDemo = totalDemo - currentDemo;
                    if (giveDemo == 0) {
                        Toast.makeText(context, "You don't have any demo left for the day", Toast.LENGTH_SHORT).show();

                    } else {
                        // When batch_demo is null or empty, neither the toast nor the next dialog
                        // appears, and the tap has no visible effect.
                        if (batchModel.getBatch_demo() != null && !batchModel.getBatch_demo().equals("")) {
                            // Booking stops once the batch's booked-demo count equals its allowed
                            // count parsed from batch_demo. For example, count 2 with batch_demo
                            // "2" shows the "all booked" toast.
                            if (batchModel.getBatch_demo_count() == Integer.parseInt(batchModel.getBatch_demo())) {
                                Toast.makeText(context, "You book all the demo for this batch", Toast.LENGTH_SHORT).show();
                            } else {
                                // The confirmation dialog is opened first and then this one is
                                // dismissed. The chosen date and the time text are passed on.
                                dilougeBookADemo(teacherId, batchModel, "1", date, time);
                                dialog.dismiss();
                            }
                        }


                    }


                }


            }
        });

        editTextDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a date picker limited to a window derived from the batch's status and
                // start date. The picked day is kept only if it is one of the batch's days.
                setDate(editTextDate, batchModel);
            }
        });
        // The time field's tap is handled but does nothing, so the prefilled batch timings cannot
        // be changed here.
        editTextTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    /**
     * Shows a full-screen confirmation for a student who already attends this teacher. Its button
     * sends a join through bookYourBatch with already_student "0" and the batch fee; Skip only
     * closes the dialog.
     */
    private void dilougeAlreadyAstudent(String teacherId, RunningBatchModel batchModel) {
        Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dilouge_already_student);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.8f;
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        //Gravity - this is to align the dialog to center
        window.setGravity(Gravity.CENTER);
        dialog.getWindow().setAttributes(lp);

        if (!dialog.isShowing()) {
            dialog.show();
        }


        final ImageView imageViewAlreadyStudent = dialog.findViewById(R.id.image_view_already_student);
        final TextView teacherName = dialog.findViewById(R.id.text_view_teacher_name);
        final TextView teacherType = dialog.findViewById(R.id.text_view_teacher_type);
        final TextView date = dialog.findViewById(R.id.text_view_date);
        final TextView time = dialog.findViewById(R.id.text_view_time);
        final TextView skip = dialog.findViewById(R.id.text_view_skip);
        final Button payNow = dialog.findViewById(R.id.button_pay_now);
        final TextView textView_confirmed = dialog.findViewById(R.id.text_view_confirmed);
        final RelativeLayout linearLayoutMain = dialog.findViewById(R.id.content_main_layout);
        final GifImageView pinView = dialog.findViewById(R.id.image_gif_tick);
        final CircleImageView circleImageView = dialog.findViewById(R.id.image_view_teacher);
        ((GradientDrawable) imageViewAlreadyStudent.getBackground()).setColor(Color.parseColor("#0178FF"));
        // The same layout's pay button is relabelled, because this path connects the student
        // rather than taking a payment.
        payNow.setText("Connect with Teacher");
        if (batchModel.getTeacher_name() != null) {
            teacherName.setText(batchModel.getTeacher_name());
        }
        if (batchModel.getProfile_img() != null) {

            Glide.with(context)
                    .load(batchModel.getProfile_img())
                    .error(R.drawable.ic_user)
                    .into(circleImageView);
        } else {
            circleImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_user));
        }
        if (batchModel.getUser_role() != null) {
            String role = batchModel.getUser_role();
            if (role.equals("1")) {
                teacherType.setText(context.getString(R.string.institute_tutor));
            } else if (role.equals("2")) {
                teacherType.setText(context.getString(R.string.home_tutor));
            } else if (role.equals("3")) {
                teacherType.setText(context.getString(R.string.non_academic_teacher));
            }
        }
        Calendar calander = Calendar.getInstance();
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formatDate = simpledateformat.format(calander.getTime());
        DateType dateType_obj = AppUtil.getDateFormte(formatDate);
        time.setText(dateType_obj.getTime());
        date.setText(dateType_obj.getDay() + "/" + dateType_obj.getMonth() + "/" + dateType_obj.getYear());

        payNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = SharedPref.getInstance(context).getUserName();
                String address = SharedPref.getInstance(context).getAddress();
                String email = SharedPref.getInstance(context).getUserEmail();
                String phone = SharedPref.getInstance(context).getUserPhoneNumber();
                // already_student is "0" here, while the pay-later path sends "1". The dialog's
                // views are handed over so the response can show the tick and close it.
                bookYourBatch(teacherId, batchModel.getBatchId(), name, address, email, phone, linearLayoutMain, pinView, dialog, textView_confirmed, "0", batchModel.getBatch_fee());

            }
        });
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


    }

    /**
     * Shows a full-screen confirmation for a demo on the given date and time. The button books
     * only if the teacher's demo_status is "1"; otherwise it shows a toast and the dialog stays
     * open.
     */
    private void dilougeBookADemo(String teacherId, RunningBatchModel batchModel, final String student_role, final String date, final String time) {
        Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dilouge_book_demo);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.8f;
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        //Gravity - this is to align the dialog to center
        window.setGravity(Gravity.CENTER);
        dialog.getWindow().setAttributes(lp);

        if (!dialog.isShowing()) {
            dialog.show();
        }


        final TextView teacherName = dialog.findViewById(R.id.text_view_teacher_name);
        final TextView teacherType = dialog.findViewById(R.id.text_view_teacher_type);
        final TextView date_tv = dialog.findViewById(R.id.text_view_date);
        final TextView time_tv = dialog.findViewById(R.id.text_view_time);
        final TextView skip = dialog.findViewById(R.id.text_view_skip);
        final Button payNow = dialog.findViewById(R.id.button_pay_now);
        final CircleImageView circleImageView = dialog.findViewById(R.id.image_view_teacher);
        final TextView textView_confirmed = dialog.findViewById(R.id.text_view_confirmed);
        final RelativeLayout linearLayoutMain = dialog.findViewById(R.id.content_main_layout);
        final GifImageView pinView = dialog.findViewById(R.id.image_gif_tick);
        final ImageView imageViewBookDemo = dialog.findViewById(R.id.image_view_book_a_demo);
        ((GradientDrawable) imageViewBookDemo.getBackground()).setColor(Color.parseColor("#0178FF"));
        if (batchModel.getTeacher_name() != null) {
            teacherName.setText(batchModel.getTeacher_name());
        }
        if (batchModel.getProfile_img() != null) {

            Glide.with(context)
                    .load(batchModel.getProfile_img())
                    .error(R.drawable.ic_user)
                    .into(circleImageView);
        } else {
            circleImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_user));

        }
        if (batchModel.getUser_role() != null) {
            String role = batchModel.getUser_role();
            if (role.equals("1")) {
                teacherType.setText(context.getString(R.string.institute_tutor));
            } else if (role.equals("2")) {
                teacherType.setText(context.getString(R.string.home_tutor));
            } else if (role.equals("3")) {
                teacherType.setText(context.getString(R.string.non_academic_teacher));
            }
        }
        Calendar calander = Calendar.getInstance();
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formatDate = simpledateformat.format(calander.getTime());
        DateType dateType_obj = AppUtil.getDateFormte(formatDate);
        time_tv.setText(dateType_obj.getTime());
        date_tv.setText(dateType_obj.getDay() + "/" + dateType_obj.getMonth() + "/" + dateType_obj.getYear());
        payNow.setText("Book Demo");
        payNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the exact string "1" counts as open; null or any other value gives the
                // "closed" toast.
                if (batchModel.getDemo_status() != null && batchModel.getDemo_status().equals("1")) {
                    bookDemoClass(teacherId, batchModel.getBatchId(), date, time, dialog, linearLayoutMain, pinView, textView_confirmed);
                } else {
                    Toast.makeText(context, "Demo is closed from teacher side", Toast.LENGTH_SHORT).show();
                }

            }
        });
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


    }

    /**
     * Opens a time picker at the current time and writes the choice into the given field as a
     * padded 12-hour string, for example 15:07 becomes "03 : 07 PM".
     */
    public void showDateTimePicker(final EditText edt_date_time) {
        final Calendar currentDate = Calendar.getInstance();
        final Calendar date = Calendar.getInstance();

        new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                date.set(Calendar.HOUR_OF_DAY, hourOfDay);
                date.set(Calendar.MINUTE, minute);
                String format;
                if (hourOfDay < 12) {
                    format = "AM";
                } else {
                    format = "PM";
                }
                // Afternoon hours are moved into 12-hour form; for example, 15 minus 12 gives 3.
                if (hourOfDay > 12) {
                    hourOfDay -= 12;

                }
                String fh;
                String fm;
                // Single-digit hours and minutes get a leading zero, so 3 and 7 become "03" and
                // "07".
                if (hourOfDay < 10) {
                    fh = "0" + String.valueOf(hourOfDay);
                } else {
                    fh = String.valueOf(hourOfDay);
                }
                if (minute < 10) {
                    fm = "0" + String.valueOf(minute);
                } else {
                    fm = String.valueOf(minute);
                }
                edt_date_time.setText(fh + " : " + fm + " " + format);
            }
        }, currentDate.get(Calendar.HOUR_OF_DAY), currentDate.get(Calendar.MINUTE), false).show();
    }


    /**
     * Opens a date picker whose range depends on batch_status. For "1" the range is today to ten
     * days ahead. For "2" with a start date it is that date to ten days after it, and the picker
     * opens there; for "2" without a start date it is today to ten days ahead.
     */
    private void setDate(final EditText editTextView, RunningBatchModel batchModel) {


        final Calendar c = Calendar.getInstance();
        Calendar c1 = Calendar.getInstance();
        long DateAfterTenDays = 0;
        Date batchStartDate = null;
        // A one-element array, because the anonymous listener can only capture effectively final
        // locals but must record whether the picked day matched.
        final boolean[] isDayAvailable = new boolean[1];

        if (batchModel.getBatch_status().equals("1")) {

            // For status "1" the upper limit is ten days from now.
            c1.add(Calendar.DATE, 10);
            DateAfterTenDays = c1.getTimeInMillis();

        } else if (batchModel.getBatch_status().equals("2")) {
            if (batchModel.getStartDate() != null && !batchModel.getStartDate().equals("")) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                try {

                    // The start date must be in yyyy-MM-dd form. On success the picker's initial
                    // date (c) and the upper limit both follow it.
                    batchStartDate = sdf.parse(batchModel.getStartDate());
                    c.setTime(batchStartDate);
                    c1.setTime(batchStartDate);
                    c1.add(Calendar.DATE, 10);
                    DateAfterTenDays = c1.getTimeInMillis();
                } catch (ParseException e) {
                    e.printStackTrace();
                    c1.add(Calendar.DATE, 10);
                    DateAfterTenDays = c1.getTimeInMillis();
                }

                AppUtil.showLogMessage("e", "added date", String.valueOf(batchStartDate));
            } else {
                // For status "2" without a start date, the range falls back to ten days from
                // today.
                c1.add(Calendar.DATE, 10);
                DateAfterTenDays = c1.getTimeInMillis();
            }

        }

        final Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(DateAfterTenDays);
        final int ey = c2.get(Calendar.YEAR);
        final int em = c2.get(Calendar.MONTH);
        final int ed = c2.get(Calendar.DAY_OF_MONTH);


        // The lower limit is now, unless status "2" had a start date that parsed, in which case it
        // is that start date.
        final Calendar c3 = Calendar.getInstance();

        if (batchModel.getBatch_status().equals("2") && batchStartDate != null) {
            c3.setTime(batchStartDate);
        }
        final int mYear = c3.get(Calendar.YEAR);
        final int mMonth = c3.get(Calendar.MONTH);
        final int mDay = c3.get(Calendar.DAY_OF_MONTH);


        // date picker dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
// set day of month , month and year value in the edit text

                        Calendar calendar = Calendar.getInstance();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        Date dates = null;
                        try {
                            // DatePicker months count from 0, so one is added. After this,
                            // monthOfYear holds the calendar month used in the text below.
                            monthOfYear = monthOfYear + 1;
                            if (monthOfYear < 10) {
                                // Months below 10 get a leading zero and days are not padded:
                                // month index 2 with day 5 is parsed and shown as year-03-5.
                                dates = simpleDateFormat.parse(year + "-0" + monthOfYear + "-" + dayOfMonth);
                            } else {
                                dates = simpleDateFormat.parse(year + "-" + monthOfYear + "-" + dayOfMonth);
                            }
                            calendar.setTime(dates);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // day of week of the selected date
                        int daysOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

                        List<DaysdataModel> list = new ArrayList<>();

                        // The day names must match exactly, full English names with no spaces
                        // around the commas. Anything else gets no weekday and can never match.
                        String[] arr_days = batchModel.getDay_name() != null ? batchModel.getDay_name().split(",") : new String[0];

                        for (int i = 0; i < arr_days.length; i++) {

                            DaysdataModel daysdataModel = new DaysdataModel();
                            daysdataModel.setName(arr_days[i]);
                            daysdataModel.setSelected(true);
                            list.add(daysdataModel);
                        }

                        for (int a = 0; a < list.size(); a++) {
                            // Names are mapped to Calendar's DAY_OF_WEEK numbering, where Sunday
                            // is 1 and Saturday is 7.
                            switch (list.get(a).getName()) {
                                case "Sunday":
                                    list.get(a).setDayInWeek(1);

                                    break;
                                case "Monday":
                                    list.get(a).setDayInWeek(2);

                                    break;
                                case "Tuesday":
                                    list.get(a).setDayInWeek(3);

                                    break;
                                case "Wednesday":
                                    list.get(a).setDayInWeek(4);

                                    break;
                                case "Thursday":
                                    list.get(a).setDayInWeek(5);

                                    break;
                                case "Friday":
                                    list.get(a).setDayInWeek(6);

                                    break;
                                case "Saturday":
                                    list.get(a).setDayInWeek(7);

                                    break;

                            }

                            // The loop stops at the first match, leaving the flag true. Each
                            // non-match sets it false, so after a full pass with no match it ends
                            // false. For example, a Wednesday pick (4) against "Monday,Wednesday"
                            // matches on the second entry.
                            if (daysOfWeek == list.get(a).getDayInWeek()) {
                                isDayAvailable[0] = true;
                                Log.e("Selecteddayofweek", "" + daysOfWeek);
                                Log.e("dayofweek", "" + list.get(a).getDayInWeek());
                                break;
                            } else {
                                isDayAvailable[0] = false;
                                Log.e("Selecteddayofweek", "" + daysOfWeek);
                                Log.e("dayofweek", "" + list.get(a).getDayInWeek());
                            }

                        }

                        // A matching day writes the same padded year-month-day text that was
                        // parsed above; a non-match clears the field so submit rejects it as
                        // empty.
                        if (isDayAvailable[0]) {
                            if (monthOfYear < 10) {
                                editTextView.setText(year + "-0" + monthOfYear + "-" + dayOfMonth);
                            } else {
                                editTextView.setText(year + "-" + monthOfYear + "-" + dayOfMonth);

                            }
                        } else {

                            editTextView.setText("");

                            AppUtil.showCustomDialog(context, "Teacher not available on this day");

                        }

                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // The limits are applied after construction, so the allowed range is the start bound
        // computed in c3 through the ten-day mark computed above.
        datePickerDialog.getDatePicker().setMaxDate(DateAfterTenDays);
        datePickerDialog.getDatePicker().setMinDate(c3.getTimeInMillis());
        datePickerDialog.show();


    }

    /**
     * Holds the views of the pay-now / pay-later dialog, bound to that dialog's content when the
     * holder is constructed.
     */
    public class PayNowPayLatterViewHolder {
        @BindView(R.id.text_label_message)
        TextView textLabelMessage;
        @BindView(R.id.rl_teacher_data)
        RelativeLayout rlTeacherData;
        @BindView(R.id.rl_pay_now)
        RelativeLayout rlPayNow;
        @BindView(R.id.rl_pay_latter)
        RelativeLayout rlPayLatter;
        @BindView(R.id.content_main_layout)
        RelativeLayout contentMainLayout;
        @BindView(R.id.image_gif_tick)
        GifImageView imageGifTick;
        @BindView(R.id.text_view_confirmed)
        TextView textViewConfirmed;

        /**
         * Binding takes the Dialog as the source, so the ids are looked up in the dialog's content
         * set just before.
         */
        PayNowPayLatterViewHolder(Dialog itemView) {
            ButterKnife.bind(this, itemView);

        }
    }
    /**
     * Posts a demo booking for the current student with the given date and time. On any response
     * it swaps the dialog to a tick animation. After two seconds it closes the dialog and either
     * opens the explore screen in a fresh task (status 1) or shows the server's message.
     */
    public void bookDemoClass(final String teacher_id, String batch_id, String date, String endtime, final Dialog dialog, final RelativeLayout linearLayoutMain, final GifImageView pinView, final TextView textView_confirmed) {

        final ProgressDialog pDialog = new ProgressDialog(context);
        pDialog.show();
        // The custom layout is set after show(), because ProgressDialog builds its own content
        // when first shown, which would replace a layout set earlier.
        pDialog.setContentView(R.layout.elemento_progress_splash);
        pDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pDialog.setCancelable(false);
        final JSONConverter<MainModelExplore> jsonConverter = new JSONConverter<>();
        JSONObject jsonObjectBookDemo = new JSONObject();
        try {
            jsonObjectBookDemo.put("teacher_id", teacher_id);
            jsonObjectBookDemo.put("student_id", SharedPref.getInstance(context).getUserId());
            jsonObjectBookDemo.put("date", date);
            jsonObjectBookDemo.put("time", endtime);
            // batch_id is sent alongside the teacher id, so the booking names both the teacher and
            // the specific batch.
            jsonObjectBookDemo.put("batch_id", batch_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObjectBookDemo.toString());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                "https://backend.example/kZD0rgbzHk/api/index.php/mobile/student/std_book_demo", jsonObjectBookDemo,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(final JSONObject response) {
                        AppUtil.showLogMessage("e", "response", response.toString());
                        pDialog.dismiss();
                        // The tick is shown for every successful HTTP response, before its status
                        // is read, so a rejected booking also animates first.
                        linearLayoutMain.setVisibility(View.GONE);
                        pinView.setVisibility(View.VISIBLE);
                        textView_confirmed.setVisibility(View.VISIBLE);
                        Glide.with(BatchInfoByScanActivity.this).load(R.drawable.tick).into(pinView);
                        // The Handler is created on the main thread, where Volley delivers
                        // responses, so the delayed work runs on the UI thread after 2000 ms.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                MainModelExplore mainModelExplore = jsonConverter.jsonToObject(response.toString(), MainModelExplore.class);
                                if (mainModelExplore != null) {
                                    // The status is compared as text, so an int status of 1 and a
                                    // string "1" both pass.
                                    if (String.valueOf(mainModelExplore.getStatus()).equals("1")) {

                                        if (mainModelExplore.getMsg() != null) {
                                            // The explore screen opens only when msg is non-null;
                                            // a status-1 response without a message just closes
                                            // the dialog.
                                            context.startActivity(new Intent(context, CommonExploreActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

                                        }
                                    } else {

                                        AppUtil.showCustomDialog(context, mainModelExplore.getMsg());
                                    }
                                }
                            }
                        }, 2000);

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                // On error the dialog holding the demo details stays open, so the user can press
                // Book Demo again.
                pDialog.dismiss();

            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "join_demo");

    }
    /**
     * Sends a pay-later join for the current student with the given contact details and amount. A
     * rejected status shows the server's message and keeps the dialog open; any other response
     * shows the tick in the passed dialog; two seconds later it closes the dialog,
     * toasts the server's message and, when a message exists, opens the explore screen in a fresh
     * task.
     */
    public void bookYourBatch(String teacher_id, String batch_id, String student_name, String address, String email, String phone,
                              final RelativeLayout linearLayoutMain, final GifImageView pinView, final Dialog dialog,
                              final TextView textView_confirmed, final String already_student, final String payableAmount) {
        final JSONConverter<MainModelExplore> jsonConverter = new JSONConverter<>();
        JSONObject jsonObjectBookClass = new JSONObject();
        try {
            jsonObjectBookClass.put("teacher_id", teacher_id);
            jsonObjectBookClass.put("student_id", SharedPref.getInstance(context).getUserId());
            jsonObjectBookClass.put("student_name", student_name);
            jsonObjectBookClass.put("address", address);
            jsonObjectBookClass.put("email", email);
            jsonObjectBookClass.put("phone", phone);
            jsonObjectBookClass.put("batch_id", batch_id);
            jsonObjectBookClass.put("al_ready_student", already_student);

            Calendar cal = Calendar.getInstance();

            SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            String date = simpledateformat.format(cal.getTime());


            // The order id is the current time in milliseconds as text, so two joins in the same
            // millisecond would share it.
            jsonObjectBookClass.put("order_id", String.valueOf(cal.getTimeInMillis()));
            jsonObjectBookClass.put("amount", payableAmount);
            // Payment mode "1" with type "later" and paid_on set to now marks the join as unpaid,
            // to be settled afterwards.
            jsonObjectBookClass.put("payment_mode", "1");
            jsonObjectBookClass.put("paid_on", date);
            jsonObjectBookClass.put("payment_type", "later");


        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObjectBookClass.toString());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                "https://backend.example/kZD0rgbzHk/api/index.php/mobile/student/std_batch_join", jsonObjectBookClass,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(final JSONObject response) {
                        AppUtil.showLogMessage("e", "response", response.toString());
                        final MainModelExplore statusModel = jsonConverter.jsonToObject(response.toString(), MainModelExplore.class);
                        if (statusModel != null && !String.valueOf(statusModel.getStatus()).equals("1")) {
                            AppUtil.showCustomDialog(context, statusModel.getMsg());
                            return;
                        }
                        // Only the content view is null-checked; the tick and confirmation views
                        // are assumed present whenever it is.
                        if (linearLayoutMain != null) {
                            linearLayoutMain.setVisibility(View.GONE);
                            pinView.setVisibility(View.VISIBLE);
                            textView_confirmed.setVisibility(View.VISIBLE);
                        }

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                MainModelExplore mainModelExplore = jsonConverter.jsonToObject(response.toString(), MainModelExplore.class);
                                if (mainModelExplore != null) {
                                    // Without a message the dialog just closes and the student
                                    // stays on this screen.
                                    if (mainModelExplore.getMsg() != null) {
                                        Toast.makeText(context, mainModelExplore.getMsg(), Toast.LENGTH_SHORT).show();
                                        context.startActivity(new Intent(context, CommonExploreActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

                                    }
                                }
                            }
                        }, 2000);

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                // This method shows no progress dialog, so errors only toast or log and the
                // calling dialog stays open for another try.
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());

            }
        });
        // The same single-attempt, 30-second policy as the lookup, so a slow join is not sent
        // twice.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "getbanner");
    }
}
