/*
 * Exercises the tutor's demo request panel against a scripted backend. Each test signs in a tutor
 * with tutor("1"), opens RequestPanelActivity and waits for the list to fill from the list reply.
 * It then acts on rows through a confirmation dialog: accepting posts approve "1" and rejecting
 * posts approve "2" to the approval endpoint. After each answer, the Pending and Accepted button
 * counts change. The tests also cover a dropped connection, which must yield a toast, and a
 * 60-entry accepted list whose reused rows must not carry another student's number.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.RequestPanelActivity;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;

/** Tutor job: accept or reject demo-class requests (request panel). */
public class AnswerDemoRequestsTest extends TutorTest {

    /**
     * List and approval endpoints, each written as method plus address, the form the backend
     * helpers are keyed by.
     */
    private static final String LIST = "POST https://teacher-portal.example/api/index.php/mobile/teacher/get_teachers_all_demo_lists";
    private static final String APPROVE = "POST https://school-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/update_approval_demo";

    @Test
    public void pendingDemoIsAcceptedAndMovesToTheAcceptedTab() throws Exception {
        tutor("1");
        backend.answer(LIST, "{\"status\":1,\"total_count\":3,\"req_data\":{\"pending_list_count\":2,\"accepted_list_count\":1,"
                + "\"pending_list\":[{\"id\":\"5\",\"student_id\":\"50\",\"student_name\":\"Asha\"},{\"id\":\"6\",\"student_id\":\"60\",\"student_name\":\"Ravi\"}],"
                + "\"accepted_list\":[{\"id\":\"4\",\"student_id\":\"40\",\"student_name\":\"Mina\"}]}}");
        backend.answer(APPROVE, "{\"status\":\"1\"}");
        RequestPanelActivity a = Robolectric.buildActivity(RequestPanelActivity.class).setup().get();
        JSONObject asked = sent(LIST);
        // The list request carries teacher id 7 and the user_role given to tutor().
        assertEquals("7", asked.getString("teacher_id"));
        assertEquals("1", asked.getString("user_role"));
        Button pending = a.findViewById(R.id.pending_btn), accepted = a.findViewById(R.id.accepted_btn);
        // The list view may not exist until the reply is handled, hence the null check before
        // counting; the pending list shows first, so two rows.
        assertTrue(waitFor(() -> a.findViewById(R.id.list) != null && count(a.findViewById(R.id.list)) == 2, 15000));
        assertEquals("Pending (2)", pending.getText().toString());
        // total_count from the reply is shown as given, 3.
        assertEquals("3", ((TextView) a.findViewById(R.id.total_count)).getText().toString());

        // Row 0 is the request with id 5 for student 50, which the approval body must echo.
        clickIn((RecyclerView) a.findViewById(R.id.list), 0, R.id.btn_accept);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true, 0);
        JSONObject body = sent(APPROVE);
        assertEquals("5", body.getString("id"));
        assertEquals("50", body.getString("student_id"));
        assertEquals("1", body.getString("approve"));
        // Accepting moves the request across: accepted goes from 1 to 2 and pending from 2 to 1.
        assertTrue(waitFor(() -> "Accepted (2)".contentEquals(accepted.getText()), 15000));
        assertEquals("Pending (1)", pending.getText().toString());
        // Two rows with no accept button on row 0 means the panel now shows the accepted list.
        assertTrue(waitFor(() -> count(a.findViewById(R.id.list)) == 2, 5000));
        assertTrue(!Screens.row((RecyclerView) a.findViewById(R.id.list), 0).findViewById(R.id.btn_accept).isShown());
    }

    @Test
    public void rejectedDemoOnlyLeavesThePendingListAndALostConnectionIsSaid() throws Exception {
        tutor("1");
        backend.answer(LIST, "{\"status\":1,\"req_data\":{\"pending_list_count\":1,\"accepted_list_count\":0,"
                + "\"pending_list\":[{\"id\":\"5\",\"student_id\":\"50\",\"student_name\":\"Asha\"}]}}");
        backend.answer(APPROVE, "{\"status\":\"1\"}");
        RequestPanelActivity a = Robolectric.buildActivity(RequestPanelActivity.class).setup().get();
        assertTrue(waitFor(() -> a.findViewById(R.id.list) != null && count(a.findViewById(R.id.list)) == 1, 15000));
        clickIn((RecyclerView) a.findViewById(R.id.list), 0, R.id.btn_reject);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // approve "2" marks a rejection.
        assertEquals("2", sent(APPROVE).getString("approve"));
        Button pending = a.findViewById(R.id.pending_btn);
        assertTrue(waitFor(() -> "Pending (0)".contentEquals(pending.getText()), 15000));
        // A rejection does not add to the accepted count; the request only leaves the pending
        // list.
        assertEquals("Accepted (0)", ((Button) a.findViewById(R.id.accepted_btn)).getText().toString());
        assertEquals(0, count(a.findViewById(R.id.list)));

        // The next list request is answered by dropping the connection.
        backend.answer(LIST, new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST));
        // A fresh panel is built only to trigger the failing list request.
        Robolectric.buildActivity(RequestPanelActivity.class).setup();
        assertTrue(waitFor(() -> "Please Check Your Internet Connection".equals(ShadowToast.getTextOfLatestToast()), 15000));
    }

    /** An accepted request without a phone number shows none, not the number of the student shown in that row before. */
    @Test
    public void acceptedRequestWithoutANumberShowsNoOtherStudentsNumber() throws Exception {
        tutor("1");
        StringBuilder list = new StringBuilder();
        // Builds 60 accepted entries. All but the 60th carry student_mob, made of the prefix
        // followed by 10+i, so entry 1 gets 9876543211.
        for (int i = 1; i <= 60; i++)
            list.append(i > 1 ? "," : "").append("{\"id\":\"").append(i).append("\",\"student_id\":\"").append(40 + i)
                    .append("\",\"student_name\":\"Student ").append(i).append("\"").append(i < 60 ? ",\"student_mob\":\"98765432" + (10 + i) + "\"" : "").append("}");
        backend.answer(LIST, "{\"status\":1,\"total_count\":60,\"req_data\":{\"pending_list_count\":0,\"accepted_list_count\":60,"
                + "\"pending_list\":[],\"accepted_list\":[" + list + "]}}");
        RequestPanelActivity a = Robolectric.buildActivity(RequestPanelActivity.class).setup().get();
        Button accepted = a.findViewById(R.id.accepted_btn);
        assertTrue(waitFor(() -> "Accepted (60)".contentEquals(accepted.getText()), 15000));
        Screens.click(accepted);
        assertTrue(waitFor(() -> a.findViewById(R.id.list) != null && count(a.findViewById(R.id.list)) == 60, 15000));
        View first = Screens.row((RecyclerView) a.findViewById(R.id.list), 0);
        assertEquals("9876543211", ((TextView) first.findViewById(R.id.tv_mobile)).getText().toString());
        // Row 30 is fetched on the way to row 59, so with 60 rows the views bound to earlier
        // students can be reused for row 59.
        Screens.row((RecyclerView) a.findViewById(R.id.list), 30);
        View last = Screens.row((RecyclerView) a.findViewById(R.id.list), 59);
        assertEquals("Student 60", ((TextView) last.findViewById(R.id.tv_name)).getText().toString());
        // Entry 60 has no student_mob, so the field must be empty rather than showing a number
        // left over from an earlier row.
        assertEquals("", ((TextView) last.findViewById(R.id.tv_mobile)).getText().toString());
    }
}
