/*
 * Shows a two-column grid of image items. They come either from a given teacher's treasure box or,
 * when no teacher_id extra is passed, from the student's liked items. onCreate builds the adapter
 * around an empty list, then a single POST through the shared Volley queue fetches the items. The
 * response either hands them to the adapter and shows the grid, or shows the no-data layout
 * instead. teacherId is the only switch: an empty string selects the liked endpoint and leaves
 * teacher_id out of the request body.
 */
package com.gallaro.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.adapter.NewImageTresureBoxAdapter;
import com.gallaro.app.AppController;
import com.gallaro.model.TresureBoxTeacherModel;
import com.gallaro.model.TresureBoxVideoDataModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ImagesVaultActivity extends AppCompatActivity {

    private NewImageTresureBoxAdapter treasureBoxImageAdapter;
    /**
     * Starts empty and is handed to the adapter at construction; rows arrive later through
     * addData.
     */
    private List<TresureBoxVideoDataModel> mList = new ArrayList<>();
    /**
     * An empty string means "no teacher", and it is what the else branch in onCreate passes when
     * the extra is absent.
     */
    private String teacherId = "";
    private ProgressDialog mDialog;
    private JsonObjectRequest mRequest;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_image_list)
    RecyclerView recyclerImageList;
    @BindView(R.id.image_no_image_found)
    ImageView imageNoImageFound;
    @BindView(R.id.text_view_no_video_found)
    TextView textViewNoVideoFound;
    @BindView(R.id.app)
    AppBarLayout app;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNoData;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images_valut);
        ButterKnife.bind(this);
        // This local Toolbar hides the bound field of the same name; both refer to the same view.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        AppUtil.setUpToolBar(toolbar, this, "Images");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ImagesVaultActivity.this, 2);
        recyclerImageList.setLayoutManager(gridLayoutManager);
        treasureBoxImageAdapter = new NewImageTresureBoxAdapter(ImagesVaultActivity.this, mList);
        recyclerImageList.setAdapter(treasureBoxImageAdapter);


        // Both branches call the same loader; only the id they pass differs.
        if (getIntent().hasExtra("teacher_id")) {
            teacherId = getIntent().getStringExtra("teacher_id");
            getTeacherAboutme(teacherId);
        } else {
            getTeacherAboutme(teacherId);
        }
    }

    /**
     * Chooses the endpoint and body from teacherId. For example, teacherId "12" posts to
     * std_get_treasure_box with teacher_id "12", type "image" and the stored student id, while ""
     * posts to std_liked_treasure with only type and student_id.
     */
    private void getTeacherAboutme(String teacherId) {
        // Without a teacher, the student's liked items are loaded
        String BASE_URL = "";
        if (teacherId.equals("")) {
            BASE_URL = "https://backend.example/api/index.php/mobile/student/std_liked_treasure";
        } else {
            BASE_URL = "https://backend.example/api/index.php/mobile/student/std_get_treasure_box";
        }

        // The dialog cannot be cancelled, which blocks the screen until a callback dismisses it;
        // both callbacks do so first.
        final ProgressDialog pDialog = new ProgressDialog(ImagesVaultActivity.this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        mDialog = pDialog;
        final JSONConverter<TresureBoxTeacherModel> jsonConverter = new JSONConverter<>();
        JSONObject jsonObject = new JSONObject();
        try {
            if (!teacherId.equals("")) {
                jsonObject.put("teacher_id", teacherId);
            }
            jsonObject.put("type", "image");
            // The student id is read from SharedPref each time the request is built, not cached in
            // the activity.
            jsonObject.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, BASE_URL, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                pDialog.dismiss();
                AppUtil.showLogMessage("e", "Response", response.toString());
                TresureBoxTeacherModel aboutMeStudentModel = jsonConverter.jsonToObject(response.toString(), TresureBoxTeacherModel.class);
                // A null list and an empty list are treated alike: both hide the grid and show the
                // no-data layout.
                if (aboutMeStudentModel.getTreasure_box() != null && aboutMeStudentModel.getTreasure_box().size()>0) {
                    rlNoData.setVisibility(View.GONE);
                    recyclerImageList.setVisibility(View.VISIBLE);
                    // Only this branch touches the adapter; the no-data branch leaves whatever the
                    // adapter already held.
                    treasureBoxImageAdapter.addData(aboutMeStudentModel.getTreasure_box());
                }else{
                    rlNoData.setVisibility(View.VISIBLE);
                    recyclerImageList.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();

                String message = null;
                // The checks run in order, and the first matching subclass picks the message; an
                // error of none of these types leaves message null.
                if (error instanceof NetworkError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    message = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    message = "Authorization failed! Please try again after some time!!";
                } else if (error instanceof ParseError) {
                    message = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    message = "Connection TimeOut! Please check your internet connection.";
                }
                Toast.makeText(ImagesVaultActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
        // Same policy as the other screens: a 30-second timeout and no retries, so each load is
        // attempted once.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request goes into the app-wide queue under the tag "getStudentInfo".
        mRequest = jsonObjectRequest;
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "getStudentInfo");
    }

    @Override
    protected void onDestroy() {
        if (mRequest != null) {
            mRequest.cancel();
        }
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        super.onDestroy();
    }
}
