/*
 * Checks the IMS home screen after a full sign-in. The launcher's IMS button leads through mobile
 * entry and password login to the intent that starts home, and home's dashboard and profile
 * fragments fill from a teacher-details reply. signedIn must run before the home activity is
 * built, since home is started with the intent it returns. The details reply is registered first
 * so home's request finds it. One test recreates the activity while a delayed reply is still in
 * flight.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.R;
import com.gallaro.activity.SelectProfessionActivity;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.activity.ImsBatchesActivity;
import com.gallaro.teacherapp.activity.ImsHomeActivity;
import com.gallaro.teacherapp.activity.ImsLogin;
import com.gallaro.teacherapp.activity.ImsMobileActivity;
import com.gallaro.teacherapp.fragment.ImsDashboardFragment;
import com.gallaro.teacherapp.fragment.ImsProfileFragment;

/** Tutor job: IMS home and profile. */
public class ImsHomeTest extends TutorTest {

    private static final String API = "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/";
    private static final String DETAILS = "https://teacher-portal.example/api/index.php/mobile/teacher/teacher_Details_Ims";

    /**
     * Throws a NullPointerException if the fragment has no view yet, so callers look fragments up
     * only after setup.
     */
    private static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    private static <F extends Fragment> F fragment(ImsHomeActivity h, Class<F> kind) {
        // Returns the first attached fragment of the class. If none is attached it throws
        // AssertionError naming the class, so the test fails with a readable message.
        for (Fragment f : h.getSupportFragmentManager().getFragments()) if (kind.isInstance(f)) return kind.cast(f);
        throw new AssertionError("no " + kind.getSimpleName());
    }

    /** Signs staff member 31 in from the launcher with mobile and password, and returns the home screen's intent. */
    private Intent signedIn() throws Exception {
        // has_password 1 routes the mobile screen to the password login, not to set-password or
        // registration.
        backend.answer("POST " + API + "validate_Mobile_No", "{\"status\":1,\"has_password\":1}");
        // The ims_teacher_id "31" given here is the id that the home's details request must send
        // back.
        backend.answer("POST " + API + "login_ims_teacher", "{\"status\":1,\"ims_data\":{\"ims_teacher_id\":\"31\"}}");
        SelectProfessionActivity launcher = Robolectric.buildActivity(SelectProfessionActivity.class).setup().get();
        ImsMobileActivity m = tap(launcher, launcher.findViewById(R.id.ims_btn));
        type(m, R.id.mobile_et, "9876543210");
        Screens.click(m.findViewById(R.id.continue_btn));
        // The mobile screen finishes once it has started the login screen, so next(m) is read only
        // after that.
        assertTrue(waitFor(m::isFinishing, 15000));
        ImsLogin l = Robolectric.buildActivity(ImsLogin.class, next(m)).setup().get();
        type(l, R.id.password_et, "secret123");
        Screens.click(l.findViewById(R.id.submit_btn));
        assertTrue(waitFor(l::isFinishing, 15000));
        return next(l);
    }

    @Test
    public void homeShowsTheStaffMemberAndTheirInstituteAndReachesTheFeatures() throws Exception {
        // inst_id "5" and owner_id "9" arrive as strings and are checked below as the Integers
        // stored in the preferences.
        backend.answer("POST " + DETAILS, "{\"status\":1,\"ims_teacher_details\":[{\"first_name\":\"Asha\",\"inst_name\":\"Bright Academy\","
                + "\"inst_id\":\"5\",\"owner_id\":\"9\"}]}");
        ImsHomeActivity h = Robolectric.buildActivity(ImsHomeActivity.class, signedIn()).setup().get();
        SharedPrefTeacher p = SharedPrefTeacher.getInstance(app);
        Screens.layout(h.getWindow().getDecorView());
        ImsDashboardFragment d = fragment(h, ImsDashboardFragment.class);
        ImsProfileFragment profile = fragment(h, ImsProfileFragment.class);
        // Both fragments are polled together, since each fills its own header and either may
        // finish first.
        assertTrue(waitFor(() -> "Asha".equals(text(d, R.id.name_tv)) && "Asha".equals(text(profile, R.id.name_tv)), 15000));
        assertEquals("31", sent("POST " + DETAILS).getString("id"));
        assertEquals("Bright Academy", text(d, R.id.institute_tv));
        assertEquals("Bright Academy", text(profile, R.id.institute_tv));
        // The mobile number comes from sign-in; the details reply carries none.
        assertEquals("9876543210", text(profile, R.id.mobile_tv));
        assertEquals(Integer.valueOf(5), p.getInstituteID());
        assertEquals(Integer.valueOf(9), p.getOwnerID());

        d.getView().findViewById(R.id.live_layout).performClick();
        // The live tile answers with a toast only; the next intent checked is the one from the
        // batches tile.
        assertEquals("Coming Soon..", ShadowToast.getTextOfLatestToast());
        Screens.click(d.getView().findViewById(R.id.batches_layout));
        assertEquals(ImsBatchesActivity.class.getName(), next(h).getComponent().getClassName());

        // Back on home does not close it at once but asks first with a confirmation dialog.
        h.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to exit?", ((TextView) exit.findViewById(android.R.id.message)).getText().toString());
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only the dialog's positive button finishes the activity, so the test waits for
        // isFinishing.
        assertTrue(waitFor(h::isFinishing, 5000));
    }

    /** Turning the phone while the home's header loads shows the staff member on the turned home. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void turningThePhoneWhileTheHeaderLoadsShowsTheStaffMember() throws Exception {
        // The body is held back one second, so the reply is still on its way when the activity is
        // recreated.
        backend.answer("POST " + DETAILS, new MockResponse().setBodyDelay(1, TimeUnit.SECONDS)
                .setBody("{\"status\":1,\"ims_teacher_details\":[{\"first_name\":\"Asha\",\"inst_name\":\"Bright Academy\"}]}"));
        ActivityController<ImsHomeActivity> home = Robolectric.buildActivity(ImsHomeActivity.class, signedIn()).setup();
        // Blocks until the request has gone out, so the recreate happens after the request was
        // sent and before its reply arrives.
        sent("POST " + DETAILS);

        // recreate() destroys the activity and builds a new instance from saved state, as a
        // rotation does.
        home.recreate();
        ImsHomeActivity turned = home.get();
        Screens.layout(turned.getWindow().getDecorView());
        // The fragments are looked up again on the new instance, since the old ones went with the
        // old activity.
        ImsDashboardFragment d = fragment(turned, ImsDashboardFragment.class);
        assertTrue(waitFor(() -> "Asha".equals(text(d, R.id.name_tv)), 15000));
        assertEquals("Bright Academy", text(d, R.id.institute_tv));
    }
}
