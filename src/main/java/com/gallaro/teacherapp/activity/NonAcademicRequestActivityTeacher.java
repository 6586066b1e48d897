/*
 * Shows a teacher's pending non-academic requests in a tabbed pager and fills it from one POST
 * request. onCreate sets up the toolbar, builds the pager adapter over two lists shared with the
 * activity, and sends the teacher id through VolleyRequestHelperTeacher, with the activity as
 * listener. The helper calls onRequestSuccess with the JSON reply, which is parsed into
 * MainResponseModelTeacher and appended through the adapter. Demo and new-student entries share
 * one list and old-student entries use the other. Each append calls notifyDataSetChanged, and
 * getItemPosition returns POSITION_NONE, so the page fragments are rebuilt over the grown lists.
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

import com.android.volley.Request;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.fragment.NewRequestsFragmentTeacher;
import com.gallaro.teacherapp.fragment.OldRequestsFragmentTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.teacherapp.model.NonAcademicRequestModelTeacher;
import com.gallaro.teacherapp.model.SendFeatureModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NonAcademicRequestActivityTeacher extends AppCompatActivity implements TabLayout.OnTabSelectedListener,
        VolleyRequestHelperTeacher.OnRequestCompletedListener {

    /**
     * Old-student requests for page 1, appended by the adapter's addOldStudent.
     */
    List<NonAcademicRequestModelTeacher> oldStudentPendingRequestFragmentArrayList = new ArrayList<>();
    /**
     * Receives both demo and new-student requests and backs page 0.
     */
    List<NonAcademicRequestModelTeacher> newStudentPendingRequestFragmentArrayList = new ArrayList<>();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pending_requests_tl)
    TabLayout pendingRequestsTl;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Html.fromHtml turns this markup into a white toolbar title.
     */
    private String title = "<font color='#FFFFFF'>Requests</font>";
    private SharedPrefTeacher mPref;
    /**
     * Created in getBatchRequests and read again in onRequestSuccess, so the reply can only be
     * parsed after a request has been built.
     */
    private JSONConverterTeacher jsonConverterTeacher;
    private VolleyRequestHelperTeacher volleyRequestHelperTeacher;
    private SimpleFragmentPagerAdapter adapter;
    private String TAG = NonAcademicRequestActivityTeacher.class.getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_pending_request_teacher);
        // Binding must follow setContentView so the ids resolve, and it must come before the
        // toolbar and pager are touched.
        ButterKnife.bind(this);
        mPref = SharedPrefTeacher.getInstance(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        // getSupportActionBar returns the toolbar only after this call, so the next two lines
        // depend on this order.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        pendingRequestsTl.addOnTabSelectedListener(this);
        // The adapter receives the activity's own lists, so appends made through it are the same
        // data the fragments read.
        adapter = new SimpleFragmentPagerAdapter(this, getSupportFragmentManager(), newStudentPendingRequestFragmentArrayList, oldStudentPendingRequestFragmentArrayList);
        viewpager.setAdapter(adapter);
        // Tabs take their titles from the adapter, so the adapter must be set on the pager first.
        pendingRequestsTl.setupWithViewPager(viewpager);
        // The helper must exist before getBatchRequests uses it, and passing the activity as
        // listener routes replies to onRequestSuccess.
        volleyRequestHelperTeacher = new VolleyRequestHelperTeacher(this, this);
        getBatchRequests();

    }

    /**
     * Builds the request body from the stored teacher id and posts it.
     */
    private void getBatchRequests() {
        jsonConverterTeacher = new JSONConverterTeacher();
        SendFeatureModelTeacher sendFeatureModel = new SendFeatureModelTeacher();
        // The teacher id travels in the academy_id field of the request model.
        sendFeatureModel.setAcademy_id(mPref.getTeacherId());
        // The model is serialized to a string and parsed back because the helper takes a
        // JSONObject.
        String json = jsonConverterTeacher.objectToJson(sendFeatureModel);
        AppUtil.showLogMessage("e", TAG, json);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            // On a parse failure jsonObject stays null and the request is still sent with it.
            e.printStackTrace();
        }
        volleyRequestHelperTeacher.requestJson(Request.Method.POST, "https://api.school-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_acc_mybatchrequest_new", jsonObject, "batch_requests");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button; the call then falls through to
        // super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        if (tab.getPosition() == 0)
            NewRequestsFragmentTeacher.newInstance(newStudentPendingRequestFragmentArrayList);
        if (tab.getPosition() == 1)
            OldRequestsFragmentTeacher.newInstance(oldStudentPendingRequestFragmentArrayList);

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onRequestSuccess(JSONObject jsonObject) {
        // The whole reply is mapped to MainResponseModelTeacher, so a reply without
        // activity_requests adds nothing.
        MainResponseModelTeacher mainResponseModel = jsonConverterTeacher.jsonToObject(jsonObject.toString(), MainResponseModelTeacher.class);
        if (mainResponseModel != null && mainResponseModel.getActivity_requests() != null) {
            // Demo entries join the new-student list: a reply with 2 demo and 3 new entries grows
            // page 0's list by 5.
            if (mainResponseModel.getActivity_requests().getDemo() != null && mainResponseModel.getActivity_requests().getDemo().size() > 0)
                adapter.addNewStudent(mainResponseModel.getActivity_requests().getDemo());
            if (mainResponseModel.getActivity_requests().getNew_student() != null && mainResponseModel.getActivity_requests().getNew_student().size() > 0) {
                adapter.addNewStudent(mainResponseModel.getActivity_requests().getNew_student());
            }
            // Only a non-empty old-student list reaches page 1's data.
            if (mainResponseModel.getActivity_requests().getOld_student() != null && mainResponseModel.getActivity_requests().getOld_student().size() > 0) {

                adapter.addOldStudent(mainResponseModel.getActivity_requests().getOld_student());
            }
        }
    }

    /**
     * An inner class, so it reads and replaces the activity's list fields directly.
     */
    public class SimpleFragmentPagerAdapter extends FragmentStatePagerAdapter {

        private Context mContext;

        public SimpleFragmentPagerAdapter(Context context, FragmentManager fm, List<NonAcademicRequestModelTeacher> newStudentPendingRequestFragmentArrayList, List<NonAcademicRequestModelTeacher> oldStudentPendingRequestFragmentArrayList) {
            super(fm);
            mContext = context;
            // Rebinds the activity's fields to the lists passed in, which onCreate supplies from
            // those same fields.
            NonAcademicRequestActivityTeacher.this.newStudentPendingRequestFragmentArrayList = newStudentPendingRequestFragmentArrayList;
            NonAcademicRequestActivityTeacher.this.oldStudentPendingRequestFragmentArrayList = oldStudentPendingRequestFragmentArrayList;
        }

        /**
         * Return the {@link Fragment} that should be displayed for the page number
         */
        @Override
        public Fragment getItem(int position) {
            // Each call makes a fresh fragment over the current list, which is how rebuilt pages
            // pick up appended entries.
            if (position == 0) {
                return NewRequestsFragmentTeacher.newInstance(newStudentPendingRequestFragmentArrayList);
            }
            if (position == 1) {
                return OldRequestsFragmentTeacher.newInstance(oldStudentPendingRequestFragmentArrayList);
            } else {
                // Any position other than 0 or 1 has no page.
                return null;
            }
        }

        /**
         * Return the total number of pages.
         */
        @Override
        public int getCount() {
            return 2;
        }

        /**
         * Appends rather than replaces, then notifies the pager so its pages are recreated.
         */
        public void addNewStudent(List<NonAcademicRequestModelTeacher> dataList) {
            newStudentPendingRequestFragmentArrayList.addAll(dataList);
            notifyDataSetChanged();
        }

        public void addOldStudent(List<NonAcademicRequestModelTeacher> dataList) {
            oldStudentPendingRequestFragmentArrayList.addAll(dataList);
            notifyDataSetChanged();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from string resources through the stored context.
            if (position == 0) {
                return mContext.getString(R.string.demo_requests);
            } else if (position == 1) {
                return mContext.getString(R.string.old_student);
            } else return null;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notifyDataSetChanged drop and recreate the fragments
            // instead of keeping the old ones.
            return POSITION_NONE;
        }
    }
}
