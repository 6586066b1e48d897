/*
 * Inflates the dashboard binding and gives it a new DashboardViewModel each time the view is
 * created. When the host is QuizActivity, it also passes in that activity's SessionViewModel.
 */
package com.gallaro.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallaro.activity.QuizActivity;
import com.gallaro.databinding.FragmentDashboardBinding;
import com.gallaro.viewmodel.DashboardViewModel;

/**
 * First page of the quiz runner: instructions and the start button (DashboardViewModel posts
 * StartNewGameEvent).
 */
public class QuizDashboardFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentDashboardBinding binding = FragmentDashboardBinding.inflate(inflater, container, false);
        binding.setDashboardViewModel(new DashboardViewModel());
        // Under any other host the session variable is left unset.
        if (getActivity() instanceof QuizActivity)
            binding.setSessionViewModel(((QuizActivity) getActivity()).getSessionViewModel());
        return binding.getRoot();
    }
}
