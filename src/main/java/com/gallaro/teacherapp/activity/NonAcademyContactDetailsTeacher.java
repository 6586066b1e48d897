package com.gallaro.teacherapp.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Request;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.teacherapp.model.NonAcademicBasicInfoModelTeacher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The academy's contact details (name, email, address), as held in
 * MainResponseModelTeacher.academy_detail.
 */
public class NonAcademyContactDetailsTeacher extends AppCompatActivity implements VolleyRequestHelperTeacher.OnRequestCompletedListener {
    // No ViewBinding exists for this screen, so views are looked up by hand.
    Toolbar toolbar;
    EditText academyNameEt, academyEmailEt, academyAddressEt;

    private SharedPrefTeacher mPref;
    private String title = "<font color='#FFFFFF'>Contact Details</font>";
    // 1 = fetch, 2 = save
    private int callingService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_non_academy_contact_details_teacher);
        toolbar = findViewById(R.id.toolbar);
        academyNameEt = findViewById(R.id.academy_name_et);
        academyEmailEt = findViewById(R.id.academy_email_et);
        academyAddressEt = findViewById(R.id.academy_address_et);
        mPref = SharedPrefTeacher.getInstance(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        findViewById(R.id.save_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = academyNameEt.getText().toString().trim();
                String email = academyEmailEt.getText().toString().trim();
                if (name.isEmpty()) {
                    Toast.makeText(NonAcademyContactDetailsTeacher.this, "Please enter academy name", Toast.LENGTH_SHORT).show();
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    Toast.makeText(NonAcademyContactDetailsTeacher.this, "Enter a valid email address", Toast.LENGTH_SHORT).show();
                } else {
                    callingService = 2;
                    JSONObject params = new JSONObject();
                    try {
                        params.put("academy_name", name);
                        params.put("academy_email", email);
                        params.put("academy_address", academyAddressEt.getText().toString().trim());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    post("non_aca_update_academy_detail", params);
                }
            }
        });
        callingService = 1;
        post("non_aca_get_academy_detail", new JSONObject());
    }

    // The contact-detail endpoints are not in the code; named after the academy's non_aca_* calls
    // (academy_id = teacher id, as in FacilitiesActivityTeacher).
    private void post(String tail, JSONObject params) {
        try {
            params.put("academy_id", mPref.getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final int service = callingService;
        new VolleyRequestHelperTeacher(this, new VolleyRequestHelperTeacher.OnRequestCompletedListener() {
            @Override
            public void onRequestSuccess(JSONObject response) {
                callingService = service;
                NonAcademyContactDetailsTeacher.this.onRequestSuccess(response);
            }
        }).requestJson(Request.Method.POST,
                "https://service.example/kZD0rgbzHk/api/index.php/mobile/teacher/" + tail, params, tail);
    }

    @Override
    public void onRequestSuccess(JSONObject response) {
        if (callingService == 1) {
            MainResponseModelTeacher model = new JSONConverterTeacher<>().jsonToObject(response.toString(), MainResponseModelTeacher.class);
            NonAcademicBasicInfoModelTeacher detail = model == null ? null : model.getAcademy_detail();
            if (detail != null) {
                academyNameEt.setText(detail.getAcademy_name());
                academyEmailEt.setText(detail.getAcademy_email());
                academyAddressEt.setText(detail.getAcademy_address());
            }
        } else {
            Toast.makeText(this, response.optString("msg", "Saved"), Toast.LENGTH_SHORT).show();
            if ("1".equals(response.optString("status"))) {
                mPref.setAcademyName(academyNameEt.getText().toString().trim());
                finish();
            }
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
