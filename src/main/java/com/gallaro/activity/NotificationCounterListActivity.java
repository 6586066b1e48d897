package com.gallaro.activity;

import android.os.Bundle;

import com.gallaro.adapter.NotificationBadgeCounterDataAdapter;
import com.gallaro.model.NotificationCounterDatamodel;
import com.gallaro.utils.SharedPref;

import java.util.ArrayList;
import java.util.List;

/**
 * The home bell: my notifications through NotificationBadgeCounterDataAdapter (tap marks read,
 * swipe deletes). The list endpoint is not in the source; the reply has the shape of
 * NotificationCounterMainModel {status, noti[]} and the call is S/get_all_notification
 * {student_id}. The home refreshes its badge when it resumes.
 */
public class NotificationCounterListActivity extends StudentListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpList("Notifications");
        final NotificationBadgeCounterDataAdapter adapter = new NotificationBadgeCounterDataAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        StudentApi.post(this, StudentApi.BASE + "get_all_notification",
                StudentApi.body("student_id", SharedPref.getInstance(getApplicationContext()).getUserId()), response -> {
                    List<NotificationCounterDatamodel> list = StudentApi.list(response, "noti", NotificationCounterDatamodel[].class);
                    adapter.addData(list);
                    showEmpty(list.isEmpty(), "No notifications found");
                });
    }
}
