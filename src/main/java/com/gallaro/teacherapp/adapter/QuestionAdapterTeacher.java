/*
 * Lists questions as numbered cards. Tapping a card opens QuestionDetailsActivityTeacher with that
 * question passed as the "data" extra, so QuestionDataTeacher has to be a Serializable or
 * Parcelable type.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.QuestionDetailsActivityTeacher;
import com.gallaro.teacherapp.model.QuestionDataTeacher;

import java.util.ArrayList;

public class QuestionAdapterTeacher extends RecyclerView.Adapter<QuestionAdapterTeacher.ViewHolder> {
    Context context;
    /**
     * Holds only the most recently inflated row view; each onCreateViewHolder call overwrites it.
     */
    View mView;
    ArrayList<QuestionDataTeacher> questionDataTeachers;

    public QuestionAdapterTeacher(Context context, ArrayList<QuestionDataTeacher> questionDataTeachers) {
        this.context = context;
        this.questionDataTeachers = questionDataTeachers;
    }


    @NonNull
    @Override
    public QuestionAdapterTeacher.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the layout params on the root of the layout are applied.
        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_question_adapter_teacher, parent, false);
        return new QuestionAdapterTeacher.ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionAdapterTeacher.ViewHolder holder, int position) {
        holder.questionName.setText(questionDataTeachers.get(position).getQuestion());
        // Numbering is one-based from the adapter position, so position 0 shows "Q1." and position
        // 4 shows "Q5.".
        holder.heading.setText("Q"+(position+1)+".");

        // A new listener is attached on every bind, replacing the one left by the holder's
        // previous row.
        holder.questionCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time chooses which question is sent to the details
                // screen.
                context.startActivity(new Intent(context, QuestionDetailsActivityTeacher.class).putExtra("data",questionDataTeachers.get(position)));
            }
        });

    }

    @Override
    public int getItemCount() {
        return questionDataTeachers.size();
    }

    public class ViewHolder extends  RecyclerView.ViewHolder {
        TextView questionName;
        TextView heading;
        CardView questionCard;

        public ViewHolder(View itemView)
        {
            super(itemView);
            questionName = itemView.findViewById(R.id.question_name);
            heading = itemView.findViewById(R.id.question_heading);
            questionCard = itemView.findViewById(R.id.questioncard);
        }
    }
}
