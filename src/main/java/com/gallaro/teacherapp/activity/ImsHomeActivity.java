/*
 * Home screen for an Ims teacher. It records the user type "ImsTeacher" in SharedPref, then shows
 * two pages, a dashboard and a profile, in a ViewPager linked to tabs. Both pages are built for
 * the teacher id stored in SharedPrefTeacher. Pressing back opens a confirmation dialog, and only
 * its positive button finishes the activity.
 */
package com.gallaro.teacherapp.activity;

import android.app.ProgressDialog;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.fragment.ImsDashboardFragment;
import com.gallaro.teacherapp.fragment.ImsProfileFragment;
import com.gallaro.utils.SharedPref;

public class ImsHomeActivity extends AppCompatActivity {

    private ProgressDialog loading;

    private VolleyRequestHelperTeacher volleyRequestHelperTeacher;
    private JSONConverterTeacher jsonConverterTeacher;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ims_home);
        ButterKnife.bind(this);

        // Written on every create, before the pages are built.
        SharedPref.getInstance(ImsHomeActivity.this).setUserType("ImsTeacher");

        SimpleFragmentPagerAdapter adapter = new SimpleFragmentPagerAdapter(this, getSupportFragmentManager());

        viewPager.setAdapter(adapter);

        // Tab labels come from getPageTitle; with autoRefresh true, the tabs are rebuilt whenever
        // the adapter reports a change.
        tabLayout.setupWithViewPager(viewPager, true);

        // Mirror the label of each tab vertically
        TextView first = (TextView) ((LinearLayout) ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(0)).getChildAt(1);
        // This runs after setupWithViewPager, because the tabs do not exist before then. The casts
        // assume the tab strip is a LinearLayout and each tab keeps its label TextView at index 1;
        // any other hierarchy throws ClassCastException.
        first.setScaleY(-1);


        TextView second = (TextView) ((LinearLayout) ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(1)).getChildAt(1);
        second.setScaleY(-1);

    }


    /**
     * A non-static inner class, since getItem reads SharedPrefTeacher through
     * ImsHomeActivity.this.
     */
    public class SimpleFragmentPagerAdapter extends FragmentStatePagerAdapter {

        private Context mContext;

        /**
         * Create a new {@link SimpleFragmentPagerAdapter} object.
         *
         * @param context is the context of the app
         * @param fm      is the fragment manager that will keep each fragment's state in the adapter
         *                across swipes.
         */
        public SimpleFragmentPagerAdapter(Context context, FragmentManager fm) {
            super(fm);
            mContext = context;
        }

        /**
         * Return the {@link Fragment} that should be displayed for the given page number.
         */
        @Override
        public Fragment getItem(int position) {

            // The teacher id is read when each fragment is created, so a page rebuilt later gets
            // the value stored at that time.
            if (position == 0) {
                return ImsDashboardFragment.newInstance(SharedPrefTeacher.getInstance(ImsHomeActivity.this).getTeacherId());
            } else if (position == 1) {
                return ImsProfileFragment.newInstance(SharedPrefTeacher.getInstance(ImsHomeActivity.this).getTeacherId());

            }
            // getCount is 2, so only positions 0 and 1 are requested; null covers any other
            // position.
            return null;
        }

        /**
         * Return the total number of pages.
         */
        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public int getItemPosition(Object object) {
            // With POSITION_NONE, every notifyDataSetChanged destroys each page and creates it
            // again through getItem.
            return POSITION_NONE;
        }


        /**
         * Return the title for each tab.
         */
        @Override
        public CharSequence getPageTitle(int position) {

            // Titles come from string resources, and positions outside 0 and 1 get no title.
            switch (position) {
                case 0:
                    return mContext.getString(R.string.dashboard);
                case 1:
                    return mContext.getString(R.string.profile);
                default:
                    return null;
            }
        }
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder;
        // Both branches build the same dialog, so the result does not depend on the SDK level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this);
        } else {
            builder = new AlertDialog.Builder(this);
        }
        builder.setTitle("Exit")
                .setMessage("Are you sure you want to exit?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // super.onBackPressed is never called, so back closes the screen only
                        // through this button.
                        finish();
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // Closes only the dialog and keeps the activity open.
                        dialog.dismiss();
                    }
                })
                .setIcon(R.drawable.ic_warning_teacher)
                .show();
    }


}
