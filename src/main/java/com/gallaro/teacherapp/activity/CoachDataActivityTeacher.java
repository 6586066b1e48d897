package com.gallaro.teacherapp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
 * One form per coach (extras type "3", from "how_many_coach_screen", total_coach): name, experience
 * and activity, saved together; closes on success (the coach list reloads on resume). The add call
 * is not in the code; it is named after non_aca_del_coach_by_id / non_aca_get_coach_by_acad_id.
 */
public class CoachDataActivityTeacher extends ToolbarActivityTeacher implements VolleyRequestHelperTeacher.OnRequestCompletedListener {
    private LinearLayout formsLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach_data_teacher);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml("<font color='#FFFFFF'>Coach Details</font>"));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        formsLayout = findViewById(R.id.coach_forms_ll);
        int total = getIntent().getIntExtra("total_coach", 1);
        for (int i = 0; i < total; i++) {
            View form = getLayoutInflater().inflate(R.layout.row_coach_form_teacher, formsLayout, false);
            ((TextView) form.findViewById(R.id.coach_number_tv)).setText("Coach " + (i + 1));
            formsLayout.addView(form);
        }
        findViewById(R.id.submit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        JSONArray coaches = new JSONArray();
        try {
            for (int i = 0; i < formsLayout.getChildCount(); i++) {
                View form = formsLayout.getChildAt(i);
                String name = ((EditText) form.findViewById(R.id.coach_name_et)).getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(this, "Please enter name of coach " + (i + 1), Toast.LENGTH_SHORT).show();
                    return;
                }
                coaches.put(new JSONObject().put("name", name)
                        .put("experience", ((EditText) form.findViewById(R.id.coach_experience_et)).getText().toString().trim())
                        .put("activity_name", ((EditText) form.findViewById(R.id.coach_activity_et)).getText().toString().trim()));
            }
            JSONObject param = new JSONObject().put("academy_id", SharedPrefTeacher.getInstance(this).getTeacherId())
                    .put("user_role", getIntent().getStringExtra("type")).put("coaches", coaches);
            new VolleyRequestHelperTeacher(this, this).requestJson(Request.Method.POST,
                    "https://school-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_aca_add_coach", param, "add_coach");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestSuccess(JSONObject response) {
        Toast.makeText(this, response.optString("msg"), Toast.LENGTH_SHORT).show();
        if (response.optInt("status") == 1)
            finish();
    }
}
