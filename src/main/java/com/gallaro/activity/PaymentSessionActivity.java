/*
 * Collects a student's contact details for a chosen batch, takes payment through the Paytm SDK
 * and, once paid, posts the booking to the server. The steps run in a fixed order: the confirm
 * button validates the form, getCheckSum fetches a checksum hash over GET, and onStartTransaction
 * opens the payment screen with that hash. A successful transaction response then triggers
 * bookSession, plus removeDemoFromExplore when a demo class was passed in. The fields randomInt,
 * fees, email, phone and TXNID carry state between these steps, so the checksum request, the
 * payment order and the booking all use the same order id and amount. All network calls go through
 * the shared Volley queue of AppController.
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
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.fragment.ProfileFragment;
import com.gallaro.model.ChecksumResponse;
import com.gallaro.model.DaysdataModel;
import com.gallaro.model.DemoClass;
import com.gallaro.model.HomeTutorSubjectsMainModel;
import com.gallaro.model.HomeTutorSubjectsModel;
import com.gallaro.model.SessionReqestModel;
import com.gallaro.model.UnBookedModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.DateType;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class PaymentSessionActivity extends AppCompatActivity {

    /**
     * Held as a field so the anonymous Volley and Paytm callbacks below can reach the activity to
     * show toasts and start activities.
     */
    private Context context = this;
    @BindView(R.id.edit_text_view_name)
    EditText editTextViewName;
    @BindView(R.id.edit_text_view_address)
    EditText editTextViewAddress;
    @BindView(R.id.edit_text_view_email_address)
    EditText editTextViewEmailAddress;
    @BindView(R.id.edit_text_view_mobile)
    EditText editTextViewMobile;
    @BindView(R.id.button_confirm)
    Button buttonConfirm;
    @BindView(R.id.text_view_time)
    TextView textViewTime;
    @BindView(R.id.text_view_date)
    TextView textViewDate;
    @BindView(R.id.text_view_rupee)
    TextView textViewRupee;
    @BindView(R.id.image_view_teacher)
    CircleImageView imageViewTeacher;
    @BindView(R.id.text_view_teacher_name)
    TextView textViewTeacherName;
    @BindView(R.id.text_view_teacher_type)
    TextView textViewTeacherType;
    @BindView(R.id.image_contact)
    ImageView imageContact;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.view_line_2)
    View viewLine2;
    @BindView(R.id.image_address)
    ImageView imageAddress;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.view_line_3)
    View viewLine3;
    @BindView(R.id.image_email_address)
    ImageView imageEmailAddress;
    @BindView(R.id.rl_email_address)
    RelativeLayout rlEmailAddress;
    @BindView(R.id.view_line_4)
    View viewLine4;
    @BindView(R.id.image_mobile)
    ImageView imageMobile;
    @BindView(R.id.rl_mobille)
    RelativeLayout rlMobille;
    @BindView(R.id.view_line_5)
    View viewLine5;
    @BindView(R.id.rl_starting_date)
    RelativeLayout rlStartingDate;
    @BindView(R.id.text_view_label_staring_date)
    TextView textViewLabelStaringDate;
    @BindView(R.id.text_view_staring_date)
    TextView textViewStaringDate;
    @BindView(R.id.content_main_layout)
    LinearLayout contentMainLayout;
    @BindView(R.id.text_view_confirmed)
    TextView textViewConfirmed;
    @BindView(R.id.image_gif_tick)
    GifImageView imageGifTick;
    /**
     * Batch being paid for. onCreate reads its fee, teacher name, image and role without a null
     * check, so the starting intent must carry a batch_model extra. Its id becomes the slot id in
     * the booking.
     */
    private UnBookedModel batchModel;
    private List<DaysdataModel> mListSelctedDays;
    private List<HomeTutorSubjectsModel> mListSelctedSubjectForServer;
    /**
     * Role of the batch's teacher. The values "1", "2" and "3" pick the label in onCreate, and "2"
     * also makes the address mandatory on confirm.
     */
    private String user_role;
    private String student_role;
    private DemoClass demoClass;
    /**
     * Order id in epoch milliseconds. onCreate seeds it, and getCheckSum overwrites it on each
     * confirm, so a second attempt gets a fresh id. onStartTransaction and bookSession reuse
     * whatever value it holds at that point.
     */
    private long randomInt;
    /**
     * Gateway transaction id copied from a successful payment response. It stays as it was, null
     * on a first attempt, if the response carried none.
     */
    private String TXNID;
    private String class_id;
    private String class_name;
    private String teacherId;
    /**
     * These form values are captured by onViewClicked and reused by the checksum request, the
     * payment order and the booking.
     */
    private String student_name;
    private String email;
    private String address;
    private String phone;
    /**
     * Numeric part of the batch fee, used both as TXN_AMOUNT and as the booking amount.
     */
    private String fees;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_session);
        ButterKnife.bind(this);
        Calendar cal = Calendar.getInstance();
        // Passes the current time as yyyy-MM-dd HH:mm:ss text to AppUtil.getDateFormte, whose
        // DateType parts fill the time label and a day/month/year date label.
        DateType mDateType = AppUtil.getDateFormte(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(cal.getTime()));
        randomInt = cal.getTimeInMillis();
        if (getIntent().hasExtra("batch_model")) {
            batchModel = getIntent().getParcelableExtra("batch_model");
        }
        textViewTime.setText(mDateType.getTime());
        textViewDate.setText(mDateType.getDay() + "/" + mDateType.getMonth() + "/" + mDateType.getYear());
        textViewRupee.setText("\u20b9 " + batchModel.getFee_hour());
        // Keeps only the text before the first whitespace. For example, a fee of "500 per hour"
        // gives fees "500", while a fee with no whitespace is kept whole.
        fees = batchModel.getFee_hour().split("\\s")[0];
        Log.e("feees", fees);

        // The remaining extras are optional. Any that is absent leaves its field null, and that
        // null is passed on into the booking request as it is.
        if (getIntent().hasExtra("student_role")) {
            student_role = getIntent().getStringExtra("student_role");
        }
        if (getIntent().hasExtra("mListSelctedSubjectForServer")) {
            mListSelctedSubjectForServer = getIntent().getParcelableArrayListExtra("mListSelctedSubjectForServer");
        }
        if (getIntent().hasExtra("mListSelctedDays")) {
            mListSelctedDays = getIntent().getParcelableArrayListExtra("mListSelctedDays");
        }
        if (getIntent().hasExtra("class_id")) {
            class_id = getIntent().getStringExtra("class_id");
        }
        if (getIntent().hasExtra("class_name")) {
            class_name = getIntent().getStringExtra("class_name");
        }
        if (getIntent().hasExtra("teacherId")) {
            teacherId = getIntent().getStringExtra("teacherId");
        }
        if (getIntent().hasExtra("demoClass")) {
            demoClass = getIntent().getParcelableExtra("demoClass");
        }

        // Prefills name, email and phone from SharedPref. The address is filled a few lines below.
        editTextViewName.setText(SharedPref.getInstance(getApplicationContext()).getUserName());
        editTextViewEmailAddress.setText(SharedPref.getInstance(getApplicationContext()).getUserEmail());
        editTextViewMobile.setText(SharedPref.getInstance(getApplicationContext()).getUserPhoneNumber());

        if (batchModel.getTeacher_name() != null) {
            textViewTeacherName.setText(batchModel.getTeacher_name());
        }
        editTextViewAddress.setText(SharedPref.getInstance(getApplicationContext()).getAddress());

        // Glide falls back to ic_user if loading fails, and a null image path sets ic_user
        // directly.
        if (batchModel.getProfile_img() != null) {
            Glide.with(context).load(batchModel.getProfile_img()).error(R.drawable.ic_user).into(imageViewTeacher);
        } else {
            imageViewTeacher.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_user));
        }
        // Any role value other than "1", "2" or "3" leaves the type label as laid out.
        if (batchModel.getUser_role() != null) {
            user_role = batchModel.getUser_role();
            if (user_role.equals("1")) {
                textViewTeacherType.setText(context.getString(R.string.institute_tutor));
            } else if (user_role.equals("2")) {
                textViewTeacherType.setText(context.getString(R.string.home_tutor));
            } else if (user_role.equals("3")) {
                textViewTeacherType.setText(context.getString(R.string.non_academic_teacher));
            }
        }
        // INVISIBLE rather than GONE, so the starting-date row is hidden but still takes up its
        // space in the layout.
        rlStartingDate.setVisibility(View.INVISIBLE);
    }

    /**
     * Validates the form in order and shows a toast for the first rule that fails. Payment starts
     * via getCheckSum only when every rule passes. Values are trimmed first, so a name made only
     * of spaces counts as empty.
     */
    @OnClick(R.id.button_confirm)
    public void onViewClicked() {
        student_name = editTextViewName.getText().toString().trim();
        address = editTextViewAddress.getText().toString().trim();
        email = editTextViewEmailAddress.getText().toString().trim();
        phone = editTextViewMobile.getText().toString().trim();
        if (student_name.equals("") || student_name.length() == 0) {
            Toast.makeText(context, "Please Enter Student Name", Toast.LENGTH_SHORT).show();
        } else if ("2".equals(user_role) && address.equals("")) {
            Toast.makeText(context, "Please Enter Student Address", Toast.LENGTH_SHORT).show();
        } else if (!AppUtil.isValidEmail(email)) {
            Toast.makeText(context, "Please Enter Valid Email Address", Toast.LENGTH_SHORT).show();
        } else if (phone.length() >= 10 && phone.length() <= 10) {
            getCheckSum();
        } else {
            Toast.makeText(context, "Please Enter Valid Phone Number", Toast.LENGTH_SHORT).show();
        }
    }

    // ------------------------Request Batch Slot----------------------------------------//
    private void bookSession(List<HomeTutorSubjectsModel> mListSelctedSubjectForServer, List<DaysdataModel> mListSelctedDays, String
            class_id, String class_name, String teacherId, String slot_id,
                             String student_name, String student_address, String email, String phone, final LinearLayout content_main_layout, final GifImageView image_gif_tick, final TextView textviw_confirmed) {
        // Posts the booking after a successful payment. It sends payment_type "now", the current
        // randomInt as order_id, TXNID as txn_id, fees as amount and the caller's slot_id, along
        // with the user id from SharedPref as student_id.
        final ProgressDialog pDialog = new ProgressDialog(this);
        // The dialog is shown before setContentView because ProgressDialog installs its own layout
        // when first shown, which would replace a custom one set earlier. setCancelable(false)
        // keeps it up until a response or an error dismisses it.
        pDialog.show();
        pDialog.setContentView(R.layout.elemento_progress_splash);
        pDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pDialog.setCancelable(false);
        pDialog.setMessage(null);
        SessionReqestModel sessionReqestModel = new SessionReqestModel();
        sessionReqestModel.setClass_id(class_id);
        sessionReqestModel.setClass_name(class_name);
        sessionReqestModel.setDays(mListSelctedDays);
        sessionReqestModel.setSubjects(mListSelctedSubjectForServer);
        sessionReqestModel.setStudent_id(SharedPref.getInstance(getApplicationContext()).getUserId());
        sessionReqestModel.setTeacher_id(teacherId);
        sessionReqestModel.setSlot_id(slot_id);
        sessionReqestModel.setStudent_name(student_name);
        sessionReqestModel.setAddress(student_address);
        sessionReqestModel.setEmail(email);
        sessionReqestModel.setPhone(phone);
        sessionReqestModel.setPayment_type("now");
        sessionReqestModel.setOrder_id(String.valueOf(randomInt));
        sessionReqestModel.setTxn_id(TXNID);
        sessionReqestModel.setPayment_mode("1");
        sessionReqestModel.setAl_ready_student("1");
        Calendar cal = Calendar.getInstance();
        // Locale.US keeps the paid_on timestamp in ASCII digits whatever the device locale is.
        sessionReqestModel.setPaid_on(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(cal.getTime()));
        sessionReqestModel.setAmount(fees);
        // The model is turned into a JSON string and then into the JSONObject body that Volley
        // sends.
        final JSONConverter jsonConverter = new JSONConverter<>();
        String parameter = jsonConverter.objectToJson(sessionReqestModel);
        AppUtil.showLogMessage("e", "parameter", parameter);

        JsonObjectRequest bookSlotRequest = new JsonObjectRequest(Request.Method.POST, "https://studentapp-api.example/kZD0rgbzHk/api/index.php/mobile/student/ht_slot_request", JSONConverter.toJSONObject(parameter), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                pDialog.dismiss();
                AppUtil.showLogMessage("e", "response", response.toString());
                HomeTutorSubjectsMainModel homeTutorSubjectsMainModel = jsonConverter.jsonToObject(response.toString(), HomeTutorSubjectsMainModel.class);
                // If the response does not map to the model, the screen stays as it is and only
                // the dialog is dismissed.
                if (homeTutorSubjectsMainModel != null) {
                    // Status 1 means booked: the form is hidden and the tick animation and
                    // confirmation text appear. When a message is present,
                    // PaymentSuccessFullActivity opens with the amount, and NEW_TASK with
                    // CLEAR_TASK empties the back stack so back cannot return here.
                    if (homeTutorSubjectsMainModel.getStatus() == 1) {
                        content_main_layout.setVisibility(View.GONE);
                        image_gif_tick.setVisibility(View.VISIBLE);
                        textviw_confirmed.setVisibility(View.VISIBLE);
                        if (homeTutorSubjectsMainModel.getMsg() != null) {
                            context.startActivity(new Intent(context, PaymentSuccessFullActivity.class).putExtra("amount", fees).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        }
                        Toast.makeText(PaymentSessionActivity.this, homeTutorSubjectsMainModel.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        if (homeTutorSubjectsMainModel.getMsg() != null) {
                            Toast.makeText(PaymentSessionActivity.this, homeTutorSubjectsMainModel.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof NoConnectionError) {
                    Toast.makeText(PaymentSessionActivity.this, "Please Check Your Internet Connection",
                            Toast.LENGTH_SHORT).show();
                } else {
                    // A timeout or a server error alike asks to try again, also after the payment went through.
                    Toast.makeText(PaymentSessionActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                // Every error path ends by dismissing the dialog, which would otherwise stay on
                // screen because it is not cancelable.
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        });
        // A 30 second timeout with zero retries, so Volley sends the booking POST at most once per
        // call.
        bookSlotRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(bookSlotRequest, "getsubjects");
    }

    /**
     * Builds a GET query for the checksum service from a fresh order id, the user id, fees, email
     * and phone. Only the email is percent-encoded; the other values go into the URL as they are.
     * A non-null CHECKSUMHASH in the reply hands off to onStartTransaction, and anything else
     * shows a retry toast.
     */
    public void getCheckSum() {

        // Set before the URL is built, so the checksum request carries this order id, which
        // onStartTransaction then reads back from the field.
        randomInt = Calendar.getInstance().getTimeInMillis();
        String checkSumURL = "https://studentapp.example/etc/pyTm/generateChecksum.php?" + "ORDER_ID=" + randomInt + "" + "&CUST_ID=" + SharedPref.getInstance(context).getUserId() + "" + "&TXN_AMOUNT=" + fees + "&EMAIL=" + Uri.encode(email) + "&MOBILE_NO=" + phone + "&MID=YOUR_MERCHANT_ID&INDUSTRY_TYPE_ID=Retail109&CHANNEL_ID=WAP&WEBSITE=YOUR_WEBSITE";

        final ProgressDialog pDialog = new ProgressDialog(context);
        pDialog.show();
        pDialog.setContentView(R.layout.elemento_progress_splash);
        pDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pDialog.setCancelable(false);
        final JSONConverter<ChecksumResponse> jsonConverter = new JSONConverter<>();
        JsonObjectRequest getsubjectsreq;
        getsubjectsreq = new JsonObjectRequest(Request.Method.GET, checkSumURL, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e", "response", response.toString());
                pDialog.dismiss();
                ChecksumResponse checksumResponse = jsonConverter.jsonToObject(response.toString(), ChecksumResponse.class);
                if (checksumResponse != null && checksumResponse.getCHECKSUMHASH() != null) {
                    onStartTransaction(checksumResponse.getCHECKSUMHASH());
                } else {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and lost connections get a toast. Other errors are just logged
                // before the dialog closes.
                if (error instanceof TimeoutError) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, "Please Check Your Internet Connection",
                            Toast.LENGTH_SHORT).show();
                }
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        });
        // Uses the same single-attempt, 30 second policy as the booking request.
        getsubjectsreq.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(getsubjectsreq, "get_checksum");
    }

    /**
     * Opens the Paytm production payment flow for this order. The map repeats ORDER_ID, CUST_ID,
     * TXN_AMOUNT, EMAIL, MOBILE_NO and the fixed MID, INDUSTRY_TYPE_ID, CHANNEL_ID and WEBSITE
     * values sent to the checksum service, then adds CALLBACK_URL and the returned hash. Only the
     * transaction-response and back-press callbacks act; the cancel callback logs and the others
     * do nothing.
     */
    public void onStartTransaction(final String checkSumHash) {
        PaytmPGService Service;

        Service = PaytmPGService.getProductionService();
        Map paramMap = new HashMap();
        paramMap.put("MID", "YOUR_MERCHANT_ID");
        paramMap.put("ORDER_ID", String.valueOf(randomInt));
        paramMap.put("CUST_ID", SharedPref.getInstance(context).getUserId());
        paramMap.put("INDUSTRY_TYPE_ID", "Retail109");
        paramMap.put("CHANNEL_ID", "WAP");
        paramMap.put("TXN_AMOUNT", fees);
        paramMap.put("EMAIL", email);
        paramMap.put("MOBILE_NO", phone);
        paramMap.put("WEBSITE", "YOUR_WEBSITE");
        paramMap.put("CALLBACK_URL", "https://pguat.paytm.com/paytmchecksum/paytmCallback.jsp");
        paramMap.put("CHECKSUMHASH", checkSumHash);

        // PaytmOrder takes a HashMap<String, String>, hence the cast of the raw map.
        PaytmOrder Order = new PaytmOrder((HashMap<String, String>) paramMap);

        Service.initialize(Order, null);

        Service.startPaymentTransaction(PaymentSessionActivity.this, true, true, new PaytmPaymentTransactionCallback() {
            @Override
            public void onTransactionResponse(Bundle bundle) {

                Log.d("LOG", "Payment Transaction : " + bundle);
                // RESPCODE "01" is the only code treated as paid. Any other code opens
                // PaymentFailureActivity with the back stack cleared.
                if (bundle.getString("RESPCODE").equalsIgnoreCase("01")) {
                    // The demo is hidden only if a demoClass extra was passed and is non-null.
                    // That request runs independently of the booking, and its result is not
                    // awaited.
                    if (getIntent().hasExtra("demoClass")) {
                        if (demoClass != null) {
                            removeDemoFromExplore(demoClass);
                        }
                    }
                    if (bundle.getString("TXNID") != null) {
                        TXNID = bundle.getString("TXNID");
                    }
                    // Books with the batch id as slot id and the form values captured at confirm
                    // time. TXNID has already been stored at this point, so the request carries
                    // it.
                    bookSession(mListSelctedSubjectForServer, mListSelctedDays, class_id, class_name, teacherId, batchModel.getId(), student_name, address, email, phone, contentMainLayout, imageGifTick, textViewConfirmed);
                } else {
                    context.startActivity(new Intent(context, PaymentFailureActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }
            }

            @Override
            public void networkNotAvailable() {
            }

            @Override
            public void onTransactionCancel(String s, Bundle bundle) {
                Log.d("LOG", "Payment Transaction Failed " + s);
            }

            @Override
            public void clientAuthenticationFailed(String s) {
            }

            @Override
            public void someUIErrorOccurred(String s) {
            }

            @Override
            public void onErrorLoadingWebPage(int i, String s, String s1) {
            }

            @Override
            public void onBackPressedCancelTransaction() {
                // Pressing back inside the payment screen asks for the same confirmation as back
                // on this activity.
                showAlertBack();
            }
        });

    }

    /**
     * Asks the user to confirm leaving. Yes opens PaymentFailureActivity with a cleared back stack
     * and finishes this activity; No only closes the dialog.
     */
    private void showAlertBack() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage("Are you sure you want to cancel the transaction");
        builder1.setPositiveButton(
                "Yes",
                new DialogInterface.OnClickListener() {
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

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    /**
     * Replaces the default back behaviour, so this screen only closes on back after the Yes
     * choice.
     */
    @Override
    public void onBackPressed() {
        showAlertBack();
    }

    /**
     * Asks the server to hide the demo batch for this student, sending only student_id in the
     * body. A successful reply is only logged, while timeouts and lost connections show toasts and
     * other errors are only logged.
     */
    private void removeDemoFromExplore(DemoClass demoClass) {
        JSONObject parameter = null;
        try {
            parameter = new JSONObject();
            parameter.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", parameter.toString());
        JsonObjectRequest demoClassSlotRequest;
        demoClassSlotRequest = new JsonObjectRequest(Request.Method.POST, "https://studentapp-api.example/kZD0rgbzHk/api/index.php/mobile/student/std_hide_demo_batch_request", parameter, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e", "std_hide_demo_batch_request", response.toString());

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError) {
                    Toast.makeText(PaymentSessionActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(PaymentSessionActivity.this, "Please Check Your Internet Connection",
                            Toast.LENGTH_SHORT).show();
                }
                VolleyLog.d("InstFrag", "Error: " + error.getMessage());
            }
        });

        AppController.getInstance().addToRequestQueue(demoClassSlotRequest, "std_hide_demo_batch_request");
    }
}
