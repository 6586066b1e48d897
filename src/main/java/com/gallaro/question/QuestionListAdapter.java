/*
 * Fills a RecyclerView with question-list rows, each showing its one-based position as the
 * question number. Rows are inflated in onCreateViewHolder, their views are wired by the holder's
 * constructor, and they are numbered in onBindViewHolder. The row count is fixed and does not
 * depend on the stored string list. addData only appends to that list and then asks for a full
 * redraw.
 */
package com.gallaro.question;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;

import java.util.ArrayList;
import java.util.List;

public class QuestionListAdapter extends RecyclerView.Adapter<QuestionListAdapter.MyViewHolder> {
    private Context context;
    /**
     * The constructor replaces this empty default with the caller's list, so addData appends into
     * that same list object.
     */
    private List<String> notification = new ArrayList<>();

    public QuestionListAdapter(Context context, List<String> notification) {
        this.context = context;
        this.notification = notification;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_question_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Only the number is set from the position: position 0 shows "1" and position 99 shows
        // "100".
        holder.textViewQuestionNumber.setText(String.valueOf(position + 1));
    }


    public void addData(List<String> notifications) {
        notification.addAll(notifications);
        // No item-level change is reported, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Always 100 rows, whatever the list holds or addData appends.
        return 100;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_question_number)
        TextView textViewQuestionNumber;
        @BindView(R.id.ll_question_number)
        LinearLayout llQuestionNumber;
        @BindView(R.id.text_view_question)
        TextView textViewQuestion;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
