/*
 * Shows a teacher's quizzes in a RecyclerView, one row per MultipleQuestionsModelTeacher, and
 * tracks which quizzes are ticked. addData replaces the whole backing list and redraws it.
 * onBindViewHolder fills each row's title, question count, subject, class, chapter and posting
 * date. It also wires the row's checkbox to add or remove that quiz's numeric id in a shared
 * selection list, which is handed to the listener after every change. Tapping a row opens
 * QuizDescriptionQuestionListActivity with that quiz's id and its questions. The constructor
 * requires the context to implement SelectedQuizListener.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.QuizDescriptionQuestionListActivity;
import com.gallaro.teacherapp.model.MultipleQuestionsModelTeacher;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.DateType;

import java.util.ArrayList;
import java.util.List;

public class QuizListAdapterTeacher
        extends RecyclerView.Adapter<QuizListAdapterTeacher.ViewHolder> {

    /**
     * Gets the full selection list after every checkbox change; it is taken from the context in
     * the constructor.
     */
    private SelectedQuizListener mListner;
    private Context mContext;
    private List<MultipleQuestionsModelTeacher> mListQuiz = new ArrayList<>();
    /**
     * Quiz ids as Integers, in the order they were ticked; the listener always receives this same
     * list instance, not a copy.
     */
    private List<Integer> selectedIds = new ArrayList<>();

    /**
     * Callback for the host context, called with the current list of ticked quiz ids.
     */
    public interface SelectedQuizListener {
        void selectedIs(List<Integer> list);
    }

    public QuizListAdapterTeacher(Context context) {
        this.mContext = context;
        // The cast throws ClassCastException when the context does not implement
        // SelectedQuizListener, so only such a context can build this adapter.
        this.mListner = (SelectedQuizListener) context;
    }

    @Override
    public QuizListAdapterTeacher.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_quiz, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(QuizListAdapterTeacher.ViewHolder holder, int position) {
        // Each text field is written when it is present and cleared otherwise, so a recycled row
        // does not keep the previous quiz's text.
        if (mListQuiz.get(holder.getAdapterPosition()).getQuiz_title() != null) {
            holder.textQuizTitle.setText(mListQuiz.get(holder.getAdapterPosition()).getQuiz_title());
        } else {
            holder.textQuizTitle.setText("");
        }
        if (mListQuiz.get(holder.getAdapterPosition()).getQuestionsList() != null) {
            // The count is the size of the question list, for example twelve questions show as "12
            // Questions".
            holder.textNumberOfQuestion.setText(mListQuiz.get(holder.getAdapterPosition()).getQuestionsList().size() + " Questions");
        } else {
            holder.textNumberOfQuestion.setText("");
        }

        if (mListQuiz.get(holder.getAdapterPosition()).getSubjectName() != null) {
            holder.textViewSubject.setText(mListQuiz.get(holder.getAdapterPosition()).getSubjectName());
        } else {
            holder.textViewSubject.setText("");
        }

        if (mListQuiz.get(holder.getAdapterPosition()).getClass_name() != null) {
            holder.textViewClass.setText(mListQuiz.get(holder.getAdapterPosition()).getClass_name());
        } else {
            holder.textViewClass.setText("");
        }

        if (mListQuiz.get(holder.getAdapterPosition()).getChapter_name() != null) {
            holder.textViewChapter.setVisibility(View.VISIBLE);
            holder.textViewChapter.setText(mListQuiz.get(holder.getAdapterPosition()).getChapter_name());
        } else {
            // A missing chapter hides the chapter view rather than leaving an empty line.
            holder.textViewChapter.setVisibility(View.GONE);
        }

        // A null or empty date clears the line; otherwise AppUtil.getDateFormte splits it into
        // parts that are shown as day-month-year after "Posted on".
        if ((mListQuiz.get(holder.getAdapterPosition()).getCreated_date() != null) &&
                (!mListQuiz.get(holder.getAdapterPosition()).getCreated_date().equals(""))) {
            DateType dateType = AppUtil.getDateFormte(mListQuiz.get(holder.getAdapterPosition()).getCreated_date());
            holder.textViewDate.setText("Posted on " + dateType.getDay() + "-" + dateType.getMonth() + "-" + dateType.getYear());
        } else {
            holder.textViewDate.setText("");
        }

        holder.checkBoxSelected.setOnCheckedChangeListener(null);
        holder.checkBoxSelected.setChecked(isSelected(mListQuiz.get(holder.getAdapterPosition()).getQuiz_id()));
        holder.checkBoxSelected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The row's quiz id string is parsed to int, so a non-numeric id throws
                // NumberFormatException inside this callback.
                if (isChecked) {
                    selectedIds.add(Integer.parseInt(mListQuiz.get(holder.getAdapterPosition()).getQuiz_id()));
                } else {
                    // remove the quiz id itself, not the entry at the adapter position
                    selectedIds.remove(Integer.valueOf(Integer.parseInt(mListQuiz.get(holder.getAdapterPosition()).getQuiz_id())));
                }
                // The listener is called after both adding and removing, always with the whole
                // current list.
                if (mListner != null) {
                    mListner.selectedIs(selectedIds);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mListQuiz.size();
    }

    private boolean isSelected(String quizId) {
        try {
            return selectedIds.contains(Integer.valueOf(Integer.parseInt(quizId)));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * A non-static inner class, so its click handler can read mContext and mListQuiz directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.check_box_selected)
        CheckBox checkBoxSelected;
        @BindView(R.id.text_quiz_title)
        TextView textQuizTitle;
        @BindView(R.id.text_number_of_question)
        TextView textNumberOfQuestion;
        @BindView(R.id.text_view_class)
        TextView textViewClass;
        @BindView(R.id.text_view_subject)
        TextView textViewSubject;
        @BindView(R.id.text_view_chapter)
        TextView textViewChapter;
        @BindView(R.id.text_view_date)
        TextView textViewDate;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; it must run before any field is used.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, QuizDescriptionQuestionListActivity.class);
                    // getAdapterPosition is read at click time, so the intent carries the quiz
                    // currently shown in this row.
                    intent.putExtra("quiz_id", mListQuiz.get(getAdapterPosition()).getQuiz_id());
                    // The raw ArrayList cast is required by putParcelableArrayListExtra and throws
                    // ClassCastException if the question list is some other List type.
                    intent.putParcelableArrayListExtra("question_list", (ArrayList) mListQuiz.get(getAdapterPosition()).getQuestionsList());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Replaces every row with the given list: the old items are cleared, the new ones added, and
     * all rows are redrawn. selectedIds is left untouched.
     */
    public void addData(List<MultipleQuestionsModelTeacher> list) {
        if (mListQuiz.size() > 0) {
            mListQuiz.clear();
        }
        mListQuiz.addAll(list);
        notifyDataSetChanged();
    }
}
