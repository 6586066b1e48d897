/*
 * Runs the checkout screen for buying a quiz: it pre-fills the buyer's details, gets a checksum
 * from a server, hands the order to the Paytm payment SDK, then records the payment and the quiz
 * purchase on the backend before opening an external assessment app. Control runs onCreate,
 * onResume (which stamps the booking time and order number), the button handler, getCheckSum,
 * onStartTransaction, the SDK callback, joinLiveClass, bookTestQuizModule and writeToFile. Each
 * network step is a Volley request that starts only from the previous step's success callback. The
 * fields fees, email, phone, date, randomInt, orderId and classData carry values between these
 * steps.
 */
package com.gallaro.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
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
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.fragment.ProfileFragment;
import com.gallaro.model.ChecksumResponse;
import com.gallaro.model.ClassListData;
import com.gallaro.model.MainModelExplore;
import com.gallaro.model.QuestionClassResponse;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.DateType;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class PaymentsQuizActivity extends AppCompatActivity {
    /**
     * ButterKnife.bind in onCreate fills these view fields, so they are null until that call.
     */
    @BindView(R.id.rl_activity)
    RelativeLayout rlActivity;
    @BindView(R.id.text_view_rupee)
    TextView textViewRupee;
    @BindView(R.id.text_view_activity)
    TextView textViewActivity;
    @BindView(R.id.text_view_confirmed)
    TextView textViewConfirmed;
    @BindView(R.id.text_view_booking_date)
    TextView textViewBookingDate;
    @BindView(R.id.text_view_student_name)
    TextView textViewStudentName;
    @BindView(R.id.text_view_subjects)
    TextView textViewSubjects;
    @BindView(R.id.text_view_subjects_value)
    TextView textViewSubjectsValue;
    @BindView(R.id.et_actvity)
    TextView etActvity;
    @BindView(R.id.et_student_name)
    EditText etStudentName;
    @BindView(R.id.text_label_batch_demo)
    TextView textLabelBatchDemo;
    @BindView(R.id.text_view_student_demo_date)
    TextView textViewStudentDemoDate;
    @BindView(R.id.image_view_demo_date)
    ImageView imageViewDemoDate;
    @BindView(R.id.rl_student_demo_date)
    RelativeLayout rlStudentDemoDate;
    @BindView(R.id.text_view_email)
    TextView textViewEmail;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.line_email)
    View lineEmail;
    @BindView(R.id.image_view_email)
    ImageView imageViewEmail;
    @BindView(R.id.rl_email)
    RelativeLayout rlEmail;
    @BindView(R.id.text_view_student_number)
    TextView textViewStudentNumber;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.image_view_number)
    ImageView imageViewNumber;
    @BindView(R.id.rl_student_phone_number)
    RelativeLayout rlStudentPhoneNumber;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.image_gif_tick)
    GifImageView imageGifTick;
    @BindView(R.id.line_end)
    View lineEnd;
    @BindView(R.id.image_view_student)
    ImageView imageViewStudent;
    @BindView(R.id.image_view_activity)
    ImageView imageViewActivity;
    @BindView(R.id.image_view_plan)
    ImageView imageViewPlan;
    @BindView(R.id.rl_plan)
    RelativeLayout rlPlan;
    @BindView(R.id.rl_date_student_name)
    RelativeLayout rlDateStudentName;
    @BindView(R.id.button_book_demo)
    Button buttonBookDemo;
    /**
     * Activity context used for toasts, dialogs, preferences and starting activities, including
     * from the anonymous callbacks.
     */
    private Context context = this;
    /**
     * student_name, email and phone are read from the form on each button press. date holds the
     * booking timestamp in yyyy-MM-dd HH:mm:ss form, set by setTodayDate and later sent as
     * paid_on.
     */
    private String student_name, email, date, phone;
    /**
     * Class passed in the "data" extra. joinLiveClass and bookTestQuizModule read its id, so the
     * purchase flow relies on this extra being supplied.
     */
    private ClassListData classData;
    /**
     * Millisecond timestamp taken in setTodayDate and used as the gateway ORDER_ID. onResume
     * refreshes it each time it runs.
     */
    private long randomInt;
    private String subjectsId;
    /**
     * fees comes from the "ammount" extra. TXNID is the gateway transaction id. orderId keeps the
     * ORDER_ID actually sent in onStartTransaction, because randomInt can change later.
     */
    private String fees, TXNID, orderId;
    private String subjectsName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reads the launch extras, shows the price and subject, and pre-fills the form from stored
        // user data. The booking date is set in onResume, not here.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payments_quiz);
        ButterKnife.bind(this);

        if (getIntent().hasExtra("data")) {
            classData = getIntent().getParcelableExtra("data");
        }

        if (getIntent().hasExtra("subjects_id")) {
            subjectsId = getIntent().getStringExtra("subjects_id");
        }

        // If this extra is absent, fees stays null, and the string concatenation in getCheckSum
        // and the maps would then carry the text or value null as the amount.
        if (getIntent().hasExtra("ammount")) {
            fees = getIntent().getStringExtra("ammount");
            textViewRupee.setText("₹ " + fees);
        }
        if (getIntent().hasExtra("subjects_name")) {
            subjectsName = getIntent().getStringExtra("subjects_name");
            textViewSubjectsValue.setText(subjectsName);
        }
        // Name, email and phone start from SharedPref, so a returning user normally only confirms
        // them.
        etStudentName.setText(SharedPref.getInstance(context).getUserName());
        etEmail.setText(SharedPref.getInstance(context).getUserEmail());
        etPhoneNumber.setText(SharedPref.getInstance(context).getUserPhoneNumber());
        if (classData != null) {
            etActvity.setText(classData.getName());
        }
        // Only the text is set here. joinLiveClass makes this view visible once the payment record
        // is accepted.
        textViewConfirmed.setText("Payment Successful");
    }

    /**
     * Validates the form, then starts the payment chain through getCheckSum.
     */
    @OnClick(R.id.button_book_demo)
    public void onViewClicked() {
        student_name = etStudentName.getText().toString().trim();
        email = etEmail.getText().toString().trim();
        // The phone must be exactly 10 characters after trimming. For example, 9876543210 passes,
        // while an 11-character number or one with a +91 prefix (13 characters) is rejected.
        phone = etPhoneNumber.getText().toString().trim();

        // The checks run in order and only the first failure shows a toast. The name is rejected
        // only when it is empty after trimming.
        if (student_name.equals("") || student_name.length() == 0) {
            Toast.makeText(context, "Please Enter Student Name", Toast.LENGTH_SHORT).show();
        } else if (!AppUtil.isValidEmail(email)) {
            Toast.makeText(context, "Please Enter Valid Email Address", Toast.LENGTH_SHORT).show();
        } else if (phone.length() < 10 || phone.length() > 10) {
            Toast.makeText(context, "Please Enter Valid Phone Number", Toast.LENGTH_SHORT).show();
        } else {
            // The email is saved before the network call, so a corrected address is kept even if
            // payment later fails.
            SharedPref.getInstance(getApplicationContext()).setUserEmail(email);
            getCheckSum(fees);
        }
    }

    /**
     * Formats the current time twice. The machine form goes into the date field for paid_on, and
     * the display form (day/month/year time, built from AppUtil's DateType) is returned. As a side
     * effect it also sets randomInt.
     */
    private String setTodayDate() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String date = simpleDateFormat.format(calendar.getTime());
        DateType dateTime = AppUtil.getDateFormte(date);
        // Milliseconds since the epoch give a new order number on each call, provided calls are at
        // least a millisecond apart.
        randomInt = calendar.getTimeInMillis();
        PaymentsQuizActivity.this.date = date;
        return dateTime.getDay() + "/" + dateTime.getMonth() + "/" + dateTime.getYear() + " " + dateTime.getTime();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running this on every resume refreshes both the shown booking time and randomInt, so a
        // new ORDER_ID is produced whenever the screen comes back to the front.
        textViewBookingDate.setText(setTodayDate());
    }

    /**
     * Sends a GET to the checksum script with the order fields as query parameters. A non-null
     * CHECKSUMHASH in the reply continues to onStartTransaction; anything else shows a retry
     * toast.
     */
    public void getCheckSum(final String amount) {

        // Email and phone are percent-encoded because an address may contain characters like +
        // that change meaning in a query string. The order id, user id and amount are appended as
        // they are.
        final String url = "https://portal.example/etc/pyTm/generateChecksum.php?" +
                "ORDER_ID=" + randomInt +
                "&CUST_ID=" + SharedPref.getInstance(context).getUserId() +
                "&TXN_AMOUNT=" + amount +
                "&EMAIL=" + Uri.encode(email) +
                "&MOBILE_NO=" + Uri.encode(phone) +
                "&MID=YOUR_MERCHANT_ID" +
                "&INDUSTRY_TYPE_ID=Retail109" +
                "&CHANNEL_ID=WAP" +
                "&WEBSITE=REBELEWAP";

        // A non-cancelable progress dialog blocks the screen until one of the two listeners
        // dismisses it.
        final ProgressDialog pDialog = new ProgressDialog(context);
        pDialog.show();
        // setContentView is called after show() because ProgressDialog installs its own layout
        // when it is first shown, which would replace a layout set earlier.
        pDialog.setContentView(R.layout.elemento_progress_splash);
        pDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pDialog.setCancelable(false);
        JSONConverter<ChecksumResponse> jsonConverter = new JSONConverter<>();
        JsonObjectRequest jsObjCheckInternet = new JsonObjectRequest(Request.Method.GET, url,
                null, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        AppUtil.showLogMessage("e", "response", response.toString());
                        pDialog.dismiss();

                        // The JSON is converted to ChecksumResponse. A null result or a missing
                        // hash is treated the same as a failed call.
                        ChecksumResponse responseData = jsonConverter.jsonToObject(response.toString(), ChecksumResponse.class);

                        if (responseData != null && responseData.getCHECKSUMHASH() != null) {
                            onStartTransaction(responseData.getCHECKSUMHASH());
                        } else {
                            Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and missing connections get a toast. Other Volley errors are only
                // logged, and the user just sees the dialog close.
                if (error instanceof TimeoutError) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                }

                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }

                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(),
                        "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        });
        // Uses a 30000 ms timeout with 0 retries, so each request is tried once and fails after 30
        // seconds without a reply.
        jsObjCheckInternet.setRetryPolicy(new DefaultRetryPolicy(30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The tag identifies this request in the shared application request queue.
        AppController.getInstance().addToRequestQueue(jsObjCheckInternet, "get_checksum");
    }

    /**
     * Builds the order map for the payment SDK from the same randomInt, fees, email, phone and
     * user id used in the checksum request, attaches the hash, and opens the SDK's payment UI. The
     * results arrive in the anonymous callback.
     */
    public void onStartTransaction(String checkSumHas) {

        // Selects the SDK's production environment rather than its staging one.
        PaytmPGService Service = PaytmPGService.getProductionService();

        Map<String, String> paramMap = new HashMap<String, String>();


        paramMap.put("MID", "YOUR_MERCHANT_ID");

        // Captured here so that joinLiveClass reports the order number the gateway actually saw.
        orderId = String.valueOf(randomInt);
        paramMap.put("ORDER_ID", orderId);

        paramMap.put("CUST_ID", SharedPref.getInstance(context).getUserId());

        paramMap.put("INDUSTRY_TYPE_ID", "Retail109");

        paramMap.put("CHANNEL_ID", "WAP");

        paramMap.put("TXN_AMOUNT", fees);

        paramMap.put("EMAIL", email);

        paramMap.put("MOBILE_NO", phone);

        paramMap.put("WEBSITE", "REBELEWAP");

        paramMap.put("CALLBACK_URL", "https://pguat.paytm.com/paytmchecksum/paytmCallback.jsp");

        paramMap.put("CHECKSUMHASH", checkSumHas);


        // The cast is valid because paramMap was created as a HashMap, and PaytmOrder takes that
        // type.
        PaytmOrder Order = new PaytmOrder((HashMap<String, String>) paramMap);
        // The second argument, the certificate, is passed as null.
        Service.initialize(Order, null);

        // start payment service call here

        Service.startPaymentTransaction(this, true, true, new PaytmPaymentTransactionCallback() {


            /*Call Backs*/

            public void someUIErrorOccurred(String inErrorMessage) {

            }


            // Runs when the SDK returns a result. RESPCODE "01" counts as success and continues to
            // joinLiveClass with the gateway TXNID; any other code opens the failure screen.
            public void onTransactionResponse(Bundle inResponse) {

                Log.d("LOG", "Payment Transaction : " + inResponse);

                if (inResponse.getString("RESPCODE").equalsIgnoreCase("01")) { // SUCCESS
                    // If a success response has no TXNID, nothing further happens and the user
                    // stays on this screen.
                    if (inResponse.getString("TXNID") != null) {
                        TXNID = inResponse.getString("TXNID");
                        joinLiveClass(TXNID);
                    }
                } else { // FAILURE
                    // NEW_TASK combined with CLEAR_TASK empties the current task, so this checkout
                    // screen does not remain behind the failure screen.
                    context.startActivity(new Intent(context, PaymentFailureActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }


            }


            public void networkNotAvailable() {

            }


            public void clientAuthenticationFailed(String inErrorMessage) {

            }


            public void onErrorLoadingWebPage(int iniErrorCode, String inErrorMessage, String inFailingUrl) {

            }


            // Backing out of the SDK page leads to the same confirm-to-cancel dialog as the device
            // back button.
            public void onBackPressedCancelTransaction() {

                showAlertBack();

            }


            public void onTransactionCancel(String inErrorMessage, Bundle inResponse) {

                // A cancel reported by the SDK is only logged. No screen change follows.
                Log.d("LOG", "Payment Transaction Failed " + inErrorMessage);

            }


        });
    }

    /**
     * Posts the payment record to the backend. On status 1 it hides the form, shows the tick
     * animation and confirmation text, and after 2 seconds calls bookTestQuizModule. Any other
     * status shows the server's msg, if one is present.
     */
    private void joinLiveClass(String txnid) {
        final ProgressDialog pDialog = new ProgressDialog(context);
        pDialog.show();
        pDialog.setContentView(R.layout.elemento_progress_splash);
        pDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pDialog.setCancelable(false);

        // teacher_id, pay_for and payment_mode are fixed values. paid_on is the date from the last
        // setTodayDate call, not the time of payment.
        JSONObject parameters = new JSONObject();
        try {
            parameters.put("student_id", SharedPref.getInstance(context).getUserId());
            parameters.put("teacher_id", "0");
            parameters.put("pay_for", "quiz");
            parameters.put("batch_id", classData.getId());
            parameters.put("amount", fees);
            parameters.put("txn_id", txnid);
            parameters.put("order_id", orderId);
            parameters.put("payment_mode", "1");
            parameters.put("student_email", email);
            parameters.put("student_phone", phone);
            parameters.put("paid_on", date);
        } catch (JSONException e) {
            // A failed put is only printed, and the request still goes out with whatever fields
            // were added before the failure.
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", parameters.toString());
        JSONConverter<MainModelExplore> jsonConverter = new JSONConverter<>();

        String url = "https://live.example/kZD0rgbzHk/api/index.php/mobile/student" +
                "/add_payments_by_teacher";
        JsonObjectRequest jsObjCheckInternet = new JsonObjectRequest(Request.Method.POST,
                url, parameters, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e", "response", response.toString());
                pDialog.dismiss();

                MainModelExplore mainModelExplore = jsonConverter.jsonToObject(response.toString(),
                        MainModelExplore.class);
                if (mainModelExplore != null) {
                    // The status and the view updates are handled only while rlMain is bound. If
                    // it is null, the response is ignored.
                    if (rlMain != null) {
                        // String.valueOf makes the check work whether the server sends status as
                        // the number 1 or the string "1".
                        if (String.valueOf(mainModelExplore.getStatus()).equals("1")) {
                            rlMain.setVisibility(View.GONE);
                            imageGifTick.setVisibility(View.VISIBLE);
                            textViewConfirmed.setVisibility(View.VISIBLE);

                            // The 2000 ms delay lets the tick animation play before the purchase
                            // is booked.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (String.valueOf(mainModelExplore.getStatus()).equals("1")) {
                                        bookTestQuizModule(classData.getId(), subjectsId, fees);
                                    }
                                }
                            }, 2000);
                        } else {
                            if (mainModelExplore.getMsg() != null) {
                                AppUtil.showCustomDialog(context, mainModelExplore.getMsg());
                            }
                        }
                    }
                }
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

                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(),
                        "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        });
        jsObjCheckInternet.setRetryPolicy(new DefaultRetryPolicy(30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsObjCheckInternet, "join_demo");
    }

    // Asks for confirmation before cancelling the transaction
    private void showAlertBack() {

        // Shared by the device back button and the SDK's back-cancel callback.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PaymentsQuizActivity.this);
        alertDialogBuilder.setMessage("Are you sure you want to cancel the transaction");
        // set positive button: Yes message
        alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            // Confirming cancellation treats it as a failed payment: the failure screen opens as a
            // fresh task and this activity finishes.
            public void onClick(DialogInterface dialog, int id) {
                // if this button is clicked, close
                context.startActivity(new Intent(context, PaymentFailureActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
            }
        });
        // set negative button: No message
        alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Declining only closes the dialog and leaves the checkout as it was.
                dialog.cancel();
            }
        });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show alert
        alertDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly. It always asks first through showAlertBack.
        showAlertBack();
    }

    /**
     * Alert with a single OK button. Pressing it closes the dialog and opens the store page
     * through installQuizApplication.
     */
    public void showCustomDialog(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        installQuizApplication();
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert).show();
    }

    /**
     * Opens the assessment app's store listing with an ACTION_VIEW intent.
     */
    public void installQuizApplication() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=talent4assure.com.taktii_assessments&hl=en"));
        // NEW_TASK is needed because the intent is started from the context field, not from an
        // activity call. NEW_DOCUMENT and MULTIPLE_TASK open the listing in its own task, and
        // NO_HISTORY drops it once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Registers the quiz subject purchase on the backend. On status "1" it sets the quiz flag,
     * writes the user id file, and after 2 seconds launches the assessment app or asks the user to
     * install it. Any other status only closes the progress dialog.
     */
    private void bookTestQuizModule(String id, String subjectsId, String rupees) {
        final ProgressDialog pDialog = new ProgressDialog(context);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();

        JSONConverter<QuestionClassResponse> jsonConverter = new JSONConverter<>();
        JSONObject parameters = new JSONObject();
        try {
            parameters.put("class_id", id);
            parameters.put("student_id", SharedPref.getInstance(context).getUserId());
            parameters.put("subject_id", subjectsId);
            parameters.put("amount", rupees);
            // paid_on here is a new timestamp taken at booking time, separate from the date field
            // used for the payment record.
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            String date = simpleDateFormat.format(calendar.getTime());
            parameters.put("paid_on", date);
            // txn_id for this call is the current millisecond count, not the gateway TXNID.
            parameters.put("txn_id", String.valueOf(calendar.getTimeInMillis()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", parameters.toString());
        String url = "https://live.example/kZD0rgbzHk/api/index.php/mobile/student/" +
                "set_question_subject_class_purchased_api";
        JsonObjectRequest jsObjCheckInternet = new JsonObjectRequest(Request.Method.POST,
                url, parameters, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                pDialog.dismiss();
                AppUtil.showLogMessage("e", "response", response.toString());
                QuestionClassResponse responseData = jsonConverter.jsonToObject(response.toString(), QuestionClassResponse.class);

                // status is compared as a string. A null response or a null status ends the flow
                // silently.
                if (responseData != null && responseData.getStatus() != null && responseData.getStatus().equals("1")) {
                    SharedPref.getInstance(getApplicationContext()).setQuizModuleCheck(true);
                    // The file line has the form user_id#<id>; for example, user id 42 gives
                    // user_id#42.
                    writeToFile("user_id" + "#" + SharedPref.getInstance(getApplicationContext()).getUserId());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(Intent.ACTION_DATE_CHANGED);
                            PackageManager manager = context.getPackageManager();
                            // getLaunchIntentForPackage returns null when the package is not
                            // installed or has no launcher activity.
                            Intent launchIntent = manager.getLaunchIntentForPackage("talent4assure.com.taktii_assessments");
                            if (launchIntent == null) {
                                // With no app to open, the dialog's OK button takes the user to
                                // the store listing, and this activity stays open.
                                showCustomDialog(context, "No App Download! Please Download app");
                            } else {
                                launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                                context.startActivity(launchIntent);
                                // The activity finishes only after the external app has been
                                // started.
                                finish();
                            }
                        }
                    }, 2000);
                }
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

                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(),
                        "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        });
        jsObjCheckInternet.setRetryPolicy(new DefaultRetryPolicy(30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsObjCheckInternet, "get_live_classes");
    }

    // Overwrites Taktii/User.txt on external storage with the given text
    public void writeToFile(String id) {

        // The folder is created under the external storage root. The mkdirs result is not checked;
        // if the folder is missing, the stream constructor throws and the exception is only
        // logged.
        File exportDir = new File(Environment.getExternalStorageDirectory(), "/Taktii");
        if (!exportDir.exists()) {
            exportDir.mkdirs();
        }

        FileOutputStream fos = null;
        try {
            File file = new File(exportDir.getPath() + File.separator + "User.txt");
            if (!file.exists()) {
                file.createNewFile();
                fos = new FileOutputStream(file);
                fos.write(id.getBytes());
                fos.close();
            } else {
                // Both branches end with the file holding only the new text, because
                // FileOutputStream truncates by default and false also means no append.
                FileOutputStream fos1 = new FileOutputStream(file, false);
                fos1.write(id.getBytes());
                fos1.close();
            }

        } catch (IOException e) {
            Log.e("Exception", e.toString());
        }
    }
}
