/*
 * Drives the public quiz screen, which chains three requests: the class list, the subjects of the
 * chosen class, and the public quizzes of that class and subject for the student. The open helper
 * answers the first two with one class and one subject, so the whole chain runs by itself on
 * startup and only the quiz answer varies between tests. Further tests follow a quiz into the quiz
 * runner and switch to a class that has no subjects.
 */
package com.gallaro.jobs.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.AppTest;
import com.gallaro.R;
import com.gallaro.activity.PublicQuizActivity;
import com.gallaro.utils.SharedPref;
import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Spinner;
import com.gallaro.activity.QuizActivity;
import com.gallaro.fragment.QuizFragment;

/** Student job: take public quizzes. */
public class PublicQuizTest extends AppTest {
    /**
     * The shared prefix of all three endpoints. The answers are registered under the full URL, so
     * each name must match exactly.
     */
    private static final String S = "https://quiz.example/kZD0rgbzHk/api/index.php/mobile/student/";

    private PublicQuizActivity open(String quizAnswer) {
        SharedPref.getInstance(app).setUserIdInPref("42");
        backend.answer("POST " + S + "get_all_classes_list", "{\"status\":1,\"class_list\":[{\"id\":\"10\",\"name\":\"Class X\"}]}");
        backend.answer("POST " + S + "get_subject_list", "{\"status\":1,\"subject_list\":[{\"id\":\"5\",\"subject_name\":\"Maths\"}]}");
        backend.answer("POST " + S + "get_quizlist_based_on_public", quizAnswer);
        return Robolectric.buildActivity(PublicQuizActivity.class).setup().get();
    }

    @Test
    public void classAndSubjectBringTheirQuizzes() throws Exception {
        // A quiz with an empty question list is still listed as one row.
        PublicQuizActivity a = open("{\"status\":\"1\",\"quiz_list\":[{\"quiz_id\":\"4\",\"quiz_title\":\"Algebra\",\"questionsList\":[]}]}");
        RecyclerView list = a.findViewById(R.id.recycler_view_quiz);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1, 15000));
        // Class 10 is selected without any tap, and its id feeds the subject request. The quiz
        // request then carries class 10, subject 5 and the stored student id 42.
        assertEquals("10", new JSONObject(backend.last("POST " + S + "get_subject_list").body).getString("class_id"));
        JSONObject body = new JSONObject(backend.last("POST " + S + "get_quizlist_based_on_public").body);
        assertEquals("10", body.getString("class_id"));
        assertEquals("5", body.getString("subject_id"));
        assertEquals("42", body.getString("student_id"));
    }

    @Test
    public void subjectWithoutQuizzesSaysSo() throws Exception {
        // Status "0" with no quiz_list at all must lead to the no-data text.
        PublicQuizActivity a = open("{\"status\":\"0\"}");
        assertTrue(waitFor(() -> a.findViewById(R.id.no_data_tv).isShown(), 15000));
        assertTrue(screen(a.findViewById(R.id.no_data_tv)).contains("Quiz Not Found"));
    }

    /** A quiz of the list opens in the quiz runner, which starts on its first question. */
    @Test
    public void quizOpensInTheRunnerAndStarts() throws Exception {
        PublicQuizActivity a = open("{\"status\":\"1\",\"quiz_list\":[{\"quiz_id\":\"4\",\"quiz_title\":\"Algebra\",\"questionsList\":"
                + "[{\"id\":\"1\",\"question\":\"2+2?\",\"option1\":\"3\",\"option2\":\"4\",\"answer\":\"option2\"}]}]}");
        RecyclerView list = a.findViewById(R.id.recycler_view_quiz);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1, 15000));
        // The row click starts the runner with quiz_id 4. That intent is then built into a real
        // QuizActivity, because Robolectric only records the launch.
        MyBatchesTest.row(list, 0).performClick();
        Intent in = shadowOf(a).getNextStartedActivity();
        assertEquals("4", in.getStringExtra("quiz_id"));
        QuizActivity q = Robolectric.buildActivity(QuizActivity.class, in).setup().get();
        ((ViewGroup) q.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView()).getChildAt(0).performClick();
        assertTrue(waitFor(() -> q.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof QuizFragment, 5000));
        String shown = screen(q.getWindow().getDecorView());
        // The text on screen is passed as the failure message, so a failed check shows what was
        // displayed.
        assertTrue(shown, shown.contains("Algebra") && shown.contains("2+2?"));
    }

    /** A quiz sent with a null question list opens the runner, which says it has no quiz. */
    @Test
    public void quizWithoutQuestionsSaysSo() throws Exception {
        // A null questionsList, unlike the empty list above, makes the runner toast "Quiz Not
        // Found" during setup.
        PublicQuizActivity a = open("{\"status\":\"1\",\"quiz_list\":[{\"quiz_id\":\"4\",\"quiz_title\":\"Algebra\",\"questionsList\":null}]}");
        RecyclerView list = a.findViewById(R.id.recycler_view_quiz);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1, 15000));
        MyBatchesTest.row(list, 0).performClick();
        Intent in = shadowOf(a).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), in.getComponent().getClassName());
        Robolectric.buildActivity(QuizActivity.class, in).setup();
        assertEquals("Quiz Not Found", ShadowToast.getTextOfLatestToast());
    }

    /** A class whose subject list comes back empty keeps none of the previous class's subjects or quizzes. */
    @Test
    public void classWithoutSubjectsKeepsNoneOfThePreviousClass() throws Exception {
        SharedPref.getInstance(app).setUserIdInPref("42");
        // Two classes, so a second one can be picked after the first has loaded its subject and
        // quiz.
        backend.answer("POST " + S + "get_all_classes_list", "{\"status\":1,\"class_list\":[{\"id\":\"10\",\"name\":\"Class X\"},{\"id\":\"11\",\"name\":\"Class XI\"}]}");
        backend.answer("POST " + S + "get_subject_list", "{\"status\":1,\"subject_list\":[{\"id\":\"5\",\"subject_name\":\"Maths\"}]}");
        backend.answer("POST " + S + "get_quizlist_based_on_public", "{\"status\":\"1\",\"quiz_list\":[{\"quiz_id\":\"4\",\"quiz_title\":\"Algebra\",\"questionsList\":[]}]}");
        PublicQuizActivity a = Robolectric.buildActivity(PublicQuizActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_view_quiz);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1, 15000));

        // Registering the subject endpoint again replaces its answer, so only the second class
        // gets an empty list with a message.
        backend.answer("POST " + S + "get_subject_list", "{\"status\":1,\"subject_list\":[],\"msg\":\"No subjects\"}");
        // Position 1 is class 11, which the next check reads back from the subject request.
        FinishSignUpTest.pick(a.findViewById(R.id.spinner_class), 1);
        assertTrue(waitFor(() -> "No subjects".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertEquals("11", new JSONObject(backend.last("POST " + S + "get_subject_list").body).getString("class_id"));
        Spinner subjects = a.findViewById(R.id.spinner_subject);
        // The subject spinner keeps neither a selection nor the old Maths entry, and the quiz list
        // drops to zero rows.
        assertNull(subjects.getSelectedItem());
        assertFalse(screen(subjects).contains("Maths"));
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
