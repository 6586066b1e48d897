/*
 * Checks the My batches screen: its list request, the row actions, and how times and empty results
 * show. row, together with the shownRow and onScreen helpers, lays the list out so a position's
 * view holder can be reached and clicked. A session row opens the whiteboard with its batch,
 * teacher and type, and an institute batch's chat only toasts. Exiting a session sends the exit
 * request only after the confirming dialog and then removes the row. Other tests cover a status of
 * 0, a noon time shown in 12-hour form, and a tutor's batch chat url built from its batch code.
 */
package com.gallaro.jobs.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.activity.MyBatchesActivity;
import com.gallaro.activity.WhiteBoardActivity;
import com.gallaro.utils.SharedPref;

/** Student job: manage my batches, sessions and activities. */
public class MyBatchesTest extends AppTest {
    /**
     * Both endpoints share one host; backend keys pair POST with these full URLs.
     */
    private static final String LIST = "https://api.example/kZD0rgbzHk/api/index.php/mobile/student/get_my_batches";
    private static final String EXIT = "https://api.example/kZD0rgbzHk/api/index.php/mobile/student/std_exit_session";

    /**
     * Package-visible so the live class tests reuse it. Measures and lays out the list at a fixed
     * 1080 by 6000 pixels so rows are bound to view holders even though no window draws them.
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, and
     * reading itemView from it would then throw.
     */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void myBatchesListAndASessionOpensItsWhiteboard() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("42");
        // Row 0 is a Session of teacher 7 with batch_id 11, and row 1 an Institute Batch with
        // batch code PH12.
        backend.answer("POST " + LIST, "{\"status\":1,\"batch_list\":[{\"id\":\"1\",\"batch_id\":\"11\",\"title\":\"Maths\","
                + "\"type\":\"Session\",\"teacher_id\":\"7\",\"teacher_name\":\"Asha\",\"class_name\":\"X\",\"subject_name\":\"Maths\","
                + "\"user_role\":\"2\",\"batch_days\":\"Mon\"},{\"id\":\"2\",\"batch_id\":\"12\",\"title\":\"Physics\",\"type\":\"Institute Batch\","
                + "\"teacher_id\":\"8\",\"inst_id\":\"3\",\"user_role\":\"1\",\"batch_days\":\"Tue\",\"batch_code\":\"PH12\"}]}");
        MyBatchesActivity a = Robolectric.buildActivity(MyBatchesActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2, 15000));
        assertEquals("42", new JSONObject(backend.last("POST " + LIST).body).getString("student_id"));

        // The click target in row 0 is its rl_main area.
        row(list, 0).findViewById(R.id.rl_main).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WhiteBoardActivity.class.getName(), next.getComponent().getClassName());
        // The batch_id 11 is passed on, not the row id 1.
        assertEquals("11", next.getStringExtra("batch_id"));
        assertEquals("7", next.getStringExtra("teacher_id"));
        assertEquals("Session", next.getStringExtra("type"));
        // A Session row's Intent carries session set to home_tutor.
        assertEquals("home_tutor", next.getStringExtra("session"));
    }

    /** In a phone's window: an institute batch's row shows Chat, a session's row Exit batch. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void leavingASessionIsConfirmedAndInstituteChatIsComingSoon() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("42");
        backend.answer("POST " + LIST, "{\"status\":1,\"batch_list\":[{\"id\":\"1\",\"batch_id\":\"11\",\"title\":\"Maths\","
                + "\"type\":\"Session\",\"teacher_id\":\"7\",\"user_role\":\"2\"},{\"id\":\"2\",\"batch_id\":\"12\","
                + "\"title\":\"Physics\",\"type\":\"Institute Batch\",\"teacher_id\":\"8\",\"inst_id\":\"3\",\"user_role\":\"1\"}]}");
        backend.answer("POST " + EXIT, "{\"status\":1,\"msg\":\"Session left\"}");
        MyBatchesActivity a = Robolectric.buildActivity(MyBatchesActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2, 15000));

        // The Config qualifiers give a 360 by 640 dp window, so the chat button must be visible
        // within a phone-sized screen, not merely present in the layout.
        View chat = shownRow(list, 1).findViewById(R.id.ll_chat);
        assertTrue(onScreen(chat) && screen(chat).contains("Chat"));
        chat.performClick();
        // Chat on an institute batch only toasts and starts no activity.
        assertEquals("coming soon..", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        View exit = shownRow(list, 0).findViewById(R.id.ll_exit_batch);
        assertTrue(onScreen(exit) && screen(exit).contains("Exit batch"));
        exit.performClick();
        // Exit opens a confirmation whose text names the batch title, Maths, followed by a
        // question mark.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(screen(confirm.getWindow().getDecorView()).contains("Maths ?"));
        // waitFor runs once with a condition that is already true, so whatever it processes
        // happens before the check that no exit request was sent yet.
        waitFor(() -> true, 0);
        assertNull(backend.last("POST " + EXIT));
        // Only the positive button sends std_exit_session; after its reply the row is removed,
        // leaving one.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1, 15000));
        JSONObject body = new JSONObject(backend.last("POST " + EXIT).body);
        // session_id is the row's id 1, not its batch_id 11.
        assertEquals("1", body.getString("session_id"));
        assertEquals("42", body.getString("student_id"));
        assertEquals("Session left", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noEnrolmentShowsTheEmptyText() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("42");
        // A status of 0 shows the screen's own empty text, not the server's msg.
        backend.answer("POST " + LIST, "{\"status\":0,\"msg\":\"none\"}");
        MyBatchesActivity a = Robolectric.buildActivity(MyBatchesActivity.class).setup().get();
        assertTrue(waitFor(() -> a.findViewById(R.id.no_data_tv).isShown(), 15000));
        assertTrue(screen(a.findViewById(R.id.no_data_tv)).contains("No batch found"));
    }

    @Test
    public void aNoonBatchTimeShowsAsPm() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("42");
        // The start and end times, 12:30:00 and 13:30:00, are in 24-hour form.
        backend.answer("POST " + LIST, "{\"status\":1,\"batch_list\":[{\"id\":\"2\",\"batch_id\":\"12\",\"title\":\"Physics\","
                + "\"type\":\"Institute Batch\",\"teacher_id\":\"8\",\"user_role\":\"1\",\"batch_start_time\":\"12:30:00\",\"batch_end_time\":\"13:30:00\"}]}");
        MyBatchesActivity a = Robolectric.buildActivity(MyBatchesActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1, 15000));
        // 12:30 must read PM, and 13:30 becomes 01:30 PM with a leading zero; the two times are
        // joined by one space.
        assertEquals("12:30 PM 01:30 PM", ((TextView) row(list, 0).findViewById(R.id.text_view_batch_timing_value)).getText().toString());
    }

    /** A tutor's batch opens its chat page over https. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void batchChatOpensOverHttps() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("42");
        // An Expert Batch of a tutor, user_role 2, with batch code CH13.
        backend.answer("POST " + LIST, "{\"status\":1,\"batch_list\":[{\"id\":\"3\",\"batch_id\":\"13\",\"title\":\"Chemistry\","
                + "\"type\":\"Expert Batch\",\"teacher_id\":\"9\",\"user_role\":\"2\",\"batch_code\":\"CH13\"}]}");
        MyBatchesActivity a = Robolectric.buildActivity(MyBatchesActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1, 15000));
        View chat = shownRow(list, 0).findViewById(R.id.ll_chat);
        assertTrue(onScreen(chat));
        chat.performClick();
        String url = shadowOf(a).getNextStartedActivity().getStringExtra("url_chat");
        // The room parameter is the batch code CH13, not a numeric id. The url doubles as the
        // assertion message, so a failure prints it.
        assertTrue(url, url.startsWith("https://203.0.113.10/chat/?username=") && url.contains("room=CH13"));
    }
}
