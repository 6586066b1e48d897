/*
 * Drives the student's post-OTP sign-up through Robolectric against a stubbed backend. The
 * locality screen loads a city list, then a post-office list for a six-digit pincode. It checks
 * each choice with a toast before posting, and on success it starts the profile form. The profile
 * form checks the email and the gender before posting details, then opens the explore screen and
 * saves the login state in SharedPref. Each stub is registered before its screen is built, because
 * setup() is what sends the city request, and backend.last(...) returns the captured request so
 * its body fields can be checked.
 */
package com.gallaro.jobs.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.activity.CommonExploreActivity;
import com.gallaro.activity.FillProfileActivity;
import com.gallaro.activity.StudentSelectLocalityActivity;
import com.gallaro.utils.SharedPref;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;

/** Student job: finish sign-up: locality, then the basic profile. */
public class FinishSignUpTest extends AppTest {

    /**
     * Each key is a method plus a URL, the same form that backend.answer uses to route replies and
     * backend.last uses to look up recorded requests.
     */
    private static final String ADD = "POST https://learning.example/kZD0rgbzHk/api/index.php/mobile/student/add_student_city_and_pincode";
    private static final String DETAILS = "POST https://api.example/kZD0rgbzHk/api/index.php/mobile/student/update_personal_details";

    /** Chooses a spinner row as a finger does: laid out, so the listener gets the row's view. */
    static void pick(Spinner s, int position) throws InterruptedException {
        // Exact specs give the spinner a fixed 1000 by 120 pixel size, so it can lay out its
        // selected row even though it is not attached to a window.
        int w = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), h = View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY);
        s.measure(w, h);
        s.layout(0, 0, 1000, 120);
        // Passing false skips the selection animation, so the new position takes effect within
        // this layout pass.
        s.setSelection(position, false);
        // A condition that is already true with a zero timeout makes waitFor return at once; the
        // call is here only for the pending work it lets run first, such as the selection
        // listener.
        waitFor(() -> true, 0);
    }

    @Test
    public void localityThenProfileLeadHome() throws Exception {
        // The user id stored here is the value expected later as student_id in the locality
        // request body.
        SharedPref.getInstance(app).setUserIdInPref("77");
        // Two server cities give an adapter count of 4 below: row 0 is a prompt, rows 1 and 2 are
        // the cities, and the last row is the other-city entry, which the second test reaches as
        // row 2 of a one-city list.
        backend.answer("POST https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_working_city_name",
                "{\"status\":\"1\",\"working_city_name\":[{\"city_name\":\"Delhi\"},{\"city_name\":\"Noida\"}]}");
        // Two post offices give a locality adapter count of 3, which is one prompt row plus the
        // two names.
        backend.answer("GET http://postalpincode.in/api/pincode/110001",
                "{\"Status\":\"Success\",\"PostOffice\":[{\"Name\":\"Connaught Place\"},{\"Name\":\"Janpath\"}]}");
        backend.answer(ADD, "{\"status\":\"1\",\"msg\":\"Saved\"}");
        Intent fromOtp = new Intent(app, StudentSelectLocalityActivity.class).putExtra("check_status", "0");
        StudentSelectLocalityActivity l = Robolectric.buildActivity(StudentSelectLocalityActivity.class, fromOtp).setup().get();
        Spinner city = l.findViewById(R.id.spinner_city);
        // The adapter is only set once the asynchronous city reply arrives, so the test polls for
        // up to 15 seconds instead of asserting at once.
        assertTrue(waitFor(() -> city.getAdapter() != null, 15000));
        assertEquals(4, city.getAdapter().getCount());
        // With the prompt row still selected, the update tap must stop at the city check and show
        // a toast without posting.
        StudentSignInTest.tap(l.findViewById(R.id.btn_update));
        assertEquals("Please select your city name", ShadowToast.getTextOfLatestToast());

        pick(city, 1);
        EditText pin = l.findViewById(R.id.et_pincode);
        // A five-digit pincode fails validation; the six-digit value entered next passes, so the
        // check wants exactly six digits.
        pin.setText("11000");
        StudentSignInTest.tap(l.findViewById(R.id.btn_update));
        assertEquals("Please Enter valid pincode", ShadowToast.getTextOfLatestToast());
        // Entering the full six-digit pincode starts the post-office lookup without any tap, and
        // the locality adapter appears once the stubbed reply arrives.
        pin.setText("110001");
        Spinner locality = l.findViewById(R.id.spinner_locality);
        assertTrue(waitFor(() -> locality.getAdapter() != null, 15000));
        assertEquals(3, locality.getAdapter().getCount());
        StudentSignInTest.tap(l.findViewById(R.id.btn_update));
        assertEquals("Please select your locality", ShadowToast.getTextOfLatestToast());
        // Row 2 is the second post office, because row 0 is the prompt; this is why the posted
        // locality is the second name.
        locality.setSelection(2);
        StudentSignInTest.tap(l.findViewById(R.id.btn_update));
        // Success is detected by a started activity, not a toast; peek leaves the intent queued
        // for getNextStartedActivity below.
        assertTrue(waitFor(() -> shadowOf(l).peekNextStartedActivity() != null, 15000));
        // The body joins four sources: the stored user id, the chosen city row, the typed pincode
        // and the chosen post office.
        JSONObject sent = new JSONObject(backend.last(ADD).body);
        assertEquals("77", sent.getString("student_id"));
        assertEquals("Delhi", sent.getString("city_name"));
        assertEquals("110001", sent.getString("pincode"));
        assertEquals("Janpath", sent.getString("locality"));
        Intent fill = shadowOf(l).getNextStartedActivity();
        assertEquals(FillProfileActivity.class.getName(), fill.getComponent().getClassName());

        // The stub is registered before the form is built, and its reply carries status 1 as a
        // number, not a string.
        backend.answer(DETAILS, "{\"status\":1}");
        // The form is built from the exact intent the locality screen started, so it receives
        // whatever extras that screen attached.
        FillProfileActivity f = Robolectric.buildActivity(FillProfileActivity.class, fill).setup().get();
        ((EditText) f.findViewById(R.id.et_first_name)).setText("Ravi Kumar");
        ((EditText) f.findViewById(R.id.et_email_address)).setText("ravi@");
        // The incomplete address is rejected before gender is looked at, which shows that the
        // email check runs first.
        StudentSignInTest.tap(f.findViewById(R.id.submit_button));
        assertEquals("Please Enter Valid Email Address", ShadowToast.getTextOfLatestToast());
        ((EditText) f.findViewById(R.id.et_email_address)).setText("ravi@mail.in");
        StudentSignInTest.tap(f.findViewById(R.id.submit_button));
        assertEquals("Please select gender", ShadowToast.getTextOfLatestToast());
        // While validation fails, no details request reaches the backend.
        assertNull(backend.last(DETAILS));
        ((RadioButton) f.findViewById(R.id.radio_female)).setChecked(true);
        StudentSignInTest.tap(f.findViewById(R.id.submit_button));
        assertTrue(waitFor(() -> shadowOf(f).peekNextStartedActivity() != null, 15000));
        // The full name typed in one field is split at the space, giving first_name Ravi and
        // last_name Kumar.
        JSONObject details = new JSONObject(backend.last(DETAILS).body);
        assertEquals("Ravi", details.getString("first_name"));
        assertEquals("Kumar", details.getString("last_name"));
        assertEquals("ravi@mail.in", details.getString("email"));
        assertEquals("Female", details.getString("gender"));
        // After a successful post the screen opens explore and marks the user logged in with the
        // typed email, as the SharedPref checks below show.
        assertEquals(CommonExploreActivity.class.getName(), shadowOf(f).getNextStartedActivity().getComponent().getClassName());
        assertTrue(SharedPref.getInstance(app).isLogin());
        assertEquals("ravi@mail.in", SharedPref.getInstance(app).getUserEmail());
    }

    @Test
    public void otherCityWithRefusedLocalityShowsTheServerMessage() throws Exception {
        // With one city the list is prompt, city, other, so picking row 2 below selects the
        // other-city entry.
        backend.answer("POST https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_working_city_name",
                "{\"status\":\"1\",\"working_city_name\":[{\"city_name\":\"Delhi\"}]}");
        backend.answer("GET http://postalpincode.in/api/pincode/282001", "{\"Status\":\"Success\",\"PostOffice\":[{\"Name\":\"Agra Fort\"}]}");
        // Status "0" is a refusal; the screen must show msg as a toast and stay where it is.
        backend.answer(ADD, "{\"status\":\"0\",\"msg\":\"Locality not served\"}");
        StudentSelectLocalityActivity l = Robolectric.buildActivity(StudentSelectLocalityActivity.class).setup().get();
        Spinner city = l.findViewById(R.id.spinner_city);
        assertTrue(waitFor(() -> city.getAdapter() != null, 15000));
        pick(city, 2);
        // isShown is true only when the card and all of its parents are visible, so the other-city
        // pick must really reveal the card.
        assertTrue(waitFor(() -> l.findViewById(R.id.card_view_other_city).isShown(), 5000));
        ((EditText) l.findViewById(R.id.et_other_city)).setText("Agra");
        ((EditText) l.findViewById(R.id.et_pincode)).setText("282001");
        Spinner locality = l.findViewById(R.id.spinner_locality);
        assertTrue(waitFor(() -> locality.getAdapter() != null, 15000));
        locality.setSelection(1);
        StudentSignInTest.tap(l.findViewById(R.id.btn_update));
        assertTrue(waitFor(() -> "Locality not served".equals(ShadowToast.getTextOfLatestToast()), 15000));
        // When the other-city entry is chosen, city_name comes from the typed text, not from a
        // spinner row.
        assertEquals("Agra", new JSONObject(backend.last(ADD).body).getString("city_name"));
        // A refused post starts no activity.
        assertNull(shadowOf(l).peekNextStartedActivity());
    }

    /** A city list that is refused or can't be fetched closes the loading dialog; a lost connection says so. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void cityListThatDoesNotLoadClosesTheLoadingDialog() throws Exception {
        // Status "0" with an empty list is a refusal that the screen must handle without ever
        // filling the spinner.
        String cities = "POST https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_working_city_name";
        backend.answer(cities, "{\"status\":\"0\",\"working_city_name\":[]}");
        Robolectric.buildActivity(StudentSelectLocalityActivity.class).setup();
        // Read right after setup, the latest dialog is the loading dialog shown while the city
        // request is pending.
        Dialog refused = ShadowDialog.getLatestDialog();
        // The test waits for both conditions, so the dialog is known to close only after the
        // request was actually made.
        assertTrue(waitFor(() -> backend.last(cities) != null && !refused.isShowing(), 15000));

        // DISCONNECT_AFTER_REQUEST makes the server drop the connection after reading the request,
        // so the client gets a network failure and no response.
        backend.answer(cities, new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST));
        Robolectric.buildActivity(StudentSelectLocalityActivity.class).setup();
        Dialog offline = ShadowDialog.getLatestDialog();
        // The failure path must show the connection toast and also close the loading dialog.
        assertTrue(waitFor(() -> "Please Check Your Internet Connection".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertFalse(offline.isShowing());
    }
}
