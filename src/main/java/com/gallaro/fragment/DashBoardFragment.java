package com.gallaro.fragment;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.BottomNavigationView;
import android.view.Menu;
import android.view.MenuInflater;

import com.gallaro.R;

/**
 * The home's Dashboard tab (tag "DASHBOARD" in CommonExploreActivity). The explore feed itself is
 * NewExploreFrgment; that fragment insists on a host implementing OpenSearchFragment, which the
 * home does not, so this tab attaches without that cast and sends the feed's "search" request to
 * the home's Search tab instead.
 */
public class DashBoardFragment extends NewExploreFrgment {

    @Override
    public void onAttach(Context context) {
        // Fragment.onAttach(Activity) completes the attach bookkeeping; NewExploreFrgment's own
        // onAttach(Context) would throw for this host.
        super.onAttach((Activity) context);
    }

    /** The home inflates no options menu, so the feed's filter/logout items are only toggled when present. */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (menu.findItem(R.id.action_filters) != null && menu.findItem(R.id.action_logout) != null)
            super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void newSearch() {
        if (getActivity() == null) return;
        BottomNavigationView navigation = getActivity().findViewById(R.id.navigation);
        if (navigation != null) navigation.setSelectedItemId(R.id.navigation_search);
    }
}
