/*
 * Lets a teacher pick a subscription plan, pay for it through the Paytm SDK and record the payment
 * on the app's server. onCreate shows a horizontal plan list that getPackage fills from the
 * server; tapping a plan calls onClickItem, which stores its amount, validity and plan id in
 * fields. The pay button runs getCheckSum, then onStartTransaction, then checkResponse, then
 * addPayments, each step started from the previous step's callback. randomInt, set by setTodayDate
 * on every onResume, is the order id that each step reads. A plan must be chosen before paying,
 * because amount, mPlanId and mValdity are only set in onClickItem.
 */
package com.gallaro.teacherapp.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.model.ChecksumResponse;
import com.gallaro.model.MainModelExplore;
import com.gallaro.roomdatabase.DatabaseClient;
import com.gallaro.roomdatabase.TeacherPayments;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.adapter.PackageSelectAdapter;
import com.gallaro.teacherapp.model.PackegeData;
import com.gallaro.teacherapp.model.PackegeResponseModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.DateType;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.PayTmTransectionStatusResponse;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/****************************************
 This page is used for teacher
 subscription
 *****************************************/

public class TeacherSubscriptionActivity extends AppCompatActivity implements PackageSelectAdapter.Callback{

    /**
     * addPayments checks this for null before it changes any views in its server-success path.
     */
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.recycler_view_plans)
    RecyclerView recyclerViewPlans;
    /**
     * Made horizontal in onCreate so the plans scroll side by side.
     */
    private LinearLayoutManager mLinearLayoutManagerDemo;
    /**
     * Created with this activity as its Callback, so a tap on a plan reaches onClickItem.
     */
    private PackageSelectAdapter adapter;
    /**
     * A WebView despite its name: onClickItem loads the selected plan's HTML title into it.
     */
    @BindView(R.id.tv_title)
    WebView tvTitle;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_takti_paid)
    TextView tvTaktiPaid;
    @BindView(R.id.button_payment)
    Button buttonPayment;
    /**
     * Hidden, together with buttonPayment, once a payment ends with status TXN_SUCCESS.
     */
    @BindView(R.id.ll_payment_options)
    LinearLayout llPaymentOptions;
    @BindView(R.id.tv_payment_successful)
    TextView tvPaymentSuccessful;
    @BindView(R.id.iv_circle_green)
    ImageView ivCircleGreen;
    @BindView(R.id.button_go_home)
    Button buttonGoHome;
    /**
     * Shown in place of the payment options when the status is TXN_SUCCESS.
     */
    @BindView(R.id.cv_payment_successful)
    CardView cvPaymentSuccessful;

    /**
     * amount, mValdity and mPlanId hold the last plan tapped. TXNID starts empty and is replaced
     * only when a status response carries a TXNID. date holds the formatted time from
     * setTodayDate.
     */
    private String amount,TXNID="",date,mPlanId,mValdity;
    /**
     * Current time in milliseconds, taken in setTodayDate and sent as ORDER_ID in the checksum
     * URL, the payment map, the status check and the saved record. Each step reads the field at
     * the moment it runs; for example, a value of 1000000 is sent as the string "1000000".
     */
    private long randomInt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_subscription);
        // Must follow setContentView, because ButterKnife looks up the annotated views in the
        // layout that was just inflated.
        ButterKnife.bind(this);
        mLinearLayoutManagerDemo = new LinearLayoutManager(this);
        mLinearLayoutManagerDemo.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewPlans.setNestedScrollingEnabled(true);
        // Plan cards do not change the list's own size, so the RecyclerView can skip measuring
        // itself again when items change.
        recyclerViewPlans.setHasFixedSize(true);
        recyclerViewPlans.setItemAnimator(new DefaultItemAnimator());
        recyclerViewPlans.setLayoutManager(mLinearLayoutManagerDemo);
        adapter = new PackageSelectAdapter(this);
        recyclerViewPlans.setAdapter(adapter);
        // Runs asynchronously; the list stays empty until the plan response arrives and is passed
        // to the adapter.
        getPackage();
        AppUtil.showLogMessage("e","user_role", SharedPrefTeacher.getInstance(this).getUserType());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the side effects are used here: randomInt and date are refreshed each time the
        // screen comes to the front, and the returned display string is discarded.
        setTodayDate();
    }

    /**
     * Get teacher package
     * **/

    private void getPackage() {
        final JSONConverterTeacher jsonConverter = new JSONConverterTeacher<>();

        String url = "https://api.tutorhub.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_teacher_plan_info";
        // The dialog cannot be cancelled, so the screen is blocked until the success or error
        // listener dismisses it.
        final ProgressDialog loading = ProgressDialog.show(this, "", "Please wait...", false, false);
        loading.show();
        JSONObject jObject = new JSONObject();
        try {
            // The request body identifies the teacher and role with values kept in
            // SharedPrefTeacher.
            jObject.put("teacher_id" , SharedPrefTeacher.getInstance(this).getTeacherId());
            jObject.put("user_role" , SharedPrefTeacher.getInstance(this).getUserType());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.POST, url, jObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loading.dismiss();
                        AppUtil.showLogMessage("e", "packege", response.toString());
                        // Status is compared as the string "1"; a null model or any other status
                        // leaves the list empty and shows no message.
                        PackegeResponseModel packegeResponseModel = jsonConverter.jsonToObject(response.toString(), PackegeResponseModel.class);
                        if (packegeResponseModel != null && packegeResponseModel.getStatus() != null && packegeResponseModel.getStatus().equals("1")) {
                            // The adapter receives the whole plan list in server order.
                            adapter.addAll(packegeResponseModel.getPlans());
                            if (!packegeResponseModel.getPlans().isEmpty()) {
                                int size = packegeResponseModel.getPlans().size();
                           }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                // Volley's NoConnectionError is a subclass of NetworkError, so both end up with
                // the same connection message. An error of any type not listed leaves message
                // null, and no toast is shown.
                String message = null;
                if (error instanceof NetworkError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    message = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    message = "Authorization failed! Please try again after some time!!";
                } else if (error instanceof ParseError) {
                    message = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    message = "Connection TimeOut! Please check your internet connection.";
                }
                if (message != null) {
                    Toast.makeText(TeacherSubscriptionActivity.this, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // 30000 ms timeout with zero retries, so a slow server fails after a single 30-second
        // attempt.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The tag lets requests in the shared AppController queue be told apart by name.
        AppController.getInstance().addToRequestQueue(stringRequest, "get_teacher_plan_info");
    }

    @Override
    public void onClickItem(PackegeData packegeData) {
        // These values are read later by getCheckSum, onStartTransaction, checkResponse and
        // addPayments, so tapping a different plan before paying changes what is charged and
        // recorded.
        amount = packegeData.getAmount();
        mValdity = packegeData.getValidity();
        mPlanId = packegeData.getPlan_id();
        tvAmount.setText("Your "+packegeData.getValidity()+" rate is Rs. "+amount);
        tvTaktiPaid.setText("You paid "+amount+" Rs. amount to TutorHub");
        buttonPayment.setText("Pay \u20b9 "+amount);
        if (packegeData.getTitle() != null) {
            // Clears the previous plan's page first: clearView before API 18, loading about:blank
            // from API 18 on, so old text does not remain while the new HTML loads.
            if (Build.VERSION.SDK_INT < 18) {
                tvTitle.clearView();
            } else {
                tvTitle.loadUrl("about:blank");
            }
            // The plan title is treated as an HTML document encoded in UTF-8.
            tvTitle.loadData(packegeData.getTitle(), "text/html", "UTF-8");

        }
    }

    /**
     * Formats the current time as yyyy-MM-dd HH:mm:ss and stores it in date, stores the same
     * instant in milliseconds in randomInt, and returns day/month/year plus time as split by
     * AppUtil.getDateFormte.
     */
    private String setTodayDate() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentDateandTime = simpleDateFormat.format(calendar.getTime());

        DateType dateFormte = AppUtil.getDateFormte(currentDateandTime);
        randomInt = calendar.getTimeInMillis();
        date = currentDateandTime;
        return dateFormte.getDay() + "/" + dateFormte.getMonth() + "/" + dateFormte.getYear() + " " + dateFormte.getTime();
    }

    /*****
     * Genrate CheckSum Hash
     ******/

    public void getCheckSum(String amount) {
        // A GET request whose query string carries the order id, teacher id, amount, email, mobile
        // number and fixed merchant fields. Only the email is URI-encoded. The values mirror the
        // map that onStartTransaction sends together with the returned hash.
        String url = "https://www.tutorhub.example/etc/pyTm/generateChecksum.php?ORDER_ID=" + randomInt + "&CUST_ID=" + SharedPrefTeacher.getInstance(this).getTeacherId() + "&TXN_AMOUNT=" + amount + "&EMAIL=" + Uri.encode(SharedPrefTeacher.getInstance(this).getUserEmail()) + "&MOBILE_NO=" + SharedPrefTeacher.getInstance(this).getMobile()
                + "&MID=YOUR_PAYTM_MID&INDUSTRY_TYPE_ID=Retail109&CHANNEL_ID=WAP&WEBSITE=YOUR_PAYTM_WEBSITE";

        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.show();
        // Set after show(), because ProgressDialog builds its own layout on first show and would
        // replace a view set earlier; the transparent background leaves only the custom layout
        // visible.
        pDialog.setContentView(R.layout.elemento_progress_splash);
        pDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        pDialog.setCancelable(false);

        final JSONConverter jsonConverter = new JSONConverter<>();
        JsonObjectRequest jsonObjectRequests = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e", "response", response.toString());
                pDialog.dismiss();
                ChecksumResponse checksumResponse = jsonConverter.jsonToObject(response.toString(), ChecksumResponse.class);
                if (checksumResponse != null) {
                    // The payment starts only when a hash comes back; otherwise the dialog closes
                    // and nothing else happens.
                    if (checksumResponse.getCHECKSUMHASH() != null) {
                        onStartTransaction(checksumResponse.getCHECKSUMHASH());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeout and no-connection errors show a toast; the dialog is dismissed for
                // every error.
                if (error instanceof TimeoutError) {
                    Toast.makeText(TeacherSubscriptionActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(TeacherSubscriptionActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                pDialog.dismiss();
            }
        });
        jsonObjectRequests.setRetryPolicy(new DefaultRetryPolicy(30000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonObjectRequests, "get_checksum");
    }

    /***
     * PayTm  Payment Gateway
     * ****/

    public void onStartTransaction(final String cheksum) {
        // Uses the SDK's production environment.
        PaytmPGService Service = PaytmPGService.getProductionService();
        Map<String, String> paramMap = new HashMap<String, String>();
        // these are mandatory parameters
        paramMap.put("MID", "YOUR_PAYTM_MID");
        // The same randomInt that was sent to the checksum request, so the order id matches the
        // one the hash was made for.
        paramMap.put("ORDER_ID", String.valueOf(randomInt));
        paramMap.put("CUST_ID", SharedPrefTeacher.getInstance(this).getTeacherId());
        paramMap.put("INDUSTRY_TYPE_ID", "Retail109");
        paramMap.put("CHANNEL_ID", "WAP");
        paramMap.put("TXN_AMOUNT", amount);
        paramMap.put("EMAIL", SharedPrefTeacher.getInstance(this).getUserEmail());
        paramMap.put("MOBILE_NO", SharedPrefTeacher.getInstance(this).getMobile());
        paramMap.put("WEBSITE", "YOUR_PAYTM_WEBSITE");
        paramMap.put("CALLBACK_URL", "https://pguat.paytm.com/paytmchecksum/paytmCallback.jsp");
        paramMap.put("CHECKSUMHASH", cheksum);

        // The cast works because paramMap was created as a HashMap.
        Service.initialize(new PaytmOrder((HashMap<String, String>) paramMap), null);

        Service.startPaymentTransaction(this, true, true,
                new PaytmPaymentTransactionCallback() {
                    @Override
                    public void someUIErrorOccurred(String inErrorMessage) {
                        if (inErrorMessage != null) {
                            Toast.makeText(getApplicationContext(), inErrorMessage, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onTransactionResponse(Bundle inResponse) {
                        AppUtil.showLogMessage("e", "LOG", "Payment Transaction : " + inResponse);
                        // The SDK's response bundle is only logged; the outcome is taken from the
                        // server-side status check that checkResponse runs, using the same
                        // parameters.
                        checkResponse(cheksum);
                    }

                    @Override
                    public void networkNotAvailable() {
                        Toast.makeText(getApplicationContext(), "The Internet connection appears to be offline", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void clientAuthenticationFailed(String inErrorMessage) {
                        if (inErrorMessage != null) {
                            Toast.makeText(getApplicationContext(), inErrorMessage, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onErrorLoadingWebPage(int iniErrorCode, String inErrorMessage, String inFailingUrl) {
                        if (inErrorMessage != null) {
                            Toast.makeText(getApplicationContext(), inErrorMessage, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onBackPressedCancelTransaction() {
                        // Pressing back inside the payment flow sends the user to the failure
                        // screen, and this activity finishes.
                        showAlertBack();
                    }

                    @Override
                    public void onTransactionCancel(String inErrorMessage, Bundle inResponse) {
                        // A cancelled transaction only logs and toasts; the screen stays as it is
                        // and nothing is sent to the server.
                        Log.d("LOG", "Payment Transaction Failed " + inErrorMessage);
                        if (inErrorMessage != null) {
                            Toast.makeText(getApplicationContext(), inErrorMessage, Toast.LENGTH_LONG).show();
                        }
                    }
                });

    }

    /*****
     * Add Transection In Server
     **********/

    private void addPayments(String txnid, final String RESPMSG) {
        // Records the outcome of a payment. txnid is the gateway transaction id (or "" if none
        // came back) and RESPMSG is the raw STATUS string from the status check. Its listeners
        // decide what the user sees next.
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.show();
        pDialog.setContentView(R.layout.elemento_progress_splash);
        pDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        pDialog.setCancelable(false);
        final JSONConverter jsonConverter = new JSONConverter<>();
        String url = "https://api.tutorhub.example/kZD0rgbzHk/api/index.php/mobile/teacher/add_teacher_subcribtion_package";

        final JSONObject jObject = new JSONObject();
        try {
            jObject.put("teacher_id" , SharedPrefTeacher.getInstance(this).getTeacherId());
            jObject.put("plan_id" , mPlanId);
            jObject.put("amount" , amount);
            jObject.put("txn_id" , txnid);
            jObject.put("validity" , mValdity);
            jObject.put("order_id" , String.valueOf(randomInt));
            // payment_mode is always "1"; payment_status holds the gateway status text unchanged,
            // for example "TXN_SUCCESS".
            jObject.put("payment_mode" , "1");
            jObject.put("payment_status" , RESPMSG);
            jObject.put("user_role" , SharedPrefTeacher.getInstance(this).getUserType());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", jObject.toString());

        JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.POST, url, jObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        AppUtil.showLogMessage("e", "response", response.toString());
                        pDialog.dismiss();
                        MainModelExplore mainModelExplore = jsonConverter.jsonToObject(response.toString(), MainModelExplore.class);
                        if (mainModelExplore != null && rlMain != null) {
                            // String.valueOf allows the status to be compared as "1" whatever type
                            // the model stores it as.
                            if (String.valueOf(mainModelExplore.getStatus()).equals("1")) {
                                // TXN_SUCCESS swaps the payment options for the success card.
                                // TXN_FAILURE and PENDING open PaymentFailureTeacherActivity in a
                                // cleared task. Any other status shows a toast.
                                if (RESPMSG.equals("TXN_SUCCESS")) {
                                    llPaymentOptions.setVisibility(View.GONE);
                                    cvPaymentSuccessful.setVisibility(View.VISIBLE);
                                    buttonPayment.setVisibility(View.GONE);
                                }else if(RESPMSG.equals("TXN_FAILURE")) {
                                    Intent intent=new Intent(TeacherSubscriptionActivity.this, PaymentFailureTeacherActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                }else if(RESPMSG.equals("PENDING")){
                                    Intent intent=new Intent(TeacherSubscriptionActivity.this, PaymentFailureTeacherActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                }else{
                                    Toast.makeText(TeacherSubscriptionActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                                }

                            } else if (mainModelExplore.getMsg() != null) {
                                AppUtil.showCustomDialog(TeacherSubscriptionActivity.this, mainModelExplore.getMsg());
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // When the server request fails, the same body is turned into a TeacherPayments
                // row and inserted into the local Room database on a background thread, since Room
                // by default refuses database work on the main thread.
                new Thread(new Runnable() {
                    public void run() {
                        TeacherPayments teacherPayments = jsonConverter.jsonToObject(jObject.toString(), TeacherPayments.class);
                        //adding to database
                        DatabaseClient.getInstance(TeacherSubscriptionActivity.this.getApplicationContext()).getAppDatabase()
                                .teacherDao()
                                .insertAll(teacherPayments);
                    }
                }).start();

                // The user gets the same result screen as on a server success, because the payment
                // outcome comes from the gateway, not from this request.
                if (RESPMSG.equals("TXN_SUCCESS")) {
                    llPaymentOptions.setVisibility(View.GONE);
                    cvPaymentSuccessful.setVisibility(View.VISIBLE);
                    buttonPayment.setVisibility(View.GONE);
                }else if(RESPMSG.equals("TXN_FAILURE")) {
                    Intent intent=new Intent(TeacherSubscriptionActivity.this, PaymentFailureTeacherActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }else if(RESPMSG.equals("PENDING")){
                    Intent intent=new Intent(TeacherSubscriptionActivity.this, PaymentFailureTeacherActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }else{
                    Toast.makeText(TeacherSubscriptionActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }

                // These toasts come after the status branch above and add a network hint.
                if (error instanceof TimeoutError) {
                    Toast.makeText(TeacherSubscriptionActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(TeacherSubscriptionActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                pDialog.dismiss();
            }
        });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(stringRequest, "join_demo");
    }

    /**
     * Shows no dialog: it opens the failure screen in a new, cleared task and finishes this
     * activity.
     */
    private void showAlertBack() {
        Intent intent=new Intent(this, PaymentFailureTeacherActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Status Check **
     ***/

    private void checkResponse(String cheksum) {
        // Rebuilds the same parameter map as onStartTransaction, including the checksum, and POSTs
        // it as JSON to the gateway's order status endpoint to learn the final result of order
        // randomInt.
        Map<String, String> paramMap = new HashMap<String, String>();
        // these are mandatory parameters
        paramMap.put("MID", "YOUR_PAYTM_MID");
        paramMap.put("ORDER_ID", String.valueOf(randomInt));
        paramMap.put("CUST_ID", SharedPrefTeacher.getInstance(this).getTeacherId());
        paramMap.put("INDUSTRY_TYPE_ID", "Retail109");
        paramMap.put("CHANNEL_ID", "WAP");
        paramMap.put("TXN_AMOUNT", amount);
        paramMap.put("EMAIL", SharedPrefTeacher.getInstance(this).getUserEmail());
        paramMap.put("MOBILE_NO", SharedPrefTeacher.getInstance(this).getMobile());
        paramMap.put("WEBSITE", "YOUR_PAYTM_WEBSITE");
        paramMap.put("CALLBACK_URL", "https://pguat.paytm.com/paytmchecksum/paytmCallback.jsp");
        paramMap.put("CHECKSUMHASH", cheksum);
        // The map becomes a JSON string, which JSONConverter.toJSONObject turns back into the
        // request body.
        JSONObject jsonObject = new JSONObject(paramMap);
        final String jsonParams = jsonObject.toString();

        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.show();
        pDialog.setContentView(R.layout.elemento_progress_splash);
        pDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        pDialog.setCancelable(false);
        AppUtil.showLogMessage("e","status check parameter",jsonParams.toString());

        JsonObjectRequest jsonObjectRequests = new JsonObjectRequest(Request.Method.POST, "https://securegw.paytm.in/order/status", JSONConverter.toJSONObject(jsonParams), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e", "response check status", response.toString());
                pDialog.dismiss();
                final JSONConverter jsonConverter = new JSONConverter<>();
                PayTmTransectionStatusResponse payTmTransectionStatusResponse = jsonConverter.jsonToObject(response.toString(), PayTmTransectionStatusResponse.class);

                if (payTmTransectionStatusResponse != null) {
                    if (payTmTransectionStatusResponse.getTXNID() != null) {
                        // A missing TXNID keeps the previous value, which is "" until some status
                        // response has carried one.
                        TXNID = payTmTransectionStatusResponse.getTXNID();
                    }
                    // addPayments runs only when the status response parses; its STATUS decides
                    // which screen follows.
                    addPayments(TXNID, payTmTransectionStatusResponse.getSTATUS());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError) {
                    Toast.makeText(TeacherSubscriptionActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(TeacherSubscriptionActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                pDialog.dismiss();
            }
        });
        jsonObjectRequests.setRetryPolicy(new DefaultRetryPolicy(30000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonObjectRequests, "join_demo");
    }

    @OnClick({R.id.button_go_home, R.id.button_payment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_go_home:
                // Going home clears the task, so back does not return to this screen.
                Intent intent=new Intent(TeacherSubscriptionActivity.this, NewHomeActivityTeacher.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
            case R.id.button_payment:
                // Starts the payment chain with the amount stored by the last onClickItem.
                getCheckSum(amount);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Keeps the default back behaviour, which finishes this activity.
        super.onBackPressed();
    }
}
