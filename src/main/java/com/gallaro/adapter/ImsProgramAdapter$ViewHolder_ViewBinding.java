/*
 * Connects an ImsProgramAdapter.ViewHolder to its program card. The constructor finds six text
 * views and two buttons in the row view and stores each in the holder field of the same name.
 * unbind later sets all eight back to null. The holder reads these fields when binding text and
 * attaching button listeners.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class ImsProgramAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImsProgramAdapter.ViewHolder target;

  @UiThread
  public ImsProgramAdapter$ViewHolder_ViewBinding(ImsProgramAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the card layout lacks its id or holds a view of another type. Because
    // of this, a holder can only be built from a layout that contains all eight views.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.textViewClass = Utils.findRequiredViewAsType(source, R.id.text_view_class, "field 'textViewClass'", TextView.class);
    target.textViewDuration = Utils.findRequiredViewAsType(source, R.id.text_view_duration, "field 'textViewDuration'", TextView.class);
    target.buttonBookADemo = Utils.findRequiredViewAsType(source, R.id.button_book_a_demo, "field 'buttonBookADemo'", Button.class);
    target.textViewCourse = Utils.findRequiredViewAsType(source, R.id.text_view_course, "field 'textViewCourse'", TextView.class);
    target.textViewSubject = Utils.findRequiredViewAsType(source, R.id.text_view_subject, "field 'textViewSubject'", TextView.class);
    target.textViewFees = Utils.findRequiredViewAsType(source, R.id.text_view_fees, "field 'textViewFees'", TextView.class);
    target.buttonBookPayDemo = Utils.findRequiredViewAsType(source, R.id.button_book_pay_demo, "field 'buttonBookPayDemo'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImsProgramAdapter.ViewHolder target = this.target;
    // After the first unbind, target is null, so any later call fails here instead of clearing the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textViewClass = null;
    target.textViewDuration = null;
    target.buttonBookADemo = null;
    target.textViewCourse = null;
    target.textViewSubject = null;
    target.textViewFees = null;
    target.buttonBookPayDemo = null;
  }
}
