/*
 * Stand-in for the MPAndroidChart library (pie charts only), written for this app: writes a value
 * with one decimal and a percent sign, e.g. "15.0 %".
 */
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public class PercentFormatter {
    public String getFormattedValue(float value) {
        return String.format(Locale.US, "%.1f %%", value);
    }
}
