/*
 * Shows, in a vertical list with dividers, the students returned by a bookmark-list POST for the
 * stored teacher id. When none come back, it shows a message instead. onCreateView inflates the
 * layout and looks up the list and the message view. onViewCreated attaches an empty adapter and
 * sends the request. The request helper then calls onRequestSuccess, which converts the JSON and
 * either appends the students or shows the message.
 */
package com.gallaro.teacherapp.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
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
import com.gallaro.teacherapp.adapter.StudentVisitAdapterTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.teacherapp.model.StudentVisitModelTeacher;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The students who bookmarked the tutor's profile (get_bookmark_lists), the bookmark sibling of
 * ViewMyProfileFragment, in its layout; the same list StudentBookmarkListActivityTeacher shows.
 */
public class BookmarkFragment extends Fragment implements VolleyRequestHelperTeacher.OnRequestCompletedListener {
    private RecyclerView recyclerView;
    private TextView textViewNoDataFound;
    private StudentVisitAdapterTeacher studentAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view_my_profile, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        textViewNoDataFound = view.findViewById(R.id.text_view_no_data_found);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // The adapter starts with an empty list and gets rows later through addData; the
        // "bookmark" string is passed through to the adapter unchanged.
        studentAdapter = new StudentVisitAdapterTeacher(getContext(), new ArrayList<StudentVisitModelTeacher>(), "bookmark");
        recyclerView.setAdapter(studentAdapter);
        JSONObject jsonObject = new JSONObject();
        try {
            // A put failure is only logged, and the request is still sent with whatever the object
            // holds.
            jsonObject.put("teacher_id", SharedPrefTeacher.getInstance(getContext()).getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The last argument tags the request. The response comes back to this fragment through
        // onRequestSuccess, since the fragment is passed as the listener.
        new VolleyRequestHelperTeacher(getContext(), this).requestJson(Request.Method.POST,
                "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_bookmark_lists", jsonObject, "get_bookmark_lists");
    }

    @Override
    public void onRequestSuccess(JSONObject response) {
        MainResponseModelTeacher model = new JSONConverterTeacher().jsonToObject(response.toString(), MainResponseModelTeacher.class);
        // Returns with nothing changed when the response does not convert to a model.
        if (model == null || textViewNoDataFound == null)
            return;
        // A missing student list and an empty one are treated alike: both set empty to true, add
        // no rows and show the message.
        boolean empty = model.getStudents_lists() == null || model.getStudents_lists().isEmpty();
        if (!empty)
            studentAdapter.addData(model.getStudents_lists());
        else
            textViewNoDataFound.setText("No student has bookmarked your profile.");
        // Visibility is set on both paths, so a non-empty response also hides a message shown
        // earlier.
        textViewNoDataFound.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
