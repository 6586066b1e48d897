/*
 * Shows a single date sheet entry passed as a Parcelable "data" extra, writing its heading and
 * description into two text views. The toolbar gets a white title and a back icon, and home simply
 * goes back. If the extra is missing or null, or either field is null, the matching TextView keeps
 * whatever text the layout gives it.
 */
package com.gallaro.teacherapp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.teacherapp.model.DateSheetdataTeacher;

public class DatesheetDetailsActivityTeacher extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.heading_tv)
    TextView headingTv;
    @BindView(R.id.desc_tv)
    TextView descTv;
    /**
     * Rendered through Html.fromHtml so the toolbar title appears in white.
     */
    private String title = "<font color='#FFFFFF'>DateSheet</font>";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_details);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this,
                R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        if (getIntent().hasExtra("data")) {
            // A null parcel or null fields are skipped one by one, so a missing heading still lets
            // the description show.
            DateSheetdataTeacher dateSheetdata = getIntent().getParcelableExtra("data");
            if (dateSheetdata != null) {
                if (dateSheetdata.getHeading() != null) {
                    headingTv.setText(dateSheetdata.getHeading());
                }
                if (dateSheetdata.getDescription() != null) {
                    descTv.setText(dateSheetdata.getDescription());
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The selection still goes on to the superclass, and its result is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
