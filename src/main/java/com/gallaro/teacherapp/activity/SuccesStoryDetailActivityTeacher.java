/*
 * Displays one success story passed as the serializable "data" extra: heading, story text, an
 * author line and an optional image. The extra is read before any view is filled and its getters
 * are called directly, so callers must always supply it.
 */
package com.gallaro.teacherapp.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.gallaro.R;
import com.gallaro.teacherapp.model.StoriesDataTeacher;

public class SuccesStoryDetailActivityTeacher extends AppCompatActivity {

    @BindView(R.id.heading_content)
    TextView headingContent;
    @BindView(R.id.story_content)
    TextView storyContent;
    @BindView(R.id.host_image)
    ImageView hostImage;
    @BindView(R.id.host_name)
    TextView hostName;
    private String title = "<font color='#FFFFFF'>Success Stories</font>";
    private StoriesDataTeacher storiesDataTeacher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_succes_story_detail_teacher);
        ButterKnife.bind(this);
        storiesDataTeacher = (StoriesDataTeacher) getIntent().getSerializableExtra("data");
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        headingContent.setText(storiesDataTeacher.getHeading());
        storyContent.setText(storiesDataTeacher.getStory());
        // A null first name hides the author line; otherwise the line reads "By: " followed by the
        // name.
        if (storiesDataTeacher.getFirst_name() != null) {
            hostName.setText("By: "+storiesDataTeacher.getFirst_name());

        } else {
            hostName.setVisibility(View.GONE);
        }

        // The image is requested only for a non-null, non-empty file name appended to the story
        // image path; the placeholder icon shows until Picasso finishes loading it.
        if(storiesDataTeacher.getStory_img()!=null && !TextUtils.isEmpty(storiesDataTeacher.getStory_img())){
            Picasso.with(this)
                    .load("https://app-backend.example/kZD0rgbzHk/api/story_image/"+storiesDataTeacher.getStory_img())
                    .placeholder(R.drawable.ic_taktii_icon_teacher)
                    .into(hostImage);

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);

    }
}
