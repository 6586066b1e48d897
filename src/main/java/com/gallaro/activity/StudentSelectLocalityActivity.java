/*
 * Lets a student choose a city from a server-loaded list (or type one after picking "Others"),
 * enter a six-digit pincode that fetches nearby localities, and submit city, pincode and locality.
 * City names come from CityViewModel. The locality spinner is refilled from LocalityViewModel each
 * time the pincode field reaches six characters. The update button checks the inputs in a fixed
 * order and then posts them with the user id through Volley. On a status of "1" the screen hands
 * off to the next screen chosen by the "check_status" extra. The cityname field is written by both
 * the spinner listener and the click handler.
 */
package com.gallaro.activity;

import android.app.ProgressDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.model.PostOfficeData;
import com.gallaro.teacherapp.model.MyLiveClassModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;
import com.gallaro.viewmodel.CityName;
import com.gallaro.viewmodel.CityViewModel;
import com.gallaro.viewmodel.DataWrapper;
import com.gallaro.viewmodel.LocalityViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StudentSelectLocalityActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_hand)
    ImageView ivHand;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.spinner_city)
    AppCompatSpinner spinnerCity;
    @BindView(R.id.et_pincode)
    EditText etPincode;
    @BindView(R.id.spinner_locality)
    AppCompatSpinner spinnerLocality;
    @BindView(R.id.btn_update)
    Button btnUpdate;
    @BindView(R.id.et_other_city)
    EditText etOtherCity;
    @BindView(R.id.card_view_other_city)
    CardView cardViewOtherCity;


    private SharedPref mPref;

    /**
     * Routing flag taken from the "check_status" extra and used after a successful submit: "0"
     * leads to FillProfileActivity and "1" to CommonExploreActivity. It stays "0" when the extra
     * is absent.
     */
    private String mStrChk = "0";
    /**
     * Last city chosen or typed. It is overwritten on every city spinner selection and again when
     * the update button is pressed.
     */
    private String cityname = "";

    /**
     * The toolbar's up arrow behaves like the back button; every other item goes to the default
     * handling.
     */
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
        setContentView(R.layout.activity_student_select_locality);
        ButterKnife.bind(this);
        mPref = SharedPref.getInstance(this);
        AppUtil.setUpToolBar(toolbar, this, "Your Locality");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setSupportActionBar(toolbar);

        // Replaces the default only when the launching intent carries the extra.
        if (getIntent().hasExtra("check_status")) mStrChk = getIntent().getStringExtra("check_status");

        // This dialog cannot be cancelled and stays up until the city observer fires for the first
        // time, so the city spinner cannot be used before its list arrives.
        ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        CityViewModel cityViewModel = ViewModelProviders.of(this).get(CityViewModel.class);
        // Builds the spinner rows with a placeholder first and "Others" last. For example, cities
        // A and B give ["Select Your City", A, B, "Others"]. On a null or empty list it shows the
        // view model's error text only when one exists. The dialog is dismissed in both cases.
        cityViewModel.getCities().observe(this, new Observer<List<CityName>>() {
            @Override
            public void onChanged(@Nullable List<CityName> cityNames) {
                pDialog.dismiss();
                if (cityNames != null && !cityNames.isEmpty()) {
                    List<String> cityName = new ArrayList<>();
                    cityName.add("Select Your City");
                    for (CityName city : cityNames) {
                        cityName.add(city.getCity_name());
                    }
                    cityName.add("Others");
                    ArrayAdapter dataAdapter = new ArrayAdapter(com.gallaro.activity.StudentSelectLocalityActivity.this, android.R.layout.simple_spinner_item, cityName);
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinnerCity.setAdapter(dataAdapter);
                } else if (cityViewModel.getError() != null && cityViewModel.getError().getValue() != null) {
                    if (cityViewModel.getError().getValue().getError() != null) {
                        Toast.makeText(com.gallaro.activity.StudentSelectLocalityActivity.this, cityViewModel.getError().getValue().getError(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // The listener runs as soon as the adapter sets a selection, which includes the
        // placeholder at position 0.
        spinnerCity.setOnItemSelectedListener(this);

        LocalityViewModel localityViewModel = ViewModelProviders.of(this).get(LocalityViewModel.class);

        // Only afterTextChanged does any work; the other two callbacks are empty.
        etPincode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The lookup starts only when the text is exactly six characters long. Shorter or
                // longer input leaves the locality spinner as it is. Each time the length reaches
                // six, a new observer is attached to the LiveData returned for that pincode.
                if (s.length() == 6) {
                    AppUtil.hideSoftKeyboard(com.gallaro.activity.StudentSelectLocalityActivity.this, etPincode);
                    ProgressDialog dialog = new ProgressDialog(com.gallaro.activity.StudentSelectLocalityActivity.this);
                    dialog.setCancelable(false);
                    dialog.setMessage("Loading...");
                    dialog.show();
                    localityViewModel.getLocalityList(s.toString().trim()).observe(com.gallaro.activity.StudentSelectLocalityActivity.this, new Observer<DataWrapper<List<PostOfficeData>>>() {
                        @Override
                        public void onChanged(@Nullable DataWrapper<List<PostOfficeData>> listDataWrapper) {
                            dialog.dismiss();
                            // The result counts as success when there is no error object or its
                            // hasError flag is false. With success but no data, the adapter is
                            // cleared, so getSelectedItem returns null and the click handler
                            // treats the locality as empty instead of sending one left over from
                            // an earlier pincode.
                            if (listDataWrapper.getError() == null || !listDataWrapper.getError().isHasError()) {
                                if (listDataWrapper.getData() != null && !listDataWrapper.getData().isEmpty()) {
                                    List<String> stringList = new ArrayList<>();
                                    stringList.add("Select Your Nearby Locality");
                                    for (PostOfficeData data : listDataWrapper.getData()) {
                                        stringList.add(data.getName());
                                    }
                                    // Index 0 is a placeholder row, and the click handler rejects
                                    // it.
                                    ArrayAdapter dataAdapter = new ArrayAdapter(com.gallaro.activity.StudentSelectLocalityActivity.this, android.R.layout.simple_spinner_item, stringList);
                                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    spinnerLocality.setAdapter(dataAdapter);
                                } else {
                                    spinnerLocality.setAdapter(null);
                                }
                            } else if (listDataWrapper.getError().getError() != null) {
                                Toast.makeText(com.gallaro.activity.StudentSelectLocalityActivity.this, listDataWrapper.getError().getError(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * The city comes from the free-text field when the "Others" card is visible, otherwise from
     * the spinner. The checks run in this order: city placeholder, empty city, empty pincode,
     * pincode under six characters, then missing or placeholder locality. The first one that fails
     * shows a toast and nothing is sent; only when all pass is sendLocality called.
     */
    @OnClick(R.id.btn_update)
    public void onViewClicked() {


        if (cardViewOtherCity.getVisibility() == View.VISIBLE) {
            cityname = etOtherCity.getText().toString();
        } else {
            cityname = spinnerCity.getSelectedItem().toString().trim();
        }
        String strPincode = etPincode.getText().toString().trim();
        String strLocality = "";
        // The locality spinner has no selection until a six-digit lookup returns data.
        if (spinnerLocality.getSelectedItem() != null) {
            strLocality = spinnerLocality.getSelectedItem().toString().trim();
        }

        if (cityname.equals("Select Your City")) {
            Toast.makeText(this, "Please select your city name", Toast.LENGTH_SHORT).show();
        } else if (cityname.isEmpty()) {
            Toast.makeText(this, "Please Enter your city name", Toast.LENGTH_SHORT).show();
        } else if (strPincode.isEmpty()) {
            Toast.makeText(this, "Please select your pincode", Toast.LENGTH_SHORT).show();
        } else if (strPincode.length() < 6) {
            Toast.makeText(this, "Please Enter valid pincode", Toast.LENGTH_SHORT).show();
        } else if (strLocality.isEmpty() || strLocality.equals("Select Your Nearby Locality")) {
            Toast.makeText(this, "Please select your locality", Toast.LENGTH_SHORT).show();
        } else {
            sendLocality(cityname, strPincode, strLocality);
        }
    }

    /**
     * Posts student_id, city_name, pincode and locality as one JSON body, behind a dialog that
     * cannot be cancelled. A JSONException is only printed, so the request still goes out with
     * whatever fields were already put. The reply is converted to MyLiveClassModel, and its status
     * and msg decide what happens next.
     */
    private void sendLocality(String cityName, String pinCode, String locality) {
        ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        JSONConverter<MyLiveClassModel> converter = new JSONConverter<>();

        JSONObject jParam = new JSONObject();
        try {
            jParam.put("student_id", mPref.getUserId());
            jParam.put("city_name", cityName);
            jParam.put("pincode", pinCode);
            jParam.put("locality", locality);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", jParam.toString());

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                "https://learning.example/kZD0rgbzHk/api/index.php/mobile/student/add_student_city_and_pincode",
                jParam, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                pDialog.dismiss();
                AppUtil.showLogMessage("e", "response", response.toString());

                MyLiveClassModel classModel = converter.jsonToObject(response.toString(), MyLiveClassModel.class);
                // Only the exact string "1" counts as success and moves on. Any other status shows
                // the server's msg, if present, and keeps the user on this screen.
                if (classModel.getStatus() != null && classModel.getStatus().equals("1")) {
                    exploreAfterPermisson(mStrChk);
                } else {
                    if (classModel.getMsg() != null) {
                        Toast.makeText(StudentSelectLocalityActivity.this, classModel.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Only timeout and no-connection errors produce a toast; any other Volley error
                // just closes the dialog.
                if (error instanceof TimeoutError) {
                    Toast.makeText(com.gallaro.activity.StudentSelectLocalityActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(com.gallaro.activity.StudentSelectLocalityActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                pDialog.dismiss();
            }
        });

        // A 30000 ms socket timeout with a max retry count of 0, so Volley sends the POST once and
        // reports a TimeoutError after 30 seconds.
        int socketTimeout = 30000;//30 seconds, no retries
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjReq.setRetryPolicy(policy);

// Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq, "add_teacher_city_and_pincode");

    }

    /**
     * Only the city spinner is handled. Its row view is read as a TextView, which matches the
     * simple_spinner_item layout. Choosing "Others" shows the card for typing a city and leaves
     * cityname as "Others" until submit. Any other row hides the card and stores the trimmed
     * selected item.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {


        switch (adapterView.getId()) {
            case R.id.spinner_city:
                cityname = ((TextView) view).getText().toString();
                if (cityname.equals("Others")) {
                    cardViewOtherCity.setVisibility(View.VISIBLE);
                } else {
                    cityname = spinnerCity.getSelectedItem().toString().trim();
                    cardViewOtherCity.setVisibility(View.GONE);
                }
                break;
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        switch (adapterView.getId()) {
            case R.id.spinner_city:

                break;
        }
    }

    /**
     * Picks the next screen from the flag. The NEW_TASK, CLEAR_TOP and CLEAR_TASK flags start a
     * fresh task and drop this screen's task, so back does not return here. finish() also closes
     * this activity.
     */
    private void exploreAfterPermisson(String mStrCheck) {
        Intent intent = null;
        if (mStrCheck.equals("0")) {
            intent = new Intent(com.gallaro.activity.StudentSelectLocalityActivity.this, FillProfileActivity.class);
        } else if (mStrCheck.equals("1")) {
            intent = new Intent(com.gallaro.activity.StudentSelectLocalityActivity.this, CommonExploreActivity.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
