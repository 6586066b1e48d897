/*
 * Shows the teacher's notifications as tappable cards, tinting unread ones and showing a relative
 * time for each. Items only arrive through addData, which appends them to the adapter's own list.
 * Tapping an unread card posts a mark-read request; its reply flips the item to read and then
 * opens the query screen of NewHomeActivityTeacher. Tapping a read card opens that screen at once
 * and finishes the current activity. Both paths take the query id from the message text after "
 * #".
 */
package com.gallaro.teacherapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.AppUtilTeacher;
import com.gallaro.teacherapp.Utils.UtilityTeacher;
import com.gallaro.teacherapp.activity.NewHomeActivityTeacher;
import com.gallaro.teacherapp.model.NotiData;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NotiAdapter extends RecyclerView.Adapter<NotiAdapter.MyViewHolder> {

    private List<NotiData> notification = new ArrayList<>();
    private Context context;
    private final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();

    public NotiAdapter(Context context) {
        this.context = context;
        // The helper is set so that at most one swipe-reveal row stays open at a time.
        viewBinderHelper.setOpenOnlyOne(true);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_row_notifications, parent, false));
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        String msg = notification.get(holder.getAdapterPosition()).getMsg();

        // "0" is unread and "1" is read; a null or any other value leaves the colors the recycled
        // holder had from its previous row.
        if (notification.get(holder.getAdapterPosition()).getIs_review() != null) {
            if (notification.get(holder.getAdapterPosition()).getIs_review().equals("0")) {
                holder.cardMain.setCardBackgroundColor(Color.parseColor("#edf3ff"));
                holder.tvDate.setTextColor(ContextCompat.getColor(context, R.color.Colorblack));
            } else if (notification.get(holder.getAdapterPosition()).getIs_review().equals("1")) {
                holder.cardMain.setCardBackgroundColor(Color.parseColor("#ffffff"));
                holder.tvDate.setTextColor(ContextCompat.getColor(context, R.color.seleti_color));
            }
        }


        // The created date is turned into milliseconds and then into display text; when it is null
        // or empty, the date view keeps whatever the recycled holder last showed.
        if (notification.get(holder.getAdapterPosition()).getCreated_date() != null && !notification.get(holder.getAdapterPosition()).getCreated_date().equals("")) {

            Date mDate = AppUtilTeacher.convertDate(notification.get(position).getCreated_date());
            long timeInMilliseconds = mDate.getTime();

            String dataTime = UtilityTeacher.getTextTime(timeInMilliseconds);

            holder.tvDate.setText(dataTime);
        }

        if (notification.get(holder.getAdapterPosition()).getMsg() != null) {
            // the message text comes before " #", the query id after it
            String message[] = msg.split(" #");
            String messageText = "";
            if (message.length > 0) {
                messageText = message[0];

            }

            // The text is set from the part before " #", or the whole message when no " #" part
            // exists.
            if (message.length > 0) {
                holder.tvMsg.setText(messageText);
            }
        }

        holder.cardMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A null is_review is treated as already reviewed, as the bind code tolerates it.
                if ("0".equals(notification.get(holder.getAdapterPosition()).getIs_review())) {

                    markRead(holder.getAdapterPosition(), notification.get(holder.getAdapterPosition()).getId());
                } else {


                    // A message without " #" gives an empty query id; "Doubt #42" gives "42".
                    String message[] = notification.get(holder.getAdapterPosition()).getMsg().split(" #");
                    String queryId = "";
                    if (message.length > 1) {
                        queryId = message[1];
                    }

                    Intent intent1 = new Intent(context, NewHomeActivityTeacher.class);
                    // CLEAR_TOP with SINGLE_TOP reuses an existing NewHomeActivityTeacher in the
                    // task and delivers this intent to it instead of creating another instance.
                    intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent1.putExtra("query", "query_screen");
                    intent1.putExtra("query_id", queryId);
                    intent1.putExtra("from", "noti");
                    AppUtil.showLogMessage("e", "msg", queryId);
                    context.startActivity(intent1);
                    ((Activity) context).finish();

                }

            }
        });
    }


    /**
     * Posts the notification id. On status "1" the item is marked read and rebound, and the query
     * screen is opened after any status, as long as the reply has a "status" field; unlike the
     * read-card path, the current activity is not finished.
     */
    private void markRead(final int position, final String id) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("id", id);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        JsonObjectRequest mJsonObjRequest = new JsonObjectRequest(Request.Method.POST,
                "https://app.example/kZD0rgbzHk/api/index.php/mobile/teacher/view_notification", jsonObject,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        AppUtil.showLogMessage("e", "mark_read", response.toString());
                        try {
                            if (response.getString("status").equals("1")) {

                                notification.get(position).setIs_review("1");
                                notifyItemChanged(position);
                            }
                            // The same " #" split as in the click handler picks the query id from
                            // the item's message.
                            String message1[] = notification.get(position).getMsg().split(" #");
                            String queryId = "";
                            if (message1.length > 1) {
                                queryId = message1[1];
                            }

                            Intent intent1 = new Intent(context, NewHomeActivityTeacher.class);
                            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent1.putExtra("query", "query_screen");
                            intent1.putExtra("query_id", queryId);
                            intent1.putExtra("from", "noti");
                            context.startActivity(intent1);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                // Only timeout and no-connection errors show a Toast; every error is logged.
                if (error instanceof TimeoutError) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                VolleyLog.d("InstFrag", "Error: " + error.getMessage());
            }
        });
        // 30000 ms timeout, zero retries and backoff multiplier 1.0, so the request is tried
        // exactly once.
        mJsonObjRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(mJsonObjRequest, "view_notification");

    }

    @Override
    public int getItemCount() {
        return notification.size();
    }

    /**
     * Appends without removing duplicates, then redraws every row.
     */
    public void addData(List<NotiData> notifications) {
        notification.addAll(notifications);
        notifyDataSetChanged();
    }

    /**
     * The fields are package-private so the generated binding class can assign them when
     * ButterKnife.bind runs.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_msg)
        TextView tvMsg;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.card_main)
        CardView cardMain;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
