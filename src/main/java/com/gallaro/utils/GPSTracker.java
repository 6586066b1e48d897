/*
 * Finds the device position once at construction and then keeps it current through location
 * callbacks. The constructor walks the network provider and then the GPS provider, registers this
 * object for updates with each enabled one, and stops at the first that already has a last known
 * fix. The getters read whichever fix was stored last, or 0.0 before any. Registration lasts until
 * stopUsingGPS is called, so the owner must call it to end the callbacks.
 */
package com.gallaro.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

/**
 * Reads the device position from the LocationManager (network first, then GPS) when created,
 * keeps listening for updates, and reports 0.0 while nothing is known.
 */
public class GPSTracker implements LocationListener {
    /**
     * Passed to requestLocationUpdates as the minimum time between updates (one minute) and the
     * minimum move in metres before an update.
     */
    private static final long MIN_TIME_BW_UPDATES = 60 * 1000;
    private static final float MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;

    private final Context mContext;
    private LocationManager locationManager;
    private Location location;
    private boolean canGetLocation = false;
    private double latitude;
    private double longitude;

    public GPSTracker(Context context) {
        this.mContext = context;
        getLocation();
    }

    @SuppressLint("MissingPermission")
    private void getLocation() {
        try {
            locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            if (locationManager == null) {
                return;
            }
            // Order matters here. When the network provider already has a fix, the loop breaks and
            // GPS is never registered. With no network fix, both providers end up registered and
            // either may update the position.
            for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
                if (!locationManager.isProviderEnabled(provider)) {
                    continue;
                }
                locationManager.requestLocationUpdates(provider, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                // Set as soon as one provider is registered, even when no fix is known yet, so
                // true does not mean the getters hold a real position.
                canGetLocation = true;
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null) {
                    setLocation(last);
                    break;
                }
            }
        } catch (SecurityException | IllegalArgumentException e) {
            // No location permission or no such provider: nothing can be known.
            AppUtil.showLogMessage("e", "GPSTracker", String.valueOf(e.getMessage()));
        }
    }

    private void setLocation(Location newLocation) {
        location = newLocation;
        latitude = newLocation.getLatitude();
        longitude = newLocation.getLongitude();
    }

    /**
     * Stops the location updates started by the constructor.
     */
    public void stopUsingGPS() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    /**
     * True when a network or GPS provider is switched on and may be used.
     */
    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getLatitude() {
        return location != null ? location.getLatitude() : latitude;
    }

    public double getLongitude() {
        return location != null ? location.getLongitude() : longitude;
    }

    @Override
    public void onLocationChanged(Location newLocation) {
        setLocation(newLocation);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
