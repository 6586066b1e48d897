/*
 * Connects the views of a package list item to the fields of a PackageSelectAdapter.MyViewHolder
 * and later releases them. The constructor looks up five views by id in the row and stores them in
 * the holder; unbind clears those fields and the stored holder.
 */
package com.gallaro.teacherapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class PackageSelectAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PackageSelectAdapter.MyViewHolder target;

  @UiThread
  public PackageSelectAdapter$MyViewHolder_ViewBinding(PackageSelectAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // quoted field name appears in that error.
    target.tvMonthNumber = Utils.findRequiredViewAsType(source, R.id.tv_month_number, "field 'tvMonthNumber'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.ivChecked = Utils.findRequiredViewAsType(source, R.id.iv_checked, "field 'ivChecked'", ImageView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageSelectAdapter.MyViewHolder target = this.target;
    // A second call finds target already null and throws, rather than passing without notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonthNumber = null;
    target.tvMonth = null;
    target.tvDiscount = null;
    target.ivChecked = null;
    target.rlMain = null;
  }
}
