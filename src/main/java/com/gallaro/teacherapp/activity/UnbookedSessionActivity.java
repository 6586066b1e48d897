package com.gallaro.teacherapp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import com.gallaro.R;
import com.gallaro.teacherapp.fragment.UnBookedSessionFragmentTeacher;
import com.gallaro.teacherapp.model.UnBookedSessionModelTeacher;

import java.util.ArrayList;

/**
 * The home tutor's unbooked slots (extra running_list from SessionTimingActivityTeacher), shown by
 * UnBookedSessionFragmentTeacher.
 */
public class UnbookedSessionActivity extends ToolbarActivityTeacher {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host_teacher);
        setUpToolbar((Toolbar) findViewById(R.id.toolbar), "Unbooked Sessions");
        ArrayList<UnBookedSessionModelTeacher> list = getIntent().getParcelableArrayListExtra("running_list");
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
                    UnBookedSessionFragmentTeacher.newInstance(list != null ? list : new ArrayList<UnBookedSessionModelTeacher>())).commit();
    }
}
