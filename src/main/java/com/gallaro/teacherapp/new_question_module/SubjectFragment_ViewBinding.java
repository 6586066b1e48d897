// Generated code from Butter Knife. Do not modify!
package com.gallaro.teacherapp.new_question_module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gallaro.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for SubjectFragment. The constructor finds the class RecyclerView and the
 * progress bar in the given view and assigns them to the fragment's fields, throwing if either is
 * missing or mistyped. unbind sets both fields and its target to null, and a repeated unbind
 * throws IllegalStateException.
 */
public class SubjectFragment_ViewBinding implements Unbinder {
  private SubjectFragment target;

  @UiThread
  public SubjectFragment_ViewBinding(SubjectFragment target, View source) {
    this.target = target;

    target.classRv = Utils.findRequiredViewAsType(source, R.id.class_rv, "field 'classRv'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classRv = null;
    target.progressBar = null;
  }
}
