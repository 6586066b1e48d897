/*
 * Shows one star achiever's details, read from a parcelable StarAchieverModel passed in the intent
 * under the key "data". onCreate binds the views and sets up the toolbar with an up arrow. It then
 * fills name, class, description and year and loads the profile image, skipping each value that is
 * null. The up arrow is handled in onOptionsItemSelected as a back press.
 */
package com.gallaro.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gallaro.R;
import com.gallaro.model.StarAchieverModel;
import com.gallaro.utils.AppUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class StarAchieverSingleViewActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app)
    AppBarLayout app;
    @BindView(R.id.image_view_student)
    CircleImageView imageViewStudent;
    @BindView(R.id.text_view_student_name)
    TextView textViewStudentName;
    @BindView(R.id.text_view_class_name)
    TextView textViewClassName;
    @BindView(R.id.text_view_subject_name)
    TextView textViewSubjectName;
    @BindView(R.id.text_view_heading)
    TextView textViewHeading;
    @BindView(R.id.text_view_description)
    TextView textViewDescription;
    /**
     * Stays null when the intent has no "data" extra, and then no view is filled.
     */
    private StarAchieverModel starAchieverModel;
    @BindView(R.id.year_tv)
    TextView yearTv;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow arrives as android.R.id.home and is treated like the back button;
        // other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_achiver_single_view);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        AppUtil.setUpToolBar(toolbar, StarAchieverSingleViewActivity.this, "Achiever");
        // getSupportActionBar returns the toolbar installed here, so the two calls below depend on
        // this order.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        if (getIntent().hasExtra("data")) {
            starAchieverModel = getIntent().getParcelableExtra("data");
        }

        if (starAchieverModel != null) {
            if (starAchieverModel.getFirst_name() != null) {
                textViewStudentName.setText(starAchieverModel.getFirst_name());
            }
            if (starAchieverModel.getClass_id() != null) {
                textViewClassName.setText(starAchieverModel.getClass_id());
            }
            if (starAchieverModel.getAchiever() != null) {
                textViewDescription.setText(starAchieverModel.getAchiever());
            }
            if (starAchieverModel.getYear() != null) {
                // Only the part before the first hyphen is shown, e.g. "2019-2020" becomes "2019";
                // a value with no hyphen is shown whole.
                String[] yearArray = starAchieverModel.getYear().split("-");
                yearTv.setText(yearArray[0]);
            }
            if (starAchieverModel.getProfile_img() != null) {
                // The logged path adds a base prefix, while Glide is given the stored value as is.
                // Disk and memory caching are both off, so the image is fetched on every open, and
                // ic_user is shown if loading fails.
                AppUtil.showLogMessage("e", "image_url", "https://images.example/api/profile_image/" + starAchieverModel.getProfile_img());
                Glide.with(StarAchieverSingleViewActivity.this)
                        .load(starAchieverModel.getProfile_img())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .error(R.drawable.ic_user).into(imageViewStudent);
            }
        }
    }
}
