/*
 * Lets a teacher pick non-academic activities from a searchable, grouped list and submit the
 * picks. onCreate labels the send button from the "from" extra, sets up the SearchView and starts
 * fetchingActivity. The reply builds a ChooseActivitiesAdapterTeacher, which calls addActivity and
 * removeActivity as items are checked and unchecked. Those callbacks keep a selection list and a
 * row of tags in step. callingService tells the shared onRequestSuccess which request it is
 * answering: 1 for the fetch, 2 for the submit. After a successful submit, the screen either
 * finishes or opens the next setup screen for the stored user type.
 */
package com.gallaro.teacherapp.activity;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.SearchView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.cunoraz.tagview.Tag;
import com.cunoraz.tagview.TagView;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.adapter.ChooseActivitiesAdapterTeacher;
import com.gallaro.teacherapp.model.ChooseActivitiesModelTeacher;
import com.gallaro.teacherapp.model.MainActivityResponse;
import com.gallaro.teacherapp.model.NonAcademicBasicInfoModelTeacher;
import com.gallaro.teacherapp.model.SendActivityModelTeacher;
import com.gallaro.teacherapp.model.UpdateResponseModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class ChooseNonAcademicActivityTeacher extends AppCompatActivity implements
        ChooseActivitiesAdapterTeacher.ChooseActivityListener,
        VolleyRequestHelperTeacher.OnRequestCompletedListener,
        SearchView.OnQueryTextListener, SearchView.OnCloseListener {

    private String TAG = ChooseNonAcademicActivityTeacher.class.getSimpleName();
    @BindView(R.id.search)
    SearchView search;
    @BindView(R.id.expandableList)
    ExpandableListView expandableList;
    @BindView(R.id.send_btn)
    Button sendBtn;
    @BindView(R.id.tag_group_activity)
    TagView tagGroupActivity;

    private ChooseActivitiesAdapterTeacher chooseActivitiesAdapterTeacher;
    private SharedPrefTeacher mPref;

    private VolleyRequestHelperTeacher volleyRequestHelperTeacher;
    private JSONConverterTeacher jsonConverterTeacher;
    /**
     * Set just before each request is sent and read in onRequestSuccess. A reply is always parsed
     * as belonging to the most recently started request, which is also why jsonConverterTeacher is
     * replaced in each request method.
     */
    private int callingService = 1;
    /**
     * Kept in the same order as the tags in tagGroupActivity; removeActivity uses an item's index
     * here as the tag index.
     */
    private List<ChooseActivitiesModelTeacher> selectedChooseActivitiesModelTeachers = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_non_academic_teacher);

        ButterKnife.bind(this);

        mPref = SharedPrefTeacher.getInstance(this);

        // "dashboard" gives "Submit", which later just finishes the screen; any other value gives
        // "Submit & Next", which moves on. If the extra is absent, the layout's own label stays.
        if (getIntent().hasExtra("from")) {
            if (getIntent().getStringExtra("from").equals("dashboard")) {
                sendBtn.setText("Submit");
            } else {
                sendBtn.setText("Submit & Next");
            }
        }

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        search.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        search.setIconifiedByDefault(false);
        search.setOnQueryTextListener(this);
        search.setOnCloseListener(this);
        // Forces the soft keyboard open whenever the search field gains focus; losing focus does
        // nothing.
        search.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

                }
            }
        });

        // This activity is both the context and the listener, so onRequestSuccess receives the
        // replies to both requests.
        volleyRequestHelperTeacher = new VolleyRequestHelperTeacher(this, this);
        fetchingActivity();
    }


    /**
     * Appends to the selection and adds a tag, so the two lists grow at the same index.
     */
    @Override
    public void addActivity(ChooseActivitiesModelTeacher chooseActivitiesModelTeacher) {
        selectedChooseActivitiesModelTeachers.add(chooseActivitiesModelTeacher);
        setTags(chooseActivitiesModelTeacher.getName(), tagGroupActivity);
    }

    @Override
    public void removeActivity(ChooseActivitiesModelTeacher chooseActivitiesModelTeacher) {
        // The index has to be read before the item is removed from the list, because removal
        // shifts positions; with duplicates, indexOf picks the first match.
        tagGroupActivity.remove(selectedChooseActivitiesModelTeachers.indexOf(chooseActivitiesModelTeacher));
        selectedChooseActivitiesModelTeachers.remove(chooseActivitiesModelTeacher);
    }

    /**
     * The adapter exists only after a fetch reply with a non-empty list, so the search callbacks
     * do nothing until then. Closing the search clears the filter with "" and re-expands every
     * group.
     */
    @Override
    public boolean onClose() {
        if (chooseActivitiesAdapterTeacher == null) return false;
        chooseActivitiesAdapterTeacher.filterData("");
        expandAll();
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Filters on every keystroke; returning false leaves the SearchView's default handling in
        // place.
        if (chooseActivitiesAdapterTeacher == null) return false;
        chooseActivitiesAdapterTeacher.filterData(query);
        expandAll();
        return false;
    }

    /**
     * Expands every group the adapter reports after filtering, so matching children are visible
     * without tapping group headers.
     */
    private void expandAll() {
        int count = chooseActivitiesAdapterTeacher.getGroupCount();
        for (int i = 0; i < count; i++) {
            expandableList.expandGroup(i);
        }
    }

    /**
     * Adds one white, non-deletable tag with black text and rounded corners for a selected
     * activity; r is never used.
     */
    private void setTags(String name, TagView tagGroup) {
        Random r = new Random();
        // Names longer than 20 characters are cut to their first 19 and given "..."; a
        // 25-character name becomes 22 characters, and a name of exactly 20 stays whole.
        String result = name.length() > 20 ? name.substring(0, 19) + "..." : name;
        final Tag tag = new Tag(result);
        tag.radius = 10f;
        tag.layoutColor = Color.parseColor("#ffffff");
        tag.tagTextColor = Color.parseColor("#000000");
        tag.isDeletable = false;
        tagGroup.addTag(tag);

    }

    /**
     * Same as a text change, but it also makes the list visible.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        if (chooseActivitiesAdapterTeacher == null) return false;
        chooseActivitiesAdapterTeacher.filterData(query);
        expandableList.setVisibility(View.VISIBLE);
        expandAll();
        return false;
    }

    /**
     * The argument is in dp despite its name; at density 2.0, 50 dp gives 50 × 2 + 0.5 = 100.5,
     * truncated to 100 px, and the 0.5 rounds to the nearest pixel.
     */
    public int GetPixelFromDips(float pixels) {
        // Get the screen's density scale
        final float scale = getResources().getDisplayMetrics().density;
        // Convert the dps to pixels, based on density scale
        return (int) (pixels * scale + 0.5f);
    }

    @Override
    public void onRequestSuccess(JSONObject jsonObject) {
        // Fetch reply: a null result or an empty activity list leaves the screen without an
        // adapter.
        if (callingService == 1) {
            MainActivityResponse mainActivityResponse = jsonConverterTeacher.jsonToObject(jsonObject.toString(), MainActivityResponse.class);
            if (mainActivityResponse != null) {
                if (mainActivityResponse.getActivity() != null && !mainActivityResponse.getActivity().isEmpty()) {

                    DisplayMetrics outMetrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

                    int width = outMetrics.widthPixels;

                    // Puts the group expand indicator near the right edge, between 50 dp and 20 dp
                    // from the screen width; on a 1080 px screen at density 2.0, that is pixels
                    // 980 to 1040.
                    expandableList.setIndicatorBounds(width - GetPixelFromDips(50), width - GetPixelFromDips(20));
                    chooseActivitiesAdapterTeacher = new ChooseActivitiesAdapterTeacher(this, mainActivityResponse.getActivity());
                    expandableList.setAdapter(chooseActivitiesAdapterTeacher);
                    chooseActivitiesAdapterTeacher.notifyDataSetChanged();
                }
            }
        } else if (callingService == 2) {
            // Submit reply: the toast and the navigation below happen only when the server returns
            // a non-null msg.
            UpdateResponseModelTeacher updateResponseModelTeacher = jsonConverterTeacher.jsonToObject(jsonObject.toString(), UpdateResponseModelTeacher.class);
            if (updateResponseModelTeacher != null) {
                if (updateResponseModelTeacher.getMsg() != null) {
                    Toast.makeText(this, updateResponseModelTeacher.getMsg(), Toast.LENGTH_SHORT).show();
                    // From the dashboard the screen just closes; otherwise the next screen depends
                    // on the stored user type.
                    if (getIntent().hasExtra("from")) {
                        if (getIntent().getStringExtra("from").equals("dashboard")) {
                            finish();
                        }else {

                            // "Individual Tutor" opens the preferred-location screen and
                            // "Institute" opens the institute start screen, both with
                            // from="Direct"; any other type stays on this screen with only the
                            // toast shown.
                            if (mPref.getNonAcdemicUserType().equals("Individual Tutor")) {
                                Intent intent = new Intent(this, HomeTutorPreferredLocationActivityTeacher.class);
                                intent.putExtra("from", "Direct");
                                startActivity(intent);
                            }
                            else if (mPref.getNonAcdemicUserType().equals("Institute")) {
                                Intent intent = new Intent(this, StartTeachingInstituteTeacher.class);
                                intent.putExtra("from", "Direct");
                                startActivity(intent);
                            }
                        }
                    } else {

                        if (mPref.getNonAcdemicUserType().equals("Individual Tutor")) {
                            Intent intent = new Intent(this, HomeTutorPreferredLocationActivityTeacher.class);
                            intent.putExtra("from", "Direct");
                            startActivity(intent);
                        }
                        else if (mPref.getNonAcdemicUserType().equals("Institute")) {
                            Intent intent = new Intent(this, StartTeachingInstituteTeacher.class);
                            intent.putExtra("from", "Direct");
                            startActivity(intent);
                        }
                    }
                }
            }
        }
    }

    @OnClick(R.id.send_btn)
    public void onViewClicked() {
        // An empty selection never reaches the server; the user gets a toast instead.
        if (selectedChooseActivitiesModelTeachers.size() > 0) {
            sendDataToServer(selectedChooseActivitiesModelTeachers);
        } else {
            Toast.makeText(this, "Please select at least one activity", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a SendActivityModelTeacher with the teacher id in academy_id and the selected
     * activities, turns it into JSON and posts it.
     */
    private void sendDataToServer(List<ChooseActivitiesModelTeacher> selectedChooseActivitiesModelTeacher) {

        // Must be set before the request goes out, so onRequestSuccess parses the reply as an
        // update response.
        callingService = 2;
        jsonConverterTeacher = new JSONConverterTeacher<SendActivityModelTeacher>();
        SendActivityModelTeacher sendActivityModelTeacher = new SendActivityModelTeacher();
        sendActivityModelTeacher.setAcademy_id(mPref.getTeacherId());
        sendActivityModelTeacher.setActivities(selectedChooseActivitiesModelTeacher);

        // The converter's output is parsed back into a JSONObject for Volley; if parsing fails,
        // jsonObject stays null and the request is still sent.
        String params = jsonConverterTeacher.objectToJson(sendActivityModelTeacher);
        AppUtil.showLogMessage("e", TAG, params);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyRequestHelperTeacher.requestJson(Request.Method.POST, "https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_aca_set_all_activity_sub", jsonObject, "send_date_sheet");
    }

    /**
     * Posts the teacher id as academy_id to fetch the activity groups; callingService = 1 routes
     * the reply to the adapter-building branch.
     */
    private void fetchingActivity() {
        callingService = 1;
        jsonConverterTeacher = new JSONConverterTeacher<NonAcademicBasicInfoModelTeacher>();
        NonAcademicBasicInfoModelTeacher nonAcademicBasicInfoModel = new NonAcademicBasicInfoModelTeacher();
        nonAcademicBasicInfoModel.setAcademy_id(mPref.getTeacherId());
        String params = jsonConverterTeacher.objectToJson(nonAcademicBasicInfoModel);
        AppUtil.showLogMessage("e", TAG, params);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyRequestHelperTeacher.requestJson(Request.Method.POST, "https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_aca_get_all_activity_sub", jsonObject, "fetch_activities_list");

    }

}
