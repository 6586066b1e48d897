/*
 * Covers the test-prep path from a home tile through the class list to the subject list. A free
 * class ends in an unlock request that lists all its subjects and then shows an app-download
 * prompt. In a long subject list, a tick must stay on its own row while scrolling recycles the row
 * views. The first test chains screens by building each activity from the start intent the
 * previous one recorded. That way the class id passed as an extra is what the later screens put in
 * their requests.
 */
package com.gallaro.jobs.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.activity.CommonExploreActivity;
import com.gallaro.model.ClassListData;
import com.gallaro.question.ClassSearchActivity;
import com.gallaro.question.SubjectSearchActivity;
import com.gallaro.utils.SharedPref;

/** Student job: unlock test-prep subjects in the external assessments app. */
public class TestPrepSubjectsTest extends AppTest {
    /**
     * The three endpoints sit on different hosts, and each string is used whole as the key for its
     * replies and recorded requests.
     */
    private static final String CLASSES = "https://api.tutoring.example/kZD0rgbzHk/api/index.php/mobile/student/get_question_class_list_api";
    private static final String SUBJECTS = "https://api.learning-portal.example/api/index.php/mobile/student/get_question_subject_list_api";
    private static final String UNLOCK = "https://api.example/kZD0rgbzHk/api/index.php/mobile/student/set_question_subject_class_purchased_api";

    @Test
    public void freeClassUnlocksItsSubjectsAndAsksForTheApp() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("42");
        // The one class has amount "0" and is_all "1". The rest of the test expects those values
        // to unlock every subject without choosing any.
        backend.answer("POST " + CLASSES, "{\"status\":\"1\",\"class_lists\":[{\"id\":\"10\",\"name\":\"Class X\",\"amount\":\"0\",\"is_all\":\"1\"}]}");
        CommonExploreActivity home = Robolectric.buildActivity(CommonExploreActivity.class).setup().get();
        MyBatchesTest.row((RecyclerView) home.findViewById(R.id.recycler_view_explore_item), 15).findViewById(R.id.iv_menu).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(ClassSearchActivity.class.getName(), open.getComponent().getClassName());
        ClassSearchActivity c = Robolectric.buildActivity(ClassSearchActivity.class, open).setup().get();
        RecyclerView classes = c.findViewById(R.id.recycler_view_class);
        assertTrue(waitFor(() -> classes.getAdapter().getItemCount() == 1, 15000));
        assertEquals("42", new JSONObject(backend.last("POST " + CLASSES).body).getString("student_id"));
        // Clicking the class row records a start of SubjectSearchActivity with the class id "10"
        // as the "id" extra.
        MyBatchesTest.row(classes, 0).performClick();
        Intent next = shadowOf(c).getNextStartedActivity();
        assertEquals(SubjectSearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("10", next.getStringExtra("id"));

        // Both replies are registered before the subject screen is built: its setup sends the list
        // request, and the submit click sends the unlock request.
        backend.answer("POST " + SUBJECTS, "{\"status\":\"1\",\"class_lists\":[{\"id\":\"5\",\"name\":\"Maths\",\"class_id\":\"10\"},"
                + "{\"id\":\"6\",\"name\":\"Science\",\"class_id\":\"10\"}]}");
        backend.answer("POST " + UNLOCK, "{\"status\":\"1\"}");
        SubjectSearchActivity s = Robolectric.buildActivity(SubjectSearchActivity.class, next).setup().get();
        RecyclerView subjects = s.findViewById(R.id.recycler_view_subjects);
        assertTrue(waitFor(() -> subjects.getAdapter().getItemCount() == 2, 15000));
        // The subject request's class_id comes from the "id" extra carried over from the class
        // screen.
        assertEquals("10", new JSONObject(backend.last("POST " + SUBJECTS).body).getString("class_id"));
        MyBatchesTest.row(subjects, 0);
        // No subject is ticked, yet the body is expected to hold both ids joined by a comma in
        // list order (5 then 6 gives "5,6").
        s.findViewById(R.id.button_submit).performClick();
        // The unlock request is sent after the click returns, so the test waits until backend.last
        // records it.
        assertTrue(waitFor(() -> backend.last("POST " + UNLOCK) != null, 15000));
        JSONObject body = new JSONObject(backend.last("POST " + UNLOCK).body);
        assertEquals("10", body.getString("class_id"));
        assertEquals("5,6", body.getString("subject_id"));
        assertEquals("42", body.getString("student_id"));
        // This result is not asserted. The call only waits until the latest dialog exists and is
        // no longer showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing(), 15000);
        // Idling the main looper for 3 seconds of virtual time runs delayed posts, after which the
        // app-download prompt is the latest dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(screen(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("No App Download! Please Download app"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aTickedSubjectStaysOnItsOwnRowWhenTheListScrolls() throws Exception {
        // This builds 20 subject rows with ids 0 to 19, putting a comma before every entry except
        // the first so the array stays valid JSON.
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 20; i++) rows.append(i == 0 ? "" : ",").append("{\"id\":\"").append(i).append("\",\"name\":\"Subject ").append(i).append("\",\"class_id\":\"10\"}");
        backend.answer("POST " + SUBJECTS, "{\"status\":\"1\",\"class_lists\":[" + rows + "]}");
        // The class data goes straight into the "data" extra, with amount "100" and is_all "0", so
        // the subject screen opens without the class screen.
        ClassListData perSubject = new ClassListData();
        perSubject.setId("10");
        perSubject.setAmount("100");
        perSubject.setIs_all("0");
        SubjectSearchActivity s = Robolectric.buildActivity(SubjectSearchActivity.class,
                new Intent(app, SubjectSearchActivity.class).putExtra("id", "10").putExtra("data", perSubject)).setup().get();
        RecyclerView subjects = s.findViewById(R.id.recycler_view_subjects);
        // The list must load all 20 rows before row 0 is ticked.
        assertTrue(waitFor(() -> subjects.getAdapter().getItemCount() == 20, 15000));
        ((CheckBox) shownRow(subjects, 0).findViewById(R.id.check_box_subject_selected)).performClick();
        // The test scrolls 15 times by 100 pixels, 1500 in all. After each scroll it idles the
        // main looper so layout and binding finish before any row is checked.
        for (int step = 0; step < 15; step++) {
            subjects.scrollBy(0, 100);
            shadowOf(Looper.getMainLooper()).idle();
            // Every attached row is checked. Its box must be ticked exactly when its adapter
            // position is 0, and the failure message names that position.
            for (int i = 0; i < subjects.getChildCount(); i++) {
                RecyclerView.ViewHolder row = subjects.getChildViewHolder(subjects.getChildAt(i));
                assertEquals("row " + row.getAdapterPosition(), row.getAdapterPosition() == 0,
                        ((CheckBox) row.itemView.findViewById(R.id.check_box_subject_selected)).isChecked());
            }
        }
    }
}
