package com.gallaro.teacherapp.fragment;

import android.support.v4.app.Fragment;

import com.gallaro.teacherapp.model.Joined;

/**
 * Joined entries (RequestData's joined list). No screen shows this list; only its row listener is used,
 * by MyJoinedRecyclerViewAdapter (the twin list UnAnsweredFragment is the one RequestPanelActivity shows).
 */
public class JoinedFragment extends Fragment {

    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(Joined item);
    }
}
