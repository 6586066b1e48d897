/*
 * Drives the academy coach screens end to end against a scripted backend. The list loads and
 * deletes coaches. Its add menu leads to a count screen, and the count sets how many entry forms
 * the coach data screen builds before one batched add request. Each step queues the backend reply
 * before the action that triggers it, waits for the screen to change, then checks the JSON body
 * the app sent. The second test starts the count screen directly to check input with a trailing
 * space.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.CoachDataActivityTeacher;
import com.gallaro.teacherapp.activity.CoachesListActivityTeacher;
import com.gallaro.teacherapp.activity.NumberOfCoachesActivityTeacher;

/** Tutor job: manage coaches. */
public class ManageCoachesTest extends TutorTest {

    /**
     * Each coach endpoint is this base plus an action name; replies are queued and sent bodies
     * read back by the method together with the full address.
     */
    private static final String API = "https://school-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/";

    @Test
    public void coachesAreListedAddedAndRemoved() throws Exception {
        // Two coaches come back, so the list must reach two rows; the second row's id, k2, is the
        // one deleted later.
        backend.answer("POST " + API + "non_aca_get_coach_by_acad_id", "{\"status\":1,\"getInfo\":[{\"id\":\"k1\",\"name\":\"Arun\",\"experience\":\"5\","
                + "\"activity_name\":\"Swimming\"},{\"id\":\"k2\",\"name\":\"Bela\",\"experience\":\"3\",\"activity_name\":\"Chess\"}]}");
        CoachesListActivityTeacher list = tile(home("3"), 2);
        RecyclerView rv = list.findViewById(R.id.list_rv);
        assertTrue(waitFor(() -> count(rv) == 2, 15000));
        // The fetch carries academy id 7; the home screen was opened with "3", the same value that
        // later appears as user_role in the add request.
        assertEquals("7", sent("POST " + API + "non_aca_get_coach_by_acad_id").getString("academy_id"));

        backend.answer("POST " + API + "non_aca_del_coach_by_id", "{\"status\":1,\"msg\":\"Coach removed\"}");
        // Deleting row 1 opens a confirm dialog, and the request goes out once its positive button
        // is pressed, so the reply is queued before the click.
        clickIn(rv, 1, R.id.delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> count(rv) == 1, 15000));
        JSONObject removed = sent("POST " + API + "non_aca_del_coach_by_id");
        assertEquals("k2", removed.getString("coach_id"));
        assertEquals("7", removed.getString("academy_id"));
        assertEquals("Coach removed", ShadowToast.getTextOfLatestToast());

        shadowOf(list).clickMenuItem(R.id.action_add);
        Intent number = next(list);
        assertEquals(NumberOfCoachesActivityTeacher.class.getName(), number.getComponent().getClassName());
        NumberOfCoachesActivityTeacher n = Robolectric.buildActivity(NumberOfCoachesActivityTeacher.class, number).setup().get();
        Screens.click(n.findViewById(R.id.send_btn));
        // The count is checked in order: empty input gives one toast, zero gives another, and a
        // count of 2 moves on to the forms.
        assertEquals("Please enter number of coaches", ShadowToast.getTextOfLatestToast());
        ((EditText) n.findViewById(R.id.number_of_coach_et)).setText("0");
        Screens.click(n.findViewById(R.id.send_btn));
        assertEquals("Coach number cannot be zero", ShadowToast.getTextOfLatestToast());
        ((EditText) n.findViewById(R.id.number_of_coach_et)).setText("2");
        Screens.click(n.findViewById(R.id.send_btn));
        Intent data = next(n);
        assertEquals(CoachDataActivityTeacher.class.getName(), data.getComponent().getClassName());
        assertEquals(2, data.getIntExtra("total_coach", 0));

        backend.answer("POST " + API + "non_aca_add_coach", "{\"status\":1,\"msg\":\"Coaches added\"}");
        CoachDataActivityTeacher c = Robolectric.buildActivity(CoachDataActivityTeacher.class, data).setup().get();
        LinearLayout forms = c.findViewById(R.id.coach_forms_ll);
        // One form per coach: total_coach 2 builds two form views, which are filled here in order.
        assertEquals(2, forms.getChildCount());
        for (int i = 0; i < 2; i++) {
            View form = forms.getChildAt(i);
            ((EditText) form.findViewById(R.id.coach_name_et)).setText(i == 0 ? "Chitra" : "Dev");
            ((EditText) form.findViewById(R.id.coach_activity_et)).setText("Tennis");
        }
        c.findViewById(R.id.submit_btn).performClick();
        assertTrue(waitFor(c::isFinishing, 15000));
        JSONObject body = sent("POST " + API + "non_aca_add_coach");
        assertEquals("7", body.getString("academy_id"));
        assertEquals("3", body.getString("user_role"));
        JSONArray coaches = body.getJSONArray("coaches");
        assertEquals(2, coaches.length());
        // Coaches keep their form order in the array, so the second form's name sits at index 1.
        assertEquals("Dev", coaches.getJSONObject(1).getString("name"));
    }

    /** A count typed with a space after it opens the coach forms. */
    @Test
    public void aCoachCountWithASpaceOpensTheForms() throws Exception {
        NumberOfCoachesActivityTeacher n = Robolectric.buildActivity(NumberOfCoachesActivityTeacher.class,
                new Intent(app, NumberOfCoachesActivityTeacher.class)).setup().get();
        ((EditText) n.findViewById(R.id.number_of_coach_et)).setText("2 ");
        Screens.click(n.findViewById(R.id.send_btn));
        Intent data = next(n);
        assertEquals(CoachDataActivityTeacher.class.getName(), data.getComponent().getClassName());
        assertEquals(2, data.getIntExtra("total_coach", 0));
    }
}
