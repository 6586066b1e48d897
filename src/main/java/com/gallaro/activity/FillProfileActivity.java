/*
 * Collects the student's name, email and gender, plus an optional gallery photo and referral code,
 * then saves them with up to two POST requests in a row. Submit runs validation, which calls
 * saveProfile only when every check passes. saveProfile posts the details and, on status 1, stores
 * name and email in SharedPref. It then either goes home at once or first uploads the Base64 photo
 * held in imageString. goHome marks the user as logged in and replaces the whole task with
 * CommonExploreActivity, and both requests go through post, which keeps a non-cancellable progress
 * dialog up while each one runs.
 */
package com.gallaro.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.SharedPref;

import org.json.JSONException;
import org.json.JSONObject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Last sign-up step (opened with a cleared task when the account has no email yet): name, email,
 * gender, an optional photo and referral code. The student source has no endpoint for these
 * details; it follows the teacher twin (mobile/teacher/update_personal_details) under the student
 * path, and uploads the photo with S/profileimage like NewStudentProfileActivity.
 */
public class FillProfileActivity extends AppCompatActivity {
    /**
     * Request code passed to startActivityForResult and matched again in onActivityResult to
     * recognise the gallery pick.
     */
    private static final int PICK_IMAGE = 2;
    /**
     * Prefix to which saveProfile appends the endpoint names update_personal_details and
     * profileimage.
     */
    private static final String BASE = "https://api.example/kZD0rgbzHk/api/index.php/mobile/student/";

    @BindView(R.id.text_view_heading_add_picture)
    TextView textViewHeadingAddPicture;
    @BindView(R.id.et_first_name)
    EditText etFirstName;
    @BindView(R.id.view_line_1)
    View viewLine1;
    @BindView(R.id.et_email_address)
    EditText etEmailAddress;
    @BindView(R.id.view_line_2)
    View viewLine2;
    @BindView(R.id.radio_male)
    RadioButton radioMale;
    @BindView(R.id.radio_female)
    RadioButton radioFemale;
    @BindView(R.id.gender_radio_group)
    RadioGroup genderRadioGroup;
    @BindView(R.id.image_user)
    ImageView imageUser;
    @BindView(R.id.rl_user_image)
    RelativeLayout rlUserImage;
    @BindView(R.id.text_view_open_reffral_code)
    TextView textViewOpenReffralCode;

    private SharedPref mPref;
    /**
     * Both start empty. imageString stays empty until a picture is decoded, and saveProfile skips
     * the upload while it is empty. referralCode is sent as it is, so an empty string goes out
     * when no code was entered.
     */
    private String imageString = "", referralCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_profile);
        ButterKnife.bind(this);
        mPref = SharedPref.getInstance(getApplicationContext());
    }

    @OnClick({R.id.rl_user_image, R.id.text_view_open_reffral_code, R.id.submit_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_user_image:
                // Opens a picker over the shared image collection; the chosen image arrives in
                // onActivityResult under PICK_IMAGE.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE);
                break;
            case R.id.text_view_open_reffral_code:
                final EditText input = new EditText(this);
                input.setHint("Referral code");
                // Prefills the dialog with the last accepted code so that reopening it lets the
                // user edit that code.
                input.setText(referralCode);
                new AlertDialog.Builder(this).setTitle("Enter referral code").setView(input)
                        .setPositiveButton("OK", (d, w) -> {
                            // An entry of only spaces trims to empty and clears the stored code.
                            // The label keeps its previous text, because it is only updated for a
                            // non-empty code.
                            referralCode = input.getText().toString().trim();
                            if (!referralCode.isEmpty()) textViewOpenReffralCode.setText(referralCode);
                        }).setNegativeButton("Cancel", null).show();
                break;
            case R.id.submit_button:
                validation();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the picker or getting back no URI leaves the previous picture and imageString
        // unchanged.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                imageUser.setImageBitmap(bitmap);
                // Reached only after decoding and display succeed; if decoding throws, the earlier
                // imageString is kept and only the toast appears.
                imageString = AppUtil.convertImageToBaseCode(bitmap);
            } catch (Exception e) {
                Toast.makeText(this, "Please try some other image", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Checks run in this order and stop at the first failure, so each tap shows at most one
     * message, and the request is made only when all of them pass.
     */
    private void validation() {
        String name = etFirstName.getText().toString().trim();
        String email = etEmailAddress.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(this, "Please Enter Your Name", Toast.LENGTH_SHORT).show();
        } else if (!AppUtil.isValidEmail(email)) {
            Toast.makeText(this, "Please Enter Valid Email Address", Toast.LENGTH_SHORT).show();
        } else if (genderRadioGroup.getCheckedRadioButtonId() == -1) {
            Toast.makeText(this, "Please select gender", Toast.LENGTH_SHORT).show();
        } else if (!AppUtil.isConnectedToInternet(this)) {
            AppUtil.showCustomDialog(this, "Please check your internet connection or try again later");
        } else {
            saveProfile(name, email, radioMale.isChecked() ? "Male" : "Female");
        }
    }

    private void saveProfile(final String name, final String email, String gender) {
        JSONObject object = new JSONObject();
        try {
            // Splits at the first space: "First Middle Last" gives first_name "First" and
            // last_name "Middle Last", and a single word gives an empty last name. The name was
            // trimmed in validation, so index 0 cannot occur and -1 means one word.
            int space = name.indexOf(' ');
            object.put("student_id", mPref.getUserId());
            object.put("first_name", space > 0 ? name.substring(0, space) : name);
            object.put("last_name", space > 0 ? name.substring(space + 1).trim() : "");
            object.put("email", email);
            object.put("gender", gender);
            object.put("referral_code", referralCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(BASE + "update_personal_details", object, response -> {
            // Any status other than 1, including a missing one (optInt then gives 0), shows the
            // server's msg and stops, and nothing is stored locally.
            if (response.optInt("status") != 1) {
                AppUtil.showCustomDialog(FillProfileActivity.this, response.optString("msg"));
                return;
            }
            // Stored only after the server accepted the details, and before the optional photo
            // upload.
            mPref.setUserName(name);
            mPref.setUserEmail(email);
            if (imageString.isEmpty()) {
                goHome();
                return;
            }
            JSONObject image = new JSONObject();
            try {
                image.put("student_id", mPref.getUserId());
                image.put("profile_img", imageString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Login is completed only from this success listener. A failed upload ends in post's
            // error handler, which leaves the user on this screen with the details already saved.
            post(BASE + "profileimage", image, r -> {
                // A null or absent image key keeps whatever picture SharedPref already held.
                if (!r.isNull("image")) mPref.setUserImage(r.optString("image"));
                goHome();
            });
        });
    }

    private void goHome() {
        mPref.setLoginState(true);
        Intent intent = new Intent(this, CommonExploreActivity.class);
        // CLEAR_TASK together with NEW_TASK removes this screen and every earlier one from the
        // task, so pressing back on the home screen leaves the app instead of returning to
        // sign-up.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Used by both requests: shows the dialog, sends one JSON POST and forwards only successful
     * replies to listener. Errors are handled here and never reach listener.
     */
    private void post(String url, JSONObject object, final Response.Listener<JSONObject> listener) {
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        // The isFinishing checks avoid showing or dismissing a dialog for an activity that is
        // already closing.
        if (!isFinishing()) pDialog.show();
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, url, object, response -> {
            if (!isFinishing()) pDialog.dismiss();
            AppUtil.showLogMessage("e", "response", response.toString());
            listener.onResponse(response);
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and missing connections get a toast; any other error just closes
                // the dialog silently.
                if (error instanceof TimeoutError)
                    Toast.makeText(FillProfileActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                if (error instanceof NoConnectionError)
                    Toast.makeText(FillProfileActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                if (!isFinishing()) pDialog.dismiss();
            }
        });
        // 30-second timeout with zero retries, so a POST is sent exactly once and a slow save
        // fails after that single attempt.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued under the tag "fill_profile".
        AppController.getInstance().addToRequestQueue(jsonObjReq, "fill_profile");
    }
}
