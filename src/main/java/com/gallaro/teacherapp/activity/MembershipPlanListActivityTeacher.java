/*
 * Shows the teacher's membership plans in a RecyclerView and reloads them from the server each
 * time the screen resumes. onResume calls getMembershipPlan, which posts a JSON body with the
 * stored teacher id. The reply arrives in onRequestSuccess, which either refills
 * membershipPlanModelTeachers and notifies the adapter, or, when no plans come back, closes this
 * screen and opens MembershipPlanActivityTeacher. The toolbar add action opens the same editor,
 * and the adapter's delete callback removes a row locally. The list object is created once and
 * only changed in place, never reassigned.
 */
package com.gallaro.teacherapp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.adapter.MembershipPlanAdapterTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.teacherapp.model.MembershipPlanModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public class MembershipPlanListActivityTeacher extends AppCompatActivity implements VolleyRequestHelperTeacher.OnRequestCompletedListener, MembershipPlanAdapterTeacher.Callback {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private SharedPrefTeacher mPref;
    /**
     * HTML font markup, so that Html.fromHtml in onCreate renders the toolbar title in white.
     */
    private String title = "<font color='#FFFFFF'>Membership Plan</font>";
    private JSONConverterTeacher jsonConverterTeacher;
    private MembershipPlanAdapterTeacher membershipPlanAdapterTeacher;
    private String id, TAG = MembershipPlanListActivityTeacher.class.getSimpleName(), SHOWCASE_ID = "membership_plan";

    /**
     * Handed to the adapter in onCreate; later refreshes and deletes change this same object and
     * then call the adapter's notify methods.
     */
    private List<MembershipPlanModelTeacher> membershipPlanModelTeachers = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_membership_plan_list_teacher);
        // Must follow setContentView so the @BindView ids resolve against the inflated layout;
        // otherwise toolbar would still be null on the next line.
        ButterKnife.bind(this);
        mPref = SharedPrefTeacher.getInstance(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        // The toolbar must be installed as the action bar before getSupportActionBar is used to
        // turn on the up arrow.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The activity is passed twice: once as context and once as the Callback whose delete
        // method removes rows.
        membershipPlanAdapterTeacher = new MembershipPlanAdapterTeacher(this, membershipPlanModelTeachers, this);
        recyclerView.setAdapter(membershipPlanAdapterTeacher);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate means the list is reloaded after returning from
        // MembershipPlanActivityTeacher, so a newly added plan appears.
        getMembershipPlan();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_teacher, menu);
        // Posting the work defers the lookup of the action_add view to a later pass of the main
        // looper, after the inflated menu has been attached to the toolbar, so the showcase has a
        // real target to highlight.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                View menuItemView = findViewById(R.id.action_add);
                new MaterialShowcaseView.Builder(MembershipPlanListActivityTeacher.this)
                        .setTarget(menuItemView)
                        .setDismissOnTouch(true)
                        .setDismissOnTargetTouch(true)
                        .setDismissTextColor(ContextCompat.getColor(MembershipPlanListActivityTeacher.this, R.color.colorPrimary))
                        .setMaskColour(Color.parseColor("#dd000000"))
                        .setDismissText("GOT IT")
                        .setContentText("Tap here to add membership plans")
                        .setDelay(200)
                        .singleUse(SHOWCASE_ID) // provide a unique ID used to ensure it is only shown once
                        .show();
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up arrow, handled the same way as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Opens the plan editor; the list itself is refreshed by onResume when this screen returns
        // to the foreground.
        if (item.getItemId() == R.id.action_add) {
            startActivity(new Intent(MembershipPlanListActivityTeacher.this, MembershipPlanActivityTeacher.class));
        }
        return super.onOptionsItemSelected(item);
    }

    private void getMembershipPlan() {
        // onRequestSuccess parses with this field, so it has to be assigned before the request is
        // sent; onResume always runs this method first.
        jsonConverterTeacher = new JSONConverterTeacher();
        MembershipPlanModelTeacher membershipPlanModelTeacher = new MembershipPlanModelTeacher();
        // The teacher id is sent under the academy_id key.
        membershipPlanModelTeacher.setAcademy_id(mPref.getTeacherId());
        JSONObject jsonObject = null;
        try {
            // The model is serialized to a JSON string and then parsed again into a JSONObject,
            // which is the body type the Volley helper takes.
            jsonObject = new JSONObject(jsonConverterTeacher.objectToJson(membershipPlanModelTeacher));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", TAG, jsonObject.toString());
        // Passing this as the listener routes the response to onRequestSuccess.
        new VolleyRequestHelperTeacher(this, this).requestJson(Request.Method.POST, "http://203.0.113.10:4003/api/v1/na_membership_plan", jsonObject, "na_membership_plan");
    }

    @Override
    public void onRequestSuccess(JSONObject response) {
        MainResponseModelTeacher mainResponseModelTeacher = jsonConverterTeacher.jsonToObject(response.toString(), MainResponseModelTeacher.class);
        if (mainResponseModelTeacher != null) {
            // Replaces the rows only when at least one plan arrived; a null parsed response
            // changes nothing at all.
            if (mainResponseModelTeacher.getMembership_plan_list() != null && !mainResponseModelTeacher.getMembership_plan_list().isEmpty()) {
                // Clearing before addAll makes this a replacement, not an append: with 3 rows
                // shown and 2 plans returned, the screen ends up with 2 rows, not 5.
                if (!membershipPlanModelTeachers.isEmpty()) {
                    membershipPlanModelTeachers.clear();
                }
                membershipPlanModelTeachers.addAll(mainResponseModelTeacher.getMembership_plan_list());
                membershipPlanAdapterTeacher.notifyDataSetChanged();
            } else {
                // A null or empty plan list closes this screen and opens the editor, so a teacher
                // with no plans goes straight to creating one.
                finish();
                startActivity(new Intent(this, MembershipPlanActivityTeacher.class));
            }
        }
    }

    @Override
    public void delete(final int position) {
        // Only the local row is removed; no request is sent here. The position must be a valid
        // index, or List.remove throws IndexOutOfBoundsException. notifyItemRemoved updates just
        // that one row instead of redrawing the whole list.
        membershipPlanModelTeachers.remove(position);
        membershipPlanAdapterTeacher.notifyItemRemoved(position);
    }
}
