/*
 * Adapts a list of unbooked session slots to a RecyclerView and deletes a slot through a server
 * request. deleteSession finds the slot's row, shows a progress dialog that cannot be cancelled,
 * and POSTs slot_id and teacher_id through VolleyRequestHelperTeacher with this adapter as the
 * listener. onRequestSuccess dismisses that dialog, parses the reply into
 * UpdateResponseModelTeacher, toasts any message and removes the row when the status is 1. The
 * pDialog and deletedPosition fields carry state from the request to its reply, so they hold
 * correct values for only one delete at a time.
 */
package com.gallaro.teacherapp.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.widget.CardView;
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

public class UnBookedSlotAdapter extends RecyclerView.Adapter<UnBookedSlotAdapter.ViewHolder>
        implements VolleyRequestHelperTeacher.OnRequestCompletedListener {

    /**
     * Replaced by the caller's list in the constructor, so removals here also change that list.
     */
    List<UnBookedSessionModelTeacher> mList = new ArrayList<>();
    Context mContext;
    LayoutInflater inflater = null;
    /**
     * Holds the row inflated most recently; each onCreateViewHolder call overwrites it.
     */
    View mView;
    int[] colors = {R.color.white, R.color.background_grey};
    SharedPrefTeacher mPref;
    JSONConverterTeacher jsonConverterTeacher;
    private ProgressDialog pDialog;
    /**
     * Index removed on a successful reply: the row of the slot that deleteSession sent.
     */
    private int deletedPosition;

    /**
     * The inflater, preference store and JSON converter are created once here and reused by every
     * row and every delete.
     */
    public UnBookedSlotAdapter(Context context, List<UnBookedSessionModelTeacher> list) {
        this.mList = list;
        this.mContext = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mPref = SharedPrefTeacher.getInstance(context);
        jsonConverterTeacher = new JSONConverterTeacher();

    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself.
     */
    @Override
    public UnBookedSlotAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mView = inflater.inflate(R.layout.layout_row_un_booked_session, parent, false);
        ViewHolder holder = new ViewHolder(mView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Called with the server's JSON reply to the delete request; nothing is read when the reply
     * does not convert to a model.
     */
    @Override
    public void onRequestSuccess(JSONObject response) {
        // Assumes deleteSession showed the dialog first; otherwise pDialog is null.
        pDialog.dismiss();
        UpdateResponseModelTeacher responseModel = jsonConverterTeacher.jsonToObject(response.toString(), UpdateResponseModelTeacher.class);
        if (responseModel != null) {

            if (responseModel.getMsg() != null) {
                Toast.makeText(mContext, responseModel.getMsg(), Toast.LENGTH_SHORT).show();
            }
            // Only status 1 removes the row; any other status leaves the list as it is and shows
            // only the message.
            if (responseModel.getStatus() == 1) {
                // This is the index overload of remove, so it drops the row that deleteSession
                // recorded.
                mList.remove(deletedPosition);
                notifyItemRemoved(deletedPosition);
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_view_delete)
        ImageView imageViewDelete;
        @BindView(R.id.text_image_circle)
        TextView textImageCircle;
        @BindView(R.id.text_view_class_name)
        TextView textViewClassName;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.text_view_amount)
        TextView textViewAmount;
        @BindView(R.id.text_view_subject)
        TextView textViewSubject;
        @BindView(R.id.card_view_main)
        CardView cardViewMain;
        @BindView(R.id.text_view_schedule)
        TextView textViewSchedule;
        @BindView(R.id.card_view_schedule)
        CardView cardViewSchedule;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Scans the whole list without breaking, so when two slots share the id the last match becomes
     * deletedPosition.
     */
    private void deleteSession(String id) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getId() != null && mList.get(i).getId().equals(id)) {
                deletedPosition = i;
            }
        }
        // The dialog cannot be dismissed by the user and stays up until onRequestSuccess closes
        // it.
        pDialog = new ProgressDialog(mContext);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        // The body looks like {"slot_id": id, "teacher_id": ...}; a JSONException is only logged,
        // and the request is still sent.
        JSONObject jsonObjectRequest = new JSONObject();
        try {
            jsonObjectRequest.put("slot_id", id);
            jsonObjectRequest.put("teacher_id", SharedPrefTeacher.getInstance(mContext).getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "get_teacher_treasure", jsonObjectRequest.toString());

        // The reply is delivered to this adapter's onRequestSuccess, and the request is tagged
        // "del_teacher_treasure".
        new VolleyRequestHelperTeacher(mContext, this).requestJson(Request.Method.POST,
                "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/ht_del_session", jsonObjectRequest, "del_teacher_treasure");
    }
}
