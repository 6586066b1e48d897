/*
 * Shows ongoing-batch items passed in as arguments through a BatchAdpaterTeacher, or a no-data
 * message chosen from the teacher type. newInstance stores the list and the teacher type in the
 * arguments bundle. onViewCreated reads both back and picks the list or the message. ButterKnife
 * binds the views in onCreateView and releases them in onDestroyView.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gallaro.R;
import com.gallaro.teacherapp.adapter.BatchAdpaterTeacher;
import com.gallaro.teacherapp.model.OngoingBatchModelTeacher;

import java.util.ArrayList;
import java.util.List;

public class UpcomingBatchFragmentTeacher extends Fragment {

    @BindView(R.id.upcoming_batch_list)
    RecyclerView upcomingBatchList;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    private BatchAdpaterTeacher adapter;
    Unbinder unbinder;

    /**
     * The list must be an ArrayList of Parcelable items for the cast to succeed; teacher_type is
     * stored as given and may be null.
     */
    public static UpcomingBatchFragmentTeacher newInstance(List<OngoingBatchModelTeacher> list, String teacher_type) {
        UpcomingBatchFragmentTeacher listFragment = new UpcomingBatchFragmentTeacher();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("upcoming_list", (ArrayList<? extends Parcelable>) list);
        bundle.putString("teacher_type", teacher_type);
        listFragment.setArguments(bundle);
        return listFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.upcoming_batch_fragment_teacher, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        upcomingBatchList.setVisibility(View.VISIBLE);
        noDataTv.setVisibility(View.GONE);
        // getArguments() is used without a check, so the fragment must come from newInstance.
        final String type = getArguments().getString("teacher_type");

        List<OngoingBatchModelTeacher> upComingBatchModel = getArguments().getParcelableArrayList("upcoming_list");

        // A null or empty list goes to the no-data branch. Otherwise a vertical
        // LinearLayoutManager and a new adapter fill the list.
        if (upComingBatchModel != null && upComingBatchModel.size() > 0) {
            upcomingBatchList.setVisibility(View.VISIBLE);
            noDataTv.setVisibility(View.GONE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            upcomingBatchList.setLayoutManager(linearLayoutManager);
            adapter = new BatchAdpaterTeacher(getContext(), upComingBatchModel);
            upcomingBatchList.setAdapter(adapter);
        } else {
            // The type is compared, ignoring case, with the institute and home tutor string
            // resources. Both give the same text, and any other or null type keeps the text set in
            // the layout.
            if (type != null && type.equalsIgnoreCase(getActivity().getResources()
                    .getString(R.string.institute_tutor_text))) {
                noDataTv.setText("No fees history found");
            } else if (type != null && type.equalsIgnoreCase(getActivity().getResources().
                    getString(R.string.home_tutor_text))) {
                noDataTv.setText("No fees history found");
            }
            noDataTv.setVisibility(View.VISIBLE);
            upcomingBatchList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
