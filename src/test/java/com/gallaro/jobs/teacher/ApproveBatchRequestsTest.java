/*
 * Drives the tutor's pending-requests screen against canned server replies and checks both what it
 * shows and what it posts. Each test registers a reply for the request list and, where needed, one
 * for accept_batchrequest. It then opens the screen from the home screen's floating button, waits
 * for the list to fill, taps row buttons and reads back the JSON body the screen sent. That one
 * accept_batchrequest call carries both decisions, told apart by its approve field: "1" for accept
 * and "2" for reject. A refusal comes back as status 0, and its msg is shown as a toast.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.NewHomeActivityTeacher;
import com.gallaro.teacherapp.activity.NewPendingRequestActivityTeacher;
import com.gallaro.teacherapp.fragment.NewStudentPendingRequestFragmentTeacher;

/** Tutor job: approve batch join and demo requests (institute tutor). */
public class ApproveBatchRequestsTest extends TutorTest {

    /**
     * Prefix for reply and request keys: the HTTP method, a space and the teacher endpoint path,
     * to which an endpoint name such as accept_batchrequest is appended.
     */
    private static final String API = "POST https://school-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/";

    /** The requests screen opened from home with its old students' tab chosen: that tab's list, once it shows its one student. */
    private RecyclerView oldStudents() throws Exception {
        NewHomeActivityTeacher h = home("1");
        NewPendingRequestActivityTeacher a = tap(h, h.findViewById(R.id.fab));
        ((TabLayout) a.findViewById(R.id.pending_requests_tl)).getTabAt(1).select();
        // The condition needs the list to exist and to hold exactly one row, so this helper only
        // fits replies that list a single old student.
        assertTrue(settle(() -> a.findViewById(R.id.old_student_rv) != null && count(a.findViewById(R.id.old_student_rv)) == 1));
        return a.findViewById(R.id.old_student_rv);
    }

    /**
     * The reply lists one demo and two join requests, all for batch 3, so the list must reach
     * three rows. Rows 1 and 2 are students 50 and 51.
     */
    @Test
    public void joinRequestIsAcceptedAndTheRowOffersACallAndARejectedOneLeaves() throws Exception {
        backend.answer("POST https://school.example/kZD0rgbzHk/api/index.php/mobile/teacher/mybatchrequest_new",
                "{\"status\":1,\"batch_requests\":{\"new_student\":[{\"batch_id\":\"3\",\"student_id\":\"50\",\"first_name\":\"Asha\","
                        + "\"mobile\":\"9876543210\",\"al_ready_student\":1},"
                        + "{\"batch_id\":\"3\",\"student_id\":\"51\",\"first_name\":\"Mina\",\"al_ready_student\":1}],\"demo\":[{\"id\":\"8\",\"batch_id\":\"3\",\"student_id\":\"60\","
                        + "\"first_name\":\"Ravi\"}],\"old_student\":[]}}");
        backend.answer(API + "accept_batchrequest", "{\"status\":1,\"msg\":\"Request accepted\"}");
        NewHomeActivityTeacher h = home("1");
        NewPendingRequestActivityTeacher a = tap(h, h.findViewById(R.id.fab));
        assertEquals("7", sent("POST https://school.example/kZD0rgbzHk/api/index.php/mobile/teacher/mybatchrequest_new").getString("teacher_id"));
        assertTrue(waitFor(() -> a.findViewById(R.id.new_student_rv) != null && count(a.findViewById(R.id.new_student_rv)) == 3, 15000));
        RecyclerView list = a.findViewById(R.id.new_student_rv);

        clickIn(list, 1, R.id.accept_btn); // demo rows come first, so the join request is second
        // Accepting row 1 posts its batch and student ids, 3 and 50, with approve "1".
        JSONObject body = sent(API + "accept_batchrequest");
        assertEquals("3", body.getString("batch_id"));
        assertEquals("50", body.getString("student_id"));
        assertEquals("1", body.getString("approve"));
        assertTrue(waitFor(() -> "Request accepted".equals(ShadowToast.getTextOfLatestToast()), 15000));
        // The condition is never true, so this call only lets the 200 limit run out, giving the
        // row time to redraw before its buttons are read.
        waitFor(() -> false, 200);
        // After an accept the row stays listed but swaps its accept button for a call button.
        assertTrue(Screens.row(list, 1).findViewById(R.id.call_btn).isShown());
        assertFalse(Screens.row(list, 1).findViewById(R.id.accept_btn).isShown());

        // Replacing the reply for the same endpoint gives the reject its own message; only the
        // request body tells the two actions apart.
        backend.answer(API + "accept_batchrequest", "{\"status\":1,\"msg\":\"Request rejected\"}");
        clickIn(list, 2, R.id.reject_btn);
        // Waiting for the row count to drop to two also makes sure the reject went out before its
        // body is read.
        assertTrue(waitFor(() -> count(list) == 2, 15000));
        body = sent(API + "accept_batchrequest");
        // Row 2 is student 51, sent with approve "2".
        assertEquals("51", body.getString("student_id"));
        assertEquals("2", body.getString("approve"));
    }

    /** In a phone's window: with no join or demo requests, the new students' tab says so in words in place of the list. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void noNewRequestsShowTheEmptyNoteInWords() throws Exception {
        // All three groups are empty, so the new students' tab has nothing to list.
        backend.answer("POST https://school.example/kZD0rgbzHk/api/index.php/mobile/teacher/mybatchrequest_new",
                "{\"status\":1,\"batch_requests\":{\"new_student\":[],\"demo\":[],\"old_student\":[]}}");
        NewHomeActivityTeacher h = home("1");
        NewPendingRequestActivityTeacher a = tap(h, h.findViewById(R.id.fab));
        // The list request's body is read only so that the checks below run on a screen that has
        // already asked for its data.
        sent("POST https://school.example/kZD0rgbzHk/api/index.php/mobile/teacher/mybatchrequest_new");
        View page = null;
        // Keeps the view of the new students' page from the attached fragments; if several match,
        // the last one wins.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewStudentPendingRequestFragmentTeacher) page = f.getView();
        }
        TextView note = page.findViewById(R.id.no_data_tv);
        // The note must be shown with some text, though its wording is not pinned.
        assertFalse(page.findViewById(R.id.new_student_rv).isShown());
        assertTrue(onScreen(note));
        assertTrue(note.getText().length() > 0);
    }

    /** A join request for a batch whose end time is not set is listed with its start time. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aRequestForABatchWithNoEndTimeIsListed() throws Exception {
        // The request has a start time of "09:00" and no end time field.
        backend.answer("POST https://school.example/kZD0rgbzHk/api/index.php/mobile/teacher/mybatchrequest_new",
                "{\"status\":1,\"batch_requests\":{\"new_student\":[{\"batch_id\":\"3\",\"student_id\":\"50\",\"first_name\":\"Asha\","
                        + "\"batch_start_time\":\"09:00\",\"al_ready_student\":1}],\"demo\":[],\"old_student\":[]}}");
        NewHomeActivityTeacher h = home("1");
        NewPendingRequestActivityTeacher a = tap(h, h.findViewById(R.id.fab));
        assertTrue(waitFor(() -> a.findViewById(R.id.new_student_rv) != null && count(a.findViewById(R.id.new_student_rv)) == 1, 15000));
        View row = shownRow(a.findViewById(R.id.new_student_rv), 0);
        assertEquals("Asha", ((TextView) row.findViewById(R.id.student_name_tv)).getText().toString());
        // The time cell must start with the start time in 12-hour form, "09:00 AM"; what follows
        // is not checked.
        assertTrue(((TextView) row.findViewById(R.id.batch_time_tv)).getText().toString().startsWith("09:00 AM"));
    }

    /**
     * An old student with a start time but no end time still gets a row with the student's name,
     * reached through the old students' tab.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void oldStudentWithoutAnEndTimeIsListed() throws Exception {
        backend.answer("POST https://school.example/kZD0rgbzHk/api/index.php/mobile/teacher/mybatchrequest_new",
                "{\"status\":1,\"batch_requests\":{\"new_student\":[],\"demo\":[],\"old_student\":[{\"batch_id\":\"3\",\"student_id\":\"40\","
                        + "\"first_name\":\"Mina\",\"batch_start_time\":\"09:00\"}]}}");
        View row = Screens.row(oldStudents(), 0);
        assertEquals("Mina", ((TextView) row.findViewById(R.id.student_name_tv)).getText().toString());
    }

    /** A join request whose accept the server refuses shows the refusal and keeps its accept and reject buttons. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aRefusedAcceptLeavesTheNewRequestAsItWas() throws Exception {
        backend.answer("POST https://school.example/kZD0rgbzHk/api/index.php/mobile/teacher/mybatchrequest_new",
                "{\"status\":1,\"batch_requests\":{\"new_student\":[{\"batch_id\":\"3\",\"student_id\":\"50\",\"first_name\":\"Asha\","
                        + "\"al_ready_student\":1}],\"demo\":[],\"old_student\":[]}}");
        // Status 0 is a refusal, and its msg is the toast text the test waits for.
        backend.answer(API + "accept_batchrequest", "{\"status\":0,\"msg\":\"Batch is full\"}");
        NewHomeActivityTeacher h = home("1");
        NewPendingRequestActivityTeacher a = tap(h, h.findViewById(R.id.fab));
        assertTrue(waitFor(() -> a.findViewById(R.id.new_student_rv) != null && count(a.findViewById(R.id.new_student_rv)) == 1, 15000));
        RecyclerView list = a.findViewById(R.id.new_student_rv);
        View accept = shownRow(list, 0).findViewById(R.id.accept_btn);
        assertTrue(onScreen(accept));
        click(accept);
        // The refused accept still went out with approve "1".
        assertEquals("1", sent(API + "accept_batchrequest").getString("approve"));
        assertTrue(waitFor(() -> "Batch is full".equals(ShadowToast.getTextOfLatestToast()), 15000));
        waitFor(() -> false, 200);
        // After the refusal the row keeps its accept button and no call button appears.
        assertTrue(onScreen(shownRow(list, 0).findViewById(R.id.accept_btn)));
        assertFalse(shownRow(list, 0).findViewById(R.id.call_btn).isShown());
    }

    /** An old student's request whose reject the server refuses shows the refusal and stays listed. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aRefusedRejectKeepsTheOldStudentListed() throws Exception {
        backend.answer("POST https://school.example/kZD0rgbzHk/api/index.php/mobile/teacher/mybatchrequest_new",
                "{\"status\":1,\"batch_requests\":{\"new_student\":[],\"demo\":[],\"old_student\":[{\"batch_id\":\"3\",\"student_id\":\"40\","
                        + "\"first_name\":\"Mina\"}]}}");
        // Reply key for the reject, answered with status 0 and a refusal message.
        String reply = "POST https://tutor-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/accept_batchrequest";
        backend.answer(reply, "{\"status\":0,\"msg\":\"Could not reject\"}");
        RecyclerView list = oldStudents();
        View reject = Screens.row(list, 0).findViewById(R.id.reject_btn);
        assertTrue(reject.isShown());
        click(reject);
        // A reject from the old students' tab also sends approve "2".
        assertEquals("2", sent(reply).getString("approve"));
        assertTrue(waitFor(() -> "Could not reject".equals(ShadowToast.getTextOfLatestToast()), 15000));
        waitFor(() -> false, 200);
        // After the refusal the single row is still listed with its reject button.
        assertEquals(1, count(list));
        assertTrue(Screens.row(list, 0).findViewById(R.id.reject_btn).isShown());
    }
}
