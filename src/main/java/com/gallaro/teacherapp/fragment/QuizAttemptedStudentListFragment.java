/*
 * Lists the students who attempted one quiz. onCreateView binds the views and reads quiz_id from
 * the arguments. onViewCreated attaches an empty QuizAttemptedStudentAdapter and starts
 * getStudentList, which POSTs the quiz id and adds the returned student info to that adapter.
 * Error replies are mapped to a Toast message by Volley error type. The bound views are cleared in
 * onDestroyView, and the response callback checks for that.
 */
package com.gallaro.teacherapp.fragment;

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
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.adapter.QuizAttemptedStudentAdapter;
import com.gallaro.teacherapp.model.MainResponseStudentData;
import com.gallaro.utils.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class QuizAttemptedStudentListFragment extends Fragment {
    @BindView(R.id.recycler_view_questions)
    RecyclerView recyclerViewQuestions;
    @BindView(R.id.text_view_no_student)
    TextView textViewNoStudent;
    Unbinder unbinder;
    /**
     * Null when no arguments were given; passed straight into the request.
     */
    private String quiz_id;
    private QuizAttemptedStudentAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_student_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            quiz_id = getArguments().getString("quiz_id");
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears both bound views; the response listener treats a null textViewNoStudent as the
        // view being destroyed.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerViewQuestions.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new QuizAttemptedStudentAdapter(getActivity());
        // The adapter is attached while still empty so that the reply only has to call addData on
        // it.
        recyclerViewQuestions.setAdapter(adapter);
        getStudentList(quiz_id);

    }

    /**
     * Shows a non-cancelable progress dialog, sends {"quiz_id": ...} and fills the adapter from
     * the reply; each listener dismisses the dialog before doing anything else.
     */
    private void getStudentList(String quiz_id) {
        JSONConverterTeacher<MainResponseStudentData> mJSONConverter = new JSONConverterTeacher<>();
        final ProgressDialog pDialog = ProgressDialog.show(getActivity(), "Loading..", "Please wait...", false, false);
        pDialog.show();
        JSONObject jsonReq = new JSONObject();
        try {
            jsonReq.put("quiz_id", quiz_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "request", jsonReq.toString());

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_std_info_based_on_quiz_id", jsonReq,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "student", response.toString());


                        // Null after onDestroyView, so a reply arriving after the view is gone
                        // stops here.
                        if (textViewNoStudent == null) {
                            return;
                        }
                        // When the converter yields null, the view is left unchanged and the
                        // no-student text keeps its layout state.
                        MainResponseStudentData data = mJSONConverter.jsonToObject(response.toString(), MainResponseStudentData.class);
                        if (data != null) {
                            // Only status "1" adds rows. A reply such as {"status":"0"}, or one
                            // without a status, shows the no-student text.
                            if (data.getStatus() != null && data.getStatus().equals("1")) {
                                adapter.addData(data.getStudent_info());
                                textViewNoStudent.setVisibility(View.GONE);
                            } else {
                                textViewNoStudent.setVisibility(View.VISIBLE);
                            }
                        }


                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                String message = null;
                // In Volley NoConnectionError extends NetworkError, so this first branch already
                // handles it. TimeoutError and any other type not listed leave message null.
                if (error instanceof NetworkError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    message = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    message = "Authorization failed! Please try again after some time!!";
                } else if (error instanceof ParseError) {
                    message = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    message = "Connection TimeOut! Please check your internet connection.";
                }
                // Skips the Toast once the fragment is detached and has no activity to use as a
                // context.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // 30000 ms timeout with 0 retries and a backoff multiplier of 1.0, so the request makes
        // exactly one attempt of up to 30 seconds.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));

        // Queued through the AppController with the tag "quiz_student_list_service".
        AppController.getInstance().addToRequestQueue(jsonObjReq, "quiz_student_list_service");
    }
}
