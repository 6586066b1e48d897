/*
 * Lists the trick headings of one subject. onCreate takes a TricksSubject from the "data" extra,
 * titles the toolbar and attaches a TricksHeadingAdapter. It then observes
 * TricksHeadingViewModel.getHeading(subject id) and, when the response arrives, either fills the
 * list or shows the empty message. The adapter calls back onHeadingsClick, which passes the chosen
 * TricksHeadingData under the same "data" key to TricksListActivity, the next screen in the
 * subject, heading, trick chain. The progress spinner is shown before the request and hidden on
 * every response.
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
import com.gallaro.adapter.TricksHeadingAdapter;
import com.gallaro.model.TricksHeadingData;
import com.gallaro.model.TricksHeadingResponse;
import com.gallaro.model.TricksSubject;
import com.gallaro.utils.AppUtil;
import com.gallaro.viewmodel.TricksHeadingViewModel;

public class TricksHeadingActivity extends AppCompatActivity implements TricksHeadingAdapter.OnHeadingClick {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view_headings)
    RecyclerView recyclerViewHeadings;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    @BindView(R.id.progress_circular)
    ProgressBar progressCircular;
    /**
     * Parsed from the launching intent; it supplies both the toolbar title and the id sent to the
     * ViewModel.
     */
    private TricksSubject tricksSubject;
    /**
     * Created once per onCreate; the observer below only ever appends to it through addData.
     */
    private TricksHeadingAdapter adapter;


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
        setContentView(R.layout.activity_tricks_heading);
        ButterKnife.bind(this);
        toolbar = findViewById(R.id.toolbar);
        // The toolbar, adapter and request all depend on this extra. Without it nothing loads and
        // neither the spinner nor the empty message appears.
        if (getIntent().hasExtra("data")) {
            tricksSubject = getIntent().getParcelableExtra("data");
            AppUtil.setUpToolBar(toolbar, this, tricksSubject.getSubject_name());
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            adapter = new TricksHeadingAdapter(this);
            recyclerViewHeadings.setAdapter(adapter);
            // The spinner is made visible before observing, and the first callback hides it
            // whatever the outcome.
            progressCircular.setVisibility(View.VISIBLE);
            // ViewModelProviders scopes the ViewModel to this activity, and observe(this, ...)
            // ties delivery to its lifecycle, so the callback stops once the activity is
            // destroyed.
            ViewModelProviders.of(this).get(TricksHeadingViewModel.class).getHeading(tricksSubject.getId()).observe(this,
                    new Observer<TricksHeadingResponse>() {
                        @Override
                        public void onChanged(@Nullable TricksHeadingResponse tricksHeadingResponse) {
                            progressCircular.setVisibility(View.GONE);
                            // Only a non-null response whose status string equals "1" counts as
                            // success. A null response, a null status or any other value such as
                            // "0" shows the empty message instead.
                            if (tricksHeadingResponse != null && tricksHeadingResponse.getStatus() != null
                                    && tricksHeadingResponse.getStatus().equals("1")) {
                                // A successful but empty heading list is treated like a failure:
                                // the message appears and the adapter stays empty.
                                if (!tricksHeadingResponse.getHeading_trick().isEmpty())
                                    adapter.addData(tricksHeadingResponse.getHeading_trick());
                                else
                                    noDataTv.setVisibility(View.VISIBLE);
                            } else
                                noDataTv.setVisibility(View.VISIBLE);

                        }
                    });

        }

    }

    @Override
    public void onHeadingsClick(TricksHeadingData data) {
        // The "data" key has to match the one TricksListActivity reads with getParcelableExtra.
        Intent intent = new Intent(this, TricksListActivity.class);
        intent.putExtra("data", data);
        startActivity(intent);
    }
}
