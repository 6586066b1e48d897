/*
 * Binds a PendingViewHolder's eight fields to views under a source view and nulls them on unbind.
 * The lookups match the declined binder except for the extra call button. Binding happens on the
 * UI thread, and unbind works once only, after which the holder's view fields are null.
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

public class DemoClassAdapter$PendingViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private DemoClassAdapter.PendingViewHolder target;

  @UiThread
  public DemoClassAdapter$PendingViewHolder_ViewBinding(DemoClassAdapter.PendingViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the constructor throw, naming the quoted
    // field.
    target.imageViewCharacter = Utils.findRequiredViewAsType(source, R.id.image_view_character, "field 'imageViewCharacter'", ImageView.class);
    target.textViewSorryTeacherHas = Utils.findRequiredViewAsType(source, R.id.text_view_sorry_teacher_has, "field 'textViewSorryTeacherHas'", TextView.class);
    target.textViewDeclined = Utils.findRequiredViewAsType(source, R.id.text_view_declined, "field 'textViewDeclined'", TextView.class);
    target.textViewYourRequest = Utils.findRequiredViewAsType(source, R.id.text_view_your_request, "field 'textViewYourRequest'", TextView.class);
    target.llDeclined = Utils.findRequiredViewAsType(source, R.id.ll_declined, "field 'llDeclined'", LinearLayout.class);
    target.textViewForDemoClass = Utils.findRequiredViewAsType(source, R.id.text_view_for_demo_class, "field 'textViewForDemoClass'", TextView.class);
    target.buttonSearchANewTeacher = Utils.findRequiredViewAsType(source, R.id.button_search_a_new_teacher, "field 'buttonSearchANewTeacher'", Button.class);
    // buttonCall is looked up only here, so the source must also contain R.id.button_call or
    // construction throws.
    target.buttonCall = Utils.findRequiredViewAsType(source, R.id.button_call, "field 'buttonCall'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemoClassAdapter.PendingViewHolder target = this.target;
    // A second unbind throws IllegalStateException because the first one already cleared the
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewCharacter = null;
    target.textViewSorryTeacherHas = null;
    target.textViewDeclined = null;
    target.textViewYourRequest = null;
    target.llDeclined = null;
    target.textViewForDemoClass = null;
    target.buttonSearchANewTeacher = null;
    target.buttonCall = null;
  }
}
