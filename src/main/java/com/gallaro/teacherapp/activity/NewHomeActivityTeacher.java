/*
 * Runs the teacher's home screen: a toolbar with a notification badge, a bottom navigation bar,
 * and a fragment container that holds the dashboard. onCreate works out the teacher category label
 * in `type` from intent extras, preferences and, later, the profile-status response, and every
 * navigation, FAB and menu choice branches on that label. Each resume calls the maintenance
 * endpoint, whose reply sets the badge `count` and opens or closes a blocking maintenance dialog.
 * Startup also queues requests for profile status and for FCM token registration, registers a
 * force-update check, and configures the Freshchat user. onNewIntent reuses the same instance to
 * switch tabs or forward a query id to the dashboard.
 */
package com.gallaro.teacherapp.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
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
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.google.firebase.iid.FirebaseInstanceId;
import com.gallaro.R;
import com.gallaro.activity.SelectProfessionActivity;
import com.gallaro.app.AppController;
import com.gallaro.model.OTPResponseModel;
import com.gallaro.teacherapp.Utils.ForceUpdateCheckerTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.fragment.ChangedDashboard;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NewHomeActivityTeacher extends AppCompatActivity implements ForceUpdateCheckerTeacher.OnUpdateNeededListener
{
    String urlOfAppFromPlayStore = "https://play.google.com/store/apps/details?id=com.gallaro";
    String latestVersion, currentVersion;
    /**
     * HTML-wrapped toolbar title, passed through Html.fromHtml so the text is drawn white; the
     * dashboard tab rewrites it when selected.
     */
    private String title = "<font color='#FFFFFF'>Dashboard</font>";

    @BindView(R.id.navigation)
    BottomNavigationView navigation;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private SharedPrefTeacher mPref;
    /**
     * userType holds the raw category code ("1", "2" or "3") from the intent or preferences;
     * queryScreen and query_id are forwarded to the dashboard fragment as arguments.
     */
    private String userType, queryScreen, query_id;
    Dialog dialog;
    /**
     * Human-readable category label that all branching in this screen compares against string
     * resources; it starts empty, so no category branch matches until onCreate or the profile
     * response sets it.
     */
    private String type = "";
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    private ProgressDialog loading;
    /**
     * Unread notification count drawn on the toolbar badge; it is written only from the
     * maintenance response and read when the options menu is rebuilt.
     */
    private int count = 0;
    /**
     * The single maintenance dialog; it stays assigned while shown and is cleared on dismiss, which
     * is what the null check in checkUnderMaintenance relies on.
     */
    private Dialog dialogmaintenance;
    private String TAG = NewHomeActivityTeacher.class.getSimpleName().toString();

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {

        // Rebuilt after every invalidateOptionsMenu call, so the badge icon always reflects the
        // current value of count.
        getMenuInflater().inflate(R.menu.home_menu_teacher, menu);
        // The item at index 1 of the inflated menu is hidden by position, so reordering
        // home_menu_teacher changes which item disappears.
        MenuItem item_logout = menu.getItem(1);
        item_logout.setVisible(false);
        MenuItem menuItem = menu.findItem(R.id.action_pending_request);
        menuItem.setVisible(true);
        menuItem.setTitle("Notification");
        // The notification item's icon is replaced by a bitmap rendered from a layout, because a
        // menu item cannot host a live counter view.
        menuItem.setIcon(buildCounterDrawable(count, R.drawable.ic_notification));
        return true;
    }

    /**
     * Renders counter_menuitem_layout_teacher off-screen into a bitmap: the layout gets the icon
     * as background, then either its counter panel is hidden (count 0) or the number is written
     * in, and the view is measured, laid out and snapshotted.
     */
    private Drawable buildCounterDrawable(int count, int backgroundImageId) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.counter_menuitem_layout_teacher, null);
        view.setBackgroundResource(backgroundImageId);

        // With zero the whole counter panel is removed, so the result is the plain icon; with 3
        // the count text reads "3" on top of the icon.
        if (count == 0) {
            View counterTextPanel = view.findViewById(R.id.counterValuePanel);
            counterTextPanel.setVisibility(View.GONE);
        } else {
            TextView textView = view.findViewById(R.id.count);
            textView.setText("" + count);
        }

        // The view is never attached to a window, so it must be measured with UNSPECIFIED specs
        // and laid out by hand at its natural size before anything can be drawn.
        view.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        // The bitmap is created from the drawing cache while caching is enabled; the cache is
        // turned off only after the snapshot has been taken.
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);

        return new BitmapDrawable(getResources(), bitmap);
    }

    /**
     * Handles three toolbar actions in turn (home, logout, notifications); every path still falls
     * through to the superclass call at the end.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Both SDK branches build the same exit confirmation; confirming calls onBackPressed,
        // which finishes the activity without passing through the onKeyDown confirmation.
        if (item.getItemId() == android.R.id.home)
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                new AlertDialog.Builder(this)
                        .setTitle("Exit")
                        .setMessage("Are you sure you want to exit?")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int which)
                            {
                                onBackPressed();
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int which)
                            {
                                dialog.dismiss();
                            }
                        })
                        .setIcon(R.drawable.ic_warning_teacher)
                        .show();
            else
                new AlertDialog.Builder(this)
                        .setTitle("Exit")
                        .setMessage("Are you sure you want to exit?")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int which)
                            {
                                onBackPressed();
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int which)
                            {
                                dialog.dismiss();
                            }
                        })
                        .setIcon(R.drawable.ic_warning_teacher)
                        .show();
        }
        // Logout confirmation: the positive slot is labelled "No" and only dismisses, while the
        // negative slot labelled "Yes" runs the logout request.
        if (item.getItemId() == R.id.logout_home)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getResources().getString(R.string.logout_dialog_text));

            builder.setPositiveButton("No", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton("Yes", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    logoutApi();
                }
            }).setIcon(R.drawable.ic_warning_teacher);
            builder.show();
        }

        // All three known categories open the same notifications screen; with an empty or
        // unrecognised type nothing happens.
        if (item.getItemId() == R.id.action_pending_request)
        {

            if (type.equalsIgnoreCase(getString(R.string.home_tutor_text)))
            {
                startActivity(new Intent(this, NotificationsActivity.class));
            }
            else if (type.equalsIgnoreCase(getString(R.string.institute_tutor_text)))
            {
                startActivity(new Intent(this, NotificationsActivity.class));
            } else if (type.equalsIgnoreCase(getString(R.string.non_academic_tutor_text)))
            {
                startActivity(new Intent(this, NotificationsActivity.class));
            }

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Tells the server the teacher has logged out, then on success wipes every local session store
     * and restarts at profession selection, clearing the back stack.
     */
    private void logoutApi()
    {
        // A non-cancelable progress dialog blocks the screen until either listener dismisses it.
        loading = ProgressDialog.show(this, "", "Please wait...", false, false);
        loading.show();
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("teacher_id", mPref.getTeacherId());
            // is_login is sent as the string "0", not a number.
            jsonObject.put("is_login", "0");
        } catch (JSONException e)
        {
            e.printStackTrace();
        }

        JsonObjectRequest postRequest = new JsonObjectRequest(Request.Method.POST, "https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/getlogout", jsonObject,
                new Response.Listener<JSONObject>()
                {
                    @Override
                    public void onResponse(JSONObject response)
                    {
                        loading.dismiss();

                        AppUtil.showLogMessage("e", "logout", response.toString());
                        try
                        {
                            // getString throws if the reply has no "msg" key; the clearing below
                            // is then skipped and the user stays logged in locally.
                            Toast.makeText(NewHomeActivityTeacher.this, "" + response.getString("msg"), Toast.LENGTH_SHORT).show();
                            // Clears both teacher preference sets, the Freshchat user and the
                            // shared student preferences, so no account data outlives the logout.
                            mPref.clearSharedPref();
                            mPref.clearPreference();
                            Freshchat.resetUser(getApplicationContext());
                            SharedPref.getInstance(NewHomeActivityTeacher.this).clearPreference();

                            // The new task flags together with finish() make sure this screen is
                            // not left under the profession selection screen.
                            startActivity(new Intent(NewHomeActivityTeacher.this, SelectProfessionActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            finish();
                        } catch (JSONException e)
                        {
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        loading.dismiss();
                        String result = null;
                        // Maps Volley error subtypes to user messages; any other VolleyError
                        // leaves result null and shows no toast.
                        if (error instanceof NetworkError)
                        {
                            result = "Cannot connect to Internet...Please check your connection!";
                        } else if (error instanceof ServerError)
                        {
                            result = "The server could not be found. Please try again after some time!!";
                        } else if (error instanceof AuthFailureError)
                        {
                            result = "Authorization failed! Please try again after some time!!";
                        } else if (error instanceof ParseError)
                        {
                            result = "Parsing error! Please try again after some time!!";
                        } else if (error instanceof NoConnectionError)
                        {
                            // In Volley NoConnectionError extends NetworkError, so such errors are
                            // already matched by the first branch.
                            result = "Cannot connect to Internet...Please check your connection!";
                        } else if (error instanceof TimeoutError)
                        {
                            result = "Connection TimeOut! Please check your internet connection.";
                        }

                        if (result != null)
                            Toast.makeText(NewHomeActivityTeacher.this, result, Toast.LENGTH_SHORT).show();

                    }
                });

        // 30-second timeout with zero retries and a backoff multiplier of 1, so a slow logout
        // fails once instead of being resent.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(postRequest, "log_out_api");
    }

    /**
     * The order matters: preferences must exist before the network calls read the teacher id, and
     * the navigation listener must be set before the dashboard tab is selected at the end.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_layout_teacher);
        ButterKnife.bind(this);
        mPref = SharedPrefTeacher.getInstance(this);
        // Registers this activity as the update listener; onUpdateNeeded receives the store URL
        // and shows the blocking update dialog.
        ForceUpdateCheckerTeacher.with(this).onUpdateNeeded(this).check();
        // Asynchronous: the response can arrive after the code below has set type, and it then
        // overwrites type with the server's user_role.
        profileStatusApi();
        updateFcmId(FirebaseInstanceId.getInstance().getToken());
        toolbar.setTitle(Html.fromHtml(title));
        toolbar.setOverflowIcon(ContextCompat.getDrawable(this, R.drawable.ic_edit_white));
        setSupportActionBar(toolbar);

        // Freshchat is initialised here before its user object is read further down; camera
        // capture and gallery selection are both enabled for attachments.
        FreshchatConfig freshchatConfig = new FreshchatConfig("YOUR_FRESHCHAT_APP_ID",
                "YOUR_FRESHCHAT_APP_KEY");

        freshchatConfig.setCameraCaptureEnabled(true); // Enables capturing images with the camera

        freshchatConfig.setGallerySelectionEnabled(true);
        Freshchat.getInstance(getApplicationContext()).init(freshchatConfig);
        fab.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimaryLight)));

        // Category code to label mapping: "2" gives the home tutor label, "1" institute and "3"
        // non-academic; any other code leaves type unchanged. The intent extra takes precedence
        // over the stored preference.
        if (getIntent().hasExtra("type"))
        {
            userType = getIntent().getStringExtra("type");

            if (userType != null)
            {
                if (userType.equalsIgnoreCase("2"))
                    type = getString(R.string.home_tutor_text);
                else if (userType.equalsIgnoreCase("1"))
                    type = getString(R.string.institute_tutor_text);
                else if (userType.equalsIgnoreCase("3"))
                    type = getString(R.string.non_academic_tutor_text);
            }

        }

        else
        {
            userType = mPref.getUserType();
            if (userType.equalsIgnoreCase("2"))
                type = getString(R.string.home_tutor_text);
            else if (userType.equalsIgnoreCase("1"))
                type = getString(R.string.institute_tutor_text);
            else if (userType.equalsIgnoreCase("3"))
                type = getString(R.string.non_academic_tutor_text);
        }


        // A plain "query" extra is forwarded as is, but an FCM launch overrides it with
        // "query_screen" and may add a query_id for the dashboard to open.
        if (getIntent().hasExtra("query"))
        {
            queryScreen = getIntent().getStringExtra("query");
        }
        if (getIntent().hasExtra("from"))
        {
            if (getIntent().getStringExtra("from").equals("fcm"))
            {
                queryScreen = "query_screen";
                if (getIntent().hasExtra("query_id"))
                {
                    query_id = getIntent().getStringExtra("query_id");
                }
            }
        }
        // The Freshchat profile is filled from teacher preferences, with the phone number always
        // given the +91 country code.
        FreshchatUser freshchatUser = Freshchat.getInstance(getApplicationContext()).getUser();
        freshchatUser.setFirstName(mPref.getTeacherName());
        freshchatUser.setExternalId(mPref.getTeacherId());
        freshchatUser.setPhone("+91", mPref.getMobile());
        freshchatUser.setEmail(mPref.getUserEmail());

        // userType is sent as the label computed above, so the profile-status response, which
        // arrives later, is not reflected here.
        Map<String, String> userMap = new HashMap<>();
        userMap.put("userType", type);
        Freshchat.getInstance(getApplicationContext()).setUserProperties(userMap);
        Freshchat.getInstance(this).setUser(freshchatUser);

        AppUtil.showLogMessage("e", "Where am", "On Create");
        AppUtil.showLogMessage("e", "Where am", type);
        AppUtil.showLogMessage("e", "Fcm_id", FirebaseInstanceId.getInstance().getToken());

        // Non-academic tutors see the fees tab titled "Payments", matching the different screen it
        // opens for them.
        if(this.type.equalsIgnoreCase(getString(R.string.non_academic_tutor_text)))
            changeMenuText(R.id.action_fees);


        // Only the dashboard tab swaps a fragment; the other tabs start separate activities.
        // Returning true marks the tapped tab selected, which onResume later resets to the
        // dashboard.
        BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
                = new BottomNavigationView.OnNavigationItemSelectedListener()
        {

            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item)
            {
                switch (item.getItemId())
                {
                    // Every selection builds a new ChangedDashboard with teacher_type plus the
                    // pending query and query_id, if any, and replaces whatever fragment is in the
                    // container.
                    case R.id.action_dashboard:
                        title = "<font color='#FFFFFF'>Dashboard</font>";
                        toolbar.setTitle(Html.fromHtml(title));
                        Bundle bundle = new Bundle();
                        bundle.putString("teacher_type", type);
                        ChangedDashboard changedDashboard = new ChangedDashboard();

                        if (queryScreen != null)
                            bundle.putString("query", queryScreen);
                        if (query_id != null)
                            bundle.putString("query_id", query_id);
                        changedDashboard.setArguments(bundle);
                        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, changedDashboard).commit();
                        break;
                    case R.id.action_profile:
                        startActivity(new Intent(NewHomeActivityTeacher.this, TeacherProfileActivity.class).putExtra("type", type));
                        break;
                    case R.id.action_chat:
                        startActivity(new Intent(NewHomeActivityTeacher.this, RequestPanelActivity.class));
                        break;

                    // Non-academic tutors get the payment history screen, everyone else the fees
                    // screen; both receive the type label.
                    case R.id.action_fees:
                        if (type.equalsIgnoreCase(getString(R.string.non_academic_tutor_text)))
                            startActivity(new Intent(NewHomeActivityTeacher.this, PaymentHistoryTeacherActivity.class).putExtra("type", type));
                        else
                            startActivity(new Intent(NewHomeActivityTeacher.this, FeesActivity.class).putExtra("type", type));
                        break;
                    case R.id.action_events:
                        startActivity(new Intent(NewHomeActivityTeacher.this, EventActivity.class).putExtra("type", type));
                        break;
                }

                return true;
            }
        };

        // The listener has to be installed first so that setSelectedItemId below fires it and
        // loads the initial dashboard.
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // Check that the activity is using the layout version with
        // the fragment_container FrameLayout
        if (findViewById(R.id.fragment_container) != null)
        {

            // However, if we're being restored from a previous state,
            // then we don't need to do anything and should return or else
            // we could end up with overlapping fragments.
            if (savedInstanceState != null)
            {
                return;
            }
            navigation.setSelectedItemId(R.id.action_dashboard);
        }
    }

    /**
     * Handles new launches that reach this existing instance: a type extra switches to the fees
     * tab, and a notification launch reloads the dashboard with its query.
     */
    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // Replacing the stored intent makes the getIntent() call for "query" below read this new
        // intent rather than the original launch intent.
        setIntent(intent);
        AppUtil.showLogMessage("e", "Where am", "On New Intent");

        // Same code-to-label mapping as onCreate, but with no null check on the extra.
        if (intent.hasExtra("type"))
        {
            userType = intent.getStringExtra("type");
            if (userType.equalsIgnoreCase("2"))
                type = getString(R.string.home_tutor_text);
            else if (userType.equalsIgnoreCase("1"))
                type = getString(R.string.institute_tutor_text);
            else if (userType.equalsIgnoreCase("3"))
                type = getString(R.string.non_academic_tutor_text);
            AppUtil.showLogMessage("e", "Where am", type);


            if (findViewById(R.id.fragment_container) != null)
            {
                Bundle bundle = new Bundle();
                bundle.putString("teacher_type", type);
                // Selecting the tab fires the navigation listener, which starts the fees or
                // payment history activity for the new type.
                navigation.setSelectedItemId(R.id.action_fees);
            }
        }


        if (intent.hasExtra("query"))
        {
            queryScreen = getIntent().getStringExtra("query");
        }
        // Unlike onCreate, both "fcm" and "noti" sources count as notification launches; query_id
        // keeps its previous value when the new intent carries none.
        if (intent.hasExtra("from"))
        {

            if (intent.getStringExtra("from").equals("fcm")||intent.getStringExtra("from").equals("noti"))
            {
                queryScreen = "query_screen";
                if (intent.hasExtra("query_id"))
                {
                    query_id = intent.getStringExtra("query_id");
                    AppUtil.showLogMessage("e","msg in Home",query_id);
                }
            }
            // Runs for any "from" extra and rebuilds the dashboard so it receives the updated
            // query arguments.
            navigation.setSelectedItemId(R.id.action_dashboard);
        }

    }

    /**
     * Only the back key is intercepted; returning true consumes it so the confirmation dialog, not
     * the system, decides whether to finish. Other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if ((keyCode == KeyEvent.KEYCODE_BACK))
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                new AlertDialog.Builder(this)
                        .setTitle("Exit")
                        .setMessage("Are you sure you want to exit?")
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int which)
                            {
                                finish();
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int which)
                            {
                                dialog.dismiss();
                            }
                        })
                        .setIcon(R.drawable.ic_warning_teacher)
                        .show();
            else
                new AlertDialog.Builder(this)
                        .setTitle("Exit")
                        .setMessage("Are you sure you want to exit?")
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int which)
                            {
                                finish();
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int which)
                            {
                                dialog.dismiss();
                            }
                        })
                        .setIcon(R.drawable.ic_warning_teacher)
                        .show();
            // Stay open until the user confirms the exit
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each time the screen returns to the front, the dashboard tab is re-highlighted and
     * maintenance status and the notification count are fetched again.
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        // Only re-checks the dashboard item; unlike setSelectedItemId it does not fire the
        // navigation listener, so the current fragment is kept.
        updateNavigationBarState(R.id.action_dashboard);
        // Null means no progress bar is toggled during this background check.
        checkUnderMaintenance(null);

    }

    /**
     * Marks the bottom-navigation item with the given id as checked by scanning the menu; ids not
     * in the menu change nothing.
     */
    private void updateNavigationBarState(int actionId)
    {
        Menu menu = navigation.getMenu();

        for (int i = 0, size = menu.size(); i < size; i++)
        {
            MenuItem item = menu.getItem(i);
            if (actionId == item.getItemId())
            {
                item.setChecked(true);
            }
        }
    }

    /**
     * Fetches the teacher's profile completion flags and role, stores the flags and name in
     * preferences, and recomputes type from the returned role.
     */
    private void profileStatusApi()
    {
        JSONObject postData = new JSONObject();
        try
        {
            postData.put("teacher_id", mPref.getTeacherId());
        } catch (JSONException e)
        {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e",TAG+" =>url", "https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/getprofielstatusnew");
        AppUtil.showLogMessage("e","request",postData.toString());

        JsonObjectRequest postRequest = new JsonObjectRequest(Request.Method.POST, "https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/getprofielstatusnew", postData,
                new Response.Listener<JSONObject>()
                {
                    @Override
                    public void onResponse(JSONObject response)
                    {
                        AppUtil.showLogMessage("e","profile_status",response.toString());
                        try
                        {

                            // Both status integers are read first; if either is missing, the
                            // JSONException skips every write below, including the name and role.
                            JSONObject status = response.getJSONObject("status");
                            int basic_info_status = status.getInt("basicinfostatus");
                            int edu_status = status.getInt("educationalstatus");
                            if (!status.isNull("name"))
                                mPref.writeTeacherName(status.getString("name"));

                            // type briefly holds the raw role code here and is turned into a label
                            // just below; a role outside "1"–"3" leaves the raw code in type, so
                            // no category branch in this screen matches it.
                            if(!status.isNull("user_role"))
                                type = status.getString("user_role");
                            mPref.seteducationInfo(edu_status);
                            mPref.setBasicInfo(basic_info_status);

                            if (type.equalsIgnoreCase("2"))
                                type = getString(R.string.home_tutor_text);
                            else if (type.equalsIgnoreCase("1"))
                                type = getString(R.string.institute_tutor_text);
                            else if (type.equalsIgnoreCase("3"))
                                type = getString(R.string.non_academic_tutor_text);


                        } catch (JSONException e)
                        {
                            // a malformed status response is ignored
                        }
                    }
                },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        Toast.makeText(NewHomeActivityTeacher.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                });
        // Same policy as logout: 30-second timeout and no retries.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(postRequest, "profile_status");
    }

    /**
     * Bound through ButterKnife to sel_profession_fab; opens the request screen for the teacher's
     * category and does nothing when type matches none.
     */
    @OnClick(R.id.sel_profession_fab)
    public void onViewClicked()
    {
        if (type.equalsIgnoreCase(getString(R.string.home_tutor_text)))
        {
            startActivity(new Intent(this, NewSessionRequestActivityTeacher.class));
        }
        else if (type.equalsIgnoreCase(getString(R.string.institute_tutor_text)))
        {
            startActivity(new Intent(this, NewPendingRequestActivityTeacher.class));
        } else if (type.equalsIgnoreCase(getString(R.string.non_academic_tutor_text)))
        {
            startActivity(new Intent(this, NonAcademicRequestActivityTeacher.class));
        }
    }

    /**
     * Renames the bottom-navigation item with the given id to "Payments"; the title is fixed,
     * whatever id is passed.
     */
    private void changeMenuText(int actionId)
    {
        Menu menu = navigation.getMenu();

        for (int i = 0, size = menu.size(); i < size; i++)
        {
            MenuItem item = menu.getItem(i);
            if (actionId == item.getItemId())
            {
                item.setTitle("Payments");
            }
        }
    }

    @Override
    public void onUpdateNeeded(final String updateUrl)
    {
        showUpdateDialog(updateUrl);
    }

    /**
     * Shows a full-width, non-cancelable dialog that can only be left through its update button,
     * which opens the given URL.
     */
    private void showUpdateDialog(final String updateUrl)
    {
        final Dialog dialog = new Dialog(NewHomeActivityTeacher.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_version_update);
        // Neither back nor an outside tap closes it, so the user must go through the store to
        // continue.
        dialog.setCancelable(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // These attributes are applied only at the end, once the views have been wired.
        lp.dimAmount = 0.8f;
        Window windows = dialog.getWindow();
        windows.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        windows.setGravity(Gravity.CENTER);

        RelativeLayout btnUpdate = dialog.findViewById(R.id.rl_button_update);
        TextView textViewVersion = dialog.findViewById(R.id.text_view_version);

        try
        {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            Calendar c = Calendar.getInstance();
            // Calendar.MONTH is zero-based, so 1 is added before formatting.
            String month_string = String.valueOf(c.get(Calendar.MONTH) + 1);
            String final_string;

            // The month is zero-padded to two digits while the day is not; month values 1 to 12
            // always have one or two digits, so the null branch is not reached.
            if (month_string.length() == 1)
            {
                final_string = c.get(Calendar.DAY_OF_MONTH) + "0" + (c.get(Calendar.MONTH) + 1) + c.get(Calendar.YEAR) + "L";
            } else if (month_string.length() == 2)
            {
                final_string = "" + c.get(Calendar.DAY_OF_MONTH) + (c.get(Calendar.MONTH) + 1) + c.get(Calendar.YEAR) + "L";
            } else
                final_string = null;

            // The label shows the package versionName followed by a dot and the day-month-year-"L"
            // suffix built above.
            textViewVersion.setText("VERSION " + version + "." + final_string);

        } catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        btnUpdate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                redirectStore(updateUrl);
            }
        });

        dialog.getWindow().setAttributes(lp);
        if (!dialog.isShowing())
            dialog.show();
    }

    /**
     * Opens the URL with an ACTION_VIEW intent, letting the system pick a store or browser; the
     * new-task flag starts it outside this activity's task.
     */
    private void redirectStore(String updateUrl)
    {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Sends the FCM token with the teacher id so the server can push to this device; the reply and
     * any error are only logged.
     */
    private void updateFcmId(String refreshToken)
    {
        String tag_json_obj = "update_fcm";

        JSONObject postData = null;
        try
        {
            postData = new JSONObject();
            postData.put("teacher_id", SharedPrefTeacher.getInstance(getApplicationContext()).getTeacherId());
            postData.put("fcm_id", refreshToken);

        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", postData.toString());

        JsonObjectRequest jsonObj = new JsonObjectRequest(Request.Method.POST, "https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/update_fcm_id", postData, new Response.Listener<JSONObject>()
        {

            @Override
            public void onResponse(JSONObject response)
            {

                AppUtil.showLogMessage("e", "update_fcm", response.toString());
            }
        }, new Response.ErrorListener()
        {

            @Override
            public void onErrorResponse(VolleyError error)
            {

                if (error instanceof TimeoutError || error instanceof NoConnectionError)
                {

                }
                VolleyLog.d("InstFrag", "Error: " + error.getMessage());

            }
        });

        AppController.getInstance().addToRequestQueue(jsonObj, tag_json_obj);
    }

    /**
     * Posts the teacher id to the maintenance endpoint; the reply updates the notification badge
     * and opens or dismisses the maintenance dialog. The optional progress bar is shown during the
     * request and hidden in both outcomes.
     */
    private void checkUnderMaintenance(final ProgressBar progressBar)
    {
        if (progressBar != null)
        {
            progressBar.setVisibility(View.VISIBLE);
        }

        String tag_json_obj = "under_maintenance";

        JSONObject postData = null;
        try
        {
            postData = new JSONObject();
            postData.put("teacher_id", SharedPrefTeacher.getInstance(getApplicationContext()).getTeacherId());

        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", postData.toString());

        JsonObjectRequest jsonObj = new JsonObjectRequest(Request.Method.POST, "https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/under_maintenance", postData, new Response.Listener<JSONObject>()
        {

            @Override
            public void onResponse(JSONObject response)
            {
                // The local variable shadows the JSONConverter class name, so the next calls go
                // through this instance.
                JSONConverter JSONConverter = new JSONConverter();
                AppUtil.showLogMessage("e", "response", response.toString());
                if (progressBar != null)
                {
                    progressBar.setVisibility(View.GONE);
                }
                final OTPResponseModel otpResponseModel = JSONConverter.jsonToObject(response.toString(), OTPResponseModel.class);
                // Stored before the menu is invalidated so onCreateOptionsMenu redraws the badge
                // with the new value.
                count = otpResponseModel.getCount();
                invalidateOptionsMenu();
                // Status 1 means maintenance is active: the dialog is opened only when none has
                // been created yet and both messages are present; any other status dismisses an
                // existing dialog.
                if (otpResponseModel.getStatus() == 1)
                {
                    if (dialogmaintenance == null)
                    {
                        //open dialog
                        if (otpResponseModel.getMsg() != null && otpResponseModel.getSub_msg() != null)
                            openMaintenancePage(otpResponseModel.getMsg(), otpResponseModel.getSub_msg());
                    }
                } else
                {
                    // close the dialog
                    if (dialogmaintenance != null)
                    {
                        // Clearing the field after dismissing lets a later status-1 reply open the
                        // dialog again.
                        dialogmaintenance.dismiss();
                        dialogmaintenance = null;
                    }
                }
            }
        }, new Response.ErrorListener()
        {

            @Override
            public void onErrorResponse(VolleyError error)
            {
                // The progress bar comes from the maintenance dialog's retry flow; hiding it on
                // failure lets the user tap try again.
                if (progressBar != null)
                {
                    progressBar.setVisibility(View.GONE);
                }
                if (error instanceof TimeoutError || error instanceof NoConnectionError)
                {
                }
                VolleyLog.d("InstFrag", "Error: " + error.getMessage());

            }
        });

        AppController.getInstance().addToRequestQueue(jsonObj, tag_json_obj);
    }

    /**
     * Builds the full-screen maintenance dialog, fills in both messages and wires the retry button
     * to re-run the maintenance check.
     */
    private void openMaintenancePage(String main_message, String sub_message)
    {
        dialogmaintenance = new Dialog(this);
        dialogmaintenance.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogmaintenance.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Non-cancelable and not closable by an outside tap; only a non-1 status in a later check
        // dismisses it.
        dialogmaintenance.setCancelable(false);
        dialogmaintenance.setCanceledOnTouchOutside(false);
        dialogmaintenance.setContentView(R.layout.layout_undermantinance_page);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialogmaintenance.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.8f;
        Window windowdialog = dialogmaintenance.getWindow();
        windowdialog.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        windowdialog.setGravity(Gravity.CENTER);
        dialogmaintenance.getWindow().setAttributes(lp);
        if (!dialogmaintenance.isShowing())
        {
            dialogmaintenance.show();
        }

        // Returning true consumes every key, including back, so the keyboard cannot dismiss the
        // dialog either.
        dialogmaintenance.setOnKeyListener(new Dialog.OnKeyListener()
        {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
            {
                return true;
            }
        });
        final Button button_try_again = dialogmaintenance.findViewById(R.id.button_try_again);
        TextView tex_view_message = dialogmaintenance.findViewById(R.id.tex_view_message);
        TextView text_view_sub_message = dialogmaintenance.findViewById(R.id.text_view_sub_message);
        final ProgressBar progressBar = dialogmaintenance.findViewById(R.id.progressBar2);

        tex_view_message.setText(main_message);
        text_view_sub_message.setText(sub_message);

        // Retrying passes the dialog's own progress bar, so the spinner is visible while the
        // repeated check is in flight.
        button_try_again.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                checkUnderMaintenance(progressBar);
            }
        });
    }
}
