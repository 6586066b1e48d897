/*
 * Lets a teacher pick a city, enter a six-digit pincode and choose a locality, then posts all
 * three to the server. Cities come from CityViewModel and fill the city spinner. Typing the sixth
 * pincode character asks LocalityViewModel for that pincode's post offices, which fill the
 * locality spinner. The update button reads the views again, checks them in a fixed order and
 * calls sendLocality. A success reply opens the profession screen. The `cityname` field is shared
 * between the city spinner callback and the button handler, and the placeholder labels built here
 * are matched by exact text later.
 */
package com.gallaro.teacherapp.activity;

import android.app.ProgressDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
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
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.model.PostOfficeData;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.model.MyLiveClassModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.viewmodel.CityName;
import com.gallaro.viewmodel.CityViewModel;
import com.gallaro.viewmodel.DataWrapper;
import com.gallaro.viewmodel.LocalityViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own spinner listener; onCreate registers it on the city spinner only.
 */
public class SelectLocalityActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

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
    private String title =  "<font color='#FFFFFF'></font>";

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow in the toolbar is routed to onBackPressed. The call to super still runs for
        // every item.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_locality);
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));

        toolbar.setTitle(Html.fromHtml(title));

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // This dialog cannot be cancelled, so the screen is blocked until the city list first
        // emits. onChanged dismisses it on both success and failure.
        ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        CityViewModel cityViewModel = ViewModelProviders.of(this).get(CityViewModel.class);
        cityViewModel.getCities().observe(this, new Observer<List<CityName>>() {
            @Override
            public void onChanged(@Nullable List<CityName> cityNames) {
                pDialog.dismiss();
                if (cityNames != null && !cityNames.isEmpty()) {
                    // Position 0 is a placeholder and the last entry is "Others". For cities [A,
                    // B] the list is ["Select Your City", "A", "B", "Others"]. onItemSelected and
                    // onViewClicked compare against these exact strings, so any label change must
                    // be made in all three places.
                    List<String> cityname = new ArrayList<>();
                    cityname.add("Select Your City");
                    for (CityName c : cityNames) {
                        cityname.add(c.getCity_name());
                    }
                    cityname.add("Others");
                    ArrayAdapter cityadapter = new ArrayAdapter(SelectLocalityActivity.this, android.R.layout.simple_spinner_item, cityname);
                    cityadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinnerCity.setAdapter(cityadapter);
                } else {
                    // A toast appears only when the whole chain of error objects is non-null.
                    // Otherwise an empty or failed load leaves the city spinner with no adapter
                    // and no message.
                    if (cityViewModel.getError() != null && cityViewModel.getError().getValue() != null && cityViewModel.getError().getValue().getError() != null) {
                        Toast.makeText(SelectLocalityActivity.this, cityViewModel.getError().getValue().getError(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


        spinnerCity.setOnItemSelectedListener(this);

        LocalityViewModel localityViewModel = ViewModelProviders.of(this).get(LocalityViewModel.class);
        etPincode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This fires only when the text is exactly six characters long. Each time it does,
                // the keyboard is hidden, a new blocking dialog is shown and the result of a fresh
                // getLocalityList call is observed.
                if (s.length() == 6) {
                    AppUtil.hideSoftKeyboard(SelectLocalityActivity.this, etPincode);
                    ProgressDialog progressDialog = new ProgressDialog(SelectLocalityActivity.this);
                    progressDialog.setCancelable(false);
                    progressDialog.setMessage("Loading...");
                    progressDialog.show();
                    localityViewModel.getLocalityList(s.toString().trim()).observe(SelectLocalityActivity.this, new Observer<DataWrapper<List<PostOfficeData>>>() {
                        @Override
                        public void onChanged(@Nullable DataWrapper<List<PostOfficeData>> listDataWrapper) {
                            progressDialog.dismiss();
                            // A list is built when there is no error (a success carries an error
                            // model whose flag is false); otherwise the error message is shown.
                            // listDataWrapper itself is also dereferenced without a null check.
                            if (listDataWrapper.getError() == null || !listDataWrapper.getError().isHasError()) {
                                // A null or empty result clears the adapter, so a list from an
                                // earlier pincode does not stay on screen.
                                if (listDataWrapper.getData() == null || listDataWrapper.getData().isEmpty()) {
                                    AppUtil.showLogMessage("e", "Acvity", "jai ho spinner");
                                    spinnerLocality.setAdapter(null);
                                } else {
                                    List<String> strings = new ArrayList<>();
                                    // The placeholder at position 0 is rejected by onViewClicked,
                                    // which forces the user to pick a real post office.
                                    strings.add("Select Your Nearby Locality");
                                    for (PostOfficeData data : listDataWrapper.getData()) {
                                        strings.add(data.getName());
                                    }

                                    ArrayAdapter adapter = new ArrayAdapter(SelectLocalityActivity.this, android.R.layout.simple_spinner_item, strings);
                                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    spinnerLocality.setAdapter(adapter);
                                }
                            } else {
                                // The spinner is also cleared on error. onViewClicked then finds
                                // no selected locality and asks for one.
                                spinnerLocality.setAdapter(null);
                                if (listDataWrapper.getError().getError() != null) {
                                    Toast.makeText(SelectLocalityActivity.this, listDataWrapper.getError().getError(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                }
            }
        });


    }

    /**
     * Written by onItemSelected, but onViewClicked recomputes it before every use, so the value it
     * holds on entry has no effect.
     */
    private String cityname = "";

    @OnClick(R.id.btn_update)
    public void onViewClicked() {
        // A visible other-city card means "Others" was chosen, so the typed text is used as the
        // city. Unlike the spinner value, it is not trimmed.
        if (cardViewOtherCity.getVisibility() == View.VISIBLE) {
            cityname = etOtherCity.getText().toString();
        } else {
            cityname = spinnerCity.getSelectedItem() != null ? spinnerCity.getSelectedItem().toString().trim() : "";
        }
        String pincode = etPincode.getText().toString().trim();
        String locality = "";
        if (spinnerLocality.getSelectedItem() != null) {
            locality = spinnerLocality.getSelectedItem().toString().trim();
        }

        // The checks run in order and only the first failure is reported. Example: city "A" with
        // pincode "41100" fails the length check (5 < 6) with "Please Enter valid Pincode", and
        // the locality is never checked.
        if (cityname.equals("Select Your City")) {
            Toast.makeText(this, "Please select your city name", Toast.LENGTH_SHORT).show();
        } else if (cityname.isEmpty()) {
            Toast.makeText(this, "Please Enter your city name", Toast.LENGTH_SHORT).show();
        } else if (pincode.isEmpty()) {
            Toast.makeText(this, "Please select your Pincode", Toast.LENGTH_SHORT).show();
        } else if (pincode.length() < 6) {
            Toast.makeText(this, "Please Enter valid Pincode", Toast.LENGTH_SHORT).show();
        } else if (locality.isEmpty() || locality.equals("Select Your Nearby Locality")) {
            Toast.makeText(this, "Please select your locality", Toast.LENGTH_SHORT).show();
        } else {
            sendLocality(cityname,pincode,locality);

        }
    }

    private void sendLocality(String city_name,String pincode,String locality) {
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        final JSONConverter<MyLiveClassModel> jsonConverter = new JSONConverter<>();
        JSONObject object=new JSONObject();
        // A JSONException here is only printed, so the request is still sent with whatever keys
        // were added before the failure.
        try {
            object.put("teacher_id",SharedPrefTeacher.getInstance(this).getTeacherId());
            object.put("city_name",city_name);
            object.put("pincode",pincode);
            object.put("locality",locality);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e","parameter",object.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.tutorapp.example/kZD0rgbzHk/api/index.php/mobile/teacher/add_teacher_city_and_pincode", object, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                pDialog.dismiss();
                AppUtil.showLogMessage("e","response",response.toString());
                MyLiveClassModel myLiveClassModel = jsonConverter.jsonToObject(response.toString(), MyLiveClassModel.class);
                // Only the exact string "1" counts as success. The screen then finishes so that
                // Back does not return here. Any other status shows the server's msg, if there is
                // one, and leaves the form open.
                if (myLiveClassModel.getStatus() != null && myLiveClassModel.getStatus().equals("1")) {
                    Intent intent=new Intent(SelectLocalityActivity.this, SelectYourProfessionActivityTeacher.class);
                    startActivity(intent);
                    finish();
                } else {
                    if (myLiveClassModel.getMsg() != null) {
                        Toast.makeText(SelectLocalityActivity.this, myLiveClassModel.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and missing connections produce a message. Every other Volley
                // error just closes the dialog silently.
                if (error instanceof TimeoutError) {
                    Toast.makeText(SelectLocalityActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(SelectLocalityActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                pDialog.dismiss();
            }
        });
        // A 30-second timeout with zero retries means the POST is never sent twice.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "add_teacher_city_and_pincode");
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View arg1, int position,
                               long id) {
        switch (parent.getId()) {
            case R.id.spinner_city:
                // arg1 is the selected row view, and the cast relies on simple_spinner_item rows
                // being TextViews. Android also reports the initial position-0 selection when the
                // adapter is set, which hides the card at start.
                cityname = ((TextView) arg1).getText().toString();
                if (cityname.equals("Others")) {
                    cardViewOtherCity.setVisibility(View.VISIBLE);
                } else {
                    // For any choice other than "Others", the card is hidden and the value is
                    // re-read, trimmed, from the spinner's selected item.
                    cityname = spinnerCity.getSelectedItem().toString().trim();
                    cardViewOtherCity.setVisibility(View.GONE);
                }
                break;
            case R.id.spinner_locality:

                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        switch (parent.getId()) {
            case R.id.spinner_city:

                break;
            case R.id.spinner_locality:

                break;
        }
    }
}
