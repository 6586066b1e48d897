/*
 * Stand-in for the MPAndroidChart library (pie charts only), written for this app: the description
 * text of a chart. This app turns it off and sets no text, so the chart draws none.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
