package com.gallaro.teacherapp.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.AppUtilTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes a success story (heading, story, optional picture) and closes on success. No teacher add
 * endpoint is in the code; it follows the student twin AddStoryActivity (addstorybyuser) on the
 * teacher path, as a "teacher" user.
 */
public class AddStoryActivityTeacher extends ToolbarActivityTeacher implements View.OnClickListener {
    private static final int GALLERY = 1;
    private EditText headingEt, storyEt;
    private ImageView previewIv;
    private String encodedImage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_treasure_file_teacher);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml("<font color='#FFFFFF'>Add Story</font>"));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        headingEt = findViewById(R.id.title_et);
        storyEt = findViewById(R.id.description_et);
        previewIv = findViewById(R.id.preview_iv);
        headingEt.setHint("Heading");
        storyEt.setHint("Your story");
        TextView pickTv = findViewById(R.id.pick_file_tv);
        pickTv.setText("Add a picture (optional)");
        pickTv.setOnClickListener(this);
        findViewById(R.id.submit_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.pick_file_tv) {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), GALLERY);
        } else if (TextUtils.isEmpty(headingEt.getText().toString().trim())) {
            Toast.makeText(this, "Please enter heading", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(storyEt.getText().toString().trim())) {
            Toast.makeText(this, "Please write your story", Toast.LENGTH_SHORT).show();
        } else {
            addStoryApi(headingEt.getText().toString().trim(), storyEt.getText().toString().trim());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GALLERY && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                previewIv.setImageBitmap(bitmap);
                encodedImage = AppUtilTeacher.convertImageToBaseCode(bitmap);
            } catch (Exception e) {
                Toast.makeText(this, "Please try some other image", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void addStoryApi(String heading, String story) {
        final ProgressDialog loading = ProgressDialog.show(this, "Adding Story", "Please wait...", false, false);
        JSONObject params = new JSONObject();
        try {
            params.put("user_id", SharedPrefTeacher.getInstance(this).getTeacherId());
            params.put("user_type", "teacher");
            params.put("add_date", new SimpleDateFormat("yyyy-MMM-dd", Locale.US).format(Calendar.getInstance().getTime()));
            params.put("story_img", encodedImage);
            params.put("heading", heading);
            params.put("story", story);
            params.put("topic", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                "https://api.school.example/kZD0rgbzHk/api/index.php/mobile/teacher/addstorybyuser", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                Toast.makeText(AddStoryActivityTeacher.this, response.optString("msg", "Something went wrong"), Toast.LENGTH_SHORT).show();
                if (response.optInt("status") == 1)
                    finish();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                Toast.makeText(AddStoryActivityTeacher.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(request, "add_story");
    }
}
