/*
 * Shows the list of demo students passed in at creation, or a no-data message when that list is
 * empty or absent. newInstance packs the list and two ids into the argument bundle. onCreateView
 * inflates the layout and binds the views, then onViewCreated reads the arguments back and builds
 * the adapter. callStudent opens the phone dialer for a number, and onDestroyView releases the
 * bindings.
 */
package com.gallaro.teacherapp.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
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

import com.gallaro.R;
import com.gallaro.teacherapp.adapter.DemoStudentAdapterTeacher;
import com.gallaro.teacherapp.adapter.NewStudentPendingAdapterTeacher;
import com.gallaro.teacherapp.model.ActivityListStudentTeacher;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class DemoStudentFragmentTeacher extends Fragment implements NewStudentPendingAdapterTeacher.CallListener {


    /**
     * Set by ButterKnife in onCreateView and nulled in onDestroyView, so it is valid only between
     * those callbacks.
     */
    @BindView(R.id.new_student_rv)
    RecyclerView newStudentRv;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    Unbinder unbinder;

    /**
     * Replaced in onViewCreated by the list read from the arguments, which may be null.
     */
    List<ActivityListStudentTeacher> studentPendingModels = new ArrayList<>();
    private String rowId,activityId;

    public DemoStudentFragmentTeacher() {
        // Required empty public constructor
    }

    /**
     * Callers must pass an ArrayList whose elements are Parcelable, because the list is cast for
     * the bundle; any other List type fails here with ClassCastException.
     */
    public static DemoStudentFragmentTeacher newInstance(List<ActivityListStudentTeacher> pendingRequests, String activityId, String rowId) {
        DemoStudentFragmentTeacher fragment = new DemoStudentFragmentTeacher();
        Bundle args = new Bundle();
        args.putParcelableArrayList("pending_requests", (ArrayList<? extends Parcelable>) pendingRequests);
        args.putString("row_id", rowId);
        args.putString("activity_id", activityId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        noDataTv.setVisibility(View.GONE);
        newStudentRv.setVisibility(View.VISIBLE);
        // Runs after onCreateView, so the bound views are already set. getArguments is non-null
        // only if the fragment was built through newInstance or had arguments set.
        studentPendingModels = getArguments().getParcelableArrayList("pending_requests");
        rowId=getArguments().getString("row_id");
        activityId=getArguments().getString("activity_id");

        // A null list and an empty list both take the else branch and show noDataTv instead of the
        // list.
        if (studentPendingModels != null && studentPendingModels.size() > 0) {
            noDataTv.setVisibility(View.GONE);
            newStudentRv.setVisibility(View.VISIBLE);

            RecyclerView.LayoutManager layoutManacgr = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            newStudentRv.setLayoutManager(layoutManacgr);
            // The "demo" string tells the adapter which kind of list it displays; the two ids are
            // passed through unchanged from the arguments.
            DemoStudentAdapterTeacher studentAdapter = new DemoStudentAdapterTeacher(getContext(),
                    studentPendingModels,"demo",activityId,rowId);
            newStudentRv.setAdapter(studentAdapter);
        } else {
            noDataTv.setVisibility(View.VISIBLE);
            newStudentRv.setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_student_request_teacher, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the unbinder throws if this runs a second time for the
        // same binding.
        unbinder.unbind();
    }

    @Override
    public void callStudent(String phoneNumber) {
        if (phoneNumber!=null)
        {
            // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call
            // to the user, so no call permission is needed. For example, "98765" becomes the URI
            // tel:98765.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
        }
    }
}
