package com.gallaro.utils;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * This is the custome image view class which is used for setting image height equals to image width.
 * */
public class SquareImageView extends AppCompatImageView {

    /** this the constructor for this class.*/
    public SquareImageView (Context context) {
        super(context);
    }

    /** this the constructor for this class.*/
    public SquareImageView (Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** this the constructor for this class.*/
    public SquareImageView (Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** method makes the view as tall as it is wide.*/
    @Override
    protected void onMeasure (int widthMeasureSpec, int heightMeasureSpec) {
        super .onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height is set to the measured width, so any height the layout asked for is ignored.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
