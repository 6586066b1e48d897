/*
 * Shows one teacher's profile to a student. onCreate reads teacher_id and user_role from the
 * intent, builds tabs that depend on the role, and posts requests for the header data and to
 * record the profile view. The header response fills the header views and sets the fields that
 * later actions read: the name and image URL for the like dialog, the in_batch flag that shows the
 * rate button, the demo counters for counterChance, the mobile number for dialling, and
 * mShareData, which reveals the share menu item. Message, like and demo actions then run through
 * dialogs that post to the server with Volley and report back in toasts or dialogs.
 */
package com.gallaro.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.fragment.HomeTutorExpertiseFragment;
import com.gallaro.fragment.HomeTutorSessionFragment;
import com.gallaro.fragment.RunningBatchFragment;
import com.gallaro.fragment.StarAchiverFragment;
import com.gallaro.fragment.TeacherAboutFregment;
import com.gallaro.fragment.TeacherExpertBatchFragment;
import com.gallaro.fragment.TeacherLiveClassFragment;
import com.gallaro.fragment.TeacherTresureBoxFrgment;
import com.gallaro.fragment.UpcommingBatchFragment;
import com.gallaro.model.TeacherDataMainModel;
import com.gallaro.model.TeacherHeaderData;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.GPSTracker;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.PermissionUtil;
import com.gallaro.utils.SharedPref;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class InstituteTeacherProfileActivity extends AppCompatActivity {
    @BindView(R.id.app)
    AppBarLayout app;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.container)
    ViewPager container;
    @BindView(R.id.main_layout)
    CoordinatorLayout mainLayout;
    @BindView(R.id.text_view_teacher_name)
    TextView textViewTeacherName;
    @BindView(R.id.text_view_teacher_type)
    TextView textViewTeacherType;
    @BindView(R.id.text_view_distance)
    TextView textViewDistance;
    @BindView(R.id.text_view_total_student_was_read)
    TextView textViewTotalStudentWasRead;
    @BindView(R.id.text_view_current_strength)
    TextView textViewCurrentStrength;
    @BindView(R.id.text_view_rating)
    TextView textViewRating;
    @BindView(R.id.button_message)
    Button buttonMessage;
    @BindView(R.id.text_view_more_conversation)
    TextView textViewMoreConversation;
    @BindView(R.id.button_call)
    Button buttonCall;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    @BindView(R.id.image_view_tutor)
    CircleImageView imageViewTutor;
    @BindView(R.id.image_view_instituite)
    ImageView imageViewInstituite;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.rl_image_data)
    RelativeLayout rlImageData;
    @BindView(R.id.rl_call)
    RelativeLayout rlCall;

    /**
     * Html.fromHtml turns this into the toolbar title. The font tag holds no text, so no title
     * text is shown.
     */
    private String title = "<font color='#FFFFFF'></font>";
    private TabLayout tabLayout;
    private ViewPager mViewPager;
    /**
     * The last known coordinates, starting at 0.0. Each request that reads GPSTracker overwrites
     * them when a location is available; otherwise the earlier values are sent again.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    private PermissionUtil mPermissonUtil;
    /**
     * Set only by a header response that carries a mobile number. While it is null, the call
     * action does not dial.
     */
    private String mobile;
    /**
     * Stays at its default when the intent has no teacher_id. In that case no header request is
     * made, but viwedProfileapi and the tabs still use the default.
     */
    private String teacher_id = "";
    private String user_role = "";
    private String mTeacherImageUrl = "";
    /**
     * Text for the share intent. It is null until the header response supplies share_data, and
     * onCreateOptionsMenu hides the share item while it is null.
     */
    private String mShareData;
    private String mTeacherName = "";
    private int likenumber = 0;
    /**
     * Updated only for header distances below 8748.0. setupViewPager reads it during onCreate,
     * before any response has arrived.
     */
    private Double distance = 0.0;
    /**
     * True only after a header response whose in_batch is "1". It decides whether the like dialog
     * shows its rate button.
     */
    private boolean isBatchJoin;
    /**
     * Both counters stay null until the header response sets them. counterChance does nothing
     * while either is null, so the message button needs the header to have loaded first.
     */
    private Integer credit_std_count;
    private Integer debit_std_count;

    static {
        // Lets AppCompat inflate vector drawables referenced from resources on older platforms. A
        // static block turns this on before any instance inflates its layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        // Handles the share item (action_filters) and the toolbar Up arrow, returning true for
        // both; any other item goes to the superclass.
        switch (id) {
            case R.id.action_filters:
                // Sharing needs the text from the header response, so a click while mShareData is
                // null does nothing.
                if (mShareData != null) {
                    shareData();
                }
                break;
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void shareData() {
        // Sends mShareData as plain text through a chooser, so the user picks the receiving app
        // each time.
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT,mShareData);
        startActivity(Intent.createChooser(share, getResources().getString(R.string.share_using)));


    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only calls super. setIntent is not called, so getIntent still returns the intent that
        // created the activity, and a new teacher_id arriving here is not read.
        super.onNewIntent(intent);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_explore_home, menu);

        // Runs again on every invalidateOptionsMenu call, which the header response and every
        // pager scroll trigger. That keeps the share item's visibility in step with mShareData.
        MenuItem menuItemShare = menu.findItem(R.id.action_filters);
        MenuItem menuItemLogOut = menu.findItem(R.id.action_logout);
        // The logout entry in this shared menu layout is always hidden on this screen.
        menuItemLogOut.setVisible(false);
        if (mShareData == null) {
            menuItemShare.setVisible(false);

        } else {
            menuItemShare.setVisible(true);
        }
        menuItemShare.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_share));
        return true;
    }

    /**
     * Shows the teacher image in a borderless wrap-content dialog with the background dimmed to
     * 0.8. Tapping the image closes it.
     */
    private void openDilougeShowImage(String mTeacherImageUrl) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_show_teacher_image);

        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogZoomOutAnimation;
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        // lp starts as a copy of the window's attributes. setAttributes(lp) further down writes it
        // back, so its WRAP_CONTENT size and 0.8 dim are what the window ends with.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.8f;
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        ImageView image_view_flag = (ImageView) dialog.findViewById(R.id.institute_images);
        // Glide shows ic_picture while the image loads and keeps it if the URL fails to load.
        Glide.with(this).load(mTeacherImageUrl).error(R.drawable.ic_picture).placeholder(R.drawable.ic_picture).into(image_view_flag);
        dialog.getWindow().setAttributes(lp);
        image_view_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        if (!dialog.isShowing())
            dialog.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_institute_teacher_profile);
        // Binding must follow setContentView, because it looks the annotated views up in the
        // inflated layout.
        ButterKnife.bind(this);
        toolbarLayout.setTitle("");
        // The header request starts only when a teacher_id extra exists. It runs asynchronously,
        // and its response is handled on the main thread after onCreate returns.
        if (getIntent().getStringExtra("teacher_id") != null) {
            teacher_id = getIntent().getStringExtra("teacher_id");
            getTeacherHeader(teacher_id);
        }
        // user_role must be read before setupViewPager below, which picks the tabs from it. A
        // missing extra leaves the default and gives only the three common tabs.
        if (getIntent().getStringExtra("user_role") != null) {
            user_role = getIntent().getStringExtra("user_role");
        }
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_white));
        toolbar.setTitle(Html.fromHtml(title));

        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so these calls
        // must come after it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        // These lookups return the same views as the bound container and tabs fields.
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(mViewPager);

        // Keeps up to five pages on each side of the current one alive. For the seven tabs of role
        // "1", viewing the first tab keeps pages 1 to 5 alive but not page 6.
        mViewPager.setOffscreenPageLimit(5);
        setupViewPager(mViewPager);
        mainLayout.setVisibility(View.VISIBLE);

        mPermissonUtil = PermissionUtil.getInstance(getApplicationContext());
        // Records the profile view on the server every time onCreate runs, including when the
        // activity is recreated after a configuration change.
        viwedProfileapi();

        buttonMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user id of "000" is treated as a user who has not filled in details. That user
                // gets the prompt to enter a mobile number instead of the demo dialog.
                if (SharedPref.getInstance(InstituteTeacherProfileActivity.this).getUserId().equals("000")) {
                    gotoMobileNumberScreen();
                } else {
                    counterChance();
                }
            }
        });

        // button_send_message has no bound field, so it is looked up directly.
        findViewById(R.id.button_send_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialogsendMessageToTeacher();
            }
        });

        textViewMoreConversation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the message history for this teacher, passing the same teacher_id.
                Intent intent = new Intent(InstituteTeacherProfileActivity.this, MessageListActivity.class);
                intent.putExtra("teacher_id", teacher_id);
                startActivity(intent);
            }
        });


    }

    /**
     * Offers to restart sign-up. Continue opens MobileInputActivity, clears the stored preferences
     * and finishes this screen; Cancel only closes the dialog.
     */
    private void gotoMobileNumberScreen() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Setting message manually and performing action on button click
        builder.setTitle("Details not filled yet!");
        builder.setMessage("You didn't provide your details, please provide your details first");
        builder.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                // NEW_TASK together with CLEAR_TASK removes every existing activity in the task,
                // so Back cannot return to this screen.
                startActivity(new Intent(InstituteTeacherProfileActivity.this, MobileInputActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                SharedPref.getInstance(InstituteTeacherProfileActivity.this).clearPreference();
                finish();

            }
        });


        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                //  Action for 'NO' Button
                dialog.cancel();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Dials only when the header response has set mobile; otherwise the tap does nothing.
     */
    private void checkCallPermisson() {
        if (mobile != null) {
            callAfterPermisson();
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
     * user, so it needs no CALL_PHONE permission.
     */
    private void callAfterPermisson() {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
        startActivity(intent);
    }

    /**
     * Shows the full-screen demo request dialog built from the two header counters. For example,
     * credit 3 and debit 2 give a limit of 5 teachers, with 3 shown as remaining and 2 as already
     * sent.
     */
    private void counterChance() {
        if (credit_std_count == null || debit_std_count == null) {
            return;
        }
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_demo_chance);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.8f;
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        // DemoViewHolder binds against the dialog, so it must be created after setContentView
        // above.
        DemoViewHolder demoViewHolder = new DemoViewHolder(dialog);
        demoViewHolder.tvYour.setText(SharedPref.getInstance(this).getUserName());
        // Both counts are set here, since the method returns early while either is still null.
        demoViewHolder.your.setText("you can send demo request to " + (credit_std_count+debit_std_count) + " teachers only");
        // The remaining count shows credit_std_count on its own, without debit.
        demoViewHolder.tvRemainMessage.setText(credit_std_count.toString());
        demoViewHolder.tvMessage.setText("you have sent demo request to "+debit_std_count + " teachers.");
        // credit_std_count is read at click time, and the dialog closes first in either case.
        // Above zero, the user goes on to DemoBookActivity with teacher_id and user_role and this
        // screen finishes; at zero or below, only a toast appears.
        demoViewHolder.btnRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (credit_std_count > 0) {
                    Intent intent = new Intent(InstituteTeacherProfileActivity.this, DemoBookActivity.class);
                    intent.putExtra("teacher_id", teacher_id);
                    intent.putExtra("user_role", user_role);
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(InstituteTeacherProfileActivity.this, "You Have Used All Of Your Demo Requests.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        demoViewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });

        // Applying lp last makes the MATCH_PARENT size and 0.8 dim take effect before show.
        dialog.getWindow().setAttributes(lp);
        if (!dialog.isShowing())
            dialog.show();
    }

    /**
     * Builds the tabs in a fixed order: About first, then tabs that depend on the role, then
     * TREASURE BOX and STAR ACHIEVERS last. Role "1" gets seven tabs (About, Running batches,
     * UPCOMING, Live Class, Expert Batch, TREASURE BOX, STAR ACHIEVERS), roles "2" and "3" get
     * five each, and any other role gets three.
     */
    private void setupViewPager(ViewPager viewPager) {
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        // About, TREASURE BOX and STAR ACHIEVERS share this one bundle. It is filled during
        // onCreate, before a header response can arrive, so teacher_name, distance and image_url
        // hold the fields' starting values rather than the header's.
        Bundle args = new Bundle();
        args.putString("teacher_id", teacher_id);
        args.putString("user_role", user_role);
        args.putString("teacher_name", mTeacherName);
        args.putDouble("distance", distance);
        args.putString("image_url", mTeacherImageUrl);
        TeacherAboutFregment teacherAboutFragment = new TeacherAboutFregment();
        teacherAboutFragment.setArguments(args);
        adapter.addFragment(teacherAboutFragment, "About");

        // Each tab that depends on the role gets its own bundle, which holds only teacher_id.
        if (user_role.equals("1")) {
            RunningBatchFragment instituteRunningBatchFragment = new RunningBatchFragment();
            Bundle instBundle = new Bundle();
            instBundle.putString("teacher_id", teacher_id);
            instituteRunningBatchFragment.setArguments(instBundle);
            UpcommingBatchFragment instituteUpcomingBatchFragment = new UpcommingBatchFragment();
            Bundle bundle = new Bundle();
            bundle.putString("teacher_id", teacher_id);
            instituteUpcomingBatchFragment.setArguments(bundle);

            adapter.addFragment(instituteRunningBatchFragment, "Running batches");
            adapter.addFragment(instituteUpcomingBatchFragment, "UPCOMING");
        } else if (user_role.equals("2")) {
            HomeTutorSessionFragment homeAdapterFragment = new HomeTutorSessionFragment();
            Bundle homeAdapterBundle = new Bundle();
            homeAdapterBundle.putString("teacher_id", teacher_id);
            homeAdapterFragment.setArguments(homeAdapterBundle);
            adapter.addFragment(homeAdapterFragment, "Sessions");
        } else if (user_role.equals("3")) {

            adapter.addFragment(new RunningBatchFragment(), "Running batches");
            adapter.addFragment(new UpcommingBatchFragment(), "UPCOMING");
        }
        // These separate checks run after the chain above. They place Expertise after Sessions for
        // role "2", and Live Class then Expert Batch after UPCOMING for role "1".
        if (user_role.equals("2")) {
            HomeTutorExpertiseFragment homeTutorExpertiseFragment = new HomeTutorExpertiseFragment();
            Bundle bundle = new Bundle();
            bundle.putString("teacher_id", teacher_id);
            homeTutorExpertiseFragment.setArguments(bundle);
            adapter.addFragment(homeTutorExpertiseFragment, "Expertise");

        }
        if (user_role.equals("1")) {
            TeacherLiveClassFragment teacherLiveClassFragment = new TeacherLiveClassFragment();
            Bundle bundle = new Bundle();
            bundle.putString("teacher_id", teacher_id);
            teacherLiveClassFragment.setArguments(bundle);
            adapter.addFragment(teacherLiveClassFragment, "Live Class");
        }
        if (user_role.equals("1")) {
            TeacherExpertBatchFragment teacherExpertBatchFragment = new TeacherExpertBatchFragment();
            Bundle bundle = new Bundle();
            bundle.putString("teacher_id", teacher_id);
            teacherExpertBatchFragment.setArguments(bundle);
            adapter.addFragment(teacherExpertBatchFragment, "Expert Batch");
        }

        TeacherTresureBoxFrgment teacherTresureBoxFrgment = new TeacherTresureBoxFrgment();
        teacherTresureBoxFrgment.setArguments(args);
        adapter.addFragment(teacherTresureBoxFrgment, "TREASURE BOX");
        StarAchiverFragment starAchiverFragment = new StarAchiverFragment();
        starAchiverFragment.setArguments(args);
        adapter.addFragment(starAchiverFragment, "STAR ACHIEVERS");

        // Every fragment must be added before setAdapter, because the adapter's count comes from
        // its list.
        viewPager.setAdapter(adapter);
        // The menu is invalidated on every scroll callback and every scroll-state change, so it is
        // rebuilt many times per swipe. onPageSelected does nothing.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                invalidateOptionsMenu();
            }

            @Override
            public void onPageSelected(int position) {

            }


            @Override
            public void onPageScrollStateChanged(int state) {
                invalidateOptionsMenu();
            }
        });
    }

    /**
     * Posts the student's location, the teacher id and the student id. On status 1 it fills the
     * header views and the fields that later actions read, applying each response value only when
     * it is present; any other status shows the server's msg in a toast.
     */
    private void getTeacherHeader(final String teacher_id) {
        final JSONConverter<TeacherDataMainModel> jsonConverter = new JSONConverter<TeacherDataMainModel>();
        JSONObject jsonObject = new JSONObject();
        // When no location is available, the last stored coordinates are sent, which are 0.0 on a
        // first call.
        GPSTracker gps = new GPSTracker(this);
        if (gps.canGetLocation()) {

            latitude = gps.getLatitude();
            longitude = gps.getLongitude();

        }
        try {
            // Coordinates are sent as strings; for example, 12.5 becomes "12.5".
            jsonObject.put("student_lat", String.valueOf(latitude));
            jsonObject.put("student_long", String.valueOf(longitude));
            jsonObject.put("teacher_id", teacher_id);
            jsonObject.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, "https://api.tutorapp.example/api/index.php/mobile/student/std_get_teacher_header",
                jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        AppUtil.showLogMessage("e", "Response", response.toString());

                        // jsonConverter maps the whole response to TeacherDataMainModel, and only
                        // element 0 of get_user_info is used below.
                        TeacherDataMainModel teacherDataMainModel = jsonConverter.jsonToObject(response.toString(), TeacherDataMainModel.class);
                        // Only status 1 fills the header; any other value falls through to the
                        // toast.
                        if (teacherDataMainModel.getStatus() == 1) {
                            if (teacherDataMainModel.getGet_user_info() != null) {
                                if (teacherDataMainModel.getGet_user_info().size() > 0) {
                                    if (teacherDataMainModel.getGet_user_info().get(0).getFirst_name() != null) {
                                        textViewTeacherName.setText(teacherDataMainModel.getGet_user_info().get(0).getFirst_name().trim());
                                        mTeacherName = teacherDataMainModel.getGet_user_info().get(0).getFirst_name().trim();
                                    }
                                    // in_batch "1" sets isBatchJoin to true, and "0" or any other
                                    // value sets it to false. A null in_batch keeps the previous
                                    // value.
                                    if (teacherDataMainModel.getGet_user_info().get(0).getIn_batch() != null) {
                                        if(teacherDataMainModel.getGet_user_info().get(0).getIn_batch().equals("0")){
                                            isBatchJoin =false;
                                        }else {
                                            isBatchJoin=teacherDataMainModel.getGet_user_info().get(0).getIn_batch().equals("1");
                                        }
                                    }
                                    if (teacherDataMainModel.getGet_user_info().get(0).getProfile_img() != null) {
                                        // mTeacherImageUrl feeds both the tap-to-enlarge dialog
                                        // and the like dialog. The tap listener is attached only
                                        // when a profile image exists.
                                        mTeacherImageUrl = teacherDataMainModel.getGet_user_info().get(0).getProfile_img();
                                        // Disk and memory caching are skipped, so the image is
                                        // fetched again on every header load.
                                        Glide.with(getApplicationContext()).load(mTeacherImageUrl)
                                                .error(R.drawable.ic_user)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .skipMemoryCache(true)
                                                .into(imageViewTutor);
                                        rlImageData.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                openDilougeShowImage(mTeacherImageUrl);
                                            }
                                        });
                                    }
                                    // Each counter is overwritten only with a non-null value, so
                                    // if one is missing, counterChance keeps returning early.
                                    if(teacherDataMainModel.getGet_user_info().get(0).getCredit_std_count() !=null){
                                        credit_std_count = teacherDataMainModel.getGet_user_info().get(0).getCredit_std_count();

                                    }
                                    if(teacherDataMainModel.getGet_user_info().get(0).getDebit_std_count() !=null){
                                        debit_std_count = teacherDataMainModel.getGet_user_info().get(0).getDebit_std_count();

                                    }
                                    // The banner uses tech_image first and falls back to
                                    // profile_img. With neither, it keeps the layout's image.
                                    if (teacherDataMainModel.getGet_user_info().get(0).getTech_image() != null) {
                                        Glide.with(getApplicationContext()).load(teacherDataMainModel.getGet_user_info().get(0).getTech_image())
                                                .error(R.drawable.ic_picture)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .skipMemoryCache(true)
                                                .into(imageViewInstituite);
                                    } else if (teacherDataMainModel.getGet_user_info().get(0).getProfile_img() != null) {
                                        Glide.with(getApplicationContext()).load(teacherDataMainModel.getGet_user_info().get(0).getProfile_img())
                                                .error(R.drawable.ic_picture)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .skipMemoryCache(true)
                                                .into(imageViewInstituite);
                                    }
                                    if (teacherDataMainModel.getGet_user_info().get(0).getUser_role() != null) {

                                        String types = teacherDataMainModel.getGet_user_info().get(0).getUser_role();

                                        // Only roles "1", "2" and "3" set a label; any other value
                                        // keeps the layout's text.
                                        if (types.equals("1")) {
                                            textViewTeacherType.setText(getString(R.string.institute_tutor));
                                        } else if (types.equals("2")) {
                                            textViewTeacherType.setText(getString(R.string.home_tutor));
                                        } else if (types.equals("3")) {
                                            textViewTeacherType.setText(getString(R.string.non_academic_teacher));
                                        }
                                    }
                                    if (teacherDataMainModel.getGet_user_info().get(0).getDistance() != null && !teacherDataMainModel.getGet_user_info().get(0).getDistance().equals("")) {
                                        // Distances below 8748.0 are shown with two decimals and
                                        // stored in distance; for example, 3.456 shows "3.46 km",
                                        // or "3,46 km" in a locale that uses a decimal comma.
                                        // Larger values show "~ km" and leave distance unchanged,
                                        // and a null distance shows "0 Km".
                                        if (teacherDataMainModel.getGet_user_info().get(0).getDistance() < 8748.0) {
                                            textViewDistance.setText(String.format("%.2f", teacherDataMainModel.getGet_user_info().get(0).getDistance()) + " km");
                                            distance = teacherDataMainModel.getGet_user_info().get(0).getDistance();
                                        } else {
                                            textViewDistance.setText("~ km");
                                        }
                                    } else {
                                        textViewDistance.setText("0 Km");
                                    }
                                    if (teacherDataMainModel.getGet_user_info().get(0).getStrength() != null) {
                                        textViewTotalStudentWasRead.setText(String.valueOf(teacherDataMainModel.getGet_user_info().get(0).getStrength()));
                                    } else {
                                        textViewTotalStudentWasRead.setText("0");
                                    }
                                    if (teacherDataMainModel.getGet_user_info().get(0).getTeacher_cstudent() != null) {
                                        textViewCurrentStrength.setText(teacherDataMainModel.getGet_user_info().get(0).getTeacher_cstudent());
                                    } else {
                                        textViewCurrentStrength.setText("0");
                                    }
                                    if (teacherDataMainModel.getGet_user_info().get(0).getAvg_rating() != null) {
                                        textViewRating.setText(teacherDataMainModel.getGet_user_info().get(0).getAvg_rating());
                                    } else {
                                        textViewRating.setText("0");
                                    }
                                    // Setting mShareData and then invalidating the menu makes
                                    // onCreateOptionsMenu run again and reveal the share item.
                                    if (teacherDataMainModel.getGet_user_info().get(0).getShare_data() != null) {
                                        mShareData = teacherDataMainModel.getGet_user_info().get(0).getShare_data();
                                        invalidateOptionsMenu();
                                    }
                                    // The rating view leads to the like flow only after a
                                    // successful header load, because this listener is attached
                                    // only here.
                                    textViewRating.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            getLikeOfTeacher(teacher_id);

                                        }
                                    });

                                }


                                // scrollRange is cached from the first callback. verticalOffset
                                // runs from 0 down to minus scrollRange, so a sum of 0 means the
                                // bar is fully collapsed; for example, range 300 and offset -300
                                // give 0. isShow records the collapsed state so the other branch
                                // runs once after each collapse.
                                app.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                                    boolean isShow = false;
                                    int scrollRange = -1;

                                    @Override
                                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                                        if (scrollRange == -1) {
                                            scrollRange = appBarLayout.getTotalScrollRange();
                                        }
                                        if (scrollRange + verticalOffset == 0) {
                                            toolbarLayout.setTitle(" ");
                                            isShow = true;
                                        } else if (isShow) {

                                            toolbarLayout.setTitle(" ");
                                            isShow = false;
                                        }
                                    }
                                });

                                // Reads element 0 only when the user info list is not empty.
                                if (teacherDataMainModel.getGet_user_info().size() > 0 && teacherDataMainModel.getGet_user_info().get(0).getMobile() != null) {
                                    // The call row appears only when a mobile number is present.
                                    // Otherwise it is set to GONE and takes no space.
                                    rlCall.setVisibility(View.VISIBLE);
                                    mobile = teacherDataMainModel.getGet_user_info().get(0).getMobile();
                                    buttonCall.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            checkCallPermisson();
                                        }
                                    });
                                } else {
                                    rlCall.setVisibility(View.GONE);
                                }

                                // The palette comes from the bundled pic_3_teacher drawable rather
                                // than the teacher's image, so the colours are the same for every
                                // teacher. It is generated in the background, and the toolbar is
                                // recoloured only when a vibrant swatch is found.
                                Palette.generateAsync(
                                        BitmapFactory.decodeResource(getApplicationContext().getResources(),
                                                R.drawable.pic_3_teacher), new Palette.PaletteAsyncListener() {

                                            @Override
                                            public void onGenerated(Palette palette) {
                                                Palette.Swatch vibrant = palette.getVibrantSwatch();
                                                if (vibrant != null) {
                                                    int color = vibrant.getRgb();
                                                    toolbarLayout
                                                            .setBackgroundColor(color);
                                                    toolbarLayout
                                                            .setStatusBarScrimColor(palette
                                                                    .getDarkMutedColor(color));
                                                    toolbarLayout
                                                            .setContentScrimColor(palette
                                                                    .getMutedColor(color));
                                                    toolbar.setTitleTextColor((vibrant.getTitleTextColor()));
                                                }
                                            }
                                        });

                            }
                        } else {
                            // For any status other than 1, the server's msg is shown as it is.
                            Toast.makeText(InstituteTeacherProfileActivity.this, teacherDataMainModel.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Maps the Volley error type to a message; an error type not listed here leaves
                // message null.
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
                Toast.makeText(InstituteTeacherProfileActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
        // 50-second timeout with zero retries: the request is sent once and fails if no reply
        // comes within 50 seconds.
        req.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // The tag "getStudentInfo" is also used by viwedProfileapi and sendMessageToserver.
        AppController.getInstance().addToRequestQueue(req, "getStudentInfo");
    }

    /**
     * Tells the server that this student viewed this teacher, stamped with the device's current
     * local time. The reply is only logged, and failures show a toast.
     */
    private void viwedProfileapi() {

        JSONObject jsonObject = new JSONObject();

        GPSTracker gps = new GPSTracker(this);
        if (gps.canGetLocation()) {

            latitude = gps.getLatitude();
            longitude = gps.getLongitude();

        }
        try {

            jsonObject.put("teacher_id", teacher_id);
            jsonObject.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());
            Calendar cal = Calendar.getInstance();
            // Formats in the device's default time zone, with Latin digits.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            jsonObject.put("date", sdf.format(cal.getTime()));


        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, "https://api.tutorapp.example/api/index.php/mobile/student/student_View_Teacher_Profile",
                jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        AppUtil.showLogMessage("e", "Response", response.toString());

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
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
                Toast.makeText(InstituteTeacherProfileActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
        // 30-second timeout and no retries, so the view is recorded by a single attempt.
        req.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        AppController.getInstance().addToRequestQueue(req, "getStudentInfo");
    }


    /**
     * Holds the send-message dialog's views. ButterKnife fills them from the dialog, so it must be
     * created after the dialog's setContentView.
     */
    static class ViewHolder {
        @BindView(R.id.text_view_send_message)
        TextView textViewSendMessage;
        @BindView(R.id.edit_text_message)
        EditText editTextMessage;
        @BindView(R.id.button_send)
        Button buttonSend;

        ViewHolder(Dialog view) {
            ButterKnife.bind(this, view);

        }


    }

    /**
     * Shows the message dialog and wires its send button. The holder is bound after show, once the
     * content view is set.
     */
    private void openDialogsendMessageToTeacher() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_send_reply_to_teacher);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.8f;
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        dialog.getWindow().setAttributes(lp);
        if (!dialog.isShowing())
            dialog.show();
        final ViewHolder viewHolder = new ViewHolder(dialog);
        viewHolder.buttonSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the text is checked, so an empty message shows a toast
                // with the dialog already gone. Only zero-length text is rejected; a message of
                // spaces is sent.
                dialog.dismiss();
                String editTextMessage = viewHolder.editTextMessage.getText().toString();
                if ((editTextMessage.length() == 0) || (editTextMessage.equals(""))) {
                    Toast.makeText(InstituteTeacherProfileActivity.this, "Please fill message", Toast.LENGTH_SHORT).show();
                } else {
                    sendMessageToserver(editTextMessage, teacher_id);

                }
            }
        });

    }

    /**
     * Posts the message with the current local time, the teacher id and the student id, behind a
     * progress dialog the user cannot cancel. Both callbacks dismiss it.
     */
    private void sendMessageToserver(String editTextMessage, String teacher_id) {
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        new JSONConverter<>();
        JSONObject jsonObject = new JSONObject();
        GPSTracker gps = new GPSTracker(this);
        if (gps.canGetLocation()) {
            latitude = gps.getLatitude();
            longitude = gps.getLongitude();
        }
        try {
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            jsonObject.put("date", sdf.format(cal.getTime()));
            jsonObject.put("msg", editTextMessage);
            jsonObject.put("teacher_id", teacher_id);
            jsonObject.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, "https://api.tutorapp.example/api/index.php/mobile/student/send_Message_To_Teacher",
                jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "Response", response.toString());
                        try {
                            // getString also converts a numeric status, so 1 and "1" both match.
                            // On success, a present msg shows as a long toast; otherwise a present
                            // msg shows in a custom dialog, and a null one shows nothing.
                            if (response.getString("status").equals("1")) {
                                if (!response.isNull("msg")) {
                                    Toast.makeText(InstituteTeacherProfileActivity.this, response.getString("msg"), Toast.LENGTH_LONG).show();
                                }
                            } else {
                                if (response.isNull("msg")) {

                                } else {
                                    AppUtil.showCustomDialog(InstituteTeacherProfileActivity.this, response.getString("msg"));
                                }
                            }

                        } catch (JSONException e) {
                            // A missing status ends here after the progress dialog is already
                            // dismissed, so the user sees no result.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Dismissed first, so an error never leaves the blocking progress dialog on
                // screen.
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
                Toast.makeText(InstituteTeacherProfileActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
        req.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        AppController.getInstance().addToRequestQueue(req, "getStudentInfo");
    }

    /**
     * Serves fragments and titles from two parallel lists that addFragment keeps in step, so
     * position i maps to the i-th pair added. getItem returns the instance built earlier rather
     * than creating a new one.
     */
    public class SectionsPagerAdapter extends FragmentStatePagerAdapter {
        private final FragmentManager fm;
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
            this.fm = fm;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Must run before the adapter is set on the pager, because getCount reads the list size.
         */
        void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }


    /**
     * Draws a drawable into a new ARGB_8888 bitmap at its intrinsic size, wrapping and mutating it
     * first below API 21. Bitmap.createBitmap throws when a size is zero or negative, which is the
     * case for drawables that report an intrinsic size of -1.
     */
    public Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (Build.VERSION.SDK_INT < 21) {
            drawable = DrawableCompat.wrap(drawable).mutate();
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bounds match the canvas, so the drawable fills the whole bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }


    /**
     * Full-screen like dialog. likeStatus "1" starts the box checked with a blue label, "0" starts
     * it unchecked with a grey label, and any other value keeps the layout's state. The rate
     * button shows only when isBatchJoin is true.
     */
    private void openDialougeRateTeacher(String image_url, String teacher_name, String likeStatus) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.new_layout_rate_teacher);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.8f;
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        dialog.getWindow().setAttributes(lp);
        if (!dialog.isShowing())
            dialog.show();
        CircleImageView imageView = (CircleImageView) dialog.findViewById(R.id.image_view_teacher);
        final CheckBox checkBox = (CheckBox) dialog.findViewById(R.id.check_box_like_dislike);
        TextView text_view_no_thanx = (TextView) dialog.findViewById(R.id.text_view_no_thanx);
        final TextView text_view_like_dislike = (TextView) dialog.findViewById(R.id.text_view_like_dislike);
        TextView tvTeacherName = (TextView) dialog.findViewById(R.id.text_view_teacher_name);
        Button buttonRateMe = (Button) dialog.findViewById(R.id.button_rate_me);
        // Using the current time as the signature gives a new cache key on every call, so Glide
        // reloads the image instead of reusing a cached copy.
        Glide.with(this).load(image_url).error(R.drawable.ic_user).signature(new ObjectKey(String.valueOf(System.currentTimeMillis()))).into(imageView);
        tvTeacherName.setText(teacher_name);
        if (likeStatus.equals("1")) {
            checkBox.setChecked(true);
            text_view_like_dislike.setText("Like");
            text_view_like_dislike.setTextColor(Color.parseColor("#5393FF"));
        } else if (likeStatus.equals("0")) {
            checkBox.setChecked(false);
            text_view_like_dislike.setText("Like");
            text_view_like_dislike.setTextColor(Color.parseColor("#7D7D7D"));
        }
        if(isBatchJoin){
            buttonRateMe.setVisibility(View.VISIBLE);
        }else if(!isBatchJoin){
            // INVISIBLE keeps the button's space, so the layout does not shift.
            buttonRateMe.setVisibility(View.INVISIBLE);
        }


        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (checkBox.isSoundEffectsEnabled()) {
                    checkBox.playSoundEffect(SoundEffectConstants.NAVIGATION_UP);
                }

                // The box has already toggled by the time onClick runs, so isChecked is the new
                // state: checked sends "1" and unchecked sends "0". The request closes the dialog
                // when a reply arrives.
                if (checkBox.isChecked()) {
                    sendTeacherLikeToserver(teacher_id, "1", dialog);
                    AppUtil.showLogMessage("e", "like number", likenumber + "");
                    text_view_like_dislike.setText("Like");
                    text_view_like_dislike.setTextColor(Color.parseColor("#5393FF"));
                } else {
                    sendTeacherLikeToserver(teacher_id, "0", dialog);
                    AppUtil.showLogMessage("e", "like number", likenumber + "");
                    text_view_like_dislike.setText("Like");
                    text_view_like_dislike.setTextColor(Color.parseColor("#7D7D7D"));
                }
            }
        });

        text_view_no_thanx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        buttonRateMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Opens RatingActivity for this teacher, and this screen stays underneath.
                Intent intent = new Intent(InstituteTeacherProfileActivity.this, RatingActivity.class);
                intent.putExtra("teacher_id", teacher_id);
                startActivity(intent);
            }
        });
    }

    /**
     * Posts the like status, where s is "1" or "0". Any reply closes the dialog passed in; an
     * error leaves it open and shows a toast only for a timeout or no connection.
     */
    private void sendTeacherLikeToserver(String teacher_id, String s, final Dialog dialog) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());
            jsonObject.put("teacher_id", teacher_id);
            jsonObject.put("status", s);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                "https://api.tutorapp.example/api/index.php/mobile/student/std_like_dislike_sub", jsonObject,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        AppUtil.showLogMessage("e", "logout", response.toString());
                        try {
                            dialog.dismiss();
                            int status = response.getInt("status");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError) {
                    Toast.makeText(InstituteTeacherProfileActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(InstituteTeacherProfileActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }

                VolleyLog.d("InstFrag", "Error: " + error.getMessage());
            }
        });
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // The tag "send_answer" is also used by getLikeOfTeacher.
        AppController.getInstance().addToRequestQueue(jsonObjReq, "send_answer");
    }

    /**
     * Fetches the student's like status for this teacher behind a blocking progress dialog, then
     * opens the like dialog with the name and image from the header response. If like_status is
     * missing or null, only the progress dialog closes.
     */
    private void getLikeOfTeacher(final String teacher_id) {
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setMessage("Loading...");
        pDialog.setCancelable(false);
        pDialog.show();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());
            jsonObject.put("teacher_id", teacher_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                "https://api.tutorapp.example/api/index.php/mobile/student/std_like_dislike_get", jsonObject,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // Dismissed before parsing, so a parse failure does not leave the progress
                        // dialog up.
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "logout", response.toString());
                        try {
                            if (!response.isNull("like_status")) {
                                String likeStatus = response.getString("like_status");
                                openDialougeRateTeacher(mTeacherImageUrl, mTeacherName, likeStatus);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError) {
                    Toast.makeText(InstituteTeacherProfileActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(InstituteTeacherProfileActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }

                VolleyLog.d("InstFrag", "Error: " + error.getMessage());
                // Dismissed on every error, after any toast has been shown.
                pDialog.dismiss();
            }
        });
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        AppController.getInstance().addToRequestQueue(jsonObjReq, "send_answer");
    }


    /**
     * Holds the demo dialog's views. The constructor binds them from the dialog, so the dialog's
     * content view must already be set.
     */
    class DemoViewHolder {
        @BindView(R.id.your)
        TextView your;
        @BindView(R.id.tv_your)
        TextView tvYour;
        @BindView(R.id.tv_remain_message)
        TextView tvRemainMessage;
        @BindView(R.id.tv_message)
        TextView tvMessage;
        @BindView(R.id.btn_request)
        Button btnRequest;
        @BindView(R.id.rl_total_remain)
        LinearLayout rlTotalRemain;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;

        DemoViewHolder(Dialog dialog) {
            ButterKnife.bind(this, dialog);// This binds butterknife
        }


    }
}
