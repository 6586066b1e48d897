/*
 * Shows one offer's details, taken from the launching Intent's "data" extra as a serializable
 * BannerListDataTeacher. onCreate inflates the layout and lets ButterKnife fill the annotated view
 * fields. It then makes the toolbar the support action bar and copies the offer's image, heading
 * and content into the views. Both the back image and the toolbar's up arrow close the screen
 * through onBackPressed.
 */
package com.gallaro.teacherapp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.gallaro.R;
import com.gallaro.teacherapp.model.BannerListDataTeacher;

public class OfferDetailActivityTeacher extends AppCompatActivity {
    @BindView(R.id.host_image)
    ImageView offerImage;
    @BindView(R.id.imageview_back)
    ImageView imageviewBack;
    @BindView(R.id.rl_profile)
    RelativeLayout rlProfile;
    @BindView(R.id.offer_heading)
    TextView offerHeading;
    @BindView(R.id.offer_content)
    TextView offerContent;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Read from the Intent in onCreate. It stays null if the extra is absent, and then every view
     * keeps its layout default.
     */
    private BannerListDataTeacher bannerData;
    /**
     * Html.fromHtml parses this markup, so the toolbar title is drawn in white.
     */
    private String title="<font color='#FFFFFF'>Offer Details</font>";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offer_detail_layout_teacher);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        // Every @BindView field is null before this call.
        ButterKnife.bind(this);


        bannerData = (BannerListDataTeacher) getIntent().getSerializableExtra("data");

        toolbar.setNavigationIcon(ContextCompat.getDrawable(OfferDetailActivityTeacher.this,R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);



        // Each field is checked on its own, so a missing image name, heading or content leaves
        // only that one view unchanged.
        if (bannerData != null) {
            if (bannerData.getProfile_img() != null) {
                // The stored file name is appended to a fixed image path. Picasso loads the image
                // asynchronously and sets it on offerImage when it arrives.
                Picasso.with(OfferDetailActivityTeacher.this).load("https://api.example/kZD0rgbzHk/api/offer_image/" + bannerData.getProfile_img()).into(offerImage);
            }
            if (bannerData.getOffer_content() != null) {
                offerContent.setText(bannerData.getOffer_content());
            }
            if (bannerData.getOffer_heading() != null) {
                offerHeading.setText(bannerData.getOffer_heading());
            }
        }
    }

    @OnClick(R.id.imageview_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate. After handling it, the call still
        // falls through to the superclass.
        if (item.getItemId()==android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
