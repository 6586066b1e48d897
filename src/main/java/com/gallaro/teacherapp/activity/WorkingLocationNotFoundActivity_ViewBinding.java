// Generated code from Butter Knife. Do not modify!
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.gallaro.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class WorkingLocationNotFoundActivity_ViewBinding implements Unbinder {
  private WorkingLocationNotFoundActivity target;

  private View view2131624866;

  @UiThread
  public WorkingLocationNotFoundActivity_ViewBinding(WorkingLocationNotFoundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkingLocationNotFoundActivity_ViewBinding(final WorkingLocationNotFoundActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onViewClicked'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
    view2131624866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkingLocationNotFoundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btnUpdate = null;

    view2131624866.setOnClickListener(null);
    view2131624866 = null;
  }
}
