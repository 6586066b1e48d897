/*
 * Stand-in for the MPAndroidChart library (pie charts only), written for this app: a View that
 * draws the slices of a PieData on a Canvas, with values (as percentages if asked), labels, a hole
 * with centre text, a legend, an animated build-up, turning by touch, and a tap selecting a slice
 * and telling the OnChartValueSelectedListener.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public class PieChart extends View {
    private PieData mData;
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    private OnChartValueSelectedListener mListener;
    private boolean mUsePercentValues;
    private final float[] mExtraOffsets = new float[4];
    private String mNoDataText = "No chart data available.";
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText;
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;
    private boolean mHighlightPerTap = true;
    private float mPhaseY = 1f;
    private int mHighlighted = -1;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mValuePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mEntryLabelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mCenterTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mLegendPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mCircle = new RectF();
    private final Path mPath = new Path();

    /** Centre and radius of the pie as last drawn, for touches. */
    private float mCenterX, mCenterY, mRadius;
    private float mTouchStartAngle;
    private float mDownX, mDownY;
    private boolean mDragging;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mEntryLabelPaint.setColor(Color.WHITE);
        mEntryLabelPaint.setTextSize(sp(13f));
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextSize(sp(12f));
        mLegendPaint.setTextSize(sp(11f));
        mLegendPaint.setColor(Color.BLACK);
    }

    public void setData(PieData data) {
        mData = data;
        mHighlighted = -1;
        invalidate();
    }

    public PieData getData() {
        return mData;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /**
     * The description is kept but never drawn in this stub, so enabling it shows nothing, unlike
     * MPAndroidChart, which draws an enabled description's text on the chart.
     */
    public Description getDescription() {
        return mDescription;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mListener = listener;
    }

    /** Values are written as their share of the total, in percent. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
        invalidate();
    }

    /** Extra space around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
        invalidate();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    /** The chart is not flung after a drag, so this is only kept. */
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void setCenterTextTypeface(Typeface typeface) {
        mCenterTextPaint.setTypeface(typeface);
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text;
        invalidate();
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
        invalidate();
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    /** Hole radius in percent of the chart radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    /** Angle in degrees (clockwise from 3 o'clock) where the first slice starts. */
    public void setRotationAngle(float angle) {
        // A negative angle stays negative here (-30 stays -30), unlike MPAndroidChart, which
        // normalises the rotation angle into 0 to 360 (-30 becomes 330).
        mRotationAngle = angle % 360f;
        invalidate();
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTap = enabled;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelPaint.setColor(color);
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        mEntryLabelPaint.setTypeface(typeface);
    }

    /** Entry label size, in sp. */
    public void setEntryLabelTextSize(float sizeSp) {
        mEntryLabelPaint.setTextSize(sp(sizeSp));
    }

    /** Marks the slices named by the highlights as selected; null clears the selection. */
    public void highlightValues(Highlight[] highs) {
        // Only the first highlight is used, so at most one slice stands out, unlike
        // MPAndroidChart, which keeps the whole array and marks every slice it names.
        mHighlighted = highs == null || highs.length == 0 || highs[0] == null ? -1 : (int) highs[0].getX();
        invalidate();
    }

    /** Lets the slices grow from nothing to their full angles over durationMillis. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(easing);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    private boolean hasData() {
        return mData != null && mData.getDataSet() != null && !mData.getDataSet().getEntries().isEmpty()
                && mData.getYValueSum() > 0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            if (mNoDataText != null && mNoDataText.length() > 0) {
                mValuePaint.setTextSize(sp(12f));
                mValuePaint.setColor(Color.rgb(247, 189, 51));
                mValuePaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mValuePaint);
            }
            return;
        }
        PieDataSet set = mData.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float left = dp(mExtraOffsets[0]) + getPaddingLeft();
        float top = dp(mExtraOffsets[1]) + getPaddingTop();
        float right = getWidth() - dp(mExtraOffsets[2]) - getPaddingRight();
        float bottom = getHeight() - dp(mExtraOffsets[3]) - getPaddingBottom();

        // The legend takes its room beside the chart unless it is drawn inside.
        float legendWidth = 0f;
        float legendHeight = 0f;
        float lineHeight = mLegendPaint.getFontSpacing() + dp(mLegend.getYEntrySpace());
        float box = dp(8f);
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        if (mLegend.isEnabled()) {
            for (PieEntry e : entries) {
                float w = box + dp(5f) + (e.getLabel() == null ? 0f : mLegendPaint.measureText(e.getLabel()));
                legendWidth = vertical ? Math.max(legendWidth, w) : legendWidth + w + dp(mLegend.getXEntrySpace());
            }
            legendHeight = vertical ? lineHeight * entries.size() : lineHeight;
            float legendLeft = mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT ? left
                    : mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT ? right - legendWidth
                    : (left + right - legendWidth) / 2f;
            float legendTop = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? top + dp(mLegend.getYOffset())
                    : mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM ? bottom - legendHeight - dp(mLegend.getYOffset())
                    : (top + bottom - legendHeight) / 2f;
            drawLegend(canvas, set, legendLeft, legendTop, lineHeight, box, vertical);
            if (!mLegend.isDrawInsideEnabled()) {
                if (vertical && mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
                    right -= legendWidth;
                } else if (vertical && mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
                    left += legendWidth;
                } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                    top += legendHeight;
                } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
                    bottom -= legendHeight;
                }
            }
        }

        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float shift = dp(set.getSelectionShift());
        float radius = Math.max(0f, Math.min(right - left, bottom - top) / 2f - shift);
        if (outside) {
            radius *= 0.7f;
        }
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        mCenterX = cx;
        mCenterY = cy;
        mRadius = radius + shift;
        float total = mData.getYValueSum();
        float holeRadius = mDrawHole ? radius * mHoleRadiusPercent / 100f : 0f;
        float gap = entries.size() > 1 && radius > 0f ? (float) Math.toDegrees(dp(set.getSliceSpace()) / radius) : 0f;

        // Slices, clockwise from the rotation angle; the selected one stands out by the shift.
        float angle = mRotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.abs(entries.get(i).getValue()) / total * 360f * mPhaseY;
            if (sweep > gap) {
                float r = i == mHighlighted ? radius + shift : radius;
                mCircle.set(cx - r, cy - r, cx + r, cy + r);
                mPath.reset();
                if (sweep - gap >= 359.99f) {
                    mPath.addCircle(cx, cy, r, Path.Direction.CW);
                } else {
                    mPath.moveTo(cx, cy);
                    mPath.arcTo(mCircle, angle + gap / 2f, sweep - gap);
                    mPath.close();
                }
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor(i));
                canvas.drawPath(mPath, mPaint);
            }
            angle += sweep;
        }

        if (mDrawHole) {
            float transparentRadius = radius * mTransparentCircleRadiusPercent / 100f;
            if (transparentRadius > holeRadius) {
                mPaint.setColor(mTransparentCircleColor);
                mPaint.setAlpha(mTransparentCircleAlpha);
                canvas.drawCircle(cx, cy, transparentRadius, mPaint);
            }
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, holeRadius, mPaint);
        }

        drawValues(canvas, set, entries, cx, cy, radius, holeRadius, total, outside);

        if (mDrawHole && mDrawCenterText && mCenterText != null && holeRadius > 0f) {
            int width = (int) (holeRadius * 1.4f);
            StaticLayout layout = new StaticLayout(mCenterText, mCenterTextPaint, Math.max(1, width),
                    Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
            canvas.save();
            canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
    }

    private void drawValues(Canvas canvas, PieDataSet set, List<PieEntry> entries, float cx, float cy, float radius,
            float holeRadius, float total, boolean outside) {
        mValuePaint.setTextSize(sp(mData.getValueTextSize()));
        mValuePaint.setColor(mData.getValueTextColor());
        mValuePaint.setTypeface(mData.getValueTypeface());
        float angle = mRotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            float sweep = Math.abs(e.getValue()) / total * 360f * mPhaseY;
            double mid = Math.toRadians(angle + sweep / 2f);
            angle += sweep;
            if (sweep <= 0f) {
                continue;
            }
            float value = mUsePercentValues ? Math.abs(e.getValue()) / total * 100f : e.getValue();
            String text = mData.getValueFormatter() == null ? String.valueOf(value)
                    : mData.getValueFormatter().getFormattedValue(value);
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            float x;
            float y;
            if (outside) {
                float r1 = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float r2 = radius * 1.15f;
                float x2 = cx + r2 * cos;
                float y2 = cy + r2 * sin;
                x = x2 + (cos >= 0 ? dp(10f) : -dp(10f));
                y = y2;
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(dp(1f));
                mPaint.setColor(mData.getValueTextColor());
                canvas.drawLine(cx + r1 * cos, cy + r1 * sin, x2, y2, mPaint);
                canvas.drawLine(x2, y2, x, y, mPaint);
                mPaint.setStyle(Paint.Style.FILL);
                Paint.Align align = cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT;
                mValuePaint.setTextAlign(align);
                mEntryLabelPaint.setTextAlign(align);
                x += cos >= 0 ? dp(2f) : -dp(2f);
            } else {
                float r = holeRadius > 0f ? (radius + holeRadius) / 2f : radius * 0.65f;
                x = cx + r * cos;
                y = cy + r * sin;
                mValuePaint.setTextAlign(Paint.Align.CENTER);
                mEntryLabelPaint.setTextAlign(Paint.Align.CENTER);
            }
            canvas.drawText(text, x, y, mValuePaint);
            if (e.getLabel() != null && e.getLabel().length() > 0) {
                canvas.drawText(e.getLabel(), x, y + mEntryLabelPaint.getFontSpacing(), mEntryLabelPaint);
            }
        }
    }

    private void drawLegend(Canvas canvas, PieDataSet set, float x, float y, float lineHeight, float box,
            boolean vertical) {
        mLegendPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setStyle(Paint.Style.FILL);
        List<PieEntry> entries = set.getEntries();
        for (int i = 0; i < entries.size(); i++) {
            String label = entries.get(i).getLabel() == null ? "" : entries.get(i).getLabel();
            float middle = y + lineHeight / 2f;
            mPaint.setColor(set.getColor(i));
            canvas.drawRect(x, middle - box / 2f, x + box, middle + box / 2f, mPaint);
            canvas.drawText(label, x + box + dp(5f), middle - (mLegendPaint.ascent() + mLegendPaint.descent()) / 2f,
                    mLegendPaint);
            if (vertical) {
                y += lineHeight;
            } else {
                x += box + dp(5f) + mLegendPaint.measureText(label) + dp(mLegend.getXEntrySpace());
            }
        }
    }

    private float angleOf(float x, float y) {
        float angle = (float) Math.toDegrees(Math.atan2(y - mCenterY, x - mCenterX));
        return angle < 0 ? angle + 360f : angle;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mDragging = false;
                mTouchStartAngle = angleOf(mDownX, mDownY) - mRotationAngle;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.hypot(event.getX() - mDownX, event.getY() - mDownY)
                        > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    mDragging = true;
                }
                if (mDragging && mRotationEnabled) {
                    setRotationAngle(angleOf(event.getX(), event.getY()) - mTouchStartAngle);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    if (mHighlightPerTap) {
                        selectAt(event.getX(), event.getY());
                    }
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Selects the slice under a tap, or clears the selection (a second tap or a tap beside it). */
    private void selectAt(float x, float y) {
        if (!hasData()) {
            return;
        }
        float distance = (float) Math.hypot(x - mCenterX, y - mCenterY);
        int index = -1;
        if (distance <= mRadius) {
            float angle = angleOf(x, y) - mRotationAngle;
            angle = ((angle % 360f) + 360f) % 360f;
            List<PieEntry> entries = mData.getDataSet().getEntries();
            float total = mData.getYValueSum();
            float start = 0f;
            for (int i = 0; i < entries.size(); i++) {
                start += Math.abs(entries.get(i).getValue()) / total * 360f;
                if (angle < start) {
                    index = i;
                    break;
                }
            }
        }
        if (index < 0 || index == mHighlighted) {
            highlightValues(null);
            if (mListener != null) {
                mListener.onNothingSelected();
            }
            return;
        }
        PieEntry entry = mData.getDataSet().getEntries().get(index);
        Highlight highlight = new Highlight(index, entry.getValue(), 0);
        highlightValues(new Highlight[]{highlight});
        if (mListener != null) {
            mListener.onValueSelected(entry, highlight);
        }
    }
}
