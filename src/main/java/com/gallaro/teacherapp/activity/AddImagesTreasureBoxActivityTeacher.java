package com.gallaro.teacherapp.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds an image to the treasure box (extras from = "Image", teacher_type): title, description and a
 * gallery image, posted to addteasureboximg with the fields UploadPdfActivityTeacher sends; closes
 * on success. AddPptTreasureBoxActivityTeacher reuses it for a presentation file.
 */
public class AddImagesTreasureBoxActivityTeacher extends ToolbarActivityTeacher implements View.OnClickListener {
    private static final int PICK_FILE = 1;
    private EditText titleEt, descriptionEt;
    private TextView pickFileTv;
    private ImageView previewIv;
    private String encodedFile;

    /** True for the presentation screen; it changes the picker, the endpoint and the field names. */
    protected boolean isPpt() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_treasure_file_teacher);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml("<font color='#FFFFFF'>" + (isPpt() ? "Add PPT" : "Add Image") + "</font>"));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        titleEt = findViewById(R.id.title_et);
        descriptionEt = findViewById(R.id.description_et);
        pickFileTv = findViewById(R.id.pick_file_tv);
        previewIv = findViewById(R.id.preview_iv);
        pickFileTv.setText(isPpt() ? "Choose your PPT" : "Choose your image");
        pickFileTv.setOnClickListener(this);
        findViewById(R.id.submit_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.pick_file_tv) {
            Intent intent;
            if (isPpt()) {
                intent = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, new String[]{
                        "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation"});
            } else {
                intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            }
            startActivityForResult(intent, PICK_FILE);
            return;
        }
        String title = titleEt.getText().toString().trim();
        if (TextUtils.isEmpty(title))
            Toast.makeText(this, "Please write title", Toast.LENGTH_SHORT).show();
        else if (encodedFile == null)
            Toast.makeText(this, isPpt() ? "Please add your PPT" : "Please add your image", Toast.LENGTH_SHORT).show();
        else
            upload(title, descriptionEt.getText().toString().trim());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_FILE || resultCode != RESULT_OK || data == null || data.getData() == null)
            return;
        Uri uri = data.getData();
        try {
            if (isPpt()) {
                String path = AppUtilTeacher.getPathFromUri(this, uri);
                if (path == null) {
                    Toast.makeText(this, "File not present on sdcard", Toast.LENGTH_SHORT).show();
                    return;
                }
                encodedFile = AppUtilTeacher.convertFileToString(path);
                pickFileTv.setText(path.substring(path.lastIndexOf('/') + 1));
            } else {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                encodedFile = AppUtilTeacher.convertImageToBaseCode(bitmap);
                previewIv.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            Toast.makeText(this, "Please try some other file", Toast.LENGTH_SHORT).show();
        }
    }

    private void upload(String title, String description) {
        final ProgressDialog loading = ProgressDialog.show(this, "Uploading", "Please wait...", false, false);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", SharedPrefTeacher.getInstance(this).getTeacherId());
            jsonObject.put("type", isPpt() ? "ppt" : "image");
            jsonObject.put(isPpt() ? "ppt_heading" : "img_heading", title);
            jsonObject.put(isPpt() ? "ppt_desc" : "img_desc", description);
            jsonObject.put(isPpt() ? "ppt_img" : "teasure_ing", encodedFile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://api.example/api/index.php/mobile/teacher/"
                + (isPpt() ? "addteasureboxppt" : "addteasureboximg"), jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                Toast.makeText(AddImagesTreasureBoxActivityTeacher.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
                if (response.optInt("status") == 1)
                    finish();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                Toast.makeText(AddImagesTreasureBoxActivityTeacher.this, "Cannot connect to Internet...Please check your connection!", Toast.LENGTH_SHORT).show();
            }
        });
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(request, "add_treasure_file");
    }
}
