package com.gallaro.teacherapp.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Request;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The academy's "about us" text, shown to students on its profile.
 */
public class AboutUsActivityDetailsTeacher extends AppCompatActivity implements VolleyRequestHelperTeacher.OnRequestCompletedListener {
    // No ViewBinding exists for this screen, so views are looked up by hand.
    Toolbar toolbar;
    EditText aboutEt;

    private SharedPrefTeacher mPref;
    private String title = "<font color='#FFFFFF'>About Us</font>";
    // 1 = fetch, 2 = save
    private int callingService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_text_teacher);
        toolbar = findViewById(R.id.toolbar);
        aboutEt = findViewById(R.id.about_et);
        findViewById(R.id.video_url_et).setVisibility(View.GONE);
        findViewById(R.id.info_youtube).setVisibility(View.GONE);
        aboutEt.setHint("Write about your academy");
        mPref = SharedPrefTeacher.getInstance(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        findViewById(R.id.save_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (aboutEt.getText().toString().trim().isEmpty()) {
                    Toast.makeText(AboutUsActivityDetailsTeacher.this, "Please write about your academy", Toast.LENGTH_SHORT).show();
                    return;
                }
                callingService = 2;
                post("non_aca_set_about_us", aboutEt.getText().toString().trim());
            }
        });
        callingService = 1;
        post("non_aca_get_about_us", null);
    }

    // The about-us endpoints are not in the code; named after the academy's non_aca_* calls
    // (academy_id = teacher id, as in FacilitiesActivityTeacher).
    private void post(String tail, String aboutUs) {
        JSONObject params = new JSONObject();
        try {
            params.put("academy_id", mPref.getTeacherId());
            if (aboutUs != null) params.put("about_us", aboutUs);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final int service = callingService;
        new VolleyRequestHelperTeacher(this, new VolleyRequestHelperTeacher.OnRequestCompletedListener() {
            @Override
            public void onRequestSuccess(JSONObject response) {
                callingService = service;
                AboutUsActivityDetailsTeacher.this.onRequestSuccess(response);
            }
        }).requestJson(Request.Method.POST,
                "https://service.example/kZD0rgbzHk/api/index.php/mobile/teacher/" + tail, params, tail);
    }

    @Override
    public void onRequestSuccess(JSONObject response) {
        if (callingService == 1) {
            if (!response.isNull("about_us")) aboutEt.setText(response.optString("about_us"));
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
