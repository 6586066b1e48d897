/*
 * Shows a list of ongoing batches taken from the fragment arguments, or a message when that list
 * is null or empty. newInstance packs the list and a teacher-type string into the arguments, and
 * onViewCreated reads them back. The fragment must therefore be created through newInstance;
 * otherwise getArguments() returns null.
 */
package com.gallaro.teacherapp.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.teacherapp.adapter.BatchAdpaterTeacher;
import com.gallaro.teacherapp.model.OngoingBatchModelTeacher;

import java.util.ArrayList;
import java.util.List;

/**
 * Ongoing-batch tab of FeesManagamentFragmentTeacher; the twin of UpcomingBatchFragmentTeacher (same
 * layout and adapter): the list through a BatchAdpaterTeacher, or a no-data message chosen from the
 * teacher type.
 */
public class CurrentBatchFragmentTeacher extends Fragment {

    public static CurrentBatchFragmentTeacher newInstance(List<OngoingBatchModelTeacher> list, String teacher_type) {
        CurrentBatchFragmentTeacher listFragment = new CurrentBatchFragmentTeacher();
        Bundle bundle = new Bundle();
        // The cast requires the caller's list to be an ArrayList of Parcelable items; any other
        // List implementation throws ClassCastException here.
        bundle.putParcelableArrayList("current_list", (ArrayList<? extends Parcelable>) list);
        bundle.putString("teacher_type", teacher_type);
        listFragment.setArguments(bundle);
        return listFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.upcoming_batch_fragment_teacher, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView currentBatchList = view.findViewById(R.id.upcoming_batch_list);
        TextView noDataTv = view.findViewById(R.id.no_data_tv);
        String type = getArguments().getString("teacher_type");
        List<OngoingBatchModelTeacher> currentBatchModel = getArguments().getParcelableArrayList("current_list");
        // Both branches set the visibility of both views, so exactly one of the list and the
        // message is shown.
        if (currentBatchModel != null && currentBatchModel.size() > 0) {
            currentBatchList.setVisibility(View.VISIBLE);
            noDataTv.setVisibility(View.GONE);
            currentBatchList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            currentBatchList.setAdapter(new BatchAdpaterTeacher(getContext(), currentBatchModel));
        } else {
            // The message text is replaced only for the two tutor types named by these string
            // resources, compared ignoring case. For any other or null type, the layout's own text
            // stays.
            if (type != null && (type.equalsIgnoreCase(getString(R.string.institute_tutor_text))
                    || type.equalsIgnoreCase(getString(R.string.home_tutor_text)))) {
                noDataTv.setText("No fees history found");
            }
            noDataTv.setVisibility(View.VISIBLE);
            currentBatchList.setVisibility(View.GONE);
        }
    }
}
