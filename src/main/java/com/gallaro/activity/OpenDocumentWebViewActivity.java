package com.gallaro.activity;

import android.net.Uri;

/**
 * Opens an office document of the study material (extra "url") in a WebView, through an online
 * document viewer since a WebView cannot render those files itself.
 */
public class OpenDocumentWebViewActivity extends WebViewActivity {
    @Override
    protected String[] page() {
        String url = getIntent().getStringExtra("url");
        return new String[]{"Document", "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url == null ? "" : url.trim())};
    }
}
