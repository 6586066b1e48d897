/*
 * Shows the confirmed home-tutor bookings passed in as arguments and lets the teacher dial a
 * student. newInstance stores the list in the argument Bundle. onViewCreated reads it back and
 * either builds a vertical list with ConfirmBookingAdapterTeacher or, when the list is null or
 * empty, shows the no-data text. The adapter calls back into callStudent with a phone number,
 * which opens the dialer.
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
import com.gallaro.teacherapp.adapter.ConfirmBookingAdapterTeacher;
import com.gallaro.teacherapp.model.NewPendingRequestModelTeacher;

import java.util.ArrayList;
import java.util.List;

public class HomeTutorConfirmBookingFragmentTeacher extends Fragment implements ConfirmBookingAdapterTeacher.CallListener{


    @BindView(R.id.old_student_rv)
    RecyclerView oldStudentRv;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    Unbinder unbinder;

    /**
     * Replaced in onViewCreated by the list read from the arguments.
     */
    List<NewPendingRequestModelTeacher> studentPendingModels = new ArrayList<>();


    public HomeTutorConfirmBookingFragmentTeacher() {
        // Required empty public constructor
    }

    /**
     * The cast requires the caller to pass an ArrayList whose elements are Parcelable; any other
     * List fails here with ClassCastException.
     */
    public static HomeTutorConfirmBookingFragmentTeacher newInstance(List<NewPendingRequestModelTeacher> studentPendingModels) {
        HomeTutorConfirmBookingFragmentTeacher fragment = new HomeTutorConfirmBookingFragmentTeacher();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("pending_requests", (ArrayList<? extends Parcelable>) studentPendingModels);
        fragment.setArguments(bundle);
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
        oldStudentRv.setVisibility(View.VISIBLE);
        // Assumes the fragment was built with newInstance; otherwise getArguments() is null and
        // this line throws.
        studentPendingModels = getArguments().getParcelableArrayList("pending_requests");

        // An empty list, like a missing one, shows the no-data text instead of the list.
        if ((studentPendingModels != null) && (studentPendingModels.size() > 0)) {
            noDataTv.setVisibility(View.GONE);
            oldStudentRv.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            oldStudentRv.setLayoutManager(linearLayoutManager);
            // Passes this fragment as the CallListener so that taps in the adapter reach
            // callStudent.
            ConfirmBookingAdapterTeacher newStudentAdapter = new ConfirmBookingAdapterTeacher(getContext(), studentPendingModels, this);
            oldStudentRv.setAdapter(newStudentAdapter);

        } else {

            noDataTv.setVisibility(View.VISIBLE);
            oldStudentRv.setVisibility(View.GONE);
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
    public void callStudent(String mobile_no) {
        // A null number is ignored. Otherwise ACTION_DIAL opens the dialer with the number filled
        // in, such as "tel:12345", and the user places the call, so no call permission is needed
        // here.
        if (mobile_no !=null) {


            Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile_no));
            startActivity(i);
        }

    }
}
