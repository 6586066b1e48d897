package com.gallaro.teacherapp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.gallaro.R;
import com.gallaro.teacherapp.adapter.LiveClassOptionAdapter;

/**
 * Live class menu (dashboard live tile): LiveClassOptionAdapter's four cards - create, active,
 * inactive, reports - each routed by the adapter.
 */
public class LiveClassOptionsActivity extends ToolbarActivityTeacher {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host_teacher);
        setUpToolbar((Toolbar) findViewById(R.id.toolbar), "Live Classes");
        RecyclerView recyclerView = findViewById(R.id.list_rv);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new LiveClassOptionAdapter(this));
    }
}
