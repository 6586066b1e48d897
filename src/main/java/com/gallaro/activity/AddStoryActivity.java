/*
 * Lets a student write a story with a heading, body text and an optional picture, then posts it as
 * JSON to the server. Tapping the image opens a gallery-or-camera chooser. The picked picture
 * comes back through onActivityResult, where a worker thread turns it into a string with
 * AppUtil.convertImageToBaseCode, stores it in encodedImage and shows it in the ImageView. The
 * submit button checks the two text fields and passes both texts plus encodedImage to addStoryapi.
 * addStoryapi shows a blocking progress dialog and closes the screen only when the server answers
 * with status 1. The bitmap and encodedImage fields are shared by the picker callbacks, the worker
 * threads and the submit path.
 */
package com.gallaro.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.iceteck.silicompressorr.SiliCompressor;
import com.gallaro.R;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.SharedPref;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AddStoryActivity extends AppCompatActivity {

    private EditText heading,description;
    private Button button;
    private SharedPref mPref;
    private RequestQueue mRequestQueue;

    private ImageView image;
    /**
     * Last picked image; the gallery path writes it from a worker thread, the camera path from the
     * main thread.
     */
    private Bitmap bitmap;
    /**
     * Stays null until a picture has been processed, so a story can be submitted without one.
     */
    private String encodedImage;
    /**
     * These request codes must match the literal 1 and 2 that onActivityResult compares against.
     */
    protected static final int GALLERY_PICTUREDOC = 1;
    protected static final int CAMERA_REQUESTDOC = 2;

    static {
        // Runs once when the class loads, before any onCreate, so vector drawables from resources
        // can be used in compat views on this screen.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_story);

        Toolbar toolbar = findViewById(R.id.toolbar);
        AppUtil.setUpToolBar(toolbar,AddStoryActivity.this,"Add Story");
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar has just been
        // called.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        heading = (EditText)findViewById(R.id.heading);
        description = (EditText)findViewById(R.id.description);

        image = (ImageView)findViewById(R.id.story_image);
        button = (Button)findViewById(R.id.submit_btn);

        mPref = SharedPref.getInstance(this);
        // The activity keeps its own Volley queue rather than the AppController one used
        // elsewhere.
        mRequestQueue = Volley.newRequestQueue(this);

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDialogfordoc();
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The heading is checked before the description, so only the first empty field is
                // reported; no image is required.
                if (heading.getText().length() == 0) {
                    AppUtil.showCustomDialog(AddStoryActivity.this, "Please add heading");
                } else if (description.getText().length() == 0){
                    AppUtil.showCustomDialog(AddStoryActivity.this, "Please add Story");
                } else {
                    addStoryapi(heading.getText().toString(),description.getText().toString(),encodedImage);
                }
            }
        });
    }

    /**
     * Returns true only when both camera and storage-read permissions are already granted.
     * Otherwise it requests the missing ones with request code 1 and returns false, so the caller
     * does not open the picker and the user must pick the option again after granting.
     */
    private boolean checkAndRequestPermissions() {

        int cameraPermission = ContextCompat.checkSelfPermission(AddStoryActivity.this, Manifest.permission.CAMERA);
        int storagePermission = ContextCompat.checkSelfPermission(AddStoryActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
        List<String> listPermissionsNeeded = new ArrayList<>();


        // Both permissions are demanded whichever option was chosen.
        if (storagePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(AddStoryActivity.this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 1);
            return false;
        }
        return true;
    }

    private void startDialogfordoc() {

        AlertDialog.Builder builder = new AlertDialog.Builder(AddStoryActivity.this);

        builder.setTitle("Upload Pictures Option");

        builder.setMessage("How do you want to set your picture?");

        // The positive button means gallery and the negative button means camera; both go through
        // the same permission check.
        builder.setPositiveButton("Gallery", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (checkAndRequestPermissions()) {

                    Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(pickPhoto, GALLERY_PICTUREDOC);

                }

            }
        });

        builder.setNegativeButton("Camera", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (checkAndRequestPermissions()) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // No EXTRA_OUTPUT is given, so the camera app returns only a small thumbnail
                    // bitmap in the "data" extra, which is what onActivityResult reads.
                    startActivityForResult(intent, CAMERA_REQUESTDOC);
                }
            }
        });

        builder.show();

    }

    /**
     * If no picture was picked, mimage is null, and org.json's put with a null value removes the
     * key, so story_img is left out of the body.
     */
    private void addStoryapi(String mheading,String mstory,String mimage) {


            Calendar now = Calendar.getInstance();
            System.out.println("Current time => " + now.getTime());

            // The pattern gives a four-digit year, an abbreviated English month name and a
            // two-digit day, in Latin digits whatever the device locale.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MMM-dd", Locale.US);
            String formattedDate = sdf.format(now.getTime());

            // The dialog is not cancelable, so the user cannot dismiss it; only the response or
            // error listener does.
            final ProgressDialog loading = ProgressDialog.show(AddStoryActivity.this, "Adding Story", "Please wait...", false, false);
            loading.show();
            String url = "https://api.school.example/kZD0rgbzHk/api/index.php/mobile/student/addstorybyuser";


            JSONObject params = new JSONObject();

            try {
                params.put("user_id",mPref.getUserId());
                params.put("user_type","student");
                params.put("add_date",formattedDate);
                params.put("story_img",mimage);
                params.put("heading",mheading);
                params.put("story",mstory);
                params.put("topic","");
                AppUtil.showLogMessage("e", "Story_request", "" + params.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, url, params,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            loading.dismiss();
                            AppUtil.showLogMessage("e", "story_response", "" + response.toString());

                            try {
                                // Only status 1 counts as success: the server's msg is toasted and
                                // the activity finishes. Any other status leaves the screen open
                                // with no message, and a missing status or msg key ends in the
                                // catch.
                                if (response.getInt("status") == 1) {
                                    Toast.makeText(AddStoryActivity.this, "" + response.getString("msg"), Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            } catch(JSONException e){
                                e.printStackTrace();
                            }

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    loading.dismiss();
                    Toast.makeText(AddStoryActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            });

            // A 30-second timeout with zero retries means the POST is sent exactly once.
            int socketTimeout = 30000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            jsonObjReq.setRetryPolicy(policy);
            mRequestQueue.add(jsonObjReq);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Gallery result: the URI is read here, but decoding happens off the main thread.
        if (requestCode == GALLERY_PICTUREDOC && resultCode == RESULT_OK && intent != null) {
            try {
                final Uri imageUri = intent.getData();

                Thread ti = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The bitmap from getBitmap is replaced at once by SiliCompressor's
                            // compressed version built from the URI string. If either call throws
                            // IOException, nothing is encoded and the previous picture stays.
                            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                            bitmap = SiliCompressor.with(AddStoryActivity.this).getCompressBitmap(imageUri.toString());
                        } catch (IOException e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    button.setEnabled(true);
                                }
                            });
                            return;
                        }
                        encodedImage = AppUtil.convertImageToBaseCode(bitmap);
                        // View updates must run on the main thread, so the result is posted back
                        // with runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setImageInImageView(bitmap, encodedImage);
                                button.setEnabled(true);
                            }
                        });


                    }
                });
                button.setEnabled(false);
                ti.start();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        if (requestCode == CAMERA_REQUESTDOC && resultCode == RESULT_OK && intent != null) {

            // Camera result: the thumbnail is taken directly from the extras, and only the
            // encoding runs on a worker thread.
            bitmap = (Bitmap) intent.getExtras().get("data");
            Thread ti = new Thread(new Runnable() {
                @Override
                public void run() {
                    encodedImage = AppUtil.convertImageToBaseCode(bitmap);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setImageInImageView(bitmap, encodedImage);
                            button.setEnabled(true);
                        }
                    });

                }
            });
            button.setEnabled(false);
            ti.start();
        }

    }

    private void setImageInImageView(Bitmap bitmap, String encodedImage) {

            image.setImageBitmap(bitmap);
            // CENTER_CROP fills the view and trims the edges of images whose aspect ratio differs.
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRequestQueue.stop();
    }


}
