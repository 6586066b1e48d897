/*
 * Covers the non-academic tutor's request screen, opened from the home fab, against a scripted
 * backend. The request reply has three groups: demo, new_student and old_student. The first list
 * shows demo and new-student rows together, and the Old Student tab shows old students. Confirming
 * a demo posts to the demo endpoint, while confirming or rejecting a join posts status 1 or 2 to
 * the request endpoint. A successful answer removes the row; a refused one keeps it and shows the
 * server's msg. A long old-student list checks that reused rows clear fields their entry lacks.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.NewHomeActivityTeacher;
import com.gallaro.teacherapp.activity.NonAcademicRequestActivityTeacher;

/** Tutor job: approve activity join and demo requests (non-academic). */
public class ApproveActivityRequestsTest extends TutorTest {

    /**
     * Prefix of the demo and join answer endpoints; the request list and, in one test, the reject
     * endpoint use other addresses.
     */
    private static final String API = "POST https://edu-app.example/kZD0rgbzHk/api/index.php/mobile/teacher/";

    @Test
    public void demoAndJoinRequestsAreAnsweredAndLeaveTheListAndOldStudentsHaveTheirPage() throws Exception {
        backend.answer("POST https://api.school-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_acc_mybatchrequest_new",
                "{\"status\":1,\"activity_requests\":{\"demo\":[{\"id\":\"8\",\"activity_id\":\"4\",\"student_id\":\"60\",\"first_name\":\"Ravi\"}],"
                        + "\"new_student\":[{\"id\":\"9\",\"activity_id\":\"4\",\"student_id\":\"50\",\"first_name\":\"Asha\",\"al_ready_student\":1}],"
                        + "\"old_student\":[{\"id\":\"10\",\"activity_id\":\"4\",\"student_id\":\"40\",\"first_name\":\"Mina\"}]}}");
        backend.answer(API + "non_acc_accept_activity_demo_request", "{\"status\":1,\"msg\":\"Demo booked\"}");
        backend.answer(API + "non_acc_accept_activityrequest", "{\"status\":1,\"msg\":\"Request rejected\"}");
        NewHomeActivityTeacher h = home("3");
        NonAcademicRequestActivityTeacher a = tap(h, h.findViewById(R.id.fab));
        // academy_id carries the signed-in tutor's id, 7.
        assertEquals("7", sent("POST https://api.school-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_acc_mybatchrequest_new")
                .getString("academy_id"));
        // One demo plus one new student gives two rows in the first list.
        assertTrue(waitFor(() -> a.findViewById(R.id.new_student_rv) != null && count(a.findViewById(R.id.new_student_rv)) == 2, 15000));
        RecyclerView list = a.findViewById(R.id.new_student_rv);

        // Row 0 is Ravi's demo, id 8 for activity 4, so the demo endpoint gets demo_id 8.
        clickIn(list, 0, R.id.confirm_btn);
        JSONObject body = sent(API + "non_acc_accept_activity_demo_request");
        assertEquals("8", body.getString("demo_id"));
        assertEquals("4", body.getString("activity_id"));
        // status 1 accepts the demo.
        assertEquals("1", body.getString("status"));
        assertTrue(waitFor(() -> count(list) == 1, 15000));
        assertEquals("Demo booked", ShadowToast.getTextOfLatestToast());

        // Once the demo row has left, row 0 is Asha's join request.
        clickIn(list, 0, R.id.reject_btn);
        body = sent(API + "non_acc_accept_activityrequest");
        assertEquals("50", body.getString("student_id"));
        // The reject goes to the join endpoint rather than the demo one, with status 2 for student
        // 50.
        assertEquals("2", body.getString("status"));
        assertTrue(waitFor(() -> count(list) == 0, 15000));

        TabLayout.Tab old = ((TabLayout) a.findViewById(R.id.pending_requests_tl)).getTabAt(1);
        assertEquals("Old Student", old.getText().toString());
        old.select();
        // The second tab lists the single old student.
        assertTrue(settle(() -> a.findViewById(R.id.old_student_rv) != null && count(a.findViewById(R.id.old_student_rv)) == 1));
    }

    /** A join request that the server refuses to accept stays listed, with the server's words. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aJoinRequestTheServerRefusesStaysListed() throws Exception {
        backend.answer("POST https://api.school-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_acc_mybatchrequest_new",
                "{\"status\":1,\"activity_requests\":{\"demo\":[],"
                        + "\"new_student\":[{\"id\":\"9\",\"activity_id\":\"4\",\"student_id\":\"50\",\"first_name\":\"Asha\",\"al_ready_student\":1}],"
                        + "\"old_student\":[]}}");
        // Status 0 means the server refused; its msg must be shown and the row kept.
        backend.answer(API + "non_acc_accept_activityrequest", "{\"status\":0,\"msg\":\"Activity is full\"}");
        NewHomeActivityTeacher h = home("3");
        NonAcademicRequestActivityTeacher a = tap(h, h.findViewById(R.id.fab));
        assertTrue(waitFor(() -> a.findViewById(R.id.new_student_rv) != null && count(a.findViewById(R.id.new_student_rv)) == 1, 15000));
        RecyclerView list = a.findViewById(R.id.new_student_rv);

        clickIn(list, 0, R.id.confirm_btn);
        // Confirm still sends status 1; the refusal comes only from the reply.
        assertEquals("1", sent(API + "non_acc_accept_activityrequest").getString("status"));
        assertTrue(waitFor(() -> "Activity is full".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertEquals(1, count(list));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void rejectedOldStudentLeavesTheList() throws Exception {
        backend.answer("POST https://api.school-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_acc_mybatchrequest_new",
                "{\"status\":1,\"activity_requests\":{\"demo\":[],\"new_student\":[],"
                        + "\"old_student\":[{\"id\":\"10\",\"activity_id\":\"4\",\"student_id\":\"40\",\"first_name\":\"Mina\"}]}}");
        // In this test the reject endpoint is written with its own address.
        String reject = "POST https://tutor-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_acc_accept_activityrequest";
        backend.answer(reject, "{\"status\":1,\"msg\":\"Request rejected\"}");
        NewHomeActivityTeacher h = home("3");
        NonAcademicRequestActivityTeacher a = tap(h, h.findViewById(R.id.fab));
        ((TabLayout) a.findViewById(R.id.pending_requests_tl)).getTabAt(1).select();
        assertTrue(settle(() -> a.findViewById(R.id.old_student_rv) != null && count(a.findViewById(R.id.old_student_rv)) == 1));
        RecyclerView list = a.findViewById(R.id.old_student_rv);
        // The reject button on the old-student row is tapped directly.
        Screens.click(Screens.row(list, 0).findViewById(R.id.reject_btn));
        JSONObject body = sent(reject);
        assertEquals("40", body.getString("student_id"));
        assertEquals("2", body.getString("status"));
        assertTrue(waitFor(() -> count(list) == 0, 15000));
    }

    /** An old student's request row scrolled into view shows no activity or fee of the request it showed before. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anOldStudentRowScrolledIntoViewShowsNoActivityOrFeeOfTheRowItWasBefore() throws Exception {
        StringBuilder old = new StringBuilder();
        // Builds 40 old students; only the first ten, i below 10, carry subject_name and
        // plan_amount, so entries from index 10 on have no activity or fee.
        for (int i = 0; i < 40; i++) old.append(i == 0 ? "" : ",").append("{\"id\":\"").append(100 + i).append("\",\"activity_id\":\"4\",\"student_id\":\"")
                .append(200 + i).append("\",\"first_name\":\"Student ").append(i).append(i < 10 ? "\",\"subject_name\":\"Swimming\",\"plan_amount\":\"500\"}" : "\"}");
        backend.answer("POST https://api.school-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_acc_mybatchrequest_new",
                "{\"status\":1,\"activity_requests\":{\"demo\":[],\"new_student\":[],\"old_student\":[" + old + "]}}");
        NewHomeActivityTeacher h = home("3");
        NonAcademicRequestActivityTeacher a = tap(h, h.findViewById(R.id.fab));
        ((TabLayout) a.findViewById(R.id.pending_requests_tl)).getTabAt(1).select();
        assertTrue(settle(() -> a.findViewById(R.id.old_student_rv) != null && count(a.findViewById(R.id.old_student_rv)) == 40));
        RecyclerView list = a.findViewById(R.id.old_student_rv);
        // Index 10 is the first entry without data; the activity and fee fields are the ones that
        // must stay empty in rows scrolled into view from there.
        scrolledRowsShowNothing(list, 10, R.id.activities_tv, R.id.fees_tv);
    }
}
