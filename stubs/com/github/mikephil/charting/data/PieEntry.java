/*
 * Stand-in for the MPAndroidChart library (pie charts only), written for this app: one slice of a
 * pie: its value, its label and an optional icon.
 */
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class PieEntry extends Entry {
    private final String mLabel;
    private final Drawable mIcon;

    public PieEntry(float value, String label) {
        this(value, label, null);
    }

    public PieEntry(float value, String label, Drawable icon) {
        super(value);
        mLabel = label;
        mIcon = icon;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return mLabel;
    }

    public Drawable getIcon() {
        return mIcon;
    }
}
