/*
 * Stand-in for the number42 subsampling-pdf-decoder library, written for this app: renders one
 * page of a PDF file, enlarged by a scale factor (kept under 4096 pixels a side), as the whole
 * image of a SubsamplingScaleImageView, with android.graphics.pdf.PdfRenderer.
 */
package de.number42.subsampling_pdf_decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.davemorrissey.labs.subscaleview.decoder.ImageDecoder;

import java.io.File;

public class PDFDecoder implements ImageDecoder {
    private static final float MAX_SIDE = 4096f;

    private final int mPosition;
    private final File mFile;
    private final float mScale;

    public PDFDecoder(int position, File file, float scale) {
        mPosition = position;
        mFile = file;
        mScale = scale;
    }

    @Override
    public Bitmap decode(Context context, Uri uri) throws Exception {
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(mFile, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor);
             PdfRenderer.Page page = renderer.openPage(mPosition)) {
            float scale = Math.min(mScale, MAX_SIDE / Math.max(page.getWidth(), page.getHeight()));
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) (page.getWidth() * scale)),
                    Math.max(1, (int) (page.getHeight() * scale)), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            page.render(bitmap, null, matrix, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        }
    }
}
