/*
 * Shows a teacher's profile-completion pie chart and a list of profile sections, each of which
 * opens the matching editing screen. The fragment must be created through getInstance, because
 * onCreate reads the teacher type from its arguments and onViewCreated and getQrCode compare it
 * against string resources. Each onResume rebuilds the chart and asks a view model for the section
 * scores, which setData turns into slices and a centre total. The toolbar item posts an encrypted
 * request for a QR code, shows the returned image in a dialog, and can download a banner through
 * DownloadFile. DownloadFile shares the notification builder, manager, id and file name fields
 * with the dialog's save button.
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
import android.text.SpannableString;
import android.text.TextUtils;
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
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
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
import com.gallaro.teacherapp.activity.AboutMeActivityTeacher;
import com.gallaro.teacherapp.activity.BatchesActivityTeacher;
import com.gallaro.teacherapp.activity.HomeTutorPreferredLocationActivityTeacher;
import com.gallaro.teacherapp.activity.KYCTeacherActivity;
import com.gallaro.teacherapp.activity.NewEducationalDetailActivityTeacher;
import com.gallaro.teacherapp.activity.NewPersonalDetailsActivityTeacher;
import com.gallaro.teacherapp.activity.NewProfessionalDetailsInternalTeacher;
import com.gallaro.teacherapp.activity.PaymentHistoryTeacherActivity;
import com.gallaro.teacherapp.activity.SessionTimingActivityTeacher;
import com.gallaro.teacherapp.activity.SetOperationalHourNonAcademicTeacherActivity;
import com.gallaro.teacherapp.activity.ShowUserBankDetailsActivityTeacher;
import com.gallaro.teacherapp.activity.StartTeachingInstituteTeacher;
import com.gallaro.teacherapp.activity.TeacherProfileActivity;
import com.gallaro.teacherapp.activity.TeacherSubscriptionActivity;
import com.gallaro.teacherapp.activity.ViewTeachingDetailsTeacher;
import com.gallaro.teacherapp.model.ProfilePercentageData;
import com.gallaro.teacherapp.model.TeacherInfoNewModelTeacher;
import com.gallaro.utils.AppUtil;
import com.gallaro.viewmodel.DataWrapper;
import com.gallaro.viewmodel.ProfilePercentageViewModel;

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

public class ProfileFragmentTeacher extends Fragment implements OnChartValueSelectedListener {

    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it so the bound
     * views are not kept after the view is gone.
     */
    Unbinder unbinder;
    /**
     * Preferences helper set in onCreateView and read later for the teacher id, the name and the
     * user type. Every method that uses it runs after onCreateView.
     */
    private SharedPrefTeacher mPref;
    /**
     * Teacher type from the "teacher_type" argument. It is compared case-insensitively with the
     * home tutor and institute tutor strings to choose which rows to show and which user_role to
     * send.
     */
    private String teacherType;
    /**
     * Typeface for the slice value text. chartViewControl loads it before it starts observing
     * data, so it is already set when setData runs.
     */
    private Typeface tf;
    @BindView(R.id.personal_details_layout)
    RelativeLayout personalDetailsLayout;
    @BindView(R.id.teaching_details_layout)
    RelativeLayout teachingDetailsLayout;
    @BindView(R.id.institute_details_layout)
    RelativeLayout instituteDetailsLayout;
    @BindView(R.id.preferred_location_layout)
    RelativeLayout preferredLocationLayout;
    @BindView(R.id.educational_details_layout)
    RelativeLayout educationalDetailsLayout;
    @BindView(R.id.professional_details_layout)
    RelativeLayout professionalDetailsLayout;
    @BindView(R.id.bank_layout)
    RelativeLayout bankLayout;
    @BindView(R.id.about_me_layout)
    RelativeLayout aboutMeLayout;
    @BindView(R.id.kyc_layout)
    RelativeLayout kycLayout;
    @BindView(R.id.subscribe_details_layout)
    RelativeLayout subscribeDetailsLayout;

    @BindView(R.id.subscribe_payments_history_layout)
    RelativeLayout subscribePaymentsHistoryLayout;

    @BindView(R.id.next_icon_personal_details)
    ImageView nextIconPersonalDetails;
    @BindView(R.id.add_personal_details_tv)
    TextView addPersonalDetailsTv;
    @BindView(R.id.left_icon_personal_details)
    ImageView leftIconPersonalDetails;
    @BindView(R.id.add_teaching_details_tv)
    TextView addTeachingDetailsTv;
    @BindView(R.id.next_icon_teaching_details)
    ImageView nextIconTeachingDetails;
    @BindView(R.id.left_icon_teaching_details)
    ImageView leftIconTeachingDetails;
    @BindView(R.id.add_institute_details_tv)
    TextView addInstituteDetailsTv;
    @BindView(R.id.left_icon_institute_details)
    ImageView leftIconInstituteDetails;
    @BindView(R.id.next_icon_institute_details)
    ImageView nextIconInstituteDetails;
    @BindView(R.id.add_preferred_location_tv)
    TextView addPreferredLocationTv;
    @BindView(R.id.next_icon_preferred_location)
    ImageView nextIconPreferredLocation;
    @BindView(R.id.left_icon_preferred_location)
    ImageView leftIconPreferredLocation;
    @BindView(R.id.add_educational_details_tv)
    TextView addEducationalDetailsTv;
    @BindView(R.id.next_icon_educational_details)
    ImageView nextIconEducationalDetails;
    @BindView(R.id.left_icon_educational_details)
    ImageView leftIconEducationalDetails;
    @BindView(R.id.add_professional_details)
    TextView addProfessionalDetails;
    @BindView(R.id.next_icon_professional_details)
    ImageView nextIconProfessionalDetails;
    @BindView(R.id.left_icon_professional_details)
    ImageView leftIconProfessionalDetails;
    @BindView(R.id.add_bank_tv)
    TextView addBankTv;
    @BindView(R.id.next_icon_bank)
    ImageView nextIconBank;
    @BindView(R.id.left_icon_bank)
    ImageView leftIconBank;

    @BindView(R.id.left_icon_payments_history)
    ImageView leftIconPaymentsHistory;

    @BindView(R.id.left_icon_subscribe)
    ImageView leftIconSubscribe;

    @BindView(R.id.next_icon_about_me)
    ImageView nextIconAboutMe;
    @BindView(R.id.add_about_me_tv)
    TextView addAboutMeTv;
    @BindView(R.id.left_icon_about_me)
    ImageView leftIconAboutMe;
    @BindView(R.id.next_icon_kyc)
    ImageView nextIconKyc;
    @BindView(R.id.left_icon_kyc)
    ImageView leftIconKyc;

    @BindView(R.id.next_icon_payments_history)
    ImageView nextIconPaymentsHistory;

    @BindView(R.id.next_icon_subscribe_now)
    ImageView nextIconSubscribeNow;

    /**
     * Pie chart with seven fixed-size slices. Tapping a slice calls onValueSelected, because this
     * fragment is the chart's selection listener.
     */
    @BindView(R.id.chart1)
    PieChart chart;
    @BindView(R.id.institute_details_horizontal_line)
    View instituteDetailsHorizontalLine;
    @BindView(R.id.preferred_location_horizontal_line)
    View preferredLocationHorizontalLine;
    /**
     * Spinner shown while the profile percentage data is loading and hidden once the observer
     * receives a result.
     */
    @BindView(R.id.progressBar_profile)
    ProgressBar progressBarProfile;

    /**
     * The toolbar item found in onPrepareOptionsMenu. Its icon is swapped for a QR code image.
     */
    private MenuItem menuItem;
    /**
     * Name of the downloaded file. doInBackground sets it on the worker thread, and onPostExecute
     * reads it to rebuild the same path.
     */
    private String fileName;
    /**
     * Notification id shared by every notify and the final cancel. Using the same id updates one
     * notification in place instead of posting new ones.
     */
    int id = 2;
    /**
     * Notification manager and builder, created in the save button's click handler before
     * DownloadFile runs. onPreExecute and onProgressUpdate depend on both being set.
     */
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder build;

    /**
     * Inflates the layout, gets the preferences instance and binds the annotated views. The binder
     * is kept so onDestroyView can unbind it.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Defines the xml file for the fragment
        View view = inflater.inflate(R.layout.new_profile_layout_teacher, container, false);
        // initialize the preferences
        mPref = SharedPrefTeacher.getInstance(getContext());
        // initialize the View
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Factory that stores the teacher type under "teacher_type" so it survives fragment
     * re-creation. onCreate reads it back from there.
     */
    public static ProfileFragmentTeacher getInstance(String teacherType) {
        ProfileFragmentTeacher fragment = new ProfileFragmentTeacher();
        Bundle bundle = new Bundle();
        bundle.putString("teacher_type",teacherType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Home tutors see the preferred-location row and institute tutors see the institute row.
        // Any other value leaves both rows as the layout defines them. This depends on onCreate
        // having already read teacherType.
        if (teacherType.equalsIgnoreCase(getString(R.string.home_tutor_text))) {
            preferredLocationHorizontalLine.setVisibility(View.VISIBLE);
            instituteDetailsHorizontalLine.setVisibility(View.GONE);
            instituteDetailsLayout.setVisibility(View.GONE);
            preferredLocationLayout.setVisibility(View.VISIBLE);
        } else if (teacherType.equalsIgnoreCase(getString(R.string.institute_tutor_text))) {
            preferredLocationHorizontalLine.setVisibility(View.GONE);
            instituteDetailsHorizontalLine.setVisibility(View.VISIBLE);
            instituteDetailsLayout.setVisibility(View.VISIBLE);
            preferredLocationLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns on the options menu so onCreateOptionsMenu and onPrepareOptionsMenu are called and
        // the QR code item appears.
        setHasOptionsMenu(true);
        // Without arguments, teacherType stays null. The type must therefore be supplied through
        // getInstance.
        if (getArguments() != null) {
            teacherType = getArguments().getString("teacher_type");
        }
    }

    /**
     * Builds the centre text in three lines with fixed span offsets. "Profile" covers 0–7, the
     * newline and "Complete" cover 7–16, and the number starts at 17. For a result of 85 the text
     * is "Profile\nComplete\n85 %", 22 characters long, so the last spans cover 17–22, "85 %",
     * drawn bold, green and 1.8 times larger. Changing either label word shifts these offsets.
     */
    private SpannableString generateCenterSpannableText(int result) {

        SpannableString s = new SpannableString("Profile\nComplete\n" + result + " %");
        s.setSpan(new RelativeSizeSpan(1.5f), 0, 7, 0);
        s.setSpan(new StyleSpan(Typeface.BOLD), 0, 7, 0);
        s.setSpan(new StyleSpan(Typeface.NORMAL), 7,16, 0);
        s.setSpan(new ForegroundColorSpan(Color.BLUE), 7, 16, 0);
        s.setSpan(new RelativeSizeSpan(1.0f), 8,16, 0);
        s.setSpan(new StyleSpan(Typeface.BOLD), 8, 16, 0);
        s.setSpan(new StyleSpan(Typeface.BOLD), 17, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#43A047")), 17, s.length(), 0);
        s.setSpan(new RelativeSizeSpan(1.8f), 17, s.length(), 0);
        return s;
    }

    /**
     * Configures the chart's look and touch behaviour, then starts loading the scores. Because
     * onResume calls this method, the data is requested again each time the fragment returns to
     * the foreground.
     */
    private void chartViewControl() {
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        // Overridden further down by setExtraOffsets(20, 0, 20, 0), so only the later call's
        // offsets take effect.
        chart.setExtraOffsets(5, 10, 5, 5);
        chart.setNoDataText("");
        chart.setDragDecelerationFrictionCoef(0.95f);
        // Loaded before the data request, so tf is ready when the observer calls setData.
        tf = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");

        chart.setCenterTextTypeface(Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf"));
        chart.setExtraOffsets(20.f, 0.f, 20.f, 0.f);
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.parseColor("#BDBDBD"));

        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);

        // The hole takes 58% of the radius and the translucent circle 61%, which leaves a thin 3%
        // ring around the hole.
        chart.setHoleRadius(58f);
        chart.setTransparentCircleRadius(61f);

        chart.setDrawCenterText(true);

        // Rotation is fixed at 0, and tap highlighting stays on, because a tap on a slice is what
        // triggers onValueSelected navigation.
        chart.setRotationAngle(0);
        // disable rotation of the chart by touch
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(true);

        // add a selection listener
        chart.setOnChartValueSelectedListener(this);

        // Animates the slices in over 1400 ms along the Y axis, with ease-in-out timing.
        chart.animateY(1400, Easing.EaseInOutQuad);

        // The legend is aligned and then disabled, so slices are identified only by the entry
        // labels drawn beside them.
        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setEnabled(false);


        // Scoping the view model to this fragment lets it outlive configuration changes while the
        // fragment exists.
        ProfilePercentageViewModel viewModel = ViewModelProviders.of(this).get(ProfilePercentageViewModel.class);
        progressBarProfile.setVisibility(View.VISIBLE);

        // Requests the section scores for the teacher id stored in preferences. The observer is
        // tied to this fragment's lifecycle, so it only receives updates while the fragment is
        // active. The view model hands back the same LiveData each time, so the previous resume's
        // observer is removed first.
        LiveData<DataWrapper<ProfilePercentageData>> teacherData = viewModel.getProfileData(mPref.getTeacherId());
        teacherData.removeObservers(this);
        teacherData.observe(this, new Observer<DataWrapper<ProfilePercentageData>>() {
            @Override
            public void onChanged(@Nullable DataWrapper<ProfilePercentageData> profilePercentageData) {
                // The spinner is hidden first, whichever branch follows.
                progressBarProfile.setVisibility(View.GONE);
                if (profilePercentageData.getError() != null) {
                    if (profilePercentageData.getData() != null) {
                        ProfilePercentageData profilePercentageData1 = profilePercentageData.getData();
                        // Each section score arrives as a string. Integer.parseInt throws
                        // NumberFormatException for non-numeric or empty values, and nothing here
                        // catches it.
                        int profile = Integer.parseInt(profilePercentageData1.getProfile());
                        int teaching = Integer.parseInt(profilePercentageData1.getTeaching());
                        int kyc = Integer.parseInt(profilePercentageData1.getKyc());
                        int degree = Integer.parseInt(profilePercentageData1.getQualification());
                        int batch_session = Integer.parseInt(profilePercentageData1.getBatch_session());
                        int location = Integer.parseInt(profilePercentageData1.getLocation());
                        int opretional_hour = Integer.parseInt(profilePercentageData1.getOpretional_hour());

                        ((TeacherProfileActivity) getActivity()).getSupportActionBar().setSubtitle("( " + profilePercentageData.getData().getTcode() + " )");
                        setData(profile,teaching,kyc,degree,batch_session,location,opretional_hour);


                    }else {
                        // With no data, the chart still draws all seven slices, shows a total of 0
                        // % and colours every slice red.
                        setData(0, 0, 0, 0, 0, 0, 0);
                    }


                } else {
                    progressBarProfile.setVisibility(View.GONE);
                }

            }
        });

    }

    /**
     * Slice sizes are fixed weights of 15, 10, 20, 20, 10, 10 and 15, which add up to 100. The
     * actual scores only set the centre total and the colours. For example, scores of 15, 20, 0,
     * 10, 10, 15 and 10 give a total of 80, with only the KYC slice red.
     */
    private void setData(int profile, int teaching, int kyc, int degree, int batch_session, int location, int opretional_hour) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        // The total is a plain sum. It reaches 100 only when every section scores its full weight.
        int totalPercentage = profile + teaching + kyc + degree + batch_session + location + opretional_hour;
        chart.setCenterText(generateCenterSpannableText(totalPercentage));

        entries.add(new PieEntry(15, "Personal Details"));
        entries.add(new PieEntry(10, "Operational Hour"));
        entries.add(new PieEntry(20, "Teaching Subject"));
        entries.add(new PieEntry(20, "KYC"));
        entries.add(new PieEntry(10, "Degree"));
        // User type "1" labels this slice "Batches" and any other value labels it "Sessions".
        // onValueSelected handles both labels.
        entries.add(new PieEntry(10, mPref.getUserType().equals("1") ? "Batches" : "Sessions"));
        entries.add(new PieEntry(15, "Location"));

        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        // green for a completed section, red otherwise
        ArrayList<Integer> colors = new ArrayList<>();
        // A section counts as complete only when its score equals that slice's full weight
        // exactly. Any partial score shows red.
        if (profile == 15) {
            colors.add(Color.parseColor("#43A047"));
        } else {
            colors.add(Color.RED);
        }

        if (opretional_hour == 10) {
            colors.add(Color.parseColor("#43A047"));
        } else {
            colors.add(Color.RED);
        }
        if (teaching == 20) {
            colors.add(Color.parseColor("#43A047"));

        } else {
            colors.add(Color.RED);
        }
        if (kyc == 20) {
            colors.add(Color.parseColor("#43A047"));
        } else {
            colors.add(Color.RED);
        }
        if (degree == 10) {
            colors.add(Color.parseColor("#43A047"));
        } else {
            colors.add(Color.RED);
        }
        // This slice uses a different green value from the other complete slices.
        if (batch_session == 10) {
            colors.add(Color.parseColor("#4CAF50"));
        } else {
            colors.add(Color.RED);
        }
        if (location == 15) {
            colors.add(Color.parseColor("#43A047"));
        } else {
            colors.add(Color.RED);
        }

        dataSet.setColors(colors);
        // Values are drawn outside the slices, with leader lines starting at 80% of the slice
        // radius.
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(dataSet);
        // PercentFormatter appends a percent sign to each value. With percent values turned off
        // below, each slice shows its raw weight, such as "15.0 %" for Personal Details. Because
        // the weights add up to 100, these numbers match their shares of the pie.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        data.setValueTypeface(tf);
        chart.setData(data);

        // undo all highlights
        chart.setUsePercentValues(false);
        // Clearing highlights after new data is set means no slice stays selected from an earlier
        // tap.
        chart.highlightValues(null);
        chart.invalidate();

    }

    /**
     * ButterKnife sends clicks on any of these rows here. Each row opens its editing screen, and
     * some pass a "from" extra for the target activity to read. Unlisted ids are ignored.
     */
    @OnClick({R.id.personal_details_layout, R.id.teaching_details_layout, R.id.institute_details_layout, R.id.preferred_location_layout, R.id.bank_layout, R.id.educational_details_layout, R.id.professional_details_layout, R.id.about_me_layout, R.id.kyc_layout, R.id.subscribe_details_layout, R.id.subscribe_payments_history_layout,R.id.rl_operational_hour})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.personal_details_layout:
                startActivity(new Intent(getContext(), NewPersonalDetailsActivityTeacher.class));
                break;
            case R.id.teaching_details_layout:
                Intent intent = new Intent(getContext(), ViewTeachingDetailsTeacher.class);
                intent.putExtra("from","Video");
                startActivity(intent);
                break;
            case R.id.institute_details_layout:
                Intent institutionIntent = new Intent(getContext(), StartTeachingInstituteTeacher.class);
                startActivity(institutionIntent);
                break;
            case R.id.preferred_location_layout:
                Intent hometutorIntent = new Intent(getContext(), HomeTutorPreferredLocationActivityTeacher.class);
                startActivity(hometutorIntent);
                break;
            case R.id.educational_details_layout:
                startActivity(new Intent(getContext(), NewEducationalDetailActivityTeacher.class).putExtra("from", "Video"));
                break;
            case R.id.professional_details_layout:
                startActivity(new Intent(getContext(), NewProfessionalDetailsInternalTeacher.class).putExtra("from", "Image"));
                break;

            case R.id.bank_layout:
                Intent intentBank = new Intent(getContext(), ShowUserBankDetailsActivityTeacher.class);
                startActivity(intentBank);
                break;

            case R.id.subscribe_payments_history_layout:
                startActivity(new Intent(getContext(), PaymentHistoryTeacherActivity.class));
                break;

            case R.id.about_me_layout:
                startActivity(new Intent(getContext(), AboutMeActivityTeacher.class));
                break;

            case R.id.kyc_layout:
                startActivity(new Intent(getContext(), KYCTeacherActivity.class));
                break;

            case R.id.subscribe_details_layout:
                startActivity(new Intent(getContext(), TeacherSubscriptionActivity.class));
                break;
            // The operational-hour row is handled by this method, but no field is bound to it.
            case R.id.rl_operational_hour:
                Intent nonAcademicIntent = new Intent(getContext(), SetOperationalHourNonAcademicTeacherActivity.class);
                nonAcademicIntent.putExtra("from","dashboard");
                startActivity(nonAcademicIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Both lifecycle overrides only call the superclass.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Adds the teacher home menu. onPrepareOptionsMenu then restyles its item.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.home_menu_teacher, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // change the image of the menu item
        menuItem = menu.findItem(R.id.logout_home);
        menuItem.setIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_qr_codes_teacher)).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    /**
     * A tap on that item starts the QR code request. Key and algorithm errors from encryption are
     * only printed, so the user gets no feedback in that case.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.logout_home) {
            try {
                getQrCode();  // call the api
            } catch (InvalidKeySpecException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    // Api call to get the url of the teacher's qr code image.
    private void getQrCode() throws InvalidKeySpecException, NoSuchAlgorithmException {
        final ProgressDialog pDialog = new ProgressDialog(getContext());
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();

        JSONConverterTeacher jsonConverterTeacher = new JSONConverterTeacher();
        // initialize the model class
        TeacherInfoNewModelTeacher teacherInfoModel = new TeacherInfoNewModelTeacher();
        teacherInfoModel.setTeacher_id(mPref.getTeacherId());
        teacherInfoModel.setFirst_name(mPref.getTeacherName());
        teacherInfoModel.setBarcodeType("teacher");
        // Role "2" is sent for home tutors and "1" for institute tutors. Any other teacher type
        // leaves user_role unset in the model.
        if (teacherType.equalsIgnoreCase(getString(R.string.home_tutor_text))) {
            teacherInfoModel.setUser_role("2");
        } else if (teacherType.equalsIgnoreCase(getString(R.string.institute_tutor_text))) {
            teacherInfoModel.setUser_role("1");
        }
        // convert the model class to string
        String sendData = jsonConverterTeacher.objectToJson(teacherInfoModel);
        // call the method to encrypt the string
        String encryptData = new EncryptionAndDecryptionTeacher().getEncryptData(sendData);
        // initialize the object
        JSONObject requestData = new JSONObject();
        // pass the data in json object
        try {
            // If put fails, the exception is printed and the request is still sent with whatever
            // fields were added before the failure.
            requestData.put("data", encryptData);
            requestData.put("teacher_id", mPref.getTeacherId());   // pass the teacher_id
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // print the log of the request data
        AppUtil.showLogMessage("e", "requestData", requestData.toString());

        // Volley delivers both listeners on the main thread, so they can touch the dialog and show
        // toasts directly.
        final JsonObjectRequest qrCodeRequest = new JsonObjectRequest(Request.Method.POST, "https://api.tutorapp.example/api/index.php/mobile/teacher/qrcode_teacher_profile", requestData,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // print the log of the response
                        AppUtil.showLogMessage("e", "qr_code", response.toString());
                        // The dialog is dismissed before parsing, so a JSONException from a
                        // missing "status" cannot leave it on screen.
                        pDialog.dismiss();
                        if (getContext() == null) {
                            return;
                        }

                        try {
                            // Status 1 with a "data" object passes the QR image URL and the banner
                            // URL to the dialog. optString returns an empty string, not null, when
                            // a key is missing, so an empty image URL is skipped.
                            if (response.getInt("status") == 1) {
                                JSONObject dataObject = response.optJSONObject("data");
                                if (dataObject != null) {
                                    String imageUrl = dataObject.optString("img_url");
                                    String templateUrl = dataObject.optString("banner_url");
                                    if (!TextUtils.isEmpty(imageUrl)) {
                                        openDilougeShowImage(imageUrl, templateUrl);
                                    }
                                }
                            } else {
                                // For other statuses, the server's "msg" is shown only when the
                                // key exists and is not JSON null.
                                if (!response.isNull("msg")) {
                                    Toast.makeText(getContext(), response.getString("msg"), Toast.LENGTH_SHORT).show();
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

                // The first matching type wins. NoConnectionError is a subclass of NetworkError in
                // Volley, so it takes the NetworkError branch, which has the same message. Error
                // types not listed show nothing.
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
                if (message != null && getContext() != null) {
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }

            }
        });

        // The request gets a 30 000 ms timeout and zero retries, so the POST is sent only once.
        int socketTimeout = 30000;//30 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        qrCodeRequest.setRetryPolicy(policy);
        // Added to the app-wide queue held by AppController under the "about_me" tag.
        AppController.getInstance().addToRequestQueue(qrCodeRequest, "about_me");
    }

    // open the Dialog Box in the UI to show the Qr code for the Teacher.
    private void openDilougeShowImage(String imageUrl, final String templateUrl) {
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_show_qr_image_teacher);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The params start as a copy of the window's current attributes, so only the width, height
        // and dim fields change.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.8f;
        Window window = dialog.getWindow();
        // setAttributes(lp) later replaces this wrap-content size, so the dialog ends up full
        // width with content height and an 80% dim behind it.
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        ImageView ImagesUrl = (ImageView) dialog.findViewById(R.id.institute_images);
        Button saveButton = (Button) dialog.findViewById(R.id.save_btn);

        // Picasso loads the image asynchronously and shows the placeholder until it arrives.
        Picasso.with(getContext()).load(imageUrl)
                .placeholder(R.drawable.ic_picture_teacher)
                .into(ImagesUrl);

        dialog.getWindow().setAttributes(lp);
        ImagesUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        if (!dialog.isShowing()) {
            dialog.show();
        }
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The builder and manager are created before execute because onPreExecute
                // immediately posts a notification with them. The second argument, ".png", becomes
                // the saved file's name.
                if (templateUrl != null) {
                    mNotifyManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
                    build = new NotificationCompat.Builder(getContext());
                    build.setContentTitle("Download")
                            .setContentText("Download in progress")
                            .setSmallIcon(android.R.drawable.stat_sys_download);
                    new DownloadFile().execute(templateUrl, ".png");
                }
            }
        });
    }

    /**
     * Rebuilds the chart and re-requests the scores on every resume, so changes made in a
     * section's activity appear when the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        chartViewControl();
    }

    /**
     * Unbinding after super releases the view references that ButterKnife set.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        PieEntry entry = (PieEntry) e;
        switch (entry.getLabel()) {
            case "Personal Details":
                Intent personalIntent = new Intent(getContext(), NewPersonalDetailsActivityTeacher.class);
                startActivity(personalIntent);
                break;
            case "Teaching Subject":
                startActivity(new Intent(getContext(), NewProfessionalDetailsInternalTeacher.class).putExtra("from", "Image"));
                break;
            // Both the Batches and Sessions labels route by user type: "1" opens batches and "2"
            // opens session timings. Any other value opens nothing.
            case "Batches":
                if (mPref.getUserType().equals("1")) {
                    // i.e INSTITUTE
                    startActivity(new Intent(getContext(), BatchesActivityTeacher.class));
                } else if (mPref.getUserType().equals("2")) {
                    // i.e HOME TUTOR
                    startActivity(new Intent(getContext(), SessionTimingActivityTeacher.class));
                }
                break;
            case "Sessions":
                if (mPref.getUserType().equals("1")) {
                    // i.e INSTITUTE
                    startActivity(new Intent(getContext(), BatchesActivityTeacher.class));
                } else if (mPref.getUserType().equals("2")) {
                    // i.e HOME TUTOR
                    startActivity(new Intent(getContext(), SessionTimingActivityTeacher.class));
                }
                break;
            case "Location":
                // User type "1" opens the institute screen. Every other value, not only "2", opens
                // the home tutor location screen.
                if (mPref.getUserType().equals("1")) {
                    // i.e INSTITUTE
                    Intent institutionIntent = new Intent(getContext(), StartTeachingInstituteTeacher.class);
                    startActivity(institutionIntent);
                } else {
                    // i.e HomeTutor
                    Intent hometutorIntent = new Intent(getContext(), HomeTutorPreferredLocationActivityTeacher.class);
                    startActivity(hometutorIntent);
                }
                break;
            case "Degree":
                Intent intentQaulification = new Intent(getContext(), NewEducationalDetailActivityTeacher.class);
                intentQaulification.putExtra("from", "Video");
                startActivity(intentQaulification);
                break;
            case "KYC":
                startActivity(new Intent(getContext(), KYCTeacherActivity.class));
                break;

            case "Operational Hour":
                Intent nonAcademicIntent = new Intent(getActivity(), SetOperationalHourNonAcademicTeacherActivity.class);
                nonAcademicIntent.putExtra("from", "dashboard");
                startActivity(nonAcademicIntent);
                break;
        }
    }

    /**
     * Clearing the selection has no effect.
     */
    @Override
    public void onNothingSelected() {

    }


    /**
     * Downloads a URL to a file in external storage on a worker thread and reports progress
     * through the shared notification. When finished, it tries to open the saved file if the
     * download succeeded. The first parameter is the URL and the second is the file name.
     */
    private class DownloadFile extends AsyncTask<String, Integer, Integer> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the download starts. It posts the notification with
            // an empty progress bar out of 100.
            Toast.makeText(getContext(), "Downloading...", Toast.LENGTH_SHORT).show();
            build.setProgress(100, 0, false);
            mNotifyManager.notify(id, build.build());
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            AppUtil.showLogMessage("e", "values", "values " + values[0]);
            // The title shows the published value. Once that exceeds 99, meaning the
            // value is 100, the text changes to "Download complete" and setProgress(0, 0,
            // false) removes the bar. Smaller values are drawn against a maximum of 100.
            build.setContentTitle("Downloading " + values[0] + " %");
            if (values[0] > 99) {
                build.setContentText("Download complete");
                build.setProgress(0, 0, false);

            } else {
                build.setProgress(100, values[0], false);
            }
            mNotifyManager.notify(id, build.build());
            super.onProgressUpdate(values);
        }

        @Override
        protected Integer doInBackground(String... string) {
            // The file goes into a "Tutor PPT" folder at the root of external storage. mkdir's
            // result is ignored, so an existing folder is simply reused.
            String fileUrl = string[0];   // url of the file to download
            fileName = string[1];  // name of the saved file
            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            File folder = new File(extStorageDirectory, "Tutor PPT");
            folder.mkdir();

            File pdfFile = new File(folder, fileName);

            try {
                pdfFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            HttpURLConnection urlConnection = null;
            InputStream inputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                URL url = new URL(fileUrl);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.connect();
                inputStream = urlConnection.getInputStream();
                // Opening the output stream creates the file or truncates it, so an earlier
                // download with the same name is overwritten.
                fileOutputStream = new FileOutputStream(pdfFile);

                int totalSize = urlConnection.getContentLength();

                byte[] buffer = new byte[1024];
                int bufferLength;
                long total = 0;
                // read returns -1 at end of stream. A zero-length read adds nothing and the loop
                // continues.
                while ((bufferLength = inputStream.read(buffer)) >= 0) {
                    total = total + bufferLength;
                    // Progress is the share of the reported content length received so far. For
                    // example, with a totalSize of 2048, the first 1024-byte chunk gives 100 ×
                    // 1024 / 2048 = 50. The division is long integer division, so ceil receives a
                    // value that is already whole. An unknown length (-1) publishes nothing.
                    if (totalSize > 0) {
                        int progress = (int) Math.ceil(100L * total / totalSize);
                        publishProgress(progress);
                    }
                    fileOutputStream.write(buffer, 0, bufferLength);
                }
                fileOutputStream.flush();
                fileOutputStream.close();
                inputStream.close();
                AppUtil.showLogMessage("e", "test", "Image Saved in sdcard..");
                return 1;

            } catch (final FileNotFoundException e) {
                e.printStackTrace();
            } catch (final MalformedURLException e) {
                e.printStackTrace();
            } catch (final IOException e) {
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
            return null;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            File folder = new File(extStorageDirectory, "Tutor PPT");
            File pdfFile = new File(folder, fileName);
            if (integer != null) {
                try {
                    FileOpenTeacher.openFile(getContext(), pdfFile);
                } catch (IOException exception) {
                    exception.printStackTrace();
                } catch (NullPointerException exe) {
                    exe.printStackTrace();
                }
            } else if (getContext() != null) {
                Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
            }
            mNotifyManager.cancel(id);
        }
    }
}
