/*
 * Stand-in for the MPAndroidChart library (pie charts only), written for this app: the data of a pie
 * chart (one data set) and how its values are written.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.PercentFormatter;

public class PieData {
    private final PieDataSet mDataSet;
    private PercentFormatter mValueFormatter = new PercentFormatter();
    private float mValueTextSize = 13f;
    private int mValueTextColor = Color.BLACK;
    private Typeface mValueTypeface;

    public PieData(PieDataSet dataSet) {
        mDataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return mDataSet;
    }

    public float getYValueSum() {
        float sum = 0f;
        for (PieEntry e : mDataSet.getEntries()) {
            sum += Math.abs(e.getValue());
        }
        return sum;
    }

    public void setValueFormatter(PercentFormatter formatter) {
        mValueFormatter = formatter;
    }

    public PercentFormatter getValueFormatter() {
        return mValueFormatter;
    }

    /** Value text size, in sp. */
    public void setValueTextSize(float sizeSp) {
        mValueTextSize = sizeSp;
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    public int getValueTextColor() {
        return mValueTextColor;
    }

    public void setValueTypeface(Typeface typeface) {
        mValueTypeface = typeface;
    }

    public Typeface getValueTypeface() {
        return mValueTypeface;
    }
}
