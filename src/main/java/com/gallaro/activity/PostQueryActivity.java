/*
 * Shows a form where a student asks for a tutor, fills its three dependent spinners from the
 * server and posts the query. Course, class and subject lists load in a chain: the course
 * spinner's selection requests classes, and the class spinner's selection clears the subjects and
 * requests new ones. Each selection writes the chosen id and name into fields that the submit
 * handler later reads, and the radio groups and the map picker fill the remaining fields the same
 * way. On resume the activity checks the device location settings through Google Play services and
 * may show a resolution dialog, whose result, like the picker's, comes back through
 * onActivityResult.
 */
package com.gallaro.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.fragment.ProfileFragment;
import com.gallaro.model.ClassModel;
import com.gallaro.model.MainModelExplore;
import com.gallaro.model.SerchAtglanceModel;
import com.gallaro.model.SubjectDataModel;
import com.gallaro.model.SubjectMainModel;
import com.gallaro.teacherapp.activity.MapsActivityTeacher;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each of the four network calls builds a JSON body and shows a non-cancelable progress dialog. It
 * posts through the app's shared Volley queue with a single 30-second attempt and dismisses the
 * dialog in both the response listener and the error listener. Responses are mapped to model
 * objects by JSONConverter, and a null mapping is treated as nothing to show.
 */
public class PostQueryActivity extends AppCompatActivity {


    /**
     * Request code for the map picker started from the location field; onActivityResult compares
     * against it, so it must stay distinct from 555, which the location-settings dialog uses.
     */
    public static int ADDRESS_ACTIVITY = 3;
    /**
     * ButterKnife assigns these view fields in onCreate's bind call, so they are null before it
     * and every use below must come after it.
     */
    @BindView(R.id.image_view_class)
    ImageView imageViewClass;
    @BindView(R.id.image_view_course)
    ImageView imageViewCourse;
    @BindView(R.id.image_view_subject)
    ImageView imageViewSubject;
    @BindView(R.id.check_on_line_class)
    CheckBox checkOnLineClass;
    @BindView(R.id.radio_home_tutor)
    RadioButton radioHomeTutor;
    @BindView(R.id.radio_institute_tutor)
    RadioButton radioInstituteTutor;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.spinner_class)
    Spinner spinnerClass;
    @BindView(R.id.spinner_subject)
    Spinner spinnerSubject;
    @BindView(R.id.spinner_course)
    Spinner spinnerCourse;
    @BindView(R.id.edit_text_board)
    EditText editTextBoard;
    @BindView(R.id.tutor_type_radio_group)
    RadioGroup tutorTypeRadioGroup;
    @BindView(R.id.radio_male)
    RadioButton radioMale;
    @BindView(R.id.radio_female)
    RadioButton radioFemale;
    @BindView(R.id.not_pref_rance)
    RadioButton notPrefRance;
    @BindView(R.id.gender_radio_group)
    RadioGroup genderRadioGroup;
    @BindView(R.id.radio_per_hour)
    RadioButton radioPerHour;
    @BindView(R.id.radio_per_month)
    RadioButton radioPerMonth;
    @BindView(R.id.fees_type_radio_group)
    RadioGroup feesTypeRadioGroup;
    @BindView(R.id.et_fees)
    EditText etFees;
    @BindView(R.id.edit_text_additinal_info)
    EditText editTextAdditinalInfo;
    @BindView(R.id.edit_text_pin_code)
    EditText editTextPinCode;
    @BindView(R.id.text_view_label)
    TextView textViewLabel;
    @BindView(R.id.rl_spinner)
    RelativeLayout rlSpinner;
    @BindView(R.id.rl_class)
    RelativeLayout rlClass;
    @BindView(R.id.rl_subject)
    RelativeLayout rlSubject;
    @BindView(R.id.button_submit)
    Button buttonSubmit;
    /**
     * Latitude and longitude as strings from the map picker's result; they stay null until the
     * picker returns OK and are sent under the query's latitude and longitude keys.
     */
    private String lat;
    private String lng;
    /**
     * The activity itself, which the Volley callbacks use for dialogs, adapters and toasts when
     * responses arrive.
     */
    private Context mContext = this;
    /**
     * Form state shared between the listeners and the submit handler. Ids and names start empty
     * and are sent empty if no selection ever reported. tutorType and genderPref start at the
     * values their radio listeners give for institute tutor and no preference. class_type stays
     * "0" in this code and is passed to the query's class_type key. city_name, state and pincode
     * are filled from the picker or geocoder but are not part of the posted body.
     */
    private String class_id = "", subject_id = "", course_id = "", class_name = "",
            subject_name = "", course_name = "", tutorType = "1", class_type = "0", address = "",
            genderPref = "No Preference", city_name = "", state = "", pincode = "";
    private String TAG = getClass().getSimpleName();
    /**
     * Fee unit sent as fees_type; "Hour" matches the per-hour radio's value, and "Month" replaces
     * it when per-month is checked.
     */
    private String feeType = "Hour";
    /**
     * Set once the user leaves the location-settings dialog without enabling location; from then
     * on onResume skips the check for the life of this activity instance.
     */
    private boolean locationSettingsDeclined = false;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow arrives as android.R.id.home and is handled as a back press;
        // other items go to the default handling.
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
        // The layout must be set before the toolbar lookup and the ButterKnife bind below, as both
        // find views in it.
        setContentView(R.layout.activity_poast_aquery_actvity);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        AppUtil.setUpToolBar(toolbar, this, "Looking for a Tutor?");
        setSupportActionBar(toolbar);
        // getSupportActionBar is called only after setSupportActionBar, so it returns the action
        // bar backed by this toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        ButterKnife.bind(this);
        // Starts the spinner chain with an empty teacher id; the course listener set in the
        // response triggers the class and subject requests in turn. It must follow bind because
        // the response writes to spinnerCourse.
        getCourses("");
        // Each radio listener maps the checked button's id to the string the query sends, and an
        // id not listed leaves the previous value. Institute tutor gives "1", home tutor gives
        // "2".
        tutorTypeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_institute_tutor:
                        tutorType = "1";
                        break;
                    case R.id.radio_home_tutor:
                        tutorType = "2";
                        break;
                    default:
                        break;
                }
            }
        });
        // The gender choice is sent as readable text, not a code; for example, checking the female
        // button makes the query carry gender "Female Only".
        genderRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_male:
                        genderPref = "Male Only";
                        break;
                    case R.id.radio_female:
                        genderPref = "Female Only";
                        break;
                    case R.id.not_pref_rance:
                        genderPref = "No Preference";
                        break;
                    default:
                        break;
                }
            }
        });

        // These listeners fire only when the checked button changes, so each field keeps its
        // initial value until the user taps a different option.
        feesTypeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_per_hour:
                        feeType = "Hour";
                        break;
                    case R.id.radio_per_month:
                        feeType = "Month";
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Loads every course the server returns for the given teacher id and fills the course spinner.
     * Only a non-null response with a non-empty course_list changes the screen; otherwise the
     * dialog is dismissed and the spinner stays as it was.
     */
    public void getCourses(String teacher_id) {
        final ProgressDialog pDialog = new ProgressDialog(mContext);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        // The converter maps the whole response JSON onto MainModelExplore, whose course_list,
        // class_list, status and msg fields the various requests read.
        final JSONConverter<MainModelExplore> jsonConverter = new JSONConverter<>();
        JSONObject obj = new JSONObject();
        // A JSONException from put is only printed; the request is still sent with whatever the
        // body holds.
        try {
            obj.put("teacher_id", teacher_id);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Logs the request body, for example {"teacher_id":""} for the call from onCreate.
        AppUtil.showLogMessage("e", "parameter", obj.toString());
        final String url = "https://tutor-service.example/kZD0rgbzHk/api/index.php/mobile/student/get_course_list";
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, url, obj,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());
                        // A null result from jsonToObject skips every update below.
                        final MainModelExplore mainModelExplore = jsonConverter.jsonToObject(response.toString(), MainModelExplore.class);
                        final List<SerchAtglanceModel> courseList;
                        if (null != mainModelExplore) {

                            if (null != mainModelExplore.getCourse_list() && mainModelExplore.getCourse_list().size() > 0) {
                                courseList = mainModelExplore.getCourse_list();
                                List<String> spinnerArray = new ArrayList<>();
                                // Names are added in list order, so a spinner position indexes the
                                // same entry in courseList.
                                for (SerchAtglanceModel model : courseList) {
                                    spinnerArray.add(model.getName());
                                }
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext,
                                        R.layout.listitems_layout, R.id.title, spinnerArray);
                                spinnerCourse.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                // A Spinner reports a selection once its adapter is set, so the
                                // first course is usually selected without a tap and its classes
                                // load right away. Each selection stores the course id and name
                                // and starts a new class request. Class and subject ids are not
                                // reset here; they keep their earlier values until the new class
                                // list reports its own selection.
                                spinnerCourse.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view,
                                                               int position, long id) {
                                        spinnerCourse.setSelection(position);
                                        course_id = courseList.get(position).getId();
                                        course_name = courseList.get(position).getName();
                                        getClassLists(course_id);
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }



                        }


                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Only a timeout or a no-connection error gets a toast; other failures are only
                // logged. In every case the dialog is dismissed.
                if (error instanceof TimeoutError) {
                    Toast.makeText(mContext, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(mContext, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(),
                        "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        });
        // Makes a single attempt with a 30000 ms timeout and no retries, so a slow server reaches
        // the TimeoutError branch after about 30 seconds instead of receiving a repeated POST.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq, "getbanner");
    }

    /**
     * Loads the classes of one course and fills the class spinner. If the list comes back null or
     * empty, the class spinner keeps whatever entries it had, including those of a previously
     * chosen course.
     */
    private void getClassLists(String course_id) {
        final ProgressDialog pDialog = new ProgressDialog(mContext);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        final JSONConverter<MainModelExplore> jsonConverter = new JSONConverter<>();
        JSONObject obj = new JSONObject();
        try {
            obj.put("course_id", course_id);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", obj.toString());
        final String url = "https://tutor-service.example/kZD0rgbzHk/api/index.php/mobile/student/get_classes_list";
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, url, obj,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());
                        final MainModelExplore mainModelExplore = jsonConverter.jsonToObject(response.toString(), MainModelExplore.class);
                        if (null != mainModelExplore) {
                            if (null != mainModelExplore.getClass_list() && mainModelExplore.getClass_list().size() > 0) {
                                List<String> spinnerArray = new ArrayList<>();
                                for (ClassModel model : mainModelExplore.getClass_list()) {
                                    spinnerArray.add(model.getName());
                                }
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext,
                                        R.layout.listitems_layout, R.id.title, spinnerArray);
                                spinnerClass.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                // Selecting a class stores its id and name, clears the subject
                                // choice and empties the subject spinner before asking for
                                // subjects, so a slow or failed subject request cannot leave the
                                // previous class's subjects selectable. For example, with classes
                                // [A id 4, B id 7], choosing position 1 sets class_id to "7" and
                                // requests subjects for class 7.
                                spinnerClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view,
                                                               int position, long id) {
                                        spinnerClass.setSelection(position);
                                        // The list is read from the response captured by this
                                        // listener, which is the same response the adapter was
                                        // built from, so positions line up.
                                        class_id = mainModelExplore.getClass_list().get(position).getId();
                                        class_name = mainModelExplore.getClass_list().get(position).getName();
                                        subject_id = "";
                                        subject_name = "";
                                        spinnerSubject.setAdapter(new ArrayAdapter<>(mContext, R.layout.listitems_layout, R.id.title, new ArrayList<String>()));
                                        getSubjectsLists(class_id);
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }

                        }


                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError) {
                    Toast.makeText(mContext, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(mContext, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(),
                        "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        });
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq, "get_subjects");
    }

    /**
     * Loads the subjects of one class into the subject spinner. Unlike the other requests, this
     * one shows and dismisses the progress dialog only while the activity is not finishing, so a
     * response that arrives after finish() was called does not touch the dialog.
     */
    private void getSubjectsLists(String class_id) {
        final ProgressDialog pDialog = new ProgressDialog(mContext);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        if (!isFinishing()) {
            pDialog.show();
        }
        final JSONConverter<SubjectMainModel> jsonConverter = new JSONConverter<>();
        JSONObject obj = new JSONObject();
        try {
            obj.put("class_id", class_id);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", obj.toString());
        final String url = "https://tutor-service.example/kZD0rgbzHk/api/index.php/mobile/student/get_subject_list";
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, url, obj,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        if (!isFinishing()) {
                            pDialog.dismiss();
                        }

                        AppUtil.showLogMessage("e", "response", response.toString());
                        // The subject response has its own model with status, msg and
                        // subject_list.
                        final SubjectMainModel subjectMainModel = jsonConverter.jsonToObject(response.toString(), SubjectMainModel.class);
                        if (null != subjectMainModel) {
                            // Only status 1 with a non-empty list fills the subject spinner. Any
                            // other status, or an empty list, shows the server message if there is
                            // one and leaves the spinner empty, as the class listener cleared it.
                            if (subjectMainModel.getStatus() == 1) {
                                if (subjectMainModel.getSubject_list() != null
                                        && subjectMainModel.getSubject_list().size() > 0) {
                                    List<String> spinnerArray = new ArrayList<>();
                                    for (SubjectDataModel subjectModel : subjectMainModel.getSubject_list()) {
                                        spinnerArray.add(subjectModel.getSubject_name());
                                    }
                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext,
                                            R.layout.listitems_layout, R.id.title, spinnerArray);
                                    // Setting this adapter replaces the empty placeholder the
                                    // class listener put in place.
                                    spinnerSubject.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                    // Only the subject id and name are stored, and nothing further
                                    // is loaded. With subjects [S1 id 2, S2 id 5], position 0
                                    // gives subject_id "2".
                                    spinnerSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view,
                                                                   int position, long id) {
                                            spinnerSubject.setSelection(position);
                                            subject_id = subjectMainModel.getSubject_list().get(position).getId();
                                            subject_name = subjectMainModel.getSubject_list().get(position).getSubject_name();
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {

                                        }
                                    });
                                } else {
                                    if (subjectMainModel.getMsg() != null) {
                                        Toast.makeText(mContext, subjectMainModel.getMsg(), Toast.LENGTH_SHORT).show();
                                    }

                                }
                            } else {
                                if (subjectMainModel.getMsg() != null) {
                                    Toast.makeText(mContext, subjectMainModel.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }


                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError) {
                    Toast.makeText(mContext, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(mContext, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(),
                        "Error: " + error.getMessage());
                if (!isFinishing()) {
                    pDialog.dismiss();
                }
            }
        });
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq, "getsubjects");
    }

    /**
     * A single ButterKnife click handler serves both the location field and the submit button,
     * which it tells apart by view id.
     */
    @OnClick({R.id.edit_text_pin_code, R.id.button_submit})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.edit_text_pin_code:
                // The map picker opens only when both location permissions are already granted. A
                // tap that triggers the permission request returns without opening it, so the user
                // taps again after granting.
                if (checkAndRequestPermissions()) {
                    Intent intent = new Intent(this, MapsActivityTeacher.class);
                    startActivityForResult(intent, ADDRESS_ACTIVITY);
                }
                break;
            case R.id.button_submit:
                // Text fields are trimmed, so a fees entry of only spaces counts as empty.
                String additinal_info = editTextAdditinalInfo.getText().toString().trim();
                String board = editTextBoard.getText().toString().trim();
                String fees = etFees.getText().toString().trim();
                // Location is checked before fees, so when both are missing only the location
                // toast shows. Course, class and subject are not checked here and may be sent as
                // empty strings.
                if (address == null || address.equals("")) {
                    Toast.makeText(mContext, "Please Select Your Location.", Toast.LENGTH_SHORT).show();
                } else if (fees.isEmpty()) {
                    Toast.makeText(mContext, "Please Enter fees", Toast.LENGTH_SHORT).show();
                } else {
                    postQuerytoServer(tutorType, class_type, board, additinal_info, fees);
                }

                break;
        }
    }

    // Checking Permission is granted or not.
    private boolean checkAndRequestPermissions() {
        // Returns true only when coarse and fine location are both granted. Otherwise it asks for
        // just the missing ones with request code 1 and returns false; for example, with coarse
        // granted and fine denied, the request holds only ACCESS_FINE_LOCATION.
        int accessCourseLocationPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        int accessFineLocationPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        List<String> listPermissionsNeeded = new ArrayList<>();

        if (accessCourseLocationPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        if (accessFineLocationPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }


        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray
                    (new String[listPermissionsNeeded.size()]), 1);
            return false;
        }
        return true;

    }

    /**
     * Posts the completed query and closes the screen on any successful HTTP response. The body
     * combines the arguments with the fields set by the spinners, radio groups and picker; city,
     * state and pincode are not included.
     */
    private void postQuerytoServer(final String tutorType, String online_class, String board, String addi_info,
                                   String fees) {
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        final JSONConverter<MainModelExplore> jsonConverter = new JSONConverter<>();

        JSONObject obj = new JSONObject();
        try {
            // The student id comes from SharedPref and is read at send time.
            obj.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());
            obj.put("class_type", online_class);
            obj.put("course_id", course_id);
            obj.put("class_id", class_id);
            obj.put("class_name", class_name);
            obj.put("gender", genderPref);
            obj.put("subject_id", subject_id);
            obj.put("subject_name", subject_name);
            obj.put("tutor_type", tutorType);
            obj.put("additinal_info", addi_info);
            obj.put("board", board);
            obj.put("address", address);
            obj.put("longitude", lng);
            obj.put("latitude", lat);
            obj.put("fees_type", feeType);
            obj.put("fees", fees);
            // online_class is "1" or "0" from the checkbox, separate from the class_type argument.
            if (checkOnLineClass.isChecked()) {
                obj.put("online_class", "1");
            } else {
                obj.put("online_class", "0");

            }
            // The timestamp uses the device's local time zone and Latin digits, for example
            // "2024-03-05 14:07:09".
            Calendar c = Calendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            String formattedDate = df.format(c.getTime());
            obj.put("date", formattedDate);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", obj.toString());
        final String url = "https://tutor-service.example/kZD0rgbzHk/api/index.php/mobile/student/studentSendQuery";
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, url, obj,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        // The dialog is dismissed before finish() below, so it does not outlive
                        // the activity window.
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());
                        MainModelExplore mainModelExplore =
                                jsonConverter.jsonToObject(response.toString(), MainModelExplore.class);
                        // Status 0 and status 1 both just toast the server message when one is
                        // present; any other status, a null status or a null model shows nothing.
                        if (mainModelExplore != null && mainModelExplore.getStatus() != null) {
                            if (mainModelExplore.getStatus() == 0) {
                                if (mainModelExplore.getMsg() != null) {
                                    Toast.makeText(mContext, mainModelExplore.getMsg(), Toast.LENGTH_SHORT).show();
                                }

                            } else if (mainModelExplore.getStatus() == 1) {
                                if (mainModelExplore.getMsg() != null) {
                                    Toast.makeText(mContext, mainModelExplore.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                        // finish() runs for every response that reaches this listener, parsed or
                        // not and including status 0. Only the error listener keeps the user on
                        // the form.
                        finish();


                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // This listener leaves the form open so the user can submit again; the same two
                // error types get toasts.
                if (error instanceof TimeoutError) {
                    Toast.makeText(PostQueryActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(PostQueryActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(),
                        "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        });
        // As with the list requests, retries are 0, so Volley does not send a timed-out POST a
        // second time.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));// Adding request to request queue

        AppController.getInstance().addToRequestQueue(jsonObjReq, "getStudentInfo");

    }



    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the return from the map picker and from the
        // settings dialog, unless the user has declined the settings dialog. Each run builds a new
        // GoogleApiClient, checks the location settings again and disconnects it on the result.
        if (!locationSettingsDeclined) {
            displayLocationSettingsRequest(this);
        }
    }

    /**
     * Checks whether the device location settings satisfy a balanced-power request at a 1000 ms
     * interval and, if they do not but can be resolved, shows the system dialog. A new
     * GoogleApiClient is built for each call and disconnected as soon as the result arrives, so no
     * client outlives one check.
     */
    private void displayLocationSettingsRequest(Context context) {
        final GoogleApiClient googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API).build();
        googleApiClient.connect();

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(1000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {

            public void onResult(LocationSettingsResult result) {
                // The client is disconnected before the status is handled, because
                // startResolutionForResult below needs only the Status, not a connected client.
                googleApiClient.disconnect();
                final Status status = result.getStatus();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        // All location settings are satisfied.
                        AppUtil.showLogMessage("i", TAG, "All location settings are satisfied.");

                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied.
                        // But could be fixed by showing the user a dialog.
                        AppUtil.showLogMessage("i", TAG,
                                "Location settings are not satisfied. Show the user a dialog to upgrade location settings ");

                        try {
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            // Ask to turn on GPS automatically
                            status.startResolutionForResult(PostQueryActivity.this, 555);


                        } catch (IntentSender.SendIntentException e) {

                            Log.i(TAG, "PendingIntent unable to execute request.");

                            // Ignore the error.
                        }

                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // Location settings are not satisfied. However, we have no way to fix the
                        // settings so we won't show the dialog.
                        AppUtil.showLogMessage("i", TAG,
                                "Location settings are inadequate, and cannot be fixed here. Dialog not created.");
                        break;
                    // No resolution is tried for a cancel or for codes not listed; these leave
                    // locationSettingsDeclined false, so the check repeats on the next resume.
                    case LocationSettingsStatusCodes.CANCELED:
                        AppUtil.showLogMessage("e", TAG, "Cancelled");

                        break;

                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The map picker's result is handled here. Request code 555 from the location-settings
        // dialog also arrives in this method; a decline is recorded so it is not shown again.
        if (requestCode == 555 && resultCode != RESULT_OK) {
            locationSettingsDeclined = true;
        }
        // The picker's result sets the address, coordinates, city, state and pincode. A missing
        // place_lat or place_lng extra reads as 0.0, so lat would become "0.0".
        if (requestCode == ADDRESS_ACTIVITY) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // place_name may be null; in that case the coordinates are reverse-geocoded
                    // below to find an address line.
                    address = data.getStringExtra("place_name");
                    double lats = data.getDoubleExtra("place_lat", 0.0);
                    double lngs = data.getDoubleExtra("place_lng", 0.0);
                    lat = String.valueOf(data.getDoubleExtra("place_lat", 0.0));
                    lng = String.valueOf(data.getDoubleExtra("place_lng", 0.0));
                    city_name = data.getStringExtra("city");
                    state = data.getStringExtra("state");
                    pincode = data.getStringExtra("pincode");

                    AppUtil.showLogMessage("e", TAG, "Lat: " + lat + "Lng: " + lng);
                    Address locationAddress;
                    // When place_name was given, it is shown as is, and city, state and pincode
                    // keep the picker's extras. Otherwise the first geocoder match replaces them.
                    // With no match, address stays null, the field is not updated, and submit
                    // shows the location toast.
                    if (address != null) {
                        editTextPinCode.setText(address);
                    } else {
                        List<Address> addresses = AppUtil.getCompleteAddressString(
                                this, lats, lngs);
                        if (addresses != null && addresses.size() > 0) {
                            locationAddress = addresses.get(0);
                            // The geocoded line goes to both the address field and the text box.
                            address = locationAddress.getAddressLine(0);
                            city_name = locationAddress.getLocality();
                            state = locationAddress.getAdminArea();
                            String country = locationAddress.getCountryName();
                            pincode = locationAddress.getPostalCode();

                            String knownname = locationAddress.getFeatureName(); // Only if exist otherwise null
                            editTextPinCode.setText(address);
                            AppUtil.showLogMessage("e", "address", "" + address);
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
