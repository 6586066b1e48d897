/*
 * Drives the individual tutor's operational-hours screen against queued backend replies, checking
 * the local fee-range check, the request body it posts and what follows a success or a refusal.
 * Each test starts from hoursScreen, which stores teacher id 81 and the tutor type, queues a view
 * reply with a 300 to 900 fee range and returns once that range is in the form. With "from" set to
 * "Direct" the save posts to the create endpoint and leads to the welcome screen; with "dashboard"
 * it posts to the update endpoint.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.activity.NewHomeActivityTeacher;
import com.gallaro.teacherapp.activity.SetOperationalHourNonAcademicTeacherActivity;
import com.gallaro.teacherapp.activity.WelcomeScreenActivityTeacher;

/** Tutor job: set operational hours & fee range, and finish onboarding. */
public class OperationalHoursTest extends AppTest {

    /**
     * A backend key is "POST " plus this base plus the endpoint name; the same key queues a reply
     * with answer and reads the sent request with last.
     */
    private static final String API = "https://tutorapp.example/kZD0rgbzHk/api/index.php/mobile/teacher/";

    /**
     * A minimum of 1000 against the loaded maximum of 900 is refused on the device. With 400 the
     * posted body holds the edited minimum, the loaded start time and maximum, teacher id 81 and
     * the tutor type.
     */
    @Test
    public void hoursAndFeesAreSavedThenWelcomeLeadsHome() throws Exception {
        SetOperationalHourNonAcademicTeacherActivity a = hoursScreen("Direct");
        EditText min = a.findViewById(R.id.et_min_fees);
        assertEquals("Fees Per Hour", ((TextView) a.findViewById(R.id.text_view_select_fees)).getText().toString());

        min.setText("1000");
        Screens.click(a.findViewById(R.id.save_btn));
        assertEquals("Minimum fees Can't Greater Than Maximum fees", ShadowToast.getTextOfLatestToast());
        min.setText("400");
        backend.answer("POST " + API + "non_aca_fee_time_create", "{\"status\":1,\"msg\":\"Saved\"}");
        Screens.click(a.findViewById(R.id.save_btn));
        // peek leaves the intent queued, so getNextStartedActivity below can still take it.
        assertTrue(waitFor(() -> shadowOf(a).peekNextStartedActivity() != null, 15000));
        JSONObject body = new JSONObject(backend.last("POST " + API + "non_aca_fee_time_create").body);
        assertEquals("81", body.getString("teacher_id"));
        assertEquals("09:00 AM", body.getString("start_time"));
        assertEquals("400", body.getString("min_amount"));
        assertEquals("900", body.getString("max_amount"));
        assertEquals("Individual Tutor", body.getString("non_acd_type"));
        Intent welcome = shadowOf(a).getNextStartedActivity();
        assertEquals(WelcomeScreenActivityTeacher.class.getName(), welcome.getComponent().getClassName());

        WelcomeScreenActivityTeacher w = Robolectric.buildActivity(WelcomeScreenActivityTeacher.class, welcome).setup().get();
        assertTrue(waitFor(() -> {
            // Nothing is tapped on the welcome screen, so each poll lets 500 ms pass before
            // checking for the activity it starts by itself.
            Screens.pass(500);
            return shadowOf(w).peekNextStartedActivity() != null;
        }, 15000));
        assertEquals("81", new JSONObject(backend.last("POST " + API + "send_welcome_message").body).getString("teacher_id"));
        Intent home = shadowOf(w).getNextStartedActivity();
        assertEquals(NewHomeActivityTeacher.class.getName(), home.getComponent().getClassName());
        // The type extra "3" is the user type that hoursScreen stores.
        assertEquals("3", home.getStringExtra("type"));
    }

    /** Hours the server refuses to create keep the form open with the server's word, and no welcome opens. */
    @Test
    public void hoursTheServerRefusesShowItsMessageAndStay() throws Exception {
        // The minimum stays at the loaded 300, so the local check passes and the status 0 reply
        // supplies the toast.
        SetOperationalHourNonAcademicTeacherActivity a = hoursScreen("Direct");
        EditText min = a.findViewById(R.id.et_min_fees);

        backend.answer("POST " + API + "non_aca_fee_time_create", "{\"status\":0,\"msg\":\"Hours could not be saved\"}");
        Screens.click(a.findViewById(R.id.save_btn));
        assertTrue(waitFor(() -> "Hours could not be saved".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertEquals(null, shadowOf(a).peekNextStartedActivity());
        assertEquals("300", min.getText().toString());
    }

    /** Hours the server refuses to update keep the form open with the server's word, and the screen does not close. */
    @Test
    public void hoursTheServerRefusesToUpdateShowItsMessageAndStay() throws Exception {
        SetOperationalHourNonAcademicTeacherActivity a = hoursScreen("dashboard");
        EditText min = a.findViewById(R.id.et_min_fees);
        assertEquals("Update", ((TextView) a.findViewById(R.id.save_btn)).getText().toString());

        min.setText("400");
        backend.answer("POST " + API + "non_aca_fee_time_update", "{\"status\":0,\"msg\":\"Hours could not be updated\"}");
        Screens.click(a.findViewById(R.id.save_btn));
        assertTrue(waitFor(() -> "Hours could not be updated".equals(ShadowToast.getTextOfLatestToast()), 15000));
        // The refused update was still sent with the edited 400, so the refusal comes from the
        // server, not from the local check.
        assertEquals("400", new JSONObject(backend.last("POST " + API + "non_aca_fee_time_update").body).getString("min_amount"));
        assertFalse(a.isFinishing());
        assertEquals("400", min.getText().toString());
    }

    /** The hours screen of a signed-in individual tutor, opened with the given "from", filled with the hours that are stored. */
    private SetOperationalHourNonAcademicTeacherActivity hoursScreen(String from) throws Exception {
        SharedPrefTeacher pref = SharedPrefTeacher.getInstance(app);
        pref.setTeacherId("81");
        pref.setUserType("3");
        pref.settNonAcdemicUserType("Individual Tutor");
        backend.answer("POST " + API + "non_aca_fee_time_view", "{\"status\":\"1\",\"data\":{\"start_time\":\"09:00 AM\",\"end_time\":\"06:00 PM\","
                + "\"min_amount\":\"300\",\"max_amount\":\"900\",\"non_acd_type\":\"Individual Tutor\"}}");
        Intent in = new Intent(app, SetOperationalHourNonAcademicTeacherActivity.class).putExtra("from", from).putExtra("type", "3");
        SetOperationalHourNonAcademicTeacherActivity a = Robolectric.buildActivity(SetOperationalHourNonAcademicTeacherActivity.class, in).setup().get();
        EditText min = a.findViewById(R.id.et_min_fees);
        // Waiting for 300 makes sure the loaded values are in the form before a test edits or
        // saves it.
        assertTrue(waitFor(() -> "300".contentEquals(min.getText()), 15000));
        return a;
    }
}
