/*
 * Lets a teacher add or edit one qualification entry: a degree name, a description and an optional
 * image, which is sent to the server as Base64 inside a JSON POST. onCreate picks add or update
 * mode from the "purpose" extra and, in update mode, fills the fields and loads the stored image
 * through the Picasso target. Image picking goes camera or gallery, then UCrop, then a worker
 * thread that compresses the cropped bitmap and writes it into encodedImage. Submit checks both
 * text fields and posts the model; onRequestSuccess hands the saved model back to the caller, with
 * the list position in update mode, and finishes.
 */
package com.gallaro.teacherapp.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.iceteck.silicompressorr.SiliCompressor;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.ConstantTeacher;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.model.AddDegreeDetailsModelTeacher;
import com.gallaro.teacherapp.model.UpdateResponseModelTeacher;
import com.gallaro.utils.AppUtil;
import com.yalantis.ucrop.UCrop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the request listener so VolleyRequestHelperTeacher can call onRequestSuccess on this
 * activity once the POST built in addDegreeDetails completes.
 */
public class NewAddEducationalDetailsTeacher extends AppCompatActivity implements VolleyRequestHelperTeacher.OnRequestCompletedListener{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edit_degree_name)
    ImageView editDegreeName;
    @BindView(R.id.edit_description_et)
    ImageView editDescriptionEt;
    @BindView(R.id.degree_image)
    ImageView degreeImage;
    @BindView(R.id.degree_name_et)
    EditText degreeNameEt;
    @BindView(R.id.description_et)
    EditText descriptionEt;
    @BindView(R.id.add_images_btn)
    Button addImagesBtn;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.progressBar_image)
    ProgressBar progressBarImage;

    /**
     * Supplies the teacher id placed in every add or update request.
     */
    private SharedPrefTeacher mPref;
    /**
     * Created only in addDegreeDetails, and onRequestSuccess also uses it to parse the reply, so a
     * reply can only be handled after a submit has run.
     */
    private JSONConverterTeacher jsonConverterTeacher;
    /**
     * The request model; after a successful reply its image field is replaced by the server's
     * degree_img and the whole object goes back to the caller as "result".
     */
    private AddDegreeDetailsModelTeacher addDegreeDetailsModelTeacher;

    /**
     * Set only from the "purpose" extra; the value "update", in any case, puts the screen in edit
     * mode.
     */
    private String purpose;
    private String title = "<font color='#FFFFFF'>Qualification Details</font>";
    /**
     * Request codes are shared across flows: GALLERY (1) is used for the camera capture intent and
     * for the permission request, CAMERA (2) for the gallery pick intent, and onActivityResult
     * branches on these numbers.
     */
    private static final int CAMERA = 2;
    private static final int GALLERY = 1;
    private static final String IMAGE_DIRECTORY_NAME = "takhtiTeacher";
    /**
     * Holds the camera output URI from openCamera until its result arrives, or the URI returned by
     * a gallery pick.
     */
    private Uri picUri;
    private Bitmap selectedImage;
    /**
     * Starts empty, so a submit with no image picked or loaded sends an empty string; filled
     * either by the Picasso target or by the crop worker thread.
     */
    private String encodedImage = "";
    /**
     * Fixed file name in the cache directory for UCrop's output, so each crop overwrites the
     * previous one.
     */
    private static final String SAMPLE_CROPPED_IMAGE_NAME = "SampleCropImage";
    /**
     * The entry being edited, from the "data" extra; its id marks which record the update request
     * changes.
     */
    private AddDegreeDetailsModelTeacher degreeDetailModel;


    /**
     * Receives the stored image in update mode and re-encodes it as JPEG at quality 100 into
     * Base64, so an update without a new image still sends image data. Held in a field because
     * Picasso keeps only a weak reference to a Target.
     */
    Target target = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] b = baos.toByteArray();
            encodedImage = Base64.encodeToString(b, Base64.DEFAULT);

            degreeImage.setImageBitmap(bitmap);

            if (progressBarImage != null)
                progressBarImage.setVisibility(View.GONE);
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            if (progressBarImage != null)
                progressBarImage.setVisibility(View.GONE);

        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            if (progressBarImage != null)
                progressBarImage.setVisibility(View.VISIBLE);

        }
    };
    private String TAG = NewAddEducationalDetailsTeacher.class.getSimpleName();
    /**
     * Stays -1 unless a "position" extra is given; returned as "position" in update mode so the
     * caller can tell which list row to replace.
     */
    private int updatePosition = -1;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_add_educational_details_teacher);

        ButterKnife.bind(this);

        if (savedInstanceState != null)
            picUri = savedInstanceState.getParcelable("picUri");

        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mPref = SharedPrefTeacher.getInstance(this);


        if (getIntent() != null) {
            if (getIntent().hasExtra("purpose")) {
                purpose = getIntent().getStringExtra("purpose");

                // Only the button label records the mode for later: addDegreeDetails reads
                // "Update" back from it to choose the update endpoint and send the existing id.
                if (purpose.equalsIgnoreCase("update")) {
                    submitBtn.setText("Update");

                    if (getIntent().hasExtra("data")) {
                        degreeDetailModel = getIntent().getParcelableExtra("data");

                        if (degreeDetailModel != null) {

                            if (degreeDetailModel.getDegree_name() != null)
                                degreeNameEt.setText(degreeDetailModel.getDegree_name());

                            if (degreeDetailModel.getDescription() != null)
                                descriptionEt.setText(degreeDetailModel.getDescription());

                            if (degreeDetailModel.getDegree_img() != null) {
                                // The full image URL is ConstantTeacher.DEGREE_URL followed by the
                                // stored file name, for example DEGREE_URL plus "a.jpg".
                                String degree_url = ConstantTeacher.DEGREE_URL + degreeDetailModel.getDegree_img();
                                loadImage(degree_url);
                            }

                        }
                    }

                    if (getIntent().hasExtra("position"))
                        updatePosition = getIntent().getIntExtra("position", -1);

                } else {
                    submitBtn.setText("Submit");
                }
            }
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("picUri", picUri);
    }

    /**
     * Starts an asynchronous load; the result arrives in target, which shows the bitmap, encodes
     * it and hides the progress bar.
     */
    private void loadImage(String degree_url) {
        AppUtil.showLogMessage("e", "degree_url", degree_url);
        Picasso.with(this).load(degree_url).into(target);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.new_menu_teacher, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * When a permission is missing, checkAndRequestPermissions only asks for it and returns false,
     * so the camera or gallery opens on a later tap once both are granted.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        // Home does not return early; after onBackPressed the item still reaches the remaining
        // checks and super.
        if (menuItem.getItemId() == android.R.id.home)
            onBackPressed();

        if (menuItem.getItemId() == R.id.action_camera) {
            if (checkAndRequestPermissions()) {
                openCamera();
            }
        }

        if (menuItem.getItemId() == R.id.action_gallery) {
            if (checkAndRequestPermissions())
                openGallery();
        }

        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * The camera app writes the full image to picUri; because the request uses code GALLERY, the
     * result is handled by the GALLERY branch of onActivityResult, which crops that same picUri.
     */
    private void openCamera() {
        try {
            picUri = null;
            Intent callCameraApplicationIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The FileProvider authority is the package name plus ".fileprovider"; type 5 is the
            // only value getOutputMediaFile turns into a file.
            File mediaFile = getOutputMediaFile(5);
            if (mediaFile == null) {
                Toast.makeText(this, "Unable to create image file", Toast.LENGTH_SHORT).show();
                return;
            }
            picUri = FileProvider.getUriForFile(NewAddEducationalDetailsTeacher.this, this.getApplicationContext().getPackageName() + ".fileprovider", mediaFile);
            callCameraApplicationIntent.putExtra(MediaStore.EXTRA_OUTPUT, picUri);
            startActivityForResult(callCameraApplicationIntent, GALLERY);

        } catch (ActivityNotFoundException anfe) {
            Toast toast = Toast.makeText(this, "Whoops - your device doesn't support capturing images!", Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * Uses request code CAMERA, so the picked image is handled by the CAMERA branch of
     * onActivityResult.
     */
    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, CAMERA);
    }

    /**
     * Returns a file in the "takhtiTeacher" folder of external storage named "IMG" plus a
     * yyyyMMdd_HHmmss timestamp and ".jpg", so two captures in the same second get the same name;
     * returns null when the folder cannot be created or type is not 5.
     */
    private File getOutputMediaFile(int type) {

        File mediaStorageDir = new File(Environment.getExternalStorageDirectory(), IMAGE_DIRECTORY_NAME);

        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                AppUtil.showLogMessage("d", IMAGE_DIRECTORY_NAME,
                        "Oops! Failed create "
                                + IMAGE_DIRECTORY_NAME + " directory");
                return null;
            }
        }

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File mediaFile;
        if (type == 5) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "IMG" + timeStamp + ".jpg");
        } else {
            return null;
        }
        return mediaFile;
    }

    /**
     * Both storage read and camera permissions are required before either the camera or the
     * gallery opens; the missing ones are requested together under code GALLERY, and true is
     * returned only when both were already granted.
     */
    private boolean checkAndRequestPermissions() {
        int permissionCamera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int permissionStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        List<String> listPermissionsNeeded = new ArrayList<>();

        if (permissionStorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (permissionCamera != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray
                    (new String[listPermissionsNeeded.size()]), GALLERY);
            return false;
        }

        return true;
    }

    /**
     * A crop error shows a toast; any other result than RESULT_OK is ignored. A crop result is
     * checked first; the camera capture (code GALLERY) and the gallery pick (code CAMERA) both end
     * in startCropActivity, whose result comes back here as UCrop.REQUEST_CROP.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == UCrop.RESULT_ERROR) {
            Throwable cropError = UCrop.getError(data);
            AppUtil.showLogMessage("e", TAG, String.valueOf(cropError));
            Toast.makeText(this, "Unable to crop image", Toast.LENGTH_SHORT).show();
        }

        if (resultCode == RESULT_OK) {

            if (requestCode == UCrop.REQUEST_CROP) {

                final Uri picUri = UCrop.getOutput(data);
                AppUtil.showLogMessage("d", "URI", "URI" + picUri);

                // Decoding and compression run off the main thread; selectedImage and encodedImage
                // are written from this worker thread, and only the ImageView update is posted
                // back with runOnUiThread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            // The bitmap read here is replaced by SiliCompressor's compressed
                            // bitmap on the next line; if the read throws, the compression is
                            // skipped and selectedImage keeps its earlier value.
                            selectedImage = MediaStore.Images.Media.getBitmap(getContentResolver(), picUri);
                            selectedImage = SiliCompressor.with(NewAddEducationalDetailsTeacher.this).getCompressBitmap(picUri.toString());

                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // Writes the encoding of the final bitmap into encodedImage, which the
                        // next submit sends.
                        encodedImage = AppUtil.convertImageToBaseCode(selectedImage);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setImageInImageView(selectedImage);
                            }
                        });
                    }
                }).start();


            } else if (requestCode == GALLERY) {
                // picUri still holds the file URI set in openCamera, which the camera app wrote
                // to.
                startCropActivity(picUri);

            } else if (requestCode == CAMERA) {
                picUri = data.getData();

                // URIs starting with this provider prefix are copied through an input stream into
                // a temporary file, which is then cropped; others are resolved to a file path with
                // AppUtil, and a null path shows a toast instead.
                if (data.getData().toString().startsWith("content://com.google.android.apps.photos.content")) {
                    getImagePathFromInputStreamUri(picUri);
                } else {
                    String imagePath = AppUtil.getRealPathFromURI(getApplicationContext(), picUri);
                    if (imagePath != null) {
                        startCropActivity(Uri.fromFile(new File(imagePath)));
                    } else {
                        Toast.makeText(this, "Please try some other image", Toast.LENGTH_SHORT).show();
                    }
                }
            }

        }
    }


    /**
     * Copies the content behind uri into tempFile.jpg in the external cache and starts cropping
     * it. Returns that file's path, or null when the URI has no authority or opening or copying
     * throws; those exceptions show a toast and no crop starts.
     */
    public String getImagePathFromInputStreamUri(Uri uri) {
        InputStream inputStream = null;
        String filePath = null;

        if (uri.getAuthority() != null) {
            try {
                inputStream = getContentResolver().openInputStream(uri);
                File photoFile = createTemporalFileFrom(inputStream);
                filePath = photoFile.getPath();


                startCropActivity(Uri.fromFile(photoFile));

            } catch (IOException e) {
                Toast.makeText(this, "Please try some other image", Toast.LENGTH_SHORT).show();
            } finally {
                try {
                    if (inputStream != null)
                        inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return filePath;
    }

    /**
     * Copies the stream in 8 KB chunks until read returns -1; a null stream gives null and no
     * file. The target name is fixed, so every copy overwrites the last.
     */
    private File createTemporalFileFrom(InputStream inputStream) throws IOException {
        File targetFile = null;

        if (inputStream != null) {
            int read;
            byte[] buffer = new byte[8 * 1024];

            targetFile = createTemporalFile();
            OutputStream outputStream = new FileOutputStream(targetFile);

            try {
                while ((read = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                }

                outputStream.flush();
            } finally {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return targetFile;
    }

    private File createTemporalFile() {
        return new File(getExternalCacheDir(), "tempFile.jpg");
    }

    /**
     * Crops from uri into the fixed cache file; UCrop delivers the result to onActivityResult with
     * request code UCrop.REQUEST_CROP.
     */
    private void startCropActivity(@NonNull Uri uri) {
        UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), SAMPLE_CROPPED_IMAGE_NAME)))
                .start(NewAddEducationalDetailsTeacher.this);
    }

    private void setImageInImageView(Bitmap selectedImage) {
        degreeImage.setImageBitmap(selectedImage);
    }


    /**
     * Builds the request from the two texts, the current encodedImage and the teacher id, then
     * chooses add or update by the submit button's label. The model goes to a JSON string and is
     * then parsed into a JSONObject; if parsing throws, jsonObject stays null and is passed on as
     * is.
     */
    private void addDegreeDetails(String degreeName, String description) {

        jsonConverterTeacher = new JSONConverterTeacher();
        addDegreeDetailsModelTeacher = new AddDegreeDetailsModelTeacher();
        addDegreeDetailsModelTeacher.setDescription(description);
        addDegreeDetailsModelTeacher.setDegree_img(encodedImage);
        addDegreeDetailsModelTeacher.setDegree_name(degreeName);
        addDegreeDetailsModelTeacher.setTeacher_id(mPref.getTeacherId());

        String url = "";
        if (submitBtn.getText().toString().equalsIgnoreCase("Update")) {
            addDegreeDetailsModelTeacher.setId(degreeDetailModel.getId());
            url = "https://portal.example/api/index.php/mobile/teacher/update_degree_details";
        } else {
            url = "https://portal.example/api/index.php/mobile/teacher/add_degree_detail";
        }
        String jsonString = jsonConverterTeacher.objectToJson(addDegreeDetailsModelTeacher);
        AppUtil.showLogMessage("e", TAG, jsonString);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonString);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VolleyRequestHelperTeacher volleyRequestHelper = new VolleyRequestHelperTeacher(NewAddEducationalDetailsTeacher.this, this);
        volleyRequestHelper.requestJson(Request.Method.POST, url, jsonObject, "add_degree_details");
    }

    /**
     * Parses the reply with the converter created in addDegreeDetails, shows the server message
     * when present, and swaps the Base64 image in the model for the server's degree_img so the
     * caller gets the server's value rather than the encoded data.
     */
    @Override
    public void onRequestSuccess(JSONObject response) {
        UpdateResponseModelTeacher updateResponseModelTeacher = jsonConverterTeacher.jsonToObject(response.toString(), UpdateResponseModelTeacher.class);
        if (updateResponseModelTeacher != null) {
            if (updateResponseModelTeacher.getMsg() != null)
                Toast.makeText(NewAddEducationalDetailsTeacher.this, updateResponseModelTeacher.getMsg(), Toast.LENGTH_SHORT).show();
            addDegreeDetailsModelTeacher.setDegree_img(updateResponseModelTeacher.getDegree_img());
        }
        Intent intent = new Intent();
        if (purpose.equalsIgnoreCase("update"))
            intent.putExtra("position", updatePosition);

        intent.putExtra("result", addDegreeDetailsModelTeacher);
        setResult(RESULT_OK, intent);
        finish();

    }

    /**
     * Handles both bound buttons: the image button opens a bottom sheet, the submit button
     * validates and sends.
     */
    @OnClick({R.id.add_images_btn, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_images_btn:

                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
                View bottomSheetView = getLayoutInflater().inflate(R.layout.layout_choose_image_teacher, null);

                bottomSheetDialog.setContentView(bottomSheetView);
                bottomSheetDialog.show();

                // The row bound as edit opens the gallery and the row bound as delete_form opens
                // the camera; either way the sheet is dismissed, even when only permissions were
                // requested.
                LinearLayout edit = bottomSheetView.findViewById(R.id.fragment_history_bottom_sheet_edit);
                LinearLayout delete_form = bottomSheetView.findViewById(R.id.fragment_history_bottom_sheet_delete);

                edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkAndRequestPermissions()) {
                            openGallery();
                        }
                        bottomSheetDialog.dismiss();
                    }
                });

                delete_form.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkAndRequestPermissions()) {
                            openCamera();
                        }
                        bottomSheetDialog.dismiss();
                    }
                });
                break;

            case R.id.submit_btn:

                // Both values are trimmed, so whitespace-only input counts as empty; the name is
                // checked before the description and only the first missing one is reported.
                String degreeName = degreeNameEt.getText().toString().trim();
                String description = descriptionEt.getText().toString().trim();

                if (TextUtils.isEmpty(degreeName))
                    Toast.makeText(this, "Enter degree/certificate name", Toast.LENGTH_SHORT).show();
                else if (TextUtils.isEmpty(description))
                    Toast.makeText(this, "Enter name of certification board/university/authority", Toast.LENGTH_SHORT).show();
                else
                    addDegreeDetails(degreeName, description);
                break;
        }
    }
}
