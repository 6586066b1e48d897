/*
 * Checks the vault screens. The my-vault hub sends each of its four tiles to its own list screen.
 * A tutor's treasure box lists videos and bookmarks one. The liked-items screens report a dropped
 * connection or an empty result. The tests read the JSON posted to the endpoints under S to
 * confirm which type, teacher and student each screen asks for.
 */
package com.gallaro.jobs.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.activity.ImagesVaultActivity;
import com.gallaro.activity.MyVaultActivity;
import com.gallaro.activity.PPTVaultActivity;
import com.gallaro.activity.PdfVaultActivity;
import com.gallaro.activity.VideoListVaultActivity;
import com.gallaro.utils.SharedPref;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;

/** Student job: browse a tutor's treasure box and my vault (liked items). */
public class TreasureBoxVaultTest extends AppTest {
    /**
     * This is the shared prefix, and each test appends the endpoint name.
     */
    private static final String S = "https://backend.example/api/index.php/mobile/student/";

    @Test
    public void myVaultTilesOpenTheFourVaults() throws Exception {
        MyVaultActivity a = Robolectric.buildActivity(MyVaultActivity.class).setup().get();
        // These are parallel arrays: tile i must open screens[i].
        int[] tiles = {R.id.rl_video_vault, R.id.rl_pdf_vault, R.id.rl_image_vault, R.id.rl_ppt_vault};
        Class<?>[] screens = {VideoListVaultActivity.class, PdfVaultActivity.class, ImagesVaultActivity.class, PPTVaultActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            waitFor(() -> true, 0);
            a.findViewById(tiles[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start caused by its own click.
            assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void tutorsTreasureBoxListsTheVideos() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("42");
        // The reply holds one video with is_check "0", and the bookmark click below acts on that
        // item.
        backend.answer("POST " + S + "std_get_treasure_box", "{\"status\":1,\"treasure_box\":[{\"id\":\"5\",\"type\":\"video\","
                + "\"teacher_id\":\"7\",\"video_url\":\"https://www.youtube.com/watch?v=abcdefghijk\",\"topic\":\"Motion\",\"is_check\":\"0\"}]}");
        backend.answer("POST " + S + "std_like_treasure", "{\"status\":1,\"msg\":\"Added to your vault\"}");
        // The "teacher_id" extra "7" must come back in the request body.
        VideoListVaultActivity a = Robolectric.buildActivity(VideoListVaultActivity.class,
                new Intent().putExtra("teacher_id", "7")).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_image_list);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1, 15000));
        JSONObject body = new JSONObject(backend.last("POST " + S + "std_get_treasure_box").body);
        assertEquals("7", body.getString("teacher_id"));
        assertEquals("video", body.getString("type"));
        assertEquals("42", body.getString("student_id"));
        assertTrue(list.isShown());

        // The bookmark icon on the first row sends the like request. Its reply toast is what the
        // test waits for.
        MyBatchesTest.row(list, 0).findViewById(R.id.bookmark_image).performClick();
        assertTrue(waitFor(() -> "Added to your vault".equals(ShadowToast.getTextOfLatestToast()), 15000));
        JSONObject like = new JSONObject(backend.last("POST " + S + "std_like_treasure").body);
        assertEquals("5", like.getString("treasure_id"));
        assertEquals("video", like.getString("type"));
        // The item arrived with is_check "0", and the like request carries mode "1".
        assertEquals("1", like.getString("mode"));
        assertEquals("42", like.getString("student_id"));
    }

    @Test
    public void lostConnectionSaysSo() throws Exception {
        // DISCONNECT_AFTER_REQUEST makes the mock server read the request and then close the
        // socket without replying. The client sees a connection failure, but the body is still
        // recorded for the check below.
        backend.answer("POST " + S + "std_liked_treasure", new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST));
        Robolectric.buildActivity(PPTVaultActivity.class).setup();
        assertTrue(waitFor(() -> "Please Check Your Internet Connection".equals(ShadowToast.getTextOfLatestToast()), 15000));
        // The PPT screen asks for type "ppt".
        assertEquals("ppt", new JSONObject(backend.last("POST " + S + "std_liked_treasure").body).getString("type"));
    }

    @Test
    public void noLikedDocumentsShowsTheNoDataView() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("42");
        // The reply has status 0 and an empty list.
        backend.answer("POST " + S + "std_liked_treasure", "{\"status\":0,\"treasure_box\":[]}");
        PdfVaultActivity a = Robolectric.buildActivity(PdfVaultActivity.class).setup().get();
        assertTrue(waitFor(() -> a.findViewById(R.id.rl_nodata).isShown(), 15000));
        JSONObject body = new JSONObject(backend.last("POST " + S + "std_liked_treasure").body);
        // The document screen's request asks for type "all" and, opened without a teacher extra,
        // sends no teacher_id.
        assertEquals("all", body.getString("type"));
        assertFalse(body.has("teacher_id"));
        assertTrue(screen(a.findViewById(R.id.rl_nodata)).contains("No documents found"));
        // When there is no data, the list view is GONE rather than only empty.
        assertEquals(View.GONE, a.findViewById(R.id.recycler_image_list).getVisibility());
    }
}
