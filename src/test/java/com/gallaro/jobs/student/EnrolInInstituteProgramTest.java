/*
 * These tests explore an institute's profile and its programs. batches() stores a student profile
 * and stubs a single program and a single batch. It opens the Program tab of institute 40 and taps
 * the program through to its batch list. The demo flag and today's demo count are set per call.
 * tap() then presses a button in the first batch row and returns the started Intent, or null. The
 * tests cover booking a demo, the demo badge, paying, the checks for a program with demo off and
 * for a guest, and the Teachers tab.
 */
package com.gallaro.jobs.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.gallaro.activity.ImsDemoBookActivity;
import com.gallaro.activity.ImsInstituteActivity;
import com.gallaro.activity.InstituteTeacherProfileActivity;
import com.gallaro.activity.PaymentFailureActivity;
import com.gallaro.activity.PaymentsImsActivity;
import com.gallaro.activity.ProgramBatchListActivity;
import com.gallaro.utils.SharedPref;

/** Student job: explore an institute (IMS) and enrol in a program batch. */
public class EnrolInInstituteProgramTest extends AppTest {

    /**
     * The program list and the batch list live on different hosts, so each has its own full key.
     */
    private static final String PROGRAMS = "https://institute-portal.example/api/index.php/mobile/student/institute_Program";
    private static final String BATCHES = "https://studyhub.example/kZD0rgbzHk/api/index.php/mobile/student/institute_batchlist";

    /** Institute profile → Program tab → program row → its batch list; returns the batch list screen. */
    private Activity batches(String user, String demo) throws Exception {
        return batches(user, demo, 0);
    }

    /** As above, for a program that has had todayDemo demos booked today. */
    private Activity batches(String user, String demo, int todayDemo) throws Exception {
        // The user id is a parameter because "000" makes the student a guest, which blocks paying.
        SharedPref pref = SharedPref.getInstance(app);
        pref.setUserIdInPref(user);
        pref.setUserName("Ravi");
        pref.setUserEmail("ravi@mail.example");
        pref.setUserPhoneNumber("9876543210");
        // The demo flag and today_demo count are spliced into the single program; for example demo
        // "0" turns off the demo button and today_demo 3 leaves the badge at 0.
        backend.answer("POST " + PROGRAMS, "{\"status\":\"1\",\"ims_prog_details\":[{\"id\":\"6\",\"inst_id\":\"40\",\"prog_name\":\"JEE\",\"fees\":\"2000\",\"demo\":\"" + demo + "\",\"today_demo\":" + todayDemo + "}]}");
        backend.answer("POST " + BATCHES, "{\"ims_batch_details\":[{\"id\":\"61\",\"Batch_Name\":\"Morning\",\"fees\":\"2000\"}]}");
        // The teacher_id extra carries the institute id 40, which the program request posts as
        // ims_id.
        Intent profile = new Intent(app, ImsInstituteActivity.class).putExtra("teacher_id", "40").putExtra("user_role", "4");
        Activity ims = Robolectric.buildActivity(ImsInstituteActivity.class, profile).setup().get();
        ((TabLayout) ims.findViewById(R.id.tabs)).getTabAt(1).select();
        RecyclerView programs = ims.findViewById(R.id.program_recycler_view);
        assertTrue(waitFor(() -> programs.getChildCount() == 1, 15000));
        assertEquals("40", new JSONObject(backend.last("POST " + PROGRAMS).body).getString("ims_id"));
        programs.getChildAt(0).performClick();
        Intent list = shadowOf(ims).getNextStartedActivity();
        assertEquals(ProgramBatchListActivity.class.getName(), list.getComponent().getClassName());

        Activity b = Robolectric.buildActivity(ProgramBatchListActivity.class, list).setup().get();
        RecyclerView rv = b.findViewById(R.id.recycler_view_batches);
        assertTrue(waitFor(() -> rv.getChildCount() == 1, 15000));
        // The batch list is requested for the tapped program, id 6.
        assertEquals("6", new JSONObject(backend.last("POST " + BATCHES).body).getString("program_id"));
        return b;
    }

    private static Intent tap(Activity b, int button) {
        ((RecyclerView) b.findViewById(R.id.recycler_view_batches)).getChildAt(0).findViewById(button).performClick();
        // Returns null when the press started nothing, as with demo off or a guest.
        return shadowOf(b).getNextStartedActivity();
    }

    @Test
    public void bookADemoOfAProgramBatch() throws Exception {
        // Demo on, user 55: the demo button opens demo booking for batch 61, Morning.
        Intent demo = tap(batches("55", "1"), R.id.button_demo);
        assertEquals(ImsDemoBookActivity.class.getName(), demo.getComponent().getClassName());
        assertEquals("61", demo.getStringExtra("batch_id"));
        assertEquals("Morning", demo.getStringExtra("batch_name"));

        String book = "https://app.example/kZD0rgbzHk/api/index.php/mobile/student/ims_Demo";
        backend.answer("POST " + book, "{\"status\":1,\"msg\":\"Demo booked\"}");
        Activity d = Robolectric.buildActivity(ImsDemoBookActivity.class, demo).setup().get();
        d.findViewById(R.id.button_book_demo).performClick();
        assertTrue(waitFor(() -> d.findViewById(R.id.text_view_confirmed).isShown(), 15000));
        // After the confirmation shows, advancing the looper 2 s takes the screen to the home
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(CommonExploreActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
        JSONObject body = new JSONObject(backend.last("POST " + book).body);
        // The booking request combines the program row's inst_id 40 and id 6, the batch id 61 and
        // the stored name.
        assertEquals("40", body.getString("inst_id"));
        assertEquals("6", body.getString("prog_id"));
        assertEquals("61", body.getString("batch_id"));
        assertEquals("Ravi", body.getString("std_name"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void withThreeDemosTakenTodayTheDemoScreenOpensWithNoneLeft() throws Exception {
        // Three demos taken today make the badge read 0, and it must be within the 360x640 dp
        // window.
        Activity d = Robolectric.buildActivity(ImsDemoBookActivity.class, tap(batches("55", "1", 3), R.id.button_demo)).setup().get();
        TextView badge = d.findViewById(R.id.text_no_of_demo);
        assertEquals("0", badge.getText().toString());
        assertTrue(onScreen(badge));
    }

    @Test
    public void payForAProgramBatchEndsOnTheFailureScreen() throws Exception {
        Intent pay = tap(batches("55", "1"), R.id.button_pay);
        assertEquals(PaymentsImsActivity.class.getName(), pay.getComponent().getClassName());
        String checksum = "GET https://app-backend.example/etc/pyTm/generateChecksum.php";
        backend.answer(checksum, "{\"CHECKSUMHASH\":\"abc\"}");
        Activity p = Robolectric.buildActivity(PaymentsImsActivity.class, pay).setup().get();
        // On the payment screen, button_book_demo is the confirm button; the run ends on the
        // failure screen.
        p.findViewById(R.id.button_book_demo).performClick();
        assertTrue(waitFor(() -> shadowOf(p).peekNextStartedActivity() != null, 15000));
        assertEquals(PaymentFailureActivity.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
        // The amount sent for the checksum is the program's fee of 2000.
        assertTrue(backend.last(checksum).url.contains("TXN_AMOUNT=2000"));
    }

    @Test
    public void demoOffAndGuestAreStopped() throws Exception {
        Activity b = batches("55", "0");
        // With demo "0" the demo press starts nothing and a toast says why.
        assertNull(tap(b, R.id.button_demo));
        assertEquals("Demo facility is not active for this program. ", ShadowToast.getTextOfLatestToast());
        // User id "000" is treated as a guest: pay starts nothing and a dialog asks for details.
        Activity g = batches("000", "1");
        assertNull(tap(g, R.id.button_pay));
        // The prompt's text is in the dialog's standard message view.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("You didn't provide your details, please provide your details first", message.getText().toString());
    }

    @Test
    public void teachersTabOpensATeachersProfile() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("55");
        String teachers = "https://student-api.example/kZD0rgbzHk/api/index.php/mobile/student/institute_Teacher_list";
        backend.answer("POST " + teachers, "{\"status\":\"1\",\"ims_prog_details\":[{\"name\":\"Asha\",\"subject_name\":\"Physics\",\"teacher_id\":\"12\"}]}");
        Intent profile = new Intent(app, ImsInstituteActivity.class).putExtra("teacher_id", "40").putExtra("user_role", "4");
        Activity ims = Robolectric.buildActivity(ImsInstituteActivity.class, profile).setup().get();
        ((TabLayout) ims.findViewById(R.id.tabs)).getTabAt(2).select();
        RecyclerView rv = ims.findViewById(R.id.teachers_recycler_view);
        assertTrue(waitFor(() -> rv.getChildCount() == 1, 15000));
        assertEquals("40", new JSONObject(backend.last("POST " + teachers).body).getString("ims_id"));
        rv.getChildAt(0).performClick();
        Intent next = shadowOf(ims).getNextStartedActivity();
        assertEquals(InstituteTeacherProfileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("teacher_id"));
    }

    @Test
    public void teachersTabShownAgainListsEachTeacherOnce() throws Exception {
        String teachers = "https://student-api.example/kZD0rgbzHk/api/index.php/mobile/student/institute_Teacher_list";
        backend.answer("POST " + teachers, "{\"status\":\"1\",\"ims_prog_details\":[{\"name\":\"Asha\",\"subject_name\":\"Physics\",\"teacher_id\":\"12\"}]}");
        Intent profile = new Intent(app, ImsInstituteActivity.class).putExtra("teacher_id", "40").putExtra("user_role", "4");
        Activity ims = Robolectric.buildActivity(ImsInstituteActivity.class, profile).setup().get();
        TabLayout tabs = ims.findViewById(R.id.tabs);
        tabs.getTabAt(2).select();
        RecyclerView rv = ims.findViewById(R.id.teachers_recycler_view);
        // Waits on the adapter's count, not laid-out children, so the check doesn't depend on
        // layout.
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 1, 15000));
        tabs.getTabAt(0).select();
        // Leaving the tab and selecting it again reloads the list: the progress bar shows, then
        // hides.
        tabs.getTabAt(2).select();
        View spinner = ((View) rv.getParent()).findViewById(R.id.progress_bar);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertTrue(waitFor(() -> spinner.getVisibility() == View.GONE, 15000));
        // After the reload, the single teacher is listed once, not appended a second time.
        assertEquals(1, rv.getAdapter().getItemCount());
    }
}
