/*
 * Keeps its own growing list of teacher quiz models and binds each to a quiz row with title,
 * question count, subject, class, chapter and posting date. addData appends and removeAllData
 * clears, each followed by a full redraw. Each holder's click handler reads the quiz at the
 * holder's current position and opens QuizActivity with the quiz id, title and a copy of its
 * questions.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.activity.QuizActivity;
import com.gallaro.teacherapp.model.MultipleQuestionsModelTeacher;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.DateType;

import java.util.ArrayList;
import java.util.List;

/**
 * Quizzes of PublicQuizActivity and QuizListStudentActivity, in the teacher list's row layout
 * (without its selection box). A tap starts the quiz runner with the quiz's questions.
 */
public class QuizListStudentAdapter extends RecyclerView.Adapter<QuizListStudentAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Starts empty and is never reassigned, so getItemCount returns 0 before any data arrives.
     */
    private List<MultipleQuestionsModelTeacher> mListQuiz = new ArrayList<>();

    public QuizListStudentAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_quiz, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MultipleQuestionsModelTeacher quiz = mListQuiz.get(position);
        holder.textQuizTitle.setText(quiz.getQuiz_title());
        // With no question list the field is blanked instead of showing a count; a list of 5 shows
        // "5 Questions".
        holder.textNumberOfQuestion.setText(quiz.getQuestionsList() != null ? quiz.getQuestionsList().size() + " Questions" : "");
        holder.textViewSubject.setText(quiz.getSubjectName());
        holder.textViewClass.setText(quiz.getClass_name());
        holder.textViewChapter.setText(quiz.getChapter_name());
        // The else branch clears the text, since a recycled row would otherwise keep an earlier
        // quiz's date; the shown date is day, month and year from AppUtil's parsed value, joined
        // by hyphens.
        if (quiz.getCreated_date() != null && !quiz.getCreated_date().equals("")) {
            DateType dateType = AppUtil.getDateFormte(quiz.getCreated_date());
            holder.textViewDate.setText("Posted on " + dateType.getDay() + "-" + dateType.getMonth() + "-" + dateType.getYear());
        } else {
            holder.textViewDate.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mListQuiz.size();
    }

    public void addData(List<MultipleQuestionsModelTeacher> list) {
        // A null list adds nothing but still triggers the redraw; new quizzes go after existing
        // ones, so replacing the contents needs removeAllData first.
        if (list != null) mListQuiz.addAll(list);
        notifyDataSetChanged();
    }

    public void removeAllData() {
        mListQuiz.clear();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textQuizTitle, textNumberOfQuestion, textViewClass, textViewSubject, textViewChapter, textViewDate;

        ViewHolder(View itemView) {
            super(itemView);
            // The row layout has a selection box this list does not use; it is hidden once, when
            // the holder is created.
            itemView.findViewById(R.id.check_box_selected).setVisibility(View.GONE);
            textQuizTitle = itemView.findViewById(R.id.text_quiz_title);
            textNumberOfQuestion = itemView.findViewById(R.id.text_number_of_question);
            textViewClass = itemView.findViewById(R.id.text_view_class);
            textViewSubject = itemView.findViewById(R.id.text_view_subject);
            textViewChapter = itemView.findViewById(R.id.text_view_chapter);
            textViewDate = itemView.findViewById(R.id.text_view_date);
            itemView.setOnClickListener(v -> {
                // The position is read at tap time, so the quiz matches where the row sits now
                // rather than where it was first bound.
                MultipleQuestionsModelTeacher quiz = mListQuiz.get(getAdapterPosition());
                // putParcelableArrayListExtra takes an ArrayList, hence the copy; a null question
                // list becomes a null extra.
                mContext.startActivity(new Intent(mContext, QuizActivity.class)
                        .putExtra("quiz_id", quiz.getQuiz_id()).putExtra("quiz_title", quiz.getQuiz_title())
                        .putParcelableArrayListExtra("question_list", quiz.getQuestionsList() == null ? null : new ArrayList<>(quiz.getQuestionsList())));
            });
        }
    }
}
