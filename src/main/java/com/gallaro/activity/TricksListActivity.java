/*
 * Lists the tricks under one heading. onCreate attaches a TricksAdapter, reads a TricksHeadingData
 * from the "data" extra, titles the toolbar and observes TricksViewModel.getTreacks(subject id,
 * heading id). The response either fills the list or shows the empty message. The adapter reports
 * a tapped TricksModel to onTricksClick, which opens TricksDetailWebViewActivity with it under
 * "data". The spinner is shown before the request and hidden by the first callback.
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
import com.gallaro.adapter.TricksAdapter;
import com.gallaro.model.TricksHeadingData;
import com.gallaro.model.TricksModel;
import com.gallaro.model.TricksResponse;
import com.gallaro.utils.AppUtil;
import com.gallaro.viewmodel.TricksViewModel;

public class TricksListActivity extends AppCompatActivity implements TricksAdapter.OnTricksClick {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view_tricks_list)
    RecyclerView recyclerViewTricksList;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    @BindView(R.id.progress_circular)
    ProgressBar progressCircular;
    /**
     * Received from TricksHeadingActivity; it supplies the title and both request ids.
     */
    private TricksHeadingData headingData;
    private TricksAdapter adapter;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tricks_list);
        ButterKnife.bind(this);
        // The adapter is attached before the extra check, so the RecyclerView has an adapter even
        // when no heading was passed and nothing is requested.
        adapter = new TricksAdapter(this);
        recyclerViewTricksList.setAdapter(adapter);
        if (getIntent().hasExtra("data")) {
            headingData = getIntent().getParcelableExtra("data");
            AppUtil.setUpToolBar(toolbar, this, headingData.getHeading_name());
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            progressCircular.setVisibility(View.VISIBLE);
            // The subject id and the heading id, both taken from the passed heading, select which
            // tricks are returned.
            ViewModelProviders.of(TricksListActivity.this).get(TricksViewModel.class).getTreacks(headingData.getSubject_id(), headingData.getId()).observe(this,
                    new Observer<TricksResponse>() {
                        @Override
                        public void onChanged(@Nullable TricksResponse tricksResponse) {
                            progressCircular.setVisibility(View.GONE);
                            // Same success rule as the heading screen: the response is non-null
                            // and its status string is "1". Anything else shows the empty message.
                            if (tricksResponse != null && tricksResponse.getStatus() != null && tricksResponse.getStatus().equals("1")) {
                                // A successful response with no tricks still ends on the empty
                                // message, with the adapter untouched.
                                if (!tricksResponse.getTrick().isEmpty())
                                    adapter.addData(tricksResponse.getTrick());
                                else {
                                    noDataTv.setVisibility(View.VISIBLE);
                                }
                            } else
                                noDataTv.setVisibility(View.VISIBLE);
                        }

                    });
        }
    }

    @Override
    public void onTricksClick(TricksModel model) {
        // The "data" key matches the extra that TricksDetailWebViewActivity reads in onCreate.
        Intent intent = new Intent(this, TricksDetailWebViewActivity.class);
        intent.putExtra("data", model);
        startActivity(intent);
    }
}
