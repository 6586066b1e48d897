/*
 * Shows a teacher's earlier requests as a vertical list, or a no-data message when there are none.
 * newInstance stores the list in the arguments under "pending_requests". onCreateView inflates the
 * layout and binds the view fields through ButterKnife, and onViewCreated reads the list back and
 * chooses between list and message. The fragment hands itself to the adapter as listener, so a
 * row's call action comes back to callStudent, which opens the dialer.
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
import com.gallaro.teacherapp.adapter.OldRequestAdapterTeacher;
import com.gallaro.teacherapp.adapter.OldStudentPendingAdapterTeacher;
import com.gallaro.teacherapp.model.NonAcademicRequestModelTeacher;

import java.util.ArrayList;
import java.util.List;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

public class OldRequestsFragmentTeacher extends Fragment implements OldStudentPendingAdapterTeacher.CallListener, OldRequestAdapterTeacher.CallListener {

    /**
     * Starts empty and is replaced by the list read from the arguments in onViewCreated.
     */
    List<NonAcademicRequestModelTeacher> studentPendingModels = new ArrayList<>();
    @BindView(R.id.old_student_rv)
    RecyclerView oldStudentRv;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are only usable
     * between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;

    /**
     * Kept public and argument-free so the framework can recreate the fragment; the data lives in
     * the arguments bundle, which survives recreation.
     */
    public OldRequestsFragmentTeacher() {
    }

    public static OldRequestsFragmentTeacher newInstance(List<NonAcademicRequestModelTeacher> models) {

        OldRequestsFragmentTeacher myFragment = new OldRequestsFragmentTeacher();

        Bundle args = new Bundle();
        // The cast needs the passed list to be an ArrayList at run time, otherwise it throws
        // ClassCastException.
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

        // Needs the arguments set by newInstance, under the same key.
        studentPendingModels = getArguments().getParcelableArrayList("pending_requests");

        // A null or empty list takes the else branch: three requests give a three-row list, zero
        // show only the no-data text.
        if (studentPendingModels != null && studentPendingModels.size() > 0) {
            noDataTv.setVisibility(GONE);
            oldStudentRv.setVisibility(VISIBLE);

            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            oldStudentRv.setLayoutManager(layoutManager);

            OldRequestAdapterTeacher adapter = new OldRequestAdapterTeacher(getContext(), studentPendingModels, OldRequestsFragmentTeacher.this);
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
        if (phone != null) {
            // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call
            // to the user.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            startActivity(intent);
        }
    }
}
