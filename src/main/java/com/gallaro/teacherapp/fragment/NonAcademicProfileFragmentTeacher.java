/*
 * Shows a non-academic teacher's profile-completion screen: a five-slice pie chart, a row of links
 * to the screens for each profile section, and a menu action that fetches and shows the teacher's
 * QR code. On each resume the fragment rebuilds the chart, asks the percentage view model for the
 * teacher's data, and colours each slice from the section scores it gets back. Tapping a slice or
 * a row opens the matching activity. The QR path runs in three steps: an encrypted POST, a dialog
 * that loads the returned image, and a save button that starts a background download of the banner
 * image. The notification fields are shared between the dialog and that download task.
 */
package com.gallaro.teacherapp.fragment;

import android.app.Dialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.squareup.picasso.Picasso;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.EncryptionAndDecryptionTeacher;
import com.gallaro.teacherapp.Utils.FileOpenTeacher;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.activity.AboutUsActivityDetailsTeacher;
import com.gallaro.teacherapp.activity.AllActivitiesTeacher;
import com.gallaro.teacherapp.activity.FacilitiesActivityTeacher;
import com.gallaro.teacherapp.activity.HomeTutorPreferredLocationActivityTeacher;
import com.gallaro.teacherapp.activity.KYCTeacherActivity;
import com.gallaro.teacherapp.activity.NewPersonalDetailsActivityTeacher;
import com.gallaro.teacherapp.activity.NonAcademyContactDetailsTeacher;
import com.gallaro.teacherapp.activity.SetOperationalHourNonAcademicTeacherActivity;
import com.gallaro.teacherapp.activity.StartTeachingInstituteTeacher;
import com.gallaro.teacherapp.activity.TeacherProfileActivity;
import com.gallaro.teacherapp.model.NonAcademicProfilePercentageData;
import com.gallaro.teacherapp.model.TeacherInfoNewModelTeacher;
import com.gallaro.teacherapp.viewmodel.NonAcademicProfilePercentageViewModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.viewmodel.DataWrapper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the chart's value-selected listener so that tapping a slice opens the same activity
 * as tapping the matching row below the chart.
 */
public class NonAcademicProfileFragmentTeacher extends Fragment implements OnChartValueSelectedListener {

    Unbinder unbinder;
    private MenuItem menuItem;
    /**
     * Read from the "teacher_type" argument in onCreate. getQrCode compares it to string resources
     * to choose the user role, so the fragment needs to be created through getInstance for the QR
     * action to work.
     */
    private String teacherType;
    @BindView(R.id.chart1)
    PieChart chart;
    @BindView(R.id.add_preferred_location_tv)
    TextView addPreferredLocationTv;
    @BindView(R.id.institute_details_horizontal_line)
    View instituteDetailsHorizontalLine;
    /**
     * Loaded on every chartViewControl call and used later by setData as the typeface for slice
     * values. setData therefore depends on chartViewControl having run first.
     */
    private Typeface tf;
    @BindView(R.id.view_line_facility)
    View viewLineFacility;
    @BindView(R.id.rl_facility)
    RelativeLayout rlFacility;
    @BindView(R.id.view_line_contact_details)
    View viewLineContactDetails;
    @BindView(R.id.rl_contact_details)
    RelativeLayout rlContactDetails;
    @BindView(R.id.view_line_kyc)
    View viewLineKyc;
    @BindView(R.id.rl_about_us)
    RelativeLayout rlAboutUs;
    @BindView(R.id.progressBar_profile)
    ProgressBar progressBarProfile;
    @BindView(R.id.left_icon_preferred_location)
    ImageView leftIconPreferredLocation;
    @BindView(R.id.preferred_location_layout)
    RelativeLayout preferredLocationLayout;
    @BindView(R.id.left_icon_academy_details)
    ImageView leftIconAcademyDetails;
    @BindView(R.id.next_icon_academy_details)
    ImageView nextIconAcademyDetails;
    @BindView(R.id.facilities_details_layout)
    RelativeLayout facilitiesDetailsLayout;
    @BindView(R.id.left_icon_facilities_details)
    ImageView leftIconFacilitiesDetails;
    @BindView(R.id.next_icon_facilities_details)
    ImageView nextIconFacilitiesDetails;
    @BindView(R.id.left_icon_contact_details)
    ImageView leftIconContactDetails;
    @BindView(R.id.next_icon_contact_details)
    ImageView nextIconContactDetails;
    @BindView(R.id.contact_details_layout)
    RelativeLayout contactDetailsLayout;
    @BindView(R.id.left_icon_kyc)
    ImageView leftIconKyc;
    @BindView(R.id.next_icon_kyc)
    ImageView nextIconKyc;
    @BindView(R.id.kyc_layout)
    RelativeLayout kycLayout;
    @BindView(R.id.left_icon_about_us)
    ImageView leftIconAboutUs;
    @BindView(R.id.next_icon_about_us)
    ImageView nextIconAboutUs;
    @BindView(R.id.about_us_layout)
    RelativeLayout aboutUsLayout;
    @BindView(R.id.next_icon_preferred_location)
    ImageView nextIconPreferredLocation;
    @BindView(R.id.view_line_personal_details)
    View viewLinePersonalDetails;
    @BindView(R.id.personal_details_layout)
    RelativeLayout personalDetailsLayout;
    /**
     * The notification id used by DownloadFile. Every notify and the final cancel use this same
     * value, so each update replaces the one download notification.
     */
    int id = 2;
    private JSONConverterTeacher jsonConverterTeacher;
    private SharedPrefTeacher mPref;
    /**
     * Written by DownloadFile.doInBackground and read again in onPostExecute to rebuild the path
     * of the saved file.
     */
    private String fileName;
    /**
     * Created in the save button's click handler before the download task starts. DownloadFile's
     * onPreExecute and onProgressUpdate update this same builder.
     */
    private NotificationCompat.Builder build;
    private CompoundButton.OnCheckedChangeListener listener;
    /**
     * Set in the same click handler as build. The download task posts and finally cancels its
     * notification through it.
     */
    private NotificationManager mNotifyManager;

    /**
     * Factory that stores the teacher type in the arguments bundle under "teacher_type", which
     * onCreate reads back. Creating the fragment any other way leaves teacherType null.
     */
    public static NonAcademicProfileFragmentTeacher getInstance(String teacherType) {
        NonAcademicProfileFragmentTeacher nonAcademicProfileFragment = new NonAcademicProfileFragmentTeacher();
        Bundle bundle = new Bundle();
        bundle.putString("teacher_type", teacherType);
        nonAcademicProfileFragment.setArguments(bundle);
        return nonAcademicProfileFragment;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.home_menu_teacher, menu);
    }

    /**
     * Only the logout_home item is handled, and it starts the QR-code request. Any exception from
     * building the encrypted request is printed, and the item is then still passed to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.logout_home:
                try {
                    getQrCode();
                } catch (InvalidKeySpecException e) {
                    e.printStackTrace();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Replaces the logout_home item's icon with the QR-code drawable on every menu preparation, so
     * the inflated menu resource is reused for this action.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        menuItem = menu.findItem(R.id.logout_home);
        menuItem.setIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_qr_codes_teacher)).
                setShowAsAction(2);
    }

    /**
     * setHasOptionsMenu must be called here so that onCreateOptionsMenu and onPrepareOptionsMenu
     * are invoked for this fragment.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            teacherType = getArguments().getString("teacher_type");
        }
        jsonConverterTeacher = new JSONConverterTeacher();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_layout_teacher, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * mPref is first assigned here. The click handlers, the chart callbacks and getQrCode all read
     * it, so none of them can run before the view is created.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mPref = SharedPrefTeacher.getInstance(getContext());
        // For the "Individual Tutor" type, the facility, contact-details and about-us rows are
        // hidden together with the separator lines before contact details and KYC, and the first
        // row is relabelled. Any other type keeps every row and labels the first one "Institute
        // Details".
        if (mPref.getNonAcdemicUserType().equals("Individual Tutor")) {
            addPreferredLocationTv.setText("Preferred Teaching Location");
            instituteDetailsHorizontalLine.setVisibility(View.GONE);
            rlFacility.setVisibility(View.GONE);
            viewLineContactDetails.setVisibility(View.GONE);
            rlContactDetails.setVisibility(View.GONE);
            viewLineKyc.setVisibility(View.GONE);
            rlAboutUs.setVisibility(View.GONE);

        } else {
            addPreferredLocationTv.setText("Institute Details");

        }

    }

    /**
     * Unbinding clears the ButterKnife references when the view goes away. A chart observer that
     * fires after this would find its views unbound.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * One handler serves all eight clickable rows. The first row opens a different activity
     * depending on the stored user type, and the operational-hour and activity screens receive
     * "from" set to "dashboard" so they know where they were opened from.
     */
    @OnClick({R.id.preferred_location_layout, R.id.facilities_details_layout, R.id.contact_details_layout,
            R.id.about_us_layout, R.id.kyc_layout, R.id.personal_details_layout,R.id.rl_operational_hour
            ,R.id.rl_activity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.preferred_location_layout:
                // The same user-type check as in onViewCreated, so each label shown on this row
                // matches the screen it opens.
                if (mPref.getNonAcdemicUserType().equals("Individual Tutor")) {
                    Intent intentTutor = new Intent(getContext(), HomeTutorPreferredLocationActivityTeacher.class);
                    startActivity(intentTutor);
                } else {
                    Intent intent = new Intent(getContext(), StartTeachingInstituteTeacher.class);
                    startActivity(intent);
                }
                break;
            case R.id.facilities_details_layout:
                Intent intentFacility = new Intent(getContext(), FacilitiesActivityTeacher.class);
                startActivity(intentFacility);
                break;
            case R.id.contact_details_layout:
                Intent intentContactDetails = new Intent(getContext(), NonAcademyContactDetailsTeacher.class);
                startActivity(intentContactDetails);
                break;
            case R.id.kyc_layout:
                Intent intentKyc = new Intent(getContext(), KYCTeacherActivity.class);
                startActivity(intentKyc);
                break;
            case R.id.about_us_layout:
                Intent intentAbout = new Intent(getContext(), AboutUsActivityDetailsTeacher.class);
                startActivity(intentAbout);
                break;
            case R.id.personal_details_layout:
                Intent intentPersonalDetails = new Intent(getContext(), NewPersonalDetailsActivityTeacher.class);
                startActivity(intentPersonalDetails);
                break;
            case R.id.rl_operational_hour:
                Intent intentOperational=new Intent(getContext(), SetOperationalHourNonAcademicTeacherActivity.class);
                intentOperational.putExtra("from", "dashboard");
                startActivity(intentOperational);
                break;
            case R.id.rl_activity:
                Intent intentActivity=new Intent(getContext(), AllActivitiesTeacher.class);
                intentActivity.putExtra("from", "dashboard");
                startActivity(intentActivity);
                break;
        }
    }


    //get qr code

    private void getQrCode() throws InvalidKeySpecException, NoSuchAlgorithmException {
        // The dialog cannot be cancelled. Both the response and the error listener dismiss it, so
        // it stays on screen until the request ends one way or the other.
        final ProgressDialog pDialog;
        pDialog = new ProgressDialog(getContext());
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();

        // The payload is built as a model object, turned into JSON, and then encrypted. Only the
        // encrypted string and the plain teacher id are sent.
        JSONConverterTeacher jsonConverter = new JSONConverterTeacher();
        TeacherInfoNewModelTeacher infoNewModel = new TeacherInfoNewModelTeacher();
        infoNewModel.setTeacher_id(mPref.getTeacherId());
        infoNewModel.setFirst_name("DASDASD");
        infoNewModel.setBarcodeType("teacher");
        // Maps teacherType to a role code: home tutor gives "2", institute tutor gives "1",
        // non-academic tutor gives "3". If none of the three strings matches, no role is set on
        // the model.
        if (teacherType.equalsIgnoreCase(getString(R.string.home_tutor_text))) {
            infoNewModel.setUser_role("2");
        } else if (teacherType.equalsIgnoreCase(getString(R.string.institute_tutor_text))) {
            infoNewModel.setUser_role("1");
        } else if (teacherType.equalsIgnoreCase(getString(R.string.non_academic_tutor_text))) {
            infoNewModel.setUser_role("3");
        }
        String str = jsonConverter.objectToJson(infoNewModel);

        EncryptionAndDecryptionTeacher encryptionAndDecryptionTeacher = new EncryptionAndDecryptionTeacher();
        String encryptedData = encryptionAndDecryptionTeacher.getEncryptData(str);

        // If put throws a JSONException, the exception is printed and the request goes out with
        // whatever fields were added before the failure.
        JSONObject requestData = new JSONObject();

        try {
            requestData.put("data", encryptedData);
            requestData.put("teacher_id", mPref.getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "requestData", requestData.toString());
        // The POST body is requestData. Volley calls one of the two listeners on the main thread
        // once the request finishes.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                "https://api.tutorapp.example/kZD0rgbzHk/api/index.php/mobile/teacher/qrcode_teacher_profile",
                requestData, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e", "qr_code", response.toString());
                pDialog.dismiss();
                try {
                    // Only a status of 1 counts as success. If "status" is missing, getInt throws,
                    // and the exception is caught and printed after the dialog has already been
                    // dismissed.
                    if (response.getInt("status") == 1) {
                        JSONObject dataObject = response.optJSONObject("data");
                        if (dataObject != null) {
                            String imgUrl = dataObject.optString("img_url");
                            String bannerImgUrl = dataObject.optString("banner_url");
                            // optString never returns null, so a missing "img_url" gives "" and
                            // is skipped here.
                            if (!TextUtils.isEmpty(imgUrl)) {
                                openDilougeShowImage(imgUrl, bannerImgUrl);
                            }
                        }
                    } else {
                        // On any other status, the server's "msg" is shown only when that key is
                        // present and not JSON null.
                        if (!response.isNull("msg")) {
                            Toast.makeText(getContext() ,response.getString("msg"),Toast.LENGTH_SHORT).show();
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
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
                Toast.makeText(getContext() ,message ,Toast.LENGTH_SHORT).show();
            }
        });
        // Adds the request to the app-wide queue under the "about_me" tag.
        AppController.getInstance().addToRequestQueue(jsonObjectRequest,
                "about_me");
    }

    /**
     * Builds and shows a borderless dialog with the QR image. The save button downloads
     * bannerImgUrl, not imgUrl, so the saved file is the banner image.
     */
    private void openDilougeShowImage(String imgUrl, final String bannerImgUrl) {
        final Dialog dialog = new Dialog(getContext() );
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_show_qr_image_teacher);

        // The window attributes are copied first, so only width, height and dim amount change.
        // With a dimAmount of 0.8 the screen behind the dialog is darkened strongly.
        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.8f;
        Window dialogWindow = dialog.getWindow();

        // The wrap-content layout set here is replaced later by setAttributes(lp), which applies
        // lp's full-width setting.
        dialogWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);
        final ImageView mInstituteInstituteImage = (ImageView) dialog.findViewById(R.id.institute_images);
        final Button saveButton = (Button) dialog.findViewById(R.id.save_btn);

        Picasso.with(getContext() )
                .load(imgUrl)
                .placeholder(R.drawable.ic_picture_teacher)
                .into(mInstituteInstituteImage);

        // Applied after the content view and image request are set up. Its MATCH_PARENT width is
        // the one the window ends up with.
        dialog.getWindow().setAttributes(lp);
        // Tapping the image closes the dialog. There is no other dismiss control besides the save
        // button's download.
        mInstituteInstituteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });

        // The dialog was just created, so this check only guards against showing it twice.
        if (!dialog.isShowing()) {
            dialog.show();
        }

        // The button is set visible and given its click handler after the dialog is already
        // showing.
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The notification manager and builder are created here, before execute, because
                // DownloadFile's onPreExecute uses both right away.
                if (bannerImgUrl != null) {

                    mNotifyManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
                    build = new NotificationCompat.Builder(getContext());
                    build.setContentTitle("Download")
                            .setContentText("Download in progress")
                            .setSmallIcon(android.R.drawable.stat_sys_download);

                    // The arguments are the URL and the file name ".png". The same name is reused
                    // on every save, so each download overwrites the previous file in the folder.
                    new DownloadFile().execute(bannerImgUrl, ".png");

                }
            }
        });

    }

    /**
     * The chart is reconfigured and re-requested on every resume, so returning from any section
     * screen refreshes the completion figures and replays the animation.
     */
    @Override
    public void onResume() {
        super.onResume();
        chartViewControl();
    }

    /**
     * Dispatches on the slice label. These strings must match the labels added in setData exactly.
     * Any label without a case is ignored.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        PieEntry pieEntry = (PieEntry) e;
        String label = pieEntry.getLabel();
        // Each case opens the same activity as the matching row in onViewClicked, including the
        // "from" extra where that handler sets one.
        switch (label) {
            case "Location":
                if (mPref.getNonAcdemicUserType().equals("Individual Tutor")) {
                    Intent intent = new Intent(getContext(), HomeTutorPreferredLocationActivityTeacher.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), StartTeachingInstituteTeacher.class);
                    startActivity(intent);
                }
                break;
            case "Personal Details":
                Intent intentPersonalDetails = new Intent(getContext(), NewPersonalDetailsActivityTeacher.class);
                startActivity(intentPersonalDetails);
                break;
            case "Activity":
                Intent intentActivity = new Intent(getContext(), AllActivitiesTeacher.class);
                intentActivity.putExtra("from", "dashboard");
                startActivity(intentActivity);
                break;
            case "KYC":
                Intent intentKyc = new Intent(getContext(), KYCTeacherActivity.class);
                startActivity(intentKyc);
                break;
            case "Operational Hour":
                Intent intentOperational = new Intent(getContext(), SetOperationalHourNonAcademicTeacherActivity.class);
                intentOperational.putExtra("from", "dashboard");
                startActivity(intentOperational);
                break;
        }
    }

    @Override
    public void onNothingSelected() {

    }


    /**
     * Builds the three-line centre label. Example for 70: "Profile\nComplete\n70 %" has 21
     * characters. "Profile" covers indices 0 to 6, the line breaks sit at 7 and 16, "Complete"
     * covers 8 to 15, and "70 %" covers 17 to 20.
     */
    private SpannableString generateCenterSpannableText(int totalPercentage) {
        SpannableString s = new SpannableString("Profile\nComplete\n" + totalPercentage + " %");
        int StringLength = s.length();
        int LineLength = 7;
        // The range 0 to 7 covers exactly "Profile", which is drawn 1.5 times larger and in bold.
        s.setSpan(new RelativeSizeSpan(1.5f), 0, LineLength, 0);
        s.setSpan(new StyleSpan(Typeface.BOLD), 0, LineLength, 0);
        // 7 to 16 covers the first line break plus "Complete". The next two spans start at 8 so
        // they skip the line break. Changing the word lengths would shift all of these offsets.
        s.setSpan(new StyleSpan(Typeface.NORMAL), LineLength, LineLength + LineLength + 2, 0);
        s.setSpan(new ForegroundColorSpan(Color.BLUE), LineLength, LineLength + LineLength + 2, 0);
        s.setSpan(new RelativeSizeSpan(1.0f), LineLength + 1, LineLength + LineLength + 2, 0);
        s.setSpan(new StyleSpan(Typeface.BOLD), LineLength + 1, LineLength + LineLength + 2, 0);

        // 17 to the end covers only the percentage and its " %". It gets the same #43A047 colour
        // that setData uses for completed slices.
        s.setSpan(new StyleSpan(Typeface.BOLD), LineLength + LineLength + 3, StringLength, 0);
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#43A047")), LineLength + LineLength + 3, StringLength, 0);
        s.setSpan(new RelativeSizeSpan(1.8f), LineLength + LineLength + 3, StringLength, 0);
        return s;
    }

    /**
     * Configures the pie chart and then starts observing profile data. It runs on every resume, so
     * each setting here is applied again each time.
     */
    private void chartViewControl() {
        // This is switched back off in setData after data is set, so slice values are formatted as
        // they were given rather than recomputed as shares.
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(5, 10, 5, 5);

        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setNoDataText("");
        // Loads the value typeface that setData reads from tf. The assets are read again on each
        // resume.
        tf = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");
        chart.setCenterTextTypeface(Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf"));

        // This call replaces the offsets set a few lines above, so the chart ends up with 20 on
        // the left and right and 0 on the top and bottom.
        chart.setExtraOffsets(20.f, 0.f, 20.f, 0.f);
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);

        // The hole radius of 58 sits inside a translucent ring of radius 61, so the coloured
        // slices form a band around the centre text.
        chart.setHoleRadius(58f);
        chart.setTransparentCircleRadius(61f);
        chart.setDrawCenterText(true);

        chart.setRotationAngle(0);
        // disable rotation of the chart by touch
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(true);
        chart.setOnChartValueSelectedListener(this);
        // The animation starts before any data arrives and replays on every resume.
        chart.animateY(1400, Easing.EaseInOutQuad);
        // The legend is configured and then disabled, so only the slice labels identify the
        // sections.
        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setEnabled(false);


        // Scoped to this fragment, so the same view model instance survives across resumes while
        // the fragment lives.
        NonAcademicProfilePercentageViewModel viewModel = ViewModelProviders.of(this)
                .get(NonAcademicProfilePercentageViewModel.class);
        progressBarProfile.setVisibility(View.VISIBLE);
        // The view model hands back the same LiveData each time, so the previous resume's
        // observer is removed first.
        LiveData<DataWrapper<NonAcademicProfilePercentageData>> profileData = viewModel.getProfileData(mPref.getTeacherId());
        profileData.removeObservers(this);
        profileData.observe(this,
                        new Observer<DataWrapper<NonAcademicProfilePercentageData>>() {
                            @Override
                            public void onChanged(@Nullable DataWrapper<NonAcademicProfilePercentageData> nonAcademicProfilePercentageData) {
                                progressBarProfile.setVisibility(View.GONE);
                                if (nonAcademicProfilePercentageData.getError() != null) {
                                    if (nonAcademicProfilePercentageData.getData() != null) {
                                        NonAcademicProfilePercentageData nonAcademicProfilePercentageData1 = nonAcademicProfilePercentageData.getData();
                                        // Each section score arrives as a string and must parse as
                                        // an integer. A value that does not parse throws a
                                        // NumberFormatException inside the observer.
                                        int profilePercentage = Integer.parseInt(nonAcademicProfilePercentageData1.getProfile());
                                        int activityPercentage = Integer.parseInt(nonAcademicProfilePercentageData1.getActivity());
                                        int kycPercentage = Integer.parseInt(nonAcademicProfilePercentageData1.getKyc());
                                        int setOperationalPercentage = Integer.parseInt(nonAcademicProfilePercentageData1.getSet_operational());
                                        int locationPercentage = Integer.parseInt(nonAcademicProfilePercentageData1.getLocation());
                                        ((TeacherProfileActivity) getActivity()).getSupportActionBar().setSubtitle("( " + nonAcademicProfilePercentageData.getData().
                                                getTcode() + " )");
                                        setData(profilePercentage, activityPercentage, kycPercentage, setOperationalPercentage, locationPercentage);
                                    } else {
                                        setData(0, 0, 0, 0, 0);
                                    }
                                } else {
                                    progressBarProfile.setVisibility(View.GONE);
                                }
                            }
                        });

    }

    /**
     * Draws five equal slices and colours each one by its own score. The centre shows the sum of
     * all five scores.
     */
    private void setData(int profilePercentage, int activityPercentage, int kycPercentage, int setOperationalPercentage, int locationPercentage) {
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        // The total is a plain sum with no cap. For example, scores of 20, 20, 0, 20 and 10 give a
        // centre label of "70 %".
        int totalPercentage = profilePercentage + activityPercentage + kycPercentage + setOperationalPercentage + locationPercentage;
        chart.setCenterText(generateCenterSpannableText(totalPercentage));
        // Every slice has a fixed weight of 20, so all slices are the same size whatever the
        // scores are. Only the colours reflect progress.
        entries.add(new PieEntry(20f, "Activity"));
        entries.add(new PieEntry(20f, "Personal Details"));
        entries.add(new PieEntry(20f, "KYC"));
        entries.add(new PieEntry(20f, "Operational Hour"));
        entries.add(new PieEntry(20f, "Location"));


        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        // Colours are added in the same order as the entries: activity, profile (the "Personal
        // Details" slice), KYC, operational hour, location. Reordering either list would colour
        // the wrong slice.
        ArrayList<Integer> colors = new ArrayList<Integer>();
        // A section counts as complete only at exactly 20. Any other value, including one above
        // 20, is drawn in red.
        if (activityPercentage == 20) {
            colors.add(Color.parseColor("#43A047"));
        } else {
            colors.add(Color.RED);
        }
        if (profilePercentage == 20) {
            colors.add(Color.parseColor("#43A047"));
        } else {
            colors.add(Color.RED);
        }
        if (kycPercentage == 20) {
            colors.add(Color.parseColor("#43A047"));
        } else {
            colors.add(Color.RED);
        }
        if (setOperationalPercentage == 20) {
            colors.add(Color.parseColor("#43A047"));
        } else {
            colors.add(Color.RED);
        }
        if (locationPercentage == 20) {
            colors.add(Color.parseColor("#43A047"));
        } else {
            colors.add(Color.RED);
        }
        dataSet.setColors(colors);
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        PieData data = new PieData(dataSet);
        // The formatter appends a percent sign to each slice's value, so every slice is labelled
        // as 20 percent.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        data.setValueTypeface(tf);
        chart.setData(data);
        // Turned off after the data is set, so the slice values of 20 are shown as given.
        chart.setUsePercentValues(false);
        // Clears any highlighted slice from an earlier tap before the chart is redrawn.
        chart.highlightValues(null);
        chart.invalidate();

    }

    /**
     * Downloads a URL into a file in a folder under external storage. It reports progress through
     * the shared notification, then opens the file on success or shows a message on failure.
     */
    private class DownloadFile extends AsyncTask<String, Integer, Integer> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Toast.makeText(getContext() ,"Downloading...", Toast.LENGTH_SHORT).show();
            build.setProgress(100, 0, false);
            mNotifyManager.notify(id, build.build());
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            // Runs on the main thread with the percentage published from doInBackground. The same
            // notification id is reused, so each update replaces the previous one.
            AppUtil.showLogMessage("e", "values", "values " + values[0]);
            // The title shows the value, so a reported 100 is treated as complete.
            build.setContentTitle("Downloading " + values[0] + " %");
            if (values[0] > 99) {
                build.setContentText("Download complete");
                // Removes the progress bar
                build.setProgress(0, 0, false);
            } else {
                // The bar's max is 100, as the reported value runs up to 100.
                build.setProgress(100, values[0], false);
            }
            mNotifyManager.notify(id, build.build());
            super.onProgressUpdate(values);
        }

        @Override
        protected Integer doInBackground(String... params) {
            // params[0] is the URL and params[1] is the file name, matching the order used in
            // execute.
            String imageUrl = params[0];
            // Stored in the shared field so that onPostExecute, which only receives the result
            // code, can rebuild the same path.
            fileName = params[1];
            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            File folder = new File(extStorageDirectory, "Taktii PPT");
            // mkdir returns false if the folder already exists, and that result is ignored.
            // createNewFile below behaves the same way for an existing file.
            folder.mkdir();

            File file = new File(folder, fileName);
            try {
                file.createNewFile();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            HttpURLConnection urlConnection = null;
            InputStream inputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                URL url = new URL(imageUrl);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.connect();
                inputStream = urlConnection.getInputStream();
                fileOutputStream = new FileOutputStream(file);
                // This is -1 when the server sends no content length; progress is then not
                // published.
                int totalSize = urlConnection.getContentLength();
                // Reads in 1 KB chunks until read returns -1. Each chunk is counted toward
                // progress before it is written.
                byte[] buffer = new byte[1024];
                int bufferLength = 0;
                long total = 0;
                while ((bufferLength = inputStream.read(buffer)) >= 0) {
                    total += bufferLength;
                    // publishing the progress....
                    if (totalSize > 0) {
                        // The long division truncates before Math.ceil is applied. For example,
                        // 1024 bytes received out of 4096 gives 102400 / 4096 = 25.
                        int c = (int) Math.ceil((total * 100) / totalSize);

                        publishProgress(c);
                    }
                    fileOutputStream.write(buffer, 0, bufferLength);
                }
                // On success the streams are closed here, and the finally block closes them again.
                fileOutputStream.flush();
                fileOutputStream.close();
                inputStream.close();
                AppUtil.showLogMessage("e", "test", "Image Saved in sdcard..");
                // A non-null result tells onPostExecute that the file was written completely.
                return 1;

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }

            // Returns null on failure, and onPostExecute then does not open the file.
            return null;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            // The path is rebuilt the same way as in doInBackground, using the fileName field that
            // the task set there.
            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            File folder = new File(extStorageDirectory, "Taktii PPT");
            // Opened only after a successful download; a failed one shows a message.
            File imageQr = new File(folder, fileName);
            if (integer != null) {
                try {
                    FileOpenTeacher.openFile(getContext(), imageQr);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (getContext() != null) {
                Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
            }

            // The notification is removed in every case, so the "Download complete" text lasts
            // only until the task finishes.
            mNotifyManager.cancel(id);
        }
    }
}
