/*
 * Shows a list of Accepted items passed in through fragment arguments, as a single column or a
 * grid. newInstance packs a column count and the list into a Bundle. Both are read back in
 * onCreate and again in onCreateView. The adapter is attached only when the inflated layout root
 * is itself a RecyclerView. ButterKnife binds the view fields after setup and unbinds them in
 * onDestroyView.
 */
package com.gallaro.teacherapp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gallaro.R;
import com.gallaro.teacherapp.model.Accepted;
import com.gallaro.utils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AcceptedFragment extends Fragment {

    private static final String ARG_COLUMN_COUNT = "column-count";
    private static final String ARG_LIST = "list";
    /**
     * Stays 1, a single column, when the fragment has no arguments.
     */
    private int mColumnCount = 1;

    @BindView(R.id.list)
    RecyclerView list;
    Unbinder unbinder;


    /**
     * Replaced by the argument list, which is null if the Bundle has no list under ARG_LIST.
     */
    private List<Accepted> acceptedList = new ArrayList<>();

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public AcceptedFragment() {
    }

    @SuppressWarnings("unused")
    public static AcceptedFragment newInstance(int columnCount, List<Accepted> acceptedList) {
        AcceptedFragment fragment = new AcceptedFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        // The cast requires the caller to pass an ArrayList whose elements are Parcelable; any
        // other List type throws ClassCastException.
        args.putParcelableArrayList(ARG_LIST, (ArrayList<? extends Parcelable>) acceptedList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
            acceptedList = getArguments().getParcelableArrayList(ARG_LIST);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_accepted_list, container, false);

        if (getArguments() != null) {
            // Reads the arguments again, so the view uses whatever the Bundle holds when the view
            // is created.
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
            acceptedList = getArguments().getParcelableArrayList(ARG_LIST);
        }

        // Set the adapter
        if (view instanceof RecyclerView) {
            Context context = view.getContext();
            RecyclerView recyclerView = (RecyclerView) view;
            // A count of 0 or 1 gives a vertical list. For example, 3 gives a GridLayoutManager
            // with three columns.
            if (mColumnCount <= 1) {
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(context, mColumnCount));
            }
            int spacing = 16;
            recyclerView.addItemDecoration(new SpaceItemDecoration(spacing));

            // The adapter uses the argument list as it is; no copy is made here.
            MyAcceptedRecyclerViewAdapter myAcceptedRecyclerViewAdapter = new MyAcceptedRecyclerViewAdapter(acceptedList, getContext());
            recyclerView.setAdapter(myAcceptedRecyclerViewAdapter);
            myAcceptedRecyclerViewAdapter.notifyDataSetChanged();

        }
        // Binding runs after the adapter setup and returns the Unbinder that onDestroyView needs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so they do not outlive the view.
        unbinder.unbind();
    }

}
