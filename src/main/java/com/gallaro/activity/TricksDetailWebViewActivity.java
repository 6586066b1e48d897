/*
 * Shows one trick's HTML body on a full screen. onCreate reads a TricksModel from the "data"
 * extra, titles the toolbar with its heading name, turns on the up arrow and renders getTricks()
 * in the WebView. Without that extra the screen stays blank and untitled.
 */
package com.gallaro.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.model.TricksModel;
import com.gallaro.utils.AppUtil;

public class TricksDetailWebViewActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webview)
    WebView webview;
    private TricksModel headingData;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and acts as back; every other item
        // gets the default handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tricks_detail_web_view);
        ButterKnife.bind(this);
        if (getIntent().hasExtra("data")) {
            headingData = getIntent().getParcelableExtra("data");
            AppUtil.setUpToolBar(toolbar, this, headingData.getHeading_name());
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // The trick text is rendered as an HTML string held in the model rather than fetched,
            // and is decoded as UTF-8.
            webview.loadDataWithBaseURL("", headingData.getTricks(), "text/html", "UTF-8", "");

        }
    }
}
