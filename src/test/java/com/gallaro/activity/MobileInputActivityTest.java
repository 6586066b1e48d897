/*
 * Drives the sign-in screen through its OTP request: each test types a number, presses continue,
 * and checks what the backend received and how the screen reacts to the answer registered
 * beforehand. That answer, keyed by method and URL, decides the outcome: user_inf 0 opens the OTP
 * screen, 1 switches to password login, no answer leaves the screen unchanged, a dropped
 * connection shows a toast. A number that is too short never produces a request.
 */
package com.gallaro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.backend.Backend;
import com.gallaro.utils.AppSignatureHashHelper;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;

/** The sign-in screen asks the backend (the stand-in) for an OTP through the app's own request code. */
public class MobileInputActivityTest extends AppTest {

    private static final String OTP = "https://api.example/kZD0rgbzHk/api/index.php/mobile/student/loginwithOtpV2";

    /**
     * Returns right after the click without waiting, so callers poll for the asynchronous outcome.
     */
    private MobileInputActivity askForOtp(String number) {
        MobileInputActivity a = Robolectric.buildActivity(MobileInputActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.mobile_number_et)).setText(number);
        a.findViewById(R.id.continue_button).performClick();
        return a;
    }

    /**
     * The progress dialog being dismissed is the only sign that an unanswered request has
     * finished; a null result before any dialog appears keeps the wait going.
     */
    private static boolean loadingGone() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && !d.isShowing();
    }

    @Test
    public void otpRequestReachesTheBackendAndOpensTheOtpScreen() throws Exception {
        backend.answer("POST " + OTP, "{\"status\":\"1\",\"user_inf\":\"0\"}");
        MobileInputActivity a = askForOtp("9876543210");
        // peek rather than get leaves the intent in place for the checks below.
        assertTrue(waitFor(() -> shadowOf(a).peekNextStartedActivity() != null, 15000));

        Backend.Sent sent = backend.last("POST " + OTP);
        assertNotNull(sent);
        assertEquals(OTP, sent.url);
        JSONObject body = new JSONObject(sent.body);
        assertEquals("9876543210", body.getString("mobile"));
        // Besides the typed number, the body must carry the first signature hash the helper
        // computes for the app.
        assertEquals(new AppSignatureHashHelper(a).getAppSignatures().get(0), body.getString("hash"));

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OTPActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9876543210", next.getStringExtra("mobile"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void accountWithPasswordSwitchesTheScreenToLogin() throws Exception {
        backend.answer("POST " + OTP, "{\"status\":\"1\",\"user_inf\":\"1\"}");
        MobileInputActivity a = askForOtp("9876543210");
        Button button = a.findViewById(R.id.continue_button);
        // contentEquals compares the button's CharSequence text without converting it to a String.
        assertTrue(waitFor(() -> "Login".contentEquals(button.getText()), 15000));
        assertTrue(a.findViewById(R.id.edit_text_password).isShown());
        assertNull(shadowOf(a).peekNextStartedActivity());
    }

    @Test
    public void unansweredRequestLeavesTheScreenAsItWas() throws Exception {
        // No answer registered: the stand-in says 404, which the screen only logs.
        MobileInputActivity a = askForOtp("9876543210");
        assertTrue(waitFor(MobileInputActivityTest::loadingGone, 15000));
        assertNotNull(backend.last("POST " + OTP));
        assertNull(shadowOf(a).peekNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    @Test
    public void droppedConnectionShowsTheScreensMessage() throws Exception {
        backend.answer("POST " + OTP, new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST));
        MobileInputActivity a = askForOtp("9876543210");
        assertTrue(waitFor(() -> "Please Check Your Internet Connection".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertNull(shadowOf(a).peekNextStartedActivity());
    }

    @Test
    public void shortNumberIsRefusedWithoutAsking() throws Exception {
        askForOtp("98765");
        assertEquals("Please Enter valid mobile number.", ShadowToast.getTextOfLatestToast());
        // A short pause gives any asynchronous send a chance to reach the backend before the test
        // asserts that none did.
        waitFor(() -> false, 300);
        assertTrue(backend.requests().isEmpty());
    }
}
