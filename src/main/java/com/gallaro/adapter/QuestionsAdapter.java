/*
 * Shows Question items as numbered rows in a RecyclerView and opens QuestionsAnswersActivity for
 * the tapped row. onCreateViewHolder inflates questions_adapter, and ButterKnife binds the row's
 * views. onBindViewHolder sets the number, the text and a click listener that sends the item as a
 * Parcelable together with its label. addQuestions appends to the list and redraws.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.activity.QuestionsAnswersActivity;
import com.gallaro.model.Question;

import java.util.ArrayList;
import java.util.List;

public class QuestionsAdapter extends RecyclerView.Adapter<QuestionsAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list, which addQuestions then
     * grows in place.
     */
    private List<Question> questionList = new ArrayList<>();
    private Context mContext;

    public QuestionsAdapter(Context mContext, List<Question> questionList) {
        this.mContext = mContext;
        this.questionList = questionList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.questions_adapter, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // The label has no trailing dot: position 2 shows "Q3", and the same string is sent as
        // question_no.
        viewHolder.questNumber.setText("Q" + (i + 1));
        viewHolder.questionHeading.setText(questionList.get(i).getQuestion());
        viewHolder.relativeQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, QuestionsAnswersActivity.class);
                // The cast requires the Question object to implement Parcelable; otherwise the
                // click throws ClassCastException.
                intent.putExtra("question", (Parcelable) questionList.get(i));
                intent.putExtra("question_no","Q" + (i+1));
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return questionList.size();
    }

    /**
     * Appends to the shared list and rebinds every row, so row numbers keep following list
     * positions.
     */
    public void addQuestions(List<Question> list) {
        questionList.addAll(list);
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.quest_number)
        TextView questNumber;
        @BindView(R.id.question_heading)
        TextView questionHeading;
        @BindView(R.id.relative_question)
        RelativeLayout relativeQuestion;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
