/*
 * Shows notifications for the teacher id stored in SharedPrefTeacher, fetched by one request made
 * when the screen is created. onCreate binds the views, styles the toolbar, then creates and
 * attaches the adapter before calling getNotificationApi, so the adapter field is set before any
 * response can reach it. The request posts the teacher id. The reply is parsed into NotiResponse
 * and is either handed to the adapter or replaced by a no-data message, while failures only show a
 * toast. A progress dialog that cannot be cancelled covers the screen from the call until either
 * callback runs.
 */
package com.gallaro.teacherapp.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.adapter.NotiAdapter;
import com.gallaro.teacherapp.adapter.NotiResponse;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationsActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * HTML markup, so that Html.fromHtml in onCreate renders the toolbar title in white.
     */
    private String title = "<font color='#FFFFFF'>Notifications</font>";
    @BindView(R.id.recycler_view_notification)
    RecyclerView recyclerViewNotification;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    /**
     * Created once in onCreate and given data only from a successful reply with at least one
     * notification.
     */
    private NotiAdapter mAdapter;
    private SharedPrefTeacher mPref;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and is handled as back; every item
        // still reaches super, whose result is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
        // Must follow setContentView so the toolbar, list and text view exist when bound; the
        // toolbar is used on the next line.
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so these two
        // calls depend on that order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mPref = SharedPrefTeacher.getInstance(this);
        mAdapter = new NotiAdapter(this);
        // Attached before the request starts, so the success callback can pass rows to it without
        // a null check.
        recyclerViewNotification.setAdapter(mAdapter);
        getNotificationApi();

    }

    /**
     * Posts a JSON body holding teacher_id and switches the screen between the list and the empty
     * message, depending on the parsed reply.
     */
    private void getNotificationApi() {
        JSONConverter<NotiResponse> jsonConverter = new JSONConverter<NotiResponse>();
        // Not cancelable, so the user cannot close it; each of the two callbacks dismisses it.
        final ProgressDialog loading = ProgressDialog.show(this, "Getting Notification", "Please wait...", false, false);
        loading.show();

        JSONObject jsonParam = new JSONObject();
        // If put fails, the stack trace is printed and the request is still sent, without
        // teacher_id.
        try {
            jsonParam.put("teacher_id", mPref.getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonParam.toString());
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, "https://learning-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_notification", jsonParam,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonResponse) {
                        loading.dismiss();
                        AppUtil.showLogMessage("e", "response", jsonResponse.toString());
                        NotiResponse notiResponse = jsonConverter.jsonToObject(jsonResponse.toString(), NotiResponse.class);
                        // A null list and an empty list both lead to the empty state; for example,
                        // a reply with zero notifications shows 'No notifications found' and hides
                        // the list.
                        if (notiResponse.getNotification() != null && notiResponse.getNotification().size() > 0) {
                            mAdapter.addData(notiResponse.getNotification());
                            noDataTv.setVisibility(View.GONE);
                            recyclerViewNotification.setVisibility(View.VISIBLE);
                        } else {
                            noDataTv.setText("No notifications found");
                            noDataTv.setVisibility(View.VISIBLE);
                            recyclerViewNotification.setVisibility(View.GONE);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                String toastString = null;

                if (error instanceof NetworkError)
                    toastString = "Cannot connect to Internet...Please check your connection!";
                else if (error instanceof ServerError)
                    toastString = "The server could not be found. Please try again after some time!!";
                else if (error instanceof AuthFailureError)
                    toastString = "Authorization failed! Please try again after some time!!";
                else if (error instanceof ParseError)
                    toastString = "Parsing error! Please try again after some time!!";
                else if (error instanceof NoConnectionError)
                    toastString = "Cannot connect to Internet...Please check your connection!";
                else if (error instanceof TimeoutError)
                    toastString = "Connection TimeOut! Please check your internet connection.";
                Toast.makeText(NotificationsActivity.this, toastString, Toast.LENGTH_SHORT).show();

            }
        });

        // Sets a 30-second timeout with 0 retries, so a slow server fails after a single attempt
        // instead of repeating the POST.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq, "notification_list_service");
    }
}
