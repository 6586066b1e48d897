/*
 * Fetches the notification count for the stored student id and rebroadcasts it, in the same way
 * NewMessageCounterService handles message status. onStartCommand starts a thread that puts
 * student_id into a JSON body and queues a Volley POST with a 30-second timeout and no retries.
 * When the reply has a non-null "noti_count", that value is passed through a Handler tied to the
 * main thread and sent as the "noti_count" extra of a broadcast with action
 * ACTION_MyIntentService. Failures and replies without the key are only logged or skipped.
 */
package com.gallaro.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.app.AppController;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.SharedPref;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationBadgeCounterService extends Service {

    /**
     * Differs from the message service's action, so each receiver gets only the result it filters
     * for.
     */
    public static final String ACTION_MyIntentService = "com.gallaro.notificationcount.RESPONSE";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The thread only builds the body and queues the request, then ends; the network call
        // itself runs in Volley.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                JSONObject json = null;
                try {
                    // Assigned before put, so a JSONException still leaves a non-null object for
                    // the log call below.
                    json = new JSONObject();
                    json.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                AppUtil.showLogMessage("e", "parameter", json.toString());
                JsonObjectRequest countRequest = new JsonObjectRequest(Request.Method.POST, "https://school-portal.example/kZD0rgbzHk/api/index.php/mobile/student/get_all_notification_count", json, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        AppUtil.showLogMessage("e", "logout", response.toString());

                        try {
                            // Also true when the key is absent; no count is broadcast then, and
                            // getString returns a numeric count as text.
                            if (!response.isNull("noti_count")) {
                                String notiCount = response.getString("noti_count");
                                threadMessage(notiCount);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // Only logged; a failed request sends no broadcast.
                        VolleyLog.d("InstFrag", "Error: " + error.getMessage());

                    }
                });

                // One attempt of up to 30 seconds, since the retry count is 0.
                countRequest.setRetryPolicy(new DefaultRetryPolicy(
                        30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                // Adding request to request queue
                AppController.getInstance().addToRequestQueue(countRequest,
                        "logout");
            }

            // Packs the count into the Message bundle under the same key the Handler reads back.
            private void threadMessage(String message) {
                Message msg = handler.obtainMessage();
                Bundle bundle = new Bundle();
                bundle.putString("noti_count", message);
                msg.setData(bundle);
                handler.sendMessage(msg);
            }

            // Built with the Runnable in onStartCommand, so it runs on the main thread's Looper
            // rather than the short-lived worker thread.
            private final Handler handler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    Intent i = new Intent();
                    i.putExtra("noti_count", msg.getData().getString("noti_count"));
                    i.setAction(ACTION_MyIntentService);
                    i.addCategory(Intent.CATEGORY_DEFAULT);
                    sendBroadcast(i);

                    return false;
                }
            });
        });
        thread.start();
        // Asks the system to restart the service with this same intent if the process is killed.
        return Service.START_REDELIVER_INTENT;
    }


    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
