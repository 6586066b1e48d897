/*
 * Lets a teacher type a short notification and post it to the server for one batch. onCreate reads
 * the batch id passed in the launching Intent, binds the views and starts a live characters-left
 * counter. The send button handler builds a JSON body from that id, the teacher's stored
 * preferences and the trimmed text, then queues a single Volley POST. A blocking progress dialog
 * stays up until either callback dismisses it, and a reply with status 1 shows the server's
 * message and closes the screen.
 */
package com.gallaro.teacherapp.whiteboard.notifications;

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

public class ImsAddNotificationsActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.notification_dec_edittext)
    EditText notificationDecEditText;
    @BindView(R.id.notification_button)
    Button notificationButton;
    @BindView(R.id.text_character_counter)
    TextView textCharacterCounter;
    /**
     * Preference helper set in onCreate; it supplies the teacher, institute and owner ids and the
     * batch name sent with each notification.
     */
    private SharedPrefTeacher mPref;
    /**
     * Batch id from the "batch_id" extra. It stays null when the Intent lacks that extra, and
     * org.json's put then leaves the key out of the request body.
     */
    private String batchId;
    /**
     * The title is HTML so that Html.fromHtml renders it white on the toolbar.
     */
    private String title = "<font color='#FFFFFF'>Send Notifications</font>";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_dialog_teacher);
        // Binding must follow setContentView so the bound fields find their views, because the
        // toolbar and text-listener calls below use them.
        ButterKnife.bind(this);
        if(getIntent().hasExtra("batch_id")){
            batchId=getIntent().getStringExtra("batch_id");
        }

        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);

        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mPref = SharedPrefTeacher.getInstance(this);
        notificationDecEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Characters left out of 150, recomputed from the full text on every edit; for
                // example, 20 typed characters show 130.
                int countNo=150-s.length();

                textCharacterCounter.setText(String.valueOf(countNo));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar back arrow acts like the system back button, and the call still falls
        // through to super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    @OnClick(R.id.notification_button)
    public void onViewClicked() {
        // Text made only of whitespace trims to empty, so it only shows the reminder toast and
        // sends nothing.
        if (!TextUtils.isEmpty(notificationDecEditText.getText().toString().trim())) {
            // The dialog is not cancelable, so the user cannot start a second send while one is
            // pending; both callbacks below dismiss it.
            final ProgressDialog loading = ProgressDialog.show(ImsAddNotificationsActivity.this, "Sending notification", "", false, false);
            loading.show();
            JSONObject jsonObject = new JSONObject();
            // A JSONException is only logged, so the request still goes out with whatever keys
            // were added before it.
            try {
                jsonObject.put("teacher_id", mPref.getTeacherId());
                jsonObject.put("inst_id",mPref.getInstituteID());
                jsonObject.put("batch_id",batchId);
                jsonObject.put("owner_id",mPref.getOwnerID());
                jsonObject.put("batch_name", mPref.getBatch_Name());
                jsonObject.put("notification", notificationDecEditText.getText().toString().trim());
                AppUtil.showLogMessage("e","Notifications",jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Volley runs both listeners on the main thread, which is why they can touch the
            // dialog, show toasts and finish the activity.
            JsonObjectRequest jsonObjRequest = new JsonObjectRequest(Request.Method.POST,
                    "https://school.example/kZD0rgbzHk/api/index.php/mobile/teacher/send_ims_notification", jsonObject,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            loading.dismiss();
                            AppUtil.showLogMessage("e", "NotificationDataTeacher", response.toString());
                            try {
                                // Only status 1 confirms and closes the screen. Any other status
                                // just leaves it open with the typed text, and a missing "status"
                                // key lands in the catch below.
                                if (response.getInt("status") == 1) {
                                    Toast.makeText(ImsAddNotificationsActivity.this, "" + response.getString("msg"), Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // A failure only dismisses the dialog; no message is shown and the text stays
                    // for another try.
                    loading.dismiss();
                }
            });
            // A 30-second timeout with 0 retries gives one attempt, so Volley never posts the same
            // notification a second time on a slow reply.
            jsonObjRequest.setRetryPolicy(new DefaultRetryPolicy(
                    30000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            AppController.getInstance().addToRequestQueue(jsonObjRequest, "send_notification");
        } else {
            Toast.makeText(ImsAddNotificationsActivity.this, "Write your notification to send", Toast.LENGTH_SHORT).show();
        }
    }
}
