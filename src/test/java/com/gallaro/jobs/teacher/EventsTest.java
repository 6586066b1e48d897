/*
 * Drives the tutor's event screens under Robolectric against canned server replies: the events
 * list with its pending and approved tabs, the event detail and interested-students screens, and
 * the add-event form. Each test registers replies with backend.answer, builds an activity, polls
 * with waitFor until rows or a finishing state appear, then reads posted bodies through sent to
 * check what the app sent. Replies are registered before the screen that requests them is built or
 * resumed. The helpers pages and rowsOf reach the tab fragments nested inside the events screen
 * and count a tab's list rows. pickDateTime fills the paired date and time dialogs that a form
 * field opens.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.EventActivity;
import com.gallaro.teacherapp.activity.InterestedStudentListActivityTeacher;
import com.gallaro.teacherapp.activity.MapsActivityTeacher;
import com.gallaro.teacherapp.activity.NewAddEventActivityTeacher;
import com.gallaro.teacherapp.activity.NewEventDetailsActivityTeacher;
import com.gallaro.teacherapp.fragment.ApprovedEventFragmentTeacher;
import com.gallaro.teacherapp.fragment.PendingEventFragmentTeacher;

/** Tutor job: create and manage events. */
public class EventsTest extends TutorTest {

    /**
     * ALL is the events-list endpoint, used with a POST prefix both to answer the request and to
     * look up what was sent; API is the base to which the add-event form's endpoint names are
     * appended.
     */
    private static final String ALL = "https://school-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/allevents";
    private static final String API = "https://school.example/kZD0rgbzHk/api/index.php/mobile/teacher/";

    /** The tab pages, which the events screen holds in its own fragment manager. */
    private static List<Fragment> pages(EventActivity a) {
        // Collects pages from every top-level fragment, so all tabs of the events screen end up in
        // one list.
        List<Fragment> pages = new ArrayList<>();
        // Only added top-level fragments are searched; a page that is not attached yet is simply
        // absent, which is why callers poll.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f.isAdded()) pages.addAll(f.getChildFragmentManager().getFragments());
        return pages;
    }

    /**
     * Returns the row count of the first page of the given class that has a view, or -1 when there
     * is none yet; the -1 keeps a waitFor condition false until the tab exists, instead of reading
     * it as an empty list.
     */
    private static int rowsOf(EventActivity a, Class<? extends Fragment> kind) {
        // Lays out the whole window first so the list's rows exist before they are counted.
        Screens.layout(a.getWindow().getDecorView());
        for (Fragment f : pages(a))
            if (kind.isInstance(f) && f.getView() != null) return count(f.getView().findViewById(R.id.upcoming_batch_list));
        return -1;
    }

    /** Sets a date then a time in the two pickers the field opens. */
    private static void pickDateTime(Activity a, int field, int day, int hour) throws Exception {
        Screens.click(a.findViewById(field));
        // The click is expected to open a DatePickerDialog as the latest dialog; the cast fails
        // the test if some other dialog came up instead.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based in DatePickerDialog, so 2 is March: day 10 here is posted as
        // 2027-03-10.
        date.updateDate(2027, 2, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The time dialog appears only after the date is confirmed, so the test waits up to 5
        // seconds for it to become the latest dialog.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog, 5000));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Minutes are fixed at 30, so hour 9 posts as 09:30 and hour 17 as 17:30.
        time.updateTime(hour, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Opens the events screen with the institute-tutor type and three events, one with status 0
     * and two with status 1. It returns once the pending tab shows one row and the approved tab
     * two, which ties status 0 to pending and status 1 to approved.
     */
    private EventActivity events() throws Exception {
        tutor("1");
        backend.answer("POST " + ALL, "{\"status\":1,\"events\":[{\"id\":\"e1\",\"heading\":\"Science fair\",\"status\":\"0\"},"
                + "{\"id\":\"e2\",\"heading\":\"Quiz\",\"status\":\"1\",\"student_list\":[{\"first_name\":\"Ravi\"},{\"first_name\":\"Meera\"}]},"
                + "{\"id\":\"e3\",\"heading\":\"Workshop\",\"status\":\"1\"}]}");
        EventActivity e = Robolectric.buildActivity(EventActivity.class,
                new Intent(app, EventActivity.class).putExtra("type", app.getString(R.string.institute_tutor_text))).setup().get();
        assertTrue(waitFor(() -> rowsOf(e, PendingEventFragmentTeacher.class) == 1 && rowsOf(e, ApprovedEventFragmentTeacher.class) == 2, 15000));
        // The list request carries teacher id 7, the value every teacher_id check in this file
        // expects.
        assertEquals("7", sent("POST " + ALL).getString("teacher_id"));
        return e;
    }

    /**
     * Opens the first approved event, goes from its details menu to the interested-students
     * screen, and expects one row for each of the two students listed for that event.
     */
    @Test
    public void anApprovedEventShowsWhoIsInterested() throws Exception {
        EventActivity e = events();
        // Row 0 of the approved tab is the event with a two-student list, because the pending
        // event sits in the other tab.
        for (Fragment f : pages(e))
            if (f instanceof ApprovedEventFragmentTeacher) Screens.row(f.getView().findViewById(R.id.upcoming_batch_list), 0).performClick();
        Intent detail = next(e);
        assertEquals(NewEventDetailsActivityTeacher.class.getName(), detail.getComponent().getClassName());
        // Robolectric records started activities without launching them, so each next screen is
        // built by hand from the recorded intent.
        NewEventDetailsActivityTeacher d = Robolectric.buildActivity(NewEventDetailsActivityTeacher.class, detail).setup().get();
        shadowOf(d).clickMenuItem(R.id.feeds);
        Intent interested = next(d);
        assertEquals(InterestedStudentListActivityTeacher.class.getName(), interested.getComponent().getClassName());
        InterestedStudentListActivityTeacher i = Robolectric.buildActivity(InterestedStudentListActivityTeacher.class, interested).setup().get();
        assertEquals(2, count(i.findViewById(R.id.list_rv)));
    }

    /**
     * Checks that add opens the form with the same type extra. It then walks the form's checks in
     * order (venue, then date, then subject), each shown as a toast, before a full submit posts
     * the event and finishes with RESULT_OK.
     */
    @Test
    public void eventsAreSortedByApprovalAndANewOneIsPublished() throws Exception {
        EventActivity e = events();
        String type = app.getString(R.string.institute_tutor_text);
        shadowOf(e).clickMenuItem(R.id.action_add);
        ShadowActivity.IntentForResult add = shadowOf(e).getNextStartedActivityForResult();
        assertEquals(NewAddEventActivityTeacher.class.getName(), add.intent.getComponent().getClassName());
        assertEquals(type, add.intent.getStringExtra("type"));

        // All four form replies are registered before the form is built, because its spinners are
        // filled from replies without any user action.
        backend.answer("POST " + API + "get_event_category_list", "{\"status\":1,\"data\":[{\"category_name\":\"Workshop\"}]}");
        backend.answer("POST " + API + "Get_class_by_teacher_id", "{\"status\":\"1\",\"classes\":[{\"id\":\"c10\",\"stream\":\"Class 10\"}]}");
        backend.answer("POST " + API + "Get_subject_by_teacher_id", "{\"status\":\"1\",\"subjects\":[{\"id\":\"s1\",\"subject\":\"Maths\"}]}");
        backend.answer("POST " + API + "addteachersevent", "{\"status\":1,\"msg\":\"Event added\"}");
        NewAddEventActivityTeacher a = Robolectric.buildActivity(NewAddEventActivityTeacher.class, add.intent).setup().get();
        Spinner classes = a.findViewById(R.id.select_class_spinner);
        // The spinners get adapters only once their replies are handled, so the form is left alone
        // until then.
        assertTrue(waitFor(() -> classes.getAdapter() != null && ((Spinner) a.findViewById(R.id.choose_category_spinner)).getAdapter() != null, 15000));
        // For this tutor type the activity chooser stays hidden.
        assertEquals(View.GONE, a.findViewById(R.id.choose_activity_layout).getVisibility());
        ((EditText) a.findViewById(R.id.event_heading_name_et)).setText("Maths olympiad prep");
        Screens.click(a.findViewById(R.id.submit_btn));
        // A heading alone is not enough; venue is the first field checked.
        assertEquals("Please select venue", ShadowToast.getTextOfLatestToast());
        Screens.click(a.findViewById(R.id.venue_et));
        ShadowActivity.IntentForResult venue = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MapsActivityTeacher.class.getName(), venue.intent.getComponent().getClassName());
        // Delivers the map screen's result by hand; its place_name extra becomes the venue in the
        // posted body.
        shadowOf(a).receiveResult(venue.intent, Activity.RESULT_OK, new Intent().putExtra("place_name", "Town Hall, Jaipur"));
        Screens.click(a.findViewById(R.id.submit_btn));
        // The expected text begins with a space, and toast text is compared exactly.
        assertEquals(" Please select date", ShadowToast.getTextOfLatestToast());
        // Start on 10 March at 09:30, end on 11 March at 17:30.
        pickDateTime(a, R.id.batch_start_date_et, 10, 9);
        pickDateTime(a, R.id.batch_start_end_et, 11, 17);
        Screens.click(a.findViewById(R.id.submit_btn));
        assertEquals("Please select subject", ShadowToast.getTextOfLatestToast());
        // Position 1 is the reply's one class, c10, as the posted class_id confirms; choosing it
        // makes the form request that class's subjects.
        Spinners.pick(classes, 1);
        // This waits only until the subject request is recorded, not until its reply has filled
        // the spinner.
        assertTrue(waitFor(() -> backend.last("POST " + API + "Get_subject_by_teacher_id") != null, 15000));
        // The condition never holds, so this simply lets about 300 ms pass for the subject reply
        // to be applied before the spinner is opened.
        waitFor(() -> false, 300);
        // The subject spinner opens as a dialog list; item 0 there is the reply's one subject, s1,
        // as the posted subject_id confirms.
        a.findViewById(R.id.select_subject_spinner).performClick();
        AlertDialog subjects = (AlertDialog) ShadowDialog.getLatestDialog();
        subjects.getListView().performItemClick(null, 0, 0);
        ((EditText) a.findViewById(R.id.event_fees_et)).setText("100");
        Screens.click(a.findViewById(R.id.submit_btn));
        // Finishing the form signals that the add went through; the body is read only after that.
        assertTrue(waitFor(a::isFinishing, 15000));
        JSONObject body = sent("POST " + API + "addteachersevent");
        assertEquals("7", body.getString("teacher_id"));
        assertEquals("Maths olympiad prep", body.getString("heading"));
        // The category spinner was never touched, so the posted category is its initial selection,
        // the only entry in the category reply.
        assertEquals("Workshop", body.getString("event_category"));
        assertEquals("Town Hall, Jaipur", body.getString("venue"));
        assertEquals("2027-03-10", body.getString("date_from"));
        assertEquals("09:30", body.getString("time_from"));
        assertEquals("2027-03-11", body.getString("date_to"));
        assertEquals("17:30", body.getString("time_to"));
        assertEquals("c10", body.getString("class_id"));
        assertEquals("s1", body.getString("subject_id"));
        assertEquals("100", body.getString("joining_fees"));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    /** Events that the server no longer lists are gone from both tabs when the tutor comes back to the screen. */
    @Test
    public void eventsNoLongerListedAreGoneOnReturn() throws Exception {
        // Starts with one pending and one approved event.
        tutor("1");
        backend.answer("POST " + ALL, "{\"status\":1,\"events\":[{\"id\":\"e1\",\"heading\":\"Science fair\",\"status\":\"0\"},"
                + "{\"id\":\"e2\",\"heading\":\"Quiz\",\"status\":\"1\"}]}");
        ActivityController<EventActivity> c = Robolectric.buildActivity(EventActivity.class,
                new Intent(app, EventActivity.class).putExtra("type", app.getString(R.string.institute_tutor_text))).setup();
        EventActivity e = c.get();
        assertTrue(waitFor(() -> rowsOf(e, PendingEventFragmentTeacher.class) == 1 && rowsOf(e, ApprovedEventFragmentTeacher.class) == 1, 15000));
        // Add is tapped to leave the screen; the started form is never built here.
        shadowOf(e).clickMenuItem(R.id.action_add);
        // The reply is switched to an empty list before resuming, so the reload on return sees no
        // events.
        backend.answer("POST " + ALL, "{\"status\":1,\"events\":[]}");
        // Pausing and then resuming the same activity is the return to the screen that triggers
        // the reload.
        c.pause().resume();
        assertTrue(waitFor(() -> {
            // Layout runs on each poll because list children exist only once laid out, and the
            // lists of all pages together must reach zero.
            Screens.layout(e.getWindow().getDecorView());
            int shown = 0;
            for (Fragment f : pages(e))
                if (f.getView() != null) shown += ((ViewGroup) f.getView().findViewById(R.id.upcoming_batch_list)).getChildCount();
            return shown == 0;
        }, 15000));
    }
}
