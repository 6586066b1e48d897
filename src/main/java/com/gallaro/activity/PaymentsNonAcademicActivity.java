/*
 * Runs the booking and payment screen for a non-academic activity: it prefills the student's
 * details from SharedPref, validates them when the book button is pressed, and then books directly
 * or takes the student through a Paytm payment first. On the paid path, a Volley GET fetches a
 * checksum, onStartTransaction opens the payment SDK with the same order fields, and a successful
 * response triggers the booking POST. Students flagged by the "already_student" extra skip payment
 * and are booked at once with amount "0". onResume refreshes the timestamp fields that every
 * request reads, and the payment-mode fields are set just before each booking call.
 */
package com.gallaro.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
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

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.fragment.ProfileFragment;
import com.gallaro.model.ActivityBookDataModel;
import com.gallaro.model.ChecksumResponse;
import com.gallaro.model.MainModelExplore;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.DateType;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class PaymentsNonAcademicActivity extends AppCompatActivity {

    @BindView(R.id.line_end)
    View lineEnd;
    @BindView(R.id.image_view_student)
    ImageView imageViewStudent;
    @BindView(R.id.text_view_student_name)
    TextView textViewStudentName;
    @BindView(R.id.text_view_student_number)
    TextView textViewStudentNumber;
    @BindView(R.id.image_view_email)
    ImageView imageViewEmail;
    @BindView(R.id.text_view_email)
    TextView textViewEmail;
    @BindView(R.id.image_view_activity)
    ImageView imageViewActivity;
    @BindView(R.id.text_view_activity)
    TextView textViewActivity;
    @BindView(R.id.image_view_plan)
    ImageView imageViewPlan;
    @BindView(R.id.text_view_plan)
    TextView textViewPlan;
    @BindView(R.id.text_view_plan_value)
    TextView textViewPlanValue;
    @BindView(R.id.button_book_demo)
    Button buttonBookDemo;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.image_view_number)
    ImageView imageViewNumber;
    @BindView(R.id.text_view_booking_date)
    TextView textViewBookingDate;
    @BindView(R.id.image_view_demo_date)
    ImageView imageViewDemoDate;
    @BindView(R.id.text_label_batch_demo)
    TextView textLabelBatchDemo;
    @BindView(R.id.text_view_student_demo_date)
    TextView textViewStudentDemoDate;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_student_name)
    EditText etStudentName;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_actvity)
    TextView etActvity;
    @BindView(R.id.rl_activity)
    RelativeLayout rlActivity;
    @BindView(R.id.rl_plan)
    RelativeLayout rlPlan;
    @BindView(R.id.rl_student_phone_number)
    RelativeLayout rlStudentPhoneNumber;
    @BindView(R.id.rl_student_demo_date)
    RelativeLayout rlStudentDemoDate;
    @BindView(R.id.rl_email)
    RelativeLayout rlEmail;
    @BindView(R.id.text_view_rupee)
    TextView textViewRupee;
    @BindView(R.id.text_view_confirmed)
    TextView textViewConfirmed;
    @BindView(R.id.rl_date_student_name)
    RelativeLayout rlDateStudentName;
    @BindView(R.id.image_gif_tick)
    GifImageView imageGifTick;
    /**
     * Booking data passed in the "data" extra; it stays null when the extra is absent, and then
     * the book button does nothing after validation succeeds.
     */
    ActivityBookDataModel activityBookDataModel;
    private Context context = PaymentsNonAcademicActivity.this;
    /**
     * Holds the validated form values captured by onViewClicked; date is overwritten in
     * setTodayDate with the "yyyy-MM-dd HH:mm:ss" timestamp that is later sent as both "date" and
     * "paid_on".
     */
    private String student_name, email, phone, date = "";
    private String TXNID;
    /**
     * Current time in milliseconds, reset on every onResume; it serves as ORDER_ID in the checksum
     * URL, in the payment parameters and in the booking body, so all three carry the same value
     * only while the activity is not resumed again in between.
     */
    private long randomInt;
    /**
     * Amount taken from the package plan; onStartTransaction sends it as TXN_AMOUNT, and the
     * booking response forwards it to the success screen.
     */
    private String fees;
    /**
     * True only when the launching intent carries the "already_student" extra (its value is not
     * read); it routes the book button to the direct, unpaid booking.
     */
    private boolean isAlreadyStudent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payments_non_acdmic);
        ButterKnife.bind(this);
        // The model stays null without the extra, so every later use is guarded by a null check.
        if (getIntent().hasExtra("data")) {
            activityBookDataModel = getIntent().getParcelableExtra("data");
        }

        etStudentName.setText(SharedPref.getInstance(context).getUserName());
        etEmail.setText(SharedPref.getInstance(context).getUserEmail());
        etPhoneNumber.setText(SharedPref.getInstance(context).getUserPhoneNumber());

        // The plan value is shown with a rupee sign in front, while the raw string is kept in fees
        // for the payment amount.
        if (activityBookDataModel != null) {
            etActvity.setText(activityBookDataModel.getActivity_name());
            textViewPlanValue.setText("\u20b9 " + activityBookDataModel.getPackage_plan());
            fees = activityBookDataModel.getPackage_plan();
        }

        if (getIntent().hasExtra("already_student")) {
            isAlreadyStudent = true;
            // Hides the demo-date row for already enrolled students, since their booking needs no
            // demo date.
            rlStudentDemoDate.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the display text from the parts of DateType and also updates randomInt and date as
     * side effects. Because of this, it must run before any request is built, and onResume
     * guarantees that.
     */
    private String setTodayDate() {
        Calendar currentTime = Calendar.getInstance();
        String today = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(currentTime.getTime());
        DateType dateType = AppUtil.getDateFormte(today);
        // Both the order id and the timestamp come from the same Calendar reading, so they
        // describe the same moment.
        randomInt = currentTime.getTimeInMillis();

        this.date = today;
        return dateType.getDay() + "/" + dateType.getMonth() + "/" + dateType.getYear() + " " + dateType.getTime();
    }

    /**
     * Validates the form in order (name, email, phone) and shows only the first failing message.
     * If all checks pass, it either books an existing student with pay-later values or starts the
     * checksum request for payment.
     */
    @OnClick(R.id.button_book_demo)
    public void onViewClicked() {
        student_name = etStudentName.getText().toString().trim();

        email = etEmail.getText().toString().trim();
        phone = etPhoneNumber.getText().toString().trim();
        if (student_name.equals("") || student_name.length() == 0) {
            Toast.makeText(context, "Please Enter Student Name", Toast.LENGTH_SHORT).show();


        } else if (!AppUtil.isValidEmail(email)) {
            Toast.makeText(context, "Please Enter Valid Email Address", Toast.LENGTH_SHORT).show();
        } else if (phone.length() < 10 || phone.length() > 10) {

            // Only a phone number of exactly 10 characters passes: "98765" and an 11-character
            // number are both rejected, and nothing checks that the characters are digits.
            Toast.makeText(context, "Please Enter Valid Phone Number", Toast.LENGTH_SHORT).show();

        } else {
            if (activityBookDataModel != null) {

                // The pay-later path sets payment mode "2", type "latter", an empty transaction id
                // and al_ready_student "0" before the call, because bookNonAcdemicActvity reads
                // these fields when it builds the body and again when it picks the next screen.
                if (isAlreadyStudent) {
                    paymentMode = "2";
                    paymentType = "latter";
                    TXNID = "";
                    alradystudent = "0";
                    bookNonAcdemicActvity(activityBookDataModel.getAcademy_id(), activityBookDataModel.getActivity_id(), activityBookDataModel.getActivity_name(), "0", activityBookDataModel.getPlan_id(), student_name, phone, date, email, rlMain, imageGifTick, textViewConfirmed, TXNID);

                } else {

                    // Payment is required here, so the booking is deferred until the payment SDK
                    // reports success in onTransactionResponse.
                    getCheckSum(activityBookDataModel.getPackage_plan());

                }
            }

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the booking date shown on screen and, through setTodayDate, the order id and
        // timestamp used by the next request.
        textViewBookingDate.setText(setTodayDate());
    }

    /**
     * The parameter shadows the fees field; both normally hold the same package plan value, which
     * becomes TXN_AMOUNT in the checksum request.
     */
    public void getCheckSum(final String fees) {

        // Only the email is URI-encoded; the amount, phone and ids are appended as they are, so
        // they must not contain characters that break a query string.
        String url = "https://checksum.example/etc/pyTm/generateChecksum.php?ORDER_ID="
                + randomInt
                + "&CUST_ID=" + SharedPref.getInstance(context).getUserId()
                + "&TXN_AMOUNT=" + fees
                + "&EMAIL=" + Uri.encode(email)

                + "&MOBILE_NO=" + phone
                + "&MID=YOUR_MERCHANT_ID&INDUSTRY_TYPE_ID=Retail109&CHANNEL_ID=WAP&WEBSITE=YOUR_WEBSITE_NAME";

        // The custom layout is set after show() because ProgressDialog builds its own content when
        // it is first shown, which would replace a layout set earlier. Making the dialog
        // non-cancelable blocks the screen until the listener dismisses it.
        final ProgressDialog pDialog = new ProgressDialog(context);
        pDialog.show();
        pDialog.setContentView(R.layout.elemento_progress_splash);
        pDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        pDialog.setCancelable(false);

        final JSONConverter<ChecksumResponse> jsonConverter = new JSONConverter<>();

        JsonObjectRequest volleyRequest = new JsonObjectRequest(Request.Method.GET, url,

                null, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        AppUtil.showLogMessage("e", "response",
                                response.toString());
                        pDialog.dismiss();

                        // If the parsed response is null or has no CHECKSUMHASH, the dialog is
                        // dismissed and the flow just stops, with no message to the user.
                        ChecksumResponse checksumResponse = jsonConverter
                                .jsonToObject(response.toString(),
                                        ChecksumResponse.class);

                        if (checksumResponse != null) {

                            if (checksumResponse.getCHECKSUMHASH() != null) {
                                onStartTransaction(checksumResponse.getCHECKSUMHASH());
                            }

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and connection failures get a toast; every error is logged and the
                // dialog is dismissed.
                if (error instanceof TimeoutError) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();

                }

                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();

                }
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: "
                        + error.getMessage());
                pDialog.dismiss();

            }
        });

        // Adding request to request queue
        int socketTimeout = 30000;
        // A 30-second timeout with zero retries sends the request once, so a slow server does not
        // receive duplicate requests.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        volleyRequest.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(volleyRequest, "get_checksum");


    }

    /**
     * Opens the Paytm production payment flow with the order fields, which mirror those sent in
     * the checksum request, plus the returned hash. The result comes back only through the
     * callback, which either books the paid activity or opens the failure screen.
     */
    public void onStartTransaction(String checkSumHash) {
        PaytmPGService service = PaytmPGService.getProductionService();
        Map<String, String> paramMap = new HashMap<String, String>();

        paramMap.put("MID", "YOUR_MERCHANT_ID");
        // Key in your staging and production MID available in your dashboard
        paramMap.put("ORDER_ID", String.valueOf(randomInt));
        paramMap.put("CUST_ID", SharedPref.getInstance(context).getUserId());
        paramMap.put("INDUSTRY_TYPE_ID", "Retail109");
        paramMap.put("CHANNEL_ID", "WAP");
        paramMap.put("TXN_AMOUNT", fees);
        paramMap.put("EMAIL", email);

        paramMap.put("MOBILE_NO", phone);
        paramMap.put("WEBSITE", "YOUR_WEBSITE_NAME");

        paramMap.put("CALLBACK_URL", "https://pguat.paytm.com/paytmchecksum/paytmCallback.jsp");

        paramMap.put("CHECKSUMHASH", checkSumHash);
        // The cast succeeds because paramMap was created as a HashMap.
        PaytmOrder Order = new PaytmOrder((HashMap<String, String>) paramMap);

        service.initialize(Order, null);
        service.startPaymentTransaction(this, true, true, new PaytmPaymentTransactionCallback() {
            /*Call Backs*/
            public void someUIErrorOccurred(String inErrorMessage) {

            }

            public void onTransactionResponse(Bundle inResponse) {
                Log.d("LOG", "Payment Transaction : " + inResponse);

                // A RESPCODE of "01" (compared without case) counts as success; any other code
                // sends the user to the failure screen and clears the task.
                if (inResponse.getString("RESPCODE").equalsIgnoreCase("01")) {

                    // If the response has no TXNID, the field keeps its earlier value, which is an
                    // empty string after a pay-later booking and null if it was never set.
                    if (inResponse.getString("TXNID") != null) {
                        TXNID = inResponse.getString("TXNID");
                    }

                    // The paid path sends mode "1", type "now", al_ready_student "1" and the real
                    // package plan as the amount.
                    if (activityBookDataModel != null) {
                        paymentMode = "1";
                        paymentType = "now";
                        alradystudent = "1";
                        bookNonAcdemicActvity(activityBookDataModel.getAcademy_id(), activityBookDataModel.getActivity_id(), activityBookDataModel.getActivity_name(), activityBookDataModel.getPackage_plan(), activityBookDataModel.getPlan_id(), student_name, phone, date, email, rlMain, imageGifTick, textViewConfirmed, TXNID);
                    }
                } else {
                    startActivity(new Intent(context, PaymentFailureActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }


            }

            public void networkNotAvailable() {

            }

            public void clientAuthenticationFailed(String inErrorMessage) {

            }

            public void onErrorLoadingWebPage(int iniErrorCode, String inErrorMessage, String inFailingUrl) {

            }

            // Pressing back inside the payment screen uses the same confirmation dialog as
            // pressing back in this activity.
            public void onBackPressedCancelTransaction() {
                showAlertBack();

            }


            // A cancelled transaction is only logged; the user stays on this screen and the
            // booking fields are left unchanged.
            public void onTransactionCancel(String inErrorMessage, Bundle inResponse) {
                Log.d("LOG", "Payment Transaction Failed " + inErrorMessage);

            }

        });
    }

    /**
     * Asks for confirmation before leaving. "Yes" opens the failure screen in a new, cleared task
     * and finishes this activity, and "No" only closes the dialog.
     */
    private void showAlertBack() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to cancel the transaction");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(context, PaymentFailureActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Back never leaves the screen directly; it always goes through the confirmation dialog.
     */
    @Override
    public void onBackPressed() {
        showAlertBack();
    }


    /**
     * Read in bookNonAcdemicActvity both for the request body and to choose the screen after a
     * successful booking, so they must be set before each call; the defaults match the paid path.
     */
    String paymentMode = "1";
    String paymentType = "now";
    String alradystudent = "";

    /**
     * POSTs the booking as JSON and, when the status is 1, replaces the main layout with the tick
     * animation and confirmation text before navigating on. The view arguments let the response
     * handler update the screen.
     */
    private void bookNonAcdemicActvity(String academy_id, String activity_id, String activity_name, String package_plan,
                                       String plan_id, String studentName, String phone, String date, String email, final RelativeLayout llMain, GifImageView imageGifTick, TextView textViewConfirmed, String txntId) {
        final ProgressDialog pDialog = new ProgressDialog(context);
        pDialog.show();
        pDialog.setContentView(R.layout.elemento_progress_splash);
        pDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        pDialog.setCancelable(false);

        // Creating volley request obj
        JSONObject jsonObj = new JSONObject();
        // If a put throws a JSONException, the trace is printed and the request is still sent with
        // whatever fields were added before it.
        try {

            jsonObj.put("student_id", SharedPref.getInstance(context).getUserId());
            jsonObj.put("student_name", studentName);
            jsonObj.put("student_email", email);
            jsonObj.put("student_phone", phone);
            jsonObj.put("date", date);
            jsonObj.put("activity_name", activity_name);
            jsonObj.put("package_plan", package_plan);
            jsonObj.put("activity_id", activity_id);
            jsonObj.put("academy_id", academy_id);
            jsonObj.put("plan_id", plan_id);
            jsonObj.put("txn_id", txntId);
            // Amount and package_plan carry the same value: the plan price after payment, or "0"
            // for the pay-later path.
            jsonObj.put("amount", package_plan);
            jsonObj.put("payment_type", paymentType);
            jsonObj.put("payment_mode", paymentMode);
            jsonObj.put("al_ready_student", alradystudent);

            // Links the booking to the payment order through the same randomInt used as ORDER_ID.
            jsonObj.put("order_id", String.valueOf(randomInt));
            jsonObj.put("paid_on", date);

        } catch (JSONException e) {
            e.printStackTrace();
        }


        AppUtil.showLogMessage("e", "parameter", jsonObj.toString());
        final JSONConverter<MainModelExplore> jsonConverter = new JSONConverter<>();
        // Unlike the checksum call, this request sends the body as POST JSON, and its listeners
        // run on the main thread, so they can update views directly.
        JsonObjectRequest volleyRequest = new JsonObjectRequest(Request.Method.POST, "https://api.example/kZD0rgbzHk/api/index.php/mobile/student/std_book_activity_for_non_acad",
                jsonObj, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e", "response",
                        response.toString());
                pDialog.dismiss();

                MainModelExplore mainModelExplore = jsonConverter
                        .jsonToObject(response.toString(),
                                MainModelExplore.class);

                // A null parse result leaves the screen unchanged after the dialog is dismissed.
                if (mainModelExplore != null && llMain != null) {

                    // String.valueOf lets the status match "1" whether the model stores it as a
                    // number or as a string.
                    if (String.valueOf(mainModelExplore.getStatus()).equals("1")) {
                        llMain.setVisibility(View.GONE);
                        imageGifTick.setVisibility(View.VISIBLE);
                        textViewConfirmed.setVisibility(View.VISIBLE);
                        if (String.valueOf(mainModelExplore.getStatus()).equals("1")) {
                            if (mainModelExplore.getMsg() != null) {
                                Toast.makeText(context, mainModelExplore.getMsg(), Toast.LENGTH_SHORT).show();
                                // Navigation happens only when the server sends a message:
                                // pay-later bookings (mode "2") go back to CommonExploreActivity,
                                // and paid bookings go to the success screen with the fees amount.
                                // Both clear the task.
                                if (paymentMode.equalsIgnoreCase("2")) {
                                    startActivity(new Intent(context, CommonExploreActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                } else {
                                    startActivity(new Intent(context, PaymentSuccessFullActivity.class).putExtra("amount", fees).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                }

                            }
                        }

                    } else {
                        // On a non-1 status the server message is shown in a dialog and the form
                        // stays visible for another attempt.
                        if (mainModelExplore.getMsg() != null) {
                            AppUtil.showCustomDialog(context, mainModelExplore.getMsg());
                        }

                    }

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Same handling as in the checksum request: a toast for a timeout or lost
                // connection, a log entry and the dialog dismissed.
                if (error instanceof TimeoutError) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();

                }

                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();

                }
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: "
                        + error.getMessage());
                pDialog.dismiss();

            }
        });

        // Adding request to request queue
        int socketTimeout = 30000;
        // Zero retries keep a slow booking POST from being sent twice.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        volleyRequest.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(volleyRequest, "join_demo");

    }


}
