package com.gallaro.teacherapp.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Areas a home tutor or individual coach travels to: each area is picked on the map
 * (MapsActivityTeacher) and shown as a chip (tap removes it). In onboarding ("from" = "Direct")
 * saving continues to the operational-hours step.
 */
public class HomeTutorPreferredLocationActivityTeacher extends AppCompatActivity implements VolleyRequestHelperTeacher.OnRequestCompletedListener, View.OnClickListener {
    private static final int ADDRESS_REQUEST = 1;
    // No ViewBinding exists for this screen, so views are looked up by hand.
    Toolbar toolbar;
    LinearLayout locationsLayout;
    Button addLocationBtn, submitBtn;

    private SharedPrefTeacher mPref;
    private String title = "<font color='#FFFFFF'>Preferred Locations</font>";
    private String from = "", type;
    // items {address, latitude, longitude}, as in PreferredLocationModelTeacher.preferredLocations
    private JSONArray preferredLocations = new JSONArray();
    // 1 = fetch, 2 = save
    private int callingService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_tutor_preferred_location_teacher);
        toolbar = findViewById(R.id.toolbar);
        locationsLayout = findViewById(R.id.locations_layout);
        addLocationBtn = findViewById(R.id.add_location_btn);
        submitBtn = findViewById(R.id.submit_btn);
        mPref = SharedPrefTeacher.getInstance(this);
        if (getIntent().hasExtra("from")) from = getIntent().getStringExtra("from");
        type = getIntent().hasExtra("type") ? getIntent().getStringExtra("type") : mPref.getUserType();
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        addLocationBtn.setOnClickListener(this);
        submitBtn.setOnClickListener(this);
        callingService = 1;
        JSONObject params = new JSONObject();
        try {
            params.put("teacher_id", mPref.getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Endpoint not in the code; the reply follows HomeTutorLocationResponse {status, preferredLocations}.
        new VolleyRequestHelperTeacher(this, new VolleyRequestHelperTeacher.OnRequestCompletedListener() {
            @Override
            public void onRequestSuccess(JSONObject response) {
                int current = callingService;
                callingService = 1;
                HomeTutorPreferredLocationActivityTeacher.this.onRequestSuccess(response);
                callingService = current;
            }
        }).requestJson(Request.Method.POST,
                "https://teacher-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_preferred_location", params, "get_preferred_location");
    }

    private void showLocations() {
        locationsLayout.removeAllViews();
        for (int i = 0; i < preferredLocations.length(); i++) {
            final int index = i;
            TextView chip = new TextView(this);
            chip.setPadding(24, 16, 24, 16);
            chip.setText(preferredLocations.optJSONObject(i).optString("address") + "  ✕");
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    preferredLocations.remove(index);
                    showLocations();
                }
            });
            locationsLayout.addView(chip);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.add_location_btn) {
            openMap();
        } else if (view.getId() == R.id.submit_btn) {
            if (preferredLocations.length() == 0) {
                Toast.makeText(this, "Please add at least one location", Toast.LENGTH_SHORT).show();
                return;
            }
            callingService = 2;
            JSONObject params = new JSONObject();
            try {
                JSONObject first = preferredLocations.getJSONObject(0);
                params.put("teacher_id", mPref.getTeacherId());
                params.put("user_role", type);
                params.put("address", first.optString("address"));
                params.put("latitude", first.optString("latitude"));
                params.put("longitude", first.optString("longitude"));
                params.put("preferredLocations", preferredLocations);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Endpoint not in the code; the body follows PreferredLocationModelTeacher.
            new VolleyRequestHelperTeacher(this, this).requestJson(Request.Method.POST,
                    "https://teacher-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/add_preferred_location", params, "add_preferred_location");
        }
    }

    @Override
    public void onRequestSuccess(JSONObject response) {
        if (callingService == 1) {
            JSONArray saved = response.optJSONArray("preferredLocations");
            if (saved != null) {
                preferredLocations = saved;
                showLocations();
            }
        } else if (callingService == 2) {
            Toast.makeText(this, response.optString("msg", "Saved"), Toast.LENGTH_SHORT).show();
            if (!"1".equals(response.optString("status"))) return;
            mPref.setLocationInfo(1);
            if ("Direct".equals(from)) {
                Intent intent = new Intent(this, SetOperationalHourNonAcademicTeacherActivity.class);
                intent.putExtra("from", "Direct");
                intent.putExtra("type", type);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
            finish();
        }
    }

    // MapsActivityTeacher needs the location permission, which its other callers ask for first.
    private void openMap() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, ADDRESS_REQUEST);
        } else {
            startActivityForResult(new Intent(this, MapsActivityTeacher.class), ADDRESS_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == ADDRESS_REQUEST && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openMap();
        } else if (requestCode == ADDRESS_REQUEST) {
            Toast.makeText(this, "Location permission is needed to pick the address", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADDRESS_REQUEST && resultCode == RESULT_OK && data != null && data.getStringExtra("place_name") != null) {
            try {
                JSONObject location = new JSONObject();
                location.put("address", data.getStringExtra("place_name"));
                location.put("latitude", String.valueOf(data.getDoubleExtra("place_lat", 0)));
                location.put("longitude", String.valueOf(data.getDoubleExtra("place_lng", 0)));
                preferredLocations.put(location);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            showLocations();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
