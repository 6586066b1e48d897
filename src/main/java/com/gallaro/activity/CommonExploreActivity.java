/*
 * Runs the student home screen: a sliding panel with the explore menu and category lists sits over
 * a fragment container that the bottom navigation bar switches, and a side drawer holds account
 * actions. onCreate binds the views, registers two in-app broadcast receivers, sends the push
 * token and loads explore data. onResume checks the maintenance state again, starts the counter
 * services and checks for a forced update. Volley POST calls feed dialogs that can block the
 * screen: maintenance, a forced logout when the device check fails, and a class picker when the
 * profile has no class. A stored user id of "000" skips the account calls and leads to mobile
 * number entry instead. isLogoutFromNotification stops further device checks once a forced logout
 * has begun.
 */
package com.gallaro.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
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
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.google.firebase.iid.FirebaseInstanceId;
import com.sothree.slidinguppanel.ScrollableViewHelper;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.gallaro.R;
import com.gallaro.adapter.ExploreCategoryAdapter;
import com.gallaro.adapter.ExploreMenuAdapter;
import com.gallaro.adapter.NavigationDrawerAdapter;
import com.gallaro.app.AppController;
import com.gallaro.fragment.AllTeacherMapsFragment;
import com.gallaro.fragment.DashBoardFragment;
import com.gallaro.fragment.MyDownLoadFragment;
import com.gallaro.fragment.ProfileFragment;
import com.gallaro.model.ClassModel;
import com.gallaro.model.ExploreMenu;
import com.gallaro.model.MainModelExplore;
import com.gallaro.model.NewExploreResponse;
import com.gallaro.model.OTPResponseModel;
import com.gallaro.question.ClassSearchActivity;
import com.gallaro.service.NewMessageCounterService;
import com.gallaro.service.NotificationBadgeCounterService;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.ForceUpdateChecker;
import com.gallaro.utils.GPSTracker;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.PermissionUtil;
import com.gallaro.utils.SharedPref;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonExploreActivity extends AppCompatActivity implements ExploreMenuAdapter.onItemClickListener, NavigationDrawerAdapter.onMenuClickListener, ForceUpdateChecker.OnUpdateNeededListener {
    /**
     * Log tag used only by the panel slide and panel state messages.
     */
    private static final String TAG = "DemoActivity";
    /**
     * Holds the same action string that LogoutReceiver's filter is built with in onCreate.
     */
    public static final String ACTION_MybrodcastService = "com.gallaro.logout";
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.counterValuePanel)
    RelativeLayout counterValuePanel;
    @BindView(R.id.counterPanel)
    FrameLayout counterPanel;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.recycler_view_explore_item_inner)
    RecyclerView recyclerViewExploreItemInner;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.nav_view)
    NavigationView navView;
    @BindView(R.id.recycler_view_explore_item)
    RecyclerView recyclerViewExploreItem;
    /**
     * Looked up by id in onCreate. It must be set before the navigation listener first runs,
     * because every tab change sets its panel state.
     */
    private SlidingUpPanelLayout mLayout;
    @BindView(R.id.navigation)
    BottomNavigationView navigation;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.recycler_drawer)
    RecyclerView recyclerDrawer;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.imageView)
    ImageView imageView;
    /**
     * Checks and requests the camera permission before the scan screen opens.
     */
    private PermissionUtil mPermissonUtil;
    /**
     * Both receivers are kept in fields so onDestroy can unregister them. Each is set back to null
     * afterwards, so a second pass skips it.
     */
    private MyReceiver myReceiver;
    private LogoutReceiver logoutReceiver;
    private CardView mRlSearch;
    /**
     * Set once a forced logout dialog is triggered by a launch extra or a broadcast. While true,
     * tab changes and the explore and class-update responses no longer call checkUserDeviceToken.
     */
    private boolean isLogoutFromNotification;
    /**
     * Forced logout dialog. It is replaced each time openDialougeInformLogout runs, and its OK
     * button dismisses whatever this field holds when tapped.
     */
    Dialog dialog;
    /**
     * Stays null until the first maintenance dialog is built. checkUnderMaintenance opens a dialog
     * only while this is null; otherwise it can only dismiss the existing one.
     */
    private Dialog dialogmaintenance;
    private RelativeLayout mCardViewSearch;
    private ExploreCategoryAdapter exploreCategoryAdapter;
    /**
     * Written by the class spinner's selection listener in getClassLists. The update button sends
     * both values and refuses to proceed while class_id is null.
     */
    private String class_id, class_name;
    /**
     * Class picker dialog, created by openDialougeUpdateClass when the explore response has no
     * class for a signed-in student.
     */
    private Dialog dialogUpdateClass;

    /**
     * Switches the container between the maps, dashboard and downloads fragments, and sets the
     * search bar and panel state for each tab. The scan item opens the camera flow instead of a
     * fragment.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {

            // Every tab tap checks the device token again, unless a forced logout is already under
            // way or the user id is "000".
            if (!isLogoutFromNotification && !SharedPref.getInstance(CommonExploreActivity.this).getUserId().equals("000")) {
                checkUserDeviceToken();
            }
            FragmentManager mFragmentManager = getSupportFragmentManager();
            FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction();
            mTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);

            // The fragment shown last is recorded as the primary navigation fragment. That lets
            // the next tap know which fragment to hide before it shows the stored one.
            Fragment oldPrimaryFragment = mFragmentManager.getPrimaryNavigationFragment();

            switch (item.getItemId()) {
                case R.id.navigation_search:

                    mRlSearch.setVisibility(View.VISIBLE);
                    mLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                    // Fragments are found again by tag, so each tab keeps one instance that is
                    // hidden and shown rather than built again. The tags "SEARCH", "DASHBOARD" and
                    // "DAWNLOADS" must stay the same between add and lookup.
                    AllTeacherMapsFragment mapsFragment = (AllTeacherMapsFragment) mFragmentManager.findFragmentByTag("SEARCH");


                    // On the first visit the fragment is added under its tag. Later visits take
                    // the else branch and only hide and show.
                    if (mapsFragment == null) {
                        AppUtil.showLogMessage("e", "serSearchAtGlanceFragment is null", "null");
                        mapsFragment = new AllTeacherMapsFragment();
                        mTransaction.add(R.id.fragment_container, mapsFragment, "SEARCH");
                    } else {
                        if (oldPrimaryFragment != null)
                            mTransaction.hide(oldPrimaryFragment);
                        mTransaction.show(mapsFragment);
                    }
                    // Setting it as primary makes it the fragment hidden on the next switch.
                    // commitNowAllowingStateLoss runs the transaction at once and does not throw
                    // if state was already saved.
                    mTransaction.setPrimaryNavigationFragment(mapsFragment);
                    mTransaction.setReorderingAllowed(true);
                    mTransaction.commitNowAllowingStateLoss();
                    return true;
                case R.id.navigation_dashboard:

                    // The dashboard keeps the search bar but collapses the panel, while the search
                    // tab anchors it.
                    mRlSearch.setVisibility(View.VISIBLE);
                    mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    Fragment DashBoardFragment = mFragmentManager.findFragmentByTag("DASHBOARD");
                    if (DashBoardFragment == null) {
                        AppUtil.showLogMessage("e", "dashBoardFragment is null", "null");
                        DashBoardFragment = new DashBoardFragment();
                        if (oldPrimaryFragment != null)
                            mTransaction.hide(oldPrimaryFragment);
                        mTransaction.add(R.id.fragment_container, DashBoardFragment, "DASHBOARD");
                    } else {
                        if (oldPrimaryFragment != null)
                            mTransaction.hide(oldPrimaryFragment);
                        mTransaction.show(DashBoardFragment);
                    }
                    mTransaction.setPrimaryNavigationFragment(DashBoardFragment);
                    mTransaction.setReorderingAllowed(true);
                    mTransaction.commitNowAllowingStateLoss();
                    return true;
                case R.id.navigation_downloads:

                    // Downloads collapses the panel and removes the search bar from layout
                    // entirely.
                    mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    mRlSearch.setVisibility(View.GONE);
                    Fragment mDownloadFragment = mFragmentManager.findFragmentByTag("DAWNLOADS");
                    if (mDownloadFragment == null) {
                        AppUtil.showLogMessage("e", "dashBoardFragment is null", "null");
                        mDownloadFragment = new MyDownLoadFragment();
                        if (oldPrimaryFragment != null)
                            mTransaction.hide(oldPrimaryFragment);
                        mTransaction.add(R.id.fragment_container, mDownloadFragment, "DAWNLOADS");
                    } else {
                        if (oldPrimaryFragment != null)
                            mTransaction.hide(oldPrimaryFragment);
                        // Detaching and attaching an existing fragment destroys and rebuilds its
                        // view, so the downloads list is rebuilt on every visit rather than only
                        // shown.
                        mTransaction.detach(mDownloadFragment).attach(mDownloadFragment).show(mDownloadFragment);

                    }
                    mTransaction.setPrimaryNavigationFragment(mDownloadFragment);
                    mTransaction.setReorderingAllowed(true);
                    mTransaction.commitNowAllowingStateLoss();
                    return true;
                case R.id.navigation_scan:

                    // Returns true without any fragment transaction, so the previous fragment
                    // stays visible while the scan flow runs. onActivityResult reselects search
                    // after a successful scan.
                    checkCameraPermisson();
                    return true;

            }
            // Returning false for any other item leaves the bottom bar selection unchanged.
            return false;
        }

    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind and every findViewById below, or the
        // bound fields stay null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_explore);
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        mPermissonUtil = PermissionUtil.getInstance(this);
        mRlSearch = findViewById(R.id.rl_search_main);
        mCardViewSearch = findViewById(R.id.rl_search);
        // Raises the drawer above the sliding panel so it draws on top and receives touches.
        navView.bringToFront();
        // The badge stays hidden until MyReceiver delivers a count other than zero.
        counterValuePanel.setVisibility(View.GONE);
        // The explore menu is laid out as a vertical grid of four columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false);
        recyclerViewExploreItem.setLayoutManager(gridLayoutManager);
        recyclerViewExploreItem.setAdapter(new ExploreMenuAdapter(this));
        // Fixed size is off because the category list changes size when explore data arrives.
        recyclerViewExploreItemInner.setHasFixedSize(false);
        exploreCategoryAdapter = new ExploreCategoryAdapter(this);
        recyclerViewExploreItemInner.setAdapter(exploreCategoryAdapter);
        recyclerDrawer.setAdapter(new NavigationDrawerAdapter(this));
        mLayout = findViewById(R.id.sliding_layout);


        // At the anchored state the panel rests at 0.3 of its slide range, between collapsed and
        // expanded.
        mLayout.setAnchorPoint(0.3f);

        // Replaces the panel's default scroll detection with one that reads nestedScrollView. This
        // lets the panel tell whether a drag should scroll content or move the panel.
        NestedScrollableViewHelper nestedScrollableViewHelper = new NestedScrollableViewHelper();
        mLayout.setScrollableViewHelper(nestedScrollableViewHelper);


        // Starts anchored to match the search tab, which is selected at the end of onCreate.
        mLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
        // Registered only after mLayout and mRlSearch are assigned, since the listener uses both
        // and setSelectedItemId below calls it at once.
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        mLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                Log.i(TAG, "onPanelSlide, offset " + slideOffset);

                // An offset of exactly 1.0 means fully expanded. Only then does the search card
                // get a white background, elevation and the stroked border; any other offset shows
                // the transparent style.
                if (slideOffset == 1.0) {

                    mRlSearch.setCardBackgroundColor(ContextCompat.getColor(CommonExploreActivity.this, R.color.colorWhite));
                    mRlSearch.setCardElevation(10);
                    mCardViewSearch.setBackground(ContextCompat.getDrawable(CommonExploreActivity.this, R.drawable.stroke_grey_with_radious));
                } else {

                    mRlSearch.setCardElevation(0);
                    mRlSearch.setCardBackgroundColor(ContextCompat.getColor(CommonExploreActivity.this, android.R.color.transparent));
                    mCardViewSearch.setBackground(ContextCompat.getDrawable(CommonExploreActivity.this, R.drawable.filled_color_white_with_radious));

                }

            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                Log.i(TAG, "onPanelStateChanged " + newState);
                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED);
            }
        });

        // Tapping the faded area outside the panel collapses it.
        mLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });
        // The avatar first closes the drawer. A "000" user is sent to the details prompt; anyone
        // else gets the profile screen 250 ms later, after the drawer has started closing.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                }
                if (SharedPref.getInstance(CommonExploreActivity.this).getUserId().equals("000")) {
                    gotoMobileNumberScreen();
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent mIntent = new Intent(CommonExploreActivity.this, NewStudentProfileActivity.class);
                            startActivity(mIntent);
                        }
                    }, 250);

                }
            }
        });
        IntentFilter intentFilter;

        // Receives notification count broadcasts and passes them to doIncrease for the badge.
        myReceiver = new MyReceiver();
        intentFilter = new IntentFilter(
                "com.gallaro.notificationcount.RESPONSE");
        intentFilter.addCategory(Intent.CATEGORY_DEFAULT);
        registerAppReceiver(myReceiver, intentFilter);
        // Sends the current push token on every onCreate. The token can be null if the instance id
        // has not been issued yet.
        updateFcmId(FirebaseInstanceId.getInstance().getToken());
        logoutReceiver = new LogoutReceiver();
        intentFilter = new IntentFilter(
                "com.gallaro.logout");
        intentFilter.addCategory(Intent.CATEGORY_DEFAULT);
        registerAppReceiver(logoutReceiver, intentFilter);
        // A launch intent carrying "data" starts the forced logout flow at once and blocks later
        // device checks.
        if (getIntent().hasExtra("data")) {
            isLogoutFromNotification = true;
            openDialougeInformLogout(getIntent().getStringExtra("data"));
        }
        getExploreData();
        // When state is being restored, the return skips reselecting a tab. The FragmentManager
        // restores the existing fragments, so adding new ones would duplicate them.
        if (findViewById(R.id.fragment_container) != null) {
            if (savedInstanceState != null) {
                return;
            }
            // Selecting the item runs the navigation listener, which adds the maps fragment on
            // first launch.
            navigation.setSelectedItemId(R.id.navigation_search);

        }
        AppUtil.showLogMessage("e", "Firbase_id", FirebaseInstanceId.getInstance().getToken());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes null because no progress bar is shown for the automatic check. The retry button
        // in the maintenance dialog passes its own.
        checkUnderMaintenance(null);
        // Both counter services are started on every resume. Starting a service that is already
        // running delivers another start to it rather than creating a second instance.
        startService(new Intent(this, NotificationBadgeCounterService.class));
        startService(new Intent(CommonExploreActivity.this, NewMessageCounterService.class));
        // The forced update check runs only when a connection is available. onUpdateNeeded is the
        // callback that shows the dialog.
        if (AppUtil.isConnectedToInternet(this)) {
            getCurrentVersion();
        }
    }

    /**
     * Posts the student id and location, then fills the drawer header and category list from the
     * reply. The same reply decides whether to show the class picker or run the device check.
     */
    private void getExploreData() {
        JSONConverter<NewExploreResponse> request_converter = new JSONConverter<>();
        JSONObject jsObjRequest = new JSONObject();
        // When GPSTracker cannot give a location, latitude and longitude are sent as "0.0".
        double lat = 0.0, lng = 0.0;
        GPSTracker gpsTracker = new GPSTracker(this);
        if (gpsTracker.canGetLocation()) {
            lat = gpsTracker.getLatitude();
            lng = gpsTracker.getLongitude();

        }
        try {

            jsObjRequest.put("student_id", SharedPref.getInstance(this).getUserId());
            jsObjRequest.put("student_lat", String.valueOf(lat));
            jsObjRequest.put("student_long", String.valueOf(lng));

        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsObjRequest.toString());
        JsonObjectRequest jsObjectReq = new JsonObjectRequest(Request.Method.POST, "https://api.studyapp.example/kZD0rgbzHk/api/index.php/mobile/student/std_activity_module_data", jsObjRequest, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                AppUtil.showLogMessage("e", "response", response.toString());
                NewExploreResponse response1 = request_converter.jsonToObject(response.toString(), NewExploreResponse.class);
                // Status is compared as the string "1". Any other status leaves the screen
                // unchanged.
                if (response1.getStatus().equals("1")) {
                    // The class dialog and the device check are exclusive here. When the class is
                    // missing, the device check is deferred until updateEducationInfoApi receives
                    // its reply.
                    if (!SharedPref.getInstance(CommonExploreActivity.this).getUserId().equals("000") && response1.getStudent_info().getClass_id() == null) {
                        openDialougeUpdateClass(response1.getClass_msg());
                    } else if (!isLogoutFromNotification && !SharedPref.getInstance(CommonExploreActivity.this).getUserId().equals("000")) {
                        checkUserDeviceToken();
                    }
                    if (response1.getStudent_info().getFirst_name() != null) {
                        String first_name = response1.getStudent_info().getFirst_name();
                        // A missing last name leaves a trailing space, so "Asha" is stored and
                        // shown as "Asha ".
                        String last_name = "";
                        if (response1.getStudent_info().getLast_name() != null) {
                            last_name = response1.getStudent_info().getLast_name();
                        }
                        SharedPref.getInstance(getApplicationContext()).setUserName(first_name + " " + last_name);
                        tvUserName.setText(first_name + " " + last_name);
                    }
                    if (response1.getStudent_info().getEmail() != null) {
                        SharedPref.getInstance(getApplicationContext()).setUserEmail(response1.getStudent_info().getEmail());
                        tvEmail.setText(response1.getStudent_info().getEmail());
                    }
                    if (response1.getStudent_info().getProfile_pic() != null) {
                        Glide.with(CommonExploreActivity.this).load(response1.getStudent_info().getProfile_pic()).error(R.drawable.ic_user).placeholder(R.drawable.ic_user).into(imageView);

                    }
                    if (response1.getStudent_info().getAddress() != null) {
                        SharedPref.getInstance(getApplicationContext()).setAddress(response1.getStudent_info().getAddress());
                    }

                    // An empty activity list leaves the adapter's current items in place rather
                    // than clearing them.
                    if (!response1.getActivity().isEmpty()) {
                        exploreCategoryAdapter.setItems(response1.getActivity(), true);
                    }

                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError) {


                }
                if (error instanceof NoConnectionError) {


                }

                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());

            }
        });

        // A 30000 ms timeout with 0 retries and multiplier 1 means a single attempt that fails
        // after 30 seconds.
        jsObjectReq.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                1));
// Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsObjectReq, "std_activity_module_data");
    }

    /**
     * On API 33 and above, receivers are registered as not exported, so only broadcasts from
     * inside the app reach them. Older versions use the plain two-argument call.
     */
    private void registerAppReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    /**
     * Marks the menu item whose id matches actionId as checked. It does not itself trigger the
     * navigation listener.
     */
    private void updateNavigationBarState(int actionId) {
        Menu menu = navigation.getMenu();

        for (int i = 0, size = menu.size(); i < size; i++) {
            MenuItem item = menu.getItem(i);
            if (actionId == item.getItemId()) {
                item.setChecked(true);
            }

        }

    }

    /**
     * Registers this activity as the listener, so ForceUpdateChecker calls onUpdateNeeded with the
     * store URL when an update is required.
     */
    private void getCurrentVersion() {
        ForceUpdateChecker.with(this).onUpdateNeeded(this).check();

    }

    @Override
    public void onUpdateNeeded(String updateUrl) {

        showUpdateDialog(updateUrl);
    }

    /**
     * Unregisters both receivers registered in onCreate. An unregister on a receiver that was
     * never registered would throw, hence the null checks.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myReceiver != null) {
            unregisterReceiver(myReceiver);
            myReceiver = null;
        }
        if (logoutReceiver != null) {
            unregisterReceiver(logoutReceiver);
            logoutReceiver = null;
        }

    }

    /**
     * Shows a non-cancellable update prompt whose only way out is the button that opens the store
     * link.
     */
    private void showUpdateDialog(final String updateUrl) {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_version_update);
        dialog.setCancelable(false);


        // The parameters copy the window's current attributes and widen the dialog to the full
        // width with 0.8 dim. They are applied only after the button is wired, just before show.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.dimAmount = 0.8f;
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        RelativeLayout button = dialog.findViewById(R.id.rl_button_update);
        TextView textview = dialog.findViewById(R.id.text_view_version);


        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            Calendar calendar = Calendar.getInstance();// the month counting starts with 0 so the +1
            String mMonth = null;

            // Calendar months count from 0, so 1 is added. A single-digit month gets a leading
            // "0": day 7 with month index 2 gives "7" + "03" + year + "L". The day itself is never
            // padded.
            if (String.valueOf(calendar.get(Calendar.MONTH) + 1).length() == 1) {
                mMonth = "" + calendar.get(Calendar.DAY_OF_MONTH) + "0" + (calendar.get(Calendar.MONTH) + 1) + calendar.get(Calendar.YEAR) + "L";
            } else if (String.valueOf(calendar.get(Calendar.MONTH) + 1).length() == 2) {
                mMonth = "" + calendar.get(Calendar.DAY_OF_MONTH) + (calendar.get(Calendar.MONTH) + 1) + calendar.get(Calendar.YEAR) + "L";
            }
            textview.setText("VERSION " + versionName + "." + mMonth);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        // Dismisses before leaving, so the dialog does not stay attached to the window after the
        // store opens.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
                redirectStore(updateUrl);

            }
        });

        dialog.getWindow().setAttributes(layoutParams);
        if (!dialog.isShowing()) {

            dialog.show();

        }
    }

    /**
     * Opens the URL in whichever app handles it, in a new task. startActivity throws
     * ActivityNotFoundException when no app can handle the URI.
     */
    private void redirectStore(String updateUrl) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * ButterKnife wires these three ids to this method in bind. The notification panel opens the
     * list, the search field opens the parameter search, and the drawer icon toggles the drawer.
     */
    @OnClick({R.id.counterPanel, R.id.et_search, R.id.iv_drawer})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.counterPanel:
                startActivity(new Intent(this, NotificationCounterListActivity.class));
                break;
            case R.id.et_search:
                Intent mIntent = new Intent(CommonExploreActivity.this, SearchWithParameterActivity.class);

                startActivity(mIntent);
                break;
            case R.id.iv_drawer:
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                } else {
                    drawer.openDrawer(GravityCompat.START);
                }
                break;
        }
    }

    /**
     * Acts on the adapter position, not the menu text, so reordering the explore menu items
     * changes which screen each one opens. Positions not listed do nothing.
     */
    @Override
    public void onItemClick(ExploreMenu exploreMenu, int position) {
        AppUtil.showLogMessage("e", "name", exploreMenu.getMenu());
        switch (position) {
            // The first three positions open the same teacher list with user_role "2", "1" and "3"
            // in that order.
            case 0:
                Intent intent = new Intent(this, ViewAllTeacherActivity.class);
                intent.putExtra("user_role", "2");
                startActivity(intent);
                break;
            case 1:
                Intent intent1 = new Intent(this, ViewAllTeacherActivity.class);
                intent1.putExtra("user_role", "1");
                startActivity(intent1);
                break;
            case 2:
                Intent intent2 = new Intent(this, ViewAllTeacherActivity.class);
                intent2.putExtra("user_role", "3");
                startActivity(intent2);
                break;
            case 5:
                startActivity(new Intent(this, ExpertBatchesActivity.class));
                break;
            case 7:
                startActivity(new Intent(this, EventsListActivity.class));
                break;
            case 8:
                startActivity(new Intent(this, PublicQuizActivity.class));
                break;
            case 3:
                startActivity(new Intent(this, LiveClassActivity.class));
                break;
            case 4:
                startActivity(new Intent(this, StudyMaterialActivity.class));
                break;
            case 9:
                startActivity(new Intent(this, SubjectTricksActivity.class));
                break;
            case 11:
                startActivity(new Intent(this, SamplePaperActivity.class));
                break;
            case 6:
                // Each web page case puts its URL under a different extra name on WebViewActivity.
                Intent mIntent = new Intent(this, WebViewActivity.class);
                mIntent.putExtra("url_question", "https://www.studyapp.example/question/");
                startActivity(mIntent);
                break;
            case 13:
                Intent mInten = new Intent(this, WebViewActivity.class);
                mInten.putExtra("exam_dates", "https://studyapp.example/exam-date/");
                startActivity(mInten);
                break;
            case 12:
                Intent mIntent2 = new Intent(this, WebViewActivity.class);
                mIntent2.putExtra("url_scholarship", " https://studyapp.example/scholarship/");
                startActivity(mIntent2);
                break;
            case 10:
                Intent mIntent1 = new Intent(this, WebViewActivity.class);
                mIntent1.putExtra("url_story", "https://studyapp.example/success-story/");
                startActivity(mIntent1);
                break;
            case 14:
                startActivity(new Intent(this, SuccessStoryActivity.class));
                break;
            case 15:
                startActivity(new Intent(this, ClassSearchActivity.class));
                break;
        }
    }


    /**
     * Reads "noti_count" as a decimal integer string. Null or empty values are ignored, and a
     * non-numeric value makes parseInt throw NumberFormatException.
     */
    public class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String status = intent.getStringExtra("noti_count");
            if (status != null && !status.equals("")) {
                int statusCount = Integer.parseInt(intent.getStringExtra("noti_count"));
                doIncrease(statusCount);
            }
        }
    }

    /**
     * Drawer items are also chosen by position. Position 7 opens chat and 8 logs out; a "000" user
     * gets the details prompt or a local reset instead of the server calls.
     */
    @Override
    public void onMenuClick(ExploreMenu exploreMenu, int position) {
        AppUtil.showLogMessage("e", "name", exploreMenu.getMenu());
        if (position == 0) {
            startActivity(new Intent(this, BookMarkedTeacherActivity.class));
        } else if (position == 1) {
            startActivity(new Intent(this, PaymentHistoryActivity.class));
        } else if (position == 2) {
            startActivity(new Intent(this, MyBatchesActivity.class));
        } else if (position == 3) {
            startActivity(new Intent(this, MyQueryListActivity.class));
        } else if (position == 4) {
            startActivity(new Intent(this, MyVaultActivity.class));
        } else if (position == 5) {
            startActivity(new Intent(this, MyPurchaseDocumentActivity.class));
        } else if (position == 6) {
            startActivity(new Intent(this, StudentDemoActivity.class));
        } else if (position == 7) {

            if (SharedPref.getInstance(this).getUserId().equals("000")) {
                gotoMobileNumberScreen();
            } else {
                chatInitialisation();
                Freshchat.showConversations(getApplicationContext());
            }
        } else if (position == 8) {
            if (SharedPref.getInstance(getApplicationContext()).getUserId().equals("000")) {
                // For a "000" user, logging out skips the server and clears both the student and
                // teacher preferences before finishing.
                startActivity(new Intent(this, MobileInputActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                SharedPref.getInstance(getApplicationContext()).clearPreference();
                SharedPrefTeacher.getInstance(getApplicationContext()).clearPreference();
                finish();
            } else {
                logout();
            }
        }
    }

    /**
     * Initialises the chat SDK on every call, then copies the stored user name and user id onto
     * its user before setUser. It must run before showConversations.
     */
    private void chatInitialisation() {


        FreshchatConfig freshchatConfig = new FreshchatConfig("YOUR_FRESHCHAT_APP_ID",
                "YOUR_FRESHCHAT_APP_KEY");
        freshchatConfig.setCameraCaptureEnabled(true);
        freshchatConfig.setGallerySelectionEnabled(true);

        Freshchat.getInstance(getApplicationContext()).init(freshchatConfig);

        FreshchatUser user = Freshchat.getInstance(getApplicationContext()).getUser();
        user.setFirstName(SharedPref.getInstance(this).getUserName());

        user.setExternalId(SharedPref.getInstance(this).getUserId());


        Freshchat.getInstance(this).setUser(user);


    }

    /**
     * The first back press only closes an open drawer. Otherwise a dialog asks before finishing
     * the activity.
     */
    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            AlertDialog.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder = new AlertDialog.Builder(this);
            } else {
                builder = new AlertDialog.Builder(this);
            }
            builder.setTitle("Exit")
                    .setMessage("Are you sure you want to exit?")
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }

    }

    /**
     * With the camera permission granted, the scanner starts at once with request code 333.
     * Otherwise the permission is requested and the grant is handled in
     * onRequestPermissionsResult.
     */
    private void checkCameraPermisson() {
        if (!mPermissonUtil.checkCameraPermisson()) {
            mPermissonUtil.requestCameraPermisson(CommonExploreActivity.this);

        } else {
            startActivityForResult(new Intent(this, ScanBarCodeActivity.class), 333);

        }
    }

    /**
     * For REQUEST_CAMERA a granted result starts the scanner with the same 333 code, so
     * onActivityResult handles both paths alike. A cancelled request gives empty arrays and does
     * nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PermissionUtil.REQUEST_CAMERA: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(new Intent(this, ScanBarCodeActivity.class), 333);

                }
                break;
            }
        }
    }

    /**
     * Continue starts mobile number entry in a cleared task, wipes the student preferences and
     * finishes. Cancel just closes the prompt.
     */
    private void gotoMobileNumberScreen() {
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(CommonExploreActivity.this);
        alertDialog.setTitle("Details not filled yet!");
        alertDialog.setMessage("You didn't provide your details, please provide your details first");
        alertDialog.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(CommonExploreActivity.this, MobileInputActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                SharedPref.getInstance(CommonExploreActivity.this).clearPreference();

                finish();
            }
        });
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        alertDialog.show();
    }


    /**
     * Asks for confirmation; only the Logout button reaches logoutapi.
     */
    private void logout() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        alertDialog.setTitle("Logout");

        alertDialog.setMessage("Are you sure you want to Logout ?");

        alertDialog.setPositiveButton("Logout", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                logoutapi();
            }
        });
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        alertDialog.show();

    }

    /**
     * Posts is_login "0" for the stored student id behind a non-cancellable progress dialog. On
     * status 1 it clears preferences and restarts at the profession selection screen; any other
     * status only shows the server message.
     */
    private void logoutapi() {
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setMessage("Loading...");
        pDialog.setCancelable(false);
        pDialog.show();
        JSONObject json = null;

        try {
            json = new JSONObject();
            json.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());
            json.put("is_login", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", json.toString());

        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, "https://api.studyapp.example/kZD0rgbzHk/api/index.php/mobile/student/getlogout", json, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                pDialog.dismiss();
                AppUtil.showLogMessage("e", "logout", response.toString());
                try {
                    if (response.getInt("status") == 1) {

                        // The new task is started, then preferences are cleared and this activity
                        // finishes. The toast uses the finishing activity as its context.
                        startActivity(new Intent(CommonExploreActivity.this, SelectProfessionActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        SharedPref.getInstance(getApplicationContext()).clearPreference();

                        finish();
                        if (!response.isNull("msg")) {
                            Toast.makeText(CommonExploreActivity.this, response.getString("msg"), Toast.LENGTH_LONG).show();

                        }
                    } else {
                        if (!response.isNull("msg")) {
                            AppUtil.showCustomDialog(CommonExploreActivity.this, response.getString("msg"));

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Timeouts and missing connections get a toast. Every error dismisses the progress
                // dialog so the screen is not left blocked.
                if (error instanceof TimeoutError) {
                    Toast.makeText(CommonExploreActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();

                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(CommonExploreActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();

                }
                VolleyLog.d("InstFrag", "Error: " + error.getMessage());
                pDialog.dismiss();

            }
        });
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                1));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsObjRequest, "logout");
    }

    /**
     * A count of 0 hides the badge. Any other value, negative included, is shown as text.
     */
    private void doIncrease(int count) {
        if (count == 0) {
            counterValuePanel.setVisibility(View.GONE);
        } else {
            counterValuePanel.setVisibility(View.VISIBLE);
            this.count.setText("" + count);
        }
    }

    /**
     * Shows a full-screen dialog that cannot be cancelled, with the server's message. Its only
     * exit is OK, which restarts at profession selection in a cleared task.
     */
    private void openDialougeInformLogout(String text) {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_inform_user_for_logout);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.dimAmount = 0.8f;
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(layoutParams);
        if (!dialog.isShowing()) {

            dialog.show();
        }

        // The holder binds views from the dialog, so it must be built after setContentView.
        ViewHolder viewHolder = new ViewHolder(dialog);
        viewHolder.tvMsg.setText(text);
        viewHolder.submitOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                startActivity(new Intent(CommonExploreActivity.this, SelectProfessionActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                SharedPref.getInstance(getApplicationContext()).clearPreference();

                finish();
            }
        });

        // Preferences are cleared as soon as the dialog appears, before OK is tapped. The stored
        // session is gone even if the user never presses OK.
        SharedPref.getInstance(this).clearPreference();

        // Consuming every key, back included, keeps the dialog on screen until OK is tapped.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return true;
            }
        });
    }

    /**
     * Sends the stored student id with the push token. No retry policy is set here, so Volley's
     * default applies and the reply is only logged.
     */
    private void updateFcmId(String fcmId) {
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());
            json.put("fcm_id", fcmId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", json.toString());
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, "https://api.studyapp.example/kZD0rgbzHk/api/index.php/mobile/student/update_fcm_id", json, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e", "update_fcm", response.toString());

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError) {


                }
                if (error instanceof NoConnectionError) {


                }
                VolleyLog.d("InstFrag", "Error: " + error.getMessage());


            }
        });

// Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsObjRequest, "update_fcm");
    }

    /**
     * Sends the student id with this device's token id. A reply with status 0 and a message opens
     * the forced logout dialog. The callers skip it after a forced logout and for "000" users.
     */
    private void checkUserDeviceToken() {
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());
            json.put("device_id", AppUtil.getDeviceTokenId(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "url", "https://api.studyapp.example/kZD0rgbzHk/api/index.php/mobile/student/student_deviceID_check");
        AppUtil.showLogMessage("e", "parameter", json.toString());
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, "https://api.studyapp.example/kZD0rgbzHk/api/index.php/mobile/student/student_deviceID_check", json, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                JSONConverter<OTPResponseModel> jsonConverter = new JSONConverter<>();
                OTPResponseModel otpResponseModel = jsonConverter.jsonToObject(response.toString(), OTPResponseModel.class);
                if (otpResponseModel.getStatus() == 0) {
                    if (otpResponseModel.getMsg() != null) {
                        openDialougeInformLogout(otpResponseModel.getMsg());
                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError) {


                }
                if (error instanceof NoConnectionError) {


                }
                VolleyLog.d("InstFrag", "Error: " + error.getMessage());


            }
        });

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsObjRequest, "student_deviceID_check");
    }


    /**
     * Every result is first passed on to the fragment found in the container.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        // Only a successful scan (request 333, RESULT_OK) switches back to the search tab.
        if (requestCode == 333 && resultCode == RESULT_OK) {
            mRlSearch.setVisibility(View.VISIBLE);

            // Checks the item first, then selects it. Selecting runs the navigation listener,
            // which shows the maps fragment and anchors the panel.
            updateNavigationBarState(R.id.navigation_search);

            navigation.setSelectedItemId(R.id.navigation_search);

        }
    }

    /**
     * Posts with no body. A reply with status 1 opens the maintenance dialog; any other status
     * dismisses an open one. progressBar may be null and is shown only for the duration of the
     * request.
     */
    private void checkUnderMaintenance(final ProgressBar progressBar) {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, "https://api.studyapp.example/kZD0rgbzHk/api/index.php/mobile/student/under_maintenance", null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                JSONConverter<OTPResponseModel> jsonConverter = new JSONConverter<>();
                AppUtil.showLogMessage("e", "response", response.toString());
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                OTPResponseModel otpResponseModel = jsonConverter.jsonToObject(response.toString(), OTPResponseModel.class);
                if (otpResponseModel.getStatus() == 1) {
                    // A dialog is built only when none exists yet and both message parts are
                    // present. Once built, later status 1 replies leave it as it is.
                    if (dialogmaintenance == null && otpResponseModel.getMsg() != null && otpResponseModel.getSub_msg() != null) {
                        openMaintenancePage(otpResponseModel.getMsg(), otpResponseModel.getSub_msg());
                    }
                } else {
                    if (dialogmaintenance != null) {
                        dialogmaintenance.dismiss();
                        dialogmaintenance = null;
                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                if (error instanceof TimeoutError) {


                }
                if (error instanceof NoConnectionError) {


                }
                VolleyLog.d("InstFrag", "Error: " + error.getMessage());


            }
        });

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsObjRequest, "under_maintenance");
    }

    /**
     * Builds a full-screen dialog that cannot be cancelled and fills in the two messages. Its key
     * listener consumes every key, so only a later non-1 maintenance reply dismisses it.
     */
    private void openMaintenancePage(String message, String sub_message) {
        dialogmaintenance = new Dialog(this);
        dialogmaintenance.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogmaintenance.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogmaintenance.setCancelable(false);
        dialogmaintenance.setCanceledOnTouchOutside(false);
        dialogmaintenance.setContentView(R.layout.layout_undermantinance_page);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialogmaintenance.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.dimAmount = 0.8f;
        Window window = dialogmaintenance.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);

        dialogmaintenance.getWindow().setAttributes(layoutParams);
        if (!dialogmaintenance.isShowing()) {

            dialogmaintenance.show();
        }


        dialogmaintenance.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return true;
            }
        });

        Button button = dialogmaintenance.findViewById(R.id.button_try_again);
        TextView textView = dialogmaintenance.findViewById(R.id.tex_view_message);
        TextView sub_textview = dialogmaintenance.findViewById(R.id.text_view_sub_message);
        // The dialog's own progress bar is passed into the retry, so it spins while the status is
        // checked again.
        ProgressBar progressBar = (ProgressBar) dialogmaintenance.findViewById(R.id.progressBar2);
        textView.setText(message);
        sub_textview.setText(sub_message);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkUnderMaintenance(progressBar);
            }
        });

    }

    /**
     * Holds the views of the forced logout dialog. The constructor binds them from the dialog's
     * content.
     */
    static class ViewHolder {
        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_msg)
        TextView tvMsg;
        @BindView(R.id.submit_ok)
        Button submitOk;

        ViewHolder(Dialog view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Handles the in-app logout broadcast the same way as a launch intent carrying "data".
     * Broadcasts without that extra are ignored.
     */
    public class LogoutReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("data")) {
                isLogoutFromNotification = true;
                openDialougeInformLogout(intent.getStringExtra("data"));
            }
        }
    }

    /**
     * Shows the class picker and starts loading the class list into its spinner. The update button
     * sends the selected class and dismisses the dialog once the request is queued.
     */
    private void openDialougeUpdateClass(String msg) {
        dialogUpdateClass = new Dialog(this);
        dialogUpdateClass.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogUpdateClass.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogUpdateClass.setContentView(R.layout.layout_update_student_class);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialogUpdateClass.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.dimAmount = 0.8f;
        Window window = dialogUpdateClass.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        dialogUpdateClass.getWindow().setAttributes(layoutParams);
        if (!dialogUpdateClass.isShowing()) {

            dialogUpdateClass.show();
        }


        ClassViewHolder viewHolder = new ClassViewHolder(dialogUpdateClass);
        // A null message leaves the layout's own text in place.
        if (msg != null) {
            viewHolder.textViewUpdateClass.setText(msg);

        }
        getClassLists("", viewHolder.spinnerClass);
        viewHolder.buttonBgUpdateClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // class_id is the activity field, so a value selected in an earlier picker still
                // counts here.
                if (class_id != null) {
                    updateEducationInfoApi(class_id, class_name);
                    dialogUpdateClass.dismiss();
                } else {
                    Toast.makeText(CommonExploreActivity.this, "Please Select Class", Toast.LENGTH_SHORT).show();

                }


            }
        });
        AppUtil.showLogMessage("e", "parameter", "Kam Ho Gya");

    }

    /**
     * Loads the class list behind a non-cancellable progress dialog. The spinner is filled with
     * class names in server order, and the matching id and name are stored on each selection.
     */
    private void getClassLists(String course_id, final AppCompatSpinner spinnerClass) {
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        JSONConverter<MainModelExplore> jsonConverter = new JSONConverter<>();
        JSONObject json = new JSONObject();
        try {
            json.put("course_id", course_id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", json.toString());
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, "https://api.studyapp.example/kZD0rgbzHk/api/index.php/mobile/student/get_all_classes_list", json, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                pDialog.dismiss();
                AppUtil.showLogMessage("e", "response", response.toString());
                final MainModelExplore getResponseModel = jsonConverter.jsonToObject(response.toString(), MainModelExplore.class);
                // A null model or an empty class list leaves the spinner empty. class_id then
                // stays unset and the update button only shows "Please Select Class".
                if (getResponseModel != null) {
                    if (getResponseModel.getClass_list() != null && getResponseModel.getClass_list().size() > 0) {
                        List<String> list = new ArrayList<>();
                        for (ClassModel classModel : getResponseModel.getClass_list()) {
                            list.add(classModel.getName());
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(CommonExploreActivity.this, R.layout.listitems_layout, R.id.title, list);

                        spinnerClass.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                        // A spinner normally reports its first selection once its adapter is set,
                        // so class_id usually holds the first class before the user picks one.
                        spinnerClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {

                                spinnerClass.setSelection(pos);
                                // The spinner position indexes the class list directly, which
                                // works because the adapter was built from that list in the same
                                // order.
                                class_id = getResponseModel.getClass_list().get(pos).getId();
                                class_name = getResponseModel.getClass_list().get(pos).getName();


                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                    }

                }
            }


        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError) {
                    Toast.makeText(CommonExploreActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(CommonExploreActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();

                }

                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                pDialog.dismiss();

            }
        });

        // Single attempt with a 30 second timeout, the same policy as getExploreData.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                1));
// Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsObjRequest, "get_subjects");

    }

    /**
     * Holds the class picker dialog's message, spinner and update button, bound from the dialog
     * after setContentView.
     */
    class ClassViewHolder {
        @BindView(R.id.text_view_update_class)
        TextView textViewUpdateClass;
        @BindView(R.id.spinner_class)
        AppCompatSpinner spinnerClass;
        @BindView(R.id.button_bg_update_class)
        Button buttonBgUpdateClass;

        ClassViewHolder(Dialog view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Posts the student id with the chosen class. The parameters shadow the class_id and
     * class_name fields, so the values come from the caller.
     */
    private void updateEducationInfoApi(String class_id, String class_name) {

        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Please wait...");
        pDialog.show();
        JSONObject json = new JSONObject();
        try {
            json.put("student_id", SharedPref.getInstance(this).getUserId());
            json.put("class_id", class_id);
            json.put("class_name", class_name);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "academic_list_request", json.toString());
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, "https://api.studyapp.example/kZD0rgbzHk/api/index.php/mobile/student/updateeducationinformation", json, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                pDialog.dismiss();
                AppUtil.showLogMessage("e", "academic_list_response", response.toString());
                try {
                    // The device check that getExploreData deferred runs here on any reply,
                    // whatever the status, unless a forced logout has begun or the user is "000".
                    if (!isLogoutFromNotification && !SharedPref.getInstance(CommonExploreActivity.this).getUserId().equals("000")) {
                        checkUserDeviceToken();
                    }
                    if (response.getInt("status") == 1) {
                        if (!response.isNull("msg")) {
                            Toast.makeText(CommonExploreActivity.this, "" + response.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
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
                    Toast.makeText(CommonExploreActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(CommonExploreActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();

                }

                pDialog.dismiss();

            }
        });

        // A single attempt that times out after 50 seconds, longer than the other calls.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(
                50000,
                0,
                1));
//Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsObjRequest, "get_academiclist");
    }


    /**
     * Always measures nestedScrollView and ignores the scrollableView argument the panel passes
     * in.
     */
    public class NestedScrollableViewHelper extends ScrollableViewHelper {
        @Override
        public int getScrollableViewScrollPosition(View scrollableView, boolean isSlidingUp) {
            if (nestedScrollView instanceof NestedScrollView) {
                // Sliding up, it returns how far the content is scrolled from the top, so 0 means
                // at the top.
                if (isSlidingUp) {
                    return nestedScrollView.getScrollY();
                } else {
                    NestedScrollView nsv = nestedScrollView;
                    View child = nsv.getChildAt(0);
                    // Sliding down, it returns the distance left to the bottom: child bottom 2000
                    // with height 800 and scrollY 1200 gives 2000 - (800 + 1200) = 0, meaning
                    // fully at the bottom.
                    return (child.getBottom() - (nsv.getHeight() + nsv.getScrollY()));
                }
            } else {
                return 0;
            }
        }
    }

}
