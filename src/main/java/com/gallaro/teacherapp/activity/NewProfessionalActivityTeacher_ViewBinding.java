/*
 * Connects the toolbar and common_recycler_view of NewProfessionalActivityTeacher to its fields by
 * id, under the window's decor view or a given root. unbind sets both fields to null and throws if
 * it is called a second time.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class NewProfessionalActivityTeacher_ViewBinding implements Unbinder {
  private NewProfessionalActivityTeacher target;

  @UiThread
  public NewProfessionalActivityTeacher_ViewBinding(NewProfessionalActivityTeacher target) {
    // The decor view is the root, so every view in the activity's content layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewProfessionalActivityTeacher_ViewBinding(NewProfessionalActivityTeacher target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.commonRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_recycler_view, "field 'commonRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewProfessionalActivityTeacher target = this.target;
    // target is cleared just below, so a second unbind throws here rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.commonRecyclerView = null;
  }
}
