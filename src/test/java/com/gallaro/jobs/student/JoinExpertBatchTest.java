/*
 * Checks the student's expert-batch list. The list screen posts the student id and fills its
 * RecyclerView from a stubbed reply. Each row's pay button refuses past-dated or already-joined
 * batches with a toast; otherwise it starts the payment screen with the batch as a parcel. The
 * payment screen sends a checksum request with the fee in the query and here ends on the failure
 * screen. Other tests cover a filter result that reloads from a second endpoint and shows the
 * no-data text on refusal, and the details dialog of a started batch.
 */
package com.gallaro.jobs.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.activity.ExpertBatchFilterActivity;
import com.gallaro.activity.ExpertBatchesActivity;
import com.gallaro.activity.PaymentFailureActivity;
import com.gallaro.activity.PaymentsExpertBatchActivity;
import com.gallaro.fragment.RunningBatchModel;
import com.gallaro.utils.SharedPref;

/** Student job: join an expert batch. */
public class JoinExpertBatchTest extends AppTest {

    /**
     * Common base for the student endpoints; each request key adds the "POST " prefix in front of
     * it.
     */
    private static final String S = "https://studentportal.example/kZD0rgbzHk/api/index.php/mobile/student/";

    /**
     * Only the id, the start date and is_join vary; the fee of 499 reappears in the checksum
     * query, and total_join is the field the third test swaps for an end date.
     */
    private static String batch(String id, String date, int joined) {
        return "{\"id\":\"" + id + "\",\"title\":\"Algebra\",\"first_name\":\"Asha\",\"teacher_id\":\"12\",\"user_role\":\"1\",\"batch_fee\":\"499\",\"batch_start_date\":\""
                + date + "\",\"batch_start_time\":\"10:00:00\",\"batch_end_time\":\"11:00:00\",\"is_join\":" + joined + ",\"total_join\":3}";
    }

    /** Scrolls the list to a row (each row is taller than the screen) and returns its view. */
    private static View row(RecyclerView rv, int position) {
        // scrollToPosition only requests the scroll; the measure and layout that follow make the
        // list bind the row now, since findViewHolderForAdapterPosition finds no holder for a row
        // that has not been laid out.
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void payForAnOpenBatchEndsOnTheFailureScreen() throws Exception {
        // The profile values are seeded for the payment flow; the id 55 is checked as student_id
        // in the list request.
        SharedPref pref = SharedPref.getInstance(app);
        pref.setUserIdInPref("55");
        pref.setUserName("Ravi");
        pref.setUserEmail("ravi@mail.example");
        pref.setUserPhoneNumber("9876543210");
        pref.setAddress("MG Road");
        // The three rows are an open batch with a far-future start, one whose start has passed,
        // and a far-future one the student has already joined.
        backend.answer("POST " + S + "get_expert_batch_by_student", "{\"status\":\"1\",\"getinfo\":["
                + batch("71", "2099-01-10", 0) + "," + batch("72", "2001-01-10", 0) + "," + batch("73", "2099-01-10", 1) + "]}");
        ExpertBatchesActivity a = Robolectric.buildActivity(ExpertBatchesActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler_view_exp_batches);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 3, 15000));
        assertEquals("55", new JSONObject(backend.last("POST " + S + "get_expert_batch_by_student").body).getString("student_id"));

        // The row whose start date has passed is refused as closed for registration.
        row(rv, 1).findViewById(R.id.button_pay_now).performClick();
        assertEquals("Registration date is closed.", ShadowToast.getTextOfLatestToast());
        // The joined row is refused even though its start date is in the future.
        row(rv, 2).findViewById(R.id.button_pay_now).performClick();
        assertEquals("You have already join this expert batch", ShadowToast.getTextOfLatestToast());
        // Neither refused tap started any activity.
        assertNull(shadowOf(a).peekNextStartedActivity());
        // Row 0 passes both checks, so its tap starts the payment screen.
        row(rv, 0).findViewById(R.id.button_pay_now).performClick();
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(PaymentsExpertBatchActivity.class.getName(), pay.getComponent().getClassName());
        RunningBatchModel model = pay.getParcelableExtra("batch_model");
        assertEquals("71", model.getBatchId());
        // The list screen labels the parcelled model with the type "Expert Batch" before passing
        // it to payment.
        assertEquals("Expert Batch", model.getBatch_type());

        // The checksum call is a GET, so the fee travels in the URL query rather than in a body.
        backend.answer("GET https://app-backend.example/etc/pyTm/generateChecksum.php", "{\"CHECKSUMHASH\":\"abc\"}");
        Activity p = Robolectric.buildActivity(PaymentsExpertBatchActivity.class, pay).setup().get();
        p.findViewById(R.id.button_confirm).performClick();
        assertTrue(waitFor(() -> shadowOf(p).peekNextStartedActivity() != null, 15000));
        assertEquals(PaymentFailureActivity.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
        // The trailing "&" makes sure the amount is exactly 499 and not merely a prefix of a
        // longer number.
        assertTrue(backend.last("GET https://app-backend.example/etc/pyTm/generateChecksum.php").url.contains("TXN_AMOUNT=499&"));
    }

    @Test
    public void filterResultReloadsAndAnEmptyAnswerShowsTheNoDataText() throws Exception {
        backend.answer("POST " + S + "get_expert_batch_by_student", "{\"status\":\"1\",\"getinfo\":[" + batch("71", "2099-01-10", 0) + "]}");
        // The filter endpoint answers with status "0", which is a refusal with no rows.
        backend.answer("POST " + S + "get_filter_expert_batch_by_student", "{\"status\":\"0\"}");
        ExpertBatchesActivity a = Robolectric.buildActivity(ExpertBatchesActivity.class).setup().get();
        // The test waits for the initial row first, so the later empty list can only come from the
        // filter reload.
        assertTrue(waitFor(() -> ((RecyclerView) a.findViewById(R.id.recycler_view_exp_batches)).getAdapter().getItemCount() == 1, 15000));
        shadowOf(a).clickMenuItem(R.id.action_filters);
        Intent filter = shadowOf(a).getNextStartedActivity();
        assertEquals(ExpertBatchFilterActivity.class.getName(), filter.getComponent().getClassName());
        // receiveResult delivers the result as if the filter screen had returned OK; its class and
        // subject ids must be forwarded in the filter request.
        shadowOf(a).receiveResult(filter, Activity.RESULT_OK, new Intent().putExtra("class_id", "4").putExtra("subject_id", "8"));
        assertTrue(waitFor(() -> a.findViewById(R.id.text_view_no_data).getVisibility() == View.VISIBLE, 15000));
        JSONObject body = new JSONObject(backend.last("POST " + S + "get_filter_expert_batch_by_student").body);
        assertEquals("4", body.getString("class_id"));
        assertEquals("8", body.getString("subject_id"));
        // On refusal the adapter is emptied rather than keeping the earlier row.
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.recycler_view_exp_batches)).getAdapter().getItemCount());
    }

    @Test
    public void aStartedBatchWithNoJoinCountListsAndItsDetailsSayRegistrationIsClosed() throws Exception {
        // Replacing total_join with batch_end_date gives a row that has no join count and a past
        // start; it must still be listed.
        backend.answer("POST " + S + "get_expert_batch_by_student", "{\"status\":\"1\",\"getinfo\":["
                + batch("72", "2001-01-10", 0).replace("\"total_join\":3", "\"batch_end_date\":\"2001-02-10\"") + "]}");
        ExpertBatchesActivity a = Robolectric.buildActivity(ExpertBatchesActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler_view_exp_batches);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 1, 15000));
        // Tapping the card opens a details dialog, whose last-date text reads as closed for a
        // batch whose start has passed.
        row(rv, 0).findViewById(R.id.card_view_main).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals("Registration date is closed.", ((TextView) info.findViewById(R.id.text_view_last_date)).getText().toString());
    }
}
