/*
 * Lets a teacher answer one student message. onCreate reads the student id, message text, date and
 * message id from the launching intent, shows the text and date, and creates the Volley helper
 * with this activity as its completion listener. Tapping the reply button checks the trimmed text
 * and posts it with those ids, the teacher id and the current local time. onRequestSuccess shows
 * any server message as a toast and closes the screen when the status is 1.
 */
package com.gallaro.teacherapp.activity;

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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.model.UpdateResponseModelTeacher;
import com.gallaro.utils.AppUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ReplyMessageActivity extends AppCompatActivity implements
        VolleyRequestHelperTeacher.OnRequestCompletedListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.message_tv)
    TextView messageTv;
    @BindView(R.id.reply_et)
    EditText replyEt;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.reply_btn)
    Button replyBtn;

    private String TAG = ReplyMessageActivity.class.getSimpleName();

    /**
     * HTML title so the toolbar text shows in white.
     */
    private  String title="<font color='#FFFFFF'>" + "Reply" + "</font>";
    private String studentId;
    private String message;
    private String message_id;
    private String time;

    private SharedPrefTeacher mPref;

    private VolleyRequestHelperTeacher volleyRequestHelperTeacher;
    /**
     * Raw JSONConverterTeacher, so the result of jsonToObject must be cast by the caller, as
     * onRequestSuccess does.
     */
    private JSONConverterTeacher jsonConverterTeacher;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply_message_teacher);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(ReplyMessageActivity.this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mPref = SharedPrefTeacher.getInstance(ReplyMessageActivity.this);

        // Passes this activity twice: once as the context and once as the
        // OnRequestCompletedListener it implements.
        volleyRequestHelperTeacher = new VolleyRequestHelperTeacher(ReplyMessageActivity.this, this);
        jsonConverterTeacher = new JSONConverterTeacher();

        // Each extra is optional, and a missing one leaves its field null. org.json drops a key
        // whose put value is null, so a missing student_id or id is left out of the request body.
        if (getIntent().hasExtra("student_id")) {
            studentId = getIntent().getStringExtra("student_id");
        }
        if (getIntent().hasExtra("message")) {
            message = getIntent().getStringExtra("message");
            messageTv.setText(message);
        }
        if (getIntent().hasExtra("date")) {
            time = getIntent().getStringExtra("date");
            timeTv.setText(time);
        }
        if (getIntent().hasExtra("id")){
            message_id = getIntent().getStringExtra("id");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.reply_btn)
    public void onViewClicked() {

        // Whitespace-only input counts as blank: for example, three spaces trim to an empty
        // string, and the toast shows without anything being sent.
        if (TextUtils.isEmpty(replyEt.getText().toString().trim())) {
            Toast.makeText(ReplyMessageActivity.this, "Reply cannot be blank", Toast.LENGTH_SHORT).show();
        } else {
            String reply = replyEt.getText().toString().trim();
            sendMessage("https://lms.example/kZD0rgbzHk/api/index.php/mobile/teacher/send_Message_Teacher", reply);
        }
    }

    private void sendMessage(String url, String reply) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("student_id", studentId);
            jsonObject.put("id", message_id);
            jsonObject.put("teacher_id", mPref.getTeacherId());
            jsonObject.put("reply", reply);

            Calendar calendar = Calendar.getInstance();
            // Uses the device's local clock in 24-hour form; for example, 2:05:09 in the afternoon
            // gives the time part 14:05:09.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            jsonObject.put("date", sdf.format(calendar.getTime()));

            AppUtil.showLogMessage("e", TAG, String.valueOf(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sent even if a put above failed, carrying only the fields added before the exception.
        volleyRequestHelperTeacher.requestJson(Request.Method.POST, url, jsonObject, "fetch_activities_list");
    }

    @Override
    public void onRequestSuccess(JSONObject response) {
        // Status 1 closes the screen after any toast. Any other status, or none, leaves the typed
        // reply on screen so it can be edited and sent again.
        if (response != null) {
            UpdateResponseModelTeacher updateResponseModel = jsonConverterTeacher.jsonToObject(response.toString(), UpdateResponseModelTeacher.class);
            if (updateResponseModel != null) {

                if (updateResponseModel.getMsg() != null && !updateResponseModel.getMsg().isEmpty()) {
                    Toast.makeText(ReplyMessageActivity.this, updateResponseModel.getMsg(), Toast.LENGTH_SHORT).show();
                }

                if (updateResponseModel.getStatus() != null) {
                    if (updateResponseModel.getStatus() == 1) {
                        finish();
                    }
                }
            }
        }
    }
}
