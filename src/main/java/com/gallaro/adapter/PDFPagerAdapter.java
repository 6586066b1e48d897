/*
 * Pages through a PDF file, one zoomable view per page. The constructor opens the file only to
 * read its page count and then closes it; each page view later gets decoders that render its own
 * page from the same file at scale 8, so the file has to stay in place while the adapter is in
 * use.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.gallaro.R;

import de.number42.subsampling_pdf_decoder.PDFDecoder;
import de.number42.subsampling_pdf_decoder.PDFRegionDecoder;

import java.io.File;
import java.io.IOException;

public class PDFPagerAdapter extends PagerAdapter {
    LayoutInflater mLayoutInflater;
    private Context context;
    private File file;
    private ParcelFileDescriptor mFileDescriptor;
    private PdfRenderer renderer;
    private float scale;
    private int pageCount;
    public PDFPagerAdapter(Context context, File file) {
        this.context = context;
        this.file = file;
        scale = 8;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        try {
            mFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(mFileDescriptor);
            pageCount = renderer.getPageCount();
            // The renderer owns the descriptor, so closing it closes the file too.
            renderer.close();
        } catch (IOException e) {
            // An IOException while opening or reading the file fails construction as an unchecked
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView = mLayoutInflater.inflate(R.layout.pager_item, container, false);
        final SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) itemView.findViewById(R.id.imageview);
        imageView.setMinimumTileDpi(120);
        // The factories capture this position, so each page view decodes only its own page,
        // creating a new decoder each time the view asks for one.
        imageView.setBitmapDecoderFactory(() -> new PDFDecoder(position, file, scale));
        imageView.setRegionDecoderFactory(() -> new PDFRegionDecoder(position, file, scale));
        // The path is handed to the view as its source; the decoders set above do the actual page
        // rendering from the file.
        imageView.setImage(ImageSource.uri(file.getAbsolutePath()));

        container.addView(itemView);

        // The inflated view itself is the page key, which is why isViewFromObject compares by
        // identity and destroyItem removes it directly.
        return itemView;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
