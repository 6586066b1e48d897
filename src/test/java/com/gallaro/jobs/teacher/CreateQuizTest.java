/*
 * Covers typed quiz creation, reached through a long chain of screens from a home tutor's booked
 * sessions, plus the option handling and subject lookup of the quiz screens.
 * bookedSessionsSubjects() walks from home through session timing, booked sessions, the session
 * and batch detail to the subject list, so tests using it seed the replies that chain reads before
 * calling it. The typed-quiz test carries the session's ids (session "31", class "2", subject "5")
 * and the chapter chosen later into the add_teacher_quiz body. The other tests check that option
 * letters and the picked answer stay aligned after an option is removed, and that a session with
 * more subject ids than names lists the class's subjects from the server.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.BatchDetailActivityTeacher;
import com.gallaro.teacherapp.activity.BookedSessionActivity;
import com.gallaro.teacherapp.activity.CreateQuestionForQuizTeacherActivity;
import com.gallaro.teacherapp.activity.CreateQuizTeacherActivity;
import com.gallaro.teacherapp.activity.ExcelExplainingActivity;
import com.gallaro.teacherapp.activity.NewHomeActivityTeacher;
import com.gallaro.teacherapp.activity.QuizListTeacherActivity;
import com.gallaro.teacherapp.activity.SessionActivityTeacher;
import com.gallaro.teacherapp.activity.SessionTimingActivityTeacher;
import com.gallaro.teacherapp.chapter_module.ChapterActivity;
import com.gallaro.teacherapp.question_module.SubjectActivity;

/** Tutor job: create a quiz (typed question by question; the Excel format help). */
public class CreateQuizTest extends TutorTest {

    @Test
    public void typedQuizIsSentWithItsTitle() throws Exception {
        String api = "POST https://app.example/kZD0rgbzHk/api/index.php/mobile/teacher/";
        // One booked slot with id "31" and none unbooked; the booked card opens its list only
        // after this reply.
        backend.answer(api + "ht_get_time_slot", "{\"status\":1,\"session_timing\":{\"booked\":[{\"id\":\"31\"}],\"unbooked\":[]}}");
        // Details for session 31: class "2" and one subject, id "5" named Maths, which reach the
        // quiz body as class and subjectId.
        backend.answer("POST https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/ht_get_time_detail", "{\"status\":1,\"detail\":[{\"id\":\"31\","
                + "\"slot_id\":\"8\",\"class_id\":\"2\",\"class_name\":\"Class 10\",\"subjects\":\"5\",\"subjects_name\":\"Maths\"}]}");
        // A single chapter, id "9" named Algebra, so the chapter list is awaited at one row.
        backend.answer("POST https://teacher-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_chapter_list_by_id",
                "{\"status\":1,\"chapter_list\":[{\"id\":\"9\",\"name\":\"Algebra\"}]}");
        String add = "POST https://quizapp.example/YOUR_API_PATH_KEY/api/index.php/mobile/teacher/add_teacher_quiz";
        backend.answer(add, "{\"status\":1,\"msg\":\"Quiz created\"}");
        // a home tutor's home → sessions → booked → the session → its whiteboard's quiz row → subject → "+" → chapter
        SubjectActivity subjects = bookedSessionsSubjects();
        // Tapping the first subject row opens the quiz list, whose add menu item starts the
        // chapter screen.
        QuizListTeacherActivity quizzes = tap(subjects, Screens.row(subjects.findViewById(R.id.subject_rv), 0).findViewById(R.id.row_layout));
        shadowOf(quizzes).clickMenuItem(R.id.action_add);
        ChapterActivity chapters = Robolectric.buildActivity(ChapterActivity.class, next(quizzes)).setup().get();
        assertTrue(waitFor(() -> count(chapters.findViewById(R.id.chapter_rv)) == 1, 15000));
        CreateQuizTeacherActivity c = tap(chapters, Screens.row(chapters.findViewById(R.id.chapter_rv), 0).findViewById(R.id.row_layout));
        // The info icon opens the Excel format help, whose text must not be empty.
        click(c.findViewById(R.id.iv_info));
        Intent help = next(c);
        assertEquals(ExcelExplainingActivity.class.getName(), help.getComponent().getClassName());
        ExcelExplainingActivity h = Robolectric.buildActivity(ExcelExplainingActivity.class, help).setup().get();
        assertTrue(((TextView) h.findViewById(R.id.help_text_tv)).getText().length() > 0);

        // A title is required before any question screen opens.
        click(c.findViewById(R.id.btn_create_question));
        assertEquals("Please Enter Quiz Title", ShadowToast.getTextOfLatestToast());
        ((EditText) c.findViewById(R.id.et_quiz_title)).setText("Algebra quiz");
        click(c.findViewById(R.id.btn_create_question));
        // The title travels to the question screen in the "title" extra.
        Intent first = next(c);
        assertEquals(CreateQuestionForQuizTeacherActivity.class.getName(), first.getComponent().getClassName());
        assertEquals("Algebra quiz", first.getStringExtra("title"));

        CreateQuestionForQuizTeacherActivity q = Robolectric.buildActivity(CreateQuestionForQuizTeacherActivity.class, first).setup().get();
        ((EditText) q.findViewById(R.id.questionedit)).setText("x + 1 = 3, x = ?");
        ViewGroup options = q.findViewById(R.id.container), letters = q.findViewById(R.id.container_alphabet);
        // The question screen starts with two option rows; submitting them empty names option 1
        // first.
        q.findViewById(R.id.submit_btn).performClick();
        assertEquals("Please fill option 1", ShadowToast.getTextOfLatestToast());
        ((EditText) options.getChildAt(0).findViewById(R.id.option_edittext)).setText("1");
        ((EditText) options.getChildAt(1).findViewById(R.id.option_edittext)).setText("2");
        // Choosing the second letter, B, is sent as answer "2", so answers are 1-based positions
        // among the options.
        letters.getChildAt(1).findViewById(R.id.alphabet_ans).performClick();
        q.findViewById(R.id.submit_btn).performClick();
        // The body also holds type "session", session "31", chapter "9" named Algebra and
        // subjectId "5" from the session details.
        JSONObject body = sent(add);
        assertEquals("Algebra quiz", body.getString("quiz_title"));
        assertEquals("session", body.getString("type"));
        assertEquals("31", body.getString("session_id"));
        assertEquals("9", body.getString("chapter_id"));
        assertEquals("Algebra", body.getString("chapter_name"));
        assertEquals("5", body.getString("subjectId"));
        assertEquals("2", body.getJSONArray("questionsList").getJSONObject(0).getString("answer"));
        // The screen finishes after the add reply, whose msg becomes the toast.
        assertTrue(waitFor(q::isFinishing, 15000));
        assertEquals("Quiz created", ShadowToast.getTextOfLatestToast());
    }

    /** Removing option A of three leaves B and C as A and B, and the answer picked on C goes with it. */
    @Test
    public void removingTheFirstOptionKeepsTheOthersAndTheAnswer() throws Exception {
        tutor("2");
        String add = "POST https://quizapp.example/YOUR_API_PATH_KEY/api/index.php/mobile/teacher/add_teacher_quiz";
        backend.answer(add, "{\"status\":1,\"msg\":\"Quiz created\"}");
        // The question screen is built directly with teacher_type "2" and a title, skipping the
        // chain of screens.
        CreateQuestionForQuizTeacherActivity q = Robolectric.buildActivity(CreateQuestionForQuizTeacherActivity.class,
                new Intent(app, CreateQuestionForQuizTeacherActivity.class).putExtra("teacher_type", "2").putExtra("title", "Algebra quiz")).setup().get();
        ((EditText) q.findViewById(R.id.questionedit)).setText("x + 1 = 3, x = ?");
        ViewGroup options = q.findViewById(R.id.container), letters = q.findViewById(R.id.container_alphabet);
        // The extra option row makes three options, lettered A to C.
        click(q.findViewById(R.id.more_option));
        ((EditText) options.getChildAt(0).findViewById(R.id.option_edittext)).setText("1");
        ((EditText) options.getChildAt(1).findViewById(R.id.option_edittext)).setText("2");
        ((EditText) options.getChildAt(2).findViewById(R.id.option_edittext)).setText("3");
        // The answer is put on the third option, C, whose text is "3".
        letters.getChildAt(2).findViewById(R.id.alphabet_ans).performClick();
        // Removing the first row shifts the letters, so the second remaining row reads "B".
        options.getChildAt(0).findViewById(R.id.remove_layout).performClick();
        assertEquals("B", ((TextView) letters.getChildAt(1).findViewById(R.id.alphabet_ans)).getText().toString());
        q.findViewById(R.id.submit_btn).performClick();
        // Options "2" and "3" move up to positions 1 and 2, and the answer follows the old C to
        // "2".
        JSONObject question = sent(add).getJSONArray("questionsList").getJSONObject(0);
        assertEquals("2", question.getString("option1"));
        assertEquals("3", question.getString("option2"));
        assertEquals("2", question.getString("answer"));
    }

    /** A session with more subject ids than names lists the class's subjects from the server. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void sessionWithMoreSubjectIdsThanNamesListsTheServersSubjects() throws Exception {
        String api = "POST https://app.example/kZD0rgbzHk/api/index.php/mobile/teacher/";
        backend.answer(api + "ht_get_time_slot", "{\"status\":1,\"session_timing\":{\"booked\":[{\"id\":\"31\"}],\"unbooked\":[]}}");
        // Subject ids "5,6" name only Maths, so the subject screen asks the server for the class's
        // subjects.
        backend.answer("POST https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/ht_get_time_detail", "{\"status\":1,\"detail\":[{\"id\":\"31\","
                + "\"slot_id\":\"8\",\"class_id\":\"2\",\"class_name\":\"Class 10\",\"subjects\":\"5,6\",\"subjects_name\":\"Maths\"}]}");
        String subjectsKey = "POST https://school.example/kZD0rgbzHk/api/index.php/mobile/teacher/Get_subject_by_teacher_id";
        backend.answer(subjectsKey, "{\"status\":\"1\",\"subjects\":[{\"id\":\"5\",\"subject\":\"Maths\"},{\"id\":\"6\",\"subject\":\"Physics\"}]}");
        SubjectActivity subjects = bookedSessionsSubjects();
        // The subject request carries class "2" from the session details.
        assertEquals("2", sent(subjectsKey).getString("class_id"));
        RecyclerView list = subjects.findViewById(R.id.subject_rv);
        // Both subjects from the reply are listed, with Physics in the second row.
        assertTrue(waitFor(() -> count(list) == 2, 15000));
        assertTrue(screen(shownRow(list, 1)).contains("Physics"));
    }

    /** A home tutor's home → sessions → booked → the first session → its whiteboard's quiz row: the subject list. */
    private SubjectActivity bookedSessionsSubjects() throws Exception {
        NewHomeActivityTeacher home = home("2");
        SessionTimingActivityTeacher t = tap(home, home.findViewById(R.id.batches_layout));
        // The booked card is clicked on each poll, as it starts nothing until the slot reply has
        // arrived, and polling stops once an activity has been started.
        assertTrue(waitFor(() -> { // the card opens its list once the slots came
            Screens.click(t.findViewById(R.id.card_view_booked_live_session));
            return shadowOf(t).peekNextStartedActivity() != null;
        }, 15000));
        // next(t) takes the Intent the booked card started and builds the booked-sessions screen
        // from it.
        BookedSessionActivity b = Robolectric.buildActivity(BookedSessionActivity.class, next(t)).setup().get();
        SessionActivityTeacher s = tap(b, Screens.row(b.findViewById(R.id.list_rv), 0).findViewById(R.id.linearLayout));
        // The session screen loads its single entry from the detail reply, so the test waits for
        // one row before tapping it.
        assertTrue(waitFor(() -> count(s.findViewById(R.id.session_list_recycler_view)) == 1, 15000));
        BatchDetailActivityTeacher batch = tap(s, Screens.row(s.findViewById(R.id.session_list_recycler_view), 0).findViewById(R.id.card_view_main));
        // Row 0 of the whiteboard list is the quiz entry, which starts the subject screen built
        // next.
        ImsBatchesTest.tap(batch.findViewById(R.id.whiteboard_recycler_view), 0);
        return Robolectric.buildActivity(SubjectActivity.class, next(batch)).setup().get();
    }
}
