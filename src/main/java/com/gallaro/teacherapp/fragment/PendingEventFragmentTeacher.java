/*
 * Lists the events passed in under "upcoming_list", or shows a tappable "Tap + to add events"
 * message when there are none. A type string travels with the list. It goes to
 * ShowEventAdapterForAprovedTeacher and, when the message is tapped, to NewAddEventActivityTeacher
 * as the "type" extra, so both work with the same value. The views are bound in onCreateView and
 * released in onDestroyView.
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

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

public class PendingEventFragmentTeacher extends Fragment {

    @BindView(R.id.upcoming_batch_list)
    RecyclerView upcomingBatchList;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;

    Unbinder unbinder;
    /**
     * Set only when the list has entries; otherwise it stays null.
     */
    private ShowEventAdapterForAprovedTeacher adapter;

    public PendingEventFragmentTeacher() {
    }

    /**
     * The models must be an ArrayList at run time, or the cast throws ClassCastException.
     */
    public static PendingEventFragmentTeacher newInstance(List<ShowAllEventModelForPendingTeacher> models, String type) {

        PendingEventFragmentTeacher myFragment = new PendingEventFragmentTeacher();

        Bundle args = new Bundle();
        args.putParcelableArrayList("upcoming_list", (ArrayList<? extends Parcelable>) models);
        args.putString("type", type);
        myFragment.setArguments(args);

        return myFragment;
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

        // Captured by the click listener below, so the add screen gets the same type as the list.
        String type = getArguments().getString("type");


        upcomingBatchList.setVisibility(VISIBLE);
        noDataTv.setVisibility(GONE);
        noDataTv.setText("Tap + to add events");
        // Attached before the size check, but it only matters while the text is visible, which is
        // the empty case.
        noDataTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), NewAddEventActivityTeacher.class);
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });

        // Uses the key written by newInstance; the arguments must have been set there.
        List<ShowAllEventModelForPendingTeacher> pendingList = getArguments().getParcelableArrayList("upcoming_list");

        // Two events show two rows; an empty list hides the list and shows the add prompt.
        if (pendingList.size() > 0) {
            upcomingBatchList.setVisibility(VISIBLE);
            noDataTv.setVisibility(GONE);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            upcomingBatchList.setLayoutManager(layoutManager);

            adapter = new ShowEventAdapterForAprovedTeacher(getContext(), pendingList, type);
            upcomingBatchList.setAdapter(adapter);

        } else {
            noDataTv.setVisibility(VISIBLE);
            noDataTv.setText("Tap + to add events");
            upcomingBatchList.setVisibility(GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
