/*
 * Checks that the home screen's counters open the lists of students who visited, bookmarked, liked
 * or rated a tutor, and that those lists fill from queued replies. homeOf stores the teacher id
 * and user type, builds home with the type extra and pauses 200 ms so its counter requests can
 * start. Each test takes the started intent and replays it into the list activity.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.activity.NewHomeActivityTeacher;
import com.gallaro.teacherapp.activity.RatingListActivityTeacher;
import com.gallaro.teacherapp.activity.StudentBookmarkListActivityTeacher;
import com.gallaro.teacherapp.activity.StudentLikesListActivityTeacher;
import com.gallaro.teacherapp.activity.StudentVisitListActivityTeacher;

/** Tutor job: see who viewed, bookmarked, liked or rated my profile. */
public class ProfileEngagementTest extends AppTest {

    @Test
    public void viewsCounterOpensTheListOfVisitors() throws Exception {
        // User type "1" is used here; the academy tests use "3".
        NewHomeActivityTeacher h = homeOf("77", "1");
        Screens.click(h.findViewById(R.id.total_view));
        Intent visits = shadowOf(h).getNextStartedActivity();
        assertEquals(StudentVisitListActivityTeacher.class.getName(), visits.getComponent().getClassName());

        String url = "https://app-backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_visits_lists";
        backend.answer("POST " + url, "{\"status\":1,\"students_lists\":[{\"first_name\":\"Ravi\",\"total_view\":\"3\"},{\"first_name\":\"Meena\",\"total_view\":\"1\"}]}");
        StudentVisitListActivityTeacher v = Robolectric.buildActivity(StudentVisitListActivityTeacher.class, visits).setup().get();
        RecyclerView rows = v.findViewById(R.id.student_recycler_view);
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 2, 15000));
        // The visitor list request sends the teacher id that homeOf stored.
        assertEquals("77", new JSONObject(backend.last("POST " + url).body).getString("teacher_id"));
    }

    /**
     * Each counter tap starts one list screen. getNextStartedActivity removes that intent, so each
     * assertion checks only the latest tap.
     */
    @Test
    public void academyCountersOpenBookmarksLikesAndRatings() throws Exception {
        NewHomeActivityTeacher h = homeOf("81", "3");
        Screens.click(h.findViewById(R.id.total_book_mark));
        assertEquals(StudentBookmarkListActivityTeacher.class.getName(), shadowOf(h).getNextStartedActivity().getComponent().getClassName());
        Screens.click(h.findViewById(R.id.totat_votes));
        assertEquals(StudentLikesListActivityTeacher.class.getName(), shadowOf(h).getNextStartedActivity().getComponent().getClassName());
        Screens.click(h.findViewById(R.id.avrage_vote));
        Intent ratings = shadowOf(h).getNextStartedActivity();
        assertEquals(RatingListActivityTeacher.class.getName(), ratings.getComponent().getClassName());

        // This key already includes the "POST " prefix.
        String url = "POST https://lms.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_rating_std_list";
        backend.answer(url, "{\"status\":1,\"rate\":[{\"first_name\":\"Ravi\",\"rating\":\"4\",\"review\":\"Clear teaching\"}]}");
        RatingListActivityTeacher r = Robolectric.buildActivity(RatingListActivityTeacher.class, ratings).setup().get();
        RecyclerView rows = r.findViewById(R.id.recyclerview_rating);
        // The adapter is checked for null first, so an unset adapter keeps the poll going instead
        // of throwing.
        assertTrue(waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1, 15000));

        backend.answer(url, "{\"status\":0,\"rate\":[]}");
        // With the reply replaced by status 0 and an empty list, a second rating screen built
        // without an intent toasts that no rating data was found.
        Robolectric.buildActivity(RatingListActivityTeacher.class).setup();
        assertTrue(waitFor(() -> "No Rating Data Found".equals(ShadowToast.getTextOfLatestToast()), 15000));
    }

    /**
     * Likes 0 to 19 carry review and perfarmance, and likes 20 to 39 carry neither. After
     * scrolling until the first visible row is 20 or later, every visible row must show empty
     * review and performance text. This shows that nothing from an earlier student stays in a
     * recycled row.
     */
    @Test
    public void aLikeWithoutAReviewShowsNoOtherStudentsReview() throws Exception {
        NewHomeActivityTeacher h = homeOf("81", "3");
        Screens.click(h.findViewById(R.id.totat_votes));
        Intent likes = shadowOf(h).getNextStartedActivity();
        assertEquals(StudentLikesListActivityTeacher.class.getName(), likes.getComponent().getClassName());

        StringBuilder rate = new StringBuilder();
        // i == 0 skips the leading comma, so the joined array stays valid JSON.
        for (int i = 0; i < 40; i++) {
            rate.append(i == 0 ? "" : ",").append("{\"first_name\":\"Student ").append(i).append("\"")
                    .append(i < 20 ? ",\"review\":\"Review " + i + "\",\"perfarmance\":\"Good\"" : "").append("}");
        }
        backend.answer("POST https://school-portal.example/API_PATH/api/index.php/mobile/teacher/get_like_std_list", "{\"status\":1,\"rate\":[" + rate + "]}");
        StudentLikesListActivityTeacher l = Robolectric.buildActivity(StudentLikesListActivityTeacher.class, likes).setup().get();
        RecyclerView rows = l.findViewById(R.id.recyclerview_rating);
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 40, 15000));
        Screens.row(rows, 0);
        // Scrolls 100 px per step until position 20 or later leads the list. The limit of 200
        // steps ends the loop even if the list stops moving.
        for (int step = 0; step < 200 && rows.getChildAdapterPosition(rows.getChildAt(0)) < 20; step++) {
            rows.scrollBy(0, 100);
        }
        assertTrue(rows.getChildAdapterPosition(rows.getChildAt(0)) >= 20);
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertEquals("", ((TextView) rows.getChildAt(i).findViewById(R.id.text_view_review)).getText().toString());
            assertEquals("", ((TextView) rows.getChildAt(i).findViewById(R.id.text_view_permance)).getText().toString());
        }
    }

    /** Teacher teacherId of this user type opens the home screen, which then loads its counters. */
    private NewHomeActivityTeacher homeOf(String teacherId, String type) throws InterruptedException {
        SharedPrefTeacher pref = SharedPrefTeacher.getInstance(app);
        pref.setTeacherId(teacherId);
        pref.setUserType(type);
        NewHomeActivityTeacher h = Robolectric.buildActivity(NewHomeActivityTeacher.class,
                new Intent(app, NewHomeActivityTeacher.class).putExtra("type", type)).setup().get();
        // The condition is never true, so this just lets 200 ms pass.
        waitFor(() -> false, 200);
        return h;
    }
}
