/*
 * Walks the student's way in: choosing the student side, the intro slides, guest browsing from the
 * sign-in screen with its location permission, OTP sign-in, and password reset through the OTP
 * screen. Each screen is built by Robolectric from the intent the previous one started, read
 * through next(), so the flow is checked one hop at a time. Canned backend replies decide each
 * outcome, and SharedPref is read to confirm what sign-in stored. tap is also used by the profile
 * tests.
 */
package com.gallaro.jobs.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.activity.CommonExploreActivity;
import com.gallaro.activity.FillProfileActivity;
import com.gallaro.activity.ForgetPasswordActivity;
import com.gallaro.activity.MobileInputActivity;
import com.gallaro.activity.OTPActivity;
import com.gallaro.activity.SelectProfessionActivity;
import com.gallaro.activity.StudentSelectLocalityActivity;
import com.gallaro.activity.WelcomeActivity;
import com.gallaro.utils.SharedPref;

/** Student jobs: enter the student side, sign in with the OTP, reset a forgotten password. */
public class StudentSignInTest extends AppTest {

    /**
     * Base address of the sign-in endpoints. Each key is "POST " plus this base plus the endpoint
     * name.
     */
    private static final String S = "https://api.example/kZD0rgbzHk/api/index.php/mobile/student/";

    private static Intent next(Activity a) {
        // getNextStartedActivity removes the intent it returns, so each call yields the next
        // queued intent, or null once none is left.
        return shadowOf(a).getNextStartedActivity();
    }

    /** A click, then the main looper runs (ButterKnife re-enables clicks through a post). */
    static void tap(View v) throws InterruptedException {
        v.performClick();
        // With an always-true condition and a zero timeout, waitFor is used here only to let
        // queued main-looper work run.
        waitFor(() -> true, 0);
    }

    static void tap(Activity a, int id) throws InterruptedException {
        tap(a.findViewById(id));
    }

    static String name(Intent i) {
        // Returns null for a missing intent, so assertions compare against null instead of
        // throwing.
        return i == null ? null : i.getComponent().getClassName();
    }

    /** Student on the launcher, the intro slides, Skip to sign-in, then Skip to browse as a guest (location needed). */
    @Test
    public void welcomeLeadsToSignInAndGuestBrowsing() throws Exception {
        // Built with no intent, as when opened from the launcher.
        SelectProfessionActivity s = Robolectric.buildActivity(SelectProfessionActivity.class).setup().get();
        tap(s, R.id.rl_student);
        WelcomeActivity w = Robolectric.buildActivity(WelcomeActivity.class, next(s)).setup().get();
        // Two Next clicks reach the last slide, where the button reads the start label. The third
        // click leaves the slides.
        w.findViewById(R.id.btn_next).performClick();
        w.findViewById(R.id.btn_next).performClick();
        assertEquals(app.getString(R.string.start), ((Button) w.findViewById(R.id.btn_next)).getText().toString());
        w.findViewById(R.id.btn_next).performClick();
        Intent signIn = next(w);
        assertEquals(MobileInputActivity.class.getName(), name(signIn));
        assertTrue(w.isFinishing());
        // Leaving the slides clears the first-launch flag stored in SharedPref.
        assertFalse(SharedPref.getInstance(app).isFirstTimeLaunch());

        MobileInputActivity m = Robolectric.buildActivity(MobileInputActivity.class, signIn).setup().get();
        String shown = screen(m.getWindow().getDecorView());
        // The text dump holds lines of the form "id] text", so both links must appear as visible
        // text.
        assertTrue(shown.contains("text_view_skip] Skip\n") && shown.contains("text_view_forgot_password] Forgot password?\n"));
        tap(m.findViewById(R.id.text_view_skip));
        // Without location permission, Skip asks for it. The system request shows up as a started
        // intent with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next(m).getAction());
        // Request code 1 answered with a denial makes the screen show its permission toast.
        m.onRequestPermissionsResult(1, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Location permissions has NOT been granted. Please allow in App Settings for additional functionality.", ShadowToast.getTextOfLatestToast());

        // With both location permissions granted, the second Skip goes straight to the home.
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        tap(m.findViewById(R.id.text_view_skip));
        Intent home = next(m);
        assertEquals(CommonExploreActivity.class.getName(), name(home));
        // FLAG_ACTIVITY_CLEAR_TASK is set, so the sign-in screens do not stay beneath the home.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Browsing as a guest stores "000" as the user id.
        assertEquals("000", SharedPref.getInstance(app).getUserId());
    }

    /** A second launch, already signed in, skips the slides and goes home. */
    @Test
    public void signedInStudentSkipsTheSlides() {
        SharedPref pref = SharedPref.getInstance(app);
        // Both flags are set before the activity is built, so the welcome screen routes at
        // creation.
        pref.setFirstTimeLaunch(false);
        pref.setLoginState(true);
        WelcomeActivity w = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(CommonExploreActivity.class.getName(), name(next(w)));
    }

    /**
     * Each call builds a fresh OTP screen from the same intent, types the code and presses verify.
     * Callers wait for the result, since verification goes over the network.
     */
    private OTPActivity otpScreen(Intent from, String code) {
        OTPActivity o = Robolectric.buildActivity(OTPActivity.class, from).setup().get();
        ((EditText) o.findViewById(R.id.et_otp)).setText(code);
        o.findViewById(R.id.button_verify).performClick();
        return o;
    }

    /** The code is verified, the student stored, and the routing follows what the profile lacks. */
    @Test
    public void verifiedOtpSignsInAndRoutes() throws Exception {
        Intent fromSignIn = new Intent(app, OTPActivity.class).putExtra("mobile", "9876543210");
        backend.answer("POST " + S + "verifyloginotp", "{\"status\":1,\"student_info\":{\"id\":\"77\",\"first_name\":\"Ravi\",\"last_name\":\"Kumar\",\"email\":\"r@k.in\",\"locality\":\"Sector 5\"}}");
        OTPActivity o = otpScreen(fromSignIn, "1234");
        // peekNextStartedActivity reads without removing, so next(o) below still receives the
        // intent.
        assertTrue(waitFor(() -> shadowOf(o).peekNextStartedActivity() != null, 15000));
        JSONObject body = new JSONObject(backend.last("POST " + S + "verifyloginotp").body);
        assertEquals("9876543210", body.getString("mobile"));
        assertEquals("1234", body.getString("otp"));
        // A plain sign-in sends no password field. Only the forgotten-password path adds one.
        assertFalse(body.has("password"));
        assertEquals(CommonExploreActivity.class.getName(), name(next(o)));
        SharedPref pref = SharedPref.getInstance(app);
        assertEquals("77", pref.getUserId());
        assertEquals("Ravi Kumar", pref.getUserName());
        assertEquals("Student", pref.getUserType());
        assertTrue(pref.isLogin());

        // The routing cases are: a full profile goes home, an empty email with a locality goes to
        // the fill-profile screen, and a reply with only an id goes to the locality picker with
        // check_status "0".
        backend.answer("POST " + S + "verifyloginotp", "{\"status\":1,\"student_info\":{\"id\":\"78\",\"email\":\"\",\"locality\":\"Sector 5\"}}");
        OTPActivity o2 = otpScreen(fromSignIn, "1234");
        assertTrue(waitFor(() -> shadowOf(o2).peekNextStartedActivity() != null, 15000));
        assertEquals(FillProfileActivity.class.getName(), name(next(o2)));

        backend.answer("POST " + S + "verifyloginotp", "{\"status\":1,\"student_info\":{\"id\":\"79\"}}");
        OTPActivity o3 = otpScreen(fromSignIn, "1234");
        assertTrue(waitFor(() -> shadowOf(o3).peekNextStartedActivity() != null, 15000));
        Intent locality = next(o3);
        assertEquals(StudentSelectLocalityActivity.class.getName(), name(locality));
        assertEquals("0", locality.getStringExtra("check_status"));
    }

    /** An empty code is refused locally; a wrong one shows the server's message, a lost connection its toast. */
    @Test
    public void emptyOrWrongOtpStays() throws Exception {
        Intent fromSignIn = new Intent(app, OTPActivity.class).putExtra("mobile", "9876543210");
        // An empty code fails a local check, so the toast is read without a wait.
        OTPActivity o = otpScreen(fromSignIn, "");
        assertEquals("Please Enter valid OTP number", ShadowToast.getTextOfLatestToast());
        backend.answer("POST " + S + "verifyloginotp", "{\"status\":0,\"msg\":\"Wrong OTP\"}");
        otpScreen(fromSignIn, "9999");
        assertTrue(waitFor(() -> "Wrong OTP".equals(ShadowToast.getTextOfLatestToast()), 15000));
        // DISCONNECT_AFTER_REQUEST drops the connection once the request is read. The client then
        // gets a network failure instead of a reply, and shows its connection toast.
        backend.answer("POST " + S + "verifyloginotp", new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST));
        otpScreen(fromSignIn, "9999");
        assertTrue(waitFor(() -> "Please Check Your Internet Connection".equals(ShadowToast.getTextOfLatestToast()), 15000));
        // The first screen started nothing, and after all three failures the stored login state is
        // still false.
        assertNull(next(o));
        assertFalse(SharedPref.getInstance(app).isLogin());
    }

    /** Forgotten password: the number asks for a code, the OTP screen takes the new password with it. */
    @Test
    public void forgottenPasswordResetsThroughTheOtpScreen() throws Exception {
        MobileInputActivity m = Robolectric.buildActivity(MobileInputActivity.class).setup().get();
        m.findViewById(R.id.text_view_forgot_password).performClick();
        Intent forget = next(m);
        assertEquals(ForgetPasswordActivity.class.getName(), name(forget));

        backend.answer("POST https://backend.example/api/index.php/mobile/student/forgetPassword", "{\"status\":1}");
        ForgetPasswordActivity f = Robolectric.buildActivity(ForgetPasswordActivity.class, forget).setup().get();
        EditText number = f.findViewById(R.id.edit_text_mobile_number);
        number.setText("98765");
        // Five digits fail the local mobile-number check. Ten digits pass it below.
        tap(f.findViewById(R.id.button_continue));
        assertEquals("Please Enter valid mobile number.", ShadowToast.getTextOfLatestToast());
        number.setText("9876543210");
        tap(f.findViewById(R.id.button_continue));
        assertTrue(waitFor(() -> shadowOf(f).peekNextStartedActivity() != null, 15000));
        assertEquals("9876543210", new JSONObject(backend.last("POST https://backend.example/api/index.php/mobile/student/forgetPassword").body).getString("mobile"));
        Intent otp = next(f);
        assertEquals(OTPActivity.class.getName(), name(otp));
        // The "from" extra is "forget", which makes the OTP screen also take a new password.
        assertEquals("forget", otp.getStringExtra("from"));

        OTPActivity o = otpScreen(otp, "1234");
        // The password field is still empty, so the 6-character rule rejects verify at once,
        // before the verifyloginotp reply is even set.
        assertEquals("Please choose a password with at least 6 characters.", ShadowToast.getTextOfLatestToast());
        backend.answer("POST " + S + "verifyloginotp", "{\"status\":1,\"student_info\":{\"id\":\"77\",\"email\":\"r@k.in\",\"locality\":\"Sector 5\"}}");
        ((EditText) o.findViewById(R.id.edit_text_password)).setText("secret1");
        o.findViewById(R.id.button_verify).performClick();
        assertTrue(waitFor(() -> shadowOf(o).peekNextStartedActivity() != null, 15000));
        // In this flow the new password goes out in the same verifyloginotp body as the code, and
        // the complete profile in the reply routes home.
        assertEquals("secret1", new JSONObject(backend.last("POST " + S + "verifyloginotp").body).getString("password"));
        assertEquals(CommonExploreActivity.class.getName(), name(next(o)));
    }
}
