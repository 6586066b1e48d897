/*
 * Hosts the first step of search: a toolbar titled Search whose up arrow acts as back, and a
 * container holding SearchAtGlanceFragment under the tag SEARCH_AT_GLANCE.
 */
package com.gallaro.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.FrameLayout;

import com.gallaro.R;
import com.gallaro.fragment.SearchAtGlanceFragment;
import com.gallaro.utils.AppUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Search started from the home's search field: hosts the course grid (SearchAtGlanceFragment),
 * whose adapter goes on to the class and subject pickers and SearchMapsActivity.
 */
public class SearchWithParameterActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_with_parameter);
        ButterKnife.bind(this);
        AppUtil.setUpToolBar(toolbar, this, "Search");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The fragment is added only on first creation; after a rotation the fragment manager
        // restores the saved one, and adding again would stack a second copy in the container.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new SearchAtGlanceFragment(), "SEARCH_AT_GLANCE").commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation reuses the back behaviour instead of starting a parent activity.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
