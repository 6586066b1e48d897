/*
 * Prefills name, email, phone and address from SharedPref and checks them in that order when Pay
 * is tapped. The fee, email and phone then go to StudentApi.payWithPaytm. The join request is
 * built inside the callback given to that helper, so it carries the txnId the callback receives
 * and the orderId made just before payment. When the join listener fires, a demo request may be
 * hidden without waiting for its reply, and StudentApi.paid is called with the batch fee.
 */
package com.gallaro.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.gallaro.R;
import com.gallaro.fragment.RunningBatchModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.SharedPref;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Pays for an institute tutor's batch (extras batch_model, student_role "1", optional demoClass):
 * the student's details, PAYTM, then S/std_batch_join with payment_type "now" and the txn_id (the
 * same body as the pay-later join in NewRunningBatchAdapter); a demo passed in is hidden with
 * S/std_hide_demo_batch_request.
 */
public class PaymentsBatchActivity extends AppCompatActivity {
    private EditText etName, etEmail, etPhone, etAddress;
    private RunningBatchModel batchModel;
    private SharedPref mPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payments_batch_student);
        Toolbar toolbar = findViewById(R.id.toolbar);
        AppUtil.setUpToolBar(toolbar, this, "Payment");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mPref = SharedPref.getInstance(getApplicationContext());
        // This may be null when the extra is missing. The details text then stays as the layout
        // has it, and Pay does nothing even after valid input.
        batchModel = getIntent().getParcelableExtra("batch_model");
        etName = findViewById(R.id.et_name);
        etEmail = findViewById(R.id.et_email);
        etPhone = findViewById(R.id.et_phone);
        etAddress = findViewById(R.id.et_address);
        etName.setText(mPref.getUserName());
        etEmail.setText(mPref.getUserEmail());
        etPhone.setText(mPref.getUserPhoneNumber());
        etAddress.setText(mPref.getAddress());
        if (batchModel != null)
            ((TextView) findViewById(R.id.text_view_details)).setText(batchModel.getBatchName() + "\n" + batchModel.getTeacher_name()
                    + "\n" + batchModel.getTimings() + "\nFees: \u20B9 " + batchModel.getBatch_fee());
        findViewById(R.id.button_pay).setOnClickListener(v -> validation());
    }

    private void validation() {
        String name = etName.getText().toString().trim(), email = etEmail.getText().toString().trim();
        String phone = etPhone.getText().toString().trim(), address = etAddress.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(this, "Please Enter Name.", Toast.LENGTH_SHORT).show();
        } else if (!AppUtil.isValidEmail(email)) {
            Toast.makeText(this, "Please Enter Valid Email Address", Toast.LENGTH_SHORT).show();
        } else if (phone.length() != 10) {
            Toast.makeText(this, "Please Enter valid mobile number.", Toast.LENGTH_SHORT).show();
        } else if (address.isEmpty()) {
            Toast.makeText(this, "Please Enter Student Address", Toast.LENGTH_SHORT).show();
        } else if (batchModel != null) {
            // The order id is the current epoch milliseconds as a decimal string. It is passed to
            // the payment and sent again as order_id in the join body.
            final String orderId = String.valueOf(Calendar.getInstance().getTimeInMillis());
            // The join runs only when payWithPaytm invokes this callback. paid_on is formatted at
            // that moment with Locale.US, so the digits stay ASCII whatever the device locale is.
            StudentApi.payWithPaytm(this, orderId, batchModel.getBatch_fee(), email, phone, txnId -> StudentApi.post(this,
                    StudentApi.BASE + "std_batch_join", StudentApi.body("batch_id", batchModel.getBatchId(),
                            "teacher_id", batchModel.getTeacher_id(), "student_id", mPref.getUserId(), "student_name", name,
                            "phone", phone, "email", email, "address", address, "amount", batchModel.getBatch_fee(),
                            "payment_type", "now", "payment_mode", "1", "order_id", orderId, "txn_id", txnId,
                            "paid_on", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Calendar.getInstance().getTime()),
                            "al_ready_student", "0"), response -> {
                        // Only the presence of demoClass matters; its value is never read, and the
                        // hide request's reply is ignored.
                        if (getIntent().hasExtra("demoClass"))
                            StudentApi.post(this, StudentApi.BASE + "std_hide_demo_batch_request", StudentApi.body("student_id", mPref.getUserId()), r -> {
                            });
                        // This runs straight after the hide request is queued, without waiting for
                        // that request to finish.
                        StudentApi.paid(this, batchModel.getBatch_fee());
                    }));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
