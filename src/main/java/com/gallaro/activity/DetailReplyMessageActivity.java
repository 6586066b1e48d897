/*
 * Shows one message with its reply and a formatted reply time, all passed in through the intent,
 * and tells the server that the student has seen it. onCreate fills the views from the extras and
 * then sends a single POST carrying the teacher id, message id and the stored user id. The
 * server's reply is parsed but changes nothing on screen. Only timeout and no-connection errors
 * produce a toast; every error is logged.
 */
package com.gallaro.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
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
import com.gallaro.app.AppController;
import com.gallaro.fragment.ProfileFragment;
import com.gallaro.model.MessageListResponse;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailReplyMessageActivity extends AppCompatActivity {
    @BindView(R.id.app)
    AppBarLayout app;

    @BindView(R.id.message_tv)
    TextView messageTv;

    @BindView(R.id.reply_et)
    TextView replyEt;

    @BindView(R.id.time_tv)
    TextView timeTv;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.text_view_message_label)
    TextView textViewMessageLabel;

    @BindView(R.id.text_view_message_reply_lable)
    TextView textViewMessageReplyLable;
    /**
     * Copies of the intent extras; any of them stays null when its extra is missing.
     */
    private String message;
    private String reply;
    private String time;
    private String teacher_id;
    private String message_id;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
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
        setContentView(R.layout.activity_reply_message);
        ButterKnife.bind(this);
        // Looks up the same toolbar id that ButterKnife has already bound, so this local variable
        // and the toolbar field refer to the same view.
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        AppUtil.setUpToolBar(toolbar, this, "Message Reply");
        setSupportActionBar(toolbar);
        // Valid only after setSupportActionBar, which is what makes getSupportActionBar non-null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        if (getIntent().hasExtra("message")) {
            message = getIntent().getStringExtra("message");
            messageTv.setText(message);
        }
        if (getIntent().hasExtra("teacher_id")) {
            teacher_id = getIntent().getStringExtra("teacher_id");
        }
        if (getIntent().hasExtra("message_id")) {
            message_id = getIntent().getStringExtra("message_id");
        }

        if (getIntent().hasExtra("reply")) {
            reply = getIntent().getStringExtra("reply");
            replyEt.setText(reply);
        }
        if (getIntent().hasExtra("time")) {
            time = getIntent().getStringExtra("time");
            // The null and empty checks keep SimpleDateFormat from being given input it can't
            // parse; with no usable time, timeTv keeps its layout text.
            if (time != null && !time.equals("")) {
                // Example: "2021-03-05 14:30:00" parses in the device's default time zone into
                // epoch milliseconds, which AppUtil.getTextTime then turns into display text.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date date = sdf.parse(time);
                    long millis = date.getTime();
                    timeTv.setText(AppUtil.getTextTime(millis));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

        }

        // Sent every time onCreate runs, including with null ids when the extras are missing.
        replySeenByStudent(teacher_id, message_id);

    }

    /**
     * Fire-and-forget: posts the seen flag with no progress dialog, and the screen never waits for
     * the result.
     */
    private void replySeenByStudent(String teacher_id, String message_id) {
        JSONConverter<MessageListResponse> jsonConverter = new JSONConverter<>();
        JSONObject obj = new JSONObject();
        try {
            // org.json's put with a null value removes the key, so a missing teacher or message id
            // means that field is left out of the body.
            obj.put("teacher_id", teacher_id);
            obj.put("id", message_id);
            // The student id comes from the app's shared preferences, not from the intent.
            obj.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", obj.toString());
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, "https://tutor-portal.example/kZD0rgbzHk/api/index.php/mobile/student/message_SeenBy_Student", obj,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        AppUtil.showLogMessage("e", "response", response.toString());
                        MessageListResponse postQuesResponse = jsonConverter.jsonToObject(response.toString(), MessageListResponse.class);
                        if (postQuesResponse.getStatus() != null && postQuesResponse.getStatus().equals("1")) {
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // These are two separate checks rather than an else-if chain, and each matches
                // only its own error type, so at most one toast appears.
                if (error instanceof TimeoutError) {
                    Toast.makeText(DetailReplyMessageActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(DetailReplyMessageActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
            }
        });
        // A 30000 ms timeout with 0 retries sends the request exactly once.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq, "message_seen_by_teacher");
    }
}
