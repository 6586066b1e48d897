/*
 * Shows the teacher's new requests in a vertical list, or a no-data message when there are none.
 * newInstance puts the request models into the arguments bundle. onViewCreated reads them back and
 * hands them, together with this fragment, to a NewRequestAdapterTeacher, which calls back through
 * callStudent and removeData. studentPendingAdapter is set only when the list is non-empty.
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
import com.gallaro.teacherapp.adapter.NewRequestAdapterTeacher;
import com.gallaro.teacherapp.adapter.NewStudentPendingAdapterTeacher;
import com.gallaro.teacherapp.model.NonAcademicRequestModelTeacher;

import java.util.ArrayList;
import java.util.List;

public class NewRequestsFragmentTeacher extends Fragment implements NewStudentPendingAdapterTeacher.CallListener,NewRequestAdapterTeacher.CallListener {

    @BindView(R.id.new_student_rv)
    RecyclerView newStudentRv;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;

    /**
     * Set in onCreateView and used in onDestroyView to drop the view references.
     */
    Unbinder unbinder;
    /**
     * Replaced in onViewCreated by the list read from the arguments, and removeData removes from
     * that list.
     */
    List<NonAcademicRequestModelTeacher> studentPendingModels = new ArrayList<>();
    private NewRequestAdapterTeacher studentPendingAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_student_request_teacher, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public static NewRequestsFragmentTeacher newInstance(List<NonAcademicRequestModelTeacher> pendingRequestModel) {
        NewRequestsFragmentTeacher newStudentPendingRequestFragment = new NewRequestsFragmentTeacher();
        Bundle args = new Bundle();
        // The cast needs an ArrayList of Parcelable items, and any other List implementation
        // throws ClassCastException here.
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
        // These are defaults set before the arguments are checked, and both branches below set
        // visibility again.
        noDataTv.setVisibility(View.GONE);
        newStudentRv.setVisibility(View.VISIBLE);
        // getArguments is non-null only for instances made by newInstance or otherwise given
        // arguments.
        studentPendingModels = getArguments().getParcelableArrayList("pending_requests");
        // For a null or empty list, the message is shown, the list is hidden and no adapter is
        // created.
        if (studentPendingModels != null && studentPendingModels.size() > 0) {
            noDataTv.setVisibility(View.GONE);
            newStudentRv.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            newStudentRv.setLayoutManager(layoutManager);
            studentPendingAdapter = new NewRequestAdapterTeacher(getContext(), studentPendingModels,this);
            newStudentRv.setAdapter(studentPendingAdapter);
        } else {
            noDataTv.setVisibility(View.VISIBLE);
            newStudentRv.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views after the view is destroyed, and a second call would throw.
        unbinder.unbind();
    }

    @Override
    public void callStudent(String phonenumber) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call. Null
        // numbers are ignored.
        if (phonenumber!=null){
            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phonenumber));
            startActivity(callIntent);
        }
    }

    @Override
    public void removeData(int pos) {

        // Removes by index and redraws every row, so pos must be a valid index in
        // studentPendingModels.
        studentPendingModels.remove(pos);
        studentPendingAdapter.notifyDataSetChanged();

    }
}
