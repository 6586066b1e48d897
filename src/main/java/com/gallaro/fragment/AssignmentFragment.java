/*
 * Lists the assignments passed in the "assignment_list" argument in a vertical RecyclerView.
 * getAllAssignment can also POST the stored user id to the WhiteBoard endpoint with Volley and
 * append the returned assignments to the same adapter. ButterKnife binds the recycler view in
 * onCreateView, and onDestroyView releases that binding, so view access belongs between the two.
 * getAllAssignment reads sharedPref and the adapter, so it needs onViewCreated to have run first.
 */
package com.gallaro.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.adapter.AssignmentAdapter;
import com.gallaro.app.AppController;
import com.gallaro.model.AssignmentModel;
import com.gallaro.model.OTPResponseModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;
import com.gallaro.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AssignmentFragment extends Fragment {

  /**
   * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
   */
  Unbinder unbinder;
    @BindView(R.id.assignments_recycler_view)
    RecyclerView assignmentsRecyclerView;
    private AssignmentAdapter assignmentAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Starts as an empty list, so the adapter gets a non-null list when the arguments have no
     * "assignment_list".
     */
    private List<AssignmentModel> assignmentModels = new ArrayList<>();

    private SharedPref sharedPref;

    public AssignmentFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_assigments, container, false);

        // getArguments must be non-null here. The list is replaced only when the key holds a list.
        if (getArguments().getParcelableArrayList("assignment_list") != null)
            assignmentModels = getArguments().getParcelableArrayList("assignment_list");

        // Binding happens before returning the view, so assignmentsRecyclerView is set by the time
        // onViewCreated uses it.
        unbinder = ButterKnife.bind(this, view);
        return  view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sharedPref = SharedPref.getInstance(getContext());

        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        assignmentsRecyclerView.setLayoutManager(layoutManager);

        assignmentsRecyclerView.addItemDecoration(new SpacesItemDecoration(10));
        assignmentAdapter = new AssignmentAdapter(getActivity(),assignmentModels);

            assignmentsRecyclerView.setAdapter(assignmentAdapter);
            assignmentAdapter.addAssignments(assignmentModels);

    }

    private void getAllAssignment() {
        // A non-cancelable dialog stays up until one of the two listeners dismisses it.
        final ProgressDialog pDialog = new ProgressDialog(getContext());
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();

        final JSONConverter<OTPResponseModel> jsonConverter = new JSONConverter<>();
        // Creating volley request obj
        JSONObject jsonObject = new JSONObject();
        try {
            // If put fails, the request is still sent, with an empty JSON body.
            jsonObject.put("student_id", sharedPref.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, "https://learning-portal.example/kZD0rgbzHk/api/index.php/mobile/student/WhiteBoard", jsonObject,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());
                        // The reply is parsed into OTPResponseModel. Assignments are appended only
                        // when the list is non-empty, so an empty or unparsable reply leaves the
                        // screen unchanged.
                        OTPResponseModel assignmentResponseModel = jsonConverter.jsonToObject(response.toString(), OTPResponseModel.class);
                        if (assignmentResponseModel != null) {
                                if (assignmentResponseModel.getAssignment() != null && assignmentResponseModel.getAssignment().size() > 0)
                                    assignmentAdapter.addAssignments(assignmentResponseModel.getAssignment());
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and missing connections get a message; other errors just close the
                // dialog.
                if(error instanceof TimeoutError){
                    Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if(error instanceof NoConnectionError){
                    Toast.makeText(getContext(), "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                // hide the progress dialog
                pDialog.dismiss();
            }
        });

        // set the retry for the request
        int socketTimeout = 30000;
        // A timeout of 30000 ms with 0 retries means one attempt, which reaches onErrorResponse
        // after about 30 seconds without a reply.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjReq.setRetryPolicy(policy);

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq, "getStudentInfo");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound field; unbinding twice would throw, and a new view gets a new binding
        // in onCreateView.
        unbinder.unbind();
    }
}
