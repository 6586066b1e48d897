/*
 * Lists the subjects that have tricks and opens the heading screen for whichever subject is
 * tapped. onCreate binds the views, sets up the toolbar with a back arrow, attaches an empty
 * adapter, shows the spinner and then observes the view model's subject list. Each time a response
 * arrives, the spinner is hidden. Then either the subjects go to the adapter or the empty-state
 * text is shown. The activity is also the adapter's click callback.
 */
package com.gallaro.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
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
import com.gallaro.adapter.TricksSubjectAdapter;
import com.gallaro.model.TricksSubject;
import com.gallaro.model.TricksSubjectResponse;
import com.gallaro.utils.AppUtil;
import com.gallaro.viewmodel.TricksSubjectViewModel;

/**
 * Passed to the adapter as its click listener, so taps on a subject come back through
 * onSubjectClick.
 */
public class SubjectTricksActivity extends AppCompatActivity implements TricksSubjectAdapter.OnSubjectClick{
    @BindView(R.id.recycler_view_subjects)
    RecyclerView recyclerViewSubjects;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    @BindView(R.id.progress_circular)
    ProgressBar progressCircular;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private TricksSubjectAdapter adapter;


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow arrives as android.R.id.home and is handled like the back
            // key, which closes this screen.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_tricks);
        ButterKnife.bind(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        AppUtil.setUpToolBar(toolbar, SubjectTricksActivity.this, "Subjects");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The adapter starts empty and is filled later by the observer; it receives this activity
        // for click callbacks.
        adapter = new TricksSubjectAdapter(this);
        recyclerViewSubjects.setAdapter(adapter);
        // The spinner is shown before observing so that it covers the wait for the first response.
        progressCircular.setVisibility(View.VISIBLE);
        // ViewModelProviders scopes the view model to this activity, so the same instance is
        // returned after a configuration change.
        TricksSubjectViewModel viewModel = ViewModelProviders.of(this).get(TricksSubjectViewModel.class);
        viewModel.getSubjectList().observe(this, new Observer<TricksSubjectResponse>() {
            @Override
            public void onChanged(@Nullable TricksSubjectResponse data) {
                progressCircular.setVisibility(View.GONE);
                // Only a status equal to the string "1" counts as success; a null response, a
                // missing status or any other value shows the no-data text. Testing the status for
                // null before equals avoids a NullPointerException.
                if (data != null && data.getStatus()!=null && data.getStatus().equals("1"))
                {
                    // A non-empty list goes to the adapter; an empty list shows the same message
                    // as a failed response.
                    if (!data.getSubject_trick().isEmpty())
                    {
                        adapter.addData(data.getSubject_trick());
                    }
                    else
                    {
                        noDataTv.setVisibility(View.VISIBLE);
                    }
                }
                else {
                    noDataTv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onSubjectClick(TricksSubject data) {
        Intent intent = new Intent(SubjectTricksActivity.this, TricksHeadingActivity.class);
        // The subject is passed whole under the "data" extra, so its type must be one that Intent
        // extras accept.
        intent.putExtra("data",data);
        startActivity(intent);
    }
}
