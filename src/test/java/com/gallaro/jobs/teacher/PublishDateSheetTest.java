/*
 * Covers publishing a batch date sheet in two ways: from the tutor's date-sheet list, and in IMS
 * through batches, the batch's whiteboard and its date-sheet screen. The first test checks the
 * list request, the add screen's checks in order and the posted entry. The IMS tests share two
 * helpers. imsAddScreen stores an institute teacher, queues a one-batch reply and walks to the add
 * screen. submitEntry fills the form using the picker's first date. These tests check the date
 * sent against the batch start and how a refusal is handled.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import java.util.Calendar;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.R;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.activity.ImsBatchesActivity;
import com.gallaro.teacherapp.activity.DateSheetListActivityTeacher;
import com.gallaro.teacherapp.activity.NewAddDatesheetActivityTeacher;
import com.gallaro.teacherapp.whiteboard.ImsWhiteBoardActivity;
import com.gallaro.teacherapp.whiteboard.datesheet.ImsAddDateSheetActivity;
import com.gallaro.teacherapp.whiteboard.datesheet.ImsDatesheetActivity;

/** Tutor job: publish a batch date sheet (tutor). */
public class PublishDateSheetTest extends TutorTest {

    @Test
    public void dateSheetsAreListedAndANewOneIsPosted() throws Exception {
        // Batch key 21, stored through tutor("1"), is what both the list and the add request send
        // as batch_id.
        tutor("1").setbatch_key("21");
        String list = "POST https://school-app.example/PATH_TOKEN/api/index.php/mobile/teacher/getteacherdatesheet";
        String add = "POST https://school.example/kZD0rgbzHk/api/index.php/mobile/teacher/addteacherdatesheet";
        backend.answer(list, "{\"status\":1,\"datesheet\":[{\"heading\":\"Unit test\",\"subheading\":\"Algebra\",\"date\":\"2026-12-10\","
                + "\"description\":\"Chapters 1-3\"}]}");
        backend.answer(add, "{\"status\":1,\"msg\":\"Date sheet added\"}");
        DateSheetListActivityTeacher a = Robolectric.buildActivity(DateSheetListActivityTeacher.class,
                new Intent().putExtra("date", "2026-12-01").putExtra("teacher_type", "1")).setup().get();
        // The list request has already gone out during setup, so its body can be read at once.
        assertEquals("21", sent(list).getString("batch_id"));
        assertTrue(waitFor(() -> count(a.findViewById(R.id.questions_recycler_view)) == 1, 15000));

        shadowOf(a).clickMenuItem(R.id.action_add);
        Intent addIntent = next(a);
        assertEquals(NewAddDatesheetActivityTeacher.class.getName(), addIntent.getComponent().getClassName());
        NewAddDatesheetActivityTeacher s = Robolectric.buildActivity(NewAddDatesheetActivityTeacher.class, addIntent).setup().get();
        // The heading is checked before the date, so an empty form toasts the heading message
        // first.
        click(s.findViewById(R.id.submit_btn));
        assertEquals("Please enter date sheet heading", ShadowToast.getTextOfLatestToast());
        ((EditText) s.findViewById(R.id.date_sheet_heading_et)).setText("Final test");
        click(s.findViewById(R.id.submit_btn));
        assertEquals("Please select date", ShadowToast.getTextOfLatestToast());
        click(s.findViewById(R.id.select_date_et));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true, 0);
        ((EditText) s.findViewById(R.id.description_et)).setText("All chapters");
        click(s.findViewById(R.id.submit_btn));
        JSONObject body = sent(add);
        Calendar c = Calendar.getInstance();
        // The picker offers today, and the date goes out unpadded as year-month-day: month 3, day
        // 5 ends in "-3-5". The expected string is built the same way, not with a padded format.
        assertEquals(c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH), body.getString("date"));
        assertEquals("Final test", body.getString("heading"));
        assertEquals("21", body.getString("batch_id"));
        assertEquals("batch", body.getString("type"));
        assertTrue(waitFor(s::isFinishing, 15000));
    }

    private static final String IMS_ADD = "POST https://server.example/api/index.php/mobile/teacher/add_ims_datesheet";

    /** IMS: batches → the batch's whiteboard → date sheet → "+", for a batch that starts on this date. */
    private ImsAddDateSheetActivity imsAddScreen(String batchStart) throws Exception {
        // Teacher 31 of institute 5 is stored before any screen is built.
        SharedPrefTeacher.getInstance(app).setTeacherId("31");
        SharedPrefTeacher.getInstance(app).setInstituteID(5);
        // batch_start is the only field callers vary. The end date lies far ahead, so every start
        // a test picks falls inside the batch.
        backend.answer("POST https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/batch_Details_Ims", "{\"status\":1,\"ims_batch_details\":[{\"id\":\"b1\","
                + "\"title\":\"Morning Maths\",\"batch_start\":\"" + batchStart + "\",\"batch_end\":\"2099-03-01\",\"batch_days\":\"Monday,Friday\"}]}");
        // A bare status 1 reply lets the IMS date-sheet screen load before "+" is pressed.
        backend.answer("POST https://server.example/api/index.php/mobile/teacher/get_ims_datesheet", "{\"status\":1}");
        ImsBatchesActivity b = Robolectric.buildActivity(ImsBatchesActivity.class).setup().get();
        RecyclerView batches = b.findViewById(R.id.ims_batch_rv);
        assertTrue(waitFor(() -> count(batches) == 1, 15000));
        ImsWhiteBoardActivity w = tap(b, Screens.row(batches, 0).findViewById(R.id.linear_layout));
        // Row 0 of the whiteboard grid is the entry that opens the batch's date sheets.
        ImsBatchesTest.tap(w.findViewById(R.id.whiteboard_recycler_view), 0);
        ImsDatesheetActivity d = opened(w);
        shadowOf(d).clickMenuItem(R.id.action_add);
        return opened(d);
    }

    /** Fills the entry, takes the date the picker offers first, and submits. */
    private static void submitEntry(ImsAddDateSheetActivity s) throws Exception {
        ((EditText) s.findViewById(R.id.date_sheet_heading_et)).setText("Unit test");
        click(s.findViewById(R.id.select_date_et));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until the picker has written the date into the field, so the submit does not run
        // before the date is set.
        assertTrue(waitFor(() -> ((EditText) s.findViewById(R.id.select_date_et)).length() > 0, 5000));
        ((EditText) s.findViewById(R.id.description_et)).setText("Chapters 1-3");
        click(s.findViewById(R.id.submit_btn));
    }

    /** IMS: for a batch that starts next month, the date picker starts at the batch's start, not earlier. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void imsEntryForABatchStartingNextMonthIsDatedNoEarlierThanItsStart() throws Exception {
        Calendar start = Calendar.getInstance();
        // start is today plus one month, so month 5 day 9 becomes month 6 day 9. It is passed as a
        // zero-padded batch_start, while the expected sent date below is unpadded, as the screen
        // sends it.
        start.add(Calendar.MONTH, 1);
        backend.answer(IMS_ADD, "{\"status\":1,\"msg\":\"Date sheet added\"}");
        ImsAddDateSheetActivity s = imsAddScreen(String.format(Locale.US, "%04d-%02d-%02d",
                start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 1, start.get(Calendar.DAY_OF_MONTH)));
        submitEntry(s);
        JSONObject body = sent(IMS_ADD);
        // The picker's first offered date must be the batch start rather than today, so the sent
        // date equals start.
        assertEquals(start.get(Calendar.YEAR) + "-" + (start.get(Calendar.MONTH) + 1) + "-" + start.get(Calendar.DAY_OF_MONTH), body.getString("date"));
        assertEquals("b1", body.getString("batch_id"));
    }

    /** IMS: an entry the server refuses shows the server's reason, and the screen stays open. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void imsEntryRefusedByTheServerShowsWhyAndStaysOpen() throws Exception {
        backend.answer(IMS_ADD, "{\"status\":0,\"msg\":\"A date sheet is already set for this day\"}");
        ImsAddDateSheetActivity s = imsAddScreen("2026-12-01");
        submitEntry(s);
        // Confirms the entry was posted before waiting for the refusal's toast.
        sent(IMS_ADD);
        assertTrue(waitFor(() -> "A date sheet is already set for this day".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertFalse(s.isFinishing());
    }
}
