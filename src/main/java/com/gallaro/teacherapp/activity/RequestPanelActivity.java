/*
 * Shows a teacher's demo class requests split into an accepted tab and a pending tab, with a count
 * on each tab button and a total above them. onCreate binds the views, sends the teacher id and
 * role in a POST request, and marks the pending tab as selected. onRequestSuccess turns the JSON
 * reply into MainResponseModelTeacher, fills the two lists and the two counters, and shows the
 * pending list in frame_layout. The tab buttons and the UnAnsweredFragment callback then read and
 * change those same lists and counters to swap fragments and relabel the buttons.
 */
package com.gallaro.teacherapp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.fragment.AcceptedFragment;
import com.gallaro.teacherapp.fragment.UnAnsweredFragment;
import com.gallaro.teacherapp.model.Accepted;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestPanelActivity extends AppCompatActivity
        implements UnAnsweredFragment.OnListFragmentInteractionListener, VolleyRequestHelperTeacher.OnRequestCompletedListener {
    /**
     * Html.fromHtml in onCreate turns this markup into a styled title, so the toolbar shows white
     * text.
     */
    private String title = "<font color='#FFFFFF'>Demo Class Report</font>";
    private String TAG = RequestPanelActivity.class.getSimpleName();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.total_count)
    TextView totalCount;
    @BindView(R.id.accepted_btn)
    Button acceptedBtn;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.pending_btn)
    Button pendingBtn;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;
    /**
     * Created in getRequests rather than here, so getRequests must run before onRequestSuccess can
     * convert a reply.
     */
    private JSONConverterTeacher jsonConverterTeacher;
    private VolleyRequestHelperTeacher volleyRequestHelperTeacher;
    private SharedPrefTeacher mPref;
    /**
     * Both lists are handed to fragments through newInstance; addAll in onRequestSuccess appends,
     * so each successful reply adds to whatever is already held.
     */
    private List<Accepted> acceptedList = new ArrayList<>();
    private List<Accepted> pendingList = new ArrayList<>();


    /**
     * The order matters: ButterKnife.bind fills the toolbar and button fields before they are
     * used, setSupportActionBar must come before getSupportActionBar or the latter returns null,
     * and mPref and the helper must exist before getRequests reads them.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_panel);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mPref = SharedPrefTeacher.getInstance(RequestPanelActivity.this);
        volleyRequestHelperTeacher = new VolleyRequestHelperTeacher(this, this);
        getRequests();

        // The pending tab starts selected because onRequestSuccess shows the pending fragment when
        // that list has entries.
        pendingBtn.setTextColor(ContextCompat.getColor(this, R.color.white));
        pendingBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.right_rounded_blue_bg));
        acceptedBtn.setTextColor(ContextCompat.getColor(this, R.color.secondary_text));
        acceptedBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.left_rounded_white_bg));

    }

    /**
     * Builds the body from the stored teacher id and user role and posts it; the reply comes back
     * through onRequestSuccess because this activity is the helper's listener.
     */
    private void getRequests() {
        jsonConverterTeacher = new JSONConverterTeacher<>();
        JSONObject jsonObject = new JSONObject();
        // If put fails, the stack trace is printed and the object is still sent with whatever keys
        // were added.
        try {
            jsonObject.put("teacher_id", mPref.getTeacherId());
            jsonObject.put("user_role", mPref.getUserType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", TAG, jsonObject.toString());
        volleyRequestHelperTeacher.requestJson(Request.Method.POST,
                "https://teacher-portal.example/api/index.php/mobile/teacher/get_teachers_all_demo_lists", jsonObject,
                "batch_requests");
    }

    /**
     * The toolbar's up arrow acts like the back button, and the item is still passed on to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each tap highlights the chosen button, greys the other, and replaces frame_layout with a new
     * fragment built from the current list, so it shows entries added since the last tap.
     */
    @OnClick({R.id.accepted_btn, R.id.pending_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.accepted_btn:

                acceptedBtn.setTextColor(ContextCompat.getColor(this, R.color.white));
                acceptedBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.left_rounded_blue_bg));

                acceptedBtn.setTextColor(ContextCompat.getColor(this, R.color.white));
                acceptedBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.left_rounded_blue_bg));
                pendingBtn.setTextColor(ContextCompat.getColor(this, R.color.secondary_text));
                pendingBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.right_rounded_white_bg));
                if (frameLayout != null) {
                    AcceptedFragment fragment = AcceptedFragment.newInstance(1, acceptedList);
                    getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment).commit();
                }
                break;
            case R.id.pending_btn:
                pendingBtn.setTextColor(ContextCompat.getColor(this, R.color.white));
                pendingBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.right_rounded_blue_bg));
                acceptedBtn.setTextColor(ContextCompat.getColor(this, R.color.secondary_text));
                acceptedBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.left_rounded_white_bg));
                if (frameLayout != null) {
                    UnAnsweredFragment fragment = UnAnsweredFragment.newInstance(1, pendingList);
                    getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment).commit();
                }
                break;
        }
    }

    /**
     * For example, a reply with 3 accepted, 5 pending and a total of 8 sets the labels to
     * "Accepted (3)" and "Pending (5)", the total text to 8, and fills both lists.
     */
    @Override
    public void onRequestSuccess(JSONObject response) {
        MainResponseModelTeacher mainResponse = jsonConverterTeacher.jsonToObject(response.toString(), MainResponseModelTeacher.class);
        if (mainResponse != null) {
            if (mainResponse.getReq_data() != null) {

                // A null or empty list is skipped, leaving the held list as it was.
                if (mainResponse.getReq_data().getAccepted_list() != null && !mainResponse.getReq_data().getAccepted_list().isEmpty()) {
                    acceptedList.addAll(mainResponse.getReq_data().getAccepted_list());
                }
                // The server count is kept in a field so that onListFragmentInteraction can adjust
                // it later without another request.
                if (mainResponse.getReq_data().getAccepted_list_count() != null) {
                    acceptedcount = mainResponse.getReq_data().getAccepted_list_count();
                    acceptedBtn.setText("Accepted (" + mainResponse.getReq_data().getAccepted_list_count() + ")");
                }
                if (mainResponse.getReq_data().getPending_list() != null && !mainResponse.getReq_data().getPending_list().isEmpty()) {
                    pendingList.addAll(mainResponse.getReq_data().getPending_list());
                    // The pending fragment is only replaced when the reply has pending entries;
                    // otherwise frame_layout keeps whatever it showed before.
                    if (frameLayout != null) {
                        UnAnsweredFragment fragment = UnAnsweredFragment.newInstance(1, pendingList);
                        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment).commit();
                    }
                }
                if (mainResponse.getReq_data().getPending_list_count() != null) {
                    pendingcount = mainResponse.getReq_data().getPending_list_count();
                    pendingBtn.setText("Pending (" + mainResponse.getReq_data().getPending_list_count() + ")");
                }
            }
            // The total is read from the top-level response, not from req_data, so it is set even
            // when req_data is null.
            if (mainResponse.getTotal_count() != null) {
                totalCount.setText("" + mainResponse.getTotal_count());
            }
        }
    }

    /**
     * Both counters stay at 0 until a reply carries a non-null count.
     */
    private int acceptedcount;

    private int pendingcount;

    /**
     * Called from the pending list's fragment; str picks the outcome.
     */
    @Override
    public void onListFragmentInteraction(Accepted item, String str) {

        // "1" moves the request into the accepted list; anything else only drops it from pending
        if (str.equals("1")) {
            acceptedList.add(item);
            // With 3 accepted and 5 pending, accepting one item gives "Accepted (4)" and "Pending
            // (4)".
            acceptedcount = acceptedcount + 1;
            pendingcount = pendingcount - 1;
            acceptedBtn.setText("Accepted (" + acceptedcount + ")");
            pendingBtn.setText("Pending (" + pendingcount + ")");

            // The accepted tab is highlighted here because the accepted fragment replaces the
            // pending one just below.
            acceptedBtn.setTextColor(ContextCompat.getColor(RequestPanelActivity.this, R.color.white));
            acceptedBtn.setBackground(ContextCompat.getDrawable(RequestPanelActivity.this, R.drawable.left_rounded_blue_bg));
            pendingBtn.setTextColor(ContextCompat.getColor(RequestPanelActivity.this, R.color.secondary_text));
            pendingBtn.setBackground(ContextCompat.getDrawable(RequestPanelActivity.this, R.drawable.right_rounded_white_bg));

            AcceptedFragment fragment = AcceptedFragment.newInstance(1, acceptedList);
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment).commit();
        } else {
            // With 5 pending, any str other than "1" gives "Pending (4)" and leaves the accepted
            // count and the shown fragment unchanged.
            pendingcount = pendingcount - 1;
            pendingBtn.setText("Pending (" + pendingcount + ")");
        }

    }


}
