/*
 * Connects each of the holder's seven view fields to its view in the row layout when constructed,
 * and sets them all back to null on unbind. One binding instance serves exactly one holder and can
 * be unbound only once.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class NewImageTresureBoxAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NewImageTresureBoxAdapter.MyViewHolder target;

  @UiThread
  public NewImageTresureBoxAdapter$MyViewHolder_ViewBinding(NewImageTresureBoxAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to be present and the view to be of the given class, otherwise
    // it fails; the quoted field name is used in that failure's message.
    target.instituteImages = Utils.findRequiredViewAsType(source, R.id.institute_images, "field 'instituteImages'", ImageView.class);
    target.bookmarkImage = Utils.findRequiredViewAsType(source, R.id.bookmark_image, "field 'bookmarkImage'", ImageView.class);
    target.textViewHeading = Utils.findRequiredViewAsType(source, R.id.text_view_heading, "field 'textViewHeading'", TextView.class);
    target.textViewClass = Utils.findRequiredViewAsType(source, R.id.text_view_class, "field 'textViewClass'", TextView.class);
    target.textViewSubject = Utils.findRequiredViewAsType(source, R.id.text_view_subject, "field 'textViewSubject'", TextView.class);
    target.textViewTopic = Utils.findRequiredViewAsType(source, R.id.text_view_topic, "field 'textViewTopic'", TextView.class);
    target.textViewPdfDescription = Utils.findRequiredViewAsType(source, R.id.text_view_pdf_description, "field 'textViewPdfDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewImageTresureBoxAdapter.MyViewHolder target = this.target;
    // Clearing target before the fields means a second unbind reaches the null check and throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.instituteImages = null;
    target.bookmarkImage = null;
    target.textViewHeading = null;
    target.textViewClass = null;
    target.textViewSubject = null;
    target.textViewTopic = null;
    target.textViewPdfDescription = null;
  }
}
