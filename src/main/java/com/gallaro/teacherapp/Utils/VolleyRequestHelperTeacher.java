package com.gallaro.teacherapp.Utils;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.app.AppController;
import com.gallaro.utils.AppUtil;

import org.json.JSONObject;

/**
 * Sends one JSON request and hands a successful reply to the listener's onRequestSuccess. A failed
 * request only shows the usual toast and is logged; the listener hears nothing.
 */
public class VolleyRequestHelperTeacher {
    private final Context mContext;
    private final OnRequestCompletedListener listener;

    public VolleyRequestHelperTeacher(Context context, OnRequestCompletedListener listener) {
        this.mContext = context;
        this.listener = listener;
    }

    /**
     * @param method one of Request.Method
     * @param tag    names the request in the log and in the shared queue, so it can be cancelled by tag
     */
    public void requestJson(int method, String url, JSONObject params, final String tag) {
        AppUtil.showLogMessage("e", tag, url + " " + params);
        JsonObjectRequest request = new JsonObjectRequest(method, url, params, response -> {
            AppUtil.showLogMessage("e", tag, String.valueOf(response));
            if (listener != null) {
                listener.onRequestSuccess(response);
            }
        }, error -> {
            if (error instanceof TimeoutError) {
                Toast.makeText(mContext, "Please Try Again", Toast.LENGTH_SHORT).show();
            } else if (error instanceof NoConnectionError) {
                Toast.makeText(mContext, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
            }
            AppUtil.showLogMessage("e", tag, "Error: " + error.getMessage());
        });
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(request, tag);
    }

    /**
     * Implemented by the screens that send requests through this helper.
     */
    public interface OnRequestCompletedListener {
        void onRequestSuccess(JSONObject response);
    }
}
