/*
 * Checks the student home's Search tab. A stored user id goes out as student_id when the home asks
 * for tutors, and a click on the search field starts the search-with-parameters screen.
 */
package com.gallaro.jobs.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.activity.CommonExploreActivity;
import com.gallaro.activity.SearchWithParameterActivity;
import com.gallaro.utils.SharedPref;

/** Student job: search tutors from the home's Search tab (nearby tutors on the map, the search field). */
public class SearchNearbyOnMapTest extends AppTest {

    @Test
    public void searchTabAsksForNearbyTutorsAndOpensTheSearch() throws Exception {
        // The key joins the HTTP method and the full address. The same string both sets the canned
        // reply and reads back the recorded request.
        String key = "POST https://student-portal.example/api/index.php/mobile/student/getteacher";
        SharedPref.getInstance(app).setUserIdInPref("77");
        backend.answer(key, "{\"status\":\"1\",\"teacher\":[{\"id\":\"7\",\"name\":\"Asha\",\"user_role\":\"2\",\"latitude\":\"28.6\",\"longitude\":\"77.2\"}]}");
        CommonExploreActivity a = Robolectric.buildActivity(CommonExploreActivity.class).setup().get();
        // The tutor request goes out asynchronously, so the test polls for up to 15 seconds.
        // Reading the body before a request is recorded would throw on null.
        assertTrue(waitFor(() -> backend.last(key) != null, 15000));
        assertEquals("77", new JSONObject(backend.last(key).body).getString("student_id"));
        // The Search fragment is found by its tag. The click is judged only by the intent it
        // queues, so the target screen is never built.
        a.getSupportFragmentManager().findFragmentByTag("SEARCH").getView().findViewById(R.id.et_search).performClick();
        assertEquals(SearchWithParameterActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
