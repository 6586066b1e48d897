/*
 * Follows a student from a batch whiteboard's rows into the quiz list, the question list and the
 * question detail screen, checking the request bodies the backend receives and what each screen
 * shows. Each test registers the backend's answers before building the screen that requests them
 * on setup. The intent one screen starts is then used to build the next. The student id saved in
 * preferences, 42, appears as student_id in the bodies. Layout checks run in a 360x640 dp window
 * and compare vertical positions through top.
 */
package com.gallaro.jobs.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.activity.QuestionDetailsActivity;
import com.gallaro.activity.QuestionsActivity;
import com.gallaro.activity.QuizListStudentActivity;
import com.gallaro.utils.SharedPref;

/** Student job: answer the teacher's batch questions and take batch quizzes. */
public class BatchQuizTest extends AppTest {
    /**
     * Short answers and option taps are posted to two separate set_answer URLs, so each needs its
     * own registered answer.
     */
    private static final String LIST = "https://api.example/kZD0rgbzHk/api/index.php/mobile/student/get_quizlist";
    private static final String QUESTIONS = "https://school.example/api/index.php/mobile/student/getteacherquestion";
    private static final String ANSWER = "https://app.example/api/index.php/mobile/student/set_answer";
    private static final String OPTION_ANSWER = "https://portal.example/kZD0rgbzHk/api/index.php/mobile/student/set_answer";

    @Test
    public void quizRowListsTheBatchQuizzes() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("42");
        // One-element array used as an out parameter: the whiteboard helper stores the activity it
        // built here so the test can read what that activity started.
        Activity[] w = new Activity[1];
        RecyclerView rows = BatchWhiteboardTest.whiteboard(new Intent().putExtra("batch_id", "12").putExtra("teacher_id", "8")
                .putExtra("type", "Institute Batch").putExtra("inst_id", "3"), w);
        // For an institute batch the first whiteboard row opens the quiz list; for an expert batch
        // the same row only shows a toast, as a later test checks.
        BatchWhiteboardTest.tap(rows, 0);
        Intent next = shadowOf(w[0]).getNextStartedActivity();
        assertEquals(QuizListStudentActivity.class.getName(), next.getComponent().getClassName());

        // Registered before the list is built, since the list requests its quizzes during setup.
        backend.answer("POST " + LIST, "{\"status\":1,\"quiz_list\":[{\"quiz_id\":\"4\",\"quiz_title\":\"Unit 1\",\"questionsList\":[]}]}");
        QuizListStudentActivity a = Robolectric.buildActivity(QuizListStudentActivity.class, next).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1, 15000));
        JSONObject body = new JSONObject(backend.last("POST " + LIST).body);
        // batch_id and inst_id, 12 and 3, are the whiteboard's intent extras passed on to the quiz
        // list.
        assertEquals("12", body.getString("batch_id"));
        assertEquals("3", body.getString("inst_id"));
        assertEquals("42", body.getString("student_id"));
        MyBatchesTest.row(list, 0).performClick();
        Intent quiz = shadowOf(a).getNextStartedActivity();
        // Tapping the only row starts the quiz with the id from the answer, 4.
        assertEquals("4", quiz.getStringExtra("quiz_id"));
    }

    /** In a phone's window the short answer reads from the top: the question's number, its type, then the field and Submit. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void questionsRowOpensAShortAnswerThatNeedsTextAndIsSent() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("42");
        backend.answer("POST " + QUESTIONS, "{\"status\":1,\"teacherquestion\":[{\"date\":\"2026-12-01\",\"questions\":[{\"id\":\"50\","
                + "\"question\":\"Define force\",\"ans_type\":\"short\",\"is_answered\":\"0\",\"teacher_id\":\"7\",\"batch_id\":\"11\"}]}]}");
        backend.answer("POST " + ANSWER, "{\"status\":\"1\",\"msg\":\"Answer saved\"}");
        Activity[] w = new Activity[1];
        RecyclerView rows = BatchWhiteboardTest.whiteboard(new Intent().putExtra("batch_id", "11").putExtra("teacher_id", "7")
                .putExtra("type", "Session").putExtra("session", "home_tutor"), w);
        // For a home-tutor session the sixth row, index 5, opens the question list.
        BatchWhiteboardTest.tap(rows, 5);
        Intent open = shadowOf(w[0]).getNextStartedActivity();
        assertEquals(QuestionsActivity.class.getName(), open.getComponent().getClassName());
        // Built from the intent the whiteboard started, so it carries batch 11 and teacher 7.
        QuestionsActivity q = Robolectric.buildActivity(QuestionsActivity.class, open).setup().get();
        RecyclerView list = q.findViewById(R.id.questions_recycler_view);
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 15000)); // date header + question
        assertEquals("42", new JSONObject(backend.last("POST " + QUESTIONS).body).getString("student_id"));
        MyBatchesTest.row(list, 1).findViewById(R.id.relative_layout).performClick();
        Intent detail = shadowOf(q).getNextStartedActivity();
        assertEquals(QuestionDetailsActivity.class.getName(), detail.getComponent().getClassName());

        QuestionDetailsActivity d = Robolectric.buildActivity(QuestionDetailsActivity.class, detail).setup().get();
        View heading = d.findViewById(R.id.question_heading), type = d.findViewById(R.id.text_view_answer_type),
                field = d.findViewById(R.id.et_short_answer), submit = d.findViewById(R.id.button_submit_short_answer);
        assertTrue(onScreen(heading) && onScreen(type) && onScreen(field) && onScreen(submit));
        assertTrue(top(heading) < top(type) && top(type) < top(field) && top(field) < top(submit));
        // Submitting with the field empty is refused with a toast, and the answer is sent only
        // after text is typed.
        d.findViewById(R.id.button_submit_short_answer).performClick();
        assertEquals("Please write your answer", ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.et_short_answer)).setText("Mass times acceleration");
        d.findViewById(R.id.button_submit_short_answer).performClick();
        assertTrue(waitFor(() -> "Answer saved".equals(ShadowToast.getTextOfLatestToast()), 15000));
        JSONObject body = new JSONObject(backend.last("POST " + ANSWER).body);
        assertEquals("50", body.getString("question_id"));
        assertEquals("Mass times acceleration", body.getString("my_answer"));
        // A short answer goes out with status 2 and the question's id, 50, with batch 11 as in
        // both the intent and the question.
        assertEquals("2", body.getString("status"));
        assertEquals("11", body.getString("batch_id"));
    }

    /**
     * In a phone's window: a multiple-choice question shows its options and no short-answer field; it is answered by tapping
     * an option; a wrong one turns red and the right one shows green. An answered question shows "Your answer" and its letter.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void multipleChoiceIsAnsweredByTappingAnOption() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("42");
        // Two questions under one date: 51 is unanswered and keyed to option 2; 52 is already
        // answered with option 1 and marked wrong.
        backend.answer("POST " + QUESTIONS, "{\"status\":1,\"teacherquestion\":[{\"date\":\"2026-12-01\",\"questions\":[{\"id\":\"51\","
                + "\"question\":\"Unit of force?\",\"ans_type\":\"multiple\",\"option1\":\"Joule\",\"option2\":\"Newton\",\"option3\":\"Watt\","
                + "\"answer\":\"2\",\"is_answered\":\"0\",\"teacher_id\":\"7\",\"batch_id\":\"11\"},{\"id\":\"52\",\"question\":\"Unit of power?\","
                + "\"ans_type\":\"multiple\",\"option1\":\"Joule\",\"option2\":\"Newton\",\"option3\":\"Watt\",\"answer\":\"3\",\"is_answered\":\"1\","
                + "\"my_answer\":\"1\",\"is_correct\":\"0\",\"teacher_id\":\"7\",\"batch_id\":\"11\"}]}]}");
        backend.answer("POST " + OPTION_ANSWER, "{\"status\":\"1\",\"msg\":\"Answer saved\"}");
        // The whiteboard's Questions row opens the list with the batch and teacher.
        QuestionsActivity q = Robolectric.buildActivity(QuestionsActivity.class,
                new Intent().putExtra("batch_id", "11").putExtra("teacher_id", "7")).setup().get();
        RecyclerView list = q.findViewById(R.id.questions_recycler_view);
        // With the header at 0, question 51 is at position 1 and question 52, opened at the end,
        // at 2.
        View question = shownRow(list, 1).findViewById(R.id.relative_layout); // date header + question
        assertTrue(onScreen(question));
        question.performClick();

        QuestionDetailsActivity d = Robolectric.buildActivity(QuestionDetailsActivity.class, shadowOf(q).getNextStartedActivity()).setup().get();
        RecyclerView options = d.findViewById(R.id.options_recycler_view);
        // Option rows follow option1 to option3 in order, so Joule comes first.
        View joule = shownRow(options, 0).findViewById(R.id.ll_main);
        assertTrue(onScreen(joule) && screen(joule).contains("Joule"));
        // A multiple-choice question shows only its option list; the short-answer field and its
        // Submit button stay off screen.
        assertFalse(onScreen(d.findViewById(R.id.et_short_answer)) || onScreen(d.findViewById(R.id.button_submit_short_answer)));
        // Joule is option 1 while the key is option 2, so the tap counts as wrong: the row turns
        // 0xFFD32F2F with white text.
        joule.performClick();
        assertEquals(0xFFD32F2F, ((GradientDrawable) joule.getBackground()).getColor().getDefaultColor());
        assertEquals(Color.WHITE, ((TextView) joule.findViewById(R.id.option_text)).getCurrentTextColor());
        assertTrue(waitFor(() -> "Answer saved".equals(ShadowToast.getTextOfLatestToast()), 15000));
        JSONObject body = new JSONObject(backend.last("POST " + OPTION_ANSWER).body);
        assertEquals("51", body.getString("question_id"));
        // The tapped option is sent as its position counted from 1, and status 0 goes with this
        // wrong choice.
        assertEquals("1", body.getString("my_answer"));
        assertEquals("0", body.getString("status"));
        assertEquals("11", body.getString("batch_id"));
        assertEquals("42", body.getString("student_id"));
        // Once saved, the list shows the right answer, Newton, in green.
        View newton = shownRow(options, 1).findViewById(R.id.ll_main);
        assertTrue(onScreen(newton) && screen(newton).contains("Newton"));
        // The keyed option, Newton, is coloured 0xFF388E3C once the answer is saved.
        assertEquals(0xFF388E3C, ((GradientDrawable) newton.getBackground()).getColor().getDefaultColor());

        // An answered question shows the student's letter beside "Your answer".
        shownRow(list, 2).findViewById(R.id.relative_layout).performClick();
        QuestionDetailsActivity answered = Robolectric.buildActivity(QuestionDetailsActivity.class, shadowOf(q).getNextStartedActivity()).setup().get();
        TextView yours = answered.findViewById(R.id.text_view_label_your_answer), letter = answered.findViewById(R.id.text_view_my_answer);
        // The label and the letter share one line, with the label ending left of where the letter
        // begins.
        assertTrue(onScreen(yours) && onScreen(letter) && top(yours) == top(letter) && yours.getRight() < letter.getLeft());
        assertEquals("Your answer", yours.getText().toString());
        // The saved my_answer of 1 is shown as its letter, A; the last test shows 3 as C.
        assertEquals("A", letter.getText().toString());
    }

    @Test
    public void expertBatchQuizIsComingSoon() {
        Activity[] w = new Activity[1];
        RecyclerView rows = BatchWhiteboardTest.whiteboard(new Intent().putExtra("batch_id", "13").putExtra("teacher_id", "9")
                .putExtra("type", "Expert Batch").putExtra("session", "expert_batch"), w);
        // An expert batch has no quiz list, so the first row starts nothing.
        BatchWhiteboardTest.tap(rows, 0);
        assertNull(shadowOf(w[0]).getNextStartedActivity());
        assertEquals("Coming Soon", ShadowToast.getTextOfLatestToast());
    }

    /** How far down its window the view stands. */
    private static int top(View v) {
        // getLocationInWindow fills x and then y, so index 1 is the distance from the window's top
        // edge.
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }

    /** An answered multiple-choice question whose right answer the server keeps back still opens with the student's letter. */
    @Test
    public void answeredQuestionWithoutItsAnswerKeyOpens() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("42");
        // This question carries no answer key, only the student's choice 3 and is_correct 1, yet
        // the detail screen must still open and show C.
        backend.answer("POST " + QUESTIONS, "{\"status\":1,\"teacherquestion\":[{\"date\":\"2026-12-01\",\"questions\":[{\"id\":\"52\",\"question\":\"Unit of power?\","
                + "\"ans_type\":\"multiple\",\"option1\":\"Joule\",\"option2\":\"Newton\",\"option3\":\"Watt\",\"is_answered\":\"1\","
                + "\"my_answer\":\"3\",\"is_correct\":\"1\",\"teacher_id\":\"7\",\"batch_id\":\"11\"}]}]}");
        QuestionsActivity q = Robolectric.buildActivity(QuestionsActivity.class,
                new Intent().putExtra("batch_id", "11").putExtra("teacher_id", "7")).setup().get();
        shownRow(q.findViewById(R.id.questions_recycler_view), 1).findViewById(R.id.relative_layout).performClick();
        QuestionDetailsActivity d = Robolectric.buildActivity(QuestionDetailsActivity.class, shadowOf(q).getNextStartedActivity()).setup().get();
        assertEquals("C", ((TextView) d.findViewById(R.id.text_view_my_answer)).getText().toString());
    }
}
