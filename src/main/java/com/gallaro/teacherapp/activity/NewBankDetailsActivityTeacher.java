/*
 * Shows a teacher's stored bank details in an editable form and posts the edited values back to
 * the server. onCreate binds the form and at once sends a POST with the teacher id from
 * SharedPrefTeacher; the reply is parsed into bankModelTeacher and copied into the fields. On
 * submit, every field must be non-empty; then all six values are posted together with the id of
 * the fetched record, and the screen closes when the server answers status 1. Both requests use
 * the shared AppController queue behind a progress dialog the user cannot cancel.
 */
package com.gallaro.teacherapp.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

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
import com.gallaro.teacherapp.model.BankModelTeacher;
import com.gallaro.teacherapp.model.GetProfileModelTeacher;
import com.gallaro.utils.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class NewBankDetailsActivityTeacher extends AppCompatActivity implements View.OnClickListener {

    /**
     * Kept as HTML so Html.fromHtml can colour the toolbar title through the font tag.
     */
    private String title = "<font color='#FFFFFF'>Bank Details</font>";

    private EditText accountNumber;
    private EditText bankName;
    private EditText ifscCode;
    private EditText bankAddress;
    private EditText payeeName;
    private EditText panNumber;

    private Button submitButton;
    private SharedPrefTeacher mPref;
    /**
     * Filled only by the fetch response; its id becomes bank_id in the update, so the update
     * depends on the fetch having succeeded first.
     */
    private BankModelTeacher bankModelTeacher;
    private GetProfileModelTeacher profileModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.new_activity_bank_details_teacher);


        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        // With home-as-up enabled, a tap on the navigation icon arrives in onOptionsItemSelected
        // as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mPref = SharedPrefTeacher.getInstance(this);

        // The extra is optional; without it profileModel stays null.
        if (getIntent() != null && getIntent().hasExtra("profile_details")) {
            profileModel = (GetProfileModelTeacher) getIntent().getSerializableExtra("profile_details");
        }

        accountNumber = findViewById(R.id.account_number_et);
        bankName = findViewById(R.id.bank_name_et);
        ifscCode = findViewById(R.id.ifsc_code_et);
        payeeName = findViewById(R.id.payee_name_et);
        panNumber = findViewById(R.id.pan_number_et);
        bankAddress = findViewById(R.id.bank_address_et);
        submitButton = findViewById(R.id.submit_btn);

        // The fetch runs asynchronously and Volley delivers its reply on the main thread, so the
        // fields stay blank until then.
        getBankDetails();
        submitButton.setOnClickListener(this);
    }

    private void getBankDetails() {
        // The last two arguments turn off the indeterminate style and cancelling, so the dialog
        // stays up until one of the two listeners dismisses it.
        final ProgressDialog loading = ProgressDialog.show(this, "", "Fetching bank details...", false, false);
        loading.show();
        JSONObject jsonObject = new JSONObject();
        // put declares the checked JSONException; if it fails, the trace is printed and the
        // request is still sent with whatever was added.
        try {
            jsonObject.put("teacher_id", mPref.getTeacherId());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        final JSONConverterTeacher<BankModelTeacher> jsonConverterTeacher = new JSONConverterTeacher<>();

        final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                "https://app.example/kZD0rgbzHk/api/index.php/mobile/teacher/bank", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();

                if (response != null) {
                    AppUtil.showLogMessage("e", "Bank Response", response.toString());
                    // Parses the whole reply into BankModelTeacher; the result may be null, and in
                    // that case no field is filled.
                    bankModelTeacher = jsonConverterTeacher.jsonToObject(response.toString(), BankModelTeacher.class);

                    if (bankModelTeacher != null) {
                        // Each field is written only when its value is non-null, so a key missing
                        // from the reply leaves that field unchanged rather than blanking it.
                        if (bankModelTeacher.getBank_account() != null)
                            accountNumber.setText(bankModelTeacher.getBank_account());
                        if (bankModelTeacher.getBank_name() != null)
                            bankName.setText(bankModelTeacher.getBank_name());
                        if (bankModelTeacher.getBank_ifsc() != null)
                            ifscCode.setText(bankModelTeacher.getBank_ifsc());
                        if (bankModelTeacher.getPan_number() != null)
                            panNumber.setText(bankModelTeacher.getPan_number());
                        if (bankModelTeacher.getPayee_name() != null)
                            payeeName.setText(bankModelTeacher.getPayee_name());
                        if (bankModelTeacher.getBank_address() != null)
                            bankAddress.setText(bankModelTeacher.getBank_address());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any failure only closes the dialog; no message is shown and the form stays as it
                // was.
                loading.dismiss();
            }
        });
        // 30000 ms timeout, zero retries and a backoff multiplier of 1.0, so a slow server
        // produces one TimeoutError after 30 s instead of the POST being sent again.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "bank_details");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            // Going back here still lets super handle the item, and its result is returned.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends the form contents as the new bank record; it is called only from onClick, and only
     * after every field has passed the emptiness check.
     */
    private void BankUpdateDetails() {

        final ProgressDialog loading = ProgressDialog.show(this, "", "Please wait...", false, false);
        loading.show();
        AppUtil.showLogMessage("e", "History", "https://app.example/kZD0rgbzHk/api/index.php/mobile/teacher/updateteachersbank");

        JSONObject jsonObject = new JSONObject();
        try {
            // Reads the id of the record fetched in getBankDetails, so this needs bankModelTeacher
            // to have been set by that response.
            jsonObject.put("bank_id", bankModelTeacher.getId());
            jsonObject.put("teacher_id", mPref.getTeacherId());
            // Values are trimmed before sending, so leading and trailing spaces typed in the form
            // are not stored.
            jsonObject.put("bank_name", bankName.getText().toString().trim());
            jsonObject.put("bank_account", accountNumber.getText().toString().trim());
            jsonObject.put("bank_ifsc", ifscCode.getText().toString().trim());
            jsonObject.put("pan_number", panNumber.getText().toString().trim());
            jsonObject.put("bank_address", bankAddress.getText().toString().trim());
            jsonObject.put("payee_name", payeeName.getText().toString().trim());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                "https://app.example/kZD0rgbzHk/api/index.php/mobile/teacher/updateteachersbank", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();

                AppUtil.showLogMessage("e", "Update", response.toString());

                try {
                    // getInt throws when status is missing or not numeric; the catch then only
                    // prints the trace, and the dialog is already dismissed.
                    int status = response.getInt("status");
                    // Only status 1 shows the server's msg and closes the screen; any other status
                    // leaves the form open with no feedback.
                    if (status == 1) {
                        Toast.makeText(NewBankDetailsActivityTeacher.this, "" + response.getString("msg"), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                // Stays null for any VolleyError type not listed below, and in that case no toast
                // appears.
                String errorMessage = null;
                // The checks run in order and the first matching type decides the message.
                if (error instanceof NetworkError) {
                    errorMessage = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    errorMessage = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    errorMessage = "Authorization failed! Please try again after some time!!";
                } else if (error instanceof ParseError) {
                    errorMessage = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    errorMessage = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    errorMessage = "Connection TimeOut! Please check your internet connection.";
                }

                if (errorMessage != null)
                    Toast.makeText(NewBankDetailsActivityTeacher.this, errorMessage, Toast.LENGTH_SHORT).show();

            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "bank_details_update");
    }


    @Override
    public void onClick(View view) {

        // Only the submit button is registered with this listener, so submit_btn is the only case
        // handled.
        switch (view.getId()) {

            case R.id.submit_btn:

                String mAccountNumber = accountNumber.getText().toString().trim();
                String mBankName = bankName.getText().toString().trim();
                String mIfscCode = ifscCode.getText().toString().trim();
                String mPayeeName = payeeName.getText().toString().trim();
                String mPanNumber = panNumber.getText().toString().trim();
                String mBankAddress = bankAddress.getText().toString().trim();

                // The checks run in field order and stop at the first empty one, showing a single
                // toast; for example, with the account number filled and the bank name empty, only
                // the second toast appears and no request is sent.
                if (TextUtils.isEmpty(mAccountNumber)) {
                    Toast.makeText(this, "Account number cannot be blank.", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(mBankName)) {
                    Toast.makeText(this, "Bank name cannot be blank.", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(mIfscCode)) {
                    Toast.makeText(this, "IFSC code cannot be blank.", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(mPayeeName)) {
                    Toast.makeText(this, "Payee name cannot be blank.", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(mPanNumber)) {
                    Toast.makeText(this, "PAN number cannot be blank.", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(mBankAddress)) {
                    Toast.makeText(this, "Bank address cannot be blank.", Toast.LENGTH_SHORT).show();
                } else if (bankModelTeacher == null) {
                    Toast.makeText(this, "Bank details could not be loaded. Please try again later.", Toast.LENGTH_SHORT).show();
                } else {
                    // Reached only when all six fields contain text and the fetched record is present.
                    BankUpdateDetails();
                }
                break;

        }

    }
}
