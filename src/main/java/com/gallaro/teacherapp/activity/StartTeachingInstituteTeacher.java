package com.gallaro.teacherapp.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.adapter.InstituteImagesAdapterTeacher;
import com.gallaro.teacherapp.model.InstiturteImageTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Teaching location of an institute tutor or academy: institute name, address picked on the map
 * (MapsActivityTeacher) plus a typed address line, and up to four photos. In onboarding
 * ("from" = "Direct") it continues to the operational-hours step.
 */
public class StartTeachingInstituteTeacher extends AppCompatActivity implements VolleyRequestHelperTeacher.OnRequestCompletedListener {
    private static final int ADDRESS_REQUEST = 1, IMAGE_REQUEST = 2, SLOTS = 4;
    @BindView(R.id.left_icon_institute_name)
    ImageView leftIconInstituteName;
    @BindView(R.id.institute_name_et)
    EditText instituteNameEt;
    @BindView(R.id.left_icon_institute_address)
    ImageView leftIconInstituteAddress;
    @BindView(R.id.institute_address_et)
    EditText instituteAddressEt;
    @BindView(R.id.manual_institute_address_et)
    EditText manualInstituteAddressEt;
    @BindView(R.id.institute_images_recycler)
    RecyclerView instituteImagesRecycler;
    @BindView(R.id.submit_btn)
    Button submitBtn;

    private SharedPrefTeacher mPref;
    private String from = "", type, latitude = "", longitude = "";
    private InstituteImagesAdapterTeacher imagesAdapter;
    private List<InstiturteImageTeacher> images = new ArrayList<>();
    private String[] encodedImages = new String[SLOTS];
    private int pickedSlot;
    // 1 = fetch, 2 = save
    private int callingService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_teaching_institute_teacher);
        ButterKnife.bind(this);
        mPref = SharedPrefTeacher.getInstance(this);
        if (getIntent().hasExtra("from")) from = getIntent().getStringExtra("from");
        type = getIntent().hasExtra("type") ? getIntent().getStringExtra("type") : mPref.getUserType();
        // The stored name reads "Institute Name Null" until one has been saved.
        if (!"Institute Name Null".equals(mPref.getinstitute_name())) instituteNameEt.setText(mPref.getinstitute_name());
        for (int i = 0; i < SLOTS; i++) {
            InstiturteImageTeacher slot = new InstiturteImageTeacher();
            slot.setPosition(i);
            images.add(slot);
        }
        imagesAdapter = new InstituteImagesAdapterTeacher(this, images);
        instituteImagesRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        instituteImagesRecycler.setAdapter(imagesAdapter);
        // The adapter has no click handling of its own; "Add photo" fills the next free slot.
        findViewById(R.id.add_photo_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickedSlot = -1;
                for (int i = SLOTS - 1; i >= 0; i--) {
                    if (encodedImages[i] == null) pickedSlot = i;
                }
                if (pickedSlot < 0) {
                    Toast.makeText(StartTeachingInstituteTeacher.this, "You can add up to " + SLOTS + " photos", Toast.LENGTH_SHORT).show();
                } else {
                    startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), IMAGE_REQUEST);
                }
            }
        });
        fetchInstituteDetails();
    }

    private void fetchInstituteDetails() {
        callingService = 1;
        JSONObject params = new JSONObject();
        try {
            params.put("teacher_id", mPref.getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Endpoint not in the code; the reply follows MainResponseModelTeacher {address, latitude, longitude}.
        new VolleyRequestHelperTeacher(this, new VolleyRequestHelperTeacher.OnRequestCompletedListener() {
            @Override
            public void onRequestSuccess(JSONObject response) {
                int current = callingService;
                callingService = 1;
                StartTeachingInstituteTeacher.this.onRequestSuccess(response);
                callingService = current;
            }
        }).requestJson(Request.Method.POST,
                "https://teacher-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_institute_location", params, "get_institute_location");
    }

    @OnClick({R.id.institute_address_et, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.institute_address_et:
                openMap();
                break;
            case R.id.submit_btn:
                if (instituteNameEt.getText().toString().trim().isEmpty()) {
                    Toast.makeText(this, "Please enter institute name", Toast.LENGTH_SHORT).show();
                } else if (instituteAddressEt.getText().toString().trim().isEmpty()) {
                    Toast.makeText(this, "Please select institute address", Toast.LENGTH_SHORT).show();
                } else {
                    saveInstituteDetails();
                }
                break;
        }
    }

    private void saveInstituteDetails() {
        callingService = 2;
        JSONObject params = new JSONObject();
        try {
            params.put("teacher_id", mPref.getTeacherId());
            params.put("user_role", type);
            params.put("institute_name", instituteNameEt.getText().toString().trim());
            params.put("address", instituteAddressEt.getText().toString().trim());
            params.put("manual_address", manualInstituteAddressEt.getText().toString().trim());
            params.put("latitude", latitude);
            params.put("longitude", longitude);
            JSONArray gallery = new JSONArray();
            for (String image : encodedImages) {
                if (image != null) gallery.put(image);
            }
            params.put("gallery_img", gallery);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Endpoint not in the code; the body follows PreferredLocationModelTeacher / MainResponseModelTeacher.
        new VolleyRequestHelperTeacher(this, this).requestJson(Request.Method.POST,
                "https://teacher-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/add_institute_location", params, "add_institute_location");
    }

    @Override
    public void onRequestSuccess(JSONObject response) {
        if (callingService == 1) {
            MainResponseModelTeacher model = new JSONConverterTeacher<>().jsonToObject(response.toString(), MainResponseModelTeacher.class);
            if (model != null && model.getAddress() != null) {
                instituteAddressEt.setText(model.getAddress());
                latitude = model.getLatitude();
                longitude = model.getLongitude();
            }
        } else if (callingService == 2) {
            Toast.makeText(this, response.optString("msg", "Saved"), Toast.LENGTH_SHORT).show();
            if (!"1".equals(response.optString("status"))) return;
            mPref.setLocationInfo(1);
            mPref.setinstitute_name(instituteNameEt.getText().toString().trim());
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
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == ADDRESS_REQUEST) {
            instituteAddressEt.setText(data.getStringExtra("place_name"));
            latitude = String.valueOf(data.getDoubleExtra("place_lat", 0));
            longitude = String.valueOf(data.getDoubleExtra("place_lng", 0));
        } else if (requestCode == IMAGE_REQUEST && data.getData() != null && pickedSlot >= 0 && pickedSlot < SLOTS) {
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);
                encodedImages[pickedSlot] = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
                InstiturteImageTeacher image = new InstiturteImageTeacher();
                image.setBitmap(bitmap);
                image.setPosition(pickedSlot);
                imagesAdapter.adddataInPostion(image, pickedSlot);
            } catch (Exception e) {
                Toast.makeText(this, "Please try some other image", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
