/*
 * Stand-in for the Google Places SDK, written for this app: the place search screen. The Places
 * service is not part of this build, so it finishes at once with RESULT_CANCELED (no place).
 */
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.os.Bundle;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
