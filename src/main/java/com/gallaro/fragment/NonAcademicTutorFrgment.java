/*
 * Shows a paged list of TutarData rows from TeachersListViewModel, requested with the argument
 * "3". onCreateView binds the views, and onViewCreated shows the progress bar, attaches
 * TeacherPagedListAdapter and observes the LiveData. Each PagedList that arrives is sorted with
 * DistanceComparator when non-empty and then submitted to the adapter. The no-data text is shown
 * for an empty list and hidden again by a non-empty one or by rows being inserted into the
 * adapter.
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

public class NonAcademicTutorFrgment extends Fragment {
    @BindView(R.id.my_batches_recycler_view)
    RecyclerView myBatchesRecyclerView;
    @BindView(R.id.text_view_no_data_found)
    TextView textViewNoDataFound;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    Unbinder unbinder;
    /**
     * Obtained in onViewCreated from ViewModelProviders scoped to this fragment, so the same
     * instance is returned when the view is recreated.
     */
    private TeachersListViewModel teachersListViewModel;
    private TeacherPagedListAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nonacadmic_tutor_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which is why the adapter data observer checks textViewNoDataFound
        // before using it.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        teachersListViewModel = ViewModelProviders.of(this).get(TeachersListViewModel.class);
        // Stays visible until the first list reaches onChanged.
        progressBar.setVisibility(View.VISIBLE);


        adapter = new TeacherPagedListAdapter(getContext());

        myBatchesRecyclerView.setAdapter(adapter);
        // The paged list comes empty and its first page is inserted later, so rows that arrive
        // hide the no-data text too.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                if (textViewNoDataFound != null) {
                    textViewNoDataFound.setVisibility(View.GONE);
                }
            }
        });
        // The observer is bound to the fragment's view lifecycle, so it is removed when the
        // view is destroyed.
        teachersListViewModel.getTeachersPagedList("3").observe(getViewLifecycleOwner(), new Observer<PagedList<TutarData>>() {
            @Override
            public void onChanged(@Nullable PagedList<TutarData> myBatchesModels) {

                progressBar.setVisibility(View.GONE);
                // A null or empty list shows the no-data text, while the progress bar has already
                // been hidden above.
                if (myBatchesModels == null || myBatchesModels.isEmpty()) {
                    textViewNoDataFound.setVisibility(View.VISIBLE);
                }
                // The no-data text is hidden again when a later list is non-empty.
                if (!myBatchesModels.isEmpty()) {
                    textViewNoDataFound.setVisibility(View.GONE);
                    // Sorting happens before submitList, so the adapter receives the list already
                    // in DistanceComparator order.
                    Collections.sort(myBatchesModels, new DistanceComparator());
                    progressBar.setVisibility(View.GONE);

                }
                adapter.submitList(myBatchesModels);
                // Forces every visible row to rebind after the new list has been handed over.
                adapter.notifyDataSetChanged();

                AppUtil.showLogMessage("e", "size", myBatchesModels.size() + "");

            }
        });

    }
}
