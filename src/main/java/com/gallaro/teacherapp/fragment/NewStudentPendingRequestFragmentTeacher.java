/*
 * Shows new students' pending requests in a vertical list, or a no-data message when there are
 * none. newInstance stores the models in the arguments bundle. onViewCreated reads them back and
 * builds a NewStudentPendingAdapterTeacher, which receives this fragment as its call listener. The
 * adapter is held only in a local variable, so the fragment itself never changes the list after
 * setup.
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
import com.gallaro.teacherapp.adapter.NewStudentPendingAdapterTeacher;
import com.gallaro.teacherapp.model.NewPendingRequestModelTeacher;

import java.util.ArrayList;
import java.util.List;

public class NewStudentPendingRequestFragmentTeacher extends Fragment implements NewStudentPendingAdapterTeacher.CallListener {

    @BindView(R.id.new_student_rv)
    RecyclerView newStudentRv;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    List<NewPendingRequestModelTeacher> studentPendingModels = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_student_request_teacher, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public static NewStudentPendingRequestFragmentTeacher newInstance(List<NewPendingRequestModelTeacher> pendingRequestModel) {
        NewStudentPendingRequestFragmentTeacher newStudentPendingRequestFragment = new NewStudentPendingRequestFragmentTeacher();
        Bundle args = new Bundle();
        // Works only when the list passed in is an ArrayList of Parcelable items; otherwise the
        // cast throws ClassCastException.
        args.putParcelableArrayList("pending_requests", (ArrayList<? extends Parcelable>) pendingRequestModel);
        newStudentPendingRequestFragment.setArguments(args);
        return newStudentPendingRequestFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These are default visibilities, and the branches below set them again.
        noDataTv.setVisibility(View.GONE);
        newStudentRv.setVisibility(View.VISIBLE);
        // Requires arguments set through newInstance or otherwise supplied.
        studentPendingModels = getArguments().getParcelableArrayList("pending_requests");
        // For a null or empty list, the message is shown, the list is hidden and no adapter is
        // built.
        if (studentPendingModels != null && studentPendingModels.size() > 0) {
            noDataTv.setVisibility(View.GONE);
            newStudentRv.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            newStudentRv.setLayoutManager(layoutManager);
            NewStudentPendingAdapterTeacher newStudentPendingAdapter = new NewStudentPendingAdapterTeacher(getContext(), studentPendingModels, this);
            newStudentRv.setAdapter(newStudentPendingAdapter);
        } else {
            noDataTv.setVisibility(View.VISIBLE);
            newStudentRv.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void callStudent(String phonenumber) {
        // Opens the dialer with the number filled in, and the user still has to place the call.
        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phonenumber));
        startActivity(callIntent);
    }
}
