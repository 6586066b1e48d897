/*
 * Robolectric tests walk a tutor through the question screens and check both what shows and which
 * requests go out. The standard path runs from the question parameters (class, subject, topic) to
 * the batch list, the question form and the question list. The institute (IMS) path covers its
 * question list, question details and add form. Each test first registers the backend's answers,
 * keyed by method and URL, because a screen asks as soon as it opens. It then drives the views,
 * opens each started screen by hand, and reads request bodies back with sent.
 */
package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.MakeQuestionActivityTeacher;
import com.gallaro.teacherapp.activity.NewHomeActivityTeacher;
import com.gallaro.teacherapp.activity.QuestionBatchListActivity;
import com.gallaro.teacherapp.activity.QuestionParameterActivity;
import com.gallaro.teacherapp.activity.QuestionsListActivityTeacher;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import com.gallaro.teacherapp.new_question_module.ImsAddQuestionActivity;
import com.gallaro.teacherapp.new_question_module.ImsQuestionDetailsActivity;
import com.gallaro.teacherapp.new_question_module.ImsQuestionActivity;

/** Tutor job: write practice questions for a batch and see them listed. */
public class WritePracticeQuestionsTest extends TutorTest {

    /**
     * Prefix joined with an endpoint name to make a backend key, which must match the request's
     * method and URL exactly; the class and subject lookups in some tests are answered under a
     * different host.
     */
    private static final String API = "POST https://tutor-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/";

    /** In a phone's window, its text measured as a phone does: the question, options A and B, letter B, Short answer and Save show. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void questionsForTheTickedBatchAreSentAndTheListOpens() throws Exception {
        // Class, subject and batch-filter answers go under this host, while the question add and
        // list answers use API; the two keys differ, so each request must be answered under the
        // host it really goes to.
        String api = "POST https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/";
        backend.answer(api + "Get_class_by_teacher_id", "{\"status\":\"1\",\"classes\":[{\"id\":\"2\",\"stream\":\"Class 10\"}]}");
        backend.answer(api + "Get_subject_by_teacher_id", "{\"status\":\"1\",\"subjects\":[{\"id\":\"5\",\"subject\":\"Maths\"}]}");
        backend.answer(api + "getteacherbatch_filter", "{\"status\":1,\"question_batches\":[" + ManageBatchesTest.BATCH + "]}");
        backend.answer(API + "addteacherquestionV2", "{\"status\":1,\"msg\":\"Question added\"}");
        backend.answer(API + "getteacherquestion", "{\"status\":1,\"teacherquestion\":[{\"id\":\"12\",\"question\":\"2 + 2 = ?\",\"ans_type\":\"multiple\"}]}");
        // Role "1" signs tutor 7 in and walks launcher to home, so the answers above must already
        // be registered.
        NewHomeActivityTeacher h = home("1");
        QuestionParameterActivity p = tap(h, h.findViewById(R.id.questions_layout));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(waitFor(() -> !loading.isShowing(), 15000)); // the classes came
        click(p.findViewById(R.id.class_et));
        shownRow(ShadowDialog.getLatestDialog().findViewById(R.id.language_list), 0).performClick();
        // Choosing a class starts the subject load with a new dialog, so the latest dialog is
        // fetched again rather than reusing loading.
        Dialog loadingSubjects = ShadowDialog.getLatestDialog();
        assertTrue(waitFor(() -> !loadingSubjects.isShowing(), 15000));
        click(p.findViewById(R.id.subject_et));
        shownRow(ShadowDialog.getLatestDialog().findViewById(R.id.language_list), 0).performClick();
        ((EditText) p.findViewById(R.id.topic_et)).setText("Addition");
        QuestionBatchListActivity b = tap(p, p.findViewById(R.id.continue_btn));
        JSONObject filter = sent(api + "getteacherbatch_filter");
        assertEquals("2", filter.getString("class_id"));
        assertEquals("5", filter.getString("subject_id"));
        RecyclerView batches = b.findViewById(R.id.questions_batch_list);
        assertTrue(waitFor(() -> count(batches) == 1, 15000));
        ((CheckBox) shownRow(batches, 0).findViewById(R.id.expert_topic_cb)).setChecked(true);
        MakeQuestionActivityTeacher q = tap(b, b.findViewById(R.id.continue_btn));
        // Options and answer letters are kept in two containers whose children line up by index,
        // so child 1 of each is option B and letter B.
        ViewGroup options = q.findViewById(R.id.container), letters = q.findViewById(R.id.container_alphabet);
        EditText question = q.findViewById(R.id.questionedit), optionA = options.getChildAt(0).findViewById(R.id.option_edittext),
                optionB = options.getChildAt(1).findViewById(R.id.option_edittext);
        assertTrue(onScreen(question));
        question.setText("2 + 2 = ?");
        assertTrue(onScreen(optionA) && onScreen(optionB));
        optionA.setText("4");
        optionB.setText("5");
        // Next with no letter chosen only raises the toast; the correct answer is checked before
        // anything else happens.
        shadowOf(q).clickMenuItem(R.id.action_next);
        assertEquals("Please select correct answer", ShadowToast.getTextOfLatestToast());
        View letterB = letters.getChildAt(1).findViewById(R.id.alphabet_ans);
        assertTrue(onScreen(letterB));
        click(letterB);
        shadowOf(q).clickMenuItem(R.id.action_next);
        q = Robolectric.buildActivity(MakeQuestionActivityTeacher.class, next(q)).setup().get();
        View shortAnswer = q.findViewById(R.id.short_answer_radio);
        // The window is sized to a phone, so onScreen and the measured text check the layout as a
        // phone would show it.
        assertTrue(onScreen(shortAnswer) && screen(shortAnswer).contains("Short answer"));
        click(shortAnswer);
        assertTrue(onScreen(q.findViewById(R.id.questionedit)));
        ((EditText) q.findViewById(R.id.questionedit)).setText("Why is 2 + 2 even?");
        assertTrue(onScreen(q.findViewById(R.id.save_btn)));
        click(q.findViewById(R.id.save_btn));
        JSONObject sent = sent(API + "addteacherquestionV2");
        assertEquals("2", sent.getString("classId"));
        assertEquals("5", sent.getString("subjectId"));
        assertEquals("21", sent.getString("batch_id"));
        JSONObject first = sent.getJSONArray("questionsList").getJSONObject(0), second = sent.getJSONArray("questionsList").getJSONObject(1);
        assertEquals("2 + 2 = ?", first.getString("question"));
        assertEquals("4", first.getString("option1"));
        assertEquals("5", first.getString("option2"));
        // Letter B is child 1 of the letters container and is sent as answer "2", so letters are
        // numbered from 1 (A is 1).
        assertEquals("2", first.getString("answer"));
        assertEquals("batch", first.getString("type"));
        assertEquals("Why is 2 + 2 even?", second.getString("question"));
        assertEquals("single", second.getString("ans_type"));
        // A short-answer question has no letter, so its answer goes out empty and its ans_type is
        // "single".
        assertEquals("", second.getString("answer"));
        // The reply is handled after the request returns, so the test waits for its toast instead
        // of reading it at once.
        assertTrue(waitFor(() -> "Question added".equals(ShadowToast.getTextOfLatestToast()), 15000));

        // Only after a successful add does the form start the question list; its class is checked
        // before the screen is built.
        Intent list = next(q);
        assertEquals(QuestionsListActivityTeacher.class.getName(), list.getComponent().getClassName());
        QuestionsListActivityTeacher l = Robolectric.buildActivity(QuestionsListActivityTeacher.class, list).setup().get();
        // teacher_id "7" is the id tutor() stored in the preferences.
        assertEquals("7", sent(API + "getteacherquestion").getString("teacher_id"));
        assertTrue(waitFor(() -> count(l.findViewById(R.id.questions_recycler_view)) == 1, 15000));
        click(l.findViewById(R.id.send_btn));
        // Send on the list screen ends it, so the activity is finishing.
        assertTrue(l.isFinishing());
    }

    /** IMS: the filter's class, subject and chapter list the institute's questions. */
    @Test
    public void imsQuestionsOfTheChosenChapterAreListed() throws Exception {
        // Institute id 3 is stored here and must come back as inst_id "3".
        tutor("1").setInstituteID(3);
        String key = "POST https://portal.example/api/index.php/mobile/teacher/get_ims_teacher_question";
        backend.answer(key, "{\"status\":1,\"teacherquestion\":[{\"id\":\"9\",\"question\":\"What is 2+2?\",\"ans_type\":\"1\"}]}");
        // imsQuestions opens the list with class 5, subject 31 and chapter 2, and the request
        // carries subject and chapter from those extras.
        ImsQuestionActivity a = imsQuestions();
        RecyclerView list = a.findViewById(R.id.questions_recycler_view);
        assertTrue(waitFor(() -> count(list) == 1, 15000));
        JSONObject body = sent(key);
        assertEquals("3", body.getString("inst_id"));
        assertEquals("31", body.getString("subject_id"));
        assertEquals("2", body.getString("chapter_id"));
    }

    /** A question the server refused is sent once when it is saved again. */
    @Test
    public void aQuestionSavedAgainAfterARefusalIsSentOnce() throws Exception {
        // The form is built straight from an intent whose extras replace the parameter screens, so
        // no class or subject lookups need answers.
        tutor("1");
        // Status 0 is a refusal; the msg text is what the form shows as a toast.
        backend.answer(API + "addteacherquestionV2", "{\"status\":0,\"msg\":\"Please try again\"}");
        MakeQuestionActivityTeacher q = Robolectric.buildActivity(MakeQuestionActivityTeacher.class, new Intent(app, MakeQuestionActivityTeacher.class)
                .putExtra("teacher_type", "1").putExtra("class_id", "2").putExtra("subject_id", "5")).setup().get();
        click(q.findViewById(R.id.short_answer_radio));
        ((EditText) q.findViewById(R.id.questionedit)).setText("Why is 2 + 2 even?");
        click(q.findViewById(R.id.save_btn));
        assertTrue(waitFor(() -> "Please try again".equals(ShadowToast.getTextOfLatestToast()), 15000));
        click(q.findViewById(R.id.save_btn));
        // Requests are counted by URL ending, so the test waits until the second save really
        // reached the backend before reading the last body.
        assertTrue(waitFor(() -> backend.requests().stream().filter(r -> r.url.endsWith("/addteacherquestionV2")).count() == 2, 15000));
        // The last body holds one question: a refused question is not added to the list a second
        // time.
        assertEquals(1, sent(API + "addteacherquestionV2").getJSONArray("questionsList").length());
    }

    /** Choosing another class clears the subject chosen for the first one. */
    @Test
    public void anotherClassNeedsItsOwnSubject() throws Exception {
        String api = "POST https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/";
        backend.answer(api + "Get_class_by_teacher_id", "{\"status\":\"1\",\"classes\":[{\"id\":\"2\",\"stream\":\"Class 10\"},{\"id\":\"3\",\"stream\":\"Class 9\"}]}");
        backend.answer(api + "Get_subject_by_teacher_id", "{\"status\":\"1\",\"subjects\":[{\"id\":\"5\",\"subject\":\"Maths\"}]}");
        NewHomeActivityTeacher h = home("1");
        QuestionParameterActivity p = tap(h, h.findViewById(R.id.questions_layout));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(waitFor(() -> !loading.isShowing(), 15000));
        click(p.findViewById(R.id.class_et));
        shownRow(ShadowDialog.getLatestDialog().findViewById(R.id.language_list), 0).performClick();
        Dialog loadingSubjects = ShadowDialog.getLatestDialog();
        assertTrue(waitFor(() -> !loadingSubjects.isShowing(), 15000));
        click(p.findViewById(R.id.subject_et));
        shownRow(ShadowDialog.getLatestDialog().findViewById(R.id.language_list), 0).performClick();
        // The answer is replaced before the second class is chosen, so that class loads no
        // subjects; the subject kept from Class 10 must be dropped, so Continue refuses and starts
        // nothing.
        backend.answer(api + "Get_subject_by_teacher_id", "{\"status\":\"1\",\"subjects\":[]}");
        click(p.findViewById(R.id.class_et));
        shownRow(ShadowDialog.getLatestDialog().findViewById(R.id.language_list), 1).performClick();
        Dialog loadingOthers = ShadowDialog.getLatestDialog();
        assertTrue(waitFor(() -> !loadingOthers.isShowing(), 15000));
        ((EditText) p.findViewById(R.id.topic_et)).setText("Addition");
        click(p.findViewById(R.id.continue_btn));
        assertEquals("Please select subject", ShadowToast.getTextOfLatestToast());
        // A null next intent proves the refusal also kept the batch list from opening.
        assertEquals(null, shadowOf(p).getNextStartedActivity());
    }

    /** IMS: the third question still reads Q3. after a look at its students' answers. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void imsQuestionKeepsItsNumberAfterTheStudentsTab() throws Exception {
        tutor("1").setInstituteID(3);
        // Three questions, so row 2 is the third and its heading is numbered from 1 as "Q3.".
        backend.answer("POST https://portal.example/api/index.php/mobile/teacher/get_ims_teacher_question", "{\"status\":1,\"teacherquestion\":["
                + "{\"id\":\"7\",\"question\":\"What is 1+1?\",\"ans_type\":\"single\"},{\"id\":\"8\",\"question\":\"What is 2+1?\",\"ans_type\":\"single\"},"
                + "{\"id\":\"9\",\"question\":\"What is 2+2?\",\"ans_type\":\"single\"}]}");
        // The answers request goes to the other host, so it is answered there.
        backend.answer("POST https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_answer_by_ims_teacher", "{\"status\":1,\"answer\":[]}");
        ImsQuestionActivity a = imsQuestions();
        RecyclerView list = a.findViewById(R.id.questions_recycler_view);
        assertTrue(waitFor(() -> count(list) == 3, 15000));
        ImsQuestionDetailsActivity d = tap(a, Screens.row(list, 2).findViewById(R.id.relative_layout));
        assertEquals("Q3.", ((TextView) d.findViewById(R.id.question_heading)).getText().toString());
        TabLayout tabs = d.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        // Selecting a tab only schedules the fragment change; executing pending transactions
        // attaches it now, so its loading dialog exists when looked up.
        d.getSupportFragmentManager().executePendingTransactions();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(waitFor(() -> !loading.isShowing(), 15000)); // the answers came
        tabs.getTabAt(0).select();
        d.getSupportFragmentManager().executePendingTransactions();
        // The heading is read again after returning to tab 0, where it must still give the number
        // of row 2.
        assertEquals("Q3.", ((TextView) d.findViewById(R.id.question_heading)).getText().toString());
    }

    /** IMS: save offers the teacher's batches, and the question goes to the batch ticked. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void imsQuestionSavedGoesToTheTickedBatch() throws Exception {
        tutor("1").setInstituteID(3);
        String portal = "POST https://portal.example/api/index.php/mobile/teacher/";
        backend.answer(portal + "get_ims_teacher_question", "{\"status\":1,\"teacherquestion\":[]}");
        // One batch, id "b1", titled "Morning Maths", offered by the picker.
        backend.answer(portal + "batch_Details_Ims", "{\"status\":1,\"ims_batch_details\":[{\"id\":\"b1\",\"title\":\"Morning Maths\"}]}");
        backend.answer(portal + "add_IMS_teacher_question", "{\"status\":1,\"msg\":\"Question added\"}");
        ImsAddQuestionActivity q = imsShortAnswerWritten();
        assertTrue(onScreen(q.findViewById(R.id.save_btn)));
        click(q.findViewById(R.id.save_btn));
        // The batch lookup carries subject_id "31" from the extras of imsQuestions.
        assertEquals("31", sent(portal + "batch_Details_Ims").getString("subject_id"));
        // The latest dialog may still be a loading one; waiting until it has a language_list
        // identifies the batch picker.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.language_list) != null, 15000));
        Dialog picker = ShadowDialog.getLatestDialog();
        View batch = shownRow(picker.findViewById(R.id.language_list), 0);
        assertTrue(screen(batch).contains("Morning Maths"));
        click(batch.findViewById(R.id.expert_topic_cb));
        // Submit sends the question with the ticked batch's id, "b1", as batch_id.
        click(picker.findViewById(R.id.submit_btn));
        JSONObject body = sent(portal + "add_IMS_teacher_question");
        assertEquals("b1", body.getString("batch_id"));
        assertEquals("Why is 2 + 2 even?", body.getJSONArray("questionsList").getJSONObject(0).getString("question"));
        // A method reference serves as the condition; the form finishes only after the add
        // succeeds.
        assertTrue(waitFor(q::isFinishing, 15000));
    }

    /** IMS: a teacher with no batch who saves a question is told to ask the institute admin for one. */
    @Test
    public void imsTeacherWithoutBatchesIsToldToAskTheAdmin() throws Exception {
        tutor("1").setInstituteID(3);
        String portal = "POST https://portal.example/api/index.php/mobile/teacher/";
        backend.answer(portal + "get_ims_teacher_question", "{\"status\":1,\"teacherquestion\":[]}");
        // An empty batch list makes save show an alert rather than the picker.
        backend.answer(portal + "batch_Details_Ims", "{\"status\":1,\"ims_batch_details\":[]}");
        ImsAddQuestionActivity q = imsShortAnswerWritten();
        click(q.findViewById(R.id.save_btn));
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 15000));
        assertEquals("Ask institute admin to assign you a batch", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /** A tutor's question written after Next is sent with the subject's name, like the first one. */
    @Test
    public void questionsWrittenAfterNextKeepTheSubjectName() throws Exception {
        tutor("1");
        backend.answer(API + "addteacherquestionV2", "{\"status\":1,\"msg\":\"Question added\"}");
        MakeQuestionActivityTeacher q = Robolectric.buildActivity(MakeQuestionActivityTeacher.class, new Intent(app, MakeQuestionActivityTeacher.class)
                .putExtra("teacher_type", "1").putExtra("class_id", "2").putExtra("subject_id", "5").putExtra("subject", "Maths")).setup().get();
        click(q.findViewById(R.id.short_answer_radio));
        ((EditText) q.findViewById(R.id.questionedit)).setText("Why is 2 + 2 even?");
        shadowOf(q).clickMenuItem(R.id.action_next);
        // As in the first test, Next opens a new form from the started intent, so q is rebound to
        // it.
        q = Robolectric.buildActivity(MakeQuestionActivityTeacher.class, next(q)).setup().get();
        click(q.findViewById(R.id.short_answer_radio));
        ((EditText) q.findViewById(R.id.questionedit)).setText("Why is 3 + 3 even?");
        click(q.findViewById(R.id.save_btn));
        JSONObject sent = sent(API + "addteacherquestionV2");
        assertEquals("Maths", sent.getString("subjectName"));
        // Both questions, the one from before Next and this one, go in one request.
        assertEquals(2, sent.getJSONArray("questionsList").length());
    }

    /** The institute's questions of class 5, subject 31 and chapter 2. */
    private ImsQuestionActivity imsQuestions() {
        // These extras fix the ids the IMS tests expect back in request bodies: subject 31 and
        // chapter 2.
        return Robolectric.buildActivity(ImsQuestionActivity.class, new Intent(app, ImsQuestionActivity.class)
                .putExtra("class_id", "5").putExtra("subject_id", "31").putExtra("chapter_id", "2")).setup().get();
    }

    /** From the institute's questions, "+" opens the new-question form with a short answer written. */
    private ImsAddQuestionActivity imsShortAnswerWritten() throws Exception {
        ImsQuestionActivity a = imsQuestions();
        // The "+" button is send_btn; it starts the add form, which is opened as the system would.
        ImsAddQuestionActivity q = tap(a, a.findViewById(R.id.send_btn));
        click(q.findViewById(R.id.short_answer_radio));
        ((EditText) q.findViewById(R.id.questionedit)).setText("Why is 2 + 2 even?");
        return q;
    }

    /** IMS: a question row scrolled into view shows no class, subject, chapter or answer type of the question it showed before. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void imsQuestionRowScrolledIntoViewShowsNoNamesOfTheRowItWasBefore() throws Exception {
        tutor("1").setInstituteID(3);
        StringBuilder questions = new StringBuilder();
        // 60 questions: i = 0..19 carry ans_type and class, subject and chapter names, and i =
        // 20..59 carry only an id and text. For example, i = 0 gives id 100 with names, and i = 20
        // gives id 120 with none.
        for (int i = 0; i < 60; i++) questions.append(i == 0 ? "" : ",").append("{\"id\":\"").append(100 + i).append("\",\"question\":\"Question ").append(i)
                .append(i < 20 ? "\",\"ans_type\":\"1\",\"class_name\":\"Class 5\",\"subject_name\":\"Maths\",\"chapter_name\":\"Algebra\"}" : "\"}");
        backend.answer("POST https://portal.example/api/index.php/mobile/teacher/get_ims_teacher_question", "{\"status\":1,\"teacherquestion\":[" + questions + "]}");
        ImsQuestionActivity a = imsQuestions();
        RecyclerView list = a.findViewById(R.id.questions_recycler_view);
        assertTrue(waitFor(() -> count(list) == 60, 15000));
        // The phone-sized window shows few rows, so scrolling reuses row views that showed
        // positions 0..19; each row from position 20 on must show empty type, class, subject and
        // chapter text.
        scrolledRowsShowNothing(list, 20, R.id.question_type, R.id.class_tv, R.id.subject_tv, R.id.chapter_tv);
    }
}
