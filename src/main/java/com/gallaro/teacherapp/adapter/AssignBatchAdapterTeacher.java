/*
 * Shows non-academic batches in a recycler list and lets the teacher delete, edit, share, open or
 * close a batch, or assign one student to it. Rows are bound from mList, and each row's buttons
 * open confirm dialogs that lead to network calls through VolleyRequestHelperTeacher. Delete and
 * assign replies come back to this adapter's onRequestSuccess, which uses selectedPosition, set
 * when the user acted, to report the affected batch through Callback. Open/close replies go to a
 * separate listener inside batchStatus. The student, row and batch ids given to the constructor
 * stay fixed and decide which row's assign button is disabled.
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
import android.widget.Button;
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

public class AssignBatchAdapterTeacher extends RecyclerView.Adapter<AssignBatchAdapterTeacher.ViewHolder> implements VolleyRequestHelperTeacher.OnRequestCompletedListener {

    View mView;
    SharedPrefTeacher mPref;
    List<NonAcademicBatchModelTeacher> mList = new ArrayList<>();
    LayoutInflater inflater = null;
    /**
     * Row index of the last delete click or assign confirmation; onRequestSuccess reads it to
     * report which batch a reply is about.
     */
    private int selectedPosition;
    private String TAG = AssignBatchAdapterTeacher.class.getSimpleName();
    Context mContext;
    private int callingService;

    private CustomHurlStackTeacher httpStack;
    private JSONConverterTeacher jsonConverterTeacher;
    private Callback callback;
    /**
     * Fixed per adapter: studentId and rowId go into every assign request, and batchId, which may
     * be null, marks the batch the student already belongs to.
     */
    private String rowId,studentId,activityId,batchId;


    public AssignBatchAdapterTeacher(Context mContext, List<NonAcademicBatchModelTeacher> mList, Callback callback,String rowId, String student_id, String activityId, String batchId) {
        this.mContext = mContext;
        this.mList = mList;
        this.callback = callback;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mPref = SharedPrefTeacher.getInstance(mContext);
        this.rowId=rowId;
        this.studentId=student_id;
        this.activityId=activityId;
        this.batchId=batchId;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mView = inflater.inflate(R.layout.adapter_assign_batch_teacher, parent, false);
        ViewHolder holder = new ViewHolder(mView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The row whose id equals batchId shows the student as assigned and can't be pressed;
        // every other row, and every row when batchId is null, offers assignment. Both branches
        // set text and enabled state because holders are reused across rows.
        if(batchId!=null){
            if(batchId.equals(mList.get(holder.getAdapterPosition()).getId())){
                holder.assignBtn.setText("Student Assigned");
                holder.assignBtn.setEnabled(false);
            }else {
                holder.assignBtn.setText("Assign Student");
                holder.assignBtn.setEnabled(true);
            }
        }else {
            holder.assignBtn.setText("Assign Student");
            holder.assignBtn.setEnabled(true);
        }

        // Null text fields are set to empty so a recycled row doesn't keep the previous batch's
        // values.
        if(mList.get(holder.getAdapterPosition()).getBatch_name()!=null){
            holder.activityNameTv.setText(mList.get(holder.getAdapterPosition()).getBatch_name());
        } else {
            holder.activityNameTv.setText("");
        }

        if(mList.get(holder.getAdapterPosition()).getBatch_date()!=null){
            holder.dateTv.setText(mList.get(holder.getAdapterPosition()).getBatch_date());
        } else {
            holder.dateTv.setText("");
        }

        if(mList.get(holder.getAdapterPosition()).getBatch_status()!=null){
            holder.batchStatus.setText(mList.get(holder.getAdapterPosition()).getBatch_status());
        } else {
            holder.batchStatus.setText("");
        }
        if(mList.get(holder.getAdapterPosition()).getBatch_level()!=null){
            holder.batchLevel.setText(mList.get(holder.getAdapterPosition()).getBatch_level());
        } else {
            holder.batchLevel.setText("");
        }



        // Coach names are joined with a comma and a space, so two coaches show on one line as
        // "first, second"; a null or empty value clears the field.
        if(mList.get(holder.getAdapterPosition()).getCoach_name()!=null && !mList.get(holder.getAdapterPosition()).getCoach_name().isEmpty()){
            holder.coachAssignedTv.setText(TextUtils.join(", ", mList.get(holder.getAdapterPosition()).getCoach_name()));
        } else {
            holder.coachAssignedTv.setText("");
        }



        holder.deleteBatchItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is saved at click time for the reply handler, while the Yes button
                // reads the batch id and academy id from the position current when it is pressed.
                selectedPosition = holder.getAdapterPosition();
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("Delete");
                builder.setMessage("Are you sure you want to delete ?");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        deleteItem(mList.get(holder.getAdapterPosition()).getId(),mList.get(holder.getAdapterPosition()).getAcademy_id());
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                });
                builder.show();

            }
        });

        holder.editBatchItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, NonAcademicCreateBatchTeacher.class);
                // The whole batch model is handed to the edit screen as the modelData extra.
                intent.putExtra("modelData",mList.get(holder.getAdapterPosition()));
                mContext.startActivity(intent);
            }
        });

        holder.shareBatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Download Learnova student app https://play.google.com/store/apps/details?id=com.gallaro&hl=en and join my "+mList.get(holder.getAdapterPosition()).getBatch_name());
                sendIntent.setType("text/plain");
                mContext.startActivity(Intent.createChooser(sendIntent, "Share using"));
            }
        });

        // Status "1" means open and any other value shows the batch closed; getStatus must return
        // a non-null value here.
        if (mList.get(holder.getAdapterPosition()).getStatus().equalsIgnoreCase("1")) {
            // The listener is detached before setChecked and put back afterwards, so setting the
            // switch for a reused row doesn't start the dialog and request meant for user changes.
            holder.onOffBatchItem.setOnCheckedChangeListener(null);
            holder.onOffBatchItem.setChecked(true);
            holder.onOffBatchItem.setText("Open");
            holder.onOffBatchItem.setOnCheckedChangeListener(holder.listener);
        } else {
            holder.onOffBatchItem.setOnCheckedChangeListener(null);
            holder.onOffBatchItem.setChecked(false);
            holder.onOffBatchItem.setText("Close");
            holder.onOffBatchItem.setOnCheckedChangeListener(holder.listener);
        }
    }


    /**
     * Sends a DELETE request with the academy id and batch id in the query string; the reply goes
     * to this adapter's onRequestSuccess.
     */
    private void deleteItem(String id, String academy_id) {
        callingService = 1;
        jsonConverterTeacher = new JSONConverterTeacher();
        String url = "http://203.0.113.10:4003/api/v1/get_non_academic_batch?academy_id="+ academy_id+ "&id=" + id;

        new VolleyRequestHelperTeacher(mContext, this).
                requestJson(Request.Method.DELETE, url, null, "get_non_academic_batch");

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Appends to the list shared with the caller and redraws every row.
     */
    public void addAll(List<NonAcademicBatchModelTeacher> mList) {
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    @Override
    public void onRequestSuccess(JSONObject object) {
        // Delete and assign replies both arrive here; a reply with a message shows it as a toast.
        if (object != null) {
            UpdateResponseModelTeacher model = jsonConverterTeacher
                    .jsonToObject(object.toString(), UpdateResponseModelTeacher.class);

            if (model != null && model.getMsg() != null) {
                Toast.makeText(mContext, model.getMsg(), Toast.LENGTH_SHORT).show();
                // Only a reply with status 1 counts as done; any other shows its message and
                // leaves the screen as it was.
                if (model.getStatus() != null && model.getStatus() == 1) {
                    // The batch id is read from mList at selectedPosition when the reply arrives,
                    // so the callback gets the row the user acted on as long as the list hasn't
                    // changed in between.
                    callback.updateData(selectedPosition, mList.get(selectedPosition).getId());
                }
            }
        }
    }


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
        @BindView(R.id.assign_btn)
        Button assignBtn;



        /**
         * Created once per holder and reattached by onBindViewHolder after each programmatic
         * setChecked.
         */
        CompoundButton.OnCheckedChangeListener listener;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            listener = new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The status flips, the switch is relabelled, and the notice's OK saves it.
                    final String status = mList.get(getAdapterPosition()).getStatus().equalsIgnoreCase("0") ? "1" : "0";
                    // The new status is stored in the model before the server answers; if the
                    // server refuses, batchStatus puts the old value back. For example, switching
                    // off an open batch stores "0" and shows Close at once.
                    mList.get(getAdapterPosition()).setStatus(status);
                    onOffBatchItem.setText(status.equals("1") ? "Open" : "Close");
                    // The notice can't be cancelled, so OK is the only way out and a request is
                    // sent each time the user flips the switch.
                    new android.app.AlertDialog.Builder(mContext)
                            .setMessage(status.equals("1") ? "By changing status to open student will be able to book this batch"
                                    : "By changing status to close student will not be able to book this batch")
                            .setCancelable(false)
                            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    batchStatus(mList.get(getAdapterPosition()).getId(), status);
                                }
                            })
                            .show();
                }
            };

            assignBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new android.app.AlertDialog.Builder(mContext).setMessage("Are you sure you want to add this student into batch?")
                            .setPositiveButton(mContext.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The position is captured only after Yes, so a dismissed
                                    // dialog leaves selectedPosition unchanged.
                                    selectedPosition = getAdapterPosition();
                                    dialog.dismiss();
                                    // Sends the teacher id from shared preferences along with the
                                    // constructor's student and row ids and the pressed row's
                                    // batch id.
                                    assignBatch(studentId,mList.get(getAdapterPosition()).getId(), SharedPrefTeacher.getInstance(mContext).getTeacherId(),rowId);
                                }
                            }).setNegativeButton(mContext.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
                }
            });

        }
    }

    /**
     * Builds the assign body with teacher_id under the academy_id key and rowid under activity_id,
     * then POSTs it; the reply reaches onRequestSuccess.
     */
    private void assignBatch(String student_id, String batch_id, String teacher_id,String rowid) {
        jsonConverterTeacher = new JSONConverterTeacher();
        callingService = 2;
        JSONObject object = new JSONObject();
        try {
            object.put("student_id", student_id);
            object.put("batch_id", batch_id);
            object.put("academy_id", teacher_id);
            object.put("activity_id", rowid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", TAG, object.toString());
        new VolleyRequestHelperTeacher(mContext, this).
                requestJson(Request.Method.POST, "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_acc_batch_assign", object, "non_acc_batch_assign");
    }

    /*on off status of non academic batch; the reply shows its message and assigns no one, and a
     refused status is put back in its batch, whose row is bound again */
    private void batchStatus(final String id, final String status) {
        jsonConverterTeacher = new JSONConverterTeacher();
        JSONObject obj = new JSONObject();
        try {
            obj.put("id", id);
            obj.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", TAG, obj.toString());
        new VolleyRequestHelperTeacher(mContext, new VolleyRequestHelperTeacher.OnRequestCompletedListener() {
            @Override
            public void onRequestSuccess(JSONObject response) {
                UpdateResponseModelTeacher model = jsonConverterTeacher
                        .jsonToObject(response.toString(), UpdateResponseModelTeacher.class);
                if (model != null && model.getMsg() != null) {
                    Toast.makeText(mContext, model.getMsg(), Toast.LENGTH_SHORT).show();
                }
                // optInt gives 0 when status is absent or not a number, so such a reply counts as
                // refused.
                boolean accepted = response.optInt("status") == 1;
                for (int i = 0; i < mList.size(); i++) {
                    NonAcademicBatchModelTeacher batch = mList.get(i);
                    // Only on refusal is the batch with the sent id reverted, so a sent "1"
                    // becomes "0" again and the row is redrawn to match. Matching by id rather
                    // than by position still finds the batch if rows have moved.
                    if (!accepted && id.equals(batch.getId())) {
                        batch.setStatus(status.equals("1") ? "0" : "1");
                        notifyItemChanged(i);
                    }
                }
            }
        }).requestJson(Request.Method.PATCH, "http://203.0.113.10:4003/api/v1/set_non_academic_batch_onoff", obj, "batch_status_service");
    }

    /**
     * Lets the screen that owns the list react when a delete or assign reply has status 1; it
     * receives the row index and that batch's id.
     */
    public interface Callback {

        void updateData(int selectedPosition, String id);

    }




}
