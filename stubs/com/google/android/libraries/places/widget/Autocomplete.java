/*
 * Stand-in for the Google Places SDK, written for this app: builds the intent of the place search
 * screen and reads its result. The stand-in screen never returns a place.
 */
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {
    private Autocomplete() {
    }

    /** The picked place; null, since the stand-in screen picks none. */
    public static Place getPlaceFromIntent(Intent intent) {
        return null;
    }

    public static Status getStatusFromIntent(Intent intent) {
        return new Status(CommonStatusCodes.CANCELED, "Place search is not available in this build");
    }

    public static class IntentBuilder {
        private final AutocompleteActivityMode mMode;
        private final List<Place.Field> mFields;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            mMode = mode;
            mFields = fields;
        }

        public Intent build(Context context) {
            return new Intent(context, AutocompleteActivity.class);
        }
    }
}
