/*
 * Tests the tutor fee screens against canned backend answers. One test goes from a batch's student
 * list to a student's payment history and records a cash payment through the bottom sheet. Others
 * check the fragment the fee screen picks for each "type" extra and an academy activity's student
 * list. The rest check that rows reused while scrolling don't keep a phone number, payment mode or
 * value from another student or payment. Each test registers answers before building the activity
 * that requests them, waits for the recycler view's row count, then reads the request body back
 * with sent.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.FeesActivity;
import com.gallaro.teacherapp.activity.NewHomeActivityTeacher;
import com.gallaro.teacherapp.activity.NonAcademicFeeStudentActivityTeacher;
import com.gallaro.teacherapp.activity.StudentListsActivityTeacher;
import com.gallaro.teacherapp.activity.StudentPaymentHistoryAcademicActivityTeacher;
import com.gallaro.teacherapp.activity.StudentPaymentHistoryActivityTeacher;
import com.gallaro.teacherapp.fragment.ComingSoon;
import com.gallaro.teacherapp.fragment.SessionFeesManagementTeacher;

/** Tutor job: track student fees and record offline payments. */
public class StudentFeesTest extends TutorTest {

    /**
     * Each URL both registers the answer and reads the request back, so a test's two keys always
     * match.
     */
    private static final String STUDENTS = "https://school-portal.example/API_PATH/api/index.php/mobile/teacher/get_batch_students_names";
    private static final String MANUAL = "https://school-api.example/api/index.php/mobile/teacher/non_aca_payment_add_manual";
    private static final String FEES = "https://school-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_aca_activity_students_fees";
    private static final String SLOTS = "https://app.example/kZD0rgbzHk/api/index.php/mobile/teacher/ht_get_time_slot";

    @Test
    public void aBatchStudentsCashPaymentIsRecorded() throws Exception {
        tutor("1");
        // Ravi carries one inner payment and Meera none; both must still show as rows, so the wait
        // expects 2.
        backend.answer("POST " + STUDENTS, "{\"status\":1,\"student_lists\":[{\"student_id\":\"s5\",\"batch_id\":\"b1\",\"student_name\":\"Ravi\","
                + "\"inner_data\":[{\"amount\":\"500\"}]},{\"student_id\":\"s6\",\"batch_id\":\"b1\",\"student_name\":\"Meera\"}]}");
        StudentListsActivityTeacher list = Robolectric.buildActivity(StudentListsActivityTeacher.class,
                new Intent(app, StudentListsActivityTeacher.class).putExtra("batch_id", "b1")).setup().get();
        assertTrue(waitFor(() -> count(list.findViewById(R.id.student_recycler_view)) == 2, 15000));
        JSONObject asked = sent("POST " + STUDENTS);
        assertEquals("7", asked.getString("teacher_id"));
        assertEquals("b1", asked.getString("batch_id"));
        // Tapping Ravi's row must open the academic payment history; the history screen is then
        // built from that intent alone.
        Screens.row(list.findViewById(R.id.student_recycler_view), 0).performClick();
        Intent history = next(list);
        assertEquals(StudentPaymentHistoryAcademicActivityTeacher.class.getName(), history.getComponent().getClassName());

        backend.answer("POST " + MANUAL, "{\"status\":1,\"msg\":\"Payment recorded\"}");
        StudentPaymentHistoryAcademicActivityTeacher h = Robolectric.buildActivity(StudentPaymentHistoryAcademicActivityTeacher.class, history).setup().get();
        // The row count is asserted right after setup with no wait, so Ravi's one payment is
        // expected without any request of its own.
        assertEquals(1, count(h.findViewById(R.id.non_academic_student_rv)));
        Screens.click(h.findViewById(R.id.fab));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Submitting the empty sheet fails first on the amount.
        sheet.findViewById(R.id.add_plan_btn).performClick();
        assertEquals("Enter receiving amount", ShadowToast.getTextOfLatestToast());
        ((EditText) sheet.findViewById(R.id.paid_amount_et)).setText("1500");
        ((EditText) sheet.findViewById(R.id.pending_amount_et)).setText("500");
        sheet.findViewById(R.id.add_plan_btn).performClick();
        // With both amounts filled, the date is the next check; the expected text begins with a
        // space, matching the screen's toast exactly.
        assertEquals(" Please select date", ShadowToast.getTextOfLatestToast());
        // onDateSet is called directly with Calendar's 0-based month, so 0 is January; it must
        // open a time picker next.
        h.onDateSet(null, 2027, 0, 5);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 16:45 on 5 January 2027 is expected back as "05-Jan-2027 04:45 PM": a 12-hour clock with
        // AM/PM and a short month name.
        time.updateTime(16, 45);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("05-Jan-2027 04:45 PM", ((EditText) sheet.findViewById(R.id.date_et)).getText().toString());
        sheet.findViewById(R.id.add_plan_btn).performClick();
        assertTrue(waitFor(() -> "Payment recorded".equals(ShadowToast.getTextOfLatestToast()), 15000));
        JSONObject body = sent("POST " + MANUAL);
        assertEquals("7", body.getString("teacher_id"));
        assertEquals("s5", body.getString("student_id"));
        assertEquals("b1", body.getString("batch_id"));
        // batch_type "Batch" is never typed in; the screen supplies it for a batch student.
        assertEquals("Batch", body.getString("batch_type"));
        assertEquals("1500", body.getString("amount"));
        assertEquals("500", body.getString("pending"));
        assertEquals("05-Jan-2027 04:45 PM", body.getString("paid_on"));
        // Once the payment is recorded, the history screen starts the home screen.
        assertEquals(NewHomeActivityTeacher.class.getName(), next(h).getComponent().getClassName());
    }

    @Test
    public void homeTutorFeesListBookedSessions() throws Exception {
        // Tutor type "2" with the home-tutor text picks SessionFeesManagementTeacher; two booked
        // and no unbooked slots must give exactly 2 rows.
        tutor("2");
        backend.answer("POST " + SLOTS, "{\"status\":1,\"session_timing\":{\"booked\":[{\"id\":\"t1\"},{\"id\":\"t2\"}],\"unbooked\":[]}}");
        FeesActivity f = Robolectric.buildActivity(FeesActivity.class,
                new Intent(app, FeesActivity.class).putExtra("type", app.getString(R.string.home_tutor_text))).setup().get();
        Fragment fees = f.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(fees instanceof SessionFeesManagementTeacher);
        assertTrue(waitFor(() -> count(fees.getView().findViewById(R.id.list_rv)) == 2, 15000));
        assertEquals("7", sent("POST " + SLOTS).getString("teacher_id"));
    }

    @Test
    public void academyFeesListAnActivitysStudentsAndTheirPayments() throws Exception {
        tutor("3");
        FeesActivity f = Robolectric.buildActivity(FeesActivity.class,
                new Intent(app, FeesActivity.class).putExtra("type", app.getString(R.string.non_academic_tutor_text))).setup().get();
        // For the non-academic text the fee screen shows ComingSoon. The academy's student list is
        // therefore reached by building its activity directly with the extras it reads.
        assertTrue(f.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ComingSoon);

        backend.answer("POST " + FEES, "{\"status\":1,\"student_lists\":[{\"student_id\":\"s5\",\"student_name\":\"Ravi\",\"activity_id\":\"a1\"}]}");
        Intent in = new Intent(app, NonAcademicFeeStudentActivityTeacher.class).putExtra("id", "r1").putExtra("activity_id", "a1")
                .putExtra("activity_name", "Swimming").putExtra("from", "myadapter");
        NonAcademicFeeStudentActivityTeacher a = Robolectric.buildActivity(NonAcademicFeeStudentActivityTeacher.class, in).setup().get();
        RecyclerView rv = a.findViewById(R.id.non_academic_student_rv);
        assertTrue(waitFor(() -> count(rv) == 1, 15000));
        JSONObject asked = sent("POST " + FEES);
        // On this screen the tutor's id goes as academy_id rather than teacher_id.
        assertEquals("7", asked.getString("academy_id"));
        assertEquals("a1", asked.getString("activity_id"));
        Screens.row(rv, 0).performClick();
        assertEquals(StudentPaymentHistoryActivityTeacher.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void aStudentWithoutAPhoneIsNotDialledWithAnotherStudentsNumber() throws Exception {
        tutor("1");
        // Builds 400 students. Only i 0 to 199 get a phone, "9" followed by 100000000 + i, so i =
        // 5 gives "9100000005"; students 200 to 399 have no phone.
        StringBuilder students = new StringBuilder();
        for (int i = 0; i < 400; i++) {
            students.append(i == 0 ? "" : ",").append("{\"student_id\":\"s").append(i).append("\",\"batch_id\":\"b1\",\"student_name\":\"Student ")
                    .append(i).append("\"").append(i < 200 ? ",\"student_phone\":\"9" + (100000000 + i) + "\"" : "").append("}");
        }
        backend.answer("POST " + STUDENTS, "{\"status\":1,\"student_lists\":[" + students + "]}");
        StudentListsActivityTeacher list = Robolectric.buildActivity(StudentListsActivityTeacher.class,
                new Intent(app, StudentListsActivityTeacher.class).putExtra("batch_id", "b1")).setup().get();
        RecyclerView rv = list.findViewById(R.id.student_recycler_view);
        assertTrue(waitFor(() -> count(rv) == 400, 15000));
        // Row 0 is fetched first and row 399 after it. Every row on screen afterwards must belong
        // to a student without a phone: each dial below must be a bare "tel:".
        Screens.row(rv, 0);
        Screens.row(rv, 399);
        for (int i = 0; i < rv.getChildCount(); i++) {
            rv.getChildAt(i).findViewById(R.id.call_student_iv).performClick();
            // next takes the intent each click started, so every row's dial is checked on its own.
            Intent dial = next(list);
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:", dial.getData().toString());
        }
    }

    /** A payment with no mode or transaction id, scrolled into a row that showed a cash one, shows neither. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aPaymentWithNoModeDoesNotShowAnEarlierOnesMode() throws Exception {
        tutor("1");
        StringBuilder paid = new StringBuilder();
        // Eight payments for one student with amounts 100 to 107. The first four have mode "2" and
        // txn ids T0 to T3; the last four have neither.
        for (int i = 0; i < 8; i++) {
            paid.append(i == 0 ? "" : ",").append("{\"student_id\":\"s5\",\"student_name\":\"Ravi\",\"amount\":\"").append(100 + i).append("\"")
                    .append(i < 4 ? ",\"payment_mode\":\"2\",\"txn_id\":\"T" + i + "\"" : "").append("}");
        }
        backend.answer("POST " + STUDENTS, "{\"status\":1,\"student_lists\":[{\"student_id\":\"s5\",\"batch_id\":\"b1\",\"student_name\":\"Ravi\","
                + "\"inner_data\":[" + paid + "]}]}");
        StudentListsActivityTeacher list = Robolectric.buildActivity(StudentListsActivityTeacher.class,
                new Intent(app, StudentListsActivityTeacher.class).putExtra("batch_id", "b1")).setup().get();
        assertTrue(waitFor(() -> count(list.findViewById(R.id.student_recycler_view)) == 1, 15000));
        Screens.row(list.findViewById(R.id.student_recycler_view), 0).performClick();
        StudentPaymentHistoryAcademicActivityTeacher h = Robolectric.buildActivity(StudentPaymentHistoryAcademicActivityTeacher.class, next(list)).setup().get();
        RecyclerView rv = h.findViewById(R.id.non_academic_student_rv);
        assertTrue(settle(() -> rv.getChildCount() > 0));
        // A scroll far past the list's height brings the eighth payment into a row view that
        // earlier showed a payment with a mode.
        rv.scrollBy(0, 100000);
        View last = shownRow(rv, 7);
        // The amount text ends with " 107", so this row is payment i = 7, one with no mode or txn
        // id.
        assertTrue(((TextView) last.findViewById(R.id.amount_tv)).getText().toString().endsWith(" 107"));
        assertEquals("", ((TextView) last.findViewById(R.id.payment_by)).getText().toString());
        assertEquals("", ((TextView) last.findViewById(R.id.txn_id_tv)).getText().toString());
    }

    /** In a phone's window: a running batch's fee card shows the batch's duration, apart from its timings. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aBatchFeeCardShowsTheBatchDuration() throws Exception {
        // The batch-fee answer is registered before home is built, so it is already in place when
        // the fees tab is tapped.
        backend.answer("POST https://school-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/getteacherbatchfees",
                "{\"status\":1,\"batches\":{\"ongoing_batches\":[{\"batchId\":\"b1\",\"batchName\":\"Morning\",\"timings\":\"09:00 AM - 10:00 AM\","
                        + "\"batchDuration\":\"3 Months\",\"batch_fee\":\"1500\"}],\"upcoming_batches\":[]}}");
        NewHomeActivityTeacher h = home("1");
        View feesTab = h.findViewById(R.id.navigation).findViewById(R.id.action_fees);
        // Under the 360x640 dp phone qualifier, the fees tab must be visible in the bottom
        // navigation before it is tapped.
        assertTrue(onScreen(feesTab));
        FeesActivity f = tap(h, feesTab);
        // The wait first checks that the list view exists and only then counts it; the one ongoing
        // batch is expected in the view with id upcoming_batch_list.
        assertTrue(waitFor(() -> f.findViewById(R.id.upcoming_batch_list) != null && count(f.findViewById(R.id.upcoming_batch_list)) == 1, 15000));
        View card = shownRow(f.findViewById(R.id.upcoming_batch_list), 0);
        TextView duration = card.findViewById(R.id.duration);
        // The duration view must be on screen and hold "3 Months", the batchDuration field, not
        // the timings.
        assertTrue(onScreen(duration));
        assertEquals("3 Months", duration.getText().toString());
    }
}
