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
import android.widget.TextView;

import com.android.volley.Request;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.model.AddingTeachingDetailModelTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the tutor's saved teaching details (teaching since, total experience, languages,
 * description) and opens NewTeachingDetailsTeacher to add or edit them.
 */
public class ViewTeachingDetailsTeacher extends AppCompatActivity implements VolleyRequestHelperTeacher.OnRequestCompletedListener {
    private static final int EDIT_REQUEST = 1;
    // No ViewBinding exists for this screen, so views are looked up by hand.
    Toolbar toolbar;
    TextView teachingSinceTv, totalExpTv, languageTv, descriptionTv;
    Button editBtn;

    private SharedPrefTeacher mPref;
    private String title = "<font color='#FFFFFF'>Teaching Details</font>";
    private AddingTeachingDetailModelTeacher details;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_teaching_details_teacher);
        toolbar = findViewById(R.id.toolbar);
        teachingSinceTv = findViewById(R.id.teaching_since_tv);
        totalExpTv = findViewById(R.id.total_exp_tv);
        languageTv = findViewById(R.id.language_tv);
        descriptionTv = findViewById(R.id.teaching_description_tv);
        editBtn = findViewById(R.id.edit_btn);
        mPref = SharedPrefTeacher.getInstance(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        editBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ViewTeachingDetailsTeacher.this, NewTeachingDetailsTeacher.class);
                if (details != null) {
                    intent.putExtra("data", details);
                    intent.putExtra("purpose", "update");
                    intent.putExtra("position", 0);
                } else {
                    intent.putExtra("purpose", "add");
                }
                startActivityForResult(intent, EDIT_REQUEST);
            }
        });
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", mPref.getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The fetch endpoint is not in the code; named after getTeachers_professional_details,
        // its reply carries "technical_details".
        new VolleyRequestHelperTeacher(this, this).requestJson(Request.Method.POST,
                "https://api.tutorapp.example/kZD0rgbzHk/api/index.php/mobile/teacher/getTeachers_technical_details", jsonObject, "get_technical_details");
    }

    private void showDetails() {
        editBtn.setText(details == null ? "Add" : "Edit");
        if (details == null) return;
        teachingSinceTv.setText("Teaching since: " + (details.getTeaching_since() == null ? "" : details.getTeaching_since()));
        totalExpTv.setText("Total experience: " + (details.getTotal_exp() == null ? "" : details.getTotal_exp()));
        languageTv.setText("Languages: " + (details.getLanguage() == null ? "" : details.getLanguage()));
        descriptionTv.setText(details.getDescription() == null ? "" : details.getDescription());
    }

    @Override
    public void onRequestSuccess(JSONObject response) {
        MainResponseModelTeacher model = new JSONConverterTeacher<>().jsonToObject(response.toString(), MainResponseModelTeacher.class);
        if (model != null && model.getTechnical_details() != null && !model.getTechnical_details().isEmpty()) {
            details = model.getTechnical_details().get(0);
        }
        showDetails();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == EDIT_REQUEST && resultCode == RESULT_OK && data != null && data.hasExtra("result")) {
            details = data.getParcelableExtra("result");
            showDetails();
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
