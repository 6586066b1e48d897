/*
 * Drives the star-achiever screens against canned backend answers. One test loads the marked and
 * manual achievers into a single list and opens the add screen from the menu. It then walks the
 * form's validation toasts one missing field at a time before a full submit whose request body is
 * checked field by field. The other sends two deletes back to back against a slow answer and
 * checks that only the untouched achiever is left. Each answer is registered before the activity
 * that asks for it is built, and requests are read back afterwards with sent or backend.last.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.NewAddStarAchieversActivityTeacher;
import com.gallaro.teacherapp.activity.ShowStarAchieversActivityTeacher;

import okhttp3.mockwebserver.MockResponse;

/** Tutor job: showcase star achievers. */
public class StarAchieversTest extends TutorTest {

    /**
     * Joined with an endpoint name, the same string both registers an answer and reads the request
     * back, so the two keys always agree.
     */
    private static final String API = "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/";

    /**
     * Reads the latest toast right after the click, so it checks the one message the form shows
     * for its current first missing field.
     */
    private static void submitExpecting(NewAddStarAchieversActivityTeacher a, String toast) {
        Screens.click(a.findViewById(R.id.submit_btn));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void achieversAreListedAndOneIsAddedByHand() throws Exception {
        tutor("1");
        // The answer has one marked and one manual achiever, and the wait below expects 2 rows, so
        // both arrays feed the same list.
        backend.answer("POST " + API + "getmarkachieverbyteacher", "{\"status\":1,\"markachiever\":[{\"id\":\"1\",\"first_name\":\"Ravi\",\"achiever\":\"Topper\"}],"
                + "\"manualachiever\":[{\"id\":\"2\",\"first_name\":\"Meera\",\"achiever\":\"Olympiad gold\"}]}");
        ShowStarAchieversActivityTeacher list = Robolectric.buildActivity(ShowStarAchieversActivityTeacher.class).setup().get();
        assertTrue(waitFor(() -> count(list.findViewById(R.id.show_star_achievers_recyclerview)) == 2, 15000));
        assertEquals("7", sent("POST " + API + "getmarkachieverbyteacher").getString("teacher_id"));
        // Tapping the add item must start the add screen; the started intent is kept and used
        // below to build that screen, as a real launch would.
        shadowOf(list).clickMenuItem(R.id.action_add);
        Intent add = next(list);
        assertEquals(NewAddStarAchieversActivityTeacher.class.getName(), add.getComponent().getClassName());

        // All three answers are registered before the add screen is built, because building it
        // sends the class and student requests with no further test step.
        backend.answer("POST " + API + "Get_class_by_teacher_id", "{\"status\":\"1\",\"classes\":[{\"id\":\"c10\",\"stream\":\"Class 10\"}]}");
        backend.answer("POST " + API + "get_all_students_lists", "{\"status\":1,\"all_students_lists\":[{\"first_name\":\"Kiran\"}]}");
        backend.answer("POST " + API + "add_manual_achiever", "{\"status\":1,\"msg\":\"Achiever added\"}");
        NewAddStarAchieversActivityTeacher a = Robolectric.buildActivity(NewAddStarAchieversActivityTeacher.class, add).setup().get();
        Spinner classes = a.findViewById(R.id.select_class_spinner);
        // The form can't be checked until the class spinner has an adapter and the students were
        // asked for.
        assertTrue(waitFor(() -> classes.getAdapter() != null && backend.last("POST " + API + "get_all_students_lists") != null, 15000));
        ((EditText) a.findViewById(R.id.achiever_name_et)).setText("Kiran");
        submitExpecting(a, "Please select class");
        // Only one class is answered, yet position 1 is what yields class_id c10 below, so
        // position 0 is not a class; the earlier submit with it selected failed as "select class".
        Screens.layout(classes).setSelection(1, false);
        submitExpecting(a, "Please select year");
        // Confirming the year dialog unchanged fills the field with the current year; thisYear is
        // computed from Calendar the same way, so the check holds in any year.
        Screens.click(a.findViewById(R.id.select_year_et));
        AlertDialog year = (AlertDialog) ShadowDialog.getLatestDialog();
        year.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !year.isShowing(), 2000);
        String thisYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        assertEquals(thisYear, ((EditText) a.findViewById(R.id.select_year_et)).getText().toString());
        submitExpecting(a, "Please Enter Achievements");
        ((EditText) a.findViewById(R.id.achievements_et)).setText("District chess champion");
        Screens.click(a.findViewById(R.id.submit_btn));
        // A successful add finishes the screen, so isFinishing marks the end of the request round
        // trip.
        assertTrue(waitFor(a::isFinishing, 15000));
        JSONObject body = sent("POST " + API + "add_manual_achiever");
        assertEquals("7", body.getString("teacher_id"));
        assertEquals("Kiran", body.getString("first_name"));
        assertEquals("c10", body.getString("class_id"));
        assertEquals(thisYear, body.getString("year"));
        assertEquals("District chess champion", body.getString("achiever"));
        // The toast repeats the backend's msg, not a fixed string.
        assertEquals("Achiever added", ShadowToast.getTextOfLatestToast());
    }

    /** Two deletes sent one after the other, each wait closed with back, remove their own achievers. */
    @Test
    public void twoDeletesInFlightRemoveTheirOwnAchievers() throws Exception {
        tutor("1");
        // Three manual achievers and no marked ones; deleting rows 0 and 1 should leave only
        // Kiran.
        backend.answer("POST " + API + "getmarkachieverbyteacher", "{\"status\":1,\"markachiever\":[],\"manualachiever\":["
                + "{\"id\":\"1\",\"first_name\":\"Ravi\"},{\"id\":\"2\",\"first_name\":\"Meera\"},{\"id\":\"3\",\"first_name\":\"Kiran\"}]}");
        // The 1500 ms header delay holds both delete answers back long enough for the second
        // delete to be sent while the first is still waiting.
        backend.answer("POST https://api.school-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/del_star_achiver_list", new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody("{\"status\":1,\"msg\":\"Deleted\"}").setHeadersDelay(1500, TimeUnit.MILLISECONDS));
        ShowStarAchieversActivityTeacher list = Robolectric.buildActivity(ShowStarAchieversActivityTeacher.class).setup().get();
        RecyclerView stars = list.findViewById(R.id.show_star_achievers_recyclerview);
        assertTrue(waitFor(() -> count(stars) == 3, 15000));
        // Each pass taps delete, confirms, then closes the wait dialog with back so the next tap
        // can happen. Row 1 on the second pass is still Meera, because no answer has arrived yet
        // to shift the rows.
        for (int row = 0; row < 2; row++) {
            clickIn(stars, row, R.id.delete);
            click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            ShadowDialog.getLatestDialog().onBackPressed();
        }
        assertTrue(waitFor(() -> count(stars) == 1, 15000));
        // Kiran left at position 0 shows each answer removed the achiever it was sent for, not
        // whatever row had since moved into its index.
        assertEquals("Kiran", ((TextView) rows(stars).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.star_achiever_name)).getText().toString());
    }
}
