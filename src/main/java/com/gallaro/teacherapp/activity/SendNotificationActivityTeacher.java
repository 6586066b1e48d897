/*
 * Screen where a teacher types a notification for the batch saved in preferences and sends it to
 * the server. onCreate reads the teacher_type and type extras from the intent, sets up a toolbar
 * with a back arrow, and attaches a watcher that shows how many characters remain. Tapping the
 * send button rejects blank text, then posts the teacher id, batch details and message. On a
 * success status the server's message is shown and the screen closes. Any other outcome only
 * dismisses the progress dialog.
 */
package com.gallaro.teacherapp.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.utils.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class SendNotificationActivityTeacher extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.notification_dec_edittext)
    EditText notificationDecEdittext;
    @BindView(R.id.notification_button)
    Button notificationButton;
    // Toolbar title markup
    private String title = "<font color='#FFFFFF'>Send Notifications</font>";
    private SharedPrefTeacher mPref;
    /**
     * Chooses batch_type in the request: "2" sends "session", "1" sends "batch", and any other
     * value sends no batch_type key.
     */
    private String teacherType;
    /**
     * Sent as expert_batch_type only when the intent carried a type extra.
     */
    private String expertBatchType;
    @BindView(R.id.text_character_counter)
    TextView textCharacterCounter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_dialog_teacher);
        ButterKnife.bind(this);
        if (getIntent().hasExtra("teacher_type")) {
            teacherType = getIntent().getStringExtra("teacher_type");
        }
        if (getIntent().hasExtra("type")) {
            expertBatchType = getIntent().getStringExtra("type");
        }
        // changing toolbar
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        // Html.fromHtml turns the font tag into white title text.
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        // setSupportActionBar was just called, so the action bar exists here; these two calls show
        // the back arrow.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mPref = SharedPrefTeacher.getInstance(this);
        notificationDecEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Remaining count is 150 minus the current length; for example, 30 typed
                // characters show 120.
                int count = 150 - charSequence.length();
                textCharacterCounter.setText(String.valueOf(count));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar back arrow arrives as android.R.id.home and acts like Back; the return
            // value still comes from the superclass.
            case android.R.id.home:
                onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.notification_button)
    public void onViewClicked() {
        // Text is trimmed first, so input made only of spaces counts as empty and just shows a
        // toast.
        if (!TextUtils.isEmpty(notificationDecEdittext.getText().toString().trim())) {
            // ProgressDialog.show already displays the dialog, and its last argument makes it
            // non-cancellable.
            final ProgressDialog loading = ProgressDialog.show(this, "Sending notification", "", false, false);
            loading.show();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("teacher_id", mPref.getTeacherId());
                // The heading is always sent as an empty string.
                jsonObject.put("heading", "");
                // Batch id and name come from shared preferences, so they are whatever batch was
                // stored there most recently.
                jsonObject.put("batch_id", mPref.getbatch_key());
                jsonObject.put("batch_name", mPref.getBatch_Name());
                if ("2".equalsIgnoreCase(teacherType)) {
                    jsonObject.put("batch_type", "session");
                } else if ("1".equalsIgnoreCase(teacherType)) {
                    jsonObject.put("batch_type", "batch");
                }
                jsonObject.put("notification", notificationDecEdittext.getText().toString().trim());
                if (expertBatchType != null) {
                    jsonObject.put("expert_batch_type", expertBatchType);
                }
                AppUtil.showLogMessage("e", "NOtification", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                    Request.Method.POST,
                    "https://tutorhub.example/kZD0rgbzHk/api/index.php/mobile/teacher/sendteachernotification",
                    jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            loading.dismiss();
                            AppUtil.showLogMessage("e", "NotificationDataTeacher", response.toString());
                            try {
                                // A missing or non-numeric status throws JSONException, which is
                                // printed, and the screen stays open; any status other than 1 also
                                // leaves the screen open with no message.
                                int status = response.getInt("status");
                                if (status == 1) {
                                    Toast.makeText(SendNotificationActivityTeacher.this, "" + response.getString("msg"), Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    },

                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Errors give no message to the user; the only effect is closing the
                            // dialog.
                            loading.dismiss();
                        }
                    });

            // 30 second timeout with zero retries, so the notification POST is sent at most once
            // per tap.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                    0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // Adding request to request queue
            AppController.getInstance().addToRequestQueue(jsonObjectRequest, "send_notification");
        } else
            Toast.makeText(this, "Write your notification to send", Toast.LENGTH_SHORT).show();
    }

}
