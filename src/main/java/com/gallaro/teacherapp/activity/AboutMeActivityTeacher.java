package com.gallaro.teacherapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Request;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.teacherapp.model.PersonalDetailModelTeacher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The academic tutor's "about me" text (at least 160 characters) and intro video link.
 */
public class AboutMeActivityTeacher extends AppCompatActivity implements VolleyRequestHelperTeacher.OnRequestCompletedListener, View.OnClickListener {
    // No ViewBinding exists for this screen, so views are looked up by hand.
    Toolbar toolbar;
    EditText aboutEt, videoUrlEt;
    Button saveBtn;

    private SharedPrefTeacher mPref;
    private String title = "<font color='#FFFFFF'>About Me</font>";
    // 1 = fetch, 2 = save
    private int callingService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_text_teacher);
        toolbar = findViewById(R.id.toolbar);
        aboutEt = findViewById(R.id.about_et);
        videoUrlEt = findViewById(R.id.video_url_et);
        saveBtn = findViewById(R.id.save_btn);
        findViewById(R.id.info_youtube).setOnClickListener(this);
        saveBtn.setOnClickListener(this);
        mPref = SharedPrefTeacher.getInstance(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        callingService = 1;
        post("https://app.example/API_KEY/api/index.php/mobile/teacher/getTeachers_personal_details", null);
    }

    private void post(String url, JSONObject params) {
        if (params == null) params = new JSONObject();
        try {
            params.put("teacher_id", mPref.getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final int service = callingService;
        new VolleyRequestHelperTeacher(this, new VolleyRequestHelperTeacher.OnRequestCompletedListener() {
            @Override
            public void onRequestSuccess(JSONObject response) {
                callingService = service;
                AboutMeActivityTeacher.this.onRequestSuccess(response);
            }
        }).requestJson(Request.Method.POST, url, params, "about_me");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.info_youtube) {
            startActivity(new Intent(this, YoutubeTutorialGuideTeacher.class));
            return;
        }
        String aboutMe = aboutEt.getText().toString().trim();
        if (aboutMe.length() < 160) {
            Toast.makeText(this, "Write at least 160 characters in about me. ", Toast.LENGTH_SHORT).show();
            return;
        }
        callingService = 2;
        JSONObject params = new JSONObject();
        try {
            params.put("about_me", aboutMe);
            params.put("video_url", videoUrlEt.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The save endpoint is not in the code; the body follows the AboutMeTeacher model.
        post("https://app.example/API_KEY/api/index.php/mobile/teacher/update_about_me", params);
    }

    @Override
    public void onRequestSuccess(JSONObject response) {
        if (callingService == 1) {
            MainResponseModelTeacher model = new JSONConverterTeacher<>().jsonToObject(response.toString(), MainResponseModelTeacher.class);
            if (model != null && model.getPersonal_details() != null && !model.getPersonal_details().isEmpty()) {
                PersonalDetailModelTeacher details = model.getPersonal_details().get(0);
                if (details.getAbout_me() != null) aboutEt.setText(details.getAbout_me());
                if (details.getAbout_me_url() != null) videoUrlEt.setText(details.getAbout_me_url());
            }
        } else {
            Toast.makeText(this, response.optString("msg", "Saved"), Toast.LENGTH_SHORT).show();
            if ("1".equals(response.optString("status"))) finish();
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
