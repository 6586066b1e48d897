/*
 * Covers liking and rating a tutor from the tutor's profile, and rating an institute. likeDialog
 * seeds the student id and canned replies, opens the profile, waits for the average rating and
 * taps it to open the like dialog. The first test likes, then reopens with like status 1 to reach
 * Rate me, submits five category ratings and checks the averaged overall value, the request body
 * and the return home. The second test checks that a tutor outside the student's batches hides
 * Rate me. It also checks that an institute rating refused by the server shows the server's
 * message and starts nothing.
 */
package com.gallaro.jobs.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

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
import com.gallaro.activity.RatingActivity;
import com.gallaro.utils.SharedPref;

/** Student job: like and rate a tutor or institute. */
public class LikeAndRateTutorTest extends AppTest {

    /**
     * Prefix for the profile header, like-status and like-submit calls; the rating calls use the
     * R8 prefix instead.
     */
    private static final String T = "https://api.tutorapp.example/api/index.php/mobile/student/";
    private static final String R8 = "https://rating.example/kZD0rgbzHk/api/index.php/mobile/student/";

    /** Opens the tutor's profile (in a batch or not), taps the rating and returns the like dialog. */
    private Dialog likeDialog(Activity[] out, String inBatch, String likeStatus) throws Exception {
        // The student id 55 stored here is what the like request must send as student_id.
        SharedPref.getInstance(app).setUserIdInPref("55");
        // inBatch goes into the header reply and likeStatus into the like-status reply, so callers
        // choose which dialog state they get. The avg_rating of 4.5 is what the wait below looks
        // for.
        backend.answer("POST " + T + "std_get_teacher_header", "{\"status\":1,\"get_user_info\":[{\"first_name\":\"Asha\",\"in_batch\":\"" + inBatch + "\",\"avg_rating\":\"4.5\"}]}");
        backend.answer("POST " + T + "std_like_dislike_get", "{\"like_status\":\"" + likeStatus + "\"}");
        backend.answer("POST " + T + "std_like_dislike_sub", "{\"status\":1}");
        Intent profile = new Intent(app, InstituteTeacherProfileActivity.class).putExtra("teacher_id", "12").putExtra("user_role", "2");
        // The activity is also written into out[0] so the caller can inspect what it started after
        // this helper returns only the dialog.
        Activity a = out[0] = Robolectric.buildActivity(InstituteTeacherProfileActivity.class, profile).setup().get();
        TextView rating = a.findViewById(R.id.text_view_rating);
        // The rating text reads 4.5 only once the header reply is bound, which shows the profile
        // has loaded before the tap.
        assertTrue(waitFor(() -> "4.5".contentEquals(rating.getText()), 15000));
        rating.performClick();
        // Polls for a dialog that holds button_rate_me, so some other dialog shown earlier is not
        // taken for the like dialog.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.button_rate_me) != null, 15000));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void likeThenRateFromTheProfile() throws Exception {
        Activity[] a = new Activity[1];
        // The tutor is in a batch and not yet liked.
        Dialog d = likeDialog(a, "1", "0");
        // Ticking the box submits the like and closes the dialog; waiting for the close ensures
        // the request was recorded before its body is read.
        d.findViewById(R.id.check_box_like_dislike).performClick();
        assertTrue(waitFor(() -> !d.isShowing(), 15000));
        JSONObject like = new JSONObject(backend.last("POST " + T + "std_like_dislike_sub").body);
        // Starting from a like status of 0, the request's status must be 1.
        assertEquals("1", like.getString("status"));
        assertEquals("12", like.getString("teacher_id"));
        assertEquals("55", like.getString("student_id"));

        // Reopened with like status 1 and in_batch 1, the dialog shows Rate me as VISIBLE.
        Dialog d2 = likeDialog(a, "1", "1");
        assertEquals(View.VISIBLE, d2.findViewById(R.id.button_rate_me).getVisibility());
        d2.findViewById(R.id.button_rate_me).performClick();
        Intent rate = shadowOf(a[0]).getNextStartedActivity();
        assertEquals(RatingActivity.class.getName(), rate.getComponent().getClassName());

        // Registered after the rating Intent was captured but before the rating screen is built
        // and submitted.
        backend.answer("POST " + R8 + "teacherrating", "{\"status\":\"1\",\"msg\":\"Thanks for rating\"}");
        RatingActivity r = Robolectric.buildActivity(RatingActivity.class, rate).setup().get();
        int[] bars = {R.id.rating_teaching_method, R.id.rating_subject_knowledge, R.id.rating_punctuality, R.id.rating_study_material, R.id.rating_communication};
        // The bars get 1, 2, 3, 4 and 5 in order: teaching method, subject knowledge, punctuality,
        // study material, communication.
        for (int i = 0; i < bars.length; i++) ((RatingBar) r.findViewById(bars[i])).setRating(i + 1);
        // The overall bar shows their mean, (1+2+3+4+5)/5 = 3, within 0.01.
        assertEquals(3f, ((RatingBar) r.findViewById(R.id.rating_overall)).getRating(), 0.01);
        r.findViewById(R.id.submit_btn).performClick();
        // Peeks rather than pops, so the started Intent is still queued and can be read after the
        // body checks.
        assertTrue(waitFor(() -> shadowOf(r).peekNextStartedActivity() != null, 15000));
        JSONObject body = new JSONObject(backend.last("POST " + R8 + "teacherrating").body);
        assertEquals("12", body.getString("teacher_id"));
        // Ratings are sent as float strings: the first bar's 1 becomes 1.0, the last bar's 5
        // becomes 5.0 and the overall 3 goes out as rating 3.0.
        assertEquals("1.0", body.getString("teaching_method_skills"));
        assertEquals("5.0", body.getString("communication"));
        assertEquals("3.0", body.getString("rating"));
        Intent home = shadowOf(r).getNextStartedActivity();
        assertEquals(CommonExploreActivity.class.getName(), home.getComponent().getClassName());
        // The flags must be exactly NEW_TASK and CLEAR_TASK, so the home screen replaces the whole
        // back stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        assertEquals("Thanks for rating", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void outsiderCannotRateAndARefusedInstituteRatingShowsTheServerMessage() throws Exception {
        Activity[] a = new Activity[1];
        // With in_batch 0, Rate me is INVISIBLE even though the like status is 1.
        assertEquals(View.INVISIBLE, likeDialog(a, "0", "1").findViewById(R.id.button_rate_me).getVisibility());

        backend.answer("POST " + R8 + "ims_rating", "{\"status\":\"0\",\"msg\":\"Already rated\"}");
        // An Intent holding ims_id, with no teacher id, makes the screen post to ims_rating. It is
        // submitted without setting any bar.
        RatingActivity r = Robolectric.buildActivity(RatingActivity.class, new Intent(app, RatingActivity.class).putExtra("ims_id", "9")).setup().get();
        r.findViewById(R.id.submit_btn).performClick();
        // The "Loading..." ProgressDialog is an AlertDialog too: wait for the message dialog.
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Already rated".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())), 15000));
        // The institute id is sent under the key inst_id, not ims_id.
        assertEquals("9", new JSONObject(backend.last("POST " + R8 + "ims_rating").body).getString("inst_id"));
        // A refused rating leaves the user on the rating screen, and no activity is started.
        assertNull(shadowOf(r).peekNextStartedActivity());
    }
}
