/*
 * Connects a QueryIntrestedTeacherAdapter.ViewHolder to the views of one inflated row and later
 * releases them. The constructor looks up each of the nine views by id under the source view and
 * writes it into the matching holder field. unbind nulls this binder's target and the same fields,
 * so it can succeed only once per binding.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.gallaro.R;

public class QueryIntrestedTeacherAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is null after unbind, which is how a second unbind is
   * detected.
   */
  private QueryIntrestedTeacherAdapter.ViewHolder target;

  @UiThread
  public QueryIntrestedTeacherAdapter$ViewHolder_ViewBinding(
      QueryIntrestedTeacherAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class, and the quoted text names the field in that error. A layout that drops or
    // retypes one of these views therefore fails here, when the row is bound.
    target.imageViewTeacher = Utils.findRequiredViewAsType(source, R.id.image_view_teacher, "field 'imageViewTeacher'", ShapedImageView.class);
    target.textViewTeacherName = Utils.findRequiredViewAsType(source, R.id.text_view_teacher_name, "field 'textViewTeacherName'", TextView.class);
    target.textViewTeacherExp = Utils.findRequiredViewAsType(source, R.id.text_view_teacher_exp, "field 'textViewTeacherExp'", TextView.class);
    target.textViewTeacherAddress = Utils.findRequiredViewAsType(source, R.id.text_view_teacher_address, "field 'textViewTeacherAddress'", TextView.class);
    target.textViewTeacherRatingLabel = Utils.findRequiredViewAsType(source, R.id.text_view_teacher_rating_label, "field 'textViewTeacherRatingLabel'", TextView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RatingBar.class);
    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.text_view_time, "field 'textViewTime'", TextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.textViewMobile = Utils.findRequiredViewAsType(source, R.id.text_view_mobile, "field 'textViewMobile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryIntrestedTeacherAdapter.ViewHolder target = this.target;
    // A second call fails at once instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.imageViewTeacher = null;
    target.textViewTeacherName = null;
    target.textViewTeacherExp = null;
    target.textViewTeacherAddress = null;
    target.textViewTeacherRatingLabel = null;
    target.rating = null;
    target.textViewTime = null;
    target.rlMain = null;
    target.textViewMobile = null;
  }
}
