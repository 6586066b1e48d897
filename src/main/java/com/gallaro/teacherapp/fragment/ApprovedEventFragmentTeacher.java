/*
 * Lists approved events passed in through fragment arguments, or shows a tappable "Tap + to add
 * events" text when there are none. newInstance stores the list under "upcoming_list" and a
 * teacher type under "type". onViewCreated reads both. The type is passed to the row adapter and
 * to NewAddEventActivityTeacher when the empty-state text is tapped. ButterKnife binds the views
 * in onCreateView and unbinds them in onDestroyView.
 */
package com.gallaro.teacherapp.fragment;

import android.content.Intent;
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
import com.gallaro.teacherapp.activity.NewAddEventActivityTeacher;
import com.gallaro.teacherapp.adapter.ShowEventAdapterForAprovedTeacher;
import com.gallaro.teacherapp.model.ShowAllEventModelForPendingTeacher;

import java.util.ArrayList;
import java.util.List;

public class ApprovedEventFragmentTeacher extends Fragment {
    @BindView(R.id.upcoming_batch_list)
    RecyclerView upcomingBatchList;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    Unbinder unbinder;

    private ShowEventAdapterForAprovedTeacher adapter;

    public ApprovedEventFragmentTeacher() {
        // Do not implement
    }

    public static ApprovedEventFragmentTeacher newInstance(List<ShowAllEventModelForPendingTeacher> approvedList, String type) {
        ApprovedEventFragmentTeacher approvedEventFragment = new ApprovedEventFragmentTeacher();
        Bundle bundle = new Bundle();
        // The list must be an ArrayList of Parcelable items, or the cast throws
        // ClassCastException.
        bundle.putParcelableArrayList("upcoming_list", (ArrayList<? extends Parcelable>) approvedList);
        bundle.putString("type", type);
        approvedEventFragment.setArguments(bundle);
        return approvedEventFragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.upcoming_batch_fragment_teacher, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Declared final so that the click listener below can capture it.
        final String teacherType = getArguments().getString("type");
        upcomingBatchList.setVisibility(View.VISIBLE);
        noDataTv.setVisibility(View.GONE);
        noDataTv.setText("Tap + to add events");
        // The no-data text doubles as a shortcut to add an event, forwarding the teacher type.
        noDataTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), NewAddEventActivityTeacher.class);
                intent.putExtra("type", teacherType);
                startActivity(intent);
            }
        });
        // size() is called without a null check, so the "upcoming_list" argument must hold a list.
        List<ShowAllEventModelForPendingTeacher> approvedList = getArguments().getParcelableArrayList("upcoming_list");
        // For example, an empty list hides the RecyclerView and shows only the add-events text.
        if (approvedList.size() > 0) {
            upcomingBatchList.setVisibility(View.VISIBLE);
            noDataTv.setVisibility(View.GONE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            upcomingBatchList.setLayoutManager(linearLayoutManager);
            // The adapter receives the teacher type as well as the events.
            adapter = new ShowEventAdapterForAprovedTeacher(getContext(), approvedList, teacherType);
            upcomingBatchList.setAdapter(adapter);
        } else {
            noDataTv.setVisibility(View.VISIBLE);
            upcomingBatchList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife view fields when the view is destroyed.
        unbinder.unbind();
    }
}
