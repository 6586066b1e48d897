/*
 * Drives the student notification screen against canned backend answers for three endpoints: the
 * list, the mark-read call and the delete call. Each test stores a user id and registers its
 * answers before building the activity, so the request the screen sends on startup finds them. It
 * then waits for the list adapter to fill and checks the JSON bodies the screen posted.
 */
package com.gallaro.jobs.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.activity.NotificationCounterListActivity;
import com.gallaro.utils.SharedPref;

/** Student job: read and clear my notifications. */
public class NotificationsTest extends AppTest {
    /**
     * The list is fetched from one host while the read and delete calls go to another, and each
     * answer is registered under the method and this full URL, so both must match what the screen
     * posts.
     */
    private static final String LIST = "https://api.example/kZD0rgbzHk/api/index.php/mobile/student/get_all_notification";
    private static final String READ = "https://backend.example/kZD0rgbzHk/api/index.php/mobile/student/get_all_notification_read";
    private static final String DELETE = "https://backend.example/kZD0rgbzHk/api/index.php/mobile/student/std_del_notification";

    @Test
    public void notificationsAreListedAndATapMarksOneRead() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("42");
        // One unread notification (is_read "0") with id 31, so the tap below has a read call to
        // make and its noti_id can be checked.
        backend.answer("POST " + LIST, "{\"status\":1,\"noti\":[{\"id\":\"31\",\"title\":\"New batch\",\"description\":\"Maths starts\","
                + "\"added_date\":\"2026-12-01 10:00:00\",\"is_read\":\"0\",\"type\":\"batch\"}]}");
        backend.answer("POST " + READ, "{\"status\":1}");
        NotificationCounterListActivity a = Robolectric.buildActivity(NotificationCounterListActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1, 15000));
        // The user id stored above travels as student_id in the list request body.
        assertEquals("42", new JSONObject(backend.last("POST " + LIST).body).getString("student_id"));
        assertTrue(screen(list).contains("New batch"));

        // Tapping the row's data area triggers the read call, and the test waits for that request
        // before reading its body, since backend.last is null until it arrives.
        MyBatchesTest.row(list, 0).findViewById(R.id.ll_data).performClick();
        assertTrue(waitFor(() -> backend.last("POST " + READ) != null, 15000));
        assertEquals("31", new JSONObject(backend.last("POST " + READ).body).getString("noti_id"));
    }

    @Test
    public void deletingIsConfirmedAndARefusalIsShown() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("42");
        backend.answer("POST " + LIST, "{\"status\":1,\"noti\":[{\"id\":\"31\",\"title\":\"New batch\",\"is_read\":\"1\"},"
                + "{\"id\":\"32\",\"title\":\"Fee due\",\"is_read\":\"1\"}]}");
        // Status 0 with a msg is a refused delete: the screen is expected to show the message and
        // keep both rows.
        backend.answer("POST " + DELETE, "{\"status\":0,\"msg\":\"Could not delete\"}");
        NotificationCounterListActivity a = Robolectric.buildActivity(NotificationCounterListActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2, 15000));
        // Row 1 is the second notification, id 32, so the delete body must name 32 and not the
        // first row's 31.
        MyBatchesTest.row(list, 1).findViewById(R.id.image_view_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the confirm click, the message is looked for in the newest dialog's window.
        assertTrue(waitFor(() -> screen(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Could not delete"), 15000));
        JSONObject body = new JSONObject(backend.last("POST " + DELETE).body);
        assertEquals("32", body.getString("noti_id"));
        assertEquals("42", body.getString("student_id"));
        // Both rows are still listed because the backend refused the delete.
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
