/*
 * Drives the academic tutor dashboard. onCreate reads the teacher type, and onCreateView binds the
 * views. onViewCreated fills the labels, routes the four counters to list screens, asks for the
 * subscription state, registers the support-chat user and queues a two-step background job. Each
 * onResume observes the profile-completion data again and reloads the profile, which refreshes the
 * photos and counters. Taps go through onViewClicked; a gallery pick goes through onActivityResult
 * to a crop and then an upload. Every server call goes through post, which shares one error
 * handler and the loading dialog field.
 */
package com.gallaro.teacherapp.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.AppUtilTeacher;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.activity.BatchesActivityTeacher;
import com.gallaro.teacherapp.activity.ExpertiseListActivity;
import com.gallaro.teacherapp.activity.KYCTeacherActivity;
import com.gallaro.teacherapp.activity.LiveClassOptionsActivity;
import com.gallaro.teacherapp.activity.MyExpertBatchActivity;
import com.gallaro.teacherapp.activity.NewTreasureBoxActivityTeacher;
import com.gallaro.teacherapp.activity.QuestionParameterActivity;
import com.gallaro.teacherapp.activity.RatingListActivityTeacher;
import com.gallaro.teacherapp.activity.SessionTimingActivityTeacher;
import com.gallaro.teacherapp.activity.ShowStarAchieversActivityTeacher;
import com.gallaro.teacherapp.activity.StudentBookmarkListActivityTeacher;
import com.gallaro.teacherapp.activity.StudentLikesListActivityTeacher;
import com.gallaro.teacherapp.activity.StudentVisitListActivityTeacher;
import com.gallaro.teacherapp.activity.SuccessStoriesActivityTeacher;
import com.gallaro.teacherapp.activity.TeacherProfileActivity;
import com.gallaro.teacherapp.activity.TeacherSubscriptionActivity;
import com.gallaro.teacherapp.model.ProfilePercentageData;
import com.gallaro.teacherapp.model.TeacherSubscriptionResponse;
import com.gallaro.utils.AppUtil;
import com.gallaro.viewmodel.DataWrapper;
import com.gallaro.viewmodel.ProfilePercentageViewModel;
import com.gallaro.workmanager.PendingTransactionFindWork;
import com.gallaro.workmanager.SendPendingTransactionWork;
import com.squareup.picasso.Picasso;
import com.yalantis.ucrop.UCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The academic (institute / home tutor) dashboard: profile photo, counters, completion ring,
 * subscription state and the feature tiles. The academic twin of NonAcademicDashboardFragmentTeacher;
 * views are bound by DashboardFragmentTeacher_ViewBinding.
 */
public class DashboardFragmentTeacher extends Fragment {
    RelativeLayout liveLayout, batchesLayout, treasureBoxLayout, starAchieversLayout, successStoriesLayout,
            questionsLayout, expertBatch, llProfilePic, rlPic, teacherImageLayout, rlProfileProgress, rlPro;
    ImageView leftIconQues, nextIconQues, backgroundImage, leftIconPersonalDetails, nextIconPersonalDetails,
            leftIconProfessionalDetails, nextIconProfessionalDetails, leftIconTeachingDetails, nextIconTeachingDetails,
            leftIconBank, nextIconBank, expertBatchLeftIconPersonalDetails, expertBatchIconPersonalDetails,
            liveLeftIconPersonalDetails, liveNextIconPersonalDetails, shareProfile;
    TextView addQuesTv, nameTextView, teacherTypeTv, addPersonalDetailsTv, addProfessionalDetails, addTeachingDetailsTv,
            addBankTv, totalView, totalBookMark, avrageVote, totatVotes, expertBatchPersonalDetailsTv,
            liveAddPersonalDetailsTv, tvSubscribeNow, tvDeactive, tvProfilePercentage, textViewMobile, tvSupport;
    CircleImageView profileImage;
    LinearLayout lowerLayout, llInner;
    TableLayout tableLlVisit;
    ProgressBar progressBar, progressBarSmall;
    FloatingActionButton fabEditImage;

    /**
     * Request code for the gallery pick; onActivityResult tells it apart from UCrop.REQUEST_CROP.
     */
    private static final int GALLERY = 1;
    /**
     * Prefix for every post call; each request appends its own endpoint name.
     */
    private static final String BASE = "https://portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/";
    private Unbinder unbinder;
    /**
     * shareBody comes from the profile-completion data; it decides whether the share icon is
     * visible and whether the share action runs.
     */
    private String type, shareBody;
    private SharedPrefTeacher mPref;
    /**
     * The upload and the profile load both store their dialog here, and each response handler
     * dismisses whatever dialog the field holds at that moment.
     */
    private ProgressDialog loading;
    /**
     * Stays non-null after the first prompt is built, which is what stops the prompt from being
     * built again for this fragment instance.
     */
    private Dialog kycDialog;

    /**
     * onCreate reads the type from the arguments this factory sets. A fragment created without
     * them keeps a null type, which counts as not a home tutor.
     */
    public static DashboardFragmentTeacher newInstance(String type) {
        DashboardFragmentTeacher fragment = new DashboardFragmentTeacher();
        Bundle args = new Bundle();
        args.putString("teacher_type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            type = getArguments().getString("teacher_type");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard_academic_teacher, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPref = SharedPrefTeacher.getInstance(getContext());
        // An empty stored mobile number hides the field instead of showing empty brackets.
        if (!mPref.getMobile().equals(""))
            textViewMobile.setText("( " + mPref.getMobile() + " )");
        else
            textViewMobile.setVisibility(View.GONE);
        teacherTypeTv.setText(type);
        // Home tutors run expertise chapters; institute tutors run expert batches (same tile).
        expertBatchPersonalDetailsTv.setText(isHomeTutor() ? "My Expertise" : "Expert Batches");
        batchesLayoutLabel();
        View.OnClickListener counters = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves all four counters and picks the screen by which view was
                // tapped. Any view other than views, bookmarks or likes opens the ratings list;
                // here that is the average-rating view.
                Class<?> target = v == totalView ? StudentVisitListActivityTeacher.class : v == totalBookMark
                        ? StudentBookmarkListActivityTeacher.class : v == totatVotes ? StudentLikesListActivityTeacher.class
                        : RatingListActivityTeacher.class;
                startActivity(new Intent(getContext(), target));
            }
        };
        totalView.setOnClickListener(counters);
        totalBookMark.setOnClickListener(counters);
        totatVotes.setOnClickListener(counters);
        avrageVote.setOnClickListener(counters);
        // Runs on every view creation, so coming back to this page asks the server again.
        getTrailPeriodExpired();
        if (getContext() != null) {
            // Support chat user and the pending-payment re-send chain, as on the non-academic dashboard.
            FreshchatUser freshchatUser = Freshchat.getInstance(getContext().getApplicationContext()).getUser();
            freshchatUser.setFirstName(mPref.getTeacherName());
            freshchatUser.setExternalId(mPref.getTeacherId());
            // The stored mobile number goes to the chat user with +91 as its country code.
            freshchatUser.setPhone("+91", mPref.getMobile());
            freshchatUser.setEmail(mPref.getUserEmail());
            Map<String, String> customProperties = new HashMap<>();
            customProperties.put("userType", type);
            Freshchat.getInstance(getContext().getApplicationContext()).setUserProperties(customProperties);
            Freshchat.getInstance(getContext()).setUser(freshchatUser);
        }
        // Both work steps wait until the network is connected, the battery is not low and storage
        // is not low.
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(true).setRequiresStorageNotLow(true).build();
        // then() makes the send step run only after the find step succeeds. A new chain is
        // enqueued each time the view is created.
        WorkManager.getInstance().beginWith(new OneTimeWorkRequest.Builder(PendingTransactionFindWork.class).setConstraints(constraints).build())
                .then(new OneTimeWorkRequest.Builder(SendPendingTransactionWork.class).setConstraints(constraints).build()).enqueue();
    }

    /** The KYC prompt, shown once per dashboard while the KYC share of the profile is 0. */
    private void openKycNotComplete() {
        // Needs an attached activity; the only caller checks getActivity() first.
        kycDialog = new Dialog(getActivity());
        kycDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        kycDialog.setContentView(R.layout.layout_kyc_not_complete);
        // The button found under this id dismisses the prompt and then opens the KYC screen.
        kycDialog.findViewById(R.id.btn_subscribe_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kycDialog.dismiss();
                startActivity(new Intent(getActivity(), KYCTeacherActivity.class));
            }
        });
        kycDialog.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kycDialog.dismiss();
            }
        });
        kycDialog.show();
    }

    private void batchesLayoutLabel() {
        // Only home tutors get the batches tile relabelled; other types keep the layout's text.
        if (isHomeTutor())
            ((TextView) batchesLayout.findViewById(R.id.batches_tv)).setText("Sessions");
    }

    private boolean isHomeTutor() {
        // A null type counts as not a home tutor, and the comparison ignores case.
        return type != null && type.equalsIgnoreCase(getString(R.string.home_tutor_text));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The name is read from preferences on every resume, so a changed stored name shows when
        // the user returns.
        nameTextView.setText(mPref.getTeacherName());
        // Scoped to this fragment, so the same view model instance is returned on every resume.
        ProfilePercentageViewModel viewModel = ViewModelProviders.of(this).get(ProfilePercentageViewModel.class);
        // The view model hands back the same LiveData each time, so the previous resume's
        // observer is removed first.
        LiveData<DataWrapper<ProfilePercentageData>> profileData = viewModel.getProfileData(mPref.getTeacherId());
        profileData.removeObservers(this);
        profileData.observe(this, new Observer<DataWrapper<ProfilePercentageData>>() {
            @Override
            public void onChanged(@Nullable DataWrapper<ProfilePercentageData> wrapper) {
                // A null wrapper, or bound views already cleared by unbind, ends the update
                // without touching the screen.
                if (wrapper == null || progressBar == null)
                    return;
                int percentage = 0;
                ProfilePercentageData data = wrapper.getData();
                if (data != null) {
                    try {
                        // The seven parts are added as given: 20+20+0+10+10+10+10 gives 80. If any
                        // part is not an integer, the assignment never happens and percentage
                        // stays 0; shareBody and the KYC prompt are still handled.
                        percentage = Integer.parseInt(data.getProfile()) + Integer.parseInt(data.getTeaching())
                                + Integer.parseInt(data.getKyc()) + Integer.parseInt(data.getQualification())
                                + Integer.parseInt(data.getBatch_session()) + Integer.parseInt(data.getLocation())
                                + Integer.parseInt(data.getOpretional_hour());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    shareBody = data.getShare_subject();
                    // A KYC part of "0" opens the prompt only if it was never created. A non-zero
                    // part closes a prompt that is still showing.
                    if ("0".equals(data.getKyc()) && kycDialog == null && getActivity() != null)
                        openKycNotComplete();
                    else if (!"0".equals(data.getKyc()) && kycDialog != null && kycDialog.isShowing())
                        kycDialog.dismiss();
                }
                // Reads the field, not the new data, so an update without data keeps the
                // visibility that the previous shareBody gives.
                shareProfile.setVisibility(shareBody != null && !shareBody.isEmpty() ? View.VISIBLE : View.GONE);
                progressBar.setProgress(percentage);
                progressBarSmall.setProgress(percentage);
                tvProfilePercentage.setText(percentage + "%");
            }
        });
        // Reloads the profile, and shows the loading dialog, on every resume.
        getProfileApiCallForImage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog still showing when the fragment is destroyed, for example while a
        // request is still running.
        if (loading != null)
            loading.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; the null checks in the response handlers and the observer
        // depend on this.
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        // Cases that set no intent (share without text, support, picture) start nothing at the
        // end.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.live_layout:
                intent = new Intent(getContext(), LiveClassOptionsActivity.class);
                break;
            case R.id.batches_layout:
                // Home tutors get the session timing screen; other types get the batches screen.
                intent = new Intent(getContext(), isHomeTutor() ? SessionTimingActivityTeacher.class : BatchesActivityTeacher.class);
                break;
            case R.id.treasure_box_layout:
                intent = new Intent(getContext(), NewTreasureBoxActivityTeacher.class).putExtra("teacher_type", type);
                break;
            case R.id.star_achievers_layout:
                intent = new Intent(getContext(), ShowStarAchieversActivityTeacher.class);
                break;
            case R.id.success_stories_layout:
                intent = new Intent(getContext(), SuccessStoriesActivityTeacher.class);
                break;
            case R.id.questions_layout:
                intent = new Intent(getContext(), QuestionParameterActivity.class).putExtra("teacher_type", type);
                break;
            case R.id.expert_batch:
                intent = new Intent(getContext(), isHomeTutor() ? ExpertiseListActivity.class : MyExpertBatchActivity.class);
                break;
            case R.id.tv_subscribe_now:
                intent = new Intent(getContext(), TeacherSubscriptionActivity.class);
                break;
            case R.id.progressBarSmall:
                intent = new Intent(getContext(), TeacherProfileActivity.class).putExtra("type", type);
                break;
            case R.id.share_profile:
                // Shares only when the profile data supplied text, through a chooser around a
                // plain-text send.
                if (shareBody != null && !shareBody.isEmpty()) {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "My Profile");
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    intent = Intent.createChooser(sharingIntent, "Share");
                }
                break;
            case R.id.tv_support:
                if (getContext() != null)
                    Freshchat.showConversations(getContext().getApplicationContext());
                break;
            case R.id.fab_edit_image:
            // The edit button and the photo area both open the picture dialog. Choosing Gallery
            // starts a pick whose result returns with the GALLERY code.
            case R.id.teacher_image_layout:
                new AlertDialog.Builder(getActivity()).setTitle("Upload Picture")
                        .setMessage("How do you want to set your picture?")
                        .setPositiveButton("Gallery", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), GALLERY);
                            }
                        }).show();
                break;
        }
        if (intent != null)
            startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, missing data or a detached fragment ends here for both request
        // codes.
        if (resultCode != Activity.RESULT_OK || data == null || getActivity() == null)
            return;
        if (requestCode == GALLERY) {
            // When no file path comes back for the picked URI, a toast is shown instead of
            // starting the crop.
            String imgpath = AppUtil.getRealPathFromURI(getContext(), data.getData());
            if (imgpath != null)
                UCrop.of(Uri.fromFile(new File(imgpath)), Uri.fromFile(new File(getActivity().getCacheDir(), "SampleCropImage")))
                        .start(getActivity(), this);
            else
                Toast.makeText(getActivity(), "Please try some other image", Toast.LENGTH_SHORT).show();
        } else if (requestCode == UCrop.REQUEST_CROP) {
            try {
                // Any failure reading or encoding the cropped image is caught and shown as the
                // same toast, and no upload is sent.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), UCrop.getOutput(data));
                profileImage.setImageBitmap(bitmap);
                backgroundImage.setImageBitmap(bitmap);
                // Both images are updated before the upload, so the new photo shows even if the
                // upload then fails.
                uploadProfileImage(AppUtilTeacher.convertImageToBaseCode(bitmap));
            } catch (Exception e) {
                Toast.makeText(getActivity(), "Please try some other image", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void post(String tail, JSONObject body, String tag, Response.Listener<JSONObject> listener) {
        // Every caller shares this error handler: for any kind of error, it dismisses the loading
        // dialog and shows a connection toast.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, BASE + tail, body, listener, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (loading != null)
                    loading.dismiss();
                if (getContext() != null)
                    Toast.makeText(getContext(), "Cannot connect to Internet...Please check your connection!", Toast.LENGTH_SHORT).show();
            }
        });
        // 30-second timeout with 0 retries, so a failed or slow request is not sent again.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The tag labels the request in the app's shared request queue.
        AppController.getInstance().addToRequestQueue(request, tag);
    }

    private JSONObject teacherBody() {
        JSONObject jsonObject = new JSONObject();
        try {
            // If the put fails, the body is sent empty.
            jsonObject.put("teacher_id", mPref.getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private void uploadProfileImage(String encoded) {
        // A non-cancelable dialog that replaces the stored one and stays until a response or error
        // handler dismisses it.
        loading = ProgressDialog.show(getContext(), "", "Please wait...", false, false);
        JSONObject jsonObject = teacherBody();
        try {
            jsonObject.put("profile_img", encoded);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("profileimage", jsonObject, "uploading_profile_image", new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Dismisses whatever dialog loading holds when this response arrives.
                loading.dismiss();
                // This endpoint reports success as status 1, unlike the profile call's "200".
                // Other statuses show nothing.
                if (response.optInt("status") == 1 && getContext() != null)
                    Toast.makeText(getContext(), response.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getTrailPeriodExpired() {
        post("teacher_registration_date_expire_or_not", teacherBody(), "get_subscription_expire", new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // If the response does not convert, the views are unbound or the fragment is
                // detached, the handler ends here.
                TeacherSubscriptionResponse subscription = new JSONConverterTeacher<TeacherSubscriptionResponse>()
                        .jsonToObject(response.toString(), TeacherSubscriptionResponse.class);
                if (subscription == null || tvDeactive == null || getContext() == null)
                    return;
                // A missing subscription text, or exactly "Free Trial", hides the subscribe link;
                // otherwise the link keeps its layout visibility.
                if (subscription.getSubscription_text() == null || subscription.getSubscription_text().equals("Free Trial"))
                    tvSubscribeNow.setVisibility(View.GONE);
                // Only a user status of "1" counts as active; anything else, including a missing
                // status, shows Inactive.
                boolean active = "1".equals(subscription.getUser_status());
                tvDeactive.setBackground(ContextCompat.getDrawable(getContext(), active ? R.drawable.active_bg : R.drawable.deactive_bg));
                tvDeactive.setText(active ? "Active" : "Inactive");
                tvDeactive.setVisibility(View.VISIBLE);
            }
        });
    }

    private void getProfileApiCallForImage() {
        // Dismisses a dialog left by an earlier call before showing a new one, so only one is on
        // screen.
        if (loading != null && loading.isShowing())
            loading.dismiss();
        loading = ProgressDialog.show(getContext(), "", "Please wait...", false, false);
        post("profile", teacherBody(), "profile_image", new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                AppUtil.showLogMessage("e", "HOME", response.toString());
                JSONArray info = response.optJSONArray("teacherinfo");
                // The status must equal "200" (optString also turns a numeric 200 into that text),
                // teacherinfo must be an array, and the views must still be bound.
                if (!"200".equals(response.optString("status")) || info == null || profileImage == null)
                    return;
                for (int i = 0; i < info.length(); i++) {
                    JSONObject jsonObj = info.optJSONObject(i);
                    // Entries with a missing or null profile image are skipped completely,
                    // including their counters.
                    if (jsonObj == null || jsonObj.isNull("profile_img"))
                        continue;
                    // The stored file name is appended to a fixed image path.
                    String image = "https://portal.example/kZD0rgbzHk/api/profile_image/" + jsonObj.optString("profile_img");
                    Picasso.with(getContext()).load(image).placeholder(R.drawable.ic_user_teacher).into(profileImage);
                    String techImage = jsonObj.optString("tech_image");
                    // optString returns "null" for a JSON null and "" for a missing key; in both
                    // cases the background falls back to the profile image.
                    Picasso.with(getContext()).load(techImage.equalsIgnoreCase("null") || techImage.isEmpty() ? image : techImage)
                            .noPlaceholder().into(backgroundImage);
                    // Each counter changes only when its value is present and not null. With
                    // several entries, later ones overwrite earlier ones.
                    if (!jsonObj.isNull("view"))
                        totalView.setText(jsonObj.optString("view"));
                    if (!jsonObj.isNull("bookmark_count"))
                        totalBookMark.setText(jsonObj.optString("bookmark_count"));
                    if (!jsonObj.isNull("rating"))
                        totatVotes.setText(jsonObj.optString("rating") + " Likes");
                    if (!jsonObj.isNull("avg_rating"))
                        avrageVote.setText(jsonObj.optString("avg_rating"));
                }
            }
        });
    }
}
