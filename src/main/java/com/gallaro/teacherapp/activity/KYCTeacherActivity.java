package com.gallaro.teacherapp.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.model.KYCMainModel;
import com.gallaro.teacherapp.model.KYCModel;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * KYC: the tutor uploads two identity-document images and sees the verification status
 * (KYCMainModel {status, kyc_status {image1, image2, kyc_status}}).
 */
public class KYCTeacherActivity extends AppCompatActivity implements VolleyRequestHelperTeacher.OnRequestCompletedListener, View.OnClickListener {
    // No ViewBinding exists for this screen, so views are looked up by hand.
    Toolbar toolbar;
    TextView kycStatusTv;
    ImageView documentOneIv, documentTwoIv;
    Button submitBtn;

    private SharedPrefTeacher mPref;
    private String title = "<font color='#FFFFFF'>KYC</font>";
    private String[] encodedImages = new String[2];
    // 1 = fetch, 2 = upload
    private int callingService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kyc_teacher);
        toolbar = findViewById(R.id.toolbar);
        kycStatusTv = findViewById(R.id.kyc_status_tv);
        documentOneIv = findViewById(R.id.document_one_iv);
        documentTwoIv = findViewById(R.id.document_two_iv);
        submitBtn = findViewById(R.id.submit_btn);
        mPref = SharedPrefTeacher.getInstance(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        documentOneIv.setOnClickListener(this);
        documentTwoIv.setOnClickListener(this);
        submitBtn.setOnClickListener(this);
        callingService = 1;
        post("get_teacher_kyc", new JSONObject());
    }

    // The KYC endpoints are not in the code; the reply follows KYCMainModel.
    private void post(String tail, JSONObject params) {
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
                KYCTeacherActivity.this.onRequestSuccess(response);
            }
        }).requestJson(Request.Method.POST,
                "https://teacher-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/" + tail, params, tail);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.submit_btn) {
            if (encodedImages[0] == null || encodedImages[1] == null) {
                Toast.makeText(this, "Please add both document images", Toast.LENGTH_SHORT).show();
                return;
            }
            callingService = 2;
            JSONObject params = new JSONObject();
            try {
                params.put("image1", encodedImages[0]);
                params.put("image2", encodedImages[1]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            post("upload_teacher_kyc", params);
        } else {
            // request code = index of the document slot
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), view.getId() == R.id.document_one_iv ? 0 : 1);
        }
    }

    private void showStatus(String kycStatus) {
        if ("1".equals(kycStatus)) {
            kycStatusTv.setText("Your KYC is verified");
            submitBtn.setVisibility(View.GONE);
        } else if ("0".equals(kycStatus)) {
            kycStatusTv.setText("Your KYC documents are under verification");
        } else {
            kycStatusTv.setText("Upload two identity documents (front and back)");
        }
    }

    @Override
    public void onRequestSuccess(JSONObject response) {
        if (callingService == 1) {
            KYCMainModel model = new JSONConverterTeacher<>().jsonToObject(response.toString(), KYCMainModel.class);
            KYCModel kyc = model == null ? null : model.getKyc_status();
            if (kyc == null) {
                showStatus(null);
                return;
            }
            if (!TextUtils.isEmpty(kyc.getImage1())) Picasso.with(this).load(kyc.getImage1()).into(documentOneIv);
            if (!TextUtils.isEmpty(kyc.getImage2())) Picasso.with(this).load(kyc.getImage2()).into(documentTwoIv);
            showStatus(kyc.getKyc_status());
        } else {
            Toast.makeText(this, response.optString("msg", "Uploaded"), Toast.LENGTH_SHORT).show();
            if ("1".equals(response.optString("status"))) showStatus("0");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null || data.getData() == null || requestCode > 1) return;
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);
            encodedImages[requestCode] = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
            (requestCode == 0 ? documentOneIv : documentTwoIv).setImageBitmap(bitmap);
        } catch (Exception e) {
            Toast.makeText(this, "Please try some other image", Toast.LENGTH_SHORT).show();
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
