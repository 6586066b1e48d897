/*
 * Binds the views of one sample paper list row to the fields of a SamplePaperAdapter.ViewHolder,
 * and later clears them. The constructor looks up each view by id in the row and stores it in the
 * holder. unbind then drops the holder reference and nulls the same fields, and it may run only
 * once per binding.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

import io.netopen.hotbitmapgg.library.view.RingProgressBar;

public class SamplePaperAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
   */
  private SamplePaperAdapter.ViewHolder target;

  @UiThread
  public SamplePaperAdapter$ViewHolder_ViewBinding(SamplePaperAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or its view
    // is not of the given class, so a layout missing any of these views cannot be bound.
    target.tvLabelTitle = Utils.findRequiredViewAsType(source, R.id.tv_label_title, "field 'tvLabelTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLabelClass = Utils.findRequiredViewAsType(source, R.id.tv_label_class, "field 'tvLabelClass'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvLabelSubject = Utils.findRequiredViewAsType(source, R.id.tv_label_subject, "field 'tvLabelSubject'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvLabelDescription = Utils.findRequiredViewAsType(source, R.id.tv_label_description, "field 'tvLabelDescription'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'ivDownload'", ImageView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", RingProgressBar.class);
    target.cardViewMain = Utils.findRequiredViewAsType(source, R.id.card_view_main, "field 'cardViewMain'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SamplePaperAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails the check above.
    this.target = null;

    target.tvLabelTitle = null;
    target.tvTitle = null;
    target.tvLabelClass = null;
    target.tvClass = null;
    target.tvLabelSubject = null;
    target.tvSubject = null;
    target.tvLabelDescription = null;
    target.tvDescription = null;
    target.ivDownload = null;
    target.progressbar = null;
    target.cardViewMain = null;
  }
}
