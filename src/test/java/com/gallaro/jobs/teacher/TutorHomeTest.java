/*
 * Exercises the tutor home dashboard and both logout paths against canned replies, in a
 * phone-sized window set for the whole class. The home helper stores a logged-in tutor in both
 * preference stores and opens home with type "1". Tests then wait for profile counters, the
 * subscription dialog and the status label, or drive tab navigation, logout and the maintenance
 * notice. The logout tests confirm the dialog, check that the body marks the user logged out, find
 * the launcher intent and check that login state was cleared. The maintenance tests replace the
 * queued reply in the middle of the test, so a retry or a pause and resume sees the new server
 * state.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.activity.SelectProfessionActivity;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.activity.BatchesActivityTeacher;
import com.gallaro.teacherapp.activity.EventActivity;
import com.gallaro.teacherapp.activity.ImsHomeActivity;
import com.gallaro.teacherapp.activity.NewHomeActivityTeacher;
import com.gallaro.teacherapp.activity.TeacherProfileActivity;
import com.gallaro.teacherapp.fragment.ImsDashboardFragment;
import com.gallaro.teacherapp.fragment.ProfileFragmentTeacher;
import com.gallaro.utils.SharedPref;

/** Tutor jobs: use the home dashboard (overview, shortcuts) and log out (tutor and IMS), in a phone's window. */
@Config(qualifiers = "w360dp-h640dp")
public class TutorHomeTest extends AppTest {

    /**
     * Prefix for the profile and subscription-check endpoints; the other calls here use their own
     * full URLs.
     */
    private static final String PORTAL = "https://portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/";

    /**
     * Fills SharedPrefTeacher with id 77, a name, user type "1" and login state, and SharedPref
     * with user type "Teacher", then opens home with a "type" extra that matches the stored user
     * type.
     */
    private NewHomeActivityTeacher home() {
        SharedPrefTeacher pref = SharedPrefTeacher.getInstance(app);
        pref.setTeacherId("77");
        pref.setTeacherName("Asha");
        pref.setUserType("1");
        pref.setLoginState(true);
        SharedPref.getInstance(app).setUserType("Teacher");
        Intent in = new Intent(app, NewHomeActivityTeacher.class).putExtra("type", "1");
        return Robolectric.buildActivity(NewHomeActivityTeacher.class, in).setup().get();
    }

    @Test
    public void dashboardShowsCountersStatusAndKycPromptAndOpensTiles() throws Exception {
        backend.answer("POST " + PORTAL + "profile", "{\"status\":\"200\",\"teacherinfo\":[{\"profile_img\":\"p77.jpg\",\"view\":\"42\","
                + "\"bookmark_count\":\"7\",\"rating\":\"12\",\"avg_rating\":\"4.5\"}]}");
        // user_status "1" with a subscription text; the dialog and status label below depend on
        // this reply.
        backend.answer("POST " + PORTAL + "teacher_registration_date_expire_or_not", "{\"status\":1,\"user_status\":\"1\",\"subscription_text\":\"Free Trial\"}");
        backend.answer("POST https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_teacher_piechart", "{\"status\":\"1\",\"pie_chart\":{\"profile\":\"15\","
                + "\"teaching\":\"20\",\"kyc\":\"0\",\"qualification\":\"10\",\"batch_session\":\"10\",\"location\":\"10\",\"opretional_hour\":\"10\"}}");
        NewHomeActivityTeacher h = home();
        TextView views = h.findViewById(R.id.total_view);
        // Waits for the view count; once it shows, the other counters from the same profile reply
        // are checked at once.
        assertTrue(waitFor(() -> "42".contentEquals(views.getText()), 15000));
        assertEquals("7", ((TextView) h.findViewById(R.id.total_book_mark)).getText().toString());
        // The rating count is shown with a suffix: "12" becomes "12 Likes".
        assertEquals("12 Likes", ((TextView) h.findViewById(R.id.totat_votes)).getText().toString());
        assertEquals("4.5", ((TextView) h.findViewById(R.id.avrage_vote)).getText().toString());
        assertEquals("77", new JSONObject(backend.last("POST " + PORTAL + "profile").body).getString("teacher_id"));
        // The subscription dialog is recognised by its subscribe-now button rather than by its
        // class.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_subscribe_now) != null, 15000));
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_cancel));
        // With user_status "1" in the reply, the status label reads "Active".
        assertTrue(waitFor(() -> "Active".contentEquals(((TextView) h.findViewById(R.id.tv_deactive)).getText()), 15000));

        Screens.click(h.findViewById(R.id.batches_layout));
        assertEquals(BatchesActivityTeacher.class.getName(), shadowOf(h).getNextStartedActivity().getComponent().getClassName());

        // The bottom bar shows below the dashboard, and its tabs open their screens.
        View dashboard = h.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        // onScreen checks that the view is within the phone-sized window.
        assertTrue(onScreen(dashboard));
        assertTrue(onScreen(h.findViewById(R.id.navigation)));
        assertTrue(screen(h.findViewById(R.id.navigation)).contains("Profile"));
        View profileTab = h.findViewById(R.id.navigation).findViewById(R.id.action_profile);
        assertTrue(onScreen(profileTab));
        // The profile tab starts a separate activity rather than swapping the fragment in home.
        Screens.click(profileTab);
        Intent profile = shadowOf(h).getNextStartedActivity();
        assertEquals(TeacherProfileActivity.class.getName(), profile.getComponent().getClassName());
        // Built from the started intent so it gets the same extras; its container must hold
        // ProfileFragmentTeacher with the chart visible.
        TeacherProfileActivity p = Robolectric.buildActivity(TeacherProfileActivity.class, profile).setup().get();
        Fragment tab = p.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(tab instanceof ProfileFragmentTeacher);
        assertTrue(waitFor(() -> onScreen(tab.getView()) && onScreen(tab.getView().findViewById(R.id.chart1)), 5000));
        // The events tab is read from the home screen again, because the profile activity built
        // above does not replace it here.
        View eventsTab = h.findViewById(R.id.navigation).findViewById(R.id.action_events);
        assertTrue(onScreen(eventsTab));
        Screens.click(eventsTab);
        assertEquals(EventActivity.class.getName(), shadowOf(h).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutAsksThenClearsTheSessionAndReturnsToTheLauncher() throws Exception {
        backend.answer("POST https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/getlogout", "{\"status\":1,\"msg\":\"Logged out\"}");
        NewHomeActivityTeacher h = home();
        // Opens the confirmation dialog; no request is sent until it is answered.
        shadowOf(h).clickMenuItem(R.id.logout_home);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof AlertDialog && d.isShowing());
        // The negative button is the one that goes on with logout in this dialog.
        Screens.click(((AlertDialog) d).getButton(DialogInterface.BUTTON_NEGATIVE));
        // The toast shows the reply's msg field.
        assertTrue(waitFor(() -> "Logged out".equals(ShadowToast.getTextOfLatestToast()), 15000));
        JSONObject body = new JSONObject(backend.last("POST https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/getlogout").body);
        assertEquals("77", body.getString("teacher_id"));
        // Logout posts is_login "0" together with the stored teacher id.
        assertEquals("0", body.getString("is_login"));
        // Home may start other activities first, so the queue is drained until the launcher intent
        // turns up or the queue is empty.
        Intent next = shadowOf(h).getNextStartedActivity();
        while (next != null && !SelectProfessionActivity.class.getName().equals(next.getComponent().getClassName()))
            next = shadowOf(h).getNextStartedActivity();
        assertEquals(SelectProfessionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(h.isFinishing());
        assertEquals(false, SharedPref.getInstance(app).isLogin());
    }

    @Test
    public void maintenanceNoticeBlocksHomeUntilTheServerIsBack() throws Exception {
        String check = "POST https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/under_maintenance";
        // status 1 means down; only sub_msg is checked in the notice.
        backend.answer(check, "{\"status\":1,\"msg\":\"Under maintenance\",\"sub_msg\":\"Back at 6 pm\",\"count\":\"2\"}");
        home();
        // The maintenance notice is recognised by its try-again button.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.button_try_again) != null, 15000));
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("Back at 6 pm", ((TextView) notice.findViewById(R.id.text_view_sub_message)).getText().toString());
        assertTrue(notice.isShowing());
        // Replaced before the retry so the next check reports the server as up (status 0).
        backend.answer(check, "{\"status\":0,\"count\":\"0\"}");
        Screens.click(notice.findViewById(R.id.button_try_again));
        assertTrue(waitFor(() -> !notice.isShowing(), 15000));
    }

    @Test
    public void imsLogoutTellsTheServerAndClearsTheSession() throws Exception {
        // IMS logout posts to its own host and path, separate from the tutor logout URL.
        String out = "POST https://teacher-portal.example/api/index.php/mobile/teacher/getlogout";
        backend.answer(out, "{\"status\":1,\"msg\":\"Logged out\"}");
        SharedPrefTeacher.getInstance(app).setTeacherId("31");
        SharedPref.getInstance(app).setLoginState(true);
        // A stored login with user type "ImsTeacher" makes the launcher start ImsHomeActivity,
        // which the next assertion checks.
        SharedPref.getInstance(app).setUserType("ImsTeacher");
        SelectProfessionActivity launcher = Robolectric.buildActivity(SelectProfessionActivity.class).setup().get();
        Intent in = shadowOf(launcher).getNextStartedActivity();
        assertEquals(ImsHomeActivity.class.getName(), in.getComponent().getClassName());
        ImsHomeActivity h = Robolectric.buildActivity(ImsHomeActivity.class, in).setup().get();
        Fragment dashboard = null;
        // The dashboard fragment is found by type; if several matched, the last one wins.
        for (Fragment f : h.getSupportFragmentManager().getFragments()) if (f instanceof ImsDashboardFragment) dashboard = f;
        Screens.click(dashboard.getView().findViewById(R.id.logout));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        Screens.click(ask.getButton(DialogInterface.BUTTON_NEGATIVE));
        // Waiting for a started activity means the logout reply has been handled, so body, toast
        // and prefs can be checked.
        assertTrue(waitFor(() -> shadowOf(h).peekNextStartedActivity() != null, 15000));
        JSONObject body = new JSONObject(backend.last(out).body);
        assertEquals("31", body.getString("teacher_id"));
        assertEquals("0", body.getString("is_login"));
        assertEquals("Logged out", ShadowToast.getTextOfLatestToast());
        assertEquals(SelectProfessionActivity.class.getName(), shadowOf(h).getNextStartedActivity().getComponent().getClassName());
        assertTrue(h.isFinishing());
        assertEquals(false, SharedPref.getInstance(app).isLogin());
    }

    @Test
    public void maintenanceNoticeShowsAgainWhenTheServerGoesDownAgain() throws Exception {
        String check = "POST https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/under_maintenance";
        backend.answer(check, "{\"status\":1,\"msg\":\"Under maintenance\",\"sub_msg\":\"Back at 6 pm\",\"count\":\"2\"}");
        NewHomeActivityTeacher h = home();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.button_try_again) != null, 15000));
        Dialog notice = ShadowDialog.getLatestDialog();
        // Queued before the retry so the notice closes.
        backend.answer(check, "{\"status\":0,\"count\":\"0\"}");
        Screens.click(notice.findViewById(R.id.button_try_again));
        assertTrue(waitFor(() -> !notice.isShowing(), 15000));
        // Queued before the pause and resume so that the fresh check finds the server down again
        // with a new sub-message.
        backend.answer(check, "{\"status\":1,\"msg\":\"Under maintenance\",\"sub_msg\":\"Back at 9 pm\",\"count\":\"2\"}");
        // Pausing and then resuming runs the activity's resume path again, which is when the new
        // check has to fire.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(h);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(h);
        // Must be a new, showing dialog, not the dismissed one, and it must hold the sub-message
        // view.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != notice && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.text_view_sub_message) != null, 15000));
        assertEquals("Back at 9 pm", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_view_sub_message)).getText().toString());
    }
}
