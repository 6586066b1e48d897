/*
 * Plays the video whose id arrives in the intent in the inherited web view, using the YouTube
 * embed page with autoplay, and shows an optional description; a missing or empty id closes the
 * screen with a toast.
 */
package com.gallaro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.gallaro.R;

/**
 * Plays a YouTube video (extra "video_id", already extracted by YoutubeHelper) in the embedded
 * web player and shows its description (extra "des") below.
 */
public class PlayVideoActivity extends WebViewActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String videoId = getIntent().getStringExtra("video_id");
        String des = getIntent().getStringExtra("des");
        TextView description = findViewById(R.id.text_view_description);
        // Only a non-empty description changes the text view's visibility.
        if (des != null && !des.isEmpty()) {
            description.setText(des);
            description.setVisibility(View.VISIBLE);
        }
        if (videoId == null || videoId.isEmpty()) {
            Toast.makeText(this, "video can't be played currently as some wrong data insert by you.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Without this setting the web view waits for a user tap before playing media, and the
        // autoplay parameter would have no effect.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.loadUrl("https://www.youtube.com/embed/" + videoId + "?autoplay=1");
    }

    @Override
    protected String[] page() {
        return new String[]{"Video", null};
    }
}
