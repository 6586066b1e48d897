/*
 * Shows a screen for rating a live class: onCreate binds the views, attaches a rating-parameter
 * adapter to the list and asks the server for the signed-in student's rating parameters, and the
 * response fills that adapter. The activity is also the adapter's CalculateRating callback, where
 * getList puts the mean of the parameter values on the rating bar. Tapping done gathers the
 * trimmed comment, the bar's rating and the adapter's list into one object and serialises it to
 * JSON. onCreate also fills and queries a map keyed by a nested User class whose hash depends only
 * on the first letter of the name.
 */
package com.gallaro.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.adapter.LiveClassRatingParameterAdapter;
import com.gallaro.app.AppController;
import com.gallaro.fragment.ProfileFragment;
import com.gallaro.model.MainResponseRatingParameter;
import com.gallaro.model.RatingData;
import com.gallaro.model.SendLiveClassRatingToServer;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveClassRatingActivity extends AppCompatActivity implements LiveClassRatingParameterAdapter.CalculateRating {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.recycler_view_rating)
    RecyclerView recyclerViewRating;
    @BindView(R.id.your_feed_back_is_imp)
    TextView yourFeedBackIsImp;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.button_cancel)
    Button buttonCancel;
    @BindView(R.id.button_done)
    Button buttonDone;
    @BindView(R.id.rl_comment)
    RelativeLayout rlComment;
    @BindView(R.id.app)
    AppBarLayout app;
    /**
     * Receives the parameters from the server response and supplies the list that is read back
     * when done is tapped.
     */
    LiveClassRatingParameterAdapter adapter;
    /**
     * Keyed by User, so every put and get here depends on User's hashCode and equals below.
     */
    Map<User, String> map = new HashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, which finds the annotated views in
        // this layout, and binding must come before the toolbar field is used.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_class_rating);
        ButterKnife.bind(this);

        AppUtil.setUpToolBar(toolbar, this, "Rate Live Class");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The adapter gets this activity, which implements its CalculateRating callback; it is
        // attached before the request starts so the response has a list to add data to.
        adapter = new LiveClassRatingParameterAdapter(LiveClassRatingActivity.this);
        recyclerViewRating.setAdapter(adapter);

        getRatingParameter();


        // Victor and Vincent both hash to 86 ('V') and Diana and Dylan both hash to 68 ('D'), so
        // each pair shares a bucket, and the two gets below return Keller and Grant only because
        // equals then compares the full names.
        map.put(new User("Victor"), "Keller");
        map.put(new User("Vincent"), "Grant");
        map.put(new User("Diana"), "Grant");
        map.put(new User("Dylan"), "Parker");

        Log.e("value", "" + map.get(new User("Victor")));
        Log.e("value", "" + map.get(new User("Vincent")));
    }

    /**
     * Key type whose hash is the first character of the name, so any names sharing an initial
     * collide; an empty name makes hashCode throw from charAt(0).
     */
    class User {
        private String name;

        public User(String name) {
            this.name = name;
        }

        @Override
        public int hashCode() {
            char indexChar = (name.charAt(0));
            Log.e("hashCode for key: ", name + " = " + (int) indexChar);
            return (int) indexChar;
        }

        @Override
        public boolean equals(Object obj) {
            // Equality is full-name equality, which is what keeps keys with the same initial apart
            // inside one bucket.
            return name.equals(((User) obj).name);
        }
    }


    /**
     * Logs each entry as name = value; the cast on the key means it only works on maps keyed by
     * User.
     */
    public static void printMap(Map mp) {
        Iterator it = mp.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            Log.e(((User) pair.getKey()).name, " = " + pair.getValue());

        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow arrives as android.R.id.home and is handled the same way as the
        // back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void getRatingParameter() {
        // The dialog cannot be cancelled by the user and stays up until one of the two listeners
        // below dismisses it.
        final ProgressDialog pDialog = new ProgressDialog(LiveClassRatingActivity.this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        final JSONConverter<MainResponseRatingParameter> jsonConverter = new JSONConverter<>();
        JSONObject jsonObject = new JSONObject();
        try {
            // The body carries only student_id, read from stored preferences; if the put throws,
            // the exception is printed and the request is still sent without that key.
            jsonObject.put("student_id", SharedPref.getInstance(this).getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                "https://liveclass.example/kZD0rgbzHk/api/index.php/mobile/student/get_rating", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                pDialog.dismiss();
                AppUtil.showLogMessage("e", "response", response.toString());
                // The reply is parsed into MainResponseRatingParameter, and the adapter is fed
                // only a non-null, non-empty data list, so an empty reply leaves the list as it
                // was.
                MainResponseRatingParameter mainResponseRatingParameter = jsonConverter.jsonToObject(response.toString(), MainResponseRatingParameter.class);
                if (mainResponseRatingParameter.getData() != null && !mainResponseRatingParameter.getData().isEmpty()) {
                    adapter.addData(mainResponseRatingParameter.getData());

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Only timeouts and missing connections get a toast; every error is logged and the
                // dialog is closed.
                if (error instanceof TimeoutError) {
                    Toast.makeText(LiveClassRatingActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(LiveClassRatingActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();

                }
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        });
        // 30-second timeout, zero retries and a backoff multiplier of 1.0, so a slow server
        // produces a single TimeoutError after 30 s rather than repeated attempts.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(request, "get_live_classes");

    }

    @Override
    public void getList(List<RatingData> list) {
        if (!list.isEmpty()) {
            float ttlCalculateRatingValue = 0.0f;
            float divider;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getValue() != null)
                    ttlCalculateRatingValue = ttlCalculateRatingValue + (float) list.get(i).getValue();
            }
            divider = ttlCalculateRatingValue / list.size();
            ratingBar.setRating(divider);
            Log.e("rating", "" + divider);
        }

    }

    @OnClick({R.id.button_cancel, R.id.button_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_cancel:
                onBackPressed();
                break;
            case R.id.button_done:
                // The total is whatever the bar currently shows, and the data is passed on only
                // when both the adapter and its list exist.
                String comment = etComment.getText().toString().trim();
                float totalRt = ratingBar.getRating();
                if (adapter != null && adapter.getmList() != null) {
                    sendRatingDataToServer(comment, adapter.getmList(), totalRt);
                }

                break;
        }
    }

    private void sendRatingDataToServer(String comment,
                                        List<RatingData> mList,
                                        float ttRt) {

        final ProgressDialog pDialog = new ProgressDialog(LiveClassRatingActivity.this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();

        // Bundles the per-parameter list, the comment and the total into one object, then
        // serialises it with JSONConverter and logs the resulting JSON.
        SendLiveClassRatingToServer sendLiveClassRatingToServer = new SendLiveClassRatingToServer();
        sendLiveClassRatingToServer.setRatings(mList);
        sendLiveClassRatingToServer.setComment(comment);
        sendLiveClassRatingToServer.setTotal_rating(ttRt);

        JSONConverter<SendLiveClassRatingToServer> stringJsonConverterRatingToServer = new JSONConverter<>();
        String jsonObject = stringJsonConverterRatingToServer.objectToJson(sendLiveClassRatingToServer);
        AppUtil.showLogMessage("e", "parameter", jsonObject);

    }

}
