/*
 * Shows the batches of one program as a list. onCreate reads an ImsProgramData from the intent
 * extra "data" and attaches an adapter backed by mList. When the program has an id, it posts that
 * id to a batch-list endpoint through Volley. The response is parsed into a ProgrammListMainModel
 * and its batch details go to the adapter, or an empty-state text is shown instead; errors show
 * that same text, plus a toast for timeouts or a lost connection. A blocking progress dialog
 * covers the request, and onDestroy cancels the request and closes the dialog through the fields
 * getProgramList stores.
 */
package com.gallaro.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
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
import com.gallaro.adapter.ImsProgramBatchesAdapter;
import com.gallaro.app.AppController;
import com.gallaro.model.ImsProgramData;
import com.gallaro.model.ProgramBatchListModel;
import com.gallaro.model.ProgrammListMainModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProgramBatchListActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app)
    AppBarLayout app;
    @BindView(R.id.recycler_view_batches)
    RecyclerView recyclerViewBatches;
    @BindView(R.id.text_view_no_batch_found)
    TextView textViewNoBatchFound;
    private ImsProgramBatchesAdapter adapter;
    /**
     * Passed to the adapter when it is built; this class never adds to it directly.
     */
    private List<ProgramBatchListModel> mList = new ArrayList<>();
    private ImsProgramData programmdata;
    /**
     * Kept with batchRequest so onDestroy can dismiss the dialog and cancel the request if the
     * activity goes away while loading.
     */
    private ProgressDialog progressDialog;
    private JsonObjectRequest batchRequest;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as back, and super is still called afterwards.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program_batch_list);
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        AppUtil.setUpToolBar(toolbar, this, "Batch");
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called with a
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Without the "data" extra no adapter is set and no request is made, so the list stays
        // empty.
        if (getIntent().hasExtra("data")){
            programmdata = (ImsProgramData) getIntent().getParcelableExtra("data");
            adapter = new ImsProgramBatchesAdapter(this, mList, programmdata);
            recyclerViewBatches.setAdapter(adapter);
            // A missing program or id skips the request, leaving the list and the empty text as
            // the layout defines them.
            if(programmdata!=null && programmdata.getId()!=null)
                getProgramList(programmdata.getId());
        }
    }

    private void getProgramList(String programmid) {
        final ProgressDialog pDialog = new ProgressDialog(ProgramBatchListActivity.this);
        // Not cancelable, so the user cannot close it while the request runs; both the success and
        // error callbacks dismiss it.
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        progressDialog = pDialog;

        final JSONConverter<ProgrammListMainModel> jsonConverter = new JSONConverter();
        JSONObject jsonBody = new JSONObject();
        // Only a String is put under a fixed key here; the catch just prints the trace and the
        // request is still sent.
        try {
            jsonBody.put("program_id", programmid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonBody.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                "https://studyhub.example/kZD0rgbzHk/api/index.php/mobile/student/institute_batchlist", jsonBody,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());
                        ProgrammListMainModel mModel = jsonConverter.jsonToObject(response.toString(), ProgrammListMainModel.class);

                        // A null list and an empty list are treated alike: both hide the
                        // RecyclerView and show the no-batch text. For example, a response with
                        // three batch entries makes the list visible and passes all three to the
                        // adapter.
                        if (mModel.getIms_batch_details()!=null) {
                            if (!mModel.getIms_batch_details().isEmpty()) {
                                textViewNoBatchFound.setVisibility(View.GONE);
                                recyclerViewBatches.setVisibility(View.VISIBLE);
                                adapter.addProgramm(mModel.getIms_batch_details());
                            } else{
                                recyclerViewBatches.setVisibility(View.GONE);
                                textViewNoBatchFound.setVisibility(View.VISIBLE);
                            }
                        }
                        else{
                            recyclerViewBatches.setVisibility(View.GONE);
                            textViewNoBatchFound.setVisibility(View.VISIBLE);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Any failure shows the empty state; only timeout and no-connection errors
                        // add a toast, and other errors show just the text.
                        recyclerViewBatches.setVisibility(View.GONE);
                        textViewNoBatchFound.setVisibility(View.VISIBLE);
                        if (volleyError instanceof TimeoutError) {
                            Toast.makeText(ProgramBatchListActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                        }
                        if (volleyError instanceof NoConnectionError) {
                            Toast.makeText(ProgramBatchListActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                        }
                        pDialog.dismiss();
                    }
                });

        // A 30-second timeout with zero retries, so the backoff multiplier of 1.0 never applies. A
        // slow server yields one TimeoutError after about 30 seconds.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        // Queued through AppController under a tag, and also kept in batchRequest so onDestroy can
        // cancel this exact request.
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "get_live_classes");
        batchRequest = jsonObjectRequest;

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops Volley from delivering the response, so the callbacks do not touch
        // views or dialogs of a destroyed activity.
        if (batchRequest != null)
            batchRequest.cancel();
        // Dismissing a dialog that is still showing avoids leaking its window when the activity is
        // destroyed mid-request.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        super.onDestroy();
    }

}
