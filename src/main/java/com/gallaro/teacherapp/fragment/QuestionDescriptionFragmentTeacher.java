/*
 * Displays one question from a QuestionsModelTeacher passed in the fragment arguments along with
 * its zero-based index. onCreateView inflates the layout and binds the heading with ButterKnife.
 * onViewCreated fills the heading and question text and builds the option list for a RecyclerView
 * adapter. For multiple-choice questions it also fills separate option text views. onDestroyView
 * releases the ButterKnife binding.
 */
package com.gallaro.teacherapp.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gallaro.R;
import com.gallaro.teacherapp.adapter.OptionsRecyclerAdapterTeacher;
import com.gallaro.teacherapp.model.QuestionsModelTeacher;

import java.util.ArrayList;
import java.util.List;

public class QuestionDescriptionFragmentTeacher extends Fragment {

    /**
     * Looked up in onViewCreated and never released by the unbinder, which handles only
     * questionHeading.
     */
    private TextView question, option1, option2, option3, option4, option5, question_type;
    private RecyclerView optionsRecyclerView;
    private LinearLayout optionLayout;
    private QuestionsModelTeacher questionData;
    private LinearLayoutManager mLayoutManager;
    /**
     * Lives as long as the fragment instance. onViewCreated clears it before refilling, so a
     * recreated view does not get the options appended twice.
     */
    private List<String> optionsList = new ArrayList<>();
    @BindView(R.id.question_heading)
    TextView questionHeading;
    /**
     * Zero-based index from the arguments, shown one-based in the heading.
     */
    private int position = 0;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.question_fragment_teacher, container, false);
        // Binds only questionHeading; the returned unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Most of these views live in the hosting activity's layout
        question = getActivity().findViewById(R.id.question_name);
        optionsRecyclerView = view.findViewById(R.id.options_recycler_view);
        question_type = getActivity().findViewById(R.id.question_type);
        option1 = getActivity().findViewById(R.id.option1);
        option2 = getActivity().findViewById(R.id.option2);
        option3 = getActivity().findViewById(R.id.option3);
        option4 = getActivity().findViewById(R.id.option4);
        option5 = getActivity().findViewById(R.id.option5);
        optionLayout = getActivity().findViewById(R.id.options_layout);

        // Requires arguments carrying a parcelable under "data"; the int under "position" is
        // optional and defaults to 0.
        Bundle bundle = getArguments();
        questionData = bundle.getParcelable("data");
        position = bundle.getInt("position", 0);
        // Position 0 gives "Q1." and position 4 gives "Q5.".
        questionHeading.setText("Q" + (position + 1) + ".");
        question.setText(questionData.getQuestion());
        // This test ignores case, as does the second branch test below.
        if (questionData.getAns_type().equalsIgnoreCase("multiple")) {
            optionsRecyclerView.setVisibility(View.VISIBLE);
        } else if (questionData.getAns_type().equalsIgnoreCase("single")) {
             optionsRecyclerView.setVisibility(View.GONE);
        }
        optionsList.clear();
        // The first two options are always added, even when null, while options three to five are
        // added only when non-null. The list therefore holds two to five entries; a question with
        // only options 1 to 3 set yields three.
        optionsList.add(questionData.getOption1());
        optionsList.add(questionData.getOption2());
        if (questionData.getOption3() != null) {
            optionsList.add(questionData.getOption3());
        }
        if (questionData.getOption4() != null) {
            optionsList.add(questionData.getOption4());
        }
        if (questionData.getOption5() != null) {
            optionsList.add(questionData.getOption5());
        }

        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);
        optionsRecyclerView.addItemDecoration(dividerItemDecoration);
        optionsRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter receives the option list and the model's answer.
        OptionsRecyclerAdapterTeacher adapter = new OptionsRecyclerAdapterTeacher(getContext(), optionsList,questionData.getAnswer());
        optionsRecyclerView.setAdapter(adapter);

        // Any type other than "multiple", including "single", takes the else branch and is
        // labelled "Short Answer".
        if (questionData.getAns_type().equalsIgnoreCase("multiple")) {
            optionLayout.setVisibility(View.VISIBLE);
            question_type.setText("Multiple Choice");
            option1.setText(questionData.getOption1());
            option2.setText(questionData.getOption2());

            // Option views three to five are set only when the model has that option; otherwise
            // their text is left as it was.
            if (questionData.getOption3() != null) {
                option3.setText(questionData.getOption3());
            }
            if (questionData.getOption4() != null) {
                option4.setText(questionData.getOption4());
            }
            if (questionData.getOption5() != null) {
                option5.setText(questionData.getOption5());
            }

        }
        else {
            question_type.setText("Short Answer");
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView and clears questionHeading; the views fetched from the
        // activity are not cleared here.
        unbinder.unbind();
    }
}
