/*
 * Checks the tutor's personal-details form: loading saved details, sending them, and refusing bad
 * input. The open helper stores a teacher id and user type, queues the details reply and opens the
 * form as a Home Tutor coming "Direct". It waits until the submit button reads "Save and Next"
 * before handing the screen over. One test saves and follows on to professional details; the other
 * breaks one form rule at a time and checks the exact toast each time.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.activity.NewPersonalDetailsActivityTeacher;
import com.gallaro.teacherapp.activity.NewProfessionalDetailsInternalTeacher;

/** Tutor job: fill in personal details. */
public class TutorPersonalDetailsTest extends AppTest {

    /**
     * Replies are keyed by POST plus this prefix plus the action name.
     */
    private static final String API = "https://app.example/API_KEY/api/index.php/mobile/teacher/";
    /**
     * 163 characters, just over the 160-character minimum that the about-me rule enforces.
     */
    private static final String ABOUT = "I have taught school mathematics and physics for several years to classes nine to twelve, "
            + "and I prepare students for board exams with weekly tests and clear notes.";

    /**
     * The details reply is queued before the activity is built; the "from" extra given here is
     * expected to be passed on to the next screen.
     */
    private NewPersonalDetailsActivityTeacher open() throws Exception {
        SharedPrefTeacher.getInstance(app).setTeacherId("77");
        SharedPrefTeacher.getInstance(app).setUserType("2");
        backend.answer("POST " + API + "getTeachers_personal_details", "{\"status\":1,\"personal_details\":[{\"id\":\"5\",\"name\":\"Asha Rao\","
                + "\"email\":\"asha@example.com\",\"exp\":\"3\",\"gender\":\"F\",\"dob\":\"1990-03-05\",\"about_me\":\"" + ABOUT + "\","
                + "\"languages\":[{\"id\":\"1\",\"name\":\"English\"}]}]}");
        Intent in = new Intent(app, NewPersonalDetailsActivityTeacher.class).putExtra("type", "Home Tutor").putExtra("from", "Direct");
        NewPersonalDetailsActivityTeacher a = Robolectric.buildActivity(NewPersonalDetailsActivityTeacher.class, in).setup().get();
        Button submit = a.findViewById(R.id.submit_btn);
        assertTrue(waitFor(() -> "Save and Next".contentEquals(submit.getText()), 15000));
        return a;
    }

    @Test
    public void savedDetailsAreSentAndSetupContinues() throws Exception {
        NewPersonalDetailsActivityTeacher a = open();
        assertEquals("Asha Rao", ((EditText) a.findViewById(R.id.full_name_et)).getText().toString());
        // Queued after opening, so it serves only the save.
        backend.answer("POST " + API + "update_personal_details", "{\"status\":1,\"msg\":\"Profile updated\"}");
        Screens.click(a.findViewById(R.id.submit_btn));
        assertTrue(waitFor(() -> shadowOf(a).peekNextStartedActivity() != null, 15000));
        JSONObject body = new JSONObject(backend.last("POST " + API + "update_personal_details").body);
        assertEquals("77", body.getString("teacher_id"));
        assertEquals("Asha Rao", body.getString("name"));
        assertEquals("asha@example.com", body.getString("email"));
        assertEquals(ABOUT, body.getString("about_me"));
        // Languages go out as an array of objects, and the name is read from the first one.
        assertEquals("English", body.getJSONArray("languages").getJSONObject(0).getString("name"));
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(NewProfessionalDetailsInternalTeacher.class.getName(), next.getComponent().getClassName());
        // The "from" value received at open is passed on unchanged.
        assertEquals("Direct", next.getStringExtra("from"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void formRulesStopTheSave() throws Exception {
        NewPersonalDetailsActivityTeacher a = open();
        EditText name = a.findViewById(R.id.full_name_et);
        // A digit in the name breaks the first rule.
        name.setText("Asha 2");
        Screens.click(a.findViewById(R.id.submit_btn));
        assertEquals("Name cannot contains symbols and numbers.", ShadowToast.getTextOfLatestToast());
        name.setText("Asha Rao");
        ((EditText) a.findViewById(R.id.email_address_et)).setText("asha@");
        Screens.click(a.findViewById(R.id.submit_btn));
        assertEquals("Enter a valid email address", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.email_address_et)).setText("asha@example.com");
        ((EditText) a.findViewById(R.id.et_about_your_self)).setText("Short text.");
        Screens.click(a.findViewById(R.id.submit_btn));
        // The trailing space is part of the expected message.
        assertEquals("Write at least 160 characters in about me. ", ShadowToast.getTextOfLatestToast());
        // None of the three taps reached the update endpoint.
        assertEquals(null, backend.last("POST " + API + "update_personal_details"));
    }
}
