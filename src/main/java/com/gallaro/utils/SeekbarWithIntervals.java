/*
 * Builds a vertical layout of a row of text labels over a SeekBar, with one bar stop per label.
 * setIntervals replaces the labels and sets the bar's maximum. alignLabels then sets each label's
 * left margin so its centre sits over its stop. It runs posted, both from setIntervals and from
 * every size change, because it needs the measured widths of the bar and the labels. Listener,
 * colour and progress calls go straight to the inner SeekBar.
 */
package com.gallaro.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.List;

/**
 * A SeekBar with one label above each of its stops: setIntervals gives the labels, and the bar
 * then runs from 0 to labels - 1. The labels are the TextViews of getRelativeLayout, in order.
 */
public class SeekbarWithIntervals extends LinearLayout {
    private final RelativeLayout relativeLayout;
    private final SeekBar seekBar;

    public SeekbarWithIntervals(Context context) {
        this(context, null);
    }

    public SeekbarWithIntervals(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        relativeLayout = new RelativeLayout(context);
        seekBar = new SeekBar(context);
        addView(relativeLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setIntervals(List<String> intervals) {
        relativeLayout.removeAllViews();
        for (int i = 0; i < intervals.size(); i++) {
            TextView label = new TextView(getContext());
            // Each label gets a fresh view id. The labels carry no RelativeLayout rules, so all of
            // them start at the left edge and only their margins spread them out.
            label.setId(View.generateViewId());
            label.setText(intervals.get(i));
            label.setGravity(Gravity.CENTER);
            relativeLayout.addView(label, new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        }
        // Four labels give stops 0 to 3, and an empty list gives a maximum of 0.
        seekBar.setMax(Math.max(0, intervals.size() - 1));
        relativeLayout.post(this::alignLabels);
    }

    /**
     * Centres each label over its stop on the bar's track.
     */
    private void alignLabels() {
        int count = relativeLayout.getChildCount();
        int track = seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight();
        for (int i = 0; i < count; i++) {
            View label = relativeLayout.getChildAt(i);
            // Stops are spread evenly over the track between the paddings. A 500 px bar with 25 px
            // padding on each side has a 450 px track, so four labels centre at 25, 175, 325 and
            // 475, while a single label sits in the middle.
            int centre = seekBar.getPaddingLeft() + (count > 1 ? track * i / (count - 1) : track / 2);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) label.getLayoutParams();
            // Clamped at 0 so a label wider than twice its distance from the left edge starts at
            // the edge instead of a negative margin.
            params.leftMargin = Math.max(0, centre - label.getWidth() / 2);
            label.setLayoutParams(params);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        relativeLayout.post(this::alignLabels);
    }

    public void setSeekbarColor(int color) {
        ColorStateList tint = ColorStateList.valueOf(color);
        seekBar.setProgressTintList(tint);
        seekBar.setThumbTintList(tint);
    }

    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        seekBar.setOnSeekBarChangeListener(listener);
    }

    public int getProgress() {
        return seekBar.getProgress();
    }

    public RelativeLayout getRelativeLayout() {
        return relativeLayout;
    }
}
