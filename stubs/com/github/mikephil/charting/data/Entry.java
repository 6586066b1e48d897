/*
 * Stand-in for the MPAndroidChart library (pie charts only), written for this app: one value of a
 * chart.
 */
package com.github.mikephil.charting.data;

public class Entry {
    private final float mY;

    public Entry(float y) {
        mY = y;
    }

    public float getY() {
        return mY;
    }
}
