/*
 * Shows a teacher's non-academic dashboard: name, mobile, profile-completion percentage, view,
 * bookmark, like and rating counts, an active or inactive badge, and a list of tiles that open
 * other screens. onViewCreated loads the teacher into mPref, fills the tile list, registers the
 * user with Freshchat and enqueues a two-step WorkManager chain. onResume then observes the
 * percentage LiveData and sends the profile and pending-count requests, so mPref must be set
 * before either runs. Network replies write into ButterKnife-bound views that become null after
 * onDestroyView, which is why several callbacks check a view for null before using it. A new
 * picture comes from a chooser dialog through camera or gallery, a uCrop step, compression on a
 * worker thread, and an upload of the encoded image.
 */
package com.gallaro.teacherapp.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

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
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.iceteck.silicompressorr.SiliCompressor;
import com.squareup.picasso.Picasso;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.AppUtilTeacher;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.activity.AllActivitiesTeacher;
import com.gallaro.teacherapp.activity.BookedActivitiesListActivity;
import com.gallaro.teacherapp.activity.NonAcademicSelectedActivityTeacher;
import com.gallaro.teacherapp.activity.StudentAllActivitiesTeacher;
import com.gallaro.teacherapp.activity.EventActivity;
import com.gallaro.teacherapp.activity.KYCTeacherActivity;
import com.gallaro.teacherapp.activity.LiveClassOptionsActivity;
import com.gallaro.teacherapp.activity.RatingListActivityTeacher;
import com.gallaro.teacherapp.activity.SetOperationalHourNonAcademicTeacherActivity;
import com.gallaro.teacherapp.activity.ShowStarAchieversActivityTeacher;
import com.gallaro.teacherapp.activity.StudentBookmarkListActivityTeacher;
import com.gallaro.teacherapp.activity.StudentLikesListActivityTeacher;
import com.gallaro.teacherapp.activity.StudentVisitListActivityTeacher;
import com.gallaro.teacherapp.activity.TeacherProfileActivity;
import com.gallaro.teacherapp.activity.TeacherSubscriptionActivity;
import com.gallaro.teacherapp.adapter.NonAcademicDashboardAdapterTeacher;
import com.gallaro.teacherapp.model.AddSlotModelTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.teacherapp.model.NonAcademicDashboardModelTeacher;
import com.gallaro.teacherapp.model.NonAcademicProfilePercentageData;
import com.gallaro.teacherapp.model.TeacherSubscriptionResponse;
import com.gallaro.teacherapp.viewmodel.NonAcademicProfilePercentageViewModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.viewmodel.DataWrapper;
import com.gallaro.workmanager.PendingTransactionFindWork;
import com.gallaro.workmanager.SendPendingTransactionWork;
import com.yalantis.ucrop.UCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Of the requests made here, only the pending-count call in getHomeTutorPendingRequestCount goes
 * through VolleyRequestHelperTeacher and reaches onRequestSuccess; the other calls carry their own
 * Volley listeners.
 */
public class NonAcademicDashboardFragmentTeacher extends Fragment implements VolleyRequestHelperTeacher.OnRequestCompletedListener {
    @BindView(R.id.name_text_view)
    TextView nameTextView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, after which the
     * bound view fields are null.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_profile_percentage)
    TextView tvProfilePercentage;
    @BindView(R.id.total_view)
    TextView totalView;
    @BindView(R.id.total_book_mark)
    TextView totalBookMark;
    @BindView(R.id.totat_votes)
    TextView totatVotes;
    @BindView(R.id.avrage_vote)
    TextView avrageVote;
    @BindView(R.id.teacher_type_tv)
    TextView teacherTypeTv;
    /**
     * Camera output URI, set just before the camera is launched and read when its result returns.
     * It is saved in onSaveInstanceState so it survives the fragment being recreated while the
     * camera app is in front. The gallery branch also overwrites it.
     */
    private Uri picUri;
    private Context mContext;
    @BindView(R.id.profile_image)
    CircleImageView profileImage;
    @BindView(R.id.background_image)
    ImageView backgroundImage;
    @BindView(R.id.fab_edit_image)
    FloatingActionButton fabEditImage;
    /**
     * File name from the last profile_img in the profile reply, appended to the profile image base
     * path for both image views.
     */
    private String imagepath;
    /**
     * Request codes for startActivityForResult; onActivityResult uses them to tell gallery and
     * camera results apart.
     */
    private static final int GALLERY = 1, CAMERA = 2;
    // media type passed to getOutputMediaFile for camera images
    private static final int MEDIA_TYPE_IMAGE = 5;
    /**
     * Folder under the external storage root where camera photos are written; it also serves as
     * the log tag when that folder cannot be made.
     */
    private static final String IMAGE_DIRECTORY_NAME = "taktii";
    /**
     * Progress dialog of the profile request; each call replaces it, and onDestroy dismisses
     * whichever one is left.
     */
    private ProgressDialog loading;
    @BindView(R.id.teacher_image_layout)
    RelativeLayout teacherImageLayout;
    private NonAcademicDashboardAdapterTeacher nonAcademicDashboardAdapterTeacher;
    /**
     * Five tile models rebuilt in onViewCreated; the adapter is given this same list.
     */
    private List<NonAcademicDashboardModelTeacher> nonAcademicDashboardModelTeachers = new ArrayList<>();
    @BindView(R.id.tv_subscribe_now)
    TextView tvSubscribeNow;
    @BindView(R.id.tv_deactive)
    TextView tvDeactive;
    private String TAG = NonAcademicDashboardFragmentTeacher.class.getSimpleName();
    /**
     * Teacher type from the teacher_type argument. The profile reply may replace it with the tutor
     * label, and it is passed on to several screens and to Freshchat.
     */
    private String type;
    private VolleyRequestHelperTeacher volleyRequestHelperTeacher;
    /**
     * Text sent by the share icon, taken from share_subject in the percentage data; it stays null
     * until that data arrives.
     */
    private String shareBody;
    @BindView(R.id.text_view_mobile)
    TextView textViewMobile;
    @BindView(R.id.share_profile)
    ImageView shareProfile;
    /**
     * Preferences wrapper, set in onViewCreated and read by onResume and the request methods, so
     * none of them may run before it is assigned.
     */
    private SharedPrefTeacher mPref;
    /**
     * Created in getHomeTutorPendingRequestCount and reused by onRequestSuccess to parse that
     * request's reply.
     */
    private JSONConverterTeacher jsonConverterTeacher;
    private int count = 0;
    /**
     * KYC reminder dialog. Once built it is never cleared, so onResume opens it at most once per
     * fragment instance and later only cancels it.
     */
    private Dialog dialog;
    @BindView(R.id.lower_layout)
    LinearLayout lowerLayout;
    @BindView(R.id.ll_profile_pic)
    RelativeLayout llProfilePic;
    @BindView(R.id.ll_inner)
    LinearLayout llInner;
    @BindView(R.id.rl_profile_progress)
    RelativeLayout rlProfileProgress;
    @BindView(R.id.progressBarSmall)
    ProgressBar progressBarSmall;
    @BindView(R.id.rl_activity)
    RelativeLayout rlActivity;
    @BindView(R.id.rl_operational_hour)
    RelativeLayout rlOperationalHour;
    @BindView(R.id.rl_pic)
    RelativeLayout rlPic;
    @BindView(R.id.rl_pro)
    RelativeLayout rlPro;
    @BindView(R.id.left_icon_ques)
    ImageView leftIconQues;
    @BindView(R.id.next_icon_ques)
    ImageView nextIconQues;
    @BindView(R.id.add_ques_tv)
    TextView addQuesTv;
    @BindView(R.id.live_left_icon_personal_details)
    ImageView liveLeftIconPersonalDetails;
    @BindView(R.id.live_add_personal_details_tv)
    TextView liveAddPersonalDetailsTv;
    @BindView(R.id.live_next_icon_personal_details)
    ImageView liveNextIconPersonalDetails;
    @BindView(R.id.expert_batch_left_icon_personal_details)
    ImageView expertBatchLeftIconPersonalDetails;
    @BindView(R.id.expert_batch_personal_details_tv)
    TextView expertBatchPersonalDetailsTv;
    @BindView(R.id.expert_batch_icon_personal_details)
    ImageView expertBatchIconPersonalDetails;
    @BindView(R.id.tv_support)
    TextView tvSupport;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.star_achievers_layout)
    RelativeLayout starAchieversLayout;
    @BindView(R.id.table_ll_visit)
    TableLayout tableLlVisit;
    /**
     * Bitmap and encoded text of the cropped picture, written on the worker thread in
     * onActivityResult and read back on the UI thread.
     */
    private Bitmap selectedBitmap;
    private String encodedImage;

    // creates the fragment with the teacher type passed as argument
    public static NonAcademicDashboardFragmentTeacher getInstance(String type) {
        NonAcademicDashboardFragmentTeacher nonAcademicDashboardFragment = new NonAcademicDashboardFragmentTeacher();
        Bundle args = new Bundle();
        // This key must match the one onCreate reads.
        args.putString("teacher_type", type);
        nonAcademicDashboardFragment.setArguments(args);
        return nonAcademicDashboardFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            type = getArguments().getString("teacher_type");
        }
        // This fragment is passed as the listener, so the count request's reply arrives in
        // onRequestSuccess.
        volleyRequestHelperTeacher = new VolleyRequestHelperTeacher(getContext(), this);
        // Restores the camera URI kept by onSaveInstanceState, so a camera result that arrives
        // after recreation can still be cropped.
        if (savedInstanceState != null)
            picUri = savedInstanceState.getParcelable("picUri");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("picUri", picUri);
    }

    // inflates the layout and binds the views with ButterKnife
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_non_academic_dashboard_teacher, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the response callbacks, the gallery branch of onActivityResult and the Activity
        // cast in doIncrease.
        mContext = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The name is re-read from preferences on every resume, not only when the view is created.
        nameTextView.setText(SharedPrefTeacher.getInstance(getContext()).getTeacherName());
        // calling profile completion percentage api to show percentage on profile
        NonAcademicProfilePercentageViewModel nonAcademicProfilePercentageViewModel = ViewModelProviders.of(this).get(NonAcademicProfilePercentageViewModel.class);
        // mPref is first set in onViewCreated, which runs before onResume, so it is not null here.
        // The view model hands back the same LiveData each time, so the previous resume's
        // observer is removed first.
        LiveData<DataWrapper<NonAcademicProfilePercentageData>> profileData = nonAcademicProfilePercentageViewModel.getProfileData(mPref.getTeacherId());
        profileData.removeObservers(this);
        profileData.observe(this, new Observer<DataWrapper<NonAcademicProfilePercentageData>>() {
            @Override
            public void onChanged(@Nullable DataWrapper<NonAcademicProfilePercentageData> nonAcademicProfilePercentageDataDataWarpper) {
                // Only a wrapper whose getError() is non-null is handled. Within it, present data
                // fills the progress views, and absent data resets them to zero.
                if (nonAcademicProfilePercentageDataDataWarpper.getError() != null) {
                    if (nonAcademicProfilePercentageDataDataWarpper.getData() != null) {
                        NonAcademicProfilePercentageData data = nonAcademicProfilePercentageDataDataWarpper.getData();
                        int profilePercentage = 0;
                        // The percentage is the sum of five string fields, each parsed with
                        // Integer.parseInt, which throws NumberFormatException on non-numeric
                        // text. For example, profile 30, activity 20, kyc 20, set_operational 15
                        // and location 15 give 100.
                        profilePercentage = Integer.parseInt(data.getProfile()) + Integer.parseInt(data.getActivity()) + Integer.parseInt(data.getKyc()) +
                                Integer.parseInt(data.getSet_operational()) + Integer.parseInt(data.getLocation());
                        // The kyc part also acts as a status: a value of 0 means the reminder is
                        // due.
                        int kycStatus = Integer.parseInt(data.getKyc());
                        AppUtil.showLogMessage("e", "kyc", kycStatus + "");
                        // With kyc 0 the reminder opens only if it was never built; any other
                        // value cancels it if it is still on screen.
                        if (kycStatus == 0) {
                            if (dialog == null)
                                openKycNotComplete();
                        } else if (dialog != null && dialog.isShowing()) {
                            dialog.cancel();
                        }
                        // Both bars get the same value; the small bar also opens the profile
                        // screen when tapped.
                        progressBar.setProgress(profilePercentage);
                        progressBarSmall.setProgress(profilePercentage);
                        tvProfilePercentage.setText(profilePercentage + "%");
                        String shareSubject = nonAcademicProfilePercentageDataDataWarpper.getData().getShare_subject();
                        // A missing or empty share_subject hides the share icon, but shareBody
                        // keeps any earlier value.
                        if (shareSubject != null && !shareSubject.isEmpty()) {
                            shareBody = shareSubject;
                            shareProfile.setVisibility(View.VISIBLE);
                        } else {
                            shareProfile.setVisibility(View.GONE);
                        }

                    } else {
                        // Without data the label reads 0% and sharing is hidden.
                        progressBar.setProgress(0);
                        progressBarSmall.setProgress(0);
                        tvProfilePercentage.setText(0 + "%");
                        shareProfile.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Both requests run again on every resume, so counts and images refresh after the user
        // returns from another screen.
        getProfileApiCallForImage();
        getHomeTutorPendingRequestCount();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A progress dialog still showing when the fragment is destroyed is dismissed here. The
        // dialog created in uploadProfileImage is a local variable and is not reached by this.
        if (loading != null)
            loading.dismiss();
    }

    /**
     * Wraps the teacher id in an AddSlotModelTeacher, turns it into JSON with
     * JSONConverterTeacher, and posts it through the helper to the pending demo request count
     * endpoint; the reply is handled in onRequestSuccess.
     */
    private void getHomeTutorPendingRequestCount() {
        jsonConverterTeacher = new JSONConverterTeacher<>();
        AddSlotModelTeacher addSlotModelTeacher = new AddSlotModelTeacher();
        addSlotModelTeacher.setTeacher_id(mPref.getTeacherId());
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonConverterTeacher.objectToJson(addSlotModelTeacher));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", TAG, jsonObject.toString());
        String url = "https://portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_acc_demo_request_count";
        volleyRequestHelperTeacher.requestJson(Request.Method.POST, url, jsonObject, "ht_mybatchrequest_count");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mPref is assigned before anything else in this method uses it, and so before onResume.
        mPref = SharedPrefTeacher.getInstance(getContext());
        nameTextView.setText(mPref.getTeacherName());

        // getMobile must not return null. An empty number hides the mobile line; otherwise the
        // number is shown inside parentheses.
        if (!mPref.getMobile().equals(""))
            textViewMobile.setText("( " + mPref.getMobile() + " )");
        else
            textViewMobile.setVisibility(View.GONE);

        // The tiles in the order the adapter opens them: activities, star achievers, coaches,
        // treasure box, membership plans.
        nonAcademicDashboardModelTeachers.clear();
        nonAcademicDashboardModelTeachers.add(new NonAcademicDashboardModelTeacher(getString(R.string.non_academic_tile_activities), getString(R.string.non_academic_tile_activities_text), R.drawable.ic_sports));
        nonAcademicDashboardModelTeachers.add(new NonAcademicDashboardModelTeacher(getString(R.string.non_academic_tile_achievers), getString(R.string.non_academic_tile_achievers_text), R.drawable.ic_star_achiever_color_teacher));
        nonAcademicDashboardModelTeachers.add(new NonAcademicDashboardModelTeacher(getString(R.string.non_academic_tile_coaches), getString(R.string.non_academic_tile_coaches_text), R.drawable.ic_female_coaches));
        nonAcademicDashboardModelTeachers.add(new NonAcademicDashboardModelTeacher(getString(R.string.non_academic_tile_treasure), getString(R.string.non_academic_tile_treasure_text), R.drawable.ic_vault));
        nonAcademicDashboardModelTeachers.add(new NonAcademicDashboardModelTeacher(getString(R.string.non_academic_tile_plans), getString(R.string.non_academic_tile_plans_text), R.drawable.ic_pay_history));
        // The list is cleared and refilled on each view creation, so a recreated view still shows
        // five tiles rather than ten.
        nonAcademicDashboardAdapterTeacher = new NonAcademicDashboardAdapterTeacher(getContext(), nonAcademicDashboardModelTeachers);
        ((RecyclerView) view.findViewById(R.id.non_academic_dashboard_rv)).setAdapter(nonAcademicDashboardAdapterTeacher);
        // Entries beside rl_activity and students_layout: each activity's batches, and its students.
        view.findViewById(R.id.activity_batches_layout).setOnClickListener(v -> startActivity(new Intent(mContext, NonAcademicSelectedActivityTeacher.class)));
        // The students entry passes the teacher type under the key type; the batches entry passes
        // no extras.
        view.findViewById(R.id.activity_students_layout).setOnClickListener(v -> startActivity(new Intent(getContext(), StudentAllActivitiesTeacher.class).putExtra("type", type)));

        // Each of the four count views opens a list: average rating opens ratings, views opens
        // visits, bookmarks opens bookmarks, and likes opens likes.
        avrageVote.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent rating = new Intent(getContext(), RatingListActivityTeacher.class);
                        startActivity(rating);
                    }
                }
        );
        totalView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getContext(), StudentVisitListActivityTeacher.class));
                    }
                }
        );
        totalBookMark.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getContext(), StudentBookmarkListActivityTeacher.class));
                    }
                }
        );
        totatVotes.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getContext(), StudentLikesListActivityTeacher.class));
                    }
                }
        );
        // The subscription status request runs once per view creation, unlike the profile and
        // count requests sent on every resume.
        getTrailPeriodExpired();
        // Freshchat receives the teacher's name, the teacher id as external id, the mobile number
        // with the +91 country code, the email, and the teacher type as the userType property.
        if (getContext() != null) {
            FreshchatUser freshchatUser = Freshchat.getInstance(getContext().getApplicationContext()).getUser();
            freshchatUser.setFirstName(mPref.getTeacherName());
            freshchatUser.setExternalId(mPref.getTeacherId());
            freshchatUser.setPhone("+91", mPref.getMobile());
            freshchatUser.setEmail(mPref.getUserEmail());
            Map<String, String> customProperties = new HashMap<>();
            customProperties.put("userType", type);
            Freshchat.getInstance(getContext().getApplicationContext()).setUserProperties(customProperties);
            Freshchat.getInstance(getContext()).setUser(freshchatUser);
            AppUtil.showLogMessage("e", "Where am", "On Create");
            AppUtil.showLogMessage("e", "Where am", type);

        }
        // A new work chain is enqueued on every view creation; it is not registered as unique
        // work.
        startWorkManager();
    }

    /**
     * Chains PendingTransactionFindWork before SendPendingTransactionWork, so WorkManager starts
     * the second only after the first succeeds. Both wait for a connected network, a battery that
     * is not low and storage that is not low; charging is not required.
     */
    private void startWorkManager() {

        Constraints constraints = new Constraints.Builder()
                .setRequiresCharging(false)
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(true)
                .setRequiresStorageNotLow(true)
                .build();

        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(PendingTransactionFindWork.class).setConstraints(constraints).build();
        OneTimeWorkRequest workRequestSendPending = new OneTimeWorkRequest.Builder(SendPendingTransactionWork.class).setConstraints(constraints).build();
        WorkManager.getInstance().beginWith(workRequest).then(workRequestSendPending).enqueue();
    }

    /**
     * Posts the teacher id to the registration-expiry endpoint and uses the
     * TeacherSubscriptionResponse to set the subscribe link and the Active or Inactive badge.
     */
    private void getTrailPeriodExpired() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", SharedPrefTeacher.getInstance(getActivity()).getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = "https://portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/teacher_registration_date_expire_or_not";

        AppUtil.showLogMessage("e", "url", url);

        final JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                url, jsonObject,
                new Response.Listener<JSONObject>() {


                    @Override
                    public void onResponse(JSONObject response) {

                        AppUtil.showLogMessage("e", "response", response.toString());
                        JSONConverterTeacher<TeacherSubscriptionResponse> converterTeacher = new JSONConverterTeacher<>();
                        TeacherSubscriptionResponse teacherSubscriptionResponse =
                                converterTeacher.jsonToObject(response.toString(), TeacherSubscriptionResponse.class);
                        // A reply that does not convert leaves both views unchanged.
                        if (teacherSubscriptionResponse != null) {
                            // the subscribe option is hidden only while there is no paid subscription
                            if (teacherSubscriptionResponse.getSubscription_text() == null || teacherSubscriptionResponse.getSubscription_text().equals("Free Trial")) {
                                // The view is null-checked because the reply can arrive after
                                // onDestroyView has unbound it.
                                if (tvSubscribeNow != null)
                                    tvSubscribeNow.setVisibility(View.GONE);
                            }
                            // Only the exact string 1 counts as active; null or any other value,
                            // such as 0, shows Inactive.
                            if (teacherSubscriptionResponse.getUser_status() != null && teacherSubscriptionResponse.getUser_status().equals("1")) {
                                if (tvDeactive != null) {
                                    tvDeactive.setBackground(ContextCompat.getDrawable(mContext, R.drawable.active_bg));
                                    tvDeactive.setText("Active");
                                    tvDeactive.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (tvDeactive != null) {
                                    tvDeactive.setBackground(ContextCompat.getDrawable(mContext, R.drawable.deactive_bg));
                                    tvDeactive.setText("Inactive");
                                    tvDeactive.setVisibility(View.VISIBLE);

                                }
                            }
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                String message = null;
                // NetworkError and NoConnectionError show the same connection message. Any other error type shows no toast.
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
                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }
        });

        //adding request to request queue
        int socketTimeout = 30000;//30 seconds
        // A thirty-second timeout with zero retries, so a request that times out is not sent
        // again.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjReq.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(jsonObjReq, "get_subscription_expire");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; callbacks that arrive later see those fields as null.
        unbinder.unbind();
    }

    /**
     * Each listed id leads to one case below; the profile image area and the edit button open the
     * same chooser.
     */
    @OnClick({R.id.fab_edit_image, R.id.teacher_image_layout, R.id.star_achievers_layout, R.id.progressBarSmall, R.id.rl_activity,
            R.id.tv_support, R.id.share_profile,R.id.star_event_layout,R.id.students_layout,R.id.live_layout})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.live_layout:
                startActivity(new Intent(getContext(), LiveClassOptionsActivity.class));
                break;
            case R.id.share_profile:
                // Sharing does nothing until the percentage data has supplied shareBody.
                if (shareBody != null && !shareBody.isEmpty()) {
                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    String shareSub = "My Profile";
                    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(sharingIntent, "Share"));
                }
                break;
            case R.id.rl_operational_hour:
                intent = new Intent(getContext(), SetOperationalHourNonAcademicTeacherActivity.class);
                intent.putExtra("from", "dashboard");
                startActivity(intent);
                break;
            case R.id.rl_activity:
                Intent intent2 = new Intent(mContext, AllActivitiesTeacher.class);
                startActivity(intent2);
                break;
            case R.id.progressBarSmall:
                intent = new Intent(getContext(), TeacherProfileActivity.class);
                // The small progress bar also works as a link to the profile screen and passes the
                // teacher type.
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            case R.id.star_achievers_layout:
                startActivity(new Intent(getContext(), ShowStarAchieversActivityTeacher.class));
                break;
            case R.id.star_event_layout:
                 intent = new Intent(getContext(), EventActivity.class);
                intent.putExtra("type",type);
                startActivity(intent);
                break;
            case R.id.students_layout:
                 intent = new Intent(getContext(), BookedActivitiesListActivity.class);
                intent.putExtra("type",type);
                startActivity(intent);
                break;

            case R.id.teacher_image_layout:
                openImageChooserDialog();
                break;
            case R.id.fab_edit_image:
                openImageChooserDialog();
                break;
            case R.id.tv_support:
                if (getContext() != null) {
                    // Opens Freshchat conversations for the user registered in onViewCreated.
                    Freshchat.showConversations(getContext().getApplicationContext());
                }
                break;
        }
    }

    /**
     * Loads the profile while a blocking progress dialog shows until the reply or error arrives.
     * The reply fills both images, the four counters and the type label.
     */
    private void getProfileApiCallForImage() {

        // An earlier dialog that is still showing is dismissed first, so repeated resumes do not
        // stack dialogs.
        if (loading != null && loading.isShowing())
            loading.dismiss();
        loading = ProgressDialog.show(getContext(), "", "Please wait...", false, false);
        loading.show();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", mPref.getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = "https://portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/profile";

        final JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                url, jsonObject,
                new Response.Listener<JSONObject>() {


                    @Override
                    public void onResponse(JSONObject response) {
                        // Dismisses whichever dialog the loading field holds when the reply
                        // arrives.
                        loading.dismiss();
                        AppUtil.showLogMessage("e", "HOME", response.toString());
                        try {
                            JSONObject jsonObj = null;
                            // Status may be the number or the string 200, because getString turns
                            // either into the text 200. A missing teacherinfo array leaves the
                            // screen unchanged.
                            if (!response.isNull("status") && response.getString("status").equals("200")
                                    && !response.isNull("teacherinfo")) {
                                JSONArray teacherressult = response.getJSONArray("teacherinfo");
                                // Each entry with a profile_img updates the views in turn, so with
                                // several entries the last such entry wins. Entries without
                                // profile_img are skipped entirely, counters included.
                                for (int i = 0; i < teacherressult.length(); i++) {
                                    jsonObj = teacherressult.getJSONObject(i);
                                    if (!jsonObj.isNull("profile_img")) {
                                        imagepath = jsonObj.getString("profile_img");
                                        if (profileImage != null) {
                                            // profile_img is a file name appended to the profile
                                            // image base path; the user icon shows while it loads.
                                            Picasso.with(getContext()).
                                                    load("https://portal.example/kZD0rgbzHk/api/profile_image/" + imagepath).
                                                    placeholder(R.drawable.ic_user_teacher).
                                                    into(profileImage);
                                        }
                                        // optString returns the text null for a JSON null, hence
                                        // the string comparison. In that case the background falls
                                        // back to the profile image.
                                        String techImage = jsonObj.optString("tech_image");
                                        if (!techImage.equalsIgnoreCase("null")) {
                                            if (backgroundImage != null) {
                                                Picasso.with(getContext())
                                                        .load(techImage)
                                                        .noPlaceholder()
                                                        .into(backgroundImage);
                                            }
                                        } else {
                                            if (backgroundImage != null) {
                                                Picasso.with(getContext())
                                                        .load("https://portal.example/kZD0rgbzHk/api/profile_image/" + imagepath)
                                                        .noPlaceholder()
                                                        .into(backgroundImage);
                                            }
                                        }
                                        // A counter is overwritten only when its field is present
                                        // and not null, so a missing field keeps the last value
                                        // shown.
                                        if (!jsonObj.isNull("view")) {
                                            if (totalView != null)
                                                totalView.setText(jsonObj.getString("view"));
                                        }

                                        if (!jsonObj.isNull("bookmark_count")) {
                                            if (totalBookMark != null)
                                                totalBookMark.setText(jsonObj.getString("bookmark_count"));
                                        }
                                        if (!jsonObj.isNull("rating")) {
                                            if (totatVotes != null)
                                                totatVotes.setText(jsonObj.getString("rating") + " Likes");
                                        }
                                        if (!jsonObj.isNull("avg_rating")) {
                                            if (avrageVote != null)
                                                avrageVote.setText(jsonObj.getString("avg_rating"));
                                        }
                                        if (!jsonObj.isNull("user_role")) {
                                            // Role 3 replaces type with the tutor label, and the
                                            // field stays replaced, so screens opened from here
                                            // afterwards receive that label. Any other role keeps
                                            // the current type but still sets the label.
                                            if (jsonObj.getString("user_role").equalsIgnoreCase("3")) {
                                                type = getString(R.string.non_academic_tutor_text);
                                            }
                                            teacherTypeTv.setText(type);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any exception from parsing or image loading ends the loop and leaves
                            // the remaining views as they were.
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // The dialog is dismissed before any message is chosen, so the screen is unblocked
                // even when no toast follows.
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
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        });

        //adding request to request queue
        int socketTimeout = 30000;//30 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjReq.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(jsonObjReq, "profile_image");

    }

    /**
     * Ignores count and only asks the host activity to rebuild its options menu. mContext must be
     * an Activity, or the cast throws ClassCastException.
     */
    private void doIncrease(int count) {
        if (mContext != null) {
            ((Activity) mContext).invalidateOptionsMenu();
        }
    }

    @Override
    public void onRequestSuccess(JSONObject response) {
        // Relies on jsonConverterTeacher having been set by getHomeTutorPendingRequestCount. A
        // reply with no count changes nothing.
        MainResponseModelTeacher teacher = jsonConverterTeacher.jsonToObject(response.toString(), MainResponseModelTeacher.class);
        if (teacher != null && teacher.getCount() != null)
            doIncrease(teacher.getCount());
    }

    /**
     * Builds the full-screen KYC reminder in the dialog field. Its button dismisses it and opens
     * the KYC screen, while the close icon only dismisses it.
     */
    private void openKycNotComplete() {

        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background leaves only the layout's own drawing over the dimmed
        // screen.
        dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));

        // The content view must be set before the ViewHolder binds, because binding looks the
        // views up inside it.
        dialog.setContentView(R.layout.layout_kyc_not_complete);
        // Back press also closes the reminder, and since the dialog field stays set, onResume will
        // not open another.
        dialog.setCancelable(true);

        // Copies the window's current attributes, widens them to full screen with an 80% dim, and
        // applies them just before the dialog shows.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.dimAmount = 0.8f;

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);

        final NonAcademicDashboardFragmentTeacher.ViewHolder holder = new NonAcademicDashboardFragmentTeacher.ViewHolder(dialog);
        holder.btnSubscribeNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(getActivity(), KYCTeacherActivity.class);
                startActivity(intent);
            }
        });
        holder.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.getWindow().setAttributes(layoutParams);
        if (!dialog.isShowing()) {
            dialog.show();
        }

    }

    /**
     * Holds the four views used by both dialog layouts. Every binding is required, so each layout
     * must contain all four ids.
     */
    class ViewHolder {
        @BindView(R.id.iv_cancel)
        ImageView ivCancel;
        @BindView(R.id.tv_heading)
        TextView tvHeading;
        @BindView(R.id.tv_sub_heading)
        TextView tvSubHeading;
        @BindView(R.id.btn_subscribe_now)
        Button btnSubscribeNow;

        ViewHolder(Dialog view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shows a full-screen subscription prompt with the given texts. Its button opens the
     * subscription screen without dismissing, and its close icon dismisses. The dialog is local
     * and separate from the KYC dialog field, so the KYC check in onResume is not affected.
     */
    private void openDilougeTakeSubscription(String heading, String subHeading) {

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));

        dialog.setContentView(R.layout.layout_take_subscription);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.dimAmount = 0.8f;

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);

        final NonAcademicDashboardFragmentTeacher.ViewHolder holder = new NonAcademicDashboardFragmentTeacher.ViewHolder(dialog);
        holder.tvHeading.setText(heading);
        holder.tvSubHeading.setText(subHeading);
        holder.btnSubscribeNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TeacherSubscriptionActivity.class);
                startActivity(intent);
            }
        });
        holder.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.getWindow().setAttributes(layoutParams);
        if (!dialog.isShowing()) {
            dialog.show();
        }

    }

    /**
     * Returns a new JPEG file in the app folder named IMG plus a yyyyMMdd_HHmmss timestamp, so two
     * photos taken in the same second share a name. Returns null when the folder cannot be made or
     * when type is not MEDIA_TYPE_IMAGE.
     */
    private File getOutputMediaFile(int type) {

        // External sdcard location
        File mediaStorageDir = new File(
                Environment.getExternalStorageDirectory(),
                IMAGE_DIRECTORY_NAME);

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                AppUtil.showLogMessage("d", IMAGE_DIRECTORY_NAME, "Oops!" + " Failed create "
                        + IMAGE_DIRECTORY_NAME + " directory");
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date());
        File mediaFile;
        if (type == MEDIA_TYPE_IMAGE) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "IMG" + timeStamp + ".jpg");
        } else {
            return null;
        }
        return mediaFile;
    }

    /**
     * A fixed name, so each crop overwrites the previous result in the cache directory.
     */
    private static final String SAMPLE_CROPPED_IMAGE_NAME = "SampleCropImage";

    /**
     * Starts uCrop from the given image into the cache file. Because it is started with this
     * fragment, the result returns to onActivityResult with UCrop.REQUEST_CROP. Nothing happens
     * while the fragment is detached.
     */
    private void startCropActivity(@NonNull Uri uri) {

        if (getActivity() != null) {
            String destinationFileName = SAMPLE_CROPPED_IMAGE_NAME;
            UCrop.of(uri, Uri.fromFile(new File(getActivity().getCacheDir(), destinationFileName)))
                    .start(getActivity(), this);
        }
    }

    /**
     * Gallery is the positive button and Camera the negative one. When permissions are missing
     * they are requested instead, and the user has to choose again after granting them.
     */
    private void openImageChooserDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Upload Picture");
        builder.setMessage("How do you want to set your picture?");
        builder.setPositiveButton("Gallery", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (checkAndRequestPermissions()) {
                    dialogInterface.dismiss();
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, GALLERY);
                }
            }
        });
        builder.setNegativeButton("Camera", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (checkAndRequestPermissions()) {
                    dialogInterface.dismiss();
                    // Cleared first so that a failure below does not leave an earlier capture's
                    // URI in place.
                    picUri = null;
                    Intent imageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // FileProvider needs an authority of the package name plus ".fileprovider"
                    // declared in the manifest. A null media file would make getUriForFile fail.
                    File outputFile = getOutputMediaFile(MEDIA_TYPE_IMAGE);
                    if (outputFile == null) {
                        Toast.makeText(getActivity(), "Unable to create image file", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    picUri = FileProvider.getUriForFile(getActivity(),getActivity().getApplicationContext().getPackageName() + ".fileprovider", outputFile);
                    imageIntent.putExtra(MediaStore.EXTRA_OUTPUT, picUri);
                    startActivityForResult(imageIntent, CAMERA);
                }
            }
        });
        builder.show();
    }

    /**
     * Returns true only when both camera and external-read permissions are held. Otherwise it
     * requests the missing ones through the activity with request code 1 and returns false.
     */
    private boolean checkAndRequestPermissions() {
        int cameraPermission = ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.CAMERA);

        int externalAccessPermission = ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (externalAccessPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(getActivity(), listPermissionsNeeded.toArray
                    (new String[listPermissionsNeeded.size()]), 1);
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The crop error check runs for any request code, since uCrop reports failure through its
        // own result code.
        if (resultCode == UCrop.RESULT_ERROR) {
            AppUtil.showLogMessage("e", TAG, String.valueOf(UCrop.getError(data)));
            Toast.makeText(getActivity(), "Unable to crop image", Toast.LENGTH_SHORT).show();
        }
        // Apart from a crop error, only successful results are handled; a cancelled camera,
        // gallery or crop screen leaves the current images and the stored picUri as they are.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP) {
                // This local picUri is the cropped file and shadows the camera URI field; it is
                // read, compressed and encoded off the main thread.
                final Uri picUri = UCrop.getOutput(data);
                AppUtilTeacher.showLogMessage("d", "URI", "URI" + picUri);
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            selectedBitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), picUri);
                            // The compressed bitmap replaces the full-size one read on the line
                            // before.
                            selectedBitmap = SiliCompressor.with(getActivity()).getCompressBitmap(picUri.toString());
                        } catch (IOException e) {
                            e.printStackTrace();
                            return;
                        }
                        // A read that threw ends the thread above, so only a freshly read bitmap
                        // is encoded here.
                        encodedImage = AppUtilTeacher.convertImageToBaseCode(selectedBitmap);
                        // Views may be touched only on the main thread, hence runOnUiThread;
                        // getActivity must still return an activity at this point.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setImageInImageView(selectedBitmap, encodedImage);
                            }
                        });
                    }
                });
                thread.start();
            } else if (requestCode == CAMERA) {
                // Crops the file the camera wrote to the URI held in the field.
                startCropActivity(picUri);
            } else if (requestCode == GALLERY) {
                picUri = data.getData();
                // Google Photos content URIs are copied through a stream. Any other URI is first
                // resolved to a file path, and a null path shows a toast.
                boolean isGooglePhotoDoc = data.getData().toString().startsWith("content://com.google.android.apps.photos.content");
                if (!isGooglePhotoDoc) {
                    if (mContext != null) {
                        String imgpath = AppUtil.getRealPathFromURI(mContext, picUri);
                        if (imgpath != null) {
                            startCropActivity(Uri.fromFile(new File(imgpath)));
                        } else {
                            Toast.makeText(getActivity(), "Please try some other image", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    if (mContext != null)
                        getImagePathFromInputStreamUri(picUri);
                }
            }
        }
    }

    /**
     * @param uri The input Uri
     * @return Path
     */
    public String getImagePathFromInputStreamUri(Uri uri) {
        InputStream inputStream = null;
        String filePath = "";
        if (uri.getAuthority() != null) {
            try {
                inputStream = getActivity().getContentResolver().openInputStream(uri);
                File photoFile = createTemporalFileFrom(inputStream);
                filePath = photoFile.getPath();
                startCropActivity(Uri.fromFile(photoFile));
            } catch (IOException e) {
                Toast.makeText(getActivity(), "Please try some other image", Toast.LENGTH_SHORT).show();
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
     * @param inputStream The stream to copy; when null, null is returned
     * @return File
     * @throws IOException if reading or writing fails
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

    /**
     * Always the same name in the external cache, so each copy overwrites the previous one.
     */
    private File createTemporalFile() {
        return new File(getActivity().getExternalCacheDir(), "tempFile.jpg");
    }

    /**
     * Returns the DATA column of the first row for uri, or an empty string when there is no row or
     * any exception occurs; the cursor is closed either way.
     */
    public String getPath (Uri uri, Activity activity) {
        Cursor cursor = null;
        try {
            String[] projection = { MediaStore.Images.Media.DATA };
            cursor = activity.getContentResolver().query(uri, projection,  null,  null, null);
            if (!cursor.moveToFirst()) {
                return "";
            }
            return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
        } catch (Exception e) {
           return "";
        } finally {
            if (cursor != null)
                cursor.close();
        }
    }

    /**
     * Shows the new picture in both image views at once, before the upload has confirmed it.
     */
    private void setImageInImageView(Bitmap image, String encoded) {
        profileImage.setImageBitmap(image);
        backgroundImage.setImageBitmap(image);
        uploadProfileImage(encoded);
    }

    /**
     * Posts the teacher id and the encoded image. The progress dialog is local, so each upload has
     * its own, dismissed on reply or error.
     */
    private void uploadProfileImage(String encoded) {
        final ProgressDialog loading = ProgressDialog.show(getContext(), "", "Please wait...", false, false);
        loading.show();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", mPref.getTeacherId());
            jsonObject.put("profile_img",encoded);
            AppUtil.showLogMessage("e","profile_image_request",jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = "https://portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/profileimage";

        final JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                url, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loading.dismiss();
                        if (response != null) {
                            try {
                                // Only status 1 shows the server's msg. A missing or non-numeric
                                // status throws JSONException, which is only logged.
                                if (response.getInt("status") == 1) {
                                    Toast.makeText(getContext(),"" + response.getString("msg"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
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
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        });

        //adding request to request queue
        int socketTimeout = 30000;//30 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjReq.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(jsonObjReq, "uploading_profile_image");
    }
}
