/*
 * Lets a student request a home tutor. It loads the tutor's classes from the server into a
 * spinner, and picking a class loads that class's subjects. The student picks subjects in a
 * full-screen dialog, and the chosen ones appear as deletable tags. The address comes from a map
 * screen started for a result, and the fee amount and its hour or month type come from the form.
 * When the book button is pressed, the state gathered across these steps is checked, turned into a
 * SessionReqestModel, serialised to JSON and posted, and a success message closes the screen. All
 * three network calls are Volley POSTs with a blocking progress dialog, a 30 second timeout and no
 * retries.
 */
package com.gallaro.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.android.volley.RetryPolicy;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cunoraz.tagview.Tag;
import com.cunoraz.tagview.TagView;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.gallaro.R;
import com.gallaro.adapter.HomeTutorSubjectsAdapter;
import com.gallaro.app.AppController;
import com.gallaro.fragment.ProfileFragment;
import com.gallaro.model.HomeTutorClassMainModel;
import com.gallaro.model.HomeTutorClassModel;
import com.gallaro.model.HomeTutorSubjectsMainModel;
import com.gallaro.model.HomeTutorSubjectsModel;
import com.gallaro.model.MainModelExplore;
import com.gallaro.model.SessionReqestModel;
import com.gallaro.teacherapp.activity.MapsActivityTeacher;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class DemoBookActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_label_address)
    TextView tvLabelAddress;
    @BindView(R.id.edit_text_pin_code)
    EditText editTextPinCode;
    @BindView(R.id.tv_label_additional_info)
    TextView tvLabelAdditionalInfo;
    @BindView(R.id.edit_text_additinal_info)
    EditText editTextAdditinalInfo;

    @BindView(R.id.rl_choose_subject)
    RelativeLayout rlChooseSubject;
    @BindView(R.id.book_class)
    Button bookClass;
    @BindView(R.id.text_view_label)
    TextView textViewLabel;

    @BindView(R.id.text_view_select_class)
    TextView textViewSelectClass;
    @BindView(R.id.class_spinner)
    AppCompatSpinner classSpinner;
    @BindView(R.id.ll_spinner)
    LinearLayout llSpinner;
    @BindView(R.id.text_view_select_subject)
    TextView textViewSelectSubject;

    @BindView(R.id.tag_group_subject)
    TagView tagGroupSubject;
    @BindView(R.id.et_fees)
    EditText etFees;
    @BindView(R.id.radio_per_hour)
    RadioButton radioPerHour;
    @BindView(R.id.radio_per_month)
    RadioButton radioPerMonth;
    @BindView(R.id.fees_type_radio_group)
    RadioGroup feesTypeRadioGroup;
    @BindView(R.id.subject_rl)
    RelativeLayout subjectRl;
    /**
     * Classes from the last successful class response; a spinner position is used as an index into
     * this list when a class is picked.
     */
    private List<HomeTutorClassModel> class_list;

    /**
     * Every subject offered for the current class. Its isSelected flags drive the check marks in
     * the subject dialog and are reset or re-marked there.
     */
    private List<HomeTutorSubjectsModel> mListSubjectModel;
    /**
     * Subjects the student confirmed, in the same order as the tags in tagGroupSubject, so a tag's
     * position is also its index here. Null until the dialog's submit button is first pressed, and
     * cleared when another class is picked.
     */
    private List<HomeTutorSubjectsModel> mListSelctedSubjectForServer;
    private String teacherId;
    private String class_name = "";
    private String class_id = "";
    /**
     * Filled from the map screen's result. address stays null (and booking asks for it) until that
     * result carries a place name or coordinates that the geocoder finds an address for.
     */
    private String address, city_name = "", state = "", pincode = "";
    /**
     * Coordinates as strings from the map result. They stay null until a place has been picked and
     * are sent as they are in the booking request.
     */
    private String lat, lng;
    /**
     * Simple class name, used as the log tag for location results.
     */
    private String TAG = getClass().getSimpleName();
    /**
     * Request code for the map screen, matched in onActivityResult.
     */
    public static int ADDRESS_ACTIVITY = 3;
    /**
     * Sent as fees_type; it stays Hour unless the radio group reports a change.
     */
    private String feeType = "Hour";
    /**
     * Optional role from the launching intent, passed unchanged to the booking request; null when
     * the extra is absent.
     */
    private String userrole;

    /**
     * Maps the toolbar's up arrow to the normal back action and leaves other items to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else return super.onOptionsItemSelected(item);

    }

    /**
     * Binds views, sets up the toolbar with an up arrow and reads the launch extras. Class loading
     * starts here only when a teacher_id extra is present; without it the spinner stays empty and
     * no subjects can be chosen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo_book);
        ButterKnife.bind(this);

        AppUtil.setUpToolBar(toolbar, DemoBookActivity.this, "Request Teacher");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        if (getIntent().hasExtra("teacher_id")) {

            teacherId = getIntent().getStringExtra("teacher_id");
            getClasses(teacherId);

        }
        if (getIntent().hasExtra("user_role")) {
            userrole = getIntent().getStringExtra("user_role");

        }
        // Keeps feeType in step with the checked radio button. Ids other than the two known
        // buttons leave it as it was.
        feesTypeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i) {

                    case R.id.radio_per_hour:
                        feeType = "Hour";
                        break;
                    case R.id.radio_per_month:
                        feeType = "Month";
                        break;
                }
            }
        });

    }

    /**
     * Posts the teacher id and fills the class spinner from the reply. Picking a spinner item then
     * chains into getSubjects, so this call starts the whole selection flow.
     */
    public void getClasses(String teacher_id) {

        // Non-cancelable, so the form can't be used mid-load; each callback dismisses it.
        final ProgressDialog pDialog = new ProgressDialog(DemoBookActivity.this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        final JSONConverter<HomeTutorClassMainModel> jsonConverter = new JSONConverter<>();
        JSONObject object = new JSONObject();
        // A failed put is only logged, and the request still goes out with whatever the object
        // holds.
        try {
            object.put("teacher_id", teacher_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", object.toString());
        // The request body is the teacher_id object built above; the reply is parsed into
        // HomeTutorClassMainModel, whose class list feeds the spinner.
        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.POST, "https://tutor-api.example/kZD0rgbzHk/api/index.php/mobile/student/ht_get_teacher_class", object, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                pDialog.dismiss();
                AppUtil.showLogMessage("e", "response", response.toString());
                // A null parse result leaves the screen unchanged with no message.
                HomeTutorClassMainModel classMainModel = jsonConverter.jsonToObject(response.toString(), HomeTutorClassMainModel.class);
                if (classMainModel != null) {
                    // Only status 1 fills the spinner; any other status shows the server's message
                    // if it sent one. Status 1 with a missing or empty class list shows nothing.
                    if (classMainModel.getStatus() == 1) {
                        if (classMainModel.getClasse_s() != null && classMainModel.getClasse_s().size() > 0) {
                            class_list = new ArrayList<>();
                            // Spinner labels are the class streams, added only for entries with a
                            // non-null id.
                            List<String> list = new ArrayList<String>();
                            for (HomeTutorClassModel classModel : classMainModel.getClasse_s()) {
                                if (classModel.getId() != null) {
                                    class_list.add(classModel);
                                    list.add(classModel.getStream());
                                }
                            }

                            final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(DemoBookActivity.this, R.layout.listitems_layout, R.id.title, list);
                            // Setting the adapter makes the spinner select its first item after
                            // layout. That fires onItemSelected, so subjects for the first class
                            // load without a tap.
                            classSpinner.setAdapter(arrayAdapter);
                            arrayAdapter.notifyDataSetChanged();
                            classSpinner
                                    .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            classSpinner.setSelection(position);
                                            if (mListSelctedSubjectForServer != null) {
                                                mListSelctedSubjectForServer.clear();
                                            }
                                            mListSubjectModel = null;
                                            class_id = class_list.get(position).getId();
                                            class_name = class_list.get(position).getStream();
                                            // Tags are removed only when getClipChildren returns
                                            // true; the same guard is used before tags are rebuilt
                                            // on submit.
                                            if (tagGroupSubject.getClipChildren()) {
                                                tagGroupSubject.removeAll();
                                            }
                                            getSubjects(class_id, teacher_id);
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {

                                        }
                                    });

                        }
                    } else {
                        if (classMainModel.getMsg() != null) {
                            Toast.makeText(DemoBookActivity.this, classMainModel.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and lost connections get a toast. Every other error is just logged
                // before the dialog is dismissed.
                if (error instanceof TimeoutError) {
                    Toast.makeText(DemoBookActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }

                if (error instanceof NoConnectionError) {
                    Toast.makeText(DemoBookActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }

                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        });
        // A 30000 ms socket timeout with a retry count of 0 means one attempt only, so a slow
        // server produces the timeout toast after about 30 seconds.
        int socketTimeout = 30000;//30 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        obreq.setRetryPolicy(policy);
        // Take the volley request and put on the Queue
        AppController.getInstance().addToRequestQueue(obreq, "getsubjects");
    }

    /**
     * Posts the class and teacher ids. On status 1 with a non-empty list, it makes the reply the
     * master subject list and installs the tag delete handler. It does not open the subject
     * dialog; that happens when rl_choose_subject is tapped.
     */
    public void getSubjects(String classId, String teacherId) {

        final ProgressDialog pDialog = new ProgressDialog(DemoBookActivity.this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        final JSONConverter<HomeTutorSubjectsMainModel> jsonConverter = new JSONConverter<>();
        JSONObject object = new JSONObject();
        try {
            object.put("class_id", classId);
            object.put("teacher_id", teacherId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", object.toString());
        // The body carries class_id and teacher_id for the class just picked.
        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.POST, "https://tutor-api.example/kZD0rgbzHk/api/index.php/mobile/student/ht_get_teacher_subjects", object, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                pDialog.dismiss();
                AppUtil.showLogMessage("e", "response", response.toString());
                HomeTutorSubjectsMainModel classMainModel = jsonConverter.jsonToObject(response.toString(), HomeTutorSubjectsMainModel.class);
                if (classMainModel != null) {
                    // A status other than 1, or status 1 with no subjects, only shows the server
                    // message; mListSubjectModel is not touched in those cases.
                    if (classMainModel.getStatus() == 1) {

                        if (classMainModel.getSubjects() != null && classMainModel.getSubjects().size() > 0) {

                            mListSubjectModel = new ArrayList<>();
                            mListSubjectModel = classMainModel.getSubjects();

                            // Installed on each successful load, replacing the earlier handler, so
                            // it always reads the current master list.
                            tagGroupSubject.setOnTagDeleteListener(new TagView.OnTagDeleteListener() {
                                @Override
                                public void onTagDeleted(TagView tagView, Tag tag, int position) {

                                    // Work happens only when a selection exists. position is used
                                    // both for the tag and for the list, which relies on submit
                                    // having added them in the same order.
                                    if (mListSelctedSubjectForServer != null && mListSelctedSubjectForServer.size() > 0) {

                                        tagView.remove(position);

                                        // Clears the flag on every master subject whose trimmed
                                        // name matches any still-selected subject, not only the
                                        // deleted one. Example: with Maths and Physics selected,
                                        // deleting Maths unmarks both, and openDilougeSubjects
                                        // re-marks Physics from the selection list the next time
                                        // it opens.
                                        for (int i = 0; i < mListSubjectModel.size(); i++) {
                                            for (int j = 0; j < mListSelctedSubjectForServer.size(); j++) {
                                                if (mListSelctedSubjectForServer.get(j).getSubject().trim().equals(mListSubjectModel.get(i).getSubject().trim())) {
                                                    mListSubjectModel.get(i).setSelected(false);
                                                }

                                            }
                                        }
                                        // Removing by the same index as the tag keeps the list and
                                        // the tags aligned.
                                        mListSelctedSubjectForServer.remove(position);
                                        if (mListSelctedSubjectForServer.isEmpty()) {

                                        }
                                    }
                                }
                            });
                        } else {
                            if (classMainModel.getMsg() != null) {
                                Toast.makeText(DemoBookActivity.this, classMainModel.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        if (classMainModel.getMsg() != null) {
                            Toast.makeText(DemoBookActivity.this, classMainModel.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError) {
                    Toast.makeText(DemoBookActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }

                if (error instanceof NoConnectionError) {
                    Toast.makeText(DemoBookActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }

                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        });
        int socketTimeout = 30000;//30 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        obreq.setRetryPolicy(policy);
        // Take the volley request and put on the Queue
        AppController.getInstance().addToRequestQueue(obreq, "getsubjects");
    }

    /**
     * One handler for the three clickable views, wired by the Butter Knife bind call in onCreate.
     */
    @OnClick({R.id.rl_choose_subject, R.id.book_class, R.id.edit_text_pin_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_choose_subject:
                // Without a loaded subject list the tap does nothing.
                if (mListSubjectModel != null) {
                    openDilougeSubjects(mListSubjectModel);
                }
                break;
            case R.id.book_class:
                // A stored user id of "000" routes to the details prompt instead of booking.
                if (SharedPref.getInstance(getApplicationContext()).getUserId().equals("000")) {
                    gotoMobileNumberScreen();
                } else {
                    validationData();
                }


                break;
            case R.id.edit_text_pin_code:
                // The map screen opens only when both location permissions are already granted;
                // otherwise this tap just asks for them.
                if (checkAndRequestPermissions()) {

                    Intent intent = new Intent(DemoBookActivity.this, MapsActivityTeacher.class);
                    startActivityForResult(intent, ADDRESS_ACTIVITY);
                }
                break;
        }

    }

    /**
     * Checks, in order, for at least one subject, an address that isn't null and a non-empty fees
     * text, showing one toast for the first failure. When all pass, it copies the screen state
     * into a SessionReqestModel, serialises it and hands the JSON string to demoBookRequest.
     */
    private void validationData() {
        String additionalInfo = editTextAdditinalInfo.getText().toString().trim();

        // Trimmed, so fees made only of spaces count as empty.
        String fees = etFees.getText().toString().trim();
        if (mListSelctedSubjectForServer != null && mListSelctedSubjectForServer.size() != 0) {
            if (address == null) {
                Toast.makeText(DemoBookActivity.this, "Please Fill Your Address", Toast.LENGTH_SHORT).show();
            } else if (fees.isEmpty()) {
                Toast.makeText(DemoBookActivity.this, "Please Enter Your Fees", Toast.LENGTH_SHORT).show();
            } else {

                SessionReqestModel authorisationRequestModel = new SessionReqestModel();
                authorisationRequestModel.setClass_id(class_id);
                authorisationRequestModel.setClass_name(class_name);
                authorisationRequestModel.setSubjects(mListSelctedSubjectForServer);
                // The student id is read from shared preferences at booking time, not kept on the
                // screen.
                authorisationRequestModel.setStudent_id(SharedPref.getInstance(getApplicationContext()).getUserId());
                authorisationRequestModel.setTeacher_id(teacherId);
                authorisationRequestModel.setAddress(address);
                authorisationRequestModel.setFees_type(feeType);
                authorisationRequestModel.setFees(fees);
                authorisationRequestModel.setAdd_info(additionalInfo);
                // lat and lng are still null here if no place was picked.
                authorisationRequestModel.setStd_lat(lat);
                authorisationRequestModel.setStd_long(lng);
                authorisationRequestModel.setUser_role(userrole);
                JSONConverter<SessionReqestModel> converter = new JSONConverter<>();
                String data = converter.objectToJson(authorisationRequestModel);
                AppUtil.showLogMessage("e", "data", data);

                demoBookRequest(data);

            }

        } else {
            Toast.makeText(DemoBookActivity.this, "Please Select Subjects", Toast.LENGTH_SHORT).show();
        }


    }
    /**
     * Posts the prepared JSON string as the body of a JsonObjectRequest and closes the screen on
     * success. The progress dialog shows a custom layout on a transparent window, with
     * setContentView called after show().
     */
    private void demoBookRequest(String data)
    {
        final ProgressDialog pDialog = new ProgressDialog(DemoBookActivity.this);
        pDialog.show();
        pDialog.setContentView(R.layout.elemento_progress_splash);
        pDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pDialog.setCancelable(false);
        final JSONConverter<MainModelExplore> jsonConverter = new JSONConverter<>();
        AppUtil.showLogMessage("e", "parameter", data.toString());
        JsonObjectRequest obreq = new JsonObjectRequest(Request.Method.POST, "https://tutor-api.example/kZD0rgbzHk/api/index.php/mobile/student/all_demo_std_request", JSONConverter.toJSONObject(data), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e", "response", response.toString());
                pDialog.dismiss();
                MainModelExplore sessionApproveReject = jsonConverter.jsonToObject(response.toString(), MainModelExplore.class);
                if (sessionApproveReject != null) {

                    // Status is compared as text, so a numeric 1 from the model matches. The
                    // screen finishes only when status is 1 and a message is present; a success
                    // without a message leaves it open.
                    if (String.valueOf(sessionApproveReject.getStatus()).equals("1")) {
                        if (sessionApproveReject.getMsg() != null) {
                            Toast.makeText(DemoBookActivity.this, sessionApproveReject.getMsg(), Toast.LENGTH_SHORT).show();
                            finish();

                        }


                    } else {
                        if (sessionApproveReject.getMsg() != null) {
                            Toast.makeText(DemoBookActivity.this, sessionApproveReject.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }


            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError) {
                    Toast.makeText(DemoBookActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }

                if (error instanceof NoConnectionError) {
                    Toast.makeText(DemoBookActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }

                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        });
        // Same single-attempt policy as the other calls, so Volley never re-posts a booking on its
        // own.
        int socketTimeout = 30000;//30 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        obreq.setRetryPolicy(policy);
        // Take the volley request and put on the Queue
        AppController.getInstance().addToRequestQueue(obreq, "join_demo");
    }

    /**
     * Returns true only when both coarse and fine location are granted. Otherwise it asks only for
     * the missing ones under request code 1 and returns false, so the caller opens nothing on this
     * tap.
     */
    private boolean checkAndRequestPermissions() {
        int permissionLocationC = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        int permissionLocationF = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);

        List<String> listPermissionsNeeded = new ArrayList<>();

        if (permissionLocationC != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (permissionLocationF != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray
                    (new String[listPermissionsNeeded.size()]), 1);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Asks before sending the user to MobileInputActivity. Continue starts it as a new task that
     * clears the existing one, wipes stored preferences and finishes this screen; Cancel just
     * closes the dialog.
     */
    private void gotoMobileNumberScreen() {

        AlertDialog.Builder builder = new AlertDialog.Builder(DemoBookActivity.this);

        builder.setTitle("Details not filled yet!");
        builder.setMessage("You didn't provide your details, please provide your details first");
        builder.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // The new activity starts before the preferences are cleared, and finish() runs
                // last.
                startActivity(new Intent(DemoBookActivity.this, MobileInputActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                SharedPref.getInstance(getApplicationContext()).clearPreference();

                finish();


            }
        });


        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        builder.show();
    }

    /**
     * Shows a full-screen, non-cancelable list of mList, with check state kept on the model
     * objects themselves. Opening pre-marks entries already in the selection list, and submit
     * rebuilds that list and its tags from the marked entries. The back key clears every mark
     * without changing the selection list.
     */
    private void openDilougeSubjects(final List<HomeTutorSubjectsModel> mList) {
        final Dialog dialog = new Dialog(DemoBookActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_request_book_session);
        WindowManager.LayoutParams dialogParams = new WindowManager.LayoutParams();
        dialogParams.copyFrom(dialog.getWindow().getAttributes());

        dialogParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        // Dims the screen behind the dialog strongly, on the 0.0 (none) to 1.0 (fully dark) scale.
        dialogParams.dimAmount = 0.8f;
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setAttributes(dialogParams);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // Returns true for every key, so the dialog consumes all key events. Only back acts: it
        // clears every mark in mList and dismisses.
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mList != null) {
                        for (int i = 0; i < mList.size(); i++) {

                            mList.get(i).setSelected(false);

                        }
                    }
                    dialog.dismiss();
                }
                return true;
            }

        });


        // Re-marks by trimmed subject name, so "Maths " in the selection matches "Maths" in mList.
        // Marks are only added here; other entries keep whatever flag they already have.
        if (mListSelctedSubjectForServer != null) {
            for (int i = 0; i < mList.size(); i++) {
                for (int j = 0; j < mListSelctedSubjectForServer.size(); j++) {
                    if (mListSelctedSubjectForServer.get(j).getSubject().trim().equals(mList.get(i).getSubject().trim())) {
                        mList.get(i).setSelected(true);
                    }
                }
            }
        }


        RecyclerView recyclerView = dialog.findViewById(R.id.recycler_subjects);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DemoBookActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets mList itself, so the flags left on those objects are what submit reads.
        HomeTutorSubjectsAdapter homeTutorSubjectsAdapter = new HomeTutorSubjectsAdapter(DemoBookActivity.this, mList);
        recyclerView.setAdapter(homeTutorSubjectsAdapter);

        Button buttonSubmit = (Button) dialog.findViewById(R.id.button_submit);
        TextView textViewClose = (TextView) dialog.findViewById(R.id.text_view_close);
        // The close label is hidden, leaving submit and the back key as the only ways out.
        textViewClose.setVisibility(View.GONE);
        textViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Submit replaces the selection with fresh copies carrying id, name and
                // selected=true, and adds a tag for each in list order. That shared order is what
                // lets the delete handler use one position for both. Submitting with nothing
                // marked leaves an empty list, which validationData rejects.
                dialog.dismiss();
                if (tagGroupSubject.getClipChildren()) {
                    tagGroupSubject.removeAll();
                }
                mListSelctedSubjectForServer = new ArrayList<>();


                for (HomeTutorSubjectsModel subjectModel : mList) {

                    if (subjectModel.isSelected()) {
                        HomeTutorSubjectsModel homeTutorSubjectsModel = new HomeTutorSubjectsModel();
                        homeTutorSubjectsModel.setId(subjectModel.getId());
                        homeTutorSubjectsModel.setSelected(true);
                        homeTutorSubjectsModel.setSubject(subjectModel.getSubject());
                        mListSelctedSubjectForServer.add(homeTutorSubjectsModel);
                        AppUtil.showLogMessage("e", "Checkd subjects", "Subject name " + subjectModel.getSubject() + " " + subjectModel.isSelected());
                        setTags(homeTutorSubjectsModel.getSubject(), tagGroupSubject);

                    }
                }

            }
        });

    }

    /**
     * Adds one deletable grey tag with rounded corners. Names longer than 20 characters are cut to
     * their first 19 plus "...", so a 25-character name becomes 22 characters while a 20-character
     * name is kept whole. Only the label is shortened; the selection list keeps the full name.
     */
    private void setTags(String tag, TagView tagGroup) {
        Random rd = new Random();
        if (tag.length() > 20) {
            tag = tag.substring(0, 19) + "...";
        }
        Tag mTag = new Tag(tag);
        mTag.radius = 10f;
        mTag.layoutColor = Color.parseColor("#7f7f7f");
        mTag.isDeletable = true;

        tagGroup.addTag(mTag);

    }

    /**
     * Handles only the map screen's result. On success it stores the place name, coordinates,
     * city, state and pincode from the extras and shows the name in the pin-code field. Missing
     * coordinates default to 0, which String.valueOf turns into "0.0".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADDRESS_ACTIVITY) {

            if (resultCode == RESULT_OK) {
                if (data != null) {
                    double lat_double = 0, lng_double = 0;
                    address = data.getStringExtra("place_name");
                    lat_double = data.getDoubleExtra("place_lat", 0);
                    lng_double = data.getDoubleExtra("place_lng", 0);
                    lat = String.valueOf(data.getDoubleExtra("place_lat", 0));
                    lng = String.valueOf(data.getDoubleExtra("place_lng", 0));
                    city_name = data.getStringExtra("city");
                    state = data.getStringExtra("state");
                    pincode = data.getStringExtra("pincode");
                    AppUtil.showLogMessage("e", TAG, "Lat: " + lat + "Lng: " + lng);
                    // Without a place name, the coordinates are reverse-geocoded through AppUtil,
                    // and the first match fills the address, the text field, city, state and
                    // pincode.
                    if (address != null) {
                        editTextPinCode.setText(address);
                    } else {
                        List<Address> addresses = AppUtil.getCompleteAddressString(this, lat_double, lng_double);
                        if (addresses != null) {
                            if (addresses.size() > 0) {
                                Address address_location = addresses.get(0);
                                address = address_location.getAddressLine(0);
                                city_name = address_location.getLocality();
                                state = address_location.getAdminArea();
                                String country = address_location.getCountryName();
                                pincode = address_location.getPostalCode();
                                String knownName = address_location.getFeatureName();
                                editTextPinCode.setText(address);
                                AppUtil.showLogMessage("e", "address", "" + address);
                            }
                        }
                    }
                }


            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                AppUtil.showLogMessage("e", TAG, status.getStatusMessage());
            }
        }

    }
}
