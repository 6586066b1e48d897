/*
 * Checks the tutor's quiz screens against canned replies. The quiz list is requested for a subject
 * and role. Tapping a row opens the quiz's question and student tabs, and ticked quizzes are
 * posted to the session named in the extras. Other cases cover a refused send tried again,
 * students with missing fields, ticks surviving as rows are reused while scrolling, a second
 * delete after an earlier one, and recreating the quiz screen while its students are still
 * loading. Each test registers its replies before building the activity, because setup makes the
 * first request.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.QuizDescriptionQuestionListActivity;
import com.gallaro.teacherapp.activity.QuizListTeacherActivity;

/** Tutor job: send quizzes to a session and open one. */
public class SendQuizzesTest extends TutorTest {

    /**
     * This prefix is shared by the teacher endpoints. Each reply key is the HTTP method, a space
     * and the full URL, so an endpoint name is appended to this prefix.
     */
    private static final String API = "POST https://api.classroom-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/";

    @Test
    public void tickedQuizIsSentToTheSession() throws Exception {
        // The list request is later expected to carry user_role "2", which matches the argument
        // given here.
        tutor("2");
        backend.answer(API + "get_quizlist", "{\"status\":\"1\",\"quiz_list\":[{\"quiz_id\":\"5\",\"quiz_title\":\"Algebra quiz\",\"questionsList\":[]}]}");
        backend.answer(API + "update_teacher_quiz_batch_id", "{\"status\":1,\"msg\":\"Quiz sent\"}");
        // session_id "31" in these extras is what the send body later carries as batch_id, with
        // type "session". The other tests leave session_id out.
        QuizListTeacherActivity a = Robolectric.buildActivity(QuizListTeacherActivity.class, new Intent().putExtra("class_id", "2")
                .putExtra("subject_id", "5").putExtra("session_id", "31").putExtra("slot_id", "8")).setup().get();
        JSONObject asked = sent(API + "get_quizlist");
        assertEquals("5", asked.getString("subject_id"));
        assertEquals("2", asked.getString("user_role"));
        assertTrue(waitFor(() -> count(a.findViewById(R.id.quiz_recycler_view)) == 1, 15000));
        RecyclerView list = rows(a.findViewById(R.id.quiz_recycler_view));

        // Tapping the row body, not the box, opens the quiz. The started intent must name the
        // description screen and carry quiz_id "5".
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = next(a);
        assertEquals(QuizDescriptionQuestionListActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("5", open.getStringExtra("quiz_id"));

        ((CheckBox) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_box_selected)).setChecked(true);
        // The send button is expected to be visible once a box is ticked, and it is checked before
        // it is tapped.
        assertEquals(View.VISIBLE, a.findViewById(R.id.send_btn).getVisibility());
        click(a.findViewById(R.id.send_btn));
        JSONObject body = sent(API + "update_teacher_quiz_batch_id");
        // Quiz ids go out as an array of objects with an integer id, so the list's string "5"
        // comes back as the number 5.
        assertEquals(5, body.getJSONArray("quiz_id").getJSONObject(0).getInt("id"));
        assertEquals("31", body.getString("batch_id"));
        assertEquals("session", body.getString("type"));
        // The toast is read only after finishing is awaited, because both follow the handled
        // reply.
        assertTrue(waitFor(a::isFinishing, 15000));
        assertEquals("Quiz sent", ShadowToast.getTextOfLatestToast());
    }

    /** A send the server refused goes to the session once when sent again. */
    @Test
    public void aQuizSentAgainAfterARefusalGoesToTheSessionOnce() throws Exception {
        tutor("2");
        backend.answer(API + "get_quizlist", "{\"status\":\"1\",\"quiz_list\":[{\"quiz_id\":\"5\",\"quiz_title\":\"Algebra quiz\",\"questionsList\":[]}]}");
        // This time the send endpoint refuses with status 0, and its msg is expected to appear as
        // a toast.
        backend.answer(API + "update_teacher_quiz_batch_id", "{\"status\":0,\"msg\":\"Please try again\"}");
        QuizListTeacherActivity a = Robolectric.buildActivity(QuizListTeacherActivity.class, new Intent().putExtra("class_id", "2")
                .putExtra("subject_id", "5").putExtra("session_id", "31").putExtra("slot_id", "8")).setup().get();
        assertTrue(waitFor(() -> count(a.findViewById(R.id.quiz_recycler_view)) == 1, 15000));
        RecyclerView list = rows(a.findViewById(R.id.quiz_recycler_view));
        ((CheckBox) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_box_selected)).setChecked(true);
        click(a.findViewById(R.id.send_btn));
        // Waiting for the refusal toast makes sure the first reply was handled before the second
        // tap.
        assertTrue(waitFor(() -> "Please try again".equals(ShadowToast.getTextOfLatestToast()), 15000));
        click(a.findViewById(R.id.send_btn));
        // The update requests are counted by path suffix and must reach exactly 2, one per tap. A
        // leftover send from the refused attempt would push the count higher.
        assertTrue(waitFor(() -> backend.requests().stream().filter(r -> r.url.endsWith("/update_teacher_quiz_batch_id")).count() == 2, 15000));
        // The body checked here must still name session 31.
        assertEquals("31", sent(API + "update_teacher_quiz_batch_id").getString("batch_id"));
    }

    /** A student who gave no first name still has a score to show. */
    @Test
    public void scoreOfAStudentWithNoFirstNameOpens() throws Exception {
        // This student has no first_name. The description therefore begins with a bare space where
        // the name would go. The 10 and 7 in it come from total_question and correct_question, and
        // tv_score shows score "70".
        RecyclerView students = attempted("{\"total_question\":\"10\",\"correct_question\":\"7\",\"gender\":\"Male\",\"score\":\"70\"}");
        clickIn(students, 0, R.id.button_view_score);
        Dialog score = ShadowDialog.getLatestDialog();
        assertEquals("70", ((TextView) score.findViewById(R.id.tv_score)).getText().toString());
        assertEquals(" had completed the quiz. out of 10 questions, he managed to get 7 correct.",
                ((TextView) score.findViewById(R.id.tv_quiz_des)).getText().toString());
    }

    /** A student whose picture path is empty is listed all the same. */
    @Test
    public void studentWithAnEmptyPicturePathIsListed() throws Exception {
        // An empty profile_pic string must not stop the row from binding, so the name "Asha" can
        // still be read from row 0.
        RecyclerView students = attempted("{\"first_name\":\"Asha\",\"profile_pic\":\"\",\"score\":\"70\"}");
        assertEquals("Asha", ((TextView) students.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_view_student_name)).getText().toString());
    }

    /** Opens quiz 5 from the quiz list and shows the students who attempted it. */
    private RecyclerView attempted(String student) throws Exception {
        // The quiz list is built without session extras, so a row tap only opens the quiz. The
        // caller's student JSON becomes the sole element of student_info.
        tutor("2");
        backend.answer(API + "get_quizlist", "{\"status\":\"1\",\"quiz_list\":[{\"quiz_id\":\"5\",\"quiz_title\":\"Algebra quiz\",\"questionsList\":[]}]}");
        backend.answer("POST https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_std_info_based_on_quiz_id", "{\"status\":\"1\",\"student_info\":[" + student + "]}");
        QuizListTeacherActivity a = Robolectric.buildActivity(QuizListTeacherActivity.class, new Intent().putExtra("class_id", "2").putExtra("subject_id", "5")).setup().get();
        assertTrue(waitFor(() -> count(a.findViewById(R.id.quiz_recycler_view)) == 1, 15000));
        rows(a.findViewById(R.id.quiz_recycler_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The description screen is built from the intent the row tap started, so it receives
        // quiz_id "5".
        QuizDescriptionQuestionListActivity q = Robolectric.buildActivity(QuizDescriptionQuestionListActivity.class, next(a)).setup().get();
        ((TabLayout) q.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // After tab 1 is selected, the students request goes out. Its one student fills the same
        // recycler view that shows questions, so the count is awaited as 1.
        assertTrue(waitFor(() -> count(q.findViewById(R.id.recycler_view_questions)) == 1, 15000));
        assertEquals("5", sent("POST https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_std_info_based_on_quiz_id").getString("quiz_id"));
        return rows(q.findViewById(R.id.recycler_view_questions));
    }

    /** After the list scrolls, the ticked quiz is still the only one that shows ticked. */
    @Test
    public void onlyTheTickedQuizShowsTickedAfterScrolling() throws Exception {
        tutor("2");
        // 40 quizzes make a list reached by scrolling, so later positions can be shown in row
        // views reused from earlier ones.
        StringBuilder quizzes = new StringBuilder();
        for (int i = 1; i <= 40; i++) {
            // A comma is written only before elements after the first. Element i gets quiz_id i
            // and title "Quiz i", so i=1 yields {"quiz_id":"1","quiz_title":"Quiz 1",...}.
            quizzes.append(i > 1 ? "," : "").append("{\"quiz_id\":\"").append(i).append("\",\"quiz_title\":\"Quiz ").append(i).append("\",\"questionsList\":[]}");
        }
        backend.answer(API + "get_quizlist", "{\"status\":\"1\",\"quiz_list\":[" + quizzes + "]}");
        QuizListTeacherActivity a = Robolectric.buildActivity(QuizListTeacherActivity.class, new Intent().putExtra("class_id", "2").putExtra("subject_id", "5")).setup().get();
        RecyclerView list = a.findViewById(R.id.quiz_recycler_view);
        assertTrue(waitFor(() -> count(list) == 40, 15000));
        ((CheckBox) Screens.row(list, 0).findViewById(R.id.check_box_selected)).setChecked(true);
        // Screens.row scrolls each position into view before its box is read. A reused row showing
        // the tick it carried before would fail here. The message names the quiz, because position
        // i holds Quiz i+1.
        for (int i = 1; i < 40; i++) {
            assertFalse("Quiz " + (i + 1), ((CheckBox) Screens.row(list, i).findViewById(R.id.check_box_selected)).isChecked());
        }
        // Scrolling back to position 0 must still show that row's own tick.
        assertTrue(((CheckBox) Screens.row(list, 0).findViewById(R.id.check_box_selected)).isChecked());
    }

    /** Deleting a question after an earlier one was deleted deletes the question that was tapped. */
    @Test
    public void secondDeletedQuestionIsTheOneTapped() throws Exception {
        tutor("2");
        backend.answer(API + "get_quizlist", "{\"status\":\"1\",\"quiz_list\":[{\"quiz_id\":\"5\",\"quiz_title\":\"Algebra quiz\",\"questionsList\":["
                + "{\"id\":\"q1\",\"question\":\"One?\"},{\"id\":\"q2\",\"question\":\"Two?\"},{\"id\":\"q3\",\"question\":\"Three?\"}]}]}");
        // The delete endpoint answers success to every call, so both deletes go through.
        String delete = "POST https://quizserver.example/kZD0rgbzHk/api/index.php/mobile/teacher/delete_teacher_question";
        backend.answer(delete, "{\"status\":\"1\",\"msg\":\"Question deleted\"}");
        QuizListTeacherActivity a = Robolectric.buildActivity(QuizListTeacherActivity.class, new Intent().putExtra("class_id", "2").putExtra("subject_id", "5")).setup().get();
        assertTrue(waitFor(() -> count(a.findViewById(R.id.quiz_recycler_view)) == 1, 15000));
        rows(a.findViewById(R.id.quiz_recycler_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        QuizDescriptionQuestionListActivity q = Robolectric.buildActivity(QuizDescriptionQuestionListActivity.class, next(a)).setup().get();
        RecyclerView questions = q.findViewById(R.id.recycler_view_questions);
        assertTrue(waitFor(() -> count(questions) == 3, 15000));
        // Deleting row 0 removes q1. The rows then shift, with q2 at position 0 and q3 at position
        // 1, which is why row 1 must read "Three?".
        clickIn(questions, 0, R.id.iv_delete);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(waitFor(() -> count(questions) == 2, 15000));
        assertEquals("Three?", ((TextView) Screens.row(questions, 1).findViewById(R.id.text_view_question)).getText().toString());
        // The second delete taps position 1, which now holds q3. If the deletion used the position
        // the question had before the first removal, q2 would go instead.
        clickIn(questions, 1, R.id.iv_delete);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(waitFor(() -> count(questions) == 1, 15000));
        // The delete body must name q3, and the one row left must show "Two?".
        assertEquals("q3", sent(delete).getString("id"));
        assertEquals("Two?", ((TextView) Screens.row(questions, 0).findViewById(R.id.text_view_question)).getText().toString());
    }

    /** Turning the phone while the quiz's students are still loading brings the quiz back, and its students tab shows them. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void turningThePhoneWhileTheStudentsLoadShowsThem() throws Exception {
        tutor("2");
        String students = "POST https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_std_info_based_on_quiz_id";
        backend.answer(API + "get_quizlist", "{\"status\":\"1\",\"quiz_list\":[{\"quiz_id\":\"5\",\"quiz_title\":\"Algebra quiz\",\"questionsList\":[]}]}");
        // The students reply body is held back one second, so the screen can be recreated while
        // that request is still open.
        backend.answer(students, new MockResponse().setBodyDelay(1, TimeUnit.SECONDS)
                .setBody("{\"status\":\"1\",\"student_info\":[{\"first_name\":\"Asha\",\"score\":\"70\"}]}"));
        QuizListTeacherActivity a = Robolectric.buildActivity(QuizListTeacherActivity.class, new Intent().putExtra("class_id", "2").putExtra("subject_id", "5")).setup().get();
        assertTrue(waitFor(() -> count(a.findViewById(R.id.quiz_recycler_view)) == 1, 15000));
        rows(a.findViewById(R.id.quiz_recycler_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        ActivityController<QuizDescriptionQuestionListActivity> quiz = Robolectric.buildActivity(QuizDescriptionQuestionListActivity.class, next(a)).setup();
        ((TabLayout) quiz.get().findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Reading the sent request makes sure it went out before the recreate, so its reply
        // arrives after the old instance is gone.
        sent(students);

        // The controller replaces the activity with a new instance, as a configuration change
        // would. The new instance is read back from the controller.
        quiz.recreate();
        QuizDescriptionQuestionListActivity turned = quiz.get();
        ((TabLayout) turned.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // After the students tab is selected again on the new instance, its list must end up
        // holding the one student from the delayed reply.
        assertTrue(waitFor(() -> count(turned.findViewById(R.id.recycler_view_questions)) == 1, 15000));
        assertEquals("Asha", ((TextView) rows(turned.findViewById(R.id.recycler_view_questions)).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.text_view_student_name)).getText().toString());
    }
}
