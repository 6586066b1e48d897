/*
 * Drives the student flow from a non-academic academy's profile, with each step checked by the
 * screen it reaches and the JSON body it posts. signIn seeds the stored student, and academy()
 * opens the profile with one listed activity. One test books that activity directly. planButton
 * walks from the activity to its detail, then to its fee plans, and taps a plan button to reach
 * the payment screen, where two tests part ways on the button chosen. Each canned reply is
 * registered before the screen that fetches it is built. Ids set early (student 55, academy 12,
 * activity 5, plan 3) are asserted again in later request bodies.
 */
package com.gallaro.jobs.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.activity.CommonExploreActivity;
import com.gallaro.activity.MyActivityDetailActivity;
import com.gallaro.activity.NonAcademicTeacherActivity;
import com.gallaro.activity.NonAcademicViewFeesPlanActivity;
import com.gallaro.activity.PaymentFailureActivity;
import com.gallaro.activity.PaymentsNonAcademicActivity;
import com.gallaro.fragment.NonAcadmicAbouMeFrgment;
import com.gallaro.utils.SharedPref;

/** Student job: explore a non-academic academy and book an activity or plan. */
public class ExploreAcademyAndBookTest extends AppTest {

    /**
     * Stores a signed-in student in SharedPref; the id "55" is the student_id later asserted in
     * the fee-plan request, and the other fields give the payment screen its contact details.
     */
    private void signIn() {
        SharedPref pref = SharedPref.getInstance(app);
        pref.setUserIdInPref("55");
        pref.setUserName("Ravi");
        pref.setUserEmail("ravi@mail.example");
        pref.setUserPhoneNumber("9876543210");
    }

    /** Home → the academy's card → its "My Activity" tab; returns the profile, whose list shows one activity. */
    private Activity academy() throws Exception {
        signIn();
        String list = "https://school-api.example/app/api/index.php/mobile/student/std_non_aca_activity_list";
        // Registered before the profile is built so the reply is ready when the list loads;
        // activity_id 5 and row id 9 reappear in the booking body.
        backend.answer("POST " + list, "{\"status\":\"1\",\"actvities\":[{\"activity_name\":\"Swimming\",\"activity_id\":\"5\",\"id\":\"9\"}]}");
        // The launch intent comes from the home screen's first card in that section, whose row
        // carries id 12; that id must come back as teacher_id in the list request.
        Intent profile = StudentHomeTest.fromHome("Nearest Teacher", "[{\"id\":\"12\",\"user_role\":\"3\"}]", 0, R.id.card_view);
        Activity a = Robolectric.buildActivity(NonAcademicTeacherActivity.class, profile).setup().get();
        ((TabLayout) a.findViewById(R.id.tabs)).getTabAt(1).select();
        RecyclerView rv = a.findViewById(R.id.recycler_view_activity);
        // The list fills asynchronously, so the test polls for exactly one row instead of
        // asserting at once.
        assertTrue(waitFor(() -> rv.getChildCount() == 1, 15000));
        assertEquals("12", new JSONObject(backend.last("POST " + list).body).getString("teacher_id"));
        return a;
    }

    @Test
    public void bookAnActivityFromTheAcademyProfile() throws Exception {
        // The booking reply uses a numeric status, unlike the string "1" of the list reply; the
        // test expects the app to accept either.
        String book = "https://school-api.example/kZD0rgbzHk/api/index.php/mobile/student/non_acc_activity_list";
        backend.answer("POST " + book, "{\"status\":1,\"msg\":\"Activity booked\"}");
        ((RecyclerView) academy().findViewById(R.id.recycler_view_activity)).getChildAt(0).findViewById(R.id.button_book).performClick();
        assertTrue(waitFor(() -> "Activity booked".equals(ShadowToast.getTextOfLatestToast()), 15000));
        // Every field traces back: activity_id 5, id 9 and the activity name from the list row,
        // teacher_id 12 from the profile's launch intent.
        JSONObject body = new JSONObject(backend.last("POST " + book).body);
        assertEquals("5", body.getString("activity_id"));
        assertEquals("9", body.getString("id"));
        assertEquals("12", body.getString("teacher_id"));
        assertEquals("Swimming", body.getString("activity_name"));
    }

    /** The academy's activity row → its detail → fee plans (its Membership tab lists the plans) → taps a plan's button. */
    private Intent planButton(int button) throws Exception {
        // The button argument picks which of the plan row's buttons is tapped; both lead to the
        // payment screen, whose intent is returned so each caller builds it.
        Activity profile = academy();
        ((RecyclerView) profile.findViewById(R.id.recycler_view_activity)).getChildAt(0).findViewById(R.id.card_view_main).performClick();
        // getNextStartedActivity consumes the intent, so it is read once and kept.
        Intent detail = shadowOf(profile).getNextStartedActivity();
        assertEquals("Swimming", detail.getStringExtra("activity_name"));
        assertEquals("5", detail.getStringExtra("activity_id"));
        Activity d = Robolectric.buildActivity(MyActivityDetailActivity.class, detail).setup().get();
        d.findViewById(R.id.button_view_fees_plans).performClick();
        Intent plans = shadowOf(d).getNextStartedActivity();
        assertEquals(NonAcademicViewFeesPlanActivity.class.getName(), plans.getComponent().getClassName());
        // The academy id 12 is carried from the profile through the detail screen into the
        // fee-plan intent.
        assertEquals("12", plans.getStringExtra("teacher_id"));

        String plan = "https://student-api.example/kZD0rgbzHk/api/index.php/mobile/student/std_get_non_aca_activity_detail_plan_OnlyList";
        // Plan id 3, academy_id 12 and amount 1500 are asserted later: 1500 in the checksum URL, 3
        // and 12 in the pay-later booking.
        backend.answer("POST " + plan, "{\"status\":\"1\",\"detail\":{\"plans_list\":[{\"id\":\"3\",\"academy_id\":\"12\",\"plan_duration\":\"1 Month\",\"plan_amount\":\"1500\"}]}}");
        Activity p = Robolectric.buildActivity(NonAcademicViewFeesPlanActivity.class, plans).setup().get();
        RecyclerView rv = p.findViewById(R.id.recycler_view_fee_plan);
        assertTrue(waitFor(() -> rv.getChildCount() == 1, 15000));
        JSONObject body = new JSONObject(backend.last("POST " + plan).body);
        assertEquals("12", body.getString("teacher_id"));
        // The student id comes from SharedPref, as stored by signIn.
        assertEquals("55", body.getString("student_id"));
        rv.getChildAt(0).findViewById(button).performClick();
        Intent pay = shadowOf(p).getNextStartedActivity();
        assertEquals(PaymentsNonAcademicActivity.class.getName(), pay.getComponent().getClassName());
        return pay;
    }

    @Test
    public void buyingAPlanEndsOnTheFailureScreen() throws Exception {
        Intent pay = planButton(R.id.button_pay_now);
        // Paying now fetches a checksum with a GET; the test then expects the flow to land on the
        // failure screen.
        String checksum = "GET https://checksum.example/etc/pyTm/generateChecksum.php";
        backend.answer(checksum, "{\"CHECKSUMHASH\":\"abc\"}");
        Activity a = Robolectric.buildActivity(PaymentsNonAcademicActivity.class, pay).setup().get();
        a.findViewById(R.id.button_book_demo).performClick();
        assertTrue(waitFor(() -> shadowOf(a).peekNextStartedActivity() != null, 15000));
        assertEquals(PaymentFailureActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The URL is also the assertion message, so a failure shows what was sent; it must carry
        // the plan amount 1500.
        assertTrue(backend.last(checksum).url, backend.last(checksum).url.contains("1500"));
    }

    @Test
    public void alreadyAMemberBooksForLaterAndGoesHome() throws Exception {
        Intent pay = planButton(R.id.button_already_student);
        // The already-a-member path skips the checksum and posts a booking instead.
        String book = "https://api.example/kZD0rgbzHk/api/index.php/mobile/student/std_book_activity_for_non_acad";
        backend.answer("POST " + book, "{\"status\":1,\"msg\":\"Plan booked\"}");
        Activity a = Robolectric.buildActivity(PaymentsNonAcademicActivity.class, pay).setup().get();
        a.findViewById(R.id.button_book_demo).performClick();
        assertTrue(waitFor(() -> shadowOf(a).peekNextStartedActivity() != null, 15000));
        assertEquals(CommonExploreActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Plan booked", ShadowToast.getTextOfLatestToast());
        JSONObject body = new JSONObject(backend.last("POST " + book).body);
        assertEquals("3", body.getString("plan_id"));
        assertEquals("12", body.getString("academy_id"));
        // Amount "0" and payment_type "latter" mark a booking to be paid later, unlike the 1500
        // sent on the pay-now path.
        assertEquals("0", body.getString("amount"));
        assertEquals("latter", body.getString("payment_type"));
    }

    /** An academy that gave no address: its About tab still shows the sections after the address. */
    @Test
    public void academyWithoutAnAddressStillShowsItsEmailAndAbout() throws Exception {
        // Opens the profile straight from extras rather than from home; the About reply has no
        // address key at all.
        signIn();
        backend.answer("POST https://api.example/kZD0rgbzHk/api/index.php/mobile/student/std_non_aca_about",
                "{\"status\":\"1\",\"get_about\":{\"email\":\"swim@academy.example\",\"about_me\":\"Swimming lessons\",\"non_acd_type\":\"Academy\",\"class_list\":[]}}");
        Activity a = Robolectric.buildActivity(NonAcademicTeacherActivity.class,
                new Intent(app, NonAcademicTeacherActivity.class).putExtra("teacher_id", "12").putExtra("user_role", "3")).setup().get();
        View about = null;
        // The About fragment is found by type among the attached fragments; if none matches, about
        // stays null and the next lookup throws.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments())
            if (f instanceof NonAcadmicAbouMeFrgment) about = f.getView();
        TextView email = about.findViewById(R.id.text_view_email);
        // getText returns a CharSequence, so contentEquals compares it without a toString.
        assertTrue(waitFor(() -> "swim@academy.example".contentEquals(email.getText()), 15000));
        assertEquals("Swimming lessons", ((TextView) about.findViewById(R.id.text_view_teacher_about_teacher)).getText().toString());
    }
}
