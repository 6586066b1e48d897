/*
 * Drives the tutor's session-request screen, opened from the home screen's floating button,
 * through declining and confirming home-tutor demo bookings. The pending and confirmed pages keep
 * their rows in views with the same id, so list() picks the page by fragment class before looking
 * the view up. A decline opens a reason dialog, and the ticked reason is posted to
 * ht_reject_session_request with the booking's id as slot_id. A confirm posts to
 * ht_accept_session_request_demo. The tests then wait for the pending list to shrink and, after a
 * confirm, for the confirmed list to grow.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.NewHomeActivityTeacher;
import com.gallaro.teacherapp.activity.NewSessionRequestActivityTeacher;
import com.gallaro.teacherapp.fragment.HomeTutorConfirmBookingFragmentTeacher;
import com.gallaro.teacherapp.fragment.HomeTutorPendingBookingFragmentTeacher;

/** Tutor job: approve home-tutor session and demo bookings. */
public class ApproveSessionBookingsTest extends TutorTest {

    /**
     * Endpoint names are appended to this method-and-path prefix to form reply and request keys.
     */
    private static final String API = "POST https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/";

    /**
     * Returns the old_student_rv view of the first attached fragment of the given class that has a
     * view, or null when no such fragment has one yet.
     */
    static View list(AppCompatActivity a, Class<? extends Fragment> page) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.getView() != null) return f.getView().findViewById(R.id.old_student_rv);
        }
        return null;
    }

    /** In a phone's window: the tutor declines a demo by tapping a reason the dialog shows in words; that reason is sent. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void declineCarriesItsReasonAndStaysDoneWhenADemoMovesToConfirmed() throws Exception {
        // Two pending demos (ids 11 and 12, both type "1") and one confirmed booking (id 9), so
        // pending starts at two rows and confirmed at one.
        backend.answer("POST https://school.example/kZD0rgbzHk/api/index.php/mobile/teacher/ht_mybatchrequest_new",
                "{\"status\":1,\"ht_requests\":{\"demo\":[{\"id\":\"11\",\"student_id\":\"50\",\"first_name\":\"Asha\",\"type\":\"1\"},"
                        + "{\"id\":\"12\",\"student_id\":\"60\",\"first_name\":\"Ravi\",\"type\":\"1\"}],\"request\":[],"
                        + "\"confirm\":[{\"id\":\"9\",\"student_id\":\"40\",\"first_name\":\"Mina\",\"type\":\"0\"}]}}");
        backend.answer(API + "ht_accept_session_request_demo", "{\"status\":1,\"msg\":\"Demo confirmed\"}");
        backend.answer(API + "ht_reject_session_request", "{\"status\":1,\"msg\":\"Request declined\"}");
        NewHomeActivityTeacher h = home("2");
        assertTrue(onScreen(h.findViewById(R.id.fab)));
        NewSessionRequestActivityTeacher a = tap(h, h.findViewById(R.id.fab));
        assertTrue(waitFor(() -> count(list(a, HomeTutorPendingBookingFragmentTeacher.class)) == 2, 15000));

        RecyclerView pending = (RecyclerView) list(a, HomeTutorPendingBookingFragmentTeacher.class);
        // Row 1 is the demo with id 12 for student 60.
        View reject = shownRow(pending, 1).findViewById(R.id.reject_btn);
        assertTrue(onScreen(reject));
        click(reject);
        Dialog reason = ShadowDialog.getLatestDialog();
        View other = reason.findViewById(R.id.other_reasons_rb), date = reason.findViewById(R.id.date_rb), submit = reason.findViewById(R.id.submit_btn);
        assertTrue(onScreen(other) && screen(other).contains(app.getString(R.string.other_reason)));
        // Ticking the free-text reason and submitting with nothing typed must be refused with a
        // toast.
        click(other);
        assertTrue(onScreen(submit));
        click(submit);
        assertEquals("Please enter your reason", ShadowToast.getTextOfLatestToast());
        String dateReason = app.getString(R.string.reason_date_does_not_suit);
        assertTrue(onScreen(date) && screen(date).contains(dateReason));
        // Switching to the date reason lets the submit go through, and the reason sent is that
        // resource's text itself.
        click(date);
        assertTrue(onScreen(submit));
        click(submit);
        JSONObject declined = sent(API + "ht_reject_session_request");
        assertEquals("12", declined.getString("slot_id"));
        assertEquals("60", declined.getString("student_id"));
        assertEquals(dateReason, declined.getString("reason"));
        // request_type is "1", the same value as the booking's type field.
        assertEquals("1", declined.getString("request_type"));
        assertTrue(waitFor(() -> count(list(a, HomeTutorPendingBookingFragmentTeacher.class)) == 1, 15000));
        assertFalse(reason.isShowing());

        // With the declined demo gone, row 0 is the demo with id 11 for student 50.
        View confirm = shownRow(pending, 0).findViewById(R.id.confirm_btn);
        assertTrue(onScreen(confirm));
        click(confirm);
        JSONObject body = sent(API + "ht_accept_session_request_demo");
        assertEquals("11", body.getString("slot_id"));
        assertEquals("50", body.getString("student_id"));
        assertTrue(waitFor(() -> "Demo confirmed".equals(ShadowToast.getTextOfLatestToast()), 15000));
        // Advances the main looper's clock by two seconds so that work posted with a delay after
        // the toast gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The confirmed page must hold two rows, id 9 and the new one, not three, so the declined
        // demo does not come back. The emptied pending list must stop being visible.
        assertTrue(waitFor(() -> count(list(a, HomeTutorConfirmBookingFragmentTeacher.class)) == 2, 5000));
        assertTrue(waitFor(() -> list(a, HomeTutorPendingBookingFragmentTeacher.class).getVisibility() != View.VISIBLE, 5000));
    }

    /** A second decline submitted with no reason ticked asks for one instead of sending the first decline's reason. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void secondDeclineWithoutAReasonAsksForOne() throws Exception {
        // The same two pending demos, with nothing confirmed.
        backend.answer("POST https://school.example/kZD0rgbzHk/api/index.php/mobile/teacher/ht_mybatchrequest_new",
                "{\"status\":1,\"ht_requests\":{\"demo\":[{\"id\":\"11\",\"student_id\":\"50\",\"first_name\":\"Asha\",\"type\":\"1\"},"
                        + "{\"id\":\"12\",\"student_id\":\"60\",\"first_name\":\"Ravi\",\"type\":\"1\"}],\"request\":[],\"confirm\":[]}}");
        backend.answer(API + "ht_reject_session_request", "{\"status\":1,\"msg\":\"Request declined\"}");
        NewHomeActivityTeacher h = home("2");
        NewSessionRequestActivityTeacher a = tap(h, h.findViewById(R.id.fab));
        assertTrue(waitFor(() -> count(list(a, HomeTutorPendingBookingFragmentTeacher.class)) == 2, 15000));
        RecyclerView pending = (RecyclerView) list(a, HomeTutorPendingBookingFragmentTeacher.class);
        click(shownRow(pending, 1).findViewById(R.id.reject_btn));
        Dialog reason = ShadowDialog.getLatestDialog();
        click(reason.findViewById(R.id.date_rb));
        click(reason.findViewById(R.id.submit_btn));
        // The first decline, with the date reason, goes out for slot 12.
        assertEquals("12", sent(API + "ht_reject_session_request").getString("slot_id"));
        assertTrue(waitFor(() -> count(list(a, HomeTutorPendingBookingFragmentTeacher.class)) == 1, 15000));

        // The second dialog is submitted with no reason ticked and must ask for one rather than
        // reuse the first decline's reason.
        click(shownRow(pending, 0).findViewById(R.id.reject_btn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.submit_btn));
        assertEquals("Please enter your reason", ShadowToast.getTextOfLatestToast());
        // The never-true condition only lets 300 pass. The last sent decline must still be for
        // slot 12, so none went out for slot 11.
        waitFor(() -> false, 300);
        assertEquals("12", sent(API + "ht_reject_session_request").getString("slot_id"));
    }
}
