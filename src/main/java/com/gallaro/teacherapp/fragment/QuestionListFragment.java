/*
 * Shows a vertical list of quiz questions handed in through the fragment arguments. onCreateView
 * inflates the layout, binds the RecyclerView with ButterKnife and reads the question list.
 * onViewCreated, which runs after it, gives that list to a QuizQuestionListAdapter. onDestroyView
 * releases the binding.
 */
package com.gallaro.teacherapp.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.gallaro.teacherapp.adapter.QuizQuestionListAdapter;
import com.gallaro.teacherapp.model.QuestionModelTeacher;

import java.util.List;

public class QuestionListFragment extends Fragment {
    @BindView(R.id.recycler_view_questions)
    RecyclerView recyclerViewQuestions;
    Unbinder unbinder;
    /**
     * Read from the "question_list" argument in onCreateView; it stays null when the fragment has
     * no arguments.
     */
    private List<QuestionModelTeacher> questionList;
    private QuizQuestionListAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_question, container, false);
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            questionList = getArguments().getParcelableArrayList("question_list");
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerViewQuestions.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new QuizQuestionListAdapter(getActivity());
        // The list read in onCreateView is handed over as is, so with no arguments the adapter
        // receives null.
        adapter.addData(questionList);
        recyclerViewQuestions.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound RecyclerView reference; the Unbinder throws if called twice, so it pairs
        // with the single bind in onCreateView.
        unbinder.unbind();
    }
}
