/*
 * Loads one web page in a WebView with JavaScript and DOM storage turned on, and takes the toolbar
 * title from whichever known intent extra carries the address. page() scans the key/title pairs in
 * order, and the first extra that is present and non-null wins; with none, it falls back to an
 * "Offers" page. Subclasses may override page() and return a null address to load the view
 * themselves. Both Back and the toolbar's up arrow step back through the page history before
 * leaving the screen.
 */
package com.gallaro.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.gallaro.R;
import com.gallaro.utils.AppUtil;

/**
 * Shows a web page inside the app. Callers pass the page under one of the keys url_question,
 * exam_dates, url_scholarship, url_story or url_chat; the key picks the title. The offer rows
 * pass none and get the site's home page.
 */
public class WebViewActivity extends AppCompatActivity {
    /**
     * Each pair is {intent extra key, toolbar title}; the order matters because page() returns the
     * first match.
     */
    private static final String[][] PAGES = {{"url_question", "Question"}, {"exam_dates", "Exam Dates"},
            {"url_scholarship", "Scholarship"}, {"url_story", "Success Stories"}, {"url_chat", "Chat"}};
    protected WebView webView;
    protected ProgressBar progressBar;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_student);
        webView = findViewById(R.id.web_view);
        progressBar = findViewById(R.id.progress_bar);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The bar is hidden once the first page finishes and is not shown again for later
                // navigation.
                progressBar.setVisibility(View.GONE);
            }
        });
        String[] page = page();
        setUpToolbar(page[0]);
        // A null address skips loading here, leaving the WebView to the subclass that returned it.
        if (page[1] != null) webView.loadUrl(page[1]);
    }

    /** Toolbar title and address to load (null: the subclass loads it). */
    protected String[] page() {
        for (String[] page : PAGES) {
            // Example: an extra url_story of " abc ", with no earlier key set, gives {"Success
            // Stories", "abc"}, since the value is trimmed.
            if (getIntent().hasExtra(page[0]) && getIntent().getStringExtra(page[0]) != null)
                return new String[]{page[1], getIntent().getStringExtra(page[0]).trim()};
        }
        return new String[]{"Offers", "https://studyapp.example/"};
    }

    protected void setUpToolbar(String title) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        AppUtil.setUpToolBar(toolbar, this, title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through onBackPressed, so it also walks back the web history.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Each Back press first undoes one page of web navigation; the screen closes only when
        // there is no history left.
        if (webView.canGoBack()) webView.goBack();
        else super.onBackPressed();
    }
}
