/*
 * Shows one teacher's profile screen to a student: a collapsing header filled from a
 * teacher-header request, three tabbed fragments, and dialogs for demo booking, a full-size photo
 * and like/rating. onCreate reads teacher_id and user_role from the launching intent, starts the
 * header request and a profile-view record request, then builds the pager. The header response
 * fills fields that the rest of the screen reads later: mShareData for the share action, credit
 * and debit counts for the demo dialog, mobile for the call button, and the teacher's name, photo
 * and batch flag for the rate dialog. All network calls are Volley POSTs with JSON bodies sent
 * through AppController's queue, and their callbacks update views.
 */
package com.gallaro.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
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
import com.gallaro.fragment.NonAcademicMyActivityFragment;
import com.gallaro.fragment.NonAcadmicAbouMeFrgment;
import com.gallaro.fragment.ProfileFragment;
import com.gallaro.fragment.StarAchiverFragment;
import com.gallaro.model.TeacherDataMainModel;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.GPSTracker;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field below is filled either by view binding in onCreate or by the teacher-header
 * response. Methods that run on user taps read those fields after the response has arrived.
 */
public class NonAcademicTeacherActivity extends AppCompatActivity {

    static {
        // Lets vector drawables from resources, such as the back and share icons loaded through
        // ContextCompat, be used on older platform versions; being static, it runs once when the
        // class loads, before any instance inflates views.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @BindView(R.id.button_message) Button buttonMessage;
    @BindView(R.id.button_call) Button buttonCall;
    @BindView(R.id.text_view_distance) TextView textViewDistance;
    @BindView(R.id.text_view_current_strength) TextView textViewCurrentStrength;
    @BindView(R.id.text_view_more_conversation) TextView textViewMoreConversation;
    @BindView(R.id.text_view_rating) TextView textViewRating;
    @BindView(R.id.tabs) TabLayout tabs;
    @BindView(R.id.container) ViewPager container;
    @BindView(R.id.rl_call) RelativeLayout rlCall;
    @BindView(R.id.ll_button) LinearLayout llButton;
    @BindView(R.id.ll_data) LinearLayout llData;
    @BindView(R.id.image_view_instituite) ImageView imageViewInstituite;
    @BindView(R.id.image_view_tutor) CircleImageView imageViewTutor;
    @BindView(R.id.app) AppBarLayout app;
    @BindView(R.id.toolbar_layout) CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.main_layout) CoordinatorLayout mainLayout;

    /**
     * An HTML-formatted empty title in white, passed through Html.fromHtml so the toolbar shows no
     * text.
     */
    private String title = "<font color='#FFFFFF'></font>";
    private ViewPager mViewPager;
    private TabLayout tabLayout;
    /**
     * Null until the header response supplies them; counterChance unboxes both, so the demo dialog
     * expects the response to have set them first.
     */
    private Integer credit_std_count, debit_std_count;
    /**
     * Stay 0.0 when GPSTracker cannot get a location, and are then sent to the server as "0.0".
     */
    private double latitude = 0.0, longitude = 0.0;
    private String mobile;
    private String teacher_id = "";
    private String user_role = "";
    /**
     * Set only when the server's distance is below 8748; otherwise it keeps 0.0.
     */
    private Double distance = 0.0;
    private String mInstituteName = "";
    private String mInstituteImageUrl = "";
    private String mTeacherName;
    private String mTeacherImageUrl;
    /**
     * Text for the share action; while null, onCreateOptionsMenu hides that action and
     * onOptionsItemSelected ignores it.
     */
    private String mShareData;
    @BindView(R.id.text_view_teacher_type) TextView textViewTeacherType;
    @BindView(R.id.rl_image_data) RelativeLayout rlImageData;
    @BindView(R.id.text_view_teacher_name) TextView textViewTeacherName;
    /**
     * True only when the header's in_batch value is "1"; any other value, including "0", leaves it
     * false. It decides whether the rate dialog shows its Rate Me button.
     */
    private boolean isBatchJoin;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action_filters item is used here as the share action, not as a filter; home acts as
        // back.
        switch (item.getItemId()) {
            case R.id.action_filters:
                // Guards against a tap arriving before the header response has set the share text.
                if (mShareData!=null) {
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

    /**
     * Sends mShareData as plain text through a system chooser, so the user picks the target app.
     */
    private void shareData() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        String shareBody = mShareData;
        share.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(share, getResources().getString(R.string.share_using)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Runs again each time invalidateOptionsMenu is called, which is how the share icon
        // appears once mShareData arrives.
        getMenuInflater().inflate(R.menu.menu_explore_home, menu);

        MenuItem menuItem = menu.findItem(R.id.action_filters);
        MenuItem menuItem1 = menu.findItem(R.id.action_logout);
        // The shared menu resource also holds a logout item, which this screen always hides.
        menuItem1.setVisible(false);
        if (mShareData==null) {
            menuItem.setVisible(false);
        } else {
            menuItem.setVisible(true);
        }

        // Replaces the action_filters icon with a share icon, so this screen reuses the existing
        // menu resource.
        menuItem.setIcon(ContextCompat.getDrawable(NonAcademicTeacherActivity.this,R.drawable.ic_share));
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_non_acdmic_teacher);
        // Binding must run before any @BindView field is used; every view access below depends on
        // it.
        ButterKnife.bind(this);
        toolbarLayout.setTitle("");
        toolbar.setNavigationIcon(ContextCompat.getDrawable(NonAcademicTeacherActivity.this, R.drawable.ic_back_white));
        toolbar.setTitle(Html.fromHtml(title));
        // setSupportActionBar has to come before getSupportActionBar, which would otherwise return
        // null.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // These look up the same views already bound to container and tabs, so either reference
        // works.
        mViewPager = (ViewPager) findViewById(R.id.container);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Tabs take their labels from SectionsPagerAdapter.getPageTitle once the adapter is set in
        // setupViewPager.
        tabLayout.setupWithViewPager(mViewPager);

        // Without a teacher_id extra the header is never requested, and teacher_id stays "" for
        // the later calls and the fragment bundle.
        if (getIntent().getStringExtra("teacher_id") != null) {
            teacher_id = getIntent().getStringExtra("teacher_id");
            getTeacherHeader(teacher_id);
        }
        if (getIntent().getStringExtra("user_role") != null) {
            user_role = getIntent().getStringExtra("user_role");
        }
        // Keeps up to four pages on each side alive, so all three tabs stay loaded and are not
        // rebuilt while swiping.
        mViewPager.setOffscreenPageLimit(4);
        // Runs after teacher_id is read, because the request body includes it.
        viwedProfileapi();
        buttonMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user id of "000" sends the student to fill in their details; any other id
                // opens the demo-request counter dialog.
                if (SharedPref.getInstance(NonAcademicTeacherActivity.this).getUserId().equals("000")) {
                    gotoMobileNumberScreen();
                } else {
                    counterChance();
                }
            }
        });

        // Runs after teacher_id and user_role are read, since their values are copied into the
        // fragments' arguments bundle now; later changes to the fields do not reach the fragments.
        setupViewPager(mViewPager);
        mainLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows how many demo requests the student has left and, on Request, opens DemoBookActivity if
     * at least one remains. Example: credit 3 and debit 2 give "you can send demo request to 5
     * teachers only", a remaining count of "3" and "you have sent demo request to 2 teachers."
     */
    private void counterChance() {
        final Dialog dialog = new Dialog(NonAcademicTeacherActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_demo_chance);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // The layout parameters are copied from the dialog window and applied just before the
        // dialog is shown, so the full-screen size and 0.8 dim take effect together.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.dimAmount = 0.8f;
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        if (credit_std_count == null || debit_std_count == null) {
            return;
        }
        DemoViewHolder demoViewHolder = new DemoViewHolder(dialog);
        demoViewHolder.tvYour.setText(SharedPref.getInstance(this).getUserName());
        // The total allowance is credit plus debit, meaning credit is read as the number left and
        // debit as the number used.
        demoViewHolder.your.setText("you can send demo request to "+(credit_std_count+debit_std_count)+" teachers only");
        demoViewHolder.tvRemainMessage.setText(credit_std_count.toString());
        demoViewHolder.tvMessage.setText("you have sent demo request to "+debit_std_count+" teachers.");

        demoViewHolder.btnRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // When the credit count is zero or below, the dialog closes and a toast appears
                // instead of the booking screen.
                if (credit_std_count>0) {
                    Intent intent = new Intent(NonAcademicTeacherActivity.this, DemoBookActivity.class);
                    intent.putExtra("teacher_id", teacher_id);
                    intent.putExtra("user_role", user_role);
                    startActivity(intent);
                    // Finishing here removes this profile from the back stack, so going back from
                    // booking skips it.
                    finish();
                }else {
                    Toast.makeText(NonAcademicTeacherActivity.this, "You Used All Demo Request of Your's", Toast.LENGTH_SHORT).show();
                }


            }
        });

        demoViewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Applied after the views are set up but before show, so the dialog first appears already
        // at full size.
        dialog.getWindow().setAttributes(layoutParams);
        if (!dialog.isShowing()) {
            dialog.show();
        }

    }

    /**
     * Builds the three tabs, which all receive the same Bundle instance: teacher_id, user_role, a
     * name, a distance and an image URL. Because onCreate calls this before any response arrives,
     * distance is still 0.0 and the institute name and image are still empty strings.
     */
    private void setupViewPager(ViewPager viewPager) {
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        Bundle bundle = new Bundle();
        bundle.putString("teacher_id", teacher_id);
        bundle.putString("user_role", user_role);
        bundle.putString("teacher_name", mInstituteName);
        bundle.putDouble("distance", distance);
        bundle.putString("image_url", mInstituteImageUrl);

        NonAcadmicAbouMeFrgment nonAcadmicAbouMeFrgment = new NonAcadmicAbouMeFrgment();
        nonAcadmicAbouMeFrgment.setArguments(bundle);
        // The order of the addFragment calls sets the tab order: About Us, then My Activity, then
        // Star Achievers.
        adapter.addFragment(nonAcadmicAbouMeFrgment, "About Us");
        NonAcademicMyActivityFragment nonAcademicMyActivityFragment = new NonAcademicMyActivityFragment();
        nonAcademicMyActivityFragment.setArguments(bundle);
        adapter.addFragment(nonAcademicMyActivityFragment, "My Activity");
        StarAchiverFragment starAchieverFragment = new StarAchiverFragment();
        starAchieverFragment.setArguments(bundle);
        adapter.addFragment(starAchieverFragment, "STAR ACHIEVERS");
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Rebuilds the options menu while pages scroll and when the scroll state changes,
                // so onCreateOptionsMenu runs again with the current mShareData.
                invalidateOptionsMenu();

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

                invalidateOptionsMenu();
            }
        });
    }

    /**
     * Serves fragments and titles from two parallel lists filled by addFragment, so index i of one
     * always pairs with index i of the other. The adapter keeps the instances it was given and
     * returns them, instead of creating new ones in getItem.
     */
    public class SectionsPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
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
         * Must be called before the adapter is set on the pager; items added later would need
         * notifyDataSetChanged.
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
     * Shows the image at imageurl in a wrap-content centred dialog with a zoom animation; tapping
     * the image closes it. If loading fails, a bundled placeholder is shown.
     */
    private void openDilougeShowImage(String imageurl) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_show_teacher_image);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogZoomOutAnimation;
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.dimAmount = 0.8f;
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        final ImageView imageView = (ImageView) dialog.findViewById(R.id.institute_images);
        Glide.with(this)
                .load(imageurl).error(R.drawable.non_academic)
                .into(imageView);
        // The dim and wrap-content values are applied here, before show, so the dialog opens with
        // them.
        dialog.getWindow().setAttributes(layoutParams);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Posts the student's location, the teacher id and the student id, then fills the header from
     * the first entry of get_user_info in the response. It also stores the values that later taps
     * rely on: name, photo URL, batch flag, demo counts, share text and mobile number.
     */
    private void getTeacherHeader(final String teacher_id) {
        final JSONConverter<TeacherDataMainModel> jsonConverter = new JSONConverter<>();
        JSONObject main = new JSONObject();
        GPSTracker gpsTracker = new GPSTracker(this);
        // If no location is available, the earlier values are kept, which are 0.0 on first use.
        if (gpsTracker.canGetLocation()) {
            latitude = gpsTracker.getLatitude();
            longitude = gpsTracker.getLongitude();
        }
        try {
            main.put("student_lat",String.valueOf(latitude));
            main.put("student_long",String.valueOf(longitude));
            main.put("teacher_id",teacher_id);
            main.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", main.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                "https://studentportal.example/kZD0rgbzHk/api/index.php/mobile/student/std_get_teacher_header",
                main,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        AppUtil.showLogMessage("e", "Response", response.toString());
                        TeacherDataMainModel teacherDataMainModel = jsonConverter.jsonToObject(response.toString(), TeacherDataMainModel.class);
                        // A status other than 1 only shows the server's msg as a toast, and the
                        // header stays empty.
                        if (teacherDataMainModel.getStatus() == 1) {
                            if (teacherDataMainModel.getGet_user_info() != null){
                            // Only the first entry is read; an empty list leaves all of these
                            // header fields unset.
                            if (teacherDataMainModel.getGet_user_info().size() > 0) {
                                if (teacherDataMainModel.getGet_user_info().get(0).getFirst_name() != null) {
                                    textViewTeacherName.setText(teacherDataMainModel.getGet_user_info().get(0).getFirst_name().trim());
                                    mTeacherName = teacherDataMainModel.getGet_user_info().get(0).getFirst_name().trim();
                                }

                                if (teacherDataMainModel.getGet_user_info().get(0).getIn_batch() != null) {
                                    if (teacherDataMainModel.getGet_user_info().get(0).getIn_batch().equals("0")){
                                        isBatchJoin = false;
                                    }else {
                                        isBatchJoin = teacherDataMainModel.getGet_user_info().get(0).getIn_batch().equals("1");
                                    }

                                }
                                if (teacherDataMainModel.getGet_user_info().get(0).getProfile_img() != null) {
                                    mTeacherImageUrl = teacherDataMainModel.getGet_user_info().get(0).getProfile_img();
                                    // Disk and memory caching are both turned off, so a changed
                                    // profile photo at the same URL is fetched fresh each time.
                                    Glide.with(getApplicationContext())
                                            .load(mTeacherImageUrl)
                                            .error(R.drawable.ic_user)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .skipMemoryCache(true)
                                            .into(imageViewTutor);
                                    // The photo area becomes tappable only when a profile image
                                    // URL exists; the tap opens it full size.
                                    rlImageData.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            openDilougeShowImage(mTeacherImageUrl);
                                        }
                                    });
                                }
                                if (teacherDataMainModel.getGet_user_info().get(0).getCredit_std_count() != null) {
                                    credit_std_count = teacherDataMainModel.getGet_user_info().get(0).getCredit_std_count();
                                }
                                if (teacherDataMainModel.getGet_user_info().get(0).getDebit_std_count() != null) {
                                    debit_std_count = teacherDataMainModel.getGet_user_info().get(0).getDebit_std_count();
                                }
                                // The large header image uses tech_image when present, falls back
                                // to the profile image, and is left untouched when neither exists.
                                if (teacherDataMainModel.getGet_user_info().get(0).getTech_image() != null) {
                                    Glide.with(getApplicationContext())
                                            .load(teacherDataMainModel.getGet_user_info().get(0).getTech_image())
                                            .error(R.drawable.ic_picture)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .skipMemoryCache(true)
                                            .into(imageViewInstituite);

                                }else {
                                    if (teacherDataMainModel.getGet_user_info().get(0).getProfile_img()!=null){
                                        Glide.with(getApplicationContext())
                                                .load(teacherDataMainModel.getGet_user_info().get(0).getProfile_img())
                                                .error(R.drawable.ic_picture)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .skipMemoryCache(true)
                                                .into(imageViewInstituite);
                                    }
                                }
                                if (teacherDataMainModel.getGet_user_info().get(0).getUser_role() != null) {
                                    // This local variable hides the field of the same name, so the
                                    // user_role taken from the intent is left as it was.
                                    String user_role = teacherDataMainModel.getGet_user_info().get(0).getUser_role();
                                    // Role "1" shows institute tutor, "2" home tutor and "3"
                                    // non-academic teacher; any other value leaves the label as it
                                    // was.
                                    if (user_role.equals("1")) {
                                        textViewTeacherType.setText(getString(R.string.institute_tutor));
                                    } else if (user_role.equals("2")) 
                                        textViewTeacherType.setText(getString(R.string.home_tutor));
                                    else if (user_role.equals("3")) {
                                        textViewTeacherType.setText(getString(R.string.non_academic_teacher));
                                    }
                                }
                                if (teacherDataMainModel.getGet_user_info().get(0).getDistance() != null
                                        && !teacherDataMainModel.getGet_user_info().get(0).getDistance().equals("")) {
                                    // Distances below 8748 are shown with two decimals and also
                                    // kept in the distance field, for example 3.456 shows as "3.46
                                    // km". Larger values show "~ km" and leave distance at its old
                                    // value.
                                    if (teacherDataMainModel.getGet_user_info().get(0).getDistance() < 8748) {
                                        textViewDistance.setText(String.format("%.2f", teacherDataMainModel.getGet_user_info().get(0).getDistance()) + " km");
                                        distance = teacherDataMainModel.getGet_user_info().get(0).getDistance();
                                    } else {
                                        textViewDistance.setText(("~ km"));
                                    }
                                } else {
                                    textViewDistance.setText("0 Km");
                                }
                                if (teacherDataMainModel.getGet_user_info().get(0).getTeacher_cstudent() != null) {
                                    textViewCurrentStrength.setText(teacherDataMainModel.getGet_user_info().get(0).getTeacher_cstudent());
                                } else {
                                    textViewCurrentStrength.setText("0");
                                }
                                if (teacherDataMainModel.getGet_user_info().get(0).getAvg_rating() != null ) {
                                    textViewRating.setText(teacherDataMainModel.getGet_user_info().get(0).getAvg_rating());
                                }else {
                                    textViewRating.setText("0");
                                }
                                if (teacherDataMainModel.getGet_user_info().get(0).getShare_data() != null) {
                                    mShareData = teacherDataMainModel.getGet_user_info().get(0).getShare_data();
                                    // Rebuilds the menu now that share text exists, which makes
                                    // the share action visible.
                                    invalidateOptionsMenu();
                                }
                                // Tapping the rating fetches the student's current like state
                                // first; the rate dialog opens only after that reply.
                                textViewRating.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        getLikeOfTeacher(teacher_id);
                                    }
                                });
                            }

                            // Watches the collapsing header. scrollRange is read once, on the
                            // first callback, and a sum of zero means the bar is fully collapsed.
                            // Both branches set a blank title, so the title stays empty whether
                            // the bar is collapsed or expanded.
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
                            // The call row is shown only when the server sends a mobile number;
                            // otherwise it is hidden and the call button is never wired.
                            if (teacherDataMainModel.getGet_user_info().size() > 0
                                    && teacherDataMainModel.getGet_user_info().get(0).getMobile() != null) {
                                rlCall.setVisibility(View.VISIBLE);
                                mobile = teacherDataMainModel.getGet_user_info().get(0).getMobile();
                                buttonCall.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        checkCallPermisson();
                                    }
                                });

                            } else {
                                rlCall.setVisibility(View.GONE);
                            }

                            // The toolbar colours are taken from a bundled image, not from the
                            // teacher's photo, so they are the same for every teacher.
                            Bitmap myBitmap = BitmapFactory.decodeResource(getApplicationContext().getResources(),
                                    R.drawable.pic_3_teacher);
                            Palette.generateAsync(myBitmap, new Palette.PaletteAsyncListener() {
                                @Override
                                public void onGenerated(Palette palette) {

                                    Palette.Swatch textSwatch = palette.getVibrantSwatch();
                                    // Images with no vibrant swatch leave the toolbar colours as
                                    // the layout set them.
                                    if (textSwatch == null) {
                                        return;
                                    }

                                    toolbarLayout.setBackgroundColor(textSwatch.getRgb());
                                    toolbarLayout.setStatusBarScrimColor(palette.getDarkMutedColor(textSwatch.getRgb()));
                                    toolbarLayout.setContentScrimColor(palette.getMutedColor(textSwatch.getRgb()));
                                    toolbar.setTitleTextColor(textSwatch.getTitleTextColor());
                                }
                            });
                        }
                        } else {
                            Toast.makeText(NonAcademicTeacherActivity.this, teacherDataMainModel.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Maps each Volley error type to a message. A type not listed leaves errorMessage
                // null, and the toast is still shown.
                String errorMessage = null;
                if (error instanceof NetworkError) {
                    errorMessage = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    errorMessage = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    errorMessage = "Authorization failed! Please try again after some time!!";
                } else if (error instanceof ParseError) {
                    errorMessage = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    errorMessage = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    errorMessage = "Connection TimeOut! Please check your internet connection.";
                }
                Toast.makeText(NonAcademicTeacherActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
            }
        });
        // A 50-second timeout with zero retries, so a slow server produces exactly one
        // TimeoutError and no repeated POST.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "getStudentInfo");
    }

    /**
     * Asks the student to fill in their details. Continue clears the task and starts
     * MobileInputActivity as a new task, wipes the stored preferences and finishes this screen, so
     * the app restarts from number entry. Cancel only closes the prompt.
     */
    private void gotoMobileNumberScreen() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("Details not filled yet!");
        builder.setMessage("You didn't provide your details, please provide your details first");
        builder.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                NonAcademicTeacherActivity.this.startActivity(new Intent(NonAcademicTeacherActivity.this,
                        MobileInputActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                SharedPref.getInstance(NonAcademicTeacherActivity.this).clearPreference();
                finish();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Posts a teacher/student booking and shows the server's msg. The progress dialog cannot be
     * cancelled, so it blocks the screen until the response or error callback dismisses it.
     */
    private void bookTeacherApiCall(final String teacherId) {
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        final JSONConverter<MainResponseModelTeacher> jsonConverter = new JSONConverter<>();

        String tag_json_obj = "student_booked_teacher";

        // make a jsonObject
        JSONObject parameters = new JSONObject();
        try {
            parameters.put("teacher_id", teacherId);
            parameters.put("student_id", SharedPref.getInstance(this).getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", parameters.toString());
        JsonObjectRequest profileRequest = new JsonObjectRequest(Request.Method.POST,
                "https://studentportal.example/kZD0rgbzHk/api/index.php/mobile/student/student_booked_teacher",
                parameters,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        pDialog.dismiss();
                        final MainResponseModelTeacher teacherRequestModel = jsonConverter.jsonToObject(response.toString(), MainResponseModelTeacher.class);

                        // A response that does not convert, or that carries no msg, ends quietly
                        // with no toast.
                        if (teacherRequestModel == null || teacherRequestModel.getMsg() == null) {
                            return;
                        }
                        Toast.makeText(NonAcademicTeacherActivity.this, teacherRequestModel.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                // Only timeout and no-connection errors get a toast; every error is logged.
                if (error instanceof TimeoutError) {
                    Toast.makeText(NonAcademicTeacherActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(NonAcademicTeacherActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
            }
        });
        profileRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(profileRequest, tag_json_obj);
    }

    /**
     * Does nothing until the header response has stored a mobile number.
     */
    private void checkCallPermisson() {
        if (mobile != null) {
            callAfterPermisson();
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number already filled in and does not place the call
     * itself, so no call permission is needed.
     */
    private void callAfterPermisson() {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile)));
    }

    /**
     * Holds the views of the demo-counter dialog, looked up by id when the holder is built.
     */
    class DemoViewHolder {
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
        @BindView(R.id.your)
        TextView your;


        /**
         * The dialog's content view must already be set, because the views are looked up inside
         * it.
         */
        DemoViewHolder(Dialog dialog) {
            ButterKnife.bind(this, dialog);
        }
    }

    /**
     * Records that this student viewed the teacher's profile, stamped with the device's local time
     * in "yyyy-MM-dd HH:mm:ss" form. The response is only logged; only failures reach the user, as
     * a toast.
     */
    private void viwedProfileapi() {
        JSONObject main = new JSONObject();
        GPSTracker gpsTracker = new GPSTracker(this);
        // The location is read here and stored in the shared latitude and longitude fields, but
        // the body below does not include it.
        if (gpsTracker.canGetLocation()) {
            latitude = gpsTracker.getLatitude();
            longitude = gpsTracker.getLongitude();
        }
        try {
            main.put("teacher_id",teacher_id);
            main.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());
            final Calendar c = Calendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            String formattedDate = df.format(c.getTime());
            main.put("date", formattedDate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", main.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                "https://studentportal.example/kZD0rgbzHk/api/index.php/mobile/student/student_View_Teacher_Profile",
                main,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        AppUtil.showLogMessage("e", "Response", response.toString());
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMessage = null;
                if (error instanceof NetworkError) {
                    errorMessage = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    errorMessage = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    errorMessage = "Authorization failed! Please try again after some time!!";
                } else if (error instanceof ParseError) {
                    errorMessage = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    errorMessage = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    errorMessage = "Connection TimeOut! Please check your internet connection.";
                }
                Toast.makeText(NonAcademicTeacherActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
            }
        });
        // A 30-second timeout with no retries, and the same queue tag as the header request.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "getStudentInfo");

    }

    /**
     * Fetches whether this student already likes the teacher and opens the rate dialog with that
     * state. A response without like_status just closes the progress dialog, and no dialog
     * appears.
     */
    private void getLikeOfTeacher(final String teacher_id) {
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setMessage("Loading...");
        pDialog.setCancelable(false);
        pDialog.show();
        String tag_json_obj = "send_answer";
        // Assigned inside try, so a JSONException during put still leaves a non-null object for
        // the log call below.
        JSONObject parameters = null;

        try {
            parameters = new JSONObject();
            parameters.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());
            parameters.put("teacher_id",teacher_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", parameters.toString());
        JsonObjectRequest jsonObjectRequest1 = new JsonObjectRequest(Request.Method.POST, "https://studentportal.example/kZD0rgbzHk/api/index.php/mobile/student/std_like_dislike_get",
                parameters, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                pDialog.dismiss();
                AppUtil.showLogMessage("e", "logout", jsonObject.toString());
                try {
                    if (!jsonObject.isNull("like_status")) {
                        String status = jsonObject.getString("like_status");
                        // Uses the name and photo URL stored by the header response, so both are
                        // null if that response never set them.
                        openDialougeRateTeacher(mTeacherImageUrl, mTeacherName, status);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                if (volleyError instanceof TimeoutError) {
                    Toast.makeText(NonAcademicTeacherActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (volleyError instanceof NoConnectionError) {
                    Toast.makeText(NonAcademicTeacherActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                VolleyLog.d("InstFrag", "Error: " + volleyError.getMessage());
                pDialog.dismiss();
            }
        });
        jsonObjectRequest1.setRetryPolicy(new DefaultRetryPolicy(30000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest1, tag_json_obj);

    }

    /**
     * Shows the like/rate dialog. status "1" shows the box checked with blue text and "0"
     * unchecked with grey text; any other value leaves the checkbox as the layout sets it. The
     * Rate Me button appears only when isBatchJoin is true.
     */
    private void openDialougeRateTeacher(String teacher_url, String teacnerName, String status) {
        final Dialog dialog = new Dialog(NonAcademicTeacherActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.new_layout_rate_teacher);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.dimAmount = 0.8f;
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        dialog.getWindow().setAttributes(layoutParams);


        // The dialog is shown before its views are looked up; lookup works because the content
        // view was already set.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        CircleImageView imageViewTeacher = (CircleImageView) dialog.findViewById(R.id.image_view_teacher);
        final CheckBox checkBox = (CheckBox) dialog.findViewById(R.id.check_box_like_dislike);
        TextView textViewNoThanx = (TextView) dialog.findViewById(R.id.text_view_no_thanx);
        final TextView textViewLikeDIsLike = (TextView) dialog.findViewById(R.id.text_view_like_dislike);
        TextView textViewTeacherName = (TextView) dialog.findViewById(R.id.text_view_teacher_name);
        Button buttonRateMe = (Button) dialog.findViewById(R.id.button_rate_me);
        // A signature built from the current time gives every open a new cache key, so the teacher
        // photo is always reloaded.
        Glide.with(this).load(teacher_url).error(R.drawable.ic_user).signature(new ObjectKey(String.valueOf(System.currentTimeMillis()))).into(imageViewTeacher);
        textViewTeacherName.setText(teacnerName);
        if (status.equals("1")) {
            checkBox.setChecked(true);
            textViewLikeDIsLike.setText("Like");
            textViewLikeDIsLike.setTextColor(Color.parseColor("#5393FF"));
        } else if (status.equals("0")) {
            checkBox.setChecked(false);
            textViewLikeDIsLike.setText("Like");
            textViewLikeDIsLike.setTextColor(Color.parseColor("#7D7D7D"));
        }
        if (isBatchJoin) {
            buttonRateMe.setVisibility(View.VISIBLE);
        } else if (!isBatchJoin) {
            // INVISIBLE, not GONE, keeps the button's space so the layout does not shift.
            buttonRateMe.setVisibility(View.INVISIBLE);
        }
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkBox.isSoundEffectsEnabled()) {
                    checkBox.playSoundEffect(SoundEffectConstants.NAVIGATION_UP);
                }
                // By the time onClick runs the checkbox has already toggled, so isChecked gives
                // the new choice: checked sends "1", unchecked sends "0".
                boolean selected = checkBox.isChecked();
                if (selected) {
                    sendTeacherLikeToserver(teacher_id, "1", dialog);
                    // The label and colour change at once, without waiting for the server; the
                    // dialog itself closes only when the server responds.
                    textViewLikeDIsLike.setText("Like");
                    textViewLikeDIsLike.setTextColor(Color.parseColor("#5393FF"));
                } else {
                    sendTeacherLikeToserver(teacher_id, "0", dialog);
                    textViewLikeDIsLike.setText("Like");
                    textViewLikeDIsLike.setTextColor(Color.parseColor("#7D7D7D"));
                }
            }
        });
        textViewNoThanx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Opens RatingActivity for this teacher_id; it is reached only when the student is in the
        // teacher's batch, since the button is hidden otherwise.
        buttonRateMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(NonAcademicTeacherActivity.this, RatingActivity.class);
                intent.putExtra("teacher_id", teacher_id);
                startActivity(intent);
            }
        });
    }

    /**
     * Posts the student's like ("1") or unlike ("0") for a teacher and closes the dialog when any
     * response arrives. On error the dialog stays open and only timeout or no-connection errors
     * get a toast.
     */
    private void sendTeacherLikeToserver(String teacher_id, String status, final Dialog dialog) {
        String tag_json_obj = "send_answer";
        JSONObject parameters = null;
        try {
            parameters = new JSONObject();
            parameters.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());
            parameters.put("teacher_id", teacher_id);
            parameters.put("status", status);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", parameters.toString());
        JsonObjectRequest jsonObjectRequest1 = new JsonObjectRequest(Request.Method.POST, "https://studentportal.example/kZD0rgbzHk/api/index.php/mobile/student/std_like_dislike_sub",
                parameters, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                AppUtil.showLogMessage("e", "logout", jsonObject.toString());
                try {
                    dialog.dismiss();
                    // The status value is read but not used; a missing status key only logs a
                    // JSONException, because dismiss has already run.
                    jsonObject.getInt("status");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                if (volleyError instanceof TimeoutError) {
                    Toast.makeText(NonAcademicTeacherActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (volleyError instanceof NoConnectionError) {
                    Toast.makeText(NonAcademicTeacherActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                VolleyLog.d("InstFrag", "Error: " + volleyError.getMessage());
            }
        });
        jsonObjectRequest1.setRetryPolicy(new DefaultRetryPolicy(30000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest1, tag_json_obj);

    }


}
