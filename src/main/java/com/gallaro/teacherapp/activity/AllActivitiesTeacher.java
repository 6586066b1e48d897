/*
 * Shows the signed-in teacher's list of non-academic activities, loaded from the server each time
 * the screen comes back to the foreground. onCreate binds the views, sets up the toolbar and
 * attaches one adapter to the RecyclerView. onResume calls getAllActivities, which blocks the
 * screen with a progress dialog and posts the teacher id through Volley's shared queue. When the
 * parsed status is "1", the returned list goes to the adapter; for any other non-null status a
 * no-data message is shown. The options menu adds a one-time hint over the add button, and that
 * button opens ChooseNonAcademicActivityTeacher.
 */
package com.gallaro.teacherapp.activity;

import android.app.ProgressDialog;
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.adapter.MyActivitesAdapterTeacher;
import com.gallaro.teacherapp.model.MyActivityDataTeacher;
import com.gallaro.teacherapp.model.MyActivityMainDataModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public class AllActivitiesTeacher extends AppCompatActivity {

    /**
     * Font markup is rendered by Html.fromHtml in onCreate, so the toolbar title carries its own
     * colour instead of taking it from the theme.
     */
    private String title = "<font color='#FFFFFF'>Activities</font>";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    @BindView(R.id.activities_recycler_view)
    RecyclerView activitiesRecyclerView;


    private MyActivitesAdapterTeacher mAdapter;
    /**
     * Handed to the adapter in onCreate; later rows arrive through mAdapter.addAll, not by
     * reassigning this field.
     */
    private List<MyActivityDataTeacher> allActivitiesModels = new ArrayList<>();
    private SharedPrefTeacher mPref;
    private String teacherType;
    /**
     * Key given to singleUse, so the add-button hint appears only once for this id; a different
     * string would show the hint again.
     */
    private String SHOWCASE_ID = "add_questions";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_activities_teacher);
        // Must run after setContentView, because binding looks the views up in the inflated
        // layout; the toolbar calls below would otherwise hit a null field.
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        // Has to come before getSupportActionBar, which returns null until a toolbar has been
        // installed as the action bar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mPref = SharedPrefTeacher.getInstance(this);

        // The adapter is created once and starts empty; rows are filled in by the request started
        // from onResume.
        mAdapter = new MyActivitesAdapterTeacher(this, allActivitiesModels);
        activitiesRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the list after returning from the add
        // screen.
        getAllActivities();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_teacher, menu);

        // Posted so the menu item view exists before the showcase targets it
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                View menuItemView = findViewById(R.id.action_add);
                MaterialShowcaseView.Builder builder = new MaterialShowcaseView.Builder(AllActivitiesTeacher.this)
                        .setTarget(menuItemView)
                        .setDismissOnTouch(true)
                        .setDismissOnTargetTouch(true)
                        .setDismissTextColor(ContextCompat.getColor(AllActivitiesTeacher.this, R.color.colorPrimary))
                        .setMaskColour(Color.parseColor("#dd000000"))
                        .setDismissText("GOT IT")
                        .setContentText("Tap here to add activities")
                        .setDelay(200);

                // singleUse records SHOWCASE_ID after the first display, so later menu creations
                // skip the hint; setDelay above holds it back 200 ms.
                builder.singleUse(SHOWCASE_ID).show();
            }
        });


        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The two id checks are independent, and both fall through to the superclass call.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        if (item.getItemId() == R.id.action_add) {
            Intent intent = new Intent(this, ChooseNonAcademicActivityTeacher.class);
            // These extras are passed as they stand to ChooseNonAcademicActivityTeacher, which
            // decides how to read them.
            intent.putExtra("type", "3");
            intent.putExtra("from", "dashboard");
            startActivity(intent);
        }

        return super.onOptionsItemSelected(item);
    }

    private void getAllActivities() {
        ProgressDialog pDialog = new ProgressDialog(this);
        // The dialog cannot be cancelled by the user, so it closes only in one of the two Volley
        // listeners below.
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();

        JSONObject jsonObject = new JSONObject();
        try {
            // If put throws, the request still goes out, with an empty JSON body.
            jsonObject.put("teacher_id", SharedPrefTeacher.getInstance(this).getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String apiUrl = "https://school-app.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_aca_activity_lists";

        JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.POST, apiUrl, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e", "Reponse Query", response.toString());
                // The dialog is dismissed before parsing, so it closes whatever the status turns
                // out to be.
                pDialog.dismiss();

                JSONConverterTeacher<MyActivityMainDataModelTeacher> converter = new JSONConverterTeacher<>();
                MyActivityMainDataModelTeacher mainDataModel = converter.jsonToObject(response.toString(), MyActivityMainDataModelTeacher.class);
                // With a null status the dialog closes, but neither the list nor the no-data text
                // changes visibility.
                if (mainDataModel.getStatus() != null) {
                    if (mainDataModel.getStatus().equals("1")) {
                        // Status "1" is the only case that fills the list and reveals the
                        // RecyclerView.
                        mAdapter.addAll(mainDataModel.getActivity_lists());

                        noDataTv.setVisibility(View.GONE);
                        activitiesRecyclerView.setVisibility(View.VISIBLE);

                    } else {
                        noDataTv.setVisibility(View.VISIBLE);
                        noDataTv.setText("No Activities Found");
                        activitiesRecyclerView.setVisibility(View.GONE);


                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and missing connections produce a toast; any other VolleyError
                // just closes the dialog.
                if (error instanceof TimeoutError) {
                    Toast.makeText(AllActivitiesTeacher.this, "Please Try Again", Toast.LENGTH_SHORT).show();

                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(AllActivitiesTeacher.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();

                }
                pDialog.dismiss();
            }
        });
        AppController.getInstance().addToRequestQueue(objectRequest, "queries");
    }
}
