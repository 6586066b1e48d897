/*
 * Sends a message from a tutor's profile and from an institute's profile, then reads the replies.
 * Both tests reach the profile through StudentHomeTest.fromHome and then use the send helper. That
 * helper answers the send endpoint, fills the message dialog, waits for the success toast and
 * returns the request body. The first test then opens the conversation list from the profile and
 * answers it with one unanswered and one answered message. It checks that only the answered one
 * opens a detail screen, which then reports the message as seen.
 */
package com.gallaro.jobs.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.activity.DetailReplyMessageActivity;
import com.gallaro.activity.ImsInstituteActivity;
import com.gallaro.activity.InstituteTeacherProfileActivity;
import com.gallaro.activity.MessageListActivity;
import com.gallaro.utils.SharedPref;

/** Student job: message a tutor or institute and read replies. */
public class MessageTutorTest extends AppTest {

    /**
     * Prefix for the message list call only; the send and seen calls use their own full URLs.
     */
    private static final String S = "https://api.example/kZD0rgbzHk/api/index.php/mobile/student/";

    @Test
    public void conversationListOpensTheRepliedMessage() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("55");
        // The profile Intent comes from the home screen's Nearest Teacher list, answered here with
        // one entry of id 12 and user_role 1.
        Intent profile = StudentHomeTest.fromHome("Nearest Teacher", "[{\"id\":\"12\",\"user_role\":\"1\"}]", 0, R.id.card_view);
        Activity p = Robolectric.buildActivity(InstituteTeacherProfileActivity.class, profile).setup().get();
        // send returns the recorded request body, checked here for teacher id 12.
        JSONObject sent = send(p, R.id.button_send_message, "https://api.tutorapp.example/api/index.php/mobile/student/send_Message_To_Teacher");
        assertEquals("12", sent.getString("teacher_id"));
        // After the send, the profile shows the More conversation link that opens the list.
        assertEquals("More conversation", ((TextView) p.findViewById(R.id.text_view_more_conversation)).getText().toString());
        p.findViewById(R.id.text_view_more_conversation).performClick();
        Intent list = shadowOf(p).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("12", list.getStringExtra("teacher_id"));

        // Message 1 has is_rply_tea 0 and no reply, while message 2 has is_rply_tea 1 and a reply
        // of 500, so the two rows act differently when tapped.
        backend.answer("POST " + S + "get_message", "{\"status\":\"1\",\"message\":["
                + "{\"id\":\"1\",\"msg\":\"When is class?\",\"date\":\"2026-12-01 10:00:00\",\"is_rply_tea\":\"0\",\"teacher_id\":\"12\"},"
                + "{\"id\":\"2\",\"msg\":\"Fees?\",\"date\":\"2026-12-02 10:00:00\",\"is_rply_tea\":\"1\",\"reply\":\"500\",\"teacher_id\":\"12\"}]}");
        Activity m = Robolectric.buildActivity(MessageListActivity.class, list).setup().get();
        RecyclerView rv = m.findViewById(R.id.messages_recycler_view);
        // Counts child views, so both rows must be laid out, not just present in the adapter.
        assertTrue(waitFor(() -> rv.getChildCount() == 2, 15000));
        JSONObject body = new JSONObject(backend.last("POST " + S + "get_message").body);
        assertEquals("55", body.getString("student_id"));
        assertEquals("12", body.getString("teacher_id"));

        // Row order follows the reply, so child 0 is the unanswered message.
        rv.getChildAt(0).performClick();
        assertEquals("No Reply from teachers end", ShadowToast.getTextOfLatestToast());
        // peek leaves the queue untouched, so the next tap's Intent is the first one read.
        assertNull(shadowOf(m).peekNextStartedActivity());
        rv.getChildAt(1).performClick();
        Intent detail = shadowOf(m).getNextStartedActivity();
        assertEquals(DetailReplyMessageActivity.class.getName(), detail.getComponent().getClassName());
        // The reply text and message id 2 reach the detail screen as extras.
        assertEquals("500", detail.getStringExtra("reply"));
        assertEquals("2", detail.getStringExtra("message_id"));

        Activity d = Robolectric.buildActivity(DetailReplyMessageActivity.class, detail).setup().get();
        // The detail screen shows the original question, not the reply.
        assertEquals("Fees?", ((TextView) d.findViewById(R.id.message_tv)).getText().toString());
        // Opening the detail posts a seen notice to a separate endpoint; the test waits only for
        // that request to be recorded.
        assertTrue(waitFor(() -> backend.last("POST https://tutor-portal.example/kZD0rgbzHk/api/index.php/mobile/student/message_SeenBy_Student") != null, 15000));
    }

    /** Taps the profile's message view, writes in the dialog and sends; returns the request body. */
    private JSONObject send(Activity profile, int view, String url) throws Exception {
        // Registered before the click so that the send triggered inside this helper finds its
        // answer.
        backend.answer("POST " + url, "{\"status\":\"1\",\"msg\":\"Message sent\"}");
        profile.findViewById(view).performClick();
        // The dialog is found by the edit_text_message view it must contain.
        Dialog d = StudentHomeTest.dialogWith(R.id.edit_text_message);
        ((EditText) d.findViewById(R.id.edit_text_message)).setText("Is there a weekend batch?");
        d.findViewById(R.id.button_send).performClick();
        // A profile request that the stand-in leaves unanswered may toast its error right after.
        assertTrue(waitFor(() -> ShadowToast.showedToast("Message sent"), 15000));
        // Both tests send the same text and student 55, which are checked here, so callers check
        // only the recipient field.
        JSONObject body = new JSONObject(backend.last("POST " + url).body);
        assertEquals("Is there a weekend batch?", body.getString("msg"));
        assertEquals("55", body.getString("student_id"));
        return body;
    }

    @Test
    public void messageAnInstitute() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("55");
        // The home entry has id 9 and user_role 4, and its Intent is used to build
        // ImsInstituteActivity.
        Intent ims = StudentHomeTest.fromHome("Nearest Teacher", "[{\"id\":\"9\",\"user_role\":\"4\"}]", 0, R.id.card_view);
        Activity p = Robolectric.buildActivity(ImsInstituteActivity.class, ims).setup().get();
        // An institute's id is sent as inst_id, and its send button is button_message, not
        // button_send_message.
        assertEquals("9", send(p, R.id.button_message, "https://api.learning-portal.example/kZD0rgbzHk/api/index.php/mobile/student/send_Message_To_Ims").getString("inst_id"));
    }
}
