/*
 * Shows the vault list screen, whose video, image and PDF rows are bound to fields and share one
 * click handler.
 */
package com.gallaro.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallaro.R;

public class NewVaultListActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app)
    AppBarLayout app;
    @BindView(R.id.image_view_video)
    ImageView imageViewVideo;
    @BindView(R.id.rl_video_vault)
    RelativeLayout rlVideoVault;
    @BindView(R.id.image_view_image)
    ImageView imageViewImage;
    @BindView(R.id.rl_image_vault)
    RelativeLayout rlImageVault;
    @BindView(R.id.image_view_pdf)
    ImageView imageViewPdf;
    @BindView(R.id.rl_pdf_vault)
    RelativeLayout rlPdfVault;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_vault_list);
        // This call must follow setContentView, because binding looks up the annotated ids in the
        // layout that was just inflated.
        ButterKnife.bind(this);
    }

    /**
     * Clicks on all three rows arrive here with the row itself as the argument, and the rows are
     * told apart by their view id.
     */
    @OnClick({R.id.rl_video_vault, R.id.rl_image_vault, R.id.rl_pdf_vault})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_video_vault:
                break;
            case R.id.rl_image_vault:
                break;
            case R.id.rl_pdf_vault:
                break;
        }
    }
}
