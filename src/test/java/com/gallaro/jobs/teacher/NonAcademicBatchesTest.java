/*
 * Drives the non-academic batch screens under Robolectric in a 360 by 640 dp window: reaching an
 * activity's students from the academy dashboard and assigning one to a batch, listing who booked,
 * and editing, closing and deleting batches. Canned replies are registered with backend.answer
 * before a screen opens. Screens are reached with tap and next or built by Robolectric from a
 * captured intent, and requests are checked afterwards with sent and backend.last. assignScreen
 * and assignListOfOneBatch build the shared path to the assign list. closeAcceptedShowsClosed and
 * closeRefusedShowsOpen hold the two outcomes of flipping a batch switch, so the assign list and
 * the activity's batch list share them.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.AssignBatchListActivityTeacher;
import com.gallaro.teacherapp.activity.BookedActivitiesListActivity;
import com.gallaro.teacherapp.activity.NonAcademicCreateBatchTeacher;
import com.gallaro.teacherapp.activity.NewHomeActivityTeacher;
import com.gallaro.teacherapp.activity.NonAcademicBatchListActivityTeacher;
import com.gallaro.teacherapp.activity.NonAcademicSelectedActivityTeacher;
import com.gallaro.teacherapp.activity.NonAcademicStudentListActivityTeacher;
import com.gallaro.teacherapp.activity.StudentAllActivitiesTeacher;
import com.gallaro.teacherapp.fragment.ActivityStudentFragmentTeacher;
import com.gallaro.teacherapp.fragment.DemoStudentFragmentTeacher;

/** Tutor job: non-academic batches and assigning students, from the academy dashboard in a phone's window. */
@Config(qualifiers = "w360dp-h640dp")
public class NonAcademicBatchesTest extends TutorTest {

    /**
     * Student list for one activity. Its reply has a demo group and an activity group, which fill
     * the two tabs of the student screen.
     */
    private static final String STUDENTS = "https://school-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_aca_activity_student_list";
    /**
     * One batch URL serves three methods, since stubs are keyed by method: POST lists batches,
     * PATCH saves an edit and DELETE removes one.
     */
    private static final String BATCHES = "http://203.0.113.10:4003/api/v1/get_non_academic_batch";
    private static final String ASSIGN = "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_acc_batch_assign";
    /**
     * Endpoint for opening or closing a batch, sent as a PATCH.
     */
    private static final String ONOFF = "http://203.0.113.10:4003/api/v1/set_non_academic_batch_onoff";

    /**
     * Returns the new_student_rv list of the fragment now in fragment_container only if it is of
     * the given kind and has a view, otherwise null, so a caller waiting on one tab is never
     * handed the other tab's list.
     */
    private static RecyclerView shown(NonAcademicStudentListActivityTeacher a, Class<? extends Fragment> kind) {
        Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return kind.isInstance(f) && f.getView() != null ? f.getView().findViewById(R.id.new_student_rv) : null;
    }

    /** Walks from the dashboard to the activity's enrolled student and taps Assign; returns the intent it starts. */
    private Intent assignScreen() throws Exception {
        // Demo group holds Tara; activity group holds Ravi (s5, batch nb0), whose Assign tap sends
        // s5 on as student_id.
        backend.answer("POST " + STUDENTS, "{\"status\":1,\"student_list\":{\"demo\":[{\"student_id\":\"d1\",\"student_name\":\"Tara\"}],"
                + "\"activity\":[{\"student_id\":\"s5\",\"student_name\":\"Ravi\",\"batch_id\":\"nb0\"}]}}");
        // Gives the batches tile one activity, Swimming, to list.
        backend.answer("POST https://api.school-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_aca_set_activity_batch_list",
                "{\"status\":1,\"activity_list\":[{\"subject_name\":\"Swimming\"}]}");
        // Row id r1 and activity id a1 flow on: a1 into the student and batch requests, r1 into
        // the assign intent as row_id.
        backend.answer("POST https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_aca_activity_lists",
                "{\"status\":\"1\",\"activity_lists\":[{\"id\":\"r1\",\"activity_id\":\"a1\",\"activity_name\":\"Swimming\"}]}");
        NewHomeActivityTeacher h = home("3");
        // Each tile is checked to be visible in the 640 dp high window before it is tapped, so an
        // off-screen tile fails instead of being clicked.
        assertTrue(onScreen(h.findViewById(R.id.activity_batches_layout)));
        NonAcademicSelectedActivityTeacher batched = tap(h, h.findViewById(R.id.activity_batches_layout));
        assertTrue(waitFor(() -> count(batched.findViewById(R.id.activities_recycler_view)) == 1, 15000));
        assertTrue(onScreen(h.findViewById(R.id.activity_students_layout)));
        StudentAllActivitiesTeacher all = tap(h, h.findViewById(R.id.activity_students_layout));
        RecyclerView activities = all.findViewById(R.id.activities_recycler_view);
        assertTrue(waitFor(() -> count(activities) == 1, 15000));
        NonAcademicStudentListActivityTeacher s = tap(all, Screens.row(activities, 0));
        // The demo tab is shown first, with its one row, Tara.
        assertTrue(waitFor(() -> count(shown(s, DemoStudentFragmentTeacher.class)) == 1, 15000));
        JSONObject asked = sent("POST " + STUDENTS);
        // Academy id 7 sent here is the same value the batch and assign requests carry later.
        assertEquals("7", asked.getString("academy_id"));
        assertEquals("a1", asked.getString("activity_id"));
        ((TabLayout) s.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Selecting tab 1 swaps the fragment, so the wait names the activity fragment by kind
        // before its list is used.
        assertTrue(waitFor(() -> count(shown(s, ActivityStudentFragmentTeacher.class)) == 1, 5000));
        // Taps Assign in row 0, Ravi; next returns the intent that tap recorded.
        clickIn(shown(s, ActivityStudentFragmentTeacher.class), 0, R.id.assign_btn);
        return next(s);
    }

    /** The assign list that Assign opened, showing the one open batch nb1, Morning. */
    private AssignBatchListActivityTeacher assignListOfOneBatch() throws Exception {
        Intent assign = assignScreen();
        backend.answer("POST " + BATCHES, "{\"status\":1,\"non_aca_batch\":[{\"id\":\"nb1\",\"academy_id\":\"7\",\"batch_name\":\"Morning\",\"status\":\"1\"}]}");
        // Robolectric only records a started activity, so the assign list is built by hand from
        // the captured intent.
        AssignBatchListActivityTeacher b = Robolectric.buildActivity(AssignBatchListActivityTeacher.class, assign).setup().get();
        assertTrue(waitFor(() -> count(b.findViewById(R.id.non_academic_student_rv)) == 1, 15000));
        return b;
    }

    @Test
    public void anEnrolledStudentIsAssignedToAnOpenBatch() throws Exception {
        Intent assign = assignScreen();
        assertEquals(AssignBatchListActivityTeacher.class.getName(), assign.getComponent().getClassName());
        // The assign intent carries student s5 and row r1 from the two lists before it.
        assertEquals("s5", assign.getStringExtra("student_id"));
        assertEquals("r1", assign.getStringExtra("row_id"));

        // nb1 is open (status 1) and nb2 closed (status 0); only one row is expected, so the
        // assign list shows just the open batch.
        backend.answer("POST " + BATCHES, "{\"status\":1,\"non_aca_batch\":[{\"id\":\"nb1\",\"batch_name\":\"Morning\",\"status\":\"1\",\"days\":[{\"day_name\":\"Mon\"}]},"
                + "{\"id\":\"nb2\",\"batch_name\":\"Evening\",\"status\":\"0\"}]}");
        backend.answer("POST " + ASSIGN, "{\"status\":1,\"msg\":\"Student assigned\"}");
        AssignBatchListActivityTeacher b = Robolectric.buildActivity(AssignBatchListActivityTeacher.class, assign).setup().get();
        RecyclerView batches = b.findViewById(R.id.non_academic_student_rv);
        assertTrue(waitFor(() -> count(batches) == 1, 15000));
        JSONObject listed = sent("POST " + BATCHES);
        assertEquals("7", listed.getString("academy_id"));
        assertEquals("a1", listed.getString("activity_id"));
        // Edit on nb1 opens the create screen, prefilled with that batch's name, Morning.
        clickIn(batches, 0, R.id.edit_batch_item);
        Intent edit = next(b);
        assertEquals(NonAcademicCreateBatchTeacher.class.getName(), edit.getComponent().getClassName());
        NonAcademicCreateBatchTeacher e = Robolectric.buildActivity(NonAcademicCreateBatchTeacher.class, edit).setup().get();
        assertEquals("Morning", ((TextView) e.findViewById(R.id.batch_name_et)).getText().toString());
        // Saving an edit is a PATCH on the batch URL. Its body keeps the id nb1 and the Mon day
        // from the listing, and the screen finishes once the reply is handled.
        backend.answer("PATCH " + BATCHES, "{\"status\":1,\"msg\":\"Batch updated\"}");
        e.findViewById(R.id.submit_btn).performClick();
        assertTrue(waitFor(e::isFinishing, 15000));
        JSONObject edited = sent("PATCH " + BATCHES);
        assertEquals("nb1", edited.getString("id"));
        assertEquals("Mon", edited.getJSONArray("days").getJSONObject(0).getString("day_name"));

        // Assign on the same row asks for confirmation before any request is sent.
        clickIn(batches, 0, R.id.assign_btn);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to add this student into batch?",
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the success reply the assign list finishes, and the body names s5, nb1 and academy
        // 7.
        assertTrue(waitFor(b::isFinishing, 15000));
        JSONObject body = sent("POST " + ASSIGN);
        assertEquals("s5", body.getString("student_id"));
        assertEquals("nb1", body.getString("batch_id"));
        assertEquals("7", body.getString("academy_id"));
        assertEquals("Student assigned", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theStudentsWhoBookedAreListedWithTheirMobileAndAddress() throws Exception {
        // The booked-students endpoint is stubbed on its own host with one student, Meera.
        String booked = "https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_non_acc_activity";
        backend.answer("POST " + booked, "{\"status\":\"1\",\"activity\":[{\"first_name\":\"Meera\",\"address\":\"12 Lake Road\","
                + "\"subject_name\":\"Swimming\",\"class_name\":\"Class 5\",\"mobile\":\"9876543210\"}]}");
        NewHomeActivityTeacher h = home("3");
        assertTrue(onScreen(h.findViewById(R.id.students_layout)));
        BookedActivitiesListActivity list = tap(h, h.findViewById(R.id.students_layout));
        RecyclerView students = list.findViewById(R.id.recycler_view_booked_activity_student);
        assertTrue(waitFor(() -> count(students) == 1, 15000));
        // This request sends 7 as teacher_id, the same value other requests send as academy_id.
        assertEquals("7", sent("POST " + booked).getString("teacher_id"));
        // Each booked field lands in its own TextView of row 0: name, address, subject, class and
        // mobile.
        android.view.View row = Screens.row(students, 0);
        assertEquals("Meera", ((TextView) row.findViewById(R.id.name_tv)).getText().toString());
        assertEquals("12 Lake Road", ((TextView) row.findViewById(R.id.address_tv)).getText().toString());
        assertEquals("Swimming", ((TextView) row.findViewById(R.id.subject_tv)).getText().toString());
        assertEquals("Class 5", ((TextView) row.findViewById(R.id.class_tv)).getText().toString());
        assertEquals("9876543210", ((TextView) row.findViewById(R.id.mobile_number)).getText().toString());
    }

    @Test
    public void anActivitysBatchIsClosedAndAnotherDeleted() throws Exception {
        // Two activities; row 1, Tennis with subject_id a2, is tapped, so the batch request must
        // name a2.
        backend.answer("POST https://api.school-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_aca_set_activity_batch_list",
                "{\"status\":1,\"activity_list\":[{\"subject_name\":\"Swimming\",\"subject_id\":\"a1\"},{\"subject_name\":\"Tennis\",\"subject_id\":\"a2\"}]}");
        // nb1 open and nb2 closed: both are expected here, two rows, unlike the assign list.
        backend.answer("POST " + BATCHES, "{\"status\":1,\"non_aca_batch\":[{\"id\":\"nb1\",\"academy_id\":\"7\",\"batch_name\":\"Morning\",\"status\":\"1\"},"
                + "{\"id\":\"nb2\",\"academy_id\":\"7\",\"batch_name\":\"Evening\",\"status\":\"0\"}]}");
        NewHomeActivityTeacher h = home("3");
        assertTrue(onScreen(h.findViewById(R.id.activity_batches_layout)));
        NonAcademicSelectedActivityTeacher activities = tap(h, h.findViewById(R.id.activity_batches_layout));
        assertTrue(waitFor(() -> count(activities.findViewById(R.id.activities_recycler_view)) == 2, 15000));
        NonAcademicBatchListActivityTeacher b = tap(activities, Screens.row(activities.findViewById(R.id.activities_recycler_view), 1));
        RecyclerView batches = b.findViewById(R.id.non_academic_student_rv);
        assertTrue(waitFor(() -> count(batches) == 2, 15000));
        JSONObject listed = sent("POST " + BATCHES);
        assertEquals("7", listed.getString("academy_id"));
        assertEquals("a2", listed.getString("activity_id"));

        // The close reply is stubbed just before closeAcceptedShowsClosed flips nb1 in row 0.
        backend.answer("PATCH " + ONOFF, "{\"status\":1,\"msg\":\"Batch closed\"}");
        closeAcceptedShowsClosed(batches);

        clickIn(batches, 1, R.id.edit_batch_item);
        Intent edit = next(b);
        assertEquals(NonAcademicCreateBatchTeacher.class.getName(), edit.getComponent().getClassName());
        // Edit on row 1 passes batch nb2 as a parcelable under modelData.
        assertEquals("nb2", edit.<com.gallaro.teacherapp.model.NonAcademicBatchModelTeacher>getParcelableExtra("modelData").getId());

        backend.answer("DELETE " + BATCHES, "{\"status\":1,\"msg\":\"Batch deleted\"}");
        clickIn(batches, 1, R.id.delete_batch_item);
        android.support.v7.app.AlertDialog sure = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The delete confirmation is a support-library AlertDialog, while the switch notice
        // elsewhere is the framework one, so each cast matches its dialog.
        assertEquals("Are you sure you want to delete ?", ((TextView) sure.findViewById(android.R.id.message)).getText().toString());
        sure.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> backend.last("DELETE " + BATCHES) != null, 15000));
        // The delete carries its ids in the query string, so the recorded URL is read instead of a
        // body; it must end with academy_id=7 and id=nb2.
        String deleted = backend.last("DELETE " + BATCHES).url;
        assertTrue(deleted, deleted.endsWith("get_non_academic_batch?academy_id=7&id=nb2"));
        // After the delete reply only Morning, nb1, is left, at position 0.
        assertTrue(waitFor(() -> count(batches) == 1, 15000));
        assertEquals("Morning", ((TextView) rows(batches).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.activity_name_tv)).getText().toString());
    }

    /** A batch deleted just before another batch's status is changed still leaves the list. */
    @Test
    public void aBatchDeletedWhileAnotherIsClosedLeavesTheList() throws Exception {
        backend.answer("POST https://api.school-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_aca_set_activity_batch_list",
                "{\"status\":1,\"activity_list\":[{\"subject_name\":\"Swimming\",\"subject_id\":\"a1\"}]}");
        backend.answer("POST " + BATCHES, "{\"status\":1,\"non_aca_batch\":[{\"id\":\"nb1\",\"academy_id\":\"7\",\"batch_name\":\"Morning\",\"status\":\"1\"},"
                + "{\"id\":\"nb2\",\"academy_id\":\"7\",\"batch_name\":\"Evening\",\"status\":\"0\"}]}");
        // Delete and close replies are both stubbed up front, so the two requests can be in flight
        // together.
        backend.answer("DELETE " + BATCHES, "{\"status\":1,\"msg\":\"Batch deleted\"}");
        backend.answer("PATCH " + ONOFF, "{\"status\":1,\"msg\":\"Batch closed\"}");
        NewHomeActivityTeacher h = home("3");
        NonAcademicSelectedActivityTeacher activities = tap(h, h.findViewById(R.id.activity_batches_layout));
        assertTrue(waitFor(() -> count(activities.findViewById(R.id.activities_recycler_view)) == 1, 15000));
        NonAcademicBatchListActivityTeacher b = tap(activities, Screens.row(activities.findViewById(R.id.activities_recycler_view), 0));
        RecyclerView batches = b.findViewById(R.id.non_academic_student_rv);
        assertTrue(waitFor(() -> count(batches) == 2, 15000));

        // Row 1 (nb2) is deleted and confirmed, then row 0's switch (nb1) is flipped and its
        // notice accepted, all before either reply is handled.
        clickIn(batches, 1, R.id.delete_batch_item);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        rows(batches).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.on_off_batch_item).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Both requests must be recorded, and the list must still drop to one row, Morning, so the
        // status reply does not bring nb2 back.
        assertTrue(waitFor(() -> backend.last("DELETE " + BATCHES) != null && backend.last("PATCH " + ONOFF) != null, 15000));
        assertTrue(waitFor(() -> count(batches) == 1, 15000));
        assertEquals("Morning", ((TextView) rows(batches).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.activity_name_tv)).getText().toString());
    }

    /** Closing a batch from the assign list sends the new status and relabels its switch. */
    @Test
    public void aBatchIsClosedFromTheAssignList() throws Exception {
        // The close reply is stubbed before the list is built, so it is ready when the switch is
        // flipped.
        backend.answer("PATCH " + ONOFF, "{\"status\":1,\"msg\":\"Batch closed\"}");
        AssignBatchListActivityTeacher b = assignListOfOneBatch();
        RecyclerView batches = b.findViewById(R.id.non_academic_student_rv);
        closeAcceptedShowsClosed(batches);
        // Closing a batch keeps the assign list open, unlike an accepted assign, which finishes
        // it.
        assertTrue(!b.isFinishing());
    }

    /** A student the server refuses to put in a batch stays unassigned, and the screen stays open with the server's words. */
    @Test
    public void aStudentTheServerRefusesToAssignStaysOnTheAssignList() throws Exception {
        // Status 0 with a message is a refusal, and that message is expected as the toast.
        backend.answer("POST " + ASSIGN, "{\"status\":0,\"msg\":\"Batch is full\"}");
        AssignBatchListActivityTeacher b = assignListOfOneBatch();
        RecyclerView batches = b.findViewById(R.id.non_academic_student_rv);
        clickIn(batches, 0, R.id.assign_btn);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The request still names nb1; the refusal comes back only in the reply.
        assertEquals("nb1", sent("POST " + ASSIGN).getString("batch_id"));
        assertTrue(waitFor(() -> "Batch is full".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertTrue(!b.isFinishing());
        // Row 0's button keeps the Assign Student label and stays enabled after the refusal.
        TextView button = rows(batches).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.assign_btn);
        assertEquals("Assign Student", button.getText().toString());
        assertTrue(button.isEnabled());
    }

    /** A batch row scrolled into view shows no date, level or status of the batch it showed before. */
    @Test
    public void anAssignRowScrolledIntoViewShowsNothingOfTheBatchItShowedBefore() throws Exception {
        Intent assign = assignScreen();
        StringBuilder list = new StringBuilder();
        // Forty batches, nb0 to nb39. The first ten carry date, level and batch status and the
        // rest do not; for example, nb0 has all three and nb10 has none.
        for (int i = 0; i < 40; i++) list.append(i == 0 ? "" : ",").append("{\"id\":\"nb").append(i).append("\",\"batch_name\":\"Batch ").append(i)
                .append(i < 10 ? "\",\"batch_date\":\"2026-01-05\",\"batch_level\":\"Beginner\",\"batch_status\":\"Running\",\"status\":\"1\"}" : "\",\"status\":\"1\"}");
        backend.answer("POST " + BATCHES, "{\"status\":1,\"non_aca_batch\":[" + list + "]}");
        AssignBatchListActivityTeacher b = Robolectric.buildActivity(AssignBatchListActivityTeacher.class, assign).setup().get();
        RecyclerView batches = b.findViewById(R.id.non_academic_student_rv);
        // Waiting for all 40 rows means the whole reply was parsed before any scrolling.
        assertTrue(waitFor(() -> count(batches) == 40, 15000));
        // Passes 10, the first index without the three fields, with the date, level and status
        // views that scrolled-in rows must leave empty.
        scrolledRowsShowNothing(batches, 10, R.id.date_tv, R.id.batch_level, R.id.batch_status);
    }

    /** A close the server refuses on the assign list is told, and the batch's switch shows it open again. */
    @Test
    public void aRefusedCloseOnTheAssignListShowsTheBatchOpenAgain() throws Exception {
        backend.answer("PATCH " + ONOFF, "{\"status\":0,\"msg\":\"Batch has bookings\"}");
        // Refusal stubbed, then the shared check runs on the one-batch assign list.
        closeRefusedShowsOpen(assignListOfOneBatch().findViewById(R.id.non_academic_student_rv));
    }

    /** A close the server refuses on the activity's batch list is told, and the batch's switch shows it open again. */
    @Test
    public void aRefusedCloseOnTheBatchListShowsTheBatchOpenAgain() throws Exception {
        backend.answer("POST https://api.school-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_aca_set_activity_batch_list",
                "{\"status\":1,\"activity_list\":[{\"subject_name\":\"Swimming\",\"subject_id\":\"a1\"}]}");
        // One open batch, so the shared refusal check finds the single row it expects.
        backend.answer("POST " + BATCHES, "{\"status\":1,\"non_aca_batch\":[{\"id\":\"nb1\",\"academy_id\":\"7\",\"batch_name\":\"Morning\",\"status\":\"1\"}]}");
        backend.answer("PATCH " + ONOFF, "{\"status\":0,\"msg\":\"Batch has bookings\"}");
        NewHomeActivityTeacher h = home("3");
        NonAcademicSelectedActivityTeacher activities = tap(h, h.findViewById(R.id.activity_batches_layout));
        assertTrue(waitFor(() -> count(activities.findViewById(R.id.activities_recycler_view)) == 1, 15000));
        NonAcademicBatchListActivityTeacher b = tap(activities, Screens.row(activities.findViewById(R.id.activities_recycler_view), 0));
        closeRefusedShowsOpen(b.findViewById(R.id.non_academic_student_rv));
    }

    /** The one batch on the list closed with its switch and the notice's OK: the server's refusal is told and the switch shows it open again. */
    private void closeRefusedShowsOpen(RecyclerView batches) throws Exception {
        // Assumes exactly one batch, shown open.
        assertTrue(waitFor(() -> count(batches) == 1, 15000));
        clickIn(batches, 0, R.id.on_off_batch_item);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Status 0, the closed value, is sent before the reply arrives; the refusal is only in the
        // reply.
        assertEquals("0", sent("PATCH " + ONOFF).getString("status"));
        assertTrue(waitFor(() -> "Batch has bookings".equals(ShadowToast.getTextOfLatestToast()), 15000));
        // Waits until no adapter updates are pending, so the row read next is the one rebound
        // after the refusal.
        assertTrue(settle(() -> !batches.hasPendingAdapterUpdates()));
        SwitchCompat shown = rows(batches).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.on_off_batch_item);
        assertEquals("Open", shown.getText().toString());
        // The rebound switch reads Open and is checked again.
        assertTrue(shown.isChecked());
    }

    /**
     * The first batch on the list (nb1, open) closed with its switch and the notice's OK: the new status is sent,
     * the server's words are told, and the switch it was closed with and the row bound now both show it closed.
     */
    private void closeAcceptedShowsClosed(RecyclerView batches) throws Exception {
        // Keeps the switch bound at position 0 before the click, so the same view can be checked
        // afterwards.
        SwitchCompat open = rows(batches).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.on_off_batch_item);
        assertEquals("Open", open.getText().toString());
        open.performClick();
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice != null && notice.isShowing());
        // The close notice must be showing with this exact warning before OK is pressed.
        assertEquals("By changing status to close student will not be able to book this batch",
                ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        JSONObject status = sent("PATCH " + ONOFF);
        assertEquals("nb1", status.getString("id"));
        // The PATCH names nb1 and sends status 0.
        assertEquals("0", status.getString("status"));
        assertTrue(waitFor(() -> "Batch closed".equals(ShadowToast.getTextOfLatestToast()), 15000));
        // The view that was clicked itself now shows Close and is unchecked.
        assertEquals("Close", open.getText().toString());
        assertTrue(!open.isChecked());
        // Whatever view is bound at position 0 now, possibly a new holder, must also show Close,
        // unchecked.
        SwitchCompat closed = rows(batches).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.on_off_batch_item);
        assertEquals("Close", closed.getText().toString());
        assertTrue(!closed.isChecked());
    }
}
