/*
 * Stand-in for the MPAndroidChart library (pie charts only), written for this app: a selected value:
 * the index of the selected slice and its value.
 */
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float mX;
    private final float mY;
    private final int mDataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        mX = x;
        mY = y;
        mDataSetIndex = dataSetIndex;
    }

    /** For a pie chart, the index of the slice. */
    public float getX() {
        return mX;
    }
}
