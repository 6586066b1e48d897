/*
 * Shows a teacher's pending batch requests on two tabs, one for new students and one for old
 * students, each backed by a list the activity owns and shares with its inner pager adapter.
 * onCreate binds the views and sets up the toolbar. It then builds the adapter over the two empty
 * lists, links the tab strip to the pager, and posts the teacher id once. The reply arrives in
 * onRequestSuccess, which appends to the lists through the adapter so that both pages are rebuilt.
 * onRequestSuccess reads the jsonConverterTeacher that getBatchRequests creates, so the fetch must
 * run before any reply is handled.
 */
package com.gallaro.teacherapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.fragment.NewStudentPendingRequestFragmentTeacher;
import com.gallaro.teacherapp.fragment.OldStudentPendingRequestFragmentTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.teacherapp.model.NewPendingRequestModelTeacher;
import com.gallaro.teacherapp.model.UpdatePersonalDetailModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewPendingRequestActivityTeacher extends AppCompatActivity implements TabLayout.OnTabSelectedListener, VolleyRequestHelperTeacher.OnRequestCompletedListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pending_requests_tl)
    TabLayout pendingRequestsTl;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private SimpleFragmentPagerAdapter adapter;
    /**
     * Filled only from the old_student group of the reply; the adapter hands this same list object
     * to the old-student page each time it rebuilds it.
     */
    List<NewPendingRequestModelTeacher> oldStudentPendingRequestFragmentArrayList = new ArrayList<>();
    /**
     * Receives both the demo group and the new_student group, in that order. So if the reply has 2
     * demo and 3 new_student entries, the first tab shows 5 entries with the demo ones first.
     */
    List<NewPendingRequestModelTeacher> newStudentPendingRequestFragmentArrayList = new ArrayList<>();
    private SharedPrefTeacher mPref;

    /**
     * Html.fromHtml turns this markup into styled text, so the toolbar title shows in white.
     */
    private String title = "<font color='#FFFFFF'>Pending Requests</font>";

    private String TAG = NewPendingRequestActivityTeacher.class.getSimpleName();
    private VolleyRequestHelperTeacher volleyRequestHelperTeacher;
    private JSONConverterTeacher jsonConverterTeacher;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_pending_request_teacher);
        // Must follow setContentView so that toolbar, pendingRequestsTl and viewpager are set
        // before the calls below use them.
        ButterKnife.bind(this);
        mPref = SharedPrefTeacher.getInstance(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(NewPendingRequestActivityTeacher.this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        pendingRequestsTl.addOnTabSelectedListener(this);
        // The adapter is given the activity's own lists, so appending through addNewStudent and
        // addOldStudent is what changes the pages.
        adapter = new SimpleFragmentPagerAdapter(NewPendingRequestActivityTeacher.this, getSupportFragmentManager(), newStudentPendingRequestFragmentArrayList, oldStudentPendingRequestFragmentArrayList);
        viewpager.setAdapter(adapter);
        // Runs after setAdapter so the tab labels come from the adapter's getPageTitle.
        pendingRequestsTl.setupWithViewPager(viewpager);
        // The activity is both context and listener, so the server reply comes back to
        // onRequestSuccess.
        volleyRequestHelperTeacher = new VolleyRequestHelperTeacher(NewPendingRequestActivityTeacher.this,NewPendingRequestActivityTeacher.this);
       // Called last, once the adapter exists, because the reply handler writes into that adapter.
       getBatchRequests();

    }

    /**
     * Builds a request body holding only the stored teacher id, serializes it to JSON, logs it,
     * and posts it with the tag "batch_requests".
     */
    private void getBatchRequests() {
        jsonConverterTeacher = new JSONConverterTeacher<>();
        UpdatePersonalDetailModelTeacher updatePersonalDetailModel = new UpdatePersonalDetailModelTeacher();
        updatePersonalDetailModel.setTeacher_id(mPref.getTeacherId());
        String requestJson = jsonConverterTeacher.objectToJson(updatePersonalDetailModel);
        AppUtil.showLogMessage("e", TAG, requestJson);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(requestJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyRequestHelperTeacher.requestJson(com.android.volley.Request.Method.POST, "https://school.example/kZD0rgbzHk/api/index.php/mobile/teacher/mybatchrequest_new", jsonObject, "batch_requests");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow arrives as android.R.id.home and is handled like the system
        // back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        if (tab.getPosition() == 0) {
            NewStudentPendingRequestFragmentTeacher.newInstance(newStudentPendingRequestFragmentArrayList);


        }
        if (tab.getPosition() == 1) {
            OldStudentPendingRequestFragmentTeacher.newInstance(oldStudentPendingRequestFragmentArrayList);

        }

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onRequestSuccess(JSONObject response) {
        // Parses the whole reply into MainResponseModelTeacher. Each group is checked for null and
        // for being empty before it is appended, so a missing or empty group leaves its tab
        // unchanged.
        MainResponseModelTeacher mainResponseModel = jsonConverterTeacher.jsonToObject(response.toString(), MainResponseModelTeacher.class);
        if (mainResponseModel != null) {
            if (mainResponseModel.getBatch_requests() != null) {
                if (mainResponseModel.getBatch_requests().getDemo() != null) {
                    if (mainResponseModel.getBatch_requests().getDemo().size() > 0) {
                        adapter.addNewStudent(mainResponseModel.getBatch_requests().getDemo());
                    }
                }
                if (mainResponseModel.getBatch_requests().getNew_student() != null) {
                    if (mainResponseModel.getBatch_requests().getNew_student().size() > 0) {
                        adapter.addNewStudent(mainResponseModel.getBatch_requests().getNew_student());
                    }
                }
                if (mainResponseModel.getBatch_requests().getOld_student() != null) {
                    if (mainResponseModel.getBatch_requests().getOld_student().size() > 0) {
                        adapter.addOldStudent(mainResponseModel.getBatch_requests().getOld_student());
                    }
                }

            }
        }
    }

    /**
     * A two-page adapter whose pages are built from the activity's shared lists;
     * FragmentStatePagerAdapter recreates fragments from getItem whenever they are needed again.
     */
    public class SimpleFragmentPagerAdapter extends FragmentStatePagerAdapter {

        private Context mContext;


        /**
         * Points the activity's list fields at the lists passed in. The activity passes its own
         * fields, so these are the same objects it later fills.
         */
        public SimpleFragmentPagerAdapter(Context context, FragmentManager fm, List<NewPendingRequestModelTeacher> newStudentPendingRequestFragmentArrayList, List<NewPendingRequestModelTeacher> oldStudentPendingRequestFragmentArrayList) {
            super(fm);
            mContext = context;
            NewPendingRequestActivityTeacher.this.newStudentPendingRequestFragmentArrayList = newStudentPendingRequestFragmentArrayList;
            NewPendingRequestActivityTeacher.this.oldStudentPendingRequestFragmentArrayList = oldStudentPendingRequestFragmentArrayList;
        }

        // Creates the fragment for the given page
        @Override
        public Fragment getItem(int position) {
            // Position 0 is new students and position 1 is old students. getCount limits the pager
            // to these two positions, so the pager never asks for the null branch.
            if (position == 0) {
                return NewStudentPendingRequestFragmentTeacher.newInstance(newStudentPendingRequestFragmentArrayList);
            } else if (position == 1) {
                return OldStudentPendingRequestFragmentTeacher.newInstance(oldStudentPendingRequestFragmentArrayList);
            } else {
                return null;
            }
        }

        /**
         * Appends to the shared list and calls notifyDataSetChanged. Because getItemPosition
         * returns POSITION_NONE, the pager drops the current pages and builds them again through
         * getItem with the grown list.
         */
        public void addNewStudent(List<NewPendingRequestModelTeacher> newPendingRequestModelArrayList) {
            newStudentPendingRequestFragmentArrayList.addAll(newPendingRequestModelArrayList);
            notifyDataSetChanged();
        }

        public void addOldStudent(List<NewPendingRequestModelTeacher> oldPendingRequestModelArrayList){
            oldStudentPendingRequestFragmentArrayList.addAll(oldPendingRequestModelArrayList);
            notifyDataSetChanged();
        }

        /**
         * Marks every page as stale on each notifyDataSetChanged; without this the pager would
         * keep showing fragments built from the older data.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Generate title based on item position
            switch (position) {
                case 0:
                    // Labels follow the same order as getItem, so each tab's title matches its
                    // page.
                    return mContext.getString(R.string.new_student);
                case 1:
                    return mContext.getString(R.string.old_student);
                default:
                    return null;
            }
        }


        @Override
        public int getCount() {
            // Show 2 total pages.
            return 2;
        }

    }
}
