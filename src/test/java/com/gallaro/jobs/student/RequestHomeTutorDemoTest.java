/*
 * Tests booking a home-tutor demo from a tutor's profile. The profile header answer carries a demo
 * credit. With credit left, the demo button and the quota dialog's request lead to the booking
 * screen. That screen loads the tutor's classes and subjects, and on submit it checks subject,
 * address and fees in that order before posting the request. The address comes from a map screen's
 * result, and one test shadows Geocoder so that a point without a place name gets a looked-up
 * address. Other tests cover a header with no user info and a credit of zero.
 */
package com.gallaro.jobs.student;

import static com.gallaro.jobs.student.StudentSignInTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.activity.DemoBookActivity;
import com.gallaro.activity.InstituteTeacherProfileActivity;
import com.gallaro.teacherapp.activity.MapsActivityTeacher;
import com.gallaro.utils.SharedPref;

/** Student job: request a home-tutor demo. */
public class RequestHomeTutorDemoTest extends AppTest {

    /**
     * The profile header is answered under T and the booking calls under S. Answers are matched by
     * full URL, so the host matters as much as the path.
     */
    private static final String T = "https://api.tutorapp.example/api/index.php/mobile/student/";
    private static final String S = "https://tutor-api.example/kZD0rgbzHk/api/index.php/mobile/student/";

    /** The tutor's profile with the given demo credit; taps the demo button and then the quota dialog's request. */
    private Activity askFromProfile(int credit) throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("55");
        // credit_std_count comes from the argument while debit_std_count stays 1. In these tests a
        // credit of 2 leads to the booking screen and a credit of 0 gets the used-all toast.
        backend.answer("POST " + T + "std_get_teacher_header", "{\"status\":1,\"get_user_info\":[{\"first_name\":\"Asha\",\"avg_rating\":\"4\",\"credit_std_count\":" + credit + ",\"debit_std_count\":1}]}");
        Intent profile = new Intent(app, InstituteTeacherProfileActivity.class).putExtra("teacher_id", "12").putExtra("user_role", "2");
        Activity p = Robolectric.buildActivity(InstituteTeacherProfileActivity.class, profile).setup().get();
        TextView rating = p.findViewById(R.id.text_view_rating);
        // The rating turning to "4" shows the header answer has been applied, so the demo button
        // acts on loaded data.
        assertTrue(waitFor(() -> "4".contentEquals(rating.getText()), 15000));
        p.findViewById(R.id.button_message).performClick();
        // The quota dialog is the newest dialog at this point, and its request button is the
        // second tap.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_request).performClick();
        return p;
    }

    /** The demo booking screen the profile opened, its class, subject and request answered, once it has asked for the subjects. */
    private DemoBookActivity openDemoBook(Intent book) throws Exception {
        // One class, id 4, and one subject, id 8, so the class choice and the subject list need no
        // picking.
        backend.answer("POST " + S + "ht_get_teacher_class", "{\"status\":1,\"classe_s\":[{\"id\":\"4\",\"stream\":\"Class 10\"}]}");
        backend.answer("POST " + S + "ht_get_teacher_subjects", "{\"status\":1,\"subjects\":[{\"id\":\"8\",\"subject\":\"Maths\"}]}");
        backend.answer("POST " + S + "all_demo_std_request", "{\"status\":1,\"msg\":\"Request sent\"}");
        DemoBookActivity a = Robolectric.buildActivity(DemoBookActivity.class, book).setup().get();
        // The subject request only goes out after the class answer has come back, so waiting for
        // it also covers the class call.
        assertTrue(waitFor(() -> backend.last("POST " + S + "ht_get_teacher_subjects") != null, 15000));
        return a;
    }

    /** Opens the subject list, ticks its one subject and submits it. */
    private void pickTheOneSubject(DemoBookActivity a) throws Exception {
        tap(a, R.id.rl_choose_subject);
        Dialog subjects = ShadowDialog.getLatestDialog();
        RecyclerView rv = subjects.findViewById(R.id.recycler_subjects);
        // The dialog's list is laid out asynchronously, so the test waits for its single row
        // before ticking it.
        assertTrue(waitFor(() -> rv.getChildCount() == 1, 5000));
        rv.getChildAt(0).findViewById(R.id.check_box_subject).performClick();
        subjects.findViewById(R.id.button_submit).performClick();
    }

    @Test
    public void demoRequestWithSubjectAddressAndFees() throws Exception {
        Activity p = askFromProfile(2);
        Intent book = shadowOf(p).getNextStartedActivity();
        assertEquals(DemoBookActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("12", book.getStringExtra("teacher_id"));
        // The profile finishes itself after starting the booking screen.
        assertTrue(p.isFinishing());

        DemoBookActivity a = openDemoBook(book);
        assertEquals("12", new JSONObject(backend.last("POST " + S + "ht_get_teacher_class").body).getString("teacher_id"));
        assertEquals("4", new JSONObject(backend.last("POST " + S + "ht_get_teacher_subjects").body).getString("class_id"));

        // The first submit, with no subject chosen, is refused with the subject toast.
        tap(a, R.id.book_class);
        assertEquals("Please Select Subjects", ShadowToast.getTextOfLatestToast());
        // The wait ends once a dialog exists that is no longer showing; only then is the subject
        // list opened.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing(), 15000));
        pickTheOneSubject(a);
        tap(a, R.id.book_class);
        assertEquals("Please Fill Your Address", ShadowToast.getTextOfLatestToast());

        // Location permissions are granted first; the tap on the address field then starts the map
        // screen.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        tap(a, R.id.edit_text_pin_code);
        Intent map = shadowOf(a).getNextStartedActivity();
        assertEquals(MapsActivityTeacher.class.getName(), map.getComponent().getClassName());
        // The map result is delivered as RESULT_OK with a place name and coordinates, as if the
        // map screen had finished.
        shadowOf(a).receiveResult(map, Activity.RESULT_OK, new Intent().putExtra("place_name", "MG Road").putExtra("place_lat", 12.5).putExtra("place_lng", 77.5));
        tap(a, R.id.book_class);
        // The address is now filled, so the next refusal is for the missing fees.
        assertEquals("Please Enter Your Fees", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_fees)).setText("400");
        tap(a, R.id.book_class);

        // A successful request finishes the booking screen and toasts the answer's msg.
        assertTrue(waitFor(a::isFinishing, 15000));
        assertEquals("Request sent", ShadowToast.getTextOfLatestToast());
        JSONObject body = new JSONObject(backend.last("POST " + S + "all_demo_std_request").body);
        assertEquals("12", body.getString("teacher_id"));
        assertEquals("55", body.getString("student_id"));
        assertEquals("4", body.getString("class_id"));
        assertEquals("Maths", body.getJSONArray("subjects").getJSONObject(0).getString("subject"));
        assertEquals("MG Road", body.getString("address"));
        assertEquals("400", body.getString("fees"));
        // No fee type was picked in the test, and the body carries "Hour".
        assertEquals("Hour", body.getString("fees_type"));
        // The latitude from the map result is sent as the string "12.5".
        assertEquals("12.5", body.getString("std_lat"));
        // The user_role "2" given to the profile intent reaches the booking request.
        assertEquals("2", body.getString("user_role"));
    }

    /** A header with an empty user info list leaves no call button, and the demo button then offers nothing. */
    @Test
    public void profileWithoutUserInfoOffersNoDemo() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("55");
        // An empty get_user_info list, so the profile has no tutor data to act on.
        backend.answer("POST " + T + "std_get_teacher_header", "{\"status\":1,\"get_user_info\":[]}");
        Intent profile = new Intent(app, InstituteTeacherProfileActivity.class).putExtra("teacher_id", "12").putExtra("user_role", "2");
        Activity p = Robolectric.buildActivity(InstituteTeacherProfileActivity.class, profile).setup().get();
        assertTrue(waitFor(() -> backend.last("POST " + T + "std_get_teacher_header") != null, 15000));
        // The condition is never true, so this call only lets 300 ms pass, giving the screen time
        // to apply the answer; its result is ignored.
        waitFor(() -> false, 300);
        assertFalse(onScreen(p.findViewById(R.id.button_call)));
        p.findViewById(R.id.button_message).performClick();
        // No activity is started, so the demo button leads nowhere.
        assertNull(shadowOf(p).getNextStartedActivity());
    }

    @Test
    public void noDemoCreditLeftIsRefused() throws Exception {
        Activity p = askFromProfile(0);
        // A credit of 0 stops the flow with this toast, and the booking screen is never started.
        assertEquals("You Have Used All Of Your Demo Requests.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(p).getNextStartedActivity());
    }

    /** A map point that comes back without a place name is booked with the address found for its coordinates. */
    @Test
    @Config(shadows = RequestHomeTutorDemoTest.FoundAddress.class)
    public void mapPointWithoutPlaceNameIsBookedWithItsFoundAddress() throws Exception {
        Intent book = shadowOf(askFromProfile(2)).getNextStartedActivity();
        DemoBookActivity a = openDemoBook(book);
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing(), 15000));
        pickTheOneSubject(a);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        tap(a, R.id.edit_text_pin_code);
        // The map result carries coordinates only, with no place_name, so the address has to come
        // from the shadowed geocoder.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("place_lat", 12.5).putExtra("place_lng", 77.5));
        // The address field shows the single line returned by the geocoder shadow, and the same
        // text is posted as address.
        assertEquals("MG Road, Bengaluru", ((TextView) a.findViewById(R.id.edit_text_pin_code)).getText().toString());
        ((EditText) a.findViewById(R.id.et_fees)).setText("400");
        tap(a, R.id.book_class);

        assertTrue(waitFor(a::isFinishing, 15000));
        assertEquals("MG Road, Bengaluru", new JSONObject(backend.last("POST " + S + "all_demo_std_request").body).getString("address"));
    }

    /** The geocoding service: one address for any point. */
    @Implements(Geocoder.class)
    public static class FoundAddress {
        /**
         * Returns the same single address for every call, whatever the coordinates or maxResults.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address found = new Address(Locale.US);
            found.setAddressLine(0, "MG Road, Bengaluru");
            return Collections.singletonList(found);
        }
    }
}
