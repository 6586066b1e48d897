/*
 * Shows a five-page onboarding pager on first launch, then sends the teacher to the next screen
 * they still have to complete. onCreate checks the first-launch flag in SharedPrefTeacher. If the
 * pager was already seen, it skips the pager and calls launchHomeScreen at once. Otherwise it
 * builds the pager, dots and buttons, and Skip, or Next past the last page, also ends in
 * launchHomeScreen. That method clears the flag. It then either opens mobile-number entry or, for
 * a logged-in teacher, posts the teacher id to a profile-status endpoint. The response is stored
 * in preferences, and a fixed order of checks picks the first incomplete step, with one chain for
 * roles "1"/"2" and another for every other role.
 */
package com.gallaro.teacherapp.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.iid.FirebaseInstanceId;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.utils.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The pager fields below are shared by onCreate, the page listener and addBottomDots. They stay
 * null when the pager is skipped; only the queue and preferences are set on every path.
 */
public class WelcomeActivityTeacher extends AppCompatActivity {
    private ViewPager viewPager;
    private MyViewPagerAdapter myViewPagerAdapter;
    private LinearLayout dotsLayout;
    /**
     * Holds one dot per page; the array is rebuilt on every page change.
     */
    private TextView[] dots;
    /**
     * Holds the slide layout ids; its length drives the dot count, the adapter count and the
     * last-page test.
     */
    private int[] layouts;
    private Button btnSkip, btnNext;
    private SharedPrefTeacher mPref;
    private RequestQueue mRequestQueue;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Created before the first-launch branch, so it exists even when the pager is skipped and
        // onDestroy can stop it without a check.
        mRequestQueue = Volley.newRequestQueue(this);
        mPref = SharedPrefTeacher.getInstance(this);
        // Reads the current Firebase messaging token only to log it; nothing else here uses it.
        String tokan = FirebaseInstanceId.getInstance().getToken();
        AppUtil.showLogMessage("e", "Firbase_id", tokan);
        // Checking for first time launch - before calling setContentView()

        if (!mPref.isFirstTimeLaunch()) {
            // A returning launch goes straight to routing without setContentView, so the pager
            // fields stay null and nothing else in onCreate runs.
            launchHomeScreen();

        } else {
            // On API 21+ the content is laid out behind the status bar, which changeStatusBarColor
            // then makes transparent.
            if (Build.VERSION.SDK_INT >= 21) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            setContentView(R.layout.activity_welcome_teacher);

            viewPager = (ViewPager) findViewById(R.id.view_pager);
            dotsLayout = (LinearLayout) findViewById(R.id.layoutDots);
            btnSkip = (Button) findViewById(R.id.btn_skip);
            btnNext = (Button) findViewById(R.id.btn_next);


            layouts = new int[]{R.layout.slide_screen1_teacher, R.layout.slide_screen2_teacher, R.layout.slide_screen3_teacher, R.layout.slide_screen_4_teacher, R.layout.slide_screen_5_teacher};


            // Draws the dots for page 0 before the adapter is set, because onPageSelected is not
            // fired for the initial page.
            addBottomDots(0);

            changeStatusBarColor();

            myViewPagerAdapter = new MyViewPagerAdapter();
            viewPager.setAdapter(myViewPagerAdapter);
            viewPager.addOnPageChangeListener(viewPagerPageChangeListener);
            btnSkip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchHomeScreen();
                }
            });

            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Gives the next target index. From page 2 it is 3 and the pager moves; from
                    // the last page (4) it is 5, equal to layouts.length, so routing starts
                    // instead.
                    int current = getItem(+1);
                    if (current < layouts.length) {

                        viewPager.setCurrentItem(current);
                    } else {
                        launchHomeScreen();
                    }
                }
            });
        }
    }


    @Override
    protected void onDestroy() {
        // Stops this activity's own queue so its dispatchers no longer process queued requests
        // once the screen is destroyed.
        mRequestQueue.stop();
        super.onDestroy();
    }

    /**
     * Rebuilds all dots on each call instead of recoloring them. Both color arrays are indexed by
     * page, so each needs at least as many entries as layouts.
     */
    private void addBottomDots(int currentPage) {
        dots = new TextView[layouts.length];
        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);
        dotsLayout.removeAllViews();

        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            // Every dot first takes the inactive color for the current page. On page 2, for
            // example, all five get colorsInactive[2], then dot 2 is switched to colorsActive[2]
            // below.
            dots[i].setTextColor(colorsInactive[currentPage]);
            dotsLayout.addView(dots[i]);
        }

        // Guards the active-dot lookup for the case where no layouts exist.
        if (dots.length > 0)
            dots[currentPage].setTextColor(colorsActive[currentPage]);
    }

    /**
     * Returns the current pager index shifted by i without any bounds check; the caller compares
     * the result against layouts.length.
     */
    private int getItem(int i) {
        return viewPager.getCurrentItem() + i;

    }

    /**
     * Clears the first-launch flag before routing, so later launches skip the pager even if the
     * profile request fails or is abandoned.
     */
    private void launchHomeScreen() {
        mPref.setFirstTimeLaunch(false);
        // A logged-in teacher is routed by the server's profile status. If the stored id equals
        // the literal text TeacherId, no request is sent and this activity stays open.
        if (mPref.isLogin()) {
            if (!mPref.getTeacherId().equals("TeacherId"))
                profileStatusApi(mPref.getTeacherId());
        } else {
            // Not logged in: opens mobile-number entry and finishes, so Back does not return here.
            startActivity(new Intent(WelcomeActivityTeacher.this, MobileNumberActivityTeacher.class));
            finish();
        }
    }


    /**
     * Keeps the dots and the button captions in step with the visible page; only onPageSelected
     * does any work.
     */
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            // Recolors the dots for the newly selected page before the buttons are adjusted.
            addBottomDots(position);

            // changing the next button text
            if (position == layouts.length - 1) {
                // last page: show the start text and hide skip
                btnNext.setText(getString(R.string.start));
                btnSkip.setVisibility(View.GONE);
            } else {
                // still pages are left
                btnNext.setText(getString(R.string.next));
                btnSkip.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };

    /**
     * On API 21+ the window must draw system-bar backgrounds for setStatusBarColor to take effect.
     * The transparent bar lets the fullscreen slides show through.
     */
    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }


    private String TAG = WelcomeActivityTeacher.class.getSimpleName().toString();


    /**
     * Posts the teacher id and routes on the returned status object. The non-cancelable dialog
     * blocks input until a response or error arrives.
     */
    private void profileStatusApi(String id) {
        ProgressDialog loading = null;
        // Shows the dialog only while the activity is not finishing; otherwise loading stays null.
        if (!isFinishing()) {
            loading = ProgressDialog.show(WelcomeActivityTeacher.this, "", "Please wait...", false, false);
            loading.show();
        }
        JSONObject params = new JSONObject();
        try {
            params.put("teacher_id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", TAG + " =>url", "https://tutorapp.example/kZD0rgbzHk/api/index.php/mobile/teacher/getprofielstatusnew");
        AppUtil.showLogMessage("e", "request", params.toString());
        // Final copy so the anonymous listeners can dismiss the same dialog.
        final ProgressDialog finalLoading = loading;
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                "https://tutorapp.example/kZD0rgbzHk/api/index.php/mobile/teacher/getprofielstatusnew", params,
                new com.android.volley.Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        if (!isFinishing())
                            finalLoading.dismiss();
                        AppUtil.showLogMessage("e", "profile_status", response.toString());
                        try {
                            // Any missing key throws JSONException. That skips all routing below
                            // and shows a short message.
                            JSONObject status = response.getJSONObject("status");
                            int basicinfostatus = status.getInt("basicinfostatus");
                            String educationalstatus = status.getString("educationalstatus");
                            // isNull is true both for an explicit JSON null and for a missing key.
                            // Either case yields null here instead of throwing, and it sends roles
                            // other than "1"/"2" to the non-academic type picker.
                            String non_academic_status = status.isNull("non_academic_status") ? null : status.getString("non_academic_status");
                            int oprational_hr = status.getInt("oprational_hr");
                            int teachingstatus = status.getInt("teachingstatus");
                            int locationstatus = status.getInt("locationstatus");
                            String user_type = status.getString("user_role");

                            // Saved before routing because the checks below read teaching and
                            // location status back through the preference getters, not from the
                            // locals.
                            mPref.setTeachingSubjectInfo(teachingstatus);
                            mPref.setLocationInfo(locationstatus);
                            mPref.setUserType(user_type);

                            // Name is optional; a missing or null name leaves the stored name
                            // unchanged.
                            if (!status.isNull("name")) {
                                mPref.writeTeacherName(status.getString("name"));
                            }
                            if (!status.isNull("user_role")) {
                                type = status.getString("user_role");
                            }
                            // An empty string means no education status was sent. A non-numeric
                            // value is skipped.
                            if (!educationalstatus.equalsIgnoreCase("")) {
                                try {
                                    int i = Integer.parseInt(educationalstatus);
                                    mPref.seteducationInfo(i);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }


                                if (!status.isNull("non_academic_status")) {
                                    mPref.settNonAcdemicUserType(status.getString("non_academic_status"));
                                }

                            // Basic info is saved last and read back as the first routing check in
                            // both chains.
                            mPref.setBasicInfo(basicinfostatus);
                            // Roles "1" and "2" use the academic chain; any other role string uses
                            // the non-academic chain below. Checks run in order and the first
                            // incomplete step wins. For example, basicinfostatus 1, teachingstatus
                            // 1 and locationstatus 0 with role "2" opens the home-tutor location
                            // screen.
                            if(user_type.equals("1")||user_type.equals("2")) {

                                // Missing basic info opens locality selection without the
                                // clear-task flags used by the later steps, so only this activity
                                // leaves the back stack.
                                if (mPref.getBasicInfo() == 0) {
                                    Intent intent = new Intent(WelcomeActivityTeacher.this, SelectLocalityActivity.class);
                                    startActivity(intent);
                                    finish();
                                } else if (mPref.getTeacheingSubjectInfo() == 0) {
                                    // parseInt cannot fail here because this chain runs only for
                                    // "1" or "2". Category 1 marks the academic flow.
                                    mPref.setUsertypestatus(Integer.parseInt(user_type));
                                    mPref.setCategory(1);
                                    Intent intent = new Intent(WelcomeActivityTeacher.this, NewProfessionalDetailsInternalTeacher.class);
                                    // These three flags start the next screen in a fresh task, so
                                    // Back cannot return to onboarding.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.putExtra("type", user_type);
                                    intent.putExtra("from", "Direct");
                                    startActivity(intent);
                                    finish();
                                } else if (mPref.getLocationInfo() == 0) {
                                    mPref.setUsertypestatus(Integer.parseInt(user_type));
                                    mPref.setCategory(1);

                                    // The location screen depends on the stored role: "2" opens
                                    // home-tutor preferred locations and "1" opens the institute
                                    // start screen.
                                    if (mPref.getUserType().equals("2")) {
                                        Intent intent = new Intent(WelcomeActivityTeacher.this, HomeTutorPreferredLocationActivityTeacher.class);
                                        intent.putExtra("from", "Direct");
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        intent.putExtra("type", user_type);
                                        startActivity(intent);
                                        finish();
                                    } else if (mPref.getUserType().equals("1")) {
                                        Intent intent = new Intent(WelcomeActivityTeacher.this, StartTeachingInstituteTeacher.class);
                                        intent.putExtra("from", "Direct");
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        intent.putExtra("type", user_type);
                                        startActivity(intent);
                                        finish();
                                    }
                                } else if (oprational_hr == 0) {
                                    // Operational hours come only from this response, not from
                                    // preferences, and are checked after location.
                                    Intent intent = new Intent(WelcomeActivityTeacher.this, SetOperationalHourNonAcademicTeacherActivity.class);
                                    intent.putExtra("from", "Direct");
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.putExtra("type", user_type);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    // All steps are complete. The home screen gets the role from
                                    // preferences, which was just set from user_role.
                                    Intent intent = new Intent(WelcomeActivityTeacher.this, NewHomeActivityTeacher.class);
                                    intent.putExtra("type", SharedPrefTeacher.getInstance(WelcomeActivityTeacher.this).getUserType());
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    finish();
                                }
                            }else{


                                // Non-academic chain: same order, with an extra
                                // non_academic_status step after basic info and category 3 instead
                                // of 1.
                                if (mPref.getBasicInfo() == 0) {
                                    Intent intent = new Intent(WelcomeActivityTeacher.this, SelectLocalityActivity.class);
                                    startActivity(intent);
                                    finish();
                                } else if(non_academic_status==null){
                                    Intent intent = new Intent(WelcomeActivityTeacher.this, SelectNonAcademicTypeActivity.class);
                                    intent.putExtra("from", "Direct");
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.putExtra("type", user_type);
                                    startActivity(intent);
                                    finish();
                                } else if (mPref.getTeacheingSubjectInfo() == 0) {
                                    mPref.setCategory(3);
                                    Intent intent = new Intent(WelcomeActivityTeacher.this, ChooseNonAcademicActivityTeacher.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.putExtra("type", user_type);
                                    intent.putExtra("from", "Direct");
                                    startActivity(intent);
                                    finish();
                                } else if (mPref.getLocationInfo() == 0) {

                                    mPref.setCategory(3);

                                    // Picks the location screen by exact match on the stored
                                    // non-academic type: "Individual Tutor" opens home-tutor
                                    // locations and "Institute" opens the institute start screen.
                                    if (mPref.getNonAcdemicUserType().equals("Individual Tutor")) {
                                        Intent intent = new Intent(WelcomeActivityTeacher.this, HomeTutorPreferredLocationActivityTeacher.class);
                                        intent.putExtra("from", "Direct");
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        intent.putExtra("type", user_type);
                                        startActivity(intent);
                                        finish();
                                    } else if (mPref.getNonAcdemicUserType().equals("Institute")) {
                                        Intent intent = new Intent(WelcomeActivityTeacher.this, StartTeachingInstituteTeacher.class);
                                        intent.putExtra("from", "Direct");
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        intent.putExtra("type", user_type);
                                        startActivity(intent);
                                        finish();
                                    }
                                } else if (oprational_hr == 0) {
                                    Intent intent = new Intent(WelcomeActivityTeacher.this, SetOperationalHourNonAcademicTeacherActivity.class);
                                    intent.putExtra("from", "Direct");
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.putExtra("type", user_type);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    Intent intent = new Intent(WelcomeActivityTeacher.this, NewHomeActivityTeacher.class);
                                    intent.putExtra("type", SharedPrefTeacher.getInstance(WelcomeActivityTeacher.this).getUserType());
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    finish();
                                }
                            }

                        } catch (JSONException e) {
                            // Reached when status or any required key is missing or of the wrong
                            // type. No routing happens, and the teacher stays here with a short
                            // message.
                            e.printStackTrace();
                            Toast.makeText(WelcomeActivityTeacher.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                        }


                    }
                }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or HTTP failure the dialog is closed and the teacher stays on this
                // screen with a short message.
                if (!isFinishing())
                    finalLoading.dismiss();
                Toast.makeText(WelcomeActivityTeacher.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });
        // Uses a 30-second timeout, zero retries and a backoff multiplier of 1.0, so a slow server
        // fails once after 30 s instead of being resent.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                1.0f));

        mRequestQueue.add(jsonObjReq);
    }

    /**
     * Inflates one slide per position from layouts and uses the inflated view itself as the page
     * key.
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;

        public MyViewPagerAdapter() {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflates with attachToRoot false and then adds the view by hand, so the same view
            // can be returned as the key.
            layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(layouts[position], container, false);
            container.addView(view);

            return view;
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // Identity check against the view returned by instantiateItem.
            return view == obj;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added when ViewPager drops a page outside its
            // offscreen range.
            View view = (View) object;
            container.removeView(view);
        }
    }

}
