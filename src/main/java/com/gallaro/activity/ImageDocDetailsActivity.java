/*
 * Shows one image with a heading and a description, all taken from Intent extras, under a toolbar
 * with a back arrow. Each extra is optional, and a missing one leaves its view as the layout
 * defines it.
 */
package com.gallaro.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gallaro.R;

public class ImageDocDetailsActivity extends AppCompatActivity {

    @BindView(R.id.host_image)
    ImageView hostImage;
    @BindView(R.id.story_content)
    TextView storyContent;
    @BindView(R.id.heading_content)
    TextView headingContent;
    private String title;

    {
        // This instance initializer stores HTML so that Html.fromHtml in onCreate can give the
        // toolbar title a font color.
        title = "<font color='#000'>Image Details</font>";
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_doc_details);
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ic_back);
        toolbar.setNavigationIcon(upArrow);
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Each extra is checked on its own, so any combination of heading, description and image
        // may be present.
        if(getIntent().getStringExtra("heading") != null){
            headingContent.setText(getIntent().getStringExtra("heading"));
        }
        if(getIntent().getStringExtra("des") != null){
            storyContent.setText(getIntent().getStringExtra("des"));
        }

        if(getIntent().getStringExtra("image_url") != null){
            // Glide loads the image asynchronously into hostImage, tied to this activity's
            // lifecycle.
            Glide.with(this).load(getIntent().getStringExtra("image_url")).into(hostImage);
        }

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's back arrow acts like the system back key; the method still returns
                // the superclass result.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
