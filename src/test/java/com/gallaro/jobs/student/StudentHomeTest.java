/*
 * Drives the student home screen through Robolectric in a phone-sized window. Canned backend
 * replies fill the sections, prompt for a class, report another device or maintenance, and confirm
 * logout. Each test then checks the request bodies the home sent and the screens it started.
 * dialogWith is also used by the profile tests to find the newest open dialog holding a view.
 * Every wait on the network is bounded at 15 seconds through waitFor.
 */
package com.gallaro.jobs.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.activity.CommonExploreActivity;
import com.gallaro.activity.MobileInputActivity;
import com.gallaro.activity.SelectProfessionActivity;
import com.gallaro.activity.ViewAllTeacherActivity;
import com.gallaro.utils.ForceUpdateChecker;
import com.gallaro.utils.SharedPref;

/** Student jobs: use the home screen; session safety (device check, maintenance, log out). In a phone's window. */
@Config(qualifiers = "w360dp-h640dp")
public class StudentHomeTest extends AppTest {

    /**
     * Base address of the student endpoints. Each backend key here is "POST " plus this base plus
     * the endpoint name.
     */
    static final String S = "https://api.studyapp.example/kZD0rgbzHk/api/index.php/mobile/student/";

    /**
     * The id is stored before the activity is built, so the home sends it as student_id from its
     * first requests. "000" is the guest id that the guest sign-in and logout leave behind.
     */
    private CommonExploreActivity home(String userId) {
        SharedPref.getInstance(app).setUserIdInPref(userId);
        return Robolectric.buildActivity(CommonExploreActivity.class).setup().get();
    }

    /** The home showing one section (title, items); taps the view of the item at row, returns what it opens. */
    static Intent fromHome(String title, String items, int row, int view) throws Exception {
        // The section is built by concatenating strings, so items must be valid JSON array text.
        // Unlike the class-prompt test, student_info carries a class_id here.
        backend.answer("POST " + S + "std_activity_module_data", "{\"status\":\"1\",\"student_info\":{\"class_id\":\"6\"},\"activity\":[{\"title\":\""
                + title + "\",\"items\":" + items + "}]}");
        CommonExploreActivity a = Robolectric.buildActivity(CommonExploreActivity.class).setup().get();
        RecyclerView sections = a.findViewById(R.id.recycler_view_explore_item_inner);
        // The outer list fills asynchronously, and the tap below needs row 0 bound.
        assertTrue(waitFor(() -> sections.getAdapter().getItemCount() == 1, 15000));
        // Row 0 of the sections list holds a nested RecyclerView of items. The view with the given
        // id is clicked inside item row of that nested list. If nothing started, the method
        // returns null.
        MyBatchesTest.row((RecyclerView) MyBatchesTest.row(sections, 0).findViewById(R.id.recycler_view_items), row).findViewById(view).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /** The latest dialog still showing that holds the view. */
    static Dialog dialogWith(int viewId) {
        // ShadowDialog keeps every dialog shown during the test, closed ones included. The scan
        // runs from newest to oldest and returns the first dialog still showing that contains the
        // view. For example, a dismissed prompt followed by an open one yields the open one. null
        // means no match, so callers wait for non-null first.
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(viewId) != null) return shown.get(i);
        }
        return null;
    }

    /** Robolectric draws no frames, and a drawer slides in its draw pass (computeScroll): lets frames pass until it is open. */
    static boolean drawerOpens(DrawerLayout drawer) {
        // Each pass advances the main looper by 16 ms, about one frame at 60 per second, then runs
        // computeScroll by hand. There are at most 60 passes, close to one simulated second, and
        // the loop stops as soon as the START drawer reports open.
        for (int frame = 0; frame < 60 && !drawer.isDrawerOpen(GravityCompat.START); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        return drawer.isDrawerOpen(GravityCompat.START);
    }

    /** The home fills its sections and asks a student without a class to choose one; a tile opens its list. */
    @Test
    public void homeShowsSectionsAndAsksForTheClass() throws Exception {
        // student_info has no class_id and class_msg is set, which is the case where the class
        // prompt appears. Two sections are sent: a tutor list and one named "Unknown" with no
        // items.
        backend.answer("POST " + S + "std_activity_module_data", "{\"status\":\"1\",\"class_msg\":\"Which class are you in?\","
                + "\"student_info\":{\"first_name\":\"Ravi\",\"last_name\":\"Kumar\",\"email\":\"r@k.in\"},\"activity\":["
                + "{\"title\":\"Nearest Teacher\",\"items\":[{\"id\":\"7\",\"name\":\"Asha\",\"user_role\":\"2\",\"distance\":\"1.2\"}]},"
                + "{\"title\":\"Unknown\",\"items\":[]}]}");
        backend.answer("POST " + S + "get_all_classes_list", "{\"status\":1,\"class_list\":[{\"id\":\"5\",\"name\":\"Class 5\"},{\"id\":\"6\",\"name\":\"Class 6\"}]}");
        backend.answer("POST " + S + "updateeducationinformation", "{\"status\":1,\"msg\":\"Class updated\"}");
        CommonExploreActivity a = home("77");
        RecyclerView sections = a.findViewById(R.id.recycler_view_explore_item_inner);
        // Two sections arrive, but the adapter must report exactly one, so the "Unknown" section
        // with no items is left out.
        assertTrue(waitFor(() -> sections.getAdapter().getItemCount() == 1, 15000));
        assertEquals("Ravi Kumar", ((TextView) a.findViewById(R.id.tv_user_name)).getText().toString());
        // The action-bar title is a fixed string, not taken from the reply.
        assertEquals("Tutors and classes", a.getSupportActionBar().getTitle().toString());
        assertEquals("77", new JSONObject(backend.last("POST " + S + "std_activity_module_data").body).getString("student_id"));
        // On start the anchored panel shows the explore tiles above the bottom bar.
        RecyclerView grid = a.findViewById(R.id.recycler_view_explore_item);
        // findViewHolderForAdapterPosition returns null for a position not laid out, so this line
        // also requires the first tile to be bound.
        View tile = grid.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(onScreen(tile));
        assertTrue(onScreen(a.findViewById(R.id.navigation)));
        // screen renders the view as text, so "Dashboard" must appear as a visible label of the
        // bottom bar.
        assertTrue(screen(a.findViewById(R.id.navigation)).contains("Dashboard"));
        // The toolbar's title reads white on the primary colour.
        Toolbar bar = a.findViewById(R.id.toolbar);
        assertEquals(a.getResources().getColor(R.color.colorPrimary), ((ColorDrawable) bar.getBackground()).getColor());
        TextView title = null;
        // The toolbar holds its title as a TextView child. The loop keeps the last TextView found,
        // and title stays null if there is none.
        for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i) instanceof TextView) title = (TextView) bar.getChildAt(i);
        assertEquals("Tutors and classes", title.getText().toString());
        assertEquals(Color.WHITE, title.getCurrentTextColor());

        // The test waits for the dialog and also for its spinner adapter. The class list comes
        // from a separate reply and may land after the dialog appears. Picking before the adapter
        // is set would select nothing.
        assertTrue(waitFor(() -> dialogWith(R.id.spinner_class) != null
                && ((Spinner) dialogWith(R.id.spinner_class).findViewById(R.id.spinner_class)).getAdapter() != null, 15000));
        Dialog d = dialogWith(R.id.spinner_class);
        assertEquals("Which class are you in?", ((TextView) d.findViewById(R.id.text_view_update_class)).getText().toString());
        // Index 1 is the second class in the reply (id "6", name "Class 6"), and the update
        // request must carry both values.
        FinishSignUpTest.pick(d.findViewById(R.id.spinner_class), 1);
        d.findViewById(R.id.button_bg_update_class).performClick();
        // The toast text is the msg field of the update reply.
        assertTrue(waitFor(() -> "Class updated".equals(ShadowToast.getTextOfLatestToast()), 15000));
        JSONObject sent = new JSONObject(backend.last("POST " + S + "updateeducationinformation").body);
        assertEquals("6", sent.getString("class_id"));
        assertEquals("Class 6", sent.getString("class_name"));
        assertEquals("77", sent.getString("student_id"));

        // The explore grid holds 16 tiles. Tile 0's menu icon opens the full tutor list.
        assertEquals(16, grid.getAdapter().getItemCount());
        tile.findViewById(R.id.iv_menu).performClick();
        Intent tutors = shadowOf(a).getNextStartedActivity();
        assertEquals(ViewAllTeacherActivity.class.getName(), tutors.getComponent().getClassName());
        // "2" is the user_role the tutors carry in the canned replies.
        assertEquals("2", tutors.getStringExtra("user_role"));

        // The drawer button, the notifications panel and the search field show; the drawer button opens the
        // drawer: the student's name and its items, the last scrolled to.
        assertTrue(onScreen(a.findViewById(R.id.counterPanel)));
        assertTrue(onScreen(a.findViewById(R.id.et_search)));
        assertTrue(onScreen(a.findViewById(R.id.iv_drawer)));
        // Under Robolectric, performClick alone does not finish the slide-in animation, hence
        // drawerOpens.
        a.findViewById(R.id.iv_drawer).performClick();
        assertTrue(drawerOpens(a.findViewById(R.id.drawer_layout)));
        assertTrue(onScreen(a.findViewById(R.id.tv_user_name)));
        RecyclerView items = a.findViewById(R.id.recycler_drawer);
        assertTrue(onScreen(items.findViewHolderForAdapterPosition(0).itemView));
        // Position 8 is the last drawer row, the same row logoutAfterConfirmation taps. Its holder
        // being on screen means the list scrolled to it.
        assertTrue(onScreen(items.findViewHolderForAdapterPosition(8).itemView));
    }

    /** Another device signed in forces a logout; maintenance blocks the screen. */
    @Test
    public void otherDeviceAndMaintenanceBlockTheHome() throws Exception {
        // class_id is present and activity is empty, so no class prompt or sections compete. The
        // device check replies status 0 (another device) and maintenance replies status 1.
        backend.answer("POST " + S + "std_activity_module_data", "{\"status\":\"1\",\"student_info\":{\"class_id\":\"6\"},\"activity\":[]}");
        backend.answer("POST " + S + "student_deviceID_check", "{\"status\":0,\"msg\":\"You are signed in on another device\"}");
        backend.answer("POST " + S + "under_maintenance", "{\"status\":1,\"msg\":\"Down for maintenance\",\"sub_msg\":\"Back soon\"}");
        CommonExploreActivity a = home("77");
        // The device-check dialog, with tv_msg, is expected first. The maintenance dialog is
        // examined later with a second home.
        assertTrue(waitFor(() -> dialogWith(R.id.tv_msg) != null, 15000));
        assertEquals("You are signed in on another device", ((TextView) dialogWith(R.id.tv_msg).findViewById(R.id.tv_msg)).getText().toString());
        assertEquals("77", new JSONObject(backend.last("POST " + S + "student_deviceID_check").body).getString("student_id"));
        // This is read without its own wait, right after the device dialog appeared. Both requests
        // carry the stored id "77".
        assertEquals("77", new JSONObject(backend.last("POST " + S + "update_fcm_id").body).getString("student_id"));
        // OK on the device dialog logs the student out. The profession picker starts and the
        // stored id becomes "000", the guest id.
        dialogWith(R.id.tv_msg).findViewById(R.id.submit_ok).performClick();
        Intent out = shadowOf(a).getNextStartedActivity();
        assertEquals(SelectProfessionActivity.class.getName(), out.getComponent().getClassName());
        assertEquals("000", SharedPref.getInstance(app).getUserId());

        // The device check now passes, so for user "78" it is the still-active maintenance reply
        // that blocks the second home.
        backend.answer("POST " + S + "student_deviceID_check", "{\"status\":1}");
        CommonExploreActivity b = home("78");
        assertTrue(waitFor(() -> dialogWith(R.id.button_try_again) != null, 15000));
        assertEquals("Down for maintenance", ((TextView) dialogWith(R.id.button_try_again).findViewById(R.id.tex_view_message)).getText().toString());
        // The reply is switched to status 0 before Try again, so the retry sees maintenance over.
        // The dialog then closes and the activity keeps running.
        backend.answer("POST " + S + "under_maintenance", "{\"status\":0}");
        Dialog m = dialogWith(R.id.button_try_again);
        m.findViewById(R.id.button_try_again).performClick();
        assertTrue(waitFor(() -> !m.isShowing(), 15000));
        assertTrue(!b.isFinishing());
    }

    /** A build older than the required version shows its version and is sent to the store. */
    @Test
    public void outdatedBuildIsSentToTheStore() throws Exception {
        // ForceUpdateChecker reads the required version and store URL from default shared
        // preferences. commit() writes them synchronously, before the activity exists. The
        // assertion below expects a build version starting with "1.0.", which is below the
        // required "1.1".
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(ForceUpdateChecker.KEY_REQUIRED_VERSION, "1.1")
                .putString(ForceUpdateChecker.KEY_UPDATE_URL, "https://store.example/gallaro").commit();
        CommonExploreActivity a = home("77");
        // No waitFor is used, so the update dialog must already be showing when setup() returns.
        Dialog d = dialogWith(R.id.rl_button_update);
        assertTrue(((TextView) d.findViewById(R.id.text_view_version)).getText().toString().startsWith("VERSION 1.0."));
        d.findViewById(R.id.rl_button_update).performClick();
        // The update button starts an intent whose data is the store URL put in preferences above.
        assertEquals("https://store.example/gallaro", shadowOf(a).getNextStartedActivity().getDataString());
    }

    /** Log out after confirming (a guest is only reset to sign-in). */
    @Test
    public void logoutAfterConfirmation() throws Exception {
        backend.answer("POST " + S + "getlogout", "{\"status\":1,\"msg\":\"Logged out\"}");
        CommonExploreActivity a = home("77");
        // Drawer row 8 is the logout item, and the click goes to its ll_menu child.
        MyBatchesTest.row((RecyclerView) a.findViewById(R.id.recycler_drawer), 8).findViewById(R.id.ll_menu).performClick();
        // An AlertDialog shows its text in android.R.id.message, which is how the confirmation is
        // found among the shown dialogs.
        Dialog confirm = dialogWith(android.R.id.message);
        assertEquals("Are you sure you want to Logout ?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) confirm).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming finishes the home. The logout body must then carry student_id "77" and
        // is_login "0".
        assertTrue(waitFor(() -> a.isFinishing(), 15000));
        JSONObject sent = new JSONObject(backend.last("POST " + S + "getlogout").body);
        assertEquals("77", sent.getString("student_id"));
        assertEquals("0", sent.getString("is_login"));
        assertEquals(SelectProfessionActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Logged out", ShadowToast.getTextOfLatestToast());

        // With the guest id "000", the same drawer row starts the mobile sign-in screen at once,
        // with no confirmation button pressed.
        CommonExploreActivity g = home("000");
        MyBatchesTest.row((RecyclerView) g.findViewById(R.id.recycler_drawer), 8).findViewById(R.id.ll_menu).performClick();
        assertEquals(MobileInputActivity.class.getName(), shadowOf(g).getNextStartedActivity().getComponent().getClassName());
    }
}
