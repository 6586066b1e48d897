/*
 * Shows the pending home-tutor booking requests from the arguments and hands each request the
 * teacher acts on back to the host activity. newInstance stores the list in the Bundle.
 * onViewCreated reads it and takes the activity as a ListDataChangeListener. A non-empty list is
 * shown through PendingBookingAdapterTeacher; otherwise the no-data text appears. When the adapter
 * reports a position through callStudent, the item is removed from the list and the host receives
 * it one second later.
 */
package com.gallaro.teacherapp.fragment;

import android.os.Bundle;
import android.os.Handler;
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
import com.gallaro.teacherapp.adapter.PendingBookingAdapterTeacher;
import com.gallaro.teacherapp.model.NewPendingRequestModelTeacher;

import java.util.ArrayList;
import java.util.List;

public class HomeTutorPendingBookingFragmentTeacher extends Fragment implements PendingBookingAdapterTeacher.CallListener {

    @BindView(R.id.old_student_rv)
    RecyclerView oldStudentRv;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    Unbinder unbinder;
    /**
     * Created only when the list is non-empty, so it stays null while the no-data text is shown.
     */
    private PendingBookingAdapterTeacher studentPendingAdapter;

    List<NewPendingRequestModelTeacher> studentPendingModels = new ArrayList<>();
    /**
     * The host activity, cast in onViewCreated.
     */
    private ListDataChangeListener listDataChangeListener;


    public HomeTutorPendingBookingFragmentTeacher() {
        // Required empty public constructor
    }

    /**
     * The cast requires an ArrayList of Parcelable items; other List types fail with
     * ClassCastException.
     */
    public static HomeTutorPendingBookingFragmentTeacher newInstance(List<NewPendingRequestModelTeacher> pendingRequestsTeacher) {
        HomeTutorPendingBookingFragmentTeacher fragment = new HomeTutorPendingBookingFragmentTeacher();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("pending_requests", (ArrayList<? extends Parcelable>) pendingRequestsTeacher);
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
        // The hosting context must implement ListDataChangeListener, or this cast throws
        // ClassCastException when the view is created.
        listDataChangeListener = (ListDataChangeListener) getContext();

        noDataTv.setVisibility(View.GONE);
        oldStudentRv.setVisibility(View.VISIBLE);
        // Needs arguments set through newInstance; without them getArguments() returns null and
        // this line throws.
        studentPendingModels = getArguments().getParcelableArrayList("pending_requests");

        if ((studentPendingModels != null) && (studentPendingModels.size() > 0)) {
            noDataTv.setVisibility(View.GONE);
            oldStudentRv.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            oldStudentRv.setLayoutManager(linearLayoutManager);
            // This fragment is the adapter's CallListener, so the adapter's position events arrive
            // in callStudent.
            studentPendingAdapter = new PendingBookingAdapterTeacher(getContext(), studentPendingModels, this);
            oldStudentRv.setAdapter(studentPendingAdapter);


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
    public void callStudent(int position) {
        // Negative positions are ignored, which covers RecyclerView.NO_POSITION (-1).
        if (position >= 0) {
            // The item is captured before removal because the list no longer holds it afterwards.
            // For example, with three items and position 1, the middle item is kept here and the
            // last item moves to index 1. notifyItemRemoved(1) then animates the row away, which
            // matches the screen only if the adapter reads this same list.
            final NewPendingRequestModelTeacher newPendingRequestModelTeacher = studentPendingModels.get(position);
            studentPendingModels.remove(position);
            studentPendingAdapter.notifyItemRemoved(position);
            // The Handler is tied to the calling thread's looper, so the callback runs on the UI
            // thread 1000 ms after the row is removed.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listDataChangeListener.onDataChange(newPendingRequestModelTeacher);

                }
            }, 1000);


        }
    }

    /**
     * Implemented by the host activity to receive each request removed from this list.
     */
    public interface ListDataChangeListener {
        void onDataChange(NewPendingRequestModelTeacher newPendingRequestModel);
    }
}
