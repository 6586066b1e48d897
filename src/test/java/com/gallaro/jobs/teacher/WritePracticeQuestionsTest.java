package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.MakeQuestionActivityTeacher;
import com.gallaro.teacherapp.activity.QuestionsListActivityTeacher;
import android.support.v7.widget.RecyclerView;
import com.gallaro.teacherapp.new_question_module.ImsQuestionActivity;

/** Tutor job 30: write practice questions for a batch and see them listed. */
public class WritePracticeQuestionsTest extends TutorTest {

    private static final String API = "POST https://tutor-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/";

    @Test
    public void multipleChoiceQuestionIsSentAndTheListOpens() throws Exception {
        tutor("1").setbatch_key("21");
        backend.answer(API + "addteacherquestionV2", "{\"status\":1,\"msg\":\"Question added\"}");
        backend.answer(API + "getteacherquestion", "{\"status\":1,\"teacherquestion\":[{\"id\":\"12\",\"question\":\"2 + 2 = ?\",\"ans_type\":\"multiple\"}]}");
        // the batch speed-dial's Intent
        MakeQuestionActivityTeacher q = Robolectric.buildActivity(MakeQuestionActivityTeacher.class,
                new Intent().putExtra("teacher_type", "1")).setup().get();
        ((EditText) q.findViewById(R.id.questionedit)).setText("2 + 2 = ?");
        ViewGroup options = q.findViewById(R.id.container), letters = q.findViewById(R.id.container_alphabet);
        ((EditText) options.getChildAt(0).findViewById(R.id.option_edittext)).setText("4");
        ((EditText) options.getChildAt(1).findViewById(R.id.option_edittext)).setText("5");
        click(q.findViewById(R.id.save_btn));
        assertEquals("Please select correct answer", ShadowToast.getTextOfLatestToast());
        letters.getChildAt(0).findViewById(R.id.alphabet_ans).performClick();
        click(q.findViewById(R.id.save_btn));
        JSONObject question = sent(API + "addteacherquestionV2").getJSONArray("questionsList").getJSONObject(0);
        assertEquals("2 + 2 = ?", question.getString("question"));
        assertEquals("4", question.getString("option1"));
        assertEquals("1", question.getString("answer"));
        assertEquals("batch", question.getString("type"));
        assertTrue(waitFor(() -> "Question added".equals(ShadowToast.getTextOfLatestToast()), 15000));

        Intent list = next(q);
        assertEquals(QuestionsListActivityTeacher.class.getName(), list.getComponent().getClassName());
        QuestionsListActivityTeacher l = Robolectric.buildActivity(QuestionsListActivityTeacher.class, list).setup().get();
        assertEquals("7", sent(API + "getteacherquestion").getString("teacher_id"));
        assertTrue(waitFor(() -> count(l.findViewById(R.id.questions_recycler_view)) == 1, 15000));
        click(l.findViewById(R.id.send_btn));
        assertTrue(l.isFinishing());
    }

    /** IMS: the filter's class, subject and chapter list the institute's questions. */
    @Test
    public void imsQuestionsOfTheChosenChapterAreListed() throws Exception {
        tutor("1").setInstituteID(3);
        String key = "POST https://portal.example/api/index.php/mobile/teacher/get_ims_teacher_question";
        backend.answer(key, "{\"status\":1,\"teacherquestion\":[{\"id\":\"9\",\"question\":\"What is 2+2?\",\"ans_type\":\"1\"}]}");
        ImsQuestionActivity a = Robolectric.buildActivity(ImsQuestionActivity.class, new Intent(app, ImsQuestionActivity.class)
                .putExtra("class_id", "5").putExtra("subject_id", "31").putExtra("chapter_id", "2")).setup().get();
        RecyclerView list = a.findViewById(R.id.questions_recycler_view);
        assertTrue(waitFor(() -> count(list) == 1, 15000));
        JSONObject body = sent(key);
        assertEquals("3", body.getString("inst_id"));
        assertEquals("31", body.getString("subject_id"));
        assertEquals("2", body.getString("chapter_id"));
    }
}
