/*
 * Lists the unbooked session slots passed in as fragment arguments, or asks the teacher to create
 * one when there are none. newInstance packs the list into the arguments bundle. onViewCreated
 * reads it back and either puts an UnBookedTimingAdapterTeacher in a vertical list or shows a
 * no-data prompt whose tap opens SlotActivityTeacher. ButterKnife binds the views in onCreateView
 * and releases them in onDestroyView.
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
import com.gallaro.teacherapp.activity.SlotActivityTeacher;
import com.gallaro.teacherapp.adapter.UnBookedTimingAdapterTeacher;
import com.gallaro.teacherapp.model.UnBookedSessionModelTeacher;

import java.util.ArrayList;
import java.util.List;

public class UnBookedSessionFragmentTeacher extends Fragment {

    private List<UnBookedSessionModelTeacher> mList;
    @BindView(R.id.past_batch_list)
    RecyclerView pastBatchList;

    Unbinder unbinder;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;

    /**
     * The cast needs the caller's list to be an ArrayList of Parcelable items; any other List
     * implementation throws ClassCastException here.
     */
    public static UnBookedSessionFragmentTeacher newInstance(List<UnBookedSessionModelTeacher> unBookedSessionModels) {
        UnBookedSessionFragmentTeacher listFragment = new UnBookedSessionFragmentTeacher();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("running_list", (ArrayList<? extends Parcelable>) unBookedSessionModels);
        listFragment.setArguments(bundle);
        return listFragment;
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
        noDataTv.setVisibility(View.GONE);
        // Starts as an empty list, so a fragment with no arguments goes to the no-data branch.
        mList = new ArrayList<>();

        if (getArguments() != null) {
            mList = getArguments().getParcelableArrayList("running_list");
        }

        pastBatchList.setVisibility(View.VISIBLE);
        noDataTv.setVisibility(View.GONE);
        // With items, a vertical LinearLayoutManager and a new adapter over mList fill the list.
        // An empty list hides the list and shows the prompt text instead.
        if (mList.size() > 0) {
            pastBatchList.setVisibility(View.VISIBLE);
            noDataTv.setVisibility(View.GONE);

            UnBookedTimingAdapterTeacher unBookedTimingAdapter = new UnBookedTimingAdapterTeacher(getContext(), mList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            pastBatchList.setLayoutManager(linearLayoutManager);
            pastBatchList.setAdapter(unBookedTimingAdapter);


        } else {
            pastBatchList.setVisibility(View.GONE);
            noDataTv.setVisibility(View.VISIBLE);
            noDataTv.setText("Tap + to create a session");
        }
        // The listener is set in both branches, but noDataTv is visible only when the list is
        // empty, so only then can a tap open SlotActivityTeacher.
        noDataTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(getContext(), SlotActivityTeacher.class);
                startActivity(i);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets pastBatchList and noDataTv back to null; neither may be used after this.
        unbinder.unbind();
    }

}
