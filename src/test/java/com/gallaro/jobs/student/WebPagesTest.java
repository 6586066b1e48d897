/*
 * Opens the web page screen with different intent extras and checks which address its web view
 * loads and which title its toolbar shows. A url_scholarship extra is loaded trimmed under a
 * Scholarship title. An intent with no extras falls back to a default site under an Offers title.
 */
package com.gallaro.jobs.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.activity.WebViewActivity;

/** Student job: read web pages (Question, Scholarship, Exam dates, Success stories, offers, chat rooms). */
public class WebPagesTest extends AppTest {

    /**
     * Runs the activity through setup, so the page has already been requested when the assertions
     * read the web view.
     */
    private WebViewActivity open(Intent intent) {
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void explorePageLoadsItsTrimmedAddressUnderItsTitle() {
        // Explore tile 12 passes the address with a leading space.
        WebViewActivity a = open(new Intent().putExtra("url_scholarship", " https://studyapp.example/scholarship/"));
        WebView web = a.findViewById(R.id.web_view);
        assertEquals("https://studyapp.example/scholarship/", shadowOf(web).getLastLoadedUrl());
        assertTrue(screen(a.findViewById(R.id.toolbar)).contains("Scholarship"));
    }

    @Test
    public void offerRowWithoutAddressOpensTheSite() {
        WebViewActivity a = open(new Intent());
        assertEquals("https://studyapp.example/", shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertTrue(screen(a.findViewById(R.id.toolbar)).contains("Offers"));
    }
}
