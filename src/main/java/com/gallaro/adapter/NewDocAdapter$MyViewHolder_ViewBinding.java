/*
 * Binds each view field of the adapter's row holder to its view in an inflated row, and clears
 * those fields again on unbind. The constructor looks up each id inside the given source view as
 * the field's view type, and throws if a required view is absent. unbind may run only once per
 * binding: it drops its reference to the holder before nulling the fields, and a second call
 * throws.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class NewDocAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled; null once unbound, which is how a repeated unbind is
     * detected.
     */
    private NewDocAdapter.MyViewHolder target;

    @UiThread
    public NewDocAdapter$MyViewHolder_ViewBinding(NewDocAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup searches only inside source, so the ids must exist in the row layout the
        // holder was created from.
        target.imageViewPdf = Utils.findRequiredViewAsType(source, R.id.image_view_pdf, "field 'imageViewPdf'", ImageView.class);
        target.textViewHeading = Utils.findRequiredViewAsType(source, R.id.text_view_heading, "field 'textViewHeading'", TextView.class);
        target.textViewClass = Utils.findRequiredViewAsType(source, R.id.text_view_class, "field 'textViewClass'", TextView.class);
        target.textViewSubject = Utils.findRequiredViewAsType(source, R.id.text_view_subject, "field 'textViewSubject'", TextView.class);
        target.textViewTopic = Utils.findRequiredViewAsType(source, R.id.text_view_topic, "field 'textViewTopic'", TextView.class);
        target.textViewPdfDescription = Utils.findRequiredViewAsType(source, R.id.text_view_pdf_description, "field 'textViewPdfDescription'", TextView.class);
        target.bookmarkImage = Utils.findRequiredViewAsType(source, R.id.bookmark_image, "field 'bookmarkImage'", ImageView.class);
        target.buttonPdfDownload = Utils.findRequiredViewAsType(source, R.id.button_pdf_download, "field 'buttonPdfDownload'", Button.class);
        target.relMainLayout = Utils.findRequiredViewAsType(source, R.id.rel_main_layout, "field 'relMainLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewDocAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding stops referring to the holder even while the
        // fields are still being reset.
        this.target = null;

        // Nulls every field assigned in the constructor, so the holder keeps no views from this
        // binding.
        target.imageViewPdf = null;
        target.textViewHeading = null;
        target.textViewClass = null;
        target.textViewSubject = null;
        target.textViewTopic = null;
        target.textViewPdfDescription = null;
        target.bookmarkImage = null;
        target.buttonPdfDownload = null;
        target.relMainLayout = null;
    }
}
