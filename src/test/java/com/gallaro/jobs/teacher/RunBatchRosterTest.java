/*
 * Drives the batch detail screen's students tab against a canned backend. The roster loads for
 * batch 21, a student is added by name and mobile number after two failed validations, and
 * students are removed, starred, or kept when the server refuses. fromHome reaches the batch
 * screen the way a tutor would, through the home screen's batches tile and the running batch card,
 * and roster() builds on it to wait for a given number of students. Other tests cover a QR reply
 * without an image and rebuilding the screen after a turn of the phone.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.BatchDetailActivityTeacher;
import com.gallaro.teacherapp.activity.BatchesActivityTeacher;
import com.gallaro.teacherapp.activity.NewHomeActivityTeacher;
import com.gallaro.teacherapp.model.FetchBatchModelTeacher;

/** Tutor job: run a batch roster (students, add a student by phone, remove one). */
public class RunBatchRosterTest extends TutorTest {

    /** The Intent a running batch card builds, after it stored the batch key. */
    static Intent openBatch(TutorTest t) {
        // Stores batch key "21" as the card does, then builds the card's intent: the batch model
        // parsed from ManageBatchesTest.BATCH plus key, date and teacher_type extras.
        t.tutor("1").setbatch_key("21");
        return new Intent().putExtra("modelobj", new Gson().fromJson(ManageBatchesTest.BATCH, FetchBatchModelTeacher.class))
                .putExtra("key", "1").putExtra("date", "2026-12-01").putExtra("teacher_type", "1");
    }

    /** An institute tutor's home → batches tile → the running batch's card: its batch screen. */
    static BatchDetailActivityTeacher fromHome(TutorTest t) throws Exception {
        // The reply wraps BATCH as the only ongoing batch, so the running list must show exactly
        // one card.
        backend.answer(ManageBatchesTest.BATCHES, "{\"status\":1,\"all_batches\":{\"ongoing_batches\":[" + ManageBatchesTest.BATCH + "]}}");
        NewHomeActivityTeacher h = t.home("1");
        // tap clicks the batches tile and yields the screen that tile opened.
        BatchesActivityTeacher b = tap(h, h.findViewById(R.id.batches_layout));
        assertTrue(waitFor(() -> count(b.findViewById(R.id.running_batch_recycler_view)) == 1, 15000));
        // The card's rl_main area opens the batch screen, which is returned to the test.
        return tap(b, Screens.row(b.findViewById(R.id.running_batch_recycler_view), 0).findViewById(R.id.rl_main));
    }

    @Test
    public void studentsTabListsTheBatchAddsAndRemovesAStudent() throws Exception {
        // Each of the three endpoints is on its own host, so each is keyed by its full address.
        String students = "POST https://studentapp.example/kZD0rgbzHk/api/index.php/mobile/teacher/getstudentbybatch";
        String add = "POST https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/add_student_manually";
        String remove = "POST https://tutor-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/getdeletebatchstudentbyteacher";
        backend.answer(students, "{\"status\":1,\"student\":[{\"student_id\":\"50\",\"first_name\":\"Asha\",\"mobile\":\"9876543210\"}]}");
        backend.answer(add, "{\"status\":1,\"msg\":\"Student added\"}");
        backend.answer(remove, "{\"status\":1,\"msg\":\"Student removed\"}");
        BatchDetailActivityTeacher a = fromHome(this);
        ((TabLayout) a.findViewById(R.id.tablayout)).getTabAt(1).select();
        JSONObject asked = sent(students);
        // The roster request names batch 21 and teacher 7.
        assertEquals("21", asked.getString("batch_id"));
        assertEquals("7", asked.getString("teacher_id"));
        assertTrue(waitFor(() -> count(a.findViewById(R.id.students_list)) == 1, 15000));

        a.findViewById(R.id.add_student_fab).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.student_name_et)).setText("Ravi 2");
        sheet.findViewById(R.id.add_btn).performClick();
        assertEquals("Name cannot contains symbols and numbers.", ShadowToast.getTextOfLatestToast());
        ((EditText) sheet.findViewById(R.id.student_name_et)).setText("Ravi Kumar");
        ((EditText) sheet.findViewById(R.id.mobile_et)).setText("98765");
        sheet.findViewById(R.id.add_btn).performClick();
        assertEquals("Please enter a valid mobile number", ShadowToast.getTextOfLatestToast());
        ((EditText) sheet.findViewById(R.id.mobile_et)).setText("9123456780");
        sheet.findViewById(R.id.add_btn).performClick();
        JSONObject body = sent(add);
        assertEquals("21", body.getString("batch_id"));
        assertEquals("Ravi Kumar", body.getString("student_name"));
        assertEquals("9123456780", body.getString("student_mob"));
        assertTrue(waitFor(() -> "Student added".equals(ShadowToast.getTextOfLatestToast()), 15000));
        // The sheet closes only after the success reply, so its closing is polled.
        assertTrue(waitFor(() -> !sheet.isShowing(), 5000));

        // The window's own layout passes, at Robolectric's phone-sized display, lay the roster out.
        RecyclerView list = a.findViewById(R.id.students_list);
        // Rows exist as children only after layout, so the adapter count alone is not enough
        // before a row's position is read.
        assertTrue("no roster row laid out in the window", settle(() -> list.getChildCount() > 0));
        View row = list.getChildAt(0);
        Rect shown = new Rect();
        // The row must have real height, a visible area, and a bottom edge inside the window, so
        // the delete click below lands on a view that is actually shown.
        assertTrue(row.getHeight() > 0 && row.getGlobalVisibleRect(shown) && shown.height() > 0);
        assertTrue(shown.bottom <= a.getWindow().getDecorView().getHeight());
        click(row.findViewById(R.id.delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The removal names batch 21 and student 50, the only row.
        JSONObject removed = sent(remove);
        assertEquals("21", removed.getString("batch_id"));
        assertEquals("50", removed.getString("student_id"));
        assertTrue(waitFor(() -> count(list) == 0, 15000));
    }

    /** A batch QR reply without an image address closes the loading dialog and leaves the batch screen as it was. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void batchQrReplyWithoutAnImageKeepsTheBatchScreen() throws Exception {
        // A status-1 reply whose data object is empty, so it carries no image address.
        String qr = "POST https://teacher-api.example/api/index.php/mobile/teacher/qrcode_teacher_profile";
        backend.answer(qr, "{\"status\":1,\"data\":{}}");
        BatchDetailActivityTeacher a = fromHome(this);
        // On this screen the menu item with id logout_home sends the QR request, showing a loading
        // dialog first.
        shadowOf(a).clickMenuItem(R.id.logout_home);
        Dialog loading = ShadowDialog.getLatestDialog();
        sent(qr);
        // After the loading dialog closes and 300 ms pass, no newer dialog may appear and the
        // batch name must still be on screen.
        assertTrue(waitFor(() -> !loading.isShowing(), 15000));
        waitFor(() -> false, 300);
        assertEquals(loading, ShadowDialog.getLatestDialog());
        assertTrue(onScreen(a.findViewById(R.id.batch_name_text)));
    }

    /**
     * Shared by the helpers and tests below.
     */
    private static final String STUDENTS = "POST https://studentapp.example/kZD0rgbzHk/api/index.php/mobile/teacher/getstudentbybatch";
    private static final String REMOVE = "POST https://tutor-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/getdeletebatchstudentbyteacher";

    /** The batch screen's students tab, once its list shows this many students. */
    private RecyclerView roster(int students) throws Exception {
        BatchDetailActivityTeacher a = fromHome(this);
        ((TabLayout) a.findViewById(R.id.tablayout)).getTabAt(1).select();
        RecyclerView list = a.findViewById(R.id.students_list);
        // Polls until the roster shows exactly the given number of students, for example 3 in the
        // two-removals test.
        assertTrue(waitFor(() -> count(list) == students, 15000));
        return list;
    }

    private static void removeRow(RecyclerView list, int position) {
        // Taps the row's delete icon and then the positive button; the confirmation exists only
        // after the icon tap, so the order is fixed.
        click(Screens.row(list, position).findViewById(R.id.delete));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void studentStaysListedWhenTheServerRefusesTheRemoval() throws Exception {
        backend.answer(STUDENTS, "{\"status\":1,\"student\":[{\"student_id\":\"50\",\"first_name\":\"Asha\",\"mobile\":\"9876543210\"}]}");
        // A status-0 reply: its msg is shown as a toast and the row has to stay.
        backend.answer(REMOVE, "{\"status\":0,\"msg\":\"Student has fees due\"}");
        RecyclerView list = roster(1);
        removeRow(list, 0);
        assertEquals("50", sent(REMOVE).getString("student_id"));
        assertTrue(waitFor(() -> "Student has fees due".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertEquals(1, count(list));
    }

    /** Two removals sent one after the other, each wait closed with back, remove their own students. */
    @Test
    public void twoRemovalsInFlightRemoveTheirOwnStudents() throws Exception {
        backend.answer(STUDENTS, "{\"status\":1,\"student\":[{\"student_id\":\"50\",\"first_name\":\"Asha\"},"
                + "{\"student_id\":\"51\",\"first_name\":\"Ravi\"},{\"student_id\":\"52\",\"first_name\":\"Meera\"}]}");
        // A 1.5 second header delay keeps the first removal waiting for its reply while the second
        // one is made.
        backend.answer(REMOVE, new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody("{\"status\":1,\"msg\":\"Student removed\"}").setHeadersDelay(1500, TimeUnit.MILLISECONDS));
        RecyclerView list = roster(3);
        // Both removals are made while the list still holds 3 rows, so row 0 is student 50 and row
        // 1 is student 51; back closes each wait so the next row can be tapped, and the third
        // student alone must remain.
        for (int row = 0; row < 2; row++) {
            removeRow(list, row);
            ShadowDialog.getLatestDialog().onBackPressed();
        }
        assertTrue(waitFor(() -> count(list) == 1, 15000));
        assertEquals("Meera", ((TextView) Screens.row(list, 0).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void blankAchievementIsNotSent() throws Exception {
        String mark = "POST https://tutor-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/markachiever";
        backend.answer(STUDENTS, "{\"status\":1,\"student\":[{\"student_id\":\"50\",\"first_name\":\"Asha\",\"is_star\":0}]}");
        backend.answer(mark, "{\"status\":1,\"msg\":\"Marked\"}");
        RecyclerView list = roster(1);
        click(Screens.row(list, 0).findViewById(R.id.staracheiver_icon));
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.achievment)).setText("   ");
        click(reason.findViewById(R.id.submit));
        // The warning comes as a dialog message, not a toast.
        assertEquals("Please Enter Achievements",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // assertFalse on the poll means no markachiever request may appear during the whole 2
        // seconds.
        assertFalse(waitFor(() -> backend.last(mark) != null, 2000));
    }

    /** Turning the phone on the students tab rebuilds the batch screen, which opens on its whiteboard again. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void turningThePhoneOnTheStudentsTabKeepsTheBatchScreen() throws Exception {
        String students = "POST https://studentapp.example/kZD0rgbzHk/api/index.php/mobile/teacher/getstudentbybatch";
        backend.answer(students, "{\"status\":1,\"student\":[{\"student_id\":\"50\",\"first_name\":\"Asha\",\"mobile\":\"9876543210\"}]}");
        backend.answer(ManageBatchesTest.BATCHES, "{\"status\":1,\"all_batches\":{\"ongoing_batches\":[" + ManageBatchesTest.BATCH + "]}}");
        NewHomeActivityTeacher h = home("1");
        BatchesActivityTeacher b = tap(h, h.findViewById(R.id.batches_layout));
        assertTrue(waitFor(() -> count(b.findViewById(R.id.running_batch_recycler_view)) == 1, 15000));
        click(Screens.row(b.findViewById(R.id.running_batch_recycler_view), 0).findViewById(R.id.rl_main));
        // Built by hand from the started intent, rather than through tap, to keep the
        // ActivityController that recreate() needs.
        ActivityController<BatchDetailActivityTeacher> batch = Robolectric.buildActivity(BatchDetailActivityTeacher.class, next(b)).setup();
        ((TabLayout) batch.get().findViewById(R.id.tablayout)).getTabAt(1).select();
        assertTrue(waitFor(() -> count(batch.get().findViewById(R.id.students_list)) == 1, 15000));

        // Rebuilds the activity as a configuration change does; the batch name "Morning" and a
        // non-empty whiteboard list show it reopened on its whiteboard.
        batch.recreate();
        BatchDetailActivityTeacher turned = batch.get();
        assertEquals("Morning", ((TextView) turned.findViewById(R.id.batch_name_text)).getText().toString());
        assertTrue(waitFor(() -> count(turned.findViewById(R.id.whiteboard_recycler_view)) > 0, 15000));
    }

    /** A student starred with the server's agreement keeps the star when the roster is bound again after a removal. */
    @Test
    public void aStarredStudentStaysStarredAfterAnotherIsRemoved() throws Exception {
        String mark = "POST https://tutor-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/markachiever";
        backend.answer(STUDENTS, "{\"status\":1,\"student\":[{\"student_id\":\"50\",\"first_name\":\"Asha\",\"is_star\":0},"
                + "{\"student_id\":\"51\",\"first_name\":\"Ravi\",\"is_star\":0}]}");
        backend.answer(mark, "{\"status\":1,\"msg\":\"Marked\"}");
        backend.answer(REMOVE, "{\"status\":1,\"msg\":\"Student removed\"}");
        RecyclerView list = roster(2);
        click(Screens.row(list, 0).findViewById(R.id.staracheiver_icon));
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.achievment)).setText("Topper");
        click(reason.findViewById(R.id.submit));
        // The mark request names student 50 in row 0, and the "Marked" toast confirms the server
        // agreed.
        assertEquals("50", sent(mark).getString("student_id"));
        assertTrue(waitFor(() -> "Marked".equals(ShadowToast.getTextOfLatestToast()), 15000));

        // Removing row 1, student 51, causes the remaining row to be bound again.
        removeRow(list, 1);
        assertEquals("51", sent(REMOVE).getString("student_id"));
        assertTrue(waitFor(() -> count(list) == 1, 15000));
        // Waits until no adapter updates are pending, so row 0 is the rebound view.
        assertTrue(settle(() -> !list.hasPendingAdapterUpdates()));
        Dialog shown = ShadowDialog.getLatestDialog();
        click(Screens.row(list, 0).findViewById(R.id.staracheiver_icon));
        // Tapping the star of a student who is already starred must not open a new dialog, so the
        // latest dialog stays the same.
        assertEquals(shown, ShadowDialog.getLatestDialog());
    }
}
