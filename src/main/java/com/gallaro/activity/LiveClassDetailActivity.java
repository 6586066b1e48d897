/*
 * Shows one live class, passed as the parcelable extra "data", and lets the student book it.
 * onCreate fills the header texts from the model and binds its schedule list to an inline adapter
 * built on the platform's two-line list item. The Book button opens PaymentsLiveClassActivity with
 * the same model unless StudentApi.isGuest reports a guest. Without the extra, onCreate returns
 * right after setting up the toolbar and leaves the layout's default content.
 */
package com.gallaro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gallaro.R;
import com.gallaro.model.CreateLiveSessionModel;
import com.gallaro.model.LiveClassScheduleData;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * A live class (extra "data", CreateLiveSessionModel): picture, start date, teacher, class and
 * subject, curriculum, its sessions and the price; "Book" leads to PaymentsLiveClassActivity.
 */
public class LiveClassDetailActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.image_view_live_class)
    ImageView imageViewLiveClass;
    @BindView(R.id.text_view_date)
    TextView textViewDate;
    @BindView(R.id.text_view_no_of_hour)
    TextView textViewNoOfHour;
    @BindView(R.id.text_view_info_2)
    TextView textViewInfo2;
    @BindView(R.id.text_view_ifo_3)
    TextView textViewIfo3;
    @BindView(R.id.text_view_course_curriculum)
    TextView textViewCourseCurriculum;
    @BindView(R.id.recycler_view_schedule)
    RecyclerView recyclerViewSchedule;
    @BindView(R.id.text_view_amount)
    TextView textViewAmount;
    @BindView(R.id.button_book)
    Button buttonBook;
    @BindView(R.id.text_view_dates_end)
    TextView textViewDatesEnd;
    @BindView(R.id.rl_payment)
    RelativeLayout rlPayment;
    @BindView(R.id.rl_book)
    RelativeLayout rlBook;
    @BindView(R.id.text_view_limited_seats_only)
    TextView textViewLimitedSeatsOnly;

    /**
     * Kept as a field so the Book click listener can pass it on to the payment screen.
     */
    private CreateLiveSessionModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_class_detail_student);
        ButterKnife.bind(this);
        AppUtil.setUpToolBar(toolbar, this, "Live Class");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        model = getIntent().getParcelableExtra("data");
        // With no extra, no view is filled and Book gets no listener, so tapping it does nothing.
        if (model == null) return;
        Glide.with(this).load(model.getImage()).into(imageViewLiveClass);
        textViewDate.setText("Starts on " + model.getStart_date());
        // A null schedule list is swapped for an empty one, so the count reads "0 sessions" and
        // the adapter shows no rows.
        final List<LiveClassScheduleData> schedules = model.getSchedules() != null ? model.getSchedules() : new ArrayList<>();
        // Counts schedule entries, not hours: three entries give "3 sessions".
        textViewNoOfHour.setText(schedules.size() + " sessions");
        textViewInfo2.setText("By " + model.getTeacher_name());
        textViewIfo3.setText(model.getClass_name() + " | " + model.getSubject_name());
        textViewCourseCurriculum.setText(model.getDescription());
        // Prefixes the amount with the rupee sign.
        textViewAmount.setText("\u20B9 " + model.getAmount());
        textViewLimitedSeatsOnly.setText("Limited seats only: " + model.getSeat_avl() + " left");
        // Always cleared; this screen shows no end date.
        textViewDatesEnd.setText("");
        recyclerViewSchedule.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the schedule list does not scroll on its own apart from the
        // rest of the page.
        recyclerViewSchedule.setNestedScrollingEnabled(false);
        recyclerViewSchedule.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // An anonymous subclass is needed because ViewHolder is abstract. The built-in
                // two-line layout supplies text1 for the topic and text2 for date and start time.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // schedules is the final list captured in onCreate, so rows always come from the
                // model as it was loaded.
                LiveClassScheduleData data = schedules.get(position);
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(data.getTopic());
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(data.getDate() + " " + data.getStart_time());
            }

            @Override
            public int getItemCount() {
                return schedules.size();
            }
        });
        buttonBook.setOnClickListener(v -> {
            // isGuest is asked on every tap; when it returns true, the payment screen is not
            // opened.
            if (!StudentApi.isGuest(this))
                startActivity(new Intent(this, PaymentsLiveClassActivity.class).putExtra("data", model));
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
