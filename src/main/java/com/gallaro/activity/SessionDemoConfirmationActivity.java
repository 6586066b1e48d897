/*
 * Lets a student confirm a free demo class and books it on the server. onCreate fills in name,
 * phone and address from SharedPref and the date from the intent. The date field opens a picker,
 * and the address row opens a map screen whose result sets the address and coordinates. Confirm
 * checks name, date and address in that order and reports the first one missing, then bookDemo
 * posts the booking. On status 1 the form is hidden and a tick with confirmation text appears; two
 * seconds later home opens as a fresh task.
 */
package com.gallaro.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.MapsActivityTeacher;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.SharedPref;

import java.util.Calendar;
import java.util.Locale;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Confirms a free demo of a home-tutor session (from BookSessionHomeTutorActivity: teacher_id,
 * session_id, batch_model, student_role, class_id, class_name, date, time). The student checks
 * name, phone, date and address; the booking is S/std_book_demo as in
 * BookSessionHomeTutorActivity.bookDemoClass, then a tick is shown and home opens.
 */
public class SessionDemoConfirmationActivity extends AppCompatActivity {
    /**
     * Request code that onActivityResult uses to recognise the map screen's result.
     */
    private static final int ADDRESS_ACTIVITY = 11;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.image_view_male)
    ImageView imageViewMale;
    @BindView(R.id.text_view_label_name)
    TextView textViewLabelName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.image_view_phone)
    ImageView imageViewPhone;
    @BindView(R.id.text_view_label_phone)
    TextView textViewLabelPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.text_view_phone_hint)
    TextView textViewPhoneHint;
    @BindView(R.id.image_view_calender)
    ImageView imageViewCalender;
    @BindView(R.id.text_view_label_demo_date)
    TextView textViewLabelDemoDate;
    @BindView(R.id.et_demo_date)
    EditText etDemoDate;
    @BindView(R.id.image_view_location)
    ImageView imageViewLocation;
    @BindView(R.id.text_view_label_location)
    TextView textViewLabelLocation;
    @BindView(R.id.et_demo_my_location)
    EditText etDemoMyLocation;
    @BindView(R.id.image_view_map)
    ImageView imageViewMap;
    @BindView(R.id.text_view_location_hint)
    TextView textViewLocationHint;
    @BindView(R.id.text_view_hint_demo)
    TextView textViewHintDemo;
    @BindView(R.id.text_amount)
    TextView textAmount;
    @BindView(R.id.radio_button_payment_options)
    RadioButton radioButtonPaymentOptions;
    @BindView(R.id.button_confirm)
    Button buttonConfirm;
    @BindView(R.id.rl_mark_your_address)
    RelativeLayout rlMarkYourAddress;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.image_gif_tick)
    ImageView imageGifTick;
    @BindView(R.id.text_view_confirmed)
    TextView textViewConfirmed;

    private SharedPref mPref;
    /**
     * date starts from the intent and is replaced by the picker. lat and lng stay empty strings
     * until a place is picked, so an address that was typed or filled in from SharedPref is sent
     * without coordinates.
     */
    private String date, lat = "", lng = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_session_demo_confirmation_student);
        ButterKnife.bind(this);
        AppUtil.setUpToolBar(toolbar, this, "Demo Confirmation");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mPref = SharedPref.getInstance(getApplicationContext());
        etName.setText(mPref.getUserName());
        etPhone.setText(mPref.getUserPhoneNumber());
        date = getIntent().getStringExtra("date");
        etDemoDate.setText(date);
        // Not focusable, so the keyboard does not open and a tap reaches the click handler's date
        // picker instead.
        etDemoDate.setFocusable(false);
        etDemoMyLocation.setText(mPref.getAddress());
        textAmount.setText("Demo class: free");
        // The only payment option shown is preselected.
        radioButtonPaymentOptions.setChecked(true);
        imageGifTick.setVisibility(View.GONE);
        textViewConfirmed.setVisibility(View.GONE);
    }

    @OnClick({R.id.et_demo_date, R.id.button_confirm, R.id.rl_mark_your_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_demo_date:
                Calendar c = Calendar.getInstance();
                DatePickerDialog picker = new DatePickerDialog(this, (v, y, m, d) -> {
                    // DatePicker months are 0-based, hence m + 1: month index 2 becomes "03", and
                    // day 5 is padded to "05".
                    date = String.format(Locale.US, "%04d-%02d-%02d", y, m + 1, d);
                    etDemoDate.setText(date);
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                // The minimum is the current moment, so earlier days are disabled and today can
                // still be chosen.
                picker.getDatePicker().setMinDate(c.getTimeInMillis());
                picker.show();
                break;
            case R.id.rl_mark_your_address:
                startActivityForResult(new Intent(this, MapsActivityTeacher.class), ADDRESS_ACTIVITY);
                break;
            case R.id.button_confirm:
                // Only name, date and address are checked; the phone field is shown but is not
                // part of the booking request.
                if (etName.getText().toString().trim().isEmpty()) {
                    Toast.makeText(this, "Please enter your name", Toast.LENGTH_SHORT).show();
                } else if (date == null || date.isEmpty()) {
                    Toast.makeText(this, "Please enter date for demo class", Toast.LENGTH_SHORT).show();
                } else if (etDemoMyLocation.getText().toString().trim().isEmpty()) {
                    Toast.makeText(this, "Please Enter Student Address", Toast.LENGTH_SHORT).show();
                } else {
                    bookDemo();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result keeps the previous address and coordinates.
        if (requestCode == ADDRESS_ACTIVITY && resultCode == RESULT_OK && data != null) {
            etDemoMyLocation.setText(data.getStringExtra("place_name"));
            // Missing coordinates default to 0.0, which is then sent as "0.0".
            lat = String.valueOf(data.getDoubleExtra("place_lat", 0.0));
            lng = String.valueOf(data.getDoubleExtra("place_lng", 0.0));
        }
    }

    private void bookDemo() {
        // The intent's session_id is sent as batch_id. The address is the trimmed field text,
        // whether typed, filled in or picked on the map.
        StudentApi.post(this, StudentApi.BASE + "std_book_demo", StudentApi.body(
                "teacher_id", getIntent().getStringExtra("teacher_id"), "student_id", mPref.getUserId(),
                "date", date, "time", getIntent().getStringExtra("time"), "batch_id", getIntent().getStringExtra("session_id"),
                "class_id", getIntent().getStringExtra("class_id"), "address", etDemoMyLocation.getText().toString().trim(),
                "latitude", lat, "longitude", lng), response -> {
            // optString turns a numeric status into text, so both 1 and "1" in the reply count as
            // success.
            if (!"1".equals(response.optString("status"))) {
                // Any other status shows the server's msg, or a fallback text, and leaves the form
                // open for another try.
                AppUtil.showCustomDialog(this, response.optString("msg", "Please try after some time"));
                return;
            }
            llMain.setVisibility(View.GONE);
            imageGifTick.setVisibility(View.VISIBLE);
            textViewConfirmed.setVisibility(View.VISIBLE);
            // The two-second delay keeps the tick visible before leaving. NEW_TASK with CLEAR_TASK
            // removes this and every earlier screen in the task, so back cannot return to the
            // form.
            new Handler().postDelayed(() -> {
                startActivity(new Intent(this, CommonExploreActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
            }, 2000);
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
