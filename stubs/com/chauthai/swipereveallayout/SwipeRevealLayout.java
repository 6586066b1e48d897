/*
 * Stand-in for the chauthai SwipeRevealLayout library, written for this app: a layout of two
 * children, a secondary view (first child) lying under a main view (second child). Dragging the
 * main view sideways, or open(), reveals the secondary view; close() covers it again. The side is
 * taken from the secondary child's android:layout_gravity: end/right makes the main view slide
 * to the left, anything else to the right.
 */
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Only the two horizontal sides are supported here, and the side comes from the secondary child's
 * layout_gravity. This differs from the library, which sets the drag edge through its dragEdge
 * attribute and can also reveal from the top or bottom.
 */
public class SwipeRevealLayout extends FrameLayout {
    /** Told when the layout settles open or closed (used by ViewBinderHelper). */
    interface OpenStateListener {
        void onOpenStateChanged(SwipeRevealLayout layout, boolean open);
    }

    private final ViewDragHelper mDragHelper;
    private boolean mOpen;
    private int mOffset;
    private int mMainBaseLeft;
    private OpenStateListener mListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * attrs are passed only to FrameLayout, so the library's own attributes, such as dragEdge and
     * mode, have no effect in this stub.
     */
    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == getMainView();
            }

            @Override
            public void onViewCaptured(View capturedChild, int activePointerId) {
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return Math.abs(openOffset());
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                int open = openOffset();
                return Math.max(mMainBaseLeft + Math.min(0, open), Math.min(mMainBaseLeft + Math.max(0, open), left));
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                mOffset = left - mMainBaseLeft;
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                int open = openOffset();
                boolean opening = Math.abs(xvel) > 800f ? Math.signum(xvel) == Math.signum(open)
                        : Math.abs(mOffset) > Math.abs(open) / 2;
                mDragHelper.settleCapturedViewAt(mMainBaseLeft + (opening ? open : 0), releasedChild.getTop());
                ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
                setOpenState(opening);
            }
        });
    }

    void setOpenStateListener(OpenStateListener listener) {
        mListener = listener;
    }

    private View getMainView() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    /** Offset of the main view when open: the secondary view's width, negative when it is at the end. */
    private int openOffset() {
        if (getChildCount() < 2) {
            return 0;
        }
        View secondary = getChildAt(0);
        int gravity = ((LayoutParams) secondary.getLayoutParams()).gravity;
        int horizontal = Gravity.getAbsoluteGravity(gravity, ViewCompat.getLayoutDirection(this))
                & Gravity.HORIZONTAL_GRAVITY_MASK;
        return horizontal == Gravity.RIGHT ? -secondary.getWidth() : secondary.getWidth();
    }

    public void open(boolean animation) {
        slideTo(true, animation);
    }

    public void close(boolean animation) {
        slideTo(false, animation);
    }

    private void slideTo(boolean open, boolean animation) {
        View main = getMainView();
        int target = open ? openOffset() : 0;
        if (animation && main != null && ViewCompat.isLaidOut(this)) {
            mDragHelper.smoothSlideViewTo(main, mMainBaseLeft + target, main.getTop());
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            mDragHelper.abort();
            mOffset = target;
            requestLayout();
        }
        setOpenState(open);
    }

    private void setOpenState(boolean open) {
        mOpen = open;
        if (mListener != null) {
            mListener.onOpenStateChanged(this, open);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View main = getMainView();
        if (main == null) {
            return;
        }
        mMainBaseLeft = main.getLeft();
        if (mDragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE) {
            mOffset = mOpen ? openOffset() : 0;
        }
        main.offsetLeftAndRight(mOffset);
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        return true;
    }
}
