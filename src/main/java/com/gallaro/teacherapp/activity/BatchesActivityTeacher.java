/*
 * Shows a teacher's batches in three tabs (running, upcoming and past) and adds a toolbar
 * notification icon that carries a pending-request count. On every resume the activity clears the
 * three lists and posts the stored teacher id to the batch endpoint. The parsed batches are
 * appended to the lists through the pager adapter, and only after that response arrives is the
 * Volley helper asked for the pending-request count. The count comes back through onRequestSuccess
 * and is stored in count. invalidateOptionsMenu then makes onCreateOptionsMenu redraw the badge
 * icon. The adapter and the activity share the same three list objects, so each page the pager
 * rebuilds reads the latest data.
 */
package com.gallaro.teacherapp.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.adapter.RunningBatchAdapterForDetails;
import com.gallaro.teacherapp.fragment.PastBatchFragmentTeacher;
import com.gallaro.teacherapp.fragment.RunningBatchFragmentTeacher;
import com.gallaro.teacherapp.fragment.UpBatchFragmentTeacher;
import com.gallaro.teacherapp.model.AddSlotModelTeacher;
import com.gallaro.teacherapp.model.AllBatchesModelTeacher;
import com.gallaro.teacherapp.model.FetchBatchModelTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

/**
 * Listens to tab changes, to the helper's completed requests (used only for the pending-request
 * count) and to the details adapter's callback (used to reload every batch).
 */
public class BatchesActivityTeacher extends AppCompatActivity implements TabLayout.OnTabSelectedListener, VolleyRequestHelperTeacher.OnRequestCompletedListener, RunningBatchAdapterForDetails.CallbackListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;


    /**
     * Holds the three pager pages and the add methods that append into the shared lists.
     */
    private SimpleFragmentPagerAdapter adapter;
    private TabLayout tabLayout;
    private RequestQueue mRequestQueue;
    /**
     * Keeps the dialog from the latest batch fetch so that onDestroy can dismiss it if it is still
     * showing.
     */
    private ProgressDialog mLoading;
    /**
     * Assigned in getHomeTutorPendingRequestCount and read in onRequestSuccess, so it must be set
     * before the count request is sent or the callback has no converter.
     */
    private JSONConverterTeacher jsonConverterTeacher;
    private SharedPrefTeacher mPref;
    /**
     * These three lists are the same objects the adapter's fragments read. getbatchdetailsapi
     * clears them, and the response handler refills them.
     */
    List<FetchBatchModelTeacher> mUpComingBatchModels = new ArrayList<>();
    List<FetchBatchModelTeacher> mRunningBatchModels = new ArrayList<>();
    List<FetchBatchModelTeacher> mPastBatchModels = new ArrayList<>();
    /**
     * Toolbar title markup, turned into styled text by Html.fromHtml in onCreate.
     */
    private String title = "<font color='#FFFFFF'>Batches</font>";
    /**
     * Pending-request count drawn on the notification badge. A value of zero hides the number
     * panel.
     */
    private int count = 0;
    /**
     * Also serves as the Volley tag of the batch request, so that onDestroy can cancel it.
     */
    private String TAG = BatchesActivityTeacher.class.getSimpleName();
    private VolleyRequestHelperTeacher volleyRequestHelperTeacher;
    /**
     * Key passed to singleUse, so the add-batch showcase is shown only once for this id.
     */
    private static final String SHOWCASE_ID = "dda";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batches_teacher);
        // Binding must come first, because toolbar and viewpager are still null until ButterKnife
        // fills them.
        ButterKnife.bind(this);

        mPref = SharedPrefTeacher.getInstance(this);
        // This queue carries only the batch request. The count request goes through
        // volleyRequestHelperTeacher instead.
        mRequestQueue = Volley.newRequestQueue(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setOverflowIcon(ContextCompat.getDrawable(this, R.drawable.ic_edit_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar has run on the
        // line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.addOnTabSelectedListener(this);
        tabLayout.setTabTextColors(ColorStateList.valueOf(Color.WHITE));
        // The activity's own lists are handed in, so the adapter and the activity keep working on
        // the same instances.
        adapter = new SimpleFragmentPagerAdapter(this, getSupportFragmentManager(), mRunningBatchModels, mUpComingBatchModels, mPastBatchModels);
        viewpager.setAdapter(adapter);
        // Tab labels come from the adapter's getPageTitle once the TabLayout is tied to the pager.
        tabLayout.setupWithViewPager(viewpager);

        // The helper reports results back to this activity through onRequestSuccess.
        volleyRequestHelperTeacher = new VolleyRequestHelperTeacher(this, this);
    }

    /**
     * Replaces the count rather than adding to it: a value of 3 sets count to 3, and
     * invalidateOptionsMenu rebuilds the menu with a badge showing 3.
     */
    private void doIncrease(int value) {
        count = value;
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.batch_menu_teacher, menu);
        Handler handler = new Handler();
        // Posting defers the lookup until the menu's views have been placed in the toolbar, so
        // findViewById can locate the action_add view for the showcase target.
        handler.post(new Runnable() {
            @Override
            public void run() {
                View menuItemView = findViewById(R.id.action_add);

                new MaterialShowcaseView.Builder(BatchesActivityTeacher.this)
                        .setTarget((menuItemView))
                        .setDismissOnTouch(true)
                        .setDismissOnTargetTouch(true)
                        .setDismissTextColor(ContextCompat.getColor(BatchesActivityTeacher.this,R.color.colorPrimary))
                        .setMaskColour(Color.parseColor("#dd000000"))
                        .setDismissText("GOT IT")
                        .setContentText("You can create your batches")
                        .setDelay(200)
                        .singleUse(SHOWCASE_ID)
                        .show();
            }
        });
        MenuItem menuItem = menu.findItem(R.id.action_pending_request);
        menuItem.setVisible(true);
        menuItem.setTitle("Notification");
        // The icon is a bitmap snapshot of the counter layout, so changing count needs a menu
        // rebuild to show the new number.
        menuItem.setIcon(buildCounterDrawable(count, R.drawable.ic_notification_new));
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // These checks are separate ifs with no early return, so every id still reaches the
        // superclass call below.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        if (item.getItemId() == R.id.action_add) {
            Intent intent = new Intent(BatchesActivityTeacher.this, NewCreateBatchActivityTeacher.class);
            // Request code 1 is not acted on in onActivityResult. The list is refreshed by
            // onResume when this activity comes back to the front.
            startActivityForResult(intent, 1);
        }
        if (item.getItemId() == R.id.action_pending_request) {
            Intent intent = new Intent(BatchesActivityTeacher.this, NewPendingRequestActivityTeacher.class);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Fetches all batches for the stored teacher id and distributes them into the three tab lists.
     * Its success path then triggers the pending-request count request.
     */
    private void getbatchdetailsapi() {

        final ProgressDialog loading = new ProgressDialog(this);
        loading.setMessage("Please wait...");
        loading.setCanceledOnTouchOutside(false);
        loading.show();
        // Each call creates a new dialog, and only the latest one is kept for onDestroy.
        mLoading = loading;

        JSONObject jsonObject = new JSONObject();
        // The adapter's add methods append, so without this clear a second resume would list each
        // batch twice.
        mUpComingBatchModels.clear();
        mRunningBatchModels.clear();
        mPastBatchModels.clear();

        try {
            // A JSONException here is only printed, and the request is still sent.
            jsonObject.put("teacher_id", mPref.getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This local converter is separate from the field, which is assigned later in
        // getHomeTutorPendingRequestCount.
        final JSONConverterTeacher<MainResponseModelTeacher> jsonConverterTeacher = new JSONConverterTeacher<>();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://app.example/kZD0rgbzHk/api/index.php/mobile/teacher/getteacherbatch", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The dialog is closed on both the success and error paths, before any parsing
                // happens.
                loading.dismiss();
                AppUtil.showLogMessage("e", "Batch Details", response.toString());
                MainResponseModelTeacher mainResponseModel = jsonConverterTeacher.jsonToObject(response.toString(), MainResponseModelTeacher.class);
                // If the body does not parse into a model, nothing is added and no count request
                // is made.
                if (mainResponseModel != null) {
                    if (mainResponseModel.getAll_batches() != null) {
                        AllBatchesModelTeacher allBatchesModel = mainResponseModel.getAll_batches();
                        if (allBatchesModel.getOngoing_batches() != null && allBatchesModel.getOngoing_batches().size() > 0) {

                            // Every day of every ongoing batch is marked selected before the list
                            // reaches the adapter. An empty or missing ongoing list skips both the
                            // marking and the add.
                            for (int i = 0; i < allBatchesModel.getOngoing_batches().size(); i++) {
                                for (int j = 0; j < allBatchesModel.getOngoing_batches().get(i).getDays().size(); j++) {
                                    allBatchesModel.getOngoing_batches().get(i).getDays().get(j).setSelect(true);
                                }
                            }
                            adapter.addCurrentData(allBatchesModel.getOngoing_batches());
                        }

                        // Same marking and append for upcoming batches, again skipped when the
                        // list is null or empty.
                        if (allBatchesModel.getUpcoming_batches() != null && allBatchesModel.getUpcoming_batches().size() > 0) {
                            for (int i = 0; i < allBatchesModel.getUpcoming_batches().size(); i++) {
                                for (int j = 0; j < allBatchesModel.getUpcoming_batches().get(i).getDays().size(); j++) {
                                    allBatchesModel.getUpcoming_batches().get(i).getDays().get(j).setSelect(true);
                                }
                            }
                            adapter.addUpcomingData(allBatchesModel.getUpcoming_batches());
                        }

                        // Same marking and append for past batches.
                        if (allBatchesModel.getPast_batches() != null && allBatchesModel.getPast_batches().size() > 0) {
                            for (int i = 0; i < allBatchesModel.getPast_batches().size(); i++) {
                                for (int j = 0; j < allBatchesModel.getPast_batches().get(i).getDays().size(); j++) {
                                    allBatchesModel.getPast_batches().get(i).getDays().get(j).setSelect(true);
                                }
                            }
                            adapter.addPastBatchModel(allBatchesModel.getPast_batches());
                        }
                    }
                    // The count request runs whenever the model parsed, even if all_batches was
                    // null.
                    getHomeTutorPendingRequestCount();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                loading.dismiss();
                // Maps the Volley error class to a toast message. An error of any unlisted type
                // leaves errorMsg null, and no toast is shown.
                String errorMsg = null;
                if (volleyError instanceof NetworkError) {
                    errorMsg = "Cannot connect to Internet...Please check your connection!";
                } else if (volleyError instanceof ServerError) {
                    errorMsg = "The server could not be found. Please try again after some time!!";
                } else if (volleyError instanceof AuthFailureError) {
                    errorMsg = "Authorization failed! Please try again after some time!!";
                } else if (volleyError instanceof ParseError) {
                    errorMsg = "Parsing error! Please try again after some time!!";
                } else if (volleyError instanceof NoConnectionError) {
                    errorMsg = "Cannot connect to Internet...Please check your connection!";
                } else if (volleyError instanceof TimeoutError) {
                    errorMsg = "Connection TimeOut! Please check your internet connection.";
                }
                if (errorMsg != null) {
                    Toast.makeText(BatchesActivityTeacher.this, errorMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // A 30 * 1000 = 30000 ms timeout with 0 retries means one attempt only, after which the
        // error listener runs.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        jsonObjectRequest.setTag(TAG);
        mRequestQueue.add(jsonObjectRequest);
    }

    /**
     * Builds the body by serialising an AddSlotModelTeacher that carries only the teacher id, then
     * posts it through the helper. The reply arrives in onRequestSuccess.
     */
    private void getHomeTutorPendingRequestCount() {
        jsonConverterTeacher = new JSONConverterTeacher<>();
        AddSlotModelTeacher addSlotModel = new AddSlotModelTeacher();
        addSlotModel.setTeacher_id(mPref.getTeacherId());
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonConverterTeacher.objectToJson(addSlotModel));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", TAG, jsonObject.toString());
        volleyRequestHelperTeacher.requestJson(Request.Method.POST, "https://app.example/kZD0rgbzHk/api/index.php/mobile/teacher/mybatchrequest_count", jsonObject, "ht_mybatchrequest_count");
    }

    /**
     * Shows the same menu resource as a popup anchored to the given view. Only the pending-request
     * item is handled, and returning false leaves the click unconsumed.
     */
    public void showDeviceMenu(View view) {
        PopupMenu popup = new PopupMenu(this, view);
        popup.inflate(R.menu.batch_menu_teacher);
        popup.setGravity(Gravity.END);
        // Also rebuilds the toolbar menu, so the badge is redrawn from the current count.
        invalidateOptionsMenu();
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_pending_request:
                        Intent intent = new Intent(BatchesActivityTeacher.this, PendingRequestActivityTeacher.class);
                        startActivity(intent);
                        break;

                }
                return false;
            }
        });
        popup.show();
    }


    public void onTabReselected(TabLayout.Tab tab) {


    }


    public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getPosition() == 0) {
            RunningBatchFragmentTeacher.newInstance(mRunningBatchModels);
        }
        if (tab.getPosition() == 1) {
            UpBatchFragmentTeacher.newInstance(mUpComingBatchModels);
        }
        if (tab.getPosition() == 2) {
            PastBatchFragmentTeacher.newInstance(mPastBatchModels);
        }
    }

    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Serves exactly three pages, each built from one of the shared lists.
     */
    public class SimpleFragmentPagerAdapter extends FragmentStatePagerAdapter {

        private Context mContext;

        public SimpleFragmentPagerAdapter(Context context, FragmentManager fm, List<FetchBatchModelTeacher> mRunningBatchModels, List<FetchBatchModelTeacher> mUpComingBatchModels, List<FetchBatchModelTeacher> mPastBatchModels) {
            super(fm);
            mContext = context;
            // The parameters shadow the outer fields, so the qualified names are needed to reach
            // the activity's fields. Because the activity passes its own lists, the fields keep
            // the same objects.
            BatchesActivityTeacher.this.mRunningBatchModels = mRunningBatchModels;
            BatchesActivityTeacher.this.mUpComingBatchModels = mUpComingBatchModels;
            BatchesActivityTeacher.this.mPastBatchModels = mPastBatchModels;
        }

        /**
         * getCount is 3, so the pager asks only for positions 0 to 2 and gets running, upcoming
         * and past in that order.
         */
        public Fragment getItem(int position) {
            if (position == 0) {
                return RunningBatchFragmentTeacher.newInstance(mRunningBatchModels);
            } else if (position == 1) {
                return UpBatchFragmentTeacher.newInstance(mUpComingBatchModels);
            } else if (position == 2) {
                return PastBatchFragmentTeacher.newInstance(mPastBatchModels);
            } else {

                return null;
            }
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            try {
                super.finishUpdate(container);
            } catch (NullPointerException nullPointerException) {
                System.out.println("Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
            }
        }

        public int getCount() {
            return 3;
        }

        /**
         * Empties only the running list. The upcoming and past lists are left untouched.
         */
        public void clear() {
            if (!mRunningBatchModels.isEmpty()) {
                mRunningBatchModels.clear();
            }
            notifyDataSetChanged();
        }

        /**
         * Appends without clearing and asks the pager to rebuild its pages. Callers must clear the
         * lists first, as getbatchdetailsapi does.
         */
        public void addCurrentData(List<FetchBatchModelTeacher> data) {
            mRunningBatchModels.addAll(data);
            notifyDataSetChanged();
        }

        public void addUpcomingData(List<FetchBatchModelTeacher> data) {
            mUpComingBatchModels.addAll(data);
            notifyDataSetChanged();
        }

        public void addPastBatchModel(List<FetchBatchModelTeacher> data) {
            mPastBatchModels.addAll(data);
            notifyDataSetChanged();
        }


        @Override
        public CharSequence getPageTitle(int position) {

            switch (position) {
                case 0:
                    return mContext.getString(R.string.running);
                case 1:
                    return mContext.getString(R.string.upcoming);
                case 2:
                    return mContext.getString(R.string.past);
                default:
                    return null;
            }
        }

        // Forces all pages to be recreated on notifyDataSetChanged
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including a return from the create-batch or pending-request
        // screens.
        getbatchdetailsapi();
    }

    @Override
    protected void onDestroy() {
        // The tagged batch request is cancelled before the queue stops, and a still-visible dialog
        // is dismissed so that it does not outlive the window.
        mRequestQueue.cancelAll(TAG);
        mRequestQueue.stop();
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Inflates the counter layout over the given icon, lays it out at its natural size and returns
     * a bitmap snapshot of it as a drawable.
     */
    private Drawable buildCounterDrawable(int count, int backgroundImageId) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.counter_menuitem_layout_teacher, null);
        view.setBackgroundResource(backgroundImageId);

        // For example, a count of 0 hides the counter panel and shows only the icon, while a count
        // of 4 shows the text "4".
        if (count == 0) {
            View counterTextPanel = view.findViewById(R.id.counterValuePanel);
            counterTextPanel.setVisibility(View.GONE);
        } else {
            TextView textView = (TextView) view.findViewById(R.id.count);
            textView.setText("" + count);
        }

        // UNSPECIFIED specs let the detached view measure to its own content size. layout then
        // places it at the origin so that it can be drawn.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        // The bitmap is taken while the drawing cache is enabled, and the cache is turned off only
        // afterwards.
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);

        return new BitmapDrawable(getResources(), bitmap);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onRequestSuccess(JSONObject response) {
        MainResponseModelTeacher mainResponseModel = jsonConverterTeacher.jsonToObject(response.toString(), MainResponseModelTeacher.class);
        if (mainResponseModel != null) {
            if (mainResponseModel.getCount() != null) {
                doIncrease(mainResponseModel.getCount());
            }
        }
    }

    @Override
    public void addDataToPastList(FetchBatchModelTeacher fetchBatchModel) {
        getbatchdetailsapi();
    }
}
