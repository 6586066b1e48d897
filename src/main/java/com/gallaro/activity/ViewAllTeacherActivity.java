/*
 * Runs a screen that lists teachers under three tabs (institutes, home tutors, non-academic) and
 * shows one fragment per tab in a shared container. The "user_role" intent extra picks the
 * starting tab. Tab changes go through selectFragment, which hides the current fragment and adds
 * or shows the target one, looked up by tag. getTeacher posts the student id and location, sorts
 * the returned teachers by role into three lists and keeps only those with non-empty coordinates.
 * It then sorts the list matching "user_role" with DistanceComparator, passes it to the shared
 * adapter and selects the matching tab.
 */
package com.gallaro.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.adapter.NewTeacherAdapter;
import com.gallaro.app.AppController;
import com.gallaro.fragment.HomeTutorFragment;
import com.gallaro.fragment.InstituteTutorFragment;
import com.gallaro.fragment.NonAcademicTutorFrgment;
import com.gallaro.model.TeacherViewAllModel;
import com.gallaro.model.TutarData;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.DistanceComparator;
import com.gallaro.utils.GPSTracker;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewAllTeacherActivity extends AppCompatActivity {

    /**
     * Built in onCreate over the still-empty mListTeacher and attached to the recycler; getTeacher
     * later passes it one role list through addData.
     */
    private NewTeacherAdapter mAdpter;
    private List<TutarData> mListTeacher = new ArrayList<>();


    @BindView(R.id.tabs)
    TabLayout tabs;
    private SearchView searchView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.my_batches_recycler_view)
    RecyclerView myBatchesRecyclerView;
    @BindView(R.id.app)
    AppBarLayout app;
    @BindView(R.id.text_view_no_data_found)
    TextView textViewNoDataFound;
    /**
     * Null until the first successful response, then replaced by new lists on each one, so results
     * from earlier requests never pile up.
     */
    private List<TutarData> mListInstitueTeacher;
    private List<TutarData> mListHomeTutor;
    private List<TutarData> mListTeacherNonAcadmic;
    private List<TutarData> mListInstitute;

    static {
        // Static initializer, so vector drawables from resources are enabled once when the class
        // loads, before any instance inflates its layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and is handled exactly like the back
        // button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_all_teacher);
        ButterKnife.bind(this);
        AppUtil.setUpToolBar(toolbar, ViewAllTeacherActivity.this, "All Teachers");
        // This must come before the two calls below: getSupportActionBar only returns the
        // toolbar's action bar once it has been set as support action bar here.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        myBatchesRecyclerView.setLayoutManager(mLayoutManager);
        mAdpter = new NewTeacherAdapter(ViewAllTeacherActivity.this, mListTeacher);
        myBatchesRecyclerView.setAdapter(mAdpter);
        // user_role 1/4: institutes tab, 2: home tutors tab, 3: non-academic tab
        if (getIntent().hasExtra("user_role")) {
            // The tab is selected before the listener below is attached, so selecting it fires
            // nothing; selectFragment is therefore called by hand. With no extra, or a value other
            // than 1 to 4, no fragment is added here.
            if (getIntent().getStringExtra("user_role").equals("2")) {
                tabs.getTabAt(1).select();
                selectFragment(1);
            } else if (getIntent().getStringExtra("user_role").equals("1") || getIntent().getStringExtra("user_role").equals("4")) {
                tabs.getTabAt(0).select();
                selectFragment(0);
            } else if (getIntent().getStringExtra("user_role").equals("3")) {
                tabs.getTabAt(2).select();
                selectFragment(2);
            }
        }
        // Attached last so the initial select above cannot trigger it; from here on every user tab
        // change switches the fragment.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Guarded because searchView can be null; passing false clears the query without
                // submitting it, and setIconified(false) keeps the field expanded.
                if (searchView != null) {
                    searchView.setQuery("", false);
                    searchView.setIconified(false);
                }
                selectFragment(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Each case follows the same steps: find the tab's fragment by tag, hide the current primary
     * fragment, add the fragment if new or show it if not, mark it primary and commit. For
     * example, going to tab 1 and then back to 0: INSTITUTES is hidden and HOME added; then HOME
     * is hidden and INSTITUTES shown again. A pos outside 0 to 2 leaves the transaction
     * uncommitted.
     */
    private void selectFragment(int pos) {

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        // Read before this transaction changes anything, so it is the fragment shown now, or null
        // before the first switch.
        Fragment primaryNavigationFragment = fm.getPrimaryNavigationFragment();
        switch (pos) {
            case 0:

                // Each tag is only ever added with its own fragment type in this method, so the
                // cast holds.
                InstituteTutorFragment serSearchAtGlanceFragment = (InstituteTutorFragment) fm.findFragmentByTag("INSTITUTES");
                // On first creation the previous fragment is also hidden, so only the new one is
                // visible in the container.
                if (serSearchAtGlanceFragment == null) {
                    AppUtil.showLogMessage("e", "serSearchAtGlanceFragment is null", "null");
                    if (primaryNavigationFragment != null) {
                        ft.hide(primaryNavigationFragment);
                    }
                    serSearchAtGlanceFragment = new InstituteTutorFragment();
                    ft.add(R.id.fragment_container, serSearchAtGlanceFragment, "INSTITUTES");
                } else {

                    if (primaryNavigationFragment != null) {
                        ft.hide(primaryNavigationFragment);
                    }
                    ft.show(serSearchAtGlanceFragment);
                }
                // Recording the shown fragment as primary lets the next call find what to hide
                // without tracking it in a field.
                ft.setPrimaryNavigationFragment(serSearchAtGlanceFragment);
                ft.setReorderingAllowed(true);
                // Commits synchronously, so the next findFragmentByTag already sees this fragment.
                // Allowing state loss avoids an exception if this runs after the state has been
                // saved.
                ft.commitNowAllowingStateLoss();
                break;

            case 1:


                // Same steps as case 0, for the "HOME" tag.
                HomeTutorFragment serSearchFragment = (HomeTutorFragment) fm.findFragmentByTag("HOME");
                if (serSearchFragment == null) {
                    AppUtil.showLogMessage("e", "serSearchAtGlanceFragment is null", "null");
                    if (primaryNavigationFragment != null) {
                        ft.hide(primaryNavigationFragment);
                    }
                    serSearchFragment = new HomeTutorFragment();
                    ft.add(R.id.fragment_container, serSearchFragment, "HOME");
                } else {

                    if (primaryNavigationFragment != null) {
                        ft.hide(primaryNavigationFragment);
                    }
                    ft.show(serSearchFragment);
                }
                ft.setPrimaryNavigationFragment(serSearchFragment);
                ft.setReorderingAllowed(true);
                ft.commitNowAllowingStateLoss();
                break;

            case 2:


                // Same steps as case 0, for the "NONACADEMIC" tag.
                NonAcademicTutorFrgment serSearchAtTeacherFragment = (NonAcademicTutorFrgment) fm.findFragmentByTag("NONACADEMIC");
                if (serSearchAtTeacherFragment == null) {
                    AppUtil.showLogMessage("e", "serSearchAtGlanceFragment is null", "null");
                    if (primaryNavigationFragment != null) {
                        ft.hide(primaryNavigationFragment);
                    }
                    serSearchAtTeacherFragment = new NonAcademicTutorFrgment();
                    ft.add(R.id.fragment_container, serSearchAtTeacherFragment, "NONACADEMIC");
                } else {

                    if (primaryNavigationFragment != null) {
                        ft.hide(primaryNavigationFragment);
                    }
                    ft.show(serSearchAtTeacherFragment);
                }
                ft.setPrimaryNavigationFragment(serSearchAtTeacherFragment);
                ft.setReorderingAllowed(true);
                ft.commitNowAllowingStateLoss();
                break;
        }
    }

    /**
     * The presence of the "from" extra, not its value, switches to the recent-join endpoint. The
     * response is handled on the main thread by the listeners below.
     */
    private void getTeacher() {
        String url = "https://student-portal.example/api/index.php/mobile/student/getteacher";
        if (getIntent().hasExtra("from")) {
            url = "https://student-portal.example/api/index.php/mobile/student/get_recent_join_teacher";

        }
        // Not cancelable, so the screen stays blocked until one of the two listeners dismisses it.
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        GPSTracker tracker = new GPSTracker(ViewAllTeacherActivity.this);

        // Stay at 0 when the tracker cannot supply a location, and are sent that way.
        double latitude = 0, longitute = 0;

        if (tracker.canGetLocation()) {
            latitude = tracker.getLatitude();
            longitute = tracker.getLongitude();
        }

        final JSONConverter jsonConverter = new JSONConverter();

        JSONObject obj = new JSONObject();
        try {
            // Coordinates are sent as strings, and tcount as the fixed string shown.
            obj.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());
            obj.put("student_lat", String.valueOf(latitude));
            obj.put("student_long", String.valueOf(longitute));
            obj.put("tcount", "9999999999999999999");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", obj.toString());
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                url, obj,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject s) {
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", s.toString());
                        // The converter maps the raw JSON onto TeacherViewAllModel; status and
                        // teacher list are read from it.
                        TeacherViewAllModel model = jsonConverter.jsonToObject(s.toString(), TeacherViewAllModel.class);

                        // A null status leaves the screen as it is; only the dialog has been
                        // dismissed.
                        if (model.getStatus() != null) {
                            if (model.getStatus().equals("1")) {

                                if (model.getTeacher() != null && model.getTeacher().size() > 0) {
                                    textViewNoDataFound.setVisibility(View.GONE);
                                    // mListInstitute is also reset below, but the loop only fills
                                    // the other three lists.
                                    mListInstitueTeacher = new ArrayList<>();

                                    mListHomeTutor = new ArrayList<>();
                                    mListTeacherNonAcadmic = new ArrayList<>();

                                    mListInstitute = new ArrayList<>();
                                    // Role 1 or 4 goes to institutes, 2 to home tutors, 3 to
                                    // non-academic. A null or other role is dropped, as is any
                                    // entry missing latitude or longitude or having either as an
                                    // empty string.
                                    for (int i = 0; i < model.getTeacher().size(); i++) {
                                        if (model.getTeacher().get(i).getUser_role() != null) {
                                            if (model.getTeacher().get(i).getUser_role().equals("1") || model.getTeacher().get(i).getUser_role().equals("4")) {
                                                TutarData obj = model.getTeacher().get(i);
                                                if (obj.getLongitude() != null && obj.getLatitude() != null) {
                                                    if (!obj.getLongitude().equals("") && !obj.getLatitude().equals("")) {
                                                        mListInstitueTeacher.add(obj);
                                                    }

                                                }
                                            } else if (model.getTeacher().get(i).getUser_role().equals("2")) {
                                                TutarData obj = model.getTeacher().get(i);
                                                if (obj.getLongitude() != null && obj.getLatitude() != null) {
                                                    if (!obj.getLongitude().equals("") && !obj.getLatitude().equals("")) {
                                                        mListHomeTutor.add(obj);
                                                    }
                                                }
                                            } else if (model.getTeacher().get(i).getUser_role().equals("3")) {
                                                TutarData obj = model.getTeacher().get(i);
                                                if (obj.getLongitude() != null && obj.getLatitude() != null) {
                                                    if (!obj.getLongitude().equals("") && !obj.getLatitude().equals("")) {
                                                        mListTeacherNonAcadmic.add(obj);
                                                        AppUtil.showLogMessage("e", "name=>", obj.getName() + "=>");
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Only the list for the intent's role is sorted and handed to
                                    // the adapter. Selecting the tab runs the listener set in
                                    // onCreate if that tab was not already selected. Without the
                                    // extra nothing is shown.
                                    if (getIntent().hasExtra("user_role")) {
                                        if (getIntent().getStringExtra("user_role").equals("2")) {

                                            // Sorts the list in place; the ordering rule lives in
                                            // DistanceComparator.
                                            DistanceComparator distanceComparator = new DistanceComparator();
                                            Collections.sort(mListHomeTutor, distanceComparator);

                                            mAdpter.addData(mListHomeTutor);
                                            tabs.getTabAt(1).select();
                                        } else if (getIntent().getStringExtra("user_role").equals("1") || getIntent().getStringExtra("user_role").equals("4")) {

                                            DistanceComparator distanceComparator = new DistanceComparator();
                                            Collections.sort(mListInstitueTeacher, distanceComparator);

                                            mAdpter.addData(mListInstitueTeacher);
                                            tabs.getTabAt(0).select();
                                        } else if (getIntent().getStringExtra("user_role").equals("3")) {

                                            DistanceComparator distanceComparator = new DistanceComparator();
                                            Collections.sort(mListTeacherNonAcadmic, distanceComparator);

                                            mAdpter.addData(mListTeacherNonAcadmic);
                                            tabs.getTabAt(2).select();
                                        }

                                    }


                                } else {
                                    // Reached when the teacher list is null or empty.
                                    textViewNoDataFound.setVisibility(View.VISIBLE);
                                }

                            } else {
                                // Any status other than "1" counts as no data.
                                textViewNoDataFound.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and lost connections get a toast; other errors just close the
                // dialog.
                if (error instanceof TimeoutError) {
                    Toast.makeText(ViewAllTeacherActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(ViewAllTeacherActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }

                pDialog.dismiss();
            }

        });

        // Adding request to request queue
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The retry policy set just above allows 30000 ms per attempt and 0 retries, so a slow
        // server ends in the timeout toast rather than a second send. The request is queued under
        // the tag "get_my_batches".
        AppController.getInstance().addToRequestQueue(jsonObjReq,
                "get_my_batches");

    }
}
