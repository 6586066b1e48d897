package com.gallaro.teacherapp.activity;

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
import com.gallaro.teacherapp.fragment.HomeTutorConfirmBookingFragmentTeacher;
import com.gallaro.teacherapp.fragment.HomeTutorPendingBookingFragmentTeacher;
import com.gallaro.teacherapp.model.HomeTutorRequestModelsTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.teacherapp.model.NewPendingRequestModelTeacher;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A home tutor's session and demo booking requests: a "Pending" tab (requests + demos) and a
 * "Confirmed" tab. A row accepted in the pending tab moves to the confirmed one.
 */
public class NewSessionRequestActivityTeacher extends AppCompatActivity implements VolleyRequestHelperTeacher.OnRequestCompletedListener, HomeTutorPendingBookingFragmentTeacher.ListDataChangeListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pending_requests_tl)
    TabLayout pendingRequestsTl;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private SharedPrefTeacher mPref;
    private String title = "<font color='#FFFFFF'>Session Requests</font>";
    private List<NewPendingRequestModelTeacher> pendingList = new ArrayList<>();
    private List<NewPendingRequestModelTeacher> confirmedList = new ArrayList<>();
    private RequestPagerAdapter adapter;
    private JSONConverterTeacher jsonConverterTeacher = new JSONConverterTeacher<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_session_request_teacher);
        ButterKnife.bind(this);
        mPref = SharedPrefTeacher.getInstance(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        adapter = new RequestPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        pendingRequestsTl.setupWithViewPager(viewpager);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", mPref.getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The fetch endpoint is not in the code; named after the institute twin
        // mybatchrequest_new (and the legacy ht_mybatchrequest), its reply carries "ht_requests".
        new VolleyRequestHelperTeacher(this, this).requestJson(Request.Method.POST,
                "https://school.example/kZD0rgbzHk/api/index.php/mobile/teacher/ht_mybatchrequest_new", jsonObject, "ht_requests");
    }

    @Override
    public void onRequestSuccess(JSONObject response) {
        MainResponseModelTeacher model = jsonConverterTeacher.jsonToObject(response.toString(), MainResponseModelTeacher.class);
        HomeTutorRequestModelsTeacher requests = model == null ? null : model.getHt_requests();
        if (requests == null) return;
        pendingList.clear();
        confirmedList.clear();
        if (requests.getDemo() != null) pendingList.addAll(requests.getDemo());
        if (requests.getRequest() != null) pendingList.addAll(requests.getRequest());
        if (requests.getConfirm() != null) confirmedList.addAll(requests.getConfirm());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDataChange(NewPendingRequestModelTeacher newPendingRequestModel) {
        if (isFinishing()) return;
        pendingList.remove(newPendingRequestModel);
        confirmedList.add(0, newPendingRequestModel);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private class RequestPagerAdapter extends FragmentStatePagerAdapter {
        RequestPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // the pending page gets pendingList itself, so the rows it removes (confirmed or declined) stay removed
            return position == 0 ? HomeTutorPendingBookingFragmentTeacher.newInstance(pendingList)
                    : HomeTutorConfirmBookingFragmentTeacher.newInstance(new ArrayList<>(confirmedList));
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return position == 0 ? "Pending" : "Confirmed";
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
