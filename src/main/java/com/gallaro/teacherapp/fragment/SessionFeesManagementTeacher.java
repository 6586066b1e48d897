/*
 * Shows the home tutor's booked sessions in a list. onCreateView sets up an empty
 * TimingAdapter2Teacher, onViewCreated posts the saved teacher id, and onRequestSuccess either
 * appends the booked entries or shows the empty message. The adapter and the views created in
 * onCreateView are the state the reply depends on.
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

import com.android.volley.Request;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.adapter.TimingAdapter2Teacher;
import com.gallaro.teacherapp.model.BookedSessionModelTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fees page of a home tutor (FeesActivity, MainRouteTeacherActivity; argument teacher_type): the
 * booked sessions from ht_get_time_slot (as SessionTimingActivityTeacher asks it); a session opens
 * its students' fees through TimingAdapter2Teacher.
 */
public class SessionFeesManagementTeacher extends Fragment implements VolleyRequestHelperTeacher.OnRequestCompletedListener {
    private RecyclerView recyclerView;
    private TextView noDataTv;
    private TimingAdapter2Teacher adapter;

    /**
     * Stores the type in the arguments under teacher_type, so it survives when the fragment is
     * recreated.
     */
    public static SessionFeesManagementTeacher getInstance(String type) {
        SessionFeesManagementTeacher fragment = new SessionFeesManagementTeacher();
        Bundle args = new Bundle();
        args.putString("teacher_type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_teacher, container, false);
        recyclerView = view.findViewById(R.id.list_rv);
        noDataTv = view.findViewById(R.id.no_data_tv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with an empty list so the RecyclerView has an adapter before the reply arrives;
        // addData fills it later.
        adapter = new TimingAdapter2Teacher(getContext(), new ArrayList<BookedSessionModelTeacher>());
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        JSONObject object = new JSONObject();
        try {
            // The request body is just the teacher id saved in shared preferences.
            object.put("teacher_id", SharedPrefTeacher.getInstance(getContext()).getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new VolleyRequestHelperTeacher(getContext(), this).requestJson(Request.Method.POST,
                "https://app.example/kZD0rgbzHk/api/index.php/mobile/teacher/ht_get_time_slot", object, "ht_session_fees");
    }

    @Override
    public void onRequestSuccess(JSONObject response) {
        MainResponseModelTeacher model = new JSONConverterTeacher().jsonToObject(response.toString(), MainResponseModelTeacher.class);
        // If the view field is not set, the reply is dropped before anything is touched.
        if (noDataTv == null)
            return;
        // Empty covers a failed parse, a reply without session_timing, and a booked list that is
        // null or has zero entries; for example, a booked list of three gives empty false, the
        // adapter gets three rows and the message is hidden.
        boolean empty = model == null || model.getSession_timing() == null || model.getSession_timing().getBooked() == null
                || model.getSession_timing().getBooked().isEmpty();
        if (!empty)
            adapter.addData(model.getSession_timing().getBooked());
        // The text is set on every reply but becomes visible only when the list is empty.
        noDataTv.setText("No Session has been booked yet.");
        noDataTv.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
