/*
 * Covers the student ways of finding tutors, run in a phone-sized window so the on-screen checks
 * reflect real layout. The paths are the explore feed on the dashboard tab, the paged home-tutor
 * list with bookmarking, the course-class-subject search and its results, typed teacher or batch
 * codes, and the bookmarked list. Most tests store student id 77 and register canned replies
 * first. Each then asserts the request body, the rows shown, and the intent started. Two tests
 * drop the connection to check that the app reports it and keeps what it already shows. openCard
 * and typeCode are shared steps.
 */
package com.gallaro.jobs.student;

import static com.gallaro.jobs.student.StudentSignInTest.name;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.activity.BatchInfoByScanActivity;
import com.gallaro.activity.BookMarkedTeacherActivity;
import com.gallaro.activity.CommonExploreActivity;
import com.gallaro.activity.ImsInstituteActivity;
import com.gallaro.activity.InstituteTeacherProfileActivity;
import com.gallaro.activity.MobileInputActivity;
import com.gallaro.activity.NonAcademicTeacherActivity;
import com.gallaro.activity.ScanBarCodeActivity;
import com.gallaro.activity.SearchMapsActivity;
import com.gallaro.activity.SearchWithParameterActivity;
import com.gallaro.activity.ViewAllTeacherActivity;
import com.gallaro.utils.SharedPref;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;

/** Student jobs: the explore feed, nearby tutors by type, search, scan/type a code, bookmarks. In a phone's window. */
@Config(qualifiers = "w360dp-h640dp")
public class FindTutorsTest extends AppTest {

    /**
     * Common prefix of the student endpoints used by the explore, search, code and class/subject
     * requests.
     */
    private static final String S = "https://api.example/kZD0rgbzHk/api/index.php/mobile/student/";

    /** The Dashboard tab loads the feed, each list showing its rows; "view all" of the recently joined opens the tutor list. */
    @Test
    public void dashboardFeedListsTutors() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("77");
        // recently_added has two rows, so the recently-joined list must show two items; every
        // other section has one.
        backend.answer("POST " + S + "std_explore", "{\"status\":1,\"nearby\":[{\"id\":\"7\",\"name\":\"Asha\",\"user_role\":\"2\"}],"
                + "\"recently_added\":[{\"id\":\"8\",\"name\":\"Vikram\",\"user_role\":\"1\"},{\"id\":\"9\",\"name\":\"Meena\",\"user_role\":\"1\"}],"
                + "\"homeTutor\":[{\"id\":\"10\",\"name\":\"Ravi\",\"user_role\":\"2\"}],\"institute\":[{\"id\":\"11\",\"name\":\"Bright\",\"user_role\":\"4\"}],"
                + "\"nonAcademic\":[{\"id\":\"12\",\"name\":\"Dance\",\"user_role\":\"3\"}],\"get_trend_subject\":[{\"id\":\"31\",\"name\":\"Maths\"}],"
                + "\"get_trend_class\":[{\"id\":\"6\",\"name\":\"Class 6\"}],\"get_trend_success_story\":[{\"heading\":\"Topper\",\"first_name\":\"Anu\"}],"
                + "\"get_trend_video\":[{\"title\":\"Fractions\"}],\"get_demo_lists\":[{\"id\":\"5\",\"teacher_name\":\"Asha\"}],"
                + "\"get_sample_papers\":[{\"subject\":\"Maths\",\"topic\":\"Algebra\"}]}");
        CommonExploreActivity a = Robolectric.buildActivity(CommonExploreActivity.class).setup().get();
        ((BottomNavigationView) a.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_dashboard);
        View feed = a.getSupportFragmentManager().findFragmentByTag("DASHBOARD").getView();
        RecyclerView nearby = feed.findViewById(R.id.recycler_view_teacher_near_by_u);
        assertTrue(waitFor(() -> nearby.getAdapter().getItemCount() == 1, 15000));
        assertEquals(2, ((RecyclerView) feed.findViewById(R.id.recycler_view_teacher_recently)).getAdapter().getItemCount());
        assertEquals("77", new JSONObject(backend.last("POST " + S + "std_explore").body).getString("student_id"));
        // In a phone's window every feed list shows its first row, scrolled into view.
        for (int list : new int[]{R.id.recycler_view_teacher_near_by_u, R.id.recycler_view_recently_demo, R.id.recycler_view_taktii_doc,
                R.id.recycler_view_teacher_recently, R.id.recycler_home_tutor, R.id.recycler_institute, R.id.recycler_non_acdemic,
                R.id.recycler_trending_subject, R.id.recycler_trending_courses, R.id.recycler_trending_sucess_stories, R.id.recycler_trending_video}) {
            // findViewHolderForAdapterPosition returns null when row 0 isn't laid out, which would
            // throw here; the message is the list's resource name, so a failure names the list.
            assertTrue(a.getResources().getResourceEntryName(list), onScreen(((RecyclerView) feed.findViewById(list)).findViewHolderForAdapterPosition(0).itemView));
        }
        // Drains any intent already started, so the next read returns only the one from the
        // view-all click.
        shadowOf(a).getNextStartedActivity();
        assertTrue(onScreen(feed.findViewById(R.id.text_view_teacher_recently_view_all)));
        feed.findViewById(R.id.text_view_teacher_recently_view_all).performClick();
        Intent all = shadowOf(a).getNextStartedActivity();
        assertEquals(ViewAllTeacherActivity.class.getName(), name(all));
        // Role "1" is the role of the recently-joined rows, and "recently_view" marks where the
        // list was opened from.
        assertEquals("1", all.getStringExtra("user_role"));
        assertEquals("recently_view", all.getStringExtra("from"));
    }

    /** A guest tapping "looking for a tutor?" is asked to sign in first. */
    @Test
    public void guestFeedAsksForSignIn() throws Exception {
        // No user id is stored, so the dashboard treats the student as a guest.
        CommonExploreActivity a = Robolectric.buildActivity(CommonExploreActivity.class).setup().get();
        ((BottomNavigationView) a.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_dashboard);
        a.getSupportFragmentManager().findFragmentByTag("DASHBOARD").getView().findViewById(R.id.btnFloatingAction).performClick();
        android.app.AlertDialog guard = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Details not filled yet!", shadowOf(guard).getTitle().toString());
        // Confirming the guard finishes the explore screen and starts sign-in; the loop skips
        // other started intents until it finds MobileInputActivity.
        guard.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(a::isFinishing, 5000));
        Intent signIn = shadowOf(a).getNextStartedActivity();
        while (signIn != null && !MobileInputActivity.class.getName().equals(name(signIn))) signIn = shadowOf(a).getNextStartedActivity();
        // If no sign-in intent was started, the loop ends on null and this assertion fails.
        assertEquals(MobileInputActivity.class.getName(), name(signIn));
    }

    /** Home tutors near me, paged; bookmark one and open its profile. */
    @Test
    public void nearbyHomeTutorsBookmarkAndOpen() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("77");
        String list = "POST https://api.tutoring.example/kZD0rgbzHk/api/index.php/mobile/student/getteacher";
        String mark = "POST https://tutor-portal.example/kZD0rgbzHk/api/index.php/mobile/student/bookmarkteacher";
        // The tutor row has bookmark "0"; bookmarking it must send isbookmark "1".
        backend.answer(list, "{\"status\":\"1\",\"hasmore\":false,\"teacher\":[{\"id\":\"7\",\"name\":\"Asha\",\"user_role\":\"2\",\"bookmark\":\"0\",\"distance\":\"1.5\"}]}");
        backend.answer(mark, "{\"status\":1,\"msg\":\"Bookmarked\"}");
        Intent tile = new Intent(app, ViewAllTeacherActivity.class).putExtra("user_role", "2");
        ViewAllTeacherActivity a = Robolectric.buildActivity(ViewAllTeacherActivity.class, tile).setup().get();
        // The home-tutor list lives in the fragment tagged "HOME".
        RecyclerView rv = a.getSupportFragmentManager().findFragmentByTag("HOME").getView().findViewById(R.id.my_batches_recycler_view);
        // The stand-in answers every page alike, so page 2 (asked for as the end nears) repeats the row.
        assertTrue(waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 1, 15000));
        // The first recorded request is read rather than the last, since a later page request may
        // also be recorded; it must be page 1.
        JSONObject asked = new JSONObject(backend.requests().stream().filter(r -> r.url.endsWith("/getteacher")).findFirst().get().body);
        assertEquals("2", asked.getString("user_role"));
        assertEquals("77", asked.getString("student_id"));
        assertEquals(1, asked.getInt("page_number"));

        View row = shownRow(rv, 0);
        assertTrue(onScreen(row.findViewById(R.id.bookmark_image)));
        row.findViewById(R.id.bookmark_image).performClick();
        assertTrue(waitFor(() -> "Bookmarked".equals(ShadowToast.getTextOfLatestToast()), 15000));
        JSONObject sent = new JSONObject(backend.last(mark).body);
        assertEquals("7", sent.getString("teacher_id"));
        assertEquals("1", sent.getString("isbookmark"));
        // The tutor's card, in its row's colour, holds the tutor's name and opens the profile.
        assertTrue(onScreen(row.findViewById(R.id.rl_data_teacher)) && screen(row.findViewById(R.id.rl_data_teacher)).contains("Asha"));
        // The tutor card opens the profile with the row's id and role as extras.
        row.findViewById(R.id.rl_data_teacher).performClick();
        Intent profile = shadowOf(a).getNextStartedActivity();
        assertEquals(InstituteTeacherProfileActivity.class.getName(), name(profile));
        assertEquals("7", profile.getStringExtra("teacher_id"));
        assertEquals("2", profile.getStringExtra("user_role"));
    }

    /** Course → class → subjects, then the results screen lists each tab's tutors. */
    @Test
    public void searchByCourseClassAndSubjects() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("77");
        // Course row 0 has id 1, which must be sent as course_id when the class list is fetched.
        backend.answer("POST https://app.example/kZD0rgbzHk/api/index.php/mobile/student/get_course_list",
                "{\"status\":1,\"course_list\":[{\"id\":\"1\",\"name\":\"School\"},{\"id\":\"8\",\"name\":\"Activities\"}]}");
        backend.answer("POST " + S + "get_classes_list", "{\"status\":1,\"class_list\":[{\"id\":\"5\",\"name\":\"Class 5\"},{\"id\":\"6\",\"name\":\"Class 6\"}]}");
        backend.answer("POST " + S + "get_subject_list", "{\"status\":1,\"subject_list\":[{\"id\":\"31\",\"subject_name\":\"Maths\"},{\"id\":\"32\",\"subject_name\":\"Physics\"}]}");
        SearchWithParameterActivity s = Robolectric.buildActivity(SearchWithParameterActivity.class).setup().get();
        RecyclerView courses = s.getSupportFragmentManager().findFragmentByTag("SEARCH_AT_GLANCE").getView().findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> courses.getAdapter() != null && courses.getAdapter().getItemCount() == 2, 15000));
        MyBatchesTest.row(courses, 0).findViewById(R.id.card_view_main).performClick();
        // Tapping a course opens a dialog with the class spinner once the class list arrives.
        assertTrue(waitFor(() -> StudentHomeTest.dialogWith(R.id.class_spinner) != null, 15000));
        assertEquals("1", new JSONObject(backend.last("POST " + S + "get_classes_list").body).getString("course_id"));
        Dialog search = StudentHomeTest.dialogWith(R.id.class_spinner);
        // Picking spinner index 1 selects class id 6, which must be sent as class_id for the
        // subject list.
        FinishSignUpTest.pick(search.findViewById(R.id.class_spinner), 1);
        // The add-subjects control gets its click listener only once subjects have loaded, so the
        // test waits for that.
        assertTrue(waitFor(() -> search.findViewById(R.id.rl_add_subjects).hasOnClickListeners(), 15000));
        assertEquals("6", new JSONObject(backend.last("POST " + S + "get_subject_list").body).getString("class_id"));

        // Submitting the subject dialog with nothing checked, then searching, gives the "Please
        // select subject" toast and no results screen.
        search.findViewById(R.id.rl_add_subjects).performClick();
        StudentHomeTest.dialogWith(R.id.recycler_subjects).findViewById(R.id.button_submit).performClick();
        search.findViewById(R.id.button_search).performClick();
        assertEquals("Please select subject", ShadowToast.getTextOfLatestToast());
        search.findViewById(R.id.rl_add_subjects).performClick();
        Dialog subjects = StudentHomeTest.dialogWith(R.id.recycler_subjects);
        // Checking row 0 selects subject id 31, the only entry later expected in subject_id_list.
        MyBatchesTest.row(subjects.findViewById(R.id.recycler_subjects), 0).findViewById(R.id.check_box_subject).performClick();
        subjects.findViewById(R.id.button_submit).performClick();
        search.findViewById(R.id.button_search).performClick();
        Intent results = shadowOf(s).getNextStartedActivity();
        assertEquals(SearchMapsActivity.class.getName(), name(results));
        assertEquals("6", results.getStringExtra("class_id"));
        assertEquals("1", results.getStringExtra("choose_type"));

        // Three tutors: one with role 2 and two with role 1. The first tab shows the two role-1
        // rows, and the home-tutor tab shows the single role-2 row.
        backend.answer("POST " + S + "get_all_teacher", "{\"status\":1,\"teacher_list\":[{\"id\":\"7\",\"name\":\"Asha\",\"user_role\":\"2\"},"
                + "{\"id\":\"8\",\"name\":\"Vikram\",\"user_role\":\"1\"},{\"id\":\"9\",\"name\":\"Meena\",\"user_role\":\"1\"}]}");
        SearchMapsActivity m = Robolectric.buildActivity(SearchMapsActivity.class, results).setup().get();
        RecyclerView rv = m.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 2, 15000));
        JSONObject sent = new JSONObject(backend.last("POST " + S + "get_all_teacher").body);
        assertEquals("6", sent.getString("class_id"));
        assertEquals("1", sent.getString("search_type"));
        assertEquals("31", sent.getJSONArray("subject_id_list").getJSONObject(0).getString("id"));
        assertEquals(1, sent.getJSONArray("subject_id_list").length());
        // After switching to the home-tutor tab the count drops from 2 to 1, and the no-data text
        // stays hidden.
        StudentSignInTest.tap(m.findViewById(R.id.ll_home_tutor));
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, m.findViewById(R.id.no_data_tv).getVisibility());
        // The home tutor's card, as the window lays the list out, opens the tutor's profile.
        Intent profile = openCard(m, rv, 0, "Asha");
        assertEquals(InstituteTeacherProfileActivity.class.getName(), name(profile));
        assertEquals("7", profile.getStringExtra("teacher_id"));
    }

    /** Taps a row's tutor card as the window lays the list out, once it shows the tutor's name; the screen that it starts. */
    private static Intent openCard(Activity a, RecyclerView rv, int position, String name) throws InterruptedException {
        // The card must be on screen and show the expected name before the click; the return value
        // is the started intent, or null if nothing started.
        View card = shownRow(rv, position).findViewById(R.id.rl_data_teacher);
        assertTrue(onScreen(card) && screen(card).contains(name));
        card.performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    private ScanBarCodeActivity typeCode(String code) throws InterruptedException {
        // A fresh scan screen per code keeps each case's started intents apart.
        ScanBarCodeActivity a = Robolectric.buildActivity(ScanBarCodeActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.batch_coad_et)).setText(code);
        StudentSignInTest.tap(a.findViewById(R.id.button_submit));
        return a;
    }

    /** A typed teacher code opens the teacher, a batch code the batch; an empty or unknown code stays. */
    @Test
    public void typedCodesLeadToTeacherOrBatch() throws Exception {
        // An empty code is rejected with a toast, before any request is sent.
        typeCode("");
        assertEquals("Please enter batch code provided by teacher", ShadowToast.getTextOfLatestToast());

        // The code TEACH12 goes to the teacher-code check; its reply with role 3 and teacher 12
        // opens the non-academic profile for teacher 12.
        backend.answer("POST " + S + "check_tcode_exist_or_not", "{\"status\":1,\"user_role\":\"3\",\"teacher_id\":\"12\"}");
        ScanBarCodeActivity t = typeCode("TEACH12");
        assertTrue(waitFor(() -> shadowOf(t).peekNextStartedActivity() != null, 15000));
        assertEquals("TEACH12", new JSONObject(backend.last("POST " + S + "check_tcode_exist_or_not").body).getString("tcode"));
        Intent teacher = shadowOf(t).getNextStartedActivity();
        assertEquals(NonAcademicTeacherActivity.class.getName(), name(teacher));
        assertEquals("12", teacher.getStringExtra("teacher_id"));

        // The code B77 goes to the batch check; status 1 opens the batch info screen with that
        // code.
        backend.answer("POST " + S + "chk_batch_valid", "{\"status\":1}");
        ScanBarCodeActivity b = typeCode("B77");
        assertTrue(waitFor(() -> shadowOf(b).peekNextStartedActivity() != null, 15000));
        assertEquals("B77", new JSONObject(backend.last("POST " + S + "chk_batch_valid").body).getString("batch_code"));
        Intent batch = shadowOf(b).getNextStartedActivity();
        assertEquals(BatchInfoByScanActivity.class.getName(), name(batch));
        assertEquals("B77", batch.getStringExtra("batch_code"));

        // A new answer for the same endpoint is registered, so this check receives status 0 and
        // its message.
        backend.answer("POST " + S + "chk_batch_valid", "{\"status\":0,\"msg\":\"Invalid batch code\"}");
        ScanBarCodeActivity bad = typeCode("B78");
        assertTrue(waitFor(() -> "Invalid batch code".equals(ShadowToast.getTextOfLatestToast()), 15000));
        // An invalid batch code starts no screen.
        assertNull(shadowOf(bad).getNextStartedActivity());
    }

    /** Bookmarked tutors are listed, grouped by role; a row opens the institute's profile. */
    @Test
    public void bookmarkedTutorsAreListed() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("77");
        // The institute (role 4) comes first in the reply, yet openCard finds it at position 1,
        // because the list groups rows by role.
        backend.answer("POST https://backend.example/kZD0rgbzHk/api/index.php/mobile/student/getbookmarkteacher",
                "{\"status\":\"1\",\"teacher\":[{\"id\":\"4\",\"name\":\"Bright Institute\",\"user_role\":\"4\",\"bookmark\":\"1\"},"
                        + "{\"id\":\"7\",\"name\":\"Asha\",\"user_role\":\"1\",\"bookmark\":\"1\"}]}");
        BookMarkedTeacherActivity a = Robolectric.buildActivity(BookMarkedTeacherActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.my_book_mark_teacher_recyclerview);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 2, 15000));
        assertEquals("77", new JSONObject(backend.last("POST https://backend.example/kZD0rgbzHk/api/index.php/mobile/student/getbookmarkteacher").body).getString("student_id"));
        assertEquals(View.GONE, a.findViewById(R.id.text_view_no_data_found).getVisibility());
        Intent ims = openCard(a, rv, 1, "Bright Institute");
        assertEquals(ImsInstituteActivity.class.getName(), name(ims));
        assertEquals("4", ims.getStringExtra("teacher_id"));

        // An empty teacher array makes the screen show its no-data text.
        backend.answer("POST https://backend.example/kZD0rgbzHk/api/index.php/mobile/student/getbookmarkteacher", "{\"status\":\"1\",\"teacher\":[]}");
        Activity empty = Robolectric.buildActivity(BookMarkedTeacherActivity.class).setup().get();
        assertTrue(waitFor(() -> empty.findViewById(R.id.text_view_no_data_found).getVisibility() == View.VISIBLE, 15000));
    }

    /** A listed tutor whose role the list leaves out is bookmarked as a teacher. */
    @Test
    public void bookmarkATutorWithoutRole() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("77");
        String mark = "POST https://tutor-portal.example/kZD0rgbzHk/api/index.php/mobile/student/bookmarkteacher";
        // This row has no user_role key; the bookmark tap must still post teacher_id 7.
        backend.answer("POST https://api.tutoring.example/kZD0rgbzHk/api/index.php/mobile/student/getteacher",
                "{\"status\":\"1\",\"hasmore\":false,\"teacher\":[{\"id\":\"7\",\"name\":\"Asha\",\"bookmark\":\"0\"}]}");
        backend.answer(mark, "{\"status\":1,\"msg\":\"Bookmarked\"}");
        ViewAllTeacherActivity a = Robolectric.buildActivity(ViewAllTeacherActivity.class,
                new Intent(app, ViewAllTeacherActivity.class).putExtra("user_role", "2")).setup().get();
        RecyclerView rv = a.getSupportFragmentManager().findFragmentByTag("HOME").getView().findViewById(R.id.my_batches_recycler_view);
        shownRow(rv, 0).findViewById(R.id.bookmark_image).performClick();
        assertTrue(waitFor(() -> "Bookmarked".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertEquals("7", new JSONObject(backend.last(mark).body).getString("teacher_id"));
    }

    /** Once the home tutors' first page is in, the "no home tutors" text is gone. */
    @Test
    public void listedHomeTutorsHideTheNoDataText() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("77");
        backend.answer("POST https://api.tutoring.example/kZD0rgbzHk/api/index.php/mobile/student/getteacher",
                "{\"status\":\"1\",\"hasmore\":false,\"teacher\":[{\"id\":\"7\",\"name\":\"Asha\",\"user_role\":\"2\",\"distance\":\"1.5\"}]}");
        ViewAllTeacherActivity a = Robolectric.buildActivity(ViewAllTeacherActivity.class, new Intent(app, ViewAllTeacherActivity.class).putExtra("user_role", "2")).setup().get();
        View home = a.getSupportFragmentManager().findFragmentByTag("HOME").getView();
        RecyclerView rv = home.findViewById(R.id.my_batches_recycler_view);
        // Waits for at least one row rather than an exact count, since a further page may add
        // rows.
        assertTrue(waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 1, 15000));
        assertEquals(View.GONE, home.findViewById(R.id.text_view_no_data_found).getVisibility());
    }

    /** Home tutors that can't be fetched for a lost connection say so, beside the "no home tutors" text. */
    @Test
    public void homeTutorsOfflineSayWhy() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("77");
        // DISCONNECT_AFTER_REQUEST drops the connection after the request is read, so the fetch
        // fails with no response.
        backend.answer("POST https://api.tutoring.example/kZD0rgbzHk/api/index.php/mobile/student/getteacher",
                new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST));
        ViewAllTeacherActivity a = Robolectric.buildActivity(ViewAllTeacherActivity.class, new Intent(app, ViewAllTeacherActivity.class).putExtra("user_role", "2")).setup().get();
        assertTrue(waitFor(() -> "Please Check Your Internet Connection".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertEquals(View.VISIBLE, a.getSupportFragmentManager().findFragmentByTag("HOME").getView().findViewById(R.id.text_view_no_data_found).getVisibility());
    }

    /** A further page of home tutors lost to a dropped connection, asked for as the list is scrolled to its end, says so; the tutors already listed stay. */
    @Test
    public void homeTutorsNextPageOfflineSaysWhy() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("77");
        String list = "POST https://api.tutoring.example/kZD0rgbzHk/api/index.php/mobile/student/getteacher";
        StringBuilder tutors = new StringBuilder();
        // Builds twelve tutors with ids 1 to 12, with hasmore true, so that scrolling to the end
        // asks for page 2.
        for (int i = 1; i <= 12; i++) {
            tutors.append(i == 1 ? "" : ",").append("{\"id\":\"").append(i).append("\",\"name\":\"Tutor ").append(i).append("\",\"user_role\":\"2\",\"distance\":\"").append(i).append("\"}");
        }
        backend.answer(list, "{\"status\":\"1\",\"hasmore\":true,\"teacher\":[" + tutors + "]}");
        ViewAllTeacherActivity a = Robolectric.buildActivity(ViewAllTeacherActivity.class, new Intent(app, ViewAllTeacherActivity.class).putExtra("user_role", "2")).setup().get();
        RecyclerView rv = a.getSupportFragmentManager().findFragmentByTag("HOME").getView().findViewById(R.id.my_batches_recycler_view);
        assertTrue(waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 12, 15000));
        // Only one request so far: the first page alone doesn't trigger the next one.
        assertEquals(1, backend.requests().stream().filter(r -> r.url.endsWith("/getteacher")).count());
        // The next getteacher request is answered with a dropped connection.
        backend.answer(list, new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST));
        // Scrolling to the last of the twelve rows, position 11, requests the next page.
        rv.scrollToPosition(11);
        assertTrue(waitFor(() -> "Please Check Your Internet Connection".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertEquals(2, new JSONObject(backend.last(list).body).getInt("page_number"));
        // The failed page adds nothing, and the twelve rows already listed stay.
        assertEquals(12, rv.getAdapter().getItemCount());
    }
}
