/*
 * Covers the IMS sign-in branches against canned replies. The mobile screen posts the number and
 * routes on status and has_password to login, set-password or registration. Login stores the
 * teacher id, the user type and the login flag, then opens home. Forgot-password and registration
 * send the OTP and password and return to login. Bad input is refused on the device, while a
 * refused or dropped request leaves the user where they were. identify is the shared first step
 * for the tests that start from the mobile screen: it submits the number and returns the intent
 * started next.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.R;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.activity.ImsHomeActivity;
import com.gallaro.teacherapp.activity.ImsLogin;
import com.gallaro.teacherapp.activity.ImsMobileActivity;
import com.gallaro.teacherapp.activity.ImsSetDataPasswordActivity;
import com.gallaro.teacherapp.activity.ImsSetPasswordActivity;
import com.gallaro.utils.SharedPref;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;

/** Tutor job: IMS sign in, register, set or reset password. */
public class ImsSignInTest extends TutorTest {

    private static final String API = "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/";

    /** Enters the number on the IMS mobile screen and returns the screen it opens. */
    private Intent identify(String mobile, String answer) throws Exception {
        backend.answer("POST " + API + "validate_Mobile_No", answer);
        ImsMobileActivity m = Robolectric.buildActivity(ImsMobileActivity.class).setup().get();
        type(m, R.id.mobile_et, mobile);
        Screens.click(m.findViewById(R.id.continue_btn));
        // Polls for a started activity rather than for finishing, because the started intent is
        // what is returned.
        assertTrue(waitFor(() -> shadowOf(m).peekNextStartedActivity() != null, 15000));
        // The number the user typed is the one posted as "mobile".
        assertEquals(mobile, sent("POST " + API + "validate_Mobile_No").getString("mobile"));
        // By the time the next screen has started, the mobile screen has already been asked to
        // finish.
        assertTrue(m.isFinishing());
        Intent next = next(m);
        // The next screen receives the number as an extra, so it does not ask for it again.
        assertEquals(mobile, next.getStringExtra("mobile"));
        return next;
    }

    @Test
    public void staffWithAPasswordLogsInToTheImsHome() throws Exception {
        Intent login = identify("9876543210", "{\"status\":1,\"has_password\":1}");
        assertEquals(ImsLogin.class.getName(), login.getComponent().getClassName());
        backend.answer("POST " + API + "login_ims_teacher", "{\"status\":1,\"msg\":\"Welcome\",\"ims_data\":{\"ims_teacher_id\":\"31\"}}");
        ImsLogin l = Robolectric.buildActivity(ImsLogin.class, login).setup().get();
        // The username field is filled in from the "mobile" extra that identify checked.
        assertEquals("9876543210", ((EditText) l.findViewById(R.id.username_et)).getText().toString());
        Screens.click(l.findViewById(R.id.submit_btn));
        // The toast is checked at once, without waiting, so an empty password is refused before
        // any request is sent.
        assertEquals("Please enter your password", ShadowToast.getTextOfLatestToast());
        type(l, R.id.password_et, "secret123");
        Screens.click(l.findViewById(R.id.submit_btn));
        assertTrue(waitFor(l::isFinishing, 15000));
        JSONObject body = sent("POST " + API + "login_ims_teacher");
        assertEquals("9876543210", body.getString("mobile"));
        assertEquals("secret123", body.getString("password"));
        assertEquals(ImsHomeActivity.class.getName(), next(l).getComponent().getClassName());
        assertEquals("Welcome", ShadowToast.getTextOfLatestToast());
        // Login stores the teacher id 31 from ims_data, the user type "ImsTeacher" and the
        // app-wide login flag.
        assertEquals("31", SharedPrefTeacher.getInstance(app).getTeacherId());
        assertEquals("ImsTeacher", SharedPrefTeacher.getInstance(app).getUserType());
        assertTrue(SharedPref.getInstance(app).isLogin());
    }

    @Test
    public void forgottenPasswordIsResetWithAnOtp() throws Exception {
        backend.answer("POST " + API + "forgot_ims_teacher_password", "{\"status\":1,\"msg\":\"OTP sent\"}");
        // Starts login directly with the "mobile" extra that identify would have passed on.
        ImsLogin l = Robolectric.buildActivity(ImsLogin.class, new Intent(app, ImsLogin.class).putExtra("mobile", "9876543210")).setup().get();
        Screens.click(l.findViewById(R.id.forgot_tv));
        // Tapping forgot sends an OTP request, and the login screen finishes only after its reply.
        assertTrue(waitFor(l::isFinishing, 15000));
        assertEquals("9876543210", sent("POST " + API + "forgot_ims_teacher_password").getString("mobile"));
        Intent reset = next(l);
        assertEquals(ImsSetPasswordActivity.class.getName(), reset.getComponent().getClassName());

        backend.answer("POST " + API + "set_Password_For_Ims", "{\"status\":1,\"msg\":\"Password set\"}");
        ImsSetPasswordActivity s = Robolectric.buildActivity(ImsSetPasswordActivity.class, reset).setup().get();
        type(s, R.id.password_et, "short");
        Screens.click(s.findViewById(R.id.continue_btn));
        // "short" has 5 characters, below the 8 required, and the check runs before the confirm
        // field is read.
        assertEquals("Password should be at least 8 characters long", ShadowToast.getTextOfLatestToast());
        type(s, R.id.password_et, "newsecret1");
        type(s, R.id.password_confirm_pass_et, "newsecret2");
        Screens.click(s.findViewById(R.id.continue_btn));
        // With a valid length, a confirm field that differs is the next rule checked.
        assertEquals("Password & confirm pass didn't matched", ShadowToast.getTextOfLatestToast());
        type(s, R.id.password_confirm_pass_et, "newsecret1");
        Screens.click(s.findViewById(R.id.continue_btn));
        // The OTP is checked last, only after length and match both pass.
        assertEquals("Please enter OTP", ShadowToast.getTextOfLatestToast());
        // None of the three refusals reached the server.
        assertNull(backend.last("POST " + API + "set_Password_For_Ims"));
        type(s, R.id.otp_et, "4321");
        Screens.click(s.findViewById(R.id.continue_btn));
        assertTrue(waitFor(s::isFinishing, 15000));
        JSONObject body = sent("POST " + API + "set_Password_For_Ims");
        assertEquals("9876543210", body.getString("mobile"));
        // The body carries the mobile number from the intent together with the OTP and the new
        // password.
        assertEquals("4321", body.getString("otp"));
        assertEquals("newsecret1", body.getString("password"));
        Intent back = next(s);
        assertEquals(ImsLogin.class.getName(), back.getComponent().getClassName());
        // Login is started again with the same number, so the user can sign in with the new
        // password.
        assertEquals("9876543210", back.getStringExtra("mobile"));
        assertEquals("Password set", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void accountWithoutPasswordIsSentToSetOne() throws Exception {
        // has_password 0 leads to set-password, and the id in ims_data is stored even before any
        // password is set.
        Intent set = identify("9876543210", "{\"status\":1,\"has_password\":0,\"ims_data\":{\"ims_teacher_id\":\"31\"}}");
        assertEquals(ImsSetPasswordActivity.class.getName(), set.getComponent().getClassName());
        assertEquals("31", SharedPrefTeacher.getInstance(app).getTeacherId());
    }

    @Test
    public void unknownNumberRegistersAsNewStaff() throws Exception {
        // A status of 0 means the number is unknown: registration opens and the server's message
        // is shown as a toast.
        Intent register = identify("9876543211", "{\"status\":0,\"msg\":\"Mobile not registered\"}");
        assertEquals(ImsSetDataPasswordActivity.class.getName(), register.getComponent().getClassName());
        assertEquals("Mobile not registered", ShadowToast.getTextOfLatestToast());

        backend.answer("POST " + API + "new_Ims_Teacher_Register", "{\"status\":1,\"msg\":\"Registered\",\"ims_data\":{\"ims_teacher_id\":\"44\"}}");
        ImsSetDataPasswordActivity r = Robolectric.buildActivity(ImsSetDataPasswordActivity.class, register).setup().get();
        type(r, R.id.password_et, "newsecret1");
        type(r, R.id.password_confirm_pass_et, "newsecret1");
        type(r, R.id.otp_et, "1234");
        Screens.click(r.findViewById(R.id.continue_btn));
        assertTrue(waitFor(r::isFinishing, 15000));
        JSONObject body = sent("POST " + API + "new_Ims_Teacher_Register");
        assertEquals("9876543211", body.getString("mobile"));
        assertEquals("1234", body.getString("otp"));
        assertEquals(ImsLogin.class.getName(), next(r).getComponent().getClassName());
        // Registration stores the new id 44 from its reply, replacing nothing typed by the user.
        assertEquals("44", SharedPrefTeacher.getInstance(app).getTeacherId());
    }

    @Test
    public void shortNumberIsRefusedWithoutAsking() throws Exception {
        ImsMobileActivity m = Robolectric.buildActivity(ImsMobileActivity.class).setup().get();
        // "98765" has five digits, so it fails the 10-digit check on the device.
        type(m, R.id.mobile_et, "98765");
        Screens.click(m.findViewById(R.id.continue_btn));
        assertEquals("Please enter 10 digit mobile number", ShadowToast.getTextOfLatestToast());
        // Always times out; it only lets 300 ms pass so that any request sent late would show up
        // before the next check.
        waitFor(() -> false, 300);
        assertTrue(backend.requests().isEmpty());
    }

    @Test
    public void refusedPasswordOrLostConnectionKeepTheStaffOnTheScreen() throws Exception {
        backend.answer("POST " + API + "login_ims_teacher", "{\"status\":0,\"msg\":\"Invalid password\"}");
        ImsLogin l = Robolectric.buildActivity(ImsLogin.class, new Intent(app, ImsLogin.class).putExtra("mobile", "9876543210")).setup().get();
        type(l, R.id.password_et, "wrongpass");
        Screens.click(l.findViewById(R.id.submit_btn));
        // The server's message for status 0 is shown, polled because the reply arrives off the
        // main thread.
        assertTrue(waitFor(() -> "Invalid password".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertNull(shadowOf(l).peekNextStartedActivity());
        assertFalse(l.isFinishing());
        // A refused login starts nothing, finishes nothing and leaves the login flag unset.
        assertFalse(SharedPref.getInstance(app).isLogin());

        // DISCONNECT_AFTER_REQUEST lets the server read the request and then close the socket with
        // no reply, so the client sees a network failure.
        backend.answer("POST " + API + "validate_Mobile_No", new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST));
        ImsMobileActivity m = Robolectric.buildActivity(ImsMobileActivity.class).setup().get();
        type(m, R.id.mobile_et, "9876543210");
        Screens.click(m.findViewById(R.id.continue_btn));
        // The failure shows the connection toast and the mobile screen starts no next activity.
        assertTrue(waitFor(() -> "Please Check Your Internet Connection".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertNull(shadowOf(m).peekNextStartedActivity());
    }
}
