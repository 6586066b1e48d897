package com.gallaro.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.gallaro.R;
import com.gallaro.fragment.MemberShipFragment;
import com.gallaro.fragment.OurCoachFragment;
import com.gallaro.utils.AppUtil;

/**
 * Fee plans and coaches of a non-academic academy's activity (extras activity_id, teacher_id, id
 * from MyActivityDetailActivity): two tabs holding MemberShipFragment and OurCoachFragment, each
 * given the teacher_id.
 */
public class NonAcademicViewFeesPlanActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs_student);
        Toolbar toolbar = findViewById(R.id.toolbar);
        AppUtil.setUpToolBar(toolbar, this, "Fee Plans");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        final Bundle args = new Bundle();
        args.putString("teacher_id", getIntent().getStringExtra("teacher_id"));
        args.putString("activity_id", getIntent().getStringExtra("activity_id"));
        args.putString("id", getIntent().getStringExtra("id"));
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Fragment fragment = position == 0 ? new MemberShipFragment() : new OurCoachFragment();
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "Membership" : "Our Coaches";
            }
        });
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
        // Both tabs load in setMenuVisibility(true) with the teacher_id read in onCreate, but the
        // pager makes its first page visible before creating it: show that page again once it exists.
        viewPager.post(() -> {
            for (Fragment f : getSupportFragmentManager().getFragments())
                if (f.getUserVisibleHint()) f.setMenuVisibility(true);
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
