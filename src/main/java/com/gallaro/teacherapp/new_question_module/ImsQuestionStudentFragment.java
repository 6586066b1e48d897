/*
 * Shows which students answered one question. It reads the question and the teacher type from the
 * fragment arguments, then posts the teacher, batch, timestamp, question, institute and owner ids
 * to the server. The reply fills a vertical list with the answers. onCreateView binds the
 * empty-state text, and onViewCreated builds the list and then starts the request on the app's
 * queue. The response callback switches between the list and the empty-state text. A blocking
 * progress dialog covers the screen from the request until either callback or onDestroyView
 * dismisses it, and onDestroyView releases the binding made in onCreateView.
 */
package com.gallaro.teacherapp.new_question_module;

import android.app.ProgressDialog;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.adapter.QuestionStudentsAdapterTeacher;
import com.gallaro.teacherapp.model.QuestionStudentResponseModelTeacher;
import com.gallaro.teacherapp.model.QuestionsModelTeacher;
import com.gallaro.utils.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ImsQuestionStudentFragment extends Fragment {
    private RecyclerView studentsList;
    private LinearLayoutManager mLinearLayoutManager;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Replaced by the parsed server reply on each successful response; each request starts it as
     * an empty instance.
     */
    private QuestionStudentResponseModelTeacher questionStudentResponseModelTeacher;
    /**
     * Question whose answers are listed; getStudentapi reads its batch, timestamp and id, so the
     * arguments are expected to carry it under "data".
     */
    private QuestionsModelTeacher questionData;
    SharedPrefTeacher mPref;
    RequestQueue mRequestQueue;
    private ProgressDialog mLoading;
    private QuestionStudentsAdapterTeacher questionStudentsAdapterTeacher;
    private String teacherType;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_assignment_students_teacher, container, false);
        // Bound here, before the view is returned, so noDataTv is set by the time a response
        // arrives; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is looked up through the host activity's views rather than through the view
        // passed in.
        studentsList = (RecyclerView) getActivity().findViewById(R.id.assignment_students_recyclerview);
        mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mPref = new SharedPrefTeacher(getActivity());
        // The app's shared queue; getStudentapi sends through it.
        mRequestQueue = AppController.getInstance().getRequestQueue();
        Bundle bundle = getArguments();
        // Without arguments, questionData and teacherType stay null, yet getStudentapi reads
        // questionData for the request body.
        if (bundle != null) {
            questionData = bundle.getParcelable("data");
            teacherType = bundle.getString("teacher_type");
        }
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(studentsList.getContext(),
                mLinearLayoutManager.getOrientation());
        studentsList.addItemDecoration(mDividerItemDecoration);
        studentsList.setLayoutManager(mLinearLayoutManager);

        // Started last so the layout manager and divider are in place before the response sets an
        // adapter.
        getStudentapi();
    }

    private void getStudentapi() {
        questionStudentResponseModelTeacher = new QuestionStudentResponseModelTeacher();
        // The last flag makes the dialog non-cancelable, so it stays until onResponse,
        // onErrorResponse or onDestroyView dismisses it.
        final ProgressDialog loading = ProgressDialog.show(getActivity(), "Getting Students", "Please wait...", false, false);
        loading.show();
        mLoading = loading;
        JSONObject parameters = new JSONObject();
        // The body has six keys: three come from the stored teacher preferences and three from the
        // question.
        try {
            parameters.put("teacher_id", mPref.getTeacherId());
            parameters.put("batch_id", questionData.getBatch_id());
            parameters.put("time_stamp", questionData.getTime_stamp());
            parameters.put("question_id", questionData.getId());
            parameters.put("inst_id", mPref.getInstituteID());
            parameters.put("owner_id", mPref.getOwnerID());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "question_parameter", parameters.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_answer_by_ims_teacher", parameters,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loading.dismiss();
                        AppUtil.showLogMessage("e", "student_list", response.toString());
                        Gson gson = new Gson();
                        // Gson maps the whole reply onto the model, and the size of its answers
                        // list decides which view is visible.
                        questionStudentResponseModelTeacher = gson.fromJson(response.toString(), QuestionStudentResponseModelTeacher.class);
                        // Example: an empty answers array hides the list and shows noDataTv, while
                        // two answers build a fresh adapter over those two and show the list.
                        if (questionStudentResponseModelTeacher.getAnswer().size() > 0) {
                            noDataTv.setVisibility(View.GONE);
                            studentsList.setVisibility(View.VISIBLE);
                            // A new adapter is made for each response, so the list always shows
                            // exactly the latest reply.
                            questionStudentsAdapterTeacher = new QuestionStudentsAdapterTeacher(getActivity(), questionStudentResponseModelTeacher.getAnswer());
                            studentsList.setAdapter(questionStudentsAdapterTeacher);
                        } else {
                            noDataTv.setVisibility(View.VISIBLE);
                            studentsList.setVisibility(View.GONE);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Dismissed first so the dialog does not stay after a failed request; the user
                // sees only a generic message.
                loading.dismiss();
                Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });
        jsonObjectRequest.setTag(this);
        mRequestQueue.add(jsonObjectRequest);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(this);
        }
        if (mLoading != null) {
            mLoading.dismiss();
        }
        // Clears noDataTv through the binding made in onCreateView; that binding cannot be unbound
        // twice.
        unbinder.unbind();
    }
}
