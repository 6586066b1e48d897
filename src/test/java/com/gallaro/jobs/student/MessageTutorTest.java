package com.gallaro.jobs.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.activity.DetailReplyMessageActivity;
import com.gallaro.activity.InstituteTeacherProfileActivity;
import com.gallaro.activity.MessageListActivity;
import com.gallaro.utils.SharedPref;

/** Student job J16: message a tutor or institute and read replies. */
public class MessageTutorTest extends AppTest {

    private static final String S = "https://api.example/kZD0rgbzHk/api/index.php/mobile/student/";

    @Test
    public void conversationListOpensTheRepliedMessage() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("55");
        Intent profile = new Intent(app, InstituteTeacherProfileActivity.class).putExtra("teacher_id", "12").putExtra("user_role", "1");
        Activity p = Robolectric.buildActivity(InstituteTeacherProfileActivity.class, profile).setup().get();
        p.findViewById(R.id.text_view_more_conversation).performClick();
        Intent list = shadowOf(p).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("12", list.getStringExtra("teacher_id"));

        backend.answer("POST " + S + "get_message", "{\"status\":\"1\",\"message\":["
                + "{\"id\":\"1\",\"msg\":\"When is class?\",\"date\":\"2026-12-01 10:00:00\",\"is_rply_tea\":\"0\",\"teacher_id\":\"12\"},"
                + "{\"id\":\"2\",\"msg\":\"Fees?\",\"date\":\"2026-12-02 10:00:00\",\"is_rply_tea\":\"1\",\"reply\":\"500\",\"teacher_id\":\"12\"}]}");
        Activity m = Robolectric.buildActivity(MessageListActivity.class, list).setup().get();
        RecyclerView rv = m.findViewById(R.id.messages_recycler_view);
        assertTrue(waitFor(() -> rv.getChildCount() == 2, 15000));
        JSONObject body = new JSONObject(backend.last("POST " + S + "get_message").body);
        assertEquals("55", body.getString("student_id"));
        assertEquals("12", body.getString("teacher_id"));

        rv.getChildAt(0).performClick();
        assertEquals("No Reply from teachers end", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(m).peekNextStartedActivity());
        rv.getChildAt(1).performClick();
        Intent detail = shadowOf(m).getNextStartedActivity();
        assertEquals(DetailReplyMessageActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("500", detail.getStringExtra("reply"));
        assertEquals("2", detail.getStringExtra("message_id"));

        Activity d = Robolectric.buildActivity(DetailReplyMessageActivity.class, detail).setup().get();
        assertEquals("Fees?", ((TextView) d.findViewById(R.id.message_tv)).getText().toString());
        assertTrue(waitFor(() -> backend.last("POST https://tutor-portal.example/kZD0rgbzHk/api/index.php/mobile/student/message_SeenBy_Student") != null, 15000));
    }

    @Test
    public void noMessagesShowsTheEmptyText() throws Exception {
        backend.answer("POST " + S + "get_ims_message", "{\"status\":\"1\",\"message\":[]}");
        Activity m = Robolectric.buildActivity(MessageListActivity.class, new Intent(app, MessageListActivity.class).putExtra("ims_id", "9")).setup().get();
        TextView empty = m.findViewById(R.id.no_data_tv);
        assertTrue(waitFor(() -> empty.getVisibility() == View.VISIBLE, 15000));
        assertEquals("No message found", empty.getText().toString());
        assertEquals("9", new JSONObject(backend.last("POST " + S + "get_ims_message").body).getString("ims_id"));
    }
}
