/*
 * Shows a teacher's bank account details and lets the teacher save them. onCreate binds the views
 * and at once posts the stored teacher id to the server; the four fields in the reply are
 * decrypted and written into the edit texts. Pressing save trims and checks each field in turn,
 * then encrypts all four, posts them with the same teacher id and closes the screen once the
 * server returns a message. Both requests block the screen with a progress dialog that only their
 * own callbacks dismiss. Both also use one JSON converter, which must be created before
 * fetchAccountDetails runs.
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
import android.widget.Button;
import android.widget.EditText;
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
import com.gallaro.teacherapp.Utils.EncryptionAndDecryptionTeacher;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.model.BankDataModelTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.teacherapp.model.UpdateResponseModelTeacher;
import com.gallaro.utils.AppUtil;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowUserBankDetailsActivityTeacher extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bank_name_et)
    EditText bankNameEt;
    @BindView(R.id.account_number_et)
    EditText accountNumberEt;
    @BindView(R.id.ifsc_code_et)
    EditText ifscCodeEt;
    @BindView(R.id.account_holder_name_et)
    EditText accountHolderNameEt;
    @BindView(R.id.save_btn)
    Button saveBtn;


    /**
     * HTML so the toolbar title renders in white once Html.fromHtml turns it into styled text in
     * onCreate.
     */
    private String title="<font color='#FFFFFF'>Account Details</font>";
    /**
     * Used by both requests to turn the bank model into request JSON and to turn replies into
     * model objects.
     */
    private JSONConverterTeacher jsonConverterTeacher;
    /**
     * Set to true once a fetch reply contains a bank_details object.
     */
    private boolean update;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_bank_details_teacher);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this,R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        // With home-as-up enabled, tapping the back icon set above arrives as android.R.id.home in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Must run before fetchAccountDetails, which uses the converter straight away.
        jsonConverterTeacher = new JSONConverterTeacher<>();
        fetchAccountDetails();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home behaves like the back key; the call then still falls through to super, whose result
        // is returned.
        if(item.getItemId()==android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.save_btn)
    public void onViewClicked() {
        // Each value is trimmed, so a field holding only spaces, e.g. "   ", becomes empty and
        // fails its check below.
        String bankNameStr=bankNameEt.getText().toString().trim();
        String accountNoStr=accountNumberEt.getText().toString().trim();
        String ifscCodeStr=ifscCodeEt.getText().toString().trim();
        String accountHolderNoStr=accountHolderNameEt.getText().toString().trim();
        // Checks run in screen order and stop at the first empty field with a single toast; the
        // save request is sent only when all four are filled.
        if (TextUtils.isEmpty(bankNameStr))
            Toast.makeText(this, "Please enter your bank name", Toast.LENGTH_SHORT).show();
        else if(TextUtils.isEmpty(accountNoStr))
            Toast.makeText(this, "Please enter your account number", Toast.LENGTH_SHORT).show();
        else if(TextUtils.isEmpty(ifscCodeStr))
            Toast.makeText(this, "Please enter your IFSC code", Toast.LENGTH_SHORT).show();
        else if(TextUtils.isEmpty(accountHolderNoStr))
            Toast.makeText(this, "Please enter your account holder number", Toast.LENGTH_SHORT).show();
        else{
            saveAccountDetails(bankNameStr,accountNoStr,ifscCodeStr,accountHolderNoStr);
        }
    }

    /*saving the account details by the teacher*/
    private void saveAccountDetails(final String bankNameStr, final String accountNoStr, final String ifscCodeStr, final String accountHolderNoStr) {
        // A new helper for each save; every bank value is encrypted with it before being put in
        // the model, and the fetch uses the same kind of helper to decrypt.
        final EncryptionAndDecryptionTeacher encryptionAndDecryptionTeacher = new EncryptionAndDecryptionTeacher();
        // The last argument makes the dialog non-cancelable, so the user can't dismiss it; only
        // the response or error listener closes it.
        final ProgressDialog loading = ProgressDialog.show(this, "", "Please wait...", false, false);
        loading.show();
        String requestUrl = "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/set_teacher_bank_detail";
        AppUtil.showLogMessage("e", "Bank Details", requestUrl);

        /*Teacher bank model*/
        BankDataModelTeacher model=new BankDataModelTeacher();
        // The teacher id is sent as stored; only the four bank fields below are encrypted.
        model.setTeacher_id(SharedPrefTeacher.getInstance(this).getTeacherId());
        // If one encryption call throws, the fields after it stay unset in the model and the
        // request is still built and sent.
        try {
            model.setBank_name(encryptionAndDecryptionTeacher.getEncryptData(bankNameStr));
            model.setAccount_number(encryptionAndDecryptionTeacher.getEncryptData(accountNoStr));
            model.setIfsc_code(encryptionAndDecryptionTeacher.getEncryptData(ifscCodeStr));
            model.setAccount_hold_name(encryptionAndDecryptionTeacher.getEncryptData(accountHolderNoStr));
        } catch (InvalidKeySpecException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        JSONObject jsonObject=null;
        try {
            // The model is serialised to a string and reparsed, because JsonObjectRequest takes
            // its body as a JSONObject.
            jsonObject=new JSONObject(jsonConverterTeacher.objectToJson(model));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e","bankparameter",jsonObject.toString());
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, requestUrl, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loading.dismiss();
                        AppUtil.showLogMessage("e", "add bank detail", response.toString());
                        // Of the whole reply, only the msg field is read.
                        UpdateResponseModelTeacher updateResponseModel = jsonConverterTeacher.jsonToObject(response.toString(), UpdateResponseModelTeacher.class);
                        // The screen closes only when a message comes back; otherwise the dialog
                        // is gone but the form stays open for another try.
                        if (updateResponseModel != null && updateResponseModel.getMsg()!=null) {
                            Toast.makeText(ShowUserBankDetailsActivityTeacher.this, updateResponseModel.getMsg(), Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                // Each error type is mapped to a toast text; an error of any other VolleyError
                // type leaves message null, and nothing is shown.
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
                    Toast.makeText(ShowUserBankDetailsActivityTeacher.this, message, Toast.LENGTH_SHORT).show();
            }
        });
        // 30000 ms timeout, 0 retries and backoff multiplier 1: the POST is tried exactly once and
        // waits at most 30 seconds, so it is never resent.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));
        // This request and the fetch are queued under the same tag.
        AppController.getInstance().addToRequestQueue(request, "bank_details_update");
    }

    /*showing the saved account details*/
    private void fetchAccountDetails() {
        final ProgressDialog loading = ProgressDialog.show(this, "", "Please wait...", false, false);
        loading.show();
        String requestUrl = "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_teacher_bank_detail";
        AppUtil.showLogMessage("e", "Bank Details", requestUrl);

        /*Teacher bank model as parameter*/
        BankDataModelTeacher model=new BankDataModelTeacher();
        // Only the teacher id is filled in, so the request body carries just that id.
        model.setTeacher_id(SharedPrefTeacher.getInstance(this).getTeacherId());
        JSONObject jsonObject=null;
        try {
            jsonObject=new JSONObject(jsonConverterTeacher.objectToJson(model));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Created before the request so that the response listener can decrypt with it.
        final EncryptionAndDecryptionTeacher encryptionAndDecryptionTeacher = new EncryptionAndDecryptionTeacher();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, requestUrl, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loading.dismiss();
                        AppUtil.showLogMessage("e", "Update", response.toString());
                        // The reply is parsed as a whole, but only its bank_details part is used.
                        MainResponseModelTeacher mainResponseModelTeacher = jsonConverterTeacher.jsonToObject(response.toString(), MainResponseModelTeacher.class);
                        // A reply without bank_details leaves every field empty, so the teacher
                        // can type new details and save them.
                        if (mainResponseModelTeacher != null&& mainResponseModelTeacher.getBank_details()!=null) {
                            update=true;
                            // Each field is checked and decrypted on its own, so a missing or
                            // failing value leaves only that edit text blank.
                            if(mainResponseModelTeacher.getBank_details().getBank_name()!=null) {
                                try {
                                    bankNameEt.setText(encryptionAndDecryptionTeacher.getDecryptData(mainResponseModelTeacher.getBank_details().getBank_name()));
                                } catch (InvalidKeySpecException | NoSuchAlgorithmException e) {
                                    e.printStackTrace();
                                }
                            }
                            if(mainResponseModelTeacher.getBank_details().getAccount_number()!=null) {
                                try {
                                    accountNumberEt.setText(encryptionAndDecryptionTeacher.getDecryptData(mainResponseModelTeacher.getBank_details().getAccount_number()));
                                } catch (InvalidKeySpecException | NoSuchAlgorithmException e) {
                                    e.printStackTrace();
                                }
                            }
                            if(mainResponseModelTeacher.getBank_details().getIfsc_code()!=null) {
                                try {
                                    ifscCodeEt.setText(encryptionAndDecryptionTeacher.getDecryptData(mainResponseModelTeacher.getBank_details().getIfsc_code()));
                                } catch (InvalidKeySpecException | NoSuchAlgorithmException e) {
                                    e.printStackTrace();
                                }
                            }
                            if(mainResponseModelTeacher.getBank_details().getAccount_hold_name()!=null) {
                                try {
                                    accountHolderNameEt.setText(encryptionAndDecryptionTeacher.getDecryptData(mainResponseModelTeacher.getBank_details().getAccount_hold_name()));
                                } catch (InvalidKeySpecException | NoSuchAlgorithmException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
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
                    Toast.makeText(ShowUserBankDetailsActivityTeacher.this, message, Toast.LENGTH_SHORT).show();
            }
        });
        // Same single-attempt, 30-second policy as the save request.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));
        AppController.getInstance().addToRequestQueue(request, "bank_details_update");
    }
}
