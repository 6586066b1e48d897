/*
 * Looks up the holder's two views by id in the row view, stores them in its fields, and later
 * clears them again; each binding object can be unbound only once.
 */
package com.gallaro.teacherapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class ExperienceAdapterTeacher$ViewHolder_ViewBinding implements Unbinder {
  private ExperienceAdapterTeacher.ViewHolder target;

  @UiThread
  public ExperienceAdapterTeacher$ViewHolder_ViewBinding(ExperienceAdapterTeacher.ViewHolder target,
      View source) {
    // The target is kept so that unbind can clear its fields, and a null target marks the binding
    // as already released.
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is not found in the row or the
    // view is of another type.
    target.exp = Utils.findRequiredViewAsType(source, R.id.session_time_tv, "field 'exp'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperienceAdapterTeacher.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exp = null;
    target.linearLayout = null;
  }
}
