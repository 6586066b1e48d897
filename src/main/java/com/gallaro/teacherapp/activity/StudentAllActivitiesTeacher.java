/*
 * Shows the teacher's non-academic activities and requests the list from the server again each
 * time the screen resumes. onCreate binds the views and attaches an adapter built over
 * allActivitiesModels. onResume calls getStudentAllActivities, which posts the stored teacher id
 * as academy_id. A status of "1" hands the returned list to the adapter; any other non-null status
 * shows a no-data message instead. The options menu handles back navigation and an add action that
 * opens NonAcademicStudentListActivityTeacher, and a one-time showcase hint points at the add
 * icon.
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
import android.view.MenuInflater;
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
import com.gallaro.teacherapp.adapter.StudentActivitiesAdapterTeacher;
import com.gallaro.teacherapp.model.MyActivityDataTeacher;
import com.gallaro.teacherapp.model.MyActivityMainDataModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public class StudentAllActivitiesTeacher extends AppCompatActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @BindView(R.id.activities_recycler_view)
    RecyclerView activitiesRecyclerView;

    private StudentActivitiesAdapterTeacher mAdapter;
    private String teacherType;
    /**
     * The title is an HTML fragment so Html.fromHtml can render it in white on the toolbar.
     */
    private String title = "<font color='#FFFFFF'>Activities</font>";

    private SharedPrefTeacher mPref;
    private List<MyActivityDataTeacher> allActivitiesModels = new ArrayList<>();
    /**
     * Key under which the showcase library records that the hint was shown; with singleUse, the
     * hint appears only once for this key.
     */
    private String SHOWCASE_ID = "add_questions";


    @BindView(R.id.no_data_tv)
    TextView noDataTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_activities_teacher);
        // Binding must happen right after setContentView, because the toolbar and recycler fields
        // are null until then.
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this,R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        // setSupportActionBar must come before getSupportActionBar, which would otherwise return
        // null and the next two calls would throw.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mPref=SharedPrefTeacher.getInstance(this);
        mAdapter=new StudentActivitiesAdapterTeacher(this,allActivitiesModels);
        activitiesRecyclerView.setAdapter(mAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
       // Requesting here instead of in onCreate means the list is fetched again whenever the
       // activity returns to the foreground, for example after the add screen opened from the menu
       // closes.
       getStudentAllActivities();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_add_teacher, menu);

        // Show a one-time hint on the add action once the menu is laid out
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                View view = findViewById(R.id.action_add);
                new MaterialShowcaseView.Builder(StudentAllActivitiesTeacher.this)
                        .setTarget(view)
                        .setDismissOnTouch(true)
                        .setDismissOnTargetTouch(true)
                        .setDismissTextColor(ContextCompat.getColor(StudentAllActivitiesTeacher.this, R.color.colorPrimary))
                        .setMaskColour(Color.parseColor("#dd000000"))
                        .setDismissText("GOT IT")
                        .setContentText("Tap here to add activities")
                        .setDelay(200)
                        .singleUse(SHOWCASE_ID).show();


            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both checks still fall through to super, so the method returns the default result even
        // for items it has handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        if (item.getItemId() == R.id.action_add) {
            Intent intent=new Intent(StudentAllActivitiesTeacher.this,NonAcademicStudentListActivityTeacher.class);
            // The add screen receives type "3" and from "dashboard" as string extras.
            intent.putExtra("type","3");
            intent.putExtra("from","dashboard");
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    private  void getStudentAllActivities(){
        // A non-cancelable dialog blocks the screen until either the success callback or the error
        // callback dismisses it.
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        JSONObject object=new JSONObject();
        try {
            // If put fails, the exception is only printed and the request still goes out without
            // academy_id.
            object.put("academy_id", SharedPrefTeacher.getInstance(this).getTeacherId());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest requst=new JsonObjectRequest(Request.Method.POST, "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_aca_activity_lists", object, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e","Reponse Query", response.toString());
                pDialog.dismiss();
                // The raw response is converted back to a string and parsed into the model by
                // JSONConverterTeacher.
                MyActivityMainDataModelTeacher  responsedObject = new JSONConverterTeacher<>().jsonToObject(response.toString(),MyActivityMainDataModelTeacher.class);

                // A null status leaves the views as they were; the dialog has already been closed
                // above.
                if (responsedObject.getStatus() != null) {
                    if (responsedObject.getStatus().equals("1")) {

                        mAdapter.addAll(responsedObject.getActivity_lists());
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
                // Only timeouts and missing connections show a toast; any other error just closes
                // the dialog with no message.
                if (error instanceof TimeoutError) {
                    Toast.makeText(StudentAllActivitiesTeacher.this, "Please Try Again", Toast.LENGTH_SHORT).show();

                }

                if (error instanceof NoConnectionError) {
                    Toast.makeText(StudentAllActivitiesTeacher.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();

                }
               pDialog.dismiss();
            }
        });

        // Sent through the app-wide request queue under the tag "queries".
        AppController.getInstance().addToRequestQueue(requst,"queries");
    }
}
