/*
 * Tests the tutor subscription and payment history screens against canned answers. The first test
 * covers the plan list, the checksum request, the gateway's order status and the save request. It
 * picks the second plan, pays, and follows the failed status into the saved record and then the
 * failure screen. The other tests check the history list's no-data view and that a reused row
 * keeps no status or date from an earlier payment. The class extends AppTest and sets teacher id
 * "77" itself through SharedPrefTeacher.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.activity.PaymentFailureTeacherActivity;
import com.gallaro.teacherapp.activity.PaymentHistoryTeacherActivity;
import com.gallaro.teacherapp.activity.TeacherSubscriptionActivity;

/** Tutor job: subscribe to a plan (Paytm answers unpaid) and see payment history. */
public class SubscriptionTest extends AppTest {

    private static final String API = "https://api.tutorhub.example/kZD0rgbzHk/api/index.php/mobile/teacher/";

    @Test
    public void chosenPlanIsPaidForAndTheUnpaidAnswerEndsOnTheFailureScreen() throws Exception {
        // Teacher id and user type are stored before the screen is built; the user type comes back
        // in the plan request as user_role.
        SharedPrefTeacher pref = SharedPrefTeacher.getInstance(app);
        pref.setTeacherId("77");
        pref.setUserType("1");
        backend.answer("POST " + API + "get_teacher_plan_info", "{\"status\":\"1\",\"plans\":[{\"plan_id\":\"p1\",\"validity\":\"1 Month\",\"amount\":\"299\"},"
                + "{\"plan_id\":\"p6\",\"validity\":\"6 Months\",\"amount\":\"1499\"}]}");
        // Checksum, order status and save answers are all registered up front, because one tap on
        // pay leads to all three requests with no further test step.
        backend.answer("GET https://www.tutorhub.example/etc/pyTm/generateChecksum.php", "{\"CHECKSUMHASH\":\"c0ffee\"}");
        backend.answer("POST https://securegw.paytm.in/order/status", "{\"STATUS\":\"TXN_FAILURE\",\"TXNID\":\"T900\",\"RESPCODE\":\"227\"}");
        backend.answer("POST " + API + "add_teacher_subcribtion_package", "{\"status\":1,\"msg\":\"saved\"}");
        TeacherSubscriptionActivity s = Robolectric.buildActivity(TeacherSubscriptionActivity.class).setup().get();
        RecyclerView plans = s.findViewById(R.id.recycler_view_plans);
        assertTrue(waitFor(() -> plans.getAdapter().getItemCount() == 2, 15000));
        assertEquals("1", new JSONObject(backend.last("POST " + API + "get_teacher_plan_info").body).getString("user_role"));
        // Row 1 is the 6-month plan, so the button below must show its amount, 1499.
        View sixMonths = Screens.row(plans, 1);
        Screens.click(sixMonths);
        Button pay = s.findViewById(R.id.button_payment);
        assertEquals("Pay \u20b9 1499", pay.getText().toString());
        Screens.click(pay);
        // Any started activity marks the end of the payment chain; it is only peeked here and
        // taken at the end of the test.
        assertTrue(waitFor(() -> shadowOf(s).peekNextStartedActivity() != null, 15000));
        // The checksum request carries the chosen amount in its URL as TXN_AMOUNT.
        assertTrue(backend.last("GET https://www.tutorhub.example/etc/pyTm/generateChecksum.php").url.contains("TXN_AMOUNT=1499"));
        JSONObject body = new JSONObject(backend.last("POST " + API + "add_teacher_subcribtion_package").body);
        assertEquals("p6", body.getString("plan_id"));
        assertEquals("1499", body.getString("amount"));
        // The gateway's txn id and status are copied into the save body even when the status is a
        // failure.
        assertEquals("T900", body.getString("txn_id"));
        assertEquals("TXN_FAILURE", body.getString("payment_status"));
        assertEquals(PaymentFailureTeacherActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void paymentHistoryListsPastPayments() throws Exception {
        SharedPrefTeacher.getInstance(app).setTeacherId("77");
        backend.answer("POST https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_teacher_query_payment_history", "{\"status\":\"1\",\"payment_history\":["
                + "{\"plan_id\":\"p1\",\"amount\":\"299\",\"paid_on\":\"2026-11-01 10:00:00\",\"expired_on\":\"2026-12-01 10:00:00\"}]}");
        PaymentHistoryTeacherActivity h = Robolectric.buildActivity(PaymentHistoryTeacherActivity.class).setup().get();
        RecyclerView rows = h.findViewById(R.id.recycler_view_payment_history);
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 1, 15000));
        // With one payment listed, the no-data text must be GONE, not just invisible.
        assertEquals(View.GONE, h.findViewById(R.id.tv_noData).getVisibility());
    }

    /** A payment with no status, scrolled into a row that showed a successful one, shows no status. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aPaymentWithNoStatusDoesNotShowAnEarlierOnesStatus() throws Exception {
        SharedPrefTeacher.getInstance(app).setTeacherId("77");
        StringBuilder history = new StringBuilder();
        // Builds 24 payments with order ids O0 to O23. Only the first 12 have a success status and
        // paid_on; the last 12 have neither.
        for (int i = 0; i < 24; i++) {
            history.append(i == 0 ? "" : ",").append("{\"plan_id\":\"p1\",\"amount\":\"299\",\"order_id\":\"O").append(i).append("\"")
                    .append(i < 12 ? ",\"payment_status\":\"TXN_SUCCESS\",\"paid_on\":\"2026-11-01 10:00:00\"" : "").append("}");
        }
        backend.answer("POST https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_teacher_query_payment_history",
                "{\"status\":\"1\",\"payment_history\":[" + history + "]}");
        PaymentHistoryTeacherActivity h = Robolectric.buildActivity(PaymentHistoryTeacherActivity.class).setup().get();
        RecyclerView rows = h.findViewById(R.id.recycler_view_payment_history);
        // Each poll first calls Screens.pass(20), and the wait ends only once all 24 items are in
        // the adapter and some rows are laid out.
        assertTrue(waitFor(() -> {
            Screens.pass(20);
            return rows.getAdapter().getItemCount() == 24 && rows.getChildCount() > 0;
        }, 15000));
        // A scroll far past the end brings order O23 into a reused row view.
        rows.scrollBy(0, 100000);
        View last = shownRow(rows, 23);
        assertEquals("O23", ((TextView) last.findViewById(R.id.text_view_order_id)).getText().toString());
        // O23 has neither status nor paid_on, so both the subject and date views must be empty.
        assertEquals("", ((TextView) last.findViewById(R.id.text_view_subject)).getText().toString());
        assertEquals("", ((TextView) last.findViewById(R.id.text_view_payments_date)).getText().toString());
    }
}
