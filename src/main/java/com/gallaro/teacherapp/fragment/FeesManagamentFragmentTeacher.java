/*
 * Shows a teacher's running and upcoming batches in two tabs. When the view is created it empties
 * both lists, attaches a pager adapter that shares them, and posts the teacher id to the
 * batch-fees endpoint with this fragment as the listener. On success the response is converted to
 * a model, and its ongoing and upcoming batches are appended through the adapter, which rebuilds
 * its pages on every change. The home button is forwarded to the host activity if the host
 * implements the dashboard interface.
 */
package com.gallaro.teacherapp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.Request;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.teacherapp.model.OngoingBatchModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FeesManagamentFragmentTeacher extends Fragment implements VolleyRequestHelperTeacher.OnRequestCompletedListener
{

  @BindView(R.id.sliding_tabs)
  TabLayout slidingTabs;
  @BindView(R.id.viewpager)
  ViewPager viewpager;
  Unbinder unbinder;
  /**
   * Shared with the adapter, whose constructor assigns the same list objects back to these fields.
   */
  private List<OngoingBatchModelTeacher> ongoingModels = new ArrayList<>();
  private List<OngoingBatchModelTeacher> upcomingModels = new ArrayList<>();

  private SimpleFragmentPagerAdapter adapter;
  private String TAG = FeesManagamentFragmentTeacher.class.getSimpleName();
  private SharedPrefTeacher mPref;
  private JSONConverterTeacher jsonConverterTeacher;
  /**
   * Set only when the host context implements the interface.
   */
  private SelectedFeesDashboard onSelectedListener;
  private String teacherType;

  public static FeesManagamentFragmentTeacher getInstance(String teacherType) {
    FeesManagamentFragmentTeacher fragmentTeacher = new FeesManagamentFragmentTeacher();
    Bundle args = new Bundle();
    args.putString("teacher_type", teacherType);
    fragmentTeacher.setArguments(args);
    return fragmentTeacher;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
    if (getArguments() != null) {
      teacherType = getArguments().getString("teacher_type");
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof SelectedFeesDashboard) {
      onSelectedListener = (SelectedFeesDashboard) context;
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.activity_fees_managment_teacher, container, false);
    unbinder = ButterKnife.bind(this, root);
    return root;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mPref = SharedPrefTeacher.getInstance(getContext());
    // The fragment can outlive its view, so the lists are emptied here; otherwise the next request
    // would append the same batches again.
    ongoingModels.clear();
    upcomingModels.clear();
    adapter = new SimpleFragmentPagerAdapter(getContext(), getChildFragmentManager(),ongoingModels,upcomingModels);
    viewpager.setAdapter(adapter);
    slidingTabs.setupWithViewPager(viewpager);
    getBatchFee();

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  private void getBatchFee() {
    // Created here and used in onRequestSuccess, so a response is handled only after this method
    // has run.
    jsonConverterTeacher = new JSONConverterTeacher<MainResponseModelTeacher>();
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("teacher_id",mPref.getTeacherId());
      AppUtil.showLogMessage("e","Story_request", jsonObject.toString());
    } catch (JSONException e) {
      e.printStackTrace();
    }
    AppUtil.showLogMessage("e", TAG, String.valueOf(jsonObject));
    JSONObject jsonObject1 = null;
    try {
      // The request gets a separate object parsed from the string form; if that parse throws, null
      // is passed on.
      jsonObject1 = new JSONObject(String.valueOf(jsonObject));
    } catch (JSONException e) {
      e.printStackTrace();
    }
    VolleyRequestHelperTeacher volleyRequestHelper = new VolleyRequestHelperTeacher(getContext(), this);
    volleyRequestHelper.requestJson(Request.Method.POST, "https://school-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/getteacherbatchfees",
        jsonObject1, "get_teacher_batch_fees");

  }

  @Override
  public void onRequestSuccess(JSONObject response) {

      MainResponseModelTeacher jsonResponse = jsonConverterTeacher.jsonToObject(response.toString(),
              MainResponseModelTeacher.class);
      if (jsonResponse != null){
          if (jsonResponse.getBatches() != null){
              // Each list is appended only when it is present and non-empty. For example, 3
              // ongoing and 0 upcoming batches call addCurrentData once and leave the upcoming tab
              // unchanged.
              if (jsonResponse.getBatches().getOngoing_batches() != null && jsonResponse.getBatches().getOngoing_batches().size() > 0)
                  adapter.addCurrentData(jsonResponse.getBatches().getOngoing_batches());
              if (jsonResponse.getBatches().getUpcoming_batches() != null && jsonResponse.getBatches().getUpcoming_batches().size() > 0)
                  adapter.addUpcomingData(jsonResponse.getBatches().getUpcoming_batches());
          }


      }

  }

  public class SimpleFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private Context mContext;

    public SimpleFragmentPagerAdapter(Context context, FragmentManager fm, List<OngoingBatchModelTeacher> ongoing,List<OngoingBatchModelTeacher> upcoming) {
      super(fm);
      mContext = context;
      // Points the outer fields at the passed lists, which are the fragment's own, so appends are
      // seen by getItem.
      ongoingModels = ongoing;
      upcomingModels = upcoming;
    }

    @Override
    public Fragment getItem(int position) {
      if (position == 0) {
        // A page gets the list as it is at creation; POSITION_NONE makes later changes reach newly
        // built pages.
        return CurrentBatchFragmentTeacher.newInstance(ongoingModels,teacherType);
      } else {
        AppUtil.showLogMessage("e",TAG,upcomingModels.size() + "");
        return UpcomingBatchFragmentTeacher.newInstance(upcomingModels,teacherType);
      }

    }

    /**
     * Appends and refreshes; nothing removes duplicates, so repeated calls with the same data show
     * the batches twice.
     */
    public void addCurrentData(List<OngoingBatchModelTeacher> data) {
      ongoingModels.addAll(data);
      notifyDataSetChanged();
    }
    public void addUpcomingData(List<OngoingBatchModelTeacher> data) {
      upcomingModels.addAll(data);
      notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
      switch (position) {
        case 0:
          // Position 0 is running batches and 1 is upcoming, matching getItem; other positions
          // have no title.
          return mContext.getString(R.string.running_batch);
        case 1:
          return mContext.getString(R.string.upcoming_batch);
        default:
          return null;
      }
    }

    @Override
    public int getCount() {
      return 2;
    }

    @Override
    public int getItemPosition(Object object) {
      // Forces every page to be recreated on notifyDataSetChanged.
      return POSITION_NONE;
    }

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home){
      if (onSelectedListener != null)
        onSelectedListener.onFeesDashboard(R.id.action_dashboard);
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Implemented by the host activity to switch back to the dashboard when the home button is
   * pressed.
   */
  public interface SelectedFeesDashboard {
    void onFeesDashboard(int id);

  }
}
