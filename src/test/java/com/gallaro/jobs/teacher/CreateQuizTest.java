package com.gallaro.jobs.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.CreateQuestionForQuizTeacherActivity;
import com.gallaro.teacherapp.activity.CreateQuizTeacherActivity;
import com.gallaro.teacherapp.activity.ExcelExplainingActivity;

/** Tutor job 31: create a quiz (typed question by question; the Excel format help). */
public class CreateQuizTest extends TutorTest {

    @Test
    public void typedQuizIsSentWithItsTitle() throws Exception {
        tutor("2");
        String add = "POST https://quizapp.example/YOUR_API_PATH_KEY/api/index.php/mobile/teacher/add_teacher_quiz";
        backend.answer(add, "{\"status\":1,\"msg\":\"Quiz created\"}");
        // the Intent ChapterActivity builds for a picked chapter
        Intent chapter = new Intent().putExtra("teacher_type", "2").putExtra("session_id", "31").putExtra("slot_id", "8")
                .putExtra("class", "Class 10").putExtra("class_id", "2").putExtra("subject_id", "5").putExtra("subject_name", "Maths")
                .putExtra("chapter_id", "9").putExtra("chapter_name", "Algebra");
        CreateQuizTeacherActivity c = Robolectric.buildActivity(CreateQuizTeacherActivity.class, chapter).setup().get();
        click(c.findViewById(R.id.iv_info));
        Intent help = next(c);
        assertEquals(ExcelExplainingActivity.class.getName(), help.getComponent().getClassName());
        ExcelExplainingActivity h = Robolectric.buildActivity(ExcelExplainingActivity.class, help).setup().get();
        assertTrue(((TextView) h.findViewById(R.id.help_text_tv)).getText().length() > 0);

        click(c.findViewById(R.id.btn_create_question));
        assertEquals("Please Enter Quiz Title", ShadowToast.getTextOfLatestToast());
        ((EditText) c.findViewById(R.id.et_quiz_title)).setText("Algebra quiz");
        click(c.findViewById(R.id.btn_create_question));
        Intent first = next(c);
        assertEquals(CreateQuestionForQuizTeacherActivity.class.getName(), first.getComponent().getClassName());
        assertEquals("Algebra quiz", first.getStringExtra("title"));

        CreateQuestionForQuizTeacherActivity q = Robolectric.buildActivity(CreateQuestionForQuizTeacherActivity.class, first).setup().get();
        ((EditText) q.findViewById(R.id.questionedit)).setText("x + 1 = 3, x = ?");
        ViewGroup options = q.findViewById(R.id.container), letters = q.findViewById(R.id.container_alphabet);
        q.findViewById(R.id.submit_btn).performClick();
        assertEquals("Please fill option 1", ShadowToast.getTextOfLatestToast());
        ((EditText) options.getChildAt(0).findViewById(R.id.option_edittext)).setText("1");
        ((EditText) options.getChildAt(1).findViewById(R.id.option_edittext)).setText("2");
        letters.getChildAt(1).findViewById(R.id.alphabet_ans).performClick();
        q.findViewById(R.id.submit_btn).performClick();
        JSONObject body = sent(add);
        assertEquals("Algebra quiz", body.getString("quiz_title"));
        assertEquals("session", body.getString("type"));
        assertEquals("31", body.getString("session_id"));
        assertEquals("2", body.getJSONArray("questionsList").getJSONObject(0).getString("answer"));
        assertTrue(waitFor(q::isFinishing, 15000));
        assertEquals("Quiz created", ShadowToast.getTextOfLatestToast());
    }
}
