/*
 * Stand-in for the hotbitmapgg RingProgressBar library, written for this app: a View that shows
 * progress as an arc drawn over a grey ring. The maximum comes from android:max (default 100);
 * the arc takes the theme's accent colour.
 */
package io.netopen.hotbitmapgg.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RingProgressBar extends View {
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mMax;
    private int mProgress;

    public RingProgressBar(Context context) {
        this(context, null);
    }

    public RingProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The maximum comes from android:max, not from the library's own max attribute, and the
        // library's attributes for ring colour, width and text are not read.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.max});
        mMax = Math.max(1, a.getInt(0, 100));
        a.recycle();
        TypedArray theme = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        int accent = theme.getColor(0, Color.parseColor("#2196F3"));
        theme.recycle();
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setColor(Color.LTGRAY);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(accent);
    }

    /** Sets the progress, from 0 to the maximum, and redraws the arc. */
    public synchronized void setProgress(int progress) {
        // Negative progress becomes 0 here, where the library throws IllegalArgumentException, and
        // reaching the maximum calls no listener.
        mProgress = Math.max(0, Math.min(mMax, progress));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float stroke = Math.max(2f, size / 12f);
        mRingPaint.setStrokeWidth(stroke);
        mProgressPaint.setStrokeWidth(stroke);
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = size / 2f - stroke / 2f;
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawOval(mOval, mRingPaint);
        // No percentage text is drawn in the centre, unlike the library's default.
        canvas.drawArc(mOval, -90f, 360f * mProgress / mMax, false, mProgressPaint);
    }
}
