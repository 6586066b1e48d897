/*
 * Runs the batch notice flow against canned server replies. A tutor with a stored batch opens the
 * notice list, which requests that batch's notices and shows the single one returned. The add menu
 * item then opens the send screen. A send with no text is refused with a toast. A filled send
 * posts the batch id, the stored batch name, the "batch" type and the text, and the screen
 * finishes once the server's reply is handled.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.NotificationsListActivityTeacher;
import com.gallaro.teacherapp.activity.SendNotificationActivityTeacher;

/** Tutor job: send a notice to a batch (tutor). */
public class SendBatchNoticeTest extends TutorTest {

    @Test
    public void noticesAreListedAndANewOneIsSent() throws Exception {
        // The batch key "21" and batch name "Morning" stored here are the values the list request
        // and the send body are later checked against.
        tutor("1").setbatch_key("21");
        com.gallaro.teacherapp.Utils.SharedPrefTeacher.getInstance(app).setBatch_Name("Morning");
        String list = "POST https://learning-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/getteachernotification";
        String send = "POST https://tutorhub.example/kZD0rgbzHk/api/index.php/mobile/teacher/sendteachernotification";
        backend.answer(list, "{\"status\":1,\"notification\":[{\"notification\":\"No class on Friday\",\"created\":\"2026-12-10 10:00:00\"}]}");
        backend.answer(send, "{\"status\":1,\"msg\":\"Notification sent\"}");
        NotificationsListActivityTeacher a = Robolectric.buildActivity(NotificationsListActivityTeacher.class,
                new Intent().putExtra("teacher_type", "1")).setup().get();
        assertEquals("21", sent(list).getString("batch_id"));
        // The list fills only after the reply is handled, so the row count is polled until it is 1
        // rather than read at once.
        assertTrue(waitFor(() -> count(a.findViewById(R.id.questions_recycler_view)) == 1, 15000));

        shadowOf(a).clickMenuItem(R.id.action_add);
        // The send screen is built from the intent the menu tap started, so it gets whatever
        // extras the list screen passed on.
        Intent sendIntent = next(a);
        assertEquals(SendNotificationActivityTeacher.class.getName(), sendIntent.getComponent().getClassName());
        SendNotificationActivityTeacher s = Robolectric.buildActivity(SendNotificationActivityTeacher.class, sendIntent).setup().get();
        click(s.findViewById(R.id.notification_button));
        // The first tap comes before any text is set, so the screen answers with this toast; the
        // send body is read only after the second tap.
        assertEquals("Write your notification to send", ShadowToast.getTextOfLatestToast());
        ((EditText) s.findViewById(R.id.notification_dec_edittext)).setText("Test on Monday");
        click(s.findViewById(R.id.notification_button));
        JSONObject body = sent(send);
        assertEquals("21", body.getString("batch_id"));
        assertEquals("Morning", body.getString("batch_name"));
        assertEquals("batch", body.getString("batch_type"));
        assertEquals("Test on Monday", body.getString("notification"));
        // Finishing is awaited before the toast is read, because the toast comes with the handled
        // reply.
        assertTrue(waitFor(s::isFinishing, 15000));
        assertEquals("Notification sent", ShadowToast.getTextOfLatestToast());
    }
}
