/*
 * Lists the signed-in teacher's payment history. onCreate sets up the toolbar, attaches an empty
 * TeacherPaymentsHistoryAdapter to the RecyclerView, and immediately calls getPaymentHistory. That
 * method posts the teacher id from SharedPrefTeacher as JSON while a progress dialog blocks the
 * screen. On success it converts the reply into a TeacherCurrentSubscription and hands its payment
 * history to the adapter. On failure it maps the Volley error type to a toast. The request goes
 * through the application-wide AppController queue under a tag.
 */
package com.gallaro.teacherapp.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.adapter.TeacherPaymentsHistoryAdapter;
import com.gallaro.teacherapp.model.TeacherCurrentSubscription;
import com.gallaro.utils.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * payment History Activity
 */
public class PaymentHistoryTeacherActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view_payment_history)
    RecyclerView recyclerViewPaymentHistory;
    @BindView(R.id.tv_noData)
    TextView tvNoData;
    /**
     * Html.fromHtml parses this markup so the toolbar title is drawn in white.
     */
    private String title="<font color='#FFFFFF'>Payment History</font>";

    /**
     * Created once in onCreate, before the request, so the success callback only has to add rows
     * to it.
     */
    private TeacherPaymentsHistoryAdapter adapter;

    /**
     * The dialog shown by getPaymentHistory. Cleared in onDestroy, so a late callback can tell
     * that this activity is gone.
     */
    private ProgressDialog loadingDialog;

    @Override
    protected void onDestroy() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_history_teacher);
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(ContextCompat.getDrawable(PaymentHistoryTeacherActivity.this,R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The adapter must be attached before getPaymentHistory runs, because the success callback
        // writes into it.
        adapter = new TeacherPaymentsHistoryAdapter(PaymentHistoryTeacherActivity.this);
        recyclerViewPaymentHistory.setAdapter(adapter);

        getPaymentHistory();
    }

    /**
     * method get payment History
     */
    private void getPaymentHistory() {
        // The dialog is not cancelable, so tapping outside or pressing back cannot close it. Only
        // the dismiss calls in the success and error callbacks or in onDestroy close it.
        final ProgressDialog loading = ProgressDialog.show(PaymentHistoryTeacherActivity.this, "Loading..", "Please wait...", false, false);
        loading.show();
        loadingDialog = loading;
        JSONObject jsonObject = new JSONObject();
        try {
            // The teacher id is the only request field. If put throws, the body goes out as an
            // empty JSON object.
            jsonObject.put("teacher_id", SharedPrefTeacher.getInstance(PaymentHistoryTeacherActivity.this).getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "request", jsonObject.toString());

        JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_teacher_query_payment_history", jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (loadingDialog == null) {
                            return;
                        }
                        AppUtil.showLogMessage("e", "response", response.toString());
                        // Dismissed before parsing, so the dialog closes even if conversion yields
                        // null.
                        loading.dismiss();
                        JSONConverterTeacher<TeacherCurrentSubscription> jsonConverter = new JSONConverterTeacher<>();
                        // Converts the reply through its string form into the model class. A null
                        // result skips every view update.
                        TeacherCurrentSubscription teacherCurrentSubscription = jsonConverter.jsonToObject(response.toString(), TeacherCurrentSubscription.class);
                        if (teacherCurrentSubscription != null) {
                            // Status "1" with a non-empty history hides the no-data text and
                            // appends the rows. Any other status shows the no-data text. Status
                            // "1" with an empty history leaves the text's visibility as it was.
                            if (teacherCurrentSubscription.getStatus().equals("1")) {
                                if(!teacherCurrentSubscription.getPayment_history().isEmpty()) {
                                    tvNoData.setVisibility(View.GONE);
                                    adapter.addData(teacherCurrentSubscription.getPayment_history());
                                }
                            } else {
                                tvNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (loadingDialog == null) {
                    return;
                }
                loading.dismiss();
                String errorMsg;
                Toast toast;
                // The first matching branch in this order picks the message.
                if (error instanceof NetworkError) {
                    // Unable to connect to server
                    errorMsg = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    // Invalid response from server
                    errorMsg = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    errorMsg = "Authorization failed! Please try again after some time!!";
                } else if (error instanceof ParseError) {
                    errorMsg = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    errorMsg = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    errorMsg = "Connection TimeOut! Please check your internet connection.";
                } else {
                    // Error types not listed above produce no toast, although the dialog has
                    // already been dismissed.
                    errorMsg = null;
                }

                if (errorMsg != null) {
                    toast = Toast.makeText(PaymentHistoryTeacherActivity.this, errorMsg, Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        });
        // 30000 ms timeout, 0 retries and backoff multiplier 1. The request is sent exactly once
        // and fails with TimeoutError if no reply arrives within 30 seconds.
        objectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                1));
        // Queued on the application-wide queue with a tag naming the endpoint.
        AppController.getInstance().addToRequestQueue(objectRequest, "get_teacher_query_payment_history");
    }
}
