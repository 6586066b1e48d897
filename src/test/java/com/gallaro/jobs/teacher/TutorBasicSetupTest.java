/*
 * Drives the tutor's first setup screens against canned server replies: picking a city, pincode
 * and locality, then picking a kind of teacher. The locality helper stores a teacher id, queues
 * the city list and a pincode lookup, opens the locality screen and fills in city and pincode.
 * Each test then goes on from there. It checks the JSON body the screen posted and the intent it
 * started, and it feeds that intent into the next activity so the flow runs screen by screen.
 * Refusals are checked through the latest toast and by the save endpoint never receiving a
 * request.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.activity.NewPersonalDetailsActivityTeacher;
import com.gallaro.teacherapp.activity.SelectLocalityActivity;
import com.gallaro.teacherapp.activity.SelectNonAcademicTypeActivity;
import com.gallaro.teacherapp.activity.SelectYourProfessionActivityTeacher;

/** Tutor job: basic setup, city/locality and kind of teacher. */
public class TutorBasicSetupTest extends AppTest {

    /**
     * Replies are keyed by method plus full URL, so these strings must match exactly what each
     * screen calls.
     */
    private static final String CITY = "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_working_city_name";
    private static final String SAVE = "https://api.tutorapp.example/kZD0rgbzHk/api/index.php/mobile/teacher/add_teacher_city_and_pincode";
    private static final String ROLE = "https://tutorhub.example/kZD0rgbzHk/api/index.php/mobile/teacher/update_teacher_user_role";
    private static final String PIN = "http://postalpincode.in/api/pincode/302017";

    /**
     * Returns the locality screen with a city chosen and the given pincode typed, but no locality
     * chosen, so callers either wait for the locality list or test validation. Teacher id 77 set
     * here is what the save body later carries.
     */
    private SelectLocalityActivity locality(String pincode) throws Exception {
        SharedPrefTeacher.getInstance(app).setTeacherId("77");
        backend.answer("POST " + CITY, "{\"status\":\"1\",\"working_city_name\":[{\"city_name\":\"Jaipur\"}]}");
        backend.answer("GET " + PIN, "{\"Status\":\"Success\",\"PostOffice\":[{\"Name\":\"Malviya Nagar\"}]}");
        SelectLocalityActivity a = Robolectric.buildActivity(SelectLocalityActivity.class).setup().get();
        Spinner city = a.findViewById(R.id.spinner_city);
        // The city list is filled asynchronously, so the adapter stays null until the reply is
        // handled; waits up to 15000 ms.
        assertTrue(waitFor(() -> city.getAdapter() != null, 15000));
        // One city in the reply gives three adapter entries, and position 1 is that city, which
        // the first test confirms by finding its name in the save body.
        assertEquals(3, city.getAdapter().getCount());
        // The false argument to setSelection turns off animation.
        Screens.layout(city).setSelection(1, false);
        ((EditText) a.findViewById(R.id.et_pincode)).setText(pincode);
        return a;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void cityPincodeLocalityThenRoleLeadToPersonalDetails() throws Exception {
        // Queued before the screen opens so the later update tap finds a reply.
        backend.answer("POST " + SAVE, "{\"status\":\"1\",\"msg\":\"Saved\"}");
        SelectLocalityActivity a = locality("302017");
        Spinner loc = a.findViewById(R.id.spinner_locality);
        // The locality list only appears after the pincode lookup answers.
        assertTrue(waitFor(() -> loc.getAdapter() != null, 15000));
        // Position 1 is the single post office from the lookup reply; its name comes back as the
        // locality field of the save body.
        Screens.layout(loc).setSelection(1, false);
        Screens.click(a.findViewById(R.id.btn_update));
        // A started activity shows the save reply was handled, so the body read next is the one
        // the screen sent.
        assertTrue(waitFor(() -> shadowOf(a).peekNextStartedActivity() != null, 15000));
        JSONObject body = new JSONObject(backend.last("POST " + SAVE).body);
        assertEquals("77", body.getString("teacher_id"));
        assertEquals("Jaipur", body.getString("city_name"));
        assertEquals("302017", body.getString("pincode"));
        assertEquals("Malviya Nagar", body.getString("locality"));
        // Unlike the peek used while waiting, getNextStartedActivity removes the intent from the
        // queue.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SelectYourProfessionActivityTeacher.class.getName(), next.getComponent().getClassName());

        backend.answer("POST " + ROLE, "{\"status\":\"1\",\"msg\":\"ok\"}");
        // Building from the started intent keeps whatever extras the locality screen put on it.
        SelectYourProfessionActivityTeacher p = Robolectric.buildActivity(SelectYourProfessionActivityTeacher.class, next).setup().get();
        // In a phone's window the three kinds show by name.
        for (int kind : new int[]{R.id.ll_home_tutor, R.id.ll_institute_tutor, R.id.ll_non_academic}) assertTrue(onScreen(p.findViewById(kind)));
        assertTrue(screen(p.findViewById(R.id.ll_home_tutor)).contains("Home Tutor"));
        Screens.click(p.findViewById(R.id.ll_home_tutor));
        // Each poll first runs Screens.pass(50), then peeks for a started activity.
        assertTrue(waitFor(() -> {
            Screens.pass(50);
            return shadowOf(p).peekNextStartedActivity() != null;
        }, 15000));
        // Choosing Home Tutor posts role "2", the same value later found as the stored user type.
        assertEquals("2", new JSONObject(backend.last("POST " + ROLE).body).getString("user_role"));
        Intent personal = shadowOf(p).getNextStartedActivity();
        assertEquals(NewPersonalDetailsActivityTeacher.class.getName(), personal.getComponent().getClassName());
        assertEquals("Home Tutor", personal.getStringExtra("type"));
        assertEquals("Direct", personal.getStringExtra("from"));
        assertEquals("2", SharedPrefTeacher.getInstance(app).getUserType());
    }

    /**
     * Both taps must stop before any save request is sent.
     */
    @Test
    public void shortPincodeAndMissingLocalityAreRefused() throws Exception {
        // Four digits break the pincode rule, which fires before the locality check.
        SelectLocalityActivity a = locality("3020");
        Screens.click(a.findViewById(R.id.btn_update));
        assertEquals("Please Enter valid Pincode", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_pincode)).setText("302017");
        // The condition never holds, so this only lets 300 ms pass before the second tap.
        waitFor(() -> false, 300);
        Screens.click(a.findViewById(R.id.btn_update));
        // With a six-digit pincode the missing locality is the next rule to fail.
        assertEquals("Please select your locality", ShadowToast.getTextOfLatestToast());
        // A null from last means nothing was recorded for that key, so neither tap reached the
        // save endpoint.
        assertEquals(null, backend.last("POST " + SAVE));
    }

    @Test
    public void coachPicksNonAcademicAndItsKindBeforePersonalDetails() throws Exception {
        // Starts directly at the profession screen with teacher id 81, skipping the locality step.
        SharedPrefTeacher.getInstance(app).setTeacherId("81");
        backend.answer("POST " + ROLE, "{\"status\":\"1\",\"msg\":\"ok\"}");
        SelectYourProfessionActivityTeacher p = Robolectric.buildActivity(SelectYourProfessionActivityTeacher.class).setup().get();
        // Non-academic posts role "3" and leads to the kind screen instead of personal details.
        Screens.click(p.findViewById(R.id.ll_non_academic));
        assertTrue(waitFor(() -> {
            Screens.pass(50);
            return shadowOf(p).peekNextStartedActivity() != null;
        }, 15000));
        assertEquals("3", new JSONObject(backend.last("POST " + ROLE).body).getString("user_role"));
        Intent kind = shadowOf(p).getNextStartedActivity();
        assertEquals(SelectNonAcademicTypeActivity.class.getName(), kind.getComponent().getClassName());

        String detail = "POST https://api.tutorapp.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_academic_detail";
        backend.answer(detail, "{\"status\":\"1\",\"msg\":\"Saved\"}");
        SelectNonAcademicTypeActivity t = Robolectric.buildActivity(SelectNonAcademicTypeActivity.class, kind).setup().get();
        // Submit stays hidden until a kind is chosen.
        assertEquals(View.GONE, t.findViewById(R.id.button_submit).getVisibility());
        Screens.click(t.findViewById(R.id.rl_have_institute));
        assertEquals(View.VISIBLE, t.findViewById(R.id.button_submit).getVisibility());
        Screens.click(t.findViewById(R.id.button_submit));
        assertTrue(waitFor(() -> shadowOf(t).peekNextStartedActivity() != null, 15000));
        JSONObject body = new JSONObject(backend.last(detail).body);
        assertEquals("3", body.getString("user_role"));
        // Choosing the institute row sends inst_type "Institute" along with the role.
        assertEquals("Institute", body.getString("inst_type"));
        Intent personal = shadowOf(t).getNextStartedActivity();
        assertEquals(NewPersonalDetailsActivityTeacher.class.getName(), personal.getComponent().getClassName());
        // On this path the type extra is the role "3", whereas the Home Tutor path passes the
        // kind's name.
        assertEquals("3", personal.getStringExtra("type"));
        assertEquals("Institute", SharedPrefTeacher.getInstance(app).getNonAcdemicUserType());
    }

    /** A pincode that the lookup does not know shows the lookup's message. */
    @Test
    public void anUnknownPincodeShowsTheLookupsMessage() throws Exception {
        // A failed lookup with null PostOffice; the helper's own lookup reply is keyed to a
        // different pincode, so this reply serves 999999.
        backend.answer("GET http://postalpincode.in/api/pincode/999999", "{\"Status\":\"Error\",\"Message\":\"No records found\",\"PostOffice\":null}");
        locality("999999");
        // The toast text is taken from the reply's Message field.
        assertTrue(waitFor(() -> "No records found".equals(ShadowToast.getTextOfLatestToast()), 15000));
    }
}
