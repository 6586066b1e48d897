/*
 * Shows a list of pending Accepted entries. newInstance packs the column count and the list into
 * the arguments, onCreate reads them back, and onCreateView builds a list or grid around
 * MyUnAnsweredRecyclerViewAdapter. The host is picked up as listener in onAttach and dropped in
 * onDetach, and the adapter receives whatever listener exists when the view is built.
 */
package com.gallaro.teacherapp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallaro.R;
import com.gallaro.teacherapp.model.Accepted;
import com.gallaro.utils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Pending demo requests of RequestPanelActivity; the twin of AcceptedFragment. Accept and reject
 * in a row (MyUnAnsweredRecyclerViewAdapter) go to the host through OnListFragmentInteractionListener.
 */
public class UnAnsweredFragment extends Fragment {
    private static final String ARG_COLUMN_COUNT = "column-count";
    private static final String ARG_LIST = "list";
    private int mColumnCount = 1;
    /**
     * Defaults to an empty list, but onCreate replaces it with the argument list, which is null if
     * the arguments hold none.
     */
    private List<Accepted> pendingList = new ArrayList<>();
    private OnListFragmentInteractionListener mListener;

    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(Accepted item, String isApprove);
    }

    public static UnAnsweredFragment newInstance(int columnCount, List<Accepted> pendingList) {
        UnAnsweredFragment fragment = new UnAnsweredFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        // The cast needs an ArrayList at runtime; any other List type throws ClassCastException
        // here.
        args.putParcelableArrayList(ARG_LIST, (ArrayList<? extends Parcelable>) pendingList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves mListener null, and the adapter then
        // receives null.
        if (context instanceof OnListFragmentInteractionListener)
            mListener = (OnListFragmentInteractionListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
            pendingList = getArguments().getParcelableArrayList(ARG_LIST);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_accepted_list, container, false);
        RecyclerView recyclerView = view instanceof RecyclerView ? (RecyclerView) view : (RecyclerView) view.findViewById(R.id.list);
        // One column or fewer, including the 0 that getInt returns for a missing key, gives a
        // vertical list; 2 gives a two-column grid.
        recyclerView.setLayoutManager(mColumnCount <= 1 ? new LinearLayoutManager(getContext()) : new GridLayoutManager(getContext(), mColumnCount));
        recyclerView.addItemDecoration(new SpaceItemDecoration(16));
        recyclerView.setAdapter(new MyUnAnsweredRecyclerViewAdapter(pendingList, mListener, getContext()));
        return view;
    }
}
