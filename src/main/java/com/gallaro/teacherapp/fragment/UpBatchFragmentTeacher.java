/*
 * Shows a list of upcoming batches passed in as fragment arguments, or a no-data text when the
 * list is empty. newInstance stores the list in the arguments bundle. onViewCreated reads it back
 * and either fills the list with an UpcomingBatchAdapterTeacher or hides the list. ButterKnife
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
import com.gallaro.teacherapp.adapter.UpcomingBatchAdapterTeacher;
import com.gallaro.teacherapp.model.FetchBatchModelTeacher;

import java.util.ArrayList;
import java.util.List;

public class UpBatchFragmentTeacher extends Fragment {
    private List<FetchBatchModelTeacher> upComingBatchModel = new ArrayList<>();

    @BindView(R.id.upcoming_batch_list)
    RecyclerView upcomingBatchList;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;

    Unbinder unbinder;

    /**
     * The cast needs the caller's list to be an ArrayList of Parcelable items; any other List
     * implementation throws ClassCastException.
     */
    public static UpBatchFragmentTeacher newInstance(List<FetchBatchModelTeacher> list) {
        UpBatchFragmentTeacher listFragment = new UpBatchFragmentTeacher();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("upcoming_list", (ArrayList<? extends Parcelable>) list);
        listFragment.setArguments(bundle);
        return listFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        upcomingBatchList.setVisibility(View.VISIBLE);
        // getArguments() is dereferenced without a check, so the fragment must be created through
        // newInstance, which always sets the bundle.
        upComingBatchModel = getArguments().getParcelableArrayList("upcoming_list");
        // A non-empty list gets a vertical LinearLayoutManager and a new adapter; an empty one
        // hides the list and shows noDataTv with its layout text.
        if (upComingBatchModel.size() > 0) {
            noDataTv.setVisibility(View.GONE);
            upcomingBatchList.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            upcomingBatchList.setLayoutManager(linearLayoutManager);
            UpcomingBatchAdapterTeacher upcomingBatchAdapter = new UpcomingBatchAdapterTeacher(getContext(), upComingBatchModel);
            upcomingBatchList.setAdapter(upcomingBatchAdapter);
            noDataTv.setVisibility(View.GONE);
        } else {
            noDataTv.setVisibility(View.VISIBLE);
            upcomingBatchList.setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.upcoming_batch_fragment_teacher, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets upcomingBatchList and noDataTv back to null through the binding.
        unbinder.unbind();
    }
}
