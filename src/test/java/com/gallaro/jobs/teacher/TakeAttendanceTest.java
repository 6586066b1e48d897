/*
 * Drives the teacher's batch screen through its attendance tab against canned backend replies and
 * checks what the app sends and shows. Each test builds BatchDetailActivityTeacher from the intent
 * RunBatchRosterTest.openBatch gives and selects tab index 2, which starts the attendance list
 * fetch. It then reads that fetch's request before acting further. The cases cover saving a marked
 * student, recycled rows while scrolling, asking for a day picked from a dialog, and leaving the
 * batch while the fetch is still pending. Replies are registered with backend.answer before the
 * activity exists, so the fetch started by the tab finds its answer.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.BatchDetailActivityTeacher;

/** Tutor job: take attendance (tutor). */
public class TakeAttendanceTest extends TutorTest {

    @Test
    public void markedStudentIsSavedForToday() throws Exception {
        String list = "POST https://portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/getattendencebybatchV2";
        String save = "POST https://school.example/api/index.php/mobile/teacher/addatendnceV2";
        // Two students mean the list should settle at two rows. Student 50 sits in row 0, the only
        // row marked later, so the save body must carry that id.
        backend.answer(list, "{\"status\":1,\"attendencebybatch\":[{\"student_id\":\"50\",\"first_name\":\"Asha\"},"
                + "{\"student_id\":\"60\",\"first_name\":\"Ravi\"}]}");
        backend.answer(save, "{\"status\":1,\"msg\":\"Attendance saved\"}");
        BatchDetailActivityTeacher a = Robolectric.buildActivity(BatchDetailActivityTeacher.class, RunBatchRosterTest.openBatch(this)).setup().get();
        ((TabLayout) a.findViewById(R.id.tablayout)).getTabAt(2).select();
        // The fetch must name batch 21. Its added_date is kept as the app's own idea of today, so
        // the save is compared with it rather than with a clock read in the test.
        JSONObject asked = sent(list);
        assertEquals("21", asked.getString("batch_id"));
        String today = asked.getString("added_date");
        assertTrue(waitFor(() -> count(a.findViewById(R.id.attendance_list)) == 2, 15000));

        // A save with no option chosen must be refused with this toast. Only after present_layout
        // in row 0 is tapped does a second save go on to the confirmation dialog.
        a.findViewById(R.id.save_attendance).performClick();
        assertEquals("Please choose attendance option for at least one student", ShadowToast.getTextOfLatestToast());
        clickIn((RecyclerView) a.findViewById(R.id.attendance_list), 0, R.id.present_layout);
        a.findViewById(R.id.save_attendance).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // "Yes"
        waitFor(() -> true, 0);
        JSONObject body = sent(save);
        assertEquals("21", body.getString("batch_id"));
        // The save's date must equal the fetch's added_date, so both calls agree on the day.
        assertEquals(today, body.getString("date"));
        // Only row 0 was marked, so the first entry of students is student 50 with status P.
        assertEquals("P", body.getJSONArray("students").getJSONObject(0).getString("status"));
        assertEquals("50", body.getJSONArray("students").getJSONObject(0).getString("student_id"));
        // The success toast echoes the save reply's msg and can arrive after the body is read,
        // hence the wait.
        assertTrue(waitFor(() -> "Attendance saved".equals(ShadowToast.getTextOfLatestToast()), 15000));
    }

    /**
     * Forty rows and 60 scrolls of 200 pixels, 12000 in all, carry the list far past its first
     * screen, so the rows now shown reuse views that earlier held other positions.
     */
    @Test
    public void aRowScrolledIntoViewShowsNoStatusOfTheRowItWasBefore() throws Exception {
        StringBuilder students = new StringBuilder();
        // Builds ids 100 to 139 named "Student 0" to "Student 39", with a comma before every entry
        // but the first.
        for (int i = 0; i < 40; i++) students.append(i == 0 ? "" : ",").append("{\"student_id\":\"").append(100 + i).append("\",\"first_name\":\"Student ").append(i).append("\"}");
        backend.answer("POST https://portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/getattendencebybatchV2",
                "{\"status\":1,\"attendencebybatch\":[" + students + "]}");
        BatchDetailActivityTeacher a = Robolectric.buildActivity(BatchDetailActivityTeacher.class, RunBatchRosterTest.openBatch(this)).setup().get();
        ((TabLayout) a.findViewById(R.id.tablayout)).getTabAt(2).select();
        assertTrue(waitFor(() -> count(a.findViewById(R.id.attendance_list)) == 40, 15000));
        RecyclerView list = a.findViewById(R.id.attendance_list);
        clickIn(list, 0, R.id.present_layout);
        for (int step = 0; step < 60; step++) rows(list).scrollBy(0, 200);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Position 0 is skipped because it is the row that was marked; if it is still
            // attached, it may rightly show its mark.
            if (list.getChildAdapterPosition(row) == 0) continue;
            Drawable present = row.findViewById(R.id.present_tv).getBackground();
            // The check passes for any background that is not a GradientDrawable. It fails only
            // for a GradientDrawable whose default colour is exactly 0xFF388E3C.
            assertTrue(!(present instanceof GradientDrawable) || ((GradientDrawable) present).getColor().getDefaultColor() != 0xFF388E3C);
        }
    }

    /** A day picked in the calendar loads that day's attendance, asked for in the same date form as today's. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aDayPickedInTheCalendarIsAskedForInTheDateFormOfToday() throws Exception {
        String list = "POST https://portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/getattendencebybatchV2";
        backend.answer(list, "{\"status\":1,\"attendencebybatch\":[{\"student_id\":\"50\",\"first_name\":\"Asha\"}]}");
        BatchDetailActivityTeacher a = Robolectric.buildActivity(BatchDetailActivityTeacher.class, RunBatchRosterTest.openBatch(this)).setup().get();
        ((TabLayout) a.findViewById(R.id.tablayout)).getTabAt(2).select();
        // The expected second request keeps the first eight characters of this value and puts 01
        // after them. The picked day must therefore be sent in exactly the same layout, with the
        // 1st written as two digits.
        String today = sent(list).getString("added_date");
        assertTrue(waitFor(() -> count(a.findViewById(R.id.attendance_list)) == 1, 15000));

        // The menu item with id logout_home opens a dialog of number pickers. The day picker is
        // reached as the first child of the first child of the dialog's custom view.
        shadowOf(a).clickMenuItem(R.id.logout_home);
        android.app.AlertDialog picker = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        waitFor(() -> true, 0);
        NumberPicker day = (NumberPicker) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0)).getChildAt(0);
        // Each step is a third of the picker's laid-out height, which depends on the screen size
        // the @Config qualifiers fix.
        for (int step = 0; step < 40; step++) day.scrollBy(0, day.getHeight() / 3); // dragged down to the 1st
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Picking the day must trigger a second list fetch, counted among all recorded requests
        // whose url ends with the endpoint name.
        assertTrue(waitFor(() -> backend.requests().stream().filter(r -> r.url.endsWith("/getattendencebybatchV2")).count() == 2, 15000));
        assertEquals(today.substring(0, 8) + "01", sent(list).getString("added_date"));
    }

    /** Leaving the batch while its attendance loads closes it, and the list that comes after is not shown. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void leavingTheBatchWhileItsAttendanceLoadsClosesIt() throws Exception {
        String list = "POST https://portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/getattendencebybatchV2";
        // setBodyDelay holds the list reply back one second, so the fetch is still under way while
        // the user backs out.
        backend.answer(list, new MockResponse().setBodyDelay(1, TimeUnit.SECONDS)
                .setBody("{\"status\":1,\"attendencebybatch\":[{\"student_id\":\"50\",\"first_name\":\"Asha\"}]}"));
        ActivityController<BatchDetailActivityTeacher> c = Robolectric.buildActivity(BatchDetailActivityTeacher.class, RunBatchRosterTest.openBatch(this)).setup();
        BatchDetailActivityTeacher a = c.get();
        ((TabLayout) a.findViewById(R.id.tablayout)).getTabAt(2).select();
        // Reading the request first confirms the fetch went out before the user leaves.
        sent(list);

        ShadowDialog.getLatestDialog().onBackPressed(); // back closes the loading dialog
        a.onBackPressed();                               // and back again leaves the batch
        assertTrue(a.isFinishing());
        // The controller then takes the finishing activity through pause, stop and destroy, as the
        // system would.
        c.pause().stop().destroy();
        // The condition is never true, so the whole 2000 passes, longer than the one-second reply
        // delay, and the late reply has time to land.
        waitFor(() -> false, 2000);
        // The test expects count to give -1 for the list once the late reply has landed, not the
        // one row that reply holds.
        assertEquals(-1, count(a.findViewById(R.id.attendance_list)));
    }
}
