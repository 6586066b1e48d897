/*
 * Shows a single message: the student's text and, if there is one, the teacher's reply, each in
 * its own card with a formatted time. onCreate hides both cards, reads the message id from the
 * launching intent and posts it to the message-details endpoint. onRequestSuccess then fills the
 * views from the first entry of the returned message_details list. A card is made visible only
 * when its text is present, so a message without a reply shows only the student card.
 */
package com.gallaro.teacherapp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.AppUtilTeacher;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.UtilityTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageDetailsActivity extends AppCompatActivity implements VolleyRequestHelperTeacher.OnRequestCompletedListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.student_reply)
    TextView studentReply;
    @BindView(R.id.teacher_reply)
    TextView teacherReply;
    @BindView(R.id.student_date)
    TextView studentDate;
    @BindView(R.id.teacher_date)
    TextView teacherDate;
    @BindView(R.id.student_card_view)
    CardView studentCardView;
    @BindView(R.id.teacher_card_view)
    CardView teacherCardView;
    private String title = "<font color='#FFFFFF'>Message Details</font>", TAG = MessageDetailsActivity.class.getSimpleName();
    private String messageId, studentId;
    private JSONConverterTeacher jsonConverterTeacher;
    private SharedPrefTeacher mPref;
    /**
     * onRequestSuccess handles a response only while this is 0; nothing in this class assigns it,
     * so every response takes that path.
     */
    private int calling = 0;
    private VolleyRequestHelperTeacher volleyRequestHelperTeacher;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actvity_message_details);
        ButterKnife.bind(this);
        // Both cards start hidden so nothing shows until the response has filled them.
        studentCardView.setVisibility(View.GONE);
        teacherCardView.setVisibility(View.GONE);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mPref = SharedPrefTeacher.getInstance(this);
        // Created once with this activity as listener, so the response is delivered to
        // onRequestSuccess.
        volleyRequestHelperTeacher = new VolleyRequestHelperTeacher(this, this);
        jsonConverterTeacher = new JSONConverterTeacher();
        // Both extras are optional. A missing "id" leaves messageId null, and JSONObject.put with
        // a null value removes the key, so the request body would be {}.
        if (getIntent().hasExtra("id"))
            messageId = getIntent().getStringExtra("id");
        if (getIntent().hasExtra("student_id"))
            studentId = getIntent().getStringExtra("student_id");
        // Called only from onCreate, so the details are loaded once per activity instance and not
        // again on resume.
        fetchingStudentList("https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_message_details");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void fetchingStudentList(String url) {
        JSONObject params = new JSONObject();
        try {
            // The request body is just {"id": messageId}.
            params.put("id", messageId);
            AppUtil.showLogMessage("e", TAG, String.valueOf(params));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyRequestHelperTeacher.requestJson(Request.Method.POST, url, params, "fetch_activities_list");
    }

    @Override
    public void onRequestSuccess(JSONObject response) {
        if (response != null) {
            if (calling == 0) {
                MainResponseModelTeacher mainResponseModelTeacher = jsonConverterTeacher.jsonToObject(response.toString(), MainResponseModelTeacher.class);
                if (mainResponseModelTeacher != null) {
                    // Only element 0 of message_details is read; any further entries are ignored.
                    if (mainResponseModelTeacher.getMessage_details() != null && !mainResponseModelTeacher.getMessage_details().isEmpty()) {
                        // Only a null check here, so an empty message string still shows the
                        // student card with blank text.
                        if (mainResponseModelTeacher.getMessage_details().get(0).getMsg() != null) {
                            studentCardView.setVisibility(View.VISIBLE);
                            studentReply.setText(mainResponseModelTeacher.getMessage_details().get(0).getMsg());
                        }
                        // The reply must be non-null and non-empty. Otherwise the teacher card is
                        // hidden again explicitly.
                        if (mainResponseModelTeacher.getMessage_details().get(0).getReply() != null && !TextUtils.isEmpty(mainResponseModelTeacher.getMessage_details().get(0).getReply())) {
                            teacherCardView.setVisibility(View.VISIBLE);
                            teacherReply.setText(mainResponseModelTeacher.getMessage_details().get(0).getReply());
                        } else {
                            teacherCardView.setVisibility(View.GONE);
                        }
                        // The date string is parsed by AppUtilTeacher.convertDate into a Date, and
                        // its milliseconds are formatted by UtilityTeacher.getTextTime. If the
                        // date is missing, the view keeps its layout text.
                        if (mainResponseModelTeacher.getMessage_details().get(0).getMsg_date() != null && !TextUtils.isEmpty(mainResponseModelTeacher.getMessage_details().get(0).getMsg_date())) {
                            Date date = AppUtilTeacher.convertDate(mainResponseModelTeacher.getMessage_details().get(0).getMsg_date());
                            studentDate.setText(UtilityTeacher.getTextTime(date.getTime()));
                        }
                        if (mainResponseModelTeacher.getMessage_details().get(0).getReply_date() != null && !TextUtils.isEmpty(mainResponseModelTeacher.getMessage_details().get(0).getReply_date())) {
                            Date date = AppUtilTeacher.convertDate(mainResponseModelTeacher.getMessage_details().get(0).getReply_date());
                            teacherDate.setText(UtilityTeacher.getTextTime(date.getTime()));
                        }

                    }
                }
            }
        }
    }
}
