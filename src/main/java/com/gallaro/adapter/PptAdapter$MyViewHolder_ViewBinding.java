/*
 * Fills and clears the view fields of PptAdapter.MyViewHolder. The constructor looks up each view
 * by id in the row's view and casts it to the field's type. Utils.findRequiredViewAsType throws if
 * a view is missing or of the wrong type, and the quoted field name appears in that error message.
 * unbind sets every field back to null and can succeed only once.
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

/**
 * Keeps a reference to its holder until unbind, which sets that reference to null as a sign that
 * unbind has run.
 */
public class PptAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PptAdapter.MyViewHolder target;

  @UiThread
  public PptAdapter$MyViewHolder_ViewBinding(PptAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The order of lookups has no effect on the result, since each field is set from its own id
    // independently.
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
    PptAdapter.MyViewHolder target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
