/*
 * Shows a teacher the ratings fetched from the server. onCreate binds the views, sets up a
 * white-titled toolbar and a vertical RecyclerView whose adapter shares mRateListdata, then starts
 * getRateingdata. That method posts the teacher id stored in SharedPrefTeacher through the
 * app-wide Volley queue behind a blocking progress dialog. On success the parsed rows go to the
 * adapter; on failure a toast names a timeout or a missing connection. Both the toolbar's up arrow
 * and the back image close the screen.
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
import com.gallaro.teacherapp.adapter.RateListAdapterTeacher;
import com.gallaro.teacherapp.model.RateDataTeacher;
import com.gallaro.teacherapp.model.RateListMainModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RatingListActivityTeacher extends AppCompatActivity {

    /**
     * Starts empty and is handed to the adapter, which receives the fetched rows later through
     * addData.
     */
    private List<RateDataTeacher> mRateListdata = new ArrayList<>();

    private RateListAdapterTeacher mAdapter;

    @BindView(R.id.imageview_back)
    ImageView imageviewBack;
    @BindView(R.id.rl_profile)
    RelativeLayout rlProfile;
    @BindView(R.id.recyclerview_rating)
    RecyclerView recyclerviewRating;
    @BindView(R.id.toolbar)
    Toolbar toolbar;



    /**
     * Rendered through Html.fromHtml so the toolbar title shows in white.
     */
    private  String title="<font color='#FFFFFF'>" + "Rating" + "</font>";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating_list_teacher);
        // Must run after setContentView and before any bound field is used; toolbar and
        // recyclerviewRating stay null until then.
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(RatingListActivityTeacher.this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mAdapter = new RateListAdapterTeacher(RatingListActivityTeacher.this, mRateListdata);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(RatingListActivityTeacher.this, RecyclerView.VERTICAL, false);
        recyclerviewRating.setLayoutManager(mLayoutManager);
        recyclerviewRating.setAdapter(mAdapter);
        // Called only after the adapter is attached, so rows arriving in the response have a list
        // to appear in.
        getRateingdata();
        imageviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void getRateingdata() {

        final ProgressDialog pDialog = new ProgressDialog(RatingListActivityTeacher.this);
        // Not cancelable, so the screen stays blocked until one of the two listeners dismisses it.
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();

        JSONObject jsonObject = new JSONObject();
        // If put fails the exception is only printed, and the request is still sent with whatever
        // the object holds.
        try {
            jsonObject.put("teacher_id", SharedPrefTeacher.getInstance(RatingListActivityTeacher.this).getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, "https://lms.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_rating_std_list",
                jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e", "Reponse Query", response.toString());
                pDialog.dismiss();
                // Turns the response text into a RateListMainModelTeacher. Status 1 passes its
                // rows to the adapter, any other non-null status shows the no-data toast, and a
                // null status does nothing.
                JSONConverterTeacher<RateListMainModelTeacher> converter=  new JSONConverterTeacher<RateListMainModelTeacher>();
                RateListMainModelTeacher AccessData = converter.jsonToObject(response.toString(), RateListMainModelTeacher.class);
                if (AccessData.getStatus()!=null) {
                    if (AccessData.getStatus() == 1) {
                        mAdapter.addData(AccessData.getRate());

                    } else {
                        Toast.makeText(RatingListActivityTeacher.this, "No Rating Data Found", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only TimeoutError and NoConnectionError get a message; any other Volley error
                // just closes the dialog without a toast.
                if(error instanceof TimeoutError){
                    Toast.makeText(RatingListActivityTeacher.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(RatingListActivityTeacher.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                pDialog.dismiss();

            }
        });
// Adding request to request queue
        AppController.getInstance().addToRequestQueue(req, "queries");
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the toolbar's up arrow enabled in onCreate, and it behaves like the
        // back key here.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
