/*
 * Shows one institute's profile screen. Its header comes from a single POST sent when the screen
 * is created, and four tabbed fragments are built from a shared argument bundle. The header
 * response fills fields that later actions read: mTeacherName and mTeacherImageUrl for the rating
 * dialog, mobile for the dialer, and isBatchJoin for the rate button. Tapping the rating text
 * fetches the student's like status, then opens a dialog whose checkbox posts like or unlike. A
 * separate dialog posts a typed message. Every request is a Volley JsonObjectRequest with a
 * 30-second timeout and no retries.
 */
package com.gallaro.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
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
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Gravity;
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.fragment.ImsAboutFragment;
import com.gallaro.fragment.ImsProgramFragment;
import com.gallaro.fragment.ImsTeachersFragment;
import com.gallaro.fragment.ProfileFragment;
import com.gallaro.fragment.StarAchieversImsFragment;
import com.gallaro.model.ImsMainResponse;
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

/**
 * Screen for one institute, identified by the id passed in the launching intent.
 */
public class ImsInstituteActivity extends AppCompatActivity {

    @BindView(R.id.app)
    AppBarLayout app;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    /**
     * The HTML font tag wraps an empty string, so the toolbar title renders as empty white text
     * and the screen shows no title.
     */
    private String title = "<font color='#FFFFFF'></font>";
    @BindView(R.id.main_layout)
    CoordinatorLayout mainLayout;

    private ViewPager mViewPager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    private TabLayout tabLayout;

    @BindView(R.id.container)
    ViewPager container;
    @BindView(R.id.text_view_rating)
    TextView textViewRating;
    private PermissionUtil mPermissonUtil;
    /**
     * These coordinates start at 0.0 and change only when sendMessageToserver gets a location fix.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    @BindView(R.id.image_view_instituite)
    ImageView imageViewInstituite;
    @BindView(R.id.text_view_ims_name)
    TextView textViewImsName;
    @BindView(R.id.rl_call)
    RelativeLayout rlCall;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    @BindView(R.id.button_message)
    Button buttonMessage;
    /**
     * Stays null when the intent has no "teacher_id" extra; in that case no header request is
     * sent.
     */
    private String ims_id;
    @BindView(R.id.button_call)
    Button buttonCall;
    @BindView(R.id.text_view_more_conversation)
    TextView textViewMoreConversation;

    /**
     * Defaults to false and changes only when the header's in_batch is exactly "1" or "0"; any
     * other value leaves the previous setting.
     */
    private boolean isBatchJoin;
    /**
     * Null until a header response supplies a mobile number; checkCallPermisson tests for this
     * null.
     */
    private String mobile;
    private String mTeacherName = "";
    private String user_role;
    private String mTeacherImageUrl = "";

     @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A handled item returns true below; any other id goes to the superclass.
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_filters:
                // Shares whatever name the header is showing at tap time, which is empty text if
                // the header has not loaded.
                shareData(textViewImsName.getText().toString().trim());
                break;

            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Function used to share Profile
     *
     * @param name Name of Profile (User/Teacher)
     */
    private void shareData(String name) {

        // The name is placed inside fixed promotional text, and the store link is then built from
        // the running app's package name, so a renamed package changes the shared link.
        String shareMessage = "Try the new educational application ' TAKHTI ' to view " + name + " and be a part of institutes program. Download the app via \n";
        shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + getPackageName();

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        // createChooser makes the system show a picker titled with the share_using string each
        // time, rather than reusing a default sharing app.
        startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.share_using)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ims_institute);
        ButterKnife.bind(this);
        // Clears the collapsing toolbar's title so only the header views below show the institute
        // name.
        toolbarLayout.setTitle("");
        if (getIntent().getStringExtra("teacher_id") != null) {
            ims_id = getIntent().getStringExtra("teacher_id");
            // Starts the asynchronous header fetch before the views below are set up; its
            // callbacks touch views that ButterKnife has already bound.
            getImsHeader(ims_id);
        }

        if (getIntent().getStringExtra("user_role") != null) {
            user_role = getIntent().getStringExtra("user_role");
        }

        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_white));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mViewPager = (ViewPager) findViewById(R.id.container);
        tabLayout = (TabLayout) findViewById(R.id.tabs);

        // Links the tabs to the pager; the tab labels come from the adapter's getPageTitle once
        // the adapter is set in setupViewPager.
        tabLayout.setupWithViewPager(mViewPager);

        // The limit of 5 is more than the 3 neighbours possible with 4 pages, so once a fragment
        // has been created it is kept rather than destroyed when the user swipes away.
        mViewPager.setOffscreenPageLimit(5);

        setupViewPager(mViewPager);
        mainLayout.setVisibility(View.VISIBLE);

        textViewMoreConversation.setVisibility(View.GONE);

        mPermissonUtil = PermissionUtil.getInstance(getApplicationContext());

        // The message dialog can open before the header loads; it sends with ims_id, which is set
        // from the intent and not from the response.
        buttonMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialogsendMessageToTeacher();
            }
        });

        // The link starts hidden just above, so this handler runs only if something makes the link
        // visible; it passes ims_id to the message list screen.
        textViewMoreConversation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ImsInstituteActivity.this, MessageListActivity.class);
                intent.putExtra("ims_id", ims_id);
                ImsInstituteActivity.this.startActivity(intent);
            }
        });
    }

    private void setupViewPager(ViewPager viewPager) {
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(this.getSupportFragmentManager());

        // One bundle is shared by all four fragments. Its values are copied at this call, before
        // the header response, so mTeacherName and mTeacherImageUrl go in as their initial empty
        // strings. Later reassignment of those fields does not reach the fragments.
        Bundle bundle = new Bundle();
        bundle.putString("ims_id", ims_id);
        bundle.putString("teacher_name", mTeacherName);
        bundle.putString("image_url", mTeacherImageUrl);
        ImsAboutFragment aboutFragment = new ImsAboutFragment();
        aboutFragment.setArguments(bundle);
        // The order of addFragment calls sets the tab order: About, Program, Teachers, Star
        // Achievers.
        adapter.addFragment(aboutFragment, "About");

        ImsProgramFragment programFragment = new ImsProgramFragment();
        programFragment.setArguments(bundle);
        adapter.addFragment(programFragment, "Program");

        ImsTeachersFragment imsTeachersFragment = new ImsTeachersFragment();
        imsTeachersFragment.setArguments(bundle);
        adapter.addFragment(imsTeachersFragment, "Teachers");

        StarAchieversImsFragment starAchieversImsFragment = new StarAchieversImsFragment();
        starAchieversImsFragment.setArguments(bundle);
        adapter.addFragment(starAchieversImsFragment, "Star Achievers");

        // All fragments are added before the adapter is attached, so getCount already returns 4
        // when the pager first asks.
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // Asks the framework to rebuild the options menu on every scroll callback, so menu
                // items can reflect the page that is moving into view.
                invalidateOptionsMenu();

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Rebuilds the menu again when dragging starts, settles or stops, covering page
                // changes that produce no scroll offsets.
                invalidateOptionsMenu();
            }
        });
    }

    /**
     * A pager adapter backed by two parallel lists: index i in mFragmentList is the page, and
     * index i in mFragmentTitleList is its tab label.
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
            // Returns the same pre-built instance each time instead of creating one, so the
            // arguments set in setupViewPager travel with it.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Both lists grow together so their indexes stay aligned. Calls made after the adapter is
         * set would also need notifyDataSetChanged before the pager would see them.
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
     * Get Header Data
     *
     * @param ims_id Id of Ims
     */
    private void getImsHeader(String ims_id) {

        // Created outside the listener so the response callback can reuse it to map the JSON into
        // ImsMainResponse.
        JSONConverter<ImsMainResponse> jsonConverter = new JSONConverter<ImsMainResponse>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ims_id", ims_id);
            // The request carries both the institute id and the logged-in student's id, so the
            // response can report things specific to this student, such as in_batch.
            jsonObject.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.POST,
                "https://api.learning-portal.example/kZD0rgbzHk/api/index.php/mobile/student/institute_Main_Screen",
                jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e", "Response", response.toString());
                // The raw response is converted to the model class. Everything below assumes it
                // has a status and an ims_details object.
                ImsMainResponse DATA = jsonConverter.jsonToObject(response.toString(), ImsMainResponse.class);

                // Only status "1" updates the header; any other status leaves the views and fields
                // unchanged, with no message to the user.
                if (DATA.getStatus().equals("1")) {

                    if (DATA.getIms_details().getLogo() != null) {
                        // Both Glide caches are bypassed, so the logo is downloaded fresh on every
                        // load; R.drawable.ic_picture is shown if the load fails.
                        Glide.with(getApplicationContext())
                                .load(DATA.getIms_details().getLogo())
                                .error(R.drawable.ic_picture)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .into(imageViewInstituite);
                        // Kept so that the rating dialog opened later can show the same logo.
                        mTeacherImageUrl = DATA.getIms_details().getLogo();
                    }

                    if (DATA.getIms_details().getRating() != null) {
                        textViewRating.setText(DATA.getIms_details().getRating());
                    }
                    // The rating click is wired only here, after a successful header load. So
                    // getLikeOfTeacher always runs after mTeacherName and mTeacherImageUrl have
                    // been given their chance to be set.
                    textViewRating.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getLikeOfTeacher(ims_id);
                        }
                    });

                    if (DATA.getIms_details().getInst_name() != null) {
                        textViewImsName.setText(DATA.getIms_details().getInst_name());
                        mTeacherName = DATA.getIms_details().getInst_name();
                    }

                    // Maps "1" to joined and "0" to not joined. openDialougeRateTeacher reads this
                    // flag to decide whether the rate button is shown.
                    if (DATA.getIms_details().getIn_batch() != null) {
                        if (DATA.getIms_details().getIn_batch().equals("1")) {
                            isBatchJoin = true;
                        } else if (DATA.getIms_details().getIn_batch().equals("0")) {
                            isBatchJoin = false;
                        }
                    }

                    // A non-null number reveals the call area and enables the call button; a null
                    // number hides the whole area with GONE, so it takes no space.
                    if (DATA.getIms_details().getInst_mobile() != null) {
                        rlCall.setVisibility(View.VISIBLE);
                        mobile = DATA.getIms_details().getInst_mobile();
                        buttonCall.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                checkCallPermisson();
                            }
                        });
                    } else {
                        rlCall.setVisibility(View.GONE);
                    }

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Chooses a user message from the Volley error subclass; the branches are tested
                // top to bottom and the first match wins.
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
                Toast.makeText(ImsInstituteActivity.this, message, Toast.LENGTH_SHORT).show();
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
            }
        });

        // A 30000 ms timeout with 0 retries means one attempt, after which onErrorResponse gets a
        // TimeoutError.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
// Add the request to the RequestQueue.
        AppController.getInstance().addToRequestQueue(stringRequest, "getStudentInfo");
    }


    /**
     * Fetches the student's like status for the institute and opens the rating dialog
     */
    private void getLikeOfTeacher(final String ims_id) {
        // prepare the Request
        final ProgressDialog pDialog = new ProgressDialog(this);
        // The dialog cannot be cancelled by the user, so each of the two listeners below has to
        // dismiss it.
        pDialog.setMessage("Loading...");
        pDialog.setCancelable(false);
        pDialog.show();
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject();
            jsonObj.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());
            // The institute id is sent under the key "inst_id", while the like submission sends
            // the same id under "teacher_id".
            jsonObj.put("inst_id", ims_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObj.toString());
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                "https://api.learning-portal.example/kZD0rgbzHk/api/index.php/mobile/student/std_like_dislike_get",
                jsonObj,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "logout", response.toString());
                        try {
                            // The rating dialog opens only when like_status is present and not
                            // null. A missing value leaves the user with the dismissed progress
                            // dialog and nothing else.
                            if (!response.isNull("like_status")) {
                                String like_status = response.getString("like_status");
                                // The name and image come from the fields set by the header
                                // response, not from this response.
                                openDialougeRateTeacher(mTeacherImageUrl, mTeacherName, like_status);
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeout and no-connection errors show a toast; other errors are logged and
                // the progress dialog just closes.
                if (error instanceof TimeoutError) {
                    Toast.makeText(ImsInstituteActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(ImsInstituteActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                VolleyLog.d("InstFrag", "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        });
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq, "send_answer");
    }

    /**
     * Method to open dialogue box for like/unlike and rate teacher
     *
     * @param imageUrl    Image url of teacher, to display in dialogue box
     * @param teacherName Name of teacher to display in dialogue box
     * @param like_status Like status of teacher got from server (0->unlike, 1->like)
     */

    private void openDialougeRateTeacher(String imageUrl, String teacherName, String like_status) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent background lets the rounded shapes in the custom layout show through,
        // without the dialog's default frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.new_layout_rate_teacher);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.80f;
        final Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        // setAttributes runs after setLayout, so lp's MATCH_PARENT width and height and its
        // dimAmount of 0.80 are what the window ends up with.
        dialog.getWindow().setAttributes(lp);

        if (!dialog.isShowing())
            dialog.show();
        final CircleImageView imageViewTeacher = (CircleImageView) dialog.findViewById(R.id.image_view_teacher);
        final CheckBox checkBox = (CheckBox) dialog.findViewById(R.id.check_box_like_dislike);
        final TextView textViewNoThanx = (TextView) dialog.findViewById(R.id.text_view_no_thanx);
        final TextView textViewMessage = (TextView) dialog.findViewById(R.id.text_view_message);
        final TextView textViewLikeDIsLike = (TextView) dialog.findViewById(R.id.text_view_like_dislike);
        final TextView textViewTeacherName = (TextView) dialog.findViewById(R.id.text_view_teacher_name);
        final Button buttonRateMe = (Button) dialog.findViewById(R.id.button_rate_me);
        textViewMessage.setText("Rate your Institute it will help others to make their decisions.");
        // A new ObjectKey from the current time gives Glide a cache key that never matches, so the
        // image is fetched again each time the dialog opens.
        Glide.with(this)
                .load(imageUrl)
                .error(R.drawable.ic_user)
                .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                .into(imageViewTeacher);

        textViewTeacherName.setText(teacherName);

        // "1" checks the box and colours the label blue, and "0" unchecks it and colours it grey.
        // Any other value keeps the layout's defaults.
        if (like_status.equals("1")) {
            checkBox.setChecked(true);
            textViewLikeDIsLike.setText("Like");
            textViewLikeDIsLike.setTextColor(Color.parseColor("#5393FF"));
        } else if (like_status.equals("0")) {
            checkBox.setChecked(false);
            textViewLikeDIsLike.setText("Like");
            textViewLikeDIsLike.setTextColor(Color.parseColor("#7D7D7D"));
        }

        // The rate button is only for students in a batch. INVISIBLE rather than GONE keeps the
        // button's space, so the dialog layout does not shift.
        if (isBatchJoin) {
            buttonRateMe.setVisibility(View.VISIBLE);
        } else if (!isBatchJoin) {
            buttonRateMe.setVisibility(View.INVISIBLE);
        }

        // The checkbox has already toggled by the time onClick runs, so isChecked gives the new
        // state. Checking sends "1" and unchecking sends "0".
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBox.isSoundEffectsEnabled()) {
                    checkBox.playSoundEffect(SoundEffectConstants.NAVIGATION_UP);
                }
                if (checkBox.isChecked()) {
                    sendTeacherLikeToserver(ims_id, "1", dialog);
                    // The label updates at once, before the server replies; nothing in this file
                    // changes it back if the request fails.
                    textViewLikeDIsLike.setText("Like");
                    textViewLikeDIsLike.setTextColor(Color.parseColor("#5393FF"));
                } else {
                    sendTeacherLikeToserver(ims_id, "0", dialog);
                    textViewLikeDIsLike.setText("Like");
                    textViewLikeDIsLike.setTextColor(Color.parseColor("#7D7D7D"));
                }
            }
        });
        textViewNoThanx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        buttonRateMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Closes this dialog first, then opens the rating screen with the same institute
                // id, so the dialog is not left behind it.
                Intent intent = new Intent(ImsInstituteActivity.this, RatingActivity.class);
                intent.putExtra("ims_id", ims_id);
                ImsInstituteActivity.this.startActivity(intent);

            }
        });
    }

    /**
     * Method to send teacher like or unlike to server
     *
     * @param teacher_id id of the institute that is liked or unliked
     * @param status     "1" for like, "0" for unlike
     * @param dialog     dialog to close after sending teacher like/unlike
     */
    private void sendTeacherLikeToserver(String teacher_id, String status, final Dialog dialog) {
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject();
            jsonObj.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());
            // The institute id travels under the key "teacher_id". The status is the string "1" or
            // "0" that the checkbox handler chose.
            jsonObj.put("teacher_id", teacher_id);
            jsonObj.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObj.toString());
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                "https://api.learning-portal.example/kZD0rgbzHk/api/index.php/mobile/student/ims_std_like_dislike_sub",
                jsonObj,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        AppUtil.showLogMessage("e", "logout", response.toString());

                        try {
                            // The dialog closes on any successful HTTP response, before status is
                            // read. A JSON error in parsing status does not keep it open.
                            dialog.dismiss();

                            int status = response.getInt("status");
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // After an error the dialog stays open with the checkbox in its new state, so the
                // user can toggle again to send another request.
                if (error instanceof TimeoutError) {
                    Toast.makeText(ImsInstituteActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(ImsInstituteActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                VolleyLog.d("InstFrag", "Error: " + error.getMessage());
            }
        });
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq, "send_answer");
    }

    /**
     * Opens the dialer if the institute's mobile number is known
     */
    private void checkCallPermisson() {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so no call permission is requested. A null mobile makes the tap do nothing.
        if (mobile != null) {
            callAfterPermisson();
        }
    }

    /**
     * Function to open dialer with the institute's mobile number
     */
    private void callAfterPermisson() {
        // The tel: URI is built by plain string joining, so the number goes to the dialer exactly
        // as the server sent it.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile)));
    }

    /**
     * Method to open dialog for sending a message to the institute
     */

    private void openDialogsendMessageToTeacher() {

        final Dialog dialog = new Dialog(ImsInstituteActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_send_reply_to_teacher);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Unlike the rating dialog, this one is WRAP_CONTENT tall, so it fits the size of the
        // message field and button.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.80f;
        final Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        dialog.getWindow().setAttributes(lp);

        if (!dialog.isShowing())
            dialog.show();


        // The holder is built from the dialog after show, so the views it looks up come from the
        // content set above.
        final InstituteTeacherProfileActivity.ViewHolder viewHolder = new InstituteTeacherProfileActivity.ViewHolder(dialog);
        viewHolder.buttonSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the text is checked, so an empty message closes
                // it and shows the toast.
                dialog.dismiss();
                String message = viewHolder.editTextMessage.getText().toString();
                // Only a zero-length string counts as empty. A message of two spaces has length 2
                // and is sent as it is.
                if (message.length() == 0 || message.equals("")) {
                    Toast.makeText(ImsInstituteActivity.this, "Please fill message", Toast.LENGTH_SHORT).show();
                } else {
                    sendMessageToserver(message, ims_id);
                }
            }
        });
    }

    /**
     * Method to send message typed by student to server
     */
    private void sendMessageToserver(String msg, String teacher_id) {
        // The progress dialog blocks the screen until either listener dismisses it;
        // setCancelable(false) stops the back key from removing it early.
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();

        new JSONConverter<>();

        JSONObject jsonObject = new JSONObject();
        GPSTracker gpsTracker = new GPSTracker(this);
        // The location is updated only when a fix is available; otherwise latitude and longitude
        // keep their earlier values, 0.0 at first.
        if (gpsTracker.canGetLocation()) {
            latitude = gpsTracker.getLatitude();
            longitude = gpsTracker.getLongitude();
        }
        try {
            Calendar c = Calendar.getInstance();
            // The timestamp uses the device's local time zone and Latin digits, in the form
            // "2024-01-31 14:05:09". The server receives local time, not UTC.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            String strDate = df.format(c.getTime());

            jsonObject.put("date", strDate);
            jsonObject.put("msg", msg);
            // The institute id is sent as "inst_id" here. The student id comes from SharedPref, as
            // in the other requests.
            jsonObject.put("inst_id", teacher_id);
            jsonObject.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());
        } catch (JSONException e) {
            e.printStackTrace();

        }
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.POST,
                "https://api.learning-portal.example/kZD0rgbzHk/api/index.php/mobile/student/send_Message_To_Ims",
                jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                pDialog.dismiss();
                AppUtil.showLogMessage("e", "Response", response.toString());
                try {
                    // A missing status throws JSONException, which the catch below only logs, so
                    // the user sees nothing.
                    String status = response.getString("status");
                    // Status "1" shows the server's msg as a long toast. Any other status shows
                    // msg in a custom dialog. For example, {"status":"0","msg":"x"} opens a dialog
                    // reading x.
                    if (status.equals("1")) {
                        if (!response.isNull("msg")) {
                            Toast.makeText(ImsInstituteActivity.this, response.getString("msg"), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        if (!response.isNull("msg")) {
                            AppUtil.showCustomDialog(ImsInstituteActivity.this, response.getString("msg"));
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
                // Uses the same error-to-message mapping as the header request, but dismisses the
                // progress dialog first so the toast is not shown behind it.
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
                Toast.makeText(ImsInstituteActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });

        // One attempt with a 30-second timeout. A send that times out is not retried, so the
        // message is not posted twice by Volley.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
// Add the request to the RequestQueue.
        AppController.getInstance().addToRequestQueue(stringRequest, "getStudentInfo");

    }
}
