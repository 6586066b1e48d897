/*
 * Stand-in for the number42 subsampling-pdf-decoder library, written for this app: renders tiles
 * of one page of a PDF file, enlarged by a scale factor, for a SubsamplingScaleImageView, with
 * android.graphics.pdf.PdfRenderer.
 */
package de.number42.subsampling_pdf_decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.davemorrissey.labs.subscaleview.decoder.ImageRegionDecoder;

import java.io.File;
import java.io.IOException;

public class PDFRegionDecoder implements ImageRegionDecoder {
    private final int mPosition;
    private final File mFile;
    private final float mScale;
    private ParcelFileDescriptor mDescriptor;
    private PdfRenderer mRenderer;

    public PDFRegionDecoder(int position, File file, float scale) {
        mPosition = position;
        mFile = file;
        mScale = scale;
    }

    /** Opens the file and gives the scaled size of the page. */
    @Override
    public synchronized Point init(Context context, Uri uri) throws Exception {
        mDescriptor = ParcelFileDescriptor.open(mFile, ParcelFileDescriptor.MODE_READ_ONLY);
        mRenderer = new PdfRenderer(mDescriptor);
        try (PdfRenderer.Page page = mRenderer.openPage(mPosition)) {
            return new Point((int) (page.getWidth() * mScale), (int) (page.getHeight() * mScale));
        }
    }

    /** Renders the part sRect of the scaled page, shrunk by sampleSize. */
    @Override
    public synchronized Bitmap decodeRegion(Rect sRect, int sampleSize) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, sRect.width() / sampleSize),
                Math.max(1, sRect.height() / sampleSize), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Matrix matrix = new Matrix();
        matrix.setScale(mScale / sampleSize, mScale / sampleSize);
        matrix.postTranslate(-(float) sRect.left / sampleSize, -(float) sRect.top / sampleSize);
        try (PdfRenderer.Page page = mRenderer.openPage(mPosition)) {
            page.render(bitmap, null, matrix, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        }
        return bitmap;
    }

    @Override
    public synchronized boolean isReady() {
        return mRenderer != null;
    }

    @Override
    public synchronized void recycle() {
        if (mRenderer != null) {
            mRenderer.close();
            mRenderer = null;
        }
        if (mDescriptor != null) {
            try {
                mDescriptor.close();
            } catch (IOException ignored) {
                // already closed
            }
            mDescriptor = null;
        }
    }
}
