/*
 * Plays a looping video from the "url" extra in a VideoView with a MediaController, showing a
 * progress bar until playback is ready. When the video is prepared and "std_star" is "0", a
 * Handler posts myRunnable ten seconds later to open a rating bottom sheet. Sending a rating posts
 * it through rateingApi and, on success, marks the file rated in the local database. onPause saves
 * the playback position and onResume seeks back to it, while onDestroy cancels any pending rating
 * callback.
 */
package com.gallaro.activity;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.fragment.ProfileFragment;
import com.gallaro.model.OTPResponseModel;
import com.gallaro.roomdatabase.DatabaseClient;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewVideoActivity extends AppCompatActivity {
    @BindView(R.id.video_view)
    VideoView videoView;
    private MediaController mediacontroller;
    private Uri uri;
    /**
     * Read by myRunnable when it fires, so the values set from extras at the end of onCreate are
     * the ones sent with the rating.
     */
    private String material_id, file_name, std_star;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    private Handler myHandler;
    /**
     * Playback position in milliseconds saved in onPause; it starts at 0, so the first onResume
     * seeks to the beginning.
     */
    private int stopPosition;

    private void openRatingDilouge(final String material_id, final String file_name) {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);
        // Inflating against the decor view with attach false gives the layout proper ViewGroup
        // layout parameters without adding it there.
        final View sheetView = LayoutInflater.from(this).inflate(R.layout.layout_content_rating, (ViewGroup) getWindow().getDecorView().getRootView(), false);
        mBottomSheetDialog.setContentView(sheetView);
        // setContentView must come first: only then is sheetView inside the dialog's sheet
        // container, whose behavior is read here through the parent.
        final BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from((View) sheetView.getParent());
        mBottomSheetDialog.setOnShowListener((DialogInterface.OnShowListener) (dialog) -> {
            // The peek height is set once the sheet is shown and laid out, so getHeight is real;
            // the 20 px extra keeps the whole sheet visible, e.g. a 400 px sheet gets a 420 px
            // peek.
            sheetBehavior.setPeekHeight(sheetView.getHeight()+20);
        });
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.setCanceledOnTouchOutside(false);

        final RatingBar ratingBar = sheetView.findViewById(R.id.rating_content);
        Button btnSend = sheetView.findViewById(R.id.btn_send);

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

            }
        });

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                float val = ratingBar.getRating();
                // Zero means no star was chosen, so the request is not sent and the sheet stays
                // open.
                if (val == 0) {
                    Toast.makeText(ViewVideoActivity.this, "Please Choose ratings between 1 to 5 stars", Toast.LENGTH_SHORT).show();
                } else {
                    rateingApi(material_id, file_name, val);
                    mBottomSheetDialog.dismiss();
                }
            }
        });
        mBottomSheetDialog.show();



    }

    /**
     * Same request as the PDF viewer: the rating goes out as text, e.g. 3 stars as "3.0", and a
     * status of "1" triggers the database update.
     */
    private void rateingApi(String material_id, final String file_name, final float ratings) {
        final JSONConverter jsonConverter = new JSONConverter();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("matrial_id", material_id);
            jsonObject.put("file_name", file_name);
            jsonObject.put("user_id", SharedPref.getInstance(this).getUserId());
            jsonObject.put("user_type", "STUDENT");
            jsonObject.put("comment", "");
            jsonObject.put("rating", "" + ratings);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://app.example/kZD0rgbzHk/api/index.php/mobile/student/study_material_file_review", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e", "response", response.toString());
                OTPResponseModel otpResponseModel = jsonConverter.jsonToObject(response.toString(), OTPResponseModel.class);
                if (otpResponseModel != null && otpResponseModel.getStatus() != null && String.valueOf(otpResponseModel.getStatus()).equals("1")) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Runs off the main thread because Room rejects main-thread queries by
                            // default.
                            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().downloadDao().updateRatingStatus(file_name);
                        }
                    }).start();
                    if (otpResponseModel.getMsg() != null) {
                        Toast.makeText(ViewVideoActivity.this, otpResponseModel.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and missing connections get a toast; every error is logged.
                if (error instanceof TimeoutError) {
                    Toast.makeText(ViewVideoActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }

                if (error instanceof NoConnectionError) {
                    Toast.makeText(ViewVideoActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
            }
        });


        // 30 second timeout and no retries, so a failed rating is reported once.
        request.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                1.0f));
        AppController.getInstance().addToRequestQueue(request, "getEventsList");
    }


    @Override
    public void onDestroy() {
        // Removing the callback keeps the rating sheet from opening after the activity is gone.
        if (myHandler != null)
            myHandler.removeCallbacks(myRunnable);
        super.onDestroy();
    }

    private Runnable myRunnable = new Runnable() {
        public void run() {
            openRatingDilouge(material_id, file_name);


        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_video);
        ButterKnife.bind(this);

        // Anchoring to the video view places the controller's buttons over it.
        mediacontroller = new MediaController(this);


        // Set the media controller buttons
        mediacontroller.setAnchorView(videoView);

        // Set the MediaController instance to a video view instance

        if (getIntent().hasExtra("url")) {
            // All playback setup, including the prepared listener and so the rating timer, happens
            // only when "url" is present.
            uri = Uri.parse(getIntent().getStringExtra("url"));


            videoView.setMediaController(mediacontroller);
            videoView.setVideoURI(uri);


            // The screen size in pixels is set as the minimum size, so the view asks for the full
            // display.
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int height = dm.heightPixels;
            int width = dm.widthPixels;
            videoView.setMinimumWidth(width);
            videoView.setMinimumHeight(height);
            videoView.requestFocus();


            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                // Close the progress bar and play the video
                public void onPrepared(MediaPlayer mp) {

                    // Keeps the player so onPause can control it directly.
                    ViewVideoActivity.this.mp = mp;
                    // Hiding the bar marks the video as ready; before this the bar covers the wait
                    // for the stream to load.
                    progressBar.setVisibility(View.GONE);
                    // Looping means the video never completes, so it keeps playing until the user
                    // leaves.
                    mp.setLooping(true);

                    videoView.start();
                    // The rating timer starts on every prepare, not in onCreate, so the ten
                    // seconds count from playback; a second prepare replaces the pending callback.
                    if (getIntent().hasExtra("std_star")) {
                        std_star = getIntent().getStringExtra("std_star");
                        if (std_star != null && std_star.equals("0")) {
                            if (myHandler != null)
                                myHandler.removeCallbacks(myRunnable);
                            myHandler = new Handler();
                            myHandler.postDelayed(myRunnable, 10000);

                        }
                    }
                }

            });
        }

        if (getIntent().hasExtra("file_name")) {
            file_name = getIntent().getStringExtra("file_name");
        }
        if (getIntent().hasExtra("material_id")) {
            material_id = getIntent().getStringExtra("material_id");
        }

    }

    /**
     * Set in onPrepared and cleared in onPause.
     */
    private MediaPlayer mp;

    @Override
    public void onPause() {
        super.onPause();
        // The player is paused and then dropped, so onResume's mp branch is skipped until
        // onPrepared sets it again.
        if (mp != null) {
            mp.pause();
            mp = null;
        }
        // The position is saved before pausing, so onResume can seek back to it.
        stopPosition = videoView.getCurrentPosition();
        videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Until the video is prepared again after a pause mp is null and only the VideoView calls apply.
        if (mp != null) {
            mp.start();
        }
        // Seeks to the saved position before starting; for example, pausing at 12000 ms resumes
        // from 12 seconds.
        videoView.seekTo(stopPosition);
        videoView.start();
    }


}
