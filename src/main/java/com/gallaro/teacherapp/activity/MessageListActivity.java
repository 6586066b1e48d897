/*
 * Lists the messages between the stored teacher and one student, whose id comes from the intent.
 * It lets the teacher open a message either to reply to it or to read it in full. Each onResume
 * posts student_id and teacher_id to the message endpoint. A non-empty result is passed to the
 * adapter's addData, and then a second request marks the messages as seen. Both requests go
 * through one helper whose listener is this activity, so both responses arrive in
 * onRequestSuccess, which acts only on a parsed, non-empty message list.
 */
package com.gallaro.teacherapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.adapter.MessageListAdapter;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.teacherapp.model.MessageListModel;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageListActivity extends AppCompatActivity implements MessageListAdapter.Callback, VolleyRequestHelperTeacher.OnRequestCompletedListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.messages_recycler_view)
    RecyclerView messagesRecyclerView;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    private String title = "<font color='#FFFFFF'>Messages</font>";
    private String studentId;
    private MessageListAdapter messageListAdapter;
    /**
     * Used only to construct the adapter; afterwards, rows reach the adapter through addData.
     */
    private List<MessageListModel> messageListModels = new ArrayList<>();
    private JSONConverterTeacher jsonConverterTeacher;
    private VolleyRequestHelperTeacher volleyRequestHelperTeacher;
    private SharedPrefTeacher mPref;
    private String TAG = MessageListActivity.class.getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list_teacher);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The activity is both the context and the Callback that receives onReplyClick and
        // onReadMoreClick.
        messageListAdapter = new MessageListAdapter(this, this, messageListModels);
        messagesRecyclerView.setAdapter(messageListAdapter);
        // studentId stays null if the extra is missing. It is forwarded to both child screens and
        // to both requests.
        if (getIntent().hasExtra("student_id"))
            studentId = getIntent().getStringExtra("student_id");
        mPref = SharedPrefTeacher.getInstance(this);
        volleyRequestHelperTeacher = new VolleyRequestHelperTeacher(this, this);
        jsonConverterTeacher = new JSONConverterTeacher();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested on every resume, so the list is queried again after coming back from
        // ReplyMessageActivity or MessageDetailsActivity.
        getQueries("https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_message");
    }

    /**
     * Starts ReplyMessageActivity with the message text, its display date (put as a CharSequence
     * extra), the message id and the current student id.
     */
    @Override
    public void onReplyClick(String msg, CharSequence msg_date, String id) {
        Intent i = new Intent(this, ReplyMessageActivity.class);
        i.putExtra("student_id", studentId);
        i.putExtra("date", msg_date);
        i.putExtra("message", msg);
        i.putExtra("id", id);
        startActivity(i);
    }

    /**
     * Sends the same extras to MessageDetailsActivity, which reads "id" for its request and
     * "student_id".
     */
    @Override
    public void onReadMoreClick(String msg, CharSequence msg_date, String id) {
        Intent i = new Intent(this, MessageDetailsActivity.class);
        i.putExtra("student_id", studentId);
        i.putExtra("date", msg_date);
        i.putExtra("message", msg);
        i.putExtra("id", id);
        startActivity(i);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The body is {"student_id", "teacher_id"}, with the teacher id taken from SharedPrefTeacher.
     */
    private void getQueries(String url) {
        JSONObject params = new JSONObject();
        try {
            params.put("student_id", studentId);
            params.put("teacher_id", mPref.getTeacherId());
            AppUtil.showLogMessage("e", TAG, String.valueOf(params));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyRequestHelperTeacher.requestJson(Request.Method.POST, url, params, "message_list");
    }

    @Override
    public void onRequestSuccess(JSONObject response) {
        if (response != null) {
            MainResponseModelTeacher mainResponseModelTeacher = jsonConverterTeacher.jsonToObject(response.toString(), MainResponseModelTeacher.class);
            if (mainResponseModelTeacher != null) {
                if (mainResponseModelTeacher.getMessage() != null && !mainResponseModelTeacher.getMessage().isEmpty()) {
                    // The adapter receives the server list directly; this activity keeps no copy
                    // of it.
                    messageListAdapter.addData(mainResponseModelTeacher.getMessage());
                    // The seen update is sent only when at least one message came back.
                    updateSeen("https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/Seen_is_new_message");
                }
            }
        }
    }

    /**
     * Sends the same body as getQueries to a different endpoint; its response also goes to
     * onRequestSuccess.
     */
    private void updateSeen(String url) {
        JSONObject params = new JSONObject();
        try {
            params.put("student_id", studentId);
            params.put("teacher_id", mPref.getTeacherId());
            AppUtil.showLogMessage("e", TAG, String.valueOf(params));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyRequestHelperTeacher.requestJson(Request.Method.POST, url, params, "fetch_activities_list");
    }
}
