/*
 * Follows the student's tutor-requirement screens. They cover the list of posted queries and each
 * query's interested tutors, and the add button's gate for a user with no stored id. They also
 * cover the post form's location and fees checks before it sends. The location comes from a screen
 * started for a result, which the test answers itself with a place name and coordinates. The sent
 * JSON is then checked for those values.
 */
package com.gallaro.jobs.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.activity.InterestedTeacherListQueryActivity;
import com.gallaro.activity.MyQueryListActivity;
import com.gallaro.activity.PostQueryActivity;
import com.gallaro.utils.SharedPref;

/** Student job: post a tutor requirement and see interested tutors. */
public class TutorRequirementTest extends AppTest {
    /**
     * Each endpoint string is used whole as the key for its replies and recorded requests.
     */
    private static final String LIST = "https://studentapp.example/kZD0rgbzHk/api/index.php/mobile/student/query_List";
    private static final String TUTORS = "https://tutorportal.example/api/index.php/mobile/student/intrested_Teacher_List";
    private static final String SEND = "https://tutor-service.example/kZD0rgbzHk/api/index.php/mobile/student/studentSendQuery";

    @Test
    public void myQueriesAreListedAndShowTheInterestedTutors() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("42");
        // The one query has id "15", which the interested-tutor request must carry later.
        backend.answer("POST " + LIST, "{\"status\":\"1\",\"query_List\":[{\"id\":\"15\",\"class_name\":\"X\",\"subject_name\":\"Maths\","
                + "\"tutor_type\":\"Home Tutor\",\"fees\":\"500\",\"fees_type\":\"Per Month\",\"gender\":\"Any\",\"online_class\":\"0\",\"created\":\"2026-12-01 10:00:00\"}]}");
        MyQueryListActivity a = Robolectric.buildActivity(MyQueryListActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_view_my_query);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1, 15000));
        JSONObject body = new JSONObject(backend.last("POST " + LIST).body);
        assertEquals("42", body.getString("student_id"));
        // The list request also fixes type "class".
        assertEquals("class", body.getString("type"));

        // The row's tutor-list button starts the interested-tutor screen. Its intent carries the
        // query, as the query_id check below shows.
        MyBatchesTest.row(list, 0).findViewById(R.id.button_teacher_list).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(InterestedTeacherListQueryActivity.class.getName(), next.getComponent().getClassName());
        // The tutor reply is registered after the intent is captured but before the screen is
        // built, because that screen's setup sends the request.
        backend.answer("POST " + TUTORS, "{\"status\":\"1\",\"interested_List\":[{\"name\":\"Asha\",\"teacher_id\":\"7\",\"user_role\":\"2\","
                + "\"rating\":\"4\",\"mobile\":\"9876543210\"}]}");
        InterestedTeacherListQueryActivity t = Robolectric.buildActivity(InterestedTeacherListQueryActivity.class, next).setup().get();
        RecyclerView tutors = t.findViewById(R.id.recycler_view_batches);
        assertTrue(waitFor(() -> tutors.getAdapter().getItemCount() == 1, 15000));
        assertEquals("15", new JSONObject(backend.last("POST " + TUTORS).body).getString("query_id"));

        // The floating button on the list screen opens the post form when a user id is stored.
        a.findViewById(R.id.btnFloatingAction).performClick();
        assertEquals(PostQueryActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guestMustSignInBeforePosting() {
        // No user id is stored here, so the add button must hit the gate.
        MyQueryListActivity a = Robolectric.buildActivity(MyQueryListActivity.class).setup().get();
        a.findViewById(R.id.btnFloatingAction).performClick();
        // Nothing starts. Instead a dialog asks for details.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(screen(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Details not filled yet!"));
    }

    @Test
    public void queryNeedsALocationAndFeesAndIsSent() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("42");
        // Location permissions are already held when the form is built.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        backend.answer("POST " + SEND, "{\"status\":1,\"msg\":\"Query posted\"}");
        PostQueryActivity a = Robolectric.buildActivity(PostQueryActivity.class).setup().get();
        // Location is checked first, so an empty form fails with the location toast.
        a.findViewById(R.id.button_submit).performClick();
        assertEquals("Please Select Your Location.", ShadowToast.getTextOfLatestToast());

        waitFor(() -> true, 0);
        // The pin-code field starts a screen for a result. The captured request is then answered
        // by hand.
        a.findViewById(R.id.edit_text_pin_code).performClick();
        ShadowActivity.IntentForResult map = shadowOf(a).getNextStartedActivityForResult();
        // The result must be delivered against the same intent that was started. It supplies the
        // place name, the latitude 18.5 and the longitude 73.8.
        shadowOf(a).receiveResult(map.intent, Activity.RESULT_OK, new Intent().putExtra("place_name", "MG Road, Pune")
                .putExtra("place_lat", 18.5).putExtra("place_lng", 73.8));
        waitFor(() -> true, 0);
        a.findViewById(R.id.button_submit).performClick();
        // With a location set, the next check to fail is the empty fees field.
        assertEquals("Please Enter fees", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.et_fees)).setText("500");
        waitFor(() -> true, 0);
        a.findViewById(R.id.button_submit).performClick();
        // Once fees are filled, the query is sent and the activity finishes on the success reply.
        assertTrue(waitFor(a::isFinishing, 15000));
        assertEquals("Query posted", ShadowToast.getTextOfLatestToast());
        JSONObject body = new JSONObject(backend.last("POST " + SEND).body);
        assertEquals("MG Road, Pune", body.getString("address"));
        // The latitude extra is a double, and it is sent as the string "18.5".
        assertEquals("18.5", body.getString("latitude"));
        assertEquals("500", body.getString("fees"));
        assertEquals("42", body.getString("student_id"));
    }
}
