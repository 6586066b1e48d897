/*
 * Shows one event passed in through the launching Intent and lets the user contact the event's
 * teacher or join the event over HTTP. onCreate binds the views, reads the parcelable EventsModel,
 * and fills each view only for the fields that are present, hiding the web-link row when there is
 * no link. Both buttons go through onViewClicked: when the stored user id equals "000" the user is
 * sent to mobile-number entry instead; otherwise contactAdminForEvent runs at once, or joinEvent
 * runs after a confirmation dialog. Both network methods post JSON built from SharedPref and
 * eventsModel through the shared Volley queue and block the screen with a progress dialog until a
 * callback fires.
 */
package com.gallaro.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.model.EventsModel;
import com.gallaro.model.OTPResponseModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.DateType;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import org.json.JSONException;
import org.json.JSONObject;

public class EventDetailsActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.event_desc_label)
    TextView eventDescLabel;
    @BindView(R.id.event_desc)
    TextView eventDesc;
    @BindView(R.id.text_rupee)
    TextView textRupee;
    @BindView(R.id.image_timing)
    ImageView imageTiming;
    @BindView(R.id.text_label_timing)
    TextView textLabelTiming;
    @BindView(R.id.event_times)
    TextView eventTimes;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.image_stat_date)
    ImageView imageStatDate;
    @BindView(R.id.text_label_start_date)
    TextView textLabelStartDate;
    @BindView(R.id.image_end_date)
    ImageView imageEndDate;
    @BindView(R.id.text_label_end_date)
    TextView textLabelEndDate;
    @BindView(R.id.event_start_date)
    TextView eventStartDate;
    @BindView(R.id.event_end_date)
    TextView eventEndDate;

    @BindView(R.id.ll_even_date)
    LinearLayout llEvenDate;
    @BindView(R.id.image_cash)
    ImageView imageCash;
    @BindView(R.id.text_label_per_hour)
    TextView textLabelPerHour;
    @BindView(R.id.event_for)
    TextView eventFor;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.event_type)
    TextView eventType;
    @BindView(R.id.image_location)
    ImageView imageLocation;
    @BindView(R.id.text_label_location)
    TextView textLabelLocation;
    @BindView(R.id.event_address)
    TextView eventAddress;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.tv_category_event)
    TextView tvCategoryEvent;
    @BindView(R.id.tv_web_link)
    TextView tvWebLink;
    @BindView(R.id.rl_web_link)
    RelativeLayout rlWebLink;
    @BindView(R.id.tv_web_link_label)
    TextView tvWebLinkLabel;
    @BindView(R.id.ll_cash_time)
    LinearLayout llCashTime;
    @BindView(R.id.button_contact)
    Button buttonContact;
    @BindView(R.id.button_register)
    Button buttonRegister;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    @BindView(R.id.rl_data_heading)
    RelativeLayout rlDataHeading;

    @BindView(R.id.rl_event_iv)
    RelativeLayout rlEventIv;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.event_iv)
    ImageView eventIv;

    /**
     * Stays null when the Intent has no "event_details" extra; every view then keeps its layout
     * default.
     */
    private EventsModel eventsModel;
    /**
     * Assigned in onCreate and read by both network methods for the student id, so those methods
     * depend on onCreate having run.
     */
    private SharedPref sharedPref;

    static {
        // Lets AppCompat inflate vector drawables referenced from resources on older platform
        // versions; it runs once when the class loads, before any instance is created.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_details);
        // Must follow setContentView, because the @BindView fields are looked up in the layout
        // just set.
        ButterKnife.bind(this);
        AppUtil.setUpToolBar(toolbar, this, "");
        setSupportActionBar(toolbar);
        // The up arrow raises android.R.id.home, which onOptionsItemSelected turns into a back
        // press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        sharedPref = SharedPref.getInstance(getApplicationContext());
        if (getIntent().hasExtra("event_details")) {
            eventsModel = getIntent().getParcelableExtra("event_details");
        }
        if (eventsModel != null) {
            if (eventsModel.getJoining_fees() != null) {
                // The fee is prefixed with the rupee sign and a space, so a fee of "500" shows "₹
                // 500".
                textRupee.setText("\u20b9 " + eventsModel.getJoining_fees());
            }
            if (eventsModel.getHeading() != null) {
                eventFor.setText(eventsModel.getHeading());
            }
            if (eventsModel.getDescription() != null) {
                eventDesc.setText(eventsModel.getDescription());
            }
            if (eventsModel.getDescription() != null) {
                eventDesc.setText(eventsModel.getDescription());
            }
            if (eventsModel.getImage() != null) {
                AppUtil.showLogMessage("e", "url", eventsModel.getImage());
                ((RequestBuilder) Glide.with(this).load(eventsModel.getImage())
                        .error(ContextCompat.getDrawable(this, R.drawable.events_teacher))).listener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {

                        progressBar.setVisibility(View.GONE);
                        // Returning false lets Glide go on to show the error drawable in eventIv
                        // itself.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        // Returning false lets Glide put the loaded image into eventIv as usual.
                        return false;
                    }
                }).into(eventIv);
            }

            // The date block runs only when all four date and time strings are non-null and
            // non-empty, since each pair is joined and parsed together; otherwise the time and
            // date views keep their layout text.
            if (eventsModel.getDate_from() != null && eventsModel.getDate_to() != null &&
                    eventsModel.getTime_from() != null && eventsModel.getTime_to() != null&&
                    !eventsModel.getDate_from().equals("")&&!eventsModel.getDate_to().equals("")
                    &&!eventsModel.getTime_from().equals("")&&!eventsModel.getTime_to().equals("")) {
                // Each date and its time are joined with one space before parsing, so date_from
                // "D" and time_from "T" are passed as "D T".
                DateType dateFromte1 = AppUtil.getDateFormte(eventsModel.getDate_from() + " " + eventsModel.getTime_from());
                DateType dateFromte2 = AppUtil.getDateFormte(eventsModel.getDate_to() + " " + eventsModel.getTime_to());
                // The two parsed times are joined with "to ", and each date is written as
                // day-month-year with hyphens.
                eventTimes.setText(dateFromte1.getTime()+"to "+dateFromte2.getTime());
                eventStartDate.setText(dateFromte1.getDay()+"-"+dateFromte1.getMonth()+"-"+dateFromte1.getYear());
                eventEndDate.setText(dateFromte2.getDay()+"-"+dateFromte2.getMonth()+"-"+dateFromte2.getYear());
            }
            if(eventsModel.getEvent_category()!=null){
                // The category gets " Event " appended, so "Sports" shows as "Sports Event ".
                tvCategoryEvent.setText(eventsModel.getEvent_category()+" Event ");
            }


            // An empty link is handled like a missing one, so the else branch hides the whole row.
            if (eventsModel.getEvent_link() != null && !eventsModel.getEvent_link().isEmpty()) {

                tvWebLink.setClickable(true);
                // LinkMovementMethod lets taps on the URL span open the link; without it the
                // anchor would show but not respond.
                tvWebLink.setMovementMethod(LinkMovementMethod.getInstance());
                // htmlEncode escapes characters such as quotes and angle brackets, so the link can
                // neither end the href attribute early nor add markup when Html.fromHtml parses
                // the anchor.
                String link = TextUtils.htmlEncode(eventsModel.getEvent_link());
                String text = "<a href='" + link + "'>" + link + "</a>";
                tvWebLink.setText(Html.fromHtml(text));
            } else {
                rlWebLink.setVisibility(View.GONE);

            }
            if (eventsModel.getVenue() != null) {
                eventAddress.setText(eventsModel.getVenue());
            }
            if (eventsModel.getJoinstatus() != null) {
                int joining_status = eventsModel.getJoinstatus();

            }

        }

    }

    /**
     * Confirms before joining; joinEvent runs only on "Yes", and "No" only closes the dialog.
     */
    private void joinBatchAlertDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Join");
        alertDialog.setMessage("Are you sure you want to join ?");
        alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                joinEvent();
            }
        });

        alertDialog.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        alertDialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow is handled here; any other item goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * One handler serves both buttons, telling them apart by view id.
     */
    @OnClick({R.id.button_contact, R.id.button_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_contact:
                // The user id is read again from SharedPref on every tap, so a change to the
                // stored id takes effect without reopening the screen.
                if (SharedPref.getInstance(getApplicationContext()).getUserId().equals("000")) {
                    gotoMobileNumberScreen();
                } else {
                    contactAdminForEvent();
                }
                break;
            case R.id.button_register:
                if(SharedPref.getInstance(getApplicationContext()).getUserId().equals("000")) {
                    gotoMobileNumberScreen();
                } else {
                    joinBatchAlertDialog();
                }
                break;
        }
    }

    private void gotoMobileNumberScreen() {

        // This is the framework AlertDialog, not the support one used in joinBatchAlertDialog.
        android.app.AlertDialog.Builder callAlert = new android.app.AlertDialog.Builder(this);
        callAlert.setTitle("Details not filled yet!");
        callAlert.setMessage("You didn't provide your details, please provide your details first");
        callAlert.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // NEW_TASK together with CLEAR_TASK removes every activity in the task, so back
                // from MobileInputActivity cannot return here.
                startActivity(new Intent(EventDetailsActivity.this, MobileInputActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                // Preferences are cleared after the new activity is started and before this one
                // finishes, so the input screen is the only one left.
                SharedPref.getInstance(getApplicationContext()).clearPreference();
                finish();
            }
        });

        callAlert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        callAlert.show();

    }

    private void contactAdminForEvent() {

        // The dialog cannot be cancelled, so the screen stays blocked until the success or error
        // callback dismisses it.
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();

        final JSONConverter jsonConverter = new JSONConverter<>();
        JSONObject object = new JSONObject();
        // If a put throws, the exception is only printed and the request is still sent with
        // whatever keys were added before it.
        try {
            object.put("student_id", sharedPref.getUserId());
            // Reads eventsModel without a null check, so this path relies on the Intent having
            // carried an event.
            object.put("teacher_id", eventsModel.getTeacher_id());
            object.put("event_name", eventsModel.getHeading());
            object.put("event_id", eventsModel.getId());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", object.toString());

        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST,
                "https://studentapp.example/kZD0rgbzHk/api/index.php/mobile/student/event_contact", object, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                pDialog.dismiss();

                AppUtil.showLogMessage("e", "response", response.toString());

                // The raw response is mapped onto OTPResponseModel; a message is shown only when
                // mapping succeeds and msg is non-null, otherwise the response is silent.
                OTPResponseModel otpResponseModel = jsonConverter.jsonToObject(response.toString(), OTPResponseModel.class);
                if (otpResponseModel != null) {
                    if (otpResponseModel.getMsg() != null) {
                        Toast.makeText(EventDetailsActivity.this, otpResponseModel.getMsg(), Toast.LENGTH_SHORT).show();

                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and missing connections get a toast; any other VolleyError just
                // closes the progress dialog.
                if (error instanceof TimeoutError) {
                    Toast.makeText(EventDetailsActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(EventDetailsActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }

                pDialog.dismiss();
            }
        });
        // Volley's retry policy: a 30000 ms timeout and zero retries, so the POST is sent once and
        // a slow server ends in the TimeoutError branch.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request is queued under the tag "getEventsList", the same tag joinEvent uses.
        AppController.getInstance().addToRequestQueue(jsObjRequest, "getEventsList");
    }

    /**
     * Sends only the student and event ids, with the same dialog, parsing and error handling as
     * contactAdminForEvent.
     */
    private void joinEvent() {

        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();

        final JSONConverter jsonConverter = new JSONConverter<>();
        JSONObject object = new JSONObject();
        try {
            object.put("student_id", sharedPref.getUserId());
            object.put("event_id", eventsModel.getId());


        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", object.toString());

        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST,
                "https://studentapp.example/kZD0rgbzHk/api/index.php/mobile/student/joinevent", object, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                pDialog.dismiss();

                AppUtil.showLogMessage("e", "response", response.toString());

                // The server's msg is shown as is; nothing on the screen changes after a join,
                // whatever the result.
                OTPResponseModel otpResponseModel = jsonConverter.jsonToObject(response.toString(), OTPResponseModel.class);
                if (otpResponseModel != null) {
                    if (otpResponseModel.getMsg() != null) {
                        Toast.makeText(EventDetailsActivity.this, otpResponseModel.getMsg(), Toast.LENGTH_SHORT).show();

                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError) {
                    Toast.makeText(EventDetailsActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(EventDetailsActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }

                pDialog.dismiss();
            }
        });
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The same tag as the contact request, so the two requests cannot be told apart by tag in
        // the queue.
        AppController.getInstance().addToRequestQueue(jsObjRequest, "getEventsList");
    }
}
