/*
 * Shows a teacher's unbooked time slots in a RecyclerView and lets the teacher delete a slot after
 * confirming. Tapping a row's remove icon opens a Yes/No dialog. Yes stores the row position in
 * deletedPosition and calls deleteSession, which posts the slot id and teacher id through
 * VolleyRequestHelperTeacher with this adapter as the listener. onRequestSuccess then dismisses
 * the progress dialog, shows the reply's message and, on status 1, removes the stored position
 * from the list. deletedPosition and pDialog are shared between the request and its reply, so they
 * hold the state of the latest delete.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.model.UnBookedSessionModelTeacher;
import com.gallaro.teacherapp.model.UpdateResponseModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UnBookedTimingAdapterTeacher extends RecyclerView.Adapter<UnBookedTimingAdapterTeacher.ViewHolder> implements VolleyRequestHelperTeacher.OnRequestCompletedListener {


    /**
     * The constructor replaces this with the caller's list, so removals here change the caller's
     * list object too.
     */
    List<UnBookedSessionModelTeacher> mList = new ArrayList<>();
    View mView;
    Context mContext;
    LayoutInflater inflate = null;
    SharedPrefTeacher mPref;
    /**
     * Created anew by each deleteSession call and dismissed in onRequestSuccess.
     */
    private ProgressDialog pDialog;
    /**
     * Position captured when Yes is pressed. onRequestSuccess removes this index, which ties the
     * reply back to the row that was deleted.
     */
    private int deletedPosition;
    /**
     * Parses the server reply into UpdateResponseModelTeacher in onRequestSuccess.
     */
    JSONConverterTeacher jsonConverterTeacher;
    int[] colors = {R.color.white, R.color.background_grey};

    public UnBookedTimingAdapterTeacher(Context context, List<UnBookedSessionModelTeacher> list) {
        mList = list;
        mContext = context;
        inflate = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mPref = SharedPrefTeacher.getInstance(context);
        jsonConverterTeacher = new JSONConverterTeacher<UpdateResponseModelTeacher>();
    }

    public UnBookedTimingAdapterTeacher.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mView = inflate.inflate(R.layout.un_booked_session_row_data_teacher, parent, false);
        return new UnBookedTimingAdapterTeacher.ViewHolder(mView);
    }


    public void onBindViewHolder(final UnBookedTimingAdapterTeacher.ViewHolder holder, int position) {
        // Every field is read through getAdapterPosition() instead of the position argument. The
        // time shows as start, " - ", end, for example "10:00 - 11:00".
        holder.sessionTimeTv.setText(mList.get(holder.getAdapterPosition()).getStart_time() + " - " + mList.get(holder.getAdapterPosition()).getEnd_time());
        holder.removeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("Delete");
                builder.setMessage("Are you sure you want to delete this slot?");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The position is taken when "Yes" is pressed, not when the row was bound,
                        // so it matches the list at that moment; a row that is gone by then sends
                        // nothing.
                        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                            return;
                        }
                        deletedPosition = holder.getAdapterPosition();
                        deleteSession(mList.get(holder.getAdapterPosition()).getId());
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
        // Fee text is the rupee string resource, a space, then the hourly fee.
        holder.textFeeValue.setText(mContext.getString(R.string.rupees_symbol) + " " + mList.get(holder.getAdapterPosition()).getFee_hour());
        holder.textSubjectValue.setText(mList.get(holder.getAdapterPosition()).getSubjects());
        holder.textClass.setText(mList.get(holder.getAdapterPosition()).getClasses());
        // Full weekday names are shortened by plain substring replacement, so "Monday, Friday"
        // becomes "Mon, Fri". Other text in the days string is left unchanged.
        holder.textClassDays.setText(mList.get(holder.getAdapterPosition()).getDays()
                .replace("Monday", "Mon")
                .replace("Tuesday", "Tue")
                .replace("Wednesday", "Wed")
                .replace("Thursday", "Thu")
                .replace("Friday", "Fri")
                .replace("Saturday", "Sat")
                .replace("Sunday", "Sun"));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    @Override
    public void onRequestSuccess(JSONObject jsonObject) {
        // The dialog from deleteSession is closed first, whatever the reply holds.
        pDialog.dismiss();
        UpdateResponseModelTeacher updateResponseModelTeacher = jsonConverterTeacher.jsonToObject(
                jsonObject.toString(), UpdateResponseModelTeacher.class);
        // A reply that parses to null, or has no message, shows no toast.
        if (updateResponseModelTeacher != null && updateResponseModelTeacher.getMsg() != null) {
            Toast.makeText(mContext, updateResponseModelTeacher.getMsg(), Toast.LENGTH_SHORT).show();
        }
        // Only status 1 removes the row. Any other status leaves the list unchanged, while the
        // message toast still appears.
        if (updateResponseModelTeacher != null && updateResponseModelTeacher.getStatus() == 1) {
            // Removes the index stored when Yes was pressed. notifyItemRemoved updates just that
            // row instead of rebinding all of them.
            this.mList.remove(this.deletedPosition);
            notifyItemRemoved(this.deletedPosition);
        }
    }

    /**
     * Shows a blocking progress dialog, builds a JSON body with slot_id and teacher_id, logs it
     * and posts it. The reply comes back to onRequestSuccess because this adapter is passed as the
     * listener.
     */
    private void deleteSession(String id) {
        pDialog = new ProgressDialog(mContext);
        // Not cancelable, so the user can't dismiss it before the reply arrives.
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        JSONObject jsonObject = new JSONObject();
        // A JSONException is only printed. The request is still sent with whatever keys were put
        // before the exception.
        try {
            jsonObject.put("slot_id", id);
            jsonObject.put("teacher_id", SharedPrefTeacher.getInstance(mContext).getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "get_teacher_treasure", jsonObject.toString());
        VolleyRequestHelperTeacher volleyRequestHelper = new VolleyRequestHelperTeacher(mContext, this);
        volleyRequestHelper.requestJson(Request.Method.POST, "https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/ht_del_session", jsonObject, "del_teacher_treasure");
    }

    /**
     * Its six view fields are filled by ButterKnife.bind in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.session_time_tv)
        TextView sessionTimeTv;
        @BindView(R.id.remove_iv)
        ImageView removeIv;
        @BindView(R.id.text_class)
        TextView textClass;
        @BindView(R.id.text_fee_value)
        TextView textFeeValue;
        @BindView(R.id.text_class_days)
        TextView textClassDays;
        @BindView(R.id.text_subject_value)
        TextView textSubjectValue;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
