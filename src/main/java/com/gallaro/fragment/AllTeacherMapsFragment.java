/*
 * Two asynchronous sources meet in the fields mMap and teachers. onCreateView starts both the map
 * load and the nearby-tutor request, and addPins does the work only when called from whichever
 * callback comes second. Location is read once from GPSTracker in onCreateView; when no fix is
 * available the coordinates stay 0 but are still sent, and the camera is left where it is. The
 * MapView's lifecycle is forwarded by hand from onCreateView, onResume, onPause, onDestroyView and
 * onLowMemory. Each marker's tag carries its TutarData row, so a click on the info window can
 * choose the profile screen.
 */
package com.gallaro.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.gallaro.R;
import com.gallaro.activity.ImsInstituteActivity;
import com.gallaro.activity.InstituteTeacherProfileActivity;
import com.gallaro.activity.MobileInputActivity;
import com.gallaro.activity.NonAcademicTeacherActivity;
import com.gallaro.activity.PostQueryActivity;
import com.gallaro.activity.SearchWithParameterActivity;
import com.gallaro.app.AppController;
import com.gallaro.model.TeacherViewAllModel;
import com.gallaro.model.TutarData;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.GPSTracker;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * The home's Search tab: nearby tutors, institutes and coaches as pins on a map (tap a pin's
 * title to open the profile by role), the search field that starts the course/class/subject
 * search, and the post-a-query FAB of the explore feed. The nearby list comes from S/getteacher
 * as in ViewAllTeacherActivity.getTeacher(); it is asked for at once and pinned once the map is ready.
 */
public class AllTeacherMapsFragment extends Fragment implements OnMapReadyCallback {
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.rl_search)
    CardView rlSearch;
    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.btnFloatingAction)
    FloatingActionButton btnFloatingAction;

    private Unbinder unbinder;
    /**
     * Null until onMapReady runs; addPins returns early while it is null.
     */
    private GoogleMap mMap;
    /**
     * Stay 0.0 when located is false, and getTeacher sends them as "0.0".
     */
    private double latitude, longitude;
    private boolean located;
    /**
     * Null until a response with status "1" and a teacher list arrives.
     */
    private List<TutarData> teachers;
    private String TAG = AllTeacherMapsFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_all_teacher_maps, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // MapView needs onCreate forwarded, with the saved state, before it can load a map.
        mapview.onCreate(savedInstanceState);
        mapview.getMapAsync(this);
        GPSTracker tracker = new GPSTracker(getActivity());
        // Latitude and longitude are read only when a location is available.
        located = tracker.canGetLocation();
        if (located) {
            latitude = tracker.getLatitude();
            longitude = tracker.getLongitude();
        }
        // Sent before the map is ready; a response that arrives first is kept in teachers until
        // onMapReady calls addPins.
        getTeacher();
        return rootView;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        if (located)
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 12));
        mMap.setOnInfoWindowClickListener(this::openProfile);
        // Places pins now if the teacher list has already arrived.
        addPins();
    }

    private void addPins() {
        // Returns while either source is missing; the later callback finds both set, so each pin
        // is added once.
        if (mMap == null || teachers == null) return;
        for (TutarData data : teachers) {
            try {
                // Coordinates arrive as strings. "28.6" parses to 28.6, while null, empty or
                // non-numeric values throw and skip only that row.
                LatLng position = new LatLng(Double.parseDouble(data.getLatitude()), Double.parseDouble(data.getLongitude()));
                // The row stored as the tag is what openProfile reads back.
                mMap.addMarker(new MarkerOptions().position(position).title(data.getName())).setTag(data);
            } catch (NumberFormatException | NullPointerException ignored) {
                // rows without coordinates have no pin
            }
        }
    }

    private void getTeacher() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("student_id", SharedPref.getInstance(getContext()).getUserId());
            obj.put("student_lat", String.valueOf(latitude));
            obj.put("student_long", String.valueOf(longitude));
            obj.put("tcount", "9999999999999999999");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final JSONConverter<TeacherViewAllModel> jsonConverter = new JSONConverter<>();
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                "https://student-portal.example/api/index.php/mobile/student/getteacher", obj, response -> {
            AppUtil.showLogMessage("e", TAG, response.toString());
            TeacherViewAllModel model = jsonConverter.jsonToObject(response.toString(), TeacherViewAllModel.class);
            // A missing model, any status other than "1" or a null list ends the request silently,
            // with no pins and no message.
            if (model == null || !"1".equals(model.getStatus()) || model.getTeacher() == null) return;
            teachers = model.getTeacher();
            addPins();
        }, error -> {
            // Skips the toasts once the fragment is detached.
            if (getActivity() == null) return;
            // Only timeouts and lost connections show a toast; other errors are silent.
            if (error instanceof TimeoutError)
                Toast.makeText(getActivity(), "Please Try Again", Toast.LENGTH_SHORT).show();
            if (error instanceof NoConnectionError)
                Toast.makeText(getActivity(), "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
        });
        // 30-second timeout with 0 retries, so only one attempt is made.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonObjReq, "getteacher");
    }

    private void openProfile(Marker marker) {
        // Markers without a row, or rows without an id or role, open nothing.
        TutarData data = (TutarData) marker.getTag();
        if (data == null || data.getId() == null || data.getUser_role() == null) return;
        // Role "3" opens NonAcademicTeacherActivity and "4" opens ImsInstituteActivity; any other
        // role, for example "2", opens InstituteTeacherProfileActivity.
        Class<?> screen = data.getUser_role().equals("3") ? NonAcademicTeacherActivity.class
                : data.getUser_role().equals("4") ? ImsInstituteActivity.class : InstituteTeacherProfileActivity.class;
        startActivity(new Intent(getActivity(), screen).putExtra("teacher_id", data.getId()).putExtra("user_role", data.getUser_role()));
    }

    @OnClick({R.id.et_search, R.id.rl_search, R.id.btnFloatingAction})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_search:
            // Both the field and its card start the search screen.
            case R.id.rl_search:
                startActivity(new Intent(getActivity(), SearchWithParameterActivity.class));
                break;
            case R.id.btnFloatingAction:
                // User id "000" marks a guest, who is sent to the details prompt instead of the
                // post-a-query dialog.
                if (SharedPref.getInstance(getContext()).getUserId().equals("000")) {
                    gotoMobileNumberScreen();
                } else {
                    openDialogPostQuery();
                }
                break;
        }
    }

    /** Guest guard, as in NewExploreFrgment. */
    private void gotoMobileNumberScreen() {
        new AlertDialog.Builder(getActivity()).setTitle("Details not filled yet!")
                .setMessage("You didn't provide your details, please provide your details first")
                .setPositiveButton("Continue", (d, w) -> {
                    // The new task with the cleared task replaces the back stack; preferences are
                    // then wiped and the host finishes.
                    startActivity(new Intent(getActivity(), MobileInputActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    SharedPref.getInstance(getContext()).clearPreference();
                    getActivity().finish();
                }).setNegativeButton("Cancel", (d, w) -> d.cancel()).show();
    }

    /** The explore feed's "Are you looking for a tutor?" dialog. */
    private void openDialogPostQuery() {
        final Dialog dialog = new Dialog(getActivity());
        // A transparent window background leaves only the layout's own card visible; setLayout
        // runs after setContentView so the dialog fills the screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dilouge_layout_post_a_query);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((TextView) dialog.findViewById(R.id.text_view_user_name)).setText(SharedPref.getInstance(getContext()).getUserName());
        dialog.findViewById(R.id.button_continue).setOnClickListener(v -> {
            dialog.dismiss();
            startActivity(new Intent(getActivity(), PostQueryActivity.class));
        });
        // Tapping card_view_main closes the dialog without posting.
        dialog.findViewById(R.id.card_view_main).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void onResume() {
        mapview.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapview.onPause();
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed before unbind, because unbind sets the mapview field to null.
        mapview.onDestroy();
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapview.onLowMemory();
    }
}
