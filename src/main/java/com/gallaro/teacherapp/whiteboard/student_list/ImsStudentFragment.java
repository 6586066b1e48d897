/*
 * Shows the students of one IMS batch in a list. onCreateView inflates the layout and attaches an
 * adapter that reads straight from the students field. onViewCreated takes the batch from the
 * arguments and, only when one is there, posts the institute id, batch id and today's date. The
 * reply is parsed with Gson, its per-batch attendance rows become the list's content, and the
 * no-data text shows when there are none.
 */
package com.gallaro.teacherapp.whiteboard.student_list;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.model.AttendanceHistoryResponseTeacher;
import com.gallaro.teacherapp.model.BatchStudentsModelTeacher;
import com.gallaro.teacherapp.model.ImsBatchModel;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * STUDENTS tab of ImsWhiteBoardActivity (arguments ims_batch_model, date): the students of the IMS
 * batch. No IMS student-list endpoint is in the code; the roster comes from the nearest twin,
 * ims_attendence_list (as ImsAttendanceFragment asks it), for today's date.
 */
public class ImsStudentFragment extends Fragment {
    /**
     * Shared by the reply handler and StudentAdapter, so it is changed in place (cleared and
     * refilled) rather than replaced, and each change is followed by a notify call.
     */
    private final List<BatchStudentsModelTeacher> students = new ArrayList<>();
    private RecyclerView recyclerView;
    private TextView noDataTv;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_teacher, container, false);
        recyclerView = view.findViewById(R.id.list_rv);
        noDataTv = view.findViewById(R.id.no_data_tv);
        // The message text is set up front; only its visibility changes after a reply.
        noDataTv.setText("No student found");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is attached while the list is still empty, so later loads only need to
        // notify it.
        recyclerView.setAdapter(new StudentAdapter());
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments, or a missing ims_batch_model entry, both give null here.
        ImsBatchModel batch = getArguments() != null ? (ImsBatchModel) getArguments().getParcelable("ims_batch_model") : null;
        // With no batch no request is made, and the list stays empty.
        if (batch != null)
            getBatchStudentsApi(batch.getId());
    }

    private void getBatchStudentsApi(String batchId) {
        JSONObject params = new JSONObject();
        try {
            // The institute id is sent under the key assign_id.
            params.put("assign_id", SharedPrefTeacher.getInstance(getContext()).getInstituteID());
            params.put("batch_id", batchId);
            // Locale.US keeps the digits ASCII on any device locale; on 7 March 2020 this sends
            // "2020-03-07".
            params.put("date_added", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final ProgressDialog loading = new ProgressDialog(getActivity());
        loading.setMessage("loading...");
        // This only stops taps outside the dialog from closing it; the dialog is closed in both
        // listeners.
        loading.setCanceledOnTouchOutside(false);
        loading.show();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                "https://attendance.example/api/index.php/mobile/teacher/ims_attendence_list", params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loading.dismiss();
                        // The reply JSON is read into AttendanceHistoryResponseTeacher, and only
                        // its per-batch list is used.
                        AttendanceHistoryResponseTeacher reply = new Gson().fromJson(response.toString(), AttendanceHistoryResponseTeacher.class);
                        // Clearing first means a reply without that list leaves the screen empty
                        // instead of showing older rows.
                        students.clear();
                        if (reply != null && reply.getAttendencebybatch() != null)
                            students.addAll(reply.getAttendencebybatch());
                        // Without a list view there is nothing to refresh, so the handler stops
                        // after updating the data.
                        if (recyclerView == null)
                            return;
                        // A full refresh, because the whole list may have changed.
                        recyclerView.getAdapter().notifyDataSetChanged();
                        noDataTv.setVisibility(students.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                // getContext is null once the fragment is detached; the toast is skipped then so
                // it is not shown with no context.
                if (getContext() != null)
                    Toast.makeText(getContext(), "Cannot connect to Internet...Please check your connection!", Toast.LENGTH_SHORT).show();
            }
        });
        // The tag labels this request in the shared queue, so it can be found or cancelled by that
        // name.
        AppController.getInstance().addToRequestQueue(request, "ims_batch_students");
    }

    /**
     * A non-static inner class, so it reads the outer students list directly and always shows its
     * current content.
     */
    private class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.Holder> {
        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_student_simple_teacher, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // The row shows the student's first name and class name.
            BatchStudentsModelTeacher student = students.get(position);
            holder.name.setText(student.getFirst_name());
            holder.detail.setText(student.getClass_name());
            // Only a non-empty picture address is loaded; the profile drawable is shown while
            // loading and whenever there is none.
            if (student.getProfile_pic() != null && !student.getProfile_pic().isEmpty())
                Picasso.with(getContext()).load(student.getProfile_pic()).placeholder(R.drawable.ic_profile_teacher).into(holder.pic);
            else {
                // Cancelling a pending load stops an earlier student's picture from landing in
                // this reused row after the placeholder is set.
                Picasso.with(getContext()).cancelRequest(holder.pic);
                holder.pic.setImageResource(R.drawable.ic_profile_teacher);
            }
        }

        @Override
        public int getItemCount() {
            return students.size();
        }

        /**
         * Looks up the row's three views once, so binding does not search the row again.
         */
        class Holder extends RecyclerView.ViewHolder {
            TextView name, detail;
            CircleImageView pic;

            Holder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.student_name);
                detail = itemView.findViewById(R.id.student_detail);
                pic = itemView.findViewById(R.id.student_pic);
            }
        }
    }
}
