/*
 * Hosts the attendance screen for one batch. It reads the batch id from the launching intent, sets
 * up the toolbar with a back arrow, and places an ImsAttendanceFragment built from that id in the
 * fragment container. The toolbar must be bound and set as the support action bar before
 * getSupportActionBar is read.
 */
package com.gallaro.teacherapp.inst_attendance;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;

public class ImsAttendanceActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Toolbar title as HTML markup.
     */
    private String title = "<font color='#FFFFFF'>Attendance</font>";
    private String batchId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inst_attendance);
        ButterKnife.bind(this);

        // Without the batch_id extra, batchId stays null and the fragment is built with null.
        if (getIntent().hasExtra("batch_id")) {
            batchId = getIntent().getStringExtra("batch_id");
        }

        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, ImsAttendanceFragment.newInstance(batchId));
        fragmentTransaction.commit();
    }
}
