/*
 * Shows the teacher's payment history and the details of the latest plan, or a prompt to subscribe
 * when the server reports no subscription. onCreate binds the views, attaches an empty
 * TeacherPaymentsHistoryAdapter, then calls getCurrentSubscription, which posts the teacher id
 * through the shared AppController queue. The response is converted into
 * TeacherCurrentSubscription. With status "1" and a non-empty history, the list goes to the
 * adapter and its first entry fills the plan card; with any other status, the data block is hidden
 * and the server message is shown with a subscribe button. That button opens
 * TeacherSubscriptionActivity and closes this screen.
 */
package com.gallaro.teacherapp.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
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
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.adapter.TeacherPaymentsHistoryAdapter;
import com.gallaro.teacherapp.model.PackegeData;
import com.gallaro.teacherapp.model.TeacherCurrentSubscription;
import com.gallaro.utils.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class TeacherCurrentSubscriptionActivity extends AppCompatActivity {


    /**
     * Markup rendered through Html.fromHtml, so the title colour comes from the string itself.
     */
    private String title = "<font color='#FFFFFF'>Subscription</font>";
    @BindView(R.id.tv_current)
    TextView tvCurrent;
    @BindView(R.id.cv_current_plan)
    CardView cvCurrentPlan;
    @BindView(R.id.tv_month_number)
    TextView tvMonthNumber;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.iv_checked)
    ImageView ivChecked;
    @BindView(R.id.rl_price)
    RelativeLayout rlPrice;
    @BindView(R.id.iv_price)
    ImageView ivPrice;
    @BindView(R.id.tv_label_purchase_on)
    TextView tvLabelPurchaseOn;
    @BindView(R.id.iv_purchase_on)
    ImageView ivPurchaseOn;
    @BindView(R.id.tv_purchase_date)
    TextView tvPurchaseDate;
    @BindView(R.id.tv_expire_date)
    TextView tvExpireDate;
    @BindView(R.id.iv_expire_on)
    ImageView ivExpireOn;
    @BindView(R.id.iv_expired)
    ImageView ivExpired;
    @BindView(R.id.tv_label_expire_on)
    TextView tvLabelExpireOn;
    @BindView(R.id.btn_subscribe_now)
    Button btnSubscribeNow;
    @BindView(R.id.recycler_view_payment_history)
    RecyclerView recyclerViewPaymentHistory;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.tv_noData)
    TextView tvNoData;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Created once in onCreate; history rows reach it only through addData.
     */
    private TeacherPaymentsHistoryAdapter adapter;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if(item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_current_subscrription);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this,R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Attached before the request, so the list exists empty while loading and only needs data
        // when the response arrives.
        adapter = new TeacherPaymentsHistoryAdapter(TeacherCurrentSubscriptionActivity.this);
        recyclerViewPaymentHistory.setAdapter(adapter);



        getCurrentSubscription();

    }

    /**
     * Blocks the screen with a progress dialog that cannot be cancelled and that both callbacks
     * dismiss, then sends {"teacher_id": id}.
     */
    private void getCurrentSubscription() {


        final ProgressDialog dialog = ProgressDialog.show(TeacherCurrentSubscriptionActivity.this, "Loading..", "Please wait...", false, false);
        dialog.show();

        JSONObject object = new JSONObject();
        try {
            // If put throws, the exception is printed and the request still goes out without the
            // id.
            object.put("teacher_id", SharedPrefTeacher.getInstance(TeacherCurrentSubscriptionActivity.this).getTeacherId());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "request", object.toString());

        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.POST,
                "https://school.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_teacher_payment_history",
                object,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        AppUtil.showLogMessage("e", "response", response.toString());

                        dialog.dismiss();
                        // A null result from the converter leaves every view untouched; the dialog
                        // has already been dismissed above.
                        TeacherCurrentSubscription paymentHistory = new JSONConverterTeacher<TeacherCurrentSubscription>()
                                .jsonToObject(response.toString(), TeacherCurrentSubscription.class);

                        if (paymentHistory != null) {
                            // Only the string "1" takes the data branch; any other status hides
                            // the data block and offers a subscription.
                            if (paymentHistory.getStatus().equals("1")) {
                                if (!paymentHistory.getPayment_history().isEmpty()) {

                                    llData.setVisibility(View.VISIBLE);
                                    tvNoData.setVisibility(View.GONE);
                                    btnSubscribeNow.setVisibility(View.GONE);
                                    adapter.addData(paymentHistory.getPayment_history());

                                    // The first history entry is treated as the current plan, so
                                    // the order of the server's list decides which plan the card
                                    // shows.
                                    PackegeData currentPackage = paymentHistory.getPayment_history().get(0);

                                    if (currentPackage.getValidity() != null){
                                        try {
                                            // Splits validity on single whitespace characters: "3
                                            // months" gives ["3", "months"], shown as 3 and
                                            // MONTHS. A one-word value such as "3" sets the
                                            // number, then temp[1] throws
                                            // ArrayIndexOutOfBoundsException, which the empty
                                            // catch swallows, leaving the month label unchanged.
                                            String temp[] = currentPackage.getValidity().split("\\s");
                                            if (temp[0] != null)
                                                tvMonthNumber.setText(temp[0]);
                                            if (temp[1] != null)
                                                tvMonth.setText(temp[1].toUpperCase());
                                        } catch (ArrayIndexOutOfBoundsException ignored){

                                        }
                                    }

                                    if (currentPackage.getAmount() != null){
                                        // The amount is shown as stored with a rupee sign added,
                                        // so "499" becomes "499 ₹"; no number formatting is
                                        // applied.
                                        tvAmount.setText(currentPackage.getAmount() + " ₹");
                                    }

                                    // Null or empty dates skip the AppUtil formatter and leave the
                                    // layout's default text in place.
                                    if (currentPackage.getPaid_on() != null && !currentPackage.getPaid_on().isEmpty()){
                                        tvPurchaseDate.setText(AppUtil.parseDateToddMMyyyyWithTime(currentPackage.getPaid_on()));
                                    }

                                    if (currentPackage.getExpired_on() != null && !currentPackage.getExpired_on().isEmpty()){
                                        tvExpireDate.setText(AppUtil.parseDateToddMMyyyyWithTime(currentPackage.getExpired_on()));
                                    }

                                    // The expired marker is shown only when isexpired is exactly
                                    // "0"; null or any other value hides it.
                                    if (currentPackage.getIsexpired() != null && currentPackage.getIsexpired().equals("0")){
                                        ivExpired.setVisibility(View.VISIBLE);
                                    }else {
                                        ivExpired.setVisibility(View.GONE);
                                    }

                                }
                            } else {

                                llData.setVisibility(View.GONE);
                                if (paymentHistory.getMsg() != null) {
                                    tvNoData.setText(paymentHistory.getMsg());
                                }
                                tvNoData.setVisibility(View.VISIBLE);
                                btnSubscribeNow.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dialog.dismiss();

                        // Maps the Volley error class to a message; a type not listed leaves
                        // message null, and no toast is shown.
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

                        if (message != null)
                            Toast.makeText(TeacherCurrentSubscriptionActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                });

        // A 30-second timeout with zero retries, so a slow server causes one TimeoutError rather
        // than repeated posts of the same request.
        request.setRetryPolicy(new DefaultRetryPolicy(30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // The tag identifies this request within the shared queue.
        AppController.getInstance().addToRequestQueue(request, "get_current_subscription_expire");
    }

    @OnClick(R.id.btn_subscribe_now)
    public void onViewClicked() {

        startActivity(new Intent(TeacherCurrentSubscriptionActivity.this, TeacherSubscriptionActivity.class));
        // Finishing this screen means leaving the subscription screen does not return here.
        finish();
    }
}
