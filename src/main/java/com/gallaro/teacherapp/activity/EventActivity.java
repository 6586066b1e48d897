package com.gallaro.teacherapp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import com.gallaro.R;
import com.gallaro.teacherapp.fragment.EventsFragmentTeacher;

/**
 * The tutor's events (bottom nav "Events", non-academic tile; extra type = teacher label), shown by
 * EventsFragmentTeacher with its pending / approved tabs.
 */
public class EventActivity extends ToolbarActivityTeacher {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host_teacher);
        setUpToolbar((Toolbar) findViewById(R.id.toolbar), "Events");
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
                    EventsFragmentTeacher.getInstance(getIntent().getStringExtra("type"))).commit();
    }
}
