/*
 * Tests the payment history screen, which posts the stored user id to one list endpoint. It shows
 * the payments with a search box, or a no-data view when there are none. The open helper stores
 * the id, registers the answer and only then builds the activity, so the request sent at startup
 * finds its answer. The last test uses a response that drops the connection.
 */
package com.gallaro.jobs.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.activity.PaymentHistoryActivity;
import com.gallaro.utils.SharedPref;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;

/** Student job: see my payment history. */
public class PaymentHistoryTest extends AppTest {
    private static final String LIST = "https://api.example/kZD0rgbzHk/api/index.php/mobile/student/std_payment_made_lists";

    private PaymentHistoryActivity open(String answer) {
        SharedPref.getInstance(app).setUserIdInPref("42");
        backend.answer("POST " + LIST, answer);
        return Robolectric.buildActivity(PaymentHistoryActivity.class).setup().get();
    }

    @Test
    public void paymentsAreListedWithTheSearchBox() throws Exception {
        PaymentHistoryActivity a = open("{\"status\":\"1\",\"info\":[{\"teacher_name\":\"Asha\",\"amount\":\"500\","
                + "\"paid_on\":\"2026-12-01 10:00:00\",\"order_id\":\"77\",\"subjects\":\"Maths\"}]}");
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // The adapter may still be null until the answer is applied, hence the null check inside
        // the wait.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 15000));
        assertEquals("42", new JSONObject(backend.last("POST " + LIST).body).getString("student_id"));
        assertTrue(a.findViewById(R.id.search_view).isShown());
        // With payments shown, the search box is visible and the no-data view is not; the empty
        // case below checks the reverse.
        assertTrue(!a.findViewById(R.id.text_view_no_data_found).isShown());
    }

    @Test
    public void clearingTheSearchShowsAllPaymentsAgain() throws Exception {
        PaymentHistoryActivity a = open("{\"status\":\"1\",\"info\":[{\"teacher_name\":\"Asha\",\"amount\":\"500\"},"
                + "{\"teacher_name\":\"Ravi\",\"amount\":\"300\"}]}");
        RecyclerView list = a.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2, 15000));
        EditText search = a.findViewById(R.id.search_view);
        // Typing a name filters the list down to that one payment. Clearing the text must bring
        // back both rows, not leave the filtered one.
        search.setText("Asha");
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1, 5000));
        search.setText("");
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2, 5000));
    }

    @Test
    public void noPaymentsShowTheNoDataView() throws Exception {
        // Status "0" with an empty info list is the no-payments answer.
        PaymentHistoryActivity a = open("{\"status\":\"0\",\"info\":[]}");
        assertTrue(waitFor(() -> a.findViewById(R.id.text_view_no_data_found).isShown(), 15000));
        assertTrue(!a.findViewById(R.id.search_view).isShown());
    }

    @Test
    public void lostConnectionSaysSo() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("42");
        // DISCONNECT_AFTER_REQUEST closes the socket once the request has been read, so the call
        // fails without a response and the screen shows its connection toast.
        backend.answer("POST " + LIST, new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST));
        Robolectric.buildActivity(PaymentHistoryActivity.class).setup();
        assertTrue(waitFor(() -> "Please Check Your Internet Connection".equals(ShadowToast.getTextOfLatestToast()), 15000));
    }
}
