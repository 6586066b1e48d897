/*
 * Drives the tutor screens for non-academic activities under Robolectric against a stubbed
 * backend: choosing activities on ChooseNonAcademicActivityTeacher and saving them, then listing
 * and deleting them on AllActivitiesTeacher. Each test first registers canned JSON replies with
 * backend.answer, keyed by HTTP method and full URL. It then builds or reaches a screen, waits for
 * the reply to fill a list, and acts through clicks, dialogs and menu items. Finally it reads back
 * what was sent with backend.last, and what was shown through toasts and the recorded started
 * intents.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.SearchView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.R;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.activity.AllActivitiesTeacher;
import com.gallaro.teacherapp.activity.ChooseNonAcademicActivityTeacher;
import com.gallaro.teacherapp.activity.StartTeachingInstituteTeacher;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;

/** Tutor job: choose the non-academic activities offered. */
public class NonAcademicActivitiesTest extends TutorTest {

    /**
     * Base URL for teacher endpoints. A stub key is the method, a space, then this base plus the
     * endpoint name, and the same key reads the recorded request back.
     */
    private static final String API = "https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/";

    @Test
    public void chosenActivitiesAreSavedAndAcademyGoesOnToLocation() throws Exception {
        // Teacher id 81 and user type Institute go into shared preferences before the screen is
        // built, so the load request already carries 81, here as academy_id.
        SharedPrefTeacher pref = SharedPrefTeacher.getInstance(app);
        pref.setTeacherId("81");
        pref.settNonAcdemicUserType("Institute");
        // One category, Sports, with two children; child (0,0) below is Cricket and child (0,1) is
        // Football.
        backend.answer("POST " + API + "non_aca_get_all_activity_sub",
                "{\"status\":1,\"activity\":[{\"catagery_name\":\"Sports\",\"data\":[{\"name\":\"Cricket\"},{\"name\":\"Football\"}]}]}");
        Intent in = new Intent(app, ChooseNonAcademicActivityTeacher.class).putExtra("type", "3");
        ChooseNonAcademicActivityTeacher a = Robolectric.buildActivity(ChooseNonAcademicActivityTeacher.class, in).setup().get();
        ExpandableListView list = a.findViewById(R.id.expandableList);
        // A non-null adapter is taken as the sign that the reply arrived and was parsed.
        assertTrue(waitFor(() -> list.getExpandableListAdapter() != null, 15000));
        assertEquals("81", new JSONObject(backend.last("POST " + API + "non_aca_get_all_activity_sub").body).getString("academy_id"));
        // With nothing checked, send is refused with a toast, and the save endpoint is not even
        // stubbed yet.
        Screens.click(a.findViewById(R.id.send_btn));
        assertEquals("Please select at least one activity", ShadowToast.getTextOfLatestToast());

        // Asks the adapter for the row of group 0, child 0 (Cricket) with no recycled view, and
        // ticks its checkbox.
        View cricket = list.getExpandableListAdapter().getChildView(0, 0, false, null, list);
        Screens.click(cricket.findViewById(R.id.checkbox));
        backend.answer("POST " + API + "non_aca_set_all_activity_sub", "{\"status\":1,\"msg\":\"Activities saved\"}");
        Screens.click(a.findViewById(R.id.send_btn));
        // A recorded started activity marks the save reply as handled, so the body and toast
        // checks after it are stable.
        assertTrue(waitFor(() -> shadowOf(a).peekNextStartedActivity() != null, 15000));
        JSONObject body = new JSONObject(backend.last("POST " + API + "non_aca_set_all_activity_sub").body);
        assertEquals("81", body.getString("academy_id"));
        // Only the one ticked child is sent: one entry, Cricket, and no Football.
        assertEquals(1, body.getJSONArray("activities").length());
        assertEquals("Cricket", body.getJSONArray("activities").getJSONObject(0).getString("name"));
        assertEquals("Activities saved", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(a).getNextStartedActivity();
        // With user type Institute, the next screen is StartTeachingInstituteTeacher, and from is
        // Direct.
        assertEquals(StartTeachingInstituteTeacher.class.getName(), next.getComponent().getClassName());
        assertEquals("Direct", next.getStringExtra("from"));
    }

    @Test
    public void activityListKeepsTheLastActivityAndAddsMore() throws Exception {
        // This listing is stubbed on a different host than API; the key must match the exact URL
        // the screen requests.
        backend.answer("POST https://school-app.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_aca_activity_lists",
                "{\"status\":\"1\",\"activity_lists\":[{\"id\":\"a1\",\"activity_name\":\"Cricket\"}]}");
        // Opens the dashboard for user type 3 and takes tile 0, which must yield the
        // AllActivitiesTeacher screen.
        AllActivitiesTeacher all = tile(home("3"), 0);
        RecyclerView rows = all.findViewById(R.id.activities_recycler_view);
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 1, 15000));
        Screens.click(Screens.row(rows, 0).findViewById(R.id.iv_delete));
        // Even after the positive button, deleting the only row is refused with a toast, and the
        // row count stays at 1.
        Screens.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The expected toast text ends in a space and is compared exactly.
        assertTrue(waitFor(() -> "At Least one activity is Required ".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(1, rows.getAdapter().getItemCount());

        // The add menu item reopens the chooser with from set to dashboard, not the Direct of the
        // first test.
        shadowOf(all).clickMenuItem(R.id.action_add);
        Intent add = shadowOf(all).getNextStartedActivity();
        assertEquals(ChooseNonAcademicActivityTeacher.class.getName(), add.getComponent().getClassName());
        assertEquals("dashboard", add.getStringExtra("from"));
    }

    /** With no activities offered yet, typing a search leaves the screen open. */
    @Test
    public void searchWithNoActivitiesKeepsTheScreen() throws Exception {
        // An empty activity array leaves the search nothing to filter.
        backend.answer("POST " + API + "non_aca_get_all_activity_sub", "{\"status\":1,\"activity\":[]}");
        ChooseNonAcademicActivityTeacher a = Robolectric.buildActivity(ChooseNonAcademicActivityTeacher.class,
                new Intent(app, ChooseNonAcademicActivityTeacher.class)).setup().get();
        assertTrue(waitFor(() -> backend.last("POST " + API + "non_aca_get_all_activity_sub") != null, 15000));
        // The condition is never true, so this only lets 300 ms pass for the reply to be handled
        // before the query; the result is ignored.
        waitFor(() -> false, 300);
        ((SearchView) a.findViewById(R.id.search)).setQuery("Cri", false);
        assertFalse(a.isFinishing());
    }

    /** Two deletes confirmed before the first reply arrives remove the two activities chosen, not others. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void twoQuickDeletesRemoveTheActivitiesChosen() throws Exception {
        // Three rows, Cricket a1, Chess a2 and Dance a3; deleting the first two should leave only
        // Dance.
        backend.answer("POST https://school-app.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_aca_activity_lists",
                "{\"status\":\"1\",\"activity_lists\":[{\"id\":\"a1\",\"activity_name\":\"Cricket\"},"
                        + "{\"id\":\"a2\",\"activity_name\":\"Chess\"},{\"id\":\"a3\",\"activity_name\":\"Dance\"}]}");
        String delete = "POST https://tutor-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/deleteTeachers_teaching_data";
        // Each delete reply is held back one second, so both confirms below happen while neither
        // reply has been handled.
        backend.answer(delete, new MockResponse().setBody("{\"status\":1,\"msg\":\"Deleted\"}").setBodyDelay(1, TimeUnit.SECONDS));
        AllActivitiesTeacher all = tile(home("3"), 0);
        RecyclerView rows = all.findViewById(R.id.activities_recycler_view);
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 3, 15000));
        // Positions 0 and 1 are tapped while the list still holds three rows, so the two deletes
        // target Cricket and then Chess.
        for (int position : new int[]{0, 1}) {
            View bin = shownRow(rows, position).findViewById(R.id.iv_delete);
            // The bin must be visible in the 360 by 640 dp window before it is clicked.
            assertTrue(onScreen(bin));
            Screens.click(bin);
            Screens.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        }
        // Reaching one row needs both replies handled, and Dance as that row shows each reply
        // removed the row it was confirmed for.
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 1, 15000));
        assertEquals("Dance", ((TextView) shownRow(rows, 0).findViewById(R.id.text_view_activity_name)).getText().toString());
    }
}
