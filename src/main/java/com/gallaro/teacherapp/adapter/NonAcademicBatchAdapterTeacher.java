/*
 * Shows a teacher's non-academic batches as list rows and sends row actions to a server through
 * VolleyRequestHelperTeacher: deleting a batch, switching its open or closed status, editing it in
 * NonAcademicCreateBatchTeacher, and sharing it as text. Both server calls reply into the one
 * onRequestSuccess handler. The shared field callingService tells that handler whether a delete is
 * being answered, and only then does it notify the Callback. selectedPosition carries the tapped
 * row from the delete dialog to that callback. A status change is written into the model before
 * the request goes out. It is undone only when the reply does not confirm it.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.CustomHurlStackTeacher;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.activity.NonAcademicCreateBatchTeacher;
import com.gallaro.teacherapp.model.NonAcademicBatchModelTeacher;
import com.gallaro.teacherapp.model.UpdateResponseModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NonAcademicBatchAdapterTeacher extends RecyclerView.Adapter<NonAcademicBatchAdapterTeacher.ViewHolder> implements VolleyRequestHelperTeacher.OnRequestCompletedListener {
    /**
     * Used for inflating, dialogs, toasts, starting activities and building request helpers.
     */
    Context mContext;
    SharedPrefTeacher mPref;
    /**
     * The constructor stores the caller's list, so this adapter and the caller share one list
     * object.
     */
    List<NonAcademicBatchModelTeacher> mList = new ArrayList<>();
    LayoutInflater inflater = null;
    /**
     * Holds the view inflated most recently. Each holder keeps its own reference to its own row.
     */
    View mView;
    /**
     * Receives the position of a row whose delete the server answered with a message.
     */
    private Callback callback;
    /**
     * Row position recorded when a delete icon is tapped. deleteItem captures it for its reply.
     */
    private int selectedPosition;

    /**
     * Created again by each request method. onRequestSuccess needs it, so that handler only works
     * after one of those methods has run.
     */
    private JSONConverterTeacher jsonConverterTeacher;
    private CustomHurlStackTeacher httpStack;
    /**
     * Set to 1 only while a delete reply is being handled, and 2 otherwise. onRequestSuccess calls
     * the delete callback only for 1.
     */
    private int callingService;
    /**
     * Tag for the request-body log in batchStatus.
     */
    private String TAG = NonAcademicBatchAdapterTeacher.class.getSimpleName();

    /**
     * One batch row. The fields are filled by ButterKnife.bind in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.activity_name_tv)
        TextView activityNameTv;
        @BindView(R.id.date_tv)
        TextView dateTv;
        @BindView(R.id.batch_status)
        TextView batchStatus;
        @BindView(R.id.batch_level)
        TextView batchLevel;
        @BindView(R.id.coach_assigned_tv)
        TextView coachAssignedTv;
        @BindView(R.id.total_student_tv)
        TextView totalStudentTv;
        @BindView(R.id.delete_batch_item)
        ImageView deleteBatchItem;
        @BindView(R.id.share_batch)
        ImageView shareBatch;
        @BindView(R.id.edit_batch_item)
        ImageView editBatchItem;
        @BindView(R.id.on_off_batch_item)
        SwitchCompat onOffBatchItem;
        /**
         * Created once per holder and attached again after every bind. Keeping one instance lets
         * onBindViewHolder detach and restore it.
         */
        CompoundButton.OnCheckedChangeListener listener;

        public ViewHolder(View v) {
            super(v);
            // Must run before the listener is attached, because onOffBatchItem is still null until
            // binding.
            ButterKnife.bind(this, v);
            listener = new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The direction comes from the model's status, not from isChecked. Status "0"
                    // means closed, so a tap on a closed batch opens it.
                    if (mList.get(getAdapterPosition()).getStatus().equalsIgnoreCase("0")) {
                        onOffBatchItem.setText("Open");
                        // The model changes before the server answers. The reply handler in
                        // batchStatus sets it back if the change is refused.
                        mList.get(getAdapterPosition()).setStatus("1");
                        // status changed to Open
                        new android.app.AlertDialog.Builder(mContext)
                                .setMessage("By changing status to open student will be able to book this batch")
                                .setCancelable(false)
                                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // The dialog cannot be cancelled and has only OK, so every
                                        // toggle ends in a request. The row's position is read
                                        // again when OK is tapped.
                                        batchStatus(mList.get(getAdapterPosition()).getId(),"1",mList.get(getAdapterPosition()).getAcademy_id());
                                    }
                                })
                                .show();
                    } else {
                        mList.get(getAdapterPosition()).setStatus("0");
                        onOffBatchItem.setText("Close");
                        // status changed to Close
                        new android.app.AlertDialog.Builder(mContext)
                                .setMessage("By changing status to close student will not be able to book this batch")
                                .setCancelable(false)
                                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // Asks the server to close the batch with status "0",
                                        // using the row as it stands when OK is tapped.
                                        batchStatus(mList.get(getAdapterPosition()).getId(),"0",mList.get(getAdapterPosition()).getAcademy_id());
                                    }
                                })
                                .show();
                    }

                }
            };
            // Attached here so the switch reacts even before the first bind. onBindViewHolder then
            // detaches and restores it around its own setChecked.
            onOffBatchItem.setOnCheckedChangeListener(listener);

        }

    }

    public interface Callback {
        void delete(int position);
    }

    /**
     * Fetches the inflater and the shared preferences once, from the given context.
     */
    public NonAcademicBatchAdapterTeacher(Context mContext, List<NonAcademicBatchModelTeacher> mList, Callback callback) {
        this.mContext = mContext;
        this.mList = mList;
        this.callback = callback;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mPref = SharedPrefTeacher.getInstance(mContext);
    }

    @Override
    public NonAcademicBatchAdapterTeacher.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies the layout parameters. RecyclerView attaches the view itself, hence
        // false.
        mView = inflater.inflate(R.layout.adapter_non_academic_batch_teacher, parent, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Text fields whose value is null are left untouched on this bind.
        if (mList.get(holder.getAdapterPosition()).getBatch_name() != null) {
            holder.activityNameTv.setText(mList.get(holder.getAdapterPosition()).getBatch_name());
        }
        if (mList.get(holder.getAdapterPosition()).getBatch_date() != null) {
            holder.dateTv.setText(mList.get(holder.getAdapterPosition()).getBatch_date());
        }
        if (mList.get(holder.getAdapterPosition()).getBatch_status() != null) {
            holder.batchStatus.setText(mList.get(holder.getAdapterPosition()).getBatch_status());
        }if (mList.get(holder.getAdapterPosition()).getBatch_level() != null) {
            holder.batchLevel.setText(mList.get(holder.getAdapterPosition()).getBatch_level());
        }

        /*assign coaches code start */
        if (mList.get(holder.getAdapterPosition()).getCoach_name() != null && !mList.get(holder.getAdapterPosition()).getCoach_name().isEmpty()) {
            // Joins the coach names with a comma, so ["A", "B"] shows as "A, B". Nothing is
            // written when there are no names.
            holder.coachAssignedTv.setText(TextUtils.join(", ", mList.get(holder.getAdapterPosition()).getCoach_name()));
        }

        // The tapped row's position goes into selectedPosition before the confirmation dialog
        // appears. deleteItem later takes it from there.
        holder.deleteBatchItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /* code to delete a batch */
                selectedPosition = holder.getAdapterPosition();
                AlertDialog.Builder builder;
                builder = new AlertDialog.Builder(mContext);
                builder.setTitle("Delete");
                builder.setMessage("Are you sure you want to delete ?");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Yes sends the delete request only. The row is not removed here; the
                        // Callback hears about it after the server replies with a message.
                        deleteItem(mList.get(holder.getAdapterPosition()).getId(), mList.get(holder.getAdapterPosition()).getAcademy_id());
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();

            }
        });

        holder.editBatchItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, NonAcademicCreateBatchTeacher.class);
                // Hands over the whole row model as extra "modelData", so the model must be a type
                // an Intent extra accepts.
                intent.putExtra("modelData", mList.get(holder.getAdapterPosition()));
                mContext.startActivity(intent);
            }
        });

        holder.shareBatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                // Plain text made of a fixed invitation and a store link, with the batch name
                // added at the end.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Download Brightpath student app https://play.google.com/store/apps/details?id=com.gallaro&hl=en and join my " + mList.get(holder.getAdapterPosition()).getBatch_name());
                // The chooser asks which app to share with every time, instead of using a default.
                mContext.startActivity(Intent.createChooser(shareIntent, "Share using"));
            }
        });

        // Status "1" means open, which shows as a checked switch labelled "Open".
        if(mList.get(holder.getAdapterPosition()).getStatus().equalsIgnoreCase("1")){
            // The listener is removed before setChecked. Otherwise binding a row would flip its
            // status, show the dialog and send a request, as though the user had tapped it.
            holder.onOffBatchItem.setOnCheckedChangeListener(null);
            holder.onOffBatchItem.setChecked(true);
            holder.onOffBatchItem.setText("Open");
            // The listener goes back on only after the switch already matches the model, so only
            // later user taps reach it.
            holder.onOffBatchItem.setOnCheckedChangeListener(holder.listener);
        }else{
            // Any status other than "1", including an empty one, shows as closed. A null status
            // fails at the equalsIgnoreCase call above.
            holder.onOffBatchItem.setOnCheckedChangeListener(null);
            holder.onOffBatchItem.setChecked(false);
            holder.onOffBatchItem.setText("Close");
            holder.onOffBatchItem.setOnCheckedChangeListener(holder.listener);
        }

    }

    private void deleteItem(String id, String academy_id) {
        // The position is captured now and written back when the reply arrives. That way a delete
        // tapped on another row in the meantime cannot change which row this reply reports.
        final int position = selectedPosition;
        jsonConverterTeacher = new JSONConverterTeacher<UpdateResponseModelTeacher>();
        // Both ids travel in the query string of a DELETE request. No body is sent.
        String serviceUrl = "http://203.0.113.10:4003/api/v1/get_non_academic_batch?academy_id=" + academy_id + "&id=" + id;
        VolleyRequestHelperTeacher myHelper = new VolleyRequestHelperTeacher(mContext, new VolleyRequestHelperTeacher.OnRequestCompletedListener() {
            @Override
            public void onRequestSuccess(JSONObject response) {
                // The flag is raised just for the shared handler call, so the delete callback
                // fires, and lowered again right after it.
                callingService = 1;
                selectedPosition = position;
                NonAcademicBatchAdapterTeacher.this.onRequestSuccess(response);
                callingService = 2;
            }
        });
        myHelper.requestJson(Request.Method.DELETE, serviceUrl, null, "get_non_academic_batch");
    }

    @Override
    public int getItemCount() {
        // The count always matches the shared list.
        return mList.size();
    }

    /**
     * Appends to the list the constructor was given, so the caller's list grows too. It then
     * refreshes every row.
     */
    public void addAll(List<NonAcademicBatchModelTeacher> arrangeBatchModelTeachers) {
        mList.addAll(arrangeBatchModelTeachers);
        notifyDataSetChanged();
    }

    @Override
    public void onRequestSuccess(JSONObject response) {
        // A null reply, an unparsable body or a missing message shows nothing. In those cases the
        // delete callback is skipped as well.
        if (response != null) {
            UpdateResponseModelTeacher model = jsonConverterTeacher.jsonToObject(response.toString(), UpdateResponseModelTeacher.class);
            if (model != null) {
                if (model.getMsg() != null) {
                    // The server's message is shown as a toast, whichever request it answers.
                    Toast.makeText(mContext, model.getMsg(), Toast.LENGTH_SHORT).show();
                    if (callingService == 1) {
                        // The callback gets the position recorded at the delete tap. This adapter
                        // does not remove the row itself.
                        callback.delete(selectedPosition);
                    }
                }
            }
        }
    }

    /*on off status of non academic batch; a refused status is put back in its batch, whose row is bound again */
    private void batchStatus(final String id, final String status, String academy_id) {
        // A new converter is made before the request, because the shared handler uses it to read
        // the reply.
        jsonConverterTeacher = new JSONConverterTeacher<UpdateResponseModelTeacher>();
        // 2 makes the shared handler show the message but skip the delete callback.
        callingService = 2;
        JSONObject obj = new JSONObject();
        // A JSON error is only printed. The request is still sent with whatever the body holds.
        try {
            obj.put("id",id);
            obj.put("status",status);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Logs the request body at error level under this adapter's tag.
        AppUtil.showLogMessage("e",TAG, obj.toString());
        String serviceUrl = "http://203.0.113.10:4003/api/v1/set_non_academic_batch_onoff";
        VolleyRequestHelperTeacher myHelper = new VolleyRequestHelperTeacher(mContext, new VolleyRequestHelperTeacher.OnRequestCompletedListener() {
            @Override
            public void onRequestSuccess(JSONObject response) {
                // optInt gives 0 for a missing or non-numeric "status", so such a reply counts as
                // refused.
                boolean accepted = response.optInt("status") == 1;
                for (int i = 0; i < mList.size(); i++) {
                    NonAcademicBatchModelTeacher model = mList.get(i);
                    // Every row with this id is set back to the opposite of what was requested and
                    // bound again. For example, a refused "1" becomes "0", and the switch shows
                    // "Close".
                    if (!accepted && id.equals(model.getId())) {
                        model.setStatus(status.equals("1") ? "0" : "1");
                        notifyItemChanged(i);
                    }
                }
                // The server's message is still shown after any revert, through the shared
                // handler.
                NonAcademicBatchAdapterTeacher.this.onRequestSuccess(response);
            }
        });
        // Sends the id and the requested status as a PATCH body.
        myHelper.requestJson(Request.Method.PATCH, serviceUrl, obj, "batch_status_service");
    }
}
