/*
 * Lets a teacher pick a fee for one class from a list supplied by the server, and set a minimum
 * and a maximum fee with two seek bars. The chosen values are then sent as either a new or an
 * updated professional-details record. onCreate reads the intent extras, requests the fee list for
 * the class id, and in update mode pre-fills the seek bars and the earlier fee. The adapter
 * reports a tapped amount through getAmount, which fills fees. The submit button checks fees and
 * the seek bars, then calls addingProfessionalDetails or updateProfessionalDetails. Each of those
 * sets callingService and jsonConverterTeacher before sending, and onRequestSuccess reads both to
 * decide whether to return a result or open the details screen.
 */
package com.gallaro.teacherapp.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.model.HomeTutorSubjectsMainModel;
import com.gallaro.teacherapp.Utils.ClassBaseAmount;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.adapter.ClassAmountAdapter;
import com.gallaro.teacherapp.model.AddProfessionalDetailsModelTeacher;
import com.gallaro.teacherapp.model.AddingProfessionalDetailsTeacher;
import com.gallaro.teacherapp.model.UpdateResponseModelTeacher;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the listener for both the request helper (through onRequestSuccess) and the fee list
 * adapter (through getAmount), so replies and taps both come back into this activity.
 */
public class SelectAmountForSessionActivity extends AppCompatActivity implements VolleyRequestHelperTeacher.OnRequestCompletedListener, ClassAmountAdapter.AmountSelectedListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.common_recycler_view)
    RecyclerView commonRecyclerView;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.text_view_label)
    TextView textViewLabel;
    @BindView(R.id.text_view_minimum)
    TextView textViewMinimum;
    @BindView(R.id.min_seek_bar)
    SeekBar minSeekBar;
    @BindView(R.id.text_view_maximum)
    TextView textViewMaximum;
    @BindView(R.id.max_seek_bar)
    SeekBar maxSeekBar;
    private ClassAmountAdapter adapter;
    private String classId;
    /**
     * Toolbar title written as HTML so that Html.fromHtml renders it in white.
     */
    private String title = "<font color='#FFFFFF'>Select Class Fees</font>";

    /**
     * Amount picked in the list. It stays empty until getAmount runs, and submit refuses to go on
     * while it is empty.
     */
    private String fees = "";
    /**
     * Fee already stored on the record being updated. When it is non-empty, the matching list
     * entry is flagged before it reaches the adapter.
     */
    private String previous_fees = "";
    private String purpose;
    /**
     * Caller's list position, handed back unchanged with the update result; it stays -1 when the
     * intent has no such extra.
     */
    private int position = -1;
    private AddingProfessionalDetailsTeacher dataForAdd;
    private AddProfessionalDetailsModelTeacher dataForUpdate;

    /**
     * Marks which submit request is in flight: 2 for update, 3 for add. onRequestSuccess ignores a
     * reply while it holds any other value, including the starting 0.
     */
    private int callingService;
    /**
     * Converter that onRequestSuccess reuses to parse the reply, so the add or update method must
     * assign it before its request is sent.
     */
    private JSONConverterTeacher jsonConverterTeacher;
    private static final String TAG = SelectAmountForSessionActivity.class.getSimpleName();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves exactly like the back button.
        if (item.getItemId() == android.R.id.home) {

            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_amount_for_session);
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(ContextCompat.getDrawable(SelectAmountForSessionActivity.this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The fee list is requested only when a class id is passed. Without one the list stays
        // empty, no fee can be picked, and submit only shows a toast.
        if (getIntent().hasExtra("class_id")) {

            classId = getIntent().getStringExtra("class_id");
            getSessionAmount(classId);
        }
        if (getIntent().hasExtra("position")) {
            position = getIntent().getIntExtra("position", -1);
        }

        if (getIntent().hasExtra("purpose")) {

            purpose = getIntent().getStringExtra("purpose");
        }
        // The purpose is compared ignoring case; any other value, or none at all, means add mode.
        if (purpose != null && purpose.equalsIgnoreCase("update")) {
            submitBtn.setText("Update");
        }
        if (getIntent().hasExtra("data_add")) {

            dataForAdd = getIntent().getParcelableExtra("data_add");
        }
        if (getIntent().hasExtra("data_update")) {

            dataForUpdate = getIntent().getParcelableExtra("data_update");
            // previous_fees stays "" when the stored fee is null, which keeps the isEmpty check in
            // getSessionAmount from failing.
            if (dataForUpdate.getFees() != null) {
                previous_fees = dataForUpdate.getFees();
            }
            // These progress values are set before the seek bar listeners are attached further
            // down, so the stored min and max show exactly as saved, without snapping.
            minSeekBar.setProgress(dataForUpdate.getMin());
            maxSeekBar.setProgress(dataForUpdate.getMax());

            textViewMinimum.setText("Min Fees - \u20B9 " + dataForUpdate.getMin());
            textViewMaximum.setText("Max Fees - \u20B9 " + dataForUpdate.getMax());

        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(SelectAmountForSessionActivity.this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                commonRecyclerView.getContext(),
                layoutManager.getOrientation());
        commonRecyclerView.addItemDecoration(dividerItemDecoration);
        commonRecyclerView.setLayoutManager(layoutManager);

        adapter = new ClassAmountAdapter(SelectAmountForSessionActivity.this);
        commonRecyclerView.setAdapter(adapter);

        minSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Integer division drops the remainder before Math.round sees it, so the value
                // snaps down to a multiple of 100: 1,250 becomes 12 and then 1,200. Setting that
                // snapped value again gives the same multiple of 100, so the listener settles.
                int progress_value = Math.round(progress / 100) * 100;

                seekBar.setProgress(progress_value);
                textViewMinimum.setText("Min Fees - \u20B9 " + progress_value);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        maxSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Same snapping as the minimum bar; for example 99 becomes 0, which submit then
                // rejects as a zero maximum.
                int progress_value = Math.round(progress / 100) * 100;

                seekBar.setProgress(progress_value);
                textViewMaximum.setText("Max Fees - \u20B9 " + progress_value);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Posts the class id together with the teacher id and role from shared preferences, and fills
     * the adapter with the returned fees. A blocking dialog stays up until a reply or an error
     * arrives.
     */
    private void getSessionAmount(String classId) {

        final ProgressDialog pDialog = new ProgressDialog(SelectAmountForSessionActivity.this);
        // The dialog cannot be cancelled, so the screen stays blocked until one of the two
        // listeners below dismisses it.
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();

        final JSONConverter jsonConverter = new JSONConverter<HomeTutorSubjectsMainModel>();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("class_id", classId);
            jsonObject.put("teacher_id", SharedPrefTeacher.getInstance(SelectAmountForSessionActivity.this).getTeacherId());
            jsonObject.put("user_role", SharedPrefTeacher.getInstance(SelectAmountForSessionActivity.this).getUserType());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());


        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://tutorapp.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_session_amount", jsonObject,

                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());

                        // If the converter returns null, nothing else happens: the dialog is
                        // already dismissed and the list stays empty.
                        HomeTutorSubjectsMainModel data = jsonConverter.jsonToObject(response.toString(), HomeTutorSubjectsMainModel.class);
                        if (data != null) {

                            // Status 1 means the fee list came back. Any other status shows the
                            // server's message, if there is one.
                            if (data.getStatus() == 1) {
                                // With no earlier fee, the server list goes to the adapter
                                // unchanged. Otherwise each entry whose amount equals
                                // previous_fees, ignoring case, is flagged; for example an earlier
                                // fee "500" flags the entry with amount "500".
                                if (previous_fees.isEmpty()) {
                                    adapter.add(data.getFees());
                                } else {
                                    List<ClassBaseAmount> list = new ArrayList<>();
                                    for (ClassBaseAmount fee : data.getFees()) {
                                        if(fee.getAmount().equalsIgnoreCase(previous_fees)){
                                            fee.setPreviousFees(true);
                                        }
                                        list.add(fee);
                                    }
                                    adapter.add(list);
                                }

                            } else {

                                if(data.getMsg() != null) {
                                    Toast.makeText(SelectAmountForSessionActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and missing connections show a toast; any other error just closes
                // the dialog.
                if (error instanceof TimeoutError) {
                    Toast.makeText(SelectAmountForSessionActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(SelectAmountForSessionActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }

                pDialog.dismiss();
            }
        });

        // 30-second timeout with zero retries, so the request gets one attempt before the timeout
        // toast.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Queued under the tag "getsubjects" on the shared request queue.
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "getsubjects");


    }

    /**
     * Adapter callback for a tapped fee. Each tap overwrites fees, and nothing is sent until
     * submit.
     */
    @Override
    public void getAmount(ClassBaseAmount amount) {

        this.fees = amount.getAmount();
        AppUtil.showLogMessage("e", "amount", amount.getAmount() + "");
    }

    /**
     * Checks in order that a fee was picked, that the maximum is not 0, and that the minimum does
     * not exceed the maximum. It then copies min, max, role and fee onto the record and sends it;
     * for example min 500 with max 300 stops at a toast. If the matching data_update or data_add
     * extra is missing for the mode, the tap does nothing.
     */
    @OnClick(R.id.submit_btn)
    public void onViewClicked() {

        if (!fees.isEmpty()) {
            if (purpose != null && purpose.equalsIgnoreCase("update")) {
                if (dataForUpdate != null) {

                    dataForUpdate.setUser_role(SharedPrefTeacher.getInstance(SelectAmountForSessionActivity.this).getUserType());

                    if (maxSeekBar.getProgress() == 0) {
                        Toast.makeText(SelectAmountForSessionActivity.this, "Maximum Fees Can't be 0", Toast.LENGTH_SHORT).show();
                    } else if (minSeekBar.getProgress() > maxSeekBar.getProgress()) {
                        Toast.makeText(SelectAmountForSessionActivity.this, "Minimum Fees should't be greater than Maximum Fees", Toast.LENGTH_SHORT).show();
                    } else {
                        dataForUpdate.setMin(minSeekBar.getProgress());
                        dataForUpdate.setMax(maxSeekBar.getProgress());
                        dataForUpdate.setFees(fees);

                        updateProfessionalDetails(dataForUpdate);

                    }
                }
            } else {
                if (dataForAdd != null) {

                    if (maxSeekBar.getProgress() == 0) {
                        Toast.makeText(SelectAmountForSessionActivity.this, "Maximum Fees Can't be 0", Toast.LENGTH_SHORT).show();
                    } else if (minSeekBar.getProgress() > maxSeekBar.getProgress()) {
                        Toast.makeText(SelectAmountForSessionActivity.this, "Minimum Fees should't be greater than Maximum Fees", Toast.LENGTH_SHORT).show();
                    } else {
                        dataForAdd.setMin(minSeekBar.getProgress());
                        dataForAdd.setMax(maxSeekBar.getProgress());

                        dataForAdd.setUser_role(SharedPrefTeacher.getInstance(SelectAmountForSessionActivity.this).getUserType());

                        dataForAdd.setFees(fees);

                        addingProfessionalDetails(dataForAdd);
                    }
                }
            }
        } else {
            Toast.makeText(SelectAmountForSessionActivity.this, "Please select fees for this class", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Turns the add record into JSON and posts it. callingService 3 sends the reply to the add
     * branch of onRequestSuccess.
     */
    private void addingProfessionalDetails(AddingProfessionalDetailsTeacher data) {
        callingService = 3;
        jsonConverterTeacher = new JSONConverterTeacher<AddingProfessionalDetailsTeacher>();
        String param = jsonConverterTeacher.objectToJson(data);
        AppUtil.showLogMessage("e", TAG, param);
        JSONObject jsonObjectParam = null;

        try {
            jsonObjectParam = new JSONObject(param);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        new VolleyRequestHelperTeacher(SelectAmountForSessionActivity.this, SelectAmountForSessionActivity.this)
                .requestJson(Request.Method.POST, "https://tutorapp.example/kZD0rgbzHk/api/index.php/mobile/teacher/add_professional_detail", jsonObjectParam, "add_professional_details");
    }

    /**
     * Turns the edited record into JSON and posts it. callingService 2 sends the reply to the
     * update branch of onRequestSuccess.
     */
    private void updateProfessionalDetails(AddProfessionalDetailsModelTeacher data) {
        callingService = 2;
        jsonConverterTeacher = new JSONConverterTeacher<AddProfessionalDetailsModelTeacher>();
        String param = jsonConverterTeacher.objectToJson(data);
        AppUtil.showLogMessage("e", TAG, param);
        JSONObject jsonObjectParam = null;

        try {
            jsonObjectParam = new JSONObject(param);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        new VolleyRequestHelperTeacher(SelectAmountForSessionActivity.this, SelectAmountForSessionActivity.this)
                .requestJson(Request.Method.POST, "https://tutorapp.example/kZD0rgbzHk/api/index.php/mobile/teacher/updateTeachers_professional_details", jsonObjectParam, "update_professional_details");
    }

    /**
     * Parses the reply with the converter set by the method that sent the request. Each branch
     * acts only when the parsed reply has a message; otherwise the screen stays open with no
     * feedback.
     */
    @Override
    public void onRequestSuccess(JSONObject response) {

        if (callingService == 2) {
            UpdateResponseModelTeacher updateResponse = jsonConverterTeacher.jsonToObject(response.toString(), UpdateResponseModelTeacher.class);
            if (updateResponse != null) {
                if (updateResponse.getMsg() != null) {

                    Toast.makeText(SelectAmountForSessionActivity.this, updateResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    // Update goes back to the caller with RESULT_OK, the original position and the
                    // edited record.
                    Intent intent = new Intent();
                    intent.putExtra("position", position);
                    intent.putExtra("result", dataForUpdate);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        } else if (callingService == 3) {

            UpdateResponseModelTeacher addResponse = jsonConverterTeacher.jsonToObject(response.toString(), UpdateResponseModelTeacher.class);
            if (addResponse != null) {
                if (addResponse.getMsg() != null) {

                    Toast.makeText(SelectAmountForSessionActivity.this, addResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    // Add opens the professional-details screen and closes this one, without
                    // returning a result.
                    startActivity(new Intent(SelectAmountForSessionActivity.this, NewProfessionalDetailsInternalTeacher.class));
                    finish();
                }
            }
        }

    }
}
