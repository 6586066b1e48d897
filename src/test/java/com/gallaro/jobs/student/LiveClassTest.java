/*
 * Exercises the live-class screens. The first test lists one offered class, opens its detail,
 * books it and, on the payment screen, checks that an empty email is refused before the checksum
 * GET is made; the flow ends on the payment failure screen. The joined-class tests switch the list
 * to the student's own classes, open a class's schedule and check its request, the Join toast and
 * the chat url. Other tests check that times without seconds still list, and that booking with
 * only a bare model and no student data set in the test shows a dialog instead of starting
 * payment.
 */
package com.gallaro.jobs.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.Gson;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.activity.LiveClassActivity;
import com.gallaro.activity.LiveClassDetailActivity;
import com.gallaro.activity.MyLiveClassScheduleActivity;
import com.gallaro.activity.PaymentFailureActivity;
import com.gallaro.activity.PaymentsLiveClassActivity;
import com.gallaro.model.CreateLiveSessionModel;
import com.gallaro.utils.SharedPref;

/** Student job: browse, book and attend live classes. */
public class LiveClassTest extends AppTest {
    /**
     * Each constant is the full URL of one endpoint, used in backend keys after the HTTP method.
     */
    private static final String LIST = "https://api.example/kZD0rgbzHk/api/index.php/mobile/student/get_live_class_list";
    private static final String SCHEDULE = "https://app.example/kZD0rgbzHk/api/index.php/mobile/student/get_schedule_details_by_student_id";
    private static final String CHECKSUM = "https://app-backend.example/etc/pyTm/generateChecksum.php";

    @Test
    public void liveClassIsChosenBookedAndPaidFor() throws Exception {
        SharedPref pref = SharedPref.getInstance(app);
        // The list request body is checked below for this id 42.
        pref.setUserIdInPref("42");
        pref.setUserName("Ravi");
        pref.setUserPhoneNumber("9876543210");
        // One offered class with five seats, amount 500 and is_paid yes, and an empty join_list,
        // so the default list has exactly one row.
        backend.answer("POST " + LIST, "{\"status\":1,\"list\":[{\"sch_id\":\"9\",\"teacher_id\":\"3\",\"teacher_name\":\"Asha\","
                + "\"class_name\":\"X\",\"subject_name\":\"Maths\",\"start_date\":\"2026-12-20\",\"amount\":\"500\",\"is_paid\":\"yes\","
                + "\"seat_avl\":\"5\",\"user_role\":\"1\"}],\"join_list\":[]}");
        LiveClassActivity a = Robolectric.buildActivity(LiveClassActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // Waits for both an adapter and a count of 1, because the adapter may still be null before
        // the reply arrives.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 15000));
        assertEquals("42", new JSONObject(backend.last("POST " + LIST).body).getString("student_id"));

        // row lays the list out so that the view holder at position 0 exists before it is clicked.
        MyBatchesTest.row(list, 0).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(LiveClassDetailActivity.class.getName(), detail.getComponent().getClassName());
        LiveClassDetailActivity d = Robolectric.buildActivity(LiveClassDetailActivity.class, detail).setup().get();
        // The whole window's text is searched; the teacher name is shown after a By prefix.
        assertTrue(screen(d.getWindow().getDecorView()).contains("By Asha"));
        d.findViewById(R.id.button_book).performClick();
        Intent pay = shadowOf(d).getNextStartedActivity();
        assertEquals(PaymentsLiveClassActivity.class.getName(), pay.getComponent().getClassName());

        PaymentsLiveClassActivity p = Robolectric.buildActivity(PaymentsLiveClassActivity.class, pay).setup().get();
        // This first tap happens with the email field empty: only the validation toast appears,
        // and no checksum reply is registered yet.
        p.findViewById(R.id.button_book_demo).performClick();
        assertEquals("Please Enter Valid Email Address", ShadowToast.getTextOfLatestToast());
        ((EditText) p.findViewById(R.id.et_email)).setText("ravi@example.com");
        // The checksum is fetched with GET, unlike the POST calls elsewhere in these tests.
        backend.answer("GET " + CHECKSUM, "{\"CHECKSUMHASH\":\"abc\",\"ORDER_ID\":\"1\",\"payt_STATUS\":\"1\"}");
        // waitFor runs once with a condition that is already true, between registering the
        // checksum reply and the second tap.
        waitFor(() -> true, 0);
        p.findViewById(R.id.button_book_demo).performClick();
        assertTrue(waitFor(() -> shadowOf(p).peekNextStartedActivity() != null, 15000));
        // With this canned checksum the flow ends on PaymentFailureActivity. The test checks only
        // that this screen is reached and that the checksum request was made.
        assertEquals(PaymentFailureActivity.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(backend.last("GET " + CHECKSUM));
    }

    @Test
    public void joinedClassWaitsForTheTeacherAndHasAChat() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("42");
        // Nothing is offered and one class is joined, so the default list stays empty until the My
        // tab is chosen.
        backend.answer("POST " + LIST, "{\"status\":1,\"list\":[],\"join_list\":[{\"sch_id\":\"9\",\"teacher_id\":\"3\","
                + "\"teacher_name\":\"Asha\",\"start_date\":\"2026-12-20\",\"user_role\":\"1\"}]}");
        // isActive 0 is the session state that makes Join show the pending toast further down.
        backend.answer("POST " + SCHEDULE, "{\"status\":\"1\",\"schedules\":[{\"topic\":\"Algebra\",\"date\":\"2020-01-06\","
                + "\"start_time\":\"10:00:00\",\"endTime\":\"11:00:00\",\"live_class_url\":\"https://meet.example/9\",\"isActive\":\"0\"}]}");
        LiveClassActivity a = Robolectric.buildActivity(LiveClassActivity.class).setup().get();
        // Waits until the list request is recorded and the latest dialog exists but is closed,
        // which marks the reply as handled.
        assertTrue(waitFor(() -> backend.last("POST " + LIST) != null && ShadowDialog.getLatestDialog() != null
                && !ShadowDialog.getLatestDialog().isShowing(), 15000));
        assertTrue(a.findViewById(R.id.no_data_tv).isShown()); // nothing offered
        // text_view_my switches the same recycler view to the joined list, which is then read at
        // once without waiting.
        a.findViewById(R.id.text_view_my).performClick();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        // The click target is rl_view_course_list inside the row, not the row itself.
        MyBatchesTest.row(list, 0).findViewById(R.id.rl_view_course_list).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        // The class's sch_id 9 is passed on under the key schedule_id.
        assertEquals("9", next.getStringExtra("schedule_id"));

        MyLiveClassScheduleActivity s = Robolectric.buildActivity(MyLiveClassScheduleActivity.class, next).setup().get();
        RecyclerView sessions = s.findViewById(R.id.recycler_view_schedule);
        assertTrue(waitFor(() -> sessions.getAdapter().getItemCount() == 1, 15000));
        JSONObject body = new JSONObject(backend.last("POST " + SCHEDULE).body);
        // The schedule request sends the received schedule_id back as sch_id, together with the
        // student id.
        assertEquals("9", body.getString("sch_id"));
        assertEquals("42", body.getString("student_id"));
        View join = MyBatchesTest.row(sessions, 0).findViewById(R.id.button_join);
        // Join is enabled even before the teacher starts; pressing it toasts instead of opening
        // the class url.
        assertTrue(join.isEnabled());
        join.performClick();
        assertEquals("Live class is pending from teacher end", ShadowToast.getTextOfLatestToast());
        // The floating button opens the chat, whose url carries the class id as room=9.
        s.findViewById(R.id.fab).performClick();
        Intent chat = shadowOf(s).getNextStartedActivity();
        assertTrue(chat.getStringExtra("url_chat").contains("room=9"));
    }

    /** Times without seconds ("10:00") are shown, not a crash. */
    @Test
    public void scheduleWithTimesWithoutSecondsIsListed() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("42");
        // Times are in HH:mm form here, not HH:mm:ss as in the joined-class reply.
        backend.answer("POST " + SCHEDULE, "{\"status\":\"1\",\"schedules\":[{\"topic\":\"Algebra\",\"date\":\"2020-01-06\","
                + "\"start_time\":\"10:00\",\"endTime\":\"11:00\",\"isActive\":\"0\"}]}");
        // Built directly with only a schedule_id extra, skipping the list screen.
        MyLiveClassScheduleActivity s = Robolectric.buildActivity(MyLiveClassScheduleActivity.class,
                new Intent().putExtra("schedule_id", "9")).setup().get();
        RecyclerView sessions = s.findViewById(R.id.recycler_view_schedule);
        assertTrue(waitFor(() -> sessions.getAdapter().getItemCount() == 1, 15000));
        // shownRow gives the laid-out row whose text must include the topic.
        assertTrue(screen(shownRow(sessions, 0)).contains("Algebra"));
    }

    @Test
    public void guestIsAskedToSignInBeforeBooking() {
        // Gson builds a model with only sch_id and amount, passed as the detail screen's data
        // extra.
        CreateLiveSessionModel model = new Gson().fromJson("{\"sch_id\":\"9\",\"amount\":\"500\"}", CreateLiveSessionModel.class);
        LiveClassDetailActivity d = Robolectric.buildActivity(LiveClassDetailActivity.class,
                new Intent().putExtra("data", model)).setup().get();
        d.findViewById(R.id.button_book).performClick();
        // Book starts nothing; the latest dialog must instead say that details are not filled yet.
        assertEquals(null, shadowOf(d).getNextStartedActivity());
        assertTrue(screen(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Details not filled yet!"));
    }

    /** A joined class's chat page opens over https. */
    @Test
    public void joinedClassChatOpensOverHttps() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("42");
        // This join entry has no teacher_name; the chat url is still built from the class id 9.
        backend.answer("POST " + LIST, "{\"status\":1,\"list\":[],\"join_list\":[{\"sch_id\":\"9\",\"teacher_id\":\"3\",\"start_date\":\"2026-12-20\",\"user_role\":\"1\"}]}");
        LiveClassActivity a = Robolectric.buildActivity(LiveClassActivity.class).setup().get();
        assertTrue(waitFor(() -> backend.last("POST " + LIST) != null && !ShadowDialog.getLatestDialog().isShowing(), 15000));
        a.findViewById(R.id.text_view_my).performClick();
        MyBatchesTest.row(a.findViewById(R.id.recycler_view), 0).findViewById(R.id.rl_view_course_list).performClick();
        MyLiveClassScheduleActivity s = Robolectric.buildActivity(MyLiveClassScheduleActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        s.findViewById(R.id.fab).performClick();
        String url = shadowOf(s).getNextStartedActivity().getStringExtra("url_chat");
        // The url is also the assertion message, so a failure prints it. It must begin with the
        // expected https chat address and username parameter and contain room=9.
        assertTrue(url, url.startsWith("https://203.0.113.10/chat/?username=") && url.contains("room=9"));
    }
}
