/*
 * Shows one event's details from an event model passed in the launching Intent under
 * "event_detail". These are the fee, heading, description, class, subject, category, web link,
 * image, dates, times and venue. onCreate binds the views through ButterKnife and sets up the
 * toolbar. It then fills each view only when its model value is present, and otherwise leaves the
 * layout's own content. The options menu opens a list of interested students taken from the same
 * model. Leaving by back or by the toolbar's up arrow reports RESULT_OK with an empty Intent.
 */
package com.gallaro.teacherapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.AppUtilTeacher;
import com.gallaro.teacherapp.Utils.DateTypeTeacher;
import com.gallaro.teacherapp.model.ShowAllEventModelForPendingTeacher;

import java.util.ArrayList;

public class NewEventDetailsActivityTeacher extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.event_iv)
    ImageView eventIv;

    @BindView(R.id.tv_category_event)
    TextView tvCategoryEvent;

    @BindView(R.id.rl_event_iv)
    RelativeLayout rlEventIv;
    @BindView(R.id.event_type)
    TextView eventType;
    @BindView(R.id.event_for)
    TextView eventFor;

    @BindView(R.id.rl_data_heading)
    RelativeLayout rlDataHeading;

    @BindView(R.id.tv_web_link_label)
    TextView tvWebLinkLabel;
    @BindView(R.id.tv_web_link)
    TextView tvWebLink;
    @BindView(R.id.rl_web_link)
    RelativeLayout rlWebLink;

    @BindView(R.id.image_stat_date)
    ImageView imageStatDate;
    @BindView(R.id.text_label_start_date)
    TextView textLabelStartDate;
    @BindView(R.id.event_start_date)
    TextView eventStartDate;
    @BindView(R.id.image_end_date)
    ImageView imageEndDate;
    @BindView(R.id.text_label_end_date)
    TextView textLabelEndDate;
    @BindView(R.id.event_end_date)
    TextView eventEndDate;
    @BindView(R.id.ll_even_date)
    LinearLayout llEvenDate;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.image_class)
    ImageView imageClass;
    @BindView(R.id.text_label_class)
    TextView textLabelClass;
    @BindView(R.id.event_class)
    TextView eventClass;
    @BindView(R.id.image_subject)
    ImageView imageSubject;
    @BindView(R.id.event_subject)
    TextView eventSubject;
    @BindView(R.id.ll_class)
    LinearLayout llClass;
    @BindView(R.id.line7)
    View line7;
    @BindView(R.id.image_cash)
    ImageView imageCash;
    @BindView(R.id.text_rupee)
    TextView textRupee;
    @BindView(R.id.text_label_per_hour)
    TextView textLabelPerHour;
    @BindView(R.id.image_timing)
    ImageView imageTiming;
    @BindView(R.id.text_label_timing)
    TextView textLabelTiming;
    @BindView(R.id.event_times)
    TextView eventTimes;
    @BindView(R.id.ll_cash_time)
    LinearLayout llCashTime;
    @BindView(R.id.line2)
    View line2;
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
    @BindView(R.id.event_desc_label)
    TextView eventDescLabel;
    @BindView(R.id.event_desc)
    TextView eventDesc;

    /**
     * The toolbar title is given as HTML so its color can be set inline; onCreate parses it with
     * Html.fromHtml.
     */
    private String title = "<font color='#FFFFFF'>Event Details</font>";
    /**
     * Stays null when the Intent has no "event_detail" extra; then every view keeps its layout
     * content and the feeds menu item does nothing.
     */
    private ShowAllEventModelForPendingTeacher eventsModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_event_detals_teacher);
        // Must come after setContentView, since the binding searches the window's views and throws
        // if a required one is missing.
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        // The icon and title are set on the toolbar before it becomes the support action bar, and
        // getSupportActionBar returns that bar only after this call.
        this.setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        if (getIntent().hasExtra("event_detail"))
        {
            eventsModel = getIntent().getParcelableExtra("event_detail");
        }
        if (eventsModel != null)
        {
            if (eventsModel.getJoining_fees() != null)
            {
                // Puts the rupee sign and a space before the fee, so a fee of "500" shows as "₹
                // 500".
                textRupee.setText("\u20B9 " + eventsModel.getJoining_fees());
            }
            if (eventsModel.getHeading() != null)
            {
                eventFor.setText(eventsModel.getHeading());
            }
            if (eventsModel.getDescription() != null)
            {
                eventDesc.setText(eventsModel.getDescription());
            }
            if (eventsModel.getDescription() != null)
            {
                eventDesc.setText(eventsModel.getDescription());
            }
            if (eventsModel.getSubject_name() != null)
                eventSubject.setText(eventsModel.getSubject_name());
            if (eventsModel.getClass_name() != null)
                eventClass.setText(eventsModel.getClass_name());
            if (eventsModel.getEvent_category() != null)
            {
                // Appends " Event " to the category, so "Sports" shows as "Sports Event ".
                tvCategoryEvent.setText(eventsModel.getEvent_category() + " Event ");
            }
            // An empty link counts as absent, so the whole link row is hidden rather than shown
            // blank.
            if (eventsModel.getEvent_link() != null && !eventsModel.getEvent_link().isEmpty())
            {
                tvWebLink.setClickable(true);
                // LinkMovementMethod makes the anchor built below respond to taps instead of
                // showing as plain text.
                tvWebLink.setMovementMethod(LinkMovementMethod.getInstance());

                // Wraps the link in an anchor tag whose visible text is the link itself.
                String s = "<a href='" + eventsModel.getEvent_link() + "'>" + eventsModel.getEvent_link() + "</a>";
                tvWebLink.setText(Html.fromHtml(s));
            } else
            {
                rlWebLink.setVisibility(View.GONE);
            }
            if (eventsModel.getImage() != null)
            {
                // Loads the image by appending the model's image name to a fixed server path. The
                // events_teacher drawable shows while loading and when the load fails. With no
                // image name, the ImageView keeps its layout content.
                Picasso.with(this).load("https://events-host.example/kZD0rgbzHk/api/event_image/" + eventsModel.getImage())
                        .error(R.drawable.events_teacher).placeholder(R.drawable.events_teacher).into(eventIv);
            }
        }
        // All four date and time strings must be present and non-empty, because each start and
        // each end is formed by joining a date and a time with a space. If any one is missing, the
        // time range and both dates are left unset.
        if (eventsModel != null &&
                eventsModel.getDate_from() != null && eventsModel.getDate_to() != null &&
                eventsModel.getTime_from() != null && eventsModel.getTime_to() != null &&
                !eventsModel.getDate_from().equals("") && !eventsModel.getDate_to().equals("") &&
                !eventsModel.getTime_from().equals("") && !eventsModel.getTime_to().equals(""))
        {
            // Each joined "date time" string goes to AppUtilTeacher.getDateFormte, whose
            // DateTypeTeacher result supplies the time, day, month and year used below.
            DateTypeTeacher dateFormte = AppUtilTeacher.getDateFormte(eventsModel.getDate_from() + " " + eventsModel.getTime_from());
            DateTypeTeacher dateFormte1 = AppUtilTeacher.getDateFormte(eventsModel.getDate_to() + " " + eventsModel.getTime_to());
            // The times show as "<start time> to <end time>", and each date shows as
            // day-month-year joined by hyphens.
            eventTimes.setText(dateFormte.getTime() + " to " + dateFormte1.getTime());
            eventStartDate.setText(dateFormte.getDay() + "-" + dateFormte.getMonth() + "-" + dateFormte.getYear());
            eventEndDate.setText(dateFormte1.getDay() + "-" + dateFormte1.getMonth() + "-" + dateFormte1.getYear());
        }
        // The venue is checked apart from the date block, so the address still shows when the
        // dates or times are missing.
        if (eventsModel != null && eventsModel.getVenue() != null)
        {
            eventAddress.setText(eventsModel.getVenue());
        }

    }


    @Override
    public void onBackPressed()
    {
        // Always reports RESULT_OK with an empty Intent, so the caller cannot tell from the result
        // how the screen was left.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection

        switch (item.getItemId()) {

            // The toolbar's up arrow goes through onBackPressed, so it sets the same result as the
            // back key.
            case android.R.id.home:
                this.onBackPressed();
                break;
        }
        // This check comes after the switch and requires eventsModel, so without a model the feeds
        // item does nothing.
        if (item.getItemId() == R.id.feeds && eventsModel != null) {
            Intent intent = new Intent(this, InterestedStudentListActivityTeacher.class);
            // The raw ArrayList cast passes the model's student list as a parcelable list extra;
            // it works only if getStudent_list returns an ArrayList or null, and any other list
            // type throws ClassCastException here.
            intent.putParcelableArrayListExtra("interested_student_list", (ArrayList) eventsModel.getStudent_list());
            startActivity(intent);
        }
        // super is still called after both handled items, so the value returned is whatever the
        // base class returns.
        return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.interested_student_menu_teacher, menu);
        // Returning true shows the inflated interested-student menu in the toolbar.
        return true;
    }
}
