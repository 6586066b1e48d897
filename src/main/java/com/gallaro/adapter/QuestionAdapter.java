/*
 * Lists QuestionData items in a RecyclerView as cards, each showing the question text under a
 * heading built from its position. The holder's constructor looks up its views with findViewById,
 * and onBindViewHolder fills them for the position it is given.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallaro.R;

import java.util.ArrayList;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.ViewHolder> {

    Context context;
    ArrayList<QuestionData> questionDatas;
    /**
     * Holds only the most recently inflated row, because each onCreateViewHolder call overwrites
     * it.
     */
    View mView;

    public QuestionAdapter(Context context, ArrayList<QuestionData> questionDatas) {
        this.context = context;
        this.questionDatas = questionDatas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching, so the layout params on the root of the layout are applied.
        mView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_question_adapter, viewGroup, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.questionName.setText(questionDatas.get(i).getQuestion());
        // Positions start at zero, so position 0 reads "Q1." and position 4 reads "Q5.".
        viewHolder.heading.setText("Q" + (i + 1) + ".");
        viewHolder.questionCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }


    @Override
    public int getItemCount() {
        return questionDatas.size();
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter instance.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView questionName, heading;
        CardView questionCard;

        public ViewHolder(final View itemView) {
            super(itemView);
            questionName = itemView.findViewById(R.id.question_name);
            heading = itemView.findViewById(R.id.question_heading);
            questionCard = itemView.findViewById(R.id.questioncard);
        }

    }
}
