/*
 * These tests book a home-tutor session and follow each way to pay. open() signs in user 55, stubs
 * the class, day, subject and fee answers, and builds the booking screen for slot 21. It waits
 * until the fee and the day list have loaded. choose() walks through the required picks to the
 * options dialog. confirmPayment() fills the student's profile and the checksum answer, then
 * confirms on the payment screen. The paths end on the failure screen, a confirmation, the home
 * screen or an error toast. The PaidOrder shadow stands in for the payment service so that the
 * server's booking call can be checked after a successful payment.
 */
package com.gallaro.jobs.student;

import static com.gallaro.jobs.student.StudentSignInTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.activity.BookSessionHomeTutorActivity;
import com.gallaro.activity.CommonExploreActivity;
import com.gallaro.activity.PaymentFailureActivity;
import com.gallaro.activity.PaymentSessionActivity;
import com.gallaro.activity.SessionDemoConfirmationActivity;
import com.gallaro.model.UnBookedModel;
import com.gallaro.utils.SharedPref;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;

import okhttp3.mockwebserver.MockResponse;

/** Student job: book a home-tutor session (and pay). */
public class BookHomeTutorSessionTest extends AppTest {

    /**
     * Base path of the student endpoints that most stubs here append a name to; the demo and
     * paid-booking tests spell out their own full keys.
     */
    private static final String S = "https://tutor-api.example/kZD0rgbzHk/api/index.php/mobile/student/";
    /**
     * JSON array spliced into the class answer; a test may replace it before calling open(), and
     * JUnit builds a fresh instance per test, so each test starts from one class with id 4.
     */
    private String classes = "[{\"id\":\"4\",\"stream\":\"Class 10\"}]";

    /** The booking screen as a session row opens it, with one class, subject and day served. */
    private BookSessionHomeTutorActivity open() throws Exception {
        return open(new Intent(app, BookSessionHomeTutorActivity.class));
    }

    private BookSessionHomeTutorActivity open(Intent intent) throws Exception {
        // User id 55 is what later shows up as CUST_ID in the checksum request.
        SharedPref pref = SharedPref.getInstance(app);
        pref.setUserIdInPref("55");
        // All four answers are registered before the activity is built, since it fetches classes,
        // days, subjects and the fee as it opens.
        backend.answer("POST " + S + "ht_get_teacher_class", "{\"status\":1,\"classe_s\":" + classes + "}");
        backend.answer("POST " + S + "ht_slot_days", "{\"status\":1,\"dayz\":[{\"name\":\"Monday\"}]}");
        backend.answer("POST " + S + "ht_get_teacher_subjects", "{\"status\":1,\"subjects\":[{\"id\":\"8\",\"subject\":\"Maths\"}]}");
        backend.answer("POST " + S + "get_session_fees", "{\"status\":1,\"amount\":\"300\"}");
        // The slot is parsed from JSON as the server would send it; its id 21 becomes slot_id in
        // every request. Its fee_hour of 250 is not what gets charged: the 300 from
        // get_session_fees is.
        UnBookedModel slot = new Gson().fromJson("{\"id\":\"21\",\"teacher_name\":\"Asha\",\"user_role\":\"2\",\"fee_hour\":\"250\",\"today_demo\":0,\"is_joined\":0}", UnBookedModel.class);
        intent.putExtra("data", slot).putExtra("teacher_id", "12");
        BookSessionHomeTutorActivity a = Robolectric.buildActivity(BookSessionHomeTutorActivity.class, intent).setup().get();
        TextView amount = a.findViewById(R.id.text_view_amount);
        // The fee and the day list load separately, so the wait holds until both the 300 amount is
        // shown and the days request has gone out.
        assertTrue(waitFor(() -> amount.getText().toString().contains("300") && backend.last("POST " + S + "ht_slot_days") != null, 15000));
        // The condition never holds, so this is a fixed 200 ms pause for the remaining answers to
        // be applied before a test starts picking.
        waitFor(() -> false, 200);
        assertEquals("21", new JSONObject(backend.last("POST " + S + "ht_slot_days").body).getString("slot_id"));
        return a;
    }

    /** Opens the subject or day picker, ticks its first row and submits. */
    private static void pickFirst(Activity a, int opener) throws Exception {
        tap(a, opener);
        // The picker just opened is the latest dialog shown.
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView rv = d.findViewById(R.id.recycler_subjects);
        // The picker's rows fill in asynchronously, so this waits up to 5 s for at least one.
        assertTrue(waitFor(() -> rv.getChildCount() > 0, 5000));
        // Only the first row is ticked, so exactly one subject and one day are sent; the size-1
        // assertions below rely on that.
        rv.getChildAt(0).findViewById(R.id.check_box_subject).performClick();
        d.findViewById(R.id.button_submit).performClick();
    }

    /** Subjects and days are required, then the options dialog. */
    private Dialog choose(BookSessionHomeTutorActivity a) throws Exception {
        // Each booking tap is followed at once by a toast check, so validation runs on the click
        // itself: no subject first, then no day, and with both picked the options dialog opens.
        tap(a, R.id.book_class);
        assertEquals("Please Select Subjects", ShadowToast.getTextOfLatestToast());
        pickFirst(a, R.id.rl_choose_subject);
        tap(a, R.id.book_class);
        assertEquals("Please Select Days", ShadowToast.getTextOfLatestToast());
        pickFirst(a, R.id.rl_choose_days);
        tap(a, R.id.book_class);
        return ShadowDialog.getLatestDialog();
    }

    /** Opened from a demo's session row, the first subject and day picked and booked: the pay now or later dialog. */
    private Dialog payFromADemo() throws Exception {
        // The from=demo extra turns the booking dialog into pay now / pay later; this path skips
        // choose()'s toast checks.
        BookSessionHomeTutorActivity a = open(new Intent(app, BookSessionHomeTutorActivity.class).putExtra("from", "demo"));
        pickFirst(a, R.id.rl_choose_subject);
        pickFirst(a, R.id.rl_choose_days);
        tap(a, R.id.book_class);
        return ShadowDialog.getLatestDialog();
    }

    /** Confirms the payment screen the booking opened, for a student with a name, mail, phone and address, the checksum served. */
    private PaymentSessionActivity confirmPayment(Intent pay) {
        // The name, mail, phone and address must be set before the payment screen is built, since
        // the checksum request is built from them.
        SharedPref pref = SharedPref.getInstance(app);
        pref.setUserName("Ravi");
        pref.setUserEmail("ravi@mail.example");
        pref.setUserPhoneNumber("9876543210");
        pref.setAddress("MG Road");
        // The checksum answer is registered before confirm is clicked, which is what sends the
        // GET.
        backend.answer("GET https://studentapp.example/etc/pyTm/generateChecksum.php", "{\"CHECKSUMHASH\":\"abc\"}");
        PaymentSessionActivity p = Robolectric.buildActivity(PaymentSessionActivity.class, pay).setup().get();
        p.findViewById(R.id.button_confirm).performClick();
        return p;
    }

    /** A class the server sends without an id is left out, and the spinner's class is the one booked. */
    @Test
    public void aClassWithoutAnIdIsSkipped() throws Exception {
        // The first class has a null id; with it dropped, class 4 is the spinner's first entry,
        // and so it is the class used for the subjects request and for the booking.
        classes = "[{\"id\":null,\"stream\":\"Class 9\"},{\"id\":\"4\",\"stream\":\"Class 10\"}]";
        BookSessionHomeTutorActivity a = open();
        assertEquals("4", new JSONObject(backend.last("POST " + S + "ht_get_teacher_subjects").body).getString("class_id"));
        choose(a).findViewById(R.id.rl_pay_directly).performClick();
        // Pay directly starts the payment screen, and the class id it passes is that same 4.
        assertEquals("4", shadowOf(a).getNextStartedActivity().getStringExtra("class_id"));
    }

    @Test
    public void payNowEndsOnTheFailureScreen() throws Exception {
        BookSessionHomeTutorActivity a = open();
        choose(a).findViewById(R.id.rl_pay_directly).performClick();
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(PaymentSessionActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("4", pay.getStringExtra("class_id"));
        // The teacher id from the booking intent reaches the payment screen under the key
        // teacherId.
        assertEquals("12", pay.getStringExtra("teacherId"));
        assertEquals("0", pay.getStringExtra("student_role"));
        // One subject and one day, from pickFirst ticking only the first row of each picker.
        assertEquals(1, pay.getParcelableArrayListExtra("mListSelctedSubjectForServer").size());
        assertEquals(1, pay.getParcelableArrayListExtra("mListSelctedDays").size());

        PaymentSessionActivity p = confirmPayment(pay);
        // No payment shadow is installed here, and the run ends on the failure screen; the wait
        // polls up to 15 s for a screen to be started.
        assertTrue(waitFor(() -> shadowOf(p).peekNextStartedActivity() != null, 15000));
        assertEquals(PaymentFailureActivity.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
        String url = backend.last("GET https://studentapp.example/etc/pyTm/generateChecksum.php").url;
        // The trailing & pins exact values: TXN_AMOUNT=300& would not match 3000. 300 is the
        // served session fee, not fee_hour 250, and CUST_ID is the stored id 55.
        assertTrue(url, url.contains("TXN_AMOUNT=300&") && url.contains("CUST_ID=55&") && url.contains("MOBILE_NO=9876543210"));
    }

    /**
     * Opened from a demo's session row, booking offers pay now or pay later (in a phone's window); pay later books the slot
     * and shows its confirmation in place of the choices.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void fromADemoPayLaterBooksTheSlot() throws Exception {
        Dialog pay = payFromADemo();
        assertTrue(onScreen(pay.findViewById(R.id.rl_pay_now)) && screen(pay.findViewById(R.id.rl_pay_now)).contains("Pay now"));
        assertTrue(onScreen(pay.findViewById(R.id.rl_pay_latter)) && screen(pay.findViewById(R.id.rl_pay_latter)).contains("Pay later"));
        TextView confirmed = pay.findViewById(R.id.text_view_confirmed);
        // Before pay later is chosen, the confirmation text is hidden.
        assertFalse(confirmed.isShown());
        // The booking answer is registered before the click so the request gets a status-1 reply.
        backend.answer("POST " + S + "ht_slot_request", "{\"status\":1,\"msg\":\"Session booked\"}");
        pay.findViewById(R.id.rl_pay_latter).performClick();
        assertTrue(waitFor(() -> backend.last("POST " + S + "ht_slot_request") != null, 15000));
        // The confirmation, in words, shows in place of the dialog's content.
        assertTrue(waitFor(confirmed::isShown, 15000));
        assertTrue(onScreen(confirmed) && screen(confirmed).contains("Booking confirmed"));
        // Once confirmed, neither payment choice is still on screen.
        assertFalse(onScreen(pay.findViewById(R.id.rl_pay_now)) || onScreen(pay.findViewById(R.id.rl_pay_latter)));
        JSONObject body = new JSONObject(backend.last("POST " + S + "ht_slot_request").body);
        // Pay later posts payment_type later for slot 21.
        assertEquals("later", body.getString("payment_type"));
        assertEquals("21", body.getString("slot_id"));
    }

    @Test
    public void alreadyAStudentBooksForLaterAndGoesHome() throws Exception {
        BookSessionHomeTutorActivity a = open();
        choose(a).findViewById(R.id.rl_already_student).performClick();
        backend.answer("POST " + S + "ht_slot_request", "{\"status\":1,\"msg\":\"Session booked\"}");
        // Already-a-student opens a second dialog; its button_pay_now is what sends the booking
        // request.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_pay_now).performClick();
        assertTrue(waitFor(() -> backend.last("POST " + S + "ht_slot_request") != null, 15000));
        // A fixed 300 ms pause for the answer to be handled. The main looper is then advanced 2 s,
        // because the home screen only starts after that time passes.
        waitFor(() -> false, 300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(CommonExploreActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("Session booked", ShadowToast.getTextOfLatestToast());
        JSONObject body = new JSONObject(backend.last("POST " + S + "ht_slot_request").body);
        assertEquals("21", body.getString("slot_id"));
        assertEquals("later", body.getString("payment_type"));
        // Even a pay-later booking carries the served fee of 300.
        assertEquals("300", body.getString("amount"));
        // Monday and subject 8 are the first rows that pickFirst ticked in each picker.
        assertEquals("Monday", body.getJSONArray("days").getJSONObject(0).getString("name"));
        assertEquals("8", body.getJSONArray("subjects").getJSONObject(0).getString("id"));
    }

    @Test
    public void demoIsConfirmedOnItsOwnScreen() throws Exception {
        BookSessionHomeTutorActivity a = open();
        Dialog options = choose(a);
        options.findViewById(R.id.rl_book_a_demo_class).performClick();
        // Submitting the demo choice with no date gives a toast and goes no further.
        options.findViewById(R.id.button_submit).performClick();
        assertEquals("Please enter date for demo class", ShadowToast.getTextOfLatestToast());
        ((TextView) options.findViewById(R.id.edit_text_view_date)).setText("2026-12-21");
        options.findViewById(R.id.button_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_pay_now).performClick();
        Intent demo = shadowOf(a).getNextStartedActivity();
        assertEquals(SessionDemoConfirmationActivity.class.getName(), demo.getComponent().getClassName());
        // The slot id 21 travels as session_id, and the typed date passes through unchanged.
        assertEquals("21", demo.getStringExtra("session_id"));
        assertEquals("2026-12-21", demo.getStringExtra("date"));

        SharedPref.getInstance(app).setUserName("Ravi");
        // This answer gives status as the string "1", not a number.
        backend.answer("POST https://api.example/kZD0rgbzHk/api/index.php/mobile/student/std_book_demo", "{\"status\":\"1\"}");
        SessionDemoConfirmationActivity c = Robolectric.buildActivity(SessionDemoConfirmationActivity.class, demo).setup().get();
        // Confirming with an empty address gives a toast; the address field must be filled before
        // the demo is booked.
        tap(c, R.id.button_confirm);
        assertEquals("Please Enter Student Address", ShadowToast.getTextOfLatestToast());
        ((TextView) c.findViewById(R.id.et_demo_my_location)).setText("MG Road");
        c.findViewById(R.id.button_confirm).performClick();
        assertTrue(waitFor(() -> c.findViewById(R.id.text_view_confirmed).isShown(), 15000));
        // After the confirmation shows, advancing the looper 2 s lets the screen move on to the
        // home screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(CommonExploreActivity.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
        JSONObject body = new JSONObject(backend.last("POST https://api.example/kZD0rgbzHk/api/index.php/mobile/student/std_book_demo").body);
        assertEquals("12", body.getString("teacher_id"));
        // The demo request sends the slot id 21 as batch_id and the teacher id 12 from the booking
        // intent.
        assertEquals("21", body.getString("batch_id"));
        assertEquals("2026-12-21", body.getString("date"));
    }

    /** A session paid for whose booking the server then fails with an error says so, and does not show it booked. */
    @Test
    @Config(shadows = PaidOrder.class, instrumentedPackages = "com.paytm.pgsdk")
    public void aPaidSessionTheServerFailsToBookSaysSo() throws Exception {
        BookSessionHomeTutorActivity a = open();
        choose(a).findViewById(R.id.rl_pay_directly).performClick();
        // The paid booking request goes to a different host than S, so its full key is written
        // out.
        String book = "POST https://studentapp-api.example/kZD0rgbzHk/api/index.php/mobile/student/ht_slot_request";
        // A 500 with an empty JSON body makes the booking call fail after payment has succeeded.
        backend.answer(book, new MockResponse().setResponseCode(500).setBody("{}"));
        PaymentSessionActivity p = confirmPayment(shadowOf(a).getNextStartedActivity());
        assertTrue(waitFor(() -> backend.last(book) != null, 15000));
        assertTrue(waitFor(() -> "Please Try Again".equals(ShadowToast.getTextOfLatestToast()), 15000));
        // The transaction id T77 comes from the bundle that PaidOrder reports.
        assertEquals("T77", new JSONObject(backend.last(book).body).getString("txn_id"));
        // The failed booking starts no screen and shows no confirmation; only the Please Try Again
        // toast appears.
        assertNull(shadowOf(p).getNextStartedActivity());
        assertFalse(p.findViewById(R.id.text_view_confirmed).isShown());
    }

    /** Pay later that the server refuses shows no booking confirmation; the server's message says why. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aRefusedPayLaterIsNotShownConfirmed() throws Exception {
        Dialog pay = payFromADemo();
        TextView confirmed = pay.findViewById(R.id.text_view_confirmed);
        // Status 0 is a refusal; the server's msg is what the toast should show.
        backend.answer("POST " + S + "ht_slot_request", "{\"status\":0,\"msg\":\"Slot already taken\"}");
        pay.findViewById(R.id.rl_pay_latter).performClick();
        assertTrue(waitFor(() -> backend.last("POST " + S + "ht_slot_request") != null, 15000));
        // A fixed 500 ms pause gives any wrong confirmation time to appear before the checks.
        waitFor(() -> false, 500);
        assertFalse(confirmed.isShown());
        // The pay later choice stays on screen after a refusal.
        assertTrue(onScreen(pay.findViewById(R.id.rl_pay_latter)));
        // The refusal's toast is checked only after the main looper has been advanced 2 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Slot already taken", ShadowToast.getTextOfLatestToast());
    }

    /** Already a student: a booking the server fails with an error (a 500) says so, and does not go home. */
    @Test
    public void alreadyAStudentBookingTheServerFailsSaysSo() throws Exception {
        BookSessionHomeTutorActivity a = open();
        choose(a).findViewById(R.id.rl_already_student).performClick();
        // A 500 on the already-a-student path gives the retry toast; even after 2 s of looper
        // time, no home screen is started.
        backend.answer("POST " + S + "ht_slot_request", new MockResponse().setResponseCode(500).setBody("{}"));
        ShadowDialog.getLatestDialog().findViewById(R.id.button_pay_now).performClick();
        assertTrue(waitFor(() -> backend.last("POST " + S + "ht_slot_request") != null, 15000));
        assertTrue(waitFor(() -> "Please Try Again".equals(ShadowToast.getTextOfLatestToast()), 15000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** The payment host: the order is paid. */
    @Implements(PaytmPGService.class)
    public static class PaidOrder {
        /**
         * startPaymentTransaction is replaced so that no payment UI or network is used: it calls
         * the callback at once, on the caller's thread, with a TXN_SUCCESS bundle whose TXNID is
         * T77.
         */
        @Implementation
        protected void startPaymentTransaction(Context context, boolean hideHeader, boolean sendAllChecksumResponseParamsToPG,
                PaytmPaymentTransactionCallback callback) {
            Bundle paid = new Bundle();
            paid.putString("STATUS", "TXN_SUCCESS");
            paid.putString("RESPCODE", "01");
            paid.putString("TXNID", "T77");
            callback.onTransactionResponse(paid);
        }
    }
}
