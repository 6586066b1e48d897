/*
 * Drives the subject-tricks screens end to end under Robolectric. Canned JSON replies are
 * registered for the three list endpoints. Each screen is built from the Intent the previous one
 * started, and its first row is tapped. The request bodies sent along the way are checked for the
 * ids chosen earlier. The second test builds the subject screen three times, against an empty
 * list, a status of 0 and a dropped connection, and checks the empty text, the hidden spinner and
 * the connection toast.
 */
package com.gallaro.jobs.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.activity.SubjectTricksActivity;
import com.gallaro.activity.TricksDetailWebViewActivity;
import com.gallaro.activity.TricksHeadingActivity;
import com.gallaro.activity.TricksListActivity;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;

/** Student job: learn subject tricks (subject → heading → trick → its page). */
public class LearnSubjectTricksTest extends AppTest {

    /**
     * Shared prefix of every endpoint in this class; each backend key is the HTTP method, a space,
     * and this prefix plus the endpoint name.
     */
    private static final String S = "https://learning-portal.example/kZD0rgbzHk/api/index.php/mobile/student/";

    /** Waits for the list to show a row, taps it and returns the Intent the screen started. */
    private Intent tapFirstRow(Activity a, int list) throws Exception {
        RecyclerView rv = a.findViewById(list);
        // Rows appear only after the screen's request is answered, so this polls for a first child
        // view and fails if none shows within the 15000 limit.
        assertTrue(waitFor(() -> rv.getChildCount() > 0, 15000));
        // The tap goes to the row's card_view_main view, and that click is what starts the next
        // screen.
        rv.getChildAt(0).findViewById(R.id.card_view_main).performClick();
        // getNextStartedActivity removes the Intent from the shadow's queue, so each call sees
        // only activities started since the last one.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void subjectHeadingTrickOpensTheTrickPage() throws Exception {
        backend.answer("POST " + S + "get_all_subject_trick_list", "{\"status\":\"1\",\"subject_trick\":[{\"id\":\"7\",\"subject_name\":\"Physics\"}]}");
        backend.answer("POST " + S + "get_all_heading_trick_list", "{\"status\":\"1\",\"heading_trick\":[{\"id\":\"3\",\"heading_name\":\"Optics\",\"subject_id\":\"7\"}]}");
        backend.answer("POST " + S + "get_all_trick_list", "{\"status\":\"1\",\"trick\":[{\"subject_name\":\"Physics\",\"heading_name\":\"Optics\",\"tricks\":\"<b>Lens</b>\"}]}");

        // The single subject row carries id 7. The heading screen is built from exactly the Intent
        // that was started, so its extras travel on.
        Intent next = tapFirstRow(Robolectric.buildActivity(SubjectTricksActivity.class).setup().get(), R.id.recycler_view_subjects);
        assertEquals(TricksHeadingActivity.class.getName(), next.getComponent().getClassName());

        next = tapFirstRow(Robolectric.buildActivity(TricksHeadingActivity.class, next).setup().get(), R.id.recycler_view_headings);
        // Read once the heading screen has loaded: its list request must carry subject id 7 from
        // the tapped subject row.
        assertEquals("7", new JSONObject(backend.last("POST " + S + "get_all_heading_trick_list").body).getString("subject_id"));
        assertEquals(TricksListActivity.class.getName(), next.getComponent().getClassName());

        next = tapFirstRow(Robolectric.buildActivity(TricksListActivity.class, next).setup().get(), R.id.recycler_view_tricks_list);
        // The trick list request must carry both ids picked so far: subject 7 and heading 3.
        JSONObject body = new JSONObject(backend.last("POST " + S + "get_all_trick_list").body);
        assertEquals("7", body.getString("subject_id"));
        assertEquals("3", body.getString("heading_id"));
        assertEquals(TricksDetailWebViewActivity.class.getName(), next.getComponent().getClassName());

        Activity page = Robolectric.buildActivity(TricksDetailWebViewActivity.class, next).setup().get();
        // The trick's HTML string from the list reply must reach the WebView unchanged through
        // loadDataWithBaseURL.
        assertEquals("<b>Lens</b>", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void emptyFailedOrLostAnswers() throws Exception {
        // Registering the same key again later replaces the reply, so each of the three subject
        // screens built below sees a different answer.
        backend.answer("POST " + S + "get_all_subject_trick_list", "{\"status\":\"1\",\"subject_trick\":[]}");
        Activity a = Robolectric.buildActivity(SubjectTricksActivity.class).setup().get();
        View empty = a.findViewById(R.id.no_data_tv);
        assertTrue(waitFor(() -> empty.getVisibility() == View.VISIBLE, 15000));
        // Once the empty text shows, the progress spinner must be GONE, not merely INVISIBLE.
        assertEquals(View.GONE, a.findViewById(R.id.progress_circular).getVisibility());

        backend.answer("POST " + S + "get_all_subject_trick_list", "{\"status\":\"0\"}");
        Activity b = Robolectric.buildActivity(SubjectTricksActivity.class).setup().get();
        // A status of 0 with no list at all ends in the same empty text as an empty list.
        assertTrue(waitFor(() -> b.findViewById(R.id.no_data_tv).getVisibility() == View.VISIBLE, 15000));

        // DISCONNECT_AFTER_REQUEST makes the mock server read the request and then close the
        // socket without replying, so the client sees an I/O failure.
        backend.answer("POST " + S + "get_all_subject_trick_list", new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST));
        Robolectric.buildActivity(SubjectTricksActivity.class).setup();
        // The failure is reported only through a toast, so the check polls the latest toast text.
        assertTrue(waitFor(() -> "Please Check Your Internet Connection".equals(ShadowToast.getTextOfLatestToast()), 15000));
    }
}
