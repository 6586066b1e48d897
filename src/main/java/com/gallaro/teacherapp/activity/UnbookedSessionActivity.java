package com.gallaro.teacherapp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;

import com.gallaro.R;
import com.gallaro.teacherapp.fragment.UnBookedSessionFragmentTeacher;
import com.gallaro.teacherapp.model.UnBookedSessionModelTeacher;

import java.util.ArrayList;

/**
 * The home tutor's unbooked slots (extra running_list from SessionTimingActivityTeacher), shown by
 * UnBookedSessionFragmentTeacher.
 */
public class UnbookedSessionActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host_teacher);
        setUpToolbar((Toolbar) findViewById(R.id.toolbar), "Unbooked Sessions");
        ArrayList<UnBookedSessionModelTeacher> list = getIntent().getParcelableArrayListExtra("running_list");
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
                    UnBookedSessionFragmentTeacher.newInstance(list != null ? list : new ArrayList<UnBookedSessionModelTeacher>())).commit();
    }

    private void setUpToolbar(Toolbar toolbar, String title) {
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml("<font color='#FFFFFF'>" + title + "</font>"));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
