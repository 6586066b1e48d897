/*
 * Shows one event received through the Intent as a Parcelable under "event_detail", filling
 * ButterKnife-bound views with its image, fee, heading, description, venue and time and date
 * ranges. The toolbar menu opens the list of interested students for the same event. The model is
 * read once in onCreate and shared by both paths.
 */
package com.gallaro.teacherapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.model.ShowAllEventModelForPendingTeacher;

import java.util.ArrayList;

public class ShowEventDescriptionTeacher extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.event_status)
    TextView eventStatus;
    @BindView(R.id.imageview_detailed)
    ImageView imageviewDetailed;
    @BindView(R.id.event_type)
    TextView eventType;
    @BindView(R.id.heading_discription)
    TextView headingDiscription;
    @BindView(R.id.event_description)
    TextView eventDescription;
    @BindView(R.id.event_address)
    TextView eventAddress;
    @BindView(R.id.event_times)
    TextView eventTimes;
    @BindView(R.id.event_dates)
    TextView eventDates;
    @BindView(R.id.event_date)
    TextView eventDate;
    @BindView(R.id.event_time)
    TextView eventTime;
    private SharedPrefTeacher mPref;
    private ShowAllEventModelForPendingTeacher msShowAllEventModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_details_teacher);
        // Must follow setContentView so the generated binding can find the views; until then every
        // bound field is null.
        ButterKnife.bind(this);
        mPref = SharedPrefTeacher.getInstance(this);
        // Every later use dereferences this model, so the screen needs the extra to be present.
        msShowAllEventModel = getIntent().getParcelableExtra("event_detail");
        toolbar.setTitle("Event Detail");
        setSupportActionBar(toolbar);

        // Valid only after setSupportActionBar; shows the up arrow, whose taps arrive as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The image name is appended to a fixed base path and Picasso loads it into the view
        // asynchronously.
        Picasso.with(ShowEventDescriptionTeacher.this).load("https://backend.example/kZD0rgbzHk/api/event_image/" + msShowAllEventModel.getImage()).into(imageviewDetailed);

        // An empty fee string shows "Free"; any other value is shown as is, e.g. "500" shows
        // "500".
        if(msShowAllEventModel.getJoining_fees().equals("")){
            eventStatus.setText("Free");
        } else {
            eventStatus.setText(msShowAllEventModel.getJoining_fees());
        }
        headingDiscription.setText(msShowAllEventModel.getHeading());
        eventDescription.setText(msShowAllEventModel.getDescription());
        eventAddress.setText(msShowAllEventModel.getVenue());
        // Joins both ends of the range, e.g. "10:00" and "12:00" give "10:00 to 12:00"; the dates
        // below use the same pattern.
        eventTimes.setText(msShowAllEventModel.getTime_from() + " to " + msShowAllEventModel.getTime_to());
        eventDates.setText(msShowAllEventModel.getDate_from() + " to " + msShowAllEventModel.getDate_to());

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Not an else-if, but the two ids differ, so at most one branch runs for a given item.
        if (item.getItemId() == R.id.feeds) {
            Intent intent = new Intent(this, InterestedStudentListActivityTeacher.class);
            // The cast needs getStudent_list to return an ArrayList at runtime, otherwise a
            // ClassCastException is thrown.
            intent.putParcelableArrayListExtra("interested_student_list", (ArrayList<? extends Parcelable>) msShowAllEventModel.getStudent_list());
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.interested_student_menu_teacher, menu);
        // Returning true is what makes the inflated menu appear.
        return true;
    }

}
