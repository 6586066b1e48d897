/*
 * Shows the signed-in student's payment history. onCreate binds the views, sets up a toolbar with
 * up navigation and attaches an adapter over mList. It then posts the stored user id to the
 * payments endpoint and feeds the reply into the adapter. A search box filters the adapter as its
 * text changes, and the reply's status decides whether the search box or the no-data text is
 * shown. The pending request and the progress dialog are kept in fields so onDestroy can cancel
 * and dismiss them.
 */
package com.gallaro.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.adapter.PaymentHistoryAdapter;
import com.gallaro.app.AppController;
import com.gallaro.model.PaymentsData;
import com.gallaro.model.PaymentsHistoryModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentHistoryActivity extends AppCompatActivity {
    @BindView(R.id.app)
    AppBarLayout app;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;


    static {
        // Runs once when the class loads, before any instance exists, so vector drawables from
        // resources work in compat widgets on this screen.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @BindView(R.id.search_view)
    EditText searchView;
    @BindView(R.id.text_view_no_data_found)
    TextView textViewNoDataFound;
    /**
     * Starts empty and is handed to the adapter. Reassigning it later does not change the list the
     * adapter was built with; data reaches the adapter only through addData.
     */
    private List<PaymentsData> mList = new ArrayList<>();
    private PaymentHistoryAdapter mAdpter;
    private JsonObjectRequest mPaymentsRequest;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onDestroy() {
        // Volley does not deliver a response for a cancelled request, so the listeners won't touch
        // the views of a destroyed activity.
        if (mPaymentsRequest != null) {
            mPaymentsRequest.cancel();
        }
        // Closes a dialog that is still showing so its window is not left attached to a finished
        // activity.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The toolbar's up arrow behaves the same as the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_history);
        ButterKnife.bind(this);
        Toolbar toolbarAppHeader = findViewById(R.id.toolbar);
        AppUtil.setUpToolBar(toolbarAppHeader, this, "Payments History");
        setSupportActionBar(toolbarAppHeader);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The adapter is created only when the list view was bound.
        if (recyclerView != null) {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(mLayoutManager);
            mAdpter = new PaymentHistoryAdapter(PaymentHistoryActivity.this, mList);
            recyclerView.setAdapter(mAdpter);
        }
        getPaymentsHistory();
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Filtering runs for every change, so clearing the box passes empty text to the
                // filter, which restores the full list.
                String text = searchView.getText().toString().trim();
                // Filter.filter works off the main thread and posts its result back. Trimming
                // means " 500 " and "500" filter the same.
                mAdpter.getFilter().filter(text);

            }
        });

    }

    /**
     * Shows a dialog that cannot be cancelled, posts {"student_id": userId} and fills the list
     * from the reply. Each listener dismisses the dialog, so it closes on success and on every
     * error.
     */
    private void getPaymentsHistory() {
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        // Stored so onDestroy can dismiss the dialog if the activity ends before the reply
        // arrives.
        mProgressDialog = pDialog;

        final JSONConverter<PaymentsHistoryModel> converter = new JSONConverter<>();
        JSONObject jsonObject = new JSONObject();
        try {
            // If put fails, the error is only printed and the request is still sent without
            // student_id.
            jsonObject.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        // Volley delivers both listeners on the main thread, so they may change views directly.
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                "https://api.example/kZD0rgbzHk/api/index.php/mobile/student/std_payment_made_lists", jsonObject,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        // Dismissed first so the dialog closes whichever branch below is taken.
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());
                        PaymentsHistoryModel paymentsHistoryModel = converter.jsonToObject(response.toString(),
                                PaymentsHistoryModel.class);
                        // There are three outcomes: status "1" with entries fills the list and
                        // shows search; status "1" with no entries shows the no-data text; any
                        // other or missing status hides search and shows the no-data text.
                        if (paymentsHistoryModel.getStatus() != null) {

                            // Compared as a string, so a status of "0" or "1 " falls to the else
                            // branch.
                            if (paymentsHistoryModel.getStatus().equals("1")) {

                                if (paymentsHistoryModel.getInfo() != null && paymentsHistoryModel.getInfo().size() > 0) {
                                    searchView.setVisibility(View.VISIBLE);
                                    mList = paymentsHistoryModel.getInfo();
                                    mAdpter.addData(paymentsHistoryModel.getInfo());
                                }


                                // The empty-data text is shown on status "1" only when info is
                                // null or empty.
                                if (textViewNoDataFound != null) {
                                    textViewNoDataFound.setVisibility(paymentsHistoryModel.getInfo() != null && paymentsHistoryModel.getInfo().size() > 0 ? View.GONE : View.VISIBLE);
                                }

                            } else {

                                // The null checks keep the handler from failing on a view field
                                // that is null.
                                if (searchView != null) {
                                    searchView.setVisibility(View.GONE);
                                }
                                if (textViewNoDataFound != null) {
                                    textViewNoDataFound.setVisibility(View.VISIBLE);
                                }

                            }


                        } else {

                            if (searchView != null) {
                                searchView.setVisibility(View.GONE);
                            }
                            if (textViewNoDataFound != null) {
                                textViewNoDataFound.setVisibility(View.VISIBLE);
                            }

                        }


                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and missing connectivity show a toast. Other failures, such as a
                // server error, just close the dialog and leave the list as it was.
                if (error instanceof TimeoutError) {
                    Toast.makeText(PaymentHistoryActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(PaymentHistoryActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                pDialog.dismiss();
            }
        });

        // 30 second timeout, no retries
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Kept before queueing so onDestroy can cancel it while it is still pending.
        mPaymentsRequest = jsonObjReq;
        AppController.getInstance().addToRequestQueue(jsonObjReq, "std_payment_made_lists");
    }
}
