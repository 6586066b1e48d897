/*
 * Shows contact details and a map pin for the id passed in the arguments. A POST returns the
 * details: the reply fills the email, mobile and address texts and, when it carries coordinates,
 * places a marker on the embedded MapView. Loading starts from onViewCreated while
 * mUserVisibleHint is true, and again from setMenuVisibility(true); only onViewCreated also asks
 * the server for a distance. The reply callbacks write latitude, longitude and distance,
 * onMapReady sets mMap, and a map tap reads all of them to open MapRouteActivity. onResume,
 * onPause, onDestroy and onLowMemory are passed on to the MapView, whose onCreate runs in
 * onViewCreated.
 */
package com.gallaro.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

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
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.gallaro.R;
import com.gallaro.activity.MapRouteActivity;
import com.gallaro.app.AppController;
import com.gallaro.model.ImsDataMainModelResponse;
import com.gallaro.model.ImsMainResponse;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.GPSTracker;
import com.gallaro.utils.JSONConverter;

import org.json.JSONException;
import org.json.JSONObject;

public class ImsAboutFragment extends Fragment implements OnMapReadyCallback {
    Unbinder unbinder;
    @BindView(R.id.image_view_email)
    ImageView imageViewEmail;
    @BindView(R.id.text_view_email_id_label)
    TextView textViewEmailIdLabel;
    @BindView(R.id.text_view_email_id)
    TextView textViewEmailId;
    @BindView(R.id.image_view_mobile)
    ImageView imageViewMobile;
    @BindView(R.id.text_view_mobile_label)
    TextView textViewMobileLabel;
    @BindView(R.id.text_view_mobile)
    TextView textViewMobile;
    @BindView(R.id.image_view_location)
    ImageView imageViewLocation;
    @BindView(R.id.text_view_location_label)
    TextView textViewLocationLabel;
    @BindView(R.id.text_view_location)
    TextView textViewLocation;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    private MapView mapView;
    /**
     * Null until onMapReady runs. The details reply checks it before adding the pin and before
     * setting the map click listener, so both are skipped if the reply arrives first.
     */
    private GoogleMap mMap;
    /**
     * Null until a reply carries non-empty lat and lng. The map tap sends them with
     * String.valueOf, so a null reaches MapRouteActivity as the text "null".
     */
    private Double longitude, latitude;
    private Marker mCurrLocationMarker;
    /**
     * Set in onCreateView and used afterwards for the GPSTracker, the Toast, the route Intent and
     * MapsInitializer.
     */
    private Context mContext;
    private String mImsName;
    private String user_role;
    private ProgressBar progressBar;
    private String ims_id = "";
    /**
     * Set only by a getDistance reply with status "1". Until then the map tap passes null as the
     * distance extra.
     */
    private Double distance;
    private String mStrImageUrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets only the platform hint. It does not change the field mUserVisibleHint below, which
        // only setMenuVisibility changes.
        setUserVisibleHint(false);
        if (getArguments() != null) {
            // When arguments lack "ims_id" or hold null, this becomes "", and nothing loads.
            ims_id = getArguments().getString("ims_id", "");
            AppUtil.showLogMessage("e", "ims_id", ims_id);
            mImsName = getArguments().getString("ims_name");
            mStrImageUrl = getArguments().getString("image_url");
        }
        Log.d("Visibility Check ",ImsAboutFragment.class.getSimpleName()+" onCreate");
    }
    /**
     * Starts true, so onViewCreated loads even if setMenuVisibility(true) was never called. A
     * prior setMenuVisibility(false) blocks that load.
     */
    boolean mUserVisibleHint=true;
    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        if(visible){
            Log.d("Visibility Check ",ImsAboutFragment.class.getSimpleName()+" is visible");
            mUserVisibleHint=true;
            // The field starts as "", so no load happens while the arguments have not been read.
            // This path loads the details only, not the distance.
            if (!ims_id.equals("")){
                getTeacherAboutme(ims_id);
            }
        }
        else{
            mUserVisibleHint = false;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_about_ims, container, false);
        mContext = getActivity();
        Log.d("Visibility Check ",ImsAboutFragment.class.getSimpleName()+" onCreateView");
        // Binds the ten annotated views. onDestroyView releases them through this unbinder.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mapView = (MapView) view.findViewById(R.id.mapview);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        // The MapView needs its own onCreate with the saved state before getMapAsync. onMapReady
        // arrives later, so mMap may still be null when the first reply comes.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
        // Initializes the Maps library so that BitmapDescriptorFactory, used by
        // getBitmapDescriptor when building the pin, works even before onMapReady has run.
        MapsInitializer.initialize(mContext);
        // Only this path requests the distance, so the distance is fetched once per view creation,
        // while the details may load again from setMenuVisibility.
        if (mUserVisibleHint && !ims_id.equals("")){
            getTeacherAboutme(ims_id);
            getDistance(ims_id);
        }
    }

    /**
     * Sends the device position with the id so the server returns a distance, stored for the
     * map-route screen. Without a GPS fix, both device coordinates are null and are sent as the
     * text "null".
     */
    private void getDistance(String ims_id) {
        final JSONConverter mConverter = new JSONConverter<>();
        JSONObject jsonObjectParams = new JSONObject();
        GPSTracker gpsTracker = new GPSTracker(mContext);
        Double studentLat = null, studentLong = null;

        if (gpsTracker.canGetLocation()) {
            studentLat = gpsTracker.getLatitude();
            studentLong = gpsTracker.getLongitude();
        }

        try {
            jsonObjectParams.put("student_lat", String.valueOf(studentLat));
            jsonObjectParams.put("student_long", String.valueOf(studentLong));
            jsonObjectParams.put("ims_id", ims_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", jsonObjectParams.toString());
        JsonObjectRequest objectRequest = new JsonObjectRequest(
                Request.Method.POST,
                "https://institute-portal.example/api/index.php/mobile/student/institute_Main_Screen",
                jsonObjectParams,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject responses) {
                        AppUtil.showLogMessage("e", "Response", responses.toString());
                        ImsMainResponse response = mConverter.jsonToObject(responses.toString(), ImsMainResponse.class);
                        // Only status "1" is accepted. Any other status leaves distance as it was,
                        // which is null on the first load.
                        if (response.getStatus().equals("1")) {
                            distance = response.getCalculate_distance();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Every error type is ignored here, so distance keeps its previous value and the
                // user sees nothing.
                if (error instanceof NetworkError) {

                } else if (error instanceof ServerError) {

                } else if (error instanceof AuthFailureError) {

                } else if (error instanceof ParseError) {

                } else if (error instanceof NoConnectionError) {

                } else if (error instanceof TimeoutError) {

                }
            }
        });
        // Sets a 30 s timeout, no retries and a backoff multiplier of 1.0. Every request in these
        // files uses this same policy and the "getStudentInfo" tag.
        objectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(objectRequest, "getStudentInfo");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound views and the binding's target to null. A second unbind would throw.
        unbinder.unbind();
    }

    /**
     * Shows the progress bar and posts the id. On a reply with status "1" it reveals llMain and
     * fills the fields; a text whose value is null keeps its previous text.
     */
    private void getTeacherAboutme(String ims_id) {
        progressBar.setVisibility(View.VISIBLE);
        final JSONConverter mConverter = new JSONConverter<>();
        JSONObject jsonObjectParams = new JSONObject();
        try {
            jsonObjectParams.put("ims_id", ims_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObjectParams.toString());
        JsonObjectRequest objectRequest = new JsonObjectRequest(
                Request.Method.POST,
                "https://institute-portal.example/api/index.php/mobile/student/institute_AboutUs",
                jsonObjectParams,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject responses) {
                        // The view may be gone by the time the reply arrives. Returning here
                        // avoids touching views that unbind has set to null.
                        if (getView() == null) {
                            return;
                        }
                        progressBar.setVisibility(View.GONE);
                        AppUtil.showLogMessage("e", "Response", responses.toString());
                        final ImsDataMainModelResponse imsMainResponse = mConverter.jsonToObject(responses.toString(), ImsDataMainModelResponse.class);
                        // A status other than "1" hides the progress bar but leaves llMain and the
                        // texts unchanged.
                        if (imsMainResponse.getStatus().equals("1")) {
                            llMain.setVisibility(View.VISIBLE);
                            if (imsMainResponse.getIms_details() != null) {
                                if (imsMainResponse.getIms_details().getInst_email() != null) {
                                    textViewEmailId.setText(imsMainResponse.getIms_details().getInst_email());
                                }
                                if (imsMainResponse.getIms_details().getInst_mobile() != null) {
                                    textViewMobile.setText(imsMainResponse.getIms_details().getInst_mobile());
                                }
                                if (imsMainResponse.getIms_details().getAddress() != null) {
                                    textViewLocation.setText(imsMainResponse.getIms_details().getAddress());
                                }
                                // Both lat and lng must be present, non-empty and parseable as
                                // decimals. For example, "12.5" and "77.1" become LatLng(12.5,
                                // 77.1).
                                if (imsMainResponse.getIms_details().getLat() != null && imsMainResponse.getIms_details().getLng() != null) {
                                    if (!imsMainResponse.getIms_details().getLat().equals("") && !imsMainResponse.getIms_details().getLng().equals(""))
                                    {
                                        longitude = Double.parseDouble(imsMainResponse.getIms_details().getLng());
                                        latitude = Double.parseDouble(imsMainResponse.getIms_details().getLat());
                                        LatLng latLng = new LatLng(latitude, longitude);
                                        MarkerOptions markerOptions = new MarkerOptions();
                                        markerOptions.position(latLng);
                                        // Anchor 0.5, 0.5 centres the pin image on the point. A
                                        // flat marker stays flat against the map surface when the
                                        // map rotates or tilts.
                                        markerOptions.anchor(0.5f, 0.5f);
                                        markerOptions.flat(true);
                                        markerOptions.icon(getBitmapDescriptor(R.drawable.ic_mappin)); // custom marker pin drawable
                                        // mMap is set only in onMapReady. If this response arrives
                                        // first, mMap is null and the pin is skipped.
                                        if (mMap != null) {
                                        mCurrLocationMarker = mMap.addMarker(markerOptions);
                                        // The camera first jumps to the point at the current zoom,
                                        // then animates to zoom 20 over 100 ms.
                                        mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                                        CameraPosition googleMap = CameraPosition.builder().target(latLng).zoom(20).build();
                                        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(googleMap), 100, null);
                                        }
                                    }


                                // The listener is set whenever lat and lng are non-null, even when
                                // they are empty. In that case latitude and longitude keep their
                                // earlier values, null on the first load. Each reply replaces the
                                // previous listener.
                                if (mMap != null) {
                                    mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                                        @Override
                                        public void onMapClick(LatLng latLng) {
                                            // The address, name and user name extras are added
                                            // only when non-null, so MapRouteActivity may receive
                                            // none of those keys.
                                            Intent intent = new Intent(mContext, MapRouteActivity.class);
                                            if (imsMainResponse.getIms_details().getAddress() != null) {

                                                intent.putExtra("location_name", imsMainResponse.getIms_details().getAddress());
                                            }
                                            if (imsMainResponse.getIms_details().getInst_name() != null) {
                                                intent.putExtra("teacher_name", imsMainResponse.getIms_details().getInst_name());
                                            }
                                            intent.putExtra("latitude", String.valueOf(latitude));
                                            intent.putExtra("longitude", String.valueOf(longitude));
                                            intent.putExtra("image_url", mStrImageUrl);
                                            // Read when the map is tapped, so a distance reply
                                            // that arrives after the details still reaches the
                                            // route screen.
                                            intent.putExtra("distance", distance);
                                            if (imsMainResponse.getIms_details().getBa_fname() != null) {

                                                intent.putExtra("user_name", imsMainResponse.getIms_details().getBa_fname());
                                            }
                                            startActivity(intent);

                                        }
                                    });
                                }
                            }
                        }}
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The progress bar is hidden for every error. The message starts as the connection
                // text, which NetworkError, AuthFailureError and NoConnectionError keep; an error
                // matching none of the checks sets it to null.
                progressBar.setVisibility(View.GONE);
                String printMessage = "Cannot connect to Internet...Please check your connection!";
                if (error instanceof NetworkError) {

                } else if (error instanceof ServerError) {
                    printMessage = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {

                } else if (error instanceof ParseError) {
                    printMessage = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {

                } else if (error instanceof TimeoutError) {
                    printMessage = "Connection TimeOut! Please check your internet connection.";
                } else {
                    printMessage = null;
                }
                Toast.makeText(mContext, printMessage, Toast.LENGTH_SHORT).show();
            }
        });
        objectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(objectRequest, "getStudentInfo");
    }

    /**
     * Draws the drawable into a square bitmap 36 dp on each side, for example 108 x 108 px at
     * density 3.0. setBounds is needed because a Drawable draws only inside its bounds. Returns
     * null when the fragment has no context.
     */
    private BitmapDescriptor getBitmapDescriptor(int id) {
        if (getContext() != null) {
            Drawable vectorDrawable = ContextCompat.getDrawable(getContext(), id);
            int h = dpToPx(36, getActivity());
            int w = dpToPx(36, getActivity());
            vectorDrawable.setBounds(0, 0, w, h);
            Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bm);
            vectorDrawable.draw(canvas);
            return BitmapDescriptorFactory.fromBitmap(bm);
        }
        return null;
    }

    /**
     * Scales by the logical density, not xdpi. For example, at density 2.0: 36 * 2 = 72 px.
     */
    public int dpToPx(int dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Hides the toolbar that the Maps library shows when a marker is tapped.
        mMap.getUiSettings().setMapToolbarEnabled(false);
    }

    @Override
    public void onResume() {
        // Resumes the map before the fragment itself; onPause pauses it again.
        mapView.onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the MapView after the fragment's own onDestroy. The MapView was created in
        // onViewCreated.
        mapView.onDestroy();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Forwards the low-memory signal to the MapView, which its host must pass on along with
        // the other lifecycle calls.
        mapView.onLowMemory();
    }
}
