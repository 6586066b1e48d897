/*
 * Looks up the assignment row's seven views by id, assigns them to the matching holder fields, and
 * nulls all seven when unbind is called. The view with id card_view lands in the field
 * CardViewMain. Every lookup checks both presence and type, so a layout lacking one of these ids
 * fails when the holder is created rather than later during binding.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class AssignmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssignmentAdapter.ViewHolder target;

  @UiThread
  public AssignmentAdapter$ViewHolder_ViewBinding(AssignmentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.assignmentNumber = Utils.findRequiredViewAsType(source, R.id.assignment_number, "field 'assignmentNumber'", TextView.class);
    target.assignmentHeading = Utils.findRequiredViewAsType(source, R.id.assignment_heading, "field 'assignmentHeading'", TextView.class);
    target.assignmentDesc = Utils.findRequiredViewAsType(source, R.id.assignment_desc, "field 'assignmentDesc'", TextView.class);
    target.assignmentNo = Utils.findRequiredViewAsType(source, R.id.assignment_no, "field 'assignmentNo'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    // The completion checkbox is bound as AppCompatCheckBox, so the layout view must be that class
    // or a subclass for the type check to pass.
    target.checkboxMarkAsComplete = Utils.findRequiredViewAsType(source, R.id.checkbox_mark_as_complete, "field 'checkboxMarkAsComplete'", AppCompatCheckBox.class);
    target.CardViewMain = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'CardViewMain'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignmentAdapter.ViewHolder target = this.target;
    // A repeated unbind finds target null and throws, so each binding can be released once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assignmentNumber = null;
    target.assignmentHeading = null;
    target.assignmentDesc = null;
    target.assignmentNo = null;
    target.date = null;
    target.checkboxMarkAsComplete = null;
    target.CardViewMain = null;
  }
}
