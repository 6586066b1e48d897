/*
 * Links the eight view fields of UnselctedSessionAdapter.MyViewHolder to child views of one row
 * layout, and later clears them. The constructor keeps the holder as target and looks each field
 * up by resource id inside the given view. unbind() takes that target back, drops the stored
 * reference, then nulls every field. The constructor must run first and unbind() may run only
 * once, because a second call finds target null and throws.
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

public class UnselctedSessionAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private UnselctedSessionAdapter.MyViewHolder target;

  @UiThread
  public UnselctedSessionAdapter$MyViewHolder_ViewBinding(UnselctedSessionAdapter.MyViewHolder target,
      View view) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the row or the view is not of the
    // given class; the quoted field name is used only in that failure's message.
    target.imageViewBooked = Utils.findRequiredViewAsType(view, R.id.image_view_booked, "field 'imageViewBooked'", ImageView.class);
    target.textViewStartDaysValue = Utils.findRequiredViewAsType(view, R.id.text_view_start_days_value, "field 'textViewStartDaysValue'", TextView.class);
    target.textViewStartSubjectsValue = Utils.findRequiredViewAsType(view, R.id.text_view_start_subjects_value, "field 'textViewStartSubjectsValue'", TextView.class);
    target.textViewStartClassValue = Utils.findRequiredViewAsType(view, R.id.text_view_start_class_value, "field 'textViewStartClassValue'", TextView.class);
    target.textViewStartTimmingsValue = Utils.findRequiredViewAsType(view, R.id.text_view_start_timmings_value, "field 'textViewStartTimmingsValue'", TextView.class);
    target.textViewFee = Utils.findRequiredViewAsType(view, R.id.text_view_fee, "field 'textViewFee'", TextView.class);
    target.textViewPerMonth = Utils.findRequiredViewAsType(view, R.id.text_view_per_month, "field 'textViewPerMonth'", TextView.class);
    target.cardViewMain = Utils.findRequiredViewAsType(view, R.id.card_view_main, "field 'cardViewMain'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnselctedSessionAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that any later unbind() reaches the guard above.
    this.target = null;

    target.imageViewBooked = null;
    target.textViewStartDaysValue = null;
    target.textViewStartSubjectsValue = null;
    target.textViewStartClassValue = null;
    target.textViewStartTimmingsValue = null;
    target.textViewFee = null;
    target.textViewPerMonth = null;
    target.cardViewMain = null;
  }
}
