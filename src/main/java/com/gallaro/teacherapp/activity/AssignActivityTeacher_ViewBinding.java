/*
 * Wires AssignActivityTeacher's toolbar, student list and empty view for ButterKnife. The
 * two-argument constructor resolves each id under the source view into the target's fields,
 * failing if a view is missing or of the wrong type. unbind clears those fields and the target
 * reference, and throws if called again.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class AssignActivityTeacher_ViewBinding implements Unbinder {
  private AssignActivityTeacher target;

  @UiThread
  public AssignActivityTeacher_ViewBinding(AssignActivityTeacher target) {
    // When no root is given, the lookup uses the activity window's decor view, which spans the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssignActivityTeacher_ViewBinding(AssignActivityTeacher target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.interestedStudentList = Utils.findRequiredViewAsType(source, R.id.interested_student_list, "field 'interestedStudentList'", RecyclerView.class);
    target.noView = Utils.findRequiredViewAsType(source, R.id.no_view, "field 'noView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignActivityTeacher target = this.target;
    // unbind nulls the target, so only the first call succeeds and any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.interestedStudentList = null;
    target.noView = null;
  }
}
