/*
 * Shows and edits a teacher's personal details, backed by three kinds of server request. On create
 * it posts the saved teacher id to fetch any existing record and fills the form from it.
 * Submitting validates the fields and posts either an update or an add request. Both requests
 * answer through the shared onRequestSuccess, which reads callService to tell them apart. Teaching
 * languages come from a separate request and are picked in a dialog, experience comes from a
 * bottom sheet, and a new profile picture goes through camera or gallery, then UCrop, then
 * compression into a base64 string that the next submit sends.
 */
package com.gallaro.teacherapp.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.iceteck.silicompressorr.SiliCompressor;
import com.squareup.picasso.Picasso;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.AppUtilTeacher;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.Utils.dateLib.DatePickerDialogTeacher;
import com.gallaro.teacherapp.Utils.dateLib.DatePickerTeacher;
import com.gallaro.teacherapp.Utils.dateLib.SpinnerDatePickerDialogBuilderTeacher;
import com.gallaro.teacherapp.adapter.ExperienceAdapterTeacher;
import com.gallaro.teacherapp.adapter.LanguageAdapterTeacher;
import com.gallaro.teacherapp.adapter.SelectedLanguageAdapterTeacher;
import com.gallaro.teacherapp.model.LanguageDataTeacher;
import com.gallaro.teacherapp.model.LanguageModelTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.teacherapp.model.PersonalDetailModelTeacher;
import com.gallaro.teacherapp.model.UpdatePersonalDetailModelTeacher;
import com.gallaro.teacherapp.model.UpdateResponseModelTeacher;
import com.gallaro.utils.AppUtil;
import com.yalantis.ucrop.UCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class NewPersonalDetailsActivityTeacher extends AppCompatActivity
        implements LanguageAdapterTeacher.IMethodCaller, View.OnClickListener,
        VolleyRequestHelperTeacher.OnRequestCompletedListener, DatePickerDialogTeacher.OnDateSetListener, ExperienceAdapterTeacher.ExperienceListener {

    /**
     * Toolbar title as HTML so that Html.fromHtml renders it in white; plain text would lose the
     * colour.
     */
    private String title = "<font color='#FFFFFF'>Personal Details</font>";
    /**
     * Link-style HTML for the contact text view: the first part is blue, bold and underlined, and
     * the rest is plain.
     */
    private String contact_taktii = "<font color='#448AFF'><b><u>CLICK HERE</u></b></font>\n TO CONTACT TEAM SAMPLEAPP FOR YOUR VIDEO SHOOT";
    private String TAG = NewPersonalDetailsActivityTeacher.class.getSimpleName();
    private EditText fullName, emailAddress, dob;
    private RelativeLayout selectLanguageTextView;
    private RadioGroup radioGroup;
    private RadioButton femaleRadioButton, maleRadioButton;
    private ImageView editName, editEmail, editDob;
    private Button submitButton;
    /**
     * Latitude and longitude are sent on every submit, and nothing in this class assigns them, so
     * the server always receives "0.0" for both.
     */
    private String lat = "0.0";
    private String lng = "0.0";
    /**
     * Defaults to "M" until the radio listener or the fetched details change it; submit sends
     * whatever value is current.
     */
    private String gender = "M";
    private JSONConverterTeacher jsonConverterTeacher;
    private SimpleDateFormat simpleDateFormat;
    /**
     * Date of birth in server form, year-month-day; fetch or the date picker sets it. It stays
     * null when neither has run, and it is what submit sends, not the visible text.
     */
    private String serverDob;
    private SharedPrefTeacher mPref;
    /**
     * Full language list from the last getlanguage response; its items carry the isSelect flags
     * that the dialog adapter toggles.
     */
    private List<LanguageDataTeacher> teachingLanguages = new ArrayList<>();
    /**
     * The teacher's chosen languages; the same list instance backs the chip grid, the non-empty
     * submit check and the submit payload.
     */
    private List<LanguageDataTeacher> selectedLanguage = new ArrayList<>();
    private SelectedLanguageAdapterTeacher selectedLanguageAdapter;
    /**
     * Records which request was sent last, 1 for fetch and 2 for submit; it must be set before the
     * request goes out, because onRequestSuccess has no other way to know which response it got.
     */
    private int callService;
    /**
     * Id of the existing personal-details record taken from the fetch response; submit sends it as
     * id, and it stays null when no record came back.
     */
    private String personalDetailId;
    /**
     * True only when the launching intent has from=Direct; it changes the button label and makes a
     * successful save open the next setup screen.
     */
    private boolean isFromDirect;
    /**
     * Value of the "type" extra, null when absent; after a direct save, "3" routes to the
     * non-academic screen and anything else goes to professional details.
     */
    private String userType;
    @BindView(R.id.fab_edit_image)
    FloatingActionButton fabEditImage;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.profile_image)
    CircleImageView profileImage;
    @BindView(R.id.rl_pic)
    RelativeLayout rlPic;
    @BindView(R.id.exp_et)
    EditText expEt;
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Rebuilt from scratch every time the experience sheet opens, so entries never pile up.
     */
    private List<String> experienceList = new ArrayList<>();
    private ExperienceAdapterTeacher experienceAdapterTeacher;
    @BindView(R.id.et_about_your_self)
    EditText etAboutYourSelf;
    /**
     * Base64 form of the last cropped and compressed picture; it stays null until a picture is
     * chosen, and only then does submit include a profile image.
     */
    private String encodedImage;
    /**
     * Image file name from the server; it is cleared to empty once a new local picture replaces
     * the shown one.
     */
    private String mStrProfileImageUrl;
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    private static final int GALLERY = 1, CAMERA = 2;
    @BindView(R.id.et_video_url)
    EditText etVideoUrl;
    @BindView(R.id.teacher_image_layout)
    RelativeLayout teacherImageLayout;
    @BindView(R.id.ll_profile_pic)
    RelativeLayout llProfilePic;
    /**
     * Fixed output name inside the app cache dir, so every crop overwrites the previous result.
     */
    private static final String SAMPLE_CROPPED_IMAGE_NAME = "SampleCropImage";
    /**
     * Folder under external storage where camera shots are written before cropping.
     */
    private static final String IMAGE_DIRECTORY_NAME = "sampleapp";
    /**
     * Uri of the image to crop; the camera branch sets it before launch and reads it back on
     * result, because a capture with EXTRA_OUTPUT returns no data uri.
     */
    private Uri picUri;
    /**
     * Written on the worker thread in onActivityResult, then handed to the UI thread for display.
     */
    private Bitmap selectedBitmap;

    public static final boolean isValidEmail(CharSequence target) {
        if (target == null) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState ) {
        // Standard activity setup comes first: the layout must be set before ButterKnife or
        // findViewById can see any views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_personal_details_teacher);
        // Binds the @BindView fields; it must run after setContentView and before fabEditImage
        // gets its click listener below, or that field would still be null.
        ButterKnife.bind(NewPersonalDetailsActivityTeacher.this);

        if (savedInstanceState != null)
            picUri = savedInstanceState.getParcelable("picUri");

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        this.setSupportActionBar(toolbar);
        // The action bar exists only after setSupportActionBar, so these calls must follow it;
        // they turn on the back arrow handled in onOptionsItemSelected.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);

        // A missing extra leaves isFromDirect false; any value other than "Direct" does the same.
        if (getIntent().hasExtra("from")) {
            if (getIntent().getStringExtra("from").equals("Direct")) {
                isFromDirect = true;
            }
        }

        // Left null when the extra is missing; the direct-save branch in onRequestSuccess compares
        // it with "3".
        if (getIntent().hasExtra("type")) {
            userType = getIntent().getStringExtra("type");
        }

        // Must be set before fetchingPersonalDetails, which reads the teacher id from it.
        mPref = SharedPrefTeacher.getInstance(this);

        RecyclerView recyclerView = findViewById(R.id.added_language_rv);
        selectLanguageTextView = findViewById(R.id.select_language_et);
        // Selected languages appear as chips, three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        fullName = findViewById(R.id.full_name_et);
        emailAddress = findViewById(R.id.email_address_et);
        dob = findViewById(R.id.dob_et);
        radioGroup = findViewById(R.id.radio_group);
        maleRadioButton = findViewById(R.id.male_radio_btn);
        femaleRadioButton = findViewById(R.id.female_radio_btn);
        editName = findViewById(R.id.edit_full_name);
        editEmail = findViewById(R.id.edit_email_address);
        editDob = findViewById(R.id.edit_dob);
        submitButton = findViewById(R.id.submit_btn);

        // Early label for direct launches; a successful fetch sets the label again and so decides
        // which endpoint submit uses.
        if (isFromDirect) {
            submitButton.setText(getString(R.string.save_next));
        }

        // Every one of these views is routed to the single onClick switch below.
        selectLanguageTextView.setOnClickListener(this);
        dob.setOnClickListener(this);
        editEmail.setOnClickListener(this);
        editName.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        fabEditImage.setOnClickListener(this);
        findViewById(R.id.text_click_here).setOnClickListener(this);
        findViewById(R.id.info_youtube).setOnClickListener(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ((TextView) findViewById(R.id.text_click_here)).setText(Html.fromHtml(contact_taktii));
        } else {
            ((TextView) findViewById(R.id.text_click_here)).setText(Html.fromHtml(contact_taktii));
        }

        // Keeps the gender field in step with the radio group; setChecked calls made after the
        // fetch also fire this listener, so fetched gender reaches the field too.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged( RadioGroup radioGroup, @IdRes int i ) {
                switch (i) {
                    case R.id.male_radio_btn:
                        gender = "M";
                        break;
                    case R.id.female_radio_btn:
                        gender = "F";
                        break;
                }

            }
        });

        // The fetch response fills views and calls selectedLanguageAdapter, which is created
        // below, so the handler depends on the answer arriving after onCreate finishes.
        fetchingPersonalDetails();

        // The adapter is given the same selectedLanguage list that the dialog and the fetch
        // handler later fill.
        selectedLanguageAdapter = new SelectedLanguageAdapterTeacher(selectedLanguage, this);
        recyclerView.setAdapter(selectedLanguageAdapter);


    }

    @Override
    protected void onSaveInstanceState( Bundle outState ) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("picUri", picUri);
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {
        switch (item.getItemId()) {
            // The toolbar home arrow simply behaves like the back button.
            case android.R.id.home:
                this.onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Language picks are not collected through this callback; showDialog reads the isSelect flags
     * when its submit is pressed.
     */
    @Override
    public void removeLanguage( LanguageDataTeacher languageList, int position ) {
    }

    @Override
    public void updateLanguage( LanguageDataTeacher languageList, int position ) {
    }

    @Override
    public void onClick( View view ) {
        switch (view.getId()) {
            case R.id.select_language_et:
                // Passes the current selection so that the freshly fetched list can be pre-flagged
                // before the dialog opens.
                getLanguagesApi(selectedLanguage);
                break;
            case R.id.dob_et:
                // The formatter is created here because onDateSet uses it; for example a pick of 5
                // March 1990 is shown as "05 Mar 1990".
                simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
                Calendar now = Calendar.getInstance();
                int year = now.get(Calendar.YEAR);
                int month = now.get(Calendar.MONTH);
                int dayOfMonth = now.get(Calendar.DAY_OF_MONTH);
                // Today's date goes in as the picker's maxDate, so a future birth date cannot be
                // chosen.
                showDate(year, month, dayOfMonth, R.style.DatePickerSpinner);
                break;
            // Checks run in order and the first failure shows its toast and stops: name, name
            // characters, email, email format, experience, at least one language, about-me text,
            // about-me length. Date of birth and video URL are not checked.
            case R.id.submit_btn:
                final String name = fullName.getText().toString();
                String emailId = emailAddress.getText().toString();
                String birthDay = dob.getText().toString();
                String experience = expEt.getText().toString();
                final String strAboutYourself = etAboutYourSelf.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(NewPersonalDetailsActivityTeacher.this, "Please enter your name.", Toast.LENGTH_SHORT).show();
                } else if (!PersonalDetailsActivityTeacher.isFullname(name)) {
                    Toast.makeText(this, "Name cannot contains symbols and numbers.", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(emailId)) {
                    Toast.makeText(NewPersonalDetailsActivityTeacher.this, "Please enter your email id.", Toast.LENGTH_SHORT).show();
                } else if (!NewPersonalDetailsActivityTeacher.isValidEmail(emailId)) {
                    Toast.makeText(this, "Enter a valid email address", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(experience)) {
                    Toast.makeText(this, "Please select your experience .", Toast.LENGTH_SHORT).show();
                } else if (selectedLanguage.isEmpty()) {
                    Toast.makeText(this, "Please select at least one teaching language.", Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(strAboutYourself)) {
                    Toast.makeText(this, "Please enter about yourself.", Toast.LENGTH_SHORT).show();
                }else if (strAboutYourself.length()<160) {
                    Toast.makeText(this, "Write at least 160 characters in about me. ", Toast.LENGTH_SHORT).show();
                }
                else {
                    submitPersonalDetails(name, emailId, birthDay, experience, strAboutYourself);
                }
                break;
            case R.id.edit_full_name:
                fullName.setEnabled(true);
                fullName.setFocusable(true);
                fullName.requestFocus();
                break;
            case R.id.edit_email_address:
                emailAddress.setEnabled(true);
                emailAddress.setFocusable(true);
                break;
            case R.id.info_youtube:
                // Opens the tutorial screen for the video URL field.
                Intent intentInfo = new Intent(this, YoutubeTutorialGuideTeacher.class);
                this.startActivity(intentInfo);
                break;
            case R.id.text_click_here:
                contactTaktiiForVideo();

                break;
            case R.id.fab_edit_image:
                openImageChooserDialog();

                break;

        }
    }

    /**
     * Shows a full-screen dialog listing the given languages; the adapter toggles isSelect on
     * those same objects, and only pressing submit copies the flagged ones into selectedLanguage.
     */
    public void showDialog( final List<LanguageDataTeacher> teachingLanguages ) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.setContentView(R.layout.langauge_dialog_teacher);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.7f;
        Window window = dialog.getWindow();
        // Makes the dialog window fill the screen, centred.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        dialog.show();

        TextView cancel = dialog.findViewById(R.id.cancel_button);
        Button submit = dialog.findViewById(R.id.submit_btn);
        RecyclerView recyclerView = dialog.findViewById(R.id.language_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Takes the list by reference, so flag changes made in the dialog live in
        // teachingLanguages itself.
        LanguageAdapterTeacher languageAdapterTeacher = new LanguageAdapterTeacher(NewPersonalDetailsActivityTeacher.this, teachingLanguages);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(languageAdapterTeacher);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                // Cancel closes without touching selectedLanguage; the next open rebuilds
                // teachingLanguages from a new response, so these flags do not carry over.
                dialog.dismiss();
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                dialog.dismiss();
                if (!selectedLanguage.isEmpty()) {
                    // Clearing before refilling makes the selection match the dialog exactly; with
                    // flags set on items 0 and 2 of five, the list ends up holding those two.
                    selectedLanguage.clear();
                }
                for (int count = 0; count < teachingLanguages.size(); count++) {
                    if (teachingLanguages.get(count).getIsSelect()) {
                        selectedLanguage.add(teachingLanguages.get(count));
                    }
                }
                // Passes the same list instance to the chip adapter so the grid shows the new
                // selection.
                selectedLanguageAdapter.addLanguage(selectedLanguage);
                List<String> stringList = new ArrayList<>(); // Create list for holding language names
                for (LanguageDataTeacher languageData : selectedLanguage)
                    stringList.add(languageData.getName().trim()); // Extract the name of each selected language
                // Logs the picked names joined by comma and space, for example "English, Hindi".
                AppUtil.showLogMessage("e", "selected_languge", TextUtils.join(", ", stringList));  // Join names into a single string
            }
        });
    }

    /**
     * Turns the server date into display form, e.g. "1990-03-05" becomes "05-Mar-1990" with month
     * names from the default locale; text that fails to parse is logged and null is returned.
     */
    public String parseDateToddMMyyyy( String time ) {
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
            e.printStackTrace();
        }
        return str;
    }

    private void submitPersonalDetails( String name, String emailId, String birthDay, String experience, String strAboutYourself ) {
        // Marks the pending request as a submit before it is sent, so onRequestSuccess parses the
        // answer as an update response.
        callService = 2;
        // Initiating json converter
        jsonConverterTeacher = new JSONConverterTeacher();

        // Creating data model
        UpdatePersonalDetailModelTeacher personalDetail = new UpdatePersonalDetailModelTeacher();
        // Adding data to model
        personalDetail.setTeacher_id(mPref.getTeacherId());
        // Null when the fetch returned no record; in that case the button label also still selects
        // the add endpoint.
        personalDetail.setId(personalDetailId);
        personalDetail.setName(name);
        // Sends the stored server-form date, not the dob text field.
        personalDetail.setDob(serverDob);
        personalDetail.setGender(gender);
        personalDetail.setEmail(emailId);
        personalDetail.setLatitude(lat);
        personalDetail.setLongitude(lng);
        personalDetail.setExp(experience);
        personalDetail.setLanguages(selectedLanguage);
        personalDetail.setAbout_me(strAboutYourself);
        // User role is read from preferences, not from the intent's type extra.
        personalDetail.setUser_role(SharedPrefTeacher.getInstance(NewPersonalDetailsActivityTeacher.this).getUserType());
        // Profile image goes only into requests made after a new picture was picked and encoded.
        if (encodedImage != null) {
            personalDetail.setProfile_img(encodedImage);

        }
        // The video URL is always sent, even when empty.
        personalDetail.setAbout_me_url(etVideoUrl.getText().toString());
        String api_url = "https://app.example/API_KEY/api/index.php/mobile/teacher/update_personal_details";
        // Endpoint follows the button label: "Update" or the save-next label, both set after
        // fetching or for direct launches, use the update endpoint with adhar_status 1; any other
        // label uses the add endpoint.
        if (submitButton.getText().toString().equalsIgnoreCase("Update")) {
            api_url = "https://app.example/API_KEY/api/index.php/mobile/teacher/update_personal_details";
            personalDetail.setAdhar_status(1);

        } else if (submitButton.getText().toString().equalsIgnoreCase(getString(R.string.save_next))) {
            api_url = "https://app.example/API_KEY/api/index.php/mobile/teacher/update_personal_details";
            personalDetail.setAdhar_status(1);
        } else {
            api_url = "https://app.example/API_KEY/api/index.php/mobile/teacher/add_personal_detail";
        }

        // Creating data model to json string
        String _strReq = jsonConverterTeacher.objectToJson(personalDetail);
        AppUtil.showLogMessage("e", TAG, _strReq);

        // Creating json string to json object
        JSONObject _jsonReq = null;
        // On a JSONException the request body stays null and the request is still sent.
        try {
            _jsonReq = new JSONObject(_strReq);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Calling volley webservice
        VolleyRequestHelperTeacher volleyRequestHelper = new VolleyRequestHelperTeacher(this, NewPersonalDetailsActivityTeacher.this);
        // The tag string names the request for the helper; the result comes back through
        // onRequestSuccess.
        volleyRequestHelper.requestJson(Request.Method.POST, api_url, _jsonReq, "update_personal_details");
    }

    private void fetchingPersonalDetails() {
        // Marks the pending request as a fetch, so onRequestSuccess parses the answer as the
        // details list.
        callService = 1;
        // Initiating json converter
        jsonConverterTeacher = new JSONConverterTeacher();

        // Creating data model
        UpdatePersonalDetailModelTeacher personalDetail = new UpdatePersonalDetailModelTeacher();
        // Adding data to model
        personalDetail.setTeacher_id(mPref.getTeacherId());

        // Creating data model to json string
        String _strReq = jsonConverterTeacher.objectToJson(personalDetail);
        AppUtil.showLogMessage("e", TAG, _strReq);

        // Creating json string to json object
        JSONObject _jsonReq = null;
        try {
            _jsonReq = new JSONObject(_strReq);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Calling volley webservice
        VolleyRequestHelperTeacher volleyRequestHelper = new VolleyRequestHelperTeacher(this, NewPersonalDetailsActivityTeacher.this);
        // Only the teacher id is set on the model used for this fetch body.
        volleyRequestHelper.requestJson(Request.Method.POST, "https://app.example/API_KEY/api/index.php/mobile/teacher/getTeachers_personal_details", _jsonReq, "fetch_personal_details");
    }

    @Override
    public void onRequestSuccess( JSONObject response ) {

        // The two branches are separate ifs, but callService holds a single value, so only one of
        // them runs for each response.
        if (callService == 2) {
            // Parses into the update response model with the converter that submitPersonalDetails
            // created.
            UpdateResponseModelTeacher response1 = jsonConverterTeacher.jsonToObject(response.toString(), UpdateResponseModelTeacher.class);

            if (response1 != null && response1.getStatus() != null) {

                // Checking status
                if (String.valueOf(response1.getStatus()).equals("1")) {
                    // A success status without msg does nothing here: no preferences are written
                    // and the screen stays open.
                    if (response1.getMsg() != null) {
                        String profileName = fullName.getText().toString();
                        String profileEmail = emailAddress.getText().toString();
                        // Preferences take the field text as typed; the name is written again
                        // trimmed a few lines below.
                        mPref.writeTeacherName(profileName);
                        mPref.wirteUserEmail(profileEmail);
                        // The stored image URL changes only when the server returns a new image.
                        if (response1.getImage() != null) {
                            mPref.setTeacherProfileImageUrl(response1.getImage());
                        }
                        Toast.makeText(this, response1.getMsg(), Toast.LENGTH_SHORT).show();

                        SharedPrefTeacher.getInstance(this).writeTeacherName(fullName.getText().toString().trim());
                        // Direct launches chain to the next setup screen; either way this screen
                        // then finishes.
                        if (isFromDirect) {
                            if (userType.equals("3")) {
                                Intent intent = new Intent(this, ChooseNonAcademicActivityTeacher.class);
                                intent.putExtra("from", "Direct");
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(this, NewProfessionalDetailsInternalTeacher.class);
                                intent.putExtra("from", "Direct");
                                startActivity(intent);
                            }
                        }
                        finish();
                    }
                } else {
                    // Getting error message
                    if (response1.getMsg() != null) {
                        Toast.makeText(this, response1.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
        // Fetch branch: fills the form from the first record in personal_details.
        if (callService == 1) {
            // Parsing json object response to get data model
            MainResponseModelTeacher loginResponse = jsonConverterTeacher.jsonToObject(response.toString(), MainResponseModelTeacher.class);

            // Server response code 1 means the data was fetched
            if (loginResponse != null && loginResponse.getStatus() != null && loginResponse.getStatus() == 1) {
                // Only the first entry of the list is used, even if the server sends more.
                if (loginResponse.getPersonal_details() != null && loginResponse.getPersonal_details().size() > 0 && loginResponse.getPersonal_details().get(0) != null) {
                    PersonalDetailModelTeacher details = loginResponse.getPersonal_details().get(0);
                    if (details != null) {
                        // Changing the label here is what later makes submit use the update
                        // endpoint instead of add.
                        if (isFromDirect) {
                            submitButton.setText(getString(R.string.save_next));
                        } else {
                            submitButton.setText("Update");
                        }
                        // The profile image URL is the server's image folder plus the returned
                        // file name; the placeholder shows until Picasso loads it.
                        if (details.getProfile_img() != null && !details.getProfile_img().isEmpty()) {
                            mStrProfileImageUrl = details.getProfile_img();
                            AppUtil.showLogMessage("e", "url", "https://app.example/API_KEY/api/profile_image/" + details.getProfile_img());
                            Picasso.with(this).load("https://app.example/API_KEY/api/profile_image/" + details.getProfile_img()).placeholder(R.drawable.ic_user_teacher).into(profileImage);
                        }
                        if (details.getId() != null) {
                            // Kept so that the later submit updates this record.
                            personalDetailId = details.getId();
                        }
                        if (details.getName() != null) {
                            fullName.setText(details.getName());
                        }
                        if (details.getEmail() != null) {
                            emailAddress.setText(details.getEmail());
                            // The fetched email is also written to preferences, before any save
                            // happens.
                            SharedPrefTeacher.getInstance(this).wirteUserEmail(details.getEmail());

                        }
                        if (details.getExp() != null) {
                            expEt.setText(details.getExp());
                        }
                        if (details.getAbout_me() != null) {
                            etAboutYourSelf.setText(details.getAbout_me());
                        }
                        if (details.getAbout_me_url() != null) {
                            etVideoUrl.setText(details.getAbout_me_url());
                        }
                        // Fetched languages are marked selected and appended to selectedLanguage,
                        // so the chips and the dialog pre-flagging both see them.
                        if (details.getLanguages() != null && details.getLanguages().size() > 0) {
                            for (LanguageDataTeacher teacherCurrentLanguage : details.getLanguages()) {
                                teacherCurrentLanguage.setIsSelect(true);
                                selectedLanguage.add(teacherCurrentLanguage);
                            }
                            selectedLanguageAdapter.addLanguage(selectedLanguage);
                        }
                        if (details.getDob() != null) {
                            serverDob = details.getDob();
                            // An all-zero date is treated as unset: the field is blank, but
                            // serverDob keeps "0000-00-00" and is sent back unless the picker is
                            // used.
                            if (serverDob.equals("0000-00-00")) {
                                dob.setText("");
                            } else {
                                dob.setText(parseDateToddMMyyyy(details.getDob()));
                            }
                        }

                        if (details.getGender() != null) {
                            // This local shadows the gender field; setChecked fires the radio
                            // listener, which then updates the field.
                            String gender = details.getGender();
                            if (gender.equals("M")) {
                                // Any value other than "M" or "F" leaves the radio group as it is.
                                maleRadioButton.setChecked(true);
                            } else if (gender.equals("F")) {
                                femaleRadioButton.setChecked(true);
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Builds the spinner date dialog with this activity as the callback; the given date serves
     * only as the upper limit.
     */
    void showDate( int year, int monthOfYear, int dayOfMonth, int spinnerTheme ) {
        new SpinnerDatePickerDialogBuilderTeacher()
                .context(this)
                .callback(this)
                .spinnerTheme(spinnerTheme)
                .maxDate(year, monthOfYear, dayOfMonth)
                .build()
                .show();
    }

    @Override
    public void onDateSet( DatePickerTeacher view, int year, int monthOfYear, int dayOfMonth ) {
        // monthOfYear is zero-based, as the Calendar constructor expects.
        Calendar calendar = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        // Adds one to the month and does not pad; for example a pick of (1990, 2, 5) stores
        // "1990-3-5" and shows "05 Mar 1990" using the formatter created in onClick.
        serverDob = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        dob.setText(simpleDateFormat.format(calendar.getTime()));
    }

    /**
     * Sends a contact request for a video shoot with the teacher id and empty text and video_url;
     * a non-cancelable progress dialog blocks the screen until the response or error callback
     * dismisses it.
     */
    private void contactTaktiiForVideo() {
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", SharedPrefTeacher.getInstance(this).getTeacherId());
            jsonObject.put("text", "");
            jsonObject.put("video_url", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "about_me", jsonObject.toString());


        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                "https://app.example/API_KEY/api/index.php/mobile/teacher/contact_admin_video", jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse( JSONObject response ) {
                        AppUtil.showLogMessage("e", "about_me", response.toString());
                        pDialog.dismiss();
                        try {
                            // A toast appears only for status 1; a missing status or msg key is
                            // caught and logged.
                            if (response.getInt("status") == 1) {
                                String message = response.getString("msg");
                                Toast.makeText(NewPersonalDetailsActivityTeacher.this, message, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse( VolleyError error ) {
                        // Show proper error in toast
                        String message = null;
                        pDialog.dismiss();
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
                            Toast.makeText(NewPersonalDetailsActivityTeacher.this, message, Toast.LENGTH_SHORT).show();
                        }
                    }
                });

        // Queued on the app-wide Volley queue under its own tag.
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "conatct_taktt");

    }

    /**
     * Fetches all teaching languages, flags those whose names match the current selection, and
     * opens the picker dialog; the progress dialog cannot be dismissed by the user until a
     * callback closes it.
     */
    private void getLanguagesApi( final List<LanguageDataTeacher> teacherCurrentLanguage ) {

        final ProgressDialog loading = ProgressDialog.show(this, "", "Please wait...", false, false);
        loading.show();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", mPref.getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                "https://app.example/API_KEY/api/index.php/mobile/teacher/getlanguage", jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse( JSONObject response ) {
                        loading.dismiss();
                        AppUtil.showLogMessage("e", "logout", response.toString());
                        // Initiating json converter
                        JSONConverterTeacher jsonConverterTeacher = new JSONConverterTeacher<>();

                        // Parsing json object response to get data model
                        LanguageModelTeacher responseModel = jsonConverterTeacher.jsonToObject(response.toString(), LanguageModelTeacher.class);

                        // Checking status and data
                        if (String.valueOf(responseModel.getStatus()).equals("1")
                                && responseModel.getData() != null && !responseModel.getData().isEmpty()) {

                            // Cleared before refilling, so repeated opens never duplicate entries
                            // and old flags are dropped.
                            if (!teachingLanguages.isEmpty()) {
                                teachingLanguages.clear();
                            }
                            teachingLanguages.addAll(responseModel.getData());

                            // Matching is by exact, case-sensitive name, so a current language
                            // spelled differently from the server list stays unflagged.
                            if (!teacherCurrentLanguage.isEmpty()) {
                                for (int count = 0; count < teachingLanguages.size(); count++) {
                                    for (int count1 = 0; count1 < teacherCurrentLanguage.size(); count1++) {
                                        if (teachingLanguages.get(count).getName().equals(teacherCurrentLanguage.get(count1).getName())) {
                                            teachingLanguages.get(count).setIsSelect(true);
                                        }
                                    }

                                }
                            }

                            // The dialog gets teachingLanguages itself, the same list whose flags
                            // were just set.
                            NewPersonalDetailsActivityTeacher.this.showDialog(teachingLanguages);

                        } else {
                            Toast.makeText(NewPersonalDetailsActivityTeacher.this, "Language Not Found", Toast.LENGTH_SHORT).show();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse( VolleyError error ) {
                        loading.dismiss();
                        Toast.makeText(NewPersonalDetailsActivityTeacher.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                });
        // 30-second timeout with zero retries, so a slow server produces one error toast instead
        // of repeated attempts.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "fetch_teaching_languages");

    }


    /**
     * Opens a bottom sheet listing experience choices; a tap comes back through
     * onExpClickedListener.
     */
    @OnClick(R.id.expLl)
    public void onViewClicked() {
        mBottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = this.getLayoutInflater().inflate(R.layout.dialog_activity_list_teacher, null);
        RecyclerView activity_recycler_view = sheetView.findViewById(R.id.activity_recycler_view);
        activity_recycler_view.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        if (!experienceList.isEmpty()) {
            experienceList.clear();
        }
        // Loop runs from 0 to 61, giving 62 entries: "< 1 year", " 1 year", "2 years" up to "60
        // years", then "60+ years".
        for (int count = 0; count <= 61; count++) {
            if (count == 0) {
                experienceList.add("< 1 year");
            } else if (count == 1) {
                experienceList.add(" 1 year");
            } else {
                if (count > 1 && count < 61) {
                    experienceList.add(count + " years");
                } else {
                    if (count == 61) {
                        experienceList.add("60+ years");
                    }
                }
            }

        }
        // This activity is passed as the listener, so picks reach onExpClickedListener.
        experienceAdapterTeacher = new ExperienceAdapterTeacher(this, experienceList, this);
        activity_recycler_view.setAdapter(experienceAdapterTeacher);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();


    }

    @Override
    public void onExpClickedListener( String selectedActivity ) {
        // Stores the chosen label as typed text; submit sends this string as exp.
        expEt.setText(selectedActivity);
        mBottomSheetDialog.dismiss();
    }


    /*
     * returning image file
     * */
    private File getOutputMediaFile( int type ) {

        // External sdcard location
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory(),
                NewPersonalDetailsActivityTeacher.IMAGE_DIRECTORY_NAME);
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            // If the folder can't be created, null is returned and no file is made.
            if (!mediaStorageDir.mkdirs()) {
                AppUtil.showLogMessage("d", "sampleapp", "Oops! Failed create "
                        + NewPersonalDetailsActivityTeacher.IMAGE_DIRECTORY_NAME + " directory");
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date());
        File mediaFile;
        // Only type 5 produces a file, named "IMG" plus a yyyyMMdd_HHmmss timestamp plus ".jpg";
        // any other type returns null.
        if (type == 5) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "IMG" + timeStamp + ".jpg");
        } else {
            return null;
        }
        return mediaFile;
    }

    /**
     * Starts UCrop writing to the fixed cache file; its result returns to onActivityResult with
     * UCrop.REQUEST_CROP.
     */
    private void startCropActivity( @NonNull Uri uri ) {
        String destinationFileName = NewPersonalDetailsActivityTeacher.SAMPLE_CROPPED_IMAGE_NAME;
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), destinationFileName)));
        uCrop.start(NewPersonalDetailsActivityTeacher.this);
    }

    /**
     * The positive button opens the gallery and the negative button opens the camera; both need
     * permissions first.
     */
    private void openImageChooserDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(NewPersonalDetailsActivityTeacher.this);
        builder.setTitle("Upload Picture");
        builder.setMessage("How do you want to set your picture?");
        builder.setPositiveButton("Gallery", new DialogInterface.OnClickListener() {
            @Override
            public void onClick( DialogInterface dialogInterface, int i ) {
                // When a permission is missing, the check requests it and returns false, so no
                // picker starts on this tap.
                if (checkAndRequestPermissions()) {
                    dialogInterface.dismiss();
                    Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(galleryIntent, GALLERY);
                }
            }
        });
        builder.setNegativeButton("Camera", new DialogInterface.OnClickListener() {
            @Override
            public void onClick( DialogInterface dialog, int which ) {
                if (checkAndRequestPermissions()) {
                    dialog.dismiss();
                    picUri = null;
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The authority must match a FileProvider declared for the package name plus
                    // ".fileprovider"; the shared uri lets the camera write into the external
                    // folder.
                    File mediaFile = getOutputMediaFile(5);
                    if (mediaFile == null) {
                        Toast.makeText(NewPersonalDetailsActivityTeacher.this, "Unable to open camera", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    picUri = FileProvider.getUriForFile(NewPersonalDetailsActivityTeacher.this, getApplicationContext().getPackageName() + ".fileprovider", mediaFile);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, picUri);
                    startActivityForResult(cameraIntent, CAMERA);
                }
            }
        });
        builder.show();
    }

    /**
     * Collects whichever of storage read and camera is not yet granted and requests them together
     * with request code 1; it returns true only when both are already granted.
     */
    private boolean checkAndRequestPermissions() {
        int camerapermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int storagePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        List<String> listPermissionsNeeded = new ArrayList<>();

        if (storagePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (camerapermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(NewPersonalDetailsActivityTeacher.this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 1);
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == UCrop.RESULT_ERROR) {
            AppUtil.showLogMessage("e", TAG, String.valueOf(UCrop.getError(data)));
            Toast.makeText(NewPersonalDetailsActivityTeacher.this, "Unable to crop image", Toast.LENGTH_SHORT).show();
        }
        // Apart from a crop error, everything runs only on RESULT_OK: a camera or gallery result
        // starts a crop, and the crop result is then decoded, compressed and encoded.
        if (resultCode == RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP) {
                Uri resultUri = UCrop.getOutput(data);
                AppUtilTeacher.showLogMessage("d", "URI", "URI" + resultUri);

                // Decoding and compression run on a worker thread; only the view update is posted
                // back to the UI thread.
                new Thread(() -> {

                    try {
                        // The first decoded bitmap is replaced by the SiliCompressor result on the
                        // next line.
                        selectedBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri);
                        selectedBitmap = SiliCompressor.with(this).getCompressBitmap(resultUri.toString());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // encodedImage is assigned on the worker thread before the UI update, and the
                    // next submit reads it.
                    encodedImage = AppUtilTeacher.convertImageToBaseCode(selectedBitmap); // converting the bitmap to base64 format

                    runOnUiThread(() -> setImageInImageView(selectedBitmap, encodedImage));
                }).start();
            } else {
                // Camera results carry no data uri, so the crop uses picUri set when the camera
                // was launched.
                if (requestCode == CAMERA) {
                    startCropActivity(picUri);
                } else if (requestCode == GALLERY) {
                    picUri = data.getData();
                    // Uris from the Google Photos content provider are copied through a stream
                    // into a temp file; all others are resolved to a file path first.
                    if (data.getData().toString().startsWith("content://com.google.android.apps.photos.content")) {
                        getImagePathFromInputStreamUri(picUri);
                    } else {
                        String selectedImagePath = AppUtil.getRealPathFromURI(this, picUri);
                        if (selectedImagePath != null) {
                            startCropActivity(Uri.fromFile(new File(selectedImagePath)));
                        } else {
                            // When no file path can be resolved, a toast shows and no crop starts.
                            Toast.makeText(NewPersonalDetailsActivityTeacher.this, "Please try some other image", Toast.LENGTH_SHORT).show();

                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the uri's content into the temp file and starts a crop on it; it returns that file's
     * path, or "" when the uri has no authority or the copy fails, in which case a toast asks for
     * another image.
     */
    public String getImagePathFromInputStreamUri( Uri uri ) {
        InputStream inputStream = null;
        String filePath = "";
        if (uri.getAuthority() != null) {

            try {
                inputStream = getContentResolver().openInputStream(uri); // context needed
                File photoFile = createTemporalFileFrom(inputStream);

                filePath = photoFile.getPath();
                startCropActivity(Uri.fromFile(photoFile));
            } catch (IOException e) {
                Toast.makeText(NewPersonalDetailsActivityTeacher.this, "Please try some other image", Toast.LENGTH_SHORT).show();
            } finally {
                try {
                    if (inputStream != null) {
                        // The input stream is closed in all cases, including after a failed copy.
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
     * Copies the stream in 8 KB chunks into the temp file until read returns -1; a null stream
     * returns null and creates no file.
     */
    private File createTemporalFileFrom( InputStream inputStream ) throws IOException {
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
                // Flushed before closing so every copied byte is on disk before the crop reads the
                // file.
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
        // Fixed name in the external cache dir, so every copy overwrites the last one.
        return new File(getExternalCacheDir(), "tempFile.jpg"); // context needed
    }

    // Used to convert a Uri to a filepath
    public String getPath( Uri uri, Activity activity ) {
        // Returns the DATA column of the first row for the uri, or "" when there is no row or the
        // query throws.
        String result = "";
        Cursor cursor = null;

        try {
            // Asks the content resolver only for the file-path column of the image.
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = activity.getContentResolver().query(uri, proj, null, null, null);

            // Only the first row is read.
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                result = cursor.getString(columnIndex);
            }
        } catch (Exception e) {
        } finally {
            cursor.close();
        }

        return result;
    }

    /**
     * Shows the new picture and clears the stored server file name, since that name no longer
     * matches what is shown.
     */
    private void setImageInImageView( Bitmap bitmap, String base64 ) {
        profileImage.setImageBitmap(bitmap);
        mStrProfileImageUrl = "";
    }
}
