/*
 * Lists demo requests for the user id held in SharedPref in a RecyclerView. onCreate binds the
 * views, sets up the toolbar, shows a spinner and asks DemoListViewModel for that user's demos.
 * The observer then hides the spinner and either installs a DemoClassAdapter or shows the no-data
 * text.
 */
package com.gallaro.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.adapter.DemoClassAdapter;
import com.gallaro.model.DemoListResponse;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.SharedPref;
import com.gallaro.viewmodel.DemoListViewModel;

public class StudentDemoActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view_recently_demo)
    RecyclerView recyclerViewRecentlyDemo;
    @BindView(R.id.progress_circular)
    ProgressBar progressCircular;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_demo);
        ButterKnife.bind(this);

        AppUtil.setUpToolBar(toolbar, this, "My Demo Request");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        progressCircular.setVisibility(View.VISIBLE);

        // ViewModelProviders ties the view model to this activity so it outlives configuration
        // changes; observing with this activity as owner delivers results only while it is active
        // and stops on destroy.
        DemoListViewModel demoListViewModel = ViewModelProviders.of(this).get(DemoListViewModel.class);
        demoListViewModel.getStudentDemo(SharedPref.getInstance(StudentDemoActivity.this).getUserId()).observe(this, new Observer<DemoListResponse>() {
            @Override
            public void onChanged(@Nullable DemoListResponse demoListResponse) {
                // The spinner is hidden on every result, whether it succeeded or not.
                progressCircular.setVisibility(View.GONE);
                // Only status "1" with a non-empty list fills the list; a null response, any other
                // status or an empty list shows the no-data text instead.
                if (demoListResponse != null && demoListResponse.getStatus().equals("1")) {
                    if (!demoListResponse.getGet_demo_lists().isEmpty()) {
                        DemoClassAdapter demoClassAdapter = new DemoClassAdapter(StudentDemoActivity.this, demoListResponse.getGet_demo_lists(), null);
                        recyclerViewRecentlyDemo.setAdapter(demoClassAdapter);
                    } else {
                        noDataTv.setVisibility(View.VISIBLE);
                    }
                } else {
                    noDataTv.setVisibility(View.VISIBLE);
                }
            }
        });

    }
}
