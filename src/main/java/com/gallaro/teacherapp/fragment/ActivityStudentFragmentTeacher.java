/*
 * Shows the students recorded for one activity, using a list, an activity id and a row id passed
 * through fragment arguments. onCreateView inflates the layout and binds the views. onViewCreated
 * then reads the arguments and shows either the ActivitiesStudentAdapterTeacher list or a no-data
 * text. The fragment also implements the call listeners of two adapters: callStudent opens the
 * phone dialer with a number.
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
import com.gallaro.teacherapp.adapter.ActivitiesStudentAdapterTeacher;
import com.gallaro.teacherapp.adapter.NewRequestAdapterTeacher;
import com.gallaro.teacherapp.adapter.NewStudentPendingAdapterTeacher;
import com.gallaro.teacherapp.model.ActivityListStudentTeacher;

import java.util.ArrayList;
import java.util.List;

public class ActivityStudentFragmentTeacher extends Fragment implements NewStudentPendingAdapterTeacher.CallListener, NewRequestAdapterTeacher.CallListener {

    @BindView(R.id.new_student_rv)
    RecyclerView newStudentRv;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    Unbinder unbinder;

    /**
     * Replaced in onViewCreated by the argument list, which may be null.
     */
    List<ActivityListStudentTeacher> studentPendingModels = new ArrayList<>();
    private String rowId, activityId;

    public ActivityStudentFragmentTeacher() {
        //Do not implement
    }

    /**
     * The list must be an ArrayList of Parcelable items, or the cast throws ClassCastException.
     */
    public static ActivityStudentFragmentTeacher newInstance(List<ActivityListStudentTeacher> list, String activityId, String rowId) {
        ActivityStudentFragmentTeacher activityStudentFragmentTeacher = new ActivityStudentFragmentTeacher();
        Bundle args = new Bundle();
        args.putParcelableArrayList("pending_requests", (ArrayList<? extends Parcelable>) list);
        args.putString("row_id", rowId);
        args.putString("activity_id", activityId);
        activityStudentFragmentTeacher.setArguments(args);
        return activityStudentFragmentTeacher;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts with the list visible, then settles the visibility once the data has been checked
        // below.
        noDataTv.setVisibility(View.GONE);
        newStudentRv.setVisibility(View.VISIBLE);
        // getArguments is used without a null check, so the fragment must be created through
        // newInstance.
        rowId = getArguments().getString("row_id");
        activityId = getArguments().getString("activity_id");
        studentPendingModels = getArguments().getParcelableArrayList("pending_requests");
        // A null or empty list shows the no-data text in place of the list.
        if (studentPendingModels != null && studentPendingModels.size() > 0) {
            noDataTv.setVisibility(View.GONE);
            newStudentRv.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            newStudentRv.setLayoutManager(linearLayoutManager);
            // The adapter is given the literal mode "non_demo" along with the activity and row ids
            // from the arguments.
            ActivitiesStudentAdapterTeacher activitiesStudentAdapter = new ActivitiesStudentAdapterTeacher(getContext(), studentPendingModels, "non_demo", activityId, rowId);
            newStudentRv.setAdapter(activitiesStudentAdapter);
        } else {
            noDataTv.setVisibility(View.VISIBLE);
            newStudentRv.setVisibility(View.GONE);
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_student_request_teacher, container, false);
        // Views are bound here so that the fields are ready when onViewCreated runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone.
        unbinder.unbind();
    }

    @Override
    public void callStudent(String number) {
        // A null number does nothing. ACTION_DIAL only opens the dialer with the number filled in
        // and does not place the call.
        if (number != null) {
            Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
            startActivity(dialIntent);
        }

    }

    @Override
    public void removeData(int position) {

    }
}
