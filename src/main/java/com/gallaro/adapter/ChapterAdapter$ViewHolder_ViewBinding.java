/*
 * Binds the four view fields of ChapterAdapter.ViewHolder to their views in a chapter row and
 * releases them again. The constructor fills each field from the source view by id. unbind nulls
 * the stored target first and then every field.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class ChapterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChapterAdapter.ViewHolder target;

  @UiThread
  public ChapterAdapter$ViewHolder_ViewBinding(ChapterAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is absent from the row or the view has
    // another type.
    target.tvChapterPosition = Utils.findRequiredViewAsType(source, R.id.tv_chapter_position, "field 'tvChapterPosition'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvChapterName = Utils.findRequiredViewAsType(source, R.id.tv_chapter_name, "field 'tvChapterName'", TextView.class);
    target.cardViewMain = Utils.findRequiredViewAsType(source, R.id.card_view_main, "field 'cardViewMain'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChapterPosition = null;
    target.tvMoney = null;
    target.tvChapterName = null;
    target.cardViewMain = null;
  }
}
