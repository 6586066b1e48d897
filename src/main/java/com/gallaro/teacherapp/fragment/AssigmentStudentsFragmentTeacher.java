/*
 * Fetches and lists the marks of the students for one assignment. onViewCreated sets up a vertical
 * list, reads the assignment from the "data" argument, and creates a preference helper and a
 * Volley queue owned by this fragment. It then calls getStudentsList, which posts the teacher,
 * batch and assignment ids while a blocking progress dialog is shown. On success Gson parses the
 * reply into a response model whose mark list feeds a new adapter; on error a toast is shown.
 * onDestroyView cancels the requests tagged with this fragment and stops the queue.
 */
package com.gallaro.teacherapp.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.adapter.AssignmentStudentsAdapterTeacher;
import com.gallaro.teacherapp.model.AssignmentDataTeacher;
import com.gallaro.teacherapp.model.AssignmentStudentResponseModelTeacher;
import com.gallaro.utils.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class AssigmentStudentsFragmentTeacher extends Fragment{

    private RecyclerView studentsList;
    private AssignmentDataTeacher assignmentDataTeacher;
    SharedPrefTeacher mPref;
    /**
     * Created for each view in onViewCreated and stopped in onDestroyView, so it lives only as
     * long as the view.
     */
    RequestQueue mRequestQueue;
    /**
     * Replaced by an empty model before each request, then by the parsed response.
     */
    private AssignmentStudentResponseModelTeacher studentResponseModel;
    private AssignmentStudentsAdapterTeacher assignmentStudentsAdapterTeacher;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Created in getStudentsList and dismissed by either request callback or by onDestroyView.
     */
    private ProgressDialog loading;

    @SuppressWarnings("ConstantConditions")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_assignment_students_teacher,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        studentsList = getActivity().findViewById(R.id.assignment_students_recyclerview);
        layoutManager = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false);
        studentsList.setLayoutManager(layoutManager);
        assignmentDataTeacher = getArguments().getParcelable("data");
        mPref = new SharedPrefTeacher(getActivity());
        // The queue has to exist before getStudentsList adds a request to it.
        mRequestQueue = Volley.newRequestQueue(getActivity());
        getStudentsList();
    }

    private void getStudentsList(){
        studentResponseModel = new AssignmentStudentResponseModelTeacher();
        // The dialog cannot be cancelled by the user. The response or the error callback dismisses
        // it, or onDestroyView, which cancels the request.
        loading = ProgressDialog.show(getActivity(), "Getting Students", "Please wait...", false, false);
        loading.show();
        JSONObject object=new JSONObject();
        try {
            object.put("teacher_id",mPref.getTeacherId());
            object.put("batch_id",mPref.getbatch_key());
            // A JSONException on any put is only printed, so the request is still sent with the
            // keys added before it.
            object.put("assignment_id",assignmentDataTeacher.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e","assignment_student",object.toString());
        JsonObjectRequest mJsonObjectRequest=new JsonObjectRequest(Request.Method.POST,
                "https://portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/getassignmentmarkbyteacher", object,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loading.dismiss();
                        AppUtil.showLogMessage("e","datesheet",response.toString());
                        Gson gson = new Gson();
                        // Gson reads the whole body; the field names in
                        // AssignmentStudentResponseModelTeacher decide which keys are taken.
                        studentResponseModel = gson.fromJson(response.toString(),AssignmentStudentResponseModelTeacher.class);
                        // Each response builds a fresh adapter around the parsed mark list rather
                        // than updating an earlier one.
                        assignmentStudentsAdapterTeacher = new AssignmentStudentsAdapterTeacher(getActivity(),studentResponseModel.getAssignmentmar());
                        studentsList.setAdapter(assignmentStudentsAdapterTeacher);
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                Toast.makeText(getActivity(),"Something went wrong",Toast.LENGTH_SHORT).show();
            }
        });
        // The tag lets onDestroyView cancel the requests this fragment queued.
        mJsonObjectRequest.setTag(this);
        mRequestQueue.add(mJsonObjectRequest);
    }

    @Override
    public void onDestroyView() {
        // Cancelling first stops both callbacks from running once the view is gone; stop then
        // halts the queue's dispatchers.
        mRequestQueue.cancelAll(this);
        mRequestQueue.stop();
        // loading is created by getStudentsList, which onViewCreated calls, so it is set by the
        // time the view is destroyed.
        loading.dismiss();
        super.onDestroyView();
    }

}
