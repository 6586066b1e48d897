/*
 * Shows one quiz question as a card above a list of answer options, inflating
 * layout_question_fragment and binding its views with ButterKnife. Once the view exists, it
 * attaches an AnswerAdapter to the options list. The binding handle kept from onCreateView is
 * released in onDestroyView.
 */
package com.gallaro.question;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gallaro.R;

import java.util.List;

public class QuestionFragment extends Fragment {

    @BindView(R.id.card_view_question)
    CardView cardViewQuestion;
    @BindView(R.id.text_view_question)
    TextView textViewQuestion;
    @BindView(R.id.recycler_view_questions_options)
    RecyclerView recyclerViewQuestionsOptions;
    /**
     * Set in onCreateView and used in onDestroyView to clear the bound view fields, so they do not
     * outlive the view.
     */
    Unbinder unbinder;
    private List<String> mList;

    static QuestionFragment newInstance(int num) {
        QuestionFragment f = new QuestionFragment();
        Bundle args = new Bundle();
        f.setArguments(args);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_question_fragment, container, false);
        // Binding happens after inflation and before onViewCreated reads
        // recyclerViewQuestionsOptions, which would otherwise still be null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is built each time the view is created, so a recreated view never reuses
        // the old one.
        AnswerAdapter answerAdapter = new AnswerAdapter(getContext(), mList);
        recyclerViewQuestionsOptions.setAdapter(answerAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null; calling unbind a second time throws.
        unbinder.unbind();
    }
}
