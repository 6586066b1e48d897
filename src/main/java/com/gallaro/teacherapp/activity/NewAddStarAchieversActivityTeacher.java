package com.gallaro.teacherapp.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.AppUtilTeacher;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.adapter.AllStudentAdapterTeacher;
import com.gallaro.teacherapp.adapter.ClassCustomArrayAdapterTeacher;
import com.gallaro.teacherapp.model.AllClassModelTeacher;
import com.gallaro.teacherapp.model.ClassModelTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds a star achiever by hand: photo, name (suggested from the tutor's students), class, year and
 * achievement. The list screen reloads on resume. Neither the student-suggestion nor the add call
 * is in the code: they are named after all_students_lists / manualachiever, the keys the models and
 * getmarkachieverbyteacher use.
 */
public class NewAddStarAchieversActivityTeacher extends ToolbarActivityTeacher {
    private static final int GALLERY = 1;
    private static final String BASE = "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/";
    Toolbar toolbar;
    ImageView uploadAchieverPicBtn, leftIconBatchName, leftIconSelectClass, leftIconBatchStartDate, leftIconCurrentTopic;
    RelativeLayout headerLayout;
    AutoCompleteTextView achieverNameEt;
    AppCompatSpinner selectClassSpinner;
    EditText selectYearEt, achievementsEt;
    Button submitBtn;
    private String encodedImage;
    private ProgressDialog loading;
    private SharedPrefTeacher mPref;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_add_star_achiever_teacher);
        ButterKnife.bind(this);
        mPref = SharedPrefTeacher.getInstance(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml("<font color='#FFFFFF'>Add Star Achiever</font>"));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        post("Get_class_by_teacher_id", teacherBody(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AllClassModelTeacher classes = new JSONConverterTeacher<AllClassModelTeacher>().jsonToObject(response.toString(), AllClassModelTeacher.class);
                if (classes != null && "1".equals(classes.getStatus()) && classes.getClasses() != null)
                    selectClassSpinner.setAdapter(new ClassCustomArrayAdapterTeacher(NewAddStarAchieversActivityTeacher.this,
                            R.layout.custom_class_item_teacher, classes.getClasses()));
            }
        });
        post("get_all_students_lists", teacherBody(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                MainResponseModelTeacher model = new JSONConverterTeacher().jsonToObject(response.toString(), MainResponseModelTeacher.class);
                if (model != null && model.getAll_students_lists() != null)
                    achieverNameEt.setAdapter(new AllStudentAdapterTeacher(NewAddStarAchieversActivityTeacher.this, model.getAll_students_lists()));
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.upload_achiever_pic_btn:
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), GALLERY);
                break;
            case R.id.select_year_et:
                final NumberPicker picker = new NumberPicker(this);
                int year = Calendar.getInstance().get(Calendar.YEAR);
                picker.setMinValue(year - 30);
                picker.setMaxValue(year);
                picker.setValue(year);
                new AlertDialog.Builder(this).setTitle("Select year").setView(picker)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                selectYearEt.setText(String.valueOf(picker.getValue()));
                            }
                        }).show();
                break;
            case R.id.submit_btn:
                submit();
                break;
        }
    }

    private void submit() {
        String name = achieverNameEt.getText().toString().trim();
        ClassModelTeacher classModel = (ClassModelTeacher) selectClassSpinner.getSelectedItem();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "Please enter achiever name", Toast.LENGTH_SHORT).show();
        } else if (classModel == null || "-1".equals(classModel.getId())) {
            Toast.makeText(this, "Please select class", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(selectYearEt.getText())) {
            Toast.makeText(this, "Please select year", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(achievementsEt.getText().toString().trim())) {
            Toast.makeText(this, "Please Enter Achievements", Toast.LENGTH_SHORT).show();
        } else {
            loading = ProgressDialog.show(this, "", "Please wait...", false, false);
            JSONObject body = teacherBody();
            try {
                body.put("first_name", name);
                body.put("class_id", classModel.getId());
                body.put("class_name", classModel.getStream());
                body.put("year", selectYearEt.getText().toString());
                body.put("achiever", achievementsEt.getText().toString().trim());
                body.put("profile_pic", encodedImage);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            post("add_manual_achiever", body, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    loading.dismiss();
                    Toast.makeText(NewAddStarAchieversActivityTeacher.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
                    if (response.optInt("status") == 1)
                        finish();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GALLERY && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                uploadAchieverPicBtn.setImageBitmap(bitmap);
                encodedImage = AppUtilTeacher.convertImageToBaseCode(bitmap);
            } catch (Exception e) {
                Toast.makeText(this, "Please try some other image", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private JSONObject teacherBody() {
        JSONObject object = new JSONObject();
        try {
            object.put("teacher_id", mPref.getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    private void post(String tail, JSONObject body, Response.Listener<JSONObject> listener) {
        AppController.getInstance().addToRequestQueue(new JsonObjectRequest(Request.Method.POST, BASE + tail, body, listener,
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (loading != null && loading.isShowing())
                            loading.dismiss();
                        Toast.makeText(NewAddStarAchieversActivityTeacher.this, "Cannot connect to Internet...Please check your connection!", Toast.LENGTH_SHORT).show();
                    }
                }), tail);
    }
}
