/*
 * Loads the students' answers to one question and lists them. The question and teacher type come
 * from the fragment arguments. getStudentapi builds a JSON POST with the teacher id, batch,
 * timestamp, session or batch type and question id, and sends it on the app's shared Volley queue.
 * The response is parsed with Gson and shown either as a list of answers or as the no-data text.
 * ButterKnife binds only noDataTv; the RecyclerView is looked up separately.
 */
package com.gallaro.teacherapp.fragment;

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

public class QuestionStudentsFragmentTeacher extends Fragment {

    /**
     * Comes from the "data" argument; getStudentapi reads its batch, timestamp and id without a
     * null check, so the argument has to be present.
     */
    private QuestionsModelTeacher questionData;
    SharedPrefTeacher mPref;
    private QuestionStudentResponseModelTeacher questionStudentResponseModelTeacher;
    RequestQueue mRequestQueue;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    Unbinder unbinder;
    private RecyclerView studentsList;
    private RecyclerView.LayoutManager layoutManager;
    private LinearLayoutManager mLinearLayoutManager;
    private QuestionStudentsAdapterTeacher questionStudentsAdapterTeacher;
    /**
     * Either a numeric code ("1" or "2") or one of the tutor label strings; it decides the "type"
     * field of the request.
     */
    private String teacherType;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_assignment_students_teacher, container, false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Looked up in the activity's view tree, not in this fragment's view, so the RecyclerView
        // has to exist there once this view is attached.
        studentsList = getActivity().findViewById(R.id.assignment_students_recyclerview);
        mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        mPref = new SharedPrefTeacher(getActivity());
        mRequestQueue = AppController.getInstance().getRequestQueue();

        Bundle dataBundle = getArguments();

        if (dataBundle != null) {
            questionData = dataBundle.getParcelable("data");
            teacherType = dataBundle.getString("teacher_type");
        }
        // The divider takes the layout manager's orientation, which is vertical here, so the
        // dividers fall between rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                studentsList.getContext(),
                mLinearLayoutManager.getOrientation()
        );

        studentsList.addItemDecoration(dividerItemDecoration);
        studentsList.setLayoutManager(mLinearLayoutManager);

        // Runs on every view creation, so returning to this fragment fetches the list again.
        getStudentapi();

    }

    /**
     * Sends the request and fills the list from the reply; the progress dialog is shown first and
     * dismissed in both the success and the error listener.
     */
    private void getStudentapi() {

        questionStudentResponseModelTeacher = new QuestionStudentResponseModelTeacher();
        // The last argument makes the dialog non-cancelable, so the user waits until one of the
        // listeners dismisses it.
        final ProgressDialog loading = ProgressDialog.show(getActivity(), "Getting Students", "Please wait...", false, false);
        loading.show();
        JSONObject jsonObject_request = new JSONObject();
        try {
            jsonObject_request.put("teacher_id", mPref.getTeacherId());
            jsonObject_request.put("batch_id", questionData.getBatch_id());
            jsonObject_request.put("time_stamp", questionData.getTime_stamp());
            // Without a teacher type the request carries no "type" key. The label checks run after
            // the numeric ones, and put replaces an existing key. For example, "2" sets "session",
            // and a value equal to the home tutor label also gives "session".
            if (teacherType != null) {
                if (teacherType.equalsIgnoreCase("2")) {
                    jsonObject_request.put("type", "session");
                } else if (teacherType.equalsIgnoreCase("1")) {
                    jsonObject_request.put("type", "batch");
                }
                if (teacherType.equalsIgnoreCase(getResources().getString(R.string.home_tutor_text))) {
                    jsonObject_request.put("type", "session");
                } else if (teacherType.equalsIgnoreCase(getResources().getString(R.string.institute_tutor_text))) {
                    jsonObject_request.put("type", "batch");
                }
            }
            jsonObject_request.put("question_id", questionData.getId());


        } catch (JSONException e) {
            // A JSONException is only logged; the request is still sent with whatever fields were
            // already put.
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "question_student", jsonObject_request.toString());
        String url = "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/getanswerbyteacher";

        AppUtil.showLogMessage("e", "url", url);
        JsonObjectRequest myRequest = new JsonObjectRequest(Request.Method.POST,
                url, jsonObject_request, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                // The dialog is dismissed first. noDataTv is null after onDestroyView has unbound
                // it, so a reply that arrives late leaves the destroyed views alone.
                if (noDataTv == null) {
                    return;
                }
                AppUtil.showLogMessage("e", "datesheet", response.toString());
                Gson gson = new Gson();
                questionStudentResponseModelTeacher = gson.fromJson(response.toString(), QuestionStudentResponseModelTeacher.class);


                // A non-empty answer list hides the placeholder and attaches a new adapter. An
                // empty list shows the no-data text and hides the list instead.
                if (questionStudentResponseModelTeacher.getAnswer().size() > 0) {
                    noDataTv.setVisibility(View.GONE);
                    studentsList.setVisibility(View.VISIBLE);
                    questionStudentsAdapterTeacher = new QuestionStudentsAdapterTeacher(getActivity(), questionStudentResponseModelTeacher.getAnswer());
                    studentsList.setAdapter(questionStudentsAdapterTeacher);

                }
                else{
                    noDataTv.setVisibility(View.VISIBLE);
                    studentsList.setVisibility(View.GONE);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                // After the fragment is detached getActivity returns null, and a Toast needs a
                // context, so the message is skipped then.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The app's shared queue; requests are not cancelled on view destruction.
        mRequestQueue.add(myRequest);

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling noDataTv here is what the null check in onResponse relies on.
        unbinder.unbind();
    }
}
