/*
 * Walks the tutor's live class screens from the home live tile, through the options list, to the
 * class list. From there it covers schedules, the info screen with its joined students, the row
 * menu's delete and edit actions, and the chat page. The list helper sets up the shared route: it
 * queues the class list reply, picks the options row that matches the approval flag, waits for
 * both canned classes and checks the flag and teacher id the app posted. The canned data gives the
 * first class a schedule and no joined students, and the second three joined students, so each
 * test picks which rules apply by choosing a row.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.ChatWebActivityTeacher;
import com.gallaro.teacherapp.activity.CreateLiveClassTeacher;
import com.gallaro.teacherapp.activity.LiveClassOptionsActivity;
import com.gallaro.teacherapp.activity.LiveSessionStudentTeacher;
import com.gallaro.teacherapp.activity.NewHomeActivityTeacher;
import com.gallaro.teacherapp.activity.TeacherLiveClassActivity;
import com.gallaro.teacherapp.activity.TeacherLiveClassInfoActivity;
import com.gallaro.teacherapp.activity.TeacherLiveClassScheduleActivity;

/** Tutor job: manage live classes (list, edit schedule, delete, share, attendees, chat). */
public class ManageLiveClassesTest extends TutorTest {

    /**
     * Each endpoint is keyed by its full address together with the HTTP method, both when replies
     * are queued and when sent bodies are read back.
     */
    private static final String LIST = "https://teacher-portal.example/api/index.php/mobile/teacher/teacher_live_class";
    private static final String JOINED = "https://teacher-portal.example/api/index.php/mobile/teacher/teacher_live_class_joindetail";
    private static final String STUDENTS = "https://teacher-portal.example/api/index.php/mobile/teacher/get_live_students";
    private static final String EDIT = "https://tutor-platform.example/kZD0rgbzHk/api/index.php/mobile/teacher/set_teachers_live";
    private static final String DELETE = "https://api.example/api/index.php/mobile/teacher/teacher_live_class_delete";
    /**
     * Row 0 (L1) carries the full detail that the edit and schedule screens need, one schedule and
     * zero joined students; row 1 (L2) has only a summary and three joined students, which blocks
     * its delete.
     */
    private static final String CLASSES = "{\"status\":1,\"data\":[{\"sch_id\":\"L1\",\"class_name\":\"Class 10\",\"subject_name\":\"Maths\",\"active_std\":\"0\","
            + "\"class_id\":\"c10\",\"subject_id\":\"s1\",\"seats\":\"20\",\"is_paid\":\"no\",\"youtubeurl\":\"https://youtu.be/abc\",\"meetingID\":\"M1\",\"description\":\"Roots\","
            + "\"schedules\":[{\"date\":\"2027-01-10\",\"start_time\":\"10:00:00\",\"topic\":\"Roots\"}]},"
            + "{\"sch_id\":\"L2\",\"class_name\":\"Class 9\",\"subject_name\":\"Science\",\"active_std\":\"3\"}]}";

    /**
     * Returns the class list screen for the given is_approved value: "1" for active classes, "0"
     * for inactive ones.
     */
    private TeacherLiveClassActivity list(String type) throws Exception {
        backend.answer("POST " + LIST, CLASSES);
        NewHomeActivityTeacher h = home("1");
        LiveClassOptionsActivity o = tap(h, h.findViewById(R.id.live_layout));
        // Options row 1 opens active classes and row 2 inactive ones; for example, list("0") taps
        // row 2, and the sent body must then say is_approved "0".
        TeacherLiveClassActivity a = tap(o, Screens.row(o.findViewById(R.id.list_rv), "1".equals(type) ? 1 : 2).findViewById(R.id.card_view_main));
        assertTrue(waitFor(() -> count(a.findViewById(R.id.recycler_view_live_class)) == 2, 15000));
        JSONObject body = sent("POST " + LIST);
        assertEquals("7", body.getString("teacher_id"));
        assertEquals(type, body.getString("is_approved"));
        return a;
    }

    @Test
    public void activeClassShowsItsScheduleAndWhoJoined() throws Exception {
        TeacherLiveClassActivity a = list("1");
        RecyclerView rv = a.findViewById(R.id.recycler_view_live_class);
        // The schedule view starts its screen for a result with request code 1, carrying L1's
        // single schedule as a parcelable list.
        clickIn(rv, 0, R.id.rl_view_course);
        ShadowActivity.IntentForResult schedule = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(TeacherLiveClassScheduleActivity.class.getName(), schedule.intent.getComponent().getClassName());
        assertEquals(1, schedule.requestCode);
        assertEquals(1, schedule.intent.getParcelableArrayListExtra("schedule_list").size());
        // A tap on the row itself, rather than its schedule area, opens the info screen for that
        // class's sch_id.
        Screens.row(rv, 0).performClick();
        Intent info = next(a);
        assertEquals(TeacherLiveClassInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("L1", info.getStringExtra("sch_id"));

        // The info screen fetches joined students by sch_id as it starts, so the two-name reply is
        // queued before the screen is built.
        backend.answer("POST " + JOINED, "{\"status\":1,\"student_list\":[{\"first_name\":\"Ravi\"},{\"first_name\":\"Meera\"}]}");
        TeacherLiveClassInfoActivity i = Robolectric.buildActivity(TeacherLiveClassInfoActivity.class, info).setup().get();
        assertTrue(waitFor(() -> count(i.findViewById(R.id.students_list)) == 2, 15000));
        assertEquals("L1", sent("POST " + JOINED).getString("sch_id"));
    }

    @Test
    public void inactiveClassIsDeletedOnlyWithoutStudents() throws Exception {
        TeacherLiveClassActivity a = list("0");
        RecyclerView rv = a.findViewById(R.id.recycler_view_live_class);
        // Row 1 has three joined students, so delete stops at a toast that names that count, and
        // no delete reply is needed.
        clickIn(rv, 1, R.id.image_view_delete);
        assertEquals("You can't delete this live class ,3 student already join this batch.", ShadowToast.getTextOfLatestToast());

        backend.answer("POST " + DELETE, "{\"status\":1,\"msg\":\"Live class deleted\"}");
        // Row 0 has no joined students: its menu item 0 leads to a confirm dialog, and after the
        // positive button posts the delete, one row is left.
        clickIn(rv, 0, R.id.image_view_delete);
        Spinners.popupItem(0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> count(rv) == 1, 15000));
        JSONObject body = sent("POST " + DELETE);
        assertEquals("L1", body.getString("sch_id"));
        assertEquals("7", body.getString("teacher_id"));
        assertEquals("Live class deleted", ShadowToast.getTextOfLatestToast());
    }

    /** The row menu's "Edit Details" opens the form filled in, and the edit goes with the class's ids. */
    @Test
    public void classDetailsAreEditedFromTheRowMenu() throws Exception {
        TeacherLiveClassActivity a = list("1");
        // The same icon opens the row menu; item 2 is "Edit Details", which starts the create
        // screen with the class's fields filled in.
        clickIn((RecyclerView) a.findViewById(R.id.recycler_view_live_class), 0, R.id.image_view_delete);
        Spinners.popupItem(2);
        CreateLiveClassTeacher c = Robolectric.buildActivity(CreateLiveClassTeacher.class, next(a)).setup().get();
        EditText seats = c.findViewById(R.id.et_no_seat);
        assertEquals("20", seats.getText().toString());
        seats.setText("25");
        backend.answer("POST " + EDIT, "{\"status\":1,\"msg\":\"Live class updated\"}");
        Screens.click(c.findViewById(R.id.button_submit));
        // The update carries the class's own ids from the list reply alongside the changed seat
        // count.
        JSONObject body = sent("POST " + EDIT);
        assertEquals("L1", body.getString("sch_id"));
        assertEquals("M1", body.getString("meetingID"));
        assertEquals("c10", body.getString("class_id"));
        assertEquals("25", body.getString("seats"));
        assertTrue(waitFor(c::isFinishing, 15000));
    }

    @Test
    public void liveSessionStudentsScreenListsWhoJoined() throws Exception {
        tutor("1");
        // The screen posts the live_id it was started with and lists each returned student.
        backend.answer("POST " + STUDENTS, "{\"status\":1,\"live_students\":[{\"first_name\":\"Ravi\"}]}");
        LiveSessionStudentTeacher s = Robolectric.buildActivity(LiveSessionStudentTeacher.class,
                new Intent(app, LiveSessionStudentTeacher.class).putExtra("live_id", "L9")).setup().get();
        assertTrue(waitFor(() -> count(s.findViewById(R.id.list_rv)) == 1, 15000));
        assertEquals("L9", sent("POST " + STUDENTS).getString("live_id"));
    }

    /** An edited schedule whose save fails can be saved again from the same form. */
    @Test
    public void scheduleEditIsSavedAgainAfterAFailedSave() throws Exception {
        String edit = "https://liveclass.example/api/index.php/mobile/teacher/get_update_delete";
        // Adds an end time to L1's schedule so the edit form holds it and the saved request can be
        // checked for it.
        backend.answer("POST " + LIST, CLASSES.replace("\"start_time\":\"10:00:00\"", "\"start_time\":\"10:00:00\",\"endTime\":\"10:45:00\""));
        NewHomeActivityTeacher h = home("1");
        LiveClassOptionsActivity o = tap(h, h.findViewById(R.id.live_layout));
        // Row 2 of the options list opens the same list that list("0") would.
        TeacherLiveClassActivity a = tap(o, Screens.row(o.findViewById(R.id.list_rv), 2).findViewById(R.id.card_view_main));
        assertTrue(waitFor(() -> count(a.findViewById(R.id.recycler_view_live_class)) == 2, 15000));
        clickIn(a.findViewById(R.id.recycler_view_live_class), 0, R.id.rl_view_course);
        TeacherLiveClassScheduleActivity s = Robolectric.buildActivity(TeacherLiveClassScheduleActivity.class,
                shadowOf(a).getNextStartedActivityForResult().intent).setup().get();
        // Schedule row menu item 1 opens the edit form as a dialog, which stays open across both
        // saves below.
        clickIn(s.findViewById(R.id.recycler_view_schedule), 0, R.id.image_view_delete);
        Spinners.popupItem(1);
        Dialog form = ShadowDialog.getLatestDialog();

        // The first save has its connection dropped after the request, which must bring up the
        // internet toast and leave the form usable; the second click on the same button gets a
        // success reply.
        backend.answer("POST " + edit, new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST));
        click(form.findViewById(R.id.button_add));
        assertTrue(waitFor(() -> "Please Check Your Internet Connection".equals(ShadowToast.getTextOfLatestToast()), 15000));
        backend.answer("POST " + edit, "{\"status\":1,\"msg\":\"Schedule updated\"}");
        click(form.findViewById(R.id.button_add));
        assertTrue(waitFor(() -> "Schedule updated".equals(ShadowToast.getTextOfLatestToast()), 15000));
        // The request read back still carries the end time from the list reply, 10:45:00.
        assertEquals("10:45:00", sent("POST " + edit).getString("endTime"));
    }

    /** A class that comes with an amount but no paid flag is listed as free. */
    @Test
    public void classWithAnAmountButNoPaidFlagIsListedAsFree() throws Exception {
        // Gives L2 an amount of 500 without an is_paid field; its row must still read "Free " with
        // the trailing space.
        backend.answer("POST " + LIST, CLASSES.replace("\"active_std\":\"3\"}", "\"active_std\":\"3\",\"amount\":\"500\"}"));
        NewHomeActivityTeacher h = home("1");
        LiveClassOptionsActivity o = tap(h, h.findViewById(R.id.live_layout));
        TeacherLiveClassActivity a = tap(o, Screens.row(o.findViewById(R.id.list_rv), 1).findViewById(R.id.card_view_main));
        RecyclerView rv = a.findViewById(R.id.recycler_view_live_class);
        assertTrue(waitFor(() -> count(rv) == 2, 15000));
        assertEquals("Free ", ((TextView) Screens.row(rv, 1).findViewById(R.id.text_view_amount)).getText().toString());
    }

    /** The class chat loads its page over https. */
    @Test
    public void classChatLoadsOverHttps() throws Exception {
        TeacherLiveClassActivity a = list("1");
        // Opens the info screen for L1 and, through its floating button, the chat screen.
        TeacherLiveClassInfoActivity i = tap(a, Screens.row(a.findViewById(R.id.recycler_view_live_class), 0));
        ChatWebActivityTeacher c = tap(i, i.findViewById(R.id.fab));
        String url = shadowOf((WebView) c.findViewById(R.id.webview)).getLastLoadedUrl();
        // The chat page must load over https and name the class's sch_id, L1, as the room.
        assertTrue(url, url.startsWith("https://203.0.113.10/chat/?username=") && url.contains("room=L1"));
    }
}
