/*
 * Plain screen with a back-arrow toolbar and an update button; both just close it and return to
 * whatever opened it.
 */
package com.gallaro.teacherapp.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallaro.R;

public class WorkingLocationNotFoundActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_update)
    Button btnUpdate;

    private String title = "<font color='#FFFFFF'></font>";
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handles the toolbar up arrow as Back. The call still falls through to super, whose
        // result is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_working_location_not_found);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        // Sets the title and navigation icon on the toolbar before it becomes the support action
        // bar, which then shows the up arrow.
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }


    @OnClick(R.id.btn_update)
    public void onViewClicked() {
        finish();
    }
}
