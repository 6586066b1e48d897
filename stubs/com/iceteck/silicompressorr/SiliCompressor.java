/*
 * Stand-in for the SiliCompressor library, written for this app: loads an image given by its Uri
 * string as a Bitmap scaled down to at most 816 x 612 pixels and re-compressed as a JPEG.
 */
package com.iceteck.silicompressorr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Unlike SiliCompressor, which also turns the image upright from its EXIF orientation and saves
 * the compressed copy as a file, this stub applies no rotation and keeps the JPEG only in memory.
 */
public class SiliCompressor {
    private static final float MAX_HEIGHT = 816f;
    private static final float MAX_WIDTH = 612f;

    private final Context mContext;

    private SiliCompressor(Context context) {
        mContext = context.getApplicationContext();
    }

    public static SiliCompressor with(Context context) {
        return new SiliCompressor(context);
    }

    /** Compressed copy of the image at imageUri (a content:// or file:// Uri string). */
    public Bitmap getCompressBitmap(String imageUri) throws IOException {
        Uri uri = Uri.parse(imageUri);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = mContext.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        int shortSide = Math.min(bounds.outWidth, bounds.outHeight);
        if (shortSide <= 0) {
            throw new IOException("Cannot decode image " + imageUri);
        }
        float ratio = Math.min(1f, Math.min(MAX_HEIGHT / longSide, MAX_WIDTH / shortSide));
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (options.inSampleSize * 2 * ratio <= 1f) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = mContext.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode image " + imageUri);
        }
        int width = Math.max(1, Math.round(bounds.outWidth * ratio));
        int height = Math.max(1, Math.round(bounds.outHeight * ratio));
        if (width < bitmap.getWidth()) {
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        byte[] jpeg = out.toByteArray();
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }
}
