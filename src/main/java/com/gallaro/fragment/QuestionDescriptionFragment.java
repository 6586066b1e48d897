/*
 * Shows one question taken from the fragment's arguments, either as a list of choice options or as
 * a free-text box, and posts a typed reply to the server. onCreateView inflates the layout and
 * binds the annotated views. onViewCreated reads the "data" parcel and the "position" int, builds
 * answerList from up to five options, flags the correct one and picks the multiple-choice or
 * short-answer layout. Only the short-answer path, for a question not yet answered, wires the
 * submit button to sendAnswerToserver, which queues a JSON POST and shows the server's message in
 * a toast. The question text goes into a view in the host activity, not into this fragment's
 * layout.
 */
package com.gallaro.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.adapter.OptionsRecyclerAdapter;
import com.gallaro.app.AppController;
import com.gallaro.model.AnswerListModel;
import com.gallaro.model.QuestionsModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.SharedPref;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionDescriptionFragment extends Fragment {

    private TextView question;
    private RecyclerView optionsRecyclerView;
    private List<String> optionsList = new ArrayList<>();
    private LinearLayoutManager mLayoutManager;
    /**
     * Option rows handed to OptionsRecyclerAdapter, one per non-null option in the order 1 to 5;
     * rebuilt each time onViewCreated runs.
     */
    private List<AnswerListModel> answerList = new ArrayList<>();
    /**
     * Question parcel read from the arguments under "data"; the submit path reads its ids, isIms
     * flag, inst id and time stamp from here.
     */
    private QuestionsModel questionData;
    /**
     * Zero-based index from the arguments, shown one-based in the heading, so position 2 gives
     * "Q3.".
     */
    private int position = 0;

    @BindView(R.id.question_heading)
    TextView questionHeading;
    @BindView(R.id.text_view_already_give_answer)
    TextView textViewAlreadyGiveAnswer;
    @BindView(R.id.text_view_label_your_answer)
    TextView textViewLabelYourAnswer;
    @BindView(R.id.text_view_my_answer)
    TextView textViewMyAnswer;
    @BindView(R.id.text_view_label_write_answer)
    TextView textViewLabelWriteAnswer;
    @BindView(R.id.text_view_write_answer)
    TextView textViewWriteAnswer;
    @BindView(R.id.ll_previous_send_answer)
    LinearLayout llPreviousSendAnswer;
    @BindView(R.id.text_view_answer_type)
    TextView textViewAnswerType;
    @BindView(R.id.et_short_answer)
    EditText etShortAnswer;
    @BindView(R.id.button_submit_short_answer)
    Button buttonSubmitShortAnswer;
    @BindView(R.id.ll_short_answer)
    RelativeLayout llShortAnswer;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which sets the
     * bound view fields back to null.
     */
    Unbinder unbinder;

    /**
     * The framework uses this public no-argument constructor when it recreates the fragment, so
     * all input arrives through the arguments bundle.
     */
    public QuestionDescriptionFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.question_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Looked up in the host activity's view tree, so the activity layout must contain
        // question_name for the setText below to work.
        question = (TextView) getActivity().findViewById(R.id.question_name);
        optionsRecyclerView = view.findViewById(R.id.options_recycler_view);
        // Requires arguments holding a QuestionsModel under "data"; position falls back to 0 when
        // absent.
        Bundle bundle = this.getArguments();
        questionData = bundle.getParcelable("data");
        position = bundle.getInt("position", 0);
        questionHeading.setText("Q" + (position + 1) + ".");
        question.setText(questionData.getQuestion());
        // The lists are instance fields that outlive the view, so without clearing them a
        // recreated view would show every option twice.
        answerList.clear();
        optionsList.clear();
        // Options are appended in order and null ones skipped, so a row's index equals its option
        // number minus one only when no earlier option is null.
        if (questionData.getOption1() != null) {
            AnswerListModel answerListModel = new AnswerListModel();
            answerListModel.setAnswer(questionData.getOption1());
            answerList.add(answerListModel);
            optionsList.add(questionData.getOption1());
        }
        if (questionData.getOption2() != null) {
            AnswerListModel answerListModel = new AnswerListModel();
            answerListModel.setAnswer(questionData.getOption2());
            answerList.add(answerListModel);
            optionsList.add(questionData.getOption2());
        }
        if (questionData.getOption3() != null) {
            AnswerListModel answerListModel = new AnswerListModel();
            answerListModel.setAnswer(questionData.getOption3());
            answerList.add(answerListModel);
            optionsList.add(questionData.getOption3());
        }
        if (questionData.getOption4() != null) {
            AnswerListModel answerListModel = new AnswerListModel();
            answerListModel.setAnswer(questionData.getOption4());
            answerList.add(answerListModel);
            optionsList.add(questionData.getOption4());
        }
        if (questionData.getOption5() != null) {
            AnswerListModel answerListModel = new AnswerListModel();
            answerListModel.setAnswer(questionData.getOption5());
            answerList.add(answerListModel);
            optionsList.add(questionData.getOption5());
        }
        // The stored answer is a one-based option number as text: for "3" the row at index 2 gets
        // setWriteAnswer(true). A non-numeric answer makes parseInt throw.
        for (int i = 0; i < answerList.size(); i++) {
            if (questionData.getAnswer() != null && !questionData.getAnswer().equals("")) {
                if (i == Integer.parseInt(questionData.getAnswer()) - 1) {
                    answerList.get(i).setWriteAnswer(true);
                }
            }
        }


        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        optionsRecyclerView.addItemDecoration(dividerItemDecoration);
        optionsRecyclerView.setLayoutManager(mLayoutManager);
        // Any ans_type other than "multiple" takes the short-answer branch.
        if (questionData.getAns_type().equals("multiple")) {
            // The adapter receives answerList and the whole question, so it can read both the row
            // flags and the question fields.
            OptionsRecyclerAdapter optionsRecyclerAdapter = new OptionsRecyclerAdapter(getContext(), answerList, questionData);
            optionsRecyclerView.setAdapter(optionsRecyclerAdapter);
            optionsRecyclerView.setVisibility(View.VISIBLE);
            llShortAnswer.setVisibility(View.GONE);
            // When is_answered is null, the summary block keeps the visibility it has in the
            // layout.
            if (questionData.getIs_answered() != null) {
                if (questionData.getIs_answered().equals("1")) {
                    llPreviousSendAnswer.setVisibility(View.VISIBLE);
                    // Marks the options list disabled for a question the student has already
                    // answered.
                    optionsRecyclerView.setEnabled(false);
                    if (questionData.getMy_answer() != null) {
                        // An is_correct of "0" colours the student's letter red; any other value
                        // colours it green.
                        if (questionData.getIs_correct().equals("0")) {
                            textViewMyAnswer.setTextColor(ContextCompat.getColor(getContext(), android.R.color.holo_red_dark));
                        } else {
                            textViewMyAnswer.setTextColor(ContextCompat.getColor(getContext(), android.R.color.holo_green_dark));
                        }
                        // my_answer holds a one-based option number, and 1 to 5 map to the letters
                        // A to E; any other value leaves the view's text unchanged.
                        if (questionData.getMy_answer().equals("1")) {
                            textViewMyAnswer.setText("A");
                        } else if (questionData.getMy_answer().equals("2")) {
                            textViewMyAnswer.setText("B");
                        } else if (questionData.getMy_answer().equals("3")) {
                            textViewMyAnswer.setText("C");
                        } else if (questionData.getMy_answer().equals("4")) {
                            textViewMyAnswer.setText("D");
                        } else if (questionData.getMy_answer().equals("5")) {
                            textViewMyAnswer.setText("E");
                        }

                        // The answer is read again here; a missing answer leaves the text as it
                        // was.
                        if ("1".equals(questionData.getAnswer())) {
                            textViewWriteAnswer.setText("A");
                        } else if ("2".equals(questionData.getAnswer())) {
                            textViewWriteAnswer.setText("B");
                        } else if ("3".equals(questionData.getAnswer())) {
                            textViewWriteAnswer.setText("C");
                        } else if ("4".equals(questionData.getAnswer())) {
                            textViewWriteAnswer.setText("D");
                        } else if ("5".equals(questionData.getAnswer())) {
                            textViewWriteAnswer.setText("E");
                        }
                    }
                } else {
                    llPreviousSendAnswer.setVisibility(View.GONE);
                }
            }
            textViewAnswerType.setText("Multiple Choice");
        } else {
            optionsRecyclerView.setVisibility(View.GONE);
            textViewAnswerType.setText("Short Answer");
            if (questionData.getIs_answered() != null) {
                if (questionData.getIs_answered().equals("1")) {
                    // An answered short question hides the input and reuses the summary block:
                    // both letter views are hidden and the write-answer label shows the student's
                    // own text in blue.
                    llShortAnswer.setVisibility(View.GONE);
                    llPreviousSendAnswer.setVisibility(View.VISIBLE);
                    if (questionData.getMy_answer() != null) {
                        textViewMyAnswer.setVisibility(View.GONE);
                        textViewWriteAnswer.setVisibility(View.GONE);
                        textViewLabelWriteAnswer.setText(questionData.getMy_answer());
                        textViewLabelWriteAnswer.setTextColor(ContextCompat.getColor(getContext(), android.R.color.holo_blue_dark));
                    }
                } else {
                    llShortAnswer.setVisibility(View.VISIBLE);
                    llPreviousSendAnswer.setVisibility(View.GONE);
                    // The listener is attached only while the question is unanswered; in every
                    // other case the button has no click handler.
                    buttonSubmitShortAnswer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Trimming makes a reply of only spaces count as empty, so it gets the
                            // toast instead of a request.
                            String answer = etShortAnswer.getText().toString().trim();
                            if (answer.length() == 0 || answer.equals("")) {
                                Toast.makeText(getContext(), "Please write your answer", Toast.LENGTH_SHORT).show();

                            } else {
                                // Each tap with text starts a new request; the non-cancelable
                                // progress dialog shown in sendAnswerToserver covers the screen
                                // until the reply or the error arrives.
                                sendAnswerToserver(questionData.getId(), questionData.getTeacher_id(), questionData.getBatch_id(), "2", answer);
                            }
                        }
                    });
                }
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; the pending network callbacks below can run after this and
        // skip view updates once etShortAnswer is unbound.
        unbinder.unbind();
    }

    /**
     * Builds the JSON body from the arguments, the stored user id and fields of questionData,
     * picks the endpoint from questionData.isIms() and queues a POST. The dialog shown here is
     * dismissed in both the success and the error listener.
     */
    private void sendAnswerToserver(String question_id, String teacher_id, String batch_id, String status, String myAnswer) {

        String url = "https://app.example/api/index.php/mobile/student/set_answer";
        final ProgressDialog pDialog = new ProgressDialog(getContext());
        // isIms selects the second endpoint and also adds inst_id to the body further down.
        if (questionData.isIms())
            url = "https://app.example/api/index.php/mobile/student/set_ims_answer";
        // Showing progress dialog before making http request
        pDialog.setMessage("Loading...");
        pDialog.setCancelable(false);
        pDialog.show();
        JSONObject parameter = null;
        try {
            parameter = new JSONObject();
            parameter.put("student_id", SharedPref.getInstance(getContext()).getUserId());
            parameter.put("question_id", question_id);
            parameter.put("teacher_id", teacher_id);
            parameter.put("batch_id", batch_id);
            parameter.put("my_answer", myAnswer);
            if (questionData.isIms())
                parameter.put("inst_id", questionData.getInst_id());
            // time_stamp is sent only when the question carries one; otherwise the key is left out
            // entirely.
            if (questionData.getTime_stamp() != null) {
                parameter.put("time_stamp", questionData.getTime_stamp());
            }
            parameter.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", parameter.toString());
        JsonObjectRequest reg = new JsonObjectRequest(Request.Method.POST, url,
                parameter, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Dismissed first, so the dialog closes even when the view is already gone and the
                // method returns early.
                pDialog.dismiss();
                AppUtil.showLogMessage("e", "logout", response.toString());
                if (etShortAnswer == null) {
                    return;
                }

                try {
                    String status = response.getString("status");
                    // A status of "1" clears the input box. In both outcomes a non-null msg from
                    // the server is shown as a long toast, and a missing status field lands in the
                    // catch block.
                    if (status.equals("1")) {
                        etShortAnswer.setText("");
                        if (!response.isNull("msg")) {
                            Toast.makeText(getContext(), response.getString("msg"), Toast.LENGTH_LONG).show();
                        }

                    } else {
                        if (!response.isNull("msg")) {
                            Toast.makeText(getContext(), response.getString("msg"), Toast.LENGTH_LONG).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Timeout and no-connection errors each get their own toast; other error types are
                // only logged before the dialog closes.
                if (error instanceof TimeoutError) {
                    Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                }

                if (error instanceof NoConnectionError) {
                    Toast.makeText(getContext(), "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                VolleyLog.d("InstFrag", "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        });
        //This is for Retry Policy if there is no response from server
        int MY_SOCKET_TIMEOUT_MS = 30000;
        // With 0 retries, a request that gets no reply within 30 seconds goes straight to the
        // error listener and is not sent again.
        reg.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Added to the app-wide queue held by AppController under the tag "send_answer".
        AppController.getInstance().addToRequestQueue(reg, "send_answer");

    }

}
