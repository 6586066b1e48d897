/*
 * Lets a student open a teacher, batch or institute screen, either by pointing the camera at a
 * code or by typing a code. onCreate binds the views, builds the camera and detector pipeline, and
 * registers a one-shot layout listener that starts the moving scan line. Camera frames reach the
 * detector processor on a background thread. It decrypts and parses the first code found, then
 * posts to the UI thread to launch the matching screen. Typed codes go through
 * checkBatchCodevalidation, which asks the server and routes on its reply. The isClassCall flag is
 * shared by every scan path so that only one screen opens per visit, and onResume clears it.
 */
package com.gallaro.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.fragment.ProfileFragment;
import com.gallaro.model.BarcodeData;
import com.gallaro.model.BatchInfoByScanMainMoadel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.EncryptionAndDecryption;
import com.gallaro.utils.JSONConverter;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as a global layout listener so the scan-line animation can be sized from the
 * scanner frame once it has been laid out.
 */
public class ScanBarCodeActivity extends AppCompatActivity implements ViewTreeObserver.OnGlobalLayoutListener {
    @BindView(R.id.batch_coad_et)
    EditText batchCoadEt;
    @BindView(R.id.button_submit)
    Button buttonSubmit;
    @BindView(R.id.surface_view)
    SurfaceView mSurfaceView;
    @BindView(R.id.left)
    View left;
    @BindView(R.id.progressBar3)
    ProgressBar progressBar3;
    @BindView(R.id.scannerBar)
    ImageView scannerBar;
    @BindView(R.id.scannerLayout)
    LinearLayout scannerLayout;
    @BindView(R.id.right)
    View right;
    /**
     * Set on the UI thread the first time a scanned code is acted on, and checked before every
     * launch. Detections keep arriving for the same code frame after frame, so this flag is what
     * limits them to a single new screen. onResume clears it.
     */
    private boolean isClassCall;
    /**
     * Holds the endlessly repeating scan-line animation that onGlobalLayout starts.
     */
    private ObjectAnimator animator;
    private CameraSource mCameraSource;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_activity);
        // The layout must be set before binding, because ButterKnife looks the bound views up in
        // the content view.
        ButterKnife.bind(this);
        mSurfaceView = findViewById(R.id.surface_view);
        // Only builds the detector and camera here; the camera is started later from
        // surfaceCreated, once the surface exists.
        createCameraSource();
        // No layout pass has happened yet at this point, so scannerLayout has no position or
        // height; the animation waits for onGlobalLayout.
        scannerLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onBackPressed() {

        // The caller always receives RESULT_OK with an intent carrying no extras when the user
        // leaves with the back key.
        Intent returnIntent = new Intent();
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    //create camera source to detect barcodes of all formats
    private void createCameraSource() {
        BarcodeDetector detector = new BarcodeDetector.Builder(getApplicationContext())
                .setBarcodeFormats(0)
                .build();

        // Auto focus lets printed codes held close come into focus; the 1600 by 1024 preview size
        // is only a request, and the camera uses the nearest size it supports.
        final CameraSource cameraSource = new CameraSource.Builder(this, detector)
                .setAutoFocusEnabled(true)
                .setRequestedPreviewSize(1600, 1024)
                .build();
        mCameraSource = cameraSource;

        // The camera can only draw once the surface exists, so start and stop follow the surface
        // lifecycle. When the screen returns to the front and the surface is recreated,
        // surfaceCreated starts the camera again.
        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                try {
                    // Without the camera permission the preview is never started and no permission
                    // request is made here, so only the typed-code path works.
                    if (ActivityCompat.checkSelfPermission(ScanBarCodeActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    cameraSource.start(mSurfaceView.getHolder());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                // Releases the camera whenever the surface goes away, for example when another
                // activity covers this one.
                cameraSource.stop();
            }
        });

        // The detector calls receiveDetections for each processed frame on its own thread, not the
        // main thread, so every UI change below is posted through runOnUiThread.
        detector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {
            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                final SparseArray<Barcode> qrcodes = detections.getDetectedItems();
                // Frames with no code are ignored, and when several codes are in view only the one
                // at index 0 is used.
                if (qrcodes.size() > 0) {
                    // The short vibration runs for every frame that holds a code, before its type
                    // is checked.
                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    // Vibrate for 40 milliseconds
                    v.vibrate(40);
                    EncryptionAndDecryption encryptionAndDecryption = new EncryptionAndDecryption();
                    Log.d("BARCODE", "BAT " + qrcodes.valueAt(0).displayValue);
                    try {
                        Log.d("BARCODE", "BAT " + encryptionAndDecryption.getDecryptData(qrcodes.valueAt(0).displayValue));
                        // The display text is decrypted and parsed as JSON into BarcodeData. Its
                        // barcodeType then picks the branch, ignoring case, so "TEACHER" takes the
                        // teacher branch. Any other type matches no branch, and scanning simply
                        // continues.
                        final BarcodeData barcodeData = new JSONConverter<BarcodeData>().jsonToObject(encryptionAndDecryption.getDecryptData(qrcodes.valueAt(0).displayValue), BarcodeData.class);
                        if (barcodeData == null) {
                            return;
                        }
                        if (barcodeData.getBarcodeType().equalsIgnoreCase("teacher")) {
                            runOnUiThread(new Runnable() {
                                public void run() {

                                    // The check and the set both run on the UI thread, so two
                                    // posted runnables cannot both get past it. The camera is
                                    // stopped before the launch so that no more detections arrive
                                    // while the next screen opens.
                                    if (!isClassCall) {
                                        isClassCall = true;
                                        cameraSource.stop();
                                        // user_role is compared as text: "3" opens the
                                        // non-academic teacher screen and any other role opens the
                                        // institute teacher profile. The role is passed on
                                        // unchanged in both cases.
                                        if(barcodeData.getUser_role().equals("3")){
                                            Intent intent = new Intent(ScanBarCodeActivity.this, NonAcademicTeacherActivity.class);
                                            intent.putExtra("teacher_id", barcodeData.getTeacher_id());
                                            Log.e("user_role",barcodeData.getUser_role());
                                            intent.putExtra("user_role",barcodeData.getUser_role());
                                            startActivity(intent);
                                        }
                                        else {
                                            Intent intent = new Intent(ScanBarCodeActivity.this, InstituteTeacherProfileActivity.class);
                                            intent.putExtra("teacher_id", barcodeData.getTeacher_id());
                                            Log.e("user_role",barcodeData.getUser_role());
                                            intent.putExtra("user_role",barcodeData.getUser_role());
                                            startActivity(intent);
                                        }



                                    }
                                }
                            });
                        } else if (barcodeData.getBarcodeType().equalsIgnoreCase("Batch")) {
                            runOnUiThread(new Runnable() {
                                public void run() {

                                    if (!isClassCall) {
                                        isClassCall = true;
                                        cameraSource.stop();
                                        // A batch code passes only its batch_code on to the batch
                                        // info screen.
                                        Intent intent = new Intent(ScanBarCodeActivity.this, BatchInfoByScanActivity.class);
                                        intent.putExtra("batch_code", barcodeData.getBatch_code());
                                        startActivity(intent);
                                    }
                                }
                            });
                        } else if (barcodeData.getBarcodeType().equalsIgnoreCase("ims")) {
                            runOnUiThread(new Runnable() {
                                public void run() {

                                    if (!isClassCall) {
                                        isClassCall = true;
                                        cameraSource.stop();
                                        Intent intent = new Intent(ScanBarCodeActivity.this, ImsInstituteActivity.class);
                                        // An institute code reuses the teacher_id extra to carry
                                        // the institute ID and always sends user_role "4".
                                        intent.putExtra("teacher_id", barcodeData.getInstitute_ID());
                                        intent.putExtra("user_role", "4");
                                        startActivity(intent);
                                    }
                                }
                            });
                        }
                    } catch (InvalidKeySpecException e) {
                        // Decryption errors are only logged. The next frame showing the same code
                        // tries again, so a bad code is retried on each frame and never opens
                        // anything.
                        e.printStackTrace();
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @OnClick(R.id.button_submit)
    public void onViewClicked() {
        // Surrounding spaces are trimmed, so " B12 " is sent as "B12" and a field holding only
        // spaces counts as empty.
        String batchCode = batchCoadEt.getText().toString().trim();
        if (batchCode.length() == 0 || batchCode.equals("")) {
            Toast.makeText(this, "Please enter batch code provided by teacher", Toast.LENGTH_SHORT).show();
        } else {
            checkBatchCodevalidation(batchCode);
        }
    }

    @Override
    protected void onResume() {
        // Cleared each time the screen comes back to the front, so a fresh scan can open a screen
        // again after the user returns from one.
        isClassCall = false;
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (animator != null) {
            animator.cancel();
        }
        // Releasing the camera source also releases the barcode detector it was built with.
        if (mCameraSource != null) {
            mCameraSource.release();
        }
        super.onDestroy();
    }


    /**
     * Sends a typed code to the server and routes on the reply. A code starting with the
     * case-sensitive prefix TEACH is checked as a teacher code: TEACH42 is posted as
     * {"tcode":"TEACH42"} to the teacher endpoint. Anything else, such as B12 or teach42, is
     * posted as batch_code to the batch endpoint. Only status 1 leads to a new screen; any other
     * status shows the server's msg.
     */
    private void checkBatchCodevalidation(final String batchCode) {
        final ProgressDialog pDialog = new ProgressDialog(this);
        // The user cannot dismiss the dialog, so input is blocked until one of the two listeners
        // closes it.
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        String url;
        if (batchCode.startsWith("TEACH")) {
            url = "https://api.example/kZD0rgbzHk/api/index.php/mobile/student/check_tcode_exist_or_not";
        } else {
            url = "https://api.example/kZD0rgbzHk/api/index.php/mobile/student/chk_batch_valid";
        }
        final JSONConverter jsonConvertor = new JSONConverter<BatchInfoByScanMainMoadel>();
        JSONObject js = new JSONObject();
        try {
            if (batchCode.startsWith("TEACH")) {
                js.put("tcode", batchCode);
            } else {
                js.put("batch_code", batchCode);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", js.toString());
        JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.POST, url, js,
                new Response.Listener<JSONObject>() {
                    public void onResponse(JSONObject jsonObject) {
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", jsonObject.toString());
                        // When the model is null, the screen stays as it is and only the dialog is
                        // closed.
                        BatchInfoByScanMainMoadel mainMoadel = jsonConvertor.jsonToObject(jsonObject.toString(), BatchInfoByScanMainMoadel.class);
                        if (mainMoadel != null) {
                            if (mainMoadel.getStatus()==1) {
                                // The field is cleared only on success, so a rejected code stays
                                // in place for the user to edit.
                                batchCoadEt.setText("");
                                if (batchCode.startsWith("TEACH")) {
                                    // A teacher code uses the role from the server reply, with the
                                    // same "3" split as the scan path.
                                    if (mainMoadel.getUser_role().equals("3")) {
                                        Intent intent = new Intent(ScanBarCodeActivity.this, NonAcademicTeacherActivity.class);
                                        intent.putExtra("teacher_id", mainMoadel.getTeacher_id());
                                        Log.e("user_role", mainMoadel.getUser_role());
                                        intent.putExtra("user_role", mainMoadel.getUser_role());
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(ScanBarCodeActivity.this, InstituteTeacherProfileActivity.class);
                                        intent.putExtra("teacher_id", mainMoadel.getTeacher_id());
                                        Log.e("user_role", mainMoadel.getUser_role());
                                        intent.putExtra("user_role", mainMoadel.getUser_role());
                                        startActivity(intent);
                                    }

                                } else {
                                    Intent intent = new Intent(ScanBarCodeActivity.this, BatchInfoByScanActivity.class);
                                    // The batch screen receives the code as the user typed it, not
                                    // a value taken from the reply.
                                    intent.putExtra("batch_code", batchCode);
                                    startActivity(intent);
                                }

                            } else {
                                Toast.makeText(ScanBarCodeActivity.this, mainMoadel.getMsg(), Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError volleyError) {

                // Only timeouts and lost connections get a toast; any other error is logged and
                // the dialog closes with no message.
                if (volleyError instanceof TimeoutError) {
                    Toast.makeText(ScanBarCodeActivity.this,
                            "Please Try Again", Toast.LENGTH_SHORT).show();

                } else if (volleyError instanceof NoConnectionError) {
                    Toast.makeText(ScanBarCodeActivity.this,
                            "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();

                }
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(),
                        "Error: " + volleyError.getMessage());
                pDialog.dismiss();
            }
        });
        // A 30 second timeout with zero retries means a slow server produces one TimeoutError
        // after 30 seconds rather than a repeated POST.
        objectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request goes through the shared AppController queue under the tag get_banner.
        AppController.getInstance().addToRequestQueue(objectRequest,
                "get_banner");
    }

    @Override
    public void onGlobalLayout() {

        // Removing the listener first keeps later layout passes from starting another animator on
        // top of this one.
        scannerLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            scannerLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } else {
            scannerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }

        // Y is measured in the parent's coordinates, and the bar travels from the frame's top edge
        // to its bottom edge. For example, Y 200 and height 600 make the bar slide from 200 to 800
        // and back.
        Float top = scannerLayout.getY();

        Float bottom = top + scannerLayout.getHeight();
        animator = ObjectAnimator.ofFloat(scannerBar, "translationY", top, bottom);
        // REVERSE combined with INFINITE repeats sweeps the bar down in 3000 ms, then up in 3000
        // ms, without end, easing at both ends.
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(3000);
        animator.start();
    }
}
