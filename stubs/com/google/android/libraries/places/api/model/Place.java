/*
 * Stand-in for the Google Places SDK, written for this app: a place picked in the autocomplete
 * screen, and the fields a caller asks for. The stand-in screen never picks one.
 */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public abstract class Place {
    public enum Field {
        ID,
        NAME,
        LAT_LNG,
        ADDRESS,
        PHOTO_METADATAS
    }

    public abstract String getName();

    public abstract LatLng getLatLng();
}
