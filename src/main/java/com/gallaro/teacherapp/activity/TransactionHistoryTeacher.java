/*
 * Shows the teacher's payment history in a searchable list. onCreate binds the views, sets up the
 * toolbar and attaches an adapter over a list that starts empty. It then sends a POST whose body
 * is a plan model carrying the teacher id. The reply arrives in onRequestSuccess, which hands any
 * payment entries to the adapter. Typing in the search box passes the current text to the
 * adapter's filter on every change. The converter created for the request is also used to parse
 * the reply, so getTransactionPlan must run before any reply is handled.
 */
package com.gallaro.teacherapp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.adapter.TransactionHistoryAdapterTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.teacherapp.model.MembershipPlanModelTeacher;
import com.gallaro.teacherapp.model.TransactionModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TransactionHistoryTeacher extends AppCompatActivity implements VolleyRequestHelperTeacher.OnRequestCompletedListener {


    @BindView(R.id.recycler_view_transaction_history)
    RecyclerView recyclerViewTransactionHistory;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @BindView(R.id.search_et)
    EditText searchEt;

    /**
     * Starts empty and is handed to the adapter. Entries reach the screen only through addData.
     */
    private List<TransactionModelTeacher> transactionData = new ArrayList<>();
    private TransactionHistoryAdapterTeacher transactionHistoryAdapterTeacher;
    /**
     * HTML markup so that the toolbar title renders in white through Html.fromHtml.
     */
    private String title="<font color='#FFFFFF'>Payment History</font>";
    private JSONConverterTeacher jsonConverterTeacher;
    private String TAG = TransactionHistoryTeacher.class.getSimpleName();
    private SharedPrefTeacher mPref;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_history_teacher);
        // Must follow setContentView so that the bound fields resolve against the inflated layout.
        ButterKnife.bind(this);

        mPref = SharedPrefTeacher.getInstance(this);

        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        transactionHistoryAdapterTeacher = new TransactionHistoryAdapterTeacher(this, transactionData);
        recyclerViewTransactionHistory.setAdapter(transactionHistoryAdapterTeacher);

        // Called after the adapter is attached, so a reply always has an adapter to go to.
        getTransactionPlan();

        //Adding Listener
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Passes the whole current text on every change, so the filter follows each
                // keystroke, deletions included.
                transactionHistoryAdapterTeacher.getFilter().filter(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void getTransactionPlan() {
        jsonConverterTeacher = new JSONConverterTeacher();
        JSONObject jsonObject = null;
        // The teacher id is stored in the academy_id field of the model that becomes the request
        // body.
        MembershipPlanModelTeacher membership_plan_detail = new MembershipPlanModelTeacher();
        membership_plan_detail.setAcademy_id(mPref.getTeacherId());

        try {
            // Converting class to jsonObject
            jsonObject = new JSONObject(jsonConverterTeacher.objectToJson(membership_plan_detail));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", TAG, jsonObject.toString());
        VolleyRequestHelperTeacher mRequester = new VolleyRequestHelperTeacher(this, this);
        // This activity is passed as the listener, so the reply is delivered to its
        // onRequestSuccess.
        mRequester.requestJson(Request.Method.POST, "https://tutorapp.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_aca_payment", jsonObject, "non_aca_payment");
    }

    @Override
    public void onRequestSuccess(JSONObject jsonObject) {

        // Each level is null-checked. A null reply, an unparsable body, or a missing or empty
        // payment list leaves the list unchanged and shows no message.
        if (null != jsonObject) {
            // Uses the converter created in getTransactionPlan.
            MainResponseModelTeacher mainResponseModel = jsonConverterTeacher.jsonToObject(jsonObject.toString(), MainResponseModelTeacher.class);
            if (null != mainResponseModel) {
                if (null != mainResponseModel.getPayment_lists() && !mainResponseModel.getPayment_lists().isEmpty()) {
                    transactionHistoryAdapterTeacher.addData(mainResponseModel.getPayment_lists());
                }

            }
        }
    }
}
