/*
 * Shows one star achiever passed in the intent under "data": the name, scrollable achievement text
 * and a round profile photo. Picasso loads the photo from the server's profile image path plus the
 * achiever's file name, showing a placeholder while it loads. Without the extra, or with a null
 * parcel, the views keep their layout defaults and only the toolbar is set up.
 */
package com.gallaro.teacherapp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.gallaro.R;
import com.gallaro.teacherapp.model.ManualStarAchieverDataTeacher;

import de.hdodenhof.circleimageview.CircleImageView;

public class StarAchieverActivityTeacher extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.achievements_tv)
    TextView achievementsTv;
    @BindView(R.id.profile_image)
    CircleImageView profileImage;
    @BindView(R.id.star_achiever_name)
    TextView starAchieverName;
    /**
     * Wrapped in HTML so the toolbar title renders white through Html.fromHtml.
     */
    private String title = "<font color='#FFFFFF'>Star Achiever</font>";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_achiever_teacher);
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        if (getIntent().hasExtra("data")) {

            ManualStarAchieverDataTeacher achieversData =getIntent().getParcelableExtra("data");

            if (achieversData != null) {

                starAchieverName.setText(achieversData.getFirst_name());
                achievementsTv.setText(achieversData.getAchiever());
                // Lets long achievement text scroll inside the TextView itself.
                achievementsTv.setMovementMethod(new ScrollingMovementMethod());
                // Picasso loads asynchronously and sets the image on the CircleImageView when it
                // is ready.
                Picasso.with(this).load("https://service.example/kZD0rgbzHk/api/profile_image/"
                        + achieversData.getProfile_pic()).placeholder(R.drawable.ic_profile_teacher)
                        .into(profileImage);
            }

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Makes the toolbar back arrow behave like the system Back key.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
