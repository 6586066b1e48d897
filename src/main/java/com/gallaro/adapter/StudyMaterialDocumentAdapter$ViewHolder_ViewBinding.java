/*
 * Fills the seven view fields of a study material document row holder by looking each one up by id
 * in the row view with a type check, and sets them back to null on unbind. Construction happens on
 * the UI thread, and unbind can succeed only once.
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

public class StudyMaterialDocumentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is null after unbind, which makes a repeated unbind throw.
   */
  private StudyMaterialDocumentAdapter.ViewHolder target;

  @UiThread
  public StudyMaterialDocumentAdapter$ViewHolder_ViewBinding(StudyMaterialDocumentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type throws, and the message names the field.
    target.ivDocImage = Utils.findRequiredViewAsType(source, R.id.iv_doc_image, "field 'ivDocImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDec = Utils.findRequiredViewAsType(source, R.id.tv_dec, "field 'tvDec'", TextView.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
    target.tvRatings = Utils.findRequiredViewAsType(source, R.id.tv_ratings, "field 'tvRatings'", TextView.class);
    target.cardMain = Utils.findRequiredViewAsType(source, R.id.card_main, "field 'cardMain'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyMaterialDocumentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call reaches the exception above.
    this.target = null;

    target.ivDocImage = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvDec = null;
    target.tvView = null;
    target.tvRatings = null;
    target.cardMain = null;
  }
}
