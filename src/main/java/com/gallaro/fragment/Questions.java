/*
 * Shows the questions passed in the "question_list" argument as a vertical RecyclerView backed by
 * QuestionsAdapter. onCreateView reads the list and binds the view, onViewCreated adds the layout
 * manager, spacing and adapter, and onDestroyView releases the binding.
 */
package com.gallaro.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gallaro.R;
import com.gallaro.adapter.QuestionsAdapter;
import com.gallaro.model.Question;
import com.gallaro.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class Questions extends Fragment {

    /**
     * Starts empty, so without a "question_list" argument the adapter receives an empty list
     * instead of null.
     */
    private List<Question> questionList = new ArrayList<>();
    private QuestionsAdapter questionsAdapter;
    private LinearLayoutManager layoutManager;
    Unbinder unbinder;
    @BindView(R.id.questions_recycler_view)
    RecyclerView questionsRecyclerView;

    public Questions() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_questions, container, false);
        ArrayList<Question> qulist = getArguments().getParcelableArrayList("question_list");
        // A null list keeps the empty default.
        if (qulist != null) {
            questionList = getArguments().getParcelableArrayList("question_list");
        }
        // Binding happens after inflation, so the RecyclerView field is set only from
        // onViewCreated onward.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        questionsRecyclerView.setLayoutManager(layoutManager);
        questionsRecyclerView.addItemDecoration(new SpacesItemDecoration(10));
        // The adapter gets the host activity as its context together with the list.
        questionsAdapter = new QuestionsAdapter(getActivity(), questionList);
        questionsRecyclerView.setAdapter(questionsAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
