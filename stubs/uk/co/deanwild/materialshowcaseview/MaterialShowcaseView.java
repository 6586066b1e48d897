/*
 * Stand-in for the deanwild MaterialShowcaseView library, written for this app: a one-off hint
 * laid over the whole activity, a dimming mask with a clear circle around the target view, the
 * content text and a dismiss text. With singleUse, a hint that was dismissed once is not shown
 * again (remembered in shared preferences).
 */
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaterialShowcaseView extends FrameLayout {
    private static final String PREFS_NAME = "material_showcaseview_prefs";

    private View mTarget;
    private int mMaskColour = Color.parseColor("#dd335075");
    private boolean mDismissOnTouch;
    private boolean mDismissOnTargetTouch = true;
    private long mDelay;
    private String mSingleUseId;
    private final TextView mContentText;
    private final TextView mDismissText;
    private final LinearLayout mContent;
    private final Paint mClearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mCircleX = -1f, mCircleY = -1f, mCircleRadius;

    public MaterialShowcaseView(Context context) {
        super(context);
        setWillNotDraw(false);
        setClickable(true);
        mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mContent = new LinearLayout(context);
        mContent.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(24f);
        mContent.setPadding(pad, pad, pad, pad);
        mContentText = new TextView(context);
        mContentText.setTextColor(Color.WHITE);
        mContentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        mDismissText = new TextView(context);
        mDismissText.setTextColor(Color.WHITE);
        mDismissText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        mDismissText.setPadding(0, dp(16f), 0, 0);
        mDismissText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        mContent.addView(mContentText);
        mContent.addView(mDismissText);
        addView(mContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private boolean hasFired() {
        return mSingleUseId != null && getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean("fired_" + mSingleUseId, false);
    }

    private void show(final Activity activity) {
        if (hasFired()) {
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing() || getParent() != null) {
                    return;
                }
                ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
                // The hint appears at once, where the library fades it in, and hide() removes it
                // at once, where the library fades it out.
                decor.addView(MaterialShowcaseView.this, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }, mDelay);
    }

    /** Removes the hint and, for a single-use one, remembers that it was shown. */
    private void hide() {
        if (mSingleUseId != null) {
            getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                    .putBoolean("fired_" + mSingleUseId, true).apply();
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        mCircleX = -1f;
        if (mTarget != null && mTarget.getWidth() > 0) {
            int[] target = new int[2];
            int[] self = new int[2];
            mTarget.getLocationInWindow(target);
            getLocationInWindow(self);
            mCircleX = target[0] - self[0] + mTarget.getWidth() / 2f;
            mCircleY = target[1] - self[1] + mTarget.getHeight() / 2f;
            mCircleRadius = Math.max(mTarget.getWidth(), mTarget.getHeight()) / 2f + dp(16f);
        }
        // The text goes below the circle when the target is in the upper half, else above it.
        LayoutParams params = (LayoutParams) mContent.getLayoutParams();
        int height = bottom - top;
        if (mCircleX < 0) {
            params.gravity = Gravity.CENTER_VERTICAL;
            params.topMargin = params.bottomMargin = 0;
        } else if (mCircleY < height / 2f) {
            params.gravity = Gravity.TOP;
            params.topMargin = Math.min((int) (mCircleY + mCircleRadius), height / 2);
            params.bottomMargin = 0;
        } else {
            params.gravity = Gravity.BOTTOM;
            params.bottomMargin = Math.min((int) (height - mCircleY + mCircleRadius), height / 2);
            params.topMargin = 0;
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(mMaskColour);
        if (mCircleX >= 0) {
            canvas.drawCircle(mCircleX, mCircleY, mCircleRadius, mClearPaint);
        }
        canvas.restoreToCount(layer);
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            boolean onTarget = mCircleX >= 0
                    && Math.hypot(event.getX() - mCircleX, event.getY() - mCircleY) <= mCircleRadius;
            if (mDismissOnTouch || (onTarget && mDismissOnTargetTouch)) {
                hide();
            }
        }
        return true;
    }

    public static class Builder {
        private final Activity mActivity;
        private final MaterialShowcaseView mView;

        public Builder(Activity activity) {
            mActivity = activity;
            mView = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            mView.mTarget = target;
            return this;
        }

        public Builder setDismissOnTouch(boolean dismissOnTouch) {
            mView.mDismissOnTouch = dismissOnTouch;
            return this;
        }

        public Builder setDismissOnTargetTouch(boolean dismissOnTargetTouch) {
            mView.mDismissOnTargetTouch = dismissOnTargetTouch;
            return this;
        }

        public Builder setDismissTextColor(int color) {
            mView.mDismissText.setTextColor(color);
            return this;
        }

        public Builder setMaskColour(int colour) {
            mView.mMaskColour = colour;
            return this;
        }

        /**
         * Without a dismiss text the empty TextView still takes its 16dp top padding, where the
         * library hides its dismiss button when its text is empty.
         */
        public Builder setDismissText(CharSequence text) {
            mView.mDismissText.setText(text);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            mView.mContentText.setText(text);
            return this;
        }

        /** Waits this many milliseconds before showing. */
        public Builder setDelay(int delayMillis) {
            mView.mDelay = delayMillis;
            return this;
        }

        /** Shows the hint with this id only until it is dismissed once. */
        public Builder singleUse(String showcaseId) {
            mView.mSingleUseId = showcaseId;
            return this;
        }

        public MaterialShowcaseView show() {
            mView.show(mActivity);
            return mView;
        }
    }
}
