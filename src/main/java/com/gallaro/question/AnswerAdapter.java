/*
 * Shows the answer options of a quiz question as rows in a RecyclerView, inflating
 * layout_question_options for each row. The row count is fixed at four and each row's text comes
 * from its position, not from the list passed in. addData only extends that list and redraws.
 */
package com.gallaro.question;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;

import java.util.List;

public class AnswerAdapter extends RecyclerView.Adapter<AnswerAdapter.MyViewHolder> {

    private List<String> notification;
    private Context context;

    public AnswerAdapter(Context context, List<String> notification) {
        this.context = context;
        this.notification = notification;
    }

    @Override
    public AnswerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AnswerAdapter.MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_question_options, parent, false));
    }

    @Override
    public void onBindViewHolder(AnswerAdapter.MyViewHolder holder, int position) {

        // The label is position plus 20, so the four rows read 20, 21, 22 and 23.
        holder.textViewAnswer.setText(String.valueOf(position + 20));

    }

    /**
     * Appends to the very list the caller supplied, so the caller's list grows too, then redraws
     * every row; a null list here would throw.
     */
    public void addData(List<String> response) {
        this.notification.addAll(response);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Always four rows, however many strings the list holds.
        return 4;
    }

    /**
     * The four fields are filled by ButterKnife.bind from the inflated row, and their ids must
     * exist in layout_question_options.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_answer)
        TextView textViewAnswer;
        @BindView(R.id.ll_layout)
        LinearLayout llLayout;
        @BindView(R.id.card_view_question)
        CardView cardViewQuestion;
        @BindView(R.id.radio_button_answer)
        RadioButton radioButtonAnswer;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
