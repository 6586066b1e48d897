package com.gallaro.activity;

import android.os.Bundle;

import com.gallaro.adapter.QuizListStudentAdapter;
import com.gallaro.teacherapp.model.MultipleQuestionsModelTeacher;
import com.gallaro.utils.SharedPref;

import java.util.List;

/**
 * Quizzes of one batch (whiteboard "Quiz" row; extras batch_id, teacher_id, type, inst_id,
 * expert_batch_type); a row starts the quiz runner. The student list endpoint is not in the
 * source; it follows the teacher side's mobile/teacher/get_quizlist (reply quiz_list[]) under the
 * student path.
 */
public class QuizListStudentActivity extends StudentListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpList("Quiz");
        final QuizListStudentAdapter adapter = new QuizListStudentAdapter(this);
        recyclerView.setAdapter(adapter);
        StudentApi.post(this, StudentApi.BASE + "get_quizlist", StudentApi.body(
                "student_id", SharedPref.getInstance(getApplicationContext()).getUserId(),
                "batch_id", getIntent().getStringExtra("batch_id"), "teacher_id", getIntent().getStringExtra("teacher_id"),
                "inst_id", getIntent().getStringExtra("inst_id"), "type", getIntent().getStringExtra("type"),
                "expert_batch_type", getIntent().getStringExtra("expert_batch_type")), response -> {
            List<MultipleQuestionsModelTeacher> list = StudentApi.list(response, "quiz_list", MultipleQuestionsModelTeacher[].class);
            adapter.addData(list);
            showEmpty(list.isEmpty(), "Quiz Not Found");
        });
    }
}
