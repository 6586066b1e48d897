/*
 * Lists the downloaded items stored in the Room database, read as LiveData through
 * DatabaseClient's downloadDao().getAll(), in a RecyclerView via DownLoadedDataAdapter.
 * onViewCreated attaches the adapter, shows a progress bar and observes the query. Each emission
 * hides the bar and either passes the rows to the adapter or shows the no-data text. View fields
 * are bound in onCreateView and cleared in onDestroyView.
 */
package com.gallaro.fragment;

import android.arch.lifecycle.Observer;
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

import com.facebook.FacebookSdk;
import com.gallaro.R;
import com.gallaro.adapter.DownLoadedDataAdapter;
import com.gallaro.roomdatabase.DatabaseClient;
import com.gallaro.roomdatabase.DownloadedData;

import java.util.List;

public class MyDownLoadFragment extends Fragment {

    @BindView(R.id.recycler_downloads)
    RecyclerView recyclerDownloads;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    Unbinder unbinder;

    private DownLoadedDataAdapter dataAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_layout_my_downloads, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A fresh adapter is made each time the view is created and is filled only through
        // addData.
        dataAdapter = new DownLoadedDataAdapter(getActivity());
        recyclerDownloads.setAdapter(dataAdapter);

        // Stays up until the first query result arrives, empty or not.
        progressBar.setVisibility(View.VISIBLE);
        // Observes with the view's lifecycle as owner, so the observer is removed when the view is
        // destroyed.
        DatabaseClient.getInstance(FacebookSdk.getApplicationContext()).
                getAppDatabase().downloadDao().getAll().observe(getViewLifecycleOwner(), new Observer<List<DownloadedData>>() {
            @Override
            public void onChanged(@Nullable List<DownloadedData> downloadedData) {
                // Hidden on every emission, including an empty or null list.
                progressBar.setVisibility(View.GONE);
                // addData replaces the list with the current table on each database change.
                if (downloadedData != null && !downloadedData.isEmpty()) {
                    dataAdapter.addData(downloadedData);
                    tvNoData.setVisibility(View.GONE);
                } else {
                    // The no-data text is shown while the table is empty.
                    tvNoData.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the three fields that ButterKnife.bind set in onCreateView.
        unbinder.unbind();
    }
}
