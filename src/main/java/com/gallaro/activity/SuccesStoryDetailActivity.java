/*
 * Shows one success story: its heading, text, author line and, when present, an image loaded by
 * Glide. onCreate sets up the toolbar with a back arrow and then reads the "data" extra. Whether a
 * "from" extra exists decides which parcelable type that extra is read as, StoryData or
 * SucessStoryData. Both branches fill the views in the same way.
 */
package com.gallaro.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gallaro.R;
import com.gallaro.model.StoryData;
import com.gallaro.model.SucessStoryData;
import com.gallaro.utils.AppUtil;

public class SuccesStoryDetailActivity extends AppCompatActivity {
    @BindView(R.id.host_image)
    ImageView hostImage;
    RelativeLayout rlImageData;
    @BindView(R.id.heading_content)
    TextView headingContent;
    @BindView(R.id.story_content)
    TextView storyContent;
    @BindView(R.id.host_name)
    TextView hostName;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app)
    AppBarLayout app;
    /**
     * Filled when the intent has no "from" extra.
     */
    private StoryData storiesData;
    /**
     * Filled when the intent carries a "from" extra of any value.
     */
    private SucessStoryData newstoriesData;

    static {
        // Runs once when the class loads, before any instance inflates its layout, so AppCompat
        // can use vector drawables referenced from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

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
        setContentView(R.layout.activity_succes_story_detail);
        ButterKnife.bind(this);
        AppUtil.setUpToolBar(toolbar, SuccesStoryDetailActivity.this, "Success Story");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The "from" extra only selects the model type and its value is never read; any non-null
        // string selects SucessStoryData.
        if (getIntent().getStringExtra("from")==null)
        {
            // Without a "data" extra, the views keep the layout's default content.
            if (getIntent().getParcelableExtra("data") != null) {
                    storiesData = getIntent().getParcelableExtra("data");
                    headingContent.setText(storiesData.getHeading());
                    storyContent.setText(storiesData.getStory());
                    // Stories whose user type is "admin", in any letter case, are credited to a
                    // fixed name instead of the poster's first name.
                    if (storiesData.getUser_type().equalsIgnoreCase("admin")) {
                        hostName.setText("By Learnova");
                    } else {
                        hostName.setText("By " + storiesData.getFirst_name());
                    }
                    if (storiesData.getStory_img() != null) {
                        // The stored file name is appended to the story-image endpoint, and Glide
                        // loads the result into hostImage, tied to this activity's lifecycle.
                        Glide.with(this).load("https://studyapp.example/kZD0rgbzHk/api/story_image/" + storiesData.getStory_img()).into(hostImage);
                    }
            }


        }
        else
            {
                if (getIntent().getStringExtra("from")!=null)
                {
                    if (getIntent().getParcelableExtra("data") != null) {
                        // Same display steps as the first branch, applied to the other model type.
                        newstoriesData = getIntent().getParcelableExtra("data");
                        headingContent.setText(newstoriesData.getHeading());
                        storyContent.setText(newstoriesData.getStory());
                        if (newstoriesData.getUser_type().equalsIgnoreCase("admin")) {
                            hostName.setText("By Learnova");
                        } else {
                            hostName.setText("By " + newstoriesData.getFirst_name());
                        }
                        if (newstoriesData.getStory_img() != null) {
                            Glide.with(this).load("https://studyapp.example/kZD0rgbzHk/api/story_image/" + newstoriesData.getStory_img()).into(hostImage);
                        }
                    }
                }
            }

    }
}
