/*
 * Collects a student's name, email and phone for a program batch, takes payment through the Paytm
 * SDK and then registers the enrolment with the backend. onCreate prefills the form from
 * SharedPref and reads the program data, batch id and batch name from the launching intent.
 * onResume stamps the booking date and also fixes the order id and paid-on time used later. The
 * book button validates the form, asks the backend for a checksum and starts the Paytm transaction
 * with it. A success code leads to the join request and then the success screen, while a payment
 * failure or a confirmed cancel opens the failure screen; fields set by earlier steps are read by
 * later ones.
 */
package com.gallaro.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.gallaro.model.ImsProgramData;
import com.gallaro.model.MainModelExplore;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.DateType;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class PaymentsImsActivity extends AppCompatActivity {

    /**
     * Shows the batch name from the intent, not the program name.
     */
    @BindView(R.id.et_actvity)
    TextView mTextProgramName;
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
    @BindView(R.id.image_view_activity)
    ImageView imageViewActivity;
    @BindView(R.id.et_student_name)
    EditText etStudentName;
    @BindView(R.id.rl_activity)
    RelativeLayout rlActivity;
    @BindView(R.id.image_view_number)
    ImageView imageViewNumber;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.rl_student_phone_number)
    RelativeLayout rlStudentPhoneNumber;
    @BindView(R.id.image_view_student)
    ImageView imageViewStudent;
    @BindView(R.id.rl_date_student_name)
    RelativeLayout rlDateStudentName;
    @BindView(R.id.button_book_demo)
    Button buttonBookDemo;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.image_view_demo_date)
    ImageView imageViewDemoDate;
    @BindView(R.id.rl_student_demo_date)
    RelativeLayout rlStudentDemoDate;
    @BindView(R.id.text_view_email)
    TextView textViewEmail;
    @BindView(R.id.image_view_email)
    ImageView imageViewEmail;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.line_email)
    View lineEmail;
    @BindView(R.id.rl_email)
    RelativeLayout rlEmail;
    @BindView(R.id.image_gif_tick)
    GifImageView imageGifTick;
    @BindView(R.id.text_label_batch_demo)
    TextView textLabelBatchDemo;
    @BindView(R.id.text_view_student_demo_date)
    TextView textViewStudentDemoDate;
    @BindView(R.id.text_view_student_number)
    TextView textViewStudentNumber;
    @BindView(R.id.text_view_student_name)
    TextView textViewStudentName;
    @BindView(R.id.text_view_booking_date)
    TextView textViewBookingDate;
    @BindView(R.id.text_view_confirmed)
    TextView textViewConfirmed;
    @BindView(R.id.text_view_program)
    TextView textViewProgram;
    @BindView(R.id.text_view_rupee)
    TextView textViewRupee;
    private Context context = this;

    /**
     * Program parceled in the intent under "data"; when that extra is absent it stays null, and
     * booking then shows a retry toast instead of paying.
     */
    private ImsProgramData imsProgramData;
    /**
     * student_name, email and phone are captured on each book tap; fees is the first
     * whitespace-separated token of the program's fee string; date is the raw timestamp from
     * setTodayDate, later sent as paid_on.
     */
    private String student_name, fees, date;
    private String email, phone;
    /**
     * Millisecond time taken in setTodayDate on every onResume; it is the ORDER_ID in the checksum
     * query, the Paytm order and the join request.
     */
    private long randomInt;
    /**
     * Paytm transaction id from a successful response, forwarded to the backend as txn_id.
     */
    private String TXNID;
    /**
     * Batch fields default to empty strings, so the join request always carries them even without
     * the intent extras.
     */
    private String mStrBatchId = "";
    private String mStrBatchName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payments_ims);
        // Binding must follow setContentView so the @BindView ids resolve against the inflated
        // layout.
        ButterKnife.bind(this);

        // Every occurrence of the text "null" is removed from the stored name, so a stored "null"
        // shows as an empty field.
        etStudentName.setText(SharedPref.getInstance(context).getUserName().replace("null", ""));
        etPhoneNumber.setText(SharedPref.getInstance(context).getUserPhoneNumber());
        etEmail.setText(SharedPref.getInstance(context).getUserEmail());

        // Without "data" the class, subject and fee views keep their layout text and fees stays
        // null.
        if (getIntent().hasExtra("data")) {
            imsProgramData = getIntent().getParcelableExtra("data");

            if (imsProgramData.getClass_name() != null)
                textViewClassValue.setText(imsProgramData.getClass_name());
            if (imsProgramData.getSubject_name() != null)
                textViewSubjectValue.setText(imsProgramData.getSubject_name());
            if (imsProgramData.getFees() != null) {
                // The fee is shown after a rupee sign, e.g. "500" displays as "₹ 500".
                textViewRupee.setText("\u20B9 " + imsProgramData.getFees());
            }
            // Only the first whitespace-separated token becomes the amount, e.g. "1500 per month"
            // gives "1500".
            if(imsProgramData.getFees() != null)
            fees = imsProgramData.getFees().split("\\s")[0];
        }

        if(getIntent().hasExtra("batch_id")){
            mStrBatchId = getIntent().getStringExtra("batch_id");
        }

        // The batch name also replaces the heading text; without this extra the heading keeps its
        // layout text.
        if(getIntent().hasExtra("batch_name")){
            mStrBatchName = getIntent().getStringExtra("batch_name");
            mTextProgramName.setText(mStrBatchName);

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputed on each resume, which also refreshes randomInt and date.
        String date = setTodayDate();
        textViewBookingDate.setText(date);
    }


    @OnClick(R.id.button_book_demo)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_book_demo:
                // Trimmed, so input made only of spaces counts as empty; checks then stop at the
                // first failing field in the order name, email, phone.
                student_name = etStudentName.getText().toString().trim();
                email = etEmail.getText().toString().trim();
                phone = etPhoneNumber.getText().toString().trim();

                if (student_name.equals("") || student_name.length() == 0) {
                    Toast.makeText(context, "Please Enter Student Name", Toast.LENGTH_SHORT).show();
                } else if (!AppUtil.isValidEmail(email)) {
                    Toast.makeText(context, "Please Enter Valid Email Address", Toast.LENGTH_SHORT).show();
                } else if (phone.length() < 10 || phone.length() > 10) {
                    Toast.makeText(context, "Please Enter Valid Phone Number", Toast.LENGTH_SHORT).show();
                } else {
                    // The amount is derived again from the fee string with the same first-token
                    // rule as in onCreate; a checksum is requested only when every check above
                    // passed.
                    if (imsProgramData != null && imsProgramData.getFees() != null)
                        getCheckSum(imsProgramData.getFees().split("\\s")[0]);
                    else
                        Toast.makeText(this, "Please try after some time", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Formats the current time as yyyy-MM-dd HH:mm:ss for the server and keeps it in date, with
     * the same instant's milliseconds in randomInt. It returns a display form built from
     * AppUtil.getDateFormte as day/month/year followed by the time.
     */
    private String setTodayDate() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        // Locale.US keeps the digits and layout fixed whatever the device locale, since this
        // string is sent to the backend.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String formattedDate = df.format(c.getTime());
        DateType dateType = AppUtil.getDateFormte(formattedDate);
        randomInt = c.getTimeInMillis();
        date = formattedDate;
        return dateType.getDay() + "/" + dateType.getMonth() + "/" + dateType.getYear() + " " + dateType.getTime();
    }


    /**
     * Requests a Paytm checksum from the backend, with the order parameters in the query string. A
     * response carrying CHECKSUMHASH starts the transaction; otherwise nothing further happens
     * once the dialog closes.
     */
    public void getCheckSum(String fees) {
        // These parameters match the ones put into the Paytm order in onStartTransaction, which
        // the checksum has to agree with; email and phone are URL-encoded, while the fee is passed
        // as given.
        String url = "https://app-backend.example/etc/pyTm/generateChecksum.php?ORDER_ID=" + randomInt + "&CUST_ID=" + SharedPref.getInstance(context).getUserId() +
                "&TXN_AMOUNT=" + fees + "&EMAIL=" + Uri.encode(email) + "&MOBILE_NO=" + Uri.encode(phone) + "&MID=YOUR_PAYTM_MID&INDUSTRY_TYPE_ID=Retail109&CHANNEL_ID=WAP&WEBSITE=EXAMPLEWAP";
        final ProgressDialog pDialog = new ProgressDialog(context);
        pDialog.show();
        pDialog.setContentView(R.layout.elemento_progress_splash);
        pDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Not cancelable, so the user cannot act again until the request ends; both listeners
        // dismiss it.
        pDialog.setCancelable(false);

        final JSONConverter jsonConverter = new JSONConverter<ChecksumResponse>();
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e", "response", response.toString());
                pDialog.dismiss();
                ChecksumResponse checksumResponse = jsonConverter.jsonToObject(response.toString(), ChecksumResponse.class);
                // A body that does not parse, or that has no hash, leaves the screen idle with no
                // message.
                if (checksumResponse != null && checksumResponse.getCHECKSUMHASH() != null) {
                    onStartTransaction(checksumResponse.getCHECKSUMHASH());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and lost connections get a toast; other errors are just logged.
                if (error instanceof TimeoutError) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        });
        // 30-second timeout with zero retries, so a slow server is not asked for a second
        // checksum.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonObjReq, "get_checksum");
    }


    /**
     * Builds the Paytm order from the same values used for the checksum plus the returned hash,
     * then opens the production payment flow; the results come back through the callback below.
     */
    public void onStartTransaction(String checksum) {
        PaytmPGService Service = PaytmPGService.getProductionService();
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("MID", "YOUR_PAYTM_MID");
        paramMap.put("ORDER_ID", String.valueOf(randomInt));
        paramMap.put("CUST_ID", SharedPref.getInstance(context).getUserId());
        paramMap.put("INDUSTRY_TYPE_ID", "Retail109");
        paramMap.put("CHANNEL_ID", "WAP");
        // Uses the fees field set in onCreate, not the argument getCheckSum received; both come
        // from the same first-token rule.
        paramMap.put("TXN_AMOUNT", fees);
        paramMap.put("EMAIL", email);
        paramMap.put("MOBILE_NO", phone);
        paramMap.put("WEBSITE", "EXAMPLEWAP");
        paramMap.put("CALLBACK_URL", "https://pguat.paytm.com/paytmchecksum/paytmCallback.jsp");
        paramMap.put("CHECKSUMHASH", checksum);

        // PaytmOrder takes a HashMap, hence the cast of the map built above.
        PaytmOrder order = new PaytmOrder((HashMap<String, String>) paramMap);
        Service.initialize(order, null);
        Service.startPaymentTransaction(this, true, true, new PaytmPaymentTransactionCallback() {

            @Override
            public void onTransactionResponse(Bundle inResponse) {
                Log.d("LOG", "Payment Transaction : " + inResponse);
                // Only RESPCODE "01" leads to joining the program; any other code opens the
                // failure screen.
                if (inResponse.getString("RESPCODE").equalsIgnoreCase("01")) {
                    // A success without TXNID does nothing further.
                    if (inResponse.getString("TXNID") != null) {
                        TXNID = inResponse.getString("TXNID");
                        joinImsProgram(TXNID);
                    }
                } else {
                    // NEW_TASK together with CLEAR_TASK replaces this activity's task, so back
                    // cannot return to the form.
                    context.startActivity(new Intent(context, PaymentFailureActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }
            }

            @Override
            public void networkNotAvailable() {

            }

            @Override
            public void onErrorLoadingWebPage(int iniErrorCode, String inErrorMessage, String inFailingUrl) {

            }

            @Override
            public void clientAuthenticationFailed(String inErrorMessage) {

            }

            @Override
            public void someUIErrorOccurred(String inErrorMessage) {

            }

            @Override
            public void onTransactionCancel(String inErrorMessage, Bundle inResponse) {
                Log.d("LOG", "Payment Transaction Failed " + inErrorMessage);
            }

            @Override
            public void onBackPressedCancelTransaction() {
                // Leaving the Paytm page by back asks for the same confirmation as pressing back
                // on this screen.
                showAlertBack();
            }

        });
    }

    /**
     * Posts the enrolment with the payment details to the backend. When the response status is 1,
     * it shows the confirmation views and opens the success screen with the amount; for other
     * statuses it shows the server message in a dialog.
     */
    private void joinImsProgram(String txnId) {
        final ProgressDialog pDialog = new ProgressDialog(context);
        pDialog.show();
        pDialog.setContentView(R.layout.elemento_progress_splash);
        pDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        pDialog.setCancelable(false);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("student_id", SharedPref.getInstance(context).getUserId());
            // imsProgramData is non-null here, because the book button only starts a payment when
            // it is set.
            jsonObject.put("inst_id", imsProgramData.getInst_id());
            jsonObject.put("prog_id", imsProgramData.getId());
            jsonObject.put("prog_name", imsProgramData.getProg_name());
            jsonObject.put("student_name", student_name);
            jsonObject.put("email", email);
            jsonObject.put("phone", phone);
            jsonObject.put("amount", fees);
            jsonObject.put("order_id", String.valueOf(randomInt));
            jsonObject.put("payment_type", "now");
            jsonObject.put("payment_mode", "1");
            // paid_on is the yyyy-MM-dd HH:mm:ss string from the last setTodayDate, not a time
            // reported by Paytm.
            jsonObject.put("paid_on", date);
            jsonObject.put("txn_id", txnId);
            jsonObject.put("status", "1");

            // Empty strings when the intent carried no batch extras.
            jsonObject.put("batch_id", mStrBatchId);
            jsonObject.put("batch_name", mStrBatchName);

        } catch (JSONException e) {
            // A failed put is only printed; the request is still sent with whichever fields were
            // added.
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                "https://app-api.example/kZD0rgbzHk/api/index.php/mobile/student/std_batch_join_inst", jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        AppUtil.showLogMessage("e", "response", response.toString());
                        pDialog.dismiss();
                        JSONConverter jsonConverter = new JSONConverter<MainModelExplore>();
                        MainModelExplore mainModelExplore = jsonConverter.jsonToObject(response.toString(), MainModelExplore.class);
                        // Nothing happens when the body does not parse or rlMain is not bound.
                        if (mainModelExplore != null && rlMain != null) {
                            // Status is compared as text, so a numeric 1 and a string "1" both
                            // count as success.
                            if (String.valueOf(mainModelExplore.getStatus()).equals("1")) {
                                rlMain.setVisibility(View.GONE);
                                imageGifTick.setVisibility(View.VISIBLE);
                                textViewConfirmed.setVisibility(View.VISIBLE);
                                AppUtil.showLogMessage("e", "response", response.toString());

                                MainModelExplore mainModelExplore1 = jsonConverter.jsonToObject(response.toString(), MainModelExplore.class);
                                if (mainModelExplore1.getMsg() != null)
                                    Toast.makeText(context, mainModelExplore1.getMsg(), Toast.LENGTH_LONG).show();
                                if (String.valueOf(mainModelExplore.getStatus()).equals("1")) {
                                    // The task is cleared, so the success screen replaces this one
                                    // along with the confirmation views just shown.
                                    context.startActivity(new Intent(context, PaymentSuccessFullActivity.class)
                                            .putExtra("amount", fees)
                                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                }
                            } else if (mainModelExplore.getMsg() != null) {
                                AppUtil.showCustomDialog(context, mainModelExplore.getMsg());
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
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        });
        // Same 30-second, single-attempt policy as the checksum request, so this POST is not
        // resent on timeout.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonObjReq, "join_demo");

    }

    /**
     * Back never leaves this screen directly; it always asks for confirmation first.
     */
    @Override
    public void onBackPressed() {
        showAlertBack();
    }

    /**
     * "Yes" opens the failure screen in a cleared task and finishes this activity; "No" only
     * closes the dialog and stays on the form.
     */
    private void showAlertBack() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
        builder1.setMessage("Are you sure you want to cancel the transaction");
        builder1.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                context.startActivity(new Intent(context, PaymentFailureActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
            }
        });
        builder1.setNegativeButton(
                "No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        builder1.show();
    }
}
