/*
 * Shows a three-slide intro pager with page dots and Skip/Next buttons, then sends the user on. On
 * any launch after the first, onCreate jumps straight to launchHomeScreen() before a layout is
 * set. The texts in SLIDES fix the page count, the dot count and the page where Next turns into
 * Start. launchHomeScreen() clears the first-launch flag and opens the explore home if the user is
 * signed in, or sign-in otherwise.
 */
package com.gallaro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.utils.SharedPref;

/**
 * The student's first screen after the launcher. Like WelcomeActivityTeacher it shows intro
 * slides only while the first-launch flag is set, then routes: signed in goes to the explore
 * home, anyone else to mobile sign-in.
 */
public class WelcomeActivity extends AppCompatActivity {
    private static final String[] SLIDES = {"Find tutors, institutes and coaches near you",
            "Book demos, sessions and batches in a few taps",
            "Learn with study material, quizzes and videos"};
    private ViewPager viewPager;
    private LinearLayout dotsLayout;
    private Button btnSkip, btnNext;
    private SharedPref mPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPref = SharedPref.getInstance(this);
        // The return stops onCreate before setContentView, so none of the view fields are set on
        // this path.
        if (!mPref.isFirstTimeLaunch()) {
            launchHomeScreen();
            return;
        }
        // Same pager/dots/skip/next layout as the teacher welcome.
        setContentView(R.layout.activity_welcome_teacher);
        viewPager = findViewById(R.id.view_pager);
        dotsLayout = findViewById(R.id.layoutDots);
        btnSkip = findViewById(R.id.btn_skip);
        btnNext = findViewById(R.id.btn_next);
        // Each page is a freshly inflated view that is itself the page key, which is why
        // isViewFromObject compares identity and destroyItem just removes the view.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = LayoutInflater.from(WelcomeActivity.this).inflate(R.layout.slide_screen_student, container, false);
                ((TextView) view.findViewById(R.id.text_view_slide)).setText(SLIDES[position]);
                container.addView(view);
                return view;
            }

            @Override
            public int getCount() {
                return SLIDES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object obj) {
                return view == obj;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Called once by hand because the page-change listener runs only when the selected page
        // changes, not for the starting page.
        addBottomDots(0);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                addBottomDots(position);
                // With three slides the last index is 2; on that page Next shows the start text
                // and Skip is hidden.
                boolean last = position == SLIDES.length - 1;
                btnNext.setText(getString(last ? R.string.start : R.string.next));
                btnSkip.setVisibility(last ? View.GONE : View.VISIBLE);
            }
        });
        btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchHomeScreen();
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From index 1, next is 2 and the pager advances; from index 2, next is 3, which
                // is not below 3, so the home screen opens.
                int next = viewPager.getCurrentItem() + 1;
                if (next < SLIDES.length) viewPager.setCurrentItem(next);
                else launchHomeScreen();
            }
        });
    }

    private void addBottomDots(int currentPage) {
        // Rebuilds every dot on each call. The current dot takes an active colour and the rest an
        // inactive one, both picked by currentPage modulo the array length, so the colours change
        // with the page.
        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);
        dotsLayout.removeAllViews();
        for (int i = 0; i < SLIDES.length; i++) {
            TextView dot = new TextView(this);
            dot.setText(Html.fromHtml("&#8226;"));
            dot.setTextSize(35);
            dot.setTextColor(i == currentPage ? colorsActive[currentPage % colorsActive.length]
                    : colorsInactive[currentPage % colorsInactive.length]);
            dotsLayout.addView(dot);
        }
    }

    private void launchHomeScreen() {
        // Clearing the flag here means the slides are skipped on every later launch, whether the
        // user finished them or pressed Skip.
        mPref.setFirstTimeLaunch(false);
        Class<?> next = mPref.isLogin() ? CommonExploreActivity.class : MobileInputActivity.class;
        startActivity(new Intent(this, next));
        // finish() drops the welcome screen, so Back from the next screen does not return to the
        // slides.
        finish();
    }
}
