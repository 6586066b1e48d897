/*
 * Shows a titled toolbar with an up arrow above a vertical grid of courses, whose column count
 * comes from AppUtil.calculateNoOfColumns.
 */
package com.gallaro.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.adapter.SelectCourseListAdapter;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;

public class SelectClassActivity extends AppCompatActivity {

    static {
        // Runs once when the class is loaded, before any instance exists, and turns on vector
        // drawables from resources through AppCompat for the whole app process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @BindView(R.id.recycler_view_course_list)
    RecyclerView recyclerViewCourseList;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) { switch (item.getItemId()) {
        // The toolbar's up arrow acts like the back key.
        case android.R.id.home:
            this.onBackPressed();
            return true;
    }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_class);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        AppUtil.setUpToolBar(toolbar, SelectClassActivity.this, "Select Your Class");

        // The toolbar must be made the action bar before getSupportActionBar is called, because
        // that call returns this toolbar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        int columns = AppUtil.calculateNoOfColumns(SelectClassActivity.this);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, columns);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerViewCourseList.setLayoutManager(gridLayoutManager);
        // The adapter starts with a new empty list, and nothing in this screen adds items to it.
        SelectCourseListAdapter listAdapter = new SelectCourseListAdapter(SelectClassActivity.this, new ArrayList<>());
        recyclerViewCourseList.setAdapter(listAdapter);
    }
}
