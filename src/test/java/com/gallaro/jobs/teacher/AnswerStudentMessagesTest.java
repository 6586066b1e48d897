/*
 * Follows a tutor's message flow across screens with a scripted backend. The home Messages tab
 * lists students, and a student's button opens the thread list. That list posts get_message and
 * marks the thread seen. A reply button hands the message to the reply screen, which rejects blank
 * text, trims the text and posts it. The reply screen closes only when the server reports success.
 * Other tests cover a failed reply, the read-more details screen, and the home tab refreshing its
 * empty-state note after the activity is stopped and restarted.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.R;
import com.gallaro.activity.SelectProfessionActivity;
import com.gallaro.teacherapp.activity.MessageDetailsActivity;
import com.gallaro.teacherapp.activity.MessageListActivity;
import com.gallaro.teacherapp.activity.NewHomeActivityTeacher;
import com.gallaro.teacherapp.activity.ReplyMessageActivity;

/** Tutor job: read and answer student messages. */
public class AnswerStudentMessagesTest extends TutorTest {

    /**
     * Prefix of the message list, seen and details endpoints; getStudentList and
     * send_Message_Teacher are written with their own addresses.
     */
    private static final String API = "POST https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/";

    @Test
    public void studentsOnTheHomeMessagesTabLeadToAThreadThatIsMarkedReadAndAnswered() throws Exception {
        backend.answer("POST https://lessons.example/kZD0rgbzHk/api/index.php/mobile/teacher/getStudentList",
                "{\"status\":1,\"message_list\":[{\"student_id\":\"12\",\"first_name\":\"Asha\",\"is_new\":\"0\"}]}");
        backend.answer(API + "get_message", "{\"status\":1,\"message\":[{\"id\":\"31\",\"message\":\"When is the class?\","
                + "\"date\":\"2026-12-17 10:30:00\",\"is_rply_tea\":0}]}");
        backend.answer(API + "Seen_is_new_message", "{\"status\":1}");
        // Opens the tutor home; the Messages tab is the third tab, index 2.
        NewHomeActivityTeacher h = home("2");
        TabLayout.Tab tab = ((TabLayout) h.findViewById(R.id.changed_dashboard_tabs)).getTabAt(2);
        assertEquals("Messages", tab.getText().toString());
        tab.select();
        View page = h.findViewById(R.id.changed_dashboard_container);
        // Rows exist only after the student list reply is handled, so the recycler is looked up
        // inside the wait.
        assertTrue(waitFor(() -> page.findViewById(R.id.recycler_view) != null && count(page.findViewById(R.id.recycler_view)) == 1, 15000));
        RecyclerView students = page.findViewById(R.id.recycler_view);
        // Teacher id 7 is the signed-in tutor's id.
        assertEquals("7", sent("POST https://lessons.example/kZD0rgbzHk/api/index.php/mobile/teacher/getStudentList").getString("teacher_id"));
        MessageListActivity list = tap(h, Screens.row(students, 0).findViewById(R.id.view_message_btn));
        JSONObject asked = sent(API + "get_message");
        assertEquals("12", asked.getString("student_id"));
        assertEquals("7", asked.getString("teacher_id"));
        assertTrue(waitFor(() -> count(list.findViewById(R.id.messages_recycler_view)) == 1, 15000));
        // Loading the thread also posts a seen mark for the same student.
        assertEquals("12", sent(API + "Seen_is_new_message").getString("student_id"));

        // The row for a message with is_rply_tea 0 offers a reply button; its intent carries the
        // message id and text.
        clickIn(rows(list.findViewById(R.id.messages_recycler_view)), 0, R.id.reply_btn);
        Intent reply = next(list);
        assertEquals(ReplyMessageActivity.class.getName(), reply.getComponent().getClassName());
        assertEquals("31", reply.getStringExtra("id"));
        assertEquals("When is the class?", reply.getStringExtra("message"));

        String send = "POST https://lms.example/kZD0rgbzHk/api/index.php/mobile/teacher/send_Message_Teacher";
        backend.answer(send, "{\"status\":1,\"msg\":\"Reply sent\"}");
        ReplyMessageActivity r = Robolectric.buildActivity(ReplyMessageActivity.class, reply).setup().get();
        click(r.findViewById(R.id.reply_btn));
        // With no text entered, the screen shows this toast and does not send.
        assertEquals("Reply cannot be blank", ShadowToast.getTextOfLatestToast());
        ((EditText) r.findViewById(R.id.reply_et)).setText(" At five ");
        click(r.findViewById(R.id.reply_btn));
        JSONObject body = sent(send);
        assertEquals("At five", body.getString("reply"));
        assertEquals("31", body.getString("id"));
        assertEquals("12", body.getString("student_id"));
        // date is the send time in yyyy-MM-dd HH:mm:ss form; only its shape is checked because it
        // depends on the clock.
        assertTrue(body.getString("date").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // Status 1 closes the screen and shows the server's msg.
        assertTrue(waitFor(r::isFinishing, 15000));
        assertEquals("Reply sent", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedReplyStaysOnScreen() throws Exception {
        tutor("2");
        String send = "POST https://lms.example/kZD0rgbzHk/api/index.php/mobile/teacher/send_Message_Teacher";
        // Status 0 with a msg: the msg is shown as a toast, but the screen must not finish.
        backend.answer(send, "{\"status\":0,\"msg\":\"Try later\"}");
        ReplyMessageActivity r = Robolectric.buildActivity(ReplyMessageActivity.class,
                new Intent().putExtra("student_id", "12").putExtra("id", "31")).setup().get();
        ((EditText) r.findViewById(R.id.reply_et)).setText("Hello");
        click(r.findViewById(R.id.reply_btn));
        assertTrue(waitFor(() -> "Try later".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertFalse(r.isFinishing());
    }

    @Test
    public void readMoreShowsTheMessageAndTheReply() throws Exception {
        tutor("2");
        // is_rply_tea 1 marks an answered message, whose row offers read more.
        backend.answer(API + "get_message", "{\"status\":1,\"message\":[{\"id\":\"31\",\"message\":\"When is the class?\","
                + "\"date\":\"2026-12-17 10:30:00\",\"is_rply_tea\":1}]}");
        backend.answer(API + "get_message_details", "{\"status\":1,\"message_details\":[{\"msg\":\"When is the class?\","
                + "\"reply\":\"At five\",\"msg_date\":\"2026-12-17 10:30:00\",\"reply_date\":\"2026-12-17 11:00:00\"}]}");
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class,
                new Intent().putExtra("student_id", "12")).setup().get();
        assertTrue(waitFor(() -> count(list.findViewById(R.id.messages_recycler_view)) == 1, 15000));
        clickIn(rows(list.findViewById(R.id.messages_recycler_view)), 0, R.id.read_more_btn);
        Intent details = next(list);
        assertEquals(MessageDetailsActivity.class.getName(), details.getComponent().getClassName());
        MessageDetailsActivity d = Robolectric.buildActivity(MessageDetailsActivity.class, details).setup().get();
        // The details screen posts the message id it received from the row.
        assertEquals("31", sent(API + "get_message_details").getString("id"));
        TextView reply = d.findViewById(R.id.teacher_reply);
        assertTrue(waitFor(() -> "At five".contentEquals(reply.getText()), 15000));
        assertEquals("When is the class?", ((TextView) d.findViewById(R.id.student_reply)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aMessageThatArrivesWhileAwayHidesTheNoMessageNote() throws Exception {
        String students = "POST https://lessons.example/kZD0rgbzHk/api/index.php/mobile/teacher/getStudentList";
        backend.answer(students, "{\"status\":1,\"message_list\":[]}");
        // The tutor's first launch is marked as done before the launcher runs.
        tutor("2").setFirstTimeLaunch(false);
        // Every profile section is reported complete in this reply.
        backend.answer("POST https://tutorapp.example/kZD0rgbzHk/api/index.php/mobile/teacher/getprofielstatusnew", "{\"status\":{\"basicinfostatus\":1,"
                + "\"teachingstatus\":1,\"locationstatus\":1,\"educationalstatus\":1,\"oprational_hr\":1,\"user_role\":\"2\",\"non_academic_status\":\"Institute\"}}");
        SelectProfessionActivity launcher = Robolectric.buildActivity(SelectProfessionActivity.class).setup().get();
        // Home is reached the way a user gets there: launcher, teacher tile, then the screen that
        // tile's activity starts.
        Activity start = tap(launcher, launcher.findViewById(R.id.rl_teacher));
        assertTrue(waitFor(() -> shadowOf(start).peekNextStartedActivity() != null, 15000));
        ActivityController<NewHomeActivityTeacher> home = Robolectric.buildActivity(NewHomeActivityTeacher.class, next(start)).setup();
        NewHomeActivityTeacher h = home.get();
        ((TabLayout) h.findViewById(R.id.changed_dashboard_tabs)).getTabAt(2).select();
        View page = h.findViewById(R.id.changed_dashboard_container);
        // An empty message_list must show the no-message note.
        assertTrue(waitFor(() -> page.findViewById(R.id.text_view_no_data_found) != null
                && page.findViewById(R.id.text_view_no_data_found).getVisibility() == View.VISIBLE, 15000));
        assertEquals("No Message Yet.", ((TextView) page.findViewById(R.id.text_view_no_data_found)).getText().toString());

        // The new reply is scripted before returning, so the reload after the restart lists one
        // student.
        backend.answer(students, "{\"status\":1,\"message_list\":[{\"student_id\":\"12\",\"first_name\":\"Asha\",\"is_new\":\"1\"}]}");
        // Pausing and stopping, then restarting, starting and resuming the same controller mimics
        // leaving and coming back; the tab must reload and hide the note.
        home.pause().stop();
        home.restart().start().resume();
        assertTrue(waitFor(() -> count(page.findViewById(R.id.recycler_view)) == 1, 15000));
        assertEquals(View.GONE, page.findViewById(R.id.text_view_no_data_found).getVisibility());
    }
}
