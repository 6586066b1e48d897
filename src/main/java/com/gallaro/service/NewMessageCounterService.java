/*
 * Asks a server whether there are new messages for the stored student id and rebroadcasts the
 * reply's "status" value. Each start command builds a JSON body on a new thread and queues a
 * Volley POST; the response listener hands the status to a Handler, which sends a broadcast with
 * action ACTION_MyIntentService and the value under extra "status". Receivers learn of results
 * only through that broadcast, since the service cannot be bound.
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

public class NewMessageCounterService extends Service {

    /**
     * Receivers must filter on this action, and the broadcast also carries CATEGORY_DEFAULT.
     */
    public static final String ACTION_MyIntentService = "com.gallaro.notificationmessage.RESPONSE";

    /**
     * Every start command sends its own request, so starting the service twice sends two requests.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                JSONObject json = null;
                try {
                    // json is assigned before put, so even if put throws it is a non-null object
                    // without student_id and the toString below still works.
                    json = new JSONObject();
                    json.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                AppUtil.showLogMessage("e", "parameter", json.toString());
                JsonObjectRequest messageRequest = new JsonObjectRequest(Request.Method.POST, "https://school-portal.example/kZD0rgbzHk/api/index.php/mobile/student/is_Anymessage_FromTeacherEnd", json, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        AppUtil.showLogMessage("e", "logout", response.toString());

                        try {
                            // isNull is true for a missing key or a JSON null; in that case
                            // nothing is broadcast.
                            if (!response.isNull("status")) {
                                // Android's getString converts a non-string value, such as a
                                // number, to its text.
                                String status = response.getString("status");
                                threadMessage(status);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // Errors are only logged, so a failed request sends no broadcast.
                        VolleyLog.d("InstFrag", "Error: " + error.getMessage());

                    }
                });

                // 30000 ms timeout with 0 retries: a failure is reported after one attempt.
                messageRequest.setRetryPolicy(new DefaultRetryPolicy(
                        30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                // Adding request to request queue
                AppController.getInstance().addToRequestQueue(messageRequest,
                        "logout");
            }

            private void threadMessage(String message) {
                Message msg = handler.obtainMessage();
                Bundle bundle = new Bundle();
                bundle.putString("status", message);
                msg.setData(bundle);
                handler.sendMessage(msg);
            }

            // A field of the Runnable, so it is created when the Runnable is built inside
            // onStartCommand on the main thread and uses that thread's Looper; the broadcast is
            // sent from the main thread.
            private final Handler handler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    Intent i = new Intent();
                    i.putExtra("status", msg.getData().getString("status"));
                    i.setAction(ACTION_MyIntentService);
                    i.addCategory(Intent.CATEGORY_DEFAULT);
                    sendBroadcast(i);

                    // Returning false lets the Handler's own handleMessage run too, which does
                    // nothing by default.
                    return false;
                }
            });
        });
        thread.start();
        // If the process is killed after this returns, the system restarts the service and
        // delivers this intent again.
        return Service.START_REDELIVER_INTENT;
    }
    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
