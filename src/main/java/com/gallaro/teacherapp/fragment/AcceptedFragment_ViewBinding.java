// Generated code from Butter Knife. Do not modify!
package com.gallaro.teacherapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gallaro.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class AcceptedFragment_ViewBinding implements Unbinder {
  private AcceptedFragment target;

  @UiThread
  public AcceptedFragment_ViewBinding(AcceptedFragment target, View source) {
    this.target = target;

    // The layout must hold a RecyclerView under this id; findRequiredViewAsType throws otherwise,
    // and the message names the field.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptedFragment target = this.target;
    // A second unbind fails here, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's reference to the list view, so the fragment stops holding the destroyed
    // hierarchy.
    target.list = null;
  }
}
