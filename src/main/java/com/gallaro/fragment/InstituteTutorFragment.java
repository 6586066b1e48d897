/*
 * Shows a paged list of tutors from TeachersListViewModel in a RecyclerView through
 * TeacherPagedListAdapter. A progress bar stays up until the first list arrives, and a no-data
 * text shows while the list is empty. onViewCreated wires everything: it gets the view model,
 * attaches the adapter, watches inserted rows and observes the LiveData of paged lists. Each list
 * delivered is sorted in place with DistanceComparator before it is submitted to the adapter.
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
import android.support.v7.widget.SearchView;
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

public class InstituteTutorFragment extends Fragment {

    @BindView(R.id.my_batches_recycler_view)
    RecyclerView myBatchesRecyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.text_view_no_data_found)
    TextView textViewNoDataFound;
    private TeacherPagedListAdapter adapter;
    Unbinder unbinder;
    private TeachersListViewModel teachersListViewModel;
    private SearchView searchView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.institute_tutor_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Scoped to this fragment, so the same view model and its paged list are returned again
        // when only the view is recreated.
        teachersListViewModel = ViewModelProviders.of(this).
                get(TeachersListViewModel.class);


        // Hidden by the first onChanged call.
        progressBar.setVisibility(View.VISIBLE);
        //initializing our adapter
        adapter = new TeacherPagedListAdapter(getContext());

        //linking recyclerview with the adapter
        myBatchesRecyclerView.setAdapter(adapter);
        // The paged list comes empty and its first page is inserted later, so rows that arrive
        // hide the no-data text too.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // This adapter observer is not tied to the view lifecycle, so it can fire after
                // onDestroyView has set the field to null.
                if (textViewNoDataFound != null) {
                    textViewNoDataFound.setVisibility(View.GONE);
                }
            }
        });

        // The observer is bound to the fragment's view lifecycle, so it is removed when the
        // view is destroyed.
        teachersListViewModel.getTeachersPagedList("1").observe(getViewLifecycleOwner(), new Observer<PagedList<TutarData>>() {
            @Override
            public void onChanged(@Nullable PagedList<TutarData> tutarData) {
                // Runs for every new paged list, not only the first, so the bar is hidden on each
                // update.
                progressBar.setVisibility(View.GONE);
                // The no-data text is shown for an empty list and hidden for a non-empty one.
                if (tutarData == null || tutarData.isEmpty()) {
                    textViewNoDataFound.setVisibility(View.VISIBLE);
                } else {
                    textViewNoDataFound.setVisibility(View.GONE);
                }
                // Sorts the delivered PagedList in place by DistanceComparator; an empty list is
                // left as it is.
                if (!tutarData.isEmpty())
                    Collections.sort(tutarData, new DistanceComparator());
                 // submitList hands the sorted list to the adapter, and notifyDataSetChanged then
                 // rebinds every row so the new order is drawn.
                 adapter.submitList(tutarData);
                 adapter.notifyDataSetChanged();
                AppUtil.showLogMessage("e","size",tutarData.size()+"");

            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
