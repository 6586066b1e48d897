/*
 * Shows a searchable list of documents for the signed-in student. onCreate binds the views, sets
 * up the toolbar with an up arrow, attaches an adapter over mList, starts the fetch and sends
 * every search-box change to the adapter's filter. getTaktiiDoc POSTs the stored user id behind a
 * non-cancelable progress dialog. A status of "1" with a non-empty list hands the items to the
 * adapter, and any other status hides the search box. The request and dialog are kept in fields so
 * onDestroy can cancel and dismiss them.
 */
package com.gallaro.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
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
import com.gallaro.adapter.TaktiiDocAdapter;
import com.gallaro.app.AppController;
import com.gallaro.model.TaktiiDocData;
import com.gallaro.model.TaktiiDocMainResponse;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TaktiiDocActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.search_view)
    EditText searchView;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Backing list given to the adapter at creation; fetched items reach the list only through the
     * adapter's addData.
     */
    private List<TaktiiDocData> mList = new ArrayList<>();

    private TaktiiDocAdapter mAdpter;

    private ProgressDialog mDialog;

    /**
     * Holds the latest request only, so onDestroy can cancel it.
     */
    private JsonObjectRequest mRequest;

    @Override
    protected void onDestroy() {
        // A cancelled Volley request doesn't deliver its listeners, so no callback touches this
        // activity's views after it is destroyed.
        if (mRequest != null) {
            mRequest.cancel();
        }
        // Dismissing a dialog that is still showing keeps it from outliving the activity's window.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home item is the up arrow enabled in onCreate, and pressing it behaves like the
            // back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taktii_doc);
        // Binding must follow setContentView, because the bound ids are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
        AppUtil.setUpToolBar(toolbar, this, "Taktii Doc");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Draws a divider line between the rows of the vertical list.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);
        if (recyclerView != null) {
            mAdpter = new TaktiiDocAdapter(TaktiiDocActivity.this, mList);
            recyclerView.setAdapter(mAdpter);
        }
        // The fetch starts only after the adapter is attached, so the response has somewhere to
        // add its items.
        getTaktiiDoc();
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = searchView.getText().toString().trim();
                // An empty or whitespace-only query is passed on as well, so clearing the box
                // re-filters with an empty query.
                mAdpter.getFilter().filter(value);

            }
        });

    }

    /**
     * Fetches the student's document list and feeds it to the adapter, or hides the search box
     * when the server doesn't answer with status "1".
     */
    private void getTaktiiDoc() {
        final ProgressDialog pDialog = new ProgressDialog(TaktiiDocActivity.this);
        // The dialog can't be dismissed by the user; only the response or error listener closes
        // it.
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        mDialog = pDialog;
        final JSONConverter<TaktiiDocMainResponse> jsonConverter = new JSONConverter<>();

        JSONObject jsonObject = new JSONObject();
        try {
            // On a JSONException the stack trace is printed and the request still goes out without
            // student_id.
            jsonObject.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());

        JsonObjectRequest myBatchesRequest = new JsonObjectRequest(Request.Method.POST, "https://learning.example/kZD0rgbzHk/api/index.php/mobile/student/get_sample_papers", jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());
                        TaktiiDocMainResponse taktiiDocMainResponse = jsonConverter.jsonToObject(response.toString(), TaktiiDocMainResponse.class);
                        // The status is compared as the string "1". A status of "1" with a null or
                        // empty list leaves both the list and the search box unchanged.
                        if (taktiiDocMainResponse.getStatus() != null) {
                            if (taktiiDocMainResponse.getStatus().equals("1")) {
                                if (taktiiDocMainResponse.getD_list() != null && !taktiiDocMainResponse.getD_list().isEmpty()) {
                                    mAdpter.addData(taktiiDocMainResponse.getD_list());
                                }
                            } else {
                                searchView.setVisibility(View.GONE);
                            }
                        }else {
                            searchView.setVisibility(View.GONE);
                        }
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Only timeouts and missing connections show a toast; any other error just
                        // closes the dialog.
                        if (error instanceof TimeoutError) {
                            Toast.makeText(TaktiiDocActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                        }
                        if (error instanceof NoConnectionError) {
                            Toast.makeText(TaktiiDocActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();

                        }
                        pDialog.dismiss();
                    }
                });
        // A 30000 ms timeout with 0 retries sends the POST once only.
        myBatchesRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        mRequest = myBatchesRequest;
        AppController.getInstance().addToRequestQueue(myBatchesRequest, "std_payment_made_lists");
    }
}
