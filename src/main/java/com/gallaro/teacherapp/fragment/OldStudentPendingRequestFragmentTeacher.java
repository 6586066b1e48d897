/*
 * Lists pending requests from earlier students, or shows a no-data message when the list is null
 * or empty. newInstance puts the request models in the arguments under "pending_requests".
 * onCreateView inflates fragment_old_student_request_teacher and binds the views, then
 * onViewCreated reads the list back and attaches a vertical LinearLayoutManager and an
 * OldStudentPendingAdapterTeacher. The fragment passes itself as the adapter's CallListener, so a
 * call tap returns to callStudent and opens the dialer.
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
import com.gallaro.teacherapp.adapter.OldStudentPendingAdapterTeacher;
import com.gallaro.teacherapp.model.NewPendingRequestModelTeacher;

import java.util.ArrayList;
import java.util.List;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

public class OldStudentPendingRequestFragmentTeacher extends Fragment implements OldStudentPendingAdapterTeacher.CallListener {

    @BindView(R.id.old_student_rv)
    RecyclerView oldStudentRv;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    /**
     * Assigned by ButterKnife.bind in onCreateView; onDestroyView calls unbind to drop the view
     * references.
     */
    Unbinder unbinder;
    /**
     * Replaced in onViewCreated by the list from the arguments.
     */
    List<NewPendingRequestModelTeacher> studentPendingModels = new ArrayList<>();

    /**
     * Must stay public and argument-free so the framework can rebuild the fragment from its saved
     * arguments.
     */
    public OldStudentPendingRequestFragmentTeacher() {
    }

    public static OldStudentPendingRequestFragmentTeacher newInstance(List<NewPendingRequestModelTeacher> models) {

        OldStudentPendingRequestFragmentTeacher myFragment = new OldStudentPendingRequestFragmentTeacher();

        Bundle args = new Bundle();
        // The passed list must really be an ArrayList, or this cast throws ClassCastException.
        args.putParcelableArrayList("pending_requests", (ArrayList<? extends Parcelable>) models);
        myFragment.setArguments(args);

        return myFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        noDataTv.setVisibility(GONE);
        oldStudentRv.setVisibility(VISIBLE);

        // Only works after newInstance has set the arguments with this key.
        studentPendingModels = getArguments().getParcelableArrayList("pending_requests");

        // For example, two requests show two rows; a null or empty list hides the list and shows
        // the no-data text.
        if (studentPendingModels != null && studentPendingModels.size() > 0) {
            noDataTv.setVisibility(GONE);
            oldStudentRv.setVisibility(VISIBLE);

            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            oldStudentRv.setLayoutManager(layoutManager);

            OldStudentPendingAdapterTeacher adapter = new OldStudentPendingAdapterTeacher(getContext(), studentPendingModels, OldStudentPendingRequestFragmentTeacher.this);
            oldStudentRv.setAdapter(adapter);

        } else {
            noDataTv.setVisibility(VISIBLE);
            oldStudentRv.setVisibility(GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_old_student_request_teacher, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void callStudent(String phone) {
        // A null number is ignored, so no dialer opens.
        if (phone != null) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            startActivity(intent);
        }
    }
}
