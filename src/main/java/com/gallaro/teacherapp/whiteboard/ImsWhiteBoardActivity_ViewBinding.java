// Generated code from Butter Knife. Do not modify!
package com.gallaro.teacherapp.whiteboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gallaro.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for ImsWhiteBoardActivity. Built with the activity alone, it uses the
 * window's decor view as the source. It finds the TabLayout by id and stores it in the activity's
 * tablayout field, throwing if that view is missing. unbind clears the field and the target, and
 * refuses a second call.
 */
public class ImsWhiteBoardActivity_ViewBinding implements Unbinder {
  private ImsWhiteBoardActivity target;

  @UiThread
  public ImsWhiteBoardActivity_ViewBinding(ImsWhiteBoardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImsWhiteBoardActivity_ViewBinding(ImsWhiteBoardActivity target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImsWhiteBoardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
  }
}
