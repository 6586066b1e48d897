/*
 * Drives the IMS batch screens under Robolectric against canned backend replies. A batch row opens
 * its whiteboard, whose first tile opens the datesheet and whose second tab loads the batch's
 * students. The attendance list is scrolled well past its first screen to check how unmarked
 * students show. The date label is checked after a calendar pick that follows a step back a day.
 * Each test stores a teacher id and an institute id in the teacher preferences before building any
 * screen, because the requests carry them back, and registers each reply before the screen that
 * sends the request is built.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.gallaro.R;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.activity.ImsBatchesActivity;
import com.gallaro.teacherapp.inst_attendance.ImsAttendanceActivity;
import com.gallaro.teacherapp.inst_attendance.ImsAttendanceBatch;
import com.gallaro.teacherapp.model.ImsBatchModel;
import com.gallaro.teacherapp.whiteboard.ImsWhiteBoardActivity;
import com.gallaro.teacherapp.whiteboard.datesheet.ImsDatesheetActivity;
import com.gallaro.teacherapp.whiteboard.student_list.ImsStudentFragment;

/** Tutor job: IMS batches: open a batch's whiteboard and students. */
public class ImsBatchesTest extends TutorTest {

    private static final String BATCHES = "https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/batch_Details_Ims";
    /**
     * The whiteboard's student tab and both attendance tests answer the student request under this
     * one key.
     */
    private static final String STUDENTS = "https://attendance.example/api/index.php/mobile/teacher/ims_attendence_list";

    /** A finger tap on a row (the whiteboard reads taps through a touch listener, not click listeners). */
    static void tap(RecyclerView rv, int position) {
        View row = Screens.row(rv, position);
        // The touch lands 10 px inside the row's top-left corner, so it hits that row and not its
        // edge or a neighbour. DOWN and UP share one point and are 50 ms apart, well under the
        // long-press timeout, so they read as a tap.
        float x = row.getLeft() + 10, y = row.getTop() + 10;
        long t = SystemClock.uptimeMillis();
        // Both events go to the RecyclerView rather than the row, so a touch listener attached to
        // the list sees them as it would a finger.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * One batch is followed through the list, the whiteboard, the datesheet and the student tab,
     * and the body of each request is checked along the way.
     */
    @Test
    public void batchOpensItsWhiteboardAndStudents() throws Exception {
        SharedPrefTeacher.getInstance(app).setTeacherId("31");
        SharedPrefTeacher.getInstance(app).setInstituteID(5);
        // The reply is registered before the activity is built, so a request sent during setup()
        // finds it waiting.
        backend.answer("POST " + BATCHES, "{\"status\":1,\"ims_batch_details\":[{\"id\":\"b1\",\"title\":\"Morning Maths\",\"teacher_name\":\"Asha\","
                + "\"batch_start\":\"2026-12-01\",\"batch_end\":\"2027-03-01\",\"batch_stime\":\"09:00\",\"batch_etime\":\"10:00\","
                + "\"program_name\":\"JEE\",\"batch_days\":\"Monday,Friday\"}]}");
        ImsBatchesActivity b = Robolectric.buildActivity(ImsBatchesActivity.class).setup().get();
        RecyclerView list = b.findViewById(R.id.ims_batch_rv);
        // The row appears only after the reply is parsed off the main thread, so the test polls up
        // to 15 seconds for exactly one row.
        assertTrue(waitFor(() -> count(list) == 1, 15000));
        // teacher_id is the "31" stored in the preferences above, not anything typed on screen.
        assertEquals("31", sent("POST " + BATCHES).getString("teacher_id"));
        clickIn(list, 0, R.id.linear_layout);
        Intent open = next(b);
        assertEquals(ImsWhiteBoardActivity.class.getName(), open.getComponent().getClassName());
        // The "date" extra carries the batch's batch_start value, 2026-12-01.
        assertEquals("2026-12-01", open.getStringExtra("date"));
        assertEquals("Morning Maths", ((ImsBatchModel) open.getParcelableExtra("ims_batch_model")).getTitle());

        ImsWhiteBoardActivity w = Robolectric.buildActivity(ImsWhiteBoardActivity.class, open).setup().get();
        RecyclerView board = w.findViewById(R.id.whiteboard_recycler_view);
        // The count is asserted straight after setup without waiting, so the four tiles must be
        // built without any network reply.
        assertEquals(4, count(board));
        // A click would miss here, because the whiteboard reads rows through a touch listener.
        tap(board, 0);
        Intent sheet = next(w);
        assertEquals(ImsDatesheetActivity.class.getName(), sheet.getComponent().getClassName());
        assertEquals("b1", sheet.getStringExtra("batch_id"));

        // Registered before the tab is selected, because selecting it is what makes the fragment
        // ask for students.
        backend.answer("POST " + STUDENTS, "{\"status\":1,\"attendencebybatch\":[{\"first_name\":\"Ravi\",\"class_name\":\"Class 10\"},"
                + "{\"first_name\":\"Meera\",\"class_name\":\"Class 10\"}]}");
        TabLayout tabs = w.findViewById(R.id.tablayout);
        tabs.getTabAt(1).select();
        // Runs the fragment transaction started by the tab change now, so the fragment is findable
        // under the tag "StudentFragment" on the next line.
        w.getSupportFragmentManager().executePendingTransactions();
        ImsStudentFragment students = (ImsStudentFragment) w.getSupportFragmentManager().findFragmentByTag("StudentFragment");
        RecyclerView rv = students.getView().findViewById(R.id.list_rv);
        assertTrue(waitFor(() -> count(rv) == 2, 15000));
        JSONObject body = sent("POST " + STUDENTS);
        assertEquals("b1", body.getString("batch_id"));
        // assign_id carries the institute id 5 stored above and is read back as a number.
        assertEquals(5, body.getInt("assign_id"));
    }

    /** Scrolling a batch's attendance list shows the students not marked yet as unmarked. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void studentsNotMarkedYetShowUnmarkedAfterScrolling() throws Exception {
        SharedPrefTeacher.getInstance(app).setTeacherId("31");
        SharedPrefTeacher.getInstance(app).setInstituteID(5);
        backend.answer("POST https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/batch_Details_Ims", "{\"status\":1,\"ims_batch_details\":[{\"id\":\"b1\","
                + "\"title\":\"Morning Maths\",\"batch_start\":\"2026-12-01\",\"batch_end\":\"2027-03-01\",\"batch_days\":\"Monday,Friday\"}]}");
        // Builds twelve students with ids 50 to 61, named S0 to S11. Only S0 to S3 get status P;
        // S4 to S11 have no status at all.
        StringBuilder students = new StringBuilder("{\"status\":1,\"attendencebybatch\":[");
        for (int i = 0; i < 12; i++) {
            students.append(i == 0 ? "" : ",").append("{\"student_id\":\"").append(50 + i).append("\",\"first_name\":\"S").append(i).append(i < 4 ? "\",\"status\":\"P\"}" : "\"}");
        }
        backend.answer("POST " + STUDENTS, students.append("]}").toString());
        ImsAttendanceBatch b = Robolectric.buildActivity(ImsAttendanceBatch.class).setup().get();
        RecyclerView batches = b.findViewById(R.id.ims_batch_rv);
        assertTrue(waitFor(() -> count(batches) == 1, 15000));
        // The helper taps the row's layout and returns the attendance activity that the tap
        // starts.
        ImsAttendanceActivity a = TutorTest.tap(b, Screens.row(batches, 0).findViewById(R.id.linear_layout));
        RecyclerView rv = a.findViewById(R.id.attendance_list);
        assertTrue(waitFor(() -> count(rv) == 12, 15000));
        shownRow(rv, 0);
        // Twenty scrolls of 150 px, 3000 px in all, in the 360x640 dp window set by @Config. This
        // forces rows to be recycled and rebound, and the list is given a pass after each step.
        for (int k = 0; k < 20; k++) {
            rv.scrollBy(0, 150);
            Screens.pass(0);
        }
        shownRow(rv, 11);
        // The present colour is read from the drawable itself, so the check follows any change to
        // that resource.
        int present = ((GradientDrawable) a.getDrawable(R.drawable.custom_attendance_present_teacher)).getColor().getDefaultColor();
        for (int i = 4; i < 12; i++) {
            RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(i);
            // A row with no view holder because it is off screen yields null and passes. A shown
            // row passes unless its present_tv background is a GradientDrawable in the present
            // colour.
            Drawable shown = row == null ? null : row.itemView.findViewById(R.id.present_tv).getBackground();
            // A failure names the student, for example "S7", whose row shows present although the
            // reply gave it no status.
            assertFalse("S" + i, shown instanceof GradientDrawable && ((GradientDrawable) shown).getColor().getDefaultColor() == present);
        }
    }

    /** After stepping back a day, a date picked in the calendar is the one the date label shows. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aDatePickedInTheCalendarIsTheOneTheLabelShows() throws Exception {
        SharedPrefTeacher.getInstance(app).setTeacherId("31");
        SharedPrefTeacher.getInstance(app).setInstituteID(5);
        backend.answer("POST https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/batch_Details_Ims", "{\"status\":1,\"ims_batch_details\":[{\"id\":\"b1\","
                + "\"title\":\"Morning Maths\",\"batch_start\":\"2026-12-01\",\"batch_end\":\"2027-03-01\",\"batch_days\":\"Monday,Friday\"}]}");
        backend.answer("POST " + STUDENTS, "{\"status\":1,\"attendencebybatch\":[{\"student_id\":\"50\",\"first_name\":\"S0\"}]}");
        ImsAttendanceBatch b = Robolectric.buildActivity(ImsAttendanceBatch.class).setup().get();
        RecyclerView batches = b.findViewById(R.id.ims_batch_rv);
        assertTrue(waitFor(() -> count(batches) == 1, 15000));
        ImsAttendanceActivity a = TutorTest.tap(b, Screens.row(batches, 0).findViewById(R.id.linear_layout));
        assertTrue(waitFor(() -> count(a.findViewById(R.id.attendance_list)) == 1, 15000));
        // Steps the attendance date back a day, which opens a dialog that the next line waits to
        // see close.
        click(a.findViewById(R.id.previous_btn));
        assertTrue(waitFor(() -> !ShadowDialog.getLatestDialog().isShowing(), 15000));
        TextView label = a.findViewById(R.id.date_tv);
        click(label);
        // Confirms the calendar without changing it, so the label should take whatever date the
        // picker offered.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Expects today's date in yyyy-MM-dd in the default locale, not the day before that the
        // previous button set.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()), label.getText().toString());
    }
}
