/*
 * Looks up the image, class name, rating and card views of a study material row by id and stores
 * them in the holder's fields, and unbind clears them. After the first unbind the holder reference
 * is gone, so a second call throws IllegalStateException.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.gallaro.R;

public class TrendingStudyMaterialAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TrendingStudyMaterialAdapter.ViewHolder target;

  @UiThread
  public TrendingStudyMaterialAdapter$ViewHolder_ViewBinding(
      TrendingStudyMaterialAdapter.ViewHolder target, View source) {
    this.target = target;

    // The layout must use the ShapedImageView class at this id; otherwise the lookup throws and
    // names the quoted field.
    target.imageViewStudyMaterial = Utils.findRequiredViewAsType(source, R.id.image_view_study_material, "field 'imageViewStudyMaterial'", ShapedImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvRating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'tvRating'", TextView.class);
    target.cardViewMain = Utils.findRequiredViewAsType(source, R.id.card_view_main, "field 'cardViewMain'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrendingStudyMaterialAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewStudyMaterial = null;
    target.tvClassName = null;
    target.tvRating = null;
    target.cardViewMain = null;
  }
}
