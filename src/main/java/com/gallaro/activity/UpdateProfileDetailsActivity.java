/*
 * Edits and saves the user's personal details. onCreate fills the form from the intent extras and
 * wires the date picker, the map-based place picker and the save button. onActivityResult copies a
 * picked place into the location text and coordinates. save validates the name and email, posts
 * the whole form through StudentApi.post, and on success updates the cached name and email, sets
 * RESULT_OK and closes. latitude and longitude are held in fields, so a picked place is saved
 * together with the rest of the form.
 */
package com.gallaro.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.gallaro.R;
import com.gallaro.teacherapp.activity.MapsActivityTeacher;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.SharedPref;

import java.util.Calendar;
import java.util.Locale;

/**
 * Edits the personal details shown on the profile (extras first_name, last_name, email, dob,
 * gender, location, latitude, longitude as doubles); the place is picked with MapsActivityTeacher.
 * Saving returns RESULT_OK so the profile reloads. The student source has no endpoint for this; it
 * is S/update_personal_details, as in FillProfileActivity (teacher twin update_personal_details).
 */
public class UpdateProfileDetailsActivity extends AppCompatActivity {
    /**
     * Request code matched in onActivityResult to recognise the map picker's result.
     */
    private static final int ADDRESS_ACTIVITY = 12;
    private EditText etFirstName, etLastName, etEmail;
    private TextView textViewDob, textViewLocation;
    private RadioButton radioMale, radioFemale;
    /**
     * Held apart from the location text because the coordinates are not visible on screen.
     */
    private double latitude, longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_profile_details_student);
        Toolbar toolbar = findViewById(R.id.toolbar);
        AppUtil.setUpToolBar(toolbar, this, "Personal Details");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        etFirstName = findViewById(R.id.et_first_name);
        etLastName = findViewById(R.id.et_last_name);
        etEmail = findViewById(R.id.et_email);
        textViewDob = findViewById(R.id.text_view_dob);
        textViewLocation = findViewById(R.id.text_view_location);
        radioMale = findViewById(R.id.radio_male);
        radioFemale = findViewById(R.id.radio_female);
        Intent in = getIntent();
        etFirstName.setText(in.getStringExtra("first_name"));
        etLastName.setText(in.getStringExtra("last_name"));
        etEmail.setText(in.getStringExtra("email"));
        textViewDob.setText(in.getStringExtra("dob"));
        textViewLocation.setText(in.getStringExtra("location"));
        // A missing extra leaves the coordinate at 0.0, and that value is sent on save unless a
        // place is picked.
        latitude = in.getDoubleExtra("latitude", 0.0);
        longitude = in.getDoubleExtra("longitude", 0.0);
        String gender = in.getStringExtra("gender");
        // Gender is matched ignoring case; a null or other value leaves both buttons unchecked.
        radioMale.setChecked("Male".equalsIgnoreCase(gender));
        radioFemale.setChecked("Female".equalsIgnoreCase(gender));
        textViewDob.setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            // The picker opens fifteen years before today. The month is stored plus one because
            // Calendar months start at zero, e.g. y=2008, m=2, d=5 gives "2008-03-05".
            DatePickerDialog picker = new DatePickerDialog(this, (view, y, m, d) ->
                    textViewDob.setText(String.format(Locale.US, "%04d-%02d-%02d", y, m + 1, d)),
                    c.get(Calendar.YEAR) - 15, c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            // The maximum date is today, so no future birth date can be picked.
            picker.getDatePicker().setMaxDate(c.getTimeInMillis());
            picker.show();
        });
        // The place picker reports back through onActivityResult with ADDRESS_ACTIVITY.
        textViewLocation.setOnClickListener(v -> startActivityForResult(new Intent(this, MapsActivityTeacher.class), ADDRESS_ACTIVITY));
        findViewById(R.id.button_save).setOnClickListener(v -> save());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data leaves the previous location and coordinates unchanged.
        if (requestCode == ADDRESS_ACTIVITY && resultCode == RESULT_OK && data != null) {
            textViewLocation.setText(data.getStringExtra("place_name"));
            // A picked place without place_lat or place_lng sets that coordinate to 0.0.
            latitude = data.getDoubleExtra("place_lat", 0.0);
            longitude = data.getDoubleExtra("place_lng", 0.0);
        }
    }

    private void save() {
        // Values are trimmed before checking, so a first name of only spaces counts as empty.
        final String first = etFirstName.getText().toString().trim(), last = etLastName.getText().toString().trim();
        final String email = etEmail.getText().toString().trim();
        // Only the first name is required; an empty last name is allowed.
        if (first.isEmpty()) {
            Toast.makeText(this, "Please Enter Your Name", Toast.LENGTH_SHORT).show();
            return;
        }
        // The email is checked before any request is sent, so an invalid form never reaches the
        // server.
        if (!AppUtil.isValidEmail(email)) {
            Toast.makeText(this, "Please Enter Valid Email Address", Toast.LENGTH_SHORT).show();
            return;
        }
        final SharedPref pref = SharedPref.getInstance(getApplicationContext());
        // Gender is "Male", "Female" or "" when neither button is checked, and the coordinates go
        // as strings, e.g. 0.0 becomes "0.0".
        StudentApi.post(this, StudentApi.BASE + "update_personal_details", StudentApi.body("student_id", pref.getUserId(),
                "first_name", first, "last_name", last, "email", email, "dob", textViewDob.getText().toString().trim(),
                "gender", radioMale.isChecked() ? "Male" : radioFemale.isChecked() ? "Female" : "",
                "address", textViewLocation.getText().toString().trim(), "latitude", String.valueOf(latitude),
                "longitude", String.valueOf(longitude)), response -> {
            // optInt gives 0 when status is missing or not a number, so only an explicit 1 counts
            // as success.
            if (response.optInt("status") == 1) {
                // Stored as first + " " + last, so an empty last name leaves a trailing space,
                // e.g. "Asha ".
                pref.setUserName(first + " " + last);
                pref.setUserEmail(email);
                Toast.makeText(this, response.optString("msg", "Profile updated"), Toast.LENGTH_SHORT).show();
                // RESULT_OK is set only here, so the calling screen can tell a successful save
                // from a back press.
                setResult(RESULT_OK);
                finish();
            } else {
                // On failure the screen stays open with its input intact, so the user can correct
                // it and save again.
                AppUtil.showCustomDialog(this, response.optString("msg", "Please try after some time"));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like back and so returns without setting a result.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
