/*
 * Shows a short welcome with the teacher's photo and name, asks the server to send a welcome
 * message, and after four seconds opens the home screen. The request and the timed navigation run
 * independently: the timer fires whatever the request's outcome, and a successful response is only
 * logged. onDestroy cancels the pending navigation so it cannot run after the screen is gone.
 */
package com.gallaro.teacherapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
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
import com.squareup.picasso.Picasso;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.utils.AppUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONException;
import org.json.JSONObject;

public class WelcomeScreenActivityTeacher extends AppCompatActivity {

    @BindView(R.id.image_user)
    CircleImageView imageUser;
    @BindView(R.id.text_view_welcome)
    TextView textViewWelcome;
    @BindView(R.id.text_view_teacher_name)
    TextView textViewTeacherName;
    @BindView(R.id.text_view_message)
    TextView textViewMessage;
    /**
     * Holds the tutor label chosen from the type extra.
     */
    private String type;
    private final Handler handler = new Handler();
    private Runnable navigateRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_screen_teacher);
        ButterKnife.bind(this);
        // Maps the type extra "2", "1" or "3" to the home, institute or non-academic tutor label;
        // any other value, or a missing extra, leaves type null.
        if (getIntent().getStringExtra("type") != null) {
            String teacherType = getIntent().getStringExtra("type");
            if (teacherType.equalsIgnoreCase("2")) {
                type = getString(R.string.home_tutor_text);
            } else if (teacherType.equalsIgnoreCase("1")) {
                type = getString(R.string.institute_tutor_text);
            } else if (teacherType.equalsIgnoreCase("3")) {
                type = getString(R.string.non_academic_tutor_text);
            }
        }
        // Loads the photo only when a stored URL is non-empty; otherwise the layout's own image
        // stays. The placeholder shows while Picasso downloads.
        if (!SharedPrefTeacher.getInstance(WelcomeScreenActivityTeacher.this).getTeacherImageUrl().isEmpty()) {
            Picasso.with(WelcomeScreenActivityTeacher.this).load(SharedPrefTeacher.getInstance(WelcomeScreenActivityTeacher.this).getTeacherImageUrl())
                    .placeholder(R.drawable.ic_user_teacher)
                    .into(imageUser);
        }
        textViewTeacherName.setText(SharedPrefTeacher.getInstance(WelcomeScreenActivityTeacher.this).getTeacherName());

        //send welcome message to tutor.. its a api call..
        sendWelcomeMessageToTeacher();

        // Keeps the runnable in a field so onDestroy can remove it; the 4000 ms delay is how long
        // the welcome stays on screen.
        handler.postDelayed(navigateRunnable = new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(WelcomeScreenActivityTeacher.this, NewHomeActivityTeacher.class);
                intent.putExtra("type", SharedPrefTeacher.getInstance(WelcomeScreenActivityTeacher.this).getUserType());
                // Clears the task so Back from the home screen does not return to this welcome.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        }, 4000);
    }

    @Override
    protected void onDestroy() {
        // Without this, leaving within the four seconds would still start the home screen later.
        handler.removeCallbacks(navigateRunnable);
        super.onDestroy();
    }

    /**
     * Posts the stored teacher id; success only logs and failure shows a toast, and neither
     * affects navigation.
     */
    private void sendWelcomeMessageToTeacher() {
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("teacher_id", SharedPrefTeacher.getInstance(WelcomeScreenActivityTeacher.this).getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "resquest", paramsObject.toString());
        //api call for sending a welcome message to the tutor
        JsonObjectRequest sendWelcomeMessageRequest = new JsonObjectRequest(Request.Method.POST, "https://tutorapp.example/kZD0rgbzHk/api/index.php/mobile/teacher/send_welcome_message"
                , paramsObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        AppUtil.showLogMessage("e", "send_welcome_message", response.toString());
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = null;
                // Branch order matters: in Volley, NoConnectionError extends NetworkError, so the
                // first branch already catches it.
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
                Toast.makeText(WelcomeScreenActivityTeacher.this, message, Toast.LENGTH_SHORT).show();
            }
        });
        // Uses a 30-second timeout with no retries.
        sendWelcomeMessageRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Sent through the app-wide queue under a tag, which lets that queue cancel it by name.
        AppController.getInstance().addToRequestQueue(sendWelcomeMessageRequest, "send_welcome_message");
    }
}
