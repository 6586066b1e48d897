/*
 * Binds the assignment RecyclerView into AssignmentFragment and clears it again on unbind.
 * Unbinding works once per binding.
 */
package com.gallaro.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class AssignmentFragment_ViewBinding implements Unbinder {
  private AssignmentFragment target;

  @UiThread
  public AssignmentFragment_ViewBinding(AssignmentFragment target, View source) {
    this.target = target;

    // Throws an exception naming the field if the source layout lacks the id or holds another view
    // type there.
    target.assignmentsRecyclerView = Utils.findRequiredViewAsType(source, R.id.assignments_recycler_view, "field 'assignmentsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assignmentsRecyclerView = null;
  }
}
