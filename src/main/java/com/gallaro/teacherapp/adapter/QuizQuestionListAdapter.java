/*
 * Lists a quiz's questions for a teacher, with the question text, up to five option checkboxes
 * (the stored answer ticked) and a delete icon. Deleting takes three steps. The click handler
 * first allows it only while at least two questions remain. askUserToDelete then asks for
 * confirmation. Finally deletQuestion posts the question id to the server and removes the row
 * locally only when the reply's status is "1". addData replaces the whole list. The checkboxes
 * only mirror the answer field, and nothing reads their state back.
 */
package com.gallaro.teacherapp.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.model.QuestionModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class QuizQuestionListAdapter
        extends RecyclerView.Adapter<QuizQuestionListAdapter.ViewHolder> {

    /**
     * Used to inflate rows and to show dialogs, toasts and the progress dialog.
     */
    private Context mContext;
    /**
     * The backing list, changed only by addData and by a successful delete.
     */
    private List<QuestionModelTeacher> mListQuestion = new ArrayList<>();

    public QuizQuestionListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public QuizQuestionListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_quiz_question_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final QuizQuestionListAdapter.ViewHolder holder, final int position) {
        if (mListQuestion.get(holder.getAdapterPosition()).getQuestion() != null) {
            holder.textViewQuestion.setText(mListQuestion.get(holder.getAdapterPosition()).getQuestion());
        }
        // An option counts as present only when it is non-null, non-empty and not the literal
        // "Data Not Found"; otherwise its checkbox is hidden. For example, options 1 to 3 filled
        // and 4 and 5 set to "Data Not Found" show three checkboxes.
        if (mListQuestion.get(holder.getAdapterPosition()).getOption1() != null && !mListQuestion.get(holder.getAdapterPosition()).getOption1().isEmpty() && !mListQuestion.get(holder.getAdapterPosition()).getOption1().equals("Data Not Found")) {
            holder.checkOpt1.setText(mListQuestion.get(holder.getAdapterPosition()).getOption1());
            holder.checkOpt1.setVisibility(View.VISIBLE);
        } else {
            holder.checkOpt1.setVisibility(View.GONE);
        }

        if (mListQuestion.get(holder.getAdapterPosition()).getOption2() != null && !mListQuestion.get(holder.getAdapterPosition()).getOption2().isEmpty() && !mListQuestion.get(holder.getAdapterPosition()).getOption2().equals("Data Not Found")) {
            holder.checkOpt2.setText(mListQuestion.get(holder.getAdapterPosition()).getOption2());
            holder.checkOpt2.setVisibility(View.VISIBLE);
        } else {
            holder.checkOpt2.setVisibility(View.GONE);
        }

        if (mListQuestion.get(holder.getAdapterPosition()).getOption3() != null && !mListQuestion.get(holder.getAdapterPosition()).getOption3().isEmpty() && !mListQuestion.get(holder.getAdapterPosition()).getOption3().equals("Data Not Found")) {
            holder.checkOpt3.setText(mListQuestion.get(holder.getAdapterPosition()).getOption3());
            holder.checkOpt3.setVisibility(View.VISIBLE);
        } else {
            holder.checkOpt3.setVisibility(View.GONE);
        }

        if (mListQuestion.get(holder.getAdapterPosition()).getOption4() != null && !mListQuestion.get(holder.getAdapterPosition()).getOption4().isEmpty() && !mListQuestion.get(holder.getAdapterPosition()).getOption4().equals("Data Not Found")) {
            holder.checkOpt4.setText(mListQuestion.get(holder.getAdapterPosition()).getOption4());
            holder.checkOpt4.setVisibility(View.VISIBLE);
        } else {
            holder.checkOpt4.setVisibility(View.GONE);
        }

        if (mListQuestion.get(holder.getAdapterPosition()).getOption5() != null && !mListQuestion.get(holder.getAdapterPosition()).getOption5().isEmpty() && !mListQuestion.get(holder.getAdapterPosition()).getOption5().equals("Data Not Found")) {
            holder.checkOpt5.setText(mListQuestion.get(holder.getAdapterPosition()).getOption5());
            holder.checkOpt5.setVisibility(View.VISIBLE);
        } else {
            holder.checkOpt5.setVisibility(View.GONE);
        }

        // The answer is a 1-based option number held as a string, so "3" ticks checkOpt3 and
        // unticks the other four. Any other value, such as "6", leaves all five unticked.
        holder.checkOpt1.setChecked(false);
        holder.checkOpt2.setChecked(false);
        holder.checkOpt3.setChecked(false);
        holder.checkOpt4.setChecked(false);
        holder.checkOpt5.setChecked(false);
        if ((mListQuestion.get(holder.getAdapterPosition()).getAnswer() != null) && (!mListQuestion.get(holder.getAdapterPosition()).getAnswer().isEmpty())) {
            if (mListQuestion.get(holder.getAdapterPosition()).getAnswer().equals("1")) {
                holder.checkOpt1.setChecked(true);
                holder.checkOpt2.setChecked(false);
                holder.checkOpt3.setChecked(false);
                holder.checkOpt4.setChecked(false);
                holder.checkOpt5.setChecked(false);
            } else if (mListQuestion.get(holder.getAdapterPosition()).getAnswer().equals("2")) {
                holder.checkOpt1.setChecked(false);
                holder.checkOpt2.setChecked(true);
                holder.checkOpt3.setChecked(false);
                holder.checkOpt4.setChecked(false);
                holder.checkOpt5.setChecked(false);
            } else if (mListQuestion.get(holder.getAdapterPosition()).getAnswer().equals("3")) {
                holder.checkOpt1.setChecked(false);
                holder.checkOpt2.setChecked(false);
                holder.checkOpt3.setChecked(true);
                holder.checkOpt4.setChecked(false);
                holder.checkOpt5.setChecked(false);
            } else if (mListQuestion.get(holder.getAdapterPosition()).getAnswer().equals("4")) {
                holder.checkOpt1.setChecked(false);
                holder.checkOpt2.setChecked(false);
                holder.checkOpt3.setChecked(false);
                holder.checkOpt4.setChecked(true);
                holder.checkOpt5.setChecked(false);
            } else if (mListQuestion.get(holder.getAdapterPosition()).getAnswer().equals("5")) {
                holder.checkOpt1.setChecked(false);
                holder.checkOpt2.setChecked(false);
                holder.checkOpt3.setChecked(false);
                holder.checkOpt4.setChecked(false);
                holder.checkOpt5.setChecked(true);
            }
        }
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A quiz must keep at least one question: with a single question only a toast is
                // shown and no dialog opens.
                if (mListQuestion.size() > 1) {
                    askUserToDelete(holder.getAdapterPosition());
                } else {
                    Toast.makeText(mContext, " Your quiz have only one question ,so you can't delete this question ", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListQuestion.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Filled by ButterKnife.bind in the constructor.
         */
        @BindView(R.id.text_view_question)
        TextView textViewQuestion;
        @BindView(R.id.check_opt_1)
        CheckBox checkOpt1;
        @BindView(R.id.check_opt_2)
        CheckBox checkOpt2;
        @BindView(R.id.check_opt_3)
        CheckBox checkOpt3;
        @BindView(R.id.check_opt_4)
        CheckBox checkOpt4;
        @BindView(R.id.check_opt_5)
        CheckBox checkOpt5;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Clears the old items, adds the new ones and redraws every row. The size check only skips
     * clearing a list that is already empty.
     */
    public void addData(List<QuestionModelTeacher> list) {
        if (mListQuestion.size() > 0) {
            mListQuestion.clear();
        }
        mListQuestion.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Only the Delete button leads to the server call; Cancel just closes the dialog.
     */
    private void askUserToDelete(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Delete");
        builder.setMessage("Are you sure to delete this question?");
        builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deletQuestion(position);
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    private void deletQuestion(final int position) {
        // The progress dialog cannot be cancelled, so it stays up until the response or error
        // listener dismisses it.
        final ProgressDialog pDialog = new ProgressDialog(mContext);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();

        JSONObject jsonObject = new JSONObject();
        try {
            // The request body is a single "id" field holding the question's id. A JSONException
            // is only printed, and the request is still sent.
            jsonObject.put("id", mListQuestion.get(position).getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());

        // A POST with a JSON body; both listeners run with the parsed JSON reply or the Volley
        // error.
        JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.POST,
                "https://quizserver.example/kZD0rgbzHk/api/index.php/mobile/teacher/delete_teacher_question", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                pDialog.dismiss();
                AppUtil.showLogMessage("e", "response", response.toString());
                try {
                    // A "status" of "1" means the delete succeeded. The optional "msg" is shown as
                    // a toast on success or in a custom dialog on failure.
                    if (response.getString("status").equals("1")) {
                        // The item is removed from the list before notifyItemRemoved, so the item
                        // count already matches when the RecyclerView animates just that row away.
                        mListQuestion.remove(position);
                        notifyItemRemoved(position);
                        if (!response.isNull("msg")) {
                            Toast.makeText(mContext, response.getString("msg"), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        if (!response.isNull("msg")) {
                            AppUtil.showCustomDialog(mContext, response.getString("msg"));
                        }
                    }

                } catch (JSONException e) {
                    // A reply missing "status" lands here and is only printed; the progress dialog
                    // was already dismissed.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and lost connections show a toast; any other VolleyError just
                // closes the progress dialog.
                if (error instanceof TimeoutError) {
                    Toast.makeText(mContext, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(mContext, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                pDialog.dismiss();
            }
        });
        // Uses a 30000 ms timeout and zero retries, so each delete is attempted once.
        objectRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued under the tag "delete_question".
        AppController.getInstance().addToRequestQueue(objectRequest, "delete_question");
    }
}
