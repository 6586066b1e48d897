/*
 * Shows a paged list of teachers from TeachersListViewModel in a RecyclerView, with a progress bar
 * until the first list arrives and a no-data text when it is empty. onViewCreated gets the view
 * model, attaches a TeacherPagedListAdapter and observes the LiveData for argument "2"; each
 * delivered list with rows is sorted with DistanceComparator and then submitted to the adapter.
 * The no-data text is hidden both by that observer and by an adapter observer that reacts to
 * inserted rows.
 */
package com.gallaro.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.arch.paging.PagedList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gallaro.R;
import com.gallaro.adapter.TeacherPagedListAdapter;
import com.gallaro.model.TutarData;
import com.gallaro.paging.TeachersListViewModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.DistanceComparator;

import java.util.Collections;

public class HomeTutorFragment extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.my_batches_recycler_view)
    RecyclerView myBatchesRecyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.text_view_no_data_found)
    TextView textViewNoDataFound;

    private TeachersListViewModel teachersListViewModel;
    private TeacherPagedListAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_tutor_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the fragment rather than its view, so the same view model is reused when the
        // view is recreated.
        teachersListViewModel = ViewModelProviders.of(this).get(TeachersListViewModel.class);
        progressBar.setVisibility(View.VISIBLE);
        // A new adapter is made for each view, so the data observer below is registered once per
        // view.
        adapter = new TeacherPagedListAdapter(getContext());
        myBatchesRecyclerView.setAdapter(adapter);
        // The paged list comes empty and its first page is inserted later, so rows that arrive
        // hide the no-data text too.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // This observer is not tied to the view lifecycle, hence the null check on the
                // bound field.
                if (textViewNoDataFound != null) {
                    textViewNoDataFound.setVisibility(View.GONE);
                }
            }
        });
        // Observing with the view lifecycle as owner removes the observer when the view is destroyed.
        teachersListViewModel.getTeachersPagedList("2").observe(getViewLifecycleOwner(), new Observer<PagedList<TutarData>>() {
            @Override
            public void onChanged(@Nullable PagedList<TutarData> pagedList) {
                // Hidden on the first emission whatever its content.
                progressBar.setVisibility(View.GONE);
                // The no-data text is shown for an empty list and hidden again once a page
                // arrives non-empty.
                if (pagedList == null || pagedList.isEmpty()) {
                    textViewNoDataFound.setVisibility(View.VISIBLE);
                } else {
                    textViewNoDataFound.setVisibility(View.GONE);
                    Collections.sort(pagedList, new DistanceComparator());
                }
                adapter.submitList(pagedList);
                // Forces every visible row to rebind after the submit.
                adapter.notifyDataSetChanged();
                // Logs 0 when the list is null.
                AppUtil.showLogMessage("e", "size",""+(pagedList == null ? 0 : pagedList.size()));

            }
        });

    }


}
