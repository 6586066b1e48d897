/*
 * Drives the banner video screen against a scripted backend. It stores a user id, scripts a
 * one-video list and opens the screen as if from the student home banner. It then checks the list
 * request and the rendered rows. Next, tapping a row whose thumbnail never loaded must start
 * nothing and show a toast. Finally, picking the first category must send a second list request
 * with a type and leave the list empty.
 */
package com.gallaro.jobs.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.activity.VedioActivity;
import com.gallaro.utils.SharedPref;

/** Student job: watch the video library (banner videos by category). */
public class VideoLibraryTest extends AppTest {
    private static final String LIST = "https://app.example/kZD0rgbzHk/api/index.php/mobile/student/get_banner_video";

    @Test
    public void bannerVideosAreListedAndACategoryReloadsThem() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("42");
        // The reply holds one video, so the adapter must reach exactly one row; the key
        // "deccription" is spelled as the reply carries it.
        backend.answer("POST " + LIST, "{\"status\":\"1\",\"banner_video\":[{\"id\":\"2\",\"title\":\"Intro\","
                + "\"video\":\"https://www.youtube.com/watch?v=abcdefghijk\",\"deccription\":\"About us\",\"created\":\"2026-12-01 10:00:00\"}]}");
        // The banner JSON handed to StudentHomeTest.fromHome carries id 3, which the list request
        // must echo as banner_id.
        VedioActivity a = Robolectric.buildActivity(VedioActivity.class, StudentHomeTest.fromHome("Banner", "[{\"id\":3,\"teacher_id\":\"0\"}]", 0, R.id.image_view)).setup().get();
        RecyclerView videos = a.findViewById(R.id.video_recycler_view);
        assertTrue(waitFor(() -> videos.getAdapter().getItemCount() == 1, 15000));
        JSONObject body = new JSONObject(backend.last("POST " + LIST).body);
        assertEquals("3", body.getString("banner_id"));
        // Before any category is picked, type is sent as an empty string.
        assertEquals("", body.getString("type"));
        assertEquals("42", body.getString("student_id"));

        // The thumbnail did not load (no such video here), so the row refuses to play it.
        MyBatchesTest.row(videos, 0).findViewById(R.id.card_view_main).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("video can't be played currently as some wrong data insert by you.", ShadowToast.getTextOfLatestToast());

        // Clearing the backend drops the earlier request record, so the wait below can only be met
        // by the request that the category tap causes.
        backend.clear();
        backend.answer("POST " + LIST, "{\"status\":\"1\",\"banner_video\":[]}");
        BatchWhiteboardTest.tap(a.findViewById(R.id.recycler_menu), 0);
        assertTrue(waitFor(() -> backend.last("POST " + LIST) != null, 15000));
        assertEquals("Academic", new JSONObject(backend.last("POST " + LIST).body).getString("type"));
        assertTrue(waitFor(() -> videos.getAdapter().getItemCount() == 0, 15000));
    }
}
