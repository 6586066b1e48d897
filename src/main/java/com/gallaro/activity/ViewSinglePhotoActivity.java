/*
 * Shows one image with Glide, taken from the "image_url" extra either as a String or as a File,
 * under a toolbar whose home button acts as back.
 */
package com.gallaro.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gallaro.R;
import com.gallaro.utils.AppUtil;

import java.io.File;

public class ViewSinglePhotoActivity extends AppCompatActivity {
    static {
        // Turns on AppCompat vector drawables loaded from resources; this is a process-wide
        // setting applied when the class loads.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app)
    AppBarLayout app;
    @BindView(R.id.image_view)
    ImageView imageView;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_single_photo_actvity);
        ButterKnife.bind(this);
        AppUtil.setUpToolBar(toolbar, this, "Photo");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // getStringExtra returns null when the extra is not a String, so a File stored under the
        // same key falls through to the second branch and is cast to File.
        if (getIntent().getStringExtra("image_url") != null) {
            Glide.with(this).load(getIntent().getStringExtra("image_url")).into(imageView);
        } else if (getIntent().getExtras().get("image_url") != null) {
            File file = (File) getIntent().getExtras().get("image_url");
            Glide.with(this).load(file).into(imageView);
        }
    }
}
