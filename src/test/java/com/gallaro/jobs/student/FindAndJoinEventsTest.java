/*
 * Tests joining an event and contacting its organiser from the event detail screen. openEvent
 * stores the given user id, loads a list of two events, and taps the second filter tag so the list
 * is fetched again with filter "tom". It then opens the first row's detail. With user 55, the
 * detail screen confirms the join, posts it, and then posts a contact request. With user "000",
 * register shows a "details not filled" alert and no join request is recorded.
 */
package com.gallaro.jobs.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.activity.EventDetailsActivity;
import com.gallaro.activity.EventsListActivity;
import com.gallaro.utils.SharedPref;

/** Student job: find and join events. */
public class FindAndJoinEventsTest extends AppTest {

    /**
     * EVENTS serves both the first load and the refiltered load; S is the prefix of the join and
     * contact endpoints.
     */
    private static final String EVENTS = "https://campus.example/api/index.php/mobile/student/allevents";
    private static final String S = "https://studentapp.example/kZD0rgbzHk/api/index.php/mobile/student/";

    /** The events list, filtered to tomorrow, and the first event's detail screen opened from it. */
    private Activity openEvent(String user) throws Exception {
        SharedPref.getInstance(app).setUserIdInPref(user);
        backend.answer("POST " + EVENTS, "{\"events\":[{\"id\":\"14\",\"heading\":\"Science fair\",\"teacher_id\":\"12\",\"date_from\":\"2026-12-20\",\"time_from\":\"10:00:00\"},"
                + "{\"id\":\"15\",\"heading\":\"Chess meet\",\"teacher_id\":\"12\"}]}");
        Activity list = Robolectric.buildActivity(EventsListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.event_recycler_view);
        assertTrue(waitFor(() -> rv.getChildCount() == 2, 15000));
        // The first load sends an empty filter.
        assertEquals("", new JSONObject(backend.last("POST " + EVENTS).body).getString("filter"));
        ((ViewGroup) list.findViewById(R.id.tag_group)).getChildAt(1).performClick();
        // The same canned reply answers both loads, so the row count alone can't show a refresh;
        // waiting for a second request ensures that last() then reads the refiltered body.
        assertTrue(waitFor(() -> backend.requests().size() >= 2 && rv.getAdapter().getItemCount() == 2 && rv.getChildCount() == 2, 15000));
        JSONObject body = new JSONObject(backend.last("POST " + EVENTS).body);
        assertEquals("tom", body.getString("filter"));
        assertEquals(user, body.getString("student_id"));

        // Row 0 is event 14, "Science fair", with teacher 12; these values are asserted in the
        // join and contact bodies.
        rv.getChildAt(0).performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(EventDetailsActivity.class.getName(), details.getComponent().getClassName());
        return Robolectric.buildActivity(EventDetailsActivity.class, details).setup().get();
    }

    @Test
    public void registerAndContactTheOrganiser() throws Exception {
        Activity d = openEvent("55");
        backend.answer("POST " + S + "joinevent", "{\"status\":\"1\",\"msg\":\"Joined the event\"}");
        backend.answer("POST " + S + "event_contact", "{\"status\":\"1\",\"msg\":\"Organiser will call you\"}");
        d.findViewById(R.id.button_register).performClick();
        // The join is posted only after the confirmation dialog's positive button is clicked.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to join ?", ((android.widget.TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> "Joined the event".equals(ShadowToast.getTextOfLatestToast()), 15000));
        JSONObject join = new JSONObject(backend.last("POST " + S + "joinevent").body);
        assertEquals("14", join.getString("event_id"));
        assertEquals("55", join.getString("student_id"));

        // Runs the main-thread work queued by the join step before the contact click.
        shadowOf(Looper.getMainLooper()).idle();
        d.findViewById(R.id.button_contact).performClick();
        assertTrue(waitFor(() -> "Organiser will call you".equals(ShadowToast.getTextOfLatestToast()), 15000));
        JSONObject contact = new JSONObject(backend.last("POST " + S + "event_contact").body);
        assertEquals("12", contact.getString("teacher_id"));
        assertEquals("Science fair", contact.getString("event_name"));
    }

    @Test
    public void guestIsAskedToSignInFirst() throws Exception {
        // User id "000" is handled as a guest, who must fill in details before joining.
        Activity d = openEvent("000");
        d.findViewById(R.id.button_register).performClick();
        assertEquals("Details not filled yet!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // last() returns null when no request was recorded for that endpoint, which shows the join
        // never went out.
        assertNull(backend.last("POST " + S + "joinevent"));
    }
}
