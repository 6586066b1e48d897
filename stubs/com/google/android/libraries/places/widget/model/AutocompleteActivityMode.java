/*
 * Stand-in for the Google Places SDK, written for this app: how the autocomplete screen is shown.
 */
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN,
    OVERLAY
}
