package com.gallaro.teacherapp.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.gallaro.R;

/**
 * Plays the YouTube video whose id comes as "video_id" (in the YouTube embed page, as no player
 * library is part of the app) and shows its description ("des").
 */
public class PlayVideoActivityTeacher extends AppCompatActivity {
    // No ViewBinding exists for this screen, so views are looked up by hand.
    Toolbar toolbar;
    WebView videoWebView;
    TextView descriptionTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video_teacher);
        toolbar = findViewById(R.id.toolbar);
        videoWebView = findViewById(R.id.video_web_view);
        descriptionTv = findViewById(R.id.description_tv);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle("Video");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (getIntent().hasExtra("des")) descriptionTv.setText(getIntent().getStringExtra("des"));
        String videoId = getIntent().getStringExtra("video_id");
        if (videoId != null) {
            videoWebView.getSettings().setJavaScriptEnabled(true);
            videoWebView.setWebChromeClient(new WebChromeClient());
            videoWebView.loadUrl("https://www.youtube.com/embed/" + videoId);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoWebView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoWebView.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
