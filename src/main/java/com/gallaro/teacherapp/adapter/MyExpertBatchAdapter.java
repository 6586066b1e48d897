/*
 * Shows a list of expert batches as coloured cards in a RecyclerView, lets the teacher delete a
 * batch and opens a detail screen when a card is tapped. The list given to the constructor is kept
 * by reference, and addData, clearList and a successful delete change that same list and then
 * notify the RecyclerView. Deleting runs in two steps: a confirmation dialog, then a POST request
 * whose success response removes the row. A tap reads the user type from SharedPrefTeacher: type
 * "1" builds a FetchBatchModelTeacher, type "2" builds a SessionAcceptModelTeacher, and either one
 * is passed to BatchDetailActivityTeacher together with extras that tell the two cases apart.
 */
package com.gallaro.teacherapp.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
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
import com.gallaro.teacherapp.Utils.AppUtilTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.activity.BatchDetailActivityTeacher;
import com.gallaro.teacherapp.model.ExpertBatchModel;
import com.gallaro.teacherapp.model.FetchBatchModelTeacher;
import com.gallaro.teacherapp.model.SessionAcceptModelTeacher;
import com.gallaro.utils.AppUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyExpertBatchAdapter extends RecyclerView.Adapter<MyExpertBatchAdapter.BatchesViewHolder> {
    /**
     * Four background colour resources used in turn by position; for example position 6 gives 6 %
     * 4 = 2, the third colour.
     */
    private int[] colors = new int[]{
            R.color.batch_color_one,
            R.color.batch_color_two,
            R.color.batch_color_three,
            R.color.batch_color_four};
    /**
     * The caller's own list, not a copy; every change made here is also seen by the caller.
     */
    private List<ExpertBatchModel> mListMyBatches;
    private Context context;
    private LayoutInflater inflater = null;

    public MyExpertBatchAdapter(Context context, List<ExpertBatchModel> mListMyBatches) {
        this.context = context;
        this.mListMyBatches = mListMyBatches;
        // The inflater is fetched once from the context and reused for every row created.
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    // Create new views (invoked by the layout manager)
    @Override
    public MyExpertBatchAdapter.BatchesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved.
        View v = inflater.inflate(R.layout.layout_teachers_new_expert_batches, parent, false);
        // The holder constructor does the view binding and sets the row click listener, so both
        // happen once per created view, not on every bind.
        MyExpertBatchAdapter.BatchesViewHolder vh = new MyExpertBatchAdapter.BatchesViewHolder(v);
        return vh;

    }

    // Replace the contents of a view (invoked by the layout manager)

    @Override
    public void onBindViewHolder(final MyExpertBatchAdapter.BatchesViewHolder holder, final int position) {

        // The colour index comes from the holder's adapter position, not the position argument;
        // for example position 5 gives 5 % 4 = 1, the second colour.
        holder.rlMain.setBackgroundColor(context.getResources().getColor(colors[holder.getAdapterPosition() % 4]));

        // Every field is cleared first, so a null field leaves it empty instead of keeping the
        // previous item's text.
        holder.textViewExpertIn.setText("");
        holder.textViewSubject.setText("");
        holder.textViewClass.setText("");
        holder.textViewFees.setText("");
        holder.textViewHour.setText("");
        holder.textViewDays.setText("");
        holder.textViewTime.setText("");
        holder.textViewDates.setText("");
        // Each text is set only when its model value is non-null; otherwise the cleared empty text
        // stays.
        if (mListMyBatches.get(position).getChapter_name() != null) {
            holder.textViewExpertIn.setText(mListMyBatches.get(position).getChapter_name());
        }

        if (mListMyBatches.get(position).getSubject_name() != null) {
            holder.textViewSubject.setText(mListMyBatches.get(position).getSubject_name());
        }

        if (mListMyBatches.get(position).getClass_name() != null) {
            holder.textViewClass.setText(mListMyBatches.get(position).getClass_name());
        }

        if (mListMyBatches.get(position).getBatch_fee() != null) {
            // The fee is shown after the escaped currency symbol and a space.
            holder.textViewFees.setText("\u20B9 " + mListMyBatches.get(position).getBatch_fee());
        }

        if (mListMyBatches.get(position).getHour() != null) {
            // A value of "2" is shown as "2 Hour".
            holder.textViewHour.setText(mListMyBatches.get(position).getHour() + " Hour");
        }

        if (mListMyBatches.get(position).getDay_name() != null) {
            holder.textViewDays.setText(mListMyBatches.get(position).getDay_name());
        }


        // Both ends must be present and non-empty before formatting, so a half-filled range leaves
        // the field empty.
        if (mListMyBatches.get(position).getBatch_start_time() != null && mListMyBatches.get(position).getBatch_end_time() != null) {
            if (!mListMyBatches.get(position).getBatch_start_time().equals("") && !mListMyBatches.get(position).getBatch_end_time().equals("")) {

                // Each end is converted by AppUtilTeacher.parseTime, and the two results are
                // joined with " - ".
                String formattedTime = AppUtilTeacher.parseTime(mListMyBatches.get(position).getBatch_start_time()) + " - " + AppUtilTeacher.parseTime(mListMyBatches.get(position).getBatch_end_time());
                holder.textViewTime.setText(formattedTime);
            }
        }


        if (mListMyBatches.get(position).getBatch_start_date() != null && mListMyBatches.get(position).getBatch_end_date() != null) {
            if (!mListMyBatches.get(position).getBatch_start_date().equals("") && !mListMyBatches.get(position).getBatch_end_date().equals("")) {
                // Each end is reformatted from yyyy-MM-dd to dd-MMM-yyyy and the two are joined
                // with " to ".
                String formattedDate = parseDateToddMMyyyy(mListMyBatches.get(position).getBatch_start_date()) + " to " + parseDateToddMMyyyy(mListMyBatches.get(position).getBatch_end_date());
                holder.textViewDates.setText(formattedDate);
            }
        }

        // A new listener is set on each bind and replaces the one from the holder's earlier item.
        holder.imageViewDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bound position goes stale once earlier items are removed
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition != RecyclerView.NO_POSITION) {
                    askUserToDelete(currentPosition);
                }
            }
        });


    }

    /**
     * Asks for confirmation first; only the positive button sends the delete request, and it uses
     * the position captured when the icon was tapped.
     */
    private void askUserToDelete(final int adapterPosition) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Delete");
        builder.setMessage("Are your sure delete this Expert batch ?");
        builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteNotification(adapterPosition);
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel only closes the dialog, so the list and the server are left unchanged.
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Sends the teacher id and the batch id as a JSON POST, and removes the row only when the
     * response status is "1".
     */
    private void deleteNotification(final int adapterPosition) {
        final ProgressDialog pDialog = new ProgressDialog(context);
        // Not cancelable, so it stays on screen until the success or error listener dismisses it.
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();

        JSONObject params = new JSONObject();
        try {

            // The teacher id is read from SharedPrefTeacher through the application context.
            params.put("teacher_id", SharedPrefTeacher.getInstance(context.getApplicationContext()).getTeacherId());
            // The batch id is read from the list at the captured position when the request is
            // built, not when the response comes back.
            params.put("id", mListMyBatches.get(adapterPosition).getId());

        } catch (JSONException e) {
            // If put throws, the request is still sent with whatever values were added before the
            // failure.
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", params.toString());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.tutoring.example/kZD0rgbzHk/api/index.php/mobile/teacher/delete_expert_Batch", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                pDialog.dismiss();
                AppUtil.showLogMessage("e", "response", response.toString());

                try {
                    // The status is compared as the string "1"; a missing key throws
                    // JSONException, which is caught below and leaves the list unchanged.
                    if (response.getString("status").equals("1")) {
                        // The item is taken out of the shared list, and then notifyItemRemoved
                        // tells the RecyclerView to drop that row and move up the rows after it.
                        mListMyBatches.remove(adapterPosition);
                        notifyItemRemoved(adapterPosition);
                        // The message is optional; when it is absent or JSON null, the row is
                        // still removed but no toast is shown.
                        if (!response.isNull("msg")) {
                            Toast.makeText(context, response.getString("msg"), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        if (!response.isNull("msg")) {
                            // A failure message is shown in a dialog, not a toast, and the list is
                            // left as it was.
                            AppUtil.showCustomDialog(context, response.getString("msg"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and connection failures get a toast; any other error type passes
                // through without a message.
                if (error instanceof TimeoutError) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();

                }

                // Dismissed for every error type, so the blocking progress dialog never stays on
                // screen after a failed request.
                pDialog.dismiss();

            }
        });
        // A 30000 ms timeout with 0 retries, so the delete is sent only once; the backoff
        // multiplier has no effect when there are no retries.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued with the tag "delete_notification" through AppController.
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "delete_notification");
    }

    /**
     * Turns a yyyy-MM-dd string into dd-MMM-yyyy; a string that cannot be parsed makes it return
     * null.
     */
    public String parseDateToddMMyyyy(String time) {
        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "dd-MMM-yyyy";
        // Both formats use the default locale, so the month abbreviation in the output follows the
        // device language.
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            // DateFormat.parse reads from the start of the text and need not use all of it, so a
            // date followed by a time part still parses.
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // The count is read from the shared list each time, so changes made elsewhere to that list
        // show up once the RecyclerView is notified.
        return mListMyBatches.size();
    }

    public void addData(List<ExpertBatchModel> mList) {
        // Appends to the end and redraws every row instead of sending a range insert.
        mListMyBatches.addAll(mList);
        notifyDataSetChanged();
    }

    public void clearList() {
        // Empties the caller's list too, since it is the same object.
        mListMyBatches.clear();
        notifyDataSetChanged();
    }

    // Provide a reference to the views for each data item
    public class BatchesViewHolder extends RecyclerView.ViewHolder {

        /**
         * Filled by ButterKnife.bind in the constructor; each id must exist in
         * layout_teachers_new_expert_batches.
         */
        @BindView(R.id.ic_batch_icon)
        ImageView icBatchIcon;
        @BindView(R.id.text_view_label_expert_in)
        TextView textViewLabelExpertIn;
        @BindView(R.id.text_view_expert_in)
        TextView textViewExpertIn;
        @BindView(R.id.line_1)
        View line1;
        @BindView(R.id.ic_class_icon)
        ImageView icClassIcon;
        @BindView(R.id.text_view_label_class)
        TextView textViewLabelClass;
        @BindView(R.id.text_view_class)
        TextView textViewClass;
        @BindView(R.id.line_2)
        View line2;
        @BindView(R.id.ic_subject_icon)
        ImageView icSubjectIcon;
        @BindView(R.id.text_view_label_subject)
        TextView textViewLabelSubject;
        @BindView(R.id.text_view_subject)
        TextView textViewSubject;
        @BindView(R.id.line_3)
        View line3;
        @BindView(R.id.ic_start_date_icon)
        ImageView icStartDateIcon;
        @BindView(R.id.text_view_label_date)
        TextView textViewLabelDate;
        @BindView(R.id.text_view_dates)
        TextView textViewDates;
        @BindView(R.id.line_5)
        View line5;
        @BindView(R.id.ic_start_time_icon)
        ImageView icStartTimeIcon;
        @BindView(R.id.text_view_label_time)
        TextView textViewLabelTime;
        @BindView(R.id.text_view_time)
        TextView textViewTime;
        @BindView(R.id.ic_start_hour_icon)
        ImageView icStartHourIcon;
        @BindView(R.id.text_view_label_hour)
        TextView textViewLabelHour;
        @BindView(R.id.text_view_hour)
        TextView textViewHour;
        @BindView(R.id.table_row_time_hour)
        TableRow tableRowTimeHour;
        @BindView(R.id.line_6)
        View line6;
        @BindView(R.id.ic_start_days)
        ImageView icStartDays;
        @BindView(R.id.text_view_label_days)
        TextView textViewLabelDays;
        @BindView(R.id.text_view_days)
        TextView textViewDays;
        @BindView(R.id.ic_start_amount)
        ImageView icStartAmount;
        @BindView(R.id.text_view_label_amount)
        TextView textViewLabelAmount;
        @BindView(R.id.text_view_fees)
        TextView textViewFees;
        @BindView(R.id.current_topic_layout)
        RelativeLayout currentTopicLayout;
        @BindView(R.id.image_view_delete)
        ImageView imageViewDelete;
        @BindView(R.id.rl_main)
        RelativeLayout rlMain;

        public BatchesViewHolder(final View itemView) {
            super(itemView);
            // Must run before onBindViewHolder reads any field, which is why it happens in the
            // constructor.
            ButterKnife.bind(this, itemView);


            // Set once per holder; the position is read at tap time, so a recycled holder always
            // opens its current item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This can be NO_POSITION while the item is being removed, so such taps are
                    // ignored.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }

                    // User type "1" opens the institute detail and "2" the home tutor detail; with
                    // any other value a tap does nothing.
                    if (SharedPrefTeacher.getInstance(context).getUserType().equals("1")) {
                        openInstituteBatchDetail(pos);
                    } else if (SharedPrefTeacher.getInstance(context).getUserType().equals("2")) {
                        openHomeTutorBatchDetail(pos);
                    }

                }
            });
        }
    }

    /**
     * Copies each non-null field of the tapped batch into a new FetchBatchModelTeacher; the
     * timings are the raw start and end joined with " - ", without the time formatting used on the
     * card.
     */
    private void openInstituteBatchDetail(int position) {
        FetchBatchModelTeacher fetchBatchModel;
        fetchBatchModel = new FetchBatchModelTeacher();
        if (mListMyBatches.get(position).getTopic() != null) {
            fetchBatchModel.setTopic(mListMyBatches.get(position).getTopic());
        }

        if (mListMyBatches.get(position).getTitle() != null) {
            fetchBatchModel.setBatchName(mListMyBatches.get(position).getTitle());
        }

        if (mListMyBatches.get(position).getSubject_name() != null) {
            fetchBatchModel.setSubject_name(mListMyBatches.get(position).getSubject_name());
        }

        if (mListMyBatches.get(position).getClass_name() != null) {
            fetchBatchModel.setClass_name(mListMyBatches.get(position).getClass_name());
        }

        if (mListMyBatches.get(position).getBatch_start_date() != null) {
            fetchBatchModel.setStartDate(mListMyBatches.get(position).getBatch_start_date());
        }

        if (mListMyBatches.get(position).getBatch_end_date() != null) {
            fetchBatchModel.setEndDate(mListMyBatches.get(position).getBatch_end_date());
        }

        if (mListMyBatches.get(position).getBatch_start_time() != null && mListMyBatches.get(position).getBatch_end_time() != null) {
            fetchBatchModel.setTimings(mListMyBatches.get(position).getBatch_start_time() + " - " + mListMyBatches.get(position).getBatch_end_time());
        }

        if (mListMyBatches.get(position).getId() != null) {
            fetchBatchModel.setBatchId(mListMyBatches.get(position).getId());
        }

        if (mListMyBatches.get(position).getDay_name() != null) {
            fetchBatchModel.setDay_name(mListMyBatches.get(position).getDay_name());
        }

        if (mListMyBatches.get(position).getBatch_fee() != null) {
            fetchBatchModel.setBatch_fee(mListMyBatches.get(position).getBatch_fee());
        }

        if (mListMyBatches.get(position).getBatch_code() != null) {
            fetchBatchModel.setBatch_code(mListMyBatches.get(position).getBatch_code());
        }

        // Marks the model as an expert batch; setBatch_demo("0") and an empty barcode type are set
        // further down.
        fetchBatchModel.setExpert_batch_type("1");

        // The batch id and name are saved in SharedPrefTeacher before the activity starts, so the
        // detail screen can read them from there as well as from the model.
        String batch_key = fetchBatchModel.getBatchId();
        String batch_name = fetchBatchModel.getBatchName();
        SharedPrefTeacher.getInstance(context).setBatch_Name(batch_name);
        SharedPrefTeacher.getInstance(context).setbatch_key(batch_key);
        fetchBatchModel.setBatch_demo("0");
        fetchBatchModel.setBarcodeType("");
        Intent intent = new Intent(context, BatchDetailActivityTeacher.class);
        intent.putExtra("modelobj", fetchBatchModel);
        // key "1", type "1" and teacher_type "1" are the extras that mark the institute case; the
        // raw start date goes in "date".
        intent.putExtra("key", "1");
        AppUtil.showLogMessage("e", "date expert batch", fetchBatchModel.getStartDate());
        intent.putExtra("type", "1");
        intent.putExtra("date", fetchBatchModel.getStartDate());
        intent.putExtra("teacher_type", "1");
        context.startActivity(intent);

    }

    /**
     * Builds a SessionAcceptModelTeacher from the tapped batch and opens the same detail activity
     * in its home tutor mode.
     */
    private void openHomeTutorBatchDetail(int position) {
        //home Tutor
        SessionAcceptModelTeacher sessionAcceptModel;
        sessionAcceptModel = new SessionAcceptModelTeacher();
        if (mListMyBatches.get(position).getId() != null) {
            // The batch id fills all three ids: id, main id and slot id.
            sessionAcceptModel.setId(mListMyBatches.get(position).getId());
            sessionAcceptModel.setMain_id(mListMyBatches.get(position).getId());
            sessionAcceptModel.setSlot_id(mListMyBatches.get(position).getId());
        }

        if (mListMyBatches.get(position).getSubject_name() != null) {
            // The subject name is stored twice, as the subjects name and as the subjects.
            sessionAcceptModel.setSubjects_name(mListMyBatches.get(position).getSubject_name());
            sessionAcceptModel.setSubjects(mListMyBatches.get(position).getSubject_name());
        }

        if (mListMyBatches.get(position).getClass_name() != null) {
            sessionAcceptModel.setClass_name(mListMyBatches.get(position).getClass_name());
        }

        if (mListMyBatches.get(position).getClass_id() != null) {
            sessionAcceptModel.setClass_id(mListMyBatches.get(position).getClass_id());
        }


        if (mListMyBatches.get(position).getBatch_start_time() != null) {
            sessionAcceptModel.setStart_time(mListMyBatches.get(position).getBatch_start_time());
        }

        if (mListMyBatches.get(position).getBatch_end_time() != null) {
            sessionAcceptModel.setEnd_time(mListMyBatches.get(position).getBatch_end_time());
        }

        if (mListMyBatches.get(position).getDay_name() != null) {
            sessionAcceptModel.setDays(mListMyBatches.get(position).getDay_name());
        }

        if (mListMyBatches.get(position).getBatch_fee() != null) {
            sessionAcceptModel.setFee_hour(mListMyBatches.get(position).getBatch_fee());
        }
        sessionAcceptModel.setExpert_batch_type("1");
        // The teacher id comes from SharedPrefTeacher, not from the batch item.
        sessionAcceptModel.setTeacher_id(SharedPrefTeacher.getInstance(context).getTeacherId());

        String session_key = sessionAcceptModel.getId();
        // The session name is the stored start and end joined with " - "; for example "10:00" and
        // "11:00" give "10:00 - 11:00".
        String session_name = sessionAcceptModel.getStart_time() + " - " + sessionAcceptModel.getEnd_time();
        SharedPrefTeacher.getInstance(context).setSessionName(session_name);
        SharedPrefTeacher.getInstance(context).setSessionKey(session_key);
        Intent intent = new Intent(context, BatchDetailActivityTeacher.class);
        intent.putExtra("session_model", sessionAcceptModel);
        // key "4" with teacher_type "2" marks the home tutor case, and the model goes under
        // "session_model" instead of "modelobj".
        intent.putExtra("key", "4");
        intent.putExtra("type", "1");
        intent.putExtra("teacher_type", "2");
        context.startActivity(intent);
    }
}
