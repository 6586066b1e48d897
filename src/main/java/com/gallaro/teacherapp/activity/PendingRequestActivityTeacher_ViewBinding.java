// Generated code from Butter Knife. Do not modify!
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gallaro.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class PendingRequestActivityTeacher_ViewBinding implements Unbinder {
  private PendingRequestActivityTeacher target;

  @UiThread
  public PendingRequestActivityTeacher_ViewBinding(PendingRequestActivityTeacher target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PendingRequestActivityTeacher_ViewBinding(PendingRequestActivityTeacher target,
      View source) {
    this.target = target;

    target.pendingRequestRecyclerview = Utils.findRequiredViewAsType(source, R.id.pending_request_recyclerview, "field 'pendingRequestRecyclerview'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingRequestActivityTeacher target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pendingRequestRecyclerview = null;
    target.toolbar = null;
  }
}
