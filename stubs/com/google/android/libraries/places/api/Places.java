/*
 * Stand-in for the Google Places SDK, written for this app. The Places service is not part of
 * this build; initialize only records that the SDK was set up.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static volatile boolean sInitialized;

    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
        sInitialized = true;
    }

    public static boolean isInitialized() {
        return sInitialized;
    }
}
