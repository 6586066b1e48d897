package com.gallaro.teacherapp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.teacherapp.adapter.TimingAdapterTeacher;
import com.gallaro.teacherapp.model.BookedSessionModelTeacher;

import java.util.ArrayList;

/**
 * The home tutor's booked sessions (extra running_list from SessionTimingActivityTeacher), listed
 * with TimingAdapterTeacher inside the fragment container; a row opens the session.
 */
public class BookedSessionActivity extends ToolbarActivityTeacher {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host_teacher);
        ButterKnife.bind(this);
        setUpToolbar(toolbar, "Booked Sessions");
        ArrayList<BookedSessionModelTeacher> list = getIntent().getParcelableArrayListExtra("running_list");
        if (list == null)
            list = new ArrayList<>();
        RecyclerView recyclerView = findViewById(R.id.list_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new TimingAdapterTeacher(this, list));
        TextView noDataTv = findViewById(R.id.no_data_tv);
        noDataTv.setText("No Session has been booked yet.");
        noDataTv.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
