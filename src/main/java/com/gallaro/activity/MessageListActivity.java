package com.gallaro.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.gallaro.R;
import com.gallaro.adapter.TeachersMessageListAdapter;
import com.gallaro.model.TeacherMessageData;
import com.gallaro.utils.SharedPref;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * My messages with one tutor (extra teacher_id) or institute (extra ims_id), with the teacher's
 * replies; rows open DetailReplyMessageActivity through TeachersMessageListAdapter. The list
 * endpoint is not in the source: it follows the teacher twin (mobile/teacher/get_message, reply key
 * "message") under the student path, get_ims_message for an institute.
 */
public class MessageListActivity extends StudentListActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app)
    AppBarLayout app;
    @BindView(R.id.messages_recycler_view)
    RecyclerView messagesRecyclerView;

    private TeachersMessageListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpList(R.layout.activity_message_list_student, R.id.messages_recycler_view, "Messages");
        ButterKnife.bind(this);
        adapter = new TeachersMessageListAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        boolean ims = getIntent().hasExtra("ims_id");
        String student = SharedPref.getInstance(getApplicationContext()).getUserId();
        StudentApi.post(this, StudentApi.BASE + (ims ? "get_ims_message" : "get_message"),
                ims ? StudentApi.body("student_id", student, "ims_id", getIntent().getStringExtra("ims_id"))
                        : StudentApi.body("student_id", student, "teacher_id", getIntent().getStringExtra("teacher_id")),
                response -> {
                    List<TeacherMessageData> list = StudentApi.list(response, "message", TeacherMessageData[].class);
                    adapter.addData(list);
                    showEmpty(list.isEmpty(), "No message found");
                });
    }
}
