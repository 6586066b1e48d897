/*
 * Shows the signed-in student's profile and lets the student change the photo, the mobile number
 * and, through separate edit screens, the other details. Once the view exists, the stored user id
 * is posted to the student-info endpoint, and the labels are filled from the reply; broadcasts on
 * ACTION_FRAGMENt_PROFILE fill the same labels from a StudentModel. The photo path runs from
 * permission checks to an options sheet, then camera or gallery, then a uCrop crop, background
 * compression and an upload. The phone path runs from a number dialog to an OTP request, a
 * four-box OTP dialog and a verify call. Request codes 1, 2, UCrop.REQUEST_CROP and 555 tie each
 * launched screen to its branch in onActivityResult.
 */
package com.gallaro.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.iceteck.silicompressorr.SiliCompressor;
import com.gallaro.R;
import com.gallaro.activity.UpdateEducationInfoActivity;
import com.gallaro.activity.UpdateProfileDetailsActivity;
import com.gallaro.app.AppController;
import com.gallaro.model.DataModel;
import com.gallaro.model.OTPResponseModel;
import com.gallaro.model.StudentModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.PermissionUtil;
import com.gallaro.utils.SharedPref;
import com.yalantis.ucrop.UCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declares an options menu and depends on the host activity for receiver registration,
 * permissions, fragment lookup and dialogs, so most methods assume getActivity() is non-null while
 * the fragment is attached.
 */
public class ProfileFragment extends Fragment {


    @BindView(R.id.text_view_change)
    TextView textViewChange;
    @BindView(R.id.text_view_lebel_name)
    TextView textViewLebelName;
    @BindView(R.id.text_view_lebel_gender)
    TextView textViewLebelGender;
    @BindView(R.id.text_view_lebel_email)
    TextView textViewLebelEmail;
    @BindView(R.id.text_view_lebel_location)
    TextView textViewLebelLocation;
    @BindView(R.id.text_view_lebel_birthdate)
    TextView textViewLebelBirthdate;
    @BindView(R.id.text_view_name)
    TextView textViewName;
    @BindView(R.id.text_view_gender)
    TextView textViewGender;
    @BindView(R.id.text_view_email)
    TextView textViewEmail;
    @BindView(R.id.text_view_location)
    TextView textViewLocation;
    @BindView(R.id.text_view_birthdate)
    TextView textViewBirthdate;
    @BindView(R.id.image_location)
    ImageView imageLocation;
    @BindView(R.id.text_view_phone_number)
    TextView textViewPhoneNumber;
    @BindView(R.id.text_view_name_student)
    TextView textViewNameStudent;
    @BindView(R.id.text_view_class_course)
    TextView textViewClassCourse;
    @BindView(R.id.text_view_class_university)
    TextView textViewClassUniversity;
    @BindView(R.id.profile)
    CircleImageView profile;
    @BindView(R.id.text_view_lebel)
    TextView textViewLebel;
    @BindView(R.id.rl_image_edit)
    RelativeLayout rlImageEdit;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.rl_gender)
    RelativeLayout rlGender;
    @BindView(R.id.rl_gmail)
    RelativeLayout rlGmail;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.rl_date_of_birth)
    RelativeLayout rlDateOfBirth;
    @BindView(R.id.rl_profile_info)
    RelativeLayout rlProfileInfo;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.view_line_2)
    View viewLine2;
    @BindView(R.id.view_line_3)
    View viewLine3;
    @BindView(R.id.view_line_4)
    View viewLine4;
    @BindView(R.id.view_line_5)
    View viewLine5;
    @BindView(R.id.view_line_6)
    View viewLine6;
    @BindView(R.id.view_line_7)
    View viewLine7;
    @BindView(R.id.text_view_edit)
    TextView textViewEdit;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.rl_name_education_university)
    RelativeLayout rlNameEducationUniversity;
    @BindView(R.id.rl_name_education_info)
    RelativeLayout rlNameEducationInfo;
    @BindView(R.id.rl_profile_edu_info)
    RelativeLayout rlProfileEduInfo;
    @BindView(R.id.text_view_edu_info_edit)
    TextView textViewEduInfoEdit;

    @BindView(R.id.text_view_lebel_education)
    TextView textViewLebelEducation;
    @BindView(R.id.text_view_lebel_university)
    TextView textViewLebelUniversity;
    @BindView(R.id.image_contact)
    ImageView imageContact;
    @BindView(R.id.image_gender)
    ImageView imageGender;
    @BindView(R.id.image_birtdate)
    ImageView imageBirtdate;
    @BindView(R.id.image_email)
    ImageView imageEmail;
    @BindView(R.id.image_phone)
    ImageView imagePhone;
    @BindView(R.id.image_education_info)
    ImageView imageEducationInfo;
    @BindView(R.id.image_education_university)
    ImageView imageEducationUniversity;

    /**
     * Set in onCreateView and released in onDestroyView; the bound views must not be touched after
     * that release.
     */
    Unbinder unbinder;
    private SharedPref sharedPref;
    private List<DataModel> arrayList;
    private Bitmap bitmap;
    private PermissionUtil mPermissonUtil;
    /**
     * Holds the encoded photo between background compression and upload, and is reset to empty
     * after the server reports status 1.
     */
    private String ImageString = "";
    /**
     * Folder under external storage where camera captures are written before cropping.
     */
    private static final String IMAGE_DIRECTORY_NAME = "takhtiTeacher";
    /**
     * Fixed file name in the app cache that uCrop writes its output to, so each crop replaces the
     * previous one.
     */
    private static final String SAMPLE_CROPPED_IMAGE_NAME = "SampleCropImage";
    /**
     * Only this type makes getOutputMediaFile build a file; any other value yields null.
     */
    private static final int MEDIA_TYPE_IMAGE = 5;
    /**
     * Carries the URI handed to the camera (or picked from the gallery) across the activity round
     * trip until the crop is started.
     */
    private Uri picUri;
    /**
     * True while the OTP dialog is open, so a repeated OTP request (resend) does not stack a
     * second dialog.
     */
    private boolean isVeryOtpDilougeshow;
    /**
     * Last OTP box reported by the shared focus listener; the text watcher moves focus relative to
     * this box, not relative to the box whose text changed.
     */
    private EditText mCurrentlyFocusedEditText;
    /**
     * Broadcast action the receiver listens for; a sender must put a StudentModel parcelable under
     * the "data" extra for it to have any effect.
     */
    public static String ACTION_FRAGMENt_PROFILE = "com.gallaro.fragment.PROFILE";
    private FragmentReciever mYourBroadcastReceiver;
    /**
     * Context saved in onAttach and cleared in onDetach; the gallery and temp-file code checks or
     * uses it, so those paths do nothing useful once detached.
     */
    private Context mContext;
    /**
     * Coordinates parsed from profile data; they stay 0.0 until a non-empty value arrives and are
     * passed to the profile edit screen.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    /**
     * Last model received by broadcast; only the receiver writes it.
     */
    private StudentModel studentInfoModel;
    /**
     * Name parts kept separately from the combined label so the edit screen gets them unjoined;
     * they are set only when both parts are present.
     */
    private String first_name = "";
    private String last_name = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout, registers the broadcast receiver on the activity and binds the
        // views; registration here is paired with the unregister in onDestroyView.
        View view = inflater.inflate(R.layout.layout_fragment_profile, container, false);
        mYourBroadcastReceiver = new FragmentReciever();
        mPermissonUtil = PermissionUtil.getInstance(getActivity());
        IntentFilter filter = new IntentFilter(ACTION_FRAGMENt_PROFILE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        getActivity().registerReceiver(mYourBroadcastReceiver, filter);
        // Needed so the framework calls onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The profile is loaded only after binding, because the response handler writes directly
        // into the bound views.
        super.onViewCreated(view, savedInstanceState);
        getStudentInformation();
    }

    @Override
    public void onDestroyView() {
        // Undoes the registration and binding from onCreateView; unregistering a receiver that is
        // not registered throws, so the two calls must stay paired.
        super.onDestroyView();
        getActivity().unregisterReceiver(mYourBroadcastReceiver);
        unbinder.unbind();
    }

    @OnClick({R.id.rl_image_edit, R.id.text_view_change, R.id.text_view_edit, R.id.text_view_edu_info_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_image_edit:
                checkCameraPermisson();
                break;
            case R.id.text_view_change:
                // Pre-fills the number dialog with the phone number currently shown.
                openDilougeEditMobile(textViewPhoneNumber.getText().toString().trim());
                break;
            case R.id.text_view_edit:
                // Hands the current values to the edit screen; gender, email, location and birth
                // date come from the label text, so a placeholder shown in a label is passed as
                // well.
                Intent  intent=new Intent(getActivity(), UpdateProfileDetailsActivity.class);
                intent.putExtra("first_name",first_name);
                intent.putExtra("last_name",last_name);
                intent.putExtra("email",textViewEmail.getText().toString().trim());
                intent.putExtra("gender",textViewGender.getText().toString().trim());
                intent.putExtra("location",textViewLocation.getText().toString().trim());
                intent.putExtra("dob",textViewBirthdate.getText().toString().trim());
                intent.putExtra("latitude",latitude);
                intent.putExtra("longitude",longitude);
                // Both edit screens use 555; onActivityResult reloads the profile when such a
                // screen returns result code 555.
                startActivityForResult(intent,555);
                break;
            case R.id.text_view_edu_info_edit:
                Intent  intent1=new Intent(getActivity(),UpdateEducationInfoActivity.class);
                intent1.putExtra("class",textViewClassCourse.getText().toString().trim());
                intent1.putExtra("university",textViewClassUniversity.getText().toString().trim());
                startActivityForResult(intent1, 555);
                break;
        }
    }

    /**
     * Applies a profile pushed by broadcast, with the same field-by-field rules as the network
     * reply: each label changes only when its value is non-null, so a partial model keeps the
     * earlier text.
     */
    public class FragmentReciever extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // An intent without the "data" extra is ignored entirely.
            if(intent.getParcelableExtra("data")!=null) {
                studentInfoModel = intent.getParcelableExtra("data");
                // Causes onCreateOptionsMenu to run again, which re-applies the filter and logout
                // visibility.
                getActivity().invalidateOptionsMenu();
                // The name labels change only when both parts are present; with one part null,
                // both labels keep their old text.
                if (studentInfoModel.getFirst_name() != null && studentInfoModel.getLast_name() != null) {
                    first_name=studentInfoModel.getFirst_name();
                    last_name=studentInfoModel.getLast_name();
                    textViewName.setText(studentInfoModel.getFirst_name() + " " + studentInfoModel.getLast_name());
                    textViewNameStudent.setText(studentInfoModel.getFirst_name() + " " + studentInfoModel.getLast_name());
                }
                if (studentInfoModel.getDob() != null) {
                    textViewBirthdate.setText(studentInfoModel.getDob());
                }
                if (studentInfoModel.getGender() != null) {
                    textViewGender.setText(studentInfoModel.getGender());
                }
                if (studentInfoModel.getEmail() != null) {
                    textViewEmail.setText(studentInfoModel.getEmail());
                }
                if (studentInfoModel.getMobile() != null) {
                    textViewPhoneNumber.setText(studentInfoModel.getMobile());
                }
                if (studentInfoModel.getSchool() != null) {
                    textViewClassUniversity.setText(studentInfoModel.getSchool());
                }
                if (studentInfoModel.getLast_qualification() != null) {
                    textViewClassCourse.setText(studentInfoModel.getLast_qualification());
                }

                if (studentInfoModel.getProfile_pic() != null) {
                    // Loads the picture by appending the stored name to the image base path; on
                    // failure Glide shows the ic_name drawable instead.
                    Glide.with(getContext())
                            .load("https://student-portal.example/api/profile_image/" + studentInfoModel.getProfile_pic())
                            .error(ContextCompat.getDrawable(getActivity(), R.drawable.ic_name))
                            .into(profile);

                }
                // Empty strings are skipped so parseDouble is not given ""; any other non-numeric
                // text would throw NumberFormatException here.
                if (studentInfoModel.getLatitude() != null && !studentInfoModel.getLatitude().equals("")) {
                    latitude = Double.parseDouble(studentInfoModel.getLatitude());
                }

                if (studentInfoModel.getLongitude() != null && !studentInfoModel.getLongitude().equals("")) {
                    longitude = Double.parseDouble(studentInfoModel.getLongitude());
                }

                if (studentInfoModel.getAddress() != null) {
                    textViewLocation.setText(studentInfoModel.getAddress());
                }
            }
        }
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Assumes the host's menu already holds both items; findItem returns null when an id is
        // missing, and the next calls would then fail.
        MenuItem iteFilters = menu.findItem(R.id.action_filters);
        MenuItem iteFLogout = menu.findItem(R.id.action_logout);
        iteFilters.setVisible(false);
        iteFLogout.setVisible(true);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Posts the stored user id to the student-info endpoint, then fills the labels from the reply.
     * A non-cancelable progress dialog blocks the screen until either listener dismisses it.
     */
    private void getStudentInformation() {
        final ProgressDialog pDialog = new ProgressDialog(getContext());
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        final JSONConverter<OTPResponseModel> jsonConverter = new JSONConverter<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("student_id", SharedPref.getInstance(getActivity()).getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://student-portal.example/api/index.php/mobile/student/getstudentinfo", jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());
                        // The reply is mapped onto OTPResponseModel; status 1 means success and
                        // any other status shows the server's msg.
                        OTPResponseModel otpResponseModel=jsonConverter.jsonToObject(response.toString(),OTPResponseModel.class);
                        if (otpResponseModel.getStatus()==1){
                            // Same rules as the broadcast receiver: each label and coordinate is
                            // updated only for non-null, and for coordinates non-empty, values.
                            if (otpResponseModel.getStudent_info().getFirst_name()!=null && otpResponseModel.getStudent_info().getLast_name()!=null){
                                first_name=otpResponseModel.getStudent_info().getFirst_name();
                                last_name=otpResponseModel.getStudent_info().getLast_name();
                                textViewName.setText(otpResponseModel.getStudent_info().getFirst_name()+" "+otpResponseModel.getStudent_info().getLast_name());
                                textViewNameStudent.setText(otpResponseModel.getStudent_info().getFirst_name()+" "+otpResponseModel.getStudent_info().getLast_name());
                            }
                            if (otpResponseModel.getStudent_info().getDob()!=null){
                                textViewBirthdate.setText(otpResponseModel.getStudent_info().getDob());
                            }
                            if (otpResponseModel.getStudent_info().getGender()!=null){
                                textViewGender.setText(otpResponseModel.getStudent_info().getGender());
                            }
                            if (otpResponseModel.getStudent_info().getEmail()!=null){
                                textViewEmail.setText(otpResponseModel.getStudent_info().getEmail());
                            }
                            if (otpResponseModel.getStudent_info().getMobile()!=null){
                                textViewPhoneNumber.setText(otpResponseModel.getStudent_info().getMobile());
                            }
                            if (otpResponseModel.getStudent_info().getSchool()!=null){
                                textViewClassUniversity.setText(otpResponseModel.getStudent_info().getSchool());
                            }
                            if (otpResponseModel.getStudent_info().getLast_qualification()!=null){
                                textViewClassCourse.setText(otpResponseModel.getStudent_info().getLast_qualification());
                            }

                            if (otpResponseModel.getStudent_info().getProfile_pic()!=null){
                                Glide.with(getContext())
                                        .load("https://student-portal.example/api/profile_image/"+otpResponseModel.getStudent_info().getProfile_pic())
                                        .error(ContextCompat.getDrawable(getActivity(), R.drawable.ic_name))
                                        .into(profile);

                            }
                            if (otpResponseModel.getStudent_info().getLatitude() != null && !otpResponseModel.getStudent_info().getLatitude().equals("")) {
                                latitude = Double.parseDouble(otpResponseModel.getStudent_info().getLatitude());
                            }

                            if (otpResponseModel.getStudent_info().getLongitude() != null && !otpResponseModel.getStudent_info().getLongitude().equals("")) {
                                longitude = Double.parseDouble(otpResponseModel.getStudent_info().getLongitude());
                            }

                            if (otpResponseModel.getStudent_info().getAddress() != null) {
                                textViewLocation.setText(otpResponseModel.getStudent_info().getAddress());
                            }

                        }else {
                            Toast.makeText(getContext(),otpResponseModel.getMsg(),Toast.LENGTH_SHORT).show();
                        }


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and missing connections get a message; other errors just close the
                // progress dialog.
                if (error instanceof TimeoutError) {
                    Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(getContext(), "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                pDialog.dismiss();
            }
        });
        // 30 s timeout with 0 retries, so a slow POST is not re-sent.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued under a tag through the app-wide request queue.
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "getStudentInfo");
    }

    /**
     * Camera permission is checked before storage. When either is missing, the permission is
     * requested and the options sheet is not shown in this call; it opens only when both are
     * already granted.
     */
    private void checkCameraPermisson() {
        if (!mPermissonUtil.checkCameraPermisson()) {
            mPermissonUtil.requestCameraPermisson(getActivity());
        } else {
            checkStoragePermisson();
        }
    }

    private void checkStoragePermisson() {
        if (!mPermissonUtil.checkStoragePermisson()) {
            mPermissonUtil.requestStoragePermisson(getActivity());
        } else {
            openUploadImageOtions();
        }
    }

    /**
     * Shows a bottom sheet with cancel, gallery and camera choices; each choice dismisses the
     * sheet before acting.
     */
    private void openUploadImageOtions() {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_take_photo_options);
        // These params are built from the window's attributes, but only setLayout and setGravity
        // below are applied to the window.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.dimAmount = 0.7f;
        Window window = dialog.getWindow();
        // Full width, content height, anchored to the bottom of the screen.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
        TextView textViewPhotoOptionCancel = dialog.findViewById(R.id.text_view_photo_option_cancel);
        TextView textViewPhotoOptionGallery = dialog.findViewById(R.id.text_view_photo_option_gallery);
        TextView textViewPhotoOptionCaptureNow = dialog.findViewById(R.id.text_view_photo_option_click_now);
        textViewPhotoOptionCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        textViewPhotoOptionGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                openGallery();
            }
        });
        textViewPhotoOptionCaptureNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                try {
                    // Cleared first so a failed capture setup cannot leave an older URI for the
                    // crop step.
                    picUri = null;
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // start the image capture Intent
                    File mediaFile = getOutputMediaFile(MEDIA_TYPE_IMAGE);
                    // Null comes back when the capture folder cannot be created; the capture is
                    // abandoned with a toast.
                    if (mediaFile == null) {
                        Toast.makeText(getActivity(), "Unable to create image file", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The authority is the package name plus ".fileprovider" and must match a
                    // FileProvider declared for the app, or getUriForFile throws.
                    picUri = FileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext().getPackageName() + ".fileprovider", mediaFile);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, picUri);
                    // The camera writes into picUri; request code 1 sends the result to the crop
                    // branch.
                    startActivityForResult(cameraIntent, 1);
                } catch (ActivityNotFoundException anfe) {
                    //display an error message
                    String errorMessage = "Whoops - your device doesn't support capturing images!";
                    Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Makes the capture folder if needed and returns a file named "IMG" plus a yyyyMMdd_HHmmss
     * stamp plus ".jpg"; two captures in the same second get the same name. Returns null if the
     * folder cannot be made or the type is not MEDIA_TYPE_IMAGE.
     */
    private File getOutputMediaFile(int type) {
        File mediaFile = null;
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory(), IMAGE_DIRECTORY_NAME);
        if (!mediaStorageDir.exists()) {
            // mkdirs also creates missing parent folders; a false result means the folder could
            // not be made.
            if (!mediaStorageDir.mkdirs()) {
                AppUtil.showLogMessage("d", IMAGE_DIRECTORY_NAME, "Oops! Failed create " + IMAGE_DIRECTORY_NAME + " directory");
                return null;
            }
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        if (type == MEDIA_TYPE_IMAGE) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG" + timeStamp + ".jpg");
        }
        return mediaFile;
    }

    private void openGallery() {
        // Opens a picker over external images; request code 2 routes the chosen URI to the gallery
        // branch.
        Intent intent = new Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 2);
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP) {
                // uCrop reports the cropped file's URI in the result intent.
                final Uri uri = UCrop.getOutput(data);
                AppUtil.showLogMessage("d","URI","URI"+uri);
                // Decoding and compressing run on a worker thread; the result is posted back with
                // runOnUiThread because views may only be touched on the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            bitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), uri);
                            // The compressed bitmap replaces the decoded one; if an IOException is
                            // thrown, bitmap keeps its earlier value, which is null on the first
                            // attempt.
                            bitmap = SiliCompressor.with(getActivity()).getCompressBitmap(uri.toString());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        ImageString = AppUtil.convertImageToBaseCode(bitmap);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setImageInImageView(bitmap, ImageString);
                            }
                        });
                    }
                }).start();
            } else if (requestCode == 1) {
                // The camera has already written to picUri, so cropping starts from that URI.
                startCropActivity(picUri);
            } else if (requestCode == 2) {
                picUri = data.getData();
                // URIs with this authority prefix are read through a stream and copied to a temp
                // file instead of being resolved to a path.
                if (data.getData().toString().startsWith("content://com.google.android.apps.photos.content")) {
                    // Skipped without any message when the fragment has been detached.
                    if (mContext != null) {
                        getImagePathFromInputStreamUri(picUri);
                    }
                } else {
                    if (mContext != null) {
                        // A null path means the URI could not be resolved to a file, and the user
                        // is asked to pick another image.
                        String path = AppUtil.getRealPathFromURI(mContext, picUri);
                        if (path != null) {
                            Uri imgUri = Uri.fromFile(new File(path));
                            startCropActivity(imgUri);
                        } else {
                            Toast.makeText(getActivity(), "Please try some other image", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

        } else if (resultCode == UCrop.RESULT_ERROR) {
            Toast.makeText(getActivity(), "Unable to crop image", Toast.LENGTH_SHORT).show();
        } else if (resultCode == 555) {
            // Reloads the profile from the server after an edit screen returns result code 555.
            getStudentInformation();


        }

    }

    /**
     * Copies the content behind the URI into the temp file, starts the crop from that file and
     * returns its path. It returns null when the URI has no authority, and on an IOException it
     * shows a toast and returns null.
     */
    public String getImagePathFromInputStreamUri(Uri uri) {
        InputStream inputStream = null;
        String filePath = null;

        if (uri.getAuthority() != null) {
            try {
                inputStream = mContext.getContentResolver().openInputStream(uri); // context needed
                File photoFile = createTemporalFileFrom(inputStream);
                filePath = photoFile.getPath();
                Uri imgUri = Uri.fromFile(photoFile);
                startCropActivity(imgUri);

            } catch (IOException e) {
                Toast.makeText(getActivity(), "Please try some other image", Toast.LENGTH_SHORT).show();
            } finally {
                // Closes the input stream on every path, including after a failed copy.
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
     * Streams the input into the temp file in 8 KiB chunks and returns it; a null stream returns
     * null without creating anything. For a 20 KiB image the loop writes 8192, 8192 and 4096
     * bytes, then read returns -1 and ends it.
     */
    private File createTemporalFileFrom(InputStream inputStream) throws IOException {
        File targetFile = null;
        if (inputStream != null) {
            int read;
            byte[] buffer = new byte[8 * 1024];
            targetFile = createTemporalFile();
            OutputStream outputStream = new FileOutputStream(targetFile);
            // The output stream is closed in finally, so a failed read still releases the file
            // handle, and the IOException still goes to the caller.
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

    /**
     * Always uses the same name in the external cache, so each gallery copy replaces the previous
     * one.
     */
    private File createTemporalFile() {
        return new File(mContext.getExternalCacheDir(), "tempFile.jpg"); // context needed
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the context for the gallery and temp-file code; it is non-null only between attach
        // and detach.
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    /**
     * Sets up a crop from the given image into the fixed cache file, then starts it from each
     * visible ProfileFragment, so the result comes back to a fragment's onActivityResult. With no
     * visible ProfileFragment the crop never starts.
     */
    private void startCropActivity(@NonNull Uri uri) {
        UCrop uCrop = UCrop.of(uri,Uri.fromFile(new File(getActivity().getCacheDir(), SAMPLE_CROPPED_IMAGE_NAME)));
        List<Fragment> fragments = getActivity().getSupportFragmentManager().getFragments();
        for(Fragment fragment : fragments){
            if(fragment != null && fragment.isVisible() && fragment instanceof ProfileFragment)
                uCrop.start(getContext(), fragment);
        }

    }

    private void setImageInImageView(Bitmap bitmap, String imageString) {
        // The new picture is shown at once, before the upload result is known.
        profile.setImageBitmap(bitmap);
        // The upload is attempted only when AppUtil reports a connection; otherwise a dialog
        // explains that the device is offline.
        if (AppUtil.isConnectedToInternet(getActivity())) {
            profileUploadToServer(SharedPref.getInstance(getActivity()).getUserId(), imageString);
        } else {
            AppUtil.showCustomDialog(getActivity(), "The Internet connection appears to be offline");
        }
    }

    /**
     * Posts the student id and the encoded image to the profile-image endpoint. This progress
     * dialog is left cancelable, unlike the others.
     */
    private void profileUploadToServer(String student_id, String profile_img) {
        final ProgressDialog pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage("Loading...");
        pDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("student_id", student_id);
            jsonObject.put("profile_img", profile_img);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://student-portal.example/api/index.php/mobile/student/profileimage", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e", "ggggggg", "Upload : " + response.toString());
                pDialog.dismiss();
                try {
                    // Reads status as an int; 1 clears the pending image string and toasts msg,
                    // and any other value shows msg in a dialog. A missing key throws
                    // JSONException, which is only logged.
                    if (response.getInt("status") == 1) {
                        ImageString = "";
                        Toast.makeText(getActivity(), response.getString("msg"), Toast.LENGTH_LONG).show();
                    } else {
                        AppUtil.showCustomDialog(getActivity(), response.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                if (error instanceof TimeoutError) {
                    Toast.makeText(getActivity(), "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(getActivity(), "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }

                VolleyLog.d("ahdjsa", "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        });

        // Same policy as the other requests: 30 s timeout and no retries.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "profile_pic_service");
    }

    /**
     * Shows a centred dialog pre-filled with the current number. Enter starts the OTP request for
     * the trimmed input; Cancel just closes the dialog.
     */
    private void openDilougeEditMobile(final String phoneNumber) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_input_mobile);
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.dimAmount = 0.8f;
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        dialog.getWindow().setAttributes(wmlp);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        Button button_cancel = dialog.findViewById(R.id.button_cancel);
        final EditText editTextMobile = dialog.findViewById(R.id.edit_text_mobile);
        Button buttonEnter = dialog.findViewById(R.id.button_enter);
        editTextMobile.setText(phoneNumber);
        buttonEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mobileNumber = editTextMobile.getText().toString().trim();
                // Empty input keeps the dialog open with a prompt.
                if (!mobileNumber.equals("") && mobileNumber.length() != 0) {
                    if (mobileNumber.length() < 0) {
                        AppUtil.showCustomDialog(getActivity(), "Please Enter Valid Mobile Number");
                    } else {
                        // The number dialog is closed before the OTP request; the OTP dialog opens
                        // only if the server accepts the request.
                        dialog.dismiss();
                        getOtp(mobileNumber);
                    }
                } else {
                    AppUtil.showCustomDialog(getActivity(), "Please Enter Mobile Number");
                }
            }
        });
        button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds the bottom OTP dialog with four boxes. The flag set here is cleared by the dismiss
     * listener, however the dialog closes.
     */
    private void openDilougeValidateOtp(final String mobileNumber) {
        isVeryOtpDilougeshow = true;
        final Dialog dialogotp = new Dialog(getActivity(), R.style.DialogSlideAnim);
        dialogotp.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogotp.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialogotp.setContentView(R.layout.layout_input_otp);
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialogotp.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.dimAmount = 0.8f;
        Window window = dialogotp.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        dialogotp.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                isVeryOtpDilougeshow = false;
            }
        });
        if (!dialogotp.isShowing()) {
            dialogotp.show();
        }
        final EditText editTextFirst = dialogotp.findViewById(R.id.edit_text_first);
        EditText editTextSecond = dialogotp.findViewById(R.id.edit_text_second);
        EditText editTextThird = dialogotp.findViewById(R.id.edit_text_third);
        EditText editTextFourth = dialogotp.findViewById(R.id.edit_text_fourth);
        // The focus listener must be in place for the text watcher to know which box to move from.
        setFocusListener(editTextFirst, editTextSecond, editTextThird, editTextFourth);
        setOnTextChangeListener(editTextFirst, editTextSecond, editTextThird, editTextFourth);
        Button buttonVerfyOtp = dialogotp.findViewById(R.id.verfy_button);
        TextView textViewResend = dialogotp.findViewById(R.id.text_view_resend);
        textViewResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resends for the same number; because the flag is still true, getOtp does not
                // open a second dialog.
                getOtp(mobileNumber);
            }
        });
        buttonVerfyOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Joins the four trimmed boxes, so blank boxes shorten the code: "1", "", "3", "4"
                // becomes "134", length 3, which is rejected below.
                String otpNumber = editTextFirst.getText().toString().trim() + editTextSecond.getText().toString().trim() + editTextThird.getText().toString().trim() + editTextFourth.getText().toString().trim();
                if (!otpNumber.equals("") && otpNumber.length() != 0) {
                    // Fewer than four characters is refused locally; four or more go to the
                    // server.
                    if (otpNumber.length() < 4) {
                        AppUtil.showCustomDialog(getActivity(), "Please Enter valid OTP number");
                    } else {
                        verfyMobileOTp(otpNumber, mobileNumber, dialogotp);
                    }
                } else {
                    AppUtil.showCustomDialog(getActivity(), "Please Enter OTP number");
                }
            }
        });
    }

    /**
     * Verifies the OTP for the number. The OTP dialog is passed in so it is closed only on
     * success; on failure it stays open for another try.
     */
    private void verfyMobileOTp(String otpNumber, final String mobileNumber, final Dialog dialog) {
        final ProgressDialog pDialog = new ProgressDialog(getActivity());
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        final JSONConverter<OTPResponseModel> jsonConverter = new JSONConverter<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", mobileNumber);
            jsonObject.put("otp", otpNumber);
            jsonObject.put("student_id", SharedPref.getInstance(getActivity()).getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://student-portal.example/api/index.php/mobile/student/updatestudentmobile", jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "otp response", response.toString());
                        OTPResponseModel otpResponseModel = jsonConverter.jsonToObject(response.toString(), OTPResponseModel.class);
                        // On status 1 the new number is shown and saved to SharedPref; otherwise
                        // only the server's msg is shown.
                        if (otpResponseModel.getStatus() == 1) {
                            dialog.dismiss();
                            Toast.makeText(getActivity(), otpResponseModel.getMsg(), Toast.LENGTH_SHORT).show();
                            textViewPhoneNumber.setText(mobileNumber);
                            SharedPref.getInstance(getActivity()).setUserPhoneNumber(mobileNumber);
                        } else {
                            Toast.makeText(getActivity(), otpResponseModel.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                if (error instanceof TimeoutError) {
                    Toast.makeText(getActivity(), "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(getActivity(), "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                pDialog.dismiss();
            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "otp_verification");
    }

    /**
     * Asks the server to send an OTP to the number. The reply's status is compared as a string:
     * "0" shows msg, any other value opens the OTP dialog unless one is already open, and a
     * missing or null status does nothing.
     */
    private void getOtp(final String mobileNumber) {
        final ProgressDialog pDialog = new ProgressDialog(getActivity());
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", mobileNumber);
            jsonObject.put("student_id", SharedPref.getInstance(getContext()).getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://student-portal.example/api/index.php/mobile/student/updatestudentmobileotp", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                pDialog.dismiss();
                AppUtil.showLogMessage("e", "response", response.toString());
                try {
                    if (!response.isNull("status")) {
                        // getString also returns numbers as text, so a numeric 0 matches "0" and a
                        // numeric 1 opens the dialog.
                        if (response.getString("status").equals("0")) {
                            if (!response.isNull("msg")) {
                                Toast.makeText(getActivity(), response.getString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Stops a resend from stacking a second OTP dialog over the open one.
                            if (!isVeryOtpDilougeshow) {
                                openDilougeValidateOtp(mobileNumber);
                            }
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError) {
                    Toast.makeText(getActivity(), "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(getActivity(), "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                pDialog.dismiss();
            }
        });
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "otp");
    }

    /**
     * Installs one listener on all four boxes. hasFocus is not checked, so the field is updated
     * whenever a box gains or loses focus.
     */
    private void setFocusListener(final EditText editTextFirst, EditText editTextSecond, EditText editTextThird, EditText editTextFourth) {
        View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mCurrentlyFocusedEditText = (EditText) v;
                // Moves the cursor to the end of the box's text so typing appends and backspace
                // deletes the existing digit.
                mCurrentlyFocusedEditText.setSelection(mCurrentlyFocusedEditText.getText().length());
            }
        };
        editTextFirst.setOnFocusChangeListener(focusChangeListener);
        editTextSecond.setOnFocusChangeListener(focusChangeListener);
        editTextThird.setOnFocusChangeListener(focusChangeListener);
        editTextFourth.setOnFocusChangeListener(focusChangeListener);
    }

    /**
     * One watcher is shared by all four boxes. After any edit it acts on the box recorded by the
     * focus listener: it moves right once that box holds a character, hides the keyboard when the
     * fourth box is filled, and moves left when the box is emptied with the cursor at the start.
     */
    private void setOnTextChangeListener(final EditText editTextFirst, final EditText editTextSecond, final EditText editTextThird, final EditText editTextFourth) {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mCurrentlyFocusedEditText != null) {
                    // Typing "7" in the first box gives length 1, so focus goes to the next box in
                    // the FOCUS_RIGHT direction of the layout.
                    if (mCurrentlyFocusedEditText.getText().length() >= 1
                            && mCurrentlyFocusedEditText != editTextFourth) {
                        mCurrentlyFocusedEditText
                                .focusSearch(View.FOCUS_RIGHT)
                                .requestFocus();
                    } else if (mCurrentlyFocusedEditText.getText().length() >= 1
                            && mCurrentlyFocusedEditText == editTextFourth) {
                        // Hides the keyboard once the last box has a character, leaving the verify
                        // button reachable.
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(editTextFourth.getWindowToken(), 0);
                        }
                    } else if (mCurrentlyFocusedEditText.getText().toString().length() <= 0
                            && mCurrentlyFocusedEditText.getSelectionStart() <= 0) {
                        // An emptied box with the cursor at position 0 passes focus to the box on
                        // its left.
                        mCurrentlyFocusedEditText.focusSearch(View.FOCUS_LEFT)
                                .requestFocus();
                    }
                }
            }
        };
        // All four boxes share the same watcher instance.
        editTextFirst.addTextChangedListener(textWatcher);
        editTextSecond.addTextChangedListener(textWatcher);
        editTextThird.addTextChangedListener(textWatcher);
        editTextFourth.addTextChangedListener(textWatcher);

    }

}
