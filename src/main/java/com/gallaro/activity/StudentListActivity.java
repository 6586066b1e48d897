/*
 * Sets up the common frame of simple list screens: a toolbar with an up arrow, a vertical
 * RecyclerView and a "no data" text. A subclass calls setUpList in its own onCreate before
 * touching the list, then calls showEmpty after each load to switch between the list and the text.
 */
package com.gallaro.activity;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.utils.AppUtil;

/**
 * Toolbar + list + "no data" text, the frame of the simple list screens added here.
 */
abstract class StudentListActivity extends AppCompatActivity {
    /**
     * Both views stay null until setUpList runs, so showEmpty and any adapter setup must come
     * after it.
     */
    protected RecyclerView recyclerView;
    protected TextView noDataTv;

    /**
     * The given layout must contain R.id.toolbar and R.id.no_data_tv as well as recyclerId, or the
     * lookups return null and later calls fail.
     */
    protected void setUpList(int layout, int recyclerId, String title) {
        setContentView(layout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        AppUtil.setUpToolBar(toolbar, this, title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        recyclerView = findViewById(recyclerId);
        noDataTv = findViewById(R.id.no_data_tv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Default frame for screens that use the shared student list layout.
     */
    protected void setUpList(String title) {
        setUpList(R.layout.activity_list_student, R.id.recycler_view, title);
    }

    /** Shows the list, or the given empty-state text when there is nothing. */
    protected void showEmpty(boolean empty, String text) {
        // The text is set even when the list is shown, so it is already current once the view
        // becomes visible.
        noDataTv.setText(text);
        noDataTv.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow acts like the back button instead of navigating to a declared
        // parent.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
