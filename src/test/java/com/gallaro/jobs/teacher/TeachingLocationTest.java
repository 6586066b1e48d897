/*
 * Exercises the two teaching-location screens against canned replies from one API base. The
 * institute screen saves a name with a map-picked address, and the home-tutor screen collects
 * areas. Each test starts its activity with the intent from direct, which first grants location
 * permissions and stores teacher id 77. Each test answers the map screen through pickPlace instead
 * of running it. A successful save must move on to SetOperationalHourNonAcademicTeacherActivity
 * and set the stored location flag to 1. A refused save that lands while a delayed fetch of the
 * stored location is still pending must keep the screen open with the flag at 0.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.activity.HomeTutorPreferredLocationActivityTeacher;
import com.gallaro.teacherapp.activity.MapsActivityTeacher;
import com.gallaro.teacherapp.activity.SetOperationalHourNonAcademicTeacherActivity;
import com.gallaro.teacherapp.activity.StartTeachingInstituteTeacher;

/** Tutor job: set teaching location (institute address + photos, or home-tutor areas). */
public class TeachingLocationTest extends AppTest {

    /**
     * Every endpoint in this class is this base with the method name appended.
     */
    private static final String API = "https://teacher-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/";

    /** Picks a place on the map screen the activity opened, as MapsActivityTeacher answers. */
    private static void pickPlace(Activity a, String place) {
        // getNextStartedActivity takes this intent off the queue, so later checks of started
        // activities see only what the screen starts after the pick. The result carries the name
        // with latitude 26.85 and longitude 75.8 under place_name, place_lat and place_lng.
        Intent map = shadowOf(a).getNextStartedActivity();
        assertEquals(MapsActivityTeacher.class.getName(), map.getComponent().getClassName());
        shadowOf(a).receiveResult(map, Activity.RESULT_OK, new Intent().putExtra("place_name", place)
                .putExtra("place_lat", 26.85).putExtra("place_lng", 75.8));
    }

    /**
     * Permissions and the teacher id are set on the application before buildActivity is called, so
     * they are already in place while the screen sets itself up.
     */
    private Intent direct(Class<?> c, String type) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        SharedPrefTeacher.getInstance(app).setTeacherId("77");
        return new Intent(app, c).putExtra("from", "Direct").putExtra("type", type);
    }

    @Test
    public void homeTutorAddsAreasAndGoesOnToOperationalHours() throws Exception {
        // Type "2" is the home-tutor case; the save body later echoes it as user_role.
        HomeTutorPreferredLocationActivityTeacher a = Robolectric.buildActivity(HomeTutorPreferredLocationActivityTeacher.class,
                direct(HomeTutorPreferredLocationActivityTeacher.class, "2")).setup().get();
        // Submitting before any area is added is refused with a toast.
        Screens.click(a.findViewById(R.id.submit_btn));
        assertEquals("Please add at least one location", ShadowToast.getTextOfLatestToast());
        Screens.click(a.findViewById(R.id.add_location_btn));
        pickPlace(a, "Malviya Nagar, Jaipur");
        assertTrue(screen(a.findViewById(R.id.locations_layout)).contains("Malviya Nagar, Jaipur"));

        // The save reply is registered only once an area exists, just before the submit that needs
        // it.
        backend.answer("POST " + API + "add_preferred_location", "{\"status\":1,\"msg\":\"Location saved\"}");
        Screens.click(a.findViewById(R.id.submit_btn));
        // peekNextStartedActivity leaves the intent on the queue, so getNextStartedActivity below
        // can still read it.
        assertTrue(waitFor(() -> shadowOf(a).peekNextStartedActivity() != null, 15000));
        JSONObject body = new JSONObject(backend.last("POST " + API + "add_preferred_location").body);
        assertEquals("77", body.getString("teacher_id"));
        assertEquals("2", body.getString("user_role"));
        // The one picked place must be the first entry of preferredLocations.
        assertEquals("Malviya Nagar, Jaipur", body.getJSONArray("preferredLocations").getJSONObject(0).getString("address"));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SetOperationalHourNonAcademicTeacherActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Direct", next.getStringExtra("from"));
        // The stored location flag must read 1 after this successful save.
        assertEquals(1, SharedPrefTeacher.getInstance(app).getLocationInfo());
    }

    @Test
    public void instituteSavesNameAndMapAddress() throws Exception {
        // Type "1" is the institute case.
        StartTeachingInstituteTeacher a = Robolectric.buildActivity(StartTeachingInstituteTeacher.class,
                direct(StartTeachingInstituteTeacher.class, "1")).setup().get();
        // The institute name is checked before the address, so an empty form gets this toast
        // first.
        Screens.click(a.findViewById(R.id.submit_btn));
        assertEquals("Please enter institute name", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.institute_name_et)).setText("Bright Minds");
        Screens.click(a.findViewById(R.id.institute_address_et));
        pickPlace(a, "Tonk Road, Jaipur");

        // Here status is the string "1", while the home-tutor reply uses a number; the test
        // expects the quoted form to count as success.
        backend.answer("POST " + API + "add_institute_location", "{\"status\":\"1\",\"msg\":\"Institute saved\"}");
        Screens.click(a.findViewById(R.id.submit_btn));
        assertTrue(waitFor(() -> shadowOf(a).peekNextStartedActivity() != null, 15000));
        JSONObject body = new JSONObject(backend.last("POST " + API + "add_institute_location").body);
        assertEquals("Bright Minds", body.getString("institute_name"));
        assertEquals("Tonk Road, Jaipur", body.getString("address"));
        // latitude is sent as text, so the map's 26.85 must arrive as the string "26.85".
        assertEquals("26.85", body.getString("latitude"));
        assertEquals("Institute saved", ShadowToast.getTextOfLatestToast());
        assertEquals(SetOperationalHourNonAcademicTeacherActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
    /** A save refused while the stored address is still loading leaves the screen open to try again. */
    @Test
    public void instituteSaveRefusedBeforeTheStoredAddressCameStaysOpen() throws Exception {
        // The stored-address fetch is held back one second, so the refused save with status "0"
        // comes back while that fetch is still pending.
        backend.answer("POST " + API + "get_institute_location", new MockResponse().setBodyDelay(1, TimeUnit.SECONDS)
                .setBody("{\"status\":\"1\",\"address\":\"Station Road, Jaipur\"}"));
        backend.answer("POST " + API + "add_institute_location", "{\"status\":\"0\",\"msg\":\"Please try again\"}");
        StartTeachingInstituteTeacher a = Robolectric.buildActivity(StartTeachingInstituteTeacher.class,
                direct(StartTeachingInstituteTeacher.class, "1")).setup().get();
        ((EditText) a.findViewById(R.id.institute_name_et)).setText("Bright Minds");
        Screens.click(a.findViewById(R.id.institute_address_et));
        pickPlace(a, "Tonk Road, Jaipur");
        Screens.click(a.findViewById(R.id.submit_btn));
        EditText address = a.findViewById(R.id.institute_address_et);
        // The wait ends early if the screen finishes or the late stored address lands in the
        // field. Either way, the screen must then still be open.
        waitFor(() -> a.isFinishing() || address.getText().toString().startsWith("Station"), 15000);
        assertFalse(a.isFinishing());
        assertEquals("Please try again", ShadowToast.getTextOfLatestToast());
        // A refused save must leave the location flag at 0.
        assertEquals(0, SharedPrefTeacher.getInstance(app).getLocationInfo());
    }

    /** The same for a home tutor's areas. */
    @Test
    public void homeTutorSaveRefusedBeforeTheStoredAreasCameStaysOpen() throws Exception {
        // The same race for home tutors: the stored areas come a second late, and the save is
        // refused with a numeric 0.
        backend.answer("POST " + API + "get_preferred_location", new MockResponse().setBodyDelay(1, TimeUnit.SECONDS)
                .setBody("{\"status\":\"1\",\"preferredLocations\":[{\"address\":\"Station Road, Jaipur\"}]}"));
        backend.answer("POST " + API + "add_preferred_location", "{\"status\":0,\"msg\":\"Please try again\"}");
        HomeTutorPreferredLocationActivityTeacher a = Robolectric.buildActivity(HomeTutorPreferredLocationActivityTeacher.class,
                direct(HomeTutorPreferredLocationActivityTeacher.class, "2")).setup().get();
        Screens.click(a.findViewById(R.id.add_location_btn));
        pickPlace(a, "Malviya Nagar, Jaipur");
        Screens.click(a.findViewById(R.id.submit_btn));
        // The wait ends once the screen finishes or the late stored area Station Road shows in the
        // list.
        waitFor(() -> a.isFinishing() || screen(a.findViewById(R.id.locations_layout)).contains("Station Road"), 15000);
        assertFalse(a.isFinishing());
        assertEquals("Please try again", ShadowToast.getTextOfLatestToast());
        assertEquals(0, SharedPrefTeacher.getInstance(app).getLocationInfo());
    }
}
