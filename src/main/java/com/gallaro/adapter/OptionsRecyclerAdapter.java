/*
 * Shows the answer options of one quiz question as labelled rows and records the student's single
 * choice. A tap compares the row position with the question's stored 1-based answer, colours the
 * row green or red, disables it and sets ischeked so later taps do nothing, then posts the choice
 * through sendAnswerToserver. When the server replies with status 1 the whole list is rebound, and
 * onBindViewHolder, seeing ischeked, paints the row flagged as the correct answer, guarded by
 * IsWongAnserCLick so that happens once.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.model.AnswerListModel;
import com.gallaro.model.QuestionsModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.SharedPref;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OptionsRecyclerAdapter extends RecyclerView.Adapter<OptionsRecyclerAdapter.MyViewHolder> {
    /**
     * Becomes true after the first answered tap and is never reset, so it both blocks further
     * submissions and switches rebinds into showing the correct option.
     */
    private boolean ischeked;
    /**
     * Set once a rebind has painted the correct row green; later rebinds then skip painting.
     */
    private boolean IsWongAnserCLick;
    private QuestionsModel questionData;
    private Context context;
    private List<AnswerListModel> optionsList = new ArrayList<>();
    /**
     * Row labels by position; they cover positions 0 to 4, so the list is expected to hold at most
     * five options.
     */
    private String[] alphabets = {"A", "B", "C", "D", "E"};

    /**
     * The second argument is the option list, held by reference; the third is the question whose
     * answer and ids drive the click handler and the request.
     */
    public OptionsRecyclerAdapter(Context context, List<AnswerListModel> questionData, QuestionsModel questionsData) {
        this.context = context;
        this.questionData = questionsData;
        optionsList = questionData;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.options_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.optionNumber.setText(alphabets[position]);
        holder.optionTextView.setText(optionsList.get(position).getAnswer());
        // once an answer has been given, mark the correct option a single time
        if (ischeked) {
            if (!IsWongAnserCLick) {
                // The row painted here is the option whose isWriteAnswer is true, whichever row
                // the user tapped.
                if (optionsList.get(holder.getAdapterPosition()).isWriteAnswer()) {
                    holder.mLinearMain.setBackground(ContextCompat.getDrawable(context,
                            R.drawable.green_rectangle_select_answer));
                    holder.optionTextView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    IsWongAnserCLick = true;
                }
            }
        }
        // A new listener is attached on every bind, replacing the one from the row's previous
        // binding.
        holder.mLinearMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (questionData != null) {
                    // A null question, or a null or empty stored answer, makes the tap do nothing.
                    if (questionData.getAnswer() != null && !questionData.getAnswer().equals("")) {
                        // The stored answer is a 1-based option number, so one is subtracted to
                        // compare with the 0-based position; for an answer of "3", only the row at
                        // position 2, labelled C, counts as correct.
                        if (holder.getAdapterPosition() == Integer.parseInt(questionData.getAnswer()) - 1) {
                            if (!ischeked) {
                                // Status "1" reports a correct choice; the request is queued
                                // before the row is recoloured, and its reply is handled later.
                                sendAnswerToserver(questionData.getId(), questionData.getTeacher_id(), questionData.getBatch_id(), "1", holder.getAdapterPosition());
                                holder.mLinearMain.setBackground(ContextCompat.getDrawable(context,
                                        R.drawable.green_rectangle_select_answer));
                                holder.optionTextView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                                // Disabling stops this row from receiving further clicks; the
                                // other rows stay enabled but are stopped by ischeked.
                                holder.mLinearMain.setEnabled(false);
                                ischeked = true;
                            }
                        }
                        else {
                            if (!ischeked) {
                                // Status "0" reports a wrong choice, which is painted red instead
                                // of green.
                                sendAnswerToserver(questionData.getId(), questionData.getTeacher_id(), questionData.getBatch_id(), "0", holder.getAdapterPosition());
                                holder.mLinearMain.setBackground(ContextCompat.getDrawable(context,
                                        R.drawable.red_rectangler_select_wrong_answer));
                                holder.optionTextView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                                holder.mLinearMain.setEnabled(false);
                                ischeked = true;
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return optionsList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView optionNumber;
        TextView optionTextView;
        LinearLayout mLinearMain;

        public MyViewHolder(View itemView) {
            super(itemView);
            optionNumber = itemView.findViewById(R.id.option_number);
            optionTextView = itemView.findViewById(R.id.option_text);
            mLinearMain = itemView.findViewById(R.id.ll_main);
        }

    }

    /**
     * Posts the student's choice as JSON. index is the 0-based row position and status is "1" or
     * "0" from the click handler; the endpoint and the extra inst_id field depend on whether the
     * question is an IMS question.
     */
    private void sendAnswerToserver(String questionID, String teacherId, String batchId, String status, int index) {
        String url;
        if (!questionData.isIms()) {
            url = "https://portal.example/kZD0rgbzHk/api/index.php/mobile/student/set_answer";
        } else {
            url = "https://portal.example/kZD0rgbzHk/api/index.php/mobile/student/set_ims_answer";
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            // The student id comes from shared preferences for the current context.
            jsonObject.put("student_id", SharedPref.getInstance(context).getUserId());
            jsonObject.put("question_id", questionID);
            jsonObject.put("teacher_id", teacherId);
            jsonObject.put("batch_id", batchId);
            if (questionData.isIms()) {
                jsonObject.put("inst_id", questionData.getInst_id());
            }
            // Converted back to a 1-based number: a tap on row 0 sends "1", a tap on row 3 sends
            // "4".
            jsonObject.put("my_answer", String.valueOf(index + 1));
            // time_stamp is left out of the body when the question has none.
            if (questionData.getTime_stamp() != null) {
                jsonObject.put("time_stamp", questionData.getTime_stamp());
            }
            jsonObject.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e", "logout", response.toString());

                try {
                    // Only a status of "1" rebinds the rows, which lets onBindViewHolder mark the
                    // correct option; in both branches a non-null msg is shown as a toast.
                    if (response.getString("status").equals("1")) {
                        OptionsRecyclerAdapter.this.notifyDataSetChanged();
                        if (!response.isNull("msg")) {
                            Toast.makeText(context, response.getString("msg"), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        if (!response.isNull("msg")) {
                            Toast.makeText(context, response.getString("msg"), Toast.LENGTH_LONG).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Timeouts and lost connections get a toast; any other error is only logged.
                if (error instanceof TimeoutError) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                VolleyLog.d("InstFrag", "Error: " + error.getMessage());
            }
        });
        // A 30-second timeout with zero retries, so a slow reply is reported as a timeout instead
        // of the answer being posted again.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued on the app-wide request queue under the "send_answer" tag.
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "send_answer");

    }
}
