/*
 * Exercises the student's demo list and the teacher-rating screen reached from it. The helper rate
 * goes from the home drawer to the demo list, opens the accepted demo's rating screen, sets one
 * rating bar and a comment, and submits. The two tests differ only in the rating endpoint's reply,
 * registered before the helper runs. They then check what follows a success or a refusal. The
 * class-wide h2000dp qualifier gives a tall window, and the checks count and index attached child
 * views rather than adapter items.
 */
package com.gallaro.jobs.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.activity.CommonExploreActivity;
import com.gallaro.activity.RatingTeacherActivity;
import com.gallaro.activity.StudentDemoActivity;
import com.gallaro.utils.SharedPref;

/** Student job: track my demo requests; rate a demo and continue. */
@Config(qualifiers = "h2000dp")
public class TrackAndRateDemoTest extends AppTest {

    /**
     * T is the shared prefix. Each test appends the endpoint name to form its key.
     */
    private static final String T = "https://tutorapp.example/kZD0rgbzHk/api/index.php/mobile/student/";

    /** Home → drawer "My Demo" → the list (Pending, Accepted) → the accepted row opens its rating; rates and submits. */
    private RatingTeacherActivity rate() throws Exception {
        // Every request checked in these tests must carry the student id "55".
        SharedPref.getInstance(app).setUserIdInPref("55");
        // The demo-list endpoint has a different host from T, so its URL is written out in full.
        String list = "https://api.learning-portal.example/api/index.php/mobile/student/get_all_demo_list_by_std_id";
        // The first demo has approve "0" and no id, and is shown as Pending. The second has
        // approve "1" and is shown as Accepted. Its id, type and teacher_id are what the rating
        // later posts.
        backend.answer("POST " + list, "{\"status\":\"1\",\"get_demo_lists\":[{\"teacher_name\":\"Asha\",\"approve\":\"0\"},"
                + "{\"id\":\"81\",\"demo_type\":\"session\",\"teacher_id\":\"12\",\"teacher_name\":\"Vikram\",\"teacher_mob\":\"9000000001\",\"approve\":\"1\"}]}");
        CommonExploreActivity home = Robolectric.buildActivity(CommonExploreActivity.class).setup().get();
        // The demo list is opened from drawer row 6 through its ll_menu view.
        MyBatchesTest.row((RecyclerView) home.findViewById(R.id.recycler_drawer), 6).findViewById(R.id.ll_menu).performClick();
        Activity demos = Robolectric.buildActivity(StudentDemoActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView rows = demos.findViewById(R.id.recycler_view_recently_demo);
        // Two attached children means both demos are laid out, and the code below reads them by
        // child index.
        assertTrue(waitFor(() -> rows.getChildCount() == 2, 15000));
        assertEquals("55", new JSONObject(backend.last("POST " + list).body).getString("student_id"));
        assertEquals("Pending", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
        assertEquals("Accepted", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_status)).getText().toString());
        assertEquals("9000000001", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_mobile)).getText().toString());
        // Clicking the pending row must start nothing.
        rows.getChildAt(0).performClick();
        assertNull(shadowOf(demos).getNextStartedActivity());
        // Clicking the accepted row starts the rating screen and passes the teacher's name along.
        rows.getChildAt(1).performClick();
        Intent rating = shadowOf(demos).getNextStartedActivity();
        assertEquals("Vikram", rating.getStringExtra("teacher_name"));
        RatingTeacherActivity a = Robolectric.buildActivity(RatingTeacherActivity.class, rating).setup().get();
        RecyclerView rv = a.findViewById(R.id.range_recycler_view);
        // The rating screen must lay out four rating rows within 5000 ms.
        assertTrue(waitFor(() -> rv.getChildCount() == 4, 5000));
        // The seek_bar view is a container, so its children are searched for the actual SeekBar.
        ViewGroup bar = rv.getChildAt(0).findViewById(R.id.seek_bar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof SeekBar) {
                SeekBar s = (SeekBar) bar.getChildAt(i);
                // setProgress alone does not call onStopTrackingTouch, so the registered listener
                // is called by hand, as a finished drag would call it. Only the first row gets 4.
                s.setProgress(4);
                shadowOf(s).getOnSeekBarChangeListener().onStopTrackingTouch(s);
            }
        }
        ((TextView) a.findViewById(R.id.edi_text_comment)).setText("Good demo");
        // Submitting sends the rating request. The calling test waits for its outcome.
        a.findViewById(R.id.next_button).performClick();
        return a;
    }

    @Test
    public void ratingThenDecliningHidesTheDemoAndGoesHome() throws Exception {
        // This success reply must be registered before rate() submits.
        backend.answer("POST " + T + "std_give_demo_rating", "{\"status\":\"1\",\"msg\":\"Thanks\"}");
        RatingTeacherActivity a = rate();
        // The decline dialog is found by its button_no view.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.button_no) != null, 15000));
        JSONObject body = new JSONObject(backend.last("POST " + T + "std_give_demo_rating").body);
        // The three ids come from the accepted demo in the list reply: teacher 12, demo 81, type
        // session.
        assertEquals("12", body.getString("teacher_id"));
        assertEquals("81", body.getString("demo_id"));
        assertEquals("session", body.getString("demo_type"));
        // The first bar, set to 4, is posted as was_teacher_on_time. The second row was never
        // touched and is posted as behaviour "0".
        assertEquals("4", body.getString("was_teacher_on_time"));
        assertEquals("0", body.getString("how_was_teachers_behaviour"));
        assertEquals("Good demo", body.getString("rating_comment"));

        // Declining starts the home screen and sends a hide request for the student.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_no).performClick();
        assertEquals(CommonExploreActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The hide request is recorded only after the start intent, so the test waits for it.
        assertTrue(waitFor(() -> backend.last("POST " + T + "std_hide_demo_batch_request") != null, 15000));
        assertEquals("55", new JSONObject(backend.last("POST " + T + "std_hide_demo_batch_request").body).getString("student_id"));
    }

    @Test
    public void refusedRatingShowsTheServerMessage() throws Exception {
        // Status "0" is a refusal, and its msg is the text the user must see.
        backend.answer("POST " + T + "std_give_demo_rating", "{\"status\":\"0\",\"msg\":\"Already rated\"}");
        RatingTeacherActivity a = rate();
        // The "Loading..." ProgressDialog is an AlertDialog too: wait for the message dialog.
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Already rated".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())), 15000));
        // After a refusal the rating screen starts nothing.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
