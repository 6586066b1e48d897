/*
 * Drives the teacher screen that creates or edits a live class. On start it loads the teacher's
 * classes and a seat limit. The teacher picks a class, then a subject fetched for that class, and
 * enters seats, price, a description and either a video link or a cropped, compressed and encoded
 * image; the session schedule comes from a separate screen. Fields shared by the callbacks carry
 * the form state: picker clicks set the class and subject, the schedule result sets the list,
 * dates and duration, and the crop result sets the image. Submit checks these fields, posts one
 * JSON model and finishes with RESULT_OK or RESULT_CANCELED depending on the server status.
 */
package com.gallaro.teacherapp.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.iceteck.silicompressorr.SiliCompressor;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.model.CreateLiveSessionModel;
import com.gallaro.model.LiveClassScheduleData;
import com.gallaro.teacherapp.Utils.AppUtilTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.adapter.BatchSubjectAdapterTeacher;
import com.gallaro.teacherapp.adapter.ClassAdapterTeacher;
import com.gallaro.teacherapp.adapter.SubjectAdapterTeacher;
import com.gallaro.teacherapp.model.AllClassModelTeacher;
import com.gallaro.teacherapp.model.ClassModelTeacher;
import com.gallaro.teacherapp.model.ClassSubjectModelTeacher;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the callback for both pickers: a class row tap arrives in onClickItem(ClassModelTeacher)
 * and a subject row tap in onClickItem(ClassSubjectModelTeacher).
 */
public class CreateLiveClassTeacher extends AppCompatActivity implements ClassAdapterTeacher.Callback, BatchSubjectAdapterTeacher.SubjectSelectedListener, SubjectAdapterTeacher.Callback {
    private String TAG = CreateLiveClassTeacher.class.getSimpleName();

    @BindView(R.id.class_et)
    EditText classEt;
    @BindView(R.id.subject_et)
    EditText subjectEt;
    @BindView(R.id.et_no_seat)
    EditText etNoSeat;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.amount_et)
    EditText amountEt;
    @BindView(R.id.description_et)
    EditText descriptionEt;
    @BindView(R.id.et_video_url)
    EditText etVideoUrl;
    @BindView(R.id.image_view_intro_video)
    ImageView imageViewIntroVideo;

    @BindView(R.id.live_class_images)
    ImageView liveClassImages;
    @BindView(R.id.info_youtube)
    ImageView infoYoutube;
    @BindView(R.id.button_make_schedule)
    Button buttonMakeSchedule;
    @BindView(R.id.button_submit)
    Button buttonSubmit;
    @BindView(R.id.text_view_or)
    TextView textViewOr;
    @BindView(R.id.rl_intro_video)
    RelativeLayout rlIntroVideo;
    @BindView(R.id.youtube_link_layout)
    LinearLayout youtubeLinkLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.free_rb)
    RadioButton freeRb;
    @BindView(R.id.paid_rb)
    RadioButton paidRb;


    /**
     * Request codes for the gallery pick and the camera capture; onActivityResult also handles 555
     * for the schedule screen and UCrop.REQUEST_CROP for the crop result.
     */
    private static final int GALLERY = 1;
    private static final int CAMERA = 2;
    /**
     * Encoded image sent as the image field. The empty string means no image, and submit then
     * requires a valid video link. It is reset to empty on every server answer to
     * createLiveSession.
     */
    private String liveClassImage = "";
    /**
     * Image encodings still running; submit waits until this is zero. Changed on the main thread
     * only.
     */
    private int pendingImageTasks;
    private Dialog dialogSubject;
    private Dialog dialogClass;
    private ClassAdapterTeacher classAdapterTeacher;
    /**
     * classSubjectModelTeachers is the list the shared subject adapter is built with;
     * classModelTeachers is filled by getClassListApi and shown by showClass.
     */
    private List<ClassSubjectModelTeacher> classSubjectModelTeachers = new ArrayList<>();
    private List<ClassModelTeacher> classModelTeachers = new ArrayList<>();
    private SubjectAdapterTeacher batchSubjectAdapterTeacher;
    /**
     * "-1" marks that no class is chosen, and the subject field refuses to open its dialog while
     * it holds this value.
     */
    private String selectedClassId = "-1";
    private String selectedClass;
    private String selectedSubject;
    private String selectedSubjectId;
    private SharedPrefTeacher mPref;
    /**
     * Holds "no" or "yes", set by the radio listener or the edit prefill, and sent unchanged as
     * is_paid.
     */
    private String isPaid = "no";
    /**
     * Last image bitmap, written by the Glide target and by the crop worker thread, and read when
     * the image is encoded.
     */
    private Bitmap selectedBitmap;
    /**
     * For the camera, the FileProvider URI of the output file, kept across the camera activity so
     * the CAMERA result can crop it; for gallery picks, the picked URI.
     */
    private Uri picUri;
    private final static String IMAGE_DIRECTORY_NAME = "liveclassapp";
    private Calendar cal;
    private int startYear;
    private int startMonth;
    private int startDay;
    private String dateText;
    private String startTime;
    private String endTime;
    /**
     * Total schedule length as text, such as "2 Hours 15 minutes", built when the schedule screen
     * returns; empty until then.
     */
    private String duration = "";
    private boolean clickedOnDate;
    /**
     * HTML so the toolbar title renders in white; switched to the edit wording when a "data" extra
     * is present.
     */
    private String title = "<font color='#FFFFFF'>Create Live Class</font>";
    /**
     * Schedules from the intent or the schedule screen. createLiveSession writes meeting, class,
     * subject and teacher ids into every entry, so the list must be set by submit time; the code
     * enables the submit button only where this list is assigned.
     */
    private List<LiveClassScheduleData> mList;
    /**
     * First and last schedule dates, sent as start_date and end_date. They are not filled from an
     * edited session, so they stay empty until the schedule screen returns.
     */
    private String startdate = "";
    private String enddate = "";
    /**
     * Maximum seats as a decimal string from the server; it stays null if the request fails or the
     * key is absent.
     */
    private String mSeatLimit;
    private static final String SAMPLE_CROPPED_IMAGE_NAME = "SampleCropImage";
    /**
     * Session passed in for editing; its schedule id and meeting id are reused on submit when the
     * "action" extra is present.
     */
    private CreateLiveSessionModel mCreateLiveSessionModel;
    private JSONConverter jsonConverter;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and is treated as a back press.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets the free defaults first so that an edit intent can override them; a paid session then
     * shows its amount field. mPref is created before getClassListApi runs because that request
     * reads the teacher id from it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_live_class);
        ButterKnife.bind(this);
        jsonConverter = new JSONConverter();
        isPaid = "no";
        amountEt.setVisibility(View.GONE);

        // A "data" extra switches to edit mode. Each non-null field of the parcelled model goes
        // into the form and into the selected class and subject fields, so submit works without
        // reopening the pickers.
        if (getIntent() != null && getIntent().hasExtra("data")) {
            title = "<font color='#FFFFFF'>Edit Live Class</font>";
            mCreateLiveSessionModel = getIntent().getParcelableExtra("data");
            String data = jsonConverter.objectToJson(mCreateLiveSessionModel);
            AppUtil.showLogMessage("e", TAG, data);
            if (null != mCreateLiveSessionModel) {
                if (mCreateLiveSessionModel.getClass_name() != null) {
                    selectedClass =mCreateLiveSessionModel.getClass_name();
                    classEt.setText(mCreateLiveSessionModel.getClass_name());
                    selectedClassId=mCreateLiveSessionModel.getClass_id();
                }
                if (mCreateLiveSessionModel.getSubject_name() != null) {
                    selectedSubject=mCreateLiveSessionModel.getSubject_name();
                    subjectEt.setText(mCreateLiveSessionModel.getSubject_name());
                    selectedSubjectId=mCreateLiveSessionModel.getSubject_id();
                }
                if (mCreateLiveSessionModel.getSeats() != null) {
                    etNoSeat.setText(mCreateLiveSessionModel.getSeats());
                }
                if (mCreateLiveSessionModel.getAmount() != null) {
                    amountEt.setText(mCreateLiveSessionModel.getAmount());
                }
                if (mCreateLiveSessionModel.getDescription() != null) {
                    descriptionEt.setText(mCreateLiveSessionModel.getDescription());
                }
                // A non-empty video link takes priority. It fills the link field and is also given
                // to Glide as the preview source, and the stored image is then not loaded;
                // liveClassImage stays empty, so validation relies on the link.
                if (mCreateLiveSessionModel.getYoutubeurl() != null && !mCreateLiveSessionModel.getYoutubeurl().equals("")) {
                    etVideoUrl.setText(mCreateLiveSessionModel.getYoutubeurl());
                    Glide.with(this)
                            .load(mCreateLiveSessionModel.getYoutubeurl())
                            .placeholder(R.drawable.ic_picture_teacher)
                            .into(liveClassImages);
                }else if ((mCreateLiveSessionModel.getImage() != null && !mCreateLiveSessionModel.getImage().equals(""))){
                    // The stored image is fetched as a bitmap so that it can be encoded again.
                    // Without this step liveClassImage would stay empty and submit would demand a
                    // new image or a link.
                    SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
                        @Override public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            selectedBitmap = resource;
                            liveClassImages.setImageBitmap(resource);
                            // The worker waits five seconds and then encodes the bitmap. Submit
                            // waits until the worker has finished setting liveClassImage.
                            pendingImageTasks++;
                            Thread t = new Thread(new Runnable() {
                                public void run()
                                {
                                    try
                                    {
                                        Thread.sleep(5000);
                                        liveClassImage = AppUtilTeacher.convertImageToBaseCode(selectedBitmap);

                                    }
                                    catch(InterruptedException ex)
                                    {
                                        ex.printStackTrace();
                                    }
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            pendingImageTasks--;
                                        }
                                    });
                                }
                            });
                            t.start();
                        }
                    };
                    Glide.with(this).asBitmap()
                            .load(mCreateLiveSessionModel.getImage())
                            .into(target);
                }
                // Existing schedules are enough to submit, so the button is enabled without a
                // visit to the schedule screen.
                if (mCreateLiveSessionModel.getSchedules() != null) {
                    mList =mCreateLiveSessionModel.getSchedules();
                    buttonSubmit.setEnabled(true);
                }
                if (mCreateLiveSessionModel.getIs_paid() != null) {
                    // Any value other than "no" counts as paid and shows the amount field.
                    isPaid =mCreateLiveSessionModel.getIs_paid();
                    if (isPaid.equals("no")){
                        freeRb.setChecked(true);
                        amountEt.setVisibility(View.GONE);
                    }else {
                        paidRb.setChecked(true);
                        amountEt.setVisibility(View.VISIBLE);
                    }
                }
            }

            // The "action" extra changes only the button label here; createLiveSession checks it
            // again to decide whether to keep the existing ids.
            if (getIntent().hasExtra("action")) {
                buttonMakeSchedule.setText("Edit Schedule");
            }
        }
        mPref = SharedPrefTeacher.getInstance(this);
        getClassListApi();
        seatLimit();

        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // One subject adapter is shared: getSubjectBasedOnClass refills it, and showSubjectDialog
        // attaches it to each new dialog.
        batchSubjectAdapterTeacher = new SubjectAdapterTeacher(this, classSubjectModelTeachers, this);

        // Any checked id other than the free button counts as paid. Validation uses the visibility
        // of the amount field to decide whether an amount is required.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.free_rb) {
                    isPaid = "no";
                    amountEt.setVisibility(View.GONE);
                } else {
                    isPaid = "yes";
                    amountEt.setVisibility(View.VISIBLE);
                }
            }

        });
    }

    /**
     * Fetches the seat limit with a POST that has no body and stores it for the submit check. Only
     * a timeout or a missing connection shows a message. Any other failure leaves mSeatLimit null,
     * which turns the limit check off.
     */
    private void seatLimit() {
        String url = "https://tutor-platform.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_avilable_seat";
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, url,
                null, new Response.Listener<JSONObject>() {


                    @Override
                    public void onResponse(JSONObject response) {
                        AppUtil.showLogMessage("e", "response", response.toString());
                        try {
                            JSONObject jsonObject = new JSONObject(response.toString());
                            // An absent or JSON-null seat_limit keeps the previous value.
                            if (!jsonObject.isNull("seat_limit"))
                                mSeatLimit = jsonObject.getString("seat_limit");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError) {
                    Toast.makeText(CreateLiveClassTeacher.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(CreateLiveClassTeacher.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // 30-second timeout, no retries and a backoff multiplier of 1, so the server gets a single
        // attempt.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                1f));
        AppController.getInstance().addToRequestQueue(jsonObjReq,
                "get_live_classes");
    }

    /**
     * One handler for all tappable views, dispatched on the view id.
     */
    @OnClick({R.id.live_class_images, R.id.info_youtube,R.id.button_make_schedule, R.id.button_submit, R.id.class_et, R.id.subject_et})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.live_class_images:
                openImageChooserDialog();
                break;
            case R.id.info_youtube:
                Intent intent = new Intent(this, YoutubeTutorialGuideTeacher.class);
                startActivity(intent);
                break;
            case R.id.button_make_schedule:
                Intent intent1 = new Intent(this, MakeLiveClassScheduleActivity.class);
                // Existing schedules are handed to the schedule screen so they can be edited; the
                // reply comes back to onActivityResult under code 555.
                if (mList!=null)
                    intent1.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) mList);
                startActivityForResult(intent1, 555);
                break;
            case R.id.button_submit:
                // Values are trimmed, so input of only spaces counts as empty in the checks below.
                String className = classEt.getText().toString().trim();
                String subjectName = subjectEt.getText().toString().trim();
                String noOfSeat = etNoSeat.getText().toString().trim();
                String amount = amountEt.getText().toString().trim();
                String description = descriptionEt.getText().toString().trim();
                String videoUrl = etVideoUrl.getText().toString().trim();

                int result = 0;
                // Without a loaded seat limit the limit check is skipped
                if (mSeatLimit != null) {
                    try {
                        // BigInteger compares the texts as whole numbers of any length. Seats
                        // "120" against a limit of "100" give compareTo 1, so result is positive
                        // and the limit message shows; "100" gives 0 and passes. A non-numeric
                        // value leaves result at 0.
                        BigInteger counts = new BigInteger(noOfSeat);
                        BigInteger limit = new BigInteger(mSeatLimit);
                        result = counts.compareTo(limit);
                    } catch (NumberFormatException numberFormatException) {

                    }
                }
                // The checks run in order and only the first failing one is reported;
                // createLiveSession is called only when every check passes.
                if (className.isEmpty()) {
                    Toast.makeText(this, "Please select class", Toast.LENGTH_SHORT).show();
                } else if (subjectName.isEmpty()) {
                    Toast.makeText(this, "Please select subject", Toast.LENGTH_SHORT).show();
                } else if (noOfSeat.isEmpty()) {
                    Toast.makeText(this, "Please enter no of seats", Toast.LENGTH_SHORT).show();
                } else if (new BigInteger(noOfSeat).signum() == 0) {
                    Toast.makeText(this, "Seats can't be zero", Toast.LENGTH_SHORT).show();
                } else if (result > 0) {
                    Toast.makeText(this, "You can't add more than " + mSeatLimit + " seats", Toast.LENGTH_SHORT).show();
                } else if (amountEt.getVisibility() == View.VISIBLE && amount.isEmpty()) {
                    Toast.makeText(this, "Amount cannot be blank", Toast.LENGTH_SHORT).show();
                } else if (amountEt.getVisibility() == View.VISIBLE && amount.equals("0")) {
                    Toast.makeText(this, "Amount can't be zero", Toast.LENGTH_SHORT).show();
                } else if (description.isEmpty()) {
                    Toast.makeText(this, "Please add description", Toast.LENGTH_SHORT).show();
                } else if (pendingImageTasks > 0) {
                    Toast.makeText(this, "Please wait, the image is still being processed", Toast.LENGTH_SHORT).show();
                } else if (liveClassImage.equals("") && videoUrl.isEmpty()) {
                    Toast.makeText(this, "Please add youtube url or image", Toast.LENGTH_SHORT).show();
                } else if (liveClassImage.equals("") && !URLUtil.isValidUrl(videoUrl)) {
                    Toast.makeText(this, "Please enter valid url", Toast.LENGTH_SHORT).show();
                } else if (videoUrl.isEmpty() && liveClassImage.equals("")) {
                    Toast.makeText(this, "Please add image of live class", Toast.LENGTH_SHORT).show();
                } else {
                    // Dates and duration come from the schedule result, not from the form fields.
                    createLiveSession(startdate, enddate, description, noOfSeat, videoUrl, liveClassImage, amount, duration);
                }
                break;
            case R.id.class_et:
                // The class list holds whatever getClassListApi has loaded so far; before its
                // reply the dialog has no rows.
                showClass(classModelTeachers);
                break;
            case R.id.subject_et:
                // Subjects depend on the class, so their dialog is blocked until a class id
                // replaces the "-1" marker.
                if (!selectedClassId.equalsIgnoreCase("-1")) {
                    showSubjectDialog(classSubjectModelTeachers);
                } else {
                    Toast.makeText(this, "Please select class/course first", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results are dispatched on the request code only for RESULT_OK. A cancelled schedule
        // screen is handled further down by disabling submit.
        if (resultCode == RESULT_OK) {
            // The schedule screen returns the full list. Dates come from its first and last
            // entries, and the durations are summed.
            if (requestCode == 555) {
                long duration2 = 0;
                mList = data.getParcelableArrayListExtra("result");
                buttonSubmit.setEnabled(true);
                int i = 0;
                int length = mList.size();
                for (LiveClassScheduleData m : mList) {
                    // With one schedule, that entry supplies both the start and the end date. An
                    // empty list leaves both dates as they were and sets duration to "0 Hours ".
                    if (i == 0) {
                        startdate = m.getDate();
                    }
                    if (i == (length - 1)) {
                        enddate = m.getDate();
                    }
                    duration2 += m.getDuration();
                    AppUtil.showLogMessage("e", "date", m.getDate());
                    i++;
                }
                // Durations are added as minutes. Entries of 90 and 45 give 135, so hour is 2 and
                // minutes is 15, producing "2 Hours 15 minutes". A total of 120 gives "2 Hours "
                // with no minutes part.
                int hour = (int) (duration2 / 60);
                int minutes = (int) (duration2 % 60);
                System.out.printf("%d:%02d", hour, minutes);
                if (minutes > 0) {
                    this.duration = hour + " Hours " + minutes + " minutes";
                } else {
                    this.duration = hour + " Hours ";
                }
                AppUtil.showLogMessage("e", "duration", hour + " Hours " + minutes + " minutes");
            }else if (requestCode == UCrop.REQUEST_CROP) {
                final Uri resultUri = UCrop.getOutput(data);
                AppUtilTeacher.showLogMessage("d","URI", "URI"+resultUri);
                pendingImageTasks++;
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                            selectedBitmap = SiliCompressor.with(CreateLiveClassTeacher.this).getCompressBitmap(resultUri.toString());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // If a read throws, selectedBitmap keeps its earlier value, and that value
                        // is what gets encoded.
                        liveClassImage = AppUtilTeacher.convertImageToBaseCode(selectedBitmap);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                pendingImageTasks--;
                                setImageInImageView(selectedBitmap, liveClassImage);
                            }
                        });
                    }
                });
                thread.start();
            }else if (resultCode == UCrop.RESULT_ERROR) {
                UCrop.getError(data);
            }else if (requestCode == CAMERA) {
                startCropActivity(picUri);
            }else if (requestCode == GALLERY) {

                // Picks from the com.google.android.apps.photos content provider are copied from
                // their stream into a cache file before cropping. Other URIs are resolved to a
                // file path, and that file is cropped.
                picUri = data.getData();
                if (data.getData().toString().startsWith("content://com.google.android.apps.photos.content")){
                    getImagePathFromInputStreamUri(picUri);
                }else {
                    String path = AppUtil.getRealPathFromURI(getApplicationContext(), picUri);
                    if (path!=null) {
                        startCropActivity(Uri.fromFile(new File(path)));
                    }else {
                        Toast.makeText(this, "Please try some other image", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }

        // Leaving the schedule screen without a result disables submit, even when schedules were
        // loaded for editing, so the teacher has to go through the schedule screen again.
        if (resultCode == RESULT_CANCELED && requestCode == 555) {
            buttonSubmit.setEnabled(false);
        }
    }

    /**
     * Returns a file under the liveclassapp folder of external storage, named IMG plus a
     * yyyyMMdd_HHmmss timestamp and .jpg, and only when status is 5. Any other status, or a
     * failure to create the folder, gives null. Two captures in the same second share a name.
     */
    private File getOutputMediaFile(int status) {
        // External sdcard location
        File mediaStorageDir = new File(
                Environment.getExternalStorageDirectory(),
                IMAGE_DIRECTORY_NAME);
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                AppUtil.showLogMessage("e", IMAGE_DIRECTORY_NAME, "Oops! Failed create "
                        + IMAGE_DIRECTORY_NAME + " directory");
                return null;
            }
        }
        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File mediaFile = null;
        if (status == 5) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "IMG" + timeStamp + ".jpg");
        }
        return mediaFile;
    }

    /**
     * Both choices check permissions first. When a permission is missing, the request is made and
     * nothing is launched on that tap, so the teacher picks again after granting.
     */
    private void openImageChooserDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Upload Picture");
        alertDialog.setMessage("How do you want to set your picture?");
        alertDialog.setPositiveButton("Gallery", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (checkAndRequestPermissions()) {
                    dialog.dismiss();
                    Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(galleryIntent, GALLERY);
                }
            }
        });
        alertDialog.setNegativeButton("Camera", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (checkAndRequestPermissions()) {
                    dialog.dismiss();
                    picUri = null;
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // A fresh output file and its FileProvider URI are made for each capture. The
                    // camera writes the full-size photo there because EXTRA_OUTPUT is set.
                    File outputFile = getOutputMediaFile(5);
                    if (outputFile == null) {
                        Toast.makeText(CreateLiveClassTeacher.this, "Unable to create image file", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    picUri = FileProvider.getUriForFile(CreateLiveClassTeacher.this, getApplicationContext().getPackageName() + ".fileprovider", outputFile);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, picUri);
                    startActivityForResult(cameraIntent, CAMERA);
                }
            }
        });
        alertDialog.show();
    }

    /**
     * Checks storage read and camera together and requests only the ones not granted, with request
     * code 1. Returns true only when both are already granted, so either image source needs both
     * permissions.
     */
    private boolean checkAndRequestPermissions() {
        int permissionCamera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int storagePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (storagePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (permissionCamera != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 1);
            return false;
        }
        return true;
    }


    /**
     * Builds the request model from the arguments and from the selected class, subject and price
     * fields, stamps ids on every schedule entry, converts the model to JSON and posts it. A
     * progress dialog covers the screen until a reply or an error arrives.
     */
    private void createLiveSession(String startDate, String endDate, String description, String sitts, String youtubeUrl,
                                   String image, String amount, String duration) {
        final ProgressDialog loading = new ProgressDialog(CreateLiveClassTeacher.this);
        loading.setMessage("loading...");
        loading.setCanceledOnTouchOutside(false);
        loading.show();

        CreateLiveSessionModel model = new CreateLiveSessionModel();
        model.setTeacher_id(mPref.getTeacherId());
        model.setStart_date(startDate);
        model.setEnd_date(endDate);
        model.setDescription(description);
        model.setSeats(sitts);
        model.setYoutubeurl(youtubeUrl);
        model.setImage(image);
        // The amount text is sent even for a free session, whatever the hidden field holds.
        model.setAmount(amount);
        model.setIs_paid(isPaid);
        model.setClass_id(selectedClassId);
        model.setClass_name(selectedClass);
        model.setSubject_id(selectedSubjectId);
        model.setSubject_name(selectedSubject);

        // Editing with an "action" extra reuses the session's schedule id and meeting id, and
        // every schedule gets that same meeting id. Without a stored meeting id, the entries are
        // left unchanged. An edit without "action" takes the new-session branch and gets fresh
        // ids.
        if (getIntent().hasExtra("action") && null!= mCreateLiveSessionModel){
            if (mCreateLiveSessionModel.getSch_id() != null)
                model.setSch_id(mCreateLiveSessionModel.getSch_id());

            if (mCreateLiveSessionModel.getMeetingID()!=null){
                model.setMeetingID(mCreateLiveSessionModel.getMeetingID());
                for (int k=0;k<mList.size(); k++){
                    mList.get(k).setMeetingID(mCreateLiveSessionModel.getMeetingID());
                    mList.get(k).setClass_id(model.getClass_id());
                    mList.get(k).setClass_name(model.getClass_name());
                    mList.get(k).setSubject_id(model.getSubject_id());
                    mList.get(k).setSubject_name(model.getSubject_name());
                    mList.get(k).setTeacher_id(mPref.getTeacherId());
                    AppUtil.showLogMessage("e", "Metting Id", mList.get(k).getMeetingID());
                }
            }
        }else {
            // Meeting id: class and subject initials, two random letters and a random number
            Random rand = new SecureRandom();
            // For class "Physics" and subject "Algebra" this gives "PA", two random capitals such
            // as "KQ" and a number from 0 to 9999, for example "PAKQ4071". The number has no
            // padding, so the id is 5 to 8 characters long. Both names need at least one character
            // for substring to work.
            model.setMeetingID(selectedClass.substring(0, 1).toUpperCase() + selectedSubject.substring(0, 1).toUpperCase() + (char) (rand.nextInt(26) + 'A') + (char) (rand.nextInt(26) + 'A') + rand.nextInt(10000));
            // Each schedule draws its own meeting id, independent of the one set on the model.
            for (int k=0;k<mList.size(); k++){
                String metting = selectedClass.substring(0, 1).toUpperCase() + selectedSubject.substring(0, 1).toUpperCase() + (char) (rand.nextInt(26) + 'A') + (char) (rand.nextInt(26) + 'A') + rand.nextInt(10000);
                mList.get(k).setMeetingID(metting);
                mList.get(k).setClass_id(model.getClass_id());
                mList.get(k).setClass_name(model.getClass_name());
                mList.get(k).setSubject_id(model.getSubject_id());
                mList.get(k).setSubject_name(model.getSubject_name());
                mList.get(k).setTeacher_id(mPref.getTeacherId());
                AppUtil.showLogMessage("e", "Metting Id", mList.get(k).getMeetingID());
            }
        }
        model.setSchedules(mList);
        model.setDuration(duration);

        // The model goes through JSONConverter to a string and then back into a JSONObject, which
        // is the body type JsonObjectRequest takes. If parsing fails, jsonObject stays null.
        String data = jsonConverter.objectToJson(model);
        AppUtil.showLogMessage("e", TAG, data);

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = "https://tutor-platform.example/kZD0rgbzHk/api/index.php/mobile/teacher/set_teachers_live";
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        loading.dismiss();
                        AppUtil.showLogMessage("e", "TopicAdd", response.toString());
                        try {
                            // The image string is cleared on every answer, before the status is
                            // read.
                            liveClassImage = "";
                            // Status 1 means success: the server message, if there is one, is
                            // shown and RESULT_OK is returned. Any other status finishes with
                            // RESULT_CANCELED. A missing status throws JSONException, and the
                            // screen stays open.
                            if ((response.getInt("status") == 1)) {
                                if (!response.isNull("msg")) {
                                    Toast.makeText(CreateLiveClassTeacher.this, "" + response.getString("msg"), Toast.LENGTH_LONG).show();
                                }
                                Intent returnIntent = new Intent();
                                setResult(Activity.RESULT_OK, returnIntent);
                                finish();
                            } else {
                                Intent returnIntent = new Intent();
                                setResult(Activity.RESULT_CANCELED, returnIntent);
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                // Maps Volley error types to messages. NoConnectionError extends NetworkError, so
                // a missing connection matches the first branch. Error types not listed show
                // nothing.
                String message = null;
                if (error instanceof NetworkError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    message = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    message = "Authorization failed! Please try again after some time!!";
                } else if (error instanceof ParseError) {
                    message = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    message = "Connection TimeOut! Please check your internet connection.";
                }

                if (message != null) {
                    Toast.makeText(CreateLiveClassTeacher.this, message, Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Same policy as the other requests: a 30-second timeout and no retries.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                1f));
        AppController.getInstance().addToRequestQueue(jsonObjReq,
                "create_batch_service");
    }

    /**
     * Reformats a yyyy-MM-dd string as dd-MMM-yyyy, taking the month abbreviation from the default
     * locale. Input that does not parse gives null and a log line.
     */
    public String parseDateToddMMyyyy(String time) {
        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "dd-MMM-yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;
        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            AppUtil.showLogMessage("e", TAG, "parse Exception ");
        }
        return str;
    }


    /**
     * Shows the subject picker over the shared adapter that getSubjectBasedOnClass fills. The
     * submit button is hidden, so a pick is made by tapping a row, which reaches
     * onClickItem(ClassSubjectModelTeacher) and closes the dialog.
     */
    private void showSubjectDialog(List<ClassSubjectModelTeacher> classSubjectModelTeachers) {
        dialogSubject = new Dialog(this);
        dialogSubject.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogSubject.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialogSubject.setContentView(R.layout.langauge_dialog_teacher);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialogSubject.getWindow();
        lp.copyFrom(dialogSubject.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.7f;
        // The dialog window is sized to fill the screen and centred.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        dialogSubject.show();
        TextView cancel_button = (TextView) dialogSubject.findViewById(R.id.cancel_button);
        Button submit_btn = (Button) dialogSubject.findViewById(R.id.submit_btn);
        RecyclerView language_list = (RecyclerView) dialogSubject.findViewById(R.id.language_list);
        language_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        language_list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        language_list.setAdapter(batchSubjectAdapterTeacher);
        submit_btn.setVisibility(View.GONE);


        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogSubject.dismiss();
            }
        });

        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSubject.dismiss();
                List<String> list = new ArrayList<>();
                AppUtil.showLogMessage("e", "Six", "" + classSubjectModelTeachers.size());
                for (ClassSubjectModelTeacher r : classSubjectModelTeachers) {
                    list.add(r.getSubject());
                }
                String categories = TextUtils.join(", ", list);
                subjectEt.setText(categories);

            }
        });

    }

    /**
     * Shows the class picker with a new ClassAdapterTeacher over classModelTeachers each time it
     * opens. As with subjects, the submit button is hidden, and a row tap reaches
     * onClickItem(ClassModelTeacher).
     */
    private void showClass(List<ClassModelTeacher> classModelTeachers) {
        dialogClass = new Dialog(this);
        dialogClass.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogClass.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialogClass.setContentView(R.layout.langauge_dialog_teacher);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialogClass.getWindow();
        lp.copyFrom(dialogClass.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.7f;
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        dialogClass.show();
        classAdapterTeacher = new ClassAdapterTeacher(this, classModelTeachers, this);
        TextView cancel_button = (TextView) dialogClass.findViewById(R.id.cancel_button);
        Button submit_btn = (Button) dialogClass.findViewById(R.id.submit_btn);
        RecyclerView language_list = (RecyclerView) dialogClass.findViewById(R.id.language_list);
        language_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        language_list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        language_list.setAdapter(classAdapterTeacher);
        submit_btn.setVisibility(View.GONE);


        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogClass.dismiss();
            }
        });

        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogClass.dismiss();
                List<String> list = new ArrayList<>();
                AppUtil.showLogMessage("e", "Six", "" + classSubjectModelTeachers.size());
                for (ClassSubjectModelTeacher r : classSubjectModelTeachers) {
                    list.add(r.getSubject());
                }
                String categories = TextUtils.join(", ", list);
                subjectEt.setText(categories);
            }
        });

    }

    /**
     * Loads the subjects of one class for this teacher into the shared subject adapter. The
     * adapter is cleared on every status "1" reply, so an empty list leaves no entries. A status
     * other than "1", or a reply that cannot be read, changes nothing.
     */
    private void getSubjectBasedOnClass(String id) {
        // ProgressDialog.show already displays the dialog. The user cannot cancel it, and every
        // reply path dismisses it.
        final ProgressDialog loading = ProgressDialog.show(this, "", "Please wait...", false, false);
        loading.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("class_id", id);
            jsonObject.put("teacher_id", mPref.getTeacherId());
            AppUtil.showLogMessage("e", "ForSubject", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = "https://tutor-platform.example/kZD0rgbzHk/api/index.php/mobile/teacher/Get_subject_by_teacher_id";
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        loading.dismiss();
                        Log.d("ForSubjectResponse", response.toString());

                        AllClassModelTeacher allClassModel = jsonConverter.jsonToObject(response.toString(), AllClassModelTeacher.class);
                        if (allClassModel != null && allClassModel.getStatus() != null && allClassModel.getStatus().equals("1")) {

                            batchSubjectAdapterTeacher.deleteAll();
                            if (allClassModel.getSubjects() != null) {
                                batchSubjectAdapterTeacher.addAll(allClassModel.getSubjects());
                            }
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                String message = null;
                if (error instanceof NetworkError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    message = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    message = "Authorization failed! Please try again after some time!!";
                } else if (error instanceof ParseError) {
                    message = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    message = "Connection TimeOut! Please check your internet connection.";
                }
                if (message != null)
                    Toast.makeText(CreateLiveClassTeacher.this, message, Toast.LENGTH_SHORT).show();
            }
        });
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                1f));
        AppController.getInstance().addToRequestQueue(jsonObjReq,
                "get_subject_by_class");

    }

    /**
     * Loads the teacher's classes into classModelTeachers for the class picker. A teacher with no
     * classes, or any status other than "1", gets the profile dialog, which leaves this screen.
     */
    private void getClassListApi() {
        final ProgressDialog loading = ProgressDialog.show(this, "", "Please wait...", false, false);
        loading.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", mPref.getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("class_request", jsonObject.toString());
        String url = "https://tutor-platform.example/kZD0rgbzHk/api/index.php/mobile/teacher/Get_class_by_teacher_id";
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        loading.dismiss();
                        Log.e("response", response.toString());
                        // The list is emptied on every successful reply, so an empty reply leaves
                        // the picker with no rows.
                        if (!classModelTeachers.isEmpty()) {
                            classModelTeachers.clear();
                        }
                        AllClassModelTeacher allClassModel = jsonConverter.jsonToObject(response.toString(), AllClassModelTeacher.class);
                        // A null model or null status, as from JSON that cannot be read, shows
                        // nothing and keeps the screen open.
                        if (allClassModel != null && allClassModel.getStatus() != null) {
                            if (allClassModel.getStatus().equals("1")) {
                                if (allClassModel.getClasses() != null && allClassModel.getClasses().size() > 0) {
                                    classModelTeachers.addAll(allClassModel.getClasses());
                                }else if (allClassModel.getClasses() == null || allClassModel.getClasses().size() == 0) {
                                    showCustomDialog(CreateLiveClassTeacher.this, "Please add your teaching subjects in profile section to create your Live Sessions");
                                }
                            } else {
                                showCustomDialog(CreateLiveClassTeacher.this, "Please add your teaching subjects in profile section to create your Live Sessions");
                            }
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                String message = null;
                if (error instanceof NetworkError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    message = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    message = "Authorization failed! Please try again after some time!!";
                } else if (error instanceof ParseError) {
                    message = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    message = "Connection TimeOut! Please check your internet connection.";
                }
                if (message != null)
                    Toast.makeText(CreateLiveClassTeacher.this, message, Toast.LENGTH_SHORT).show();
            }
        });
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                1f));
        AppController.getInstance().addToRequestQueue(jsonObjReq,
                "get_class_service");
    }


    /**
     * The dialog cannot be dismissed without pressing OK. OK opens
     * NewProfessionalDetailsInternalTeacher with from set to "Image" and closes this screen.
     */
    public void showCustomDialog(Context mContext, String message) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mContext);
        builder.setCancelable(false);
        builder.setMessage(message).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent i = new Intent(CreateLiveClassTeacher.this, NewProfessionalDetailsInternalTeacher.class);
                i.putExtra("from", "Image");
                startActivity(i);
                finish();
            }
        }).show();
    }


    /**
     * On a class row tap, the class name comes from getStream and the id from getId. A row named
     * "Select Class/Course" still becomes the selection but loads no subjects. The subject text is
     * cleared so validation asks for a new subject, while selectedSubject and selectedSubjectId
     * keep their old values until one is picked.
     */
    @Override
    public void onClickItem(ClassModelTeacher classModelTeacher) {
        dialogClass.dismiss();
        selectedClass = classModelTeacher.getStream();
        selectedClassId = classModelTeacher.getId();
        if (!selectedClass.equalsIgnoreCase("Select Class/Course")) {
            getSubjectBasedOnClass(classModelTeacher.getId());
        }
        classEt.setText(selectedClass);
        subjectEt.setText("");

    }

    @Override
    public void addSubjectList(ClassSubjectModelTeacher classSubjectModelTeacher) {

    }

    @Override
    public void removeSubjectList(ClassSubjectModelTeacher classSubjectModelTeacher) {

    }

    /**
     * On a subject row tap, stores the name and id that createLiveSession sends and shows the name
     * in the field.
     */
    @Override
    public void onClickItem(ClassSubjectModelTeacher classSubjectModelTeacher) {
        dialogSubject.dismiss();
        selectedSubject = classSubjectModelTeacher.getSubject();
        selectedSubjectId = classSubjectModelTeacher.getId();
        subjectEt.setText(selectedSubject);
    }

    /**
     * Copies the content at uri into the cache file and starts cropping it. Returns that file's
     * path, or null when the uri has no authority or reading or copying fails; in that case no
     * crop starts.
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
            } catch (FileNotFoundException e) {
                // unreadable uri, the path stays null
            } catch (IOException e) {
                // copy failed, the path stays null
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return filePath;
    }

    /**
     * Copies the stream in 8 KB chunks into the cache file. A null stream gives null without
     * creating a file. The caller closes the input stream.
     */
    private File createTemporalFileFrom(InputStream inputStream) throws IOException {
        File targetFile = null;
        if (inputStream != null) {
            int read;
            byte[] buffer = new byte[8 * 1024];
            targetFile = createTemporalFile();
            OutputStream outputStream = new FileOutputStream(targetFile);
            try {
                // read returns -1 at the end of the stream. Only the count read into each chunk is
                // written, so a short last chunk adds no stray bytes.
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

    /**
     * Uses the same name in the external cache directory every time, so each copy overwrites the
     * previous one.
     */
    private File createTemporalFile() {
        return new File(getExternalCacheDir(), "tempFile.jpg");
    }

    /**
     * Looks up the MediaStore DATA column for uri. Returns the empty string when there is no row
     * or when any exception occurs, including a null cursor.
     */
    public String getPath(Uri uri, Activity act) {
        Cursor cursor = null;
        try {
            String[] projection = {MediaStore.Images.Media.DATA};
            cursor = act.getContentResolver().query(uri, projection, null, null, null);
            if (!cursor.moveToFirst()) {
                return "";
            }
            return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
        } catch (Exception e) {
            return "";
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }


    /**
     * Crops into a fixed SampleCropImage file in the app cache, overwriting the previous crop.
     * UCrop reports back to onActivityResult with UCrop.REQUEST_CROP.
     */
    private void startCropActivity(@NonNull Uri uri) {
        String destinationFileName = SAMPLE_CROPPED_IMAGE_NAME;
        UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), destinationFileName)))
                .start(CreateLiveClassTeacher.this);
    }

    /**
     * Only the bitmap is shown; the caller has already stored the encoded string in
     * liveClassImage.
     */
    private void setImageInImageView(Bitmap options, String base64String) {
        liveClassImages.setImageBitmap(options);
    }

}
