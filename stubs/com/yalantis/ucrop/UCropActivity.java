/*
 * Stand-in for the Yalantis uCrop library, written for this app: the crop screen. It shows no
 * cropping UI; it decodes the source image, scales it down to at most MAX_SIZE pixels a side,
 * writes it as a JPEG to the output Uri and finishes with RESULT_OK (or UCrop.RESULT_ERROR).
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    private static final int MAX_SIZE = 1080;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Uri input = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        final Uri output = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        new Thread(new Runnable() {
            @Override
            public void run() {
                Intent result = new Intent();
                int code;
                try {
                    crop(input, output);
                    // Only the output Uri is put in the result; uCrop also returns the crop's
                    // aspect ratio, width, height and offsets in it.
                    result.putExtra(UCrop.EXTRA_OUTPUT_URI, output);
                    code = RESULT_OK;
                } catch (Exception e) {
                    result.putExtra(UCrop.EXTRA_ERROR, e);
                    code = UCrop.RESULT_ERROR;
                }
                final int resultCode = code;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setResult(resultCode, result);
                        finish();
                    }
                });
            }
        }).start();
    }

    private void crop(Uri input, Uri output) throws IOException {
        if (input == null || output == null) {
            throw new IOException("Input or output Uri missing");
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(input)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIZE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(input)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode image " + input);
        }
        float scale = Math.min(1f, (float) MAX_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("Cannot write image " + output);
            }
        }
    }
}
