/*
 * Lists notifications for the stored teacher and batch and offers a toolbar action that opens
 * SendNotificationActivityTeacher. onCreate binds the views, reads the optional teacher_type and
 * type extras and sets up the list. onResume runs the request each time the screen comes to the
 * front, so returning from the send screen reloads the list. Each successful reply with
 * notifications builds a new NotificationListAdapterTeacher; an empty reply shows a message and a
 * failure shows a toast. The type extra goes both into the request body and to the send screen,
 * while teacher_type goes only to the send screen.
 */
package com.gallaro.teacherapp.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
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
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.adapter.NotificationListAdapterTeacher;
import com.gallaro.teacherapp.adapter.SimpleAdapterTeacher;
import com.gallaro.teacherapp.model.NotificationResponseTeacher;
import com.gallaro.teacherapp.model.QuestionDataTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public class NotificationsListActivityTeacher extends AppCompatActivity {
    private List<QuestionDataTeacher> listData = new ArrayList<>();
    private SimpleAdapterTeacher mAdapter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private String title = "<font color='#FFFFFF'>Notifications</font>";
    @BindView(R.id.questions_recycler_view)
    RecyclerView questionsRecyclerView;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    private SharedPrefTeacher mPref;
    /**
     * Both are read from intent extras and stay null when the extra is absent. A null
     * expertBatchType is left out of both the request body and the next screen's intent.
     */
    private String teacherType;
    private String expertBatchType;

    /**
     * Key given to singleUse, so the hint over the add action is shown once for this key.
     */
    private String SHOWCASE_ID ="notification_list";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_questions_teacher);
        ButterKnife.bind(this);
        // Cleared so that no text shows while the first request is pending; the reply sets the
        // empty message when needed.
        noDataTv.setText("");
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mPref=SharedPrefTeacher.getInstance(this);
        // hasExtra guards both reads, so a missing extra keeps the field null instead of
        // overwriting it.
        if(getIntent().hasExtra("teacher_type"))
            teacherType=getIntent().getStringExtra("teacher_type");
        if(getIntent().hasExtra("type"))
            expertBatchType=getIntent().getStringExtra("type");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Tells the RecyclerView that changes to the adapter's contents do not change its own
        // size.
        questionsRecyclerView.setHasFixedSize(true);
        questionsRecyclerView.setNestedScrollingEnabled(true);
        questionsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Uses the layout manager's vertical orientation, so the dividers are drawn between
        // stacked rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(questionsRecyclerView.getContext(),
                linearLayoutManager.getOrientation());
        questionsRecyclerView.addItemDecoration(dividerItemDecoration);
        questionsRecyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first one; each call opens a new progress dialog and
        // sends a new request.
        getNotificationApi();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_teacher, menu);
        // Posted so it runs after the menu has been inflated and placed, when action_add has a
        // view the showcase can target.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                View targetView = findViewById(R.id.action_add);
                // Points at the add action; with singleUse(SHOWCASE_ID) the library records the
                // showing and skips it afterwards, and setDelay(200) waits 200 ms before it
                // appears.
                new MaterialShowcaseView.Builder(NotificationsListActivityTeacher.this)
                        .setTarget(targetView)
                        .setDismissOnTouch(true)
                        .setDismissOnTargetTouch(true)
                        .setDismissTextColor(ContextCompat.getColor(NotificationsListActivityTeacher.this,R.color.colorPrimary))
                        .setMaskColour(Color.parseColor("#dd000000"))
                        .setDismissText("GOT IT")
                        .setContentText("Tap here to create and send notifications to students")
                        .setDelay(200)
                        .singleUse(SHOWCASE_ID)
                        .show();
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The two ids are checked separately, and every item still reaches super, whose result is
        // returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        if (item.getItemId() == R.id.action_add) {
            Intent intent=new Intent(this,SendNotificationActivityTeacher.class);
            // teacher_type is added even when it is null; type is added only when it was received.
            intent.putExtra("teacher_type",teacherType);
            if(expertBatchType!=null)
                intent.putExtra("type",expertBatchType);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Posts teacher_id, batch_id and, when it is set, expert_batch_type; with no type extra the
     * body holds only the first two keys.
     */
    private void getNotificationApi() {
        final JSONConverterTeacher<NotificationResponseTeacher> jsonConverterTeacher = new JSONConverterTeacher<>();
        // Not cancelable, so it stays up until the success or error callback dismisses it.
        final ProgressDialog loading = ProgressDialog.show(this, "Getting Notification", "Please wait...", false, false);
        loading.show();

        JSONObject jsonParam = new JSONObject();
        // If any put fails, the stack trace is printed and the request is sent with whatever keys
        // were added before the failure.
        try {
            jsonParam.put("teacher_id",mPref.getTeacherId());
            jsonParam.put("batch_id",mPref.getbatch_key());
            if(expertBatchType!=null)
                jsonParam.put("expert_batch_type",expertBatchType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,"https://learning-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/getteachernotification", jsonParam,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonResponse) {
                        loading.dismiss();
                        AppUtil.showLogMessage("e", "notification", jsonResponse.toString());
                        NotificationResponseTeacher teacherData = jsonConverterTeacher.jsonToObject(jsonResponse.toString(), NotificationResponseTeacher.class);
                       // A null list and an empty list both lead to the empty state, which hides
                       // the list and shows 'No notifications found'.
                       if(teacherData.getNotification()!=null && teacherData.getNotification().size()>0){
                            setRecyclerAdapter(teacherData);
                            noDataTv.setVisibility(View.GONE);
                            questionsRecyclerView.setVisibility(View.VISIBLE);
                        }else{
                            noDataTv.setText("No notifications found");
                           noDataTv.setVisibility(View.VISIBLE);
                           questionsRecyclerView.setVisibility(View.GONE);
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
                // Errors of any type not listed above leave toastString null, and then no toast is
                // shown.
                if (toastString != null)
                    Toast.makeText(NotificationsListActivityTeacher.this, toastString, Toast.LENGTH_SHORT).show();

            }
        });

        // Sets a 30-second timeout with 0 retries, so a slow server fails after a single attempt
        // instead of repeating the POST.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq,"notification_list_service");
    }

    /**
     * Replaces any earlier adapter with one built from this reply's list, so loading again on
     * resume does not add to the old rows.
     */
    private void setRecyclerAdapter(NotificationResponseTeacher notificationResponseTeacher) {
        final NotificationListAdapterTeacher notificationListAdapter = new NotificationListAdapterTeacher(this, notificationResponseTeacher.getNotification());
        questionsRecyclerView.setAdapter(notificationListAdapter);

    }
}
