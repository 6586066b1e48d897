/*
 * Draws its image as a circle on top of a slightly larger white circle that carries a white
 * shadow. onMeasure stores the width minus a border on each side, and onDraw builds the circle
 * centre and radius from half of that stored width, so a draw depends on an earlier measure. Each
 * draw reloads the drawable as a bitmap and stretches it to the canvas. It then paints the bitmap
 * through a clamped shader, so only the pixels under the inner circle show.
 */
package com.gallaro.teacherapp.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

public class RoundedImageViewTeacher extends AppCompatImageView {

    private BitmapShader shader;

    /**
     * Last bitmap loaded from the drawable. It keeps its previous value when a later load finds no
     * drawable or a zero-sized view, and it stays null only until the first successful load.
     */
    private Bitmap image;

    /**
     * Measured width minus borderWidth on both sides; onDraw halves it for the circle centre and
     * radius. viewHeight is stored alongside it, but the circles are sized from the width alone.
     */
    private int viewWidth;
    private int viewHeight;
    private Paint paint;
    private Paint paintBorder;

    /**
     * Border thickness in pixels. setBorderWidth only invalidates, so the circles move at once but
     * viewWidth keeps the old border until the next measure.
     */
    private int                borderWidth    = 4;

    public RoundedImageViewTeacher(Context context) {
        super(context);

        setup();
    }

    public RoundedImageViewTeacher(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setup();
    }


    public RoundedImageViewTeacher(Context context, AttributeSet attrs) {
        super(context, attrs);

        setup();
    }



    private void setup(){
        // init paint
        paint = new Paint();
        paint.setAntiAlias(true);

        paintBorder = new Paint();
        setBorderColor(Color.WHITE);
        paintBorder.setAntiAlias(true);
        // On hardware-accelerated layers, older Android versions draw shadow layers only for text,
        // so the view is put on a software layer before the shadow is set on the border paint.
        this.setLayerType(LAYER_TYPE_SOFTWARE, this.paintBorder);
        this.paintBorder.setShadowLayer(5.0f, 1.0f, 3.0f, Color.WHITE);
    }



    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        this.invalidate();
    }

    public void setBorderColor(int borderColor) {
        // Skips the colour when the border paint has not been built yet; the redraw request still
        // runs.
        if (paintBorder != null)
            paintBorder.setColor(borderColor);

        this.invalidate();
    }


    private void loadBitmap() {
        // Any drawable that is not a BitmapDrawable, such as a vector or colour drawable, is drawn
        // into a bitmap of the view's size.
        Drawable drawable = getDrawable();

        if (drawable instanceof BitmapDrawable)
            image = ((BitmapDrawable) drawable).getBitmap();
        else if (drawable != null && getWidth() > 0 && getHeight() > 0) {
            image = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(new Canvas(image));
        }
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        // Load the bitmap
        loadBitmap();

        // Check that we have a bitmap
        if (image == null)
            return;

            // Stretches the bitmap to the full canvas without filtering, ignoring its aspect
            // ratio. A new bitmap and shader are allocated on every draw, which is what the lint
            // suppression on onDraw covers.
            Bitmap scaledImage = Bitmap.createScaledBitmap(image,canvas.getWidth(),canvas.getHeight(),false);

            shader = new BitmapShader(scaledImage, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(shader);
            // Example: a 100-pixel-wide view with borderWidth 4 gives viewWidth 92 and
            // circleCenter 46. Both circles are centred at (50, 50), the border circle has radius
            // 46 and the image circle radius 42, leaving a 4-pixel white ring.
            int circleCenter = viewWidth / 2;

                // Draw the border circle, then the image circle on top of it
                canvas.drawCircle(circleCenter + borderWidth, circleCenter + borderWidth, borderWidth + circleCenter - 4.0f, paintBorder);

                canvas.drawCircle(circleCenter + borderWidth, circleCenter + borderWidth, circleCenter - 4.0f, paint);


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The image view's own measure sizes a spec that is not exact to the drawable.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // These helpers read the size that super.onMeasure has just set for non-exact specs, so
        // they must run after that call.
        int width  = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec, widthMeasureSpec);

        viewWidth  = width - (borderWidth * 2);
        viewHeight = height - (borderWidth * 2);

        setMeasuredDimension(width, height);
    }

    private int measureWidth(int measureSpec) {
        int result = 0;
        int specMode = View.MeasureSpec.getMode(measureSpec);
        int specSize = View.MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            // Without an exact spec the width the image view measured for its drawable is used.
            result = getMeasuredWidth();
        }

        return result;
    }

    private int measureHeight(int measureSpecHeight, int measureSpecWidth) {
        int result = 0;
        int specMode = View.MeasureSpec.getMode(measureSpecHeight);
        int specSize = View.MeasureSpec.getSize(measureSpecHeight);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            result = getMeasuredHeight();
        }
        // Two pixels are added to the height in every mode; an exact 100-pixel height measures as
        // 102.
        return result + 2;
    }

}
