/*
 * Binds a DeclinedViewHolder's seven fields to views found under a source view, and nulls them
 * again on unbind. The constructor runs on the UI thread and fills every field before the holder
 * is used; after one unbind the holder's fields are null and this binder cannot be reused.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class DemoClassAdapter$DeclinedViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, which is how a second unbind call is detected.
   */
  private DemoClassAdapter.DeclinedViewHolder target;

  @UiThread
  public DemoClassAdapter$DeclinedViewHolder_ViewBinding(DemoClassAdapter.DeclinedViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // with the quoted field name in the message.
    target.imageViewCharacter = Utils.findRequiredViewAsType(source, R.id.image_view_character, "field 'imageViewCharacter'", ImageView.class);
    target.textViewSorryTeacherHas = Utils.findRequiredViewAsType(source, R.id.text_view_sorry_teacher_has, "field 'textViewSorryTeacherHas'", TextView.class);
    target.textViewDeclined = Utils.findRequiredViewAsType(source, R.id.text_view_declined, "field 'textViewDeclined'", TextView.class);
    target.textViewYourRequest = Utils.findRequiredViewAsType(source, R.id.text_view_your_request, "field 'textViewYourRequest'", TextView.class);
    target.llDeclined = Utils.findRequiredViewAsType(source, R.id.ll_declined, "field 'llDeclined'", LinearLayout.class);
    target.textViewForDemoClass = Utils.findRequiredViewAsType(source, R.id.text_view_for_demo_class, "field 'textViewForDemoClass'", TextView.class);
    target.buttonSearchANewTeacher = Utils.findRequiredViewAsType(source, R.id.button_search_a_new_teacher, "field 'buttonSearchANewTeacher'", Button.class);
  }

  /**
   * Subclasses that override this must call through, as CallSuper marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    DemoClassAdapter.DeclinedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are nulled, so any later unbind hits the check above and throws.
    this.target = null;

    target.imageViewCharacter = null;
    target.textViewSorryTeacherHas = null;
    target.textViewDeclined = null;
    target.textViewYourRequest = null;
    target.llDeclined = null;
    target.textViewForDemoClass = null;
    target.buttonSearchANewTeacher = null;
  }
}
