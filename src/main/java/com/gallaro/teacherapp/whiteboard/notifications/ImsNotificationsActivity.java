/*
 * Shows the notifications already sent for one batch and opens the screen that sends a new one.
 * onCreate reads the batch id from the Intent and sets up the toolbar and a vertical list.
 * onResume posts a Volley request each time the screen becomes visible, so the list reloads after
 * returning from ImsAddNotificationsActivity. The response is converted to
 * NotificationResponseTeacher and either handed to a new adapter or replaced by a "no
 * notifications" message. The options menu adds the add action, which passes the same batch id on,
 * plus a one-time hint pointing at it.
 */
package com.gallaro.teacherapp.whiteboard.notifications;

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

public class ImsNotificationsActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.questions_recycler_view)
    RecyclerView questionsRecyclerView;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    private SimpleAdapterTeacher mAdapter;
    private List<QuestionDataTeacher> listData = new ArrayList<>();
    private SharedPrefTeacher mPref;
    /**
     * Batch id from the Intent; it is sent with every fetch and forwarded to the add screen.
     */
    private String batchId;
    private String title = "<font color='#FFFFFF'>Notifications</font>";
    /**
     * Key that singleUse records once the hint has been shown, so the hint appears only the first
     * time.
     */
    private String SHOWCASE_ID="notification_list";
    /**
     * Dialog of the latest fetch, kept so it can be closed when the activity is destroyed.
     */
    private ProgressDialog mLoading;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_questions_teacher);
        ButterKnife.bind(this);
        // Stays blank until a load returns an empty list, so the empty message does not flash
        // while the first request runs.
        noDataTv.setText("");
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mPref = SharedPrefTeacher.getInstance(this);
        if(getIntent().hasExtra("batch_id")){
            batchId=getIntent().getStringExtra("batch_id");
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Fixed size tells RecyclerView that item changes never resize the list view itself.
        questionsRecyclerView.setHasFixedSize(true);
        questionsRecyclerView.setNestedScrollingEnabled(true);
        questionsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The divider uses the manager's vertical orientation, drawing a line between rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(questionsRecyclerView.getContext(),
                mLayoutManager.getOrientation());
        questionsRecyclerView.addItemDecoration(dividerItemDecoration);
        questionsRecyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the list on every return, including after
        // a new notification is sent. Each call shows its own blocking dialog.
        getNotificationApi();
    }

    @Override
    protected void onDestroy() {
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_teacher, menu);
        // Posted so it runs after the menu's views exist; findViewById for the action view returns
        // null before then.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                View menuItemView = findViewById(R.id.action_add); // SAME ID AS MENU ID
                // The hint waits 200 ms and is dismissed by touching anywhere or touching the add
                // button.
                new MaterialShowcaseView.Builder(ImsNotificationsActivity.this)
                        .setTarget(menuItemView)
                        .setDismissOnTouch(true)
                        .setDismissOnTargetTouch(true)
                        .setDismissTextColor(ContextCompat.getColor(ImsNotificationsActivity.this, R.color.colorPrimary))
                        .setMaskColour(Color.parseColor("#dd000000"))
                        .setDismissText("GOT IT")
                        .setContentText("Tap here to create and send notifications to students")
                        .setDelay(200)
                        .singleUse(SHOWCASE_ID).show();
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Forwards the batch id so the new notification targets the same batch listed here.
        if (item.getItemId()==R.id.action_add){
            Intent intent=new Intent(ImsNotificationsActivity.this,ImsAddNotificationsActivity.class);
            intent.putExtra("batch_id",batchId);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }


    private void getNotificationApi(){
        // Declared final so the response listener can use it.
        final JSONConverterTeacher<NotificationResponseTeacher> jsonConverterTeacher = new JSONConverterTeacher<NotificationResponseTeacher>();
        final ProgressDialog loading = ProgressDialog.show(ImsNotificationsActivity.this, "Getting Notification", "Please wait...", false, false);
        loading.show();
        mLoading = loading;
        JSONObject jsonObject = new JSONObject();
        // A JSONException is only logged, and the request is still sent with the keys added so
        // far.
        try {
            jsonObject.put("teacher_id", mPref.getTeacherId());
            jsonObject.put("batch_id", batchId);
            jsonObject.put("inst_id",mPref.getInstituteID());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjRequest = new JsonObjectRequest(Request.Method.POST,
                "https://school.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_ims_notification", jsonObject,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        loading.dismiss();
                        AppUtil.showLogMessage("e", "notification", response.toString());
                        // The response is turned back into a string and mapped onto
                        // NotificationResponseTeacher. A null notification list counts as
                        // empty.
                        NotificationResponseTeacher notificationResponseTeacher=jsonConverterTeacher.jsonToObject(response.toString(),NotificationResponseTeacher.class);
                        // A non-empty list gets a fresh adapter and is shown. An empty one hides
                        // the list and shows the message instead.
                        if (notificationResponseTeacher.getNotification() != null && notificationResponseTeacher.getNotification().size()>0){
                            setRecyclerAdapter(notificationResponseTeacher);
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
                // The checks run in order and the first matching type picks the text; several
                // types share the same connection message.
                String message = null;
                if (error instanceof NetworkError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    message = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    message = "Authorization failed! Please try again after some time!!";
                } else if (error instanceof ParseError) {
                    message = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    message = "Connection TimeOut! Please check your internet connection.";
                }
                Toast.makeText(ImsNotificationsActivity.this,
                        message, Toast.LENGTH_SHORT).show();
            }
        });
        // A 30-second timeout with 0 retries makes each load a single attempt.
        jsonObjRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjRequest, "notification_list_service");
    }

    /**
     * Builds a new adapter from the fetched list on every load instead of updating one, so the
     * whole list is redrawn with the latest data.
     */
    private void setRecyclerAdapter(NotificationResponseTeacher notificationResponse) {
        NotificationListAdapterTeacher mAdapter = new NotificationListAdapterTeacher(this, notificationResponse.getNotification());
        questionsRecyclerView.setAdapter(mAdapter);
    }


}
