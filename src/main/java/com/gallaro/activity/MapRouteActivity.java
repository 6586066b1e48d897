/*
 * Shows one place on a Google map with a marker. When a location fix is available, it also shows
 * the device's position and a straight line between the two. onCreate fills the header from string
 * extras, parses the coordinates into place and requests the map asynchronously; onMapReady then
 * draws on it. The MapView must receive the activity's lifecycle calls, which the overrides at the
 * end forward to it.
 */
package com.gallaro.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.gallaro.R;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.GPSTracker;

/**
 * Shows a tutor's or institute's place (extras teacher_name, location_name, latitude/longitude as
 * strings, image_url, distance, user_name) on a map, with a line from the student's position when
 * it is known.
 */
public class MapRouteActivity extends AppCompatActivity implements OnMapReadyCallback {
    private MapView mapView;
    /**
     * Null when either coordinate extra is missing or not a number; onMapReady then draws nothing
     * and the map stays at its default view.
     */
    private LatLng place;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_route);
        Toolbar toolbar = findViewById(R.id.toolbar);
        String name = getIntent().getStringExtra("teacher_name");
        AppUtil.setUpToolBar(toolbar, this, name != null ? name : "Location");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.text_view_name)).setText(getIntent().getStringExtra("user_name"));
        ((TextView) findViewById(R.id.text_view_location)).setText(getIntent().getStringExtra("location_name"));
        // Read as a plain Object so a number or a string extra prints alike, e.g. 2.5 gives "2.5
        // km away". When the extra is absent, the view keeps its layout text.
        Object distance = getIntent().getExtras() != null ? getIntent().getExtras().get("distance") : null;
        if (distance != null)
            ((TextView) findViewById(R.id.text_view_distance)).setText(distance + " km away");
        // Shows ic_user when the image cannot be loaded.
        Glide.with(this).load(getIntent().getStringExtra("image_url")).apply(new RequestOptions().error(R.drawable.ic_user))
                .into((ImageView) findViewById(R.id.image_view_teacher));
        try {
            // parseDouble(null) throws NullPointerException, so catching both exceptions treats a
            // missing extra and a malformed one the same way.
            place = new LatLng(Double.parseDouble(getIntent().getStringExtra("latitude")), Double.parseDouble(getIntent().getStringExtra("longitude")));
        } catch (NumberFormatException | NullPointerException e) {
            place = null;
        }
        mapView = findViewById(R.id.mapview);
        // MapView must get onCreate with the saved state before getMapAsync is called.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        if (place == null) return;
        map.addMarker(new MarkerOptions().position(place).title(getIntent().getStringExtra("location_name")));
        GPSTracker tracker = new GPSTracker(this);
        // A fix of exactly 0,0 counts as no location, so the second marker and the line appear
        // only for a non-zero position.
        if (tracker.canGetLocation() && (tracker.getLatitude() != 0 || tracker.getLongitude() != 0)) {
            LatLng me = new LatLng(tracker.getLatitude(), tracker.getLongitude());
            map.addMarker(new MarkerOptions().position(me).title("You")
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));
            // A straight line between the two points, not a road route.
            map.addPolyline(new PolylineOptions().add(me, place).width(8).color(Color.BLUE));
            // newLatLngBounds with padding needs the map to have a size, so the camera move waits
            // for the map-loaded callback. The 120-pixel padding keeps both markers clear of the
            // edges.
            map.setOnMapLoadedCallback(() -> map.moveCamera(CameraUpdateFactory.newLatLngBounds(
                    new LatLngBounds.Builder().include(me).include(place).build(), 120)));
        } else {
            // Without a usable fix, the camera centres on the place at zoom 14.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(place, 14));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView gets resume after the activity's super call, while pause and destroy below are
        // forwarded before it.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Passes low-memory notices on to the MapView.
        mapView.onLowMemory();
    }
}
