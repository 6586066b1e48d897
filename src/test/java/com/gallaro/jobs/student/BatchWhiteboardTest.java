/*
 * These tests drive a batch's whiteboard, a screen whose rows are read through a touch listener,
 * with real down and up events rather than clicks. whiteboard() builds the screen from the extras
 * My Batches would pass and hands the activity back through a one-slot array. tap() synthesises
 * the gesture on a row. Each test then checks which screen the tapped row starts and what extras
 * it carries. The date-sheet test goes on to build that next screen against a stubbed empty answer
 * and reads back the request it posted.
 */
package com.gallaro.jobs.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.activity.DateSheetListActivity;
import com.gallaro.activity.WhiteBoardActivity;

/** Student job: use a batch's whiteboard (date sheet, assignments, videos, notices, attendance). */
public class BatchWhiteboardTest extends AppTest {
    /**
     * One key serves both to stub the date-sheet answer and to look up the request the screen
     * sent, so both must match exactly.
     */
    private static final String DATESHEET = "https://tutor-portal.example/kZD0rgbzHk/api/index.php/mobile/student/getteacherdatesheet";

    /** The whiteboard as My Batches opens it, and its row list. */
    static RecyclerView whiteboard(Intent intent, Activity[] out) {
        // setup() takes the activity through create, start and resume, so the list is laid out
        // when the caller gets it; the activity goes out through out[0] because the return value
        // is the list.
        out[0] = Robolectric.buildActivity(WhiteBoardActivity.class, intent).setup().get();
        return out[0].findViewById(R.id.whiteboard_recycler_view);
    }

    /** A finger tap on a row (the fragment reads taps through a touch listener). */
    static void tap(RecyclerView rv, int position) {
        View child = MyBatchesTest.row(rv, position);
        // A child's left and top are relative to the RecyclerView, so this midpoint is in the
        // coordinates the list's own touch dispatch expects.
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Both events share down time t, so they form one gesture; the up comes 50 ms later at the
        // same point, which reads as a tap rather than a drag.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void sessionWhiteboardOpensTheDateSheet() throws Exception {
        // A one-element holder that whiteboard() fills with the built activity.
        Activity[] a = new Activity[1];
        RecyclerView rows = whiteboard(new Intent().putExtra("batch_id", "11").putExtra("teacher_id", "7")
                .putExtra("type", "Session").putExtra("session", "home_tutor"), a);
        assertEquals(6, rows.getAdapter().getItemCount()); // a session has no attendance row
        // Row 1 is the date-sheet row, as the next assertions show.
        tap(rows, 1);
        Intent next = shadowOf(a[0]).getNextStartedActivity();
        assertEquals(DateSheetListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("11", next.getStringExtra("batch_id"));

        // The answer must be registered before the screen is built, since it posts its request as
        // it opens.
        backend.answer("POST " + DATESHEET, "{\"status\":1,\"datesheet\":[]}");
        DateSheetListActivity d = Robolectric.buildActivity(DateSheetListActivity.class, next).setup().get();
        // The request and its answer arrive off the test thread, so this polls for the empty-state
        // view for up to 15 s.
        assertTrue(waitFor(() -> d.findViewById(R.id.no_data_tv).isShown(), 15000));
        assertTrue(screen(d.findViewById(R.id.no_data_tv)).contains("No date sheet found"));
        // The posted body is JSON, and it carries the batch and teacher ids that the whiteboard's
        // intent passed along.
        JSONObject body = new JSONObject(backend.last("POST " + DATESHEET).body);
        assertEquals("11", body.getString("batch_id"));
        assertEquals("7", body.getString("teacher_id"));
    }

    @Test
    public void instituteBatchWhiteboardHasAttendance() {
        Activity[] a = new Activity[1];
        RecyclerView rows = whiteboard(new Intent().putExtra("batch_id", "12").putExtra("teacher_id", "8")
                .putExtra("type", "Institute Batch").putExtra("inst_id", "3"), a);
        // An institute batch has one row more than a session; that last row, at index 6, opens
        // attendance.
        assertEquals(7, rows.getAdapter().getItemCount());
        tap(rows, 6);
        Intent next = shadowOf(a[0]).getNextStartedActivity();
        assertEquals("com.gallaro.activity.AttendanceActivity", next.getComponent().getClassName());
        // The institute id from the whiteboard's extras reaches the attendance screen unchanged.
        assertEquals("3", next.getStringExtra("inst_id"));
    }
}
