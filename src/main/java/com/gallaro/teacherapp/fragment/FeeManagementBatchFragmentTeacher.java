/*
 * Prepares a vertical list of batches for fee management. When the view is created it binds the
 * list and a no-data label, attaches a vertical layout manager, creates an empty batch list and
 * starts its own Volley request queue. When the view is destroyed the bindings are released and
 * that queue is stopped.
 */
package com.gallaro.teacherapp.fragment;

import android.os.Bundle;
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

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.model.UpcommingBatchModelTeacher;

import java.util.ArrayList;

public class FeeManagementBatchFragmentTeacher extends Fragment {

    @BindView(R.id.batch_fee_management_list)
    RecyclerView batchFeeManagementList;

    private String title = "<font color='#FFFFFF'>Batches</font>";

    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    Unbinder unbinder;

    private SharedPrefTeacher mPref;
    private RequestQueue mRequestQueue;
    private LinearLayoutManager layoutManager;
    private ArrayList<UpcommingBatchModelTeacher> batchesList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.batch_fee_management_teacher, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPref = SharedPrefTeacher.getInstance(getContext());
        // Volley.newRequestQueue starts a new queue each time a view is created, which is why
        // onDestroyView stops it.
        mRequestQueue = Volley.newRequestQueue(getContext());
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        batchesList = new ArrayList<>();
        batchFeeManagementList.setLayoutManager(layoutManager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound view fields are null after this call.
        unbinder.unbind();
        mRequestQueue.stop();
    }
}
