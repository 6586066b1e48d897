/*
 * Checks the screens where a tutor or an academy edits profile text and facilities: about me,
 * amenities, contact details and about us. Tests store a teacher id, queue replies keyed "POST "
 * plus base plus endpoint, build the screen and wait for its loaded data. They then assert on the
 * local check's toast, the posted body and the screen finishing. About-me endpoints sit under APP
 * and academy endpoints under SERVICE. The last test uses delayed replies from json to make a save
 * overlap a slow load.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.activity.AboutMeActivityTeacher;
import com.gallaro.teacherapp.activity.AboutUsActivityDetailsTeacher;
import com.gallaro.teacherapp.activity.NonAcademyContactDetailsTeacher;
import com.gallaro.teacherapp.activity.TeacherProfileActivity;
import com.gallaro.teacherapp.activity.FacilitiesActivityTeacher;

import okhttp3.mockwebserver.MockResponse;

/** Tutor job: profile "about" sections and facilities (non-academic academy). */
public class ProfileAboutSectionsTest extends AppTest {

    private static final String APP = "https://app.example/API_KEY/api/index.php/mobile/teacher/";
    private static final String SERVICE = "https://service.example/kZD0rgbzHk/api/index.php/mobile/teacher/";
    /**
     * Over 160 characters, so it passes the about-me length check that the loaded "Short." fails.
     */
    private static final String ABOUT = "I have taught school mathematics and physics for several years to classes nine to twelve, "
            + "and I prepare students for board exams with weekly tests and clear notes.";

    /**
     * The update body pairs the new text with the video url taken from the loaded about_me_url,
     * which the form sends back unchanged.
     */
    @Test
    public void aboutMeIsLoadedCheckedAndSaved() throws Exception {
        SharedPrefTeacher.getInstance(app).setTeacherId("77");
        backend.answer("POST " + APP + "getTeachers_personal_details", "{\"status\":1,\"personal_details\":[{\"id\":\"5\",\"about_me\":\"Short.\","
                + "\"about_me_url\":\"https://youtu.be/abc\"}]}");
        AboutMeActivityTeacher a = Robolectric.buildActivity(AboutMeActivityTeacher.class).setup().get();
        EditText about = a.findViewById(R.id.about_et);
        assertTrue(waitFor(() -> "Short.".contentEquals(about.getText()), 15000));
        Screens.click(a.findViewById(R.id.save_btn));
        assertEquals("Write at least 160 characters in about me. ", ShadowToast.getTextOfLatestToast());
        about.setText(ABOUT);
        backend.answer("POST " + APP + "update_about_me", "{\"status\":\"1\",\"msg\":\"About me saved\"}");
        Screens.click(a.findViewById(R.id.save_btn));
        // Finishing is the sign that the success reply was handled; its msg then becomes the
        // toast.
        assertTrue(waitFor(a::isFinishing, 15000));
        JSONObject body = new JSONObject(backend.last("POST " + APP + "update_about_me").body);
        assertEquals("77", body.getString("teacher_id"));
        assertEquals(ABOUT, body.getString("about_me"));
        assertEquals("https://youtu.be/abc", body.getString("video_url"));
        assertEquals("About me saved", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Both amenities load unselected, so the first save is refused. Tapping row 1 selects the
     * second amenity. The posted feature array keeps the load order, giving select false at index
     * 0 and true at index 1.
     */
    @Test
    public void academyPicksAmenities() throws Exception {
        SharedPrefTeacher.getInstance(app).setTeacherId("81");
        backend.answer("POST " + SERVICE + "non_aca_feature", "{\"status\":1,\"feature\":[{\"amenity\":\"Parking\",\"select\":false},{\"amenity\":\"AC\",\"select\":false}]}");
        FacilitiesActivityTeacher f = Robolectric.buildActivity(FacilitiesActivityTeacher.class).setup().get();
        RecyclerView rows = f.findViewById(R.id.facilities_rv);
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 2, 15000));
        Screens.click(f.findViewById(R.id.save_btn));
        assertEquals("Select at least one amenity", ShadowToast.getTextOfLatestToast());
        Screens.click(Screens.row(rows, 1).findViewById(R.id.main_holder_layout));
        backend.answer("POST " + SERVICE + "set_non_aca_feature", "{\"status\":1,\"msg\":\"Amenities saved\"}");
        Screens.click(f.findViewById(R.id.save_btn));
        assertTrue(waitFor(f::isFinishing, 15000));
        JSONObject body = new JSONObject(backend.last("POST " + SERVICE + "set_non_aca_feature").body);
        assertEquals("81", body.getString("academy_id"));
        assertFalse(body.getJSONArray("feature").getJSONObject(0).getBoolean("select"));
        assertTrue(body.getJSONArray("feature").getJSONObject(1).getBoolean("select"));
    }

    /**
     * With type "Non Academic Tutor", these rows open the academy's about-us and contact screens.
     */
    @Test
    public void academyProfileOpensContactDetailsWhichAreCheckedAndSaved() throws Exception {
        SharedPrefTeacher.getInstance(app).setTeacherId("81");
        TeacherProfileActivity p = Robolectric.buildActivity(TeacherProfileActivity.class,
                new Intent(app, TeacherProfileActivity.class).putExtra("type", "Non Academic Tutor")).setup().get();
        Screens.click(p.findViewById(R.id.about_us_layout));
        // getNextStartedActivity removes the intent it returns, so the next call sees only the
        // contact details intent.
        assertEquals(AboutUsActivityDetailsTeacher.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
        Screens.click(p.findViewById(R.id.contact_details_layout));
        Intent contact = shadowOf(p).getNextStartedActivity();
        assertEquals(NonAcademyContactDetailsTeacher.class.getName(), contact.getComponent().getClassName());

        backend.answer("POST " + SERVICE + "non_aca_get_academy_detail", "{\"status\":1,\"academy_detail\":{\"academy_name\":\"Star Sports\","
                + "\"academy_email\":\"star@example\",\"academy_address\":\"Tonk Road\"}}");
        NonAcademyContactDetailsTeacher c = Robolectric.buildActivity(NonAcademyContactDetailsTeacher.class, contact).setup().get();
        EditText email = c.findViewById(R.id.academy_email_et);
        // The loaded email is rejected by the save check; once ".com" is added it passes and the
        // save goes out.
        assertTrue(waitFor(() -> "star@example".contentEquals(email.getText()), 15000));
        Screens.click(c.findViewById(R.id.save_btn));
        assertEquals("Enter a valid email address", ShadowToast.getTextOfLatestToast());
        email.setText("star@example.com");
        backend.answer("POST " + SERVICE + "non_aca_update_academy_detail", "{\"status\":\"1\",\"msg\":\"Contact saved\"}");
        Screens.click(c.findViewById(R.id.save_btn));
        assertTrue(waitFor(c::isFinishing, 15000));
        JSONObject body = new JSONObject(backend.last("POST " + SERVICE + "non_aca_update_academy_detail").body);
        assertEquals("81", body.getString("academy_id"));
        assertEquals("Star Sports", body.getString("academy_name"));
        assertEquals("star@example.com", body.getString("academy_email"));
        // A successful save also stores the academy name in SharedPrefTeacher; here that is the
        // loaded name, never edited.
        assertEquals("Star Sports", SharedPrefTeacher.getInstance(app).getAcademyName());
    }

    /**
     * The load reply is held for 500 ms and the save reply for 3000 ms, and save is pressed before
     * either arrives. Within the first 2000 ms only the load reply can land, so the screen must
     * still be open then. It may close only on the save reply, whose msg is the last toast.
     */
    @Test
    public void aboutUsSavedBeforeItsTextArrivesClosesOnTheSaveReply() throws Exception {
        SharedPrefTeacher.getInstance(app).setTeacherId("81");
        backend.answer("POST " + SERVICE + "non_aca_get_about_us", json("{\"status\":1,\"about_us\":\"Old text\"}", 500));
        backend.answer("POST " + SERVICE + "non_aca_set_about_us", json("{\"status\":\"1\",\"msg\":\"About us saved\"}", 3000));
        AboutUsActivityDetailsTeacher a = Robolectric.buildActivity(AboutUsActivityDetailsTeacher.class).setup().get();
        ((EditText) a.findViewById(R.id.about_et)).setText("A sports academy with coaches for cricket and football.");
        Screens.click(a.findViewById(R.id.save_btn));
        assertFalse(waitFor(a::isFinishing, 2000));
        assertTrue(waitFor(a::isFinishing, 15000));
        assertEquals("About us saved", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds a JSON reply whose headers are held back for delayMillis, so the client sees nothing
     * of the response until that delay has passed.
     */
    private static MockResponse json(String body, long delayMillis) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body)
                .setHeadersDelay(delayMillis, TimeUnit.MILLISECONDS);
    }
}
