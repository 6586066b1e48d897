/*
 * Serves as a menu screen for the vault, with four tiles, each opening its own activity for
 * videos, PDFs, images or presentations. onCreate only binds the views and sets up the toolbar
 * with an Up arrow. The options menu reuses menu_explore_home but hides its filters and logout
 * items. All four tile clicks go through one handler, which picks the target activity by view id.
 */
package com.gallaro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallaro.R;
import com.gallaro.utils.AppUtil;

public class MyVaultActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app)
    AppBarLayout app;
    /**
     * The four tile layouts are the click targets listed in the OnClick annotation on
     * onViewClicked.
     */
    @BindView(R.id.rl_video_vault)
    RelativeLayout rlVideoVault;
    @BindView(R.id.rl_pdf_vault)
    RelativeLayout rlPdfVault;
    @BindView(R.id.rl_image_vault)
    RelativeLayout rlImageVault;
    @BindView(R.id.rl_ppt_vault)
    RelativeLayout rlPptVault;
    @BindView(R.id.image_view_video)
    ImageView imageViewVideo;
    @BindView(R.id.image_view_pdf)
    ImageView imageViewPdf;
    @BindView(R.id.image_view_image)
    ImageView imageViewImage;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_vault_activity);
        ButterKnife.bind(this);
        // Finds the same toolbar that ButterKnife already bound to the field, and hides that field
        // within onCreate.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        AppUtil.setUpToolBar(toolbar, this, "My Vault");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the shared menu and hides two of its items, so only the menu's remaining
        // entries appear. Returning true makes the menu visible.
        getMenuInflater().inflate(R.menu.menu_explore_home, menu);
        MenuItem actionCategories = menu.findItem(R.id.action_filters);
        MenuItem actionLogout = menu.findItem(R.id.action_logout);
        actionCategories.setVisible(false);
        actionLogout.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        switch (id) {
            // The Up arrow enabled in onCreate acts as the back button.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @OnClick({R.id.rl_video_vault, R.id.rl_pdf_vault, R.id.rl_image_vault, R.id.rl_ppt_vault})
    public void onViewClicked(View view) {
        // A click from any other id matches no case and does nothing.
        switch (view.getId()) {
            case R.id.rl_video_vault:
                startActivity(new Intent(MyVaultActivity.this, VideoListVaultActivity.class));
                break;
            case R.id.rl_pdf_vault:
                startActivity(new Intent(MyVaultActivity.this, PdfVaultActivity.class));
                break;
            case R.id.rl_image_vault:
                startActivity(new Intent(MyVaultActivity.this, ImagesVaultActivity.class));
                break;
            case R.id.rl_ppt_vault:
                startActivity(new Intent(MyVaultActivity.this,PPTVaultActivity.class));
                break;
        }
    }
}
