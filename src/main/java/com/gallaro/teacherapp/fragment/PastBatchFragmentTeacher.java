/*
 * Lists a teacher's past batches, or shows a no-data message when the list is empty. newInstance
 * stores the batch models in the arguments under "past_list". onCreateView inflates
 * past_batch_fragment_teacher and binds the views, then onViewCreated reads the list back and sets
 * up a vertical list with a PastBatchAdapterTeacher. Unlike the request fragments, this one hands
 * the adapter no callback.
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
import com.gallaro.teacherapp.adapter.PastBatchAdapterTeacher;
import com.gallaro.teacherapp.model.FetchBatchModelTeacher;

import java.util.ArrayList;
import java.util.List;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

public class PastBatchFragmentTeacher extends Fragment {

    @BindView(R.id.past_batch_list)
    RecyclerView pastBatchList;

    @BindView(R.id.no_data_tv)
    TextView noDataTv;

    Unbinder unbinder;

    /**
     * Replaced by the list from the arguments in onViewCreated.
     */
    private List<FetchBatchModelTeacher> pastFetchBatchModelTeachers = new ArrayList<>();

    public PastBatchFragmentTeacher() {
    }

    public static PastBatchFragmentTeacher newInstance(List<FetchBatchModelTeacher> models) {

        PastBatchFragmentTeacher myFragment = new PastBatchFragmentTeacher();

        Bundle args = new Bundle();

        // The models must be an ArrayList at run time, or the cast throws ClassCastException.
        args.putParcelableArrayList("past_list", (ArrayList<? extends Parcelable>) models);
        myFragment.setArguments(args);

        return myFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.past_batch_fragment_teacher, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        pastBatchList.setVisibility(VISIBLE);

        // Reads back the list stored by newInstance under the same key.
        pastFetchBatchModelTeachers = getArguments().getParcelableArrayList("past_list");

        // Five batches show five rows; an empty list hides the list and shows the no-data text.
        if (pastFetchBatchModelTeachers.size() > 0) {
            noDataTv.setVisibility(GONE);
            pastBatchList.setVisibility(VISIBLE);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            pastBatchList.setLayoutManager(layoutManager);

            PastBatchAdapterTeacher adapter = new PastBatchAdapterTeacher(getContext(), pastFetchBatchModelTeachers);
            pastBatchList.setAdapter(adapter);
            noDataTv.setVisibility(GONE);
        } else {
            noDataTv.setVisibility(VISIBLE);
            pastBatchList.setVisibility(GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
