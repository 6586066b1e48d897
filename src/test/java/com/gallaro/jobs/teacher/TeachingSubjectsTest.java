/*
 * Walks the subject-declaring flow screen by screen. The hub lists the tutor's professional
 * details, and then a course, a class and subjects are chosen in turn. Finally either a fee range
 * or expert topics are picked and saved. Robolectric does not run a started screen by itself, so
 * each step builds the next activity from the intent the previous one started, taken with next. It
 * first registers the reply that activity's fetch will need. The assertions check what each
 * request carried and where the flow goes after saving. classesFromTheHub holds the opening steps
 * that two of the tests share.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.SeekBar;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.activity.NewProfessionalActivityTeacher;
import com.gallaro.teacherapp.activity.NewProfessionalDetailsInternalTeacher;
import com.gallaro.teacherapp.activity.NewSelectClassTeacher;
import com.gallaro.teacherapp.activity.NewSelectExpertTopicTeacher;
import com.gallaro.teacherapp.activity.NewSelectSubjectTeacher;
import com.gallaro.teacherapp.activity.SelectAmountForSessionActivity;
import com.gallaro.teacherapp.activity.StartTeachingInstituteTeacher;

/** Tutor job: declare teaching subjects (classes, subjects, expert topics, fee range). */
public class TeachingSubjectsTest extends AppTest {

    /**
     * PORTAL and FEES are bases with the method name appended; HUB is the full hub endpoint. The
     * flow's requests are registered under whichever base each screen calls.
     */
    private static final String PORTAL = "https://teacher-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/";
    private static final String FEES = "https://tutorapp.example/kZD0rgbzHk/api/index.php/mobile/teacher/";
    private static final String HUB = "https://teacher-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/getTeachers_professional_details";

    /**
     * getNextStartedActivity removes the intent from the queue, so each call yields the next
     * launch not yet taken.
     */
    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** Tutor 77 adds a subject from the hub and picks its one course; returns the class list, answered with classesJson, once its rows are in. */
    private NewSelectClassTeacher classesFromTheHub(String classesJson, int rows) throws Exception {
        // Teacher id 77 and user type 1 are stored before any screen is built, so the hub starts
        // with them.
        SharedPrefTeacher.getInstance(app).setTeacherId("77");
        SharedPrefTeacher.getInstance(app).setUserType("1");
        NewProfessionalDetailsInternalTeacher h = Robolectric.buildActivity(NewProfessionalDetailsInternalTeacher.class,
                new Intent(app, NewProfessionalDetailsInternalTeacher.class).putExtra("from", "Image")).setup().get();
        Screens.click(h.findViewById(R.id.add_subject_btn));
        // The courses reply is registered after the hub's click but before
        // NewProfessionalActivityTeacher is built, because that screen's list is awaited right
        // after setup.
        backend.answer("POST https://school.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_all_courses", "{\"status\":1,\"courses\":[{\"id\":\"k1\",\"name\":\"School\"}]}");
        NewProfessionalActivityTeacher c = Robolectric.buildActivity(NewProfessionalActivityTeacher.class, next(h)).setup().get();
        RecyclerView courses = c.findViewById(R.id.common_recycler_view);
        assertTrue(waitFor(() -> courses.getAdapter().getItemCount() == 1, 15000));
        // Tapping row 0 picks course k1 and starts the class screen. The get_all_classes reply is
        // registered before that screen is built.
        Screens.click(Screens.row(courses, 0).findViewById(R.id.main_holder_layout));
        backend.answer("POST " + PORTAL + "get_all_classes", classesJson);
        NewSelectClassTeacher k = Robolectric.buildActivity(NewSelectClassTeacher.class, next(c)).setup().get();
        RecyclerView classes = k.findViewById(R.id.common_recycler_view);
        // Waits until the adapter holds exactly rows items, so the caller receives the class
        // screen with its list filled.
        assertTrue(waitFor(() -> classes.getAdapter().getItemCount() == rows, 15000));
        return k;
    }

    @Test
    public void subjectsAndFeeRangeAreAddedFromTheHub() throws Exception {
        NewSelectClassTeacher k = classesFromTheHub("{\"status\":1,\"classes\":[{\"id\":\"c9\",\"name\":\"Class 9\"},{\"id\":\"c10\",\"name\":\"Class 10\"}]}", 2);
        RecyclerView classes = k.findViewById(R.id.common_recycler_view);
        // course_id must be k1, the only course offered.
        assertEquals("k1", new JSONObject(backend.last("POST " + PORTAL + "get_all_classes").body).getString("course_id"));
        // Row 1 is Class 10 with id c10; its id must reach both the subject fetch and the final
        // save.
        Screens.click(Screens.row(classes, 1).findViewById(R.id.main_holder_layout));
        backend.answer("POST " + PORTAL + "get_all_subjects", "{\"status\":1,\"subjects\":[{\"id\":\"s1\",\"subject_name\":\"Maths\"},{\"id\":\"s2\",\"subject_name\":\"Physics\"}]}");
        NewSelectSubjectTeacher s = Robolectric.buildActivity(NewSelectSubjectTeacher.class, next(k)).setup().get();
        RecyclerView subjects = s.findViewById(R.id.subject_recycler_view);
        assertTrue(waitFor(() -> subjects.getAdapter().getItemCount() == 2, 15000));
        assertEquals("c10", new JSONObject(backend.last("POST " + PORTAL + "get_all_subjects").body).getString("class_id"));
        // select_all_cb picks both subjects, which the save later sends joined as "s1,s2".
        Screens.click(s.findViewById(R.id.select_all_cb));
        Screens.click(s.findViewById(R.id.submit_btn));
        Intent amount = shadowOf(s).getNextStartedActivity();
        assertEquals(SelectAmountForSessionActivity.class.getName(), amount.getComponent().getClassName());
        // The amount screen is opened with purpose add.
        assertEquals("add", amount.getStringExtra("purpose"));

        // Two fee options, 500 and 800, so the list settles at two rows.
        backend.answer("POST " + FEES + "get_session_amount", "{\"status\":1,\"fees\":[{\"amount\":\"500\"},{\"amount\":\"800\"}]}");
        backend.answer("POST " + FEES + "add_professional_detail", "{\"status\":1,\"msg\":\"Subjects added\"}");
        SelectAmountForSessionActivity a = Robolectric.buildActivity(SelectAmountForSessionActivity.class, amount).setup().get();
        RecyclerView fees = a.findViewById(R.id.common_recycler_view);
        assertTrue(waitFor(() -> fees.getAdapter().getItemCount() == 2, 15000));
        // Checking row 1 picks amount 800, which the save later sends as fees.
        Screens.click(Screens.row(fees, 1).findViewById(R.id.expert_topic_cb));
        ((SeekBar) a.findViewById(R.id.max_seek_bar)).setProgress(800);
        ((SeekBar) a.findViewById(R.id.min_seek_bar)).setProgress(900);
        Screens.click(a.findViewById(R.id.submit_btn));
        assertEquals("Minimum Fees should't be greater than Maximum Fees", ShadowToast.getTextOfLatestToast());
        ((SeekBar) a.findViewById(R.id.min_seek_bar)).setProgress(300);
        Screens.click(a.findViewById(R.id.submit_btn));
        assertTrue(waitFor(() -> shadowOf(a).peekNextStartedActivity() != null, 15000));
        // The save carries class c10, subjects s1,s2 and fee 800 as strings, and min 300 and max
        // 800 read back as integers.
        JSONObject body = new JSONObject(backend.last("POST " + FEES + "add_professional_detail").body);
        assertEquals("c10", body.getString("class_id"));
        assertEquals("s1,s2", body.getString("subject_id"));
        assertEquals("800", body.getString("fees"));
        assertEquals(300, body.getInt("min"));
        assertEquals(800, body.getInt("max"));
        assertEquals("Subjects added", ShadowToast.getTextOfLatestToast());
        // After a save the flow returns to the hub screen.
        assertEquals(NewProfessionalDetailsInternalTeacher.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void hubListsSubjectsAndOnboardingGoesOnToLocation() throws Exception {
        SharedPrefTeacher pref = SharedPrefTeacher.getInstance(app);
        pref.setTeacherId("77");
        pref.setUserType("1");
        // One professional detail, Class 10 with one subject, so the hub list settles at one row.
        backend.answer("POST " + HUB, "{\"status\":1,\"professional_details\":[{\"id\":\"9\",\"class_name\":\"Class 10\",\"class_id\":\"c10\","
                + "\"subjects\":[{\"id\":\"s1\",\"subject_name\":\"Maths\"}]}]}");
        Intent in = new Intent(app, NewProfessionalDetailsInternalTeacher.class).putExtra("from", "Direct");
        NewProfessionalDetailsInternalTeacher h = Robolectric.buildActivity(NewProfessionalDetailsInternalTeacher.class, in).setup().get();
        RecyclerView list = h.findViewById(R.id.professional_recycler_view);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1, 15000));
        // The hub fetch asks by teacher 77.
        assertEquals("77", new JSONObject(backend.last("POST " + HUB).body).getString("teacher_id"));
        // next_btn must go on to StartTeachingInstituteTeacher, passing from=Direct along, and set
        // the teaching-subject flag to 1.
        Screens.click(h.findViewById(R.id.next_btn));
        Intent next = shadowOf(h).getNextStartedActivity();
        assertEquals(StartTeachingInstituteTeacher.class.getName(), next.getComponent().getClassName());
        assertEquals("Direct", next.getStringExtra("from"));
        assertEquals(1, pref.getTeacheingSubjectInfo());
    }

    @Test
    public void expertTopicsOfTheSubjectAreListedToPick() throws Exception {
        // A single class, so the list waits for one row.
        NewSelectClassTeacher k = classesFromTheHub("{\"status\":1,\"classes\":[{\"id\":\"c10\",\"name\":\"Class 10\"}]}", 1);
        RecyclerView classes = k.findViewById(R.id.common_recycler_view);
        Screens.click(Screens.row(classes, 0).findViewById(R.id.main_holder_layout));
        backend.answer("POST " + PORTAL + "get_all_subjects", "{\"status\":1,\"subjects\":[{\"id\":\"s1\",\"subject_name\":\"Maths\"}]}");
        NewSelectSubjectTeacher s = Robolectric.buildActivity(NewSelectSubjectTeacher.class, next(k)).setup().get();
        RecyclerView subjects = s.findViewById(R.id.subject_recycler_view);
        assertTrue(waitFor(() -> subjects.getAdapter().getItemCount() == 1, 15000));
        // Checking expert_topic_cb on the only subject and then expert_topic_btn must open the
        // topic screen.
        Screens.click(Screens.row(subjects, 0).findViewById(R.id.expert_topic_cb));
        Screens.click(s.findViewById(R.id.expert_topic_btn));

        // In this branch both the topic fetch and the topic save are registered under PORTAL.
        backend.answer("POST " + PORTAL + "Gettopicbysubject", "{\"status\":1,\"topics\":[{\"topic_name\":\"Algebra\"},{\"topic_name\":\"Geometry\"}]}");
        backend.answer("POST " + PORTAL + "add_professional_detail", "{\"status\":1,\"msg\":\"Topics added\"}");
        NewSelectExpertTopicTeacher t = Robolectric.buildActivity(NewSelectExpertTopicTeacher.class, next(s)).setup().get();
        RecyclerView topics = t.findViewById(R.id.common_recycler_view);
        assertTrue(waitFor(() -> topics.getAdapter().getItemCount() == 2, 15000));
        // Topics are asked for by sub_id s1, the chosen subject.
        assertEquals("s1", new JSONObject(backend.last("POST " + PORTAL + "Gettopicbysubject").body).getString("sub_id"));
        // Row 1 is Geometry, so the save's sub_topic must be Geometry.
        Screens.click(Screens.row(topics, 1).findViewById(R.id.expert_topic_cb));
        Screens.click(t.findViewById(R.id.submit_btn));
        assertTrue(waitFor(() -> shadowOf(t).peekNextStartedActivity() != null, 15000));
        assertEquals("Geometry", new JSONObject(backend.last("POST " + PORTAL + "add_professional_detail").body).getString("sub_topic"));
    }
}
