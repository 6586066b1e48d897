// Generated code from Butter Knife. Do not modify!
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gallaro.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class QuestionDetailsActivityTeacher_ViewBinding implements Unbinder {
  private QuestionDetailsActivityTeacher target;

  @UiThread
  public QuestionDetailsActivityTeacher_ViewBinding(QuestionDetailsActivityTeacher target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionDetailsActivityTeacher_ViewBinding(QuestionDetailsActivityTeacher target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionDetailsActivityTeacher target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
