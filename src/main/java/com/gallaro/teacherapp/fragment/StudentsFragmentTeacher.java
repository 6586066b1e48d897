/*
 * Shows the students of one teacher batch or session, loaded from the server when the view is
 * created and again on each pull-to-refresh. onViewCreated copies the fragment arguments into
 * fields, finds the list views through the host activity, and calls getBatchStudentsApi. That
 * method picks an endpoint and JSON body from teacherType and expertBatchType, shows a blocking
 * progress dialog and posts the request through the app-wide AppController queue. The success
 * listener parses the reply with Gson, installs a fresh StudentListAdapterTeacher, and switches
 * between the list header and an empty placeholder. Teacher type "2" gets no pull-to-refresh.
 */
package com.gallaro.teacherapp.fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.adapter.StudentListAdapterTeacher;
import com.gallaro.teacherapp.model.BatchStudentResponseTeacher;
import com.gallaro.teacherapp.model.BatchStudentsModelTeacher;
import com.gallaro.teacherapp.model.FetchBatchModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Silences the lint check that requires a Fragment to have a public no-argument constructor,
 * because this one is built with a Context.
 */
@SuppressLint("ValidFragment")
public class StudentsFragmentTeacher extends Fragment {

    /**
     * Filled by ButterKnife.bind in onCreateView and set to null by unbinder.unbind in
     * onDestroyView, so it is only valid between those two calls; the same holds for refreshRv,
     * downIv and pullDownTv.
     */
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Looked up through the activity in onViewCreated, not through the bound view; the success
     * listener writes into these three when a reply arrives.
     */
    private RecyclerView studentList;
    private LinearLayout mtop;
    private RelativeLayout mplaceholder;
    private StudentListAdapterTeacher studentListAdapterTeacher;
    private SharedPrefTeacher mPref;
    private ArrayList<BatchStudentsModelTeacher> batchStudentsList = new ArrayList<>();
    /**
     * Request inputs shared with getBatchStudentsApi: teacherType picks the request shape,
     * expertBatchType switches to the expert-batch endpoint, mainId goes into session requests,
     * and url holds the endpoint chosen by the latest call.
     */
    private String teacherType, mainId, url, expertBatchType;
    private FetchBatchModelTeacher fetchBatchModelTeacher;
    private Context context;
    Unbinder unbinder;
    @BindView(R.id.refresh_rv)
    RelativeLayout refreshRv;
    @BindView(R.id.downIv)
    ImageView downIv;
    @BindView(R.id.pull_down_tv)
    TextView pullDownTv;
    private LayoutInflater layoutInflater;

    /**
     * The stored Context is used for the progress dialog and layout inflation; its inflater is
     * the one onCreateView uses, not the inflater passed there.
     */
    public StudentsFragmentTeacher(Context context) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Used by the fragment manager when it restores this fragment; onAttach then supplies the
     * Context.
     */
    public StudentsFragmentTeacher() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.context == null) {
            this.context = context;
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onOptionsItemSelected to be called, where the toolbar home button is turned
        // into a Back press.
        setHasOptionsMenu(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_students_teacher, container, false);
        // Fills the four @BindView fields from this view; the returned Unbinder is kept so
        // onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each value is copied only when its key is present, so a missing key leaves the field
        // null; a null expertBatchType selects the non-expert endpoints in getBatchStudentsApi.
        if (getArguments() != null) {
            if (getArguments().getString("teacher_type") != null) {
                teacherType = getArguments().getString("teacher_type");
            }
            if (getArguments().getParcelable("model") != null) {
                fetchBatchModelTeacher = getArguments().getParcelable("model");
            }
            if (getArguments().getString("main_id") != null) {
                mainId = getArguments().getString("main_id");
            }

            if (getArguments().getString("type") != null) {
                expertBatchType = getArguments().getString("type");
            }

        } ;

        studentList = (RecyclerView) getActivity().findViewById(R.id.students_list);
        mtop = (LinearLayout) getActivity().findViewById(R.id.student_top_layout);
        mplaceholder = (RelativeLayout) getActivity().findViewById(R.id.student_placeholder_layout);
        // The request reads the teacher id and batch key from mPref and the argument fields read
        // above, so both must be ready before getBatchStudentsApi is called here.
        mPref = new SharedPrefTeacher(getActivity());
        getBatchStudentsApi(teacherType);

        // code for updaing list
        swipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        // Implement SwipeRefreshLayout.OnRefreshListener
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Spins the pull-down arrow until the reply arrives and repeats the request with
                // the same teacherType; each call opens its own progress dialog and replaces the
                // adapter.
                Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_teacher);
                anim.setRepeatCount(Animation.INFINITE);
                downIv.startAnimation(anim);
                getBatchStudentsApi(teacherType);
            }
        });

        // Type "2" turns pull-to-refresh off and hides its hint. Every other type shows the
        // refreshing spinner during the first load, and the reply, success or error, turns it off.
        if (teacherType.equalsIgnoreCase("2")) {
            swipeLayout.setRefreshing(false);
            swipeLayout.setEnabled(false);
            pullDownTv.setVisibility(View.GONE);
            downIv.setVisibility(View.GONE);
        } else {
            swipeLayout.setRefreshing(true);
            swipeLayout.setEnabled(true);
            pullDownTv.setVisibility(View.VISIBLE);
            downIv.setVisibility(View.VISIBLE);
        }
    }

    // fetches the students of the current batch or session
    private ArrayList<BatchStudentsModelTeacher> getBatchStudentsApi(String teacherType) {

        // Body by type: "1" sends teacher_id and batch_id (the stored batch key), plus
        // expert_batch_type when it is set. "2" with expertBatchType sends teacher_id, batch_id
        // and expert_batch_type. "2" without it sends teacher_id, session_id (the stored batch
        // key) and main_id.
        JSONObject batchStudentsRequest = new JSONObject();

        // With expertBatchType set, both types post to the expert-batch endpoint; otherwise "1"
        // posts to the batch endpoint and "2" to the session endpoint.
        if (teacherType.equalsIgnoreCase("1")) {
            if (expertBatchType != null) {
                url = "https://studentapp.example/kZD0rgbzHk/api/index.php/mobile/teacher/getstudentbyexpertbatch";
            } else {
                url = "https://studentapp.example/kZD0rgbzHk/api/index.php/mobile/teacher/getstudentbybatch";
            }
            AppUtil.showLogMessage("e", "Batch", mPref.getbatch_key());
            AppUtil.showLogMessage("e", "Batch", fetchBatchModelTeacher.getBatchId());
            try {
                batchStudentsRequest.put("teacher_id", mPref.getTeacherId());
                batchStudentsRequest.put("batch_id", mPref.getbatch_key());
                if (expertBatchType != null) {
                    batchStudentsRequest.put("expert_batch_type", expertBatchType);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (teacherType.equalsIgnoreCase("2")) {
            if (expertBatchType != null) {
                url = "https://studentapp.example/kZD0rgbzHk/api/index.php/mobile/teacher/getstudentbyexpertbatch";
            } else {
                url = "https://studentapp.example/kZD0rgbzHk/api/index.php/mobile/teacher/getstudentbysession";
            }
            try {
                if (expertBatchType != null) {
                    batchStudentsRequest.put("teacher_id", mPref.getTeacherId());
                    batchStudentsRequest.put("batch_id", mPref.getbatch_key());
                    batchStudentsRequest.put("expert_batch_type", expertBatchType);
                } else {
                    batchStudentsRequest.put("teacher_id", mPref.getTeacherId());
                    batchStudentsRequest.put("session_id", mPref.getbatch_key());
                    batchStudentsRequest.put("main_id", mainId);
                }
                if (expertBatchType != null) {
                    batchStudentsRequest.put("expert_batch_type", expertBatchType);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Touches outside the dialog don't close it. The success and error listeners both dismiss
        // it, so each call pairs one show with one dismiss.
        final ProgressDialog loading = new ProgressDialog(context);
        loading.setMessage("loading...");
        loading.setCanceledOnTouchOutside(false);
        loading.show();

        AppUtil.showLogMessage("e", "batch_student_request", batchStudentsRequest.toString());
        JsonObjectRequest jsonObjectRequest_BatchStudent = new JsonObjectRequest(Request.Method.POST, url, batchStudentsRequest, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                // The view is gone once the user has left the screen; nothing is left to fill.
                if (swipeLayout == null) {
                    return;
                }
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                downIv.clearAnimation();
                AppUtil.showLogMessage("e", "TopicAdd", response.toString());
                // Gson maps the whole reply onto BatchStudentResponseTeacher; its getStudent()
                // list feeds both the adapter and the empty check below.
                BatchStudentResponseTeacher batchStudentResponse = new Gson().fromJson(response.toString(), BatchStudentResponseTeacher.class);
                // A new adapter replaces the old one on every load instead of updating it, so a
                // refresh rebuilds the list from scratch.
                studentListAdapterTeacher = new StudentListAdapterTeacher(getActivity(), batchStudentResponse
                        .getStudent(), teacherType);
                studentList.setAdapter(studentListAdapterTeacher);

                // A non-empty list shows the top layout and hides the placeholder; an empty list
                // does the reverse.
                if (!batchStudentResponse.getStudent().isEmpty()) {
                    mtop.setVisibility(View.VISIBLE);
                    mplaceholder.setVisibility(View.GONE);
                } else {
                    mtop.setVisibility(View.GONE);
                    mplaceholder.setVisibility(View.VISIBLE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                if (swipeLayout == null) {
                    return;
                }
                swipeLayout.setRefreshing(false);
                downIv.clearAnimation();
                String err_msg = null;
                // Picks a user message from the Volley error subclass; the checks run in this
                // order and the first match wins.
                if (error instanceof NetworkError) {
                    err_msg = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    err_msg = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    err_msg = "Authorization failed! Please try again after some time!!";
                } else if (error instanceof ParseError) {
                    err_msg = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    err_msg = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    err_msg = "Connection TimeOut! Please check your internet connection.";
                }
                Toast.makeText(getContext(), err_msg, Toast.LENGTH_SHORT).show();
            }
        });
        // Sets a 30000 ms timeout and 0 retries, so a slow reply fails once with a TimeoutError
        // after 30 seconds instead of being sent again.
        jsonObjectRequest_BatchStudent
                .setRetryPolicy(new DefaultRetryPolicy(
                        30000,
                        0,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest_BatchStudent, "notification_list_service");
        return batchStudentsList;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the four bound view fields back to null through the binding's unbind.
        unbinder.unbind();
    }
}
