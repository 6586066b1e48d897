/*
 * Shows notification items in swipeable cards, tints the unread ones, and asks a backend to mark
 * an item read or to delete it. onBindViewHolder fills each row from the shared list and wires two
 * taps. A tap on the row body calls markRead. A tap on the delete icon calls askUserToDelete,
 * which calls deleteNotification once the user confirms. Both requests are JSON POSTs sent through
 * the app's shared Volley queue with a 30 second timeout and no retries, and their callbacks
 * change the same list before notifying the adapter.
 */
package com.gallaro.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.model.NotificationCounterDatamodel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.DateType;
import com.gallaro.utils.SharedPref;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationBadgeCounterDataAdapter extends RecyclerView.Adapter<NotificationBadgeCounterDataAdapter.MyViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's own list, so later changes here,
     * such as addData and deletes, also show up in the caller's list.
     */
    private List<NotificationCounterDatamodel> notification = new ArrayList<>();
    private Context context;
    /**
     * Keeps each row's swipe open or closed state keyed by item id, so the state survives view
     * recycling.
     */
    private final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();

    public NotificationBadgeCounterDataAdapter(Context context, List<NotificationCounterDatamodel> notificationModelList) {
        this.context = context;
        this.notification = notificationModelList;
        // With this set, opening one row's swipe menu closes any other row that is open.
        viewBinderHelper.setOpenOnlyOne(true);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_single_row_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Binding by the item's id, not by position, lets the helper restore this item's swipe
        // state whichever recycled holder shows it.
        viewBinderHelper.bind(holder.swipeLayout, notification.get(holder.getAdapterPosition()).getId());
        // "0" (unread) is tinted; any other value, or null, is drawn with the read (white) colours.
        if (notification.get(holder.getAdapterPosition()).getIs_read() != null
                && notification.get(holder.getAdapterPosition()).getIs_read().equals("0")) {
            holder.cardViewMain.setCardBackgroundColor(Color.parseColor("#edf3ff"));
            // Unread rows get a light blue card and a black date; the else branch gives read rows
            // a white card and the seleti_color date.
            holder.textViewNotificationDate.setTextColor(ContextCompat.getColor(context, R.color.Colorblack));
        } else {
            holder.cardViewMain.setCardBackgroundColor(Color.parseColor("#ffffff"));
            holder.textViewNotificationDate.setTextColor(ContextCompat.getColor(context, R.color.seleti_color));
        }
        // The date view is cleared when the date is null or empty.
        if (notification.get(holder.getAdapterPosition()).getAdded_date() != null &&
                !notification.get(holder.getAdapterPosition()).getAdded_date().equals("")) {


            // AppUtil returns the stored date split into parts. The next line joins them with
            // single spaces, day first, then month, then year.
            DateType dateType = AppUtil.getDateFormteRevese(notification.get(holder.getAdapterPosition()).getAdded_date());

            holder.textViewNotificationDate.setText(dateType.getDay() + " " + dateType.getMonth() + " " + dateType.getYear());
        } else {
            holder.textViewNotificationDate.setText("");
        }
        // When the description or title is null, that view is left untouched and keeps whatever
        // text it last held.
        if (notification.get(holder.getAdapterPosition()).getDescription() != null) {
            holder.textViewNotification.setText(notification.get(holder.getAdapterPosition()).getDescription());
        }
        if (notification.get(holder.getAdapterPosition()).getTitle() != null) {
            holder.textViewHeading.setText(notification.get(holder.getAdapterPosition()).getTitle());
        }
        // New listeners are set on each bind and read the holder's position when clicked, so each
        // tap acts on the item the holder shows at that moment.
        holder.llData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                markRead(holder.getAdapterPosition(), notification.get(holder.getAdapterPosition()).getId());
            }
        });
        holder.imageViewDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askUserToDelete(notification.get(holder.getAdapterPosition()).getId(), holder.getAdapterPosition());
            }
        });
    }

    /**
     * Posts the item id as noti_id. On any successful reply it sets the captured item's is_read to
     * "1" and redraws only that row. On an error reply the item stays unread.
     */
    private void markRead(final int adapterPosition, String id) {
        // The item object is captured before the request so the reply can find it again by
        // identity, not by a position that may have changed.
        final NotificationCounterDatamodel item = notification.get(adapterPosition);
        JSONObject parameters = null;
        try {
            parameters = new JSONObject();
            parameters.put("noti_id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", parameters.toString());
        String url = "https://backend.example/kZD0rgbzHk/api/index.php/mobile/student/get_all_notification_read";
        // Volley delivers both callbacks on the main thread, which lets them touch the list and
        // the adapter directly.
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, url, parameters,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        AppUtil.showLogMessage("e", "mark_read", response.toString());
                        try {
                            // The tapped item is looked up again, so rows removed before the
                            // reply arrives do not shift which item is updated.
                            int i = notification.indexOf(item);
                            if (i >= 0) {
                                // The flag changes only in memory and does not depend on the
                                // reply's contents; status is read only after the update.
                                item.setIs_read("1");
                                notifyItemChanged(i);
                            }
                            // The status value is not used. A reply without a status key throws
                            // JSONException here, after the row is already marked read.
                            response.getInt("status");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Timeouts and lost connections each get a toast. Any other error is only logged.
                if (error instanceof TimeoutError)
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                VolleyLog.d("InstFrag", "Error: " + error.getMessage());
            }
        });
        // 30000 ms is the socket timeout for the single attempt. With 0 retries the backoff
        // multiplier never applies, so a silent server fails after about 30 s.
        int socketTimeout = 30000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsObjRequest.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(jsObjRequest, "mark_all_read");
    }

    @Override
    public int getItemCount() {
        return notification.size();
    }


    /**
     * Appends to the held list, which is also the caller's list, and refreshes every row.
     */
    public void addData(List<NotificationCounterDatamodel> notificationList) {
        this.notification.addAll(notificationList);
        notifyDataSetChanged();
    }

    /**
     * The id and position captured at tap time reach deleteNotification only if the user presses
     * Delete. Cancel just closes the dialog.
     */
    private void askUserToDelete(final String notificationId, final int adapterPosition) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(context);
        builder.setTitle("Delete");
        builder.setMessage(
                "Are your sure delete this notification?");
        builder.setPositiveButton(
                "Delete",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteNotification(notificationId, adapterPosition);
                    }
                });

        builder.setNegativeButton(
                "Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        builder.show();
    }

    private void deleteNotification(final String notificationId, final int adapterPosition) {
        // The dialog cannot be dismissed by the user. It blocks the screen until the success or
        // error callback dismisses it.
        final ProgressDialog pDialog = new ProgressDialog(context);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        JSONObject parameters = new JSONObject();
        try {
            // The server gets the signed-in student's id from SharedPref along with the
            // notification id.
            parameters.put("student_id", SharedPref.getInstance(context.getApplicationContext()).getUserId());
            parameters.put("noti_id", notificationId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", parameters.toString());
        String url = "https://backend.example/kZD0rgbzHk/api/index.php/mobile/student/std_del_notification";
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, url, parameters,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());
                        try {
                            // Android's JSONObject.getString turns a numeric 1 into "1", so both
                            // forms count as success.
                            String status = response.getString("status");
                            if (status.equals("1")) {
                                // Removes by the position captured when the icon was tapped, not
                                // by id. notifyItemRemoved then animates the row out and shifts
                                // later rows up.
                                notification.remove(adapterPosition);
                                notifyItemRemoved(adapterPosition);
                                // isNull is true both for a missing key and for a JSON null, so
                                // msg is optional in both branches.
                                if (!response.isNull("msg")) {
                                    String msg = response.getString("msg");
                                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                                }
                            } else {
                                if (!response.isNull("msg")) {
                                    String errorMsg = response.getString("msg");
                                    // A failed delete leaves the list unchanged and shows the
                                    // server's message in a dialog.
                                    AppUtil.showCustomDialog(context, errorMsg);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError)
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                // Every error path dismisses the progress dialog, whatever the error type.
                pDialog.dismiss();
            }
        });
        int socketTimeout = 30000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsObjRequest.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(jsObjRequest, "delete_notification");
    }

    /**
     * The fields are package-private so the binding class in the same package can assign them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_view_delete)
        ImageView imageViewDelete;
        @BindView(R.id.text_view_heading)
        TextView textViewHeading;
        @BindView(R.id.text_view_notification)
        TextView textViewNotification;
        @BindView(R.id.text_view_notification_date)
        TextView textViewNotificationDate;
        @BindView(R.id.ll_data)
        LinearLayout llData;
        @BindView(R.id.swipe_layout)
        SwipeRevealLayout swipeLayout;
        @BindView(R.id.card_view_main)
        CardView cardViewMain;

        public MyViewHolder(android.view.View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching _ViewBinding class. A missing view
            // throws here, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
