/*
 * Hosts the teacher's main screen: a toolbar, a five-page ViewPager and a TabLayout whose tabs get
 * custom icon-and-label views. onCreate binds the views, wires the pager adapter to the tabs,
 * starts an asynchronous profile-status POST, sets up the chat user from stored preferences and
 * maps the "type" intent extra to a display string. The shared field type decides which fragment
 * the adapter builds for the dashboard, fees and profile pages, and the network response can
 * overwrite it later. The toolbar title follows the selected page.
 */
package com.gallaro.teacherapp.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.fragment.DashboardFragmentTeacher;
import com.gallaro.teacherapp.fragment.EventsFragmentTeacher;
import com.gallaro.teacherapp.fragment.FeesManagamentFragmentTeacher;
import com.gallaro.teacherapp.fragment.NonAcademicDashboardFragmentTeacher;
import com.gallaro.teacherapp.fragment.NonAcademicProfileFragmentTeacher;
import com.gallaro.teacherapp.fragment.ProfileFragmentTeacher;
import com.gallaro.teacherapp.fragment.SessionFeesManagementTeacher;
import com.gallaro.utils.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MainRouteTeacherActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.sliding_tabs)
    TabLayout slidingTabs;

    /**
     * Built in onCreate and kept for the activity's life; it is an inner class so it can read type.
     */
    private SimpleFragmentPagerAdapter adapter;

    private SharedPrefTeacher mPref;
    /**
     * Holds a localized tutor-kind string, not the raw code, and starts empty so the
     * equalsIgnoreCase calls in getItem never see null. If neither the extra nor user_role sets
     * it, it stays empty and getItem takes the else branches: DashboardFragmentTeacher,
     * FeesManagamentFragmentTeacher and ProfileFragmentTeacher.
     */
    private String type = "";

    /**
     * HTML markup so Html.fromHtml yields white text for the first page's toolbar title.
     */
    private String title = "<font color='#FFFFFF'>" + "Dashboard" + "</font>";
    private final String[] pageNames = {"Dashboard", "Fees", "Events", "Profile", "Contact Us"};
    private String userType;

    /**
     * Indexed by tab position 0 to 4, in parallel with navLabels and navIconsActive; each array
     * needs at least as many entries as getCount returns, or the tab loop in onCreate runs past
     * its end.
     */
    private int[] navIcons = {R.drawable.ic_dashboard_teacher,
            R.drawable.ic_rupee_indian_teacher, R.drawable.ic_calendar_to_organize_dates_teacher,
            R.drawable.ic_man_user_teacher, R.drawable.ic_call_teacher};

    private int[] navLabels = {R.string.dashboard,
            R.string.fees_text, R.string.events_text,
            R.string.profile, R.string.support};

    private int[] navIconsActive = {R.drawable.ic_dashboard_blue,
            R.drawable.ic_rupee_indian_blue_teacher, R.drawable.ic_calendar_to_organize_dates_blue_teacher,
            R.drawable.ic_man_user_blue_teacher, R.drawable.ic_call_blue_teacher};

    private String TAG = VerifyOtpActivityTeacher.class.getSimpleName().toString();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dd_teacher);

        // Must run right after setContentView so the @BindView fields are filled before toolbar,
        // viewpager and slidingTabs are used below.
        ButterKnife.bind(this);

        mPref = SharedPrefTeacher.getInstance(MainRouteTeacherActivity.this);
        adapter = new SimpleFragmentPagerAdapter(this, getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page from getPageTitle; the custom tab
        // views set at the end of onCreate change how those tabs look, so they can only be applied
        // after this call.
        slidingTabs.setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                toolbar.setTitle(Html.fromHtml("<font color='#FFFFFF'>" + pageNames[position] + "</font>"));
                // The support tab opens the chat when it is selected
                if (position == 4) {
                    Freshchat.showConversations(getApplicationContext());
                }
            }
        });

        // Fires before the intent extra is read, but its listener runs later on the main thread,
        // so a user_role in the response overwrites the type set below from the extra.
        profileStatusApi();
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);

        FreshchatConfig freshchatConfig =
                new FreshchatConfig("YOUR_FRESHCHAT_APP_ID", "YOUR_FRESHCHAT_APP_KEY");
        freshchatConfig.setCameraCaptureEnabled(true);
        freshchatConfig.setGallerySelectionEnabled(true);

        // The chat SDK is initialised with the application context before its user record is
        // fetched and filled in on the next lines.
        Freshchat.getInstance(getApplicationContext()).init(freshchatConfig);


        FreshchatUser user = Freshchat.getInstance(getApplicationContext()).getUser();
        user.setFirstName(mPref.getString("teacher_name"));
        user.setExternalId(mPref.getString("TeacherId"));
        com.freshchat.consumer.sdk.Freshchat.getInstance(this).setUser(user);

        if (getIntent().hasExtra("type")) {

            // Codes map as "1" institute tutor, "2" home tutor and "3" non-academic tutor; any
            // other value leaves type as the empty string.
            userType = getIntent().getStringExtra("type");

            if (userType.equalsIgnoreCase("2")) {
                type = getString(R.string.home_tutor_text);
            } else if (userType.equalsIgnoreCase("1")) {
                type = getString(R.string.institute_tutor_text);
            } else if (userType.equalsIgnoreCase("3")) {

                type = getString(R.string.non_academic_tutor_text);
            }
        }

        // After setupWithViewPager the tab count equals getCount, 5; each tab gets a freshly
        // inflated nav_bar_teacher view with its label and icon.
        for (int i = 0; i < slidingTabs.getTabCount(); i++) {
            LinearLayout linear = (LinearLayout) LayoutInflater.from(MainRouteTeacherActivity.this).inflate(R.layout.nav_bar_teacher, null);
            TextView text = (TextView) linear.findViewById(R.id.nav_label);
            ImageView icon = (ImageView) linear.findViewById(R.id.nav_icon);
            text.setText(getResources().getString(navLabels[i]));

            // Only the first tab starts highlighted, with accent text and the blue icon, matching
            // the pager's initial page 0.
            if (i == 0) {
                text.setTextColor(getResources().getColor(R.color.colorAccent));
                icon.setImageResource(navIconsActive[i]);

            } else {
                icon.setImageResource(navIcons[i]);
            }

            slidingTabs.getTabAt(i).setCustomView(linear);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back press shows the exit dialog, and choosing Yes calls onBackPressed for the
        // default back handling. After the dialog is shown, the back event is consumed; every
        // other key goes to super.onKeyDown.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {

            AlertDialog.Builder dialog = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    ? new AlertDialog.Builder(MainRouteTeacherActivity.this) : new AlertDialog.Builder(MainRouteTeacherActivity.this);

            dialog.setTitle("Exit")
                    .setMessage("Are you sure you want to exit?")
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            MainRouteTeacherActivity.this.onBackPressed();
                        }
                    })
                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setIcon(R.drawable.ic_warning_teacher)
                    .show();
            return true;


        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * FragmentStatePagerAdapter builds pages on demand and recreates dropped ones through getItem,
     * so each call reads type as it stands at that moment.
     */
    public class SimpleFragmentPagerAdapter extends FragmentStatePagerAdapter {
        private Context mContext;

        public SimpleFragmentPagerAdapter(Context context, FragmentManager fm) {
            super(fm);
            mContext = context;
        }

        @Override
        public Fragment getItem(int position) {
            // Stays null for any position outside 0 to 4, since no case assigns a fragment there.
            Fragment fragment = null;
            switch (position) {
                case 0:
                    // Example: user_role "3" maps type to non_academic_tutor_text, so this builds
                    // NonAcademicDashboardFragmentTeacher; "1" or "2" build
                    // DashboardFragmentTeacher.
                    if (type.equalsIgnoreCase(getString(R.string.non_academic_tutor_text))) {

                        fragment = NonAcademicDashboardFragmentTeacher.getInstance(type);

                    } else {
                        fragment = DashboardFragmentTeacher.newInstance(type);
                    }

                    break;
                case 1:

                    // Only home tutors ("2") get the session-based fees page; institute,
                    // non-academic and unknown types all get FeesManagamentFragmentTeacher.
                    if (type.equalsIgnoreCase(getString(R.string.home_tutor_text))) {
                        fragment = SessionFeesManagementTeacher.getInstance(type);
                    } else {
                        fragment = FeesManagamentFragmentTeacher.getInstance(type);
                    }
                    AppUtil.showLogMessage("e", "come fees", "Fees");
                    break;
                case 2:

                    fragment = EventsFragmentTeacher.getInstance(type);

                    break;

                case 3:

                    // Same non-academic split as the dashboard page, decided by type at the moment
                    // this page is built.
                    if (type.equalsIgnoreCase(getString(R.string.non_academic_tutor_text))) {
                        fragment = NonAcademicProfileFragmentTeacher.getInstance(type);
                    } else {
                        fragment = ProfileFragmentTeacher.getInstance(type);
                    }
                    break;

                case 4:
                    // The support tab opens the chat on selection; this page is an empty fragment
                    fragment = new Fragment();
                    break;


            }

            return fragment;
        }

        /**
         * A NullPointerException thrown while the base adapter finishes its pending fragment
         * transaction is printed to standard output and dropped instead of crashing; other
         * exceptions still propagate.
         */
        @Override
        public void finishUpdate(ViewGroup container) {
            try {
                super.finishUpdate(container);
            } catch (NullPointerException nullPointerException) {
                System.out.println("Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
            }
        }

        @Override
        public int getCount() {
            // Fixed page count; it must agree with the cases in getItem and getPageTitle and with
            // the length of the three nav arrays.
            return 5;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every existing page as removed on
            // notifyDataSetChanged, so all pages are rebuilt through getItem with the current
            // type.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // These titles seed the tabs made by setupWithViewPager; the visible labels come from
            // navLabels in the custom views, which use fees_text and events_text rather than fee
            // and events.
            switch (position) {
                case 0:
                    return mContext.getString(R.string.dashboard);


                case 1:
                    return mContext.getString(R.string.fee);

                case 2:
                    return mContext.getString(R.string.events);

                case 3:
                    return mContext.getString(R.string.profile);
                case 4:
                    return mContext.getString(R.string.support);
            }
            return null;
        }
    }

    /**
     * Posts the teacher id. On success it stores the name and the basic-info and educational
     * status flags in preferences, and remaps type from user_role using the same 1/2/3 codes as
     * onCreate.
     */
    private void profileStatusApi() {

        JSONObject object = new JSONObject();

        try {
            // A failure here is only printed; the request is still sent with whatever the object
            // holds.
            object.put("teacher_id", mPref.getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", TAG + " =>url", "https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/getprofielstatusnew");
        AppUtil.showLogMessage("e", "request", object.toString());

        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, "https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/getprofielstatusnew", object,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        AppUtil.showLogMessage("e", "profile_status", response.toString());

                        try {
                            // getJSONObject and getInt throw if the status object or either flag
                            // is missing or not numeric, and the empty catch then drops the whole
                            // update. Name, role and flags are therefore stored only when both
                            // flags parse.
                            JSONObject status = response.getJSONObject("status");
                            int basic_info_status = status.getInt("basicinfostatus");
                            int education_status = status.getInt("educationalstatus");

                            // isNull is true for a missing key as well as for JSON null, so an
                            // absent name or user_role leaves the stored name and the current type
                            // unchanged.
                            if (!status.isNull("name")) {
                                mPref.writeTeacherName(status.getString("name"));
                            }

                            if (!status.isNull("user_role")) {
                                type = status.getString("user_role");
                            }

                            mPref.seteducationInfo(education_status);
                            mPref.setBasicInfo(basic_info_status);

                            // Example: user_role "2" becomes home_tutor_text, which getItem then
                            // uses to pick SessionFeesManagementTeacher for the fees page; pages
                            // built before this point keep the fragments they already got.
                            if (type.equalsIgnoreCase("2")) {
                                type = getString(R.string.home_tutor_text);
                            } else if (type.equalsIgnoreCase("1")) {
                                type = getString(R.string.institute_tutor_text);
                            } else if (type.equalsIgnoreCase("3")) {

                                type = getString(R.string.non_academic_tutor_text);
                            }


                        } catch (JSONException e) {
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Any network or server error only shows a toast; preferences and type keep their
                // earlier values.
                Toast.makeText(MainRouteTeacherActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();

            }
        });
        // 30-second timeout and zero retries, so the error listener fires after the first failed
        // attempt.
        req.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(req, "profile_status");
    }
}
