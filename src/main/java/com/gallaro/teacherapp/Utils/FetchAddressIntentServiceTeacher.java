package com.gallaro.teacherapp.Utils;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Reverse-geocodes the location in LOCATION_DATA_EXTRA on its worker thread and sends the address
 * parts back through the ResultReceiver in RECEIVER (SUCCESS_RESULT), or an error text under
 * RESULT_DATA_KEY (FAILURE_RESULT).
 */
public class FetchAddressIntentServiceTeacher extends IntentService {
    public static final int SUCCESS_RESULT = 0;
    public static final int FAILURE_RESULT = 1;
    private static final String PACKAGE_NAME = "com.gallaro.teacherapp.Utils";
    public static final String RECEIVER = PACKAGE_NAME + ".RECEIVER";
    public static final String RESULT_DATA_KEY = PACKAGE_NAME + ".RESULT_DATA_KEY";
    public static final String LOCATION_DATA_EXTRA = PACKAGE_NAME + ".LOCATION_DATA_EXTRA";
    public static final String LOCATION_DATA_AREA = PACKAGE_NAME + ".LOCATION_DATA_AREA";
    public static final String LOCATION_DATA_CITY = PACKAGE_NAME + ".LOCATION_DATA_CITY";
    public static final String LOCATION_DATA_STREET = PACKAGE_NAME + ".LOCATION_DATA_STREET";
    public static final String LOCATION_DATA_STATE = PACKAGE_NAME + ".LOCATION_DATA_STATE";
    public static final String LOCATION_DATA_PINCODE = PACKAGE_NAME + ".LOCATION_DATA_PINCODE";

    public FetchAddressIntentServiceTeacher() {
        super("FetchAddressIntentServiceTeacher");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        ResultReceiver receiver = intent.getParcelableExtra(RECEIVER);
        Location location = intent.getParcelableExtra(LOCATION_DATA_EXTRA);
        if (receiver == null) {
            return;
        }
        if (location == null) {
            deliverFailure(receiver, "No location data provided");
            return;
        }
        List<Address> addresses = null;
        String errorMessage = "Sorry, no address found";
        try {
            addresses = new Geocoder(this, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException e) {
            errorMessage = "Service not available";
        } catch (IllegalArgumentException e) {
            errorMessage = "Invalid latitude or longitude used";
        }
        if (addresses == null || addresses.isEmpty()) {
            deliverFailure(receiver, errorMessage);
            return;
        }
        Address address = addresses.get(0);
        List<String> lines = new ArrayList<>();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            lines.add(address.getAddressLine(i));
        }
        Bundle bundle = new Bundle();
        bundle.putString(RESULT_DATA_KEY, TextUtils.join(System.getProperty("line.separator"), lines));
        bundle.putString(LOCATION_DATA_AREA, address.getSubLocality());
        bundle.putString(LOCATION_DATA_CITY, address.getLocality());
        bundle.putString(LOCATION_DATA_STREET, lines.isEmpty() ? null : lines.get(0));
        bundle.putString(LOCATION_DATA_STATE, address.getAdminArea());
        bundle.putString(LOCATION_DATA_PINCODE, address.getPostalCode());
        receiver.send(SUCCESS_RESULT, bundle);
    }

    private void deliverFailure(ResultReceiver receiver, String message) {
        Bundle bundle = new Bundle();
        bundle.putString(RESULT_DATA_KEY, message);
        receiver.send(FAILURE_RESULT, bundle);
    }
}
