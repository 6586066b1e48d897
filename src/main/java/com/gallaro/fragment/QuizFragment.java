/*
 * Builds one question page. newInstance stores the Quiz as a parcelable argument. onCreateView
 * reads it back and pairs it with the host QuizActivity's SessionViewModel to create a
 * QuizViewModel. That model goes to the binding and to a ChoiceAdapter shown in a
 * LinearLayoutManager list. A new view model is made for each view and destroyed in onDestroyView.
 */
package com.gallaro.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallaro.activity.QuizActivity;
import com.gallaro.adapter.ChoiceAdapter;
import com.gallaro.databinding.FragmentQuizBinding;
import com.gallaro.model.Quiz;
import com.gallaro.viewmodel.QuizViewModel;
import com.gallaro.viewmodel.SessionViewModel;

/**
 * One question of the quiz runner: question, choices (ChoiceAdapter), countdown, next and close,
 * all through QuizViewModel.
 */
public class QuizFragment extends Fragment {
    /**
     * Kept so onDestroyView can destroy the model of the current view; null before the first
     * onCreateView.
     */
    private QuizViewModel quizViewModel;

    public static QuizFragment newInstance(Quiz quiz) {
        QuizFragment fragment = new QuizFragment();
        Bundle args = new Bundle();
        args.putParcelable("quiz", quiz);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentQuizBinding binding = FragmentQuizBinding.inflate(inflater, container, false);
        // Null when the host is not a QuizActivity, and QuizViewModel receives that null.
        SessionViewModel session = getActivity() instanceof QuizActivity ? ((QuizActivity) getActivity()).getSessionViewModel() : null;
        // Without arguments, for example when the fragment was built without newInstance, the quiz
        // passed on is null.
        Quiz quiz = getArguments() != null ? getArguments().getParcelable("quiz") : null;
        quizViewModel = new QuizViewModel(session, quiz);
        ChoiceAdapter adapter = new ChoiceAdapter(quizViewModel, choice -> {
        });
        binding.setSessionViewModel(session);
        binding.setQuizViewModel(quizViewModel);
        binding.setMyAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Guards the case where onCreateView never created a model.
        if (quizViewModel != null) quizViewModel.destroy();
        super.onDestroyView();
    }
}
