/*
 * Drives booking an institute tutor's running batch from the tutor profile screen. bookFirstBatch
 * seeds SharedPref, stubs the running-batch reply and opens the profile. It then selects the
 * second tab and taps book on the first row; the outcome depends on the JSON built by batch(). An
 * open, unjoined batch opens an options dialog, where paying directly starts the payment form. The
 * already-a-student option opens a second dialog that posts a "later" join and, on success,
 * confirms and then moves to explore after a delay. Joined, closed and seatless batches are
 * refused with toasts.
 */
package com.gallaro.jobs.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.activity.CommonExploreActivity;
import com.gallaro.activity.InstituteTeacherProfileActivity;
import com.gallaro.activity.PaymentFailureActivity;
import com.gallaro.activity.PaymentsBatchActivity;
import com.gallaro.fragment.RunningBatchModel;
import com.gallaro.utils.SharedPref;

/** Student job: join an institute tutor's batch (pay now, pay later, or demo). */
public class JoinTutorBatchTest extends AppTest {

    /**
     * Endpoint of the tutor's running batches; stubs and lookups use "POST " plus this value.
     */
    private static final String RUNNING = "https://app.example/kZD0rgbzHk/api/index.php/mobile/student/std_get_teacher_running_batch";

    /** The institute tutor's profile with one running batch; taps its book button. */
    private Activity bookFirstBatch(String batch) throws Exception {
        // The preferences are reseeded on every call, so a test that books several times keeps the
        // same student data.
        SharedPref pref = SharedPref.getInstance(app);
        pref.setUserIdInPref("55");
        pref.setUserName("Ravi");
        pref.setUserEmail("ravi@mail.example");
        pref.setUserPhoneNumber("9876543210");
        pref.setAddress("MG Road");
        backend.answer("POST " + RUNNING, "{\"running_batch\":[" + batch + "]}");
        Intent profile = new Intent(app, InstituteTeacherProfileActivity.class).putExtra("teacher_id", "12").putExtra("user_role", "1");
        Activity p = Robolectric.buildActivity(InstituteTeacherProfileActivity.class, profile).setup().get();
        ((TabLayout) p.findViewById(R.id.tabs)).getTabAt(1).select();
        // Rows appear only after the tab is selected and the reply arrives, so the test polls the
        // laid-out child count rather than the adapter.
        RecyclerView rv = p.findViewById(R.id.recycler_running_batch);
        assertTrue(waitFor(() -> rv.getChildCount() > 0, 15000));
        // The teacher_id extra from the profile intent is what the running-batch request sends.
        assertEquals("12", new JSONObject(backend.last("POST " + RUNNING).body).getString("teacher_id"));
        // getChildAt(0) is the first laid-out row, which is the only batch in the stubbed reply.
        rv.getChildAt(0).findViewById(R.id.book_btn).performClick();
        return p;
    }

    /**
     * Only the type, seat count and joined flag vary; batchId 31 and fee 1000 reappear in the
     * payment and join assertions.
     */
    private static String batch(String type, int seats, int joined) {
        return "{\"batchName\":\"Morning\",\"batchId\":\"31\",\"batch_type\":\"" + type + "\",\"seats\":" + seats + ",\"is_joined\":" + joined
                + ",\"batch_fee\":\"1000\",\"teacher_id\":\"12\",\"teacher_name\":\"Asha\",\"today_demo\":0,\"batch_demo_count\":0}";
    }

    @Test
    public void payNowOpensThePaymentFormAndEndsOnTheFailureScreen() throws Exception {
        Activity p = bookFirstBatch(batch("open", 5, 0));
        // For an open, unjoined batch with seats, the latest dialog after booking is the options
        // dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_pay_directly).performClick();
        Intent pay = shadowOf(p).getNextStartedActivity();
        assertEquals(PaymentsBatchActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("1", pay.getStringExtra("student_role"));
        assertEquals("31", ((RunningBatchModel) pay.getParcelableExtra("batch_model")).getBatchId());

        backend.answer("GET https://app-backend.example/etc/pyTm/generateChecksum.php", "{\"CHECKSUMHASH\":\"abc\"}");
        Activity a = Robolectric.buildActivity(PaymentsBatchActivity.class, pay).setup().get();
        // The tap must end on the failure screen, with the checksum request sent first.
        a.findViewById(R.id.button_pay).performClick();
        assertTrue(waitFor(() -> shadowOf(a).peekNextStartedActivity() != null, 15000));
        assertEquals(PaymentFailureActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        String url = backend.last("GET https://app-backend.example/etc/pyTm/generateChecksum.php").url;
        // The fee comes from the batch and CUST_ID from the stored user id; the trailing "&" pins
        // each value exactly.
        assertTrue(url, url.contains("TXN_AMOUNT=1000&") && url.contains("CUST_ID=55&"));
    }

    @Test
    public void alreadyAStudentJoinsForLater() throws Exception {
        Activity p = bookFirstBatch(batch("open", 5, 0));
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_already_student).performClick();
        // The join goes to a different host from the running-batch list; it is stubbed after the
        // options dialog but before the tap that sends it.
        String join = "https://edu-portal.example/API_PATH/api/index.php/mobile/student/std_batch_join";
        backend.answer("POST " + join, "{\"status\":1,\"msg\":\"Batch joined\"}");
        // The already-a-student dialog has replaced the options dialog as the latest one.
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.button_pay_now).performClick();
        assertTrue(waitFor(() -> d.findViewById(R.id.text_view_confirmed).isShown(), 15000));
        // Advancing the main looper clock by 2 seconds runs the delayed move to explore, which
        // does not happen right after confirmation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(CommonExploreActivity.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Batch joined", ShadowToast.getTextOfLatestToast());
        JSONObject body = new JSONObject(backend.last("POST " + join).body);
        assertEquals("31", body.getString("batch_id"));
        // payment_type "later" marks a join that is made without paying now.
        assertEquals("later", body.getString("payment_type"));
        assertEquals("55", body.getString("student_id"));
    }

    @Test
    public void aRefusedJoinForLaterShowsTheReasonAndNoConfirmation() throws Exception {
        Activity p = bookFirstBatch(batch("open", 5, 0));
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_already_student).performClick();
        // Status 0 is a refusal whose msg must reach the user.
        backend.answer("POST https://edu-portal.example/API_PATH/api/index.php/mobile/student/std_batch_join", "{\"status\":0,\"msg\":\"Batch is full\"}");
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.button_pay_now).performClick();
        // A refused join is reported in an alert dialog that carries the server message, not in a
        // toast.
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Batch is full".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())), 15000));
        // The same 2-second advance shows that no delayed navigation is scheduled after a refusal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(d.findViewById(R.id.text_view_confirmed).isShown());
        // After the refusal the join dialog is still open and shows no confirmation.
        assertTrue(d.isShowing());
        assertNull(shadowOf(p).getNextStartedActivity());
    }

    @Test
    public void aBatchWithoutAJoinedFlagOffersTheOptions() throws Exception {
        // Dropping is_joined entirely must be treated as not joined, so the options dialog still
        // appears.
        bookFirstBatch(batch("open", 5, 0).replace(",\"is_joined\":0", ""));
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.rl_pay_directly).isShown());
    }

    @Test
    public void joinedClosedAndFullBatchesAreRefused() throws Exception {
        // Each call builds a fresh profile activity, and each refusal is read from the latest
        // toast right after booking.
        Activity p = bookFirstBatch(batch("open", 5, 1));
        assertEquals("This batch is already joined by you", ShadowToast.getTextOfLatestToast());
        p = bookFirstBatch(batch("closed", 5, 0));
        assertEquals("This batch is closed you can't join this batch", ShadowToast.getTextOfLatestToast());
        // Zero seats passes the booking checks; seat availability is tested only after choosing to
        // pay directly, which shows a toast and starts nothing.
        p = bookFirstBatch(batch("open", 0, 0));
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_pay_directly).performClick();
        assertEquals("Seat are not available .", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(p).getNextStartedActivity());
    }
}
