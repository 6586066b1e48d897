/*
 * Shows the running batches passed to newInstance, or a no-data message when there are none.
 * newInstance stores the list in the arguments bundle. After ButterKnife binds the views in
 * onCreateView, onViewCreated reads the list back and either attaches a
 * RunningBatchAdapterForDetails or swaps in the no-data text.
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
import com.gallaro.teacherapp.adapter.RunningBatchAdapterForDetails;
import com.gallaro.teacherapp.model.FetchBatchModelTeacher;

import java.util.ArrayList;
import java.util.List;

public class RunningBatchFragmentTeacher extends Fragment {

    @BindView(R.id.running_batch_recycler_view)
    RecyclerView runningBatchRecyclerView;

    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    Unbinder unbinder;
    /**
     * Starts empty but is replaced in onViewCreated by the argument list, which can be null.
     */
    private List<FetchBatchModelTeacher> runFetchBatchModelTeachers = new ArrayList<>();

    /**
     * The fragment has to be created here, because onViewCreated reads getArguments without a null
     * check.
     */
    public static RunningBatchFragmentTeacher newInstance(List<FetchBatchModelTeacher> runningBatch) {

        RunningBatchFragmentTeacher fragmentTeacher = new RunningBatchFragmentTeacher();
        Bundle bundle = new Bundle();
        // The cast requires the list to be an ArrayList of Parcelable items; any other List
        // implementation throws ClassCastException here.
        bundle.putParcelableArrayList("running_list", (ArrayList<? extends Parcelable>) runningBatch);
        fragmentTeacher.setArguments(bundle);
        return fragmentTeacher;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both branches below set these visibilities again, so these lines only set the starting
        // state.
        noDataTv.setVisibility(View.GONE);
        runningBatchRecyclerView.setVisibility(View.VISIBLE);

        runFetchBatchModelTeachers = getArguments().getParcelableArrayList("running_list");

        // A null or empty list takes the else branch. For example, an empty list shows noDataTv
        // and hides the RecyclerView.
        if (runFetchBatchModelTeachers != null && runFetchBatchModelTeachers.size() > 0) {
            noDataTv.setVisibility(View.GONE);
            runningBatchRecyclerView.setVisibility(View.VISIBLE);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            runningBatchRecyclerView.setLayoutManager(layoutManager);
            RunningBatchAdapterForDetails runningBatchAdapterForDetails = new RunningBatchAdapterForDetails(getContext(), runFetchBatchModelTeachers);
            runningBatchRecyclerView.setAdapter(runningBatchAdapterForDetails);

        } else {
            noDataTv.setVisibility(View.VISIBLE);
            runningBatchRecyclerView.setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.running_batch_fragment_teacher, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases both bound views; it pairs with the bind in onCreateView and would throw if run
        // twice.
        unbinder.unbind();
    }
}
