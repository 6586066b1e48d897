/*
 * Shows a vertical list of notifications that arrive in the fragment arguments. onCreateView
 * inflates the layout, takes the parcelable list stored under "notification_list" if there is one
 * (otherwise the empty list stays), and binds the views with ButterKnife. onViewCreated then gives
 * the bound RecyclerView its layout manager, spacing and adapter, so the binding must happen
 * first. onDestroyView releases the bindings.
 */
package com.gallaro.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gallaro.R;
import com.gallaro.adapter.NotificationAdapter;
import com.gallaro.model.Notification;
import com.gallaro.utils.SpacesItemDecoration;

import java.util.ArrayList;

public class Notifications extends Fragment {

    @BindView(R.id.notification_recycler_view)
    RecyclerView notificationRecyclerView;
    Unbinder unbinder;

    private ArrayList<Notification> notificationList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private NotificationAdapter notificationAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_notification, container, false);
        // Precondition: the fragment must have arguments set before its view is created, because
        // getArguments() is dereferenced here with no null check.
        if (getArguments().getParcelableArrayList("notification_list") != null)
            notificationList = getArguments().getParcelableArrayList("notification_list");

        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        layoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        notificationRecyclerView.setLayoutManager(layoutManager);
        notificationRecyclerView.addItemDecoration(new SpacesItemDecoration(10));

        // The adapter gets the list reference taken from the arguments, or the initial empty list
        // if there was none.
        notificationAdapter = new NotificationAdapter(getActivity(), notificationList);
        notificationRecyclerView.setAdapter(notificationAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears notificationRecyclerView, so the view must not be touched after this point;
        // a second unbind on the same binding throws.
        unbinder.unbind();
    }
}
