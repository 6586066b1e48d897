/*
 * Lets a teacher add a video (title, description and URL) to a batch. onCreate reads the batch id
 * from the launching intent and sets up the toolbar. The submit click checks the input, then
 * uploadVideo posts a JSON body to the server, adding the teacher, institute and owner ids from
 * SharedPrefTeacher. A non-cancelable progress dialog blocks the screen until the response or
 * error callback dismisses it. On success the URL field is cleared and the video list screen is
 * opened; on failure the Volley error type is turned into a toast.
 */
package com.gallaro.teacherapp.whiteboard.videos;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.activity.YoutubeTutorialGuideTeacher;
import com.gallaro.utils.AppUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity to add video
 */
public class ImsAddVideosActivity extends AppCompatActivity {
    /**
     * ButterKnife.bind in onCreate assigns this and the other bound fields directly, so they must
     * stay non-private.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Title input; its trimmed text must be non-empty and at most 50 characters for the upload to
     * start.
     */
    @BindView(R.id.ppt_title_et)
    EditText pptTitleEt;
    @BindView(R.id.description_et)
    EditText descriptionEt;
    /**
     * URL input; it is cleared after a successful upload.
     */
    @BindView(R.id.et_enter_video_url)
    EditText etEnterVideoUrl;
    /**
     * Supplies the teacher, institute and owner ids sent with each upload.
     */
    private SharedPrefTeacher mPref;
    /**
     * Stays null when the intent has no "batch_id" extra; JSONObject.put with a null value removes
     * the key, so the request would then carry no batch_id.
     */
    private String batchId;
    private RequestQueue mQueue;
    private ProgressDialog mLoading;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because the binder looks views up in the window's
        // decor view.
        setContentView(R.layout.ims_add_videos_activity);
        ButterKnife.bind(this);
        mPref = SharedPrefTeacher.getInstance(this);

        Intent intent = getIntent();
        // The extra name must match the one ImsVideosListActivity puts when it launches this
        // screen.
        if (intent != null && intent.hasExtra("batch_id"))
            batchId = intent.getStringExtra("batch_id");

        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        // The HTML font tag renders the title text in white.
        toolbar.setTitle(Html.fromHtml("<font color='#FFFFFF'>Videos</font>"));
        // getSupportActionBar returns the toolbar only after this call, so the two lines below
        // depend on this order.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    protected void onDestroy() {
        if (mQueue != null) {
            mQueue.cancelAll(this);
            mQueue.stop();
            mQueue = null;
        }
        if (mLoading != null && mLoading.isShowing()) mLoading.dismiss();
        super.onDestroy();
    }

    /**
     * Toolbar back button click listener
     *
     * @param item Item
     * @return Boolean
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the up arrow enabled in onCreate; the super result is still returned for
        // every item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * One handler serves both views; the switch on the view id picks the action.
     */
    @OnClick({R.id.info_youtube, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.info_youtube:
                // Opens the YouTube tutorial guide screen; nothing is validated or sent.
                startActivity(new Intent(this, YoutubeTutorialGuideTeacher.class));
                break;
            case R.id.submit_btn:
                String videoTitle, videoDescription, videoUrl;
                // URL and description are trimmed; the description may be empty and is sent as is.
                videoUrl = etEnterVideoUrl.getText().toString().trim();
                videoDescription = descriptionEt.getText().toString().trim();
                // A title of only spaces trims to "" and shows the "Please write title" toast.
                if (!TextUtils.isEmpty(pptTitleEt.getText().toString().trim())) {
                    videoTitle = pptTitleEt.getText().toString().trim();
                    // The limit counts trimmed characters: a 50-character title passes, a
                    // 51-character one shows the length toast.
                    if (pptTitleEt.getText().toString().trim().length() <= 50) {
                        // Patterns.WEB_URL accepts any web address, not only YouTube links.
                        // matches() requires the whole string to match, so an empty URL is
                        // rejected.
                        Pattern urlPattern = Patterns.WEB_URL;
                        Matcher matcher = urlPattern.matcher(videoUrl);
                        if ((!matcher.matches()))
                            Toast.makeText(this, "Please enter valid youtube url", Toast.LENGTH_SHORT).show();
                        else uploadVideo(videoTitle, videoDescription, videoUrl);


                    } else
                        Toast.makeText(this, "Title length must not be greater than 50", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(this, "Please write title for your Video", Toast.LENGTH_SHORT).show();
                break;


        }
    }

    /**
     * Called only after validation passes. It builds the body, sends one POST and handles the
     * result asynchronously in the two listeners below.
     */
    private void uploadVideo(final String videoTitle, final String videoDescription, final String videoUrl) {
        // Not cancelable, so the user cannot leave the dialog until a callback dismisses it.
        final ProgressDialog loading = ProgressDialog.show(this, "Uploading Video", "Please wait...", false, false);
        mLoading = loading;
        loading.show();

        // A JSONException from put is only logged, so the request is still sent with whatever keys
        // were added before it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", mPref.getTeacherId());
            jsonObject.put("batch_id", batchId);
            jsonObject.put("title", videoTitle);
            jsonObject.put("video_desc", videoDescription);
            jsonObject.put("video_url", videoUrl);
            jsonObject.put("inst_id", mPref.getInstituteID());
            jsonObject.put("owner_id", mPref.getOwnerID());

            // Logs the outgoing payload through the app's logging helper.
            AppUtil.showLogMessage("e", "upload video", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON body is sent as the POST entity and the reply is parsed as a JSONObject.
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST,
                "https://backend.example/kZD0rgbzHk/api/index.php/mobile/teacher/add_ims_video", jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Dismissed first, so the dialog does not stay up if reading the reply
                        // throws.
                        loading.dismiss();
                        AppUtil.showLogMessage("e", "video_response", response.toString());
                        try {
                            etEnterVideoUrl.setText("");
                            // If the reply has no "msg", getString throws. The catch then skips
                            // both the toast and the navigation, so the user stays on this screen.
                            Toast.makeText(ImsAddVideosActivity.this, "" + response.getString("msg"), Toast.LENGTH_SHORT).show();

                            // This activity is not finished, so it stays below the new list screen
                            // on the back stack.
                            Intent intent = new Intent(ImsAddVideosActivity.this, ImsVideosListActivity.class);
                            startActivity(intent);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // The dialog is dismissed on every failure, so the screen never stays blocked.
                loading.dismiss();
                String errorMessage = null;
                // The checks run in order, and the first subclass that matches decides the
                // message.
                if (error instanceof NetworkError) {
                    errorMessage = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    errorMessage = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    errorMessage = "Authorization failed! Please try again after some time!!";
                } else if (error instanceof ParseError) {
                    errorMessage = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    errorMessage = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    errorMessage = "Connection TimeOut! Please check your internet connection.";
                }
                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
            }
        });

        // Add the request to the RequestQueue.
        if (mQueue == null) mQueue = Volley.newRequestQueue(this);
        jsObjRequest.setTag(this);
        // The request times out after 30000 ms and is tried once with no retries, so a slow server
        // gives a TimeoutError instead of sending the upload again.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queuing starts the request; Volley delivers both listeners on the main thread.
        mQueue.add(jsObjRequest);
    }
}
