/*
 * Builds the student explore screen. After binding views, it gives each content section a
 * horizontal RecyclerView and adapter, then posts the student id and last known coordinates to the
 * explore endpoint. On success it appends each returned list to its adapter and hides sections
 * whose list came back empty or absent. A banner ViewPager is resized to a fixed aspect ratio and,
 * once banner data arrives, auto-advanced by a timer. Every start checks the device location
 * settings, and a confirmed settings dialog triggers a reload; click handlers open the detail
 * screens, and a demo-class callback is forwarded to the host activity.
 */
package com.gallaro.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.gallaro.R;
import com.gallaro.activity.ExpertBatchesActivity;
import com.gallaro.activity.LiveClassActivity;
import com.gallaro.activity.MobileInputActivity;
import com.gallaro.activity.PostQueryActivity;
import com.gallaro.activity.TaktiiDocActivity;
import com.gallaro.activity.ViewAllTeacherActivity;
import com.gallaro.adapter.DemoClassAdapter;
import com.gallaro.adapter.ExploreTaktiiDocAdapter;
import com.gallaro.adapter.NewTeacherExploreAdapter;
import com.gallaro.adapter.SlidingImageAdapter;
import com.gallaro.adapter.TeachersSuccessStoryAdapter;
import com.gallaro.adapter.TrendingSubjectAdapter;
import com.gallaro.adapter.TrendingVideoAdapter;
import com.gallaro.app.AppController;
import com.gallaro.model.BannerModel;
import com.gallaro.model.DemoClass;
import com.gallaro.model.MainModelExplore;
import com.gallaro.model.NewTeacherModel;
import com.gallaro.model.SucessStoryData;
import com.gallaro.model.TaktiiDocData;
import com.gallaro.model.TredningData;
import com.gallaro.model.TrendindVideoData;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.GPSTracker;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the Google API client callbacks only so it can be handed to the client built in
 * settingsrequest, and DemoClassAdapter.NewSearch so the demo adapter can call back into
 * newSearch.
 */
public class NewExploreFrgment extends Fragment implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, DemoClassAdapter.NewSearch {

    @BindView(R.id.btnFloatingAction)
    FloatingActionButton btnFloatingAction;
    @BindView(R.id.text_view_teacher_near_by)
    TextView textViewTeacherNearBy;
    @BindView(R.id.recycler_view_teacher_near_by_u)
    RecyclerView recyclerViewTeacherNearByU;
    @BindView(R.id.text_view_teacher_near_by_view_all)
    TextView textViewTeacherNearByViewAll;
    @BindView(R.id.rl_teacher_near_by_you)
    RelativeLayout rlTeacherNearByYou;
    @BindView(R.id.text_view_home_tutor)
    TextView textViewHomeTutor;
    @BindView(R.id.recycler_home_tutor)
    RecyclerView recyclerHomeTutor;
    @BindView(R.id.text_view_home_tutor_view_all)
    TextView textViewHomeTutorViewAll;
    @BindView(R.id.rl_home_tutor)
    RelativeLayout rlHomeTutor;
    @BindView(R.id.text_view_institute)
    TextView textViewInstitute;
    @BindView(R.id.recycler_institute)
    RecyclerView recyclerInstitute;
    @BindView(R.id.text_view_institute_view_all)
    TextView textViewInstituteViewAll;
    @BindView(R.id.rl_institute_tutor)
    RelativeLayout rlInstituteTutor;
    @BindView(R.id.text_view_non_acadmic)
    TextView textViewNonAcadmic;
    @BindView(R.id.recycler_non_acdemic)
    RecyclerView recyclerNonAcdemic;
    @BindView(R.id.text_view_non_acadmic_view_all)
    TextView textViewNonAcadmicViewAll;
    @BindView(R.id.rl_non_acdemic)
    RelativeLayout rlNonAcdemic;
    @BindView(R.id.text_view_trending_subject)
    TextView textViewTrendingSubject;
    @BindView(R.id.recycler_trending_subject)
    RecyclerView recyclerTrendingSubject;
    @BindView(R.id.text_view_trending_subject_view_all)
    TextView textViewTrendingSubjectViewAll;
    @BindView(R.id.rl_trending_subject)
    RelativeLayout rlTrendingSubject;
    @BindView(R.id.text_view_trending_courses)
    TextView textViewTrendingCourses;
    @BindView(R.id.recycler_trending_courses)
    RecyclerView recyclerTrendingCourses;
    @BindView(R.id.text_view_trending_courses_view_all)
    TextView textViewTrendingCoursesViewAll;
    @BindView(R.id.rl_trending_courses)
    RelativeLayout rlTrendingCourses;
    @BindView(R.id.text_view_trending_sucess_story)
    TextView textViewTrendingSucessStory;
    @BindView(R.id.recycler_trending_sucess_stories)
    RecyclerView recyclerTrendingSucessStories;
    @BindView(R.id.text_view_trending_sucess_story_view_all)
    TextView textViewTrendingSucessStoryViewAll;
    @BindView(R.id.rl_trending_sucess_stories)
    RelativeLayout rlTrendingSucessStories;
    @BindView(R.id.text_view_trending_video)
    TextView textViewTrendingVideo;
    @BindView(R.id.recycler_trending_video)
    RecyclerView recyclerTrendingVideo;
    @BindView(R.id.text_view_trending_trending_video_view_all)
    TextView textViewTrendingTrendingVideoViewAll;
    @BindView(R.id.rl_trending_video)
    RelativeLayout rlTrendingVideo;
    /**
     * Banner carousel; its height is fixed in creatingViewPager, and its adapter is attached in
     * init once banners arrive in a response.
     */
    @BindView(R.id.image_pager)
    ViewPager imagePager;
    /**
     * Looked up again with findViewById in creatingViewPager, which yields the same view as this
     * binding because both use R.id.indicator.
     */
    @BindView(R.id.indicator)
    CirclePageIndicator indicator;
    @BindView(R.id.main_layout)
    LinearLayout mainLayout;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.top_relative)
    RelativeLayout topRelative;
    /**
     * Expert batch card; tapping it opens ExpertBatchesActivity, while the delete icon bound
     * further down only hides it.
     */
    @BindView(R.id.rl_expert_batch)
    RelativeLayout rlExpertBatch;
    @BindView(R.id.rl_demo_class)
    RelativeLayout rlDemoClass;
    @BindView(R.id.text_view_recently_demo)
    TextView textViewRecentlyDemo;
    @BindView(R.id.recycler_view_recently_demo)
    RecyclerView recyclerViewRecentlyDemo;
    @BindView(R.id.image_view_expert_batch)
    ImageView imageViewExpertBatch;
    @BindView(R.id.rl_taktii_doc)
    RelativeLayout rlTaktiiDoc;
    @BindView(R.id.text_view_teacher_recently)
    TextView textViewTeacherRecently;
    @BindView(R.id.recycler_view_teacher_recently)
    RecyclerView recyclerViewTeacherRecently;
    @BindView(R.id.text_view_teacher_recently_view_all)
    TextView textViewTeacherRecentlyViewAll;
    @BindView(R.id.rl_teacher_recently)
    RelativeLayout rlTeacherRecently;

    @BindView(R.id.text_view_taktii_view_all)
    TextView textViewTaktiiViewAll;
    @BindView(R.id.recycler_view_taktii_doc)
    RecyclerView recyclerViewTaktiiDoc;
    @BindView(R.id.text_view_taktii_doc)
    TextView textViewTaktiiDoc;
    /**
     * Delete icon on the expert batch card; its click changes only the card's visibility and
     * stores no state.
     */
    @BindView(R.id.image_viw_delete)
    ImageView imageViwDelete;
    @BindView(R.id.rl_live_class)
    RelativeLayout rlLiveClass;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public NewExploreFrgment() {
    }

    /**
     * Must be implemented by the host activity; onAttach casts the context to it, and newSearch
     * forwards demo-class searches through it.
     */
    public interface OpenSearchFragment {
        void openSearchFragment();
    }

    /**
     * Runs once when the class is loaded and turns on AppCompat's support for vector drawables
     * referenced from resources on older platform versions.
     */
    static
    {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Host activity captured in onCreateView; it is the context for intents, dialogs and adapters,
     * so those paths must not run before the view is created.
     */
    private Context mContext;
    /**
     * Handle returned by ButterKnife.bind; onDestroyView calls unbind on it to clear the bound
     * view fields.
     */
    Unbinder unbinder;
    private TrendingSubjectAdapter trendingSubjectAdapter, trendingCourseAdapter;
    private TrendingVideoAdapter trendingVideoAdapter;
    private TeachersSuccessStoryAdapter teachersSuccessStoryAdapter;
    /**
     * Index of the next banner page the auto-scroll requests. Both the timer runnable and the
     * page-change listener in init write it, always on the main thread, because the runnable is
     * posted through a Handler.
     */
    private int currentPage = 0;
    private Timer swipeTimer;
    /**
     * Backing lists handed to the section adapters in setLayoutMangerAndSetAdapter; the response
     * handler fills sections through each adapter's addData, not through these fields directly.
     */
    private List<NewTeacherModel> mListNearBy = new ArrayList<>();
    private List<NewTeacherModel> mListHomeTutor = new ArrayList<>();
    private List<NewTeacherModel> mListHomeInstitue = new ArrayList<>();
    private List<NewTeacherModel> mListNonAcdemic = new ArrayList<>();
    private List<NewTeacherModel> mListRecently = new ArrayList<>();
    private List<TredningData> mListTrendingSubject = new ArrayList<>();
    private List<TredningData> mListTrendingCourse = new ArrayList<>();
    private List<DemoClass> mListDemos = new ArrayList<>();
    private List<TrendindVideoData> mListTrendingVideo = new ArrayList<>();
    private List<SucessStoryData> mListTrendingStory = new ArrayList<>();
    private List<TaktiiDocData> mListTaktiiDoc = new ArrayList<>();

    /**
     * Created only when their RecyclerView was bound. getExplore calls addData on them, so
     * setLayoutMangerAndSetAdapter must run before any response arrives.
     */
    private NewTeacherExploreAdapter newTeacherExploreAdapterNearBy;
    private NewTeacherExploreAdapter newTeacherExploreAdapterHomeTutor;
    private NewTeacherExploreAdapter newTeacherExploreAdapterInstitute;
    private NewTeacherExploreAdapter newTeacherExploreAdapterNonAcdemic;
    private NewTeacherExploreAdapter newTeacherExploreAdapterRecentlyJoin;
    private DemoClassAdapter adapterDemo;
    private ExploreTaktiiDocAdapter docAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_new_explore_fragment, container, false);
        setHasOptionsMenu(true);
        unbinder = ButterKnife.bind(this, rootView);
        mContext = getActivity();
        return rootView;
    }

    /**
     * Called when the host builds its menu; it expects the menu to hold action_filters and
     * action_logout, and it shows the filter item and hides logout while this fragment is in use.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MenuItem filterItem = menu.findItem(R.id.action_filters);
        MenuItem logoutItem = menu.findItem(R.id.action_logout);
        filterItem.setVisible(true);
        logoutItem.setVisible(false);
    }

    /**
     * Unbinding after super.onDestroyView nulls every bound view, which is why the later network
     * and timer callbacks null-check views such as mainLayout and imagePager.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
        unbinder.unbind();
    }

    @OnClick({R.id.btnFloatingAction, R.id.text_view_teacher_near_by_view_all, R.id.text_view_home_tutor_view_all,
            R.id.text_view_institute_view_all, R.id.text_view_non_acadmic_view_all, R.id.text_view_taktii_view_all,
            R.id.image_viw_delete, R.id.rl_expert_batch, R.id.text_view_teacher_recently_view_all,
            R.id.rl_live_class, R.id.text_view_trending_subject_view_all,
            R.id.text_view_trending_sucess_story_view_all, R.id.text_view_trending_trending_video_view_all})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; each case either opens a screen, shows a dialog or
        // changes one view's visibility.
        switch (view.getId()) {
            case R.id.btnFloatingAction:
                // A stored user id equal to "000" leads to the details prompt; any other id opens
                // the post-query dialog.
                if (SharedPref.getInstance(getContext()).getUserId().equals("000")) {
                    gotoMobileNumberScreen();
                } else {
                    openDialogPostQuery();
                }
                break;
            // The near-by, home-tutor, non-academic and institute links all open
            // ViewAllTeacherActivity and differ only in the user_role extra, "1" through "4".
            case R.id.text_view_teacher_near_by_view_all:
                Intent intent = new Intent(mContext, ViewAllTeacherActivity.class);
                intent.putExtra("user_role", "1");
                mContext.startActivity(intent);
                break;
            case R.id.text_view_home_tutor_view_all:
                Intent intent1 = new Intent(mContext, ViewAllTeacherActivity.class);
                intent1.putExtra("user_role", "2");
                mContext.startActivity(intent1);
                break;
            case R.id.text_view_non_acadmic_view_all:
                Intent intent2 = new Intent(mContext, ViewAllTeacherActivity.class);
                intent2.putExtra("user_role", "3");
                mContext.startActivity(intent2);
                break;
            case R.id.text_view_institute_view_all:
                Intent intent3 = new Intent(mContext, ViewAllTeacherActivity.class);
                intent3.putExtra("user_role", "4");
                mContext.startActivity(intent3);
                break;
            case R.id.text_view_taktii_view_all:
                Intent intent4 = new Intent(mContext, TaktiiDocActivity.class);
                mContext.startActivity(intent4);
                break;
            // Sends the same user_role as the near-by link; only the extra from=recently_view sets
            // this intent apart from that one.
            case R.id.text_view_teacher_recently_view_all:
                Intent intent5 = new Intent(mContext, ViewAllTeacherActivity.class);
                intent5.putExtra("user_role", "1");
                intent5.putExtra("from", "recently_view");
                mContext.startActivity(intent5);
                break;

            case R.id.image_viw_delete:
                rlExpertBatch.setVisibility(View.GONE);
                break;
            case R.id.rl_expert_batch:
                Intent expertBatchesActivity = new Intent(mContext, ExpertBatchesActivity.class);
                mContext.startActivity(expertBatchesActivity);
                break;

            // Launches through the fragment's startActivity with getActivity() as context, while
            // the other cases go through mContext; both refer to the same host activity.
            case R.id.rl_live_class:
                startActivity(new Intent(getActivity(), LiveClassActivity.class));
                break;
        }
    }

    /**
     * Shows a confirm dialog. Continue starts MobileInputActivity in a new task with the old task
     * cleared, wipes all stored preferences and finishes the host, so the user re-enters details
     * from an empty back stack. Cancel only closes the dialog.
     */
    private void gotoMobileNumberScreen() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);

        dialogBuilder.setTitle("Details not filled yet!");
        dialogBuilder.setMessage("You didn't provide your details, please provide your details first");
        dialogBuilder.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1)
            {
                // NEW_TASK together with CLEAR_TASK removes every activity already in the task, so
                // Back cannot return to this screen.
                startActivity(new Intent(mContext, MobileInputActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                SharedPref.getInstance(getContext()).clearPreference();
                getActivity().finish();
            }
        });

        dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // Dismiss the Dialog
                arg0.cancel();
            }
        });

        AlertDialog b = dialogBuilder.create();
        b.show();
    }

    /**
     * Builds a full-screen dialog with a transparent background that greets the stored user name.
     * Continue dismisses it and opens PostQueryActivity; a tap on the card only dismisses it.
     */
    @SuppressLint("ResourceType")
    private void openDialogPostQuery() {
        final Dialog dialog = new Dialog(mContext);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Content must be set before ViewHolder binds, because ButterKnife looks the views up in
        // the dialog's window.
        dialog.setContentView(R.layout.dilouge_layout_post_a_query);

        // Starts from a copy of the window's current attributes and then overrides width, height
        // and dim; the result is applied with setAttributes just before the dialog is shown.
        WindowManager.LayoutParams mLayoutParams = new WindowManager.LayoutParams();
        mLayoutParams = new WindowManager.LayoutParams();
        mLayoutParams.copyFrom(dialog.getWindow().getAttributes());
        mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Dim amount on the 0 to 1 scale, where 0 leaves the content behind unchanged and 1 makes
        // it fully dark.
        mLayoutParams.dimAmount = 0.8f;

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);

        ViewHolder holder = new ViewHolder(dialog);
        // The name shown comes from SharedPref, the same store that holds the user id checked in
        // onViewClicked.
        holder.textViewUserName.setText(SharedPref.getInstance(getContext()).getUserName());

        holder.buttonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(getActivity(), PostQueryActivity.class);
                startActivity(intent);
            }
        });

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.getWindow().setAttributes(mLayoutParams);
        // A dialog created a few lines above cannot already be showing, so here this always shows
        // it.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Resizes the banner pager once, after its first layout pass, because its measured width is
     * known only then.
     */
    private void creatingViewPager() {
        indicator = (CirclePageIndicator) getView().findViewById(R.id.indicator);

        imagePager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (imagePager != null) {
                    // The listener is removed first; otherwise the layout pass caused by the new
                    // params would call it again.
                    imagePager.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    // Example: a measured width of 1080 px gives 1080 * 24 / 43 = 602 px after
                    // integer division. The new params are RelativeLayout.LayoutParams, so the
                    // pager must sit directly in a RelativeLayout.
                    int width = imagePager.getMeasuredWidth();
                    // Banner height follows a 43:24 aspect ratio
                    imagePager.setLayoutParams(new RelativeLayout.LayoutParams(width, width * 24 / 43));
                }
            }
        });
    }

    /**
     * Attaches the banner adapter and indicator, then starts an endless auto-scroll. A Timer fires
     * every 3000 ms after a first wait of 3000 ms and posts Update to a Handler, so each page
     * change runs on the thread that called init, the main thread in the response path. The caller
     * catches NullPointerException around it, for example when the pager is already unbound.
     */
    private void init(List<BannerModel> bannerList, String active) throws NullPointerException {

        imagePager.setAdapter(new SlidingImageAdapter(getContext(), bannerList, active));
        indicator.setViewPager(imagePager);

        // Density converts dp to pixels for the indicator radius: 4 dp becomes 12 px at density
        // 3.0.
        final float density = getResources().getDisplayMetrics().density;

        //Set circle indicator radius
        indicator.setRadius(4 * density);

        // Captured once from the banner list. When a tick finds currentPage equal to this count,
        // for example 3 with three banners, it resets currentPage to 0 and requests page 0.
        final int NUM_PAGES = bannerList.size();

        // Auto start of viewpager
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }
                // Ticks can arrive after onDestroyView has nulled imagePager; this check skips
                // them.
                if (imagePager != null) {
                    imagePager.setCurrentItem(currentPage++, true);
                }
            }
        };
        // Timer runs its task on a background thread, so the task only posts Update to handler and
        // the pager is touched on the main thread.
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
        swipeTimer = new Timer();
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 3000, 3000);

        // Pager listener over indicator
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Keeps currentPage equal to the selected page, whether the timer or a user swipe
                // selected it, so the auto-scroll continues from where the pager actually is.
                currentPage = position;
            }

            @Override
            public void onPageScrolled(int pos, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int pos) {
            }
        });
    }

    /**
     * Keeps the content hidden until a successful response and puts an arrow on each view-all
     * link. It then resizes the banner, creates the adapters and requests data, in that order,
     * because the response handler writes into those adapters.
     */
    @Override
    @SuppressLint("ResourceAsColor")
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mainLayout.setVisibility(View.INVISIBLE);
        textViewTeacherNearByViewAll.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_small, 0);
        textViewHomeTutorViewAll.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_small, 0);
        textViewNonAcadmicViewAll.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_small, 0);
        textViewTrendingSubjectViewAll.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_small, 0);
        textViewTrendingSucessStoryViewAll.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_small, 0);
        textViewTrendingTrendingVideoViewAll.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_small, 0);
        textViewTeacherRecentlyViewAll.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_small, 0);
        textViewTaktiiViewAll.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_small, 0);
        btnFloatingAction.setImageResource(R.drawable.ic_man_thinking);

        creatingViewPager();
        setLayoutMangerAndSetAdapter();
        getExplore();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Every start re-runs the location settings check, so coming back to this screen can show the
     * settings dialog again.
     */
    @Override
    public void onStart() {
        super.onStart();
        settingsrequest();
    }

    /**
     * Builds and connects a GoogleApiClient for LocationServices, then checks whether the current
     * settings meet a high-accuracy request with a 1000 ms interval. On RESOLUTION_REQUIRED the
     * system dialog starts with REQUEST_CHECK_SETTINGS and its outcome goes to onActivityResult.
     * SUCCESS and SETTINGS_CHANGE_UNAVAILABLE do nothing further.
     */
    public void settingsrequest() {
        final GoogleApiClient mGoogleApiClient;
        mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        // The connection callbacks in this class are empty, so the settings check does not wait
        // for onConnected.
        mGoogleApiClient.connect();

        LocationRequest mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(1000);
        mLocationRequest.setFastestInterval(1000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest);
        builder.setAlwaysShow(true);
        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                LocationSettingsStates state = result.getLocationSettingsStates();
                mGoogleApiClient.disconnect();

                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        // All location settings are satisfied.
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied. But could be fixed by showing the user
                        // a dialog.
                        try {
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            status.startResolutionForResult(getActivity(), REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {

                            // Ignore the error.
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // Location settings are not satisfied and cannot be fixed, so no dialog is shown.
                        break;
                }
            }
        });
    }

    /**
     * Request code that ties startResolutionForResult in settingsrequest to its case in
     * onActivityResult.
     */
    protected static final int REQUEST_CHECK_SETTINGS = 1;

    /**
     * Only REQUEST_CHECK_SETTINGS is handled. RESULT_OK reloads the explore data after a 1000 ms
     * delay, RESULT_CANCELED runs the settings check again, and any other code is ignored.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        switch (requestCode) {
            // Check for the integer request code originally supplied to startResolutionForResult().
            case REQUEST_CHECK_SETTINGS:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // The reload is posted to a Handler on the main thread; getExplore then
                        // shows its own progress dialog and reads the location again.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getExplore();
                            }
                        }, 1000);
                        break;
                    case Activity.RESULT_CANCELED:
                        // Keep asking until location is enabled
                        settingsrequest();
                        break;
                }
                break;
        }
    }

    /**
     * The client exists only for the settings check in settingsrequest, so nothing happens on
     * connect, suspension or failure.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Empties the near-by, non-academic and four trending lists; the home-tutor, institute,
     * recently-added, demo and document lists keep their contents.
     */
    private void clearList() {
        mListNearBy.clear();
        mListNonAcdemic.clear();
        mListTrendingSubject.clear();
        mListTrendingCourse.clear();
        mListTrendingVideo.clear();
        mListTrendingStory.clear();
    }

    /**
     * Last coordinates read in getExplore and kept between calls. When GPSTracker cannot get a
     * location, the previous values are sent, which are 0.0 before any fix.
     */
    private double latitude, longitude;

    /**
     * Gives each section's RecyclerView a horizontal LinearLayoutManager, a fixed size and no
     * nested scrolling, then creates its adapter over the matching list field. A block runs only
     * if its RecyclerView was bound, and a skipped block leaves that adapter null.
     */
    private void setLayoutMangerAndSetAdapter() {
        LinearLayoutManager layoutManager10 = new LinearLayoutManager(mContext);
        if (recyclerViewRecentlyDemo != null) {
            layoutManager10.setOrientation(LinearLayoutManager.HORIZONTAL);
            // Nested scrolling is off so the outer NestedScrollView handles vertical scrolling
            // while each row scrolls sideways.
            recyclerViewRecentlyDemo.setNestedScrollingEnabled(false);
            recyclerViewRecentlyDemo.setHasFixedSize(true);
            recyclerViewRecentlyDemo.setItemAnimator(new DefaultItemAnimator());
            recyclerViewRecentlyDemo.setLayoutManager(layoutManager10);
            // The demo adapter also receives this fragment as its NewSearch callback, which leads
            // to newSearch.
            adapterDemo = new DemoClassAdapter(mContext, mListDemos, this);
            recyclerViewRecentlyDemo.setAdapter(adapterDemo);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        if (recyclerViewTeacherNearByU != null) {
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerViewTeacherNearByU.setNestedScrollingEnabled(false);
            recyclerViewTeacherNearByU.setHasFixedSize(true);
            recyclerViewTeacherNearByU.setItemAnimator(new DefaultItemAnimator());
            recyclerViewTeacherNearByU.setLayoutManager(layoutManager);
            newTeacherExploreAdapterNearBy = new NewTeacherExploreAdapter(mContext, mListNearBy);
            recyclerViewTeacherNearByU.setAdapter(newTeacherExploreAdapterNearBy);
        }

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        if (recyclerInstitute != null) {
            layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerInstitute.setNestedScrollingEnabled(false);
            recyclerInstitute.setHasFixedSize(true);
            recyclerInstitute.setItemAnimator(new DefaultItemAnimator());
            recyclerInstitute.setLayoutManager(layoutManager1);
            newTeacherExploreAdapterInstitute = new NewTeacherExploreAdapter(mContext, mListHomeInstitue);
            recyclerInstitute.setAdapter(newTeacherExploreAdapterInstitute);

        }
        LinearLayoutManager layoutManager5 = new LinearLayoutManager(mContext);
        if (recyclerViewTeacherRecently != null) {
            layoutManager5.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerViewTeacherRecently.setNestedScrollingEnabled(false);
            recyclerViewTeacherRecently.setHasFixedSize(true);
            recyclerViewTeacherRecently.setItemAnimator(new DefaultItemAnimator());
            recyclerViewTeacherRecently.setLayoutManager(layoutManager5);
            newTeacherExploreAdapterRecentlyJoin = new NewTeacherExploreAdapter(mContext, mListRecently);
            recyclerViewTeacherRecently.setAdapter(newTeacherExploreAdapterRecentlyJoin);

        }

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext);
        if (recyclerHomeTutor != null) {
            layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerHomeTutor.setNestedScrollingEnabled(false);
            recyclerHomeTutor.setHasFixedSize(true);
            recyclerHomeTutor.setItemAnimator(new DefaultItemAnimator());
            recyclerHomeTutor.setLayoutManager(layoutManager2);
            newTeacherExploreAdapterHomeTutor = new NewTeacherExploreAdapter(mContext, mListHomeTutor);
            recyclerHomeTutor.setAdapter(newTeacherExploreAdapterHomeTutor);
        }

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(mContext);
        if (recyclerNonAcdemic != null) {
            layoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerNonAcdemic.setNestedScrollingEnabled(false);
            recyclerNonAcdemic.setHasFixedSize(true);
            recyclerNonAcdemic.setItemAnimator(new DefaultItemAnimator());
            recyclerNonAcdemic.setLayoutManager(layoutManager3);
            newTeacherExploreAdapterNonAcdemic = new NewTeacherExploreAdapter(mContext, mListNonAcdemic);
            recyclerNonAcdemic.setAdapter(newTeacherExploreAdapterNonAcdemic);
        }

        LinearLayoutManager layoutManager4 = new LinearLayoutManager(mContext);
        if (recyclerTrendingSubject != null) {
            layoutManager4.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerTrendingSubject.setNestedScrollingEnabled(false);
            recyclerTrendingSubject.setHasFixedSize(true);
            recyclerTrendingSubject.setItemAnimator(new DefaultItemAnimator());
            recyclerTrendingSubject.setLayoutManager(layoutManager4);
            // Subjects and courses use the same adapter class; the two instances differ only in
            // their list and in the string passed, "subject" or "course".
            trendingSubjectAdapter = new TrendingSubjectAdapter(mContext, mListTrendingSubject, "subject");
            recyclerTrendingSubject.setAdapter(trendingSubjectAdapter);
        }

        LinearLayoutManager layoutManager6 = new LinearLayoutManager(mContext);
        if (recyclerTrendingCourses != null) {
            layoutManager6.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerTrendingCourses.setNestedScrollingEnabled(false);
            recyclerTrendingCourses.setHasFixedSize(true);
            recyclerTrendingCourses.setItemAnimator(new DefaultItemAnimator());
            recyclerTrendingCourses.setLayoutManager(layoutManager6);
            trendingCourseAdapter = new TrendingSubjectAdapter(mContext, mListTrendingCourse, "course");
            recyclerTrendingCourses.setAdapter(trendingCourseAdapter);
        }

        LinearLayoutManager layoutManager7 = new LinearLayoutManager(mContext);
        if (recyclerTrendingSucessStories != null) {
            layoutManager7.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerTrendingSucessStories.setNestedScrollingEnabled(false);
            recyclerTrendingSucessStories.setHasFixedSize(true);
            recyclerTrendingSucessStories.setItemAnimator(new DefaultItemAnimator());
            recyclerTrendingSucessStories.setLayoutManager(layoutManager7);
            teachersSuccessStoryAdapter = new TeachersSuccessStoryAdapter(mContext, mListTrendingStory);
            recyclerTrendingSucessStories.setAdapter(teachersSuccessStoryAdapter);
        }

        LinearLayoutManager layoutManager8 = new LinearLayoutManager(mContext);
        if (recyclerTrendingVideo != null) {
            layoutManager8.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerTrendingVideo.setNestedScrollingEnabled(false);
            recyclerTrendingVideo.setHasFixedSize(true);
            recyclerTrendingVideo.setItemAnimator(new DefaultItemAnimator());
            recyclerTrendingVideo.setLayoutManager(layoutManager8);
            trendingVideoAdapter = new TrendingVideoAdapter(mContext, mListTrendingVideo);
            recyclerTrendingVideo.setAdapter(trendingVideoAdapter);
        }

        LinearLayoutManager layoutManager9 = new LinearLayoutManager(mContext);
        if (recyclerViewTaktiiDoc != null) {
            layoutManager9.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerViewTaktiiDoc.setNestedScrollingEnabled(false);
            recyclerViewTaktiiDoc.setHasFixedSize(true);
            recyclerViewTaktiiDoc.setItemAnimator(new DefaultItemAnimator());
            recyclerViewTaktiiDoc.setLayoutManager(layoutManager9);
            docAdapter = new ExploreTaktiiDocAdapter(mContext, mListTaktiiDoc);
            recyclerViewTaktiiDoc.setAdapter(docAdapter);
        }
    }

    /**
     * Posts the student id and coordinates to the explore endpoint and fills every section from
     * the reply. A progress dialog that cannot be cancelled blocks input until the response or
     * error listener dismisses it. Volley delivers both listeners on the main thread, so they
     * touch views directly.
     */
    private void getExplore() {
        if (mainLayout != null)
            mainLayout.setVisibility(View.INVISIBLE);

        final ProgressDialog pDialog = new ProgressDialog(mContext);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();

        // Read from the anonymous response listener below, so it must stay effectively final.
        JSONConverter jsonConverter = new JSONConverter();

        JSONObject object = new JSONObject();
        // When canGetLocation is false, latitude and longitude keep the values from an earlier
        // call.
        GPSTracker gpsTracker = new GPSTracker(getActivity());
        if (gpsTracker.canGetLocation()) {
            latitude = gpsTracker.getLatitude();
            longitude = gpsTracker.getLongitude();
        }
        try {
            // Coordinates are sent as strings, so 12.97 becomes "12.97". A JSONException here is
            // only logged, and the request still goes out with whatever fields were put.
            object.put("student_id", SharedPref.getInstance(getContext()).getUserId());
            object.put("student_lat", String.valueOf(latitude));
            object.put("student_long", String.valueOf(longitude));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", object.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                "https://api.example/kZD0rgbzHk/api/index.php/mobile/student/std_explore", object,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A NullPointerException anywhere in this handling, for example from a
                        // view already unbound, stops the remaining sections and is only logged.
                        // The progress dialog is dismissed first, so it does not stay on screen.
                        try {
                            pDialog.dismiss();
                            AppUtil.showLogMessage("e", "Response", response.toString());
                            // JSONConverter maps the raw reply onto MainModelExplore. Status 1
                            // fills the screen; any other status shows the server's msg as a
                            // toast.
                            MainModelExplore explore = jsonConverter.jsonToObject(response.toString(), MainModelExplore.class);
                            if (explore.getStatus() == 1) {
                                if (mainLayout != null)
                                    mainLayout.setVisibility(View.VISIBLE);
                                // Each section follows one pattern: a non-empty list is appended
                                // through its adapter's addData, and an empty or missing list
                                // hides the section's container.
                                if (explore.getNearby() != null) {
                                    if (explore.getNearby().size() > 0) {
                                        // Near-by, demo, document and recently-added sections are
                                        // made visible here; the remaining sections are never
                                        // shown in code and rely on the layout's initial
                                        // visibility.
                                        rlTeacherNearByYou.setVisibility(View.VISIBLE);
                                        newTeacherExploreAdapterNearBy.addData(explore.getNearby());
                                    } else {
                                        if (rlTeacherNearByYou != null)
                                            rlTeacherNearByYou.setVisibility(View.GONE);
                                    }
                                } else {
                                    if (rlTeacherNearByYou != null)
                                        rlTeacherNearByYou.setVisibility(View.GONE);
                                }

                                if (explore.getGet_demo_lists() != null) {
                                    if (explore.getGet_demo_lists().size() > 0) {
                                        rlDemoClass.setVisibility(View.VISIBLE);
                                        adapterDemo.addData(explore.getGet_demo_lists());
                                    } else {
                                        if (rlDemoClass != null)
                                            rlDemoClass.setVisibility(View.GONE);
                                    }
                                } else {
                                    if (rlDemoClass != null)
                                        rlDemoClass.setVisibility(View.GONE);
                                }

                                if (explore.getGet_sample_papers() != null) {
                                    if (!explore.getGet_sample_papers().isEmpty()) {
                                        rlTaktiiDoc.setVisibility(View.VISIBLE);
                                        docAdapter.addData(explore.getGet_sample_papers());
                                    } else {
                                        if (rlTaktiiDoc != null)
                                            rlTaktiiDoc.setVisibility(View.GONE);
                                    }
                                } else {
                                    if (rlTaktiiDoc != null)
                                        rlTaktiiDoc.setVisibility(View.GONE);
                                }
                                if (explore.getRecently_added() != null) {
                                    if (explore.getRecently_added().size() > 0) {
                                        rlTeacherRecently.setVisibility(View.VISIBLE);
                                        newTeacherExploreAdapterRecentlyJoin.addData(explore.getRecently_added());
                                    } else {
                                        if (rlTeacherRecently != null)
                                            rlTeacherRecently.setVisibility(View.GONE);
                                    }
                                } else {
                                    if (rlTeacherRecently != null)
                                        rlTeacherRecently.setVisibility(View.GONE);
                                }

                                if (explore.getHomeTutor() != null) {
                                    if (explore.getHomeTutor().size() > 0) {
                                        newTeacherExploreAdapterHomeTutor.addData(explore.getHomeTutor());
                                    } else {
                                        if (rlHomeTutor != null)
                                            rlHomeTutor.setVisibility(View.GONE);
                                    }
                                } else {
                                    if (rlHomeTutor != null)
                                        rlHomeTutor.setVisibility(View.GONE);
                                }

                                if (explore.getInstitute() != null) {
                                    if (explore.getInstitute().size() > 0) {
                                        newTeacherExploreAdapterInstitute.addData(explore.getInstitute());
                                    } else {
                                        if (rlInstituteTutor != null)
                                            rlInstituteTutor.setVisibility(View.GONE);
                                    }
                                } else {
                                    if (rlInstituteTutor != null)
                                        rlInstituteTutor.setVisibility(View.GONE);
                                }

                                if (explore.getNonAcademic() != null) {
                                    if (explore.getNonAcademic().size() > 0) {
                                        newTeacherExploreAdapterNonAcdemic.addData(explore.getNonAcademic());
                                    } else {
                                        if (rlNonAcdemic != null)
                                            rlNonAcdemic.setVisibility(View.GONE);
                                    }
                                } else {
                                    rlNonAcdemic.setVisibility(View.GONE);
                                }

                                // For trending subjects and success stories a missing list leaves
                                // the section as it is, and only an empty list hides it.
                                if (explore.getGet_trend_subject() != null) {
                                    if (explore.getGet_trend_subject().size() > 0) {
                                        trendingSubjectAdapter.addData(explore.getGet_trend_subject());
                                    } else {
                                        rlTrendingSubject.setVisibility(View.GONE);
                                    }
                                }

                                if (explore.getGet_trend_class() != null) {
                                    if (explore.getGet_trend_class().size() > 0) {
                                        trendingCourseAdapter.addData(explore.getGet_trend_class());
                                    } else {
                                        rlTrendingCourses.setVisibility(View.GONE);
                                    }
                                } else {
                                    rlTrendingCourses.setVisibility(View.GONE);
                                }

                                if (explore.getGet_trend_success_story() != null) {
                                    if (explore.getGet_trend_success_story().size() > 0) {
                                        teachersSuccessStoryAdapter.addData(explore.getGet_trend_success_story());
                                    } else {
                                        rlTrendingSucessStories.setVisibility(View.GONE);
                                    }
                                }

                                if (explore.getGet_trend_video() != null) {
                                    if (explore.getGet_trend_video().size() > 0) {
                                        trendingVideoAdapter.addData(explore.getGet_trend_video());
                                    } else {
                                        rlTrendingVideo.setVisibility(View.GONE);
                                    }
                                } else {
                                    rlTrendingVideo.setVisibility(View.GONE);
                                }
                                // Banners are set up only while the fragment still has a view,
                                // because init uses the pager and indicator and starts the
                                // auto-scroll timer.
                                if (explore.getBanner() != null) {
                                    if (getView() != null) {
                                        try {
                                            init(explore.getBanner(), explore.getBanner_active());

                                        } catch (NullPointerException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            } else {
                                // The toast text is the msg field the server returned with the
                                // non-success status.
                                Toast.makeText(mContext, explore.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Dismisses the progress dialog and picks a toast message by Volley error type;
                // the checks run in order, so the first matching class decides the text.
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
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }
        });
        // 30000 ms timeout with 0 retries: a slow reply fails once with TimeoutError and is not
        // sent again.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued through the app-wide AppController with the tag "getStudentInfo".
        AppController.getInstance().addToRequestQueue(jsonObjectRequest,"getStudentInfo");
    }

    /**
     * Collapses teachers that share an id, or are equal, into one entry and keeps the first
     * occurrence in its original position. Each item is checked against every item already kept,
     * so ids A, B, A give A, B, and the work grows with the square of the list size.
     */
    private List<NewTeacherModel> makeSingleList(List<NewTeacherModel> mainList) {
        List<NewTeacherModel> list = new ArrayList<>();
        for (NewTeacherModel newTeacherModel : mainList) {
            boolean isDuplicate = false;
            String classesName = "";
            for (NewTeacherModel singleModel : list) {
                if (singleModel.getId().equals(newTeacherModel.getId()) || singleModel.equals(newTeacherModel)) {
                    isDuplicate = true;
                    classesName = newTeacherModel.getClasses() + "," + singleModel.getClasses();
                    break;
                }
                classesName = newTeacherModel.getClasses();
            }
            if (!isDuplicate) {
                newTeacherModel.setClasses(classesName);
                list.add(newTeacherModel);
                AppUtil.showLogMessage("e", "class_name", newTeacherModel.getClasses());
            }
        }
        return list;
    }

    /**
     * Holds the views of the post-query dialog. ButterKnife.bind(this, dialog) searches the
     * dialog's window, so the dialog's content must be set before the holder is built.
     */
    static class ViewHolder {
        @BindView(R.id.text_view_hi)
        TextView textViewHi;
        @BindView(R.id.text_view_user_name)
        TextView textViewUserName;
        @BindView(R.id.ll_tv_name)
        LinearLayout llTvName;
        @BindView(R.id.text_view_are_you_looking_tutor)
        TextView textViewAreYouLookingTutor;
        @BindView(R.id.image_view_boy)
        ImageView imageViewBoy;
        @BindView(R.id.button_continue)
        Button buttonContinue;
        @BindView(R.id.ll_button)
        LinearLayout llButton;
        @BindView(R.id.card_view_main)
        CardView cardView;

        ViewHolder(Dialog view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Called by DemoClassAdapter; it forwards to the host's openSearchFragment and does nothing
     * while no host has been attached.
     */
    @Override
    public void newSearch() {
        if (mOpenSearch != null) {
            mOpenSearch.openSearchFragment();
        }
    }

    /**
     * Set in onAttach from the host context; read only by newSearch.
     */
    private OpenSearchFragment mOpenSearch;

    /**
     * Attachment fails with a ClassCastException when the host context does not implement
     * OpenSearchFragment, so a wrong host shows up at attach time instead of at the first
     * demo-class callback.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mOpenSearch = (OpenSearchFragment) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() +
                    " must implement LogoutUser");
        }
    }
}
