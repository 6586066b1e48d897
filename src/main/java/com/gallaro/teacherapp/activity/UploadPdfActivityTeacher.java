/*
 * Lets a teacher attach one item (a PDF, a presentation, a picture or a YouTube link) and post it
 * to the server as a JSON request. The "from" extra picks the mode, which sets the single button's
 * label and which views show. The button's label then drives a two-step flow: a "Select" label
 * launches a picker, onActivityResult stores the chosen content in fields and relabels the button
 * "Upload …", and the next click posts those fields with Volley. On success the screen opens the
 * treasure box list or the batch detail screen. The picked content, its extension, and the title
 * and description from the intent are shared by the picker results and the upload methods.
 */
package com.gallaro.teacherapp.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.AppUtilTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyMultipartRequestTeacher;
import com.gallaro.utils.AppUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener itself so one onClick handles the button in every mode,
 * branching on the button text rather than on the view.
 */
public class UploadPdfActivityTeacher extends AppCompatActivity implements View.OnClickListener {

    /**
     * Request codes for startActivityForResult; GALLERY 2, CAMERA 3, SELECT_PDF 1 and SELECT_PPT 4
     * are distinct so onActivityResult can tell which picker answered.
     */
    private static final int GALLERY = 2;
    private static final int CAMERA = 3;
    private static int SELECT_PDF = 1;
    private Button uploadButton;
    private TextView fileNameTextView;
    private ImageView imageView;
    /**
     * encodedImage is filled by the gallery or camera result and document_base64 by the PDF or PPT
     * result; each keeps its value until the next pick. fileExtension is cut from the picked
     * file's display name; batchId is only sent by uploadVideo.
     */
    private String encodedImage, document_base64, batchId, fileExtension;
    private byte[] document_byte;
    /**
     * Two presentation MIME types passed to the PPT picker; because there are two, the picker is
     * given a wildcard type plus this list as an extra.
     */
    String[] mimeTypes = new String[]{"application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation"};
    private static int SELECT_PPT = 4;
    private String pdf_path = "content://com.android.providers.downloads.documents/document/810";
    private EditText editTextYouTubeUrl;
    /**
     * title and description come from the launching intent and go into every upload unchanged;
     * from selects the mode and later the screen to return to after a video upload.
     */
    private String title, description, from;
    private WebView webview, webView;
    @BindView(R.id.info_youtube)
    ImageView infoYoutube;
    @BindView(R.id.youtube_link_layout)
    LinearLayout youtubeLinkLayout;
    private SharedPrefTeacher mPref;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_pdf_teacher);
        // Must run before the mode checks below, because youtubeLinkLayout is injected by
        // ButterKnife rather than looked up with findViewById.
        ButterKnife.bind(this);
        mPref = SharedPrefTeacher.getInstance(this);
        // Every extra is optional here, but from must be present: the mode checks and the toolbar
        // title use it without a null check.
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("from")) {
                from = intent.getStringExtra("from");
            }
            if (intent.hasExtra("title")) {
                title = intent.getStringExtra("title");
            }
            if (intent.hasExtra("description")) {
                description = intent.getStringExtra("description");
            }
            if (intent.hasExtra("batch_id")) {
                batchId = intent.getStringExtra("batch_id");
            }
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        uploadButton = findViewById(R.id.upload_pdf_btn);
        imageView = findViewById(R.id.image_view);
        fileNameTextView = findViewById(R.id.file_name_tv);
        editTextYouTubeUrl = findViewById(R.id.et_enter_video_url);
        uploadButton.setOnClickListener(this);
        // The mode checks are separate ifs compared case-insensitively, so "Pdf" and "PDF" both
        // match; "video" and "Batch Video" build the same layout and differ only in where
        // uploadVideo returns.
        if (from.equalsIgnoreCase("pdf")) {
            uploadButton.setText(R.string.select_pdf);
            imageView.setVisibility(View.VISIBLE);
            youtubeLinkLayout.setVisibility(View.GONE);
        }
        if (from.equalsIgnoreCase("image")) {
            uploadButton.setText(R.string.select_image);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_picture1_teacher);
            youtubeLinkLayout.setVisibility(View.GONE);
        }
        if (from.equalsIgnoreCase("video")) {
            youtubeLinkLayout.setVisibility(View.VISIBLE);
            uploadButton.setText(R.string.select_video);
            imageView.setVisibility(View.GONE);
        }
        if (from.equalsIgnoreCase("Batch Video")) {
            uploadButton.setText(R.string.select_video);
            imageView.setVisibility(View.GONE);
            youtubeLinkLayout.setVisibility(View.VISIBLE);
        }
        if (from.equalsIgnoreCase("PPT")) {
            uploadButton.setText(R.string.select_ppt);
            imageView.setVisibility(View.VISIBLE);
            youtubeLinkLayout.setVisibility(View.GONE);
        }
        // The mode name is shown as the toolbar title, wrapped in a font tag so Html.fromHtml
        // renders it white.
        toolbar.setTitle(Html.fromHtml("<font color='#FFFFFF'>" + from + "</font>"));
        setSupportActionBar(toolbar);
        // setSupportActionBar must come first, or getSupportActionBar would have no bar to enable
        // the up arrow on.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * The up arrow is mapped to the back action; the call still falls through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Works as a small state machine on the button label: a Select label opens a picker, and the
     * label set by onActivityResult routes the next click to the matching upload method.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        // The cases are literal English labels, so the text set from string resources in onCreate
        // must equal them exactly; the Upload labels are set as literals in onActivityResult.
        switch (uploadButton.getText().toString()) {
            case "Select PDF":
                intent = new Intent(Intent.ACTION_PICK);
                intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                intent.setType("application/pdf");
                // setAction replaces ACTION_PICK with ACTION_GET_CONTENT, so the picker opened is
                // the get-content chooser filtered to PDFs on the device.
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(intent, SELECT_PDF);
                break;

            case "Select PPT":
                intent = new Intent(Intent.ACTION_PICK);
                intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                if (Build.VERSION.SDK_INT >= 19) {
                    intent.setType(mimeTypes.length == 1 ? mimeTypes[0] : "*/*");
                    if (mimeTypes.length > 0) {
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                    }
                } else {
                    // Older APIs get a single bar-joined type string instead: for types A and B
                    // the loop builds "A|B|" and the substring drops the trailing bar, giving
                    // "A|B".
                    String mimeTypesStr = "";
                    for (String mimeType : mimeTypes) {
                        mimeTypesStr += mimeType + "|";
                    }
                    intent.setType(mimeTypesStr.substring(0, mimeTypesStr.length() - 1));
                }
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(intent, SELECT_PPT);
                break;

            // The upload only starts once a pick has stored document_base64; otherwise a toast
            // asks for the file.
            case "Upload PDF":
                if (document_base64 != null) {
                    uploaddocumentApi(title, description, document_base64);

                } else
                    Toast.makeText(this, "Please add your PDF", Toast.LENGTH_SHORT).show();
                break;

            case "Upload PPT":
                if (document_base64 != null) {
                    uploadPPt(title, description, document_base64);
                } else
                    Toast.makeText(this, "Please add your PPT", Toast.LENGTH_SHORT).show();
                break;

            case "Select Image":
                startDialogfordoc();
                break;

            // No null check here; encodedImage is whatever the last gallery or camera result
            // stored.
            case "Upload Image":
                uploadImageApi(title, description, encodedImage);
                break;

            case "Upload Video":
                String youTubeUrl = editTextYouTubeUrl.getText().toString().trim();
                // The trimmed text only has to match Android's general web-URL pattern, so any URL
                // passes, not just YouTube ones.
                if (Patterns.WEB_URL.matcher(youTubeUrl).matches()) {
                    uploadVideo(title, description, youTubeUrl);
                } else
                    Toast.makeText(this, "Please Enter valid youtube url", Toast.LENGTH_SHORT).show();

                break;
        }
    }

    /**
     * Lets the user choose gallery or camera; both buttons go through the same permission check
     * before launching.
     */
    private void startDialogfordoc() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Upload Picture");
        builder.setMessage("How do you want to set your picture?");
        builder.setPositiveButton("Gallery", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // When a permission is missing the check only requests it and returns false, so
                // nothing opens on this tap; nothing in this class resumes the pick after the
                // grant, so the user chooses again.
                if (checkAndRequestPermissionsForCamera()) {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    startActivityForResult(intent, GALLERY);
                }
            }
        });

        builder.setNegativeButton("Camera", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (checkAndRequestPermissionsForCamera()) {
                    // Launched without an output file, so the camera app returns a small bitmap in
                    // the "data" extra, which the CAMERA branch reads.
                    Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(intent, CAMERA);
                }
            }
        });

        builder.show();
    }

    /**
     * Returns true only when both camera and storage read are already granted; otherwise it asks
     * for just the missing ones, in a single request with code 1, and returns false.
     */
    private boolean checkAndRequestPermissionsForCamera() {
        int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int readExternal = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        List<String> listForPermission = new ArrayList<String>();
        if (readExternal != PackageManager.PERMISSION_GRANTED) {
            listForPermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            listForPermission.add(Manifest.permission.CAMERA);
        }

        if (!listForPermission.isEmpty()) {
            ActivityCompat.requestPermissions(this, listForPermission.toArray(new String[listForPermission.size()]), 1);
            return false;
        }

        return true;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled pickers and empty results are ignored, leaving every field and the button
        // label as they were.
        if (resultCode == RESULT_OK && data != null) {
            String src;
            // A PDF pick stores the file's contents and shows its name. The button switches to
            // "Upload PDF" only when the URI resolves to a filesystem path; otherwise a toast is
            // shown and the label stays on Select.
            if (requestCode == SELECT_PDF) {
                Uri uri = data.getData();

                src = uri.toString();
                File checkFileName = new File(src);
                String mpath = checkFileName.getAbsolutePath();

                String displayName = null;

                String fullPath = AppUtilTeacher.getPathFromUri(this, uri);
                if (fullPath != null)
                {
                    // getPathFromUri is called a second time for the same URI; the string returned
                    // by convertFileToString becomes the payload sent by uploaddocumentApi.
                    document_base64 = AppUtilTeacher.convertFileToString(AppUtilTeacher.getPathFromUri(this, uri));
                    uploadButton.setText("Upload PDF");
                } else {
                    Toast.makeText(this, "File not present on sdcard", Toast.LENGTH_SHORT).show();
                }

                // The display name comes from the content provider's DISPLAY_NAME column for
                // content URIs, or the last path segment for file URIs. Any other scheme leaves it
                // null.
                if (src.startsWith("content://")) {
                    Cursor cursor = null;
                    try {
                        cursor = getContentResolver().query(uri, null, null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                } else if (src.startsWith("file://")) {
                    displayName = checkFileName.getName();

                }
                // The extension is taken only when displayName is non-null and contains a dot. It
                // keeps the dot, so "notes.v2.pdf" has its last dot at index 8 and yields ".pdf".
                fileExtension = null;
                if (displayName != null && displayName.lastIndexOf(".") >= 0) {
                    fileExtension = displayName.substring(displayName.lastIndexOf("."));
                    AppUtil.showLogMessage("e", "display", fileExtension);
                }
                fileNameTextView.setText(displayName);

            }

            // Mirrors the PDF branch, storing into the same document_base64 field but relabelling
            // to "Upload PPT". fileExtension is set here as well, though uploadPPt does not send
            // it.
            if (requestCode == SELECT_PPT) {
                Uri uri = data.getData();

                src = uri.toString();
                File checkFileName = new File(src);
                String mpath = checkFileName.getAbsolutePath();

                String displayName = null;

                String fullPath = AppUtilTeacher.getPathFromUri(this, uri);
                if (fullPath != null)
                {
                    document_base64 = AppUtilTeacher.convertFileToString(AppUtilTeacher.getPathFromUri(this, uri));
                    uploadButton.setText("Upload PPT");
                } else {
                    Toast.makeText(this, "File not present on sdcard", Toast.LENGTH_SHORT).show();
                }

                if (src.startsWith("content://")) {
                    Cursor cursor = null;
                    try {
                        cursor = getContentResolver().query(uri, null, null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                } else if (src.startsWith("file://")) {
                    displayName = checkFileName.getName();

                }
                fileExtension = null;
                if (displayName != null && displayName.lastIndexOf(".") >= 0) {
                    fileExtension = displayName.substring(displayName.lastIndexOf("."));
                    Log.e("display", fileExtension);
                }
                fileNameTextView.setText(displayName);

            }

            // Gallery picks are decoded from the provider's stream, which is then closed; a missing
            // file throws FileNotFoundException, which is only printed.
            if (requestCode == GALLERY) {
                Uri uri = data.getData();
                try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
                    Bitmap bitmap;
                    bitmap = BitmapFactory.decodeStream(inputStream);

                    // A URI that does not decode to an image gives a null bitmap, and then neither
                    // encodedImage nor the preview changes.
                    if (bitmap != null) {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // The JPEG at quality 50 of 100 is produced from the bitmap at its decoded
                        // size, and those bytes are what get Base64-encoded.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                        Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap, 512, 512, true);
                        encodedImage = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
                        AppUtil.showLogMessage("e", "Base-64 for Gallery", encodedImage);

                        imageView.setImageBitmap(bitmap);
                        // The label switches only when decoding produced a bitmap.
                        uploadButton.setText("Upload Image");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            if (requestCode == CAMERA) {
                // Reads the thumbnail bitmap the camera returns in the "data" extra; it is shown
                // first and then encoded the same way as a gallery image.
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                imageView.setImageBitmap(bitmap);

                if (bitmap != null) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                    Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap, 512, 512, true);
                    encodedImage = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
                    AppUtil.showLogMessage("e", "Base-64 for Camera", encodedImage);

                }
                // Unlike the gallery, the label becomes "Upload Image" whether or not a bitmap
                // arrived.
                uploadButton.setText("Upload Image");
            }
        }
    }

    /**
     * Posts the PDF as JSON fields rather than multipart. The progress dialog is created
     * non-cancelable, so only the response or error listener closes it.
     */
    private void uploaddocumentApi(String title, String description, String document_byte) {
        final ProgressDialog loading = ProgressDialog.show(this, "Uploading Document", "Please wait...", false, false);
        loading.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", mPref.getTeacherId());
            jsonObject.put("type", "pdf");
            jsonObject.put("pdf_heading", title);
            jsonObject.put("pdf_desc", description);
            jsonObject.put("pdf_img", document_byte);
            // Reusing the "type" key replaces "pdf", so the request carries the picked extension,
            // for example ".pdf" with its dot; a name without one keeps "pdf".
            if (fileExtension != null) {
                jsonObject.put("type", fileExtension);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "doc_request", jsonObject.toString());
        // Volley delivers both listeners on the main thread, so they can touch the dialog, toasts
        // and activities directly.
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                "https://api.example/api/index.php/mobile/teacher/addteasureboxpdf", jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loading.dismiss();
                        AppUtil.showLogMessage("e", "image_response", response.toString());
                        try {
                            // The response must contain "msg"; if it does not, getString throws,
                            // the exception is printed, and the screen stays put with the dialog
                            // already dismissed.
                            Toast.makeText(UploadPdfActivityTeacher.this, "" + response.getString("msg"), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(UploadPdfActivityTeacher.this, NewTreasureBoxActivityTeacher.class);
                            startActivity(intent);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                Toast.makeText(UploadPdfActivityTeacher.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });
        // The upload goes through the shared AppController queue, like uploadPdfMultipart.
        // 30-second timeout with zero retries, so a slow or failed upload is attempted once and
        // then goes to the error listener; the backoff multiplier has no effect with no retries.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq, "upload_document");


    }
    /**
     * Same flow as uploaddocumentApi, but with ppt_* keys and type "ppt" to the presentation
     * endpoint; fileExtension is not included.
     */
    private void uploadPPt(String title, String description, String document_byte) {
        final ProgressDialog loading = ProgressDialog.show(this, "Uploading Document", "Please wait...", false, false);
        loading.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", mPref.getTeacherId());
            jsonObject.put("type", "ppt");
            jsonObject.put("ppt_heading", title);
            jsonObject.put("ppt_desc", description);
            jsonObject.put("ppt_img", document_byte);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "doc_request", jsonObject.toString());
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                "https://api.example/api/index.php/mobile/teacher/addteasureboxppt", jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loading.dismiss();
                        AppUtil.showLogMessage("e", "image_response", response.toString());
                        try {
                            Toast.makeText(UploadPdfActivityTeacher.this, "" + response.getString("msg"), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(UploadPdfActivityTeacher.this, NewTreasureBoxActivityTeacher.class);
                            startActivity(intent);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                Toast.makeText(UploadPdfActivityTeacher.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq, "upload_ppt");


    }
    /**
     * Sends the Base64 JPEG under the "teasure_ing" key along with img_heading and img_desc; a
     * null encodedImage reaches this method unchecked.
     */
    private void uploadImageApi(String title, String image_description, String encodedImage) {
        final ProgressDialog loading = ProgressDialog.show(this, "Uploading Image", "Please wait...", false, false);
        loading.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", mPref.getTeacherId());
            jsonObject.put("type", "image");
            jsonObject.put("img_heading", title);
            jsonObject.put("img_desc", image_description);
            jsonObject.put("teasure_ing", encodedImage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                "https://api.example/api/index.php/mobile/teacher/addteasureboximg", jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loading.dismiss();
                        AppUtil.showLogMessage("e", "image_response", response.toString());
                        try {
                            Toast.makeText(UploadPdfActivityTeacher.this, "" + response.getString("msg"), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(UploadPdfActivityTeacher.this, NewTreasureBoxActivityTeacher.class);
                            startActivity(intent);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                Toast.makeText(UploadPdfActivityTeacher.this, "Something went wrong", Toast.LENGTH_SHORT).show();

            }
        });
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq, "upload_image");

    }

    /**
     * Posts only the link and text fields; batchId is included and stays null when the intent
     * carried no batch_id.
     */
    private void uploadVideo(String title, String video_description, String url) {
        final ProgressDialog loading = ProgressDialog.show(this, "Uploading Video", "Please wait...", false, false);
        loading.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", mPref.getTeacherId());
            jsonObject.put("batch_id", batchId);
            jsonObject.put("type", "video");
            jsonObject.put("img_heading", title);
            jsonObject.put("img_desc", video_description);
            jsonObject.put("video_url", url);
            AppUtil.showLogMessage("e", "upload video", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                "https://api.example/api/index.php/mobile/teacher/addteasureboxvideo", jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loading.dismiss();
                        AppUtil.showLogMessage("e", "video_response", response.toString());
                        try {
                            // The URL field is cleared only after a successful response, so after
                            // an error the user can resend without retyping.
                            editTextYouTubeUrl.setText("");
                            Toast.makeText(UploadPdfActivityTeacher.this, "" + response.getString("msg"), Toast.LENGTH_SHORT).show();
                            Intent intent;
                            // The mode decides the return screen: "Batch Video" goes back to batch
                            // detail, while plain "video" goes to the treasure box list.
                            if (from.equalsIgnoreCase("Batch Video")) {
                                intent = new Intent(UploadPdfActivityTeacher.this, BatchDetailActivityTeacher.class);
                                startActivity(intent);
                            } else {
                                intent = new Intent(UploadPdfActivityTeacher.this, NewTreasureBoxActivityTeacher.class);
                                startActivity(intent);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                Toast.makeText(UploadPdfActivityTeacher.this, "Something went wrong", Toast.LENGTH_SHORT).show();

            }
        });
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq, "upload_video");

    }

    /**
     * Bound by ButterKnife to the info icon beside the URL field; opens a help screen for YouTube
     * links.
     */
    @OnClick(R.id.info_youtube)
    public void onViewClicked() {
        Intent intent = new Intent(this, YoutubeTutorialGuideTeacher.class);
        startActivity(intent);
    }

    /**
     * Multipart form of the PDF upload. Text fields come from getParams and the file bytes from
     * getByteData, and the request goes to the shared AppController queue. No dialog is shown, and
     * on failure the error message is only logged.
     */
    private void uploadPdfMultipart(final String heading_text, final String description_text, final byte[] document_byte) {

        VolleyMultipartRequestTeacher multipartRequest = new VolleyMultipartRequestTeacher(Request.Method.POST,
                "https://api.example/api/index.php/mobile/teacher/addteasureboxpdf",
                new Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {
                        // The body is decoded with the platform default charset before being
                        // parsed as JSON for its "msg" value.
                        String resultResponse = new String(response.data);
                        AppUtil.showLogMessage("e", "image_response", resultResponse);
                        try {
                            JSONObject responseObject = new JSONObject(resultResponse);
                            String message = responseObject.getString("msg");
                            Toast.makeText(UploadPdfActivityTeacher.this, "" + message, Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(UploadPdfActivityTeacher.this, NewTreasureBoxActivityTeacher.class);
                            startActivity(intent);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Builds a readable message but only logs it. Without a response body, timeouts
                // and connection failures are told apart by exact class, so subclasses of those
                // errors stay "Unknown error".
                String errorMsg = "Unknown error";
                NetworkResponse networkResponse = error.networkResponse;
                if (networkResponse == null) {
                    if (error.getClass().equals(TimeoutError.class)) {
                        errorMsg = "Request timeout";
                    } else if (error.getClass().equals(NoConnectionError.class)) {
                        errorMsg = "Failed to connect server";
                    }
                } else {
                    // An error body is expected to be JSON with both "status" and "message"; if
                    // either is missing, the JSONException leaves errorMsg as "Unknown error".
                    String result = new String(networkResponse.data);
                    try {
                        JSONObject response = new JSONObject(result);
                        String status = response.getString("status");
                        String message = response.getString("message");

                        AppUtil.showLogMessage("e", "Error Status", status);
                        AppUtil.showLogMessage("e", "Error MessageTeacher", message);

                        // Maps status codes to messages, for example 401 with message "Expired"
                        // becomes "Expired Please login again"; codes outside 400, 401, 404 and
                        // 500 keep "Unknown error".
                        if (networkResponse.statusCode == 404) {
                            errorMsg = "Resource not found";
                        } else if (networkResponse.statusCode == 401) {
                            errorMsg = message + " Please login again";
                        } else if (networkResponse.statusCode == 400) {
                            errorMsg = message + " Check your inputs";
                        } else if (networkResponse.statusCode == 500) {
                            errorMsg = message + " Something is getting wrong";
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                AppUtil.showLogMessage("e", "Error", errorMsg);
                error.printStackTrace();
            }
        }) {

            // The text form fields are read from the final parameters and the preference store
            // when the request is built.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("teacher_id", mPref.getTeacherId());
                params.put("type", "pdf");
                params.put("pdf_heading", heading_text);
                params.put("pdf_desc", description_text);

                return params;
            }

            @Override
            protected Map<String, DataPart> getByteData() {
                Map<String, DataPart> params = new HashMap<>();
                // The raw bytes are sent under the same "pdf_img" key the JSON upload uses, with a
                // fixed file name and the PDF MIME type.
                params.put("pdf_img", new DataPart("file_avatar.pdf", document_byte, "application/pdf"));

                return params;
            }
        };

        // Uses the application-wide queue, as the JSON uploads do.
        AppController.getInstance().addToRequestQueue(multipartRequest);


    }
}
