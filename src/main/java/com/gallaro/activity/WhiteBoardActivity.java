/*
 * Hosts WhiteboardFragment under a "White Board" toolbar and passes the intent extras on unchanged
 * as its arguments.
 */
package com.gallaro.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.gallaro.R;
import com.gallaro.fragment.WhiteboardFragment;
import com.gallaro.utils.AppUtil;

/**
 * A batch's whiteboard (from My Batches): hosts WhiteboardFragment and hands it the extras
 * (batch_id, teacher_id, type, inst_id, session) as its arguments.
 */
public class WhiteBoardActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_with_parameter);
        Toolbar toolbar = findViewById(R.id.toolbar);
        AppUtil.setUpToolBar(toolbar, this, "White Board");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // After recreation the fragment manager restores the existing fragment, so adding one only
        // on a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            WhiteboardFragment fragment = new WhiteboardFragment();
            // An empty Bundle is passed when the intent has no extras, so the fragment always
            // receives non-null arguments.
            fragment.setArguments(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
