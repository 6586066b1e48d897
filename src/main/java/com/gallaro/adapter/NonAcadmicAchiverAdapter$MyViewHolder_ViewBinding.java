/*
 * Finds an achiever row's contest-name text view and image view inside the row's source view and
 * stores them on the holder. unbind sets both references to null and can succeed only once.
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

public class NonAcadmicAchiverAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NonAcadmicAchiverAdapter.MyViewHolder target;

  @UiThread
  public NonAcadmicAchiverAdapter$MyViewHolder_ViewBinding(
      NonAcadmicAchiverAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.textViewContestName = Utils.findRequiredViewAsType(source, R.id.text_view_contest_name, "field 'textViewContestName'", TextView.class);
    target.imageAchiver = Utils.findRequiredViewAsType(source, R.id.image_achiver, "field 'imageAchiver'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NonAcadmicAchiverAdapter.MyViewHolder target = this.target;
    // Because the target is cleared first, a repeated unbind finds null and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewContestName = null;
    target.imageAchiver = null;
  }
}
