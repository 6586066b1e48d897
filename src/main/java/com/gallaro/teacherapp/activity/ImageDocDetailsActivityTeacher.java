/*
 * Shows the details of one image item passed in through the launching Intent: a heading, a
 * description, a class name, a subject name and an image loaded from a URL with Picasso. onCreate
 * binds the views first, so the @BindView fields exist before any text is set. Each extra is
 * applied only when present, so a missing one leaves that view's layout text in place. The
 * toolbar's up arrow acts as back navigation.
 */
package com.gallaro.teacherapp.activity;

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

import com.squareup.picasso.Picasso;
import com.gallaro.R;

public class ImageDocDetailsActivityTeacher extends AppCompatActivity {

    /**
     * Holds HTML so that Html.fromHtml renders the toolbar title in white.
     */
    private String title = "<font color='#FFFFFF'>Image Details</font>";

    @BindView(R.id.host_image)
    ImageView hostImage;
    @BindView(R.id.heading_content)
    TextView headingContent;
    @BindView(R.id.story_content)
    TextView storyContent;
    @BindView(R.id.text_view_class)
    TextView textViewClass;
    @BindView(R.id.text_view_subject)
    TextView textViewSubject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_doc_teacher);
        // Must follow setContentView, because the binding looks views up in the inflated layout;
        // before this call every @BindView field is null.
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        // getSupportActionBar returns this toolbar only after this call, so the two calls below
        // depend on it.
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // A missing key gives null, and this check then skips the view rather than clearing its
        // text; the same pattern holds for every extra below.
        if (getIntent().getStringExtra("heading") != null) {
            headingContent.setText(getIntent().getStringExtra("heading"));
        }

        if (getIntent().getStringExtra("des") != null) {
            storyContent.setText(getIntent().getStringExtra("des"));
        }

        if (getIntent().getStringExtra("class_name") != null) {
            textViewClass.setText(getIntent().getStringExtra("class_name"));
        }

        if (getIntent().getStringExtra("subject_name") != null) {
            textViewSubject.setText(getIntent().getStringExtra("subject_name"));
        }

        // Picasso fetches and decodes off the main thread and sets hostImage when done, so the
        // image can appear after the text.
        if (getIntent().getStringExtra("image_url") != null) {
            Picasso.with(this)
                    .load(getIntent().getStringExtra("image_url"))
                    .into(hostImage);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id of the up arrow enabled above; it is treated as a back
        // press, and the super call still runs and its result is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
