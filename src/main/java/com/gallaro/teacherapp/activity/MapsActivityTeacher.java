/*
 * Lets the user pick a location on a map and returns it to the calling activity as a result Intent
 * with a place name, latitude, longitude, city, state and pincode. The picked point is the
 * camera's centre: each camera change stores the centre in lat and lng and starts
 * FetchAddressIntentServiceTeacher, whose reply arrives in AddressResultReceiver and overwrites
 * the city, state, pincode and displayed address fields. The first fix from the fused location
 * client, or a place chosen in the Places autocomplete screen, moves the camera and so feeds that
 * same path. On select, a complete city, state and pincode ends the activity at once; otherwise a
 * dialog loads states and cities through view models and asks for them. The location client is
 * built in onCreate only when Play services are available, connected in onStart and disconnected
 * in onStop.
 */
package com.gallaro.teacherapp.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatSpinner;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.MapFragment; // the served maps 17 builds SupportMapFragment on androidx, not on this support activity
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.AppUtilTeacher;
import com.gallaro.teacherapp.Utils.FetchAddressIntentServiceTeacher;
import com.gallaro.teacherapp.model.CityModel;
import com.gallaro.teacherapp.model.StateData;
import com.gallaro.teacherapp.viewmodel.CityViewModel;
import com.gallaro.teacherapp.viewmodel.StateViewModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.viewmodel.DataWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as its own map-ready callback, location client callback and location listener, so all these
 * events arrive on this one object and share its fields.
 */
public class MapsActivityTeacher extends FragmentActivity
        implements OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Shown and hidden together with the select button, the line view, the hint and the home
     * button as the camera moves and settles.
     */
    private ImageView ivTriangle;
    Context mContext;
    private static String TAG = "MAP LOCATION";
    private GoogleApiClient mGoogleApiClient;
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    private GoogleMap mMap;
    /**
     * Latest camera target from onCameraChange, which is the point sent for address lookup.
     */
    private LatLng mCenterLatLong;
    /**
     * Sent back as the place_name extra. It is set from the geocoder's street value in
     * displayAddressOutput, from the place name in onActivityResult, or as city,state,pincode when
     * the form is submitted, and the latest of these wins.
     */
    private String completeAddress;

    TextView mLocationText;

    private TextView mTextViewHint;

    private ImageView mImageHomeButton;
    /**
     * City, state and pincode start empty, so a select tap before any geocoder reply opens the
     * form. The receiver may later set them to null, which the select check also treats as
     * missing.
     */
    protected String mCityOutput = "";
    protected String mStringState = "";
    private String mStringPinCode = "";
    /**
     * Created in onCreate before any lookup can start, and passed inside each service Intent.
     */
    private AddressResultReceiver mResultReceiver;

    protected String mAddressOutput;
    protected String mAreaOutput;

    /**
     * Holds the value the service returns under the street key; it is what the locality text shows
     * and what completeAddress takes after each lookup.
     */
    protected String mStateOutput;
    private static final int REQUEST_CODE_AUTOCOMPLETE = 1;
    /**
     * lat and lng hold the picked point. A value of exactly 0.0 in either counts as no location
     * yet, and both result paths refuse to finish then.
     */
    private double lat;
    private double lng;
    private View viewLine;

    private RelativeLayout rlLocalityText;
    /**
     * Root view of the map fragment, searched in onCreate for the map's own location button.
     */
    View mapView;
    Button selectAddressBtn;

    /**
     * Binds views, sets up Places, the select and locality click handlers, the geocoder receiver
     * and the location client, and hides the map's own my-location button behind the home button.
     * The map itself arrives later in onMapReady.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps_teacher);

        MapFragment mapFragment = (MapFragment) getFragmentManager()
                .findFragmentById(R.id.map);
        mapView = mapFragment.getView();
        mLocationText = findViewById(R.id.Locality);
        selectAddressBtn = findViewById(R.id.select);
        viewLine = findViewById(R.id.view_line);
        rlLocalityText = findViewById(R.id.rl_locality_text);
        ivTriangle = findViewById(R.id.iv_triangle);
        mTextViewHint = findViewById(R.id.tv_hint);
        mImageHomeButton = findViewById(R.id.home_location_button);

        // Places must be initialized before openAutocompleteActivity builds its Intent; the check
        // skips this when an earlier creation already did it.
        if (!Places.isInitialized())
        {
            Places.initialize(this, "YOUR_PLACES_API_KEY");
        }

        // Tapping the locality box opens the full-screen place search, whose result comes back
        // through onActivityResult.
        rlLocalityText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAutocompleteActivity();
            }
        });
        selectAddressBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any of city, state or pincode being null or empty sends the user to the form.
                // For example, a geocoder reply with a city and state but no pincode leaves
                // mStringPinCode null, so this branch fetches the state list instead of returning.
                if (mCityOutput == null || mStringState == null || mStringPinCode == null || mCityOutput.equals("") || mStringState.equals("") || mStringPinCode.equals("") ) {
                    final StateViewModel stateViewModel = ViewModelProviders.of(MapsActivityTeacher.this).get(StateViewModel.class);
                    // The loader cannot be dismissed by the user; it closes only when the state
                    // reply arrives.
                    final ProgressDialog pDialog = new ProgressDialog(MapsActivityTeacher.this);
                    pDialog.setCancelable(false);
                    pDialog.setMessage("Loading...");
                    pDialog.show();
                    final LiveData<DataWrapper<List<StateData>>> states = stateViewModel.getState();
                    // One reply opens one form, so a form cancelled and asked for again is not
                    // opened twice.
                    states.observe(MapsActivityTeacher.this, new Observer<DataWrapper<List<StateData>>>() {
                        @Override
                        public void onChanged(@Nullable DataWrapper<List<StateData>> listDataWrapper) {
                            states.removeObserver(this);
                            pDialog.dismiss();
                            // An error with a message shows a toast; an error without a message
                            // just closes the loader and does nothing else.
                            if (listDataWrapper.getError() != null && listDataWrapper.getError().isHasError()) {
                                if (listDataWrapper.getError().getError() != null) {
                                    Toast.makeText(MapsActivityTeacher.this, listDataWrapper.getError().getError(), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                List<StateData> data = listDataWrapper.getData();
                                // A null or empty state list opens no form. The list is copied
                                // because openDialogCityForm inserts a placeholder at index 0.
                                if (data != null && !data.isEmpty()) {
                                    openDialogCityForm(new ArrayList<>(data));
                                }
                            }
                        }
                    });
                } else {
                    // Both coordinates must be nonzero; with lat 12.5 and lng 0.0 the drag-the-pin
                    // toast shows instead.
                    if (lat != 0.0 && lng != 0.0) {
                        // The extras place_name, place_lat, place_lng, city, state and pincode
                        // form the result the caller reads; the submit path in openDialogCityForm
                        // builds the same set.
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("place_name", completeAddress);
                        returnIntent.putExtra("place_lat", lat);
                        returnIntent.putExtra("place_lng", lng);
                        returnIntent.putExtra("city", mCityOutput);
                        returnIntent.putExtra("state", mStringState);
                        returnIntent.putExtra("pincode", mStringPinCode);
                        setResult(Activity.RESULT_OK, returnIntent);
                        finish();
                    } else {
                        Toast.makeText(mContext, "Location not get Please drag the pin any other location", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // onMapReady runs later; until then mMap is null and changeMap only shows a toast.
        mapFragment.getMapAsync(this);
        // Set before any click or callback can fire, since the handlers above only read it when
        // they run.
        mContext = this;

        // initialize the receiver
        mResultReceiver = new AddressResultReceiver(new Handler());
        // Without Play services no client is built, and the connect in onStart then fails inside
        // its try block.
        if (checkPlayServices()) {
            // check if gps is turned on or not
            if (!AppUtilTeacher.isLocationEnabled(mContext)) {
                // GPS not enabled show dialog to turn on location
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
                alertDialog.setMessage("Location not enabled!");
                alertDialog.setPositiveButton("Open location settings", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }
                });

                alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                alertDialog.show();
            }
            buildGoogleApiClient();
        } else {
            Toast.makeText(mContext, "Location not supported in this device", Toast.LENGTH_SHORT).show();
        }

        // the map's built-in my-location button, hidden and triggered from our own button
        View locationButton = ((View) mapView.findViewById(Integer.parseInt("1")).
                getParent()).findViewById(Integer.parseInt("2"));
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
        locationButton.setVisibility(View.GONE);

        // Clicking the home button forwards to the hidden built-in button, so the map's own
        // recentring runs while only the custom button is visible.
        mImageHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                locationButton.performClick();
            }
        });

    }

    /**
     * Shows a dialog with a state spinner, a city spinner filled per state from CityViewModel, and
     * a pincode field. A valid submit stores the three values, builds completeAddress and finishes
     * with the same extras as the select button, as long as lat and lng are set.
     */
    private void openDialogCityForm(final List<StateData> data) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog can be dismissed by back or an outside tap. It also closes on a successful
        // submit.
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.layout_fill_city);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        // The final size comes from lp: setLayout below sets match_parent for both sides, but
        // setAttributes(lp) runs after it, giving full width with wrap-content height.
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.8f; //between 0(none dim) and 1(dark)
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.getWindow().setAttributes(lp);
        Button btnSubmitButton = dialog.findViewById(R.id.button_submit);
        final AppCompatSpinner spinner_state = dialog.findViewById(R.id.spinner_state);
        final AppCompatSpinner spinner_city = dialog.findViewById(R.id.spinner_city);
        final EditText et_pincode = dialog.findViewById(R.id.et_pincode);
        List<String> listState = new ArrayList<>();
        StateData stateData = new StateData();
        stateData.setState_id("-1");
        stateData.setState_name("Select Your State");
        // The placeholder shifts every state down by one, so spinner position i matches
        // data.get(i); the first real state sits at position 1 and at data index 1.
        data.add(0, stateData);
        for (StateData state : data) {
            listState.add(state.getState_name());
        }
        ArrayAdapter<String> stateArrayAdapter = new ArrayAdapter<>(MapsActivityTeacher.this,
                android.R.layout.simple_spinner_item, listState);
        stateArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_state.setAdapter(stateArrayAdapter);
        final CityViewModel cityViewModel = ViewModelProviders.of(MapsActivityTeacher.this).get(CityViewModel.class);
        spinner_state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Selecting the placeholder loads nothing and leaves the city spinner as it was.
                if (!spinner_state.getSelectedItem().toString().equals("Select Your State")) {
                    String state_id = data.get(i).getState_id();
                    // Each real selection asks CityViewModel for that state's cities and observes
                    // the reply for the activity's lifetime.
                    cityViewModel.getCity(state_id).observe(MapsActivityTeacher.this, new Observer<DataWrapper<List<CityModel>>>() {
                        @Override
                        public void onChanged(@Nullable DataWrapper<List<CityModel>> listDataWrapper) {
                            // No error, or an error whose flag is false, counts as success.
                            if (listDataWrapper.getError() == null || !listDataWrapper.getError().isHasError()) {
                                List<CityModel> data = listDataWrapper.getData();
                                // A null or empty city list keeps whatever adapter the spinner
                                // already had; only an error clears it.
                                if (data != null && !data.isEmpty()) {
                                    List<String> categoryNameList = new ArrayList<>();
                                    // The city placeholder is always at position 0, so submit can
                                    // reject it by its text.
                                    categoryNameList.add("Select Your City");
                                    for (CityModel categoryData : data) {
                                        categoryNameList.add(categoryData.getCity_name());
                                    }
                                    ArrayAdapter<String> categoryArrayAdapter = new ArrayAdapter<>(MapsActivityTeacher.this,
                                            android.R.layout.simple_spinner_item, categoryNameList);
                                    categoryArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    spinner_city.setAdapter(categoryArrayAdapter);
                                }
                            } else {
                                spinner_city.setAdapter(null);
                            }
                        }
                    });
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // The submit listener is attached after show, but within this same call, so it is in place
        // before any tap can reach it.
        if (!dialog.isShowing()) {
            dialog.show();
        }

        btnSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are read by their shown text, so the placeholders are matched by string,
                // not by position.
                String state = "";
                if (spinner_state.getSelectedItem() != null) {
                    state = spinner_state.getSelectedItem().toString().trim();
                }
                String city = "";
                // The city is read only once a real state is chosen.
                if (!state.equals("Select Your State") && spinner_city.getSelectedItem() != null) {
                    city = spinner_city.getSelectedItem().toString().trim();
                }
                String pincode = et_pincode.getText().toString().trim();
                // Checks run state, then city, then pincode, and the first failure shows its toast
                // and stops. A 5-character pincode such as 56001 gives the valid-pincode toast;
                // any text of 6 or more characters passes, with no digit check here.
                if (!state.equals("Select Your State") && !state.isEmpty()) {
                    if (!city.equals("Select Your City") && !city.isEmpty()) {
                        if (pincode.equals("")) {
                            Toast.makeText(mContext, "Please Enter Pincode.", Toast.LENGTH_SHORT).show();
                        } else if (pincode.length() < 6) {
                            Toast.makeText(mContext, "Please Enter Valid Pincode.", Toast.LENGTH_SHORT).show();
                        } else {
                            mCityOutput = city;
                            mStringState = state;
                            mStringPinCode = pincode;
                            // For city A, state B and pincode 123456 this gives A,B,123456.
                            completeAddress = mCityOutput + "," + mStringState + "," + mStringPinCode;
                            if (lat != 0.0 && lng != 0.0) {
                                Intent returnIntent = new Intent();
                                returnIntent.putExtra("place_name", completeAddress);
                                returnIntent.putExtra("place_lat", lat);
                                returnIntent.putExtra("place_lng", lng);
                                returnIntent.putExtra("city", mCityOutput);
                                returnIntent.putExtra("state", mStringState);
                                returnIntent.putExtra("pincode", mStringPinCode);
                                setResult(Activity.RESULT_OK, returnIntent);
                                // finish only schedules the close, so the dismiss after it still
                                // runs and removes the dialog window.
                                finish();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(mContext, "Location not get Please drag the pin any other location", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Toast.makeText(mContext, "Please Enter Your City.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "Please Enter Your State.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Stores the map and installs the camera listeners that drive the picked point and the overlay
     * controls. User gestures and the animations started by changeMap and onActivityResult all
     * pass through these listeners.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        AppUtil.showLogMessage("e", TAG, "OnMapReady");
        mMap = googleMap;
        // Every camera change takes its target as the picked point: it clears the map's overlays,
        // asks the geocoder service for that point's address, then stores lat and lng. If starting
        // the service throws, lat and lng keep their older values.
        mMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                AppUtil.showLogMessage("e", "Camera postion change" + "", cameraPosition + "");
                mCenterLatLong = cameraPosition.target;

                mMap.clear();
                try {
                    Location mLocation = new Location("");
                    mLocation.setLatitude(mCenterLatLong.latitude);
                    mLocation.setLongitude(mCenterLatLong.longitude);
                    startIntentService(mLocation);
                    lat = mCenterLatLong.latitude;
                    lng = mCenterLatLong.longitude;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mMap.setOnCameraMoveStartedListener(new GoogleMap.OnCameraMoveStartedListener() {
            @Override
            public void onCameraMoveStarted(int reason) {
                // Padding is 13 dp converted by density; at density 2.0 that is 26 px, and at 1.5
                // it is 19 px because the int cast drops the .5.
                final float scale = getResources().getDisplayMetrics().density;
                // All three move reasons hide the same controls and apply even padding; any other
                // reason changes nothing here.
                if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                    viewLine.setVisibility(View.INVISIBLE);
                    selectAddressBtn.setVisibility(View.INVISIBLE);
                    ivTriangle.setVisibility(View.INVISIBLE);
                    mImageHomeButton.setVisibility(View.INVISIBLE);
                    mTextViewHint.setVisibility(View.GONE);
                    int pixels = (int) (13 * scale);
                    mLocationText.setPadding(pixels, pixels, pixels, pixels);
                } else if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION) {
                    viewLine.setVisibility(View.INVISIBLE);
                    selectAddressBtn.setVisibility(View.INVISIBLE);
                    ivTriangle.setVisibility(View.INVISIBLE);
                    mImageHomeButton.setVisibility(View.INVISIBLE);
                    mTextViewHint.setVisibility(View.GONE);
                    int pixels = (int) (13 * scale);
                    mLocationText.setPadding(pixels, pixels, pixels, pixels);
                } else if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION) {
                    viewLine.setVisibility(View.INVISIBLE);
                    selectAddressBtn.setVisibility(View.INVISIBLE);
                    ivTriangle.setVisibility(View.INVISIBLE);
                    mImageHomeButton.setVisibility(View.INVISIBLE);
                    mTextViewHint.setVisibility(View.GONE);
                    int pixels = (int) (13 * scale);
                    mLocationText.setPadding(pixels, pixels, pixels, pixels);
                }
            }
        });

        // When the camera settles the controls return and the padding becomes 13 dp left and
        // bottom, none at the top and 5 px on the right.
        mMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                viewLine.setVisibility(View.VISIBLE);
                selectAddressBtn.setVisibility(View.VISIBLE);
                ivTriangle.setVisibility(View.VISIBLE);
                mTextViewHint.setVisibility(View.VISIBLE);
                mImageHomeButton.setVisibility(View.VISIBLE);
                final float scale = getResources().getDisplayMetrics().density;
                int pixels = (int) (13 * scale);
                mLocationText.setPadding(pixels, 0, 5, pixels);
            }
        });

        // Repeats the hide on every move frame, so the controls stay hidden for the whole drag.
        mMap.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
            @Override
            public void onCameraMove() {
                viewLine.setVisibility(View.INVISIBLE);
                selectAddressBtn.setVisibility(View.INVISIBLE);
                ivTriangle.setVisibility(View.INVISIBLE);
                mImageHomeButton.setVisibility(View.INVISIBLE);
                mTextViewHint.setVisibility(View.GONE);
                final float scale = getResources().getDisplayMetrics().density;
                int pixels = (int) (13 * scale);
                mLocationText.setPadding(pixels, pixels, pixels, pixels);
            }
        });

        // A cancelled move, as when a gesture interrupts an animation, restores the controls the
        // same way idle does.
        mMap.setOnCameraMoveCanceledListener(new GoogleMap.OnCameraMoveCanceledListener() {
            @Override
            public void onCameraMoveCanceled() {
                viewLine.setVisibility(View.VISIBLE);
                selectAddressBtn.setVisibility(View.VISIBLE);
                ivTriangle.setVisibility(View.VISIBLE);
                mTextViewHint.setVisibility(View.VISIBLE);
                mImageHomeButton.setVisibility(View.VISIBLE);
                final float scale = getResources().getDisplayMetrics().density;
                int pixels = (int) (13 * scale);
                mLocationText.setPadding(pixels, 0, 5, pixels);
            }
        });

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
    }

    /**
     * Needs either location permission; without one it returns and no location is ever requested.
     * A last known location centres the map at once, then high-accuracy updates are requested
     * every 10 s, and no more often than every 5 s.
     */
    @Override
    public void onConnected(Bundle bundle) {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // getLastLocation can return null when the device has no recent fix, which takes the else
        // branch.
        Location mLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        if (mLocation != null) {
            changeMap(mLocation);
            AppUtil.showLogMessage("e", TAG, "ON connected");
        } else {
            try {
                // With no last location, any updates already registered for this listener are
                // removed before new ones are requested below.
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            LocationRequest mLocationRequest = new LocationRequest();
            mLocationRequest.setInterval(10000);
            mLocationRequest.setFastestInterval(5000);
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reconnects right away; onConnected then runs again and requests updates anew.
     */
    @Override
    public void onConnectionSuspended(int i) {
        AppUtil.showLogMessage("e", TAG, "Connection suspended");
        mGoogleApiClient.connect();
    }

    /**
     * Uses only the first fix: it centres the map and then removes the updates, so later fixes
     * cannot move the camera away from where the user has dragged it.
     */
    @Override
    public void onLocationChanged(Location location) {
        try {
            if (location != null)
                changeMap(location);
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Creating google api client object
     */
    protected synchronized void buildGoogleApiClient() {
        // Only the location API is added; connection follows onStart and onStop.
        mGoogleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
    }

    /**
     * If checkPlayServices failed in onCreate no client was built, and the exception from connect
     * is caught and printed here.
     */
    @Override
    protected void onStart() {
        super.onStart();
        try {
            mGoogleApiClient.connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // onStart connects again, and onConnected then requests location updates anew.
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected())
                mGoogleApiClient.disconnect();
        }
    }

    /**
     * Method to verify google play services on the device
     */
    private boolean checkPlayServices() {
        // Any result other than SUCCESS returns false; for errors the user can resolve, Play
        // services' own dialog is shown with PLAY_SERVICES_RESOLUTION_REQUEST as its request code.
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode))
                GooglePlayServicesUtil.getErrorDialog(resultCode, this, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            return false;
        }
        return true;
    }

    /**
     * Centres the map on the given location at zoom 16, turns on the my-location layer and its
     * button that the home button clicks, records lat and lng, and starts an address lookup. The
     * animation then fires onCameraChange, which looks up the same point again.
     */
    private void changeMap(Location mLocation) {
        AppUtil.showLogMessage("e", TAG, "Reaching map" + mMap);
        // setMyLocationEnabled below requires a location permission, so the method stops here
        // without one.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (mMap != null) {
            mMap.getUiSettings().setZoomControlsEnabled(false);
            LatLng latLong = new LatLng(mLocation.getLatitude(), mLocation.getLongitude());
            CameraPosition cameraPosition = new CameraPosition.Builder().target(latLong).zoom(16f).build();
            mMap.setMyLocationEnabled(true);
            mMap.getUiSettings().setMyLocationButtonEnabled(true);
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            lat = mLocation.getLatitude();
            lng = mLocation.getLongitude();
            startIntentService(mLocation);

        } else {
            Toast.makeText(getApplicationContext(), "Sorry! unable to create maps", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the geocoder's street value in the locality text and makes it completeAddress; a null
     * value clears the text and leaves completeAddress null.
     */
    protected void displayAddressOutput() {
        try {

            if (mStateOutput != null) {
                mLocationText.setText("" + mStateOutput);
            }
            completeAddress = mStateOutput;
            mLocationText.setText(mStateOutput);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the address results sent back by the geocoder service
     */
    class AddressResultReceiver extends ResultReceiver {
        /**
         * Built in onCreate with a Handler on the main thread, so onReceiveResult runs there and
         * can update views.
         */
        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        /**
         * Every reply overwrites city, state and pincode, and any key missing from the bundle
         * becomes null, which later sends the select button to the form path.
         */
        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {

            // Display the address string
            // or an error message sent from the intent service.
            mAddressOutput = resultData.getString("com.gallaro.teacherapp.Utils.RESULT_DATA_KEY");
            mAreaOutput = resultData.getString("com.gallaro.teacherapp.Utils.LOCATION_DATA_AREA");
            mCityOutput = resultData.getString("com.gallaro.teacherapp.Utils.LOCATION_DATA_CITY");
            // The street key fills mStateOutput and the state key fills mStringState; only
            // mStringState is sent back as the state extra.
            mStateOutput = resultData.getString("com.gallaro.teacherapp.Utils.LOCATION_DATA_STREET");
            mStringState = resultData.getString("com.gallaro.teacherapp.Utils.LOCATION_DATA_STATE");
            mStringPinCode = resultData.getString("com.gallaro.teacherapp.Utils.LOCATION_DATA_PINCODE");
            displayAddressOutput();
        }
    }

    /**
     * Starts the geocoder service to look up the address of the given location
     */
    protected void startIntentService(Location mLocation) {
        // Each call starts a new lookup whose reply goes to mResultReceiver, so when several are
        // in flight the fields end up holding whichever reply arrives last.
        Intent intent = new Intent(this, FetchAddressIntentServiceTeacher.class);
        intent.putExtra("com.gallaro.teacherapp.Utils.RECEIVER", mResultReceiver);
        intent.putExtra("com.gallaro.teacherapp.Utils.LOCATION_DATA_EXTRA", mLocation);
        startService(intent);

    }

    /**
     * Kicks off the request to launch the autocomplete activity.
     */
    private void openAutocompleteActivity() {
        // Asks for id, name, coordinates, address and photo metadata; only the name and
        // coordinates are read back in onActivityResult.
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.PHOTO_METADATAS);
        // Start the autocomplete intent.
        Intent intent = new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, fields)
                .build(this);
        startActivityForResult(intent, REQUEST_CODE_AUTOCOMPLETE);
    }

    /**
     * Called after the autocomplete activity has finished to return its result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Check that the result was from the autocomplete widget.
        if (requestCode == REQUEST_CODE_AUTOCOMPLETE) {
            // A picked place sets the locality text and completeAddress to its name and animates
            // the camera there. That animation fires onCameraChange, which sets lat and lng and
            // starts a lookup whose reply then replaces the text and completeAddress with the
            // geocoder's value. A cancelled search matches neither branch and changes nothing.
            if (resultCode == RESULT_OK) {
                // Get the user's selected place from the Intent.
                Place place = Autocomplete.getPlaceFromIntent(data);

                LatLng latLong = place.getLatLng();
                mLocationText.setText("" + place.getName());
                completeAddress = place.getName().toString();
                CameraPosition cameraPosition = new CameraPosition.Builder().target(latLong).zoom(16f).build();
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // This runs only when the permission check passes. The camera still moves to
                    // the picked place either way.
                    mMap.setMyLocationEnabled(true);
                }
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                // An autocomplete error is only logged; the map and the current point stay as they
                // were.
                AppUtil.showLogMessage("e", TAG, "" + Autocomplete.getStatusFromIntent(data));
            }

        }
    }
}
