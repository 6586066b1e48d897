/*
 * Wires the six view fields of TeacherClassCourseAdapter.BatchesViewHolder to views inside one
 * inflated row, and later detaches them. The holder's ButterKnife.bind call creates this object
 * with the row as source. unbind is the only way back and may run just once.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class TeacherClassCourseAdapter$BatchesViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the fields can be cleared there; once it is null, the binding is spent.
   */
  private TeacherClassCourseAdapter.BatchesViewHolder target;

  @UiThread
  public TeacherClassCourseAdapter$BatchesViewHolder_ViewBinding(
      TeacherClassCourseAdapter.BatchesViewHolder target, View source) {
    this.target = target;

    // cardView is typed as a plain View, so this lookup checks no cast. Each later lookup casts to
    // the field's declared type. Every lookup throws, naming the field, if the id is missing from
    // the row layout.
    target.cardView = Utils.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.textViewClassName = Utils.findRequiredViewAsType(source, R.id.text_view_class_name, "field 'textViewClassName'", TextView.class);
    target.textViewSubjectName = Utils.findRequiredViewAsType(source, R.id.text_view_subject_name, "field 'textViewSubjectName'", TextView.class);
    target.textViewExpTopicName = Utils.findRequiredViewAsType(source, R.id.text_view_exp_topic_name, "field 'textViewExpTopicName'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.cardViewMain = Utils.findRequiredViewAsType(source, R.id.card_view_main, "field 'cardViewMain'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherClassCourseAdapter.BatchesViewHolder target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the inflated views be released while the holder object itself lives
    // on.
    target.cardView = null;
    target.textViewClassName = null;
    target.textViewSubjectName = null;
    target.textViewExpTopicName = null;
    target.relativeLayout = null;
    target.cardViewMain = null;
  }
}
