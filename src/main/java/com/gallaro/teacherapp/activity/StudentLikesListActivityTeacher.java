/*
 * Shows a teacher the list of student rating entries fetched from the server. onCreate binds the
 * views, sets up the toolbar and a vertical RecyclerView whose adapter shares mRateListdata, then
 * calls getLikeList. getLikeList posts the teacher id from SharedPrefTeacher and shows a
 * non-cancelable progress dialog while it waits. The Volley callbacks run later, dismiss the
 * dialog, and either pass the parsed rate list to the adapter or show a toast. The back image and
 * the toolbar home button both leave the screen.
 */
package com.gallaro.teacherapp.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.gallaro.teacherapp.adapter.StudentLikesAdapterTeacher;
import com.gallaro.teacherapp.model.RateDataTeacher;
import com.gallaro.teacherapp.model.RateListMainModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StudentLikesListActivityTeacher extends AppCompatActivity {
    /**
     * These fields are package-private so the binding class can assign them, and they stay null
     * until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.imageview_back)
    ImageView imageviewBack;
    @BindView(R.id.rl_profile)
    RelativeLayout rlProfile;
    @BindView(R.id.recyclerview_rating)
    RecyclerView recyclerviewRating;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * This list is handed to the adapter when it is built, and server results reach the adapter
     * only through addData.
     */
    private List<RateDataTeacher> mRateListdata = new ArrayList<>();
    private StudentLikesAdapterTeacher mAdapter;
    /**
     * The HTML markup makes Html.fromHtml render the toolbar title in white.
     */
    private String title = "<font color='#FFFFFF'>Student's List</font>";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating_list_teacher);

        // Binding must run before any bound field is used, because the toolbar and RecyclerView
        // calls below depend on it.
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);

        // getSupportActionBar returns the toolbar that was set just above. The up arrow enabled
        // here is delivered to onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mAdapter = new StudentLikesAdapterTeacher(this, mRateListdata);

        LinearLayoutManager layoutManager
                = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerviewRating.setLayoutManager(layoutManager);
        recyclerviewRating.setAdapter(mAdapter);

        // The request is asynchronous, so the adapter must already be attached when getLikeList
        // starts it. Volley delivers the response on the main thread, where it fills the adapter.
        getLikeList();

        imageviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getLikeList() {
        // The dialog cannot be cancelled, so the user waits until one of the two listeners below
        // dismisses it.
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();

        JSONObject jsonObject = new JSONObject();

        try {
            // The body carries only this id. If put throws, the request is sent without it.
            jsonObject.put("teacher_id", SharedPrefTeacher.getInstance(this).getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = "https://school-portal.example/API_PATH/api/index.php/mobile/teacher/get_like_std_list";
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        AppUtil.showLogMessage("e", "Reponse Query", response.toString());
                        pDialog.dismiss();
                        JSONConverterTeacher<RateListMainModelTeacher> converterPlayList = new JSONConverterTeacher<>();
                        RateListMainModelTeacher rateListMainModel = converterPlayList.jsonToObject(response.toString
                                (), RateListMainModelTeacher.class);
                        // A missing status leaves the screen as it is and shows no message. Status
                        // 1 passes the rate entries to the adapter, and any other value, such as
                        // 0, only shows a toast.
                        if (rateListMainModel.getStatus() != null) {
                            if (rateListMainModel.getStatus() == 1) {
                                mAdapter.addData(rateListMainModel.getRate());
                            } else {
                                Toast.makeText(StudentLikesListActivityTeacher.this, "No student has rated", Toast.LENGTH_SHORT).show();
                            }
                        }


                    }

                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and lost connections produce a message. Server, parse or auth
                // errors just close the dialog.
                if (error instanceof TimeoutError) {
                    Toast.makeText(StudentLikesListActivityTeacher.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(StudentLikesListActivityTeacher.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }

                pDialog.dismiss();

            }
        });

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "queries");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // The home button is handled by onBackPressed, but the call still falls through to the
        // superclass, and that result is returned.
        return super.onOptionsItemSelected(item);
    }
}
