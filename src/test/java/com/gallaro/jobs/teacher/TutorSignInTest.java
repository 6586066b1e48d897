/*
 * Runs tutor sign-in by mobile number and OTP against canned replies, from the launcher to
 * whichever screen the profile status leads to. otpScreen walks the launcher, welcome,
 * mobile-entry and OTP screens, types one digit per box and submits. status builds a
 * profile-status reply from chosen basic, teaching and location flags. Tests check the requests
 * sent, the intent started and the stored preferences, and cover a rejected OTP, an incomplete OTP
 * and a dropped connection. tap, opened, next and tutor are inherited from TutorTest.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.activity.SelectProfessionActivity;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.activity.MobileNumberActivityTeacher;
import com.gallaro.teacherapp.activity.NewHomeActivityTeacher;
import com.gallaro.teacherapp.activity.SelectLocalityActivity;
import com.gallaro.teacherapp.activity.SelectNonAcademicTypeActivity;
import com.gallaro.teacherapp.activity.VerifyOtpActivityTeacher;
import com.gallaro.teacherapp.activity.WelcomeActivityTeacher;
import com.gallaro.utils.SharedPref;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;

/** Tutor job: sign in / sign up as a tutor with mobile + OTP (and resume setup). */
public class TutorSignInTest extends TutorTest {

    static final String API = "https://learnhub-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/";

    /**
     * Only the send-OTP reply is queued here, so callers must queue verifyloginotp, and the
     * profile status if needed, before calling. The returned screen has already been submitted.
     */
    private VerifyOtpActivityTeacher otpScreen(String otp) throws Exception {
        backend.answer("POST " + API + "loginwithOtpV2", "{\"status\":1}");
        SelectProfessionActivity launcher = Robolectric.buildActivity(SelectProfessionActivity.class).setup().get();
        WelcomeActivityTeacher w = tap(launcher, launcher.findViewById(R.id.rl_teacher));
        MobileNumberActivityTeacher m = tap(w, w.findViewById(R.id.btn_skip));
        ((EditText) m.findViewById(R.id.mobile_number_et)).setText("9876543210");
        Screens.click(m.findViewById(R.id.continue_button));
        assertTrue(waitFor(() -> shadowOf(m).peekNextStartedActivity() != null, 15000));
        // The typed number is what the send-OTP request carries.
        assertEquals("9876543210", new JSONObject(backend.last("POST " + API + "loginwithOtpV2").body).getString("mobile"));
        Intent next = shadowOf(m).getNextStartedActivity();
        assertEquals(VerifyOtpActivityTeacher.class.getName(), next.getComponent().getClassName());
        VerifyOtpActivityTeacher v = Robolectric.buildActivity(VerifyOtpActivityTeacher.class, next).setup().get();
        // Four boxes, so the otp string may have at most four characters; a longer one would index
        // past this array.
        int[] boxes = {R.id.edit_text_first, R.id.edit_text_second, R.id.edit_text_third, R.id.edit_text_fourth};
        // One character per box, e.g. "1234" puts "1", "2", "3", "4" into the four boxes in order.
        for (int i = 0; i < otp.length(); i++) ((EditText) v.findViewById(boxes[i])).setText(otp.substring(i, i + 1));
        Screens.click(v.findViewById(R.id.submit_btn));
        return v;
    }

    /**
     * The other flags are fixed: education and operating hours 1, user_role "1",
     * non_academic_status null; e.g. status(0, 0, 0) sets all three chosen flags to 0.
     */
    private static String status(int basic, int teaching, int location) {
        return "{\"status\":{\"basicinfostatus\":" + basic + ",\"teachingstatus\":" + teaching + ",\"locationstatus\":" + location
                + ",\"educationalstatus\":1,\"oprational_hr\":1,\"user_role\":\"1\",\"non_academic_status\":null,\"name\":\"Asha\"}}";
    }

    @Test
    public void otpSignsInAndOpensHome() throws Exception {
        backend.answer("POST " + API + "verifyloginotp",
                "{\"status\":1,\"msg\":\"Login successful\",\"student_info\":{\"id\":\"77\",\"first_name\":\"Asha\",\"mobile\":\"9876543210\",\"user_role\":\"1\"}}");
        backend.answer("POST " + API + "getprofielstatusnew", status(1, 1, 1));
        VerifyOtpActivityTeacher v = otpScreen("1234");
        assertTrue(waitFor(() -> shadowOf(v).peekNextStartedActivity() != null, 15000));

        JSONObject body = new JSONObject(backend.last("POST " + API + "verifyloginotp").body);
        assertEquals("9876543210", body.getString("mobile"));
        assertEquals("1234", body.getString("otp"));
        // The status check uses the id from the verify reply's student_info.
        assertEquals("77", new JSONObject(backend.last("POST " + API + "getprofielstatusnew").body).getString("teacher_id"));
        Intent home = shadowOf(v).getNextStartedActivity();
        assertEquals(NewHomeActivityTeacher.class.getName(), home.getComponent().getClassName());
        assertEquals("1", home.getStringExtra("type"));
        SharedPrefTeacher pref = SharedPrefTeacher.getInstance(app);
        assertEquals("77", pref.getTeacherId());
        // The general user type is set to "Teacher" on a successful sign-in.
        assertEquals("Teacher", SharedPref.getInstance(app).getUserType());
    }

    @Test
    public void unfinishedBasicInfoResumesAtLocality() throws Exception {
        backend.answer("POST " + API + "verifyloginotp",
                "{\"status\":1,\"msg\":\"ok\",\"student_info\":{\"id\":\"78\",\"first_name\":\"Ravi\",\"mobile\":\"9876543210\",\"user_role\":\"2\"}}");
        // With every chosen flag at 0, sign-in resumes at the locality screen.
        backend.answer("POST " + API + "getprofielstatusnew", status(0, 0, 0));
        VerifyOtpActivityTeacher v = otpScreen("4321");
        assertTrue(waitFor(() -> shadowOf(v).peekNextStartedActivity() != null, 15000));
        assertEquals(SelectLocalityActivity.class.getName(), shadowOf(v).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void coachWhoseKindIsNotChosenResumesThereAtSignInAndOnLaterLaunches() throws Exception {
        backend.answer("POST " + API + "verifyloginotp",
                "{\"status\":1,\"msg\":\"ok\",\"student_info\":{\"id\":\"79\",\"first_name\":\"Sam\",\"mobile\":\"9876543210\",\"user_role\":\"3\"}}");
        // Same flags but user_role "3", with teaching and location unfinished.
        String coach = status(1, 0, 0).replace("\"user_role\":\"1\"", "\"user_role\":\"3\"");
        backend.answer("POST " + API + "getprofielstatusnew", coach);
        VerifyOtpActivityTeacher v = otpScreen("1234");
        assertTrue(waitFor(() -> shadowOf(v).peekNextStartedActivity() != null, 15000));
        assertEquals(SelectNonAcademicTypeActivity.class.getName(), next(v).getComponent().getClassName());

        // A later launch checks status at a different URL, so the same reply is queued under that
        // key.
        backend.answer("POST https://tutorapp.example/kZD0rgbzHk/api/index.php/mobile/teacher/getprofielstatusnew", coach);
        WelcomeActivityTeacher w = opened(Robolectric.buildActivity(SelectProfessionActivity.class).setup().get());
        assertTrue(waitFor(() -> shadowOf(w).peekNextStartedActivity() != null, 15000));
        assertEquals(SelectNonAcademicTypeActivity.class.getName(), next(w).getComponent().getClassName());
    }

    @Test
    public void rejectedOtpSaysInvalid() throws Exception {
        // status 0 gives the fixed "Invalid OTP" toast, not the reply's msg.
        backend.answer("POST " + API + "verifyloginotp", "{\"status\":0,\"msg\":\"wrong\"}");
        VerifyOtpActivityTeacher v = otpScreen("9999");
        assertTrue(waitFor(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertEquals(null, shadowOf(v).peekNextStartedActivity());
        // After a rejected OTP the profile status is never requested.
        assertEquals(null, backend.last("POST " + API + "getprofielstatusnew"));
    }

    @Test
    public void emptyOtpAndLostConnectionAreReported() throws Exception {
        // Built directly with a mobile extra, skipping the earlier screens.
        VerifyOtpActivityTeacher v = Robolectric.buildActivity(VerifyOtpActivityTeacher.class,
                new Intent(app, VerifyOtpActivityTeacher.class).putExtra("mobile", "9876543210")).setup().get();
        ((EditText) v.findViewById(R.id.edit_text_first)).setText("1");
        // Only one of four boxes is filled, so an alert dialog (not a toast) says "Enter OTP" and
        // nothing is posted.
        Screens.click(v.findViewById(R.id.submit_btn));
        assertEquals("Enter OTP", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(null, backend.last("POST " + API + "verifyloginotp"));

        // The server drops the connection after reading the request, which the screen reports with
        // a generic toast.
        backend.answer("POST " + API + "loginwithOtpV2", new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST));
        MobileNumberActivityTeacher m = Robolectric.buildActivity(MobileNumberActivityTeacher.class).setup().get();
        ((EditText) m.findViewById(R.id.mobile_number_et)).setText("9876543210");
        Screens.click(m.findViewById(R.id.continue_button));
        assertTrue(waitFor(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertEquals(null, shadowOf(m).peekNextStartedActivity());
    }

    /** A later launch whose setup check sends no education status still opens home. */
    @Test
    public void laterLaunchWithoutEducationStatusOpensHome() throws Exception {
        // First-time launch is turned off, so the launcher follows the later-launch path through
        // the welcome screen.
        tutor("1").setFirstTimeLaunch(false);
        // Everything done, but educationalstatus is null instead of 1.
        backend.answer("POST https://tutorapp.example/kZD0rgbzHk/api/index.php/mobile/teacher/getprofielstatusnew",
                status(1, 1, 1).replace("\"educationalstatus\":1", "\"educationalstatus\":null"));
        SelectProfessionActivity launcher = Robolectric.buildActivity(SelectProfessionActivity.class).setup().get();
        WelcomeActivityTeacher w = tap(launcher, launcher.findViewById(R.id.rl_teacher));
        assertTrue(waitFor(() -> shadowOf(w).peekNextStartedActivity() != null, 15000));
        assertEquals(NewHomeActivityTeacher.class.getName(), next(w).getComponent().getClassName());
    }
}
