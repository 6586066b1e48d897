/*
 * Checks a tutor's profile screen and the screens it opens, using a scripted backend and
 * Robolectric-built activities. Each profile test opens InstituteTeacherProfileActivity with a
 * teacher_id and a user_role. It waits for the header or a tab's fragment to fill, then reads the
 * bodies the screen posted to confirm they carry the teacher and student ids. With user_role "2"
 * the screen shows the home-tutor label and exactly five tabs. With user_role "1", tab index 4
 * holds the expert batches and the last tab holds star achievers. Separate tests build the map and
 * video screens straight from intents to check how they render their extras.
 */
package com.gallaro.jobs.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.activity.InstituteTeacherProfileActivity;
import com.gallaro.fragment.StarAchiverFragment;
import com.gallaro.fragment.TeacherAboutFregment;
import com.gallaro.fragment.TeacherExpertBatchFragment;
import com.gallaro.utils.SharedPref;
import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import android.webkit.WebView;
import com.gallaro.activity.MapRouteActivity;
import com.gallaro.activity.PlayVideoActivity;

/** Student job: view a tutor's profile. */
public class ViewTutorProfileTest extends AppTest {

    /**
     * Shared prefix for the header and profile-view endpoints; every other endpoint in this file
     * is written out in full.
     */
    private static final String T = "https://api.tutorapp.example/api/index.php/mobile/student/";

    /**
     * Returns the first fragment of the given class attached to the activity's support fragment
     * manager, or null when none is attached. Callers dereference the result directly, so they
     * rely on that tab's fragment already existing.
     */
    private static <F extends Fragment> F tab(InstituteTeacherProfileActivity a, Class<F> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** In a phone's window: a tutor without a mobile number has no call button; About hides its empty sections. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void homeTutorProfileShowsHeaderAboutIntroRequestAndAchievers() throws Exception {
        // The stored user id 77 is what the profile-view and intro-request bodies must carry as
        // student_id.
        SharedPref.getInstance(app).setUserIdInPref("77");
        // The first_name has a trailing space, and the wait below compares against "Asha", so the
        // header must show the name trimmed.
        backend.answer("POST " + T + "std_get_teacher_header", "{\"status\":1,\"get_user_info\":[{\"first_name\":\"Asha \",\"user_role\":\"2\",\"in_batch\":\"0\"}]}");
        // The About reply has an empty video_url and all lists empty, so the gallery and
        // qualification buttons stay hidden and the intro-video row offers a request instead of a
        // video.
        backend.answer("POST https://service.example/kZD0rgbzHk/api/index.php/mobile/student/std_get_teacher_about",
                "{\"status\":1,\"get_about\":{\"total_experience\":\"5 years\",\"first_name\":\"Asha\",\"video_url\":\"\",\"about_me\":\"Maths tutor\","
                        + "\"class_list\":[],\"location\":[],\"language\":[],\"institute\":[],\"education\":[],\"events_image\":[]}}");
        backend.answer("POST https://app.example/kZD0rgbzHk/api/index.php/mobile/student/std_get_star_achivers",
                "{\"status\":1,\"star_achivers\":[{\"first_name\":\"Riya\",\"achiever\":\"Topper\",\"year\":\"2019\"}]}");
        InstituteTeacherProfileActivity a = Robolectric.buildActivity(InstituteTeacherProfileActivity.class,
                new android.content.Intent(app, InstituteTeacherProfileActivity.class).putExtra("teacher_id", "12").putExtra("user_role", "2")).setup().get();
        TextView name = a.findViewById(R.id.text_view_teacher_name);
        assertTrue(waitFor(() -> "Asha".contentEquals(name.getText()), 15000));
        assertEquals(a.getString(R.string.home_tutor), ((TextView) a.findViewById(R.id.text_view_teacher_type)).getText().toString());
        // The header reply has no mobile number, so the call button must not be on screen.
        assertFalse(onScreen(a.findViewById(R.id.button_call)));

        TabLayout tabs = a.findViewById(R.id.tabs);
        // Role 2 shows exactly these five titles in this order; the later tab index 4 relies on
        // STAR ACHIEVERS being last.
        String[] titles = {"About", "Sessions", "Expertise", "TREASURE BOX", "STAR ACHIEVERS"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) assertEquals(titles[i], tabs.getTabAt(i).getText().toString());

        // Opening the profile posts a view record; no reply is scripted for it in this test, so
        // only its request body is checked.
        JSONObject viewed = new JSONObject(backend.last("POST " + T + "student_View_Teacher_Profile").body);
        assertEquals("12", viewed.getString("teacher_id"));
        assertEquals("77", viewed.getString("student_id"));
        JSONObject header = new JSONObject(backend.last("POST " + T + "std_get_teacher_header").body);
        assertEquals("12", header.getString("teacher_id"));

        TextView exp = tab(a, TeacherAboutFregment.class).getView().findViewById(R.id.text_view_exp);
        assertTrue(waitFor(() -> "5 years".contentEquals(exp.getText()), 15000));
        View about = tab(a, TeacherAboutFregment.class).getView();
        assertFalse(onScreen(about.findViewById(R.id.button_view_all_gallery)));
        assertFalse(onScreen(about.findViewById(R.id.button_view_all_qualification)));
        // No intro video yet: the student may ask for one.
        backend.answer("POST https://service.example/kZD0rgbzHk/api/index.php/mobile/student/std_request_intro", "{\"status\":\"1\",\"msg\":\"Request sent\"}");
        // Tapping the intro row raises a confirmation dialog; its positive button sends the
        // request, and the server's msg comes back as the toast.
        tab(a, TeacherAboutFregment.class).getView().findViewById(R.id.ll_intro_ductory_video).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> "Request sent".equals(ShadowToast.getTextOfLatestToast()), 15000));
        JSONObject intro = new JSONObject(backend.last("POST https://service.example/kZD0rgbzHk/api/index.php/mobile/student/std_request_intro").body);
        assertEquals("12", intro.getString("teacher_id"));
        assertEquals("77", intro.getString("student_id"));

        // Index 4 is the fifth title, STAR ACHIEVERS.
        tabs.getTabAt(4).select();
        RecyclerView achievers = tab(a, StarAchiverFragment.class).getView().findViewById(R.id.recycler_view);
        // The adapter is checked for null first because the list may have none until the reply is
        // handled.
        assertTrue(waitFor(() -> achievers.getAdapter() != null && achievers.getAdapter().getItemCount() == 1, 15000));
        assertEquals("12", new JSONObject(backend.last("POST https://app.example/kZD0rgbzHk/api/index.php/mobile/student/std_get_star_achivers").body).getString("teacher_id"));
    }

    /** The About tab's map pin and intro video open the route map and the player with the extras they pass. */
    @Test
    public void mapPinAndIntroVideoOpenTheirScreens() {
        // distance goes in boxed as a Double and latitude and longitude as strings; the screen
        // shows 2.5 as "2.5 km away".
        MapRouteActivity m = Robolectric.buildActivity(MapRouteActivity.class, new Intent(app, MapRouteActivity.class)
                .putExtra("teacher_name", "ASHA").putExtra("location_name", "Sector 5").putExtra("latitude", "28.61")
                .putExtra("longitude", "77.2").putExtra("distance", (Double) 2.5).putExtra("user_name", "ASHA")).setup().get();
        assertEquals("Sector 5", ((TextView) m.findViewById(R.id.text_view_location)).getText().toString());
        assertEquals("2.5 km away", ((TextView) m.findViewById(R.id.text_view_distance)).getText().toString());
        PlayVideoActivity v = Robolectric.buildActivity(PlayVideoActivity.class, new Intent(app, PlayVideoActivity.class)
                .putExtra("video_id", "abc123XYZ_0").putExtra("des", "")).setup().get();
        // The video id is placed into an embed address with autoplay=1, and that address is what
        // the web view loads.
        assertEquals("https://www.youtube.com/embed/abc123XYZ_0?autoplay=1", shadowOf((WebView) v.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /** A tutor with a place on the map: the About sections after the map fill before the map is ready. */
    @Test
    public void aboutTabWithALocationFillsTheSectionsAfterTheMap() throws Exception {
        // A non-empty location list puts a map in About; about_me must still appear, which shows
        // that the sections after the map do not wait for the map to be ready.
        backend.answer("POST https://service.example/kZD0rgbzHk/api/index.php/mobile/student/std_get_teacher_about",
                "{\"status\":1,\"get_about\":{\"about_me\":\"Maths tutor\",\"class_list\":[],\"location\":[{\"latitude\":\"28.61\",\"longitude\":\"77.2\",\"address\":\"Sector 5\"}],"
                        + "\"language\":[],\"institute\":[],\"education\":[],\"events_image\":[]}}");
        InstituteTeacherProfileActivity a = Robolectric.buildActivity(InstituteTeacherProfileActivity.class,
                new Intent(app, InstituteTeacherProfileActivity.class).putExtra("teacher_id", "12").putExtra("user_role", "2")).setup().get();
        TextView aboutMe = tab(a, TeacherAboutFregment.class).getView().findViewById(R.id.text_view_teacher_about_teacher);
        assertTrue(waitFor(() -> "Maths tutor".contentEquals(aboutMe.getText()), 15000));
    }

    /** An institute tutor's Expert Batch tab, opened, left and opened again, lists each batch once. */
    @Test
    public void expertBatchTabOpenedTwiceListsEachBatchOnce() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("77");
        // A single batch is scripted, so any count above one after revisiting the tab means the
        // reload added rows instead of replacing them.
        backend.answer("POST https://backend.example/kZD0rgbzHk/api/index.php/mobile/student/get_expert_batch_by_teacher_id", "{\"status\":\"1\",\"getinfo\":[{\"id\":\"71\",\"title\":\"Algebra\",\"first_name\":\"Asha\",\"teacher_id\":\"12\","
                + "\"user_role\":\"1\",\"batch_fee\":\"499\",\"batch_start_date\":\"2099-01-10\",\"batch_start_time\":\"10:00:00\",\"batch_end_time\":\"11:00:00\",\"is_join\":0,\"total_join\":3}]}");
        InstituteTeacherProfileActivity a = Robolectric.buildActivity(InstituteTeacherProfileActivity.class,
                new Intent(app, InstituteTeacherProfileActivity.class).putExtra("teacher_id", "12").putExtra("user_role", "1")).setup().get();
        TabLayout tabs = a.findViewById(R.id.tabs);
        // For role 1, index 4 is the Expert Batch tab.
        tabs.getTabAt(4).select();
        RecyclerView batches = tab(a, TeacherExpertBatchFragment.class).getView().findViewById(R.id.recycler_view_exp_batches);
        assertTrue(waitFor(() -> batches.getAdapter() != null && batches.getAdapter().getItemCount() == 1, 15000));
        tabs.getTabAt(0).select();
        tabs.getTabAt(4).select();
        // Coming back to the tab reloads behind a loading dialog; waiting for it to close makes
        // sure the reload finished before the count is checked.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertTrue(waitFor(() -> !loading.isShowing(), 15000));
        assertEquals(1, batches.getAdapter().getItemCount());
    }

    /** An institute tutor's last tab, Star Achievers, tapped straight from About, loads its achievers. */
    @Test
    public void instituteStarAchieversTappedFirstLoads() throws Exception {
        backend.answer("POST https://app.example/kZD0rgbzHk/api/index.php/mobile/student/std_get_star_achivers",
                "{\"status\":1,\"star_achivers\":[{\"first_name\":\"Riya\",\"achiever\":\"Topper\",\"year\":\"2019\"}]}");
        InstituteTeacherProfileActivity a = Robolectric.buildActivity(InstituteTeacherProfileActivity.class,
                new Intent(app, InstituteTeacherProfileActivity.class).putExtra("teacher_id", "12").putExtra("user_role", "1")).setup().get();
        TabLayout tabs = a.findViewById(R.id.tabs);
        // The index comes from the tab count, so Star Achievers is selected straight from About
        // without visiting the tabs between.
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        RecyclerView achievers = tab(a, StarAchiverFragment.class).getView().findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> achievers.getAdapter() != null && achievers.getAdapter().getItemCount() == 1, 15000));
    }
}
